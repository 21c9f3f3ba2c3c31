/*
 * Passes on only the items that satisfy an ItemFilter. subscribeActual wraps each downstream
 * subscriber in a FilterSubscriber that tests pushed items in onNext or, in the fused path, tests
 * items pulled through poll.
 */
package app.core;

import java.util.concurrent.ExecutionException;

public final class FilterObservable extends AbstractObservableOperator {

    final ItemFilter predicate;

    public FilterObservable(CompletableSource source, ItemFilter predicate) {
        super(source);
        this.predicate = predicate;
    }

    @Override
    public void subscribeActual(Subscriber observer) {
        source.subscribe(new FilterSubscriber(observer, predicate));
    }

    static final class FilterSubscriber extends BasicFuseableObserver {

        final ItemFilter filter;

        FilterSubscriber(Subscriber actual, ItemFilter filter) {
            super(actual);
            this.filter = filter;
        }

        @Override
        public void onNext(Object t) {
            // Mode 0 means items arrive through onNext and are filtered here; any other mode
            // filters in poll instead.
            if (sourceMode == 0) {
                boolean b;

                try {
                    b = filter.test(t);
                } catch (Throwable ex) {
                    // A throwing filter ends processing through fail and drops the item.
                    fail(ex);
                    return;
                }

                if (b) {
                    downstream.onNext(t);
                }
            } else {
                // In the fused mode the value is only a signal; the real items are fetched through
                // poll.
                downstream.onNext(null);
            }
        }

        @Override
        public Object poll() throws InterruptedException, ExecutionException {
            for (; ; ) {
                Object v = queue.poll();

                // Items that fail the filter are skipped and the loop polls again, while null ends
                // the loop and reports an empty queue.
                if (v == null || filter.test(v)) {
                    return v;
                }
            }
        }

        @Override
        public int requestFusion(int mode) {
            // Fusion negotiation is delegated to the base-class helper.
            return transitiveBoundaryFusion(mode);
        }
    }

}
