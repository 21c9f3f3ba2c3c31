/*
 * Empty abstract base type that declares no members and no behavior.
 */
package app.core;

public abstract class AbstractPlaceholder21 {
}
