/*
 * Models a timeline response: a Data block holding a list of recorded actions, each with an
 * optional nested ActionDetails, plus an ExclusiveStartKey object and an int lastEvaluatedKey.
 * Gson fills the fields by reflection using the @SerializedName keys, so the key strings, not the
 * Java names, must match the server, and the accessors are used only by app code.
 * ExclusiveStartKey declares the same two keys, deviceId and actionTimestamp, that ListOfActions
 * entries also declare. Nested objects stay null when absent, while the action list starts out
 * empty.
 */
package com.brinono.smart.app.core.network.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * getData() returns null when the response has no "data" key or sends it as JSON null, so callers
 * must check it before reaching the list.
 */
public class ResTimeline extends ResBase {
    @Expose
    @SerializedName("data")
    private Data data;

    /**
     * Gson can create a static nested class without an enclosing ResTimeline; turning this into a
     * non-static inner class would break parsing.
     */
    public static class Data {
        @Expose
        @SerializedName("lastEvaluatedKey")
        private int lastEvaluatedKey;
        /**
         * The key is "listofActions" with a lowercase o, unlike the field. The initial empty list
         * survives only when the key is absent: a JSON null replaces it with null, and
         * setListOfActions accepts null too, so a check for emptiness alone does not cover every
         * case.
         */
        @Expose
        @SerializedName("listofActions")
        private List<ListOfActions> listOfActions = new ArrayList<>();
        /**
         * The field shares its name, capital letter included, with the ExclusiveStartKey type.
         * Java reads the name as the type in declarations and as this field in expressions, which
         * is why the getter and setter work without this.
         */
        @Expose
        @SerializedName("ExclusiveStartKey")
        private ExclusiveStartKey ExclusiveStartKey;

        public ExclusiveStartKey getExclusiveStartKey() {
            return ExclusiveStartKey;
        }

        public int getLastEvaluatedKey() {
            return lastEvaluatedKey;
        }

        /**
         * Returns the stored list itself, so changes a caller makes to it show up in this object.
         */
        public List<ListOfActions> getListOfActions() {
            return listOfActions;
        }

        /**
         * The parameter differs from the field only in the case of its first letter, so the bare
         * assignment targets the field; renaming the parameter to ExclusiveStartKey would make it
         * assign to itself.
         */
        public void setExclusiveStartKey(ExclusiveStartKey exclusiveStartKey) {
            ExclusiveStartKey = exclusiveStartKey;
        }

        public void setLastEvaluatedKey(int lastEvaluatedKey) {
            this.lastEvaluatedKey = lastEvaluatedKey;
        }

        public void setListOfActions(List<ListOfActions> listOfActions) {
            this.listOfActions = listOfActions;
        }
    }

    /**
     * Pairs a device id with a long timestamp read from the key "actionTimestamp", the same key
     * that ListOfActions entries use. deviceId stays null and timestamp stays 0 when missing.
     */
    public static class ExclusiveStartKey {
        @Expose
        @SerializedName("deviceId")
        private String deviceId;
        @Expose
        @SerializedName("actionTimestamp")
        private long timestamp;

        public String getDeviceId() {
            return deviceId;
        }

        public long getTimestamp() {
            return timestamp;
        }

        public void setDeviceId(String deviceId) {
            this.deviceId = deviceId;
        }

        /**
         * The int overload widens its argument to long, so setTimestamp(5) and setTimestamp(5L)
         * store the same value; values beyond 2147483647 can only go through the long overload.
         */
        public void setTimestamp(int timestamp) {
            this.timestamp = timestamp;
        }

        public void setTimestamp(long timestamp) {
            this.timestamp = timestamp;
        }
    }

    /**
     * Holds device state in mixed types: most settings are Strings, the stage, fan and status
     * values are long, and deviceStatus is an int. Gson reads a JSON number into a String field as
     * its text, so "temp": 24 arrives as "24" and a boolean arrives as "true" or "false", but a
     * non-numeric string in a long or int field fails the whole parse.
     */
    public static class ActionDetails {
        @Expose
        @SerializedName("power")
        private String power;
        @Expose
        @SerializedName("temp")
        private String temp;
        @Expose
        @SerializedName("mode")
        private String mode;
        @Expose
        @SerializedName("light")
        private String light;
        @Expose
        @SerializedName("humidity")
        private String humidity;
        /**
         * The JSON key is all lowercase "fanspeed", unlike the field, and must stay exactly as
         * written.
         */
        @Expose
        @SerializedName("fanspeed")
        private String fanSpeed;
        @Expose
        @SerializedName("heatSetPoint")
        private String heatSetPoint;
        @Expose
        @SerializedName("coolSetPoint")
        private String coolSetPoint;
        @Expose
        @SerializedName("swing")
        private String swing;
        @Expose
        @SerializedName("equipmentPower")
        private String equipmentPower;
        @Expose
        @SerializedName("auxPower")
        private String auxPower;
        /**
         * Absent numeric values read as 0 while absent String fields read as null, so callers need
         * null checks only on the String getters.
         */
        @Expose
        @SerializedName("equipmentStage")
        private long equipmentStage;
        @Expose
        @SerializedName("auxStage")
        private long auxStage;
        @Expose
        @SerializedName("fanHeat")
        private long fanHeat;
        @Expose
        @SerializedName("fanCool")
        private long fanCool;
        @Expose
        @SerializedName("equipmentStatus")
        private long equipmentStatus;
        /**
         * This field is an int while the neighbouring status fields are long, so a value beyond
         * the int range makes Gson fail the parse instead of storing it.
         */
        @Expose
        @SerializedName("deviceStatus")
        private int deviceStatus;

        public String getAuxPower() {
            return auxPower;
        }

        public long getAuxStage() {
            return auxStage;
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

        public long getFanCool() {
            return fanCool;
        }

        public long getFanHeat() {
            return fanHeat;
        }

        public String getFanSpeed() {
            return fanSpeed;
        }

        public String getHeatSetPoint() {
            return heatSetPoint;
        }

        public String getHumidity() {
            return humidity;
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

        public void setAuxPower(String auxPower) {
            this.auxPower = auxPower;
        }

        public void setAuxStage(long auxStage) {
            this.auxStage = auxStage;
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

        public void setFanCool(long fanCool) {
            this.fanCool = fanCool;
        }

        public void setFanHeat(long fanHeat) {
            this.fanHeat = fanHeat;
        }

        public void setFanSpeed(String fanSpeed) {
            this.fanSpeed = fanSpeed;
        }

        public void setHeatSetPoint(String heatSetPoint) {
            this.heatSetPoint = heatSetPoint;
        }

        public void setHumidity(String humidity) {
            this.humidity = humidity;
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
    }

    /**
     * Represents one recorded action: its origin (user, mobile device, source, template or rule),
     * its time, and the changed state in actionDetails, which is null when the entry has no such
     * object. actionTimestamp and actionDate are both kept as sent, and nothing here checks that
     * they agree.
     */
    public static class ListOfActions {
        @Expose
        @SerializedName("deviceId")
        private String deviceId;
        @Expose
        @SerializedName("applianceId")
        private int applianceId;
        /**
         * Stored as a long so values larger than the int range fit; a JSON value with a fractional
         * part fails to parse.
         */
        @Expose
        @SerializedName("actionTimestamp")
        private long actionTimestamp;
        @Expose
        @SerializedName("actionDate")
        private String actionDate;
        @Expose
        @SerializedName("actionType")
        private String actionType;
        @Expose
        @SerializedName("actionValue")
        private String actionValue;
        @Expose
        @SerializedName("actionSource")
        private String actionSource;
        @Expose
        @SerializedName("deviceTypeVersion")
        private String deviceTypeVersion;
        @Expose
        @SerializedName("actionDetails")
        private ActionDetails actionDetails;
        @Expose
        @SerializedName("actionSourceIndex")
        private int actionSourceIndex;
        @Expose
        @SerializedName("mobileDeviceId")
        private String mobileDeviceId;
        @Expose
        @SerializedName("userId")
        private String userId;
        /**
         * deviceCreatedAt is also a long, while applianceId, actionSourceIndex, ruleType and
         * templateId are ints that read as 0 when missing, which cannot be told apart from a zero
         * that was sent.
         */
        @Expose
        @SerializedName("deviceCreatedAt")
        private long deviceCreatedAt;
        @Expose
        @SerializedName("applicationVersion")
        private String applicationVersion;
        @Expose
        @SerializedName("communicationSource")
        private String communicationSource;
        @Expose
        @SerializedName("templateName")
        private String templateName;
        /**
         * Each set of coordinates arrives as a single String and is not parsed into numbers here.
         */
        @Expose
        @SerializedName("deviceCoordinates")
        private String deviceCoordinates;
        @Expose
        @SerializedName("ruleType")
        private int ruleType;
        @Expose
        @SerializedName("preset")
        private String preset;
        @Expose
        @SerializedName("templateId")
        private int templateId;
        @Expose
        @SerializedName("applicationCoordinates")
        private String applicationCoordinates;

        public String getActionDate() {
            return actionDate;
        }

        public ActionDetails getActionDetails() {
            return actionDetails;
        }

        public String getActionSource() {
            return actionSource;
        }

        public int getActionSourceIndex() {
            return actionSourceIndex;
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

        public String getApplicationCoordinates() {
            return applicationCoordinates;
        }

        public String getApplicationVersion() {
            return applicationVersion;
        }

        public String getCommunicationSource() {
            return communicationSource;
        }

        public String getDeviceCoordinates() {
            return deviceCoordinates;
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

        public String getMobileDeviceId() {
            return mobileDeviceId;
        }

        public String getPreset() {
            return preset;
        }

        public int getRuleType() {
            return ruleType;
        }

        public int getTemplateId() {
            return templateId;
        }

        public String getTemplateName() {
            return templateName;
        }

        public String getUserId() {
            return userId;
        }

        public void setActionDate(String actionDate) {
            this.actionDate = actionDate;
        }

        public void setActionDetails(ActionDetails actionDetails) {
            this.actionDetails = actionDetails;
        }

        public void setActionSource(String actionSource) {
            this.actionSource = actionSource;
        }

        public void setActionSourceIndex(int actionSourceIndex) {
            this.actionSourceIndex = actionSourceIndex;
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

        public void setApplicationCoordinates(String applicationCoordinates) {
            this.applicationCoordinates = applicationCoordinates;
        }

        public void setApplicationVersion(String applicationVersion) {
            this.applicationVersion = applicationVersion;
        }

        public void setCommunicationSource(String communicationSource) {
            this.communicationSource = communicationSource;
        }

        public void setDeviceCoordinates(String deviceCoordinates) {
            this.deviceCoordinates = deviceCoordinates;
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

        public void setMobileDeviceId(String mobileDeviceId) {
            this.mobileDeviceId = mobileDeviceId;
        }

        public void setPreset(String preset) {
            this.preset = preset;
        }

        public void setRuleType(int ruleType) {
            this.ruleType = ruleType;
        }

        public void setTemplateId(int templateId) {
            this.templateId = templateId;
        }

        public void setTemplateName(String templateName) {
            this.templateName = templateName;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }
    }

    /**
     * Returns the object Gson populated; setData replaces the whole block, including the list and
     * the start key.
     */
    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }
}
