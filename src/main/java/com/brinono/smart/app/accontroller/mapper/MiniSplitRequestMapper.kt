/*
 * Turns cloud responses for mini-split devices and appliance configurations into Room-style rows
 * through the DAOs it is given, and keeps no state of its own. The entry points saveMiniSplitInfo
 * and syncDeviceByMacWithCloud both run syncMiniSplitDeviceWithCloud, which writes the device row
 * first and then the mini-split row that points at it through deviceLocalId. saveMiniSplitInfo
 * then passes any appliance configurations to codeAndRulesMapper, which upserts each appliance row
 * and inserts its codes, rules and base strings. syncSingleItemOfAppliance does the same work for
 * one configuration and returns a Boolean instead of calling back. The callback methods report
 * through MapperCallback, calling onMapperSuccess when a controller object holding the stored rows
 * is available and onMapperFailure otherwise.
 */
package com.brinono.smart.app.accontroller.mapper

import app.core.ApplianceRulesController
import android.content.Context
import com.brinono.smart.app.accontroller.R
import app.core.ApplianceManager
import app.core.MapperCallback
import com.brinono.smart.app.core.dagger.db.dao.DeviceDao
import com.brinono.smart.app.core.dagger.db.entities.EntityAppliance
import app.core.ApplianceRecord
import com.brinono.smart.app.core.dagger.db.entities.EntityApplianceRules
import com.brinono.smart.app.core.dagger.db.entities.EntityDeviceMiniSplitCopy
import app.core.ApplianceStatus2
import app.core.DeviceRepository
import com.brinono.smart.app.core.enums.EnumAddDeviceType
import com.brinono.smart.app.core.enums.EnumDefaultSettingValue
import com.brinono.smart.app.core.enums.EnumNetworkMapper
import com.brinono.smart.app.core.mapper.AppDbMapper
import com.brinono.smart.app.core.network.response.ResApplianceConfig
import com.brinono.smart.app.core.network.response.ResDevice
import com.brinono.smart.app.core.network.response.ResGetDeviceByMac
import com.brinono.smart.app.core.network.response.ResMultiRegDev
import com.brinono.smart.app.core.utils.AppUtils
import com.brinono.smart.app.core.utils.ac.action_helper.builder.MyDevRule
import com.google.gson.Gson
import com.google.gson.GsonBuilder

/**
 * Maps cloud responses for mini-split devices and appliance configurations into local database
 * rows, then reports the outcome through MapperCallback.
 */
class MiniSplitRequestMapper {
    private fun isDeviceIdSame(olDevId: String?, newDevId: String?): Boolean {
        if (olDevId == null) return false
        if (olDevId.trim { it <= ' ' }.isEmpty()) return false
        if (newDevId == null) return false
        return if (newDevId.trim { it <= ' ' }.isEmpty()) false else olDevId == newDevId
    }

    /**
     * Upserts the device row, then the mini-split row, for one cloud device, and returns the pair.
     * Without a latestAction the mini-split row takes the default state. It returns null only when
     * no device row can be built.
     */
    private fun syncMiniSplitDeviceWithCloud(
        listOfDevice: ResDevice, deviceDao: DeviceDao, deviceByMacWithCloud: Boolean,
        appDbMapper: AppDbMapper
    ): ApplianceRulesController? {
        // Builds the device entity from the cloud device; the Boolean is passed straight through.
        // A null result skips every write below and makes this method return null.
        val entityDeviceCopy = appDbMapper.initDeviceObjectNew(deviceByMacWithCloud, listOfDevice)
        if (entityDeviceCopy != null) {
            // Looks up the stored device row by MAC address and user id; a result of 0 is taken to
            // mean no row exists yet.
            var deviceLocalId = deviceDao.getDeviceIdViaMacAddress(
                listOfDevice.macAddress,
                listOfDevice.userId
            ).toLong()
            // Read before the insert or update below, so it holds the timestamp stored by the
            // previous sync; the latestAction branch compares the cloud action time against it.
            val deviceLongTs =
                deviceDao.getDeviceTs(listOfDevice.macAddress, listOfDevice.userId)
            if (deviceLocalId == 0L) {
                // The inserted row's id is not taken from insert; it is read back by MAC and user
                // so that the mini-split row built next can store it as deviceLocalId.
                deviceDao.insert(entityDeviceCopy)
                deviceLocalId =
                    deviceDao.getDeviceIdViaMacAddress(
                        listOfDevice.macAddress,
                        listOfDevice.userId
                    ).toLong()
                entityDeviceCopy.id = deviceLocalId
            } else {
                // Setting the known id before update makes the update target the existing row
                // instead of a new one.
                entityDeviceCopy.id = deviceLocalId
                deviceDao.update(entityDeviceCopy)
            }
            val gsonBuilder = GsonBuilder().setPrettyPrinting().create()
            // Looked up by MAC address only. A null result marks a first-time mini-split and
            // selects the insert path and the first-registration branches further down.
            val miniSplitDevice =
                deviceDao.getMiniSplitDevByMacAddress(listOfDevice.macAddress)
            // A fresh entity is filled on every sync instead of editing the stored one, so any
            // field not assigned below, or copied from miniSplitDevice, gets the value the
            // EntityDeviceMiniSplitCopy constructor gives it.
            val entityMiniSplitDeviceCopy = EntityDeviceMiniSplitCopy()
            entityMiniSplitDeviceCopy.deviceLocalId = deviceLocalId
            // Presets are stored for both device kinds, while the preference settings on the next
            // statement are stored only for the Edge kind.
            if (entityDeviceCopy.isDeviceBreezEdge || entityDeviceCopy.isDeviceBreezeMax) entityMiniSplitDeviceCopy.setResBreezMaxList(
                listOfDevice.breezMaxPresets
            )
            if (entityDeviceCopy.isDeviceBreezEdge) entityMiniSplitDeviceCopy.setResMiniSplitPreferenceSettings(
                listOfDevice.edgePreferences
            )

            // A missing rules object becomes an empty string; otherwise the rules are stored as
            // JSON text.
            entityMiniSplitDeviceCopy.myRules =
                if (listOfDevice.myRules == null) "" else AppUtils.convertObjectJSONToString(
                    listOfDevice.myRules
                )
            if (entityMiniSplitDeviceCopy.myRules != null) {
                // Builds a rule helper and hands it the entity being filled together with the
                // rules as JSON text, before the filter and state fields are set.
                val myDevRule =
                    MyDevRule.MyDevRuleBuilder().build()
                myDevRule.syncDeviceWithMyRules(
                    entityMiniSplitDeviceCopy,
                    AppUtils.convertObjectJSONToString(listOfDevice.myRules)
                )
            }
            // With no filter duration from the cloud, both the duration and the flag are stored as
            // 0.
            if (listOfDevice.deviceFilterDuration == null) {
                entityMiniSplitDeviceCopy.deviceFilterDuration = 0
                entityMiniSplitDeviceCopy.deviceFilterFlag = 0
            } else {
                val filterDurationValue: String
                filterDurationValue = listOfDevice.deviceFilterDuration
                // The duration arrives as text and is rounded to a whole number, for example
                // "12.6" gives 13 and "abc" gives 0.
                entityMiniSplitDeviceCopy.deviceFilterDuration =
                    getCalculated(filterDurationValue)
                entityMiniSplitDeviceCopy.deviceFilterFlag = listOfDevice.deviceFilterFlag
            }
            entityMiniSplitDeviceCopy.deviceFilterDurationLimit =
                listOfDevice.deviceFilterDurationLimit
            entityMiniSplitDeviceCopy.filterTimestamp = listOfDevice.filterTimestamp
            entityMiniSplitDeviceCopy.lastCleanFilterTimestamp =
                listOfDevice.lastCleanFilterTimestamp
            entityMiniSplitDeviceCopy.lastDeviceSync = listOfDevice.lastDeviceSync
            // When the cloud sends no image URL, the fixed file name "default_banner.jpg" is
            // stored instead.
            if (listOfDevice.deviceImageUrl == null) {
                entityMiniSplitDeviceCopy.deviceImageUrl =
                    "default_banner.jpg"
            } else {
                entityMiniSplitDeviceCopy.deviceImageUrl = listOfDevice.deviceImageUrl
            }
            entityMiniSplitDeviceCopy.isTempCalibrationSync =
                listOfDevice.isTempCalibrationSync
            entityMiniSplitDeviceCopy.isHumCalibrationSync =
                listOfDevice.isHumCalibrationSync
            entityMiniSplitDeviceCopy.applianceType = listOfDevice.applianceType
            entityMiniSplitDeviceCopy.applianceId = listOfDevice.applianceId
            entityMiniSplitDeviceCopy.isAcScreenLessSynced = listOfDevice.isOnceSyncedState
            entityMiniSplitDeviceCopy.isWifiDisabled = listOfDevice.isWifiDisabled
            entityMiniSplitDeviceCopy.dbLocalFileStatus = listOfDevice.isLocalDbAck
            entityMiniSplitDeviceCopy.fpTryCounter = listOfDevice.fpFailureAttempts
            entityMiniSplitDeviceCopy.turboTryCounter = listOfDevice.turboFailureAttempts
            entityMiniSplitDeviceCopy.fpTrySuccessCounter = listOfDevice.fpSuccessAttempts
            entityMiniSplitDeviceCopy.turboTrySuccessCounter =
                listOfDevice.turboSuccessAttempts
            entityMiniSplitDeviceCopy.devEcoColor = listOfDevice.bb02Color
            entityMiniSplitDeviceCopy.latestBucketError = listOfDevice.latestBucketError
            entityMiniSplitDeviceCopy.myRulesConfiguration = listOfDevice.myRulesConfiguration
            entityMiniSplitDeviceCopy.tempCalibrationOffset = listOfDevice.tempCalibrationOffset
            entityMiniSplitDeviceCopy.humidityCalibrationOffset = listOfDevice.humCalibrationOffset
            entityMiniSplitDeviceCopy.multiZoneSplitId = listOfDevice.multiZoneSplitId
            entityMiniSplitDeviceCopy.multiZoneCreatedAt = listOfDevice.multiZoneCreatedAt
            entityMiniSplitDeviceCopy.airHandlerType = listOfDevice.airHandlerType
            entityMiniSplitDeviceCopy.miniSplitType = listOfDevice.miniSplitType

            //Mini Split protocol
            entityMiniSplitDeviceCopy.devEquipmentProtocol = listOfDevice.miniSplitProtocol
            // The cloud's live state is applied only in this branch. Without latestAction, the
            // default state is stored.
            if (listOfDevice.latestAction != null) {
                // The cloud action time as a Long, compared below with deviceLongTs read before
                // this sync wrote anything.
                val deviceTimeStamp = AppUtils.convertLongValue(listOfDevice.latestAction.timeStamp)
                //latestAction timeStamp
                if (miniSplitDevice == null) {
                    //New Mini Split with its valid cloud data..
                    entityMiniSplitDeviceCopy.power = listOfDevice.latestAction.power
                    // For a mini-split with no stored row, the cloud state is taken whatever its
                    // timestamp.
                    entityMiniSplitDeviceCopy.mode = listOfDevice.latestAction.mode
                    entityMiniSplitDeviceCopy.swing = listOfDevice.latestAction.swing
                    entityMiniSplitDeviceCopy.swingHorizontal =
                        listOfDevice.latestAction.swingInternal
                    entityMiniSplitDeviceCopy.fanSpeed = listOfDevice.latestAction.fanSpeed
                    entityMiniSplitDeviceCopy.temp =
                        AppUtils.convertStringToInt(listOfDevice.latestAction.temp)
                    entityMiniSplitDeviceCopy.light = listOfDevice.latestAction.light
                    entityMiniSplitDeviceCopy.turbo = listOfDevice.latestAction.turbo
                    // Only the exact text "on" maps to 1; "off", any other text or null gives 0.
                    entityMiniSplitDeviceCopy.devFollowMe =
                        if (listOfDevice.latestAction.followMe == "on") 1 else 0
                    entityMiniSplitDeviceCopy.turboInitiatedTime =
                        listOfDevice.latestAction.startTurboTimeStamp
                    entityMiniSplitDeviceCopy.activePresetId = listOfDevice.latestAction.activePresetId
                } else if (deviceTimeStamp >= deviceLongTs) {
                    entityMiniSplitDeviceCopy.power = listOfDevice.latestAction.power
                    entityMiniSplitDeviceCopy.mode = listOfDevice.latestAction.mode
                    entityMiniSplitDeviceCopy.swing = listOfDevice.latestAction.swing
                    entityMiniSplitDeviceCopy.swingHorizontal =
                        listOfDevice.latestAction.swingInternal
                    entityMiniSplitDeviceCopy.fanSpeed = listOfDevice.latestAction.fanSpeed
                    entityMiniSplitDeviceCopy.temp =
                        AppUtils.convertStringToInt(listOfDevice.latestAction.temp)
                    entityMiniSplitDeviceCopy.light = listOfDevice.latestAction.light
                    entityMiniSplitDeviceCopy.turbo = listOfDevice.latestAction.turbo
                    entityMiniSplitDeviceCopy.devFollowMe =
                        if (listOfDevice.latestAction.followMe == "on") 1 else 0
                    entityMiniSplitDeviceCopy.turboInitiatedTime =
                        listOfDevice.latestAction.startTurboTimeStamp
                    entityMiniSplitDeviceCopy.activePresetId = listOfDevice.latestAction.activePresetId
                } else {
                    // The stored row is newer than the cloud action, so the state already saved on
                    // this device is kept.
                    entityMiniSplitDeviceCopy.power = miniSplitDevice.power
                    entityMiniSplitDeviceCopy.mode = miniSplitDevice.mode
                    entityMiniSplitDeviceCopy.swing = miniSplitDevice.swing
                    entityMiniSplitDeviceCopy.swingHorizontal = miniSplitDevice.swingHorizontal
                    entityMiniSplitDeviceCopy.fanSpeed = miniSplitDevice.fanSpeed
                    entityMiniSplitDeviceCopy.temp = miniSplitDevice.temp
                    entityMiniSplitDeviceCopy.light = miniSplitDevice.light
                    entityMiniSplitDeviceCopy.turbo = miniSplitDevice.turbo
                    entityMiniSplitDeviceCopy.devFollowMe = miniSplitDevice.devFollowMe
                    entityMiniSplitDeviceCopy.turboInitiatedTime =
                        miniSplitDevice.turboInitiatedTime
                    entityMiniSplitDeviceCopy.activePresetId = miniSplitDevice.activePresetId
                }
            } else {
                //latestAction NULL: defaults are applied and stored
                entityMiniSplitDeviceCopy.power = EnumDefaultSettingValue.POWER.defaultValue
                // Default values come from EnumDefaultSettingValue; devFollowMe,
                // turboInitiatedTime and activePresetId are not set on this path and keep the
                // entity's own defaults.
                entityMiniSplitDeviceCopy.mode = EnumDefaultSettingValue.MODE.defaultValue
                entityMiniSplitDeviceCopy.swing = EnumDefaultSettingValue.SWING.defaultValue
                entityMiniSplitDeviceCopy.swingHorizontal =
                    EnumDefaultSettingValue.SWING_HORIZONTAL.defaultValue
                entityMiniSplitDeviceCopy.fanSpeed = EnumDefaultSettingValue.FAN.defaultValue
                entityMiniSplitDeviceCopy.turbo = EnumDefaultSettingValue.TURBO.defaultValue
                // The default temperature depends on the unit: isFaren equal to 1 picks the
                // Fahrenheit default, any other value picks the other default.
                if (listOfDevice.isFaren == 1) entityMiniSplitDeviceCopy.temp =
                    AppUtils.convertStringToInt(EnumDefaultSettingValue.TEMP_WITH_FAHRENHEIT.defaultValue) else entityMiniSplitDeviceCopy.temp =
                    AppUtils.convertStringToInt(EnumDefaultSettingValue.TEMP.defaultValue)
                entityMiniSplitDeviceCopy.light = "on"
            }

            //Here for lastAction in Mini Split Stat -- last mode.
            if (listOfDevice.lastAction == null) {
                // Must run after the latestAction block, because with no lastAction from the cloud
                // it copies the mode resolved there, whether from the cloud, the stored row or the
                // defaults.
                entityMiniSplitDeviceCopy.devLastModeBeforeFp =
                    entityMiniSplitDeviceCopy.mode
            } else {
                entityMiniSplitDeviceCopy.devLastModeBeforeFp =
                    listOfDevice.lastAction.mode
            }
            if (listOfDevice.deviceSettings == null) {
                // Fixed screen and touch defaults stored when the cloud sends no device settings;
                // devPowerSaving is set to 0 here as well.
                entityMiniSplitDeviceCopy.brightnessValue = 5
                entityMiniSplitDeviceCopy.idleScreenTimeout = 20
                entityMiniSplitDeviceCopy.idleByBrightnessValue = 20
                entityMiniSplitDeviceCopy.screenDisplayValue = 1
                entityMiniSplitDeviceCopy.tbEnabled = 1
                entityMiniSplitDeviceCopy.tbSensitivity = 2
                entityMiniSplitDeviceCopy.downTbPower = 1
                entityMiniSplitDeviceCopy.defaultImage = 1

                //For mini split stats
                entityMiniSplitDeviceCopy.devPowerSaving = 0
            } else {
                // Each setting arrives as text and is converted with convertStringToInt before it
                // is stored.
                entityMiniSplitDeviceCopy.brightnessValue =
                    AppUtils.convertStringToInt(listOfDevice.deviceSettings.brightnessValue)
                entityMiniSplitDeviceCopy.idleByBrightnessValue =
                    AppUtils.convertStringToInt(listOfDevice.deviceSettings.idleBrightnessValue)
                entityMiniSplitDeviceCopy.idleScreenTimeout =
                    AppUtils.convertStringToInt(listOfDevice.deviceSettings.idleScreenTimeout)
                entityMiniSplitDeviceCopy.screenDisplayValue =
                    AppUtils.convertStringToInt(listOfDevice.deviceSettings.screenDisplayValue)
                entityMiniSplitDeviceCopy.tbEnabled =
                    AppUtils.convertStringToInt(listOfDevice.deviceSettings.tbEnabled)
                entityMiniSplitDeviceCopy.tbSensitivity =
                    AppUtils.convertStringToInt(listOfDevice.deviceSettings.tbSensitivity)
                entityMiniSplitDeviceCopy.downTbPower =
                    AppUtils.convertStringToInt(listOfDevice.deviceSettings.downTbPower)
                entityMiniSplitDeviceCopy.defaultImage =
                    AppUtils.convertStringToInt(listOfDevice.deviceSettings.defaultImage)
                // Power saving, Bluetooth PIN, display preference and battery voltage are copied
                // only for the SMARTHVAC_MINI_STATE device type; for other types these fields keep
                // their entity defaults.
                if (listOfDevice.deviceType == EnumAddDeviceType.SMARTHVAC_MINI_STATE.deviceType) {
                    entityMiniSplitDeviceCopy.devPowerSaving =
                        getPowerSavingValue(listOfDevice.deviceSettings.powerSaving)
                    entityMiniSplitDeviceCopy.bluetoothPin =
                        getBluetoothPin(listOfDevice.deviceSettings.bluetoothPin)
                    entityMiniSplitDeviceCopy.devDisplayPreference =
                        getDisplayPreference(listOfDevice.deviceSettings.displayPreference)
                    entityMiniSplitDeviceCopy.devBatteryVoltage =
                        listOfDevice.deviceSettings.batteryVoltage
                }
            }

            if (miniSplitDevice == null) {
                //for first time registered Stats data.
                if (listOfDevice.deviceType != null && listOfDevice.deviceType == EnumAddDeviceType.SMARTHVAC_MINI_STATE.deviceType) {
                    // On first registration of that device type, a missing fan speed becomes
                    // "high" and a missing swing becomes "auto/stop".
                    entityMiniSplitDeviceCopy.fanSpeed =
                        if (entityMiniSplitDeviceCopy.fanSpeed == null) "high" else entityMiniSplitDeviceCopy.fanSpeed
                    entityMiniSplitDeviceCopy.swing =
                        if (entityMiniSplitDeviceCopy.swing == null) "auto/stop" else entityMiniSplitDeviceCopy.swing
                }
            } else {
                //already stored mini split stat: keep its locally saved values
                if (listOfDevice.deviceType != null && listOfDevice.deviceType == EnumAddDeviceType.SMARTHVAC_MINI_STATE.deviceType) {
                    // For a stat that is already stored, these assignments overwrite values set
                    // above, including devLastModeBeforeFp and devFollowMe, so this block has to
                    // stay after the latestAction and lastAction steps.
                    entityMiniSplitDeviceCopy.devButtonLockStatus =
                        miniSplitDevice.devButtonLockStatus
                    entityMiniSplitDeviceCopy.devBluetoothStatus =
                        miniSplitDevice.devBluetoothStatus
                    entityMiniSplitDeviceCopy.devMniStatTimeFormat =
                        miniSplitDevice.devMniStatTimeFormat
                    entityMiniSplitDeviceCopy.devLastModeBeforeFp =
                        miniSplitDevice.devLastModeBeforeFp
                    entityMiniSplitDeviceCopy.devFollowMe = miniSplitDevice.devFollowMe
                    entityMiniSplitDeviceCopy.devSleep = miniSplitDevice.devSleep
                }
            }
            val entityMiniSplitCopyFinal = entityMiniSplitDeviceCopy
            // Set last, just before the write, so that getMiniSplitId below can find the inserted
            // row by this MAC address.
            entityMiniSplitCopyFinal.miniSplitMacAddress = listOfDevice.macAddress
            //If CIELO MINI SPLIT if mini split obj is null then first time creation -- of NEW mini split
            if (miniSplitDevice == null) {
                // After the insert, the new row's id is read back by MAC address so the returned
                // entity carries it.
                deviceDao.insert(entityMiniSplitCopyFinal)
                entityMiniSplitCopyFinal.setMiniSplitId(
                    deviceDao.getMiniSplitId(
                        listOfDevice.macAddress
                    )
                )
            } else {
                // Reusing the stored id makes update replace the existing mini-split row instead
                // of adding one.
                entityMiniSplitCopyFinal.miniSplitId = miniSplitDevice.miniSplitId
                deviceDao.update(entityMiniSplitCopyFinal)
            }
            var cieloAcDevice: ApplianceRulesController? = null
            cieloAcDevice = ApplianceRulesController()
            // The returned controller holds the same two entity objects that were just written,
            // each carrying its database id.
            cieloAcDevice.deviceBasicInfo = entityDeviceCopy
            cieloAcDevice.entityDeviceMiniSplit = entityMiniSplitCopyFinal
            return cieloAcDevice
        }
        // Reached only when initDeviceObjectNew gave null.
        return null
    }

    private fun getBluetoothPin(bluetoothPin: String?): String {
        // A null PIN is stored as an empty string.
        return bluetoothPin ?: ""
    }

    /**
     * Accepts only "0" or "1" after trimming and maps everything else to 0: " 1 " gives 1, "2"
     * gives 0, and null or blank gives 0.
     */
    private fun getPowerSavingValue(powerSaving: String?): Int {
        if (powerSaving == null) return 0
        if (powerSaving.trim { it <= ' ' }.isEmpty()) return 0
        if (!(powerSaving.trim { it <= ' ' } == "0" || powerSaving.trim { it <= ' ' } == "1")) return 0
        return AppUtils.convertStringToInt(powerSaving.trim { it <= ' ' })
    }

    /**
     * Uses the same rule as getPowerSavingValue: only a trimmed "0" or "1" is kept, and any other
     * input is stored as 0.
     */
    private fun getDisplayPreference(displayPreference: String?): Int {
        if (displayPreference == null) return 0
        if (displayPreference.trim { it <= ' ' }.isEmpty()) return 0
        if (!(displayPreference.trim { it <= ' ' } == "0" || displayPreference.trim { it <= ' ' } == "1")) return 0
        return AppUtils.convertStringToInt(displayPreference.trim { it <= ' ' })
    }

    /**
     * Parses the hours as a Double and rounds half up to the nearest whole number, so "2.5" gives
     * 3; text that does not parse prints the stack trace and gives 0.
     */
    private fun getCalculated(hrs: String): Int {
        return try {
            val value = hrs.toDouble()
            Math.round(value).toInt()
        } catch (e: Exception) {
            e.printStackTrace()
            0
        }
    }

    /**
     * For each configuration this upserts the appliance row, then inserts its codes, rules and
     * base strings through their DAOs. No existing rows are removed here, and nothing is reported
     * to a callback.
     */
    fun codeAndRulesMapper(
        resApplianceConfigList: List<ResApplianceConfig>?,
        applianceRepository: ApplianceManager?,
        enumNetworkMapper: EnumNetworkMapper
    ) {
        // A null list or repository returns silently without writing anything.
        if (resApplianceConfigList == null) return
        if (applianceRepository == null) return
        for (resApplianceConfig in resApplianceConfigList) {
            var entityAppliance =
                applianceRepository.getApplianceEntity(resApplianceConfig.applianceId)
            // 1 means the appliance row already exists and will be updated; 0 means a new entity
            // is built and inserted at the end of this block.
            var flag = 1
            if (entityAppliance == null) {
                // Name, priority, dbMaxVersion, the extra fan speed and the J value are set only
                // when the row is created, so an existing row keeps its stored values for these
                // fields. The other fields set here are assigned again below.
                flag = 0
                entityAppliance = EntityAppliance()
                entityAppliance.protocolId = resApplianceConfig.protocolId
                entityAppliance.applianceName = resApplianceConfig.modelNumber
                entityAppliance.manufactureName = resApplianceConfig.manufactureName
                entityAppliance.manufacturerId = resApplianceConfig.manufacturerId
                entityAppliance.extraFanSpeedSupported = resApplianceConfig.extraFanSpeed
                entityAppliance.priority = resApplianceConfig.priority
                entityAppliance.isScreenLess = resApplianceConfig.isScreenLess
                entityAppliance.dbMaxVersion = resApplianceConfig.dbMaxVersion
                entityAppliance.isJValue = resApplianceConfig.getjValue()
            }
            // Marks the appliance's detail as stored on both the insert and the update path.
            entityAppliance.isDetailDone = 1
            entityAppliance.applianceId = resApplianceConfig.applianceId
            entityAppliance.protocolId = resApplianceConfig.protocolId
            entityAppliance.manufacturerId = resApplianceConfig.manufacturerId
            entityAppliance.applianceId = resApplianceConfig.applianceId
            entityAppliance.baseSignalFormat = resApplianceConfig.baseSignalFormat
            entityAppliance.isPowerIgnore = resApplianceConfig.isPowerIgnore
            entityAppliance.displayLight = resApplianceConfig.displayLight
            entityAppliance.tempIncrement = resApplianceConfig.tempIncrement
            entityAppliance.isFahrenheit = resApplianceConfig.isFahrenheit
            entityAppliance.isDisplayLight = resApplianceConfig.isDisplayLight
            entityAppliance.oppositeUnitId = resApplianceConfig.oppositeUnitId
            entityAppliance.isScreenLess = resApplianceConfig.isScreenLess
            entityAppliance.applianceType = resApplianceConfig.applianceType
            entityAppliance.fan = resApplianceConfig.fan
            entityAppliance.isSleepMode = resApplianceConfig.isSleepMode
            entityAppliance.manufactureName = resApplianceConfig.manufactureName
            // Unlike syncSingleItemOfAppliance, this always uses temp even for screenless
            // appliances, and the temperature parity filter below splits this value.
            entityAppliance.applianceTemp = resApplianceConfig.temp
            entityAppliance.applianceMode = resApplianceConfig.mode
            entityAppliance.applianceSwing = resApplianceConfig.swing
            entityAppliance.applianceHorizontalSwing = resApplianceConfig.swingInternal
            entityAppliance.showSwingTray = resApplianceConfig.showSwingTray
            entityAppliance.showHorizontalSwingTray = resApplianceConfig.showSwingInternalTray
            entityAppliance.swingInternalDefault = resApplianceConfig.swingInternalDefault
            entityAppliance.isPartialIgnore = resApplianceConfig.isPartialIgnore
            entityAppliance.turbo = resApplianceConfig.turbo
            entityAppliance.turboConfig = resApplianceConfig.turboConfig
            entityAppliance.convertedUnit = resApplianceConfig.convertedUnit
            entityAppliance.oppositeConvertedUnit = resApplianceConfig.oppositeIsConvertedUnit
            entityAppliance.isTurboDisplay = resApplianceConfig.isTurboDisplay
            entityAppliance.isFollowMeDisplay = resApplianceConfig.isFollowMeDisplay
            entityAppliance.followMeConfig = resApplianceConfig.followMeConfig
            entityAppliance.followMe = resApplianceConfig.followMe
            // Gson turns a null list into the text "null", so that text is what gets stored when
            // the cloud omits service functions.
            entityAppliance.serviceFunction = Gson().toJson(
                resApplianceConfig.serviceFunctions
            )
            entityAppliance.serviceFunctionDefault = Gson().toJson(
                resApplianceConfig.serviceFunctionsDefault
            )
            entityAppliance.willServiceFunctionDisplay = resApplianceConfig.isServFuncDisplay
            entityAppliance.freezePointConfig = resApplianceConfig.freezepointConfig
            entityAppliance.isFreezePointDisplay = resApplianceConfig.isFreezePointDisplay
            entityAppliance.setIsVariableBaseString(resApplianceConfig.isVariableBaseString)
            entityAppliance.isMultiModeTempRange = resApplianceConfig.isMultiModeTempRange
            entityAppliance.applianceTempRangeOriginal =
                resApplianceConfig.applianceTempRangeOrignal
            // Only a non-empty decider list overwrites the field, so on an existing row an empty
            // or missing list keeps the stored value.
            if (resApplianceConfig.baseStringDecider != null && resApplianceConfig.baseStringDecider.size > 0) entityAppliance.baseStringDecider =
                Gson().toJson(
                    resApplianceConfig.baseStringDecider
                )
            if (resApplianceConfig.multiTempRangeViaMode != null && resApplianceConfig.multiTempRangeViaMode.size > 0) entityAppliance.multiModeTempRanges =
                Gson().toJson(
                    resApplianceConfig.multiTempRangeViaMode
                )
            // Chooses update or insert from the flag set when the stored row was looked up.
            if (flag != 0) applianceRepository.getApplianceDao()
                .updateApplianceInfo(entityAppliance) else applianceRepository.getApplianceDao()
                .insert(entityAppliance)

            // The list is read without a null check, so a missing code list throws here, after the
            // appliance row has already been written.
            if (resApplianceConfig.listApplianceCodes.size > 0) {
                for (resApplianceCodes in resApplianceConfig.listApplianceCodes) {
                    val entityApplianceCodes = ApplianceRecord()
                    entityApplianceCodes.newCZ3 = resApplianceCodes.newCZ3
                    entityApplianceCodes.code = resApplianceCodes.code
                    entityApplianceCodes.newCode = resApplianceCodes.newCode
                    entityApplianceCodes.cZ2 = resApplianceCodes.cZ2
                    entityApplianceCodes.cZ3 = resApplianceCodes.cZ3
                    entityApplianceCodes.cZ1 = resApplianceCodes.cZ1
                    entityApplianceCodes.value = resApplianceCodes.value
                    entityApplianceCodes.newConstructedBaseString =
                        resApplianceCodes.newConstructedBaseString
                    entityApplianceCodes.isBaseString =
                        if (resApplianceCodes.isBaseString == "yes") 1 else 0
                    entityApplianceCodes.constructedBaseString =
                        resApplianceCodes.constructedBaseString
                    entityApplianceCodes.baseStringIndex = resApplianceCodes.baseStringIndex
                    entityApplianceCodes.type = resApplianceCodes.type
                    entityApplianceCodes.applianceId = resApplianceConfig.applianceId
                    // With a step of 2 and convertedUnit 0, temperature codes are kept only when
                    // their parity matches the start of the range. For a range "16:30", 16 is
                    // even, so the code for 18 is inserted and the code for 19 is skipped; a range
                    // "17:31" keeps odd values instead. Codes of any other type are always
                    // inserted.
                    if (entityAppliance.tempIncrement == 2 && entityAppliance.convertedUnit == 0) {
                        if (resApplianceCodes.type == "temp") {
                            // keep only temperature codes with the same parity as the range start
                            val lineSplit: List<String> =
                                entityAppliance.applianceTemp.split(":")
                            if (lineSplit.isNotEmpty()) {
                                // toInt throws NumberFormatException if the range start or the
                                // code value is not a whole number, and nothing in this method
                                // catches it.
                                if (lineSplit[0].toInt() % 2 == 0) {
                                    if (resApplianceCodes.value.toInt() % 2 == 0) applianceRepository.getApplianceCodesDao()
                                        .insert(entityApplianceCodes)
                                } else {
                                    if (resApplianceCodes.value.toInt() % 2 != 0) applianceRepository.getApplianceCodesDao()
                                        .insert(entityApplianceCodes)
                                }
                            }
                        } else {
                            applianceRepository.getApplianceCodesDao().insert(entityApplianceCodes)
                        }
                    } else {
                        applianceRepository.getApplianceCodesDao().insert(entityApplianceCodes)
                    }
                }
            }
            if (resApplianceConfig.listApplianceRules.size > 0) {
                for (resApplianceRules in resApplianceConfig.listApplianceRules) {
                    // Each rule is stored with the parent applianceId, so the rules can be found
                    // by appliance.
                    val entityApplianceRules = EntityApplianceRules()
                    entityApplianceRules.modelRules = resApplianceRules.modelRules
                    entityApplianceRules.uiRules = resApplianceRules.uiRules
                    entityApplianceRules.mode = resApplianceRules.mode
                    entityApplianceRules.type = resApplianceRules.type
                    entityApplianceRules.applianceId = resApplianceConfig.applianceId
                    applianceRepository.getApplianceRulesDao().insert(entityApplianceRules)
                }
            }
            if (resApplianceConfig.baseStrings.size > 0) {
                // keyIndex records each base string's position in the cloud list, counting from 0;
                // for example the third entry gets 2.
                var index = 0
                for (resMultiBaseString in resApplianceConfig.baseStrings) {
                    val entityMultiBaseString = ApplianceStatus2()
                    entityMultiBaseString.baseString = resMultiBaseString.baseString
                    entityMultiBaseString.btStringLength = resMultiBaseString.btStringLength
                    entityMultiBaseString.cZ1 = resMultiBaseString.cZ1
                    entityMultiBaseString.cZ2 = resMultiBaseString.cZ2
                    entityMultiBaseString.cZ3 = resMultiBaseString.cZ3
                    entityMultiBaseString.keyIndex = index
                    entityMultiBaseString.newBaseString = resMultiBaseString.newBaseString
                    entityMultiBaseString.newBtStringLength = resMultiBaseString.newBtStringLength
                    entityMultiBaseString.newCZ3 = resMultiBaseString.newCZ3
                    entityMultiBaseString.checksum = resMultiBaseString.checksum
                    entityMultiBaseString.carryType = resMultiBaseString.carryType
                    entityMultiBaseString.applianceId = resApplianceConfig.applianceId
                    entityMultiBaseString.operationType = resMultiBaseString.operationType
                    entityMultiBaseString.constructedLength = resMultiBaseString.constructedLength
                    entityMultiBaseString.newConstructedLength =
                        resMultiBaseString.newConstructedLength
                    entityMultiBaseString.deciderPattern =
                        Gson().toJson(resMultiBaseString.deciderPattern)
                    applianceRepository.getApplianceMultiBaseStringDao()
                        .insert(entityMultiBaseString)
                    index++
                }
            }
        }
    }

    //Get Single Mini Split obj from db.
    fun getMiniSplitDevice(
        deviceDao: DeviceDao,
        applianceRepository: ApplianceManager,
        macAddress: String?,
        userId: String?
    ): ApplianceRulesController? {
        // Returns null when the DAO has no mini-split for this MAC address and user; otherwise it
        // attaches the appliance entity and the rule and code DAOs before returning.
        val cieloAcDevice: ApplianceRulesController
        cieloAcDevice = deviceDao.getCieloMiniSplitDevice(macAddress, userId) ?: return null
        val entityAppliance =
            applianceRepository.getApplianceEntity(cieloAcDevice, 0)
        cieloAcDevice.setEntityAppliance(entityAppliance, applianceRepository.applianceRulesDao, applianceRepository.applianceCodesDao)
        return cieloAcDevice
    }

    /**
     * Only the first element of localDataList is read. A null list, missing data or no controller
     * all end in onMapperFailure, and otherwise onMapperSuccess receives the controller.
     */
    fun saveMiniSplitInfo(
        _context: Context,
        callbackNetworkMapper: MapperCallback,
        enumNetworkMapper: EnumNetworkMapper?,
        localDataList: List<ResMultiRegDev.Data>?,
        deviceDao: DeviceDao,
        applianceRepository: ApplianceManager?,
        userId: String?,
        willUpdateDeviceStatusManually: Boolean,
        appDbMapper: AppDbMapper?
    ) {
        // A null list fails at once; an empty list skips the block below, so the controller stays
        // null and the final check reports failure.
        if (localDataList == null) {
            callbackNetworkMapper.onMapperFailure(enumNetworkMapper)
            return
        }
        var cieloMiniSplitDeviceModel: ApplianceRulesController? = null
        if (!localDataList.isEmpty()) {
            val mergedData = localDataList[0]
            // A missing status or any status other than 200 is handled as a registration problem
            // for the device that is already stored locally.
            if (mergedData.status == null || mergedData.status != 200) {
                //device authentic issue
                cieloMiniSplitDeviceModel =
                    deviceDao.getCieloMiniSplitDevice(mergedData.data?.macAddress, userId)
                if (cieloMiniSplitDeviceModel != null) {
                    // Marks the stored device as not authentic and saves the server message on its
                    // row.
                    cieloMiniSplitDeviceModel.deviceBasicInfo.setDeviceAuthenticStatus(false)
                    cieloMiniSplitDeviceModel.deviceBasicInfo.errorMessage = mergedData.message
                    // A message that matches one of the two localized texts is replaced by its
                    // resource key name, for example the block text becomes "dev_reg_block_msg";
                    // any other message is kept as sent.
                    if (mergedData.message == AppUtils.getMsgAccordingToDev(
                            cieloMiniSplitDeviceModel.deviceBasicInfo.broadcastName,
                            _context.getString(R.string.dev_reg_block_msg)
                        )
                    ) {
                        cieloMiniSplitDeviceModel.deviceBasicInfo.errorMessage =
                            "dev_reg_block_msg"
                    } else if (mergedData.message == _context.getString(R.string.dev_reg_non_authentic_msg)) {
                        cieloMiniSplitDeviceModel.deviceBasicInfo.errorMessage =
                            "dev_reg_non_authentic_msg"
                    } else {
                        cieloMiniSplitDeviceModel.deviceBasicInfo.errorMessage =
                            mergedData.message
                    }
                    // Only the device row is updated here, and the controller is still non-null,
                    // so the final check reports success with the non-authentic device.
                    deviceDao.update(cieloMiniSplitDeviceModel.deviceBasicInfo)
                }
            } else {
                // A 200 status with no data body is reported as a failure.
                if (mergedData.data == null) {
                    callbackNetworkMapper.onMapperFailure(enumNetworkMapper)
                    return
                }
                // Only the first device in listDevices is synced; an empty list throws
                // IndexOutOfBoundsException.
                val listOfDevice = mergedData.data.listDevices[0] as ResDevice
                //device authentic status synced
                cieloMiniSplitDeviceModel = syncMiniSplitDeviceWithCloud(
                    listOfDevice,
                    deviceDao,
                    willUpdateDeviceStatusManually,
                    appDbMapper!!
                )
                if (mergedData.data.listAppliances != null) {
                    // Appliance configurations are written after the device rows. This call
                    // returns nothing, so it does not change which callback is used.
                    codeAndRulesMapper(
                        mergedData.data.listAppliances,
                        applianceRepository,
                        EnumNetworkMapper.ADD_CODES_WITH_RULES
                    )
                }
            }
        }
        // Chooses the callback only by whether a controller was obtained above.
        if (cieloMiniSplitDeviceModel == null) callbackNetworkMapper.onMapperFailure(enumNetworkMapper) else callbackNetworkMapper.onMapperSuccess(
            enumNetworkMapper,
            cieloMiniSplitDeviceModel
        )
    }

    fun syncDeviceByMacWithCloud(
        callbackNetworkMapper: MapperCallback,
        enumNetworkMapper: EnumNetworkMapper?,
        response: ResGetDeviceByMac.Data?,
        deviceRepository: DeviceRepository,
        applianceRepository: ApplianceManager,
        willUpdateRoomAndHumVar: Boolean
    ) {
        // A null response or a missing deviceState is reported as a failure before any database
        // write.
        if (response == null) {
            callbackNetworkMapper.onMapperFailure(enumNetworkMapper)
            return
        }
        if (response.deviceState == null) {
            callbackNetworkMapper.onMapperFailure(enumNetworkMapper)
            return
        }
        // Syncing always passes true and a new AppDbMapper; the controller it returns is not used,
        // because the result is read back from the DAO below.
        val deviceDao = deviceRepository.getDeviceDao()
        //After Sync with cloud
        syncMiniSplitDeviceWithCloud(
            response.deviceState,
            deviceDao,
            true,
            AppDbMapper()
        )
        val cieloAcDevice: ApplianceRulesController
        // Reads the mini-split back by the MAC address and user id from the response; if no row is
        // found, failure is reported even though the sync above has run.
        cieloAcDevice =
            deviceRepository.getDeviceDao()
                .getCieloMiniSplitDevice(response.deviceState.macAddress, response.deviceState.userId)
                ?: run {
                    callbackNetworkMapper.onMapperFailure(enumNetworkMapper)
                    return
                }
        val entityAppliance =
            applianceRepository.getApplianceEntity(cieloAcDevice, 0)
        // Attaches the appliance entity and the rule and code DAOs, as getMiniSplitDevice does,
        // before reporting success.
        cieloAcDevice.setEntityAppliance(entityAppliance, applianceRepository.applianceRulesDao, applianceRepository.applianceCodesDao)
        callbackNetworkMapper.onMapperSuccess(enumNetworkMapper, cieloAcDevice)
    }

    /**
     * Upserts one appliance configuration with its codes, rules and base strings. It returns false
     * only when an argument is null and true once every write has been issued; exceptions from
     * parsing or the DAOs propagate to the caller.
     */
    fun syncSingleItemOfAppliance(
        response: ResApplianceConfig?,
        applianceRepository: ApplianceManager?
    ): Boolean {
        if (response == null) return false
        if (applianceRepository == null) return false
        var entityAppliance =
            applianceRepository.getApplianceEntity(response.applianceId)
        // 1 means the stored row is updated at the end of this block; 0 means the new entity is
        // inserted.
        var flag = 1
        if (entityAppliance == null) {
            flag = 0
            entityAppliance = EntityAppliance()
            entityAppliance.protocolId = response.protocolId
            entityAppliance.applianceName = response.modelNumber
            entityAppliance.manufactureName = response.manufactureName
            entityAppliance.manufacturerId = response.manufacturerId
            entityAppliance.extraFanSpeedSupported = response.extraFanSpeed
            entityAppliance.priority = response.priority
            entityAppliance.isScreenLess = response.isScreenLess
            entityAppliance.dbMaxVersion = response.dbMaxVersion
            entityAppliance.isJValue = response.getjValue()
        }
        entityAppliance.isDetailDone = 1
        entityAppliance.protocolId = response.protocolId
        entityAppliance.manufacturerId = response.manufacturerId
        entityAppliance.applianceId = response.applianceId
        entityAppliance.baseSignalFormat = response.baseSignalFormat
        entityAppliance.isPowerIgnore = response.isPowerIgnore
        entityAppliance.displayLight = response.displayLight
        entityAppliance.tempIncrement = response.tempIncrement
        entityAppliance.isFahrenheit = response.isFahrenheit
        entityAppliance.isDisplayLight = response.isDisplayLight
        entityAppliance.oppositeUnitId = response.oppositeUnitId
        entityAppliance.isScreenLess = response.isScreenLess
        entityAppliance.applianceType = response.applianceType
        entityAppliance.fan = response.fan
        entityAppliance.isSleepMode = response.isSleepMode
        entityAppliance.manufactureName = response.manufactureName
        entityAppliance.applianceTemp = response.temp
        // Screenless appliances store tempRange instead of temp, and the parity filter further
        // down splits this stored value.
        if (response.isScreenLess == 1) entityAppliance.applianceTemp = response.tempRange
        entityAppliance.applianceMode = response.mode
        entityAppliance.applianceSwing = response.swing
        entityAppliance.applianceHorizontalSwing = response.swingInternal
        entityAppliance.showSwingTray = response.showSwingTray
        entityAppliance.showHorizontalSwingTray = response.showSwingInternalTray
        entityAppliance.swingInternalDefault = response.swingInternalDefault
        entityAppliance.isPartialIgnore = response.isPartialIgnore
        entityAppliance.turbo = response.turbo
        entityAppliance.turboConfig = response.turboConfig
        entityAppliance.convertedUnit = response.convertedUnit
        entityAppliance.oppositeConvertedUnit = response.oppositeIsConvertedUnit
        entityAppliance.isTurboDisplay = response.isTurboDisplay
        entityAppliance.isFollowMeDisplay = response.isFollowMeDisplay
        entityAppliance.followMeConfig = response.followMeConfig
        entityAppliance.followMe = response.followMe
        entityAppliance.serviceFunction = Gson().toJson(response.serviceFunctions)
        entityAppliance.serviceFunctionDefault =
            Gson().toJson(response.serviceFunctionsDefault)
        entityAppliance.willServiceFunctionDisplay = response.isServFuncDisplay
        entityAppliance.freezePointConfig = response.freezepointConfig
        entityAppliance.isFreezePointDisplay = response.isFreezePointDisplay
        entityAppliance.setIsVariableBaseString(response.isVariableBaseString)
        entityAppliance.isMultiModeTempRange = response.isMultiModeTempRange
        entityAppliance.applianceTempRangeOriginal = response.applianceTempRangeOrignal
        // As in codeAndRulesMapper, an empty or missing list leaves the stored decider and
        // multi-range values unchanged.
        if (response.baseStringDecider != null && response.baseStringDecider.size > 0) entityAppliance.baseStringDecider =
            Gson().toJson(
                response.baseStringDecider
            )
        if (response.multiTempRangeViaMode != null && response.multiTempRangeViaMode.size > 0) entityAppliance.multiModeTempRanges =
            Gson().toJson(
                response.multiTempRangeViaMode
            )
        if (flag != 0) applianceRepository.getApplianceDao()
            .updateApplianceInfo(entityAppliance) else applianceRepository.getApplianceDao()
            .insert(entityAppliance)
        // These lists are read without a null check, so a missing list throws after the appliance
        // row has been written.
        if (!response.listApplianceCodes.isEmpty()) {
            for (resApplianceCodes in response.listApplianceCodes) {
                val entityApplianceCodes = ApplianceRecord()
                entityApplianceCodes.newCZ3 = resApplianceCodes.newCZ3
                entityApplianceCodes.code = resApplianceCodes.code
                entityApplianceCodes.newCode = resApplianceCodes.newCode
                entityApplianceCodes.cZ2 = resApplianceCodes.cZ2
                entityApplianceCodes.cZ3 = resApplianceCodes.cZ3
                entityApplianceCodes.cZ1 = resApplianceCodes.cZ1
                entityApplianceCodes.value = resApplianceCodes.value
                entityApplianceCodes.newConstructedBaseString =
                    resApplianceCodes.newConstructedBaseString
                entityApplianceCodes.isBaseString =
                    if (resApplianceCodes.isBaseString == "yes") 1 else 0
                entityApplianceCodes.constructedBaseString =
                    resApplianceCodes.constructedBaseString
                entityApplianceCodes.type = resApplianceCodes.type
                entityApplianceCodes.baseStringIndex = resApplianceCodes.baseStringIndex
                entityApplianceCodes.applianceId = response.applianceId
                // Same parity rule as in codeAndRulesMapper: with a range "16:30", even
                // temperature values are kept and odd ones are skipped, while codes of other types
                // are always inserted.
                if (entityAppliance.tempIncrement == 2 && entityAppliance.convertedUnit == 0) {
                    if (resApplianceCodes.type == "temp") {
                        // keep only temperature codes with the same parity as the range start
                        val lineSplit: List<String> =
                            entityAppliance.applianceTemp.split(":")
                        if (lineSplit.isNotEmpty()) {
                            if (lineSplit[0].toInt() % 2 == 0) {
                                if (resApplianceCodes.value.toInt() % 2 == 0) applianceRepository.getApplianceCodesDao()
                                    .insert(entityApplianceCodes)
                            } else {
                                if (resApplianceCodes.value.toInt() % 2 != 0) applianceRepository.getApplianceCodesDao()
                                    .insert(entityApplianceCodes)
                            }
                        }
                    } else {
                        applianceRepository.getApplianceCodesDao().insert(entityApplianceCodes)
                    }
                } else {
                    applianceRepository.getApplianceCodesDao().insert(entityApplianceCodes)
                }
            }
        }
        if (!response.listApplianceRules.isEmpty()) {
            for (resApplianceRules in response.listApplianceRules) {
                val entityApplianceRules = EntityApplianceRules()
                entityApplianceRules.modelRules = resApplianceRules.modelRules
                entityApplianceRules.uiRules = resApplianceRules.uiRules
                entityApplianceRules.mode = resApplianceRules.mode
                entityApplianceRules.type = resApplianceRules.type
                entityApplianceRules.applianceId = response.applianceId
                applianceRepository.getApplianceRulesDao().insert(entityApplianceRules)
            }
        }
        if (!response.baseStrings.isEmpty()) {
            // Positions are counted from 0 in list order and stored as keyIndex.
            var index = 0
            for (resMultiBaseString in response.baseStrings) {
                val entityMultiBaseString = ApplianceStatus2()
                entityMultiBaseString.baseString = resMultiBaseString.baseString
                entityMultiBaseString.btStringLength = resMultiBaseString.btStringLength
                entityMultiBaseString.cZ1 = resMultiBaseString.cZ1
                entityMultiBaseString.cZ2 = resMultiBaseString.cZ2
                entityMultiBaseString.cZ3 = resMultiBaseString.cZ3
                entityMultiBaseString.keyIndex = index
                entityMultiBaseString.newBaseString = resMultiBaseString.newBaseString
                entityMultiBaseString.newBtStringLength = resMultiBaseString.newBtStringLength
                entityMultiBaseString.newCZ3 = resMultiBaseString.newCZ3
                entityMultiBaseString.checksum = resMultiBaseString.checksum
                entityMultiBaseString.carryType = resMultiBaseString.carryType
                entityMultiBaseString.applianceId = response.applianceId
                entityMultiBaseString.operationType = resMultiBaseString.operationType
                entityMultiBaseString.constructedLength = resMultiBaseString.constructedLength
                entityMultiBaseString.newConstructedLength = resMultiBaseString.newConstructedLength
                entityMultiBaseString.deciderPattern =
                    Gson().toJson(resMultiBaseString.deciderPattern)
                applianceRepository.getApplianceMultiBaseStringDao()
                    .insert(entityMultiBaseString)
                index++
            }
        }
        // Returning true only means every write above ran without throwing.
        return true
    }
}
