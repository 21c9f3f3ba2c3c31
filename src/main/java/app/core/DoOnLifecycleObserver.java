/*
 * Sits between an upstream source and a downstream observer and runs one callback when the
 * subscription arrives and another when it is disposed. Values pass straight through. Error and
 * completion are forwarded at most once. On termination or disposal, upstream is set to the
 * DISPOSED marker, so later terminal signals and repeated dispose calls are ignored.
 */
package app.core;

import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.internal.disposables.DisposableHelper;

/**
 * Calls the given callbacks when the upstream subscribes and when the
 * downstream disposes the connection.
 *
 * @param <T> the value type of the sequence
 */
public final class DoOnLifecycleObserver<T> implements ObservableSubject<T>, Disposable {

    final ObservableSubject<? super T> downstream;

    final ThrowingConsumer onSubscribe;
    final ThrowingAction onDispose;

    Disposable upstream;


    public DoOnLifecycleObserver(ObservableSubject<? super T> actual,
                                 ThrowingConsumer onSubscribe,
                                 ThrowingAction onDispose) {
        this.downstream = actual;
        this.onSubscribe = onSubscribe;
        this.onDispose = onDispose;
    }

    @Override
    public void onSubscribe(Disposable d) {
        try {
            // The callback runs before downstream hears anything. If it throws, the incoming
            // subscription is disposed and downstream gets the error instead of an onSubscribe
            // from this observer.
            onSubscribe.accept(d);
        } catch (Throwable ex) {
            Exceptions.throwIfFatal(ex);
            d.dispose();
            this.upstream = DisposableHelper.DISPOSED;
            EmptyDisposable2.error(ex, downstream);
            return;
        }

        // validate refuses a second subscription when upstream is already set.
        if (DisposableHelper.validate(this.upstream, d)) {
            this.upstream = d;
            downstream.onSubscribe(this);
        }
    }

    @Override
    public void onNext(T t) {
        downstream.onNext(t);
    }

    @Override
    public void onError(Throwable t) {
        if (upstream !=  DisposableHelper.DISPOSED) {
            upstream = DisposableHelper.DISPOSED;
            downstream.onError(t);
        } else {
            // An error that arrives after termination or disposal can no longer go downstream, so
            // it goes to the global RxJavaPlugins handler.
            RxJavaPlugins.onError(t);
        }
    }

    @Override
    public void onComplete() {
        if (upstream !=  DisposableHelper.DISPOSED) {
            upstream = DisposableHelper.DISPOSED;
            downstream.onComplete();
        }
    }

    @Override
    public void dispose() {
        Disposable d = upstream;
         DisposableHelper dispose =  DisposableHelper.DISPOSED;
        if (d != dispose) {
            // Upstream is marked before the callback runs, so a second dispose call does nothing.
            // A failing callback is reported globally, and upstream is still disposed.
            upstream =  dispose;
            try {
                onDispose.run();
            } catch (Throwable ex) {
                Exceptions.throwIfFatal(ex);
                RxJavaPlugins.onError(ex);
            }

            d.dispose();
        }
    }

    @Override
    public boolean isDisposed() {
        return upstream.isDisposed();
    }
}
