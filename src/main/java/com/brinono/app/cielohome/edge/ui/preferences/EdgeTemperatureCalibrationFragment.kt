/*
 * Lets the user step the temperature or humidity calibration offset of a mini-split device up or
 * down, preview the resulting reading, and send the new offsets to the device over MQTT. When the
 * shared device view model delivers an ApplianceRulesController, the stored offsets become a
 * baseline and a working copy of the preference settings is edited. Each value from the +/-
 * stepper's LiveData updates every on-screen value and the Next button. Apply and Reset build a
 * preference command from the device's settings with the working offsets laid over them. An ack
 * timer then either ends in a success dialog when the matching acknowledgement arrives, or reverts
 * the edit and shows an error on expiry. A room-status request goes out on first load, heartbeats
 * and status replies rebuild the current tab, and the fragment registers itself as the MQTT
 * receiver when it sends, clearing that on pause and on view destruction.
 */
package com.brinono.app.cielohome.edge.ui.preferences

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.brinono.app.cielohome.R
import com.brinono.smart.app.core.enums.CalibrationButtonState
import com.brinono.smart.app.core.enums.DialogTypeEnum
import com.brinono.smart.app.core.enums.EnumAppAlertAction
import com.brinono.smart.app.core.enums.EnumMessagingProtocol
import com.brinono.smart.app.core.enums.EnumVMState
import com.brinono.smart.app.core.network.response.ResMiniSplitPreferenceSettings
import com.brinono.smart.app.thermostat.enums.EnumThermostatCmd
import com.brinono.smart.app.thermostat.enums.ThermostatAckCmd
import com.google.android.material.button.MaterialButtonToggleGroup
import app.core.ActionType
import com.brinono.smart.app.core.callbacks.IMqttMessagingProtocolReceiver
import app.core.AlertDialogHelper2
import app.core.AppBaseProvider
import app.core.AppUtils2
import app.core.ApplianceRulesController
import app.core.BaseFragment
import app.core.SensorType
import app.core.CalibrationValues
import app.core.DeviceChangeType
import app.core.AppAlertDisplay
import app.core.DeviceMessageSender
import app.core.DeviceModel
import app.core.DeviceViewModel
import app.core.EdgePreferenceHelper
import app.core.TemperatureCalibrationBinding
import com.brinono.smart.app.core.mqttcommunication.MqttReceivingMsgToDevice
import app.core.ActionMessage
import app.core.MqttAckReceivedFailedTimer
import app.core.TemperatureController
import app.core.ThermostatMode
import app.core.disableView
import app.core.enableView
import app.core.AppUtils
import app.core.getValueInHumidity
import app.core.getValueInTemp
import app.core.makeInVisible
import app.core.makeVisible
import com.brinono.smart.app.core.utils.setSafeOnClickListener
import kotlin.math.abs
import kotlin.math.roundToInt

/**
 * Implements the device-message callback to react to acks and heartbeats, and AppAlertDisplay to
 * handle dialog buttons; both are pointed at this instance from the send paths and from
 * showDialog.
 */
class EdgeTemperatureCalibrationFragment : BaseFragment(), IMqttMessagingProtocolReceiver,
    AppAlertDisplay {
    /**
     * Inflated on first access and kept for the fragment instance's lifetime, so onCreateView
     * hands back the same root each time it runs.
     */
    private val binding by lazy {
        TemperatureCalibrationBinding.inflate(layoutInflater)
    }
    /**
     * Scoped to the activity, so it is shared with the other screens of that activity.
     */
    private lateinit var ctrlDeviceViewModel: DeviceViewModel
    /**
     * Set only by onDeviceReady and the heartbeat branch; every reading, send path and the message
     * callback reads it, so they must run after the view model has delivered a device.
     */
    private lateinit var entityDevice: ApplianceRulesController
    /**
     * Working copy of the preference settings. The stepper, Reset and revert write offsets here
     * and sendMQttMSg reads them; null until onDeviceReady runs.
     */
    private var resMiniSplitPreferenceSettings: ResMiniSplitPreferenceSettings? = null
    /**
     * Active sensor; it picks the branch in the observer, Reset, revert, the heartbeat rebuild and
     * the success message.
     */
    private var calibrationTypeEnum: SensorType = SensorType.TEMPERATURE
    /**
     * Dialog shown when the ack timer completes. Send paths set an error type, and a received ack
     * sets a success type.
     */
    private var dialogTypeEnum = DialogTypeEnum.ERROR_NONE
    /**
     * Records whether the last send came from Reset or Apply, so the ack shows the reset or
     * applied message.
     */
    private var calibrationButtonStat = CalibrationButtonState.NONE
    /**
     * Offset indices stored on the device when the settings were last delivered; baseline for
     * checkButtonState, revert and the before-calibration reading.
     */
    private var tempOffsetWhenUserLanding = 0
    private var humidityOffsetWhenUserLanding = 0
    /**
     * Unit flag copied from the device; compared with 1 to choose the Fahrenheit label and, in
     * onTempSetUp, the Fahrenheit list.
     */
    private var isFarenUnit = 0
    /**
     * Activity captured in onCreate; the success dialogs are shown with it.
     */
    private var _context: Context? = null

    /**
     * Must be assigned before onViewCreated; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var factory: DeviceViewModel.DeviceViewModelFactory

    /**
     * Ack watchdog: each send goes through startTimerOnMessageSent, and the callbacks set in
     * observeMqttTimer run when it expires or fails. Lazy because requireContext needs an attached
     * fragment.
     */
    private val mqttAckReceivedFailedTimer by lazy {
        MqttAckReceivedFailedTimer(requireContext())
    }
    /**
     * Stepper used over list indices. setRequiredData bounds it to 0..lastIndex of the active
     * list, +/- move it by 1, and its currentTemp LiveData carries the index in temp.
     */
    private val calibrationDelta by lazy {
        TemperatureController(ThermostatMode.DEFAULT)
    }

    /**
     * Builds the preference action string that sendMQttMSg embeds in the command.
     */
    private val edgePreferenceHelper by lazy {
        EdgePreferenceHelper()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        _context = activity
    }
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return binding.root
    }

    /**
     * Wires all view listeners and the stepper observer; runs once per view from onViewCreated.
     */
    private fun listeners() {
        binding.apply {
            topAppBar.setNavigationOnClickListener {
                findNavController().popBackStack()
            }

            toggleGrpAction.addOnButtonCheckedListener { _: MaterialButtonToggleGroup?, checkedId, isChecked ->
                onToggleActionPerform(checkedId, isChecked)
            }

            // Reset moves the active sensor's working offset to the zero entry's index and sends
            // straight away, without waiting for Next.
            btnReset.setOnClickListener {
                calibrationButtonStat = CalibrationButtonState.RESET
                when (calibrationTypeEnum) {
                    SensorType.TEMPERATURE -> {
                        onTempSetUp()
                    }

                    SensorType.HUMIDITY -> {
                        onHumiditySetUp()
                    }
                }
                sendMQttMSg()
            }

            // Registers the observer that renders each new stepper index.
            observer()

            // Each tap moves the stepper by one index; the observer then writes the new index into
            // the working offset.
            layoutIncDec.ivAdd.setOnClickListener {
                calibrationDelta.increaseTemperature(1f, true)
            }

            layoutIncDec.ivSubtract.setOnClickListener {
                calibrationDelta.decreaseTemperature(1f, true)
            }

            btnNext.apply {
                // Apply sends the working offsets as they stand; Next is only enabled when one of
                // them differs from its landing value.
                setSafeOnClickListener {
                    calibrationButtonStat = CalibrationButtonState.APPLY
                    sendMQttMSg()
                }
            }
        }
    }

    private fun sendMQttMSg() {
        // Set before sending, so a failed send reverts the edit and a timer expiry with no ack
        // shows the update-failed dialog.
        dialogTypeEnum = DialogTypeEnum.ERROR_ON_TIMER_FAILED
        // isOnline is read from the device at send time; the lambda holding the actual send is
        // handed to the timer.
        mqttAckReceivedFailedTimer.startTimerOnMessageSent(
            isOnline = entityDevice.deviceBasicInfo.isDeviceOnline()
        ) {
            // Registers this fragment for incoming device messages so the preferences ack reaches
            // onUpdateViewAfterReceivedMsgFromDev.
            MqttReceivingMsgToDevice.initCallback(this)
            // Starts from the device model's stored preferences so fields this screen does not
            // edit keep their stored values. Both working offsets are then laid over them, each
            // falling back to 0 when the working copy is null.
            val copiedPrefs: ResMiniSplitPreferenceSettings =
                entityDevice.entityDeviceMiniSplit.resMiniSplitPreferenceSettings.copy()
            copiedPrefs.tempCalibrationOffset = resMiniSplitPreferenceSettings?.tempCalibrationOffset ?: 0
            copiedPrefs.humidityCalibrationOffset = resMiniSplitPreferenceSettings?.humidityCalibrationOffset ?: 0

            // Encodes the merged settings into the action string carried by the preference
            // command.
            val strAction = edgePreferenceHelper.generatePreferencesActionString(entityDevice, copiedPrefs, null)
            val jSonValue = ActionMessage.MqttMessageBuilder()
                .withCommand(EnumThermostatCmd.THERMOSTAT_PREFERENCE_CMD.cmd)
                .withActionSource("Android", false)
                .withActionString(strAction, false, entityDevice.deviceBasicInfo.macAddress)
                .withMobileDeviceId(
                    AppUtils2.getMobileID(requireActivity()),
                    entityDevice.deviceBasicInfo.isActionFromParentSide()
                )
                .Build().jSonValue
            // The !! throws NullPointerException if the builder produced no JSON; the progress bar
            // shown here is later closed by dismissProgressBar.
            DeviceMessageSender.sendMsgToDevice(
                entityDevice.deviceBasicInfo,
                jSonValue!!,
                isExtendedTopic = true,
                showProgressBar = true
            )
        }
    }

    /**
     * Handles each stepper value: it writes the index into the active sensor's working offset and
     * shows the selected step and the predicted reading. It then enables or disables +/- at the
     * range ends and refreshes Next.
     */
    private fun observer() {
        val viewBinding = binding
        // DESTROYED is the only lifecycle state below INITIALIZED, so this returns only when the
        // view lifecycle has already been destroyed.
        if (!viewLifecycleOwner.lifecycle.currentState.isAtLeast(Lifecycle.State.INITIALIZED)) return

        calibrationDelta.currentTemp.observe(viewLifecycleOwner) { temp ->
            val offsetIndex = temp.temp.toInt()
            when (calibrationTypeEnum) {
                SensorType.TEMPERATURE -> {
                    val tempArray = CalibrationValues.getTempList(entityDevice.deviceBasicInfo.isDeviceFahrenheit())
                    // Out-of-range indices leave the working offset and labels untouched; the
                    // end-of-range and Next updates below still run.
                    if (offsetIndex in 0..tempArray.lastIndex) {
                        resMiniSplitPreferenceSettings?.tempCalibrationOffset = offsetIndex
                        val valueUserSelected = tempArray[offsetIndex]
                        val valueUserInitial = getTempValueViaOffset()
                        viewBinding.tvValueCalibration.text = valueUserSelected.getValueInTemp()
                        // A selected step of 0 hides the after-calibration card; any other step
                        // shows it.
                        if (valueUserSelected.toFloat() == 0f) {
                            viewBinding.cardValuesAfterCali.makeInVisible()
                        } else {
                            viewBinding.cardValuesAfterCali.makeVisible()
                        }
                        // True for indices above 9. It goes into the offsetIncrementedValue
                        // parameter, while the stepper's userAction and incrementedVal fill
                        // userChangeAction and isValueIncrementing.
                        val userChangeAction = offsetIndex > 9
                        // For example, with room 24.4, landing step 1, selected step -2,
                        // userAction true and both other flags false, the result is 24.4 - 1 - 2 =
                        // 21.4, shown as 21.
                        val calibratedReading = tempReadingAfterCalibrated(
                            valueUserInitial.toFloat(),
                            valueUserSelected.toFloat(),
                            temp.userAction,
                            userChangeAction,
                            temp.incrementedVal
                        )
                        viewBinding.tvAfterAppliedCaliValue.text = calibratedReading.getValueInTemp()
                    }

                }

                SensorType.HUMIDITY -> {
                    val humidityValues = CalibrationValues.humidityCalibrationArray
                    if (offsetIndex in 0..humidityValues.lastIndex) {
                        resMiniSplitPreferenceSettings?.humidityCalibrationOffset = offsetIndex

                        val valueUserSelected = humidityValues[offsetIndex]
                        // The before-value is read at the landing index directly, so that index
                        // must lie within the humidity list.
                        val valueUserInitial = humidityValues[humidityOffsetWhenUserLanding]
                        viewBinding.tvValueCalibration.text = valueUserSelected.getValueInHumidity()
                        if (valueUserSelected.toInt() == 0) {
                            viewBinding.cardValuesAfterCali.makeInVisible()
                        } else {
                            viewBinding.cardValuesAfterCali.makeVisible()
                        }
                        // Same flag as the temperature branch, with 14 as the threshold for the
                        // humidity list.
                        val userChangeAction = offsetIndex > 14
                        val calibratedReading = humidityReadingAfterCalibrated(
                            valueUserInitial.toFloat(),
                            valueUserSelected.toFloat(),
                            temp.userAction,
                            userChangeAction,
                            temp.incrementedVal
                        )
                        viewBinding.tvAfterAppliedCaliValue.text = calibratedReading.getValueInHumidity()
                    }
                }
            }
            // At a range end, actionType says which button to disable: INCREASE disables +,
            // DECREASE disables −, BOTH disables both. Away from the ends both are enabled.
            if (temp.isReachedAtEnd) {
                if (temp.actionType == ActionType.INCREASE) {
                    viewBinding.layoutIncDec.ivAdd.disableView()
                    viewBinding.layoutIncDec.ivSubtract.enableView()
                } else if (temp.actionType == ActionType.DECREASE) {
                    viewBinding.layoutIncDec.ivAdd.enableView()
                    viewBinding.layoutIncDec.ivSubtract.disableView()
                } else if (temp.actionType == ActionType.BOTH) {
                    viewBinding.layoutIncDec.ivAdd.disableView()
                    viewBinding.layoutIncDec.ivSubtract.disableView()
                }
            } else {
                viewBinding.layoutIncDec.ivAdd.enableView()
                viewBinding.layoutIncDec.ivSubtract.enableView()
            }
            // Runs on every value so Next tracks whether either working offset differs from its
            // landing value.
            checkButtonState()
        }
    }

    /**
     * Predicts the reading after applying offsetVal to the device's room temperature, with
     * oldOffsetVal taken out first. With userChangeAction true and either flag true it returns
     * room - old + new, e.g. 72.6 - 2 + 3 = 73.6, giving 74. With both flags false it subtracts
     * |new| instead. With userChangeAction false the offset is added and subtracted again, so the
     * result is just the room temperature rounded.
     */
    private fun tempReadingAfterCalibrated(
        oldOffsetVal: Float,
        offsetVal: Float,
        userChangeAction: Boolean,
        offsetIncrementedValue: Boolean,
        isValueIncrementing: Boolean
    ): String {
        // roundToInt rounds halves toward positive infinity and throws IllegalArgumentException
        // for NaN.
        return if (userChangeAction) {
            if (offsetIncrementedValue) {
                ((entityDevice.deviceBasicInfo.roomTemp - oldOffsetVal) + offsetVal).roundToInt().toString()
            } else {
                if (isValueIncrementing) {
                    ((entityDevice.deviceBasicInfo.roomTemp - oldOffsetVal) + offsetVal).roundToInt()
                        .toString()
                } else {
                    (entityDevice.deviceBasicInfo.roomTemp - oldOffsetVal - abs(offsetVal)
                        ).roundToInt().toString()
                }
            }
        } else {
            (entityDevice.deviceBasicInfo.roomTemp - offsetVal + offsetVal).roundToInt().toString()
        }
    }

    /**
     * Room temperature with the landing step taken out, e.g. 73.4 with step 2 gives 71.
     */
    private fun tempReadingBeforeCalibrated(offsetVal: Float): Int {
        return (entityDevice.deviceBasicInfo.roomTemp - offsetVal).roundToInt()
    }

    /**
     * Humidity counterpart of tempReadingAfterCalibrated, with the same three cases applied to the
     * device's room humidity.
     */
    private fun humidityReadingAfterCalibrated(
        oldOffsetVal: Float,
        offsetVal: Float,
        userChangeAction: Boolean,
        offsetIncrementedValue: Boolean,
        isValueIncrementing: Boolean
    ): String {
        return if (userChangeAction) {
            if (offsetIncrementedValue) {
                ((entityDevice.deviceBasicInfo.roomHumidity - oldOffsetVal) + offsetVal).roundToInt()
                    .toString()
            } else {
                if (isValueIncrementing) {
                    ((entityDevice.deviceBasicInfo.roomHumidity - oldOffsetVal) + offsetVal).roundToInt()
                        .toString()
                } else {
                    (entityDevice.deviceBasicInfo.roomHumidity - oldOffsetVal - abs(offsetVal)
                            ).roundToInt().toString()
                }
            }
        } else {
            (entityDevice.deviceBasicInfo.roomHumidity - offsetVal + offsetVal).roundToInt().toString()
        }
    }

    /**
     * Room humidity with the landing step taken out, e.g. 45 with step -3 gives 48.
     */
    private fun humidityReadingBeforeCalibrated(offsetVal: Float): Int {
        return (entityDevice.deviceBasicInfo.roomHumidity - offsetVal).roundToInt()
    }

    /**
     * Fills both reading labels for the landing state. The current reading has the landing step
     * taken out; the after value, with userChangeAction false, comes out as the room humidity
     * rounded.
     */
    private fun initHumidityCalibration(userChangeAction: Boolean = false) {
        getHumidityValueViaOffset().also { humidityBeforeCalibration ->
            binding.tvCurrentReadingValue.text =
                humidityReadingBeforeCalibrated(humidityBeforeCalibration).toString()
                    .getValueInHumidity()
            binding.tvAfterAppliedCaliValue.text = humidityReadingAfterCalibrated(
                0f,
                humidityBeforeCalibration,
                userChangeAction,
                offsetIncrementedValue = false,
                isValueIncrementing = false
            ).getValueInHumidity()
        }
    }

    /**
     * Temperature counterpart of initHumidityCalibration. With old 0 and userChangeAction false,
     * the after label shows the room temperature rounded.
     */
    private fun initTempCalibration(userChangeAction: Boolean = false) {
        getTempValueViaOffset().also { tempBeforeCalibration ->
            binding.tvCurrentReadingValue.text =
                tempReadingBeforeCalibrated(tempBeforeCalibration).toString().getValueInTemp()
            tempReadingAfterCalibrated(
                0f,
                tempBeforeCalibration,
                userChangeAction,
                offsetIncrementedValue = false,
                isValueIncrementing = false
            ).also {
                binding.tvAfterAppliedCaliValue.text = it.getValueInTemp()
            }
        }
    }

    /**
     * Step value at the landing index of the humidity list as a Float; the index is used without a
     * range check, so it must lie within the list.
     */
    private fun getHumidityValueViaOffset(): Float {
        val humidityArray = CalibrationValues.humidityCalibrationArray
        return humidityArray[humidityOffsetWhenUserLanding].toFloat()
    }

    /**
     * Uses index 10 when the landing index is outside the list, the same fallback onTempSelection
     * uses for the stepper.
     */
    private fun getTempValueViaOffset(): Float {
        val tempArray =
            CalibrationValues.getTempList(entityDevice.deviceBasicInfo.isDeviceFahrenheit())
        val offsetIndex =
            if (tempOffsetWhenUserLanding in 0..tempArray.lastIndex) tempOffsetWhenUserLanding else 10
        return tempArray[offsetIndex].toFloat()
    }

    /**
     * Installs the timer callbacks once per view. Expiry closes the progress bar, reverts the
     * active sensor's edit and shows whatever dialogTypeEnum holds at that moment. A failed send
     * also reverts, except when the pending request was the status request, checked here by enum
     * name.
     */
    private fun observeMqttTimer() {
        mqttAckReceivedFailedTimer.setOnTimerCompleteCallback { _ ->
            dismissProgressBar()
            revertActionWhenLossStat()
            showDialog(dialogTypeEnum)
        }

        mqttAckReceivedFailedTimer.setOnFailedCallback { _, _ ->
            if (dialogTypeEnum.name != "ERROR_ON_GET_STATUS_FAILED") {
                revertActionWhenLossStat()
            }
        }
    }

    /**
     * Cancels the pending ack timer, closes any open alert and unregisters the receiver, so a late
     * device message no longer reaches this fragment after its view is gone.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        mqttAckReceivedFailedTimer.cancelDelay()
        AlertDialogHelper2.appAlertBuilderInstance.dismissAlertBuilderDialog()
        MqttReceivingMsgToDevice.initCallback(null)
    }

    /**
     * Pausing abandons any send in flight: the timer is cancelled, the progress bar closed, the
     * receiver cleared and the timer's own dialog dismissed.
     */
    override fun onPause() {
        super.onPause()
        disableMQTTAction()
        mqttAckReceivedFailedTimer.dismissDialog()
    }

    private fun disableMQTTAction() {
        mqttAckReceivedFailedTimer.cancelDelay()
        dismissProgressBar()
        MqttReceivingMsgToDevice.initCallback(null)
    }

    /**
     * Gets the activity-scoped view model through the injected factory. The first controller
     * delivered sets up the screen and requests room status; later deliveries rebuild it only in
     * the SETTING_UI_UPDATE state. Models of other types are ignored.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        ctrlDeviceViewModel =
            ViewModelProvider(requireActivity(), factory)[DeviceViewModel::class.java]
        ctrlDeviceViewModel.onDeviceReady2()
            .observe(viewLifecycleOwner) { rl: DeviceModel?, vmState: EnumVMState ->
                if (rl is ApplianceRulesController) {
                    if (!this::entityDevice.isInitialized) {
                        onDeviceReady(rl)
                        getStatusFromDevice()
                    } else {
                        if (vmState == EnumVMState.SETTING_UI_UPDATE) {
                            onDeviceReady(rl)
                        }
                    }
                }
            }
        // Listeners and timer callbacks are attached once per view creation.
        listeners()
        observeMqttTimer()
    }

    /**
     * Requests the device's current state; a matching MSG_REMOTE_0_RECEIVED message later cancels
     * the timer and rebuilds the tab.
     */
    private fun getStatusFromDevice() {
        //Fetching room conditions
        mqttAckReceivedFailedTimer.startTimerOnMessageSent(
            isOnline = entityDevice.deviceBasicInfo.isDeviceOnline()
        ) {
            MqttReceivingMsgToDevice.initCallback(this)
            // Set inside the send lambda so that an expiry shows the unable-to-connect dialog and
            // a failed send skips the revert.
            dialogTypeEnum = DialogTypeEnum.ERROR_ON_GET_STATUS_FAILED
            val jSonValue = ActionMessage.MqttMessageBuilder()
                .withCommand("Remote")
                .withMac(entityDevice.deviceBasicInfo.macAddress)
                .withActionString("0", false, entityDevice.deviceBasicInfo.macAddress)
                .withMobileDeviceId(
                    AppUtils2.getMobileID(requireActivity()),
                    entityDevice.deviceBasicInfo.isActionFromParentSide()
                )
                .Build().jSonValue
            DeviceMessageSender.sendMsgToDevice(
                entityDevice.deviceBasicInfo,
                jSonValue!!,
                isExtendedTopic = true,
                showProgressBar = true
            )
        }
    }

    /**
     * Stores the controller, takes a copy() of its preference settings as the working copy,
     * records the unit flag and rebuilds the screen. Each call therefore replaces unsent edits
     * with the device model's values.
     */
    private fun onDeviceReady(entityDevice: ApplianceRulesController) {
        this.entityDevice = entityDevice
        resMiniSplitPreferenceSettings =
            entityDevice.entityDeviceMiniSplit.resMiniSplitPreferenceSettings.copy()
        isFarenUnit = entityDevice.deviceBasicInfo.isFahrenheit
        setupData()
    }

    /**
     * Reacts only when a button becomes checked; the other button's unchecked event is ignored.
     * Switching sensors rebuilds that tab and disables Next until checkButtonState runs again.
     */
    private fun onToggleActionPerform(checkedId: Int, isChecked: Boolean) {
        binding.apply {
            if (isChecked) {
                when (checkedId) {
                    R.id.btnHumidity -> {
                        onHumiditySelection()
                        btnNext.isEnabled = false
                    }

                    R.id.btnTemperature -> {
                        onTempSelection()
                        btnNext.isEnabled = false
                    }
                }
            }
        }
    }

    /**
     * Re-captures the landing offsets from the working copy, so after each device delivery the
     * stored values become the new baseline. The !! throws on a null working copy, which
     * onDeviceReady assigns just before this call.
     */
    private fun setupData() {
        binding.apply {
            tempOffsetWhenUserLanding =
                resMiniSplitPreferenceSettings?.tempCalibrationOffset!!
            humidityOffsetWhenUserLanding =
                resMiniSplitPreferenceSettings?.humidityCalibrationOffset!!

            when (calibrationTypeEnum) {
                SensorType.TEMPERATURE -> {
                    onTempSelection()
                }

                SensorType.HUMIDITY -> {
                    onHumiditySelection()
                }
            }
            checkButtonState()
        }
    }

    /**
     * Makes the index of the first "0" entry the working temperature offset, leaving the humidity
     * offset as it is. If the list has no such entry, nothing changes.
     */
    private fun onTempSetUp() {
        val isFahrenheit = isFarenUnit == 1
        val temArray = CalibrationValues.getTempList(isFahrenheit)
        val zeroEntry =
            temArray.firstOrNull { it == "0" }
        zeroEntry?.let {
            val indexInCalibrationValues = temArray.indexOf(zeroEntry)
            val oldOffsetVal = getTempValueViaOffset()
            resMiniSplitPreferenceSettings?.tempCalibrationOffset = indexInCalibrationValues
            tempReadingAfterCalibrated(
                oldOffsetVal.toFloat(),
                indexInCalibrationValues.toFloat(),
                userChangeAction = true,
                offsetIncrementedValue = true,
                isValueIncrementing = true
            )
        }
    }

    /**
     * Switches the screen to temperature: sets the unit label from isFarenUnit, the texts and the
     * toggle selection, shows the landing readings, then bounds the stepper to the temperature
     * list, starting at the landing index or at 10 when that index is out of range.
     */
    private fun onTempSelection() {
        val viewBinding = binding
        val tempArray =
            CalibrationValues.getTempList(entityDevice.deviceBasicInfo.isDeviceFahrenheit())
        viewBinding.tvUnitCalibration.text =
            if (isFarenUnit == 1) getString(R.string.fahrenheit_unit) else getString(
                R.string.celsius_unit
            )
        viewBinding.tvCurrentReading.text = getString(R.string.thermostat_indoor_temp_without_calibration)
        viewBinding.tvCalibrateYourIndoor.text =
            getString(R.string.thermostat_calibrate_your_indoor_temperature_by)
        viewBinding.tvAfterAppliedCali.text =
            getString(R.string.thermostat_indoor_temperature_after_calibration_is_applied)
        calibrationTypeEnum = SensorType.TEMPERATURE

        viewBinding.btnTemperature.isSelected = true
        viewBinding.btnHumidity.isSelected = false
        val valueRange = tempArray.lastIndex
        val currentOffsetVal = if (tempOffsetWhenUserLanding in 0..valueRange) {
            tempOffsetWhenUserLanding
        } else {
            10
        }
        initTempCalibration()
        calibrationDelta.setRequiredData(0f, tempArray.lastIndex, currentOffsetVal, false)
    }

    /**
     * Sets the working humidity offset to the index of the first "0" entry and puts the
     * temperature offset back to its landing value, so a humidity reset sends no pending
     * temperature edit. If there is no "0" entry, nothing changes.
     */
    private fun onHumiditySetUp() {
        val humidityWordingArray = CalibrationValues.humidityCalibrationArray
        val zeroEntry =
            humidityWordingArray.firstOrNull { it == "0" }

        zeroEntry?.let {
            val indexInCalibrationValues = humidityWordingArray.indexOf(zeroEntry)
            resMiniSplitPreferenceSettings?.humidityCalibrationOffset = indexInCalibrationValues
            resMiniSplitPreferenceSettings?.tempCalibrationOffset = tempOffsetWhenUserLanding
        }
    }

    /**
     * Humidity counterpart of onTempSelection: the unit label is cleared and the stepper falls
     * back to index 15.
     */
    private fun onHumiditySelection() {
        val viewBinding = binding
        val humidityWordingArray = CalibrationValues.humidityCalibrationArray
        viewBinding.tvUnitCalibration.text = ""
        viewBinding.tvCurrentReading.text = getString(R.string.thermostat_indoor_humidity_without_calibration)
        calibrationTypeEnum = SensorType.HUMIDITY
        viewBinding.tvCalibrateYourIndoor.text =
            getString(R.string.thermostat_calibrate_your_indoor_humidity_by)
        viewBinding.tvAfterAppliedCali.text =
            getString(R.string.thermostat_indoor_humidity_after_calibration_is_applied)

        viewBinding.btnTemperature.isSelected = false
        viewBinding.btnHumidity.isSelected = true
        val valueRange = humidityWordingArray.lastIndex
        val currentOffsetVal = if (humidityOffsetWhenUserLanding in 0..valueRange) {
            humidityOffsetWhenUserLanding
        } else {
            15
        }
        initHumidityCalibration()
        calibrationDelta.setRequiredData(0f, humidityWordingArray.lastIndex, currentOffsetVal, false)
    }

    /**
     * Next is enabled when either working offset differs from its landing value; e.g. a landing
     * temperature index of 10 with a working index of 12 enables it. A null working copy also
     * enables it, since null never equals an Int.
     */
    private fun checkButtonState() {
        binding.btnNext.isEnabled = !(tempOffsetWhenUserLanding ==
                resMiniSplitPreferenceSettings?.tempCalibrationOffset &&
                humidityOffsetWhenUserLanding == resMiniSplitPreferenceSettings?.humidityCalibrationOffset)
    }

    /**
     * Messages for other devices are ignored. A heartbeat refreshes the controller from the view
     * model and rebuilds the tab, and the status reply stops the timer and rebuilds. A preferences
     * ack for this phone's own action stops the timer, picks the success dialog, notifies the
     * activity and shows the dialog.
     */
    override fun onUpdateViewAfterReceivedMsgFromDev(
        msg: String,
        cmd: String,
        macAddress: String,
        isMyAction: Boolean
    ) {
        // entityDevice is initialised by now: this receiver is registered only from the send
        // lambdas, which are set up after a device has been delivered.
        if (macAddress == entityDevice.deviceBasicInfo.macAddress) {
            if (cmd == ThermostatAckCmd.CMD_HEARTBEAT.ackName) {
                // The !! throws if the view model holds no device, and the cast throws
                // ClassCastException for another model type.
                this.entityDevice = ctrlDeviceViewModel.device!! as ApplianceRulesController
                onHeartBeatReceived()
            }else if (cmd == "MSG_REMOTE_0_RECEIVED") {
                mqttAckReceivedFailedTimer.cancelDelay()
                dismissProgressBar()
                onHeartBeatReceived()
            }else if (cmd == "MINI_SPLIT_PREFERENCES_ACK" && isMyAction) {
                // A Reset ack gets the reset message for the active sensor; any other ack gets the
                // applied message.
                dialogTypeEnum = when (calibrationTypeEnum) {
                    SensorType.TEMPERATURE -> {
                        if (calibrationButtonStat == CalibrationButtonState.RESET) {
                            DialogTypeEnum.CALIBRATION_TEMPERATURE_RESET
                        }else  DialogTypeEnum.CALIBRATION_TEMPERATURE_APPLIED
                    }

                    SensorType.HUMIDITY -> {
                        if (calibrationButtonStat == CalibrationButtonState.RESET) {
                            DialogTypeEnum.CALIBRATION_HUMIDITY_RESET
                        }else DialogTypeEnum.CALIBRATION_HUMIDITY_APPLIED

                    }
                }
                // The ack arrived, so the timer must not expire and revert the edit that was just
                // confirmed.
                mqttAckReceivedFailedTimer.cancelDelay()
                dismissProgressBar()
                (activity as AppBaseProvider?)?.onDevicesValuesChanged(
                    DeviceChangeType.REFRESH_STAT_OF_VIEW_MODEL_AND_HOME_ADAPTER,
                    entityDevice
                )
                showDialog(dialogTypeEnum)
            }
        }
    }

    /**
     * Rebuilds the active tab from the landing offsets and the latest readings.
     */
    private fun onHeartBeatReceived() {
        when (calibrationTypeEnum) {
            SensorType.TEMPERATURE -> {
                onTempSelection()
            }

            SensorType.HUMIDITY -> {
                onHumiditySelection()
            }
        }
    }

    /**
     * Closes the progress bar opened by sendMsgToDevice, tagged as closed by the timer.
     */
    private fun dismissProgressBar() {
        DeviceMessageSender.onDismissProgressBar(EnumMessagingProtocol.ON_PROCESS_CLOSED_BY_TIMER)
    }

    /**
     * Dismisses any open alert first so only one is shown. Error dialogs use the activity and
     * success dialogs the context captured in onCreate. Every dialog reports its button to this
     * fragment, where CONFIRM_MSG and ACTION_FAILED pop the screen; unlisted types such as
     * ERROR_NONE show nothing.
     */
    private fun showDialog(type: DialogTypeEnum) {
        AlertDialogHelper2.appAlertBuilderInstance.dismissAlertBuilderDialog()
        when (type) {
            DialogTypeEnum.ERROR_ON_TIMER_FAILED -> {
                AlertDialogHelper2.showDialogWithTitleAndMsgUsingContinueBtn(
                    activity,
                    "",
                    String.format(
                        resources.getString(R.string.thermo_common_setting_error_update_msg),
                        getString(R.string.thermostat_calibration)
                    ),
                    getString(R.string.str_ok),
                    EnumAppAlertAction.ACTION_FAILED,
                    this
                )
            }

            DialogTypeEnum.ERROR_ON_GET_STATUS_FAILED -> {
                AlertDialogHelper2.showDialogWithTitleAndMsgUsingContinueBtn(
                    activity,
                    getString(R.string.error),
                    AppUtils.getMsgAccordingToDev(
                        entityDevice.deviceBasicInfo.broadcastName,
                        resources.getString(R.string.dev_reg_str_unable_to_connect)
                    ),
                    getString(R.string.str_ok),
                    EnumAppAlertAction.CONFIRM_MSG,
                    this
                )
            }

            DialogTypeEnum.CALIBRATION_TEMPERATURE_APPLIED -> {
                AlertDialogHelper2.showDialogWithTitleAndMsgUsingContinueBtn(
                    _context,
                    resources.getString(R.string.str_success),
                    resources.getString(R.string.temp_str_success_msg),
                    resources.getString(R.string.str_ok),
                    EnumAppAlertAction.CONFIRM_MSG,
                    this
                )
            }
            DialogTypeEnum.CALIBRATION_TEMPERATURE_RESET -> {
                AlertDialogHelper2.showDialogWithTitleAndMsgUsingContinueBtn(
                    _context,
                    resources.getString(R.string.str_success),
                    resources.getString(R.string.temp_str_reset_msg),
                    resources.getString(R.string.str_ok),
                    EnumAppAlertAction.CONFIRM_MSG,
                    this
                )
            }

            DialogTypeEnum.CALIBRATION_HUMIDITY_APPLIED -> {
                AlertDialogHelper2.showDialogWithTitleAndMsgUsingContinueBtn(
                    _context,
                    resources.getString(R.string.str_success),
                    resources.getString(R.string.hum_str_success_msg),
                    resources.getString(R.string.str_ok),
                    EnumAppAlertAction.CONFIRM_MSG,
                    this
                )
            }
            DialogTypeEnum.CALIBRATION_HUMIDITY_RESET -> {
                AlertDialogHelper2.showDialogWithTitleAndMsgUsingContinueBtn(
                    _context,
                    resources.getString(R.string.str_success),
                    resources.getString(R.string.hum_str_reset_msg),
                    resources.getString(R.string.str_ok),
                    EnumAppAlertAction.CONFIRM_MSG,
                    this
                )
            }
            else -> {

            }
        }
    }

    /**
     * Restores only the active sensor's working offset to its landing value, rebuilds that tab and
     * refreshes Next; passing false does nothing.
     */
    private fun revertActionWhenLossStat(willRevertBackToLatestStat: Boolean = true) {
        binding.apply {
            if (willRevertBackToLatestStat) {
                when (calibrationTypeEnum) {
                    SensorType.TEMPERATURE -> {
                        resMiniSplitPreferenceSettings?.tempCalibrationOffset = tempOffsetWhenUserLanding
                        onTempSelection()
                    }

                    SensorType.HUMIDITY -> {
                        resMiniSplitPreferenceSettings?.humidityCalibrationOffset = humidityOffsetWhenUserLanding
                        onHumiditySelection()
                    }
                }
                checkButtonState()
            }
        }
    }

    override fun <T : Any?> dismissWithCancelButton(
        obj: T,
        appAlertAction: EnumAppAlertAction?,
        vararg arg: String
    ) {

    }

    override fun <T : Any?> dismissWithOkButton(
        obj: T,
        appAlertAction: EnumAppAlertAction?,
        vararg arg: String
    ) {

    }

    /**
     * Leaves the screen after any success or error dialog. isAdded guards the pop, because the
     * dialog can be dismissed after the fragment is detached and findNavController needs an
     * attached fragment.
     */
    override fun <T : Any?> dismissWithContinueButton(
        obj: T,
        appAlertAction: EnumAppAlertAction?,
        vararg arg: String
    ) {
        if (appAlertAction == EnumAppAlertAction.CONFIRM_MSG || appAlertAction == EnumAppAlertAction.ACTION_FAILED) {
            if (isAdded) {
                findNavController().popBackStack()
            }
        }
    }
}
