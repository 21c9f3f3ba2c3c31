/*
 * Describes one calibration for the device with the given MAC address: an int calibrationType, an
 * offsetValue String and an int syncStatus. It adds the type and sync fields to what
 * ReqTempCalibrate sends. The ints default to 0 when not set, and Gson writes them as 0 instead of
 * omitting them.
 */
package com.brinono.smart.app.core.network.request;

import com.google.gson.annotations.SerializedName;

public class ReqTempCalibration
{
    @SerializedName("macAddress")
    private String macAddress;
    
    @SerializedName("calibrationType")
    private int calibrationType;
    
    @SerializedName("offsetValue")
    private String offsetValue;

    @SerializedName("syncStatus")
    private int syncStatus;

    public int getCalibrationType() {
        return calibrationType;
    }

    public String getMacAddress() {
        return macAddress;
    }

    public String getOffsetValue() {
        return offsetValue;
    }

    public int getSyncStatus() {
        return syncStatus;
    }

    public void setCalibrationType(int calibrationType) {
        this.calibrationType = calibrationType;
    }

    public void setMacAddress(String macAddress) {
        this.macAddress = macAddress;
    }

    public void setOffsetValue(String offsetValue) {
        this.offsetValue = offsetValue;
    }

    public void setSyncStatus(int syncStatus) {
        this.syncStatus = syncStatus;
    }
}
