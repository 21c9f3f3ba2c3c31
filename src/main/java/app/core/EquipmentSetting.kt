/*
 * Pairs an equipment setting enum value with a mutable selected index.
 */
package app.core

import com.brinono.smart.app.thermostat.enums.EquipmentSettingEnum

/**
 * selectedIndex defaults to zero and stays writable after construction.
 */
data class EquipmentSetting(
    val equipmentSettingEnum: EquipmentSettingEnum,
    var selectedIndex: Int = 0,
)
