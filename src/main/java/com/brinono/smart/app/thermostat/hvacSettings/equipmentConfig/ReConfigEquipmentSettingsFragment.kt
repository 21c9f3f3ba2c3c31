/*
 * Lets the user review and change a thermostat's HVAC equipment settings through Material chip
 * groups, working on a copy of the device's ResThermostatEquipmentSettings. When the
 * activity-scoped DeviceViewModel first delivers a CieloThermostatDeviceModel, the copy is taken
 * and setDisplayToUser picks one of five layouts by equipmentType. Each layout hides groups,
 * pre-checks chips from stored values and attaches listeners that write later selections back into
 * the copy through initOnCheckedChangeListener. The configuredOnly navigation argument decides
 * what Next does: in that mode the copy is sent to the device over MQTT under a presenter timeout,
 * and the device's matching reply stores it and closes the screen; otherwise the copy is saved
 * through the view model and the flow moves on to the aux, unit or accessory screen. Many defaults
 * depend on whether the G wire is among the selected wires.
 */
package com.brinono.smart.app.thermostat.hvacSettings.equipmentConfig

import com.brinono.smart.app.core.dagger.db.dbModel.CieloThermostatDeviceModel
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.brinono.smart.app.core.enums.EnumMessagingProtocol
import com.brinono.smart.app.core.enums.EnumVMState
import com.brinono.smart.app.core.enums.accessory.AccessorySelectionEnum
import com.brinono.smart.app.core.enums.ble.EnumMiniStateCommands
import com.brinono.smart.app.core.network.response.ResThermostatEquipmentSettings
import com.brinono.smart.app.thermostat.enums.EnumThermostatCmd
import com.brinono.smart.app.thermostat.enums.ThermostatAckAStr
import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipGroup
import app.core.AccessoryState
import com.brinono.smart.app.core.callbacks.IMqttMessagingProtocolReceiver
import app.core.BaseFragment
import app.core.ConfigValueEnum
import app.core.DeviceInfoProvider
import app.core.DeviceMessageSender
import app.core.DeviceModel
import app.core.DeviceViewModel
import app.core.EquipmentHelpBottomSheet
import app.core.FragmentReconfigEquipmentSettingsBinding
import com.brinono.smart.app.core.mqttcommunication.MqttReceivingMsgToDevice
import app.core.ActionMessage
import app.core.NavigationHelper
import app.core.ReConfigEquipmentPresenter
import app.core.ResourceIds3
import app.core.ScheduleTaskListener2
import app.core.StringIds2
import app.core.VmStateListener
import com.brinono.smart.app.core.utils.setSafeOnClickListener
import app.core.WireMessageHelper
import javax.inject.Inject
import kotlin.math.roundToInt

/**
 * Implements IMqttMessagingProtocolReceiver to get device replies and ScheduleTaskListener2 for
 * the reply timeout; the presenter receives this fragment as its constructor argument.
 */
class ReConfigEquipmentSettingsFragment : BaseFragment(),
    IMqttMessagingProtocolReceiver,
    ScheduleTaskListener2 {

    /**
     * Set from the navigation argument in onViewCreated. When true, Next sends the settings to the
     * device and the init methods keep stored values instead of also picking fan and heating
     * defaults.
     */
    private var configuredOnly = false

    /**
     * Inflated lazily from the fragment's layoutInflater on first access, which is onCreateView
     * returning binding.root; the instance lives as long as the fragment object.
     */
    private val binding : FragmentReconfigEquipmentSettingsBinding
            by lazy {
                FragmentReconfigEquipmentSettingsBinding.inflate(layoutInflater)
            }

    /**
     * Built in onViewCreated with this fragment as its argument; it produces the outgoing
     * equipment message and starts and cancels the reply timeout.
     */
    private lateinit var reConfigEquipmentPresenter: ReConfigEquipmentPresenter
    /**
     * Working copy edited by the chips. It stays null until the first thermostat model arrives,
     * and the observer's null check on it is what stops later deliveries from overwriting the
     * user's edits.
     */
    private var resThermostatEquipmentSettings: ResThermostatEquipmentSettings? = null

    /**
     * Obtained with requireActivity() as owner, so other fragments of the host activity get this
     * same instance.
     */
    lateinit var ctrlDeviceViewModel: DeviceViewModel
    @Inject
    lateinit var factory: DeviceViewModel.DeviceViewModelFactory

    /**
     * Assigned only in the observer on the first thermostat delivery; every handler that reads it
     * relies on that delivery having happened.
     */
    private lateinit var entityDevice: CieloThermostatDeviceModel


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return binding.root
    }

    override fun onPause() {
        super.onPause()
        // Paired with onResume, which hands this fragment to the receiver; here null is passed, so
        // this fragment is registered only between onResume and onPause.
        MqttReceivingMsgToDevice.initCallback(null)
    }

    override fun onResume() {
        super.onResume()
        MqttReceivingMsgToDevice.initCallback(this)
    }

    /**
     * Checks the fan-control chip that matches the stored value before the listener is attached,
     * so this initial check writes nothing back. Zero is treated like no-fan, and an unmatched
     * value checks no chip here.
     */
    private fun initFanControlDefaultSettings() {
        when(resThermostatEquipmentSettings?.fanControl){
            ConfigValueEnum.CONFIG_FAN_CONTROL_THERMOSTAT.typeId ->{
                binding.btnFanThermostat.isChecked = true
            }

            ConfigValueEnum.CONFIG_FAN_CONTROL_FURNACE.typeId ->{
                binding.btnFanFurnace.isChecked = true
            }

            ConfigValueEnum.CONFIG_FURNACE_NO_FAN.typeId, 0->{
                binding.btnFurnaceNoFan.isChecked = true
            }

            ConfigValueEnum.CONFIG_FURNACE_NO_IDEA.typeId ->{
                binding.btnFurnaceIDoNotKnow.isChecked = true
            }

        }

        binding.toggleGrpFanControl.setOnCheckedStateChangeListener{ group, checkedIds ->
            initOnCheckedChangeListener(group, checkedIds)
        }
    }

    /**
     * Checks the furnace-type chip for the stored value and, outside configuredOnly, also checks a
     * matching fan chip: electric pairs with thermostat fan, every other type with furnace fan.
     * Those fan checks reach the fan group's listener when initFanControlDefaultSettings attached
     * it earlier, and that listener writes fanControl. Zero and gas both land on gas; any unlisted
     * value, null included, lands on geothermal.
     */
    private fun initFurnaceTypeDefaultSettings() {
        when(resThermostatEquipmentSettings?.furnaceType){
            ConfigValueEnum.CONFIG_FURNACE_TYPE_GAS.typeId, 0 ->{
                binding.btnFurnaceTypeGas.isChecked = true
                // A zero furnaceType is normalized to the gas id here, because the furnace-type
                // listener is not attached yet and would not do it on this check.
                resThermostatEquipmentSettings?.furnaceType = ConfigValueEnum.CONFIG_FURNACE_TYPE_GAS.typeId

                // Outside configuredOnly mode a matching fan default is picked as well. Without a
                // G wire the electric chip is checked instead, but the furnace-type listener is
                // not attached yet, so furnaceType is set to electric here directly.
                if(!configuredOnly){
                    if (!WireMessageHelper.isGWireConnected(resThermostatEquipmentSettings!!.selectedWires)) {
                        binding.btnFurnaceTypeElectric.isChecked = true
                        resThermostatEquipmentSettings?.furnaceType = ConfigValueEnum.CONFIG_FURNACE_TYPE_ELECTRIC.typeId
                    }else{
                        binding.btnFanFurnace.isChecked = true
                    }
                }
            }

            ConfigValueEnum.CONFIG_FURNACE_TYPE_ELECTRIC.typeId ->{
                binding.btnFurnaceTypeElectric.isChecked = true
                if(!configuredOnly) binding.btnFanThermostat.isChecked = true
            }

            ConfigValueEnum.CONFIG_FURNACE_TYPE_OIL.typeId ->{
                binding.btnFurnaceTypeOil.isChecked = true
                if(!configuredOnly) binding.btnFanFurnace.isChecked = true
            }

            ConfigValueEnum.CONFIG_FURNACE_TYPE_PROPANE.typeId ->{
                binding.btnFurnaceTypePropane.isChecked = true
                if(!configuredOnly) binding.btnFanFurnace.isChecked = true
            }

            ConfigValueEnum.CONFIG_FURNACE_TYPE_OTHER.typeId ->{
                binding.btnFurnaceTypeOther.isChecked = true
                if(!configuredOnly) binding.btnFanFurnace.isChecked = true
            }
            else ->{
                binding.btnFurnaceTypeGeoThermal.isChecked = true
                if(!configuredOnly) binding.btnFanFurnace.isChecked = true
            }

        }

        // Attached after the defaults above, so only later user or programmatic changes reach
        // initOnCheckedChangeListener.
        binding.toggleGrFurnaceType.setOnCheckedStateChangeListener { group, checkedIds ->
            initOnCheckedChangeListener(group, checkedIds)
        }
    }

    /**
     * Picks the heat-pump fan-delivery chip; zero counts as no fan, and any other unlisted value,
     * null included, checks the 'I do not know' chip.
     */
    private fun initHeatPumpDeliverySrc() {
        when(resThermostatEquipmentSettings?.heatPumpFanControl){
            ConfigValueEnum.CONFIG_HEAT_PUMP_THERMOSTAT_FAN.typeId ->{
                binding.btnHeatPumpThermostatFan.isChecked = true
                resThermostatEquipmentSettings?.heatPumpFanControl = ConfigValueEnum.CONFIG_HEAT_PUMP_THERMOSTAT_FAN.typeId
            }

            ConfigValueEnum.CONFIG_HEAT_PUMP_EQUIPMENT_FAN.typeId ->{
                binding.btnHeatPumpEquipmentFan.isChecked = true
            }

            ConfigValueEnum.CONFIG_HEAT_PUMP_NO_FAN.typeId, 0 ->{
                binding.btnHeatPumpNoFan.isChecked = true
            }

            else ->{
                binding.btnHeatPumpIDoNotKnow.isChecked = true
            }

        }

        binding.toggleGrpHpHcDeliverySrc.setOnCheckedStateChangeListener { group, checkedIds ->
            initOnCheckedChangeListener(group, checkedIds)
        }
    }

    /**
     * Maps heatPumpType to a chip: the no-idea id checks the ground-source chip, and every other
     * unlisted value, null included, checks water source.
     */
    private fun initHeatPumpTypeDefaultSettings() {
        when(resThermostatEquipmentSettings?.heatPumpType){
            ConfigValueEnum.CONFIG_PUMP_TYPE_AIR_SOURCE.typeId ->{
                binding.btnAirSource.isChecked = true
            }
            ConfigValueEnum.CONFIG_PUMP_TYPE_GROUND_SOURCE.typeId ->{
                binding.btnGroundSource.isChecked = true
            }
            ConfigValueEnum.CONFIG_PUMP_TYPE_NO_IDEA.typeId ->{
                binding.btnGroundSource.isChecked = true
            }
            else ->{
                binding.btnWaterSource.isChecked = true
            }
        }

        binding.toggleGrpHeatPumpType.setOnCheckedStateChangeListener{ group, checkedIds ->
            initOnCheckedChangeListener(group, checkedIds)
        }
    }

    /**
     * Only the furnace id checks the furnace chip; anything else, null included, checks boiler and
     * hides the fan-control group, matching the fanControl 0 that boiler gets in the listener.
     */
    private fun initHeatingEquipmentTypeDefaultSettings() {
        if(resThermostatEquipmentSettings?.convHeatType == ConfigValueEnum.CONFIG_HEATING_EQUIPMENT_TYPE_FURNACE.typeId){
            binding.btnFurnace.isChecked = true
        }else{
            binding.btnBoiler.isChecked = true
            binding.grpFanControl.visibility = View.GONE
        }

        binding.toggleGrpHeatingEquipmentType.setOnCheckedStateChangeListener { group, checkedIds ->
            initOnCheckedChangeListener(group, checkedIds)
        }
    }

    /**
     * Only the cool id checks 'on cool'; every other value, null included, defaults the
     * reversing-valve chip to 'on heat'.
     */
    private fun initObReservingValueDefaultSettings() {
        if(resThermostatEquipmentSettings?.obValve == ConfigValueEnum.CONFIG_OB_RESERVING_HEAT_CONFIG_OB_RESERVING_COOL.typeId){
            binding.btnOnCool.isChecked = true
        }else{
            binding.btnOnHeat.isChecked = true
        }

        binding.toggleGrpObReserveVal.setOnCheckedStateChangeListener { group, checkedIds ->
            initOnCheckedChangeListener(group, checkedIds)
        }
    }

    /**
     * Called only in configuredOnly mode from setToEquipmentTypeOne and setToEquipmentTypeFour. It
     * shows the valve-state group and checks 'off' only for the off id; null and all other values
     * check 'same'.
     */
    private fun initObValveStat() {
        binding.grpObReservingValState.visibility = View.VISIBLE
        when(resThermostatEquipmentSettings?.obValveIdStat){
            ConfigValueEnum.CONFIG_OB_RESERVING_STATE_CONFIG_OB_RESERVING_OFF.typeId ->{
                binding.btnStateOff.isChecked = true
            }
            null ->{
                binding.btnStateSame.isChecked = true
            }
            else ->{
                binding.btnStateSame.isChecked = true
            }
        }

        binding.toggleGrpObReserveValState.setOnCheckedStateChangeListener { group, checkedIds ->
            initOnCheckedChangeListener(group, checkedIds)
        }
    }

    /**
     * Shared handler for all seven chip groups: it branches on the group id, walks every child and
     * writes the id of each checked chip into the working copy, so with one checked chip per group
     * that chip's value is what remains. checkIds is not read. Checking a chip inside this method
     * can re-enter it through that chip's group, which is how selections cascade from heating type
     * to furnace type to fan control.
     */
    private fun initOnCheckedChangeListener(chipGroup: ChipGroup, checkIds: List<Int>) {
        var chip : Chip
        when(chipGroup.id){
            ResourceIds3.toggleGrpHeatPumpType ->{
                for(i in 0 until chipGroup.childCount){
                    chip = chipGroup.getChildAt(i) as Chip
                    if(chip.isChecked){
                        when(chip.id){
                            ResourceIds3.btnAirSource ->{
                                resThermostatEquipmentSettings?.heatPumpType = ConfigValueEnum.CONFIG_PUMP_TYPE_AIR_SOURCE.typeId
                            }

                            ResourceIds3.btnGroundSource ->{
                                resThermostatEquipmentSettings?.heatPumpType = ConfigValueEnum.CONFIG_PUMP_TYPE_GROUND_SOURCE.typeId
                            }

                            ResourceIds3.btnWaterSource ->{
                                resThermostatEquipmentSettings?.heatPumpType = ConfigValueEnum.CONFIG_PUMP_TYPE_WATER_SOURCE.typeId
                            }

                            else ->{
                                // A checked chip other than the three known ones maps to the
                                // no-idea id.
                                resThermostatEquipmentSettings?.heatPumpType = ConfigValueEnum.CONFIG_PUMP_TYPE_NO_IDEA.typeId
                            }
                        }
                    }
                }
            }

            ResourceIds3.toggleGrpHpHcDeliverySrc ->{
                for(i in 0 until chipGroup.childCount){
                    chip = chipGroup.getChildAt(i) as Chip
                    if(chip.isChecked){
                        when(chip.id){
                            ResourceIds3.btnHeatPumpThermostatFan ->{
                                resThermostatEquipmentSettings?.heatPumpFanControl = ConfigValueEnum.CONFIG_HEAT_PUMP_THERMOSTAT_FAN.typeId
                            }

                            ResourceIds3.btnHeatPumpEquipmentFan ->{
                                resThermostatEquipmentSettings?.heatPumpFanControl = ConfigValueEnum.CONFIG_HEAT_PUMP_EQUIPMENT_FAN.typeId
                            }

                            ResourceIds3.btnHeatPumpNoFan ->{
                                resThermostatEquipmentSettings?.heatPumpFanControl = ConfigValueEnum.CONFIG_HEAT_PUMP_NO_FAN.typeId
                            }

                            ResourceIds3.btnHeatPumpIDoNotKnow ->{
                                resThermostatEquipmentSettings?.heatPumpFanControl = ConfigValueEnum.CONFIG_HEAT_PUMP_NO_IDEA.typeId
                            }

                        }
                    }
                }
            }

            ResourceIds3.toggleGrpObReserveVal ->{
                for(i in 0 until chipGroup.childCount){
                    chip = chipGroup.getChildAt(i) as Chip
                    if(chip.isChecked){
                        when(chip.id){
                            ResourceIds3.btnOnCool ->{
                                resThermostatEquipmentSettings?.obValve = ConfigValueEnum.CONFIG_OB_RESERVING_HEAT_CONFIG_OB_RESERVING_COOL.typeId
                            }

                            ResourceIds3.btnOnHeat ->{
                                resThermostatEquipmentSettings?.obValve = ConfigValueEnum.CONFIG_OB_RESERVING_HEAT_CONFIG_OB_RESERVING_HEAT.typeId
                            }
                        }
                    }
                }
            }

            ResourceIds3.toggleGrpHeatingEquipmentType ->{
                for(i in 0 until chipGroup.childCount){
                    chip = chipGroup.getChildAt(i) as Chip
                    if(chip.isChecked){
                        when(chip.id){
                            // Choosing furnace: with a G wire the fan group is shown again and
                            // fanControl is restored from its checked chip; without one fanControl
                            // is 0 and the group hidden. Checking gas afterwards runs the
                            // furnace-type listener when attached, which outside configuredOnly
                            // checks the furnace-fan chip, and the fan listener then writes the
                            // furnace fan id.
                            ResourceIds3.btnFurnace ->{
                                resThermostatEquipmentSettings?.convHeatType = ConfigValueEnum.CONFIG_HEATING_EQUIPMENT_TYPE_FURNACE.typeId
                                if(WireMessageHelper.isGWireConnected(resThermostatEquipmentSettings!!.selectedWires)){
                                    setFanToLastActivatedSettings()
                                }else{
                                    resThermostatEquipmentSettings?.fanControl = 0
                                    binding.grpFanControl.visibility = View.GONE
                                }

                                binding.btnFurnaceTypeGas.isChecked = true
                            }

                            // Choosing boiler moves the furnace type to electric by chip. Traced
                            // outside configuredOnly with all listeners attached: electric sets
                            // furnaceType electric and checks thermostat fan, then the fan
                            // listener sees convHeatType boiler and writes fanControl 0, the same
                            // value set explicitly just below.
                            ResourceIds3.btnBoiler->{
                                resThermostatEquipmentSettings?.convHeatType = ConfigValueEnum.CONFIG_HEATING_EQUIPMENT_TYPE_BOILER.typeId
                                binding.btnFurnaceTypeGas.isChecked = false
                                binding.btnFurnaceTypeElectric.isChecked = true
                                binding.grpFanControl.visibility = View.GONE
                                resThermostatEquipmentSettings?.fanControl = 0
                            }
                        }
                    }
                }
            }

            ResourceIds3.toggleGrpObReserveValState ->{
                for(i in 0 until chipGroup.childCount){
                    chip = chipGroup.getChildAt(i) as Chip
                    if(chip.isChecked){
                        when(chip.id){
                            ResourceIds3.btnStateSame ->{
                                resThermostatEquipmentSettings?.obValveIdStat = ConfigValueEnum.CONFIG_OB_RESERVING_STATE_CONFIG_OB_RESERVING_SAME.typeId
                            }

                            ResourceIds3.btnStateOff->{
                                resThermostatEquipmentSettings?.obValveIdStat = ConfigValueEnum.CONFIG_OB_RESERVING_STATE_CONFIG_OB_RESERVING_OFF.typeId
                            }
                        }
                    }
                }
            }

            // Each furnace type id is written to furnaceType; outside configuredOnly the paired
            // fan chip is checked as well, so the fan listener updates fanControl in turn.
            ResourceIds3.toggleGrFurnaceType ->{
                for(i in 0 until chipGroup.childCount){
                    chip = chipGroup.getChildAt(i) as Chip
                    if(chip.isChecked){
                        when(chip.id){
                            ResourceIds3.btnFurnaceTypeGas ->{
                                resThermostatEquipmentSettings?.furnaceType = ConfigValueEnum.CONFIG_FURNACE_TYPE_GAS.typeId
                                if(!configuredOnly) binding.btnFanFurnace.isChecked = true
                            }

                            ResourceIds3.btnFurnaceTypeElectric->{
                                resThermostatEquipmentSettings?.furnaceType = ConfigValueEnum.CONFIG_FURNACE_TYPE_ELECTRIC.typeId
                                if(!configuredOnly) binding.btnFanThermostat.isChecked = true
                            }

                            ResourceIds3.btnFurnaceTypeOil ->{
                                resThermostatEquipmentSettings?.furnaceType = ConfigValueEnum.CONFIG_FURNACE_TYPE_OIL.typeId
                                if(!configuredOnly) binding.btnFanFurnace.isChecked = true
                            }

                            ResourceIds3.btnFurnaceTypePropane ->{
                                resThermostatEquipmentSettings?.furnaceType = ConfigValueEnum.CONFIG_FURNACE_TYPE_PROPANE.typeId
                                if(!configuredOnly) binding.btnFanFurnace.isChecked = true
                            }

                            ResourceIds3.btnFurnaceTypeOther ->{
                                resThermostatEquipmentSettings?.furnaceType = ConfigValueEnum.CONFIG_FURNACE_TYPE_OTHER.typeId
                                if(!configuredOnly) binding.btnFanFurnace.isChecked = true
                            }

                            ResourceIds3.btnFurnaceTypeGeoThermal ->{
                                resThermostatEquipmentSettings?.furnaceType = ConfigValueEnum.CONFIG_FURNACE_TYPE_GEOTHERMAL.typeId
                                if(!configuredOnly) binding.btnFanFurnace.isChecked = true
                            }
                        }
                    }
                }
            }

            ResourceIds3.toggleGrpFanControl ->{
                for(i in 0 until chipGroup.childCount){
                    chip = chipGroup.getChildAt(i) as Chip
                    if(chip.isChecked){
                        when(chip.id){
                            ResourceIds3.btnFanThermostat ->{
                                // For every fan chip a boiler forces fanControl to 0, otherwise
                                // the chip's own id is stored; this is why programmatic fan checks
                                // during the boiler cascade leave fanControl at 0.
                                if(resThermostatEquipmentSettings?.convHeatType == ConfigValueEnum.CONFIG_HEATING_EQUIPMENT_TYPE_BOILER.typeId){
                                    resThermostatEquipmentSettings?.fanControl = 0
                                }else{
                                    resThermostatEquipmentSettings?.fanControl = ConfigValueEnum.CONFIG_FAN_CONTROL_THERMOSTAT.typeId
                                }
                            }

                            ResourceIds3.btnFanFurnace ->{
                                if(resThermostatEquipmentSettings?.convHeatType == ConfigValueEnum.CONFIG_HEATING_EQUIPMENT_TYPE_BOILER.typeId){
                                    resThermostatEquipmentSettings?.fanControl = 0
                                }else{
                                    resThermostatEquipmentSettings?.fanControl = ConfigValueEnum.CONFIG_FAN_CONTROL_FURNACE.typeId
                                }
                            }

                            ResourceIds3.btnFurnaceNoFan ->{
                                if(resThermostatEquipmentSettings?.convHeatType == ConfigValueEnum.CONFIG_HEATING_EQUIPMENT_TYPE_BOILER.typeId){
                                    resThermostatEquipmentSettings?.fanControl = 0
                                }else{
                                    resThermostatEquipmentSettings?.fanControl = ConfigValueEnum.CONFIG_FURNACE_NO_FAN.typeId
                                }
                            }

                            ResourceIds3.btnFurnaceIDoNotKnow ->{
                                if(resThermostatEquipmentSettings?.convHeatType == ConfigValueEnum.CONFIG_HEATING_EQUIPMENT_TYPE_BOILER.typeId){
                                    resThermostatEquipmentSettings?.fanControl = 0
                                }else{
                                    resThermostatEquipmentSettings?.fanControl = ConfigValueEnum.CONFIG_FURNACE_NO_IDEA.typeId
                                }

                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Wires the app bar back arrow, the Next button and the seven help icons; every handler except
     * the back arrow uses setSafeOnClickListener.
     */
    private fun listeners() {
        binding.topAppBar.setNavigationOnClickListener {
            // Pops the preference nav host's back stack without writing the working copy to the
            // device model or view model.
            NavigationHelper.findNavController(requireActivity(), ResourceIds3.navHostThermostatPreferenceContainer).popBackStack()
        }

        // In configuredOnly mode Next sends to the device and waits for its reply before leaving;
        // otherwise it saves locally and navigates on at once.
        binding.btnNext.setSafeOnClickListener {
            if(configuredOnly){
                sendDetectedInfoToTheDevice()
            }else{
                openNextScreen()
            }

        }

        binding.ivSelectFanControl.setSafeOnClickListener {
            loadFanSettingInfoView()
        }

        binding.ivObReserveValveStat.setSafeOnClickListener {
            loadOBValveStatView()
        }

        binding.ivSelectHeatPumpType.setSafeOnClickListener {
            loadHeatPumpTypeInfoView()
        }

        binding.ivReservingValveEnergized.setSafeOnClickListener {
            loadOBInfoView()
        }

        binding.ivSelectHeatingEquip.setSafeOnClickListener {
            loadHeatingEquipmentTypeInfoView()
        }

        binding.ivSelectHeatPumpFanControl.setSafeOnClickListener {
            loadHeatingEquipmentPumpFanControlTypeInfoView()
        }

        binding.ivFurnaceType.setSafeOnClickListener {
            loadFurnaceType()
        }

    }

    /**
     * Each help sheet is built from a numeric argument and shown through childFragmentManager
     * under the same tag.
     */
    private fun loadFanSettingInfoView() {
        EquipmentHelpBottomSheet(9).show(childFragmentManager,"DeviceBleError")
    }

    private fun loadFurnaceType() {
        EquipmentHelpBottomSheet(8).show(childFragmentManager,"DeviceBleError")
    }

    private fun loadHeatPumpTypeInfoView() {
        EquipmentHelpBottomSheet(5).show(childFragmentManager,"DeviceBleError")
    }

    private fun loadHeatingEquipmentPumpFanControlTypeInfoView() {
        EquipmentHelpBottomSheet(7).show(childFragmentManager,"DeviceBleError")
    }

    private fun loadHeatingEquipmentTypeInfoView() {
        EquipmentHelpBottomSheet(3).show(childFragmentManager,"DeviceBleError")
    }

    private fun loadOBInfoView() {
        EquipmentHelpBottomSheet(2).show(childFragmentManager,"DeviceBleError")
    }

    private fun loadOBValveStatView() {
        EquipmentHelpBottomSheet(6).show(childFragmentManager,"DeviceBleError")
    }

    private fun openAuxSettingScreen() {
        NavigationHelper.findNavController(requireActivity(), ResourceIds3.navHostThermostatPreferenceContainer)
            .navigate(ResourceIds3.actionReConfigToAuxSetting)
    }

    /**
     * Writes the working copy onto the device model and pushes it to the view model with
     * STAT_IGNORE, then routes: equipmentType 4 goes to the aux-heat screen, and any other value,
     * including a null copy, goes through openToUnitSettingScreen.
     */
    private fun openNextScreen() {
        entityDevice.deviceThermostat.resThermostatEquipmentSettings = resThermostatEquipmentSettings
        ctrlDeviceViewModel.updateThermostatEquipmentSettings(entityDevice.deviceThermostat.resThermostatEquipmentSettings, EnumVMState.STAT_IGNORE)

        if(resThermostatEquipmentSettings != null && resThermostatEquipmentSettings!!.equipmentType == 4){
            openAuxSettingScreen()
        }else{
            openToUnitSettingScreen()
        }

    }

    /**
     * Goes to the accessory-type screen only when an accessory is marked selected and the firmware
     * check on deviceBasicInfo passes; in every other case it goes to unit settings.
     */
    private fun openToUnitSettingScreen() {
        if(AccessoryState.selectionAccessoryType == AccessorySelectionEnum.SELECTED && entityDevice.deviceBasicInfo.isDeviceThermostatFwVersion130()){
            NavigationHelper.findNavController(requireActivity(), ResourceIds3.navHostThermostatPreferenceContainer)
                .navigate(ResourceIds3.action_through_equipment_setting_to_accessory_type)
        }else{
            NavigationHelper.findNavController(requireActivity(), ResourceIds3.navHostThermostatPreferenceContainer)
                .navigate(ResourceIds3.actionReConfigToUnitSetting)
        }

    }

    /**
     * Acts only for this thermostat's MAC, the SEP action string, isMyAction true and
     * configuredOnly mode. It cancels the timeout, then reads the parsed payload as
     * comma-separated values: the first as a decimal rounded to the room temperature, the second
     * as the humidity integer. For example a payload starting '72.6,45' stores roomTemp 73 and
     * roomHumidity 45. Fewer than two fields, or non-numeric text, throws from the index or the
     * conversion.
     */
    override fun onUpdateViewAfterReceivedMsgFromDev(
        msg: String,
        cmd: String,
        macAddress: String,
        isMyAction: Boolean
    ) {
        if (macAddress == entityDevice.deviceBasicInfo.macAddress) {

            if (cmd == ThermostatAckAStr.THERMOSTAT_ACTION_STRING_SEP.aStr && isMyAction) {
                if (configuredOnly) {
                    reConfigEquipmentPresenter.cancelScheduleTask()
                    val stageValue = WireMessageHelper.parseBleDevMsg(msg, EnumMiniStateCommands.CMD_SEND_EQUIPMENT_STAGE_TO_DEVICE).split(",")
                    entityDevice.deviceBasicInfo.roomTemp = stageValue[0].toDouble().roundToInt()
                    entityDevice.deviceBasicInfo.roomHumidity = stageValue[1].toInt()
                    // Only after the device confirms does the edited copy replace the model's
                    // settings; the screen then pops back.
                    entityDevice.deviceThermostat.resThermostatEquipmentSettings = resThermostatEquipmentSettings
                    NavigationHelper.findNavController(binding.root).popBackStack()
                }

            }
        }
    }

    /**
     * Reached through ScheduleTaskListener2 when the timeout started before sending runs out; it
     * closes the progress indicator with the timer reason and changes neither settings nor
     * navigation.
     */
    override fun onScheduleTaskTimerFinished() {
        DeviceMessageSender.onDismissProgressBar(EnumMessagingProtocol.ON_PROCESS_CLOSED_BY_TIMER)

    }

    /**
     * The presenter turns the copy into a message, which is wrapped as SEP action string + message
     * + ',' for the device's MAC, together with this phone's id taken from the application.
     */
    private fun sendDetectedInfoToTheDevice() {
        val jsonMsg = reConfigEquipmentPresenter.generateSendEquipmentConfigSettingMsg(entityDevice.deviceBasicInfo, resThermostatEquipmentSettings, configuredOnly)
        val deviceId = (requireActivity().application as DeviceInfoProvider).provideMobileDeviceId()
        val jObj = ActionMessage.MqttMessageBuilder()
            .withCommand(EnumThermostatCmd.THERMOSTAT_RE_CONFIG_EQUIPMENT_START_CMD.cmd)
            .withActionSource("Android", false)
            .withActionString(ThermostatAckAStr.THERMOSTAT_ACTION_STRING_SEP.aStr + jsonMsg + ",", false, entityDevice.deviceBasicInfo.macAddress)
            .withMobileDeviceId(deviceId, entityDevice.deviceBasicInfo.isActionFromParentSide)
            .Build()
        val msgBody = jObj.jSonValue
        // Started before sending, so the timeout is already running when a reply arrives to cancel
        // it.
        reConfigEquipmentPresenter.startScheduleTask()
        // A null jSonValue from the builder throws here, before sendMsgToDevice is reached.
        DeviceMessageSender.sendMsgToDevice(entityDevice.deviceBasicInfo , msgBody!!, true, true)
    }

    /**
     * Chooses the layout by equipmentType; 1 and 4 retitle the app bar as heat-pump preferences,
     * and any value besides 1 to 4, null included, uses the type-five layout.
     */
    private fun setDisplayToUser() {
        when(resThermostatEquipmentSettings?.equipmentType){
            1->{
                binding.topAppBar.title = getString(StringIds2.es_heat_pump_preferences)
                setToEquipmentTypeOne()
            }

            2->{
                setToEquipmentTypeTwo()
            }

            3->{
                setToEquipmentTypeThree()
            }

            4->{
                binding.topAppBar.title = getString(StringIds2.es_heat_pump_preferences)
                setToEquipmentTypeFour()
            }

            else ->{
                setToEquipmentTypeFive()
            }
        }
    }

    /**
     * Heat-pump layout: conventional groups are hidden and fanControl is cleared. The fan-delivery
     * group appears only with a G wire; without it heatPumpFanControl is cleared and the group
     * hidden. The valve-state group is set up only in configuredOnly mode.
     */
    private fun setToEquipmentTypeOne() {
        binding.grpHeatingEquipmentType.visibility = View.GONE
        binding.grpFanControl.visibility = View.GONE
        binding.grpFurnaceType.visibility = View.GONE

        if(WireMessageHelper.isGWireConnected(resThermostatEquipmentSettings!!.selectedWires)){
            initHeatPumpDeliverySrc()
        }else{
            resThermostatEquipmentSettings?.heatPumpFanControl = 0
            binding.grpHeatPumpDeliverySrc.visibility = View.GONE
        }

        resThermostatEquipmentSettings?.fanControl = 0

        initHeatPumpTypeDefaultSettings()

        if(configuredOnly) initObValveStat()

        initObReservingValueDefaultSettings()

    }

    /**
     * Conventional-heat layout. The two init calls at the end read convHeatType and furnaceType
     * written here, so these assignments come first. With a G wire the fan defaults load before
     * the furnace defaults, so the fan listener is attached when a fan chip is checked. Example
     * without a G wire outside configuredOnly: boiler and electric are set, the heating init
     * checks boiler and hides the fan group, the furnace init checks electric and thermostat fan,
     * and with no fan listener attached fanControl stays 0.
     */
    private fun setToEquipmentTypeTwo() {
        binding.grpHeatPumpType.visibility = View.GONE
        binding.grpHeatPumpDeliverySrc.visibility = View.GONE
        binding.grpObReservingVal.visibility = View.GONE

        if(WireMessageHelper.isGWireConnected(resThermostatEquipmentSettings!!.selectedWires)){
            initFanControlDefaultSettings()
            if(!configuredOnly) resThermostatEquipmentSettings?.convHeatType = ConfigValueEnum.CONFIG_HEATING_EQUIPMENT_TYPE_FURNACE.typeId
        }else{
            if(!configuredOnly){
                resThermostatEquipmentSettings?.convHeatType = ConfigValueEnum.CONFIG_HEATING_EQUIPMENT_TYPE_BOILER.typeId
                resThermostatEquipmentSettings?.furnaceType = ConfigValueEnum.CONFIG_FURNACE_TYPE_ELECTRIC.typeId
            }

            binding.grpFanControl.visibility = View.GONE
            resThermostatEquipmentSettings?.fanControl = 0
        }

        initHeatingEquipmentTypeDefaultSettings()

        initFurnaceTypeDefaultSettings()

    }

    /**
     * No settings groups are shown; only raw fan values are set, heatPumpFanControl to 1 with a G
     * wire or 0 without, and fanControl to 0.
     */
    private fun setToEquipmentTypeThree() {
        binding.grpHeatPumpType.visibility = View.GONE
        binding.grpHeatPumpDeliverySrc.visibility = View.GONE
        binding.grpObReservingVal.visibility = View.GONE
        binding.grpHeatingEquipmentType.visibility = View.GONE
        binding.grpFanControl.visibility = View.GONE
        binding.grpFurnaceType.visibility = View.GONE


        if(WireMessageHelper.isGWireConnected(resThermostatEquipmentSettings!!.selectedWires)){
            resThermostatEquipmentSettings?.heatPumpFanControl = 1
        }else{
            resThermostatEquipmentSettings?.heatPumpFanControl = 0
        }

        resThermostatEquipmentSettings?.fanControl = 0
    }

    /**
     * Heat pump with auxiliary heat: fan delivery follows the G wire as in type one, the
     * valve-state group appears only in configuredOnly mode, and the heating-equipment label
     * switches to the aux wording. initHeatingEquipmentTypeDefaultSettings still runs, so a
     * non-furnace convHeatType checks boiler and hides the fan group.
     */
    private fun setToEquipmentTypeFour() {
        binding.grpFanControl.visibility = View.GONE
        binding.grpFurnaceType.visibility = View.GONE
        binding.grpHeatingEquipmentType.visibility = View.GONE


        if(WireMessageHelper.isGWireConnected(resThermostatEquipmentSettings!!.selectedWires)){
            initHeatPumpDeliverySrc()
        }else{
            resThermostatEquipmentSettings?.heatPumpFanControl = 0
            resThermostatEquipmentSettings?.fanControl = 0
            binding.grpFanControl.visibility = View.GONE
            binding.grpHeatPumpDeliverySrc.visibility = View.GONE
        }

        if(configuredOnly) initObValveStat()

        initHeatPumpTypeDefaultSettings()
        initObReservingValueDefaultSettings()
        initHeatingEquipmentTypeDefaultSettings()

        binding.tvSelectHeatingEquip.text = getString(StringIds2.select_aux_heating_equipment_type)
    }

    /**
     * Like type two, except heatPumpFanControl is also set, 1 with a G wire and 0 without. In
     * configuredOnly mode convHeatType keeps its stored value, so the stored value drives the
     * heating chip.
     */
    private fun setToEquipmentTypeFive() {
        binding.grpHeatPumpType.visibility = View.GONE
        binding.grpHeatPumpDeliverySrc.visibility = View.GONE
        binding.grpObReservingVal.visibility = View.GONE

        if(WireMessageHelper.isGWireConnected(resThermostatEquipmentSettings!!.selectedWires)){
            if(!configuredOnly) resThermostatEquipmentSettings?.convHeatType = ConfigValueEnum.CONFIG_HEATING_EQUIPMENT_TYPE_FURNACE.typeId
            resThermostatEquipmentSettings?.heatPumpFanControl = 1

            initFanControlDefaultSettings()
        }else{
            if(!configuredOnly) resThermostatEquipmentSettings?.convHeatType = ConfigValueEnum.CONFIG_HEATING_EQUIPMENT_TYPE_BOILER.typeId
            resThermostatEquipmentSettings?.fanControl = 0
            resThermostatEquipmentSettings?.heatPumpFanControl  = 0

            binding.grpFanControl.visibility = View.GONE
            binding.grpHeatPumpDeliverySrc.visibility = View.GONE
        }

        initHeatingEquipmentTypeDefaultSettings()
        initFurnaceTypeDefaultSettings()
    }

    /**
     * Restores fanControl from whichever fan chip is currently checked, then shows the group. With
     * no chip checked, checkedChipId is View.NO_ID, which matches none of the branches, so the
     * value falls to the no-idea id.
     */
    private fun setFanToLastActivatedSettings() {
        val checkedId = binding.toggleGrpFanControl.checkedChipId
        if (resThermostatEquipmentSettings != null) {
            resThermostatEquipmentSettings!!.fanControl = if (checkedId == ResourceIds3.btnFanThermostat) {
                ConfigValueEnum.CONFIG_FAN_CONTROL_THERMOSTAT.typeId
            } else if (checkedId == ResourceIds3.btnFanFurnace) {
                ConfigValueEnum.CONFIG_FAN_CONTROL_FURNACE.typeId
            } else if (checkedId == ResourceIds3.btnFurnaceNoFan) {
                ConfigValueEnum.CONFIG_FURNACE_NO_FAN.typeId
            } else {
                ConfigValueEnum.CONFIG_FURNACE_NO_IDEA.typeId
            }
        }

        binding.grpFanControl.visibility = View.VISIBLE
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        reConfigEquipmentPresenter = ReConfigEquipmentPresenter(this)
        ctrlDeviceViewModel = ViewModelProvider(requireActivity(), factory).get(DeviceViewModel::class.java)

        ctrlDeviceViewModel.onDeviceReady2().observe(viewLifecycleOwner, object : VmStateListener<DeviceModel> {
            override fun onChanged(value: DeviceModel, vmState: EnumVMState) {
                // Only a thermostat model is used, and only while the copy is still null, so later
                // emissions neither replace entityDevice nor reset edits. copy() gives the screen
                // its own settings object, so the model's settings are not replaced until Next or
                // the device reply writes the copy back.
                if(value is CieloThermostatDeviceModel && resThermostatEquipmentSettings == null){
                    entityDevice = value
                    resThermostatEquipmentSettings = entityDevice.deviceThermostat.resThermostatEquipmentSettings.copy()
                    setDisplayToUser()
                }
            }
        })

        // The init methods reached from setDisplayToUser read configuredOnly, so the first device
        // delivery has to come after this assignment for them to see the argument's value.
        configuredOnly = ReConfigEquipmentSettingsFragmentArgs.fromBundle(requireArguments()).configuredOnly
        if(configuredOnly){
            binding.btnNext.text = getString(StringIds2.thermostat_apply)
        }else{
            binding.btnNext.text = getString(StringIds2.continue_)
        }

        listeners()
    }

}
