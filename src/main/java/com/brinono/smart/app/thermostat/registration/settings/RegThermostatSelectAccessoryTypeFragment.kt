/*
 * Lets the user configure a thermostat accessory during registration: humidifier or dehumidifier,
 * how it runs alongside the equipment, fan control and relay state. Each choice is written into a
 * device model taken from DeviceState. onViewCreated loads that model, seeds defaults from its
 * equipment type once, and then wires click and chip-group listeners. Every chip-group change goes
 * through one handler that dispatches on the group id; the type handlers also rewrite labels,
 * re-sync the preference chips and show or hide the relay group. Next either navigates at once or
 * first shows a caution sheet whose callback navigates, and the model is stored back in
 * DeviceState just before navigating.
 */
package com.brinono.smart.app.thermostat.registration.settings

import app.core.DeviceState
import app.core.CautionBottomSheet
import app.core.CautionBottomSheetCallback
import app.core.DeviceInfo5
import app.core.InfoBottomSheet
import app.core.ResourceIds3
import app.core.SelectAccessoryTypeBinding
import app.core.StringIds2
import androidx.navigation.findNavController
import app.core.isChipGroupEnabled
import app.core.makeVisibilityGone
import app.core.makeVisible
import com.brinono.smart.app.core.utils.setSafeOnClickListener

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController

import com.brinono.smart.app.core.enums.accessory.AccessoryFanControlEnum
import com.brinono.smart.app.core.enums.accessory.AccessoryPreferenceEnum
import com.brinono.smart.app.core.enums.accessory.AccessoryTypeEnum
import com.brinono.smart.app.core.enums.accessory.DehumidifierRelayStateEnum
import com.brinono.smart.app.core.enums.thermostat.ThermostatBaseSettings
import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipGroup

import java.util.Locale

/**
 * Implements CautionBottomSheetCallback so the caution sheet opened from Next can hand control
 * back through onContinueClickListener.
 */
class RegThermostatSelectAccessoryTypeFragment : Fragment(), CautionBottomSheetCallback {

    /**
     * Working device model loaded from DeviceState in onViewCreated. Every write goes through ?.,
     * so with no model these writes do nothing. It is passed back to DeviceState only in
     * openPersonalizeDeviceNameScreen.
     */
    private var bleDevModel: DeviceInfo5? = null

    /**
     * Set after the first initializeValues, so later onViewCreated calls only refresh bleDevModel
     * and do not reset the chips or model fields to equipment defaults.
     */
    private var isValuesInitialized = false

    /**
     * Inflated on first access with the fragment's layoutInflater and kept for the fragment's
     * lifetime, so onCreateView returns the same view tree each time.
     */
    private val binding: SelectAccessoryTypeBinding by lazy {
        SelectAccessoryTypeBinding.inflate(layoutInflater)
    }

    /**
     * Registers one shared handler on all four chip groups. It is called last in onViewCreated, so
     * the chips that initializeValues checks in code do not reach the handler.
     */
    private fun initAccessoryTypeDefaultSettings() {
        binding.toggleGrpAccessoryType.setOnCheckedStateChangeListener { chipGroup, checkIds ->
            initOnCheckedChangeListener(chipGroup, checkIds)
        }

        binding.togglePreferenceType.setOnCheckedStateChangeListener { chipGroup, checkIds ->
            initOnCheckedChangeListener(chipGroup, checkIds)
        }

        binding.toggleGrpFanControl.setOnCheckedStateChangeListener { chipGroup, checkIds ->
            initOnCheckedChangeListener(chipGroup, checkIds)
        }

        binding.toggleSelectStatOfRelay.setOnCheckedStateChangeListener { chipGroup, checkIds ->
            initOnCheckedChangeListener(chipGroup, checkIds)
        }
    }

    // Applies the checked chip of the changed group to the device model.
    private fun initOnCheckedChangeListener(
        chipGroup: ChipGroup,
        checkIds: MutableList<Int>
    ) {
        // Dispatches on the group's id. Each branch scans every child and acts on the checked
        // ones, so every child must be a Chip or the cast throws ClassCastException.
        when (chipGroup.id) {
            // Accessory type: the checked chip runs the full humidifier or dehumidifier setup,
            // including labels, preference chips and relay group visibility.
            ResourceIds3.toggleGrpAccessoryType -> {
                for (index in 0 until chipGroup.childCount) {
                    val chip = chipGroup.getChildAt(index) as Chip
                    if (chip.isChecked) {
                        when (chip.id) {
                            ResourceIds3.btnHumidifier -> onHumidifierSelection()
                            ResourceIds3.btnDeHumidifier -> onDeHumidifierSelection()
                        }
                    }
                }
            }

            // Preference: Yes and No map to different values depending on the accessory type
            // already stored in the model.
            ResourceIds3.togglePreferenceType -> {
                for (index in 0 until chipGroup.childCount) {
                    val chip = chipGroup.getChildAt(index) as Chip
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
            }

            // Yes maps to FANCONTROL_THERMOSTAT and No to FANCONTROL_ACCESSORY; FANCONTROL_NONE is
            // written only in initializeValues.
            ResourceIds3.toggleGrpFanControl -> {
                for (index in 0 until chipGroup.childCount) {
                    val chip = chipGroup.getChildAt(index) as Chip
                    if (chip.isChecked) {
                        when (chip.id) {
                            ResourceIds3.btnFanTypeYes -> {
                                bleDevModel?.accessoryFanControlEnum =
                                    AccessoryFanControlEnum.FANCONTROL_THERMOSTAT
                            }

                            ResourceIds3.btnFanTypeNo -> {
                                bleDevModel?.accessoryFanControlEnum =
                                    AccessoryFanControlEnum.FANCONTROL_ACCESSORY
                            }
                        }
                    }
                }
            }

            // The humidifier paths hide this group, and onButtonClick clears the relay state to
            // DEHUM_RELAY_NONE for a humidifier.
            ResourceIds3.toggleSelectStatOfRelay -> {
                for (index in 0 until chipGroup.childCount) {
                    val chip = chipGroup.getChildAt(index) as Chip
                    if (chip.isChecked) {
                        when (chip.id) {
                            ResourceIds3.btnEnergized -> {
                                bleDevModel?.dehumidifierRelayStateEnum =
                                    DehumidifierRelayStateEnum.DEHUM_RELAY_ENERGIZED
                            }

                            ResourceIds3.btnDeEnergized -> {
                                bleDevModel?.dehumidifierRelayStateEnum =
                                    DehumidifierRelayStateEnum.DEHUM_RELAY_DEENERGIZED
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Seeds model and UI from the equipment type. Example: EQUIPMENT_CONVENTIONAL_COOL gives
     * DEHUMIDIFIER, DEHUM_COOL and relay ENERGIZED; the other four listed types give HUMIDIFIER
     * and HUM_HEAT and hide the relay group. No preference chip is checked here, although a
     * preference value is written.
     */
    private fun initializeValues() {
        // A null model falls back to 0. Any id that matches no branch leaves the model and chips
        // untouched.
        when (bleDevModel?.equipmentType ?: 0) {
            ThermostatBaseSettings.EquipmentTypes.EQUIPMENT_CONVENTIONAL_COOL.id -> {
                bleDevModel?.accessoryTypeEnum = AccessoryTypeEnum.ACCESSORY_TYPE_DEHUMIDIFIER
                binding.tvOperateAccessory.text = getString(StringIds2.along_with_your_colling_equipment)
                binding.tvSelectFanControl.text = getString(StringIds2.run_fan_with_your_dehum)

                binding.btnDeHumidifier.isChecked = true
                bleDevModel?.accessoryPreferenceEnum = AccessoryPreferenceEnum.ACCESSORY_PREF_DEHUM_COOL


                // When isG_WireSelected is not true, the fan choice is fixed: No is checked, the
                // group is passed false through isChipGroupEnabled, and the model gets
                // FANCONTROL_NONE, which no chip maps to.
                if (bleDevModel?.isG_WireSelected == true) {
                    bleDevModel?.accessoryFanControlEnum = AccessoryFanControlEnum.FANCONTROL_THERMOSTAT
                    binding.btnFanTypeYes.isChecked = true
                } else {
                    binding.btnFanTypeNo.isChecked = true
                    binding.toggleGrpFanControl.isChipGroupEnabled(false)
                    bleDevModel?.accessoryFanControlEnum = AccessoryFanControlEnum.FANCONTROL_NONE
                }
                // Default relay state for a dehumidifier; onDeHumidifierSelection also restores
                // this value when it finds DEHUM_RELAY_NONE.
                bleDevModel?.dehumidifierRelayStateEnum = DehumidifierRelayStateEnum.DEHUM_RELAY_ENERGIZED

            }

            ThermostatBaseSettings.EquipmentTypes.EQUIPMENT_CONVENTIONAL_HEAT.id,
            ThermostatBaseSettings.EquipmentTypes.EQUIPMENT_CONVENTIONAL_HEAT_AND_COOL.id,
            ThermostatBaseSettings.EquipmentTypes.EQUIPMENT_HEAT_PUMP.id,
            ThermostatBaseSettings.EquipmentTypes.EQUIPMENT_HEAT_AND_AUXILIARY.id -> {
                bleDevModel?.accessoryTypeEnum = AccessoryTypeEnum.ACCESSORY_TYPE_HUMIDIFIER
                binding.tvOperateAccessory.text = getString(StringIds2.along_with_your_heating_equipment)
                binding.tvSelectFanControl.text = getString(StringIds2.run_fan_with_your_hum)

                binding.btnHumidifier.isChecked = true
                bleDevModel?.accessoryPreferenceEnum = AccessoryPreferenceEnum.ACCESSORY_PREF_HUM_HEAT

                if (bleDevModel?.isG_WireSelected == true) {
                    bleDevModel?.accessoryFanControlEnum = AccessoryFanControlEnum.FANCONTROL_THERMOSTAT
                    binding.btnFanTypeYes.isChecked = true
                } else {
                    binding.btnFanTypeNo.isChecked = true
                    binding.toggleGrpFanControl.isChipGroupEnabled(false)
                    bleDevModel?.accessoryFanControlEnum = AccessoryFanControlEnum.FANCONTROL_NONE
                }
                binding.grpSelectStatOfRelay.makeVisibilityGone()
            }
        }
    }

    /**
     * Wires the back button, Next and four info icons. The info icons only open text sheets and
     * change no state.
     */
    private fun listeners() {
        binding.imgBack.setSafeOnClickListener {
            requireActivity().findNavController(ResourceIds3.nav_host_device_registration_container)
                .popBackStack()
        }

        binding.btnNext.setSafeOnClickListener {
            onButtonClick()
        }

        // Builds one text containing both accessory descriptions, using HTML tags for bold and
        // line breaks.
        binding.ivSelectAccessoryType.setSafeOnClickListener {
            openInfoBottomSheet(
                "<b>${getString(StringIds2.humidifier)}</b>" +
                        "<br><br>${getString(StringIds2.humidifier_info_str)}" +
                        "<br><br><b>${getString(StringIds2.dehumidifier)}</b>" +
                        "<br><br>${getString(StringIds2.dehumidifier_info_str)}",
            )
        }

        // The text follows the current accessoryTypeEnum. A note is added only for a humidifier;
        // any other value, including a null model, shows the dehumidifier text with no note.
        binding.ivCollingType.setSafeOnClickListener {
            openInfoBottomSheet(
                info = if (bleDevModel?.accessoryTypeEnum == AccessoryTypeEnum.ACCESSORY_TYPE_HUMIDIFIER) getString(
                    StringIds2.hum_with_heat_info
                ) else getString(StringIds2.dehum_with_cool_info),
                note = if (bleDevModel?.accessoryTypeEnum == AccessoryTypeEnum.ACCESSORY_TYPE_HUMIDIFIER) getString(
                    StringIds2.hum_with_heat_note
                ) else null
            )
        }

        // Example: for a humidifier, accessory_fan_info is formatted with the humidifier string
        // and then the heating string. Both are lowercased with Locale.ROOT, so the result does
        // not depend on the device locale's case rules.
        binding.ivSelectFanControl.setSafeOnClickListener {
            val operation: String
            val device: String
            if (bleDevModel?.accessoryTypeEnum == AccessoryTypeEnum.ACCESSORY_TYPE_HUMIDIFIER) {
               operation= resources.getString(StringIds2.heating).lowercase(Locale.ROOT)
               device= resources.getString(StringIds2.humidifier).lowercase(Locale.ROOT)
            }else{
                operation= resources.getString(StringIds2.cooling).lowercase(Locale.ROOT)
                device= resources.getString(StringIds2.dehumidifier).lowercase(Locale.ROOT)
            }
            openInfoBottomSheet(
                resources.getString(StringIds2.accessory_fan_info,device,operation),
            )
        }

        binding.ivSelectStatOfRelay.setSafeOnClickListener {
            openInfoBottomSheet(
                getString(StringIds2.dehum_relay_info),
            )
        }
    }

    /**
     * Always takes the latest model but applies equipment defaults only on the first call.
     */
    private fun onBleModelUpdated(bleDevice: DeviceInfo5?) {
        bleDevModel = bleDevice
        if (!isValuesInitialized) {
            initializeValues()
            isValuesInitialized = true
        }
    }

    /**
     * For a humidifier, clears the relay state, then shows the caution sheet if the preference is
     * HUM_HEAT; otherwise it navigates at once. A dehumidifier always navigates at once. With a
     * null model, Next does nothing.
     */
    private fun onButtonClick() {
        bleDevModel?.let { deviceInfo ->
            if (deviceInfo.accessoryTypeEnum == AccessoryTypeEnum.ACCESSORY_TYPE_HUMIDIFIER) {
                bleDevModel?.dehumidifierRelayStateEnum = DehumidifierRelayStateEnum.DEHUM_RELAY_NONE
                if (deviceInfo.accessoryPreferenceEnum == AccessoryPreferenceEnum.ACCESSORY_PREF_HUM_HEAT) {
                    openAccessoryWarningSheet()
                } else {
                    openPersonalizeDeviceNameScreen()
                }
            } else {
                openPersonalizeDeviceNameScreen()
            }
        }
    }

    /**
     * Sets the type first, so that any chip check below, which re-enters the preference handler,
     * resolves to dehumidifier values.
     */
    private fun onDeHumidifierSelection() {
        val binding = this@RegThermostatSelectAccessoryTypeFragment.binding
        bleDevModel?.accessoryTypeEnum = AccessoryTypeEnum.ACCESSORY_TYPE_DEHUMIDIFIER
        binding.tvOperateAccessory.text = getString(StringIds2.along_with_your_colling_equipment)
        binding.tvSelectFanControl.text = getString(StringIds2.run_fan_with_your_dehum)

        // Reads the current preference chip so an earlier Yes or No carries over. Example: Yes
        // checked gives DEHUM_NOCOOL; otherwise the value is DEHUM_COOL.
        bleDevModel?.accessoryPreferenceEnum =
            if (binding.btnPreferenceTypeYes.isChecked) AccessoryPreferenceEnum.ACCESSORY_PREF_DEHUM_NOCOOL
            else AccessoryPreferenceEnum.ACCESSORY_PREF_DEHUM_COOL

        // With EQUIPMENT_CONVENTIONAL_HEAT, the preference is forced to DEHUM_NOCOOL, Yes is
        // checked and the group is passed false. Any other equipment re-syncs the chips to the
        // model and passes true.
        if (bleDevModel?.equipmentType == ThermostatBaseSettings.EquipmentTypes.EQUIPMENT_CONVENTIONAL_HEAT.id) {
            bleDevModel?.accessoryPreferenceEnum =
                AccessoryPreferenceEnum.ACCESSORY_PREF_DEHUM_NOCOOL
            // If Yes was not already checked, the preference group's listener fires here.
            // onPreferenceTypeYesSelection then writes the same DEHUM_NOCOOL, because the type is
            // already DEHUMIDIFIER.
            binding.btnPreferenceTypeYes.isChecked = true
            binding.togglePreferenceType.isChipGroupEnabled(false)
        } else {
            if (bleDevModel?.accessoryPreferenceEnum == AccessoryPreferenceEnum.ACCESSORY_PREF_DEHUM_COOL) {
                binding.btnPreferenceTypeNo.isChecked = true
            } else if (bleDevModel?.accessoryPreferenceEnum == AccessoryPreferenceEnum.ACCESSORY_PREF_DEHUM_NOCOOL) {
                binding.btnPreferenceTypeYes.isChecked = true
            }
            binding.togglePreferenceType.isChipGroupEnabled(true)
        }

        // Restores ENERGIZED after a humidifier Next has cleared the relay to NONE, so a
        // dehumidifier picked afterwards does not keep NONE.
        if (bleDevModel?.dehumidifierRelayStateEnum == DehumidifierRelayStateEnum.DEHUM_RELAY_NONE) {
            bleDevModel?.dehumidifierRelayStateEnum =
                DehumidifierRelayStateEnum.DEHUM_RELAY_ENERGIZED
        }
        binding.grpSelectStatOfRelay.makeVisible()
    }

    /**
     * Mirrors onDeHumidifierSelection for a humidifier. Here EQUIPMENT_CONVENTIONAL_COOL is the
     * case that forces Yes (HUM_NOHEAT) and passes false to the preference group. It hides the
     * relay group but leaves the relay value for onButtonClick to clear.
     */
    private fun onHumidifierSelection() {
        val binding = this@RegThermostatSelectAccessoryTypeFragment.binding
        bleDevModel?.accessoryTypeEnum = AccessoryTypeEnum.ACCESSORY_TYPE_HUMIDIFIER
        binding.tvOperateAccessory.text = getString(StringIds2.along_with_your_heating_equipment)
        binding.tvSelectFanControl.text = getString(StringIds2.run_fan_with_your_hum)

        bleDevModel?.accessoryPreferenceEnum =
            if (binding.btnPreferenceTypeYes.isChecked) AccessoryPreferenceEnum.ACCESSORY_PREF_HUM_NOHEAT
            else AccessoryPreferenceEnum.ACCESSORY_PREF_HUM_HEAT


        if (bleDevModel?.equipmentType == ThermostatBaseSettings.EquipmentTypes.EQUIPMENT_CONVENTIONAL_COOL.id) {
            bleDevModel?.accessoryPreferenceEnum = AccessoryPreferenceEnum.ACCESSORY_PREF_HUM_NOHEAT
            binding.btnPreferenceTypeYes.isChecked = true
            binding.togglePreferenceType.isChipGroupEnabled(false)
        } else {
            if (bleDevModel?.accessoryPreferenceEnum == AccessoryPreferenceEnum.ACCESSORY_PREF_HUM_HEAT) {
                binding.btnPreferenceTypeNo.isChecked = true
            } else if (bleDevModel?.accessoryPreferenceEnum == AccessoryPreferenceEnum.ACCESSORY_PREF_HUM_NOHEAT) {
                binding.btnPreferenceTypeYes.isChecked = true
            }
            binding.togglePreferenceType.isChipGroupEnabled(true)
        }
        binding.grpSelectStatOfRelay.makeVisibilityGone()
    }

    /**
     * No maps to HUM_HEAT for a humidifier and to DEHUM_COOL for any other type, including a null
     * one.
     */
    private fun onPreferenceTypeNoSelection() {
        bleDevModel?.accessoryPreferenceEnum =
            if (bleDevModel?.accessoryTypeEnum == AccessoryTypeEnum.ACCESSORY_TYPE_HUMIDIFIER)
                AccessoryPreferenceEnum.ACCESSORY_PREF_HUM_HEAT
            else
                AccessoryPreferenceEnum.ACCESSORY_PREF_DEHUM_COOL
    }

    /**
     * Yes maps to HUM_NOHEAT or DEHUM_NOCOOL by the same type test.
     */
    private fun onPreferenceTypeYesSelection() {
        bleDevModel?.accessoryPreferenceEnum =
            if (bleDevModel?.accessoryTypeEnum == AccessoryTypeEnum.ACCESSORY_TYPE_HUMIDIFIER)
                AccessoryPreferenceEnum.ACCESSORY_PREF_HUM_NOHEAT
            else
                AccessoryPreferenceEnum.ACCESSORY_PREF_DEHUM_NOCOOL
    }

    /**
     * The only caller of onContinueClickListener is this sheet, through the callback registered
     * here; only that callback moves on from the warning.
     */
    private fun openAccessoryWarningSheet() {
        val cautionSheet = CautionBottomSheet()
        cautionSheet.setWarning(getString(StringIds2.dependent_humidifier_note))
        cautionSheet.setIsThemeBlack(true)
        cautionSheet.setCautionBottomSheetCallback(this@RegThermostatSelectAccessoryTypeFragment)
        cautionSheet.show(childFragmentManager, cautionSheet.tag)
    }

    /**
     * Each call creates a new sheet. info goes as the second setData argument and note as the
     * fourth; the others are null.
     */
    private fun openInfoBottomSheet(info: String, note: String?=null) {
        val infoSheet = InfoBottomSheet()
        infoSheet.setData(null, info, null, note)
        infoSheet.themeColor = true
        infoSheet.show(childFragmentManager, infoSheet.tag)
    }

    /**
     * Publishes the model to DeviceState, then navigates only while this fragment is still the
     * current destination. A second trigger after navigation would otherwise request an action the
     * new destination lacks, which Navigation rejects with an exception.
     */
    private fun openPersonalizeDeviceNameScreen() {
        bleDevModel?.let { deviceInfo ->
            DeviceState.setBleDevModel(deviceInfo)
            val currentDestination =
                this@RegThermostatSelectAccessoryTypeFragment.findNavController().currentDestination
            if (currentDestination != null) {
                if (currentDestination.id == ResourceIds3.regThermostatSelectAccessoryTypeFragment) {
                    requireActivity().findNavController(ResourceIds3.nav_host_device_registration_container)
                        .navigate(ResourceIds3.action_regThermostatSelectAccessoryTypeFragment_to_regEquipmentTemperatureUnitSettings)
                }
            }
        }
    }

    /**
     * Reached from the caution sheet; proceeds to navigation with no further checks.
     */
    override fun onContinueClickListener(data: Any?) {
        openPersonalizeDeviceNameScreen()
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
        // The order matters: the model is loaded and defaults applied before any chip listener
        // exists, so seeding the chips does not run the selection handlers.
        onBleModelUpdated(DeviceState.getBleDevModel())
        listeners()
        initAccessoryTypeDefaultSettings()
    }
}
