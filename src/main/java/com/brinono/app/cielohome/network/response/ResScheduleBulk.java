/*
 * Gson binding for a bulk schedule reply: the top-level "data" key holds a list, and each list
 * entry is itself a ResBase with its own "data" object describing one device's schedule. Reading a
 * value takes two steps, entry.getData() and then the inner Data getters, and either step can
 * yield null when the server leaves a key out.
 */
package com.brinono.app.cielohome.network.response;

import com.brinono.smart.app.core.network.response.ResBase;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ResScheduleBulk extends ResBase {

    /**
     * Stays null when the reply has no "data" key, while an empty JSON array gives an empty list,
     * so callers must tell the two apart.
     */
    @SerializedName("data")
    @Expose
    private List<Datum> data;

    public List<Datum> getData() {
        return data;
    }

    public void setData(List<Datum> data) {
        this.data = data;
    }
    /**
     * Extending ResBase means each entry is read with ResBase's fields as well as its own nested
     * "data" object.
     */
    public static class Datum extends ResBase{

        @SerializedName("data")
        @Expose
        private Data data;


        public Data getData() {
            return data;
        }

        public void setData(Data data) {
            this.data = data;
        }
    }

    /**
     * Every field is a boxed or reference type, so any key missing from the JSON reads back as
     * null, never as 0 or an empty string.
     */
    public static class Data {
        @SerializedName("currAppTimeZone")
        @Expose
        private String currAppTimeZone;
        @SerializedName("deviceId")
        @Expose
        private String deviceId;
        @SerializedName("scheduleId")
        @Expose
        private String scheduleId;
        @SerializedName("macAddress")
        @Expose
        private String macAddress;
        @SerializedName("timeZoneName")
        @Expose
        private String timeZoneName;
        /**
         * Boxed Long, so an absent key reads as null rather than 0, and unboxing it without a
         * check throws NullPointerException.
         */
        @SerializedName("lastUpdatedAt")
        @Expose
        private Long lastUpdatedAt;

        public String getCurrAppTimeZone() {
            return currAppTimeZone;
        }

        public String getDeviceId() {
            return deviceId;
        }

        public Long getLastUpdatedAt() {
            return lastUpdatedAt;
        }

        public String getMacAddress() {
            return macAddress;
        }

        public String getScheduleId() {
            return scheduleId;
        }

        public String getTimeZoneName() {
            return timeZoneName;
        }

        public void setCurrAppTimeZone(String currAppTimeZone) {
            this.currAppTimeZone = currAppTimeZone;
        }

        public void setDeviceId(String deviceId) {
            this.deviceId = deviceId;
        }

        public void setLastUpdatedAt(Long lastUpdatedAt) {
            this.lastUpdatedAt = lastUpdatedAt;
        }

        public void setMacAddress(String macAddress) {
            this.macAddress = macAddress;
        }

        public void setScheduleId(String scheduleId) {
            this.scheduleId = scheduleId;
        }

        public void setTimeZoneName(String timeZoneName) {
            this.timeZoneName = timeZoneName;
        }
    }

    }
