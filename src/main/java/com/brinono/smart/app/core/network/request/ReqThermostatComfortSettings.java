package com.brinono.smart.app.core.network.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Every field carries both oi4 and tjd. Set points are Strings and fan values ints. Nothing here
 * checks ranges or ordering between the heat and cool set points.
 */
public class ReqThermostatComfortSettings
{
    @Expose
    @SerializedName("id")
    private int id;
    
    @Expose
    @SerializedName("title")
    private String title;
    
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
     * Starts at 1, unlike the other ints, which start at 0. A new instance reports 1 from
     * getIsHomeAwayCategory until set otherwise.
     */
    @Expose
    @SerializedName("isHomeAwayCategory")
    private int isHomeAwayCategory = 1;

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

    public int getId() {
        return id;
    }

    public int getIsHomeAwayCategory() {
        return isHomeAwayCategory;
    }

    public String getTitle() {
        return title;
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

    public void setId(int id) {
        this.id = id;
    }

    public void setIsHomeAwayCategory(int isHomeAwayCategory) {
        this.isHomeAwayCategory = isHomeAwayCategory;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
