/*
 * Receives one result, either a value or an error, and hands it to a single two-argument callback,
 * with null in the unused argument. The object's own reference slot holds the upstream Disposable.
 * onSubscribe sets it once. Both terminal methods swap it to the disposed marker before calling
 * back, so isDisposed is already true while the callback runs.
 */
package app.core;

import io.reactivex.exceptions.CompositeException;

import java.util.concurrent.atomic.AtomicReference;
import io.reactivex.disposables.Disposable;
import io.reactivex.internal.disposables.DisposableHelper;
import io.reactivex.exceptions.Exceptions;

public final class CallbackObserver7<T>
    extends AtomicReference<Disposable>
    implements SingleObserverCallback<T>, Disposable {

    private static final long serialVersionUID = 4943102778943297569L;
    final ThrowingBiConsumer2<? super T, ? super Throwable> onCallback;

    public CallbackObserver7(ThrowingBiConsumer2<? super T, ? super Throwable> onCallback) {
        this.onCallback = onCallback;
    }

    @Override
    public void dispose() {
        DisposableHelper.dispose(this);
    }

    @Override
    public boolean isDisposed() {
        return get() == DisposableHelper.DISPOSED;
    }

    @Override
    public void onError(Throwable e) {
        try {
            lazySet(DisposableHelper.DISPOSED);
            onCallback.accept(null, e);
        } catch (Throwable ex) {
            // Fatal errors are rethrown here, and only the others go to the global handler.
            Exceptions.throwIfFatal(ex);
            // If the callback fails while handling an error, both the original and the new
            // throwable are reported together, so neither is lost.
            RxJavaPlugins2.onError(new CompositeException(e, ex));
        }
    }

    @Override
    public void onSubscribe(Disposable d) {
        DisposableHelper.setOnce(this, d);
    }

    @Override
    public void onSuccess(T value) {
        try {
            lazySet(DisposableHelper.DISPOSED);
            onCallback.accept(value, null);
        } catch (Throwable ex) {
            Exceptions.throwIfFatal(ex);
            RxJavaPlugins2.onError(ex);
        }
    }
}
