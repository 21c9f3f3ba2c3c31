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
import app.core.DeviceInfoProvider
import app.core.DeviceMessageSender
import app.core.DeviceModel
import app.core.DeviceViewModel
import app.core.EdgePreferenceHelper
import app.core.disableSwipeGestures
import app.core.FragmentEdgeDeviceMotionDetectionBinding
import com.brinono.smart.app.core.mqttcommunication.MqttReceivingMsgToDevice
import app.core.ActionMessage
import app.core.MqttAckReceivedFailedTimer
import app.core.VmStateListener
import app.core.ViewClickUtils
import app.core.makeVisible
import app.core.makeVisibilityGone
import com.brinono.app.cielohome.R
import com.brinono.smart.app.core.enums.EnumAppAlertAction
import com.brinono.smart.app.core.enums.EnumMessagingProtocol
import com.brinono.smart.app.core.enums.EnumVMState
import com.brinono.smart.app.core.network.response.ResMiniSplitPreferenceSettings
import com.brinono.smart.app.thermostat.enums.EnumThermostatCmd
import javax.inject.Inject

/**
 * Screen for editing a mini split device's motion detection and smart-away flags. The user's
 * switch edits go into a working settings object, and the Next button is enabled only while either
 * flag differs from the loaded values. Sending a preference command starts an acknowledgement
 * timer; a matching acknowledgement closes the screen, and a timeout or failure restores the
 * loaded values.
 */
class EdgeDeviceMotionDetectionFragment : BaseFragment(), IMqttMessagingProtocolReceiver, AppAlertDisplay {
    val binding by lazy { FragmentEdgeDeviceMotionDetectionBinding.inflate(layoutInflater) }
    private lateinit var entityDevice: ApplianceRulesController
    /**
     * Working settings that the switches edit. It stays null until onDeviceReady runs, and the
     * listeners and checkButtonState dereference it with !!, so they depend on a device having
     * arrived first.
     */
    private var resMiniSplitPreferenceSettings: ResMiniSplitPreferenceSettings?= null
    /**
     * Baseline values captured in setupData. They decide whether Next is enabled and are the
     * values that revertActionWhenLossStat restores.
     */
    private var oldMotionDetection = 0
    private var oldSmartHomeAway = 0

    /**
     * Lazy because requireContext only works once the fragment is attached.
     */
    private val mqttAckReceivedFailedTimer by lazy {
        MqttAckReceivedFailedTimer(
            requireContext())
    }
    private val edgePreferenceHelper by lazy {
        EdgePreferenceHelper()
    }

    @Inject
    lateinit var factory: DeviceViewModel.DeviceViewModelFactory

    lateinit var ctrlDeviceViewModel: DeviceViewModel



    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return binding.root
    }

    /**
     * Cancels any pending acknowledgement timeout and unregisters from the shared MQTT receiver,
     * so later messages or timer callbacks do not reach a fragment whose view is gone.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        mqttAckReceivedFailedTimer.cancelDelay()
        MqttReceivingMsgToDevice.initCallback(null)
        AlertDialogHelper2.getAppAlertBuilderInstance().dismissAlertBuilderDialog()
    }

    /**
     * Together with onResume, this keeps this fragment as the MQTT receiver only while it is
     * resumed. Pausing also cancels the timer, so a send that is still in flight gets neither an
     * acknowledgement nor a timeout here.
     */
    override fun onPause() {
        super.onPause()
        disableAction()
        mqttAckReceivedFailedTimer.dismissDialog()
    }

    override fun onResume() {
        super.onResume()
        MqttReceivingMsgToDevice.initCallback(this)
    }

    /**
     * Any incoming message clears the progress bar and the timeout. The screen closes only for a
     * preferences acknowledgement that carries this device's MAC and is flagged as this user's own
     * action.
     */
    override fun onUpdateViewAfterReceivedMsgFromDev(
        msg: String,
        cmd: String,
        macAddress: String,
        isMyAction: Boolean
    ) {
        dismissProgressBar()
        mqttAckReceivedFailedTimer.cancelDelay()
        if (cmd == "MINI_SPLIT_PREFERENCES_ACK"){
            if (macAddress == entityDevice.deviceBasicInfo.macAddress && isMyAction){
                findNavController().popBackStack()
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.swhSmartAway.disableSwipeGestures()
        binding.swhMotionDetectionControl.disableSwipeGestures()
        ctrlDeviceViewModel =
            ViewModelProvider(requireActivity(), factory)[DeviceViewModel::class.java]
        // The first controller that arrives initializes the screen. After that, only
        // SETTING_UI_UPDATE states reload it, because onDeviceReady replaces the working copy and
        // resets both switches and the baseline, which would discard the user's unsent edits.
        ctrlDeviceViewModel.onDeviceReady2().observe(viewLifecycleOwner, object :
            VmStateListener<DeviceModel> {
            override fun onChanged(value: DeviceModel, vmState: EnumVMState) {
                when (value) {
                    is ApplianceRulesController -> {
                        if (!::entityDevice.isInitialized) {
                            onDeviceReady(value)
                        }else if (vmState==EnumVMState.SETTING_UI_UPDATE) {
                            onDeviceReady(value)
                        }
                    }
                }
            }
        })
        listeners()
    }
    /**
     * Example: loaded motion 1 and smart-away 0. Switching motion off gives 0 != 1, so Next is
     * enabled; switching it back on makes both values equal again, so Next is disabled.
     */
    private fun checkButtonState(){
        val isFanSpeedBtnEnabled =
            (oldMotionDetection != resMiniSplitPreferenceSettings!!.motionDetection)||(oldSmartHomeAway != resMiniSplitPreferenceSettings!!.smartHomeAway)
        binding.btnNext.isEnabled = isFanSpeedBtnEnabled
    }

    private fun disableAction(){
        mqttAckReceivedFailedTimer.cancelDelay()
        dismissProgressBar()
        MqttReceivingMsgToDevice.initCallback(null)
    }


    private fun listeners() {
        binding.topAppBar.setNavigationOnClickListener {
            findNavController().popBackStack()
        }
        // The isPressed check means that programmatic isChecked changes from setupData or the
        // revert path do not write to the settings, although checkButtonState still runs. Turning
        // motion detection off only hides the smart-away group and leaves smartHomeAway unchanged.
        binding.swhMotionDetectionControl.setOnCheckedChangeListener { compoundButton, isChecked ->
            if (compoundButton.isPressed) {
                val controlValue = if (isChecked) {
                    makeVisible(binding.grpSmartAwayHome)
                    1
                } else {
                    makeVisibilityGone(binding.grpSmartAwayHome)
                    0
                }
                resMiniSplitPreferenceSettings!!.motionDetection = controlValue
            }
            checkButtonState()
        }
        binding.swhSmartAway.setOnCheckedChangeListener { compoundButton, isChecked ->
            if (compoundButton.isPressed) {
                resMiniSplitPreferenceSettings!!.smartHomeAway = if (isChecked) 1 else 0
            }
            checkButtonState()
        }
        ViewClickUtils.setSafeOnClickListener(binding.btnNext) {
            sendMsgToDevice()
        }
        observeMqttTimer()
    }

    /**
     * Starts from the device's currently stored settings (via copy()) and overlays only the two
     * flags edited here, so every other preference is sent as stored. A null src sends 0 for both
     * flags.
     */
    private fun mapToResThermostatPreferenceSettings(src: ResMiniSplitPreferenceSettings?): ResMiniSplitPreferenceSettings {
        val resMiniSplitPreferenceSettings = entityDevice.entityDeviceMiniSplit.resMiniSplitPreferenceSettings.copy()
        resMiniSplitPreferenceSettings.motionDetection = src?.motionDetection ?: 0
        resMiniSplitPreferenceSettings.smartHomeAway = src?.smartHomeAway ?: 0
        return resMiniSplitPreferenceSettings
    }

    /**
     * If no acknowledgement arrives before the timer completes, the screen reverts and shows the
     * failure dialog. The failed callback only reverts, with no dialog.
     */
    private fun observeMqttTimer() {
        with(mqttAckReceivedFailedTimer) {
            setOnTimerCompleteCallback {
                dismissProgressBar()
                revertActionWhenLossStat()
                actionFailedDialog()
            }
            setOnFailedCallback { _, _ ->
                revertActionWhenLossStat()
            }
        }
    }

    /**
     * Edits go to the value returned by copy() rather than to the device's stored settings object.
     * setupData then resets the baseline and the switches from it.
     */
    private fun onDeviceReady(victim: ApplianceRulesController) {
        entityDevice = victim
        resMiniSplitPreferenceSettings = entityDevice.entityDeviceMiniSplit.resMiniSplitPreferenceSettings.copy()
        setupData()
    }

    private fun dismissProgressBar() {
        DeviceMessageSender.onDismissProgressBar(EnumMessagingProtocol.ON_PROCESS_CLOSED_BY_TIMER)
    }

    /**
     * The failure dialog uses ACTION_FAILED, which dismissWithContinueButton handles by leaving
     * the screen.
     */
    private fun actionFailedDialog() {
        val messageWithVariable =
            String.format(getString(R.string.thermo_common_setting_error_update_msg),
                getString(R.string.motion_detection_enable))
        AlertDialogHelper2.showDialogWithTitleAndMsgUsingContinueBtn(
            activity, "",  messageWithVariable, getString(
                R.string.str_ok), EnumAppAlertAction.ACTION_FAILED, this
        )
    }

    /**
     * The baselines are set before the switches are updated, so the checkButtonState calls that
     * those updates trigger compare equal values and leave Next disabled.
     */
    private fun setupData() {
        oldMotionDetection =  resMiniSplitPreferenceSettings!!.motionDetection
        oldSmartHomeAway =  resMiniSplitPreferenceSettings!!.smartHomeAway
        binding.swhMotionDetectionControl.isChecked = resMiniSplitPreferenceSettings!!.isMotionDetection
        binding.swhSmartAway.isChecked = resMiniSplitPreferenceSettings!!.isSmartHomeAway
        // The smart-away group is shown only while motion detection is on, which matches what the
        // motion switch listener does.
        if (resMiniSplitPreferenceSettings!!.isMotionDetection){
            makeVisible(binding.grpSmartAwayHome)
        }else{
            makeVisibilityGone(binding.grpSmartAwayHome)
        }
    }

    /**
     * The timer receives the online flag, and the message is built and sent only in onSuccess. The
     * fragment is registered again as the receiver right before the send, so the acknowledgement
     * reaches onUpdateViewAfterReceivedMsgFromDev.
     */
    fun sendMsgToDevice(){
        mqttAckReceivedFailedTimer.startTimerOnMessageSent(
            isOnline = entityDevice.deviceBasicInfo.isDeviceOnline,
            onSuccess = {
            MqttReceivingMsgToDevice.initCallback(this)
            val resThermostatPreferenceSettings = mapToResThermostatPreferenceSettings(resMiniSplitPreferenceSettings)
            val actionString = edgePreferenceHelper.generatePreferencesActionString(
                entityDevice = entityDevice, resPrefSettings = resThermostatPreferenceSettings, null)
            val mobileDeviceId = (requireActivity().application as DeviceInfoProvider).provideMobileDeviceId()
            val msg = ActionMessage.MqttMessageBuilder()
                .withCommand(EnumThermostatCmd.THERMOSTAT_PREFERENCE_CMD.cmd)
                .withActionSource("Android", false)
                .withActionString(actionString, false, entityDevice.deviceBasicInfo.macAddress)
                .withMobileDeviceId(
                    mobileDeviceId, entityDevice.deviceBasicInfo.isActionFromParentSide)
                .Build().jSonValue
            DeviceMessageSender.sendMsgToDevice(entityDevice.deviceBasicInfo,
                msg!!,
                true,
                true)
        })
    }

    /**
     * Restores the working settings to the baseline and then resyncs both switches and the group
     * visibility. Because the values then equal the baseline again, checkButtonState disables
     * Next.
     */
    private fun revertActionWhenLossStat(willRevertBackToLatestStat: Boolean = true){
        if (willRevertBackToLatestStat){
            resMiniSplitPreferenceSettings?.smartHomeAway = oldSmartHomeAway
            resMiniSplitPreferenceSettings?.motionDetection = oldMotionDetection
            binding.swhMotionDetectionControl.isChecked = oldMotionDetection == 0
            binding.swhSmartAway.isChecked = oldSmartHomeAway == 0
            if (oldMotionDetection==0){
                binding.swhMotionDetectionControl.isChecked = false
            }else if (oldMotionDetection==1){
                binding.swhMotionDetectionControl.isChecked = true
            }
            if (oldSmartHomeAway==0){
                binding.swhSmartAway.isChecked = false
            }else if (oldSmartHomeAway==1){
                binding.swhSmartAway.isChecked = true
            }

            // The group is visible for any nonzero motion value, not only for 1.
            if (oldMotionDetection==0){
                makeVisibilityGone(binding.grpSmartAwayHome)
            }else{
                makeVisible(binding.grpSmartAwayHome)
            }
            checkButtonState()
        }
    }

    /**
     * The OK and Cancel dismissals need no action on this screen.
     */
    override fun <T> dismissWithOkButton(
        obj: T,
        appAlertAction: EnumAppAlertAction?,
        vararg arg: String
    ) {
    }

    /**
     * Only a dismissed failure dialog leaves the screen; other alert actions are ignored.
     */
    override fun <T> dismissWithContinueButton(
        obj: T,
        appAlertAction: EnumAppAlertAction?,
        vararg arg: String
    ) {
        when (appAlertAction) {
            EnumAppAlertAction.ACTION_FAILED -> {
                findNavController().popBackStack()
            }
            else -> {}
        }
    }

    override fun <T> dismissWithCancelButton(
        obj: T,
        appAlertAction: EnumAppAlertAction?,
        vararg arg: String
    ) {
    }

}
