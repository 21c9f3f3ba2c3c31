/*
 * Wraps a source so that an action runs just before the terminal signal goes downstream, whether
 * the source ends in success, error or completion. Subscribing wraps the caller in
 * TerminateObserver, which passes onSubscribe through unchanged and runs the action ahead of each
 * terminal signal.
 */
package app.core;

import io.reactivex.exceptions.CompositeException;
import io.reactivex.disposables.Disposable;
import io.reactivex.exceptions.Exceptions;

public final class SingleDoOnTerminate extends SingleBase {
    final Subscribable4 source;
    final Action2 onTerminate;

    public SingleDoOnTerminate(Subscribable4 source, Action2 onTerminate) {
        this.source = source;
        this.onTerminate = onTerminate;
    }

    @Override
    protected void subscribeActual(SingleCallback observer) {
        source.subscribe(new TerminateObserver(observer));
    }

    final class TerminateObserver implements SingleCallback {
        final SingleCallback downstream;

        TerminateObserver(SingleCallback downstream) {
            this.downstream = downstream;
        }

        @Override
        public void onSubscribe(Disposable d) {
            downstream.onSubscribe(d);
        }

        @Override
        public void onSuccess(Object value) {
            // A failing action turns the success into an error and drops the value;
            // Exceptions.throwIfFatal rethrows fatal errors instead of forwarding them.
            try {
                onTerminate.run();
            } catch (Throwable e) {
                Exceptions.throwIfFatal(e);
                downstream.onError(e);
                return;
            }

            downstream.onSuccess(value);
        }

        @Override
        public void onError(Throwable e) {
            try {
                onTerminate.run();
            } catch (Throwable ex) {
                Exceptions.throwIfFatal(ex);
                // Both failures reach downstream together, so the action's error does not hide the
                // source's.
                e = new CompositeException(e, ex);
            }

            downstream.onError(e);
        }

        @Override
        public void onComplete() {
            // Same rule as onSuccess: an action failure replaces completion with an error.
            try {
                onTerminate.run();
            } catch (Throwable e) {
                Exceptions.throwIfFatal(e);
                downstream.onError(e);
                return;
            }

            downstream.onComplete();
        }
    }
}
