/*
 * Wraps an int bit mask in an immutable object, alongside static helpers that apply the same
 * equality, hashing, formatting and OR logic to a raw int.
 */
package app.core;

public final class NodeKind {
   private final int mask;

   private NodeKind(int mask) {
      this.mask = mask;
   }

   /**
    * box_impl wraps a raw mask; unbox_impl and getMask return it unchanged.
    */
   public static final NodeKind box_impl(int mask) {
      return new NodeKind(mask);
   }

   public static <T> int constructor_impl(int mask) {
      return mask;
   }

   /**
    * Equal only to another NodeKind with the same mask; a bare Integer with that value is not
    * equal.
    */
   public static boolean equals_impl(int mask, Object other) {
      if (other instanceof NodeKind) {
         return mask == ((NodeKind)other).unbox_impl();
      } else {
         return false;
      }
   }

   public static final boolean equals_impl0(int mask, int other) {
      return mask == other;
   }

   public static int hashCode_impl(int mask) {
      return Integer.hashCode(mask);
   }

   /**
    * Combines masks bitwise, so 1 and 4 give 5; or_impl computes the same.
    */
   public static final int or_H91voCI(int mask, int other) {
      return mask | other;
   }

   public static final int or_impl(int mask, int other) {
      return mask | other;
   }

   /**
    * For mask 5 this yields NodeKind(mask=5).
    */
   public static String toString_impl(int mask) {
      return "NodeKind(mask=" + mask + ")";
   }

   @Override
   public boolean equals(Object other) {
      return equals_impl(this.mask, other);
   }

   public final int getMask() {
      return this.mask;
   }

   @Override
   public int hashCode() {
      return hashCode_impl(this.mask);
   }

   @Override
   public String toString() {
      return toString_impl(this.mask);
   }

   public final int unbox_impl() {
      return this.mask;
   }
}
