/*
 * Reduces a stream to its final item: each subscription requests every item from the source, keeps
 * only the latest one, and when the source completes passes that item downstream through complete,
 * or completes empty if no item arrived. An error clears the held item and is passed on.
 */
package app.core;

import io.reactivex.rxjava3.internal.subscriptions.SubscriptionHelper;

public final class LastValueFlowable extends FlowableOperator {
    public LastValueFlowable(Observable2 source) {
        super(source);
    }

    @Override
    protected void subscribeActual(CompletionObserver observer) {
        // Each subscriber gets its own LastValueSubscriber, so held values are never shared
        // between subscriptions.
        source.subscribe(new LastValueSubscriber(observer));
    }

    static final class LastValueSubscriber extends DeferredScalarSubscriber implements ReactiveSubscriber {

        private static final long serialVersionUID = -5467847744262967226L;

        DemandSubscription upstream;

        LastValueSubscriber(CompletionObserver downstream) {
            super(downstream);
        }

        @Override
        public void cancel() {
            super.cancel();
            upstream.cancel();
        }

        @Override
        public void onComplete() {
            // A null value means no item arrived, so downstream sees a plain completion. For
            // example, items 1, 2, 3 followed by completion deliver 3.
            Object obj = value;
            if (obj != null) {
                complete(obj);
            } else {
                downstream.onComplete();
            }
        }

        @Override
        public void onError(Throwable t) {
            // Clearing the value stops an error path from holding on to the last item.
            value = null;
            downstream.onError(t);
        }

        @Override
        public void onNext(Object t) {
            // Each item overwrites the one before, so only the most recent one is kept.
            value = t;
        }

        @Override
        public void onSubscribe(DemandSubscription s) {
            // Only the first valid subscription is accepted.
            if (SubscriptionHelper.validate(this.upstream, s)) {
                this.upstream = s;

                // Downstream receives this object as its handle before demand starts, so it can
                // cancel both stages.
                downstream.onSubscribe(this);

                // An unbounded request is needed because the last item is known only after every
                // item has been seen.
                s.request(Long.MAX_VALUE);
            }
        }
    }
}
