/*
 * Creates a CancellationException with a message, then attaches the cause through initCause,
 * because its constructor accepts only a message.
 */
package app.core;

import java.util.concurrent.CancellationException;

public abstract class CancellationExceptionKt {
    public static final CancellationException CancellationException(String message, Throwable cause) {
        CancellationException cancellationException = new CancellationException(message);
        cancellationException.initCause(cause);
        return cancellationException;
    }
}
