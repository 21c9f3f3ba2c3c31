/*
 * Empty abstract class with no members; any subclass inherits no state or behaviour from it.
 */
package app.core;

public abstract class BaseOptions {
}
