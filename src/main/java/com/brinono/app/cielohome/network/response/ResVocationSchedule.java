/*
 * Gson model of a schedule reply: "data" carries the id of an added schedule, a last-update value
 * and a Schedule whose start and end ScheduleSetting each hold a date-time string, other raw
 * strings and an Actions set of fan speed, mode, power and temperature. Only addedScheduleId and
 * lastUpdatedAt carry @SerializedName and @Expose; every other field, data included, is matched by
 * default Gson under its Java field name, such as "startSettings" or "cs0", and a Gson instance
 * built to require @Expose would skip them. A caller walks
 * getData().getSchedule().getStartSettings().getActions(), where any link may be null.
 */
package com.brinono.app.cielohome.network.response;

import com.brinono.smart.app.core.network.response.ResBase;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ResVocationSchedule extends ResBase{

    /**
     * Defines the data model.
     */

    private Data data;

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public static class Data {
        /**
         * No annotation, so Gson reads it from a key named exactly "schedule".
         */
        private Schedule schedule;
        @SerializedName("addedScheduleId")
        @Expose
        private String addedScheduleId;
        /**
         * String here while Schedule.lastUpdatedAt is a long; Gson's string reading turns a JSON
         * number into its decimal text, so both levels can hold the same value in different types.
         */
        @SerializedName("lastUpdatedAt")
        @Expose
        private String lastUpdatedAt;

        public String getAddedScheduleId() {
            return addedScheduleId;
        }

        public String getLastUpdatedAt() {
            return lastUpdatedAt;
        }

        public Schedule getSchedule() {
            return schedule;
        }

        public void setAddedScheduleId(String addedScheduleId) {
            this.addedScheduleId = addedScheduleId;
        }

        public void setLastUpdatedAt(String lastUpdatedAt) {
            this.lastUpdatedAt = lastUpdatedAt;
        }

        public void setSchedule(Schedule schedule) {
            this.schedule = schedule;
        }
    }
    /**
     * One schedule whose flags are ints rather than booleans; primitive fields read 0 when their
     * key is absent.
     */
    public static class Schedule {
        private String scheduleId;
        private String userId;
        private String deviceId;
        private String macAddress;

        public int getIsRunning() {
            return isRunning;
        }

        public void setIsRunning(int isRunning) {
            this.isRunning = isRunning;
        }

        /**
         * The explicit 0 equals the int default; Gson overwrites it only when the reply has an
         * "isRunning" key, so a schedule read without that key reports 0.
         */
        private int isRunning = 0;


        private int isExecuted;
        private int isEnabled;
        /**
         * scheduleCreatedAt and lastUpdatedAt are primitive longs, so missing keys read as 0
         * rather than null.
         */
        private long scheduleCreatedAt;
        private long lastUpdatedAt;
        /**
         * startSettings and endSettings share the ScheduleSetting type, and either is null when
         * its key is missing.
         */
        private ScheduleSetting startSettings;
        private ScheduleSetting endSettings;
        private int scheduleType;

        public String getDeviceId() {
            return deviceId;
        }

        public ScheduleSetting getEndSettings() {
            return endSettings;
        }

        public int getIsEnabled() {
            return isEnabled;
        }

        public int getIsExecuted() {
            return isExecuted;
        }

        public long getLastUpdatedAt() {
            return lastUpdatedAt;
        }

        public String getMacAddress() {
            return macAddress;
        }

        public long getScheduleCreatedAt() {
            return scheduleCreatedAt;
        }

        public String getScheduleId() {
            return scheduleId;
        }

        public int getScheduleType() {
            return scheduleType;
        }

        public ScheduleSetting getStartSettings() {
            return startSettings;
        }

        public String getUserId() {
            return userId;
        }

        public void setDeviceId(String deviceId) {
            this.deviceId = deviceId;
        }

        public void setEndSettings(ScheduleSetting endSettings) {
            this.endSettings = endSettings;
        }

        public void setIsEnabled(int isEnabled) {
            this.isEnabled = isEnabled;
        }

        public void setIsExecuted(int isExecuted) {
            this.isExecuted = isExecuted;
        }

        public void setLastUpdatedAt(long lastUpdatedAt) {
            this.lastUpdatedAt = lastUpdatedAt;
        }

        public void setMacAddress(String macAddress) {
            this.macAddress = macAddress;
        }

        public void setScheduleCreatedAt(long scheduleCreatedAt) {
            this.scheduleCreatedAt = scheduleCreatedAt;
        }

        public void setScheduleId(String scheduleId) {
            this.scheduleId = scheduleId;
        }

        public void setScheduleType(int scheduleType) {
            this.scheduleType = scheduleType;
        }

        public void setStartSettings(ScheduleSetting startSettings) {
            this.startSettings = startSettings;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }
    }


    /**
     * Each field is filled from a key of the same name, for example "actionString" or "dps", and
     * scheduleDatetime stays the raw string the server sent.
     */
    public static class ScheduleSetting {
        private String cs0;
        private String actionString;
        private String scheduleDatetime;
        private String dps;
        /**
         * Null when the setting carries no "actions" object.
         */
        private Actions actions;
        private String cs1;

        public String getActionString() {
            return actionString;
        }

        public Actions getActions() {
            return actions;
        }

        public String getCs0() {
            return cs0;
        }

        public String getCs1() {
            return cs1;
        }

        public String getDps() {
            return dps;
        }

        public String getScheduleDatetime() {
            return scheduleDatetime;
        }

        public void setActionString(String actionString) {
            this.actionString = actionString;
        }

        public void setActions(Actions actions) {
            this.actions = actions;
        }

        public void setCs0(String cs0) {
            this.cs0 = cs0;
        }

        public void setCs1(String cs1) {
            this.cs1 = cs1;
        }

        public void setDps(String dps) {
            this.dps = dps;
        }

        public void setScheduleDatetime(String scheduleDatetime) {
            this.scheduleDatetime = scheduleDatetime;
        }
    }

    /**
     * All four settings are strings; the fan speed key is lower-case "fanspeed" because, with no
     * annotation, the field name itself is the key.
     */
    public static class Actions {
        private String fanspeed;
        private String mode;
        private String power;
        private String temp;

        public String getFanspeed() {
            return fanspeed;
        }

        public String getMode() {
            return mode;
        }

        public String getPower() {
            return power;
        }

        public String getTemp() {
            return temp;
        }

        public void setFanspeed(String fanspeed) {
            this.fanspeed = fanspeed;
        }

        public void setMode(String mode) {
            this.mode = mode;
        }

        public void setPower(String power) {
            this.power = power;
        }

        public void setTemp(String temp) {
            this.temp = temp;
        }
    }
}
