package com.brinono.smart.app.core.network.request;

import app.core.tjd;

/**
 * Request body for changing the appliance on a device. Every int flag starts at 0, so an unset
 * flag reads as 0 and never as null.
 */
public class ReqChangeAppliance {

    @tjd("applianceObject")
    private ApplianceObject applianceObject;

    /**
     * codesRequired and createdAt are held as strings, not numbers or booleans, so callers must
     * pass them already formatted.
     */
    @tjd("codesRequired")
    private String codesRequired;

    @tjd("createdAt")
    private String createdAt;

    @tjd("deviceId")
    private String deviceId;

    @tjd("deviceTokenId")
    private String deviceTokenId;

    /**
     * Set to 0 here, which is also the default any int field gets. Only a setter call gives it
     * another value.
     */
    @tjd("isApplianceUnitChange")
    private int isApplianceUnitChange = 0;

    @tjd("isRetainSettings")
    private int isRetainSettings;

    @tjd("macAddress")
    private String macAddress;

    @tjd("mobileDeviceId")
    private String mobileDeviceId;

    /**
     * The annotated name is retryRemoteDetection, but the field and its accessors use retry.
     * Search for both when tracing this value.
     */
    @tjd("retryRemoteDetection")
    private int retry;

    public ApplianceObject getApplianceObject() {
        return applianceObject;
    }

    public void setApplianceObject(ApplianceObject applianceObject) {
        this.applianceObject = applianceObject;
    }

    public String getCodesRequired() {
        return codesRequired;
    }

    public void setCodesRequired(String codesRequired) {
        this.codesRequired = codesRequired;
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

    public String getDeviceTokenId() {
        return deviceTokenId;
    }

    public void setDeviceTokenId(String deviceTokenId) {
        this.deviceTokenId = deviceTokenId;
    }

    public int getIsApplianceUnitChange() {
        return isApplianceUnitChange;
    }

    public void setIsApplianceUnitChange(int isApplianceUnitChange) {
        this.isApplianceUnitChange = isApplianceUnitChange;
    }

    public int getIsRetainSettings() {
        return isRetainSettings;
    }

    public void setIsRetainSettings(int isRetainSettings) {
        this.isRetainSettings = isRetainSettings;
    }

    public String getMacAddress() {
        return macAddress;
    }

    public void setMacAddress(String macAddress) {
        this.macAddress = macAddress;
    }

    public String getMobileDeviceId() {
        return mobileDeviceId;
    }

    public void setMobileDeviceId(String mobileDeviceId) {
        this.mobileDeviceId = mobileDeviceId;
    }

    public int getRetry() {
        return retry;
    }

    public void setRetry(int retry) {
        this.retry = retry;
    }

    /**
     * Appliance id and type, both kept as strings. The outer applianceObject stays null until
     * setApplianceObject is called.
     */
    public static class ApplianceObject {

        @tjd("applianceId")
        private String applianceId;

        @tjd("applianceType")
        private String applianceType;

        public String getApplianceId() {
            return applianceId;
        }

        public void setApplianceId(String applianceId) {
            this.applianceId = applianceId;
        }

        public String getApplianceType() {
            return applianceType;
        }

        public void setApplianceType(String applianceType) {
            this.applianceType = applianceType;
        }
    }
}
