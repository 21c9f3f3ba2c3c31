/*
 * Shows a summary of the thermostat equipment that was detected during reconfiguration, then sends
 * the user back or on to the next setting screen. onViewCreated gets the DeviceViewModel shared
 * across the activity and observes device readiness. The first CieloThermostatDeviceModel it
 * receives fills the basic info and equipment settings, then initEquipmentView turns them into
 * rows for the adapter. The back, modify and next buttons all use the navigation controller of the
 * thermostat preference host. The next button picks its destination from the stored equipment type
 * and from the global accessory selection.
 */
package com.brinono.smart.app.thermostat.hvacSettings.equipmentConfig

import com.brinono.smart.app.core.dagger.db.entities.EntityDeviceBasicInfoCopy
import com.brinono.smart.app.core.dagger.db.dbModel.CieloThermostatDeviceModel
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import app.core.AccessoryState
import app.core.BaseFragment
import app.core.DeviceViewModel
import app.core.EquipmentAdapter
import app.core.EquipmentDetectedInfoBinding
import app.core.EquipmentItem
import app.core.NavigationHelper
import app.core.ResourceIds3
import app.core.StringIds
import com.brinono.smart.app.core.utils.setSafeOnClickListener
import com.brinono.smart.app.core.enums.accessory.AccessorySelectionEnum
import com.brinono.smart.app.core.network.response.ResThermostatEquipmentSettings

class ReConfigEquipmentDetectedInfo:BaseFragment() {

    /**
     * Inflated lazily on first access, which happens in onCreateView. The same binding is then
     * returned for every later call.
     */
    private val binding: EquipmentDetectedInfoBinding by lazy{EquipmentDetectedInfoBinding.inflate(layoutInflater)}
    /**
     * Stays null until the first device model arrives. The observer checks this null to load the
     * data only once.
     */
    private var resThermostatEquipmentSettings:ResThermostatEquipmentSettings?=null

    private val adapterEquipmentEco by lazy{ EquipmentAdapter() }

    /**
     * Must be assigned before onViewCreated runs. Otherwise building the ViewModelProvider throws
     * UninitializedPropertyAccessException.
     */
    lateinit var factory: DeviceViewModel.DeviceViewModelFactory

    lateinit var ctrlDeviceViewModel: DeviceViewModel
    private var entityDeviceBasicInfoCopy: EntityDeviceBasicInfoCopy? = null

    /**
     * Needs resThermostatEquipmentSettings to be non-null, because of the !! calls. Each stage
     * count above zero adds one row, and zero or negative counts add nothing. Rows come in a fixed
     * order: heat, cool, heat pump, aux, then accessory. A count of 1 uses the singular str_stage
     * format and any larger count uses str_stages, so 1 gives the singular text and 3 gives the
     * plural.
     */
    private fun initEquipmentView() {
        val equipmentCardItemList = arrayListOf<EquipmentItem>()
        if (resThermostatEquipmentSettings!!.getConvHeatStages().toInt()>0){
            val count:String = if (resThermostatEquipmentSettings!!.getConvHeatStages().toInt()==1){
                String.format(getString(StringIds.str_stage),resThermostatEquipmentSettings?.getConvHeatStages())
            }else{
                String.format(getString(StringIds.str_stages),resThermostatEquipmentSettings?.getConvHeatStages())
            }
            equipmentCardItemList.add(EquipmentItem(getString(StringIds.str_heat_stages),count))
        }
        if (resThermostatEquipmentSettings!!.getConvCoolStages().toInt()>0){
            val count:String = if (resThermostatEquipmentSettings!!.getConvCoolStages().toInt()==1){
                String.format(getString(StringIds.str_stage),resThermostatEquipmentSettings?.getConvCoolStages())
            }else{
                String.format(getString(StringIds.str_stages),resThermostatEquipmentSettings?.getConvCoolStages())
            }
            equipmentCardItemList.add(EquipmentItem(getString(StringIds.str_cool_stages),count))
        }
        if (resThermostatEquipmentSettings!!.getHeatPumpStages().toInt()>0){
            val count:String = if (resThermostatEquipmentSettings!!.getHeatPumpStages().toInt()==1){
                String.format(getString(StringIds.str_stage),resThermostatEquipmentSettings?.getHeatPumpStages().toString())
            }else{
                String.format(getString(StringIds.str_stages),resThermostatEquipmentSettings?.getHeatPumpStages().toString())
            }
            equipmentCardItemList.add(EquipmentItem(getString(StringIds.str_heat_pump_stages),count))
        }
        if (resThermostatEquipmentSettings!!.getAuxHeatStages().toInt()>0){
            val count:String = if (resThermostatEquipmentSettings!!.getAuxHeatStages().toInt()==1){
                String.format(getString(StringIds.str_stage),resThermostatEquipmentSettings?.getAuxHeatStages()?:null)
            }else{
                String.format(getString(StringIds.str_stages),resThermostatEquipmentSettings?.getAuxHeatStages()?:null)
            }
            equipmentCardItemList.add(EquipmentItem(getString(StringIds.str_aux_heat),count))
        }
        // Uses the same condition that openToUnitSettingScreen uses for the accessory route. The
        // row therefore appears exactly when the next button can lead to accessory type. The row
        // has an empty value text.
        if (entityDeviceBasicInfoCopy?.isDeviceThermostatFwVersion130() == true && AccessoryState.selectionAccessoryType == AccessorySelectionEnum.SELECTED) {
            equipmentCardItemList.add(EquipmentItem(getString(StringIds.str_accessory),""))
        }

        adapterEquipmentEco.setData(equipmentCardItemList)
        // Hides the tick on every row, since this screen only lists what was detected.
        adapterEquipmentEco.setIsFromTickVisible(false)

        // The list is set on the adapter before the adapter is attached to the RecyclerView.
        binding.rvEquipments.adapter = adapterEquipmentEco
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

        ctrlDeviceViewModel = ViewModelProvider(requireActivity(),factory).get(DeviceViewModel::class.java)
        // Only the first CieloThermostatDeviceModel result is used. Once the settings are stored,
        // later emissions are ignored. Results of any other type are skipped and leave the
        // settings null.
        ctrlDeviceViewModel.onDeviceReady2().observe(viewLifecycleOwner){ result, status->
            if (resThermostatEquipmentSettings == null){
                if (result is CieloThermostatDeviceModel){
                    entityDeviceBasicInfoCopy = result.deviceBasicInfo
                    resThermostatEquipmentSettings= result.deviceThermostat.getResThermostatEquipmentSettings()
                    initEquipmentView()
                }
            }
        }

        // Listeners are attached at once, whether or not the device data has arrived yet.
        listeners()
    }

    private fun listeners() {
        binding.topAppBar.setNavigationOnClickListener(){
            NavigationHelper.findNavController(requireActivity(), ResourceIds3.navHostThermostatPreferenceContainer).popBackStack()
        }
        binding.btnNext.setSafeOnClickListener {
            // Equipment type 3 goes to the unit or accessory path. Any other type goes to the eco
            // settings action. Null settings, as before data loads, also go to the eco settings
            // action.
            if (resThermostatEquipmentSettings?.getEquipmentType() == 3){
                openToUnitSettingScreen()
            }else{
                openThermostatEcoSettingFragments()
            }
        }
        binding.btnModify.setSafeOnClickListener {
            // Behaves the same as the toolbar back arrow, returning to the previous configuration
            // screen.
            NavigationHelper.findNavController(requireActivity(), ResourceIds3.navHostThermostatPreferenceContainer).popBackStack()
        }

    }

    private fun openThermostatEcoSettingFragments() {
        NavigationHelper.findNavController(requireActivity(), ResourceIds3.navHostThermostatPreferenceContainer)
            .navigate(ResourceIds3.actionReConfigEquipmentSettings)
    }

    private fun openToUnitSettingScreen() {
        // Both conditions must hold: the accessory is selected and the firmware check passes.
        // Otherwise the flow skips accessory type and goes straight to unit setting.
        if (AccessoryState.selectionAccessoryType == AccessorySelectionEnum.SELECTED && entityDeviceBasicInfoCopy?.isDeviceThermostatFwVersion130() == true){
            NavigationHelper.findNavController(requireActivity(), ResourceIds3.navHostThermostatPreferenceContainer)
                .navigate(ResourceIds3.action_through_equipment_setting_to_accessory_type)
        }else{
            NavigationHelper.findNavController(requireActivity(), ResourceIds3.navHostThermostatPreferenceContainer)
                .navigate(ResourceIds3.actionReConfigToUnitSetting)
        }
    }

}
