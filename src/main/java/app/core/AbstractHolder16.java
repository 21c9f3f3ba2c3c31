/*
 * Declares an empty abstract base class that has no fields, constructors or methods.
 */
package app.core;

public abstract class AbstractHolder16 {}
