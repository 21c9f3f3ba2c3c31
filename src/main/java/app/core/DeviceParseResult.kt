package app.core

import com.brinono.smart.app.core.dagger.db.dbModel.CieloThermostatDeviceModel

/**
 * What parsing a device message gave: whether it applied, and the device model it was applied to.
 */
data class DeviceParseResult(val isSuccess: Boolean, val deviceModel: CieloThermostatDeviceModel)
