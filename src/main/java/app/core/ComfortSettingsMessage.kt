package app.core

import com.brinono.smart.app.core.dagger.db.dbModel.CieloThermostatDeviceModel

/**
 * A comfort-settings message for a thermostat: whether one could be built, the message itself and
 * the device it is for.
 */
data class ComfortSettingsMessage(
    val isSuccess: Boolean,
    val message: String,
    val deviceModel: CieloThermostatDeviceModel
)
