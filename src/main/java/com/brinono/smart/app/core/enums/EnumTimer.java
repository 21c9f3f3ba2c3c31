/*
 * Fourteen data-free timer constants, DEFAULT through GET_THERMOSTAT_STATE; none holds a duration,
 * so any delay is set outside this enum.
 */
package com.brinono.smart.app.core.enums;

public enum EnumTimer {
    DEFAULT,
    SYNC_SCREEN_LESS_AC,
    COMFY,
    FIVE_SECOND_TIMER,
    EIGHT_SECOND_TIMER,
    HUNDRED_AND_120,
    HUNDRED_MILE_SECOND_TIMER,
    REMINDER_TIMER,
    THREE_SECOND_TIMER,
    DEV_SCHEDULE_TIMER,
    TEN_SECOND_TIMER,
    TIMER_ACTION,
    TIMER_MQTT_CONNECTION,
    GET_THERMOSTAT_STATE
}
