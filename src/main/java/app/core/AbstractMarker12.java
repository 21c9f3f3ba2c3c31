/*
 * Empty abstract class that declares no members and cannot be instantiated.
 */
package app.core;

public abstract class AbstractMarker12 {
}
