package com.brinono.app.cielohome.network.request;

import com.google.gson.u.c_2;

/**
 * Schedule removal for one device, identified by MAC address, with its firmware and type versions.
 */
public class ReqDeleteSchedule {

    @c_2("deviceTypeVersion")
    private String deviceTypeVersion;

    @c_2("fwVersion")
    private String fwVersion;

    @c_2("scheduleId")
    private String scheduleId;

    /**
     * A primitive long, so an instance whose setter was never called holds 0 rather than null. A
     * zero here cannot be told apart from an explicit zero.
     */
    @c_2("lastUpdatedAt")
    private long lastUpdatedAt;

    @c_2("macAddress")
    private String macAddress;

    public String getDeviceTypeVersion() {
        return deviceTypeVersion;
    }

    public String getFwVersion() {
        return fwVersion;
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

    public void setDeviceTypeVersion(String deviceTypeVersion) {
        this.deviceTypeVersion = deviceTypeVersion;
    }

    public void setFwVersion(String fwVersion) {
        this.fwVersion = fwVersion;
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
}
