/*
 * Pairs a device's macAddress with a createdAt value; both are plain Strings that Gson writes
 * under those same keys, and the setters check neither.
 */
package com.brinono.app.cielohome.network.request;

import com.google.gson.annotations.SerializedName;

public class ReqDeleteDev {

    @SerializedName("createdAt")
    private String createdAt;
    @SerializedName("macAddress")
    private String macAddress;

    public String getCreatedAt() {
        return createdAt;
    }

    public String getMacAddress() {
        return macAddress;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public void setMacAddress(String macAddress) {
        this.macAddress = macAddress;
    }
}
