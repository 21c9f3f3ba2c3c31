/*
 * Either enable a preset using the given thermostat comfort settings, or do nothing.
 */
package com.brinono.app.cielohome.geofence

import com.brinono.smart.app.core.network.response.ResThermostatComfortSettings

sealed class PresetActionState {
  data class  Enable(val resThermostatComfortSettings: ResThermostatComfortSettings) :PresetActionState()
  data class DoNothing (val identifier :Int =0) :PresetActionState()
}
