/*
 * Shows the device's current date, time and time zone, lets the user switch between 12-hour and
 * 24-hour display, and sends the chosen format to the device over MQTT. When the activity-wide
 * DeviceViewModel delivers an ApplianceRulesController, the fragment copies its preference
 * settings, remembers the starting format, renders the text and wires the listeners. Pressing the
 * button starts an ack timer and publishes a preference command. An ack for this device's MAC
 * address closes the screen, while a timeout or failure puts the old format back. The MQTT
 * receiver callback is set when a send starts and cleared on pause and on view destruction.
 */
package com.brinono.app.cielohome.edge.ui.preferences

import app.core.ApplianceRulesController
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.core.ActionMessage
import app.core.AppAlertDisplay
import app.core.AlertDialogHelper2
import app.core.BaseFragment
import app.core.DateTimeUtils2
import com.brinono.smart.app.core.callbacks.IMqttMessagingProtocolReceiver
import app.core.DeviceMessageSender
import app.core.DeviceViewModel
import app.core.EdgeDeviceDateTimeBinding
import app.core.EdgePreferenceHelper
import com.brinono.smart.app.core.mqttcommunication.MqttReceivingMsgToDevice
import app.core.MqttAckReceivedFailedTimer
import app.core.disableSwipeGestures
import com.brinono.smart.app.core.utils.setSafeOnClickListener
import com.brinono.app.cielohome.R
import app.core.DeviceInfoProvider
import com.brinono.smart.app.core.enums.EnumAppAlertAction
import com.brinono.smart.app.core.enums.EnumMessagingProtocol
import com.brinono.smart.app.core.enums.EnumVMState
import com.brinono.smart.app.core.network.response.ResMiniSplitPreferenceSettings
import com.brinono.smart.app.thermostat.enums.EnumThermostatCmd

class EdgeDeviceDateAndTimeFragment : BaseFragment(), IMqttMessagingProtocolReceiver, AppAlertDisplay {

    val binding by lazy { EdgeDeviceDateTimeBinding.inflate(layoutInflater) }
    /**
     * Working copy of the device's preference settings that the switch edits. It is null until the
     * first device arrives, so the later non-null assertions rely on onDeviceReady having run.
     */
    private var resThermostatPreferenceSettings: ResMiniSplitPreferenceSettings? = null
    private lateinit var entityDevice: ApplianceRulesController
    lateinit var factory: DeviceViewModel.DeviceViewModelFactory
    lateinit var ctrlDeviceViewModel: DeviceViewModel
    /**
     * Format in effect when the device was last loaded. The button is enabled only while the
     * edited format differs from it, and a failed send restores it.
     */
    private var oldTimeFormat: Int = 0

    // Utility classes
    private val mqttAckReceivedFailedTimer by
    lazy { MqttAckReceivedFailedTimer(this.requireContext()) }
    private val edgePreferenceHelper by lazy {
        EdgePreferenceHelper()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // cancel timer from failed mqtt ack
        mqttAckReceivedFailedTimer.cancelDelay()
        //disable mqtt callback.
        MqttReceivingMsgToDevice.initCallback(null)
        // Dismiss alert dialog
        AlertDialogHelper2.appAlertBuilderInstance.dismissAlertBuilderDialog()
    }


    override fun onPause() {
        super.onPause()
        // disable MQTT action
        disableMQTTAction()
        // dismiss failed timer on paused.
        mqttAckReceivedFailedTimer.dismissDialog()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.swhTimeFormat.disableSwipeGestures()

        // Scoped to the activity, so the same DeviceViewModel instance is shared with the
        // activity's other fragments. factory is lateinit and must be assigned before this runs.
        ctrlDeviceViewModel =
            ViewModelProvider(requireActivity(), factory)[DeviceViewModel::class.java]


        // The first controller always initialises the screen. Later emissions re-render only for
        // SETTING_UI_UPDATE, so other state changes don't overwrite a toggle the user hasn't sent
        // yet.
        ctrlDeviceViewModel.onDeviceReady2().observe(viewLifecycleOwner) { rl, vmState ->
            if (rl is ApplianceRulesController) {
                if (!this::entityDevice.isInitialized) {
                    onDeviceReady(rl)
                } else {
                    if (vmState == EnumVMState.SETTING_UI_UPDATE) {
                        onDeviceReady(rl)
                    }
                }
            }
        }
    }

    // ----------------- CALLBACKS and OBSERVER METHODS. -----------------//
    private fun onDeviceReady(device: ApplianceRulesController) {
        this.entityDevice = device
        //time format (note:1 = 12 hour format, 0 = 24 hour format)
        resThermostatPreferenceSettings =
            entityDevice.entityDeviceMiniSplit.resMiniSplitPreferenceSettings.copy()
        oldTimeFormat = resThermostatPreferenceSettings?.twelveHrsFormat ?: 0
        setDateData()
        // Runs on every accepted emission. Setting a listener again replaces the previous one
        // rather than stacking it.
        initViewListener()
    }

    private fun observeMqttTimer() {
        // On timeout, the progress bar is closed, the old format is restored and an error dialog
        // appears.
        mqttAckReceivedFailedTimer.setOnTimerCompleteCallback {
            dismissProgressBar()
            revertActionWhenLossStat()
            actionFailedDialog()
        }
        // On failure, the format is reverted without showing a dialog.
        mqttAckReceivedFailedTimer.setOnFailedCallback { _, _ ->
            revertActionWhenLossStat()
        }
    }


    override fun <T> dismissWithCancelButton(
        aInstance: T?,
        appAlertAction: EnumAppAlertAction?,
        vararg arg: String
    ) {
        // dialog cancel button click
    }

    override fun <T> dismissWithContinueButton(
        aInstance: T?,
        appAlertAction: EnumAppAlertAction?,
        vararg arg: String
    ) {
        // dialog continue button click
        if (appAlertAction == EnumAppAlertAction.CONFIRM_MSG)
            // Only CONFIRM_MSG closes the screen. The failure dialog uses ACTION_FAILED, so its
            // button leaves the user here to try again.
            findNavController().popBackStack()
    }

    override fun <T> dismissWithOkButton(
        aInstance: T?,
        appAlertAction: EnumAppAlertAction?,
        vararg arg: String
    ) {
        // dialog ok button click
    }


    /**
     * Stops the ack timer and progress bar, and closes the screen once this device
     * acknowledges the preference change sent from here.
     * @param msg
     * @param cmd
     * @param macAddress
     * @param isMyAction
     */
    override fun onUpdateViewAfterReceivedMsgFromDev(
        msg: String,
        cmd: String,
        macAddress: String,
        isMyAction: Boolean
    ) {
        // Any incoming message stops the timer and progress bar, even before its command and MAC
        // address are checked.
        mqttAckReceivedFailedTimer.cancelDelay()
        dismissProgressBar()
        if (cmd == "MINI_SPLIT_PREFERENCES_ACK") {
            val thingNameVal = entityDevice.deviceBasicInfo.macAddress
            // The ack must come from this device's MAC address, and isMyAction must be true,
            // before the screen pops.
            if (macAddress == thingNameVal) {
                if (isMyAction) {
                    findNavController().popBackStack()
                }
            }
        }
    }

    // ----------------- COMMON METHODS. -----------------//
    private fun sendMsgToDevice() {
        // set failed timer to cancel progress bar.
        mqttAckReceivedFailedTimer.startTimerOnMessageSent(
            isOnline = entityDevice.deviceBasicInfo.isDeviceOnline()
        ) {
            //call back to listen until mqtt cmd received to destroy the progress bar.
            MqttReceivingMsgToDevice.initCallback(this)
            // This local shadows the field. It holds a fresh copy of the entity's settings with
            // only the edited twelveHrsFormat taken from the working copy.
            val resThermostatPreferenceSettings =
                mapToResEdgePreferenceSettings(resThermostatPreferenceSettings)
            val jsonStr = edgePreferenceHelper.generatePreferencesActionString(
                entityDevice,
                resThermostatPreferenceSettings,
                null
            )
            // The Application must implement DeviceInfoProvider; otherwise this cast throws.
            val mobileDeviceId = (requireActivity().application as DeviceInfoProvider)
                .provideMobileDeviceId()
            val msgObj = ActionMessage.MqttMessageBuilder()
                .withCommand(EnumThermostatCmd.THERMOSTAT_PREFERENCE_CMD.cmd)
                .withActionSource("Android", false)
                .withActionString(jsonStr, false, entityDevice.deviceBasicInfo.macAddress)
                .withMobileDeviceId(mobileDeviceId, entityDevice.deviceBasicInfo.isActionFromParentSide())
                .Build()
            val json = msgObj.getJSonValue()
            // Sent on the extended topic with the progress bar shown. The progress bar is cleared
            // by the ack, the timer or disableMQTTAction.
            DeviceMessageSender.sendMsgToDevice(
                entityDevice.deviceBasicInfo,
                json!!,
                isExtendedTopic = true,
                showProgressBar = true
            )
        }
    }


    //*
    //* CORRESPONDING METHODS (UI, MQTT CALLBACK, LISTENERS)
    //*
    private fun setDateData() {
        // A checked switch means 24-hour mode (0). For example, twelveHrsFormat 1 leaves the
        // switch unchecked and formats the time as "hh:mm aa", such as 03:45 PM, while 0 checks it
        // and gives "HH:mm", such as 15:45.
        binding.swhTimeFormat.isChecked = resThermostatPreferenceSettings!!.twelveHrsFormat == 0
        // Date and time are read from the current clock in the device's time zone, so each call
        // also refreshes the displayed time.
        val date = DateTimeUtils2.getDateWithDeviceTimeZone(
            "EEEE MMM dd,yyyy",
            entityDevice.deviceBasicInfo.deviceTimeZone,
            entityDevice.deviceBasicInfo.deviceTimeZoneName
        )
        val timeFormat =
            if (resThermostatPreferenceSettings!!.twelveHrsFormat == 1) "hh:mm aa" else "HH:mm"
        val time = DateTimeUtils2.getDateWithDeviceTimeZone(
            timeFormat,
            entityDevice.deviceBasicInfo.deviceTimeZone,
            entityDevice.deviceBasicInfo.deviceTimeZoneName
        )
        binding.tvDateValue.text = date
        binding.tvTimeValue.text = time
        binding.tvTimeZoneValue.text = entityDevice.deviceBasicInfo.deviceTimeZoneName
        checkButtonState()
    }


    private fun checkButtonState() {
        // Toggling twice returns to oldTimeFormat and disables the button again.
        binding.btnNext.isEnabled = oldTimeFormat != resThermostatPreferenceSettings!!.twelveHrsFormat
    }


    private fun initViewListener() {
        binding.swhTimeFormat.setOnCheckedChangeListener { _, isChecked ->
            val newTimeFormat = if (!isChecked) 1 else 0
            resThermostatPreferenceSettings?.twelveHrsFormat = newTimeFormat
            setDateData()
        }
        binding.btnNext.setSafeOnClickListener {
            // send msg to device
            sendMsgToDevice()

        }
        binding.topAppBar.setNavigationOnClickListener { findNavController().popBackStack() }

        // mqtt success and failed callback
        observeMqttTimer()
    }


    private fun dismissProgressBar() {
        // Reports the closing as triggered by the timer, including when the ack or a pause ends
        // it.
        DeviceMessageSender.onDismissProgressBar(triggeredFrom = EnumMessagingProtocol.ON_PROCESS_CLOSED_BY_TIMER)
    }

    /**
     * Called on pause. A pending send then gets no ack handling and no timeout revert, because the
     * callback and the timer are both dropped.
     */
    private fun disableMQTTAction() {
        mqttAckReceivedFailedTimer.cancelDelay()
        dismissProgressBar()
        MqttReceivingMsgToDevice.initCallback(null)
    }

    /**
     * Restores the time format shown before the last change.
     * @param willRevertBackToLatestStat whether the ui is reverted at all
     */
    private fun revertActionWhenLossStat(
        willRevertBackToLatestStat: Boolean = true
    ) {
        // revert ui.
        if (willRevertBackToLatestStat) {
            // Setting isChecked below fires the switch listener when the value actually changes,
            // which writes the same format again and redraws through setDateData.
            resThermostatPreferenceSettings?.twelveHrsFormat = oldTimeFormat
            // A stored value other than 0 or 1 leaves the switch as it is.
            when (oldTimeFormat) {
                1 -> {
                    binding.swhTimeFormat.isChecked = false
                }

                0 -> {
                    binding.swhTimeFormat.isChecked = true
                }
            }
            checkButtonState()
        }

    }

    //*
    //*  MAP RES TO PREFERENCE DATA
    //*
    private fun mapToResEdgePreferenceSettings(
        response: ResMiniSplitPreferenceSettings?
    ): ResMiniSplitPreferenceSettings {
        // This writes the edited format into a copy of the device entity's settings and returns
        // that copy. A null response stores 0.
        val data = this.entityDevice.entityDeviceMiniSplit.resMiniSplitPreferenceSettings.copy()
        // A null response stores 0, the 24-hour format.
        data.twelveHrsFormat = response?.twelveHrsFormat ?: 0
        return data
    }

    private fun actionFailedDialog() {
        // The message fills the generic update-error string with the "date & time" label.
        // ACTION_FAILED keeps the continue button from closing the screen.
        AlertDialogHelper2.showDialogWithTitleAndMsgUsingContinueBtn(
            activity,
            title = "",
            message = String.format(
                resources.getString(R.string.thermo_common_setting_error_update_msg),
                getString(R.string.date_time)
            ),
            btnTitleContinueBtn = this.getString(R.string.str_ok),
            appAlertAction = EnumAppAlertAction.ACTION_FAILED,
            listener = this
        )
    }

}
