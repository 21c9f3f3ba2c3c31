/*
 * Runs a Runnable when subscribed and reports completion or its failure; get() also runs it
 * synchronously and returns null.
 */
package app.core;

public final class RunnableCompletable extends Completable2 implements Callable2 {
  final Runnable runnable;

  public RunnableCompletable(Runnable runnable) {
    this.runnable = runnable;
  }

  @Override // app.core.Callable2
  public Object get() {
    this.runnable.run();
    return null;
  }

  @Override // app.core.Completable2
  protected void subscribeActual(CompletableObserver observer) {
    Disposable db = Disposable.empty();
    observer.onSubscribe(db);
    if (!db.isDisposed()) {
      try {
        this.runnable.run();
      } catch (Throwable th) {
        // Fatal errors are rethrown; others go to the observer, or to RxJavaPlugins once the
        // subscription has been disposed.
        Exceptions.throwIfFatal(th);
        if (!db.isDisposed()) {
          observer.onError(th);
        } else {
          RxJavaPlugins.onError(th);
        }
        return;
      }
      if (!db.isDisposed()) {
        observer.onComplete();
      }
    }
  }
}
