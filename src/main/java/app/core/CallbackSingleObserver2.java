/*
 * Single-result observer that hands either the success value or the error to one two-argument
 * callback, passing null in the other slot. The observer is itself the atomic slot holding the
 * upstream Disposable, so dispose and isDisposed act on that slot. A terminal event marks the slot
 * disposed before the callback runs.
 */
package app.core;

import io.reactivex.rxjava3.exceptions.Exceptions;
import io.reactivex.rxjava3.plugins.RxJavaPlugins;

import io.reactivex.rxjava3.exceptions.CompositeException;

import java.util.concurrent.atomic.AtomicReference;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.internal.disposables.DisposableHelper;

public final class CallbackSingleObserver2 extends AtomicReference
        implements SingleCallback2, Disposable {

    private static final long serialVersionUID = 4943102778943297569L;
    
    final ThrowingBiConsumer3    onCallback;
    
    public CallbackSingleObserver2(final ThrowingBiConsumer3 onCallback) {
        this.onCallback = onCallback;
    }
    
    // Disposable4
    
    @Override
    public void dispose() {
        DisposableHelper.dispose(this);
    }
    
    @Override
    public boolean isDisposed() {
        return get() == DisposableHelper.DISPOSED;
    }
    
    // SingleCallback2
    
    @Override
    public void onError(final Throwable error) {
        try {
            // Storing the disposed marker first makes isDisposed report true during and after the
            // callback; the upstream Disposable is overwritten, not disposed.
            lazySet(DisposableHelper.DISPOSED);
            onCallback.accept(null, error);
        }
        catch (final Throwable ex) {
            Exceptions.throwIfFatal(ex);
            // A failing callback is not rethrown: fatal errors propagate, and others go to the
            // global RxJava error handler bundled with the original error.
            RxJavaPlugins.onError(new CompositeException(error, ex));
        }
    }
    
    @Override
    public void onSubscribe(final Disposable d) {
        DisposableHelper.setOnce(this, d);
    }
    
    @Override
    public void onSuccess(final Object value) {
        try {
            lazySet(DisposableHelper.DISPOSED);
            onCallback.accept(value, null);
        }
        catch (final Throwable ex) {
            Exceptions.throwIfFatal(ex);
            RxJavaPlugins.onError(ex);
        }
    }
}
