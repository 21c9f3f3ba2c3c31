/*
 * Lets the user switch a thermostat's motion detection and smart home/away preferences and send
 * the change to the device over MQTT. The device comes from an activity-scoped view model, and its
 * preference settings are copied once into a local working copy. That copy is compared with the
 * values it started with to enable the send button. Sending builds a preference command from the
 * device's current settings with the two toggles written over them, starts a timeout task and
 * dispatches the message. The screen closes on a matching device echo, on a cloud response without
 * error, or after the error dialog is confirmed.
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
import app.core.BaseFragment
import app.core.DeviceChangeType
import app.core.DeviceInfoProvider
import app.core.DeviceMessageSender
import app.core.DeviceModel
import app.core.DeviceViewModel
import app.core.FragmentEdgeDeviceMotionDetectionBinding
import com.brinono.smart.app.core.mqttcommunication.MqttReceivingMsgToDevice
import app.core.ActionMessage
import app.core.PreferenceMessageBuilder
import app.core.ScheduleTaskListener
import app.core.StringIds2
import app.core.ThresholdSettingSyncHandler
import com.brinono.smart.app.core.utils.setSafeOnClickListener
import app.core.VmStateListener
import app.core.makeVisible
import app.core.makeVisibilityGone
import com.brinono.smart.app.core.enums.EnumAppAlertAction
import com.brinono.smart.app.core.enums.EnumMessagingProtocol
import com.brinono.smart.app.core.enums.EnumVMState
import com.brinono.smart.app.core.network.response.ResThermostatPreferenceSettings
import com.brinono.smart.app.thermostat.enums.EnumThermostatCmd

class MotionDetectionFragment : BaseFragment(),ScheduleTaskListener, IMqttMessagingProtocolReceiver, AppAlertDisplay {
    /**
     * Must be assigned before onViewCreated runs, because the view model is built from it there.
     */
    lateinit var factory: DeviceViewModel.DeviceViewModelFactory
    lateinit var ctrlDeviceViewModel: DeviceViewModel
    /**
     * Working copy edited by the switches; stays null until the first thermostat emission, and is
     * filled only then, so later device updates do not overwrite the user's edits.
     */
    private var resThermostatPreferenceSettings:ResThermostatPreferenceSettings? = null
    private lateinit var entityDevice: CieloThermostatDeviceModel

    private val binding by lazy { FragmentEdgeDeviceMotionDetectionBinding.inflate(layoutInflater) }
    /**
     * Values captured when the working copy was first filled; a difference from them is what
     * enables the send button.
     */
    private var oldMotionDetection = 0
    private var oldSmartHomeAway = 0
    /**
     * Created on first use, so the cancel call in onDestroy builds it if no message was ever sent.
     */
    private val thresholdPresenter by lazy { ThresholdSettingSyncHandler(this) }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        ctrlDeviceViewModel = ViewModelProvider(requireActivity(),factory)[DeviceViewModel::class.java]
        ctrlDeviceViewModel.onDeviceReady2().observe(viewLifecycleOwner, object : VmStateListener<DeviceModel>{
            override fun onChanged(entityType: DeviceModel, vmState: EnumVMState) {
                // Emissions of other device model types are ignored, leaving entityDevice
                // unassigned until a thermostat arrives.
                if (entityType is CieloThermostatDeviceModel){
                    entityDevice = entityType
                    if (resThermostatPreferenceSettings == null){
                        resThermostatPreferenceSettings = entityType.deviceThermostat.resThermostatPreferenceSettings.copy()
                        setupData()
                    }
                }
            }
        })
        listeners()
    }

    override fun onResume() {
        super.onResume()
        // Makes this fragment the receiver of MQTT replies; the receiver is cleared only in
        // onDestroy.
        MqttReceivingMsgToDevice.initCallback(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        thresholdPresenter.cancelScheduleTask()
        MqttReceivingMsgToDevice.initCallback(null)
    }

    private fun checkButtonState() {
        // Example: opened with motion 1 and away 0; turning motion off gives 0 != 1 and enables
        // the button, and turning it back on disables it again.
        binding.btnNext.isEnabled = oldMotionDetection != resThermostatPreferenceSettings!!.motionDetection ||
                oldSmartHomeAway!=resThermostatPreferenceSettings!!.smartHomeAway
    }

    private fun listeners()=binding.apply {
        topAppBar.setNavigationOnClickListener { findNavController().popBackStack() }
        swhMotionDetectionControl.setOnCheckedChangeListener { buttonView, isChecked ->
            if (buttonView.isPressed){
                if (isChecked){
                    makeVisible(grpSmartAwayHome)
                    resThermostatPreferenceSettings!!.motionDetection = 1
                }else{
                    // Hiding the group leaves smartHomeAway unchanged, so a previously set away
                    // value is still sent with motion detection off.
                    makeVisibilityGone(grpSmartAwayHome)
                    resThermostatPreferenceSettings!!.motionDetection = 0
                }
            }
            checkButtonState()
        }

        swhSmartAway.setOnCheckedChangeListener { buttonView, isChecked ->
            if (buttonView.isPressed){
                if (isChecked){
                    resThermostatPreferenceSettings!!.smartHomeAway = 1
                }else{
                    resThermostatPreferenceSettings!!.smartHomeAway = 0
                }
            }
            checkButtonState()
        }


        btnNext.setSafeOnClickListener {
            sendMsgToDevice()
        }
    }

    private fun sendMsgToDevice() {
        // Starts from the device's latest settings rather than the snapshot, so every field except
        // these two reflects updates received since the screen opened.
        val resPreferenceNew = entityDevice.deviceThermostat.resThermostatPreferenceSettings.let {pref->
            pref.copy().apply {
                motionDetection = resThermostatPreferenceSettings!!.motionDetection
                smartHomeAway = resThermostatPreferenceSettings!!.smartHomeAway
            }
        }
        val preferenceStr = PreferenceMessageBuilder.preparePreferenceMsg(entityDevice, resPreferenceNew, null)

        // Assumes the application implements DeviceInfoProvider; otherwise the cast throws.
        val mobileDeviceId = (requireActivity().application as DeviceInfoProvider).provideMobileDeviceId()
        val message = ActionMessage.MqttMessageBuilder().withCommand(EnumThermostatCmd.THERMOSTAT_PREFERENCE_CMD.cmd)
                .withActionSource("Android", false)
                .withActionString(preferenceStr, false, entityDevice.deviceBasicInfo.macAddress)
                .withMobileDeviceId(mobileDeviceId, entityDevice.deviceBasicInfo.isActionFromParentSide)
                .Build()
        val msgStr = message.jSonValue

        val deviceOnline = entityDevice.deviceBasicInfo.isDeviceOnline
        // Arms the timeout with the stored preferences timestamp and MAC address before the
        // message goes out; onScheduleTaskTimerFinished runs if it expires.
        thresholdPresenter.startScheduleTask(deviceOnline,true,context,
            entityDevice.deviceThermostat.resThermostatPreferenceSettings.preferencesTimestamp.toLong(), entityDevice.deviceBasicInfo.macAddress)
        DeviceMessageSender.sendMsgToDevice(entityDevice.deviceBasicInfo, msgStr, true,true)
    }

    private fun setupData()=binding.apply {
        resThermostatPreferenceSettings!!.apply {
            oldMotionDetection = motionDetection
            oldSmartHomeAway = smartHomeAway
            // These assignments fire the switch listeners, but isPressed is false, so only
            // checkButtonState runs and the button starts disabled.
            swhMotionDetectionControl.isChecked = isMotionDetection
            swhSmartAway.isChecked = isSmartHomeAway
            if (isMotionDetection)makeVisible(grpSmartAwayHome) else makeVisibilityGone(grpSmartAwayHome)
        }
    }

    /**
     * With an error, the view model and home list are refreshed and a dialog is shown, and the
     * screen stays until it is confirmed; without one, it refreshes and closes immediately.
     */
    override fun onCloudResponseReceived(willShowErrorMsg: Boolean, cieloThermostatDeviceModel: CieloThermostatDeviceModel) {
        DeviceMessageSender.onDismissProgressBar(EnumMessagingProtocol.ON_PROCESS_CLOSED_BY_TIMER)
        if (willShowErrorMsg){
            (context as AppBaseProvider?)?.apply {
                onDevicesValuesChanged(DeviceChangeType.REFRESH_STAT_OF_VIEW_MODEL_AND_HOME_ADAPTER, cieloThermostatDeviceModel, false)
                AlertDialogHelper3().showAlertWithMsgUsingContinueBtn(context,getString(StringIds2.error),
                    java.lang.String.format(getString(StringIds2.thermo_common_setting_error_update_msg),
                        getString(StringIds2.dev_st_str_dev_preference)),
                    getContext()?.getString(StringIds2.str_ok),
                    EnumAppAlertAction.CONFIRM_MSG,this@MotionDetectionFragment)
            }
        }else{
            (context as AppBaseProvider?)?.apply {
                onDevicesValuesChanged(DeviceChangeType.REFRESH_STAT_OF_VIEW_MODEL_AND_HOME_ADAPTER, cieloThermostatDeviceModel, false)
            }
            findNavController().popBackStack()
        }
    }

    /**
     * CONFIRM_MSG is the action passed with the error dialog, so confirming it leaves the screen.
     */
    override fun <T : Any?> dismissWithContinueButton(obj: T, appAlertAction: EnumAppAlertAction?, vararg arg: String) {
        if (appAlertAction == EnumAppAlertAction.CONFIRM_MSG){ findNavController().popBackStack() }
    }

    override fun <T : Any?> dismissWithCancelButton(obj: T, appAlertAction: EnumAppAlertAction?, vararg arg: String) {}
    override fun <T : Any?> dismissWithOkButton(obj: T, appAlertAction: EnumAppAlertAction?, vararg arg: String) {}

    /**
     * Expiry only dismisses the progress bar; the screen stays open with the button still enabled,
     * so the user can resend.
     */
    override fun onScheduleTaskTimerFinished() {
        DeviceMessageSender.onDismissProgressBar(EnumMessagingProtocol.ON_PROCESS_CLOSED_BY_TIMER)
    }

    override fun onUpdateViewAfterReceivedMsgFromDev(msg: String, cmd: String, macAddress: String, isMyAction: Boolean) {
        // Replies for another device, or echoes of actions not started from this client, are
        // ignored and leave the timeout running.
        if (macAddress == entityDevice.deviceBasicInfo.macAddress && isMyAction){
            thresholdPresenter.cancelScheduleTask()
            findNavController().popBackStack()
        }
    }
}
