/*
 * Request body describing one device to register: its appliance, MAC address, names, Wi-Fi name,
 * region, coordinates, time zone and app build. ReqLocalDevices sends a list of these, so a change
 * to this shape also changes that request. Every field is a reference type, so with Gson's default
 * settings any field left null is omitted from the JSON rather than sent.
 */
package com.brinono.app.cielohome.network.request;

import com.google.gson.annotations.SerializedName;

public class ReqRegisterDev {
    /**
     * A nested object holding applianceId and applianceType; it stays null until setAppliance is
     * called.
     */
    @SerializedName("appliance")
    private Appliance appliance;
    @SerializedName("applicationType")
    private String applicationType;
    @SerializedName("applicationVersion")
    private String applicationVersion;
    @SerializedName("broadcastName")
    private String broadcastName;
    @SerializedName("codesRequired")
    private String codesRequired;
    /**
     * deviceCoordinates is a single String, not separate numbers; the caller chooses its format
     * and nothing here checks it.
     */
    @SerializedName("deviceCoordinates")
    private String deviceCoordinates;
    @SerializedName("deviceName")
    private String deviceName;
    @SerializedName("deviceRegion")
    private String deviceRegion;
    /**
     * deviceTimeZone and deviceTimeZoneName are separate fields, and nothing here keeps them
     * consistent with each other.
     */
    @SerializedName("deviceTimeZone")
    private String deviceTimeZone;
    @SerializedName("deviceTimeZoneName")
    private String deviceTimeZoneName;
    /**
     * isReturnRequired is a boxed Integer, so it can be null and then be left out of the JSON,
     * unlike the primitive int flags in other requests of this package.
     */
    @SerializedName("isReturnRequired")
    private Integer isReturnRequired;
    @SerializedName("macAddress")
    private String macAddress;
    @SerializedName("wifiName")
    private String wifiName;

    public static class Appliance{
        @SerializedName("applianceId")
        private Integer applianceId;
        @SerializedName("applianceType")
        private String applianceType;

        public Integer getApplianceId() {
            return this.applianceId;
        }

        public String getApplianceType() {
            return this.applianceType;
        }

        public void setApplianceId(Integer applianceId) {
            this.applianceId = applianceId;
        }

        public void setApplianceType(String applianceType) {
            this.applianceType = applianceType;
        }
    }

    public Appliance getAppliance() {
        return this.appliance;
    }

    public String getApplicationType() {
        return this.applicationType;
    }

    public String getApplicationVersion() {
        return this.applicationVersion;
    }

    public String getBroadcastName() {
        return this.broadcastName;
    }

    public String getCodesRequired() {
        return this.codesRequired;
    }

    public String getDeviceCoordinates() {
        return this.deviceCoordinates;
    }

    public String getDeviceName() {
        return this.deviceName;
    }

    public String getDeviceRegion() {
        return this.deviceRegion;
    }

    public String getDeviceTimeZone() {
        return this.deviceTimeZone;
    }

    public String getDeviceTimeZoneName() {
        return this.deviceTimeZoneName;
    }

    public Integer getIsReturnRequired() {
        return this.isReturnRequired;
    }

    public String getMacAddress() {
        return this.macAddress;
    }

    public String getWifiName() {
        return this.wifiName;
    }

    public void setAppliance(Appliance appliance) {
        this.appliance = appliance;
    }

    public void setApplicationType(String applicationType) {
        this.applicationType = applicationType;
    }

    public void setApplicationVersion(String applicationVersion) {
        this.applicationVersion = applicationVersion;
    }

    public void setBroadcastName(String broadcastName) {
        this.broadcastName = broadcastName;
    }

    public void setCodesRequired(String codesRequired) {
        this.codesRequired = codesRequired;
    }

    public void setDeviceCoordinates(String deviceCoordinates) {
        this.deviceCoordinates = deviceCoordinates;
    }

    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }

    public void setDeviceRegion(String deviceRegion) {
        this.deviceRegion = deviceRegion;
    }

    public void setDeviceTimeZone(String deviceTimeZone) {
        this.deviceTimeZone = deviceTimeZone;
    }

    public void setDeviceTimeZoneName(String deviceTimeZoneName) {
        this.deviceTimeZoneName = deviceTimeZoneName;
    }

    public void setIsReturnRequired(Integer isReturnRequired) {
        this.isReturnRequired = isReturnRequired;
    }

    public void setMacAddress(String macAddress) {
        this.macAddress = macAddress;
    }

    public void setWifiName(String wifiName) {
        this.wifiName = wifiName;
    }
}
