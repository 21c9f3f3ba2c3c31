package com.brinono.smart.app.core.network.request;

import app.core.oi4;
import app.core.tjd;

/**
 * Holds the same six setting fields as ReqThermostatComfortSettings, without id, title or
 * isHomeAwayCategory.
 */
public class ReqThermostatManualSettings
{
    @oi4
    @tjd("fanHeat")
    private int fanHeat;
    
    @oi4
    @tjd("coolSetPoint")
    private String coolSetPoint;
    
    @oi4
    @tjd("heatSetPoint")
    private String heatSetPoint;
    
    @oi4
    @tjd("autoHeatSetPoint")
    private String autoHeatSetPoint;
    
    @oi4
    @tjd("autoCoolSetPoint")
    private String autoCoolSetPoint;
    
    @oi4
    @tjd("fanCool")
    private int fanCool;

    /**
     * Returns a new instance with all six fields copied. Strings cannot change, so sharing their
     * references keeps the copy independent of the original. A field added to this class must be
     * added here too, or copies will hold its default.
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
