/*
 * Wraps a downstream Observer, holding the upstream subscription in a separate AtomicReference and
 * an extra resource in itself. onComplete and onError dispose both before forwarding the event.
 * onSubscribe accepts only the first upstream Disposable through setOnce, and only then passes
 * itself downstream as the handle.
 */
package app.core;

import java.util.concurrent.atomic.AtomicReference;
import io.reactivex.rxjava3.internal.disposables.DisposableHelper;

public final class SafeObserver<T> extends AtomicReference<Disposable> implements Observer<T>, Disposable {
   private static final long serialVersionUID = -8612022020200669122L;
   final AtomicReference<Disposable> upstream;
   final Observer<? super T> downstream;

   public SafeObserver(Observer<? super T> downstream) {
      this.upstream = new AtomicReference<>();
      this.downstream = downstream;
   }

   @Override
   public void dispose() {
      DisposableHelper.dispose(this.upstream);
      DisposableHelper.dispose(this);
   }

   @Override
   public boolean isDisposed() {
      // Disposal state follows only the upstream reference, not the extra resource held by this
      // object.
      return this.upstream.get() == DisposableHelper.DISPOSED;
   }

   @Override
   public void onComplete() {
      this.dispose();
      this.downstream.onComplete();
   }

   @Override
   public void onError(Throwable e) {
      this.dispose();
      this.downstream.onError(e);
   }

   @Override
   public void onNext(T value) {
      this.downstream.onNext(value);
   }

   @Override
   public void onSubscribe(Disposable disposable) {
      if (DisposableHelper.setOnce(this.upstream, disposable)) {
         this.downstream.onSubscribe(this);
      }

   }

   public void setResource(Disposable resource) {
      // set disposes any resource already held before storing the new one.
      DisposableHelper.set(this, resource);
   }
}
