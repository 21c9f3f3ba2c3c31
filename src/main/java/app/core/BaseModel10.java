/*
 * Empty abstract class that declares no fields or methods, so subclasses inherit nothing.
 */
package app.core;

public abstract class BaseModel10 {
}
