package app.core

import android.text.TextUtils
import com.brinono.app.AppController
import com.brinono.app.cielohome.R
import com.brinono.smart.app.core.enums.EnumAddDeviceType
import com.brinono.smart.app.core.enums.EnumDateFormat
import com.brinono.smart.app.core.enums.ble.EnumBleActionErrorStatus
import com.brinono.smart.app.core.network.request.ReqSchedule
import com.brinono.smart.app.core.network.request.ReqScheduleAcSettings
import com.brinono.smart.app.core.network.request.ReqScheduleApplianceObject

/**
 * Screen for editing an appliance schedule. It builds the edit and delete requests and checks that
 * the device can be reached over Wi-Fi and Bluetooth.
 */
class ScheduleEditFragment2 : BaseFragment2(), ActionStringListener,
    RecordUpdateListener, MapperCallback, AppAlertDisplay, BleCallbacks {

    private lateinit var entityAppliance: ApplianceRemoteConfig
    private lateinit var entityDevice: ApplianceRulesController
    private lateinit var entitySchedule: ApplianceSchedule
    private var oldEntitySchedule: ApplianceSchedule? = null
    private lateinit var scheduleTypesEnum: ScheduleType2
    private var scheduleDays: Array<String?>? = null
    private var swingInternalSupported = false

    /**
     * The checks run in a fixed order: vacation mode blocks deletion, then Wi-Fi must be
     * connected, then Bluetooth must be ready. Deletion happens only when an old schedule is held,
     * and otherwise nothing is sent.
     */
    private fun deleteScheduleRequest() {
        if (entityDevice.deviceBasicInfo.isVacationApplied) {
            showAlertWithMsgAndBtnTitle(
                getString(R.string.enable_vocation_schedule_alert_msg),
                getString(R.string.str_ok)
            )
        } else {
            val networkChecker = CieloNetworkChecker.Builder().checkWifi(requireContext()).build()
            if (networkChecker.isWifiConnected) {
                val errorStatus = BleActionManager.getInstance().isEverythingReadyForAction(requireContext(),
                    AppUtils3.buildMacAddress(
                        entityDevice.deviceBasicInfo.macAddress
                    )
                )
                if (errorStatus == EnumBleActionErrorStatus.SUCCESS) {
                    if (oldEntitySchedule != null) {
                        deleteSchedule(oldEntitySchedule!!)
                    }
                } else {
                    // Dismiss the progress dialog before showing the Bluetooth error, so the error
                    // alert is not left under it.
                    appProgressDialogs.dismissProgressDialog()
                    showBluetoothErrorAccordingToErrorStatus(
                        errorStatus,
                        requireContext(),
                        entityDevice.deviceBasicInfo.isCurDeviceType,
                        this
                    )
                }
            } else {
                showNetworkError(requireContext())
            }
        }
    }


    /**
     * Copies the edited schedule and the device details into a ReqSchedule and sends it as an edit
     * request.
     */
    private fun editOtherAcDeviceNewSch() {
        appProgressDialogs.showProgressDialog(null, false, EnumAddDeviceType.CIELO)
        val schedule = ReqSchedule()
        val actionString = ReqScheduleAcSettings()
        actionString.power = entitySchedule.power
        actionString.fanSpeed = entitySchedule.fanSpeed
        actionString.temp = "" + entitySchedule.temp
        actionString.mode = entitySchedule.mode
        // A null light or swing value becomes an empty string before trimming, so these fields are
        // never sent as null.
        actionString.light = AppUtils3.trimStrValue(entitySchedule.light ?: "")
        actionString.swing = AppUtils3.trimStrValue(entitySchedule.swing ?: "")
        // Set swingInternal only when it is supported; otherwise the request keeps its default
        // value.
        if (swingInternalSupported) actionString.swingInternal =
            AppUtils3.trimStrValue(entitySchedule.swingInternal ?: "")
        val rules =
            codesRulesRepository.applianceRulesDao.getApplianceRules(
                entityAppliance.applianceId,
                entitySchedule.mode
            )
        // Rules are looked up per appliance and mode. When none are stored, a fallback UI rules
        // string is sent instead.
        if (rules == null) actionString.uiRules = "default:default:default" else actionString.uiRules =
            rules.uiRules
        schedule.scheduleActions = actionString
        val reqScheduleApplianceObject = ReqScheduleApplianceObject()
        reqScheduleApplianceObject.applianceId = "" + entityAppliance.applianceId
        reqScheduleApplianceObject.applianceType = entityAppliance.applianceType
        schedule.applianceObject = reqScheduleApplianceObject
        schedule.applicationType = AppUtils3.APPLICATION_TYPE
        schedule.applicationVersion = "6.7.2"
        schedule.deviceTimeZoneName = entityDevice.deviceBasicInfo.deviceTimeZoneName
        schedule.deviceTimeZoneOffset = entityDevice.deviceBasicInfo.deviceTimeZone
        schedule.deviceTypeVersion = entityDevice.deviceBasicInfo.deviceTypeVersion
        schedule.fwVersion = entityDevice.deviceBasicInfo.fwVersion
        // When no day is marked "1", the day is worked out from the schedule time and the current
        // time in the device's time zone.
        if (!entitySchedule.days.contains("1")) {
            entitySchedule.days = AppUtils3.getSelectedDay(
                entityDevice.deviceBasicInfo.deviceTimeZoneName,
                entityDevice.deviceBasicInfo.deviceTimeZone,
                entitySchedule.scheduleTime,
                AppUtils3.getCurTime(EnumDateFormat.CUR_DATE_TIME),
                EnumDateFormat.CUR_DATE_TIME
            )
        }
        schedule.days = entitySchedule.days
        schedule.isRepeat = entitySchedule.isRepeat
        schedule.deviceId = entityDevice.deviceBasicInfo.deviceId
        // A missing or blank label falls back to the default schedule name
        if (entitySchedule.label == null || entitySchedule.label.trim { it <= ' ' }.length == 0) {
            schedule.label = getString(R.string.schedule_str_name)
        } else schedule.label = entitySchedule.label
        schedule.macAddress = entityDevice.deviceBasicInfo.macAddress
        entitySchedule.scheduleTime = entitySchedule.scheduleTime
        schedule.scheduleTime = entitySchedule.scheduleTime
        schedule.mobileDeviceId = AppController.getInstance().mobileDevId
        schedule.actionString = entitySchedule.baseString
        schedule.cs0 = entitySchedule.cs0
        schedule.cs1 = entitySchedule.cs1
        schedule.pwr = entitySchedule.pwr
        schedule.isComfyEnabled = entitySchedule.isComfyEnabled
        schedule.isComfyLinked = entitySchedule.isComfyLinked
        schedule.ruleType = entitySchedule.comfyRuleType
        schedule.templateId = entitySchedule.comfyRuleTemplate
        // These flags are inverted: they are 0 when the feature is available and 1 when it is not.
        if (entityAppliance.multiBaseString.isLightAvailable) schedule.isLightBasestring =
            0 else schedule.isLightBasestring = 1
        if (entityAppliance.multiBaseString.isSwingAvailable) schedule.isSwingBasestring =
            0 else schedule.isSwingBasestring = 1
        val temp = entityAppliance.multiBaseString.workingBaseString
        if (temp.contains("I")) schedule.isSwingInternalBaseString =
            0 else schedule.isSwingInternalBaseString = 1
        schedule.dps = "" + entitySchedule.dps
        schedule.deviceCreatedAt = entityDevice.deviceBasicInfo.createdAt
        schedule.scheduleId = entitySchedule.scheduleId
        schedule.lastUpdatedAt = entitySchedule.lastUpdatedAt
        // A one-time schedule sends scheduleDays as timestamps in the device's time zone. A
        // repeating one sends them comma-joined, so ["1","0"] becomes "1,0". Both cases mark the
        // schedule as not yet synced with the device.
        if (schedule.isRepeat == 0) {
            val dates = AppUtils3.getTimeStampAccordingToDays(
                entityDevice.deviceBasicInfo.deviceTimeZoneName,
                entityDevice.deviceBasicInfo.deviceTimeZone,
                entitySchedule.scheduleTime,
                scheduleDays
            )
            schedule.isSyncedWithDevice = 0
            schedule.scheduleDaysTimestamps = dates
        } else {
            schedule.isSyncedWithDevice = 0
            val datesString = TextUtils.join(",", scheduleDays)
            schedule.scheduleDaysTimestamps = datesString
        }
        JsonConverter().toJson(schedule)
        networkClient.editSchedule(schedule, 2)
    }

    /**
     * This only ever enables the button. A CUSTOM schedule also needs a non-empty power value.
     */
    private fun enableSaveButton() {
        if (scheduleTypesEnum === ScheduleType2.CUSTOM) {
            if (entitySchedule.power != null && entitySchedule.power.length != 0) binding.headerBar.btnSave.isEnabled =
                true
        } else {
            binding.headerBar.btnSave.isEnabled = true
        }
    }

}
