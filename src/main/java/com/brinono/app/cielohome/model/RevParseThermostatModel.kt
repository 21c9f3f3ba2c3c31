/*
 * Immutable pairing of a thermostat device model with an integer return type.
 */
package com.brinono.app.cielohome.model

import com.brinono.smart.app.core.dagger.db.dbModel.CieloThermostatDeviceModel

data class RevParseThermostatModel(val entityDevice: CieloThermostatDeviceModel, val returnType: Int)
