/*
 * Waits on a one-count latch for a single result from a reactive source and hands it back to the
 * calling thread. onSubscribe requests an unbounded amount, and onComplete opens the latch.
 * Subclasses supply onNext and onError. blockingGet blocks until the latch opens, then rethrows
 * any stored error or returns the stored value; an interrupt while waiting cancels the upstream
 * first.
 */
package app.core;

import java.util.concurrent.CountDownLatch;
import io.reactivex.rxjava3.internal.subscriptions.SubscriptionHelper;

public abstract class BlockingGetSubscriber extends CountDownLatch implements ReactiveSubscriber {

    volatile boolean cancelled;

    Object value;

    Throwable error;

    DemandSubscription upstream;

    /**
     * Constructs a fresh instance.
     */
    public BlockingGetSubscriber() {
        super(1);
    }

    /**
     * Blocks until the current thread gets a result or gets interrupted.
     * @return the result value
     */
    public final Object blockingGet() {
        // A zero count means a terminal signal has already arrived, so the blocking check and the
        // wait are both skipped.
        if (getCount() != 0) {
            try {
                BlockingHelper.verifyNonBlocking();

                await();
            } catch (InterruptedException ex) {
                // On interrupt, upstream is swapped for the CANCELLED marker before cancel is
                // called, so it is cancelled at most once here.
                DemandSubscription upstream = this.upstream;
                this.upstream = SubscriptionHelper.CANCELLED;
                if (upstream != null) {
                    upstream.cancel();
                }
                throw ExceptionHelper2.wrapOrThrow(ex);
            }
        }
        Throwable error = this.error;
        if (error != null) {
            throw ExceptionHelper2.wrapOrThrow(error);
        }
        return value;
    }

    @Override
    public final void onComplete() {
        countDown();
    }

    @Override
    public abstract void onError(Throwable e);

    @Override
    public abstract void onNext(Object t);

    @Override
    public final void onSubscribe(DemandSubscription s) {
        // validate decides whether s is accepted as the upstream; if it is not, the subscription
        // is left untouched.
        if (SubscriptionHelper.validate(upstream, s)) {
            upstream = s;
            if (!cancelled) {
                s.request(Long.MAX_VALUE);
                // The flag is read again because it may have changed while request was running.
                if (cancelled) {
                    upstream = SubscriptionHelper.CANCELLED;
                    s.cancel();
                }
            }
        }
    }
}
