/*
 * Pairs the id of the active threshold with a ResMinThermostatThreshold settings object. Both are
 * mapped from fixed JSON keys through SerializedName.
 */
package com.brinono.smart.app.core.network.response;

import com.google.gson.annotations.SerializedName;

public class ThresholdMinSettings {
    /**
     * An int, so an absent key and an id of 0 both read back as 0.
     */
    @SerializedName("activeThresholdId")
    private int activeThresholdId;
    /**
     * Stays null when the JSON lacks this key, and the getter then returns null.
     */
    @SerializedName("advancedThresholdSettings")
    private ResMinThermostatThreshold advancedThresholdSettings;

    public int getActiveThresholdId() {
        return activeThresholdId;
    }

    public ResMinThermostatThreshold getAdvancedThresholdSettings() {
        return advancedThresholdSettings;
    }

    public void setActiveThresholdId(int activeThresholdId) {
        this.activeThresholdId = activeThresholdId;
    }

    public void setAdvancedThresholdSettings(ResMinThermostatThreshold advancedThresholdSettings) {
        this.advancedThresholdSettings = advancedThresholdSettings;
    }
}
