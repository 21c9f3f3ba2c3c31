package com.brinono.app.cielohome.network.request;

import com.google.gson.u.c_2;

/**
 * Identifies a device to delete by createdAt and macAddress. Both stay null unless set.
 */
public class ReqDeleteDev {

    @c_2("createdAt")
    private String createdAt;
    @c_2("macAddress")
    private String macAddress;

    public String getCreatedAt() {
        return createdAt;
    }

    public String getMacAddress() {
        return macAddress;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public void setMacAddress(String macAddress) {
        this.macAddress = macAddress;
    }
}
