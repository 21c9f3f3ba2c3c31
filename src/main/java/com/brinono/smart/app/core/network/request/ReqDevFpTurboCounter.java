/*
 * Request body that names one counter on a device and gives its value, serialized by Gson under
 * the keys in the annotations.
 */
package com.brinono.smart.app.core.network.request;

import com.google.gson.annotations.SerializedName;

public class ReqDevFpTurboCounter {

    @SerializedName("counterName")
    private String counterName;

    /**
     * A primitive int, so it is always written and goes out as 0 if setCounterValue is never
     * called; it cannot hold values above Integer.MAX_VALUE.
     */
    @SerializedName("counterValue")
    private int counterValue;

    @SerializedName("deviceId")
    private String deviceId;

    @SerializedName("macAddress")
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
