/*
 * Groups a device id, a MAC address and the latest firmware version string into a request body
 * that Gson writes under the annotated camel-case keys.
 */
package com.brinono.smart.app.core.network.request;

import com.google.gson.annotations.SerializedName;

public class ReqFirmwareUpdate {

    @SerializedName("deviceId")
    private String deviceId;

    /**
     * The version is kept as text and sent exactly as given; nothing here parses or compares it.
     */
    @SerializedName("latestFwVersion")
    private String latestFwVersion;

    @SerializedName("macAddress")
    private String macAddress;

    public String getDeviceId() {
        return deviceId;
    }

    public String getLatestFwVersion() {
        return latestFwVersion;
    }

    public String getMacAddress() {
        return macAddress;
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
