/*
 * Turns each signal from a source into a Notification value, so the downstream subscriber sees
 * values, errors and completion all as onNext items followed by one onComplete. subscribeActual
 * attaches a MaterializeObserver to the source. That observer keeps the upstream Disposable and
 * hands itself to downstream as the disposable, forwarding dispose and isDisposed to upstream.
 */
package app.core;

import io.reactivex.disposables.Disposable;
import io.reactivex.internal.disposables.DisposableHelper;

public final class MaterializeObservable extends AbstractObservableOperator {
    public MaterializeObservable(CompletableSource completableSource) {
        super(completableSource);
    }

    @Override
    public void subscribeActual(Subscriber observer) {
        source.subscribe(new MaterializeObserver(observer));
    }

    static final class MaterializeObserver implements Subscriber, Disposable {
        final Subscriber downstream;
        Disposable upstream;

        MaterializeObserver(Subscriber actual) {
            downstream = actual;
        }

        /**
         * Disposes the upstream.
         */
        @Override
        public void dispose() {
            upstream.dispose();
        }

        /**
         * Returns whether the upstream has been disposed.
         */
        @Override
        public boolean isDisposed() {
            return upstream.isDisposed();
        }

        @Override
        public void onComplete() {
            Notification n = Notification.createOnComplete();
            downstream.onNext(n);
            downstream.onComplete();
        }

        /**
         * Errors are never forwarded through onError. Downstream receives the error inside a
         * notification and then completes normally.
         */
        @Override
        public void onError(Throwable t) {
            Notification n = Notification.createOnError(t);
            downstream.onNext(n);
            downstream.onComplete();
        }

        @Override
        public void onNext( Object t) {
            downstream.onNext(Notification.createOnNext(t));
        }

        @Override
        public void onSubscribe(Disposable s) {
            // validate rejects a second subscription while upstream is already set, so downstream
            // gets onSubscribe at most once.
            if (DisposableHelper.validate(upstream, s)) {
                upstream = s;
                downstream.onSubscribe(this);
            }
        }
    }
}
