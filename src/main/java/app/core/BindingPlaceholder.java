/*
 * Declares an empty abstract class with no members of its own.
 */
package app.core;

public abstract class BindingPlaceholder {

}
