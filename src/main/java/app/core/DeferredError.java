/*
 * Builds a Completable that, on each subscription, obtains a Throwable from the supplier and
 * signals it to the observer as an error.
 */
package app.core;

import java.util.concurrent.Callable;
import io.reactivex.exceptions.Exceptions;

public final class DeferredError extends Completable {
   final Callable<? extends Throwable> errorSupplier;

   public DeferredError(Callable<? extends Throwable> errorSupplier) {
      this.errorSupplier = errorSupplier;
   }

   @Override
   protected void subscribeActual(CompletableObserver s) {
      Throwable error;
      try {
         // A supplier that throws or returns null has that failure delivered instead.
         error = ObjectHelper.requireNonNull(this.errorSupplier.call(), "The error returned is null");
      } catch (Throwable e) {
         error = e;
         Exceptions.throwIfFatal(e);
      }

      EmptyDisposable3.error(error, s);
   }
}
