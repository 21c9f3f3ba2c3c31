/*
 * Fails each subscriber with an error taken from a supplier on every subscription. If the supplier
 * returns null or throws, that exception is delivered in its place.
 */
package app.core;

public final class FlowableErrorSupplier extends Single {

  final ThrowingSupplier errorSupplier;

  public FlowableErrorSupplier(ThrowingSupplier errorSupplier) {
    this.errorSupplier = errorSupplier;
  }

  @Override
  protected void subscribeActual(SingleCallback2 observer) {
    Throwable error;

    try {
      error =
          (Throwable) ExceptionHelper2.nullCheck(
              errorSupplier.get(),
              "Supplier returned a null Throwable."
          );
    } catch (Throwable oops) {
      // Fatal throwables are rethrown here, and only non-fatal ones reach the observer.
      Exceptions.throwIfFatal(oops);
      error = oops;
    }

    EmptyDisposable2.error(error, observer);
  }
}
