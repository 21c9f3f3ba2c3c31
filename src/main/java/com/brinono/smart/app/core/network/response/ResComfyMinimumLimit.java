/*
 * Carries three int limits bound from JSON: a room temperature sent in two separate forms and a
 * room humidity. Nothing here converts between celRoomTemp and fahRoomTemp, so each stays as sent,
 * and any missing key reads as 0.
 */
package com.brinono.smart.app.core.network.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ResComfyMinimumLimit {
    @Expose
    @SerializedName("celRoomTemp")
    private int celRoomTemp;
    @Expose
    @SerializedName("fahRoomTemp")
    private int fahRoomTemp;
    @Expose
    @SerializedName("roomHumidity")
    private int roomHumidity;

    public int getCelRoomTemp() {
        return this.celRoomTemp;
    }

    public int getFahRoomTemp() {
        return this.fahRoomTemp;
    }

    public int getRoomHumidity() {
        return this.roomHumidity;
    }

    public void setCelRoomTemp(int celRoomTemp) {
        this.celRoomTemp = celRoomTemp;
    }

    public void setFahRoomTemp(int fahRoomTemp) {
        this.fahRoomTemp = fahRoomTemp;
    }

    public void setRoomHumidity(int roomHumidity) {
        this.roomHumidity = roomHumidity;
    }
}
