/*
 * On each subscribe, wraps the subscriber in a MapSubscriber and subscribes that wrapper to the
 * source publisher.
 */
package app.core;

public final class ForwardingFlowable<T> extends AbstractFlowable<T> {

    public ForwardingFlowable(Publisher<T> source) {
        super(source);
    }

    @Override
    protected void subscribeActual(Subscriber2<? super T> s) {
        source.subscribe(new MapSubscriber(s));
    }

}
