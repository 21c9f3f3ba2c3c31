/*
 * Observable that subscribes its source through a ForwardingObserver, which passes itself
 * downstream as the Disposable. The ForwardingObserver relays completion and errors at most once.
 * On dispose or on a terminal event it clears its downstream reference and marks upstream as
 * DISPOSED.
 */
package app.core;

import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.internal.disposables.DisposableHelper;

public final class SourceObservable2 extends Observable {
    final Subscribable source;

    public SourceObservable2(Subscribable source) {
        this.source = source;
    }

    @Override
    protected void subscribeActual(Observer2 observer) {
        source.subscribe(new ForwardingObserver(observer));
    }

    /**
     * Forwards terminal events and drops its reference to the downstream observer on dispose or termination.
     */
    static final class ForwardingObserver
            implements Observer2, Disposable {

        Observer2 downstream;

        Disposable upstream;

        ForwardingObserver(Observer2 downstream) {
            this.downstream = downstream;
        }

        @Override
        public void dispose() {
            // With downstream cleared first, a terminal event arriving after dispose finds no
            // observer and is dropped.
            downstream = null;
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
            // Downstream is copied to a local and nulled before the call, so a repeated terminal
            // signal is not delivered twice.
            Observer2 observer = downstream;
            if (observer != null) {
                downstream = null;
                observer.onComplete();
            }
        }

        @Override
        public void onError(Throwable t) {
            upstream = DisposableHelper.DISPOSED;
            Observer2 observer = downstream;
            if (observer != null) {
                downstream = null;
                observer.onError(t);
            }
        }

        @Override
        public void onSubscribe(Disposable s) {
            // validate rejects a null or second Disposable, so downstream receives onSubscribe
            // only once.
            if (DisposableHelper.validate(upstream, s)) {
                upstream = s;
                downstream.onSubscribe(this);
            }
        }
    }
}
