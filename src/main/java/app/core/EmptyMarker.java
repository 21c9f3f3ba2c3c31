/*
 * Declares an empty abstract class that subclasses can extend as a shared type.
 */
package app.core;

public abstract class EmptyMarker {
}
