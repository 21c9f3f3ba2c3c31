/*
 * Lets the user pick the HVAC equipment status that fires a thermostat trigger, then hands the
 * choice back as a MyLink through a fragment result. onViewCreated attaches the adapter, disables
 * Next, fills the device card, loads the status options for the device's equipment type and wires
 * the listeners, in that order. Tapping a status enables Next. Next builds the link from the
 * device's basic info and the adapter's selected item, publishes it, and closes screens, taking a
 * different count for update and create flows.
 */
package app.core

import com.brinono.smart.app.core.utils.setSafeOnClickListener
import com.brinono.smart.app.core.dagger.db.dbModel.CieloThermostatDeviceModel
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResult
import com.brinono.smart.app.core.enums.link.TriggerTypes
import com.brinono.smart.app.core.enums.link.getTitle
import com.brinono.smart.app.core.enums.thermostat.ThermostatBaseSettings
import com.brinono.smart.app.core.model.link.MyLink

class ThermostatEquipmentStatusFragment(
    private val entityDevice: CieloThermostatDeviceModel,
    private var isUpdate: Boolean = false,
    private var link: MyLink? = null
) : Fragment() {

    /**
     * Inflated on first access, which is in onCreateView, and the same instance is returned for
     * every later use.
     */
    private val binding: ThermostatPresetTriggerBinding by lazy {
        ThermostatPresetTriggerBinding.inflate(layoutInflater)
    }
    private val adapter by lazy {
        EquipmentStatusAdapter()
    }

    /**
     * Null when deviceThermostat is null, and it is read only for the card's sub-display text in
     * setUpDevState.
     */
    private val thermostatUI by lazy {
        entityDevice.deviceThermostat?.getThermostatUI(
            context,
            entityDevice.deviceBasicInfo
        )
    }

    /**
     * The result goes under request key "trigger" with bundle key "link", so whichever screen
     * listens must use the same two keys. The title is derived from the trigger type plus the same
     * value that is stored on the link.
     */
    private fun createTrigger(
        value: String
    ) {
        val deviceMac = entityDevice.deviceBasicInfo.macAddress
        val deviceId = entityDevice.deviceBasicInfo.deviceId
        val deviceName = entityDevice.deviceBasicInfo.deviceName
        val createdAt = entityDevice.deviceBasicInfo.createdAt

        setFragmentResult(
            requestKey = "trigger",
            result = bundleOf(
                "link" to MyLink(
                    macAddress = deviceMac,
                    deviceId = deviceId,
                    deviceName = deviceName,
                    createdAt = createdAt,
                    title = getTitle(
                        TriggerTypes.THERMOSTAT_EQUIPMENT_STATUS,
                        value = value,
                        context = context
                    ),
                    triggerType = TriggerTypes.THERMOSTAT_EQUIPMENT_STATUS.title,
                    deviceTypeVersion = entityDevice.deviceBasicInfo.deviceTypeVersion,
                    value = value
                )
            )
        )
        // Passes 2 when editing an existing link and 3 when creating one, so the number of screens
        // closed differs between the two flows.
        NavigationHelper.removeFromTop(requireActivity(), if (isUpdate) 2 else 3)
    }

    /**
     * The options follow the equipment type, with IDLE always added last. For example, a heat pump
     * gives [HEAT, COOL, IDLE], conventional cool gives [COOL, IDLE], and an id matching no branch
     * gives only [IDLE].
     */
    private fun getEquipmentStatusData(): MutableList<ThermostatBaseSettings.EquipmentStatus> {
        val equipmentStatusList = arrayListOf<ThermostatBaseSettings.EquipmentStatus>()
        when (entityDevice.deviceThermostat.resThermostatEquipmentSettings.equipmentType) {
            ThermostatBaseSettings.EquipmentTypes.EQUIPMENT_CONVENTIONAL_HEAT.id -> {
                equipmentStatusList.add(ThermostatBaseSettings.EquipmentStatus.EQUIPMENT_STATUS_HEAT)
            }

            ThermostatBaseSettings.EquipmentTypes.EQUIPMENT_HEAT_AND_AUXILIARY.id,
            ThermostatBaseSettings.EquipmentTypes.EQUIPMENT_CONVENTIONAL_HEAT_AND_COOL.id,
            ThermostatBaseSettings.EquipmentTypes.EQUIPMENT_HEAT_PUMP.id -> {
                equipmentStatusList.add(ThermostatBaseSettings.EquipmentStatus.EQUIPMENT_STATUS_HEAT)
                equipmentStatusList.add(ThermostatBaseSettings.EquipmentStatus.EQUIPMENT_STATUS_COOL)
            }

            ThermostatBaseSettings.EquipmentTypes.EQUIPMENT_CONVENTIONAL_COOL.id -> {
                equipmentStatusList.add(ThermostatBaseSettings.EquipmentStatus.EQUIPMENT_STATUS_COOL)
            }
        }
        equipmentStatusList.add(ThermostatBaseSettings.EquipmentStatus.EQUIPMENT_STATUS_IDLE)
        return equipmentStatusList
    }

    private fun listeners() {
        binding.apply {
            appBar.imgBackArrow.setSafeOnClickListener {
                requireActivity().onBackPressed()
            }
            // The clicked item is ignored. Its value is read from adapter.selectedItem only when
            // Next is pressed.
            adapter.setOnItemClickListener { _ ->
                btnNext.enableButton(requireContext())
            }

            // selectedItem is stored as its decimal string, which setupData later turns back with
            // toInt when the link is edited.
            btnNext.setSafeOnClickListener {
                createTrigger(
                    value = adapter.selectedItem.toString()
                )
            }
        }
    }

    private fun setUpDevState() {
        val simpleTemp = getValueInTemp(entityDevice.deviceBasicInfo.roomTemp.toString())

        binding.deviceData.apply {
            tvDeviceName.text = entityDevice.deviceBasicInfo.deviceName
            tvDeviceTemperature.text = simpleTemp
            tvDeviceHumidity.text = setHumidityWithPercentage(entityDevice.deviceBasicInfo.roomHumidity.toString())
            ivDeviceImage.setImageResource(
                DeviceImageResolver.getImageResources(
                    entityDevice.deviceBasicInfo,
                    0,
                    0
                )
            )

            // Card states, checked in this order: not synced gives a grey border and a hidden
            // description. Synced with status 1 gives an online border and subDisplayStr. Synced
            // with status 0 gives a red border and the offline text. Synced with any other status,
            // such as 2, gives a red border and subDisplayStr.
            if (0 == entityDevice.deviceBasicInfo.isDeviceSyncedWithCloud) {
                tvDeviceDescription.visibility = View.GONE
                viewBg.setBackgroundResource(R.drawable.border_home_dev_grey)
            } else {
                if (entityDevice.deviceBasicInfo.deviceStatus == 1) {
                    viewBg.setBackgroundResource(R.drawable.border_home_dev_online)
                } else {
                    tvDeviceDescription.visibility = View.VISIBLE
                    viewBg.setBackgroundResource(R.drawable.border_home_dev_red)
                }

                // This check is separate from the border check: only status 0 shows the offline
                // text, and every other status shows the thermostat sub-display.
                if (entityDevice.deviceBasicInfo.deviceStatus == 0) {
                    tvDeviceDescription.text = getString(R.string.device_offline)
                } else {
                    tvDeviceDescription.visibility = View.VISIBLE
                    tvDeviceDescription.text = thermostatUI?.subDisplayStr
                }
            }
        }
    }

    private fun setupData() {
        binding.apply {
            // When editing, the stored value preselects an item before the list is loaded. A
            // non-numeric value makes toInt throw. Next stays disabled until the user taps an
            // item.
            if (isUpdate) {
                link?.value?.let {
                    adapter.selectedItem = it.toInt()
                }
                tvNext.text = getString(R.string.str_update)
            } else {
                tvNext.text = getString(R.string.str_next)
            }
            adapter.setData(
                getEquipmentStatusData()
            )
        }
    }

    private fun setupRecycler() {
        binding.apply {
            rvPreset.adapter = adapter
        }
    }

    /**
     * The inflater and container are unused, because the view comes from the lazily inflated
     * binding.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Next is disabled before its click listener is attached in listeners(). The list data is
        // loaded before that same call.
        setupRecycler()
        binding.btnNext.disableButton(requireContext())
        binding.tvLinkTitle.text = getString(R.string.if_hvac_equip_status)
        binding.tvIsSet.text = getString(R.string.str_changes_to)
        setUpDevState()
        setupData()
        listeners()
    }
}
