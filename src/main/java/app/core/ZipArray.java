/*
 * Combines the results of all sources with the zipper, subscribing to each source in iteration
 * order. The sources are first copied into a growing array. A null source or a failure during
 * iteration is reported as an error, and no sources at all means immediate completion. A single
 * source skips the coordinator. With two or more sources, a ZipSingles coordinator gets one inner
 * observer per source and combines their values.
 */
package app.core;

import java.util.Arrays;
import java.util.Objects;
import java.util.concurrent.ExecutionException;

public final class ZipArray extends AbstractObservable {

    final Iterable<? extends Subscribable3> sources;

    final Function5 zipper;

    public ZipArray(Iterable<? extends Subscribable3> sources,
                    Function5 zipper) {
        this.sources = sources;
        this.zipper = zipper;
    }

    @Override
    protected void subscribeActual(SingleObserver observer) {
        Subscribable3[] sourceArray = new Subscribable3[8];
        int index = 0;
        try {
            for (Subscribable3 source : sources) {
                if (source == null) {
                    EmptyDisposable2.error(new NullPointerException("One of the sources is null"), observer);
                    return;
                }

                if (index == sourceArray.length) {
                    // Grows by a quarter when full: 8 slots become 10, then 12, then 15.
                    sourceArray = Arrays.copyOf(sourceArray, index + (index >> 2));
                }
                sourceArray[index++] = source;
            }
        } catch (Throwable ex) {
            // Fatal errors are rethrown; any other error goes to the observer.
            Exceptions.throwIfFatal(ex);
            EmptyDisposable2.error(ex, observer);
            return;
        }

        if (index == 0) {
            EmptyDisposable2.complete(observer);
            return;
        } else if (index == 1) {
            sourceArray[0].subscribe(new SingleMap3.MapObserver(observer, new ZipSingleMapper()));
            return;
        }

        ZipSingles.ZipCoordinator parent = new ZipSingles.ZipCoordinator(observer, index, zipper);

        observer.onSubscribe(parent);

        for (int i = 0; i < index; i++) {

            if (parent.isDisposed()) {
                return;
            }

            sourceArray[i].subscribe(parent.observers[i]);
        }
    }

    // With a single source, its value is handed to the zipper as a one-element array.
    final class ZipSingleMapper implements Function5 {
        @Override
        public Object apply(Object t) throws InterruptedException, ExecutionException {
            return Objects.requireNonNull(zipper.apply(new Object[]{ t }), "The zipper returned a null value");
        }
    }
}
