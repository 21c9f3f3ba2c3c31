/*
 * Writes cloud responses about mini-split devices and their appliance configurations into the
 * local database through DAO calls, then reports the outcome through a MapperCallback. Device data
 * from either saveMiniSplitInfo overload or syncDeviceByMacWithCloud reaches
 * syncMiniSplitDeviceWithCloud. That method inserts or updates the basic device row, keyed by MAC
 * address and user. It then builds a fresh mini-split row from cloud values, stored local values
 * and fixed defaults, and inserts or updates it by MAC address. Appliance configurations go
 * through codeAndRulesMapper for a list or syncSingleItemOfAppliance for one item; each upserts
 * the appliance row and inserts its codes, rules and base strings. The class keeps no fields, so
 * calls share only the database.
 */
package app.core

import com.brinono.smart.app.core.dagger.db.entities.EntityApplianceRules

import com.brinono.smart.app.core.dagger.db.entities.EntityDeviceMiniSplitCopy

import com.brinono.smart.app.core.mapper.AppDbMapper

import com.brinono.smart.app.core.dagger.db.entities.EntityAppliance
import android.content.Context

import com.brinono.smart.app.core.enums.EnumAddDeviceType
import com.brinono.smart.app.core.enums.EnumDefaultSettingValue
import com.brinono.smart.app.core.enums.EnumNetworkMapper
import com.brinono.smart.app.core.network.response.ResApplianceConfig
import com.brinono.smart.app.core.network.response.ResDevice
import com.brinono.smart.app.core.network.response.ResGetDeviceByMac
import com.brinono.smart.app.core.network.response.ResMultiRegDev
import com.google.gson.Gson
import app.core.ApplianceManager
import com.brinono.smart.app.core.dagger.db.dao.DeviceDao

/**
 * MiniSplitDeviceLoader maps cloud responses for Mini Split devices and appliance
 * configurations into the local database.
 */
class MiniSplitDeviceLoader {
    /**
     * Retrieves the Bluetooth pin.
     *
     * @param btPin The Bluetooth pin.
     * @return The Bluetooth pin, or an empty string if the input is null.
     */
    private fun getBluetoothPin(btPin: String?): String {
        // The Elvis operator turns a null pin into an empty string, so the stored pin is never
        // null. Only SMARTHVAC_MINI_STATE devices whose cloud response carries device settings
        // reach this call.
        return btPin ?: ""
    }

    /**
     * Parses the given string as a number and rounds it to an int.
     *
     * @param str The string.
     * @return Int the rounded value, or 0 when the string can't be parsed.
     */
    private fun getCalculated(str: String): Int {
        val roundedValue: Long
        try {
            roundedValue = Math.round(str.toDouble())
        } catch (e: Exception) {
            e.printStackTrace()
            return 0
        }
        // toInt keeps only the low 32 bits of the Long, so a rounded value outside the Int range
        // wraps instead of being clamped.
        return roundedValue.toInt()
    }

    /**
     * set display preference in Int as per condition
     *
     * @param displayPreference The display preference value as a String.
     * @return The display preference as an Integer, 0 unless the value is "0" or "1".
     */
    private fun getDisplayPreference(displayPreference: String?): Int {
        // trim with the predicate it <= ' ' strips spaces and control characters from both ends,
        // so " 1\n" counts as "1". Only a value that trims to exactly "0" or "1" reaches
        // AppUtils.convertStringToInt. Null, "2", "yes" or an empty string all give 0.
        return if (displayPreference == null || (displayPreference.trim { it <= ' ' } != "0" && displayPreference.trim { it <= ' ' } != "1")) {
            0
        } else AppUtils.convertStringToInt(displayPreference.trim { it <= ' ' })
    }

    /**
     * Returns the power saving value as an int, 0 unless the value is "0" or "1".
     *
     * @param str The string.
     * @return Int the power saving value.
     */
    private fun getPowerSavingValue(str: String?): Int {
        // The same rule as the display preference: " 1 " yields the converted "1", while null, "2"
        // or "" give 0 without calling the converter.
        return if (str == null || (str.trim { it <= ' ' } != "0" && str.trim { it <= ' ' } != "1")) {
            0
        } else AppUtils.convertStringToInt(str.trim { it <= ' ' })
    }

    /**
     * Returns the boolean to tell weather the both values are same.
     *
     * @param localDevId The id 1.
     * @param cloudDevId     The id 2.
     * @return The boolean to tell weather the both values are same.
     */
    private fun isDeviceIdSame(localDevId: String?, cloudDevId: String?): Boolean {
        // A null or blank id on either side gives false even when both are blank. Otherwise the
        // raw, untrimmed strings are compared exactly, so "A1" and "A1 " are not the same.
        if (localDevId == null || localDevId.trim { it <= ' ' }.isEmpty()) return false
        return if (cloudDevId == null || cloudDevId.trim { it <= ' ' }.isEmpty()) false else localDevId == cloudDevId
    }

    /**
     * Stores the cloud state of a mini-split device in the local db and returns it.
     * Returns null when no basic device info can be built.
     */
    private fun syncMiniSplitDeviceWithCloud(localDataList: ResDevice, deviceDao: DeviceDao, isNewDevice: Boolean, entityFactory: AppDbMapper): ApplianceRulesController? {
        // The mapper decides how the basic device entity is built from the response and the
        // new-device flag. When it returns null, nothing is written to the database and the method
        // returns null at its end.
        val deviceBasicInfo = entityFactory.initDeviceObjectNew(isNewDevice, localDataList)
        if (deviceBasicInfo != null) {
            //check device is already exist or not
            var devId = deviceDao.getDeviceIdViaMacAddress(localDataList.macAddress, localDataList.userId).toLong()
            // Read before the insert or update below, so it holds the timestamp stored before this
            // sync writes the device row. Later it decides whether the cloud's latest action may
            // replace the stored mini-split state.
            val devTimeStamp = deviceDao.getDeviceTs(localDataList.macAddress, localDataList.userId)
            // A zero id means no stored device matches this MAC address and user. The row is
            // inserted and the id is read back by the same lookup, because the insert here does
            // not hand back the generated id.
            if (devId == 0L) {
                deviceDao.insert(deviceBasicInfo)
                //getting id again for the device from local db
                devId = deviceDao.getDeviceIdViaMacAddress(localDataList.macAddress,
                        localDataList.userId).toLong()
                // The id is set on the in-memory entity so the controller returned to callers
                // carries the database id, not the value the mapper produced.
                deviceBasicInfo.id = devId
            } else {
                deviceBasicInfo.id = devId
                // The update targets the existing row because the looked-up id was copied onto the
                // entity first; without that copy the write would not match the stored device.
                deviceDao.update(deviceBasicInfo)
            }
            /*now Need to insert Mini-Split related Device Info */
            val deviceMiniSplitCloud: EntityDeviceMiniSplitCopy?
            //we need to fetch data from cloud response and compare its ts with local its ts
            //we will check cloud ts is less or not else dont bother local db
            val deviceMiniSplitLocal = deviceDao.getMiniSplitDevByMacAddress(localDataList.macAddress)
            // A new object is built on every sync, so any column not assigned below keeps the
            // entity's default value. Stored local values survive only where they are copied
            // explicitly: the state branch, the locally held flags and miniSplitId.
            deviceMiniSplitCloud = EntityDeviceMiniSplitCopy()
            deviceMiniSplitCloud.deviceLocalId = devId
            // Presets are filled for both the edge and the max flag, while the preference settings
            // just below are filled only for edge devices.
            if (deviceBasicInfo.isDeviceBreezEdge || deviceBasicInfo.isDeviceBreezeMax) {
                deviceMiniSplitCloud.resBreezMaxList = localDataList.breezMaxPresets
            }
            //filling edge device preference settings
            if (deviceBasicInfo.isDeviceBreezEdge) {
                deviceMiniSplitCloud.resMiniSplitPreferenceSettings = localDataList.edgePreferences
            }
            //filling cloud rules
            deviceMiniSplitCloud.myRules = AppUtils.convertObjectJSONToString(localDataList.myRules)

            //get device filter hours input from cloud
            if (localDataList.deviceFilterDuration == null) {
                // With no duration from the cloud, both the hours and the flag become 0; the cloud
                // flag is ignored in that case.
                deviceMiniSplitCloud.deviceFilterDuration = 0
                deviceMiniSplitCloud.deviceFilterFlag = 0
            } else {
                val deviceFilterHours = localDataList.deviceFilterDuration
                // The duration string is rounded through getCalculated, so "47.6" is stored as 48,
                // and text that does not parse is stored as 0 while the cloud flag is still
                // copied.
                deviceMiniSplitCloud.deviceFilterDuration = getCalculated(deviceFilterHours)
                deviceMiniSplitCloud.deviceFilterFlag = localDataList.deviceFilterFlag
            }
            deviceMiniSplitCloud.deviceFilterDurationLimit = localDataList.deviceFilterDurationLimit
            deviceMiniSplitCloud.filterTimestamp = localDataList.filterTimestamp
            deviceMiniSplitCloud.lastCleanFilterTimestamp = localDataList.lastCleanFilterTimestamp
            deviceMiniSplitCloud.lastDeviceSync = localDataList.lastDeviceSync

            //we are filling default banner url when the cloud has none
            if (localDataList.deviceImageUrl == null) {
                // Only a null URL is replaced with the bundled default name; an empty string from
                // the cloud is stored as it is.
                deviceMiniSplitCloud.deviceImageUrl = "default_banner.jpg"
            } else {
                deviceMiniSplitCloud.deviceImageUrl = localDataList.deviceImageUrl
            }
            deviceMiniSplitCloud.isTempCalibrationSync = localDataList.isTempCalibrationSync
            deviceMiniSplitCloud.isHumCalibrationSync = localDataList.isHumCalibrationSync
            deviceMiniSplitCloud.applianceType = localDataList.applianceType
            deviceMiniSplitCloud.applianceId = localDataList.applianceId
            // The screen-less sync flag of the mini-split row is taken from the cloud's
            // once-synced state field.
            deviceMiniSplitCloud.isAcScreenLessSynced = localDataList.isOnceSyncedState
            //wifi-disabled flag
            deviceMiniSplitCloud.isWifiDisabled = localDataList.isWifiDisabled
            //db local file on cloud
            deviceMiniSplitCloud.dbLocalFileStatus = localDataList.isLocalDbAck
            // The fp and turbo failure and success counters are copied straight from the cloud
            // with no merge against the local row, so a sync resets them to whatever the cloud
            // holds.
            deviceMiniSplitCloud.fpTryCounter = localDataList.fpFailureAttempts
            deviceMiniSplitCloud.turboTryCounter = localDataList.turboFailureAttempts
            deviceMiniSplitCloud.fpTrySuccessCounter = localDataList.fpSuccessAttempts
            deviceMiniSplitCloud.turboTrySuccessCounter = localDataList.turboSuccessAttempts
            deviceMiniSplitCloud.devEcoColor = localDataList.bb02Color
            deviceMiniSplitCloud.latestBucketError = localDataList.latestBucketError
            //my rule config
            deviceMiniSplitCloud.myRulesConfiguration = localDataList.myRulesConfiguration

            //offset value from cloud
            deviceMiniSplitCloud.tempCalibrationOffset = localDataList.tempCalibrationOffset
            deviceMiniSplitCloud.humidityCalibrationOffset = localDataList.humCalibrationOffset

            // The multi-zone link, air handler type and mini-split type are copied as received,
            // including nulls.
            deviceMiniSplitCloud.multiZoneSplitId = localDataList.multiZoneSplitId
            deviceMiniSplitCloud.multiZoneCreatedAt = localDataList.multiZoneCreatedAt
            deviceMiniSplitCloud.airHandlerType = localDataList.airHandlerType
            deviceMiniSplitCloud.miniSplitType = localDataList.miniSplitType

            //mini-split protocol
            deviceMiniSplitCloud.devEquipmentProtocol = localDataList.miniSplitProtocol

            //now adding state sync data
            if (localDataList.latestAction != null) {
                // The action's timestamp string becomes a Long through AppUtils.convertLongValue
                // so it can be compared with the stored device timestamp read earlier.
                val devStateTs = AppUtils.convertLongValue(localDataList.latestAction.timeStamp)
                // With no stored mini-split row there is nothing local to protect, so the cloud
                // action is taken without a timestamp check.
                if (deviceMiniSplitLocal == null) {
                    //means mini split device state detail is not in local db
                    //insert
                    deviceMiniSplitCloud.power = localDataList.latestAction.power
                    deviceMiniSplitCloud.mode = localDataList.latestAction.mode
                    deviceMiniSplitCloud.swing = localDataList.latestAction.swing
                    deviceMiniSplitCloud.swingHorizontal = localDataList.latestAction.swingInternal
                    deviceMiniSplitCloud.fanSpeed = localDataList.latestAction.fanSpeed
                    // The cloud sends temperature as text; AppUtils.convertStringToInt turns it
                    // into the int column.
                    deviceMiniSplitCloud.temp = AppUtils.convertStringToInt(localDataList.latestAction.temp)
                    deviceMiniSplitCloud.light = localDataList.latestAction.light
                    deviceMiniSplitCloud.turbo = localDataList.latestAction.turbo
                    // Only the exact lowercase string "on" gives 1; "ON", "off" or null all give
                    // 0.
                    deviceMiniSplitCloud.devFollowMe = if (localDataList.latestAction.followMe == "on") 1 else 0
                    deviceMiniSplitCloud.turboInitiatedTime = localDataList.latestAction.startTurboTimeStamp
                    deviceMiniSplitCloud.activePresetId = localDataList.latestAction.activePresetId
                } else {
                    // Check if the Sync is latest or not
                    // If latest use the cloud state, else keep the local state.
                    if (devStateTs >= devTimeStamp) {
                        //here we need to add if the dev timeStamp is greater than existing timeStamp of database
                        //we will update the mini-Split table with current cloud latest action
                        deviceMiniSplitCloud.power = localDataList.latestAction.power
                        // This branch runs when the cloud timestamp is greater than or equal to
                        // the stored one, so on a tie the cloud wins. With a cloud value of 500
                        // and a stored value of 500 the cloud state is used; with a cloud value of
                        // 499 the local state is kept.
                        deviceMiniSplitCloud.mode = localDataList.latestAction.mode
                        deviceMiniSplitCloud.swing = localDataList.latestAction.swing
                        deviceMiniSplitCloud.swingHorizontal = localDataList.latestAction.swingInternal
                        deviceMiniSplitCloud.fanSpeed = localDataList.latestAction.fanSpeed
                        deviceMiniSplitCloud.temp = AppUtils.convertStringToInt(localDataList.latestAction.temp)
                        deviceMiniSplitCloud.light = localDataList.latestAction.light
                        deviceMiniSplitCloud.turbo = localDataList.latestAction.turbo
                        deviceMiniSplitCloud.devFollowMe = if (localDataList.latestAction.followMe == "on") 1 else 0
                        deviceMiniSplitCloud.turboInitiatedTime = localDataList.latestAction.startTurboTimeStamp
                        deviceMiniSplitCloud.activePresetId = localDataList.latestAction.activePresetId
                    } else {
                        //means the response previously has been updated
                        //and no need to update the response
                        //and as this item is already in db
                        deviceMiniSplitCloud.power = deviceMiniSplitLocal.power
                        // The cloud is older here, so every state field, including follow-me,
                        // turbo start time and the active preset, is copied from the stored row.
                        // The later write then repeats the local state unchanged.
                        deviceMiniSplitCloud.mode = deviceMiniSplitLocal.mode
                        deviceMiniSplitCloud.swing = deviceMiniSplitLocal.swing
                        deviceMiniSplitCloud.swingHorizontal = deviceMiniSplitLocal.swingHorizontal
                        deviceMiniSplitCloud.fanSpeed = deviceMiniSplitLocal.fanSpeed
                        deviceMiniSplitCloud.temp = deviceMiniSplitLocal.temp
                        deviceMiniSplitCloud.light = deviceMiniSplitLocal.light
                        deviceMiniSplitCloud.turbo = deviceMiniSplitLocal.turbo
                        deviceMiniSplitCloud.devFollowMe = deviceMiniSplitLocal.devFollowMe
                        deviceMiniSplitCloud.turboInitiatedTime = deviceMiniSplitLocal.turboInitiatedTime
                        deviceMiniSplitCloud.activePresetId = deviceMiniSplitLocal.activePresetId
                    }
                }
            } else {
                // Fill default values, for not making views get null values
                deviceMiniSplitCloud.power = EnumDefaultSettingValue.POWER.getDefaultValue()
                // Without a latest action, defaults from EnumDefaultSettingValue are used even
                // when a local mini-split row exists, so stored power, mode and temperature are
                // replaced. Follow-me, turbo start time and the active preset are not set here and
                // keep the entity's defaults.
                deviceMiniSplitCloud.mode = EnumDefaultSettingValue.MODE.getDefaultValue()
                deviceMiniSplitCloud.swing = EnumDefaultSettingValue.SWING.getDefaultValue()
                deviceMiniSplitCloud.swingHorizontal = EnumDefaultSettingValue.SWING_HORIZONTAL.getDefaultValue()
                deviceMiniSplitCloud.fanSpeed = EnumDefaultSettingValue.FAN.getDefaultValue()
                deviceMiniSplitCloud.turbo = EnumDefaultSettingValue.TURBO.getDefaultValue()
                // Only isFaren equal to 1 picks the Fahrenheit default temperature; 0 or any other
                // value picks the plain TEMP default.
                if (localDataList.isFaren == 1) {
                    deviceMiniSplitCloud.temp = AppUtils.convertStringToInt(EnumDefaultSettingValue.TEMP_WITH_FAHRENHEIT.getDefaultValue())
                } else {
                    deviceMiniSplitCloud.temp = AppUtils.convertStringToInt(EnumDefaultSettingValue.TEMP.getDefaultValue())
                }
                // Light is set to the literal "on" here instead of coming from
                // EnumDefaultSettingValue.
                deviceMiniSplitCloud.light = "on"
            }
            /*
             * saving device last action before fp, conditional the fp happen will update it
             */
            if (localDataList.lastAction == null) {
                // Runs after the state branch, so with no lastAction the mode before fp equals
                // whichever mode was chosen there: cloud, local or default.
                deviceMiniSplitCloud.devLastModeBeforeFp = deviceMiniSplitCloud.mode
            } else {
                // A cloud last action's mode takes precedence. For an existing
                // SMARTHVAC_MINI_STATE row, this value is replaced further down by the locally
                // stored mode before fp.
                deviceMiniSplitCloud.devLastModeBeforeFp = localDataList.lastAction.mode
            }
            /*
             * Device settings of cloud response
             */
            if (localDataList.deviceSettings == null) {
                //device settings data
                deviceMiniSplitCloud.brightnessValue = 5
                // With no settings block from the cloud, fixed values are written: brightness 5,
                // idle timeout 20, idle brightness 20, screen display 1, the three tb fields 1, 2
                // and 1, default image 1 and power saving 0. The pin, display preference and
                // battery voltage are not set in this branch.
                deviceMiniSplitCloud.idleScreenTimeout = 20
                deviceMiniSplitCloud.idleByBrightnessValue = 20
                deviceMiniSplitCloud.screenDisplayValue = 1
                deviceMiniSplitCloud.tbEnabled = 1
                deviceMiniSplitCloud.tbSensitivity = 2
                deviceMiniSplitCloud.downTbPower = 1
                deviceMiniSplitCloud.defaultImage = 1
                deviceMiniSplitCloud.devPowerSaving = 0
            } else {
                //device settings data
                deviceMiniSplitCloud.brightnessValue = AppUtils.convertStringToInt(localDataList.deviceSettings.brightnessValue)
                // Each setting arrives as text and is converted through
                // AppUtils.convertStringToInt. The cloud's idleBrightnessValue feeds the
                // idleByBrightnessValue column.
                deviceMiniSplitCloud.idleByBrightnessValue = AppUtils.convertStringToInt(localDataList.deviceSettings.idleBrightnessValue)
                deviceMiniSplitCloud.idleScreenTimeout = AppUtils.convertStringToInt(localDataList.deviceSettings.idleScreenTimeout)
                deviceMiniSplitCloud.screenDisplayValue = AppUtils.convertStringToInt(localDataList.deviceSettings.screenDisplayValue)
                deviceMiniSplitCloud.tbEnabled = AppUtils.convertStringToInt(localDataList.deviceSettings.tbEnabled)
                deviceMiniSplitCloud.tbSensitivity = AppUtils.convertStringToInt(localDataList.deviceSettings.tbSensitivity)
                deviceMiniSplitCloud.downTbPower = AppUtils.convertStringToInt(localDataList.deviceSettings.downTbPower)
                deviceMiniSplitCloud.defaultImage = AppUtils.convertStringToInt(localDataList.deviceSettings.defaultImage)
                // Only SMARTHVAC_MINI_STATE devices get power saving, pin, display preference and
                // battery voltage from the settings. For other types those fields keep the entity
                // defaults; power saving is not set to 0 here as it is when settings are null.
                if (localDataList.deviceType == EnumAddDeviceType.SMARTHVAC_MINI_STATE.deviceType) {

                    // The value passes the "0"/"1" rule: "1" stores 1, " 0 " stores 0 and "2" or
                    // null stores 0.
                    deviceMiniSplitCloud.devPowerSaving = getPowerSavingValue(localDataList.deviceSettings.powerSaving)
                    deviceMiniSplitCloud.bluetoothPin = getBluetoothPin(localDataList.deviceSettings.bluetoothPin)
                    deviceMiniSplitCloud.devDisplayPreference = getDisplayPreference(localDataList.deviceSettings.displayPreference)
                    deviceMiniSplitCloud.devBatteryVoltage = localDataList.deviceSettings.batteryVoltage
                }
            }

            /*
             * Local properties of the mini-split setup
             */

            if (deviceMiniSplitLocal == null) {
                //We dont have old local data to support the same.
                //So we are injecting local default data here.
                //fanSpeed and swing
                if (localDataList.deviceType != null) {
                    // The outer null check skips devices without a type. For a new
                    // SMARTHVAC_MINI_STATE row, fanSpeed falls back to "high" and swing to
                    // "auto/stop" only when the state step above left them null, for example when
                    // the cloud action carried a null fan speed.
                    if (localDataList.deviceType == EnumAddDeviceType.SMARTHVAC_MINI_STATE.deviceType) {
                        //This is Mini-Split data here
                        deviceMiniSplitCloud.fanSpeed = if (deviceMiniSplitCloud.fanSpeed == null) "high" else deviceMiniSplitCloud.fanSpeed
                        deviceMiniSplitCloud.swing = if (deviceMiniSplitCloud.swing == null) "auto/stop" else deviceMiniSplitCloud.swing
                    }
                }
            } else {
                //We have existing local data to support the same
                if (localDataList.deviceType != null) {
                    // For an existing SMARTHVAC_MINI_STATE row, button lock, Bluetooth status,
                    // time format, last mode before fp, follow-me and sleep come from the stored
                    // row. This overrides the follow-me and last-mode values set from the cloud
                    // earlier in this method.
                    if (localDataList.deviceType == EnumAddDeviceType.SMARTHVAC_MINI_STATE.deviceType) {
                        //This is Mini-Split data here
                        //below values are taken from the local db saved value
                        deviceMiniSplitCloud.devButtonLockStatus = deviceMiniSplitLocal.devButtonLockStatus
                        // Because the mini-split object was created fresh, these locally held
                        // fields would fall back to entity defaults on every sync if they were not
                        // copied here.
                        deviceMiniSplitCloud.devBluetoothStatus = deviceMiniSplitLocal.devBluetoothStatus
                        deviceMiniSplitCloud.devMniStatTimeFormat = deviceMiniSplitLocal.devMniStatTimeFormat
                        deviceMiniSplitCloud.devLastModeBeforeFp = deviceMiniSplitLocal.devLastModeBeforeFp
                        deviceMiniSplitCloud.devFollowMe = deviceMiniSplitLocal.devFollowMe
                        deviceMiniSplitCloud.devSleep = deviceMiniSplitLocal.devSleep
                    }
                }
            }
            //mac address of the mini-split to be bind with
            deviceMiniSplitCloud.miniSplitMacAddress = localDataList.macAddress
            /*now checking mini-split is already exist in local or not*/
            if (deviceMiniSplitLocal == null) {
                //means mini split device state detail is not in local db
                //insert
                deviceDao.insert(deviceMiniSplitCloud)
                //getting id again for mini split device from local db
                deviceMiniSplitCloud.miniSplitId = deviceDao.getMiniSplitId(localDataList.macAddress)
            }
            else {
                //update
                deviceMiniSplitCloud.miniSplitId = deviceMiniSplitLocal.miniSplitId
                // On insert, the id is read back by MAC address after the write. Here the stored
                // row's miniSplitId is copied first so the update targets that row and does not
                // write a new one.
                deviceDao.update(deviceMiniSplitCloud)
            }
            // The returned controller pairs the basic device row with the mini-split row, both
            // carrying database ids. No appliance is attached here, unlike in getMiniSplitDevice
            // and syncDeviceByMacWithCloud.
            val deviceEntity = ApplianceRulesController()
            deviceEntity.deviceBasicInfo = deviceBasicInfo
            deviceEntity.entityDeviceMiniSplit = deviceMiniSplitCloud
            return deviceEntity
        }

        // Reached only when initDeviceObjectNew gave null, in which case no database write has
        // happened.
        return null
    }



    /**
     * <h2>codeAndRulesMapper</h2>
     * Maps the appliance configurations into the local database
     * @param listApplianceConfig list of object of type [ResApplianceConfig]
     *
     * It inserts or updates the [ApplianceEntity] and inserts its
     * [ApplianceRecord], [EntityApplianceRules] and [ApplianceStatus2] items
     */
    fun codeAndRulesMapper(listApplianceConfig: List<ResApplianceConfig>?, applianceRepository: ApplianceManager?, enumNetworkMapper: EnumNetworkMapper) {
        // A null list or repository returns without writing anything and without any callback; an
        // empty list also writes nothing.
        if (listApplianceConfig == null || applianceRepository == null) return

        //inserting code and rules info
        for (applianceConfig in listApplianceConfig) {
            //isAlreadyInDb is false when no data was
            // previously present in database with respect to appliance
            var applianceEntity = applianceRepository.getApplianceEntity(applianceConfig.applianceId)
            // The flag records whether the stored appliance was found, and it picks
            // updateApplianceInfo or insert at the end of the entity mapping.
            var isAlreadyInDb = true
            // The name from modelNumber, extra fan speed, priority, dbMaxVersion and the J value
            // are set only when the appliance is new, so they are not refreshed for a stored
            // appliance. The assignments after this block overwrite both new and stored entities
            // on every call.
            if (applianceEntity == null) {
                //create new custom object for appliance entyity
                applianceEntity = EntityAppliance()
                applianceEntity.protocolId = applianceConfig.protocolId
                applianceEntity.applianceName=applianceConfig.modelNumber
                applianceEntity.manufactureName = applianceConfig.manufactureName
                applianceEntity.manufacturerId = applianceConfig.manufacturerId
                applianceEntity.extraFanSpeedSupported = applianceConfig.extraFanSpeed
                applianceEntity.priority = applianceConfig.priority
                applianceEntity.isScreenLess = applianceConfig.isScreenLess
                applianceEntity.dbMaxVersion = applianceConfig.dbMaxVersion
                applianceEntity.isJValue = applianceConfig.getjValue()
                isAlreadyInDb = false
            }
            // Set to 1 on every pass, whether the entity is new or fetched.
            applianceEntity.isDetailDone = 1
            applianceEntity.applianceId = applianceConfig.applianceId
            applianceEntity.protocolId = applianceConfig.protocolId
            applianceEntity.manufacturerId = applianceConfig.manufacturerId
            applianceEntity.applianceId = applianceConfig.applianceId
            applianceEntity.baseSignalFormat = applianceConfig.baseSignalFormat
            applianceEntity.isPowerIgnore = applianceConfig.isPowerIgnore
            applianceEntity.displayLight = applianceConfig.displayLight

            //custom value
            applianceEntity.tempIncrement = applianceConfig.tempIncrement
            applianceEntity.isFahrenheit = applianceConfig.isFahrenheit
            applianceEntity.isDisplayLight = applianceConfig.isDisplayLight
            applianceEntity.oppositeUnitId = applianceConfig.oppositeUnitId
            applianceEntity.isScreenLess = applianceConfig.isScreenLess
            applianceEntity.applianceType = applianceConfig.applianceType
            applianceEntity.fan = applianceConfig.fan
            applianceEntity.isSleepMode = applianceConfig.isSleepMode
            applianceEntity.manufactureName = applianceConfig.manufactureName

            //appliance temp
            applianceEntity.applianceTemp = applianceConfig.temp
            // Mode, swing and horizontal swing configuration strings are stored as received.
            // applianceTemp set just above later drives the parity filter for temperature codes.
            applianceEntity.applianceMode = applianceConfig.mode
            applianceEntity.applianceSwing = applianceConfig.swing
            applianceEntity.applianceHorizontalSwing = applianceConfig.swingInternal
            applianceEntity.showSwingTray = applianceConfig.showSwingTray
            applianceEntity.showHorizontalSwingTray = applianceConfig.showSwingInternalTray
            applianceEntity.swingInternalDefault = applianceConfig.swingInternalDefault
            applianceEntity.isPartialIgnore = applianceConfig.isPartialIgnore
            //turbo, follow me
            applianceEntity.turbo = applianceConfig.turbo
            applianceEntity.turboConfig = applianceConfig.turboConfig
            applianceEntity.convertedUnit = applianceConfig.convertedUnit
            applianceEntity.oppositeConvertedUnit = applianceConfig.oppositeIsConvertedUnit
            applianceEntity.isTurboDisplay = applianceConfig.isTurboDisplay
            applianceEntity.isFollowMeDisplay = applianceConfig.isFollowMeDisplay
            applianceEntity.followMeConfig = applianceConfig.followMeConfig
            applianceEntity.followMe = applianceConfig.followMe

            // A new Gson instance serializes each list to a JSON string. A null list is written as
            // the text "null" rather than a database null.
            applianceEntity.serviceFunction = Gson().toJson(applianceConfig.serviceFunctions)
            applianceEntity.serviceFunctionDefault = Gson().toJson(applianceConfig
                    .serviceFunctionsDefault)
            applianceEntity.willServiceFunctionDisplay = applianceConfig.isServFuncDisplay

            applianceEntity.freezePointConfig = applianceConfig.freezepointConfig
            applianceEntity.isFreezePointDisplay = applianceConfig.isFreezePointDisplay


            applianceEntity.isVariableBaseString = applianceConfig.isVariableBaseString
            applianceEntity.isMultiModeTempRange = applianceConfig.isMultiModeTempRange
            applianceEntity.applianceTempRangeOriginal = applianceConfig.applianceTempRangeOrignal
            // Decider and per-mode range JSON are written only for non-empty lists. A stored
            // appliance with an empty or null list keeps its previously saved JSON, and a new one
            // keeps the entity default.
            if (applianceConfig.baseStringDecider != null && applianceConfig.baseStringDecider.size > 0) {
                applianceEntity.baseStringDecider = Gson().toJson(applianceConfig.baseStringDecider)
            }
            if (applianceConfig.multiTempRangeViaMode != null && applianceConfig.multiTempRangeViaMode.size > 0) {
                applianceEntity.multiModeTempRanges = Gson().toJson(applianceConfig.multiTempRangeViaMode)
            }
            // The stored entity is updated through updateApplianceInfo; a new one is inserted.
            if (isAlreadyInDb) {
                applianceRepository.applianceDao.updateApplianceInfo(applianceEntity)
            } else {
                applianceRepository.applianceDao.insert(applianceEntity)
            }
            // Codes, rules and base strings are only inserted through their DAOs. No existing rows
            // for this appliance are removed first in this method.
            if (applianceConfig.listApplianceCodes.size > 0) {
                val applianceCodesDao = applianceRepository.applianceCodesDao
                for (applianceCode in applianceConfig.listApplianceCodes) {
                    val applianceRecord = ApplianceRecord()
                    applianceRecord.newCZ3 = applianceCode.newCZ3
                    applianceRecord.code = applianceCode.code
                    applianceRecord.newCode = applianceCode.newCode
                    applianceRecord.cZ2 = applianceCode.cZ2
                    applianceRecord.cZ3 = applianceCode.cZ3
                    applianceRecord.cZ1 = applianceCode.cZ1
                    applianceRecord.value = applianceCode.value
                    applianceRecord.newConstructedBaseString = applianceCode.newConstructedBaseString
                    //isBaseString
                    applianceRecord.isBaseString = if (applianceCode.isBaseString == "yes") 1 else 0
                    applianceRecord.constructedBaseString = applianceCode.constructedBaseString
                    applianceRecord.baseStringIndex = applianceCode.baseStringIndex
                    //type
                    applianceRecord.type = applianceCode.type
                    applianceRecord.applianceId = applianceConfig.applianceId
                    // When the increment is 2 and convertedUnit is 0, temperature codes are kept
                    // only if their value matches the parity of the first number in applianceTemp.
                    // With "16:30", values 16 and 18 are inserted and 17 is skipped; with "17:31",
                    // 17 and 19 are kept. Other code types and other configurations are always
                    // inserted.
                    if (applianceEntity.tempIncrement == 2 && applianceEntity.convertedUnit == 0) {
                        if (applianceCode.type == "temp") {
                            // split uses ":" as a regex. An empty string still yields one element,
                            // so the size check passes. A first element or code value that is not
                            // an integer throws NumberFormatException, which nothing in this
                            // method catches.
                            val stringItems = applianceEntity.applianceTemp.split(":".toRegex()).toTypedArray()
                            if (stringItems.isNotEmpty()) {
                                val firstTempVaue = stringItems[0].toInt()
                                if (firstTempVaue % 2 == 0) {
                                    val currentTempValue = applianceCode.value.toInt()
                                    if (currentTempValue % 2 == 0) {
                                        applianceCodesDao.insert(applianceRecord)
                                    }
                                } else {
                                    val currentTempValue = applianceCode.value.toInt()
                                    if (currentTempValue % 2 != 0) {
                                        applianceCodesDao.insert(applianceRecord)
                                    }
                                }
                            }
                        } else {
                            applianceCodesDao.insert(applianceRecord)
                        }
                    } else {
                        applianceCodesDao.insert(applianceRecord)
                    }
                }
            }
            // Each rule is stored with the configuration's applianceId, so rules link to the
            // appliance through that id and not through a generated key.
            if (applianceConfig.listApplianceRules.size > 0) {
                val applianceRulesDao = applianceRepository.applianceRulesDao
                for (applianceRule in applianceConfig.listApplianceRules) {
                    val applianceRules = EntityApplianceRules()
                    applianceRules.modelRules = applianceRule.modelRules
                    applianceRules.uiRules = applianceRule.uiRules
                    applianceRules.mode = applianceRule.mode
                    applianceRules.type = applianceRule.type
                    applianceRules.applianceId = applianceConfig.applianceId
                    applianceRulesDao.insert(applianceRules)
                }
            }

            // keyIndex numbers the base strings in list order starting at 0, so three entries are
            // stored with 0, 1 and 2. The decider pattern is stored as JSON text.
            if (!applianceConfig.baseStrings.isEmpty()) {
                var keyIndex = 0
                val baseStringCandidateDao = applianceRepository.applianceMultiBaseStringDao
                for (baseString in applianceConfig.baseStrings) {
                    val baseStringCandidate = ApplianceStatus2()
                    baseStringCandidate.baseString = baseString.baseString
                    baseStringCandidate.btStringLength = baseString.btStringLength
                    baseStringCandidate.cZ1 = baseString.cZ1
                    baseStringCandidate.cZ2 = baseString.cZ2
                    baseStringCandidate.cZ3 = baseString.cZ3
                    baseStringCandidate.keyIndex = keyIndex
                    baseStringCandidate.newBaseString = baseString.newBaseString
                    baseStringCandidate.newBtStringLength = baseString.newBtStringLength
                    baseStringCandidate.newCZ3 = baseString.newCZ3
                    baseStringCandidate.checksum = baseString.checksum
                    baseStringCandidate.carryType = baseString.carryType
                    baseStringCandidate.applianceId = applianceConfig.applianceId
                    baseStringCandidate.operationType = baseString.operationType
                    baseStringCandidate.constructedLength = baseString.constructedLength
                    baseStringCandidate.newConstructedLength = baseString.newConstructedLength
                    baseStringCandidate.deciderPattern = Gson().toJson(baseString.deciderPattern)
                    baseStringCandidateDao.insert(baseStringCandidate)
                    keyIndex++
                }
            }
        }
    }

    /**
     * Returns the locally stored mini-split [DeviceEntity] with its appliance attached
     *
     * @param deviceDao                 [DeviceDao]
     * @param applianceRepository [ApplianceManager]
     * @param userId
     * @param currentMiniSplitDeviceMacAddress
     * @return mini split device of [DeviceEntity], or null when it is not stored
     */
    fun getMiniSplitDevice(deviceDao: DeviceDao,
                           applianceRepository: ApplianceManager,
                           userId: String?,
                           currentMiniSplitDeviceMacAddress: String?): ApplianceRulesController? {

        // The Elvis return gives null when the DAO finds no stored device for the user and MAC
        // address.
        val deviceEntity = deviceDao.getCieloMiniSplitDevice(userId, currentMiniSplitDeviceMacAddress)
                ?: return null
        // The appliance looked up for this device with a second argument of 0, together with the
        // rules and codes DAOs, is handed to setEntityAppliance. The same controller object is
        // then returned.
        deviceEntity.setEntityAppliance(applianceRepository.getApplianceEntity(deviceEntity, 0),
                applianceRepository.applianceRulesDao,
                applianceRepository.applianceCodesDao)
        return deviceEntity
    }

    /**
     * Saves the device details of a server response
     * into the local mini-split state of setup
     *
     * @param _context                   [Context] of application
     * @param callbackNetworkMapper      [MapperCallback]
     * @param enumNetworkMapper          [EnumNetworkMapper]
     * @param listData                   List<ResMultiRegDev.Data>
     * @param deviceDao                  [DeviceDao]
     * @param applianceRepository        [ApplianceManager]
     * @param currentMiniSplitDeviceId
     * @param isNewDevice                [Boolean]
     * @param entityFactory              [AppDbMapper]
     */
    fun saveMiniSplitInfo(_context: Context,
                          callbackNetworkMapper: MapperCallback,
                          enumNetworkMapper: EnumNetworkMapper?,
                          listData: List<ResMultiRegDev.Data>?,
                          deviceDao: DeviceDao,
                          applianceRepository: ApplianceManager?,
                          currentMiniSplitDeviceId: String?,
                          isNewDevice: Boolean,
                          entityFactory: AppDbMapper?) {
        // A null list fails at once. An empty list skips the block below, leaves the entity null
        // and also ends in onMapperFailure.
        if (listData == null) {
            callbackNetworkMapper.onMapperFailure(enumNetworkMapper)
            return
        }

        var wifiDeviceEntity: ApplianceRulesController? = null
        if (listData.isNotEmpty()) {
            // Only the first element of the response list is considered; any further entries are
            // ignored.
            val currentWifiDevData = listData[0]
            // A null or non-200 status takes the error path. No cloud data is synced there;
            // instead the stored device, if any, is marked as not authentic with the server
            // message.
            if (currentWifiDevData.status == null || currentWifiDevData.status != 200) {
                //means either critical error came or some error is coming for block they or something
                var deviceEntity = deviceDao.getCieloMiniSplitDevice(currentWifiDevData.data?.macAddress, currentMiniSplitDeviceId)
                // If a stored device is found, it is still passed to onMapperSuccess at the end,
                // after its error state is saved. Without a stored device the call ends in
                // onMapperFailure.
                wifiDeviceEntity = deviceEntity
                if (deviceEntity != null) {

                    deviceEntity.deviceBasicInfo!!.isDeviceAuthenticStatus = false
                    deviceEntity.deviceBasicInfo!!.errorMessage = currentWifiDevData.message
                    // Known server messages are compared with the app's localized string
                    // resources. A match is stored as the fixed resource key ("dev_reg_block_msg"
                    // or "dev_reg_non_authentic_msg") rather than the text; any other message is
                    // stored verbatim.
                    if (currentWifiDevData.message == AppUtils.getMsgAccordingToDev(deviceEntity
                                    .deviceBasicInfo!!.broadcastName, _context.getString(AppStringRes.dev_reg_block_msg))) {
                        deviceEntity.deviceBasicInfo!!.errorMessage = "dev_reg_block_msg"
                    } else if (currentWifiDevData.message == _context.getString
                                    (AppStringRes.dev_reg_non_authentic_msg)) {
                        deviceEntity.deviceBasicInfo!!.errorMessage = "dev_reg_non_authentic_msg"
                    } else {
                        deviceEntity.deviceBasicInfo!!.errorMessage = currentWifiDevData.message
                    }
                    // Only the basic device row is written on the error path; the mini-split row
                    // is left as it is.
                    deviceDao.update(deviceEntity.deviceBasicInfo)
                }
            } else {
                // A 200 status with no data payload is reported as a failure without touching the
                // database.
                if (currentWifiDevData.data == null) {
                    callbackNetworkMapper.onMapperFailure(enumNetworkMapper)
                    return
                }

                // Only the first device in listDevices is synced. entityFactory must be non-null
                // here because of the !! operator.
                val deviceBasicInfo = syncMiniSplitDeviceWithCloud(currentWifiDevData.data!!.listDevices[0], deviceDao,
                        isNewDevice, entityFactory!!)

                // Appliance configurations are stored after the device sync. Nothing is stored
                // when applianceRepository is null, because codeAndRulesMapper returns early in
                // that case.
                if (currentWifiDevData.data!!.listAppliances != null) {
                    codeAndRulesMapper(currentWifiDevData.data!!.listAppliances, applianceRepository, EnumNetworkMapper.ADD_CODES_WITH_RULES)
                }


                // This is null when the device had no basic info, which leads to failure below.
                wifiDeviceEntity = deviceBasicInfo
            }
        }

        if (wifiDeviceEntity == null) {
            callbackNetworkMapper.onMapperFailure(enumNetworkMapper)
            return
        }
        // On success the callback receives either the freshly synced controller or, on the error
        // path, the stored device carrying its error message.
        callbackNetworkMapper.onMapperSuccess(enumNetworkMapper, wifiDeviceEntity)
    }

    /**
     * Stores the device state found by mac address and reports the locally stored
     * mini-split device with its appliance attached.
     */
    fun syncDeviceByMacWithCloud(callbackNetworkMapper: MapperCallback, enumNetworkMapper: EnumNetworkMapper?,
                                 dataByMac: ResGetDeviceByMac.Data?, deviceRepository: DeviceRepository, applianceRepository: ApplianceManager, isNewDevice: Boolean) {
        // Missing data is reported as failure before any database access.
        if (dataByMac == null) {
            callbackNetworkMapper.onMapperFailure(enumNetworkMapper)
            return
        }

        // Without a device state there is nothing to sync, so failure is reported and no row is
        // written.
        if (dataByMac.deviceState == null) {
            callbackNetworkMapper.onMapperFailure(enumNetworkMapper)
            return
        }

        //first created mini-split basic data
        val localDBDeviceDao = deviceRepository.deviceDao
        // The state is synced with isNewDevice fixed to true and a freshly created AppDbMapper,
        // whatever the caller's flag. Its return value is not what gets reported.
        val deviceEntity = syncMiniSplitDeviceWithCloud(dataByMac.deviceState!!, localDBDeviceDao,
                true, AppDbMapper())
        // The device is read back through the DAO by MAC address and user, so the callback
        // receives what is stored. Failure is reported if that read finds nothing.
        val deviceEntityLocal = deviceRepository.deviceDao
                .getCieloMiniSplitDevice(dataByMac.deviceState!!.macAddress, dataByMac.deviceState!!.userId)
        if (deviceEntityLocal == null) {
            callbackNetworkMapper.onMapperFailure(enumNetworkMapper)
            return
        }

        // The appliance, rules DAO and codes DAO are attached the same way getMiniSplitDevice
        // does, before success is reported.
        deviceEntityLocal.setEntityAppliance(applianceRepository.getApplianceEntity(deviceEntityLocal, 0),
                applianceRepository.applianceRulesDao,
                applianceRepository.applianceCodesDao)
        callbackNetworkMapper.onMapperSuccess(enumNetworkMapper, deviceEntityLocal)
    }


    /**
     * Saves a single appliance configuration with its codes, rules and base strings
     * into the local database.
     *
     * @param applianceConfig
     * @param applianceRepository
     * @return false when either argument is null, else true
     */
    fun syncSingleItemOfAppliance(applianceConfig: ResApplianceConfig?, applianceRepository: ApplianceManager?): Boolean {
        // Returns false before any database access when either argument is null.
        if (applianceConfig == null || applianceRepository == null) return false

        //inserting code and rules info
        //isAlreadyInDb is false when no data was
        // previously present in database with respect to appliance
        var applianceEntity = applianceRepository.getApplianceEntity(applianceConfig.applianceId)
        var isAlreadyInDb = true
        if (applianceEntity == null) {
            //create new custom object for appliance entyity
            applianceEntity = EntityAppliance()
            applianceEntity.protocolId = applianceConfig.protocolId
            applianceEntity.applianceName=applianceConfig.modelNumber
            applianceEntity.manufactureName = applianceConfig.manufactureName
            applianceEntity.manufacturerId = applianceConfig.manufacturerId
            applianceEntity.extraFanSpeedSupported = applianceConfig.extraFanSpeed
            applianceEntity.priority = applianceConfig.priority
            applianceEntity.isScreenLess = applianceConfig.isScreenLess
            applianceEntity.dbMaxVersion = applianceConfig.dbMaxVersion
            applianceEntity.isJValue = applianceConfig.getjValue()
            isAlreadyInDb = false
        }
        applianceEntity.isDetailDone = 1
        applianceEntity.protocolId = applianceConfig.protocolId
        applianceEntity.manufacturerId = applianceConfig.manufacturerId
        applianceEntity.applianceId = applianceConfig.applianceId
        applianceEntity.baseSignalFormat = applianceConfig.baseSignalFormat
        applianceEntity.isPowerIgnore = applianceConfig.isPowerIgnore
        applianceEntity.displayLight = applianceConfig.displayLight

        //custom value
        applianceEntity.tempIncrement = applianceConfig.tempIncrement
        applianceEntity.isFahrenheit = applianceConfig.isFahrenheit
        applianceEntity.isDisplayLight = applianceConfig.isDisplayLight
        applianceEntity.oppositeUnitId = applianceConfig.oppositeUnitId
        applianceEntity.isScreenLess = applianceConfig.isScreenLess
        applianceEntity.applianceType = applianceConfig.applianceType
        applianceEntity.fan = applianceConfig.fan
        applianceEntity.isSleepMode = applianceConfig.isSleepMode
        applianceEntity.manufactureName = applianceConfig.manufactureName

        //appliance temp, screen-less appliances use the temp range
        applianceEntity.applianceTemp = applianceConfig.temp
        // Unlike codeAndRulesMapper, a screen-less appliance (isScreenLess equal to 1) stores
        // tempRange as applianceTemp, and that value then drives the parity filter. With temp
        // "16:30" and tempRange "17:31", the stored "17:31" keeps odd temperature codes such as 17
        // and 19.
        if (applianceConfig.isScreenLess == 1) {
            applianceEntity.applianceTemp = applianceConfig.tempRange
        }
        applianceEntity.applianceMode = applianceConfig.mode
        applianceEntity.applianceSwing = applianceConfig.swing
        applianceEntity.applianceHorizontalSwing = applianceConfig.swingInternal
        applianceEntity.showSwingTray = applianceConfig.showSwingTray
        applianceEntity.showHorizontalSwingTray = applianceConfig.showSwingInternalTray
        applianceEntity.swingInternalDefault = applianceConfig.swingInternalDefault
        applianceEntity.isPartialIgnore = applianceConfig.isPartialIgnore
        //turbo, follow me
        applianceEntity.turbo = applianceConfig.turbo
        applianceEntity.turboConfig = applianceConfig.turboConfig
        applianceEntity.convertedUnit = applianceConfig.convertedUnit
        applianceEntity.oppositeConvertedUnit = applianceConfig.oppositeIsConvertedUnit
        applianceEntity.isTurboDisplay = applianceConfig.isTurboDisplay
        applianceEntity.isFollowMeDisplay = applianceConfig.isFollowMeDisplay
        applianceEntity.followMeConfig = applianceConfig.followMeConfig
        applianceEntity.followMe = applianceConfig.followMe

        applianceEntity.serviceFunction = Gson().toJson(applianceConfig.serviceFunctions)
        applianceEntity.serviceFunctionDefault = Gson().toJson(applianceConfig
                .serviceFunctionsDefault)
        applianceEntity.willServiceFunctionDisplay = applianceConfig.isServFuncDisplay

        applianceEntity.freezePointConfig = applianceConfig.freezepointConfig
        applianceEntity.isFreezePointDisplay = applianceConfig.isFreezePointDisplay


        applianceEntity.isVariableBaseString = applianceConfig.isVariableBaseString
        applianceEntity.isMultiModeTempRange = applianceConfig.isMultiModeTempRange
        applianceEntity.applianceTempRangeOriginal = applianceConfig.applianceTempRangeOrignal
        if (applianceConfig.baseStringDecider != null && applianceConfig.baseStringDecider.size > 0) {
            applianceEntity.baseStringDecider = Gson().toJson(applianceConfig.baseStringDecider)
        }
        if (applianceConfig.multiTempRangeViaMode != null && applianceConfig.multiTempRangeViaMode.size > 0) {
            applianceEntity.multiModeTempRanges = Gson().toJson(applianceConfig.multiTempRangeViaMode)
        }
        if (isAlreadyInDb) {
            applianceRepository.applianceDao.updateApplianceInfo(applianceEntity)
        } else {
            applianceRepository.applianceDao.insert(applianceEntity)
        }

        val listApplianceCodes = applianceConfig.listApplianceCodes
        if (!listApplianceCodes.isEmpty()) {
            val applianceCodesDao = applianceRepository.applianceCodesDao
            for (applianceCode in applianceConfig.listApplianceCodes) {
                val applianceRecord = ApplianceRecord()
                applianceRecord.newCZ3 = applianceCode.newCZ3
                applianceRecord.code = applianceCode.code
                applianceRecord.newCode = applianceCode.newCode
                applianceRecord.cZ2 = applianceCode.cZ2
                applianceRecord.cZ3 = applianceCode.cZ3
                applianceRecord.cZ1 = applianceCode.cZ1
                applianceRecord.value = applianceCode.value
                applianceRecord.newConstructedBaseString = applianceCode.newConstructedBaseString
                //isBaseString
                applianceRecord.isBaseString = if (applianceCode.isBaseString == "yes") 1 else 0
                applianceRecord.constructedBaseString = applianceCode.constructedBaseString
                applianceRecord.type = applianceCode.type
                applianceRecord.baseStringIndex = applianceCode.baseStringIndex
                applianceRecord.applianceId = applianceConfig.applianceId
                // The same parity rule as in codeAndRulesMapper. It applies only when the
                // increment is 2 and convertedUnit is 0, and only to codes whose type is "temp";
                // every other code is inserted.
                if (applianceEntity!!.tempIncrement == 2 && applianceEntity.convertedUnit == 0) {
                    if (applianceCode.type == "temp") {
                        val stringItems = applianceEntity.applianceTemp.split(":".toRegex()).toTypedArray()
                        if (stringItems.isNotEmpty()) {
                            val firstTempVaue = stringItems[0].toInt()
                            if (firstTempVaue % 2 == 0) {
                                val currentTempValue = applianceCode.value.toInt()
                                if (currentTempValue % 2 == 0) {
                                    applianceCodesDao.insert(applianceRecord)
                                }
                            } else {
                                val currentTempValue = applianceCode.value.toInt()
                                if (currentTempValue % 2 != 0) {
                                    applianceCodesDao.insert(applianceRecord)
                                }
                            }
                        }
                    } else {
                        applianceCodesDao.insert(applianceRecord)
                    }
                } else {
                    applianceCodesDao.insert(applianceRecord)
                }

            }
        }
        val listApplianceRules = applianceConfig.listApplianceRules
        if (!listApplianceRules.isEmpty()) {
            val applianceRulesDao = applianceRepository.applianceRulesDao
            for (applianceRule in applianceConfig.listApplianceRules) {
                val applianceRules = EntityApplianceRules()
                applianceRules.modelRules = applianceRule.modelRules
                applianceRules.uiRules = applianceRule.uiRules
                applianceRules.mode = applianceRule.mode
                applianceRules.type = applianceRule.type
                applianceRules.applianceId = applianceConfig.applianceId
                applianceRulesDao.insert(applianceRules)
            }
        }

        val baseStrings = applianceConfig.baseStrings
        if (!baseStrings.isEmpty()) {
            var keyIndex = 0
            val baseStringCandidateDao = applianceRepository.applianceMultiBaseStringDao
            // Base strings get keyIndex values counting up from 0 in list order, matching the list
            // mapper.
            for (baseString in applianceConfig.baseStrings) {
                val baseStringCandidate = ApplianceStatus2()
                baseStringCandidate.baseString = baseString.baseString
                baseStringCandidate.btStringLength = baseString.btStringLength
                baseStringCandidate.cZ1 = baseString.cZ1
                baseStringCandidate.cZ2 = baseString.cZ2
                baseStringCandidate.cZ3 = baseString.cZ3
                baseStringCandidate.keyIndex = keyIndex
                baseStringCandidate.newBaseString = baseString.newBaseString
                baseStringCandidate.newBtStringLength = baseString.newBtStringLength
                baseStringCandidate.newCZ3 = baseString.newCZ3
                baseStringCandidate.checksum = baseString.checksum
                baseStringCandidate.carryType = baseString.carryType
                baseStringCandidate.applianceId = applianceConfig.applianceId
                baseStringCandidate.operationType = baseString.operationType
                baseStringCandidate.constructedLength = baseString.constructedLength
                baseStringCandidate.newConstructedLength = baseString.newConstructedLength
                baseStringCandidate.deciderPattern = Gson().toJson(baseString.deciderPattern)
                baseStringCandidateDao.insert(baseStringCandidate)
                keyIndex++
            }
        }

        // True only says the writes ran; whether individual codes were skipped by the parity
        // filter is not reported.
        return true
    }

    /**
     * Saves the device details of a server response
     * into the local data of mini-split devices
     *
     * @param callbackNetworkMapper      [MapperCallback]
     * @param enumNetworkMapper          [EnumNetworkMapper]
     * @param localDataList              [ResDevice]
     * @param deviceDao                  [DeviceDao]
     * @param isNewDevice                [Boolean]
     * @param entityFactory              [AppDbMapper]
     */
    fun saveMiniSplitInfo(callbackNetworkMapper: MapperCallback,
                          enumNetworkMapper: EnumNetworkMapper?,
                          localDataList: ResDevice,
                          deviceDao: DeviceDao,
                          isNewDevice: Boolean,
                          entityFactory: AppDbMapper?) {

        // This overload syncs a single ResDevice directly, with no status check and no appliance
        // mapping. entityFactory must be non-null because of the !! operator.
        val wifiDeviceEntity: ApplianceRulesController? = syncMiniSplitDeviceWithCloud(localDataList, deviceDao,
                isNewDevice, entityFactory!!)

        if (wifiDeviceEntity == null) {
            callbackNetworkMapper.onMapperFailure(enumNetworkMapper)
            return
        }


        // Success carries the controller built by the sync; a null result was reported as failure
        // just above.
        callbackNetworkMapper.onMapperSuccess(enumNetworkMapper, wifiDeviceEntity)
    }
}
