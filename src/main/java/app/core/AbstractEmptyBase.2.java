package app.core;

/**
 * Declares no members, so subclasses gain only the shared type.
 */
public abstract class AbstractEmptyBase {}
