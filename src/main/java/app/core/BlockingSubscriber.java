/*
 * Turns an asynchronous Reactive Streams source into a blocking call: the latch starts at one,
 * onSubscribe requests everything, onComplete releases the latch, and blockingGet waits, then
 * rethrows any stored error or returns the stored value. Subclasses fill value and error in onNext
 * and onError.
 */
package app.core;

import java.util.concurrent.CountDownLatch;
import io.reactivex.internal.subscriptions.SubscriptionHelper;
import org.reactivestreams.Subscription;

public abstract class BlockingSubscriber<T> extends CountDownLatch implements ConditionalSubscriber2<T> {
    T value;
    Throwable error;
    Subscription upstream;

    volatile boolean cancelled;

    public BlockingSubscriber() {
        super(1);
    }

    @Override
    public final void onSubscribe(Subscription s) {
        // validate rejects a second subscription, so only the first Subscription is kept and asked
        // for items.
        if (SubscriptionHelper.validate(upstream, s)) {

            this.upstream = s;
            if (!cancelled) {
                s.request(Long.MAX_VALUE);

                // Checked again after request so that, if the flag turned true meanwhile, the
                // upstream is marked cancelled and the subscription is cancelled.
                if (cancelled) {
                    this.upstream = SubscriptionHelper.CANCELLED;
                    s.cancel();
                }
            }
        }
    }

    @Override
    public final void onComplete() {
        countDown();
    }

    @Override
    public abstract void onError(Throwable t);

    @Override
    public abstract void onNext(T t);

    public final T blockingGet() {
        // A count of zero means the latch is already released, so the value or error can be read
        // at once.
        if (getCount() != 0) {
            try {
                BlockingHelper.verifyNonBlocking();
                await();
            } catch (InterruptedException ex) {

                // On interrupt the upstream is cancelled so it stops producing, then the
                // InterruptedException is wrapped and thrown.
                Subscription s = upstream;
                upstream = SubscriptionHelper.CANCELLED;
                if (s != null) {
                    s.cancel();
                }

                throw ExceptionHelper.wrapOrThrow(ex);
            }
        }
        Throwable e = error;
        if (e != null) {
            throw ExceptionHelper.wrapOrThrow(e);
        }
        return value;
    }

}
