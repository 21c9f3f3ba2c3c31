/*
 * Subscribes to the source and forwards its terminal signal to the observer through a relay that
 * also acts as the downstream's Disposable. The relay clears its downstream reference on the first
 * terminal event or on dispose, so at most one signal is delivered and the observer is not
 * retained afterward.
 */
package app.core;

import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.internal.disposables.DisposableHelper;

public final class SingleToObservable extends Service2 {

    public SingleToObservable(Subscribable3 source) {
        super(source);
    }

    @Override
    protected void subscribeActual( SingleObserver observer) {
        source.subscribe(new ToObservableObserver(observer));
    }

    static final class ToObservableObserver  implements SingleObserver, Disposable {
        SingleObserver downstream;

        Disposable upstream;

        ToObservableObserver( SingleObserver downstream) {
            this.downstream = downstream;
        }

        @Override
        public void dispose() {
            // Nulling downstream first stops any later terminal signal from reaching the observer
            // after disposal.
            downstream = null;
            upstream.dispose();
            upstream = DisposableHelper.DISPOSED;
        }

        @Override
        public boolean isDisposed() {
            return upstream.isDisposed();
        }

        @Override
        public void onSubscribe( Disposable d) {
            // If upstream is already set, validate disposes the new Disposable and
            // downstream.onSubscribe is skipped.
            if (DisposableHelper.validate(this.upstream, d)) {
                this.upstream = d;
                downstream.onSubscribe(this);
            }
        }

        @Override
        public void onSuccess(Object value) {
            // Marking upstream as DISPOSED lets isDisposed report true once the source has
            // finished.
            upstream = DisposableHelper.DISPOSED;
            SingleObserver a = downstream;
            if (a != null) {
                downstream = null;
                a.onSuccess(value);
            }
        }

        @Override
        public void onError( Throwable e) {
            upstream = DisposableHelper.DISPOSED;
            SingleObserver a = downstream;
            if (a != null) {
                downstream = null;
                a.onError(e);
            }
        }

        @Override
        public void onComplete() {
            upstream = DisposableHelper.DISPOSED;
            SingleObserver a = downstream;
            if (a != null) {
                downstream = null;
                a.onComplete();
            }
        }
    }
}
