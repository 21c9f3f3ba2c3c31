/*
 * Identifies one schedule by scheduleId together with the device's macAddress, its firmware and
 * type versions, and a lastUpdatedAt value, for Gson to write as a JSON object.
 */
package com.brinono.app.cielohome.network.request;

import com.google.gson.annotations.SerializedName;

public class ReqDeleteSchedule {

    @SerializedName("deviceTypeVersion")
    private String deviceTypeVersion;

    @SerializedName("fwVersion")
    private String fwVersion;

    @SerializedName("scheduleId")
    private String scheduleId;

    /**
     * A long primitive, so it reads 0 and is still written when unset; the other four fields are
     * Strings and stay null until set.
     */
    @SerializedName("lastUpdatedAt")
    private long lastUpdatedAt;

    @SerializedName("macAddress")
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
