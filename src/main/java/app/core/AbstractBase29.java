/*
 * Empty abstract class with no fields or methods, meant only for extension.
 */
package app.core;

public abstract class AbstractBase29 {
}
