/*
 * Declares an interface with no methods or constants of its own.
 */
package app.core;

public interface Marker19 {

}
