/*
 * An abstract class with no fields or methods, so it can never be instantiated directly.
 */
package app.core;

public abstract class EmptyAbstractBase {
}
