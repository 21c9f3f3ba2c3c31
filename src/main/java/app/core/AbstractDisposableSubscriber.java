/*
 * Makes a subscriber cancellable by holding its one upstream DemandSubscription in an atomic
 * reference. onSubscribe stores the subscription, and only when SetOnceHelper.setOnce reports
 * success does it call onStart, which by default asks for unbounded demand. request and cancel
 * both act on the stored subscription. Disposal swaps in SubscriptionHelper.CANCELLED, and
 * isDisposed tests for that marker.
 */
package app.core;

import java.util.concurrent.atomic.AtomicReference;
import io.reactivex.disposables.Disposable;
import io.reactivex.internal.subscriptions.SubscriptionHelper;

public abstract class AbstractDisposableSubscriber
        implements FlowableSubscriber, Disposable {
    final AtomicReference<DemandSubscription> upstream = new AtomicReference<>();

    public AbstractDisposableSubscriber() {
    }

    @Override
    public final void onSubscribe(DemandSubscription s) {
        if (SetOnceHelper.setOnce(this.upstream, s, this.getClass())) {
            this.onStart();
        }

    }

    protected void onStart() {
        // Subclasses can override this to ask for a smaller amount through request.
        this.upstream.get().request(Long.MAX_VALUE);
    }

    /**
     * Only valid after onSubscribe has stored a subscription, because before that get() returns
     * null.
     */
    protected final void request(long n) {
        this.upstream.get().request(n);
    }

    protected final void cancel() {
        this.dispose();
    }

    @Override
    public final boolean isDisposed() {
        return this.upstream.get() == SubscriptionHelper.CANCELLED;
    }

    @Override
    public final void dispose() {
        SubscriptionHelper.cancel(this.upstream);
    }

    @Override
    public abstract void onComplete();

    @Override
    public abstract void onError(Throwable t);

    @Override
    public abstract void onNext(Object t);
}
