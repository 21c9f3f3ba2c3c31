/*
 * Subscribes each incoming observer straight to a shared l92 source, and connects that source with
 * the given xc2 once the configured number of observers has arrived.
 */
package a;

import java.util.concurrent.atomic.AtomicInteger;

public final class jja extends yia {
    final l92 source;
    final int numberOfObservers;
    final xc2 connection;
    final AtomicInteger clients;

    public jja(l92 source, int numberOfObservers, xc2 connection) {
        this.source = source;
        this.numberOfObservers = numberOfObservers;
        this.connection = connection;
        this.clients = new AtomicInteger();
    }

    @Override
    public void subscribeActual(kva so) {
        this.source.subscribe(so);
        // The test is exact equality, so only the Nth subscriber triggers connect and later
        // subscribers never reconnect; subscribing first means that observer is attached before
        // connect.
        if (this.clients.incrementAndGet() == this.numberOfObservers) {
            this.source.connect(this.connection);
        }
    }
}
