/*
 * Declares an abstract class with no members, so it can only be used as a base type.
 */
package app.core;

public abstract class EmptyBase14 {
}
