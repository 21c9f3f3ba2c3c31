/*
 * Holds the body of an appliance change request that Gson turns into JSON. Each field carries its
 * wire key through @SerializedName. Callers fill it through setters, and nothing is computed or
 * checked, so every value is sent as set. A nested ApplianceObject groups the appliance id and
 * type under the applianceObject key.
 */
package com.brinono.smart.app.core.network.request;

import com.google.gson.annotations.SerializedName;

public class ReqChangeAppliance {

    /**
     * Null until setApplianceObject is called; with Gson's default settings a null object is left
     * out of the JSON instead of being sent as null.
     */
    @SerializedName("applianceObject")
    private ApplianceObject applianceObject;

    @SerializedName("codesRequired")
    private String codesRequired;

    @SerializedName("createdAt")
    private String createdAt;

    @SerializedName("deviceId")
    private String deviceId;

    @SerializedName("deviceTokenId")
    private String deviceTokenId;

    /**
     * A flag sent as an int; the explicit 0 matches Java's default, so leaving it unset sends 0.
     */
    @SerializedName("isApplianceUnitChange")
    private int isApplianceUnitChange = 0;

    /**
     * Unlike isApplianceUnitChange it has no initializer, but an unset int field still serializes
     * as 0.
     */
    @SerializedName("isRetainSettings")
    private int isRetainSettings;

    @SerializedName("macAddress")
    private String macAddress;

    @SerializedName("mobileDeviceId")
    private String mobileDeviceId;

    /**
     * The Java name retry differs from the JSON key retryRemoteDetection, so getRetry and setRetry
     * read and write that key; renaming the field keeps the wire key, while changing the
     * annotation changes it.
     */
    @SerializedName("retryRemoteDetection")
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
     * Static, so it needs no outer instance; Gson writes it as an object holding the applianceId
     * and applianceType strings.
     */
    public static class ApplianceObject {

        @SerializedName("applianceId")
        private String applianceId;

        @SerializedName("applianceType")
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
