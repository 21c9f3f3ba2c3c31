/*
 * Describes one schedule entry for a device as a flat request body: identifiers, firmware and type
 * versions, schedule time, days and time zone, a label, timestamps and a nested appliance object.
 * It is the base of ReqMaxScheduleComfySimple and ReqMaxScheduleWithAcSettings, and Gson includes
 * the fields declared here when serializing either subclass. Everything is set through plain
 * setters, so the caller decides what each field holds.
 */
package com.brinono.smart.app.core.network.request;

import com.google.gson.annotations.SerializedName;

public class ReqMaxSchedule {

    /**
     * actionString is a single text value. ReqMaxScheduleWithAcSettings adds a structured object
     * next to it under the separate key actions.
     */
    @SerializedName("actionString")
    private String actionString;

    /**
     * The nested ReqScheduleApplianceObject is written as a JSON object under applianceObject; if
     * left null, the key is omitted.
     */
    @SerializedName("applianceObject")
    private ReqScheduleApplianceObject applianceObject;

    @SerializedName("applicationType")
    private String applicationType;

    @SerializedName("applicationVersion")
    private String applicationVersion;

    /**
     * cs0 and cs1 are copied into the body as given; nothing in this class reads or checks them.
     */
    @SerializedName("cs0")
    private String cs0;

    @SerializedName("cs1")
    private String cs1;

    /**
     * deviceCreatedAt and lastUpdatedAt are long, so they can hold whole numbers beyond the int
     * range; nothing here fixes their unit.
     */
    @SerializedName("deviceCreatedAt")
    private long deviceCreatedAt;

    /**
     * deviceDays, deviceScheduleTime and the two time zone fields are all text, so whoever fills
     * them sets their format, not this class.
     */
    @SerializedName("deviceDays")
    private String deviceDays;

    @SerializedName("deviceId")
    private String deviceId;

    @SerializedName("deviceScheduleTime")
    private String deviceScheduleTime;

    @SerializedName("deviceTimeZoneName")
    private String deviceTimeZoneName;

    @SerializedName("deviceTimeZoneOffset")
    private String deviceTimeZoneOffset;

    @SerializedName("deviceTypeVersion")
    private String deviceTypeVersion;

    @SerializedName("fwVersion")
    private String fwVersion;

    /**
     * isRepeat and subType are primitives, so they are always serialized, as 0 when never set,
     * while unset strings are omitted.
     */
    @SerializedName("isRepeat")
    private int isRepeat;

    @SerializedName("label")
    private String label;

    @SerializedName("lastUpdatedAt")
    private long lastUpdatedAt;

    @SerializedName("macAddress")
    private String macAddress;

    /**
     * scheduleId is text rather than a number, so it is sent as a quoted string.
     */
    @SerializedName("scheduleId")
    private String scheduleId;

    @SerializedName("mobileDeviceId")
    private String mobileDeviceId;

    /**
     * Subclasses must not declare another field with the same JSON name as any field here, because
     * Gson rejects a class hierarchy with two fields under one serialized name.
     */
    @SerializedName("subType")
    private int subType;

    public String getActionString() {
        return actionString;
    }

    public ReqScheduleApplianceObject getApplianceObject() {
        return applianceObject;
    }

    public String getApplicationType() {
        return applicationType;
    }

    public String getApplicationVersion() {
        return applicationVersion;
    }

    public String getCs0() {
        return cs0;
    }

    public String getCs1() {
        return cs1;
    }

    public long getDeviceCreatedAt() {
        return deviceCreatedAt;
    }

    public String getDeviceDays() {
        return deviceDays;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public String getDeviceScheduleTime() {
        return deviceScheduleTime;
    }

    public String getDeviceTimeZoneName() {
        return deviceTimeZoneName;
    }

    public String getDeviceTimeZoneOffset() {
        return deviceTimeZoneOffset;
    }

    public String getDeviceTypeVersion() {
        return deviceTypeVersion;
    }

    public String getFwVersion() {
        return fwVersion;
    }

    public int getIsRepeat() {
        return isRepeat;
    }

    public String getLabel() {
        return label;
    }

    public long getLastUpdatedAt() {
        return lastUpdatedAt;
    }

    public String getMacAddress() {
        return macAddress;
    }

    public String getMobileDeviceId() {
        return mobileDeviceId;
    }

    public String getScheduleId() {
        return scheduleId;
    }

    public int getSubType() {
        return subType;
    }

    public void setActionString(String actionString) {
        this.actionString = actionString;
    }

    public void setApplianceObject(ReqScheduleApplianceObject applianceObject) {
        this.applianceObject = applianceObject;
    }

    public void setApplicationType(String applicationType) {
        this.applicationType = applicationType;
    }

    public void setApplicationVersion(String applicationVersion) {
        this.applicationVersion = applicationVersion;
    }

    public void setCs0(String cs0) {
        this.cs0 = cs0;
    }

    public void setCs1(String cs1) {
        this.cs1 = cs1;
    }

    public void setDeviceCreatedAt(long deviceCreatedAt) {
        this.deviceCreatedAt = deviceCreatedAt;
    }

    public void setDeviceDays(String deviceDays) {
        this.deviceDays = deviceDays;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public void setDeviceScheduleTime(String deviceScheduleTime) {
        this.deviceScheduleTime = deviceScheduleTime;
    }

    public void setDeviceTimeZoneName(String deviceTimeZoneName) {
        this.deviceTimeZoneName = deviceTimeZoneName;
    }

    public void setDeviceTimeZoneOffset(String deviceTimeZoneOffset) {
        this.deviceTimeZoneOffset = deviceTimeZoneOffset;
    }

    public void setDeviceTypeVersion(String deviceTypeVersion) {
        this.deviceTypeVersion = deviceTypeVersion;
    }

    public void setFwVersion(String fwVersion) {
        this.fwVersion = fwVersion;
    }

    public void setIsRepeat(int isRepeat) {
        this.isRepeat = isRepeat;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public void setLastUpdatedAt(long lastUpdatedAt) {
        this.lastUpdatedAt = lastUpdatedAt;
    }

    public void setMacAddress(String macAddress) {
        this.macAddress = macAddress;
    }

    public void setMobileDeviceId(String mobileDeviceId) {
        this.mobileDeviceId = mobileDeviceId;
    }

    public void setScheduleId(String scheduleId) {
        this.scheduleId = scheduleId;
    }

    public void setSubType(int subType) {
        this.subType = subType;
    }

}
