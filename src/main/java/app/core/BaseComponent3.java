/*
 * Empty abstract class with no fields or methods, so it cannot be instantiated itself.
 */
package app.core;

public abstract class BaseComponent3 {
}
