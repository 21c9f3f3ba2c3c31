/*
 * Declares a single-method interface whose construct call returns an Object, so it can serve as a
 * lambda target.
 */
package app.core;

public interface ObjectFactory2 {
    Object construct();
}
