package app.core;

/**
 * Abstract with no members, so subclasses inherit only Object's behaviour.
 */
public abstract class EmptyBase {
}
