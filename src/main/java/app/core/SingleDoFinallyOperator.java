/*
 * Single operator that runs onFinally once, on whichever comes first of the downstream receiving
 * success, receiving an error, or the subscription being disposed. DoFinallyObserver sits between
 * source and downstream and passes itself down as the Disposable, so a downstream dispose also
 * reaches runFinally.
 */
package app.core;

import java.util.concurrent.atomic.AtomicInteger;
import io.reactivex.disposables.Disposable;
import io.reactivex.internal.disposables.DisposableHelper;
import io.reactivex.exceptions.Exceptions;

public final class SingleDoFinallyOperator extends Single2 {

    final Action2 onFinally;

    final SubscribeSource source;

    public SingleDoFinallyOperator(SubscribeSource source, Action2 onFinally) {
        this.source = source;
        this.onFinally = onFinally;
    }

    @Override
    protected void subscribeActual(SingleObserverCallback observer) {
        source.subscribe(new DoFinallyObserver(observer, onFinally));
    }

    /**
     * The AtomicInteger value is the run-once guard: it is 0 until the action starts and 1
     * afterwards, even when dispose races a terminal signal.
     */
    static final class DoFinallyObserver extends AtomicInteger implements SingleObserverCallback, Disposable {

        private static final long serialVersionUID = 4109457741734051389L;

        final SingleObserverCallback downstream;

        final Action2 onFinally;

        Disposable upstream;

        DoFinallyObserver(SingleObserverCallback actual, Action2 onFinally) {
            downstream = actual;
            this.onFinally = onFinally;
        }

        @Override
        public void onSubscribe(Disposable d) {
            // validate rejects a null or second subscription, so downstream gets onSubscribe at
            // most once.
            if (DisposableHelper.validate(upstream, d)) {
                upstream = d;
                downstream.onSubscribe(this);
            }
        }

        @Override
        public void onSuccess(Object t) {
            // Downstream is signalled before the action, so the action runs after the result has
            // been delivered.
            downstream.onSuccess(t);
            runFinally();
        }

        @Override
        public void onError(Throwable e) {
            downstream.onError(e);
            runFinally();
        }

        @Override
        public void dispose() {
            upstream.dispose();
            runFinally();
        }

        @Override
        public boolean isDisposed() {
            return upstream.isDisposed();
        }

        void runFinally() {
            if (compareAndSet(0, 1)) {
                try {
                    onFinally.run();
                } catch (Throwable e) {
                    Exceptions.throwIfFatal(e);
                    // The action's failure cannot go downstream, which has already terminated or
                    // been disposed, so non-fatal errors are passed to RxJavaPlugins2.onError.
                    RxJavaPlugins2.onError(e);
                }
            }
        }
    }
}
