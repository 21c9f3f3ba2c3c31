package app.core;

/**
 * Wraps the callbacks in an unsubscribeable object.
 */
public final class CallbackObserver implements Subscriber, Disposable5 {

    final Subscriber downstream;

    final Consumer2 onSubscribe;

    final Action2 onDispose;

    Disposable5 upstream;

    public CallbackObserver(Subscriber downstream, Consumer2 onSubscribe, Action2 onDispose) {
        this.downstream = downstream;
        this.onSubscribe = onSubscribe;
        this.onDispose = onDispose;
    }

    @Override
    public void onSubscribe(Disposable5 d) {
        // If the onSubscribe callback throws, the new upstream is disposed and this observer is
        // marked DISPOSED. Downstream then gets the error instead of onSubscribe.
        try {
            onSubscribe.accept(d);
        } catch (Throwable ex) {
            Exceptions2.throwIfFatal(ex);
            d.dispose();
            upstream = DisposableHelper2.DISPOSED;
            EmptyDisposable3.error(ex, downstream);
            return;
        }
        if (DisposableHelper2.validate(upstream, d)) {
            upstream = d;
            downstream.onSubscribe(this);
        }
    }

    @Override
    public void onNext(Object t) {
        downstream.onNext(t);
    }

    /**
     * Only the first terminal signal reaches downstream. An error arriving after termination or
     * dispose goes to RxJavaPlugins2.onError, while a late onComplete is dropped.
     */
    @Override
    public void onError(Throwable t) {
        Disposable5 a = upstream;
        if (a != DisposableHelper2.DISPOSED) {
            upstream = DisposableHelper2.DISPOSED;
            downstream.onError(t);
        } else {
            RxJavaPlugins2.onError(t);
        }
    }

    @Override
    public void onComplete() {
        Disposable5 a = upstream;
        if (a != DisposableHelper2.DISPOSED) {
            upstream = DisposableHelper2.DISPOSED;
            downstream.onComplete();
        }
    }

    @Override
    public boolean isDisposed() {
        return upstream.isDisposed();
    }

    /**
     * upstream is marked DISPOSED before onDispose runs, so a repeat call does nothing. If
     * onDispose throws, the error is reported and the upstream is still disposed.
     */
    @Override
    public void dispose() {
        Disposable5 a = upstream;
        if (a != DisposableHelper2.DISPOSED) {
            upstream = DisposableHelper2.DISPOSED;
            try {
                onDispose.run();
            } catch (Throwable ex) {
                Exceptions2.throwIfFatal(ex);
                RxJavaPlugins2.onError(ex);
            }
            a.dispose();
        }
    }
}
