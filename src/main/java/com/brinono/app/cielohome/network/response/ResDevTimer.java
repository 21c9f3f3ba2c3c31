/*
 * Describes a device timer reply: the ResBase fields plus data, which carries the schedule, the id
 * of a newly added schedule and an update stamp. No field here has @SerializedName, so Gson binds
 * only JSON keys that exactly equal the field names, and renaming a field breaks its mapping.
 * TimerSchedule nests one TimeScheduleAction for the action to run.
 */
package com.brinono.app.cielohome.network.response;

import com.brinono.smart.app.core.network.response.ResBase;

public class ResDevTimer extends ResBase {

    /**
     * Public and also reachable through the accessors; both routes read the same field.
     */
    public Data data;

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public static class Data {
        private TimerSchedule schedule;
        /**
         * Sits beside schedule rather than inside it, and stays null when the reply carries none.
         */
        private String addedScheduleId;
        /**
         * A String here but a long in TimerSchedule, so the same key name expects a text value at
         * this level and a number one level down.
         */
        private String lastUpdatedAt;

        public TimerSchedule getSchedule() {
            return schedule;
        }

        public String getAddedScheduleId() {
            return addedScheduleId;
        }

        public String getLastUpdatedAt() {
            return lastUpdatedAt;
        }

        public void setSchedule(TimerSchedule schedule) {
            this.schedule = schedule;
        }

        public void setAddedScheduleId(String addedScheduleId) {
            this.addedScheduleId = addedScheduleId;
        }

        public void setLastUpdatedAt(String lastUpdatedAt) {
            this.lastUpdatedAt = lastUpdatedAt;
        }
    }

    public static class TimerSchedule {
        private String userId;
        /**
         * The schedule time arrives as text and is not parsed here, while the two created-at
         * values are longs.
         */
        private String scheduleDatetime;
        private long scheduleCreatedAt;
        private String scheduleId;
        private String deviceId;
        private long deviceCreatedAt;
        /**
         * A single object, not a list; TimeScheduleAction maps only the power key, and Gson drops
         * any other keys inside it.
         */
        private TimeScheduleAction actions;
        /**
         * An int flag that reads 0 when the key is missing from the JSON.
         */
        private int isExecuted;
        private long lastUpdatedAt;

        public String getUserId() {
            return userId;
        }

        public String getScheduleDatetime() {
            return scheduleDatetime;
        }

        public long getScheduleCreatedAt() {
            return scheduleCreatedAt;
        }

        public String getScheduleId() {
            return scheduleId;
        }

        public String getDeviceId() {
            return deviceId;
        }

        public long getDeviceCreatedAt() {
            return deviceCreatedAt;
        }

        public TimeScheduleAction getActions() {
            return actions;
        }

        public int getIsExecuted() {
            return isExecuted;
        }

        public long getLastUpdatedAt() {
            return lastUpdatedAt;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        public void setScheduleDatetime(String scheduleDatetime) {
            this.scheduleDatetime = scheduleDatetime;
        }

        public void setScheduleCreatedAt(long scheduleCreatedAt) {
            this.scheduleCreatedAt = scheduleCreatedAt;
        }

        public void setScheduleId(String scheduleId) {
            this.scheduleId = scheduleId;
        }

        public void setDeviceId(String deviceId) {
            this.deviceId = deviceId;
        }

        public void setDeviceCreatedAt(long deviceCreatedAt) {
            this.deviceCreatedAt = deviceCreatedAt;
        }

        public void setActions(TimeScheduleAction actions) {
            this.actions = actions;
        }

        public void setIsExecuted(int isExecuted) {
            this.isExecuted = isExecuted;
        }

        public void setLastUpdatedAt(long lastUpdatedAt) {
            this.lastUpdatedAt = lastUpdatedAt;
        }
    }

    public static class TimeScheduleAction {
        private String power;

        public String getPower() {
            return power;
        }

        public void setPower(String power) {
            this.power = power;
        }
    }
}
