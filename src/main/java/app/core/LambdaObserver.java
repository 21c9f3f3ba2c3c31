/*
 * Turns four callbacks into an observer that is also its own Disposable. The inherited
 * AtomicReference holds the upstream Disposable, or DisposableHelper.DISPOSED once the stream ends
 * or is disposed. onSubscribe sets the reference at most once. onNext passes items on only while
 * the reference is not DISPOSED. onError and onComplete store DISPOSED before calling their
 * callback, so at most one end callback runs. Exceptions thrown by a callback become errors, and
 * fatal ones are rethrown.
 */
package app.core;

import io.reactivex.exceptions.CompositeException;

import java.util.concurrent.atomic.AtomicReference;
import io.reactivex.disposables.Disposable;
import io.reactivex.internal.disposables.DisposableHelper;
import io.reactivex.exceptions.Exceptions;

public final class LambdaObserver<T> extends AtomicReference<Disposable> implements Subscriber2<T>,
        Disposable, CustomErrorHandler {

    private static final long serialVersionUID = -7251123623727029452L;
    final Consumer2<? super T> onNext;
    final Consumer2<? super Throwable> onError;
    final Action2 onComplete;
    final Consumer2<? super Disposable> onSubscribe;

    public LambdaObserver(Consumer2<? super T> onNext,
            Consumer2<? super Throwable> onError,
            Action2 onComplete,
            Consumer2<? super Disposable> onSubscribe) {
        this.onNext = onNext;
        this.onError = onError;
        this.onComplete = onComplete;
        this.onSubscribe = onSubscribe;
    }

    @Override
    public void onSubscribe(Disposable s) {
        // setOnce fails when a Disposable is already stored; the new one is then disposed and no
        // callback runs.
        if (DisposableHelper.setOnce(this, s)) {
            try {
                // The callback receives this observer rather than s, so disposing through it also
                // marks this observer as disposed.
                onSubscribe.accept(this);
            } catch (Throwable ex) {
                Exceptions.throwIfFatal(ex);
                s.dispose();
                onError(ex);
            }
        }
    }

    @Override
    public void onNext(T t) {
        if (!isDisposed()) {
            try {
                onNext.accept(t);
            } catch (Throwable e) {
                Exceptions.throwIfFatal(e);
                get().dispose();
                // The upstream was disposed just above, but the reference still holds it rather
                // than DISPOSED. isDisposed() is therefore still false, and onError goes on to run
                // the error callback.
                onError(e);
            }
        }
    }

    @Override
    public void onError(Throwable t) {
        if (!isDisposed()) {
            // DISPOSED is stored before the callback runs, so any event that arrives during or
            // after it is ignored or sent to the global handler.
            lazySet(DisposableHelper.DISPOSED);
            try {
                onError.accept(t);
            } catch (Throwable ex) {
                Exceptions.throwIfFatal(ex);
                // When the error callback itself throws, both the original and the new error go to
                // the global handler as one CompositeException.
                RxJavaPlugins2.onError(new CompositeException(t, ex));
            }
        } else {
            // An error that arrives after the stream ended or was disposed goes to the global
            // handler instead of being dropped.
            RxJavaPlugins2.onError(t);
        }
    }

    @Override
    public void onComplete() {
        if (!isDisposed()) {
            lazySet(DisposableHelper.DISPOSED);
            try {
                onComplete.run();
            } catch (Throwable ex) {
                Exceptions.throwIfFatal(ex);
                RxJavaPlugins2.onError(ex);
            }
        }
    }

    @Override
    public boolean hasCustomOnError() {
        // The error callback counts as custom only when it is not the ON_ERROR_MISSING sentinel.
        return onError != EmptyRunnables.ON_ERROR_MISSING;
    }
    @Override
    public void dispose() {
        DisposableHelper.dispose(this);
    }

    @Override
    public boolean isDisposed() {
        return get() == DisposableHelper.DISPOSED;
    }
}
