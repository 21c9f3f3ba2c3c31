/*
 * Lets the user review and change auxiliary heating options for a thermostat being registered:
 * heating equipment, furnace type, fan control and simultaneous heat pump operation. It edits a
 * DeviceInfo5 model taken from DeviceState. onViewCreated loads the model, and only when its
 * equipmentType is 4 does setToEquipmentTypeFour preselect chips from the model and attach the
 * chip-group listeners. Every attached listener routes into initOnCheckedChangeListener, which
 * writes the checked chip's value back to the model. Some of those writes check chips in other
 * groups, which cascades through those groups' listeners. Next publishes the model to DeviceState
 * and navigates on, and back pops the registration navigation stack.
 */
package com.brinono.smart.app.thermostat.registration.settings

import app.core.DeviceInfo5
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.core.DeviceState
import app.core.DeviceBleErrorDialog2
import app.core.ConfigValueEnum
import app.core.NavigationHelper
import app.core.RegThermostatAuxBinding
import app.core.ResourceIds3
import app.core.StringIds2
import com.brinono.smart.app.core.utils.setSafeOnClickListener
import com.brinono.smart.app.core.enums.accessory.AccessorySelectionEnum
import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipGroup

class RegThermostatAuxSettingsFragment : Fragment() {
    /**
     * Inflated on first access and reused for the life of the fragment instance, so onCreateView
     * returns this same root every time and ignores the inflater and container it is given.
     */
    private val binding by lazy { RegThermostatAuxBinding.inflate(layoutInflater) }
    /**
     * Assigned only in onBleModelUpdated; every chip listener and the Next button read or write
     * it, so touching it before onViewCreated throws UninitializedPropertyAccessException.
     */
    private lateinit var bleDevModel: DeviceInfo5

    /**-------------------------------
     *    1. FRAGMENT LIFE CYCLE
     *  -------------------------------*/

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The model must be loaded before listeners() runs, because the Next button publishes
        // bleDevModel back to DeviceState.
        onBleModelUpdated(bleDevice = DeviceState.getBleDevModel())
        listeners()
    }

    /**-------------------------------
     *    2. BUSINESS FUNCTIONS
     *  -------------------------------*/

    private fun initEquipmentSettings() {
        // split on a non-null string always returns at least one element, so the checks below pass
        // whenever equipmentStageBleMsg is non-null; the split pieces themselves are never read.
        val msg = bleDevModel.equipmentStageBleMsg?.split(",")
        if (!msg.isNullOrEmpty()) {
            if (msg!!.isNotEmpty()) {
                setDisplayToUser()
            }
        }
    }

    /**
     * Checks the fan chip that matches the stored fanControl and leaves all of them unchecked if
     * none matches. The group listener is attached only afterwards, so this preselection is not
     * written back. This runs only on the fanWireConnected == 1 path; from then on, any code that
     * checks a fan chip also rewrites fanControl through the listener.
     */
    private fun initFanControlDefaultSettings() {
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

        // This is attached before initFurnaceTypeDefaultSettings runs, so the fan chips that
        // method checks pass through this listener and overwrite fanControl.
        binding.toggleGrpFanControl.setOnCheckedStateChangeListener { group, checkedIds ->
            initOnCheckedChangeListener(group, checkedIds)
        }
    }

    /**
     * Preselects a furnace-type chip and a matching fan chip, then attaches the furnace-type
     * listener. Because that listener comes last, the furnace chips checked here never reach the
     * furnace branch of initOnCheckedChangeListener. The fan chips do reach the fan listener if
     * initFanControlDefaultSettings attached it earlier.
     */
    private fun initFurnaceTypeDefaultSettings() {
        when (bleDevModel.furnaceType) {
            // A stored 0 is treated as gas and written back as the gas id. For example,
            // furnaceType 0 with fanWireConnected 1 checks btnFanFurnace, and the fan listener
            // then stores the furnace fan value unless the heating type is boiler.
            ConfigValueEnum.CONFIG_FURNACE_TYPE_GAS.typeId, 0 -> {
                binding.btnFurnaceTypeGas.isChecked = true
                bleDevModel.furnaceType = ConfigValueEnum.CONFIG_FURNACE_TYPE_GAS.typeId
                if (bleDevModel.fanWireConnected != 1) {
                    binding.btnFurnaceTypeElectric.isChecked = true
                } else {
                    binding.btnFanFurnace.isChecked = true
                }
            }

            ConfigValueEnum.CONFIG_FURNACE_TYPE_ELECTRIC.typeId -> {
                binding.btnFurnaceTypeElectric.isChecked = true
                binding.btnFanThermostat.isChecked = true
            }

            ConfigValueEnum.CONFIG_FURNACE_TYPE_OIL.typeId -> {
                binding.btnFurnaceTypeOil.isChecked = true
                binding.btnFanThermostat.isChecked = true
            }

            ConfigValueEnum.CONFIG_FURNACE_TYPE_PROPANE.typeId -> {
                binding.btnFurnaceTypePropane.isChecked = true
                binding.btnFanThermostat.isChecked = true
            }

            ConfigValueEnum.CONFIG_FURNACE_TYPE_OTHER.typeId -> {
                binding.btnFurnaceTypeOther.isChecked = true
                binding.btnFanThermostat.isChecked = true
            }

            else -> {
                // Any furnaceType not matched above, whether geothermal or an unknown value, shows
                // the geothermal chip; this branch writes nothing to the model.
                binding.btnFurnaceTypeGeoThermal.isChecked = true
                binding.btnFanThermostat.isChecked = true
            }
        }
        binding.toggleGrFurnaceType.setOnCheckedStateChangeListener { group, checkedIds ->
            initOnCheckedChangeListener(group, checkedIds)
        }
    }

    /**
     * Picks the fan control prompt by equipment type. 3 gives the cooling text and 2 the heating
     * text. Anything else, including the 4 passed by setToEquipmentTypeFour, gives the auxiliary
     * heat text.
     */
    private fun initHeatFanControlTv(equipmentType: Int) {
        when (equipmentType) {
            3 -> {
                binding.tvSelectFanControl.text = getString(StringIds2.select_your_fan_control_cool)
            }

            2 -> {
                binding.tvSelectFanControl.text = getString(StringIds2.select_your_fan_control_heating)
            }

            else -> {
                binding.tvSelectFanControl.text = getString(StringIds2.select_your_fan_control_aux_heat)
            }
        }
    }

    /**
     * Any heating type other than furnace, including 0, preselects boiler without changing the
     * model. The listener is attached after the check, so the preselection is not written back.
     */
    private fun initHeatingEquipmentTypeDefaultSettings() {
        when (bleDevModel.equipmentHeatingType) {
            ConfigValueEnum.CONFIG_HEATING_EQUIPMENT_TYPE_FURNACE.typeId -> {
                binding.btnFurnace.isChecked = true
            }

            else -> {
                binding.btnBoiler.isChecked = true
            }
        }

        binding.toggleGrpHeatingEquipmentType.setOnCheckedStateChangeListener { group, checkedIds ->
            initOnCheckedChangeListener(group, checkedIds)
        }
    }

    /**
     * Shared handler for every chip-group listener in this class. It ignores checkIds and instead
     * scans the group's children, casts each to Chip, and maps each checked chip's id to a value
     * in bleDevModel. Some branches check chips in other groups, which fires those groups'
     * listeners in turn, so the final model depends on which listeners are already attached.
     */
    private fun initOnCheckedChangeListener(chipGroup: ChipGroup, checkIds: List<Int>) {
        when (chipGroup.id) {
            // Any checked chip other than btnFahrenheit is stored as Celsius.
            ResourceIds3.toggleGrpTempUnit -> {
                for (i in 0 until chipGroup.childCount) {
                    val chip = chipGroup.getChildAt(i) as Chip
                    if (chip.isChecked) {
                        when (chip.id) {
                            ResourceIds3.btnFahrenheit -> {
                                bleDevModel.fahrenheit = ConfigValueEnum.CONFIG_FAHRENHEIT.typeId
                            }

                            else -> {
                                bleDevModel.fahrenheit = ConfigValueEnum.CONFIG_CELSIUS.typeId
                            }
                        }
                    }
                }
            }

            ResourceIds3.toggleGrpHpHcDeliverySrc -> {
                for (i in 0 until chipGroup.childCount) {
                    val chip = chipGroup.getChildAt(i) as Chip
                    if (chip.isChecked) {
                        when (chip.id) {
                            // A checked chip whose id is not listed here leaves
                            // heatPumpDeliverySrc unchanged.
                            ResourceIds3.btnHeatPumpThermostatFan -> bleDevModel.heatPumpDeliverySrc =
                                ConfigValueEnum.CONFIG_HEAT_PUMP_THERMOSTAT_FAN.typeId
                            ResourceIds3.btnHeatPumpEquipmentFan -> bleDevModel.heatPumpDeliverySrc =
                                ConfigValueEnum.CONFIG_HEAT_PUMP_EQUIPMENT_FAN.typeId
                            ResourceIds3.btnHeatPumpNoFan -> bleDevModel.heatPumpDeliverySrc =
                                ConfigValueEnum.CONFIG_HEAT_PUMP_NO_FAN.typeId
                            ResourceIds3.btnHeatPumpIDoNotKnow -> bleDevModel.heatPumpDeliverySrc =
                                ConfigValueEnum.CONFIG_HEAT_PUMP_NO_IDEA.typeId
                        }
                    }
                }
            }

            ResourceIds3.toggleGrpObReserveVal -> {
                for (i in 0 until chipGroup.childCount) {
                    val chip = chipGroup.getChildAt(i) as Chip
                    if (chip.isChecked) {
                        when (chip.id) {
                            ResourceIds3.btnOnCool -> {
                                bleDevModel.obValue =
                                    ConfigValueEnum.CONFIG_OB_RESERVING_HEAT_CONFIG_OB_RESERVING_COOL.typeId
                            }

                            ResourceIds3.btnOnHeat -> {
                                bleDevModel.obValue =
                                    ConfigValueEnum.CONFIG_OB_RESERVING_HEAT_CONFIG_OB_RESERVING_HEAT.typeId
                            }
                        }
                    }
                }
            }

            ResourceIds3.toggleGrpSimultaneousHeat -> {
                for (i in 0 until chipGroup.childCount) {
                    val chip = chipGroup.getChildAt(i) as Chip
                    if (chip.isChecked) {
                        when (chip.id) {
                            ResourceIds3.btnEnable -> {
                                bleDevModel.auxHeatPumpSimultaneousOp =
                                    ConfigValueEnum.CONFIG_SIMULTANEOUS_HEAT_PUMP_ENABLE.typeId
                            }

                            ResourceIds3.btnDisable -> {
                                bleDevModel.auxHeatPumpSimultaneousOp =
                                    ConfigValueEnum.CONFIG_SIMULTANEOUS_HEAT_PUMP_DISABLE.typeId
                            }
                        }
                    }
                }
            }

            ResourceIds3.toggleGrpHeatingEquipmentType -> {
                for (i in 0 until chipGroup.childCount) {
                    val chip = chipGroup.getChildAt(i) as Chip
                    if (chip.isChecked) {
                        when (chip.id) {
                            ResourceIds3.btnFurnace -> {
                                // equipmentHeatingType is written before any chip is checked. That
                                // way the fan branch, reached through the cascade below, already
                                // sees furnace and stores a nonzero fanControl instead of 0.
                                bleDevModel.equipmentHeatingType =
                                    ConfigValueEnum.CONFIG_HEATING_EQUIPMENT_TYPE_FURNACE.typeId
                                // With a fan wire, the fan chip already checked is copied into the
                                // model and the fan group is shown; without one, fan control is
                                // cleared to 0 and the group is hidden.
                                if (bleDevModel.fanWireConnected == 1) {
                                    setFanToLastActivatedSettings()
                                } else {
                                    bleDevModel.fanControl = 0
                                    binding.grpFanControl.visibility = View.GONE
                                }
                                // Checking gas fires the furnace-type listener, which stores the
                                // gas id and checks btnFanFurnace. If the fan listener is
                                // attached, that in turn stores the furnace fan value.
                                binding.btnFurnaceTypeGas.isChecked = true
                            }

                            ResourceIds3.btnBoiler -> {
                                bleDevModel.equipmentHeatingType =
                                    ConfigValueEnum.CONFIG_HEATING_EQUIPMENT_TYPE_BOILER.typeId
                                // Cascade example: checking electric fires the furnace-type
                                // listener, which stores electric and checks btnFanThermostat. The
                                // fan listener then sees boiler and stores 0. The lines below hide
                                // the fan group and set 0 again.
                                binding.btnFurnaceTypeGas.isChecked = false
                                binding.btnFurnaceTypeElectric.isChecked = true
                                binding.grpFanControl.visibility = View.GONE
                                bleDevModel.fanControl = 0
                            }
                        }
                    }
                }
            }

            ResourceIds3.toggleGrFurnaceType -> {
                for (i in 0 until chipGroup.childCount) {
                    val chip = chipGroup.getChildAt(i) as Chip
                    if (chip.isChecked) {
                        when (chip.id) {
                            // Each furnace type stores its id and checks a default fan chip.
                            // Electric pairs with the thermostat fan chip and every other type
                            // with the furnace fan chip.
                            ResourceIds3.btnFurnaceTypeGas -> {
                                bleDevModel.furnaceType = ConfigValueEnum.CONFIG_FURNACE_TYPE_GAS.typeId
                                binding.btnFanFurnace.isChecked = true
                            }

                            ResourceIds3.btnFurnaceTypeElectric -> {
                                bleDevModel.furnaceType = ConfigValueEnum.CONFIG_FURNACE_TYPE_ELECTRIC.typeId
                                binding.btnFanThermostat.isChecked = true
                            }

                            ResourceIds3.btnFurnaceTypeOil -> {
                                bleDevModel.furnaceType = ConfigValueEnum.CONFIG_FURNACE_TYPE_OIL.typeId
                                binding.btnFanFurnace.isChecked = true
                            }

                            ResourceIds3.btnFurnaceTypePropane -> {
                                bleDevModel.furnaceType = ConfigValueEnum.CONFIG_FURNACE_TYPE_PROPANE.typeId
                                binding.btnFanFurnace.isChecked = true
                            }

                            ResourceIds3.btnFurnaceTypeOther -> {
                                bleDevModel.furnaceType = ConfigValueEnum.CONFIG_FURNACE_TYPE_OTHER.typeId
                                binding.btnFanFurnace.isChecked = true
                            }

                            ResourceIds3.btnFurnaceTypeGeoThermal -> {
                                bleDevModel.furnaceType = ConfigValueEnum.CONFIG_FURNACE_TYPE_GEOTHERMAL.typeId
                                binding.btnFanFurnace.isChecked = true
                            }
                        }
                    }
                }
            }

            ResourceIds3.toggleGrpFanControl -> {
                for (i in 0 until chipGroup.childCount) {
                    val chip = chipGroup.getChildAt(i) as Chip
                    if (chip.isChecked) {
                        when (chip.id) {
                            ResourceIds3.btnFanThermostat -> {
                                // While the heating equipment is boiler, every fan chip stores 0,
                                // so fanControl stays 0 whatever the user picks.
                                if (bleDevModel.equipmentHeatingType == ConfigValueEnum.CONFIG_HEATING_EQUIPMENT_TYPE_BOILER.typeId) {
                                    bleDevModel.fanControl = 0
                                } else {
                                    bleDevModel.fanControl =
                                        ConfigValueEnum.CONFIG_FAN_CONTROL_THERMOSTAT.typeId
                                }
                            }

                            ResourceIds3.btnFanFurnace -> {
                                if (bleDevModel.equipmentHeatingType == ConfigValueEnum.CONFIG_HEATING_EQUIPMENT_TYPE_BOILER.typeId) {
                                    bleDevModel.fanControl = 0
                                } else {
                                    bleDevModel.fanControl =
                                        ConfigValueEnum.CONFIG_FAN_CONTROL_FURNACE.typeId
                                }
                            }

                            ResourceIds3.btnFurnaceNoFan -> {
                                if (bleDevModel.equipmentHeatingType == ConfigValueEnum.CONFIG_HEATING_EQUIPMENT_TYPE_BOILER.typeId) {
                                    bleDevModel.fanControl = 0
                                } else {
                                    bleDevModel.fanControl =
                                        ConfigValueEnum.CONFIG_FURNACE_NO_FAN.typeId
                                }
                            }

                            ResourceIds3.btnFurnaceIDoNotKnow -> {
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

    /**
     * Any value other than disable, including 0, preselects enable without writing to the model.
     * The listener is attached afterwards, so the preselection is not written back.
     */
    private fun initSimultaneousHeatPumpTypeDefaultSettings() {
        when (bleDevModel.auxHeatPumpSimultaneousOp) {
            ConfigValueEnum.CONFIG_SIMULTANEOUS_HEAT_PUMP_DISABLE.typeId -> {
                binding.btnDisable.isChecked = true
            }

            else -> {
                binding.btnEnable.isChecked = true
            }
        }

        binding.toggleGrpSimultaneousHeat.setOnCheckedStateChangeListener { group, checkedIds ->
            initOnCheckedChangeListener(group, checkedIds)
        }
    }

    /**--------------------------------
     *   3. EVENT LISTENERS
     *  ---------------------------------- */
    private fun listeners() {
        // Returns to the previous registration step without calling DeviceState.setBleDevModel;
        // only Next publishes the model.
        binding.imgBack.setSafeOnClickListener {
            NavigationHelper.findNavController(
                requireActivity(),
                ResourceIds3.nav_host_device_registration_container
            ).popBackStack()
        }

        binding.btnNext.setSafeOnClickListener {
            openPersonalizeDeviceNameScreen()
        }

        // Each info icon opens a DeviceBleErrorDialog2 built with a different integer and shown
        // under the same tag.
        binding.ivSelectFanControl.setSafeOnClickListener {
            loadFanSettingInfoView()
        }

        binding.ivSimulateHeat.setSafeOnClickListener {
            loadHeatPumpAndAuxInfoView()
        }

        binding.ivFurnaceType.setSafeOnClickListener {
            loadFurnaceTypeSettingInfoView()
        }

        binding.ivSelectHeatingEquip.setSafeOnClickListener {
            loadHeatingEquipmentTypeInfoView()
        }
    }

    /**--------------------------------
     *   4. INFO VIEW FUNCTIONS
     *  ---------------------------------- */
    private fun loadFanSettingInfoView() {
        // Shown through childFragmentManager, so the dialog is attached to this fragment rather
        // than to the activity.
        DeviceBleErrorDialog2(11).show(childFragmentManager, "DeviceBleError")
    }

    private fun loadFurnaceTypeSettingInfoView() {
        DeviceBleErrorDialog2(8).show(childFragmentManager, "DeviceBleError")
    }

    private fun loadHeatPumpAndAuxInfoView() {
        DeviceBleErrorDialog2(4).show(childFragmentManager, "DeviceBleError")
    }

    private fun loadHeatingEquipmentTypeInfoView() {
        DeviceBleErrorDialog2(10).show(childFragmentManager, "DeviceBleError")
    }

    /**--------------------------------
     *   2. BUSINESS FUNCTIONS
     *  ---------------------------------- */
    private fun onBleModelUpdated(bleDevice: DeviceInfo5?) {
        // Throws if DeviceState.getBleDevModel() is null. This screen needs a model from the earlier
        // registration steps.
        bleDevModel = bleDevice!!
        // Chip defaults are read from the model, so they are set up only after bleDevModel has
        // been assigned above.
        initEquipmentSettings()
    }

    private fun openPersonalizeDeviceNameScreen() {
        // Publishes the edited model to DeviceState before navigating, so the following
        // registration screens read these selections.
        DeviceState.setBleDevModel(bleDevModel)
        // Navigate to the 'Select Accessory Type' screen.
        if (bleDevModel.getAccessorySelectionEnum() == AccessorySelectionEnum.SELECTED && bleDevModel.isDeviceThermostatStVersion130()) {
            // Taken only when both hold: the accessory selection is SELECTED and
            // isDeviceThermostatStVersion130() returns true.
            NavigationHelper.findNavController(
                requireActivity(),
                ResourceIds3.nav_host_device_registration_container
            )
                .navigate(ResourceIds3.action_regEquipmentAuxSettings_to_regThermostatSelectAccessoryTypeFragment)
        } else {
            // Taken when either condition fails; for example, an accessory is selected but
            // isDeviceThermostatStVersion130() is false.
            NavigationHelper.findNavController(
                requireActivity(),
                ResourceIds3.nav_host_device_registration_container
            )
                .navigate(ResourceIds3.action_step_to_unit_setting)
        }
    }

    /**
     * Only equipmentType 4 gets chip defaults and chip listeners. For any other type, the chips
     * keep their layout state and selecting them does not change bleDevModel.
     */
    private fun setDisplayToUser() {
        if (bleDevModel.equipmentType == 4) {
            setToEquipmentTypeFour()
        }
    }

    /**
     * Copies the fan chip currently checked in toggleGrpFanControl into fanControl and then shows
     * the fan group. When no listed chip is checked, for example when checkedChipId is View.NO_ID,
     * the else branch stores the "no idea" value.
     */
    private fun setFanToLastActivatedSettings() {
        bleDevModel.fanControl = when {
            binding.toggleGrpFanControl.checkedChipId == ResourceIds3.btnFanThermostat -> {
                ConfigValueEnum.CONFIG_FAN_CONTROL_THERMOSTAT.typeId
            }

            binding.toggleGrpFanControl.checkedChipId == ResourceIds3.btnFanFurnace -> {
                ConfigValueEnum.CONFIG_FAN_CONTROL_FURNACE.typeId
            }

            binding.toggleGrpFanControl.checkedChipId == ResourceIds3.btnFurnaceNoFan -> {
                ConfigValueEnum.CONFIG_FURNACE_NO_FAN.typeId
            }

            else -> {
                ConfigValueEnum.CONFIG_FURNACE_NO_IDEA.typeId
            }
        }
        binding.grpFanControl.visibility = View.VISIBLE
    }

    private fun setToEquipmentTypeFour() {
        // With a fan wire, the fan defaults come from the model and the fan listener is attached
        // before the other groups are set up. Without one, the model is forced to boiler, electric
        // furnace, fan control 0 and heat pump delivery source 0 before any chips are initialised.
        if (bleDevModel.fanWireConnected == 1) {
            initFanControlDefaultSettings()
        } else {
            bleDevModel.heatPumpDeliverySrc = 0
            bleDevModel.fanControl = 0
            bleDevModel.equipmentHeatingType = ConfigValueEnum.CONFIG_HEATING_EQUIPMENT_TYPE_BOILER.typeId
            binding.grpFanControl.visibility = View.GONE
            // Set before initFurnaceTypeDefaultSettings so that method takes its electric branch.
            // The fan listener is not attached on this path, so the fan chip checked there leaves
            // fanControl at 0.
            bleDevModel.furnaceType = ConfigValueEnum.CONFIG_FURNACE_TYPE_ELECTRIC.typeId
        }
        // FurnaceType settings
        initFurnaceTypeDefaultSettings()
        // Simultaneous Heat Pump or AuxHeating Plus settings
        initSimultaneousHeatPumpTypeDefaultSettings()
        // Furnace/Boiler equipment type settings
        initHeatingEquipmentTypeDefaultSettings()
        // Passes 4 to match this method's equipment type, which selects the auxiliary heat prompt.
        initHeatFanControlTv(4)
        binding.tvSelectHeatingEquip.text = getString(StringIds2.select_aux_heating_equipment_type)
    }
}
