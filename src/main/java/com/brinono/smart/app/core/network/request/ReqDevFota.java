/*
 * Carries a device's identity together with its current and latest firmware version strings as a
 * Gson request body. All five fields are strings set through plain setters, and with default Gson
 * settings any field left null is omitted from the JSON.
 */
package com.brinono.smart.app.core.network.request;

import com.google.gson.annotations.SerializedName;

public class ReqDevFota {
    /**
     * Versions are opaque text here; nothing parses or compares them, so "1.10" and "1.9" are
     * simply two different strings.
     */
    @SerializedName("currentFwVersion")
    private String currentFwVersion;

    @SerializedName("deviceId")
    private String deviceId;

    @SerializedName("deviceTypeVersion")
    private String deviceTypeVersion;

    @SerializedName("latestFwVersion")
    private String latestFwVersion;

    @SerializedName("macAddress")
    private String macAddress;

    public String getCurrentFwVersion() {
        return currentFwVersion;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public String getDeviceTypeVersion() {
        return deviceTypeVersion;
    }

    public String getLatestFwVersion() {
        return latestFwVersion;
    }

    public String getMacAddress() {
        return macAddress;
    }


    public void setCurrentFwVersion(String currentFwVersion) {
        this.currentFwVersion = currentFwVersion;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public void setDeviceTypeVersion(String deviceTypeVersion) {
        this.deviceTypeVersion = deviceTypeVersion;
    }

    public void setLatestFwVersion(String latestFwVersion) {
        this.latestFwVersion = latestFwVersion;
    }

    public void setMacAddress(String macAddress) {
        this.macAddress = macAddress;
    }
}
