package com.brinono.smart.app.core.network.request;

import app.core.tjd;

/**
 * Device info update. The type fields default to 0 and isWifiConfigured to 1, so a new object
 * already reports 1 for Wi-Fi unless setWifiConfigured is called.
 */
public class ReqChangeDevInfo {

    @tjd("airHandlerType")
    private int airHandlerType = 0;

    /**
     * createdAt is a string here, whereas ReqCommon holds createdAt as a long.
     */
    @tjd("createdAt")
    private String createdAt;

    @tjd("deviceId")
    private String deviceId;

    @tjd("deviceImageUrl")
    private String deviceImageUrl;

    @tjd("deviceName")
    private String deviceName;

    @tjd("deviceTimeZone")
    private String deviceTimeZone;

    @tjd("deviceTimeZoneName")
    private String deviceTimeZoneName;

    @tjd("macAddress")
    private String macAddress;

    @tjd("miniSplitType")
    private int miniSplitType = 0;

    /**
     * This is the only field whose default is 1. Its accessors drop the "is" prefix
     * (getWifiConfigured), while the annotation keeps isWifiConfigured.
     */
    @tjd("isWifiConfigured")
    private int isWifiConfigured = 1;

    @tjd("wifiName")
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
