/*
 * Parallel stage that wraps each downstream rail subscriber through MapSubscriberFactory, using
 * the mapper, prefetch and error mode, and then subscribes the wrapped array to the upstream
 * source. The rail count is taken unchanged from the source.
 */
package app.core;

public final class ParallelMapFlowable2 extends ParallelFlowable {

    final ThrowingFunction mapper;

    /**
     * The prefetch amount passed to each rail's subscriber.
     */
    final int prefetch;

    /** The error handling mode. */
    final ErrorMode errorMode;

    public ParallelMapFlowable2(ParallelFlowable source,
    		ThrowingFunction mapper,
            int prefetch,
            ErrorMode errorMode) {
        this.source = source;
        // mapper and errorMode are null-checked with a named message, while prefetch is stored as
        // given.
        this.mapper = ObjectHelper.requireNonNull(mapper, "mapper");
        this.prefetch = prefetch;
        this.errorMode = ObjectHelper.requireNonNull(errorMode, "errorMode");
    }

    @Override
    public int parallelism() {
        return source.parallelism();
    }

    @Override
    public void subscribe(RailSubscriber[] subscribers) {
        // If validate rejects the array, nothing is subscribed upstream.
        if (!validate(subscribers)) {
            return;
        }

        int n = subscribers.length;
        // parents[i] wraps subscribers[i], so source rail i feeds downstream rail i. For example,
        // 4 subscribers give 4 wrappers, in the same order.
        RailSubscriber[] parents = new RailSubscriber[n];

        for (int i = 0; i < n; i++) {
            parents[i] = MapSubscriberFactory.subscribe(subscribers[i], mapper, prefetch, errorMode);
        }

        source.subscribe(parents);
    }

	final ParallelFlowable source;
}
