/*
 * Declares an empty abstract class that defines no state or methods.
 */
package app.core;

public abstract class AbstractDeviceState {
}
