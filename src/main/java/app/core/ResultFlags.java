/*
 * Packs three booleans into bits 0, 1 and 2 of an int, which BitFlags then wraps.
 */
package app.core;

public abstract class ResultFlags {
    public static final int ProcessResult(boolean forward, boolean direction, boolean duration) {
        // For example, forward=true, direction=false, duration=true gives 1|0|4 = 5 before
        // wrapping.
        return BitFlags.constructor_impl((toInt(forward) << 0) | (toInt(direction) << 1) | (toInt(duration) << 2));
    }

    private static final int toInt(boolean $this$toInt) {
        return $this$toInt ? 1 : 0;
    }
}
