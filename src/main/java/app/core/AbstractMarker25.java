/*
 * Declares an empty abstract class with no members, constructors or behavior of its own.
 */
package app.core;

public abstract class AbstractMarker25 {
}
