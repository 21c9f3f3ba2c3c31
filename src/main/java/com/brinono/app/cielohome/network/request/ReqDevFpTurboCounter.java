/*
 * Carries one named counter and its int value for a device identified by deviceId and macAddress,
 * mapped to JSON by Gson.
 */
package com.brinono.app.cielohome.network.request;

import com.google.gson.annotations.SerializedName;

public class ReqDevFpTurboCounter {

    @SerializedName("counterName")
    private String counterName;

    /**
     * A primitive int, so it defaults to 0 and cannot express "no value"; the setter takes an int,
     * so a count beyond Integer.MAX_VALUE has to be narrowed before it reaches this class.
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
