/*
 * An empty abstract base class with no members, in package app.core.
 */
package app.core;

public abstract class BasePlaceholder {
}
