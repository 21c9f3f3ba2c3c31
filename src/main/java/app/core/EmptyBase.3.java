package app.core;

/**
 * Declares no members, so subclasses inherit only Object's behavior.
 */
public abstract class EmptyBase {}
