package app.core

import com.brinono.smart.app.core.enums.EnumDevSettingCallback
import com.brinono.smart.app.thermostat.enums.ItemTypesEnum

/**
 * One row of an AC or edge unit's settings list. devicePreferencesEnum is null only for SPACER
 * rows.
 */
data class DeviceListItem3(
    val devicePreferencesEnum: EnumDevSettingCallback? = null,
    val itemTypesEnum: ItemTypesEnum
)
