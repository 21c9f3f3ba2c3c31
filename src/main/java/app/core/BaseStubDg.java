/*
 * Declares an empty abstract class with no fields or methods; it cannot be instantiated itself.
 */
package app.core;

public abstract class BaseStubDg {
}
