/*
 * Contract for objects that report their DeviceType through getType().
 */
package app.core;

public interface HasDeviceType {

    public DeviceType getType();
}
