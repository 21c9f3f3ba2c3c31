/*
 * Turns a demand-driven Source into an Observable5. Each subscriber is wrapped in a
 * ForwardingObserver that requests an unbounded number of items and passes every item, error and
 * completion straight downstream. The same wrapper is handed downstream as its Disposable, and
 * disposing it cancels the upstream subscription.
 */
package app.core;

import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.internal.subscriptions.SubscriptionHelper;

public final class SourceObservable4 extends Observable5 {

    final Source source;

    public SourceObservable4(Source source) {
        this.source = source;
    }

    @Override
    protected void subscribeActual(StreamObserver observer) {
        // Each subscription to this observable subscribes to the source once more, with a fresh
        // wrapper.
        source.subscribe(new ForwardingObserver(observer));
    }

    /**
     * Acts both as the subscriber to the source and as the Disposable given to the downstream
     * observer.
     */
    static final class ForwardingObserver implements ReactiveSubscriber, Disposable {

        final StreamObserver downstream;

        DemandSubscription upstream;

        ForwardingObserver(StreamObserver downstream) {
            this.downstream = downstream;
        }

        @Override
        public void dispose() {
            upstream.cancel();
            // The CANCELLED marker stored here is what isDisposed compares against.
            upstream = SubscriptionHelper.CANCELLED;
        }

        @Override
        public boolean isDisposed() {
            return upstream == SubscriptionHelper.CANCELLED;
        }

        @Override
        public void onSubscribe(DemandSubscription subscription) {
            // validate accepts the subscription only when none is stored yet, so a repeated
            // onSubscribe is refused.
            if (SubscriptionHelper.validate(this.upstream, subscription)) {
                this.upstream = subscription;

                // Downstream receives the disposable before any item is requested, so it can
                // cancel early.
                downstream.onSubscribe(this);

                // Long.MAX_VALUE asks for unbounded items, since the observer side has no way to
                // signal demand.
                subscription.request(Long.MAX_VALUE);
            }
        }

        @Override
        public void onNext(Object value) {
            downstream.onNext(value);
        }

        @Override
        public void onError(Throwable e) {
            downstream.onError(e);
        }

        @Override
        public void onComplete() {
            downstream.onComplete();
        }
    }
}
