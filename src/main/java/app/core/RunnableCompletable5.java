/*
 * Runs the wrapped Runnable once per subscription and reports completion, or the thrown error,
 * unless the subscriber has disposed first. An error raised after disposal goes to the global
 * plugin handler. get() runs the task synchronously and returns null.
 */
package app.core;

public final class RunnableCompletable5 extends Observable5 implements ThrowingSupplier {
  final Runnable run;

  public RunnableCompletable5(Runnable runnable) {
    run = runnable;
  }

  @Override
  public Object get() {
    run.run();
    return null;
  }

  @Override
  protected void subscribeActual(StreamObserver streamObserver) {
    Disposable2 disposable = new Disposable2();
    streamObserver.onSubscribe(disposable);
    if (!disposable.isDisposed()) {
      try {
        run.run();
      } catch (Throwable th) {
        exceptions.throwIfFatal(th);
        if (disposable.isDisposed()) {
          plugins.onError(th);
        } else {
          streamObserver.onError(th);
        }
        return;
      }
      if (!disposable.isDisposed()) {
        streamObserver.onComplete();
      }
    }
  }
}
