package app.core;

/**
 * Empty abstract type with no members; it only serves as a common supertype.
 */
public abstract class AbstractPlaceholder {
}
