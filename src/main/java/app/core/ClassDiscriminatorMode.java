/*
 * Three modes, plus a Kotlin EnumEntries list that is built once from values() and returned by
 * getEntries.
 */
package app.core;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum ClassDiscriminatorMode {
  NONE,
  ALL_JSON_OBJECTS,
  POLYMORPHIC;

  private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

  public static EnumEntries<ClassDiscriminatorMode> getEntries() {
    return $ENTRIES;
  }
}
