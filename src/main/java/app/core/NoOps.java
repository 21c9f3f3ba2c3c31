/*
 * Holds one static method that does nothing, for callers needing an empty action.
 */
package app.core;

public abstract class NoOps {
    /**
     * Does nothing.
     */
    public static void noOp() {
    }
}
