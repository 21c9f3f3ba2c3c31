/*
 * Empty abstract base class with no members, so subclasses inherit only Object's behavior.
 */
package app.core;

public abstract class AbstractBase3 {
}
