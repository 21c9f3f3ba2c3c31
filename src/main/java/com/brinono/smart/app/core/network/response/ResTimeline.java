package com.brinono.smart.app.core.network.response;

import app.core.oi4;
import app.core.tjd;

import java.util.ArrayList;
import java.util.List;

/**
 * Timeline response. The payload sits under data, which stays null until it is set.
 */
public class ResTimeline extends ResBase {
    @oi4
    @tjd("data")
    private Data data;

    /**
     * One page of timeline actions, together with the keys returned alongside it.
     */
    public static class Data {
        /**
         * lastEvaluatedKey is a plain int, while ExclusiveStartKey is an object holding a device
         * id and a timestamp. The two keys have different shapes and cannot be swapped.
         */
        @oi4
        @tjd("lastEvaluatedKey")
        private int lastEvaluatedKey;
        /**
         * Starts as an empty ArrayList, so a new Data returns null from getListOfActions only
         * after setListOfActions(null). The getter hands out this same list, so changes made
         * through it change this object. The string is "listofActions", with a lower-case o.
         */
        @oi4
        @tjd("listofActions")
        private List<ListOfActions> listOfActions = new ArrayList<>();
        /**
         * The field and the nested type share the name ExclusiveStartKey. Inside Data, the bare
         * name means the field in expressions and the type in declarations.
         */
        @oi4
        @tjd("ExclusiveStartKey")
        private ExclusiveStartKey ExclusiveStartKey;

        public ExclusiveStartKey getExclusiveStartKey() {
            return ExclusiveStartKey;
        }

        public int getLastEvaluatedKey() {
            return lastEvaluatedKey;
        }

        public List<ListOfActions> getListOfActions() {
            return listOfActions;
        }

        /**
         * This assignment reaches the field only because the parameter starts with a lower-case e.
         * Giving the parameter the field's exact name would make this line assign the parameter to
         * itself.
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
     * A position made of a device id and an action timestamp. The field is named timestamp but
     * paired with "actionTimestamp".
     */
    public static class ExclusiveStartKey {
        @oi4
        @tjd("deviceId")
        private String deviceId;
        @oi4
        @tjd("actionTimestamp")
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
         * The int argument widens into the long field without loss, so getTimestamp returns the
         * same number.
         */
        public void setTimestamp(int timestamp) {
            this.timestamp = timestamp;
        }
    }

    /**
     * Device state recorded with one action. Power, mode, set points and the other text values are
     * kept as Strings exactly as received, so a caller must parse them before any numeric
     * comparison. Stage, fan and status values are longs and deviceStatus is an int; each reads 0
     * when unset.
     */
    public static class ActionDetails {
        @oi4
        @tjd("power")
        private String power;
        @oi4
        @tjd("temp")
        private String temp;
        @oi4
        @tjd("mode")
        private String mode;
        @oi4
        @tjd("light")
        private String light;
        @oi4
        @tjd("humidity")
        private String humidity;
        /**
         * The string is "fanspeed" in lower case, while the field is fanSpeed.
         */
        @oi4
        @tjd("fanspeed")
        private String fanSpeed;
        @oi4
        @tjd("heatSetPoint")
        private String heatSetPoint;
        @oi4
        @tjd("coolSetPoint")
        private String coolSetPoint;
        @oi4
        @tjd("swing")
        private String swing;
        @oi4
        @tjd("equipmentPower")
        private String equipmentPower;
        @oi4
        @tjd("auxPower")
        private String auxPower;
        @oi4
        @tjd("equipmentStage")
        private long equipmentStage;
        @oi4
        @tjd("auxStage")
        private long auxStage;
        @oi4
        @tjd("fanHeat")
        private long fanHeat;
        @oi4
        @tjd("fanCool")
        private long fanCool;
        @oi4
        @tjd("equipmentStatus")
        private long equipmentStatus;
        @oi4
        @tjd("deviceStatus")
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
     * One timeline entry. actionTimestamp and deviceCreatedAt are longs. The int fields
     * (applianceId, actionSourceIndex, ruleType, templateId) read 0 when unset, which looks the
     * same as an explicit 0. actionDetails stays null unless it is set, so check it before reading
     * from it.
     */
    public static class ListOfActions {
        @oi4
        @tjd("deviceId")
        private String deviceId;
        @oi4
        @tjd("applianceId")
        private int applianceId;
        @oi4
        @tjd("actionTimestamp")
        private long actionTimestamp;
        @oi4
        @tjd("actionDate")
        private String actionDate;
        @oi4
        @tjd("actionType")
        private String actionType;
        @oi4
        @tjd("actionValue")
        private String actionValue;
        @oi4
        @tjd("actionSource")
        private String actionSource;
        @oi4
        @tjd("deviceTypeVersion")
        private String deviceTypeVersion;
        @oi4
        @tjd("actionDetails")
        private ActionDetails actionDetails;
        @oi4
        @tjd("actionSourceIndex")
        private int actionSourceIndex;
        @oi4
        @tjd("mobileDeviceId")
        private String mobileDeviceId;
        @oi4
        @tjd("userId")
        private String userId;
        @oi4
        @tjd("deviceCreatedAt")
        private long deviceCreatedAt;
        @oi4
        @tjd("applicationVersion")
        private String applicationVersion;
        @oi4
        @tjd("communicationSource")
        private String communicationSource;
        @oi4
        @tjd("templateName")
        private String templateName;
        @oi4
        @tjd("deviceCoordinates")
        private String deviceCoordinates;
        @oi4
        @tjd("ruleType")
        private int ruleType;
        @oi4
        @tjd("preset")
        private String preset;
        @oi4
        @tjd("templateId")
        private int templateId;
        @oi4
        @tjd("applicationCoordinates")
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
     * Returns null until data is set. Check it before calling getListOfActions.
     */
    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }
}
