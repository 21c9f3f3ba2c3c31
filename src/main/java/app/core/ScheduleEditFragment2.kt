/*
 * Creates or edits one timed schedule for a mini-split device and pushes it to the server and,
 * over Bluetooth LE, to the device itself. The screen waits for the shared DeviceViewModel to
 * deliver the device. It then fills entitySchedule either from the device's current state
 * (oldEntitySchedule null) or from the passed schedule, and the time picker, day bubbles and
 * settings screen all write back into that one object. Saving checks the temperature range, Wi‑Fi
 * and Bluetooth readiness, builds a base string and sends an add (request code 1) or edit (code
 * 2); deleting sends code 3. Server results are stored through NetworkRequestMapper, then
 * sendScheduleToDevice sends the whole schedule list to the device in three steps (sync command,
 * payload length, payload), and after the device's final acknowledgement unsynced records are
 * reported back with code 4. isFromDelete, curAdapterSchedulePosition and scheduleStr carry the
 * state these asynchronous callbacks depend on.
 */
package app.core

import com.brinono.smart.app.core.dagger.db.entities.EntityAppliance
import android.text.TextUtils
import androidx.fragment.app.activityViewModels
import com.brinono.app.AppController
import com.brinono.app.cielohome.R
import com.brinono.smart.app.core.enums.EnumAddDeviceType
import com.brinono.smart.app.core.enums.EnumDateFormat
import com.brinono.smart.app.core.network.request.ReqDeleteSchedule
import com.brinono.smart.app.core.network.request.ReqSchedule
import com.brinono.smart.app.core.network.request.ReqScheduleAcSettings
import com.brinono.smart.app.core.network.request.ReqScheduleApplianceObject
import com.brinono.smart.app.core.network.response.ResBreezMaxPreset
import com.brinono.smart.app.core.network.response.ResMyRules
import com.brinono.smart.app.core.enums.ble.EnumBleActionErrorStatus
import com.brinono.smart.app.core.enums.ble.EnumMiniStateActionType
import com.clj.fastble.data.BleDevice
import java.util.Locale
import android.annotation.SuppressLint
import java.text.SimpleDateFormat
import java.util.Calendar
import android.widget.TextView
import com.brinono.smart.app.core.enums.EnumAppAlertAction
import com.brinono.smart.app.core.enums.ble.EnumMiniStateCommands
import android.text.format.DateFormat
import com.brinono.smart.app.core.enums.EnumMrCoolBreeZiVType
import com.brinono.smart.app.core.enums.EnumRulesUtils
import com.brinono.smart.app.core.enums.ble.EnumFwSendingBle
import com.brinono.smart.app.core.enums.ble.EnumMyBluetoothConnectionErrors
import com.brinono.smart.app.core.network.request.ReqSyncSchedule
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.brinono.smart.app.core.enums.EnumNetworkMapper
import com.brinono.smart.app.core.enums.EnumVMState
import com.brinono.smart.app.core.network.response.ResEditSchedule
import com.brinono.smart.app.core.network.response.ResSchedule
import com.brinono.smart.app.core.network.response.ResSyncSchedule
import app.core.AppUtils as AppUtils3
import com.brinono.smart.app.core.utils.AppUtils
import com.google.gson.Gson
import app.core.BleManager
import androidx.core.content.ContextCompat
import com.brinono.app.cielohome.fragments.schedule.custom.AcSettings
import com.brinono.smart.app.core.utils.ac.MiniSplitSettingUtils
import com.brinono.app.cielohome.thermostat.schedule_v2.select_sch_type.ScheduleTypesEnum
import com.brinono.app.cielohome.databinding.FragmentCreateScheduleMinistatBinding
import com.brinono.smart.app.metadata.databinding.SchCustomLayoutBinding as LayoutCustomControlsBinding
import com.brinono.smart.app.core.dagger.db.entities.EntityApplianceRules
import com.brinono.smart.app.core.dagger.db.entities.MiniSplitActionDetail
import app.core.ComfyMessageHelper
import app.core.CustomSettingFragment
import app.core.VmStateListener
import app.core.AppUtils.buildMacAddress
import app.core.AppUtils.getBytesFromLength

/**
 * Acts as its own network, mapper, alert and Bluetooth callback target, so every request or BLE
 * command started here reports back through the override methods further down. The integer request
 * codes and the EnumMiniStateCommands values decide which step runs next.
 */
class ScheduleEditFragment2() : BaseFragment2(), ActionStringListener,
    RecordUpdateListener, MapperCallback, AppAlertDisplay, BleCallbacks {

    /**
     * Working copy of scheduleName, refilled in showConfigCustomSetting and read only to compute
     * the next free default label.
     */
    private var scheduleList: MutableList<ScheduleEntity> = ArrayList()
    /**
     * Existing schedules handed in through setList; their labels drive default-label numbering and
     * the list of names passed to the template-name screen.
     */
    private var scheduleName: MutableList<ScheduleEntity> = ArrayList()
    private val binding: FragmentCreateScheduleMinistatBinding by lazy {
        FragmentCreateScheduleMinistatBinding.inflate(layoutInflater)
    }

    /**
     * Set in initSchedule. When editing, it is the very object passed in as oldEntitySchedule, so
     * every change made on this screen mutates the caller's schedule directly instead of a
     * separate copy.
     */
    private lateinit var entitySchedule: ScheduleEntity
    private lateinit var entityAppliance: EntityAppliance
    private var macAddress: String? = null

    private var isRuleRangeAvailable = false

    /**
     * Assigned once, from the first ApplianceRulesController the view model emits. The
     * isInitialized check in onDeviceReady keeps later emissions from replacing it, and every
     * method that reads it relies on that first emission having arrived.
     */
    private lateinit var entityDevice: ApplianceRulesController
    private var scheduleTypesEnum: ScheduleTypesEnum? = null
    private var oldEntitySchedule: ScheduleEntity? = null
    private var rulesListingModel: DeviceRulesListingModel? = null
    private var swingInternalSupported = false

    /**
     * -1 marks a new schedule. Any value of 0 or more is the edited row's adapter position:
     * generateString and onBaseStringReady send an edit for, say, 2 and an add for -1. The same
     * number goes back to the callback on update or delete.
     */
    private var curAdapterSchedulePosition: Int = -1
    /**
     * Set to true only when the user confirms a delete, and reset to false on each save tap. The
     * Bluetooth callbacks and syncScheduleWithCloudAfterDevice read it to choose between the
     * delete branch and the save branch.
     */
    private var isFromDelete: Boolean = false

    /**
     * Lazily instantiated mapper for the device network responses
     */
    private val networkRequestMapper: NetworkRequestMapper by lazy { NetworkRequestMapper() }

    private val maxPresetList: MutableList<ResBreezMaxPreset> = ArrayList()
    /**
     * Seven "0"/"1" flags, index 0 for Monday through 6 for Sunday as wired in initDays. Joined
     * with commas they form the days string; Monday plus Friday gives "1,0,0,0,1,0,0".
     */
    private var scheduleDays: Array<String> = arrayOf("0", "0", "0", "0", "0", "0", "0")
    private val ctrlDeviceViewModel: DeviceViewModel by activityViewModels()
    private var myRulesList: MutableList<ResMyRules.MyRules> = mutableListOf()
    /**
     * Lower and upper temperature limits from fetchRulesLimit. performOtherAcAction reads them
     * only while isRuleRangeAvailable is true.
     */
    private var rangeRuleValues: IntArray = IntArray(2)
    /**
     * Schedule payload built in sendScheduleToDevice. The DEV_SCHEDULE_SYC and
     * DEV_SENDING_BYTES_LENGTH callbacks read it later, so it has to be set before the sync
     * command goes out.
     */
    private var scheduleStr = ""

    private fun changeStatusBarToWhite() {
        updateStatusBar()
    }
    // Copies every field chosen on the settings screen into the schedule and refreshes the shown
    // controls. The schedule's label is kept.
    private val onCustomSettingSelect: (deviceState: ThermostatState) -> Unit = { deviceState: ThermostatState ->
        entitySchedule.apply {
            power = deviceState.power
            mode = deviceState.mode
            temp = deviceState.temp
            fanSpeed = deviceState.fan
            swing = deviceState.swing
            swingInternal = deviceState.swingInternal
            light = deviceState.light
        }
        onCustomSettingSelectCallback(deviceState)
    }
    private val onCustomScheduleBackPress: () -> Unit = {}

    /**
     * Receives the name chosen on the template-name screen, stores it as the schedule label and
     * shows it on the template button.
     */
    private val listener: ScheduleFragmentListener =
        object : ScheduleFragmentListener {
            override fun onTemplateNameReceived(templateName: String) {
                entitySchedule.label = templateName
                setTemplateName(entitySchedule.label)
            }
        }

    /***
     * Pads a single-digit value with a leading zero
     */
    private fun convertTimeDigitLength(value: Int): String {
        val sb: StringBuilder = StringBuilder()
        // Goes by the digit count of the decimal text: 7 becomes "07", while 12 and 45 pass
        // through unchanged.
        if (value.toString().length < 2) {
            sb.append("0" + value)
        } else {
            sb.append(value)
        }
        return sb.toString()
    }

    /**
     * Returns true only when exactly one flag is "1". An array whose size is not seven counts as
     * zero selected days and gives false. selectDaysBubbles uses this to keep the last selected
     * day from being cleared.
     */
    private fun checkNumberOfDays(): Boolean {
        var loopCount: Int = 0
        if (scheduleDays.size != 7) {
            loopCount = 0
        } else {
            for (i in 0..6) {
                if (scheduleDays[i] == "1") {
                    ++loopCount
                }
            }
        }
        if (loopCount == 1) {
            return true

        } else {
            return false
        }
    }

    /**
     * Builds the add request from entitySchedule, the appliance and the device info, and sends it
     * with request code 1, which onSuccessRetrofit routes to NetworkRequestMapper.addNewSchedule.
     * Unlike the edit request, it carries no scheduleId or lastUpdatedAt.
     */
    private fun addOtherAcDeviceNewSch() {
        appProgressDialogs.showProgressDialog(null, false, EnumAddDeviceType.CIELO)
        val schedule: ReqSchedule = ReqSchedule()
        val actions: ReqScheduleAcSettings = ReqScheduleAcSettings()
        actions.power = entitySchedule.power
        actions.fanSpeed = entitySchedule.fanSpeed
        actions.temp = "" + entitySchedule.temp
        actions.mode = entitySchedule.mode
        actions.light = AppUtils3.trimStrValue(entitySchedule.light ?: "")
        actions.swing = AppUtils3.trimStrValue(entitySchedule.swing ?: "")
        if (swingInternalSupported) {
            actions.swingInternal = AppUtils3.trimStrValue(entitySchedule.swingInternal ?: "")
        }
        schedule.fwVersion = entityDevice.deviceBasicInfo.fwVersion
        // UI rules are looked up for this appliance and the schedule's current mode. When no row
        // is stored, the fixed fallback string is sent instead.
        val rulesRepo: EntityApplianceRules? = codesRulesRepository.applianceRulesDao.getApplianceRules(
            entityAppliance.applianceId,
            entitySchedule.mode
        )
        if (rulesRepo == null) {
            actions.uiRules = "default:default:default"
        } else {
            actions.uiRules = rulesRepo.uiRules
        }
        schedule.scheduleActions = actions

        val applianceObj: ReqScheduleApplianceObject = ReqScheduleApplianceObject()
        applianceObj.applianceId = "" + entityAppliance.applianceId
        applianceObj.applianceType = entityAppliance.applianceType
        schedule.applianceObject = applianceObj
        schedule.applicationType = "Android"
        val days: String = entitySchedule.days
        // With no day flag set to "1", the day is worked out in the device's time zone from the
        // schedule time and the current time, and it is written back into entitySchedule before
        // being sent.
        if (!days.contains("1")) {
            val selectedDay: String = AppUtils3.getSelectedDay(
                entityDevice.deviceBasicInfo.deviceTimeZoneName,
                entityDevice.deviceBasicInfo.deviceTimeZone,
                entitySchedule.scheduleTime,
                AppUtils3.getCurTime(EnumDateFormat.CUR_DATE_TIME),
                EnumDateFormat.CUR_DATE_TIME
            )
            entitySchedule.days = selectedDay
        }
        schedule.days = entitySchedule.days
        schedule.isRepeat = entitySchedule.isRepeat
        schedule.applicationVersion = "6.7.2"
        schedule.deviceTimeZoneName = entityDevice.deviceBasicInfo.deviceTimeZoneName
        schedule.deviceTimeZoneOffset = entityDevice.deviceBasicInfo.deviceTimeZone

        schedule.deviceId = entityDevice.deviceBasicInfo.deviceId
        // A null label, or one that is empty after trimming every character up to ' ' (spaces and
        // control characters), falls back to the default schedule name string.
        if (entitySchedule.label != null) {

            if (entitySchedule.label.trim { it <= ' ' }.isEmpty()) {
                schedule.label = getString(R.string.schedule_str_name)
            } else {
                schedule.label =
                    entitySchedule.label
            }
        } else {
            schedule.label = getString(R.string.schedule_str_name)
        }
        schedule.isComfyEnabled = entitySchedule.isComfyEnabled
        schedule.isComfyLinked = entitySchedule.isComfyLinked
        schedule.ruleType = entitySchedule.comfyRuleType
        schedule.templateId = entitySchedule.comfyRuleTemplate
        schedule.macAddress = entityDevice.deviceBasicInfo.macAddress
        schedule.scheduleTime = entitySchedule.scheduleTime
        schedule.mobileDeviceId = AppController.getInstance().mobileDevId
        schedule.actionString = entitySchedule.baseString
        // New schedules send cs0, PWR and cs1 as "0", whereas the edit request copies all three
        // from entitySchedule.
        schedule.cs0 = "0"
        schedule.setPWR("0")
        schedule.cs1 = "0"
        schedule.deviceTypeVersion = entityDevice.deviceBasicInfo.deviceTypeVersion
        // These flags are inverted: 0 means the appliance's multi base string offers the feature
        // and 1 means it does not. Swing internal is judged instead by whether the working base
        // string contains "I".
        if (entityAppliance.multiBaseString.isLightAvailable) {
            schedule.isLightBasestring = 0
        } else {
            schedule.isLightBasestring = 1
        }
        if (entityAppliance.multiBaseString.isSwingAvailable) {
            schedule.isSwingBasestring = 0
        } else {
            schedule.isSwingBasestring = 1
        }
        val mode: String = entityAppliance.multiBaseString.workingBaseString
        if (mode.contains("I")) {
            schedule.isSwingInternalBaseString = 0
        } else {
            schedule.isSwingInternalBaseString = 1
        }

        schedule.dps = "0"
        schedule.deviceCreatedAt = entityDevice.deviceBasicInfo.createdAt
        // One-off schedules (isRepeat 0) send per-day timestamps computed in the device time zone.
        // Repeating ones send the raw flags, such as "0,1,0,0,0,0,0". In both cases
        // isSyncedWithDevice starts at 0; it is reported as 1 only later, through the sync request
        // in syncScheduleWithCloudAfterDevice.
        if (schedule.isRepeat == 0) {
            val timeStamp: String = AppUtils3.getTimeStampAccordingToDays(
                entityDevice.deviceBasicInfo.deviceTimeZoneName,
                entityDevice.deviceBasicInfo.deviceTimeZone, entitySchedule.scheduleTime,
                scheduleDays
            )
            schedule.isSyncedWithDevice = 0
            schedule.scheduleDaysTimestamps = timeStamp
        } else {
            schedule.isSyncedWithDevice = 0
            schedule.scheduleDaysTimestamps = TextUtils.join(",", scheduleDays)
        }
        Gson().toJson(schedule)
        // Request code 1 is the key onSuccessRetrofit switches on to treat the reply as a new
        // schedule.
        networkClient.schedule(schedule, 1)

    }

    /**
     * The server record is identified by scheduleId together with lastUpdatedAt. Request code 3
     * leads to syncScheduleWithCloudAfterDevice, which, with isFromDelete set, rewrites the
     * device's schedule list without this entry.
     */
    private fun deleteSchedule(entitySchedule: ScheduleEntity) {
        appProgressDialogs.showProgressDialog(null, false, EnumAddDeviceType.CIELO)
        val reqDeleteSchedule: ReqDeleteSchedule = ReqDeleteSchedule()
        reqDeleteSchedule.macAddress = entitySchedule.macAddress
        reqDeleteSchedule.deviceTypeVersion =
            entityDevice.deviceBasicInfo.deviceTypeVersion
        reqDeleteSchedule.fwVersion = entityDevice.deviceBasicInfo.fwVersion
        reqDeleteSchedule.scheduleId = entitySchedule.scheduleId
        reqDeleteSchedule.lastUpdatedAt = entitySchedule.lastUpdatedAt
        networkClient.deleteSchedule(reqDeleteSchedule, 3)
    }

    private var callbackSchedule: ScheduleCallback? = null

    /**
     * The checks run in order. An active vacation blocks deletion with an alert, then Wi‑Fi is
     * required, then Bluetooth readiness for the device's MAC. Only when all three pass is
     * oldEntitySchedule deleted; for a new schedule it is null and nothing is sent.
     */
    private fun deleteScheduleRequest() {
        if (entityDevice.deviceBasicInfo.isVacationApplied) {
            showAlertWithMsgAndBtnTitle(
                getString(R.string.enable_vocation_schedule_alert_msg),
                getString(R.string.str_ok)
            )
        } else {
            val networkChecker = NetworkStatusChecker.Builder().checkWifi(requireContext()).build()
            if (networkChecker.isWifiConnected) {
                val errorStatus = BleManager.getInstance().isEverythingReadyForAction(requireContext(),
                    AppUtils3.buildMacAddress(
                        entityDevice.deviceBasicInfo.macAddress
                    )
                )
                if (errorStatus == EnumBleActionErrorStatus.SUCCESS) {
                    if (oldEntitySchedule != null) {
                        deleteSchedule(oldEntitySchedule!!)
                    }
                } else {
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
     * Edit counterpart of addOtherAcDeviceNewSch, with the same settings, rules lookup and day
     * handling. It differs in four ways: it copies cs0, cs1, PWR and dps from entitySchedule, it
     * adds scheduleId and lastUpdatedAt so the server can match the record, it takes the
     * application type from AppUtils3, and it uses request code 2.
     */
    private fun editOtherAcDeviceNewSch() {
        appProgressDialogs.showProgressDialog(null, false, EnumAddDeviceType.CIELO)
        val schedule = ReqSchedule()
        val actionString = ReqScheduleAcSettings()
        actionString.power = entitySchedule.power
        actionString.fanSpeed = entitySchedule.fanSpeed
        actionString.temp = "" + entitySchedule.temp
        actionString.mode = entitySchedule.mode
        actionString.light = AppUtils3.trimStrValue(entitySchedule.light ?: "")
        actionString.swing = AppUtils3.trimStrValue(entitySchedule.swing ?: "")
        if (swingInternalSupported) actionString.swingInternal =
            AppUtils3.trimStrValue(entitySchedule.swingInternal ?: "")
        val rules =
            codesRulesRepository.applianceRulesDao.getApplianceRules(
                entityAppliance.applianceId,
                entitySchedule.mode
            )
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
        if (entityAppliance.multiBaseString.isLightAvailable) schedule.isLightBasestring =
            0 else schedule.isLightBasestring = 1
        if (entityAppliance.multiBaseString.isSwingAvailable) schedule.isSwingBasestring =
            0 else schedule.isSwingBasestring = 1
        val temp = entityAppliance.multiBaseString.workingBaseString
        if (temp.contains("I")) schedule.isSwingInternalBaseString =
            0 else schedule.isSwingInternalBaseString = 1
        schedule.dps = "" + entitySchedule.dps
        schedule.deviceCreatedAt = entityDevice.deviceBasicInfo.createdAt
        // scheduleId and lastUpdatedAt are what distinguish this request from an add on the server
        // side.
        schedule.scheduleId = entitySchedule.scheduleId
        schedule.lastUpdatedAt = entitySchedule.lastUpdatedAt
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
        Gson().toJson(schedule)
        networkClient.editSchedule(schedule, 2)
    }

    /**
     * Only ever enables the button, never disables it. For CUSTOM schedules it waits until power
     * holds a non-empty value; for every other type any change enables it. The init methods
     * disable the button after their own setup calls, so saving starts off.
     */
    private fun enableSaveButton() {
        if (scheduleTypesEnum === ScheduleTypesEnum.CUSTOM) {
            if (entitySchedule.power != null && entitySchedule.power.length != 0) binding.headerBar.btnSave.isEnabled =
                true
        } else {
            binding.headerBar.btnSave.isEnabled = true
        }
    }


    /**
     * Asks the list owner to refresh and removes this screen from the top of the back stack. It is
     * used wherever the Bluetooth or sync chain ends early or completes.
     */
    private fun finishBleScheduleProcess() {
        callbackSchedule?.refreshList()
        activity?.let { NavigationHelper.removeFromTop(it, 1) }
    }

    /**
     * Wi‑Fi comes first. A SUCCESS readiness builds the base string and sends the add or edit.
     * ERROR_ERROR_BLE_CONNECTION_FAILED starts a connection instead, whose
     * BLE_SUBSCRIBED_SUCCESSFULLY callback re-enters through performOtherAcAction. Any other
     * status only shows the matching Bluetooth error.
     */
    private fun generateString() {
        if (NetworkStatusChecker.Builder().checkWifi(requireContext()).build().isWifiConnected) {
            val everythingReadyForAction = BleManager.getInstance()
                .isEverythingReadyForAction(
                    requireContext(),
                    AppUtils3.buildMacAddress(entityDevice.deviceBasicInfo.macAddress)
                )
            if (everythingReadyForAction != EnumBleActionErrorStatus.ERROR_ERROR_BLE_CONNECTION_FAILED
                && everythingReadyForAction != EnumBleActionErrorStatus.SUCCESS
            ) {

                showBluetoothErrorAccordingToErrorStatus(
                    everythingReadyForAction,
                    requireContext(),
                    entityDevice.deviceBasicInfo.isCurDeviceType,
                    this
                )
            } else if (everythingReadyForAction == EnumBleActionErrorStatus.SUCCESS) {
                // The base string carries fan, mode, power and temperature only, with
                // ACTION_NORMAL. Swing, light and swing internal travel separately in
                // scheduleActions.
                entitySchedule.setBaseString(
                    CommandStringFactory.BleCommandBuilder()
                        .fan(entitySchedule.fanSpeed)
                        .mode(entitySchedule.mode, entityDevice.deviceBasicInfo.isCurDeviceType)
                        .power(entitySchedule.power)
                        .temp(AppUtils3.convertIntToString(entitySchedule.temp))
                        .withActionType(EnumMiniStateActionType.ACTION_NORMAL)
                        .build().fetchScheduleStr()
                )

                // Same choice as in onBaseStringReady: a real adapter position means an edit, -1
                // means an add.
                if (curAdapterSchedulePosition > -1) {
                    editOtherAcDeviceNewSch()
                } else {
                    addOtherAcDeviceNewSch()
                }
            } else {
                BleManager.getInstance()
                    .connectDevice(entityDevice.deviceBasicInfo.macAddress, this)
            }
        } else {
            showNetworkError(requireContext())
        }
    }

    // Picks the lowest "Schedule N" number not yet taken by an existing label.
    private fun getScheduleLabel(schedules: List<ScheduleEntity>): String {
        val usedNumbers = mutableSetOf<Int>()

        // Only labels starting with "schedule" in any case count, and the number is the first run
        // of digits after "schedule ". Labels "Schedule 1", "schedule 3" and "Morning" give used
        // {1, 3}, so the result is "Schedule 2". A label like "Schedule" with no number is
        // skipped.
        val regex = Regex("schedule (\\d+)", RegexOption.IGNORE_CASE)

        for (schedule in schedules) {
            val label = schedule.label!!
            val match = regex.find(label)
            if (label.lowercase(Locale.ROOT).startsWith("schedule")) {

                val number = match?.groupValues?.getOrNull(1)?.lowercase(Locale.ROOT)?.toIntOrNull()

                if (number != null) {
                    usedNumbers.add(number)
                }
            }
        }

        // Counts up from 1 and stops at the first absent number, so an empty list gives "Schedule
        // 1". The ?: 1 fallback is reached only if every positive int is taken.
        val nextNumber = (1..Int.MAX_VALUE).firstOrNull { it !in usedNumbers } ?: 1
        return "Schedule $nextNumber"
    }

    /**
     * Reverse of showConfigCustomSetting: it shows every setting row and hides the configure
     * prompt. onCustomSettingSelection calls it first and then powerOnVisibility hides rows again,
     * so the final visibility comes from that later step.
     */
    private fun hideConfigCustomSetting() {
        with(binding.layoutCustom){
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

    /**
     * Used when power is not "on" or the appliance is screen-less, leaving the power row as the
     * only visible setting.
     */
    private fun hideAllCustomViewsExceptPower(){
        with(binding.layoutCustom){
            makeVisibilityGone(grpMode)
            makeVisibilityGone(grpTemp)
            makeVisibilityGone(grpFan)
            makeVisibilityGone(grpSwing)
            makeVisibilityGone(grpSwingInternal)
            makeVisibilityGone(grpLight)
        }
    }

    /**
     * Paints each day bubble from its flag without toggling, because selectDaysBubbles gets
     * isUserAction false here. The index-to-view order fixes Monday at 0 and Sunday at 6, the same
     * indices the tap listeners pass.
     */
    private fun initDays(){
        scheduleDays.forEachIndexed { index, _ ->
            when (index) {
                0 -> selectDaysBubbles(binding.bubbleView.txtMonday, index)
                1 -> selectDaysBubbles(binding.bubbleView.txtTuesday, index)
                2 -> selectDaysBubbles(binding.bubbleView.txtWednesday, index)
                3 -> selectDaysBubbles(binding.bubbleView.txtThursday, index)
                4 -> selectDaysBubbles(binding.bubbleView.txtFriday, index)
                5 -> selectDaysBubbles(binding.bubbleView.txtSaturday, index)
                6 -> selectDaysBubbles(binding.bubbleView.txtSunday, index)
            }
        }
    }


    /**
     * Initialize a new schedule entity from the device's current time and settings
     */

    private fun initEntityScheduleForNewSchedule() {


        // A new schedule takes its appliance, creation time and device id from the already loaded
        // device, which is why this runs only after onDeviceReady has set entityDevice.
        entitySchedule.applianceId = entityAppliance.applianceId
        entitySchedule.scheduleCreatedAt = entityDevice.deviceBasicInfo.createdAt
        entitySchedule.deviceId = entityDevice.deviceBasicInfo.deviceId
        entitySchedule.scheduleDt = AppUtils.getCurDateAccordingToTimeZone(
            entityDevice.deviceBasicInfo.deviceTimeZoneName,
            entityDevice.deviceBasicInfo.deviceTimeZone
        )

        // scheduleDt.time is in milliseconds, so it is divided by 1000 to seconds before being
        // formatted as the hours-and-minutes string.
        entitySchedule.scheduleTime =
            AppUtils.getDateTimeFormatForVacationSchedule(
                entitySchedule.scheduleDt.time / 1000,
                EnumDateFormat.TIME_WITH_HRS_AND_MINUTES.format
            )


        // Today in the device's time zone becomes the only selected day, so a new schedule starts
        // with exactly one flag set.
        val index = AppUtils.getSelectedDayIndex(
            AppUtils.getCurDayOnDevice(
                entityDevice.deviceBasicInfo.deviceTimeZoneName,
                entityDevice.deviceBasicInfo.deviceTimeZone,
                AppUtils.getCurTime(EnumDateFormat.CUR_DATE_TIME), EnumDateFormat.CUR_DATE_TIME
            )
        )
        //  Set the selected day flag
        this.scheduleDays[index] = "1"
        initTimePicker(this.entitySchedule.scheduleTime)
        initDays()
        // Both branches copy the device's current power, mode, temperature, fan, swing, light and
        // horizontal swing. CUSTOM also hides the rows behind the configure prompt, assigns the
        // next default label and leaves comfy unlinked. Other types start with comfy enabled and
        // linked.
        when (this.scheduleTypesEnum) {
            ScheduleTypesEnum.CUSTOM -> {
                // Set it false by default
                this.entitySchedule.isComfyLinked = 0
                this.entitySchedule.power = this.entityDevice.entityDeviceMiniSplit.power
                entitySchedule.mode = entityDevice.entityDeviceMiniSplit.mode
                entitySchedule.temp = entityDevice.entityDeviceMiniSplit.temp
                entitySchedule.fanSpeed = entityDevice.entityDeviceMiniSplit.fanSpeed
                entitySchedule.swing = entityDevice.entityDeviceMiniSplit.swing
                entitySchedule.light = entityDevice.entityDeviceMiniSplit.light
                entitySchedule.swingInternal = entityDevice.entityDeviceMiniSplit.swingHorizontal
                this.updateCustomSettingObject()
                this.showConfigCustomSetting()
                // Runs after updateCustomSettingObject, whose enableSaveButton call would
                // otherwise leave saving enabled before the user has changed anything.
                binding.headerBar.btnSave.isEnabled = false
            }

            else -> {
                // Through onComfySelected this also replaces the label with the enabled text and
                // sets rule type and template to 1.
                this.onComfyItemSelection(true)
                // Set it true by default
                this.entitySchedule.isComfyLinked = 1
                this.entitySchedule.power = this.entityDevice.entityDeviceMiniSplit.power
                entitySchedule.mode = entityDevice.entityDeviceMiniSplit.mode
                entitySchedule.temp = entityDevice.entityDeviceMiniSplit.temp
                entitySchedule.fanSpeed = entityDevice.entityDeviceMiniSplit.fanSpeed
                entitySchedule.swing = entityDevice.entityDeviceMiniSplit.swing
                entitySchedule.light = entityDevice.entityDeviceMiniSplit.light
                entitySchedule.swingInternal = entityDevice.entityDeviceMiniSplit.swingHorizontal
                this.updateCustomSettingObject()

            }
        }
    }


    private fun initEntityScheduleForOldSchedule() {


        // The stored "HH:mm" time is parsed back into scheduleDt.
        this.entitySchedule.scheduleDt = AppUtils.getDateObjStrFormatFromString(
            this.entitySchedule.scheduleTime,
            EnumDateFormat.TIME_WITH_HRS_AND_MINUTES.format
        )
        this.initTimePicker(this.entitySchedule.scheduleTime)
        val days = this.entitySchedule.days
        // Days come from the stored comma-separated string; "1,0,1,0,0,0,0" gives flags for Monday
        // and Wednesday. The array takes whatever the split yields, whatever its length.
        this.scheduleDays = days.split(",").toTypedArray()
        initDays()
        when (this.scheduleTypesEnum) {
            ScheduleTypesEnum.CUSTOM -> {
                this.updateCustomSettingObject()
            }

            else -> {
                // isComfyEnabled 0 selects Disable and any other value selects Enable. In both
                // cases onComfySelected overwrites the stored label with the matching enabled or
                // disabled text and sets rule type and template to 1.
                if (this.entitySchedule.isComfyEnabled == 0) {
                    this.onComfyItemSelection(false)
                } else {
                    this.onComfyItemSelection(true)
                }
                this.updateCustomSettingObject()

            }
        }
    }


    /**
     * Chooses between the new and edit paths from oldEntitySchedule. Both paths read entityDevice
     * and entityAppliance, so this must run after onDeviceReady has set them.
     */
    private fun initSchedule() {

        if (this.oldEntitySchedule == null) {
            this.entitySchedule = ScheduleEntity()
            this.initEntityScheduleForNewSchedule()
            binding.headerBar.txtToolBarTitle.text =
                getString(R.string.schedule_str_add_schedule)
            binding.btnDeleteSchedule.makeVisibilityGone()
        } else {
            this.entitySchedule = oldEntitySchedule!!
            this.initEntityScheduleForOldSchedule()
            binding.headerBar.txtToolBarTitle.text =
                getString(R.string.schedule_str_edt_schedule)
            binding.btnDeleteSchedule.makeVisible()
            // Set last because the edit path above calls enableSaveButton through the day bubbles
            // and the settings refresh. Disabling it here means an edit can be saved only after a
            // later change.
            binding.headerBar.btnSave.isEnabled = false
            setTemplateName(entitySchedule.label)
        }
        // The switch listener reacts only to presses, so setting isChecked here neither changes
        // isRepeat nor enables saving.
        binding.swhIsRepeat.isChecked = entitySchedule.isRepeat == 1
    }


    /**
     * CUSTOM shows the settings card and the template-name row and hides the comfy toggle. Every
     * other type shows the settings card together with the comfy toggle.
     */
    private fun initScheduleGui() {
        when (this.scheduleTypesEnum) {
            ScheduleTypesEnum.CUSTOM -> {
                binding.layoutCustom.root.makeVisible()
                binding.layoutComfy.root.makeVisibilityGone()
                binding.inCreateCustomTemplate.root.makeVisible()
            }

            else -> {
                // Initialize the schedule comfy gui
                binding.layoutCustom.root.makeVisible()
                binding.layoutComfy.root.makeVisible()
            }
        }
    }


    /**
     * Initialize the Timepicker
     *
     * @param time24HourFormat Time in 24 hrs  format.
     */

    @SuppressLint("SimpleDateFormat")
    private fun initTimePicker(time24HourFormat: String) {
        // SimpleDateFormat.parse throws ParseException when it cannot read the start of the text,
        // so the time must be in "HH:mm" form. "07:30" sets the picker to hour 7, minute 30.
        val sdf = SimpleDateFormat("HH:mm", Locale.getDefault()) // 24hr
        val dateObj = sdf.parse(time24HourFormat)
        val calendar = Calendar.getInstance()
        dateObj?.let {
            calendar.time = it
            binding.timePicker.minute = calendar[Calendar.MINUTE]
            binding.timePicker.hour = calendar[Calendar.HOUR_OF_DAY]
        }

    }


    /**
     * The light row follows isLightAvailable on the appliance's multi base string.
     */
    private fun lightVisibility() {
        binding.layoutCustom.run {
            if (entityAppliance.multiBaseString.isLightAvailable()) grpLight.makeVisible() else grpLight.makeVisibilityGone()
        }
    }


    /**
     * This function is used to initialize the listeners
     */
    private fun listeners() {
        with(binding) {
            ViewClickUtils.setSafeOnClickListener(headerBar.btnCancel) {
                ActivityBackStack.removeFromTop(
                    requireActivity(),
                    1
                )
            }

            ViewClickUtils.setSafeOnClickListener(layoutCustom.root) {
               openCustomScheduleScreen()
            }
            // The picker reports hour and minute as ints. 9 and 5 become "09:05", the zero-padded
            // form initTimePicker and the requests work with.
            timePicker.setOnTimeChangedListener { view, hourOfDay, minute ->
                entitySchedule.scheduleTime =
                    "${convertTimeDigitLength(hourOfDay)}:${convertTimeDigitLength(minute)}"
                enableSaveButton()
            }

            // Taps pass isUserAction true so the flag toggles, unlike the painting done in
            // initDays.
            ViewClickUtils.setSafeOnClickListener(bubbleView.txtMonday) {
                selectDaysBubbles(it as TextView, WeekDay.MONDAY.index, true)
            }

            ViewClickUtils.setSafeOnClickListener(bubbleView.txtTuesday) {
                selectDaysBubbles(it as TextView, WeekDay.TUESDAY.index, true)

            }

            ViewClickUtils.setSafeOnClickListener(bubbleView.txtWednesday) {

                selectDaysBubbles(it as TextView, WeekDay.WEDNESDAY.index, true)

            }

            ViewClickUtils.setSafeOnClickListener(bubbleView.txtThursday) {

                selectDaysBubbles(it as TextView, WeekDay.THURSDAY.index, true)
            }

            ViewClickUtils.setSafeOnClickListener(bubbleView.txtFriday) {

                selectDaysBubbles(it as TextView, WeekDay.FRIDAY.index, true)
            }

            ViewClickUtils.setSafeOnClickListener(bubbleView.txtSaturday) {


                selectDaysBubbles(it as TextView, WeekDay.SATURDAY.index, true)
            }

            ViewClickUtils.setSafeOnClickListener(bubbleView.txtSunday) {
                selectDaysBubbles(it as TextView, WeekDay.SUNDAY.index, true)
            }

            // Only the newly checked button is acted on; the uncheck event of the other button is
            // ignored.
            layoutComfy.toggleGrpAction.addOnButtonCheckedListener { group, checkedId, isChecked ->

                if (isChecked) {
                    onToggleActionPerform(checkedId)
                }

            }

            // For CUSTOM schedules with an enabled range rule and power exactly "on", the
            // temperature is first checked through ComfyMessageHelper. Every path then reaches
            // proceedToNext, which runs its own range check against rangeRuleValues.
            ViewClickUtils.setSafeOnClickListener(headerBar.btnSave) {
                isFromDelete = false
                if (scheduleTypesEnum == ScheduleTypesEnum.CUSTOM) {
                    if (rulesListingModel?.devRange == null) {
                        proceedToNext()
                    } else if (rulesListingModel?.devRange?.isEnabled == 0) {
                        proceedToNext()
                    } else {
                        if (entitySchedule.power.equals("on")) {
                            val errStr = ComfyMessageHelper.checkIfIsInRange(
                                requireContext(),
                                0,
                                0,
                                rulesListingModel,
                                entitySchedule.temp,
                                true,
                                entitySchedule.mode,
                                entitySchedule.applianceId,
                                applianceRepository.applianceRulesDao,
                                entityAppliance.isFahrenheit
                            )
                            // A null message means the temperature is allowed. Otherwise the
                            // message is shown and nothing is saved.
                            if (errStr == null) proceedToNext()
                            else showAlertWithMsgAndBtnTitle(
                                getString(R.string.error),
                                errStr,
                                getString(R.string.str_ok)
                            )
                        } else {
                            proceedToNext()
                        }
                    }
                } else {
                    proceedToNext()
                }
            }
            ViewClickUtils.setSafeOnClickListener(btnDeleteSchedule) {
                showConfirmationView()
            }
            // isPressed separates user taps from programmatic changes, such as the one made in
            // initSchedule.
            swhIsRepeat.setOnCheckedChangeListener { buttonView, isChecked ->
                if (buttonView.isPressed) {
                    entitySchedule.isRepeat = if (isChecked) 1 else 0
                    enableSaveButton()
                }
            }
            // When editing, just opening the name screen enables saving.
            ViewClickUtils.setSafeOnClickListener(inCreateCustomTemplate.btnAddTemplateName) {
                if (oldEntitySchedule != null) {
                    enableSaveButton()
                }
                openComfyNameAskingView()
            }
        }
    }

    /**
     * This function is used to check the comfy enable or disable button and perform its action
     */
    private fun onComfyItemSelection(isEnable: Boolean) {
        // Sets both buttons so that exactly one is checked, then applies the choice directly
        // through onToggleActionPerform.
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
     * This function is used to perform action while comfy selected
     */
    private fun onComfySelected(isEnable: Boolean) {
        // The label becomes the enabled or disabled text, replacing any earlier label, and comfy
        // rule type and template are fixed at 1.
        val label = if (isEnable) getString(R.string.str_enabled) else getString(R.string.str_disabled)
        entitySchedule.isComfyEnabled = if (isEnable) 1 else 0
        entitySchedule.comfyRuleType = 1
        entitySchedule.comfyRuleTemplate = 1
        entitySchedule.label = label
    }

    private fun onCustomScheduleBackPressCallback() {
        changeStatusBarToWhite()
    }

    /**
     * This function is used to on custom setting select callback
     */
    private fun onCustomSettingSelectCallback(item: ThermostatState) {
        onCustomSettingSelection(item)
    }

    /**
     * This function is used to on custom setting select
     */
    private fun onCustomSettingSelection(item: ThermostatState) {
        // Writes each field of item into entitySchedule and refreshes the icons and text. A
        // "freezepoint" mode is stored and shown as "heat", while the other icons use item's raw
        // values. powerOnVisibility runs last so that row visibility matches the new power value.
        with(binding.layoutCustom) {
            hideConfigCustomSetting()
            entitySchedule.mode = item.mode
            if (item.mode == "freezepoint") {
                entitySchedule.mode = "heat"
            }

            val color = MiniSplitSettingUtils.modeColor(entitySchedule.mode)
            val imgPower = MiniSplitSettingUtils.powerIcon(item.power)
            val imgMode = MiniSplitSettingUtils.modeIcon(entitySchedule.mode)
            val imgFan = MiniSplitSettingUtils.fanIcon(item.fan)
            val imgSwing = MiniSplitSettingUtils.swingIcon(item.swing)
            val imgSwingInternal = MiniSplitSettingUtils.swingIcon(item.swingInternal)
            val imgLight = MiniSplitSettingUtils.lightIcon(item.light)
            ivPower.setImageResource(imgPower)
            ivMode.setImageResource(imgMode)
            ivMode.setColorFilter(ContextCompat.getColor(requireContext(), color))
            ivFan.setImageResource(imgFan)
            ivSwing.setImageResource(imgSwing)
            ivSwingInternal.setImageResource(imgSwingInternal)
            ivLight.setImageResource(imgLight)

            entitySchedule.power = item.power
            tvPowerValue.text =
                if (item.power.trim().equals("on", ignoreCase = true))
                    getString(R.string.on) else getString(R.string.off)

            var mode =
                AppUtils3.getResourceIdentifierValue(requireContext(), entitySchedule.mode)
            tvModeValue.text = mode

            entitySchedule.temp = item.temp
            tvTempValue.text = getValueInTemp(item.temp.toString())

            entitySchedule.fanSpeed = item.fan
            mode =
                AppUtils3.getResourceIdentifierValue(requireContext(), item.fan)
            tvFanValue.text = mode

            entitySchedule.swing = item.swing
            mode =
                AppUtils3.getResourceIdentifierValue(requireContext(), item.swing)
            tvSwingValue.text = mode
            // When swingInternalSupported is false, neither the row nor
            // entitySchedule.swingInternal is touched here, so the earlier value stays.
            if (swingInternalSupported) {
                if (entityAppliance.multiBaseString.isSwingInternalAvailable()) {
                    grpSwingInternal.makeVisible()
                    entitySchedule.swingInternal = item.swingInternal
                    val swingInternalCamel =
                        AppUtils3.getResourceIdentifierValue(requireContext(), item.swingInternal)
                    tvSwingInternalValue.text = swingInternalCamel
                } else {
                    grpSwingInternal.makeVisibilityGone()
                }
            }

            entitySchedule.light = item.light
            mode =
                AppUtils3.getResourceIdentifierValue(requireContext(), item.light)
            tvLightValue.text = mode
            powerOnVisibility(entitySchedule.power)
            enableSaveButton()
        }
    }

    /**
     * Unknown ids change no selection but still reach enableSaveButton.
     */
    private fun onToggleActionPerform(checkedId: Int) {
        val layoutComfy = binding.layoutComfy
        when (checkedId) {
            R.id.btnEnable -> {

                layoutComfy.btnEnable.isSelected = true
                layoutComfy.btnDisable.isSelected = false
                onComfySelected(true)
            }
            R.id.btnDisable -> {
                layoutComfy.btnEnable.isSelected = false
                layoutComfy.btnDisable.isSelected = true
                onComfySelected(false)
            }

        }
        enableSaveButton()
    }

    /**
     * Passes the current button text and the labels of schedules whose scheduleSubType is CUSTOM.
     * The chosen name comes back through listener.
     */
    private fun openComfyNameAskingView() {
        val existing = scheduleName.filter {
            it.scheduleSubType == ScheduleTypesEnum.CUSTOM.scheduleType
        }.map { it.label }

        val addTemplateNameScreen = TemplateNameFragment(
            true,
            binding.inCreateCustomTemplate.btnAddTemplateName.text.toString().trim(),
            listener, existing
        )

        FragmentNavigator(requireActivity()).addFragment(
            addTemplateNameScreen,
            R.id.fragContainer,
            TemplateNameFragment::class.java.name
        )

    }

    /**
     * A null power means no settings have been chosen yet, so the settings screen starts from an
     * empty ThermostatState. Otherwise null swing, swing internal and light are passed as "". Done
     * runs onCustomSettingSelect, which copies the result back.
     */
    private fun openCustomScheduleScreen() {
        var deviceState = ThermostatState()

        if (entitySchedule.power != null) {
            deviceState.apply {
                power = entitySchedule.power
                mode = entitySchedule.mode
                temp = entitySchedule.temp
                fan = entitySchedule.fanSpeed
                swing = if(entitySchedule.swing != null) entitySchedule.swing else ""
                swingInternal = if(entitySchedule.swingInternal != null) entitySchedule.swingInternal else ""
                light = if(entitySchedule.light != null) entitySchedule.light else ""
            }
        } else {
            deviceState = ThermostatState()
        }

        val acSettingsFragment = CustomSettingFragment(entityDevice, deviceState, R.color.frag_bg_color, true)
        acSettingsFragment.let {
            it.setOnBackPressListener {
                onCustomScheduleBackPress()
            }
            it.setOnDoneClickListener {
                onCustomSettingSelect(it)
            }
        }
        FragmentNavigator(requireActivity()).addFragment(
                acSettingsFragment,
                R.id.fragContainer,
                CustomSettingFragment::class.java.name
        )
    }

    private fun performOtherAcAction() {
        // The days string is rebuilt from the flags before any check or request.
        entitySchedule.days = TextUtils.join(",", scheduleDays)
        // The range check is inclusive and applies only when power is "on" in any case. With
        // limits [16, 30], 30 passes and 31 shows the out-of-range alert; with power "off" any
        // temperature passes.
        if (isRuleRangeAvailable && entitySchedule.power.lowercase(Locale.getDefault()).equals("on", true)
            && (entitySchedule.temp !in rangeRuleValues[0]..rangeRuleValues[1])
        ) {
            showAlertWithMsgAndBtnTitle(
                getString(R.string.error),
                getString(R.string.comfy_range_out).format(
                    getString(R.string.schedule_str_name)
                ),
                getString(R.string.str_ok)
            )
        } else {
            generateString()
        }
    }

    /**
     * when matches the exact string "on"; "On" or "ON" hide every row except power.
     */
    private fun powerOnVisibility(value: String) {
        val layoutctrl: LayoutCustomControlsBinding = binding.layoutCustom
        when (value) {
            "on" -> {
                screenLessVisibility()
            }
            else -> {
                hideAllCustomViewsExceptPower()
            }
        }
    }

    private fun proceedToNext() {
        performOtherAcAction()
    }

    /**
     * isScreenLess 0 shows mode, temperature and fan, and shows both swing rows and light as the
     * appliance allows. Any other value leaves only power.
     */
    private fun screenLessVisibility() {
        val layoutDetail = binding.layoutCustom
        when {
            entityAppliance.isScreenLess == 0 -> {
                makeVisible(layoutDetail.grpMode)
                makeVisible(layoutDetail.grpTemp)
                makeVisible(layoutDetail.grpFan)

                swingVisibility(true)
                swingVisibility(false)
                lightVisibility()
            }
            else -> {
                hideAllCustomViewsExceptPower()
            }
        }
    }

    /**
     * A user tap toggles the flag unless it would clear the only selected day; with only Monday
     * set, tapping Monday returns early and nothing changes. Every other call updates the bubble's
     * selected state and the days string.
     */
    private fun selectDaysBubbles(textView: TextView, index: Int, isUserAction: Boolean = false) {
        binding.apply {
            if (isUserAction) {
                if (scheduleDays[index] == "1" && checkNumberOfDays())
                    return
                scheduleDays[index] = if (scheduleDays[index] == "1") "0" else "1"
            }
            textView.isSelected = scheduleDays[index] == "1"
            entitySchedule.days = TextUtils.join(",", scheduleDays)
            enableSaveButton()
        }
    }

    /**
     * Reached after the server has stored an add or edit, or from the delete path. If Bluetooth is
     * not ready, the flow ends by refreshing the list and leaving the screen.
     */
    private fun sendScheduleToDevice() {
        // Go ahead only when the device is ready for the action
        if (BleManager.getInstance()
                .isEverythingReadyForAction(
                    requireContext(),
                    AppUtils3.buildMacAddress(entityDevice.deviceBasicInfo.macAddress)
                )
            != EnumBleActionErrorStatus.SUCCESS
        ) {
            finishBleScheduleProcess()
            return
        }
        val list = scheduleRepository.fetchScheduleRecord(
            requireContext(),
            entityDevice.deviceBasicInfo.userId,
            entityDevice,
            true
        )
        // A null or empty record list stops here, without sending anything or leaving the screen.
        if (list == null || list.size == 0) return
        // On delete, the removed schedule is taken out of the fetched list first, so the device
        // receives only the schedules that remain.
        if (isFromDelete) {
            val record = list.find {
                it.scheduleId == oldEntitySchedule?.scheduleId
            }
            if (record != null) {
                list.removeAt(list.indexOf(record))
            }
        }
        // scheduleStr is built before the sync command goes out, because the later callbacks send
        // its length and then its contents.
        scheduleStr = CommandStringFactory.BleCommandBuilder().build().buildStrForSchedule(
            entityDevice,
            list,
            entityDevice.entityDeviceMiniSplit.devMniStatTimeFormat,
            entityDevice.deviceBasicInfo.isCurDeviceType
        )
        // The sync command goes first, with the stored Bluetooth PIN. Its DEV_SCHEDULE_SYC
        // acknowledgement in onBleProcessSuccessfullyDone starts the length step.
        BleManager.getInstance().sendMsgToBleDev(
            requireContext(),
            entityDevice.deviceBasicInfo.macAddress,
            CommandStringFactory.BleCommandBuilder().build().scheduleSycStr(),
            EnumMiniStateCommands.DEV_SCHEDULE_SYC,
            this,
            true,
            entityDevice.entityDeviceMiniSplit.bluetoothPin
        )
    }

    private fun setTemplateName(templateName: String) {
        binding.inCreateCustomTemplate.btnAddTemplateName.text = templateName
    }

    /**
     * Rebuilds myRulesList from the device's rules. The range check is switched on only when
     * devRange exists with isEnabled 1, and switched off otherwise.
     */
    private fun setUpDeviceRules() {
        if (myRulesList.isNotEmpty())
            myRulesList.clear()
        val rules = MyRulesManager.generateDeviceRules(entityDevice.entityDeviceMiniSplit.myRules)
        myRulesList.addAll(rules.allRulesOfDevice)
        if (rules.devRange != null && rules.devRange?.isEnabled == 1) {
            rangeRuleValues = MyRulesManager.fetchRulesLimit(rules.devRange)
            isRuleRangeAvailable = true
        }else
            isRuleRangeAvailable = false
    }

    /**
     * Hides every settings row and shows the configure prompt. It then names the schedule
     * "Schedule N", with the lowest number not already used by scheduleName's labels.
     */
    private fun showConfigCustomSetting() {
        binding.layoutCustom.apply {
            makeVisibilityGone(grpPower)
            makeVisibilityGone(grpFan)
            makeVisibilityGone(grpMode)
            makeVisibilityGone(grpTemp)
            makeVisibilityGone(grpSwing)
            makeVisibilityGone(grpSwingInternal)
            makeVisibilityGone(grpLight)
            makeVisibilityGone(divider)

            makeVisibilityGone(tvCustomView.ivArrow)

            makeVisible(tvConfigureSettings)
        }
        scheduleList.clear()
        scheduleList.addAll(scheduleName)
        //Update Schedule-Label
        entitySchedule.label = getScheduleLabel(scheduleList)
        setTemplateName(entitySchedule.label)
    }

    /**
     * Only the OK button acts. isFromDelete is set before deleteScheduleRequest so that the later
     * Bluetooth and sync callbacks follow the delete branches.
     */
    private fun showConfirmationView() {
        showConfirmationDialogWithTwoButton(
            context, getString(R.string.str_confirm),
            getString(
                R.string.str_confirm_del_msg
            ),
            getString(R.string.yes), getString(R.string.no),
            EnumAppAlertAction.ACTION_FAILED, object : AppAlertDisplay {
                override fun <T : Any?> dismissWithContinueButton(
                    item: T,
                    action: EnumAppAlertAction?,
                    vararg arg: String?
                ) {
                }

                override fun <T : Any?> dismissWithCancelButton(
                    item: T,
                    action: EnumAppAlertAction?,
                    vararg arg: String?
                ) {
                }

                override fun <T : Any?> dismissWithOkButton(
                    item: T,
                    action: EnumAppAlertAction?,
                    vararg arg: String?
                ) {
                    isFromDelete = true
                    deleteScheduleRequest()
                }
            })
    }


    /**
     * true handles the internal swing row, shown only when the feature is supported and offered by
     * the multi base string. false handles the normal swing row.
     */
    private fun swingVisibility(isInternalSwing: Boolean) {
        if (isInternalSwing) {
            val layoutCustom = binding.layoutCustom
            if (swingInternalSupported) {
                if (entityAppliance.getMultiBaseString().isSwingInternalAvailable()) {
                    layoutCustom.grpSwingInternal.makeVisible()
                } else {
                    layoutCustom.grpSwingInternal.makeVisibilityGone()
                }
            } else {
                layoutCustom.grpSwingInternal.makeVisibilityGone()
            }
        } else {
            val layoutCustom = binding.layoutCustom
            // For devices matched by the V_DEFAULT variant check, swing is forced to "pos3" and
            // its row hidden, so no other position can be chosen.
            if (entityDevice.deviceBasicInfo.isMrCoolBreeZi(EnumMrCoolBreeZiVType.V_DEFAULT)) {
                entitySchedule.setSwing("pos3")
                layoutCustom.grpSwing.makeVisibilityGone()
            } else {
                if (entityAppliance.getMultiBaseString().isSwingAvailable()) {
                    layoutCustom.grpSwing.makeVisible()
                } else {
                    layoutCustom.grpSwing.makeVisibilityGone()
                }
            }
        }
    }

    /**
     * Without a schedule repository the flow simply ends. On delete, the device list is rewritten
     * instead. Otherwise every record not yet synced with the device is reported as synced using
     * request code 4; with no such record, or no Wi‑Fi, the list is refreshed and the screen left.
     */
    private fun syncScheduleWithCloudAfterDevice() {
        val scheduleRepo = scheduleRepository ?: run {
            finishBleScheduleProcess()
            return
        }


        if (isFromDelete) {
            sendScheduleToDevice()
            return
        }

        // Unsynced rows are selected by user id and device id, so rows for other devices are not
        // included.
        val unSyncedSchedules = scheduleRepo.getScheduleDao().getUnSyncScheduleViaDeviceIdForMiniStat(
            entityDevice.deviceBasicInfo.getUserId(),
            entityDevice.deviceBasicInfo.getDeviceId()
        )
        if (unSyncedSchedules.isNullOrEmpty()) {
            finishBleScheduleProcess()
            return
        }

        val reqSync = ReqSyncSchedule().apply {
            schedules = unSyncedSchedules.map { schedule ->
                ReqSyncSchedule.Schedules().apply {
                    lastUpdatedAt = schedule.getLastUpdatedAt()
                    scheduleId = schedule.getScheduleId()
                    isSyncedWithDevice = 1
                }
            }
            deviceId = entityDevice.deviceBasicInfo.getDeviceId()
            macAddress = entityDevice.deviceBasicInfo.getMacAddress()
        }

        if (NetworkStatusChecker.Builder().checkWifi(requireContext()).build().isWifiConnected) {
            appProgressDialogs?.showProgressDialog(
                null, false, EnumAddDeviceType.CIELO
            )
            networkClient.syncSchedule(reqSync, 4)
        } else {
            finishBleScheduleProcess()
        }
    }

    private fun updateCustomSettingObject() {
        // Copies the schedule's current values into a ThermostatState so the custom-settings controls
        // match the schedule being edited.
        onCustomSettingSelection(ThermostatState().apply {
            power = entitySchedule.power
            mode = entitySchedule.mode
            temp = entitySchedule.temp
            fan = entitySchedule.fanSpeed
            swing = entitySchedule.swing
            light = entitySchedule.light
            swingInternal = entitySchedule.swingInternal
        })
    }

    fun getListener(): ScheduleFragmentListener? {
        return listener
    }

    /**
     * The activity is cast to AppBaseProvider, so the host must implement it. onDestroyView undoes
     * the color with the opposite flag.
     */
    private fun updateStatusBar() {
        activity?.let {
            (it as AppBaseProvider).updateStatusBarColor(
                false, ContextCompat.getColor(it, R.color.frag_bg_color)
            )
        }
    }

    override fun <T> dismissWithCancelButton(
        obj: T,
        appAlertAction: EnumAppAlertAction?,
        vararg arg: String
    ) {
    }

    override fun <T> dismissWithContinueButton(
        obj: T,
        appAlertAction: EnumAppAlertAction?,
        vararg arg: String
    ) {
    }

    /**
     * Only OK on three alert types acts. A delete error leaves the screen, an unsubscribed device
     * opens the Bluetooth connection flow, and a failed bond retries the connection.
     */
    override fun <T> dismissWithOkButton(
        obj: T,
        appAlertAction: EnumAppAlertAction?,
        vararg arg: String
    ) {
        when (appAlertAction) {
            EnumAppAlertAction.SCHEDULE_DELETE_ERROR -> {
                ActivityBackStack.removeFromTop(requireActivity(), 1)
            }

            EnumAppAlertAction.DEVICE_NOT_SUBSCRIBED -> {
                openBlueToothConnection(activity)
            }

            EnumAppAlertAction.BLE_NOT_BOND_SUCCESSFULLY -> {
                BleManager.getInstance().connectDevice(
                    entityDevice.deviceBasicInfo.getMacAddress(), this
                )}

            else -> {}
        }
    }
    /**
     * it used to initialize base setting
     */
    override fun initBaseSettings() {
        // Order matters here. The dialogs and network client must exist before onDeviceReady's
        // observer can start work, and the listeners are attached after the observer is
        // registered.
        appProgressDialogs = ProgressDialogs(requireContext())
        networkClient = NetworkClient(requireContext(), this)
        // The 24-hour view follows the system time setting.
        binding.timePicker.setIs24HourView(DateFormat.is24HourFormat(requireActivity()))
        myRulesList.clear()
        onDeviceReady()
        listeners()
    }

    override fun initToolBar() {
    }

    override fun onBackgroundFwProcess(enumFwSendingBle: EnumFwSendingBle?, progress: Int) {

    }

    /**
     * Another route to a base string. A latest bucket error of 100 shows the bucket-full alert and
     * stops; any other value carries on. Null cs0 or cs1 become "0" before
     * curAdapterSchedulePosition picks add or edit.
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
        if (entityDevice.entityDeviceMiniSplit.getLatestBucketError() != 0) {
            if (entityDevice.entityDeviceMiniSplit.getLatestBucketError() == 100) {
                showAlertWithMsgAndBtnTitle(
                    getString(R.string.control_str_water_bucket_full),
                    getString(R.string.schedule_str_cannot_be_added),
                    getString(R.string.str_ok)
                )
                return
            }
        }
        entitySchedule.baseString = baseString
        entitySchedule.dps = dps
        entitySchedule.cs0 = cs0
        entitySchedule.cs1 = cs1
        entitySchedule.setPWR(workingBaseString)

        if (cs0 == null) {
            entitySchedule.cs0 = "0"
        }
        if (cs1 == null) {
            entitySchedule.cs1 = "0"
        }
        when {
            curAdapterSchedulePosition > -1 -> {
                editOtherAcDeviceNewSch()
            }

            else -> {
                addOtherAcDeviceNewSch()
            }
        }
    }

    override fun onBleDismissLoader(willDismissLoader: Boolean) {
        if (willDismissLoader) {
            appProgressDialogs.dismissProgressDialog()
        }
    }

    /**
     * The loader is shown only when asked, with or without the Bluetooth animation as requested.
     */
    override fun onBleDisplayLoader(
        willDisplayLoader: Boolean, willDisplayBlueToothAnimation: Boolean
    ) {
        if (willDisplayLoader) {
            appProgressDialogs?.showProgressDialog(
                null,
                willDisplayBlueToothAnimation,
                entityDevice.deviceBasicInfo.getIsCurDeviceType()
            )
        }
    }

    /**
     * A connection failure re-checks readiness to choose which error to show and keeps the screen
     * open. Any other failure ends the flow by refreshing the list and leaving the screen.
     */
    override fun onBleFailed(
        bleDevice: BleDevice?,
        enumMyBluetoothConnectionErrors: EnumMyBluetoothConnectionErrors?,
        enumMiniStateCommands: EnumMiniStateCommands?
    ) {
        if (enumMyBluetoothConnectionErrors == EnumMyBluetoothConnectionErrors.ON_CONNECT_FAILED) {
            appProgressDialogs.dismissProgressDialog()
            showBluetoothErrorAccordingToErrorStatus(
                BleManager.getInstance().isEverythingReadyForAction(
                    requireContext(),
                    buildMacAddress(entityDevice.deviceBasicInfo.getMacAddress())
                ),
                requireContext(),
                entityDevice.deviceBasicInfo.getIsCurDeviceType(),
                this
            )
            return
        }
        finishBleScheduleProcess()

    }

    /**
     * @param mtuSize bluetooth allowed MTU size
     */
    override fun onBleProcessSuccessfullyDone(
        mtuSize: Int, msg: String?, enumMiniStateCommands: EnumMiniStateCommands?, msgBytes: ByteArray?
    ) {
        // Each success drives the next step. Subscription resumes the pending delete or save, the
        // sync acknowledgement sends the payload length, the length acknowledgement sends
        // scheduleStr itself, and a schedule reply containing "FinalACK" completes the exchange.
        // Any other command only dismisses the loader.
        when (enumMiniStateCommands) {
            EnumMiniStateCommands.BLE_SUBSCRIBED_SUCCESSFULLY -> if (isFromDelete) {
                deleteScheduleRequest()
            } else {
                performOtherAcAction()
            }



            EnumMiniStateCommands.DEV_SENDING_BYTES_LENGTH -> BleManager.getInstance()
                .sendSchMsgToBleDev(
                    requireContext(),
                    entityDevice.deviceBasicInfo.getMacAddress(),
                    scheduleStr,
                    EnumMiniStateCommands.DEV_SCHEDULE,
                    this,
                    entityDevice.entityDeviceMiniSplit.getBluetoothPin()
                )


            EnumMiniStateCommands.DEV_SCHEDULE_SYC -> {
                val data = getBytesFromLength(scheduleStr)
                BleManager.getInstance().sendSchMsgToBleDev(
                    requireContext(),
                    entityDevice.deviceBasicInfo.getMacAddress(),
                    data,
                    EnumMiniStateCommands.DEV_SENDING_BYTES_LENGTH,
                    this,
                    entityDevice.entityDeviceMiniSplit.getBluetoothPin()
                )
            }

            // The save path goes on to sync with the server. The delete path removes the local
            // record matching oldEntitySchedule, tells the callback and leaves the screen. A reply
            // without "FinalACK" does nothing.
            EnumMiniStateCommands.DEV_SCHEDULE -> if (msg!!.contains("FinalACK")) {
                if (!isFromDelete) {
                    syncScheduleWithCloudAfterDevice()
                    return
                }
                appProgressDialogs.dismissProgressDialog()
                val list = scheduleRepository.fetchScheduleRecord(
                    requireContext(),
                    entityDevice.deviceBasicInfo.getUserId(),
                    entityDevice,
                    true
                )

                // The records are fetched again here; if none exist, nothing is deleted and the
                // screen stays.
                if (list.isNullOrEmpty()) return


                list.firstOrNull { it.getScheduleId() == oldEntitySchedule?.getScheduleId() }
                    ?.let {
                        scheduleRepository.getScheduleDao().deleteSchedule(it)
                        callbackSchedule?.delete(it, curAdapterSchedulePosition)
                        ActivityBackStack.removeFromTop(requireActivity(), 1)
                    }

            }

            else -> {
                appProgressDialogs?.dismissProgressDialog()
            }
        }
    }

    /**
     * These fields are set only here. If the framework rebuilds the fragment through the no-arg
     * constructor, they keep their defaults: a null schedule type and position -1.
     */
    constructor(
        scheduleTypesEnum: ScheduleTypesEnum, macAddress: String, oldEntitySchedule: ScheduleEntity?,
        curAdapterSchedulePosition: Int, callbackSchedule: ScheduleCallback
    ) : this() {
        this.scheduleTypesEnum = scheduleTypesEnum
        this.macAddress = macAddress
        this.oldEntitySchedule = oldEntitySchedule
        this.curAdapterSchedulePosition = curAdapterSchedulePosition
        this.callbackSchedule = callbackSchedule
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        updateStatusBar()
        initBaseSettings()
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        return binding.root
    }

    override fun onDestroyView() {
        // Passes true and 0 to undo the color that updateStatusBar set when the view was created.
        super.onDestroyView()
        val activity = activity
        if (activity != null) {
            (activity as AppBaseProvider).updateStatusBarColor(true, 0)
        }
    }

    // Sets up the screen once, from the first device state that carries the device entity.
    fun onDeviceReady() {
        ctrlDeviceViewModel.onDeviceReady2().observe(viewLifecycleOwner, object : VmStateListener<DeviceModel> {
            override fun onChanged(value: DeviceModel, vmState: EnumVMState) {
                // Once entityDevice is set, later emissions are ignored. entityAppliance is then
                // replaced by the repository's copy for index 0. Rules and swing support are read
                // before initScheduleGui and initSchedule, which depend on them.
                if (value is ApplianceRulesController && !this@ScheduleEditFragment2::entityDevice.isInitialized) {
                    entityDevice = value
                    entityAppliance = entityDevice.entityAppliance
                    entityAppliance = applianceRepository.getApplianceEntity(entityDevice, 0)
                    swingInternalSupported = entityAppliance.isInternalSwingSupportedInAppliance(
                        entityDevice.deviceBasicInfo.isDeviceBreezMaxWithVersion110
                    )
                    maxPresetList.addAll(entityDevice.entityDeviceMiniSplit.resBreezMaxList)
                    rulesListingModel =
                        MyRulesManager.generateDeviceRules(entityDevice.entityDeviceMiniSplit.myRules)
                    myRulesList.addAll(rulesListingModel?.allRulesOfDevice ?: emptyList())
                    // Set while this screen is open and cleared again in onStop.
                    entityDevice.entityDeviceMiniSplit.isWithScheduleAndComfy = true
                    setUpDeviceRules()
                    initScheduleGui()
                    initSchedule()
                }
            }
        })
    }

    override fun onBleSystemErrors(enumBleActionErrorStatus: EnumBleActionErrorStatus) {
        appProgressDialogs.dismissProgressDialog()
        showBluetoothErrorAccordingToErrorStatus(
            enumBleActionErrorStatus,
            requireContext(),
            entityDevice.deviceBasicInfo.isCurDeviceType, this
        )
    }

    override fun onBluetoothPinHasBeenReset() {
        // The Bluetooth PIN is cleared both in memory and in the stored device row, so the next
        // command goes out with an empty PIN.
        deviceRepository?.let { repository ->
            repository.deviceDao?.let { dao ->
                this@ScheduleEditFragment2.entityDevice.entityDeviceMiniSplit.bluetoothPin =
                    ""
                dao.updateBluetoothPin(
                    this@ScheduleEditFragment2.entityDevice.deviceBasicInfo.macAddress,
                    ""
                )
            }
        }
    }

    override fun onErrorGeneratingString(
        actionDevState: ApplianceRulesController,
        enumRulesUtils: EnumRulesUtils,
    ) {


    }

    /**
     * The alert is shown only while attached to an activity, since getString and the dialog need
     * one.
     */
    override fun onFailedRetrofit(enumNetworkReqType: NetworkReqType, type: Int, msg: String?) {
        appProgressDialogs.dismissProgressDialog()
        if (activity != null) {
            showAlertWithMsgAndBtnTitle(getString(R.string.error), msg, getString(R.string.str_ok))
        }
    }

    /**
     * The mapper could not store the result, so a not-saved toast is shown and the screen stays
     * open.
     */
    override fun onMapperFailure(networkMapper: EnumNetworkMapper) {
        appProgressDialogs.dismissProgressDialog()
        ToastUtils.showToast(context, getString(R.string.schedule_notsaved))

    }

    /**
     * Refreshes the caller's list and removes this screen from the back stack.
     */
    override fun onMapperSuccess(networkMapper: EnumNetworkMapper) {
        appProgressDialogs.dismissProgressDialog()
        callbackSchedule?.refreshList()
        ActivityBackStack.removeFromTop(requireActivity(), 1)
    }

    override fun onReconnectAgain() {

    }

    /**
     * The context is cast to AppBaseProvider to reach the login redirect.
     */
    override fun onRedirect() {
        appProgressDialogs.dismissProgressDialog()
        (context as AppBaseProvider).redirectToLogin()
    }

    override fun onResume() {
        super.onResume()
        changeStatusBarToWhite()
    }

    override fun onRetry(enumNetworkReqType: NetworkReqType, type: Int, msg: String?) {
        appProgressDialogs.dismissProgressDialog()
        if (activity != null) {
            showAlertWithMsgAndBtnTitle(getString(R.string.error), msg, getString(R.string.str_ok))
        }
    }

    override fun onStop() {
        super.onStop()
        // Clears the flag set in onDeviceReady.
        entityDevice.entityDeviceMiniSplit.isWithScheduleAndComfy = false
    }

    override fun <T> onSuccessRetrofit(
        anyObject: Any?,
        enumNetworkReqType: NetworkReqType,
        type: Int,
        `val`: T,
    ) {
        // Request codes: 2 is edit, 1 is add, 3 is delete and 4 is sync. Add and edit hand the
        // reply, with this fragment as the callback, to NetworkRequestMapper for storing.
        when (type) {
            2 -> {
                val res = `val` as ResEditSchedule
                networkRequestMapper.edtSchedule(
                    this,
                    EnumNetworkMapper.EDT_SCHEDULE,
                    scheduleRepository.scheduleDao, res, entitySchedule,
                    entityDevice.deviceBasicInfo.macAddress, entitySchedule.comfyRuleTemplate,
                    entitySchedule.comfyRuleType
                )
            }

            1 -> {
                val res = `val` as ResSchedule.Data


                networkRequestMapper.addNewSchedule(
                    this,
                    EnumNetworkMapper.ADD_SCHEDULE,
                    scheduleRepository.getScheduleDao(),
                    res,
                    entityDevice.deviceBasicInfo.macAddress,
                    entityDevice.deviceBasicInfo.id,
                    entityDevice.deviceBasicInfo.deviceTimeZoneName,
                    entityDevice.deviceBasicInfo.deviceTimeZone,
                    false,
                    EnumAddDeviceType.SMART_BREEZ_MAX,
                    swingInternalSupported
                )
            }

            // Delete skips the mapper and goes straight to syncScheduleWithCloudAfterDevice, which
            // rewrites the device list because isFromDelete is set.
            3 -> {
                appProgressDialogs.dismissProgressDialog()

                syncScheduleWithCloudAfterDevice()
            }

            4 -> {
                val res = `val` as ResSyncSchedule
                // Only status 207 goes to the mapper; any other status ends the flow by refreshing
                // and leaving.
                if (res.status == 207) {
                    networkRequestMapper.syncSchedule(
                        this,
                        EnumNetworkMapper.SYNC_SCHEDULE,
                        scheduleRepository.getScheduleDao(), context,
                        res, entityDevice.deviceBasicInfo.id,
                        entityDevice.deviceBasicInfo.macAddress
                    )
                } else {
                    finishBleScheduleProcess()
                }
            }
        }


    }

    /**
     * Copies the entries into this fragment's own list, so later changes to the caller's list do
     * not show up here.
     */
    fun setList(name: List<ScheduleEntity>) {
        scheduleName.clear()
        this.scheduleName.addAll(name)
    }

    override fun openNextFragmentScreen() {
    }

    /**
     * Dismisses the loader and shows the server's message in an error alert.
     */
    override fun willUserUpdatedRecord(
        enumNetworkReqType: NetworkReqType,
        type: Int,
        willUpdate: Boolean,
        msg: String?,
        httpCode: Int,
    ) {
        appProgressDialogs.dismissProgressDialog()
        showAlertWithMsgAndBtnTitle(getString(R.string.error), msg)
    }

    /**
     * After an add or edit is stored, the callback receives the new or updated entity and the
     * schedule list is sent to the device. Any other mapper result, such as the sync, refreshes
     * the list and removes this screen from the back stack.
     */
    override fun <T : Any?> onMapperSuccess(networkMapper: EnumNetworkMapper?, valObj: T) {
        appProgressDialogs.dismissProgressDialog()
        when (networkMapper) {
            EnumNetworkMapper.ADD_SCHEDULE -> {
                val entitySchedule = valObj as ScheduleEntity
                this.callbackSchedule?.add(entitySchedule)
                sendScheduleToDevice()

            }

            EnumNetworkMapper.EDT_SCHEDULE -> {
                val entitySchedule = valObj as ScheduleEntity
                this.callbackSchedule?.update(entitySchedule, curAdapterSchedulePosition)
                sendScheduleToDevice()

            }

            else -> {
                this.callbackSchedule?.refreshList()
                ActivityBackStack.removeFromTop(requireActivity(), 1)
            }
        }
    }
}
