/*
 * An abstract class with no members; it can be subclassed but never instantiated directly.
 */
package app.core;

public abstract class AbstractEmptyBase2 {}
