package app.core;

/**
 * Declares no members; subclasses gain only a shared supertype.
 */
public abstract class AbstractMarker {
}
