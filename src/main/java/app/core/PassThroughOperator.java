/*
 * Operator that forwards a source unchanged: each subscription wraps the downstream in a
 * PassThroughSubscriber, which relays onNext, onError and onComplete downstream and passes request
 * and cancel upstream. The subscriber hands itself downstream as the subscription, so demand flows
 * back through it.
 */
package app.core;

import io.reactivex.rxjava3.internal.subscriptions.SubscriptionHelper;

public final class PassThroughOperator extends SourceWrapper {
    
    public PassThroughOperator(FlowSource source) {
        super(source);
    }
    
    @Override
    protected void subscribeActual(CompletionObserver downstream) {
        source.subscribe(new PassThroughSubscriber(downstream));
    }
    
    static final class PassThroughSubscriber
            implements ReactiveSubscriber, DemandSubscription {
        
        final CompletionObserver downstream;
        DemandSubscription upstream;
        
        PassThroughSubscriber(CompletionObserver downstream) {
            this.downstream = downstream;
        }
        
        @Override
        public void onSubscribe(DemandSubscription s) {
            // Only a subscription accepted by SubscriptionHelper.validate is stored and announced
            // downstream.
            if (SubscriptionHelper.validate(this.upstream, s)) {
                this.upstream = s;
                downstream.onSubscribe(this);
            }
        }
        
        @Override
        public void onNext(Object t) {
            downstream.onNext(t);
        }
        
        @Override
        public void onError(Throwable t) {
            downstream.onError(t);
        }
        
        @Override
        public void onComplete() {
            downstream.onComplete();
        }

        @Override
        public void request(long n) {
            // Valid only after onSubscribe has stored upstream; before that, upstream is null.
            upstream.request(n);
        }

        @Override
        public void cancel() {
            upstream.cancel();
        }
    }
}
