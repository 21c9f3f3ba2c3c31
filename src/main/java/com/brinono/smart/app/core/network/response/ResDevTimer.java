/*
 * Models a timer schedule reply. Data holds the added schedule id, a last-update value and one
 * TimerSchedule, which in turn carries a TimeScheduleAction with a power value. No field here
 * carries @SerializedName or @Expose, so the JSON keys are the Java field names themselves.
 */
package com.brinono.smart.app.core.network.response;

public class ResDevTimer extends ResBase {
    /**
     * Public as well as wrapped by getData and setData; both reach the same field.
     */
    public Data data;

    public Data getData() {
        return this.data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    /**
     * Holds only a power value as a String; no accepted values are checked here.
     */
    public static class TimeScheduleAction {
        private String power;

        public String getPower() {
            return this.power;
        }

        public void setPower(String power) {
            this.power = power;
        }
    }

    public static class TimerSchedule {
        private TimeScheduleAction actions;
        /**
         * The timestamps are longs, so Gson accepts JSON numbers or numeric strings for them, and
         * a missing key reads as 0 rather than null.
         */
        private long deviceCreatedAt;
        private String deviceId;
        /**
         * An int, so a missing key reads as 0, which cannot be told apart from a sent 0.
         */
        private int isExecuted;
        private long lastUpdatedAt;
        private long scheduleCreatedAt;
        /**
         * Stays a raw String with no parsing, so checking its format falls to the caller.
         */
        private String scheduleDatetime;
        private String scheduleId;
        private String userId;

        public TimeScheduleAction getActions() {
            return this.actions;
        }

        public long getDeviceCreatedAt() {
            return this.deviceCreatedAt;
        }

        public String getDeviceId() {
            return this.deviceId;
        }

        public int getIsExecuted() {
            return this.isExecuted;
        }

        public long getLastUpdatedAt() {
            return this.lastUpdatedAt;
        }

        public long getScheduleCreatedAt() {
            return this.scheduleCreatedAt;
        }

        public String getScheduleDatetime() {
            return this.scheduleDatetime;
        }

        public String getScheduleId() {
            return this.scheduleId;
        }

        public String getUserId() {
            return this.userId;
        }

        public void setActions(TimeScheduleAction timeScheduleAction) {
            this.actions = timeScheduleAction;
        }

        public void setDeviceCreatedAt(long deviceCreatedAt) {
            this.deviceCreatedAt = deviceCreatedAt;
        }

        public void setDeviceId(String deviceId) {
            this.deviceId = deviceId;
        }

        public void setIsExecuted(int isExecuted) {
            this.isExecuted = isExecuted;
        }

        public void setLastUpdatedAt(long lastUpdatedAt) {
            this.lastUpdatedAt = lastUpdatedAt;
        }

        public void setScheduleCreatedAt(long scheduleCreatedAt) {
            this.scheduleCreatedAt = scheduleCreatedAt;
        }

        public void setScheduleDatetime(String scheduleDatetime) {
            this.scheduleDatetime = scheduleDatetime;
        }

        public void setScheduleId(String scheduleId) {
            this.scheduleId = scheduleId;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }
    }

    public static class Data {
        /**
         * Null when the reply carries no such key.
         */
        private String addedScheduleId;
        /**
         * A String here but a long in TimerSchedule. Gson stores a JSON number in this field as
         * its text, e.g. 1700 becomes "1700".
         */
        private String lastUpdatedAt;
        private TimerSchedule schedule;

        public String getAddedScheduleId() {
            return this.addedScheduleId;
        }

        public String getLastUpdatedAt() {
            return this.lastUpdatedAt;
        }

        public TimerSchedule getSchedule() {
            return this.schedule;
        }

        public void setAddedScheduleId(String addedScheduleId) {
            this.addedScheduleId = addedScheduleId;
        }

        public void setLastUpdatedAt(String lastUpdatedAt) {
            this.lastUpdatedAt = lastUpdatedAt;
        }

        public void setSchedule(TimerSchedule timerSchedule) {
            this.schedule = timerSchedule;
        }
    }
}
