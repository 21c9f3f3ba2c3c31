/*
 * Declares an empty abstract base type with no members or behavior.
 */
package app.core;

public abstract class AbstractDeviceState3 {}
