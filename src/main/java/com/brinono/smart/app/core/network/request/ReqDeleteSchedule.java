/*
 * Identifies one schedule to delete by its id, together with the device's MAC address, type
 * version, firmware version and a last-updated time.
 */
package com.brinono.smart.app.core.network.request;

import com.google.gson.annotations.SerializedName;

public class ReqDeleteSchedule {

    @SerializedName("deviceTypeVersion")
    private String deviceTypeVersion;

    @SerializedName("fwVersion")
    private String fwVersion;

    /**
     * The only numeric field: a long that sends 0 if setLastUpdatedAt is never called, while the
     * string fields stay null until set.
     */
    @SerializedName("lastUpdatedAt")
    private long lastUpdatedAt;

    @SerializedName("macAddress")
    private String macAddress;

    /**
     * A String, so ids are passed through as text without parsing.
     */
    @SerializedName("scheduleId")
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
