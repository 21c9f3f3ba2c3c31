package com.brinono.app.cielohome.network.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ResCreateGroup extends ResBase {
    @Expose
    @SerializedName("data")
    private Data data;

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    /**
     * Static nested class, so it can be built without a ResCreateGroup instance.
     */
    public static class Data {
        @Expose
        @SerializedName("groupId")
        private String groupId;
        /**
         * A long, so it holds values beyond the 32-bit int range; it reads 0 when unset.
         */
        @Expose
        @SerializedName("createdAt")
        private long createdAt;

        public String getGroupId() {
            return groupId;
        }

        public void setGroupId(String groupId) {
            this.groupId = groupId;
        }

        public long getCreatedAt() {
            return createdAt;
        }

        public void setCreatedAt(long createdAt) {
            this.createdAt = createdAt;
        }
    }

}
