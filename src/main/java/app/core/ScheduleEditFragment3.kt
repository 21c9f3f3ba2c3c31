/*
 * Shows a screen for adding or editing one device schedule, then sends the result to the device
 * over MQTT and waits for an acknowledgement. The secondary constructor stores a working copy and
 * a baseline copy of the schedule. onViewCreated wires the listeners and waits for the first
 * device from the shared view model, then passes the device to the presenter, loads the existing
 * schedules and sets up the schedule. The fragment registers itself with the presenter and the
 * message generator, and its overridden ...UI methods redraw parts of the screen from
 * entitySchedule. Save and delete go through generateActionString, and a generated action string
 * comes back through onSuccessfullyActionStringGenerated. A "SchAck1" reply closes the screen, and
 * the timer shows an error if no reply arrives.
 */
package app.core

import com.brinono.smart.app.core.utils.setSafeOnClickListener
import android.os.Bundle
import android.text.TextUtils
import android.text.format.DateFormat
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.fragment.app.activityViewModels

import com.brinono.app.AppController
import com.brinono.app.cielohome.R
import com.brinono.smart.app.core.enums.EnumAddDeviceType
import com.brinono.smart.app.core.enums.EnumMessagingProtocol
import com.brinono.smart.app.core.enums.EnumVMState
import com.brinono.smart.app.core.enums.FanSpeedSettings
import com.brinono.smart.app.core.enums.edge.EdgeCmdEnum
import com.brinono.smart.app.core.enums.edge.EdgeModesEnum
import com.brinono.smart.app.core.enums.thermostat.ThermostatBaseSettings
import com.brinono.smart.app.core.network.response.ResBreezMaxPreset
import com.brinono.smart.app.core.network.response.ResMyRules

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import androidx.core.content.ContextCompat
import com.brinono.smart.app.core.callbacks.IMqttMessagingProtocolReceiver
import app.core.AlertDialogHelper3
import app.core.AppUtils.getResourceIdentifierValue
import app.core.AppUtils.capFirstCharacter
import app.core.AppUtils.getCurrentTimeStamp
import com.brinono.app.cielohome.edge.ui.helper.EdgeScheduleMultiZoneCheckHelper
import app.core.DateTimeUtils2
import com.brinono.smart.app.core.mqttcommunication.MqttReceivingMsgToDevice
import com.brinono.app.cielohome.thermostat.schedule_v2.select_sch_type.ScheduleTypesEnum

/**
 * The no-argument construction leaves entitySchedule and oldEntitySchedule null and the type at
 * CUSTOM, which initializeEntitySchedule treats as adding a new schedule.
 */
class ScheduleEditFragment3() :
    BaseFragment(),
    ScheduleCallbacks,
    ActionStringCallback,
    IMqttMessagingProtocolReceiver,
    ScheduleFragmentListener {
    /**
     * Inflated once, on first access, and kept for the life of the fragment object; onCreateView
     * returns this same root, so every later binding access refers to the views on screen.
     */
    private val binding by lazy { ScheduleBinding.inflate(layoutInflater) }
    private val appProgressDialogs by lazy { ProgressDialogs(requireContext()) }
    /**
     * Stays null until the first ApplianceRulesController emission in onViewCreated and is not
     * replaced after that. Every method that starts with entityDevice?.let does nothing before the
     * device arrives.
     */
    private var entityDevice: ApplianceRulesController? = null
    /**
     * The working schedule: every picker, bubble, switch and sheet writes into this object, and
     * save or delete reads from it.
     */
    private var entitySchedule: ScheduleEntity? = null
    /**
     * Baseline for isButtonEnable, which compares it field by field with entitySchedule. It is
     * null when a new schedule is being added.
     */
    private var oldEntitySchedule: ScheduleEntity? = null
    /**
     * Chooses which layout onScheduleTypeUI shows, which fields isButtonEnable compares, and
     * whether checkIfItIsForComfyDisable can be true. It is copied into the presenter when the
     * device arrives.
     */
    private var scheduleTypesEnum: ScheduleTypesEnum = ScheduleTypesEnum.CUSTOM

    private val ctrlDeviceViewModel: DeviceViewModel by activityViewModels()

    private val edgeCreateSchedulePresenter by lazy { EdgeCreateSchedulePresenter(requireActivity()) }
    private val edgeScheduleMessageGenerator by lazy { EdgeScheduleMessageGenerator(requireActivity()) }
    /**
     * Started in onSuccessfullyActionStringGenerated and cancelled by the acknowledgement or by
     * onDestroyView. Its completion callback is set in listeners and shows the failure dialog.
     */
    private val mqttAckReceivedFailedTimer by lazy { MqttAckReceivedFailedTimer(requireContext()) }
    private val appAlertBuilder by lazy { AlertDialogHelper3() }

    /**
     * Never assigned in this class but read by fetchScheduleList, so it must be set before the
     * first device emission; reading an unassigned lateinit property throws
     * UninitializedPropertyAccessException.
     */
    lateinit var scheduleRepository: ScheduleRepository

    private val scheduleNameList: MutableList<String> = mutableListOf()

    /**
     * Passed to the range checker during save; the same lateinit rule applies, since an unassigned
     * read throws.
     */
    lateinit var applianceRepository: ApplianceManager

    lateinit var deviceRepository: DeviceRepository

    private val edgeRangeCheckerHelper by lazy { TempRangeChecker(requireContext()) }
    private val edgeScheduleMultiZoneCheckHelper by lazy { EdgeScheduleMultiZoneCheckHelper(requireContext()) }


    /**
     * Returns true only for the three comfy types when the chosen rule template is 0. In that case
     * generateActionString skips the multi-zone and range checks and merges directly. For example,
     * COMFY_TEMP with comfyRuleTemplate 0 gives true, COMFY_TEMP with template 5 gives false, and
     * PRESET or CUSTOM always give false.
     */
    private fun checkIfItIsForComfyDisable(): Boolean {
        return when (scheduleTypesEnum) {
            ScheduleTypesEnum.COMFY_MAX,
            ScheduleTypesEnum.COMFY_HUMIDITY,
            ScheduleTypesEnum.COMFY_TEMP
            -> {
                entitySchedule?.comfyRuleTemplate == 0
            }

            else -> {
                false
            }
        }
    }

    /**
     * Left-pads a one-digit value with a zero so the picker output fits "HH:mm": 7 becomes "07"
     * and 12 stays "12". The time listener joins hour 9 and minute 5 as "09:05".
     */
    private fun convertTimeDigitLength(timeValue: Int): String {
        val time = StringBuilder()
        if (timeValue.toString().length < 2) {
            time.append("0$timeValue")
        } else {
            time.append("$timeValue")
        }
        return time.toString()
    }

    /**
     * Compares the value with EdgeModesEnum.OFF.title. When they are equal, the temp, fan, swing,
     * internal swing and light groups are all hidden. Otherwise temp and fan are shown, and both
     * swing groups and light are still hidden in this branch. So whichever runs later, this method
     * or the swing and light helpers, decides those three groups.
     */
    private fun customScheduleUiVisibilityBaseOnPower(power: String?) {
        if (power == EdgeModesEnum.OFF.title) {
            binding.layoutCustom.apply {
                grpTemp.makeVisibilityGone()
                grpFan.makeVisibilityGone()
                grpSwing.makeVisibilityGone()
                grpSwingInternal.makeVisibilityGone()
                grpLight.makeVisibilityGone()
            }
        } else {
            binding.layoutCustom.apply {
                grpTemp.makeVisible()
                grpFan.makeVisible()
                grpSwing.makeVisibilityGone()
                grpSwingInternal.makeVisibilityGone()
                grpLight.makeVisibilityGone()
            }
        }
    }

    /**
     * Closes the progress indicator through DeviceMessageSender rather than appProgressDialogs. It
     * is used both after a timer failure and after a successful acknowledgement.
     */
    private fun dismissProgressBar() {
        DeviceMessageSender.onDismissProgressBar(EnumMessagingProtocol.ON_PROCESS_CLOSED_BY_TIMER)
    }

    private fun errorDialog(error: String) {
        appAlertBuilder.showAlertWithMsgAndBtnTitle(
            requireContext(),
            getString(R.string.error),
            error,
            getString(R.string.str_ok),
        )
    }

    /**
     * Loads this device's schedules, refills the name list, stamps each schedule with its parsed
     * time and hands a time-sorted list to the message generator. Merges and deletes are later
     * built against that list, so it must run before save or delete, which is why onViewCreated
     * calls it when the device arrives.
     */
    private fun fetchScheduleList() {
        entityDevice?.let { deviceEntity ->
            val mobileDeviceId = deviceEntity.deviceBasicInfo.userId
            val scheduleList =
                scheduleRepository.fetchScheduleRecordV2(
                    mobileDeviceId,
                    deviceEntity,
                    false,
                )
            // Only CUSTOM schedule labels go into the name list. getScheduleLabel numbers against
            // this list, and it is also handed to TemplateNameFragment.
            scheduleNameList.clear()
            scheduleNameList.addAll(
                scheduleList.filter {
                    it.scheduleSubType == ScheduleTypesEnum.CUSTOM.scheduleType
                }.map {
                    it.label
                },
            )

            // onEach is used only for its side effect. Parsing "HH:mm" gives a Date on 1 January
            // 1970 in the default time zone. For example, with a UTC zone "07:30" gives 27,000,000
            // ms, and setDateTimeStamp receives that value. An unparseable time makes
            // SimpleDateFormat.parse throw ParseException.
            scheduleList.onEach { schedule ->
                val parsedTime =
                    SimpleDateFormat("HH:mm", Locale.getDefault()).parse(schedule.scheduleTime)
                parsedTime?.let {
                    schedule.setDateTimeStamp(it.time)
                }
            }

            val comparator = ScheduleTimeComparator()
            // sortedWith returns a new sorted list; scheduleList keeps its repository order, and
            // only the sorted list reaches the generator.
            edgeScheduleMessageGenerator.setScheduleList(scheduleList.sortedWith(comparator))
        }
    }

    /**
     * Every save or delete starts here. The results come back asynchronously through
     * onSuccessfullyActionStringGenerated or onActionStringGeneratedError. If vacation mode is
     * applied to the device, both save and delete stop with an error dialog. If entitySchedule is
     * null, nothing happens. When the device info is missing, edgeProVersion110 falls back to
     * true.
     */
    private fun generateActionString(isFromDelete: Boolean) {
        entityDevice?.let { deviceEntity ->
            if (deviceEntity.deviceBasicInfo.isVacationApplied()) {
                val error = getString(R.string.enable_vocation_schedule_alert_msg)
                errorDialog(error)
                return
            }
            entitySchedule?.let {
                // Delete is checked before the comfy and range checks, so deleting never validates
                // the schedule contents. A comma-separated id such as "12,13" becomes ["12", "13"]
                // and every listed id is deleted.
                if (isFromDelete) {
                    val scheduleId = it.scheduleId
                    val scheduleList = scheduleId.split(",")
                    edgeScheduleMessageGenerator.deleteSchedules(
                        entityDevice?.deviceBasicInfo?.edgeProVersion110() ?: true,
                        scheduleList,
                    )
                    return
                }
                if (checkIfItIsForComfyDisable()) {
                    edgeScheduleMessageGenerator.mergeScheduleList(
                        entityDevice?.deviceBasicInfo?.edgeProVersion110() ?: true,
                        it,
                        false,
                    )
                    return
                }

                // A normal save has to pass two gates in order: the multi-zone check, then the
                // range check. Only when both pass is mergeScheduleList called. A failed gate
                // shows its message, and if the message is null it fails silently without a
                // dialog.
                edgeScheduleMultiZoneCheckHelper.checkMultiZoneConditionAgainstSchedule(
                    entityDevice,
                    it,
                ) { isInMultiZoneState, message ->
                    if (isInMultiZoneState) {
                        // check user data for schedule is in range
                        edgeRangeCheckerHelper.checkScheduleIsInRange(it, applianceRepository) { isWithinRange, errorString ->
                            if (isWithinRange) {
                                edgeScheduleMessageGenerator.mergeScheduleList(
                                    entityDevice?.deviceBasicInfo?.edgeProVersion110() ?: true,
                                    it,
                                    false,
                                )
                            } else if (errorString != null) {
                                errorDialog(errorString)
                            }
                        }
                    } else if (message != null) {
                        errorDialog(message)
                    }
                }
            }
        }
    }

    /**
     * Called once, when the device first arrives, after fetchScheduleList. For a null schedule it
     * creates an empty ScheduleEntity, hides delete and enables save. For an existing schedule it
     * shows delete and disables save until isButtonEnable sees a change. In both cases the
     * presenter then fills in the basic info.
     */
    private fun initializeEntitySchedule() {
        if (entitySchedule == null) {
            binding.btnDeleteSchedule.makeVisibilityGone()
            binding.headerBar.btnSave.isEnabled = true
            entitySchedule = ScheduleEntity()
            binding.headerBar.txtToolBarTitle.text =
                getString(R.string.schedule_str_add_schedule)

            entitySchedule?.let {
                edgeCreateSchedulePresenter.initializeNewScheduleBasicInfo(it)
            }
        } else {
            binding.btnDeleteSchedule.makeVisible()
            binding.headerBar.btnSave.isEnabled = false
            binding.headerBar.txtToolBarTitle.text =
                getString(R.string.schedule_str_edt_schedule)
            entitySchedule?.let {
                edgeCreateSchedulePresenter.initializeExistingScheduleBasicInfo(it)
            }
        }
    }

    /**
     * Enables save unless both the shared fields and the fields for the current type equal the
     * baseline. For example, if an edit changes the time from "07:00" to "07:30", save is enabled,
     * and changing it back disables it again. When adding a schedule, oldEntitySchedule is null,
     * so each comparison is false unless the new value is also null.
     */
    private fun isButtonEnable() {
        entitySchedule?.let { nEntity ->
            var isBasicDetailSame = false
            var isScheduleTypeDetails = false

            // The baseline's disabledDays is compared with the edited days. selectDaysBubbles
            // writes the same joined string into both days and disabledDays.
            isBasicDetailSame =
                oldEntitySchedule?.isRepeat == nEntity.isRepeat &&
                oldEntitySchedule?.scheduleTime == nEntity.scheduleTime &&
                oldEntitySchedule?.disabledDays == nEntity.days &&
                oldEntitySchedule?.label == nEntity.label

            // CUSTOM compares mode, fan and both setpoints; PRESET compares only the preset id;
            // every other type, meaning the comfy ones, compares only the rule template.
            when (scheduleTypesEnum) {
                ScheduleTypesEnum.CUSTOM -> {
                    isScheduleTypeDetails =
                        oldEntitySchedule?.mode == nEntity.mode &&
                        oldEntitySchedule?.fanSpeed == nEntity.fanSpeed &&
                        oldEntitySchedule?.coolTemp == nEntity.coolTemp &&
                        oldEntitySchedule?.heatTemp == nEntity.heatTemp
                }
                ScheduleTypesEnum.PRESET -> {
                    isScheduleTypeDetails =
                        oldEntitySchedule?.presetSettingsId == nEntity.presetSettingsId
                }
                else -> {
                    isScheduleTypeDetails =
                        oldEntitySchedule?.comfyRuleTemplate == nEntity.comfyRuleTemplate
                }
            }
            binding.headerBar.btnSave.isEnabled =
                !(isBasicDetailSame && isScheduleTypeDetails)
        } ?: run {
            binding.headerBar.btnSave.isEnabled = true
        }
    }

    private fun listeners() {
        // Each day bubble reads the presenter's day array and toggles its own weekday index
        // through selectDaysBubbles, which changes that array in place and writes it into the
        // schedule.
        binding.bubbleView.apply {
            txtMonday.setOnClickListener {
                val daysArray = edgeCreateSchedulePresenter.getScheduleDays()
                selectDaysBubbles(daysArray, it as TextView, WeekDay.MONDAY.index, true)
            }
            txtTuesday.setOnClickListener {
                val daysArray = edgeCreateSchedulePresenter.getScheduleDays()
                selectDaysBubbles(daysArray, it as TextView, WeekDay.TUESDAY.index, true)
            }

            txtWednesday.setOnClickListener {
                val daysArray = edgeCreateSchedulePresenter.getScheduleDays()
                selectDaysBubbles(daysArray, it as TextView, WeekDay.WEDNESDAY.index, true)
            }

            txtThursday.setOnClickListener {
                val daysArray = edgeCreateSchedulePresenter.getScheduleDays()
                selectDaysBubbles(daysArray, it as TextView, WeekDay.THURSDAY.index, true)
            }

            txtFriday.setOnClickListener {
                val daysArray = edgeCreateSchedulePresenter.getScheduleDays()
                selectDaysBubbles(daysArray, it as TextView, WeekDay.FRIDAY.index, true)
            }

            txtSaturday.setOnClickListener {
                val daysArray = edgeCreateSchedulePresenter.getScheduleDays()
                selectDaysBubbles(daysArray, it as TextView, WeekDay.SATURDAY.index, true)
            }

            txtSunday.setOnClickListener {
                val daysArray = edgeCreateSchedulePresenter.getScheduleDays()
                selectDaysBubbles(daysArray, it as TextView, WeekDay.SUNDAY.index, true)
            }
        }

        // Rebuilds "HH:mm" from the picker, for example hour 6 and minute 5 give "06:05", and
        // updates both scheduleTime and the time stamp so the schedule list comparator and the
        // save check see the new time.
        binding.timePicker.setOnTimeChangedListener { _, hour, minute ->
            val timeValue =
                StringBuilder()
                    .apply {
                        append(convertTimeDigitLength(hour))
                        append(":")
                        append(convertTimeDigitLength(minute))
                    }.toString()

            entitySchedule?.scheduleTime = timeValue

            val parsedTime =
                SimpleDateFormat("HH:mm", Locale.getDefault())
                    .parse(timeValue)
            parsedTime?.let {
                it.time?.let { time -> entitySchedule?.setDateTimeStamp(time) }
            }

            isButtonEnable()
        }

        binding.layoutCustom.root.setSafeOnClickListener {
            openChooseSettingFragment()
        }

        binding.layoutTemplateName.root.setSafeOnClickListener {
            openTemplateNameFragment()
        }

        binding.layoutPreset.root.setSafeOnClickListener {
            openPresetSelectionBottomSheet()
        }

        binding.layoutComfyMax.root.setSafeOnClickListener {
            openComfyBottomSheet()
        }

        binding.layoutComfy.root.setSafeOnClickListener {
            openComfyBottomSheet()
        }

        // isPressed restricts updates to user taps. Setting isChecked in code, as onIsRepeatUI
        // does, also calls this listener, but the button is not pressed, so the schedule is not
        // rewritten.
        binding.swhIsRepeat.setOnCheckedChangeListener { compoundButton, isRepeat ->
            if (compoundButton.isPressed) {
                entitySchedule?.isRepeat = if (isRepeat) 1 else 0
                isButtonEnable()
            }
        }

        // Save and delete share generateActionString; the flag selects the delete branch.
        binding.headerBar.btnSave.setSafeOnClickListener {
            generateActionString(false)
        }

        binding.headerBar.btnCancel.setSafeOnClickListener {
            onBackPress()
        }

        binding.btnDeleteSchedule.setSafeOnClickListener {
            generateActionString(true)
        }

        // Runs when no acknowledgement cancels the timer in time. It shows the failure dialog and
        // closes the progress indicator, and the screen stays open.
        mqttAckReceivedFailedTimer.setOnTimerCompleteCallback {
            val error = getString(R.string.thermostat_something_went_wrong)
            errorDialog(error)
            dismissProgressBar()
        }
    }

    /**
     * Pops exactly one fragment off the top of the activity's stack, which is this screen.
     */
    private fun onBackPress() {
        NavigationHelper.removeFromTop(requireActivity(), 1)
    }

    /**
     * Everything here waits for the device, since it is inside entityDevice?.let. When comfy is
     * enabled, the cool setpoint, heat section and cool fan row are each shown only if the
     * appliance supports that mode. The heat fan row is always hidden. A coolFan of 0 reads as
     * disabled; any other value, including a null rule, reads as enabled.
     */
    private fun onComfyMaxUI(
        selectedRules: ResMyRules.MyRules?,
        isComfyEnable: Boolean,
    ) {
        binding.layoutComfyMax.apply {
            entityDevice?.let { entity ->
                if (isComfyEnable) {
                    grpSchDetail.makeVisible()
                    tvComfyTempName.text = selectedRules?.templateName
                    heatLayout.grpFanSettings.makeVisibilityGone()
                    if (entity.entityAppliance.isCoolModeAvailable()) {
                        coolLayout.grpCoolSetPoint.makeVisible()
                        coolLayout.tvTemp.text =
                            getValueInTemp(
                                selectedRules
                                    ?.coolTemp
                                    .toString(),
                            )
                    } else {
                        coolLayout.grpCoolSetPoint.makeVisibilityGone()
                    }

                    if (entity.entityAppliance.isHeatModeAvailable()) {
                        heatLayout.root.makeVisible()
                        heatLayout.tvTemp.text =
                            getValueInTemp(
                                selectedRules
                                    ?.heatTemp
                                    .toString(),
                            )
                    } else {
                        heatLayout.root.makeVisibilityGone()
                    }

                    if (entity.entityAppliance.isFanModeAvailable()) {
                        coolLayout.grpFanSettings.makeVisible()

                        val fan =
                            if (selectedRules?.coolFan == 0) {
                                getString(R.string.disabled)
                            } else {
                                getString(R.string.enabled)
                            }

                        coolLayout.tvFan.text = fan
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
     * For the comfy temp and humidity types, only the template name or the disabled text is shown;
     * no setpoint details are drawn.
     */
    private fun onComfyTempAndHumidityUI(
        selectedRules: ResMyRules.MyRules?,
        isComfyEnable: Boolean,
    ) {
        binding.layoutComfy.apply {
            if (isComfyEnable) {
                tvComfyTempName.text = selectedRules?.templateName
            } else {
                tvComfyTempName.text = getString(R.string.str_disabled)
            }
        }
    }

    /**
     * The internal swing group needs two conditions: the appliance must support it, with the flag
     * set to true, and multiBaseString must report it available. Failing either one hides the
     * group.
     */
    private fun onCustomScheduleHorizontalSwingUI() {
        binding.layoutCustom.apply {
            entityDevice?.let { entityDevice ->
                if (entityDevice.entityAppliance.isInternalSwingSupportedInAppliance(true)) {
                    if (
                        entityDevice.entityAppliance.multiBaseString.isSwingInternalAvailable()
                    ) {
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

    private fun onCustomScheduleLightUI() {
        binding.layoutCustom.apply {
            entityDevice?.let { entityDevice ->
                if (entityDevice.entityAppliance.multiBaseString.isLightAvailable()) {
                    grpLight.makeVisible()
                } else {
                    grpLight.makeVisibilityGone()
                }
            }
        }
    }

    private fun onCustomScheduleVerticalSwingUI() {
        binding.layoutCustom.apply {
            entityDevice?.let { entityDevice ->
                if (entityDevice.entityAppliance.multiBaseString.isSwingAvailable()) {
                    grpSwing.makeVisible()
                } else {
                    grpSwing.makeVisibilityGone()
                }
            }
        }
    }

    /**
     * Called only after a matching acknowledgement: it closes the progress indicator and leaves
     * the screen.
     */
    private fun onSuccessfullyScheduleUpdated() {
        dismissProgressBar()
        onBackPress()
    }

    /**
     * Turns the custom schedule into a ThermostatState for the settings screen. The single temp is
     * heatTemp when the mode equals the HEAT title, and coolTemp otherwise. When the user is done,
     * the presenter applies the chosen state to the schedule object captured here.
     */
    private fun openChooseSettingFragment() {
        entitySchedule?.let { scheduleEntity ->
            val acSettings =
                ThermostatState().apply {
                    power = scheduleEntity.power
                    mode = scheduleEntity.mode
                    temp =
                        if (scheduleEntity.mode == EdgeModesEnum.HEAT.title) {
                            scheduleEntity.heatTemp.toInt()
                        } else {
                            scheduleEntity.coolTemp.toInt()
                        }
                    fan = scheduleEntity.fanSpeed
                }

            AcSettingsFragment2().apply {
                setAcSettings(acSettings)
                setStatusBarColorOnDestroy(R.color.frag_bg_color, true)
                setOnDoneClickListener { data: ThermostatState ->
                    edgeCreateSchedulePresenter.initializeCustomScheduleInfo(
                        scheduleEntity,
                        data,
                    )
                }
            }.apply { FragmentNavigator(this@ScheduleEditFragment3.requireActivity()).addFragment(this, R.id.fragContainer, AcSettingsFragment2::class.java.name) }
        }
    }

    /**
     * A null pick from the sheet is passed on with the enable flag false, the disabled case. Any
     * rule object is passed on with true.
     */
    private fun openComfyBottomSheet() {
        entityDevice?.let { entity ->
            ComfyRulePickerSheet(
                entity.entityDeviceMiniSplit.myRules,
                entity.entityAppliance,
                scheduleTypesEnum,
                entitySchedule?.comfyRuleTemplate,
            ).apply {
                setOnDoneClickListener { data: ResMyRules.MyRules? ->
                    entitySchedule?.let {
                        edgeCreateSchedulePresenter.initializeComfyScheduleInfo(
                            it,
                            data,
                            data != null,
                        )
                    }
                }
            }.apply { show(this@ScheduleEditFragment3.childFragmentManager, "comfy_bottom_sheet") }
        }
    }

    /**
     * Starts the sheet with the current preset id and with wake-preset support, which defaults to
     * false when the device info is missing. The chosen preset is passed to the presenter.
     */
    private fun openPresetSelectionBottomSheet() {
        entityDevice?.let { entity ->
            entitySchedule?.let { scheduleEntity ->
                PresetBottomSheet(
                    entity.entityDeviceMiniSplit.resBreezMaxList,
                    entity.entityAppliance,
                    scheduleEntity.presetSettingsId,
                    entityDevice?.deviceBasicInfo?.wakePresetSupported() ?: false,
                ).apply {
                    setOnDoneClickListener { data ->
                        edgeCreateSchedulePresenter.initializePresetScheduleInfo(
                            scheduleEntity,
                            data,
                        )
                    }
                }.apply { show(this@ScheduleEditFragment3.childFragmentManager, "preset_bottom_sheet") }
            }
        }
    }

    /**
     * Opens the name editor with the current label and the existing custom names. This fragment is
     * passed in as a listener, and the chosen name returns through onTemplateNameReceived, then
     * setTemplateName.
     */
    private fun openTemplateNameFragment() {
        entitySchedule?.let { entity ->
            val bottomSheet =
                TemplateNameFragment(
                    true,
                    entity.label,
                    this@ScheduleEditFragment3,
                    scheduleNameList,
                    true,
                    false,
                )

            FragmentNavigator(activity).addFragment(
                bottomSheet,
                R.id.fragContainer,
                TemplateNameFragment::class.java.name,
            )
        }
    }

    /**
     * When the call comes from a tap, the last selected day cannot be cleared and any other tap
     * toggles the day. With "1,0,0,0,0,0,0", tapping position 0 changes nothing, and tapping
     * position 1 gives "1,1,0,0,0,0,0". Calls from onDaysUI pass false and only sync the view.
     * Either way, the joined array is written to days and disabledDays and the save state is
     * checked again.
     */
    private fun selectDaysBubbles(
        days: Array<String>,
        dayTextView: TextView,
        position: Int,
        isForBubbleSelect: Boolean,
    ) {
        binding.apply {
            if (isForBubbleSelect) {
                if (days[position] == CHIP_SELECTED && days.count { it == CHIP_SELECTED } == 1) {
                    return
                } else {
                    days[position] =
                        if (days[position] == CHIP_SELECTED) CHIP_UNSELECTED else CHIP_SELECTED
                }
            }
            dayTextView.isSelected = days[position] == CHIP_SELECTED
            entitySchedule?.days = TextUtils.join(",", days)
            entitySchedule?.disabledDays = TextUtils.join(",", days)
            isButtonEnable()
        }
    }

    /**
     * Stores the label in the schedule, shows it on the button and checks the save state again.
     * Both new names and edited names pass through here.
     */
    private fun setTemplateName(templateName: String) {
        entitySchedule?.label = templateName
        binding.layoutTemplateName.btnAddTemplateName.text = templateName
        isButtonEnable()
    }

    /**
     * The host activity must implement AppBaseProvider; the cast otherwise throws
     * ClassCastException. If the fragment is detached, nothing happens.
     */
    private fun updateStatusBar(color: Int) {
        activity?.let { fragmentActivity ->
            (activity as AppBaseProvider).updateStatusBarColor(
                false,
                ContextCompat.getColor(fragmentActivity, color),
            )
        }
    }

    // helper function - generate unique schedule label
    private fun getScheduleLabel(): String {
        // Picks the smallest positive number not already used after the base text. For example,
        // with base B and existing labels "B 1", "B 3" and "Eve", the used set is {1, 3} and the
        // result is "B 2". If the list is empty, the result is "B 1".
        val freezeBase = getString(R.string.schedule_str_name)
        val regex = Regex("${freezeBase.lowercase()} (\\d+)", RegexOption.IGNORE_CASE)

        // Extract used numbers into a HashSet for O(1) lookups
        val usedNumbers = LinkedHashSet<Int>()

        scheduleNameList.forEach { name ->
            val match = regex.find(name)
            val number =
                match?.groupValues?.getOrNull(1)?.lowercase(Locale.getDefault())?.toIntOrNull()

            // A number counts only when the whole label starts with the base, ignoring case, so a
            // label like "My B 4" does not reserve 4.
            if (name.lowercase().startsWith(freezeBase.lowercase())) {
                number?.let { usedNumbers.add(it) }
            }
        }

        // Get the smallest missing number
        val uniqueNumber =
            (1..Int.MAX_VALUE).firstOrNull { it !in usedNumbers }
                ?: 1

        return "$freezeBase $uniqueNumber"
    }

    /**
     * Draws the preset card: title, icon, fan icons, setpoints and fan names, then which rows are
     * visible for the preset's mode. The setpoint title and tint colour are applied only to the
     * cool row, and the save state is checked at the end.
     */
    override fun onPresetScheduleUI(item: ResBreezMaxPreset) {
        binding.layoutPreset.apply {
            entityDevice?.let { entity ->
                tvPresetName.text =
                    getResourceIdentifierValue(
                        requireActivity(),
                        item.title,
                    )

                val presetId = item.presetId

                val resImg =
                    ThermostatBaseSettings.getComfyHomeAway(
                        presetId,
                        entityDevice?.deviceBasicInfo?.wakePresetSupported() == true,
                        false,
                    ).resImg
                ivScheduleIcon.setImageResource(resImg)

                val heatFan = ColorSettings.fanIcon(item.heatFanSpeed)
                val coolFan = ColorSettings.fanIcon(item.coolFanSpeed)

                heatLayout.ivFan.setImageResource(heatFan)
                coolLayout.ivFan.setImageResource(coolFan)

                heatLayout.tvTemp.text = getValueInTemp(item.heatTemp.toString())
                val heatFanSpeed =
                    getResourceIdentifierValue(requireContext(), item.heatFanSpeed)
                val coolFanSpeed =
                    getResourceIdentifierValue(requireContext(), item.coolFanSpeed)

                // Underscores in the fan name become spaces before capFirstCharacter; the !!
                // throws if the resource lookup returns null.
                heatLayout.tvFan.text = capFirstCharacter(heatFanSpeed!!.replace("_", " "))

                coolLayout.tvTemp.text = getValueInTemp(item.coolTemp.toString())
                coolLayout.tvFan.text = capFirstCharacter(coolFanSpeed!!.replace("_", " "))

                // On screenless appliances (isScreenLess == 1), every mode except "off" becomes
                // "on", so those devices only ever show the power row.
                val mode =
                    if (entity.entityAppliance.isScreenLess == 1) {
                        if (item.mode == "off") {
                            "off"
                        } else {
                            "on"
                        }
                    } else {
                        item.mode
                    }

                // The power row is hidden first so that every branch starts from the same state.
                // The "on" and "off" branch then shows it again.
                powerOffLayout.root.makeVisibilityGone()
                when (mode) {
                    "on", "off" -> {
                        coolLayout.root.makeVisibilityGone()
                        heatLayout.root.makeVisibilityGone()
                        freezePointLayout.root.makeVisibilityGone()
                        powerOffLayout.root.makeVisible()

                        when (mode) {
                            "off" -> {
                                powerOffLayout.tvPower.text =
                                    getString(R.string.off)
                                powerOffLayout.ivPower.setImageResource(
                                    R.drawable.ic_svg_power_off,
                                )
                            }

                            else -> {
                                powerOffLayout.tvPower.text = getString(R.string.on)
                                powerOffLayout.ivPower.setImageResource(
                                    R.drawable.ic_svg_power_on,
                                )
                            }
                        }
                    }

                    "smart mode" -> {
                        coolLayout.root.makeVisible()
                        freezePointLayout.root.makeVisibilityGone()

                        if (
                            entity.entityAppliance.isHeatModeAvailable()
                        ) {
                            heatLayout.root.makeVisible()
                        } else {
                            heatLayout.root.makeVisibilityGone()
                        }
                    }

                    "heat" -> {
                        coolLayout.root.makeVisibilityGone()
                        heatLayout.root.makeVisible()
                        freezePointLayout.root.makeVisibilityGone()
                    }

                    "freezepoint" -> {
                        // For "freezepoint", the rows change only when presetId is 2. For any
                        // other id, the cool, heat and freezepoint rows keep their earlier
                        // visibility.
                        if (item.presetId == 2) {
                            coolLayout.root.makeVisibilityGone()
                            heatLayout.root.makeVisibilityGone()
                            freezePointLayout.root.makeVisible()
                        }
                    }

                    else -> {
                        // Every other mode, cool for example, shows only the cool row.
                        coolLayout.root.makeVisible()
                        heatLayout.root.makeVisibilityGone()
                        freezePointLayout.root.makeVisibilityGone()
                    }
                }

                // Smart mode uses the cool title and colour; other modes use their own value. For
                // example, "heat" gives the heat title followed by the setpoint text. The !!
                // throws if the mode is null.
                val caseValue = if (mode == "smart mode") "cool" else mode

                val tempSetPointTitle =
                    getResourceIdentifierValue(requireContext(), caseValue) + " " +
                        getString(
                            R.string.setpoint,
                        )

                coolLayout.tvTempTitle.text = tempSetPointTitle
                val color =
                    ColorSettings.modeColor(
                        caseValue!!,
                    )
                coolLayout.ivTemp.setColorFilter(
                    ContextCompat.getColor(
                        requireContext(),
                        color,
                    ),
                )
                coolLayout.ivFan.setColorFilter(
                    ContextCompat.getColor(
                        requireContext(),
                        color,
                    ),
                )

                isButtonEnable()
            }
        }
    }

    override fun hideProgressDialog() {
        appProgressDialogs.dismissProgressDialog()
    }

    override fun onActionStringGeneratedError(error: String) {
        errorDialog(error)
    }

    /**
     * COMFY_MAX draws the detailed card; both other comfy types share the name-only card.
     */
    override fun onComfyScheduleUI(
        item: ResMyRules.MyRules?,
        isComfyEnable: Boolean,
    ) {
        when (scheduleTypesEnum) {
            ScheduleTypesEnum.COMFY_MAX -> {
                onComfyMaxUI(item, isComfyEnable)
            }

            else -> {
                onComfyTempAndHumidityUI(item, isComfyEnable)
            }
        }
        isButtonEnable()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        return binding.root
    }

    /**
     * When power is "off", the display mode is the power value; otherwise it is the mode. For
     * example, power "off" with mode "cool" shows "off" while still picking coolTemp. The !! on
     * mode, fanSpeed and temperature throw if any of them is null. The display mode is passed to
     * customScheduleUiVisibilityBaseOnPower, so the temp and fan rows hide only when it equals
     * EdgeModesEnum.OFF.title.
     */
    override fun onCustomScheduleUI() {
        binding.layoutCustom.apply {
            entitySchedule?.let { schedule ->
                val mode =
                    if (schedule.power == "off") {
                        schedule.power
                    } else {
                        schedule.mode
                    }

                val temperature =
                    if (schedule.mode == EdgeModesEnum.HEAT.title) {
                        schedule.heatTemp
                    } else {
                        schedule.coolTemp
                    }

                val edgeMode = EdgeModesEnum.getModeByTitle(mode!!)
                val fanName = schedule.fanSpeed
                val fanMode = FanSpeedSettings.getFanViaTitle(fanName!!)
                tvModeValue.text = getResourceIdentifierValue(requireContext(), mode)
                tvTempValue.text = getValueInTemp(temperature!!)
                tvFanValue.text = getResourceIdentifierValue(requireContext(), schedule.fanSpeed)

                ivMode.setImageResource(edgeMode.icon)
                ivFan.setImageResource(fanMode.image)

                ivMode.setColorFilter(
                    ContextCompat.getColor(
                        requireContext(),
                        edgeMode.color,
                    ),
                )
                ivTemp.setColorFilter(
                    ContextCompat.getColor(
                        requireContext(),
                        edgeMode.color,
                    ),
                )

                customScheduleUiVisibilityBaseOnPower(mode)
                isButtonEnable()
            }
        }
    }

    /**
     * A new schedule gets a generated unique label. An existing schedule keeps its own label, and
     * the !! throws if that label is null.
     */
    override fun onCustomTemplateNameUI(isNewSchedule: Boolean) {
        entitySchedule?.let { scheduleEntity ->
            val scheduleName = if (isNewSchedule) getScheduleLabel() else scheduleEntity.label
            setTemplateName(scheduleName!!)
        }
    }

    /**
     * Bubble views are listed Monday first, and position i in the presenter's day array drives
     * view i. The sync runs only when the array has exactly 7 entries; otherwise no bubble is
     * updated.
     */
    override fun onDaysUI() {
        val xmlDaysArray =
            binding.bubbleView.run {
                arrayOf(
                    txtMonday,
                    txtTuesday,
                    txtWednesday,
                    txtThursday,
                    txtFriday,
                    txtSaturday,
                    txtSunday,
                )
            }
        val daysArray = edgeCreateSchedulePresenter.getScheduleDays()
        daysArray.let {
            if (it.size == 7) {
                it.forEachIndexed { index, _ ->
                    val daysTextView = xmlDaysArray[index]
                    selectDaysBubbles(daysArray, daysTextView, index, false)
                }
            }
        }
    }

    /**
     * Cancelling the timer keeps a late failure dialog from appearing after the view is gone.
     * Clearing the MQTT callback undoes the registration made in
     * onSuccessfullyActionStringGenerated. The status bar colour set in onResume is then restored.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        mqttAckReceivedFailedTimer.cancelDelay()
        MqttReceivingMsgToDevice.initCallback(null)
        updateStatusBar(R.color.btn_theme_color)
    }

    override fun onIsRepeatUI() {
        // Setting isChecked calls the switch listener, but isPressed is false, so isRepeat is not
        // written back.
        binding.swhIsRepeat.isChecked = entitySchedule?.isRepeat == 1
    }

    override fun onResume() {
        super.onResume()
        updateStatusBar(R.color.frag_bg_color)
    }

    /**
     * Shows one of the custom, comfy max, comfy and preset layouts. The name row appears only with
     * custom. Any other type leaves the visibility unchanged. The parameter shadows the field and
     * does not update it.
     */
    override fun onScheduleTypeUI(scheduleTypesEnum: ScheduleTypesEnum) {
        with(binding) {
            when (scheduleTypesEnum) {
                ScheduleTypesEnum.CUSTOM -> {
                    layoutCustom.root.makeVisible()
                    layoutTemplateName.root.makeVisible()
                    layoutPreset.root.makeVisibilityGone()
                    layoutComfyMax.root.makeVisibilityGone()
                    layoutComfy.root.makeVisibilityGone()
                }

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
                    if (scheduleTypesEnum == ScheduleTypesEnum.COMFY_TEMP) {
                        layoutComfy.tvComfyType.text =
                            getString(R.string.schedule_str_comfy)
                    } else {
                        layoutComfy.tvComfyType.text = getString(R.string.comfyhumidity)
                    }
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

    /**
     * The receiver is registered before sending so a fast acknowledgement can reach
     * onUpdateViewAfterReceivedMsgFromDev. The message itself is built and sent inside the
     * onSuccess block handed to the timer, together with the device's online flag.
     */
    override fun onSuccessfullyActionStringGenerated(
        actionString: String,
        deleteSchedulesActionString: String,
        type: Int,
        count: Int,
    ) {
        entityDevice?.let {
            MqttReceivingMsgToDevice.initCallback(this)
            mqttAckReceivedFailedTimer.startTimerOnMessageSent(
                isOnline = it.deviceBasicInfo.isDeviceOnline(),
                onSuccess = {
                    val mobileDeviceId = AppController.getInstance().mobileDevId
                    val dateFormat =
                        DateTimeUtils2.getDateFormatForThermostat(
                            it.deviceBasicInfo.deviceTimeZoneName,
                            it.deviceBasicInfo.deviceTimeZone,
                        )

                    var jsonValue =
                        ActionMessage.MqttMessageBuilder()
                            .withMsgId(it.deviceBasicInfo?.macAddress, true)
                            .withCommand(EdgeCmdEnum.SCHEDULE.value)
                            .withActionSource(
                                "Android",
                                false,
                            )
                            .withMobileDeviceId(
                                mobileDeviceId,
                                entityDevice?.deviceBasicInfo?.isActionFromParentSide ?: 0,
                            )
                            .withCustomVal(
                                "SchCount",
                                count.toString(),
                            )
                            .withCustomVal(
                                "UAT",
                                getCurrentTimeStamp().toString(),
                            )
                            .withCustomVal("Type", type.toString())
                            .withCustomVal("Params", actionString)
                            .withCustomVal("SchDel", deleteSchedulesActionString)
                            .withCustomVal("RTC", dateFormat)
                            .Build()
                            .jSonValue

                    DeviceMessageSender.sendMsgToDevice(
                        true,
                        it.deviceBasicInfo,
                        jsonValue!!,
                        true,
                        true,
                    )
                },
            )
        }
    }

    /**
     * The name chosen in TemplateNameFragment returns here and follows the same path as a
     * generated name.
     */
    override fun onTemplateNameReceived(templateName: String) {
        setTemplateName(templateName)
    }

    /**
     * Parses the stored "HH:mm" and sets the picker in the default time zone. Setting minute and
     * hour notifies the time listener, which writes the same time back and checks the save state
     * again.
     */
    override fun onTimePickerUI() {
        binding.apply {
            entitySchedule?.let { scheduleEntity ->
                val sdf =
                    SimpleDateFormat("HH:mm", Locale.getDefault())
                        .parse(scheduleEntity.scheduleTime)
                val calendar = Calendar.getInstance()
                sdf?.let {
                    calendar.time = it
                    timePicker.minute = calendar[Calendar.MINUTE]
                    timePicker.hour = calendar[Calendar.HOUR_OF_DAY]
                }
            }
        }
    }

    override fun onUpdateViewAfterReceivedMsgFromDev(
        msg: String,
        cmd: String,
        macAddress: String,
        isMyAction: Boolean,
    ) {
        // Only a "SchAck1" that matches this device's MAC address and comes from this app's own
        // action counts. Every other message is ignored, so the timer keeps running.
        if (macAddress == entityDevice?.deviceBasicInfo?.macAddress && cmd == "SchAck1" && isMyAction) {
            // The timer is cancelled before the screen closes, so its failure callback cannot run
            // after a success.
            mqttAckReceivedFailedTimer.cancelDelay()
            onSuccessfullyScheduleUpdated()
        }
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        // The picker follows the system 12 or 24 hour setting. The generator listener and the view
        // listeners are wired before the device observer, so all results and taps are handled once
        // the device arrives.
        super.onViewCreated(view, savedInstanceState)
        binding.layoutTemplateName.tvTemplate.makeVisibilityGone()
        binding.timePicker.setIs24HourView(DateFormat.is24HourFormat(requireActivity()))
        edgeScheduleMessageGenerator.setEdgeScheduleMessageGeneratorInterface(this)
        listeners()

        // Only the first DeviceEntity emission sets the device; a later STAT_RESET_UI emission
        // fetches the schedule list again. The device is passed to the presenter and range checker before
        // fetchScheduleList, which needs it. The name list is filled before
        // initializeEntitySchedule, so new-schedule naming sees existing labels.
        ctrlDeviceViewModel.onDeviceReady2().observe(viewLifecycleOwner) { rl, enumVmState ->

            if (entityDevice == null || enumVmState == EnumVMState.STAT_RESET_UI) {
                if (entityDevice == null && rl is ApplianceRulesController) {
                    entityDevice = rl
                    edgeCreateSchedulePresenter.entityDevice = entityDevice
                    edgeCreateSchedulePresenter.edgeCreateScheduleViewInterface = this@ScheduleEditFragment3
                    edgeCreateSchedulePresenter.scheduleTypesEnum = scheduleTypesEnum
                    edgeRangeCheckerHelper.setEntityDevice(entityDevice) // Setting the Entity Device
                    fetchScheduleList()
                    initializeEntitySchedule()
                } else if (enumVmState == EnumVMState.STAT_RESET_UI) {
                    fetchScheduleList()
                }
            }
        }
    }

    /**
     * Shows the blocking progress dialog with no message and the CIELO device type.
     */
    override fun showProgressDialog() {
        appProgressDialogs.showProgressDialog(
            null,
            false,
            EnumAddDeviceType.CIELO,
        )
    }

    companion object {
        /**
         * Day arrays hold "1" for a selected day and "0" for an unselected one, joined with
         * commas, for example "1,0,1,0,1,0,0".
         */
        private const val CHIP_SELECTED = "1"
        private const val CHIP_UNSELECTED = "0"
    }

    /**
     * Two copy() calls fill entitySchedule and oldEntitySchedule, and isButtonEnable compares the
     * first against the second. Passing null leaves both null, and the screen then adds a new
     * schedule of the given type.
     */
    constructor(entitySchedule: ScheduleEntity?, scheduleTypesEnum: ScheduleTypesEnum) : this() {
        this.entitySchedule = entitySchedule?.copy()
        this.oldEntitySchedule = entitySchedule?.copy()
        this.scheduleTypesEnum = scheduleTypesEnum
    }
}
