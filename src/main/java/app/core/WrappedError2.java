package app.core;

/*
 * Error that wraps a cause together with a message.
 *
 * */
public final class WrappedError2 extends java.lang.Error {

    /**
     * Because this extends Error, catch blocks for Exception do not intercept it.
     */
    public WrappedError2(String message, Throwable cause) {
        super(message, cause);
    }

}
