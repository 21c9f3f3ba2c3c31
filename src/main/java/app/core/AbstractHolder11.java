/*
 * Empty abstract base type with no members, so subclasses inherit no state or behaviour.
 */
package app.core;

public abstract class AbstractHolder11 {
}
