/*
 * Blocks the subscribing thread on a Future and relays its outcome to the observer: a non-null
 * value to onSuccess, null to onComplete, a failure to onError. Signals are skipped once the
 * disposable handed to onSubscribe is disposed.
 */
package app.core;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import io.reactivex.disposables.Disposable;
import io.reactivex.exceptions.Exceptions;

/**
 * Wait for a source Future to finish with or without a timeout.
 */
public final class FutureSingle extends SingleBase {
    final Future<Object> future;
    final long timeout;
    final TimeUnit unit;

    public FutureSingle(Future<Object> future, long timeout, TimeUnit unit) {
        this.future = future;
        this.timeout = timeout;
        this.unit = unit;
    }

    @Override
    protected void subscribeActual(SingleCallback observer) {
        Disposable d = Disposables.empty();
        observer.onSubscribe(d);
        if (d.isDisposed()) {
            return;
        }

        Object v;
        try {
            // A timeout of zero or less waits without limit; otherwise, running out of time raises
            // TimeoutException, which reaches onError.
            if (timeout <= 0L) {
                v = future.get();
            } else {
                v = future.get(timeout, unit);
            }
        } catch (Throwable ex) {
            // Failures inside the task arrive wrapped in ExecutionException, so the observer gets
            // the task's own cause.
            Throwable cause = ex instanceof ExecutionException ? ex.getCause() : ex;
            Exceptions.throwIfFatal(cause);
            if (!d.isDisposed()) {
                observer.onError(cause);
            }
            return;
        }

        if (!d.isDisposed()) {
            if (v == null) {
                observer.onComplete();
            } else {
                observer.onSuccess(v);
            }
        }
    }
}
