/*
 * Holds noOp, a static method whose body does nothing at all.
 */
package app.core;

public abstract class ViewUtils {
    public static void noOp() {
    }
}
