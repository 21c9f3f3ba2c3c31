/*
 * One settings row: an optional preference entry paired with its row style.
 */
package com.brinono.smart.app.thermostat.enums

data class DevicePreferences(
    val devicePreferencesEnum: DevicePreferencesEnum? = null,
    val itemTypesEnum: ItemTypesEnum
)
