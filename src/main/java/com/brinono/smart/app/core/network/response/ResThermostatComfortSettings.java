/*
 * Describes one thermostat comfort preset: heat, cool and auto set points kept as strings, fan
 * settings, ids and a title from the server, plus local UI flags such as isSelected,
 * isManualSetting and willHideOtherSetting that carry no annotations. copy, equals with hashCode,
 * and isPresetAreSame each consider a different subset of fields, so two presets can match under
 * one and differ under another. Check which one a caller relies on before adding a field.
 */
package com.brinono.smart.app.core.network.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import app.core.ObjectDefaults;

import java.util.Objects;

public class ResThermostatComfortSettings {
    @Expose
    @SerializedName("autoCoolSetPoint")
    private String autoCoolSetPoint;

    @Expose
    @SerializedName("autoHeatSetPoint")
    private String autoHeatSetPoint;

    @Expose
    @SerializedName("coolFanspeed")
    private int coolFanSpeed;

    @Expose
    @SerializedName("coolSetPoint")
    private String coolSetPoint;

    /**
     * No annotations, so it is set locally or matched by the field name fahrenheit; it takes part
     * in equals, hashCode and copy.
     */
    private int fahrenheit;

    @Expose
    @SerializedName("fanCool")
    private int fanCool;

    @Expose
    @SerializedName("fanHeat")
    private int fanHeat;

    @Expose
    @SerializedName("heatFanspeed")
    private int heatFanSpeed;

    @Expose
    @SerializedName("heatSetPoint")
    private String heatSetPoint;

    @Expose
    @SerializedName("id")
    private int id;

    @Expose
    @SerializedName("modeId")
    private int modeID;

    @Expose
    @SerializedName("presetId")
    private int presetID;

    @Expose
    @SerializedName("title")
    private String title;

    /**
     * Defaults to 1; Gson runs the implicit no-argument constructor, so an absent
     * isHomeAwayCategory key keeps 1.
     */
    @Expose
    @SerializedName("isHomeAwayCategory")
    private int isHomeAwayCategory = 1;

    /**
     * UI selection state, left out of equals, hashCode and copy, so toggling it never changes
     * equality and a copy starts unselected.
     */
    private boolean isSelected = false;

    private boolean isManualSetting = false;

    private boolean willHideOtherSetting = false;

    /**
     * Builds a new instance field by field. Only fahrenheit, id, fanHeat, fanCool,
     * isHomeAwayCategory, title, the four set points and willHideOtherSetting are carried over.
     * coolFanSpeed, heatFanSpeed, modeID, presetID, isSelected and isManualSetting keep their
     * defaults of 0 or false. Since equals checks isManualSetting, a copy equals its source only
     * when the source's flag is false.
     */
    public ResThermostatComfortSettings copy() {
        ResThermostatComfortSettings obj = new ResThermostatComfortSettings();

        obj.fahrenheit = this.fahrenheit;
        obj.id = this.id;
        obj.fanHeat = this.fanHeat;
        obj.isHomeAwayCategory = this.isHomeAwayCategory;
        obj.title = this.title;
        obj.coolSetPoint = this.coolSetPoint;
        obj.heatSetPoint = this.heatSetPoint;
        obj.autoHeatSetPoint = this.autoHeatSetPoint;
        obj.autoCoolSetPoint = this.autoCoolSetPoint;
        obj.fanCool = this.fanCool;
        obj.willHideOtherSetting = this.willHideOtherSetting;

        return obj;
    }

    /**
     * Compares id, fanHeat, fanCool, isHomeAwayCategory, fahrenheit and the manual and hide flags,
     * then uses Objects.equals for the title and all four set points, so a null string matches
     * only null. Fan speeds, modeID, presetID and isSelected are ignored. hashCode hashes exactly
     * the same fields, and the two must change together so that equal objects keep hashing alike.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof ResThermostatComfortSettings)) return false;

        ResThermostatComfortSettings ob = (ResThermostatComfortSettings) obj;
        return (getId() == ob.getId()) && (getFanHeat() == ob.getFanHeat()) && (getIsHomeAwayCategory() == ob.getIsHomeAwayCategory())
                && (getFanCool() == ob.getFanCool()) && (getFahrenheit() == ob.getFahrenheit()) && (isManualSetting() == ob.isManualSetting())
                && (isWillHideOtherSetting() == ob.isWillHideOtherSetting())
                && (Objects.equals(getTitle(), ob.getTitle())) && (Objects.equals(getCoolSetPoint(), ob.getCoolSetPoint()))
                && (Objects.equals(getHeatSetPoint(), ob.getHeatSetPoint()))
                && (Objects.equals(getAutoHeatSetPoint(), ob.getAutoHeatSetPoint())) && (Objects.equals(getAutoCoolSetPoint(), ob.getAutoCoolSetPoint()));
    }

    @Override
    public int hashCode() {
        return Objects.hash(getId(), getFanHeat(), getIsHomeAwayCategory(), getFanCool(), getFahrenheit(), isManualSetting(),
                isWillHideOtherSetting(), getTitle(), getCoolSetPoint(), getHeatSetPoint(), getAutoHeatSetPoint(), getAutoCoolSetPoint());
    }

    public String getAutoCoolSetPoint() {
        return autoCoolSetPoint;
    }

    public String getAutoHeatSetPoint() {
        return autoHeatSetPoint;
    }

    public int getCoolFanSpeed() {
        return coolFanSpeed;
    }

    public String getCoolSetPoint() {
        return coolSetPoint;
    }

    public int getFahrenheit() {
        return fahrenheit;
    }

    public int getFanCool() {
        return fanCool;
    }

    public int getFanHeat() {
        return fanHeat;
    }

    public int getHeatFanSpeed() {
        return heatFanSpeed;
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

    public int getModeID() {
        return modeID;
    }

    public int getPresetID() {
        return presetID;
    }

    public String getTitle() {
        return title;
    }

    public boolean isManualSetting() {
        return isManualSetting;
    }

    /**
     * A looser match than equals: only id, fanHeat, fanCool and the cool and heat set points
     * count, so presets with different titles, auto set points or flags still match. Each set
     * point goes through ObjectDefaults.valueOrDefault with the same Integer zero fallback on both
     * sides before equals. obj must not be null, since obj.getId() is read first.
     */
    public boolean isPresetAreSame(ResThermostatComfortSettings obj) {
        Integer zero = 0;
        if (getId() == obj.getId()
                && getFanHeat() == obj.getFanHeat()
                && getFanCool() == obj.getFanCool()
                && ObjectDefaults.valueOrDefault(getCoolSetPoint(), zero).equals(ObjectDefaults.valueOrDefault(obj.getCoolSetPoint(), zero))
                && ObjectDefaults.valueOrDefault(getHeatSetPoint(), zero).equals(ObjectDefaults.valueOrDefault(obj.getHeatSetPoint(), zero))
        ) {
            return true;
        }

        return false;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public boolean isWillHideOtherSetting() {
        return willHideOtherSetting;
    }

    public void setAutoCoolSetPoint(String autoCoolSetPoint) {
        this.autoCoolSetPoint = autoCoolSetPoint;
    }

    public void setAutoHeatSetPoint(String autoHeatSetPoint) {
        this.autoHeatSetPoint = autoHeatSetPoint;
    }

    public void setCoolFanSpeed(int coolFanSpeed) {
        this.coolFanSpeed = coolFanSpeed;
    }

    public void setCoolSetPoint(String coolSetPoint) {
        this.coolSetPoint = coolSetPoint;
    }

    public void setFahrenheit(int fahrenheit) {
        this.fahrenheit = fahrenheit;
    }

    public void setFanCool(int fanCool) {
        this.fanCool = fanCool;
    }

    public void setFanHeat(int fanHeat) {
        this.fanHeat = fanHeat;
    }

    public void setHeatFanSpeed(int heatFanSpeed) {
        this.heatFanSpeed = heatFanSpeed;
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

    public void setManualSetting(boolean manualSetting) {
        isManualSetting = manualSetting;
    }

    public void setModeID(int modeID) {
        this.modeID = modeID;
    }

    public void setPresetID(int presetID) {
        this.presetID = presetID;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setWillHideOtherSetting(boolean willHideOtherSetting) {
        this.willHideOtherSetting = willHideOtherSetting;
    }
}
