/*
 * Single-method contract through which an implementer says whether it handles errors itself.
 */
package app.core;

public interface CustomErrorHandler {
    boolean hasCustomOnError();
}
