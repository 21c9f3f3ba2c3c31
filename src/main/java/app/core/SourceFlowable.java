/*
 * Adapts a PublishSource to an ItemObserver by forwarding onNext, onError and onComplete
 * unchanged. The subscriber requests everything upfront and acts as the downstream's disposable
 * handle.
 */
package app.core;

import io.reactivex.internal.subscriptions.SubscriptionHelper;

public final class SourceFlowable<T> extends AbstractKeyedBase<T> {

    final PublishSource<T> source;

    public SourceFlowable(PublishSource<T> source) {
        this.source = source;
    }

    @Override
    protected void subscribeActual(ItemObserver t) {
        source.subscribe(new ForwardingSubscriber(t));
    }

    static final class ForwardingSubscriber<T> implements ConditionalSubscriber2<T>, DisposableResource {
        final ItemObserver downstream;

        UpstreamSubscription upstream;

        ForwardingSubscriber(ItemObserver downstream) {
            this.downstream = downstream;
        }

        @Override
        public void onSubscribe(UpstreamSubscription s) {
            // SubscriptionHelper.validate rejects a null or second subscription, so upstream is
            // only set once.
            if (SubscriptionHelper.validate(this.upstream, s)) {
                this.upstream = s;
                // Downstream receives the disposable before the request, so it can dispose before
                // any item arrives.
                downstream.onSubscribe(this);
                // Long.MAX_VALUE means unbounded demand, so no further requests are made.
                s.request(Long.MAX_VALUE);
            }
        }

        @Override
        public void onNext(T t) {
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
        public void dispose() {
            upstream.cancel();
            // The CANCELLED sentinel is what isDisposed compares against.
            upstream = SubscriptionHelper.CANCELLED;
        }

        @Override
        public boolean isDisposed() {
            return upstream == SubscriptionHelper.CANCELLED;
        }
    }
}
