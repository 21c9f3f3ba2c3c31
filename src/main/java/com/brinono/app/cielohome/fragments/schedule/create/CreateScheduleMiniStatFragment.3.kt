package com.brinono.app.cielohome.fragments.schedule.create

import android.text.TextUtils
import com.brinono.app.AppController
import com.brinono.app.cielohome.R
import com.brinono.app.cielohome.fragments.NewAcBaseFragment
import com.brinono.smart.app.accontroller.stgenerator.IOnBaseStringListener2
import com.brinono.smart.app.core.ble.MyBlueToothCommunication
import com.brinono.smart.app.core.callbacks.CallbackAppAlertBuilder
import com.brinono.smart.app.core.callbacks.CallbackNetworkMapper
import com.brinono.smart.app.core.callbacks.ble.CallbackMyBlueToothCommunication
import com.brinono.smart.app.core.dagger.db.dbModel.CieloMiniSplitDeviceModel
import com.brinono.smart.app.core.dagger.db.entities.EntityAppliance
import com.brinono.smart.app.core.dagger.db.entities.EntitySchedule
import com.brinono.smart.app.core.enums.EnumAddDeviceType
import com.brinono.smart.app.core.enums.EnumDateFormat
import com.brinono.smart.app.core.enums.ble.EnumBleActionErrorStatus
import com.brinono.smart.app.core.network.NetworkResponse
import com.brinono.smart.app.core.network.request.ReqSchedule
import com.brinono.smart.app.core.network.request.ReqScheduleAcSettings
import com.brinono.smart.app.core.network.request.ReqScheduleApplianceObject
import com.brinono.smart.app.core.utils.AppUtils
import com.brinono.smart.app.core.utils.InternetConnectionUtils
import com.google.gson.Gson

class CreateScheduleMiniStatFragment :
    NewAcBaseFragment(),
    IOnBaseStringListener2,
    NetworkResponse,
    CallbackNetworkMapper,
    CallbackAppAlertBuilder,
    CallbackMyBlueToothCommunication {

    private var oldEntitySchedule: EntitySchedule? = null

    private fun deleteScheduleRequest() {
        // Deleting is refused while a vacation is applied to the device. The user gets an alert
        // and nothing else happens.
        if (entityDevice.deviceBasicInfo.isVacationApplied()) {
            showAlertWithMsgAndBtnTitle(
                getString(R.string.enable_vocation_schedule_alert_msg),
                getString(R.string.str_ok)
            )
            return
        }
        // Deleting needs Wi-Fi first, then Bluetooth ready for this device's MAC address. A failed
        // check shows the matching error and sends nothing.
        if (InternetConnectionUtils.InternetConnectionUtilsBuilder().checkWifi(requireContext())
                .build().isWifiConnected
        ) {
            val enumBleActionErrorStatus: EnumBleActionErrorStatus =
                MyBlueToothCommunication.getInstance().isEverythingReadyForAction(
                    requireContext(),
                    AppUtils.buildMacAddress(entityDevice.deviceBasicInfo.getMacAddress())
                )
            if (enumBleActionErrorStatus == EnumBleActionErrorStatus.SUCCESS) {
                // With no previous schedule loaded, a ready connection still does nothing.
                if (oldEntitySchedule != null) {
                    deleteSchedule(oldEntitySchedule!!)
                }
            } else {
                // The progress dialog is closed before the Bluetooth error is shown, so it does
                // not stay on screen.
                appProgressDialogs.dismissProgressDialog()
                showBluetoothErrorAccordingToErrorStatus(
                    enumBleActionErrorStatus, requireContext(),
                    entityDevice.deviceBasicInfo.getIsCurDeviceType(), this
                )
            }
        } else {
            showNetworkError(requireContext())
        }
    }

    /**
     * Edit Other acDevice New Sch Request
     */
    private fun editOtherAcDeviceNewSch() {
        // The progress dialog is shown before the request is built. The false argument is passed
        // through as given.
        appProgressDialogs.showProgressDialog(null, false, EnumAddDeviceType.CIELO)

        val reqSchedule = ReqSchedule()
        val scheduleAcSettings = ReqScheduleAcSettings()
        scheduleAcSettings.setPower(entitySchedule.getPower())
        scheduleAcSettings.setFanSpeed(entitySchedule.getFanSpeed())
        scheduleAcSettings.setTemp("" + entitySchedule.getTemp())
        scheduleAcSettings.setMode(entitySchedule.getMode())
        scheduleAcSettings.setLight(AppUtils.trimStrValue(entitySchedule.getLight()))
        scheduleAcSettings.setSwing(AppUtils.trimStrValue(entitySchedule.getSwing()))
        // Internal swing is only added to the settings when the device supports it. Otherwise the
        // field is left unset.
        if (swingInternalSupported) {
            scheduleAcSettings.setSwingInternal(AppUtils.trimStrValue(entitySchedule.getSwingInternal()))
        }
        val rules =
            codesRulesRepository.applianceRulesDao.getApplianceRules(
                entityAppliance.getApplianceId(),
                entitySchedule.getMode()
            )
        // When no rule is stored for this appliance and mode, a three-part default placeholder is
        // sent instead.
        if (rules == null) {
            scheduleAcSettings.setUiRules("default:default:default")
        } else {
            scheduleAcSettings.setUiRules(rules.getUiRules())
        }
        reqSchedule.setScheduleActions(scheduleAcSettings)
        val applianceObject = ReqScheduleApplianceObject()
        applianceObject.setApplianceId("" + entityAppliance.getApplianceId())
        applianceObject.setApplianceType(entityAppliance.getApplianceType())
        reqSchedule.setApplianceObject(applianceObject)
        reqSchedule.setApplicationType(AppUtils.APPLICATION_TYPE)
        reqSchedule.setApplicationVersion("6.2.4")
        reqSchedule.setDeviceTimeZoneName(entityDevice.deviceBasicInfo.getDeviceTimeZoneName())
        reqSchedule.setDeviceTimeZoneOffset(entityDevice.deviceBasicInfo.getDeviceTimeZone())
        reqSchedule.setDeviceTypeVersion(entityDevice.deviceBasicInfo.getDeviceTypeVersion())
        reqSchedule.setFwVersion(entityDevice.deviceBasicInfo.getFwVersion())
        val days = entitySchedule.getDays()
        // When no day in the stored string is marked "1", a day is derived from the schedule time
        // against the current time in the device's time zone. The derived value is written back to
        // entitySchedule, so the request and the entity keep the same days.
        if (!days.contains("1")) {
            val deviceTimeZoneName = entityDevice.deviceBasicInfo.getDeviceTimeZoneName()
            val deviceTimeZone = entityDevice.deviceBasicInfo.getDeviceTimeZone()
            val scheduleTime = entitySchedule.getScheduleTime()
            val curDateFormat = EnumDateFormat.CUR_DATE_TIME
            entitySchedule.setDays(
                AppUtils.getSelectedDay(
                    deviceTimeZoneName,
                    deviceTimeZone, scheduleTime,
                    AppUtils.getCurTime(curDateFormat), curDateFormat
                )
            )
        }
        reqSchedule.setDays(entitySchedule.getDays())
        reqSchedule.setIsRepeat(entitySchedule.getIsRepeat())
        reqSchedule.setDeviceId(entityDevice.deviceBasicInfo.getDeviceId())
        // A null, empty or whitespace-only label is replaced with the default schedule name.
        if (entitySchedule.getLabel()
                ?.trim { it <= ' ' }?.length == 0 || entitySchedule.getLabel() == null
        ) {
            reqSchedule.setLabel(getString(R.string.schedule_str_name))
        } else {
            reqSchedule.setLabel(entitySchedule.getLabel())
        }
        reqSchedule.setMacAddress(entityDevice.deviceBasicInfo.getMacAddress())
        entitySchedule.setScheduleTime(entitySchedule.getScheduleTime())
        reqSchedule.setScheduleTime(entitySchedule.getScheduleTime())
        reqSchedule.setMobileDeviceId(AppController.getInstance().getMobileDevId())
        reqSchedule.setActionString(entitySchedule.getBaseString())
        reqSchedule.setCs0(entitySchedule.getCs0())
        reqSchedule.setCs1(entitySchedule.getCs1())
        reqSchedule.setPWR(entitySchedule.getPWR())
        reqSchedule.setIsComfyEnabled(entitySchedule.getIsComfyEnabled())
        reqSchedule.setIsComfyLinked(entitySchedule.getIsComfyLinked())
        reqSchedule.setRuleType(entitySchedule.getComfyRuleType())
        reqSchedule.setTemplateId(entitySchedule.getComfyRuleTemplate())
        // These flags are inverted: 0 means the feature is present in the appliance's base string,
        // 1 means it is not.
        if (entityAppliance.getMultiBaseString().isLightAvailable()) {
            reqSchedule.setIsLightBasestring(0)
        } else {
            reqSchedule.setIsLightBasestring(1)
        }
        if (entityAppliance.getMultiBaseString().isSwingAvailable()) {
            reqSchedule.setIsSwingBasestring(0)
        } else {
            reqSchedule.setIsSwingBasestring(1)
        }
        val workingBaseString =
            entityAppliance.getMultiBaseString().getWorkingBaseString()
        // An "I" in the working base string marks internal swing support, which again maps to 0.
        if (workingBaseString.contains("I")) {
            reqSchedule.setIsSwingInternalBaseString(0)
        } else {
            reqSchedule.setIsSwingInternalBaseString(1)
        }
        reqSchedule.setDps("" + entitySchedule.getDps())
        reqSchedule.setDeviceCreatedAt(entityDevice.deviceBasicInfo.getCreatedAt())
        reqSchedule.setScheduleId(entitySchedule.getScheduleId())
        reqSchedule.setLastUpdatedAt(entitySchedule.getLastUpdatedAt())
        // A one-shot schedule (isRepeat 0) sends timestamps computed from scheduleDays. A
        // repeating one sends scheduleDays itself, comma-joined. Either way the schedule is sent
        // as not yet synced with the device.
        if (reqSchedule.getIsRepeat() == 0) {
            val timeStampAccordingToDays = AppUtils.getTimeStampAccordingToDays(
                entityDevice.deviceBasicInfo.getDeviceTimeZoneName(),
                entityDevice.deviceBasicInfo.getDeviceTimeZone(),
                entitySchedule.getScheduleTime(), scheduleDays
            )
            reqSchedule.setIsSyncedWithDevice(0)
            reqSchedule.setScheduleDaysTimestamps(timeStampAccordingToDays)
        } else {
            reqSchedule.setIsSyncedWithDevice(0)
            reqSchedule.setScheduleDaysTimestamps(
                TextUtils.join(
                    ",",
                    scheduleDays
                )
            )
        }
        val gson = Gson()
        val jsonInString = gson.toJson(reqSchedule)
        networkClient.editSchedule(reqSchedule, 2)
    }

    /**
     * The three lateinit entities must be assigned before either request method runs. Otherwise
     * reading them throws UninitializedPropertyAccessException.
     */
    private lateinit var entityAppliance: EntityAppliance

    private lateinit var entitySchedule: EntitySchedule

    private lateinit var entityDevice: CieloMiniSplitDeviceModel

    /**
     * Seven entries, all null until filled.
     */
    private var scheduleDays: Array<String?> = arrayOfNulls(7)
    private var swingInternalSupported = false

}
