/*
 * Adapts three callbacks into an RxJava observer that is also a Disposable, and the
 * AtomicReference it extends holds the upstream Disposable received in onSubscribe. Each terminal
 * signal first marks the reference DISPOSED and then runs its callback, so isDisposed reads true
 * during and after the callback. A callback that throws is not passed back to the caller.
 * Exceptions.throwIfFatal gets the first chance to rethrow it, and otherwise it goes to
 * RxJavaPlugins.onError.
 */
package app.core;

import io.reactivex.rxjava3.exceptions.CompositeException;

import java.util.concurrent.atomic.AtomicReference;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.internal.disposables.DisposableHelper;

public final class CallbackObserver5 extends AtomicReference implements SingleObserver, Disposable, CustomErrorAware {
    private static final long serialVersionUID = -6076952298809384986L;
    final ThrowingConsumer onSuccess;
    final ThrowingConsumer onError;
    final ThrowingAction onComplete;

    public CallbackObserver5(ThrowingConsumer onSuccess, ThrowingConsumer onError, ThrowingAction onComplete) {
        this.onSuccess = onSuccess;
        this.onError = onError;
        this.onComplete = onComplete;
    }

    @Override
    public void dispose() {
        DisposableHelper.dispose(this);
    }

    @Override
    public boolean hasCustomOnError() {
        // Identity comparison: true only when an onError consumer other than the shared
        // ON_ERROR_MISSING instance was supplied.
        return this.onError != Functions.ON_ERROR_MISSING;
    }

    @Override
    public boolean isDisposed() {
        return DisposableHelper.isDisposed((Disposable)this.get());
    }

    @Override
    public void onComplete() {
        this.lazySet(DisposableHelper.DISPOSED);
        try {
            this.onComplete.run();
            return;
        }
        catch (Throwable throwable) {
            Exceptions.throwIfFatal(throwable);
            RxJavaPlugins.onError(throwable);
            return;
        }
    }

    @Override
    public void onError(Throwable throwable) {
        this.lazySet(DisposableHelper.DISPOSED);
        try {
            this.onError.accept(throwable);
            return;
        }
        catch (Throwable throwable2) {
            Exceptions.throwIfFatal(throwable2);
            // Both the original error and the one thrown by the consumer are reported together, so
            // neither is lost.
            RxJavaPlugins.onError(new CompositeException(new Throwable[]{throwable, throwable2}));
            return;
        }
    }

    @Override
    public void onSubscribe(Disposable disposable) {
        // setOnce keeps only the first Disposable, and a later one is disposed instead of stored.
        DisposableHelper.setOnce(this, disposable);
    }

    @Override
    public void onSuccess(Object object) {
        this.lazySet(DisposableHelper.DISPOSED);
        try {
            this.onSuccess.accept(object);
            return;
        }
        catch (Throwable throwable) {
            Exceptions.throwIfFatal(throwable);
            RxJavaPlugins.onError(throwable);
            return;
        }
    }
}
