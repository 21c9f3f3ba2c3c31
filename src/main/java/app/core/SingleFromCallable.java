/*
 * Single that runs a callable once per subscription and signals its result or error, checking
 * disposal before the call and before each signal.
 */
package app.core;

import java.util.concurrent.Callable;
import io.reactivex.disposables.Disposable;
import io.reactivex.exceptions.Exceptions;

public final class SingleFromCallable extends Single2 {
  
  final Callable<Object> callable;
  
  public SingleFromCallable(Callable<Object> callable) {
    this.callable = callable;
  }

  @Override
  protected void subscribeActual(SingleObserverCallback observer) {
    Disposable disposable = Disposables.empty();
    observer.onSubscribe(disposable);
    
    // Disposed during onSubscribe, so the callable never runs.
    if (disposable.isDisposed()) {
        return;
    }
    
    Object v;
    try {
        // A null result throws here and is reported like any other failure.
        v = ObjectHelper.requireNonNull(callable.call(), "The callable returned a null value");
    } catch (Throwable ex) {
        Exceptions.throwIfFatal(ex);
        if (!disposable.isDisposed()) {
            observer.onError(ex);
        } else {
            // The observer has disposed, so the error goes to RxJavaPlugins2 instead.
            RxJavaPlugins2.onError(ex);
        }
        return;
    }

    if (!disposable.isDisposed()) {
        observer.onSuccess(v);
    }
  }

}
