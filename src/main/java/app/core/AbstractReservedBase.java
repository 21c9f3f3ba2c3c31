/*
 * Declares an abstract class with no members, so subclasses inherit nothing.
 */
package app.core;

public abstract class AbstractReservedBase {}
