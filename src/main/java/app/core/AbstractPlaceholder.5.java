package app.core;

/**
 * Declares no members, so subclasses inherit only the type.
 */
public abstract class AbstractPlaceholder {
}
