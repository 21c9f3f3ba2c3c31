/*
 * Subscribes to the wrapped Single, passing each observer inside a NotificationSingleObserver
 * wrapper.
 */
package app.core;

public final class SourceObservable extends Single {
    final Single source;

    public SourceObservable(Single source) {
        this.source = source;
    }

    @Override
    protected void subscribeActual(SingleCallback2 observer) {
        source.subscribe(new NotificationSingleObserver(observer));
    }
}
