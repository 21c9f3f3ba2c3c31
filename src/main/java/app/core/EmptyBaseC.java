/*
 * Abstract class with no members; it can be subclassed but never instantiated.
 */
package app.core;

public abstract class EmptyBaseC {}
