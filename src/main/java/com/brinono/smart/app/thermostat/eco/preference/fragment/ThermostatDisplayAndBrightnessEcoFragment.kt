/*
 * Lets the user edit a thermostat's active-screen timeout, active-screen brightness and standby
 * brightness, then sends the change to the device over MQTT. The first device emitted by the
 * shared view model is copied into a working settings object, and the widgets are filled from it.
 * Every listener writes its edit into that copy and re-checks whether the send button should be
 * enabled. Sending starts a timeout task and publishes the message. A matching device reply, a
 * cloud response or the timer's end then dismisses progress, and most of these paths leave the
 * screen. The MQTT receiver callback is set in onResume and cleared in onDestroy.
 */
package com.brinono.smart.app.thermostat.eco.preference.fragment

import com.brinono.smart.app.core.dagger.db.dbModel.CieloThermostatDeviceModel
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.brinono.smart.app.core.callbacks.IMqttMessagingProtocolReceiver
import app.core.AlertDialogHelper3
import app.core.AppAlertDisplay
import app.core.AppBaseProvider
import app.core.ActionType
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
import app.core.ThermostatDisplayBrightnessBinding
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

/**
 * Acts as the MQTT message receiver, the listener for the scheduled timeout task and the handler
 * for its own alert dialogs.
 */
class ThermostatDisplayAndBrightnessEcoFragment : BaseFragment(), IMqttMessagingProtocolReceiver,
    ScheduleTaskListener, AppAlertDisplay {

    private val binding by lazy {
        ThermostatDisplayBrightnessBinding.inflate(layoutInflater)
    }

    /**
     * Runs the wait-for-reply task. It is started in sendMsgToDevice and cancelled on a matching
     * device reply or in onDestroy.
     */
    private val thresholdPresenter by lazy {
        ThresholdSettingSyncHandler(this)
    }

    /**
     * Must be assigned before onViewCreated runs, or reading it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var factory: DeviceViewModel.DeviceViewModelFactory
    private lateinit var ctrlDeviceViewModel: DeviceViewModel
    /**
     * Set only by the device observer, so any method that reads it before the first
     * CieloThermostatDeviceModel emission throws.
     */
    private lateinit var entityDevice: CieloThermostatDeviceModel
    /**
     * Working copy of the three edited values. Null means the settings are not loaded yet, which
     * the observer uses so later device emissions do not overwrite the user's edits.
     */
    private var resThermostatPreferenceSettings: ResThermostatPreferenceSettings? = null
    /**
     * Used as a bounded stepper for the screen timeout rather than for a temperature. Its range is
     * set in setupData.
     */
    private val screenTimeOut by lazy {
        TemperatureController(ThermostatMode.DEFAULT)
    }
    /**
     * Snapshot of the loaded values, taken in setupData and compared in checkButtonState.
     */
    private var oldActiveScreenTimer: Int = 0
    private var oldActiveScreenBrightness: Int = 0
    private var oldStandByScreenBrightness: Int = 0

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?,
    ): View {
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Scoped to the activity, so this fragment sees the same device view model as the other
        // fragments of the host activity.
        ctrlDeviceViewModel = ViewModelProvider(requireActivity(), factory).get(
            DeviceViewModel::class.java
        )
        ctrlDeviceViewModel.onDeviceReady2().observe(viewLifecycleOwner, object : VmStateListener<DeviceModel> {
            override fun onChanged(value: DeviceModel, vmState: EnumVMState) {
                if (value is CieloThermostatDeviceModel) {
                    entityDevice = value
                    // Only the first emission is copied. Copying keeps the edits off the device
                    // model until they are sent and confirmed.
                    if (resThermostatPreferenceSettings == null) {
                        resThermostatPreferenceSettings =
                            entityDevice.deviceThermostat.resThermostatPreferenceSettings.copy()
                        setupData()
                    }
                }
            }
        })

        listeners()
    }

    private fun listeners() {
        // Also fires when setupData sets the value in code. That call writes back the same value,
        // so the button stays disabled.
        binding.sliderActiveScreen.addOnChangeListener { slider, value, fromUser ->
            resThermostatPreferenceSettings!!.activeScreenBrightness = value.toInt()
            checkButtonState()
        }
        binding.swhScreenBackLight.setOnCheckedChangeListener { compoundButton, check ->
            if (compoundButton.isPressed) {
                if (check) {
                    // Turning standby back on takes the slider's current value. For example, with
                    // the slider at 40, standby brightness becomes 40.
                    resThermostatPreferenceSettings!!.standbyScreenBrightness =
                        binding.sliderScreenBackLight.value.toInt()
                    showStandBySlider()
                } else {
                    // A standby brightness of 0 is how the off state is stored; setupData reads 0
                    // back as switch off.
                    resThermostatPreferenceSettings!!.standbyScreenBrightness = 0
                    hideStandBySlider()
                }
                checkButtonState()

            }
        }
        binding.sliderScreenBackLight.addOnChangeListener { slider, value, fromUser ->
            resThermostatPreferenceSettings!!.standbyScreenBrightness = value.toInt()
            checkButtonState()
        }

        // Each emission updates the label and the working copy, then enables or disables the step
        // buttons at the range ends. For example, stepping up from 80 gives 90, the INCREASE end,
        // so add is disabled and subtract stays enabled.
        screenTimeOut.currentTemp.observe(viewLifecycleOwner) {
            binding.tvValueActiveScreenTimeout.text =
                it.temp.toInt().toString().convertDigitLength()
            resThermostatPreferenceSettings!!.activeScreenTimer = it.temp.toInt()
            if (it.isReachedAtEnd) {
                when (it.actionType) {
                    ActionType.INCREASE -> {
                        binding.layoutActiveScreenTimeout.ivAdd.disableView()
                        binding.layoutActiveScreenTimeout.ivSubtract.enableView()
                    }
                    ActionType.DECREASE -> {
                        binding.layoutActiveScreenTimeout.ivSubtract.disableView()
                        binding.layoutActiveScreenTimeout.ivAdd.enableView()

                    }
                    ActionType.BOTH -> {
                        binding.layoutActiveScreenTimeout.ivAdd.disableView()
                        binding.layoutActiveScreenTimeout.ivSubtract.disableView()
                    }
                    else -> {}
                }
            } else {
                binding.layoutActiveScreenTimeout.ivAdd.enableView()
                binding.layoutActiveScreenTimeout.ivSubtract.enableView()
            }
            checkButtonState()
        }

        binding.layoutActiveScreenTimeout.ivAdd.setOnClickListener {
            // Steps by 10 within the 10 to 90 range set in setupData.
            screenTimeOut.increaseTemperature(10f, false)
        }
        binding.layoutActiveScreenTimeout.ivSubtract.setOnClickListener {
            screenTimeOut.decreaseTemperature(10f, false)
        }

        binding.topAppBar.setNavigationOnClickListener {
            findNavController().popBackStack()
        }

        binding.btnNext.setSafeOnClickListener {
            sendMsgToDevice()
        }
    }

    private fun sendMsgToDevice() {
        // Starts from the device's current settings and overrides only the three edited fields.
        // Every other preference field is taken from the device model at send time, not from the
        // working copy.
        val mEntityDevice = entityDevice.deviceThermostat.resThermostatPreferenceSettings.copy()
        mEntityDevice.activeScreenTimer = resThermostatPreferenceSettings!!.activeScreenTimer
        mEntityDevice.activeScreenBrightness =
            resThermostatPreferenceSettings!!.activeScreenBrightness
        mEntityDevice.standbyScreenBrightness =
            resThermostatPreferenceSettings!!.standbyScreenBrightness

        val msgObj =
            PreferenceMessageBuilder.preparePreferenceMsg(
                entityDevice, mEntityDevice, null
            )

        val mobileDeviceId =
            (requireActivity().application as DeviceInfoProvider).provideMobileDeviceId()
        val action = ActionMessage.MqttMessageBuilder()
            .withCommand(EnumThermostatCmd.THERMOSTAT_PREFERENCE_CMD.cmd)
            .withActionSource("Android", false)
            .withActionString(
                msgObj,
                false,
                entityDevice.deviceBasicInfo.macAddress
            )
            .withMobileDeviceId(
                mobileDeviceId,
                entityDevice.deviceBasicInfo.isActionFromParentSide
            )
            .Build().getJSonValue()
        // Passes the device's online state and the current preferences timestamp to the timeout
        // task before the message is sent.
        val isOnline: Boolean = entityDevice.deviceBasicInfo.isDeviceOnline
        // Started before sending, so the task is already running when a fast reply arrives. When
        // the timer expires, onScheduleTaskTimerFinished dismisses the progress bar.
        thresholdPresenter.startScheduleTask(
            isOnline,
            true,
            context,
            entityDevice.deviceThermostat.resThermostatPreferenceSettings.preferencesTimestamp.toLong(),
            entityDevice.deviceBasicInfo.macAddress
        )
        DeviceMessageSender.sendMsgToDevice(
            entityDevice.deviceBasicInfo,
            action,
            true,
            true
        )
    }

    override fun <T> dismissWithOkButton(
        viewModel: T,
        appAlertAction: EnumAppAlertAction,
        vararg arg: String,
    ) {
        //no-op
    }

    override fun <T> dismissWithCancelButton(
        viewModel: T,
        appAlertAction: EnumAppAlertAction,
        vararg arg: String
    ) {
        // no-op
    }

    override fun <T> dismissWithContinueButton(
        viewModel: T,
        appAlertAction: EnumAppAlertAction,
        vararg arg: String,
    ) {
        // Only the CONFIRM_MSG alert, shown on a cloud error in onCloudResponseReceived, leaves
        // the screen here.
        if (appAlertAction == EnumAppAlertAction.CONFIRM_MSG) {
            findNavController().popBackStack()
        }
    }

    override fun onScheduleTaskTimerFinished() {
        DeviceMessageSender.onDismissProgressBar(EnumMessagingProtocol.ON_PROCESS_CLOSED_BY_TIMER)
    }

    override fun onUpdateViewAfterReceivedMsgFromDev(
        msg: String, cmd: String, macAddress: String,
        isMyAction: Boolean,
    ) {
        // Ignores messages for other devices and actions not started by this phone. Cancelling the
        // task first stops the timer from firing after the screen has closed.
        if (macAddress == entityDevice.deviceBasicInfo.macAddress && isMyAction) {
            thresholdPresenter.cancelScheduleTask()
            findNavController().popBackStack()
        }
    }

    override fun onCloudResponseReceived(
        willShowErrorMsg: Boolean,
        cieloThermostatDeviceModel: CieloThermostatDeviceModel,
    ) {
        // Both branches dismiss progress and refresh the device state in the view model and the
        // home list.
        DeviceMessageSender.onDismissProgressBar(EnumMessagingProtocol.ON_PROCESS_CLOSED_BY_TIMER)
        // On error the screen stays open until the user taps continue on the alert, which reaches
        // dismissWithContinueButton. Otherwise it closes at once.
        if (willShowErrorMsg) {
            // The cast requires the fragment's context to implement AppBaseProvider, or it throws
            // ClassCastException.
            context?.let { appBaseProvider ->
                (appBaseProvider as AppBaseProvider).onDevicesValuesChanged(
                    DeviceChangeType.REFRESH_STAT_OF_VIEW_MODEL_AND_HOME_ADAPTER,
                    cieloThermostatDeviceModel,
                    false
                )
                AlertDialogHelper3().showAlertWithMsgUsingContinueBtn(
                    context,
                    getString(StringIds2.error),
                    String.format(
                        appBaseProvider.getString(
                            StringIds2.thermo_common_setting_error_update_msg
                        ), appBaseProvider.getString(StringIds2.str_display_brightness)
                    ),
                    context?.getString(StringIds2.str_ok),
                    EnumAppAlertAction.CONFIRM_MSG,
                    this
                )
            }
        } else {
            context?.let {
                (it as AppBaseProvider).onDevicesValuesChanged(
                    DeviceChangeType.REFRESH_STAT_OF_VIEW_MODEL_AND_HOME_ADAPTER,
                    cieloThermostatDeviceModel,
                    false
                )
            }
            findNavController().popBackStack()
        }
    }

    /**
     * The snapshot is taken before the widgets are set, so the listener callbacks this triggers
     * find no difference and the send button stays disabled.
     */
    private fun setupData() {
        oldActiveScreenTimer = resThermostatPreferenceSettings!!.activeScreenTimer
        oldActiveScreenBrightness = resThermostatPreferenceSettings!!.activeScreenBrightness
        oldStandByScreenBrightness = resThermostatPreferenceSettings!!.standbyScreenBrightness

        // Limits the timeout to the 10 to 90 range, starting from the device's stored value.
        screenTimeOut.setRequiredData(
            min = 10f,
            max = 90f,
            current = resThermostatPreferenceSettings!!.activeScreenTimer.toFloat()
        )
        binding.sliderActiveScreen.value =
            resThermostatPreferenceSettings!!.activeScreenBrightness.toFloat()

        if (resThermostatPreferenceSettings!!.standbyScreenBrightness == 0) {
            binding.swhScreenBackLight.isChecked = false
            hideStandBySlider()
        } else {
            binding.sliderScreenBackLight.value =
                resThermostatPreferenceSettings!!.standbyScreenBrightness.toFloat()
            binding.swhScreenBackLight.isChecked = true
            showStandBySlider()
        }
        checkButtonState()
    }

    private fun checkButtonState() {
        // Enabled when any of the three values differs from the snapshot. For example, changing
        // the timer from 30 to 40 enables it, and going back to 30 disables it again.
        binding.btnNext.isEnabled =
            oldActiveScreenTimer != resThermostatPreferenceSettings!!.activeScreenTimer || oldActiveScreenBrightness != resThermostatPreferenceSettings!!.activeScreenBrightness || oldStandByScreenBrightness != resThermostatPreferenceSettings!!.standbyScreenBrightness
    }

    private fun showStandBySlider() {
        // With the slider shown, the card uses a smaller bottom padding (5sdp) than when it is
        // hidden (10sdp).
        binding.cardStandBySettings.setContentPadding(
            requireActivity().resources.getDimension(DimenIds._10sdp).toInt(),
            requireActivity().resources.getDimension(DimenIds._10sdp).toInt(),
            requireActivity().resources.getDimension(DimenIds._10sdp).toInt(),
            requireActivity().resources.getDimension(DimenIds._5sdp).toInt(),
        )
        binding.grpSliderStandBy.makeVisible()
    }

    private fun hideStandBySlider() {
        binding.cardStandBySettings.setContentPadding(
            requireActivity().resources.getDimension(DimenIds._10sdp).toInt(),
            requireActivity().resources.getDimension(DimenIds._10sdp).toInt(),
            requireActivity().resources.getDimension(DimenIds._10sdp).toInt(),
            requireActivity().resources.getDimension(DimenIds._10sdp).toInt(),
        )
        binding.grpSliderStandBy.makeVisibilityGone()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancels any pending timeout so its callback cannot run on a destroyed fragment.
        thresholdPresenter.cancelScheduleTask()
        // The callback is cleared only here, so this fragment remains the MQTT receiver while it
        // is paused.
        MqttReceivingMsgToDevice.initCallback(null)
    }

    override fun onResume() {
        super.onResume()
        // Re-registers on every resume, so the receiver is restored after another screen has
        // replaced it.
        MqttReceivingMsgToDevice.initCallback(this)
    }
}
