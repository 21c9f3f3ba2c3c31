package app.core

import com.brinono.smart.app.thermostat.enums.EnumThermostatWires

/**
 * One thermostat terminal in the wire-selection lists. isSelected is flipped in place by the
 * adapters, so the list they hand back carries the user's choice.
 */
data class WireItem(
    val wire: EnumThermostatWires,
    var isSelected: Boolean = false
)
