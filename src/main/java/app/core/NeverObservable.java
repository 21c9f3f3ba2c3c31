package app.core;

/**
 * A source that only signals onSubscribe and never terminates.
 */
public final class NeverObservable extends SingleBase {

  public static final NeverObservable INSTANCE = new NeverObservable();

  @Override
  protected void subscribeActual(SingleCallback observer) {
    // Only onSubscribe is ever called, so the subscriber never receives a result.
    observer.onSubscribe(EmptyDisposable3.NEVER);
  }
}
