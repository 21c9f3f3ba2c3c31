/*
 * Reduces the items of a source into one result, starting from a seed that is obtained separately
 * for each subscription.
 */
package app.core;

import java.util.Objects;

public final class SeededReduceFlowable<T, R> extends Single<R> {

    final Source<T> source;

    final ThrowingSupplier<R> seedSupplier;

    final BiFunction3<R, ? super T, R> reducer;

    public SeededReduceFlowable( Source<T> source, ThrowingSupplier<R> seedSupplier,
                                 BiFunction3<R, ? super T, R> reducer ) {
        this.source = source;
        this.seedSupplier = seedSupplier;
        this.reducer = reducer;
    }

    @Override
    protected void subscribeActual( SingleCallback2<? super R> observer ) {
        // A new seed per subscriber keeps subscribers from sharing a mutable accumulator.
        R seed;
        try {
            // A null seed becomes a NullPointerException with this message and follows the same
            // error path as a throwing supplier.
            seed = Objects.requireNonNull(seedSupplier.get(),
                    "The seedSupplier returned a null value");
        } catch (Throwable ex) {
            Exceptions.throwIfFatal(ex);
            // On failure the observer gets the error and the source is never subscribed.
            EmptyDisposable2.error(ex, observer);
            return;
        }
        source.subscribe( new ReduceFlowable.ReduceSeedSubscriber<>(observer, reducer, seed));
    }
}
