/*
 * Holds a device's macAddress, deviceId and deviceTypeVersion next to two firmware version
 * strings, current and latest, for Gson to serialize. Each value is a String kept exactly as set,
 * and nothing here compares the two versions or checks their format.
 */
package com.brinono.app.cielohome.network.request;

import com.google.gson.annotations.SerializedName;

public class ReqDevFota {

    @SerializedName("macAddress")
    private String macAddress;

    @SerializedName("deviceTypeVersion")
    private String deviceTypeVersion;

    @SerializedName("deviceId")
    private String deviceId;
    /**
     * latestFwVersion and currentFwVersion are independent fields, so a caller must set both;
     * either one left unset stays null.
     */
    @SerializedName("latestFwVersion")
    private String latestFwVersion;
    @SerializedName("currentFwVersion")
    private String currentFwVersion;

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
