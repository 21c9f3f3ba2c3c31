/*
 * Declares an abstract class with no fields or methods, so it cannot be instantiated on its own.
 */
package app.core;

public abstract class EmptyBase8 {}
