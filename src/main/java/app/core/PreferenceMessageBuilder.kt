/*
 * Turns a thermostat's stored preference settings into the comma-separated action string sent to
 * the device. Firmware flags on the device's basic info decide how many fields the string holds.
 * The local put helper fills a fixed-size array by setting index, and the array is joined in index
 * order. A field the code never writes stays "0", and a null value becomes an empty field.
 */
package app.core

import com.brinono.smart.app.core.dagger.db.dbModel.CieloThermostatDeviceModel
import com.brinono.smart.app.core.enums.EnumThermostatSettingIndexes
import com.brinono.smart.app.core.network.response.ResThermostatPreferenceSettings

/**
 * Builds the thermostat's preference action string: the comma-separated fields in the order of
 * EnumThermostatSettingIndexes, the same list ThermostatMessageParser.parseSettingPreferenceMsg
 * reads back from the device's preference acknowledgement.
 */
object PreferenceMessageBuilder {

    /**
     * @param deviceName the name to send; null keeps the device's current name.
     */
    fun preparePreferenceMsg(
        entityDevice: CieloThermostatDeviceModel,
        settings: ResThermostatPreferenceSettings,
        deviceName: String?
    ): String {
        val basicInfo = entityDevice.deviceBasicInfo
        val isNewVersion = basicInfo.isDeviceThermostatWithNewVersion()
        val isFwVersion130 = basicInfo.isDeviceThermostatFwVersion130()
        // The firmware 1.30 check is tested first, so a device flagged as both gets the longest
        // list, ending at the pro-logo field; an older device stops at motion detection.
        val last = when {
            isFwVersion130 -> EnumThermostatSettingIndexes.PRO_LOGO_ENABLED.index
            isNewVersion -> EnumThermostatSettingIndexes.PREF_RECOVERY_PIN_CODE.index
            else -> EnumThermostatSettingIndexes.PREF_MOTION_DETECTION.index
        }
        // Slots 0 to last inclusive, each starting as "0", so a field that is skipped still sends
        // a value and every later field keeps its position.
        val fields = Array(last + 1) { "0" }
        fun put(index: EnumThermostatSettingIndexes, value: Any?) {
            // Writes past last are dropped, which keeps newer fields out of the shorter strings; a
            // null value is sent as an empty field rather than the text "null".
            if (index.index <= last) fields[index.index] = value?.toString() ?: ""
        }
        // Each limit is stored as "lower:upper".
        val heatLimit = settings.heatLimit.orEmpty().split(":")
        // A limit such as "60:80" splits into "60" for the lower field and "80" for the upper one.
        // A null limit becomes "", which splits to [""], so the lower field is empty and
        // getOrNull(1) gives null, also sent empty. A value with no colon fills only the lower
        // field.
        val coolLimit = settings.coolLimit.orEmpty().split(":")
        put(EnumThermostatSettingIndexes.PREF_HEAT_LOWER_LIMIT, heatLimit.getOrNull(0))
        put(EnumThermostatSettingIndexes.PREF_HEAT_UPPER_LIMIT, heatLimit.getOrNull(1))
        put(EnumThermostatSettingIndexes.PREF_COOL_LOWER_LIMIT, coolLimit.getOrNull(0))
        put(EnumThermostatSettingIndexes.PREF_COOL_UPPER_LIMIT, coolLimit.getOrNull(1))
        put(EnumThermostatSettingIndexes.PREF_TEMP_DELTA, settings.heatCoolDelta)
        put(EnumThermostatSettingIndexes.PREF_CALIBRATION_OFFSET, settings.tempCalibrationOffset)
        put(EnumThermostatSettingIndexes.PREF_HUMIDITY_OFFSET, settings.humidityCalibrationOffset)
        // A null argument falls back to the name already stored for the device.
        put(EnumThermostatSettingIndexes.PREF_DEVICE_NAME, deviceName ?: basicInfo.deviceName)
        put(EnumThermostatSettingIndexes.PREF_ACTIVE_SCREEN_BRIGHTNESS, settings.activeScreenBrightness)
        put(EnumThermostatSettingIndexes.PREF_STAND_SCREEN_BRIGHTNESS, settings.standbyScreenBrightness)
        put(EnumThermostatSettingIndexes.PREF_STAND_BY_TIMER, settings.activeScreenTimer)
        put(EnumThermostatSettingIndexes.PREF_CUSTOM_FAN_DURATION, settings.customFanDuration)
        put(EnumThermostatSettingIndexes.PREF_FAN_TIME_DURATION, settings.fanTimerDuration)
        put(EnumThermostatSettingIndexes.PREF_MODE, settings.mode)
        val manual = settings.manualSettings
        // Newer thermostats keep the fan in the manual setting, older ones in the preference.
        put(
            EnumThermostatSettingIndexes.PREF_ACTIVE_FAN_CONTROL,
            if (isNewVersion && manual != null) manual.fanHeat else settings.fan
        )
        put(EnumThermostatSettingIndexes.PREF_ACTIVE_COMFY_SETTING, settings.activePresetId)
        // When there are no manual settings, these four set points are null and go out as empty
        // fields.
        put(EnumThermostatSettingIndexes.PREF_HEAT_SET_POINT, manual?.heatSetPoint)
        put(EnumThermostatSettingIndexes.PREF_COOL_SET_POINT, manual?.coolSetPoint)
        put(EnumThermostatSettingIndexes.PREF_AUTO_HEAT_SET_POINT, manual?.autoHeatSetPoint)
        put(EnumThermostatSettingIndexes.PREF_AUTO_COOL_SET_POINT, manual?.autoCoolSetPoint)
        put(EnumThermostatSettingIndexes.PREF_HOLD_ACTIVE_ID, settings.holdSettingsActive)
        // Booleans are written with toString, so this field reads "true" or "false".
        put(EnumThermostatSettingIndexes.PREF_TEMP_UNIT, basicInfo.isFahrenheit)
        put(EnumThermostatSettingIndexes.PREF_HEATING_SMART_RECOVERY, settings.heatingSREnabled)
        put(EnumThermostatSettingIndexes.PREF_COOLING_SMART_RECOVERY, settings.coolingSREnabled)
        put(EnumThermostatSettingIndexes.PREF_SMART_RECOVERY_TIMER, settings.smartRecoveryTime)
        // The parser reads motion detection from the smart-home-away field and the other way
        // round, so they are written the same way.
        put(EnumThermostatSettingIndexes.PREF_SMART_HOME_AWAY, settings.motionDetection)
        put(EnumThermostatSettingIndexes.PREF_MOTION_DETECTION, settings.smartHomeAway)
        // Only new-version devices write these six fields; on other devices they keep "0" or fall
        // past last.
        if (isNewVersion) {
            put(EnumThermostatSettingIndexes.PREF_TWELVE_HRS_FORMAT, settings.isTwelveHours)
            put(EnumThermostatSettingIndexes.PREF_BTN_LOCK_STATUS, settings.devBtnLockStatus)
            put(EnumThermostatSettingIndexes.PREF_WIFI_STATUS, settings.devWifiStatus)
            put(EnumThermostatSettingIndexes.PREF_PIN_LOCK_STATUS, settings.pinLockStatus)
            // A missing PIN or recovery code is sent as "0000" rather than left empty.
            put(EnumThermostatSettingIndexes.PREF_PIN_CODE, settings.devPinCode ?: "0000")
            put(EnumThermostatSettingIndexes.PREF_RECOVERY_PIN_CODE, settings.devPinRecoveryCode ?: "0000")
        }
        // Writes the fields from the accessory flag up to the pro-logo flag that set last in the
        // 1.30 case.
        if (isFwVersion130) {
            put(EnumThermostatSettingIndexes.ACCESSORY_ENABLE_DISABLE, settings.isAccessoryEnabled)
            put(EnumThermostatSettingIndexes.HUMIDITY, settings.humidity)
            put(EnumThermostatSettingIndexes.HUMIDITY_LOWER_LIMIT, settings.humidityLowerLimit)
            put(EnumThermostatSettingIndexes.HUMIDITY_UPPER_LIMIT, settings.humidityUpperLimit)
            put(EnumThermostatSettingIndexes.PRO_INFO_EXIT, settings.proInfoExists)
            put(EnumThermostatSettingIndexes.PRO_LOGO_EXIST, settings.proLogoExists)
            put(EnumThermostatSettingIndexes.PRO_LOGO_ENABLED, settings.proLogoEnable)
        }
        // Joins all last + 1 fields in index order, giving exactly last commas.
        return fields.joinToString(",")
    }
}
