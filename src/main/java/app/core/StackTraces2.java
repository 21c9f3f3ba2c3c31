/*
 * Shared zero-length StackTraceElement array, so callers need not allocate empty ones.
 */
package app.core;

public abstract class StackTraces2 {

    public static final StackTraceElement[] EmptyStackTraceElements = new StackTraceElement[0];

}
