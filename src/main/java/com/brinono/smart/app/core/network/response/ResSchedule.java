/*
 * Parses a schedule response whose top-level "data" object holds a schedule count, the id of an
 * added schedule, a list-level update time and a list of schedule entries. Each ListOfSchedules
 * entry nests one Actions object with mode, fan, set-point and similar values, and one
 * ApplianceObject with an appliance id and type. The parse path therefore runs from ResSchedule to
 * Data to ListOfSchedules, and then to Actions and ApplianceObject. Only ResSchedule extends
 * ResBase; the nested classes are plain holders with getters and setters. No field here carries
 * @Expose, so a Gson instance that requires that annotation would skip all of them.
 */
package com.brinono.smart.app.core.network.response;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class ResSchedule extends ResBase {
  /**
   * Left null when the response has no "data" key, so callers must check it before dereferencing
   * getData().
   */
  @SerializedName("data")
  private ResSchedule.Data data;

  public ResSchedule.Data getData() {
    return this.data;
  }

  public void setData(ResSchedule.Data data) {
    this.data = data;
  }

  /**
   * Shares the simple name Data with ResScheduleBulk.Data but is a separate type. References here
   * spell it ResSchedule.Data, and code that uses both must qualify them.
   */
  public static class Data {
    /**
     * The JSON key aNoOfSchedules fills ANoOfSchedules. The count arrives as a String, so turning
     * it into a number is left to the caller, who gets null when the key is absent.
     */
    @SerializedName("aNoOfSchedules")
    private String ANoOfSchedules;
    @SerializedName("addedScheduleId")
    private String addedScheduleId;
    /**
     * A long, so values past the int range fit; a missing key reads 0.
     */
    @SerializedName("lastUpdatedAt")
    private long lastUpdatedAt;
    /**
     * Starts as an empty list, so an absent key yields an empty list rather than null.
     * setListOfSchedules can still replace it with any list, null included.
     */
    @SerializedName("listOfSchedules")
    private List<ResSchedule.ListOfSchedules> listOfSchedules = new ArrayList<>();

    public String getANoOfSchedules() {
      return this.ANoOfSchedules;
    }

    public String getAddedScheduleId() {
      return this.addedScheduleId;
    }

    public long getLastUpdatedAt() {
      return this.lastUpdatedAt;
    }

    /**
     * Returns the field's own list, not a copy, so adding or removing entries through it changes
     * this Data object.
     */
    public List<ResSchedule.ListOfSchedules> getListOfSchedules() {
      return this.listOfSchedules;
    }

    public void setANoOfSchedules(String aNoOfSchedules) {
      this.ANoOfSchedules = aNoOfSchedules;
    }

    public void setAddedScheduleId(String addedScheduleId) {
      this.addedScheduleId = addedScheduleId;
    }

    public void setLastUpdatedAt(long lastUpdatedAt) {
      this.lastUpdatedAt = lastUpdatedAt;
    }

    /**
     * Replaces the list reference outright; the previous list is not cleared or merged.
     */
    public void setListOfSchedules(List<ResSchedule.ListOfSchedules> listOfSchedules) {
      this.listOfSchedules = listOfSchedules;
    }
  }

  /**
   * Holds the appliance id and type of one schedule entry, both as raw strings that stay null when
   * their keys are absent.
   */
  public static class ApplianceObject {
    @SerializedName("applianceId")
    private String applianceId;
    @SerializedName("applianceType")
    private String applianceType;

    public String getApplianceId() {
      return this.applianceId;
    }

    public String getApplianceType() {
      return this.applianceType;
    }

    public void setApplianceId(String applianceId) {
      this.applianceId = applianceId;
    }

    public void setApplianceType(String applianceType) {
      this.applianceType = applianceType;
    }
  }

  /**
   * Mixes value types: temp, coolFan, heatFan and fanSpeedPercentage are ints, while the set
   * points, tempHeat and mode are Strings. A temperature can therefore arrive here as either an
   * int or text, depending on the key.
   */
  public static class Actions {
    @SerializedName("coolFan")
    private int coolFan;
    @SerializedName("coolSetPoint")
    private String coolSetPoint;
    /**
     * Several keys here are lower-case run-ons that differ from the field names: fanspeed,
     * moderules, swinginternal and uirules. The annotation strings, not the field names, must
     * match the JSON.
     */
    @SerializedName("fanspeed")
    private String fanSpeed;
    @SerializedName("fanSpeedPercentage")
    private int fanSpeedPercentage;
    @SerializedName("heatFan")
    private int heatFan;
    @SerializedName("heatSetPoint")
    private String heatSetPoint;
    @SerializedName("light")
    private String light;
    /**
     * mode is a String here, whereas ResPreferenceSettings keeps its own "mode" key as an int, so
     * the two cannot be compared without conversion.
     */
    @SerializedName("mode")
    private String mode;
    @SerializedName("moderules")
    private String modeRules;
    @SerializedName("power")
    private String power;
    @SerializedName("swing")
    private String swing;
    @SerializedName("swinginternal")
    private String swingInternal;
    @SerializedName("temp")
    private int temp;
    @SerializedName("tempHeat")
    private String tempHeat;
    @SerializedName("uirules")
    private String uiRules;

    public int getCoolFan() {
      return this.coolFan;
    }

    public String getCoolSetPoint() {
      return this.coolSetPoint;
    }

    public String getFanSpeed() {
      return this.fanSpeed;
    }

    public int getFanSpeedPercentage() {
      return this.fanSpeedPercentage;
    }

    public int getHeatFan() {
      return this.heatFan;
    }

    public String getHeatSetPoint() {
      return this.heatSetPoint;
    }

    public String getLight() {
      return this.light;
    }

    public String getMode() {
      return this.mode;
    }

    public String getModeRules() {
      return this.modeRules;
    }

    public String getPower() {
      return this.power;
    }

    public String getSwing() {
      return this.swing;
    }

    public String getSwingInternal() {
      return this.swingInternal;
    }

    public int getTemp() {
      return this.temp;
    }

    public String getTempHeat() {
      return this.tempHeat;
    }

    public String getUiRules() {
      return this.uiRules;
    }

    public void setCoolFan(int coolFan) {
      this.coolFan = coolFan;
    }

    public void setCoolSetPoint(String coolSetPoint) {
      this.coolSetPoint = coolSetPoint;
    }

    public void setFanSpeed(String fanSpeed) {
      this.fanSpeed = fanSpeed;
    }

    public void setFanSpeedPercentage(int fanSpeedPercentage) {
      this.fanSpeedPercentage = fanSpeedPercentage;
    }

    public void setHeatFan(int heatFan) {
      this.heatFan = heatFan;
    }

    public void setHeatSetPoint(String heatSetPoint) {
      this.heatSetPoint = heatSetPoint;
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

    public void setSwingInternal(String swingInternal) {
      this.swingInternal = swingInternal;
    }

    public void setTemp(int temp) {
      this.temp = temp;
    }

    public void setTempHeat(String tempHeat) {
      this.tempHeat = tempHeat;
    }

    public void setUiRules(String uiRules) {
      this.uiRules = uiRules;
    }
  }

  /**
   * One schedule entry. Its int flags, such as isEnabled, isRepeat and isSyncedWithDevice, have no
   * boolean helpers here, unlike ResPreferenceSettings, so callers read the raw ints.
   */
  public static class ListOfSchedules {
    @SerializedName("actions")
    private ResSchedule.Actions actions;
    @SerializedName("apiVersion")
    private int apiVersion;
    @SerializedName("applianceObject")
    private ResSchedule.ApplianceObject applianceObject;
    @SerializedName("currAppTimeZone")
    private String currAppTimeZone;
    /**
     * The key deviceDays fills days and deviceScheduleTime fills scheduleTime, so those getter
     * names do not match the JSON keys.
     */
    @SerializedName("deviceDays")
    private String days;
    /**
     * deviceCreatedAt, lastUpdatedAt and scheduleCreatedAt are primitive longs, so a missing key
     * reads as 0 rather than null.
     */
    @SerializedName("deviceCreatedAt")
    private long deviceCreatedAt;
    @SerializedName("deviceId")
    private String deviceId;
    @SerializedName("disabledDays")
    private String disabledDays;
    @SerializedName("isComfyEnabled")
    private int isComfyEnabled;
    @SerializedName("isComfyLinked")
    private int isComfyLinked;
    @SerializedName("isEnabled")
    private int isEnabled;
    @SerializedName("isExecuted")
    private int isExecuted;
    @SerializedName("isRepeat")
    private int isRepeat;
    @SerializedName("isSyncedWithDevice")
    private int isSyncedWithDevice;
    @SerializedName("label")
    private String label;
    /**
     * This per-entry lastUpdatedAt is separate from Data.lastUpdatedAt at list level; both use the
     * same key but sit in different JSON objects.
     */
    @SerializedName("lastUpdatedAt")
    private long lastUpdatedAt;
    @SerializedName("macAddress")
    private String macAddress;
    @SerializedName("presetId")
    private int presetId;
    @SerializedName("ruleType")
    private int ruleType;
    @SerializedName("scheduleCreatedAt")
    private long scheduleCreatedAt;
    /**
     * Kept as one String; this class does not split or parse it.
     */
    @SerializedName("scheduleDaysTimestamps")
    private String scheduleDaysTimestamps;
    @SerializedName("scheduleId")
    private String scheduleId;
    @SerializedName("deviceScheduleTime")
    private String scheduleTime;
    /**
     * subType, templateId, presetId and ruleType are primitive ints, so an absent key reads 0 and
     * cannot be told apart from a sent 0.
     */
    @SerializedName("subType")
    private int subType;
    @SerializedName("templateId")
    private int templateId;
    @SerializedName("timeZoneName")
    private String timeZoneName;
    @SerializedName("userId")
    private String userId;

    /**
     * Returns null when the entry has no "actions" key; the same holds for getApplianceObject.
     */
    public ResSchedule.Actions getActions() {
      return this.actions;
    }

    public int getApiVersion() {
      return this.apiVersion;
    }

    public ResSchedule.ApplianceObject getApplianceObject() {
      return this.applianceObject;
    }

    public String getCurrAppTimeZone() {
      return this.currAppTimeZone;
    }

    /**
     * Returns the value of the deviceDays key.
     */
    public String getDays() {
      return this.days;
    }

    public long getDeviceCreatedAt() {
      return this.deviceCreatedAt;
    }

    public String getDeviceId() {
      return this.deviceId;
    }

    public String getDisabledDays() {
      return this.disabledDays;
    }

    public int getIsComfyEnabled() {
      return this.isComfyEnabled;
    }

    public int getIsComfyLinked() {
      return this.isComfyLinked;
    }

    public int getIsEnabled() {
      return this.isEnabled;
    }

    public int getIsExecuted() {
      return this.isExecuted;
    }

    public int getIsRepeat() {
      return this.isRepeat;
    }

    public int getIsSyncedWithDevice() {
      return this.isSyncedWithDevice;
    }

    public String getLabel() {
      return this.label;
    }

    public long getLastUpdatedAt() {
      return this.lastUpdatedAt;
    }

    public String getMacAddress() {
      return this.macAddress;
    }

    public int getPresetId() {
      return this.presetId;
    }

    public int getRuleType() {
      return this.ruleType;
    }

    public long getScheduleCreatedAt() {
      return this.scheduleCreatedAt;
    }

    public String getScheduleDaysTimestamps() {
      return this.scheduleDaysTimestamps;
    }

    public String getScheduleId() {
      return this.scheduleId;
    }

    /**
     * Returns the value of the deviceScheduleTime key, still as text.
     */
    public String getScheduleTime() {
      return this.scheduleTime;
    }

    public int getSubType() {
      return this.subType;
    }

    public int getTemplateId() {
      return this.templateId;
    }

    public String getTimeZoneName() {
      return this.timeZoneName;
    }

    public String getUserId() {
      return this.userId;
    }

    public void setActions(ResSchedule.Actions actions) {
      this.actions = actions;
    }

    public void setApiVersion(int apiVersion) {
      this.apiVersion = apiVersion;
    }

    public void setApplianceObject(ResSchedule.ApplianceObject applianceObject) {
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

    public void setPresetId(int presetId) {
      this.presetId = presetId;
    }

    public void setRuleType(int ruleType) {
      this.ruleType = ruleType;
    }

    public void setScheduleCreatedAt(long scheduleCreatedAt) {
      this.scheduleCreatedAt = scheduleCreatedAt;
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

    public void setTimeZoneName(String timeZoneName) {
      this.timeZoneName = timeZoneName;
    }

    public void setUserId(String userId) {
      this.userId = userId;
    }
  }
}
