/*
 * Applies reported MQTT messages from a thermostat to the cached CieloThermostatDeviceModel, saves
 * the changes and tells the UI. parseMqttMsgReceived picks a single branch by the CMD name. Comma-
 * or colon-separated AStr payloads go to private helpers that write into the model in place. Most
 * branches run the same steps in order: update the model, save it through DeviceRepository or
 * ScheduleRepository, rebuild the UI settings with resetThermostatUISettings, then pass the model
 * to HomeScreenMqttListener. For the user's own commands, the branch then dismisses the loading
 * dialog and reports to MqttReceivingMsgToDevice.
 */
package com.brinono.app.cielohome.revstringgen

import android.content.Context
import android.text.TextUtils
import com.brinono.app.cielohome.dagger.local.db.reposository.RatingAlgoRepository
import app.core.TimerAction
import com.brinono.app.cielohome.enumeration.EnumRatingAlgoActionType
import com.brinono.app.cielohome.model.RevParseThermostatModel
import app.core.ScheduleManager2
import app.core.LoadingDialog
import app.core.AppUtils as CommonMethods
import com.brinono.smart.app.core.dagger.db.dbModel.CieloThermostatDeviceModel
import com.brinono.smart.app.core.dagger.db.entities.EntityDeviceBasicInfoCopy
import com.brinono.smart.app.core.dagger.db.entities.EntitySchedule
import com.brinono.smart.app.core.dagger.db.repository.DeviceRepository
import app.core.ScheduleRepository
import com.brinono.smart.app.core.dagger.pref.AppPreferencesHelper
import com.brinono.smart.app.core.dto.DeviceReportedResponce
import com.brinono.smart.app.core.dto.ReportedDesiredDto
import com.brinono.smart.app.core.enums.EnumThermostatSettingIndexes
import com.brinono.smart.app.core.enums.EnumVMState
import com.brinono.smart.app.core.mqttcommunication.MqttReceivingMsgToDevice
import com.brinono.smart.app.core.network.response.ResThermostatComfortSettings
import com.brinono.smart.app.core.network.response.ResThermostatEquipmentSettings
import com.brinono.smart.app.core.network.response.ResThermostatPreferenceSettings
import com.brinono.smart.app.core.network.response.ResThermostatThreshold
import com.brinono.smart.app.core.network.response.ResVocationSchedule
import com.brinono.smart.app.core.network.response.ThresholdSettings
import app.core.ActionQueue as GlobalActionHelpersUtils
import app.core.ThermostatMessageParser
import com.brinono.smart.app.core.utils.AppUtils
import app.core.HomeScreenMqttListener
import app.core.ThermostatThresholdValues.INSTANCE as DefaultThresholdValues
import com.brinono.smart.app.thermostat.enums.EnumThermostatCmd
import com.brinono.smart.app.thermostat.enums.ThermostatAckAStr
import com.brinono.smart.app.thermostat.enums.ThermostatAckCmd
import com.brinono.smart.app.thermostat.enums.ThresholdTypeEnum
import com.google.gson.Gson
import org.json.JSONException
import java.util.ArrayList
import java.util.Arrays

/**
 * Keeps no state besides a Gson instance; every method works only on the model and repositories
 * passed to it.
 */
class RevParseThermostat {
    /**
     * Reused by updateScheduleVacation to serialize a parsed vacation response to JSON.
     */
    private val gson=Gson()

    /**
     * Reads the comfort table as groups of six: title, heat set point, cool set point, heat fan,
     * cool fan and home/away flag. Example: 62 fields give 62 / 6 = 10 presets and the last 2
     * fields are ignored. 70 fields would give 11, but the cap keeps 10. Fewer than 6 fields yield
     * an empty list.
     */
    private fun parseComfortSettingMsg(comfortSettingArr: Array<String>): List<ResThermostatComfortSettings> {
        val comfortSettingsList = ArrayList<ResThermostatComfortSettings>()
        // six fields per preset, at most ten presets
        val presetCount = Math.min(10, comfortSettingArr.size / 6)
        for (index in 0 until presetCount) {
            val startIndex = index * 6
            val settings = ResThermostatComfortSettings()
            // Ids are 1-based and follow the device's order, so they line up with activePresetId,
            // which parseResponse turns back into a list index by subtracting 1.
            settings.setId(index + 1)
            settings.setTitle(comfortSettingArr[startIndex])
            settings.setHeatSetPoint(comfortSettingArr[startIndex + 1])
            settings.setCoolSetPoint(comfortSettingArr[startIndex + 2])
            // Fan and category fields are converted with convertStringToInt, while set points are
            // kept as the strings the device sent.
            settings.setFanHeat(AppUtils.convertStringToInt(comfortSettingArr[startIndex + 3]))
            settings.setFanCool(AppUtils.convertStringToInt(comfortSettingArr[startIndex + 4]))
            settings.setIsHomeAwayCategory(AppUtils.convertStringToInt(comfortSettingArr[startIndex + 5]))
            comfortSettingsList.add(settings)
        }
        return comfortSettingsList
    }

    /**
     * Hands the whole preference section and the model to ThermostatMessageParser, which writes
     * into the model; nothing is returned.
     */
    private fun parseDevicePreference(parseArr: Array<String>, entityDevice: CieloThermostatDeviceModel) {
        ThermostatMessageParser.parseSettingPreferenceMsg(entityDevice, parseArr)
    }

    /**
     * Copies the equipment section into the given settings object by field, using positions from
     * EnumThermostatSettingIndexes. New-version thermostats add heat pump fan control and furnace
     * type, and later fields are read 1, 2 or 3 slots past their enum index. Example: on the new
     * layout, heat pump type and conventional heat type are read one slot later, stage and valve
     * fields two slots later, and both wire lists three slots later.
     */
    private fun parseEquipmentSettings(preferenceSettingArr: Array<String>, equipmentSettings: ResThermostatEquipmentSettings, entityDevice: CieloThermostatDeviceModel) {
        // newer thermostat firmware adds fields, which shifts the later indexes
        val versionOffset = if (entityDevice.deviceBasicInfo.isDeviceThermostatWithNewVersion()) 1 else 0
        equipmentSettings.setEquipmentType(AppUtils.convertStringToInt(preferenceSettingArr[EnumThermostatSettingIndexes.EQUIP_TYPE.index]))
        equipmentSettings.setFanControl(AppUtils.convertStringToInt(preferenceSettingArr[EnumThermostatSettingIndexes.EQUIP_FAN_CONTROL.index]))
        if (versionOffset != 0) {
            equipmentSettings.setHeatPumpFanControl(AppUtils.convertStringToInt(preferenceSettingArr[EnumThermostatSettingIndexes.EQUIP_HEAT_PUM_FAN_CONTROL.index]))
            // Heat pump type is read at its enum index plus 1, the same shift that versionOffset
            // gives the heating type below.
            equipmentSettings.setHeatPumpType(AppUtils.convertStringToInt(preferenceSettingArr[EnumThermostatSettingIndexes.EQUIP_HEAT_PUMP_TYPE.index + 1]))
        } else {
            equipmentSettings.setHeatPumpType(AppUtils.convertStringToInt(preferenceSettingArr[EnumThermostatSettingIndexes.EQUIP_HEAT_PUMP_TYPE.index]))
        }
        equipmentSettings.setConvHeatType(AppUtils.convertStringToInt(preferenceSettingArr[EnumThermostatSettingIndexes.EQUIP_HEATING_TYPE.index + versionOffset]))
        if (versionOffset != 0) {
            equipmentSettings.setFurnaceType(AppUtils.convertStringToInt(preferenceSettingArr[EnumThermostatSettingIndexes.EQUIP_FURNACE_TYPE.index]))
        }
        // Example: if EQUIP_HEAT_STAGES.index were 8, a new-version device would be read at index
        // 10 and an older one at index 8; the same shift applies to every stage,
        // simultaneous-operation and valve field.
        val stagesOffset = if (versionOffset != 0) 2 else 0
        equipmentSettings.setHeatPumpStages(preferenceSettingArr[EnumThermostatSettingIndexes.EQUIP_HEAT_PUMP_STAGES.index + stagesOffset])
        equipmentSettings.setConvHeatStages(preferenceSettingArr[EnumThermostatSettingIndexes.EQUIP_HEAT_STAGES.index + stagesOffset])
        equipmentSettings.setConvCoolStages(preferenceSettingArr[EnumThermostatSettingIndexes.EQUIP_COOL_STAGES.index + stagesOffset])
        equipmentSettings.setAuxHeatStages(preferenceSettingArr[EnumThermostatSettingIndexes.EQUIP_AUX_STAGES.index + stagesOffset])
        equipmentSettings.setAuxHeatPumpSimultaneous(AppUtils.convertStringToInt(preferenceSettingArr[EnumThermostatSettingIndexes.EQUIP_AUX_HEAT_PUMP_SIMULTANEOUS_OPERATION.index + stagesOffset]))
        equipmentSettings.setObValve(AppUtils.convertStringToInt(preferenceSettingArr[EnumThermostatSettingIndexes.EQUIP_OB_VALUE.index + stagesOffset]))
        val wireOffset = if (versionOffset != 0) 3 else 0
        // This field is read at its enum index with no offset on either layout.
        equipmentSettings.setObValveIdStat(AppUtils.convertStringToInt(preferenceSettingArr[EnumThermostatSettingIndexes.EQUIP_OB_VALVE_IDLE_STAT.index]))
        // The end of the range is the absolute index wireOffset + 22 (22, or 25 on the new
        // layout), not a length. Start and end therefore both move by 3, and the slice keeps its
        // width. The slice is joined into one comma-separated string.
        equipmentSettings.setDetectedWires(TextUtils.join(",",
            Arrays.copyOfRange(preferenceSettingArr, EnumThermostatSettingIndexes.EQUIP_DETECTED_WIRE.index + wireOffset, wireOffset + 22)))
        // Selected wires likewise end at absolute index 32, or 35 on the new layout. copyOfRange
        // throws if the start lies beyond the array length or past the end index.
        equipmentSettings.setSelectedWires(TextUtils.join(",",
            Arrays.copyOfRange(preferenceSettingArr, EnumThermostatSettingIndexes.EQUIP_SELECTED_WIRE.index + wireOffset, wireOffset + 32)))
    }

    /**
     * Applies an ACTION or HEARTBEAT payload to the cached preference settings and, when a preset
     * is active, to that preset. Fields are positional, and each one is guarded by a size check,
     * so a short message updates only its leading fields. Nothing changes when AStr is null or
     * empty, or when the preference settings or the comfort list is missing. Index 0 and indexes
     * 13 to 15 are not read.
     */
    private fun parseResponse(resp: ReportedDesiredDto, thermostatDeviceModel: CieloThermostatDeviceModel) {
        if (resp.AStr != null && resp.AStr.toString().length != 0) {
            val responseArr = AppUtils.splitConversion(resp.AStr.toString(), ",")
            val comfortSettingsList = thermostatDeviceModel.deviceThermostat.resThermostatComfortSettingsList
            val preferenceSettings: ResThermostatPreferenceSettings? = thermostatDeviceModel.deviceThermostat.resThermostatPreferenceSettings
            if (preferenceSettings != null && comfortSettingsList != null) {
                // Example: an active preset field of 12 is stored as 0, so no preset counts as
                // active, and the preset mirror below is skipped.
                if (responseArr.size > 1) {
                    preferenceSettings.activePresetId = AppUtils.convertStringToInt(responseArr[1])
                    if (preferenceSettings.activePresetId > 10) {
                        preferenceSettings.activePresetId = 0
                    }
                }
                if (responseArr.size > 2) {
                    preferenceSettings.setMode(AppUtils.convertStringToInt(responseArr[2]))
                }
                // Set points need indexes 3 and 4, so the size must be over 4; auto set points at
                // 5 and 6 also need a size over 6. Example: a 6-field message updates heat and
                // cool set points but leaves the auto set points unchanged.
                if (responseArr.size > 4) {
                    val manualSettings = preferenceSettings.manualSettings
                    if (manualSettings != null) {
                        manualSettings.setHeatSetPoint(responseArr[3])
                        manualSettings.setCoolSetPoint(responseArr[4])
                        if (responseArr.size > 6) {
                            manualSettings.setAutoHeatSetPoint(responseArr[5])
                            manualSettings.setAutoCoolSetPoint(responseArr[6])
                        }
                        preferenceSettings.manualSettings = manualSettings
                    }
                    // The same set points are copied into the active preset so the comfort table
                    // matches the manual values. Example: activePresetId 3 with a 10-entry list
                    // updates element 2; an id of 0, or one above the list size, skips this.
                    if (preferenceSettings.activePresetId > 0 && preferenceSettings.activePresetId <= comfortSettingsList.size) {
                        val presetSettings = comfortSettingsList[preferenceSettings.activePresetId - 1]
                        presetSettings.setHeatSetPoint(responseArr[3])
                        presetSettings.setCoolSetPoint(responseArr[4])
                        if (responseArr.size > 6) {
                            presetSettings.setAutoHeatSetPoint(responseArr[5])
                            presetSettings.setAutoCoolSetPoint(responseArr[6])
                        }
                        comfortSettingsList[preferenceSettings.activePresetId - 1] = presetSettings
                        thermostatDeviceModel.deviceThermostat.resThermostatComfortSettingsList = comfortSettingsList
                    }
                }
                if (responseArr.size > 7) {
                    preferenceSettings.setFan(AppUtils.convertStringToInt(responseArr[7]))
                }
                if (responseArr.size > 8) {
                    preferenceSettings.setCustomFanDuration(AppUtils.convertStringToInt(responseArr[8]))
                }
                if (responseArr.size > 9) {
                    preferenceSettings.setFanTimerDuration(AppUtils.convertStringToInt(responseArr[9]))
                }
                if (responseArr.size > 10) {
                    preferenceSettings.setHoldSettingsActive(AppUtils.convertStringToInt(responseArr[10]))
                }
                if (responseArr.size > 11) {
                    preferenceSettings.setHoldTimeHours(AppUtils.convertStringToInt(responseArr[11]))
                }
                if (responseArr.size > 12) {
                    preferenceSettings.setEquipmentStatus(AppUtils.convertStringToInt(responseArr[12]))
                }
                // Index 16 is read as a Long, unlike the Int fields around it.
                if (responseArr.size > 16) {
                    preferenceSettings.setHoldTillTimestamp(AppUtils.convertStringToLong(responseArr[16]))
                }
                if (responseArr.size > 17) {
                    preferenceSettings.setSmartHomeAway(AppUtils.convertStringToInt(responseArr[17]))
                }
                thermostatDeviceModel.deviceThermostat.resThermostatPreferenceSettings = preferenceSettings
            }
        }
    }

    /**
     * Parses a threshold acknowledgement into the device's threshold object. The device, its
     * thermostat data and the threshold object must be non-null, because the !! checks run before
     * aStr is checked for null. With fewer than 23 fields nothing changes. Otherwise field 0
     * becomes the active threshold id, and fields 0 to 22 are copied into the advanced settings
     * only when that id equals ThresholdTypeEnum.ADVANCED.id. A non-numeric field makes toInt
     * throw NumberFormatException out of the method.
     */
    private fun parseThresholdMsg(entityDevice: CieloThermostatDeviceModel?,aStr: String?){
        val resThermostatThresholdSettings=entityDevice!!.deviceThermostat!!.resThermostatThresholdSettingsObj!!
        val advancedSetting=resThermostatThresholdSettings.advancedThresholdSettings
        if(aStr==null) return
        // Trailing empty fields are dropped before the count check, so "1,2,," counts as 2 fields.
        // Empty fields in the middle stay, and toInt would fail on them.
        val thresholdStr=aStr.split(",".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
        if(thresholdStr.size>=23){
            resThermostatThresholdSettings.activeThresholdId=thresholdStr[0].toInt()
            if(resThermostatThresholdSettings.activeThresholdId== ThresholdTypeEnum.ADVANCED.id){
                // Field 0 is stored twice: above as the active id, and here as the advanced
                // block's own id.
                advancedSetting.thresholdId=thresholdStr[0].toInt()
                advancedSetting.stageTwoToStageOneReverseStaging=thresholdStr[1].toInt()
                advancedSetting.auxToHeatPumpReverseStaging=thresholdStr[2].toInt()
                advancedSetting.auxStageTwoToStageOneReverseStaging=thresholdStr[3].toInt()
                advancedSetting.heatTemperatureDifference=thresholdStr[4].toInt()
                advancedSetting.coolTemperatureDifference=thresholdStr[5].toInt()
                advancedSetting.tempDifferenceStage2=thresholdStr[6].toInt()
                advancedSetting.maxRunTimeStage1=thresholdStr[7].toInt()
                advancedSetting.minimumOutdoorTemperature=thresholdStr[8].toInt()
                advancedSetting.minimumOffTimeHeatPump=thresholdStr[9].toInt()
                advancedSetting.minimumOnTimeHeatPump=thresholdStr[10].toInt()
                advancedSetting.tempDiffHeatPumpToAux=thresholdStr[11].toInt()
                advancedSetting.maxRuntimeHeatPumpToAux=thresholdStr[12].toInt()
                advancedSetting.auxTempDifferenceStage2=thresholdStr[13].toInt()
                advancedSetting.auxMaximumRuntimeForStage1=thresholdStr[14].toInt()
                advancedSetting.auxMaximumOutdoorTemperature=thresholdStr[15].toInt()
                advancedSetting.auxMinimumOnTime=thresholdStr[16].toInt()
                advancedSetting.furnaceStage2TemperatureDelta=thresholdStr[17].toInt()
                advancedSetting.furnaceStage1MaxRuntime=thresholdStr[18].toInt()
                advancedSetting.furnaceMinimumOnTime=thresholdStr[19].toInt()
                advancedSetting.acOverCoolMax=thresholdStr[20].toInt()
                advancedSetting.heatFanDissipationTime=thresholdStr[21].toInt()
                advancedSetting.coolFanDissipationTime=thresholdStr[22].toInt()
                resThermostatThresholdSettings.advancedThresholdSettings=advancedSetting
            }
            // Assigned back even for ids that are not advanced, so the new activeThresholdId is
            // kept on the model.
            entityDevice.deviceThermostat.resThermostatThresholdSettingsObj=resThermostatThresholdSettings
        }

    }

    /**
     * Turns a vacation payload and SchCount into a ResVocationSchedule through
     * ThermostatMessageParser. The basic info then stores it both as JSON and as a vacation entry,
     * syncs its vacation fields, and writes devVacation, the applied flag and the JSON to the
     * device table by device id. A null parse result leaves everything unchanged. Exceptions
     * thrown anywhere in the block are caught and not rethrown, so the caller goes on to refresh
     * the UI either way.
     */
    private fun updateScheduleVacation(entityDevice: CieloThermostatDeviceModel, reported: ReportedDesiredDto, deviceRepository: DeviceRepository) {
        //set Vacation in Device Repository
        try {
            val vocationResponse: ResVocationSchedule? = ThermostatMessageParser.parseVacationMsg(entityDevice.deviceBasicInfo, reported.AStr.toString(), reported.SchCount)
            if (vocationResponse != null) {
                val vocationScheduleInfo: String? = gson.toJson(vocationResponse)
                if (vocationScheduleInfo != null) {
                    entityDevice.deviceBasicInfo.setVocationScheduleInfo(vocationScheduleInfo)
                    // Start and end datetimes, id, update time and the running and enabled flags
                    // are all read through data.schedule; any exception from this chain ends up in
                    // the catch below.
                    entityDevice.deviceBasicInfo.addVocationSchedule(vocationResponse.data.schedule.startSettings.scheduleDatetime, vocationResponse.data.schedule.endSettings.scheduleDatetime, vocationResponse.data.schedule.scheduleId, vocationResponse.data.schedule.lastUpdatedAt, vocationResponse.data.schedule.isRunning, vocationResponse.data.schedule.isEnabled)
                    // Runs after addVocationSchedule and before the DAO write, so devVacation and
                    // isVacationApplied are read after the sync.
                    entityDevice.deviceBasicInfo.syncVacation()

                    deviceRepository.deviceDao.updateDeviceVacationNew(entityDevice.deviceBasicInfo.devVacation,
                        entityDevice.deviceBasicInfo.isVacationApplied, vocationScheduleInfo, entityDevice.deviceBasicInfo.deviceId)
                }
            }
        } catch (exp: Exception) {
        }
    }

    /**
     * Decides whether the device's echo of the user's own action should reset the UI. With a
     * missing or empty TS it returns false. If checkLastActionTs returns 0 for this MAC, it
     * returns true only when the reported time is later than actionTimeStamp. Otherwise it passes
     * the reported time to onActionReceived and returns false. Example: TS 1700 against
     * actionTimeStamp 1650, with checkLastActionTs at 0, gives true.
     */
    private fun willNeedToUpdateUIOnMyAction(reported: ReportedDesiredDto, entityDevice: EntityDeviceBasicInfoCopy): Boolean {
        if (reported.TS != null) {
            if (reported.TS.length > 0) {
                val timeStamp: Long = AppUtils.convertLongValue(reported.TS)
                if (GlobalActionHelpersUtils.Companion.getInstance().checkLastActionTs(entityDevice.macAddress) == 0L) {
                    return timeStamp > entityDevice.actionTimeStamp
                }
                GlobalActionHelpersUtils.Companion.getInstance().onActionReceived(entityDevice.macAddress, timeStamp)
            }
        }
        return false
    }


    /**
     * Entry point for one reported message. It compares state.reported.CMD with known command
     * names and runs exactly one branch; some comparisons are case-sensitive and others ignore
     * case, and an unmatched CMD does nothing after the first line. isMyAction marks messages that
     * answer this app's own command. It decides the list-row state, whether the loading dialog is
     * dismissed and the flag given to callbacks. willRefreshVM is passed on to the listener and
     * gates a few callbacks.
     */
    @Throws(JSONException::class)
    fun parseMqttMsgReceived(
        context: Context, preferencesHelper: AppPreferencesHelper, deviceRepository: DeviceRepository,
        scheduleRepository: ScheduleRepository,
        ratingAlgoRepository: RatingAlgoRepository?, devReportedResponse: DeviceReportedResponce, cieloThermostatDeviceModel: CieloThermostatDeviceModel,
        willRefreshVM: Boolean, isMyAction: Boolean, homeScreenMqttMsgReceived: HomeScreenMqttListener,
        iLoadingDialogBar: LoadingDialog
    ) {
        // Set before dispatch, so every message, including one with an unmatched CMD, leaves this
        // flag at 1 on the in-memory model.
        cieloThermostatDeviceModel.deviceBasicInfo.setIsWifiConfigured(1)

        // Threshold ack: the parsed thresholds are saved by MAC. For the user's own change the row
        // gets STAT_IGNORE, and the dialog is dismissed with a success callback. A change from
        // elsewhere gets STAT_RESET_UI and no callback.
        if (devReportedResponse.state.reported.CMD == ThermostatAckCmd.CMD_SETTING_THRESHOLD_ACK.ackName) {
            parseThresholdMsg(cieloThermostatDeviceModel, devReportedResponse.state.reported.AStr.toString())
            deviceRepository.thermostatDeviceDao.updateThermostatThreshold(cieloThermostatDeviceModel.deviceThermostat.thermostatThresholdSettings,
                cieloThermostatDeviceModel.deviceBasicInfo.macAddress)
            homeScreenMqttMsgReceived.updateThermostatDeviceAtPosition(if (isMyAction) EnumVMState.STAT_IGNORE else EnumVMState.STAT_RESET_UI, cieloThermostatDeviceModel, willRefreshVM, false)
            if (isMyAction) {
                iLoadingDialogBar.dismissProgressDialog()
                MqttReceivingMsgToDevice.onUpdateViewAfterReceivedMsgFromDev(
                    ThermostatAckCmd.CMD_SETTING_THRESHOLD_ACK.ackName,
                    ThermostatAckCmd.CMD_SETTING_THRESHOLD_ACK.ackName,
                    cieloThermostatDeviceModel.deviceBasicInfo.macAddress, true)
            }
        } else if (devReportedResponse.state.reported.CMD == ThermostatAckCmd.CMD_EQUIPMENT_RE_CONFIG_ACK.ackName) {
            // Equipment reconfiguration ack: UI settings are rebuilt and the row is reset before
            // the payload is inspected.
            cieloThermostatDeviceModel.deviceThermostat.resetThermostatUISettings(context, cieloThermostatDeviceModel.deviceBasicInfo, false)
            homeScreenMqttMsgReceived.updateThermostatDeviceAtPosition(EnumVMState.STAT_RESET_UI, cieloThermostatDeviceModel, willRefreshVM, false)
            val aStr = devReportedResponse.state.reported.AStr.toString()
            // The dialog stays open only when AStr equals the start-registration string exactly;
            // every other payload dismisses it.
            if (!(aStr == ThermostatAckAStr.THERMOSTAT_ACTION_STRING_START_REGISTRATION.aStr)) {
                iLoadingDialogBar.dismissProgressDialog()
            }
            // Markers are checked in this order, and only the first match acts. Example: a payload
            // holding both "(wire:" and "(ComfyAck:" is handled only as a wire status and opens
            // the wire screen.
            if (aStr.contains("(wire:")) {
                homeScreenMqttMsgReceived.openWireStatusScreen(aStr, cieloThermostatDeviceModel.deviceBasicInfo.macAddress, isMyAction)
            } else if (aStr.contains("(Set_Equipment:")) {
                MqttReceivingMsgToDevice.onUpdateViewAfterReceivedMsgFromDev(aStr,
                    ThermostatAckAStr.THERMOSTAT_ACTION_STRING_SET_WIRE_STATUS.aStr,
                    cieloThermostatDeviceModel.deviceBasicInfo.macAddress, isMyAction)
            } else if (aStr.contains("(SEPack:")) {
                MqttReceivingMsgToDevice.onUpdateViewAfterReceivedMsgFromDev(aStr,
                    ThermostatAckAStr.THERMOSTAT_ACTION_STRING_SEP.aStr,
                    cieloThermostatDeviceModel.deviceBasicInfo.macAddress, isMyAction)
            } else if (aStr.contains("(ComfyAck:")) {
                MqttReceivingMsgToDevice.onUpdateViewAfterReceivedMsgFromDev(aStr,
                    ThermostatAckAStr.THERMOSTAT_ACTION_STRING_PRESET.aStr,
                    cieloThermostatDeviceModel.deviceBasicInfo.macAddress, isMyAction)
            } else if (aStr.contains(ThermostatAckAStr.THERMOSTAT_ACTION_STRING_START_REGISTRATION.aStr)) {
                // Start registration sets equipmentConfigured to 0, then to 2 only when ASrc
                // contains "device", compared case-sensitively here. The resulting value is saved
                // by MAC in both cases, and the row is reset once more.
                cieloThermostatDeviceModel.deviceThermostat.setEquipmentConfigured(0)
                if (devReportedResponse.state.reported.ASrc != null) {
                    if (devReportedResponse.state.reported.ASrc.contains("device")) {
                        cieloThermostatDeviceModel.deviceThermostat.setEquipmentConfigured(2)
                        if (willRefreshVM) {
                            // The "ConfigStarted" callback fires only when willRefreshVM is true.
                            homeScreenMqttMsgReceived.onThermostatMsgParsedSuccessfully(cieloThermostatDeviceModel, "ConfigStarted", ThermostatAckCmd.CMD_EQUIPMENT_RE_CONFIG_ACK, isMyAction)
                        }
                    }
                }
                deviceRepository.thermostatDeviceDao.updateEquipmentConfiguration(cieloThermostatDeviceModel.deviceThermostat.equipmentConfigured, cieloThermostatDeviceModel.deviceBasicInfo.macAddress)
                homeScreenMqttMsgReceived.updateThermostatDeviceAtPosition(EnumVMState.STAT_RESET_UI, cieloThermostatDeviceModel, willRefreshVM, false)
                MqttReceivingMsgToDevice.onUpdateViewAfterReceivedMsgFromDev(aStr,
                    ThermostatAckAStr.THERMOSTAT_ACTION_STRING_START_REGISTRATION.aStr,
                    cieloThermostatDeviceModel.deviceBasicInfo.macAddress, isMyAction)
            }
        } else if (devReportedResponse.state.reported.CMD == EnumThermostatCmd.THERMOSTAT_RE_CONFIG_EQUIPMENT_START_CMD.cmd) {
            // A start command reported as a command rather than an ack acts only when ASrc
            // contains "device", ignoring case. Its callback always passes false for isMyAction,
            // and when ASrc does not match, nothing is saved or reset.
            if (devReportedResponse.state.reported.ASrc != null) {
                if (devReportedResponse.state.reported.ASrc.contains("device", ignoreCase = true)) {
                    cieloThermostatDeviceModel.deviceThermostat.setEquipmentConfigured(2)
                    if (willRefreshVM) {
                        homeScreenMqttMsgReceived.onThermostatMsgParsedSuccessfully(cieloThermostatDeviceModel, "ConfigStarted", ThermostatAckCmd.CMD_EQUIPMENT_RE_CONFIG_ACK, false)
                    }
                    deviceRepository.thermostatDeviceDao.updateEquipmentConfiguration(cieloThermostatDeviceModel.deviceThermostat.equipmentConfigured, cieloThermostatDeviceModel.deviceBasicInfo.macAddress)
                    homeScreenMqttMsgReceived.updateThermostatDeviceAtPosition(EnumVMState.STAT_RESET_UI, cieloThermostatDeviceModel, willRefreshVM, false)

                }
            }
        } else if (devReportedResponse.state.reported.CMD == ThermostatAckCmd.CMD_TEST_EQUIPMENT_ACK.ackName) {
            // The test-equipment ack dismisses the dialog whether or not the action was the
            // user's, and forwards the raw AStr.
            iLoadingDialogBar.dismissProgressDialog()
            MqttReceivingMsgToDevice.onUpdateViewAfterReceivedMsgFromDev(devReportedResponse.state.reported.AStr.toString(),
                ThermostatAckCmd.CMD_TEST_EQUIPMENT_ACK.ackName,
                cieloThermostatDeviceModel.deviceBasicInfo.macAddress, isMyAction)
        } else if (devReportedResponse.state.reported.CMD == ThermostatAckCmd.CMD_TEST_EQUIPMENT_TIMEOUT_ACK.ackName) {
            iLoadingDialogBar.dismissProgressDialog()
            // The timeout ack forwards its own name instead of AStr as the message.
            MqttReceivingMsgToDevice.onUpdateViewAfterReceivedMsgFromDev(ThermostatAckCmd.CMD_TEST_EQUIPMENT_TIMEOUT_ACK.ackName,
                ThermostatAckCmd.CMD_TEST_EQUIPMENT_TIMEOUT_ACK.ackName,
                cieloThermostatDeviceModel.deviceBasicInfo.macAddress, isMyAction)
        } else if (devReportedResponse.state.reported.CMD.equals(ThermostatAckCmd.CMD_COMFORT_SETTING_ACK.ackName, ignoreCase = true)) {
            // The comfort ack replaces the whole preset list and saves it only when the parsed
            // list is non-empty. An empty parse keeps the cached presets but still rebuilds the
            // UI.
            val presetSetting = ThermostatMessageParser.parsePresetSettingAck(devReportedResponse.state.reported.AStr.toString())
            if (!presetSetting.isEmpty()) {
                cieloThermostatDeviceModel.deviceThermostat.resThermostatComfortSettingsList = presetSetting
                deviceRepository.thermostatDeviceDao.updateThermostatDevice(cieloThermostatDeviceModel.deviceThermostat)
            }
            cieloThermostatDeviceModel.deviceThermostat.resetThermostatUISettings(context, cieloThermostatDeviceModel.deviceBasicInfo, false)
            homeScreenMqttMsgReceived.updateThermostatDeviceAtPosition(EnumVMState.STAT_RESET_UI, cieloThermostatDeviceModel, willRefreshVM, false)
            if (isMyAction) {
                iLoadingDialogBar.dismissProgressDialog()
                MqttReceivingMsgToDevice.onUpdateViewAfterReceivedMsgFromDev(ThermostatAckCmd.CMD_COMFORT_SETTING_ACK.ackName,
                    ThermostatAckCmd.CMD_COMFORT_SETTING_ACK.ackName,
                    cieloThermostatDeviceModel.deviceBasicInfo.macAddress, true)
            }
        } else if (devReportedResponse.state.reported.CMD.equals(ThermostatAckCmd.CMD_SETTING_ACK.ackName, ignoreCase = true)) {
            // Only the pair status is used, because the model returned by parseSettingMsg is the
            // same object passed in, already updated in place.
            val (_, pairStatus) = parseSettingMsg(devReportedResponse.state.reported, cieloThermostatDeviceModel, false, isMyAction)
            // Status 3 comes from a first equipment field of "3". Nothing is saved, and the
            // listener gets CMD_SETTING_FACTORY_RESET_MSG_FROM_OTHER when willRefreshVM is true,
            // or CMD_SETTING_FACTORY_RESET_MSG otherwise.
            if (pairStatus == 3) {
                homeScreenMqttMsgReceived.onThermostatMsgParsedSuccessfully(cieloThermostatDeviceModel,
                    if (willRefreshVM) ThermostatAckCmd.CMD_SETTING_FACTORY_RESET_MSG_FROM_OTHER.ackName
                    else ThermostatAckCmd.CMD_SETTING_FACTORY_RESET_MSG.ackName,
                    ThermostatAckCmd.CMD_SETTING_ACK, isMyAction)
            } else {
                // For any other status the parsed thermostat is saved before the UI rebuild. The
                // Fahrenheit flag and device name are written separately by MAC.
                deviceRepository.thermostatDeviceDao.updateThermostatDevice(cieloThermostatDeviceModel.deviceThermostat)
                cieloThermostatDeviceModel.deviceThermostat.resetThermostatUISettings(context, cieloThermostatDeviceModel.deviceBasicInfo, false)
                homeScreenMqttMsgReceived.updateThermostatDeviceAtPosition(EnumVMState.STAT_RESET_UI, cieloThermostatDeviceModel, willRefreshVM, false)
                deviceRepository.updateFahrenheitAndDeviceName(cieloThermostatDeviceModel.deviceBasicInfo.isFahrenheit,
                    cieloThermostatDeviceModel.deviceBasicInfo.deviceName, cieloThermostatDeviceModel.deviceBasicInfo.macAddress)
            }
            if (isMyAction) {
                iLoadingDialogBar.dismissProgressDialog()
                MqttReceivingMsgToDevice.onUpdateViewAfterReceivedMsgFromDev(ThermostatAckCmd.CMD_SETTING_ACK.ackName,
                    ThermostatAckCmd.CMD_SETTING_ACK.ackName,
                    cieloThermostatDeviceModel.deviceBasicInfo.macAddress, true)
            }
        } else if (devReportedResponse.state.reported.CMD.equals(ThermostatAckCmd.CMD_PREFERENCE_ACK.ackName, ignoreCase = true)) {
            // Preference ack: preferences are parsed straight into the model and the UI is reset,
            // but this branch writes nothing to the database.
            val arrDevicePreference = AppUtils.splitConversion(devReportedResponse.state.reported.AStr.toString(), ",")
            ThermostatMessageParser.parseSettingPreferenceMsg(cieloThermostatDeviceModel, arrDevicePreference)
            cieloThermostatDeviceModel.deviceThermostat.resetThermostatUISettings(context, cieloThermostatDeviceModel.deviceBasicInfo, false)
            homeScreenMqttMsgReceived.updateThermostatDeviceAtPosition(EnumVMState.STAT_RESET_UI, cieloThermostatDeviceModel, willRefreshVM, false)

        } else if (devReportedResponse.state.reported.CMD == ThermostatAckCmd.CMD_ACTION.ackName || devReportedResponse.state.reported.CMD == ThermostatAckCmd.CMD_HEARTBEAT.ackName) {
            // ACTION and HEARTBEAT share the parsing; willUpdateUi can change only for the user's
            // own ACTION.
            var willUpdateUi = true
            if (isMyAction && devReportedResponse.state.reported.CMD == ThermostatAckCmd.CMD_ACTION.ackName) {
                if (devReportedResponse.state.reported.TS != null) {
                    if (devReportedResponse.state.reported.TS.length > 0) {
                        // Runs before willNeedToUpdateUIOnMyAction, which then queries
                        // checkLastActionTs for the same MAC.
                        GlobalActionHelpersUtils.Companion.getInstance().onActionReceived(cieloThermostatDeviceModel.deviceBasicInfo.macAddress, AppUtils.convertLongValue(devReportedResponse.state.reported.TS))
                    }
                }
                // A REPORTED_ACTION with value 1 is logged only when a rating repository was
                // supplied.
                ratingAlgoRepository?.insertRatingAlgoAction(cieloThermostatDeviceModel.deviceBasicInfo.userId, EnumRatingAlgoActionType.REPORTED_ACTION, 1)
                willUpdateUi = willNeedToUpdateUIOnMyAction(devReportedResponse.state.reported, cieloThermostatDeviceModel.deviceBasicInfo)
            }
            parseResponse(devReportedResponse.state.reported, cieloThermostatDeviceModel)

            // Every ACTION or HEARTBEAT sets equipmentConfigured to 1 and saves the thermostat,
            // which overrides a 0 or 2 set during registration.
            cieloThermostatDeviceModel.deviceThermostat.equipmentConfigured = 1
            deviceRepository.updateThermostat(cieloThermostatDeviceModel.deviceThermostat)
            cieloThermostatDeviceModel.deviceThermostat.resetThermostatUISettings(context, cieloThermostatDeviceModel.deviceBasicInfo, false)
            if (devReportedResponse.state.reported.CMD == ThermostatAckCmd.CMD_ACTION.ackName) {
                // The user's own ACTION, when willNeedToUpdateUIOnMyAction returned false, gets
                // STAT_MY_ACTION instead of a reset; other ACTIONs reset the row.
                homeScreenMqttMsgReceived.updateThermostatDeviceAtPosition(if (willUpdateUi) EnumVMState.STAT_RESET_UI else EnumVMState.STAT_MY_ACTION, cieloThermostatDeviceModel, willRefreshVM, false)
            } else {
                homeScreenMqttMsgReceived.updateThermostatDeviceAtPosition(EnumVMState.STAT_HEART_BEAT, cieloThermostatDeviceModel, willRefreshVM, false)
            }
            if (devReportedResponse.state.reported.CMD == ThermostatAckCmd.CMD_HEARTBEAT.ackName) {
                // The dialog is dismissed and the callback sent only when the app asked for this
                // heartbeat. The flag is cleared after every heartbeat, so the next one that was
                // not asked for is not treated as a reply.
                if (MqttReceivingMsgToDevice.isHeartBeatSentToDevice()) {
                    iLoadingDialogBar.dismissProgressDialog()
                    MqttReceivingMsgToDevice.onUpdateViewAfterReceivedMsgFromDev(ThermostatAckCmd.CMD_HEARTBEAT.ackName,
                        ThermostatAckCmd.CMD_HEARTBEAT.ackName,
                        cieloThermostatDeviceModel.deviceBasicInfo.macAddress, isMyAction)
                }
                MqttReceivingMsgToDevice.setHeartBeatMsgSentToDevice(false)
            }
        } else if (devReportedResponse.state.reported.CMD == ThermostatAckCmd.CMD_SCHEDULE.ackName) {
            // For CMD_SCHEDULE, Type 1 parses daily schedules into the model and saves them only
            // when the parser reports a change; Type 2 handles vacations; any other Type does
            // nothing.
            if (devReportedResponse.state.reported.Type == 1) {//daily schedule
                val (isScheduleUpdated, parsedDeviceModel) = ThermostatMessageParser.parseScheduleMsgEco(devReportedResponse.state.reported.AStr.toString(), cieloThermostatDeviceModel)

                if (isScheduleUpdated) {
                    deviceRepository.thermostatDeviceDao.updateThermostatDevice(parsedDeviceModel.deviceThermostat)
                }
                cieloThermostatDeviceModel.deviceThermostat.resetThermostatUISettings(context, cieloThermostatDeviceModel.deviceBasicInfo, false)
                homeScreenMqttMsgReceived.updateThermostatDeviceAtPosition(EnumVMState.STAT_RESET_UI, cieloThermostatDeviceModel, willRefreshVM, false)
            } else if (devReportedResponse.state.reported.Type == 2) {
                // for Vacation Schedule
                Gson()
                // SchCount 0 clears the vacation in memory and in the table. Otherwise the
                // existing basic info is synced and written, and the payload itself is not parsed
                // in this branch.
                if (devReportedResponse.state.reported.SchCount == 0) {
                    cieloThermostatDeviceModel.deviceBasicInfo.setVacationApplied(false)
                    cieloThermostatDeviceModel.deviceBasicInfo.devVacation=null
                    deviceRepository.deviceDao.updateDeviceVacationNew(null, false, null, cieloThermostatDeviceModel.deviceBasicInfo.deviceId)
                } else {
                    cieloThermostatDeviceModel.deviceBasicInfo.syncVacation()
                    deviceRepository.deviceDao.updateDeviceVacationNew(
                        cieloThermostatDeviceModel.deviceBasicInfo.devVacation, cieloThermostatDeviceModel.deviceBasicInfo.isVacationApplied,
                        cieloThermostatDeviceModel.deviceBasicInfo.vocationScheduleInfo, cieloThermostatDeviceModel.deviceBasicInfo.deviceId)
                }
                cieloThermostatDeviceModel.deviceThermostat.resetThermostatUISettings(context, cieloThermostatDeviceModel.deviceBasicInfo, false)
                homeScreenMqttMsgReceived.updateThermostatDeviceAtPosition(EnumVMState.STAT_RESET_UI, cieloThermostatDeviceModel, willRefreshVM, false)

            }
        } else if (devReportedResponse.state.reported.CMD.equals(ThermostatAckCmd.CMD_SCHEDULE_AND_VACATION_ACK.ackName, ignoreCase = true)) {
            if (devReportedResponse.state.reported.Type == 1) {
                // Replaces the stored schedules: all rows for this MAC are deleted first and the
                // parsed ones inserted after, so SchCount 0 leaves the device with none. The count
                // is saved as reported, even when parseSchedule skipped short entries.
                scheduleRepository.deleteAllSchedule(cieloThermostatDeviceModel.deviceBasicInfo.macAddress)
                if (devReportedResponse.state.reported.SchCount > 0) {
                    val referenceScheduleList = parseSchedule(devReportedResponse.state.reported.AStr.toString(), cieloThermostatDeviceModel.deviceBasicInfo)
                    scheduleRepository.scheduleDao.insertAll(referenceScheduleList)
                }
                cieloThermostatDeviceModel.deviceBasicInfo.devScheduleCount=devReportedResponse.state.reported.SchCount
                deviceRepository.deviceDao.updateScheduleCount(cieloThermostatDeviceModel.deviceBasicInfo.devScheduleCount, cieloThermostatDeviceModel.deviceBasicInfo.macAddress)
                cieloThermostatDeviceModel.deviceThermostat.resetThermostatUISettings(context, cieloThermostatDeviceModel.deviceBasicInfo, false)
                homeScreenMqttMsgReceived.updateThermostatDeviceAtPosition(EnumVMState.STAT_RESET_UI, cieloThermostatDeviceModel, willRefreshVM, false)
                MqttReceivingMsgToDevice.onUpdateViewAfterReceivedMsgFromDev("schedule",
                    ThermostatAckCmd.CMD_SCHEDULE_AND_VACATION_RECEIVE_ACK.ackName,
                    cieloThermostatDeviceModel.deviceBasicInfo.macAddress, isMyAction)

            } else if (devReportedResponse.state.reported.Type == 2) {
                // With SchCount 0 the JSON, the vacation entry and the applied flag are cleared
                // and TimerAction.DELETE is reported. Otherwise updateScheduleVacation parses and
                // saves the payload, and TimerAction.DEFAULT is reported.
                if (devReportedResponse.state.reported.SchCount == 0) {
                    cieloThermostatDeviceModel.deviceBasicInfo.setVocationScheduleInfo(null)
                    cieloThermostatDeviceModel.deviceBasicInfo.devVacation=null
                    cieloThermostatDeviceModel.deviceBasicInfo.isVacationApplied=false
                    deviceRepository.deviceDao.updateDeviceVacationNew(null, false, null, cieloThermostatDeviceModel.deviceBasicInfo.deviceId)
                    cieloThermostatDeviceModel.deviceThermostat.resetThermostatUISettings(context, cieloThermostatDeviceModel.deviceBasicInfo, false)
                    homeScreenMqttMsgReceived.updateThermostatDeviceAtPosition(EnumVMState.STAT_RESET_UI, cieloThermostatDeviceModel, willRefreshVM, false)
                    MqttReceivingMsgToDevice.onUpdateViewAfterReceivedMsgFromDev(TimerAction.DELETE.name,
                        ThermostatAckCmd.CMD_SCHEDULE_AND_VACATION_ACK.ackName,
                        cieloThermostatDeviceModel.deviceBasicInfo.macAddress, isMyAction)
                } else {
                    updateScheduleVacation(cieloThermostatDeviceModel, devReportedResponse.state.reported, deviceRepository)
                    cieloThermostatDeviceModel.deviceThermostat.resetThermostatUISettings(context, cieloThermostatDeviceModel.deviceBasicInfo, false)
                    homeScreenMqttMsgReceived.updateThermostatDeviceAtPosition(EnumVMState.STAT_RESET_UI, cieloThermostatDeviceModel, willRefreshVM, false)
                    MqttReceivingMsgToDevice.onUpdateViewAfterReceivedMsgFromDev(TimerAction.DEFAULT.name,
                        ThermostatAckCmd.CMD_SCHEDULE_AND_VACATION_ACK.ackName,
                        cieloThermostatDeviceModel.deviceBasicInfo.macAddress, isMyAction)
                }
            }
        } else if (devReportedResponse.state.reported.CMD.equals(ThermostatAckCmd.CMD_SCHEDULE_AND_VACATION_RECEIVE_ACK.ackName, ignoreCase = true)) {
            //set Schedule and Vocation Schedule in Device Repository
            if (devReportedResponse.state.reported.Type == 1) {//daily schedule
                // Same replace-all order as the schedule ack: delete every row for this MAC before
                // inserting the parsed rows.
                scheduleRepository.deleteAllSchedule(cieloThermostatDeviceModel.deviceBasicInfo.macAddress)

                if (devReportedResponse.state.reported.SchCount > 0) {
                    val referenceScheduleList = parseSchedule(devReportedResponse.state.reported.AStr.toString(), cieloThermostatDeviceModel.deviceBasicInfo)
                    scheduleRepository.scheduleDao.insertAll(referenceScheduleList)
                }
                cieloThermostatDeviceModel.deviceBasicInfo.devScheduleCount=devReportedResponse.state.reported.SchCount
                deviceRepository.deviceDao.updateScheduleCount(cieloThermostatDeviceModel.deviceBasicInfo.devScheduleCount, cieloThermostatDeviceModel.deviceBasicInfo.macAddress)
                cieloThermostatDeviceModel.deviceThermostat.resetThermostatUISettings(context, cieloThermostatDeviceModel.deviceBasicInfo, false)
                homeScreenMqttMsgReceived.updateThermostatDeviceAtPosition(EnumVMState.STAT_RESET_UI, cieloThermostatDeviceModel, willRefreshVM, false)
                MqttReceivingMsgToDevice.onUpdateViewAfterReceivedMsgFromDev("schedule",
                    ThermostatAckCmd.CMD_SCHEDULE_AND_VACATION_RECEIVE_ACK.ackName,
                    cieloThermostatDeviceModel.deviceBasicInfo.macAddress, isMyAction)


            } else if (devReportedResponse.state.reported.Type == 2) {
                if (devReportedResponse.state.reported.SchCount == 0) {
                    cieloThermostatDeviceModel.deviceBasicInfo.setVocationScheduleInfo(null)
                    cieloThermostatDeviceModel.deviceBasicInfo.devVacation=null
                    cieloThermostatDeviceModel.deviceBasicInfo.setVacationApplied(false)
                    deviceRepository.deviceDao.updateDeviceVacationNew(cieloThermostatDeviceModel.deviceBasicInfo.devVacation, false, null, cieloThermostatDeviceModel.deviceBasicInfo.deviceId)
                    cieloThermostatDeviceModel.deviceThermostat.resetThermostatUISettings(context, cieloThermostatDeviceModel.deviceBasicInfo, false)
                    homeScreenMqttMsgReceived.updateThermostatDeviceAtPosition(EnumVMState.STAT_RESET_UI, cieloThermostatDeviceModel, willRefreshVM, false)
                    // The callback here names CMD_SCHEDULE_AND_VACATION_ACK rather than the
                    // receive ack, so both vacation branches report to listeners in the same way.
                    MqttReceivingMsgToDevice.onUpdateViewAfterReceivedMsgFromDev(TimerAction.DELETE.name,
                        ThermostatAckCmd.CMD_SCHEDULE_AND_VACATION_ACK.ackName,
                        cieloThermostatDeviceModel.deviceBasicInfo.macAddress, isMyAction)
                } else {
                    updateScheduleVacation(cieloThermostatDeviceModel, devReportedResponse.state.reported, deviceRepository)
                    cieloThermostatDeviceModel.deviceThermostat.resetThermostatUISettings(context, cieloThermostatDeviceModel.deviceBasicInfo, false)
                    homeScreenMqttMsgReceived.updateThermostatDeviceAtPosition(EnumVMState.STAT_RESET_UI, cieloThermostatDeviceModel, willRefreshVM, false)
                    MqttReceivingMsgToDevice.onUpdateViewAfterReceivedMsgFromDev(TimerAction.DEFAULT.name,
                        ThermostatAckCmd.CMD_SCHEDULE_AND_VACATION_ACK.ackName,
                        cieloThermostatDeviceModel.deviceBasicInfo.macAddress, isMyAction)


                }
            }
        } else if (devReportedResponse.state.reported.CMD.equals(ThermostatAckCmd.CMD_DEVICE_UNLINK.ackName, ignoreCase = true) || devReportedResponse.state.reported.CMD.equals(ThermostatAckCmd.CMD_DEVICE_UNLINK_FOR_OLD_VERSION.ackName, ignoreCase = true)) {
            // Unlink deletes the device row by MAC; the list entry is removed only when
            // willRefreshVM is false.
            deviceRepository.deviceDao.deleteViaMacAddress(cieloThermostatDeviceModel.deviceBasicInfo.macAddress)
            if (!willRefreshVM) {
                homeScreenMqttMsgReceived.removeDeviceFromAdapter(cieloThermostatDeviceModel.deviceBasicInfo.macAddress, false)
            }
        } else if (devReportedResponse.state.reported.CMD.equals(ThermostatAckCmd.CMD_FW_INITIATE.ackName, ignoreCase = true) || devReportedResponse.state.reported.CMD.equals(ThermostatAckCmd.CMD_FW_ACK.ackName, ignoreCase = true)) {

            // The message is the initiate ack name plus "_2" on the first initiate or ack and "_3"
            // on repeats. Example: with name N, the first message yields "N_2", sets progress to 1
            // and stamps the current time. Later messages yield "N_3" and keep the first time
            // stamp.
            var msg: String? = ThermostatAckCmd.CMD_FW_INITIATE.ackName
            if (!cieloThermostatDeviceModel.deviceBasicInfo.isFotaAlreadyInitiated()) {
                cieloThermostatDeviceModel.deviceBasicInfo.setFwInitiatedAt(AppUtils.getCurrentTimeStamp())
                cieloThermostatDeviceModel.deviceBasicInfo.isFotaAlreadyInitiated = true
                cieloThermostatDeviceModel.deviceBasicInfo.setDevFotaProgress(1)
                msg += "_2"
            } else {
                msg += "_3"
            }
            // isUpdatingFw becomes 1 on both paths. It is saved with the time stamp, the initiated
            // flag and the progress in one call.
            cieloThermostatDeviceModel.deviceBasicInfo.setIsUpdatingFw(1)
            deviceRepository.deviceDao.firmwareUpdateStatusWithTimeStamp(cieloThermostatDeviceModel.deviceBasicInfo.isUpdatingFw, cieloThermostatDeviceModel.deviceBasicInfo.fwInitiatedAt, cieloThermostatDeviceModel.deviceBasicInfo.macAddress, cieloThermostatDeviceModel.deviceBasicInfo.isFotaAlreadyInitiated, cieloThermostatDeviceModel.deviceBasicInfo.devFotaProgress)
            homeScreenMqttMsgReceived.updateThermostatDeviceAtPosition(EnumVMState.STAT_IGNORE, cieloThermostatDeviceModel, willRefreshVM, false)
            MqttReceivingMsgToDevice.onUpdateViewAfterReceivedMsgFromDev(msg + "", ThermostatAckCmd.CMD_FW_INITIATE.ackName,
                cieloThermostatDeviceModel.deviceBasicInfo.macAddress, isMyAction)

        } else if (devReportedResponse.state.reported.CMD.equals(ThermostatAckCmd.CMD_FW_DONE.ackName, ignoreCase = true)) {
            val fVer = devReportedResponse.state.reported.Fver
            // FW done needs exactly two version parts. A null or empty Fver returns at once, and
            // any other size falls through without changes.
            if (fVer == null || fVer.size == 0) return
            if (fVer.size == 2) {
                val major = fVer[0]
                val minor = fVer[1]
                // Stored as "major,minor", so [2, 15] becomes "2,15", then checked with
                // isLatestDeviceVersionAvailable against the device type version. On true,
                // isUpdatingFw becomes 0, the initiated flag is cleared and the UTC time is
                // stamped. Otherwise isUpdatingFw stays 1.
                cieloThermostatDeviceModel.deviceBasicInfo.setFwVersion("$major,$minor")
                if (preferencesHelper.isLatestDeviceVersionAvailable(cieloThermostatDeviceModel.deviceBasicInfo.deviceTypeVersion, cieloThermostatDeviceModel.deviceBasicInfo.fwVersion, false, false)) {
                    cieloThermostatDeviceModel.deviceBasicInfo.setIsUpdatingFw(0)
                    cieloThermostatDeviceModel.deviceBasicInfo.setFwInitiatedAt(CommonMethods.getUTCtimestamp())
                    cieloThermostatDeviceModel.deviceBasicInfo.isFotaAlreadyInitiated = false
                } else {
                    cieloThermostatDeviceModel.deviceBasicInfo.setIsUpdatingFw(1)
                }
                deviceRepository.deviceDao.firmwareUpdateStatusWithFw(cieloThermostatDeviceModel.deviceBasicInfo.isUpdatingFw, cieloThermostatDeviceModel.deviceBasicInfo.fwVersion, cieloThermostatDeviceModel.deviceBasicInfo.macAddress, cieloThermostatDeviceModel.deviceBasicInfo.isFotaAlreadyInitiated, cieloThermostatDeviceModel.deviceBasicInfo.devFotaProgress)
                homeScreenMqttMsgReceived.updateThermostatDeviceAtPosition(EnumVMState.STAT_IGNORE, cieloThermostatDeviceModel, willRefreshVM, false)
                MqttReceivingMsgToDevice.onUpdateViewAfterReceivedMsgFromDev(ThermostatAckCmd.CMD_FW_DONE.ackName,
                    ThermostatAckCmd.CMD_FW_DONE.ackName,
                    cieloThermostatDeviceModel.deviceBasicInfo.macAddress, isMyAction)

            }
        } else if (devReportedResponse.state.reported.CMD.equals(ThermostatAckCmd.CMD_FW_FAILED.ackName, ignoreCase = true)) {
            // FW failed sets isUpdatingFw to 2, clears the initiated flag and the progress, stamps
            // the current time, and saves all four by MAC.
            cieloThermostatDeviceModel.deviceBasicInfo.setIsUpdatingFw(2)
            cieloThermostatDeviceModel.deviceBasicInfo.isFotaAlreadyInitiated = false
            cieloThermostatDeviceModel.deviceBasicInfo.setDevFotaProgress(0)
            cieloThermostatDeviceModel.deviceBasicInfo.setFwInitiatedAt(AppUtils.getCurrentTimeStamp())
            deviceRepository.deviceDao.updateFwStatus(cieloThermostatDeviceModel.deviceBasicInfo.isUpdatingFw,
                cieloThermostatDeviceModel.deviceBasicInfo.isFotaAlreadyInitiated, cieloThermostatDeviceModel.deviceBasicInfo.devFotaProgress, cieloThermostatDeviceModel.deviceBasicInfo.fwInitiatedAt, cieloThermostatDeviceModel.deviceBasicInfo.macAddress)
            homeScreenMqttMsgReceived.updateThermostatDeviceAtPosition(EnumVMState.STAT_IGNORE, cieloThermostatDeviceModel, willRefreshVM, false)
            MqttReceivingMsgToDevice.onUpdateViewAfterReceivedMsgFromDev(ThermostatAckCmd.CMD_FW_FAILED.ackName,
                ThermostatAckCmd.CMD_FW_FAILED.ackName,
                cieloThermostatDeviceModel.deviceBasicInfo.macAddress, isMyAction)

        }
    }
    /**
     * Splits a full settings payload into equipment, preference and comfort sections, applies them
     * to the model in place, and returns the same model with a pair status. The status is 0 for a
     * null or empty AStr, for missing equipment or preference settings, and after a normal parse.
     * It is 3 only when the first equipment field is "3", and then nothing is parsed. isHeartBeat
     * and isMyAction are not read.
     */
    fun parseSettingMsg(resp: ReportedDesiredDto, entityDevice: CieloThermostatDeviceModel, isHeartBeat: Boolean, isMyAction: Boolean): RevParseThermostatModel {
        val arrEquipmentSettings: Array<String>
        val arrDevicePreference: Array<String>
        val comfortSettingsArr: Array<String>

        if (resp.AStr == null) {
            return RevParseThermostatModel(entityDevice, 0)
        }
        if (resp.AStr.toString().length == 0) {
            return RevParseThermostatModel(entityDevice, 0)
        }
        // New-version payloads use ":" between sections and "," inside each one, so AStr must hold
        // at least three ":" parts or arr[2] throws. Example: "a,b:c,d:e" gives equipment [a,b],
        // preference [c,d] and comfort [e].
        if (entityDevice.deviceBasicInfo.isDeviceThermostatWithNewVersion()) {
            val arr = AppUtils.splitConversion(resp.AStr.toString(), ":")
            arrEquipmentSettings = arr[0].split(",".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
            arrDevicePreference = arr[1].split(",".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
            comfortSettingsArr = arr[2].split(",".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()

        } else {
            // Older payloads are one flat list cut at fixed positions: equipment from
            // EQUIP_NEW_REGISTRATION.index up to 31, preference from 32 to 58, comfort from 59 to
            // the end. Example: 119 fields leave 60 comfort fields, which parseComfortSettingMsg
            // reads as 10 presets.
            val arr = AppUtils.splitConversion(resp.AStr.toString(), ",")

            arrEquipmentSettings = Arrays.copyOfRange(arr, EnumThermostatSettingIndexes.EQUIP_NEW_REGISTRATION.index, 32)
            arrDevicePreference = Arrays.copyOfRange(arr, 32, 59)
            comfortSettingsArr = Arrays.copyOfRange(arr, 59, arr.size)
        }

        // These returns come after splitting, so a missing settings object still yields status 0
        // and leaves the model unchanged.
        val resThermostatEquipmentSettings = entityDevice.deviceThermostat.resThermostatEquipmentSettings ?: return RevParseThermostatModel(entityDevice, 0)

        val resThermostatPreferenceSettings = entityDevice.deviceThermostat.resThermostatPreferenceSettings ?: return RevParseThermostatModel(entityDevice, 0)

        // the first equipment field carries the registration state
        if ((arrEquipmentSettings.isNotEmpty() && arrEquipmentSettings[0].equals("3", ignoreCase = true))) {
            return RevParseThermostatModel(entityDevice, 3)
        } else if ((arrEquipmentSettings.isNotEmpty() && arrEquipmentSettings[0].equals("2", ignoreCase = true))
            || (arrEquipmentSettings.isNotEmpty() && arrEquipmentSettings[0].equals("4", ignoreCase = true))
        ) {

            // For "2" and "4", the vacation and timer are cleared from the model before the usual
            // parsing continues.
            entityDevice.deviceBasicInfo.devVacation = null
            entityDevice.deviceBasicInfo.devTimer = null

            if ((arrEquipmentSettings.isNotEmpty() && arrEquipmentSettings[0].equals("4", ignoreCase = true))) {
                // For "4", equipment is marked configured and the thresholds are reset to OPTIMAL,
                // with advanced values loaded from the JSON in DefaultThresholdValues.
                entityDevice.deviceThermostat.equipmentConfigured = 1
                val thresholdSettings = ThresholdSettings()
                thresholdSettings.activeThresholdId = ThresholdTypeEnum.OPTIMAL.id
                thresholdSettings.advancedThresholdSettings = Gson().fromJson(DefaultThresholdValues.advanceThresholdValues, ResThermostatThreshold::class.java)
                entityDevice.deviceThermostat.resThermostatThresholdSettingsObj = thresholdSettings
            }
        }

        // Equipment Setting parsing - Starts
        resThermostatEquipmentSettings.let { parseEquipmentSettings(arrEquipmentSettings, it, entityDevice) }
        entityDevice.deviceThermostat.resThermostatEquipmentSettings = resThermostatEquipmentSettings
        // Equipment Setting parsing - Ends

        // Device Preference parsing - Starts
        parseDevicePreference(arrDevicePreference, entityDevice)
        // Device Preference parsing - Ends

        // Comfort Table parsing
        entityDevice.deviceThermostat.resThermostatComfortSettingsList = parseComfortSettingMsg(comfortSettingsArr)
        // All three sections are now written into entityDevice; the CMD_SETTING_ACK branch then
        // saves it.
        return RevParseThermostatModel(entityDevice, 0)

    }

    /**
     * Builds schedule rows from a comma-separated list of colon-separated entries. Entries with
     * fewer than 7 parts are skipped silently. Part 0 gives the days and part 1 is not read. Parts
     * 2 and 3 are joined with a colon as the time, part 4 is the id, part 5 a timestamp used as
     * both update and creation time, and part 6 the preset id. A non-numeric part 5, 6, 9 or 10
     * makes toLong or toInt throw out of the method.
     */
    private fun parseSchedule(str: String, entityDevice: EntityDeviceBasicInfoCopy): List<EntitySchedule> {
        val scheduleReference = arrayListOf<EntitySchedule>()
        val scheduleArray = AppUtils.splitConversion(str, ",")
        for (i in scheduleArray.indices) {
            val dailySchedule = AppUtils.splitConversion(scheduleArray[i], ":")
            if (dailySchedule.size >= 7) {
                val dbEntitySchedule = EntitySchedule()
                // Trimmed before ScheduleManager2.getDays converts it.
                dbEntitySchedule.days = ScheduleManager2.getDays(dailySchedule[0].toString().trim())
                // Every parsed row is marked as repeating.
                dbEntitySchedule.isRepeat = 1
                dbEntitySchedule.scheduleTime = dailySchedule[2] + ":" + dailySchedule[3]

                dbEntitySchedule.scheduleId = dailySchedule[4]
                dbEntitySchedule.lastUpdatedAt = dailySchedule[5].toLong()
                dbEntitySchedule.scheduleCreatedAt = dailySchedule[5].toLong()
                dbEntitySchedule.presetSettingsId = dailySchedule[6].toInt()
                // custom temperatures and fan values when no preset is used
                if (dbEntitySchedule.presetSettingsId == 0 && dailySchedule.size == 11) {
                    dbEntitySchedule.heatTemp = dailySchedule[7]
                    dbEntitySchedule.coolTemp = dailySchedule[8]
                    dbEntitySchedule.heatFan = dailySchedule[9].toInt()
                    dbEntitySchedule.coolFan = dailySchedule[10].toInt()
                }
                // Device identity comes from the basic info, and the device time zone fills both
                // timeZoneName and currAppTimeZone.
                dbEntitySchedule.deviceLocalId = entityDevice.id
                dbEntitySchedule.deviceId = entityDevice.deviceId
                dbEntitySchedule.timeZoneName = entityDevice.deviceTimeZoneName
                dbEntitySchedule.currAppTimeZone = entityDevice.deviceTimeZoneName
                dbEntitySchedule.userId = entityDevice.userId
                dbEntitySchedule.macAddress = entityDevice.macAddress

                scheduleReference.add(dbEntitySchedule)
            }
        }
        return scheduleReference
    }
    fun testMsg(str:Array<String>?,settingsLis:List<ResThermostatComfortSettings>?) {

    }

}
