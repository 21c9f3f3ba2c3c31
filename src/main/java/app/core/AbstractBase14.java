/*
 * An abstract base class with no fields, methods or behaviour.
 */
package app.core;

public abstract class AbstractBase14 {
}
