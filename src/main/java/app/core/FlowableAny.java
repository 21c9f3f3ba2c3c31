/*
 * Emits one Boolean that tells whether any upstream item passes the predicate. The first match
 * emits TRUE and cancels the upstream; completing with no match emits FALSE. A predicate that
 * throws cancels the upstream and its error goes downstream.
 */
package app.core;

import io.reactivex.exceptions.Exceptions;
import io.reactivex.internal.subscriptions.SubscriptionHelper;

public final class FlowableAny extends AbstractSourceWrapper {
    final ItemFilter predicate;

    public FlowableAny(Observable3 source, ItemFilter predicate) {
        super(source);
        this.predicate = predicate;
    }

    @Override
    protected void subscribeActual(DownstreamSubscriber t) {
        this.source.subscribe(new AnySubscriber(t, this.predicate));
    }

    static final class AnySubscriber extends BaseSubscriber2 implements ConditionalSubscriber2 {
        private static final long serialVersionUID = -2311252482644620661L;
        /**
         * Set once a result or error has gone downstream; later items are then ignored, and later
         * errors go to RxJavaPlugins2.
         */
        boolean done;
        final ItemFilter predicate;
        DemandSubscription upstream;

        AnySubscriber(DownstreamSubscriber downstream, ItemFilter predicate) {
            super(downstream);
            this.predicate = predicate;
        }

        @Override
        public void cancel() {
            // Cancels this subscriber's own state first, then the upstream, so no more items reach
            // the predicate.
            super.cancel();
            this.upstream.cancel();
        }

        @Override
        public void onSubscribe(DemandSubscription upstream) {
            if (SubscriptionHelper.validate(this.upstream, upstream)) {
                this.upstream = upstream;
                this.downstream.onSubscribe(this);
                // Every item may need testing, so demand on the upstream is unbounded.
                upstream.request(Long.MAX_VALUE);
            }
        }

        @Override
        public void onNext(Object t) {
            if (!this.done) {
                boolean e;
                try {
                    e = this.predicate.test(t);
                } catch (Throwable ex) {
                    Exceptions.throwIfFatal(ex);
                    this.upstream.cancel();
                    onError(ex);
                    return;
                }
                if (e) {
                    // Marked done before cancelling, so any signal the upstream sends during
                    // cancel is dropped.
                    this.done = true;
                    this.upstream.cancel();
                    complete(Boolean.TRUE);
                }
            }
        }

        @Override
        public void onError(Throwable t) {
            if (this.done) {
                RxJavaPlugins2.onError(t);
                return;
            }
            this.done = true;
            this.downstream.onError(t);
        }

        @Override
        public void onComplete() {
            if (!this.done) {
                this.done = true;
                complete(Boolean.FALSE);
            }
        }
    }
}
