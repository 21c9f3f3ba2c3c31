/*
 * Parses a bulk schedule response whose "data" key holds an array. Each element is a Datum that
 * carries its own ResBase fields plus an inner "data" object with a schedule id, device id, MAC
 * address, two time-zone strings and an update time. The path runs from ResScheduleBulk to a List
 * of Datum, then through Datum.getData() to Data, and each element has its own copy of the ResBase
 * fields.
 */
package com.brinono.smart.app.core.network.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ResScheduleBulk extends ResBase {
    @Expose
    @SerializedName("data")
    private List<Datum> data = null;

    public List<Datum> getData() {
        return data;
    }

    public void setData(List<Datum> data) {
        this.data = data;
    }

    /**
     * Distinct from ResSchedule.Data despite the shared simple name.
     */
    public static class Data {

        @Expose
        @SerializedName("currAppTimeZone")
        private String currAppTimeZone;
        @Expose
        @SerializedName("deviceId")
        private String deviceId;
        /**
         * Boxed Long, so an absent key gives null rather than the 0 that ResSchedule's primitive
         * lastUpdatedAt would read; unboxing a null here throws NullPointerException.
         */
        @Expose
        @SerializedName("lastUpdatedAt")
        private Long lastUpdatedAt;
        @Expose
        @SerializedName("macAddress")
        private String macAddress;
        @Expose
        @SerializedName("scheduleId")
        private String scheduleId;
        @Expose
        @SerializedName("timeZoneName")
        private String timeZoneName;

        public String getCurrAppTimeZone() {
            return currAppTimeZone;
        }

        public void setCurrAppTimeZone(String currAppTimeZone) {
            this.currAppTimeZone = currAppTimeZone;
        }

        public String getDeviceId() {
            return deviceId;
        }

        public void setDeviceId(String deviceId) {
            this.deviceId = deviceId;
        }

        public Long getLastUpdatedAt() {
            return lastUpdatedAt;
        }

        public void setLastUpdatedAt(Long lastUpdatedAt) {
            this.lastUpdatedAt = lastUpdatedAt;
        }

        public String getMacAddress() {
            return macAddress;
        }

        public void setMacAddress(String macAddress) {
            this.macAddress = macAddress;
        }

        public String getScheduleId() {
            return scheduleId;
        }

        public void setScheduleId(String scheduleId) {
            this.scheduleId = scheduleId;
        }

        public String getTimeZoneName() {
            return timeZoneName;
        }

        public void setTimeZoneName(String timeZoneName) {
            this.timeZoneName = timeZoneName;
        }

    }


    /**
     * Extends ResBase, so each array element is parsed with the base response fields beside its
     * own "data" object.
     */
    public static class Datum extends ResBase{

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
}
