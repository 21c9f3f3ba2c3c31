/*
 * Shows a read-only summary of the thermostat's wiring and equipment, built from the first device
 * emission. The activity-scoped device view model drives it: its first thermostat model is stored,
 * then its settings are parsed twice. First they are split into wire flags that are pushed into
 * the wire view model. Then they become stage and accessory rows that fill the equipment list. The
 * wire observer only fills its list once the device field is set, so the device path must run
 * first. When the view is destroyed, the MQTT callback is cleared with null.
 */
package com.brinono.smart.app.thermostat.hvacSettings.wire

import com.brinono.smart.app.core.dagger.db.dbModel.CieloThermostatDeviceModel
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import app.core.BaseFragment
import app.core.DeviceModel
import app.core.DeviceViewModel
import app.core.EquipmentAdapter
import app.core.EquipmentItem
import com.brinono.smart.app.core.mqttcommunication.MqttReceivingMsgToDevice
import app.core.NavigationHelper
import app.core.ReConfigEquipmentPresenter
import app.core.ResourceIds3
import app.core.SelectedEquipmentInfoBinding
import app.core.StringIds2
import app.core.VmStateListener
import app.core.WireAdapter2
import app.core.WireSelectionViewModel
import com.brinono.smart.app.core.enums.EnumVMState
import com.brinono.smart.app.core.enums.accessory.AccessoryPreferenceEnum
import com.brinono.smart.app.core.enums.accessory.AccessoryTypeEnum
import com.brinono.smart.app.core.network.response.ResThermostatEquipmentSettings

class InfoEquipmentSelectedFragment : BaseFragment() {
    private lateinit var ctrlDeviceViewModel: DeviceViewModel
    /**
     * Must be assigned before onViewCreated; reading it while unset throws
     * UninitializedPropertyAccessException.
     */
    lateinit var factory: DeviceViewModel.DeviceViewModelFactory

    private var reConfigEquipmentPresenter: ReConfigEquipmentPresenter? = null

    private val viewModel by lazy { ViewModelProvider(this)[WireSelectionViewModel::class.java] }
    private val wireAdapter by lazy { WireAdapter2() }
    /**
     * Null until the first thermostat emission; the device observer uses this null check so it
     * handles only one emission.
     */
    private var resThermostatEquipmentSettings: ResThermostatEquipmentSettings? = null
    private val adapterEquipmentEco by lazy { EquipmentAdapter() }
    private lateinit var entityDevice: CieloThermostatDeviceModel

    private val binding by lazy { SelectedEquipmentInfoBinding.inflate(layoutInflater) }

    private fun listeners() {
        binding.topAppBar.setNavigationOnClickListener {
            NavigationHelper.findNavController(requireActivity(), ResourceIds3.navHostThermostatPreferenceContainer)
                .popBackStack()
        }

        // Scrolling down shows the app bar border at full alpha and scrolling up hides it; an
        // unchanged position leaves it as it is.
        binding.scrollView3.setOnScrollChangeListener(View.OnScrollChangeListener { _, _, scrollY, _, oldScrollY ->
            if (scrollY != oldScrollY) {
                if (scrollY > oldScrollY)
                    binding.appBarBorder.alpha = 1f
                else
                    binding.appBarBorder.alpha = 0f
            }
        })
    }


    /**
     * here we sets the detected wire to display
     */
    private fun setDetectedWireToDisplay() {
        // selectedWires is a bracketed, comma-separated string such as "[1,0,0,1,0,0,0,0,0,0]".
        // Stripping the brackets and splitting gives one string per wire slot.
        val equipmentSel = resThermostatEquipmentSettings?.selectedWires
        val strUpdateSelWires: String? = equipmentSel?.replace("[", "")?.replace("]", "")
        val arr: List<String>? = strUpdateSelWires?.split(",")
        val data = viewModel.wireData.value?.toMutableList()
        // Wires are marked only when at least ten entries are present and wire data exists;
        // otherwise the current list is sent back unchanged.
        if (arr.isNullOrEmpty().not() && arr!!.size >= 10 && data != null) {
            for ((index, item) in data.withIndex()) {
                // Each wire reads the slot at its own message index, and any value other than "0"
                // marks it selected. In the example above, wires with index 0 or 3 are selected.
                if (arr[item.wire.wireMsgIndex] != "0") {
                    item.apply {
                        isSelected = true
                    }
                    data[index] = item
                }
            }
        }
        if (data != null)
            viewModel.setWire(data)
    }

    // set up recycler view
    private fun setupRecyclerView() = binding.rvWires.run {
        adapter = wireAdapter
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = binding.root

    override fun onDestroyView() {
        super.onDestroyView()
        MqttReceivingMsgToDevice.initCallback(null)
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        reConfigEquipmentPresenter = ReConfigEquipmentPresenter(null)
        // Scoped to the activity, so this fragment shares the device model instance with other
        // fragments of the same activity.
        ctrlDeviceViewModel = ViewModelProvider(requireActivity(), factory)[DeviceViewModel::class.java]
        ctrlDeviceViewModel.onDeviceReady2().observe(viewLifecycleOwner, object : VmStateListener<DeviceModel> {
            override fun onChanged(value: DeviceModel, vmState: EnumVMState) {
                // Only the first thermostat emission is used; once the settings are stored, later
                // emissions are ignored.
                if (value is CieloThermostatDeviceModel && resThermostatEquipmentSettings == null) {
                    this@InfoEquipmentSelectedFragment.entityDevice = value
                    resThermostatEquipmentSettings =
                        entityDevice.deviceThermostat.resThermostatEquipmentSettings
                    setDetectedWireToDisplay()
                    initEquipmentView()
                }
            }
        })

        listeners()
        viewModel.wireData.observe(viewLifecycleOwner) {
            // The device emission calls setWire again, so the list is filled once it arrives.
            if (!::entityDevice.isInitialized) return@observe
            // The firmware check is passed to the adapter, and the adapter is attached again on
            // each wire list emission.
            wireAdapter.setData(
                it.toMutableList(), viewOnly = true,
                versionCheckForCWAWire = entityDevice.deviceBasicInfo.isDeviceThermostatFwVersion130()
            )
            setupRecyclerView()
        }
    }

    /**
     * Builds the equipment rows. It must run only after entityDevice and
     * resThermostatEquipmentSettings are set, because both are dereferenced without a fallback.
     */
    private fun initEquipmentView() {
        val arr = ArrayList<EquipmentItem>()
        // Each stage count above zero adds a row whose detail fills the stage format with that
        // count. For example, two heat stages and zero cool stages give only a heat stages row.
        if (resThermostatEquipmentSettings!!.convHeatStages.toInt() > 0) {
            arr?.add(
                EquipmentItem(getString(StringIds2.str_heat_stages),
                    String.format(
                        getString(StringIds2.str_stage),
                        resThermostatEquipmentSettings?.convHeatStages
                    ))
            )
        }
        if (resThermostatEquipmentSettings!!.convCoolStages.toInt() > 0) {
            arr?.add(
                EquipmentItem(getString(StringIds2.str_cool_stages), String.format(
                    getString(StringIds2.str_stage), resThermostatEquipmentSettings?.convCoolStages))
            )
        }

        if (resThermostatEquipmentSettings!!.heatPumpStages.toInt() > 0) {
            arr?.add(
                EquipmentItem(
                    getString(StringIds2.str_heat_pump_stages), String.format(
                        getString(StringIds2.str_stage), resThermostatEquipmentSettings?.heatPumpStages.toString()
                    )
                )
            )
        }
        if (resThermostatEquipmentSettings!!.auxHeatStages.toInt() > 0) {
            arr?.add(
                EquipmentItem(getString(StringIds2.str_aux_heat), String.format(
                    getString(StringIds2.str_stage),
                    resThermostatEquipmentSettings?.auxHeatStages)
                )
            )
        }
        // Accessory rows appear only when the firmware check passes. A dehumidifier or humidifier
        // gets its detail text when its paired preference matches, and an empty detail otherwise.
        if (entityDevice.deviceBasicInfo.isDeviceThermostatFwVersion130()) {
            if(resThermostatEquipmentSettings != null && resThermostatEquipmentSettings!!.accessoryType == AccessoryTypeEnum.ACCESSORY_TYPE_DEHUMIDIFIER.typeCode) {
                if (entityDevice.deviceThermostat.resThermostatEquipmentSettings.accessoryPreference == AccessoryPreferenceEnum.ACCESSORY_PREF_DEHUM_COOL.typeCode) {
                    arr?.add(EquipmentItem(getString(StringIds2.dehumidifier),getString(StringIds2.dehumidifier_equipement_details)))
                } else {
                    arr?.add(EquipmentItem(getString(StringIds2.dehumidifier),""))
                }
            }
            else if(resThermostatEquipmentSettings != null && resThermostatEquipmentSettings!!.accessoryType == AccessoryTypeEnum.ACCESSORY_TYPE_HUMIDIFIER.typeCode) {
                if (entityDevice.deviceThermostat.resThermostatEquipmentSettings.accessoryPreference == AccessoryPreferenceEnum.ACCESSORY_PREF_HUM_HEAT.typeCode) {
                    arr?.add(EquipmentItem(getString(StringIds2.humidifier),getString(StringIds2.humidifier_equipement_details)))
                } else {
                    arr?.add(EquipmentItem(getString(StringIds2.humidifier),""))
                }
            }
        }
        adapterEquipmentEco.setData(arr!!)
        // The adapter is given the full row list and the tick flag before it is attached to the
        // stages list.
        adapterEquipmentEco.setIsFromTickVisible(true)
        binding.rViewStagesType.adapter = adapterEquipmentEco
    }
}
