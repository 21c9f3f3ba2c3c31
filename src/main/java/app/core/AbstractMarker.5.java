package app.core;

/**
 * Abstract type with no members, so subclasses have nothing to implement.
 */
public abstract class AbstractMarker {
}
