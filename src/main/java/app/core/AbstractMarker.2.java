package app.core;

/**
 * Has no members; it exists only as a shared abstract type.
 */
public abstract class AbstractMarker {}
