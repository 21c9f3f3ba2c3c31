/*
 * Holds two or three classes and compares them by value, so an instance can serve as a hash-map
 * key; set lets one object be refilled and reused.
 */
package app.core;

import androidx.annotation.NonNull;

/**
 * Key made of two classes and an optional third one.
 */
public class MultiClassKey {

  private Class<?> first;
  private Class<?> second;
  private Class<?> third;

  public MultiClassKey() {
  }

  public MultiClassKey(Class<?> first, Class<?> second) {
    set(first, second);
  }

  public MultiClassKey(Class<?> first, Class<?> second, Class<?> third) {
    set(first, second, third);
  }


  @SuppressWarnings("BooleanMethodIsAlwaysInverted")
  @Override
  public boolean equals(final Object o) {
    if (this == o) {
      return true;
    }
    if (null == o || getClass() != o.getClass()) {
      return false;
    }

    final MultiClassKey other = (MultiClassKey) o;
    // first and second must be non-null here, while third may be null on either side, and both
    // null counts as equal.
    return first.equals(other.first)
            && second.equals(other.second)
            && EqualityUtils.bothNullOrEqual(third, other.third);
  }

  @Override
  public int hashCode() {
    // Example: with third null the result is 31*(31*first.hashCode()+second.hashCode()),
    // consistent with equals treating a null third as one value.
    int hash = first.hashCode();
    hash = 31 * hash + second.hashCode();
    hash = 31 * hash + (null == third ? 0 : third.hashCode());
    return hash;
  }

  public void set(final Class<?> first, final Class<?> second) {
    set(first, second, null);
  }

  public void set(final Class<?> first,
                  final Class<?> second,
                  final Class<?> third) {
    // Reassigning fields changes hashCode, so a key already stored in a hash map must not be set
    // again.
    this.first = first;
    this.second = second;
    this.third = third;
  }

  @NonNull
  @Override
  public String toString() {
    return "MultiClassKey{" + "first=" + first + ", second=" + second +
            '}';
  }
}
