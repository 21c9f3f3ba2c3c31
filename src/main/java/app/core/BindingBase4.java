/*
 * Empty abstract base type; subclasses inherit no members from it.
 */
package app.core;

public abstract class BindingBase4 {
}
