/*
 * Delays a subscription to the main source until another source completes. Subscribing to
 * DelayUntilOther subscribes only to the other source, with a DelayUntilObserver. When that
 * completes, the observer subscribes to the main source with an InnerObserver that wraps it and
 * the downstream. An error from the other source goes straight downstream, and the main source is
 * then never subscribed.
 */
package app.core;

import java.util.concurrent.atomic.AtomicReference;
import io.reactivex.disposables.Disposable;
import io.reactivex.internal.disposables.DisposableHelper;

/**
 * Subscribes to the main source only after the other source has completed.
 */
public final class DelayUntilOther extends Flowable2 {

    final SubscribeSource source;

    final Subscribable2 other;

    public DelayUntilOther(SubscribeSource source, Subscribable2 other) {
        this.source = source;
        this.other = other;
    }

    @Override
    protected void subscribeActual(SingleObserverCallback s) {
        other.subscribe(new DelayUntilObserver(s, source));
    }

    /**
     * Holds the other source's Disposable in itself and is the Disposable the downstream receives,
     * so a downstream dispose reaches whatever this reference holds.
     */
    static final class DelayUntilObserver extends AtomicReference<Disposable>
            implements CompletableObserver, Disposable {

        private static final long serialVersionUID = -8565274649390031272L;

        final SingleObserverCallback downstream;

        final SubscribeSource source;

        DelayUntilObserver(SingleObserverCallback downstream, SubscribeSource source) {
            this.downstream = downstream;
            this.source = source;
        }

        @Override
        public void dispose() {
            DisposableHelper.dispose(this);
        }

        @Override
        public boolean isDisposed() {
            return DisposableHelper.isDisposed(get());
        }


        @Override
        public void onComplete() {
            source.subscribe(new InnerObserver(this, downstream));
        }

        @Override
        public void onError(Throwable e) {
            downstream.onError(e);
        }

        @Override
        public void onSubscribe(Disposable d) {
            // setOnce accepts only the first Disposable, so the downstream is told of the
            // subscription once.
            if (DisposableHelper.setOnce(this, d)) {
                downstream.onSubscribe(this);
            }
        }
    }
}
