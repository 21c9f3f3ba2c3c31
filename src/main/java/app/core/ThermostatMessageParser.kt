/*
 * Converts between the thermostat's delimited text messages and the app's response and device
 * models, with small helpers for country codes, string resources and preset lookup. Incoming
 * messages are split on commas into records, and preset and rule records are split again on colons
 * into positional fields read by index and converted with toInt or toFloat. Parsers that update a
 * CieloThermostatDeviceModel first read its preference settings, then change fields, then store
 * them back through the setter. Builders walk a list in order and join fields in the same
 * positions the matching parser reads. The object keeps no state, and parsers that index fields
 * directly throw on short records or non-numeric values.
 */
package app.core

import com.brinono.smart.app.core.dagger.db.dbModel.CieloThermostatDeviceModel
import com.brinono.smart.app.core.dagger.db.entities.EntityDeviceBasicInfoCopy
import android.content.Context

import com.brinono.smart.app.core.enums.EnumDateFormat
import com.brinono.smart.app.core.enums.EnumThermostatSettingIndexes
import com.brinono.smart.app.core.enums.thermostat.ThermostatBaseSettings
import com.brinono.smart.app.core.network.response.ResBreezMaxPreset
import com.brinono.smart.app.core.network.response.ResMyRules
import com.brinono.smart.app.core.network.response.ResThermostatComfortSettings
import com.brinono.smart.app.core.network.response.ResVocationSchedule

import java.util.Locale
import kotlin.math.ceil
import app.core.DateUtils
import app.core.AppUtils.convertStringToInt
import app.core.AppUtils.getFanHashViaIndex
import app.core.AppUtils.getModeHashViaIndex
import app.core.AppUtils.getFanHashViaStrValue
import app.core.AppUtils.getModeViaStrValueForBreezMaxPreset
import app.core.AppUtils.getCurrentTimeStampInMilliSeconds

object ThermostatMessageParser {

    /**
     * Returns true only when every character is a digit. An empty string counts as numeric, and a
     * sign or decimal point makes a string non-numeric; callers here check for blank first.
     */
    private fun String.isNumeric(): Boolean {
        forEach {
            if (!it.isDigit()) {
                return false
            }
        }
        return true
    }


    /**
     * Matching ignores case and surrounding spaces, so " Canada " gives "CA". A blank name, or any
     * name other than the three listed, gives "US".
     */
    fun getCountryIsoCode(country: String, isIsoCodeOnly: Boolean): String {
        return if (country.isBlank()) {
            "US"
        } else {
            when (country.lowercase(Locale.ROOT).trim()) {
                "united states" -> "US"
                "canada" -> "CA"
                "mexico" -> "MX"
                else -> "US"
            }
        }
    }


    /**
     * Uses the same three direct matches, but any other name goes to CountryCodeLookup. A blank
     * lookup result still falls back to "US", so the return value is never blank.
     */
    fun getCountryIsoCodeWithoutSpecifiedCountry(country: String): String {
        return if (country.isBlank()) {
            "US"
        } else {
            when (country.lowercase(Locale.ROOT).trim()) {
                "united states" -> "US"
                "canada" -> "CA"
                "mexico" -> "MX"
                else -> CountryCodeLookup.getCountryISOCode(country).ifBlank { "US" }
            }
        }
    }

    /**
     * Finds a localized string resource by naming convention: the key is lowercased and each "/"
     * becomes "_", so "Heat/Cool" is looked up as heat_cool. A null context or key returns the key
     * unchanged.
     */
    fun getResourceIdentifierValue(context: Context?, key: String?): String? {
        if (context == null || key == null) {
            return key
        }
        try {
            val newKey = key.lowercase(Locale.ROOT).replace("/", "_")
            val resourceId =
                context.resources.getIdentifier(newKey, "string", context.packageName)
            // getIdentifier returns 0 when no string resource has that name, so the caller gets
            // the original key as display text, not the rewritten name.
            if (resourceId == 0) {
                return key
            }
            return context.resources.getString(resourceId)
        } catch (e: Exception) {
            e.printStackTrace()
            return key
        }
    }


    /**
     * Compares selectedIndex with each presetId rather than using it as a list position, and
     * returns the first match. The result is null when the list is empty or nothing matches.
     */
    fun getSelectedPresetFromList(
        list: List<ResBreezMaxPreset>,
        selectedIndex: Int
    ): ResBreezMaxPreset? {

        if (list.isEmpty()) {
            return null
        }
        for (it in list) {
            if (it.presetId == selectedIndex) {
                return it
            }
        }
        return null
    }

    /**
     * Formats a set point according to the unit: a positive isFahrenheit gives whole degrees,
     * otherwise one decimal. A null or blank value gives "0" or "0.0".
     */
    fun getThermostatSetPoint(isFahrenheit: Int, value: String?): String {
        return if (isFahrenheit > 0) {
            if (value == null || value.isBlank()) {
                "0"
            } else if (!value.isNumeric()) {
                value.toFloat().toInt().toString()
            } else {
                value
            }
        } else {
            if (value == null || value.isBlank()) {
                "0.0"
            } else if (value.isNumeric()) {
                value.toFloat().toString()
            } else {
                value
            }
        }
    }

    // Rounds up to the next half step
    fun getThresholdVal(thresholdValue: Float): Float {
        // Doubles, takes the ceiling, then halves: 72.2 gives 144.4, then 145, then 72.5. 72.5
        // stays 72.5, and 72.6 becomes 73.0.
        return (ceil(thresholdValue * 2.0) / 2.0).toFloat()
    }

    /**
     * Each comma item must have at least seven colon fields in this order: enabled, template id,
     * name, heat temp, cool temp, heat fan, cool fan. A short item or a non-integer field throws,
     * so one bad rule fails the whole parse. For example, "1:2:Home:68:74:1:2" gives an enabled
     * rule with template 2.
     */
    fun parseBreezeMaxComfyString(aStr: String): List<ResMyRules.MyRules> {
        val list = mutableListOf<ResMyRules.MyRules>()
        for (item: String in aStr.split(",")) {
            val listItem = item.split(":")
            val mData = ResMyRules.MyRules()
            mData.isEnabled = (listItem[0]).toInt()
            mData.templateId = (listItem[1]).toInt()
            mData.templateName = (listItem[2])
            mData.heatTemp = (listItem[3]).toInt()
            mData.coolTemp = (listItem[4]).toInt()
            mData.heatFan = (listItem[5]).toInt()
            mData.coolFan = (listItem[6]).toInt()
            // Every rule built here gets ruleType 4, whatever the message holds.
            mData.ruleType = 4
            list.add(mData)
        }
        return list
    }

    /**
     * Enables every rule whose templateId equals the digit read from the message and disables all
     * others. Rules are changed in place, so the returned list is the same oldList the caller
     * passed. A message shorter than 15 characters, or without a digit at that spot, makes the
     * read throw.
     */
    fun parseBreezeMaxToggleSetting(
        aStr: String,
        oldList: MutableList<ResMyRules.MyRules>
    ): List<ResMyRules.MyRules> {

        // The active preset id is the single digit at position 14
        val kPresetIdToSetActive = aStr[14].toString().toInt()
        for ((index, value) in oldList.withIndex()) {
            if (value.templateId == kPresetIdToSetActive) {
                // apply returns the same object after setting the flag, so this assignment stores
                // the same element back. The mutation itself is what changes the list.
                oldList[index] = value.apply { this.isEnabled = 1 }
            } else {
                oldList[index] = value.apply { this.isEnabled = 0 }
            }
        }
        return oldList
    }

    /**
     * Reads one preset per comma item from six colon fields: id, mode index, heat, cool, heat fan
     * index and cool fan index. Mode and fan indexes are turned into hash values through AppUtils.
     * setBreezeMaxPresetStringForDevice writes this same layout back.
     */
    fun parseMaxPresetSettingAck(message: String): List<ResBreezMaxPreset> {
        val list = mutableListOf<ResBreezMaxPreset>()
        for (item: String in message.split(",")) {
            val listItem = item.split(":")
            val responseData = ResBreezMaxPreset().apply {
                this.presetId = (listItem[0]).toInt()
                this.mode = getModeHashViaIndex(listItem[1].toInt())
                this.heatTemp = (listItem[2]).toInt()
                this.coolTemp = (listItem[3]).toInt()
                this.heatFanSpeed = (getFanHashViaIndex(listItem[4].toInt()))
                this.coolFanSpeed = (getFanHashViaIndex(listItem[5].toInt()))
                // The title is derived from the id field, so ids 1 to 3 get Home, Away or Sleep
                // and any other id gets an empty title.
                this.title = (this@ThermostatMessageParser.setTitle(listItem[0]))
            }
            list.add(responseData)
        }
        return list
    }

    fun parsePresetSettingAck(message: String): List<ResThermostatComfortSettings> {
        val list = mutableListOf<ResThermostatComfortSettings>()

        val comfyList = message.split(",")

        // Six fields per preset, at most 10 presets
        val presetCount =
            (comfyList.size / 6).coerceAtMost(10)

        // The message is one flat comma list, and each preset takes six fields starting at i*6:
        // title, heat, cool, heat fan, cool fan and category. With 13 fields, 13/6 gives 2 presets
        // and the last field is ignored. More than 60 fields still yields only 10 presets.
        for (i in 0 until presetCount) {
            val startIndex = i * 6

            val comfyItem = ResThermostatComfortSettings()
            comfyItem.title = (comfyList[startIndex])
            comfyItem.heatSetPoint = (comfyList[startIndex + 1])
            comfyItem.coolSetPoint = (comfyList[startIndex + 2])
            comfyItem.fanHeat = convertStringToInt(comfyList[startIndex + 3])
            comfyItem.fanCool = convertStringToInt(comfyList[startIndex + 4])
            comfyItem.isHomeAwayCategory = convertStringToInt(comfyList[startIndex + 5])
            // Ids come from position, starting at 1, and are not read from the message, so the
            // third block always gets id 3.
            comfyItem.id = i + 1
            list.add(comfyItem)
        }

        return list
    }


    /**
     * Applies a schedule message to the device. Field 2 is the active preset id, and fields 3 to 6
     * carry manual heat, cool, heat fan and cool fan values. A blank message or fewer than three
     * fields returns failure before the model is read or changed.
     */
    fun parseScheduleMsgEco(message: String, entityDevice: CieloThermostatDeviceModel): DeviceParseResult {
        if (message.isBlank()) {
            return DeviceParseResult(isSuccess = false, deviceModel = entityDevice)
        }
        val uniqueVal = message.split(",")
        if (uniqueVal.isEmpty()) {
            return DeviceParseResult(isSuccess = false, deviceModel = entityDevice)
        }
        if (uniqueVal.size <= 2) { // check range
            return DeviceParseResult(isSuccess = false, deviceModel = entityDevice)
        }
        val activePresetId = uniqueVal[2]

        val settings = entityDevice.deviceThermostat.getResThermostatPreferenceSettings()
        // A non-integer field 2 throws here. A positive id is stored as it is.
        if ((activePresetId.toInt() > 0)) {
            settings.activePresetId = (activePresetId.toInt())
        } else {
            // A zero or negative id takes the manual path, and activePresetId ends this branch as
            // 0, whatever the field held.
            settings.activePresetId = (activePresetId.toInt())
            // Manual values are copied only when all seven fields exist; otherwise the earlier
            // manual settings stay in place.
            if (uniqueVal.size > 6) {
                val heat = uniqueVal[3]
                val cool = uniqueVal[4]
                val fanHeat = uniqueVal[5]
                val fanCool = uniqueVal[6]
                // The same heat value feeds both the auto and plain heat set points, and likewise
                // for cool. Each is formatted by getThermostatSetPoint for the device's unit.
                settings.manualSettings.autoHeatSetPoint =
                    getThermostatSetPoint(entityDevice.deviceBasicInfo.isFahrenheit, heat)
                settings.manualSettings.autoCoolSetPoint =
                    getThermostatSetPoint(entityDevice.deviceBasicInfo.isFahrenheit, cool)
                settings.manualSettings.heatSetPoint =
                    getThermostatSetPoint(entityDevice.deviceBasicInfo.isFahrenheit, heat)
                settings.manualSettings.coolSetPoint =
                    getThermostatSetPoint(entityDevice.deviceBasicInfo.isFahrenheit, cool)
                settings.manualSettings.fanHeat = fanHeat.toInt()
                settings.manualSettings.fanCool = fanCool.toInt()
            }
            settings.activePresetId = 0
        }
        // A hold that lasted only until the next schedule change is cleared when this message
        // arrives; other hold types are kept.
        if (settings.holdSettingsActive == ThermostatBaseSettings.HoldSettings.HOLD_UN_TILL_NEXT.getId()) {
            settings.holdSettingsActive = (ThermostatBaseSettings.HoldSettings.NO_HOLD.getId())
        }

        // Writes the changed settings back so the model in the result carries them.
        entityDevice.deviceThermostat.setResThermostatPreferenceSettings(settings)

        return DeviceParseResult(isSuccess = true, deviceModel = entityDevice)
    }


    /**
     * Copies a preference message, already split into fields, into the device model using the
     * positions named in EnumThermostatSettingIndexes. Newer-firmware fields are read only when
     * the device reports that version, and trailing optional fields only when the array is long
     * enough. Every other index must exist, and most fields must be integers, or this throws
     * before the settings are written back.
     */
    fun parseSettingPreferenceMsg(entityDevice: CieloThermostatDeviceModel, aStrArr: Array<String>) {
        val settings =
            entityDevice.deviceThermostat.getResThermostatPreferenceSettings()
        // Limits are stored as "lower:upper" strings, so fields 50 and 90 give "50:90".
        settings.heatLimit = ("${aStrArr[EnumThermostatSettingIndexes.PREF_HEAT_LOWER_LIMIT.index]}:${aStrArr[EnumThermostatSettingIndexes.PREF_HEAT_UPPER_LIMIT.index]}")
        settings.coolLimit = ("${aStrArr[EnumThermostatSettingIndexes.PREF_COOL_LOWER_LIMIT.index]}:${aStrArr[EnumThermostatSettingIndexes.PREF_COOL_UPPER_LIMIT.index]}")
        settings.heatCoolDelta =
            (aStrArr[EnumThermostatSettingIndexes.PREF_TEMP_DELTA.index].toFloat())
        settings.tempCalibrationOffset =
            (aStrArr[EnumThermostatSettingIndexes.PREF_CALIBRATION_OFFSET.index].toInt())
        settings.humidityCalibrationOffset =
            (aStrArr[EnumThermostatSettingIndexes.PREF_HUMIDITY_OFFSET.index].toInt())
        entityDevice.deviceBasicInfo.deviceName =
            (aStrArr[EnumThermostatSettingIndexes.PREF_DEVICE_NAME.index].toString())
        settings.activeScreenBrightness =
            (aStrArr[EnumThermostatSettingIndexes.PREF_ACTIVE_SCREEN_BRIGHTNESS.index].toInt())
        settings.standbyScreenBrightness =
            (aStrArr[EnumThermostatSettingIndexes.PREF_STAND_SCREEN_BRIGHTNESS.index].toInt())
        settings.activeScreenTimer =
            (aStrArr[EnumThermostatSettingIndexes.PREF_STAND_BY_TIMER.index].toInt())
        settings.customFanDuration =
            (aStrArr[EnumThermostatSettingIndexes.PREF_CUSTOM_FAN_DURATION.index].toInt())
        settings.fanTimerDuration =
            (aStrArr[EnumThermostatSettingIndexes.PREF_FAN_TIME_DURATION.index].toInt())
        settings.mode =
            (aStrArr[EnumThermostatSettingIndexes.PREF_MODE.index].toInt())
        // On older firmware the fan mode comes from the active fan control field. On newer
        // firmware the existing fan value is kept.
        if (!entityDevice.deviceBasicInfo.isDeviceThermostatWithNewVersion()) {
            settings.fan =
                (aStrArr[EnumThermostatSettingIndexes.PREF_ACTIVE_FAN_CONTROL.index].toInt())
        }
        settings.activePresetId =
            (aStrArr[EnumThermostatSettingIndexes.PREF_ACTIVE_COMFY_SETTING.index].toInt())
        // Replaces the manual settings instead of merging them: the title is empty, the category
        // is 0, and both fan values come from the same active fan control field.
        val setting = ResThermostatComfortSettings().apply {
            this.isHomeAwayCategory = 0
            this.heatSetPoint =
                (aStrArr[EnumThermostatSettingIndexes.PREF_HEAT_SET_POINT.index])
            this.coolSetPoint =
                (aStrArr[EnumThermostatSettingIndexes.PREF_COOL_SET_POINT.index])
            this.autoHeatSetPoint =
                (aStrArr[EnumThermostatSettingIndexes.PREF_AUTO_HEAT_SET_POINT.index])
            this.autoCoolSetPoint =
                (aStrArr[EnumThermostatSettingIndexes.PREF_AUTO_COOL_SET_POINT.index])
            this.fanCool =
                (aStrArr[EnumThermostatSettingIndexes.PREF_ACTIVE_FAN_CONTROL.index].toInt())
            this.fanHeat =
                (aStrArr[EnumThermostatSettingIndexes.PREF_ACTIVE_FAN_CONTROL.index].toInt())
            this.title = ("")
        }
        settings.manualSettings = setting
        settings.holdSettingsActive =
            (aStrArr[EnumThermostatSettingIndexes.PREF_HOLD_ACTIVE_ID.index].toInt())
        // The unit is stored in basic info rather than in settings; getThermostatSetPoint callers
        // read it from there.
        entityDevice.deviceBasicInfo.isFahrenheit =
            (aStrArr[EnumThermostatSettingIndexes.PREF_TEMP_UNIT.index].toInt())
        settings.heatingSREnabled =
            (aStrArr[EnumThermostatSettingIndexes.PREF_HEATING_SMART_RECOVERY.index].toInt())
        settings.coolingSREnabled =
            (aStrArr[EnumThermostatSettingIndexes.PREF_COOLING_SMART_RECOVERY.index].toInt())
        settings.smartRecoveryTime =
            (aStrArr[EnumThermostatSettingIndexes.PREF_SMART_RECOVERY_TIMER.index].toInt())
        settings.motionDetection =
            (aStrArr[EnumThermostatSettingIndexes.PREF_SMART_HOME_AWAY.index].toInt())
        settings.smartHomeAway =
            (aStrArr[EnumThermostatSettingIndexes.PREF_MOTION_DETECTION.index].toInt())
        if (entityDevice.deviceBasicInfo.isDeviceThermostatWithNewVersion()) {
            settings.isTwelveHours =
                (aStrArr[EnumThermostatSettingIndexes.PREF_TWELVE_HRS_FORMAT.index2].toInt())
            settings.devBtnLockStatus =
                (aStrArr[EnumThermostatSettingIndexes.PREF_BTN_LOCK_STATUS.index].toInt())

            settings.pinLockStatus =
                (aStrArr[EnumThermostatSettingIndexes.PREF_PIN_LOCK_STATUS.index].toInt())
            // PIN codes are read only when the array has more than 32 fields; otherwise both are
            // set to "0000".
            if (aStrArr.size > 32) { // check range
                settings.devPinCode =
                    (aStrArr[EnumThermostatSettingIndexes.PREF_PIN_CODE.index])
                settings.devPinRecoveryCode =
                    (aStrArr[EnumThermostatSettingIndexes.PREF_RECOVERY_PIN_CODE.index])
            } else {
                settings.devPinCode = ("0000")
                settings.devPinRecoveryCode =
                    ("0000")
            }
        }
        // Each accessory and humidity field has its own length check, so a message may end partway
        // through this block without failing.
        if (entityDevice.deviceBasicInfo.isDeviceThermostatFwVersion130()) {
            if (aStrArr.size > EnumThermostatSettingIndexes.ACCESSORY_ENABLE_DISABLE.index) { // check range
                settings.isAccessoryEnabled =
                    (aStrArr[EnumThermostatSettingIndexes.ACCESSORY_ENABLE_DISABLE.index].toInt())
            }
            if (aStrArr.size > EnumThermostatSettingIndexes.HUMIDITY.index) { // check range
                settings.humidity =
                    (aStrArr[EnumThermostatSettingIndexes.HUMIDITY.index])
            }
            if (aStrArr.size > EnumThermostatSettingIndexes.HUMIDITY_LOWER_LIMIT.index) { // check range
                settings.humidityLowerLimit =
                    (aStrArr[EnumThermostatSettingIndexes.HUMIDITY_LOWER_LIMIT.index])
            }
            if (aStrArr.size > EnumThermostatSettingIndexes.HUMIDITY_UPPER_LIMIT.index) { // check range
                settings.humidityUpperLimit =
                    (aStrArr[EnumThermostatSettingIndexes.HUMIDITY_UPPER_LIMIT.index])
            }
        }
        // These length checks apply on every firmware version, so a shorter message leaves the
        // earlier values in place.
        if (aStrArr.size > EnumThermostatSettingIndexes.PRO_INFO_EXIT.index) { // check range
            settings.proInfoExists =
                (aStrArr[EnumThermostatSettingIndexes.PRO_INFO_EXIT.index].toInt())
        }
        if (aStrArr.size > EnumThermostatSettingIndexes.PRO_LOGO_EXIST.index) { // check range
            settings.proLogoExists =
                (aStrArr[EnumThermostatSettingIndexes.PRO_LOGO_EXIST.index].toInt())
        }
        if (aStrArr.size > EnumThermostatSettingIndexes.PRO_LOGO_ENABLED.index) { // check range
            settings.proLogoEnable =
                (aStrArr[EnumThermostatSettingIndexes.PRO_LOGO_ENABLED.index].toInt())
        }
        // Stores the updated settings on the device model. Basic info fields were already changed
        // directly on entityDevice.
        entityDevice.deviceThermostat.setResThermostatPreferenceSettings(settings)
    }



    /**
     * Maps a preset id string to a fixed English title. Any id other than "1", "2" or "3" gives an
     * empty string.
     */
    private fun setTitle(value: String): String {
        return when (value) {
            "1" -> {
                "Home"
            }

            "2" -> {
                "Away"
            }

            "3" -> {
                "Sleep"
            }

            else -> {
                ""
            }
        }
    }


    /**
     * Rebuilds a vacation schedule from a colon-separated message and returns null when it has
     * fewer than 13 parts. Parts 0 to 4 are the start date-time, parts 5 to 9 the end date-time,
     * part 10 the schedule id, and parts 11 and 12 comma lists of start and end actions.
     */
    fun parseVacationMsg(
        entityDevice: EntityDeviceBasicInfoCopy,
        actionString: String,
        isVacationActive: Int
    ): ResVocationSchedule? {
        val splitVacationMessage =
            actionString.split(":")

        // Any positive isVacationActive counts as enabled; zero or negative counts as disabled.
        val isActive = if (isVacationActive > 0) 1 else 0
        if (splitVacationMessage.size < 13) {
            return null
        }
        // Action lists are read at positions 1 to 5 as mode, heat, cool, cool fan and heat fan.
        // Position 0 is not used, and a list with fewer than six entries throws.
        val startingActionSplit =
            splitVacationMessage[11].split(",")
        val startSetting = ResVocationSchedule.ScheduleSetting().apply {
            this.actions = ResVocationSchedule.Actions().apply {
                this.coolSetPoint = (startingActionSplit[3])
                this.fanCool = (startingActionSplit[4])
                this.fanHeat = (startingActionSplit[5])
                this.heatSetPoint = (startingActionSplit[2])
                this.mode = (startingActionSplit[1])
            }
            // The whole message was split on ":", so the five date-time parts are joined with ":"
            // again. This rebuilds the text that is checked with the vacation date format.
            val startingTime = splitVacationMessage[0] + ":" + splitVacationMessage[1] +
                    ":" + splitVacationMessage[2] + ":" +
                    splitVacationMessage[3] + ":" + splitVacationMessage[4]
            this.scheduleDatetime = (startingTime)
        }
        val endingActionSplit =
            splitVacationMessage[12].split(",")
        val endSetting = ResVocationSchedule.ScheduleSetting().apply {
            this.actions = ResVocationSchedule.Actions().apply {
                this.coolSetPoint = (endingActionSplit[3])
                this.fanCool = (endingActionSplit[4])
                this.fanHeat = (endingActionSplit[5])
                this.heatSetPoint = (endingActionSplit[2])
                this.mode = (endingActionSplit[1])
            }
            val endingTime = splitVacationMessage[5] + ":" + splitVacationMessage[6] +
                    ":" + splitVacationMessage[7] + ":" +
                    splitVacationMessage[8] + ":" + splitVacationMessage[9]
            this.scheduleDatetime = (endingTime)
        }
        val schedule =
            ResVocationSchedule.Schedule()
                .apply {
                    this.isEnabled = (isActive)
                    // isRunning is 1 when DateUtils finds the current time, in the device's time
                    // zone, between the start and end date-times; otherwise it is 0.
                    this.isRunning =
                        (if (DateUtils.isCurDateInStartingAndEnding(
                                startSetting.scheduleDatetime,
                                endSetting.scheduleDatetime,
                                entityDevice.deviceTimeZoneName,
                                entityDevice.deviceTimeZone,
                                EnumDateFormat.DATE_TIME_SELECTOR_FORMAT_VACATION.format
                            )
                        ) 1 else 0)
                    this.macAddress = (entityDevice.macAddress)
                    this.deviceId = (entityDevice.deviceId)
                    this.scheduleCreatedAt = (entityDevice.createdAt)
                    this.scheduleId = (splitVacationMessage[10])
                    // This assignment from the current time replaces the createdAt set just above,
                    // and lastUpdatedAt copies the result, so these lines must keep their order.
                    this.scheduleCreatedAt =
                        (DateUtils.convertTimeStampToUtc(false, getCurrentTimeStampInMilliSeconds()))
                    this.lastUpdatedAt = (this.scheduleCreatedAt)
                    this.userId = (entityDevice.userId)
                    // The type is fixed, and the schedule is marked as not yet synced with the
                    // device.
                    this.scheduleType = (2)
                    this.isSyncedWithDevice = (0)
                    this.startSettings = startSetting
                    this.endSettings = endSetting
                }

        return ResVocationSchedule().apply {
            this.data =
                ResVocationSchedule.Data().apply {
                    this.schedule = (schedule)
                }
        }
    }


    /**
     * Builds the outgoing comfort settings string with six comma fields per preset. An empty list
     * returns failure and an empty message. When isComfyPresetEnabled is true, the preset whose id
     * matches curComfortSetting first has its title cleared, and the list is saved to the device
     * model.
     */
    fun prepareSettingMsg(
        entityDevice: CieloThermostatDeviceModel,
        comfortSettingList: MutableList<ResThermostatComfortSettings>,
        isComfyPresetEnabled: Boolean,
        curComfortSetting: ResThermostatComfortSettings
    ): ComfortSettingsMessage {
        if (comfortSettingList.isEmpty()) {
            return ComfortSettingsMessage(false, "", entityDevice)
        }
        if (isComfyPresetEnabled) {
            val findComfyObj =
                comfortSettingList.find { it.id == curComfortSetting.id }
            // Clearing the title sends that preset down the untitled branch below, so its title
            // field goes out empty.
            findComfyObj?.title = ("")
            if (findComfyObj != null) {
                // find returns the element itself, so this stores the same object back at its own
                // index.
                comfortSettingList[comfortSettingList.indexOf(findComfyObj)] = findComfyObj
            }
            entityDevice.deviceThermostat.setResThermostatComfortSettingsList(comfortSettingList)
        }

        var comfySetting = ""
        var index = 0
        // On devices that report the newer version, both fan fields carry the auto fan id instead
        // of each preset's own fan values.
        val isDeviceFwVersion130 = entityDevice.deviceBasicInfo.isDeviceThermostatWithNewVersion()
        val piValue =
            ThermostatBaseSettings.Fan.FAN_AUTO.id
        for (comfyItem in comfortSettingList) {
            index += 1
            val customPresetFromManualSetting = comfyItem.title.isNullOrBlank()

            val setting = if (!customPresetFromManualSetting) {
                if (isDeviceFwVersion130) {
                    """${comfyItem.title},${comfyItem.heatSetPoint},${comfyItem.coolSetPoint},$piValue,$piValue,${comfyItem.isHomeAwayCategory}"""
                } else {
                    """${comfyItem.title},${comfyItem.heatSetPoint},${comfyItem.coolSetPoint},${comfyItem.fanHeat},${comfyItem.fanCool},${comfyItem.isHomeAwayCategory}"""
                }
            } else { // untitled preset: blank set points are sent as 0 and category 0 as 1
                // Null and blank set points are treated alike here, because isNullOrBlank covers
                // both.
                val heatSetPoint =
                    if (comfyItem.heatSetPoint.isNullOrBlank()) {
                        "0"
                    } else comfyItem.heatSetPoint
                val coolSetPoint =
                    if (comfyItem.coolSetPoint.isNullOrBlank()) {
                        "0"
                    } else comfyItem.coolSetPoint
                val homeAwayValue =
                    if (comfyItem.isHomeAwayCategory == 0) 1 else comfyItem.isHomeAwayCategory
                if (isDeviceFwVersion130) {
                    """,$heatSetPoint,$coolSetPoint,$piValue,$piValue,$homeAwayValue"""
                } else {
                    """,$heatSetPoint,$coolSetPoint,${comfyItem.fanHeat},${comfyItem.fanCool},$homeAwayValue"""
                }
            }
            // The first preset starts the string and each later one is prefixed with a comma, so
            // all presets form one flat list in the layout parsePresetSettingAck reads.
            comfySetting = if (index != 1) {
                comfySetting.plus(",").plus(setting)
            } else {
                setting
            }
        }
        // The string always ends with a comma. Example on older firmware: a titled preset Home,
        // 70, 75 with fans 1 and 2 and category 0, followed by an untitled one with no heat, cool
        // 76, fans 1 and 1 and category 0, gives "Home,70,75,1,2,0,,0,76,1,1,1,".
        comfySetting +=
            (",")

        return ComfortSettingsMessage(true, comfySetting, entityDevice)
    }

    /**
     * Writes rules in the seven-field colon layout that parseBreezeMaxComfyString reads, with
     * commas between rules and none after the last. An empty list reports false with an empty
     * string. onResult is called once, before this method returns.
     */
    fun setBreezeMaxComfyStringForDevice(
        data: List<ResMyRules.MyRules>,
        onResult: (Boolean, String) -> Unit
    ) {
        val sb = StringBuilder()
        if (data.isEmpty()) {
            onResult.invoke(false, "")
            return
        }
        data.forEachIndexed { index, item ->
            sb.append(item.isEnabled).append(":")
            sb.append(item.templateId).append(":")
            sb.append(item.templateName).append(":")
            sb.append(item.heatTemp).append(":")
            sb.append(item.coolTemp).append(":")

            // The heat fan position is written as 0 for every rule rather than taken from heatFan.
            sb.append(0).append(":")

            sb.append(item.coolFan)

            if (index != (data.size - 1)) {
                sb.append(",")
            }
        }
        onResult.invoke(true, sb.toString())
    }

    /**
     * Reverses parseMaxPresetSettingAck: each preset becomes id, mode index, heat, cool, heat fan
     * index and cool fan index joined by colons. Presets are separated by commas, and no title is
     * sent. An empty list reports false and an empty string.
     */
    fun setBreezeMaxPresetStringForDevice(
        presetList: List<ResBreezMaxPreset>,
        onResult: (Boolean, String) -> Unit
    ) {
        if (presetList.isEmpty()) {
            onResult.invoke(false, "")
            return
        }
        val sb = java.lang.StringBuilder()
        presetList.forEachIndexed { index, item ->
            sb.append(item.presetId).append(":")
            // The model holds mode and fan values as hash strings, which are turned back into
            // device indexes here.
            sb.append(getModeViaStrValueForBreezMaxPreset(item.mode))
                .append(":")
            sb.append(item.heatTemp).append(":")
            sb.append(item.coolTemp).append(":")

            sb.append(getFanHashViaStrValue(item.heatFanSpeed)).append(":")

            sb.append(getFanHashViaStrValue(item.coolFanSpeed))

            if (index != (presetList.size - 1)) {
                sb.append(",")
            }
        }
        onResult.invoke(true, sb.toString())
    }

}
