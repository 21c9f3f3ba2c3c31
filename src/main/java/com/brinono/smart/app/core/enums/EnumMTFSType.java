/*
 * A plain set of sixteen constants, DEFAULT through HUMIDITY, with no fields or methods, told
 * apart only by name() and ordinal().
 */
package com.brinono.smart.app.core.enums;

public enum EnumMTFSType {
    DEFAULT ,
    MODE ,
    FAN,
    HOME_AWAY,
    SET_POINT,
    HOLD_SETTING,
    COMFORT_SETTING,
    FAN_TIMER_SETTINGS,
    FAN_CUSTOM_SETTINGS,
    STAND_BY_SCREEN_TIMER,
    FAN_COOLING,
    FAN_HEATING,
    SET_POINT_HEATING,
    SET_POINT_COOLING ,
    GEO_FENCING_THERMOSTAT,
    HUMIDITY ;
}
