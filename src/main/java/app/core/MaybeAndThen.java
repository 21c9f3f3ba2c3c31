/*
 * Runs the source and, only if it completes, subscribes the other source and forwards that
 * source's outcome downstream. A success or error from the source goes straight downstream and
 * ends the chain. One AndThenObserver also serves as the downstream's Disposable. Its slot holds
 * first the source's upstream and later the other source's, so a single dispose call cancels
 * whichever is active.
 */
package app.core;

import java.util.concurrent.atomic.AtomicReference;
import io.reactivex.disposables.Disposable;
import io.reactivex.internal.disposables.DisposableHelper;

public final class MaybeAndThen<T, R> extends MaybeWithUpstream<T, R> {

    final Subscribable4<? extends R> other;

    public MaybeAndThen(Subscribable4<T> source, Subscribable4<? extends R> other) {
        super(source);
        this.other = other;
    }

    @Override
    protected void subscribeActual(SingleCallback<? super R> observer) {
        // A new observer is built per subscription, so other is subscribed once for each
        // downstream subscriber whose source completes.
        source.subscribe(new AndThenObserver<T, R>(observer, other));
    }

    static final class AndThenObserver<T, R> extends AtomicReference<Disposable> implements SingleCallback<T>, Disposable {
        private static final long serialVersionUID = -2223459372976438024L;

        final SingleCallback<? super R> downstream;

        final Subscribable4<? extends R> other;

        AndThenObserver(SingleCallback<? super R> downstream, Subscribable4<? extends R> other) {
            this.downstream = downstream;
            this.other = other;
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
        public void onComplete() {
            Disposable current = get();

            // Skips the switch if already disposed. The compareAndSet clears the finished upstream
            // so that OtherObserver's setOnce, which accepts only an empty slot, can store the new
            // one. If dispose wins the race, the CAS fails and other is never subscribed.
            if (current != DisposableHelper.DISPOSED) {
                if (compareAndSet(current, null)) {
                    other.subscribe(new OtherObserver<R>(downstream, this));
                }
            }
        }

        @Override
        public void onError(Throwable e) {
            downstream.onError(e);
        }

        @Override
        public void onSubscribe(Disposable d) {
            // setOnce rejects a second upstream, so the downstream is told about this observer
            // only once.
            if (DisposableHelper.setOnce(this, d)) {
                downstream.onSubscribe(this);
            }
        }

        @Override
        public void onSuccess(T value) {
            downstream.onSuccess(value);
        }

        static final class OtherObserver<R> implements SingleCallback<R> {

            final SingleCallback<? super R> downstream;

            final AtomicReference<Disposable> parent;

            OtherObserver(SingleCallback<? super R> downstream, AtomicReference<Disposable> parent) {
                this.downstream = downstream;
                this.parent = parent;
            }

            @Override
            public void onComplete() {
                downstream.onComplete();
            }

            @Override
            public void onError(Throwable e) {
                downstream.onError(e);
            }

            @Override
            public void onSubscribe(Disposable d) {
                // Puts the other source's Disposable into the parent's slot, so disposing the
                // parent now cancels it. If the parent was disposed first, setOnce disposes d
                // immediately. The downstream is not notified again because it already holds the
                // parent.
                DisposableHelper.setOnce(parent, d);
            }

            @Override
            public void onSuccess(R value) {
                downstream.onSuccess(value);
            }
        }
    }
}
