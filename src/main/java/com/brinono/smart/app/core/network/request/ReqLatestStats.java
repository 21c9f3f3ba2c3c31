package com.brinono.smart.app.core.network.request;

import app.JsonKey;

/**
 * Pairs a device macAddress with the app's time zone string; both stay null until set.
 */
public class ReqLatestStats {

    @JsonKey("appTimeZone")
    private String appTimeZone;

    @JsonKey("macAddress")
    private String macAddress;

    public String getAppTimeZone() {
        return appTimeZone;
    }

    public String getMacAddress() {
        return macAddress;
    }

    public void setAppTimeZone(String appTimeZone) {
        this.appTimeZone = appTimeZone;
    }

    public void setMacAddress(String macAddress) {
        this.macAddress = macAddress;
    }
}
