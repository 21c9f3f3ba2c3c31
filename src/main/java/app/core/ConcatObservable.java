/*
 * Runs an array of Subscribable sources one after another and completes the downstream observer
 * once the last one completes. subscribeActual gives the downstream the subscriber's shared
 * DisposableReference, so disposing it reaches whichever inner source is currently active. Each
 * inner completion calls next(), which subscribes to the following source. An AtomicInteger
 * counter turns nested completions, such as a source that completes inside subscribe, into extra
 * loop passes instead of deeper recursion. The first error from any source is passed on, and no
 * later source is subscribed.
 */
package app.core;

import java.util.concurrent.atomic.AtomicInteger;
import io.reactivex.rxjava3.disposables.Disposable;

public final class ConcatObservable extends CompletionTask {
    final Subscribable[] sources;

    public ConcatObservable(Subscribable[] sources) {
        this.sources = sources;
    }

    @Override
    public void subscribeActual(Observer2 observer) {
        // The subscriber is created per subscription, so its index and counter are never shared
        // between observers.
        ConcatSubscriber parent = new ConcatSubscriber(observer, this.sources);
        // Hands out the disposable before next() runs, so the downstream can dispose even while
        // the first source is being subscribed.
        observer.onSubscribe(parent.disposables);
        parent.next();
    }

    static final class ConcatSubscriber extends AtomicInteger implements Observer2 {
        private static final long serialVersionUID = -7965400327305809232L;
        int index;
        final Observer2 downstream;
        final Subscribable[] sources;
        final DisposableReference disposables;

        ConcatSubscriber(Observer2 downstream, Subscribable[] sources) {
            this.downstream = downstream;
            this.sources = sources;
            this.disposables = new DisposableReference();
        }

        void next() {
            // Only the caller that moves the counter from 0 to 1 runs the loop. A call that
            // arrives meanwhile only increments the counter, and decrementAndGet sends the running
            // loop round once more for it.
            if (!this.disposables.isDisposed() && getAndIncrement() == 0) {
                Subscribable[] sources = this.sources;
                do {
                    if (!this.disposables.isDisposed()) {
                        int index = this.index;
                        this.index = index + 1;
                        // With two sources, the slots used are 0 and 1, and the third pass sees
                        // index 2 == length and completes. An empty array completes on the first
                        // pass.
                        if (index == sources.length) {
                            this.downstream.onComplete();
                            return;
                        }
                        sources[index].subscribe(this);
                    } else {
                        return;
                    }
                } while (decrementAndGet() != 0);
            }
        }

        @Override
        public void onComplete() {
            next();
        }

        @Override
        public void onError(Throwable e) {
            this.downstream.onError(e);
        }

        @Override
        public void onSubscribe(Disposable disposable) {
            // Each new inner subscription goes into the same reference that the downstream
            // received.
            this.disposables.replace(disposable);
        }
    }
}
