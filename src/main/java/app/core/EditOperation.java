/*
 * Enum of three edit kinds; getEntries returns a Kotlin EnumEntries list built once from values().
 */
package app.core;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum EditOperation {
  Insert,
  Delete,
  Replace;

  private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

  public static EnumEntries<EditOperation> getEntries() {
    return $ENTRIES;
  }
}
