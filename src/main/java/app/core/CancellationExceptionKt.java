package app.core;

import java.util.concurrent.CancellationException;

public abstract class CancellationExceptionKt {
    /**
     * CancellationException has no constructor that takes a cause, so the cause is attached with
     * initCause.
     */
    public static final CancellationException CancellationException(String str, Throwable th) {
        CancellationException cancellationException = new CancellationException(str);
        cancellationException.initCause(th);
        return cancellationException;
    }
}
