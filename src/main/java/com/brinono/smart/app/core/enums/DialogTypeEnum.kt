/*
 * Names the dialog to show: no error, two failure errors, or calibration apply/reset notices.
 */
package com.brinono.smart.app.core.enums

enum class DialogTypeEnum {
    ERROR_NONE,
    ERROR_ON_GET_STATUS_FAILED,
    ERROR_ON_TIMER_FAILED,
    CALIBRATION_TEMPERATURE_APPLIED,
    CALIBRATION_HUMIDITY_APPLIED,
    CALIBRATION_TEMPERATURE_RESET,
    CALIBRATION_HUMIDITY_RESET
}
