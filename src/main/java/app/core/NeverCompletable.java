/*
 * A shared Completable that hands each observer CompletableErrors.NEVER and then never completes
 * or fails.
 */
package app.core;

public final class NeverCompletable extends Completable2 {
  public static final NeverCompletable INSTANCE = new NeverCompletable();

  @Override // app.core.Completable2
  protected void subscribeActual(CompletableObserver observer) {
    observer.onSubscribe(CompletableErrors.NEVER);
  }
}
