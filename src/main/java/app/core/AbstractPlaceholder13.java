/*
 * Empty abstract class with only a public no-argument constructor.
 */
package app.core;

public abstract class AbstractPlaceholder13 {
  public AbstractPlaceholder13() {}
}
