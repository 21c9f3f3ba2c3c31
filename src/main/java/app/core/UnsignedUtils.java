/*
 * Static checks for whether a long fits the unsigned 16-bit or unsigned 32-bit range.
 */
package app.core;

public final class UnsignedUtils {

    public static final int UNSIGNED_SHORT_MAX_VALUE = 65535;
    public static final long UNSIGNED_INT_MAX_VALUE = 4294967295L;

    /**
     * Both ends are inclusive: 0 and 65535 pass, while -1 and 65536 fail.
     */
    public static boolean isUnsignedShort(long value) {
        return value >= 0 && value <= UNSIGNED_SHORT_MAX_VALUE;
    }

    public static boolean isUnsignedInt(long value) {
        return value >= 0 && value <= UNSIGNED_INT_MAX_VALUE;
    }

    private UnsignedUtils() {
    }
}
