/*
 * Holds an access window as a start and an end timestamp plus a permanent-access flag. It has
 * plain getters and setters and no @SerializedName keys.
 */
package com.brinono.smart.app.core.network.response;

public class DurationDetails {
    /**
     * Both timestamps are boxed Longs, so they stay null until set, while isPermanentAccess, a
     * primitive int, starts at 0.
     */
    private Long endTimestamp;
    private int isPermanentAccess;
    private Long startTimestamp;

    public Long getEndTimestamp() {
        return this.endTimestamp;
    }

    public int getIsPermanentAccess() {
        return this.isPermanentAccess;
    }

    public Long getStartTimestamp() {
        return this.startTimestamp;
    }

    public void setEndTimestamp(Long endTimestamp) {
        this.endTimestamp = endTimestamp;
    }

    public void setIsPermanentAccess(int isPermanentAccess) {
        this.isPermanentAccess = isPermanentAccess;
    }

    public void setStartTimestamp(Long startTimestamp) {
        this.startTimestamp = startTimestamp;
    }
}
