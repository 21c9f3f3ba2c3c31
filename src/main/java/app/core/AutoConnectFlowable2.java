/*
 * Delays connecting a connectable source until a set number of subscribers have subscribed, then
 * connects it with the stored connection callback.
 */
package app.core;

import java.util.concurrent.atomic.AtomicInteger;

public final class AutoConnectFlowable2 extends Observable4 {
    final Consumer2 connection;
    /**
     * Counts subscriptions safely across threads; the == test means only the subscriber that makes
     * the count exactly numberOfObservers connects, e.g. with 2 the second connects and a third
     * does not.
     */
    final AtomicInteger clients = new AtomicInteger();
    final int numberOfObservers;
    final ConnectableSource source;

    public AutoConnectFlowable2(ConnectableSource source, int numberOfObservers, Consumer2 connection) {
        this.source = source;
        this.numberOfObservers = numberOfObservers;
        this.connection = connection;
    }

    @Override
    public void subscribeActual(Subscriber subscriber) {
        // The subscriber is attached before the connect check, so the one that triggers connect is
        // already subscribed.
        this.source.subscribe(subscriber);
        // Connect once the expected number of observers has subscribed
        if (this.clients.incrementAndGet() == this.numberOfObservers) {
            this.source.connect(this.connection);
        }
    }
}
