/*
 * Adapts a single-result source to a StreamObserver: subscribing wraps the observer in
 * SingleSubscribeObserver and subscribes that wrapper to the source. The wrapper hands itself to
 * the observer as its disposable and forwards a success value to complete and an error to error.
 * Disposing the wrapper disposes both its own state and the upstream.
 */
package app.core;

import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.internal.disposables.DisposableHelper;

public final class SingleSubscribeOperator extends Observable5 {

    final SingleSource source;

    public SingleSubscribeOperator(SingleSource source) {
        this.source = source;
    }

    @Override
    public void subscribeActual(StreamObserver observer) {
        source.subscribe(create(observer));
    }

    public static <T> SingleCallback2 create(StreamObserver observer) {
        return new SingleSubscribeOperator.SingleSubscribeObserver(observer);
    }

    static final class SingleSubscribeObserver extends ValueDisposable implements SingleCallback2 {

        private static final long serialVersionUID = 3786543492451018833L;
        Disposable upstream;

        SingleSubscribeObserver(StreamObserver actual) {
            super(actual);
        }

        @Override
        public void dispose() {
            super.dispose();
            upstream.dispose();
        }

        @Override
        public void onSubscribe(Disposable d) {
            // DisposableHelper.validate rejects a second subscription when upstream is already
            // set, disposing the new one and reporting the duplicate, so the observer receives
            // onSubscribe at most once.
            if (DisposableHelper.validate(this.upstream, d)) {
                this.upstream = d;
                this.downstream.onSubscribe(this);
            }
        }

        @Override
        public void onSuccess(Object value) {
            complete(value);
        }

        @Override
        public void onError(Throwable e) {
            error(e);
        }
    }

}
