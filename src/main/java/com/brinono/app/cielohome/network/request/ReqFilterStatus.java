/*
 * Gson-mapped request naming a device by id and MAC address and carrying an integer filter flag.
 */
package com.brinono.app.cielohome.network.request;

import com.google.gson.annotations.SerializedName;

public class ReqFilterStatus {
    @SerializedName("deviceId")
    private String deviceId;
    /**
     * filterFlag is a primitive int, so it is always written and is 0 when setFilterFlag is never
     * called.
     */
    @SerializedName("filterFlag")
    private int filterFlag;
    @SerializedName("macAddress")
    private String macAddress;

    public String getDeviceId() {
        return this.deviceId;
    }

    public int getFilterFlag() {
        return this.filterFlag;
    }

    public String getMacAddress() {
        return this.macAddress;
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
