/*
 * Empty abstract base type with no members, state or behavior of its own.
 */
package app.core;

public abstract class AbstractPlaceholder33 {
}
