/*
 * Lets the user turn a thermostat's humidity accessory on or off and pick a humidity set point,
 * then sends that choice to the device over MQTT and waits for a reply. The device model and its
 * preference settings come from an activity-scoped DeviceViewModel. The toggles and the humidity
 * LiveData observer edit that preference object in place, and Done turns it into an action string.
 * Sending starts a presenter timer; a matching reply cancels it, pushes the model back into the
 * view model and closes the fragments, while an expired timer only dismisses the progress
 * indicator. The MQTT callback is registered only between onResume and onPause.
 */
package com.brinono.smart.app.thermostat.hvacSettings.humidity

import com.brinono.smart.app.core.dagger.db.dbModel.CieloThermostatDeviceModel
import com.brinono.smart.app.core.dagger.db.entities.EntityDeviceBasicInfoCopy
import androidx.lifecycle.ViewModelProvider
import android.graphics.Color
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.core.AccessoryState
import com.brinono.smart.app.core.callbacks.IMqttMessagingProtocolReceiver
import app.core.AlertDialogHelper3
import app.core.AppBaseProvider
import app.core.BaseFragment
import androidx.core.content.ContextCompat
import app.core.ConnectivityManagerUtil
import app.core.DeviceInfoProvider
import app.core.ActionMessage
import app.core.DeviceMessageSender
import app.core.DeviceViewModel
import app.core.DrawableIds4
import app.core.DeviceModel
import androidx.lifecycle.MutableLiveData
import app.core.HumiditySettingBinding
import com.brinono.smart.app.core.mqttcommunication.MqttReceivingMsgToDevice
import app.core.ReConfigEquipmentPresenter
import app.core.ScheduleTaskListener2
import app.core.StringIds2
import androidx.lifecycle.Observer
import app.core.VmStateListener
import app.core.WireMessageHelper
import app.core.enableView
import app.core.makeVisible
import app.core.makeVisibilityGone
import com.brinono.smart.app.core.utils.setSafeOnClickListener
import com.brinono.smart.app.core.enums.EnumMessagingProtocol
import com.brinono.smart.app.core.enums.EnumVMState
import com.brinono.smart.app.core.enums.ble.EnumMiniStateCommands
import com.brinono.smart.app.core.network.response.ResThermostatPreferenceSettings
import com.brinono.smart.app.thermostat.enums.EnumThermostatCmd
import com.brinono.smart.app.thermostat.enums.ThermostatAckAStr

/**
 * Serves both as the timer listener handed to ReConfigEquipmentPresenter and as the receiver for
 * incoming device messages.
 */
class ReConfigHumiditySettingFragment : BaseFragment(), ScheduleTaskListener2, IMqttMessagingProtocolReceiver {

     /**
      * Must be assigned before onViewCreated, which uses it to build the view model; reading it
      * earlier throws because it is lateinit.
      */
     lateinit var factory: DeviceViewModel.DeviceViewModelFactory

    lateinit var ctrlDeviceViewModel: DeviceViewModel

    /**
     * Inflated once per fragment instance on first use, so onCreateView returns the same root
     * every time it is called.
     */
    val binding by lazy { HumiditySettingBinding.inflate(layoutInflater) }

    /**
     * Current set point shown on screen; 45 stays until the device model supplies a stored
     * humidity.
     */
    private val humidity = MutableLiveData(45f)

    private var humidityLowerLimit = 20f

    private var humidityUpperLimit = 90f

    /**
     * Step added or removed per tap; with the defaults the value moves 45, 46, and so on up to 90.
     */
    private var humidityJump = 1

    private var entityDeviceThermostatModel: CieloThermostatDeviceModel? = null

    private var resPreferencesThermostatDeviceModel: ResThermostatPreferenceSettings? = null

    private lateinit var reConfigEquipmentPresenter: ReConfigEquipmentPresenter

    private val appAlertBuilders by lazy { AlertDialogHelper3() }

    private var configuredOnly = false

    private val connectivityManagerUtil by lazy {
        ConnectivityManagerUtil(requireActivity())
    }

    /**
     * Runs onNext only when a connection is reported; otherwise it shows a network-error dialog,
     * or nothing if the fragment has no activity.
     */
    private fun checkInternetConnection(onNext: () -> Unit) {
        if (connectivityManagerUtil.isInternetAvailable()) {
            onNext()
        } else {
            activity?.let {
                appAlertBuilders.showNetworkError(it)
            }
        }
    }

    /**
     * Runs once the device acknowledges the change: it resets the status bar colour, closes the
     * fragments through the host and clears the shared AccessoryState. Both casts require the host
     * to implement AppBaseProvider.
     */
    private fun closeProcess() {
        activity?.let { ctx ->

            (ctx as AppBaseProvider).updateStatusBarColor(true, Color.TRANSPARENT)

        }
        val ctx = requireContext()
        (ctx as AppBaseProvider).closeAllFragment()
        AccessoryState.resetEnumData()
    }

    private fun dismissAlertBuilder() {
        appAlertBuilders.dismissAlertBuilderDialog()
    }

    /**
     * Builds the action payload from the preference object that the toggles and the observer have
     * been editing, in the order humidity prefix, enabled flag, comma, set point, trailing comma.
     */
    private fun fetchSetHumiditySetting(): String {

        val humidifyState = resPreferencesThermostatDeviceModel?.isAccessoryEnabled
        val setPointHumidity = resPreferencesThermostatDeviceModel?.humidity

        return ThermostatAckAStr.THERMOSTAT_ACTION_STRING_HUMIDITY.aStr +
                humidifyState +
                "," +
                setPointHumidity +
                ","
    }

    /**
     * Wires every click handler; onViewCreated calls it once, after the device observer is
     * registered.
     */
    fun listener() {

        // Decrementing stops once the value is no longer above the lower limit: at 21 with a limit
        // of 20, one tap gives 20 and a further tap does nothing.
        binding.humiditySettingLayout.imgTempDec.setOnClickListener { view ->

            val initValue = (humidity.value ?: 0f)

            if (initValue > humidityLowerLimit) {
                humidity.value = humidity.value?.minus(humidityJump)
            }
        }

        binding.humiditySettingLayout.imgTempInc.setOnClickListener { view ->
            val initValue = (humidity.value ?: 0f)

            if (initValue < humidityUpperLimit) {
                humidity.value = humidity.value?.plus(humidityJump)
            }
        }

        // Enabling sets the flag to 1, shows the set point controls and returns the disable option
        // to full opacity; the disable handler below mirrors this with 0, hides the controls and
        // fades the option to 0.3.
        binding.clHumidityEnable.setSafeOnClickListener {
            setIsHumidityEnable(1)
            binding.humiditySettingLayout.root.makeVisible()
            binding.clHumidityEnable.isSelected = true
            binding.clHumidityDisable.isSelected = false
            binding.clHumidityDisable.apply {
                animate().alpha(1f).duration = 500
            }
        }

        binding.clHumidityDisable.setSafeOnClickListener {
            setIsHumidityEnable(0)
            binding.humiditySettingLayout.root.makeVisibilityGone()
            binding.clHumidityDisable.isSelected = true
            binding.clHumidityEnable.isSelected = false
            binding.clHumidityDisable.apply {
                animate().alpha(0.3f).duration = 500
            }

        }

        // Sends whatever the preference object holds at the moment of the tap, including the set
        // point that the observer wrote.
        binding.btnDone.setSafeOnClickListener {

            val set = fetchSetHumiditySetting()

            sendMQTTToTheDeviceAccessoryType(set)
        }

    }

    /**
     * Each change to humidity updates the label, the button states and the preference object, so
     * the screen and the payload follow one value.
     */
    private fun observer() {

        humidity.observe(viewLifecycleOwner, Observer {

            // toInt drops the fraction for display.
            binding.humiditySettingLayout.tvSetPoint.text = it.toInt().toString()

            // The limits are matched by exact equality. At the upper limit only increment is
            // disabled, and at the lower limit only decrement. Any other value re-enables both,
            // which is how a button disabled at a limit comes back after one step away.
            when (it) {
                humidityUpperLimit -> {
                    binding.humiditySettingLayout.imgTempInc.enableView(false)
                }

                humidityLowerLimit -> {
                    binding.humiditySettingLayout.imgTempDec.enableView(false)
                }

                else -> {
                    binding.humiditySettingLayout.imgTempInc.enableView(true)
                    binding.humiditySettingLayout.imgTempDec.enableView(true)
                }
            }

            // Writes the set point back into the preferences so that fetchSetHumiditySetting sends
            // the edited value.
            resPreferencesThermostatDeviceModel?.humidity = "${it}"

        })
    }

    /**
     * Applies the device's stored enabled state with the same visibility, selection and fade as
     * the toggle handlers; a null settings object takes the disabled branch.
     */
    private fun onValueUpdated(resThermoPrefSettings: ResThermostatPreferenceSettings?) {
        if (resThermoPrefSettings?.isAccessoryEnabled == 1) {

            binding.humiditySettingLayout.root.makeVisible()
            binding.humiditySettingLayout.tvSetPoint.background =
                context?.let { ctx ->
                    ContextCompat.getDrawable(ctx, DrawableIds4.fan_set_point_bg)
                }
            binding.humiditySettingLayout.tvTitle.text = getString(StringIds2.humidity_control)
            binding.clHumidityDisable.isSelected = false
            binding.clHumidityEnable.isSelected = true
            binding.clHumidityDisable.apply {
                animate().alpha(1f).duration = 500
            }
        } else {
            binding.humiditySettingLayout.root.makeVisibilityGone()
            binding.humiditySettingLayout.tvSetPoint.background =
                context?.let { ctx ->
                    ContextCompat.getDrawable(ctx, DrawableIds4.fan_set_point_bg)
                }
            binding.humiditySettingLayout.tvTitle.text = getString(StringIds2.humidity_control)
            binding.clHumidityDisable.isSelected = true
            binding.clHumidityEnable.isSelected = false
            binding.clHumidityDisable.apply {
                animate().alpha(0.3f).duration = 500
            }

        }
    }

    /**
     * The message is built and the timer started only after the connection check passes.
     */
    private fun sendMQTTToTheDeviceAccessoryType(msg: String) {

        checkInternetConnection {

            val mobileDeviceId = (requireActivity().application as DeviceInfoProvider).provideMobileDeviceId()

            val jSONValue =
                ActionMessage.MqttMessageBuilder()
                    .withCommand(EnumThermostatCmd.THERMOSTAT_RE_CONFIG_EQUIPMENT_START_CMD.cmd)
                    .withActionSource("Android", false)
                    .withActionString(msg, false, entityDeviceThermostatModel?.deviceBasicInfo?.macAddress)
                    .withMobileDeviceId(mobileDeviceId, entityDeviceThermostatModel?.deviceBasicInfo?.isActionFromParentSide() ?: 0)
                    .Build().jSonValue

            // The timeout starts before the send, so onScheduleTaskTimerFinished can close the
            // progress indicator if no reply arrives.
            reConfigEquipmentPresenter.startScheduleTask()

            // When no device model has arrived, an empty EntityDeviceBasicInfoCopy is passed as
            // the target.
            DeviceMessageSender.sendMsgToDevice(entityDeviceThermostatModel?.deviceBasicInfo?: EntityDeviceBasicInfoCopy(), jSONValue!!, true, true)
        }

    }

    /**
     * 1 enables and 0 disables; nothing is stored while the preferences have not arrived.
     */
    private fun setIsHumidityEnable(isHumidityEnable: Int) {
        resPreferencesThermostatDeviceModel?.isAccessoryEnabled = isHumidityEnable
    }

    /**
     * Registered here and unregistered in onDestroy, so the monitoring spans the fragment's whole
     * attached lifetime rather than only its view's.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)

        connectivityManagerUtil.registerConnectivityManager()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()

        // Detaches this fragment from MqttReceivingMsgToDevice here as well as in onPause.
        MqttReceivingMsgToDevice.initCallback(null)

        connectivityManagerUtil.unregisterConnectivityManager()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        AccessoryState.resetEnumData()
    }

    /**
     * Stops delivery of device messages and dismisses any open dialog while the screen is not in
     * front; onResume registers the receiver again.
     */
    override fun onPause() {
        super.onPause()
        MqttReceivingMsgToDevice.initCallback(null)

        dismissAlertBuilder()
    }

    override fun onResume() {
        super.onResume()
        MqttReceivingMsgToDevice.initCallback(this)
    }

    /**
     * The presenter calls this when no matching reply stopped the timer; it closes the progress
     * with the timer-closed reason but leaves this screen open.
     */
    override fun onScheduleTaskTimerFinished() {
         DeviceMessageSender.onDismissProgressBar(EnumMessagingProtocol.ON_PROCESS_CLOSED_BY_TIMER)
    }

    override fun onUpdateViewAfterReceivedMsgFromDev(msg: String, cmd: String, macAddress: String, isMyAction: Boolean) {

        // Ignores messages for other devices and those not triggered from this phone; any matching
        // message cancels the timeout, even one carrying a different command.
        if (macAddress ==  entityDeviceThermostatModel?.deviceBasicInfo?.macAddress && isMyAction) {

            reConfigEquipmentPresenter.cancelScheduleTask()


            // Only the humidity acknowledgement is parsed and finishes the flow; other commands
            // leave the screen open with the timer already cancelled.
            if (cmd == ThermostatAckAStr.THERMOSTAT_ACTION_STRING_HUMIDITY.aStr) {

                WireMessageHelper.parseBleDevMsg(
                    msg,
                    EnumMiniStateCommands.CMD_SEND_HUMIDIFY_ENABLE_DISABLE
                )

                // Republishes the model so that observers of deviceMutableLiveData2 elsewhere in
                // the activity see the update before these fragments close.
                ctrlDeviceViewModel.deviceMutableLiveData2.value = entityDeviceThermostatModel

                closeProcess()
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        reConfigEquipmentPresenter = ReConfigEquipmentPresenter(this)

         configuredOnly = true


        // Scoped to the activity, so this DeviceViewModel instance is shared with the activity's
        // other fragments.
        ctrlDeviceViewModel = ViewModelProvider(
            requireActivity(),
            factory
        ).get(DeviceViewModel::class.java)

        // Models of other types are ignored; each delivery replaces the stored model and
        // preferences and reads the limits again.
        ctrlDeviceViewModel.onDeviceReady2().observe(viewLifecycleOwner, object : VmStateListener<DeviceModel> {
            override fun onChanged(value: DeviceModel, vmState: EnumVMState) {
                (value as? CieloThermostatDeviceModel)?.let {

                    entityDeviceThermostatModel = it

                    resPreferencesThermostatDeviceModel = it.deviceThermostat.getResThermostatPreferenceSettings()

                    // The set point is assigned before the limits, so the humidity observer's
                    // first pass may compare against the old or default limits; without a stored
                    // humidity the screen's own (45) stays.
                    humidity.value = resPreferencesThermostatDeviceModel?.humidity?.toFloat() ?: humidity.value

                    // Missing limits fall back to 20 and 90, the same values as the field
                    // defaults.
                    humidityLowerLimit = resPreferencesThermostatDeviceModel?.humidityLowerLimit?.toFloat() ?: 20f
                    humidityUpperLimit = resPreferencesThermostatDeviceModel?.humidityUpperLimit?.toFloat() ?: 90f

                    val value = humidity.value

                    onValueUpdated(resPreferencesThermostatDeviceModel)

                }
            }
        })

        // The handlers and the humidity observer are attached only after the device observer has
        // been registered.
        listener()
        observer()
    }

}
