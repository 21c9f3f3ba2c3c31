/*
 * Wraps an Observer2 so exceptions thrown by its callbacks are passed to
 * ThrowableChecks.throwIfFatal and then reported to ErrorHooks instead of reaching the caller.
 */
package app.core;

import io.reactivex.rxjava3.exceptions.CompositeException;
import io.reactivex.rxjava3.disposables.Disposable;

public final class SafeObserver2 implements Observer2 {
   final Observer2 downstream;
   /**
    * Set when downstream.onSubscribe throws. After that, onComplete is dropped and onError goes to
    * ErrorHooks, since the downstream never finished subscribing.
    */
   boolean onSubscribeFailed;
   public SafeObserver2(Observer2 downstream) {
      this.downstream = downstream;
   }

   @Override
   public void onComplete() {
      if (onSubscribeFailed) {
         return;
      }
      try {
         downstream.onComplete();
      } catch (Throwable ex) {
         ThrowableChecks.throwIfFatal(ex);
         ErrorHooks.onError(ex);
      }
   }

   @Override
   public void onError(Throwable throwable) {
      if (onSubscribeFailed) {
         ErrorHooks.onError(throwable);
         return;
      }
      try {
         downstream.onError(throwable);
      } catch (Throwable ex) {
         ThrowableChecks.throwIfFatal(ex);
         // Both the original error and the one thrown while delivering it are reported together in
         // a CompositeException.
         ErrorHooks.onError(new CompositeException(throwable, ex));
      }
   }

   @Override
   public void onSubscribe(Disposable disposable) {
      try {
         downstream.onSubscribe(disposable);
      } catch (Throwable ex) {
         ThrowableChecks.throwIfFatal(ex);
         onSubscribeFailed = true;
         disposable.dispose();
         ErrorHooks.onError(ex);
      }
   }
}
