package com.brinono.app.cielohome.fragments.schedule.create

import com.brinono.app.AppController
import com.brinono.app.cielohome.R
import com.brinono.app.cielohome.fragments.NewAcBaseFragment
import com.brinono.smart.app.accontroller.stgenerator.IOnBaseMultiStringListener
import com.brinono.smart.app.core.callbacks.CallbackAppAlertBuilder
import com.brinono.smart.app.core.callbacks.CallbackNetworkMapper
import com.brinono.smart.app.core.dagger.db.dbModel.CieloMiniSplitDeviceModel
import com.brinono.smart.app.core.dagger.db.entities.EntityAppliance
import com.brinono.smart.app.core.dagger.db.entities.EntitySchedule
import com.brinono.smart.app.core.enums.EnumAddDeviceType
import com.brinono.smart.app.core.enums.EnumDateFormat
import com.brinono.smart.app.core.network.NetworkResponse
import com.brinono.smart.app.core.network.request.ReqMaxScheduleWithAcSettings
import com.brinono.smart.app.core.network.request.ReqScheduleAcSettings
import com.brinono.smart.app.core.network.request.ReqScheduleApplianceObject
import com.brinono.smart.app.core.utils.AppUtils
import com.google.gson.Gson

// Fragment that creates or edits a schedule for an appliance.
class CreateScheduleV2Fragment : NewAcBaseFragment(), IOnBaseMultiStringListener, NetworkResponse,
    CallbackNetworkMapper, CallbackAppAlertBuilder {

    private var curAdapterSchedulePosition = -1

    private var entityDevice: CieloMiniSplitDeviceModel? = null
    private lateinit var entityAppliance: EntityAppliance
    private lateinit var entitySchedule: EntitySchedule

    private var swingInternalSupported = false

    /**
     * For all Max device
     */
    private fun addMaxCustomSettingSchedule() {
        appProgressDialogs.showProgressDialog(
            null, false, EnumAddDeviceType.CIELO
        )

        val reqMaxWrapper = ReqMaxScheduleWithAcSettings()

        val scheduleActions = ReqScheduleAcSettings()
        scheduleActions.power = entitySchedule.power
        scheduleActions.fanSpeed = entitySchedule.fanSpeed
        scheduleActions.temp = "" + entitySchedule.temp
        scheduleActions.mode = entitySchedule.mode
        scheduleActions.light = AppUtils.trimStrValue(entitySchedule.light)
        scheduleActions.swing = AppUtils.trimStrValue(entitySchedule.swing)

        // swingInternal stays unset unless the device supports it.
        if (swingInternalSupported) {
            scheduleActions.swingInternal = AppUtils.trimStrValue(entitySchedule.swingInternal)
        }

        // entityDevice must be set before this call; every !! here throws when it is null.
        reqMaxWrapper.fwVersion = entityDevice!!.deviceBasicInfo.fwVersion
        val rules =
            codesRulesRepository.applianceRulesDao.getApplianceRules(
                entityAppliance.applianceId,
                entitySchedule.mode
            )
        // With no stored rules for this appliance and mode, the default rule string is sent.
        scheduleActions.uiRules = if (rules == null) "default:default:default" else rules.uiRules

        reqMaxWrapper.scheduleActions = scheduleActions

        val applianceObject = ReqScheduleApplianceObject()
        applianceObject.applianceId = "" + entityAppliance.applianceId
        applianceObject.applianceType = entityAppliance.applianceType
        reqMaxWrapper.applianceObject = applianceObject

        reqMaxWrapper.applicationType = "Android"

        //check if non repeat schedule
        if (!(entitySchedule.days.contains("1"))) {
            entitySchedule.days = AppUtils.getSelectedDay(
                entityDevice!!.deviceBasicInfo.deviceTimeZoneName,
                entityDevice!!.deviceBasicInfo.deviceTimeZone,
                entitySchedule.scheduleTime,
                AppUtils.getCurTime(
                    EnumDateFormat.CUR_DATE_TIME
                ), EnumDateFormat.CUR_DATE_TIME
            )
        }

        reqMaxWrapper.deviceDays = entitySchedule.days
        reqMaxWrapper.isRepeat = entitySchedule.isRepeat
        reqMaxWrapper.applicationVersion = "6.2.4"
        reqMaxWrapper.deviceTimeZoneName = entityDevice!!.deviceBasicInfo.deviceTimeZoneName
        reqMaxWrapper.deviceTimeZoneOffset = entityDevice!!.deviceBasicInfo.deviceTimeZone
        reqMaxWrapper.deviceId = entityDevice!!.deviceBasicInfo.deviceId

        // A null or blank label (only characters up to space) falls back to the default schedule
        // name.
        if (entitySchedule.label != null && entitySchedule.label.trim { it <= ' ' }.isNotEmpty()) {

            reqMaxWrapper.label = entitySchedule.label
        } else {
            reqMaxWrapper.label = getString(R.string.schedule_str_name)
        }

        reqMaxWrapper.macAddress = entityDevice!!.deviceBasicInfo.macAddress
        reqMaxWrapper.subType = 0
        reqMaxWrapper.deviceScheduleTime = entitySchedule.scheduleTime
        reqMaxWrapper.mobileDeviceId = AppController.getInstance().mobileDevId

        reqMaxWrapper.actionString = entitySchedule.baseString

        reqMaxWrapper.cs0 = entitySchedule.cs0
        reqMaxWrapper.pwr = entitySchedule.pwr
        reqMaxWrapper.cs1 = entitySchedule.cs1

        reqMaxWrapper.deviceTypeVersion = entityDevice!!.deviceBasicInfo.deviceTypeVersion

        // These flags are inverted: 0 when the appliance supports the feature and 1 when it does
        // not.
        reqMaxWrapper.isLightBaseString = if (entityAppliance.multiBaseString.isLightAvailable) 0 else 1
        reqMaxWrapper.isSwingBaseString = if (entityAppliance.multiBaseString.isSwingAvailable) 0 else 1
        val swingString = entityAppliance.multiBaseString.workingBaseString
        // Internal swing support is read from the working base string containing "I", not from a
        // flag.
        reqMaxWrapper.isSwingInternalBaseString = if (swingString.contains("I")) 0 else 1
        reqMaxWrapper.isFollowMeBaseString = if (entityAppliance.multiBaseString.isFollowMeAvailable) 0 else 1
        reqMaxWrapper.dps = "" + entitySchedule.dps

        reqMaxWrapper.deviceCreatedAt = entityDevice!!.deviceBasicInfo.createdAt

        // A position above -1 means an existing schedule is being edited, so its id and
        // lastUpdatedAt go with the edit call. At the default -1 a new schedule is posted instead.
        // The request codes are 2 for edit and 1 for create.
        if (curAdapterSchedulePosition > -1) {
            reqMaxWrapper.scheduleId = entitySchedule.scheduleId
            reqMaxWrapper.lastUpdatedAt = entitySchedule.lastUpdatedAt
            Gson().toJson(reqMaxWrapper)
            networkClient.edtMaxAcSettingsSchedule(reqMaxWrapper, 2)

        } else {
            Gson().toJson(reqMaxWrapper)
            networkClient.postMaxAcSettingsSchedule(reqMaxWrapper, 1)

        }


    }


}
