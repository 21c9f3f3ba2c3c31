/*
 * Abstract base class with no fields or methods; it has behavior only through subclasses.
 */
package app.core;

public abstract class AbstractHistoryBase {
}
