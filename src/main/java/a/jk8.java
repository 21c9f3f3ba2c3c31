/*
 * Callback contract for an emitter: success, completion or error, plus disposal and cancellation
 * hooks.
 */
package a;

public interface jk8 {
    boolean isDisposed();

    void onComplete();

    void onError(Throwable th);

    void onSuccess(Object obj);

    void setCancellable(zb1 cancellable);

    void setDisposable(rk3 disposable);

    boolean tryOnError(Throwable th);
}
