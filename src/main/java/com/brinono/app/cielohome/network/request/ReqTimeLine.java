/*
 * Holds the parameters Gson sends to fetch a slice of timeline entries: a device id, a direction
 * code, a limit and a start key. Direction and limit are primitives, so they are always written,
 * as 0 if unset.
 */
package com.brinono.app.cielohome.network.request;

import com.google.gson.annotations.SerializedName;

import java.math.BigDecimal;

public class ReqTimeLine {

    @SerializedName("deviceId")
    private String deviceId;

    @SerializedName("direction")
    private int direction;

    /**
     * BigDecimal keeps every digit of a large key that a double could round. Gson writes it as a
     * plain JSON number, and leaves a null key out under default settings.
     */
    @SerializedName("exclusiveStartKey")
    private BigDecimal exclusiveStartKey;

    @SerializedName("limit")
    private int limit;

    public String getDeviceId() {
        return deviceId;
    }

    public int getDirection() {
        return direction;
    }

    public BigDecimal getExclusiveStartKey() {
        return exclusiveStartKey;
    }

    public int getLimit() {
        return limit;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public void setDirection(int direction) {
        this.direction = direction;
    }

    public void setExclusiveStartKey(BigDecimal exclusiveStartKey) {
        this.exclusiveStartKey = exclusiveStartKey;
    }

    public void setLimit(int limit) {
        this.limit = limit;
    }

}
