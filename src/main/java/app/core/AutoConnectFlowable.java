/*
 * Connects a shared source only when a set number of observers has subscribed. Each subscription
 * is forwarded to the source first, then counted in an atomic counter, and the arrival that
 * reaches the target triggers the connect.
 */
package app.core;

import java.util.concurrent.atomic.AtomicInteger;

public final class AutoConnectFlowable extends Observable3 {

    final CompletionSource source;

    final int numberOfSubscribers;

    final Consumer2 connection;

    /**
     * Counts subscriptions over the object's lifetime; it is never reset or decremented, so
     * unsubscribing does not lower it.
     */
    final AtomicInteger clients;

    public AutoConnectFlowable(CompletionSource source, int numberOfSubscribers,
                               Consumer2 connection) {
        this.source = source;
        this.numberOfSubscribers = numberOfSubscribers;
        this.connection = connection;
        this.clients = new AtomicInteger();
    }


    @Override
    public void subscribeActual(CompletionObserver observer) {
        // Subscribing before counting means the observer whose arrival triggers the connect is
        // already attached when the source connects. With numberOfSubscribers = 2, the second call
        // connects, and a third call sees 3 and does not connect again. A value of 0 or less is
        // never reached, because the first increment returns 1.
        source.subscribe(observer);
        // Connect the source once the expected number of subscribers has arrived.
        if (clients.incrementAndGet() == numberOfSubscribers) {
            source.connect(connection);
        }
    }

}
