package app.core;

/**
 * Empty annotation type with no elements and no retention declared.
 */
public @interface Marker3 {
}
