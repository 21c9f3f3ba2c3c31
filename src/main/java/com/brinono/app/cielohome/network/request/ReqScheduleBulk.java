/*
 * Holds a list of schedule references for one request. Gson writes it as an object whose
 * "schedules" key holds an array, with one JSON object per Schedules entry carrying its five
 * string keys. The caller builds each entry with the setters and hands the whole list over with
 * setSchedules.
 */
package com.brinono.app.cielohome.network.request;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ReqScheduleBulk {

    /**
     * Despite the plural name, each instance describes a single array element.
     */
    public static class Schedules {
        @SerializedName("currAppTimeZone")
        private String currAppTimeZone;
        @SerializedName("deviceId")
        private String deviceId;
        @SerializedName("macAddress")
        private String macAddress;
        @SerializedName("scheduleId")
        private String scheduleId;
        @SerializedName("timeZoneName")
        private String timeZoneName;

        public String getCurrAppTimeZone() {
            return currAppTimeZone;
        }

        public String getDeviceId() {
            return deviceId;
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

    /**
     * The setter stores the list by reference, not a copy. Under Gson's default settings a null
     * list is left out, and an empty one is written as [].
     */
    @SerializedName("schedules")
    private List<Schedules> schedules;

    public List<Schedules> getSchedules() {
        return schedules;
    }

    public void setSchedules(List<Schedules> schedules) {
        this.schedules = schedules;
    }
}
