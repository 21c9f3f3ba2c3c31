package com.brinono.app.cielohome.network.request;

import com.google.gson.u.c_2;

import java.math.BigDecimal;

public class ReqCreateGroup {

    /**
     * A BigDecimal rather than a primitive, so it stays null when not set instead of defaulting to
     * zero.
     */
    @c_2("imageId")
    private BigDecimal imageId;

    @c_2("userId")
    private String userId;

    @c_2("groupName")
    private String groupName;

    public String getGroupName() {
        return groupName;
    }

    public BigDecimal getImageId() {
        return imageId;
    }

    public String getUserId() {
        return userId;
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
