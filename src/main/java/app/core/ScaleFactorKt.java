/*
 * Helpers for scale factors packed into a long: ScaleFactor packs two floats, lerp interpolates
 * each half separately, isSpecified and takeOrElse compare against the Unspecified sentinel, and
 * times and div combine a packed value with another component by component into a PackedSize.
 */
package app.core;

import kotlin.jvm.functions.Function0;

// Values are packed as scaleX in the high 32 bits and scaleY in the low 32 bits
public abstract class ScaleFactorKt {
    public final static long ScaleFactor(float scaleX, float scaleY) {
        // The mask keeps the low word from sign-extending: scaleY = -1f has raw bits 0xBF800000,
        // which without the mask would fill the top 32 bits with ones and erase scaleX.
        return ScaleFactorValue.constructor_impl((long) Float.floatToRawIntBits(scaleX) << 32 | (long) Float.floatToRawIntBits(scaleY) & 0xFFFFFFFFL);
    }

    public final static long lerp__bDIf60(long start, long stop, float fraction) {
        // Casting to int after the shift keeps only the needed 32 bits, so the sign bits from the
        // arithmetic shift do no harm.
        float scaleX = FloatLerpKt.lerp(Float.intBitsToFloat((int) (start >> 32)), Float.intBitsToFloat((int) (stop >> 32)), fraction);
        float scaleY = FloatLerpKt.lerp(Float.intBitsToFloat((int) (start & 0xFFFFFFFFL)), Float.intBitsToFloat((int) (stop & 0xFFFFFFFFL)), fraction);
        return ScaleFactorValue.constructor_impl((long) Float.floatToRawIntBits(scaleX) << 32 | (long) Float.floatToRawIntBits(scaleY) & 0xFFFFFFFFL);
    }

    public final static boolean isUnspecified_FK8aYYs(long $receiver) {
        // Compares the whole long, so only the exact sentinel bit pattern counts as unspecified.
        return $receiver == ScaleFactorValue.Companion.getUnspecified__hLwfpc();
    }

    public static void isUnspecified_FK8aYYs$annotations(long t) {
    }

    public final static boolean isSpecified_FK8aYYs(long $receiver) {
        return $receiver != ScaleFactorValue.Companion.getUnspecified__hLwfpc();
    }

    public static void isSpecified_FK8aYYs$annotations(long t) {
    }

    public final static long takeOrElse_oyDd2qo(long $receiver, Function0<ScaleFactorValue> block) {
        // block runs only when the receiver is unspecified.
        return $receiver != ScaleFactorValue.Companion.getUnspecified__hLwfpc() ? $receiver : block.invoke().unbox_impl();
    }

    public final static long times_UQTWf7w(long $receiver, long other) {
        float width = Float.intBitsToFloat((int) ($receiver >> 32)) * Float.intBitsToFloat((int) (other >> 32));
        float height = Float.intBitsToFloat((int) ($receiver & 0xFFFFFFFFL)) * Float.intBitsToFloat((int) (other & 0xFFFFFFFFL));
        return PackedSize.constructor_impl((long) Float.floatToRawIntBits(width) << 32 | (long) Float.floatToRawIntBits(height) & 0xFFFFFFFFL);
    }

    public final static long div_UQTWf7w(long $receiver, long other) {
        // Plain float division: a zero component in other gives infinity or NaN rather than an
        // exception.
        float width = Float.intBitsToFloat((int) ($receiver >> 32)) / Float.intBitsToFloat((int) (other >> 32));
        float height = Float.intBitsToFloat((int) ($receiver & 0xFFFFFFFFL)) / Float.intBitsToFloat((int) (other & 0xFFFFFFFFL));
        return PackedSize.constructor_impl((long) Float.floatToRawIntBits(width) << 32 | (long) Float.floatToRawIntBits(height) & 0xFFFFFFFFL);
    }

    public final static long times_m_w2e94(long $receiver, long other) {
        // Swaps the operands; per-component multiplication gives the same values either way.
        return times_UQTWf7w(other, $receiver);
    }
}
