/*
 * Emits a single value obtained from the supplier for each subscription, and also exposes that
 * supplier through get. Both paths reject a null result with NullPointerException.
 */
package app.core;

import java.util.Objects;

public final class SupplierObservable extends app.core.Completable3 implements app.core.Callable2 {
    final Callable2 supplier;

    public SupplierObservable(Callable2 callable2) {
        this.supplier = callable2;
    }

    @Override // app.core.Callable2
    public Object get() throws Exception {
        Object obj = this.supplier.get();
        Objects.requireNonNull(obj, "The supplier returned a null value");
        return obj;
    }

    @Override // app.core.Completable3
    public void subscribeActual(Subscriber2 subscriber2) {
        DeferredScalarSubscription deferredScalarSubscription = new DeferredScalarSubscription(subscriber2);
        // onSubscribe runs before the supplier is called, so the subscriber already holds the
        // subscription and may cancel while the value is computed.
        subscriber2.onSubscribe(deferredScalarSubscription);
        Object obj;
        try {
            obj = this.supplier.get();
            Objects.requireNonNull(obj, "The supplier returned a null value");
        } catch (Throwable th) {
            Exceptions.throwIfFatal(th);
            // A subscriber that has already cancelled is not sent onError; the failure goes to
            // RxJavaPlugins.onError instead.
            if (deferredScalarSubscription.isCancelled()) {
                RxJavaPlugins.onError(th);
            } else {
                subscriber2.onError(th);
            }
            return;
        }
        deferredScalarSubscription.complete(obj);
    }
}
