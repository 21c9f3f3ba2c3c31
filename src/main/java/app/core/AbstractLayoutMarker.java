/*
 * Abstract class with no members; it serves only as a common supertype.
 */
package app.core;

public abstract class AbstractLayoutMarker {
}
