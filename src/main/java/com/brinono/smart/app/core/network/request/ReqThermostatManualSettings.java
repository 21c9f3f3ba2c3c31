/*
 * Holds manual thermostat settings: cool, heat and auto set points as Strings, and fan heat and
 * fan cool as ints. It has the same set-point and fan fields as ReqThermostatComfortSettings but
 * no id, title or isHomeAwayCategory. copy produces an independent object that can be edited
 * without touching the original.
 */
package com.brinono.smart.app.core.network.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ReqThermostatManualSettings
{
    @Expose
    @SerializedName("fanHeat")
    private int fanHeat;
    
    @Expose
    @SerializedName("coolSetPoint")
    private String coolSetPoint;
    
    @Expose
    @SerializedName("heatSetPoint")
    private String heatSetPoint;
    
    @Expose
    @SerializedName("autoHeatSetPoint")
    private String autoHeatSetPoint;
    
    @Expose
    @SerializedName("autoCoolSetPoint")
    private String autoCoolSetPoint;
    
    @Expose
    @SerializedName("fanCool")
    private int fanCool;

    /**
     * Builds a new object field by field; Strings are immutable and ints are values, so editing
     * the copy through its setters never changes the source. A field added to the class must also
     * be added here, or copies will lose its value.
     */
    public ReqThermostatManualSettings copy()
    {
        ReqThermostatManualSettings infoSettings = new ReqThermostatManualSettings();

        infoSettings.fanHeat = this.fanHeat;
        infoSettings.coolSetPoint = this.coolSetPoint;
        infoSettings.heatSetPoint = this.heatSetPoint;
        infoSettings.autoHeatSetPoint = this.autoHeatSetPoint;
        infoSettings.autoCoolSetPoint = this.autoCoolSetPoint;
        infoSettings.fanCool = this.fanCool;

        return infoSettings;
    }

    public String getAutoCoolSetPoint() {
        return autoCoolSetPoint;
    }

    public String getAutoHeatSetPoint() {
        return autoHeatSetPoint;
    }

    public String getCoolSetPoint() {
        return coolSetPoint;
    }

    public int getFanCool() {
        return fanCool;
    }

    public int getFanHeat() {
        return fanHeat;
    }

    public String getHeatSetPoint() {
        return heatSetPoint;
    }

    public void setAutoCoolSetPoint(String autoCoolSetPoint) {
        this.autoCoolSetPoint = autoCoolSetPoint;
    }

    public void setAutoHeatSetPoint(String autoHeatSetPoint) {
        this.autoHeatSetPoint = autoHeatSetPoint;
    }

    public void setCoolSetPoint(String coolSetPoint) {
        this.coolSetPoint = coolSetPoint;
    }

    public void setFanCool(int fanCool) {
        this.fanCool = fanCool;
    }

    public void setFanHeat(int fanHeat) {
        this.fanHeat = fanHeat;
    }

    public void setHeatSetPoint(String heatSetPoint) {
        this.heatSetPoint = heatSetPoint;
    }
}
