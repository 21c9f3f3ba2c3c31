/*
 * An Observable that produces one value by invoking the Callable for each subscriber; it also
 * implements Callable so the value can be pulled directly. A null result is rejected through
 * NullGuard.
 */
package app.core;

import java.util.concurrent.Callable;
import io.reactivex.exceptions.Exceptions;

public final class FromCallableSource<T> extends Observable3<T> implements Callable<T> {
  final Callable<? extends T> callable;

  public FromCallableSource(Callable<? extends T> callable) {
    this.callable = callable;
  }

  @SuppressWarnings("unchecked")
  @Override
  public T call() throws Exception {
    return (T)
        NullGuard.<T>requireNonNull(callable.call(), "The callable returned a null value");
  }

  @Override
  public void subscribeActual(CompletionObserver<? super T> observer) {
    BaseSubscriber2<T> d = new BaseSubscriber2<T>(observer);
    observer.onSubscribe(d);
    // Skips invoking the callable when the subscriber cancelled during onSubscribe.
    if (d.isCancelled()) {
      return;
    }

    T value;
    try {
      value = NullGuard.requireNonNull(callable.call(), "The callable returned a null value");
    } catch (Throwable e) {
      Exceptions.throwIfFatal(e);
      // Errors after cancellation go to the global RxJavaPlugins2 handler instead of the observer.
      if (!d.isCancelled()) {
        observer.onError(e);
      } else {
        RxJavaPlugins2.onError(e);
      }
      return;
    }
    d.complete(value);
  }
}
