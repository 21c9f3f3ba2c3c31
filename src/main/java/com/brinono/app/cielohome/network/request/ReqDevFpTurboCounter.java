package com.brinono.app.cielohome.network.request;

import com.google.gson.u.c_2;

/**
 * A named counter and its value for one device.
 */
public class ReqDevFpTurboCounter {

    @c_2("counterName")
    private String counterName;

    /**
     * An int, so an unset value is 0. Callers adding to it must stay within int range.
     */
    @c_2("counterValue")
    private int counterValue;

    @c_2("deviceId")
    private String deviceId;

    @c_2("macAddress")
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
