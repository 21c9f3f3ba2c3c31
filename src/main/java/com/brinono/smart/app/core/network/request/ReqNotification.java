/*
 * Holds a mobile device id and seven int flags, each read and written through plain accessors and
 * mapped to JSON keys by Gson's @SerializedName. Three fields are named like setters
 * (setAppActionEnabled, setFilterAlertEnabled and setFilterEmailEnabled), yet they serialize under
 * is…Enabled keys, so their Java names and wire names differ. The flags are primitive ints, so any
 * flag that is never set reads as 0.
 */
package com.brinono.smart.app.core.network.request;

import com.google.gson.annotations.SerializedName;

public class ReqNotification {

    //region: All attributes on ReqNotification
    @SerializedName("isComfyAlertEnabled")
    private int isComfyAlertEnabled;

    @SerializedName("isGeofencingAlertEnabled")
    private int isGeofencingAlertEnabled;

    @SerializedName("isPromotionsAlertEnabled")
    private int isPromotionsAlertEnabled;

    @SerializedName("isSchedulesAlertEnabled")
    private int isSchedulesAlertEnabled;

    @SerializedName("mobileDeviceId")
    private String mobileDeviceId;

    /**
     * The JSON key is isAppActionsAlertEnabled, with a plural "Actions", while the field and its
     * accessors use setAppActionEnabled. Renaming the field leaves the key unchanged; only editing
     * the annotation changes what goes on the wire.
     */
    @SerializedName("isAppActionsAlertEnabled")
    private int setAppActionEnabled;

    /**
     * This field is serialized as isFilterAlertEnabled. getSetFilterAlertEnabled and
     * setSetFilterAlertEnabled follow the field name, not the key.
     */
    @SerializedName("isFilterAlertEnabled")
    private int setFilterAlertEnabled;

    /**
     * This field is serialized as isFilterEmailEnabled, with the same split between field name and
     * key as the two fields before it.
     */
    @SerializedName("isFilterEmailEnabled")
    private int setFilterEmailEnabled;
    //endregion

    //region: All getter methods on ReqNotification
    public int getIsComfyAlertEnabled() {
        return isComfyAlertEnabled;
    }

    public int getIsGeofencingAlertEnabled() {
        return isGeofencingAlertEnabled;
    }

    public int getIsPromotionsAlertEnabled() {
        return isPromotionsAlertEnabled;
    }

    public int getIsSchedulesAlertEnabled() {
        return isSchedulesAlertEnabled;
    }

    public String getMobileDeviceId() {
        return mobileDeviceId;
    }

    public int getSetAppActionEnabled() {
        return setAppActionEnabled;
    }

    public int getSetFilterAlertEnabled() {
        return setFilterAlertEnabled;
    }

    public int getSetFilterEmailEnabled() {
        return setFilterEmailEnabled;
    }
    //endregion

    //region: All setter methods on ReqNotification
    public void setIsComfyAlertEnabled(int isComfyAlertEnabled) {
        this.isComfyAlertEnabled = isComfyAlertEnabled;
    }

    public void setIsGeofencingAlertEnabled(int isGeofencingAlertEnabled) {
        this.isGeofencingAlertEnabled = isGeofencingAlertEnabled;
    }

    public void setIsPromotionsAlertEnabled(int isPromotionsAlertEnabled) {
        this.isPromotionsAlertEnabled = isPromotionsAlertEnabled;
    }

    public void setIsSchedulesAlertEnabled(int isSchedulesAlertEnabled) {
        this.isSchedulesAlertEnabled = isSchedulesAlertEnabled;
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
    //endregion
}
