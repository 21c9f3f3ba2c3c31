package app.core;

/**
 * Value class wrapping a pointer id as a {@code long}.
 */
public final class PointerId {
    private final long value;

    private PointerId(long value) {
        this.value = value;
    }

    /**
     * Returns a {@link PointerId} wrapping the specified {@code value}.
     */
    public static final PointerId box_impl(long value) {
        // Allocates a new instance on every call; equality is by value, never by identity.
        return new PointerId(value);
    }

    /**
     * Returns the specified {@code value} unchanged.
     */
    public static long constructor_impl(long value) {
        // Returns the value unchanged.
        return value;
    }

    /**
     * Returns {@code true} if {@code other} is a {@link PointerId} with the same value.
     */
    public static boolean equals_impl(long value, Object other) {
        // Only a boxed PointerId can be equal. A Long with the same number is not.
        if (!(other instanceof PointerId)) {
            return false;
        }
        return value == ((PointerId) other).unbox_impl();
    }

    public static final boolean equals_impl0(long first, long second) {
        return first == second;
    }

    public static int hashCode_impl(long value) {
        // Same hash as Long.hashCode, so equal values always hash alike.
        return Long.hashCode(value);
    }

    /**
     * Returns a string representation of a {@link PointerId} value.
     */
    public static String toString_impl(long value) {
        // For example, 7 gives "PointerId(value=7)".
        return "PointerId(value=" + value + ')';
    }

    public boolean equals(Object obj) {
        return equals_impl(value, obj);
    }

    public final long getValue() {
        return value;
    }

    public int hashCode() {
        return hashCode_impl(value);
    }

    public String toString() {
        return toString_impl(value);
    }

    public final long unbox_impl() {
        return value;
    }
}
