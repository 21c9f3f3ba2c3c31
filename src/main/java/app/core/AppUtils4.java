/*
 * Holds a single static method, noOp, which does nothing.
 */
package app.core;

public abstract class AppUtils4 {
    public static void noOp() {
    }
}
