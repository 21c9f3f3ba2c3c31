/*
 * Wraps a source with a mapper, prefetch count and error mode, and on subscription either takes a
 * scalar shortcut or subscribes the source through a ConcatMapSubscriber.
 */
package app.core;

public final class ConcatMapObservable extends Observable3 {
    final Source source;

    final ThrowingFunction mapper;

    final int prefetch;

    final HistorySyncMode errorMode;

    public ConcatMapObservable(Source source,
                               ThrowingFunction mapper,
                               int prefetch,
                               HistorySyncMode errorMode) {
        this.source = source;
        this.mapper = mapper;
        this.prefetch = prefetch;
        this.errorMode = errorMode;
    }

    @Override
    protected void subscribeActual(CompletionObserver s) {
        // A true result means the scalar path took over the observer, so the source is not
        // subscribed again.
        if (ScalarXMap.tryScalarXMapSubscribe(source, s, mapper)) {
            return;
        }
        source.subscribe(ConcatMapSubscriber.subscribe(s, mapper, prefetch, errorMode));
    }
}
