/*
 * An array of object slots addressed by int id that reads out-of-range ids as null and grows when
 * a write goes past its end; readers always see either the old or the new backing array, since the
 * reference is volatile.
 */
package app.core;

import java.util.concurrent.atomic.AtomicReferenceArray;

import kotlin.ranges.RangesKt;

public final class GrowableAtomicArray {
   private volatile AtomicReferenceArray<Object> array;

   public GrowableAtomicArray(int capacity) {
      this.array = new AtomicReferenceArray(capacity);
   }

   public final int currentLength() {
      return this.array.length();
   }

   public final Object get(int id) {
       AtomicReferenceArray<Object> a = this.array;
      // An id at or beyond the end returns null without growing; a negative id makes the atomic
      // array throw IndexOutOfBoundsException.
      return id < a.length() ? a.get(id) : null;
   }

   public final void setSynchronized(int id, Object obj) {
      AtomicReferenceArray a = this.array;
      int length = a.length();
      if (id < length) {
         a.set(id, obj);
      } else {
         // Grow to at least twice the current length, copying the old entries over
         int n = RangesKt.coerceAtLeast(id + 1, length * 2);
         AtomicReferenceArray<Object> b = new AtomicReferenceArray<>(n);

         for(int i = 0; i < length; ++i) {
            b.set(i, a.get(i));
         }

         b.set(id, obj);
         // The new array is published only after it is fully filled, so a reader never sees it
         // half-copied.
         this.array = b;
      }
   }
}
