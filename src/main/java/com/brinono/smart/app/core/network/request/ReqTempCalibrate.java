/*
 * Pairs a device MAC address with a temperature calibration offset for Gson; the offset is a
 * String, so its format, such as sign and decimals, is passed through unchecked.
 */
package com.brinono.smart.app.core.network.request;

import com.google.gson.annotations.SerializedName;

public class ReqTempCalibrate
{
    @SerializedName("macAddress")
    private String macAddress;
    
    @SerializedName("tempCalibrationOffset")
    private String tempCalibrationOffset;

    public String getMacAddress() {
        return macAddress;
    }

    public String getTempCalibrationOffset() {
        return tempCalibrationOffset;
    }

    public void setMacAddress(String macAddress) {
        this.macAddress = macAddress;
    }

    public void setTempCalibrationOffset(String tempCalibrationOffset) {
        this.tempCalibrationOffset = tempCalibrationOffset;
    }
}
