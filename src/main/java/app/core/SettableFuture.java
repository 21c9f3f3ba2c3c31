/*
 * Makes the completion methods of AbstractFuture public, so a caller can finish the future with a
 * value, an exception or another future.
 */
package app.core;

/**
 * {@link AbstractFuture} whose result is set by the caller.
 */
public final class SettableFuture extends AbstractFuture {
  /**
   * Being private, the constructor forces creation through create().
   */
  private SettableFuture() {}

  public static <V> SettableFuture create() {
    return new SettableFuture();
  }

  @Override
  public boolean set(Object value) {
    return super.set(value);
  }

  @Override
  public boolean setException(Throwable throwable) {
    return super.setException(throwable);
  }

  @Override
  public boolean setFuture(ListenableFuture future) {
    return super.setFuture(future);
  }
}
