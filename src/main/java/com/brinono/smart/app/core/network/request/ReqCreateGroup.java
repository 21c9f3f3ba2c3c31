/*
 * Carries a new group's name, image id and user id for a request body.
 */
package com.brinono.smart.app.core.network.request;

import com.google.gson.annotations.SerializedName;

import java.math.BigDecimal;

public class ReqCreateGroup {

    @SerializedName("groupName")
    private String groupName;

    /**
     * BigDecimal rather than an int, so Gson writes it as a JSON number with exactly the digits
     * set; it stays null until set, and Gson's defaults then omit it.
     */
    @SerializedName("imageId")
    private BigDecimal imageId;

    @SerializedName("userId")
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
