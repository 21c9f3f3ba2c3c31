/*
 * Emits true as soon as any upstream item passes the predicate, or false if the source completes
 * with no match. AnyOperator wraps a source and, for each subscription, attaches an AnySubscriber
 * that requests unbounded items and tests each one. It cancels upstream on a match or when the
 * predicate throws. The done flag makes the first terminal outcome win: later items and completion
 * are ignored, and later errors go to RxJavaPlugins.
 */
package app.core;

import io.reactivex.rxjava3.internal.subscriptions.SubscriptionHelper;

public final class AnyOperator extends SourceWrapper
{
    final Predicate predicate;

    public AnyOperator(Observable2 observable, Predicate predicate)
    {
        super(observable);
        this.predicate = predicate;
    }

    @Override
    protected void subscribeActual(CompletionObserver subscriber)
    {
        source.subscribe(new AnySubscriber(subscriber, predicate));
    }

    static final class AnySubscriber extends DeferredScalarSubscriber implements ReactiveSubscriber
    {
        private static final long serialVersionUID = -2311252482644620661L;
        final Predicate predicate;
        /**
         * Set by the first match, completion or error; after that onNext and onComplete do
         * nothing.
         */
        boolean done;
        DemandSubscription upstream;

        AnySubscriber(CompletionObserver downstream, Predicate predicate)
        {
            super(downstream);
            this.predicate = predicate;
        }

        @Override
        public void cancel()
        {
            // Tears down both the pending deferred result and the upstream subscription.
            super.cancel();
            upstream.cancel();
        }

        @Override
        public void onComplete()
        {
            if (!done)
            {
                done = true;
                complete(Boolean.FALSE);
            }
        }

        @Override
        public void onError(Throwable t)
        {
            if (done)
            {
                RxJavaPlugins.onError(t);
            }
            else
            {
                done = true;
                downstream.onError(t);
            }
        }

        @Override
        public void onNext(Object obj)
        {
            if (!done)
            {
                boolean flag;
                try
                {
                    flag = predicate.test(obj);
                }

                catch (Throwable t1)
                {
                    // Fatal errors are rethrown; other errors cancel upstream before being
                    // reported, so the source stops sending items.
                    Exceptions.throwIfFatal(t1);
                    upstream.cancel();
                    onError(t1);
                    return;
                }
                // A false result keeps waiting for more items, while a single true ends the search
                // early.
                if (flag)
                {
                    done = true;
                    upstream.cancel();
                    complete(Boolean.TRUE);
                }
            }
        }

        @Override
        public void onSubscribe(DemandSubscription subscription)
        {
            // validate rejects a null subscription or a second one while upstream is already set,
            // keeping the first.
            if (SubscriptionHelper.validate(upstream, subscription))
            {
                upstream = subscription;
                downstream.onSubscribe(this);
                // Long.MAX_VALUE means unbounded demand, since every item may need testing
                // whatever the downstream requests.
                subscription.request(0x7fffffffffffffffL);
            }
        }
    }
}
