/*
 * Holds the thermostat's preference and live status values as Gson maps them from JSON, adding
 * thermostat-only fields to those inherited from ResPreferenceSettings. copy() builds a new
 * instance through the getters and setters of both levels. equals and hashCode compare one fixed
 * subset of those values, and three narrower checks compare only the brightness, fan-timer or
 * motion groups. Most fields are int flags or codes, while the humidity values stay strings and
 * the manual comfort settings are a nested object.
 */
package com.brinono.smart.app.core.network.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.Objects;

public class ResThermostatPreferenceSettings extends ResPreferenceSettings {
    /**
     * The JSON key "isLock" fills this field; like devWifiStatus below, it keeps its initial value
     * when the key is absent, because Gson builds the object through the implicit no-arg
     * constructor, so a missing "devWifiStatus" reads as 1, not 0.
     */
    @SerializedName("isLock")
    @Expose
    private int devBtnLockStatus = 0;
    @SerializedName("devWifiStatus")
    @Expose
    private int devWifiStatus = 1;
    @SerializedName("equipmentStatus")
    @Expose
    private int equipmentStatus;
    @SerializedName("isTwelveHours")
    @Expose
    private int isTwelveHours;
    @Expose
    @SerializedName("currentStage")
    private int currentStage;
    @Expose
    @SerializedName("fanTimerDuration")
    private int fanTimerDuration;
    @Expose
    @SerializedName("holdTillTimestamp")
    private long holdTillTimestamp;
    @Expose
    @SerializedName("isAuxRunning")
    private int isAuxRunning;
    @Expose
    @SerializedName("customFanDuration")
    private int customFanDuration;
    @SerializedName("lastEquipmentStatus")
    @Expose
    private int lastEquipmentStatus;
    /**
     * Nested object compared by its own equals in equals(); copy and setManualSettings store the
     * reference itself, so an original and its copy share one ResThermostatComfortSettings.
     */
    @SerializedName("manualSettings")
    @Expose
    private ResThermostatComfortSettings manualSettings;
    @SerializedName("humidity")
    @Expose
    private String humidity;
    @SerializedName("humidityLowerLimit")
    @Expose
    private String humidityLowerLimit;
    @SerializedName("humidityUpperLimit")
    @Expose
    private String humidityUpperLimit;
    @SerializedName("isAccessoryEnabled")
    @Expose
    private int isAccessoryEnabled;
    @SerializedName("isAccessoryRunning")
    @Expose
    private int isAccessoryRunning;

    /**
     * Copies every field declared here and the inherited values listed below through getters and
     * setters; an inherited value with no line here keeps the new instance's default. The manual
     * settings object is shared, not duplicated, so changing its contents through either instance
     * shows in both, whereas replacing it with setManualSettings affects only one.
     */
    public ResThermostatPreferenceSettings copy() {
        ResThermostatPreferenceSettings preferenceSettings = new ResThermostatPreferenceSettings();
        preferenceSettings.setMode(getMode());
        preferenceSettings.setManualSettings(manualSettings);
        preferenceSettings.setIsTwelveHours(isTwelveHours);
        preferenceSettings.setCurrentStage(currentStage);
        preferenceSettings.setFanTimerDuration(fanTimerDuration);

        preferenceSettings.setHoldTimeHours(getHoldTimeHours());
        preferenceSettings.setHeatingSREnabled(getHeatingSREnabled());
        preferenceSettings.setCoolingSREnabled(getCoolingSREnabled());
        preferenceSettings.setSmartRecoveryTime(getSmartRecoveryTime());
        preferenceSettings.setMotionDetection(getMotionDetection());
        preferenceSettings.setSmartHomeAway(getSmartHomeAway());
        preferenceSettings.setTempCalibrationOffset(getTempCalibrationOffset());
        preferenceSettings.setHumidityCalibrationOffset(getHumidityCalibrationOffset());

        preferenceSettings.setDevBtnLockStatus(devBtnLockStatus);
        preferenceSettings.setDevWifiStatus(devWifiStatus);
        preferenceSettings.setPinLockStatus(getPinLockStatus());
        preferenceSettings.setDevPinCode(getDevPinCode());
        preferenceSettings.setDevPinRecoveryCode(getDevPinRecoveryCode());
        preferenceSettings.setFan(getFan());
        preferenceSettings.setEquipmentStatus(equipmentStatus);
        preferenceSettings.setLastEquipmentStatus(lastEquipmentStatus);
        preferenceSettings.setHoldTillTimestamp(holdTillTimestamp);

        preferenceSettings.setCoolLimit(getCoolLimit());
        preferenceSettings.setHeatLimit(getHeatLimit());
        preferenceSettings.setHoldSettingsActive(getHoldSettingsActive());
        preferenceSettings.setPreferencesTimestamp(getPreferencesTimestamp());
        preferenceSettings.setIsAuxRunning(isAuxRunning);
        preferenceSettings.setHeatCoolDelta(getHeatCoolDelta());
        preferenceSettings.setActiveScreenBrightness(getActiveScreenBrightness());
        preferenceSettings.setActivePresetId(getActivePresetId());
        preferenceSettings.setActiveScreenTimer(getActiveScreenTimer());
        preferenceSettings.setStandbyScreenBrightness(getStandbyScreenBrightness());
        preferenceSettings.setCustomFanDuration(customFanDuration);

        preferenceSettings.setIsAccessoryEnabled(getIsAccessoryEnabled());
        preferenceSettings.setIsAccessoryRunning(getIsAccessoryRunning());
        preferenceSettings.setHumidity(getHumidity());
        preferenceSettings.setHumidityLowerLimit(getHumidityLowerLimit());
        preferenceSettings.setHumidityUpperLimit(getHumidityUpperLimit());


        // The pro info and logo flags come from the base class; any inherited field added later
        // needs a matching line in this method, or copies lose it.
        preferenceSettings.setProInfoExists(getProInfoExists());
        preferenceSettings.setProLogoExists(getProLogoExists());
        preferenceSettings.setProLogoEnable(getProLogoEnable());
        return preferenceSettings;
    }

    /**
     * Equality covers the 25 values compared below, including manualSettings, coolLimit and
     * heatLimit. It ignores devBtnLockStatus, devWifiStatus, isTwelveHours, lastEquipmentStatus,
     * the humidity strings, the accessory flags and the pin and pro values, so objects differing
     * only in those compare equal.
     */
    @Override
    public boolean equals(final Object o) {
        if (this == o) return true;
        // instanceof is false for null, so equals(null) returns false; subclasses of this class
        // are accepted too.
        if (!(o instanceof ResThermostatPreferenceSettings)) return false;
        final ResThermostatPreferenceSettings that = (ResThermostatPreferenceSettings) o;
        // heatCoolDelta goes through Float.compare, so two NaN values count as equal and 0.0
        // differs from -0.0, unlike ==; manualSettings, coolLimit and heatLimit must be non-null
        // on this object because equals is called on them directly.
        return getMode() == that.getMode()
                && getCurrentStage() == that.getCurrentStage()
                && getFanTimerDuration() == that.getFanTimerDuration()
                && getHoldTimeHours() == that.getHoldTimeHours()
                && getHeatingSREnabled() == that.getHeatingSREnabled()
                && getCoolingSREnabled() == that.getCoolingSREnabled()
                && getSmartRecoveryTime() == that.getSmartRecoveryTime()
                && getMotionDetection() == that.getMotionDetection()
                && getSmartHomeAway() == that.getSmartHomeAway()
                && getTempCalibrationOffset() == that.getTempCalibrationOffset()
                && getHumidityCalibrationOffset() == that.getHumidityCalibrationOffset()
                && getFan() == that.getFan()
                && getEquipmentStatus() == that.getEquipmentStatus()
                && getHoldTillTimestamp() == that.getHoldTillTimestamp()
                && getHoldSettingsActive() == that.getHoldSettingsActive()
                && getIsAuxRunning() == that.getIsAuxRunning()
                && Float.compare(that.getHeatCoolDelta(), getHeatCoolDelta()) == 0
                && getActiveScreenBrightness() == that.getActiveScreenBrightness()
                && getActivePresetId() == that.getActivePresetId()
                && getActiveScreenTimer() == that.getActiveScreenTimer()
                && getStandbyScreenBrightness() == that.getStandbyScreenBrightness()
                && getCustomFanDuration() == that.getCustomFanDuration()
                && getManualSettings().equals(that.getManualSettings())
                && getCoolLimit().equals(that.getCoolLimit())
                && getHeatLimit().equals(that.getHeatLimit());
    }

    public int getCurrentStage() {
        return currentStage;
    }

    public int getCustomFanDuration() {
        return customFanDuration;
    }

    public int getDevBtnLockStatus() {
        return devBtnLockStatus;
    }

    public int getDevWifiStatus() {
        return devWifiStatus;
    }

    public int getEquipmentStatus() {
        return equipmentStatus;
    }

    public int getFanTimerDuration() {
        return fanTimerDuration;
    }

    public long getHoldTillTimestamp() {
        return holdTillTimestamp;
    }

    public String getHumidity() {
        return humidity;
    }

    public String getHumidityLowerLimit() {
        return humidityLowerLimit;
    }

    public String getHumidityUpperLimit() {
        return humidityUpperLimit;
    }

    public int getIsAccessoryEnabled() {
        return isAccessoryEnabled;
    }

    public int getIsAccessoryRunning() {
        return isAccessoryRunning;
    }

    public int getIsAuxRunning() {
        return isAuxRunning;
    }

    public int getIsTwelveHours() {
        return isTwelveHours;
    }

    public int getLastEquipmentStatus() {
        return lastEquipmentStatus;
    }

    public ResThermostatComfortSettings getManualSettings() {
        return manualSettings;
    }

    /**
     * Hashes the same 25 values that equals compares, in another order, so equal objects get equal
     * hashes; a value added to or removed from equals must change here too. Objects.hash accepts
     * null entries, so a null manualSettings does not throw here.
     */
    @Override
    public int hashCode() {
        return Objects.hash(getMode(), getManualSettings(), getCurrentStage(), getFanTimerDuration(), getHoldTimeHours(), getHeatingSREnabled(), getCoolingSREnabled(), getSmartRecoveryTime(), getMotionDetection(), getSmartHomeAway(), getTempCalibrationOffset(), getHumidityCalibrationOffset(), getFan(), getEquipmentStatus(), getHoldTillTimestamp(), getCoolLimit(), getHeatLimit(), getHoldSettingsActive(), getIsAuxRunning(), getHeatCoolDelta(), getActiveScreenBrightness(), getActivePresetId(), getActiveScreenTimer(), getStandbyScreenBrightness(), getCustomFanDuration());
    }

    /**
     * Compares only active brightness, standby brightness and active screen timer; the argument
     * must be a ResThermostatPreferenceSettings, though every field read is inherited, which is
     * why the cast targets the base type.
     */
    public boolean isBrightnessEquals(final Object o) {
        if (this == o) return true;
        if (!(o instanceof ResThermostatPreferenceSettings)) return false;
        final ResPreferenceSettings that = (ResPreferenceSettings) o;
        return (that.getActiveScreenBrightness() == this.getActiveScreenBrightness())
                && that.getStandbyScreenBrightness() == this.getStandbyScreenBrightness()
                && that.getActiveScreenTimer() == this.getActiveScreenTimer();
    }

    /**
     * Is the fan setting equal
     *
     * @param o object to be compared for equality
     * @return boolean of fan timer & custom timer values are equal
     */
    public boolean isFanSettingControlEqual(final Object o) {
        // The same instance short-circuits to true; otherwise only the two fan durations are
        // compared, e.g. timer 30 with custom 0 against timer 30 with custom 15 gives false.
        if (this == o) return true;
        if (!(o instanceof ResThermostatPreferenceSettings)) return false;
        final ResThermostatPreferenceSettings that = (ResThermostatPreferenceSettings) o;
        return that.getFanTimerDuration() == this.getFanTimerDuration()
                && that.getCustomFanDuration() == this.getCustomFanDuration();
    }


    /**
     * Compares only motion detection and smart home away, with the same type check as
     * isBrightnessEquals; every other value may differ.
     */
    public boolean isMotionDetectionEquals(final Object o) {
        if (this == o) return true;
        if (!(o instanceof ResThermostatPreferenceSettings)) return false;
        final ResPreferenceSettings that = (ResPreferenceSettings) o;
        return (that.getMotionDetection() == this.getMotionDetection())
                && that.getSmartHomeAway() == this.getSmartHomeAway();
    }

    /**
     * Only the value 1 means twelve-hour time; 0 or any other code gives false.
     */
    public boolean isTimeInTwelveHours() {
        return isTwelveHours == 1;
    }

    public void setCurrentStage(int currentStage) {
        this.currentStage = currentStage;
    }

    public void setCustomFanDuration(int customFanDuration) {
        this.customFanDuration = customFanDuration;
    }

    public void setDevBtnLockStatus(int devBtnLockStatus) {
        this.devBtnLockStatus = devBtnLockStatus;
    }

    public void setDevWifiStatus(int devWifiStatus) {
        this.devWifiStatus = devWifiStatus;
    }

    public void setEquipmentStatus(int equipmentStatus) {
        this.equipmentStatus = equipmentStatus;
    }

    public void setFanTimerDuration(int fanTimerDuration) {
        this.fanTimerDuration = fanTimerDuration;
    }

    public void setHoldTillTimestamp(long holdTillTimestamp) {
        this.holdTillTimestamp = holdTillTimestamp;
    }

    public void setHumidity(String humidity) {
        this.humidity = humidity;
    }

    public void setHumidityLowerLimit(String humidityLowerLimit) {
        this.humidityLowerLimit = humidityLowerLimit;
    }

    public void setHumidityUpperLimit(String humidityUpperLimit) {
        this.humidityUpperLimit = humidityUpperLimit;
    }

    public void setIsAccessoryEnabled(int isAccessoryEnabled) {
        this.isAccessoryEnabled = isAccessoryEnabled;
    }

    public void setIsAccessoryRunning(int isAccessoryRunning) {
        this.isAccessoryRunning = isAccessoryRunning;
    }

    public void setIsAuxRunning(int isAuxRunning) {
        this.isAuxRunning = isAuxRunning;
    }

    public void setIsTwelveHours(int isTwelveHours) {
        this.isTwelveHours = isTwelveHours;
    }

    public void setLastEquipmentStatus(int lastEquipmentStatus) {
        this.lastEquipmentStatus = lastEquipmentStatus;
    }

    /**
     * Stores the given reference without copying; null is accepted here, but a later equals call
     * on this object then throws.
     */
    public void setManualSettings(ResThermostatComfortSettings manualSettings) {
        this.manualSettings = manualSettings;
    }
}
