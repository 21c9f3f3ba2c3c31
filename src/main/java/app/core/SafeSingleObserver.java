/*
 * Wraps a downstream observer so that exceptions thrown by its callbacks go to
 * RxJavaPlugins.onError instead of back to the caller. Exceptions.throwIfFatal gets the first look
 * at each one. If the downstream onSubscribe throws, the wrapper disposes the disposable and sets
 * a flag. After that, onSuccess and onComplete are dropped, and onError goes straight to the
 * plugin handler.
 */
package app.core;

import io.reactivex.rxjava3.exceptions.CompositeException;
import io.reactivex.rxjava3.disposables.Disposable;

public final class SafeSingleObserver implements SingleObserver {
    final SingleObserver downstream;

    /**
     * Set only when the downstream onSubscribe threw, and never reset, so that observer receives
     * no further callbacks.
     */
    boolean onSubscribeFailed;

    public SafeSingleObserver(SingleObserver downstream) {
        this.downstream = downstream;
    }

    @Override
    public void onSubscribe(Disposable d) {
        try {
            downstream.onSubscribe(d);
        } catch (Throwable ex) {
            Exceptions.throwIfFatal(ex);
            onSubscribeFailed = true;
            d.dispose();
            RxJavaPlugins.onError(ex);
        }
    }

    @Override
    public void onSuccess(Object value) {
        if (!onSubscribeFailed) {
            try {
                downstream.onSuccess(value);
            } catch (Throwable ex) {
                Exceptions.throwIfFatal(ex);
                RxJavaPlugins.onError(ex);
            }
        }
    }

    @Override
    public void onError(Throwable e) {
        if (onSubscribeFailed) {
            RxJavaPlugins.onError(e);
        } else {
            try {
                downstream.onError(e);
            } catch (Throwable ex) {
                Exceptions.throwIfFatal(ex);
                // report both errors to the plugin handler
                RxJavaPlugins.onError(new CompositeException(e, ex));
            }
        }
    }

    @Override
    public void onComplete() {
        if (!onSubscribeFailed) {
            try {
                downstream.onComplete();
            } catch (Throwable ex) {
                Exceptions.throwIfFatal(ex);
                RxJavaPlugins.onError(ex);
            }
        }
    }
}
