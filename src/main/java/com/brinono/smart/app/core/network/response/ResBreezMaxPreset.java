/*
 * Holds one preset as Gson binds it from JSON, with cool and heat temperatures and fan speeds, a
 * mode, an id and a title, plus a local isSelected flag. copy() returns an independent instance
 * that callers can edit without touching the original.
 */
package com.brinono.smart.app.core.network.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ResBreezMaxPreset {
    /**
     * Fan speeds are Strings while temperatures are ints. Gson accepts a JSON number for a String
     * field (5 becomes "5"), but a non-numeric string sent for coolTemp fails the parse.
     */
    @Expose
    @SerializedName("coolFanspeed")
    private String coolFanSpeed;
    @Expose
    @SerializedName("coolTemp")
    private int coolTemp;
    @Expose
    @SerializedName("heatFanspeed")
    private String heatFanSpeed;
    @Expose
    @SerializedName("heatTemp")
    private int heatTemp;
    /**
     * A String here, whereas ResEdgePreset binds the same key as an int.
     */
    @Expose
    @SerializedName("isHomeAwayCategory")
    private String isHomeAwayCategory;
    @Expose
    @SerializedName("mode")
    private String mode;
    @Expose
    @SerializedName("presetId")
    private int presetId;
    @Expose
    @SerializedName("title")
    private String title;
    private boolean isSelected = false;

    /**
     * Copies field by field, including isSelected. Every field is a primitive or an immutable
     * String, so the copy shares no mutable state. A field added to the class must also be added
     * here, or the copy silently gets its default.
     */
    public ResBreezMaxPreset copy() {
        ResBreezMaxPreset newPreset = new ResBreezMaxPreset();
        newPreset.mode = this.mode;
        newPreset.heatTemp = this.heatTemp;
        newPreset.heatFanSpeed = this.heatFanSpeed;
        newPreset.coolTemp = this.coolTemp;
        newPreset.coolFanSpeed = this.coolFanSpeed;
        newPreset.presetId = this.presetId;
        newPreset.title = this.title;
        newPreset.isSelected = this.isSelected;
        newPreset.isHomeAwayCategory = this.isHomeAwayCategory;
        return newPreset;
    }

    public String getCoolFanSpeed() {
        return this.coolFanSpeed;
    }

    public int getCoolTemp() {
        return this.coolTemp;
    }

    public String getHeatFanSpeed() {
        return this.heatFanSpeed;
    }

    public int getHeatTemp() {
        return this.heatTemp;
    }

    public String getIsHomeAwayCategory() {
        return this.isHomeAwayCategory;
    }

    public String getMode() {
        return this.mode;
    }

    public int getPresetId() {
        return this.presetId;
    }

    public String getTitle() {
        return this.title;
    }

    public boolean isSelected() {
        return this.isSelected;
    }

    public void setCoolFanSpeed(String coolFanSpeed) {
        this.coolFanSpeed = coolFanSpeed;
    }

    public void setCoolTemp(int coolTemp) {
        this.coolTemp = coolTemp;
    }

    public void setHeatFanSpeed(String heatFanSpeed) {
        this.heatFanSpeed = heatFanSpeed;
    }

    public void setHeatTemp(int heatTemp) {
        this.heatTemp = heatTemp;
    }

    public void setIsHomeAwayCategory(String isHomeAwayCategory) {
        this.isHomeAwayCategory = isHomeAwayCategory;
    }

    public void setMode(String mode) {
        this.mode = mode;
    }

    public void setPresetId(int presetId) {
        this.presetId = presetId;
    }

    public void setSelected(boolean isSelected) {
        this.isSelected = isSelected;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
