/*
 * Empty abstract class; it declares no members and cannot be instantiated.
 */
package app.core;

public abstract class BaseMarker4 {
}
