/*
 * Carries a device's descriptive fields, its name, image URL and Wi-Fi name, together with its
 * identifiers, for Gson to write as one flat JSON object. Every field is a String set
 * independently through its setter, and any field left unset stays null.
 */
package com.brinono.app.cielohome.network.request;

import com.google.gson.annotations.SerializedName;

public class ReqChangeDevInfo {

    /**
     * createdAt is text here, while ReqDevTimer keeps deviceCreatedAt as a long, so a caller
     * copying the value between the two has to convert it.
     */
    @SerializedName("createdAt")
    private String createdAt;
    @SerializedName("deviceId")
    private String deviceId;
    @SerializedName("deviceImageUrl")
    private String deviceImageUrl;
    @SerializedName("deviceName")
    private String deviceName;
    @SerializedName("macAddress")
    private String macAddress;
    @SerializedName("wifiName")
    private String wifiName;

    public String getCreatedAt() {
        return createdAt;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public String getDeviceImageUrl() {
        return deviceImageUrl;
    }

    public String getDeviceName() {
        return deviceName;
    }

    public String getMacAddress() {
        return macAddress;
    }

    public String getWifiName() {
        return wifiName;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public void setDeviceImageUrl(String deviceImageUrl) {
        this.deviceImageUrl = deviceImageUrl;
    }

    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }

    public void setMacAddress(String macAddress) {
        this.macAddress = macAddress;
    }

    public void setWifiName(String wifiName) {
        this.wifiName = wifiName;
    }
}
