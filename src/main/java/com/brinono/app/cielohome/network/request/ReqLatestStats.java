/*
 * Gson-mapped request holding only a MAC address and a time-zone string for the app.
 */
package com.brinono.app.cielohome.network.request;

import com.google.gson.annotations.SerializedName;

public class ReqLatestStats {
    /**
     * appTimeZone is free text; no zone format is checked before it is serialized.
     */
    @SerializedName("appTimeZone")
    private String appTimeZone;
    @SerializedName("macAddress")
    private String macAddress;

    public String getAppTimeZone() {
        return this.appTimeZone;
    }

    public String getMacAddress() {
        return this.macAddress;
    }

    public void setAppTimeZone(String appTimeZone) {
        this.appTimeZone = appTimeZone;
    }

    public void setMacAddress(String macAddress) {
        this.macAddress = macAddress;
    }
}
