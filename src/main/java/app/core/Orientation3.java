/*
 * Defines three orientation constants and caches them once as Kotlin EnumEntries, returned by
 * getEntries in declaration order.
 */
package app.core;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum Orientation3 {
  Vertical,
  Horizontal,
  Both;

  private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());

  public static EnumEntries<Orientation3> getEntries() {
    return entries;
  }

}
