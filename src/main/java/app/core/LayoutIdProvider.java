/*
 * Single-method contract: implementers return their layout id as an untyped Object.
 */
package app.core;

public interface LayoutIdProvider {
   Object getLayoutId();
}
