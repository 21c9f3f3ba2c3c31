/*
 * Declares an empty abstract class with no fields, constructors beyond the default, or methods.
 */
package app.core;

public abstract class AbstractPlaceholder30 {
}
