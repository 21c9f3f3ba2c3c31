/*
 * Gson model with two integer temperature differences, one for cooling and one for heating, read
 * from the keys coolTemperatureDifference and heatTemperatureDifference.
 */
package com.brinono.smart.app.core.network.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Unlike the response classes beside it, this does not extend ResBase, so it carries only these
 * two values. A missing key leaves either value at 0.
 */
public class ResMinThermostatThreshold {

    @Expose
    @SerializedName("coolTemperatureDifference")
    private int coolTemperatureDifference;

    @Expose
    @SerializedName("heatTemperatureDifference")
    private int heatTemperatureDifference;

    public int getCoolTemperatureDifference() {
        return coolTemperatureDifference;
    }

    public int getHeatTemperatureDifference() {
        return heatTemperatureDifference;
    }

    public void setCoolTemperatureDifference(int coolTemperatureDifference) {
        this.coolTemperatureDifference = coolTemperatureDifference;
    }

    public void setHeatTemperatureDifference(int heatTemperatureDifference) {
        this.heatTemperatureDifference = heatTemperatureDifference;
    }
}
