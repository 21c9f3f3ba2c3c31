/*
 * Wraps one long holding two int paddings: the top in the high 32 bits and the bottom in the low
 * 32 bits. The static *_impl methods work directly on the raw long, and the instance methods
 * delegate to them with the stored value. box_impl wraps a raw long and unbox_impl unwraps it. For
 * example, top 8 and bottom 4 pack to 8*2^32+4 = 34359738372.
 */
package app.core;

public final class VerticalPaddings {
   private final long packedValue;

   private VerticalPaddings(long packedValue) {
      this.packedValue = packedValue;
   }

   /**
    * Always allocates a new wrapper; equality between wrappers goes by equals, not identity.
    */
   public static final VerticalPaddings box_impl(long packedValue) {
      return new VerticalPaddings(packedValue);
   }

   /**
    * Returns its argument unchanged: the raw long is the value itself.
    */
   public static long constructor_impl(long packedValue) {
      return packedValue;
   }

   public static boolean equals_impl(long verticalPaddings, Object obj) {
      if (obj instanceof VerticalPaddings) {
         // Two values are equal only when their packed longs match, so both paddings must agree.
         return verticalPaddings == ((VerticalPaddings) obj).unbox_impl();
      } else {
         return false;
      }
   }

   public static final boolean equals_impl0(long first, long second) {
      return first == second;
   }

   // Bottom padding is stored in the low 32 bits.
   public static final int getBottomPadding_impl(long packedValue) {
      // The low 32 bits are cast back to int as they are, so a negative bottom padding comes back
      // negative.
      return (int)(packedValue & 4294967295L);
   }

   // Top padding is stored in the high 32 bits.
   public static final int getTopPadding_impl(long packedValue) {
      // The arithmetic shift keeps the sign bit, so a negative top padding is returned unchanged.
      return (int)(packedValue >> 32);
   }

   public static int hashCode_impl(long packedValue) {
      return java.lang.Long.hashCode(packedValue);
   }

   public static String toString_impl(long packedValue) {
      // Prints the raw packed long, not the two paddings separately.
      return "VerticalPaddings(packedValue=" + packedValue + ')';
   }

   public boolean equals(Object other) {
      return equals_impl(this.packedValue, other);
   }

   public int hashCode() {
      return hashCode_impl(this.packedValue);
   }

   public String toString() {
      return toString_impl(this.packedValue);
   }

   public final long unbox_impl() {
      return this.packedValue;
   }
}
