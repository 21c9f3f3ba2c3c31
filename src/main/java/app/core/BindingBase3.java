/*
 * Declares an empty abstract class that carries no fields or behavior.
 */
package app.core;

public abstract class BindingBase3 {
}
