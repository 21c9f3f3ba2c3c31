/*
 * Turns a stream of items into an at-most-one result that keeps the last item. On completion the
 * most recent item is delivered as a success, or plain completion is signalled if no item arrived.
 * An error discards any held item. The observer also acts as the downstream's Disposable.
 */
package app.core;

import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.internal.disposables.DisposableHelper;

public final class ObservableToMaybe<T> extends AbstractObservable<T> {

    final ObservableSource<T> source;

    public ObservableToMaybe(ObservableSource<T> source) {
        this.source = source;
    }

    @Override
    protected void subscribeActual(SingleObserver<? super T> observer) {
        this.source.subscribe(new ToMaybeObserver<T>(observer));
    }

    static final class ToMaybeObserver<T> implements StreamObserver<T>, Disposable {

        final SingleObserver<? super T> downstream;

        Disposable upstream;

        /**
         * Each onNext overwrites this, so items 1, 2, 3 followed by completion yield onSuccess(3).
         */
        T item;

        ToMaybeObserver(SingleObserver<? super T> downstream) {
            this.downstream = downstream;
        }

        public void dispose() {
            // Requires onSubscribe to have run first, because upstream stays null until then.
            this.upstream.dispose();
            this.upstream = DisposableHelper.DISPOSED;
        }

        public boolean isDisposed() {
            return this.upstream == DisposableHelper.DISPOSED;
        }

        public void onComplete() {
            this.upstream = DisposableHelper.DISPOSED;
            T v = this.item;
            if (v != null) {
                // Cleared before delivery so the observer no longer references the item once it
                // has been handed on.
                this.item = null;
                this.downstream.onSuccess(v);
            } else {
                this.downstream.onComplete();
            }
        }

        public void onError(Throwable throwable) {
            this.upstream = DisposableHelper.DISPOSED;
            this.item = null;
            this.downstream.onError(throwable);
        }

        public void onNext(T value) {
            this.item = value;
        }

        public void onSubscribe(Disposable upstream) {
            // validate accepts the upstream only while the field is still null; a later one is
            // disposed and rejected.
            if (DisposableHelper.validate(this.upstream, upstream)) {
                this.upstream = upstream;
                this.downstream.onSubscribe(this);
            }
        }
    }
}
