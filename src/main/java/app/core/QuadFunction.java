/*
 * A callback that combines four untyped arguments into one untyped result.
 */
package app.core;

public interface QuadFunction {
   Object apply(Object first, Object second, Object third, Object fourth);
}
