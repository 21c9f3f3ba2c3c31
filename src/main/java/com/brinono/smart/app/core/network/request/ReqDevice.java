/*
 * Small Gson request body that identifies a device by MAC address, with a creation time and an
 * owner id.
 */
package com.brinono.smart.app.core.network.request;

import com.google.gson.annotations.SerializedName;

public class ReqDevice {

    @SerializedName("createdAt")
    private long createdAt ;

    @SerializedName("macAddress")
    private String macAddress;

    /**
     * The key is snake_case owner_id, unlike the other keys. With default Gson settings it is left
     * out of the JSON until setOwnerID supplies a non-null value.
     */
    @SerializedName("owner_id")
    private String ownerID = null;

    public long getCreatedAt() {
        return createdAt;
    }

    public String getMacAddress() {
        return macAddress;
    }

    public String getOwnerID() {
        return ownerID;
    }

    public void setCreatedAt(long createdAt) {
        this.createdAt = createdAt;
    }

    public void setMacAddress(String macAddress) {
        this.macAddress = macAddress;
    }

    public void setOwnerID(String ownerID) {
        this.ownerID = ownerID;
    }
}
