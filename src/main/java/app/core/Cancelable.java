/*
 * One-method interface whose implementers expose a cancel operation that takes no arguments and
 * returns nothing.
 */
package app.core;

public interface Cancelable {
    void cancel();
}
