/*
 * Runs a Callable once per subscription and completes the subscriber with its non-null result. A
 * failure goes to the subscriber, or to the global error hook if the subscriber has already
 * disposed.
 */
package app.core;

import app.core.bia;
import app.core.jva;

import java.util.concurrent.Callable;
import io.reactivex.exceptions.Exceptions;

public final class DeferredCallableMaybe extends Observable4 implements Callable {
    final Callable<Object> callable;

    public DeferredCallableMaybe(Callable<Object> callable2) {
        this.callable = callable2;
    }

    @Override
    public Object call() throws Exception {
        return bia.requireNonNull(this.callable.call(), "The callable returned a null value");
    }

    @Override
    public void subscribeActual(jva subscriber) {
        ScalarDisposable2 deferredScalarDisposable = new ScalarDisposable2(subscriber);
        subscriber.onSubscribe(deferredScalarDisposable);
        // Skips the callable entirely when the subscriber disposed inside onSubscribe.
        if (!deferredScalarDisposable.isDisposed()) {
            Object value;
            try {
                value = bia.requireNonNull(this.callable.call(), "Callable returned null");
            } catch (Throwable e) {
                // Fatal errors are rethrown here. Others reach onError only while still
                // subscribed, because a disposed subscriber must get no further signals.
                Exceptions.throwIfFatal(e);
                if (!deferredScalarDisposable.isDisposed()) {
                    subscriber.onError(e);
                } else {
                    RxJavaPlugins2.onError(e);
                }
                return;
            }
            deferredScalarDisposable.complete(value);
        }
    }
}
