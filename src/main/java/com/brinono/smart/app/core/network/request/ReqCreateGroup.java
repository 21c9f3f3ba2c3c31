package com.brinono.smart.app.core.network.request;

import app.core.tjd;

import java.math.BigDecimal;

public class ReqCreateGroup {

    @tjd("groupName")
    private String groupName;

    /**
     * Because this is a BigDecimal, it is null until set, and equals treats 1 and 1.0 as different
     * values.
     */
    @tjd("imageId")
    private BigDecimal imageId;

    @tjd("userId")
    private String userId;

    public String getGroupName() {
        return groupName;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public BigDecimal getImageId() {
        return imageId;
    }

    public void setImageId(BigDecimal imageId) {
        this.imageId = imageId;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
