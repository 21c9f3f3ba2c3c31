package app.core;

/**
 * It has no members, and being abstract it can only be used through a subclass.
 */
public abstract class EmptyBase {}
