/*
 * Two enum constants, with an entries list built once from values() in the static initializer;
 * getEntries returns that same list on every call.
 */
package app.core;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum BrandType {
   @NotNull
   CIELO,
   @NotNull
   MRCOOL;

   @NotNull
   private static final EnumEntries<BrandType> $ENTRIES;
   @NotNull
   public static EnumEntries<BrandType> getEntries() {
      return $ENTRIES;
   }

   static {
      BrandType[] brandTypes = values();
      $ENTRIES = EnumEntriesKt.enumEntries(brandTypes);
   }
}
