/*
 * Holds a thermostat's settings as sent by the server: equipment settings, preferences, a list of
 * preset comfort settings, threshold settings and two configured flags. Gson fills each field from
 * its annotated key and the accessors pass values through unchanged.
 */
package com.brinono.smart.app.core.network.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ResThermostat {

    /**
     * Initialized to 1 for the isEquipmentConfigured key. The class has an implicit no-argument
     * constructor, which Gson calls before reading, so the 1 survives when the key is absent and
     * is replaced by whatever number the key carries, including 0.
     */
    @Expose
    @SerializedName("isEquipmentConfigured")
    private int equipmentConfigured = 1;

    @Expose
    @SerializedName("equipmentSettings")
    private ResThermostatEquipmentSettings equipmentSettings;

    @Expose
    @SerializedName("preferences")
    private ResThermostatPreferenceSettings preferences;

    @Expose
    @SerializedName("presets")
    private List<ResThermostatComfortSettings> presetSettings;

    @Expose
    @SerializedName("thresholdSettings")
    private ThresholdSettings thresholdSettings;

    /**
     * Same default rule as equipmentConfigured: an absent isWifiConfigured key leaves 1.
     */
    @Expose
    @SerializedName("isWifiConfigured")
    private int wifiConfigured = 1;

    public int getEquipmentConfigured() {
        return equipmentConfigured;
    }

    public ResThermostatEquipmentSettings getEquipmentSettings() {
        return equipmentSettings;
    }

    public ResThermostatPreferenceSettings getPreferences() {
        return preferences;
    }

    public List<ResThermostatComfortSettings> getPresetSettings() {
        return presetSettings;
    }

    public ThresholdSettings getThresholdSettings() {
        return thresholdSettings;
    }

    public int getWifiConfigured() {
        return wifiConfigured;
    }

    public void setEquipmentConfigured(int equipmentConfigured) {
        this.equipmentConfigured = equipmentConfigured;
    }

    public void setEquipmentSettings(ResThermostatEquipmentSettings equipmentSettings) {
        this.equipmentSettings = equipmentSettings;
    }

    public void setPreferences(ResThermostatPreferenceSettings preferences) {
        this.preferences = preferences;
    }

    public void setPresetSettings(List<ResThermostatComfortSettings> presetSettings) {
        this.presetSettings = presetSettings;
    }

    public void setThresholdSettings(ThresholdSettings thresholdSettings) {
        this.thresholdSettings = thresholdSettings;
    }

    public void setWifiConfigured(int wifiConfigured) {
        this.wifiConfigured = wifiConfigured;
    }
}
