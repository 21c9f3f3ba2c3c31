/*
 * Lets the user step a thermostat's heat/cool delta through a fixed list of allowed values, then
 * sends the changed preference to the device over MQTT. On the first CieloThermostatDeviceModel
 * from the activity-scoped DeviceViewModel, the fragment copies the preference settings, loads the
 * value list and configures a TemperatureController. The controller's current value is used as an
 * index into that list, and each change updates the label, the plus and minus buttons and the Next
 * button. Next sends the command and starts a timeout task. A matching MQTT reply or a cloud
 * response then closes the screen, while a cloud error shows an alert first.
 */
package com.brinono.smart.app.thermostat.eco.preference.fragment

import com.brinono.smart.app.core.dagger.db.dbModel.CieloThermostatDeviceModel
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import app.core.ActionType
import app.core.AlertDialogHelper3
import app.core.AppAlertDisplay
import app.core.AppBaseProvider
import app.core.BaseFragment
import app.core.DeviceChangeType
import app.core.DeviceInfoProvider
import app.core.DeviceMessageSender
import app.core.DeviceModel
import app.core.DeviceViewModel
import app.core.DeviceViewModel.DeviceViewModelFactory
import app.core.DigitFormatter
import app.core.HeatCoolDeltaBinding
import com.brinono.smart.app.core.mqttcommunication.MqttReceivingMsgToDevice
import app.core.ActionMessage
import app.core.PreferenceMessageBuilder
import app.core.ScheduleTaskListener
import com.brinono.smart.app.core.callbacks.IMqttMessagingProtocolReceiver
import app.core.StringIds
import app.core.TemperatureController
import app.core.ThermostatMode
import app.core.ThresholdSettingSyncHandler
import app.core.ThresholdValueHelper
import androidx.lifecycle.Observer
import app.core.VmStateListener
import com.brinono.smart.app.core.utils.setSafeOnClickListener
import app.core.ViewEnableUtils
import app.core.getValueInTemp
import com.brinono.smart.app.core.enums.EnumAppAlertAction
import com.brinono.smart.app.core.enums.EnumMessagingProtocol
import com.brinono.smart.app.core.enums.EnumVMState
import com.brinono.smart.app.core.enums.thermostat.ThermostatBaseSettings.EquipmentTypes
import com.brinono.smart.app.core.network.response.ResThermostatEquipmentSettings
import com.brinono.smart.app.core.network.response.ResThermostatPreferenceSettings
import com.brinono.smart.app.thermostat.enums.EnumThermostatCmd

class HeatCoolDeltaFragment : BaseFragment(), IMqttMessagingProtocolReceiver,
    ScheduleTaskListener, AppAlertDisplay {
    private val binding by lazy {
        HeatCoolDeltaBinding.inflate(layoutInflater)
    }
    private val thresholdPresenter by lazy { ThresholdSettingSyncHandler(this) }
    private val heatCoolDelta by lazy { TemperatureController(ThermostatMode.DEFAULT) }
    /**
     * Allowed delta values as display strings, filled once for the device's unit; the controller's
     * value is an index into this list.
     */
    private val heatCoolDeltaData: MutableList<String> = ArrayList()
    private lateinit var entityDevice: CieloThermostatDeviceModel
    private lateinit var ctrlDeviceViewModel: DeviceViewModel
    /**
     * Stays null until the first device emission, which replaces it with a copy; stepper changes
     * write into this copy rather than into the device model's own settings.
     */
    private var resThermostatPreferenceSettings: ResThermostatPreferenceSettings? = null
    private lateinit var resThermostatEquipmentSettings: ResThermostatEquipmentSettings
    /**
     * Delta in effect when the screen opened; Next stays disabled while the edited value equals
     * it.
     */
    private var oldHeatCoolDeltaValue = 0f

    /**
     * Must be assigned before onViewCreated, otherwise the lateinit access there throws.
     */
    lateinit var factory: DeviceViewModelFactory

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        ctrlDeviceViewModel =
            ViewModelProvider(requireActivity(), factory)[DeviceViewModel::class.java]
        ctrlDeviceViewModel.onDeviceReady2()
            .observe(viewLifecycleOwner, object : VmStateListener<DeviceModel> {
                override fun onChanged(
                    value: DeviceModel,
                    vmState: EnumVMState
                ) {
                    if (value is CieloThermostatDeviceModel) {
                        entityDevice = value

                        // Runs the setup only once, so later emissions refresh entityDevice
                        // without discarding the user's edit or adding the value list a second
                        // time.
                        if (resThermostatPreferenceSettings == null) {
                            resThermostatPreferenceSettings = value.deviceThermostat.resThermostatPreferenceSettings.copy()
                            resThermostatEquipmentSettings = value.deviceThermostat.resThermostatEquipmentSettings

                            oldHeatCoolDeltaValue =
                                resThermostatPreferenceSettings!!.heatCoolDelta

                            heatCoolDeltaData.addAll(
                                ThresholdValueHelper.getHeatCoolDelta(entityDevice.deviceBasicInfo.isFahrenheit)
                            )
                            setHeatCoolDelta()
                            checkButtonState()
                        }

                    }
                }
            })
        initOnClickListener()
    }

    private fun checkButtonState() {
        binding.btnNext.isEnabled = oldHeatCoolDeltaValue != resThermostatPreferenceSettings!!.heatCoolDelta
    }

    private fun findValueIndex(): Int {
        val savedValue = resThermostatPreferenceSettings

        if (heatCoolDeltaData.isNotEmpty()) {
            // Fahrenheit values are compared as whole numbers, so 2.0f becomes "2"; otherwise
            // Float.toString is used, so 1.5f stays "1.5".
            val key =
                if (entityDevice.deviceBasicInfo.isFahrenheit == 1) savedValue!!.heatCoolDelta.toInt()
                    .toString() else savedValue!!.heatCoolDelta.toString()
            val matchValue = heatCoolDeltaData.firstOrNull {
                it == key
            }

            // Returns the position of the first list entry equal to the saved value.
            if (matchValue != null) return heatCoolDeltaData.indexOf(matchValue)
        }

        // Default index when the saved value is not in the list.
        if (resThermostatEquipmentSettings.equipmentType ==
            EquipmentTypes.EQUIPMENT_CONVENTIONAL_HEAT.id ||
            resThermostatEquipmentSettings.equipmentType == EquipmentTypes.EQUIPMENT_CONVENTIONAL_COOL.id
        ) {
            // If no entry matches, conventional heat or cool equipment falls back to index 0 and
            // all other equipment to index 1, the same lower limits setHeatCoolDelta gives the
            // controller.
            return 0
        }

        return 1
    }

    private fun initOnClickListener() {
        binding.btnNext.setSafeOnClickListener {
            sendMsgToDevice()
        }
    }

    private fun listeners() {
        heatCoolDelta.currentTemp.observe(viewLifecycleOwner, Observer {
            if (heatCoolDeltaData.isNotEmpty()) {
                // The controller's temp is truncated to an index, so temp 3f selects
                // heatCoolDeltaData[3].
                val heatCoolDeltaValue = heatCoolDeltaData[it.temp.toInt()]

                binding.tvValueHeatCoolDelta.text =
                    getValueInTemp(DigitFormatter.convertDigitLength(heatCoolDeltaValue))

                // Stores the parsed string in the local copy, which sendMsgToDevice sends and
                // checkButtonState compares.
                resThermostatPreferenceSettings!!.heatCoolDelta = heatCoolDeltaValue.toFloat()

                // At a range end, only the button for the direction just taken is disabled, or
                // both for BOTH; anywhere else both buttons are re-enabled.
                if (it.isReachedAtEnd) {
                    when (it.actionType) {
                        ActionType.INCREASE -> {
                            ViewEnableUtils.disableView(binding.layoutHeatCoolDelta.ivAdd)
                            ViewEnableUtils.enableView(binding.layoutHeatCoolDelta.ivSubtract)
                        }

                        ActionType.DECREASE -> {
                            ViewEnableUtils.disableView(binding.layoutHeatCoolDelta.ivSubtract)
                            ViewEnableUtils.enableView(binding.layoutHeatCoolDelta.ivAdd)
                        }

                        ActionType.BOTH -> {
                            ViewEnableUtils.disableView(binding.layoutHeatCoolDelta.ivAdd)
                            ViewEnableUtils.disableView(binding.layoutHeatCoolDelta.ivSubtract)
                        }

                        else -> {}
                    }
                } else {
                    ViewEnableUtils.enableView(binding.layoutHeatCoolDelta.ivAdd)
                    ViewEnableUtils.enableView(binding.layoutHeatCoolDelta.ivSubtract)
                }
                checkButtonState()
            }
        })

        binding.layoutHeatCoolDelta.ivAdd.setOnClickListener {
            // A step of 1 moves one position in the value list.
            heatCoolDelta.increaseTemperature(1f, false)
        }

        binding.layoutHeatCoolDelta.ivSubtract.setOnClickListener {
            heatCoolDelta.decreaseTemperature(1f, false)
        }

        binding.topAppBar.setNavigationOnClickListener {
            findNavController().popBackStack()
        }
    }

    private fun sendMsgToDevice() {
        // Starts from the device's current settings and replaces only heatCoolDelta, so the other
        // fields match the latest device state rather than the copy taken at setup.
        val nwSettings = entityDevice.deviceThermostat.resThermostatPreferenceSettings.copy()
        nwSettings.heatCoolDelta = resThermostatPreferenceSettings!!.heatCoolDelta

        val msg = PreferenceMessageBuilder.preparePreferenceMsg(entityDevice, nwSettings, null)

        val jsonMsg = ActionMessage.MqttMessageBuilder()
            .withCommand(EnumThermostatCmd.THERMOSTAT_PREFERENCE_CMD.cmd)
            .withActionSource("Android", false)
            .withActionString(msg, false, entityDevice.deviceBasicInfo.macAddress)
            .withMobileDeviceId(
                (requireActivity().application as DeviceInfoProvider).provideMobileDeviceId(),
                entityDevice.deviceBasicInfo.isActionFromParentSide
            )
            .Build().jSonValue

        // The timeout task starts before the message is sent. It is cancelled by a matching device
        // reply or by onDestroy, and when it finishes it only dismisses the progress bar.
        thresholdPresenter.startScheduleTask(
            entityDevice.deviceBasicInfo.isDeviceOnline,
            true,
            context,
            entityDevice.deviceThermostat.resThermostatPreferenceSettings.preferencesTimestamp.toLong(),
            entityDevice.deviceBasicInfo.macAddress
        )

        DeviceMessageSender.sendMsgToDevice(
            entityDevice.deviceBasicInfo,
            jsonMsg,
            true,
            true
        )
    }

    private fun setHeatCoolDelta() {
        binding.tvUnitHeatCoolDelta.text = if (entityDevice.deviceBasicInfo.isFahrenheit == 1) getString(
            StringIds.fahrenheit_unit
        ) else getString(StringIds.celsius_unit)

        // The lower index limit is 0 for conventional heat or cool equipment and 1 otherwise, and
        // the upper limit is index 9.
        val downLimitRes =
            if (resThermostatEquipmentSettings.equipmentType == EquipmentTypes.EQUIPMENT_CONVENTIONAL_HEAT.id) 0f else if (resThermostatEquipmentSettings.equipmentType == EquipmentTypes.EQUIPMENT_CONVENTIONAL_COOL.id) 0f else 1f

        heatCoolDelta.setRequiredData(
            downLimitRes,
            9f,
            findValueIndex()
        )

        // Listeners are wired only after the controller is configured, so the stepper and the back
        // arrow stay inactive until the first device emission arrives.
        listeners()
    }

    override fun <T> dismissWithCancelButton(
        data: T?,
        appAlertAction: EnumAppAlertAction?,
        vararg arg: String
    ) {

    }

    override fun <T> dismissWithContinueButton(
        data: T?,
        appAlertAction: EnumAppAlertAction?,
        vararg arg: String
    ) {
        // CONFIRM_MSG is the action on the error alert raised in onCloudResponseReceived, so
        // continuing from it leaves the screen.
        if (appAlertAction == EnumAppAlertAction.CONFIRM_MSG) {
            findNavController().popBackStack()
        }
    }

    override fun <T> dismissWithOkButton(
        data: T,
        appAlertAction: EnumAppAlertAction?,
        vararg arg: String
    ) {

    }

    override fun onResume() {
        super.onResume()
        // Registers this fragment as the MQTT callback on every resume. It is cleared only in
        // onDestroy, so the fragment also receives messages while paused.
        MqttReceivingMsgToDevice.initCallback(this)
    }

    override fun onUpdateViewAfterReceivedMsgFromDev(
        msg: String,
        cmd: String, macAddress: String, isMyAction: Boolean
    ) {
        // Ignores messages from other devices and actions not started from this phone.
        if (macAddress == entityDevice.deviceBasicInfo.macAddress && isMyAction) {
            thresholdPresenter.cancelScheduleTask()
            findNavController().popBackStack()
        }
    }

    override fun onCloudResponseReceived(
        willShowErrorMsg: Boolean,
        cieloThermostatDeviceModel: CieloThermostatDeviceModel
    ) {
        DeviceMessageSender.onDismissProgressBar(EnumMessagingProtocol.ON_PROCESS_CLOSED_BY_TIMER)
        // Both branches refresh the view model and home list. On error the screen stays open until
        // the user dismisses the alert; on success it closes immediately.
        if (willShowErrorMsg) {
            context?.let {
                // The context must implement AppBaseProvider, otherwise this cast throws.
                it as AppBaseProvider
                it.onDevicesValuesChanged(
                    DeviceChangeType.REFRESH_STAT_OF_VIEW_MODEL_AND_HOME_ADAPTER,
                    cieloThermostatDeviceModel,
                    false
                )
                AlertDialogHelper3().showAlertWithMsgUsingContinueBtn(
                    context,
                    getString(StringIds.error),
                    String.format(
                        it.getString(StringIds.thermo_common_setting_error_update_msg),
                        it.getString(StringIds.dev_st_str_dev_preference)
                    ),
                    context?.getString(StringIds.str_ok),
                    EnumAppAlertAction.CONFIRM_MSG,
                    this
                )
            }
        } else {
            context?.let {
                it as AppBaseProvider
                it.onDevicesValuesChanged(
                    DeviceChangeType.REFRESH_STAT_OF_VIEW_MODEL_AND_HOME_ADAPTER,
                    cieloThermostatDeviceModel,
                    false
                )
            }
            findNavController().popBackStack()
        }
    }

    override fun onScheduleTaskTimerFinished() {
        // When the timer expires, only the progress bar is closed and the user stays on this
        // screen.
        DeviceMessageSender.onDismissProgressBar(EnumMessagingProtocol.ON_PROCESS_CLOSED_BY_TIMER)
    }

    override fun onDestroy() {
        super.onDestroy()
        thresholdPresenter.cancelScheduleTask()
        // Clears the MQTT callback so the destroyed fragment no longer receives device messages.
        MqttReceivingMsgToDevice.initCallback(null)
    }

}
