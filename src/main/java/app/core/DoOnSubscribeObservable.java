/*
 * Wraps a source so that a callback sees the subscription handle before the downstream observer
 * does. subscribeActual subscribes the source with an inner observer that holds the downstream and
 * the callback. If the callback throws, the inner observer marks itself done, disposes the handle
 * and passes the error with the downstream to EmptyDisposable3.error instead of calling
 * downstream.onSubscribe. After that, success values are dropped and errors go to
 * RxJavaPlugins2.onError.
 */
package app.core;

import io.reactivex.exceptions.Exceptions;

public final class DoOnSubscribeObservable extends Single2 {

    final SubscribeSource source;
    final Consumer2 onSubscribe;
    public DoOnSubscribeObservable(SubscribeSource source,
            Consumer2 onSubscribe) {
        this.source = source;
        this.onSubscribe = onSubscribe;
    }

    @Override
    protected void subscribeActual(SingleObserverCallback observer) {
        source.subscribe(new DoOnSubscribeObserver(observer, onSubscribe));
    }

    static final class DoOnSubscribeObserver implements SingleObserverCallback {
        final SingleObserverCallback downstream;
        final Consumer2 onSubscribe;

        boolean done;

        DoOnSubscribeObserver(SingleObserverCallback actual, Consumer2 onSubscribe) {
            this.downstream = actual;
            this.onSubscribe = onSubscribe;
        }

        @Override
        public void onSubscribe(QueueSubscription s) {
            try {
                onSubscribe.accept(s);
            } catch (Throwable ex) {
                // Fatal errors are rethrown here rather than delivered.
                Exceptions.throwIfFatal(ex);
                done = true;
                s.dispose();
                EmptyDisposable3.error(ex, downstream);
                return;
            }

            downstream.onSubscribe(s);
        }

        @Override
        public void onSuccess(Object value) {
            if (done) {
                return;
            }

            downstream.onSuccess(value);
        }

        @Override
        public void onError(Throwable e) {
            // Once done, the downstream has already had its one terminal signal, so a second error
            // cannot go to it.
            if (done) {
                RxJavaPlugins2.onError(e);
                return;
            }

            downstream.onError(e);
        }

    }
}
