/*
 * Provides a static method with an empty body, for calls that should have no effect.
 */
package app.core;

public abstract class NoOpHelper {

    public static void doNothing() {
    }
}
