/*
 * Shows a settings list for a thermostat's HVAC equipment and sends taps on its rows to other
 * screens. onViewCreated reads equipmentId from the arguments and then observes the
 * activity-scoped DeviceViewModel. Each thermostat model it emits updates accessoryTypeId,
 * rebuilds the adapter through setupRecycler and getEventsList, and rewires the click handlers in
 * listeners. getEventsList picks rows and their backgrounds from equipmentType and from three
 * helpers that combine accessoryTypeId with a firmware check on the device's basic info.
 */
package com.brinono.smart.app.thermostat.eco.preference.fragment

import com.brinono.smart.app.core.dagger.db.dbModel.CieloThermostatDeviceModel
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import app.core.BaseFragment
import app.core.DeviceModel
import app.core.DeviceViewModel
import app.core.DrawableIds
import app.core.HvacConfigOptionsBinding
import app.core.SettingsAdapter
import app.core.SettingsItem
import app.core.VmStateListener
import com.brinono.smart.app.core.enums.EnumVMState
import com.brinono.smart.app.thermostat.enums.SettingsEnum
import com.brinono.smart.app.thermostat.enums.SettingsItemType

class HvacConfigOptionsFragment : BaseFragment() {
    /**
     * Inflated on first access and kept for the fragment's lifetime, so onCreateView returns the
     * same root each time it runs.
     */
    private val binding by lazy { HvacConfigOptionsBinding.inflate(layoutInflater) }

    /**
     * Must be assigned before onViewCreated runs, because reading it uninitialized throws
     * UninitializedPropertyAccessException.
     */
    lateinit var factory: DeviceViewModel.DeviceViewModelFactory
    /**
     * Replaced on every model emission by setupRecycler, so listeners can only attach to it after
     * setupRecycler has run.
     */
    private lateinit var settingsAdapter: SettingsAdapter
    lateinit var ctrlDeviceViewModel: DeviceViewModel

    /**
     * Defaults to 0, which matches no branch in getEventsList, so only the configure row and the
     * spacer would be built.
     */
    private var equipmentType: Int = 0
    /**
     * The helper checks act only on 1 and 2, and any other value hides the accessory rows.
     */
    private var accessoryTypeId: Int = 0
    private var entityDeviceThermostatModel: CieloThermostatDeviceModel? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Read before observing so that getEventsList sees the navigation argument when the first
        // model arrives.
        equipmentType = HvacConfigOptionsFragmentArgs.fromBundle(requireArguments()).equipmentId
        val activity = requireActivity()
        // Keyed to the activity rather than to this fragment, so other fragments of that activity
        // share the same view model instance.
        ctrlDeviceViewModel = ViewModelProvider(activity, factory)[DeviceViewModel::class.java]

        // Bound to the view lifecycle, so updates stop when the view is destroyed.
        ctrlDeviceViewModel.onDeviceReady2().observe(viewLifecycleOwner, object : VmStateListener<DeviceModel> {
            override fun onChanged(value: DeviceModel, vmState: EnumVMState) {
                // Other DeviceModel types are ignored and vmState is not checked, so every
                // thermostat model that is emitted rebuilds the list.
                if (value is CieloThermostatDeviceModel) {
                    entityDeviceThermostatModel = value
                    // A missing thermostat or missing equipment settings fall back to 0, which
                    // hides the humidifier and dehumidifier rows.
                    accessoryTypeId = entityDeviceThermostatModel?.deviceThermostat?.resThermostatEquipmentSettings?.accessoryType ?: 0
                    // The order matters: accessoryTypeId must be set before the list is built, and
                    // the adapter must exist before listeners attaches to it.
                    setupRecycler()
                    listeners()
                }
            }
        })
    }

    private fun listeners() {
        settingsAdapter.setOnItemClickListener {
            // Rows with no settingsEnum, such as the spacer, do nothing when tapped.
            val itemEnum = it.settingsEnum ?: return@setOnItemClickListener
            when(itemEnum) {
                SettingsEnum.CONFIGURE_EQUIPMENT -> {
                    openSelectedEquipmentInfo()
                }

                SettingsEnum.HUMIDIFIER,
                SettingsEnum.DEHUMIDIFIER -> {
                    openHumidifierDehumidifierPrefScreen()
                }

                SettingsEnum.AUX_HEAT_PREFERENCE -> {
                    openAuxEquipmentPrefScreen()
                }

                else -> {
                    openDefaultEquipmentPrefScreen()
                }
            }
        }

        // The toolbar's navigation icon pops this screen off the back stack.
        binding.topAppBar.setNavigationOnClickListener {
            findNavController().popBackStack()
        }
    }

    private fun openAuxEquipmentPrefScreen() {
        HvacSettingBottomSheetFragmentDirections.actionHvacSettingBottomSheetToFragmentReConfigAuxSettings(true)
            .apply { findNavController().navigate(this) }
    }

    private fun openDefaultEquipmentPrefScreen() {
        HvacSettingBottomSheetFragmentDirections.actionHvacSettingBottomSheetToFragmentReConfigEquipmentSettings(true)
            .apply { findNavController().navigate(this) }
    }

    private fun openHumidifierDehumidifierPrefScreen() {
        HvacSettingBottomSheetFragmentDirections.actionHvacSettingToAccessoryTypeFragment(true)
            .apply { findNavController().navigate(this) }
    }

    private fun openSelectedEquipmentInfo() {
        HvacSettingBottomSheetFragmentDirections.actionHvacSettingBottomSheetToFragmentSelectedEquipmentInfo()
            .apply { findNavController().navigate(this) }
    }

    private fun setupRecycler() {
        val items = getEventsList()
        // toMutableList gives the adapter its own mutable list, separate from the one
        // getEventsList built.
        settingsAdapter = SettingsAdapter(requireContext(), items.toMutableList())
        binding.rvSettings.adapter = settingsAdapter
    }

    /**
     * Builds rows in display order: the configure row and a spacer, then a group whose backgrounds
     * follow position, with header on the first row, center in the middle, footer on the last, and
     * individual for a row that stands alone. For example, equipmentType 1 with accessoryTypeId 1
     * and a true firmware check gives HEAT_PUMP_PREFERENCE with header, then HUMIDIFIER with
     * footer. With accessoryTypeId 0, HEAT_PUMP_PREFERENCE stands alone with individual.
     */
    private fun getEventsList(): List<SettingsItem> {
        val listItems = arrayListOf<SettingsItem>()

        listItems.add(SettingsItem(SettingsEnum.CONFIGURE_EQUIPMENT, SettingsItemType.Background(DrawableIds.device_preference_individual_bg)))
        listItems.add(SettingsItem(itemType = SettingsItemType.Spacer))

        // Values other than 1 to 5 add nothing here, so only the two rows above remain.
        when (equipmentType) {
            4 -> {
                listItems.add(SettingsItem(SettingsEnum.HEAT_PUMP_PREFERENCE, SettingsItemType.Background(DrawableIds.device_preference_header_bg)))

                // AUX_HEAT_PREFERENCE closes the group with a footer unless an accessory row will
                // follow, in which case it takes the center background.
                if (isNotEnableItemHumidifierAndDeHumidifier()) {
                    listItems.add(SettingsItem(SettingsEnum.AUX_HEAT_PREFERENCE, SettingsItemType.Background(DrawableIds.device_preference_footer_bg)))
                } else {
                    listItems.add(SettingsItem(SettingsEnum.AUX_HEAT_PREFERENCE, SettingsItemType.Background(DrawableIds.device_center_bg)))
                }

                // At most one of humidifier and dehumidifier is added, since accessoryTypeId
                // cannot be both 1 and 2.
                if (isEnableItemHumidifier()) {
                    listItems.add(SettingsItem(SettingsEnum.HUMIDIFIER, SettingsItemType.Background(DrawableIds.device_preference_footer_bg)))
                } else if (isEnableItemDeHumidifier()) {
                    listItems.add(SettingsItem(SettingsEnum.DEHUMIDIFIER, SettingsItemType.Background(DrawableIds.device_preference_footer_bg)))
                }
            }
            1 -> {
                if (isNotEnableItemHumidifierAndDeHumidifier()) {
                    listItems.add(SettingsItem(SettingsEnum.HEAT_PUMP_PREFERENCE, SettingsItemType.Background(DrawableIds.device_preference_individual_bg)))
                } else {
                    listItems.add(SettingsItem(SettingsEnum.HEAT_PUMP_PREFERENCE, SettingsItemType.Background(DrawableIds.device_preference_header_bg)))
                }

                if (isEnableItemHumidifier()) {
                    listItems.add(SettingsItem(SettingsEnum.HUMIDIFIER, SettingsItemType.Background(DrawableIds.device_preference_footer_bg)))
                } else if (isEnableItemDeHumidifier()) {
                    listItems.add(SettingsItem(SettingsEnum.DEHUMIDIFIER, SettingsItemType.Background(DrawableIds.device_preference_footer_bg)))
                }
            }
            // Values 2 and 5 build identical rows.
            2 -> {
                if (isNotEnableItemHumidifierAndDeHumidifier()) {
                    listItems.add(SettingsItem(SettingsEnum.EQUIPMENT_PREFERENCES, SettingsItemType.Background(DrawableIds.device_preference_individual_bg)))
                } else {
                    listItems.add(SettingsItem(SettingsEnum.EQUIPMENT_PREFERENCES, SettingsItemType.Background(DrawableIds.device_preference_header_bg)))
                }

                if (isEnableItemHumidifier()) {
                    listItems.add(SettingsItem(SettingsEnum.HUMIDIFIER, SettingsItemType.Background(DrawableIds.device_preference_footer_bg)))
                } else if (isEnableItemDeHumidifier()) {
                    listItems.add(SettingsItem(SettingsEnum.DEHUMIDIFIER, SettingsItemType.Background(DrawableIds.device_preference_footer_bg)))
                }
            }
            5 -> {
                if (isNotEnableItemHumidifierAndDeHumidifier()) {
                    listItems.add(SettingsItem(SettingsEnum.EQUIPMENT_PREFERENCES, SettingsItemType.Background(DrawableIds.device_preference_individual_bg)))
                } else {
                    listItems.add(SettingsItem(SettingsEnum.EQUIPMENT_PREFERENCES, SettingsItemType.Background(DrawableIds.device_preference_header_bg)))
                }

                if (isEnableItemHumidifier()) {
                    listItems.add(SettingsItem(SettingsEnum.HUMIDIFIER, SettingsItemType.Background(DrawableIds.device_preference_footer_bg)))
                } else if (isEnableItemDeHumidifier()) {
                    listItems.add(SettingsItem(SettingsEnum.DEHUMIDIFIER, SettingsItemType.Background(DrawableIds.device_preference_footer_bg)))
                }
            }

            // With no preference row before it, the accessory row stands alone, so accessoryTypeId
            // 2 with a true firmware check gives a single DEHUMIDIFIER row with individual. If
            // neither helper is true, this group adds no rows.
            3 -> {
                if (isEnableItemHumidifier()) {
                    listItems.add(SettingsItem(SettingsEnum.HUMIDIFIER, SettingsItemType.Background(DrawableIds.device_preference_individual_bg)))
                } else if (isEnableItemDeHumidifier()) {
                    listItems.add(SettingsItem(SettingsEnum.DEHUMIDIFIER, SettingsItemType.Background(DrawableIds.device_preference_individual_bg)))
                }
            }
        }
        return listItems
    }

    /**
     * True when accessoryTypeId is neither 1 nor 2, or the firmware check is false or device info
     * is missing. It picks a lone-row background when no accessory row follows.
     */
    private fun isNotEnableItemHumidifierAndDeHumidifier(): Boolean {
        return if (accessoryTypeId == 1 || accessoryTypeId == 2) {
            !(entityDeviceThermostatModel?.deviceBasicInfo?.isDeviceThermostatFwVersion130() ?: false)
        } else {
            true
        }
    }

    /**
     * True only when accessoryTypeId is 1 and the firmware check returns true; a missing model or
     * missing basic info gives false.
     */
    private fun isEnableItemHumidifier(): Boolean {
        return if (accessoryTypeId == 1) {
            entityDeviceThermostatModel?.deviceBasicInfo?.isDeviceThermostatFwVersion130() ?: false
        } else {
            false
        }
    }

    /**
     * Mirrors isEnableItemHumidifier for accessoryTypeId 2, so the two are never both true, and
     * isNotEnableItemHumidifierAndDeHumidifier is true exactly when both are false.
     */
    private fun isEnableItemDeHumidifier(): Boolean {
        return if (accessoryTypeId == 2) {
            entityDeviceThermostatModel?.deviceBasicInfo?.isDeviceThermostatFwVersion130() ?: false
        } else {
            false
        }
    }
}
