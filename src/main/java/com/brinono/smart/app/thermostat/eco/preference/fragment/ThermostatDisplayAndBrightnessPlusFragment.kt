/*
 * Lets the user edit a thermostat's active-screen brightness, standby backlight brightness and
 * active-screen timeout, then sends the changes to the device as a preference command. When the
 * shared view model first delivers a thermostat model, a working copy of its preference settings
 * is taken and the three baseline values are recorded. The sliders, the backlight switch and the
 * plus/minus timeout controller write into that copy, and the Next button is enabled only while
 * the copy differs from the baseline. Sending starts a scheduled task on the sync handler and
 * dispatches an MQTT message. The screen closes on a matching device reply, on a successful cloud
 * response, or after the error dialog is confirmed.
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
import com.brinono.smart.app.core.callbacks.IMqttMessagingProtocolReceiver
import app.core.AlertDialogHelper3
import app.core.AppAlertDisplay
import app.core.AppBaseProvider
import app.core.BaseFragment
import app.core.DeviceChangeType
import app.core.DeviceInfoProvider
import app.core.DeviceMessageSender
import app.core.DeviceModel
import app.core.DeviceViewModel
import app.core.DimenIds
import com.brinono.smart.app.core.mqttcommunication.MqttReceivingMsgToDevice
import app.core.ActionMessage
import app.core.PreferenceMessageBuilder
import app.core.ScheduleTaskListener
import app.core.StringIds2
import app.core.TemperatureController
import app.core.ThermostatDisplayBinding
import app.core.ThermostatMode
import app.core.ThresholdSettingSyncHandler
import app.core.VmStateListener
import app.core.convertDigitLength
import app.core.disableView
import app.core.enableView
import app.core.makeVisible
import app.core.makeVisibilityGone
import com.brinono.smart.app.core.utils.setSafeOnClickListener
import com.brinono.smart.app.core.enums.EnumAppAlertAction
import com.brinono.smart.app.core.enums.EnumMessagingProtocol
import com.brinono.smart.app.core.enums.EnumVMState
import com.brinono.smart.app.core.network.response.ResThermostatPreferenceSettings
import com.brinono.smart.app.thermostat.enums.EnumThermostatCmd

class ThermostatDisplayAndBrightnessPlusFragment : BaseFragment(),
    IMqttMessagingProtocolReceiver,AppAlertDisplay,ScheduleTaskListener {
    /**
     * Must be assigned before onViewCreated, which reads it to build the activity-scoped
     * DeviceViewModel.
     */
    lateinit var factory: DeviceViewModel.DeviceViewModelFactory
    private lateinit var ctrlDeviceViewModel: DeviceViewModel
    private val binding by lazy { ThermostatDisplayBinding.inflate(layoutInflater) }
    /**
     * Receives this fragment, which implements the schedule-timer and cloud-response callbacks
     * further down.
     */
    private val thresholdPresenter: ThresholdSettingSyncHandler by lazy { ThresholdSettingSyncHandler(this) }
    private lateinit var entityDevice: CieloThermostatDeviceModel
    /**
     * Reused as a stepping counter for the active-screen timeout; setupData and the switch
     * listener seed it with bounds 10 and 90 and the current timer value.
     */
    private val screenTimeOut: TemperatureController by lazy {
        TemperatureController(
            ThermostatMode.DEFAULT
        )
    }
    /**
     * Baseline values captured once in setupData; checkButtonState compares the working copy
     * against them.
     */
    private var oldActiveScreenTimer: Int = 0
    private var oldActiveScreenBrightness: Int = 0
    private var oldStandByScreenBrightness: Int = 0
    /**
     * Working copy edited by the controls. It stays null until the first thermostat model arrives,
     * and every later force-unwrap relies on that having happened.
     */
    private var resThermostatPreferenceSettings: ResThermostatPreferenceSettings? =
        null
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Scoped to the activity, so the same DeviceViewModel instance is shared with other
        // fragments of that activity.
        ctrlDeviceViewModel = ViewModelProvider(requireActivity(), factory)[DeviceViewModel::class.java]
        ctrlDeviceViewModel.onDeviceReady2().observe(viewLifecycleOwner, object : VmStateListener<DeviceModel> {
            override fun onChanged(value: DeviceModel, vmState: EnumVMState) {
                if (value is CieloThermostatDeviceModel) {
                    entityDevice = value
                    // The null check makes setupData run only on the first delivery; later
                    // deliveries refresh entityDevice but keep the user's unsent edits.
                    if (resThermostatPreferenceSettings == null) {
                        resThermostatPreferenceSettings = entityDevice.deviceThermostat.resThermostatPreferenceSettings.copy()
                        setupData()
                    }
                }
            }
        })
        listeners()
    }

    private fun setupData() {
        binding.apply {
            oldActiveScreenTimer = resThermostatPreferenceSettings!!.activeScreenTimer
            oldActiveScreenBrightness = resThermostatPreferenceSettings!!.activeScreenBrightness
            oldStandByScreenBrightness = resThermostatPreferenceSettings!!.standbyScreenBrightness
            screenTimeOut.setRequiredData(10f,
                90f,
                resThermostatPreferenceSettings!!.activeScreenTimer)
            // Only on the Pro model can the standby slider go down to 0.
            if(entityDevice.deviceBasicInfo.isMainThermostatPro()){
                sliderScreenBackLight.valueFrom=0f
            }
            sliderActiveScreen.value=resThermostatPreferenceSettings!!.activeScreenBrightness.toFloat()
            sliderScreenBackLight.value=resThermostatPreferenceSettings!!.standbyScreenBrightness.toFloat()
            // A timer of 0 stands for the backlight switch being off, so the standby slider group
            // is hidden.
            if (resThermostatPreferenceSettings!!.activeScreenTimer == 0) {
                swhScreenBackLight.isChecked = false
                hideStandBySlider()
            } else {
                swhScreenBackLight.isChecked = true
                showStandBySlider()
            }
            checkButtonState()
        }
    }

    /**
     * Enables Next when any of the three values differs from its baseline. For example, with
     * baseline brightness 50, moving the slider to 60 enables it, and moving it back to 50
     * disables it again if the other two are unchanged.
     */
    private fun checkButtonState() {
        binding.btnNext.isEnabled =
            oldActiveScreenTimer != resThermostatPreferenceSettings!!.activeScreenTimer || oldActiveScreenBrightness != resThermostatPreferenceSettings!!.activeScreenBrightness || oldStandByScreenBrightness != resThermostatPreferenceSettings!!.standbyScreenBrightness
    }

    /**
     * Uses a 5sdp bottom padding while the slider group is visible, against 10sdp when hidden, so
     * the card's spacing matches its content.
     */
    private fun showStandBySlider() {
        binding.apply {
            cardStandBySettings.setContentPadding((requireActivity().resources.getDimension(
                DimenIds._10sdp)).toInt(),
                (requireActivity().resources.getDimension(DimenIds._10sdp)).toInt(),
                (requireActivity().resources.getDimension(DimenIds._10sdp)).toInt(),
                (requireActivity().resources.getDimension(DimenIds._5sdp)).toInt())
            makeVisible(grpSliderStandBy)
        }
    }

    private fun hideStandBySlider() {
        binding.apply {
            cardStandBySettings.setContentPadding((requireActivity().resources.getDimension(
                DimenIds._10sdp)).toInt(),
                (requireActivity().resources.getDimension(DimenIds._10sdp)).toInt(),
                (requireActivity().resources.getDimension(DimenIds._10sdp)).toInt(),
                (requireActivity().resources.getDimension(DimenIds._10sdp)).toInt())
            makeVisibilityGone(grpSliderStandBy)
        }
    }

    private fun listeners() {

        binding.apply {
            sliderActiveScreen.addOnChangeListener { _, value, _ ->
                resThermostatPreferenceSettings!!.activeScreenBrightness =
                    value.toInt()
                checkButtonState()
            }
            // Switching on sets the timer to 20 and reseeds the controller so the timeout display
            // starts at 20. Switching off sets it to 0. Starting from a baseline of 0, turning the
            // switch on gives 20, which differs from 0 and enables Next.
            swhScreenBackLight.setOnCheckedChangeListener { item, it ->
                // React only to user toggles, not to programmatic setChecked calls
                if (item.isPressed) {
                    if (it) {
                        resThermostatPreferenceSettings!!.activeScreenTimer = 20
                        screenTimeOut.setRequiredData(10f,
                            90f,
                            resThermostatPreferenceSettings!!.activeScreenTimer)
                        showStandBySlider()
                    } else {
                        resThermostatPreferenceSettings!!.activeScreenTimer = 0
                        hideStandBySlider()
                    }
                    checkButtonState()
                }
            }
            sliderScreenBackLight.addOnChangeListener { _, value, _ ->
                resThermostatPreferenceSettings!!.standbyScreenBrightness =
                    value.toInt()
                checkButtonState()
            }

            // Each emitted value becomes the shown timeout and the working timer. When the
            // controller reports it has reached a bound, the action type decides which step button
            // is disabled, and both are re-enabled otherwise.
            screenTimeOut.currentTemp.observe(viewLifecycleOwner) {
                tvValueActiveScreenTimeout.text = convertDigitLength(it.temp.toInt().toString())
                resThermostatPreferenceSettings!!.activeScreenTimer = it.temp.toInt()
                if (it.isReachedAtEnd) {
                    when (it.actionType) {
                        ActionType.INCREASE -> {
                            layoutActiveScreenTimeout.ivAdd.disableView()
                            layoutActiveScreenTimeout.ivSubtract.enableView()
                        }

                        ActionType.DECREASE -> {
                            layoutActiveScreenTimeout.ivSubtract.disableView()
                            layoutActiveScreenTimeout.ivAdd.enableView()

                        }

                        ActionType.BOTH -> {
                            layoutActiveScreenTimeout.ivAdd.disableView()
                            layoutActiveScreenTimeout.ivSubtract.disableView()
                        }

                        else -> {}
                    }
                } else {
                    layoutActiveScreenTimeout.ivAdd.enableView()
                    layoutActiveScreenTimeout.ivSubtract.enableView()
                }
                checkButtonState()
            }

            layoutActiveScreenTimeout.ivAdd.setOnClickListener {
                // Each tap steps the timeout by 10, for example from 20 to 30, within the bounds
                // set on the controller.
                screenTimeOut.increaseTemperature(10f, false)
            }
            layoutActiveScreenTimeout.ivSubtract.setOnClickListener {
                screenTimeOut.decreaseTemperature(10f, false)
            }
            topAppBar.setNavigationOnClickListener { findNavController().popBackStack() }
            btnNext.setSafeOnClickListener { sendMsgToDevice() }

        }
    }

    /**
     * Starts from a fresh copy of the device's current settings and overwrites only the three
     * edited fields, so every other preference field comes from the latest device state rather
     * than the snapshot taken at load.
     */
    private fun sendMsgToDevice() {
        val thermostatPrefSettings = entityDevice.deviceThermostat.resThermostatPreferenceSettings.copy()
            .apply {
                activeScreenTimer=resThermostatPreferenceSettings!!.activeScreenTimer
                activeScreenBrightness=resThermostatPreferenceSettings!!.activeScreenBrightness
                standbyScreenBrightness=resThermostatPreferenceSettings!!.standbyScreenBrightness
            }

        val preferenceMsg = PreferenceMessageBuilder.preparePreferenceMsg(entityDevice,
            thermostatPrefSettings,null)
        val mobileDeviceId = (requireActivity().application as DeviceInfoProvider).provideMobileDeviceId()
        val message = ActionMessage.MqttMessageBuilder()
            .withCommand(EnumThermostatCmd.THERMOSTAT_PREFERENCE_CMD.cmd)
            .withActionSource("Android", false)
            .withActionString(preferenceMsg,
                false,
                entityDevice.deviceBasicInfo.macAddress)
            .withMobileDeviceId(mobileDeviceId,
                entityDevice.deviceBasicInfo.isActionFromParentSide)
            .Build().jSonValue
        // The schedule task is started before the message is dispatched. It receives the device's
        // online flag, the current preference timestamp and the MAC address, and it later drives
        // the timer or cloud-response callbacks.
        thresholdPresenter.startScheduleTask(entityDevice.deviceBasicInfo.isDeviceOnline(),true,
            context,
            entityDevice.deviceThermostat.resThermostatPreferenceSettings.preferencesTimestamp.toLong(), entityDevice.deviceBasicInfo.macAddress)
        DeviceMessageSender.sendMsgToDevice(entityDevice.deviceBasicInfo,
            message,
            true,
            true)
    }

    /**
     * On timer expiry only the progress indicator is closed; the screen stays open so the user can
     * retry.
     */
    override fun onScheduleTaskTimerFinished() {
        DeviceMessageSender.onDismissProgressBar(EnumMessagingProtocol.ON_PROCESS_CLOSED_BY_TIMER)
    }

    /**
     * Both branches refresh the view model and home list through the context, which must implement
     * AppBaseProvider or the cast throws.
     */
    override fun onCloudResponseReceived(
        willShowErrorMsg: Boolean,
        cieloThermostatDeviceModel: CieloThermostatDeviceModel
    ) {
        DeviceMessageSender.onDismissProgressBar(EnumMessagingProtocol.ON_PROCESS_CLOSED_BY_TIMER)
        if (willShowErrorMsg) {
            context?.let {
                (it as AppBaseProvider).onDevicesValuesChanged(DeviceChangeType.REFRESH_STAT_OF_VIEW_MODEL_AND_HOME_ADAPTER,
                    cieloThermostatDeviceModel,
                    false)
                // The error text is formatted with the display-brightness setting name. Confirming
                // the dialog with CONFIRM_MSG leads to dismissWithContinueButton, which closes the
                // screen.
                AlertDialogHelper3().showAlertWithMsgUsingContinueBtn(context,
                    getString(StringIds2.error),
                    it.getString(StringIds2.thermo_common_setting_error_update_msg)
                        .format(it.getString(StringIds2.str_display_brightness)),
                    context?.getString(StringIds2.str_ok),
                    EnumAppAlertAction.CONFIRM_MSG,
                    this)
            }
        } else {
            context?.let {
                (it as AppBaseProvider).onDevicesValuesChanged(DeviceChangeType.REFRESH_STAT_OF_VIEW_MODEL_AND_HOME_ADAPTER,
                    cieloThermostatDeviceModel,
                    false)
            }
            findNavController().popBackStack()
        }
    }

    override fun onUpdateViewAfterReceivedMsgFromDev(
        msg: String,
        cmd: String,
        macAddress: String,
        isMyAction: Boolean,
    ) {
        // Reacts only to replies for this thermostat that result from this phone's own action. The
        // pending task is cancelled so its timer callback does not fire after leaving.
        if (macAddress == entityDevice.deviceBasicInfo.macAddress && isMyAction) {
            thresholdPresenter.cancelScheduleTask()
            findNavController().popBackStack()
        }
    }

    /**
     * Only the CONFIRM_MSG alert from the error path closes the screen; other actions are ignored.
     */
    override fun <T> dismissWithContinueButton(target: T, appAlertAction: EnumAppAlertAction, vararg arg: String?) {
        if(appAlertAction==EnumAppAlertAction.CONFIRM_MSG) {
            findNavController().popBackStack()
        }
    }

    override fun <T> dismissWithCancelButton(target: T, appAlertAction: EnumAppAlertAction, vararg arg: String?) {

    }

    /**
     * Registered on every resume but cleared only in onDestroy, so this fragment keeps receiving
     * MQTT callbacks while paused or stopped.
     */
    override fun onResume() {
        super.onResume()
        MqttReceivingMsgToDevice.initCallback(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancels any pending schedule task so no callback reaches a destroyed fragment, then
        // detaches the MQTT receiver.
        thresholdPresenter.cancelScheduleTask()
        MqttReceivingMsgToDevice.initCallback(null)
    }

    override fun <T> dismissWithOkButton(target: T, appAlertAction: EnumAppAlertAction, vararg arg: String?) {
    }

}
