/*
 * A Single operator that hands the upstream value to the downstream observer unchanged and then
 * runs a consumer on it. subscribeActual wraps each downstream observer in DoAfterSuccessObserver.
 * That observer forwards onSubscribe once, along with onError and onSuccess, and passes dispose
 * and isDisposed to the upstream Disposable.
 */
package app.core;

import io.reactivex.disposables.Disposable;
import io.reactivex.internal.disposables.DisposableHelper;
import io.reactivex.exceptions.Exceptions;

public final class SingleDoAfterSuccess extends Single2 {
    final SubscribeSource source;
    final Consumer2 onAfterSuccess;

    public SingleDoAfterSuccess(SubscribeSource source, Consumer2 onAfterSuccess) {
        this.source = source;
        this.onAfterSuccess = onAfterSuccess;
    }

    @Override
    protected void subscribeActual(SingleObserverCallback observer) {
        source.subscribe(new DoAfterSuccessObserver(observer, onAfterSuccess));
    }

    static final class DoAfterSuccessObserver implements SingleObserverCallback, Disposable {
        final SingleObserverCallback downstream;
        final Consumer2 onAfterSuccess;
        Disposable upstream;

        DoAfterSuccessObserver(SingleObserverCallback actual, Consumer2 consumer) {
            this.downstream = actual;
            this.onAfterSuccess = consumer;
        }

        @Override // app.core.SingleObserverCallback
        public void onError(Throwable e) {
            this.downstream.onError(e);
        }

        @Override // app.core.SingleObserverCallback
        public void onSubscribe(Disposable d) {
            // validate refuses a second Disposable when upstream is already set. Downstream
            // receives this wrapper, so its disposal reaches the upstream through dispose.
            if (DisposableHelper.validate(this.upstream, d)) {
                this.upstream = d;
                this.downstream.onSubscribe(this);
            }
        }

        @Override // app.core.SingleObserverCallback
        public void onSuccess(Object t) {
            // Downstream is signalled first, so the consumer always runs after the value has been
            // delivered.
            this.downstream.onSuccess(t);
            try {
                this.onAfterSuccess.accept(t);
            } catch (Throwable e) {
                // Fatal errors are rethrown. Other errors go to RxJavaPlugins2.onError, because
                // the Single has already succeeded and cannot signal an error downstream.
                Exceptions.throwIfFatal(e);
                RxJavaPlugins2.onError(e);
            }
        }

        @Override // app.core.Disposable5
        public void dispose() {
            // Forwards to the Disposable stored in onSubscribe, so this needs onSubscribe to have
            // run first.
            this.upstream.dispose();
        }

        @Override // app.core.Disposable5
        public boolean isDisposed() {
            return this.upstream.isDisposed();
        }
    }
}
