/*
 * Holds one Disposable in an atomic reference and hands disposal and swapping to RxJava's
 * DisposableHelper.
 */
package app.core;

import java.util.concurrent.atomic.AtomicReference;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.internal.disposables.DisposableHelper;

public final class DisposableReference extends AtomicReference implements Disposable {

  private static final long serialVersionUID = -754898800686245608L;

  public DisposableReference() {
  }

  public DisposableReference(Disposable value) {
    lazySet(value);
  }

  @Override
  public void dispose() {
    DisposableHelper.dispose(this);
  }

  @Override
  public boolean isDisposed() {
    return DisposableHelper.isDisposed((Disposable) get());
  }

  /**
   * replace swaps in the new value without disposing the old one, while update disposes the old
   * one; both dispose the new value and return false once this holder is disposed.
   */
  public boolean replace(Disposable value) {
    return DisposableHelper.replace(this, value);
  }

  public boolean update(Disposable value) {
    return DisposableHelper.set(this, value);
  }
}
