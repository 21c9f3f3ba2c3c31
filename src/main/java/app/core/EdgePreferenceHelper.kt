package app.core

import com.brinono.smart.app.core.network.response.ResMiniSplitPreferenceSettings

/**
 * Builds the edge unit's preference action string: the comma-separated fields in the order
 * ComfyMessageHelper.parseSettingPreferenceMsg reads them back from the unit (limits, delta,
 * calibrations, name, screen, unit, smart recovery, motion, clock format, Wi-Fi, pin lock), with the
 * three pro fields after them on units with firmware 1.1.0 or later.
 */
class EdgePreferenceHelper {

    /**
     * @param deviceName the name to send; null keeps the unit's current name.
     */
    fun generatePreferencesActionString(
        entityDevice: ApplianceRulesController,
        resPrefSettings: ResMiniSplitPreferenceSettings,
        deviceName: String?
    ): String {
        val basicInfo = entityDevice.deviceBasicInfo
        // Each limit is stored as "lower:upper".
        val heatLimit = resPrefSettings.heatLimit.orEmpty().split(":")
        val coolLimit = resPrefSettings.coolLimit.orEmpty().split(":")
        val fields = mutableListOf<Any?>(
            heatLimit.getOrNull(0), heatLimit.getOrNull(1),
            coolLimit.getOrNull(0), coolLimit.getOrNull(1),
            resPrefSettings.heatCoolDelta,
            resPrefSettings.tempCalibrationOffset,
            resPrefSettings.humidityCalibrationOffset,
            deviceName ?: basicInfo.deviceName,
            resPrefSettings.activeScreenBrightness,
            resPrefSettings.standbyScreenBrightness,
            resPrefSettings.activeScreenTimer,
            basicInfo.isFahrenheit,
            resPrefSettings.heatingSREnabled,
            resPrefSettings.coolingSREnabled,
            resPrefSettings.smartRecoveryTime,
            resPrefSettings.motionDetection,
            resPrefSettings.smartHomeAway,
            resPrefSettings.twelveHrsFormat,
            resPrefSettings.devWifiStatus,
            resPrefSettings.pinLockStatus,
            resPrefSettings.devPinCode ?: "0000",
            resPrefSettings.devPinRecoveryCode ?: "0000",
        )
        if (basicInfo.edgeProVersion110()) {
            fields.add(resPrefSettings.proInfoExists)
            fields.add(resPrefSettings.proLogoExists)
            fields.add(resPrefSettings.proLogoEnable)
        }
        return fields.joinToString(",") { it?.toString() ?: "" }
    }
}
