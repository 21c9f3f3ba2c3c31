/*
 * Three humidifier states: none, changed and not changed.
 */
package com.brinono.smart.app.thermostat.enums

enum class HumidifierStateEnum {
    NONE,STATE_CHANGED,STATE_NOT_CHANGED
}
