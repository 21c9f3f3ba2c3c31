/*
 * Drives one screen that creates, edits or deletes a schedule for a single mini-split device, then
 * pushes the full schedule list to the device over Bluetooth and marks the records as synced in
 * the cloud. Setup runs once, when the shared DeviceViewModel first delivers an
 * ApplianceRulesController: it loads device rules, builds the GUI and fills entitySchedule from
 * either the device's current state or the passed-in schedule. Saving goes through validation, a
 * BLE-generated command string and an add or edit network call; the mapper result then starts a
 * Bluetooth sequence of sync header, length bytes and payload, handled in
 * onBleProcessSuccessfullyDone. Deleting follows the same Bluetooth tail with isFromDelete set, so
 * the deleted schedule is left out of the payload and removed locally only after the device
 * acknowledges.
 */
package com.brinono.app.cielohome.fragments.schedule.create

import app.core.DeviceModel
import app.core.ApplianceRulesController
import androidx.fragment.app.activityViewModels
import com.brinono.app.cielohome.databinding.FragmentCreateScheduleMinistatBinding
import com.brinono.app.cielohome.fragments.NewAcBaseFragment
import com.brinono.app.cielohome.fragments.schedule.ScheduleCallback
import com.brinono.app.cielohome.fragments.schedule.custom.AcSettings
import com.brinono.app.cielohome.thermostat.schedule_v2.select_sch_type.ScheduleTypesEnum
import com.brinono.smart.app.accontroller.stgenerator.IOnBaseStringListener2
import com.brinono.smart.app.core.callbacks.CallbackAppAlertBuilder
import com.brinono.smart.app.core.callbacks.CallbackNetworkMapper
import com.brinono.smart.app.core.callbacks.ble.CallbackMyBlueToothCommunication
import com.brinono.smart.app.core.comfy.ICallbackBsAskingName
import com.brinono.smart.app.core.dagger.db.entities.EntityAppliance
import com.brinono.smart.app.core.dagger.db.entities.EntitySchedule
import app.core.DeviceRulesListingModel
import app.core.RecordUpdateListener
import com.brinono.smart.app.core.network.response.ResBreezMaxPreset
import com.brinono.smart.app.core.network.response.ResMyRules
import app.core.DeviceViewModel
import android.text.TextUtils
import android.view.View
import androidx.core.content.ContextCompat
import com.brinono.app.AppController
import com.brinono.app.cielohome.R
import com.brinono.smart.app.core.enums.EnumAddDeviceType
import com.brinono.smart.app.core.enums.EnumDateFormat
import com.brinono.smart.app.core.network.request.ReqDeleteSchedule
import com.brinono.smart.app.core.network.request.ReqSchedule
import com.brinono.smart.app.core.network.request.ReqScheduleAcSettings
import com.brinono.smart.app.core.network.request.ReqScheduleApplianceObject
import com.brinono.smart.app.core.utils.AppUtils
import com.google.gson.Gson
import app.core.BleManager as MyBlueToothCommunication
import com.brinono.smart.app.core.enums.ble.EnumBleActionErrorStatus
import app.core.NetworkStatusChecker
import com.brinono.app.cielohome.mappers.NetworkRequestMapper
import com.brinono.smart.app.core.enums.ble.EnumMiniStateActionType
import com.brinono.smart.app.core.utils.FragmentUtil
import com.brinono.smart.app.core.utils.makeVisible
import com.brinono.smart.app.core.utils.makeVisibilityGone
import app.core.CommandStringFactory
import kotlin.text.Regex
import kotlin.text.RegexOption
import android.widget.TextView
import com.brinono.app.cielohome.enumeration.EnumDays
import com.brinono.app.cielohome.utils.AcDeviceMsgUtils
import com.brinono.smart.app.core.utils.setSafeOnClickListener
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import com.brinono.app.cielohome.fragments.schedule.custom.CustomScheduleFragment
import app.core.TemplateNameFragment
import com.brinono.smart.app.core.utils.AndroidFragmentUtils
import com.brinono.smart.app.core.utils.getValueInTemp
import com.brinono.smart.app.core.utils.ac.MiniSplitSettingUtils
import java.util.ArrayList
import com.brinono.smart.app.core.enums.EnumAppAlertAction
import com.brinono.smart.app.core.enums.EnumMrCoolBreeZiVType
import com.brinono.smart.app.core.enums.ble.EnumMiniStateCommands
import com.brinono.smart.app.core.network.request.ReqSyncSchedule
import com.brinono.smart.app.core.utils.ac.action_helper.builder.MyDevRule
import android.os.Bundle
import android.text.format.DateFormat
import android.view.LayoutInflater
import android.view.ViewGroup
import com.brinono.smart.app.core.dagger.db.entities.MiniSplitActionDetail
import com.brinono.smart.app.core.enums.EnumRulesUtils
import com.brinono.smart.app.core.enums.ble.EnumMyBluetoothConnectionErrors
import app.core.NetworkClient
import app.core.ProgressDialogs as AppProgressDialogs
import com.clj.fastble.data.BleDevice
import app.core.AppBaseProvider
import com.brinono.smart.app.core.enums.EnumNetworkMapper
import com.brinono.smart.app.core.enums.EnumVMState
import com.brinono.smart.app.core.enums.ble.EnumFwSendingBle
import com.brinono.smart.app.core.extensions.viewmodel.CieloObserver
import app.core.NetworkReqType
import com.brinono.smart.app.core.network.response.ResEditSchedule
import com.brinono.smart.app.core.network.response.ResSchedule
import com.brinono.smart.app.core.network.response.ResSyncSchedule
import com.brinono.smart.app.core.utils.CustomToast

/**
 * Acts as its own callback for network results, mapper results, alert buttons and Bluetooth
 * events, so most of the flow lives in the overridden methods near the end. The fields are filled
 * only by the secondary constructor; the lateinit ones (type, mac, callback) are unset if the
 * fragment is created through the no-argument constructor alone.
 */
class CreateScheduleMiniStatFragment() : NewAcBaseFragment(), IOnBaseStringListener2, RecordUpdateListener,
    CallbackNetworkMapper,
    CallbackAppAlertBuilder, CallbackMyBlueToothCommunication {


    /**
     * Taken from the appliance repository once the device arrives in onDeviceReady; supplies
     * applianceId, screen-less flag and the multiBaseString capability flags.
     */
    private lateinit var entityAppliance: EntityAppliance
    /**
     * Assigned once by the first ApplianceRulesController the view model emits; the isInitialized
     * check in onDeviceReady keeps later emissions from replacing it.
     */
    private lateinit var entityDevice: ApplianceRulesController
    /**
     * The schedule being edited; for an existing schedule this is the same object as
     * oldEntitySchedule, so every change on this screen mutates the caller's instance directly.
     */
    private lateinit var entitySchedule: EntitySchedule
    /**
     * Selects the delete path in the shared Bluetooth callbacks: true only after the user confirms
     * deletion, reset to false by each Save tap.
     */
    private var isFromDelete: Boolean = false
    /**
     * True only when setUpDeviceRules finds an enabled range rule; performOtherAcAction then
     * checks the temperature against rangeRuleValues.
     */
    private var isRuleRangeAvailable: Boolean = false
    /**
     * Rule listing used by the Save listener; its devRange decides whether
     * AcDeviceMsgUtils.checkIfIsInRange runs for custom schedules.
     */
    private var rulesListingModel: DeviceRulesListingModel? = null
    /**
     * Computed once from the appliance; when false, swingInternal is neither sent in requests nor
     * shown or stored from the custom settings screen.
     */
    private var swingInternalSupported: Boolean = false
    /**
     * A value above -1 means an existing list row is being edited, so save calls
     * editOtherAcDeviceNewSch and callbacks receive this position; -1 selects the add path.
     */
    private var curAdapterSchedulePosition: Int = -1
    /**
     * Existing schedules passed in through setList; used for the generated default label and for
     * the template names the naming screen receives.
     */
    private var scheduleName: MutableList<EntitySchedule> = ArrayList()
    /**
     * Scratch copy of scheduleName filled in showConfigCustomSetting just before computing the
     * next free label.
     */
    private var scheduleList: MutableList<EntitySchedule> = ArrayList()


    /**
     * Inflated lazily from the fragment's layoutInflater on first use, so one binding object
     * serves the fragment for its whole lifetime.
     */
    private val binding: FragmentCreateScheduleMinistatBinding by lazy { FragmentCreateScheduleMinistatBinding.inflate(layoutInflater) }

    private val networkRequestMapper: NetworkRequestMapper by lazy { NetworkRequestMapper() }

    private val maxPresetList: MutableList<ResBreezMaxPreset> = ArrayList()

    // One flag per day of the week
    private var scheduleDays: Array<String> = arrayOf("0", "0", "0", "0", "0", "0", "0")

    /**
     * Shared with the hosting activity; onDeviceReady observes it to get the device this schedule
     * belongs to.
     */
    private val ctrlDeviceViewModel: DeviceViewModel by activityViewModels()
    private var myRulesList: MutableList<ResMyRules.MyRules> = ArrayList()
    /**
     * Holds [lower, upper] limits of the enabled range rule, read in performOtherAcAction; both
     * stay 0 until setUpDeviceRules fills them.
     */
    private var rangeRuleValues: IntArray = IntArray(2)
    /**
     * Command payload built in sendScheduleToDevice and read later by the DEV_SCHEDULE_SYC and
     * DEV_SENDING_BYTES_LENGTH callbacks, so it must be set before the sync command is sent.
     */
    private var scheduleStr: String = String()
    /**
     * Restores the white status bar when the custom settings screen, which is added on top, is
     * closed.
     */
    private val onCustomScheduleBackPress: () -> Unit = {
        changeStatusBarToWhite()
    }
    /**
     * Receives the settings chosen on the custom settings screen and applies them to
     * entitySchedule and the summary rows.
     */
    private val onCustomSettingSelect: (item: AcSettings) -> Unit =
        { item -> onCustomSettingSelection(item) }

    /**
     * Callback given to TemplateNameFragment; the chosen name becomes the schedule label and the
     * button text.
     */
    private val listener = object : ICallbackBsAskingName {
        override fun onTemplateNameReceived(templateName: String) {
            entitySchedule.label = templateName
            setTemplateName(entitySchedule.label)
        }
    }
    /**
     * Decides CUSTOM versus other schedule types for GUI setup, default values, save enabling and
     * validation.
     */
    private lateinit var scheduleTypesEnum: ScheduleTypesEnum

    private lateinit var macAddress: String
    /**
     * Null means a new schedule is being created; otherwise it is edited in place and can be
     * deleted.
     */
    private var oldEntitySchedule: EntitySchedule? = null
    /**
     * Receives add, update, delete and refresh notices so the list behind this screen stays
     * current.
     */
    private lateinit var callbackSchedule: ScheduleCallback

    /**
     * Builds a ReqSchedule for a new schedule from entitySchedule and device info and posts it
     * with request tag 1, which onSuccessRetrofit routes to the ADD_SCHEDULE mapper. The checksum,
     * power and dps fields are sent as "0" here, unlike the edit request, which copies them from
     * the entity.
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
        // Temperature is sent as text; for example a temp of 24 becomes "24".
        reqScheduleAcSettings.temp = entitySchedule.temp.toString() + ""
        reqScheduleAcSettings.mode = entitySchedule.mode
        reqScheduleAcSettings.setLight(AppUtils.trimStrValue(entitySchedule.light))
        reqScheduleAcSettings.setSwing(AppUtils.trimStrValue(entitySchedule.swing))
        if (swingInternalSupported)
            reqScheduleAcSettings.setSwingInternal(AppUtils.trimStrValue(entitySchedule.swingInternal))
        reqSchedule.fwVersion = entityDevice.deviceBasicInfo.fwVersion

        // UI rules are looked up per appliance and mode; with no stored row for that pair the
        // literal "default:default:default" is sent.
        val applianceRules = codesRulesRepository!!.applianceRulesDao.getApplianceRules(
            entityAppliance.applianceId,
            entitySchedule.mode
        )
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

        // When no day flag is "1", a day is computed from the schedule time and the current time
        // in the device's zone, so the request never carries an all-zero day string.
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
        // A null or whitespace-only label falls back to the schedule_str_name string; any other
        // label is sent unchanged.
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
        // These three flags are inverted relative to the capability: 0 is sent when light or swing
        // is available, 1 when it is not. Internal swing is judged by the working base string
        // containing the letter "I".
        if (entityAppliance.multiBaseString.isLightAvailable)
            reqSchedule.isLightBasestring = (0)
        else
            reqSchedule.isLightBasestring = (1)
        if (entityAppliance.multiBaseString.isSwingAvailable)
            reqSchedule.isSwingBasestring = (0)
        else
            reqSchedule.isSwingBasestring = (1)
        if (entityAppliance.multiBaseString.workingBaseString.contains("I"))
            reqSchedule.isSwingInternalBaseString = (0)
        else
            reqSchedule.isSwingInternalBaseString = (1)
        reqSchedule.dps = ("0")
        reqSchedule.deviceCreatedAt = (entityDevice.deviceBasicInfo.createdAt)

        // One-time schedules (isRepeat 0) send timestamps computed from the time and selected days
        // in the device zone; repeating ones send the raw flags, for example "1,0,1,0,0,0,0".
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

        // Tag 1 comes back as the type argument of onSuccessRetrofit and selects the add branch
        // there.
        networkClient.schedule(reqSchedule, 1)
    }

    /**
     * Paired with onDestroy, which resets the bar color and clears the light-status-bar flag;
     * called on resume and when the custom screen closes.
     */
    private fun changeStatusBarToWhite() {
        requireActivity().window.statusBarColor =
            ContextCompat.getColor(requireContext(), R.color.frag_bg_color)
        val decor: View = requireActivity().window.decorView
        decor.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
    }

    /**
     * True only when scheduleDays has seven entries and exactly one of them is "1";
     * selectDaysBubbles uses it to stop the last selected day from being cleared.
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
     * Pads a one-digit hour or minute with a leading zero: 7 gives "07", 12 stays "12", so times
     * keep the HH:mm form that initTimePicker parses.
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

    /**
     * Posts a delete request with request tag 3; only scheduleId, lastUpdatedAt and the mac come
     * from the schedule, the version fields come from the device.
     */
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
        reqDeleteSchedule.lastUpdatedAt = item.lastUpdatedAt

        networkClient.deleteSchedule(reqDeleteSchedule, 3)
    }
    /**
     * Entry point for deletion after confirmation and after a BLE subscription completes with
     * isFromDelete set. Deletion is refused while vacation mode is applied, needs Wi-Fi, and needs
     * Bluetooth ready because the device list is rewritten afterwards.
     */
    private fun deleteScheduleRequest() {
        if (entityDevice.deviceBasicInfo.isVacationApplied()) {
            showAlertWithMsgAndBtnTitle(
                getString(R.string.enable_vocation_schedule_alert_msg),
                getString(R.string.str_ok)
            )
            return
        }
        if (NetworkStatusChecker.Builder().checkWifi(requireContext())
                .build().isWifiConnected
        ) {
            val enumBleActionErrorStatus: EnumBleActionErrorStatus =
                MyBlueToothCommunication.getInstance().isEverythingReadyForAction(
                    requireContext(),
                    AppUtils.buildMacAddress(entityDevice.deviceBasicInfo.getMacAddress())
                )
            // Only SUCCESS continues; other statuses show the matching Bluetooth error, whose
            // alert buttons may start a connection through dismissWithOkButton.
            if (enumBleActionErrorStatus == EnumBleActionErrorStatus.SUCCESS) {
                if (oldEntitySchedule != null) {
                    deleteSchedule(oldEntitySchedule!!)
                }
            } else {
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
        // Same request shape as addOtherAcDeviceNewSch but sent with tag 2 and carrying scheduleId
        // and lastUpdatedAt, plus cs0, cs1, PWR and dps copied from entitySchedule instead of
        // fixed "0" values.
        appProgressDialogs.showProgressDialog(null, false, EnumAddDeviceType.CIELO)

        val reqSchedule = ReqSchedule()
        val scheduleAcSettings = ReqScheduleAcSettings()
        scheduleAcSettings.setPower(entitySchedule.getPower())
        scheduleAcSettings.setFanSpeed(entitySchedule.getFanSpeed())
        scheduleAcSettings.setTemp("" + entitySchedule.getTemp())
        scheduleAcSettings.setMode(entitySchedule.getMode())
        scheduleAcSettings.setLight(AppUtils.trimStrValue(entitySchedule.getLight()))
        scheduleAcSettings.setSwing(AppUtils.trimStrValue(entitySchedule.getSwing()))
        if (swingInternalSupported) {
            scheduleAcSettings.setSwingInternal(AppUtils.trimStrValue(entitySchedule.getSwingInternal()))
        }
        // As in the add request, a missing rules row for this appliance and mode sends
        // "default:default:default".
        val rules =
            codesRulesRepository.applianceRulesDao.getApplianceRules(
                entityAppliance.getApplianceId(),
                entitySchedule.getMode()
            )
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
        // An empty day selection is replaced by a day computed from the device time zone, matching
        // the add request.
        val days = entitySchedule.getDays()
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
        // The null check runs after the safe-call test, but a null label makes the first test
        // compare null with 0 and fall through to it, so null and blank both use the default name.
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
        if (workingBaseString.contains("I")) {
            reqSchedule.setIsSwingInternalBaseString(0)
        } else {
            reqSchedule.setIsSwingInternalBaseString(1)
        }
        reqSchedule.setDps("" + entitySchedule.getDps())
        reqSchedule.setDeviceCreatedAt(entityDevice.deviceBasicInfo.getCreatedAt())
        reqSchedule.setScheduleId(entitySchedule.getScheduleId())
        reqSchedule.setLastUpdatedAt(entitySchedule.getLastUpdatedAt())
        // One-time schedules send computed timestamps, repeating ones the comma-joined day flags;
        // both mark the record as not yet synced with the device.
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
        // Tag 2 routes the response to the EDT_SCHEDULE mapper in onSuccessRetrofit.
        networkClient.editSchedule(reqSchedule, 2)
    }

    /**
     * Custom schedules can be saved only once power has a non-empty value, that is after settings
     * were chosen; other types enable saving on any change. This method only ever enables the
     * button.
     */
    private fun enableSaveButton() {
        if (scheduleTypesEnum == ScheduleTypesEnum.CUSTOM) {
            entitySchedule.power?.let {
                if (it.isNotEmpty()) binding.headerBar.btnSave.isEnabled = true
            }
        } else binding.headerBar.btnSave.isEnabled = true
    }

    /**
     * Common exit for the Bluetooth flow: asks the list to reload and removes this fragment from
     * the top of the stack.
     */
    private fun finishBleScheduleProcess() {
        callbackSchedule.refreshList()
        activity?.let { FragmentUtil.removeFromTop(it, 1) }
    }

    /**
     * Needs Wi-Fi first. If Bluetooth is ready it builds the schedule command string and sends the
     * add or edit request; if only the connection failed it connects, and the
     * BLE_SUBSCRIBED_SUCCESSFULLY callback then re-enters performOtherAcAction and reaches this
     * method again.
     */
    private fun generateString() {
        if (NetworkStatusChecker.Builder().checkWifi(requireContext())
                .build().isWifiConnected
        ) {
            val isReady = MyBlueToothCommunication.getInstance().isEverythingReadyForAction(
                requireContext(), AppUtils.buildMacAddress(entityDevice.deviceBasicInfo.macAddress)
            )
            when (isReady) {
                EnumBleActionErrorStatus.ERROR_ERROR_BLE_CONNECTION_FAILED, EnumBleActionErrorStatus.SUCCESS -> {
                    if (isReady == EnumBleActionErrorStatus.SUCCESS) {
                        val str = CommandStringFactory.BleCommandBuilder().fan(
                            entitySchedule.fanSpeed
                        )
                            .mode(entitySchedule.mode, entityDevice.deviceBasicInfo.isCurDeviceType)
                            .power(entitySchedule.power).temp(
                                AppUtils.convertIntToString(entitySchedule.temp)
                            ).withActionType(EnumMiniStateActionType.ACTION_NORMAL).build()
                            .fetchScheduleStr()
                        entitySchedule.baseString = str

                        // curAdapterSchedulePosition picks the request: for example position 3
                        // edits that row, -1 creates a new schedule.
                        when {
                            curAdapterSchedulePosition > -1 -> {
                                editOtherAcDeviceNewSch()
                            }

                            else -> {
                                addOtherAcDeviceNewSch()
                            }
                        }
                    } else {
                        MyBlueToothCommunication.getInstance()
                            .connectDevice(entityDevice.deviceBasicInfo.macAddress, this)
                    }
                }

                else -> {
                    showBluetoothErrorAccordingToErrorStatus(
                        isReady,
                        requireContext(),
                        entityDevice.deviceBasicInfo.isCurDeviceType,
                        this
                    )
                }
            }
        } else {
            showNetworkError(requireContext())
        }
    }

    // Returns "Schedule N" with the lowest N not already taken by an existing "Schedule N" label
    private fun getScheduleLabel(schedules: List<EntitySchedule>): String {
        // Collects numbers only from labels that start with "schedule" (any case) and contain
        // "schedule <digits>". For labels "Schedule 1", "schedule 3" and "My Schedule 2" the set
        // is {1, 3}, the third being skipped by the prefix check, so the result is "Schedule 2".
        val usedNumbers = mutableSetOf<Int>()
        val scheduleRegex = Regex("""schedule (\d+)""", RegexOption.IGNORE_CASE)

        for (sch in schedules) {
            val label = sch.label
            val matchResult = scheduleRegex.find(label)
            val number = if (label.lowercase().startsWith("schedule")) {
                matchResult?.groupValues?.getOrNull(1)?.lowercase()?.toIntOrNull()
            } else null
            if (number != null) usedNumbers.add(number)
        }

        // Stops at the first unused number; with no matching labels this returns "Schedule 1".
        for (i in 1..Int.MAX_VALUE) {
            if (i !in usedNumbers) {
                return "Schedule $i"
            }
        }
        return "Schedule 1"
    }

    /**
     * Used when power is off or the appliance is screen-less: only the power row stays visible.
     */
    private fun hideAllCustomViewsExceptPower() {
        binding.layoutCustom.apply {
            makeVisibilityGone(grpMode)
            makeVisibilityGone(grpTemp)
            makeVisibilityGone(grpFan)
            makeVisibilityGone(grpSwing)
            makeVisibilityGone(grpSwingInternal)
            makeVisibilityGone(grpLight)
        }
    }

    /**
     * Shows every setting row, divider and arrow and hides the "configure settings" prompt, the
     * reverse of showConfigCustomSetting; called whenever settings are applied.
     */
    private fun hideConfigCustomSetting() {
        binding.layoutCustom.apply {
            makeVisible(grpPower)
            makeVisible(grpFan)
            makeVisible(grpMode)
            makeVisible(grpTemp)
            makeVisible(grpSwing)
            makeVisible(grpSwingInternal)
            makeVisible(grpLight)
            makeVisible(divider)
            makeVisible(tvCustomView.ivArrow)

            makeVisibilityGone(tvConfigureSettings)
        }
    }

    // Index 0..6 of scheduleDays maps to the Monday..Sunday bubbles
    private fun initDays() {
        // Walks all entries so each bubble shows the current flag without toggling it; entries
        // past index 6 match no branch, and a day string with fewer than seven parts leaves the
        // later bubbles untouched.
        var count = 0
        for (day in scheduleDays) {
            when (count) {
                0 -> selectDaysBubbles(binding.bubbleView.txtMonday, count)
                1 -> selectDaysBubbles(binding.bubbleView.txtTuesday, count)
                2 -> selectDaysBubbles(
                    binding.bubbleView.txtWednesday,
                    count
                )

                3 -> selectDaysBubbles(
                    binding.bubbleView.txtThursday,
                    count
                )

                4 -> selectDaysBubbles(binding.bubbleView.txtFriday, count)
                5 -> selectDaysBubbles(
                    binding.bubbleView.txtSaturday,
                    count
                )

                6 -> selectDaysBubbles(binding.bubbleView.txtSunday, count)
            }
            count++
        }
    }
    /**
     * Fills a fresh EntitySchedule from device data: current date and HH:mm time in the device
     * zone, today's weekday selected, and power, mode, temp, fan, swing, light and internal swing
     * copied from the device's current mini-split state.
     */
    private fun initEntityScheduleForNewSchedule() {
        entitySchedule.applianceId = entityAppliance.applianceId
        entitySchedule.scheduleCreatedAt = entityDevice.deviceBasicInfo.createdAt
        entitySchedule.deviceId = entityDevice.deviceBasicInfo.deviceId
        entitySchedule.scheduleDt = AppUtils.getCurDateAccordingToTimeZone(
            entityDevice.deviceBasicInfo.deviceTimeZoneName,
            entityDevice.deviceBasicInfo.deviceTimeZone
        )
        // scheduleDt holds milliseconds; dividing by 1000 passes seconds to the formatter.
        entitySchedule.scheduleTime = AppUtils.getDateTimeFormatForVacationSchedule(
            entitySchedule.scheduleDt.time / 1000,
            EnumDateFormat.TIME_WITH_HRS_AND_MINUTES.format
        )
        // Mark the device's current weekday as selected
        scheduleDays[
            AppUtils.getSelectedDayIndex(
                AppUtils.getCurDayOnDevice(
                    entityDevice.deviceBasicInfo.deviceTimeZoneName,
                    entityDevice.deviceBasicInfo.deviceTimeZone,
                    AppUtils.getCurTime(EnumDateFormat.CUR_DATE_TIME),
                    EnumDateFormat.CUR_DATE_TIME
                )
            )] = "1"
        // The picker and bubbles are drawn after time and day are set so they show these defaults.
        initTimePicker(entitySchedule.scheduleTime)
        initDays()

        when (scheduleTypesEnum) {
            ScheduleTypesEnum.CUSTOM -> {
                entitySchedule.isComfyLinked = 0
                entitySchedule.power = entityDevice.entityDeviceMiniSplit.power
                entitySchedule.mode = entityDevice.entityDeviceMiniSplit.mode
                entitySchedule.temp = entityDevice.entityDeviceMiniSplit.temp
                entitySchedule.fanSpeed = entityDevice.entityDeviceMiniSplit.fanSpeed
                entitySchedule.swing = entityDevice.entityDeviceMiniSplit.swing
                entitySchedule.light = entityDevice.entityDeviceMiniSplit.light
                entitySchedule.swingInternal =
                    entityDevice.entityDeviceMiniSplit.swingHorizontal

                // updateCustomSettingObject shows all setting rows and may enable Save, so
                // showConfigCustomSetting and the disabled Save must follow it: a new custom
                // schedule then starts with only the prompt visible, a generated label and Save
                // off until settings are chosen.
                updateCustomSettingObject()
                showConfigCustomSetting()
                binding.headerBar.btnSave.isEnabled = false
            }

            else -> {
                // Non-custom types start with the toggle enabled; that path also sets comfy rule
                // type and template to 1 and the label to the enabled string before the device
                // state is copied.
                onComfyItemSelection(true)
                entitySchedule.isComfyLinked = 1

                entitySchedule.power = entityDevice.entityDeviceMiniSplit.power
                entitySchedule.mode = entityDevice.entityDeviceMiniSplit.mode
                entitySchedule.temp = entityDevice.entityDeviceMiniSplit.temp
                entitySchedule.fanSpeed = entityDevice.entityDeviceMiniSplit.fanSpeed
                entitySchedule.swing = entityDevice.entityDeviceMiniSplit.swing
                entitySchedule.light = entityDevice.entityDeviceMiniSplit.light
                entitySchedule.swingInternal =
                    entityDevice.entityDeviceMiniSplit.swingHorizontal

                updateCustomSettingObject()
            }
        }
    }

    /**
     * Restores an existing schedule: scheduleDt is parsed from the stored HH:mm time and
     * scheduleDays is replaced by the stored comma-separated flags, for example "0,1,0,0,0,0,1"
     * selects the second and last bubbles.
     */
    private fun initEntityScheduleForOldSchedule() {
        entitySchedule.scheduleDt = AppUtils.getDateObjStrFormatFromString(
            entitySchedule.scheduleTime,
            EnumDateFormat.TIME_WITH_HRS_AND_MINUTES.format
        )

        initTimePicker(entitySchedule.scheduleTime)
        scheduleDays = entitySchedule.days.split(",").toTypedArray()
        initDays()
        when (scheduleTypesEnum) {
            ScheduleTypesEnum.CUSTOM -> {
                updateCustomSettingObject()
            }

            else -> {
                // Non-custom schedules restore the toggle from isComfyEnabled; that also rewrites
                // label, rule type and template through onComfySelected.
                if (entitySchedule.isComfyEnabled == 0) {
                    onComfyItemSelection(false)
                } else {
                    onComfyItemSelection(true)
                }
                updateCustomSettingObject()
            }
        }
    }

    /**
     * Chooses add or edit mode from oldEntitySchedule; in edit mode Save starts disabled and the
     * stored label is shown on the template button.
     */
    private fun initSchedule() {
        if (oldEntitySchedule == null) {
            entitySchedule = EntitySchedule()
            initEntityScheduleForNewSchedule()
            binding.headerBar.txtToolBarTitle.text =
                getString(R.string.schedule_str_add_schedule)
            binding.btnDeleteSchedule.makeVisibilityGone()
        } else {
            // No copy is made, so edits made here change the object the caller passed in even if
            // the user cancels.
            entitySchedule = oldEntitySchedule!!
            initEntityScheduleForOldSchedule()
            binding.headerBar.txtToolBarTitle.text =
                getString(R.string.schedule_str_edt_schedule)
            binding.btnDeleteSchedule.makeVisible()
            binding.headerBar.btnSave.isEnabled = false
            setTemplateName(entitySchedule.label)
        }
        // Setting isChecked from code does not change isRepeat, because the switch listener reacts
        // only while the button is pressed.
        binding.swhIsRepeat.isChecked = entitySchedule.isRepeat == 1
    }

    /**
     * Custom schedules show the settings summary and the template name button; every other type
     * shows the settings summary and the enable/disable toggle.
     */
    private fun initScheduleGui() {
        binding.apply {
            when (scheduleTypesEnum) {
                ScheduleTypesEnum.CUSTOM -> {
                    layoutCustom.root.makeVisible()
                    layoutComfy.root.makeVisibilityGone()
                    inCreateCustomTemplate.root.makeVisible()
                }

                else -> {
                    layoutCustom.root.makeVisible()
                    layoutComfy.root.makeVisible()
                }
            }
        }
    }

    /**
     * Expects a 24-hour HH:mm string, for example "07:30" sets hour 7 and minute 30.
     */
    private fun initTimePicker(time: String) {
        val sdf = SimpleDateFormat("HH:mm", Locale.getDefault())
        val date = sdf.parse(time)
        val calendar = Calendar.getInstance()
        if (date != null) {
            calendar.time = date
            binding.timePicker.minute = calendar[Calendar.MINUTE]
            binding.timePicker.hour = calendar[Calendar.HOUR_OF_DAY]
        }
    }

    /**
     * Light row follows the appliance capability flag in multiBaseString.
     */
    private fun lightVisibility() {
        if (entityAppliance.multiBaseString.isLightAvailable) {
            binding.layoutCustom.grpLight.makeVisible()

        } else {
            binding.layoutCustom.grpLight.makeVisibilityGone()
        }
    }

    /**
     * Registers all click and change handlers once from initBaseSettings; most handlers end in
     * enableSaveButton so any change allows saving.
     */
    private fun listeners() {
        binding.apply {
            headerBar.btnCancel.setSafeOnClickListener {
                FragmentUtil.removeFromTop(requireActivity(), 1)
            }

            layoutCustom.root.setSafeOnClickListener {
                openCustomScheduleScreen()
            }

            // Builds the stored time in HH:mm form, for example 9 and 5 become "09:05".
            binding.timePicker.setOnTimeChangedListener { _, hour: Int, minute: Int ->
                val currentTime = convertTimeDigitLength(hour) + ":" + convertTimeDigitLength(minute)
                entitySchedule.scheduleTime = currentTime
                enableSaveButton()
            }

            // User taps pass isUserAction true, which toggles the flag; initDays calls the same
            // method without it only to draw the state.
            bubbleView.txtMonday.setSafeOnClickListener {
                selectDaysBubbles(it as TextView, EnumDays.MONDAY.index, true)
            }

            bubbleView.txtTuesday.setSafeOnClickListener {
                selectDaysBubbles(it as TextView, EnumDays.TUESDAY.index, true)
            }

            bubbleView.txtWednesday.setSafeOnClickListener {
                selectDaysBubbles(it as TextView, EnumDays.WEDNESDAY.index, true)
            }

            bubbleView.txtThursday.setSafeOnClickListener {
                selectDaysBubbles(it as TextView, EnumDays.THURSDAY.index, true)
            }

            bubbleView.txtFriday.setSafeOnClickListener {
                selectDaysBubbles(it as TextView, EnumDays.FRIDAY.index, true)
            }

            bubbleView.txtSaturday.setSafeOnClickListener {
                selectDaysBubbles(it as TextView, EnumDays.SATURDAY.index, true)
            }

            bubbleView.txtSunday.setSafeOnClickListener {
                selectDaysBubbles(it as TextView, EnumDays.SUNDAY.index, true)
            }

            // Only the newly checked button is handled, so unchecking the other button in the
            // group does not fire a second action.
            layoutComfy.toggleGrpAction.addOnButtonCheckedListener { _, checkedId, isChecked ->
                if (isChecked) {
                    onToggleActionPerform(checkedId)
                }
            }

            // Save clears isFromDelete so later Bluetooth callbacks take the add or edit path.
            headerBar.btnSave.setSafeOnClickListener {
                isFromDelete = false
                // Custom schedules with power on are checked against the device range rule when
                // devRange exists and is enabled; a null message from checkIfIsInRange means the
                // temperature is allowed, otherwise the message is shown and nothing is saved.
                // Power off, no range or a disabled range go straight on.
                if (scheduleTypesEnum == ScheduleTypesEnum.CUSTOM) {
                    /** Ac Range Validation */
                    if (rulesListingModel?.devRange != null) {
                        if (rulesListingModel?.devRange?.isEnabled == 0) {
                            proceedToNext()

                        } else {
                            if (entitySchedule.power.equals("on")) {
                                val strToastError = AcDeviceMsgUtils.checkIfIsInRange(
                                    requireContext(),
                                    0,
                                    0,
                                    deviceRulesListingModel = rulesListingModel,
                                    temperature = entitySchedule.temp,
                                    isAutomatic = true,
                                    mode = entitySchedule.mode,
                                    applianceId = entitySchedule.applianceId,
                                    applianceRulesDao = applianceRepository.getApplianceRulesDao(),
                                    deviceIsFahrenheit = entityAppliance.isFahrenheit
                                )

                                if (strToastError == null) {
                                    proceedToNext()

                                } else {
                                    showAlertWithMsgAndBtnTitle(
                                        getString(R.string.error),
                                        strToastError,
                                        getString(R.string.str_ok)
                                    )
                                }

                            } else {
                                proceedToNext()
                            }
                        }
                    } else {
                        proceedToNext()
                    }

                } else {
                    proceedToNext()
                }
            }

            binding.btnDeleteSchedule.setSafeOnClickListener {
                showConfirmationView()
            }

            // isPressed filters out changes made from code, such as in initSchedule, so only user
            // toggles change isRepeat.
            binding.swhIsRepeat.setOnCheckedChangeListener { compoundButton, isChecked ->
                if (compoundButton.isPressed) {
                    entitySchedule.isRepeat = if (isChecked) {
                        1
                    } else {
                        0
                    }
                    enableSaveButton()
                }
            }

            // In edit mode the template button enables Save before the naming screen opens; for
            // new schedules Save still depends on enableSaveButton's own rules.
            binding.inCreateCustomTemplate.btnAddTemplateName.setSafeOnClickListener {
                if (oldEntitySchedule != null) {
                    // editing an existing schedule: allow saving once the template is touched
                    enableSaveButton()
                }
                openComfyNameAskingView()
            }
        }
    }

    /**
     * Sets both buttons' checked state and then runs the toggle action directly, so the schedule
     * fields change even though the group listener fires only for user checks.
     */
    private fun onComfyItemSelection(isEnable: Boolean) {
        if (isEnable) {
            binding.layoutComfy.btnEnable.isChecked = true
            binding.layoutComfy.btnDisable.isChecked = false
            onToggleActionPerform(R.id.btnEnable)

        } else {
            binding.layoutComfy.btnEnable.isChecked = false
            binding.layoutComfy.btnDisable.isChecked = true
            onToggleActionPerform(R.id.btnDisable)
        }
    }

    /**
     * Enabled stores isComfyEnabled 1, disabled stores 0; both choices set rule type and template
     * to 1 and replace the label with the localized enabled or disabled text.
     */
    private fun onComfySelected(isEnable: Boolean) {
        val label: String = if (isEnable) {
            getString(R.string.str_enabled)
        } else {
            getString(R.string.str_disabled)
        }

        entitySchedule.isComfyEnabled = if (isEnable) {
            1
        } else {
            0
        }

        entitySchedule.comfyRuleType = 1
        entitySchedule.comfyRuleTemplate = 1
        entitySchedule.label = label
    }
    /**
     * Applies one AcSettings to the schedule and summary rows: icons and texts are set, power,
     * mode, temp, fan, swing and light are stored, then row visibility follows power. Called both
     * by the custom settings screen and by updateCustomSettingObject.
     */
    private fun onCustomSettingSelection(item: AcSettings) {
        val layoutCustom = binding.layoutCustom
        hideConfigCustomSetting()
        entitySchedule.mode = item.mode
        // freeze-point settings are kept as heat mode
        if(item.mode == "freezepoint"){
            entitySchedule.mode = "heat"
        }
        // Mode icon and color are taken from entitySchedule.mode, which already has freezepoint
        // replaced by heat, while the other icons come straight from the item.
        var powerIcon = MiniSplitSettingUtils.powerIcon(item.power)
        var modeIcon = entitySchedule.mode.let { MiniSplitSettingUtils.modeIcon(it) }
        var modeColor = MiniSplitSettingUtils.modeColor(entitySchedule.mode)
        var fanIcon = MiniSplitSettingUtils.fanIcon(item.fan)
        var swingIcon = MiniSplitSettingUtils.swingIcon(item.swing)
        var swingInternalIcon = MiniSplitSettingUtils.swingIcon(item.swingInternal)
        var lightIcon = MiniSplitSettingUtils.lightIcon(item.light)

        layoutCustom.ivPower.setImageResource(powerIcon)
        layoutCustom.ivMode.setImageResource(modeIcon)
        layoutCustom.ivMode.setColorFilter(ContextCompat.getColor(requireContext(), modeColor))
        layoutCustom.ivFan.setImageResource(fanIcon)
        layoutCustom.ivSwing.setImageResource(swingIcon)
        layoutCustom.ivSwingInternal.setImageResource(swingInternalIcon)
        layoutCustom.ivLight.setImageResource(lightIcon)

        entitySchedule.power = item.power
        // The text check ignores case and spaces, but powerOnVisibility below compares with "on"
        // exactly, so " ON" shows as on yet hides the setting rows.
        layoutCustom.tvPowerValue.text = if (item.power.trim().equals("on", ignoreCase = true)) getString(R.string.on) else getString(R.string.off)
        layoutCustom.tvModeValue.text = AppUtils.getResourceIdentifierValue(requireContext(), entitySchedule.mode)
        entitySchedule.temp = item.temp
        layoutCustom.tvTempValue.text = item.temp.toString().getValueInTemp()
        entitySchedule.fanSpeed = item.fan
        layoutCustom.tvFanValue.text = AppUtils.getResourceIdentifierValue(requireContext(), item.fan)
        entitySchedule.swing = item.swing
        layoutCustom.tvSwingValue.text = AppUtils.getResourceIdentifierValue(requireContext(), item.swing)
        // Internal swing is stored and shown only when both the appliance-level support flag and
        // the multiBaseString capability are true; otherwise the previous swingInternal value
        // stays in the schedule.
        if (swingInternalSupported)
        {
            if (entityAppliance.multiBaseString.isSwingInternalAvailable())
            {
                layoutCustom.grpSwingInternal.makeVisible()
                entitySchedule.swingInternal = item.swingInternal
                layoutCustom.tvSwingInternalValue.text = AppUtils.getResourceIdentifierValue(requireContext(), item.swingInternal)
            }
            else
                layoutCustom.grpSwingInternal.makeVisibilityGone()
        }

        entitySchedule.light = item.light
        layoutCustom.tvLightValue.text = AppUtils.getResourceIdentifierValue(requireContext(), item.light)
        // Visibility is set after all values are stored, so a power-off item hides every row
        // except power.
        powerOnVisibility(entitySchedule.power)
        enableSaveButton()
    }

    /**
     * Only the exact string "on" shows the other rows, subject to the screen-less check; any other
     * value leaves just the power row.
     */
    private fun powerOnVisibility(power: String)
    {
        val layoutCustom = binding.layoutCustom
            if (power == "on")
                screenLessVisibility()
            else
                hideAllCustomViewsExceptPower()

    }


    /**
     * Appliances with isScreenLess 0 show mode, temp, fan, both swing rows and light according to
     * capability; any other value shows power only.
     */
    private fun screenLessVisibility()
    {
        val layoutCustom = binding.layoutCustom
        if (entityAppliance.isScreenLess == 0)
        {
            layoutCustom.grpMode.makeVisible()
            layoutCustom.grpTemp.makeVisible()
            layoutCustom.grpFan.makeVisible()

            // The false call can also overwrite entitySchedule.swing, so showing rows may change
            // the saved swing value.
            swingVisibility(true)
            swingVisibility(false)

            lightVisibility()
        }
        else hideAllCustomViewsExceptPower()
    }




    /**
     * Applies the toggle choice to button selection and schedule fields; ids other than the two
     * buttons change nothing except the Save state.
     */
    private fun onToggleActionPerform(checkId: Int) {
        val layoutComfy = binding.layoutComfy
        when (checkId) {
            R.id.btnEnable -> {
                layoutComfy.btnEnable.setSelected(true)
                layoutComfy.btnDisable.setSelected(false)
                onComfySelected(true)
            }
            R.id.btnDisable -> {
                layoutComfy.btnEnable.setSelected(false)
                layoutComfy.btnDisable.setSelected(true)
                onComfySelected(false)
            }
        }
        enableSaveButton()
    }

    /**
     * Existing names of CUSTOM-subtype schedules are passed so the naming screen can compare
     * against them, together with the current button text.
     */
    private fun openComfyNameAskingView() {
        var list = scheduleName.filter { it.scheduleSubType == ScheduleTypesEnum.CUSTOM.scheduleType }.map { it.label }

        TemplateNameFragment(true, binding.inCreateCustomTemplate.btnAddTemplateName.text.toString().trim(), listener, list)
            .let { fragment ->
                AndroidFragmentUtils(requireActivity()).addFragment(fragment,
                    R.id.fragContainer,
                    TemplateNameFragment::class.java.name
                )
            }
    }

    /**
     * Opens the custom settings screen over this one; previous settings are passed only when power
     * is set, so a schedule without power opens with none.
     */
    private fun openCustomScheduleScreen() {

        var previousSelectedSetting: AcSettings? = null

        if(entitySchedule.power != null) {
            previousSelectedSetting = AcSettings.Builder().setPower(entitySchedule.power)
                .setMode(entitySchedule.mode)
                .setTemp(entitySchedule.temp)
                .setFan(entitySchedule.fanSpeed)
                .setSwing(entitySchedule.swing)
                .setSwingInternal(entitySchedule.swingInternal)
                .setLight(entitySchedule.light)
                .build()
        }

        CustomScheduleFragment(entityDevice, previousSelectedSetting,swingInternalSupported).also { fragment ->

            fragment.setOnBackPressListener(onCustomScheduleBackPress)
            fragment.setOnDoneClickListener(onCustomSettingSelect)
            AndroidFragmentUtils(requireActivity()).addFragment(fragment, R.id.fragContainer, CustomScheduleFragment::class.java.name)
        }
    }

    /**
     * A tap on the only selected day returns early, so at least one day stays selected: with
     * "0,0,1,0,0,0,0", tapping Wednesday does nothing, while tapping Monday gives "1,0,1,0,0,0,0".
     * Every call rewrites entitySchedule.days from the array.
     */
    private fun selectDaysBubbles(tvDay: TextView, position: Int, isUserAction: Boolean = false) {
        binding.run {
            if (isUserAction) {
                if (scheduleDays[position] == "1") {
                    if (checkNumberOfDays()) return
                }
                scheduleDays[position] = if (scheduleDays[position] == "1")  "0" else "1"
            }
            tvDay.setSelected(scheduleDays[position] == "1")
            entitySchedule.days = TextUtils.join(",", scheduleDays)
            enableSaveButton()
        }
    }
    /**
     * Second validation step shared by Save and by the reconnect callback. With an enabled range
     * rule and power on, a temperature outside rangeRuleValues stops with an alert; for example
     * limits [16, 30] reject 31 and accept 30. Everything else goes on to generateString.
     */
    private fun performOtherAcAction(){
        // Days are synced into the entity here because this is also the re-entry point after a
        // Bluetooth reconnect.
        entitySchedule.days = TextUtils.join(",", scheduleDays)
        if (isRuleRangeAvailable)
        {
            if (entitySchedule.power.lowercase(Locale.getDefault()).equals("on", ignoreCase = true))
            {
                if (entitySchedule.temp < rangeRuleValues[0] || entitySchedule.temp > rangeRuleValues[1])
                {
                    val errMsg = String.format(getString(
                        R.string.comfy_range_out),
                        getString(R.string.schedule_str_name))

                    showAlertWithMsgAndBtnTitle(getString(R.string.error),
                        str = errMsg,
                        btnTitle = getString(R.string.str_ok))
                }
                else
                    generateString()
            }
            else
            {
                generateString()
            }
        }
        else
        generateString()
    }

    private fun proceedToNext() {
        performOtherAcAction()
    }

    /**
     * Rebuilds the command for all schedules stored for this device, since the device receives the
     * whole list rather than one entry. Without Bluetooth ready the flow simply finishes; the
     * cloud save has already happened.
     */
    private fun sendScheduleToDevice() {
        if (MyBlueToothCommunication.getInstance()
                .isEverythingReadyForAction(
                    requireContext(),
                    AppUtils.buildMacAddress(entityDevice.deviceBasicInfo.macAddress)
                ) == EnumBleActionErrorStatus.SUCCESS
        ) {
            // A null or empty record list ends the method without sending and without finishing
            // the screen.
            var scheduleList = scheduleRepository.fetchScheduleRecord(
                requireContext(),
                entityDevice.deviceBasicInfo.userId,
                entityDevice,
                true
            ) ?: return

            if (scheduleList.size == 0) return

            // The schedule being deleted must not be part of the payload sent to the device
            if(isFromDelete) {
                val schedule = scheduleList.find { schedule -> schedule.scheduleId == oldEntitySchedule?.scheduleId }
                if(schedule != null){
                    scheduleList.removeAt(scheduleList.indexOf(schedule))
                }
            }

            // scheduleStr is kept in the field because it is sent only after the device answers
            // the sync header and the length message.
            scheduleStr = CommandStringFactory.BleCommandBuilder()
                .build()
                .buildStrForSchedule(
                    entityDevice,
                    scheduleList,
                    entityDevice.entityDeviceMiniSplit.devMniStatTimeFormat,
                    entityDevice.deviceBasicInfo.isCurDeviceType
            )
            // First step of a three-step exchange: this sync header, then the payload length on
            // DEV_SCHEDULE_SYC, then the payload itself on DEV_SENDING_BYTES_LENGTH.
            MyBlueToothCommunication.getInstance()
                .sendMsgToBleDev(
                    requireContext(),
                    entityDevice.deviceBasicInfo.macAddress,
                    CommandStringFactory.BleCommandBuilder()
                        .build()
                        .scheduleSycStr(),
                    EnumMiniStateCommands.DEV_SCHEDULE_SYC,
                    this@CreateScheduleMiniStatFragment,
                    true,
                    entityDevice.entityDeviceMiniSplit.bluetoothPin
                )
        } else {
            finishBleScheduleProcess()
        }
    }

    private fun setTemplateName(templateName: String) {
        binding.inCreateCustomTemplate.btnAddTemplateName.text = templateName
    }

    /**
     * Clears before adding because onDeviceReady has already filled myRulesList from the same
     * source, which would otherwise hold every rule twice.
     */
    private fun setUpDeviceRules() {
        if (myRulesList.size > 0)
            myRulesList.clear()

        myRulesList.addAll(
            MyDevRule.MyDevRuleBuilder().build()
                .getAllDevRules(entityDevice.entityDeviceMiniSplit.myRules)
        )

        // A range rule found but disabled and no range rule both leave isRuleRangeAvailable false;
        // only isEnabled 1 stores limits in rangeRuleValues.
        MyDevRule.MyDevRuleBuilder().withRuleList(myRulesList)
            .build().isRangeRuleEnabledInList()?.let { rule ->
                isRuleRangeAvailable = if (rule.isEnabled == 1) {
                    rangeRuleValues =
                        MyDevRule.MyDevRuleBuilder().build().fetchRulesLimit(rule)
                    true
                } else false
            } ?: run {
                isRuleRangeAvailable = false
            }

    }

    /**
     * Hides all setting rows and shows the "configure settings" prompt, then gives the schedule
     * the next free "Schedule N" label from scheduleName, for example "Schedule 2" when 1 and 3
     * exist.
     */
    private fun showConfigCustomSetting() {
        binding.layoutCustom.apply {
            makeVisibilityGone(grpPower)
            makeVisibilityGone(grpFan)
            makeVisibilityGone(grpMode)
            makeVisibilityGone(grpTemp)
            makeVisibilityGone(grpSwing)
            makeVisibilityGone(grpSwingInternal)
            makeVisibilityGone(this.grpLight)
            makeVisibilityGone(divider)
            makeVisibilityGone(tvCustomView.ivArrow)
            makeVisible(tvConfigureSettings)
            scheduleList.clear()
            scheduleList.addAll(scheduleName)
            entitySchedule.label = getScheduleLabel(scheduleList)
            setTemplateName(entitySchedule.label)
        }
    }

    /**
     * Uses its own callback object so the confirmation's OK button starts deletion instead of
     * running the fragment's dismissWithOkButton.
     */
    private fun showConfirmationView() {
        showConfirmationDialogWithTwoButton(
            context, getString(R.string.str_confirm),
            getString(R.string.str_confirm_del_msg),
            getString(R.string.yes),
            getString(R.string.no),
            EnumAppAlertAction.ACTION_FAILED,
            object : CallbackAppAlertBuilder {
                override fun <T : Any?> dismissWithOkButton(
                    obj: T,
                    appAlertAction: EnumAppAlertAction?,
                    vararg arg: String
                ) {
                    // Set before the request so the later Bluetooth and network callbacks follow
                    // the delete path.
                    isFromDelete = true
                    deleteScheduleRequest()
                }

                override fun <T : Any?> dismissWithCancelButton(
                    obj: T,
                    appAlertAction: EnumAppAlertAction?,
                    vararg arg: String?
                ) {

                }

                override fun <T : Any?> dismissWithContinueButton(
                    obj: T,
                    appAlertAction: EnumAppAlertAction?,
                    vararg arg: String?
                ) {
                }
            }
        )
    }

    /**
     * true handles the internal swing row, false the regular swing row.
     */
    private fun swingVisibility(isInternalSwing: Boolean) {
        if (isInternalSwing) {
            binding.layoutCustom.apply {
                if (swingInternalSupported) {
                    if (entityAppliance.multiBaseString.isSwingInternalAvailable) {
                        makeVisible(grpSwingInternal)
                    } else {
                        makeVisibilityGone(grpSwingInternal)
                    }
                } else {
                    makeVisibilityGone(grpSwingInternal)
                }
            }
        } else {
            binding.layoutCustom.apply {
                // On the device matched by isMrCoolBreeZi with V_DEFAULT, the stored swing is
                // forced to "pos3" whenever this runs, which includes every custom setting applied
                // with power on.
                if (entityDevice.deviceBasicInfo.isMrCoolBreeZi(EnumMrCoolBreeZiVType.V_DEFAULT)) {
                    // This model uses a fixed swing position, so the swing option is hidden
                    entitySchedule.swing = "pos3"
                    makeVisibilityGone(grpSwing)
                } else {
                    if (entityAppliance.multiBaseString.isSwingAvailable) {
                        makeVisible(grpSwing)
                    } else {
                        makeVisibilityGone(grpSwing)
                    }
                }
            }
        }
    }

    /**
     * After a delete this only resends the list to the device. After an add or edit it marks every
     * unsynced schedule as synced with the device via request tag 4; no records or no Wi-Fi end
     * the flow without that request.
     */
    private fun syncScheduleWithCloudAfterDevice() {
        if (scheduleRepository == null) {
            finishBleScheduleProcess()
            return
        }
        if (isFromDelete) {
            sendScheduleToDevice()
        } else {
            val unSyncedData =
                scheduleRepository.scheduleDao.getUnSyncScheduleViaDeviceIdForMiniStat(
                    entityDevice.deviceBasicInfo.userId,
                    entityDevice.deviceBasicInfo.deviceId
                )
            if (unSyncedData == null) {
                finishBleScheduleProcess()
                return
            }
            if (unSyncedData.size == 0) {
                finishBleScheduleProcess()
                return
            }
            // Each unsynced record is reported with its own id and lastUpdatedAt and
            // isSyncedWithDevice 1.
            val reqSyncSchedule = ReqSyncSchedule()
            val listSchedule = mutableListOf<ReqSyncSchedule.Schedules>()
            for (item in unSyncedData) {
                listSchedule.add(
                    ReqSyncSchedule.Schedules()
                        .also {
                            it.lastUpdatedAt = item.lastUpdatedAt
                            it.scheduleId = item.scheduleId
                            it.isSyncedWithDevice = 1
                        }
                )
            }
            reqSyncSchedule.also {
                it.deviceId = entityDevice.deviceBasicInfo.deviceId
                it.macAddress = entityDevice.deviceBasicInfo.macAddress
                it.schedules = listSchedule
            }
            if (NetworkStatusChecker.Builder()
                    .checkWifi(requireContext()).build().isWifiConnected
            ) {
                appProgressDialogs?.showProgressDialog(
                    null,
                    false,
                    EnumAddDeviceType.CIELO
                )
                networkClient.syncSchedule(reqSyncSchedule, 4)
            } else {
                finishBleScheduleProcess()
            }
        }
    }

    private fun updateCustomSettingObject() {
        val builder = AcSettings.Builder()
            .setPower_2(entitySchedule.power)
            .setMode_2(entitySchedule.mode)
            .setTemp_2(entitySchedule.temp)
            .setFan_2(entitySchedule.fanSpeed)
            .setSwing_2(entitySchedule.swing)
            .setLight_2(entitySchedule.light)
            .setSwingInternal_2(entitySchedule.swingInternal)
            .build()
        onCustomSettingSelection(builder)
    }


    /**
     * Handles OK on alerts created with this fragment as callback, mostly the Bluetooth error
     * alerts: open Bluetooth settings, retry the connection, or close this screen.
     */
    override fun <T : Any?> dismissWithOkButton(
        obj: T,
        appAlertAction: EnumAppAlertAction?,
        vararg arg: String?
    ) {
        when (appAlertAction) {
            EnumAppAlertAction.PHONE_BLE_STATE_ALERT -> {
                openBlueToothConnection(activity)
            }
            EnumAppAlertAction.PHONE_SCANNER_ALERT -> {
                MyBlueToothCommunication.getInstance()
                    .connectDevice(entityDevice.deviceBasicInfo.macAddress, this)
            }
            EnumAppAlertAction.OTHER_ACTIONS_ALERT -> {
                FragmentUtil.removeFromTop(requireActivity(), 1)
            }
            else -> {
            }
        }
    }

    /**
     * Runs from onViewCreated; dialogs and network client must exist before onDeviceReady can
     * trigger setup and before listeners can start requests.
     */
    override fun initBaseSettings() {
        appProgressDialogs = AppProgressDialogs(requireContext())
        networkClient = NetworkClient(requireContext(), this)
        binding.timePicker.setIs24HourView(DateFormat.is24HourFormat(requireActivity()))
        myRulesList.clear()
        onDeviceReady()
        listeners()
    }

    /**
     * Called by the base-string generator; stores its output in the schedule and sends the add or
     * edit request chosen by curAdapterSchedulePosition.
     */
    override fun onBaseStringReady(
        actionDevState: ApplianceRulesController?,
        deviceAction: MiniSplitActionDetail?,
        enumRulesUtils: EnumRulesUtils?,
        baseString: String?,
        dps: Int,
        cs0: String?,
        cs1: String?,
        workingBaseString: String?
    ) {
        //bucketHasProblem
        if (entityDevice.entityDeviceMiniSplit.latestBucketError != 0) {
            // Only a latestBucketError of 100 blocks the request with the bucket-full alert; other
            // nonzero values fall through and the schedule is sent.
            if (entityDevice.entityDeviceMiniSplit.latestBucketError == 100) {
                showAlertWithMsgAndBtnTitle(
                    getString(R.string.control_str_water_bucket_full),
                    getString(R.string.schedule_str_cannot_be_added),
                    getString(R.string.str_ok)
                )
                return
            }
        }


        // Store the generated base string, dps, checksums and working base string in the entitySchedule object.
        entitySchedule.baseString = baseString
        entitySchedule.dps = dps
        entitySchedule.cs0 = cs0
        entitySchedule.cs1 = cs1
        entitySchedule.setPWR(workingBaseString)
        // Missing checksums are stored as "0" so the edit request never sends null for cs0 or cs1.
        if (cs0 == null) entitySchedule.cs0 = "0"
        if (cs1 == null) entitySchedule.cs1 = "0"
        if (curAdapterSchedulePosition > -1) {
            editOtherAcDeviceNewSch()
        } else {
            addOtherAcDeviceNewSch()
        }
    }

    /**
     * Bluetooth layer asks to hide the loader; false leaves it showing.
     */
    override fun onBleDismissLoader(willDismissLoader: Boolean) {
        if (willDismissLoader) appProgressDialogs.dismissProgressDialog()
    }

    /**
     * The loader follows the device type and may show the Bluetooth animation as requested.
     */
    override fun onBleDisplayLoader(
        willDisplayLoader: Boolean,
        willDisplayBlueToothAnimation: Boolean
    ) {
        if (willDisplayLoader && appProgressDialogs != null) appProgressDialogs.showProgressDialog(
            null,
            willDisplayBlueToothAnimation,
            entityDevice.deviceBasicInfo.isCurDeviceType
        )
    }

    /**
     * A connection failure re-checks readiness to show the specific cause; any other failure ends
     * the flow through finishBleScheduleProcess.
     */
    override fun onBleFailed(
        bleDevice: BleDevice?,
        enumMyBluetoothConnectionErrors: EnumMyBluetoothConnectionErrors?,
        enumMiniStateCommands: EnumMiniStateCommands?
    ) {
        if (enumMyBluetoothConnectionErrors == EnumMyBluetoothConnectionErrors.ON_CONNECT_FAILED) {
            appProgressDialogs.dismissProgressDialog()
            val enumBleActionErrorStatus = MyBlueToothCommunication.getInstance()
                .isEverythingReadyForAction(requireContext(), AppUtils.buildMacAddress(entityDevice.deviceBasicInfo.macAddress))
            showBluetoothErrorAccordingToErrorStatus(
                enumBleActionErrorStatus,
                requireContext(),
                entityDevice.deviceBasicInfo.isCurDeviceType,
                this
            )
        } else {
            finishBleScheduleProcess()
        }
    }

    /**
     * Drives the Bluetooth state machine by the command that completed. Subscription resumes the
     * pending delete or save; the header's answer sends the length; the length's answer sends
     * scheduleStr; the payload answer with "FinalACK" finishes deletion locally or continues to
     * the cloud sync. Any other command only hides the loader.
     */
    override fun onBleProcessSuccessfullyDone(
        msg: String?,
        enumMiniStateCommands: EnumMiniStateCommands?,
        msgBytes: ByteArray?
    ) {
        if (enumMiniStateCommands == EnumMiniStateCommands.BLE_SUBSCRIBED_SUCCESSFULLY) {
            if(isFromDelete){
                deleteScheduleRequest()
            }else{
                performOtherAcAction()
            }
        } else if (enumMiniStateCommands == EnumMiniStateCommands.DEV_SENDING_BYTES_LENGTH) {
            MyBlueToothCommunication.getInstance()
                .sendSchMsgToBleDev(
                    requireContext(),
                    entityDevice.deviceBasicInfo.macAddress,
                    scheduleStr,
                    EnumMiniStateCommands.DEV_SCHEDULE,
                    this,
                    entityDevice.entityDeviceMiniSplit.bluetoothPin
                )
        } else if (enumMiniStateCommands == EnumMiniStateCommands.DEV_SCHEDULE_SYC) {
            // The device expects the payload length before the payload, so the length bytes are
            // built from the same scheduleStr sent next.
            val lengthBytes = AppUtils.getBytesFromLength(scheduleStr)
            MyBlueToothCommunication.getInstance()
                .sendSchMsgToBleDev(
                    requireContext(),
                    entityDevice.deviceBasicInfo.macAddress,
                    lengthBytes,
                    EnumMiniStateCommands.DEV_SENDING_BYTES_LENGTH,
                    this,
                    entityDevice.entityDeviceMiniSplit.bluetoothPin
                )
        }else if (enumMiniStateCommands == EnumMiniStateCommands.DEV_SCHEDULE){
            // Only a reply containing "FinalACK" completes the step; other replies to the payload
            // leave the flow waiting.
            if(msg!!.contains("FinalACK")){
                if(isFromDelete){
                    appProgressDialogs.dismissProgressDialog()
                    // The local row is deleted only after the device confirms the list without it;
                    // a missing record leaves the screen open.
                    var scheduleRecord = scheduleRepository.fetchScheduleRecord(requireContext(), entityDevice.deviceBasicInfo.userId, entityDevice, true) ?: return
                    if (scheduleRecord.size ==0) return

                    var model = scheduleRecord.firstOrNull {
                        it.scheduleId == oldEntitySchedule?.scheduleId
                    }
                    if(model!=null) {
                        scheduleRepository.scheduleDao.deleteSchedule(model)
                        callbackSchedule.delete(model,curAdapterSchedulePosition)
                        FragmentUtil.removeFromTop(requireActivity(), 1)
                    }
                }else {
                    syncScheduleWithCloudAfterDevice()
                }
            }

        } else {
            if (appProgressDialogs != null) appProgressDialogs.dismissProgressDialog()
        }
    }

    /**
     * System-level Bluetooth errors hide the loader and show the matching alert with this fragment
     * handling its buttons.
     */
    override fun onBleSystemErrors(enumBleActionErrorStatus: EnumBleActionErrorStatus?) {
        appProgressDialogs.dismissProgressDialog()
        showBluetoothErrorAccordingToErrorStatus(
            enumBleActionErrorStatus,
            requireContext(),
            entityDevice.deviceBasicInfo.isCurDeviceType,
            this
        )
    }

    /**
     * Clears the pin both in memory and in the stored device so later sends use the empty pin.
     */
    override fun onBluetoothPinHasBeenReset() {
        if (deviceRepository == null) return
        if (deviceRepository.deviceDao == null) return
        entityDevice.entityDeviceMiniSplit.bluetoothPin = ""
        deviceRepository.deviceDao.updateBluetoothPin(entityDevice.deviceBasicInfo.macAddress, "")
    }

    /**
     * Returns the lazily inflated binding root, so the same view object is returned on every call.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val v = binding.root
        return v
    }

    /**
     * Undoes changeStatusBarToWhite: status bar back to btn_theme_color and system UI flags reset
     * to 0.
     */
    override fun onDestroy() {
        super.onDestroy()
        requireActivity().window.statusBarColor =
            ContextCompat.getColor(requireContext(), R.color.btn_theme_color)

        val decorView = requireActivity().window.decorView
        decorView.systemUiVisibility = 0
    }

    /**
     * Observes with the view lifecycle owner, so it must run after the view exists;
     * initBaseSettings calls it from onViewCreated.
     */
    fun onDeviceReady() {

        ctrlDeviceViewModel.onDeviceReady2().observe(
            viewLifecycleOwner,
            object : CieloObserver<DeviceModel>() {
                override fun onChanged(value: DeviceModel, vmState: EnumVMState) {

                    if (value is ApplianceRulesController) {

                        // Later emissions are ignored, so a device refresh while this screen is
                        // open does not reset the schedule being edited.
                        if (!::entityDevice.isInitialized) {
                            entityDevice = value

                            entityAppliance = entityDevice.entityAppliance

                            // The repository entity replaces the one read from entityDevice on the
                            // line above.
                            entityAppliance = applianceRepository.getApplianceEntity(entityDevice, 0)

                            swingInternalSupported =
                                entityAppliance.isInternalSwingSupportedInAppliance(
                                    entityDevice.deviceBasicInfo.isDeviceBreezMaxWithVersion110
                                )


                            val resBreezMaxList = entityDevice.entityDeviceMiniSplit.resBreezMaxList
                            maxPresetList.addAll(resBreezMaxList)
                            rulesListingModel = MyDevRule.MyDevRuleBuilder()
                                .build()
                                .getDevRulesListing(entityDevice.entityDeviceMiniSplit.myRules)

                            myRulesList.addAll(
                                MyDevRule.MyDevRuleBuilder()
                                    .build()
                                    .getAllDevRules(entityDevice.entityDeviceMiniSplit.myRules)
                            )

                            // Set true for the lifetime of this screen; onStop sets it back to
                            // false.
                            entityDevice.entityDeviceMiniSplit.setWithScheduleAndComfy(
                                true
                            )
                            // Order matters: rules must be loaded before initSchedule validates
                            // nothing yet but sets defaults, and initScheduleGui must pick layouts
                            // before initSchedule fills them.
                            setUpDeviceRules()
                            initScheduleGui()
                            initSchedule()
                        }
                    }

                }
            }
        )

    }

    override fun openNextFragmentScreen() {

    }

    /**
     * Network failures close the loader; the alert is shown only while the fragment is attached to
     * an activity.
     */
    override fun onFailedRetrofit(enumNetworkReqType: NetworkReqType?, type: Int, msg: String?) {
        appProgressDialogs.dismissProgressDialog()
        if (activity != null) {
            showAlertWithMsgAndBtnTitle(
                getString(R.string.error),
                msg,
                getString(R.string.str_ok)
            )
        }
    }


    /**
     * The type value is the tag given when the request was sent: 1 add, 2 edit, 3 delete, 4
     * device-sync. Add and edit are stored through the mapper, whose onMapperSuccess starts the
     * Bluetooth send.
     */
    override fun <T : Any?> onSuccessRetrofit(
        anyObject: Any?,
        enumNetworkReqType: NetworkReqType?,
        type: Int,
        response: T,
    ) {

        when (type) {
            1 -> {
                val data = response as ResSchedule.Data

                networkRequestMapper.addNewSchedule(
                    this, EnumNetworkMapper.ADD_SCHEDULE,
                    scheduleRepository.scheduleDao,
                    data, entityDevice.deviceBasicInfo.macAddress,
                    entityDevice.deviceBasicInfo.id, entityDevice.deviceBasicInfo.deviceTimeZoneName,
                    entityDevice.deviceBasicInfo.deviceTimeZone, false, EnumAddDeviceType.SMART_BREEZ_MAX, swingInternalSupported
                )
            }

            // The mapper receives the same entitySchedule that was edited here, along with its
            // comfy template and rule type.
            2 -> {


                val schedule = response as ResEditSchedule


                networkRequestMapper.edtSchedule(this, EnumNetworkMapper.EDT_SCHEDULE, scheduleRepository.scheduleDao, schedule, entitySchedule,
                        entityDevice.deviceBasicInfo.macAddress,
                    entitySchedule.comfyRuleTemplate, entitySchedule.comfyRuleType
                )


            }

            // A cloud delete goes on to resend the list to the device with isFromDelete true,
            // which leaves the deleted schedule out.
            3 -> {
                appProgressDialogs.dismissProgressDialog()
                syncScheduleWithCloudAfterDevice()
            }

            4 -> {
                val response1 = response as ResSyncSchedule


                val statusCode = response1.status

                when (statusCode){
                    // Only status 207 passes the response to the sync mapper; any other status
                    // finishes the flow directly.
                    207->{

                        networkRequestMapper.syncSchedule(this, EnumNetworkMapper.SYNC_SCHEDULE, scheduleRepository.scheduleDao, context, response1
                            , entityDevice.deviceBasicInfo.id, entityDevice.deviceBasicInfo.macAddress)
                    }
                    else ->{
                        finishBleScheduleProcess()
                    }
                }

            }
        }
    }

    /**
     * Shows the server message after hiding the loader; the screen stays open.
     */
    override fun willUserUpdatedRecord(enumNetworkReqType: NetworkReqType?, type: Int, willUpdate: Boolean, msg: String?, httpCode: Int) {
        appProgressDialogs.dismissProgressDialog()
        showAlertWithMsgAndBtnTitle(getString(R.string.error), msg)
    }

    /**
     * ADD and EDT results update the list and start the device send; any other mapper result, such
     * as the sync, refreshes the list and closes the screen.
     */
    override fun <T : Any?> onMapperSuccess(networkMapper: EnumNetworkMapper?, valObj: T) {
        appProgressDialogs.dismissProgressDialog()
        when (networkMapper) {

            EnumNetworkMapper.ADD_SCHEDULE -> {
                callbackSchedule.add(valObj as EntitySchedule)
                sendScheduleToDevice()
            }
            EnumNetworkMapper.EDT_SCHEDULE -> {
                callbackSchedule.update(valObj as EntitySchedule, curAdapterSchedulePosition)
                sendScheduleToDevice()

            }

            else -> {
                callbackSchedule.refreshList()
                FragmentUtil.removeFromTop(requireActivity(), 1)
            }
        }
    }

    /**
     * Same ending as the other-mapper branch above: reload the list and close.
     */
    override fun onMapperSuccess(networkMapper: EnumNetworkMapper?) {
        appProgressDialogs.dismissProgressDialog()
        callbackSchedule.refreshList()
        FragmentUtil.removeFromTop(requireActivity(), 1)
    }

    /**
     * Mapper failures keep the screen open and only show a toast.
     */
    override fun onMapperFailure(networkMapper: EnumNetworkMapper?) {
        appProgressDialogs.dismissProgressDialog()
        CustomToast.showToast(context, getString(R.string.schedule_notsaved))
    }

    override fun initToolBar() {

    }

    /**
     * Retry events are reported like failures; the alert needs an attached activity.
     */
    override fun onRetry(enumNetworkReqType: NetworkReqType?, type: Int, msg: String?) {
        appProgressDialogs.dismissProgressDialog()
        if (activity != null) {
            showAlertWithMsgAndBtnTitle(
                getString(R.string.error),
                msg,
                getString(R.string.str_ok),
            )
        }
    }

    /**
     * Assumes the context implements AppBaseProvider; otherwise the cast throws.
     */
    override fun onRedirect() {
        appProgressDialogs.dismissProgressDialog()
        (context as AppBaseProvider).redirectToLogin()
    }

    /**
     * Replaces, rather than appends to, the known schedules and drops nulls; call it before the
     * device arrives so the generated label sees existing names.
     */
    fun setList(name: List<EntitySchedule?>) {
        scheduleName.clear()
        scheduleName.addAll(name.filterNotNull())
    }

    /**
     * Stores the arguments the rest of the fragment relies on; scheduleTypesEnum, macAddress and
     * callbackSchedule are read later as lateinit values.
     */
    constructor(
            scheduleTypesEnum: ScheduleTypesEnum,
            macAddress: String,
            oldEntitySchedule: EntitySchedule?,
            curAdapterSchedulePosition: Int,
            callbackSchedule: ScheduleCallback
    ) : this() {
        this.scheduleTypesEnum = scheduleTypesEnum
        this.macAddress = macAddress
        this.oldEntitySchedule = oldEntitySchedule
        this.curAdapterSchedulePosition = curAdapterSchedulePosition
        this.callbackSchedule = callbackSchedule
    }

    /**
     * Reapplied on every resume because onDestroy of an overlaid screen or other code may change
     * the status bar.
     */
    override fun onResume() {
        super.onResume()
        changeStatusBarToWhite()
    }




    /**
     * Starts setup after the view exists, which the view-lifecycle observer in onDeviceReady
     * requires.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initBaseSettings()
    }




    /**
     * Pairs with the setWithScheduleAndComfy(true) call made when the device was first received.
     */
    override fun onStop() {
        super.onStop()
        entityDevice.entityDeviceMiniSplit.setWithScheduleAndComfy(false)
    }

    override fun <T : Any?> dismissWithContinueButton(
        obj: T,
        appAlertAction: EnumAppAlertAction?,
        vararg arg: String?,
    ) {

    }

    override fun <T : Any?> dismissWithCancelButton(
        obj: T,
        appAlertAction: EnumAppAlertAction?,
        vararg arg: String?,
    ) {

    }

    override fun onReconnectAgain() {

    }

    override fun onErrorGeneratingString(
        actionDevState: ApplianceRulesController?,
        enumRulesUtils: EnumRulesUtils?,
    ) {

    }

    override fun onBackgroundFwProcess(enumFwSendingBle: EnumFwSendingBle?, progress: Int)  = Unit

}
