/*
 * Request body for actions recorded over Bluetooth LE, keyed by MAC address and last sync time. It
 * nests three types: Actions holds one event's metadata, ActionDetails holds the appliance
 * settings that event carries, and EnvVar holds the humidity and temperature readings. The outer
 * object holds a list of Actions, each of which may point to one ActionDetails and one EnvVar,
 * giving that JSON nesting. Every class is a plain holder with no checks or copying.
 */
package com.brinono.smart.app.core.network.request;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ReqBleActions {

    /**
     * A long, so a millisecond epoch time fits without overflow.
     */
    @SerializedName("lastDeviceSync")
    private long lastDeviceSync;
    @SerializedName("macAddress")
    private String macAddress;
    /**
     * Null until setActions is called; nothing here creates an empty list.
     */
    @SerializedName("actions")
    private List<Actions> actions;

    /**
     * Returns the stored list itself, so changes made by a caller show up in this request.
     */
    public List<Actions> getActions() {
        return actions;
    }

    public long getLastDeviceSync() {
        return lastDeviceSync;
    }

    public String getMacAddress() {
        return macAddress;
    }

    /**
     * Keeps the caller's list reference rather than a copy.
     */
    public void setActions(List<Actions> actions) {
        this.actions = actions;
    }

    public void setLastDeviceSync(long lastDeviceSync) {
        this.lastDeviceSync = lastDeviceSync;
    }

    public void setMacAddress(String macAddress) {
        this.macAddress = macAddress;
    }

    /**
     * Appliance settings for one action, all as strings except deviceStatus.
     */
    public static class ActionDetails {

        /**
         * The only field with a non-default start value: it is 1 unless setDeviceStatus changes
         * it, while every other field starts null.
         */
        @SerializedName("deviceStatus")
        private int deviceStatus = 1;
        @SerializedName("fanspeed")
        private String fanspeed;
        @SerializedName("followMe")
        private String followMe;
        @SerializedName("light")
        private String light;
        @SerializedName("mode")
        private String mode;
        @SerializedName("power")
        private String power;
        @SerializedName("sleep")
        private String sleep;
        @SerializedName("swing")
        private String swing;
        /**
         * Temperature is kept as text here, while EnvVar keeps its temperature as an int.
         */
        @SerializedName("temp")
        private String temp;

        public int getDeviceStatus() {
            return deviceStatus;
        }

        public String getFanspeed() {
            return fanspeed;
        }

        public String getFollowMe() {
            return followMe;
        }

        public String getLight() {
            return light;
        }

        public String getMode() {
            return mode;
        }

        public String getPower() {
            return power;
        }

        public String getSleep() {
            return sleep;
        }

        public String getSwing() {
            return swing;
        }

        public String getTemp() {
            return temp;
        }

        /**
         * Replaces the starting value of 1; any int is accepted.
         */
        public void setDeviceStatus(int deviceStatus) {
            this.deviceStatus = deviceStatus;
        }

        public void setFanspeed(String fanspeed) {
            this.fanspeed = fanspeed;
        }

        public void setFollowMe(String followMe) {
            this.followMe = followMe;
        }

        public void setLight(String light) {
            this.light = light;
        }

        public void setMode(String mode) {
            this.mode = mode;
        }

        public void setPower(String power) {
            this.power = power;
        }

        public void setSleep(String sleep) {
            this.sleep = sleep;
        }

        public void setSwing(String swing) {
            this.swing = swing;
        }

        public void setTemp(String temp) {
            this.temp = temp;
        }
    }

    /**
     * One recorded action: what happened, its source and time, the appliance and device it applies
     * to, version strings, and optional nested details and readings.
     */
    public static class Actions {

        /**
         * Nested object; left null when no details are attached.
         */
        @SerializedName("actionDetails")
        private ActionDetails actionDetails;
        @SerializedName("actionSource")
        private String actionSource;
        /**
         * A long, like lastDeviceSync, so epoch milliseconds fit.
         */
        @SerializedName("actionTimestamp")
        private long actionTimestamp;
        @SerializedName("actionType")
        private String actionType;
        @SerializedName("actionValue")
        private String actionValue;
        /**
         * An int that starts at 0, so an action with no appliance set is sent as 0.
         */
        @SerializedName("applianceId")
        private int applianceId;
        @SerializedName("applicationVersion")
        private String applicationVersion;
        @SerializedName("deviceCreatedAt")
        private long deviceCreatedAt;
        @SerializedName("deviceId")
        private String deviceId;
        @SerializedName("deviceTypeVersion")
        private String deviceTypeVersion;
        /**
         * Nested EnvVar; left null unless setEnvVar is called.
         */
        @SerializedName("envVar")
        private EnvVar envVar;
        @SerializedName("fwVersion")
        private String fwVersion;
        @SerializedName("macAddress")
        private String macAddress;
        @SerializedName("mobileDeviceId")
        private String mobileDeviceId;
        @SerializedName("userId")
        private String userId;

        public ActionDetails getActionDetails() {
            return actionDetails;
        }

        public String getActionSource() {
            return actionSource;
        }

        public long getActionTimestamp() {
            return actionTimestamp;
        }

        public String getActionType() {
            return actionType;
        }

        public String getActionValue() {
            return actionValue;
        }

        public int getApplianceId() {
            return applianceId;
        }

        public String getApplicationVersion() {
            return applicationVersion;
        }

        public long getDeviceCreatedAt() {
            return deviceCreatedAt;
        }

        public String getDeviceId() {
            return deviceId;
        }

        public String getDeviceTypeVersion() {
            return deviceTypeVersion;
        }

        public EnvVar getEnvVar() {
            return envVar;
        }

        public String getFwVersion() {
            return fwVersion;
        }

        public String getMacAddress() {
            return macAddress;
        }

        public String getMobileDeviceId() {
            return mobileDeviceId;
        }

        public String getUserId() {
            return userId;
        }

        /**
         * Stores the given reference, so later changes to that ActionDetails object show up here.
         */
        public void setActionDetails(ActionDetails actionDetails) {
            this.actionDetails = actionDetails;
        }

        public void setActionSource(String actionSource) {
            this.actionSource = actionSource;
        }

        public void setActionTimestamp(long actionTimestamp) {
            this.actionTimestamp = actionTimestamp;
        }

        public void setActionType(String actionType) {
            this.actionType = actionType;
        }

        public void setActionValue(String actionValue) {
            this.actionValue = actionValue;
        }

        public void setApplianceId(int applianceId) {
            this.applianceId = applianceId;
        }

        public void setApplicationVersion(String applicationVersion) {
            this.applicationVersion = applicationVersion;
        }

        public void setDeviceCreatedAt(long deviceCreatedAt) {
            this.deviceCreatedAt = deviceCreatedAt;
        }

        public void setDeviceId(String deviceId) {
            this.deviceId = deviceId;
        }

        public void setDeviceTypeVersion(String deviceTypeVersion) {
            this.deviceTypeVersion = deviceTypeVersion;
        }

        public void setEnvVar(EnvVar envVar) {
            this.envVar = envVar;
        }

        public void setFwVersion(String fwVersion) {
            this.fwVersion = fwVersion;
        }

        public void setMacAddress(String macAddress) {
            this.macAddress = macAddress;
        }

        public void setMobileDeviceId(String mobileDeviceId) {
            this.mobileDeviceId = mobileDeviceId;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }
    }

    /**
     * Environment readings attached to an action.
     */
    public static class EnvVar {

        /**
         * Whole-number humidity and temperature; fractional readings must be rounded or cut before
         * they are set, and each is 0 until set.
         */
        @SerializedName("humidity")
        private int humidity;
        @SerializedName("temperature")
        private int temperature;

        public int getHumidity() {
            return humidity;
        }

        public int getTemperature() {
            return temperature;
        }

        public void setHumidity(int humidity) {
            this.humidity = humidity;
        }

        public void setTemperature(int temperature) {
            this.temperature = temperature;
        }
    }
}
