/*
 * Holds one shared zero-length stack trace array that callers can reuse.
 */
package app.core;

public abstract class EmptyStackTraces {

    public static final StackTraceElement[] EmptyStackTraceElements = new StackTraceElement[0];
}
