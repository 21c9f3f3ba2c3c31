/*
 * Empty abstract class declaring no fields, methods or constructors.
 */
package app.core;

public abstract class ReservedMarker {}
