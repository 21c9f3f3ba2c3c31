package com.brinono.smart.app.core.network.request;

import app.core.tjd;

import java.math.BigDecimal;

public class ReqEdtGrp {
    @tjd("groupId")
    private String groupId;

    @tjd("groupName")
    private String groupName;

    /**
     * As a BigDecimal rather than a primitive, this stays null when unset instead of reading 0.
     */
    @tjd("imageId")
    private BigDecimal imageId;

    @tjd("userId")
    private String userId;

    public String getGroupId() {
        return groupId;
    }

    public String getGroupName() {
        return groupName;
    }

    public BigDecimal getImageId() {
        return imageId;
    }

    public String getUserId() {
        return userId;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public void setImageId(BigDecimal imageId) {
        this.imageId = imageId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
