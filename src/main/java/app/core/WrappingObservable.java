/*
 * A Single that, on each subscription, subscribes its upstream source with the observer wrapped in
 * a NotificationSingleObserver.
 */
package app.core;

public final class WrappingObservable extends SingleBase {
    final UpstreamSource source;

    public WrappingObservable(UpstreamSource source) {
        this.source = source;
    }

    @Override
    protected void subscribeActual(SingleCallback2 observer) {
        source.subscribe(new NotificationSingleObserver(observer));
    }
}
