/*
 * Shows and edits a device's screen-lock setting. A switch mirrors pinLockStatus in a working copy
 * of the device's preference settings. Turning the lock on when it was not loaded as on opens a
 * PIN entry screen, whose "pin" result fills in the code and a recovery code. Next is enabled only
 * while the edited status differs from the loaded one, and it sends a preferences command through
 * an acknowledgement timer with this fragment registered as the MQTT receiver. A matching
 * acknowledgement closes the screen, while a timeout reverts the switch and shows an error dialog
 * whose continue button also closes it.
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
import app.core.DeviceViewModel
import app.core.DeviceInfoProvider
import app.core.EdgeLockScreenBinding
import app.core.EdgePreferenceHelper
import com.brinono.smart.app.core.mqttcommunication.MqttReceivingMsgToDevice
import app.core.ActionMessage
import app.core.DeviceMessageSender
import app.core.NavigationAction
import app.core.MqttAckReceivedFailedTimer
import app.core.disableSwipeGestures
import androidx.fragment.app.setFragmentResultListener
import com.brinono.smart.app.core.utils.setSafeOnClickListener
import com.brinono.app.cielohome.R
import com.brinono.smart.app.core.enums.EnumAppAlertAction
import com.brinono.smart.app.core.enums.EnumMessagingProtocol
import com.brinono.smart.app.core.enums.EnumVMState
import com.brinono.smart.app.core.network.response.ResMiniSplitPreferenceSettings
import com.brinono.smart.app.thermostat.enums.EnumThermostatCmd
import java.security.SecureRandom
import kotlin.random.asKotlinRandom

class EdgeDeviceScreenLockFragment : BaseFragment(), IMqttMessagingProtocolReceiver, AppAlertDisplay {

    /**
     * Because of lazy, the binding is inflated once on first access and kept for the fragment's
     * lifetime, so every onCreateView call returns the same root.
     */
    val binding by lazy {
        EdgeLockScreenBinding.inflate(layoutInflater)
    }

    /**
     * Must be set before onViewCreated runs, because the view model is obtained with it there.
     */
    lateinit var factory: DeviceViewModel.DeviceViewModelFactory
    /**
     * Lock status as loaded from the device, where 0 is off and 1 is on. It is the baseline for
     * enabling Next and the value restored by revertActionDetails.
     */
    private var oldPinLockStatus = 0
    private lateinit var entityDevice: ApplianceRulesController
    private lateinit var ctrlDeviceViewModel: DeviceViewModel
    /**
     * Working settings edited by the switch and the PIN result. They stay null until onDeviceReady
     * loads them, so the ?. updates do nothing before that.
     */
    private var resMiniSplitPreferenceSettings: ResMiniSplitPreferenceSettings? = null
    /**
     * Lazy because the timer needs requireContext(), which is only valid once the fragment is
     * attached.
     */
    private val mqttAckReceivedFailedTimer by lazy { MqttAckReceivedFailedTimer(requireContext()) }
    private val edgePreferenceHelper by lazy { EdgePreferenceHelper() }

    /**
     * Passes this fragment as the AppAlertDisplay with ACTION_FAILED, so the dialog's continue
     * button reaches dismissWithContinueButton and pops the screen.
     */
    private fun actionFailedDialog() {
        val failedMsg = String.format(
            resources.getString(R.string.thermo_common_setting_error_update_msg),
            getString(R.string.str_screen_lock))
        AlertDialogHelper2.showDialogWithTitleAndMsgUsingContinueBtn(
            activity ,"", failedMsg, getString(R.string.str_ok),
            EnumAppAlertAction.ACTION_FAILED, this
        )
    }

    /**
     * For example, if the lock was loaded as 0 and switched to 1, Next is enabled. Switching it
     * back to 0 disables Next again.
     */
    private fun checkButtonState() {
        binding.btnNext.isEnabled = (oldPinLockStatus != resMiniSplitPreferenceSettings!!.pinLockStatus)
    }

    /**
     * Stops waiting for an acknowledgement and detaches this fragment as the receiver. Because the
     * timer is cancelled, neither its timeout revert nor its dialog runs afterwards.
     */
    private fun disableMQTTAction() {
        mqttAckReceivedFailedTimer.cancelDelay()
        dismissProgressBar()
        MqttReceivingMsgToDevice.initCallback(null)
    }

    private fun dismissProgressBar() {
        // The same ON_PROCESS_CLOSED_BY_TIMER reason is reported for every dismissal, including
        // after an acknowledgement arrives.
        DeviceMessageSender.onDismissProgressBar(EnumMessagingProtocol.ON_PROCESS_CLOSED_BY_TIMER)
    }

    override fun<T> dismissWithCancelButton(obj: T, appAlertAction: EnumAppAlertAction, vararg arg: String) {

    }

    override fun<T> dismissWithOkButton(obj: T, appAlertAction: EnumAppAlertAction, vararg arg: String) {

    }

    override fun<T> dismissWithContinueButton(
        obj: T,
        appAlertAction: EnumAppAlertAction,
        vararg arg: String
    ) {
        // Only the failure dialog closes the screen. The other dismissal callbacks do nothing.
        if (appAlertAction == EnumAppAlertAction.ACTION_FAILED) {
            findNavController().popBackStack()
        }
    }

    private fun listeners() {
        binding.swhChange.disableSwipeGestures()
        binding.swhChange.setOnCheckedChangeListener { button, status ->
            if (button.isPressed) {
                if (status) {
                    if (oldPinLockStatus != 1) {
                        // A new PIN has to be entered before the lock can be switched on
                        binding.swhChange.isChecked = false
                        val action: NavigationAction = EdgePinCodeNavigation .actionToEdgePinCodeFragment()
                        findNavController().navigate(action)

                    } else {
                        // The lock was already on when loaded, so the stored PIN is kept and no
                        // new one is requested.
                        resMiniSplitPreferenceSettings?.pinLockStatus = 1
                        binding.swhChange.isChecked = true
                    }
                } else {
                    // Switching off changes only the local copy. Nothing is sent until Next is
                    // pressed.
                    resMiniSplitPreferenceSettings?.pinLockStatus = 0
                }
                checkButtonState()
            }
        }
        binding.btnNext.setSafeOnClickListener {
            sendMsgToDevice()
        }

        binding.topAppBar.setNavigationOnClickListener {
            findNavController().popBackStack()
        }


        // A non-empty code turns the lock on, stores the code and draws a recovery code from
        // nextInt(1000, 9999). Its upper bound is exclusive, giving 1000 to 9998, which is always
        // four digits. A missing or empty code changes nothing, but the button state is still
        // rechecked.
        setFragmentResultListener("pin") { requestKey, bundle ->
            bundle.getString("code")?.let { code ->
                if (code.isNotEmpty()) {
                    binding.swhChange.isChecked = true
                    resMiniSplitPreferenceSettings?.pinLockStatus = 1
                    resMiniSplitPreferenceSettings?.devPinCode = code
                    resMiniSplitPreferenceSettings?.devPinRecoveryCode = SecureRandom().asKotlinRandom().nextInt(1000, 9999).toString()
                }
            }
            checkButtonState()
        }

        observeMqttTimer()
    }

    /**
     * Starts from a fresh copy of the device's current settings and overwrites only the three lock
     * fields, so every other preference is sent with the device's values. A null argument gives
     * status 0 and null codes.
     */
    private fun mapToResThermostatPreferenceSettings(resTemMiniPreferenceSettings: ResMiniSplitPreferenceSettings?): ResMiniSplitPreferenceSettings {
        val resDeviceData = entityDevice.entityDeviceMiniSplit.resMiniSplitPreferenceSettings.copy()
        resDeviceData.pinLockStatus = resTemMiniPreferenceSettings?.pinLockStatus ?: 0
        resDeviceData.devPinRecoveryCode = resTemMiniPreferenceSettings?.devPinRecoveryCode
        resDeviceData.devPinCode = resTemMiniPreferenceSettings?.devPinCode
        
        return resDeviceData
    }

    private fun observeMqttTimer() {
        // On timeout, the progress bar is closed, the switch returns to the loaded status and the
        // failure dialog is shown.
        mqttAckReceivedFailedTimer.setOnTimerCompleteCallback {
            dismissProgressBar()
            revertActionDetails()
            actionFailedDialog()
        }

        // A failure reported by the timer only reverts the switch; no dialog is shown.
        mqttAckReceivedFailedTimer.setOnFailedCallback { _,_ ->
            revertActionDetails()
        }

    }

    private fun onDeviceReady(entityDevice: ApplianceRulesController) {
        this.entityDevice = entityDevice
        // Reloading discards any unsent edits and resets the baseline through setLockData.
        resMiniSplitPreferenceSettings = entityDevice.entityDeviceMiniSplit.resMiniSplitPreferenceSettings.copy()
        setLockData()
    }

    private fun revertActionDetails(willRevertBackToLatestStat: Boolean = true) {

        if (willRevertBackToLatestStat) {
            resMiniSplitPreferenceSettings?.pinLockStatus  = oldPinLockStatus
            // Status values other than 0 and 1 leave the switch as it is.
            when (oldPinLockStatus) {
                0 -> binding.swhChange.isChecked = false
                1 -> binding.swhChange.isChecked = true
            }
            checkButtonState()
        }
    }

    private fun sendMsgToDevice() {

        // The receiver is registered before sending so that the acknowledgement reaches
        // onUpdateViewAfterReceivedMsgFromDev.
        MqttReceivingMsgToDevice.initCallback(this)
        val prefSettings = mapToResThermostatPreferenceSettings(resMiniSplitPreferenceSettings)
        val msg = edgePreferenceHelper.generatePreferencesActionString(entityDevice, prefSettings,null )
        // The application must implement DeviceInfoProvider, otherwise this cast throws
        // ClassCastException.
        val mobileDeviceId = (requireActivity().application as DeviceInfoProvider).provideMobileDeviceId()
        val message = ActionMessage.MqttMessageBuilder().let {
            it.withCommand(EnumThermostatCmd.THERMOSTAT_PREFERENCE_CMD.cmd)
                .withActionSource("Android", false)
                .withActionString(msg, false, entityDevice.deviceBasicInfo.macAddress)
        }.withMobileDeviceId(mobileDeviceId, entityDevice.deviceBasicInfo.isActionFromParentSide)
            .Build().getJSonValue()

        // The message goes out through the timer, which reports a missing acknowledgement
        mqttAckReceivedFailedTimer.startTimerOnMessageSent(
            isOnline = entityDevice.deviceBasicInfo.isDeviceOnline
        ) {
            DeviceMessageSender.sendMsgToDevice(entityDevice.deviceBasicInfo, message!!, true, true)
        }
    }

    /**
     * Right after loading, the baseline equals the working status, so checkButtonState disables
     * Next.
     */
    private fun setLockData() {

        resMiniSplitPreferenceSettings?.let {
            oldPinLockStatus = it.pinLockStatus
            binding.swhChange.isChecked = it.pinLockStatus == 1
            checkButtonState()
        }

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
        // Any pending acknowledgement wait and the receiver registration end with the view, along
        // with any open alert dialog.
        mqttAckReceivedFailedTimer.cancelDelay()
        MqttReceivingMsgToDevice.initCallback(null)
        AlertDialogHelper2.appAlertBuilderInstance.dismissAlertBuilderDialog()
    }

    override fun onPause() {
        super.onPause()
        // Leaving the screen abandons a pending send. The timer is cancelled, so no revert or
        // failure dialog follows.
        disableMQTTAction()
        mqttAckReceivedFailedTimer.dismissDialog()
    }

    override fun onUpdateViewAfterReceivedMsgFromDev(msg: String, cmd: String, macAddress: String, isMyAction: Boolean ) {
        // Any incoming message stops the timer and the progress bar, whatever its cmd. Only a
        // MINI_SPLIT_PREFERENCES_ACK for this device's MAC that stems from this user's action
        // closes the screen; other messages leave it open without a running timer.
        mqttAckReceivedFailedTimer.cancelDelay()
        dismissProgressBar()
        when(cmd) {
            "MINI_SPLIT_PREFERENCES_ACK" -> {
                if (macAddress == entityDevice.deviceBasicInfo.macAddress && isMyAction) {
                        findNavController().popBackStack()
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.swhChange.disableSwipeGestures()
        // The view model is scoped to the activity, so this screen shares it with others hosted by
        // that activity.
        ctrlDeviceViewModel = ViewModelProvider(requireActivity(), factory).get(DeviceViewModel::class.java)

        // Only the first device update or a settings refresh reloads the lock state
        ctrlDeviceViewModel.onDeviceReady2().observe(viewLifecycleOwner) { result, vmState ->
            result?.let {
                // Results that are not ApplianceRulesController are ignored. Device updates with
                // other vmState values leave unsent switch edits untouched.
                if (result is ApplianceRulesController) {
                    if (!this::entityDevice.isInitialized)  {
                        onDeviceReady(result)
                    } else {
                        when(vmState) {
                            EnumVMState.SETTING_UI_UPDATE -> {
                                onDeviceReady(result)
                            }
                            else -> {}
                        }
                    }
                }
            }

        }

        listeners()
    }

}
