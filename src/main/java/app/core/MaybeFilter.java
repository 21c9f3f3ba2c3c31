/*
 * Checks whether every item from an observable source satisfies a predicate and yields one
 * Boolean: FALSE at the first item that fails, TRUE if the source completes with none failing.
 * subscribeActual wraps the downstream in a FilterObserver, which holds the upstream Disposable
 * and a done flag so at most one result or error reaches the downstream. fuseToObservable instead
 * builds a MaybeFilterOperator from the same source and predicate.
 */
package app.core;

import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.internal.disposables.DisposableHelper;

public final class MaybeFilter extends Single implements ObservableFuser {
    final ObservableSource source;
    final Predicate predicate;

    public MaybeFilter(ObservableSource source, Predicate predicate) {
        this.source = source;
        this.predicate = predicate;
    }

    @Override
    public final Observable5 fuseToObservable() {
        return RxJavaPlugins.onAssembly(new MaybeFilterOperator(this.source, this.predicate));
    }

    @Override
    protected final void subscribeActual(SingleCallback2 observer) {
        this.source.subscribe(new MaybeFilter.FilterObserver(observer, this.predicate));
    }

    static final class FilterObserver implements StreamObserver, Disposable {
        final SingleCallback2 downstream;
        final Predicate predicate;
        Disposable upstream;
        /**
         * Set before any terminal call downstream; once true, later items and completions are
         * ignored and late errors go to the global RxJavaPlugins handler.
         */
        boolean done;

        FilterObserver(SingleCallback2 downstream, Predicate predicate) {
            this.downstream = downstream;
            this.predicate = predicate;
        }

        @Override
        public void dispose() {
            // upstream is assigned only in onSubscribe, so disposal is valid only after
            // subscription has started.
            this.upstream.dispose();
        }

        @Override
        public boolean isDisposed() {
            return this.upstream.isDisposed();
        }

        @Override
        public void onComplete() {
            if(!this.done) {
                this.done = true;
                // An empty source completes with no failing item, so its result is TRUE.
                this.downstream.onSuccess(Boolean.TRUE);
            }

        }

        @Override
        public void onError(Throwable error) {
            if(this.done) {
                RxJavaPlugins.onError(error);
            } else {
                this.done = true;
                this.downstream.onError(error);
            }

        }

        @Override
        public void onNext(Object value) {
            if(!this.done) {
                boolean matches;
                try {
                    matches = this.predicate.test(value);
                } catch (Throwable error) {
                    // Fatal errors are rethrown here; others cancel the upstream so no further
                    // items arrive, then go through onError, which sets done.
                    Exceptions.throwIfFatal(error);
                    this.upstream.dispose();
                    this.onError(error);
                    return;
                }

                // One failing item decides the answer, so the upstream is cancelled. For example,
                // with an "is even" predicate, items 2, 4, 5 give FALSE at 5, while 2, 4 then
                // completion give TRUE.
                if(!matches) {
                    this.done = true;
                    this.upstream.dispose();
                    this.downstream.onSuccess(Boolean.FALSE);
                }
            }

        }

        @Override
        public void onSubscribe(Disposable disposable) {
            // A second onSubscribe is refused and its disposable disposed, keeping the first
            // upstream.
            if(DisposableHelper.validate(this.upstream, disposable)) {
                this.upstream = disposable;
                this.downstream.onSubscribe(this);
            }

        }
    }
}
