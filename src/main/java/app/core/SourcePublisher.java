/*
 * Adapts a Subscribable2 to ReactiveSource by handing each subscribing observer straight to the
 * wrapped source, unwrapped.
 */
package app.core;

public final class SourcePublisher extends ReactiveSource
{
    final Subscribable2 source;
    
    public SourcePublisher(final Subscribable2 source) {
        this.source = source;
    }
    
    @Override
    protected void subscribeActual(final SourceObserver observer) {
        this.source.subscribe(observer);
    }
}
