/*
 * Wraps a single-value source so that a consumer runs on each success value before the value goes
 * downstream. Subscribing wraps the downstream observer in DoOnSuccessObserver and subscribes that
 * wrapper to the source. Errors and the subscription handle pass through unchanged.
 */
package app.core;

public final class SingleDoOnSuccess2 extends Single {

    final SingleSource source;

    final ThrowingConsumer onSuccess;

    public SingleDoOnSuccess2(SingleSource source, ThrowingConsumer onSuccess) {
        this.source = source;
        this.onSuccess = onSuccess;
    }

    @Override
    protected void subscribeActual(SingleCallback2 observer) {
        source.subscribe(new DoOnSuccessObserver(observer));
    }

    final class DoOnSuccessObserver implements SingleCallback2 {

        final SingleCallback2 downstream;

        DoOnSuccessObserver(SingleCallback2 downstream) {
            this.downstream = downstream;
        }

        @Override
        public void onError(Throwable e) {
            downstream.onError(e);
        }

        @Override
        public void onSubscribe(Disposable d) {
            downstream.onSubscribe(d);
        }

        @Override
        public void onSuccess(Object value) {
            // If the consumer throws, the exception goes first to throwIfFatal and then to onError
            // in place of onSuccess. The return stops onSuccess from also being sent, so
            // downstream gets a single terminal signal.
            try {
                onSuccess.accept(value);
            } catch (Throwable ex) {
                Exceptions.throwIfFatal(ex);
                downstream.onError(ex);
                return;
            }

            downstream.onSuccess(value);
        }
    }
}
