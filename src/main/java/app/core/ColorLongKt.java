package app.core;

import kotlin.ULong;

public abstract class ColorLongKt {
    /**
     * Raises the low six-bit field of the value by one when it is 16 or more.
     */
    public static final long fromColorLong(final Color2.Companion $this$fromColorLong, long color) {
        long l = 0x3fL & color;
        // Example: field 20 becomes 21, and 15 or less is unchanged; 63 becomes 64, which carries
        // into bit 6.
        return Color2.constructor_impl(ULong.constructor_impl(l >= 16L ? color & ~0x3fL | l + 1L : color));
    }

    /**
     * Lowers the low six-bit field of the value by one when it is 16 or more.
     */
    public static final long toColorLong_8_81llA(long $this$toColorLong) {
        long l = 0x3fL & $this$toColorLong;
        // The field is compared unsigned; 20 becomes 19.
        if (Long.compareUnsigned(ULong.constructor_impl(l), 16L) < 0) {
            return $this$toColorLong;
        }
        return ULong.constructor_impl(ULong.constructor_impl($this$toColorLong & ULong.constructor_impl(-64L))
                | ULong.constructor_impl(ULong.constructor_impl(l) - 1L));
    }

}
