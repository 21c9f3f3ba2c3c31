package com.brinono.smart.app.core.network.request;

import app.core.tjd;

/**
 * Schedule delete request. lastUpdatedAt is a long that reads 0 until set. The version fields and
 * scheduleId are strings and stay null until set.
 */
public class ReqDeleteSchedule {

    @tjd("deviceTypeVersion")
    private String deviceTypeVersion;

    @tjd("fwVersion")
    private String fwVersion;

    @tjd("lastUpdatedAt")
    private long lastUpdatedAt;

    @tjd("macAddress")
    private String macAddress;

    @tjd("scheduleId")
    private String scheduleId;

    public String getDeviceTypeVersion() {
        return deviceTypeVersion;
    }

    public void setDeviceTypeVersion(String deviceTypeVersion) {
        this.deviceTypeVersion = deviceTypeVersion;
    }

    public String getFwVersion() {
        return fwVersion;
    }

    public void setFwVersion(String fwVersion) {
        this.fwVersion = fwVersion;
    }

    public long getLastUpdatedAt() {
        return lastUpdatedAt;
    }

    public void setLastUpdatedAt(long lastUpdatedAt) {
        this.lastUpdatedAt = lastUpdatedAt;
    }

    public String getMacAddress() {
        return macAddress;
    }

    public void setMacAddress(String macAddress) {
        this.macAddress = macAddress;
    }

    public String getScheduleId() {
        return scheduleId;
    }

    public void setScheduleId(String scheduleId) {
        this.scheduleId = scheduleId;
    }
}
