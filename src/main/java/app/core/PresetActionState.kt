package app.core

import com.brinono.smart.app.core.network.response.ResThermostatComfortSettings

/**
 * Preset carries the chosen comfort settings; Unset's identifier (0 by default) is stored as the
 * template id.
 */
sealed class PresetActionState {
    data class Preset(val resThermostatComfortSettings: ResThermostatComfortSettings) : PresetActionState()
    data class Unset(val identifier: Int = 0) : PresetActionState()
}
