package app.core;

/**
 * Abstract with no members; usable only as a supertype.
 */
public abstract class EmptyBase {}
