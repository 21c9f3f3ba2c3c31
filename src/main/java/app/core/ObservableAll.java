/*
 * Checks whether every item from a source publisher passes a predicate and sends a single boolean
 * downstream. subscribeActual wraps each downstream subscriber in an AllSubscriber. That
 * subscriber asks upstream for unbounded items and tests each one. At the first failing item it
 * cancels upstream and hands false to the inherited complete, while a normal upstream completion
 * hands true. The done flag is shared by all four signal methods and turns later signals into
 * no-ops once a result or error has gone out.
 */
package app.core;

import io.reactivex.exceptions.Exceptions;
import io.reactivex.internal.subscriptions.SubscriptionHelper;

public final class ObservableAll extends AbstractFlowable
{
    final ItemFilter predicate;
    
    public ObservableAll(final Publisher publisher, final ItemFilter predicate) {
        super(publisher);
        this.predicate = predicate;
    }
    
    @Override
    protected void subscribeActual(final Subscriber2 subscriber2) {
        this.source.subscribe(new AllSubscriber(subscriber2, this.predicate));
    }
    
    static final class AllSubscriber extends BaseSubscriber2 implements ConditionalSubscriber2
    {
        private static final long serialVersionUID = -3521127104134758517L;
        /**
         * Set once a result or error has gone downstream; later onNext and onComplete calls return
         * at once, and a later error goes to RxJavaPlugins2.onError instead.
         */
        boolean done;
        final ItemFilter predicate;
        DemandSubscription upstream;
        
        AllSubscriber(final Subscriber2 subscriber2, final ItemFilter predicate) {
            super(subscriber2);
            this.predicate = predicate;
        }
        
        @Override
        public void cancel() {
            super.cancel();
            this.upstream.cancel();
        }
        
        @Override
        public void onComplete() {
            if (this.done) {
                return;
            }
            this.done = true;
            this.complete(true);
        }
        
        @Override
        public void onError(final Throwable t) {
            if (this.done) {
                RxJavaPlugins2.onError(t);
                return;
            }
            this.done = true;
            this.downstream.onError(t);
        }
        
        @Override
        public void onNext(final Object o) {
            if (this.done) {
                return;
            }
            final boolean test;
            try {
                test = this.predicate.test(o);
            }
            catch (Throwable t) {
                // Fatal throwables are rethrown here; otherwise upstream is cancelled before the
                // error is forwarded, so no further items reach the predicate.
                Exceptions.throwIfFatal(t);
                this.upstream.cancel();
                this.onError(t);
                return;
            }
            // A true result does nothing. For example, items 2, 4 and 5 with an even test produce
            // false at 5, and upstream is cancelled there.
            if (!test) {
                this.done = true;
                this.upstream.cancel();
                this.complete(false);
            }
        }
        
        @Override
        public void onSubscribe(final DemandSubscription upstream) {
            if (SubscriptionHelper.validate(this.upstream, upstream)) {
                this.upstream = upstream;
                this.downstream.onSubscribe(this);
                upstream.request(Long.MAX_VALUE);
            }
        }
    }
}
