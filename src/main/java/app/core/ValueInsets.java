/*
 * Immutable wrapper around one long that packs four 16-bit inset values: left in bits 48–63, top
 * in 32–47, right in 16–31 and bottom in 0–15. The static *_impl helpers work on the raw long, and
 * the instance methods delegate to them with the stored value.
 */
package app.core;

public final class ValueInsets {
    private final long packedValue;

    public static final ValueInsets box_impl(long value) {
        return new ValueInsets(value);
    }

    public static long constructor_impl(long value) {
        return value;
    }

    /**
     * Equal only to another ValueInsets with the same bits; a bare Long with the same value is not
     * equal.
     */
    public static boolean equals_impl(long value, Object obj) {
        return (obj instanceof ValueInsets) && value == ((ValueInsets) obj).unbox_impl();
    }

    public static final boolean equals_impl0(long value, long other) {
        return value == other;
    }

    /**
     * Each getter shifts and masks with 65535, so results stay in 0..65535; packing left 1, top 2,
     * right 3 and bottom 4 gives 0x0001000200030004, whose low 16 bits yield bottom 4.
     */
    public static final int getBottom_impl(long value) {
        return (int) (value & 65535);
    }

    public static final int getLeft_impl(long value) {
        return (int) ((value >>> 48) & 65535);
    }

    public static final int getRight_impl(long value) {
        return (int) ((value >>> 16) & 65535);
    }

    public static final int getTop_impl(long value) {
        return (int) ((value >>> 32) & 65535);
    }

    public static int hashCode_impl(long value) {
        return Long.hashCode(value);
    }

    public static String toString_impl(long value) {
        return "ValueInsets(" + getLeft_impl(value) + ", " + getTop_impl(value) + ", " + getRight_impl(value) + ", " + getBottom_impl(value) + ")";
    }

    @Override
    public boolean equals(Object obj) {
        return equals_impl(this.packedValue, obj);
    }

    public final long getPackedValue() {
        return this.packedValue;
    }

    @Override
    public int hashCode() {
        return hashCode_impl(this.packedValue);
    }

    @Override
    public String toString() {
        return toString_impl(this.packedValue);
    }

    private ValueInsets(long value) {
        this.packedValue = value;
    }

    public final long unbox_impl() {
        return this.packedValue;
    }
}
