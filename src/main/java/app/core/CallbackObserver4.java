/*
 * Completable observer that runs one completion action or one error consumer and then marks itself
 * disposed. Its AtomicReference value holds the upstream subscription set once in onSubscribe;
 * dispose and isDisposed work by swapping that value with, or comparing it against,
 * DisposableHelper.DISPOSED. When built without an error consumer it uses itself, so errors go
 * through accept and reach RxJavaPlugins2 wrapped in OnErrorNotImplementedException.
 */
package app.core;

import io.reactivex.exceptions.OnErrorNotImplementedException;

import java.util.concurrent.atomic.AtomicReference;
import io.reactivex.internal.disposables.DisposableHelper;
import io.reactivex.exceptions.Exceptions;

public final class CallbackObserver4 extends AtomicReference implements CompletableObserver3, QueueSubscription, ErrorConsumer, ConsumerIntrospection {
   private static final long serialVersionUID = -4361286194466301354L;
   final Action onComplete;
   /**
    * Either a caller's consumer or this observer itself; hasCustomOnError tells the two apart by
    * identity.
    */
   final ErrorConsumer onError;

   public CallbackObserver4(ErrorConsumer onError, Action onComplete) {
      this.onError = onError;
      this.onComplete = onComplete;
   }

   public CallbackObserver4(Action onComplete) {
      this.onError = this;
      this.onComplete = onComplete;
   }

   @Override
   public void accept(Object error) {
      // Bridges the untyped interface method to the Throwable overload; anything other than a
      // Throwable fails the cast.
      accept((Throwable) error);
   }

   public void accept(Throwable error) {
      RxJavaPlugins2.onError(new OnErrorNotImplementedException(error));
   }

   public void dispose() {
      DisposableHelper.dispose(this);
   }

   public boolean hasCustomOnError() {
      boolean custom;
      // True only when a separate consumer was given, because the one-argument constructor stores
      // this.
      if(this.onError != this) {
         custom = true;
      } else {
         custom = false;
      }

      return custom;
   }

   public boolean isDisposed() {
      boolean disposed;
      if(this.get() == DisposableHelper.DISPOSED) {
         disposed = true;
      } else {
         disposed = false;
      }

      return disposed;
   }

   public void onComplete() {
      try {
         this.onComplete.run();
      } catch (Throwable e) {
         // Fatal errors are rethrown; others thrown by the action go to the global handler rather
         // than to onError.
         Exceptions.throwIfFatal(e);
         RxJavaPlugins2.onError(e);
      }

      // lazySet marks the observer terminated after the callback runs, so isDisposed reports true
      // afterwards.
      this.lazySet(DisposableHelper.DISPOSED);
   }

   public void onError(Throwable error) {
      try {
         // Errors thrown by the consumer are not fed back into onError; they go to the global
         // handler below.
         this.onError.accept(error);
      } catch (Throwable e) {
         Exceptions.throwIfFatal(e);
         RxJavaPlugins2.onError(e);
      }

      this.lazySet(DisposableHelper.DISPOSED);
   }

   public void onSubscribe(QueueSubscription subscription) {
      // setOnce keeps the first subscription; a later call does not replace it.
      DisposableHelper.setOnce(this, subscription);
   }
}
