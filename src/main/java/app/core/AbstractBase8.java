/*
 * Empty abstract class with no members; only concrete subclasses can be instantiated.
 */
package app.core;

public abstract class AbstractBase8 {}
