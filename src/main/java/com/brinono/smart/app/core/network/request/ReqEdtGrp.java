/*
 * Carries a group's id and name, an image id and a user id as a Gson request body under the
 * annotated keys.
 */
package com.brinono.smart.app.core.network.request;

import com.google.gson.annotations.SerializedName;

import java.math.BigDecimal;

public class ReqEdtGrp {
    @SerializedName("groupId")
    private String groupId;

    @SerializedName("groupName")
    private String groupName;

    /**
     * A BigDecimal rather than an int. Gson writes it as a JSON number from its string form, so
     * new BigDecimal("3") goes out as 3 and new BigDecimal("3.0") as 3.0, scale included.
     */
    @SerializedName("imageId")
    private BigDecimal imageId;

    @SerializedName("userId")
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
