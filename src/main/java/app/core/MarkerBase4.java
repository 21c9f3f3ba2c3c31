package app.core;

/**
 * Empty abstract type with no members; usable only through subclasses.
 */
public abstract class MarkerBase4 {
}
