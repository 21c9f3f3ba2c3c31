/*
 * Gson writes the single field under macAddress, and the string goes out as set, so any MAC
 * formatting is up to the caller.
 */
package com.brinono.smart.app.core.network.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Body asking the registration code of a thermostat.
 */
public class ReqThermostatRegCode {
    @Expose
    @SerializedName("macAddress")
    private String macAddress;

    public String getMacAddress() {
        return macAddress;
    }

    public void setMacAddress(String macAddress) {
        this.macAddress = macAddress;
    }
}
