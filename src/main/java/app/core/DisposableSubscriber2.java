/*
 * Bridges a reactive subscriber to a CompletionObserver by forwarding items, errors and
 * completion, and hands itself downstream as the handle for demand and disposal. State lives in
 * two places: upstream holds the subscription, and the object's own AtomicReference value holds an
 * extra resource set through setResource. Terminal signals dispose only that resource before
 * forwarding. dispose() and cancel() release both. isDisposed() looks only at upstream.
 */
package app.core;

import java.util.concurrent.atomic.AtomicReference;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.internal.disposables.DisposableHelper;
import io.reactivex.rxjava3.internal.subscriptions.SubscriptionHelper;

public final class DisposableSubscriber2 extends AtomicReference<Disposable> implements ReactiveSubscriber, Disposable, DemandSubscription {
    private static final long serialVersionUID = -8612022020200669122L;
    final CompletionObserver downstream;
    
    final AtomicReference<DemandSubscription> upstream = new AtomicReference<>();

    public DisposableSubscriber2(CompletionObserver downstream) {
        this.downstream = downstream;
    }
    
    @Override
    public void onSubscribe(DemandSubscription s) {
        // setOnce accepts only the first subscription, so downstream is told about this subscriber
        // once at most.
        if (SubscriptionHelper.setOnce(upstream, s)) {
            downstream.onSubscribe(this);
        }
    }

    @Override
    public void onNext(Object value) {
        downstream.onNext(value);
    }

    @Override
    public void onError(Throwable e) {
        // The resource is released before the error is forwarded, so downstream sees it already
        // disposed.
        DisposableHelper.dispose(this);
        downstream.onError(e);
    }

    @Override
    public void onComplete() {
        DisposableHelper.dispose(this);
        downstream.onComplete();
    }

    @Override
    public void dispose() {
        SubscriptionHelper.cancel(upstream);
        DisposableHelper.dispose(this);
    }

    @Override
    public boolean isDisposed() {
        // True only after dispose or cancel; completion or error alone leave upstream in place.
        return upstream.get() == SubscriptionHelper.CANCELLED;
    }

    @Override
    public void request(long n) {
        // validate rejects a demand of zero or less, so only positive requests reach upstream.
        if (SubscriptionHelper.validate(n)) {
            upstream.get().request(n);
        }
    }

    @Override
    public void cancel() {
        dispose();
    }
    
    public void setResource(Disposable resource) {
        // Goes through DisposableHelper, so a resource set after dispose is disposed rather than
        // kept.
        DisposableHelper.set(this, resource);
    }
}
