/*
 * Declares an empty abstract base type that event classes can extend.
 */
package app.core;

public abstract class AbstractEvent {
}
