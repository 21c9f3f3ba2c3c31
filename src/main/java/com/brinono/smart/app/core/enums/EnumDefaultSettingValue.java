/*
 * Holds default setting values as strings that getDefaultValue() returns. Because they are
 * compared as text, the Celsius thermostat points "21.0" and "26.0" never equal an integer-style
 * string such as TEMP's "26", even where the numbers agree.
 */
package com.brinono.smart.app.core.enums;

public enum EnumDefaultSettingValue {
    TEMP("26"),
    TEMP_WITH_FAHRENHEIT("78"),
    MODE("cool"),
    FAN("high"),
    SWING("auto"),
    SWING_HORIZONTAL("auto"),
    POWER("off"),
    Freeze_Point("freezepoint"),
    TURBO("off"),
    FollowMe("off"),
    SLEEP("off"),
    THERMOSTAT_HEAT_POINT_WITH_FAHRENHEIT("68"),
    THERMOSTAT_COOL_POINT_WITH_FAHRENHEIT("73"),
    THERMOSTAT_HEAT_POINT_WITH_CELSIUS("21.0"),
    THERMOSTAT_COOL_POINT_WITH_CELSIUS("26.0");

    private String defaultValue;

    EnumDefaultSettingValue(String defaultValue) {
        this.defaultValue = defaultValue;
    }

    public String getDefaultValue() {
        return defaultValue;
    }

}
