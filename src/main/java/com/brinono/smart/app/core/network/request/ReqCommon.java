/*
 * Holds device identity fields for a request: creation time, device id, MAC address and owner id,
 * with owner_id normalized on set.
 */
package com.brinono.smart.app.core.network.request;

import java.util.Objects;

public class ReqCommon {

    /**
     * A long here, unlike the String createdAt in ReqDeleteDev and ReqChangeDevInfo.
     */
    private long createdAt;

    private String deviceId;

    private String macAddress;

    private String owner_id;

    public long getCreatedAt() {
        return createdAt;
    }

    public void setCreatedAt(long createdAt) {
        this.createdAt = createdAt;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public String getMacAddress() {
        return macAddress;
    }

    public void setMacAddress(String macAddress) {
        this.macAddress = macAddress;
    }

    public String getOwner_id() {
        return owner_id;
    }

    /**
     * Stores null for null or "-1", and otherwise the value as given.
     */
    public void setOwner_id(String owner_id) {
        if (!Objects.equals(owner_id, "-1") && owner_id != null) {
            this.owner_id = owner_id;
        } else {
            this.owner_id = null;
        }
    }
}
