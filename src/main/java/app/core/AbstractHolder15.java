/*
 * Declares an empty abstract class that subclasses can extend without inheriting anything.
 */
package app.core;

public abstract class AbstractHolder15 {
}
