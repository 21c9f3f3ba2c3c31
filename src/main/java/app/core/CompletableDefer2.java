/*
 * Defers building the inner completable until subscription, so each subscriber triggers its own
 * call to the supplier and subscribes the observer to whatever that call returns.
 */
package app.core;

import java.util.concurrent.Callable;
import io.reactivex.exceptions.Exceptions;

public final class CompletableDefer2 extends Completable {

    final Callable<? extends Subscribable2> completableSupplier;

    public CompletableDefer2(Callable<? extends Subscribable2> completableSupplier) {
        this.completableSupplier = completableSupplier;
    }

    @Override
    protected void subscribeActual(CompletableObserver observer) {
        Subscribable2 c;

        try {
            // The null check sits inside the try, so anything it throws takes the same error path
            // as a failing call().
            c = ObjectHelper.requireNonNull(completableSupplier.call(), "The completableSupplier returned a null CompletableSource");
        } catch (Throwable t) {
            Exceptions.throwIfFatal(t);
            // Non-fatal failures go to the observer here, and the return skips subscribing.
            EmptyDisposable3.error(t, observer);
            return;
        }

        c.subscribe(observer);
    }
}
