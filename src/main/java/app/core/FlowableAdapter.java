/*
 * Adapts an ObservableSource into an Observable2. Each subscription wraps the CompletionObserver
 * in an AdapterSubscriber and subscribes that wrapper to the upstream. The wrapper passes items,
 * errors and completion straight through and offers itself to the downstream as its subscription.
 * Cancelling disposes the upstream Disposable captured in onSubscribe, so onSubscribe must have
 * run first.
 */
package app.core;

import io.reactivex.rxjava3.disposables.Disposable;

public final class FlowableAdapter extends Observable2 {
    private final ObservableSource upstream;

    public FlowableAdapter(ObservableSource observableSource) {
        this.upstream = observableSource;
    }

    @Override
    protected void subscribeActual(CompletionObserver copleeted) {
        upstream.subscribe(new AdapterSubscriber(copleeted));
    }

    static final class AdapterSubscriber implements StreamObserver, DemandSubscription {
        Disposable upstream;
        final CompletionObserver downstream;

        AdapterSubscriber(CompletionObserver copleeted) {
            this.downstream = copleeted;
        }

        // Demand is ignored: items are forwarded as the upstream emits them.
        @Override
        public void request(long n) {
        }

        @Override
        public void cancel() {
            this.upstream.dispose();
        }

        @Override
        public void onComplete() {
            this.downstream.onComplete();
        }

        @Override
        public void onError(Throwable e) {
            this.downstream.onError(e);
        }

        @Override
        public void onNext(Object obj) {
            this.downstream.onNext(obj);
        }

        @Override
        public void onSubscribe(Disposable d) {
            // Stored before the downstream sees the wrapper, so a cancel made from inside the
            // downstream's onSubscribe already has a Disposable to dispose.
            this.upstream = d;
            this.downstream.onSubscribe(this);
        }
    }
}
