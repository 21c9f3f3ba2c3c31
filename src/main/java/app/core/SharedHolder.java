/*
 * Package-private stateless singleton; the private constructor leaves INSTANCE as its only
 * instance.
 */
package app.core;

/* package */
final class SharedHolder {
  public static final SharedHolder INSTANCE = new SharedHolder();
  private SharedHolder() {}
}
