/*
 * Declares the kinds of data a threshold value can hold.
 */
package com.brinono.smart.app.thermostat.enums

enum class ThresholdDataTypeEnum {
    TEMPERATURE,
    TIME,
    TITLE,
    PERCENT
}
