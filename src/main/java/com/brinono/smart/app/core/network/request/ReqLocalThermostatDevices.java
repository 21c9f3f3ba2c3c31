/*
 * Wraps a list of ReqThermostatRegDev entries under the JSON key "devices". It holds the very list
 * passed to setDevices, not a copy.
 */
package com.brinono.smart.app.core.network.request;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ReqLocalThermostatDevices {

    @SerializedName("devices")
    List<ReqThermostatRegDev> devices;

    public List<ReqThermostatRegDev> getDevices() {
        return devices;
    }

    public void setDevices(List<ReqThermostatRegDev> devices) {
        this.devices = devices;
    }


}
