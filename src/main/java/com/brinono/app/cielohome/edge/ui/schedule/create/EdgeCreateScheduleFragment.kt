/*
 * Drives a screen that creates, edits or deletes one schedule of a device, for custom, preset and
 * comfy schedule types. When DeviceViewModel first delivers an ApplianceRulesController, the
 * fragment loads that device's schedules into EdgeScheduleMessageGenerator and has
 * EdgeCreateSchedulePresenter fill the working entitySchedule, with this fragment set as the
 * presenter's view interface whose on...UI overrides draw each part. User edits change
 * entitySchedule, and isButtonEnable compares it with the untouched oldEntitySchedule to decide
 * whether Save is enabled. Save or delete passes the vacation, multi-zone and range checks into
 * the generator, and its action string goes out over MQTT while a timer waits for a SchAck1 reply
 * that closes the screen.
 */
package com.brinono.app.cielohome.edge.ui.schedule.create

import app.core.ApplianceRulesController
import android.os.Bundle
import android.text.TextUtils
import android.text.format.DateFormat
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import com.brinono.app.cielohome.R
import com.brinono.app.cielohome.databinding.FragmentEdgeCreateScheduleBinding
import com.brinono.app.cielohome.edge.ui.helper.EdgeRangeCheckerHelper
import com.brinono.app.cielohome.edge.ui.helper.EdgeScheduleMultiZoneCheckHelper
import app.core.EdgeScheduleMessageGenerator
import com.brinono.app.cielohome.edge.ui.schedule.callback.EdgeScheduleMessageGeneratorInterface
import com.brinono.app.cielohome.edge.ui.setting.EdgeChooseSettingFragment
import com.brinono.app.cielohome.enumeration.EnumDays
import com.brinono.app.cielohome.fragments.schedule.comfy.ComfySchBottomSheet
import com.brinono.app.cielohome.fragments.schedule.custom.AcSettings
import com.brinono.app.cielohome.fragments.schedule.preset.PresetSchBottomSheet
import com.brinono.app.cielohome.thermostat.schedule_v2.select_sch_type.ScheduleTypesEnum
import com.brinono.smart.app.accontroller.repositories.ApplianceRepository
import com.brinono.smart.app.core.alerts.AppAlertBuilders
import com.brinono.smart.app.core.callbacks.IMqttMessagingProtocolReceiver
import com.brinono.smart.app.core.comfy.ICallbackBsAskingName
import app.core.TemplateNameFragment
import com.brinono.smart.app.core.dagger.db.entities.EntitySchedule
import com.brinono.smart.app.core.dagger.db.repository.DeviceRepository
import app.core.ScheduleRepository
import com.brinono.smart.app.core.enums.EnumAddDeviceType
import com.brinono.smart.app.core.enums.EnumMessageType
import com.brinono.smart.app.core.enums.EnumMessagingProtocol
import com.brinono.smart.app.core.enums.EnumSchedule
import com.brinono.smart.app.core.enums.EnumVMState
import com.brinono.smart.app.core.enums.FanSpeedSettings
import com.brinono.smart.app.core.enums.edge.EdgeModesEnum
import com.brinono.smart.app.core.enums.thermostat.ThermostatBaseSettings
import com.brinono.smart.app.core.mqttcommunication.MqttReceivingMsgToDevice
import com.brinono.smart.app.core.mqttcommunication.MqttSendingMsgToDevice
import com.brinono.smart.app.core.network.response.ResBreezMaxPreset
import com.brinono.smart.app.core.network.response.ResMyRules
import app.core.ProgressDialogs as AppProgressDialogs
import com.brinono.smart.app.core.utils.AndroidFragmentUtils
import com.brinono.smart.app.core.utils.AppUtils
import com.brinono.smart.app.core.utils.FragmentUtil
import app.core.MqttAckReceivedFailedTimer
import com.brinono.smart.app.core.utils.makeVisible
import com.brinono.smart.app.core.utils.makeVisibilityGone
import com.brinono.smart.app.core.utils.getValueInTemp
import com.brinono.smart.app.core.utils.setSafeOnClickListener
import com.brinono.smart.app.core.utils.updateStatusBar
import com.brinono.smart.app.core.utils.ac.MiniSplitSettingUtils
import app.core.DeviceViewModel
import dagger.android.support.DaggerFragment
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import javax.inject.Inject

/**
 * Acts as the presenter's view, the message generator's listener, the MQTT receiver for
 * acknowledgements and the callback for TemplateNameFragment, so results from all four come back
 * through the overrides below.
 */
class EdgeCreateScheduleFragment : DaggerFragment,
    EdgeCreateScheduleViewInterface, EdgeScheduleMessageGeneratorInterface, IMqttMessagingProtocolReceiver,
    ICallbackBsAskingName {

    @Inject
    lateinit var applianceRepository: ApplianceRepository

    @Inject
    lateinit var deviceRepository: DeviceRepository

    /**
     * Null until the view model delivers an ApplianceRulesController; every method that starts
     * with entityDevice?.let does nothing before then.
     */
    private var entityDevice: ApplianceRulesController? = null

    /**
     * Supplies the stored schedules that fetchScheduleList sorts and hands to the message
     * generator.
     */
    @Inject
    lateinit var scheduleRepository: ScheduleRepository

    /**
     * Inflated from layoutInflater on first use, which is the onCreateView call, and the same
     * binding is returned for the life of this fragment instance.
     */
    private val binding: FragmentEdgeCreateScheduleBinding by lazy {
        FragmentEdgeCreateScheduleBinding.inflate(layoutInflater)
    }

    private val appProgressDialogs: AppProgressDialogs by lazy {
        AppProgressDialogs(requireContext())
    }

    /**
     * Shared with the host activity, so the device observed here is the one the activity's other
     * screens use.
     */
    private val ctrlDeviceViewModel: DeviceViewModel by activityViewModels()

    private val edgeCreateSchedulePresenter: EdgeCreateSchedulePresenter by lazy {
        EdgeCreateSchedulePresenter(requireActivity())
    }

    private val edgeScheduleMessageGenerator: EdgeScheduleMessageGenerator by lazy {
        EdgeScheduleMessageGenerator(requireActivity())
    }

    /**
     * Waits for the device's acknowledgement after a schedule message is sent; its completion
     * callback, set in listeners, reports failure.
     */
    private val mqttAckReceivedFailedTimer: MqttAckReceivedFailedTimer by lazy {
        MqttAckReceivedFailedTimer(
            requireContext()
        )
    }

    private val appAlertBuilder: AppAlertBuilders by lazy {
        AppAlertBuilders()
    }

    /**
     * Labels of CUSTOM schedules already on the device; getScheduleLabel picks an unused number
     * from them and TemplateNameFragment receives them with the typed name.
     */
    private val scheduleNameList = mutableListOf<String>()

    private val edgeRangeCheckerHelper: EdgeRangeCheckerHelper by lazy {
        EdgeRangeCheckerHelper(requireContext())
    }

    /**
     * Defaults to CUSTOM when the no-argument constructor is used; it selects which layout,
     * comparison and progress type apply.
     */
    private var scheduleTypesEnum: ScheduleTypesEnum = ScheduleTypesEnum.CUSTOM

    private val edgeScheduleMultiZoneCheckHelper: EdgeScheduleMultiZoneCheckHelper by lazy {
        EdgeScheduleMultiZoneCheckHelper(requireContext())
    }

    /*Schedule object*/
    private var entitySchedule: EntitySchedule? = null
    /**
     * Baseline for isButtonEnable; stays null for a new schedule, so Save is not tied to any
     * earlier values.
     */
    private var oldEntitySchedule: EntitySchedule? = null

    /**
     * Used for a new schedule: entitySchedule stays null until initializeEntitySchedule creates an
     * empty EntitySchedule.
     */
    constructor()
    constructor(entitySchedule: EntitySchedule?, scheduleTypesEnum: ScheduleTypesEnum) {
        // Two separate copies are taken so edits go to entitySchedule while oldEntitySchedule
        // keeps the values the screen opened with.
        this.entitySchedule = entitySchedule?.copy()
        this.oldEntitySchedule = entitySchedule?.copy()
        this.scheduleTypesEnum = scheduleTypesEnum
    }

    /**
     * Treats comfyRuleTemplate 0 as a disabled comfy rule, but only for the three comfy types; for
     * example COMFY_TEMP with template 0 gives true, while CUSTOM or PRESET give false whatever
     * the template.
     */
    private fun checkIfItIsForComfyDisable(): Boolean {
        return when (scheduleTypesEnum) {
            ScheduleTypesEnum.COMFY_MAX -> entitySchedule?.comfyRuleTemplate == 0
            ScheduleTypesEnum.COMFY_HUMIDITY -> entitySchedule?.comfyRuleTemplate == 0
            ScheduleTypesEnum.COMFY_TEMP -> entitySchedule?.comfyRuleTemplate == 0
            else -> {
                false
            }
        }
    }

    /**
     * Pads one-digit values with a leading zero so the time string matches the HH:mm pattern; 5
     * gives "05" and 12 stays "12".
     */
    private fun convertTimeDigitLength(value: Int) : String {
        val stringBuilder = StringBuilder()
        if (value.toString().length < 2) {
            stringBuilder.append("0$value")
        } else {
            stringBuilder.append(value)
        }
        return stringBuilder.toString()
    }

    /**
     * Only temperature and fan depend on the mode; in both branches swing, internal swing and
     * light groups end up hidden.
     */
    private fun customScheduleUiVisibilityBaseOnPower(mode: String) {
        binding.layoutCustom.apply {
            if (mode == EdgeModesEnum.OFF.title) {
                grpTemp.makeVisibilityGone()
                grpFan.makeVisibilityGone()
                grpSwing.makeVisibilityGone()
                grpSwingInternal.makeVisibilityGone()
                grpLight.makeVisibilityGone()
            } else {
                grpTemp.makeVisible()
                grpFan.makeVisible()
                grpSwing.makeVisibilityGone()
                grpSwingInternal.makeVisibilityGone()
                grpLight.makeVisibilityGone()
            }
        }
    }

    private fun dismissProgressBar() {
        // Closes the progress shown by MqttSendingMsgToDevice, using the same closing reason
        // whether the ack timer failed or the acknowledgement arrived.
        MqttSendingMsgToDevice.onDismissProgressBar(EnumMessagingProtocol.ON_PROCESS_CLOSED_BY_TIMER)
    }

    private fun errorDialog(error: String) {
        appAlertBuilder.showAlertWithMsgAndBtnTitle(requireContext(), getString(R.string.error), error,
        getString(R.string.str_ok))
    }

    /**
     * Loads the user's schedules for this device, keeps the CUSTOM labels for naming, and gives
     * the generator the list ordered by time of day.
     */
    private fun fetchScheduleList() {
        entityDevice?.let { it ->
            var scheduleList: List<EntitySchedule> =
                scheduleRepository.fetchScheduleRecordV2(it.deviceBasicInfo.userId, it, false)
            scheduleNameList.clear()
            // Only CUSTOM schedules contribute labels, so preset or comfy schedules never block a
            // "Schedule N" number.
            scheduleNameList.addAll(scheduleList.filter {  it.scheduleSubType == ScheduleTypesEnum.CUSTOM.scheduleType }.map {
                it.label
            })
            scheduleList.forEach { schedule ->
                val time =  SimpleDateFormat("HH:mm", Locale.getDefault()).parse(schedule.scheduleTime)
                time?.let {
                    it.time.let { timeInMillis ->
                        schedule.dateTimeStamp = timeInMillis
                    }
                }
            }
            // Ascending time of day, for example 07:30 before 18:00, so the generator receives the
            // schedules in daily order.
            scheduleList = scheduleList.sortedBy { it.dateTimeStamp }
            edgeScheduleMessageGenerator.setScheduleList(scheduleList)
        }
    }

    /**
     * This function will generate the action string of the schedule that want to add, update, delete.
     */
    private fun generateActionString(isFromDelete: Boolean) {
        // Nothing happens until a device is known; while a vacation schedule is applied, save and
        // delete both stop at an error dialog.
        entityDevice?.let { stateEntityDevice ->
            if (stateEntityDevice.deviceBasicInfo.isVacationApplied) {
                errorDialog(getString(R.string.enable_vocation_schedule_alert_msg))
            } else {
                entitySchedule?.let {
                    if (isFromDelete) {
                        // One entity can carry several ids joined by commas; "3,4" becomes ["3",
                        // "4"] and both are passed for deletion.
                        val scheduleIdList = it.scheduleId.split(",")
                        edgeScheduleMessageGenerator.deleteSchedules(scheduleIdList)
                    } else {
                        // A disabled comfy rule skips the multi-zone and range checks and is
                        // merged with false as the second argument.
                        if (checkIfItIsForComfyDisable()) {
                            edgeScheduleMessageGenerator.mergeScheduleList(it, false)
                        } else {
                            // Checks run in order: multi-zone first, and only when it reports true
                            // does the range check run, whose callback merges with true; a false
                            // result shows errorMessage if one was given.
                            edgeScheduleMultiZoneCheckHelper.checkMultiZoneConditionAgainstSchedule(
                                entityDevice, entitySchedule
                            ) { message, errorMessage ->
                                if (message)  {
                                    edgeRangeCheckerHelper.checkScheduleIsInRange(it, applianceRepository) {
                                        edgeScheduleMessageGenerator.mergeScheduleList(it, true)
                                    }
                                } else {
                                    errorMessage?.run {
                                        errorDialog(this)
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Builds a default label from the base string plus the lowest positive number not already used
     * by a CUSTOM schedule.
     */
    private fun getScheduleLabel(): String {
        val usedNumbers = mutableSetOf<Int>()
        val baseName = getString(R.string.schedule_str_name)

        // Regex to detect "Schedule X" anywhere
        val regex = Regex("(?i)${baseName.lowercase()} (\\d+)")

        // A number counts only when the label starts with the base name; with base "Schedule",
        // labels "Schedule 1", "Schedule 3" and "Morning" give used numbers {1, 3}, so the result
        // is "Schedule 2".
        scheduleNameList.forEach { name ->
            val match = regex.find(name)
            if (name.lowercase().startsWith(baseName.lowercase())) {
                val number = match?.groupValues?.getOrNull(1)?.lowercase(Locale.getDefault())?.toIntOrNull()
                if (number != null) {
                    usedNumbers.add(number)
                }
            }
        }

        // Find the first missing number starting from 1
        val nextAvailable = (1..Int.MAX_VALUE).firstOrNull { it !in usedNumbers } ?: 1

        return "$baseName $nextAvailable"
    }

    /**
     * This method will be used to initialize the empty schedule entity to store schedule data.
     */
    private fun initializeEntitySchedule() {
        // An existing schedule shows Delete and starts with Save disabled until isButtonEnable
        // finds a change.
        entitySchedule?.let {
            // Editing existing schedule.
            binding.btnDeleteSchedule.makeVisible()
            binding.headerBar.btnSave.isEnabled = false
            binding.headerBar.txtToolBarTitle.text = getString(R.string.schedule_str_edt_schedule)
            edgeCreateSchedulePresenter.initializeExistingScheduleBasicInfo(it)
        } ?: run {
            // A new schedule has nothing to delete and can be saved at once, so Save starts
            // enabled.
            binding.btnDeleteSchedule.makeVisibilityGone()
            binding.headerBar.btnSave.isEnabled = true
            entitySchedule = EntitySchedule()
            binding.headerBar.txtToolBarTitle.text = getString(R.string.schedule_str_add_schedule)
            // entitySchedule was assigned on the line before, which is what makes the non-null
            // assertion hold here.
            edgeCreateSchedulePresenter.initializeNewScheduleBasicInfo(entitySchedule!!)
        }
    }

    /**
     * Re-run after every edit; Save turns on as soon as any compared field differs from
     * oldEntitySchedule.
     */
    private fun isButtonEnable() {
        if (entitySchedule == null) {
            binding.headerBar.btnSave.isEnabled = true
        } else {
            // True when the repeat flag, time, days and label all match the baseline; against a
            // null oldEntitySchedule a field matches only if the new value is null too.
            val isBaseDataChanged = oldEntitySchedule?.isRepeat == entitySchedule?.isRepeat &&
                    oldEntitySchedule?.scheduleTime == entitySchedule?.scheduleTime &&
                    oldEntitySchedule?.days == entitySchedule?.days &&
                    oldEntitySchedule?.label == entitySchedule?.label

            // Compares only the fields the current type edits: mode, fan and both temperatures for
            // CUSTOM, the preset id for PRESET, and the comfy template for every other type.
            val isSchedulesDataChanged: Boolean = when (scheduleTypesEnum) {
                ScheduleTypesEnum.CUSTOM -> {
                    oldEntitySchedule?.mode == entitySchedule?.mode &&
                            oldEntitySchedule?.fanSpeed == entitySchedule?.fanSpeed &&
                            oldEntitySchedule?.coolTemp == entitySchedule?.coolTemp &&
                            oldEntitySchedule?.heatTemp == entitySchedule?.heatTemp
                }

                ScheduleTypesEnum.PRESET -> {
                    oldEntitySchedule?.presetSettingsId == entitySchedule?.presetSettingsId
                }

                else -> {
                    oldEntitySchedule?.comfyRuleTemplate == entitySchedule?.comfyRuleTemplate
                }
            }
            // Disabled only when both groups match; editing a schedule and moving the time from
            // 07:00 to 07:30 makes the first group false, so Save becomes enabled.
            binding.headerBar.btnSave.isEnabled = !(isBaseDataChanged && isSchedulesDataChanged)
        }
    }

    private fun listeners() {
        binding.apply {
            bubbleView.apply {
                txtMonday.setOnClickListener {
                    // Each day bubble passes the presenter's scheduleDays array and its EnumDays
                    // index; selectDaysBubbles toggles that slot in the array itself.
                    selectDaysBubbles(edgeCreateSchedulePresenter.scheduleDays, it as TextView,
                        EnumDays.MONDAY.index, true)
                }
                txtTuesday.setOnClickListener {
                    selectDaysBubbles(edgeCreateSchedulePresenter.scheduleDays, it as TextView,
                        EnumDays.TUESDAY.index,true)
                }
                txtWednesday.setOnClickListener {
                    selectDaysBubbles(edgeCreateSchedulePresenter.scheduleDays, it as TextView,
                        EnumDays.WEDNESDAY.index, true)
                }
                txtThursday.setOnClickListener {
                    selectDaysBubbles(edgeCreateSchedulePresenter.scheduleDays, it as TextView,
                        EnumDays.THURSDAY.index,true)
                }
                txtFriday.setOnClickListener {
                    selectDaysBubbles(edgeCreateSchedulePresenter.scheduleDays, it as TextView,
                        EnumDays.FRIDAY.index,true)
                }
                txtSaturday.setOnClickListener {
                    selectDaysBubbles(edgeCreateSchedulePresenter.scheduleDays, it as TextView,
                        EnumDays.SATURDAY.index,true)
                }
                txtSunday.setOnClickListener {
                    selectDaysBubbles(edgeCreateSchedulePresenter.scheduleDays, it as TextView,
                        EnumDays.SUNDAY.index,true)
                }
            }
            timePicker.setOnTimeChangedListener { _, hour, minute ->
                // Convert hour and minute to a HH:mm format
                val stringBuilder = StringBuilder()
                // Hour 7 and minute 5 become "07:05", the format fetchScheduleList and
                // onTimePickerUI parse back.
                stringBuilder.append("${convertTimeDigitLength(hour)}:${convertTimeDigitLength(minute)}")
                // The time string and its millis are stored together so the timestamp used for
                // ordering matches the label.
                entitySchedule?.setScheduleTime(stringBuilder.toString())
                val time =  SimpleDateFormat("HH:mm", Locale.getDefault()).parse(stringBuilder.toString())
                time?.let {
                    it.time.let { timeInMillis ->
                        entitySchedule?.setDateTimeStamp(timeInMillis)
                    }
                }
                isButtonEnable()
            }
            layoutCustom.root.setSafeOnClickListener {
                openChooseSettingFragment()
            }
            layoutTemplateName.root.setSafeOnClickListener {
                openTemplateNameFragment()
            }
            layoutPreset.root.setSafeOnClickListener {
                openPresetSelectionBottomSheet()
            }
            layoutComfyMax.root.setSafeOnClickListener {
                openComfyBottomSheet()
            }
            layoutComfy.root.setSafeOnClickListener {
                openComfyBottomSheet()
            }
            swhIsRepeat.setOnCheckedChangeListener { compoundButton, b ->
                if(compoundButton.isPressed){
                    entitySchedule?.setIsRepeat(if(b) 1 else 0)
                    isButtonEnable()
                }
            }
            headerBar.btnSave.setSafeOnClickListener {
                // false asks for an add or update action, true below asks for deletion of the
                // schedule's ids.
                generateActionString(false)
            }
            headerBar.btnCancel.setSafeOnClickListener {
                onBackPress()
            }
            binding.btnDeleteSchedule.setSafeOnClickListener {
                generateActionString(true)
            }
        }
        // When no acknowledgement arrives in time, the user sees a generic error and the progress
        // is closed while the screen stays open.
        mqttAckReceivedFailedTimer.setOnTimerCompleteCallback {
            errorDialog(getString(R.string.thermostat_something_went_wrong))
            dismissProgressBar()
        }
    }

    private fun onBackPress() {
        // Pops the top fragment, returning to the screen that opened this one.
        FragmentUtil.removeFromTop(requireActivity(),1)
    }

    /**
     * Shows details only when comfy is enabled, and only for the setpoints and fan the appliance
     * supports; a disabled rule shows the disabled label and hides all details.
     */
    private fun onComfyMaxUI(item: ResMyRules.MyRules?, isComfyEnable: Boolean) {
        binding.layoutComfyMax.apply {
            entityDevice?.let {
                if (isComfyEnable) {
                    grpSchDetail.makeVisible()
                    tvComfyTempName.text = item?.templateName
                    heatLayout.grpFanSettings.makeVisibilityGone()

                    if (it.entityAppliance.isCoolModeAvailable) {
                        coolLayout.grpCoolSetPoint.makeVisible()
                        coolLayout.tvTemp.text = getValueInTemp(item?.coolTemp.toString())
                    } else {
                        coolLayout.grpCoolSetPoint.makeVisibilityGone()
                    }

                    if (it.entityAppliance.isHeatModeAvailable) {
                        heatLayout.root.makeVisible()
                        heatLayout.tvTemp.text = getValueInTemp(item?.heatTemp.toString())
                    } else {
                        heatLayout.root.makeVisibilityGone()
                    }

                    if (it.entityAppliance.isFanModeAvailable) {
                        coolLayout.grpFanSettings.makeVisible()
                        // coolFan 0 reads as Disabled; any other value, including a null item,
                        // reads as Enabled.
                        coolLayout.tvFan.text = if (item?.coolFan == 0) {
                            getString(R.string.disabled)
                        } else {
                            getString(R.string.enabled)
                        }
                    } else {
                        coolLayout.grpFanSettings.makeVisibilityGone()
                    }
                } else {
                    tvComfyTempName.text = getString(R.string.str_disabled)
                    grpSchDetail.makeVisibilityGone()
                }
            }
        }
    }

    /**
     * Comfy temperature and humidity schedules show only the rule's name, or the disabled label.
     */
    private fun onComfyTempAndHumidityUI(item: ResMyRules.MyRules?, isComfyEnable: Boolean) {
        binding.layoutComfy.apply {
            if (isComfyEnable) {
                tvComfyTempName.text = item?.templateName
            } else {
                tvComfyTempName.text = getString(R.string.str_disabled)
            }
        }
    }

    /**
     * This function will take care of swing internal for edge.
     */
    private fun onCustomScheduleHorizontalSwingUI() {
        binding.layoutCustom.apply {
            entityDevice?.let { stateEntityDevice ->
                if (stateEntityDevice.entityAppliance.isInternalSwingSupportedInAppliance(true)) {
                    if (stateEntityDevice.entityAppliance.multiBaseString.isSwingInternalAvailable) {
                        grpSwingInternal.makeVisible()
                    } else {
                        grpSwingInternal.makeVisibilityGone()
                    }
                } else {
                    grpSwingInternal.makeVisibilityGone()
                }
            }
        }
    }

    /**
     * This function will take care of light for edge.
     */
    private fun onCustomScheduleLightUI() {
        binding.layoutCustom.apply {
            entityDevice?.let {
                if (it.entityAppliance.multiBaseString.isLightAvailable) {
                    grpLight.makeVisible()
                } else {
                    grpLight.makeVisibilityGone()
                }
            }
        }
    }

    private fun onCustomScheduleVerticalSwingUI() {
        binding.layoutCustom.apply {
            entityDevice?.let {
                if (it.entityAppliance.multiBaseString.isSwingAvailable) {
                    grpSwing.makeVisible()
                } else {
                    grpSwing.makeVisibilityGone()
                }
            }
        }
    }

    /**
     * Runs on a matching acknowledgement: the progress is closed first, then this screen is
     * popped.
     */
    private fun onSuccessfullyScheduleUpdated() {
        dismissProgressBar()
        onBackPress()
    }

    /**
     * This function will be responsible for custom schedules view.
     */
    private fun openChooseSettingFragment() {
        // Opens the settings editor seeded from the schedule; the editor's single temperature
        // comes from heatTemp in heat mode and from coolTemp in every other mode.
        entitySchedule?.let {
            val acSettings = AcSettings.Builder().let { builder ->
                builder.power = it.power
                builder.mode = it.mode
                if (it.mode == EdgeModesEnum.HEAT.title) {
                    builder.temp = it.heatTemp.toInt()
                } else {
                    builder.temp = it.coolTemp.toInt()
                }
                builder.fan = it.fanSpeed
                builder
            }

            val chooseSettingFragment = EdgeChooseSettingFragment()
            chooseSettingFragment.setAcSettings(acSettings)
            chooseSettingFragment.setStatusBarColorOnDestroy(R.color.frag_bg_color)
            // The chosen settings go to the presenter, which applies them to this same schedule
            // object.
            chooseSettingFragment.setOnDoneClickListener { acSettings ->
                edgeCreateSchedulePresenter.initializeCustomScheduleInfo(it, acSettings)
            }
            AndroidFragmentUtils(requireActivity()).addFragment(chooseSettingFragment, R.id.fragContainer,
                EdgeChooseSettingFragment::class.java.name)
        }
    }

    /**
     * The sheet gets the device's rules and the current template; the selected rule comes back in
     * the done listener, where a null selection is passed as disabled.
     */
    private fun openComfyBottomSheet() {
        entityDevice?.let {
            val myRules = it.entityDeviceMiniSplit.myRules
            val entityAppliance = it.entityAppliance
            val bottomSheet = ComfySchBottomSheet(myRules, entityAppliance, scheduleTypesEnum, entitySchedule?.comfyRuleTemplate)
            bottomSheet.setOnDoneClickListener {
                entitySchedule?.let { sc ->
                    edgeCreateSchedulePresenter.initializeComfyScheduleInfo(sc, it, it != null)
                }
            }
            bottomSheet.show(childFragmentManager, "comfy_bottom_sheet")
        }
    }

    private fun openPresetSelectionBottomSheet() {
        entityDevice?.let {
            entitySchedule?.let { sc ->
                val resBreezeList = it.entityDeviceMiniSplit.resBreezMaxList
                val entityAppliance = it.entityAppliance
                // The current presetSettingsId is handed over with the device's preset list, and
                // the chosen preset goes to the presenter for this schedule.
                val bottomSheet = PresetSchBottomSheet(resBreezeList, entityAppliance, sc.presetSettingsId)
                bottomSheet.setOnDoneClickListener { preset ->
                    edgeCreateSchedulePresenter.initializePresetScheduleInfo(sc, preset)
                }
                bottomSheet.show(childFragmentManager, "preset_bottom_sheet")
            }
        }
    }

    private fun openTemplateNameFragment() {
        entitySchedule?.let {
            // The existing label and the used CUSTOM labels go to the name screen, which returns
            // the result through onTemplateNameReceived.
            val templateNameFragment = TemplateNameFragment(true, it.label,this, scheduleNameList, true, false)
            AndroidFragmentUtils(activity).addFragment(
                templateNameFragment, R.id.fragContainer, TemplateNameFragment::class.java.name
            )
        }
    }

    /**
     * Toggles one day slot between "1" and "0" for user taps, or just redraws it when isUserAction
     * is false, then stores all seven slots joined by commas.
     */
    private fun selectDaysBubbles(scheduleDays: Array<String>, textView: TextView, position: Int, isUserAction: Boolean) {
        binding.apply {
            if(isUserAction) {
                // At least one day must stay selected: tapping the only "1" returns from the whole
                // method, so nothing changes and Save is not re-evaluated.
                if (scheduleDays[position] == "1") {
                    var countEnabledSelectedDays = 0
                    scheduleDays.forEach { day ->
                        if (day == "1") {
                            countEnabledSelectedDays++
                        }
                    }
                    if (countEnabledSelectedDays == 1) {
                        return
                    }
                }
                scheduleDays[position] = if (scheduleDays[position] == "1") "0" else "1"
            }
            textView.isSelected = scheduleDays[position] == "1"

            // With Monday and Friday on, the stored days string could read "1,0,0,0,1,0,0", in
            // array order.
            entitySchedule?.setDays(TextUtils.join(",", scheduleDays))
        }
        isButtonEnable()
    }

    /**
     * Stores the label and shows it on the button, then re-checks Save since the label is one of
     * the compared fields.
     */
    private fun setTemplateName(templateName: String) {
        entitySchedule?.let {
            it.label = templateName
        }
        binding.layoutTemplateName.btnAddTemplateName.text = templateName
        isButtonEnable()
    }

    override fun onComfyScheduleUI(item: ResMyRules.MyRules?, isComfyEnable: Boolean) {
        binding.apply {
            // COMFY_MAX has its own detailed layout; every other type routed here, comfy
            // temperature or humidity, gets the name-only layout.
            when (scheduleTypesEnum) {
                ScheduleTypesEnum.COMFY_MAX -> {
                    onComfyMaxUI(item, isComfyEnable)
                }

               else -> {
                    onComfyTempAndHumidityUI(item, isComfyEnable)
                }
            }
        }
        isButtonEnable()
    }

    override fun hideProgressDialog() {
        appProgressDialogs.dismissProgressDialog()
    }

    override fun onActionStringGeneratedError(error: String) {
        errorDialog(error)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        return binding.root
    }

    /**
     * Shows the custom settings; when power is "off" the mode line shows the power value instead
     * of the mode, and the temperature follows the same heat-or-cool choice as
     * openChooseSettingFragment.
     */
    override fun onCustomScheduleUI() {
        binding.layoutCustom.apply {
            entitySchedule?.let {
                val mode = if (it.power == "off") {
                    it.power
                } else {
                    it.mode
                }

                val temp = if (it.mode == EdgeModesEnum.HEAT.title) {
                    it.heatTemp
                } else {
                    it.coolTemp
                }

                val modesEnum: EdgeModesEnum = EdgeModesEnum.getModeByTitle(mode)
                val fanSpeedSettings: FanSpeedSettings = FanSpeedSettings.getFanViaTitle(it.fanSpeed)

                tvModeValue.text = AppUtils.getResourceIdentifierValue(requireContext(), mode)
                tvTempValue.text = getValueInTemp(temp)
                tvFanValue.text = AppUtils.getResourceIdentifierValue(requireContext(), it.fanSpeed)

                ivMode.setImageResource(modesEnum.icon)
                ivFan.setImageResource(fanSpeedSettings.image)

                ivMode.setColorFilter(ContextCompat.getColor(requireContext(), modesEnum.color))
                ivTemp.setColorFilter(ContextCompat.getColor(requireContext(), modesEnum.color))

                customScheduleUiVisibilityBaseOnPower(mode)
                isButtonEnable()
            }
        }
    }

    /**
     * A new schedule gets a fresh numbered label from getScheduleLabel; an edited one keeps its
     * stored label.
     */
    override fun onCustomTemplateNameUI(isNewSchedule: Boolean) {
        entitySchedule?.let {
            var label = it.label
            if (isNewSchedule) {
                label = getScheduleLabel()
            }
            setTemplateName(label)
        }
    }

    override fun onDaysUI() {
        binding.apply {
            val listOfDays = arrayOf(bubbleView.txtMonday, bubbleView.txtTuesday,
                bubbleView.txtWednesday, bubbleView.txtThursday, bubbleView.txtFriday, bubbleView.txtSaturday,
                bubbleView.txtSunday)

            // Only a seven-entry array is drawn, pairing index 0 to 6 with Monday to Sunday in the
            // order of listOfDays.
            val days = edgeCreateSchedulePresenter.scheduleDays
            if (days.size == 7) {
                days.forEachIndexed { index, _ ->
                    selectDaysBubbles(days, listOfDays[index], index, false)
                }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Stops the pending ack timer and detaches this fragment from incoming MQTT messages, so
        // neither reaches a screen whose view is gone.
        mqttAckReceivedFailedTimer.cancelDelay()
        MqttReceivingMsgToDevice.initCallback(null)
        // Restores the status bar colour that onResume replaced.
        updateStatusBar(requireActivity(), false, R.color.btn_theme_color)
    }

    override fun onIsRepeatUI() {
        // Only repeat value 1 shows as checked; any other value shows unchecked.
        binding.swhIsRepeat.isChecked = entitySchedule?.isRepeat == 1
    }

    /**
     * Draws a preset's heat and cool setpoints and fan speeds, then picks which sub-layouts show
     * from the mode.
     */
    override fun onPresetScheduleUI(item: ResBreezMaxPreset) {
        binding.layoutPreset.apply {
            entityDevice?.let { device ->
                tvPresetName.text = AppUtils.getResourceIdentifierValue(requireActivity(), item.title)
                ivScheduleIcon.setImageResource(ThermostatBaseSettings.getComfyHomeAway(item.presetId).resImg)

                val heatFanIcon = MiniSplitSettingUtils.fanIcon(item.heatFanSpeed)
                val coolFanIcon = MiniSplitSettingUtils.fanIcon(item.coolFanSpeed)
                heatLayout.ivFan.setImageResource(heatFanIcon)
                coolLayout.ivFan.setImageResource(coolFanIcon)

                heatLayout.tvTemp.text = getValueInTemp(item.heatTemp.toString())
                val heatVal = AppUtils.getResourceIdentifierValue(requireContext(), item.heatFanSpeed)
                val coolVal = AppUtils.getResourceIdentifierValue(requireContext(), item.coolFanSpeed)
                heatLayout.tvFan.text = AppUtils.capFirstCharacter(heatVal.replace("_", " "))

                coolLayout.tvTemp.text = getValueInTemp(item.coolTemp.toString())
                coolLayout.tvFan.text = AppUtils.capFirstCharacter(coolVal.replace("_", " "))

                powerOffLayout.root.makeVisibilityGone()


                // Screenless appliances are shown as power only: "off" stays "off" and every other
                // mode, such as "heat", becomes "on".
                var mMode = if (device.entityAppliance.isScreenLess == 1) {
                    // In case of screenless type device, set it to on or off only
                    if (item.mode == "off") {
                        "off"
                    } else {
                        "on"
                    }
                } else {
                    item.mode
                }

                when (mMode) {
                    "heat" -> {
                        coolLayout.root.makeVisibilityGone()
                        heatLayout.root.makeVisible()
                        freezePointLayout.root.makeVisibilityGone()
                    }

                    "smart mode" -> {
                        coolLayout.root.makeVisible()
                        freezePointLayout.root.makeVisibilityGone()
                        if (device.entityAppliance.isHeatModeAvailable) {
                            heatLayout.root.makeVisible()
                        } else {
                            heatLayout.root.makeVisibilityGone()
                        }
                    }

                    "freezepoint" -> {
                        // Freeze point layout is only shown for preset id 2
                        if (item.presetId == 2) {
                            coolLayout.root.makeVisibilityGone()
                            heatLayout.root.makeVisibilityGone()
                            freezePointLayout.root.makeVisible()
                        }
                    }

                    "on", "off" -> {
                        /*
                     * In case of screenless power on power off only
                     * */
                        coolLayout.root.makeVisibilityGone()
                        heatLayout.root.makeVisibilityGone()
                        freezePointLayout.root.makeVisibilityGone()
                        powerOffLayout.root.makeVisible()

                        if (mMode == "off") {
                            powerOffLayout.tvPower.text = getString(R.string.off)
                            powerOffLayout.ivPower.setImageResource(R.drawable.ic_svg_power_off)
                        } else {
                            powerOffLayout.tvPower.text = getString(R.string.on)
                            powerOffLayout.ivPower.setImageResource(R.drawable.ic_svg_power_on)
                        }
                    }

                    else -> {
                        coolLayout.root.makeVisible()
                        heatLayout.root.makeVisibilityGone()
                        freezePointLayout.root.makeVisibilityGone()
                    }
                }
                // Smart mode is labelled and coloured as cool for the setpoint title and icons.
                if (mMode == "smart mode") {
                    mMode = "cool"
                }
                val modeStatus =
                    AppUtils.getResourceIdentifierValue(requireContext(), mMode) + " " + getString(R.string.setpoint)
                coolLayout.tvTempTitle.text = modeStatus
                // Update mode icons color
                val modeColor = MiniSplitSettingUtils.modeColor(mMode)
                coolLayout.ivTemp.setColorFilter(
                    ContextCompat.getColor(requireContext(), modeColor)
                )
                coolLayout.ivFan.setColorFilter(ContextCompat.getColor(requireContext(), modeColor))
                isButtonEnable()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        updateStatusBar(requireActivity(), true, R.color.frag_bg_color)
    }

    /*
     * This function will take care of which layouts are shown on ui
     * */
    override fun onScheduleTypeUI(scheduleTypesEnum: ScheduleTypesEnum) {
        binding.apply {
            when (scheduleTypesEnum) {
                ScheduleTypesEnum.COMFY_MAX -> {
                    layoutCustom.root.makeVisibilityGone()
                    layoutTemplateName.root.makeVisibilityGone()
                    layoutPreset.root.makeVisibilityGone()
                    layoutComfyMax.root.makeVisible()
                    layoutComfy.root.makeVisibilityGone()
                }

                ScheduleTypesEnum.COMFY_HUMIDITY, ScheduleTypesEnum.COMFY_TEMP -> {
                    layoutCustom.root.makeVisibilityGone()
                    layoutTemplateName.root.makeVisibilityGone()
                    layoutPreset.root.makeVisibilityGone()
                    layoutComfyMax.root.makeVisibilityGone()
                    layoutComfy.root.makeVisible()
                    // Temperature and humidity comfy share one layout and differ only in the type
                    // title.
                    if (scheduleTypesEnum == ScheduleTypesEnum.COMFY_TEMP) {
                        binding.layoutComfy.tvComfyType.text = getString(R.string.schedule_str_comfy)
                    } else {
                        binding.layoutComfy.tvComfyType.text = getString(R.string.comfyhumidity)
                    }
                }

                ScheduleTypesEnum.CUSTOM -> {
                    layoutCustom.root.makeVisible()
                    layoutTemplateName.root.makeVisible()
                    layoutPreset.root.makeVisibilityGone()
                    layoutComfyMax.root.makeVisibilityGone()
                    layoutComfy.root.makeVisibilityGone()
                }

                ScheduleTypesEnum.PRESET -> {
                    layoutCustom.root.makeVisibilityGone()
                    layoutTemplateName.root.makeVisibilityGone()
                    layoutPreset.root.makeVisible()
                    layoutComfyMax.root.makeVisibilityGone()
                    layoutComfy.root.makeVisibilityGone()
                }

                else -> {
                }
            }
        }
    }

    /*
    * Schedule action string generated
    * 1 for add and update
    * 2 for delete
    * */
    override fun onSuccessfullyActionStringGenerated(
        actionString: String,
        deleteSchedulesActionString: String,
        type: Int,
        count: Int
    ) {
        // Type 1 means add or update and type 2 delete; this fragment starts listening for
        // replies, then the timer is started and its block starts progress and sends the message.
        entityDevice?.let {
            MqttReceivingMsgToDevice.initCallback(this)
            mqttAckReceivedFailedTimer.startTimerOnMessageSent(null, null,
                it.deviceBasicInfo.isDeviceOnline) {
                var messageType: EnumMessageType? = null
                // Only an online device is waited on for a SCH_ACK; offline, messageType stays
                // null.
                if (it.deviceBasicInfo.isDeviceOnline) {
                    messageType = EnumMessageType.SCH_ACK
                }
                when(type) {
                    1 -> {
                        // PRESET schedules report their own progress type; custom and all comfy
                        // types share the custom one.
                        if (scheduleTypesEnum == ScheduleTypesEnum.PRESET) {
                            MqttSendingMsgToDevice.onStartProgress(messageType,
                                EnumSchedule.FROM_EDGE_SCHEDULE_CREATE_USING_PRESET, count,
                                it.deviceBasicInfo.isDeviceOnline
                            )
                        } else {
                            MqttSendingMsgToDevice.onStartProgress(messageType,
                                EnumSchedule.FROM_EDGE_SCHEDULE_CREATE_USING_CUSTOM, count,
                                it.deviceBasicInfo.isDeviceOnline)
                        }
                    }
                    2 -> {
                        MqttSendingMsgToDevice.onStartProgress(messageType, EnumSchedule.FROM_EDGE_SCHEDULE_DELETE, count,
                            it.deviceBasicInfo.isDeviceOnline)
                    }
                }

                // Runs for every type, including values other than 1 and 2 that start no progress.
                MqttSendingMsgToDevice.sendScheduleMsgToLocal(EnumMessagingProtocol.ON_MESSAGE_SENT,
                    entitySchedule?.modelName, actionString,
                    deleteSchedulesActionString, it.deviceBasicInfo.isDeviceOnline)
            }
        }
    }

    /*
     * Here we are getting custom template name
     * When user click on done button from custom template name screen
     * */
    override fun onTemplateNameReceived(templateName: String) {
        setTemplateName(templateName)
    }

    override fun onTimePickerUI() {
        binding.apply {
            // Moves the picker to the stored HH:mm time; if parsing returns null the picker is
            // left unchanged.
            entitySchedule?.let {
                val originalFormat = SimpleDateFormat("HH:mm", Locale.getDefault())
                val date = originalFormat.parse(it.scheduleTime)
                val calendar = Calendar.getInstance()
                date?.let {
                    calendar.time = it
                    timePicker.minute = calendar[Calendar.MINUTE]
                    timePicker.hour = calendar[Calendar.HOUR_OF_DAY]
                }
            }
        }
    }

    override fun onUpdateViewAfterReceivedMsgFromDev(msg: String, cmd: String, macAddress: String, isMyAction: Boolean) {
        // Messages from other devices are ignored by comparing MAC addresses.
        if (macAddress == entityDevice?.deviceBasicInfo?.macAddress) {
            when(cmd) {
                "SchAck1" -> {

                    // Only an acknowledgement for this fragment's own action cancels the failure
                    // timer and closes the screen.
                    if(isMyAction){
                        mqttAckReceivedFailedTimer.cancelDelay()
                        onSuccessfullyScheduleUpdated()
                    }
                }
            }
        }
    }

    /**
     * Order matters: the generator listener and click handlers are set before the device arrives,
     * so no callback is missed.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.layoutTemplateName.tvTemplate.makeVisibilityGone()
        binding.timePicker.setIs24HourView(DateFormat.is24HourFormat(requireActivity()))
        edgeScheduleMessageGenerator.setEdgeScheduleMessageGeneratorInterface(this)
        listeners()
        ctrlDeviceViewModel.onDeviceReady2().observe(viewLifecycleOwner) { device, state ->
            entityDevice.run {
                // Work happens only for the first device or on a reset state; later emissions with
                // a device already set are ignored.
                if (entityDevice == null || state === EnumVMState.STAT_RESET_UI) {
                    if (entityDevice == null && device is ApplianceRulesController) {
                        entityDevice = device
                        edgeCreateSchedulePresenter.setEntityDevice(entityDevice)
                        edgeCreateSchedulePresenter.setEdgeCreateScheduleViewInterface(this@EdgeCreateScheduleFragment)
                        edgeCreateSchedulePresenter.setScheduleTypesEnum(scheduleTypesEnum)
                        edgeRangeCheckerHelper.setEntityDevice(entityDevice)
                        // The schedule list and its labels are loaded before the schedule is
                        // initialized, so scheduleNameList is already filled when a new schedule
                        // needs its default label.
                        fetchScheduleList()
                        initializeEntitySchedule()
                    } else {
                        // Device has changed or null
                        if (state ===  EnumVMState.STAT_RESET_UI) {
                            // On a reset with a device already set, only the schedule list is
                            // reloaded; the edits in progress are kept.
                            fetchScheduleList()
                        }
                    }
                }
            }
        }
    }

    override fun showProgressDialog() {
        // The dialog is shown with no message and the CIELO device type.
        appProgressDialogs.showProgressDialog(null, false, EnumAddDeviceType.CIELO)
    }
}
