/*
 * Declares an empty abstract class that can be subclassed but not created directly.
 */
package app.core;

public abstract class BindingBase5 {
}
