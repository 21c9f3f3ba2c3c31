/*
 * Carries a device id, a MAC address and an integer filter flag as one request body, which Gson
 * writes under the annotated keys.
 */
package com.brinono.smart.app.core.network.request;

import com.google.gson.annotations.SerializedName;

public class ReqFilterStatus {

    @SerializedName("deviceId")
    private String deviceId;

    /**
     * filterFlag is a primitive int, so it is always written, as 0 when never set. The two strings
     * drop out while they are null.
     */
    @SerializedName("filterFlag")
    private int filterFlag;

    @SerializedName("macAddress")
    private String macAddress;

    public String getDeviceId() {
        return deviceId;
    }

    public int getFilterFlag() {
        return filterFlag;
    }

    public String getMacAddress() {
        return macAddress;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public void setFilterFlag(int filterFlag) {
        this.filterFlag = filterFlag;
    }

    public void setMacAddress(String macAddress) {
        this.macAddress = macAddress;
    }
}
