/*
 * Parses a schedules response. "data" is an object that holds the list of schedules, a long
 * last-update time, the id of a newly added schedule and a schedule count kept as a string. Each
 * ListOfSchedules entry describes one schedule: its time zones, days and time, int flags, user and
 * device ids, one Actions object with the target settings and an ApplianceObject naming the
 * appliance. No field in these types carries @Expose, so the mapping relies on a Gson instance
 * that does not filter by that annotation; under excludeFieldsWithoutExposeAnnotation, every field
 * declared here would be skipped. The accessors only read and write fields.
 */
package com.brinono.app.cielohome.network.response;

import com.brinono.smart.app.core.network.response.ResBase;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class ResSchedule extends ResBase {

    /**
     * No default, so a response without "data" leaves this null.
     */
    @SerializedName("data")
    private Data data;

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public static class Data {

        /**
         * Starts as an empty list, so a missing "listOfSchedules" key gives zero schedules instead
         * of null.
         */
        @SerializedName("listOfSchedules")
        private List<ListOfSchedules> listOfSchedules = new ArrayList<ListOfSchedules>();

        /**
         * Shares its key name with the per-schedule lastUpdatedAt below, but this one belongs to
         * the whole data object and is read separately.
         */
        @SerializedName("lastUpdatedAt")
        private long lastUpdatedAt;

        /**
         * Null unless the server includes this key.
         */
        @SerializedName("addedScheduleId")
        private String addedScheduleId;

        /**
         * The JSON key starts with a lower-case a while the field starts with an upper-case A, and
         * only the annotation string decides the match. The count is kept as a string, so it must
         * be parsed before any numeric use.
         */
        @SerializedName("aNoOfSchedules")
        private String ANoOfSchedules;

        public String getANoOfSchedules() {
            return ANoOfSchedules;
        }

        public String getAddedScheduleId() {
            return addedScheduleId;
        }

        public long getLastUpdatedAt() {
            return lastUpdatedAt;
        }

        public List<ListOfSchedules> getListOfSchedules() {
            return listOfSchedules;
        }

        public void setANoOfSchedules(String ANoOfSchedules) {
            this.ANoOfSchedules = ANoOfSchedules;
        }

        public void setAddedScheduleId(String addedScheduleId) {
            this.addedScheduleId = addedScheduleId;
        }

        public void setLastUpdatedAt(long lastUpdatedAt) {
            this.lastUpdatedAt = lastUpdatedAt;
        }

        public void setListOfSchedules(List<ListOfSchedules> listOfSchedules) {
            this.listOfSchedules = listOfSchedules;
        }
    }

    public static class ListOfSchedules {

        @SerializedName("apiVersion")
        private int apiVersion;

        /**
         * Both disabledDays and deviceDays are plain strings, and nothing in these types
         * interprets their contents.
         */
        @SerializedName("disabledDays")
        private String disabledDays;

        /**
         * Like deviceCreatedAt and lastUpdatedAt, this is a long that reads as 0 when its key is
         * missing.
         */
        @SerializedName("scheduleCreatedAt")
        private long scheduleCreatedAt;

        @SerializedName("currAppTimeZone")
        private String currAppTimeZone;

        /**
         * The int flags isExecuted, isRepeat, isEnabled, isComfyEnabled and isComfyLinked, along
         * with apiVersion and ruleType, default to 0 when their keys are missing, so a missing
         * flag reads the same as an explicit 0.
         */
        @SerializedName("isExecuted")
        private int isExecuted;

        @SerializedName("timeZoneName")
        private String timeZoneName;

        @SerializedName("label")
        private String label;

        @SerializedName("ruleType")
        private int ruleType;

        @SerializedName("userId")
        private String userId;

        @SerializedName("deviceCreatedAt")
        private long deviceCreatedAt;

        @SerializedName("isComfyEnabled")
        private int isComfyEnabled;

        @SerializedName("isRepeat")
        private int isRepeat;

        /**
         * The JSON key "deviceDays" is stored in days and exposed through getDays; likewise
         * "deviceScheduleTime" below goes to scheduleTime and getScheduleTime.
         */
        @SerializedName("deviceDays")
        private String days;

        @SerializedName("deviceScheduleTime")
        private String scheduleTime;

        @SerializedName("isEnabled")
        private int isEnabled;

        @SerializedName("macAddress")
        private String macAddress;

        @SerializedName("deviceId")
        private String deviceId;

        /**
         * A single nested settings object, and ApplianceObject below is one too; each is null when
         * its key is absent.
         */
        @SerializedName("actions")
        private Actions actions;

        @SerializedName("applianceObject")
        private ApplianceObject applianceObject;

        /**
         * This per-schedule update time is distinct from Data's lastUpdatedAt, even though the
         * JSON key is the same.
         */
        @SerializedName("lastUpdatedAt")
        private long lastUpdatedAt;


        public int getIsComfyEnabled() {
            return isComfyEnabled;
        }

        /**
         * Declared after a getter, but field order has no effect on Gson binding, so it maps
         * "isComfyLinked" like any other field; scheduleId below is placed the same way.
         */
        @SerializedName("isComfyLinked")
        private int isComfyLinked;

        @SerializedName("scheduleId")
        private String scheduleId;

        public Actions getActions() {
            return actions;
        }

        public int getApiVersion() {
            return apiVersion;
        }

        /**
         * Returns the nested object itself, which is null when the key was absent from the JSON.
         */
        public ApplianceObject getApplianceObject() {
            return applianceObject;
        }

        public String getCurrAppTimeZone() {
            return currAppTimeZone;
        }

        public String getDays() {
            return days;
        }

        public long getDeviceCreatedAt() {
            return deviceCreatedAt;
        }

        public String getDeviceId() {
            return deviceId;
        }

        public String getDisabledDays() {
            return disabledDays;
        }

        public int getIsComfyLinked() {
            return isComfyLinked;
        }

        public int getIsEnabled() {
            return isEnabled;
        }

        public int getIsExecuted() {
            return isExecuted;
        }

        public int getIsRepeat() {
            return isRepeat;
        }

        public String getLabel() {
            return label;
        }

        public long getLastUpdatedAt() {
            return lastUpdatedAt;
        }

        public String getMacAddress() {
            return macAddress;
        }

        public int getRuleType() {
            return ruleType;
        }

        public long getScheduleCreatedAt() {
            return scheduleCreatedAt;
        }

        public String getScheduleId() {
            return scheduleId;
        }

        public String getScheduleTime() {
            return scheduleTime;
        }

        public String getTimeZoneName() {
            return timeZoneName;
        }

        public String getUserId() {
            return userId;
        }

        public void setActions(Actions actions) {
            this.actions = actions;
        }

        public void setApiVersion(int apiVersion) {
            this.apiVersion = apiVersion;
        }

        public void setApplianceObject(ApplianceObject applianceObject) {
            this.applianceObject = applianceObject;
        }

        public void setCurrAppTimeZone(String currAppTimeZone) {
            this.currAppTimeZone = currAppTimeZone;
        }

        public void setDays(String days) {
            this.days = days;
        }

        public void setDeviceCreatedAt(long deviceCreatedAt) {
            this.deviceCreatedAt = deviceCreatedAt;
        }

        public void setDeviceId(String deviceId) {
            this.deviceId = deviceId;
        }

        public void setDisabledDays(String disabledDays) {
            this.disabledDays = disabledDays;
        }

        public void setIsComfyEnabled(int isComfyEnabled) {
            this.isComfyEnabled = isComfyEnabled;
        }

        public void setIsComfyLinked(int isComfyLinked) {
            this.isComfyLinked = isComfyLinked;
        }

        public void setIsEnabled(int isEnabled) {
            this.isEnabled = isEnabled;
        }

        public void setIsExecuted(int isExecuted) {
            this.isExecuted = isExecuted;
        }

        public void setIsRepeat(int isRepeat) {
            this.isRepeat = isRepeat;
        }

        public void setLabel(String label) {
            this.label = label;
        }

        public void setLastUpdatedAt(long lastUpdatedAt) {
            this.lastUpdatedAt = lastUpdatedAt;
        }

        public void setMacAddress(String macAddress) {
            this.macAddress = macAddress;
        }

        public void setRuleType(int ruleType) {
            this.ruleType = ruleType;
        }

        public void setScheduleCreatedAt(long scheduleCreatedAt) {
            this.scheduleCreatedAt = scheduleCreatedAt;
        }

        public void setScheduleId(String scheduleId) {
            this.scheduleId = scheduleId;
        }

        public void setScheduleTime(String scheduleTime) {
            this.scheduleTime = scheduleTime;
        }

        public void setTimeZoneName(String timeZoneName) {
            this.timeZoneName = timeZoneName;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }
    }

    /**
     * Target settings for a schedule. It uses the same JSON keys as ResMyRules.Actions, except
     * that temp is an int here: a quoted number such as "24" still parses, but non-numeric text
     * makes Gson fail the whole response.
     */
    public static class Actions {

        @SerializedName("temp")
        private int temp;

        @SerializedName("fanspeed")
        private String fanSpeed;
        @SerializedName("swing")
        private String swing;
        @SerializedName("mode")
        private String mode;
        @SerializedName("power")
        private String power;
        @SerializedName("uirules")
        private String uiRules;
        @SerializedName("light")
        private String light;
        @SerializedName("moderules")
        private String modeRules;

        public String getFanSpeed() {
            return fanSpeed;
        }

        public String getLight() {
            return light;
        }

        public String getMode() {
            return mode;
        }

        public String getModeRules() {
            return modeRules;
        }

        public String getPower() {
            return power;
        }

        public String getSwing() {
            return swing;
        }

        public int getTemp() {
            return temp;
        }

        public String getUiRules() {
            return uiRules;
        }

        public void setFanSpeed(String fanSpeed) {
            this.fanSpeed = fanSpeed;
        }

        public void setLight(String light) {
            this.light = light;
        }

        public void setMode(String mode) {
            this.mode = mode;
        }

        public void setModeRules(String modeRules) {
            this.modeRules = modeRules;
        }

        public void setPower(String power) {
            this.power = power;
        }

        public void setSwing(String swing) {
            this.swing = swing;
        }

        public void setTemp(int temp) {
            this.temp = temp;
        }

        public void setUiRules(String uiRules) {
            this.uiRules = uiRules;
        }
    }

    /**
     * Identifies the appliance a schedule targets by id and type, both strings. The whole object
     * is null when "applianceObject" is absent.
     */
    public static class ApplianceObject {

        @SerializedName("applianceId")
        private String applianceId;

        @SerializedName("applianceType")
        private String applianceType;

        public String getApplianceId() {
            return applianceId;
        }

        public String getApplianceType() {
            return applianceType;
        }

        public void setApplianceId(String applianceId) {
            this.applianceId = applianceId;
        }

        public void setApplianceType(String applianceType) {
            this.applianceType = applianceType;
        }
    }
}
