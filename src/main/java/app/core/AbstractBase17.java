/*
 * Declares an empty abstract class, so it can be extended but not instantiated.
 */
package app.core;

public abstract class AbstractBase17 {
}
