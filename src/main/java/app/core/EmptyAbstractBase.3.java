package app.core;

/**
 * Declares no members; subclasses gain only this shared supertype.
 */
public abstract class EmptyAbstractBase {}
