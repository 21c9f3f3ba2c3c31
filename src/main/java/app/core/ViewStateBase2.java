/*
 * Empty abstract base class with no members; subclasses supply all state.
 */
package app.core;

public abstract class ViewStateBase2 {
}
