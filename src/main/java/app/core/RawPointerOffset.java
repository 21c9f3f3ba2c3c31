package app.core;

import android.view.MotionEvent;

final class RawPointerOffset {

   public static final RawPointerOffset INSTANCE = new RawPointerOffset();

   private RawPointerOffset() {
   }

   // Packs the raw x bits into the high 32 bits and the raw y bits into the low 32 bits.
   public final long toRawOffset_dBAh8RU(MotionEvent event, int index) {
      // Masking y keeps a negative bit pattern from sign-extending into x, e.g. -1f (0xBF800000)
      // would otherwise set all high bits.
      return Offset.constructor_impl(
         ((long)Float.floatToRawIntBits(event.getRawX(index)) << 32)
         | (Float.floatToRawIntBits(event.getRawY(index)) & 0xFFFFFFFFL));
   }
}
