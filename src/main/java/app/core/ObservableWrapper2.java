/*
 * Observable that subscribes each incoming observer directly to the wrapped source, adding no
 * behavior of its own.
 */
package app.core;

public final class ObservableWrapper2 extends Observable5 {
    final qsa source;

    public ObservableWrapper2(qsa source) {
        this.source = source;
    }

    @Override
    protected void subscribeActual(StreamObserver observer) {
        this.source.subscribe(observer);
    }
}
