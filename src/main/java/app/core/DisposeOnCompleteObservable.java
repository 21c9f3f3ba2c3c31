/*
 * Wraps a source so that the reference to the downstream callback is dropped once the subscription
 * ends. DisposingObserver forwards at most one terminal signal. Each terminal method sets upstream
 * to DISPOSED and clears downstream before it signals, so any repeat finds null and is ignored.
 * dispose clears downstream the same way before it disposes the upstream.
 */
package app.core;

import io.reactivex.internal.disposables.DisposableHelper;

public final class DisposeOnCompleteObservable<T> extends AbstractObservable<T, T> {

    public DisposeOnCompleteObservable(Subscribable4<T> source) {
        super(source);
    }

    @Override
    protected void subscribeActual(SingleCallback s) {
        source.subscribe(new DisposingObserver<T>(s));
    }

    static final class DisposingObserver<T> implements SingleCallback<T>, QueueSubscription {

        SingleCallback<? super T> downstream;

        QueueSubscription upstream;

        DisposingObserver(SingleCallback<? super T> downstream) {
            this.downstream = downstream;
        }
        /**
         * Relies on onSubscribe having set upstream first; afterwards upstream is DISPOSED, so
         * isDisposed reports true.
         */
        public void dispose() {
            downstream = null;
            upstream.dispose();
            upstream = DisposableHelper.DISPOSED;
        }
        public boolean isDisposed() {
            return upstream.isDisposed();
        }

        public void onSubscribe(QueueSubscription d) {
            // validate rejects a second subscription while one is held, so upstream is assigned
            // only once.
            if (DisposableHelper.validate(this.upstream, d)) {
                this.upstream = d;
                downstream.onSubscribe(this);
            }
        }

        public void onSuccess(T value) {
            // Example: onSuccess followed by onComplete delivers only onSuccess, because
            // downstream is already null by the second call.
            upstream = DisposableHelper.DISPOSED;
            SingleCallback<? super T> observer = downstream;
            if (observer != null) {
                downstream = null;
                observer.onSuccess(value);
            }
        }

        public void onError(Throwable e) {
            upstream = DisposableHelper.DISPOSED;
            SingleCallback<? super T> observer = downstream;
            if (observer != null) {
                downstream = null;
                observer.onError(e);
            }
        }

        public void onComplete() {
            upstream = DisposableHelper.DISPOSED;
            SingleCallback<? super T> observer = downstream;
            if (observer != null) {
                downstream = null;
                observer.onComplete();
            }
        }
    }
}
