/*
 * Holds a groupName, a userId and an imageId for Gson to write as a JSON object.
 */
package com.brinono.app.cielohome.network.request;

import com.google.gson.annotations.SerializedName;

import java.math.BigDecimal;

public class ReqCreateGroup {

    /**
     * A BigDecimal rather than a primitive, so Gson writes it as a JSON number, e.g. new
     * BigDecimal("3") becomes 3, and it stays null until setImageId is called.
     */
    @SerializedName("imageId")
    private BigDecimal imageId;

    @SerializedName("userId")
    private String userId;

    @SerializedName("groupName")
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
