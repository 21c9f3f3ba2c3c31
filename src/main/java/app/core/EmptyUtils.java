/*
 * Provides noOp, a static method whose body is empty.
 */
package app.core;

public abstract class EmptyUtils {
    public static void noOp() {
    }
}
