package app.core;

/**
 * Empty abstract base with no members; any state or behaviour comes from subclasses.
 */
public abstract class AbstractMarker {
}
