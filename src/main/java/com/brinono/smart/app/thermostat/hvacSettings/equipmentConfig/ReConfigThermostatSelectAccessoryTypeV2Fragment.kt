/*
 * Lets the user choose a thermostat humidity accessory: humidifier or dehumidifier, a Yes/No
 * preference, fan control and the dehumidifier relay state. The selection is held in the shared
 * AccessoryState object, which the chip handlers and the default-filling code write and
 * updateSelectionModel reads. The first thermostat model from the activity-scoped DeviceViewModel
 * starts loading in a fixed order: the G wire check, then initializeValues, then chip restoration,
 * because each step reads state the one before it sets. When configuredOnly is false, Next puts
 * the model into the shared view model and opens the unit screen. When it is true, Next sends the
 * settings over MQTT and starts a timeout; a matching device reply updates the model and pops
 * back, and the receive callback is attached only between onResume and onPause.
 */
package com.brinono.smart.app.thermostat.hvacSettings.equipmentConfig

import com.brinono.smart.app.core.dagger.db.dbModel.CieloThermostatDeviceModel
import com.brinono.smart.app.core.dagger.db.entities.EntityDeviceBasicInfoCopy
import app.core.AccessoryState
import com.brinono.smart.app.core.callbacks.IMqttMessagingProtocolReceiver
import app.core.AlertDialogHelper3
import app.core.BaseFragment
import app.core.CautionBottomSheet
import app.core.CautionBottomSheetCallback
import app.core.ConnectivityManagerUtil
import app.core.DeviceInfoProvider
import app.core.DeviceMessageSender
import app.core.DeviceViewModel
import app.core.InfoBottomSheet
import com.brinono.smart.app.core.mqttcommunication.MqttReceivingMsgToDevice
import app.core.ActionMessage
import app.core.NavigationHelper
import app.core.ReConfigEquipmentPresenter
import app.core.ReconfigSelectAccessoryTypeBinding
import app.core.ResourceIds3
import app.core.ScheduleTaskListener2
import app.core.StringIds2
import app.core.StringResources
import app.core.WireMessageHelper
import app.core.WireSelectionViewModel
import app.core.isChipGroupEnabled
import app.core.makeVisibilityGone
import app.core.makeVisible
import com.brinono.smart.app.core.utils.setSafeOnClickListener
import app.core.setVisibility
import androidx.lifecycle.ViewModelProvider
import com.brinono.smart.app.core.enums.EnumMessagingProtocol
import com.brinono.smart.app.core.enums.accessory.AccessoryFanControlEnum
import com.brinono.smart.app.core.enums.accessory.AccessoryPreferenceEnum
import com.brinono.smart.app.core.enums.accessory.AccessoryTypeEnum
import com.brinono.smart.app.core.enums.accessory.DehumidifierRelayStateEnum
import com.brinono.smart.app.core.enums.ble.EnumMiniStateCommands
import com.brinono.smart.app.core.enums.thermostat.ThermostatBaseSettings
import com.brinono.smart.app.core.network.response.ResThermostatEquipmentSettings
import com.brinono.smart.app.thermostat.enums.EnumThermostatCmd
import com.brinono.smart.app.thermostat.enums.EnumThermostatWires
import com.brinono.smart.app.thermostat.enums.ThermostatAckAStr
import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipGroup
import java.util.Locale
import kotlin.math.roundToInt
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

/**
 * Implements the MQTT receiver, timer listener and caution callback, so device replies, the reply
 * timeout and the caution sheet's Continue all come back to this fragment.
 */
class ReConfigThermostatSelectAccessoryTypeV2Fragment : BaseFragment(),
    IMqttMessagingProtocolReceiver, ScheduleTaskListener2, CautionBottomSheetCallback {
    /**
     * Null until the first thermostat model arrives, and the observer uses that null check so
     * loading happens once per fragment instance.
     */
    private var entityDeviceThermostatModel: CieloThermostatDeviceModel? = null
    /**
     * Taken from the model on first load; updateSelectionModel writes the selection into this same
     * object, which is then set back on the model and used to build the MQTT message.
     */
    private var resThermostatEquipmentSettings: ResThermostatEquipmentSettings? = null
    /**
     * From the navigation arguments. True picks the path that loads saved accessory values and
     * sends them to the device; false picks the path that fills defaults from the equipment type
     * and goes on to the unit screen.
     */
    private var configuredOnly = false
    private val appAlertBuilders: AlertDialogHelper3 by lazy { AlertDialogHelper3() }
    private lateinit var reConfigEquipmentPresenter: ReConfigEquipmentPresenter
    /**
     * Registered in onAttach and unregistered in onDestroy; checkInternetConnection asks it before
     * every MQTT send.
     */
    private val connectivityManagerUtil: ConnectivityManagerUtil by lazy {
        ConnectivityManagerUtil(
            requireActivity()
        )
    }

    /**
     * Inflated once, on first use, and kept for the fragment's life; onCreateView returns its
     * root.
     */
    private val binding: ReconfigSelectAccessoryTypeBinding by lazy {
        ReconfigSelectAccessoryTypeBinding.inflate(layoutInflater)
    }
    /**
     * Fragment-scoped; only its wireData is read, by checkGWireIsConnected, and a null value skips
     * the G wire check.
     */
    private val viewModel: WireSelectionViewModel by lazy {
        ViewModelProvider(this).get(WireSelectionViewModel::class.java)
    }

    /**
     * Must be assigned before onViewCreated, where it builds the activity-scoped DeviceViewModel;
     * reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var factory: DeviceViewModel.DeviceViewModelFactory
    /**
     * Shared with other screens of the activity: it supplies the device model and receives the
     * updated model through deviceMutableLiveData2.
     */
    private lateinit var ctrlDeviceViewModel: DeviceViewModel

    override fun onAttach(context: Context) {
        super.onAttach(context)
        connectivityManagerUtil.registerConnectivityManager()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The presenter builds the outgoing message and runs the reply timeout, and it exists
        // before any click can reach performAction.
        reConfigEquipmentPresenter = ReConfigEquipmentPresenter(this)
        // Decides between the setup path and the load-and-send path for every later step.
        configuredOnly =
            ReConfigThermostatSelectAccessoryTypeV2FragmentArgs.fromBundle(requireArguments()).configuredOnly
        ctrlDeviceViewModel = ViewModelProvider(requireActivity(), factory).get(
            DeviceViewModel::class.java
        )
        val deviceModelLiveData = ctrlDeviceViewModel.onDeviceReady2()
        deviceModelLiveData.observe(viewLifecycleOwner) { deviceMod, state ->
            if (entityDeviceThermostatModel == null && deviceMod is CieloThermostatDeviceModel) {
                entityDeviceThermostatModel = deviceMod
                resThermostatEquipmentSettings =
                    entityDeviceThermostatModel!!.deviceThermostat.getResThermostatEquipmentSettings()
                // check whether the G wire is connected.
                checkGWireIsConnected()
                // Runs after the G wire check because it reads AccessoryState.isGWireSelected, and
                // before initValueWhenUserLandToScreen because that maps the AccessoryState values
                // loaded here onto the chips.
                initializeValues()
                initValueWhenUserLandToScreen()
            }
        }
        // Listeners are attached without waiting for the device model. A click before the model
        // arrives sees a null model and null settings, and the ?. chains skip their writes.
        listeners()
        initAccessoryTypeDefaultSettings()
    }

    /**
     * Routes all four chip groups to one dispatcher and opens an info sheet for each info icon;
     * the info texts depend on the accessory type current at the moment of the tap.
     */
    private fun initAccessoryTypeDefaultSettings() {
        // ChipGroup also reports checks made in code, so chips checked later by initializeValues
        // or the selection handlers also pass through the dispatcher.
        binding.toggleGrpAccessoryType.setOnCheckedStateChangeListener { group, checked ->
            initOnCheckedChangeListener(group, checked)
        }
        binding.togglePreferenceType.setOnCheckedStateChangeListener { group, checked ->
            initOnCheckedChangeListener(group, checked)
        }
        binding.toggleGrpFanControl.setOnCheckedStateChangeListener { group, checked ->
            initOnCheckedChangeListener(group, checked)
        }
        binding.toggleSelectStatOfRelay.setOnCheckedStateChangeListener { group, checked ->
            initOnCheckedChangeListener(group, checked)
        }

        binding.ivSelectAccessoryType.setSafeOnClickListener {
            // Builds HTML with bold headings and blank lines between the humidifier and
            // dehumidifier texts, and the sheet receives it as its content.
            val infoStr =
                "<b>${getString(StringIds2.humidifier)}</b><br><br>${getString(StringIds2.humidifier_info_str)}<br><br><b>${
                    getString(
                        StringIds2.dehumidifier
                    )
                }</b><br><br>${getString(StringIds2.dehumidifier_info_str)}"
            openInfoBottomSheet(infoStr)
        }
        binding.ivCollingType.setSafeOnClickListener {
            // The text follows the current AccessoryState type. Only the humidifier case adds a
            // second note line; the dehumidifier case passes null.
            val collingType =
                if (AccessoryState.humidifierTypeEnum == AccessoryTypeEnum.ACCESSORY_TYPE_HUMIDIFIER) StringIds2.hum_with_heat_info else StringIds2.dehum_with_cool_info
            openInfoBottomSheet(
                getString(collingType),
                if (AccessoryState.humidifierTypeEnum == AccessoryTypeEnum.ACCESSORY_TYPE_HUMIDIFIER) getString(
                    StringIds2.hum_with_heat_note
                ) else null
            )
        }

        binding.ivSelectFanControl.setSafeOnClickListener {
            // Both words are lowercased with Locale.ROOT and passed as ct2 then ct1, so the
            // accessory name fills the first format argument and the mode fills the second. For a
            // humidifier these are the lowercased humidifier and heating strings.
            val ct1: String
            val ct2: String
            if (AccessoryState.humidifierTypeEnum == AccessoryTypeEnum.ACCESSORY_TYPE_HUMIDIFIER) {
                ct1 = resources.getString(StringIds2.heating)
                    .lowercase(Locale.ROOT)
                ct2 = resources.getString(StringIds2.humidifier)
                    .lowercase(Locale.ROOT)
            } else {
                ct1 = resources.getString(StringIds2.cooling)
                    .lowercase(Locale.ROOT)
                ct2 = resources.getString(StringIds2.dehumidifier)
                    .lowercase(Locale.ROOT)
            }
            openInfoBottomSheet(
                resources.getString(StringIds2.accessory_fan_info, ct2, ct1)
            )
        }
        binding.ivSelectStatOfRelay.setSafeOnClickListener {
            openInfoBottomSheet(
                getString(StringIds2.dehum_relay_info)
            )
        }
    }

    /**
     * Ignores the checked id list and scans the group's children instead, casting each one to
     * Chip, so every child of these groups must be a Chip. Each checked chip runs its handler: the
     * type and preference groups call the selection methods, and the fan and relay groups write
     * AccessoryState directly.
     */
    private fun initOnCheckedChangeListener(group: ChipGroup, checked: List<Int>) {
        if (group.id == ResourceIds3.toggleGrpAccessoryType) {
            for (i in 0 until group.childCount) {
                val chip = group.getChildAt(i) as Chip
                if (chip.isChecked) {
                    when (chip.id) {
                        ResourceIds3.btnHumidifier -> {
                            onHumidifierSelection()
                        }
                        ResourceIds3.btnDeHumidifier -> {
                            onDeHumidifierSelection()
                        }
                    }
                }
            }
        } else if (group.id == ResourceIds3.togglePreferenceType) {
            for (i in 0 until group.childCount) {
                val chip = group.getChildAt(i) as Chip
                if (chip.isChecked) {
                    when (chip.id) {
                        ResourceIds3.btnPreferenceTypeYes -> {
                            onPreferenceTypeYesSelection()
                        }
                        ResourceIds3.btnPreferenceTypeNo -> {
                            onPreferenceTypeNoSelection()
                        }
                    }
                }
            }
        } else if (group.id == ResourceIds3.toggleGrpFanControl) {
            for (i in 0 until group.childCount) {
                val chip = group.getChildAt(i) as Chip
                if (chip.isChecked) {
                    when (chip.id) {
                        ResourceIds3.btnFanTypeYes -> {
                            // Yes stores FANCONTROL_THERMOSTAT and No stores FANCONTROL_ACCESSORY.
                            // FANCONTROL_NONE comes only from the no-G-wire paths in
                            // initializeValues, never from this dispatcher.
                            AccessoryState.accessoryFanControlEnum =
                                AccessoryFanControlEnum.FANCONTROL_THERMOSTAT
                        }
                        ResourceIds3.btnFanTypeNo -> {
                            AccessoryState.accessoryFanControlEnum =
                                AccessoryFanControlEnum.FANCONTROL_ACCESSORY
                        }
                    }
                }
            }
        } else if (group.id == ResourceIds3.toggleSelectStatOfRelay) {
            for (i in 0 until group.childCount) {
                val chip = group.getChildAt(i) as Chip
                if (chip.isChecked) {
                    when (chip.id) {
                        ResourceIds3.btnEnergized -> {
                            AccessoryState.dehumidifierRelayStateEnum =
                                DehumidifierRelayStateEnum.DEHUM_RELAY_ENERGIZED
                        }
                        ResourceIds3.btnDeEnergized -> {
                            AccessoryState.dehumidifierRelayStateEnum =
                                DehumidifierRelayStateEnum.DEHUM_RELAY_DEENERGIZED
                        }
                    }
                }
            }
        }
    }

    private fun initValueWhenUserLandToScreen() {
        // Only initialize the default value when get the already set value from payload.
        if (configuredOnly) {
            // Restores chips from the AccessoryState that initializeValues loaded. A value not
            // named falls to the else branch, so a relay state of DEHUM_RELAY_NONE checks
            // De-energized and FANCONTROL_NONE checks the fan No chip.
            when (AccessoryState.dehumidifierRelayStateEnum) {
                DehumidifierRelayStateEnum.DEHUM_RELAY_ENERGIZED -> {
                    binding.btnEnergized.isChecked = true
                }
                else -> {
                    binding.btnDeEnergized.isChecked = true
                }
            }
            when (AccessoryState.accessoryFanControlEnum) {
                AccessoryFanControlEnum.FANCONTROL_THERMOSTAT -> {
                    binding.btnFanTypeYes.isChecked = true
                }
                else -> {
                    binding.btnFanTypeNo.isChecked = true
                }
            }
            // HUM_HEAT and DEHUM_COOL map to No, and every other preference maps to Yes, matching
            // onPreferenceTypeNoSelection and onPreferenceTypeYesSelection.
            when (AccessoryState.accessoryPreferenceEnum) {
                AccessoryPreferenceEnum.ACCESSORY_PREF_DEHUM_COOL, AccessoryPreferenceEnum.ACCESSORY_PREF_HUM_HEAT -> {
                    binding.btnPreferenceTypeNo.isChecked = true
                }
                else -> {
                    binding.btnPreferenceTypeYes.isChecked = true
                }
            }
            // The type chip is set last, so the selection handler reads the preference chip
            // already restored above.
            when (AccessoryState.humidifierTypeEnum) {
                AccessoryTypeEnum.ACCESSORY_TYPE_HUMIDIFIER -> {
                    binding.btnHumidifier.isChecked = true
                    // In configured mode initializeValues has already hidden this group, so the
                    // handler is called directly. This also covers the case where setting
                    // isChecked on a chip that is already checked raises no change event.
                    if (binding.grpHeatingEquipmentType.visibility == View.GONE)
                        onHumidifierSelection()
                }
                else -> {
                    binding.btnDeHumidifier.isChecked = true
                    if (binding.grpHeatingEquipmentType.visibility == View.GONE)
                        onDeHumidifierSelection()
                }
            }
        }
    }

    private fun initializeValues() {
        if (!configuredOnly) {
            // In this path checkGWireIsConnected does nothing, so isGWireSelected is whatever
            // AccessoryState held before this screen.
            binding.topAppBar.title = resources.getString(StringIds2.accessory_type)
            val confEquType =
                entityDeviceThermostatModel?.deviceThermostat?.getResThermostatEquipmentSettings()
                    ?.getEquipmentType()
                    ?: 0
            // Cooling-only equipment defaults to a dehumidifier with DEHUM_COOL and an energized
            // relay. The heating types below default to a humidifier with HUM_HEAT and hide the
            // relay group. Any other equipment type leaves AccessoryState and the chips unchanged.
            if (confEquType == ThermostatBaseSettings.EquipmentTypes.EQUIPMENT_CONVENTIONAL_COOL.getId()) {
                AccessoryState.humidifierTypeEnum = AccessoryTypeEnum.ACCESSORY_TYPE_DEHUMIDIFIER
                binding.tvOperateAccessory.text =
                    getString(StringIds2.along_with_your_colling_equipment)
                binding.tvSelectFanControl.text = getString(StringIds2.run_fan_with_your_dehum)
                binding.btnDeHumidifier.isChecked = true

                AccessoryState.accessoryPreferenceEnum =
                    AccessoryPreferenceEnum.ACCESSORY_PREF_DEHUM_COOL

                // Only set this By default, if G wire is selected then enable user select,
                if (AccessoryState.isGWireSelected) {
                    AccessoryState.accessoryFanControlEnum =
                        AccessoryFanControlEnum.FANCONTROL_THERMOSTAT
                    binding.btnFanTypeYes.isChecked = true
                } else {
                    binding.btnFanTypeNo.isChecked = true
                    // Without a G wire the fan group is locked on No, and the stored value is
                    // FANCONTROL_NONE rather than the FANCONTROL_ACCESSORY that the No chip would
                    // otherwise give.
                    binding.toggleGrpFanControl.isChipGroupEnabled(false)
                    // If The G wire is not selected
                    AccessoryState.accessoryFanControlEnum =
                        AccessoryFanControlEnum.FANCONTROL_NONE
                }
                AccessoryState.dehumidifierRelayStateEnum =
                    DehumidifierRelayStateEnum.DEHUM_RELAY_ENERGIZED
            } else if (
                confEquType == ThermostatBaseSettings.EquipmentTypes.EQUIPMENT_CONVENTIONAL_HEAT.getId() ||
                confEquType == ThermostatBaseSettings.EquipmentTypes.EQUIPMENT_CONVENTIONAL_HEAT_AND_COOL.getId() ||
                confEquType == ThermostatBaseSettings.EquipmentTypes.EQUIPMENT_HEAT_PUMP.getId() ||
                confEquType == ThermostatBaseSettings.EquipmentTypes.EQUIPMENT_HEAT_AND_AUXILIARY.getId()
            ) {
                AccessoryState.humidifierTypeEnum = AccessoryTypeEnum.ACCESSORY_TYPE_HUMIDIFIER
                binding.tvOperateAccessory.text =
                    getString(StringIds2.along_with_your_heating_equipment)
                binding.tvSelectFanControl.text = getString(StringIds2.run_fan_with_your_hum)
                binding.btnHumidifier.isChecked = true
                AccessoryState.accessoryPreferenceEnum =
                    AccessoryPreferenceEnum.ACCESSORY_PREF_HUM_HEAT
                // Only set this By default, if G wire is selected then enable user select,
                if (AccessoryState.isGWireSelected) {
                    AccessoryState.accessoryFanControlEnum =
                        AccessoryFanControlEnum.FANCONTROL_THERMOSTAT
                    binding.btnFanTypeYes.isChecked = true
                } else {
                    binding.btnFanTypeNo.isChecked = true
                    binding.toggleGrpFanControl.isChipGroupEnabled(false)
                    // If The G wire is not selected
                    AccessoryState.accessoryFanControlEnum =
                        AccessoryFanControlEnum.FANCONTROL_NONE
                }
                // Only a dehumidifier uses the relay state, so the relay group is hidden for the
                // humidifier default.
                binding.grpSelectStatOfRelay.makeVisibilityGone()
            }
        } else {
            // Hidden in configured mode; initValueWhenUserLandToScreen checks for this GONE state
            // before it calls the selection handler itself.
            binding.grpHeatingEquipmentType.makeVisibilityGone()
            val equipSettings = resThermostatEquipmentSettings
            // With null settings nothing is loaded and AccessoryState keeps its earlier values,
            // but the relay visibility and G wire rules below still apply.
            if (equipSettings != null) {
                AccessoryState.humidifierTypeEnum =
                    AccessoryTypeEnum.getTypeFromID(equipSettings.getAccessoryType())
                // Only ACCESSORY_TYPE_HUMIDIFIER gets the heating labels and the humidifier title;
                // every other type mapped from the stored code takes the dehumidifier texts.
                if (AccessoryState.humidifierTypeEnum == AccessoryTypeEnum.ACCESSORY_TYPE_HUMIDIFIER) {
                    binding.tvOperateAccessory.text =
                        getString(StringIds2.along_with_your_heating_equipment)
                    binding.tvSelectFanControl.text = getString(StringIds2.run_fan_with_your_hum)
                    binding.topAppBar.title = resources.getString(StringIds2.humidifier)
                } else {
                    binding.tvOperateAccessory.text =
                        getString(StringIds2.along_with_your_colling_equipment)
                    binding.tvSelectFanControl.text = getString(StringIds2.run_fan_with_your_dehum)
                    binding.topAppBar.title = resources.getString(StringIds2.dehumidifier)
                }
                AccessoryState.accessoryPreferenceEnum =
                    AccessoryPreferenceEnum.getTypeFromID(equipSettings.getAccessoryPreference())
                AccessoryState.accessoryFanControlEnum =
                    AccessoryFanControlEnum.getTypeFromID(equipSettings.getAccessoryFanControl())
                AccessoryState.dehumidifierRelayStateEnum =
                    DehumidifierRelayStateEnum.getTypeFromID(equipSettings.getDehumRelayState())
            }
            binding.grpSelectStatOfRelay.setVisibility(
                AccessoryState.humidifierTypeEnum == AccessoryTypeEnum.ACCESSORY_TYPE_DEHUMIDIFIER
            )
            // Runs after the saved fan value is loaded, so a missing G wire overrides any stored
            // fan setting with FANCONTROL_NONE and locks the group.
            if (!AccessoryState.isGWireSelected) {
                binding.btnFanTypeNo.isChecked = true
                binding.toggleGrpFanControl.isChipGroupEnabled(false)
                AccessoryState.accessoryFanControlEnum =
                    AccessoryFanControlEnum.FANCONTROL_NONE
            }
        }
    }

    /**
     * Sets AccessoryState.isGWireSelected to true when the saved wire list marks the G wire with
     * "1". It never sets the flag to false, so in every other case the earlier value stays, and it
     * only acts in configured mode.
     */
    fun checkGWireIsConnected() {
        if (configuredOnly) {
            val sel = resThermostatEquipmentSettings?.getSelectedWires()
            // Example: "[1,0,1,1,0,0,0,0,0,0]" becomes ten strings. Entries are compared without
            // trimming, so " 1" with a space does not equal "1".
            val selArr = sel?.replace("[", "")?.replace("]", "")
            val selArrData = selArr?.split(",")
            val wires = viewModel.wireData.value
            // Needs at least ten entries and loaded wire data; fewer entries or a null wireData
            // skip the check. The G wire's wireMsgIndex picks the entry to test.
            if (selArrData?.isNotEmpty() == true && selArrData?.size!! >= 10 && wires != null) {
                wires.forEach {
                    when (it.wire) {
                        EnumThermostatWires.WIRE_G -> {
                            if (selArrData[it.wire.wireMsgIndex] == "1") {
                                AccessoryState.isGWireSelected = true
                                // Returns on the first match; the entries for other wires are
                                // ignored.
                                return
                            }
                        }
                        else -> {}
                    }
                }
            }
        }
    }

    private fun listeners() {
        // Back pops the thermostat preference nav host without saving the selection into the
        // settings.
        binding.topAppBar.setNavigationOnClickListener {
            NavigationHelper.findNavController(
                requireActivity(),
                ResourceIds3.navHostThermostatPreferenceContainer
            ).popBackStack()
        }
        /**
         * Saves the selection, then shows the warning or continues to the next step.
         */
        binding.btnNext.setSafeOnClickListener {
            // Must run before updateSelectionModel so that a humidifier is saved with the relay
            // state DEHUM_RELAY_NONE.
            valueWhenHumidifierIsSelected()
            // Writes the settings back into the thermostat model before either branch, so the unit
            // screen or the outgoing message sees the new selection. When the settings are null,
            // null is what gets set.
            entityDeviceThermostatModel?.deviceThermostat?.setResThermostatEquipmentSettings(
                updateSelectionModel()
            )
            // Show Alert when user enter Heat type and Accessory type is humidifier.
            if (AccessoryState.humidifierTypeEnum == AccessoryTypeEnum.ACCESSORY_TYPE_HUMIDIFIER &&
                AccessoryState.accessoryPreferenceEnum == AccessoryPreferenceEnum.ACCESSORY_PREF_HUM_HEAT
            )
                // Only a humidifier with HUM_HEAT asks for confirmation first; Continue in the
                // sheet reaches performAction through onContinueClickListener.
                openAccessoryWarningSheet()
            else
                performAction()
        }
    }

    private fun navigateToUnitScreen() {
        NavigationHelper.findNavController(
            requireActivity(),
            ResourceIds3.navHostThermostatPreferenceContainer
        )
            .navigate(ResourceIds3.action_through_accessory_type_unit_screen_fragment)
    }

    /**
     * Applies the dehumidifier choice: labels, a preference taken from the current Yes chip, and
     * relay defaults. Example: on EQUIPMENT_CONVENTIONAL_HEAT the preference is forced to
     * DEHUM_NOCOOL, Yes is checked and the group is disabled. On other equipment No gives
     * DEHUM_COOL and the group stays enabled.
     */
    private fun onDeHumidifierSelection() {
        AccessoryState.humidifierTypeEnum = AccessoryTypeEnum.ACCESSORY_TYPE_DEHUMIDIFIER
        binding.tvOperateAccessory.text = getString(StringIds2.along_with_your_colling_equipment)
        binding.tvSelectFanControl.text = getString(StringIds2.run_fan_with_your_dehum)
        AccessoryState.accessoryPreferenceEnum =
            if (binding.btnPreferenceTypeYes.isChecked) AccessoryPreferenceEnum.ACCESSORY_PREF_DEHUM_NOCOOL else AccessoryPreferenceEnum.ACCESSORY_PREF_DEHUM_COOL
        val resEquipSettings =
            entityDeviceThermostatModel?.deviceThermostat?.getResThermostatEquipmentSettings()
        if (resEquipSettings != null && resEquipSettings.getEquipmentType() == ThermostatBaseSettings.EquipmentTypes.EQUIPMENT_CONVENTIONAL_HEAT.getId()) {
            AccessoryState.accessoryPreferenceEnum =
                AccessoryPreferenceEnum.ACCESSORY_PREF_DEHUM_NOCOOL
            // Checking Yes here goes back through the dispatcher. The type was set at the top of
            // this method, so the Yes handler writes the same DEHUM_NOCOOL.
            binding.btnPreferenceTypeYes.isChecked = true
            binding.togglePreferenceType.isChipGroupEnabled(false)

        } else {
            if (AccessoryState.accessoryPreferenceEnum == AccessoryPreferenceEnum.ACCESSORY_PREF_DEHUM_COOL)
                binding.btnPreferenceTypeNo.isChecked = true
            else if (AccessoryState.accessoryPreferenceEnum == AccessoryPreferenceEnum.ACCESSORY_PREF_DEHUM_NOCOOL)
                binding.btnPreferenceTypeYes.isChecked = true
            binding.togglePreferenceType.isChipGroupEnabled(true)
        }
        // DEHUM_RELAY_NONE is what Next stores for a humidifier, so switching to dehumidifier
        // replaces it with the energized default. An energized or de-energized state already
        // chosen is kept.
        if (AccessoryState.dehumidifierRelayStateEnum == DehumidifierRelayStateEnum.DEHUM_RELAY_NONE) {
            AccessoryState.dehumidifierRelayStateEnum = DehumidifierRelayStateEnum.DEHUM_RELAY_ENERGIZED
        }
        binding.grpSelectStatOfRelay.makeVisible()
    }

    /**
     * Mirrors onDeHumidifierSelection with heating in place of cooling. Cooling-only equipment
     * forces HUM_NOHEAT and locks the preference group, and the relay group is hidden because only
     * a dehumidifier uses it.
     */
    private fun onHumidifierSelection() {
        AccessoryState.humidifierTypeEnum = AccessoryTypeEnum.ACCESSORY_TYPE_HUMIDIFIER
        binding.tvOperateAccessory.text = getString(StringIds2.along_with_your_heating_equipment)
        binding.tvSelectFanControl.text = getString(StringIds2.run_fan_with_your_hum)
        AccessoryState.accessoryPreferenceEnum =
            if (binding.btnPreferenceTypeYes.isChecked) AccessoryPreferenceEnum.ACCESSORY_PREF_HUM_NOHEAT else AccessoryPreferenceEnum.ACCESSORY_PREF_HUM_HEAT
        val resEquipSettings =
            entityDeviceThermostatModel?.deviceThermostat?.getResThermostatEquipmentSettings()
        if (resEquipSettings != null && resEquipSettings.getEquipmentType() == ThermostatBaseSettings.EquipmentTypes.EQUIPMENT_CONVENTIONAL_COOL.getId()) {
            AccessoryState.accessoryPreferenceEnum = AccessoryPreferenceEnum.ACCESSORY_PREF_HUM_NOHEAT
            binding.btnPreferenceTypeYes.isChecked = true
            binding.togglePreferenceType.isChipGroupEnabled(false)
        } else {
            if (AccessoryState.accessoryPreferenceEnum == AccessoryPreferenceEnum.ACCESSORY_PREF_HUM_HEAT)
                binding.btnPreferenceTypeNo.isChecked = true
            else if (AccessoryState.accessoryPreferenceEnum == AccessoryPreferenceEnum.ACCESSORY_PREF_HUM_NOHEAT)
                binding.btnPreferenceTypeYes.isChecked = true
            binding.togglePreferenceType.isChipGroupEnabled(true)
        }
        binding.grpSelectStatOfRelay.makeVisibilityGone()
    }

    private fun onPreferenceTypeNoSelection() {
        // No maps by the current type: a humidifier gives HUM_HEAT and anything else gives
        // DEHUM_COOL.
        AccessoryState.accessoryPreferenceEnum =
            if (AccessoryState.humidifierTypeEnum == AccessoryTypeEnum.ACCESSORY_TYPE_HUMIDIFIER)
                AccessoryPreferenceEnum.ACCESSORY_PREF_HUM_HEAT
            else
                AccessoryPreferenceEnum.ACCESSORY_PREF_DEHUM_COOL
    }

    private fun onPreferenceTypeYesSelection() {
        // Yes gives HUM_NOHEAT for a humidifier, otherwise DEHUM_NOCOOL.
        AccessoryState.accessoryPreferenceEnum =
            if (AccessoryState.humidifierTypeEnum == AccessoryTypeEnum.ACCESSORY_TYPE_HUMIDIFIER) AccessoryPreferenceEnum.ACCESSORY_PREF_HUM_NOHEAT
            else AccessoryPreferenceEnum.ACCESSORY_PREF_DEHUM_NOCOOL
    }

    private fun openAccessoryWarningSheet() {
        // Registers this fragment as the callback so that Continue returns to
        // onContinueClickListener; the sheet is shown on the child fragment manager.
        CautionBottomSheet().apply {
            setWarning(this@ReConfigThermostatSelectAccessoryTypeV2Fragment.getString(StringResources.dependent_humidifier_note))
            setIsThemeBlack(false)
            setCautionBottomSheetCallback(this@ReConfigThermostatSelectAccessoryTypeV2Fragment)
            show(
                this@ReConfigThermostatSelectAccessoryTypeV2Fragment.childFragmentManager,
                tag
            )
        }
    }

    override fun onContinueClickListener(data: Any?) {
        // Continue from the humidifier caution sheet proceeds the same way Next does when no
        // warning is needed.
        performAction()
    }

    private fun openInfoBottomSheet(content: String, info: String? = null) {
        InfoBottomSheet().apply {
            // The content goes in the second slot and the optional note in the fourth; the first
            // and third slots stay null.
            setData(
                null,
                content,
                null,
                info
            )
            themeColor = false
            show(this@ReConfigThermostatSelectAccessoryTypeV2Fragment.childFragmentManager, tag)
        }
    }

    private fun checkInternetConnection(onNext: () -> Unit) {
        // Runs onNext only when internet is available. Otherwise it shows a network error if the
        // fragment still has an activity, and onNext is dropped.
        if (connectivityManagerUtil.isInternetAvailable()) {
            onNext()
        } else {
            activity?.let { activity ->
                appAlertBuilders.showNetworkError(activity)
            }
        }
    }

    private fun performAction() {
        // Configured mode sends to the device and waits for the reply. Setup mode publishes the
        // model to the shared view model and moves to the unit screen without contacting the
        // device.
        if (configuredOnly)
            sendMQTTToTheDeviceAccessoryType()
        else {
            ctrlDeviceViewModel.deviceMutableLiveData2.value = entityDeviceThermostatModel
            navigateToUnitScreen()
        }
    }

    /**
     * Sends the accessory settings to the device over MQTT; the model is updated
     * when the device acknowledges the message.
     */
    private fun sendMQTTToTheDeviceAccessoryType() {
        checkInternetConnection {
            // A missing model falls back to an empty EntityDeviceBasicInfoCopy, and the message is
            // still built from it.
            val basicInfo = entityDeviceThermostatModel?.deviceBasicInfo ?: EntityDeviceBasicInfoCopy()
            val msgStr = reConfigEquipmentPresenter.generateSendEquipmentConfigSettingMsg(
                basicInfo, resThermostatEquipmentSettings, configuredOnly
            )
            // The application must implement DeviceInfoProvider, or this cast throws
            // ClassCastException.
            val mobileDeviceId =
                (requireActivity().application as DeviceInfoProvider).provideMobileDeviceId()
            val mqttMessage = ActionMessage.MqttMessageBuilder()
            // The action string is the separator, then the presenter's message, then a trailing
            // comma. The parent-side flag defaults to 0 when no model is loaded.
            var mqttMessageFinal = mqttMessage.withCommand(EnumThermostatCmd.THERMOSTAT_RE_CONFIG_EQUIPMENT_START_CMD.cmd)
                .withActionSource("Android", false)
                .withActionString(
                    "${ThermostatAckAStr.THERMOSTAT_ACTION_STRING_SEP.aStr}${msgStr},",
                    false,
                    entityDeviceThermostatModel?.deviceBasicInfo?.macAddress
                ).withMobileDeviceId(
                    mobileDeviceId, entityDeviceThermostatModel?.deviceBasicInfo?.isActionFromParentSide ?: 0
                )
                .Build()
            val jsonMsg = mqttMessageFinal.getJSonValue()
            // The timer starts before the send, so a reply that never arrives ends in
            // onScheduleTaskTimerFinished; a matching reply cancels it in
            // onUpdateViewAfterReceivedMsgFromDev.
            reConfigEquipmentPresenter.startScheduleTask()
            val devInfo = entityDeviceThermostatModel?.deviceBasicInfo ?: EntityDeviceBasicInfoCopy()
            DeviceMessageSender.sendMsgToDevice(devInfo, jsonMsg, true, true)
        }
    }

    override fun onPause() {
        super.onPause()
        // With the receiver detached, replies that arrive while the fragment is paused are not
        // delivered to it; onResume attaches it again.
        MqttReceivingMsgToDevice.initCallback(null)
        dismissAlertBuilder()
    }

    override fun onResume() {
        super.onResume()
        MqttReceivingMsgToDevice.initCallback(this)
    }

    override fun onScheduleTaskTimerFinished() {
        // Called when no matching reply arrived in time. It closes the progress indicator with the
        // timer reason and does not navigate.
        DeviceMessageSender.onDismissProgressBar(EnumMessagingProtocol.ON_PROCESS_CLOSED_BY_TIMER)
    }

    /**
     * Function: Copies the current selection into the equipment settings.
     */
    private fun updateSelectionModel(): ResThermostatEquipmentSettings? {
        // Changes the shared settings object in place from AccessoryState; when the settings are
        // null nothing is written and null is returned.
        resThermostatEquipmentSettings?.setAccessoryType(AccessoryState.humidifierTypeEnum.typeCode)
        resThermostatEquipmentSettings?.setAccessoryPreference(AccessoryState.accessoryPreferenceEnum.typeCode)
        resThermostatEquipmentSettings?.setAccessoryFanControl(AccessoryState.accessoryFanControlEnum.typeCode)
        /**
         * Dehumidifier Selected Value
         */
        resThermostatEquipmentSettings?.setDehumRelayState(AccessoryState.dehumidifierRelayStateEnum.typeCode)
        return resThermostatEquipmentSettings
    }

    /**
     * When we select the Humidifier we should save the Dehumidifier relay state
     * to none in the model.
     * Because if we select humidifier then we don't need to select the dehum sate.
     * When the user selects the Dehum then onWards we will enable the multi option.
     * And we give the default value energized.
     * This initial value should be override with in the model.
     */
    private fun valueWhenHumidifierIsSelected() {
        if (AccessoryState.humidifierTypeEnum == AccessoryTypeEnum.ACCESSORY_TYPE_HUMIDIFIER) {
            AccessoryState.dehumidifierRelayStateEnum = DehumidifierRelayStateEnum.DEHUM_RELAY_NONE
        }
    }

    /**
     * Function: Update the view with the ackA values
     */
    override fun onUpdateViewAfterReceivedMsgFromDev(
        msg: String,
        cmd: String,
        macAddress: String,
        isMyAction: Boolean
    ) {
        // Only replies from this thermostat's MAC carrying the separator command are handled. With
        // no model loaded, the comparison is against null and fails, because macAddress is a
        // non-null String.
        if (macAddress == entityDeviceThermostatModel?.deviceBasicInfo?.macAddress &&
            cmd == ThermostatAckAStr.THERMOSTAT_ACTION_STRING_SEP.aStr
        ) {
            // Replies to actions from other sources, or replies that arrive in setup mode, are
            // ignored.
            if (isMyAction) {
                if (configuredOnly) {
                    // Cancelling first stops the timeout from closing the progress indicator after
                    // the reply has been handled.
                    reConfigEquipmentPresenter.cancelScheduleTask()
                    // The reply holds the measured temperature and the measured humidity.
                    val msgStr = WireMessageHelper.parseBleDevMsg(
                        msg, EnumMiniStateCommands.CMD_SEND_EQUIPMENT_STAGE_TO_DEVICE
                    ).split(",")
                    // Example: a parsed reply of "23.6,45" stores room temperature 24 and humidity
                    // 45. A reply with fewer than two fields or non-numeric values throws.
                    entityDeviceThermostatModel?.deviceBasicInfo?.setRoomTemp(
                        msgStr[0].toDouble().roundToInt()
                    )
                    entityDeviceThermostatModel?.deviceBasicInfo?.setRoomHumidity(msgStr[1].toInt())
                    entityDeviceThermostatModel?.deviceThermostat?.setResThermostatEquipmentSettings(
                        resThermostatEquipmentSettings
                    )
                    // The model is published before the pop, so the previous screen sees the new
                    // settings.
                    ctrlDeviceViewModel.deviceMutableLiveData2.value = entityDeviceThermostatModel
                    NavigationHelper.findNavController(binding.root).popBackStack()
                }
            }
        }
    }

    override fun onDestroy() {
        // Pairs with onAttach by unregistering the connectivity listener; the receiver is cleared
        // here as well as in onPause.
        super.onDestroy()
        MqttReceivingMsgToDevice.initCallback(null)
        connectivityManagerUtil.unregisterConnectivityManager()
    }

    /**
     * Function: Dismisses the alert dialog.
     */
    private fun dismissAlertBuilder() {
        appAlertBuilders.dismissAlertBuilderDialog()
    }
}
