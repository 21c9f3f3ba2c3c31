/*
 * Wraps a list of ReqChangeDevInfo entries under the JSON key devices.
 */
package com.brinono.app.cielohome.network.request;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ReqLocalWifi {
    @SerializedName("devices")
    private List<ReqChangeDevInfo> devices;

    /**
     * The accessors are named getList and setList, but Gson reads the field itself, so the key
     * stays devices.
     */
    public java.util.List<ReqChangeDevInfo> getList() {
        return this.devices;
    }

    public void setList(List<ReqChangeDevInfo> devices) {
        this.devices = devices;
    }
}
