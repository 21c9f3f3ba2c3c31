/*
 * A stateless message: all instances are equal to each other, share one hash code, and deep-copy
 * to the shared INSTANCE.
 */
package app.core;

public final class EmptyMessage extends DefaultMessage {
  public static final EmptyMessage INSTANCE = new EmptyMessage();

  @Deprecated
  public EmptyMessage() {}

  @Override
  public boolean equals(Object other) {
    return other instanceof EmptyMessage;
  }

  @Override
  public int hashCode() {
    return EmptyMessage.class.hashCode();
  }

  @Override
  public EmptyMessage deepCopy() {
    return INSTANCE;
  }
}
