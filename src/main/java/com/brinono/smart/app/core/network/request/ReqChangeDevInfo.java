/*
 * Holds device profile fields for a request body: name, image, time zone, Wi-Fi details and two
 * type codes, each sent under its @SerializedName key. ReqChangeWifiDevInfo extends it, so any
 * change to the fields, keys or defaults here changes that request too.
 */
package com.brinono.smart.app.core.network.request;

import com.google.gson.annotations.SerializedName;

public class ReqChangeDevInfo {

    /**
     * Starts at 0 and stays 0 unless setAirHandlerType is called; miniSplitType below follows the
     * same rule.
     */
    @SerializedName("airHandlerType")
    private int airHandlerType = 0;

    @SerializedName("createdAt")
    private String createdAt;

    @SerializedName("deviceId")
    private String deviceId;

    @SerializedName("deviceImageUrl")
    private String deviceImageUrl;

    @SerializedName("deviceName")
    private String deviceName;

    /**
     * deviceTimeZone and deviceTimeZoneName are separate strings; nothing here derives one from
     * the other, so each is sent exactly as set.
     */
    @SerializedName("deviceTimeZone")
    private String deviceTimeZone;

    @SerializedName("deviceTimeZoneName")
    private String deviceTimeZoneName;

    @SerializedName("macAddress")
    private String macAddress;

    @SerializedName("miniSplitType")
    private int miniSplitType = 0;

    /**
     * The only field that starts non-zero: a fresh object sends isWifiConfigured as 1 until
     * setWifiConfigured changes it.
     */
    @SerializedName("isWifiConfigured")
    private int isWifiConfigured = 1;

    @SerializedName("wifiName")
    private String wifiName;

    public int getAirHandlerType() {
        return airHandlerType;
    }

    public void setAirHandlerType(int airHandlerType) {
        this.airHandlerType = airHandlerType;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public String getDeviceImageUrl() {
        return deviceImageUrl;
    }

    public void setDeviceImageUrl(String deviceImageUrl) {
        this.deviceImageUrl = deviceImageUrl;
    }

    public String getDeviceName() {
        return deviceName;
    }

    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }

    public String getDeviceTimeZone() {
        return deviceTimeZone;
    }

    public void setDeviceTimeZone(String deviceTimeZone) {
        this.deviceTimeZone = deviceTimeZone;
    }

    public String getDeviceTimeZoneName() {
        return deviceTimeZoneName;
    }

    public void setDeviceTimeZoneName(String deviceTimeZoneName) {
        this.deviceTimeZoneName = deviceTimeZoneName;
    }

    public String getMacAddress() {
        return macAddress;
    }

    public void setMacAddress(String macAddress) {
        this.macAddress = macAddress;
    }

    public int getMiniSplitType() {
        return miniSplitType;
    }

    public void setMiniSplitType(int miniSplitType) {
        this.miniSplitType = miniSplitType;
    }

    /**
     * These accessors drop the Is prefix of the field, so getWifiConfigured and setWifiConfigured
     * are the pair bound to the isWifiConfigured key.
     */
    public int getWifiConfigured() {
        return isWifiConfigured;
    }

    public void setWifiConfigured(int isWifiConfigured) {
        this.isWifiConfigured = isWifiConfigured;
    }

    public String getWifiName() {
        return wifiName;
    }

    public void setWifiName(String wifiName) {
        this.wifiName = wifiName;
    }
}
