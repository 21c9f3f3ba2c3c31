/*
 * Wraps a SubscribeSource as a Single2 so subscribers only ever see a DelegateObserver, never the
 * source itself. Each subscribe creates a fresh DelegateObserver, which hands itself downstream as
 * the Disposable in onSubscribe. It then delivers at most one terminal signal, because onSuccess
 * and onError clear the downstream reference before calling it. A success or error that arrives
 * after dispose or after an earlier terminal signal is dropped.
 */
package app.core;

import io.reactivex.disposables.Disposable;
import io.reactivex.internal.disposables.DisposableHelper;

/**
 * Wrap an actual SubscribeSource and hide its identity.
 */
public final class SingleDelegate2<T> extends Single2<T> {

    final SubscribeSource<? extends T> source;

    public SingleDelegate2(SubscribeSource<? extends T> source) {
        this.source = source;
    }

    @Override
    protected void subscribeActual(final SingleObserverCallback<? super T> s) {
        source.subscribe(new DelegateObserver<T>(s));
    }

    static final class DelegateObserver<T> implements SingleObserverCallback<T>, Disposable {

        SingleObserverCallback<? super T> downstream;

        Disposable upstream;

        DelegateObserver(SingleObserverCallback<? super T> s) {
            this.downstream = s;
        }

        @Override
        public void dispose() {
            // Dropping the downstream first means a late success or error is not delivered.
            downstream = null;
            upstream.dispose();
            upstream = DisposableHelper.DISPOSED;
        }

        @Override
        public boolean isDisposed() {
            return upstream.isDisposed();
        }

        @Override
        public void onSubscribe(Disposable d) {
            // validate accepts d only while upstream is still null, so a second onSubscribe is
            // rejected.
            if (DisposableHelper.validate(this.upstream, d)) {
                this.upstream = d;
                downstream.onSubscribe(this);
            }
        }

        @Override
        public void onSuccess(T value) {
            // Marked disposed on termination so isDisposed then reports true.
            upstream = DisposableHelper.DISPOSED;
            // A local copy is kept so the field can be nulled before the call and a reentrant
            // signal finds null.
            SingleObserverCallback<? super T> observer = downstream;
            if (observer != null) {
                downstream = null;
                observer.onSuccess(value);
            }
        }

        @Override
        public void onError(Throwable e) {
            upstream = DisposableHelper.DISPOSED;
            SingleObserverCallback<? super T> observer = downstream;
            if (observer != null) {
                downstream = null;
                observer.onError(e);
            }
        }
    }
}
