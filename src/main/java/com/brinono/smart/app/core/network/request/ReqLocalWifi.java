/*
 * Wraps a list of ReqChangeDevInfo entries under the JSON key "devices". The accessors are named
 * getList and setList even though the field and key are devices.
 */
package com.brinono.smart.app.core.network.request;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ReqLocalWifi {

    @SerializedName("devices")
    private List<ReqChangeDevInfo> devices;

    public List<ReqChangeDevInfo> getList() {
        return devices;
    }

    public void setList(List<ReqChangeDevInfo> list) {
        this.devices = list;
    }
}
