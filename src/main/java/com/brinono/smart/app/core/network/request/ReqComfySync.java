package com.brinono.smart.app.core.network.request;

import app.core.tjd;

/**
 * Rule sync request. ruleType defaults to 0 here, not 1 as in ReqComfy and ReqComfyV2.
 */
public class ReqComfySync {

    @tjd("deviceId")
    private String deviceId;

    @tjd("macAddress")
    private String macAddress;

    @tjd("ruleType")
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
