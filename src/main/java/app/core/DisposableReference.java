package app.core;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Holds one Disposable4 in this atomic reference. Every operation passes this reference to
 * DisposableHelper.
 */
public final class DisposableReference extends AtomicReference implements Disposable4 {

  private static final long serialVersionUID = -754898800686245608L;

  public DisposableReference() {
  }

  public DisposableReference(Disposable4 value) {
    // lazySet is enough because no other thread can see the object while the constructor runs.
    lazySet(value);
  }

  @Override
  public void dispose() {
    DisposableHelper.dispose(this);
  }

  @Override
  public boolean isDisposed() {
    return DisposableHelper.isDisposed((Disposable4) get());
  }

  public boolean replace(Disposable4 value) {
    return DisposableHelper.replace(this, value);
  }

  public boolean update(Disposable4 value) {
    return DisposableHelper.set(this, value);
  }
}
