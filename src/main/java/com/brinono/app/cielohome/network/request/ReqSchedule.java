/*
 * Holds a schedule request body that Gson turns into one JSON object, with keys taken from the
 * @SerializedName annotations rather than the Java field names. Callers fill it through the
 * setters. They attach EditScheduleActions and EditScheduleApplianceObject instances with
 * setScheduleActions and setApplianceObject, and these become the "actions" and "applianceObject"
 * sub-objects. No value is checked or converted, so every field is sent exactly as set. Under
 * Gson's default settings, String and object fields left null are dropped from the output, while
 * the int and long fields are always written, as 0 if never set.
 */
package com.brinono.app.cielohome.network.request;

import com.google.gson.annotations.SerializedName;

/**
 * Mutable bean with only the implicit no-argument constructor, so every value must be supplied
 * through a setter before serialization.
 */
public class ReqSchedule {

    /**
     * Serialized as the nested "actions" object. All seven settings are strings, so numbers go out
     * as JSON strings: setTemp("24") yields "temp":"24", not 24.
     */
    public static class EditScheduleActions {
        /**
         * The key is all lower case, "fanspeed", while the Java name is camel case. Renaming the
         * field leaves the key alone, but changing the annotation changes what is sent.
         */
        @SerializedName("fanspeed")
        private String fanSpeed;
        @SerializedName("light")
        private String light;
        @SerializedName("mode")
        private String mode;
        @SerializedName("power")
        private String power;
        @SerializedName("swing")
        private String swing;
        @SerializedName("temp")
        private String temp;
        /**
         * Written under the lower-case key "uirules" and passed through as an opaque string.
         */
        @SerializedName("uirules")
        private String uiRules;

        public String getFanSpeed() {
            return fanSpeed;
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

        public String getSwing() {
            return swing;
        }

        public String getTemp() {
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

        public void setPower(String power) {
            this.power = power;
        }

        public void setSwing(String swing) {
            this.swing = swing;
        }

        public void setTemp(String temp) {
            this.temp = temp;
        }

        public void setUiRules(String uiRules) {
            this.uiRules = uiRules;
        }
    }

    /**
     * Serialized as the nested "applianceObject". Both values are strings, so a numeric id must be
     * formatted by the caller.
     */
    public static class EditScheduleApplianceObject {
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

    /**
     * Sent alongside the structured "actions" object. Nothing in this class keeps the two
     * consistent, so a caller that changes one has to update the other itself.
     */
    @SerializedName("actionString")
    private String actionString;
    /**
     * The Java name is scheduleActions but the JSON key is "actions"; the getter and setter follow
     * the Java name.
     */
    @SerializedName("actions")
    private EditScheduleActions scheduleActions;
    @SerializedName("applianceObject")
    private EditScheduleApplianceObject applianceObject;
    @SerializedName("applicationType")
    private String applicationType;
    @SerializedName("applicationVersion")
    private String applicationVersion;
    @SerializedName("cs0")
    private String cs0;
    @SerializedName("cs1")
    private String cs1;
    /**
     * A primitive long can never be absent, so an unset value is written as 0 rather than omitted.
     */
    @SerializedName("deviceCreatedAt")
    private long deviceCreatedAt;
    /**
     * Reached through getDays and setDays rather than getDeviceDays, while the key stays
     * "deviceDays".
     */
    @SerializedName("deviceDays")
    private String deviceDays;
    @SerializedName("deviceId")
    private String deviceId;
    /**
     * The Java name is scheduleTime but the JSON key is "deviceScheduleTime"; the accessors are
     * getScheduleTime and setScheduleTime.
     */
    @SerializedName("deviceScheduleTime")
    private String scheduleTime;
    @SerializedName("deviceTimeZoneName")
    private String deviceTimeZoneName;
    /**
     * Kept as a string, so whatever format the caller builds is sent verbatim, with no parsing or
     * range check.
     */
    @SerializedName("deviceTimeZoneOffset")
    private String deviceTimeZoneOffset;
    @SerializedName("deviceTypeVersion")
    private String deviceTypeVersion;
    @SerializedName("dps")
    private String dps;
    @SerializedName("fwVersion")
    private String fwVersion;
    /**
     * The is* flags are ints rather than booleans, so Gson writes them as numbers: setIsRepeat(1)
     * gives "isRepeat":1. Any int is accepted, and a flag that was never set is sent as 0.
     */
    @SerializedName("isLightBasestring")
    private int isLightBasestring;
    @SerializedName("isRepeat")
    private int isRepeat;
    @SerializedName("isComfyEnabled")
    private int isComfyEnabled;
    @SerializedName("isComfyLinked")
    private int isComfyLinked;
    @SerializedName("isOneTimer")
    private int isOneTimer;
    @SerializedName("isSwingBasestring")
    private int isSwingBasestring;
    @SerializedName("label")
    private String label;
    /**
     * Primitive long, so it is written as 0 when never set.
     */
    @SerializedName("lastUpdatedAt")
    private long lastUpdatedAt;
    @SerializedName("macAddress")
    private String macAddress;
    @SerializedName("mobileDeviceId")
    private String mobileDeviceId;
    /**
     * Uses the upper-case key "PWR", which is separate from the lower-case "power" inside
     * "actions". If both are set, both are sent.
     */
    @SerializedName("PWR")
    private String PWR;
    /**
     * Plain int with no range check; 0 is sent when it was never set.
     */
    @SerializedName("ruleType")
    private int ruleType;
    @SerializedName("scheduleId")
    private String scheduleId;

    public String getActionString() {
        return actionString;
    }

    public EditScheduleApplianceObject getApplianceObject() {
        return applianceObject;
    }

    public String getApplicationType() {
        return applicationType;
    }

    public String getApplicationVersion() {
        return applicationVersion;
    }

    public String getCs0() {
        return cs0;
    }

    public String getCs1() {
        return cs1;
    }

    /**
     * Reads deviceDays; only the accessor uses the shorter name.
     */
    public String getDays() {
        return deviceDays;
    }

    public long getDeviceCreatedAt() {
        return deviceCreatedAt;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public String getDeviceTimeZoneName() {
        return deviceTimeZoneName;
    }

    public String getDeviceTimeZoneOffset() {
        return deviceTimeZoneOffset;
    }

    public String getDeviceTypeVersion() {
        return deviceTypeVersion;
    }

    public String getDps() {
        return dps;
    }

    public String getFwVersion() {
        return fwVersion;
    }

    public int getIsComfyEnabled() {
        return isComfyEnabled;
    }

    public int getIsComfyLinked() {
        return isComfyLinked;
    }

    public int getIsLightBasestring() {
        return isLightBasestring;
    }

    public int getIsOneTimer() {
        return isOneTimer;
    }

    public int getIsRepeat() {
        return isRepeat;
    }

    public int getIsSwingBasestring() {
        return isSwingBasestring;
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

    public String getMobileDeviceId() {
        return mobileDeviceId;
    }

    public String getPWR() {
        return PWR;
    }

    public int getRuleType() {
        return ruleType;
    }

    /**
     * Returns the stored nested object itself, not a copy, so edits made through it appear in the
     * next serialization.
     */
    public EditScheduleActions getScheduleActions() {
        return scheduleActions;
    }

    public String getScheduleId() {
        return scheduleId;
    }

    public String getScheduleTime() {
        return scheduleTime;
    }

    public void setActionString(String actionString) {
        this.actionString = actionString;
    }

    public void setApplianceObject(EditScheduleApplianceObject applianceObject) {
        this.applianceObject = applianceObject;
    }

    public void setApplicationType(String applicationType) {
        this.applicationType = applicationType;
    }

    public void setApplicationVersion(String applicationVersion) {
        this.applicationVersion = applicationVersion;
    }

    public void setCs0(String cs0) {
        this.cs0 = cs0;
    }

    public void setCs1(String cs1) {
        this.cs1 = cs1;
    }

    public void setDays(String deviceDays) {
        this.deviceDays = deviceDays;
    }

    public void setDeviceCreatedAt(long deviceCreatedAt) {
        this.deviceCreatedAt = deviceCreatedAt;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public void setDeviceTimeZoneName(String deviceTimeZoneName) {
        this.deviceTimeZoneName = deviceTimeZoneName;
    }

    public void setDeviceTimeZoneOffset(String deviceTimeZoneOffset) {
        this.deviceTimeZoneOffset = deviceTimeZoneOffset;
    }

    public void setDeviceTypeVersion(String deviceTypeVersion) {
        this.deviceTypeVersion = deviceTypeVersion;
    }

    public void setDps(String dps) {
        this.dps = dps;
    }

    public void setFwVersion(String fwVersion) {
        this.fwVersion = fwVersion;
    }

    public void setIsComfyEnabled(int isComfyEnabled) {
        this.isComfyEnabled = isComfyEnabled;
    }

    public void setIsComfyLinked(int isComfyLinked) {
        this.isComfyLinked = isComfyLinked;
    }

    public void setIsLightBasestring(int isLightBasestring) {
        this.isLightBasestring = isLightBasestring;
    }

    public void setIsOneTimer(int isOneTimer) {
        this.isOneTimer = isOneTimer;
    }

    public void setIsRepeat(int isRepeat) {
        this.isRepeat = isRepeat;
    }

    public void setIsSwingBasestring(int isSwingBasestring) {
        this.isSwingBasestring = isSwingBasestring;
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

    public void setMobileDeviceId(String mobileDeviceId) {
        this.mobileDeviceId = mobileDeviceId;
    }

    public void setPWR(String PWR) {
        this.PWR = PWR;
    }

    public void setRuleType(int ruleType) {
        this.ruleType = ruleType;
    }

    public void setScheduleActions(EditScheduleActions scheduleActions) {
        this.scheduleActions = scheduleActions;
    }

    public void setScheduleId(String scheduleId) {
        this.scheduleId = scheduleId;
    }

    public void setScheduleTime(String scheduleTime) {
        this.scheduleTime = scheduleTime;
    }
}
