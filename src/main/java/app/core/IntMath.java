package app.core;

public final class IntMath {
    private IntMath() {
    }

    /**
     * Returns -1, 0 or 1, like Integer.compare.
     */
    public static int compare(int x, int y) {
        if (x >= y) {
            return x > y ? 1 : 0;
        }
        return -1;
    }

    public static int findNextPositivePowerOfTwo(int value) {
        // Example: value=5 gives 1<<(32-29)=8, and value=1 gives 1. Inputs above 2^30 give 1<<31,
        // which is negative.
        return 1 << (32 - Integer.numberOfLeadingZeros(value - 1));
    }

    public static boolean isOutOfBounds(int index, int length, int capacity) {
        // Negative if any argument is negative, the sum overflows, or the sum exceeds capacity
        int end = index + length;
        return (index | length | capacity | end | capacity - end) < 0;
    }

    public static int safeFindNextPositivePowerOfTwo(int value) {
        if (value <= 0) {
            return 1;
        }
        // 2^30 is the largest positive int power of two.
        if (value >= 1073741824) {
            return 1073741824;
        }
        return findNextPositivePowerOfTwo(value);
    }

    public static int compare(long x, long y) {
        if (x >= y) {
            return x > y ? 1 : 0;
        }
        return -1;
    }
}
