/*
 * Lets the user choose Fahrenheit or Celsius for a thermostat being reconfigured, then sends the
 * equipment configuration to the device and waits for its reply. In onViewCreated a presenter and
 * an activity-scoped view model are set up, and the first thermostat model received is captured
 * together with its equipment settings. Pressing Next builds a message through the presenter,
 * starts the presenter's timer and sends the message. The fragment takes MQTT callbacks only
 * between onResume and onPause. A matching reply cancels the timer, stores the room readings,
 * publishes the device and navigates on. If the timer runs out first, the progress display is
 * dismissed.
 */
package com.brinono.smart.app.thermostat.hvacSettings.equipmentConfig

import com.brinono.smart.app.core.dagger.db.dbModel.CieloThermostatDeviceModel
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.ViewModelProvider

import com.brinono.smart.app.core.callbacks.IMqttMessagingProtocolReceiver
import app.core.BaseFragment
import app.core.ConfigValueEnum
import app.core.DeviceInfoProvider
import app.core.DeviceMessageSender
import app.core.DeviceModel
import app.core.DeviceViewModel
import com.brinono.smart.app.core.mqttcommunication.MqttReceivingMsgToDevice
import app.core.ActionMessage
import app.core.NavigationHelper
import app.core.ReConfigEquipmentPresenter
import app.core.ReconfigThermostatUnitBinding
import app.core.ResourceIds3
import app.core.ScheduleTaskListener2
import app.core.VmStateListener
import com.brinono.smart.app.core.utils.setSafeOnClickListener
import app.core.WireMessageHelper

import com.brinono.smart.app.core.enums.EnumMessagingProtocol
import com.brinono.smart.app.core.enums.EnumVMState
import com.brinono.smart.app.core.enums.ble.EnumMiniStateCommands
import com.brinono.smart.app.core.network.response.ResThermostatEquipmentSettings
import com.brinono.smart.app.thermostat.enums.EnumThermostatCmd
import com.brinono.smart.app.thermostat.enums.ThermostatAckAStr
import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipGroup

import kotlin.math.roundToInt

class ReConfigUnitSettingFragment : BaseFragment(), IMqttMessagingProtocolReceiver, ScheduleTaskListener2 {

    /**
     * Inflated on first access and kept, so every onCreateView call returns the same root view.
     */
    private val binding by lazy {
        ReconfigThermostatUnitBinding.inflate(layoutInflater)
    }
    lateinit var ctrlDeviceViewModel: DeviceViewModel


    /**
     * Must be assigned before onViewCreated runs, or the ViewModelProvider call throws for an
     * uninitialised lateinit.
     */
    lateinit var factory: DeviceViewModel.DeviceViewModelFactory
    private lateinit var reConfigEquipmentPresenter: ReConfigEquipmentPresenter
    /**
     * Assigned only inside the device observer, so every method that reads it depends on a
     * thermostat model having been delivered first.
     */
    private lateinit var entityDevice: CieloThermostatDeviceModel
    /**
     * Also acts as the "already captured" marker: the observer takes a new device only while this
     * is still null, so a model whose settings are null is captured again on the next emission.
     */
    private var resThermostatEquipmentSettings: ResThermostatEquipmentSettings? = null

    /**
     * Scans every chip in the group instead of using checkedIdsList. A checked Fahrenheit chip
     * stores the Fahrenheit id, and any other checked chip stores the Celsius id. If no chip is
     * checked, the stored unit stays as it was.
     */
    private fun initOnCheckedChangeListener(
        group: ChipGroup,
        checkedIdsList: List<Int>,
    ) {
        if (group.id == ResourceIds3.toggleGrpTempUnit) {
            for (i in 0 until group.childCount) {
                val chip = group.getChildAt(i) as Chip
                if (chip.isChecked) {
                    when (chip.id) {
                        ResourceIds3.btnFahrenheit -> {
                            entityDevice.deviceBasicInfo.isFahrenheit =
                                ConfigValueEnum.CONFIG_FAHRENHEIT.typeId
                        }

                        else -> {
                            entityDevice.deviceBasicInfo.isFahrenheit =
                                ConfigValueEnum.CONFIG_CELSIUS.typeId
                        }
                    }
                }
            }
        }
    }

    private fun initTempUnitDefaultSettings() {
        // Any value other than 1 selects Celsius. The default is applied before the listener is
        // attached, so it is not written back into the model.
        if (entityDevice.deviceBasicInfo.isFahrenheit == 1) {
            binding.btnFahrenheit.isChecked = true
        } else {
            binding.btnCelsius.isChecked = true
        }
        binding.toggleGrpTempUnit.setOnCheckedStateChangeListener { group, checkedIds ->
            initOnCheckedChangeListener(group, checkedIds)
        }
    }

    private fun listeners() {
        binding.topAppBar.setNavigationOnClickListener {
            NavigationHelper.findNavController(requireActivity(), ResourceIds3.navHostThermostatPreferenceContainer).popBackStack()
        }
        binding.btnNext.setSafeOnClickListener {
            sendDetectedInfoToTheDevice()
        }
    }

    private fun openPersonalizeDeviceNameScreen() {
        val action = ResourceIds3.actionReConfigFragmentPresetHomeSetting
        NavigationHelper.findNavController(requireActivity(), ResourceIds3.navHostThermostatPreferenceContainer).navigate(action)
    }

    private fun sendDetectedInfoToTheDevice() {
        // This local shadows the field, which is why the code below uses this.entityDevice to
        // reach the full model.
        val entityDevice = entityDevice.deviceBasicInfo
        val s = reConfigEquipmentPresenter.generateSendEquipmentConfigSettingMsg(
            entityDevice,
            resThermostatEquipmentSettings
        )
        val application = requireActivity().application as DeviceInfoProvider
        val mobileDeviceId = application.provideMobileDeviceId()
        // The action string is the separator, then the presenter's message, then a trailing comma,
        // and it is tied to the device MAC address. Replies are later matched on the same
        // separator value.
        val sendMsgToDevice = ActionMessage.MqttMessageBuilder()
            .withCommand(EnumThermostatCmd.THERMOSTAT_RE_CONFIG_EQUIPMENT_START_CMD.cmd)
            .withActionSource("Android", false)
            .withActionString(
                ThermostatAckAStr.THERMOSTAT_ACTION_STRING_SEP.aStr + s + ",",
                false,
                this.entityDevice.deviceBasicInfo.macAddress
            )
            .withMobileDeviceId(mobileDeviceId, this.entityDevice.deviceBasicInfo.isActionFromParentSide)
            .Build().jSonValue
        // The timer is started before the send so that a reply arriving through
        // onUpdateViewAfterReceivedMsgFromDev finds a running task to cancel.
        reConfigEquipmentPresenter.startScheduleTask()
        DeviceMessageSender.sendMsgToDevice(
            this.entityDevice.deviceBasicInfo,
            sendMsgToDevice!!,
            true,
            true
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        return binding.root
    }

    override fun onPause() {
        super.onPause()
        // Unregistered while the fragment is paused, so replies that arrive then are not handled
        // here.
        MqttReceivingMsgToDevice.initCallback(null)
    }

    override fun onResume() {
        super.onResume()
        MqttReceivingMsgToDevice.initCallback(this)
    }

    override fun onScheduleTaskTimerFinished() {
        DeviceMessageSender.onDismissProgressBar(EnumMessagingProtocol.ON_PROCESS_CLOSED_BY_TIMER)
    }

    override fun onUpdateViewAfterReceivedMsgFromDev(
        msg: String,
        cmd: String,
        macAddress: String,
        isMyAction: Boolean,
    ) {
        // Ignores messages from other devices and replies that this phone did not trigger. Any
        // reply that passes this check cancels the timer, whatever its command.
        if (macAddress != entityDevice.deviceBasicInfo.macAddress || !isMyAction) return
        reConfigEquipmentPresenter.cancelScheduleTask()
        // Only the separator command moves the flow on; any other command just stops the timer.
        if (cmd == ThermostatAckAStr.THERMOSTAT_ACTION_STRING_SEP.aStr) {
            // Reply holds the room temperature and humidity, comma separated
            val msgValue = WireMessageHelper.parseBleDevMsg(
                msg,
                EnumMiniStateCommands.CMD_SEND_EQUIPMENT_STAGE_TO_DEVICE
            ).split(",")
            // For a reply of "23.6,45", the room temperature becomes 24 and the humidity 45. A
            // non-integer humidity such as "45.0", or a reply with fewer than two fields, throws
            // an exception.
            entityDevice.deviceBasicInfo.roomTemp = (msgValue[0]).toDouble().roundToInt()
            entityDevice.deviceBasicInfo.roomHumidity = (msgValue[1]).toInt()
            // The settings captured at start are put back on the model before it is published.
            entityDevice.deviceThermostat.resThermostatEquipmentSettings =
                resThermostatEquipmentSettings
            // Publishing the updated model to the shared view model lets the next screen read the
            // new readings and settings.
            this.ctrlDeviceViewModel.deviceMutableLiveData2.value = this.entityDevice
            openPersonalizeDeviceNameScreen()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        reConfigEquipmentPresenter = ReConfigEquipmentPresenter(this)
        ctrlDeviceViewModel =
            ViewModelProvider(requireActivity(), factory).get(DeviceViewModel::class.java)
        ctrlDeviceViewModel.onDeviceReady2().observe(viewLifecycleOwner,
            object : VmStateListener<DeviceModel> {
                override fun onChanged(value: DeviceModel, vmState: EnumVMState) {
                    // Models that are not thermostats are ignored.
                    if (value is CieloThermostatDeviceModel) {
                        if (resThermostatEquipmentSettings == null) {
                            entityDevice = value
                            resThermostatEquipmentSettings =
                                entityDevice.deviceThermostat.resThermostatEquipmentSettings
                            initTempUnitDefaultSettings()
                        }
                    }
                }
            })
        // The click handlers are attached right away, without waiting for a device to be captured.
        listeners()
    }
}
