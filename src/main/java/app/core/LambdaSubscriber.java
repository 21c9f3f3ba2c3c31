/*
 * Adapts four callbacks into a reactive subscriber that stores its upstream subscription in
 * itself, as the value of the atomic reference it extends. onSubscribe stores the subscription
 * once, and onNext forwards items until that value becomes the CANCELLED marker. onComplete and
 * onError set the marker before calling back. Failures thrown by the onNext or onSubscribe
 * callbacks cancel upstream and are routed into onError.
 */
package app.core;

import io.reactivex.exceptions.CompositeException;

import java.util.concurrent.atomic.AtomicReference;
import io.reactivex.disposables.Disposable;
import io.reactivex.exceptions.Exceptions;
import io.reactivex.internal.subscriptions.SubscriptionHelper;

public final class LambdaSubscriber<T> extends AtomicReference<DemandSubscription> implements ConditionalSubscriber2<T>, DemandSubscription, Disposable, CustomErrorHandler {

    private static final long serialVersionUID = -7251123623727029452L;

    final Consumer2<? super T> onNext;

    final Consumer2<? super Throwable> onError;

    final Action2 onComplete;

    final Consumer2<? super DemandSubscription> onSubscribe;

    public LambdaSubscriber(Consumer2<? super T> onNext,
            Consumer2<? super Throwable> onError,
            Action2 onComplete,
            Consumer2<? super DemandSubscription> onSubscribe) {
        this.onNext = onNext;
        this.onError = onError;
        this.onComplete = onComplete;
        this.onSubscribe = onSubscribe;
    }

    @Override
    public void cancel() {
        // Swaps in the CANCELLED marker and cancels whatever subscription was stored before it;
        // dispose takes this same path.
        SubscriptionHelper.cancel(this);
    }

    @Override
    public void dispose() {
        cancel();
    }

    @Override
    public boolean hasCustomOnError() {
        // Compared by identity, so only the shared ON_ERROR_MISSING placeholder counts as no
        // handler.
        return onError != EmptyRunnables.ON_ERROR_MISSING;
    }

    @Override
    public boolean isDisposed() {
        return get() == SubscriptionHelper.CANCELLED;
    }

    @Override
    public void onComplete() {
        if (get() != SubscriptionHelper.CANCELLED) {
            // Setting the marker first turns later onNext calls into no-ops and sends any later
            // onError straight to RxJavaPlugins2.
            lazySet(SubscriptionHelper.CANCELLED);
            try {
                onComplete.run();
            } catch (Throwable e) {
                Exceptions.throwIfFatal(e);
                RxJavaPlugins2.onError(e);
            }
        }
    }

    @Override
    public void onError(Throwable t) {
        if (get() != SubscriptionHelper.CANCELLED) {
            lazySet(SubscriptionHelper.CANCELLED);
            try {
                onError.accept(t);
            } catch (Throwable e) {
                Exceptions.throwIfFatal(e);
                // A throwing error callback does not hide the original error, because both are
                // reported together.
                RxJavaPlugins2.onError(new CompositeException(t, e));
            }
        } else {
            RxJavaPlugins2.onError(t);
        }
    }

    @Override
    public void onNext(T t) {
        if (!isDisposed()) {
            try {
                onNext.accept(t);
            } catch (Throwable e) {
                Exceptions.throwIfFatal(e);
                get().cancel();
                // Cancelling the upstream object leaves it stored in the reference, so this
                // onError still passes its CANCELLED check and runs the user's error callback.
                onError(e);
            }
        }
    }

    @Override
    public void onSubscribe(DemandSubscription s) {
        if (SubscriptionHelper.setOnce(this, s)) {
            try {
                // Passes this wrapper rather than s, so requests and cancels made from the
                // callback go through the stored reference.
                onSubscribe.accept(this);
            } catch (Throwable e) {
                Exceptions.throwIfFatal(e);
                s.cancel();
                onError(e);
            }
        }
    }

    /**
     * The reference starts empty, so request must only be called after onSubscribe has stored a
     * subscription.
     */
    @Override
    public void request(long n) {
        get().request(n);
    }
}
