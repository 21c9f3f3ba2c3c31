/*
 * Lists four layout phases, the lookahead ones first, with an entry list built once from values().
 */
package app.core;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum LayoutPhase {
   LookaheadMeasurement,
   LookaheadPlacement,
   Measurement,
   Placement;
   private static final EnumEntries<LayoutPhase> ENTRIES = EnumEntriesKt.enumEntries(values());

   public static EnumEntries<LayoutPhase> getEntries() {
      return ENTRIES;
   }
}
