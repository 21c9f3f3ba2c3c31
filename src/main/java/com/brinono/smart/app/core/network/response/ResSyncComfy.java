/*
 * Maps a sync response whose data object nests a second data array, shaped {data: {data:
 * [entries]}}, where each entry is a ChildData with isSyncedWithDevice, ruleType and updatedAt.
 * Both the outer class and Data extend ResBase, so each level also picks up whatever fields
 * ResBase maps. Gson fills the fields by reflection and the accessors just read and write them.
 */
package com.brinono.smart.app.core.network.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ResSyncComfy extends ResBase {

    public static class ChildData {
        @Expose
        @SerializedName("isSyncedWithDevice")
        private int isSyncedWithDevice;

        @Expose
        @SerializedName("ruleType")
        private int ruleType;

        /**
         * Held as a long so values past the int range fit; an absent key reads as 0.
         */
        @Expose
        @SerializedName("updatedAt")
        private long updatedAt;

        public int getIsSyncedWithDevice() {
            return isSyncedWithDevice;
        }

        public int getRuleType() {
            return ruleType;
        }

        public long getUpdatedAt() {
            return updatedAt;
        }

        public void setIsSyncedWithDevice(int isSyncedWithDevice) {
            this.isSyncedWithDevice = isSyncedWithDevice;
        }

        public void setRuleType(int ruleType) {
            this.ruleType = ruleType;
        }

        public void setUpdatedAt(long updatedAt) {
            this.updatedAt = updatedAt;
        }
    }

    public static class Data extends ResBase {
        @Expose
        @SerializedName("data")
        private List<ChildData> dataList;

        public List<ChildData> getDataList() {
            return dataList;
        }

        public void setDataList(List<ChildData> dataList) {
            this.dataList = dataList;
        }
    }

    @Expose
    @SerializedName("data")
    private Data data;

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }
}
