/*
 * Gson turns this body into a JSON object with macAddress and deviceName keys, each filled through
 * its setter. @Expose keeps both fields when the Gson instance requires the annotation.
 */
package com.brinono.smart.app.core.network.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Body of the widget's latest-state request for one device.
 */
public class ReqFetchWidgetStat {
    @Expose
    @SerializedName("macAddress")
    private String macAddress;
    /**
     * Both strings are sent exactly as set, with no format check here.
     */
    @Expose
    @SerializedName("deviceName")
    private String deviceName;

    public String getMacAddress() {
        return macAddress;
    }

    public void setMacAddress(String macAddress) {
        this.macAddress = macAddress;
    }

    public String getDeviceName() {
        return deviceName;
    }

    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }
}
