/*
 * Filters a single-value source with a predicate and turns it into a maybe-style result for the
 * observer. subscribeActual subscribes a FilterObserver to the source. The observer forwards its
 * own disposable downstream, tests the emitted value and then signals exactly one of success,
 * completion or error. Disposal is shared through the upstream field, which onSubscribe sets and
 * dispose replaces with DISPOSED.
 */
package app.core;

import io.reactivex.rxjava3.internal.disposables.DisposableHelper;

public final class SingleFilter2 extends Completable2 {
    final SingleSource source;
    final Predicate2 predicate;

    public SingleFilter2(SingleSource source, Predicate2 predicate) {
        this.source = source;
        this.predicate = predicate;
    }

    @Override
    protected void subscribeActual(MaybeObserver2 observer) {
        // A new FilterObserver is made for each subscription, so no state is shared between
        // subscribers.
        this.source.subscribe(new FilterObserver(observer, this.predicate));
    }

    static final class FilterObserver implements SingleObserver, Disposable2 {
        final MaybeObserver2 downstream;
        final Predicate2 predicate;
        /**
         * Null until onSubscribe runs, so dispose and isDisposed expect to be called only after
         * subscription.
         */
        Disposable2 upstream;

        FilterObserver(MaybeObserver2 downstream, Predicate2 predicate) {
            this.downstream = downstream;
            this.predicate = predicate;
        }

        @Override
        public void dispose() {
            Disposable2 d = this.upstream;
            // Swaps in DISPOSED before disposing the old upstream, so isDisposed reports true from
            // then on.
            this.upstream = DisposableHelper.DISPOSED;
            d.dispose();
        }

        @Override
        public boolean isDisposed() {
            return this.upstream.isDisposed();
        }

        @Override
        public void onSubscribe(Disposable2 d) {
            // validate rejects a second subscription by disposing the new one. The downstream
            // therefore receives onSubscribe at most once.
            if (DisposableHelper.validate(this.upstream, d)) {
                this.upstream = d;
                // Passes this observer downstream rather than the upstream disposable, so
                // downstream disposal goes through this object's dispose.
                this.downstream.onSubscribe(this);
            }
        }

        // Emits the value only if it passes the predicate, otherwise completes empty.
        @Override
        public void onSuccess(Object value) {
            boolean b;
            try {
                b = this.predicate.test(value);
            } catch (Throwable e) {
                // Fatal errors are rethrown, and any other predicate failure becomes onError. The
                // return keeps a value from also being emitted after the error.
                Exceptions.throwIfFatal(e);
                this.downstream.onError(e);
                return;
            }
            if (b) {
                this.downstream.onSuccess(value);
            } else {
                this.downstream.onComplete();
            }
        }

        @Override
        public void onError(Throwable e) {
            // Upstream errors pass through unchanged, without calling the predicate.
            this.downstream.onError(e);
        }
    }
}
