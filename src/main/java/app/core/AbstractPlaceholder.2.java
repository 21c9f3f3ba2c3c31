package app.core;

/**
 * Empty abstract class; subclasses gain a common type and nothing else.
 */
public abstract class AbstractPlaceholder {}
