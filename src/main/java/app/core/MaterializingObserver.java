/*
 * Wraps a SingleObserverCallback so that every terminal signal from upstream reaches it as a
 * success carrying an RxNotification. A value becomes a next notification, and completion and
 * error become their matching notifications. onSubscribe stores the upstream Disposable, then
 * passes this wrapper downstream, so dispose and isDisposed forward to that upstream.
 */
package app.core;

import io.reactivex.disposables.Disposable;
import io.reactivex.internal.disposables.DisposableHelper;

public final class  MaterializingObserver
        implements SingleObserverCallback, SingleCallback, CompletionObserver, Disposable {

    final SingleObserverCallback downstream;
    Disposable upstream;

    public MaterializingObserver(SingleObserverCallback downstream) {
        this.downstream = downstream;
    }

    @Override
    public void dispose() {
        upstream.dispose();
    }

    @Override
    public boolean isDisposed() {
        return upstream.isDisposed();
    }

    @Override
    public void onComplete() {
        downstream.onSuccess(RxNotification.createOnComplete());
    }

    @Override
    public void onError(Throwable e) {
        downstream.onSuccess(RxNotification.createOnError(e));
    }

    @Override
    public void onSubscribe(Disposable d) {
        // validate returns false when upstream is already set, so a second Disposable is never
        // stored or passed on.
        if (DisposableHelper.validate(upstream, d)) {
            upstream = d;
            downstream.onSubscribe(this);
        }
    }

    @Override
    public void onSuccess(Object value) {
        downstream.onSuccess(RxNotification.createOnNext(value));
    }
}
