package app.core

import com.brinono.smart.app.core.dagger.db.dbModel.CieloThermostatDeviceModel

/**
 * One row of the device picker of the sharing flow: a section header (text and icon resource
 * ids; viewTypes 1 for the thermostat section, 2 for the mini split section), or the list of the
 * section's devices.
 */
sealed class DeviceListItem2 {
    data class HeaderItem(
        val text: Int?,
        val icon: Int?,
        val viewTypes: Int,
        var visibility: Boolean = true
    ) : DeviceListItem2()

    data class MiniSplitListItem(val device: List<ApplianceRulesController>) : DeviceListItem2()

    data class ThermostatListItem(val device: List<CieloThermostatDeviceModel>) : DeviceListItem2()
}
