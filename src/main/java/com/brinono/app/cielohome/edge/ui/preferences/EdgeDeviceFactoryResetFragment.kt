/*
 * Shows two reset actions for a device and carries each one out. A factory reset, once confirmed
 * on a warning sheet, closes all fragments and asks the host screen to delete the device. A
 * preference reset sends an MQTT command and waits for the device to reply, with a timer that
 * shows a failure dialog if no reply comes. Device info is taken from the activity-scoped
 * DeviceViewModel. The softFactoryReset flag decides the failure wording and whether a reply pops
 * the screen. onPause and onDestroyView cancel the timer, clear the MQTT callback and dismiss
 * dialogs.
 */
package com.brinono.app.cielohome.edge.ui.preferences

import app.core.ApplianceRulesController
import com.brinono.smart.app.core.dagger.db.entities.EntityDeviceBasicInfoCopy
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.brinono.smart.app.core.callbacks.IMqttMessagingProtocolReceiver
import app.core.AlertDialogHelper2
import app.core.AppAlertDisplay
import app.core.AppBaseProvider
import app.core.BaseFragment
import app.core.DeviceInfoProvider
import app.core.DeviceMessageSender
import app.core.DeviceScreenView
import app.core.DeviceViewModel
import com.brinono.smart.app.core.mqttcommunication.MqttReceivingMsgToDevice
import app.core.ActionMessage
import app.core.MqttAckReceivedFailedTimer
import app.core.FragmentResetBinding
import app.core.ResetPreferenceBottomSheet
import app.core.VmStateListener
import app.core.WarningBottomSheet
import com.brinono.smart.app.core.utils.setSafeOnClickListener
import com.brinono.app.cielohome.R
import com.brinono.smart.app.core.enums.EnumAppAlertAction
import com.brinono.smart.app.core.enums.EnumMessagingProtocol
import com.brinono.smart.app.core.enums.EnumVMState
import com.brinono.smart.app.thermostat.enums.EnumThermostatCmd

class EdgeDeviceFactoryResetFragment : BaseFragment(), IMqttMessagingProtocolReceiver, AppAlertDisplay {

    /**
     * Must be assigned before onViewCreated, because observer() passes it to ViewModelProvider; an
     * unassigned value throws there.
     */
    lateinit var factory: DeviceViewModel.DeviceViewModelFactory
    /**
     * Lazy on the fragment instance, so every later call to onCreateView returns this same
     * inflated binding.
     */
    private val binding by lazy { FragmentResetBinding.inflate(layoutInflater) }
    /**
     * Stays null until the view model first reports the device; while null, a preference reset is
     * treated as offline and sent with an empty EntityDeviceBasicInfoCopy.
     */
    private var entityDeviceBasicInfoCopy: EntityDeviceBasicInfoCopy? = null
    private var ctrlDeviceViewModel: DeviceViewModel? = null
    /**
     * Set to true just before the preference-reset message is sent and to false when factory reset
     * is confirmed; read by the failure text, by disableMQTTAction and by the reply handler.
     */
    private var softFactoryReset = false
    var homeScreenCallBack: DeviceScreenView? = null
    /**
     * Built on first use with requireContext(), so it is first touched from onViewCreated, when
     * the fragment is attached.
     */
    private val mqttAckReceivedFailedTimer: MqttAckReceivedFailedTimer by lazy {
        MqttAckReceivedFailedTimer(
            requireContext()
        )
    }

    private fun actionFailedDialog() {
        // When softFactoryReset is true the error names the reset-preferences action, otherwise
        // factory reset; both use the same format string.
        val errorMessage = if (softFactoryReset) {
            "" + String.format(
                resources.getString(R.string.thermo_common_setting_error_update_msg),
                getString(R.string.reset_preferences)
            )
        } else {
            "" + String.format(
                resources.getString(R.string.thermo_common_setting_error_update_msg),
                getString(R.string.str_factory_reset)
            )
        }
        // Passing this with ACTION_FAILED routes the button press to dismissWithContinueButton,
        // which pops this screen.
        AlertDialogHelper2.showDialogWithTitleAndMsgUsingContinueBtn(
            activity,
            "",
            errorMessage,
            getString(R.string.str_ok),
            EnumAppAlertAction.ACTION_FAILED,
            this
        )
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Casts without a check, so a host activity that does not implement DeviceScreenView
        // throws ClassCastException here.
        homeScreenCallBack = context as DeviceScreenView
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return binding.root
    }


    override fun <T> dismissWithOkButton(
        item: T,
        appAlertAction: EnumAppAlertAction?,
        vararg arg: String
    ) {
        //do nothing
    }

    override fun <T> dismissWithContinueButton(
        item: T,
        appAlertAction: EnumAppAlertAction?,
        vararg arg: String
    ) {
        // Only a failed-action dialog leads anywhere; other alert actions are ignored.
        when (appAlertAction) {
            EnumAppAlertAction.ACTION_FAILED -> {
                findNavController().popBackStack()
            }

            else -> {}
        }
    }

    override fun <T> dismissWithCancelButton(
        item: T,
        appAlertAction: EnumAppAlertAction?,
        vararg arg: String
    ) {
        //do nothing
    }

    /**
     * Wires the two reset buttons to their confirmation sheets and the toolbar back arrow to
     * popping the back stack.
     */
    fun listener() {
        binding.btnFactoryReset.setSafeOnClickListener {
            resetFactoryBottomSheet()
        }

        binding.btnReset.setSafeOnClickListener {
            resetPreferenceBottomSheet()
        }

        binding.topAppBar.setNavigationOnClickListener {
            findNavController().popBackStack()
        }

    }

    /**
     * it disable mqtt action
     */
    private fun disableMQTTAction() {
        // Stops the pending ack timeout so it cannot show the failure dialog after the screen is
        // paused.
        mqttAckReceivedFailedTimer.cancelDelay()
        // The progress bar is dismissed only while a preference reset is in flight.
        if (softFactoryReset)
            dismissProgressBar()

        // Unregisters this fragment so later device replies no longer call
        // onUpdateViewAfterReceivedMsgFromDev.
        MqttReceivingMsgToDevice.initCallback(null)
    }

    /**
     * this method initialize mqttAckReceivedFailedTimer observer
     */
    private fun observeMqttTimer() {
        // Only timer completion is acted on: it hides the progress bar and shows the failure
        // dialog.
        mqttAckReceivedFailedTimer.setOnFailedCallback { listener, bundle ->
            //Nothing to do here
        }
        mqttAckReceivedFailedTimer.setOnTimerCompleteCallback {
            dismissProgressBar()
            actionFailedDialog()
        }
    }

    private fun observer() {
        // Scoped to the activity, so the view model instance is shared with other fragments of
        // that activity.
        ctrlDeviceViewModel = ViewModelProvider(requireActivity(), factory).get(
            DeviceViewModel::class.java
        )
        ctrlDeviceViewModel?.onDeviceReady2()?.observe(
            viewLifecycleOwner,
            VmStateListener { deviceRM, state ->
                onDeviceReady(deviceRM as ApplianceRulesController, state)
            })
    }

    private fun onDeviceReady(ds: ApplianceRulesController, action: EnumVMState) {
        // Keeps only the first snapshot; later device updates do not replace it.
        if (entityDeviceBasicInfoCopy == null) {
            entityDeviceBasicInfoCopy = ds.deviceBasicInfo
        }
    }

    private fun resetDevPreference() {
        // A null snapshot or a null result counts as offline, since only an explicit true passes.
        val isOnline = entityDeviceBasicInfoCopy?.isDeviceOnline() == true
        mqttAckReceivedFailedTimer.startTimerOnMessageSent(
            isOnline = isOnline
        ) {

            // Registered before sending so the device's reply reaches this fragment.
            MqttReceivingMsgToDevice.initCallback(this@EdgeDeviceFactoryResetFragment)
            val mobileDeviceId =
                (requireActivity().application as DeviceInfoProvider).provideMobileDeviceId()
            val message = ActionMessage.MqttMessageBuilder()
                .withMsgId(entityDeviceBasicInfoCopy?.macAddress, true)
                .withCommand(
                    EnumThermostatCmd.THERMOSTAT_RESET_PREFERENCE_CMD.cmd
                )
                .withActionSource("Android", false)
                .withMobileDeviceId(
                    mobileDeviceId,
                    entityDeviceBasicInfoCopy?.isActionFromParentSide ?: 0
                )
                .Build().jSonValue
            // Set before sending, so a reply or a timeout is already handled as a preference
            // reset.
            softFactoryReset = true
            // Falls back to an empty EntityDeviceBasicInfoCopy when no device info has arrived.
            DeviceMessageSender.sendMsgToDevice(
                entityDeviceBasicInfoCopy ?: EntityDeviceBasicInfoCopy(), message!!, true,
                showProgressBar = true
            )
        }
    }

    /**
     * it show factory reset bottomSheet
     */
    private fun resetFactoryBottomSheet() {
        val list: List<String> = listOf(
            String.format(
                getString(R.string.str_mini_split_device_will_be_unlinked_msg),
                getString(R.string.app_name)
            ),

            getString(
                R.string.str_customized_alerts_and_notifications_msg
            ),
            getString(
                R.string.str_mini_split_settings_will_be_deleted
            )
        )
        val bottomSheet = WarningBottomSheet()
        bottomSheet.setBottomSheetData(
            getString(R.string.dev_st_str_delete),
            String.format(
                resources.getString(
                    R.string.str_mini_split_factory_reset_msg
                ),
                resources.getString(R.string.str_removing)
            ),
            true,
            getString(R.string.str_mini_split_reset_factory_msg),
            false,
            null,
            getString(R.string.str_remove),
            warningsTextList = list.toMutableList(),
            isFromOwnerID = true
        )
        // The sheet can be left only through its buttons, not by tapping outside or pressing back.
        bottomSheet.isCancelable = false
        bottomSheet.setOnContinueClickListener {
            // Clears the flag so a later reply or pause does not act as if a preference reset were
            // pending.
            softFactoryReset = false
            val activity = requireActivity() as AppBaseProvider
            activity.closeAllFragment()
            homeScreenCallBack?.deleteDeviceFromControlScreen(
                entityDeviceBasicInfoCopy, true, false
            )
        }
        bottomSheet.show(childFragmentManager, "FactoryResetBottomSheet")
    }

    /**
     * it show reset bottomSheet
     */
    private fun resetPreferenceBottomSheet() {
        val bottomSheet = ResetPreferenceBottomSheet()
        // Nothing is sent until the user confirms on the sheet.
        bottomSheet.setOnContinueClickListener {
            resetDevPreference()
        }
        bottomSheet.show(childFragmentManager, "ResetPrefBottomSheet")
    }


    override fun onDestroyView() {
        super.onDestroyView()
        // Same cleanup as in onPause, repeated in case the view is destroyed without a fresh timer
        // or callback cleared.
        mqttAckReceivedFailedTimer.cancelDelay()
        MqttReceivingMsgToDevice.initCallback(null)
        AlertDialogHelper2.getAppAlertBuilderInstance().dismissAlertBuilderDialog()
    }

    override fun onPause() {
        super.onPause()
        // Cancels the timer, hides any preference-reset progress and unregisters the MQTT callback
        // before dismissing dialogs.
        disableMQTTAction()
        AlertDialogHelper2.getAppAlertBuilderInstance().dismissAlertBuilderDialog()
        mqttAckReceivedFailedTimer.dismissDialog()
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        // The view model observer and the timer callbacks are set up after the click handlers; the
        // timer callbacks must exist before any reset starts the timer.
        listener()
        observer()
        observeMqttTimer()
    }


    override fun onUpdateViewAfterReceivedMsgFromDev(
        msg: String,
        cmd: String,
        macAddress: String,
        isMyAction: Boolean
    ) {
        // Any reply cancels the timeout and hides progress. The screen pops only for this app's
        // own action during a preference reset.
        mqttAckReceivedFailedTimer.cancelDelay()
        dismissProgressBar()
        if (isMyAction && softFactoryReset) {
            findNavController().popBackStack()
        }
    }

    fun dismissProgressBar() {
        // Closes the shared progress bar with the ON_PROCESS_CLOSED_BY_TIMER reason, whatever the
        // cause of closing.
        DeviceMessageSender.onDismissProgressBar(EnumMessagingProtocol.ON_PROCESS_CLOSED_BY_TIMER)
    }

}
