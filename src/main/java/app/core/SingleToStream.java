/*
 * Turns a single-value source into a subscribable stream. Each subscribeActual call wraps the
 * downstream CompletionObserver in a fresh subscriber and subscribes it to the source. That
 * subscriber relays the source's success value through complete, passes completion and errors
 * straight through, and disposes the upstream when the downstream cancels.
 */
package app.core;

public final class SingleToStream extends SubscribableStream implements HasSingleSource {
    final SingleValueSource source;

    static final class SingleToStreamSubscriber extends DeferredValueSubscription implements SingleCallback {
        private static final long serialVersionUID = 7603343402964826922L;
        DisposableResource upstream;

        SingleToStreamSubscriber(CompletionObserver completionObserver) {
            super(completionObserver);
        }

        @Override
        public void cancel() {
            super.cancel();
            // The base cancel runs first, then the source subscription is released so the source
            // stops work for this subscriber.
            this.upstream.dispose();
        }

        @Override
        public void onComplete() {
            this.downstream.onComplete();
        }

        @Override
        public void onError(Throwable th) {
            this.downstream.onError(th);
        }

        @Override
        public void onSubscribe(DisposableResource disposableVar) {
            // Only the first valid upstream is accepted
            if (DisposableChecks.validate(this.upstream, disposableVar)) {
                // upstream is stored before the downstream sees this subscription, so a cancel
                // made inside the downstream's onSubscribe can still dispose it.
                this.upstream = disposableVar;
                this.downstream.onSubscribe(this);
            }
        }

        @Override
        public void onSuccess(Object obj) {
            // The single success value is handed to the deferred base, which delivers it to the
            // downstream.
            complete(obj);
        }
    }

    public SingleToStream(SingleValueSource singleVar) {
        this.source = singleVar;
    }

    @Override
    public SingleValueSource source() {
        return this.source;
    }

    @Override
    protected void subscribeActual(CompletionObserver completionObserver) {
        this.source.subscribe(new SingleToStreamSubscriber(completionObserver));
    }
}
