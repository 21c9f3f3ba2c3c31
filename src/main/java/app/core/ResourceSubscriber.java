/*
 * Forwards a reactive stream from an upstream Subscription to a downstream Subscriber2, and holds
 * one extra resource in itself as an AtomicReference. Cancelling or disposing cancels upstream and
 * disposes the resource. Completion and errors dispose only the resource before being forwarded.
 */
package app.core;

import java.util.concurrent.atomic.AtomicReference;
import io.reactivex.internal.disposables.DisposableHelper;
import io.reactivex.internal.subscriptions.SubscriptionHelper;
import org.reactivestreams.Subscription;

public final class ResourceSubscriber extends AtomicReference implements ConditionalSubscriber2, QueueSubscription, Subscription {
    private static final long serialVersionUID = -8612022020200669122L;
    final AtomicReference<Subscription> upstream = new AtomicReference<>();
    final Subscriber2 downstream;

    public ResourceSubscriber(Subscriber2 downstream) {
        this.downstream = downstream;
    }

    @Override
    public final void cancel() {
        dispose();
    }

    @Override
    public final void dispose() {
        // Upstream is cancelled before the resource is disposed; isDisposed reflects only the
        // upstream half.
        SubscriptionHelper.cancel(this.upstream);
        DisposableHelper.dispose(this);
    }

    @Override
    public final boolean isDisposed() {
        return this.upstream.get() == SubscriptionHelper.CANCELLED;
    }

    @Override
    public final void onComplete() {
        DisposableHelper.dispose(this);
        this.downstream.onComplete();
    }

    @Override
    public final void onError(Throwable th) {
        DisposableHelper.dispose(this);
        this.downstream.onError(th);
    }

    @Override
    public final void onNext(Object obj) {
        this.downstream.onNext(obj);
    }

    @Override
    public final void onSubscribe(Subscription subscription) {
        // setOnce accepts only the first subscription. A later one is cancelled, and downstream is
        // not notified again.
        if (SubscriptionHelper.setOnce(this.upstream, subscription)) {
            this.downstream.onSubscribe(this);
        }
    }

    @Override
    public final void request(long j) {
        // validate rejects non-positive amounts, so they never reach upstream.
        if (SubscriptionHelper.validate(j)) {
            this.upstream.get().request(j);
        }
    }

    public void setResource(QueueSubscription queueSubscription) {
        // Replaces the held resource and disposes the previous one. If this is already disposed,
        // the new resource is disposed at once.
        DisposableHelper.set(this, queueSubscription);
    }
}
