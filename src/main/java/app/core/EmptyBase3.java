/*
 * Abstract base type that declares no members, so subclasses inherit nothing from it.
 */
package app.core;

public abstract class EmptyBase3 {
}
