/*
 * Empty abstract class with no members, fields or methods of its own.
 */
package app.core;

public abstract class AbstractBase5 {
}
