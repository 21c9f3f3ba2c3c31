/*
 * Adds a mapping stage to each rail of another parallel source. It reports the source's rail count
 * and, on subscribe, wraps every subscriber with the mapper and prefetch before it subscribes the
 * source.
 */
package app.core;

public final class MappingParallelFlowable extends ParallelSource {

	final ParallelSource source;

	final Function5 mapper;

	final int prefetch;

	public MappingParallelFlowable(ParallelSource source,
	Function5 mapper, int prefetch) {
		this.source = source;
		this.mapper = mapper;
		this.prefetch = prefetch;
	}

	@Override
	public int parallelism() {
		return source.parallelism();
	}

	@Override
	public void subscribe(CompletionObserver[] subscribers) {
		// When validation fails, nothing is wrapped and the source is never subscribed.
		if (!validate(subscribers)) {
			return;
		}

		int n = subscribers.length;
		CompletionObserver[] parents = new CompletionObserver[n];

		// wrap each subscriber so that the mapper is applied before it
		for (int i = 0; i < n; i++) {
			parents[i] = MappingSubscribers.subscribe(subscribers[i], mapper, prefetch);
		}

		source.subscribe(parents);
	}

}
