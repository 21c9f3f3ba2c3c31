/*
 * Shows a summary of the thermostat's configured equipment during registration and decides which
 * setup screen comes next. The summary is built from the BLE device model in DeviceState. It is
 * built once on view creation and again on each model update while the fragment is registered as
 * the BLE callback, between onResume and onPause. Rendering parses the model's stage message into
 * labelled rows for the RecyclerView adapter. It also writes the parsed equipment type back into
 * the model, and the Next button then uses that type to pick the route.
 */
package com.brinono.smart.app.thermostat.registration.config_equipment

import app.core.DeviceInfo5
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.core.DeviceState
import com.clj.fastble.data.BleDevice
import app.core.BleListener
import app.core.EquipmentAdapter
import app.core.EquipmentItem
import app.core.NavigationHelper
import app.core.R
import app.core.ThermostatConfigEquipmentBinding
import com.brinono.smart.app.core.utils.setSafeOnClickListener
import com.brinono.smart.app.core.enums.accessory.AccessorySelectionEnum
import com.brinono.smart.app.core.model.WifiModel

class RegThermostatConfigEquipmentFragment : Fragment(), BleListener {

    private val binding: ThermostatConfigEquipmentBinding by lazy {
        ThermostatConfigEquipmentBinding.inflate(layoutInflater)
    }

    private val adapterEquipmentEco: EquipmentAdapter by lazy {
        EquipmentAdapter()
    }

    /**
     * Holds the latest model received; while it is null, Next routes to the equipment settings
     * screen.
     */
    private var bleDevModel: DeviceInfo5? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Renders from the model already held in DeviceState, since live updates start only at
        // onResume.
        onBleModelUpdated(DeviceState.getBleDevModel())

        listeners()
    }

    private fun listeners() {
        binding.imgBack.setSafeOnClickListener {
            NavigationHelper
                .findNavController(requireActivity(), R.id.nav_host_device_registration_container)
                .popBackStack()
        }

        binding.btnNext.setSafeOnClickListener {

            openThermostatEcoSettingFragments()
        }

        // Modify behaves like the back arrow and pops the previous destination.
        binding.btnModify.setSafeOnClickListener {
            NavigationHelper
                .findNavController(requireActivity(), R.id.nav_host_device_registration_container)
                .popBackStack()
        }
    }

    private fun openThermostatEcoSettingFragments() {
        // Type 3 with a selected accessory, on a device for which isDeviceThermostatStVersion130
        // is true, goes to the accessory type screen. Any other type 3 goes to unit settings, and
        // every other type, or no model, goes to equipment settings.
        if (bleDevModel != null && bleDevModel?.equipmentType == 3) {
            if ( bleDevModel?.getAccessorySelectionEnum() == AccessorySelectionEnum.SELECTED ) {
                if ( bleDevModel?.isDeviceThermostatStVersion130() == true ) {
                    NavigationHelper.findNavController(
                        requireActivity(),
                        R.id.nav_host_device_registration_container
                    ).navigate(R.id.action_regEquipmentConfiguration_to_regThermostatSelectAccessoryTypeFragment)
                    return
                }
            }
            NavigationHelper.findNavController(
                requireActivity(),
                R.id.nav_host_device_registration_container
            ).navigate(R.id.action_step_to_unit_setting)
        } else {
            NavigationHelper.findNavController(
                requireActivity(),
                R.id.nav_host_device_registration_container
            ).navigate(R.id.action_step_to_equipment_settings)
        }
    }

    /**
     * Only model updates are used here; the other BLE events are left as no-ops.
     */
    override fun onBleCommunication(status: Boolean) {}

    override fun onBleConnectionStatus(status: Boolean) {}

    override fun onBleModelUpdated(bleDevM: DeviceInfo5) {
        bleDevModel = bleDevM

        // Updates can arrive while another destination is showing. The model is still stored, but
        // the rows are rebuilt only when this screen is the current destination.
        if (NavigationHelper.findNavController(
                requireActivity(),
                R.id.nav_host_device_registration_container
            ).currentDestination?.id == R.id.regEquipmentConfiguration
        ) {
            setDisplayToDevice()
        }
    }

    override fun onBleMsgReceived(msg: String) {}

    override fun onScanningBleList(scanningList: List<BleDevice>) {}

    override fun onScanningBleWifiList(scanningList: List<WifiModel>) {}

    override fun onScanningStatus(status: Boolean) {}

    override fun onResume() {
        super.onResume()
        DeviceState.setCallback(this)
    }

    override fun onPause() {
        DeviceState.setCallback(null)
        super.onPause()
    }

    private fun setDisplayToDevice() {
        val list: MutableList<EquipmentItem> = ArrayList()

        // Comma separated: equipment type, heat, cool, heat pump and aux heat stages
        val stageMsg = bleDevModel?.equipmentStageBleMsg
        val conversionMsg: List<String>? = if (
            bleDevModel != null &&
            stageMsg != null
        ) stageMsg.split(",") else null

        // A message with fewer than five fields leaves the adapter and list unchanged, so the
        // previous rows stay on screen.
        if (
            !conversionMsg.isNullOrEmpty() &&
            conversionMsg.size >= 5
        ) {
            // Overwrites the model's equipment type with the first field, which the Next routing
            // reads; a non-numeric field throws NumberFormatException.
            bleDevModel?.equipmentType = conversionMsg[0].toInt()

            // A field of "0" adds no row. For example, "3,2,1,0,0" sets type 3 and yields a heat
            // stages row showing 2 and a cool stages row showing 1, each value formatted through
            // str_stage.
            if (conversionMsg[1] != "0") {
                val str_heat_stages = getString(R.string.str_heat_stages)
                val str_stage = String.format(getString(R.string.str_stage), conversionMsg[1])
                list.add(EquipmentItem(str_heat_stages, str_stage))
            }
            if (conversionMsg[2] != "0") {
                val str_cool_stages = getString(R.string.str_cool_stages)
                val str_stage = String.format(getString(R.string.str_stage), conversionMsg[2])
                list.add(EquipmentItem(str_cool_stages, str_stage))
            }
            if (conversionMsg[3] != "0") {
                val str_heat_pump_stages = getString(R.string.str_heat_pump_stages)
                val str_stage = String.format(getString(R.string.str_stage), conversionMsg[3])
                list.add(EquipmentItem(str_heat_pump_stages, str_stage))
            }
            if (conversionMsg[4] != "0") {
                val str_aux_heat = getString(R.string.str_aux_heat)
                val str_stage = String.format(getString(R.string.str_stage), conversionMsg[4])
                list.add(EquipmentItem(str_aux_heat, str_stage))
            }
            // The accessory row has empty value text and appears only when accessory selection is
            // SELECTED.
            if (bleDevModel?.getAccessorySelectionEnum() == AccessorySelectionEnum.SELECTED) {
                val str_accessory = getString(R.string.str_accessory)
                list.add(EquipmentItem(str_accessory, ""))
            }

            // On each successful parse, the adapter's data is replaced with the freshly built list
            // and the adapter is reattached.
            adapterEquipmentEco.setData(list)
            binding.rvEquipments.adapter = adapterEquipmentEco
        }
    }
}
