/*
 * Pairs a MAC address with its device type; equality compares both.
 */
package com.brinono.smart.app.core.model.link

import com.brinono.smart.app.core.enums.link.DeviceTypeEnum

data class SelectedDevice(
    val macAddress: String, val deviceTypeEnum: DeviceTypeEnum
)
