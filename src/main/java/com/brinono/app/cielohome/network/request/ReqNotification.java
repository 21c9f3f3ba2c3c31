/*
 * Gson-mapped request that sets three alert switches for one mobile device.
 */
package com.brinono.app.cielohome.network.request;

import com.google.gson.annotations.SerializedName;

public class ReqNotification {
    @SerializedName("mobileDeviceId")
    private String mobileDeviceId;
    @SerializedName("isAppActionsAlertEnabled")
    private int setAppActionEnabled;
    /**
     * Each switch is a primitive int, so it is always sent and is 0 when not set.
     */
    @SerializedName("isFilterAlertEnabled")
    private int setFilterAlertEnabled;
    @SerializedName("isFilterEmailEnabled")
    private int setFilterEmailEnabled;

    public String getMobileDeviceId() {
        return this.mobileDeviceId;
    }

    public int getSetAppActionEnabled() {
        return this.setAppActionEnabled;
    }

    public int getSetFilterAlertEnabled() {
        return this.setFilterAlertEnabled;
    }

    public int getSetFilterEmailEnabled() {
        return this.setFilterEmailEnabled;
    }

    public void setMobileDeviceId(String mobileDeviceId) {
        this.mobileDeviceId = mobileDeviceId;
    }

    public void setSetAppActionEnabled(int setAppActionEnabled) {
        this.setAppActionEnabled = setAppActionEnabled;
    }

    public void setSetFilterAlertEnabled(int setFilterAlertEnabled) {
        this.setFilterAlertEnabled = setFilterAlertEnabled;
    }

    public void setSetFilterEmailEnabled(int setFilterEmailEnabled) {
        this.setFilterEmailEnabled = setFilterEmailEnabled;
    }
}
