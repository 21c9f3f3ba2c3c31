/*
 * Gson-mapped request that sends an action string and its source, a comfyState integer, the MAC
 * address and mobile device id it concerns, and the app version. Each value is set one at a time
 * through its setter, and nothing here links actionString to comfyState or checks either of them.
 */
package com.brinono.app.cielohome.network.request;

import com.google.gson.annotations.SerializedName;

public class ReqLocation {
    @SerializedName("actionSource")
    private String actionSource;
    @SerializedName("actionString")
    private String actionString;
    @SerializedName("applicationVersion")
    private String applicationVersion;
    /**
     * comfyState is a primitive int, so it appears in the JSON as 0 when never set, while String
     * fields left null are omitted under Gson's default settings.
     */
    @SerializedName("comfyState")
    private int comfyState;
    @SerializedName("macAddress")
    private String macAddress;
    @SerializedName("mobileDeviceId")
    private String mobileDeviceId;

    public String getActionSource() {
        return this.actionSource;
    }

    public String getActionString() {
        return this.actionString;
    }

    public String getApplicationVersion() {
        return this.applicationVersion;
    }

    public int getComfyState() {
        return this.comfyState;
    }

    public String getMacAddress() {
        return this.macAddress;
    }

    public String getMobileDeviceId() {
        return this.mobileDeviceId;
    }

    public void setActionSource(String actionSource) {
        this.actionSource = actionSource;
    }

    public void setActionString(String actionString) {
        this.actionString = actionString;
    }

    public void setApplicationVersion(String applicationVersion) {
        this.applicationVersion = applicationVersion;
    }

    public void setComfyState(int comfyState) {
        this.comfyState = comfyState;
    }

    public void setMacAddress(String macAddress) {
        this.macAddress = macAddress;
    }

    public void setMobileDeviceId(String mobileDeviceId) {
        this.mobileDeviceId = mobileDeviceId;
    }
}
