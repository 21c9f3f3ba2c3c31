/*
 * Declares an empty abstract type with no fields or methods.
 */
package app.core;

public abstract class AbstractMarker20 {}
