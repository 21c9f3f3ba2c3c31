/*
 * Lets the user re-select a thermostat's HVAC wires, validates each change, sends the chosen wires
 * to the device over MQTT and applies the device's reply. The device model arrives through the
 * activity-scoped DeviceViewModel; its detected wires pre-select items in WireSelectionViewModel,
 * whose list feeds WireAdapter2. Wire clicks and the Next button both go through
 * WireMessageHelper.validateWire, which answers in onValidated. A successful Next may first pass
 * through the accessory question and caution sheets, then starts a timeout and publishes the
 * message. The reply, received while the MQTT callback is registered, writes stage counts and
 * default equipment settings into the shared model and navigates on.
 */
package com.brinono.smart.app.thermostat.hvacSettings.wire

import com.brinono.smart.app.core.dagger.db.dbModel.CieloThermostatDeviceModel
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import app.core.AccessoryCheckDialogFragment
import app.core.AccessoryCheckListener
import app.core.AccessoryState
import com.brinono.smart.app.core.callbacks.IMqttMessagingProtocolReceiver
import app.core.BaseFragment
import app.core.CautionBottomSheet
import app.core.CautionBottomSheetCallback
import app.core.ConfigValueEnum
import app.core.DeviceInfoProvider
import app.core.DeviceMessageSender
import app.core.DeviceModel
import app.core.DeviceViewModel
import app.core.HtmlUtils
import com.brinono.smart.app.core.mqttcommunication.MqttReceivingMsgToDevice
import app.core.ActionMessage
import app.core.NavigationHelper
import app.core.OnConfigValidatedListener
import app.core.ReConfigEquipmentPresenter
import app.core.ReconfigSelectionWireBinding
import app.core.ResourceIds3
import app.core.ScheduleTaskListener2
import app.core.StringIds
import app.core.VmStateListener
import app.core.WireAdapter2
import app.core.WireItem
import app.core.WireMessageHelper
import app.core.WireSelectionViewModel
import com.brinono.smart.app.core.utils.setSafeOnClickListener
import com.brinono.smart.app.core.enums.EnumMessagingProtocol
import com.brinono.smart.app.core.enums.EnumVMState
import com.brinono.smart.app.core.enums.accessory.AccessoryFanControlEnum
import com.brinono.smart.app.core.enums.accessory.AccessoryPreferenceEnum
import com.brinono.smart.app.core.enums.accessory.AccessorySelectionEnum
import com.brinono.smart.app.core.enums.accessory.AccessoryTypeEnum
import com.brinono.smart.app.core.enums.accessory.DehumidifierRelayStateEnum
import com.brinono.smart.app.core.enums.ble.EnumMiniStateCommands
import com.brinono.smart.app.core.network.response.ResThermostatEquipmentSettings
import com.brinono.smart.app.thermostat.enums.EnumConfigEquipmentError
import com.brinono.smart.app.thermostat.enums.EnumThermostatCmd
import com.brinono.smart.app.thermostat.enums.EnumThermostatWires
import com.brinono.smart.app.thermostat.enums.ThermostatAckAStr

class ReConfigWireSelectionFragment : BaseFragment(), OnConfigValidatedListener, IMqttMessagingProtocolReceiver,
    ScheduleTaskListener2, AccessoryCheckListener, CautionBottomSheetCallback {

    /**
     * Must be assigned before onViewCreated, which uses it to get the DeviceViewModel scoped to
     * the activity.
     */
    lateinit var factory: DeviceViewModel.DeviceViewModelFactory

    /**
     * Inflated on first access and kept for the fragment's lifetime, so onCreateView hands back
     * the same view tree each time.
     */
    private val binding by lazy { ReconfigSelectionWireBinding.inflate(layoutInflater) }
    private val wireAdapter by lazy { WireAdapter2() }

    /**
     * Scoped to this fragment; holds the wire list whose changes refill the adapter.
     */
    private val viewModel: WireSelectionViewModel by lazy {
        ViewModelProvider(this).get(WireSelectionViewModel::class.java)
    }

    /**
     * Shared with the activity; the updated device model is pushed through its
     * deviceMutableLiveData2 after the device replies.
     */
    private lateinit var ctrlDeviceViewModel: DeviceViewModel
    /**
     * Runs the reply timeout: started before sending, cancelled when this device answers, and
     * onScheduleTaskTimerFinished is called if it runs out.
     */
    private lateinit var reConfigEquipmentPresenter: ReConfigEquipmentPresenter

    /**
     * Wire string built in onValidated; it is appended to the outgoing action string and later
     * saved, wrapped in brackets, as selectedWires. Null until a validation succeeds.
     */
    private var finalWireForDevice: String? = null

    /**
     * Taken from the device model on its first emission only, then edited in place when the device
     * replies.
     */
    private var resThermostatEquipmentSettings: ResThermostatEquipmentSettings? = null
    /**
     * Set by the first device emission; the wireData observer checks isInitialized before reading
     * it.
     */
    private lateinit var entityDevice: CieloThermostatDeviceModel

    // Applies the default equipment settings for the equipment type reported by the device
    private fun initEquipmentInfo(equipmentInfo: Int){
        // Cases 1 to 5 overwrite eight fields for the reported equipment type; any other code
        // leaves the settings unchanged. The writes use safe calls and do nothing when the
        // settings are null, except case 3, whose !! throws.
        when(equipmentInfo){

            1 ->{
                resThermostatEquipmentSettings?.fanControl = 0
                resThermostatEquipmentSettings?.heatPumpType = ConfigValueEnum.CONFIG_PUMP_TYPE_AIR_SOURCE.typeId
                resThermostatEquipmentSettings?.convHeatType = 0
                resThermostatEquipmentSettings?.furnaceType = 0
                resThermostatEquipmentSettings?.heatPumpFanControl = ConfigValueEnum.CONFIG_FAN_CONTROL_THERMOSTAT.typeId
                resThermostatEquipmentSettings?.auxHeatPumpSimultaneous = 0
                // Reversing-valve default: heat for an MROOL thermostat, cool for any other.
                if(entityDevice.deviceBasicInfo.isMROOLThermostat()){
                    resThermostatEquipmentSettings?.obValve = ConfigValueEnum.CONFIG_OB_RESERVING_HEAT_CONFIG_OB_RESERVING_HEAT.typeId}else
                { resThermostatEquipmentSettings?.obValve = ConfigValueEnum.CONFIG_OB_RESERVING_HEAT_CONFIG_OB_RESERVING_COOL.typeId }
                resThermostatEquipmentSettings?.obValveIdStat = ConfigValueEnum.CONFIG_OB_RESERVING_STATE_CONFIG_OB_RESERVING_SAME.typeId

            }
            2 -> {
                resThermostatEquipmentSettings?.fanControl = ConfigValueEnum.CONFIG_FAN_CONTROL_THERMOSTAT.typeId
                resThermostatEquipmentSettings?.heatPumpType = 0
                resThermostatEquipmentSettings?.convHeatType = ConfigValueEnum.CONFIG_HEATING_EQUIPMENT_TYPE_FURNACE.typeId
                resThermostatEquipmentSettings?.furnaceType = ConfigValueEnum.CONFIG_FURNACE_TYPE_GAS.typeId
                resThermostatEquipmentSettings?.heatPumpFanControl = 0
                resThermostatEquipmentSettings?.auxHeatPumpSimultaneous = 0
                resThermostatEquipmentSettings?.obValve = 0
                resThermostatEquipmentSettings?.obValveIdStat = ConfigValueEnum.CONFIG_OB_RESERVING_STATE_CONFIG_OB_RESERVING_SAME.typeId

            }
            3 -> {
                resThermostatEquipmentSettings?.fanControl = 0
                resThermostatEquipmentSettings?.heatPumpType = 0
                resThermostatEquipmentSettings?.convHeatType = 0
                resThermostatEquipmentSettings?.furnaceType = 0
                // selectedWires is replaced with the newly sent wires just before this runs, so
                // the G check reflects the new choice rather than the previous one.
                if (WireMessageHelper.isGWireConnected(resThermostatEquipmentSettings!!.selectedWires)) {
                    resThermostatEquipmentSettings?.heatPumpFanControl = ConfigValueEnum.CONFIG_FAN_CONTROL_THERMOSTAT.typeId
                } else {
                    resThermostatEquipmentSettings?.heatPumpFanControl = 0
                }
                resThermostatEquipmentSettings?.auxHeatPumpSimultaneous = 0
                resThermostatEquipmentSettings?.obValve = 0
                resThermostatEquipmentSettings?.obValveIdStat = 0

            }
            4 -> {
                resThermostatEquipmentSettings?.fanControl = ConfigValueEnum.CONFIG_FAN_CONTROL_THERMOSTAT.typeId
                resThermostatEquipmentSettings?.heatPumpType = ConfigValueEnum.CONFIG_PUMP_TYPE_AIR_SOURCE.typeId
                resThermostatEquipmentSettings?.convHeatType = ConfigValueEnum.CONFIG_HEATING_EQUIPMENT_TYPE_FURNACE.typeId
                resThermostatEquipmentSettings?.furnaceType = ConfigValueEnum.CONFIG_FURNACE_TYPE_GAS.typeId
                resThermostatEquipmentSettings?.heatPumpFanControl = ConfigValueEnum.CONFIG_FAN_CONTROL_THERMOSTAT.typeId
                resThermostatEquipmentSettings?.auxHeatPumpSimultaneous = ConfigValueEnum.CONFIG_SIMULTANEOUS_HEAT_PUMP_DISABLE.typeId
                // Same valve rule as case 1: heat for MROOL thermostats, otherwise cool.
                if(entityDevice.deviceBasicInfo.isMROOLThermostat()){
                    resThermostatEquipmentSettings?.obValve = ConfigValueEnum.CONFIG_OB_RESERVING_HEAT_CONFIG_OB_RESERVING_HEAT.typeId}else
                { resThermostatEquipmentSettings?.obValve = ConfigValueEnum.CONFIG_OB_RESERVING_HEAT_CONFIG_OB_RESERVING_COOL.typeId }
                resThermostatEquipmentSettings?.obValveIdStat = ConfigValueEnum.CONFIG_OB_RESERVING_STATE_CONFIG_OB_RESERVING_SAME.typeId
            }
            5 -> {
                resThermostatEquipmentSettings?.fanControl = ConfigValueEnum.CONFIG_FAN_CONTROL_THERMOSTAT.typeId
                resThermostatEquipmentSettings?.heatPumpType = 0
                resThermostatEquipmentSettings?.convHeatType = ConfigValueEnum.CONFIG_HEATING_EQUIPMENT_TYPE_FURNACE.typeId
                resThermostatEquipmentSettings?.furnaceType = ConfigValueEnum.CONFIG_FURNACE_TYPE_GAS.typeId
                resThermostatEquipmentSettings?.heatPumpFanControl = ConfigValueEnum.CONFIG_FAN_CONTROL_THERMOSTAT.typeId
                resThermostatEquipmentSettings?.auxHeatPumpSimultaneous = 0
                resThermostatEquipmentSettings?.obValve = 0
                resThermostatEquipmentSettings?.obValveIdStat = 0
            }
        }
    }

    /**
     * Next asks the accessory question first on firmware 1.30 when CWA is selected; the answer
     * re-enters validateWire as SELECTED or NOT_SELECTED. Otherwise it validates directly with
     * NONE.
     */
    private fun listeners() {
        binding.btnNext.setSafeOnClickListener {
            if(entityDevice.deviceBasicInfo != null
                && entityDevice.deviceBasicInfo.isDeviceThermostatFwVersion130() == true) {
                if(wireAdapter.isCwaWireSelected) {
                    openAccessoryCheckBottomSheet()
                    return@setSafeOnClickListener
                }
            }

            validateWire(
                fromButton = true,
                accessorySelection = AccessorySelectionEnum.NONE
            )
        }

        // Shows the app bar border while scrolling down and hides it while scrolling up; for
        // example, scrollY 120 after 80 shows it. Equal positions leave it as it is.
        binding.scrollView3.setOnScrollChangeListener(View.OnScrollChangeListener { _, _, scrollY, _, preScrollY ->
            if (scrollY == preScrollY) return@OnScrollChangeListener
            if (scrollY > preScrollY) binding.appBarBorder.visibility = View.VISIBLE
            else binding.appBarBorder.visibility = View.INVISIBLE
        })
    }

    /**
     * Reached only after a wire reply has been applied to the shared device model.
     */
    private fun moveToEquipmentDetectionInfo(){
        val activity = requireActivity()
        NavigationHelper.findNavController(activity, ResourceIds3.navHostThermostatPreferenceContainer)
            .navigate(ResourceIds3.actionEquipmentConfiguredInfo)
    }

    /**
     * This fragment receives the answer through onAccessoryCheckYesButtonClick or
     * onAccessoryCheckNoButtonClick.
     */
    private fun openAccessoryCheckBottomSheet() {
        AccessoryCheckDialogFragment().apply {
            setApplyThemeColor(false)
            setAccessoryCheckCallback(this@ReConfigWireSelectionFragment)
            show(this@ReConfigWireSelectionFragment.childFragmentManager, AccessoryCheckDialogFragment::class.java.name)
        }
    }

    /**
     * Builds two HTML strings: a two-paragraph warning and two numbered accessory notes separated
     * by blank lines. Continue leads to onContinueClickListener, which sends the wires.
     */
    private fun openAccessoryWarningBottomSheet() {
        val warning = getString(StringIds.accessory_caution_str_1).plus("<br><br>")
            .plus(getString(StringIds.accessory_caution_str_2))
        val content = "<b>1.</b>"
            .plus(getString(StringIds.wire_accessory))
            .plus("<b>:</b>")
            .plus("<br><br>")
            .plus(getString(StringIds.wire_accesory_str))
            .plus("<br><br>")
            .plus("<b>2.</b>")
            .plus(getString(StringIds.wire_accessory))
            .plus("<b>:</b>")
            .plus("<br><br>")
            .plus(String.format(
                getString(StringIds.wire_accessory_str_2),
                resources.getString(StringIds.cielo))
            )
        CautionBottomSheet().apply {
            setWarning(warning)
            setContent(content)
            setIsThemeBlack(false)
            setCautionBottomSheetCallback(this@ReConfigWireSelectionFragment)
            show(this@ReConfigWireSelectionFragment.childFragmentManager, this.tag)
        }
    }

    /***
     * Create json object from list of selected wires then send to device
     *
     */
    private fun sendSelectedWireToTheDevice(){
        // Casts the application, so it throws ClassCastException unless the application implements
        // DeviceInfoProvider.
        val mobileDeviceId = (requireActivity().application as DeviceInfoProvider).provideMobileDeviceId()

        // The action string is the set-wire-status prefix followed by finalWireForDevice, which
        // every path here sets in onValidated first.
        val messageHelper =
            ActionMessage.MqttMessageBuilder()
                .withCommand(EnumThermostatCmd.THERMOSTAT_RE_CONFIG_EQUIPMENT_START_CMD.cmd)
                .withActionSource("Android", false)
                .withActionString(ThermostatAckAStr.THERMOSTAT_ACTION_STRING_SET_WIRE_STATUS.aStr +finalWireForDevice,
                    false,entityDevice.deviceBasicInfo.getMacAddress())
                .withMobileDeviceId(mobileDeviceId, entityDevice.deviceBasicInfo.isActionFromParentSide())
                .Build()
        val json = messageHelper.getJSonValue()
        // Timer starts before sending so that a lost reply still ends the progress state through
        // onScheduleTaskTimerFinished.
        reConfigEquipmentPresenter.startScheduleTask()
        // json!! throws if the builder produced no JSON.
        DeviceMessageSender.sendMsgToDevice(entityDevice.deviceBasicInfo,json!!,true,true)
    }

    /**
     * detectedWires is parsed as a bracketed comma list of flags. For example,
     * "[1,0,0,1,0,0,0,0,0,0]" selects the wires whose wireMsgIndex is 0 and 3. Entries must equal
     * "1" exactly, so a space after a comma stops a match.
     */
    private fun setDetectedWireToDisplay(){
        val detectedWire = resThermostatEquipmentSettings?.detectedWires
        val data = detectedWire?.replace("[", "")?.replace("]", "")
        val detectedWireArr = data?.split(",")
        viewModel.wireData.value?.toMutableList()?.let {
            // Fewer than ten flags skips pre-selection, but the list is still passed to setWire
            // below.
            if (detectedWireArr != null && detectedWireArr.isNotEmpty() && detectedWireArr.size >= 10) {
                for ((index, value) in it.withIndex()) {
                    if(entityDevice.deviceBasicInfo != null
                        && entityDevice.deviceBasicInfo.isDeviceThermostatFwVersion130() == true){
                        // wire is an EnumThermostatWires constant, so setting enable changes that
                        // constant for every user of it, not only this list.
                        if(value.wire == EnumThermostatWires.WIRE_CWA)
                            value.wire.enable = true
                    }

                    // The ten-entry guard covers indexes 0 to 9; a larger wireMsgIndex would throw
                    // IndexOutOfBoundsException.
                    if (detectedWireArr[value.wire.wireMsgIndex] == "1") {
                        value.isSelected = true
                        it[index] = value
                    }
                }
            }
            // Triggers the wireData observer, which loads the adapter now that entityDevice is
            // set.
            viewModel.setWire(it)
        }
    }

    /**
     * Runs on every wireData emission, so the adapter and click handler are assigned again each
     * time.
     */
    private fun setupRecyclerView() {
        binding.rvWires.adapter = wireAdapter
        wireAdapter.setOnWireClicked { _, _ ->
            validateWire(
                fromButton = false,
                accessorySelection = AccessorySelectionEnum.NONE
            )
        }
    }

    /**
     * The result comes back through onValidated, which this fragment implements.
     */
    private fun validateWire(fromButton:Boolean, accessorySelection: AccessorySelectionEnum) {
        WireMessageHelper.validateWire(
            fromButton,
            wireAdapter.getWireData(),
            accessorySelection,
            this
        )
    }

    /**
     * Answer to the accessory question from Next: no accessory is wired on CWA.
     */
    override fun onAccessoryCheckNoButtonClick() {
        validateWire(
            fromButton = true,
            accessorySelection = AccessorySelectionEnum.NOT_SELECTED
        )
    }

    /**
     * Answer that an accessory is wired on CWA; onValidated then shows the caution sheet before
     * sending.
     */
    override fun onAccessoryCheckYesButtonClick() {
         validateWire(
             fromButton = true,
             accessorySelection = AccessorySelectionEnum.SELECTED
        )
    }

    /**
     * Reached from the caution sheet, which opens only after a successful SELECTED validation, so
     * finalWireForDevice is set.
     */
    override fun onContinueClickListener(data: Any?) {
        sendSelectedWireToTheDevice()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return binding.root
    }

    /**
     * Detaches the MQTT receiver so replies stop reaching this fragment once its view is gone.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        MqttReceivingMsgToDevice.initCallback(null)
    }

    /**
     * Registers on every resume, so the device reply is only handled while this callback is set.
     */
    override fun onResume() {
        super.onResume()
        MqttReceivingMsgToDevice.initCallback(this)
    }

    /**
     * Reply timeout: closes the progress UI with the timer reason.
     */
    override fun onScheduleTaskTimerFinished() {
        DeviceMessageSender.onDismissProgressBar(EnumMessagingProtocol.ON_PROCESS_CLOSED_BY_TIMER)
    }

    /**
     * Acts only on messages for this device's MAC that answer its own action. Any such message
     * cancels the timer, even one with another command. A set-wire-status reply holds at least
     * five comma fields: for example, "4,1,1,2,1" gives equipmentType 4, conventional heat 1,
     * conventional cool 1, heat pump 2 and aux heat 1, then applies the type 4 defaults.
     */
    override fun onUpdateViewAfterReceivedMsgFromDev(
        msg: String,
        cmd: String,
        macAddress: String,
        isMyAction: Boolean
    ) {
        if (macAddress == entityDevice.deviceBasicInfo.getMacAddress()) {
            if (isMyAction) {
                reConfigEquipmentPresenter.cancelScheduleTask()
                if (cmd == ThermostatAckAStr.THERMOSTAT_ACTION_STRING_SET_WIRE_STATUS.aStr) {
                    val system = EnumMiniStateCommands.CMD_SET_WIRE_STATUS
                    val data = WireMessageHelper.parseBleDevMsg(msg, system)

                    val settings = data.split(",")
                    if (settings.size >= 5) {
                        resThermostatEquipmentSettings?.equipmentType = settings[0].toInt()
                        resThermostatEquipmentSettings?.convHeatStages = settings[1]
                        resThermostatEquipmentSettings?.convCoolStages = settings[2]
                        resThermostatEquipmentSettings?.heatPumpStages = settings[3]
                        resThermostatEquipmentSettings?.auxHeatStages = settings[4]
                    }
                    resThermostatEquipmentSettings?.selectedWires = "[$finalWireForDevice]"
                    // Runs even when fewer than five fields arrive; an empty or non-numeric first
                    // field throws NumberFormatException.
                    initEquipmentInfo(settings[0].toInt())

                    // The flag is true when CWA is not selected; on firmware 1.30 the accessory
                    // fields are then reset to none.
                    if(AccessoryState.isCWAWireSelected) {
                        if(entityDevice.deviceBasicInfo.isDeviceThermostatFwVersion130()) {
                            resThermostatEquipmentSettings?.accessoryType =
                                AccessoryTypeEnum.ACCESSORY_TYPE_NONE.typeCode

                            resThermostatEquipmentSettings?.accessoryPreference =
                                AccessoryPreferenceEnum.ACCESSORY_PREF_NONE.typeCode

                            resThermostatEquipmentSettings?.accessoryFanControl =
                                AccessoryFanControlEnum.FANCONTROL_NONE.typeCode

                            resThermostatEquipmentSettings?.dehumRelayState =
                                DehumidifierRelayStateEnum.DEHUM_RELAY_NONE.typeCode
                        }
                    }
                    // Saves the edited settings into the device and pushes the model so other
                    // screens observing the shared ViewModel see them, then navigates.
                    entityDevice.deviceThermostat.resThermostatEquipmentSettings =
                        resThermostatEquipmentSettings
                    ctrlDeviceViewModel.deviceMutableLiveData2.value = entityDevice
                    moveToEquipmentDetectionInfo()
                }
            }

        }
    }

    /**
     * On success, builds the wire message, records global accessory flags, then either sends
     * (Next) or clears the error (click). On failure, disables Next and shows the error's message,
     * falling back to "error" without a context or parsed text.
     */
    override fun onValidated(
        fromButton: Boolean,
        wireSelectedList: List<WireItem>,
        accessorySelectionEnum: AccessorySelectionEnum,
        enumEquipmentConfigSetting: EnumConfigEquipmentError
    ) {
        if (enumEquipmentConfigSetting == EnumConfigEquipmentError.EC_SUCCESS) {
            // Sorts the adapter's full list by wireMsgIndex so the message order follows device
            // indexes; for example, items with indexes 3, 0 and 1 become 0, 1 and 3.
            val sortedWireList = wireAdapter.getWireData()
                .sortedWith(WireIndexComparator())

            finalWireForDevice = WireMessageHelper.getWireSelectionMsg(
                accessorySelectionEnum,
                sortedWireList
            )

            AccessoryState.selectionAccessoryType = accessorySelectionEnum

            // Indexes by adapterIndex, so wireSelectedList must be in adapter order.
            AccessoryState.isGWireSelected =
                wireSelectedList[EnumThermostatWires.WIRE_G.adapterIndex].isSelected

            // Set on every validation, true when CWA is not selected: the ack then clears the
            // accessory settings, as no accessory can be wired.
            AccessoryState.isCWAWireSelected =
                !wireSelectedList[EnumThermostatWires.WIRE_CWA.adapterIndex].isSelected

            // Only Next sends; with SELECTED it first shows the caution sheet, whose continue
            // button sends.
            if (fromButton) {
                if(accessorySelectionEnum == AccessorySelectionEnum.SELECTED) {
                    openAccessoryWarningBottomSheet()
                    return
                }

                sendSelectedWireToTheDevice()
            } else {
                binding.errorPopUp.cardErrorPopUp.visibility = View.GONE
                binding.btnNext.isEnabled = true
            }
        } else {
            //Display error pop up
            binding.btnNext.isEnabled = false
            binding.errorPopUp.cardErrorPopUp.visibility = View.VISIBLE
            binding.errorPopUp.tvPopError.text =
                HtmlUtils.fromHtml(context?.getString(enumEquipmentConfigSetting.getMsgResId()) ?: "error", 0) ?: "error"
        }
    }

    /**
     * Creates the presenter and shared ViewModel before the observers that use them.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        reConfigEquipmentPresenter = ReConfigEquipmentPresenter(this)
        ctrlDeviceViewModel = ViewModelProvider(requireActivity(), factory).get(DeviceViewModel::class.java)
        ctrlDeviceViewModel.onDeviceReady2().observe(viewLifecycleOwner, object : VmStateListener<DeviceModel> {
            override fun onChanged(value: DeviceModel, vmState: EnumVMState) {
                // The null check keeps later emissions from resetting the displayed wires; if the
                // model carries no settings, the next emission is taken instead.
                if (value is CieloThermostatDeviceModel && resThermostatEquipmentSettings == null) {
                    entityDevice = value
                    resThermostatEquipmentSettings = entityDevice.deviceThermostat.resThermostatEquipmentSettings
                    setDetectedWireToDisplay()
                }
            }
        })

        listeners()
        viewModel.wireData.observe(viewLifecycleOwner) {
            // The device emission calls setWire again, so the list is filled once it arrives.
            if (!::entityDevice.isInitialized) return@observe
            wireAdapter.setData(
                it!!.toMutableList(),
                false,
                entityDevice.deviceBasicInfo.isDeviceThermostatFwVersion130()
            )
            setupRecyclerView()
        }
    }
}
