package app.core;

/**
 * Empty base with no members or behaviour.
 */
public abstract class AbstractPlaceholder {}
