/*
 * Empty abstract base type with no members; subclasses gain only its type.
 */
package app.core;

public abstract class AbstractSelectionBase {
}
