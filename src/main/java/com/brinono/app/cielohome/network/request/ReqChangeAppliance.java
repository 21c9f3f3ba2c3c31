/*
 * Pairs device identifiers with a nested ApplianceObject, so Gson writes one JSON object whose
 * "applianceObject" key holds an inner object with "applianceId" and "applianceType". Callers
 * build the inner object, pass it to setApplianceObject, and set the string fields in any order.
 * No setter validates its value or depends on another.
 */
package com.brinono.app.cielohome.network.request;

import com.google.gson.annotations.SerializedName;

public class ReqChangeAppliance {

    /**
     * The setter stores the reference it is given without copying, so later changes to that
     * ApplianceObject still show up when this request is serialized; it stays null if never set.
     */
    @SerializedName("applianceObject")
    private ApplianceObject applianceObject;
    @SerializedName("codesRequired")
    private String codesRequired;
    @SerializedName("createdAt")
    private String createdAt;
    @SerializedName("deviceTokenId")
    private String deviceTokenId;
    @SerializedName("macAddress")
    private String macAddress;
    @SerializedName("mobileDeviceId")
    private String mobileDeviceId;
    /**
     * Declared after the other fields, with its accessors at the end of the class, but Gson takes
     * the key from the annotation, so where it sits does not change the key.
     */
    @SerializedName("deviceId")
    private String deviceId;

    public ApplianceObject getApplianceObject() {
        return applianceObject;
    }

    public String getCodesRequired() {
        return codesRequired;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public String getDeviceTokenId() {
        return deviceTokenId;
    }

    public String getMacAddress() {
        return macAddress;
    }

    public String getMobileDeviceId() {
        return mobileDeviceId;
    }

    public void setApplianceObject(ApplianceObject applianceObject) {
        this.applianceObject = applianceObject;
    }

    public void setCodesRequired(String codesRequired) {
        this.codesRequired = codesRequired;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public void setDeviceTokenId(String deviceTokenId) {
        this.deviceTokenId = deviceTokenId;
    }

    public void setMacAddress(String macAddress) {
        this.macAddress = macAddress;
    }

    public void setMobileDeviceId(String mobileDeviceId) {
        this.mobileDeviceId = mobileDeviceId;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    /**
     * Static nested class, so it can be created as new ReqChangeAppliance.ApplianceObject()
     * without an outer instance; it is a separate type from the ApplianceObject nested in
     * ReqDevTimer, even though both use the same two keys.
     */
    public static class ApplianceObject {

        @SerializedName("applianceId")
        private String applianceId;
        @SerializedName("applianceType")
        private String applianceType;

        public String getApplianceId() {
            return applianceId;
        }

        public String getApplianceType() {
            return applianceType;
        }

        public void setApplianceId(String applianceId) {
            this.applianceId = applianceId;
        }

        public void setApplianceType(String applianceType) {
            this.applianceType = applianceType;
        }
    }
}
