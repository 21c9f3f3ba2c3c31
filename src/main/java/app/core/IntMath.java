package app.core;

public final class IntMath {
    private IntMath() {
    }

    /**
     * Returns -1, 0 or 1, like Integer.compare.
     */
    public static int compare(int i, int i2) {
        if (i >= i2) {
            return i > i2 ? 1 : 0;
        }
        return -1;
    }

    public static int findNextPositivePowerOfTwo(int i) {
        // Example: i=5 gives 1<<(32-29)=8, and i=1 gives 1. Inputs above 2^30 give 1<<31, which is
        // negative.
        return 1 << (32 - Integer.numberOfLeadingZeros(i - 1));
    }

    public static boolean isOutOfBounds(int i, int i2, int i3) {
        // Negative if any argument is negative, the sum overflows, or the sum exceeds i3
        int end = i + i2;
        return (i | i2 | i3 | end | i3 - end) < 0;
    }

    public static int safeFindNextPositivePowerOfTwo(int i) {
        if (i <= 0) {
            return 1;
        }
        // 2^30 is the largest positive int power of two.
        if (i >= 1073741824) {
            return 1073741824;
        }
        return findNextPositivePowerOfTwo(i);
    }

    public static int compare(long j, long j2) {
        if (j >= j2) {
            return j > j2 ? 1 : 0;
        }
        return -1;
    }
}
