/*
 * Runs a display-settings screen for a non-thermostat device: an active-brightness slider, a
 * standby switch with its own brightness slider, and a plus/minus active-screen timeout. The
 * device model comes from an activity-scoped DeviceViewModel. onDeviceReady stores it, clamps its
 * values and copies them into the views through setupData. Each user edit is first written into
 * entityDevice.entityDeviceMiniSplit, then sent as an action string by displaySettings or
 * turnDisplay, and these start a 5-second countDownTimer. A matching MSG_DEV_DISPLAY reply cancels
 * the timer and makes the edited values the new baseline; if the timer finishes first,
 * initDisplaySettings(true) restores the old* snapshot and redraws.
 */
package com.brinono.smart.app.accontroller.preferences

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.os.CountDownTimer
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import app.core.ActionType
import com.brinono.smart.app.core.callbacks.IMqttMessagingProtocolReceiver
import app.core.AlertDialogHelper2
import app.core.AppAlertDisplay
import app.core.ApplianceRulesController
import app.core.BaseFragment
import app.core.CalibrationDelta
import app.core.CalibrationEvent
import app.core.NetworkStatusChecker
import app.core.DeviceActionManager
import app.core.DeviceFeatureSupport
import app.core.DeviceInfoProvider
import app.core.DeviceMessageSender
import app.core.DeviceModel
import app.core.DeviceRepository
import app.core.DeviceViewModel
import app.core.DimensionIds
import app.core.DisplaySettingsBinding
import com.brinono.smart.app.core.mqttcommunication.MqttReceivingMsgToDevice
import app.core.ActionMessage
import app.core.ScreenTimeoutRange
import app.core.StringIds
import app.core.ViewEnableUtils
import app.core.VmStateListener
import app.core.makeVisible
import app.core.makeVisibilityGone
import com.brinono.smart.app.core.enums.EnumAddDeviceType
import com.brinono.smart.app.core.enums.EnumAppAlertAction
import com.brinono.smart.app.core.enums.EnumMyRulesCommands
import com.brinono.smart.app.core.enums.EnumVMState
import com.google.android.material.slider.Slider
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.ranges.coerceAtLeast
import kotlin.ranges.coerceIn

/**
 * Serves as the touch listener for the standby switch and as the receiver for device replies,
 * which is registered only between onResume and onPause.
 */
class MaxScreenDisplayMiniSplitAcFragment : BaseFragment(), AppAlertDisplay,
    IMqttMessagingProtocolReceiver,View.OnTouchListener {

    /**
     * Current active-screen timeout shown in tvValueActiveScreenTimeout; displayBrightnessCal
     * steps it within the ScreenTimeoutRange bounds, and it is sent appended to "H4".
     */
    private var minStartSec: Int = 0

    /**
     * Snapshot taken in setupData and on each confirmed reply. initDisplaySettings(true) restores these values when a send
     * fails or is never confirmed.
     */
    private var oldActiveScreenTimer: Int = 0
    private var oldActiveScreenBrightness: Int = 0
    private var oldStandByScreenBrightness: Int = 0
    private var oldScreenDisplayValue: Int = 0

    /**
     * Context captured in onCreate and used for the Wi-Fi checks and error dialogs.
     */
    private var _context: Context? = null

    /**
     * Lazy on the fragment instance, so every onCreateView returns the same binding, including
     * after the view is recreated.
     */
    private val binding: DisplaySettingsBinding by lazy {
        DisplaySettingsBinding.inflate(layoutInflater)
    }

    /**
     * Set in onViewCreated from the activity's ViewModelStore, so it is shared with other
     * fragments of the same activity.
     */
    private var ctrlDeviceViewModel: DeviceViewModel? = null
    private var enumAddDeviceType: EnumAddDeviceType = EnumAddDeviceType.CIELO

    /**
     * factory must be assigned before onViewCreated, which builds the ViewModel with it.
     * entityDevice is assigned only in onDeviceReady, and several methods read it unchecked, so
     * they require the device to have arrived.
     */
    lateinit var entityDevice: ApplianceRulesController
    lateinit var factory: DeviceViewModel.DeviceViewModelFactory
    lateinit var deviceRepository: DeviceRepository

    /**
     * Source of plus/minus events: initDisplaySettingsObserver observes its currentTemp LiveData,
     * and each emitted event goes to displayBrightnessCal.
     */
    private val calibrationDelta: CalibrationDelta by lazy {
        CalibrationDelta()
    }

    /**
     * Set in onDeviceReady from willWorkWithNewDeviceFormat. When true, outgoing messages also
     * carry the SETTING command.
     */
    private var isFormatAccordingToNewDevice: Boolean = false
    /**
     * Pending debounced timeout send. Each plus/minus event replaces it, and onDestroyView cancels
     * it.
     */
    private var job: Job? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        _context = context
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return binding.root
    }

    /**
     * Listeners are attached before any device arrives. If entityDevice survived from an earlier
     * view, onDeviceReady will take its else branch, so the timeout observer is registered again
     * here for the new viewLifecycleOwner.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViewListener()
        ctrlDeviceViewModel =
            ViewModelProvider(this.requireActivity(), factory).get(
                DeviceViewModel::class.java
            )
        ctrlDeviceViewModel?.let { viewModel ->
            viewModel.onDeviceReady2()?.let {
                it.observe(viewLifecycleOwner, object : VmStateListener<DeviceModel> {
                    override fun onChanged(value: DeviceModel, vmState: EnumVMState) {
                        // Thermostat models are skipped. Every other model is cast to
                        // ApplianceRulesController, so the cast assumes non-thermostat models have
                        // that type.
                        if (!value.isDeviceThermostat) {
                            onDeviceReady(value as ApplianceRulesController, vmState)
                        }
                    }
                })
            }
        }
        // onTouch consumes ACTION_MOVE, so drag gestures on the switch never reach it.
        binding.scStandby.setOnTouchListener(this)
        if (::entityDevice.isInitialized) {
            calibrationDelta.setTempData()
            initDisplaySettingsObserver()
        }
    }

    /**
     * Clearing the old listeners first keeps repeated calls from stacking duplicates. Slider
     * changes only update the model, and fromUser filters out the programmatic setValue calls in
     * setupData. The message goes out once, when the finger lifts.
     */
    private fun initViewListener() {
        binding.apply {
            seekArcBrightness.clearOnChangeListeners()
            seekArcBrightness.clearOnSliderTouchListeners()
            seekArcIdle.clearOnChangeListeners()
            seekArcIdle.clearOnSliderTouchListeners()
            seekArcBrightness.addOnChangeListener { slider, value, fromUser ->
                if (fromUser) {
                    entityDevice.entityDeviceMiniSplit.brightnessValue = value.toInt()
                }
            }
            topAppBar.setNavigationOnClickListener {
                findNavController().popBackStack()
            }
            seekArcBrightness.addOnSliderTouchListener(object : Slider.OnSliderTouchListener {
                @SuppressLint("RestrictedApi")
                override fun onStartTrackingTouch(slider: Slider) {

                }

                @SuppressLint("RestrictedApi")
                override fun onStopTrackingTouch(slider: Slider) {
                    // Sends "H2" followed by the active brightness; for example, 70 gives "H270".
                    displaySettings("H2" + entityDevice.entityDeviceMiniSplit.brightnessValue)
                }

            })
            seekArcIdle.addOnChangeListener { slider, value, fromUser ->
                if (fromUser) {
                    entityDevice.entityDeviceMiniSplit.idleByBrightnessValue = value.toInt()
                }
            }
            seekArcIdle.addOnSliderTouchListener(object : Slider.OnSliderTouchListener {
                @SuppressLint("RestrictedApi")
                override fun onStartTrackingTouch(slider: Slider) {
                }

                @SuppressLint("RestrictedApi")
                override fun onStopTrackingTouch(slider: Slider) {
                    // Sends "H3" followed by the standby brightness held in the model.
                    displaySettings("H3" + entityDevice.entityDeviceMiniSplit.idleByBrightnessValue)
                }
            })
            // isPressed separates a user tap from the isChecked assignments in setupData, which
            // would otherwise send H0 or H1 each time the screen is redrawn.
            scStandby.setOnCheckedChangeListener { compoundButton, b ->
                if(compoundButton.isPressed) {
                    if (b) {
                        entityDevice.entityDeviceMiniSplit.idleByBrightnessValue =
                            binding.seekArcIdle.value.toInt()
                        showStandBySlider()
                    } else {
                        // Turning standby off puts back the last confirmed standby brightness, not
                        // the slider's current value.
                        entityDevice.entityDeviceMiniSplit.idleByBrightnessValue =
                            oldStandByScreenBrightness
                        hideStandBySlider()
                    }
                    doDisplayAction()
                }
            }
            // Both buttons pass a step of 10 to calibrationDelta. minStartSec itself changes in
            // displayBrightnessCal, when the observed event arrives.
            layoutActiveScreenTimeout.ivAdd.setOnClickListener { calibrationDelta.increment(10,true) }
            layoutActiveScreenTimeout.ivSubtract.setOnClickListener { calibrationDelta.decrement(10,true) }
        }
    }

    /**
     * With true, the last confirmed snapshot is first written back into the model. In either case
     * standby brightness is clamped to 5..30 and active brightness to 20..90 (95 becomes 90, 3
     * becomes 5), and setupData then redraws and re-snapshots the clamped values.
     * screenDisplayValue is not restored here, so the switch follows whatever the model currently
     * holds.
     */
    private fun initDisplaySettings(willRevertBackToLatestStat: Boolean) {
        if (willRevertBackToLatestStat) {
            entityDevice.entityDeviceMiniSplit.apply {
                idleByBrightnessValue = oldStandByScreenBrightness
                brightnessValue = oldActiveScreenBrightness
                idleScreenTimeout = oldActiveScreenTimer
            }
        }
        if (::entityDevice.isInitialized) {
            if (entityDevice.entityDeviceMiniSplit.idleByBrightnessValue > 30) {
                entityDevice.entityDeviceMiniSplit.idleByBrightnessValue = 30
            } else if (entityDevice.entityDeviceMiniSplit.idleByBrightnessValue < 5) {
                entityDevice.entityDeviceMiniSplit.idleByBrightnessValue = 5
            }
            if (entityDevice.entityDeviceMiniSplit.brightnessValue > 90) {
                entityDevice.entityDeviceMiniSplit.brightnessValue = 90
            } else if (entityDevice.entityDeviceMiniSplit.brightnessValue < 20) {
                entityDevice.entityDeviceMiniSplit.brightnessValue = 20
            }
            setupData()
        }
    }

    /**
     * Uses viewLifecycleOwner, so it must run only after the view exists. Each call adds another
     * observer.
     */
    private fun initDisplaySettingsObserver() {
        binding.apply {
            calibrationDelta.currentTemp.observe(viewLifecycleOwner, Observer {
                displayBrightnessCal(it,it.temp)
            })
        }
    }

    private fun initBrightnessValue() {
        binding.seekArcBrightness.value = 70f
        binding.seekArcBrightness.value = oldActiveScreenBrightness.toFloat()
        binding.seekArcIdle.value = 25f
        binding.seekArcIdle.value = oldStandByScreenBrightness.toFloat()
    }

    private fun setIdleScreenTimeout() {
        entityDevice.entityDeviceMiniSplit.idleScreenTimeout =
            entityDevice.entityDeviceMiniSplit.idleScreenTimeout.coerceAtLeast(20)
        binding.tvValueActiveScreenTimeout.text =
            String.format("%s %s", entityDevice.entityDeviceMiniSplit.idleScreenTimeout)
    }

    /**
     * Copies the model into both the snapshot fields and the views, so anything it shows becomes
     * the baseline for the next rollback.
     */
    private fun setupData() {
        binding.apply {
            if (::entityDevice.isInitialized) {
                oldActiveScreenTimer = entityDevice.entityDeviceMiniSplit.idleScreenTimeout
                oldActiveScreenBrightness = entityDevice.entityDeviceMiniSplit.brightnessValue
                oldStandByScreenBrightness = entityDevice.entityDeviceMiniSplit.idleByBrightnessValue
                oldScreenDisplayValue = entityDevice.entityDeviceMiniSplit.screenDisplayValue

                val range = ScreenTimeoutRange.RANGE_SCREEN_TIME_OUT_MINUS.value..
                        ScreenTimeoutRange.RANGE_SCREEN_TIME_OUT_PLUS.value
                // If the stored timeout lies outside ScreenTimeoutRange, minStartSec keeps its
                // earlier value and the timeout text is left unchanged.
                if (oldActiveScreenTimer in range) {
                    minStartSec = oldActiveScreenTimer
                    tvValueActiveScreenTimeout.setText("" + minStartSec)
                }

                displayPlusMinusViewDisable(minStartSec)

                calibrationDelta.setTempData()

                seekArcBrightness.setValue(oldActiveScreenBrightness.toFloat())
                // A screenDisplayValue of 0 unchecks the switch and hides the standby slider. Any
                // other value loads the stored standby brightness into the slider and shows it.
                if (oldScreenDisplayValue == 0) {
                    scStandby.isChecked = false
                    hideStandBySlider()
                } else {
                    seekArcIdle.setValue(oldStandByScreenBrightness.toFloat())
                    scStandby.isChecked = true
                    showStandBySlider()
                }
            }
        }
    }

    /**
     * While the slider is hidden, the card gets equal 10sdp padding on all sides.
     * showStandBySlider uses 5sdp at the bottom instead. Nothing changes while the fragment is
     * detached.
     */
    private fun hideStandBySlider() {
        binding.apply {
            val activity = activity
            if (activity != null) {
                cardViewLayoutStandbyEnable.setContentPadding(
                    activity.resources.getDimension(DimensionIds._10sdp).toInt(),
                    activity.resources.getDimension(DimensionIds._10sdp).toInt(),
                    activity.resources.getDimension(DimensionIds._10sdp).toInt(),
                    activity.resources.getDimension(DimensionIds._10sdp).toInt()
                )

                grpSliderStandBy.makeVisibilityGone()
            }
        }
    }

    /**
     * The rollback timer starts before the message is built. So even if building or sending
     * throws, the old values return after 5 seconds.
     */
    private fun turnDisplay(actionStr: String) {
        if (countDownTimer != null) {
            countDownTimer?.start()
        }

        try {
            // The two builders differ only in the SETTING command added for new-format devices.
            // Both pass the isBI03IsOn250 result, computed from device type version and firmware
            // version, together with the action string.
            val msg: ActionMessage = if (isFormatAccordingToNewDevice) {
                ActionMessage.MqttMessageBuilder()
                    .withCommand(EnumMyRulesCommands.SETTING.command)
                    .withMac(entityDevice.deviceBasicInfo.macAddress)
                    .withActionString(actionStr,
                        DeviceFeatureSupport.isBI03IsOn250(
                            entityDevice.deviceBasicInfo.deviceTypeVersion,
                            entityDevice.deviceBasicInfo.fwVersion
                        ),
                        entityDevice.deviceBasicInfo.macAddress)
                    .withMobileDeviceId(getMobileID(), entityDevice.deviceBasicInfo.isActionFromParentSide)
                    .Build()
            }else
            {
                ActionMessage.MqttMessageBuilder()
                    .withMac(entityDevice.deviceBasicInfo.macAddress)
                    .withActionString(actionStr,
                        DeviceFeatureSupport.isBI03IsOn250(
                            entityDevice.deviceBasicInfo.deviceTypeVersion,
                            entityDevice.deviceBasicInfo.fwVersion),
                        entityDevice.deviceBasicInfo.macAddress)
                    .withMobileDeviceId(
                        getMobileID(),
                        entityDevice.deviceBasicInfo.isActionFromParentSide
                    )
                    .Build()
            }
            // Registers the action with DeviceActionManager before sending. displaySettings sends
            // without this step.
            DeviceActionManager.getInstance().addControlAction(entityDevice)
            DeviceMessageSender.sendMsgToDevice(
                false, entityDevice.deviceBasicInfo, msg.jSonValue,
                enumAddDeviceType.isCvm(entityDevice.deviceBasicInfo.deviceTypeVersion),false
            )

        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    /**
     * Requires the Application to implement DeviceInfoProvider; otherwise the cast throws
     * ClassCastException, which the senders' catch blocks print.
     */
    private fun getMobileID(): String = (requireActivity().application as DeviceInfoProvider).provideMobileDeviceId()

    /**
     * The first delivery stores the device, picks the message format and starts observing timeout
     * events. Later deliveries redraw the screen only for STAT_RESET_UI, and other states leave
     * the views untouched.
     */
    private fun onDeviceReady(entity: ApplianceRulesController, vmState: EnumVMState) {
        if (!::entityDevice.isInitialized) {
            entityDevice = entity
            enumAddDeviceType = entityDevice.deviceBasicInfo.isCurDeviceType
            initDisplaySettings(false)
            isFormatAccordingToNewDevice = entityDevice.deviceBasicInfo.willWorkWithNewDeviceFormat()
            initDisplaySettingsObserver()
        } else if (vmState == EnumVMState.STAT_RESET_UI) {
            initDisplaySettings(false)
        }
    }

    override fun onResume() {
        super.onResume()
        // Replies are received only while the fragment is resumed.
        MqttReceivingMsgToDevice.initCallback(this)
    }

    /**
     * Cancelling the timer here means an unconfirmed change made just before leaving is neither
     * confirmed nor reverted on screen.
     */
    override fun onPause() {
        super.onPause()
        if (countDownTimer != null) {
            if (countDownTimer != null) {
                countDownTimer?.cancel()
            }
        }
        MqttReceivingMsgToDevice.initCallback(null)

        AlertDialogHelper2.appAlertBuilderInstance.dismissAlertBuilderDialog()
    }

    /**
     * Only MSG_DEV_DISPLAY replies for this device's MAC that are flagged isMyAction are handled.
     * They promote the current model values to the new snapshot and stop the rollback timer. Other
     * commands and MACs are ignored.
     */
    override fun onUpdateViewAfterReceivedMsgFromDev(
        msg: String,
        cmd: String,
        macAddress: String,
        isMyAction: Boolean
    ) {
        if (entityDevice.deviceBasicInfo.macAddress == macAddress) {
            when (cmd) {
                "MSG_DEV_DISPLAY" -> if (isMyAction) {
                    oldActiveScreenTimer = entityDevice.entityDeviceMiniSplit.idleScreenTimeout
                    oldActiveScreenBrightness = entityDevice.entityDeviceMiniSplit.brightnessValue
                    oldStandByScreenBrightness = entityDevice.entityDeviceMiniSplit.idleByBrightnessValue
                    oldScreenDisplayValue = entityDevice.entityDeviceMiniSplit.screenDisplayValue
                    if (countDownTimer != null) {
                        if (countDownTimer != null) {
                            countDownTimer?.cancel()
                        }
                    }
                }
            }
        }
    }

    /**
     * All three dialog callbacks are empty, so closing an alert has no further effect on this
     * screen.
     */
    override fun <T> dismissWithCancelButton(
        value: T,
        appAlertAction: EnumAppAlertAction,
        vararg arg: String
    ) {
    }

    override fun <T> dismissWithOkButton(
        value: T,
        appAlertAction: EnumAppAlertAction,
        vararg arg: String
    ) {
    }

    override fun <T> dismissWithContinueButton(
        value: T,
        appAlertAction: EnumAppAlertAction,
        vararg arg: String
    ) {
    }

    /**
     * A single five-second window for the device's reply; the one-second ticks do nothing. It is
     * created once per fragment instance and restarted by every send. When it finishes, it reverts
     * the model and the views to the snapshot.
     */
    var countDownTimer: CountDownTimer? = object : CountDownTimer(5000, 1000) {
        override fun onTick(millisUntilFinished: Long) {
        }

        override fun onFinish() {
            initDisplaySettings(true)
        }
    }

    /**
     * Sends "H1" when the switch is on and "H0" when it is off. Without Wi-Fi, or when
     * deviceStatus is 0, it shows an error, and initDisplaySettings(true) reverts the switch and
     * the standby brightness.
     */
    private fun doDisplayAction() {
        if (NetworkStatusChecker.Builder().checkWifi(_context).build().isWifiConnected) {
            if (entityDevice.deviceBasicInfo.deviceStatus == 0) {
                AlertDialogHelper2.showErrorMsg(requireActivity())
                initDisplaySettings(true)
                return
            }
            binding.grpSliderStandBy.visibility =
                if (binding.scStandby.isChecked) View.VISIBLE else View.GONE
            turnDisplay(if (binding.scStandby.isChecked) "H1" else "H0")
        } else {
            AlertDialogHelper2.showErrorMsg(_context, "", resources.getString(StringIds.error_internet))
            initDisplaySettings(true)
        }
    }

    /**
     * Switches to Main because the debounce job runs on Dispatchers.Default, while doDisplayAction
     * touches dialogs and views.
     */
    private suspend fun doDisplayActionAsync(value: String) {
        withContext(Dispatchers.Main) {
            doDisplayAction(value)
        }
    }

    /**
     * Uses the same guards as the switch version and sends "H4" followed by the timeout; for
     * example, 60 gives "H460".
     */
    private fun doDisplayAction(value:String) {
        if (NetworkStatusChecker.Builder().checkWifi(_context).build().isWifiConnected) {
            if (entityDevice.deviceBasicInfo.deviceStatus == 0) {
                AlertDialogHelper2.showErrorMsg(context)
                initDisplaySettings(true)
                return
            }
            turnDisplay("H4" + value)
        } else {
            AlertDialogHelper2.showErrorMsg(_context, "", resources.getString(StringIds.error_internet))
            initDisplaySettings(true)
        }
    }

    private fun showStandBySlider() {
        binding.apply {
            when (val activity = activity) {
                null -> {}
                else -> {
                    cardViewLayoutStandbyEnable.setContentPadding(
                        activity.resources.getDimension(DimensionIds._10sdp).toInt(),
                        activity.resources.getDimension(DimensionIds._10sdp).toInt(),
                        activity.resources.getDimension(DimensionIds._10sdp).toInt(),
                        activity.resources.getDimension(DimensionIds._5sdp).toInt()
                    )

                    grpSliderStandBy.makeVisible()
                }
            }
        }
    }

    /**
     * Uses the same guards as doDisplayAction. The rollback timer starts only after a successful
     * send, so an exception while building or sending leaves the edited value in place with no
     * revert.
     */
    private fun displaySettings(s: String) {
        if (NetworkStatusChecker.Builder().checkWifi(_context).build().isWifiConnected) {
            if (entityDevice.deviceBasicInfo.deviceStatus == 0) {
                AlertDialogHelper2.showErrorMsg(context)
                initDisplaySettings(true)
                return
            }
            try {
                if (isFormatAccordingToNewDevice) {
                    val msg: ActionMessage =  ActionMessage.MqttMessageBuilder()
                        .withCommand(EnumMyRulesCommands.SETTING.command)
                        .withMac(entityDevice.deviceBasicInfo.macAddress)
                        .withActionString(s,
                            DeviceFeatureSupport.isBI03IsOn250(
                                entityDevice.deviceBasicInfo.deviceTypeVersion,
                                entityDevice.deviceBasicInfo.fwVersion
                            ),
                            entityDevice.deviceBasicInfo.macAddress)
                        .withMobileDeviceId(getMobileID(),entityDevice.deviceBasicInfo.isActionFromParentSide)
                        .Build()

                    DeviceMessageSender.sendMsgToDevice(
                        false,
                        entityDevice.deviceBasicInfo, msg.jSonValue,
                        enumAddDeviceType.isCvm(entityDevice.deviceBasicInfo.deviceTypeVersion),
                        false
                    )
                } else {
                    val msg: ActionMessage = ActionMessage.MqttMessageBuilder()
                        .withMac(entityDevice.deviceBasicInfo.macAddress)
                        .withActionString(s,
                            DeviceFeatureSupport.isBI03IsOn250(
                                entityDevice.deviceBasicInfo.deviceTypeVersion,
                                entityDevice.deviceBasicInfo.fwVersion
                            ),
                            entityDevice.deviceBasicInfo.macAddress)
                        .withMobileDeviceId(
                            getMobileID(),
                            entityDevice.deviceBasicInfo.isActionFromParentSide
                        )
                        .Build()

                    DeviceMessageSender.sendMsgToDevice(
                        false,
                        entityDevice.deviceBasicInfo, msg.jSonValue,
                        enumAddDeviceType.isCvm(entityDevice.deviceBasicInfo.deviceTypeVersion), false
                    )
                }
                countDownTimer?.start()
            } catch (ex: Exception) {
                ex.printStackTrace()
            }

        } else {
            initDisplaySettings(true)
            AlertDialogHelper2.showErrorMsg(_context, "", resources.getString(StringIds.error_internet))
        }
    }

    /**
     * Stops a pending timeout send once the view is gone. The rollback timer was already cancelled
     * in onPause.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        job?.cancel()
    }

    /**
     * Consumes only ACTION_MOVE. Returning false for down and up events still lets the switch
     * react to taps.
     */
    override fun onTouch(v: View?, event: MotionEvent?): Boolean {
        return if(event?.action == MotionEvent.ACTION_MOVE) {
            true
        } else {
            false
        }
    }

    /**
     * Cancelling the previous job first means a burst of quick taps produces one send, carrying
     * the final value.
     */
    private fun displayBrightnessCal(event: CalibrationEvent, temp: Int){
        job?.cancel()
        // Steps minStartSec by the event's temp and clamps the result to ScreenTimeoutRange. At
        // the upper bound an INCREASE leaves it unchanged, and at the lower bound a DECREASE does.
        // Any other action type keeps the value, refreshes the text and buttons, and sends
        // nothing.
        minStartSec = when (event.actionType) {
            ActionType.INCREASE -> {
                (minStartSec + temp).coerceIn(
                    ScreenTimeoutRange.RANGE_SCREEN_TIME_OUT_MINUS.value..ScreenTimeoutRange.RANGE_SCREEN_TIME_OUT_PLUS.value
                )
            }
            ActionType.DECREASE -> {
                (minStartSec - temp).coerceIn(
                    ScreenTimeoutRange.RANGE_SCREEN_TIME_OUT_MINUS.value..ScreenTimeoutRange.RANGE_SCREEN_TIME_OUT_PLUS.value
                )
            }
            else -> {
                minStartSec
            }
        }
        updateScreenTimeout(minStartSec)

        if (event.actionType == ActionType.INCREASE || event.actionType == ActionType.DECREASE) {
            // Send the new timeout 500 ms after the last change; a newer change cancels this job
            job = viewLifecycleOwner.lifecycleScope.launch(Dispatchers.Default) {
                // The delay and the send run only while the view is at least STARTED. While the
                // job lives, the block runs again each time the view re-enters STARTED. The job
                // ends once the send has run.
                viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                    delay(500)
                    doDisplayActionAsync(minStartSec.toString())
                    this@launch.cancel()
                }
            }
        }
    }

    /**
     * Also writes the value into the model, so a later confirmation snapshots it and a rollback
     * overwrites it.
     */
    private fun updateScreenTimeout(minStartSec: Int) {
        binding.apply {
            tvValueActiveScreenTimeout.text = minStartSec.toString()
            entityDevice.entityDeviceMiniSplit.idleScreenTimeout = minStartSec
            displayPlusMinusViewDisable(minStartSec)
        }
    }

    /**
     * At the lower bound only minus is disabled, and at the upper bound only plus. Inside the
     * range both are enabled. Outside the range the buttons are left as they were.
     */
    private fun displayPlusMinusViewDisable(minStartSec: Int) {
        val range = ScreenTimeoutRange.RANGE_SCREEN_TIME_OUT_MINUS.value..ScreenTimeoutRange.RANGE_SCREEN_TIME_OUT_PLUS.value
        when (minStartSec) {
            range.first -> {
                ViewEnableUtils.enableView(binding.layoutActiveScreenTimeout.ivAdd)
                ViewEnableUtils.disableView(binding.layoutActiveScreenTimeout.ivSubtract)
            }
            range.last -> {
                ViewEnableUtils.disableView(binding.layoutActiveScreenTimeout.ivAdd)
                ViewEnableUtils.enableView(binding.layoutActiveScreenTimeout.ivSubtract)
            }
            in range ->{
                ViewEnableUtils.enableView(binding.layoutActiveScreenTimeout.ivAdd)
                ViewEnableUtils.enableView(binding.layoutActiveScreenTimeout.ivSubtract)
            }
        }
    }
}
