package com.brinono.app.cielohome.fragments.schedule.create

import android.text.TextUtils
import com.brinono.app.AppController
import com.brinono.app.cielohome.R
import com.brinono.app.cielohome.fragments.NewAcBaseFragment
import com.brinono.app.cielohome.thermostat.schedule_v2.select_sch_type.ScheduleTypesEnum
import com.brinono.smart.app.accontroller.stgenerator.IOnBaseMultiStringListener
import com.brinono.smart.app.core.callbacks.CallbackAppAlertBuilder
import com.brinono.smart.app.core.callbacks.CallbackNetworkMapper
import com.brinono.smart.app.core.dagger.db.dbModel.CieloMiniSplitDeviceModel
import com.brinono.smart.app.core.dagger.db.entities.EntityAppliance
import com.brinono.smart.app.core.dagger.db.entities.EntityApplianceRules
import com.brinono.smart.app.core.dagger.db.entities.EntitySchedule
import com.brinono.smart.app.core.dagger.db.entities.MiniSplitActionDetail
import com.brinono.smart.app.core.enums.EnumAddDeviceType
import com.brinono.smart.app.core.enums.EnumDateFormat
import com.brinono.smart.app.core.enums.EnumDefaultSettingValue
import com.brinono.smart.app.core.network.NetworkResponse
import com.brinono.smart.app.core.network.request.ReqSchedule
import com.brinono.smart.app.core.network.request.ReqScheduleAcSettings
import com.brinono.smart.app.core.network.request.ReqScheduleApplianceObject
import com.brinono.smart.app.core.utils.AppUtils
import com.google.gson.Gson

class CreateScheduleV2Fragment : NewAcBaseFragment(), IOnBaseMultiStringListener,
    NetworkResponse, CallbackNetworkMapper, CallbackAppAlertBuilder {

    private lateinit var entityAppliance: EntityAppliance
    private lateinit var entitySchedule: EntitySchedule

    private var entityDevice: CieloMiniSplitDeviceModel? = null

    private var swingInternalSupported = false
    private var scheduleDays: Array<String> = arrayOf()


    private lateinit var scheduleTypesEnum: ScheduleTypesEnum

    /**
     * Builds the edit request for the AC schedule of another device and sends it.
     */
    private fun editOtherAcDeviceNewSch(miniSplitActionDetail: MiniSplitActionDetail) {
        appProgressDialogs.showProgressDialog(
            null, false, EnumAddDeviceType.CIELO
        )
        val schedule: ReqSchedule = ReqSchedule()
        val scheduleActions: ReqScheduleAcSettings = ReqScheduleAcSettings()


        // CUSTOM, COMFY_TEMP and COMFY_HUMIDITY keep the settings already on entitySchedule; only
        // the remaining types copy them from miniSplitActionDetail.
        when (scheduleTypesEnum) {
            ScheduleTypesEnum.CUSTOM -> {}
            ScheduleTypesEnum.COMFY_TEMP -> {}
            ScheduleTypesEnum.COMFY_HUMIDITY -> {}
            else -> {
                entitySchedule.temp = miniSplitActionDetail.temp
                entitySchedule.power = miniSplitActionDetail.power
                entitySchedule.swing = miniSplitActionDetail.swing
                if (swingInternalSupported) {
                    entitySchedule.setSwingInternal(
                        miniSplitActionDetail.swingHorizontal
                    )
                }
                entitySchedule.light = miniSplitActionDetail.light
                // For screenless appliances a missing fan speed or mode falls back to its
                // EnumDefaultSettingValue default; other appliances take both values as given,
                // null included.
                if (entityAppliance.isScreenLess == 1) {
                    entitySchedule.fanSpeed = if (miniSplitActionDetail.fanSpeed != null) miniSplitActionDetail.fanSpeed else EnumDefaultSettingValue.FAN.defaultValue
                    entitySchedule.mode = if (miniSplitActionDetail.mode != null) miniSplitActionDetail.mode else EnumDefaultSettingValue.MODE.defaultValue
                } else {
                    entitySchedule.fanSpeed =
                        miniSplitActionDetail.fanSpeed
                    entitySchedule.setMode(miniSplitActionDetail.mode)

                    // The fan percentage is copied only for this device kind when its equipment
                    // protocol is 2.
                    if (entityDevice?.deviceBasicInfo?.isDevMrCoolBreeziBleVersion() == true) {
                        if (entityDevice?.entityDeviceMiniSplit?.devEquipmentProtocol == 2) {
                            entitySchedule.fanSpeedPercentage = miniSplitActionDetail.devFanPercentage
                        }
                    }
                }
            }
        }

        scheduleActions.power = entitySchedule.power
        scheduleActions.fanSpeed = entitySchedule.fanSpeed

        // This repeats the check above, so the request carries fanSpeedPercentage only for those
        // devices, whatever the schedule type.
        if (entityDevice?.deviceBasicInfo?.isDevMrCoolBreeziBleVersion() == true) {
            if (entityDevice?.entityDeviceMiniSplit?.devEquipmentProtocol == 2) {
                scheduleActions.fanSpeedPercentage = entitySchedule.fanSpeedPercentage
            }
        }
        scheduleActions.temp = "" + entitySchedule.temp
        scheduleActions.mode = entitySchedule.getMode()
        scheduleActions.light = AppUtils.trimStrValue(entitySchedule.light)
        scheduleActions.swing = AppUtils.trimStrValue(entitySchedule.swing)
        if (swingInternalSupported) {
            scheduleActions.swingInternal =
                AppUtils.trimStrValue(entitySchedule.getSwingInternal())
        }

        // Rules are looked up by appliance id and the mode now on entitySchedule, so this runs
        // after the mode is set above.
        val entityApplianceRules: EntityApplianceRules? = codesRulesRepository.applianceRulesDao
            .getApplianceRules(
                entityAppliance.applianceId, entitySchedule.getMode()
            )

        // With no stored rules for that mode, every UI rule is sent as "default".
        if (entityApplianceRules == null) {
            scheduleActions.setUiRules("default:default:default")
        } else {
            scheduleActions.setUiRules(entityApplianceRules.uiRules)
        }

        schedule.setScheduleActions(scheduleActions)


        val applianceObject: ReqScheduleApplianceObject = ReqScheduleApplianceObject()
        applianceObject.applianceId = "" + entityAppliance.applianceId
        applianceObject.applianceType = entityAppliance.applianceType
        schedule.setApplianceObject(applianceObject)


        schedule.applicationType = AppUtils.APPLICATION_TYPE
        schedule.applicationVersion = "6.2.4"
        // entityDevice must be set before this runs; each !! here throws if it is null.
        schedule.deviceTimeZoneName = entityDevice!!.deviceBasicInfo.deviceTimeZoneName
        schedule.deviceTimeZoneOffset = entityDevice!!.deviceBasicInfo.deviceTimeZone
        schedule.deviceTypeVersion = entityDevice!!.deviceBasicInfo.deviceTypeVersion
        schedule.fwVersion = entityDevice!!.deviceBasicInfo.fwVersion
        // When days holds no "1", no weekday is chosen, so one is derived from the device time
        // zone, the schedule time and the current time.
        if (!entitySchedule.days.contains("1")) {
            entitySchedule.days = AppUtils.getSelectedDay(
                entityDevice!!.deviceBasicInfo.deviceTimeZoneName,
                entityDevice!!.deviceBasicInfo.deviceTimeZone,
                entitySchedule.scheduleTime,
                AppUtils.getCurTime(EnumDateFormat.CUR_DATE_TIME),
                EnumDateFormat.CUR_DATE_TIME
            )
        }
        schedule.days = entitySchedule.days
        schedule.setIsRepeat(entitySchedule.getIsRepeat())
        schedule.deviceId = entityDevice!!.deviceBasicInfo.deviceId

        // A null or whitespace-only label is replaced by the default schedule name; any other
        // label is sent as entered, untrimmed.
        if (entitySchedule.label != null) {
            val processedName: String = entitySchedule.label.trim { it <= ' ' }
            if (processedName.isEmpty()) {
                schedule.label = getString(R.string.schedule_str_name)
            } else {
                schedule.label = entitySchedule.label
            }
        } else {
            schedule.label = getString(R.string.schedule_str_name)
        }

        schedule.macAddress = entityDevice!!.deviceBasicInfo.macAddress
        entitySchedule.setScheduleTime(entitySchedule.scheduleTime)
        schedule.scheduleTime = entitySchedule.scheduleTime
        schedule.mobileDeviceId = AppController.getInstance().getMobileDevId()
        schedule.actionString = entitySchedule.getBaseString()

        schedule.cs0 = entitySchedule.cs0
        schedule.cs1 = entitySchedule.cs1

        schedule.setPWR(entitySchedule.getPWR())

        schedule.setIsComfyEnabled(entitySchedule.getIsComfyEnabled())
        schedule.setIsComfyLinked(entitySchedule.getIsComfyLinked())

        // Rule type and template id are sent only for the two comfy schedule types.
        if (scheduleTypesEnum == ScheduleTypesEnum.COMFY_HUMIDITY || scheduleTypesEnum == ScheduleTypesEnum.COMFY_TEMP) {
            schedule.setRuleType(entitySchedule.getComfyRuleType())
            schedule.templateId = entitySchedule.getComfyRuleTemplate()
        }

        // These flags are inverted: 0 when the appliance's base string supports the feature, 1
        // when it does not.
        if (entityAppliance.getMultiBaseString().isLightAvailable()) {
            schedule.setIsLightBasestring(0)
        } else {
            schedule.setIsLightBasestring(1)
        }

        if (entityAppliance.getMultiBaseString().isSwingAvailable()) {
            schedule.setIsSwingBasestring(0)
        } else {
            schedule.setIsSwingBasestring(1)
        }

        // An "I" in the working base string is taken as support for internal swing.
        if (entityAppliance.getMultiBaseString()
                .getWorkingBaseString().contains("I")
        ) {
            schedule.setIsSwingInternalBaseString(0)
        } else {
            schedule.setIsSwingInternalBaseString(1)
        }

        if (entityAppliance.getMultiBaseString().isFollowMeAvailable()) {
            schedule.setIsFollowMeBaseString(0)
        } else {
            schedule.setIsFollowMeBaseString(1)
        }
        schedule.dps = "" + entitySchedule.getDps()

        schedule.deviceCreatedAt = entityDevice!!.deviceBasicInfo.createdAt

        schedule.scheduleId = entitySchedule.getScheduleId()

        schedule.lastUpdatedAt = entitySchedule.getLastUpdatedAt()

        // Every edit is sent as not yet synced with the device.
        schedule.setIsSyncedWithDevice(0)
        // scheduleDays is sent comma-joined, e.g. ["a","b"] gives "a,b"; an empty array gives an
        // empty string.
        schedule.scheduleDaysTimestamps = TextUtils.join(",",scheduleDays)
        val json = Gson().toJson(schedule)
        StringBuilder().append(json)
        networkClient.editSchedule(
            schedule, 2
        )
    }
}
