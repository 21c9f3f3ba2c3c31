/*
 * Abstract class with one static reset method whose body is empty.
 */
package app.core;

public abstract class ReservedHelper {
  public static void reset() {}
}
