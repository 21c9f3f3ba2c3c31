/*
 * Adapts a single-value source to a StreamSubscriber. Each subscription subscribes the source with
 * a fresh SingleFlowableObserver wrapping that subscriber, which routes success, error and
 * completion into ScalarDisposable2's complete and error methods. The observer keeps the upstream
 * handle from onSubscribe so that disposing the downstream also disposes the source.
 */
package app.core;

import io.reactivex.disposables.Disposable;
import io.reactivex.internal.disposables.DisposableHelper;

/**
 * Exposes a single-value source as a flowable stream.
 *
 * @param <T> the value type
 */
public final class SingleFlowableBridge<T> extends Observable4<T> implements HasSingleSource<T> {

    final Subscribable4<? extends T> source;

    public SingleFlowableBridge(Subscribable4<? extends T> source) {
        this.source = source;
    }

    @Override
    public Subscribable4<? extends T> source() {
        return source;
    }

    @Override
    protected void subscribeActual(StreamSubscriber<? super T> s) {
        source.subscribe(create(s));
    }

    public static <T> SingleCallback<T> create(StreamSubscriber<? super T> s) {
        return new SingleFlowableObserver<>(s);
    }

    static final class SingleFlowableObserver<T> extends ScalarDisposable2<T> implements SingleCallback<T> {
        private static final long serialVersionUID = 7603343402964826922L;

        Disposable upstream;

        SingleFlowableObserver(StreamSubscriber<? super T> downstream) {
            super(downstream);
        }

        @Override
        public void onSubscribe(Disposable d) {
            // DisposableHelper.validate returns false if d is null or upstream is already set, so
            // a repeated onSubscribe is disposed and does not reach downstream.
            if (DisposableHelper.validate(this.upstream, d)) {
                this.upstream = d;

                // upstream is stored first, so a dispose made from downstream's onSubscribe can
                // already reach it.
                downstream.onSubscribe(this);
            }
        }

        @Override
        public void onSuccess(T value) {
            complete(value);
        }

        @Override
        public void onError(Throwable e) {
            error(e);
        }

        @Override
        public void dispose() {
            super.dispose();
            // upstream is assigned only in onSubscribe, so this call requires onSubscribe to have
            // run.
            upstream.dispose();
        }

        @Override
        public void onComplete() {
            complete();
        }
    }
}
