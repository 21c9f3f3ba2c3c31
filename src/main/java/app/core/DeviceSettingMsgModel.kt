/*
 * Bundles a flag and a text value with one thermostat device entity.
 */
package app.core

import com.brinono.smart.app.core.dagger.db.dbModel.CieloThermostatDeviceModel
data class DeviceSettingMsgModel(
  val boolean: Boolean,
  val string: String,
  val entityDevice: CieloThermostatDeviceModel,
)
