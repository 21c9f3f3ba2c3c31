package com.brinono.smart.app.core.network.request;

import app.core.oi4;
import app.core.tjd;

/**
 * Nothing here validates input, so a fresh instance holds 0, null or the initialiser shown, and
 * each setter stores whatever it is given. Several fields sit under annotation strings that differ
 * from their Java names, and a rename must leave those strings unchanged.
 */
@SuppressWarnings({"unused", "NullableProblems"})
public class ReqThermostatPreferenceSettings {

	@oi4
	@tjd("standbyScreenBrightness") private int standbyScreenBrightness;

	// The field and its accessors say activeScreenTimer, but the annotation string is
	// activeToStandbyTimer; renaming one does not change the other.
	@oi4
	@tjd("activeToStandbyTimer") private int activeScreenTimer;

	@oi4
	@tjd("activeScreenBrightness") private int activeScreenBrightness;

	@oi4
	@tjd("currentStage") private int currentStage;

	@oi4
	@tjd("manualSettings") private ReqThermostatManualSettings manualSettings;

	// Unlike every other field here, this one carries neither annotation, so whatever those
	// annotations drive does not reach it; only setActivePresetId changes it.
	private int activePresetId;

	@oi4
	@tjd("equipmentStatus") private int equipmentStatus;

	@oi4
	@tjd("lastEquipmentStatus") private int lastEquipmentStatus;

	// Held as int, so values above 2,147,483,647 cannot be stored, while holdTillTimestamp below
	// is a long.
	@oi4
	@tjd("preferencesTimestamp") private int preferencesTimestamp;

	// Starts at 10 rather than 0, so an instance whose setter is never called still carries 10.
	@oi4
	@tjd("tempCalibrationOffset") private int tempCalibrationOffset = 10;

	// Starts at 15, and its annotation string is shortened to humCalibrationOffset.
	@oi4
	@tjd("humCalibrationOffset") private int humidityCalibrationOffset = 15;

	@oi4
	@tjd("isTwelveHours") private int isTwelveHours = 0;

	@oi4
	@tjd("isLock") private int isLock = 0;

	// The annotation strings for this field and the next add an is...Enabled wrapping that the
	// field names drop.
	@oi4
	@tjd("isSmartHomeAwayEnabled") private int smartHomeAway;

	@oi4
	@tjd("isMotionDetectionEnabled") private int motionDetection;

	@oi4
	@tjd("isAuxRunning") private int isAuxRunning;

	@oi4
	@tjd("isAccessoryEnabled") private int isAccessoryEnabled = 0;

	// The cooling and heating smart-recovery flags use SREnabled field names, while their
	// annotation strings spell out SmartRecovery.
	@oi4
	@tjd("coolingSmartRecovery") private int coolingSREnabled;

	// The limits and humidity are Strings, while heatCoolDelta is a float; no range or format is
	// checked here.
	@oi4
	@tjd("coolLimit") private String coolLimit;

	@oi4
	@tjd("heatingSmartRecovery") private int heatingSREnabled;

	@oi4
	@tjd("heatLimit") private String heatLimit;

	@oi4
	@tjd("smartRecoveryTime") private int smartRecoveryTime;

	@oi4
	@tjd("humidity") private String humidity;

	@oi4
	@tjd("heatCoolDelta") private float heatCoolDelta;

	@oi4
	@tjd("holdTillTimestamp") private long holdTillTimestamp;

	@oi4
	@tjd("mode") private int mode;

	@oi4
	@tjd("fan") private int fan;

	@oi4
	@tjd("fanTimerDuration") private int fanTimerDuration;

	@oi4
	@tjd("customFanDuration") private int customFanDuration;

	@oi4
	@tjd("holdSettingsActive") private int holdSettingsActive;

	@oi4
	@tjd("holdTimeHours") private int holdTimeHours;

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
