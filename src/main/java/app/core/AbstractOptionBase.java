/*
 * Declares an abstract base class that has no members, so subclasses inherit nothing.
 */
package app.core;

public abstract class AbstractOptionBase {
}
