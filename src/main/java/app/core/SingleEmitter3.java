/*
 * Emitter contract for a single-value source: deliver one success or error, attach cancellation
 * resources and query disposal.
 */
package app.core;

public interface SingleEmitter3 {
   boolean isDisposed();

   void onError(Throwable error);

   void onSuccess(Object value);

   void setCancellable(Cancellable cancellable);

   void setDisposable(Disposable disposable);

   boolean tryOnError(Throwable error);
}
