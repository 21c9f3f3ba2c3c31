/*
 * Wraps a SingleSource so that an onError callback runs before an error reaches the downstream
 * observer; onSubscribe and onSuccess pass straight through. If the callback itself throws a
 * non-fatal Throwable, both errors go downstream together in a CompositeException.
 */
package app.core;

import io.reactivex.rxjava3.exceptions.CompositeException;
import io.reactivex.rxjava3.disposables.Disposable;

public final class DoOnErrorSingle extends Single {
   final SingleSource source;
   final ThrowingConsumer onError;

   public DoOnErrorSingle(SingleSource source, ThrowingConsumer onError) {
      this.source = source;
      this.onError = onError;
   }

   @Override
   protected void subscribeActual(SingleObserver observer) {
      this.source.subscribe(new DoOnErrorObserver(observer));
   }

   final class DoOnErrorObserver implements SingleObserver {
      private final SingleObserver downstream;

      DoOnErrorObserver(SingleObserver downstream) {
         this.downstream = downstream;
      }

      @Override
      public void onError(Throwable throwable) {
         try {
            DoOnErrorSingle.this.onError.accept(throwable);
         } catch (Throwable callbackError) {
            // Fatal errors are rethrown here instead of being combined.
            Exceptions.throwIfFatal(callbackError);
            throwable = new CompositeException(throwable, callbackError);
         }

         // The downstream gets exactly one onError call, after the callback has run.
         this.downstream.onError(throwable);
      }

      @Override
      public void onSubscribe(Disposable disposable) {
         this.downstream.onSubscribe(disposable);
      }

      @Override
      public void onSuccess(Object t) {
         this.downstream.onSuccess(t);
      }
   }
}
