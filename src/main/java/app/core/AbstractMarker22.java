/*
 * Empty abstract class with no fields or methods, so it carries no state or behavior.
 */
package app.core;

public abstract class AbstractMarker22 {}
