/*
 * Wraps a source so that each subscriber sees onEvent run before a success or error reaches it.
 * onEvent receives (value, null) on success and (null, error) on error. If it throws on success,
 * downstream gets that exception instead of the value. If it throws on error, downstream gets both
 * errors combined in a CompositeException.
 */
package app.core;

import io.reactivex.exceptions.CompositeException;
import io.reactivex.disposables.Disposable;
import io.reactivex.exceptions.Exceptions;

public final class SingleDoOnEvent extends Flowable2 {

    final SubscribeSource source;

    final ThrowingBiConsumer2 onEvent;

    public SingleDoOnEvent(SubscribeSource source, ThrowingBiConsumer2 onEvent) {
        this.source = source;
        this.onEvent = onEvent;
    }

    @Override
    protected void subscribeActual(SingleObserverCallback observer) {
        source.subscribe(new DoOnEventObserver(observer));
    }

    final class DoOnEventObserver implements SingleObserverCallback {

        private final SingleObserverCallback downstream;

        DoOnEventObserver(SingleObserverCallback actual) {
            downstream = actual;
        }

        @Override
        public void onSubscribe(Disposable s) {
            downstream.onSubscribe(s);
        }

        @Override
        public void onSuccess(Object t) {
            try {
                onEvent.accept(t, null);
            } catch (Throwable e) {
                // Fatal errors such as VirtualMachineError are rethrown rather than routed to
                // downstream.
                Exceptions.throwIfFatal(e);
                downstream.onError(e);
                return;
            }

            downstream.onSuccess(t);
        }

        @Override
        public void onError(Throwable e) {
            try {
                onEvent.accept(null, e);
            } catch (Throwable ex) {
                Exceptions.throwIfFatal(ex);
                // The original error is listed first, so it stays visible alongside the callback's
                // failure.
                e = new CompositeException(e, ex);
            }

            downstream.onError(e);
        }
    }
}
