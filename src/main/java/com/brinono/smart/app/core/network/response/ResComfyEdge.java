/*
 * A pair of int set points bound from "coolSetPoint" and "heatSetPoint"; a missing key reads as 0.
 */
package com.brinono.smart.app.core.network.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ResComfyEdge {
    @Expose
    @SerializedName("coolSetPoint")
    private int coolSp;
    @Expose
    @SerializedName("heatSetPoint")
    private int heatSp;

    /**
     * Both fields are ints, so the copy is fully independent. ResEdgePreset.copy relies on this
     * for its nested value.
     */
    public ResComfyEdge copy() {
        ResComfyEdge newComfy = new ResComfyEdge();
        newComfy.setCoolSp(getCoolSp());
        newComfy.setHeatSp(getHeatSp());
        return newComfy;
    }

    public int getCoolSp() {
        return this.coolSp;
    }

    public int getHeatSp() {
        return this.heatSp;
    }

    public void setCoolSp(int coolSp) {
        this.coolSp = coolSp;
    }

    public void setHeatSp(int heatSp) {
        this.heatSp = heatSp;
    }
}
