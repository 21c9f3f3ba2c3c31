/*
 * Emits one value produced by a supplier on subscribe, or the supplier's error, and skips delivery
 * when the subscriber has disposed in between.
 */
package app.core;

import java.util.Objects;
import io.reactivex.rxjava3.disposables.Disposable;

public final class SingleFromSupplier<T> extends Single<T> {

    final ThrowingSupplier<? extends T> supplier;

    public SingleFromSupplier(ThrowingSupplier<? extends T> supplier) {
        this.supplier = supplier;
    }

    @Override
    protected void subscribeActual(SingleCallback2<? super T> callback) {
        Disposable d = Disposable.empty();
        callback.onSubscribe(d);

        // A subscriber may dispose inside onSubscribe, in which case the supplier is never called.
        if (d.isDisposed()) {
            return;
        }

        T value;

        try {
            value = supplier.get();

            Objects.requireNonNull(value, "The supplier returned a null value");
        }
        catch (Throwable ex) {
            Exceptions.throwIfFatal(ex);
            if (!d.isDisposed()) {
                callback.onError(ex);
            } else {
                // A disposed subscriber gets no callbacks, so the error goes to the global plugin
                // handler instead of being lost.
                RxJavaPlugins.onError(ex);
            }
            return;
        }

        if (!d.isDisposed()) {
            callback.onSuccess(value);
        }
    }
}
