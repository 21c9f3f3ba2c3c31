/*
 * Shows and edits a mini-split AC's screen display settings: an on/off switch and a brightness
 * slider. The activity-scoped view model delivers the device through `onDeviceReady`. The first
 * delivery stores it in `entityDevice`, takes a snapshot of the confirmed display and brightness
 * values, and wires the listeners. User changes are written into `entityDevice`, sent as MQTT
 * action strings, and guarded by a 5-second timer that puts the snapshot back unless
 * `onUpdateViewAfterReceivedMsgFromDev` sees this client's own reply first. The reply callback is
 * registered in `onResume` and before each send, and it is cleared in `onPause` and
 * `onDestroyView`.
 */
package com.brinono.smart.app.accontroller.preferences

import com.brinono.smart.app.core.callbacks.IMqttMessagingProtocolReceiver
import app.core.AlertDialogHelper2
import app.core.ApplianceRulesController
import app.core.AppAlertDisplay
import app.core.AppUtils2
import app.core.BaseFragment
import app.core.DeviceActionManager
import app.core.ActionMessage
import app.core.DeviceFeatureSupport
import app.core.DeviceLiveData
import app.core.DeviceMessageSender
import app.core.DeviceModel
import app.core.DeviceRepository
import app.core.DeviceViewModel
import app.core.DevDisplayBinding
import com.brinono.smart.app.core.mqttcommunication.MqttReceivingMsgToDevice
import app.core.StringIds
import app.core.VmStateListener
import app.core.makeInVisible
import app.core.makeVisible
import app.core.makeVisibilityGone

import android.content.Context
import android.os.Bundle
import android.os.CountDownTimer
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController

import com.brinono.smart.app.core.enums.EnumAddDeviceType
import com.brinono.smart.app.core.enums.EnumAppAlertAction
import com.brinono.smart.app.core.enums.EnumMyRulesCommands
import com.brinono.smart.app.core.enums.EnumVMState
import com.google.android.material.slider.Slider

class DeviceDisplayMiniSplitAcFragment : BaseFragment(), IMqttMessagingProtocolReceiver, AppAlertDisplay,
    View.OnTouchListener {
    /**
     * Inflated once per fragment instance, so `onCreateView` returns the same root view every time
     * it is called.
     */
    private val binding: DevDisplayBinding by lazy { DevDisplayBinding.inflate(layoutInflater) }
    /**
     * Captured in `onCreate` and passed to the internet check and the error dialogs.
     */
    private var _context: Context? = null
    private var ctrlDeviceViewModel: DeviceViewModel? = null
    /**
     * Assigned only on the first device delivery. Every send path and the reply handler read it
     * afterwards.
     */
    lateinit var entityDevice: ApplianceRulesController
    /**
     * Has to be set before `onViewCreated`, which builds the view model with it.
     */
    lateinit var factory: DeviceViewModel.DeviceViewModelFactory
    /**
     * Picks the message shape. When true, the message carries the SETTING command and
     * `displaySettings` passes true as the sender's fourth argument. When false, there is no
     * command and that argument comes from `isCvm`.
     */
    private var isFormatAccordingToNewDevice = false
    /**
     * The requested screen state (0 off, 1 on), set by the switch and written into `entityDevice`
     * by `turnDisplay`.
     */
    private var newScreenIdleValue = 0
    /**
     * The last confirmed screen state. `initDisplaySettings` restores this value and it drives the
     * switch and visibility.
     */
    private var oldScreenDisplayValue = 0
    /**
     * Chosen once from `DeviceFeatureSupport` and picks which of the two visibility layouts
     * `initDisplaySettings` applies.
     */
    var willDisplayFeature: Boolean = false

        /**
         * Defaults to CIELO until the first delivery replaces it with the device's own type. Only
         * its `isCvm` result is used.
         */
        private var enumAddDeviceType:EnumAddDeviceType
            = EnumAddDeviceType.CIELO
    /**
     * The last confirmed brightness, restored on timeout or failure.
     */
    private var oldSeekBarBrightnessValue = 0
    lateinit var deviceRepository: DeviceRepository

    /**
     * Sends a brightness action string built by the slider, such as "H2" + 75 = "H275". It is
     * gated the same way as `doDisplayAction`. The entity's brightness has already been changed by
     * the slider listener, so any failure path must call `initDisplaySettings(true)` to put the
     * confirmed value back.
     */
    private fun displaySettings(actionStr: String) {
        if (AppUtils2.checkInternet(_context)) {
            // A device status of 0 stops the send: an error dialog shows and the snapshot is
            // restored into both the entity and the views.
            if (entityDevice.deviceBasicInfo.deviceStatus == 0) {
                AlertDialogHelper2.showErrorMsg(_context)
                initDisplaySettings(true)
                return
            }
            // Registers the reply receiver before sending, so the reply can reach
            // `onUpdateViewAfterReceivedMsgFromDev`.
            MqttReceivingMsgToDevice.initCallback(this)

            try {
                // The two builder chains differ only in the SETTING command that the new format
                // adds.
                val deviceControlsMessage =
                    if (isFormatAccordingToNewDevice)
                        ActionMessage.MqttMessageBuilder()
                            .withCommand(EnumMyRulesCommands.SETTING.command)
                            .withMac(entityDevice.deviceBasicInfo.macAddress)
                            .withActionString(
                                actionStr,
                                DeviceFeatureSupport.isBI03IsOn250(
                                    entityDevice.deviceBasicInfo.deviceTypeVersion,
                                    entityDevice.deviceBasicInfo.fwVersion
                                ),entityDevice.deviceBasicInfo.macAddress
                            )
                            .withMobileDeviceId(
                                AppUtils2.getMobileID(requireActivity()),
                                entityDevice.deviceBasicInfo.isActionFromParentSide()
                            )
                            .Build()
                    else
                        ActionMessage.MqttMessageBuilder()
                            .withMac(entityDevice.deviceBasicInfo.macAddress)
                            .withActionString(
                                actionStr,
                                DeviceFeatureSupport.isBI03IsOn250(
                                    entityDevice.deviceBasicInfo.deviceTypeVersion,
                                    entityDevice.deviceBasicInfo.fwVersion
                                ),entityDevice.deviceBasicInfo.macAddress
                            )
                            .withMobileDeviceId(
                                AppUtils2.getMobileID(requireActivity()),
                                entityDevice.deviceBasicInfo.isActionFromParentSide()
                            )
                            .Build()
                // The new format always passes true in the fourth position, while the old one
                // passes the device type's `isCvm` result. The last argument is false in both
                // cases.
                if (isFormatAccordingToNewDevice) {
                    DeviceMessageSender.sendMsgToDevice(
                        false,
                        entityDevice.deviceBasicInfo,
                        deviceControlsMessage.jSonValue, true, false
                    )
                } else {
                    DeviceMessageSender.sendMsgToDevice(
                        false,
                        entityDevice.deviceBasicInfo,
                        deviceControlsMessage.jSonValue,
                        enumAddDeviceType.isCvm(entityDevice.deviceBasicInfo.deviceTypeVersion),false
                    )
                }

                // The timer starts only after the send. If building or sending throws, the catch
                // skips it and no revert is scheduled.
                countDownTimer?.start()
            } catch (e: Exception) {
                e.printStackTrace()
            }

        } else {
            // Without internet, an error dialog with the internet error text shows and the
            // snapshot is restored.
            AlertDialogHelper2.showErrorMsg(
                _context,
                "",
                resources.getString(StringIds.error_internet)
            )
            initDisplaySettings(true)
        }
    }

    // Reverts the display settings when no reply arrives before it finishes
    var countDownTimer: CountDownTimer? = object : CountDownTimer(5000, 1000) {

        // Ticks each second do nothing; only the finish matters.
        override fun onTick(millisUntilFinished: Long) {}

        // Passing true writes the snapshot back into `entityDevice` as well as the views, so the
        // next send starts from confirmed values.
        override fun onFinish() {
            initDisplaySettings(true)
        }
    }

    /**
     * Handles a switch press. It applies the same internet and status gates as `displaySettings`,
     * then sends and updates the brightness layout right away, before any reply. If no reply
     * arrives, the timer's revert corrects the views later.
     */
    private fun doDisplayAction() {
        if (AppUtils2.checkInternet(_context)) {
            if (entityDevice.deviceBasicInfo.deviceStatus == 0) {
                AlertDialogHelper2.showErrorMsg(_context)
                initDisplaySettings(true)
                return
            }

            // A value of 0 sends "H0" and hides the brightness controls. A value of 1 sends "H1"
            // and shows them.
            if (newScreenIdleValue == 0) {
                turnDisplay("H0")
                makeVisibilityGone(binding.activeBrightLayout)
                makeInVisible(binding.dividerStandBy)
            } else {
                turnDisplay("H1")
                makeVisible(binding.activeBrightLayout)
                makeVisible(binding.dividerStandBy)
            }

        } else {
            AlertDialogHelper2.showErrorMsg(_context, "", resources.getString(StringIds.error_internet))
            initDisplaySettings(true)
        }
    }

    /**
     * Renders the snapshot. With the feature shown, on means the standby row, brightness and
     * divider are visible, and off means standby is visible, brightness is gone and the divider is
     * invisible. Without the feature, standby and divider are gone and brightness stays visible
     * whatever the switch says. Passing true first copies the snapshot into `entityDevice`.
     */
    private fun initDisplaySettings(
        isNeedToUpdateLatestConfig: Boolean,
    ) {
        // Callers pass false on first load and on stat reset, where the entity already holds
        // current values.
        if (isNeedToUpdateLatestConfig) {
            entityDevice.entityDeviceMiniSplit.screenDisplayValue = oldScreenDisplayValue
            entityDevice.entityDeviceMiniSplit.brightnessValue = oldSeekBarBrightnessValue
        }

        if (oldScreenDisplayValue == 1) {
            binding.switchToggle.setChecked(true)
            if (willDisplayFeature) {
                makeVisible(binding.cllStandBy)
                makeVisible(binding.activeBrightLayout)
                makeVisible(binding.dividerStandBy)
            } else {
                makeVisibilityGone(binding.cllStandBy)
                makeVisible(binding.activeBrightLayout)
                makeVisibilityGone(binding.dividerStandBy)
            }

        } else {
            binding.switchToggle.setChecked(false)
            if (willDisplayFeature) {
                makeVisible(binding.cllStandBy)
                makeVisibilityGone(binding.activeBrightLayout)
                makeInVisible(binding.dividerStandBy)
            } else {
                makeVisibilityGone(binding.cllStandBy)
                makeVisible(binding.activeBrightLayout)
                makeVisibilityGone(binding.dividerStandBy)
            }
        }

        //Set value of brightness from latest to default or latest.
        binding.seekArcBrightness.value = entityDevice.entityDeviceMiniSplit.brightnessValue.toFloat()
    }

    // The first delivery sets up the screen; later ones only react to a stat reset.
    private fun onDeviceReady(
        cieloMiniSplitDeviceModel: ApplianceRulesController,
        enumVMState: EnumVMState?,
    ) {
        // The initialization check doubles as the first-delivery flag. Later deliveries never
        // replace `entityDevice`, and the new argument is ignored.
        if (!this::entityDevice.isInitialized) {
            entityDevice = cieloMiniSplitDeviceModel
            // The old and new screen values both start equal to the device's current value, so
            // nothing counts as pending.
            oldScreenDisplayValue = entityDevice.entityDeviceMiniSplit.screenDisplayValue
            newScreenIdleValue = entityDevice.entityDeviceMiniSplit.screenDisplayValue
            willDisplayFeature = DeviceFeatureSupport.isDisplayFeatureWillDisplay(entityDevice)
            oldSeekBarBrightnessValue = entityDevice.entityDeviceMiniSplit.brightnessValue
            isFormatAccordingToNewDevice = entityDevice.deviceBasicInfo.willWorkWithNewDeviceFormat()
            enumAddDeviceType = entityDevice.deviceBasicInfo.isCurDeviceType

            // Listeners are attached only once, after the first render. `addOnChangeListener` and
            // `addOnSliderTouchListener` add listeners rather than replace them, so a second call
            // would make each gesture run its handler twice.
            setUpUI(willDisplayFeature)
            initDisplaySettings(false)
            initBaseSettings()
        } else
        // handle stat reset
            if (enumVMState == EnumVMState.STAT_RESET_UI) {
                oldScreenDisplayValue = entityDevice.entityDeviceMiniSplit.screenDisplayValue
                newScreenIdleValue = entityDevice.entityDeviceMiniSplit.screenDisplayValue
                initDisplaySettings(false)
            }
    }

    /**
     * Posted through the activity, so nothing happens when the fragment has no activity.
     * `initDisplaySettings`, which runs next, sets `activeBrightLayout` again.
     */
    private fun setUpUI(isDisplayFeatureWillDisplay: Boolean) {
        activity?.runOnUiThread {
            if (isDisplayFeatureWillDisplay) {
                makeVisible(binding.activeBrightLayout)
            } else {
                makeVisibilityGone(binding.activeBrightLayout)
            }
        }
    }

    /**
     * Unlike `displaySettings`, this starts the timer before sending and writes
     * `newScreenIdleValue` into the entity first. That way the reply handler copies the requested
     * value into the snapshot. It always uses the `isCvm` result as the sender flag, whatever the
     * format.
     */
    private fun turnDisplay(actionStr: String) {
        MqttReceivingMsgToDevice.initCallback(this)
        countDownTimer?.start()
        entityDevice.entityDeviceMiniSplit.screenDisplayValue = newScreenIdleValue

        try {
            val deviceControlsMessage =
                if (isFormatAccordingToNewDevice)
                    ActionMessage.MqttMessageBuilder()
                        .withCommand(EnumMyRulesCommands.SETTING.command)
                        .withMac(entityDevice.deviceBasicInfo.macAddress)
                        .withActionString(
                            actionStr,
                            DeviceFeatureSupport.isBI03IsOn250(
                                entityDevice.deviceBasicInfo.deviceTypeVersion,
                                entityDevice.deviceBasicInfo.fwVersion
                            ),entityDevice.deviceBasicInfo.macAddress
                        )
                        .withMobileDeviceId(
                            AppUtils2.getMobileID(requireActivity()),
                            entityDevice.deviceBasicInfo.isActionFromParentSide()
                        )
                        .Build()
                else
                    ActionMessage.MqttMessageBuilder()
                        .withMac(entityDevice.deviceBasicInfo.macAddress)
                        .withActionString(
                            actionStr,
                            DeviceFeatureSupport.isBI03IsOn250(
                                entityDevice.deviceBasicInfo.deviceTypeVersion,
                                entityDevice.deviceBasicInfo.fwVersion
                            ),entityDevice.deviceBasicInfo.macAddress
                        )
                        .withMobileDeviceId(
                            AppUtils2.getMobileID(requireActivity()),
                            entityDevice.deviceBasicInfo.isActionFromParentSide()
                        )
                        .Build()

            // Hands the entity to `DeviceActionManager` before the message goes out.
            DeviceActionManager.getInstance().addControlAction(entityDevice)
            DeviceMessageSender.sendMsgToDevice(
                false,
                entityDevice.deviceBasicInfo,
                deviceControlsMessage.jSonValue,
                enumAddDeviceType.isCvm(entityDevice.deviceBasicInfo.deviceTypeVersion),
                false
            )

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * The three alert callbacks do nothing, so dialog buttons shown by this fragment trigger no
     * follow-up.
     */
    override fun <T> dismissWithOkButton(`object`: T, appAlertAction: EnumAppAlertAction, vararg arg: String) {
    }

    override fun <T> dismissWithCancelButton(
        `object`: T,
        appAlertAction: EnumAppAlertAction,
        vararg arg: String,
    ) {}
    override fun <T> dismissWithContinueButton(
        `object`: T,
        appAlertAction: EnumAppAlertAction,
        vararg arg: String,
    ) {}

    /**
     * Wires the slider, switch and back navigation. It depends on `entityDevice` already being
     * set.
     */
    fun initBaseSettings() {
        // User drags update the entity's brightness continuously but send nothing. Programmatic
        // value changes are ignored.
        binding.seekArcBrightness.addOnChangeListener { _, value, fromUser ->
            if (fromUser) {
                entityDevice.entityDeviceMiniSplit.brightnessValue = value.toInt()
            }
        }

        binding.seekArcBrightness.addOnSliderTouchListener(object : Slider.OnSliderTouchListener {
            override fun onStartTrackingTouch(slider: Slider) {
                // Responds to when slider's touch event is being started

            }

            // Sends once when the finger lifts, using the value the drag left in the entity. For
            // example, a drag that ends at 40 sends "H240".
            override fun onStopTrackingTouch(slider: Slider) {
                displaySettings("H2" + entityDevice.entityDeviceMiniSplit.brightnessValue)
            }
        })

        // The `isPressed` check skips the `setChecked` calls made by `initDisplaySettings`, so
        // restoring the views never triggers a send.
        binding.switchToggle.setOnCheckedChangeListener { compoundButton, b ->
            if (compoundButton.isPressed) {
                if (!b) {
                    newScreenIdleValue = 0
                    doDisplayAction()
                } else {
                    newScreenIdleValue = 1
                    doDisplayAction()
                }
            }
        }
        // The toolbar's navigation button pops this screen off the back stack.
        binding.topAppBar.setNavigationOnClickListener {
            findNavController().popBackStack()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Kept for the internet check and dialogs, which take a nullable `Context`.
        _context = context
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // Returns the lazily built root. The same view object is reused if the view is created
        // again.
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clears the reply callback so replies stop reaching this fragment once its view is gone.
        MqttReceivingMsgToDevice.initCallback(null)
    }

    override fun onPause() {
        super.onPause()
        // Cancelling here means a pending change is not reverted while the fragment is paused. Its
        // unconfirmed values stay in the entity.
        countDownTimer?.cancel()
        MqttReceivingMsgToDevice.initCallback(null)

    }

    override fun onResume() {
        super.onResume()
        // Re-registers for replies each time the fragment is shown again.
        MqttReceivingMsgToDevice.initCallback(this)
    }

    /**
     * Attached to the switch. It consumes move events, so dragging the thumb does not reach the
     * switch, while down and up events still toggle it.
     */
    override fun onTouch(v: View?, event: MotionEvent?): Boolean {
        return event?.action == MotionEvent.ACTION_MOVE
    }

    override fun onUpdateViewAfterReceivedMsgFromDev(
        msg: String,
        cmd: String,
        macAddress: String,
        isMyAction: Boolean,
    ) {
        // Only a display reply for this device's MAC is handled, and only this client's own action
        // stops the timer and makes the confirmed values the ones a later revert restores. A reply
        // caused by another client leaves the revert pending.
        if (entityDevice.deviceBasicInfo.macAddress == macAddress && cmd == "MSG_DEV_DISPLAY") {
            if (isMyAction) {
                // The entity already holds the values sent by `turnDisplay` or the slider, so they
                // become the new snapshot.
                oldScreenDisplayValue = entityDevice.entityDeviceMiniSplit.screenDisplayValue
                oldSeekBarBrightnessValue = entityDevice.entityDeviceMiniSplit.brightnessValue
                countDownTimer?.cancel()
            }
        }
    }

    /**
     * The view model is scoped to the activity and built with `factory`, so it outlives this
     * fragment's view.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        ctrlDeviceViewModel =
            ViewModelProvider(requireActivity(), factory).get(
                DeviceViewModel::class.java
            )

        val tl: DeviceLiveData<DeviceModel>? =
            ctrlDeviceViewModel?.onDeviceReady2()
        tl?.observe(viewLifecycleOwner, object : VmStateListener<DeviceModel> {
            override fun onChanged(t: DeviceModel, vmState: EnumVMState) {
                // Thermostat models stop here. Any other model is cast to
                // `ApplianceRulesController` and throws if it is not one.
                if (t.isDeviceThermostat())
                    return
                onDeviceReady(t as ApplianceRulesController, vmState)
            }
        })

        // Installs the move filter defined in `onTouch` on the switch.
        binding.switchToggle.setOnTouchListener(this)
    }

}
