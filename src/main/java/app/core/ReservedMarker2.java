/*
 * Declares an empty abstract class that has no members at all.
 */
package app.core;

public abstract class ReservedMarker2 {
}
