/*
 * Wraps a single-value source so that a consumer sees each success value before the downstream
 * observer does. Subscribing wraps the downstream observer in an inner observer. Subscription and
 * error signals pass straight through, while a success first runs the consumer and forwards the
 * value only if the consumer returned normally.
 */
package app.core;

import androidx.annotation.NonNull;

/**
 * Calls a consumer with the success value of the upstream source.
 */
public final class SingleDoOnSuccess extends SingleBase {

    final SubscribeSource source;

    final ValueConsumer onSuccess;

    public SingleDoOnSuccess(SubscribeSource source,
                             ValueConsumer onSuccess) {
        this.source = source;
        this.onSuccess = onSuccess;
    }

    @Override
    protected void subscribeActual(SingleObserverCallback observer) {
        source.subscribe(new DoOnSuccessObserver(observer));
    }

    final class DoOnSuccessObserver implements SingleObserverCallback {

        final SingleObserverCallback downstream;

        DoOnSuccessObserver(SingleObserverCallback actual) {
            this.downstream = actual;
        }

        @Override
        public void onSubscribe(@NonNull SubscriptionHandle d) {
            downstream.onSubscribe(d);
        }

        @Override
        public void onSuccess(Object value) {
            try {
                onSuccess.accept(value);
            } catch (Throwable ex) {
                // The exception goes to throwIfFatal first; if that returns, the exception reaches
                // downstream as onError, and the value is never delivered.
                ErrorUtils.throwIfFatal(ex);
                downstream.onError(ex);
                return;
            }

            downstream.onSuccess(value);
        }

        @Override
        public void onError(Throwable e) {
            downstream.onError(e);
        }
    }
}
