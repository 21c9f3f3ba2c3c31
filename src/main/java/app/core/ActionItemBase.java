/*
 * Empty abstract base class with no members; subclasses supply all state and behavior.
 */
package app.core;

public abstract class ActionItemBase {
}
