/*
 * Lookup of a current value by key, typed by the caller.
 */
package app.core;

public interface CurrentValueSource {
   <T> T getCurrent(ValueKey key);
}
