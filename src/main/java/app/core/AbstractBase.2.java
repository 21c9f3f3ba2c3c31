package app.core;

/**
 * Empty abstract class with no state or behaviour to inherit.
 */
public abstract class AbstractBase {}
