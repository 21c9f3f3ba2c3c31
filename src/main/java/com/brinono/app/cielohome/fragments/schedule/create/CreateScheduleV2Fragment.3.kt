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

    private lateinit var scheduleTypesEnum: ScheduleTypesEnum
    private lateinit var entitySchedule : EntitySchedule
    private var entityDevice : CieloMiniSplitDeviceModel? = null
    private var scheduleDays: Array<String> = arrayOf()


    private lateinit var entityAppliance: EntityAppliance
    private var swingInternalSupported = false

    private//adding device to scheduler
    fun addOtherAcDeviceNewSch(multiStringInfo: MiniSplitActionDetail) {
        appProgressDialogs!!.showProgressDialog(null, false, EnumAddDeviceType.CIELO)

        val reqSchedule = ReqSchedule()
        val acSettings = ReqScheduleAcSettings()
        // Only preset schedule types copy the picked settings into entitySchedule. For CUSTOM,
        // COMFY_TEMP and COMFY_HUMIDITY the values already on entitySchedule are sent unchanged.
        if (scheduleTypesEnum != ScheduleTypesEnum.CUSTOM && scheduleTypesEnum != ScheduleTypesEnum.COMFY_TEMP && scheduleTypesEnum != ScheduleTypesEnum.COMFY_HUMIDITY) {
            entitySchedule.temp = multiStringInfo.temp
            entitySchedule.power = multiStringInfo.power
            entitySchedule.swing = multiStringInfo.swing
            entitySchedule.light = multiStringInfo.light

            if (swingInternalSupported)
                entitySchedule.swingInternal = multiStringInfo.swingHorizontal

            // Screenless appliances never send a null fan speed or mode. A missing value falls
            // back to the FAN or MODE default.
            if (entityAppliance.isScreenLess == 1) {
                entitySchedule.fanSpeed =
                    if (multiStringInfo.fanSpeed != null) multiStringInfo.fanSpeed!! else EnumDefaultSettingValue.FAN.getDefaultValue()
                entitySchedule.mode =
                    if (multiStringInfo.mode != null) multiStringInfo.mode!! else EnumDefaultSettingValue.MODE.getDefaultValue()
            } else {
                entitySchedule.fanSpeed = multiStringInfo.fanSpeed
                entitySchedule.mode = multiStringInfo.mode
                // Fan percentage only applies to Mr Cool Breezi BLE devices on equipment protocol 2
                if (entityDevice != null && entityDevice!!.deviceBasicInfo != null && entityDevice!!.deviceBasicInfo.isDevMrCoolBreeziBleVersion() && entityDevice!!.entityDeviceMiniSplit != null && entityDevice!!.entityDeviceMiniSplit.getDevEquipmentProtocol() == 2)
                    entitySchedule.fanSpeedPercentage = multiStringInfo.devFanPercentage
            }
        }


        acSettings.power = entitySchedule.power
        acSettings.fanSpeed = entitySchedule.fanSpeed
        acSettings.temp = "" + entitySchedule.temp
        acSettings.mode = entitySchedule.mode
        acSettings.light = AppUtils.trimStrValue(entitySchedule.light)
        acSettings.swing = AppUtils.trimStrValue(entitySchedule.swing)
        if (entityDevice != null && entityDevice!!.deviceBasicInfo != null && entityDevice!!.deviceBasicInfo.isDevMrCoolBreeziBleVersion() && entityDevice!!.entityDeviceMiniSplit != null && entityDevice!!.entityDeviceMiniSplit.getDevEquipmentProtocol() == 2)
            acSettings.fanSpeedPercentage = entitySchedule.fanSpeedPercentage

        if (swingInternalSupported)
            acSettings.swingInternal = AppUtils.trimStrValue(entitySchedule.swingInternal)

        // From here on entityDevice and its basic info are dereferenced without checks, so this
        // path requires them to be non-null.
        reqSchedule.fwVersion = entityDevice!!.deviceBasicInfo.getFwVersion()

        // Rules are keyed by appliance and mode, so mode must already be final on entitySchedule.
        // The preset branch above sets it before this lookup.
        val entityApplianceRules = codesRulesRepository!!.getApplianceRulesDao()
            .getApplianceRules(entityAppliance.getApplianceId(), entitySchedule.mode)
        // With no stored rules for this appliance and mode, a fixed all-default rule string is
        // sent instead of omitting the field.
        if (entityApplianceRules == null)
            acSettings.setUiRules("default:default:default")
        else
            acSettings.setUiRules(entityApplianceRules.getUiRules())


        reqSchedule.scheduleActions = acSettings
        val reqScheduleApplianceObject = ReqScheduleApplianceObject()
        reqScheduleApplianceObject.applianceId = "" + entityAppliance.getApplianceId()
        reqScheduleApplianceObject.applianceType = entityAppliance.getApplianceType()
        reqSchedule.applianceObject = reqScheduleApplianceObject
        reqSchedule.applicationType = "Android"
        // When days holds no "1", meaning no weekday is flagged, the day is derived from the
        // schedule time, the device time zone and the current time.
        if (!entitySchedule.days.contains("1"))
            entitySchedule.days = AppUtils.getSelectedDay(
                entityDevice!!.deviceBasicInfo.deviceTimeZoneName,
                entityDevice!!.deviceBasicInfo.deviceTimeZone,
                entitySchedule.scheduleTime,
                AppUtils.getCurTime(EnumDateFormat.CUR_DATE_TIME),
                EnumDateFormat.CUR_DATE_TIME
            )

        reqSchedule.days = entitySchedule.days
        reqSchedule.isRepeat =
            entitySchedule.isRepeat
        reqSchedule.applicationVersion = "6.2.4"
        reqSchedule.deviceTimeZoneName =
            entityDevice!!.deviceBasicInfo.getDeviceTimeZoneName()
        reqSchedule.deviceTimeZoneOffset =
            entityDevice!!.deviceBasicInfo.getDeviceTimeZone()
        reqSchedule.setDeviceId(entityDevice!!.deviceBasicInfo.deviceId)

        // A null or whitespace-only label is replaced by the default schedule name, so the request
        // never carries a blank label.
        if (entitySchedule.label != null) {
            if (entitySchedule.label.trim { it <= ' ' }.length == 0) {
                reqSchedule.label = getString(R.string.schedule_str_name)
            } else {
                reqSchedule.label = entitySchedule.label
            }
        } else {
            reqSchedule.label = getString(R.string.schedule_str_name)
        }
        reqSchedule.isComfyEnabled = entitySchedule.isComfyEnabled
        reqSchedule.isComfyLinked = entitySchedule.isComfyLinked
        // Rule type and template are sent only for comfy schedules and stay unset for the others.
        if (
            scheduleTypesEnum == ScheduleTypesEnum.COMFY_HUMIDITY ||
            scheduleTypesEnum == ScheduleTypesEnum.COMFY_TEMP
        ) {
            reqSchedule.setRuleType(entitySchedule.comfyRuleType)
            reqSchedule.templateId = entitySchedule.comfyRuleTemplate
        }
        reqSchedule.setMacAddress(entityDevice!!.deviceBasicInfo.getMacAddress())
        reqSchedule.setScheduleTime(entitySchedule.scheduleTime)
        reqSchedule.setMobileDeviceId(AppController.getInstance().getMobileDevId())
        reqSchedule.setActionString(entitySchedule.baseString)

        reqSchedule.cs0 = entitySchedule.cs0
        reqSchedule.setPWR(entitySchedule.getPWR())
        reqSchedule.cs1 = entitySchedule.cs1
        reqSchedule.deviceTypeVersion =
            entityDevice!!.deviceBasicInfo.getDeviceTypeVersion()

        // These base-string flags are inverted: 0 means the feature is available and 1 means it is
        // not.
        if (entityAppliance.getMultiBaseString().isLightAvailable())
            reqSchedule.isLightBasestring = 0
        else
            reqSchedule.isLightBasestring = 1

        if (entityAppliance.getMultiBaseString().isSwingAvailable())
            reqSchedule.isSwingBasestring = 0
        else
            reqSchedule.isSwingBasestring = 1

        // Internal swing support is read from the working base string containing "I", not from a
        // dedicated availability check like light, swing and follow-me.
        if (entityAppliance.getMultiBaseString().getWorkingBaseString().contains("I"))
            reqSchedule.isSwingInternalBaseString = 0
        else
            reqSchedule.isSwingInternalBaseString = 1

        if (entityAppliance.multiBaseString.isFollowMeAvailable())
            reqSchedule.isFollowMeBaseString = 0
        else
            reqSchedule.isFollowMeBaseString = 1
        reqSchedule.dps = "" + entitySchedule.dps
        reqSchedule.deviceCreatedAt =
            entityDevice!!.deviceBasicInfo.createdAt
        reqSchedule.isSyncedWithDevice = 0
        // An empty scheduleDays array produces an empty string here rather than null.
        reqSchedule.scheduleDaysTimestamps = TextUtils.join(",",scheduleDays)

        val scheduleJson = Gson().toJson(reqSchedule)
        StringBuilder().append(scheduleJson)
        networkClient!!.schedule(reqSchedule, 1)
    }
}
