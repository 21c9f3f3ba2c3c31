package app.core;

/**
 * Has no members, so a subclass gains only this type from it.
 */
public abstract class AbstractMarker {
}
