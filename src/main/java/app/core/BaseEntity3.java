/*
 * Empty abstract base class with no fields or methods; subclasses inherit only its type.
 */
package app.core;

public abstract class BaseEntity3 {



}
