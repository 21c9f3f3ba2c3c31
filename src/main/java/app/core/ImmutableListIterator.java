package app.core;

import java.util.ListIterator;

/**
 * A {@link ListIterator} whose add and set operations are unsupported.
 */
public abstract class ImmutableListIterator<E> extends ReadOnlyIterator<E> implements ListIterator<E> {
  protected ImmutableListIterator() {}

  /**
   * Guaranteed to throw an exception and leave the list unmodified.
   *
   * @throws UnsupportedOperationException always
   */
  @Deprecated
  @Override
  public final void add(E e) {
    throw new UnsupportedOperationException();
  }

  /**
   * Guaranteed to throw an exception and leave the list unmodified.
   *
   * @throws UnsupportedOperationException always
   */
  @Deprecated
  @Override
  public final void set(E e) {
    throw new UnsupportedOperationException();
  }
}
