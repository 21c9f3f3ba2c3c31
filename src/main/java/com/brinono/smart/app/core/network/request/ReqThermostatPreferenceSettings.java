/*
 * Carries thermostat preference values that Gson turns into a JSON object and back, with each
 * field mapped to a fixed key by SerializedName. Callers fill it through the setters and read it
 * through the getters. Each method only stores or returns one field, so no call order is needed.
 * Several Java names differ from their JSON keys, and a few fields start with non-zero values that
 * are sent unless a setter replaces them. ReqThermostatRegDev nests one instance under its
 * preferences key.
 */
package com.brinono.smart.app.core.network.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

@SuppressWarnings({"unused", "NullableProblems"})
public class ReqThermostatPreferenceSettings {

	// Expose only takes effect when the Gson instance is built with
	// excludeFieldsWithoutExposeAnnotation; under that setting the annotated fields here are read
	// and written and the rest are skipped, while a default Gson ignores the annotation.
	@Expose
	@SerializedName("standbyScreenBrightness") private int standbyScreenBrightness;

	// The JSON key is activeToStandbyTimer, but the field and its accessors use activeScreenTimer,
	// so searching by key means looking at the annotation value.
	@Expose
	@SerializedName("activeToStandbyTimer") private int activeScreenTimer;

	@Expose
	@SerializedName("activeScreenBrightness") private int activeScreenBrightness;

	@Expose
	@SerializedName("currentStage") private int currentStage;

	// Written as a nested JSON object; when it is left null, a default Gson omits the key rather
	// than writing null.
	@Expose
	@SerializedName("manualSettings") private ReqThermostatManualSettings manualSettings;

	// Has no annotations, so a Gson that requires Expose never reads or writes it, and a default
	// Gson uses the key activePresetId taken from the field name.
	private int activePresetId;

	@Expose
	@SerializedName("equipmentStatus") private int equipmentStatus;

	@Expose
	@SerializedName("lastEquipmentStatus") private int lastEquipmentStatus;

	// Held as an int, so it can reach at most 2147483647; holdTillTimestamp further down uses a
	// long.
	@Expose
	@SerializedName("preferencesTimestamp") private int preferencesTimestamp;

	// Starts at 10 rather than 0. The class has an implicit no-argument constructor, so Gson keeps
	// 10 when reading JSON that lacks the key, and 10 is sent unless setTempCalibrationOffset
	// runs.
	@Expose
	@SerializedName("tempCalibrationOffset") private int tempCalibrationOffset = 10;

	// Follows the same rule as the temperature offset, with a starting value of 15; the JSON key
	// humCalibrationOffset is shorter than the field name.
	@Expose
	@SerializedName("humCalibrationOffset") private int humidityCalibrationOffset = 15;

	// An explicit 0 equals the value an int field gets anyway, so this initializer and the one on
	// isLock change nothing at runtime.
	@Expose
	@SerializedName("isTwelveHours") private int isTwelveHours = 0;

	@Expose
	@SerializedName("isLock") private int isLock = 0;

	// In JSON these keys have an is...Enabled or ...SmartRecovery form, while the fields and their
	// getters and setters use shorter names: smartHomeAway, motionDetection, coolingSREnabled,
	// heatingSREnabled.
	@Expose
	@SerializedName("isSmartHomeAwayEnabled") private int smartHomeAway;

	@Expose
	@SerializedName("isMotionDetectionEnabled") private int motionDetection;

	@Expose
	@SerializedName("isAuxRunning") private int isAuxRunning;

	// Starts at 0 like the other flag fields, and as an int it is always written, so the key is
	// present even if the setter is never called.
	@Expose
	@SerializedName("isAccessoryEnabled") private int isAccessoryEnabled = 0;

	@Expose
	@SerializedName("coolingSmartRecovery") private int coolingSREnabled;

	// The cool limit, heat limit and humidity are Strings, so they are sent as JSON strings, and a
	// null value drops the key under default Gson settings; the int fields, being primitives, are
	// always written.
	@Expose
	@SerializedName("coolLimit") private String coolLimit;

	@Expose
	@SerializedName("heatingSmartRecovery") private int heatingSREnabled;

	@Expose
	@SerializedName("heatLimit") private String heatLimit;

	@Expose
	@SerializedName("smartRecoveryTime") private int smartRecoveryTime;

	@Expose
	@SerializedName("humidity") private String humidity;

	// The only fractional field here; Gson writes it as a JSON number.
	@Expose
	@SerializedName("heatCoolDelta") private float heatCoolDelta;

	// A long, so unlike the int timestamp above it can hold values beyond the int range.
	@Expose
	@SerializedName("holdTillTimestamp") private long holdTillTimestamp;

	@Expose
	@SerializedName("mode") private int mode;

	@Expose
	@SerializedName("fan") private int fan;

	@Expose
	@SerializedName("fanTimerDuration") private int fanTimerDuration;

	@Expose
	@SerializedName("customFanDuration") private int customFanDuration;

	@Expose
	@SerializedName("holdSettingsActive") private int holdSettingsActive;

	@Expose
	@SerializedName("holdTimeHours") private int holdTimeHours;

	// Each accessor below reads or writes one field with no checks, so any int, including
	// negatives, and any String or object, including null, passes through unchanged.
	public int getActivePresetId() {
		return activePresetId;
	}

	public int getActiveScreenBrightness() {
		return activeScreenBrightness;
	}

	public int getActiveScreenTimer() {
		return activeScreenTimer;
	}

	public String getCoolLimit() {
		return coolLimit;
	}

	public int getCoolingSREnabled() {
		return coolingSREnabled;
	}

	public int getCurrentStage() {
		return currentStage;
	}

	public int getCustomFanDuration() {
		return customFanDuration;
	}

	public int getEquipmentStatus() {
		return equipmentStatus;
	}

	public int getFan() {
		return fan;
	}

	public int getFanTimerDuration() {
		return fanTimerDuration;
	}

	public float getHeatCoolDelta() {
		return heatCoolDelta;
	}

	public String getHeatLimit() {
		return heatLimit;
	}

	public int getHeatingSREnabled() {
		return heatingSREnabled;
	}

	public int getHoldSettingsActive() {
		return holdSettingsActive;
	}

	public long getHoldTillTimestamp() {
		return holdTillTimestamp;
	}

	public int getHoldTimeHours() {
		return holdTimeHours;
	}

	public String getHumidity() {
		return humidity;
	}

	public int getHumidityCalibrationOffset() {
		return humidityCalibrationOffset;
	}

	public int getIsAccessoryEnabled() {
		return isAccessoryEnabled;
	}

	public int getIsAuxRunning() {
		return isAuxRunning;
	}

	public int getIsLock() {
		return isLock;
	}

	public int getIsTwelveHours() {
		return isTwelveHours;
	}

	public int getLastEquipmentStatus() {
		return lastEquipmentStatus;
	}

	public ReqThermostatManualSettings getManualSettings() {
		return manualSettings;
	}

	public int getMode() {
		return mode;
	}

	public int getMotionDetection() {
		return motionDetection;
	}

	public int getPreferencesTimestamp() {
		return preferencesTimestamp;
	}

	public int getSmartHomeAway() {
		return smartHomeAway;
	}

	public int getSmartRecoveryTime() {
		return smartRecoveryTime;
	}

	public int getStandbyScreenBrightness() {
		return standbyScreenBrightness;
	}

	public int getTempCalibrationOffset() {
		return tempCalibrationOffset;
	}

	public void setActivePresetId(int activePresetId) {
		this.activePresetId = activePresetId;
	}

	public void setActiveScreenBrightness(int activeScreenBrightness) {
		this.activeScreenBrightness = activeScreenBrightness;
	}

	public void setActiveScreenTimer(int activeScreenTimer) {
		this.activeScreenTimer = activeScreenTimer;
	}

	public void setCoolLimit(String coolLimit) {
		this.coolLimit = coolLimit;
	}

	public void setCoolingSREnabled(int coolingSREnabled) {
		this.coolingSREnabled = coolingSREnabled;
	}

	public void setCurrentStage(int currentStage) {
		this.currentStage = currentStage;
	}

	public void setCustomFanDuration(int customFanDuration) {
		this.customFanDuration = customFanDuration;
	}

	public void setEquipmentStatus(int equipmentStatus) {
		this.equipmentStatus = equipmentStatus;
	}

	public void setFan(int fan) {
		this.fan = fan;
	}

	public void setFanTimerDuration(int fanTimerDuration) {
		this.fanTimerDuration = fanTimerDuration;
	}

	public void setHeatCoolDelta(float heatCoolDelta) {
		this.heatCoolDelta = heatCoolDelta;
	}

	public void setHeatLimit(String heatLimit) {
		this.heatLimit = heatLimit;
	}

	public void setHeatingSREnabled(int heatingSREnabled) {
		this.heatingSREnabled = heatingSREnabled;
	}

	public void setHoldSettingsActive(int holdSettingsActive) {
		this.holdSettingsActive = holdSettingsActive;
	}

	public void setHoldTillTimestamp(long holdTillTimestamp) {
		this.holdTillTimestamp = holdTillTimestamp;
	}

	public void setHoldTimeHours(int holdTimeHours) {
		this.holdTimeHours = holdTimeHours;
	}

	public void setHumidity(String humidity) {
		this.humidity = humidity;
	}

	public void setHumidityCalibrationOffset(int humidityCalibrationOffset) {
		this.humidityCalibrationOffset = humidityCalibrationOffset;
	}

	public void setIsAccessoryEnabled(int isAccessoryEnabled) {
		this.isAccessoryEnabled = isAccessoryEnabled;
	}

	public void setIsAuxRunning(int isAuxRunning) {
		this.isAuxRunning = isAuxRunning;
	}

	public void setIsLock(int isLock) {
		this.isLock = isLock;
	}

	public void setIsTwelveHours(int isTwelveHours) {
		this.isTwelveHours = isTwelveHours;
	}

	public void setLastEquipmentStatus(int lastEquipmentStatus) {
		this.lastEquipmentStatus = lastEquipmentStatus;
	}

	public void setManualSettings(ReqThermostatManualSettings manualSettings) {
		this.manualSettings = manualSettings;
	}

	public void setMode(int mode) {
		this.mode = mode;
	}

	public void setMotionDetection(int motionDetection) {
		this.motionDetection = motionDetection;
	}

	public void setPreferencesTimestamp(int preferencesTimestamp) {
		this.preferencesTimestamp = preferencesTimestamp;
	}

	public void setSmartHomeAway(int smartHomeAway) {
		this.smartHomeAway = smartHomeAway;
	}

	public void setSmartRecoveryTime(int smartRecoveryTime) {
		this.smartRecoveryTime = smartRecoveryTime;
	}

	public void setStandbyScreenBrightness(int standbyScreenBrightness) {
		this.standbyScreenBrightness = standbyScreenBrightness;
	}

	public void setTempCalibrationOffset(int tempCalibrationOffset) {
		this.tempCalibrationOffset = tempCalibrationOffset;
	}

}
