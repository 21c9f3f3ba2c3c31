package app.core;

/**
 * Declares no members and cannot be instantiated; subclasses share only the type.
 */
public abstract class AbstractMarker {
}
