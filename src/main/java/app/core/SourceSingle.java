/*
 * Adapts a single-value source to a CompletionObserver. Subscribing wraps the observer in
 * FromSourceObserver, which hands itself downstream once the source supplies a disposable. It
 * forwards the success value through complete and passes errors straight on. On cancel it also
 * disposes the upstream.
 */
package app.core;

import io.reactivex.disposables.Disposable;
import io.reactivex.internal.disposables.DisposableHelper;

public final class SourceSingle extends Observable3 {
    final SubscribeSource source;

    public SourceSingle(SubscribeSource source) {
        this.source = source;
    }

    @Override
    public void subscribeActual(CompletionObserver observer) {
        this.source.subscribe(new FromSourceObserver(observer));
    }

    static final class FromSourceObserver extends BaseSubscriber2 implements SingleObserverCallback {
        private static final long serialVersionUID = 187782011903685568L;
        Disposable upstream;

        FromSourceObserver(CompletionObserver observer) {
            super(observer);
        }

        @Override
        public void cancel() {
            super.cancel();
            this.upstream.dispose();
        }

        @Override
        public void onError(Throwable e) {
            this.downstream.onError(e);
        }

        @Override
        public void onSubscribe(Disposable d) {
            // If upstream is already set, validate disposes d and rejects it, so only the first
            // subscription reaches downstream.
            if (DisposableHelper.validate(this.upstream, d)) {
                this.upstream = d;
                this.downstream.onSubscribe(this);
            }
        }

        @Override
        public void onSuccess(Object value) {
            complete(value);
        }
    }
}
