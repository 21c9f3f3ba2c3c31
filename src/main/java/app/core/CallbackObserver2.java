/*
 * Turns four caller-supplied callbacks into a stream observer that is also its own Disposable,
 * keeping the upstream Disposable in its AtomicReference base. onSubscribe stores the upstream
 * once and then passes this object to the subscribe callback. onNext forwards items until the
 * reference holds DISPOSED, and onComplete and onError each swap in DISPOSED before calling their
 * callback, so a later terminal signal never reaches the callbacks. Exceptions thrown by callbacks
 * go to RxJavaPlugins, and a throwing onNext or onSubscribe callback cancels upstream and is
 * turned into an error.
 */
package app.core;

import io.reactivex.rxjava3.exceptions.CompositeException;

import java.util.concurrent.atomic.AtomicReference;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.internal.disposables.DisposableHelper;

public final class CallbackObserver2 extends AtomicReference<Disposable> implements StreamObserver<Object>, Disposable, CustomErrorAware {

    private static final long serialVersionUID = -7251123623727029452L;

    public CallbackObserver2(ThrowingConsumer onNext, ThrowingConsumer onError, ThrowingAction onComplete, ThrowingConsumer onSubscribe) {
        this.onNext = onNext;
        this.onError = onError;
        this.onComplete = onComplete;
        this.onSubscribe = onSubscribe;
    }

    @Override
    public final void dispose() {
        DisposableHelper.dispose(this);
    }

    final ThrowingConsumer onNext;
    final ThrowingConsumer onError;
    final ThrowingAction onComplete;
    @Override
    public final boolean hasCustomOnError() {
        // True unless the error callback is the shared Functions.ON_ERROR_MISSING marker, meaning
        // the caller supplied its own error handler.
        return this.onError != Functions.ON_ERROR_MISSING;
    }
    @Override
    public final boolean isDisposed() {
        return get() == DisposableHelper.DISPOSED;
    }

    final ThrowingConsumer onSubscribe;

    @Override
    public final void onComplete() {
        if (!isDisposed()) {
            // Marks the observer terminated before the callback runs, so any signal that arrives
            // during or after it sees isDisposed and is ignored.
            lazySet(DisposableHelper.DISPOSED);
            try {
                this.onComplete.run();
            } catch (Throwable th) {
                Exceptions.throwIfFatal(th);
                RxJavaPlugins.onError(th);
            }
        }
    }

    @Override
    public final void onError(Throwable error) {
        if (!isDisposed()) {
            lazySet(DisposableHelper.DISPOSED);
            try {
                this.onError.accept(error);
            } catch (Throwable th) {
                Exceptions.throwIfFatal(th);
                RxJavaPlugins.onError(new CompositeException(error, th));
            }
        } else {
            // Already terminated: the error can no longer reach the callback, so it goes to the
            // global RxJavaPlugins handler instead of being lost.
            RxJavaPlugins.onError(error);
        }
    }

    @Override
    public final void onNext(Object obj) {
        if (!isDisposed()) {
            try {
                this.onNext.accept(obj);
            } catch (Throwable th) {
                Exceptions.throwIfFatal(th);
                ((Disposable) get()).dispose();
                onError(th);
            }
        }
    }

    @Override
    public final void onSubscribe(Disposable disposable) {
        if (DisposableHelper.setOnce(this, disposable)) {
            try {
                this.onSubscribe.accept(this);
            } catch (Throwable th) {
                Exceptions.throwIfFatal(th);
                disposable.dispose();
                onError(th);
            }
        }
    }
}
