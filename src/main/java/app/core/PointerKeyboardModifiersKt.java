/*
 * Static helpers that read one packed int of pointer-button and keyboard-modifier bits. Button
 * queries first fold bits 5 and 6 onto bits 0 and 1, then test or scan the result; modifier
 * queries each test one fixed mask. EmptyPointerKeyboardModifiers wraps 0 through
 * PointerKeyboardModifiers.constructor_impl; for a value of 0, every test returns false and both
 * index methods return -1.
 */
package app.core;

public abstract class PointerKeyboardModifiersKt {

    public static final int EmptyPointerKeyboardModifiers() {
        return PointerKeyboardModifiers.constructor_impl(0);
    }

    public static final boolean getAreAnyPressed_aHzCx_E(int i) {
        return i != 0;
    }

    public static final int indexOfFirstPressed_aHzCx_E(int i) {
        // bits 5 and 6 are folded onto bits 0 and 1
        int i2 = ((i & 96) >>> 5) | (i & (-97));
        // No button bit is set, even after folding, so there is no index to report.
        if (i2 == 0) {
            return -1;
        }
        int i3 = 0;
        // Counts the trailing zero bits: for i = 96, i2 = 3 and the result is 0; for i = 8, the
        // result is 3.
        while ((i2 & 1) == 0) {
            i2 >>>= 1;
            i3++;
        }
        return i3;
    }

    public static final int indexOfLastPressed_aHzCx_E(int i) {
        int i2 = ((i & 96) >>> 5) | (i & (-97));
        int i3 = -1;
        // Shifts until the value is empty, so i3 ends at the index of the highest set bit: for i =
        // 64, i2 = 2 and the result is 1; for 0, the loop is skipped and -1 is returned.
        while (i2 != 0) {
            i2 >>>= 1;
            i3++;
        }
        return i3;
    }

    public static final boolean isAltGraphPressed_5xRPYO0(int i) {
        // Returns false for every input, whatever bits are set.
        return false;
    }

    public static final boolean isAltPressed_5xRPYO0(int i) {
        return (i & 2) != 0;
    }

    public static final boolean isBackPressed_aHzCx_E(int i) {
        return (i & 8) != 0;
    }

    public static final boolean isCapsLockOn_5xRPYO0(int i) {
        return (i & 1048576) != 0;
    }

    public static final boolean isCtrlPressed_5xRPYO0(int i) {
        return (i & 4096) != 0;
    }

    public static final boolean isForwardPressed_aHzCx_E(int i) {
        return (i & 16) != 0;
    }

    public static final boolean isFunctionPressed_5xRPYO0(int i) {
        return (i & 8) != 0;
    }

    public static final boolean isMetaPressed_5xRPYO0(int i) {
        return (i & 65536) != 0;
    }

    public static final boolean isNumLockOn_5xRPYO0(int i) {
        return (i & 2097152) != 0;
    }

    public static final boolean isPressed_bNIWhpI(int i, int i2) {
        // Button index 0 tests the primary mask and 1 the secondary mask; indexes 2 to 4 test bit
        // i2 itself; any other index tests bit i2 + 2, so index 5 tests 1 << 7 = 128.
        return i2 != 0 ? i2 != 1 ? (i2 == 2 || i2 == 3 || i2 == 4) ? (i & (1 << i2)) != 0 : (i & (1 << (i2 + 2))) != 0 : isSecondaryPressed_aHzCx_E(i) : isPrimaryPressed_aHzCx_E(i);
    }

    public static final boolean isPrimaryPressed_aHzCx_E(int i) {
        // 33 covers bits 0 and 5, the pair the index methods fold together.
        return (i & 33) != 0;
    }

    public static final boolean isScrollLockOn_5xRPYO0(int i) {
        return (i & 4194304) != 0;
    }

    public static final boolean isSecondaryPressed_aHzCx_E(int i) {
        // 66 covers bits 1 and 6.
        return (i & 66) != 0;
    }

    public static final boolean isShiftPressed_5xRPYO0(int i) {
        return (i & 1) != 0;
    }

    public static final boolean isSymPressed_5xRPYO0(int i) {
        return (i & 4) != 0;
    }

    public static final boolean isTertiaryPressed_aHzCx_E(int i) {
        return (i & 4) != 0;
    }
}
