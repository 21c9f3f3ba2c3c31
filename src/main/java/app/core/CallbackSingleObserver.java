package app.core;

import io.reactivex.exceptions.CompositeException;

import java.util.concurrent.atomic.AtomicReference;

/**
 * The instance itself holds the upstream Disposable5. DISPOSED marks the terminal state.
 */
public final class CallbackSingleObserver<T> extends AtomicReference<Disposable5> implements SingleObserverCallback<T>, Disposable5, CustomErrorHandler {

  private static final long serialVersionUID = -7012088219455310787L;

  final Consumer2<? super T> onSuccess;

  final Consumer2<? super Throwable> onError;

  public CallbackSingleObserver(Consumer2<? super T> onSuccess, Consumer2<? super Throwable> onError) {
    this.onSuccess = onSuccess;
    this.onError = onError;
  }

  @Override
  public void onSubscribe(Disposable5 d) {
    DisposableHelper2.setOnce(this, d);
  }

  @Override
  public void onSuccess(T value) {
    // Marked disposed before the callback runs, so isDisposed is already true inside it.
    lazySet(DisposableHelper2.DISPOSED);
    try {
      onSuccess.accept(value);
    } catch (Throwable ex) {
      // Fatal errors are rethrown. Others go to the global handler because no downstream exists.
      Exceptions2.throwIfFatal(ex);
      RxJavaPlugins2.onError(ex);
    }
  }

  @Override
  public void onError(Throwable e) {
    lazySet(DisposableHelper2.DISPOSED);
    try {
      onError.accept(e);
    } catch (Throwable ex) {
      Exceptions2.throwIfFatal(ex);
      // Reports both the original error and the one thrown by the callback.
      RxJavaPlugins2.onError(new CompositeException(e, ex));
    }
  }

  @Override
  public void dispose() {
    DisposableHelper2.dispose(this);
  }

  @Override
  public boolean isDisposed() {
    return get() == DisposableHelper2.DISPOSED;
  }

  @Override
  public boolean hasCustomOnError() {
    // True only when a real error consumer was given instead of the placeholder.
    return onError != EmptyRunnables.ON_ERROR_MISSING;
  }
}
