package app.core;

import java.util.Objects;

/**
 * Applies the mapper to each 'rail' of the source ParallelFlowable, using the given
 * prefetch amount and error mode.
 *
 * @param <T> the input value type
 * @param <R> the output value type
 */
public final class ParallelMapFlowable<T, R> extends ParallelFlowable<R> {

    final ParallelFlowable<T> source;

    final Function5<? super T, ? extends R> mapper;

    final int prefetch;

    final ErrorMode errorMode;

    public ParallelMapFlowable(ParallelFlowable<T> source, Function5<? super T, ? extends R> mapper,
                               int prefetch, ErrorMode errorMode) {
        this.source = source;
        // Only mapper and errorMode are null-checked. A null source fails later, in parallelism()
        // or subscribe().
        this.mapper = Objects.requireNonNull(mapper, "mapper");
        this.prefetch = prefetch;
        this.errorMode = Objects.requireNonNull(errorMode, "errorMode");
    }

    @Override
    public int parallelism() {
        // Mapping never changes the rail count, so this mirrors the source.
        return source.parallelism();
    }

    @Override
    public void subscribe(Subscriber2<? super R>[] subscribers) {
        // The plugin hook may return a different array, so everything below uses the returned one.
        subscribers = RxJavaPlugins.onSubscribe(this, subscribers);

        if (!validate(subscribers)) {
            return;
        }

        int n = subscribers.length;
        // One wrapping parent per rail. parents[i] forwards mapped values to subscribers[i].
        Subscriber2<? super T>[] parents = new Subscriber2[n];

        for (int i = 0; i < n; i++) {
            parents[i] = ParallelMapHelper.subscribe(subscribers[i], mapper, prefetch, errorMode);
        }

        source.subscribe(parents);
    }
}
