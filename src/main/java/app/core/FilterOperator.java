/*
 * Passes on only the items that satisfy a predicate. It filters in push mode through onNext and in
 * fused pull mode through poll.
 */
package app.core;

import java.util.concurrent.ExecutionException;

public final class FilterOperator<T> extends SourcedBase<T, T> {
    final Predicate2<? super T> predicate;

    public FilterOperator(EventSource<T> source, Predicate2<? super T> predicate) {
        super(source);
        this.predicate = predicate;
    }

    @Override
    public void subscribeActual(Acceptor<? super T> t) {
        source.subscribe(new FilterSubscriber<T>(t, predicate));
    }

    static final class FilterSubscriber<T> extends FuseableSubscriber<T, T> {

        final Predicate2<? super T> filter;

        FilterSubscriber(Acceptor<? super T> actual, Predicate2<? super T> filter) {
            super(actual);
            this.filter = filter;
        }

        @Override
        public void onNext(T t) {
            // A sourceMode of 0 means no fusion, so each item is tested here. A predicate
            // exception goes to fail and the item is dropped.
            if (sourceMode == 0) {
                boolean b;

                try {
                    b = filter.test(t);
                } catch (Throwable e) {
                    fail(e);
                    return;
                }

                if (b) {
                    downstream.onNext(t);
                }
            } else {
                // In fused mode the null only signals downstream to drain through poll, where the
                // filtering happens.
                downstream.onNext(null);
            }
        }

        @Override
        public T poll() throws InterruptedException, ExecutionException {
            // Rejected items are skipped in a loop. For a queue of 1, 2, 3 and an even test, the
            // first call returns 2. An empty queue returns null, and predicate exceptions
            // propagate to the caller.
            for (;;) {
                T v = queue.poll();
                if (v == null || filter.test(v)) {
                    return v;
                }
            }
        }

        @Override
        public int requestFusion(int mode) {
            return transitiveBoundaryFusion(mode);
        }
    }
}
