/*
 * Packs two pivot fractions into one long, with X in the high 32 bits and Y in the low.
 */
package app.core;

public abstract class TransformOriginKt {
    public static final long TransformOrigin(float pivotFractionX, float pivotFractionY) {
        // The mask stops sign extension of Y's bits from clobbering X; (0.5, 0.5) packs to
        // 0x3F0000003F000000.
        return androidx.compose.ui.graphics.TransformOrigin.constructor_impl((((long) Float.floatToRawIntBits(pivotFractionX)) << 32) | (((long) Float.floatToRawIntBits(pivotFractionY)) & 4294967295L));
    }
}
