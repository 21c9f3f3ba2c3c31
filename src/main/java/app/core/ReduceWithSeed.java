package app.core;

import java.util.concurrent.Callable;
import io.reactivex.exceptions.Exceptions;

public final class ReduceWithSeed extends Single2 {

    final ReduceSource source;

    final Callable<Object> seedSupplier;

    final Reducer reducer;

    /**
     * Creates an instance with the given
     * source, seed supplier and reducer function.
     *
     * @param source the source to reduce
     * @param seedSupplier the seed supplier
     * @param reducer the reducer function
     */
    public ReduceWithSeed(ReduceSource source, Callable<Object> seedSupplier, Reducer reducer) {
        this.source = source;
        this.seedSupplier = seedSupplier;
        this.reducer = reducer;
    }

    @Override
    protected void subscribeActual(SingleObserverCallback observer) {
        Object seed;
        try {
            // The seed is made per subscription, so each subscriber gets its own accumulator. A
            // null or thrown seed ends with onError, and the source is never subscribed.
            seed = ObjectHelper.requireNonNull(seedSupplier.call(), "The seedSupplier returned a null value");
        } catch (Throwable e1) {
            // Fatal errors are rethrown, not delivered.
            Exceptions.throwIfFatal(e1);
            EmptyDisposable3.error(e1, observer);
            return;
        }
        source.subscribe(new ReduceSeed.SeedObserver(observer, reducer, seed));
    }
}
