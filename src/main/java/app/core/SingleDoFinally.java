/*
 * Wraps a Single so that a finally action runs once, after the source succeeds or fails or when
 * the subscriber disposes. The observer's AtomicInteger value serves as the once flag: runFinally
 * moves it from 0 to 1 before it runs the action. Whichever of success, error or dispose comes
 * first triggers the action, and later calls do nothing.
 */
package app.core;

import java.util.concurrent.atomic.AtomicInteger;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.internal.disposables.DisposableHelper;

public final class SingleDoFinally extends Single {
    final SingleSource source;
    final ThrowingAction onFinally;

    public SingleDoFinally(SingleSource source, ThrowingAction onFinally) {
        this.source = source;
        this.onFinally = onFinally;
    }

    @Override
    protected void subscribeActual(SingleCallback2 observer) {
        this.source.subscribe(new DoFinallyObserver(observer, this.onFinally));
    }

    static final class DoFinallyObserver extends AtomicInteger implements SingleCallback2, Disposable {
        private static final long serialVersionUID = 4109457741734051389L;
        Disposable upstream;
        final SingleCallback2 downstream;
        final ThrowingAction onFinally;

        DoFinallyObserver(SingleCallback2 observer, ThrowingAction onFinally) {
            this.downstream = observer;
            this.onFinally = onFinally;
        }

        @Override
        public void onSubscribe(Disposable d) {
            if (DisposableHelper.validate(this.upstream, d)) {
                this.upstream = d;
                this.downstream.onSubscribe(this);
            }
        }

        @Override
        public void onSuccess(Object t) {
            // Downstream is signalled before the action runs, so the consumer sees the value
            // before any cleanup.
            this.downstream.onSuccess(t);
            runFinally();
        }

        @Override
        public void dispose() {
            // The upstream is disposed first, so the source stops before the cleanup runs.
            this.upstream.dispose();
            runFinally();
        }

        @Override
        public boolean isDisposed() {
            return this.upstream.isDisposed();
        }

        // Runs the finally action at most once.
        void runFinally() {
            if (compareAndSet(0, 1)) {
                try {
                    this.onFinally.run();
                } catch (Throwable ex) {
                    Exceptions.throwIfFatal(ex);
                    // The action's error cannot go downstream, which has already had its terminal
                    // signal or been disposed, so it goes to the global handler.
                    RxJavaPlugins.onError(ex);
                }
            }
        }

        @Override
        public void onError(Throwable e) {
            this.downstream.onError(e);
            runFinally();
        }
    }
}
