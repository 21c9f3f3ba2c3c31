/*
 * throwIllegal always throws IllegalArgumentException and ignores its argument.
 */
package app.core;

public abstract class Checks {
    public static void throwIllegal(Object value) {
        throw new IllegalArgumentException();
    }
}
