/*
 * Empty abstract class serving as a shared supertype for device states.
 */
package app.core;

public abstract class BaseDeviceState {
}
