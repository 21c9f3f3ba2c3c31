/*
 * Wraps an action for the device with the given MAC address as two Strings, actionString and
 * actionSource, together with the sending phone's id and the app version, for Gson to serialize.
 */
package com.brinono.smart.app.core.network.request;

import com.google.gson.annotations.SerializedName;

public class ReqThermostatLocationBaseString {
    /**
     * The fields are package-private rather than private, so classes in this package can read or
     * assign them without the accessors; Gson serializes them the same way.
     */
    @SerializedName("macAddress")
    String macAddress;

    @SerializedName("actionString")
    String actionString;

    @SerializedName("actionSource")
    String actionSource;

    @SerializedName("mobileDeviceId")
    String mobileDeviceId;

    @SerializedName("applicationVersion")
    String applicationVersion;

    public String getActionSource() {
        return actionSource;
    }

    public String getActionString() {
        return actionString;
    }

    public String getApplicationVersion() {
        return applicationVersion;
    }

    public String getMacAddress() {
        return macAddress;
    }

    public String getMobileDeviceId() {
        return mobileDeviceId;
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

    public void setMacAddress(String macAddress) {
        this.macAddress = macAddress;
    }

    public void setMobileDeviceId(String mobileDeviceId) {
        this.mobileDeviceId = mobileDeviceId;
    }
}
