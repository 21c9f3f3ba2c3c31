package app.core

import com.brinono.smart.app.thermostat.enums.SettingsEnum
import com.brinono.smart.app.thermostat.enums.SettingsItemType

/**
 * One row of SettingsAdapter: a settings page (none for titles and spacers) and how the row looks.
 */
data class SettingsItem(
    val settingsEnum: SettingsEnum? = null,
    val itemType: SettingsItemType
)
