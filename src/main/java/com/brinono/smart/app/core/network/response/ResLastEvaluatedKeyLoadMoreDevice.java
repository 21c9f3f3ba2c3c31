/*
 * Holds the same owner id, creation time and MAC address as ResLastEvaluatedKey, together with a
 * group id, a limit and a load-more flag. Each value has a plain getter and setter.
 */
package com.brinono.smart.app.core.network.response;

public class ResLastEvaluatedKeyLoadMoreDevice {
    private String lastOwnerId;
    private long createdAt;
    private String macAddress;
    /**
     * groupId starts as "-1" and limit as 20, so an instance whose setters are never called still
     * carries these values. loadMoreReq starts false.
     */
    private String groupId = "-1";
    private int limit = 20 ;
    private boolean loadMoreReq;


    public long getCreatedAt() {
        return createdAt;
    }

    public String getGroupId() {
        return groupId;
    }

    public String getLastOwnerId() {
        return lastOwnerId;
    }

    public int getLimit() {
        return limit;
    }

    public String getMacAddress() {
        return macAddress;
    }

    public boolean isLoadMoreReq() {
        return loadMoreReq;
    }

    public void setCreatedAt(long createdAt) {
        this.createdAt = createdAt;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public void setLastOwnerId(String lastOwnerId) {
        this.lastOwnerId = lastOwnerId;
    }

    public void setLimit(int limit) {
        this.limit = limit;
    }

    public void setLoadMoreReq(boolean loadMoreReq) {
        this.loadMoreReq = loadMoreReq;
    }

    public void setMacAddress(String macAddress) {
        this.macAddress = macAddress;
    }



}
