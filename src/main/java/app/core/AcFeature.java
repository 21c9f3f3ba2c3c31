/*
 * Enumerates five feature constants and exposes them through getEntries as a Kotlin EnumEntries
 * list built once from values().
 */
package app.core;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;
import org.jetbrains.annotations.NotNull;

public enum AcFeature {
   MODE,
   FAN_SPEED,
   SWING,
   LIGHT,
   SWING_INTERNAL;

   private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

   @NotNull
   public static EnumEntries<AcFeature> getEntries() {
      return $ENTRIES;
   }
}
