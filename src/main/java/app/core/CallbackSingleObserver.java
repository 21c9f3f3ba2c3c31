/*
 * Single-value observer that passes either the success value or the error to the consumer it was
 * built with, and then marks itself disposed. It is its own AtomicReference holding the upstream
 * Disposable. onSubscribe stores that Disposable once, and dispose or either terminal call
 * replaces it with the disposed marker. A failure thrown by a consumer is rethrown if it is fatal;
 * otherwise it goes to the plugin error hook.
 */
package app.core;

import io.reactivex.exceptions.CompositeException;

import java.util.concurrent.atomic.AtomicReference;
import io.reactivex.disposables.Disposable;
import io.reactivex.internal.disposables.DisposableHelper;
import io.reactivex.exceptions.Exceptions;

public final class CallbackSingleObserver<T> extends AtomicReference<Disposable> implements SingleObserverCallback<T>, Disposable, CustomErrorHandler {

  private static final long serialVersionUID = -7012088219455310787L;

  final Consumer2<? super T> onSuccess;

  final Consumer2<? super Throwable> onError;

  public CallbackSingleObserver(Consumer2<? super T> onSuccess, Consumer2<? super Throwable> onError) {
    this.onSuccess = onSuccess;
    this.onError = onError;
  }

  @Override
  public void onSubscribe(Disposable d) {
    DisposableHelper.setOnce(this, d);
  }

  @Override
  public void onSuccess(T value) {
    // The observer is marked disposed before the consumer runs, so isDisposed already reports true
    // inside the consumer.
    lazySet(DisposableHelper.DISPOSED);
    try {
      onSuccess.accept(value);
    } catch (Throwable ex) {
      Exceptions.throwIfFatal(ex);
      RxJavaPlugins2.onError(ex);
    }
  }

  @Override
  public void onError(Throwable e) {
    lazySet(DisposableHelper.DISPOSED);
    try {
      onError.accept(e);
    } catch (Throwable ex) {
      Exceptions.throwIfFatal(ex);
      // The original error and the consumer's own failure are reported together as one composite.
      RxJavaPlugins2.onError(new CompositeException(e, ex));
    }
  }

  @Override
  public void dispose() {
    DisposableHelper.dispose(this);
  }

  @Override
  public boolean isDisposed() {
    return get() == DisposableHelper.DISPOSED;
  }

  @Override
  public boolean hasCustomOnError() {
    return onError != EmptyRunnables.ON_ERROR_MISSING;
  }
}
