/*
 * Turns a source's outcome into either completion or an error. Each subscriber gets a wrapping
 * observer that drops any success value and forwards completion or the error. The wrapper passes
 * itself downstream as the Disposable, so disposing downstream reaches the upstream.
 */
package app.core;

import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.internal.disposables.DisposableHelper;

public final class SingleToCompletable extends AbstractSourced {
    public SingleToCompletable(Subscribable3 source) {
        super(source);
    }

    @Override
    protected void subscribeActual(SingleObserver observer) {
        this.source.subscribe(new SingleToCompletableObserver(observer));
    }

    static final class SingleToCompletableObserver implements SingleObserver, Disposable {
        final SingleObserver downstream;

        Disposable upstream;

        SingleToCompletableObserver(SingleObserver observer) {
            this.downstream = observer;
        }

        @Override
        public void onSubscribe(Disposable d) {
            // validate accepts d only while no upstream is stored, so a repeated onSubscribe
            // neither replaces upstream nor signals downstream again.
            if (DisposableHelper.validate(upstream, d)) {
                upstream = d;
                downstream.onSubscribe(this);
            }
        }

        @Override
        public void onSuccess(Object e) {

            // The value is discarded. Setting upstream to DISPOSED before signalling makes
            // isDisposed report true once the source has finished.
            upstream = DisposableHelper.DISPOSED;
            downstream.onComplete();
        }

        @Override
        public void onError(Throwable e) {

            upstream = DisposableHelper.DISPOSED;
            downstream.onError(e);
        }

        @Override
        public void dispose() {
            // The real upstream is disposed first and only then replaced, so the reference to it
            // is kept until the call has gone through.
            upstream.dispose();
            upstream = DisposableHelper.DISPOSED;
        }

        @Override
        public boolean isDisposed() {
            return upstream.isDisposed();
        }

        @Override
        public void onComplete() {

            upstream = DisposableHelper.DISPOSED;
            downstream.onComplete();
        }
    }
}
