/*
 * Empty abstract base class with no members and no behavior.
 */
package app.core;

public abstract class AbstractPlaceholder23 {
}
