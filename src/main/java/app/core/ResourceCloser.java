/*
 * Declares a single close operation that takes no arguments, returns nothing and declares no
 * checked exceptions.
 */
package app.core;

public interface ResourceCloser {
  void close();
}
