/*
 * Holds one set of device preferences parsed from JSON by Gson, where each field is filled from
 * the key named in its @SerializedName rather than from the field name. Most getters hand back raw
 * values. The pin-code and fan-running getters substitute fallbacks for missing text, and the two
 * boolean helpers read integer flags. Gson builds the object with the implicit no-argument
 * constructor, so fields with initializers keep those values when their key is absent; other int
 * fields then read 0 and String fields null.
 */
package com.brinono.smart.app.core.network.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ResPreferenceSettings {

    @Expose
    @SerializedName("mode")
    private int mode;
    @Expose
    @SerializedName("fan")
    private int fan;
    /**
     * The "temp" key lands in tempSp. Like heatLimit and coolLimit it is kept as text and returned
     * unchanged, null included, with no fallback.
     */
    @Expose
    @SerializedName("temp")
    private String tempSp;
    @Expose
    @SerializedName("heatLimit")
    private String heatLimit;
    @Expose
    @SerializedName("coolLimit")
    private String coolLimit;
    @Expose
    @SerializedName("holdSettingsActive")
    private int holdSettingsActive;
    @Expose
    @SerializedName("holdTimeHours")
    private int holdTimeHours;
    /**
     * Kept as a float, so a fractional JSON number such as 1.5 survives here, where the int fields
     * beside it could not hold the fraction.
     */
    @Expose
    @SerializedName("heatCoolDelta")
    private float heatCoolDelta;
    @Expose
    @SerializedName("standbyScreenBrightness")
    private int standbyScreenBrightness;
    /**
     * The JSON key activeToStandbyTimer maps to a field named activeScreenTimer; renaming the
     * field leaves parsing intact, but changing the annotation string breaks it.
     */
    @Expose
    @SerializedName("activeToStandbyTimer")
    private int activeScreenTimer;
    @Expose
    @SerializedName("activeScreenBrightness")
    private int activeScreenBrightness;
    /**
     * A missing key leaves 10 here, and 15 in humidityCalibrationOffset, instead of the 0 an
     * uninitialized int would give; a key sent as 0 still overwrites the default.
     */
    @Expose
    @SerializedName("tempCalibrationOffset")
    private int tempCalibrationOffset = 10;
    @Expose
    @SerializedName("humCalibrationOffset")
    private int humidityCalibrationOffset = 15;
    /**
     * Key isPinLock. The explicit 0 here and on the pro flags below equals Java's default for int,
     * so an absent key reads the same as an uninitialized field.
     */
    @Expose
    @SerializedName("isPinLock")
    private int pinLockStatus = 0;
    @Expose
    @SerializedName("pinCode")
    private String devPinCode;
    @Expose
    @SerializedName("recoveryPinCode")
    private String devPinRecoveryCode;
    @Expose
    @SerializedName("fanRunning")
    private String fanRunning;
    @Expose
    @SerializedName("isProInfoExists")
    private int proInfoExists = 0;
    @Expose
    @SerializedName("isProLogoExists")
    private int proLogoExists = 0;
    @Expose
    @SerializedName("isProLogoEnable")
    private int proLogoEnable = 0;
    @Expose
    @SerializedName("activePresetId")
    private int activePresetId;
    @Expose
    @SerializedName("isMotionDetectionEnabled")
    private int motionDetection;

    @Expose
    @SerializedName("isSmartHomeAwayEnabled")
    private int smartHomeAway;
    @Expose
    @SerializedName("smartRecoveryTime")
    private int smartRecoveryTime;
    @Expose
    @SerializedName("heatingSmartRecovery")
    private int heatingSREnabled;
    @Expose
    @SerializedName("coolingSmartRecovery")
    private int coolingSREnabled;
    /**
     * Held as an int, unlike the long timestamps in ResSchedule, so it cannot carry anything above
     * Integer.MAX_VALUE (2147483647).
     */
    @Expose
    @SerializedName("preferencesTimestamp")
    private int preferencesTimestamp;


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

    /**
     * Returns "0000" when the stored code is null or only whitespace, for example "   ". Any other
     * value comes back untrimmed, so " 12 " keeps its spaces.
     */
    public String getDevPinCode() {
        if (devPinCode == null) {
            return "0000";
        } else if (devPinCode.trim().isEmpty()) {
            return "0000";
        } else {
            return devPinCode;
        }
    }

    /**
     * Same fallback as getDevPinCode, applied to the recovery code: null or blank gives "0000",
     * and anything else is returned as stored.
     */
    public String getDevPinRecoveryCode() {
        if (devPinRecoveryCode == null) {
            return "0000";
        } else if (devPinRecoveryCode.trim().isEmpty()) {
            return "0000";
        } else {
            return devPinRecoveryCode;
        }
    }

    public int getFan() {
        return fan;
    }

    /**
     * Only null falls back to "off"; an empty string is returned as is.
     */
    public String getFanRunning() {
        return fanRunning == null ? "off" : fanRunning;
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

    public int getHoldTimeHours() {
        return holdTimeHours;
    }

    public int getHumidityCalibrationOffset() {
        return humidityCalibrationOffset;
    }

    public int getMode() {
        return mode;
    }

    /**
     * Returns the raw stored flag; isMotionDetection reads the same field as a boolean.
     */
    public int getMotionDetection() {
        return motionDetection;
    }

    public int getPinLockStatus() {
        return pinLockStatus;
    }

    public int getPreferencesTimestamp() {
        return preferencesTimestamp;
    }

    public int getProInfoExists() {
        return proInfoExists;
    }

    public int getProLogoEnable() {
        return proLogoEnable;
    }

    public int getProLogoExists() {
        return proLogoExists;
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

    public String getTempSp() {
        return tempSp;
    }

    /**
     * True only for exactly 1, so a stored 2 or -1 reads as false here, while getMotionDetection
     * still returns it.
     */
    public boolean isMotionDetection() {
        return motionDetection == 1;
    }

    /**
     * Same rule as isMotionDetection: only 1 maps to true.
     */
    public boolean isSmartHomeAway() {
        return smartHomeAway == 1;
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

    /**
     * Stores the value as given, so a null or blank code set here still reads back as "0000" from
     * getDevPinCode.
     */
    public void setDevPinCode(String devPinCode) {
        this.devPinCode = devPinCode;
    }

    public void setDevPinRecoveryCode(String devPinRecoveryCode) {
        this.devPinRecoveryCode = devPinRecoveryCode;
    }

    public void setFan(int fan) {
        this.fan = fan;
    }

    /**
     * A null set here reads back as "off" from getFanRunning.
     */
    public void setFanRunning(String fanRunning) {
        this.fanRunning = fanRunning;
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

    public void setHoldTimeHours(int holdTimeHours) {
        this.holdTimeHours = holdTimeHours;
    }

    public void setHumidityCalibrationOffset(int humidityCalibrationOffset) {
        this.humidityCalibrationOffset = humidityCalibrationOffset;
    }

    public void setMode(int mode) {
        this.mode = mode;
    }

    public void setMotionDetection(int motionDetection) {
        this.motionDetection = motionDetection;
    }

    public void setPinLockStatus(int pinLockStatus) {
        this.pinLockStatus = pinLockStatus;
    }

    public void setPreferencesTimestamp(int preferencesTimestamp) {
        this.preferencesTimestamp = preferencesTimestamp;
    }

    public void setProInfoExists(int proInfoExists) {
        this.proInfoExists = proInfoExists;
    }

    public void setProLogoEnable(int proLogoEnable) {
        this.proLogoEnable = proLogoEnable;
    }

    public void setProLogoExists(int proLogoExists) {
        this.proLogoExists = proLogoExists;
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

    public void setTempSp(String tempSp) {
        this.tempSp = tempSp;
    }
}
