/*
 * Declares a single method that returns a primitive int, so the result is never boxed.
 */
package app.core;

public interface IntSupplier {
    int get();
}
