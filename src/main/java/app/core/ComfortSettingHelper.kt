package app.core

import com.brinono.smart.app.core.network.response.ResThermostatComfortSettings

object ComfortSettingHelper {
    /**
     * Preset id 0 marks a custom schedule, which shows the manual settings. Any other id picks the
     * comfort preset with that id, as links match presets by id; when none has it, the manual
     * settings are returned.
     */
    fun getComfortSetting(
        manualSettings: ResThermostatComfortSettings?,
        comfortSettings: List<ResThermostatComfortSettings>?,
        presetId: Int
    ): ResThermostatComfortSettings? {
        if (presetId == 0) return manualSettings
        return comfortSettings?.firstOrNull { it.id == presetId } ?: manualSettings
    }
}
