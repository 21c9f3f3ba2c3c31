/*
 * Attaches a fixed name string to each of three constants; getName returns it, and nothing can
 * change it.
 */
package com.brinono.smart.app.core.enums;

public enum EnumCieloProductNames {
    IS_THERMOSTAT("THERMOSTAT"),
    IS_OTHER_CIELO_DEVICE("Cielo"),
    IS_MINI_STAT("MINI-STAT");

    private EnumCieloProductNames(String name) {
        this.name = name;
    }

    private String name;
    public String getName(){
        return this.name;
    }
}
