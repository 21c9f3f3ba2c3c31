/*
 * Declares an empty abstract class with no fields or methods to inherit.
 */
package app.core;

public abstract class AbstractHolderBase {}
