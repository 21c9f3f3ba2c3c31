/*
 * Delays subscription to a single source until another source completes: subscribeActual
 * subscribes a wrapper observer to other, and only its onComplete subscribes source, handing the
 * downstream to ReplaceObserver. An error from other goes straight downstream and source is never
 * subscribed.
 */
package app.core;

import java.util.concurrent.atomic.AtomicReference;
import io.reactivex.rxjava3.internal.disposables.DisposableHelper;

public final class DelayWithCompletable<T> extends Flowable<T> {
    final SingleSource<T> source;
    final ObservableSource<?> other;

    public DelayWithCompletable(SingleSource<T> source, ObservableSource<?> other) {
        this.source = source;
        this.other = other;
    }

    @Override
    protected void subscribeActual(SingleObserver<? super T> observer) {
        other.subscribe(new DelayWithCompletableObserver<T>(observer, source));
    }

    static final class DelayWithCompletableObserver<T>
            extends AtomicReference<Disposable2>
            implements CompletableObserver2, Disposable2 {

        /**
         * Needed because AtomicReference is Serializable.
         */
        private static final long serialVersionUID = -8565274649390031272L;

        final SingleObserver<? super T> downstream;
        final SingleSource<T> source;

        DelayWithCompletableObserver(SingleObserver<? super T> downstream, SingleSource<T> source) {
            this.downstream = downstream;
            this.source = source;
        }

        @Override
        public void dispose() {
            DisposableHelper.dispose(this);
        }

        @Override
        public boolean isDisposed() {
            return DisposableHelper.isDisposed(get());
        }

        @Override
        public void onSubscribe(Disposable2 d) {
            // setOnce accepts only the first Disposable, so downstream.onSubscribe runs at most
            // once; the reference held here is what dispose acts on.
            if (DisposableHelper.setOnce(this, d)) {
                downstream.onSubscribe(this);
            }
        }

        @Override
        public void onComplete() {
            // Runs only after other completes, so source starts strictly after it.
            source.subscribe(new ReplaceObserver<T>(this, downstream));
        }

        @Override
        public void onError(Throwable e) {
            downstream.onError(e);
        }
    }
}
