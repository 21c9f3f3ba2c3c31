/*
 * An Error subclass that wraps another Error as its cause, with or without a message; the
 * constructors that take no cause are protected and deprecated.
 */
package app.core;

public class WrappedError extends Error {

    private static final long serialVersionUID = 0;

    @Deprecated
    protected WrappedError() {}

    @Deprecated
    protected WrappedError(String message) {
        super(message);
    }

    public WrappedError(String message, Error cause) {
        super(message, cause);
    }

    public WrappedError(Error cause) {
        super(cause);
    }
}
