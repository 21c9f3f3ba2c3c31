package com.brinono.smart.app.core.network.request;

import app.core.tjd;

public class ReqDevFpTurboCounter {

    @tjd("counterName")
    private String counterName;

    /**
     * As a primitive int this reads 0 when never set, so an unset counter and a real 0 look the
     * same. Values beyond the int range cannot be held.
     */
    @tjd("counterValue")
    private int counterValue;

    @tjd("deviceId")
    private String deviceId;

    @tjd("macAddress")
    private String macAddress;

    public String getCounterName() {
        return counterName;
    }

    public int getCounterValue() {
        return counterValue;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public String getMacAddress() {
        return macAddress;
    }

    public void setCounterName(String counterName) {
        this.counterName = counterName;
    }

    public void setCounterValue(int counterValue) {
        this.counterValue = counterValue;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public void setMacAddress(String macAddress) {
        this.macAddress = macAddress;
    }
}
