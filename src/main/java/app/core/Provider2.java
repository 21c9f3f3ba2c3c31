/*
 * Supplies an object on demand through a single no-argument get method.
 */
package app.core;

public interface Provider2 {
    public Object get();
}
