/*
 * Lets the user switch a mini-split AC's touch-panel lock on or off and choose the touch
 * sensitivity level, sending each change to the device over MQTT. The activity-scoped
 * DeviceViewModel delivers the device. The first non-thermostat device is stored, its current
 * values are saved as the "old" baseline, and the listeners are wired. A lock change is only
 * staged on the switch and is sent when the Next button is pressed. A sensitivity radio sends its
 * change at once. After each send, a 5-second timer rolls the lock state back unless a matching
 * device reply cancels it first.
 */
package com.brinono.smart.app.accontroller.preferences

import app.core.DeviceModel
import app.core.ApplianceRulesController
import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.os.CountDownTimer
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import app.core.AlertDialogHelper2
import app.core.AppAlertDisplay
import app.AppStringRes
import app.core.AppUtils2
import app.core.BaseFragment
import app.core.ViewClickUtils
import app.core.DeviceViewModel
import com.brinono.smart.app.core.mqttcommunication.MqttReceivingMsgToDevice
import app.core.DeviceMessageSender
import app.core.DeviceRepository
import com.brinono.smart.app.core.utils.ac.CieloMiniSplitProductsUtils
import app.core.ActionMessage
import com.brinono.smart.app.core.callbacks.IMqttMessagingProtocolReceiver
import app.core.TouchLockMiniSplitAcBinding
import app.core.VmStateListener
import app.core.ViewIds
import com.brinono.smart.app.core.enums.EnumAddDeviceType
import com.brinono.smart.app.core.enums.EnumAppAlertAction
import com.brinono.smart.app.core.enums.EnumCieloProduct
import com.brinono.smart.app.core.enums.EnumMessagingProtocol
import com.brinono.smart.app.core.enums.EnumMyRulesCommands
import com.brinono.smart.app.core.enums.EnumVMState
import com.google.firebase.crashlytics.FirebaseCrashlytics

/**
 * Registers itself with MqttReceivingMsgToDevice to receive device replies, and acts as a touch
 * listener on the lock switch.
 */
class TouchLockMiniSplitAcFragment : BaseFragment(), IMqttMessagingProtocolReceiver, View.OnTouchListener {

    // Touch lock values
    private var oldTouch = 0
    /**
     * The lock value the user has staged, 0 for off and 1 for on. It is compared with oldTouch to
     * decide whether Next is enabled. It is reset to oldTouch on a timeout or when an error dialog
     * is dismissed.
     */
    private var newTouchEnable = 0

    // Sensitivity values
    private var oldTbSensitivityTouch = 0
    private var newTouchSensitivityEnable = 0

    private var clickHandlerSavedState = false
    /**
     * Used in observer() to get the activity-scoped DeviceViewModel. It must be set before
     * onViewCreated runs.
     */
    lateinit var factory: DeviceViewModel.DeviceViewModelFactory
    lateinit var deviceRepository: DeviceRepository
    private var ctrlDeviceViewModel: DeviceViewModel? = null
    /**
     * Captured in onCreate. It is used for dialogs and the internet check, so those keep working
     * even when context is read again later.
     */
    private var _context: Context? = null
    /**
     * Set only once, by the first device emission in onDeviceReady. Later emissions are ignored,
     * so every handler works on that same instance and mutates it directly.
     */
    lateinit var entityDevice: ApplianceRulesController
    private val binding by lazy { TouchLockMiniSplitAcBinding.inflate(layoutInflater) }

    /**
     * The sensitivity card is hidden when deviceBasicInfo.deviceType equals any value in this set.
     * Both product-type and add-device-type codes are compared against the same field.
     */
    private val hiddenDeviceTypesSensitivityLayout = setOf(
        EnumCieloProduct.BREEZ_BASIC.cieloProductType,
        EnumCieloProduct.BREEZ_PLUS.cieloProductType,
        EnumCieloProduct.BREEZ_ECO.cieloProductType,
        EnumAddDeviceType.SMART_BREEZ_MAX.deviceType,
        EnumAddDeviceType.PLUS.deviceType,
        EnumAddDeviceType.ECO.deviceType
    )

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        return binding.root
    }

    /**
     * Sends one setting command, or shows a dialog instead. Any deviceStatus other than 1 shows
     * the device-offline dialog. A missing internet connection shows the internet-error dialog.
     * Both dialogs restore the old values when dismissed. On the sending path, the reply callback
     * is registered and the revert timer is restarted.
     */
    private fun publishMessage(actionValue: String, entityDevice: ApplianceRulesController, isActionFromSensitivity: Boolean) {
        AlertDialogHelper2.getAppAlertBuilderInstance().dismissAlertBuilderDialog()
        // Returns the dialog only when the fragment is attached. If context is null, the method
        // returns without telling the user anything.
        if (entityDevice.deviceBasicInfo.deviceStatus != 1) {
            val activity = context as Activity?
            if (activity != null) {
                activity.runOnUiThread {
                    AlertDialogHelper2.showDialogWithTitleAndMsgUsingContinueBtn(
                        _context,
                        resources.getString(AppStringRes.device_offline),
                        resources.getString(AppStringRes.control_str_unable_to_perform),
                        resources.getString(AppStringRes.str_ok),
                        EnumAppAlertAction.CONTINUE_PROCESS,
                        RestoreTouchStateCallback(this, entityDevice)
                    )
                }
            }
        } else if (AppUtils2.checkInternet(_context)) {
            // Re-registers this fragment so that the device reply reaches
            // onUpdateViewAfterReceivedMsgFromDev.
            MqttReceivingMsgToDevice.initCallback(this)

            // Sensitivity sends pass true here so they leave tbEnabled alone. Their value was
            // already written by the radio click handler.
            if (!isActionFromSensitivity) {
                entityDevice.entityDeviceMiniSplit.tbEnabled = newTouchEnable
            }

            // Devices on the new format get the SETTING command in the message and are sent with
            // the third flag set to true. Older devices get the same action string with no command
            // and the flag set to false.
            if (entityDevice.deviceBasicInfo.willWorkWithNewDeviceFormat()) {
                val actionMessage =
                    ActionMessage.MqttMessageBuilder().withCommand(EnumMyRulesCommands.SETTING.command)
                        .withMac(entityDevice.deviceBasicInfo.macAddress).withActionString(
                            actionValue,
                            CieloMiniSplitProductsUtils.isBI03IsOn250(
                                entityDevice.deviceBasicInfo.deviceTypeVersion,
                                entityDevice.deviceBasicInfo.fwVersion
                            ),
                            entityDevice.deviceBasicInfo.macAddress
                        ).withMobileDeviceId(
                            AppUtils2.getMobileID(requireActivity()),
                            entityDevice.deviceBasicInfo.isActionFromParentSide,
                        ).Build()
                DeviceMessageSender.sendMsgToDevice(
                    entityDevice.deviceBasicInfo, actionMessage.jSonValue, true, true
                )
            } else {
                val actionMessage = ActionMessage.MqttMessageBuilder()
                    .withMac(entityDevice.deviceBasicInfo.macAddress).withActionString(
                        actionValue,
                        CieloMiniSplitProductsUtils.isBI03IsOn250(
                            entityDevice.deviceBasicInfo.deviceTypeVersion,
                            entityDevice.deviceBasicInfo.fwVersion
                        ),
                        entityDevice.deviceBasicInfo.macAddress,
                    ).withMobileDeviceId(
                        AppUtils2.getMobileID(requireActivity()),
                        entityDevice.deviceBasicInfo.isActionFromParentSide,
                    ).Build()
                DeviceMessageSender.sendMsgToDevice(
                    entityDevice.deviceBasicInfo, actionMessage.jSonValue, false, true
                )
            }
            // Cancelling before starting makes a second send restart the full 5000 ms window
            // instead of keeping the earlier deadline.
            revertTimer.cancel()
            revertTimer.start()
        } else {
            val activity = context as Activity?
            if (activity != null) {
                activity.runOnUiThread {
                    val errorInternet = _context?.resources?.getString(AppStringRes.error_internet)
                    val ok = _context?.resources?.getString(AppStringRes.str_ok)
                    AlertDialogHelper2.showDialogWithTitleAndMsgUsingContinueBtn(
                        _context,
                        "",
                        errorInternet,
                        ok,
                        EnumAppAlertAction.CONTINUE_PROCESS,
                        RestoreTouchStateOnErrorCallback(this, entityDevice)
                    )
                }
            }
        }
    }

    // Restores the previous touch state when the device does not answer in time
    private val revertTimer: CountDownTimer = object : CountDownTimer(5000, 500) {
        // Ticks arrive every 500 ms, but only completion matters.
        override fun onTick(millisUntilFinished: Long) {}
        // Runs when no matching reply arrived within 5 seconds. Example: oldTouch=0, the user
        // sends G11, and tbEnabled becomes 1. On finish, tbEnabled and newTouchEnable both go back
        // to 0, the switch is unchecked, and Next is disabled.
        override fun onFinish() {
            DeviceMessageSender.onDismissProgressBar(EnumMessagingProtocol.ON_PROCESS_CLOSED_BY_TIMER)
            entityDevice.entityDeviceMiniSplit.tbEnabled = oldTouch
            newTouchEnable = oldTouch
            doRendering()
        }
    }

    /**
     * Pushes the staged lock value and the entity's sensitivity into the views. Values outside 0–1
     * for the lock, or outside 1–3 for sensitivity, leave that view unchanged.
     */
    fun doRendering() {
        val tempValue = newTouchEnable

        // Setting isChecked here fires the switch's change listener, but isPressed is false, so
        // newTouchEnable is not changed by this render.
        when (tempValue) {
            0 -> {
                binding.swhChange.isChecked = false
            }
            1 -> {
                binding.swhChange.isChecked = true
            }
        }

        when (entityDevice.entityDeviceMiniSplit.tbSensitivity) {
            1 -> {
                binding.myRadioGroupsensitivity.check(ViewIds.low)
            }
            2 -> {
                binding.myRadioGroupsensitivity.check(ViewIds.med)
            }
            3 -> {
                binding.myRadioGroupsensitivity.check(ViewIds.high)
            }
        }
        // Runs last so the Next button reflects the newTouchEnable value just rendered.
        checkButtonState()
    }

    private fun checkButtonState() {
        // Next is enabled only while the staged lock differs from the value read when the device
        // arrived. oldTouch is not updated after a successful send.
        binding.btnNext.isEnabled = oldTouch != newTouchEnable
    }

    /**
     * Handles the device-offline dialog. It restores the old lock and sensitivity only when the
     * dismissal carries CONTINUE_PROCESS.
     */
    private class RestoreTouchStateCallback(
        private val fragment: TouchLockMiniSplitAcFragment,
        private val entityDevice: ApplianceRulesController
    ) : AppAlertDisplay {
        override fun <T : Any?> dismissWithOkButton(o: T, appAlertAction: EnumAppAlertAction, vararg arg: String?) {}
        override fun <T : Any?> dismissWithCancelButton(o: T, appAlertAction: EnumAppAlertAction, vararg arg: String?) {}
        override fun <T : Any?> dismissWithContinueButton(o: T, appAlertAction: EnumAppAlertAction, vararg arg: String?) {
            if (appAlertAction == EnumAppAlertAction.CONTINUE_PROCESS) {
                fragment.newTouchEnable = fragment.oldTouch
                entityDevice.entityDeviceMiniSplit.tbSensitivity = fragment.oldTbSensitivityTouch
                fragment.doRendering()
            }
        }
    }

    /**
     * Handles the internet-error dialog. It restores the old lock and sensitivity whenever
     * Continue is pressed, whatever the action value.
     */
    private class RestoreTouchStateOnErrorCallback(
        private val fragment: TouchLockMiniSplitAcFragment,
        private val entityDevice: ApplianceRulesController
    ) : AppAlertDisplay {
        override fun <T : Any?> dismissWithOkButton(o: T, appAlertAction: EnumAppAlertAction, vararg arg: String?) {}
        override fun <T : Any?> dismissWithCancelButton(o: T, appAlertAction: EnumAppAlertAction, vararg arg: String?) {}
        override fun <T : Any?> dismissWithContinueButton(o: T, appAlertAction: EnumAppAlertAction, vararg arg: String?) {
            fragment.newTouchEnable = fragment.oldTouch
            entityDevice.entityDeviceMiniSplit.tbSensitivity = fragment.oldTbSensitivityTouch
            fragment.doRendering()
        }
    }

    /**
     * Ignores replies until the device is known and for any other MAC address. The progress bar is
     * dismissed for every message from this device.
     */
    override fun onUpdateViewAfterReceivedMsgFromDev(msg: String, cmd: String, macAddress: String, isMyAction: Boolean) {
        if (::entityDevice.isInitialized && macAddress == entityDevice.deviceBasicInfo.macAddress) {
            DeviceMessageSender.onDismissProgressBar(EnumMessagingProtocol.ON_PROCESS_CLOSED_BY_TIMER)

            // A confirmed touch-lock change closes the screen. A touch-panel update caused by this
            // app re-renders it. Both cancel the rollback timer.
            if (isMyAction && cmd == "MSG_TOUCH_BUTTON_STATUS") {
                revertTimer.cancel()
                findNavController().popBackStack()
            } else if (isMyAction && cmd == "DEV_TOUCH_PANEL") {
                revertTimer.cancel()
                doRendering()
            }
        }
    }

    /**
     * Closes any open alert so it does not outlive the visible screen.
     */
    override fun onPause() {
        super.onPause()
        AlertDialogHelper2.getAppAlertBuilderInstance().dismissAlertBuilderDialog()
    }

    override fun onResume() {
        super.onResume()
        // Registers again on every resume, because other screens may have replaced the single
        // registered callback.
        MqttReceivingMsgToDevice.initCallback(this)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clears the registration so no reply reaches this fragment after its views are gone.
        MqttReceivingMsgToDevice.initCallback(null)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        _context = context
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observation has to start here, because it is tied to viewLifecycleOwner, which exists
        // only once the view has been created.
        observer()
    }

    /**
     * Takes the baseline values from the entity before initGui and doRendering run, so the first
     * render shows the device's own state with Next disabled.
     */
    private fun initNextStepAfterDeviceReady() {
        if (::entityDevice.isInitialized) {

            if (hiddenDeviceTypesSensitivityLayout.contains(entityDevice.deviceBasicInfo.deviceType)) {
                binding.cardSensitivity.visibility = View.GONE
            } else {
                binding.cardSensitivity.visibility = View.VISIBLE
            }

            oldTbSensitivityTouch = entityDevice.entityDeviceMiniSplit.tbSensitivity

            // Always read touch state directly from the entity
            oldTouch = entityDevice.entityDeviceMiniSplit.tbEnabled
            newTouchEnable = entityDevice.entityDeviceMiniSplit.tbEnabled

            initGui()
            doRendering()
        }
        // Attached even when no device is set yet, so drags on the switch are always consumed.
        binding.swhChange.setOnTouchListener(this)
    }

    // Swallows drag gestures so the switch only toggles on a tap
    override fun onTouch(v: View?, event: MotionEvent?): Boolean {
        // Consuming ACTION_MOVE stops the switch from reacting to drags. Returning false for other
        // events lets the switch handle down and up normally.
        if (event?.action == MotionEvent.ACTION_MOVE) {
            return true
        }
        return false
    }

    private fun observer() {
        // The view model is scoped to the activity, so this fragment shares its instance and its
        // device state with other fragments of that activity.
        ctrlDeviceViewModel = ViewModelProvider(requireActivity(), factory)[DeviceViewModel::class.java]
        ctrlDeviceViewModel?.onDeviceReady2()?.observe(viewLifecycleOwner, object : VmStateListener<DeviceModel> {
            override fun onChanged(deviceBase: DeviceModel, vmState: EnumVMState) {
                // Thermostat devices are skipped. Everything else is cast to
                // ApplianceRulesController, so a device that is not a thermostat but is of another
                // type would fail at this cast.
                if (!deviceBase.isDeviceThermostat) {
                    onDeviceReady(vmState, deviceBase as ApplianceRulesController)
                }
            }
        })
    }

    private fun onDeviceReady(vmState: EnumVMState, entityDevice: ApplianceRulesController) {
        // Repeated emissions are ignored, so the baseline and the listeners are set up only once.
        if (!::entityDevice.isInitialized) {
            this@TouchLockMiniSplitAcFragment.entityDevice = entityDevice
            initNextStepAfterDeviceReady()
        }
    }

    private fun initGui() {
        if (::entityDevice.isInitialized) {
            // Any exception while wiring the views is recorded to Crashlytics and closes the
            // screen.
            try {
                binding.topAppBar.setNavigationOnClickListener{ findNavController().popBackStack()}

                // Each radio writes its level (1 low, 2 medium, 3 high) to the entity when
                // checked, then always sends its code (G21, G22 or G23) at once, without using the
                // Next button.
                binding.low.setOnClickListener { v ->
                    if ((v as RadioButton).isChecked) this.entityDevice.entityDeviceMiniSplit.tbSensitivity = 1
                    publishMessage("G21", entityDevice, true)
                }

                binding.med.setOnClickListener { v ->
                    if ((v as RadioButton).isChecked) this.entityDevice.entityDeviceMiniSplit.tbSensitivity = 2
                    publishMessage("G22", entityDevice, true)
                }

                binding.high.setOnClickListener { v ->
                    if ((v as RadioButton).isChecked) this.entityDevice.entityDeviceMiniSplit.tbSensitivity = 3
                    publishMessage("G23", entityDevice, true)
                }

                binding.swhChange.setOnCheckedChangeListener { buttonView, isChecked ->
                    if (::entityDevice.isInitialized) {
                        // Only a switch change made by the user's hand stages a new value. Changes
                        // made in code are ignored here, but the button state is still refreshed.
                        if (buttonView.isPressed) {
                            if (isChecked) newTouchEnable = 1
                            else newTouchEnable = 0
                        }
                        checkButtonState()
                    }
                }

                // Sends G10 to unlock or G11 to lock, according to the staged value. The click
                // listener guards against repeated taps.
                ViewClickUtils.setSafeOnClickListener(binding.btnNext) {
                    if (::entityDevice.isInitialized) {
                        when (newTouchEnable) {
                            0 -> publishMessage("G10", entityDevice, false)
                            1 -> publishMessage("G11", entityDevice, false)
                        }
                        clickHandlerSavedState = true
                    }
                }

            } catch (e: Exception) {
                e.printStackTrace()
                FirebaseCrashlytics.getInstance().recordException(e)
                findNavController().popBackStack()
            }
        }
    }

}
