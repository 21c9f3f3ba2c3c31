/*
 * Adapts a Source to Observable3 by forwarding each subscribing CompletionObserver directly to the
 * wrapped publisher.
 */
package app.core;

public final class PublisherWrapper extends Observable3 {

    final Source publisher;

    public PublisherWrapper(Source publisher) {
        this.publisher = publisher;
    }

    @Override
    protected void subscribeActual(CompletionObserver observer) {
        this.publisher.subscribe(observer);
    }
}
