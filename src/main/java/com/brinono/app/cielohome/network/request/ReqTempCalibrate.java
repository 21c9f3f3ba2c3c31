/*
 * Carries one temperature calibration value for a unit given by its MAC address. Gson writes both
 * values as JSON strings, so the offset goes out as text, for example "-1.5" rather than -1.5.
 */
package com.brinono.app.cielohome.network.request;

import com.google.gson.annotations.SerializedName;

public class ReqTempCalibrate {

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
