/*
 * An empty abstract class; subclasses gain only the type from it.
 */
package app.core;

public abstract class PlaceholderBase3 {
}
