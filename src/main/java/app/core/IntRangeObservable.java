/*
 * Emits count consecutive integers starting at start, then completes. Each subscriber gets its own
 * subscription that holds the next index. The subscription goes downstream before anything is
 * emitted, so the observer can dispose it or ask for synchronous fusion first. Without fusion, run
 * pushes every value in a loop. With fusion, run does nothing and the consumer pulls values
 * through poll until it returns null.
 */
package app.core;

public final class IntRangeObservable extends Observable5<Integer> {
    private final long end;
    private final int start;
    public IntRangeObservable(int start, int count) {
        this.start = start;
        // The end is computed as a long so that start plus count cannot overflow int; for example,
        // start 5 and count 3 give end 8, emitting 5, 6 and 7.
        this.end = start + (long) count;
    }

    @Override
    protected void subscribeActual(StreamObserver<? super Integer> observer) {
        IntRangeObservable.RangeSubscription rs = new IntRangeObservable.RangeSubscription(observer, this.start, this.end);
        observer.onSubscribe(rs);
        rs.run();
    }

    // State: 0 while active, 1 once disposed or finished.
    static final class RangeSubscription extends IntQueueDisposable {
        private static final long serialVersionUID = 396518478098735504L;
        final StreamObserver downstream;
        final long end;

        long index;
        boolean fused;

        RangeSubscription(StreamObserver downstream, long index, long end) {
            this.downstream = downstream;
            this.index = index;
            this.end = end;
        }

        // Only synchronous fusion (mode 1) is supported.
        @Override
        public int requestFusion(int mode) {
            if ((mode & 1) != 0) {
                fused = true;
                return 1;
            }
            return 0;
        }

        @Override
        public void dispose() {
            set(1);
        }

        @Override
        public boolean isDisposed() {
            return get() != 0;
        }

        @Override
        public Integer poll() {
            long i = index;
            if (i != end) {
                index = i + 1;
                return (int) i;
            }
            // Exhausting the range marks the subscription finished, so isDisposed then reports
            // true.
            lazySet(1);
            return null;
        }

        @Override
        public boolean isEmpty() {
            return index == end;
        }

        @Override
        public void clear() {
            index = end;
            lazySet(1);
        }

        void run() {
            if (fused) {
                return;
            }

            StreamObserver<? super Integer> downstream = this.downstream;
            long end = this.end;

            // Checking the state on every step lets a dispose made inside onNext stop the loop.
            for (long i = index; i != end && get() == 0; i++) {
                downstream.onNext((int) i);
            }
            // Completion is signalled only if nothing disposed the subscription during emission.
            if (get() == 0) {
                lazySet(1);
                downstream.onComplete();
            }
        }
    }
}
