/*
 * An observable that, on each subscription, hands the observer an already-disposed handle and then
 * reports the stored error.
 */
package app.core;

import io.reactivex.rxjava3.disposables.Disposable;

public final class ErrorObservable extends AbstractObservable {
  final Throwable error;

  public ErrorObservable(Throwable error) {
    this.error = error;
  }

  @Override
  protected void subscribeActual(fn8 observer) {
    observer.onSubscribe(Disposable.disposed());
    observer.onError(this.error);
  }
}
