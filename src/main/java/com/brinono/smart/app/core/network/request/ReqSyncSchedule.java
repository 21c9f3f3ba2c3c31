/*
 * Carries the schedules to sync for one device. The device is named once at the top level by
 * deviceId and macAddress, and each schedule adds its id, a lastUpdatedAt long and an
 * isSyncedWithDevice int flag. Unlike ReqScheduleBulk, every entry in a request shares that single
 * device. Gson writes the nested entries as an array under schedules.
 */
package com.brinono.smart.app.core.network.request;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ReqSyncSchedule {
    public static class Schedules {
        @SerializedName("scheduleId")
        private String scheduleId;

        /**
         * Kept as a long so values beyond the int range are preserved; Gson writes it as a plain
         * JSON number, and 0 if it was never set.
         */
        @SerializedName("lastUpdatedAt")
        private long lastUpdatedAt;

        /**
         * An int flag rather than a boolean; it is sent as 0 when the setter is never called.
         */
        @SerializedName("isSyncedWithDevice")
        private int isSyncedWithDevice;

        public int getIsSyncedWithDevice() {
            return isSyncedWithDevice;
        }

        public long getLastUpdatedAt() {
            return lastUpdatedAt;
        }

        public String getScheduleId() {
            return scheduleId;
        }

        public void setIsSyncedWithDevice(int isSyncedWithDevice) {
            this.isSyncedWithDevice = isSyncedWithDevice;
        }

        public void setLastUpdatedAt(long lastUpdatedAt) {
            this.lastUpdatedAt = lastUpdatedAt;
        }

        public void setScheduleId(String scheduleId) {
            this.scheduleId = scheduleId;
        }
    }

    /**
     * The setter stores the caller's list reference directly, so later edits to that list before
     * serialization change the request.
     */
    @SerializedName("schedules")
    private
    List<Schedules> schedules;

    @SerializedName("macAddress")
    private
    String macAddress;

    @SerializedName("deviceId")
    private
    String deviceId;

    public String getDeviceId() {
        return deviceId;
    }

    public String getMacAddress() {
        return macAddress;
    }

    public List<Schedules> getSchedules() {
        return schedules;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public void setMacAddress(String macAddress) {
        this.macAddress = macAddress;
    }

    public void setSchedules(List<Schedules> schedules) {
        this.schedules = schedules;
    }
}
