/*
 * Checks whether a single-value source produces an item equal to a given value and reports the
 * answer as a Boolean Single. Each subscriber gets a ContainsObserver that forwards the
 * subscription and compares the received item using ObjectHelper.equals. It answers false when the
 * source completes empty, and errors pass through unchanged.
 */
package app.core;

import io.reactivex.disposables.Disposable;
import io.reactivex.internal.disposables.DisposableHelper;

public final class SingleContains<T> extends Single2<Boolean> implements HasSingleSource<T> {

    final Subscribable4<T> source;

    final Object value;

    public SingleContains(Subscribable4<T> source, Object value) {
        this.source = source;
        this.value = value;
    }

    @Override
    public Subscribable4<T> source() {
        return source;
    }

    @Override
    protected void subscribeActual(SingleObserverCallback<? super Boolean> observer) {
        source.subscribe(new ContainsObserver(observer, value));
    }

    static final class ContainsObserver implements SingleCallback, Disposable {

        final SingleObserverCallback<? super Boolean> downstream;

        final Object value;

        Disposable upstream;

        ContainsObserver(SingleObserverCallback<? super Boolean> downstream, Object value) {
            this.downstream = downstream;
            this.value = value;
        }

        @Override
        public void dispose() {
            upstream.dispose();
            // Replacing the reference after disposing makes isDisposed report true from then on.
            upstream = DisposableHelper.DISPOSED;
        }

        @Override
        public boolean isDisposed() {
            return upstream.isDisposed();
        }

        @Override
        public void onComplete() {
            // Each terminal path swaps in DISPOSED so the observer reports itself disposed once
            // the source has finished.
            upstream = DisposableHelper.DISPOSED;
            downstream.onSuccess(false);
        }

        @Override
        public void onError(Throwable e) {
            upstream = DisposableHelper.DISPOSED;
            downstream.onError(e);
        }

        @Override
        public void onSubscribe(Disposable d) {
            if (DisposableHelper.validate(upstream, d)) {
                upstream = d;
                downstream.onSubscribe(this);
            }
        }

        @Override
        public void onSuccess(Object value) {
            upstream = DisposableHelper.DISPOSED;
            // With value 3, a source emitting 3 yields true and one emitting 4 yields false.
            downstream.onSuccess(ObjectHelper.equals(value, this.value));
        }
    }
}
