/*
 * Lets the user create, edit or delete one thermostat schedule for the device with the given MAC
 * address, then pushes the change to the device over MQTT. onViewCreated runs initGui,
 * initBaseSettings and then listeners. initBaseSettings loads the device and its stored schedules,
 * and initSchedule chooses the new-schedule or existing-schedule path. Edits to time, days and
 * preset or custom settings are written into the shared entitySchedule. Save and delete go through
 * performAction to ScheduleManager, which hands back a payload for sendMqttMessage. A device
 * acknowledgement (onUpdateViewAfterReceivedMsgFromDev) or an 8-second cloud fetch
 * (onSuccessRetrofit) then decides whether to notify the caller and close.
 */
package app.core

import com.brinono.smart.app.core.dagger.db.entities.EntityDeviceBasicInfoCopy

import com.brinono.smart.app.core.dagger.db.dbModel.CieloThermostatDeviceModel
import android.os.Bundle
import android.text.TextUtils
import android.text.format.DateFormat
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import com.bumptech.glide.Glide
import com.brinono.app.AppController
import com.brinono.app.cielohome.R
import com.brinono.app.cielohome.activities.HomeActivity
import com.brinono.smart.app.core.enums.EnumAddDeviceType
import com.brinono.smart.app.core.enums.EnumAppAlertAction
import com.brinono.smart.app.core.enums.EnumDateFormat
import com.brinono.smart.app.core.enums.EnumFragmentTags
import com.brinono.smart.app.core.enums.thermostat.ThermostatBaseSettings
import com.brinono.smart.app.core.network.request.ReqNetworkCommon
import com.brinono.smart.app.core.network.response.ResSchedule
import com.brinono.smart.app.core.network.response.ResThermostatComfortSettings
import com.brinono.smart.app.thermostat.enums.ThermostatAckCmd
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import java.util.Locale
import kotlin.time.Duration.Companion.seconds
import androidx.core.content.ContextCompat
import com.brinono.smart.app.core.mqttcommunication.MqttReceivingMsgToDevice
import com.brinono.smart.app.core.callbacks.IMqttMessagingProtocolReceiver
import com.brinono.app.cielohome.thermostat.schedule_v2.select_sch_type.ScheduleTypesEnum
import app.core.ViewClickUtils
import com.brinono.app.cielohome.thermostat.schedule_v2.preset_selection.SelectThermostatPresetBottomSheet

/** Screen to add, edit or delete a thermostat schedule.
 * @param: macAddress -> it represent the macAddress of the device
 * @param: scheduleId -> unique id given to each schedule to distinguish it from others, null for a new schedule
 * @param: scheduleTypesEnum -> it represent the schedule type ,such as custom or preset
 * @param: updateNewScheduleList -> invoked with true once the schedule list has changed
 */
class AddScheduleFragment(
    private val macAddress: String,
    private val scheduleId: String? = null,
    private val scheduleTypesEnum: ScheduleTypesEnum,
    private val updateNewScheduleList: (Boolean) -> Unit,
) : BaseFragment2(),
    RecordUpdateListener,
    AppAlertDisplay,
    IMqttMessagingProtocolReceiver {

    companion object {
        const val TAG = "EditSchRes"
    }


    // view binding ,to inflate the layout of the fragment
    private val binding: ThermostatEditScheduleBinding by lazy {
        // Lazily inflated once, so onCreateView and every later access share the same view tree;
        // first use needs the fragment attached because layoutInflater depends on it.
        ThermostatEditScheduleBinding.inflate(layoutInflater)
    }

    // network client used to fetch the schedules from the cloud
    private val apiClient: NetworkClient by lazy {
        // The fragment passes itself as the second argument, and it implements the
        // onSuccessRetrofit, onFailedRetrofit, onRetry and onRedirect overrides further down.
        NetworkClient(
            requireActivity(),
            this
        )

    }

    //contains all the crud operation to add, update or delete any schedule
    private val scheduleManager: ScheduleManager by lazy {
        // Its entityDevice is assigned in initBaseSettings, which happens before any performAction
        // call can reach it.
        ScheduleManager(requireContext())
    }

    // to store the current crud operation ,i.e whether we are adding, updating or deleting the schedule
    private var currentCrudOperation: ScheduleAction? = null

    // contains the schedule days which are selected while creating or updating the schedule
    private var scheduleDays = arrayOf("0", "0", "0", "0", "0", "0", "0")

    // stores the schedules of the device loaded from the schedule repository
    private val scheduleList = ArrayList<ScheduleEntity>()

    // used to stores the schedule which will be added or updated to the schedule list
    private val mergeScheduleList = ArrayList<ScheduleEntity>()

    // store the single schedule which the user is viewing
    private lateinit var entitySchedule: ScheduleEntity

    // equipment type of the thermostat
    private var deviceEquipmentType: ThermostatBaseSettings.EquipmentTypes? = null

    // store the device details of the device
    private var entityDevice: CieloThermostatDeviceModel? = null

    // store the list of the presets of the thermostat
    private val presetList = ArrayList<ResThermostatComfortSettings>()
    /**
     * Becomes true only on a positive schedule acknowledgement and is never reset; the 8-second
     * timer in sendMqttMessage reads it to decide whether to fall back to fetching schedules from
     * the cloud.
     */
    private var isMqttMsgSendSuccessfully = false

    //  used to observe the changes applied in the custom fragment screen
    private val onSaveClick = { it: CustomSettings ->
        onCustomSettingsSelection(it)
    }

    //  used to observe the changes applied in the preset bottom sheet screen
    private val onPresetSelection = { it: ResThermostatComfortSettings ->
        onPresetItemSelection(it)
        enableSaveButton()
        Unit
    }

    // This function changes the status bar back to white
    private fun changeStatusBarToWhite() {
        requireActivity().window.statusBarColor =
            ContextCompat.getColor(
                requireContext(),
                R.color.frag_bg_color
            ) // Set the color to white
        // Assigning systemUiVisibility, rather than or-ing into it, replaces any other system UI
        // flags on the decor view with the light-status-bar flag alone, so the icons draw dark on
        // the light bar.
        val decorView =
            requireActivity().window.decorView// Set the status bar icons to dark (for visibility on white)
        decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
    }

    /**
     * Returns true only when exactly one entry is "1"; e.g. ["0","1","0","0","0","0","0"] gives
     * true. If the array does not hold exactly 7 entries, the counter stays 0 and the result is
     * false. selectDaysBubbles uses this so the last selected day cannot be cleared.
     */
    private fun checkNumberOfDays(): Boolean {
        var counter = 0
        if (scheduleDays.size == 7) {
            for (i in scheduleDays) {
                if (i == "1") {
                    counter++
                }
            }
        }
        return counter == 1
    }

    // shows the heat and cool views depending on the equipment type of the device and shows the heat fan
    // settings when the fan control is more than 0; with no fan control both fan setting groups are hidden

    private fun checkOnEquipmentType() {
        // Both non-null assertions throw when the device, its thermostat or its fanControl is
        // missing; the callers reach this only after entityDevice has been loaded.
        val deviceThermostat = entityDevice?.deviceThermostat!!
        val curFanCtrlResId =
            deviceThermostat.resThermostatEquipmentSettings?.fanControl!!
        // Heat-only equipment shows just the heat layout, cool-only shows just the cool layout,
        // and any other known type shows both; a null type leaves visibility as it was.
        when (deviceEquipmentType) {
            ThermostatBaseSettings.EquipmentTypes.EQUIPMENT_CONVENTIONAL_HEAT -> {
                makeVisible(binding.heatLayout.root)
                makeVisibilityGone(binding.coolLayout.root)
                if (curFanCtrlResId > 0) {
                    makeVisible(binding.heatLayout.grpFanSettings)
                } else {
                    makeVisibilityGone(binding.heatLayout.grpFanSettings)
                }
            }

            ThermostatBaseSettings.EquipmentTypes.EQUIPMENT_CONVENTIONAL_COOL -> {
                makeVisibilityGone(binding.heatLayout.root)
                makeVisible(binding.coolLayout.root)
            }

            null -> {}

            else -> {
                makeVisible(binding.heatLayout.root)
                makeVisible(binding.coolLayout.root)
                if (curFanCtrlResId > 0) {
                    makeVisible(binding.heatLayout.grpFanSettings)
                } else {
                    makeVisibilityGone(binding.heatLayout.grpFanSettings)
                }
            }
        }
        // With no fan control, both fan groups are hidden whatever the equipment type. The cool
        // fan group is only ever hidden here, so when fan control is positive its visibility is
        // whatever the layout or an earlier call left.
        if (curFanCtrlResId <= 0) {
            makeVisibilityGone(binding.heatLayout.grpFanSettings)
            makeVisibilityGone(binding.coolLayout.grpFanSettings)
        }
    }

    /**
     * Left-pads single-digit values with a zero, e.g. 5 → "05" and 12 → "12"; the TimePicker
     * supplies hours 0–23 and minutes 0–59, so at most one digit is added.
     */
    private fun convertTimeDigitLength(data: Int): String {
        val storeData = StringBuilder()
        if (data.toString().length < 2) {
            storeData.append("0$data")
        } else
            storeData.append(data)
        return storeData.toString()
    }

    /**
     * Custom schedules need a heat or a cool temperature before saving; every other type enables
     * the button unconditionally. This method never disables the button; disabling happens only in
     * the init paths.
     */
    private fun enableSaveButton() {
        if (scheduleTypesEnum == ScheduleTypesEnum.CUSTOM
            && (entitySchedule.heatTemp.isNotEmpty() || entitySchedule.coolTemp.isNotEmpty())
        ) {
            binding.headerBar.btnSave.isEnabled = true
        } else if (scheduleTypesEnum != ScheduleTypesEnum.CUSTOM) {
            binding.headerBar.btnSave.isEnabled = true
        }

    }

    /**
     * Requires entityDevice to be loaded. It is only reached from the sendMqttMessage timer, which
     * runs only inside performAction's entityDevice?.let, and its response arrives in
     * onSuccessRetrofit.
     */
    private fun fetchSchedules() {
        val reqCommon = ReqNetworkCommon().apply {
            macAddress = entityDevice!!.deviceBasicInfo.macAddress
            deviceId = entityDevice!!.deviceBasicInfo.deviceId
            deviceCreatedAt = entityDevice!!.deviceBasicInfo.createdAt
        }
        apiClient.fetchSchedule(reqCommon, 1)
    }

    /**
     * Hands the bottom sheet new item objects made by copy(), so changes the sheet makes to those
     * objects do not land on the entries in presetList.
     */
    private fun getDeepCopyPresetList(): List<ResThermostatComfortSettings> {
        val deepCopyOfList = mutableListOf<ResThermostatComfortSettings>()
        for (i in presetList) {
            val copiedItem = i.copy()
            deepCopyOfList.add(copiedItem)
        }
        return deepCopyOfList
    }

    // highlights the selected week days in the bubbles
    private fun initDays() {
        // Maps index 0–6 to the Monday–Sunday bubbles with isEdit false, so it only reflects the
        // current state. Each call still rewrites entitySchedule.days and calls enableSaveButton,
        // so entitySchedule must be initialized first; entries beyond index 6 are ignored.
        for ((counter, i) in scheduleDays.withIndex()) {
            when (counter) {
                0 -> {
                    selectDaysBubbles(binding.bubbleView.txtMonday, counter)
                }

                1 -> {
                    selectDaysBubbles(binding.bubbleView.txtTuesday, counter)
                }

                2 -> {
                    selectDaysBubbles(binding.bubbleView.txtWednesday, counter)
                }

                3 -> {
                    selectDaysBubbles(binding.bubbleView.txtThursday, counter)
                }

                4 -> {
                    selectDaysBubbles(binding.bubbleView.txtFriday, counter)
                }

                5 -> {
                    selectDaysBubbles(binding.bubbleView.txtSaturday, counter)
                }

                6 -> {
                    selectDaysBubbles(binding.bubbleView.txtSunday, counter)
                }
            }
        }
    }

    // populates the screen with the values of the existing schedule
    private fun initEntityScheduleForExistingSchedule() {
        if (entityDevice != null) {
            // Rebuilds scheduleDt from the stored "HH:mm" string, e.g. "22:05", because only the
            // time string is kept on the schedule.
            entitySchedule.scheduleDt = AppUtils.getDateObjStrFormatFromString(
                entitySchedule.scheduleTime,
                EnumDateFormat.TIME_WITH_HRS_AND_MINUTES.format
            )
            initTimePicker(entitySchedule.scheduleTime)

            //scheduleDays -> this variable splits the string from days and stores in this
            scheduleDays = entitySchedule.days.split(",").toTypedArray()
            initDays()

            when (scheduleTypesEnum) {
                ScheduleTypesEnum.PRESET -> {
                    // The stored preset is shown first, and only then is the selectable list built
                    // from the device's presets.
                    onPresetItemSelection(entitySchedule.resThermostatComfortSettings)
                    populatePresetList()
                }

                ScheduleTypesEnum.CUSTOM -> {
                    // Stored temperatures are converted through getThermostatSetPoint using the
                    // device's unit flag, which defaults to 1 when the device info is missing,
                    // before onCustomSettingsSelection displays and re-stores them.
                    val builder = CustomSettings.Builder()
                    builder.setCoolFan(entitySchedule.coolFan)
                    builder.setHeatFan(entitySchedule.heatFan)
                    builder.setCoolTemp(
                        ThermostatMessageParser.getThermostatSetPoint(
                            entityDevice?.deviceBasicInfo?.isFahrenheit ?: 1,
                            entitySchedule.coolTemp
                        )
                    )
                    builder.setHeatTemp(
                        ThermostatMessageParser.getThermostatSetPoint(
                            entityDevice?.deviceBasicInfo?.isFahrenheit ?: 1,
                            entitySchedule.heatTemp
                        )
                    )
                    onCustomSettingsSelection(builder.build())
                }

                else -> {}
            }
            // This must run last: initDays and onCustomSettingsSelection both call
            // enableSaveButton, so an unchanged existing schedule would otherwise open with Save
            // already enabled.
            binding.headerBar.btnSave.isEnabled = false
        }
    }

    private fun initEntityScheduleForNewSchedule() {
        // Does nothing when the device was not loaded, which leaves entitySchedule uninitialized.
        entityDevice?.let { entityDevice ->
            entitySchedule = ScheduleEntity()
            entitySchedule.apply {
                // The default time is "now" in the device's time zone. scheduleDt.time is in
                // milliseconds, so dividing by 1000 passes seconds to the formatter, which
                // produces a string like "22:05".
                scheduleDt = AppUtils.getCurDateAccordingToTimeZone(
                    entityDevice.deviceBasicInfo.deviceTimeZoneName,
                    entityDevice.deviceBasicInfo.deviceTimeZone
                )

                // the time is stores in this format like 22:05
                scheduleTime = AppUtils.getDateTimeFormatForVacationSchedule(
                    scheduleDt.time / 1000,
                    EnumDateFormat.TIME_WITH_HRS_AND_MINUTES.format
                )
            }
            val curDt = AppUtils.getCurDayOnDevice(
                entityDevice.deviceBasicInfo.deviceTimeZoneName,
                entityDevice.deviceBasicInfo.deviceTimeZone,
                AppUtils.getCurTime(EnumDateFormat.CUR_DATE_TIME),
                EnumDateFormat.CUR_DATE_TIME
            )
            //  it will highlight the current weekday in bubbles
            val selectedIdx = AppUtils.getSelectedDayIndex(curDt)
            // scheduleDays starts as all "0", so a new schedule begins with exactly one day
            // selected: the device's current weekday.
            scheduleDays[selectedIdx] = "1"

            initTimePicker(entitySchedule.scheduleTime)
            initDays()
            when (scheduleTypesEnum) {
                ScheduleTypesEnum.PRESET -> {
                    // The list must be populated before the first entry can be preselected;
                    // initDays has already enabled Save, because non-custom types always enable
                    // it.
                    populatePresetList()
                    // When the device has no preset with a title, nothing is selected here.
                    presetList.firstOrNull()?.let { onPresetItemSelection(it) }
                }

                ScheduleTypesEnum.CUSTOM -> {
                    // A new custom schedule has no temperatures yet, so the details are hidden
                    // behind the configure prompt, Save stays off until onCustomSettingsSelection
                    // runs, and presetSettingsId is set to 0.
                    makeVisibilityGone(binding.grpSchDetail)
                    makeVisible(binding.tvConfigureSettings)
                    binding.headerBar.btnSave.isEnabled = false
                    entitySchedule.presetSettingsId = 0

                }

                else -> {

                }
            }

        }
    }

    private fun initGui() {
        // Sets the header from the schedule type; for presets, onPresetItemSelection later
        // replaces this icon with the chosen preset's icon.
        binding.tvScheduleType.text =
            getString(scheduleTypesEnum.addScreenName)
        Glide.with(binding.ivScheduleIcon).load(scheduleTypesEnum.image)
            .into(binding.ivScheduleIcon)
    }

    private fun initSchedule() {
        // A null id means a new schedule, and there is nothing to delete.
        if (scheduleId == null) {
            initEntityScheduleForNewSchedule()
            makeVisibilityGone(binding.btnDeleteSchedule)
            return
        }
        // The lookup works only because initBaseSettings filled scheduleList before calling
        // initSchedule.
        val scheduleEntity = ScheduleManager2.fetchScheduleViaId(scheduleList, scheduleId)

        if (scheduleEntity != null) {

            // Edits are made on a copy, so the entry in scheduleList stays as loaded until
            // ScheduleManager applies the change.
            entitySchedule = scheduleEntity.copy()
            binding.headerBar.txtToolBarTitle.text = getString(R.string.schedule_str_edt_schedule)
            initEntityScheduleForExistingSchedule()
            makeVisible(binding.btnDeleteSchedule)

        } else {
            // An id not found in the list falls back to a new schedule; its scheduleId stays null,
            // so onSaveButtonClick will CREATE.
            initEntityScheduleForNewSchedule()
            makeVisibilityGone(binding.btnDeleteSchedule)
        }

    }

    /**
     * Parses "HH:mm", e.g. "07:30" gives hour 7 and minute 30. This runs from initBaseSettings
     * before listeners() registers the time-changed listener, so setting the picker here does not
     * pass through that listener.
     */
    private fun initTimePicker(time: String) {
        val sdf = SimpleDateFormat("HH:mm", Locale.getDefault()) // 24-hour format (HH)
        val date: Date? = sdf.parse(time)
        val calendar = Calendar.getInstance()
        if (date != null) {
            calendar.setTime(date)
            binding.timePicker.minute = calendar.get(Calendar.MINUTE)
            binding.timePicker.hour = calendar.get(Calendar.HOUR_OF_DAY)
        }
    }

    private fun listeners() {

        ViewClickUtils.setSafeOnClickListener(binding.headerBar.btnCancel) {
            NavigationHelper.removeFromTop(requireActivity(), 1)
        }

        ViewClickUtils.setSafeOnClickListener(binding.cardPreset) {
            onCardClick()
        }
        // Rebuilds the schedule time as zero-padded "HH:mm", e.g. hour 7 and minute 5 become
        // "07:05".
        binding.timePicker.setOnTimeChangedListener { timePicker, hour, min ->
            entitySchedule.scheduleTime = StringBuilder().append(convertTimeDigitLength(hour))
                .append(":").append(convertTimeDigitLength(min)).toString()
            enableSaveButton()
        }

        ViewClickUtils.setSafeOnClickListener(binding.bubbleView.txtMonday) {
            // With isEdit true the tap toggles that day, except that the only remaining selected
            // day cannot be cleared.
            selectDaysBubbles(it as TextView, WeekDay.MONDAY.index, true)
        }
        ViewClickUtils.setSafeOnClickListener(binding.bubbleView.txtTuesday) {
            selectDaysBubbles(it as TextView, WeekDay.TUESDAY.index, true)
        }
        ViewClickUtils.setSafeOnClickListener(binding.bubbleView.txtWednesday) {
            selectDaysBubbles(it as TextView, WeekDay.WEDNESDAY.index, true)
        }
        ViewClickUtils.setSafeOnClickListener(binding.bubbleView.txtThursday) {
            selectDaysBubbles(it as TextView, WeekDay.THURSDAY.index, true)
        }
        ViewClickUtils.setSafeOnClickListener(binding.bubbleView.txtFriday) {
            selectDaysBubbles(it as TextView, WeekDay.FRIDAY.index, true)
        }
        ViewClickUtils.setSafeOnClickListener(binding.bubbleView.txtSaturday) {
            selectDaysBubbles(it as TextView, WeekDay.SATURDAY.index, true)
        }
        ViewClickUtils.setSafeOnClickListener(binding.bubbleView.txtSunday) {
            selectDaysBubbles(it as TextView, WeekDay.SUNDAY.index, true)
        }

        ViewClickUtils.setSafeOnClickListener(binding.headerBar.btnSave) {
            onSaveButtonClick()
        }

        // The confirmation carries CONFIRMATION_DELETE with this fragment as the receiver;
        // dismissWithOkButton turns that into performAction(ScheduleAction.DELETE).
        ViewClickUtils.setSafeOnClickListener(binding.btnDeleteSchedule) {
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

    private fun onCardClick() {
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

    // this gets called when user choses the values from the custom fragment screen
    // this function populate the data on the screen
    private fun onCustomSettingsSelection(customSettings: CustomSettings) {
        // Reveals the detail group, applies equipment visibility, copies all four values into
        // entitySchedule and shows them. A FAN_CUSTOM fan id is displayed as FAN_AUTO, but the
        // stored value stays FAN_CUSTOM.
        updateStatusBar()
        makeVisibilityGone(binding.tvConfigureSettings)
        makeVisible(binding.grpSchDetail)
        this.checkOnEquipmentType()

        entitySchedule.heatTemp = customSettings.heatTemp
        entitySchedule.coolTemp = customSettings.coolTemp
        entitySchedule.heatFan = customSettings.heatfan
        entitySchedule.coolFan = customSettings.coolFan

        binding.heatLayout.tvTemp.text =
            getValueInTemp(customSettings.heatTemp)
        val heatFanId =
            (if (customSettings.heatfan == ThermostatBaseSettings.Fan.FAN_CUSTOM.id) ThermostatBaseSettings.Fan.FAN_AUTO.id else customSettings.heatfan)
        val coolFanId =
            (if (customSettings.coolFan == ThermostatBaseSettings.Fan.FAN_CUSTOM.id) ThermostatBaseSettings.Fan.FAN_AUTO.id else customSettings.coolFan)

        binding.heatLayout.tvFan.text =
            AppUtils.capFirstCharacter(ThermostatBaseSettings.getFanById(heatFanId).name)
        binding.coolLayout.tvTemp.text =
            getValueInTemp(customSettings.coolTemp)
        binding.coolLayout.tvFan.text =
            AppUtils.capFirstCharacter(ThermostatBaseSettings.getFanById(coolFanId).name)
        enableSaveButton()
    }

    //this function gets called when the user choose the value from the preset bottom sheet screen
    // and update the values on the screen
    private fun onPresetItemSelection(settings: ResThermostatComfortSettings) {
        // Stores both the whole settings object and its id on the schedule. The icon depends on
        // the preset id and on whether the device supports the wake preset.
        entitySchedule.resThermostatComfortSettings = settings
        entitySchedule.presetSettingsId = settings.id
        val icon =
            ThermostatBaseSettings.getComfyHomeAway(
                settings.id,
                entityDevice?.deviceBasicInfo?.wakePresetSupported() ?: false,
                false
            )
        Glide.with(binding.ivScheduleIcon).load(icon.resImg).into(binding.ivScheduleIcon)
        binding.tvPresetName.text = AppUtils.getResourceIdentifierValue(context, settings.title)

        val fanHeatId =
            (if (settings.fanHeat == ThermostatBaseSettings.Fan.FAN_CUSTOM.id) ThermostatBaseSettings.Fan.FAN_AUTO.id else settings.fanHeat)
        val fanCoolId =
            (if (settings.fanCool == ThermostatBaseSettings.Fan.FAN_CUSTOM.id) ThermostatBaseSettings.Fan.FAN_AUTO.id else settings.fanCool)
        // The !! on isFahrenheit throws when the device info is not loaded; the set points are
        // converted to the device's unit before display.
        binding.heatLayout.tvTemp.text =
            getValueInTemp(
                ThermostatMessageParser.getThermostatSetPoint(
                    entityDevice?.deviceBasicInfo?.isFahrenheit!!,
                    settings.heatSetPoint
                )
            )
        binding.heatLayout.tvFan.text =
            AppUtils.capFirstCharacter(ThermostatBaseSettings.getFanById(fanHeatId).name)
        binding.coolLayout.tvTemp.text =
            getValueInTemp(
                ThermostatMessageParser.getThermostatSetPoint(
                    entityDevice?.deviceBasicInfo?.isFahrenheit!!,
                    settings.coolSetPoint
                )
            )
        binding.coolLayout.tvFan.text =
            AppUtils.capFirstCharacter(ThermostatBaseSettings.getFanById(fanCoolId).name)
    }

    private fun onSaveButtonClick() {
        // A schedule without an id is created, otherwise updated; this covers both the
        // null-scheduleId path and an id that was not found in the list.
        if (entitySchedule.scheduleId == null) {
            performAction(ScheduleAction.CREATE)
        } else {
            performAction(ScheduleAction.UPDATE)
        }
    }

    //  this function opens the custom fragment screen
    private fun openCustomSettingFragment() {
        // The custom screen receives entitySchedule itself, not a copy, and reports the user's
        // choice back through onSaveClick into onCustomSettingsSelection.
        entityDevice?.let { entityDevice ->
            val fragment = ThermostatCustomFragment(entityDevice, entitySchedule)
            fragment.setOnSaveClickListener(onSaveClick)
            FragmentNavigator(requireActivity()).addFragment(
                fragment,
                R.id.fragContainer,
                EnumFragmentTags.FRAG_EDIT_CUSTOM_THERMOSTAT_ECO_SCH.tag
            )
        }
    }

    //  this function opens the preset bottom sheet screen
    private fun openPresetBottomSheet() {
        // Nothing opens when the device has no titled presets.
        if (presetList.isEmpty()) {
            return
        }
        // The sheet gets copied presets, the equipment id (0 when unknown), the currently chosen
        // presetSettingsId and whether the device is a main thermostat pro; its choice returns
        // through onPresetSelection.
        SelectThermostatPresetBottomSheet(
            getDeepCopyPresetList(),
            deviceEquipmentType?.id ?: 0,
            entitySchedule.presetSettingsId,
            entityDevice?.deviceBasicInfo?.isMainThermostatPro() ?: false
        ).apply {
            setOnSaveClickListener(onPresetSelection)
        }.run {
            show(
                this@AddScheduleFragment.childFragmentManager,
                SelectThermostatPresetBottomSheet::class.java.name
            )
        }
    }

    //this function creates, updates or deletes the schedule based on the current crud operation
    //and sends the resulting payload to the device
    private fun performAction(action: ScheduleAction) {
        // Remembered so that onSuccessRetrofit, which runs later from the cloud fetch, knows
        // whether to check for existence or for deletion.
        currentCrudOperation = action
        scheduleManager.performAction(currentCrudOperation!!,
            entitySchedule,
            scheduleList,
            { showAlertWithMsgAndBtnTitle(getString(R.string.str_warning), it, getString(R.string.str_ok)) },
            { payload, scheduleLists ->
                mergeScheduleList.clear()
                // The manager's resulting list replaces mergeScheduleList, while scheduleList
                // itself is left untouched here. Nothing is sent when the device is not loaded,
                // and a validation message arrives through the first callback as a warning alert
                // instead.
                mergeScheduleList.addAll(scheduleLists)
                entityDevice?.let { sendMqttMessage(payload, it.deviceBasicInfo) }
            })

    }

    // it store the preset list of the device thermostat
    // it set the fahrenheit variable of the  ResThermostatComfortSettings object
    private fun populatePresetList() {
        // presetList is appended to and never cleared, so this must run only once per screen; each
        // init path calls it once. Untitled presets are skipped, and the unit flag is written into
        // the device's own preset objects.
        val tempList =
            entityDevice?.deviceThermostat?.resThermostatComfortSettingsList ?: ArrayList()
        for (i in tempList) {
            if (i.title != null) {
                i.fahrenheit = entityDevice?.deviceBasicInfo?.isFahrenheit ?: 1
                presetList.add(i)
            }
        }
    }

    private fun selectDaysBubbles(bubbles: TextView, pos: Int, isEdit: Boolean = false) {

        if (isEdit) {
            // Example: with only Monday selected, tapping Monday finds "1" and exactly one day
            // selected, so it returns without change.
            if (scheduleDays[pos] == "1" && checkNumberOfDays()) {
                return
            }
            scheduleDays[pos] = if (scheduleDays[pos] == "1") {
                "0"
            } else {
                "1"

            }
        }
        bubbles.isSelected =
            scheduleDays[pos] == "1"
        // Joins the flags back into the stored form, e.g. "0,1,0,0,0,0,0".
        val scheduleDaysStr = TextUtils.join(",", scheduleDays)
        entitySchedule.days = scheduleDaysStr
        enableSaveButton()
    }

    //this function contains the  mqtt related logic,which sends the message through mqtt to device
    private fun sendMqttMessage(payload: String, deviceBasicInfo: EntityDeviceBasicInfoCopy) {
        // The receiver is registered before sending, so the device's acknowledgement is routed to
        // onUpdateViewAfterReceivedMsgFromDev.
        MqttReceivingMsgToDevice.initCallback(this)
        appProgressDialogs.showProgressDialog(
            null,
            false,
            EnumAddDeviceType.CIELO
        )
        MqttConnectionManager.getInstance()
            .sendMsgFromMqtt(macAddress, payload, true, deviceBasicInfo.connectionType)

        // if the device has not acknowledged the message after 8 seconds,
        // the schedules are fetched from the cloud
        lifecycleScope.launch {
            delay(8.seconds)
            if (!isMqttMsgSendSuccessfully) fetchSchedules()
        }
    }

    /**
     * Uses CONFIRM_MSG, which dismissWithOkButton ignores, so closing the dialog leaves the screen
     * open.
     */
    private fun showDialog(title: String, content: String) {
        showAlertWithMsgAndBtnTitle(
            title,
            content,
            getString(R.string.str_ok),
            EnumAppAlertAction.CONFIRM_MSG, this
        )
    }

    /**
     * The host activity must implement AppBaseProvider. In onResume, changeStatusBarToWhite runs
     * after this and overrides the color it sets.
     */
    private fun updateStatusBar() {
        activity?.let {
            (it as AppBaseProvider).updateStatusBarColor(
                false,
                ContextCompat.getColor(
                    it,
                    R.color.colorBgView1
                )
            )
        }
    }

    override fun <T : Any?> dismissWithCancelButton(
        anything: T, appAlertAction: EnumAppAlertAction?, vararg args: String?,
    ) {
    }

    override fun <T : Any?> dismissWithContinueButton(
        anything: T, appAlertAction: EnumAppAlertAction?, vararg args: String?,
    ) {
    }

    override fun <T : Any?> dismissWithOkButton(
        anything: T,
        appAlertAction: EnumAppAlertAction?,
        vararg args: String?,
    ) {
        // CONFIRMATION_DELETE performs the delete, while DEVICE_REFRESH_STATE pops the back stack
        // of the host, which must be a HomeActivity.
        when (appAlertAction) {
            EnumAppAlertAction.CONFIRMATION_DELETE -> {
                performAction(ScheduleAction.DELETE)
            }
            EnumAppAlertAction.DEVICE_REFRESH_STATE -> {
                (activity as HomeActivity).supportFragmentManager.popBackStack()
            }
            else -> {}
        }

    }

    override fun initBaseSettings() {
        // Created first, because the save, MQTT and network callbacks all show or dismiss this
        // dialog.
        appProgressDialogs = ProgressDialogs(requireContext())
        // Defaults to the add title; initSchedule switches it to the edit title when the schedule
        // is found.
        binding.headerBar.txtToolBarTitle.text =
            getString(R.string.schedule_str_add_schedule)

        binding.timePicker.setIs24HourView(DateFormat.is24HourFormat(requireActivity()))

        // The device is looked up by MAC address and the signed-in user's id. When it is not
        // found, no equipment type, schedule list or schedule is set up.
        entityDevice = deviceRepository.getDeviceDao().getCieloThermostatDevice(
            macAddress,
            AppController.getInstance().mAppComponents.appPreferencesHelper.userId
        )
        if (entityDevice != null) {
            // Must be set before any performAction reaches the manager.
            scheduleManager.entityDevice = entityDevice!!.deviceBasicInfo
            deviceEquipmentType =
                ThermostatBaseSettings.getEquipmentTypeViaId(entityDevice!!.deviceThermostat.resThermostatEquipmentSettings.equipmentType)

            val fetchedSchList = scheduleRepository.fetchThermostatScheduleList(
                requireContext(),
                entityDevice!!.deviceBasicInfo.userId,
                entityDevice!!
            )
            // Filled before initSchedule, which looks the schedule id up in this list.
            scheduleList.addAll(fetchedSchList)
            // Equipment visibility is applied before the schedule is populated;
            // onCustomSettingsSelection applies it again later.
            checkOnEquipmentType()
            initSchedule()

        }
    }

    override fun initToolBar() {}

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clears the MQTT receiver so device messages stop reaching this view; onResume registers
        // it again.
        MqttReceivingMsgToDevice.initCallback(null)
    }

    override fun onFailedRetrofit(errorInfo: NetworkReqType?, code: Int, message: String?) {
        // The progress dialog shown for the send or fetch is dismissed before the error message is
        // shown.
        appProgressDialogs.dismissProgressDialog()
        showAlertWithMsgAndBtnTitle(message, getString(R.string.str_ok))
    }

    override fun onRedirect() {
        // The context must implement AppBaseProvider for the redirect to login.
        appProgressDialogs.dismissProgressDialog()
        (context as AppBaseProvider).redirectToLogin()
    }

    override fun onResume() {
        super.onResume()
        updateStatusBar()
        // Re-registered on every resume, because onDestroyView clears the receiver.
        MqttReceivingMsgToDevice.initCallback(this)
        changeStatusBarToWhite()
    }

    /**
     * Handled exactly like a failure: the progress dialog is dismissed and the message is shown.
     */
    override fun onRetry(errorInfo: NetworkReqType?, code: Int, message: String?) {
        appProgressDialogs.dismissProgressDialog()
        showAlertWithMsgAndBtnTitle(message, getString(R.string.str_ok))
    }

    // handles the schedules fetched from the cloud when the device did not acknowledge the mqtt message in time
    // and checks whether the current crud operation reached the cloud
    override fun <T : Any?> onSuccessRetrofit(response: Any?, apiInfo: NetworkReqType?, code: Int, data: T) {
        // The only request made here is fetchSchedules, so the data is cast to ResSchedule.Data.
        // With no current operation, only the progress dialog is dismissed.
        appProgressDialogs.dismissProgressDialog()

        val schedule = (data as ResSchedule.Data).listOfSchedules
        // Computed for every response, but only the create and update branches use it; delete
        // checks for absence through checkIsScheduleDeleted instead.
        val isScheduleExist = scheduleManager.checkScheduleExistAtCloud(schedule)

        currentCrudOperation?.let {
            when (it) {

                // if schedule is updated or created then we notify the caller and close the screen

                ScheduleAction.CREATE, ScheduleAction.UPDATE -> {
                    if (isScheduleExist) {
                        // Reached only when the schedule exists, so the caller always receives
                        // true here before the screen is removed.
                        updateNewScheduleList.invoke(
                            isScheduleExist
                        )
                        activity?.let { act -> NavigationHelper.removeFromTop(act, 1) }
                    } else {
                        showDialog(
                            getString(R.string.error),
                            scheduleManager.getErrorMsgOfSchedule(requireContext(), it)
                        )
                    }
                }

                ScheduleAction.DELETE -> {
                    // Success means the cloud list no longer holds the schedule; otherwise the
                    // manager's error text for DELETE is shown.
                    if (scheduleManager.checkIsScheduleDeleted(schedule)) {
                        updateNewScheduleList.invoke(true)
                        NavigationHelper.removeFromTop(requireActivity(), 1)

                    } else {
                        showDialog(
                            getString(R.string.error),
                            scheduleManager.getErrorMsgOfSchedule(requireContext(), it)
                        )
                    }
                }
            }
        }
    }

    // this function execute when we receive the true or false callback from devices through mqtt connection
    // a true callback means we successfully send the schedule to the devices and we receive the message back
    // on a false callback an alert asks the user to refresh the device state
    override fun onUpdateViewAfterReceivedMsgFromDev(
        msg: String,
        cmd: String,
        macAddress: String,
        isTrueActionItem: Boolean,
    ) {
        // Acts only on a "schedule" acknowledgement for this device's MAC address; other commands
        // or other devices are ignored.
        if (entityDevice != null &&
            entityDevice?.deviceBasicInfo?.macAddress == macAddress
            && cmd == ThermostatAckCmd.CMD_SCHEDULE_AND_VACATION_RECEIVE_ACK.ackName
            && msg == "schedule"
        ) {

            // A positive acknowledgement sets the flag that stops the 8-second fallback fetch,
            // notifies the caller and pops this screen.
            if (isTrueActionItem) {
                appProgressDialogs.dismissProgressDialog()
                isMqttMsgSendSuccessfully = true
                updateNewScheduleList.invoke(
                    isTrueActionItem
                )
                (context as HomeActivity).supportFragmentManager.popBackStack()
            } else {
                // A negative acknowledgement leaves the progress dialog in place and shows a
                // DEVICE_REFRESH_STATE alert, whose OK button pops the screen in
                // dismissWithOkButton.
                showAlertWithMsgAndBtnTitle(getString(R.string.str_alert),
                    getString(R.string.device_stat_updated_msg),
                    getString(R.string.str_ok), EnumAppAlertAction.DEVICE_REFRESH_STATE, this)
            }
        }

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The order matters: initBaseSettings sets entitySchedule and the picker before
        // listeners() attaches the handlers that read and write them.
        initGui()
        initBaseSettings()
        listeners()
    }

    override fun openNextFragmentScreen() {}

    override fun willUserUpdatedRecord(
        errorInfo: NetworkReqType?,
        code: Int,
        isUpdated: Boolean,
        message: String?,
        requestCode: Int,
    ) {
    }

}
