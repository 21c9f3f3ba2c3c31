/*
 * Holds a mini-split device's preference settings as Gson maps them to and from JSON, adding its
 * own fields to those inherited from ResPreferenceSettings. Each field's @SerializedName fixes the
 * JSON key, and that key does not always match the Java name. copy() builds a fresh instance field
 * by field through setters, taking inherited values through the parent's getters and setters as
 * well. Calling a setter on the copy therefore leaves the original as it was.
 */
package com.brinono.smart.app.core.network.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ResMiniSplitPreferenceSettings extends ResPreferenceSettings {

    @Expose
    @SerializedName("turbo")
    private int turbo;

    @Expose
    @SerializedName("timestamp")
    private int timestamp;

    @Expose
    @SerializedName("sleep")
    private int sleep;

    @Expose
    @SerializedName("preferencesUpdatedAt")
    private int preferencesUpdatedAt;

    /**
     * Maps the JSON key isTwelveHours, not twelveHrsFormat, so renaming the field keeps the wire
     * format but editing the annotation changes it. The value is an int, not a boolean.
     */
    @Expose
    @SerializedName("isTwelveHours")
    private int twelveHrsFormat;

    @Expose
    @SerializedName("fanTimerDuration")
    private int fanTimerDuration;

    /**
     * This is the only long field in the class, while timestamp and preferencesUpdatedAt are int.
     * The getter, setter and copy() all keep it as long, so values beyond the int range survive a
     * copy.
     */
    @Expose
    @SerializedName("holdTillTimestamp")
    private long holdTillTimestamp;

    @Expose
    @SerializedName("freezeProtection")
    private int freezeProtection;

    @Expose
    @SerializedName("fanTime")
    private int fanTime;

    @Expose
    @SerializedName("fanCustom")
    private int fanCustom;

    @Expose
    @SerializedName("equipmentStatus")
    private int equipmentStatus;

    @Expose
    @SerializedName("customFanDuration")
    private int customFanDuration;

    @Expose
    @SerializedName("comfyId")
    private int comfyId;

    @Expose
    @SerializedName("userFanSpeedComfyEdge")
    private int userFanSpeedComfyEdge;

    @Expose
    @SerializedName("comfyTemplateId")
    private int comfyTemplateId;

    /**
     * Starts at 1 rather than 0. The class has an implicit no-arg constructor that Gson can call,
     * so when the JSON omits devWifiStatus the initializer's 1 stays in place.
     */
    @Expose
    @SerializedName("devWifiStatus")
    private int devWifiStatus = 1;

    /**
     * The explicit 0 is the same as Java's int default, so a missing key and a key sent as 0
     * cannot be told apart.
     */
    @Expose
    @SerializedName("comfyMaxEdgeStages")
    private int comfyMaxEdgeStages = 0;

    private int activeThresholdID=0;

    /**
     * Creates a new instance and copies each of this class's 18 fields through its setter,
     * together with the inherited settings reached through the parent's accessors. Every field of
     * this class is a primitive, so the copy holds independent values. A field added to this class
     * or its parent needs its own line here too; otherwise copies keep the constructor default,
     * for example 1 for devWifiStatus and 0 for most others.
     */
    public ResMiniSplitPreferenceSettings copy() {

        ResMiniSplitPreferenceSettings tmp = new ResMiniSplitPreferenceSettings();
        tmp.setActiveThresholdID(this.getActiveThresholdID());
        tmp.setHeatLimit(this.getHeatLimit());
        tmp.setCoolLimit(this.getCoolLimit());
        tmp.setHeatCoolDelta(this.getHeatCoolDelta());
        tmp.setTwelveHrsFormat(this.getTwelveHrsFormat());
        tmp.setCustomFanDuration(this.getCustomFanDuration());
        tmp.setFanTimerDuration(this.getFanTimerDuration());
        tmp.setHoldTillTimestamp(this.getHoldTillTimestamp());
        tmp.setEquipmentStatus(this.getEquipmentStatus());
        tmp.setPreferencesUpdatedAt(this.getPreferencesUpdatedAt());
        tmp.setFreezeProtection(this.getFreezeProtection());
        tmp.setFanCustom(this.getFanCustom());
        tmp.setFanTime(this.getFanTime());
        tmp.setDevWifiStatus(this.getDevWifiStatus());
        tmp.setDevPinCode(this.getDevPinCode());
        tmp.setDevPinRecoveryCode(this.getDevPinRecoveryCode());
        tmp.setMotionDetection(this.getMotionDetection());
        tmp.setSmartHomeAway(this.getSmartHomeAway());
        tmp.setTimestamp(this.getTimestamp());
        tmp.setComfyTemplateId(this.getComfyTemplateId());
        tmp.setUserFanSpeedComfyEdge(this.getUserFanSpeedComfyEdge());
        tmp.setComfyId(this.getComfyId());
        tmp.setSleep(this.getSleep());
        tmp.setComfyMaxEdgeStages(this.getComfyMaxEdgeStages());
        tmp.setTurbo(this.getTurbo());
        tmp.setSmartRecoveryTime(this.getSmartRecoveryTime());
        tmp.setCoolingSREnabled(this.getCoolingSREnabled());
        tmp.setHeatingSREnabled(this.getHeatingSREnabled());
        tmp.setTempCalibrationOffset(this.getTempCalibrationOffset());
        tmp.setHumidityCalibrationOffset(this.getHumidityCalibrationOffset());
        tmp.setActiveScreenBrightness(this.getActiveScreenBrightness());
        tmp.setActiveScreenTimer(this.getActiveScreenTimer());
        tmp.setPinLockStatus(this.getPinLockStatus());
        tmp.setStandbyScreenBrightness(this.getStandbyScreenBrightness());
        tmp.setFan(this.getFan());
        tmp.setMode(this.getMode());
        tmp.setTempSp(this.getTempSp());
        tmp.setProInfoExists(this.getProInfoExists());
        tmp.setProLogoEnable(this.getProLogoEnable());
        tmp.setProLogoExists(this.getProLogoExists());
        return tmp;
    }

    public int getActiveThresholdID() {
        return activeThresholdID;
    }
    public int getTurbo() {
        return turbo;
    }

    public int getTimestamp() {
        return timestamp;
    }

    public int getSleep() {
        return sleep;
    }

    public int getPreferencesUpdatedAt() {
        return preferencesUpdatedAt;
    }

    public int getTwelveHrsFormat() {
        return twelveHrsFormat;
    }

    public int getFanTimerDuration() {
        return fanTimerDuration;
    }

    /**
     * Returns long; storing the result in an int would truncate values above Integer.MAX_VALUE.
     */
    public long getHoldTillTimestamp() {
        return holdTillTimestamp;
    }

    public int getFreezeProtection() {
        return freezeProtection;
    }

    public int getFanTime() {
        return fanTime;
    }

    public int getFanCustom() {
        return fanCustom;
    }

    public int getEquipmentStatus() {
        return equipmentStatus;
    }

    public int getCustomFanDuration() {
        return customFanDuration;
    }

    public int getComfyId() {
        return comfyId;
    }

    public int getUserFanSpeedComfyEdge() {
        return userFanSpeedComfyEdge;
    }

    public int getComfyTemplateId() {
        return comfyTemplateId;
    }

    public int getComfyMaxEdgeStages() {
        return comfyMaxEdgeStages;
    }

    public int getDevWifiStatus() {
        return devWifiStatus;
    }

    public void setActiveThresholdID(int activeThresholdID) {
        this.activeThresholdID = activeThresholdID;
    }
    public void setTurbo(int turbo) {
        this.turbo = turbo;
    }

    public void setTimestamp(int timestamp) {
        this.timestamp = timestamp;
    }

    public void setSleep(int sleep) {
        this.sleep = sleep;
    }

    public void setPreferencesUpdatedAt(int preferencesUpdatedAt) {
        this.preferencesUpdatedAt = preferencesUpdatedAt;
    }

    public void setTwelveHrsFormat(int twelveHrsFormat) {
        this.twelveHrsFormat = twelveHrsFormat;
    }

    public void setFanTimerDuration(int fanTimerDuration) {
        this.fanTimerDuration = fanTimerDuration;
    }

    public void setHoldTillTimestamp(long holdTillTimestamp) {
        this.holdTillTimestamp = holdTillTimestamp;
    }

    public void setFreezeProtection(int freezeProtection) {
        this.freezeProtection = freezeProtection;
    }

    public void setFanTime(int fanTime) {
        this.fanTime = fanTime;
    }

    public void setFanCustom(int fanCustom) {
        this.fanCustom = fanCustom;
    }

    public void setEquipmentStatus(int equipmentStatus) {
        this.equipmentStatus = equipmentStatus;
    }

    public void setCustomFanDuration(int customFanDuration) {
        this.customFanDuration = customFanDuration;
    }

    public void setComfyId(int comfyId) {
        this.comfyId = comfyId;
    }

    public void setUserFanSpeedComfyEdge(int userFanSpeedComfyEdge) {
        this.userFanSpeedComfyEdge = userFanSpeedComfyEdge;
    }

    public void setComfyTemplateId(int comfyTemplateId) {
        this.comfyTemplateId = comfyTemplateId;
    }

    public void setComfyMaxEdgeStages(int comfyMaxEdgeStages) {
        this.comfyMaxEdgeStages = comfyMaxEdgeStages;
    }

    public void setDevWifiStatus(int devWifiStatus) {
        this.devWifiStatus = devWifiStatus;
    }


}
