/*
 * Pairs a list of thermostat comfort settings with a JSON string, stored side by side with no link
 * kept between them.
 */
package com.brinono.smart.app.core.network.request;

import com.brinono.smart.app.core.network.response.ResThermostatComfortSettings;

import java.util.List;

/**
 * ComfortSettings Request Object
 */

public class ReqComfortSettings {


    private List<ResThermostatComfortSettings> comfortSettings;

    private String jsonObject;

    public List<ResThermostatComfortSettings> getComfortSettings() {
        return comfortSettings;
    }

    public void setComfortSettings(List<ResThermostatComfortSettings> comfortSettings) {
        this.comfortSettings = comfortSettings;
    }

    public String getJsonObject() {
        return jsonObject;
    }

    public void setJsonObject(String jsonObject) {
        this.jsonObject = jsonObject;
    }
}
