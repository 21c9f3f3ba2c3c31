/*
 * Request body for filter alert settings of one user and mobile device: two on/off flags plus the
 * user and mobile device IDs.
 */
package com.brinono.smart.app.core.network.request;

import com.google.gson.annotations.SerializedName;

public class ReqAlertFilter {

    /**
     * Flags are ints, not booleans, so they serialize as numbers; unset, each is 0.
     */
    @SerializedName("isFilterAlertEnabled")
    private int isFilterAlertEnabled;
    @SerializedName("isFilterEmailEnabled")
    private int isFilterEmailEnabled;
    @SerializedName("mobileDeviceId")
    private String mobileDeviceId;
    /**
     * Strings left unset stay null; whether Gson writes or skips a null depends on its settings.
     */
    @SerializedName("userId")
    private String userId;

    public int getIsFilterAlertEnabled() {
        return isFilterAlertEnabled;
    }

    public int getIsFilterEmailEnabled() {
        return isFilterEmailEnabled;
    }

    public String getMobileDeviceId() {
        return mobileDeviceId;
    }

    public String getUserId() {
        return userId;
    }

    public void setIsFilterAlertEnabled(int isFilterAlertEnabled) {
        this.isFilterAlertEnabled = isFilterAlertEnabled;
    }

    public void setIsFilterEmailEnabled(int isFilterEmailEnabled) {
        this.isFilterEmailEnabled = isFilterEmailEnabled;
    }

    public void setMobileDeviceId(String mobileDeviceId) {
        this.mobileDeviceId = mobileDeviceId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
