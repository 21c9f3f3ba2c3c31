/*
 * Reduces an upstream sequence to at most one result. On subscription, a SingleElementSubscriber
 * requests every element and keeps the first one. A second element cancels upstream and reports an
 * error. On completion, it delivers the kept element through onSuccess, or calls onComplete when
 * nothing arrived. fuseToFlowable instead wraps the same source in y55 through the assembly hook.
 */
package app.core;

import app.core.y55;
import io.reactivex.disposables.Disposable;
import io.reactivex.internal.subscriptions.SubscriptionHelper;

public final class SingleElementFlowable extends SingleBase implements FlowableFusable {
    final Observable3 source;

    public SingleElementFlowable(Observable3 observable3) {
        this.source = observable3;
    }

    @Override
    protected void subscribeActual(SingleCallback singleCallback) {
        this.source.subscribe(new SingleElementSubscriber(singleCallback));
    }

    @Override
    public Observable3 fuseToFlowable() {
        Observable3 observable3 = this.source;
        return RxJavaPlugins2.onAssembly(new y55(observable3, null, false));
    }

    /** Emits the single upstream element, completes when empty, and fails when more than one arrives. */
    static final class SingleElementSubscriber implements ConditionalSubscriber2, Disposable {
        /**
         * Set by the first terminal event; once set, further elements are ignored and further
         * errors go to the global error hook.
         */
        boolean done;
        DemandSubscription upstream;
        /**
         * The first element seen, held until completion.
         */
        Object value;
        final SingleCallback downstream;

        SingleElementSubscriber(SingleCallback singleCallback) {
            this.downstream = singleCallback;
        }

        @Override
        public void dispose() {
            // Cancelling and then marking the upstream as cancelled makes isDisposed report true
            // afterwards.
            this.upstream.cancel();
            this.upstream = SubscriptionHelper.CANCELLED;
        }

        @Override
        public boolean isDisposed() {
            return this.upstream == SubscriptionHelper.CANCELLED;
        }

        @Override
        public void onSubscribe(DemandSubscription demandSubscription) {
            if (SubscriptionHelper.validate(this.upstream, demandSubscription)) {
                this.upstream = demandSubscription;
                this.downstream.onSubscribe(this);
                // Unbounded demand is needed because a second element can only be detected if
                // upstream is allowed to send it.
                demandSubscription.request(Long.MAX_VALUE);
            }
        }

        @Override
        public void onNext(Object obj) {
            if (this.done) {
                return;
            }
            // For upstream A then B, A is stored, and B cancels upstream and fails downstream; the
            // terminal events that follow are then dropped.
            if (this.value != null) {
                this.done = true;
                this.upstream.cancel();
                this.upstream = SubscriptionHelper.CANCELLED;
                this.downstream.onError(new IllegalArgumentException("Sequence contains more than one element!"));
                return;
            }
            this.value = obj;
        }

        @Override
        public void onError(Throwable th) {
            if (this.done) {
                RxJavaPlugins2.onError(th);
                return;
            }
            this.done = true;
            this.upstream = SubscriptionHelper.CANCELLED;
            this.downstream.onError(th);
        }

        @Override
        public void onComplete() {
            if (this.done) {
                return;
            }
            this.done = true;
            this.upstream = SubscriptionHelper.CANCELLED;
            Object obj = this.value;
            // The value is cleared before delivery so this subscriber no longer holds the element.
            this.value = null;
            // An empty upstream completes without a value, and one element ends in onSuccess with
            // that element.
            if (obj == null) {
                this.downstream.onComplete();
            } else {
                this.downstream.onSuccess(obj);
            }
        }
    }
}
