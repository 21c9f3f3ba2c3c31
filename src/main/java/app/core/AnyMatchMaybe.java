/*
 * Produces a single Boolean that is true as soon as any source item passes the predicate, and
 * false if the source completes with no match. subscribeActual wraps each observer in an
 * AnyMatchSubscriber, which takes unbounded demand, tests items as they arrive and cancels the
 * source on the first match. A done flag shared by the subscriber's callbacks lets only one
 * terminal signal reach the observer. fuseToFlowable hands the same source and predicate to
 * AnyMatchFlowable, passed through RxJavaPlugins2.onAssembly.
 */
package app.core;

import io.reactivex.disposables.Disposable;
import io.reactivex.exceptions.Exceptions;
import io.reactivex.internal.subscriptions.SubscriptionHelper;

public final class AnyMatchMaybe<T> extends Single2<Boolean> implements FlowableFusable<Boolean> {
    final Observable3<T> source;
    final ItemFilter predicate;

    public AnyMatchMaybe(Observable3<T> source, ItemFilter<? super T> predicate) {
        this.source = source;
        this.predicate = predicate;
    }

    @Override
    protected void subscribeActual(SingleObserverCallback<? super Boolean> observer) {
        // Each subscription gets its own subscriber, so the done and upstream state is never
        // shared between observers.
        this.source.subscribe(new AnyMatchMaybe.AnyMatchSubscriber(observer, this.predicate));
    }

    @Override
    public Observable3<Boolean> fuseToFlowable() {
        return RxJavaPlugins2.onAssembly(new AnyMatchFlowable<>(this.source, this.predicate));
    }

    static final class AnyMatchSubscriber<T> implements ConditionalSubscriber2<T>, Disposable {
        final SingleObserverCallback<? super Boolean> downstream;
        final ItemFilter predicate;
        /**
         * Set in onSubscribe, then replaced by SubscriptionHelper.CANCELLED once the source is
         * cancelled or terminates; isDisposed compares against that marker.
         */
        DemandSubscription upstream;
        boolean done;

        AnyMatchSubscriber(SingleObserverCallback<? super Boolean> actual, ItemFilter<? super T> predicate) {
            this.downstream = actual;
            this.predicate = predicate;
        }

        @Override
        public void dispose() {
            this.upstream.cancel();
            this.upstream = SubscriptionHelper.CANCELLED;
        }

        @Override
        public boolean isDisposed() {
            return this.upstream == SubscriptionHelper.CANCELLED;
        }

        @Override
        public void onSubscribe(DemandSubscription s) {
            if (SubscriptionHelper.validate(this.upstream, s)) {
                this.upstream = s;
                this.downstream.onSubscribe(this);
                // Demand is unbounded because each item is only tested and then dropped, so
                // nothing is buffered.
                s.request(Long.MAX_VALUE);
            }
        }

        @Override
        public void onNext(T t) {
            if (!this.done) {
                boolean b;
                try {
                    b = this.predicate.test(t);
                } catch (Throwable e) {
                    // Fatal errors are rethrown here; any other failure cancels the source and
                    // becomes the result's error.
                    Exceptions.throwIfFatal(e);
                    this.upstream.cancel();
                    this.upstream = SubscriptionHelper.CANCELLED;
                    this.onError(e);
                    return;
                }

                if (b) {
                    // done is set first, so any items or completion the source still sends after
                    // the cancel are ignored.
                    this.done = true;
                    this.upstream.cancel();
                    this.upstream = SubscriptionHelper.CANCELLED;
                    this.downstream.onSuccess(Boolean.TRUE);
                }

            }
        }

        @Override
        public void onError(Throwable t) {
            if (this.done) {
                // The observer has already had its one terminal signal, so a late error goes to
                // the global handler instead.
                RxJavaPlugins2.onError(t);
            } else {
                this.done = true;
                this.upstream = SubscriptionHelper.CANCELLED;
                this.downstream.onError(t);
            }
        }

        @Override
        public void onComplete() {
            if (!this.done) {
                this.done = true;
                this.upstream = SubscriptionHelper.CANCELLED;
                // Reached only when no item matched, so an empty source yields false.
                this.downstream.onSuccess(Boolean.FALSE);
            }
        }
    }
}
