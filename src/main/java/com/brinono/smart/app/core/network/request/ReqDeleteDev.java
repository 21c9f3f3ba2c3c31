/*
 * Names a device to delete by MAC address and creation time, both sent as strings under their JSON
 * keys.
 */
package com.brinono.smart.app.core.network.request;

import com.google.gson.annotations.SerializedName;

public class ReqDeleteDev {

    /**
     * createdAt is a String here, so the caller's text is sent unchanged.
     */
    @SerializedName("createdAt")
    private String createdAt;

    @SerializedName("macAddress")
    private String macAddress;

    public String getCreatedAt() {
        return createdAt;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public String getMacAddress() {
        return macAddress;
    }

    public void setMacAddress(String macAddress) {
        this.macAddress = macAddress;
    }
}
