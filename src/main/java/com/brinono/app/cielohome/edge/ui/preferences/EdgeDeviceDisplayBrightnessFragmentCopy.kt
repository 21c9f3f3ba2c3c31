/*
 * Lets the user edit a device's active-screen timeout, active brightness and standby brightness,
 * then sends all three as one preference command over MQTT and waits for an acknowledgement. The
 * activity's view model delivers the device to onDeviceReady. It copies the preference settings,
 * and setupData fills matching old and new value sets from that copy. Sliders, icons and the
 * timeout sheet change only the new values, and checkButtonState enables Next whenever any new
 * value differs from its old one. sendMsgToDevice starts the ack timer and passes this fragment to
 * initCallback; a matching ack closes the screen, while a timeout or failure restores the old
 * values.
 */
package com.brinono.app.cielohome.edge.ui.preferences

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.brinono.smart.app.core.callbacks.IMqttMessagingProtocolReceiver
import app.core.AlertDialogHelper2
import app.core.ApplianceRulesController
import app.core.AppAlertDisplay
import app.core.BaseFragment
import app.core.DeviceMessageSender
import app.core.DeviceViewModel
import app.core.DisplayBrightnessBinding3
import app.core.EdgePreferenceHelper
import app.core.HtmlUtils
import com.brinono.smart.app.core.mqttcommunication.MqttReceivingMsgToDevice
import app.core.ActionMessage
import app.core.MqttAckReceivedFailedTimer
import app.core.ScreenSettings
import app.core.ScreenTimeOutDialog
import app.core.ScreenTimeoutListener
import app.core.VmStateListener
import app.core.disableView
import app.core.enableView
import app.core.makeInVisible
import app.core.makeVisible
import com.brinono.smart.app.core.utils.setSafeOnClickListener
import com.brinono.app.cielohome.R
import app.core.DeviceInfoProvider
import com.brinono.smart.app.core.enums.EnumAppAlertAction
import com.brinono.smart.app.core.enums.EnumMessagingProtocol
import com.brinono.smart.app.core.enums.EnumVMState
import com.brinono.smart.app.core.network.response.ResMiniSplitPreferenceSettings
import com.brinono.smart.app.thermostat.enums.EnumThermostatCmd
import java.util.Locale
import javax.inject.Inject

class EdgeDeviceDisplayBrightnessFragmentCopy : BaseFragment(),
    IMqttMessagingProtocolReceiver, AppAlertDisplay, ScreenTimeoutListener {

    @Inject
    lateinit var factory: DeviceViewModel.DeviceViewModelFactory

    private val edgePreferenceHelper by lazy {
        EdgePreferenceHelper()
    }

    /**
     * Created with requireContext, so it must first be touched while the fragment is attached;
     * listeners() touches it first, through observeMqttTimer, from onViewCreated.
     */
    private val mqttAckReceivedFailedTimer by lazy {
        MqttAckReceivedFailedTimer(requireContext())
    }

    private lateinit var ctrlDeviceViewModel: DeviceViewModel

    lateinit var entityDevice: ApplianceRulesController

    /**
     * A single lazily inflated binding serves as the view returned by onCreateView and is reused
     * by every handler below.
     */
    private val binding by lazy {
        DisplayBrightnessBinding3.inflate(layoutInflater)
    }

    /**
     * The three old values are the settings as loaded in setupData; checkButtonState compares
     * against them and revertActionWhenLossStat restores them.
     */
    private var oldActiveScreenTimer = 0

    private var oldActiveScreenBrightness = 0

    private var oldStandByScreenBrightness = 0

    /**
     * The new values hold the user's unsent edits and are what mapToResEdgePreferenceSettings
     * writes into the outgoing settings.
     */
    private var newActiveScreenBrightness = 0

    private var newStandbyScreenBrightness = 0

    /**
     * Taken in onDeviceReady; setupData dereferences it with !!, so setupData must not run before
     * onDeviceReady.
     */
    private var resMiniSplitPreferenceSettings: ResMiniSplitPreferenceSettings? = null

    /**
     * Pending timeout in seconds, where 0 means never: updateScreenTimeout and
     * handleViewOnBaseOfTime both treat 0 that way.
     */
    private var newTimeValueForUpdate = 0

    /**
     * Its continue button reports ACTION_FAILED to dismissWithContinueButton, which leaves the
     * screen.
     */
    private fun actionFailedDialog() {
        AlertDialogHelper2.showDialogWithTitleAndMsgUsingContinueBtn(
            activity,
            "",
            String.format(
                resources.getString(R.string.thermo_common_setting_error_update_msg),
                getString(R.string.thermostat_display_brightness)
            ),
            getString(R.string.str_ok),
            EnumAppAlertAction.ACTION_FAILED,
            this
        )
    }

    /**
     * For example, with old timer 30 and old active brightness 5, sliding active brightness to 7
     * enables Next, and sliding it back to 5 disables it again.
     */
    private fun checkButtonState() {
        with(binding) {
            btnNext.isEnabled =
                oldActiveScreenTimer != newTimeValueForUpdate || oldActiveScreenBrightness != newActiveScreenBrightness || oldStandByScreenBrightness != newStandbyScreenBrightness
        }

    }

    private fun disableMQTTAction() {
        mqttAckReceivedFailedTimer.cancelDelay()
        dismissProgressBar()
        MqttReceivingMsgToDevice.initCallback(null)
    }

    override fun <T> dismissWithCancelButton(
        flag: T,
        appAlertAction: EnumAppAlertAction,
        vararg arg: String
    ) {

    }

    override fun <T> dismissWithContinueButton(
        flag: T,
        appAlertAction: EnumAppAlertAction,
        vararg arg: String
    ) {
        // Only a failed action closes the screen; other actions are ignored here.
        when (appAlertAction) {
            EnumAppAlertAction.ACTION_FAILED -> {
                findNavController().popBackStack()
            }

            else -> {}
        }

    }

    override fun <T> dismissWithOkButton(
        flag: T,
        appAlertAction: EnumAppAlertAction,
        vararg arg: String
    ) {

    }

    private fun dismissProgressBar() {
        DeviceMessageSender.onDismissProgressBar(EnumMessagingProtocol.ON_PROCESS_CLOSED_BY_TIMER)
    }

    /**
     * A timeout of 0 disables and hides the standby controls; any other value enables and shows
     * them.
     */
    private fun handleViewOnBaseOfTime(timerValue: Int) {
        with(binding) {
            if (timerValue == 0) {
                viewsEnableDisable(false)
                grpOfstandby.makeInVisible()
            } else {
                viewsEnableDisable(true)
                grpOfstandby.makeVisible()
            }
        }

    }

    private fun listeners() {
        with(binding) {
            topAppBar.setNavigationOnClickListener {
                findNavController().popBackStack()
            }
            // The chosen timeout comes back through screenTimeOut.
            tvScreenTimeOutSec.setSafeOnClickListener {
                screenTimeoutBottomSheet()
            }
            // The icons jump to the ends of the range: active brightness goes down to 1, but
            // standby brightness goes down to 0.
            ivLowBrightness.setSafeOnClickListener {
                newActiveScreenBrightness = 1
                sliderActiveScreen.value = newActiveScreenBrightness.toFloat()
                checkButtonState()
            }
            ivHighBrightness.setSafeOnClickListener {
                newActiveScreenBrightness = 9
                sliderActiveScreen.value = newActiveScreenBrightness.toFloat()
                checkButtonState()
            }
            ivLowBrightness1.setSafeOnClickListener {
                newStandbyScreenBrightness = 0
                sliderScreenBackLight.value = newStandbyScreenBrightness.toFloat()
                checkButtonState()
            }

            ivHighBrightness1.setSafeOnClickListener {
                newStandbyScreenBrightness = 9
                sliderScreenBackLight.value = newStandbyScreenBrightness.toFloat()
                checkButtonState()
            }
            btnNext.setSafeOnClickListener {
                sendMsgToDevice()
            }

            // Only user drags update the new values; programmatic sets from setSliderValue or the
            // icon handlers are skipped here, because those callers set the values themselves.
            // toInt drops any fraction, so 6.0 becomes 6.
            sliderActiveScreen.addOnChangeListener { _, value, fromUser ->
                if (fromUser) {
                    newActiveScreenBrightness = value.toInt()
                    checkButtonState()
                }
            }
            sliderScreenBackLight.addOnChangeListener { _, value, fromUser ->
                if (fromUser) {
                    newStandbyScreenBrightness = value.toInt()
                    checkButtonState()
                }
            }
            // The timer callbacks are registered again each time the view is created.
            observeMqttTimer()
        }
    }

    /**
     * Starts from entityDevice's settings at send time, not from the copy stored in onDeviceReady,
     * and overwrites only the three edited fields.
     */
    private fun mapToResEdgePreferenceSettings(): ResMiniSplitPreferenceSettings {

        return entityDevice.entityDeviceMiniSplit.resMiniSplitPreferenceSettings.copy().also {

            it.activeScreenTimer = newTimeValueForUpdate
            it.activeScreenBrightness = newActiveScreenBrightness
            it.standbyScreenBrightness = newStandbyScreenBrightness
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        return binding.root
    }

    // Cancel the pending timer and release callbacks and dialogs
    override fun onDestroyView() {
        super.onDestroyView()
        mqttAckReceivedFailedTimer.cancelDelay()
        MqttReceivingMsgToDevice.initCallback(null)
        AlertDialogHelper2.getAppAlertBuilderInstance().dismissAlertBuilderDialog()
    }

    /**
     * Pausing ends a pending send: the timer is cancelled, the progress bar is dismissed, the
     * callback is cleared, and the timer's dialog is closed.
     */
    override fun onPause() {
        super.onPause()
        disableMQTTAction()
        mqttAckReceivedFailedTimer.dismissDialog()
    }

    override fun onUpdateViewAfterReceivedMsgFromDev(
        msg: String,
        cmd: String,
        macAddress: String,
        isMyAction: Boolean
    ) {
        // Any received message clears the progress bar and cancels the timer. The screen closes
        // only for a MINI_SPLIT_PREFERENCES_ACK with this device's MAC that came from this user's
        // action.
        dismissProgressBar()
        mqttAckReceivedFailedTimer.cancelDelay()
        if (cmd == "MINI_SPLIT_PREFERENCES_ACK" && macAddress == entityDevice.deviceBasicInfo.macAddress && isMyAction) {
            findNavController().popBackStack()
        }

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        super.onViewCreated(view, savedInstanceState)
        // Scoped to the activity, so this fragment shares the view model with other fragments of
        // the same activity.
        ctrlDeviceViewModel =
            ViewModelProvider(requireActivity(), factory).get(DeviceViewModel::class.java)
        // The first emission always loads the device. After that, only SETTING_UI_UPDATE reloads
        // it, and a reload resets old and new values, dropping unsent edits.
        ctrlDeviceViewModel.onDeviceReady2()
            .observe(viewLifecycleOwner, VmStateListener { rl, vmState ->
                if (rl is ApplianceRulesController) {
                    if (!this::entityDevice.isInitialized) {
                        onDeviceReady(rl)
                    } else {
                        if (vmState == EnumVMState.SETTING_UI_UPDATE) {
                            onDeviceReady(rl)
                        }
                    }
                }
            })
        listeners()
    }

    private fun onDeviceReady(entityDevice: ApplianceRulesController) {
        this.entityDevice = entityDevice
        resMiniSplitPreferenceSettings =
            entityDevice.entityDeviceMiniSplit.resMiniSplitPreferenceSettings.copy()
        setupData()
    }

    private fun observeMqttTimer() {
        // On timeout, the old values are restored and the failure dialog is shown. On failure, the
        // values are only restored.
        mqttAckReceivedFailedTimer.setOnTimerCompleteCallback {
            dismissProgressBar()
            revertActionWhenLossStat()
            actionFailedDialog()
        }

        mqttAckReceivedFailedTimer.setOnFailedCallback { _, _ ->
            revertActionWhenLossStat()
        }
    }

    /**
     * Both callers use the default, so the restore always runs. It also resets the timeout label,
     * standby controls and Next button to match the old values.
     */
    private fun revertActionWhenLossStat(willRevertBackToLatestStat: Boolean = true) {
        if (willRevertBackToLatestStat) {
            // Restore the old values
            newTimeValueForUpdate = oldActiveScreenTimer
            newActiveScreenBrightness = oldActiveScreenBrightness
            newStandbyScreenBrightness = oldStandByScreenBrightness
            setSliderValue(
                newActiveScreenBrightness.toFloat(),
                newStandbyScreenBrightness.toFloat()
            )
            handleViewOnBaseOfTime(newTimeValueForUpdate)
            updateScreenTimeout(newTimeValueForUpdate)
            checkButtonState()
        }
    }

    /**
     * The sheet opens showing the current pending timeout and reports the user's choice to this
     * fragment through screenTimeOut.
     */
    private fun screenTimeoutBottomSheet() {
        val screenTimeOutDialog = ScreenTimeOutDialog()
        screenTimeOutDialog.setTimerValue(newTimeValueForUpdate)
        screenTimeOutDialog.setonAcceptClickListener(this)
        screenTimeOutDialog.show(childFragmentManager, "screenTimeoutBottomSheet")
    }

    private fun sendMsgToDevice() {

        // The message is built and sent only inside onSuccess, after the timer has been started
        // with the device's online state.
        mqttAckReceivedFailedTimer.startTimerOnMessageSent(
            isOnline = entityDevice.deviceBasicInfo.isDeviceOnline(),
            onSuccess = {

                MqttReceivingMsgToDevice.initCallback(this)
                // Build the preference command and send it to the device
                with(entityDevice) {
                    val resEdgePreferenceSettings = mapToResEdgePreferenceSettings()

                    val actionString =
                        edgePreferenceHelper.generatePreferencesActionString(
                            this,
                            resEdgePreferenceSettings,
                            null
                        )

                    // This cast requires the application class to implement DeviceInfoProvider.
                    val deviceId =
                        (requireActivity().application as DeviceInfoProvider).provideMobileDeviceId()
                    // The command is the thermostat preference command, and the action string is
                    // tied to this device's MAC.
                    val messages = ActionMessage.MqttMessageBuilder().withCommand(
                        EnumThermostatCmd.THERMOSTAT_PREFERENCE_CMD.cmd
                    )
                        .withActionSource("Android", false)
                        .withActionString(actionString, false, deviceBasicInfo.macAddress)
                        .withMobileDeviceId(
                            deviceId,
                            deviceBasicInfo.isActionFromParentSide
                        )
                        .Build().jSonValue

                    DeviceMessageSender.sendMsgToDevice(
                        entityDevice.deviceBasicInfo, messages, true, true
                    )
                }
            })


    }

    /**
     * SECONDS shows the value and enables the standby controls; NEVER shows the type's title and
     * disables and hides them. In both cases, the value given is stored as the pending timeout.
     */
    override fun screenTimeOut(screenTimeOutValue: Int, fanTimeType: ScreenSettings.TimeType) {
        with(binding) {
            when (fanTimeType) {
                ScreenSettings.TimeType.SECONDS -> {
                    viewsEnableDisable(true)
                    tvScreenTimeOutSec.text = HtmlUtils.fromHtml(
                        String.format(
                            resources.getString(R.string.str_timmer_value),
                            screenTimeOutValue,
                            resources.getString(R.string.thermostat_seconds)
                        ), 63
                    )
                    grpOfstandby.makeVisible()
                }

                ScreenSettings.TimeType.NEVER -> {
                    tvScreenTimeOutSec.text = resources.getString(fanTimeType.title)
                    viewsEnableDisable(false)
                    grpOfstandby.makeInVisible()
                }
            }
        }

        newTimeValueForUpdate = screenTimeOutValue
        checkButtonState()
    }

    /**
     * Setting the value in code reaches the change listeners with fromUser false, so the new
     * values are not changed here.
     */
    private fun setSliderValue(activeBrightness: Float, standByBrightness: Float) {
        with(binding) {
            sliderActiveScreen.value = activeBrightness
            sliderScreenBackLight.value = standByBrightness
        }
    }

    /**
     * Both descriptions use the same template, filled with the lowercased word active or standby.
     */
    private fun setTextData() {
        with(binding) {
            tvAdjustBrightnessContent.text = String.format(
                resources.getString(R.string.str_adjust_brightness_msg),
                resources.getString(R.string.str_active).lowercase(Locale.ROOT)
            )
            tvStandByBrightnessContent.text = String.format(
                resources.getString(R.string.str_adjust_brightness_msg),
                resources.getString(R.string.str_standby).lowercase(Locale.ROOT)
            )
        }
    }

    /**
     * The new values are set equal to the old ones before checkButtonState runs, so Next starts
     * disabled after each load.
     */
    private fun setupData() {
        with(binding) {
            resMiniSplitPreferenceSettings!!.run {

                oldActiveScreenTimer = activeScreenTimer
                oldActiveScreenBrightness = activeScreenBrightness
                oldStandByScreenBrightness = standbyScreenBrightness

                // Start the new values from the current ones
                newActiveScreenBrightness = oldActiveScreenBrightness
                newStandbyScreenBrightness = oldStandByScreenBrightness

                setSliderValue(
                    newActiveScreenBrightness.toFloat(),
                    newStandbyScreenBrightness.toFloat()
                )
                setTextData()

                newTimeValueForUpdate = oldActiveScreenTimer
                updateScreenTimeout(newTimeValueForUpdate)
                handleViewOnBaseOfTime(newTimeValueForUpdate)
                checkButtonState()
            }
        }

    }

    /**
     * For example, 30 shows as "30" followed by a space and the localized seconds word; 0 shows
     * the never string.
     */
    private fun updateScreenTimeout(timerValue: Int) {
        if (timerValue == 0) {
            binding.tvScreenTimeOutSec.text = resources.getString(R.string.str_never)
        } else {
            binding.tvScreenTimeOutSec.text =
                timerValue.toString() + " " + resources.getString(R.string.thermostat_seconds)
        }
    }

    /**
     * Only the standby slider and its two icons are toggled; the active-screen controls stay
     * enabled.
     */
    private fun viewsEnableDisable(isEnable: Boolean = false) {
        with(binding) {
            if (isEnable) {
                sliderScreenBackLight.enableView()
                ivLowBrightness1.enableView()
                ivHighBrightness1.enableView()
            } else {
                sliderScreenBackLight.disableView()
                ivLowBrightness1.disableView()
                ivHighBrightness1.disableView()
            }
        }
    }

}
