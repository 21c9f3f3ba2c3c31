/*
 * Adapts a Single, Maybe or Completable source to a downstream that only accepts success, so that
 * downstream never sees onError. Dispose and isDisposed go straight to the upstream stored in
 * onSubscribe.
 */
package app.core;

import io.reactivex.rxjava3.internal.disposables.DisposableHelper;

/**
 * Turns each upstream signal into a Notification delivered through the downstream's onSuccess.
 *
 * @param <T> the value type
 */
public final class NotificationSingleObserver<T> implements SingleObserver<T>, CompletableObserver, MaybeObserver<T>, Disposable2 {

    final SingleObserver<? super Notification<T>> downstream;

    Disposable2 upstream;

    public NotificationSingleObserver(SingleObserver<? super Notification<T>> downstream) {
        this.downstream = downstream;
    }

    @Override
    public void onSubscribe(Disposable2 d) {
        // validate accepts only the first subscription; a second one is refused and never reaches
        // the downstream.
        if (DisposableHelper.validate(this.upstream, d)) {
            this.upstream = d;

            // Passing itself rather than d routes the downstream's dispose through this object to
            // the upstream.
            downstream.onSubscribe(this);
        }
    }

    @Override
    public void onSuccess(T value) {
        downstream.onSuccess(Notification.createOnNext(value));
    }

    @Override
    public void onComplete() {
        downstream.onSuccess(Notification.<T>createOnComplete());
    }

    @Override
    public void onError(Throwable e) {
        downstream.onSuccess(Notification.<T>createOnError(e));
    }

    @Override
    public void dispose() {
        upstream.dispose();
    }

    @Override
    public boolean isDisposed() {
        return upstream.isDisposed();
    }
}
