/*
 * Holds four values that Gson maps to a JSON object under the keys named in each annotation;
 * callers fill it through the setters, and nothing here checks or converts what they pass.
 */
package com.brinono.app.cielohome.network.request;

import com.google.gson.annotations.SerializedName;

public class ReqAlertFilter {

    @SerializedName("userId")
    private String userId;

    @SerializedName("mobileDeviceId")
    private String mobileDeviceId;

    /**
     * Kept as an int rather than a boolean, so Gson writes a JSON number; as a primitive it is
     * never null, reads 0 until set, and is always present in the output.
     */
    @SerializedName("isFilterAlertEnabled")
    private int isFilterAlertEnabled;

    /**
     * Same int handling as the alert flag: 0 unless set, and always written.
     */
    @SerializedName("isFilterEmailEnabled")
    private int isFilterEmailEnabled;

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
