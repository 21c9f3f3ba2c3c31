package app.core;

import io.reactivex.exceptions.OnErrorNotImplementedException;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Marks itself disposed before reporting an error, so isDisposed is already true when the global
 * handler runs.
 */
public final class EmptyCompletableObserver extends AtomicReference<Disposable5> implements CompletableObserver, Disposable5, CustomErrorHandler {

    private static final long serialVersionUID = -7545121636549663526L;

    @Override
    public void dispose() {
        DisposableHelper2.dispose(this);
    }

    @Override
    public boolean hasCustomOnError() {
        return false;
    }

    @Override
    public boolean isDisposed() {
        return get() == DisposableHelper2.DISPOSED;
    }

    @Override
    public void onComplete() {
        lazySet(DisposableHelper2.DISPOSED);
    }

    @Override
    public void onError(Throwable e) {
        lazySet(DisposableHelper2.DISPOSED);
        // No error consumer exists here, so every error goes to the global plugin handler, wrapped
        // as not implemented.
        RxJavaPlugins2.onError(new OnErrorNotImplementedException(e));
    }

    @Override
    public void onSubscribe(Disposable5 d) {
        DisposableHelper2.setOnce(this, d);
    }

}
