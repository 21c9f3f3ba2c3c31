/*
 * Empty abstract base class; it declares no fields or methods for subclasses.
 */
package app.core;

public abstract class AbstractHelper2 {
}
