package app.core;

public final class ErrorObservable extends AbstractObservable {
  final Throwable error;

  public ErrorObservable(Throwable error) {
    this.error = error;
  }

  @Override
  protected void subscribeActual(fn8 observer) {
    observer.onSubscribe(Disposable4.disposed());
    observer.onError(this.error);
  }
}
