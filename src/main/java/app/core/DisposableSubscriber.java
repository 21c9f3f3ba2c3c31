/*
 * Base for subscribers whose upstream can be cancelled from outside. onSubscribe stores the
 * subscription once in an atomic reference and then calls onStart, which by default asks for
 * unbounded items. dispose and cancel replace the stored subscription with the cancelled marker,
 * and isDisposed tests for that marker.
 */
package app.core;

import java.util.concurrent.atomic.AtomicReference;
import io.reactivex.rxjava3.internal.subscriptions.SubscriptionHelper;
import org.reactivestreams.Subscription;

public abstract class DisposableSubscriber implements FlowableSubscriber, Disposable2 {
    final AtomicReference<Subscription> upstream = new AtomicReference<>();

    protected final void cancel() {
        dispose();
    }

    @Override
    public final void dispose() {
        SubscriptionHelper.cancel(this.upstream);
    }

    @Override
    public final boolean isDisposed() {
        return this.upstream.get() == SubscriptionHelper.CANCELLED;
    }

    protected void onStart() {
        // Long.MAX_VALUE means unbounded demand; a subclass that overrides onStart to ask for less
        // must call request itself.
        this.upstream.get().request(Long.MAX_VALUE);
    }

    @Override
    public final void onSubscribe(Subscription subscription) {
        // Only the first subscription is kept; when a subscription is already set, onStart is
        // skipped.
        if (SubscriptionOnceHelper.setOnce(this.upstream, subscription, getClass())) {
            onStart();
        }
    }

    protected final void request(long j) {
        // Works only after onSubscribe has stored a subscription; before that, get() returns null.
        this.upstream.get().request(j);
    }

    @Override
    public abstract void onComplete();

    @Override
    public abstract void onError(Throwable throwable);

    @Override
    public abstract void onNext(Object value);
}
