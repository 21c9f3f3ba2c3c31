/*
 * Holds one schedule's values, annotated for Gson: device and app identifiers, timestamps, a
 * label, time and day strings, int flags and ids. It also holds two nested objects: a
 * ReqScheduleApplianceObject under "applianceObject" and a ReqScheduleAcSettings under "actions".
 * Every field has a plain getter and setter with no checks. Several Java names differ from their
 * JSON keys: scheduleActions is "actions", scheduleTime is "deviceScheduleTime", and deviceDays is
 * reached through getDays and setDays. The annotation, not the field or accessor name, decides the
 * wire key.
 */
package com.brinono.smart.app.core.network.request;

import com.google.gson.annotations.SerializedName;

public class ReqSchedule {
    //region: All attributes on ReqSchedule
    @SerializedName("PWR")
    private String PWR;

    @SerializedName("actionString")
    private String actionString;

    /**
     * The nested object is held by reference, so edits made to it after setApplianceObject still
     * appear when this schedule is serialized.
     */
    @SerializedName("applianceObject")
    private ReqScheduleApplianceObject applianceObject;

    @SerializedName("applicationType")
    private String applicationType;

    @SerializedName("applicationVersion")
    private String applicationVersion;

    /**
     * This class stores cs0 and cs1 exactly as given and never reads or changes them.
     */
    @SerializedName("cs0")
    private String cs0;

    @SerializedName("cs1")
    private String cs1;

    /**
     * The timestamps are primitive longs, so deviceCreatedAt and lastUpdatedAt read as 0 when
     * never set.
     */
    @SerializedName("deviceCreatedAt")
    private long deviceCreatedAt;

    /**
     * The key is "deviceDays", but the accessors are named getDays and setDays, so a search for
     * getDeviceDays finds nothing.
     */
    @SerializedName("deviceDays")
    private String deviceDays;

    @SerializedName("deviceId")
    private String deviceId;

    @SerializedName("deviceTimeZoneName")
    private String deviceTimeZoneName;

    /**
     * The offset is a String, not a number, so whatever text the caller sets is sent unchanged.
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
     * The is* fields are primitive ints, so each one that is never set reads as 0 rather than
     * null.
     */
    @SerializedName("isComfyEnabled")
    private int isComfyEnabled;

    @SerializedName("isComfyLinked")
    private int isComfyLinked;

    /**
     * The key "isFollowmeBasestring" uses different letter case from the field
     * isFollowMeBaseString. Only the annotation decides the key.
     */
    @SerializedName("isFollowmeBasestring")
    private int isFollowMeBaseString;

    @SerializedName("isLightBasestring")
    private int isLightBasestring;

    /**
     * isOneTimer and isRepeat are separate ints, and nothing in this class keeps them consistent
     * with each other.
     */
    @SerializedName("isOneTimer")
    private int isOneTimer;

    @SerializedName("isRepeat")
    private int isRepeat;

    @SerializedName("isSwingBasestring")
    private int isSwingBasestring;

    /**
     * This field is serialized as "isSwinginternalBasestring". The letter case differs both from
     * the field isSwingInternalBaseString and from the "swinginternal" key in
     * ReqScheduleAcSettings.
     */
    @SerializedName("isSwinginternalBasestring")
    private int isSwingInternalBaseString;

    @SerializedName("isSyncedWithDevice")
    private int isSyncedWithDevice;

    @SerializedName("label")
    private String label;

    @SerializedName("lastUpdatedAt")
    private long lastUpdatedAt;

    @SerializedName("macAddress")
    private String macAddress;

    @SerializedName("mobileDeviceId")
    private String mobileDeviceId;

    /**
     * presetId, ruleType, subType and templateId are ints whose setters check no range, so any
     * int, including a negative one, is stored.
     */
    @SerializedName("presetId")
    private int presetId;

    @SerializedName("ruleType")
    private int ruleType;

    /**
     * This object is sent under the key "actions", not "scheduleActions". The nested
     * ReqScheduleAcSettings supplies its own fields, such as mode, power and temp.
     */
    @SerializedName("actions")
    private ReqScheduleAcSettings scheduleActions;

    /**
     * All of the day timestamps travel in this single String, and this class neither splits nor
     * parses it.
     */
    @SerializedName("scheduleDaysTimestamps")
    private String scheduleDaysTimestamps;

    /**
     * scheduleId is a String while presetId and templateId are ints, so the ids in this class do
     * not share a type.
     */
    @SerializedName("scheduleId")
    private String scheduleId;

    /**
     * The Java name is scheduleTime, while the JSON key is "deviceScheduleTime".
     */
    @SerializedName("deviceScheduleTime")
    private String scheduleTime;

    @SerializedName("subType")
    private int subType;

    @SerializedName("templateId")
    private int templateId;
    //endregion

    //region: All getter methods on ReqSchedule
    public String getActionString() {
        return actionString;
    }

    public ReqScheduleApplianceObject getApplianceObject() {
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

    public int getIsFollowMeBaseString() {
        return isFollowMeBaseString;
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

    public int getIsSwingInternalBaseString() {
        return isSwingInternalBaseString;
    }

    public int getIsSyncedWithDevice() {
        return isSyncedWithDevice;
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

    /**
     * Returns the field serialized under the upper-case key "PWR". The nested
     * ReqScheduleAcSettings carries its own separate power string.
     */
    public String getPWR() {
        return PWR;
    }

    public int getPresetId() {
        return presetId;
    }

    public int getRuleType() {
        return ruleType;
    }

    public ReqScheduleAcSettings getScheduleActions() {
        return scheduleActions;
    }

    public String getScheduleDaysTimestamps() {
        return scheduleDaysTimestamps;
    }

    public String getScheduleId() {
        return scheduleId;
    }

    public String getScheduleTime() {
        return scheduleTime;
    }

    public int getSubType() {
        return subType;
    }

    public int getTemplateId() {
        return templateId;
    }

    //endregion

    //region: All setter methods on ReqSchedule
    public void setActionString(String actionString) {
        this.actionString = actionString;
    }

    public void setApplianceObject(ReqScheduleApplianceObject applianceObject) {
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

    /**
     * This setter writes deviceDays exactly as passed, with no copy or validation.
     */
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

    public void setIsFollowMeBaseString(int isFollowMeBaseString) {
        this.isFollowMeBaseString = isFollowMeBaseString;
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

    public void setIsSwingInternalBaseString(int isSwingInternalBaseString) {
        this.isSwingInternalBaseString = isSwingInternalBaseString;
    }

    public void setIsSyncedWithDevice(int isSyncedWithDevice) {
        this.isSyncedWithDevice = isSyncedWithDevice;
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

    public void setPresetId(int presetId) {
        this.presetId = presetId;
    }

    public void setRuleType(int ruleType) {
        this.ruleType = ruleType;
    }

    /**
     * Keeps the caller's ReqScheduleAcSettings reference, so later changes to that object alter
     * this schedule's "actions" output.
     */
    public void setScheduleActions(ReqScheduleAcSettings scheduleActions) {
        this.scheduleActions = scheduleActions;
    }

    public void setScheduleDaysTimestamps(String scheduleDaysTimestamps) {
        this.scheduleDaysTimestamps = scheduleDaysTimestamps;
    }

    public void setScheduleId(String scheduleId) {
        this.scheduleId = scheduleId;
    }

    public void setScheduleTime(String scheduleTime) {
        this.scheduleTime = scheduleTime;
    }

    public void setSubType(int subType) {
        this.subType = subType;
    }

    public void setTemplateId(int templateId) {
        this.templateId = templateId;
    }
    //endregion
}
