/*
 * Carries a schedule's identifying fields together with an enabled flag and its timing, written by
 * Gson as one flat JSON object keyed by the @SerializedName values. The three ints and the long
 * are always written, as 0 when unset, while null strings are dropped under Gson's default
 * settings. It repeats several keys of ReqSchedule, such as "deviceDays" and "deviceScheduleTime",
 * without sharing any code with that class.
 */
package com.brinono.app.cielohome.network.request;

import com.google.gson.annotations.SerializedName;

public class ReqToggleSchedule {

    /**
     * Reached through getDays and setDays, while the key stays "deviceDays".
     */
    @SerializedName("deviceDays")
    private String deviceDays;
    @SerializedName("deviceId")
    private String deviceId;
    /**
     * The accessors are getScheduleTime and setScheduleTime, but the field and the JSON key keep
     * the device prefix.
     */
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
     * An int rather than a boolean, so the flag is sent as a number such as 1 or 0. Nothing limits
     * it to those two values.
     */
    @SerializedName("isEnabled")
    private int isEnabled;
    /**
     * A primitive long, so an unset time goes out as 0 rather than being omitted.
     */
    @SerializedName("lastUpdatedAt")
    private long lastUpdatedAt;
    @SerializedName("macAddress")
    private String macAddress;
    @SerializedName("scheduleId")
    private String scheduleId;
    /**
     * Plain int with no range check.
     */
    @SerializedName("scheduleType")
    private int scheduleType;

    public String getDays() {
        return deviceDays;
    }

    public String getDeviceId() {
        return deviceId;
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

    public int getIsEnabled() {
        return isEnabled;
    }

    public long getLastUpdatedAt() {
        return lastUpdatedAt;
    }

    public String getMacAddress() {
        return macAddress;
    }

    public String getScheduleId() {
        return scheduleId;
    }

    public String getScheduleTime() {
        return deviceScheduleTime;
    }

    public int getScheduleType() {
        return scheduleType;
    }

    public void setDays(String deviceDays) {
        this.deviceDays = deviceDays;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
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

    public void setIsEnabled(int isEnabled) {
        this.isEnabled = isEnabled;
    }

    public void setLastUpdatedAt(long lastUpdatedAt) {
        this.lastUpdatedAt = lastUpdatedAt;
    }

    public void setMacAddress(String macAddress) {
        this.macAddress = macAddress;
    }

    public void setScheduleId(String scheduleId) {
        this.scheduleId = scheduleId;
    }

    public void setScheduleTime(String deviceScheduleTime) {
        this.deviceScheduleTime = deviceScheduleTime;
    }

    public void setScheduleType(int scheduleType) {
        this.scheduleType = scheduleType;
    }
}
