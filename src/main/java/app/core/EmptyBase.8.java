package app.core;

/**
 * It declares no members, so subclasses inherit nothing from it.
 */
public abstract class EmptyBase {
}
