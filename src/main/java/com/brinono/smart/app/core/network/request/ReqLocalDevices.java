/*
 * Wraps a list of ReqRegisterDev entries under the single JSON key "devices". The setter stores
 * the caller's list reference itself.
 */
package com.brinono.smart.app.core.network.request;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ReqLocalDevices {

    @SerializedName("devices")
    List<ReqRegisterDev> devices;

    public List<ReqRegisterDev> getDevices() {
        return devices;
    }

    public void setDevices(List<ReqRegisterDev> devices) {
        this.devices = devices;
    }
}
