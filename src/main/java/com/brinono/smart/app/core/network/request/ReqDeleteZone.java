/*
 * Gson writes groupId under the key groupId. If it is never set, the field stays null and Gson by
 * default omits it, leaving an empty JSON object.
 */
package com.brinono.smart.app.core.network.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Body of a zone (group) deletion.
 */
public class ReqDeleteZone {
    @Expose
    @SerializedName("groupId")
    private String groupId;

    public String getGroupId() {
        return groupId;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }
}
