/*
 * Declares an empty abstract base class with no state or behavior.
 */
package app.core;

public abstract class AbstractFutureBase {}
