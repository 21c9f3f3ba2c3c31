/*
 * Abstract base type with no members of its own, so it can only be used through subclasses.
 */
package app.core;

public abstract class AbstractBase {
}
