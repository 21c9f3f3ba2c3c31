/*
 * Empty abstract class; extending it adds no fields or methods.
 */
package app.core;

public abstract class AbstractRequestBase2 {}
