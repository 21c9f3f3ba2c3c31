/*
 * Runs a consumer on each subscriber's Disposable before the downstream receives it. Subscribing
 * wraps the downstream in a DoOnSubscribeObserver. If the consumer throws, the upstream is
 * disposed, the error is reported downstream instead of the subscription, and later signals are
 * dropped or passed to RxJavaPlugins.
 */
package app.core;

import io.reactivex.rxjava3.disposables.Disposable;

/**
 * Calls a consumer with the disposable callback.
 */
public final class SingleDoOnSubscribe extends Single {

    final SingleSource source;

    final ThrowingConsumer onSubscribe;

    public SingleDoOnSubscribe(SingleSource source, ThrowingConsumer onSubscribe) {
        this.source = source;
        this.onSubscribe = onSubscribe;
    }

    @Override
    protected void subscribeActual(SingleCallback2 observer) {
        source.subscribe(new DoOnSubscribeObserver(observer, onSubscribe));
    }

    static final class DoOnSubscribeObserver implements SingleCallback2 {

        final SingleCallback2 downstream;

        final ThrowingConsumer onSubscribe;

        /**
         * Set only when the consumer throws; after that, onSuccess is ignored and onError goes to
         * RxJavaPlugins, not the downstream.
         */
        boolean done;

        DoOnSubscribeObserver(SingleCallback2 actual, ThrowingConsumer onSubscribe) {
            this.downstream = actual;
            this.onSubscribe = onSubscribe;
        }

        @Override
        public void onError(Throwable e) {
            if (done) {
                RxJavaPlugins.onError(e);
                return;
            }
            downstream.onError(e);
        }

        @Override
        public void onSubscribe(Disposable d) {
            try {
                onSubscribe.accept(d);
            } catch (Throwable ex) {
                Exceptions.throwIfFatal(ex);
                // done is set before dispose and the error signal, so anything the upstream emits
                // during or after them is suppressed.
                done = true;
                d.dispose();
                // The exception and the downstream go to EmptyDisposable2.error, and this path
                // returns without calling downstream.onSubscribe.
                EmptyDisposable2.error(ex, downstream);
                return;
            }

            downstream.onSubscribe(d);
        }

        @Override
        public void onSuccess(Object value) {
            if (done) {
                return;
            }
            downstream.onSuccess(value);
        }
    }
}
