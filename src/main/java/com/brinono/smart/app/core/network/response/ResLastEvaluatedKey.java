/*
 * Plain holder for an owner id, a creation time and a MAC address. It has no annotations, so any
 * Gson mapping relies on the JSON keys equalling these field names.
 */
package com.brinono.smart.app.core.network.response;

public class ResLastEvaluatedKey {
    private String lastOwnerId;
    private long createdAt;
    private String macAddress;

    public long getCreatedAt() {
        return createdAt;
    }

    public String getLastOwnerId() {
        return lastOwnerId;
    }

    public String getMacAddress() {
        return macAddress;
    }

    public void setCreatedAt(long createdAt) {
        this.createdAt = createdAt;
    }

    public void setLastOwnerId(String lastOwnerId) {
        this.lastOwnerId = lastOwnerId;
    }

    public void setMacAddress(String macAddress) {
        this.macAddress = macAddress;
    }
}
