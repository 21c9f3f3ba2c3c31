/*
 * Declares an abstract class with no members; it adds no state or behavior.
 */
package app.core;

public abstract class AbstractReservedMarker {}
