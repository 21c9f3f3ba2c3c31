/*
 * Adapts a Callable into a source. Each subscription gives the observer a ValueDisposable, calls
 * the Callable once, and then either completes with the result or reports the thrown error. get
 * runs the same Callable synchronously, and both paths pass the result through
 * NullChecks.nullCheck.
 */
package app.core;

import java.util.concurrent.Callable;

/**
 * Emits the non-null value returned by a Callable to each subscriber.
 *
 * @param <T> the value type
 */
public final class CallableSingleSource<T> extends Observable5<T> implements ThrowingSupplier<T> {
    final Callable<T> callable;

    public CallableSingleSource(Callable<T> callable) {
        this.callable = callable;
    }

    @Override
    public T get() throws Exception {
        return NullChecks.nullCheck(callable.call(), "The Callable returned a null value.");
    }

    @Override
    public void subscribeActual(StreamObserver observer) {
        ValueDisposable<T> d = new ValueDisposable<T>(observer);
        observer.onSubscribe(d);
        // Skips calling the Callable entirely if the observer disposed during onSubscribe.
        if (!d.isDisposed()) {
            T value;
            try {
                value = NullChecks.nullCheck(callable.call(), "Callable returned a null value.");
            } catch (Throwable e) {
                FatalErrors.throwIfFatal(e);
                // Once the observer has disposed, it is not signalled; the error goes to
                // ErrorHooks instead.
                if (!d.isDisposed()) {
                    observer.onError(e);
                } else {
                    ErrorHooks.onError(e);
                }
                return;
            }
            d.complete(value);
        }
    }
}
