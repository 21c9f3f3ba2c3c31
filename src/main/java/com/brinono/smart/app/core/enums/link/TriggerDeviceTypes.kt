package com.brinono.smart.app.core.enums.link

import app.core.DeviceBase
import app.DeviceEntity
import app.EntityDevice
import com.brinono.smart.app.core.model.link.OtherDevice

/**
 * Each subclass fills exactly one of entityDevice, text and otherData and leaves the other two
 * null.
 */
sealed class TriggerDeviceTypes(
    val entityDevice: DeviceBase?,
    val text: String?,
    val otherData: OtherDevice?
){


    data class Ac(val device: DeviceEntity): TriggerDeviceTypes(device, null, null)
    data class Thermostat(val device: EntityDevice) : TriggerDeviceTypes(device, null, null)
    data class Outdoor(val data: OtherDevice) : TriggerDeviceTypes(null, null, data)
    data class Title(val data: String) : TriggerDeviceTypes(null, data, null)
}
