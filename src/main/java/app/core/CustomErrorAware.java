/*
 * A single boolean query, hasCustomOnError, that implementers answer about their own error
 * handling.
 */
package app.core;

public interface CustomErrorAware {
    boolean hasCustomOnError();
}
