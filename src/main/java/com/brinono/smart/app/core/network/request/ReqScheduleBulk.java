/*
 * Holds a list of schedule entries that Gson writes under the key schedules. Each entry names a
 * schedule and the device it is for, by device id and MAC address, plus two time-zone Strings.
 * Because every entry carries its own device fields, one request can cover several devices. A null
 * list is left out of the JSON under Gson's default settings.
 */
package com.brinono.smart.app.core.network.request;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ReqScheduleBulk {
    /**
     * Static nested class, so Gson can create entries without an outer ReqScheduleBulk instance;
     * each element is serialized as its own JSON object inside the schedules array.
     */
    public static class Schedules {
        @SerializedName("currAppTimeZone")
        private String currAppTimeZone;

        @SerializedName("timeZoneName")
        private String timeZoneName;

        @SerializedName("macAddress")
        private String macAddress;

        @SerializedName("scheduleId")
        private String scheduleId;

        @SerializedName("deviceId")
        private String deviceId;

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
     * The setter stores the caller's list reference directly, so changes made to that list before
     * serialization appear in the request.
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
