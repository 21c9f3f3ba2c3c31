/*
 * Sits between an upstream Disposable source and a downstream Subscriber, running the onSubscribe
 * hook before passing itself downstream as the Disposable, and running the onDispose hook when
 * disposed. The upstream field is the shared state: it holds the real Disposable after a valid
 * onSubscribe and becomes DisposableHelper.DISPOSED after a terminal event or dispose, after which
 * onError goes to RxJavaPlugins2 and onComplete is dropped.
 */
package app.core;

import io.reactivex.disposables.Disposable;
import io.reactivex.internal.disposables.DisposableHelper;
import io.reactivex.exceptions.Exceptions;

/**
 * Wraps the callbacks in an unsubscribeable object.
 */
public final class CallbackObserver implements Subscriber, Disposable {

    final Subscriber downstream;

    final Consumer2 onSubscribe;

    final Action2 onDispose;

    Disposable upstream;

    public CallbackObserver(Subscriber downstream, Consumer2 onSubscribe, Action2 onDispose) {
        this.downstream = downstream;
        this.onSubscribe = onSubscribe;
        this.onDispose = onDispose;
    }

    @Override
    public void onSubscribe(Disposable d) {
        try {
            onSubscribe.accept(d);
        } catch (Throwable ex) {
            Exceptions.throwIfFatal(ex);
            d.dispose();
            upstream = DisposableHelper.DISPOSED;
            EmptyDisposable3.error(ex, downstream);
            return;
        }
        // validate rejects a second onSubscribe while upstream is already set.
        if (DisposableHelper.validate(upstream, d)) {
            upstream = d;
            downstream.onSubscribe(this);
        }
    }

    @Override
    public void onNext(Object t) {
        downstream.onNext(t);
    }

    @Override
    public void onError(Throwable t) {
        Disposable a = upstream;
        if (a != DisposableHelper.DISPOSED) {
            upstream = DisposableHelper.DISPOSED;
            downstream.onError(t);
        } else {
            RxJavaPlugins2.onError(t);
        }
    }

    @Override
    public void onComplete() {
        Disposable a = upstream;
        if (a != DisposableHelper.DISPOSED) {
            upstream = DisposableHelper.DISPOSED;
            downstream.onComplete();
        }
    }

    @Override
    public boolean isDisposed() {
        return upstream.isDisposed();
    }

    @Override
    public void dispose() {
        Disposable a = upstream;
        // Marking DISPOSED before running the hook means repeated dispose calls run onDispose and
        // a.dispose() only once.
        if (a != DisposableHelper.DISPOSED) {
            upstream = DisposableHelper.DISPOSED;
            try {
                onDispose.run();
            } catch (Throwable ex) {
                Exceptions.throwIfFatal(ex);
                RxJavaPlugins2.onError(ex);
            }
            a.dispose();
        }
    }
}
