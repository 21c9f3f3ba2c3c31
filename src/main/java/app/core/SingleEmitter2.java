/*
 * Emitter contract for reporting a success value, an error or completion, checking disposal, and
 * attaching a Cancellable or Disposable for cleanup.
 */
package app.core;

import io.reactivex.functions.Cancellable;

import io.reactivex.disposables.Disposable;

public interface SingleEmitter2 {
    boolean isDisposed();
       void onSuccess(Object status);
       void onError(Throwable error);
       void onComplete();

    public void setCancellable(Cancellable c);

    void setDisposable(Disposable s);
    public boolean tryOnError(Throwable t);
}
