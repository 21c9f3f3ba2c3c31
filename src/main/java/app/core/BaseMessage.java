/*
 * Declares an abstract supertype with no fields or methods.
 */
package app.core;

public abstract class BaseMessage {
}
