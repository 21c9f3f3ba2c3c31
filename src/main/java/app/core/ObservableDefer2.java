/*
 * Defers creating an observable source until subscription: the Callable runs once per subscriber,
 * and that subscriber is then attached to the returned source.
 */
package app.core;

import java.util.concurrent.Callable;
import io.reactivex.exceptions.Exceptions;

public final class ObservableDefer2 extends Observable4 {
    final Callable<? extends SubscribableSource> supplier;

    public ObservableDefer2(Callable<? extends SubscribableSource> supplier) {
        this.supplier = supplier;
    }

    // Obtains a fresh source from the supplier for every subscriber
    @Override
    public void subscribeActual(SourceObserver observer) {
        SubscribableSource source;
        try {
            // A null result fails this check and is reported like any other supplier exception.
            source = ObjectChecks.requireNonNull(this.supplier.call(), "null ObservableSource supplied");
        } catch (Throwable th) {
            // Fatal errors are rethrown; any other error reaches the observer through
            // EmptyDisposable3, and the return stops the subscribe call.
            Exceptions.throwIfFatal(th);
            EmptyDisposable3.error(th, observer);
            return;
        }
        source.subscribe(observer);
    }
}
