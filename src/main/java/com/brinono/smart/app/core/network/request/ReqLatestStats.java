/*
 * Pairs a MAC address with the app's time zone text as a two-key request body, which Gson writes
 * under the annotated names; unset fields stay null.
 */
package com.brinono.smart.app.core.network.request;

import com.google.gson.annotations.SerializedName;

public class ReqLatestStats {

    @SerializedName("appTimeZone")
    private String appTimeZone;

    @SerializedName("macAddress")
    private String macAddress;

    public String getAppTimeZone() {
        return appTimeZone;
    }

    public String getMacAddress() {
        return macAddress;
    }

    public void setAppTimeZone(String appTimeZone) {
        this.appTimeZone = appTimeZone;
    }

    public void setMacAddress(String macAddress) {
        this.macAddress = macAddress;
    }
}
