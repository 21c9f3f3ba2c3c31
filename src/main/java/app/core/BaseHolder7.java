/*
 * Declares an empty abstract base type with no members.
 */
package app.core;

public abstract class BaseHolder7 {
}
