/*
 * Pairs a device name with an int binding type; both thermostat constants have 1, so
 * getBindingType alone cannot tell them apart.
 */
package com.brinono.smart.app.core.enums;

public enum EnumCieloDeviceNames {
    CIELO_BREEZ_PLUS("Air Conditioners", 0),
    CIELO_SMART_THERMOSTAT_PLUS("THERMOSTAT", 1),
    CIELO_SMART_THERMOSTAT_ECO("THERMOSTAT-ECO", 1);

    private String devName;
    private int bindingType;
    EnumCieloDeviceNames(String devName, int bindingType){
        this.devName = devName;
        this.bindingType = bindingType;
    }

    public int getBindingType() {
        return bindingType;
    }

    public String getDevName() {
        return devName;
    }
}
