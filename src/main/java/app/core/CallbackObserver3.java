/*
 * Subscribes to a reactive stream with unbounded demand and passes each item to a predicate,
 * ending the subscription early when the predicate returns false. Error and completion callbacks
 * run at most once, guarded by the done flag. Late errors and failures thrown by callbacks go to
 * the global plugin error handler. The object itself holds the current Subscription, so dispose
 * cancels it and isDisposed compares it with the cancelled marker.
 */
package app.core;

import io.reactivex.exceptions.CompositeException;

import java.util.concurrent.atomic.AtomicReference;
import io.reactivex.exceptions.Exceptions;
import io.reactivex.internal.subscriptions.SubscriptionHelper;
import org.reactivestreams.Subscription;

public final class CallbackObserver3 extends AtomicReference implements ConditionalSubscriber2, Disposable2 {
    private static final long serialVersionUID = -4403180040475402120L;
    /**
     * Set by the first terminal signal; after that, onNext and onComplete do nothing and any
     * further error goes to the plugin handler.
     */
    boolean done;
    final Action onComplete;
    final ErrorConsumer onError;
    final Predicate onNext;

    public CallbackObserver3(Predicate onNext, ErrorConsumer onError, Action onComplete) {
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
    public void onNext(Object t) {
        if (!this.done) {
            boolean keepGoing;
            try {
                keepGoing = this.onNext.test(t);
            } catch (Throwable ex) {
                // Fatal errors are rethrown; other errors cancel upstream first so no more items
                // arrive before the error callback runs.
                Exceptions.throwIfFatal(ex);
                dispose();
                onError(ex);
                return;
            }
            // A false result from the predicate ends the subscription
            if (!keepGoing) {
                dispose();
                onComplete();
            }
        }
    }

    @Override
    public void onError(Throwable t) {
        if (this.done) {
            RxJavaPlugins2.onError(t);
            return;
        }
        this.done = true;
        try {
            this.onError.accept(t);
        } catch (Throwable ex) {
            Exceptions.throwIfFatal(ex);
            // Keeps the stream error and the callback's own failure together in one exception.
            RxJavaPlugins2.onError(new CompositeException(t, ex));
        }
    }

    @Override
    public void onComplete() {
        if (!this.done) {
            this.done = true;
            try {
                this.onComplete.run();
            } catch (Throwable ex) {
                Exceptions.throwIfFatal(ex);
                RxJavaPlugins2.onError(ex);
            }
        }
    }

    @Override
    public void onSubscribe(Subscription s) {
        // Accepts only the first subscription and requests Long.MAX_VALUE, which is unbounded
        // demand.
        SubscriptionHelper.setOnce(this, s, Long.MAX_VALUE);
    }
}
