/*
 * Wraps one long whose high and low 32-bit halves each hold the raw bits of a float, read back by
 * getValue_impl and getVelocity_impl. Each behavior has a static *_impl form that takes the raw
 * long. The instance equals, hashCode and toString delegate to those forms, so a boxed value and
 * its raw long give the same results. box_impl wraps a long and unbox_impl returns it unchanged.
 */
package app.core;

/**
 * Inline value class packing a value and a velocity as two floats in one long.
 */
public final class MotionValue {
    private final long packedValue;

    private MotionValue(long packedValue) {
        this.packedValue = packedValue;
    }

    public static final MotionValue box_impl(long packedValue) {
        return new MotionValue(packedValue);
    }

    public static long constructor_impl(long packedValue) {
        return packedValue;
    }

    @Override
    public boolean equals(Object other) {
        return equals_impl(this.packedValue, other);
    }

    public static boolean equals_impl(long packedValue, Object other) {
        if (!(other instanceof MotionValue)) {
            return false;
        } else {
            // Equality compares raw bits, so 0.0f and -0.0f in either half compare unequal, while
            // two identical NaN bit patterns compare equal.
            return packedValue == ((MotionValue) other).unbox_impl();
        }
    }

    @Override
    public int hashCode() {
        return hashCode_impl(this.packedValue);
    }

    public static int hashCode_impl(long packedValue) {
        return Long.hashCode(packedValue);
    }

    @Override
    public String toString() {
        return toString_impl(this.packedValue);
    }

    public final long getPackedValue() {
        return packedValue;
    }

    public static String toString_impl(long packedValue) {
        return "Motion(packedValue=" + packedValue + ")";
    }

    public final long unbox_impl() {
        return this.packedValue;
    }

    // value is stored in the high 32 bits
    public final static float getValue_impl(long packedValue) {
        // The int cast keeps bits 32 to 63 of the shifted value and drops the sign-extended upper
        // bits.
        return Float.intBitsToFloat((int) (packedValue >> 32));
    }

    // velocity is stored in the low 32 bits
    public final static float getVelocity_impl(long packedValue) {
        // The mask is 0xFFFFFFFF, so only the low 32 bits survive, and the int cast yields exactly
        // the velocity's float bits.
        return Float.intBitsToFloat((int) (packedValue & 4294967295L));
    }

    public final static boolean equals_impl0(long first, long second) {
        return first == second;
    }
}
