/*
 * Abstract base storing one key object, fixed at construction and returned unchanged by getKey.
 */
package app.core;

/**
 * Holds a key object.
 */
public abstract class KeyHolder {
  public static final int $stable = 8;

  private final Object key;

  public KeyHolder(Object key) {
    this.key = key;
  }

  public final Object getKey() {
    return this.key;
  }
}
