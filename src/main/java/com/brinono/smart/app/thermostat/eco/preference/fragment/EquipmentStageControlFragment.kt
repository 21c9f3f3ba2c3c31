/*
 * Edits three reverse-staging switches in a thermostat's advanced threshold settings and sends the
 * result to the device over MQTT. The activity-scoped DeviceViewModel supplies the thermostat
 * model. Its first emission snapshots the stored values, sets the switches and sets which groups
 * are visible. Switch taps write 1 or 0 into resThermostatThreshold, and btnNext is enabled only
 * while a value differs from that snapshot. Sending starts a schedule task. The screen then closes
 * when a matching device reply or a successful cloud response arrives, or when the user confirms
 * an error alert; a timer expiry only hides the progress bar.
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
import app.core.FragmentEquipmentStageControlBinding
import com.brinono.smart.app.core.mqttcommunication.MqttReceivingMsgToDevice
import app.core.ActionMessage
import app.core.NavigationHelper
import app.core.ResourceIds3
import app.core.ScheduleTaskListener
import app.core.StringIds
import app.core.ThresholdSettingSyncHandler
import app.core.VmStateListener
import app.core.makeVisible
import app.core.makeVisibilityGone
import com.brinono.smart.app.core.utils.setSafeOnClickListener
import com.brinono.smart.app.core.enums.EnumAppAlertAction
import com.brinono.smart.app.core.enums.EnumMessagingProtocol
import com.brinono.smart.app.core.enums.EnumVMState
import com.brinono.smart.app.core.enums.thermostat.ThermostatBaseSettings
import com.brinono.smart.app.core.network.response.ResThermostatEquipmentSettings
import com.brinono.smart.app.core.network.response.ResThermostatThreshold
import com.brinono.smart.app.thermostat.enums.EnumThermostatCmd
import com.brinono.smart.app.thermostat.enums.ThresholdTypeEnum

class EquipmentStageControlFragment: BaseFragment(), ScheduleTaskListener, IMqttMessagingProtocolReceiver,
    AppAlertDisplay {

    /**
     * Inflated once from the fragment's own layoutInflater on first access, so onCreateView
     * returns the same root view every time it is called.
     */
    private val binding: FragmentEquipmentStageControlBinding by lazy {
        FragmentEquipmentStageControlBinding.inflate(
            layoutInflater
        )
    }

    /**
     * Stays null until the first thermostat model arrives, and doubles as the flag that stops
     * setupData from running again on later emissions.
     */
    private var resThermostatEquipmentSettings: ResThermostatEquipmentSettings? = null
    /**
     * Assigned only in the observer, so the switch handlers and sendMsgToDevice depend on a
     * thermostat model having been delivered before they run.
     */
    private lateinit var resThermostatThreshold: ResThermostatThreshold
    private lateinit var entityDevice: CieloThermostatDeviceModel

    /**
     * Built lazily with this fragment as its argument; the fragment implements
     * ScheduleTaskListener, whose onScheduleTaskTimerFinished is overridden below.
     */
    private val thresholdPresenter: ThresholdSettingSyncHandler by lazy { ThresholdSettingSyncHandler(this) }
    private lateinit var ctrlDeviceViewModel: DeviceViewModel
    /**
     * Must be set from outside before onViewCreated, because the ViewModelProvider call reads it
     * there.
     */
    lateinit var factory: DeviceViewModel.DeviceViewModelFactory

    /**
     * Values captured when the settings were first loaded, with 1 meaning on and anything else
     * off, so checkButtonState can tell whether the user changed anything.
     */
    private var oldStageControl = 0
    private var oldAuxToHeatPump = 0
    private var oldAuxControl = 0

    // ---------------------------------- fragment life cycle method ------------------------------
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Scoped to the activity, so this fragment shares the view model instance with other
        // fragments of the same activity.
        ctrlDeviceViewModel = ViewModelProvider(requireActivity(), factory)[DeviceViewModel::class.java]

        ctrlDeviceViewModel.onDeviceReady2().observe(
            viewLifecycleOwner,
            object : VmStateListener<DeviceModel> {
                override fun onChanged(dm: DeviceModel, vmState: EnumVMState) {
                    // Models of any other type are ignored.
                    if(dm is CieloThermostatDeviceModel) {
                        entityDevice = dm
                        // Later emissions refresh entityDevice but do not reload the switches, so
                        // edits the user has not sent yet are not overwritten.
                        if (resThermostatEquipmentSettings == null) {
                            resThermostatEquipmentSettings =
                                dm.deviceThermostat.resThermostatEquipmentSettings
                            resThermostatThreshold = dm.deviceThermostat.resThermostatThresholdSettingsObj.advancedThresholdSettings
                            setupData()
                        }
                    }
                }
            }
        )
        // Handlers are attached after the observer, and each one filters on isPressed, so
        // setChecked calls in setupData never write back into the threshold object.
        listeners()

    }

    override fun onResume() {
        super.onResume()
        // Registers this fragment as the MQTT receiver on every resume, so replies reach
        // onUpdateViewAfterReceivedMsgFromDev and onCloudResponseReceived.
        MqttReceivingMsgToDevice.initCallback(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops any pending timer before the receiver is cleared, so neither callback reaches a
        // destroyed fragment.
        thresholdPresenter.cancelScheduleTask()
        MqttReceivingMsgToDevice.initCallback(null)
    }
    // ---------------------------------- fragment life cycle method end---------------------------

    private fun setupData() {
        binding.apply {
            // The snapshot is taken before the switches are set, so the button starts disabled.
            oldStageControl = resThermostatThreshold.stageTwoToStageOneReverseStaging
            oldAuxToHeatPump = resThermostatThreshold.auxToHeatPumpReverseStaging
            oldAuxControl = resThermostatThreshold.auxStageTwoToStageOneReverseStaging
            // Only an exact 1 checks a switch; 0 or any other number leaves it unchecked.
            swhStageControl.isChecked = resThermostatThreshold.stageTwoToStageOneReverseStaging == 1
            swhAuxToHeatPump.isChecked = resThermostatThreshold.auxToHeatPumpReverseStaging == 1
            swhAuxControl.isChecked = resThermostatThreshold.auxStageTwoToStageOneReverseStaging == 1
            // Example: heat-and-auxiliary equipment with heatPumpStages "2" and auxHeatStages "1"
            // shows stage control and aux-to-heat-pump and hides aux control. For other equipment
            // types only the two aux groups are hidden, and grpStageControl keeps the visibility
            // its layout gives it.
            if (resThermostatEquipmentSettings!!.equipmentType == ThermostatBaseSettings.EquipmentTypes.EQUIPMENT_HEAT_AND_AUXILIARY.id) {

                // Stage counts are compared as strings, so any value other than "2" hides the
                // group.
                if (resThermostatEquipmentSettings!!.heatPumpStages == "2") {
                    grpStageControl.makeVisible()
                } else
                    grpStageControl.makeVisibilityGone()


                if (resThermostatEquipmentSettings!!.auxHeatStages == "1") {
                    grpAuxToHeatPump.makeVisible()
                    grpAuxControl.makeVisibilityGone()
                } else if (resThermostatEquipmentSettings!!.auxHeatStages == "2") {
                    grpAuxToHeatPump.makeVisible()
                    grpAuxControl.makeVisible()
                } else {
                    grpAuxToHeatPump.makeVisibilityGone()
                    grpAuxControl.makeVisibilityGone()
                }

            } else {
                grpAuxToHeatPump.makeVisibilityGone()
                grpAuxControl.makeVisibilityGone()
            }
        }
        checkButtonState()
    }

    private fun checkButtonState() {
        binding.apply {
            // Example: the settings load as 0, 1, 0; turning stage control on makes its value 1
            // against a snapshot of 0, which enables the button, and turning it back off disables
            // the button again.
            btnNext.isEnabled = oldStageControl != resThermostatThreshold.stageTwoToStageOneReverseStaging
                    || oldAuxToHeatPump != resThermostatThreshold.auxToHeatPumpReverseStaging
                    || oldAuxControl != resThermostatThreshold.auxStageTwoToStageOneReverseStaging
        }
    }

    private fun listeners() {
        binding.apply {
            topAppBar.setNavigationOnClickListener {
                findNavController().popBackStack()
            }
            swhStageControl.setOnCheckedChangeListener { compoundButton, isCheck ->
                if (compoundButton.isPressed) {
                    resThermostatThreshold.stageTwoToStageOneReverseStaging = if (isCheck) 1 else 0
                    checkButtonState()
                }
            }
            swhAuxToHeatPump.setOnCheckedChangeListener { compoundButton, isCheck ->
                if (compoundButton.isPressed) {
                    resThermostatThreshold.auxToHeatPumpReverseStaging = if (isCheck) 1 else 0
                    checkButtonState()
                }
            }
            swhAuxControl.setOnCheckedChangeListener { compoundButton, isCheck ->
                if (compoundButton.isPressed) {
                    resThermostatThreshold.auxStageTwoToStageOneReverseStaging =
                        if (isCheck) 1 else 0
                    checkButtonState()
                }
            }
            // Sending is the only action on this screen that reaches the device; the switches only
            // change local state.
            btnNext.setSafeOnClickListener {
                sendMsgToDevice()
            }
        }
    }

    /**
     * function for send msg to thermostat with the advanced threshold (stage control) settings
     */
    private fun sendMsgToDevice() {
        // Tags the threshold object as the advanced type before it is serialized.
        resThermostatThreshold.thresholdId = ThresholdTypeEnum.ADVANCED.id
        // Thermostat msg
        val thresholdMsg =
            thresholdPresenter.generateThresholdMsg(resThermostatThreshold,entityDevice.deviceBasicInfo.isDeviceThermostatFwVersion130())
        val mobileDeviceID = (requireActivity().application as DeviceInfoProvider).provideMobileDeviceId()
        // Wraps the threshold string in a JSON action addressed by the device's MAC address,
        // together with this phone's id, the action source and the set-threshold command.
        val gson = ActionMessage.MqttMessageBuilder()
            .withActionSource("Android", false)
            .withActionString(thresholdMsg, false, entityDevice.deviceBasicInfo.macAddress)
            .withMobileDeviceId(
                mobileDeviceID,
                (entityDevice.deviceBasicInfo.isActionFromParentSide())
            )
            .withCommand(EnumThermostatCmd.THERMOSTAT_SET_THRESHOLD_CMD.cmd)
            .Build()
            .jSonValue

        // Start Schedule Task
        thresholdPresenter.startScheduleTask(entityDevice.deviceBasicInfo.isDeviceOnline(),true,context,entityDevice.deviceThermostat.resThermostatThresholdSettingsObj.thresholdUpdatedAt.toLong(),entityDevice.deviceBasicInfo.macAddress,true)

        // Send msg to thermostat
        DeviceMessageSender.sendMsgToDevice(entityDevice.deviceBasicInfo, gson, true,true)
    }



// ---------------------------------- Alert listener --------------------------------

    override fun <T> dismissWithCancelButton(
        `object`: T, appAlertAction: EnumAppAlertAction?, vararg arg: String,
    ) {
    }

    override fun <T> dismissWithOkButton(
        `object`: T, appAlertAction: EnumAppAlertAction?, vararg arg: String,
    ) {
    }

    /**
     * Only the CONFIRM_MSG alert shown after a failed update leaves the screen; the cancel and OK
     * callbacks do nothing.
     */
    override fun <T> dismissWithContinueButton(
        `object`: T, appAlertAction: EnumAppAlertAction?, vararg arg: String,
    ) {
        if (appAlertAction == EnumAppAlertAction.CONFIRM_MSG) {
            findNavController().popBackStack()
        }
    }

// ---------------------------------- Alert listener ends --------------------------------

    override fun onCloudResponseReceived(
        willShowErrorMsg: Boolean, cieloThermostatDeviceModel: CieloThermostatDeviceModel,
    ) {
        // The progress bar is dismissed whether the update succeeded or failed.
        DeviceMessageSender.onDismissProgressBar(EnumMessagingProtocol.ON_PROCESS_CLOSED_BY_TIMER)
        // On failure the user stays on the screen until the error alert's continue button leads
        // back through dismissWithContinueButton. On success the fragment pops straight away.
        if (willShowErrorMsg) {
            // If the fragment is detached and context is null, neither the refresh nor the alert
            // happens.
            context?.let { cxt ->
                (cxt as AppBaseProvider).onDevicesValuesChanged(
                    DeviceChangeType.REFRESH_STAT_OF_VIEW_MODEL_AND_HOME_ADAPTER, cieloThermostatDeviceModel, false
                )
                val alertDialogHelper = AlertDialogHelper3()
                alertDialogHelper
                    .showAlertWithMsgUsingContinueBtn(
                        context,
                        getString(StringIds.error),
                        String.format(
                            cxt.getString(StringIds.thermo_common_setting_error_update_msg),
                            cxt.getString(StringIds.str_setting)
                        ),
                        context?.getString(StringIds.str_ok),
                        EnumAppAlertAction.CONFIRM_MSG,
                        this@EquipmentStageControlFragment
                    )

            }

        } else {
            context?.let { cxt ->
                (cxt as AppBaseProvider).onDevicesValuesChanged(
                    DeviceChangeType.REFRESH_STAT_OF_VIEW_MODEL_AND_HOME_ADAPTER, cieloThermostatDeviceModel, false
                )
            }
            findNavController().popBackStack()
        }
    }

    /**
     * Timer expiry only hides the progress bar, so the user stays on this screen with the edits
     * still in place.
     */
    override fun onScheduleTaskTimerFinished() {
        DeviceMessageSender.onDismissProgressBar(EnumMessagingProtocol.ON_PROCESS_CLOSED_BY_TIMER)
    }

    override fun onUpdateViewAfterReceivedMsgFromDev(
        msg: String, cmd: String, macAddress: String, isMyAction: Boolean,
    ) {
        // Only replies for this same MAC that this app started are acted on. They cancel the timer
        // and pop through the preference nav host that the activity holds.
        if (macAddress == entityDevice.deviceBasicInfo.macAddress && isMyAction) {
            thresholdPresenter.cancelScheduleTask()
            NavigationHelper.findNavController(requireActivity(), ResourceIds3.navHostThermostatPreferenceContainer)
                .popBackStack()
        }
    }
}
