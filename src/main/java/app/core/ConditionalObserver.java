/*
 * Takes a stream one item at a time and passes each item to a predicate. As soon as the predicate
 * returns false, it cancels the upstream subscription and signals completion. The atomic reference
 * holds that subscription, so dispose and isDisposed both work through it. The done flag lets at
 * most one terminal callback reach the supplied handlers.
 */
package app.core;

import io.reactivex.rxjava3.exceptions.CompositeException;

import java.util.concurrent.atomic.AtomicReference;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.internal.subscriptions.SubscriptionHelper;

public final class ConditionalObserver extends AtomicReference implements ReactiveSubscriber, Disposable {
    private static final long serialVersionUID = -4403180040475402120L;
    final Predicate onNext;
    final ThrowingConsumer onError;
    final ThrowingAction onComplete;
    /**
     * Set by the first terminal event; after that, items are dropped and later errors go to the
     * global handler.
     */
    boolean done;

    public ConditionalObserver(Predicate onNext, ThrowingConsumer onError, ThrowingAction onComplete) {
        this.onNext = onNext;
        this.onError = onError;
        this.onComplete = onComplete;
    }

    @Override
    public void dispose() {
        SubscriptionHelper.cancel(this);
    }

    @Override
    public boolean isDisposed() {
        return get() == SubscriptionHelper.CANCELLED;
    }

    @Override
    public void onComplete() {
        if (!done) {
            done = true;
            try {
                onComplete.run();
            } catch (Throwable e) {
                Exceptions.throwIfFatal(e);
                RxJavaPlugins.onError(e);
            }
        }
    }

    @Override
    public void onError(Throwable e) {
        if (!done) {
            done = true;
            try {
                onError.accept(e);
            } catch (Throwable e1) {
                Exceptions.throwIfFatal(e1);
                // The stream error and the handler's own failure are reported together.
                RxJavaPlugins.onError(new CompositeException(e, e1));
            }
        } else {
            RxJavaPlugins.onError(e);
        }
    }

    @Override
    public void onNext(Object t) {
        if (!done) {
            boolean b = false;
            try {
                b = onNext.test(t);
            } catch (Throwable e) {
                Exceptions.throwIfFatal(e);
                // Upstream is cancelled before the error handler runs, so no more items arrive.
                dispose();
                onError(e);
                return;
            }

            if (!b) {
                dispose();
                onComplete();
            }
        }
    }

    @Override
    public void onSubscribe(DemandSubscription input) {
        // Keeps only the first subscription and requests an unbounded count, so demand never
        // limits delivery.
        SubscriptionHelper.setOnce(this, input, Long.MAX_VALUE);
    }
}
