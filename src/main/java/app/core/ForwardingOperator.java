/*
 * Wraps a source publisher so that each subscriber gets the source's signals through a
 * pass-through relay. Subscribing wraps the downstream in a ForwardingSubscriber. That subscriber
 * stores the upstream subscription and hands itself to the downstream as its subscription. It then
 * passes onNext, onError and onComplete down, and request and cancel up, unchanged.
 */
package app.core;

import io.reactivex.internal.subscriptions.SubscriptionHelper;
import org.reactivestreams.Subscription;

public final class ForwardingOperator<T> extends AbstractFlowable<T> {

    public ForwardingOperator(Publisher<T> source) {
        super(source);
    }

    @Override
    protected void subscribeActual(Subscriber2<? super T> s) {
        source.subscribe(new ForwardingSubscriber<>(s));
    }

    static final class ForwardingSubscriber<T> implements ConditionalSubscriber2<T>, Subscription {
        final Subscriber2<? super T> downstream;

        Subscription upstream;

        ForwardingSubscriber(Subscriber2<? super T> downstream) {
            this.downstream = downstream;
        }

        @Override
        public void onSubscribe(Subscription s) {
            // validate returns false for a null subscription, or when upstream is already set (it
            // then cancels the new one), so the downstream receives onSubscribe at most once.
            if (SubscriptionHelper.validate(upstream, s)) {
                upstream = s;
                downstream.onSubscribe(this);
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
        public void request(long n) {
            // upstream is assigned before the downstream sees this object in onSubscribe, so
            // request and cancel from the downstream always find it set.
            upstream.request(n);
        }

        @Override
        public void cancel() {
            upstream.cancel();
        }
    }
}
