/*
 * Holds one preset as bound from JSON: cool and heat set points, a fan value for each, a home/away
 * category, an id, a title and a nested ResComfyEdge pair of set points. copy() produces an
 * instance whose nested ResComfyEdge is also a fresh object, so edits to the copy never reach the
 * original.
 */
package com.brinono.smart.app.core.network.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ResEdgePreset {
    @Expose
    @SerializedName("comfyEdge")
    private ResComfyEdge comfyEdgeSp;
    @Expose
    @SerializedName("coolSetPoint")
    private int coolSp;
    @Expose
    @SerializedName("fanCool")
    private int fanCool;
    @Expose
    @SerializedName("fanHeat")
    private int fanHeat;
    @Expose
    @SerializedName("heatSetPoint")
    private int heatSp;
    /**
     * An int here, whereas ResBreezMaxPreset binds the same key as a String. A JSON "1" still
     * parses through Gson's int binding, but a non-numeric string fails.
     */
    @Expose
    @SerializedName("isHomeAwayCategory")
    private int homeAwayCategory;
    /**
     * JSON key "id" binds to presetId.
     */
    @Expose
    @SerializedName("id")
    private int presetId;
    @Expose
    @SerializedName("title")
    private String title;

    /**
     * Copies through the setters, and the nested set-point pair is copied rather than shared.
     */
    public ResEdgePreset copy() {
        ResEdgePreset newEdge = new ResEdgePreset();
        newEdge.setCoolSp(getCoolSp());
        newEdge.setHeatSp(getHeatSp());
        newEdge.setFanCool(getFanCool());
        newEdge.setFanHeat(getFanHeat());
        newEdge.setPresetId(getPresetId());
        newEdge.setTitle(getTitle());
        newEdge.setHomeAwayCategory(getHomeAwayCategory());
        // Requires a non-null comfyEdgeSp: a preset parsed without a "comfyEdge" key throws
        // NullPointerException here.
        newEdge.setComfyEdgeSp(getComfyEdgeSp().copy());
        return newEdge;
    }

    public ResComfyEdge getComfyEdgeSp() {
        return this.comfyEdgeSp;
    }

    public int getCoolSp() {
        return this.coolSp;
    }

    public int getFanCool() {
        return this.fanCool;
    }

    public int getFanHeat() {
        return this.fanHeat;
    }

    public int getHeatSp() {
        return this.heatSp;
    }

    public int getHomeAwayCategory() {
        return this.homeAwayCategory;
    }

    public int getPresetId() {
        return this.presetId;
    }

    public String getTitle() {
        return this.title;
    }

    public void setComfyEdgeSp(ResComfyEdge resComfyEdge) {
        this.comfyEdgeSp = resComfyEdge;
    }

    public void setCoolSp(int coolSp) {
        this.coolSp = coolSp;
    }

    public void setFanCool(int fanCool) {
        this.fanCool = fanCool;
    }

    public void setFanHeat(int fanHeat) {
        this.fanHeat = fanHeat;
    }

    public void setHeatSp(int heatSp) {
        this.heatSp = heatSp;
    }

    public void setHomeAwayCategory(int homeAwayCategory) {
        this.homeAwayCategory = homeAwayCategory;
    }

    public void setPresetId(int presetId) {
        this.presetId = presetId;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
