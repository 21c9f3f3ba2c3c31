package com.brinono.smart.app.core.network.response;

import app.core.oi4;
import app.core.tjd;

/**
 * Holds Celsius and Fahrenheit room temperatures as separate ints. No conversion happens here, so
 * the caller picks the field matching its unit.
 */
public class ResComfyMinimumLimit {
    @oi4
    @tjd("celRoomTemp")
    private int celRoomTemp;
    @oi4
    @tjd("fahRoomTemp")
    private int fahRoomTemp;
    @oi4
    @tjd("roomHumidity")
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
