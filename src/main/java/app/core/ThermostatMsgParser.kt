/*
 * Turns MQTT reports from a thermostat into changes to its in-memory device model, the local
 * database and the home screen. parseMqttMsgReceived is the entry point. It picks a branch by the
 * reported CMD, and many branches decode the comma- or colon-separated AStr payload with one of
 * the private parsers. Those branches then persist the changed fields through the repositories,
 * reset the thermostat UI settings and notify the listener and MqttReceivingMsgToDevice. The
 * parsers write into the settings objects the model already holds, so branches that parse do so
 * before they save or refresh the view. parseSettingMsg is public and returns the model with a
 * marker that tells the caller whether the device reported a factory reset.
 */
package app.core

import com.brinono.smart.app.core.dagger.db.dbModel.CieloThermostatDeviceModel
import com.brinono.smart.app.core.dagger.db.entities.EntityDeviceBasicInfoCopy
import android.content.Context
import android.text.TextUtils
import com.brinono.app.cielohome.model.RevParseThermostatModel
import com.brinono.smart.app.core.dto.DeviceReportedResponce
import com.brinono.smart.app.core.dto.ReportedDesiredDto
import com.brinono.smart.app.core.enums.EnumThermostatSettingIndexes
import com.brinono.smart.app.core.enums.EnumVMState
import com.brinono.smart.app.core.network.response.ResThermostatComfortSettings
import com.brinono.smart.app.core.network.response.ResThermostatEquipmentSettings
import com.brinono.smart.app.core.network.response.ResThermostatThreshold
import com.brinono.smart.app.core.network.response.ThresholdSettings
import com.brinono.smart.app.thermostat.enums.EnumThermostatCmd
import com.brinono.smart.app.thermostat.enums.ThermostatAckAStr
import com.brinono.smart.app.thermostat.enums.ThermostatAckCmd
import com.brinono.smart.app.thermostat.enums.ThresholdTypeEnum
import java.util.Arrays
import kotlin.math.min
import app.core.AppUtils
import com.google.gson.Gson
import com.brinono.smart.app.core.mqttcommunication.MqttReceivingMsgToDevice
import com.brinono.app.cielohome.enumeration.EnumRatingAlgoActionType
import app.core.ThermostatThresholdValues.INSTANCE as ThresholdDefaults

/**
 * Keeps no per-device state. Every method reads and writes the device model, repositories and
 * listener passed to it, so the same instance can handle reports for different thermostats one
 * after another.
 */
class ThermostatMsgParser {
    /**
     * Shared Gson instance used by updateScheduleVacation to turn the parsed vacation schedule
     * into the JSON string stored on the basic info and in the database. parseSettingMsg builds
     * its own Gson instances instead.
     */
    private val gson = Gson()

    /**
     * @param parts : array list of devices comfort settings string received in parsed array string format
     * @return : return converted device presets in object form.
     * This function is used to covert reported comfest string to list of ResThermostatComfortSettings objects
     * */
    private fun parseComfortSettingMsg(parts: Array<String>): List<ResThermostatComfortSettings> {
        // Each preset takes six consecutive fields, and at most ten presets are built. A trailing
        // group shorter than six fields is ignored. For example, 14 fields give 14 / 6 = 2 presets
        // from parts[0] to parts[11], and the last two fields are dropped. 70 fields give min(10,
        // 11) = 10 presets, and the last ten fields are dropped. An empty array yields an empty
        // list, which the caller stores as is.
        val comfortSettingList: MutableList<ResThermostatComfortSettings> = ArrayList()
        // limit preset count to upto 10
        val maxCount = min(10, parts.size / 6)

        // each comfort setting text will have 6 indexes.
        for (index in 0 until maxCount) {
            // baseIndex is the first field of preset number index + 1. For the third preset (index
            // 2), the fields are parts[12] to parts[17].
            val baseIndex = index * 6

            val comfortSetting = ResThermostatComfortSettings().apply {
                // Ids are 1-based positions in the list. parseResponse relies on this when it
                // reads comfortSettingList[activePresetId - 1] for the active preset.
                id = index + 1
                // The title and both set points keep the raw strings from the message. Only the
                // two fan fields and the home/away category go through convertStringToInt.
                title = parts[baseIndex]
                heatSetPoint = parts[baseIndex + 1]
                coolSetPoint = parts[baseIndex + 2]
                fanHeat = AppUtils.convertStringToInt(parts[baseIndex + 3])
                fanCool = AppUtils.convertStringToInt(parts[baseIndex + 4])
                isHomeAwayCategory = AppUtils.convertStringToInt(parts[baseIndex + 5])
            }

            // Presets are appended in message order, so list position and id always agree.
            comfortSettingList.add(comfortSetting)
        }

        return comfortSettingList
    }

    /**
     * @param parts : string array of device preference settings
     * @param item : thermostat device model
     * This function convert string preference text to integer and object values of device preference settings.
     * */
    private fun parseDevicePreference(parts: Array<String>, item:CieloThermostatDeviceModel) {
        // Delegates to ThermostatMessageParser.parseSettingPreferenceMsg with the model first and
        // the fields second. Any result it returns is discarded here, so its effect can only come
        // through the model passed in.
        ThermostatMessageParser.parseSettingPreferenceMsg(item, parts)
    }

    /**
     * @param parts : string array of equipment settings
     * @param entityDevice : thermostat device model
     * @param res : Object of ResThermostatEquipmentSettings class
     * The function converts equipment settings text to object array.
     * */
    private fun parseEquipmentSettings(
        parts: Array<String>, res: ResThermostatEquipmentSettings, entityDevice:CieloThermostatDeviceModel
    ) {
        // isFW selects between two field layouts, and several indexes are shifted for the newer
        // one. Heat pump type and heating type move by 1. Stage counts, simultaneous operation and
        // OB valve move by 2. Both wire ranges move by 3. Fan control, furnace type and OB valve
        // idle state are read at their enum index in both layouts. For example, with isFW the heat
        // pump stages come from EQUIP_HEAT_PUMP_STAGES.index + 2.
        val isFW = entityDevice.deviceBasicInfo.isDeviceThermostatWithNewVersion
        res.equipmentType = AppUtils.convertStringToInt(parts[EnumThermostatSettingIndexes.EQUIP_TYPE.index])
        res.fanControl = AppUtils.convertStringToInt(parts[EnumThermostatSettingIndexes.EQUIP_FAN_CONTROL.index])

        // Heat pump fan control and furnace type are read only in the newer layout. On older
        // devices these two fields in res keep whatever value they already held.
        if (isFW) {
            res.heatPumpFanControl = AppUtils.convertStringToInt(parts[EnumThermostatSettingIndexes.EQUIP_HEAT_PUM_FAN_CONTROL.index])
            res.heatPumpType = AppUtils.convertStringToInt(parts[EnumThermostatSettingIndexes.EQUIP_HEAT_PUMP_TYPE.index + 1])
        } else {
            res.heatPumpType = AppUtils.convertStringToInt(parts[EnumThermostatSettingIndexes.EQUIP_HEAT_PUMP_TYPE.index])
        }

        res.convHeatType = AppUtils.convertStringToInt(parts[EnumThermostatSettingIndexes.EQUIP_HEATING_TYPE.index + (if(isFW) 1 else 0)])

        if (isFW) {
            res.furnaceType = AppUtils.convertStringToInt(parts[EnumThermostatSettingIndexes.EQUIP_FURNACE_TYPE.index])
        }

        // The four stage counts are stored as raw strings from the message. The neighbouring
        // numeric fields go through convertStringToInt.
        res.heatPumpStages =
            parts[EnumThermostatSettingIndexes.EQUIP_HEAT_PUMP_STAGES.index + (if(isFW) 2 else 0)]
        res.convHeatStages =
            parts[EnumThermostatSettingIndexes.EQUIP_HEAT_STAGES.index + (if(isFW) 2 else 0)]
        res.convCoolStages =
            parts[EnumThermostatSettingIndexes.EQUIP_COOL_STAGES.index + (if(isFW) 2 else 0)]
        res.auxHeatStages =
            parts[EnumThermostatSettingIndexes.EQUIP_AUX_STAGES.index + (if(isFW) 2 else 0)]
        res.auxHeatPumpSimultaneous = AppUtils.convertStringToInt(parts[EnumThermostatSettingIndexes.EQUIP_AUX_HEAT_PUMP_SIMULTANEOUS_OPERATION.index + (if(isFW) 2 else 0)])
        res.obValve =
            AppUtils.convertStringToInt(parts[EnumThermostatSettingIndexes.EQUIP_OB_VALUE.index + (if(isFW) 2 else 0)])

        // OB valve idle state is read at its plain enum index in both layouts, with no isFW shift.
        res.obValveIdStat = AppUtils.convertStringToInt(parts[EnumThermostatSettingIndexes.EQUIP_OB_VALVE_IDLE_STAT.index])

        // Each wire list is copied as a range and joined with commas. The end bound of copyOfRange
        // is exclusive. So detected wires run from EQUIP_DETECTED_WIRE.index + shift up to field
        // 21 on older devices and up to field 24 with isFW. Selected wires end at field 31 or
        // field 34.
        res.detectedWires = TextUtils.join(",",
            Arrays.copyOfRange(
                parts,
                EnumThermostatSettingIndexes.EQUIP_DETECTED_WIRE.index + (if(isFW) 3 else 0),
                22 + (if(isFW) 3 else 0)
            )
        )
        res.selectedWires = TextUtils.join(",",
            Arrays.copyOfRange(
                parts,
                EnumThermostatSettingIndexes.EQUIP_SELECTED_WIRE.index + (if(isFW) 3 else 0),
                32 + (if(isFW) 3 else 0)
            )
        )

        // Accessory and dehumidifier fields are read only when isDeviceThermostatFwVersion130 is
        // set. Each is read only if the array reaches its index, so a shorter message leaves the
        // previous value in res. These four use toInt, which throws NumberFormatException on a
        // non-numeric field. Nothing in this method catches that.
        if (entityDevice.deviceBasicInfo.isDeviceThermostatFwVersion130) {
            if (parts.size > EnumThermostatSettingIndexes.ACCESSORY_TYPE.index) res.accessoryType = parts[EnumThermostatSettingIndexes.ACCESSORY_TYPE.index].toInt()
            if (parts.size > EnumThermostatSettingIndexes.ACCESSORY_PREFERENCE.index) res.accessoryPreference = parts[EnumThermostatSettingIndexes.ACCESSORY_PREFERENCE.index].toInt()
            if (parts.size > EnumThermostatSettingIndexes.ACCESSORY_FAN_CONTROL.index) res.accessoryFanControl = parts[EnumThermostatSettingIndexes.ACCESSORY_FAN_CONTROL.index].toInt()
            if (parts.size > EnumThermostatSettingIndexes.DE_HUMIDIFIER_RELAY_STATE.index) res.dehumRelayState = parts[EnumThermostatSettingIndexes.DE_HUMIDIFIER_RELAY_STATE.index].toInt()
        }
    }

    fun testMsg(parts: Array<String>?, comfortSetting: List<ResThermostatComfortSettings?>?) {
    }


    /**
     * @param resp : object of ReportedDesiredDto - the most common message mqtt object of device
     * @param item : thermostat device model
     * This function sets all available settings of thermostat like mode, fan running status, etc
     * */
    private fun parseResponse(resp: ReportedDesiredDto, item: CieloThermostatDeviceModel) {
        // The payload is a positional comma list, and each field is written only when the list is
        // long enough to reach it. Fields beyond the end of a short message keep their current
        // values. A null or empty AStr changes nothing. So does a model without preference
        // settings or a comfort list.
        if (resp.AStr == null) return
        if (resp.AStr.toString().isEmpty()) return
        val parts = AppUtils.splitConversion(resp.AStr.toString(), ",")
        val comfortSettingList = item.deviceThermostat.resThermostatComfortSettingsList
        val settings = item.deviceThermostat.resThermostatPreferenceSettings
        if (settings == null || comfortSettingList == null) return
        val parts_length = parts.size
        // Field 1 is the 1-based active preset id. Any value above 10, the cap used by
        // parseComfortSettingMsg, is reset to 0. The preset update below skips an id of 0.
        if (parts_length > 1) {
            settings.activePresetId = AppUtils.convertStringToInt(
                parts[1]
            )
            if (settings.activePresetId > 10) settings.activePresetId =
                0
        }

        // Field 2 is the mode, converted to a number.
        if (parts_length > 2) settings.mode = AppUtils.convertStringToInt(
            parts[2]
        )

        // Fields 3 to 6 are heat, cool, auto heat and auto cool set points, kept as strings. They
        // go into the manual settings and, when a preset is active, into that preset as well.
        // Example: activePresetId 2 with a list of three presets updates comfortSettingList[1].
        // activePresetId 4 with the same list skips the preset update.
        if (parts_length > 4) {
            val manual = settings.getManualSettings()
            // With no manual settings object, the manual values are skipped. The active preset is
            // still updated below.
            if (manual != null) {
                manual.setHeatSetPoint(parts[3])
                manual.setCoolSetPoint(parts[4])
                manual.setAutoHeatSetPoint(parts[5])
                manual.setAutoCoolSetPoint(parts[6])
                settings.setManualSettings(manual)
            }
            // The size check keeps activePresetId - 1 inside the list. It matters when the device
            // reports a preset id that the stored list is too short to hold.
            if (settings.activePresetId > 0 && comfortSettingList.size >= settings.activePresetId) {
                val selected = comfortSettingList[settings.activePresetId - 1]
                selected.heatSetPoint = parts[3]
                selected.coolSetPoint = parts[4]
                selected.autoHeatSetPoint = parts[5]
                selected.autoCoolSetPoint = parts[6]
                comfortSettingList[settings.activePresetId - 1] = selected

                item.deviceThermostat.resThermostatComfortSettingsList = comfortSettingList

            }
        }

        // Fields 7 to 11 hold, in order, fan, custom fan duration, fan timer duration, the hold
        // active flag and hold hours. Each goes through convertStringToInt.
        if (parts_length > 7) settings.fan =
            AppUtils.convertStringToInt(parts[7])

        if (parts_length > 8) settings.customFanDuration =
            AppUtils.convertStringToInt(parts[8])

        if (parts_length > 9) settings.fanTimerDuration =
            AppUtils.convertStringToInt(parts[9])

        if (parts_length > 10) settings.holdSettingsActive =
            AppUtils.convertStringToInt(parts[10])

        if (parts_length > 11) settings.holdTimeHours =
            AppUtils.convertStringToInt(parts[11])

        // Before the new equipment status is stored, a non-zero current status is copied to
        // lastEquipmentStatus. So lastEquipmentStatus holds the most recent non-zero status.
        // Example: reports of 2, then 0, then 3 leave lastEquipmentStatus at 2, because the 0 is
        // never copied. This field uses toInt and throws on a non-numeric value.
        if (parts_length > 12) {
            val equipStatus = parts[12].toInt()
            if (settings.equipmentStatus != 0) settings.lastEquipmentStatus =
                settings.equipmentStatus
            settings.equipmentStatus = equipStatus
        }

        // Only the exact string "1" gives "on". Any other value, including "01" or an empty field,
        // gives "off".
        if (parts_length > 15) settings.fanRunning = if ((parts[15] == "1")) "on" else "off"

        // Field 16 is read as a long into holdTillTimestamp. Field 17 is read as the smart
        // home/away flag.
        if (parts_length > 16) settings.holdTillTimestamp =
            AppUtils.convertStringToLong(parts[16])

        if (parts_length > 17) settings.smartHomeAway =
            AppUtils.convertStringToInt(parts[17])

        // Humidity and accessory state sit at different positions depending on CMD. Action
        // messages carry them at fields 19 and 20. Any other CMD, which from the caller means a
        // heartbeat, carries them at 26 and 27. Both are read only when
        // isDeviceThermostatFwVersion130 is set.
        if (item.deviceBasicInfo.isDeviceThermostatFwVersion130) {
            if (resp.CMD == ThermostatAckCmd.CMD_ACTION.ackName) {
                if (parts_length > 19) settings.humidity = parts[19]
                if (parts_length > 20) settings.isAccessoryRunning =
                    AppUtils.convertStringToInt(parts[20])
            } else {
                if (parts_length > 26) settings.humidity = parts[26]
                if (parts_length > 27) settings.isAccessoryRunning =
                    AppUtils.convertStringToInt(parts[27])
            }
        }

        item.deviceThermostat.resThermostatPreferenceSettings = settings
    }

    /**
     * @param resp : schedule string received from device
     * @param item : device basic info
     * This function returns the list of parsed schedules
     * */
    private fun parseSchedule(resp: String?, item: EntityDeviceBasicInfoCopy): List<ScheduleEntity> {
        // Each comma-separated entry is a colon-separated record. Entries with fewer than seven
        // fields are dropped without error, so the returned list can be shorter than the number of
        // entries. A null or empty resp yields whatever splitConversion returns for it, and no
        // schedule comes from a part shorter than seven fields.
        val ret: MutableList<ScheduleEntity> = ArrayList()
        val parts =
            AppUtils.splitConversion(
                resp,
                ","
            )
        for (part in parts) {
            val items =
                AppUtils.splitConversion(
                    part,
                    ":"
                )

            if (items.size >= 7) {

                val schedule = ScheduleEntity()
                // Only field 0 is trimmed before the days are decoded. The other fields are used
                // exactly as split.
                schedule.setDays(
                    ScheduleManager2.getDays(
                        items[0].trim())
                )
                // Every schedule built here is marked as repeating.
                schedule.isRepeat = 1
                // Fields 2 and 3 are joined with a colon to form the schedule time, and field 4 is
                // the schedule id.
                schedule.setScheduleTime(items[2] + ":" + items[3])
                schedule.setScheduleId(items[4])
                // Field 5 sets both the last-updated and the created time. The toLong and toInt
                // calls here throw NumberFormatException on a non-numeric field, and nothing in
                // this method catches it.
                schedule.setLastUpdatedAt(
                    items[5].toLong()
                )
                schedule.setScheduleCreatedAt(
                    items[5].toLong()
                )
                schedule.setPresetSettingsId(
                    items[6].toInt()
                )

                // Custom temperatures and fans are read only for preset id 0 with exactly eleven
                // fields. Example: "d:x:06:30:S1:100:0:20:26:1:2" yields time 06:30, id S1, both
                // times 100, preset 0, heat 20, cool 26, heat fan 1 and cool fan 2. The same
                // record with preset 2 uses only its first seven fields.
                if (schedule.getPresetSettingsId() == 0 && items.size == 11) {
                    schedule.setHeatTemp(items[7])
                    schedule.setCoolTemp(items[8])
                    schedule.setHeatFan(
                        items[9].toInt()
                    )
                    schedule.setCoolFan(
                        items[10].toInt()
                    )
                }

                //set remaining details
                schedule.setDeviceLocalId(item.getId())
                // Device identity comes from the basic info entity. The device time zone name
                // fills both the schedule time zone and the current app time zone.
                schedule.setDeviceId(item.getDeviceId())
                schedule.setTimeZoneName(item.getDeviceTimeZoneName())
                schedule.setCurrAppTimeZone(item.getDeviceTimeZoneName())
                schedule.setUserId(item.getUserId())
                schedule.setMacAddress(item.getMacAddress())
                ret.add(schedule)
            }
        }
        return ret
    }


    /**
     * @param item : thermostat device model
     * @param resp : threshold string received from device
     * This function update parsed threshold values.
     * */
    private fun parseThresholdMsg(item: CieloThermostatDeviceModel, resp: String?) {
        // The advanced settings object is fetched before parsing and written back only for the
        // advanced threshold type.
        val thresholdSettings = item.deviceThermostat.resThermostatThresholdSettingsObj
        val advancedThresholdSettings = thresholdSettings.getAdvancedThresholdSettings()

        // Trailing empty fields are dropped before counting, so a payload ending in commas is not
        // padded with blanks. A null resp gives a length of 0, and nothing changes.
        val parts = resp?.split(",")?.dropLastWhile { it.isEmpty() }?.toTypedArray()

        val partsLength = parts?.size ?: 0

        // At least 23 fields are needed, otherwise the model is left as it was. Field 0 is then
        // always stored as the active threshold id. For any id other than
        // ThresholdTypeEnum.ADVANCED, the advanced values keep what they held.
        if (parts != null && partsLength >= 23) {
            thresholdSettings.activeThresholdId = parts[0].toInt()

            // Fields 1 to 22 map one to one onto the advanced setters in message order. Inserting
            // or moving a field means shifting every later index. Each uses toInt, which throws
            // NumberFormatException on a non-numeric field, and this method has no catch.
            if (thresholdSettings.activeThresholdId == ThresholdTypeEnum.ADVANCED.id) {
                advancedThresholdSettings.setThresholdId(parts[0].toInt())
                advancedThresholdSettings.setStageTwoToStageOneReverseStaging(parts[1].toInt())
                advancedThresholdSettings.setAuxToHeatPumpReverseStaging(parts[2].toInt())
                advancedThresholdSettings.setAuxStageTwoToStageOneReverseStaging(parts[3].toInt())
                advancedThresholdSettings.setHeatTemperatureDifference(parts[4].toInt())
                advancedThresholdSettings.setCoolTemperatureDifference(parts[5].toInt())
                advancedThresholdSettings.setTempDifferenceStage2(parts[6].toInt())
                advancedThresholdSettings.setMaxRunTimeStage1(parts[7].toInt())
                advancedThresholdSettings.setMinimumOutdoorTemperature(parts[8].toInt())
                advancedThresholdSettings.setMinimumOffTimeHeatPump(parts[9].toInt())
                advancedThresholdSettings.setMinimumOnTimeHeatPump(parts[10].toInt())
                advancedThresholdSettings.setTempDiffHeatPumpToAux(parts[11].toInt())
                advancedThresholdSettings.setMaxRuntimeHeatPumpToAux(parts[12].toInt())
                advancedThresholdSettings.setAuxTempDifferenceStage2(parts[13].toInt())
                advancedThresholdSettings.setAuxMaximumRuntimeForStage1(parts[14].toInt())
                advancedThresholdSettings.setAuxMaximumOutdoorTemperature(parts[15].toInt())
                advancedThresholdSettings.setAuxMinimumOnTime(parts[16].toInt())
                advancedThresholdSettings.setFurnaceStage2TemperatureDelta(parts[17].toInt())
                advancedThresholdSettings.setFurnaceStage1MaxRuntime(parts[18].toInt())
                advancedThresholdSettings.setFurnaceMinimumOnTime(parts[19].toInt())
                advancedThresholdSettings.setAcOverCoolMax(parts[20].toInt())
                advancedThresholdSettings.setHeatFanDissipationTime(parts[21].toInt())
                advancedThresholdSettings.setCoolFanDissipationTime(parts[22].toInt())

                // With isDeviceThermostatFwVersion130, three more fields at positions 23 to 25
                // supply humidity difference and accessory minimum on and off times.
                if (item.deviceBasicInfo.isDeviceThermostatFwVersion130) {
                    advancedThresholdSettings.setHumidityDifference(parts[23].toInt())
                    advancedThresholdSettings.setAccessoryMinimumOnTime(parts[24].toInt())
                    advancedThresholdSettings.setAccessoryMinimumOffTime(parts[25].toInt())
                }
                thresholdSettings.advancedThresholdSettings = advancedThresholdSettings
            }

            item.deviceThermostat.resThermostatThresholdSettingsObj = thresholdSettings
        }
    }

    /**
     * @param item : thermostat device model
     * @param resp : object of ReportedDesiredDto - the most common message mqtt object of device
     * @param deviceRepository : deviceRepository
     * This method is used to update schedule vocation screen latest status which is received from
     * mqtt
     * */
    private fun updateScheduleVacation(
        item: CieloThermostatDeviceModel,
        resp: ReportedDesiredDto,
        deviceRepository: DeviceRepository
    ) {
        // Parses the vacation payload using SchCount and stores its JSON on the basic info. It
        // then adds the schedule to the vacation list and calls syncVacation, and only after that
        // writes to the database. So the saved getDevVacation() and isVacationApplied values are
        // the ones left by syncVacation. Any exception is caught and ignored, and steps that ran
        // before it keep their effect.
        try {
            val schedule = ThermostatMessageParser.parseVacationMsg(
                item.deviceBasicInfo,
                resp.AStr.toString(),
                resp.SchCount
            )
            // A null schedule leaves the model and database unchanged.
            if (schedule != null) {
                val vocationObj = gson.toJson(schedule)
                if (vocationObj != null) {
                    item.deviceBasicInfo.setVocationScheduleInfo(vocationObj)
                    // The start time, end time, id, last update and running and enabled flags all
                    // come from the single parsed schedule object.
                    item.deviceBasicInfo.addVocationSchedule(
                        schedule.data.schedule.startSettings.scheduleDatetime,
                        schedule.data.schedule.endSettings.scheduleDatetime,
                        schedule.data.schedule.scheduleId,
                        schedule.data.schedule.lastUpdatedAt,
                        schedule.data.schedule.isRunning,
                        schedule.data.schedule.isEnabled
                    )
                    item.deviceBasicInfo.syncVacation()

                    deviceRepository.deviceDao.updateDeviceVacationNew(
                        item.deviceBasicInfo.getDevVacation(),
                        item.deviceBasicInfo.isVacationApplied,
                        vocationObj,
                        item.deviceBasicInfo.getDeviceId()
                    )
                }
            }
        } catch (e: Exception) {
        }
    }

    /**
     * @param resp : object of ReportedDesiredDto - the most common message mqtt object of device
     * @param ja : thermostat device model
     * This function check whether UI should be updated on the basis of msg timestamp
     * */
    private fun willNeedToUpdateUIOnMyAction(resp: ReportedDesiredDto, ja: EntityDeviceBasicInfoCopy): Boolean {
        // Returns true only when three things hold. The message has a non-empty TS, ActionQueue
        // reports 0 for this device's last action, and TS is later than the stored action
        // timestamp. Example: queue 0, TS "1500" and stored 1200 give true, while TS "1000" gives
        // false. When the queue reports a non-zero value, TS is passed to onActionReceived instead
        // and false is returned.
        var updateUi = false
        if (resp.TS != null && resp.TS.length > 0) {
            val timeStamp: Long = AppUtils.convertLongValue(resp.TS)
            if (ActionQueue.getInstance().checkLastActionTs(ja.getMacAddress()) == 0L) {
                updateUi = timeStamp > ja.getActionTimeStamp()
            } else ActionQueue.getInstance()
                .onActionReceived(ja.getMacAddress(), timeStamp)
        }
        return updateUi
    }


    /**
     * @param context : context
     * @param preferencesHelper : shared app preference
     * @param deviceRepository : deviceRepository
     * @param scheduleRepository : scheduleRepository
     * @param ratingRepository : rating repository, may be null
     * @param devReportedResponse : mqtt object of device
     * @param cieloThermostatDeviceModel : thermostat device model
     * @param homeScreenMqttMsgReceived : Listener used for callback to homescreen updates device data
     * @param iLoadingDialogBar : loading bar
     * This is main method which is called when a reported mqtt msg of a thermostat is received.
     * It will be parsed and device model, db and view will be updated
     * */
    fun parseMqttMsgReceived(
        context: Context,
        preferencesHelper:SharedAppPreferences,
        deviceRepository:DeviceRepository,
        scheduleRepository: ScheduleRepository,
        ratingRepository: RatingManager?,
        devReportedResponse: DeviceReportedResponce,
        cieloThermostatDeviceModel:CieloThermostatDeviceModel,
        fromUser:Boolean,
        isDeviceConfigurationAvailable: Boolean,
        homeScreenMqttMsgReceived: HomeScreenMqttListener,
        iLoadingDialogBar: LoadingDialog
    ) {
        // Every reported message, whatever its CMD, sets the Wi-Fi configured value to 1 on the
        // model before dispatch.
        cieloThermostatDeviceModel.deviceBasicInfo.setIsWifiConfigured(1)
        // Dispatches on reported.CMD. The branches are checked in order and the first match wins.
        // Some compare exactly with ==, others with equals(ignoreCase = true), so a change of
        // letter case in a device command matters only for the former. This threshold branch also
        // accepts the literal "SetThreshold". An unmatched CMD changes nothing beyond the Wi-Fi
        // flag.
        if (devReportedResponse.state.reported.CMD == ThermostatAckCmd.CMD_SETTING_THRESHOLD_ACK.ackName || devReportedResponse.state.reported.CMD == "SetThreshold") {
            // if msg is response of threshold from device
            parseThresholdMsg(
                cieloThermostatDeviceModel,
                devReportedResponse.state.reported.AStr.toString()
            )

            // update threshold values in db
            deviceRepository.thermostatDeviceDao.updateThermostatThreshold(
                cieloThermostatDeviceModel.deviceThermostat.thermostatThresholdSettings,
                cieloThermostatDeviceModel.deviceBasicInfo.getMacAddress()
            )

            // check whether UI update is needed for the changes done locally at UI side
            val updateUi =
                if (isDeviceConfigurationAvailable) EnumVMState.STAT_IGNORE else EnumVMState.STAT_RESET_UI

            // reset ui settings action
            cieloThermostatDeviceModel.deviceThermostat.resetThermostatUISettings(context,
                cieloThermostatDeviceModel.deviceBasicInfo, false
            )

            // The view state is STAT_IGNORE while the configuration screen is open and
            // STAT_RESET_UI otherwise. The loading bar dismissal and the configuration callback
            // below run only in the first case.
            homeScreenMqttMsgReceived.updateThermostatDeviceAtPosition(
                updateUi,
                cieloThermostatDeviceModel,
                fromUser,
                false
            )

            // The callback uses the threshold ack name as both payload and action string, so the
            // waiting screen sees the same key whichever of the two threshold commands arrived.
            if (isDeviceConfigurationAvailable) {
                // dismiss loading bar
                iLoadingDialogBar.dismissProgressDialog()
                // call it callback action function
                MqttReceivingMsgToDevice.onUpdateViewAfterReceivedMsgFromDev(
                    ThermostatAckCmd.CMD_SETTING_THRESHOLD_ACK.ackName,
                    ThermostatAckCmd.CMD_SETTING_THRESHOLD_ACK.ackName,
                    cieloThermostatDeviceModel.deviceBasicInfo.getMacAddress(),
                    isDeviceConfigurationAvailable
                )
            }

        } else if (devReportedResponse.state.reported.CMD == ThermostatAckCmd.CMD_EQUIPMENT_RE_CONFIG_ACK.ackName) {
            // if start re-config equipment msg is received from device
            cieloThermostatDeviceModel.deviceThermostat.resetThermostatUISettings(context,
                cieloThermostatDeviceModel.deviceBasicInfo, false
            )

            // reset the view
            homeScreenMqttMsgReceived.updateThermostatDeviceAtPosition(
                EnumVMState.STAT_RESET_UI,
                cieloThermostatDeviceModel,
                fromUser,
                false
            )

            // check whether registration has started or not
            if (devReportedResponse.state.reported.AStr.toString() != ThermostatAckAStr.THERMOSTAT_ACTION_STRING_START_REGISTRATION.aStr) iLoadingDialogBar.dismissProgressDialog()

            // if wire msg is received
            if (devReportedResponse.state.reported.AStr.toString().contains("(wire:")) {
                // AStr markers are tested in a fixed order, and only the first one found is acted
                // on. The order is wire status, set equipment, SEP ack, comfy ack, accessory ack,
                // then start registration. The loading bar above is dismissed unless AStr equals
                // the start-registration string exactly. The last check here matches that string
                // with contains instead.
                homeScreenMqttMsgReceived.openWireStatusScreen(
                    devReportedResponse.state.reported.AStr.toString(),
                    cieloThermostatDeviceModel.deviceBasicInfo.getMacAddress(),
                    isDeviceConfigurationAvailable
                )
            } else if (devReportedResponse.state.reported.AStr.toString()
                    .contains("(Set_Equipment:")
            ) {
                // set equipment msg
                MqttReceivingMsgToDevice.onUpdateViewAfterReceivedMsgFromDev(
                    devReportedResponse.state.reported.AStr.toString(),
                    ThermostatAckAStr.THERMOSTAT_ACTION_STRING_SET_WIRE_STATUS.aStr,
                    cieloThermostatDeviceModel.deviceBasicInfo.getMacAddress(),
                    isDeviceConfigurationAvailable
                )
            } else if (devReportedResponse.state.reported.AStr.toString().contains("(SEPack:")) {
                // The ack markers in this chain only forward the full AStr to
                // MqttReceivingMsgToDevice, each paired with the action string of the screen
                // concerned.
                MqttReceivingMsgToDevice.onUpdateViewAfterReceivedMsgFromDev(
                    devReportedResponse.state.reported.AStr.toString(),
                    ThermostatAckAStr.THERMOSTAT_ACTION_STRING_SEP.aStr,
                    cieloThermostatDeviceModel.deviceBasicInfo.getMacAddress(),
                    isDeviceConfigurationAvailable
                )
            } else if (devReportedResponse.state.reported.AStr.toString().contains("(ComfyAck:")) {
                // Preset acknowledgements are reported under the preset action string.
                MqttReceivingMsgToDevice.onUpdateViewAfterReceivedMsgFromDev(
                    devReportedResponse.state.reported.AStr.toString(),
                    ThermostatAckAStr.THERMOSTAT_ACTION_STRING_PRESET.aStr,
                    cieloThermostatDeviceModel.deviceBasicInfo.getMacAddress(),
                    isDeviceConfigurationAvailable
                )
            } else if (devReportedResponse.state.reported.AStr.toString()
                    .contains("(AccessoryAck")
            ) {
                // Matches "(AccessoryAck" without a colon, unlike the other markers, and reports
                // it under the humidity action string.
                MqttReceivingMsgToDevice.onUpdateViewAfterReceivedMsgFromDev(
                    devReportedResponse.state.reported.AStr.toString(),
                    ThermostatAckAStr.THERMOSTAT_ACTION_STRING_HUMIDITY.aStr,
                    cieloThermostatDeviceModel.deviceBasicInfo.getMacAddress(),
                    isDeviceConfigurationAvailable
                )
            } else if (devReportedResponse.state.reported.AStr.toString()
                    .contains(ThermostatAckAStr.THERMOSTAT_ACTION_STRING_START_REGISTRATION.aStr)
            ) {
                // msg is for start registration

                cieloThermostatDeviceModel.deviceThermostat.setEquipmentConfigured(0)
                // Start registration first sets equipment configured to 0, then to 2 when ASrc
                // contains "device". That match is case-sensitive here but case-insensitive in the
                // THERMOSTAT_RE_CONFIG_EQUIPMENT_START_CMD branch. Whichever value results is
                // saved. The user callback fires only for a device-started registration with
                // fromUser true.
                if (devReportedResponse.state.reported.ASrc != null && devReportedResponse.state.reported.ASrc.contains(
                        "device"
                    )
                ) {
                    // set is configured false status
                    cieloThermostatDeviceModel.deviceThermostat.setEquipmentConfigured(2)

                    if (fromUser) {
                        homeScreenMqttMsgReceived.onThermostatMsgParsedSuccessfully(
                            cieloThermostatDeviceModel,
                            "ConfigStarted",
                            ThermostatAckCmd.CMD_EQUIPMENT_RE_CONFIG_ACK,
                            isDeviceConfigurationAvailable
                        )
                    }
                }
                // update equipment configured status in db
                deviceRepository.thermostatDeviceDao.updateEquipmentConfiguration(
                    cieloThermostatDeviceModel.deviceThermostat.getEquipmentConfigured(),
                    cieloThermostatDeviceModel.deviceBasicInfo.getMacAddress()
                )
                // reset the view
                homeScreenMqttMsgReceived.updateThermostatDeviceAtPosition(
                    EnumVMState.STAT_RESET_UI,
                    cieloThermostatDeviceModel,
                    fromUser,
                    false
                )

                // trigger the callback so that ui is updated custom functionality can be triggered
                MqttReceivingMsgToDevice.onUpdateViewAfterReceivedMsgFromDev(
                    devReportedResponse.state.reported.AStr.toString(),
                    ThermostatAckAStr.THERMOSTAT_ACTION_STRING_START_REGISTRATION.aStr,
                    cieloThermostatDeviceModel.deviceBasicInfo.getMacAddress(),
                    isDeviceConfigurationAvailable
                )
            }

        } else if ((devReportedResponse.state.reported.CMD == EnumThermostatCmd.THERMOSTAT_RE_CONFIG_EQUIPMENT_START_CMD.cmd)) {

            // this is for msg received if registration was started from the device
            if ((devReportedResponse.state.reported.ASrc != null) && (devReportedResponse.state.reported.ASrc.contains(
                    "device",
                    true
                ))
            ) {
                // A device-started registration sets equipment configured to 2 and persists it.
                // When ASrc is null or does not contain "device" in any letter case, this branch
                // does nothing at all.
                cieloThermostatDeviceModel.deviceThermostat.setEquipmentConfigured(2)
                // update ui setting based on state
                if (fromUser) {
                    // This callback always receives false for isDeviceConfigurationAvailable,
                    // whatever the caller passed.
                    homeScreenMqttMsgReceived.onThermostatMsgParsedSuccessfully(
                        cieloThermostatDeviceModel,
                        "ConfigStarted",
                        ThermostatAckCmd.CMD_EQUIPMENT_RE_CONFIG_ACK,
                        false
                    )
                }

                // update equipment configured status in db

                deviceRepository.thermostatDeviceDao.updateEquipmentConfiguration(
                    cieloThermostatDeviceModel.deviceThermostat.getEquipmentConfigured(),
                    cieloThermostatDeviceModel.deviceBasicInfo.getMacAddress()
                )
                // reset the view
                homeScreenMqttMsgReceived.updateThermostatDeviceAtPosition(
                    EnumVMState.STAT_RESET_UI,
                    cieloThermostatDeviceModel,
                    fromUser,
                    false
                )
            }

        } else if ((devReportedResponse.state.reported.CMD == ThermostatAckCmd.CMD_TEST_EQUIPMENT_ACK.ackName)) {

            //test equipment msg
            iLoadingDialogBar.dismissProgressDialog()
            // The test-equipment ack forwards the device's AStr as payload. Neither this branch
            // nor the timeout branch below changes the model or the database.
            MqttReceivingMsgToDevice.onUpdateViewAfterReceivedMsgFromDev(
                devReportedResponse.state.reported.AStr.toString(),
                ThermostatAckCmd.CMD_TEST_EQUIPMENT_ACK.ackName,
                cieloThermostatDeviceModel.deviceBasicInfo.getMacAddress(),
                isDeviceConfigurationAvailable
            )
        } else if ((devReportedResponse.state.reported.CMD == ThermostatAckCmd.CMD_TEST_EQUIPMENT_TIMEOUT_ACK.ackName)) {
            iLoadingDialogBar.dismissProgressDialog()
            // The timeout ack sends its own ack name as both payload and action string, because
            // the message carries no payload to forward.
            MqttReceivingMsgToDevice.onUpdateViewAfterReceivedMsgFromDev(
                ThermostatAckCmd.CMD_TEST_EQUIPMENT_TIMEOUT_ACK.ackName,
                ThermostatAckCmd.CMD_TEST_EQUIPMENT_TIMEOUT_ACK.ackName,
                cieloThermostatDeviceModel.deviceBasicInfo.getMacAddress(),
                isDeviceConfigurationAvailable
            )
        } else if (devReportedResponse.state.reported.CMD.equals(
                ThermostatAckCmd.CMD_COMFORT_SETTING_ACK.ackName,
                ignoreCase = true
            )
        ) {

            // parse device presets values and create list
            val settings =
                ThermostatMessageParser.parsePresetSettingAck(devReportedResponse.state.reported.AStr.toString())
            // Presets are replaced and saved only when the ack parses to at least one preset. An
            // empty result keeps the stored list, but the UI is still reset and refreshed.
            if (settings.isNotEmpty()) {
                cieloThermostatDeviceModel.deviceThermostat.setResThermostatComfortSettingsList(settings)
                deviceRepository.thermostatDeviceDao.updateThermostatDevice(
                    cieloThermostatDeviceModel.deviceThermostat
                )
            }

            // reset the ui
            cieloThermostatDeviceModel.deviceThermostat.resetThermostatUISettings(context,
                cieloThermostatDeviceModel.deviceBasicInfo,
                false
            )
            // update the view
            homeScreenMqttMsgReceived.updateThermostatDeviceAtPosition(
                EnumVMState.STAT_RESET_UI,
                cieloThermostatDeviceModel,
                fromUser,
                false
            )
            if (isDeviceConfigurationAvailable) {
                iLoadingDialogBar.dismissProgressDialog()
                // The literal true here matches isDeviceConfigurationAvailable, which is always
                // true inside this check.
                MqttReceivingMsgToDevice.onUpdateViewAfterReceivedMsgFromDev(
                    ThermostatAckCmd.CMD_COMFORT_SETTING_ACK.ackName,
                    ThermostatAckCmd.CMD_COMFORT_SETTING_ACK.ackName,
                    cieloThermostatDeviceModel.deviceBasicInfo.getMacAddress(),
                    true
                )
            }
        } else if ((devReportedResponse.state.reported.CMD.equals(
                ThermostatAckCmd.CMD_SETTING_ACK.ackName,
                ignoreCase = true
            ))
        ) {

            // setting msg is received
            val pos = parseSettingMsg(
                devReportedResponse.state.reported,
                cieloThermostatDeviceModel,
                false,
                isDeviceConfigurationAvailable
            ).component2()
            // component2() of the returned model is the marker from parseSettingMsg. A value of 3
            // means factory reset: it is only reported through the listener, with no database
            // write, and fromUser decides which reset name is sent. Any other value saves the
            // parsed settings, resets the UI, refreshes the view and persists the Fahrenheit flag
            // and name.
            if (pos == 3) {
                homeScreenMqttMsgReceived.onThermostatMsgParsedSuccessfully(
                    cieloThermostatDeviceModel,
                    if (fromUser) ThermostatAckCmd.CMD_SETTING_FACTORY_RESET_MSG_FROM_OTHER.ackName else ThermostatAckCmd.CMD_SETTING_FACTORY_RESET_MSG.ackName,
                    ThermostatAckCmd.CMD_SETTING_ACK,
                    isDeviceConfigurationAvailable
                )
            } else {
                deviceRepository.thermostatDeviceDao.updateThermostatDevice(
                    cieloThermostatDeviceModel.deviceThermostat
                )

                cieloThermostatDeviceModel.deviceThermostat.resetThermostatUISettings(context,
                    cieloThermostatDeviceModel.deviceBasicInfo,
                    false
                )

                // update the view
                homeScreenMqttMsgReceived.updateThermostatDeviceAtPosition(
                    EnumVMState.STAT_RESET_UI,
                    cieloThermostatDeviceModel,
                    fromUser,
                    false
                )
                // Persists the Fahrenheit flag and device name as deviceBasicInfo holds them after
                // parsing, keyed by MAC address.
                deviceRepository.updateFahrenheitAndDeviceName(cieloThermostatDeviceModel.deviceBasicInfo.getIsFahrenheit(),
                    cieloThermostatDeviceModel.deviceBasicInfo.getDeviceName(),
                    cieloThermostatDeviceModel.deviceBasicInfo.getMacAddress())

            }

            if (isDeviceConfigurationAvailable) {
                iLoadingDialogBar.dismissProgressDialog()
                MqttReceivingMsgToDevice.onUpdateViewAfterReceivedMsgFromDev(
                    ThermostatAckCmd.CMD_SETTING_ACK.ackName,
                    ThermostatAckCmd.CMD_SETTING_ACK.ackName,
                    cieloThermostatDeviceModel.deviceBasicInfo.getMacAddress(),
                    true
                )
            }
        } else if ((devReportedResponse.state.reported.CMD.equals(
                ThermostatAckCmd.CMD_DST_SETTINGS_ACK.ackName,
                ignoreCase = true
            ))
        ) {
            // dst send to device is success

            // update the db
            deviceRepository.deviceDao.updateMiniSplitWifiEnableStatus(
                1, cieloThermostatDeviceModel.deviceBasicInfo.getMacAddress()
            )

            // update the ui i.e. refresh device
            homeScreenMqttMsgReceived.updateThermostatDeviceAtPosition(
                EnumVMState.STAT_IGNORE,
                cieloThermostatDeviceModel,
                fromUser,
                false
            )
            // The DST ack stores 1 as the Wi-Fi enable status, refreshes with STAT_IGNORE and
            // always passes true to the callback, regardless of isDeviceConfigurationAvailable.
            MqttReceivingMsgToDevice.onUpdateViewAfterReceivedMsgFromDev(
                ThermostatAckCmd.CMD_DST_SETTINGS_ACK.ackName,
                ThermostatAckCmd.CMD_DST_SETTINGS_ACK.ackName,
                cieloThermostatDeviceModel.deviceBasicInfo.getMacAddress(),
                true
            )
        } else if (devReportedResponse.state.reported.CMD.equals(
                ThermostatAckCmd.CMD_PREFERENCE_ACK.ackName, ignoreCase = true
            )
        ) {
            // Preference acks are split on commas and passed whole to the preference parser. This
            // branch has no database write of its own, only the UI reset and the view refresh.
            val parts =
                AppUtils.splitConversion(
                    devReportedResponse.state.reported.AStr.toString(),
                    ","
                )
            parseDevicePreference(parts, cieloThermostatDeviceModel)

            cieloThermostatDeviceModel.deviceThermostat.resetThermostatUISettings(context,
                cieloThermostatDeviceModel.deviceBasicInfo,
                false
            )

            // update the view
            homeScreenMqttMsgReceived.updateThermostatDeviceAtPosition(
                EnumVMState.STAT_RESET_UI,
                cieloThermostatDeviceModel,
                fromUser,
                false
            )
        } else if (devReportedResponse.state.reported.CMD == ThermostatAckCmd.CMD_ACTION.ackName
            || devReportedResponse.state.reported.CMD == ThermostatAckCmd.CMD_HEARTBEAT.ackName
        ) {

            //equipment data parse and save it
            var needToUpdateUi = true

            // For action messages with the configuration screen open, the timestamp is recorded
            // with `ActionQueue` before `willNeedToUpdateUIOnMyAction` runs. Moving it changes
            // what that check sees.
            if (isDeviceConfigurationAvailable && devReportedResponse.state.reported.CMD == ThermostatAckCmd.CMD_ACTION.ackName) {
                // This block runs only for action messages while the configuration screen is open.
                // A heartbeat, or an action without the screen, keeps needToUpdateUi true. A
                // rating action is recorded only when ratingRepository is not null.
                if ((devReportedResponse.state.reported.TS != null && devReportedResponse.state.reported.TS.length > 0)) {
                    ActionQueue.getInstance()
                        .onActionReceived(
                            cieloThermostatDeviceModel.deviceBasicInfo.getMacAddress(),
                            AppUtils.convertLongValue(devReportedResponse.state.reported.TS)
                        )
                }

                // notify made action to rating
                ratingRepository?.insertRatingAlgoAction(
                    cieloThermostatDeviceModel.deviceBasicInfo.getUserId(),
                    EnumRatingAlgoActionType.REPORTED_ACTION,
                    1
                )

                // check on the basis of msg timestamp whether UI needs to be updated
                needToUpdateUi = willNeedToUpdateUIOnMyAction(
                    devReportedResponse.state.reported,
                    cieloThermostatDeviceModel.deviceBasicInfo
                )
            }
            // parseResponse runs for both actions and heartbeats and writes into the model. The
            // model is then marked as equipment configured (1) and saved before the UI reset reads
            // it.
            parseResponse(devReportedResponse.state.reported, cieloThermostatDeviceModel)
            cieloThermostatDeviceModel.deviceThermostat.setEquipmentConfigured(1)

            // The save takes the whole thermostat object, so every field parseResponse touched is
            // written in one call.
            deviceRepository.updateThermostat(cieloThermostatDeviceModel.deviceThermostat)
            val cmd = devReportedResponse.state.reported.CMD


            cieloThermostatDeviceModel.deviceThermostat.resetThermostatUISettings(context,
                cieloThermostatDeviceModel.deviceBasicInfo,
                false
            )

            // update the view
            if (devReportedResponse.state.reported.CMD == ThermostatAckCmd.CMD_ACTION.ackName) {
                // For actions, needToUpdateUi false selects STAT_MY_ACTION and true selects
                // STAT_RESET_UI. Heartbeats always use STAT_HEART_BEAT.
                homeScreenMqttMsgReceived.updateThermostatDeviceAtPosition(
                    if (needToUpdateUi) EnumVMState.STAT_RESET_UI else EnumVMState.STAT_MY_ACTION,
                    cieloThermostatDeviceModel,
                    fromUser,
                    false
                )
            } else {
                homeScreenMqttMsgReceived.updateThermostatDeviceAtPosition(
                    EnumVMState.STAT_HEART_BEAT,
                    cieloThermostatDeviceModel,
                    fromUser,
                    false
                )
            }

            // The heartbeat flag is cleared on every heartbeat. The loading bar and callback run
            // only when isHeartBeatSentToDevice() was true before that.
            if (cmd == ThermostatAckCmd.CMD_HEARTBEAT.ackName) {
                if (MqttReceivingMsgToDevice.isHeartBeatSentToDevice()) {
                    iLoadingDialogBar.dismissProgressDialog()
                    MqttReceivingMsgToDevice.onUpdateViewAfterReceivedMsgFromDev(
                        ThermostatAckCmd.CMD_HEARTBEAT.ackName,
                        ThermostatAckCmd.CMD_HEARTBEAT.ackName,
                        cieloThermostatDeviceModel.deviceBasicInfo.getMacAddress(),
                        isDeviceConfigurationAvailable
                    )
                }
                MqttReceivingMsgToDevice.setHeartBeatMsgSentToDevice(false)
            }
        } else if ((devReportedResponse.state.reported.CMD == ThermostatAckCmd.CMD_SCHEDULE.ackName)) {
            // Type 1 is parsed by parseScheduleMsgEco, which returns a flag and a model. Only the
            // thermostat of the returned model is saved, and only when the flag is true. The UI
            // reset and view refresh run in either case. Type 2 handles vacation, and any other
            // Type does nothing.
            if (devReportedResponse.state.reported.Type == 1) {
                val (updateForSchedule, updateDevice) = ThermostatMessageParser.parseScheduleMsgEco(
                    devReportedResponse.state.reported.AStr.toString(),
                    cieloThermostatDeviceModel
                )

                if (updateForSchedule) deviceRepository.thermostatDeviceDao.updateThermostatDevice(
                    updateDevice.deviceThermostat
                )


                cieloThermostatDeviceModel.deviceThermostat.resetThermostatUISettings(context,
                    cieloThermostatDeviceModel.deviceBasicInfo,
                    false
                )

                // update the view
                homeScreenMqttMsgReceived.updateThermostatDeviceAtPosition(
                    EnumVMState.STAT_RESET_UI,
                    cieloThermostatDeviceModel,
                    fromUser,
                    false
                )
            } else if (devReportedResponse.state.reported.Type == 2) {
                //vocation
                if (devReportedResponse.state.reported.SchCount == 0) {
                    // SchCount 0 clears the applied flag and vacation on the model and stores
                    // nulls and false in the database.
                    cieloThermostatDeviceModel.deviceBasicInfo.setVacationApplied(false)
                    cieloThermostatDeviceModel.deviceBasicInfo.setDevVacation(null)

                    deviceRepository.deviceDao.updateDeviceVacationNew(
                        null,
                        false,
                        null,
                        cieloThermostatDeviceModel.deviceBasicInfo.getDeviceId()
                    )
                } else {
                    // Otherwise the model derives the vacation state from AStr. The values that
                    // call leaves on deviceBasicInfo, including its vocation schedule info, are
                    // what get persisted.
                    cieloThermostatDeviceModel.deviceBasicInfo.checkVacationStatus(devReportedResponse.state.reported.AStr.toString())

                    deviceRepository.deviceDao.updateDeviceVacationNew(
                        cieloThermostatDeviceModel.deviceBasicInfo.getDevVacation(),
                        cieloThermostatDeviceModel.deviceBasicInfo.isVacationApplied,
                        cieloThermostatDeviceModel.deviceBasicInfo.getVocationScheduleInfo(),
                        cieloThermostatDeviceModel.deviceBasicInfo.getDeviceId()
                    )
                }


                cieloThermostatDeviceModel.deviceThermostat.resetThermostatUISettings(context,
                    cieloThermostatDeviceModel.deviceBasicInfo,
                    false
                )

                // update the view
                homeScreenMqttMsgReceived.updateThermostatDeviceAtPosition(
                    EnumVMState.STAT_RESET_UI,
                    cieloThermostatDeviceModel,
                    fromUser,
                    false
                )
            }
        } else if (devReportedResponse.state.reported.CMD.equals(ThermostatAckCmd.CMD_SCHEDULE_AND_VACATION_ACK.ackName, ignoreCase = true)) {
            // All stored schedules for the device are deleted first, then the parsed ones are
            // inserted. So the table holds only what this message carries, and SchCount 0 empties
            // it.
            if (devReportedResponse.state.reported.Type == 1) {
                // schedule
                scheduleRepository.deleteAllSchedule(cieloThermostatDeviceModel.deviceBasicInfo.getMacAddress())

                if (devReportedResponse.state.reported.SchCount > 0) {
                    val parts = parseSchedule(
                        devReportedResponse.state.reported.AStr.toString(),
                        cieloThermostatDeviceModel.deviceBasicInfo
                    )
                    // Every parsed schedule is inserted in one call, after the old rows were
                    // removed.
                    scheduleRepository.getScheduleDao().insertAll(parts)
                }

                // The stored count is SchCount from the message, not the number of parsed entries.
                // parseSchedule drops entries with fewer than seven fields, so the two can differ.
                cieloThermostatDeviceModel.deviceBasicInfo.setDevScheduleCount(devReportedResponse.state.reported.SchCount)

                deviceRepository.deviceDao.updateScheduleCount(
                    cieloThermostatDeviceModel.deviceBasicInfo.getDevScheduleCount(),
                    cieloThermostatDeviceModel.deviceBasicInfo.getMacAddress()
                )


                cieloThermostatDeviceModel.deviceThermostat.resetThermostatUISettings(context,
                    cieloThermostatDeviceModel.deviceBasicInfo,
                    false
                )

                // update the view
                homeScreenMqttMsgReceived.updateThermostatDeviceAtPosition(
                    EnumVMState.STAT_RESET_UI,
                    cieloThermostatDeviceModel,
                    fromUser,
                    false
                )

                // Both schedule ack commands report Type 1 with the "schedule" payload and the
                // receive-ack name. Type 2 is reported under the plain ack name.
                MqttReceivingMsgToDevice.onUpdateViewAfterReceivedMsgFromDev(
                    "schedule",
                    ThermostatAckCmd.CMD_SCHEDULE_AND_VACATION_RECEIVE_ACK.ackName,
                    cieloThermostatDeviceModel.deviceBasicInfo.getMacAddress(),
                    isDeviceConfigurationAvailable
                )
            } else if (devReportedResponse.state.reported.Type == 2) {
                // Type 2 with SchCount 0 clears the vocation info, vacation and applied flag, then
                // reports "DELETE". Otherwise updateScheduleVacation parses and saves it, and
                // "DEFAULT" is reported.
                if (devReportedResponse.state.reported.SchCount == 0) {
                    cieloThermostatDeviceModel.deviceBasicInfo.setVocationScheduleInfo(null)
                    cieloThermostatDeviceModel.deviceBasicInfo.setDevVacation(null)
                    cieloThermostatDeviceModel.deviceBasicInfo.setVacationApplied(false)
                    deviceRepository.deviceDao.updateDeviceVacationNew(
                        null,
                        false,
                        null,
                        cieloThermostatDeviceModel.deviceBasicInfo.getDeviceId()
                    )

                    cieloThermostatDeviceModel.deviceThermostat.resetThermostatUISettings(context,
                        cieloThermostatDeviceModel.deviceBasicInfo,
                        false
                    )

                    // update the view
                    homeScreenMqttMsgReceived.updateThermostatDeviceAtPosition(
                        EnumVMState.STAT_RESET_UI,
                        cieloThermostatDeviceModel,
                        fromUser,
                        false
                    )

                    MqttReceivingMsgToDevice.onUpdateViewAfterReceivedMsgFromDev(
                        "DELETE",
                        ThermostatAckCmd.CMD_SCHEDULE_AND_VACATION_ACK.ackName,
                        cieloThermostatDeviceModel.deviceBasicInfo.getMacAddress(),
                        isDeviceConfigurationAvailable
                    )
                } else {
                    updateScheduleVacation(
                        cieloThermostatDeviceModel,
                        devReportedResponse.state.reported,
                        deviceRepository
                    )


                    cieloThermostatDeviceModel.deviceThermostat.resetThermostatUISettings(context,
                        cieloThermostatDeviceModel.deviceBasicInfo,
                        false
                    )

                    // update the view
                    homeScreenMqttMsgReceived.updateThermostatDeviceAtPosition(
                        EnumVMState.STAT_RESET_UI,
                        cieloThermostatDeviceModel,
                        fromUser,
                        false
                    )

                    MqttReceivingMsgToDevice.onUpdateViewAfterReceivedMsgFromDev(
                        "DEFAULT",
                        ThermostatAckCmd.CMD_SCHEDULE_AND_VACATION_ACK.ackName,
                        cieloThermostatDeviceModel.deviceBasicInfo.getMacAddress(),
                        isDeviceConfigurationAvailable
                    )
                }
            }
        } else if (devReportedResponse.state.reported.CMD.equals(ThermostatAckCmd.CMD_SCHEDULE_AND_VACATION_RECEIVE_ACK.ackName, ignoreCase = true)) {


            // Handled the same way as CMD_SCHEDULE_AND_VACATION_ACK. The device's schedule rows
            // are rebuilt from this message, and the count is taken from SchCount.
            if (devReportedResponse.state.reported.Type == 1) {
                // schedule
                scheduleRepository.deleteAllSchedule(cieloThermostatDeviceModel.deviceBasicInfo.getMacAddress())

                if (devReportedResponse.state.reported.SchCount > 0) {
                    val parts = parseSchedule(
                        devReportedResponse.state.reported.AStr.toString(),
                        cieloThermostatDeviceModel.deviceBasicInfo
                    )
                    scheduleRepository.getScheduleDao().insertAll(parts)
                }

                cieloThermostatDeviceModel.deviceBasicInfo.setDevScheduleCount(devReportedResponse.state.reported.SchCount)

                deviceRepository.deviceDao.updateScheduleCount(
                    cieloThermostatDeviceModel.deviceBasicInfo.getDevScheduleCount(),
                    cieloThermostatDeviceModel.deviceBasicInfo.getMacAddress()
                )

                cieloThermostatDeviceModel.deviceThermostat.resetThermostatUISettings(context,
                    cieloThermostatDeviceModel.deviceBasicInfo,
                    false
                )

                // update the view
                homeScreenMqttMsgReceived.updateThermostatDeviceAtPosition(
                    EnumVMState.STAT_RESET_UI,
                    cieloThermostatDeviceModel,
                    fromUser,
                    false
                )
                MqttReceivingMsgToDevice.onUpdateViewAfterReceivedMsgFromDev(
                    "schedule",
                    ThermostatAckCmd.CMD_SCHEDULE_AND_VACATION_RECEIVE_ACK.ackName,
                    cieloThermostatDeviceModel.deviceBasicInfo.getMacAddress(),
                    isDeviceConfigurationAvailable
                )
            } else if (devReportedResponse.state.reported.Type == 2) {
                if (devReportedResponse.state.reported.SchCount == 0) {
                    cieloThermostatDeviceModel.deviceBasicInfo.setVocationScheduleInfo(null)
                    cieloThermostatDeviceModel.deviceBasicInfo.setDevVacation(null)
                    cieloThermostatDeviceModel.deviceBasicInfo.setVacationApplied(false)
                    // getDevVacation() was just set to null, so this writes the same values as the
                    // ack branch.
                    deviceRepository.deviceDao.updateDeviceVacationNew(
                        cieloThermostatDeviceModel.deviceBasicInfo.getDevVacation(),
                        false,
                        null,
                        cieloThermostatDeviceModel.deviceBasicInfo.getDeviceId()
                    )


                    cieloThermostatDeviceModel.deviceThermostat.resetThermostatUISettings(context,
                        cieloThermostatDeviceModel.deviceBasicInfo,
                        false
                    )

                    // update the view
                    homeScreenMqttMsgReceived.updateThermostatDeviceAtPosition(
                        EnumVMState.STAT_RESET_UI,
                        cieloThermostatDeviceModel,
                        fromUser,
                        false
                    )

                    MqttReceivingMsgToDevice.onUpdateViewAfterReceivedMsgFromDev(
                        "DELETE",
                        ThermostatAckCmd.CMD_SCHEDULE_AND_VACATION_ACK.ackName,
                        cieloThermostatDeviceModel.deviceBasicInfo.getMacAddress(),
                        isDeviceConfigurationAvailable
                    )
                } else {
                    updateScheduleVacation(
                        cieloThermostatDeviceModel,
                        devReportedResponse.state.reported,
                        deviceRepository
                    )


                    cieloThermostatDeviceModel.deviceThermostat.resetThermostatUISettings(context,
                        cieloThermostatDeviceModel.deviceBasicInfo,
                        false
                    )

                    // update the view
                    homeScreenMqttMsgReceived.updateThermostatDeviceAtPosition(
                        EnumVMState.STAT_RESET_UI,
                        cieloThermostatDeviceModel,
                        fromUser,
                        false
                    )

                    MqttReceivingMsgToDevice.onUpdateViewAfterReceivedMsgFromDev(
                        "DEFAULT",
                        ThermostatAckCmd.CMD_SCHEDULE_AND_VACATION_ACK.ackName,
                        cieloThermostatDeviceModel.deviceBasicInfo.getMacAddress(),
                        isDeviceConfigurationAvailable
                    )
                }
            }
        } else if ((devReportedResponse.state.reported.CMD.equals(ThermostatAckCmd.CMD_DEVICE_UNLINK.ackName, ignoreCase = true) || devReportedResponse.state.reported.CMD.equals(
                ThermostatAckCmd.CMD_DEVICE_UNLINK_FOR_OLD_VERSION.ackName, ignoreCase = true)
        )) {

            // Unlink removes the device row by MAC address first, then tells the listener. When
            // fromUser is true it uses onThermostatMsgParsedSuccessfully with CMD_SETTING_ACK.
            // Otherwise it removes the device from the adapter.
            deviceRepository.deviceDao.deleteViaMacAddress(cieloThermostatDeviceModel.deviceBasicInfo.getMacAddress())
            if (fromUser) homeScreenMqttMsgReceived.onThermostatMsgParsedSuccessfully(
                cieloThermostatDeviceModel,
                ThermostatAckCmd.CMD_DEVICE_UNLINK.ackName,
                ThermostatAckCmd.CMD_SETTING_ACK,
                isDeviceConfigurationAvailable
            )
            else {
                homeScreenMqttMsgReceived.removeDeviceFromAdapter(
                    cieloThermostatDeviceModel.deviceBasicInfo.getMacAddress(),
                    false
                )
            }
        } else if (devReportedResponse.state.reported.CMD.equals(ThermostatAckCmd.CMD_FW_INITIATE.ackName, ignoreCase = true) || devReportedResponse.state.reported.CMD.equals(
                ThermostatAckCmd.CMD_FW_ACK.ackName, ignoreCase = true)
        ) {
            // fotaStatus is "2" on the first initiate or ack message and "3" on later ones while
            // isFotaAlreadyInitiated stays true. It is appended to the callback payload, giving
            // CMD_FW_INITIATE's ackName followed by "_2" or "_3". Only the first message stamps
            // the start time and sets progress to 1.
            val fotaStatus: String
            if (!cieloThermostatDeviceModel.deviceBasicInfo.isFotaAlreadyInitiated) {
                // If FOTA is not yet initiated, we can make it true
                cieloThermostatDeviceModel.deviceBasicInfo.setFwInitiatedAt(
                    AppUtils.getCurrentTimeStamp()
                )
                cieloThermostatDeviceModel.deviceBasicInfo.setFotaAlreadyInitiated(true)
                cieloThermostatDeviceModel.deviceBasicInfo.setDevFotaProgress(1)
                fotaStatus = "2"
            } else {
                // If FOTA is already initiated, we will not make any changes in there
                fotaStatus = "3"
            }

            // Setting to update
            cieloThermostatDeviceModel.deviceBasicInfo.setIsUpdatingFw(1)

            // The updating flag, start time, initiated flag and progress are saved together. The
            // firmware process below is started on every initiate or ack message, not only the
            // first.
            deviceRepository.deviceDao.firmwareUpdateStatusWithTimeStamp(
                cieloThermostatDeviceModel.deviceBasicInfo.getIsUpdatingFw(),
                cieloThermostatDeviceModel.deviceBasicInfo.getFwInitiatedAt(),
                cieloThermostatDeviceModel.deviceBasicInfo.getMacAddress(),
                cieloThermostatDeviceModel.deviceBasicInfo.isFotaAlreadyInitiated,
                cieloThermostatDeviceModel.deviceBasicInfo.getDevFotaProgress()
            )

            homeScreenMqttMsgReceived.updateThermostatDeviceAtPosition(
                EnumVMState.STAT_IGNORE,
                cieloThermostatDeviceModel,
                fromUser,
                false
            )

            MqttReceivingMsgToDevice.onUpdateViewAfterReceivedMsgFromDev(
                ThermostatAckCmd.CMD_FW_INITIATE.ackName + "_" + fotaStatus,
                ThermostatAckCmd.CMD_FW_INITIATE.ackName,
                cieloThermostatDeviceModel.deviceBasicInfo.getMacAddress(),
                isDeviceConfigurationAvailable
            )

            // start the firmware update process
            homeScreenMqttMsgReceived.startFwProcess(cieloThermostatDeviceModel.deviceBasicInfo)
        } else if (devReportedResponse.state.reported.CMD.equals(ThermostatAckCmd.CMD_FW_DONE.ackName, ignoreCase = true)) {
            // Versions come from Fver when it has exactly two entries, with Fver[0] as version and
            // Fver[1] as espVersion. Otherwise they come from stv and espv when both are present.
            // A null or empty Fver ignores the message even if stv and espv are set. Example: Fver
            // ["a", "b"] stores "a,b", and a one-entry Fver with stv "a" and espv "b" also stores
            // "a,b".
            val reported = devReportedResponse.state.reported
            val firmwareVersions = reported.Fver

            // firmware done event without versions is ignored
            if (firmwareVersions != null && firmwareVersions.size != 0) {
                val version: String
                val espVersion: String?
                if (firmwareVersions.size == 2) {
                    version = firmwareVersions[0]
                    espVersion = devReportedResponse.state.reported.Fver[1]
                } else if ((reported.stv != null) && (reported.espv != null)) {
                    version = reported.stv
                    espVersion = devReportedResponse.state.reported.espv
                } else {
                    version = "-1"
                    espVersion = "-1"
                }

                // "-1" means neither source was usable, and the method returns before the model is
                // touched.
                if (version == "-1") return

                cieloThermostatDeviceModel.deviceBasicInfo.setFwVersion(version + "," + espVersion)
                // When the stored version is the latest for the device type, the update counts as
                // finished. Updating is set to 0, the FOTA flag is cleared and the time is
                // replaced with a UTC timestamp. Otherwise updating stays 1. Across the firmware
                // branches, updating is 1 while in progress, 0 when done and 2 after failure.
                if (preferencesHelper.isLatestDeviceVersionAvailable(
                        cieloThermostatDeviceModel.deviceBasicInfo.getDeviceTypeVersion(),
                        cieloThermostatDeviceModel.deviceBasicInfo.getFwVersion(),
                        false,
                        false
                    )
                ) {
                    cieloThermostatDeviceModel.deviceBasicInfo.setIsUpdatingFw(0)
                    cieloThermostatDeviceModel.deviceBasicInfo.setFwInitiatedAt(AppUtils.getUTCtimestamp())
                    cieloThermostatDeviceModel.deviceBasicInfo.setFotaAlreadyInitiated(false)
                } else {
                    cieloThermostatDeviceModel.deviceBasicInfo.setIsUpdatingFw(1)
                }

                // Progress is saved as the model holds it. This branch does not change progress
                // itself.
                deviceRepository.deviceDao.firmwareUpdateStatusWithFw(
                    cieloThermostatDeviceModel.deviceBasicInfo.getIsUpdatingFw(),
                    cieloThermostatDeviceModel.deviceBasicInfo.getFwVersion(),
                    cieloThermostatDeviceModel.deviceBasicInfo.getMacAddress(),
                    cieloThermostatDeviceModel.deviceBasicInfo.isFotaAlreadyInitiated,
                    cieloThermostatDeviceModel.deviceBasicInfo.getDevFotaProgress()
                )

                homeScreenMqttMsgReceived.updateThermostatDeviceAtPosition(
                    EnumVMState.STAT_IGNORE,
                    cieloThermostatDeviceModel,
                    fromUser,
                    false
                )

                MqttReceivingMsgToDevice.onUpdateViewAfterReceivedMsgFromDev(
                    ThermostatAckCmd.CMD_FW_DONE.ackName,
                    ThermostatAckCmd.CMD_FW_DONE.ackName,
                    cieloThermostatDeviceModel.deviceBasicInfo.getMacAddress(),
                    isDeviceConfigurationAvailable
                )
            }
        } else if (devReportedResponse.state.reported.CMD.equals(ThermostatAckCmd.CMD_FW_FAILED.ackName, ignoreCase = true)) {
            // A failure sets updating to 2 and clears the initiated flag and progress. The next
            // initiate message is then treated as the first one again.
            cieloThermostatDeviceModel.deviceBasicInfo.setIsUpdatingFw(2)
            cieloThermostatDeviceModel.deviceBasicInfo.setFotaAlreadyInitiated(false)
            cieloThermostatDeviceModel.deviceBasicInfo.setDevFotaProgress(0)
            cieloThermostatDeviceModel.deviceBasicInfo.setFwInitiatedAt(AppUtils.getCurrentTimeStamp())

            deviceRepository.deviceDao.updateFwStatus(
                cieloThermostatDeviceModel.deviceBasicInfo.getIsUpdatingFw(),
                cieloThermostatDeviceModel.deviceBasicInfo.isFotaAlreadyInitiated,
                cieloThermostatDeviceModel.deviceBasicInfo.getDevFotaProgress(),
                cieloThermostatDeviceModel.deviceBasicInfo.getFwInitiatedAt(),
                cieloThermostatDeviceModel.deviceBasicInfo.getMacAddress()
            )

            homeScreenMqttMsgReceived.updateThermostatDeviceAtPosition(
                EnumVMState.STAT_IGNORE,
                cieloThermostatDeviceModel,
                fromUser,
                false
            )

            MqttReceivingMsgToDevice.onUpdateViewAfterReceivedMsgFromDev(
                ThermostatAckCmd.CMD_FW_FAILED.ackName,
                ThermostatAckCmd.CMD_FW_FAILED.ackName,
                cieloThermostatDeviceModel.deviceBasicInfo.getMacAddress(),
                isDeviceConfigurationAvailable
            )
        }
    }

    /**
     * @param resp : object of ReportedDesiredDto - the most common message mqtt object of device
     * @param entityDevice : thermostat device model
     * Parses the settings message into equipment, preference and comfort settings of the device.
     * The returned model carries 3 when the device reports a factory reset, else 0.
     * */
    fun parseSettingMsg(
        resp: ReportedDesiredDto,
        entityDevice: CieloThermostatDeviceModel,
        fromUser: Boolean,
        isDeviceConfigurationAvailable: Boolean
    ): RevParseThermostatModel {
        // A null or empty AStr returns the model unchanged with marker 0, the same marker as a
        // normal parse.
        if (resp.AStr == null) return RevParseThermostatModel(entityDevice, 0)
        if (resp.AStr.toString().isEmpty()) return RevParseThermostatModel(entityDevice, 0)

        val equipmentParts: Array<String>
        val preferenceParts: Array<String>
        val comfortParts: Array<String>
        // Newer firmware sends equipment, preferences and comfort presets as three ':' sections of
        // comma fields, with trailing empty fields dropped in each section. Older firmware sends
        // one comma list cut at fixed positions. Equipment runs from EQUIP_NEW_REGISTRATION.index
        // to field 31, preferences from 32 to 58 (27 fields) and presets from 59 to the end.
        // parseEquipmentSettings indexes into the equipment slice, not the full list.
        if (entityDevice.deviceBasicInfo.isDeviceThermostatWithNewVersion) {
            // new versions send the three sections separated by ':'
            val sections = AppUtils.splitConversion(resp.AStr.toString(), ":")
            equipmentParts = sections[0].split(",").dropLastWhile { it.isEmpty() }.toTypedArray()
            preferenceParts = sections[1].split(",").dropLastWhile { it.isEmpty() }.toTypedArray()
            comfortParts = sections[2].split(",").dropLastWhile { it.isEmpty() }.toTypedArray()
        } else {
            // old versions send one list with fixed section boundaries
            val allParts = AppUtils.splitConversion(resp.AStr.toString(), ",")
            equipmentParts = Arrays.copyOfRange(allParts, EnumThermostatSettingIndexes.EQUIP_NEW_REGISTRATION.index, 32)
            preferenceParts = Arrays.copyOfRange(allParts, 32, 59)
            comfortParts = Arrays.copyOfRange(allParts, 59, allParts.size)
        }

        // The equipment and preference settings objects must already exist on the model. If either
        // is null, the message is dropped with marker 0. The preference object is only checked,
        // because parseDevicePreference takes the whole model.
        val resThermostatEquipmentSettings = entityDevice.deviceThermostat.resThermostatEquipmentSettings
            ?: return RevParseThermostatModel(entityDevice, 0)
        entityDevice.deviceThermostat.resThermostatPreferenceSettings
            ?: return RevParseThermostatModel(entityDevice, 0)

        // The first equipment field is a status code. "3" returns at once with marker 3 and
        // changes nothing, and the caller reports it as a factory reset.
        if (equipmentParts.isNotEmpty() && equipmentParts[0] == "3") {
            return RevParseThermostatModel(entityDevice, 3)
        }

        // "2" clears vacation, schedule count and timer. "4" clears vacation and timer, marks
        // equipment configured and installs default thresholds with OPTIMAL active. Any other
        // value skips both. In every case except "3", parsing then continues normally.
        if (equipmentParts.isNotEmpty() && equipmentParts[0] == "2") {
            entityDevice.deviceBasicInfo.setVacationApplied(false)
            entityDevice.deviceBasicInfo.setVocationScheduleInfo(null)
            entityDevice.deviceBasicInfo.setDevScheduleCount(0)
            entityDevice.deviceBasicInfo.setDevVacation(null)
            entityDevice.deviceBasicInfo.setDevTimer(null)
        } else if (equipmentParts.isNotEmpty() && equipmentParts[0] == "4") {
            entityDevice.deviceBasicInfo.setDevVacation(null)
            entityDevice.deviceBasicInfo.setDevTimer(null)
            entityDevice.deviceThermostat.setEquipmentConfigured(1)
            // A new ThresholdSettings replaces the model's thresholds, so earlier advanced values
            // are discarded. isDeviceThermostatFwVersion130 selects which set of defaults is
            // deserialized into it.
            val thresholdSettings = ThresholdSettings()
            thresholdSettings.setActiveThresholdId(ThresholdTypeEnum.OPTIMAL.id)
            if (entityDevice.deviceBasicInfo.isDeviceThermostatFwVersion130) {
                thresholdSettings.setAdvancedThresholdSettings(
                    Gson().fromJson(
                        ThresholdDefaults.getAdvanceThresholdValuesOfThermostatDeviceVersion130(),
                        ResThermostatThreshold::class.java
                    )
                )
            } else {
                thresholdSettings.setAdvancedThresholdSettings(
                    Gson().fromJson(
                        ThresholdDefaults.getAdvanceThresholdValues(),
                        ResThermostatThreshold::class.java
                    )
                )
            }
            entityDevice.deviceThermostat.setResThermostatThresholdSettingsObj(thresholdSettings)
        }

        // Parsing runs in the order equipment, preferences, presets. The equipment object is the
        // model's own and is set back after parsing. The preset list is replaced as a whole with
        // at most ten presets, and an empty comfort section leaves it empty.
        parseEquipmentSettings(equipmentParts, resThermostatEquipmentSettings, entityDevice)
        entityDevice.deviceThermostat.setResThermostatEquipmentSettings(resThermostatEquipmentSettings)
        parseDevicePreference(preferenceParts, entityDevice)
        entityDevice.deviceThermostat.setResThermostatComfortSettingsList(parseComfortSettingMsg(comfortParts))
        return RevParseThermostatModel(entityDevice, 0)
    }
}
