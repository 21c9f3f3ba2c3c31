/*
 * One shared zero-length StackTraceElement array, usable wherever an empty trace is needed.
 */
package app.core;

public abstract class StackTraces {
    public static final StackTraceElement[] EmptyStackTraceElements = new StackTraceElement[0];
}
