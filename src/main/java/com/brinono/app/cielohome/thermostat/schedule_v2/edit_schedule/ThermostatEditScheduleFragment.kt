/*
 * Lets the user create, edit or delete one thermostat schedule entry of either preset or custom
 * type, then sends the change to the device over MQTT and waits for confirmation. onViewCreated
 * runs initGui, then initBaseSettings, which loads the device and its schedules and hands off to
 * initSchedule; that picks the new-schedule or existing-schedule path and fills entitySchedule and
 * scheduleDays. UI handlers (time picker, day bubbles, preset sheet, custom settings screen) then
 * modify entitySchedule in place. Save or a confirmed delete goes through performAction to
 * ScheduleManager, whose callback sends an MQTT command and starts an 8-second timer. A device
 * acknowledgement in onUpdateViewAfterReceivedMsgFromDev closes the screen; without one,
 * fetchSchedules asks the cloud, and onSuccessRetrofit checks whether the change landed.
 */
package com.brinono.app.cielohome.thermostat.schedule_v2.edit_schedule

import android.os.Bundle
import android.text.TextUtils
import android.text.format.DateFormat
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import com.bumptech.glide.Glide
import com.brinono.app.AppController
import com.brinono.app.cielohome.R
import com.brinono.app.cielohome.activities.HomeActivity
import com.brinono.app.cielohome.databinding.FragmentThermostatEditScheduleBinding
import com.brinono.app.cielohome.enumeration.EnumDays
import com.brinono.app.cielohome.fragments.NewAcBaseFragment
import com.brinono.app.cielohome.thermostat.schedule_v2.custom_settings.CustomSettings
import com.brinono.app.cielohome.thermostat.schedule_v2.custom_settings.CustomSettingsScheduleFragment
import com.brinono.app.cielohome.thermostat.schedule_v2.preset_selection.SelectThermostatPresetBottomSheet
import com.brinono.app.cielohome.thermostat.schedule_v2.select_sch_type.ScheduleTypesEnum
import com.brinono.app.cielohome.utils.DeviceScheduleUtils
import app.core.AppBaseProvider
import com.brinono.smart.app.core.callbacks.CallbackAppAlertBuilder
import com.brinono.smart.app.core.callbacks.IMqttMessagingProtocolReceiver
import com.brinono.smart.app.core.dagger.db.dbModel.CieloThermostatDeviceModel
import com.brinono.smart.app.core.dagger.db.entities.EntityDeviceBasicInfoCopy
import com.brinono.smart.app.core.dagger.db.entities.EntitySchedule
import com.brinono.smart.app.core.enums.EnumAddDeviceType
import com.brinono.smart.app.core.enums.EnumAppAlertAction
import com.brinono.smart.app.core.enums.EnumDateFormat
import com.brinono.smart.app.core.enums.EnumFragmentTags
import com.brinono.smart.app.core.enums.thermostat.ThermostatBaseSettings
import com.brinono.smart.app.core.mqttcommunication.MqttReceivingMsgToDevice
import app.core.NetworkReqType
import app.core.NetworkClient
import app.core.RecordUpdateListener
import com.brinono.smart.app.core.network.request.ReqNetworkCommon
import com.brinono.smart.app.core.network.response.ResSchedule
import com.brinono.smart.app.core.network.response.ResThermostatComfortSettings
import com.brinono.smart.app.core.services.MqttUtils
import com.brinono.smart.app.core.singletons.DeviceSettingMsgUtils
import app.core.ProgressDialogs as AppProgressDialogs
import com.brinono.smart.app.core.utils.AndroidFragmentUtils
import com.brinono.smart.app.core.utils.AppUtils
import com.brinono.smart.app.core.utils.FragmentUtil
import com.brinono.smart.app.core.utils.getValueInTemp
import com.brinono.smart.app.core.utils.makeVisible
import com.brinono.smart.app.core.utils.makeVisibilityGone
import com.brinono.smart.app.core.utils.setSafeOnClickListener
import com.brinono.smart.app.thermostat.enums.ThermostatAckCmd
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import kotlin.time.Duration.Companion.seconds
import app.core.ScheduleManager

/**
 * scheduleId null means a new schedule is being added; updateNewScheduleList is invoked with true
 * only after a change is confirmed by device acknowledgement or by the cloud check.
 */
class ThermostatEditScheduleFragment(
    private val macAddress: String,
    private val scheduleId: String? = null,
    private val scheduleTypesEnum: ScheduleTypesEnum,
    private val updateNewScheduleList: (Boolean) -> Unit
) : NewAcBaseFragment(), RecordUpdateListener, CallbackAppAlertBuilder, IMqttMessagingProtocolReceiver {

    companion object {
        const val TAG = "EditSchRes"
    }

    /**
     * Inflated once on first use; onCreateView returns this same instance, so every binding access
     * in the class refers to the displayed view.
     */
    private val binding by lazy {
        FragmentThermostatEditScheduleBinding.inflate(layoutInflater)
    }
    /**
     * Registers this fragment as the result listener, so responses to fetchSchedule arrive in
     * onSuccessRetrofit, onFailedRetrofit, onRetry or onRedirect.
     */
    private val apiClient by lazy {
        NetworkClient(requireActivity(), this)
    }

    /**
     * Receives the device through setEntityDevice in initBaseSettings, which runs before any
     * performAction call can happen.
     */
    private val scheduleManager by lazy {
        ScheduleManager(requireContext())
    }
    /**
     * Loaded in initBaseSettings by MAC address and user id; while null, most setup, MQTT sending
     * and acknowledgement handling are skipped.
     */
    private var entityDevice: CieloThermostatDeviceModel? = null
    /**
     * Set to true only by a matching acknowledgement; the delayed check in sendMqttMessage reads
     * it to decide whether to fall back to fetching schedules from the cloud.
     */
    private var isMqttMsgSendSuccessfully: Boolean = false
    /**
     * Assigned either to a copy of the stored schedule or to a fresh EntitySchedule in
     * initSchedule; every editing handler writes into this one object.
     */
    private lateinit var entitySchedule: EntitySchedule
    /**
     * Seven "0"/"1" flags, index 0 Monday through 6 Sunday as mapped in initDays; for example
     * Monday and Wednesday selected gives "1,0,1,0,0,0,0" in entitySchedule.days.
     */
    private var scheduleDays = arrayOf("0", "0", "0", "0", "0", "0", "0")
    /**
     * All schedules of this device from the local repository; used to find the schedule to edit
     * and passed to ScheduleManager for each operation.
     */
    private val scheduleList: MutableList<EntitySchedule> = mutableListOf()
    /**
     * Holds the schedule list that ScheduleManager reports for the last operation, replaced on
     * each successful callback.
     */
    private val mergeScheduleList: MutableList<EntitySchedule> = mutableListOf()
    /**
     * Remembered before each operation so onSuccessRetrofit knows whether to look for the
     * schedule's presence or its absence at the cloud.
     */
    private var currentCrudOperation: ScheduleCrudOperation? = null
    private var deviceEquipmentType: ThermostatBaseSettings.EquipmentTypes? = null
    /**
     * Only the device's presets that have a title; filled by populatePresetList and shown in the
     * preset bottom sheet.
     */
    private val presetList: MutableList<ResThermostatComfortSettings> = mutableListOf()
    /**
     * Handed to the custom settings screen, which calls it with the chosen temperatures and fans.
     */
    private val onSaveClick: (CustomSettings) -> Unit = {
        onCustomSettingsSelection(it)
    }

    /**
     * Handed to the preset bottom sheet; unlike the direct call during setup, a user pick also
     * enables Save.
     */
    private val onPresetSelection: (ResThermostatComfortSettings) -> Unit = {
        onPresetItemSelection(it)
        enableSaveButton()
    }


    /**
     * Runs on every resume, after onViewCreated has set the bar to black, so the light background
     * color and dark status icons are what remains on screen.
     */
    private fun changeStatusBarToWhite() {
        requireActivity().window.statusBarColor =
            requireContext().let { ContextCompat.getColor(it, R.color.frag_bg_color) }
        requireActivity().window.decorView.systemUiVisibility =
            View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
    }

    /**
     * True when exactly one day is selected; an array that is not seven long counts as zero, e.g.
     * a stored days string of five entries gives false.
     */
    private fun checkNumberOfDays(): Boolean {
        val size = if (scheduleDays.size == 7) {
            scheduleDays.count { it == "1" }
        } else 0
        return size == 1
    }

    /**
     * This method is responsible for handle the components on UI based on equipment type
     */
    private fun checkOnEquipmentType() {
        // The non-null assertion throws if the device or any settings object along the chain is
        // missing.
        val fanControl = entityDevice?.deviceThermostat?.resThermostatEquipmentSettings?.fanControl!!
        // With no equipment type resolved, layout visibility stays as inflated and only the fan
        // rule at the end applies.
        deviceEquipmentType?.let {
           when(it) {
               ThermostatBaseSettings.EquipmentTypes.EQUIPMENT_CONVENTIONAL_HEAT -> {
                   makeVisible(binding.heatLayout.root)
                   makeVisibilityGone(binding.coolLayout.root)
                   if (fanControl > 0) {
                       makeVisible(binding.heatLayout.grpFanSettings)
                   } else {
                       makeVisibilityGone(binding.heatLayout.grpFanSettings)
                   }
               }
               // Cool-only equipment hides the heat layout; its fan group is not toggled here and
               // is hidden only by the fanControl check below.
               ThermostatBaseSettings.EquipmentTypes.EQUIPMENT_CONVENTIONAL_COOL -> {
                   makeVisibilityGone(binding.heatLayout.root)
                   makeVisible(binding.coolLayout.root)
               }
               else -> {
                   // Any other equipment type shows both heat and cool layouts.
                   makeVisible(binding.heatLayout.root)
                   makeVisible(binding.coolLayout.root)
                   if (fanControl > 0) {
                       makeVisible(binding.heatLayout.grpFanSettings)
                   } else {
                       makeVisibilityGone(binding.heatLayout.grpFanSettings)
                   }
               }
           }
        }
        // A fanControl of 0 or less hides both fan groups whatever the equipment type.
        if (fanControl <= 0) {
            makeVisibilityGone(binding.heatLayout.grpFanSettings)
            makeVisibilityGone(binding.coolLayout.grpFanSettings)
        }
    }

    /**
     * Zero-pads to two digits so the result fits "HH:mm", e.g. 7 becomes "07" and 12 stays "12".
     */
    private fun convertTimeDigitLength(value: Int): String {
        val stringBuilder = StringBuilder()
        if (value.toString().length < 2) {
            stringBuilder.append("0".plus(value))
        } else {
            stringBuilder.append(value)
        }
        return stringBuilder.toString()
    }

    /**
     * Only ever enables Save; for a custom schedule it stays unchanged while both heat and cool
     * temperatures are still empty, meaning no custom settings were chosen yet.
     */
    private fun enableSaveButton() {
        if (scheduleTypesEnum == ScheduleTypesEnum.CUSTOM) {
            if ((entitySchedule.heatTemp.isEmpty() && entitySchedule.coolTemp.isEmpty())) return
        }

        val headerBinding = binding.headerBar
        headerBinding.btnSave.isEnabled = true
    }

    /**
     * Fallback after an unacknowledged MQTT send; the response lands in onSuccessRetrofit, which
     * compares the cloud list with the pending operation.
     */
    private fun fetchSchedules() {
        val reqData = ReqNetworkCommon().apply {
            macAddress = entityDevice!!.deviceBasicInfo.macAddress
            deviceId = entityDevice!!.deviceBasicInfo.deviceId
            deviceCreatedAt = entityDevice!!.deviceBasicInfo.createdAt
        }
        apiClient.fetchSchedule(reqData, 1)
    }

    /**
     * Builds a new list of copy() results so selections made in the bottom sheet work on separate
     * objects from presetList.
     */
    private val getDeepCopyPresetList: List<ResThermostatComfortSettings>
        get() {
            val list = mutableListOf<ResThermostatComfortSettings>()
            presetList.forEach {
                list.add(it.copy())
            }
            return list
        }

    /**
     * Syncs every bubble with scheduleDays without toggling, because isUserAction defaults to
     * false.
     */
    private fun initDays() {
        scheduleDays.forEachIndexed { index, _ ->
            when (index) {
                0 -> {
                    selectDaysBubbles(binding.bubbleView.txtMonday, index)
                }
                1 -> {
                    selectDaysBubbles(binding.bubbleView.txtTuesday, index)
                }
                2 -> {
                    selectDaysBubbles(binding.bubbleView.txtWednesday, index)
                }
                3 -> {
                    selectDaysBubbles(binding.bubbleView.txtThursday, index)
                }
                4 -> {
                    selectDaysBubbles(binding.bubbleView.txtFriday, index)
                }
                5 -> {
                    selectDaysBubbles(binding.bubbleView.txtSaturday, index)
                }
                6 -> {
                    selectDaysBubbles(binding.bubbleView.txtSunday, index)
                }

            }
        }
    }

    /**
     * Restores a stored schedule into the editor: parses its "HH:mm" time into scheduleDt, sets
     * the picker, splits days, then restores preset or custom values.
     */
    private fun initEntityScheduleForExistingSchedule() {
        entityDevice?.let { device ->
            entitySchedule.scheduleDt = AppUtils.getDateObjStrFormatFromString(
                entitySchedule.scheduleTime, EnumDateFormat.TIME_WITH_HRS_AND_MINUTES.format
            )
            initTimePicker(entitySchedule.scheduleTime)

            // The stored comma-separated days replace the array; if that string does not hold
            // seven entries, initDays only touches the existing indices.
            entitySchedule.days.split(",").toTypedArray().also { scheduleDays = it }
            initDays()
            when (scheduleTypesEnum) {
                ScheduleTypesEnum.PRESET -> {
                    onPresetItemSelection(entitySchedule.resThermostatComfortSettings)
                    populatePresetList()
                }
                ScheduleTypesEnum.CUSTOM -> {
                    onCustomSettingsSelection(CustomSettings.Builder().apply {
                        coolFan = entitySchedule.coolFan
                        heatFan = entitySchedule.heatFan
                        // The unit flag defaults to 1 when basic info is null; stored temperatures
                        // pass through getThermostatSetPoint with that flag before display.
                        val isFahrenheit = device.deviceBasicInfo?.isFahrenheit ?: 1
                        coolTemp = DeviceSettingMsgUtils
                            .getThermostatSetPoint(isFahrenheit, entitySchedule.coolTemp)

                        heatTemp = DeviceSettingMsgUtils
                            .getThermostatSetPoint(isFahrenheit, entitySchedule.heatTemp)
                    }.build())
                }
                else -> {}
            }
            // Day setup and onCustomSettingsSelection both call enableSaveButton, so Save is
            // disabled last to require an actual edit before saving.
            binding.headerBar.btnSave.isEnabled = false
        }

    }

    /**
     * Starts a new schedule at the current time in the device's time zone with today's day
     * selected, so at least one day is set from the start.
     */
    private fun initEntityScheduleForNewSchedule() {
        entityDevice?.let { device ->
            entitySchedule = EntitySchedule()
            entitySchedule.scheduleDt =
                AppUtils.getCurDateAccordingToTimeZone(
                    device.deviceBasicInfo.deviceTimeZoneName,
                    device.deviceBasicInfo.deviceTimeZone
                )
            // scheduleDt holds milliseconds; dividing by 1000 passes epoch seconds to the
            // formatter.
            entitySchedule.scheduleTime = AppUtils.getDateTimeFormatForVacationSchedule(
                entitySchedule.scheduleDt.time / 1000L,
                EnumDateFormat.TIME_WITH_HRS_AND_MINUTES.format
            )

            val today = AppUtils.getCurDayOnDevice(
                device.deviceBasicInfo.deviceTimeZoneName,
                device.deviceBasicInfo.deviceTimeZone,
                AppUtils.getCurTime(EnumDateFormat.CUR_DATE_TIME),
                EnumDateFormat.CUR_DATE_TIME
            )
            // The index is written into scheduleDays, so it must fall in 0–6.
            val dayIndex = AppUtils.getSelectedDayIndex(today)
            scheduleDays[dayIndex] = "1"
            initTimePicker(entitySchedule.scheduleTime)
            initDays()

            // For presets, day setup has already called enableSaveButton, so a new preset schedule
            // can be saved at once; a custom one waits for settings to be configured.
            when (scheduleTypesEnum) {
                ScheduleTypesEnum.PRESET -> {
                    populatePresetList()
                    // When the device has no preset with a title, nothing is selected here.
                    presetList.firstOrNull()?.let { onPresetItemSelection(it) }
                }
                ScheduleTypesEnum.CUSTOM -> {
                    makeVisibilityGone(binding.grpSchDetail)
                    makeVisible(binding.tvConfigureSettings)
                    binding.headerBar.btnSave.isEnabled = false
                    entitySchedule.presetSettingsId = 0
                }
                else -> {}
            }
        }

    }

    /**
     * Sets the screen label and icon from the schedule type; for presets the icon is later
     * replaced in onPresetItemSelection.
     */
    private fun initGui() {
        binding.apply {
            tvScheduleType.text = scheduleTypesEnum.addScreenName.let {
                getString(it)
            }
            Glide.with(ivScheduleIcon)
                .load(scheduleTypesEnum.image)
                .into(ivScheduleIcon)
        }
    }

    /**
     * An unknown scheduleId falls back to the new-schedule path; a found schedule is copied so the
     * entry in scheduleList stays unchanged while editing.
     */
    private fun initSchedule() {
        if (scheduleId == null) {
            initEntityScheduleForNewSchedule()
            makeVisibilityGone(binding.btnDeleteSchedule)
        } else {
            val schedule = DeviceScheduleUtils.fetchScheduleViaId(scheduleList, scheduleId)
            if (schedule != null) {
                entitySchedule = schedule.copy()
                binding.headerBar.txtToolBarTitle.text = getString(R.string.schedule_str_edt_schedule)
                initEntityScheduleForExistingSchedule()
                makeVisible(binding.btnDeleteSchedule)
            } else {
                initEntityScheduleForNewSchedule()
                makeVisibilityGone(binding.btnDeleteSchedule)
            }
        }
    }

    /**
     * Parses "HH:mm" and reads HOUR_OF_DAY, so "18:05" sets hour 18 and minute 5 whether the
     * picker shows 12- or 24-hour format.
     */
    private fun initTimePicker(time24HourFormat: String) {
        val sdf = SimpleDateFormat("HH:mm", Locale.getDefault())
        val date = sdf.parse(time24HourFormat)
        val calendar = Calendar.getInstance()
        date?.let {
            calendar.time = it
            binding.timePicker.minute = calendar.get(Calendar.MINUTE)
            binding.timePicker.hour = calendar.get(Calendar.HOUR_OF_DAY)
        }
    }

    /**
     * Registered after initBaseSettings, so the picker values set during setup do not trigger the
     * time listener.
     */
    private fun listeners() {
        binding.headerBar.btnCancel.setSafeOnClickListener {
            FragmentUtil.removeFromTop(requireActivity(), 1)
        }
        binding.cardPreset.setSafeOnClickListener {
            onCardClick()
        }
        // Rebuilds scheduleTime in zero-padded 24-hour form, e.g. 9 and 5 become "09:05".
        binding.timePicker.setOnTimeChangedListener { view, hourOfDay, minute ->
            entitySchedule.scheduleTime =
                convertTimeDigitLength(hourOfDay) + ":" + convertTimeDigitLength(minute)
            enableSaveButton()
        }
        binding.bubbleView.apply {
            txtMonday.setSafeOnClickListener {
                // User taps pass true so the day actually toggles instead of only refreshing its
                // selected state.
                selectDaysBubbles(it as TextView, EnumDays.MONDAY.index, true)
            }
            txtTuesday.setSafeOnClickListener {
                selectDaysBubbles(it as TextView, EnumDays.TUESDAY.index, true)
            }
            txtWednesday.setSafeOnClickListener {
                selectDaysBubbles(it as TextView, EnumDays.WEDNESDAY.index, true)
            }
            txtThursday.setSafeOnClickListener {
                selectDaysBubbles(it as TextView, EnumDays.THURSDAY.index, true)
            }
            txtFriday.setSafeOnClickListener {
                selectDaysBubbles(it as TextView, EnumDays.FRIDAY.index, true)
            }
            txtSaturday.setSafeOnClickListener {
                selectDaysBubbles(it as TextView, EnumDays.SATURDAY.index, true)
            }
            txtSunday.setSafeOnClickListener {
                selectDaysBubbles(it as TextView, EnumDays.SUNDAY.index, true)
            }
        }
        binding.headerBar.btnSave.setSafeOnClickListener {
            onSaveButtonClick()
        }
        // Deletion happens only after confirmation; the Yes button arrives in dismissWithOkButton
        // with CONFIRMATION_DELETE.
        binding.btnDeleteSchedule.setSafeOnClickListener {
            showConfirmationDialogWithTwoButton(
                requireContext(),
                getString(R.string.str_confirm),
                getString(R.string.delete_schedule_content),
                getString(R.string.yes),
                getString(R.string.no),
                EnumAppAlertAction.CONFIRMATION_DELETE,
                this
            )
        }
    }

    /**
     * Preset schedules open the preset sheet and custom ones the settings screen; other schedule
     * types do nothing here.
     */
    private fun onCardClick() {
        binding.apply {

            when (scheduleTypesEnum) {
                ScheduleTypesEnum.PRESET -> {
                    openPresetBottomSheet()
                }
                ScheduleTypesEnum.CUSTOM -> {
                    openCustomSettingFragment()
                }
                else -> {}
            }
        }
    }


    /**
     * Copies the chosen values into entitySchedule and shows them; a FAN_CUSTOM value is displayed
     * with the Auto label while the stored value keeps FAN_CUSTOM.
     */
    private fun onCustomSettingsSelection(it: CustomSettings) {
        binding.apply {

            makeVisibilityGone(tvConfigureSettings)
            makeVisible(grpSchDetail)

            checkOnEquipmentType()
            entitySchedule.heatTemp = it.heatTemp
            entitySchedule.coolTemp = it.coolTemp
            entitySchedule.heatFan = it.heatfan
            entitySchedule.coolFan = it.coolFan

            // Custom temperatures are displayed as given, with no unit conversion, unlike the
            // preset setpoints.
            heatLayout.tvTemp.text = it.heatTemp.getValueInTemp()
            val setHeatFan =
                if (it.heatfan == ThermostatBaseSettings.Fan.FAN_CUSTOM.id) ThermostatBaseSettings.Fan.FAN_AUTO.id
                else it.heatfan
            val setCoolFan =
                if (it.coolFan == ThermostatBaseSettings.Fan.FAN_CUSTOM.id) ThermostatBaseSettings.Fan.FAN_AUTO.id
                else it.coolFan

            heatLayout.tvFan.text =
                AppUtils.capFirstCharacter(ThermostatBaseSettings.getFanById(setHeatFan).name)
            coolLayout.tvTemp.text = it.coolTemp.getValueInTemp()
            coolLayout.tvFan.text =
                AppUtils.capFirstCharacter(ThermostatBaseSettings.getFanById(setCoolFan).name)

            enableSaveButton()
        }
    }

    /**
     * Stores the preset object and its id, and shows its icon, localized title and heat/cool
     * setpoints converted with the device unit flag.
     */
    private fun onPresetItemSelection(item: ResThermostatComfortSettings) {
        binding.apply {

            entitySchedule.resThermostatComfortSettings = item
            entitySchedule.presetSettingsId = item.id
            Glide.with(ivScheduleIcon).load(
                ThermostatBaseSettings.getComfyHomeAway(item.id).resImg
            ).into(ivScheduleIcon)
            tvPresetName.text = AppUtils.getResourceIdentifierValue(context, item.title)

            // As for custom settings, FAN_CUSTOM is shown as Auto; the stored preset keeps its own
            // value.
            val fanHeat: Int =
                if (item.fanHeat == ThermostatBaseSettings.Fan.FAN_CUSTOM.id) ThermostatBaseSettings.Fan.FAN_AUTO.id else item.fanHeat
            val fanCool =
                if (item.fanCool == ThermostatBaseSettings.Fan.FAN_CUSTOM.id) ThermostatBaseSettings.Fan.FAN_AUTO.id else item.fanCool

            heatLayout.tvTemp.text =
                DeviceSettingMsgUtils.getThermostatSetPoint(
                    entityDevice?.deviceBasicInfo?.isFahrenheit!!,
                    item.heatSetPoint
                ).getValueInTemp()
            heatLayout.tvFan.text =
                AppUtils.capFirstCharacter(ThermostatBaseSettings.getFanById(fanHeat).name)

            coolLayout.tvTemp.text =
                DeviceSettingMsgUtils.getThermostatSetPoint(
                    entityDevice?.deviceBasicInfo?.isFahrenheit!!,
                    item.coolSetPoint
                ).getValueInTemp()
            coolLayout.tvFan.text =
                AppUtils.capFirstCharacter(ThermostatBaseSettings.getFanById(fanCool).name)
        }
    }

    /**
     * Chooses the operation from the schedule object's own id, not from the constructor argument.
     */
    private fun onSaveButtonClick() {
        if (entitySchedule.scheduleId == null) {
            performAction(ScheduleCrudOperation.CREATE)
        } else {
            performAction(ScheduleCrudOperation.UPDATE)
        }
    }

    /**
     * Passes the same entitySchedule instance to the settings screen; the result returns through
     * onSaveClick.
     */
    private fun openCustomSettingFragment() {
        entityDevice?.let {
            val customSettingsFragment = CustomSettingsScheduleFragment(it, entitySchedule)
            customSettingsFragment.setOnSaveClickListener(onSaveClick)
            AndroidFragmentUtils(requireActivity()).addFragment(
                customSettingsFragment,
                R.id.fragContainer,
                EnumFragmentTags.FRAG_EDIT_CUSTOM_THERMOSTAT_ECO_SCH.tag
            )
        }
    }

    /**
     * Does nothing when no titled presets exist; passes copies, the equipment type id (0 when
     * unknown) and the current preset id.
     */
    private fun openPresetBottomSheet() {
        if (presetList.isEmpty()) return
        val fragment = SelectThermostatPresetBottomSheet(
            presetItem = getDeepCopyPresetList,
            deviceEquipmentType?.id ?: 0,
            alreadySelectedId = entitySchedule.presetSettingsId
        )
        fragment.setOnSaveClickListener(onPresetSelection)
        fragment.show(childFragmentManager, SelectThermostatPresetBottomSheet::class.java.name)
    }

    /**
     * ScheduleManager reports problems through onError as a warning alert; on success it returns
     * the command string and resulting list, and the command is sent to the device.
     */
    private fun performAction(crudOperation: ScheduleCrudOperation) {
        currentCrudOperation = crudOperation
        scheduleManager.performAction(crudOperation,
            entitySchedule,
            scheduleList,
            onError = {
                showAlertWithMsgAndBtnTitle(
                    getString(R.string.str_warning),
                    it,
                    getString(R.string.str_ok)
                )
            },
            callback = { cmd, scheduleList ->
                mergeScheduleList.clear()
                mergeScheduleList.addAll(scheduleList)

                entityDevice?.let {
                    sendMqttMessage(cmd, it.deviceBasicInfo)
                }
            })
    }

    /**
     * Keeps titled presets only, setting each one's unit flag from the device before adding it;
     * these are the same objects held by the device model.
     */
    private fun populatePresetList() {
        entityDevice?.deviceThermostat?.resThermostatComfortSettingsList?.filter {
            it.title != null
        }?.onEach {
            val isFahrenheit = entityDevice?.deviceBasicInfo?.isFahrenheit ?: 1
            it.setFahrenheit(isFahrenheit)
            presetList.add(it)
        }
    }

    /**
     * Common handler for the day bubbles; toggles the day on a user tap
     * and updates the bubble's selected state
     */
    private fun selectDaysBubbles(
        view: TextView, dayIndex: Int, isUserAction: Boolean = false
    ) {
        binding.apply {
            if (isUserAction) {
                // Refuses to clear the last selected day, e.g. with only Monday selected a tap on
                // Monday leaves everything unchanged.
                if (scheduleDays[dayIndex] == "1" && checkNumberOfDays())
                    return

                scheduleDays[dayIndex] = if (scheduleDays[dayIndex] == "1") "0" else "1"
            }

            view.isSelected = scheduleDays[dayIndex] == "1"

            // The days string is rebuilt on every call, including setup calls that only refresh
            // the bubbles.
            entitySchedule.days = TextUtils.join(",", scheduleDays)
            enableSaveButton()
        }
    }

    /**
     * Registers this fragment for device replies, shows a progress dialog that cannot be
     * cancelled, sends the command, then waits 8 seconds for an acknowledgement before asking the
     * cloud instead.
     */
    private fun sendMqttMessage(message: String, entityDevice: EntityDeviceBasicInfoCopy) {
        MqttReceivingMsgToDevice.initCallback(this)
        appProgressDialogs.showProgressDialog(null, false, EnumAddDeviceType.CIELO)
        MqttUtils.getInstance()
            .sendMsgFromMqtt(macAddress, message, true, entityDevice.connectionType)

        // Launched in lifecycleScope, so the delayed check is cancelled if the fragment is
        // destroyed.
        lifecycleScope.launch {
            delay(8.seconds)
            if (!isMqttMsgSendSuccessfully) {
                fetchSchedules()
            }
        }
    }

    /**
     * Its OK button comes back to dismissWithOkButton with CONFIRM_MSG, which that method does not
     * act on.
     */
    private fun showDialog(title: String, content: String) {
        showAlertWithMsgAndBtnTitle(
            title,
            content,
            getString(R.string.str_ok),
            EnumAppAlertAction.CONFIRM_MSG,
            this
        )
    }


    /**************** Overridden methods of parent class and interfaces ******************/

    override fun initBaseSettings() {

        // Created first because the MQTT and network callbacks dismiss this dialog.
        appProgressDialogs = AppProgressDialogs(requireContext())
        binding.headerBar.txtToolBarTitle.text = getString(R.string.schedule_str_add_schedule)
        binding.timePicker.setIs24HourView(DateFormat.is24HourFormat(requireActivity()))

        // The device is looked up for the current user; everything after, including initSchedule,
        // runs only when it is found.
        val userId = AppController.getInstance().mAppComponents.appPreferencesHelper.userId
        entityDevice = deviceRepository.deviceDao.getCieloThermostatDevice(macAddress, userId)
        entityDevice?.let {
            scheduleManager.setEntityDevice(it.deviceBasicInfo)

            deviceEquipmentType = ThermostatBaseSettings.getEquipmentTypeViaId(
                it.deviceThermostat.resThermostatEquipmentSettings.equipmentType
            )

            val list = scheduleRepository.fetchThermostatScheduleList(
                requireContext(), it.deviceBasicInfo.userId, it
            )
            scheduleList.addAll(list)
            // Equipment layouts are set before schedule values are filled in, and again when
            // custom settings are applied.
            checkOnEquipmentType()
            initSchedule()
        }

    }

    override fun initToolBar() {

    }

    override fun openNextFragmentScreen() {

    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        return binding.root
    }

    /**
     * Clears the MQTT receiver so device replies stop reaching this fragment's views.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        MqttReceivingMsgToDevice.initCallback(null)
    }

    /**
     * The only request sent here is the schedule fetch, so the result is read as ResSchedule.Data;
     * create and update succeed when the schedule is present at the cloud, delete when it is gone.
     */
    override fun <T : Any?> onSuccessRetrofit(
        anyObject: Any?, enumNetworkReqType: NetworkReqType?, type: Int, obj: T
    ) {
        appProgressDialogs.dismissProgressDialog()
        val list = (obj as ResSchedule.Data).listOfSchedules
        val isExist = scheduleManager.checkScheduleExistAtCloud(list)

        currentCrudOperation?.let {
            when (it) {
                ScheduleCrudOperation.CREATE, ScheduleCrudOperation.UPDATE -> {

                    if (isExist) {
                        updateNewScheduleList.invoke(true)
                        FragmentUtil.removeFromTop(requireActivity(), 1)
                    } else {
                        val msg = scheduleManager.getErrorMsgOfSchedule(requireContext(), it)
                        showDialog(getString(R.string.error), msg)
                    }
                }
                ScheduleCrudOperation.DELETE -> {
                    val checkIsDeleted = scheduleManager.checkIsScheduleDeleted(list)
                    if (checkIsDeleted) {
                        updateNewScheduleList.invoke(true)
                        FragmentUtil.removeFromTop(requireActivity(), 1)
                    } else {
                        val msg = scheduleManager.getErrorMsgOfSchedule(requireContext(), it)
                        showDialog(getString(R.string.error), msg)
                    }
                }
                else -> {}
            }
        }
    }

    /**
     * Network failure closes the progress dialog and shows the message, leaving the edit screen
     * open for another try.
     */
    override fun onFailedRetrofit(
        enumNetworkReqType: NetworkReqType?, type: Int, msg: String?
    ) {
        appProgressDialogs.dismissProgressDialog()
        showAlertWithMsgAndBtnTitle(msg, getString(R.string.str_ok).toString())
    }

    /**
     * Handled the same way as a failure.
     */
    override fun onRetry(enumNetworkReqType: NetworkReqType?, type: Int, msg: String?) {
        appProgressDialogs.dismissProgressDialog()
        showAlertWithMsgAndBtnTitle(msg, getString(R.string.str_ok).toString())
    }

    /**
     * Sends the user to login through the host activity.
     */
    override fun onRedirect() {
        appProgressDialogs.dismissProgressDialog()
        (context as AppBaseProvider).redirectToLogin()
    }

    /**
     * initGui runs before initBaseSettings so a preset's icon replaces the type icon, and
     * listeners attach last.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val context = requireContext()
        (requireActivity() as HomeActivity).window.statusBarColor =
            ContextCompat.getColor(context, R.color.black)
        initGui()
        initBaseSettings()
        listeners()
    }

    override fun onResume() {
        super.onResume()
        // Registers again after resume because onDestroyView clears the receiver.
        MqttReceivingMsgToDevice.initCallback(this)
        changeStatusBarToWhite()
    }

    override fun onUpdateViewAfterReceivedMsgFromDev(
        msg: String, cmd: String, macAddress: String, isMyAction: Boolean
    ) {
        // Ignores the reply unless it is the schedule acknowledgement for this device's MAC with
        // the message "schedule".
        val deviceMacAddress = entityDevice?.deviceBasicInfo?.macAddress ?: return
        if (deviceMacAddress == macAddress && cmd == ThermostatAckCmd.CMD_SCHEDULE_AND_VACATION_RECEIVE_ACK.ackName && msg == "schedule") {
            // A reply to this app's own command finishes the operation; any other change reported
            // by the device shows an alert whose OK leaves the screen.
            if (isMyAction) {
                appProgressDialogs.dismissProgressDialog()
                isMqttMsgSendSuccessfully = true
                updateNewScheduleList.invoke(true)
                (context as HomeActivity).supportFragmentManager.popBackStack()
            } else {
                showAlertWithMsgAndBtnTitle(
                    getString(R.string.str_alert), getString(R.string.device_stat_updated_msg),
                    getString(R.string.str_ok), EnumAppAlertAction.DEVICE_REFRESH_STATE, this
                )
            }
        }

    }

    /**
     * Yes on the delete confirmation starts the DELETE operation; OK on the device-changed alert
     * pops this screen.
     */
    override fun <T> dismissWithOkButton(
        obj: T, appAlertAction: EnumAppAlertAction?, vararg arg: String?
    ) {
        if (appAlertAction == EnumAppAlertAction.CONFIRMATION_DELETE) {
            performAction(ScheduleCrudOperation.DELETE)
        } else if (appAlertAction == EnumAppAlertAction.DEVICE_REFRESH_STATE) {
            (activity as HomeActivity).supportFragmentManager.popBackStack()
        }
    }

    override fun <T : Any?> dismissWithCancelButton(
        obj: T, appAlertAction: EnumAppAlertAction?, vararg arg: String?
    ) {
        //left empty
    }

    override fun <T : Any?> dismissWithContinueButton(
        obj: T, appAlertAction: EnumAppAlertAction?, vararg arg: String?
    ) {
        //left empty
    }

    override fun willUserUpdatedRecord(
        enumNetworkReqType: NetworkReqType?,
        type: Int,
        willUpdate: Boolean,
        msg: String?,
        httpCode: Int
    ) {
        //left empty
    }

    /**************** Overridden methods of parent class and interfaces ******************/
}
