/*
 * Turns three callbacks into a subscriber that keeps its upstream subscription in its own atomic
 * reference. onSubscribe stores the subscription once, dispose swaps in the DISPOSED marker, and
 * each terminal signal marks the reference disposed before it runs its callback. An error thrown
 * by a callback is not rethrown to the caller unless it is fatal; it goes to
 * RxJavaPlugins2.onError instead.
 */
package app.core;

import io.reactivex.exceptions.CompositeException;

import java.util.concurrent.atomic.AtomicReference;
import io.reactivex.internal.disposables.DisposableHelper;
import io.reactivex.exceptions.Exceptions;

public final class CallbackObserver6<T> extends AtomicReference<QueueSubscription>
        implements SingleCallback, QueueSubscription, Subscriber<T> {

    private static final long serialVersionUID = -6076952298809384986L;
    final ErrorConsumer<? super T> onSuccess;
    final ErrorConsumer<? super Throwable> onError;

    final Action onComplete;

    public CallbackObserver6(ErrorConsumer<? super T> onSuccess, ErrorConsumer<? super Throwable> onError, Action onComplete) {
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
        // True unless onError is the shared EmptyRunnables.ON_ERROR_MISSING instance, so callers
        // can tell a supplied error handler from the default one.
        return onError != EmptyRunnables.ON_ERROR_MISSING;
    }

    @Override
    public boolean isDisposed() {
        return DisposableHelper.isDisposed(get());
    }

    @Override
    public void onSubscribe(QueueSubscription d) {
        // setOnce accepts only the first subscription; a later one is disposed and reported rather
        // than replacing it.
        DisposableHelper.setOnce(this, d);
    }

    @Override
    public void onSuccess(T t) {
        // mark as disposed before running the callback
        lazySet(DisposableHelper.DISPOSED);

        // lazySet stores DISPOSED without disposing the old subscription, so isDisposed already
        // returns true while the callback runs.
        try {
            onSuccess.accept(t);
        } catch (Throwable ex) {
            // Fatal errors such as VirtualMachineError are rethrown here; all others go to the
            // global hook.
            Exceptions.throwIfFatal(ex);
            RxJavaPlugins2.onError(ex);
        }
    }

    @Override
    public void onError(Throwable e) {
        // mark as disposed before running the callback
        lazySet(DisposableHelper.DISPOSED);

        try {
            onError.accept(e);
        } catch (Throwable ex) {
            Exceptions.throwIfFatal(ex);
            // Both the error being delivered and the one thrown by the handler are kept by
            // wrapping them in one CompositeException.
            RxJavaPlugins2.onError(new CompositeException(e, ex));
        }
    }

    @Override
    public void onComplete() {
        // mark as disposed before running the callback
        lazySet(DisposableHelper.DISPOSED);

        try {
            onComplete.run();
        } catch (Throwable ex) {
            Exceptions.throwIfFatal(ex);
            RxJavaPlugins2.onError(ex);
        }
    }

}
