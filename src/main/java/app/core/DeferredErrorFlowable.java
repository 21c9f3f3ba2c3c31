/*
 * Calls the supplier anew for each subscriber and signals the resulting error at once; a supplier
 * that throws or returns null has that failure delivered as the error instead.
 */
package app.core;

import java.util.Objects;

public final class DeferredErrorFlowable extends Observable {

  final ThrowingSupplier errorSupplier;

  public DeferredErrorFlowable(ThrowingSupplier errorSupplier) {
    this.errorSupplier = errorSupplier;
  }

  @Override
  protected void subscribeActual(CompletableSubscriber subscriber) {
    Throwable error;
    try {
      error = (Throwable) errorSupplier.get();
      // The null check throws inside the try, so its NullPointerException reaches the catch and
      // becomes the error.
      Objects.requireNonNull(error, "The error returned is null");
    } catch (Throwable e) {
      Exceptions.throwIfFatal(e);
      error = e;
    }
    EmptyDisposableHelper.error(error, subscriber);
  }
}
