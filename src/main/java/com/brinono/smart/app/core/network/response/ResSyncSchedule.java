/*
 * Maps a schedule sync response in which data is an array and each element wraps one ChildData
 * under its own data key, shaped {data: [{data: {scheduleId, lastUpdatedAt}}, ...]}. Data extends
 * ResBase like the outer class, so each array element can also carry ResBase's fields.
 */
package com.brinono.smart.app.core.network.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ResSyncSchedule extends ResBase {

    public static class ChildData {
        @Expose
        @SerializedName("lastUpdatedAt")
        private long lastUpdatedAt;

        @Expose
        @SerializedName("scheduleId")
        private String scheduleId;

        public long getLastUpdatedAt() {
            return lastUpdatedAt;
        }

        public String getScheduleId() {
            return scheduleId;
        }

        public void setLastUpdatedAt(long lastUpdatedAt) {
            this.lastUpdatedAt = lastUpdatedAt;
        }

        public void setScheduleId(String scheduleId) {
            this.scheduleId = scheduleId;
        }
    }

    public static class Data extends ResBase {
        @Expose
        @SerializedName("data")
        private ChildData data;

        public ChildData getData() {
            return data;
        }

        public void setData(ChildData data) {
            this.data = data;
        }
    }

    /**
     * A null list, not an empty one, when the key is missing; check before iterating.
     */
    @Expose
    @SerializedName("data")
    private List<Data> data;

    public List<Data> getData() {
        return data;
    }

    public void setData(List<Data> data) {
        this.data = data;
    }
}
