package com.brinono.app.cielohome.fragments.schedule.create

import android.text.TextUtils
import android.view.View
import androidx.core.content.ContextCompat
import com.brinono.app.AppController
import com.brinono.app.cielohome.R
import com.brinono.app.cielohome.fragments.NewAcBaseFragment
import com.brinono.smart.app.accontroller.stgenerator.IOnBaseStringListener2
import com.brinono.smart.app.core.callbacks.CallbackAppAlertBuilder
import com.brinono.smart.app.core.callbacks.CallbackNetworkMapper
import com.brinono.smart.app.core.callbacks.ble.CallbackMyBlueToothCommunication
import com.brinono.smart.app.core.dagger.db.dbModel.CieloMiniSplitDeviceModel
import com.brinono.smart.app.core.dagger.db.entities.EntityAppliance
import com.brinono.smart.app.core.dagger.db.entities.EntitySchedule
import com.brinono.smart.app.core.enums.EnumAddDeviceType
import com.brinono.smart.app.core.enums.EnumDateFormat
import com.brinono.smart.app.core.network.NetworkResponse
import com.brinono.smart.app.core.network.request.ReqDeleteSchedule
import com.brinono.smart.app.core.network.request.ReqSchedule
import com.brinono.smart.app.core.network.request.ReqScheduleAcSettings
import com.brinono.smart.app.core.network.request.ReqScheduleApplianceObject
import com.brinono.smart.app.core.utils.AppUtils
import com.google.gson.Gson

class CreateScheduleMiniStatFragment : NewAcBaseFragment(), IOnBaseStringListener2, NetworkResponse, CallbackNetworkMapper, CallbackAppAlertBuilder, CallbackMyBlueToothCommunication {

    private lateinit var entityAppliance: EntityAppliance
    private lateinit var entityDevice: CieloMiniSplitDeviceModel
    private var swingInternalSupported: Boolean = false
    private lateinit var entitySchedule: EntitySchedule
    private lateinit var scheduleDays: Array<String>

    /**
     * Builds a ReqSchedule from entitySchedule, entityDevice and entityAppliance and sends it. All
     * lateinit fields and scheduleDays must be set first, or Kotlin throws
     * UninitializedPropertyAccessException. It may also overwrite entitySchedule.days.
     */
    private fun addOtherAcDeviceNewSch() {
        appProgressDialogs!!.showProgressDialog(
            null,
            false,
            EnumAddDeviceType.CIELO
        )

        val reqSchedule = ReqSchedule()
        val reqScheduleAcSettings = ReqScheduleAcSettings()
        reqScheduleAcSettings.power = entitySchedule.power
        reqScheduleAcSettings.fanSpeed = entitySchedule.fanSpeed
        reqScheduleAcSettings.temp = entitySchedule.temp.toString() + ""
        reqScheduleAcSettings.mode = entitySchedule.mode
        reqScheduleAcSettings.setLight(AppUtils.trimStrValue(entitySchedule.light))
        reqScheduleAcSettings.setSwing(AppUtils.trimStrValue(entitySchedule.swing))
        // The swing-internal setting is sent only when swingInternalSupported is true; otherwise
        // it is left unset on the request.
        if (swingInternalSupported)
            reqScheduleAcSettings.setSwingInternal(AppUtils.trimStrValue(entitySchedule.swingInternal))
        reqSchedule.fwVersion = entityDevice.deviceBasicInfo.fwVersion

        val applianceRules = codesRulesRepository!!.applianceRulesDao.getApplianceRules(
            entityAppliance.applianceId,
            entitySchedule.mode
        )
        // With no stored rules for this appliance and mode, the request carries
        // "default:default:default" instead.
        if (applianceRules == null)
            reqScheduleAcSettings.setUiRules("default:default:default")
        else
            reqScheduleAcSettings.setUiRules(applianceRules.uiRules)


        reqSchedule.scheduleActions = reqScheduleAcSettings

        val obj = ReqScheduleApplianceObject()
        obj.applianceId = entityAppliance.applianceId.toString() + ""
        obj.applianceType = entityAppliance.applianceType
        reqSchedule.applianceObject = obj

        reqSchedule.applicationType = "Android"

        // When no day is marked "1", the day flags are worked out by AppUtils.getSelectedDay. It
        // uses the schedule time, the device's time zone and the current time, so the saved entity
        // is changed too.
        if (!entitySchedule.days.contains("1")) {
            entitySchedule.days = AppUtils.getSelectedDay(
                entityDevice.deviceBasicInfo.deviceTimeZoneName,
                entityDevice.deviceBasicInfo.deviceTimeZone,
                entitySchedule.scheduleTime,
                AppUtils.getCurTime(EnumDateFormat.CUR_DATE_TIME),
                EnumDateFormat.CUR_DATE_TIME
            )
        }

        reqSchedule.days = entitySchedule.days
        reqSchedule.isRepeat = entitySchedule.isRepeat
        reqSchedule.applicationVersion = "6.2.4"
        reqSchedule.deviceTimeZoneName = (entityDevice.deviceBasicInfo.deviceTimeZoneName)
        reqSchedule.deviceTimeZoneOffset = (entityDevice.deviceBasicInfo.deviceTimeZone)
        reqSchedule.deviceId = (entityDevice.deviceBasicInfo.deviceId)
        // A null or blank label, such as "   ", falls back to the schedule_str_name string.
        if (entitySchedule.label != null) {
            if (entitySchedule.label.trim { it <= ' ' }.isEmpty())
                reqSchedule.label = getString(R.string.schedule_str_name)
            else
                reqSchedule.label = entitySchedule.label
        } else
            reqSchedule.label = getString(R.string.schedule_str_name)

        reqSchedule.isComfyEnabled = entitySchedule.isComfyEnabled
        reqSchedule.isComfyLinked = entitySchedule.isComfyLinked
        reqSchedule.ruleType = entitySchedule.comfyRuleType
        reqSchedule.templateId = entitySchedule.comfyRuleTemplate
        reqSchedule.macAddress = (entityDevice.deviceBasicInfo.macAddress)
        reqSchedule.scheduleTime = (entitySchedule.scheduleTime)
        reqSchedule.mobileDeviceId = (AppController.getInstance().mobileDevId)
        reqSchedule.actionString = (entitySchedule.baseString)
        reqSchedule.cs0 = ("0")
        reqSchedule.pwr = ("0")
        reqSchedule.cs1 = ("0")
        reqSchedule.deviceTypeVersion = (entityDevice.deviceBasicInfo.deviceTypeVersion)
        // These flags are inverted: 0 means the feature is available and 1 means it is not.
        if (entityAppliance.multiBaseString.isLightAvailable)
            reqSchedule.isLightBasestring = (0)
        else
            reqSchedule.isLightBasestring = (1)
        if (entityAppliance.multiBaseString.isSwingAvailable)
            reqSchedule.isSwingBasestring = (0)
        else
            reqSchedule.isSwingBasestring = (1)
        // Swing-internal availability is taken from whether the working base string contains "I".
        if (entityAppliance.multiBaseString.workingBaseString.contains("I"))
            reqSchedule.isSwingInternalBaseString = (0)
        else
            reqSchedule.isSwingInternalBaseString = (1)
        reqSchedule.dps = ("0")
        reqSchedule.deviceCreatedAt = (entityDevice.deviceBasicInfo.createdAt)

        // A one-off schedule (isRepeat 0) sends timestamps computed from the chosen days. A
        // repeating one sends the raw day flags joined by commas, for example "1,0,0,0,0,0,1".
        if (reqSchedule.isRepeat == 0) {
            val timeStampAccordingToDays =
                AppUtils.getTimeStampAccordingToDays(
                    entityDevice.deviceBasicInfo.deviceTimeZoneName,
                    entityDevice.deviceBasicInfo.deviceTimeZone,
                    entitySchedule.scheduleTime,
                    scheduleDays
                )
            reqSchedule.isSyncedWithDevice = (0)

            reqSchedule.scheduleDaysTimestamps = (timeStampAccordingToDays)
        } else {
            reqSchedule.isSyncedWithDevice = (0)
            reqSchedule.scheduleDaysTimestamps = TextUtils.join(",", scheduleDays)
        }

        val strReq = Gson().toJson(reqSchedule)
        StringBuilder().append(strReq)

        // Sent with request code 1; deleteSchedule uses 3.
        networkClient.schedule(reqSchedule, 1)
    }

    private fun changeStatusBarToWhite() {
        requireActivity().window.statusBarColor =
            ContextCompat.getColor(requireContext(), R.color.frag_bg_color)
        val decor: View = requireActivity().window.decorView
        // This assignment replaces any other visibility flags on the decor view. The
        // light-status-bar flag makes the icons dark against the light background.
        decor.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
    }

    /**
     * True only when scheduleDays has exactly seven entries and exactly one of them is "1". Any
     * other length gives a count of 0 and so false.
     */
    private fun checkNumberOfDays(): Boolean {
        var count = 0
        if (scheduleDays.size == 7) {
            for (day in scheduleDays) {
                if (day == "1") {
                    count++
                }
            }
        }
        return if (count == 1) {
            true
        } else {
            false
        }
    }

    /**
     * Pads a single digit to two characters, so 5 becomes "05" while 12 stays "12". A value of -5
     * already has two characters and is returned as "-5".
     */
    private fun convertTimeDigitLength(digit: Int): String {
        val time_string = StringBuilder()
        if (digit.toString().length < 2) {
            time_string.append("0$digit")
        } else {
            time_string.append(digit)
        }
        return time_string.toString()
    }

    private fun deleteSchedule(item: EntitySchedule) {
        appProgressDialogs!!.showProgressDialog(
            null,
            false,
            EnumAddDeviceType.CIELO
        )
        val reqDeleteSchedule = ReqDeleteSchedule()

        reqDeleteSchedule.macAddress = item.macAddress
        reqDeleteSchedule.deviceTypeVersion = (entityDevice.deviceBasicInfo.deviceTypeVersion)
        reqDeleteSchedule.fwVersion = entityDevice.deviceBasicInfo.fwVersion

        reqDeleteSchedule.scheduleId = item.scheduleId
        // lastUpdatedAt is sent along with scheduleId for the entry being deleted.
        reqDeleteSchedule.lastUpdatedAt = item.lastUpdatedAt

        networkClient.deleteSchedule(reqDeleteSchedule, 3)
    }
}
