/*
 * Pairs a device type string with a MAC address string, each behind an unvalidated getter and
 * setter. Both start null.
 */
package com.brinono.app.cielohome.model;

public class DeviceTopicM {
    private String deviceType;
    private String macAddress;

    public String getDeviceType() {
        return deviceType;
    }

    public String getMacAddress() {
        return macAddress;
    }

    public void setDeviceType(String deviceType) {
        this.deviceType = deviceType;
    }

    public void setMacAddress(String macAddress) {
        this.macAddress = macAddress;
    }
}
