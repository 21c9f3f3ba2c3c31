/*
 * Abstract base type with no members, so it adds no behavior.
 */
package app.core;

public abstract class DeviceBase {
}
