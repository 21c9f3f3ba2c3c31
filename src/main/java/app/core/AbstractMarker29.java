/*
 * Empty abstract base class with no members, so extending it adds nothing.
 */
package app.core;

public abstract class AbstractMarker29 {
}
