/*
 * Holds a device's type, type version and MAC address as plain mutable strings with getters and
 * setters; nothing is validated, so any field may be null or empty.
 */
package app.core;

public class DeviceTypeInfo {
    private String deviceType;
    private String deviceTypeVersion;
    private String macAddress;

    public String getDeviceType() {
        return this.deviceType;
    }

    public String getDeviceTypeVersion() {
        return this.deviceTypeVersion;
    }

    public String getMacAddress() {
        return this.macAddress;
    }

    public void setDeviceType(String deviceType) {
        this.deviceType = deviceType;
    }

    public void setDeviceTypeVersion(String deviceTypeVersion) {
        this.deviceTypeVersion = deviceTypeVersion;
    }

    public void setMacAddress(String macAddress) {
        this.macAddress = macAddress;
    }
}
