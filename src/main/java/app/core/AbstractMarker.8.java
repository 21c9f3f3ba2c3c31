package app.core;

/**
 * Declares no members, so subclasses gain only Object's behavior from it.
 */
public abstract class AbstractMarker {
}
