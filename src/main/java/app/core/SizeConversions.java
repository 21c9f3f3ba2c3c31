/*
 * Static helpers that build, halve, round and convert packed 32-plus-32-bit sizes and offsets,
 * moving between integer and float encodings of the two components.
 */
package app.core;

// Sizes and offsets are packed into a long: first component in the high 32 bits, second in the low 32 bits.
public abstract class SizeConversions {
    public static final long IntSize(int width, int height) {
        // The height is masked so that a negative value's sign extension does not overwrite the
        // width bits.
        return PackedIntSize.constructor_impl(((long) width << 32) | ((long) height & 4294967295L));
    }

    public static void getCenter_ozmzZPI$annotations(long j) {
    }

    // Halves both packed components.
    public static final long getCenter_ozmzZPI(long $this$center) {
        // The arithmetic shifts floor each half: size (10, 7) gives (5, 3), and a component of -3
        // gives -2.
        return PackedIntOffset.constructor_impl(($this$center << 32 >> 33 & 4294967295L) | ($this$center >> 33 << 32));
    }

    public static final long roundToIntSize_uvyYCjk(long $this$roundToIntSize) {
        // Reads each half as float bits and rounds it, so a width of 2.5f becomes 3.
        return PackedIntSize.constructor_impl((((long) Math.round(Float.intBitsToFloat((int) ($this$roundToIntSize >> 32)))) << 32) | ((long) Math.round(Float.intBitsToFloat((int) ($this$roundToIntSize & 4294967295L))) & 4294967295L));
    }

    public static final long times_O0kMr_c(int v, long size) {
        return PackedIntSize.times_YEO4UFw(size, v);
    }

    public static final IntBounds toIntRect_ozmzZPI(long $this$toIntRect) {
        return IntBoundsFactory.IntRect_VbeCjmY(PackedIntOffset.Companion.getZero_nOcc_ac(), $this$toIntRect);
    }

    public static final long toIntSize_uvyYCjk(long $this$toIntSize) {
        // Truncates toward zero instead of rounding, so 2.7f becomes 2.
        return PackedIntSize.constructor_impl(((long) ((int) Float.intBitsToFloat((int) ($this$toIntSize >> 32)))) << 32 | ((long) ((int) Float.intBitsToFloat((int) ($this$toIntSize & 4294967295L))) & 4294967295L));
    }

    public static final long toSize_ozmzZPI(long $this$toSize) {
        // Widens each int half to float and stores its raw bits, so 3 becomes the bits of 3.0f.
        return PackedSize.constructor_impl((((long) Float.floatToRawIntBits((int) ($this$toSize >> 32))) << 32) | ((long) Float.floatToRawIntBits((int) ($this$toSize & 4294967295L))) & 4294967295L);
    }
}
