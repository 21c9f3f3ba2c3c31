/*
 * Holds a static method that does nothing when called.
 */
package app.core;

public abstract class ViewHelper {
    public static void noOp() {}
}
