/*
 * Unchecked exception carrying only a message, visible inside this package.
 */
package app.core;

final class StateException extends RuntimeException {
    StateException(String errMsg) {
        super(errMsg);
    }
}
