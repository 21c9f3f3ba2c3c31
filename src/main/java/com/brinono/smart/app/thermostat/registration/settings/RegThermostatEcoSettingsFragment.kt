/*
 * Lets the user review and set thermostat equipment preferences during registration, reading a
 * DeviceInfo5 from DeviceState.bleDevModel when the view is created and writing the user's choices
 * back into it. The model's equipmentType picks one of five layouts. Each layout hides the chip
 * groups it does not use, writes fixed values for hidden settings, checks the chips that match the
 * model's current values and only then attaches each group's change listener. Every chip group
 * callback goes to initOnCheckedChangeListener, which maps the checked chip of the reporting group
 * to a ConfigValueEnum typeId on the model; for heating equipment and furnace type it also checks
 * chips in other groups. Before moving forward, the model is assigned back to
 * DeviceState.bleDevModel, and the next screen depends on equipmentType, accessory selection and
 * isDeviceThermostatStVersion130().
 */
package com.brinono.smart.app.thermostat.registration.settings

import app.core.DeviceInfo5
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.core.ConfigValueEnum
import app.core.DeviceBleErrorDialog2
import app.core.DeviceState
import app.core.NavigationHelper
import app.core.RegThermostatEcoSettingsBinding
import app.core.StringRes
import app.core.ViewIds
import com.brinono.smart.app.core.utils.setSafeOnClickListener
import com.brinono.smart.app.core.enums.accessory.AccessorySelectionEnum
import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipGroup

class RegThermostatEcoSettingsFragment : Fragment() {

    /**
     * Inflated from the fragment's layoutInflater on first access and kept for the fragment's
     * lifetime; onCreateView returns its root, so every view and chip group used below comes from
     * this one instance.
     */
    private val binding: RegThermostatEcoSettingsBinding by lazy {
        RegThermostatEcoSettingsBinding.inflate(layoutInflater)
    }

    /**
     * Device settings model that every chip handler edits; it is assigned only in
     * onBleModelUpdated, so reading it before onViewCreated throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var bleDevModel: DeviceInfo5

    private fun initEquipmentSettings() {
        // A null equipmentStageBleMsg leaves the list null, so no layout is chosen and every group
        // keeps its layout default with no chip group listener attached.
        val listOfEquipmentTypes = bleDevModel.equipmentStageBleMsg?.split(",")
        if (listOfEquipmentTypes != null && listOfEquipmentTypes.isNotEmpty()) {
            if (listOfEquipmentTypes.isNotEmpty()) {
                // Only the presence of the message matters here; its comma-separated entries are
                // not read, and the layout choice comes from equipmentType alone.
                setDisplayToUser()
            }
        }
    }

    private fun initFanControlDefaultSettings() {
        // Checks the fan chip that matches the stored fanControl; a value outside the four listed
        // typeIds leaves the group's chips as the layout set them.
        when (bleDevModel.fanControl) {
            ConfigValueEnum.CONFIG_FAN_CONTROL_THERMOSTAT.typeId -> {
                binding.btnFanThermostat.isChecked = true
            }
            ConfigValueEnum.CONFIG_FAN_CONTROL_FURNACE.typeId -> {
                binding.btnFanFurnace.isChecked = true
            }
            ConfigValueEnum.CONFIG_FURNACE_NO_FAN.typeId -> {
                binding.btnFurnaceNoFan.isChecked = true
            }
            ConfigValueEnum.CONFIG_FURNACE_NO_IDEA.typeId -> {
                binding.btnFurnaceIDoNotKnow.isChecked = true
            }
        }
        // Attached after the default chip is checked, so that default does not pass through
        // initOnCheckedChangeListener; later changes to the group do.
        binding.toggleGrpFanControl.setOnCheckedStateChangeListener { group, checkedIds ->
            initOnCheckedChangeListener(group, checkedIds)
        }
    }

    private fun initFurnaceTypeDefaultSettings() {
        // 0 is handled like gas: the gas chip is shown and the gas typeId is written back, so a 0
        // in the model leaves this step as a concrete furnace type. Any value not listed shows the
        // geothermal chip without changing the model.
        when (bleDevModel.furnaceType) {
            0, ConfigValueEnum.CONFIG_FURNACE_TYPE_GAS.typeId -> {
                binding.btnFurnaceTypeGas.isChecked = true
                bleDevModel.furnaceType = ConfigValueEnum.CONFIG_FURNACE_TYPE_GAS.typeId
                // In setToEquipmentTypeTwo and setToEquipmentTypeFive,
                // initFanControlDefaultSettings can run before this method, so the fan control
                // listener may already be attached when the fan chips here are checked.
                binding.btnFanFurnace.isChecked = true
            }
            ConfigValueEnum.CONFIG_FURNACE_TYPE_ELECTRIC.typeId -> {
                binding.btnFurnaceTypeElectric.isChecked = true
                // With fanWireConnected at 0 the electric furnace chip is the only chip checked
                // here; any other value also checks the thermostat fan chip.
                if (bleDevModel.fanWireConnected == 0) {
                    binding.btnFurnaceTypeElectric.isChecked = true
                } else {
                    binding.btnFanThermostat.isChecked = true
                }
            }
            ConfigValueEnum.CONFIG_FURNACE_TYPE_OIL.typeId -> {
                binding.btnFurnaceTypeOil.isChecked = true
                binding.btnFanFurnace.isChecked = true
            }
            ConfigValueEnum.CONFIG_FURNACE_TYPE_PROPANE.typeId -> {
                binding.btnFurnaceTypePropane.isChecked = true
                binding.btnFanFurnace.isChecked = true
            }
            ConfigValueEnum.CONFIG_FURNACE_TYPE_OTHER.typeId -> {
                binding.btnFurnaceTypeOther.isChecked = true
                binding.btnFanFurnace.isChecked = true
            }
            else -> {
                binding.btnFurnaceTypeGeoThermal.isChecked = true
                binding.btnFanFurnace.isChecked = true
            }
        }

        binding.toggleGrFurnaceType.setOnCheckedStateChangeListener { group, checkedIds ->
            initOnCheckedChangeListener(group, checkedIds)
        }
    }

    private fun initHeatPumpDeliverySrc() {
        // 0 is handled like thermostat fan and written back as that typeId; any value not listed
        // checks the I-do-not-know chip but leaves the model value in place.
        when (bleDevModel.heatPumpDeliverySrc) {
            0, ConfigValueEnum.CONFIG_HEAT_PUMP_THERMOSTAT_FAN.typeId -> {
                binding.btnHeatPumpThermostatFan.isChecked = true
                bleDevModel.heatPumpDeliverySrc = ConfigValueEnum.CONFIG_HEAT_PUMP_THERMOSTAT_FAN.typeId
            }
            ConfigValueEnum.CONFIG_HEAT_PUMP_EQUIPMENT_FAN.typeId -> {
                binding.btnHeatPumpEquipmentFan.isChecked = true
            }
            ConfigValueEnum.CONFIG_HEAT_PUMP_NO_FAN.typeId -> {
                binding.btnHeatPumpNoFan.isChecked = true
            }
            else -> {
                binding.btnHeatPumpIDoNotKnow.isChecked = true
            }
        }
        binding.toggleGrpHpHcDeliverySrc.setOnCheckedStateChangeListener { group, checkedIds ->
            initOnCheckedChangeListener(group, checkedIds)
        }
    }

    private fun initHeatPumpTypeDefaultSettings() {
        // Only air source, ground source and no-idea have their own branch; every other stored
        // value, including water source, shows the water source chip.
        when (bleDevModel.heatingPumpType) {
            ConfigValueEnum.CONFIG_PUMP_TYPE_AIR_SOURCE.typeId -> {
                binding.btnAirSource.isChecked = true
            }
            ConfigValueEnum.CONFIG_PUMP_TYPE_GROUND_SOURCE.typeId -> {
                binding.btnGroundSource.isChecked = true
            }
            ConfigValueEnum.CONFIG_PUMP_TYPE_NO_IDEA.typeId -> {
                binding.btnHeatPumpTypeNoIdea.isChecked = true
            }
            else -> {
                binding.btnWaterSource.isChecked = true
            }
        }
        binding.toggleGrpHeatPumpType.setOnCheckedStateChangeListener { group, checkedIds ->
            initOnCheckedChangeListener(group, checkedIds)
        }
    }

    private fun initHeatingEquipmentTypeDefaultSettings() {
        // Any value other than the furnace typeId shows the boiler chip, and the model is not
        // changed here. For that reason, the layouts without a fan wire write equipmentHeatingType
        // before calling this.
        if (bleDevModel.equipmentHeatingType == ConfigValueEnum.CONFIG_HEATING_EQUIPMENT_TYPE_FURNACE.typeId) {
            binding.btnFurnace.isChecked = true
        } else {
            binding.btnBoiler.isChecked = true
        }
        binding.toggleGrpHeatingEquipmentType.setOnCheckedStateChangeListener { group, checkedIds ->
            initOnCheckedChangeListener(group, checkedIds)
        }
    }

    private fun initObReservingValueDefaultSettings() {
        // Anything but the cool typeId shows the heat chip without writing heat into the model, so
        // obValue only changes once a chip change is reported.
        if (bleDevModel.obValue == ConfigValueEnum.CONFIG_OB_RESERVING_HEAT_CONFIG_OB_RESERVING_COOL.typeId) {
            binding.btnOnCool.isChecked = true
        } else {
            binding.btnOnHeat.isChecked = true
        }
        binding.toggleGrpObReserveVal.setOnCheckedStateChangeListener { group, checkedIds ->
            initOnCheckedChangeListener(group, checkedIds)
        }
    }

    /**
     * Shared handler for every chip group listener in this fragment. It ignores checkIds and scans
     * all children of the group instead, so every child must be a Chip or the cast throws
     * ClassCastException. Each checked chip writes its typeId in child order, so with several
     * checked chips the last one wins; with none checked, the model keeps its previous value.
     */
    private fun initOnCheckedChangeListener(chipGroup: ChipGroup, checkIds: List<Int>) {
        when (chipGroup.id) {
            // In this group, any checked chip other than air, ground or water source maps to the
            // no-idea typeId.
            ViewIds.toggleGrpHeatPumpType -> {
                for (i in 0 until chipGroup.childCount) {
                    val view = chipGroup.getChildAt(i) as Chip
                    if (view.isChecked) {
                        when (view.id) {
                            ViewIds.btnAirSource -> {
                                bleDevModel.heatingPumpType = ConfigValueEnum.CONFIG_PUMP_TYPE_AIR_SOURCE.typeId
                            }
                            ViewIds.btnGroundSource -> {
                                bleDevModel.heatingPumpType = ConfigValueEnum.CONFIG_PUMP_TYPE_GROUND_SOURCE.typeId
                            }
                            ViewIds.btnWaterSource -> {
                                bleDevModel.heatingPumpType = ConfigValueEnum.CONFIG_PUMP_TYPE_WATER_SOURCE.typeId
                            }
                            else -> {
                                bleDevModel.heatingPumpType = ConfigValueEnum.CONFIG_PUMP_TYPE_NO_IDEA.typeId
                            }
                        }
                    }
                }
            }
            ViewIds.toggleGrpHpHcDeliverySrc -> {
                for (i in 0 until chipGroup.childCount) {
                    val btnChip = chipGroup.getChildAt(i) as Chip
                    if (btnChip.isChecked) {
                        when (btnChip.id) {
                            ViewIds.btnHeatPumpThermostatFan -> {
                                bleDevModel.heatPumpDeliverySrc =
                                    ConfigValueEnum.CONFIG_HEAT_PUMP_THERMOSTAT_FAN.typeId
                            }
                            ViewIds.btnHeatPumpEquipmentFan -> {
                                bleDevModel.heatPumpDeliverySrc =
                                    ConfigValueEnum.CONFIG_HEAT_PUMP_EQUIPMENT_FAN.typeId
                            }
                            ViewIds.btnHeatPumpNoFan -> {
                                bleDevModel.heatPumpDeliverySrc =
                                    ConfigValueEnum.CONFIG_HEAT_PUMP_NO_FAN.typeId
                            }
                            ViewIds.btnHeatPumpIDoNotKnow -> {
                                bleDevModel.heatPumpDeliverySrc =
                                    ConfigValueEnum.CONFIG_HEAT_PUMP_NO_IDEA.typeId
                            }
                        }
                    }
                }
            }
            // OB valve chips map to the cool or the heat typeId; a checked chip with any other id
            // changes nothing.
            ViewIds.toggleGrpObReserveVal -> {
                for (i in 0 until chipGroup.childCount) {
                    val btnChip = chipGroup.getChildAt(i) as Chip
                    if (btnChip.isChecked) {
                        when (btnChip.id) {
                            ViewIds.btnOnCool -> {
                                bleDevModel.obValue =
                                    ConfigValueEnum.CONFIG_OB_RESERVING_HEAT_CONFIG_OB_RESERVING_COOL.typeId
                            }
                            ViewIds.btnOnHeat -> {
                                bleDevModel.obValue =
                                    ConfigValueEnum.CONFIG_OB_RESERVING_HEAT_CONFIG_OB_RESERVING_HEAT.typeId
                            }
                        }
                    }
                }
            }
            // A checked chip other than enable or disable leaves auxHeatPumpSimultaneousOp
            // unchanged.
            ViewIds.toggleGrpSimultaneousHeat -> {
                for (i in 0 until chipGroup.childCount) {
                    val btnChip = chipGroup.getChildAt(i) as Chip
                    if (btnChip.isChecked) {
                        when (btnChip.id) {
                            ViewIds.btnEnable -> {
                                bleDevModel.auxHeatPumpSimultaneousOp =
                                    ConfigValueEnum.CONFIG_SIMULTANEOUS_HEAT_PUMP_ENABLE.typeId
                            }
                            ViewIds.btnDisable -> {
                                bleDevModel.auxHeatPumpSimultaneousOp =
                                    ConfigValueEnum.CONFIG_SIMULTANEOUS_HEAT_PUMP_DISABLE.typeId
                            }
                        }
                    }
                }
            }
            ViewIds.toggleGrpHeatingEquipmentType -> {
                for (i in 0 until chipGroup.childCount) {
                    val btnChip = chipGroup.getChildAt(i) as Chip
                    if (btnChip.isChecked) {
                        when (btnChip.id) {
                            // Choosing furnace restores fan control only when fanWireConnected is
                            // 1. In that case, setFanToLastActivatedSettings rebuilds fanControl
                            // from whichever fan chip is still checked and shows the group again.
                            // Otherwise fanControl becomes 0 and the group stays hidden.
                            ViewIds.btnFurnace -> {
                                bleDevModel.equipmentHeatingType =
                                    ConfigValueEnum.CONFIG_HEATING_EQUIPMENT_TYPE_FURNACE.typeId
                                if (bleDevModel.fanWireConnected == 1) {
                                    setFanToLastActivatedSettings()
                                } else {
                                    bleDevModel.fanControl = 0
                                    binding.grpFanControl.visibility = View.GONE
                                }
                                // Gas becomes the furnace type chip shown after switching away
                                // from boiler; once the furnace type listener is attached, it
                                // stores the gas typeId and checks the furnace fan chip.
                                binding.btnFurnaceTypeGas.isChecked = true
                            }
                            ViewIds.btnBoiler -> {
                                // The type is stored before the chip changes below, so if checking
                                // the electric chip leads to a fan chip change, the fan control
                                // branch sees BOILER and stores 0.
                                bleDevModel.equipmentHeatingType =
                                    ConfigValueEnum.CONFIG_HEATING_EQUIPMENT_TYPE_BOILER.typeId
                                binding.btnFurnaceTypeGas.isChecked = false
                                // Electric replaces gas as the furnace type chip for a boiler, and
                                // fanControl is forced to 0 after the fan group is hidden.
                                binding.btnFurnaceTypeElectric.isChecked = true
                                binding.grpFanControl.visibility = View.GONE
                                bleDevModel.fanControl = 0
                            }
                        }
                    }
                }
            }
            // Each furnace type also picks a fan chip: electric checks the thermostat fan chip and
            // every other type checks the furnace fan chip. That check can update fanControl
            // through the fan control branch below.
            ViewIds.toggleGrFurnaceType -> {
                for (i in 0 until chipGroup.childCount) {
                    val btnChip = chipGroup.getChildAt(i) as Chip
                    if (btnChip.isChecked) {
                        when (btnChip.id) {
                            ViewIds.btnFurnaceTypeGas -> {
                                bleDevModel.furnaceType = ConfigValueEnum.CONFIG_FURNACE_TYPE_GAS.typeId
                                binding.btnFanFurnace.isChecked = true
                            }
                            ViewIds.btnFurnaceTypeElectric -> {
                                bleDevModel.furnaceType =
                                    ConfigValueEnum.CONFIG_FURNACE_TYPE_ELECTRIC.typeId
                                binding.btnFanThermostat.isChecked = true
                            }
                            ViewIds.btnFurnaceTypeOil -> {
                                bleDevModel.furnaceType = ConfigValueEnum.CONFIG_FURNACE_TYPE_OIL.typeId
                                binding.btnFanFurnace.isChecked = true
                            }
                            ViewIds.btnFurnaceTypePropane -> {
                                bleDevModel.furnaceType =
                                    ConfigValueEnum.CONFIG_FURNACE_TYPE_PROPANE.typeId
                                binding.btnFanFurnace.isChecked = true
                            }
                            ViewIds.btnFurnaceTypeOther -> {
                                bleDevModel.furnaceType = ConfigValueEnum.CONFIG_FURNACE_TYPE_OTHER.typeId
                                binding.btnFanFurnace.isChecked = true
                            }
                            ViewIds.btnFurnaceTypeGeoThermal -> {
                                bleDevModel.furnaceType =
                                    ConfigValueEnum.CONFIG_FURNACE_TYPE_GEOTHERMAL.typeId
                                binding.btnFanFurnace.isChecked = true
                            }
                        }
                    }
                }
            }
            // Every fan choice stores 0 while the heating equipment is BOILER; otherwise the chip
            // maps to its own fan control typeId. Example: with equipmentHeatingType at the
            // furnace typeId, checking btnFanFurnace stores CONFIG_FAN_CONTROL_FURNACE.typeId, and
            // with BOILER the same tap stores 0.
            ViewIds.toggleGrpFanControl -> {
                for (i in 0 until chipGroup.childCount) {
                    val btnChip = chipGroup.getChildAt(i) as Chip
                    if (btnChip.isChecked) {
                        when (btnChip.id) {
                            ViewIds.btnFanThermostat -> {
                                if (bleDevModel.equipmentHeatingType == ConfigValueEnum.CONFIG_HEATING_EQUIPMENT_TYPE_BOILER.typeId) {
                                    bleDevModel.fanControl = 0
                                } else {
                                    bleDevModel.fanControl =
                                        ConfigValueEnum.CONFIG_FAN_CONTROL_THERMOSTAT.typeId
                                }
                            }
                            ViewIds.btnFanFurnace -> {
                                if (bleDevModel.equipmentHeatingType == ConfigValueEnum.CONFIG_HEATING_EQUIPMENT_TYPE_BOILER.typeId) {
                                    bleDevModel.fanControl = 0
                                } else {
                                    bleDevModel.fanControl =
                                        ConfigValueEnum.CONFIG_FAN_CONTROL_FURNACE.typeId
                                }
                            }
                            ViewIds.btnFurnaceNoFan -> {
                                if (bleDevModel.equipmentHeatingType == ConfigValueEnum.CONFIG_HEATING_EQUIPMENT_TYPE_BOILER.typeId) {
                                    bleDevModel.fanControl = 0
                                } else {
                                    bleDevModel.fanControl =
                                        ConfigValueEnum.CONFIG_FURNACE_NO_FAN.typeId
                                }
                            }
                            ViewIds.btnFurnaceIDoNotKnow -> {
                                if (bleDevModel.equipmentHeatingType == ConfigValueEnum.CONFIG_HEATING_EQUIPMENT_TYPE_BOILER.typeId) {
                                    bleDevModel.fanControl = 0
                                } else {
                                    bleDevModel.fanControl =
                                        ConfigValueEnum.CONFIG_FURNACE_NO_IDEA.typeId
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    private fun listeners() {
        binding.imgBack.setSafeOnClickListener {
            NavigationHelper
                .findNavController(requireActivity(), ViewIds.nav_host_device_registration_container)
                .popBackStack()
        }
        // Example: equipmentType 4 always opens the aux settings screen. Any other type opens the
        // accessory type screen only when accessorySelectionEnum is SELECTED and
        // isDeviceThermostatStVersion130() is true, and goes to the action_step_to_unit_setting
        // destination in every other case.
        binding.btnNext.setSafeOnClickListener {
            if (bleDevModel.equipmentType == 4) {
                openEquipmentAuxSetting()
            } else {
                if (bleDevModel.accessorySelectionEnum == AccessorySelectionEnum.SELECTED) {
                    if (bleDevModel.isDeviceThermostatStVersion130()) {
                        openAccessoryTypeSettingsScreen()
                    } else {
                        openPersonalizeDeviceNameScreen()
                    }
                } else {
                    openPersonalizeDeviceNameScreen()
                }
            }
        }
        // Each info icon opens DeviceBleErrorDialog2 with its own number through the load methods
        // below.
        binding.ivSelectFanControl.setSafeOnClickListener {
            loadFanSettingInfoView()
        }
        binding.ivSelectHeatPumpType.setSafeOnClickListener {
            loadHeatPumpTypeInfoView()
        }
        binding.ivHeatPumpFanControl.setSafeOnClickListener {
            loadHeatPumpFanControlView()
        }
        binding.ivReservingValveEnergized.setSafeOnClickListener {
            loadOBInfoView()
        }
        binding.ivSelectHeatingEquip.setSafeOnClickListener {
            loadHeatingEquipmentTypeInfoView()
        }
        binding.ivFurnaceType.setSafeOnClickListener {
            loadFurnaceType()
        }
    }

    private fun loadFanSettingInfoView() {
        // All info dialogs share the tag "DeviceBleError" and differ only in the number passed to
        // DeviceBleErrorDialog2.
        DeviceBleErrorDialog2(9).show(
            childFragmentManager, "DeviceBleError"
        )
    }

    private fun loadFurnaceType() {
        DeviceBleErrorDialog2(8).show(
            childFragmentManager, "DeviceBleError"
        )
    }

    private fun loadHeatPumpAndAuxInfoView() {
        DeviceBleErrorDialog2(4).show(
            childFragmentManager, "DeviceBleError"
        )
    }

    private fun loadHeatPumpFanControlView() {
        DeviceBleErrorDialog2(7).show(
            childFragmentManager, "DeviceBleError"
        )
    }

    private fun loadHeatPumpTypeInfoView() {
        DeviceBleErrorDialog2(5).show(
            childFragmentManager, "DeviceBleError"
        )
    }

    private fun loadHeatingEquipmentTypeInfoView() {
        DeviceBleErrorDialog2(3).show(
            childFragmentManager, "DeviceBleError"
        )
    }

    private fun loadOBInfoView() {
        DeviceBleErrorDialog2(2).show(
            childFragmentManager, "DeviceBleError"
        )
    }

    private fun onBleModelUpdated(bleDevice: DeviceInfo5?) {
        // Throws NullPointerException when DeviceState.bleDevModel is null, so that shared state
        // must be set before this view is created.
        bleDevModel = bleDevice!!
        initEquipmentSettings()
    }

    private fun openAccessoryTypeSettingsScreen() {
        // Puts the edited model into DeviceState.bleDevModel so the next destination can read it;
        // the three open methods differ only in the navigation action they use.
        DeviceState.bleDevModel = bleDevModel
        NavigationHelper.findNavController(
            requireActivity(),
            ViewIds.nav_host_device_registration_container
        ).navigate(ViewIds.action_regEquipmentSettings_to_regThermostatSelectAccessoryTypeFragment)
    }

    private fun openEquipmentAuxSetting() {
        DeviceState.bleDevModel = bleDevModel
        NavigationHelper.findNavController(
            requireActivity(),
            ViewIds.nav_host_device_registration_container
        ).navigate(ViewIds.action_to_aux_setting)
    }

    private fun openPersonalizeDeviceNameScreen() {
        DeviceState.bleDevModel = bleDevModel
        NavigationHelper.findNavController(
            requireActivity(),
            ViewIds.nav_host_device_registration_container
        ).navigate(ViewIds.action_step_to_unit_setting)
    }

    private fun setDisplayToUser() {
        // Types 1 and 4 replace the title with the heat pump preferences text, and types 2 and 3
        // keep the layout's title. Every other value, including 0 or a negative one, falls through
        // to the type five layout.
        when (bleDevModel.equipmentType) {
            1 -> {
                binding.tvTitle.text = this.getString(StringRes.es_heat_pump_preferences)
                setToEquipmentTypeOne()
            }
            2 -> {
                setToEquipmentTypeTwo()
            }
            3 -> {
                setToEquipmentTypeThree()
            }
            4 -> {
                binding.tvTitle.text = this.getString(StringRes.es_heat_pump_preferences)
                setToEquipmentTypeFour()
            }
            else -> {
                setToEquipmentTypeFive()
            }
        }
    }

    /**
     * Sets fan control from the currently checked fan chip and shows the fan control group.
     */
    private fun setFanToLastActivatedSettings() {
        // checkedChipId is View.NO_ID when no fan chip is checked; that falls to the else branch
        // and stores the no-idea typeId.
        val btnChipSelectedId = binding.toggleGrpFanControl.checkedChipId
        bleDevModel.fanControl = when (btnChipSelectedId) {
            ViewIds.btnFanThermostat -> {
                ConfigValueEnum.CONFIG_FAN_CONTROL_THERMOSTAT.typeId
            }
            ViewIds.btnFanFurnace -> {
                ConfigValueEnum.CONFIG_FAN_CONTROL_FURNACE.typeId
            }
            ViewIds.btnFurnaceNoFan -> {
                ConfigValueEnum.CONFIG_FURNACE_NO_FAN.typeId
            }
            else -> {
                ConfigValueEnum.CONFIG_FURNACE_NO_IDEA.typeId
            }
        }
        binding.grpFanControl.visibility = View.VISIBLE
    }

    private fun setToEquipmentTypeFive() {
        /*** Hide OB reserving valve */
        binding.grpHeatPumpType.visibility = View.GONE
        binding.grpHeatPumpDeliverySrc.visibility = View.GONE
        binding.grpObReservingVal.visibility = View.GONE

        // Example: with fanWireConnected at 1, the fan defaults and listener come first, then
        // FURNACE and a heatPumpDeliverySrc of 1 are written. With any other value, BOILER,
        // fanControl 0 and heatPumpDeliverySrc 0 are written and both groups hidden. These writes
        // happen before the two initialisers below, so those initialisers select the furnace or
        // the boiler chip.
        if (bleDevModel.fanWireConnected == 1) {
            initFanControlDefaultSettings()
            bleDevModel.equipmentHeatingType =
                ConfigValueEnum.CONFIG_HEATING_EQUIPMENT_TYPE_FURNACE.typeId
            bleDevModel.heatPumpDeliverySrc = 1
        } else {
            bleDevModel.equipmentHeatingType =
                ConfigValueEnum.CONFIG_HEATING_EQUIPMENT_TYPE_BOILER.typeId
            bleDevModel.fanControl = 0
            bleDevModel.heatPumpDeliverySrc = 0
            binding.grpFanControl.visibility = View.GONE
            binding.grpHeatPumpDeliverySrc.visibility = View.GONE
        }
        /*** Set furnace type default settings */
        initFurnaceTypeDefaultSettings()
        /*** Set heating equipment type default settings */
        initHeatingEquipmentTypeDefaultSettings()
    }

    /**
     * Heat pump type defaults and their listener are set first. Fan control, furnace type and
     * heating equipment groups are hidden, but the heating equipment group still gets its default
     * chip, its listener and the aux heating label.
     */
    private fun setToEquipmentTypeFour() {
        initHeatPumpTypeDefaultSettings()
        binding.grpFanControl.visibility = View.GONE
        binding.grpFurnaceType.visibility = View.GONE
        binding.grpHeatingEquipmentType.visibility = View.GONE

        // Example: fanWireConnected at 0 writes 0 to heatPumpDeliverySrc and fanControl and BOILER
        // to equipmentHeatingType, so the later heating equipment default checks the boiler chip.
        if (bleDevModel.fanWireConnected == 1) {
            initHeatPumpDeliverySrc()
        } else {
            bleDevModel.heatPumpDeliverySrc = 0
            bleDevModel.fanControl = 0
            bleDevModel.equipmentHeatingType =
                ConfigValueEnum.CONFIG_HEATING_EQUIPMENT_TYPE_BOILER.typeId
            binding.grpFanControl.visibility = View.GONE
            binding.grpHeatPumpDeliverySrc.visibility = View.GONE
        }

        initObReservingValueDefaultSettings()
        initHeatingEquipmentTypeDefaultSettings()
        binding.tvSelectHeatingEquip.text = this.getString(StringRes.select_aux_heating_equipment_type)
    }

    private fun setToEquipmentTypeOne() {
        //Hide Heating equipment and fan control options
        binding.grpHeatingEquipmentType.visibility = View.GONE
        binding.grpFanControl.visibility = View.GONE
        binding.grpFurnaceType.visibility = View.GONE

        if (bleDevModel.fanWireConnected == 1) {
            initHeatPumpDeliverySrc()
        } else {
            bleDevModel.heatPumpDeliverySrc = 0
            binding.grpHeatPumpDeliverySrc.visibility = View.GONE
        }

        // Written on both fan wire paths, because this layout hides the fan control group and
        // attaches no fan control listener.
        bleDevModel.fanControl = 0
        initHeatPumpTypeDefaultSettings()
        initObReservingValueDefaultSettings()
    }

    /**
     * Hides every group the other layouts use and attaches no chip listener, so this layout only
     * writes model values. It writes a heatPumpDeliverySrc of 1 when fanWireConnected is 1 and 0
     * otherwise, and always writes a fanControl of 0.
     */
    private fun setToEquipmentTypeThree() {
        binding.grpHeatPumpType.visibility = View.GONE
        binding.grpHeatPumpDeliverySrc.visibility = View.GONE
        binding.grpObReservingVal.visibility = View.GONE
        binding.grpHeatingEquipmentType.visibility = View.GONE
        binding.grpFanControl.visibility = View.GONE
        binding.grpFurnaceType.visibility = View.GONE

        if (bleDevModel.fanWireConnected == 1) {
            bleDevModel.heatPumpDeliverySrc = 1
        } else {
            bleDevModel.heatPumpDeliverySrc = 0
        }
        bleDevModel.fanControl = 0
    }

    private fun setToEquipmentTypeTwo() {
        binding.grpHeatPumpType.visibility = View.GONE
        binding.grpHeatPumpDeliverySrc.visibility = View.GONE
        binding.grpObReservingVal.visibility = View.GONE

        // Example: with fanWireConnected at 0, this writes BOILER, fanControl 0 and the electric
        // furnace typeId before the defaults run, so the boiler and electric chips end up checked.
        // With 1, the fan defaults load first and the stored heating and furnace values decide the
        // chips.
        if (bleDevModel.fanWireConnected == 1) {
            initFanControlDefaultSettings()
        } else {
            bleDevModel.equipmentHeatingType =
                ConfigValueEnum.CONFIG_HEATING_EQUIPMENT_TYPE_BOILER.typeId
            binding.grpFanControl.visibility = View.GONE
            bleDevModel.fanControl = 0
            bleDevModel.furnaceType = ConfigValueEnum.CONFIG_FURNACE_TYPE_ELECTRIC.typeId
        }
        // Heating equipment defaults run before furnace type defaults here, which is the reverse
        // of the type five layout.
        initHeatingEquipmentTypeDefaultSettings()
        initFurnaceTypeDefaultSettings()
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
        // Loads the model and builds the layout before click listeners are attached, so
        // bleDevModel is set before any click can read it.
        onBleModelUpdated(DeviceState.bleDevModel)
        listeners()
    }
}
