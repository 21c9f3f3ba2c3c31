/*
 * Empty abstract class declaring no fields or methods; subclasses supply all behavior.
 */
package app.core;

public abstract class AbstractHolder14 {
}
