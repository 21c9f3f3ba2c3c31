/*
 * Lets the user review and change a thermostat's auxiliary heating equipment settings, working on
 * a copy of the device model's equipment settings. The activity-scoped view model's device-ready
 * stream supplies the thermostat model, and its first delivery fills the copy and seeds four chip
 * groups from it. After that, each group's checked-state listener writes the user's choices back
 * into the copy. Next either stores the copy on the device model and navigates onward, or, when
 * configuredOnly comes from the navigation arguments, sends a re-configuration command and starts
 * a timer. The reply is handled only between onResume and onPause: a matching one cancels the
 * timer, records room temperature and humidity, commits the copy and pops back.
 */
package com.brinono.smart.app.thermostat.hvacSettings.equipmentConfig

import com.brinono.smart.app.core.dagger.db.dbModel.CieloThermostatDeviceModel
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import app.core.AccessoryState
import com.brinono.smart.app.core.callbacks.IMqttMessagingProtocolReceiver
import app.core.BaseFragment
import app.core.ConfigValueEnum
import app.core.DeviceInfoProvider
import app.core.DeviceMessageSender
import app.core.DeviceModel
import app.core.DeviceViewModel
import app.core.EquipmentHelpBottomSheet
import com.brinono.smart.app.core.mqttcommunication.MqttReceivingMsgToDevice
import app.core.ActionMessage
import app.core.NavigationHelper
import app.core.ReConfigAuxSettingsBinding
import app.core.ReConfigEquipmentPresenter
import app.core.ScheduleTaskListener2
import app.core.StringIds
import app.core.ViewIds
import app.core.VmStateListener
import app.core.WireMessageHelper
import com.brinono.smart.app.core.utils.setSafeOnClickListener
import com.brinono.smart.app.core.enums.EnumMessagingProtocol
import com.brinono.smart.app.core.enums.EnumVMState
import com.brinono.smart.app.core.enums.accessory.AccessorySelectionEnum
import com.brinono.smart.app.core.enums.ble.EnumMiniStateCommands
import com.brinono.smart.app.core.network.response.ResThermostatEquipmentSettings
import com.brinono.smart.app.thermostat.enums.EnumThermostatCmd
import com.brinono.smart.app.thermostat.enums.ThermostatAckAStr
import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipGroup
import kotlin.math.roundToInt

/**
 * Implements the MQTT receiver callback and the schedule-timer listener, so the same instance
 * handles the device's reply and the timeout that starts when the command is sent.
 */
class ReConfigAuxSettingsFragment : BaseFragment(), IMqttMessagingProtocolReceiver, ScheduleTaskListener2 {
    /**
     * Must be assigned before onViewCreated runs, because it is passed to ViewModelProvider there;
     * nothing in this class sets it.
     */
    lateinit var factory: DeviceViewModel.DeviceViewModelFactory
    /**
     * Assigned on every delivery of a CieloThermostatDeviceModel. openUnitSettingScreen,
     * sendDetectedInfoToTheDevice and onUpdateViewAfterReceivedMsgFromDev all read it, so they
     * need at least one delivery to have happened.
     */
    private lateinit var entityDevice: CieloThermostatDeviceModel
    lateinit var ctrlDeviceViewModel: DeviceViewModel
    private lateinit var reConfigEquipmentPresenter: ReConfigEquipmentPresenter
    /**
     * Inflated with the fragment's own layoutInflater on first access. onCreateView triggers that
     * access, so every later use of binding refers to the same view tree.
     */
    private val binding by lazy { ReConfigAuxSettingsBinding.inflate(layoutInflater) }
    /**
     * Working settings the user edits. It stays null until the first thermostat model arrives, and
     * the chip listeners write into it through safe calls.
     */
    private var resThermostatEquipmentSettings: ResThermostatEquipmentSettings? = null
    /**
     * When true, stored heat type, furnace type and fan choices are kept instead of being replaced
     * with defaults, and Next sends the settings to the device instead of navigating to the next
     * setup screen.
     */
    private var configuredOnly = false

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Accessing binding here performs the lazy inflation, so the returned root is the same
        // view that every later binding call refers to.
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        reConfigEquipmentPresenter = ReConfigEquipmentPresenter(this)
        // Scoping to requireActivity() gives this fragment the same DeviceViewModel instance as
        // other fragments hosted by that activity, built with the injected factory.
        ctrlDeviceViewModel = ViewModelProvider(
            requireActivity(),
            factory
        )[DeviceViewModel::class.java]
        ctrlDeviceViewModel.onDeviceReady2().observe(viewLifecycleOwner,
            object : VmStateListener<DeviceModel> {
                override fun onChanged(value: DeviceModel, vmState: EnumVMState) {
                    // Any other DeviceModel type is ignored, leaving entityDevice and the working
                    // settings untouched.
                    if (value is CieloThermostatDeviceModel) {
                        entityDevice = value
                        // Only the first delivery fills the working settings and seeds the chips.
                        // Later deliveries refresh entityDevice only, so they never reset choices
                        // the user has already made.
                        if (resThermostatEquipmentSettings == null) {
                            resThermostatEquipmentSettings =
                                value.deviceThermostat.resThermostatEquipmentSettings.copy()
                            setDisplayToUser()
                        }
                    }
                }
            })
        // configuredOnly comes from the Safe Args bundle, and setDisplayToUser and the Next button
        // branch on it.
        val args = ReConfigAuxSettingsFragmentArgs.fromBundle(requireArguments())
        configuredOnly = args.configuredOnly
        listeners()
    }

    private fun setDisplayToUser() {
        val equipmentType = resThermostatEquipmentSettings?.equipmentType
        // Only equipmentType 4 sets up the chips; any other value, including null, leaves every
        // chip group unseeded and without a listener.
        when (equipmentType) {
            4 -> {
                setToEquipmentTypeFour()
            }
        }
    }

    /**
     * Branches on whether the G wire is among the selected wires. With it, the heat type is forced
     * to furnace unless configuredOnly, and the fan chips are seeded and given a listener. Without
     * it, both fan controls become 0, unless configuredOnly the heat type becomes boiler and the
     * furnace type electric, and the fan group is hidden. Order matters: the furnace-type seeding
     * runs after the fan listener exists, so its fan-chip checks go through that listener.
     * Example: G wire, not configuredOnly, stored furnace type gas; the furnace chip is checked,
     * the listener sees a furnace heat type, and fanControl becomes CONFIG_FAN_CONTROL_FURNACE.
     */
    private fun setToEquipmentTypeFour() {
        if (WireMessageHelper.isGWireConnected(resThermostatEquipmentSettings!!.selectedWires)) {
            if (!configuredOnly) {
                resThermostatEquipmentSettings?.convHeatType =
                    ConfigValueEnum.CONFIG_HEATING_EQUIPMENT_TYPE_FURNACE.typeId
            }
            initFanControlDefaultSettings()
        } else {
            // Both fan fields are zeroed first, because without the G wire no fan listener is
            // registered on this path to keep fanControl in step with the chips.
            resThermostatEquipmentSettings?.heatPumpFanControl = 0
            resThermostatEquipmentSettings?.fanControl = 0

            if (!configuredOnly) {
                resThermostatEquipmentSettings?.convHeatType =
                    ConfigValueEnum.CONFIG_HEATING_EQUIPMENT_TYPE_BOILER.typeId
                resThermostatEquipmentSettings?.furnaceType =
                    ConfigValueEnum.CONFIG_FURNACE_TYPE_ELECTRIC.typeId
            }
            binding.grpFanControl.visibility = View.GONE
        }
        // These three calls seed their chips before each one registers its own group's listener,
        // so seeding a group does not fire that group's own handler.
        initFurnaceTypeDefaultSettings()
        initSimultaneousHeatPumpTypeDefaultSettings()
        initHeatingEquipmentTypeDefaultSettings()
        // Passing 4 reaches the else branch of initHeatFanControlTv, which selects the aux-heat
        // fan text.
        initHeatFanControlTv(4)
        binding.tvSelectHeatingEquip.text = getString(StringIds.select_aux_heating_equipment_type)
    }

    /**
     * Restores fanControl from whichever fan chip is currently checked and shows the fan group
     * again. Any checked id other than the three listed, including the value returned when no chip
     * is checked, maps to CONFIG_FURNACE_NO_IDEA.
     */
    private fun setFanToLastActivatedSettings() {
        val selectedId: Int = binding.toggleGrpFanControl.checkedChipId
        resThermostatEquipmentSettings?.fanControl =
            if (selectedId == ViewIds.btnFanThermostat) {
                ConfigValueEnum.CONFIG_FAN_CONTROL_THERMOSTAT.typeId
            } else if (selectedId == ViewIds.btnFanFurnace) {
                ConfigValueEnum.CONFIG_FAN_CONTROL_FURNACE.typeId
            } else if (selectedId == ViewIds.btnFurnaceNoFan) {
                ConfigValueEnum.CONFIG_FURNACE_NO_FAN.typeId
            } else {
                ConfigValueEnum.CONFIG_FURNACE_NO_IDEA.typeId
            }
        binding.grpFanControl.visibility = View.VISIBLE
    }

    /**
     * Wires the toolbar and buttons; it runs once, from onViewCreated.
     */
    private fun listeners() {

        // Back pops the navigation stack of the thermostat preference nav host, not the activity's
        // default host.
        binding.topAppBar.setNavigationOnClickListener {
            NavigationHelper.findNavController(
                requireActivity(),
                ViewIds.navHostThermostatPreferenceContainer
            ).popBackStack()
        }

        // configuredOnly decides the Next action: send the settings to the device and wait for its
        // reply, or commit them locally and move to the next screen.
        binding.btnNext.setSafeOnClickListener {
            if (configuredOnly) {
                sendDetectedInfoToTheDevice()
            } else {
                openUnitSettingScreen()
            }
        }
        binding.ivSelectFanControl.setSafeOnClickListener {
            loadFanSettingInfoView()
        }
        binding.ivSimulateHeat.setSafeOnClickListener {
            loadHeatPumpAndAuxInfoView()
        }
        binding.ivSelectHeatingEquip.setSafeOnClickListener {
            loadHeatingEquipmentTypeInfoView()
        }
        binding.ivFurnaceType.setSafeOnClickListener {
            loadFurnaceTypeSettingInfoView()
        }

    }

    /**
     * Each help icon opens an EquipmentHelpBottomSheet with its own integer argument. It is shown
     * on childFragmentManager, so the sheet belongs to this fragment.
     */
    private fun loadFurnaceTypeSettingInfoView() {
        val equipmentHelpBottomSheetFurnaceType =
            EquipmentHelpBottomSheet(8)
        equipmentHelpBottomSheetFurnaceType.show(childFragmentManager, "DeviceBleError")
    }

    private fun loadFanSettingInfoView() {
        val equipmentHelpBottomSheet =
            EquipmentHelpBottomSheet(11)
        equipmentHelpBottomSheet.show(childFragmentManager, "DeviceBleError")
    }

    private fun loadHeatPumpAndAuxInfoView() {
        val heatingEquipmentTypeInfoBottomSheet =
            EquipmentHelpBottomSheet(4)
        heatingEquipmentTypeInfoBottomSheet.show(childFragmentManager, "DeviceBleError")
    }

    private fun loadHeatingEquipmentTypeInfoView() {
        val heatingEquipmentTypeInfoBottomSheet =
            EquipmentHelpBottomSheet(10)
        heatingEquipmentTypeInfoBottomSheet.show(childFragmentManager, "DeviceBleError")
    }

    /**
     * Stores the working settings on the device model before navigating, so the next screen reads
     * the edited values. The view model gets them with STAT_IGNORE.
     */
    private fun openUnitSettingScreen() {
        entityDevice.deviceThermostat.resThermostatEquipmentSettings =
            resThermostatEquipmentSettings
        ctrlDeviceViewModel.updateThermostatEquipmentSettings(
            entityDevice.deviceThermostat.resThermostatEquipmentSettings,
            EnumVMState.STAT_IGNORE
        )

        // Goes to the accessory type screen only when an accessory is selected and the firmware
        // check passes; the return skips the default navigation. Every other case goes to the unit
        // setting screen.
        if (AccessoryState.selectionAccessoryType == AccessorySelectionEnum.SELECTED) {
            if (entityDevice.deviceBasicInfo.isDeviceThermostatFwVersion130()) {
                NavigationHelper.findNavController(
                    requireActivity(),
                    ViewIds.navHostThermostatPreferenceContainer
                ).navigate(ViewIds.action_accessory_type)
                return
            }
        }
        val navController = NavigationHelper.findNavController(
            requireActivity(),
            ViewIds.navHostThermostatPreferenceContainer
        )
        navController.navigate(ViewIds.actionReConfigToUnitSetting)
    }

    /**
     * Builds the equipment string through the presenter, wraps it in an MQTT action message and
     * sends it. The reply is handled in onUpdateViewAfterReceivedMsgFromDev.
     */
    private fun sendDetectedInfoToTheDevice() {
        val setEquipmentMsg = reConfigEquipmentPresenter.generateSendEquipmentConfigSettingMsg(
            entityDevice.deviceBasicInfo,
            resThermostatEquipmentSettings,
            configuredOnly
        )
        // The application object must implement DeviceInfoProvider, otherwise this cast throws
        // ClassCastException.
        val mobileDeviceId =
            (requireActivity().application as DeviceInfoProvider).provideMobileDeviceId()
        // The action string is the separator, then the presenter's message, then a trailing comma.
        // If the presenter returns "M", the payload is SEP + "M" + ",", where SEP is the
        // THERMOSTAT_ACTION_STRING_SEP value.
        val parameterMap = ActionMessage.MqttMessageBuilder()
            .withCommand(EnumThermostatCmd.THERMOSTAT_RE_CONFIG_EQUIPMENT_START_CMD.cmd)
            .withActionSource("Android", false)
            .withActionString(
                ThermostatAckAStr.THERMOSTAT_ACTION_STRING_SEP.aStr + setEquipmentMsg + ",",
                false,
                entityDevice.deviceBasicInfo.macAddress
            )
            .withMobileDeviceId(
                mobileDeviceId,
                entityDevice.deviceBasicInfo.isActionFromParentSide
            ).Build().jSonValue
        // The timer starts before the send. If no matching reply cancels it,
        // onScheduleTaskTimerFinished closes the progress indicator.
        reConfigEquipmentPresenter.startScheduleTask()
        DeviceMessageSender.sendMsgToDevice(
            entityDevice.deviceBasicInfo,
            parameterMap,
            true,
            true
        )
    }

    /**
     * Picks the fan-control prompt for 2 and 3. Every other value, including the 4 passed in this
     * file, gets the aux-heat wording.
     */
    private fun initHeatFanControlTv(equipmentType: Int) {
        when (equipmentType) {
            2 -> {
                binding.tvSelectFanControl.text = getString(StringIds.select_your_fan_control_heating)
            }

            3 -> {
                binding.tvSelectFanControl.text = getString(StringIds.select_your_fan_control_cool)
            }

            else -> {
                binding.tvSelectFanControl.text =
                    getString(StringIds.select_your_fan_control_aux_heat)
            }
        }
    }

    /**
     * Maps the stored fanControl onto a chip. Both CONFIG_FURNACE_NO_FAN and 0 check the no-fan
     * chip, and any unmatched value leaves the fan chips as they are. The listener is attached
     * only after seeding.
     */
    private fun initFanControlDefaultSettings() {
        val preFanControl = resThermostatEquipmentSettings?.fanControl
        when (preFanControl) {
            ConfigValueEnum.CONFIG_FAN_CONTROL_THERMOSTAT.typeId -> {
                binding.btnFanThermostat.isChecked = true
            }

            ConfigValueEnum.CONFIG_FAN_CONTROL_FURNACE.typeId -> {
                binding.btnFanFurnace.isChecked = true
            }

            ConfigValueEnum.CONFIG_FURNACE_NO_FAN.typeId -> {
                binding.btnFurnaceNoFan.isChecked = true
            }

            0 -> {
                binding.btnFurnaceNoFan.isChecked = true
            }

            ConfigValueEnum.CONFIG_FURNACE_NO_IDEA.typeId -> {
                binding.btnFurnaceIDoNotKnow.isChecked = true
            }
        }
        binding.toggleGrpFanControl.setOnCheckedStateChangeListener { group, checkedIds ->
            initOnCheckedChangeListener(group, checkedIds)
        }
    }

    /**
     * Any furnace type not listed, including GEOTHERMAL and null, checks the geothermal chip.
     * Unless configuredOnly, it also pre-checks a fan chip: thermostat for electric, furnace for
     * every other type.
     */
    private fun initFurnaceTypeDefaultSettings() {
        val furnaceType = resThermostatEquipmentSettings?.furnaceType
        when (furnaceType) {
            ConfigValueEnum.CONFIG_FURNACE_TYPE_GAS.typeId -> {
                binding.btnFurnaceTypeGas.isChecked = true
                if (!configuredOnly) {
                    resThermostatEquipmentSettings?.furnaceType =
                        ConfigValueEnum.CONFIG_FURNACE_TYPE_GAS.typeId
                    binding.btnFanFurnace.isChecked = true
                }
            }

            ConfigValueEnum.CONFIG_FURNACE_TYPE_ELECTRIC.typeId -> {
                binding.btnFurnaceTypeElectric.isChecked = true
                if (!configuredOnly) {
                    binding.btnFanThermostat.isChecked = true
                }
            }

            ConfigValueEnum.CONFIG_FURNACE_TYPE_OIL.typeId -> {
                binding.btnFurnaceTypeOil.isChecked = true
                if (!configuredOnly) {
                    binding.btnFanFurnace.isChecked = true
                }
            }

            ConfigValueEnum.CONFIG_FURNACE_TYPE_PROPANE.typeId -> {
                binding.btnFurnaceTypePropane.isChecked = true
                if (!configuredOnly) {
                    binding.btnFanFurnace.isChecked = true
                }
            }

            ConfigValueEnum.CONFIG_FURNACE_TYPE_OTHER.typeId -> {
                binding.btnFurnaceTypeOther.isChecked = true
                if (!configuredOnly) {
                    binding.btnFanFurnace.isChecked = true
                }
            }

            else -> {
                binding.btnFurnaceTypeGeoThermal.isChecked = true
                if (!configuredOnly) {
                    binding.btnFanFurnace.isChecked = true
                }
            }
        }
        binding.toggleGrFurnaceType.setOnCheckedStateChangeListener { group, checkedIds ->
            initOnCheckedChangeListener(group, checkedIds)
        }
    }

    private fun initSimultaneousHeatPumpTypeDefaultSettings() {
        // Only an explicit DISABLE value checks the disable chip; every other value, including a
        // null settings object, shows enable.
        if (resThermostatEquipmentSettings?.auxHeatPumpSimultaneous == ConfigValueEnum.CONFIG_SIMULTANEOUS_HEAT_PUMP_DISABLE.typeId) {
            binding.btnDisable.isChecked = true
        } else {
            binding.btnEnable.isChecked = true
        }
        binding.toggleGrpSimultaneousHeat.setOnCheckedStateChangeListener { group, checkedIds ->
            initOnCheckedChangeListener(group, checkedIds)
        }
    }

    private fun initHeatingEquipmentTypeDefaultSettings() {
        val preEquipmentHeatType = resThermostatEquipmentSettings?.convHeatType
        // Any heat type other than furnace, including null, checks boiler and hides the fan group.
        if (preEquipmentHeatType == ConfigValueEnum.CONFIG_HEATING_EQUIPMENT_TYPE_FURNACE.typeId)
            binding.btnFurnace.isChecked = true
        else {
            binding.btnBoiler.isChecked = true
            binding.grpFanControl.visibility = View.GONE
        }
        binding.toggleGrpHeatingEquipmentType.setOnCheckedStateChangeListener { group, checkedIds ->
            initOnCheckedChangeListener(group, checkedIds)
        }
    }

    /**
     * Shared handler for every chip group. It dispatches on the group id, then scans all children,
     * each of which must be a Chip or the cast throws, and writes the mapped value for each
     * checked chip. If several chips are checked, the last one in child order wins. The checkIds
     * argument is not consulted.
     */
    private fun initOnCheckedChangeListener(chipGroup: ChipGroup, checkIds: List<Int>) {
        when (chipGroup.id) {
            ViewIds.toggleGrpObReserveVal -> {
                for (i in 0 until chipGroup.childCount) {
                    val chip = chipGroup.getChildAt(i) as Chip
                    if (chip.isChecked) {
                        when (chip.id) {
                            ViewIds.btnOnCool -> {
                                resThermostatEquipmentSettings?.obValve =
                                    ConfigValueEnum.CONFIG_OB_RESERVING_HEAT_CONFIG_OB_RESERVING_COOL.typeId
                            }

                            ViewIds.btnOnHeat -> {
                                resThermostatEquipmentSettings?.obValve =
                                    ConfigValueEnum.CONFIG_OB_RESERVING_HEAT_CONFIG_OB_RESERVING_HEAT.typeId
                            }
                        }
                    }
                }
            }

            ViewIds.toggleGrpSimultaneousHeat -> {
                for (i in 0 until chipGroup.childCount) {
                    val chip = chipGroup.getChildAt(i) as Chip
                    if (chip.isChecked) {
                        when (chip.id) {
                            ViewIds.btnEnable -> {
                                resThermostatEquipmentSettings?.auxHeatPumpSimultaneous =
                                    ConfigValueEnum.CONFIG_SIMULTANEOUS_HEAT_PUMP_ENABLE.typeId
                            }

                            ViewIds.btnDisable -> {
                                resThermostatEquipmentSettings?.auxHeatPumpSimultaneous =
                                    ConfigValueEnum.CONFIG_SIMULTANEOUS_HEAT_PUMP_DISABLE.typeId
                            }
                        }
                    }
                }
            }

            ViewIds.toggleGrpHeatingEquipmentType -> {
                for (i in 0 until chipGroup.childCount) {
                    val chip = chipGroup.getChildAt(i) as Chip
                    if (chip.isChecked) {
                        when (chip.id) {
                            // With the G wire, the fan choice is restored from the current fan
                            // chips; without it, fanControl is zeroed and hidden. Checking the gas
                            // chip then fires the furnace-type branch, which sets furnaceType to
                            // gas and checks the furnace fan chip. Example: with the G wire,
                            // tapping Furnace ends with convHeatType FURNACE, furnaceType GAS and
                            // fanControl FURNACE.
                            ViewIds.btnFurnace -> {
                                resThermostatEquipmentSettings?.convHeatType =
                                    ConfigValueEnum.CONFIG_HEATING_EQUIPMENT_TYPE_FURNACE.typeId
                                if (WireMessageHelper.isGWireConnected(
                                        resThermostatEquipmentSettings!!.selectedWires
                                    )
                                ) {
                                    setFanToLastActivatedSettings()
                                } else {
                                    resThermostatEquipmentSettings?.fanControl = 0
                                    binding.grpFanControl.visibility = View.GONE
                                }
                                binding.btnFurnaceTypeGas.isChecked = true
                            }

                            // convHeatType is set to boiler before the furnace chips change.
                            // Checking electric fires the furnace-type branch, which checks the
                            // thermostat fan chip, and the fan branch then sees boiler and writes
                            // 0. The explicit zero below covers the case where no fan listener was
                            // registered.
                            ViewIds.btnBoiler -> {
                                resThermostatEquipmentSettings?.convHeatType =
                                    ConfigValueEnum.CONFIG_HEATING_EQUIPMENT_TYPE_BOILER.typeId
                                binding.btnFurnaceTypeGas.isChecked = false
                                binding.btnFurnaceTypeElectric.isChecked = true
                                binding.grpFanControl.visibility = View.GONE
                                resThermostatEquipmentSettings?.fanControl = 0
                            }
                        }
                    }
                }
            }

            // Each furnace type also checks a matching fan chip: thermostat for electric, furnace
            // for every other type. That check goes through the fan branch, but only when that
            // group's listener was attached.
            ViewIds.toggleGrFurnaceType -> {
                for (i in 0 until chipGroup.childCount) {
                    val chip = chipGroup.getChildAt(i) as Chip
                    if (chip.isChecked) {
                        when (chip.id) {
                            ViewIds.btnFurnaceTypeGas -> {
                                resThermostatEquipmentSettings?.furnaceType =
                                    ConfigValueEnum.CONFIG_FURNACE_TYPE_GAS.typeId
                                binding.btnFanFurnace.isChecked = true
                            }

                            ViewIds.btnFurnaceTypeElectric -> {
                                resThermostatEquipmentSettings?.furnaceType =
                                    ConfigValueEnum.CONFIG_FURNACE_TYPE_ELECTRIC.typeId
                                binding.btnFanThermostat.isChecked = true
                            }

                            ViewIds.btnFurnaceTypeOil -> {
                                resThermostatEquipmentSettings?.furnaceType =
                                    ConfigValueEnum.CONFIG_FURNACE_TYPE_OIL.typeId
                                binding.btnFanFurnace.isChecked = true
                            }

                            ViewIds.btnFurnaceTypePropane -> {
                                resThermostatEquipmentSettings?.furnaceType =
                                    ConfigValueEnum.CONFIG_FURNACE_TYPE_PROPANE.typeId
                                binding.btnFanFurnace.isChecked = true
                            }

                            ViewIds.btnFurnaceTypeOther -> {
                                resThermostatEquipmentSettings?.furnaceType =
                                    ConfigValueEnum.CONFIG_FURNACE_TYPE_OTHER.typeId
                                binding.btnFanFurnace.isChecked = true
                            }

                            ViewIds.btnFurnaceTypeGeoThermal -> {
                                resThermostatEquipmentSettings?.furnaceType =
                                    ConfigValueEnum.CONFIG_FURNACE_TYPE_GEOTHERMAL.typeId
                                binding.btnFanFurnace.isChecked = true
                            }
                        }
                    }
                }
            }

            // While the heat type is boiler, every fan chip writes 0, so fanControl cannot hold a
            // fan mode for a boiler setup.
            ViewIds.toggleGrpFanControl -> {
                for (i in 0 until chipGroup.childCount) {
                    val chip = chipGroup.getChildAt(i) as Chip
                    if (chip.isChecked) {
                        when (chip.id) {
                            ViewIds.btnFanThermostat -> {
                                if (resThermostatEquipmentSettings?.convHeatType == ConfigValueEnum.CONFIG_HEATING_EQUIPMENT_TYPE_BOILER.typeId)
                                    resThermostatEquipmentSettings?.fanControl = 0
                                else
                                    resThermostatEquipmentSettings?.fanControl =
                                        ConfigValueEnum.CONFIG_FAN_CONTROL_THERMOSTAT.typeId
                            }

                            ViewIds.btnFanFurnace -> {
                                if (resThermostatEquipmentSettings?.convHeatType == ConfigValueEnum.CONFIG_HEATING_EQUIPMENT_TYPE_BOILER.typeId)
                                    resThermostatEquipmentSettings?.fanControl = 0
                                else
                                    resThermostatEquipmentSettings?.fanControl =
                                        ConfigValueEnum.CONFIG_FAN_CONTROL_FURNACE.typeId
                            }

                            ViewIds.btnFurnaceNoFan -> {
                                if (resThermostatEquipmentSettings?.convHeatType == ConfigValueEnum.CONFIG_HEATING_EQUIPMENT_TYPE_BOILER.typeId)
                                    resThermostatEquipmentSettings?.fanControl = 0
                                else
                                    resThermostatEquipmentSettings?.fanControl =
                                        ConfigValueEnum.CONFIG_FURNACE_NO_FAN.typeId
                            }

                            ViewIds.btnFurnaceIDoNotKnow -> {
                                if (resThermostatEquipmentSettings?.convHeatType == ConfigValueEnum.CONFIG_HEATING_EQUIPMENT_TYPE_BOILER.typeId)
                                    resThermostatEquipmentSettings?.fanControl = 0
                                else
                                    resThermostatEquipmentSettings?.fanControl =
                                        ConfigValueEnum.CONFIG_FURNACE_NO_IDEA.typeId
                            }
                        }
                    }
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Registers this fragment as the MQTT receiver only while it is resumed; replies that
        // arrive while it is paused are not delivered here.
        MqttReceivingMsgToDevice.initCallback(this)
    }

    override fun onPause() {
        super.onPause()
        // Clears the registration, so no replies reach this fragment after it leaves the
        // foreground.
        MqttReceivingMsgToDevice.initCallback(null)
    }

    override fun onScheduleTaskTimerFinished() {
        // Runs when the timer started in sendDetectedInfoToTheDevice expires without a matching
        // reply, and closes the progress indicator with the timer-closed reason.
        DeviceMessageSender.onDismissProgressBar(EnumMessagingProtocol.ON_PROCESS_CLOSED_BY_TIMER)
    }

    override fun onUpdateViewAfterReceivedMsgFromDev(
        msg: String,
        cmd: String,
        macAddress: String,
        isMyAction: Boolean
    ) {
        // Ignores messages for other devices, by MAC address. It requires entityDevice to have
        // been assigned.
        if (macAddress == entityDevice.deviceBasicInfo.macAddress) {
            when (cmd) {
                ThermostatAckAStr.THERMOSTAT_ACTION_STRING_SEP.aStr -> {

                    // Acts only on a reply to this app's own send in configuredOnly mode, the only
                    // mode in which this fragment sends.
                    if (isMyAction && configuredOnly) {

                        reConfigEquipmentPresenter.cancelScheduleTask()

                        val myMessage = WireMessageHelper.parseBleDevMsg(
                            msg,
                            EnumMiniStateCommands.CMD_SEND_EQUIPMENT_STAGE_TO_DEVICE
                        )

                        // The first two comma-separated fields are temperature and humidity.
                        // Example: "21.6,45,..." gives roomTemp 22 after rounding and roomHumidity
                        // 45. Fewer than two fields, or fields that are not numeric, make these
                        // lines throw.
                        val myStringList = myMessage.split(",")
                        entityDevice.deviceBasicInfo.roomTemp = myStringList[0].toDouble().roundToInt()
                        entityDevice.deviceBasicInfo.roomHumidity = myStringList[1].toInt()
                        // The working settings are committed only after the device has
                        // acknowledged them. Then the fragment pops back through the nav
                        // controller that owns binding.root.
                        entityDevice.deviceThermostat.resThermostatEquipmentSettings =
                            resThermostatEquipmentSettings
                        NavigationHelper.findNavController(binding.root).popBackStack()

                    }
                }
            }
        }
    }
}
