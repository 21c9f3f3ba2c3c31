/*
 * Delays subscribing to the source until another source signals. The downstream observer is first
 * attached to other, and the first onNext or onComplete from other starts the real subscription,
 * through an InnerObserver built from this wrapper and the downstream. An error from other before
 * that point goes to the downstream. Any later error goes to RxJavaPlugins2.onError.
 */
package app.core;

import java.util.concurrent.atomic.AtomicReference;
import io.reactivex.disposables.Disposable;
import io.reactivex.internal.disposables.DisposableHelper;

public final class TakeUntilObservable extends Single2 {
    final SubscribeSource source;
    final CompletableSource other;

    /**
     * Extends AtomicReference so that it holds the Disposable from other itself, which lets
     * DisposableHelper replace and dispose it atomically.
     */
    static final class TakeUntilObserver extends AtomicReference implements Subscriber, Disposable {
        private static final long serialVersionUID = -8565274649390031272L;
        /**
         * Set once the source subscription starts or an error is forwarded, so that only the first
         * terminal signal from other takes effect.
         */
        boolean done;
        final SingleObserverCallback downstream;
        final SubscribeSource source;

        TakeUntilObserver(SingleObserverCallback downstream, SubscribeSource source) {
            this.downstream = downstream;
            this.source = source;
        }

        @Override
        public void dispose() {
            DisposableHelper.dispose(this);
        }

        @Override
        public boolean isDisposed() {
            return DisposableHelper.isDisposed((Disposable) get());
        }

        @Override
        public void onSubscribe(Disposable d) {
            // set stores d and disposes any earlier one, unless this wrapper is already disposed;
            // in that case d is disposed and the downstream is not notified.
            if (DisposableHelper.set(this, d)) {
                this.downstream.onSubscribe(this);
            }
        }

        @Override
        public void onNext(Object t) {
            ((Disposable) get()).dispose();
            // The first item from other counts as completion, after the subscription to other has
            // been disposed.
            onComplete();
        }

        @Override
        public void onError(Throwable e) {
            if (this.done) {
                RxJavaPlugins2.onError(e);
                return;
            }
            this.done = true;
            this.downstream.onError(e);
        }

        @Override
        public void onComplete() {
            if (!this.done) {
                this.done = true;
                // The done flag makes this run at most once, so the source is subscribed at most
                // once per wrapper.
                this.source.subscribe(new InnerObserver(this, this.downstream));
            }
        }
    }

    public TakeUntilObservable(SubscribeSource source, CompletableSource other) {
        this.source = source;
        this.other = other;
    }

    @Override
    protected void subscribeActual(SingleObserverCallback observer) {
        // Only other is subscribed here; the source waits until other signals.
        this.other.subscribe(new TakeUntilObserver(observer, this.source));
    }
}
