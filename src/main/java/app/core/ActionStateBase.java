/*
 * Empty abstract base class with no members; any state or behavior belongs to subclasses.
 */
package app.core;

public abstract class ActionStateBase {
}
