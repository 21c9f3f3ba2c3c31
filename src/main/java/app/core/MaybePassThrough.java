/*
 * Wraps a source and subscribes each observer directly to it, with nothing in between.
 */
package app.core;

public final class MaybePassThrough<T> extends MaybeWithUpstream<T, T> {

    public MaybePassThrough(Subscribable4<T> source) {
        super(source);
    }

    @Override
    protected void subscribeActual(SingleCallback<? super T> observer) {
        source.subscribe(observer);
    }
}
