/*
 * Has the same shape as ThresholdMinSettings, but holds a ResThermostatThreshold settings object
 * and adds a thresholdUpdatedAt value. All three fields are mapped from fixed JSON keys through
 * SerializedName.
 */
package com.brinono.smart.app.core.network.response;

import com.google.gson.annotations.SerializedName;

public class ThresholdSettings {
    @SerializedName("activeThresholdId")
    private int activeThresholdId;
    @SerializedName("advancedThresholdSettings")
    private ResThermostatThreshold advancedThresholdSettings;
    /**
     * Stored as an int, which holds at most 2147483647. Gson raises JsonSyntaxException when the
     * JSON number is larger than that or has a fractional part, so any change to this type must be
     * matched in the getter and setter.
     */
    @SerializedName("thresholdUpdatedAt")
    private int thresholdUpdatedAt;

    public int getActiveThresholdId() {
        return activeThresholdId;
    }

    public ResThermostatThreshold getAdvancedThresholdSettings() {
        return advancedThresholdSettings;
    }

    public int getThresholdUpdatedAt() {
        return thresholdUpdatedAt;
    }

    public void setActiveThresholdId(int activeThresholdId) {
        this.activeThresholdId = activeThresholdId;
    }

    public void setAdvancedThresholdSettings(ResThermostatThreshold advancedThresholdSettings) {
        this.advancedThresholdSettings = advancedThresholdSettings;
    }

    public void setThresholdUpdatedAt(int thresholdUpdatedAt) {
        this.thresholdUpdatedAt = thresholdUpdatedAt;
    }
}
