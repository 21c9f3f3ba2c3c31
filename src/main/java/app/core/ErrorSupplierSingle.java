/*
 * Fails each subscriber with a Throwable obtained from the supplier at subscribe time. Anything
 * thrown by the supplier call or the null check is caught and used as the error instead.
 */
package app.core;

import java.util.concurrent.Callable;
import io.reactivex.exceptions.Exceptions;

public final class ErrorSupplierSingle extends Observable3 {
    final Callable<? extends Throwable> errorSupplier;

    public ErrorSupplierSingle(Callable<? extends Throwable> errorSupplier) {
        this.errorSupplier = errorSupplier;
    }

    @Override
    public void subscribeActual(CompletionObserver observer) {
        Throwable e;
        try {
            e = ObjectHelper.requireNonNull(this.errorSupplier.call(), "Callable returned null throwable. Null values are generally not allowed in 2.x operators and sources.");
        } catch (Throwable ex) {
            e = ex;
            // Fatal errors are rethrown here instead of being delivered to the observer.
            Exceptions.throwIfFatal(e);
        }
        EmptyDisposable.error(e, observer);
    }
}
