/*
 * Abstract base class with no members.
 */
package app.core;

public abstract class BaseModel2 {
}
