/*
 * Counts every item the source emits and delivers the total as a single Long when the source
 * completes. An empty source yields 0, and an error is passed on without a count.
 */
package app.core;

/**
 * Counts the items emitted by the source and emits the total when the source completes.
 *
 * @param <T> the source value type
 */
public final class UpstreamCount<T> extends SourceWrapper<T, Long> {

    public UpstreamCount(Observable2<T> source) {
        super(source);
    }

    @Override
    protected void subscribeActual(CompletionObserver<? super Long> t) {
        source.subscribe(new CountSubscriber(t));

    }

    static final class CountSubscriber extends DeferredValueSubscription<Object, Long>
            implements ReactiveSubscriber {

        private static final long serialVersionUID = 4973004223787171406L;

        long count;

        DemandSubscription upstream;

        CountSubscriber(CompletionObserver<? super Long> downstream) {
            super(downstream);
        }

        @Override
        public void cancel() {
            super.cancel();
            // The deferred value is cancelled first, then the upstream subscription. The upstream
            // subscription is set in onSubscribe, which must run before cancel.
            upstream.cancel();
        }

        @Override
        public void onNext(Object t) {
            count++;
        }

        @Override
        public void onError(Throwable t) {
            downstream.onError(t);
        }

        @Override
        public void onComplete() {
            // For example, three onNext calls followed by onComplete deliver 3.
            complete(count);
        }

        @Override
        public void onSubscribe(DemandSubscription s) {
            // Accepts only the first subscription; the shared checks deal with any later one.
            if (SubscriptionChecks.validate(this.upstream, s)) {
                this.upstream = s;

                // Downstream receives this before any demand is sent upstream, so it can cancel
                // early.
                downstream.onSubscribe(this);

                // Unbounded demand is requested because every item is counted and none are kept.
                s.request(Long.MAX_VALUE);
            }
        }
    }
}
