/*
 * Gson-mapped request pairing a device's id and MAC address with a firmware version string.
 */
package com.brinono.app.cielohome.network.request;

import com.google.gson.annotations.SerializedName;

public class ReqFirmwareUpdate {
    @SerializedName("deviceId")
    private String deviceId;
    /**
     * latestFwVersion is sent as an opaque String; nothing here parses or compares versions, and
     * with Gson's default settings a null value is left out.
     */
    @SerializedName("latestFwVersion")
    private String latestFwVersion;
    @SerializedName("macAddress")
    private String macAddress;

    public String getDeviceId() {
        return this.deviceId;
    }

    public String getLatestFwVersion() {
        return this.latestFwVersion;
    }

    public String getMacAddress() {
        return this.macAddress;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public void setLatestFwVersion(String latestFwVersion) {
        this.latestFwVersion = latestFwVersion;
    }

    public void setMacAddress(String macAddress) {
        this.macAddress = macAddress;
    }
}
