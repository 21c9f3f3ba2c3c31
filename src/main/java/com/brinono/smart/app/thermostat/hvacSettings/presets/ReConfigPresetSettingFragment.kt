/*
 * Lets the user set the heating and cooling setpoints of one preset (1 home, 2 away, 3 sleep, from
 * the presetId argument) while a thermostat's equipment is reconfigured, sends them to the device,
 * and advances on each acknowledgement. Once the activity-scoped DeviceViewModel delivers a
 * CieloThermostatDeviceModel, defaults are picked by preset and unit and shown, and
 * TempRangeController changes them through the SetpointListener callbacks. The done button builds
 * an action string, wraps it in an MQTT message, starts the presenter's timeout task and sends it.
 * The reply reaches onUpdateViewAfterReceivedMsgFromDev, which cancels the timeout and then
 * navigates to the next preset, sends the pet preset or a humidity reset, or closes the flow.
 * Replies are received only between onResume and onPause, when this fragment is the registered
 * receiver.
 */
package com.brinono.smart.app.thermostat.hvacSettings.presets

import com.brinono.smart.app.core.dagger.db.entities.EntityDeviceBasicInfoCopy
import com.brinono.smart.app.core.dagger.db.dbModel.CieloThermostatDeviceModel
import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.brinono.smart.app.core.callbacks.IMqttMessagingProtocolReceiver
import app.core.AlertDialogHelper3
import app.core.AppBaseProvider
import app.core.BaseFragment
import app.core.CommonHelper
import app.core.ConnectivityManagerUtil
import app.core.DeviceInfoProvider
import app.core.DeviceMessageSender
import app.core.DeviceModel
import app.core.DeviceViewModel
import app.core.DrawableIds4
import androidx.core.content.ContextCompat
import app.core.EcoPresetSettingBinding
import app.core.HtmlUtils
import com.brinono.smart.app.core.mqttcommunication.MqttReceivingMsgToDevice
import app.core.ActionMessage
import app.core.NavigationHelper
import app.core.ReConfigEquipmentPresenter
import app.core.ResourceIds3
import app.core.ScheduleTaskListener2
import app.core.StringIds2
import app.core.TempRangeController
import com.brinono.smart.app.core.utils.setSafeOnClickListener
import app.core.VmStateListener
import app.core.WireMessageHelper
import com.brinono.smart.app.core.enums.EnumMessagingProtocol
import com.brinono.smart.app.core.enums.EnumVMState
import com.brinono.smart.app.core.enums.accessory.AccessoryTypeEnum
import com.brinono.smart.app.core.enums.ble.EnumMiniStateCommands
import com.brinono.smart.app.core.enums.thermostat.ThermostatBaseSettings
import com.brinono.smart.app.core.network.response.ResThermostatEquipmentSettings
import com.brinono.smart.app.core.network.response.ResThermostatPreferenceSettings
import com.brinono.smart.app.thermostat.enums.EnumThermostatCmd
import com.brinono.smart.app.thermostat.enums.ThermostatAckAStr

/**
 * Receives setpoint changes, device replies and the reply timeout through its three interfaces;
 * any member reading entityDevice needs the device observer in onViewCreated to have run first.
 */
class ReConfigPresetSettingFragment : BaseFragment(), TempRangeController.SetpointListener,
    IMqttMessagingProtocolReceiver, ScheduleTaskListener2 {
    private val binding by lazy { EcoPresetSettingBinding.inflate(layoutInflater) }
    private val appAlertBuilders by lazy { AlertDialogHelper3() }
    private val connectivityManagerUtil by lazy { ConnectivityManagerUtil(requireActivity()) }
    /**
     * 2 and 3 select the away and sleep branches; any other value falls into the home branches for
     * display.
     */
    private var presetId = 1
    lateinit var ctrlDeviceViewModel: DeviceViewModel
    /**
     * Must be assigned by the host before onViewCreated passes it to ViewModelProvider; reading it
     * unassigned throws.
     */
    lateinit var factory: DeviceViewModel.DeviceViewModelFactory
    private lateinit var entityDevice: CieloThermostatDeviceModel
    private lateinit var reConfigEquipmentPresenter: ReConfigEquipmentPresenter
    /**
     * Null until the first device emission; it also acts as the guard that lets the observer
     * initialise the screen only once.
     */
    private var resThermostatEquipmentSettings: ResThermostatEquipmentSettings? = null
    private var resPreferencesThermostatDeviceModel: ResThermostatPreferenceSettings? = null
    private val sliderTempUpDown = TempRangeController()

    /**
     * Placeholders overwritten by the preset defaults in initValueToDisplay and afterwards only by
     * TempRangeController callbacks.
     */
    private var heatingSp: Float = 72.0f
    private var coolingSp: Float = 86.0f
    /**
     * Nothing here changes the fan ids, so every preset string carries FAN_CUSTOM's id in both fan
     * fields.
     */
    private var heatingFanId: Int = ThermostatBaseSettings.Fan.FAN_CUSTOM.id
    private var coolingFanId: Int = ThermostatBaseSettings.Fan.FAN_CUSTOM.id


    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Register the ConnectivityManager and set the network state listener.
        connectivityManagerUtil.registerConnectivityManager()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // getInt returns 0 for a missing key, so the fallback 1 applies only when there is no
        // arguments bundle.
        presetId = arguments?.getInt("presetId") ?: 1
        reConfigEquipmentPresenter = ReConfigEquipmentPresenter(this)
        // Activity scope shares the same view model instance, and so the same device model, with
        // the other reconfiguration screens.
        ctrlDeviceViewModel = ViewModelProvider(requireActivity(), factory)[DeviceViewModel::class.java]
        ctrlDeviceViewModel.onDeviceReady2().observe(viewLifecycleOwner, object : VmStateListener<DeviceModel> {
            override fun onChanged(value: DeviceModel, vmState: EnumVMState) {
                // Later emissions are ignored once equipment settings are stored, so user-edited
                // setpoints are not reset by device updates.
                if (value is CieloThermostatDeviceModel && resThermostatEquipmentSettings == null) {
                    entityDevice = value
                    resThermostatEquipmentSettings = entityDevice.deviceThermostat.resThermostatEquipmentSettings
                    resPreferencesThermostatDeviceModel =
                        value.deviceThermostat.resThermostatPreferenceSettings
                    initValueToDisplay()
                }
            }
        })
        // Click handlers are attached at once, before the device model may have arrived.
        listeners()
    }


    /** Init value to display on activity for preset temperatures values. */
    private fun initValueToDisplay() {
        // Heat-only equipment hides the cooling card and cool-only hides the heating card; all
        // other types keep both cards.
        if (resThermostatEquipmentSettings != null && resThermostatEquipmentSettings!!.equipmentType == ThermostatBaseSettings.EquipmentTypes.EQUIPMENT_CONVENTIONAL_HEAT.id) {
            binding.coolSettingLayout.cardView.visibility = View.GONE
        } else if (resThermostatEquipmentSettings != null && resThermostatEquipmentSettings!!.equipmentType == ThermostatBaseSettings.EquipmentTypes.EQUIPMENT_CONVENTIONAL_COOL.id) {
            binding.heatSettingLayout.cardView.visibility = View.GONE
        }
        // Sets the controller's unit and equipment type before any tempInc or tempDec call, so its
        // limits match; the equipment settings are force-unwrapped here.
        sliderTempUpDown.setFahrenheit(
            entityDevice.deviceBasicInfo.isFahrenheit, resThermostatEquipmentSettings!!.equipmentType
        )
        when (presetId) {
            2 -> {
                // Away values
                coolingSp = 82.0f
                heatingSp = 62.0f
                binding.btnDone.text = context?.getText(StringIds2.str_next)
                // Example: away on a Celsius device ends with cooling 27 and heating 16 instead of
                // 82 and 62.
                if (entityDevice.deviceBasicInfo.isFahrenheit == 0) { // 0 = Celsius
                    coolingSp = 27.0f
                    heatingSp = 16.0f
                }
            }

            3 -> {
                // Sleep values
                coolingSp = 74.0f
                heatingSp = 67.0f
                // When isDeviceThermostatFwVersion130 is true and an accessory type is set, sleep
                // is followed by the humidity screen, so the button reads continue; otherwise it
                // reads done.
                if (entityDevice.deviceBasicInfo.isDeviceThermostatFwVersion130) {
                    if (entityDevice.deviceThermostat.resThermostatEquipmentSettings.accessoryType != AccessoryTypeEnum.ACCESSORY_TYPE_NONE.typeCode) {
                        binding.btnDone.text = context?.getText(StringIds2.continue_)
                    } else {
                        binding.btnDone.text = context?.getText(StringIds2.str_done)
                    }
                } else {
                    binding.btnDone.text = context?.getText(StringIds2.str_done)
                }
                if (entityDevice.deviceBasicInfo.isFahrenheit == 0) { // 0 = Celsius
                    coolingSp = 23.0f
                    heatingSp = 19.0f
                }
            }

            else -> {
                // Home values
                coolingSp = 73.0f
                heatingSp = 68.0f
                binding.btnDone.text = context?.getText(StringIds2.str_next)
                if (entityDevice.deviceBasicInfo.isFahrenheit == 0) { // 0 = Celsius
                    coolingSp = 22.0f
                    heatingSp = 20.0f
                }
            }
        }
        // Both texts are refreshed only after the unit-specific defaults are final.
        setCoolingSp()
        setHeatingSp()
        when (presetId) {
            2 -> {
                binding.tvTitle.text =
                    HtmlUtils.fromHtml(getString(StringIds2.preferred_settings_away), 63)
            }

            3 -> {
                binding.tvTitle.text =
                    HtmlUtils.fromHtml(getString(StringIds2.preferred_settings_sleep), 63)
            }

            else -> {
                binding.tvTitle.text =
                    HtmlUtils.fromHtml(getString(StringIds2.preferred_settings_home), 63)
            }
        }
        setupCoolingSettingLayout()
        displayPresetIcon()
    }

    /** Dismiss alert builder - dialog etc that will be displayed on the screen. */
    private fun dismissAlertBuilder() {
        appAlertBuilders.dismissAlertBuilderDialog()
    }

    /** Set onClick listener */
    @SuppressLint("ClickableViewAccessibility")
    private fun listeners() {
        // Only the done and back buttons use the safe listener; the step buttons take every tap,
        // each of which goes through the controller's limits.
        binding.btnDone.setSafeOnClickListener {
            moveToNextStep()
        }
        binding.heatSettingLayout.imgTempInc.setOnClickListener {
            incTemp(true) // true=heating
        }
        binding.heatSettingLayout.imgTempDec.setOnClickListener {
            decTemp(true) // true=heating
        }
        binding.coolSettingLayout.imgTempInc.setOnClickListener {
            incTemp(false) // false=cooling
        }
        binding.coolSettingLayout.imgTempDec.setOnClickListener {
            decTemp(false) // false=cooling
        }
        binding.imgBack.setSafeOnClickListener {
            // Find the nav controller and pop back.
            NavigationHelper.findNavController(binding.root).popBackStack()
        }
    }

    /** Increment temperature */
    private fun incTemp(isHeating: Boolean) {
        // The controller gets the current values and reports back through onHeatingSpChanged or
        // onCoolingSpChanged and onDisableUpDownBtn, so the fields change only through those
        // callbacks.
        sliderTempUpDown.tempInc(isHeating, heatingSp, coolingSp, this)
    }

    /** Decrement temperature */
    private fun decTemp(isHeating: Boolean) {
        sliderTempUpDown.tempDec(isHeating, heatingSp, coolingSp, this)
    }

    private fun setupCoolingSettingLayout() {
        binding.coolSettingLayout.apply {
            tvTitle.text = getString(StringIds2.cool_setpoint)
            tvSetPoint.background =
                ContextCompat.getDrawable(requireContext(), DrawableIds4.cooling_thermostat_set_point_bg)
        }
    }

    /** Cooling listener is called from sliderTempUpDown*/
    override fun onCoolingSpChanged(tempSp: Float) {
        coolingSp = tempSp
        setCoolingSp()
    }

    /** Heating listener is called from sliderTempUpDown*/
    override fun onHeatingSpChanged(tempSp: Float) {
        heatingSp = tempSp
        setHeatingSp()
    }

    /** Temp btn(Inc or Dec) status enable or disable.*/
    override fun onDisableUpDownBtn(isUp: Boolean, isHeating: Boolean, btnStatus: Boolean) {
        // A disabled button fades to half opacity and stops taking clicks; enabling restores full
        // opacity.
        val disableAlpha = 0.5f
        if (isHeating) {
            if (isUp) {
                // Increment btn
                binding.heatSettingLayout.imgTempInc.animate().alpha(if (btnStatus) 1f else disableAlpha)
                binding.heatSettingLayout.imgTempInc.isEnabled = btnStatus

            } else {
                // decrement btn
                binding.heatSettingLayout.imgTempDec.animate().alpha(if (btnStatus) 1f else disableAlpha)
                binding.heatSettingLayout.imgTempDec.isEnabled = btnStatus
            }
        } else {
            if (isUp) {
                // Increment btn
                binding.coolSettingLayout.imgTempInc.animate().alpha(if (btnStatus) 1f else disableAlpha)
                binding.coolSettingLayout.imgTempInc.isEnabled = btnStatus
            } else {
                // decrement btn
                binding.coolSettingLayout.imgTempDec.animate().alpha(if (btnStatus) 1f else disableAlpha)
                binding.coolSettingLayout.imgTempDec.isEnabled = btnStatus
            }
        }
    }

    /** On click next button background process happening through this function. */
    private fun moveToNextStep() {
        // Only 1 sends home and 2 sends away; every other id, including the 0 from a bundle
        // without the key, uses the sleep builder.
        when (presetId) {
            1 -> {
                sendHomePresetSettingToDevice()
            }

            2 -> {
                sendAwayPresetSettingToDevice()
            }

            else -> {
                sendSleepPresetSettingToDevice()
            }
        }
    }

    /** On selection of presets send mqtt message to the device for preset updates */
    private fun sendSleepPresetSettingToDevice() {
        // Example for sleep in Fahrenheit: "3,67.0,74.0,f,f,1," with f as FAN_CUSTOM's id;
        // Float.toString always keeps the decimal part.
        sendMsgToDevice("$presetId,$heatingSp,$coolingSp,$heatingFanId,$coolingFanId,1,")
    }

    /** On selection of presets send mqtt message to the device for preset updates */
    private fun sendAwayPresetSettingToDevice() {
        sendMsgToDevice("$presetId,$heatingSp,$coolingSp,$heatingFanId,$coolingFanId,2,")
    }

    /** On selection of presets send mqtt message to the device for preset updates */
    private fun sendHomePresetSettingToDevice() {
        sendMsgToDevice("$presetId,$heatingSp,$coolingSp,$heatingFanId,$coolingFanId,1,")
    }

    /** after set up of pet preset from pre set screen this function invoke to send msg to device to set the values inside device */
    private fun sendPetPresetSettingToDevice() {
        // Sent after the sleep acknowledgement on Plus devices; its first field is 4, which
        // openNextPresetScreen handles in its else branch.
        sendMsgToDevice(fetchDefaultPetSettingPreset())
    }

    private fun sendMsgToDevice(msg: String) {
        // Offline, nothing is sent and no timeout starts; only the network error dialog is shown,
        // if the fragment is attached.
        checkInternetConnection {
            val mobileDeviceId =
                (requireActivity().application as DeviceInfoProvider).provideMobileDeviceId()
            val jsonString = ActionMessage.MqttMessageBuilder()
                .withCommand(EnumThermostatCmd.THERMOSTAT_RE_CONFIG_EQUIPMENT_START_CMD.cmd)
                .withActionSource("Android", false)
                .withActionString(
                    ThermostatAckAStr.THERMOSTAT_ACTION_STRING_PRESET.aStr + msg,
                    false,
                    entityDevice.deviceBasicInfo.macAddress
                )
                .withMobileDeviceId(mobileDeviceId, entityDevice.deviceBasicInfo.isActionFromParentSide).Build()
                .jSonValue

            // The timeout starts before sending; a matching reply cancels it, otherwise
            // onScheduleTaskTimerFinished dismisses the progress indicator through
            // DeviceMessageSender.
            reConfigEquipmentPresenter.startScheduleTask()
            DeviceMessageSender.sendMsgToDevice(
                entityDevice.deviceBasicInfo, jsonString,
                true,
                true
            )
        }
    }

    /** MQTT message after get the ack from device this update msg from device */
    override fun onUpdateViewAfterReceivedMsgFromDev(msg: String, cmd: String, macAddress: String, isMyAction: Boolean) {
        // Replies for another MAC address or not caused by this phone are ignored and leave the
        // timeout running.
        if (macAddress == entityDevice.deviceBasicInfo.macAddress && isMyAction) {
            reConfigEquipmentPresenter.cancelScheduleTask()
            if (cmd == ThermostatAckAStr.THERMOSTAT_ACTION_STRING_PRESET.aStr) {
                // The parsed reply is split on commas and its first field is read as the
                // acknowledged preset id; toInt throws if that field is not numeric.
                val responseMsg: String = WireMessageHelper.parseBleDevMsg(
                    msg,
                    EnumMiniStateCommands.CMD_SEND_HOME_PRESET_TO_DEVICE
                )
                val list = responseMsg.split(",")
                openNextPresetScreen((list[0]).toInt())
            } else if (cmd == ThermostatAckAStr.THERMOSTAT_ACTION_STRING_HUMIDITY.aStr) {
                WireMessageHelper.parseBleDevMsg(msg, EnumMiniStateCommands.CMD_SEND_HUMIDIFY_ENABLE_DISABLE)
                // Republishing the device model lets observers of the shared view model see the
                // reset humidity preference before the flow closes.
                ctrlDeviceViewModel.deviceMutableLiveData2.value = entityDevice
                closeProcess()
            }
        }
    }

    /** Opens the screen or sends the setting that follows the acknowledged preset. */
    private fun openNextPresetScreen(presetId: Int) {
        // The parameter shadows the field: it is the id echoed by the device, so the next step
        // follows the acknowledgement. Example: a sleep acknowledgement (3) on a Plus device sends
        // the pet preset, whose acknowledgement (4) then reaches the else branch.
        when (presetId) {
            1 -> {
                // move to away settings
                openAwayScreenPreset()
            }

            2 -> {
                // move to sleep settings
                openSleepScreenPreset()
            }

            3 -> {
                if (entityDevice.deviceBasicInfo.isDeviceThermostatPlus) {
                    sendPetPresetSettingToDevice()
                } else {
                    if (entityDevice.deviceBasicInfo.isDeviceThermostatFwVersion130) {
                        // With no accessory, the humidity preference is reset and sent directly
                        // and its acknowledgement closes the flow; with an accessory, the humidity
                        // screen opens instead.
                        if (entityDevice.deviceThermostat.resThermostatEquipmentSettings.accessoryType == AccessoryTypeEnum.ACCESSORY_TYPE_NONE.typeCode) {
                            sendMQTTToTheDeviceAccessoryType(fetchSetHumiditySetting())
                        } else {
                            openSetHumidityScreen()
                        }
                    } else {
                        closeProcess()
                    }
                }
            }

            else -> {
                if (entityDevice.deviceBasicInfo.isDeviceThermostatFwVersion130) {
                    if (entityDevice.deviceThermostat.resThermostatEquipmentSettings.accessoryType == AccessoryTypeEnum.ACCESSORY_TYPE_NONE.typeCode) {
                        sendMQTTToTheDeviceAccessoryType(fetchSetHumiditySetting())
                    } else {
                        openSetHumidityScreen()
                    }
                } else {
                    closeProcess()
                }
            }
        }
    }

    /** open or navigate to away-settings screen*/
    private fun openAwayScreenPreset() {
        // Navigation goes through the activity's preference nav host rather than this fragment's
        // own controller.
        NavigationHelper.findNavController(this.requireActivity(), ResourceIds3.navHostThermostatPreferenceContainer)
            .navigate(ResourceIds3.actionReConfigFragmentPresetAwaySetting)
    }

    /** open or navigate to sleep-setting screen*/
    private fun openSleepScreenPreset() {
        NavigationHelper.findNavController(this.requireActivity(), ResourceIds3.navHostThermostatPreferenceContainer)
            .navigate(ResourceIds3.actionReConfigFragmentPresetSleepSetting)
    }

    /** open or navigate to set-humidity screen*/
    private fun openSetHumidityScreen() {
        (activity)?.let {
            NavigationHelper.findNavController(it, ResourceIds3.navHostThermostatPreferenceContainer)
                .navigate(ResourceIds3.action_reConfigSleepPresetSetting_to_reConfigHumiditySettingFragment)
        }
    }

    /**
     * Registering here makes this fragment the receiver of device replies while it is visible.
     */
    override fun onResume() {
        super.onResume()
        // Register this fragment as the receiver of device messages
        MqttReceivingMsgToDevice.initCallback(this)
    }

    /**
     * Clearing the receiver here means replies that arrive while paused are not handled by this
     * fragment.
     */
    override fun onPause() {
        super.onPause()

        // Clear the device message receiver
        MqttReceivingMsgToDevice.initCallback(null)

        // Dismiss the alert builder if it is showing in the current instance
        dismissAlertBuilder()
    }

    /** set cooling textView*/
    private fun setCoolingSp() {
        // The setpoint text is produced by CommonHelper from the unit flag and the value's Float
        // string.
        binding.coolSettingLayout.tvSetPoint.text = CommonHelper.getThermostatSetPoint(
            entityDevice.deviceBasicInfo.isFahrenheit, coolingSp.toString()
        )
    }

    /** set heating textView*/
    private fun setHeatingSp() {
        binding.heatSettingLayout.tvSetPoint.text = CommonHelper.getThermostatSetPoint(
            entityDevice.deviceBasicInfo.isFahrenheit, heatingSp.toString()
        )
    }

    /**
     * Resets the status bar, then closes all fragments through the host; requireContext throws if
     * the fragment is detached, and the cast requires the host to implement AppBaseProvider.
     */
    private fun closeProcess() {
        (activity)?.let { (it as AppBaseProvider).updateStatusBarColor(true, 0) }
        (requireContext() as AppBaseProvider).closeAllFragment()
    }

    /** Shows the icon of the current preset; the HOME image is the default. */
    private fun displayPresetIcon() {
        // Same id mapping as the title: 3 sleep, 2 away, anything else home.
        when (presetId) {
            3 -> {
                binding.ivPresetImage.setImageResource(DrawableIds4.ic_thermostat_sleep)
            }

            2 -> {
                binding.ivPresetImage.setImageResource(DrawableIds4.ic_thermostat_away)
            }

            else -> {
                binding.ivPresetImage.setImageResource(DrawableIds4.ic_thermosta_home)

            }
        }
    }

    override fun onScheduleTaskTimerFinished() {
        // Reached only when no matching reply cancelled the task started before sending.
        DeviceMessageSender.onDismissProgressBar(EnumMessagingProtocol.ON_PROCESS_CLOSED_BY_TIMER)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clear the callback receiver. When the fragment is destroyed
        MqttReceivingMsgToDevice.initCallback(null)
        // Pairs with the registration in onAttach.
        connectivityManagerUtil.unregisterConnectivityManager()
    }

    private fun fetchDefaultPetSettingPreset(): String {
        val heatingSp: Float
        val coolingSp: Float
        // Local values shadow the fields, so the pet preset leaves the user's setpoints untouched.
        // Example: a non-Pro Fahrenheit device sends heating 64 and cooling 77.
        if (entityDevice.deviceBasicInfo.isMainThermostatPro) {
            if (entityDevice.deviceBasicInfo.isFahrenheit == 0) { // 0 = Celsius
                coolingSp = 25.0f
                heatingSp = 21.0f
            } else {
                coolingSp = 78.0f
                heatingSp = 70.0f
            }
        } else {
            if (entityDevice.deviceBasicInfo.isFahrenheit == 0) { // 0 = Celsius
                coolingSp = 25.5f
                heatingSp = 17.5f
            } else {
                coolingSp = 77.0f
                heatingSp = 64.0f
            }
        }
        // The last field is 1 for Pro and 2 otherwise, e.g. a Pro Celsius device yields
        // "4,21.0,25.0,f,f,1," with f as FAN_CUSTOM's id.
        val deviceType: Int = if (entityDevice.deviceBasicInfo.isMainThermostatPro) 1 else 2
        return "4,$heatingSp,$coolingSp,$heatingFanId,$coolingFanId,$deviceType,"
    }

    /**
     * Resets the humidity preference to disabled with a humidity of 45.
     * @return the humidity action string to send over mqtt
     */
    private fun fetchSetHumiditySetting(): String {
        // Mutates the shared preference object first, so the republished device model in the
        // humidity acknowledgement carries these values; the string becomes the humidity prefix
        // followed by "0,45,".
        resPreferencesThermostatDeviceModel?.isAccessoryEnabled = 0
        resPreferencesThermostatDeviceModel?.humidity = "45"
        return ThermostatAckAStr.THERMOSTAT_ACTION_STRING_HUMIDITY.aStr + resPreferencesThermostatDeviceModel?.isAccessoryEnabled + "," + resPreferencesThermostatDeviceModel?.humidity + ","
    }

    /**
     * Sends an accessory action string to the device.
     * @param msg the action string to send
     */
    private fun sendMQTTToTheDeviceAccessoryType(msg: String) {
        checkInternetConnection {
            val mobileDeviceId = (requireActivity().application as DeviceInfoProvider).provideMobileDeviceId()
            val jsonString = ActionMessage.MqttMessageBuilder()
                .withCommand(EnumThermostatCmd.THERMOSTAT_RE_CONFIG_EQUIPMENT_START_CMD.cmd)
                .withActionSource("Android", false)
                .withActionString(msg, false, entityDevice.deviceBasicInfo.macAddress)
                .withMobileDeviceId(mobileDeviceId, entityDevice.deviceBasicInfo?.isActionFromParentSide() ?: 0)
                .Build()
                .jSonValue
            reConfigEquipmentPresenter.startScheduleTask()
            DeviceMessageSender.sendMsgToDevice(
                entityDevice.deviceBasicInfo ?: EntityDeviceBasicInfoCopy(),
                jsonString,
                true,
                true
            )
        }
    }


    /** Check Internet Connection. */
    private fun checkInternetConnection(onNext: () -> Unit) {
        // Both send paths go through this gate, so the timeout task starts only when a message is
        // actually sent.
        if (connectivityManagerUtil.isInternetAvailable()) {
            onNext.invoke()
        } else {
            activity?.let {
                appAlertBuilders.showNetworkError(it)
            }
        }
    }


}
