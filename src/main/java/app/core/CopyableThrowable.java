/*
 * Declares a single method, createCopy, which returns a Throwable.
 */
package app.core;

public interface CopyableThrowable {
    Throwable createCopy();
}
