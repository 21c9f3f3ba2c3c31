/*
 * Edits one thermostat comfort preset (heat and cool set points, fan ids and title) and sends the
 * full preset list to the device over MQTT. onViewCreated gets the activity-scoped DeviceViewModel
 * and, on the first thermostat model it delivers, initValueToDisplay works out the limits and
 * seeds two TemperatureControllers. Their LiveData drives onTempChange, which updates the buttons,
 * the text and the preset, and pushes the other set point away to keep the heat/cool delta. Done
 * sends the message and starts the threshold timer. The result arrives through the MQTT callback,
 * which is registered in onResume and cleared in onDestroy, or through the cloud or timer
 * callbacks.
 */
package app.core

import com.brinono.smart.app.core.callbacks.IMqttMessagingProtocolReceiver

import com.brinono.smart.app.core.utils.setSafeOnClickListener
import com.brinono.smart.app.core.dagger.db.dbModel.CieloThermostatDeviceModel
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import app.core.AppBaseProvider
import app.core.DeviceViewModel.DeviceViewModelFactory
import app.core.ActionMessage.MqttMessageBuilder
import com.brinono.smart.app.core.enums.EnumAppAlertAction
import com.brinono.smart.app.core.enums.EnumMessagingProtocol
import com.brinono.smart.app.core.enums.EnumVMState
import com.brinono.smart.app.core.enums.thermostat.ThermostatBaseSettings
import com.brinono.smart.app.core.network.response.ResThermostatComfortSettings
import com.brinono.smart.app.core.network.response.ResThermostatEquipmentSettings
import com.brinono.smart.app.core.network.response.ResThermostatPreferenceSettings
import com.brinono.smart.app.thermostat.enums.EnumThermostatCmd
import com.google.android.material.button.MaterialButton
import androidx.core.content.ContextCompat
import com.brinono.smart.app.core.mqttcommunication.MqttReceivingMsgToDevice

/**
 * A null preset means a new one is being added: initValueToDisplay then builds a fresh
 * ResThermostatComfortSettings with a free id and title.
 */
class ThermostatPresetFragment2(private var preset: ResThermostatComfortSettings?) : BaseFragment(),
    IMqttMessagingProtocolReceiver, ScheduleTaskListener, AppAlertDisplay {
    private val binding : PresetEditBinding by lazy {
        PresetEditBinding.inflate(layoutInflater)
    }


    /**
     * Taken from the device on first load; it decides whether preset id 4 is shown as wake or as
     * pets, in both the title and the icon.
     */
    private var mainThermostatPro = false
    /**
     * Set only by the view-model observer, so every handler that reads it must run after the first
     * thermostat model has arrived.
     */
    private lateinit var entityDevice: CieloThermostatDeviceModel
    private lateinit var resThermostatEquipmentSettings: ResThermostatEquipmentSettings
    /**
     * Stays null until the first thermostat model arrives, and also acts as the guard that makes
     * initValueToDisplay run only once.
     */
    private var resThermostatPreferenceSettings: ResThermostatPreferenceSettings? = null
    /**
     * Step for each increase or decrease tap: 1 for Fahrenheit devices, 0.5 otherwise, set in
     * initValueToDisplay.
     */
    private var counter = 1f
    val appAlertBuilder: AlertDialogHelper3 by lazy {
        AlertDialogHelper3()
    }
    /**
     * Fallback set points, used only when the preset has no value of its own; a new preset
     * replaces them with the Home entry's values.
     */
    private var heatingSp = 72f
    private var coolingSp = 86f
    /**
     * Sent only to new-version thermostats; nothing in this class reassigns either fan id.
     */
    private var heatingFanId: Int = ThermostatBaseSettings.Fan.FAN_CUSTOM.id
    private var coolingFanId: Int = ThermostatBaseSettings.Fan.FAN_CUSTOM.id
    /**
     * Receives this fragment as its listener, so its timer calls back into
     * onScheduleTaskTimerFinished.
     */
    private val thresholdPresenter: ThresholdSettingSyncHandler by lazy {
        ThresholdSettingSyncHandler(this@ThermostatPresetFragment2)
    }
    /**
     * Each controller keeps its own limits and current set point and publishes changes through
     * currentTemp.
     */
    private val heatTemperature: TemperatureController by lazy {
        TemperatureController(ThermostatMode.HEAT)
    }
    private val coolTemperature: TemperatureController by lazy {
        TemperatureController(ThermostatMode.COOL)
    }

    /**
     * The view model is activity-scoped, and factory must be assigned before onViewCreated runs.
     */
    lateinit var ctrlDeviceViewModel: DeviceViewModel

    lateinit var factory: DeviceViewModelFactory
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = binding.root
    /**
     * Cleared for heat-only or cool-only equipment, which turns off the delta coupling in
     * onTempChange.
     */
    private var heatCoolSupported = true

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Scoping to requireActivity() shares the same device state with the other fragments of
        // the activity.
        ctrlDeviceViewModel = ViewModelProvider(requireActivity(), factory).get(DeviceViewModel::class.java)
        ctrlDeviceViewModel.onDeviceReady2()
            .observe(
                viewLifecycleOwner,object:   VmStateListener<DeviceModel> {
                    override fun onChanged(data: DeviceModel, state: EnumVMState) {
                        if(data is CieloThermostatDeviceModel){
                            entityDevice = data
                            // Later emissions only refresh entityDevice and never re-run the
                            // setup, so the user's edits are not overwritten.
                            if (resThermostatPreferenceSettings == null) {
                                mainThermostatPro = entityDevice.deviceBasicInfo.isMainThermostatPro
                                resThermostatPreferenceSettings =  data.deviceThermostat.resThermostatPreferenceSettings
                                resThermostatEquipmentSettings = data.deviceThermostat.resThermostatEquipmentSettings
                                initValueToDisplay()
                            }
                        }
                    }
                })
        // The listeners are attached at once, before device data may have arrived; the controllers
        // emit nothing until setRequiredData is called.
        listeners()
    }

    private fun listeners() {
        // Both observers share onTempChange and differ only in the layout they pass; the value is
        // expected to be non-null.
        heatTemperature.currentTemp.observe(viewLifecycleOwner) { tempState ->
            onTempChange(
                binding.heatSettingLayout.imgTempInc,
                binding.heatSettingLayout.imgTempDec,
                binding.heatSettingLayout.tvSetPoint,
                tempState!!
            )
        }
        coolTemperature.currentTemp.observe(viewLifecycleOwner) { tempState ->
            onTempChange(
                binding.coolSettingLayout.imgTempInc,
                binding.coolSettingLayout.imgTempDec,
                binding.coolSettingLayout.tvSetPoint,
                tempState!!
            )
        }
        binding.btnDone.setSafeOnClickListener {
            sendMsgToDevice()
        }

        // Each tap moves the set point by counter. The result comes back through the currentTemp
        // observer, not here.
        binding.heatSettingLayout.imgTempInc.setOnClickListener {
            heatTemperature.increaseTemperature(  counter, false)
        }

        binding.heatSettingLayout.imgTempDec.setOnClickListener {
            heatTemperature.decreaseTemperature( counter, false)
        }

        binding.coolSettingLayout.imgTempInc.setOnClickListener {
            coolTemperature.increaseTemperature(  counter, false)
        }

        binding.coolSettingLayout.imgTempDec.setOnClickListener {
            coolTemperature.decreaseTemperature( counter, false)
        }

        // Removes only the top entry, so the preset is left unsaved.
        binding.imgBack.setSafeOnClickListener {
            ActivityBackStack.removeFromTop(requireActivity(), 1)
        }
        // A new preset with no title yet opens the sheet with an empty name.
        binding.btnAddTemplateName.setSafeOnClickListener {
            val currentTitle = preset?.title ?: ""
            openEditNameBottomSheet(currentTitle)
        }
    }

    /**
     * Reacts to one controller's emission: it enables or disables the step buttons, stores the
     * value in the preset, keeps the other set point at least the delta apart, and shows the
     * formatted value.
     */
    private fun onTempChange(
        imgIncrease: MaterialButton,
        imgDecrease: MaterialButton,
        tvSetPoint: TextView,
        tempState: TemperatureState
    ) {
        // At a limit, actionType picks the button to disable. BOTH disables both buttons, and
        // DEFAULT leaves them as they are.
        if (tempState.isReachedAtEnd) {
            when (tempState.actionType) {
                ActionType.INCREASE -> {
                    ViewEnableUtils.disableView(imgIncrease)
                    ViewEnableUtils.enableView(imgDecrease)
                }

                ActionType.DECREASE -> {
                    ViewEnableUtils.disableView(imgDecrease)
                    ViewEnableUtils.enableView(imgIncrease)
                }

                ActionType.BOTH -> {
                    ViewEnableUtils.disableView(imgIncrease)
                    ViewEnableUtils.disableView(imgDecrease)
                }

                ActionType.DEFAULT -> {}
            }

        } else {
            // Away from the limits both directions are available again.
            ViewEnableUtils.enableView(imgIncrease)
            ViewEnableUtils.enableView(imgDecrease)
        }

        // Formats the value in the device's unit before the coupling below can change the other
        // controller.
        val message = ThermostatMessageParser.getThermostatSetPoint(entityDevice.deviceBasicInfo.isFahrenheit, tempState.temp.toString())
        when (tempState.temperatureSetType) {
            ThermostatMode.HEAT -> {
                preset?.heatSetPoint = tempState.temp.toString()
                // When heat rises to within the delta of cool, cool is pushed up one step. With
                // delta 2 and cool 75, heat going to 74 gives 75-74=1<2, so cool becomes 76. That
                // emission then checks heat: 76-74=2 is not below 2, so it stops.
                if (heatCoolSupported) {
                    coolTemperature.setPoint?.let {
                        if (it - tempState.temp < resThermostatPreferenceSettings!!.heatCoolDelta) {
                            coolTemperature.increaseTemperature( counter, false)
                        }
                    }
                }
            }

            // The mirror case: lowering cool to within the delta pushes heat down one step.
            ThermostatMode.COOL -> {
                preset?.coolSetPoint = tempState.temp.toString()
                if (heatCoolSupported) {
                    heatTemperature.setPoint?.let {
                        if (tempState.temp - it < resThermostatPreferenceSettings!!.heatCoolDelta) {
                            heatTemperature.decreaseTemperature( counter, false)
                        }
                    }
                }
            }

            else -> {}
        }
        tvSetPoint.text = message
    }

    /**
     * Passes the titles of the other named presets, leaving out this preset's own title and any
     * blank titles, along with the callback that applies the new name.
     */
    private fun openEditNameBottomSheet(currentTitle: String?) {
        var resPreset = entityDevice.deviceThermostat.resThermostatComfortSettingsList
        resPreset = resPreset.filter { it.title != preset?.title && it.title.isNotEmpty() }
        val presetsList = mutableListOf<String>()
        resPreset.forEach {
            presetsList.add(it.title)
        }
        val bottomSheet = EditNameBottomSheet(currentTitle, presetsList, onNameChange)
        bottomSheet.show(childFragmentManager, "EditNameBottomSheet")
    }

    /**
     * Changes both the visible button text and the preset title that sendMsgToDevice will send.
     */
    private val onNameChange: (String) -> Unit = { newName ->
        binding.btnAddTemplateName.text = newName
        preset?.title = newName
    }


    /**
     * Offline devices get an alert instead of a send, and confirming that alert leaves the screen.
     */
    private fun sendMsgToDevice() {
        if (entityDevice.deviceBasicInfo.isDeviceOnline) {
            // Only new-version thermostats receive the chosen fan ids. Older ones always get
            // FAN_AUTO for both.
            if (entityDevice.deviceBasicInfo.isDeviceThermostatWithNewVersion) {
                preset?.fanCool = coolingFanId
                preset?.fanHeat = heatingFanId
            } else {
                preset?.fanCool = ThermostatBaseSettings.Fan.FAN_AUTO.id
                preset?.fanHeat = ThermostatBaseSettings.Fan.FAN_AUTO.id
            }

            // Works on a copy: a preset with the same id is replaced at its index, and otherwise
            // the preset is appended as a new entry.
            val setting =   entityDevice.deviceThermostat.resThermostatComfortSettingsList
            val updatedSettingsList = setting.toMutableList()

            val presetToUpdate = updatedSettingsList.find { it.id == preset?.id }
            val index = updatedSettingsList.indexOf(presetToUpdate)
            if (presetToUpdate != null) {
                updatedSettingsList[index] = preset!!
            } else if (preset != null) {
                updatedSettingsList.add(preset!!)
            }
            // The whole list is serialized, not just the edited preset, so the device gets every
            // preset in one comfort-setting command.
            val comfortSettingString =  ComfortMessageFormatter.getComfortMsg(updatedSettingsList)

            val mid = (requireActivity().application as DeviceInfoProvider).provideMobileDeviceId()
            val message = MqttMessageBuilder().withCommand(EnumThermostatCmd.THERMOSTAT_COMFORT_SETTING_CMD.cmd)
                .withActionSource(
                    "Android" ,
                    false
                ).withActionString(comfortSettingString, false, entityDevice.deviceBasicInfo.macAddress)
                .withMobileDeviceId(mid, entityDevice.deviceBasicInfo.isActionFromParentSide)
                .Build().jSonValue
            // The preset is handed to the threshold handler before its timer starts, together with
            // the current preference timestamp and the MAC.
            thresholdPresenter.willCheckPreset(preset)

            thresholdPresenter.startScheduleTask(
                entityDevice.deviceBasicInfo.isDeviceOnline,
                true,
                context,
                entityDevice.deviceThermostat.resThermostatPreferenceSettings.preferencesTimestamp.toLong(),
                entityDevice.deviceBasicInfo.macAddress
            )

            // Sent after the timer is armed, so the timer is already running when the device
            // replies.
            DeviceMessageSender.sendMsgToDevice(
                entityDevice.deviceBasicInfo,
                message ,
                true,
                true
            )
        } else {
             // The CONFIRM_MSG action routes the OK press to dismissWithContinueButton, which pops
             // the back stack.
             if (activity != null) {
                appAlertBuilder.showAlertWithMsgUsingContinueBtn(
                    requireActivity(),
                    getString(StringIds2.device_offline),
                    getString(StringIds2.control_str_unable_to_perform),
                    getString(StringIds2.str_ok),
                    EnumAppAlertAction.CONFIRM_MSG,
                    this
                )
            }
        }
    }
    /**
     * Both branches close the progress bar and refresh the view model and home adapter. When
     * isSuccess is true, an alert is shown and its continue button pops the screen. When it is
     * false, the screen is popped at once.
     */
    override fun onCloudResponseReceived(isSuccess: Boolean, cieloThermostatDeviceModel: CieloThermostatDeviceModel) {

        DeviceMessageSender.onDismissProgressBar(EnumMessagingProtocol.ON_PROCESS_CLOSED_BY_TIMER)
        if (isSuccess) {
            val context = context
            if (context != null) {

                (context as AppBaseProvider).onDevicesValuesChanged(
                    DeviceChangeType.REFRESH_STAT_OF_VIEW_MODEL_AND_HOME_ADAPTER,
                    cieloThermostatDeviceModel ,false
                )
                appAlertBuilder.showAlertWithMsgUsingContinueBtn(
                    context,
                    getString(StringIds2.error),
                   String.format(
                        context.getString(StringIds2.thermo_common_setting_error_update_msg),
                        context.getString(StringIds2.preset)
                    ),
                    getContext()?.getString(StringIds2.str_ok),
                    EnumAppAlertAction.CONFIRM_MSG,
                    this@ThermostatPresetFragment2
                )
            }
        } else {
            if (activity != null) {
                (activity as AppBaseProvider).onDevicesValuesChanged(
                    DeviceChangeType.REFRESH_STAT_OF_VIEW_MODEL_AND_HOME_ADAPTER,
                    cieloThermostatDeviceModel ,false
                )
                (activity as AppBaseProvider).provideFragmentManager().popBackStack()
            }
        }
    }

    /**
     * On timeout only the progress bar is closed, and the screen stays open.
     */
    override fun onScheduleTaskTimerFinished() {
        DeviceMessageSender.onDismissProgressBar(EnumMessagingProtocol.ON_PROCESS_CLOSED_BY_TIMER)
    }

    /**
     * Ignores messages for other MACs. A message with isReco set stops the threshold timer and
     * leaves the screen.
     */
    override fun onUpdateViewAfterReceivedMsgFromDev(
        jsonString: String,
        cmd: String,
        macId: String,
        isReco: Boolean
    ) {
        if (macId == entityDevice.deviceBasicInfo.macAddress) {
            if (isReco) {
                thresholdPresenter.cancelScheduleTask()
                (context as AppBaseProvider).provideFragmentManager().popBackStack()
            }
        }
    }

    /**
     * The timer is cancelled and the MQTT callback cleared only here, so the callback set in
     * onResume stays in place while the fragment is paused.
     */
    override fun onDestroy() {
        super.onDestroy()
        thresholdPresenter.cancelScheduleTask()
        MqttReceivingMsgToDevice.initCallback( null)
    }

    override fun onResume() {
        super.onResume()
        MqttReceivingMsgToDevice.initCallback( this)
    }

 /**
  * Returns the first entry of the custom_strings array that no existing preset uses as a title, or
  * null when all are taken.
  */
 private fun adjustNewName(): String? {
        val presets = entityDevice.deviceThermostat.resThermostatComfortSettingsList.map { it.title }
        val customList = resources.getStringArray(R.array.custom_strings).toMutableList()
        return findFirstAvailableName(presets, customList)
    }
    /**
     * Keeps the order of customList. Presets ["Home","Custom 1"] with custom ["Custom 1","Custom
     * 2"] give "Custom 2".
     */
    private fun findFirstAvailableName(presets: List<String>, customList: MutableList<String>): String? {
        return customList.filter { it !in presets }.firstOrNull()
    }

    // Id of the first preset slot with a blank title, otherwise the next index after the list.
    private fun getId(preset: List<ResThermostatComfortSettings>): Int {
        preset.forEach {
            if (it.title == null)
                return it.id
            // Characters up to and including a space are trimmed, so a title made only of spaces
            // or control characters counts as blank.
            if (it.title.trim { ch -> ch <= ' ' }.isEmpty())
                return it.id
        }
        // With no blank title, the id is the next one after the list: five entries give 6.
        return preset.size + 1
    }

    /**
     * The order matters here: the title button is filled before a new preset copies its text, and
     * the equipment type and set points are settled before the limits are applied and the
     * controllers seeded.
     */
    private fun initValueToDisplay() {
        when {
            // New-version devices never show the name card. On the plus model the fixed home,
            // away, sleep and pets ids hide it. Other presets show their title, and a new preset
            // gets a suggested name. Any other model leaves the card unchanged.
            entityDevice.deviceBasicInfo.isDeviceThermostatWithNewVersion -> {
                makeVisibilityGone(binding.cardViewEdtTv)
            }

            entityDevice.deviceBasicInfo.isDeviceThermostatPlus -> {
                preset?.let {
                    if (it.id == ThermostatBaseSettings.HomeAway.HOMEAWAY_HOME.id ||
                        it.id == ThermostatBaseSettings.HomeAway.HOMEAWAY_AWAY.id ||
                        it.id == ThermostatBaseSettings.HomeAway.HOMEAWAY_SLEEP.id ||
                        it.id == ThermostatBaseSettings.HomeAway.HOMEAWAY_PETS.id
                    ) {
                        makeVisibilityGone(binding.cardViewEdtTv)
                    } else {
                        makeVisible(binding.cardViewEdtTv)
                        binding.btnAddTemplateName.text = it.title
                    }
                } ?: run {
                    val newTitle = adjustNewName()
                    binding.btnAddTemplateName.text = newTitle ?: ""
                    makeVisible(binding.cardViewEdtTv)
                }
            }
        }

        // The step follows the device unit, so each tap is 1° in Fahrenheit and 0.5° in Celsius.
        counter = if (entityDevice.deviceBasicInfo.isDeviceFahrenheit) 1f else 0.5f

        // Heat-only equipment hides the cool card, and cool-only equipment hides the heat card.
        // Both cases stop the coupling.
        if (resThermostatEquipmentSettings.equipmentType == ThermostatBaseSettings.EquipmentTypes.EQUIPMENT_CONVENTIONAL_HEAT.id) {
            heatCoolSupported = false
            binding.coolSettingLayout.cardView.visibility = View.GONE
        } else if (resThermostatEquipmentSettings.equipmentType == ThermostatBaseSettings.EquipmentTypes.EQUIPMENT_CONVENTIONAL_COOL.id) {
            heatCoolSupported = false
            binding.heatSettingLayout.cardView.visibility = View.GONE
        }

        // Preset set points are strings: a numeric string replaces the default, while a
        // non-numeric one throws NumberFormatException.
        coolingSp = preset?.coolSetPoint?.toFloat() ?: coolingSp
        heatingSp = preset?.heatSetPoint?.toFloat() ?: heatingSp

        // Ids 1 to 4 are the fixed presets; any other id, or a null preset, gets the custom title.
        val titleResId = when (preset?.id) {
            1 -> StringIds2.preferred_settings_home
            2 -> StringIds2.preferred_settings_away
            3 -> StringIds2.preferred_settings_sleep
            4 -> if (mainThermostatPro) StringIds2.preferred_settings_wake else StringIds2.preferred_settings_pets
            else -> StringIds2.preferred_settings_custom
        }
        binding.tvTitle.text = HtmlUtils.fromHtml(getString(titleResId), 0x3f)
        setupCoolingSettingLayout()

        displayPresetIcon()


        // A new preset takes its title from the button text set above and its id from getId, is
        // flagged as home/away category 1, and starts from the Home preset's set points when one
        // exists.
        if (preset == null) {

            preset = ResThermostatComfortSettings()
            preset?.title =  binding.btnAddTemplateName.text.toString()


            val presetList = entityDevice.deviceThermostat.resThermostatComfortSettingsList

            val id = getId(presetList)
            preset?.id = id
            preset?.isHomeAwayCategory = 1
            val defaultEntry = presetList.find { it.id == ThermostatBaseSettings.HomeAway.HOMEAWAY_HOME.id }

            if (defaultEntry != null) {
                coolingSp = defaultEntry.coolSetPoint.toFloat()
                heatingSp = defaultEntry.heatSetPoint.toFloat()
            }
        }

        // Limits are stored as "low:high". A value that does not split into exactly two parts
        // leaves both bounds at 0.
        val heatLimitParts = entityDevice.deviceThermostat.resThermostatPreferenceSettings.heatLimit.split(":")
        val coolLimitParts = entityDevice.deviceThermostat.resThermostatPreferenceSettings.coolLimit.split(":")
        val  heatCoolDelta =entityDevice.deviceThermostat.resThermostatPreferenceSettings.heatCoolDelta

        var heatLowerLimit = 0.0f
        var heatUpperLimit = 0.0f
        var coolLowerLimit = 0.0f
        var coolUpperLimit = 0.0f


        // The delta narrows the ranges so that heat and cool can never meet. With heatLimit
        // "50:90", coolLimit "60:99" and delta 2, heat runs 50..88 and cool 62..99.
        if (heatLimitParts.size == 2) {
            heatLowerLimit = heatLimitParts[0].toFloat()
            heatUpperLimit = heatLimitParts[1].toFloat() - heatCoolDelta
        }

        if (coolLimitParts.size == 2) {
            coolLowerLimit = coolLimitParts[0].toFloat() + heatCoolDelta
            coolUpperLimit = coolLimitParts[1].toFloat()
        }


        // Both set points are recomputed against their ranges by
        // TemperatureCalculator.calculateTemp before they seed the controllers.
        heatingSp = TemperatureCalculator.calculateTemp(heatingSp, heatLowerLimit, heatUpperLimit)
        coolingSp = TemperatureCalculator.calculateTemp(coolingSp, coolLowerLimit, coolUpperLimit)

        // Seeding makes the controllers emit, and that first emission runs onTempChange, which
        // fills in the text and button states.
        heatTemperature.setRequiredData(
            heatLowerLimit,
            heatUpperLimit,
            heatingSp
        )

        coolTemperature.setRequiredData(
            coolLowerLimit,
            coolUpperLimit,
            coolingSp
        )
    }
    /**
     * Uses the same id mapping as the title, including the wake/pets choice for id 4.
     */
    private fun displayPresetIcon() {
        when (preset?.id) {
            1 -> {
                binding.ivPresetImage.setImageResource(DrawableIds4.ic_thermosta_home)
            }

            2 -> {
                binding.ivPresetImage.setImageResource(DrawableIds4.ic_thermostat_away)
            }

            3 -> {
                binding.ivPresetImage.setImageResource(DrawableIds4.ic_thermostat_sleep)
            }

            4 -> {
                binding.ivPresetImage.setImageResource(
                    if (mainThermostatPro) DrawableIds4.ic_thermostat_wake else DrawableIds4.ic_thermostat_pets
                )
            }

            else -> {
                binding.ivPresetImage.setImageResource(DrawableIds4.ic_thermostat_user)
            }
        }
    }

    /**
     * Only the cool card is restyled with its own title and background; the heat card keeps its
     * layout defaults.
     */
    private fun setupCoolingSettingLayout() {
        val coolingSettingLayout = binding.coolSettingLayout

        coolingSettingLayout.tvTitle.text = getString(StringIds2.cool_setpoint)

        coolingSettingLayout.tvSetPoint.background =
            ContextCompat.getDrawable(
                requireContext(),
                DrawableIds4.cooling_thermostat_set_point_bg
            )
    }

    /**
     * Shared by the offline alert and the cloud-response alert: continuing on CONFIRM_MSG pops the
     * top fragment.
     */
    override fun <T> dismissWithContinueButton(data: T, action: EnumAppAlertAction?, vararg arg:  String)
    {if(action==EnumAppAlertAction.CONFIRM_MSG){
        (context as AppBaseProvider).provideFragmentManager().popBackStack()
    }}



    /**
     * OK and cancel do nothing, so only the continue button reacts.
     */
    override fun <T> dismissWithOkButton(data: T, action: EnumAppAlertAction?, vararg msg:  String) { }
    override fun <T> dismissWithCancelButton(data: T, action: EnumAppAlertAction?, vararg msg:  String) { }
}
