/*
 * An empty abstract class with no fields or methods for subclasses to extend.
 */
package app.core;

public abstract class BaseCommand {}
