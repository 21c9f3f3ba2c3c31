/*
 * Numbers each kind of thermostat action through actionId, from NONE at 0 to ACCESSORY at 6.
 */
package com.brinono.smart.app.thermostat.enums

enum class EnumThermostatActionTypes(val actionId: Int) {
    ACTION_THERMOSTAT_NONE(0),
    ACTION_THERMOSTAT_PRESET(1),
    ACTION_THERMOSTAT_MODE(2),
    ACTION_THERMOSTAT_TEMPERATURE(3),
    ACTION_THERMOSTAT_FAN_ACTION(4),
    ACTION_THERMOSTAT_HOLD_ACTION(5),
    ACTION_THERMOSTAT_ACCESSORY(6)
}
