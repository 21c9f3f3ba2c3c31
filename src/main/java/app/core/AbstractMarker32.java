/*
 * An empty abstract class that declares no fields, methods or constructors.
 */
package app.core;

public abstract class AbstractMarker32 {
}
