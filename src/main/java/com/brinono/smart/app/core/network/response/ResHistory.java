/*
 * Gson model for a history response whose "data" key holds an array of Data entries, each tying a
 * device id, an owner id and a timestamp to a list of Actions. An Actions record captures one
 * device state: setpoints, mode, power, fan and equipment stages, template details, an optional
 * nested Actions and a LatestEnv reading. getActionDetail produces a field-by-field copy of an
 * Actions. Three Actions fields and both LatestEnv fields carry no Gson annotations, so whether
 * they are filled from JSON depends on how the Gson instance is configured.
 */
package com.brinono.smart.app.core.network.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ResHistory extends ResBase {

  /**
   * The JSON key "data" maps to a field named dataList, so the annotation string, not the field
   * name, must match the response.
   */
  @Expose
  @SerializedName("data")
  private List<Data> dataList;

  public List<Data> getDataList() {
    return dataList;
  }

  public void setDataList(List<Data> dataList) {
    this.dataList = dataList;
  }

  /**
   * Static nested, so Gson and callers can create an Actions without an enclosing ResHistory.
   */
  public static class Actions {

    /**
     * The JSON key carries an "is" prefix that the field drops, and the value is an int, not a
     * boolean.
     */
    @Expose
    @SerializedName("isAccessoryRunning")
    private int accessoryRunning;

    @Expose
    @SerializedName("actionId")
    private String actionId;

    @Expose
    @SerializedName("actionSource")
    private String actionSource;

    @Expose
    @SerializedName("actionSourceIndex")
    private int actionSourceIndex;

    /**
     * The key is spelled actionTimestamp while the field and its accessors use TimeStamp; only the
     * annotation string has to match the JSON.
     */
    @Expose
    @SerializedName("actionTimestamp")
    private long actionTimeStamp;

    @Expose
    @SerializedName("actionType")
    private String actionType;

    @Expose
    @SerializedName("actionValue")
    private String actionValue;

    @Expose
    @SerializedName("auxPower")
    private String auxPower;

    @Expose
    @SerializedName("auxStage")
    private long auxStage;

    private int comfyMaxEnabled;

    @Expose
    @SerializedName("coolSetPoint")
    private String coolSetPoint;

    @Expose
    @SerializedName("deviceStatus")
    private int deviceStatus;

    @Expose
    @SerializedName("equipmentPower")
    private String equipmentPower;

    @Expose
    @SerializedName("equipmentStage")
    private long equipmentStage;

    @Expose
    @SerializedName("equipmentStatus")
    private long equipmentStatus;

    @Expose
    @SerializedName("fanRunning")
    private String fanRunning;

    @Expose
    @SerializedName("fanSpeed")
    private String fanSpeed;

    @Expose
    @SerializedName("heatSetPoint")
    private String heatSetPoint;

    /**
     * Recursive: an Actions can hold another Actions here, nested as deep as the JSON goes, and
     * null when the key is absent.
     */
    @Expose
    @SerializedName("lastActionDetails")
    private Actions lastActionDetails;

    @Expose
    @SerializedName("latEnv")
    private LatestEnv latEnv;

    @Expose
    @SerializedName("mode")
    private String mode;

    @Expose
    @SerializedName("power")
    private String power;

    @Expose
    @SerializedName("preset")
    private String preset;

    /**
     * Unannotated like comfyMaxEnabled, so the same Gson configuration decides whether it is ever
     * filled from JSON.
     */
    private int ruleType;

    @Expose
    @SerializedName("temperature")
    private String temperature;

    @Expose
    @SerializedName("templateId")
    private int templateId;

    @Expose
    @SerializedName("templateName")
    private String templateName;

    /**
     * Unannotated and starts false. In this code only setLastInnerActionCheck changes it, and
     * getActionDetail carries it into the copy.
     */
    private boolean lastInnerActionCheck = false;

    public int getAccessoryRunning() {
      return accessoryRunning;
    }

    /**
     * Builds a new Actions and assigns all 28 fields from this one, the unannotated ones included.
     * The copy is shallow: Strings and primitives are independent, but lastActionDetails and
     * latEnv point to the same objects. For example, calling setTemperature on copy.getLatEnv()
     * also changes the original's reading. A field added to Actions must also be copied here, or
     * the copy keeps that field's default.
     */
    public Actions getActionDetail() {
      Actions old = new Actions();

      old.comfyMaxEnabled = this.comfyMaxEnabled;
      old.actionSourceIndex = this.actionSourceIndex;
      old.fanRunning = this.fanRunning;
      old.templateName = this.templateName;
      old.templateId = this.templateId;
      old.lastInnerActionCheck = this.lastInnerActionCheck;
      old.actionTimeStamp = this.actionTimeStamp;
      old.equipmentStatus = this.equipmentStatus;
      old.equipmentStage = this.equipmentStage;
      old.auxStage = this.auxStage;
      old.heatSetPoint = this.heatSetPoint;
      old.coolSetPoint = this.coolSetPoint;
      old.actionType = this.actionType;
      old.actionValue = this.actionValue;
      old.actionSource = this.actionSource;
      old.deviceStatus = this.deviceStatus;
      old.power = this.power;
      old.equipmentPower = this.equipmentPower;
      old.auxPower = this.auxPower;
      old.mode = this.mode;
      old.temperature = this.temperature;
      old.fanSpeed = this.fanSpeed;
      old.actionId = this.actionId;
      old.preset = this.preset;
      old.lastActionDetails = this.lastActionDetails;
      old.latEnv = this.latEnv;
      old.ruleType = this.ruleType;
      old.accessoryRunning = this.accessoryRunning;

      return old;
    }

    public String getActionId() {
      return actionId;
    }

    public String getActionSource() {
      return actionSource;
    }

    public int getActionSourceIndex() {
      return actionSourceIndex;
    }

    public long getActionTimeStamp() {
      return actionTimeStamp;
    }

    public String getActionType() {
      return actionType;
    }

    public String getActionValue() {
      return actionValue;
    }

    public String getAuxPower() {
      return auxPower;
    }

    public long getAuxStage() {
      return auxStage;
    }

    public int getComfyMaxEnabled() {
      return comfyMaxEnabled;
    }

    public String getCoolSetPoint() {
      return coolSetPoint;
    }

    public int getDeviceStatus() {
      return deviceStatus;
    }

    public String getEquipmentPower() {
      return equipmentPower;
    }

    public long getEquipmentStage() {
      return equipmentStage;
    }

    public long getEquipmentStatus() {
      return equipmentStatus;
    }

    public String getFanRunning() {
      return fanRunning;
    }

    public String getFanSpeed() {
      return fanSpeed;
    }

    public String getHeatSetPoint() {
      return heatSetPoint;
    }

    public Actions getLastActionDetails() {
      return lastActionDetails;
    }

    public LatestEnv getLatEnv() {
      return latEnv;
    }

    public String getMode() {
      return mode;
    }

    public String getPower() {
      return power;
    }

    public String getPreset() {
      return preset;
    }

    public int getRuleType() {
      return ruleType;
    }

    public String getTemperature() {
      return temperature;
    }

    public int getTemplateId() {
      return templateId;
    }

    public String getTemplateName() {
      return templateName;
    }

    public boolean isLastInnerActionCheck() {
      return lastInnerActionCheck;
    }

    public void setAccessoryRunning(int accessoryRunning) {
      this.accessoryRunning = accessoryRunning;
    }

    public void setActionId(String actionId) {
      this.actionId = actionId;
    }

    public void setActionSource(String actionSource) {
      this.actionSource = actionSource;
    }

    public void setActionSourceIndex(int actionSourceIndex) {
      this.actionSourceIndex = actionSourceIndex;
    }

    public void setActionTimeStamp(long actionTimeStamp) {
      this.actionTimeStamp = actionTimeStamp;
    }

    public void setActionType(String actionType) {
      this.actionType = actionType;
    }

    public void setActionValue(String actionValue) {
      this.actionValue = actionValue;
    }

    public void setAuxPower(String auxPower) {
      this.auxPower = auxPower;
    }

    public void setAuxStage(long auxStage) {
      this.auxStage = auxStage;
    }

    public void setComfyMaxEnabled(int comfyMaxEnabled) {
      this.comfyMaxEnabled = comfyMaxEnabled;
    }

    public void setCoolSetPoint(String coolSetPoint) {
      this.coolSetPoint = coolSetPoint;
    }

    public void setDeviceStatus(int deviceStatus) {
      this.deviceStatus = deviceStatus;
    }

    public void setEquipmentPower(String equipmentPower) {
      this.equipmentPower = equipmentPower;
    }

    public void setEquipmentStage(long equipmentStage) {
      this.equipmentStage = equipmentStage;
    }

    public void setEquipmentStatus(long equipmentStatus) {
      this.equipmentStatus = equipmentStatus;
    }

    public void setFanRunning(String fanRunning) {
      this.fanRunning = fanRunning;
    }

    public void setFanSpeed(String fanSpeed) {
      this.fanSpeed = fanSpeed;
    }

    public void setHeatSetPoint(String heatSetPoint) {
      this.heatSetPoint = heatSetPoint;
    }

    public void setLastActionDetails(Actions lastActionDetails) {
      this.lastActionDetails = lastActionDetails;
    }

    public void setLastInnerActionCheck(boolean lastInnerActionCheck) {
      this.lastInnerActionCheck = lastInnerActionCheck;
    }

    public void setLatEnv(LatestEnv latEnv) {
      this.latEnv = latEnv;
    }

    public void setMode(String mode) {
      this.mode = mode;
    }

    public void setPower(String power) {
      this.power = power;
    }

    public void setPreset(String preset) {
      this.preset = preset;
    }

    public void setRuleType(int ruleType) {
      this.ruleType = ruleType;
    }

    public void setTemperature(String temperature) {
      this.temperature = temperature;
    }

    public void setTemplateId(int templateId) {
      this.templateId = templateId;
    }

    public void setTemplateName(String templateName) {
      this.templateName = templateName;
    }
  }
  /**
   * One history entry. actionsList has no initializer, so it is null when the "actions" key is
   * absent, unlike ResHistoryOld.Data's stats.
   */
  public static class Data {

    @Expose
    @SerializedName("actions")
    private List<Actions> actionsList;

    @Expose
    @SerializedName("deviceId")
    private String deviceId;

    /**
     * The field keeps the JSON's snake_case name, and getOwner_id and setOwner_id follow it.
     */
    @Expose
    @SerializedName("owner_id")
    private String owner_id;

    @Expose
    @SerializedName("timestamp")
    private long timestamp;

    public List<Actions> getActionsList() {
      return actionsList;
    }

    public String getDeviceId() {
      return deviceId;
    }

    public String getOwner_id() {
      return owner_id;
    }

    public long getTimestamp() {
      return timestamp;
    }

    public void setActionsList(List<Actions> actionsList) {
      this.actionsList = actionsList;
    }

    public void setDeviceId(String deviceId) {
      this.deviceId = deviceId;
    }

    public void setOwner_id(String owner_id) {
      this.owner_id = owner_id;
    }

    public void setTimestamp(long timestamp) {
      this.timestamp = timestamp;
    }
  }

  /**
   * Neither field is annotated, so under an expose-only Gson both stay 0; any other Gson matches
   * them by field name. Both are ints, whereas Actions.temperature is a String.
   */
  public static class LatestEnv {
    private int humidity;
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
