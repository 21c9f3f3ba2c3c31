/*
 * Puts the rows of a trigger device list into one sealed type. Each subclass fills exactly one
 * base field: a device model, a text title, or other-device data. The other two base fields stay
 * null.
 */
package com.brinono.smart.app.core.enums.link

import app.core.DeviceModel
import com.brinono.smart.app.core.dagger.db.dbModel.CieloThermostatDeviceModel
import app.core.ApplianceRulesController
import com.brinono.smart.app.core.model.link.OtherDevice

/**
 * Code can read the base fields without matching the subclass; exactly one field is non-null.
 */
sealed class TriggerDeviceTypes(
    val entityDevice: DeviceModel?,
    val text: String?,
    val otherData: OtherDevice?
){


    data class Ac(val device: ApplianceRulesController): TriggerDeviceTypes(device, null, null)
    data class Thermostat(val device: CieloThermostatDeviceModel) : TriggerDeviceTypes(device, null, null)
    data class Outdoor(val data: OtherDevice) : TriggerDeviceTypes(null, null, data)
    /**
     * Title carries a header label, with no device attached.
     */
    data class Title(val data: String) : TriggerDeviceTypes(null, data, null)
}
