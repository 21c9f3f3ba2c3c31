/*
 * Supplies an untyped value on demand through its single get method.
 */
package app.core;

public interface ValueProvider {
  Object get();
}
