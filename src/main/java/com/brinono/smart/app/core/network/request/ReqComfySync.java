/*
 * Identifies the device and rule type for a rule sync request: three fields under their JSON keys,
 * with no checks.
 */
package com.brinono.smart.app.core.network.request;

import com.google.gson.annotations.SerializedName;

public class ReqComfySync {

    @SerializedName("deviceId")
    private String deviceId;

    @SerializedName("macAddress")
    private String macAddress;

    /**
     * No initializer, so ruleType sends 0 unless set, unlike ReqComfy, where it starts at 1.
     */
    @SerializedName("ruleType")
    private int ruleType;

    public String getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public String getMacAddress() {
        return macAddress;
    }

    public void setMacAddress(String macAddress) {
        this.macAddress = macAddress;
    }

    public int getRuleType() {
        return ruleType;
    }

    public void setRuleType(int ruleType) {
        this.ruleType = ruleType;
    }
}
