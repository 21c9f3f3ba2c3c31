package com.brinono.smart.app.core.network.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Room reading a thermostat sends when it registers; same "latEnvVar" keys as ReqDevBleSettings.LatEnvVar.
 */
public class ReqLatEnv {
    @Expose
    @SerializedName("humidity")
    private String humidity;
    @Expose
    @SerializedName("temperature")
    private String temp;

    public String getHumidity() {
        return humidity;
    }

    public void setHumidity(String humidity) {
        this.humidity = humidity;
    }

    public String getTemp() {
        return temp;
    }

    public void setTemp(String temp) {
        this.temp = temp;
    }
}
