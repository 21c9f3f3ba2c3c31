/*
 * Wraps a list of ReqRegisterDev entries under the JSON key devices, so each element has the shape
 * of a registration request.
 */
package com.brinono.app.cielohome.network.request;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ReqLocalDevices {
    @SerializedName("devices")
    List<ReqRegisterDev> devices;

    public List<ReqRegisterDev> getDevices() {
        return this.devices;
    }

    public void setDevices(List<ReqRegisterDev> devices) {
        this.devices = devices;
    }
}
