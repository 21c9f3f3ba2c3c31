/*
 * Pairs a selected value string with a ThermostatThreshold. The only constructor requires both.
 * Setters can replace either one later, and neither is checked for null.
 */
package com.brinono.app.cielohome.model;

import app.ThermostatThreshold;

public class ThermostatThresholdModal {
    private String selectedValue;
    private ThermostatThreshold enumThermostatThreshold;

    public ThermostatThresholdModal(String selectedValue, ThermostatThreshold enumThermostatThreshold) {
        this.selectedValue = selectedValue;
        this.enumThermostatThreshold = enumThermostatThreshold;
    }

    public ThermostatThreshold getEnumThermostatThreshold() {
        return enumThermostatThreshold;
    }

    public String getSelectedValue() {
        return selectedValue;
    }

    public void setEnumThermostatThreshold(ThermostatThreshold enumThermostatThreshold) {
        this.enumThermostatThreshold = enumThermostatThreshold;
    }

    public void setSelectedValue(String selectedValue) {
        this.selectedValue = selectedValue;
    }
}
