/*
 * Relays a source's signals unchanged to a CompletionObserver through a subscriber that also
 * passes requests and cancellation back upstream. On a terminal signal or cancel, the subscriber
 * replaces both its links with NoOpComponent values before making the final call. After that it
 * holds no reference to the old upstream or downstream.
 */
package app.core;

import io.reactivex.internal.subscriptions.SubscriptionHelper;

public final class ForwardingPublisher<T> extends AbstractFlowable<T>
{
    public ForwardingPublisher(final Observable3<T> source) {
        super(source);
    }
    
    @Override
    protected void subscribeActual(final CompletionObserver completionObserver) {
        this.source.subscribe(new ForwardingSubscriber<T>(completionObserver));
    }
    
    static final class ForwardingSubscriber<T> implements ConditionalSubscriber2<T>, DemandSubscription
    {
        CompletionObserver downstream;
        DemandSubscription upstream;
        
        ForwardingSubscriber(final CompletionObserver downstream) {
            this.downstream = downstream;
        }
        
        @Override
        public void cancel() {
            // The fields are read into locals and reset before the outgoing call. Any call back
            // into this subscriber during that call reaches the placeholders, not the old links.
            final DemandSubscription upstream = this.upstream;
            this.upstream = NoOpComponent.INSTANCE;
            this.downstream = NoOpComponent.asSubscriber();
            upstream.cancel();
        }
        
        @Override
        public void onComplete() {
            final CompletionObserver downstream = this.downstream;
            this.upstream = NoOpComponent.INSTANCE;
            this.downstream = NoOpComponent.asSubscriber();
            downstream.onComplete();
        }
        
        @Override
        public void onError(final Throwable t) {
            final CompletionObserver downstream = this.downstream;
            this.upstream = NoOpComponent.INSTANCE;
            this.downstream = NoOpComponent.asSubscriber();
            downstream.onError(t);
        }
        
        @Override
        public void onNext(final T t) {
            this.downstream.onNext(t);
        }
        
        @Override
        public void onSubscribe(final DemandSubscription upstream) {
            // validate lets an upstream through only when none is set yet. On success, this
            // subscriber itself is handed downstream as the subscription.
            if (SubscriptionHelper.validate(this.upstream, upstream)) {
                this.upstream = upstream;
                this.downstream.onSubscribe(this);
            }
        }
        
        @Override
        public void request(final long n) {
            this.upstream.request(n);
        }
    }
}
