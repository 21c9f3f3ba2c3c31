/*
 * Builds the advanced threshold options screen for a thermostat. Once the shared device view model
 * reports a thermostat device, the fragment reads that device's equipment settings and turns the
 * equipment type, accessory type and stage counts into an ordered list of settings rows, shown
 * through a SettingsAdapter in the binding's RecyclerView. Rows are section titles, tappable
 * entries and a spacer; each entry is drawn with an individual, header, center or footer
 * background so that consecutive entries form one card. Tapping an entry opens one of three
 * destinations chosen by its SettingsEnum. The list is built once, on the first emission that
 * carries equipment settings, and the click listener is attached only after the adapter exists.
 */
package com.brinono.smart.app.thermostat.eco.preference.fragment

import com.brinono.smart.app.core.dagger.db.dbModel.CieloThermostatDeviceModel
import app.core.BaseFragment
import app.core.DeviceModel
import app.core.DeviceViewModel
import app.core.DrawableIds
import app.core.SettingsAdapter
import app.core.SettingsItem
import app.StringIds
import app.core.ThresholdOptionsBinding
import app.core.VmStateListener

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController

import com.brinono.smart.app.core.enums.EnumVMState
import com.brinono.smart.app.core.enums.accessory.AccessoryTypeEnum
import com.brinono.smart.app.core.enums.thermostat.ThermostatBaseSettings
import com.brinono.smart.app.core.network.response.ResThermostatEquipmentSettings
import com.brinono.smart.app.thermostat.enums.SettingsEnum
import com.brinono.smart.app.thermostat.enums.SettingsItemType

/**
 * Its state comes from the view model observer in onViewCreated, and the row builder reads only
 * the cached device and equipment settings.
 */
class AdvancedThresholdOptionsFragment : BaseFragment() {

    /**
     * Must be assigned before onViewCreated runs, because it is read there to obtain the
     * DeviceViewModel; reading it while unset throws UninitializedPropertyAccessException.
     */
    lateinit var factory: DeviceViewModel.DeviceViewModelFactory
    /**
     * Inflated from the fragment's layoutInflater on first access and kept for the fragment's
     * lifetime; onCreateView, setupRecycler and listeners all use this one instance.
     */
    private val binding by lazy { ThresholdOptionsBinding.inflate(layoutInflater) }
    /**
     * Reassigned on every thermostat emission. The accessory checks read its firmware info, so
     * they must not run before the first emission assigns it.
     */
    private lateinit var entityDevice: CieloThermostatDeviceModel
    /**
     * Null until a thermostat emission carries equipment settings. It also guards against building
     * the list and listeners more than once, and every accessory and stage check treats null as
     * not selected.
     */
    private var resThermostatEquipmentSettings: ResThermostatEquipmentSettings? = null
    /**
     * Obtained with the activity as owner, so other fragments of the same activity share this
     * instance and its device state.
     */
    lateinit var ctrlDeviceViewModel: DeviceViewModel

    /**
     * Created in setupRecycler; listeners() dereferences it, so setupRecycler must run first.
     */
    private lateinit var thresholdSettingsAdapter: SettingsAdapter

    /**
     * True only when settings are present, the accessory code equals the dehumidifier code and the
     * device passes the 1.30 firmware check. On other firmware no accessory row is shown even when
     * an accessory is configured.
     */
    private fun accessoryTypeDeHumidifierSelectedFor130(): Boolean {
        // The null test comes first, so short-circuiting keeps the non-null assertion that follows
        // from throwing.
        return (resThermostatEquipmentSettings != null) &&
                (resThermostatEquipmentSettings!!.accessoryType == AccessoryTypeEnum.ACCESSORY_TYPE_DEHUMIDIFIER.typeCode) &&
                entityDevice.deviceBasicInfo.isDeviceThermostatFwVersion130()
    }

    /**
     * Same three-part test against the humidifier code. The row builder tests this one first, so
     * if both checks held only a humidifier row would be added.
     */
    private fun accessoryTypeHumidifierSelectedFor130(): Boolean {
        return (resThermostatEquipmentSettings != null) &&
                (resThermostatEquipmentSettings!!.accessoryType == AccessoryTypeEnum.ACCESSORY_TYPE_HUMIDIFIER.typeCode) &&
                entityDevice.deviceBasicInfo.isDeviceThermostatFwVersion130()
    }

    /**
     * True when neither of the two checks above holds, so no accessory row is added and the
     * equipment rows close their own card.
     */
    private fun accessoryTypeIsNotSelected(): Boolean {
        return !accessoryTypeHumidifierSelectedFor130() &&
                !accessoryTypeDeHumidifierSelectedFor130()
    }

    /**
     * Builds the rows in display order. For a known equipment type it adds a
     * temperature-difference title with its entries, then an equipment thresholds title with its
     * entries, then an optional humidifier or dehumidifier footer. A spacer always follows, then
     * the stage control entry when the stage rules allow. If the equipment type is null or matches
     * none of the five ids, the result holds only the spacer. Example: a heat pump with a
     * humidifier, 1.30 firmware and heatPumpStages "2" yields title, heat difference header, cool
     * difference footer, title, heat pump header, humidifier footer, spacer, stage control.
     */
    private fun getEventsList(): MutableList<SettingsItem> {
        val settingsList = mutableListOf<SettingsItem>()
        //If conventional heat only, only temperature difference and furnace
        val equipmentType: Int? = resThermostatEquipmentSettings?.equipmentType

        // Heat only: one temperature-difference entry drawn as its own card. The furnace row is
        // individual when no accessory follows, or a header when an accessory row will close the
        // card as its footer.
        if (equipmentType == ThermostatBaseSettings.EquipmentTypes.EQUIPMENT_CONVENTIONAL_HEAT.id) {
            //header
            settingsList.add(SettingsItem(itemType = SettingsItemType.Title(StringIds.thermostat_temperature_difference_caps)))

            //individual
            settingsList.add(
                SettingsItem(
                    settingsEnum = SettingsEnum.HEAT_TEMPERATURE_DIFFERENCE,
                    itemType = SettingsItemType.Background(DrawableIds.device_preference_individual_bg)
                )
            )

            // Title rows have no settingsEnum, so the click handler ignores taps on them.
            settingsList.add(SettingsItem(itemType = SettingsItemType.Title(StringIds.thermostat_equipment_thresholds)))
            //furnace

            if (accessoryTypeIsNotSelected()) {
                //individual
                settingsList.add(
                    SettingsItem(
                        settingsEnum = SettingsEnum.FURNACE,
                        itemType = SettingsItemType.Background(DrawableIds.device_preference_individual_bg)
                    )
                )
            } else {
                //header
                settingsList.add(
                    SettingsItem(
                        settingsEnum = SettingsEnum.FURNACE,
                        itemType = SettingsItemType.Background(DrawableIds.device_preference_header_bg)
                    )
                )
            }

            // The accessory row closes the card that the furnace header opened. If neither check
            // holds, nothing is added here and the furnace row was already drawn as an individual
            // card.
            if (accessoryTypeHumidifierSelectedFor130()) {
                //footer
                settingsList.add(
                    SettingsItem(
                        settingsEnum = SettingsEnum.HUMIDIFIER,
                        itemType = SettingsItemType.Background(DrawableIds.device_preference_footer_bg)
                    )
                )
            } else if (accessoryTypeDeHumidifierSelectedFor130()) {
                //footer
                settingsList.add(
                    SettingsItem(
                        settingsEnum = SettingsEnum.DEHUMIDIFIER,
                        itemType = SettingsItemType.Background(DrawableIds.device_preference_footer_bg)
                    )
                )
            }
            //If conventional cool, only temperature difference and air conditioner

        } else if (equipmentType == ThermostatBaseSettings.EquipmentTypes.EQUIPMENT_CONVENTIONAL_COOL.id) {
            //header
            settingsList.add(SettingsItem(itemType = SettingsItemType.Title(StringIds.thermostat_temperature_difference_caps)))

            //individual
            settingsList.add(
                SettingsItem(
                    settingsEnum = SettingsEnum.COOL_TEMPERATURE_DIFFERENCE,
                    itemType = SettingsItemType.Background(DrawableIds.device_preference_individual_bg)
                )
            )

            // Same layout as the heat-only branch, with the cool difference and air conditioner in
            // place of the heat difference and furnace.
            settingsList.add(SettingsItem(itemType = SettingsItemType.Title(StringIds.thermostat_equipment_thresholds)))
            //Air conditioner

            if (accessoryTypeIsNotSelected()) {
                //individual
                settingsList.add(
                    SettingsItem(
                        settingsEnum = SettingsEnum.AIR_CONDITIONER,
                        itemType = SettingsItemType.Background(DrawableIds.device_preference_individual_bg)
                    )
                )
            } else {
                //header
                settingsList.add(
                    SettingsItem(
                        settingsEnum = SettingsEnum.AIR_CONDITIONER,
                        itemType = SettingsItemType.Background(DrawableIds.device_preference_header_bg)
                    )
                )
            }

            // Closes the air conditioner header card when an accessory is present.
            if (accessoryTypeHumidifierSelectedFor130()) {
                //footer
                settingsList.add(
                    SettingsItem(
                        settingsEnum = SettingsEnum.HUMIDIFIER,
                        itemType = SettingsItemType.Background(DrawableIds.device_preference_footer_bg)
                    )
                )
            } else if (accessoryTypeDeHumidifierSelectedFor130()) {
                //footer
                settingsList.add(
                    SettingsItem(
                        settingsEnum = SettingsEnum.DEHUMIDIFIER,
                        itemType = SettingsItemType.Background(DrawableIds.device_preference_footer_bg)
                    )
                )
            }
            //If heatpump only, temperature difference and heatpump
        } else if (equipmentType == ThermostatBaseSettings.EquipmentTypes.EQUIPMENT_HEAT_PUMP.id) {
            //header
            settingsList.add(SettingsItem(itemType = SettingsItemType.Title(StringIds.thermostat_temperature_difference_caps)))

            //header
            settingsList.add(
                SettingsItem(
                    settingsEnum = SettingsEnum.HEAT_TEMPERATURE_DIFFERENCE,
                    itemType = SettingsItemType.Background(DrawableIds.device_preference_header_bg)
                )
            )

            //footer
            settingsList.add(
                SettingsItem(
                    settingsEnum = SettingsEnum.COOL_TEMPERATURE_DIFFERENCE,
                    itemType = SettingsItemType.Background(DrawableIds.device_preference_footer_bg)
                )
            )

            // Heat pump: both difference entries share one card as header plus footer, while the
            // heat pump threshold follows the same individual-or-header rule as the
            // single-equipment branches.
            settingsList.add(SettingsItem(itemType = SettingsItemType.Title(StringIds.thermostat_equipment_thresholds)))
            //heatpump

            if (accessoryTypeIsNotSelected()) {
                //individual
                settingsList.add(
                    SettingsItem(
                        settingsEnum = SettingsEnum.HEAT_PUMP,
                        itemType = SettingsItemType.Background(DrawableIds.device_preference_individual_bg)
                    )
                )
            } else {
                //header
                settingsList.add(
                    SettingsItem(
                        settingsEnum = SettingsEnum.HEAT_PUMP,
                        itemType = SettingsItemType.Background(DrawableIds.device_preference_header_bg)
                    )
                )
            }

            // Footer for the heat pump card when an accessory is present.
            if (accessoryTypeHumidifierSelectedFor130()) {
                //footer
                settingsList.add(
                    SettingsItem(
                        settingsEnum = SettingsEnum.HUMIDIFIER,
                        itemType = SettingsItemType.Background(DrawableIds.device_preference_footer_bg)
                    )
                )
            } else if (accessoryTypeDeHumidifierSelectedFor130()) {
                //footer
                settingsList.add(
                    SettingsItem(
                        settingsEnum = SettingsEnum.DEHUMIDIFIER,
                        itemType = SettingsItemType.Background(DrawableIds.device_preference_footer_bg)
                    )
                )
            }
            //If heat/cool, temperature difference and furnace, air conditioner
        } else if (equipmentType == ThermostatBaseSettings.EquipmentTypes.EQUIPMENT_CONVENTIONAL_HEAT_AND_COOL.id) {
            //header
            settingsList.add(SettingsItem(itemType = SettingsItemType.Title(StringIds.thermostat_temperature_difference_caps)))

            //header
            settingsList.add(
                SettingsItem(
                    settingsEnum = SettingsEnum.HEAT_TEMPERATURE_DIFFERENCE,
                    itemType = SettingsItemType.Background(DrawableIds.device_preference_header_bg)
                )
            )

            //footer
            settingsList.add(
                SettingsItem(
                    settingsEnum = SettingsEnum.COOL_TEMPERATURE_DIFFERENCE,
                    itemType = SettingsItemType.Background(DrawableIds.device_preference_footer_bg)
                )
            )

            // Two threshold entries here. Without an accessory they form header plus footer; with
            // one, the air conditioner moves to the center so the accessory row can be the footer.
            // Example: no accessory gives furnace header and air conditioner footer, while a
            // humidifier gives furnace header, air conditioner center and humidifier footer.
            settingsList.add(SettingsItem(itemType = SettingsItemType.Title(StringIds.thermostat_equipment_thresholds)))
            //furnace/airconditioner

            if (accessoryTypeIsNotSelected()) {
                //header
                settingsList.add(
                    SettingsItem(
                        settingsEnum = SettingsEnum.FURNACE,
                        itemType = SettingsItemType.Background(DrawableIds.device_preference_header_bg)
                    )
                )
                //footer
                settingsList.add(
                    SettingsItem(
                        settingsEnum = SettingsEnum.AIR_CONDITIONER,
                        itemType = SettingsItemType.Background(DrawableIds.device_preference_footer_bg)
                    )
                )
            } else {
                //header
                settingsList.add(
                    SettingsItem(
                        settingsEnum = SettingsEnum.FURNACE,
                        itemType = SettingsItemType.Background(DrawableIds.device_preference_header_bg)
                    )
                )

                //center
                settingsList.add(
                    SettingsItem(
                        settingsEnum = SettingsEnum.AIR_CONDITIONER,
                        itemType = SettingsItemType.Background(DrawableIds.device_center_bg)
                    )
                )
            }

            // Only reached as a footer when the else branch above left the air conditioner in the
            // center.
            if (accessoryTypeHumidifierSelectedFor130()) {
                //footer
                settingsList.add(
                    SettingsItem(
                        settingsEnum = SettingsEnum.HUMIDIFIER,
                        itemType = SettingsItemType.Background(DrawableIds.device_preference_footer_bg)
                    )
                )
            } else if (accessoryTypeDeHumidifierSelectedFor130()) {
                //footer
                settingsList.add(
                    SettingsItem(
                        settingsEnum = SettingsEnum.DEHUMIDIFIER,
                        itemType = SettingsItemType.Background(DrawableIds.device_preference_footer_bg)
                    )
                )
            }
            //heat/auxiliary, temperature difference, heatpump/auxillary heat
        } else if (equipmentType == ThermostatBaseSettings.EquipmentTypes.EQUIPMENT_HEAT_AND_AUXILIARY.id) {
            //header
            settingsList.add(SettingsItem(itemType = SettingsItemType.Title(StringIds.thermostat_temperature_difference_caps)))

            //header
            settingsList.add(
                SettingsItem(
                    settingsEnum = SettingsEnum.HEAT_TEMPERATURE_DIFFERENCE,
                    itemType = SettingsItemType.Background(DrawableIds.device_preference_header_bg)
                )
            )

            //footer
            settingsList.add(
                SettingsItem(
                    settingsEnum = SettingsEnum.COOL_TEMPERATURE_DIFFERENCE,
                    itemType = SettingsItemType.Background(DrawableIds.device_preference_footer_bg)
                )
            )

            // Same header, center and footer shift as the heat-and-cool branch, using the heat
            // pump and auxiliary heat entries.
            settingsList.add(SettingsItem(itemType = SettingsItemType.Title(StringIds.thermostat_equipment_thresholds)))
            //Heat pump/auxiliary heat

            if (accessoryTypeIsNotSelected()) {
                //header
                settingsList.add(
                    SettingsItem(
                        settingsEnum = SettingsEnum.HEAT_PUMP,
                        itemType = SettingsItemType.Background(DrawableIds.device_preference_header_bg)
                    )
                )
                //footer
                settingsList.add(
                    SettingsItem(
                        settingsEnum = SettingsEnum.AUXILIARY_HEAT,
                        itemType = SettingsItemType.Background(DrawableIds.device_preference_footer_bg)
                    )
                )
            } else {
                //header
                settingsList.add(
                    SettingsItem(
                        settingsEnum = SettingsEnum.HEAT_PUMP,
                        itemType = SettingsItemType.Background(DrawableIds.device_preference_header_bg)
                    )
                )

                //center
                settingsList.add(
                    SettingsItem(
                        settingsEnum = SettingsEnum.AUXILIARY_HEAT,
                        itemType = SettingsItemType.Background(DrawableIds.device_center_bg)
                    )
                )
            }

            // Closes the heat pump and auxiliary heat card after the auxiliary heat center row.
            if (accessoryTypeHumidifierSelectedFor130()) {
                //footer
                settingsList.add(
                    SettingsItem(
                        settingsEnum = SettingsEnum.HUMIDIFIER,
                        itemType = SettingsItemType.Background(DrawableIds.device_preference_footer_bg)
                    )
                )
            } else if (accessoryTypeDeHumidifierSelectedFor130()) {
                //footer
                settingsList.add(
                    SettingsItem(
                        settingsEnum = SettingsEnum.DEHUMIDIFIER,
                        itemType = SettingsItemType.Background(DrawableIds.device_preference_footer_bg)
                    )
                )
            }
        }

        //spacer
        settingsList.add(SettingsItem(itemType = SettingsItemType.Spacer))

        //stage control only for two-stage equipment, always for heat/auxiliary
        if (equipmentType == ThermostatBaseSettings.EquipmentTypes.EQUIPMENT_CONVENTIONAL_HEAT.id) {
            // Stage counts are compared as strings, so only the exact text "2" adds the row; null
            // settings or any other value, such as "1", skip it.
            if (resThermostatEquipmentSettings?.convHeatStages == "2") {
                settingsList.add(SettingsItem(
                    settingsEnum = SettingsEnum.EQUIPMENT_STAGE_CONTROL,
                    itemType = SettingsItemType.Background(DrawableIds.device_preference_individual_bg)
                ))
            }
        } else if (equipmentType == ThermostatBaseSettings.EquipmentTypes.EQUIPMENT_CONVENTIONAL_COOL.id) {
            if (resThermostatEquipmentSettings?.convCoolStages == "2") {
                settingsList.add(SettingsItem(
                    settingsEnum = SettingsEnum.EQUIPMENT_STAGE_CONTROL,
                    itemType = SettingsItemType.Background(DrawableIds.device_preference_individual_bg)
                ))
            }
        } else if (equipmentType == ThermostatBaseSettings.EquipmentTypes.EQUIPMENT_HEAT_PUMP.id) {
            if (resThermostatEquipmentSettings?.heatPumpStages == "2") {
                settingsList.add(SettingsItem(
                    settingsEnum = SettingsEnum.EQUIPMENT_STAGE_CONTROL,
                    itemType = SettingsItemType.Background(DrawableIds.device_preference_individual_bg)
                ))
            }
        } else if (equipmentType == ThermostatBaseSettings.EquipmentTypes.EQUIPMENT_CONVENTIONAL_HEAT_AND_COOL.id) {
            // Either stage count at "2" is enough; for example, heat "1" with cool "2" still adds
            // the row.
            if (resThermostatEquipmentSettings?.convHeatStages == "2" || resThermostatEquipmentSettings?.convCoolStages == "2") {
                settingsList.add(SettingsItem(
                    settingsEnum = SettingsEnum.EQUIPMENT_STAGE_CONTROL,
                    itemType = SettingsItemType.Background(DrawableIds.device_preference_individual_bg)
                ))
            }
        } else if (equipmentType == ThermostatBaseSettings.EquipmentTypes.EQUIPMENT_HEAT_AND_AUXILIARY.id) {
            // Added with no stage check for this equipment type.
            settingsList.add(SettingsItem(
                settingsEnum = SettingsEnum.EQUIPMENT_STAGE_CONTROL,
                itemType = SettingsItemType.Background(DrawableIds.device_preference_individual_bg)
            ))
        }

        // The adapter receives this list once; later changes to the device's equipment settings do
        // not rebuild it.
        return settingsList
    }

    /**
     * Wires back navigation and row taps. Must run after setupRecycler because it dereferences the
     * lateinit adapter.
     */
    private fun listeners() {
        binding.topAppBar.setNavigationOnClickListener {
            // Returns to the previous destination in the navigation graph.
            findNavController().popBackStack()
        }

        thresholdSettingsAdapter.setOnItemClickListener { item ->
            val settingsEnum = item.settingsEnum
            // Titles and the spacer carry no settingsEnum, so taps on them do nothing.
            if (settingsEnum != null) {
                // The two temperature-difference entries go to the temperature difference screen
                // and stage control goes to its own screen. Every other entry (furnace, air
                // conditioner, heat pump, auxiliary heat, humidifier, dehumidifier) goes to the
                // threshold settings screen, with the enum as argument.
                when (settingsEnum) {
                    SettingsEnum.HEAT_TEMPERATURE_DIFFERENCE,
                    SettingsEnum.COOL_TEMPERATURE_DIFFERENCE -> navigateToTemperatureDiff(settingsEnum)
                    SettingsEnum.EQUIPMENT_STAGE_CONTROL -> navigateToEquipmentStage()
                    else -> navigateToThresholdSettings(settingsEnum)
                }
            }
        }
    }

    /**
     * Opens the stage control screen without passing any argument.
     */
    private fun navigateToEquipmentStage() {
        val action = ThresholdOptionsFragmentDirections.actionAdvancedThresholdOptionsFragmentToEquipmentStageControlFragment()
        findNavController().navigate(action)
    }

    /**
     * Passes the tapped enum, HEAT_TEMPERATURE_DIFFERENCE or COOL_TEMPERATURE_DIFFERENCE, as the
     * navigation argument.
     */
    private fun navigateToTemperatureDiff(settingsEnum: SettingsEnum) {
        val action = ThresholdOptionsFragmentDirections.actionAdvancedThresholdOptionsFragmentToTempDifferenceFragment(settingsEnum)
        findNavController().navigate(action)
    }

    /**
     * Passes the tapped enum as the navigation argument, so one destination serves all equipment
     * and accessory entries.
     */
    private fun navigateToThresholdSettings(settingsEnum: SettingsEnum) {
        val action = ThresholdOptionsFragmentDirections.actionAdvancedThresholdOptionsFragmentToHeatPumpSettingsFragment(settingsEnum)
        findNavController().navigate(action)
    }

    /**
     * Requires resThermostatEquipmentSettings to be set first, since getEventsList reads it to
     * choose every row; with it still null the list would hold only the spacer.
     */
    private fun setupRecycler() {
        thresholdSettingsAdapter =
            SettingsAdapter(
                context = requireContext(),

                data =  getEventsList()
            )
        // Attaching the adapter here makes the rows visible at once.
        binding.rvSettings.adapter = thresholdSettingsAdapter
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Returns the lazily inflated root; the inflater and container arguments are not used.
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Uses the activity as the owner, so the model outlives this fragment's view and is shared
        // across the activity.
        ctrlDeviceViewModel = ViewModelProvider(requireActivity(), factory).get(
            DeviceViewModel::class.java
        )
        // Observed with viewLifecycleOwner, so callbacks stop once the view is destroyed.
        ctrlDeviceViewModel.onDeviceReady2().observe(viewLifecycleOwner, object : VmStateListener<DeviceModel> {
            override fun onChanged(model: DeviceModel, vmState: EnumVMState) {
                // Emissions of other DeviceModel types are ignored, and vmState is not consulted.
                if (model is CieloThermostatDeviceModel) {
                    // Updated on every thermostat emission, so any later accessory check reads the
                    // latest device firmware info.
                    entityDevice = model
                    // Setup runs once per fragment instance. If the device's equipment settings
                    // are still null, the guard stays open and the next emission tries again.
                    if(resThermostatEquipmentSettings == null){
                        resThermostatEquipmentSettings = entityDevice.deviceThermostat.resThermostatEquipmentSettings
                        // Order matters: listeners() reads the adapter that setupRecycler creates.
                        setupRecycler()
                        listeners()
                    }
                }
            }
        })
    }


}
