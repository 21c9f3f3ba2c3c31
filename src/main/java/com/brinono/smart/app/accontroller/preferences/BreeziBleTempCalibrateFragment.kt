/*
 * Lets the user choose a calibration offset for a device's indoor temperature or humidity reading,
 * previews the corrected reading, and sends the chosen offsets to the device over MQTT. Device
 * data arrives through the activity-scoped DeviceViewModel. The first delivery stores the device,
 * records the offsets stored on it as the landing baseline, and sends a "Remote" status request.
 * The plus and minus buttons step a TemperatureController. Its LiveData states act as list indices
 * into CalibrationValues: each one is written into the device's offset field and the preview is
 * redrawn. Apply and Reset send a "Preferences" message; a matching acknowledgement shows a
 * success dialog, while the ack timer's completion reverts to the landing offsets and shows the
 * error chosen by dialogTypeEnum.
 */
package com.brinono.smart.app.accontroller.preferences

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.brinono.smart.app.core.callbacks.IMqttMessagingProtocolReceiver
import app.core.AlertDialogHelper2
import app.core.ActionType
import app.core.ApplianceRulesController
import app.core.AppAlertDisplay
import app.core.AppBaseProvider
import app.core.AppUtils2
import app.core.AppUtils
import app.core.BaseFragment
import app.core.TemperatureCalibrationBinding
import app.core.SensorType
import app.core.CalibrationValues
import app.core.DeviceChangeType
import app.core.DeviceMessageSender
import app.core.DeviceViewModel
import com.brinono.smart.app.core.mqttcommunication.MqttReceivingMsgToDevice
import app.core.ActionMessage
import app.core.MqttAckReceivedFailedTimer
import app.core.StringIds
import app.core.TemperatureController
import app.core.ThermostatMode
import androidx.lifecycle.Observer
import app.core.ViewIds3
import app.core.VmStateListener
import app.core.disableView
import app.core.enableView
import app.core.getValueInHumidity
import app.core.getValueInTemp
import app.core.makeInVisible
import app.core.makeVisibilityGone
import app.core.makeVisible
import com.brinono.smart.app.core.utils.setSafeOnClickListener
import com.brinono.smart.app.core.enums.CalibrationButtonState
import com.brinono.smart.app.core.enums.DialogTypeEnum
import com.brinono.smart.app.core.enums.EnumAppAlertAction
import com.brinono.smart.app.core.enums.EnumMessagingProtocol
import com.brinono.smart.app.core.enums.EnumVMState
import kotlin.math.roundToInt

/**
 * Registers itself as the MQTT receiver only inside the ack timer's onSuccess callbacks. It
 * implements AppAlertDisplay so it can be the listener of every dialog it opens, and its dismiss
 * callbacks do nothing.
 */
class BreeziBleTempCalibrateFragment : BaseFragment(), IMqttMessagingProtocolReceiver,
    AppAlertDisplay {

    /**
     * Inflated lazily from the fragment's layoutInflater and returned by onCreateView, so all view
     * access in this fragment goes through this one binding.
     */
    private val binding by lazy {
        TemperatureCalibrationBinding.inflate(layoutInflater)
    }

    /**
     * Null until the view model first delivers an ApplianceRulesController; nearly every method is
     * a no-op while it is null. Its offset fields are edited in place as the user steps, so they
     * hold the pending values that get sent.
     */
    private var entityDevice: ApplianceRulesController? = null

    /**
     * Lazy because requireContext only works once the fragment is attached; the first use is
     * observeMqttTimer during onViewCreated.
     */
    private val mqttAckReceivedFailedTimer by lazy {
        MqttAckReceivedFailedTimer(requireContext())
    }

    /**
     * Must be assigned before onViewCreated runs, since it is read there to build the view model;
     * an unassigned lateinit throws on access.
     */
    lateinit var factory: DeviceViewModel.DeviceViewModelFactory

    private lateinit var ctrlDeviceViewModel: DeviceViewModel

    /**
     * Index into the unit-specific temperature list, read from the device in setupData. It is the
     * baseline for checkButtonState, the value restored by revertActionWhenLossStat and the
     * stepper's starting position.
     */
    private var tempOffsetWhenUserLanding = 0

    /**
     * Index into humidityCalibrationArray, captured and used the same way as the temperature
     * landing index.
     */
    private var humidityOffsetWhenUserLanding = 0


    /**
     * Stepper whose published currentTemp states are used by the observer as list indices, not as
     * degrees; its range and start are set by setRequiredData on each sensor selection.
     */
    private val calibrationDelta: TemperatureController by lazy {
        TemperatureController(
            thermostatMode = ThermostatMode.DEFAULT
        )
    }

    /**
     * Decides which dialog the timer completion shows. It is set to ERROR_ON_GET_STATUS_FAILED
     * before a status request and to ERROR_ON_TIMER_FAILED before a preferences send, then
     * replaced by a success type when the ack arrives.
     */
    private var dialogTypeEnum: DialogTypeEnum = DialogTypeEnum.ERROR_NONE

    /**
     * Sensor currently being edited; it starts at TEMPERATURE, so the first setupData builds the
     * temperature view.
     */
    private var calibrationTypeEnum: SensorType = SensorType.TEMPERATURE

    /**
     * Remembers whether the last send came from Reset or Apply so the ack can pick a reset or
     * applied message; any value other than RESET maps to applied.
     */
    private var calibrationButtonStat: CalibrationButtonState = CalibrationButtonState.NONE

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        super.onViewCreated(view, savedInstanceState)
        // Activity scope means this fragment gets the same DeviceViewModel instance as other
        // screens of the activity that use this factory.
        ctrlDeviceViewModel =
            ViewModelProvider(requireActivity(), factory)[DeviceViewModel::class.java]

        ctrlDeviceViewModel.onDeviceReady2().observe(viewLifecycleOwner,
            VmStateListener { device, vmState ->
                if (device is ApplianceRulesController) {
                    // Only the first device triggers the status request; later deliveries rebind
                    // only when the state is SETTING_UI_UPDATE, which also recaptures the landing
                    // offsets from whatever the device now stores. All other states are ignored
                    // once a device is held.
                    if (entityDevice == null) {
                        onDeviceReady(device)
                        getStatusFromDevice()
                    } else if (vmState == EnumVMState.SETTING_UI_UPDATE) {
                        onDeviceReady(device)
                    }
                }
            }
        )
        // The view lifecycle is not yet started here, so LiveData has not delivered a device yet;
        // the click listeners, the stepper observer and the timer callbacks are therefore in place
        // before the first device arrives.
        listeners()
        observeMqttTimer()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = binding.root

    /**
     * Apply is enabled only while either stored offset index differs from its landing index. For
     * example, landing temperature index 10 and stepper at 12 gives 12 != 10, so it is enabled;
     * stepping back to 10 with humidity unchanged disables it. toInt throws if a stored offset is
     * not numeric.
     */
    private fun checkButtonState() {
        entityDevice?.let {
            binding.btnNext.isEnabled =
                tempOffsetWhenUserLanding != it.entityDeviceMiniSplit.tempCalibrationOffset.toInt() || (humidityOffsetWhenUserLanding !=
                        it.entityDeviceMiniSplit.humidityCalibrationOffset.toInt())
        }
    }

    /**
     * Closes the shared progress bar with the timer-closed protocol value; it is also called after
     * successful acks, not only on timeouts.
     */
    private fun dismissProgressBar() = DeviceMessageSender.onDismissProgressBar(EnumMessagingProtocol.ON_PROCESS_CLOSED_BY_TIMER)

    /**
     * Builds the preferences payload from four fields: the Fahrenheit flag, the temperature
     * offset, the humidity offset and the outdoor temperature offset. They are joined by commas
     * and closed with a colon. For instance, a flag printing as 1 with offsets "12", "15" and "10"
     * yields "1,12,15,10:".
     */
    private fun generateMrCoolBleVersionPreference(entityDevice: ApplianceRulesController): String {
        var valueSend: String = entityDevice.deviceBasicInfo.isFahrenheit.toString() + ","

        // The offsets are stored as list-index strings, so the payload carries indices rather than
        // degree or percent values.
        valueSend += entityDevice.entityDeviceMiniSplit.tempCalibrationOffset + ","

        valueSend += entityDevice.entityDeviceMiniSplit.humidityCalibrationOffset + ","

        valueSend += entityDevice.entityDeviceMiniSplit.outdoorTempCalibrationOffset + ":"


        return valueSend
    }

    /**
     * Converts the humidity landing index to its list value; this has no bounds check, so the
     * landing index must be a valid index of humidityCalibrationArray.
     */
    private fun getHumidityValueViaOffset(): Float = CalibrationValues.humidityCalibrationArray[humidityOffsetWhenUserLanding].toFloat()

    /**
     * Hands the device's online flag to the ack timer; in its onSuccess callback, it registers
     * this fragment for incoming messages and sends a "Remote" request with action string "0". The
     * dialog type is set first so a timeout reports a status failure, and the
     * MSG_REMOTE_0_RECEIVED reply cancels the timer.
     */
    private fun getStatusFromDevice() {
        entityDevice?.let { dv ->
            mqttAckReceivedFailedTimer.startTimerOnMessageSent(isOnline = dv.deviceBasicInfo.isDeviceOnline, onSuccess = {
                MqttReceivingMsgToDevice.initCallback(this)
                dialogTypeEnum = DialogTypeEnum.ERROR_ON_GET_STATUS_FAILED
                val message = ActionMessage.MqttMessageBuilder()
                    .withCommand("Remote")
                    .withMac(dv.deviceBasicInfo.macAddress)
                    .withActionString("0", false, dv.deviceBasicInfo.macAddress)
                    .withMobileDeviceId(AppUtils2.getMobileID(requireActivity()), entityDevice?.deviceBasicInfo?.isActionFromParentSide ?: 0)
                    .Build()
                    .jSonValue
                DeviceMessageSender.sendMsgToDevice(dv.deviceBasicInfo, message, true, showProgressBar = true)
            })
        }
    }

    /**
     * Converts the temperature landing index to its value in the list for the device's unit. Any
     * index outside the list falls back to entry 10; for example, if the list had 21 entries, a
     * landing index of 25 would read entry 10.
     */
    private fun getTempValueViaOffset(): Float = CalibrationValues.getTempList(entityDevice?.deviceBasicInfo?.isDeviceFahrenheit == true)
        .let { it[if (tempOffsetWhenUserLanding in it.indices) tempOffsetWhenUserLanding else 10] }.toFloat()

    /**
     * Computes the previewed humidity as a whole-number string. With a user action, the baseline
     * is the room humidity minus oldOffsetVal. If offsetIncrementedValue is set, the new offset is
     * added to that baseline. Otherwise the offset is added when incrementing, or its absolute
     * value is subtracted when decrementing. For example, room 50, old offset 2 and new offset -3
     * while decrementing gives 48 - 3 = 45. Without a user action, the offset is subtracted and
     * added back, so the result is the room humidity rounded. A null device counts as 0.
     */
    private fun humidityReadingAfterCalibrated(
        oldOffsetVal: Float,
        offsetVal: Float,
        userChangeAction: Boolean,
        offsetIncrementedValue: Boolean,
        isValueIncrementing: Boolean
    ): String {
        return if (userChangeAction) {
            when (offsetIncrementedValue) {
                true -> ((entityDevice?.deviceBasicInfo?.roomHumidity ?: 0).minus(
                    oldOffsetVal
                ).plus(offsetVal)).roundToInt().toString()

                else -> {
                    val currentTemp = (entityDevice?.deviceBasicInfo?.roomHumidity ?: 0).minus(
                        oldOffsetVal
                    )
                    currentTemp.let { temp ->
                        when (isValueIncrementing) {
                            true -> {
                                temp.plus(offsetVal).roundToInt().toString()
                            }

                            else -> {
                                temp.minus(
                                    kotlin.math.abs(
                                        offsetVal
                                    )
                                ).roundToInt().toString()
                            }
                        }
                    }
                }
            }
        } else {
            ((entityDevice?.deviceBasicInfo?.roomHumidity ?: 0).minus(
                offsetVal
            ).plus(offsetVal)).roundToInt().toString()
        }
    }

    /**
     * Reading shown as uncalibrated: room humidity minus the landing offset value, rounded. For
     * example, room 52 with offset 2 shows 50, and a null device shows the negated offset.
     */
    private fun humidityReadingBeforeCalibrated(offsetVal: Float): Int = ((entityDevice?.deviceBasicInfo?.roomHumidity ?: 0).minus(offsetVal)).roundToInt()

    /**
     * Refreshes both reading labels from the landing humidity offset. With the default
     * userChangeAction of false, the "after" label equals the rounded room humidity.
     */
    private fun initHumidityCalibration(userChangeAction: Boolean = false) {
        val offsetValue = getHumidityValueViaOffset()
        binding.tvCurrentReadingValue.text = getValueInHumidity(humidityReadingBeforeCalibrated(offsetVal = offsetValue).toString())

        binding.tvAfterAppliedCaliValue.text =  getValueInHumidity(
            humidityReadingAfterCalibrated(offsetVal = offsetValue,
                oldOffsetVal = 0f,
                userChangeAction = userChangeAction,
                offsetIncrementedValue = false,
                isValueIncrementing = false)
        )
    }

    /**
     * Temperature counterpart of initHumidityCalibration: the current-reading label shows room
     * temperature minus the landing offset value, and by default the "after" label shows the
     * rounded room temperature.
     */
    private fun initTempCalibration(userChangeAction: Boolean = false) {
        val tempValueViaOffset = getTempValueViaOffset()
        binding.tvCurrentReadingValue.text =  getValueInTemp(tempReadingBeforeCalibrated(offsetVal = tempValueViaOffset).toString())
        val tempCurrentReading = tempReadingAfterCalibrated(
            oldOffsetVal = 0f,
            offsetVal = tempValueViaOffset,
            userChangeAction = userChangeAction,
            offsetIncrementedValue = false,
            isValueIncrementing = false
        )

        binding.tvAfterAppliedCaliValue.text = getValueInTemp(tempCurrentReading)

    }

    private fun listeners() {

        binding.topAppBar.setNavigationOnClickListener { findNavController().popBackStack() }

        // Only check events switch the sensor; the uncheck event fired for the other button is
        // ignored.
        binding.toggleGrpAction.addOnButtonCheckedListener { _, checkedId, isChecked ->
            onToggleActionPerform(checkedId, isChecked)
        }

        // Reset moves the current sensor's offset to the list entry whose value is "0" and then
        // sends both offsets.
        binding.btnReset.setOnClickListener {
            calibrationButtonStat = CalibrationButtonState.RESET
            when (calibrationTypeEnum) {
                SensorType.TEMPERATURE -> onTempSetUp()
                SensorType.HUMIDITY -> onHumiditySetUp()
            }
            // Sent even when no "0" entry was found, in which case the stored offsets go out
            // unchanged.
            sendMQttMSg()
        }

        // Registers the stepper observer after the view exists, since it observes with
        // viewLifecycleOwner.
        observer()

        binding.layoutIncDec.ivAdd.setOnClickListener {
            // Each tap moves the stepper by one, which the observer treats as one list index.
            calibrationDelta.increaseTemperature(1f, true)
        }
        binding.layoutIncDec.ivSubtract.setOnClickListener {
            calibrationDelta.decreaseTemperature(1f, true)
        }

        // Apply sends the offsets the observer has already written into the device model; it does
        // not compute anything itself.
        binding.btnNext.setSafeOnClickListener {
            calibrationButtonStat = CalibrationButtonState.APPLY
            sendMQttMSg()
        }

    }

    /**
     * When the timer completes without an ack, this closes the progress bar, restores the current
     * sensor's landing offset, rebuilds the view and then shows the dialog for the stored type.
     * The order matters: the view is reset before the error appears.
     */
    private fun observeMqttTimer() {
        mqttAckReceivedFailedTimer.setOnTimerCompleteCallback {
            dismissProgressBar()
            revertActionWhenLossStat()
            showDialog(dialogTypeEnum)
        }

        // On the failure callback, offsets are reverted only after a preferences send, since a
        // failed status request has no user edit to undo; the two types are compared by enum name.
        mqttAckReceivedFailedTimer.setOnFailedCallback { _, _ ->
            if (dialogTypeEnum.name != DialogTypeEnum.ERROR_ON_GET_STATUS_FAILED.name) revertActionWhenLossStat()
        }
    }

    private fun observer() {
        // INITIALIZED is the lowest lifecycle state, so this holds in every state except
        // DESTROYED.
        if (viewLifecycleOwner.lifecycle.currentState.isAtLeast(Lifecycle.State.INITIALIZED)) {
            calibrationDelta.currentTemp.observe(viewLifecycleOwner, Observer { state ->

                val incomingVal = state.temp

                when (calibrationTypeEnum) {

                    SensorType.TEMPERATURE -> {

                        val tempList =
                            CalibrationValues.getTempList(entityDevice?.deviceBasicInfo?.isDeviceFahrenheit == true)

                        // Out-of-range indices skip the offset write and the preview, but the
                        // button updates below still run.
                        if (incomingVal.toInt() in 0..tempList.lastIndex) {

                            // Writing the index straight into the device model is what Apply,
                            // Reset and checkButtonState later read.
                            entityDevice?.entityDeviceMiniSplit?.tempCalibrationOffset =
                                incomingVal.toInt().toString()

                            tempList[incomingVal.toInt()]
                                .run {
                                    // The old offset always comes from the landing index, not the
                                    // previous step, so each preview is measured from the baseline
                                    // the screen opened with.
                                    val oldOffsetVal = getTempValueViaOffset()

                                    binding.tvValueCalibration.text =
                                        getValueInTemp(this)
                                    // The after-calibration card is hidden when the chosen offset
                                    // value is zero, and shown for any other value.
                                    when (this.toFloat() == 0f) {
                                        true -> makeInVisible(binding.cardValuesAfterCali)
                                        else -> makeVisible(binding.cardValuesAfterCali)
                                    }

                                    // offsetIncrementedValue is true for indices above 9. For
                                    // example, room 72 with a landing value of 0 and an index-12
                                    // entry of 2 gives 72 - 0 + 2 = 74.
                                    val tempCurrentReading = tempReadingAfterCalibrated(
                                        oldOffsetVal,
                                        this.toFloat(),
                                        state.userAction,
                                        offsetIncrementedValue = incomingVal.toInt() > 9,
                                        isValueIncrementing = state.incrementedVal
                                    )

                                    binding.tvAfterAppliedCaliValue.text = getValueInTemp(tempCurrentReading)

                                }

                        }

                    }

                    SensorType.HUMIDITY -> {

                        val humidityList = CalibrationValues.humidityCalibrationArray

                        // Same flow as temperature, but over humidityCalibrationArray, whose
                        // entries do not depend on the unit.
                        if (incomingVal.toInt() in 0..humidityList.lastIndex) {
                            entityDevice?.entityDeviceMiniSplit?.humidityCalibrationOffset =
                                incomingVal.toInt().toString()

                            humidityList[incomingVal.toInt()]
                                .run {
                                    // Reads the landing humidity value directly, so the landing
                                    // index must be inside the array.
                                    val oldOffsetVal = humidityList[humidityOffsetWhenUserLanding].toFloat()

                                    binding.tvValueCalibration.text =
                                        getValueInHumidity(this)
                                    // The entry string is parsed with toInt, so a "0" entry hides
                                    // the card and a non-integer entry would throw.
                                    when (this.toInt() == 0) {
                                        true -> makeInVisible(binding.cardValuesAfterCali)
                                        else -> makeVisible(binding.cardValuesAfterCali)
                                    }

                                    // Here offsetIncrementedValue is true for indices above 14,
                                    // the humidity counterpart of the temperature threshold of 9.
                                    val tempCurrentReading =
                                        humidityReadingAfterCalibrated(
                                            oldOffsetVal = oldOffsetVal,
                                            offsetVal = this.toFloat(),
                                            state.userAction,
                                            offsetIncrementedValue = incomingVal.toInt() > 14,
                                            isValueIncrementing = state.incrementedVal
                                        )

                                    binding.tvAfterAppliedCaliValue.text = getValueInHumidity(tempCurrentReading)

                                }
                        }
                    }

                }


                // At an end of the range, the stepper's actionType picks the disabled side:
                // INCREASE disables add, DECREASE disables subtract, BOTH disables both, and any
                // other type leaves the buttons as they are.
                if (state.isReachedAtEnd) {
                    when (state.actionType) {
                        ActionType.INCREASE -> {
                            binding.layoutIncDec.ivAdd.disableView()
                            binding.layoutIncDec.ivSubtract.enableView()
                        }
                        ActionType.DECREASE -> {
                            binding.layoutIncDec.ivAdd.enableView()
                            binding.layoutIncDec.ivSubtract.disableView()
                        }
                        ActionType.BOTH -> {
                            binding.layoutIncDec.ivAdd.disableView()
                            binding.layoutIncDec.ivSubtract.disableView()
                        }
                        else -> {}
                    }
                }
                else {
                    // && binds tighter than ||, so this is true when the selected sensor's room
                    // reading equals 255, which disables both stepper buttons.
                    val roomError =
                        calibrationTypeEnum == SensorType.TEMPERATURE && entityDevice?.deviceBasicInfo?.roomTemp == 255 || calibrationTypeEnum == SensorType.HUMIDITY && entityDevice?.deviceBasicInfo?.roomHumidity == 255

                    if (roomError) {
                        binding.layoutIncDec.ivAdd.disableView()
                        binding.layoutIncDec.ivSubtract.disableView()
                    } else {
                        binding.layoutIncDec.ivAdd.enableView()
                        binding.layoutIncDec.ivSubtract.enableView()
                    }
                }

                // Reevaluated after every stepper state so Apply tracks whether either offset
                // differs from its landing value.
                checkButtonState()

            })
        }
    }

    /**
     * Stores the device and rebuilds from it, which recaptures the landing offsets from the
     * device's current stored values.
     */
    private fun onDeviceReady(entityDevice: ApplianceRulesController) {
        this.entityDevice = entityDevice
        setupData()
    }


    /**
     * Rebuilds the current sensor's view from the latest room readings; this resets the stepper to
     * the landing index and replaces any unsent step.
     */
    private fun onHeartBeatReceived() {
        when (calibrationTypeEnum) {
            SensorType.TEMPERATURE -> onTempSelection()
            SensorType.HUMIDITY -> onHumiditySelection()
        }
    }

    /**
     * Switches the screen to humidity: it clears the unit label, swaps the texts and selection,
     * and restarts the stepper.
     */
    private fun onHumiditySelection() {
        val list =
            CalibrationValues.humidityCalibrationArray

        binding.tvUnitCalibration.text = ""
        binding.tvCurrentReading.text = getString(StringIds.thermostat_indoor_humidity_without_calibration)
        // Set before setRequiredData so that any state the stepper then publishes is handled by
        // the observer's humidity branch.
        calibrationTypeEnum = SensorType.HUMIDITY
        binding.tvCalibrateYourIndoor.text =
            getString(StringIds.thermostat_calibrate_your_indoor_humidity_by)
        binding.tvAfterAppliedCali.text =
            getString(StringIds.thermostat_indoor_humidity_after_calibration_is_applied)
        binding.btnTemperature.isSelected = false
        binding.btnHumidity.isSelected = true

        // Falls back to index 15 when the landing index is outside the array.
        val defaultIndex = if (humidityOffsetWhenUserLanding in 0..list.lastIndex) humidityOffsetWhenUserLanding else 15

        initHumidityCalibration()

        // Passes 0, the array's last index and the start index to the stepper, plus false for the
        // last argument.
        calibrationDelta.setRequiredData(
            0f,
            list.lastIndex,
            defaultIndex, false
        )
    }

    /**
     * Moves the stored humidity offset to the index of the first "0" entry; if there is none,
     * nothing changes. The temperature offset is also put back to its landing index, so a humidity
     * reset does not send an edited temperature offset.
     */
    private fun onHumiditySetUp() {
        val list =
            CalibrationValues.humidityCalibrationArray


        val index = list.firstOrNull { it == "0" }?.let {
            list.indexOf(it)
        }

        index?.let {
            entityDevice?.entityDeviceMiniSplit?.humidityCalibrationOffset = it.toString()
            entityDevice?.entityDeviceMiniSplit?.tempCalibrationOffset =
                tempOffsetWhenUserLanding.toString()
        }
    }

    /**
     * Switches the screen to temperature. The list comes from deviceBasicInfo.isDeviceFahrenheit,
     * while the unit label comes from entityAppliance.isFahrenheit, so the two flags are read
     * independently.
     */
    private fun onTempSelection() {
        entityDevice?.let { entityDevice ->

            val list = CalibrationValues.getTempList(
                entityDevice.deviceBasicInfo.isDeviceFahrenheit
            )

            binding.tvUnitCalibration.text = if (entityDevice.entityAppliance.isFahrenheit == 1) {
                getString(StringIds.fahrenheit_unit)
            } else
                getString(StringIds.celsius_unit)

            binding.tvCurrentReading.text = getString(StringIds.thermostat_indoor_temp_without_calibration)
            binding.tvCalibrateYourIndoor.text =
                getString(StringIds.thermostat_calibrate_your_indoor_temperature_by)
            binding.tvAfterAppliedCali.text =
                getString(StringIds.thermostat_indoor_temperature_after_calibration_is_applied)
            calibrationTypeEnum = SensorType.TEMPERATURE
            binding.btnTemperature.isSelected = true
            binding.btnHumidity.isSelected = false

            // Falls back to index 10 when the landing index is outside the list.
            val defaultIndex =
                if (tempOffsetWhenUserLanding in 0..list.lastIndex) tempOffsetWhenUserLanding else 10

            initTempCalibration()
            calibrationDelta.setRequiredData(
                0f,
                list.lastIndex,
                defaultIndex,
                false
            )
        }
    }

    /**
     * Moves the stored temperature offset to the index of the first "0" entry in the list chosen
     * by entityAppliance.isFahrenheit. If there is none, or no device is held, nothing changes,
     * and the humidity offset is left as stored.
     */
    private fun onTempSetUp() {
        entityDevice?.let { entityDevice ->
            val list = CalibrationValues.getTempList(
                entityDevice.entityAppliance.isFahrenheit == 1
            )


            val index = list.firstOrNull { it == "0" }?.let {
                list.indexOf(it)
            }

            index?.let {

                val oldOffsetVal = getTempValueViaOffset()
                entityDevice.entityDeviceMiniSplit.tempCalibrationOffset =
                    it.toString()
                tempReadingAfterCalibrated(
                    oldOffsetVal = oldOffsetVal,
                    offsetVal = it.toFloat(),
                    userChangeAction = true,
                    offsetIncrementedValue = true,
                    isValueIncrementing = true
                )
            }
        }
    }

    /**
     * Switching sensors disables Apply until the next stepper state reevaluates it through
     * checkButtonState.
     */
    private fun onToggleActionPerform(checkedId: Int, isChecked: Boolean) {
        if (isChecked) {
            when (checkedId) {
                ViewIds3.btnTemperature -> {
                    onTempSelection()
                    binding.btnNext.isEnabled = false
                }
                ViewIds3.btnHumidity -> {
                    onHumiditySelection()
                    binding.btnNext.isEnabled = false
                }
            }
        }
    }

    /**
     * Restores only the selected sensor's offset to its landing index and rebuilds that view; an
     * edited offset of the other sensor stays in the device model.
     */
    private fun revertActionWhenLossStat(willRevertBackToLatestStat: Boolean = true) {
        if (willRevertBackToLatestStat) {
            when (calibrationTypeEnum) {
                SensorType.TEMPERATURE -> {
                    entityDevice?.entityDeviceMiniSplit?.tempCalibrationOffset =
                        tempOffsetWhenUserLanding.toString()
                    onTempSelection()
                }
                SensorType.HUMIDITY -> {
                    entityDevice?.entityDeviceMiniSplit?.humidityCalibrationOffset =
                        humidityOffsetWhenUserLanding.toString()
                    onHumiditySelection()
                }
            }

            checkButtonState()
        }
    }

    /**
     * Sets the dialog type before starting the timer so a timeout shows the update-failed error.
     * In onSuccess, it registers this fragment for replies and sends a "Preferences" message with
     * source "Android" and the offset payload.
     */
    private fun sendMQttMSg() {
        entityDevice?.let { dv ->
            dialogTypeEnum = DialogTypeEnum.ERROR_ON_TIMER_FAILED

            mqttAckReceivedFailedTimer.startTimerOnMessageSent(isOnline = dv.deviceBasicInfo.isDeviceOnline, onSuccess = {
                MqttReceivingMsgToDevice.initCallback(this)

                generateMrCoolBleVersionPreference(dv).run {
                    val message = ActionMessage.MqttMessageBuilder()
                        .withCommand("Preferences")
                        .withActionSource("Android", false)
                        .withActionString(this, false, dv.deviceBasicInfo.macAddress)
                        .Build()
                        .jSonValue
                    DeviceMessageSender.sendMsgToDevice(dv.deviceBasicInfo, message, true, showProgressBar = true)
                }

            })
        }
    }

    /**
     * Captures both landing indices from the device's stored offsets, which must parse as
     * integers, and then rebuilds the current sensor view.
     */
    private fun setupData() {
        entityDevice?.let { entityDevice ->
            tempOffsetWhenUserLanding =
                entityDevice.entityDeviceMiniSplit.tempCalibrationOffset.toInt()
            humidityOffsetWhenUserLanding =
                entityDevice.entityDeviceMiniSplit.humidityCalibrationOffset.toInt()
            when (calibrationTypeEnum) {
                SensorType.TEMPERATURE -> {
                    onTempSelection()
                }
                SensorType.HUMIDITY -> {
                    onHumiditySelection()
                }
            }

            // Unless devEquipmentProtocol is 2, the toggle is hidden; it is the only control that
            // changes sensor, so the screen stays on the current sensor, which is temperature at
            // start.
            if (entityDevice.entityDeviceMiniSplit.devEquipmentProtocol != 2) binding.toggleGrpAction.makeVisibilityGone()

            checkButtonState()
        }
    }

    /**
     * Closes any open dialog first and does nothing while the fragment has no context. The error
     * dialogs pass activity as context, and the success dialogs pass the non-null context.
     * ERROR_NONE and any unlisted type show nothing.
     */
    private fun showDialog(type: DialogTypeEnum) {
        AlertDialogHelper2.appAlertBuilderInstance.dismissAlertBuilderDialog()
        context?.let {
            when (type) {
                DialogTypeEnum.ERROR_ON_GET_STATUS_FAILED -> {
                    AlertDialogHelper2.showDialogWithTitleAndMsgUsingContinueBtn(
                        context = activity,
                        title = resources.getString(StringIds.error),
                        message = AppUtils.getMsgAccordingToDev(
                            entityDevice?.deviceBasicInfo?.broadcastName,
                            resources.getString(StringIds.dev_reg_str_unable_to_connect)
                        ),
                        btnTitleContinueBtn = resources.getString(StringIds.str_ok),
                        appAlertAction = EnumAppAlertAction.CONFIRM_MSG,
                        listener = this
                    )
                }

                DialogTypeEnum.ERROR_ON_TIMER_FAILED -> {
                    // The format string takes the calibration label as its argument.
                    val errorMsg = resources.getString(StringIds.thermo_common_setting_error_update_msg)
                    AlertDialogHelper2.showDialogWithTitleAndMsgUsingContinueBtn(
                        context = activity,
                        title = "",
                        message = String.format(errorMsg, getString(StringIds.thermostat_calibration)),
                        btnTitleContinueBtn = resources.getString(StringIds.str_ok),
                        appAlertAction = EnumAppAlertAction.ACTION_FAILED,
                        listener = this
                    )
                }

                DialogTypeEnum.CALIBRATION_TEMPERATURE_APPLIED -> {
                    AlertDialogHelper2.showDialogWithTitleAndMsgUsingContinueBtn(
                        context = it,
                        title = resources.getString(StringIds.str_success),
                        message = resources.getString(StringIds.temp_str_success_msg),
                        btnTitleContinueBtn = resources.getString(StringIds.str_ok),
                        appAlertAction = EnumAppAlertAction.CONFIRM_MSG,
                        listener = this
                    )
                }

                DialogTypeEnum.CALIBRATION_HUMIDITY_APPLIED -> {
                    AlertDialogHelper2.showDialogWithTitleAndMsgUsingContinueBtn(
                        context = it,
                        title = resources.getString(StringIds.str_success),
                        message = resources.getString(StringIds.hum_str_success_msg),
                        btnTitleContinueBtn = resources.getString(StringIds.str_ok),
                        appAlertAction = EnumAppAlertAction.CONFIRM_MSG,
                        listener = this
                    )
                }

                DialogTypeEnum.CALIBRATION_TEMPERATURE_RESET -> {
                    AlertDialogHelper2.showDialogWithTitleAndMsgUsingContinueBtn(
                        context = it,
                        title = resources.getString(StringIds.str_success),
                        message = resources.getString(StringIds.temp_str_reset_msg),
                        btnTitleContinueBtn = resources.getString(StringIds.str_ok),
                        appAlertAction = EnumAppAlertAction.CONFIRM_MSG,
                        listener = this
                    )
                }

                DialogTypeEnum.CALIBRATION_HUMIDITY_RESET -> {
                    AlertDialogHelper2.showDialogWithTitleAndMsgUsingContinueBtn(
                        context = it,
                        title = resources.getString(StringIds.str_success),
                        message = resources.getString(StringIds.hum_str_reset_msg),
                        btnTitleContinueBtn = resources.getString(StringIds.str_ok),
                        appAlertAction = EnumAppAlertAction.CONFIRM_MSG,
                        listener = this
                    )
                }

                else -> {}

            }
        }
    }

    /**
     * Temperature counterpart of humidityReadingAfterCalibrated, using roomTemp. For example, room
     * 70, old offset 1 and new offset 3 with an index above 9 gives 70 - 1 + 3 = 72. Room 70, old
     * 1 and new -2 while decrementing gives 69 - 2 = 67. Without a user action, the result is the
     * rounded room temperature.
     */
    private fun tempReadingAfterCalibrated(
        oldOffsetVal: Float,
        offsetVal: Float,
        userChangeAction: Boolean,
        offsetIncrementedValue: Boolean,
        isValueIncrementing: Boolean
    ): String {
        return if (userChangeAction) {
            when (offsetIncrementedValue) {
                true -> ((entityDevice?.deviceBasicInfo?.roomTemp ?: 0).minus(
                    oldOffsetVal
                ).plus(offsetVal)).roundToInt().toString()

                else -> {
                    val currentTemp = (entityDevice?.deviceBasicInfo?.roomTemp ?: 0).minus(
                        oldOffsetVal
                    )
                    currentTemp.let { temp ->
                        when (isValueIncrementing) {
                            true -> {
                                temp.plus(offsetVal).roundToInt().toString()
                            }
                            else -> {
                                temp.minus(
                                    kotlin.math.abs(
                                        offsetVal
                                    )
                                ).roundToInt().toString()
                            }
                        }
                    }
                }
            }
        } else {
            ((entityDevice?.deviceBasicInfo?.roomTemp ?: 0).minus(
                offsetVal
            ).plus(offsetVal)).roundToInt().toString()
        }
    }

    /**
     * Room temperature minus the offset value, rounded; for example, 71 with offset 1 shows 70,
     * and a null device counts as 0.
     */
    private fun tempReadingBeforeCalibrated(offsetVal: Float): Int = ((entityDevice?.deviceBasicInfo?.roomTemp ?: 0).minus(offsetVal)).roundToInt()

    /**
     * Dialog dismiss callbacks are empty, so closing any dialog from this screen has no further
     * effect.
     */
    override fun <T> dismissWithContinueButton(
        target: T,
        appAlertAction: EnumAppAlertAction,
        vararg arg: String
    ) {

    }

    override fun <T> dismissWithOkButton(
        target: T,
        appAlertAction: EnumAppAlertAction,
        vararg arg: String
    ) {

    }

    override fun <T> dismissWithCancelButton(
        target: T,
        appAlertAction: EnumAppAlertAction,
        vararg arg: String
    ) {
    }

    override fun onUpdateViewAfterReceivedMsgFromDev(
        msg: String,
        cmd: String,
        macAddress: String,
        isMyAction: Boolean
    ) {
        // Messages for any other MAC address are ignored.
        if (macAddress == entityDevice?.deviceBasicInfo?.macAddress) {
            if (cmd == "Heartbeat") {
                onHeartBeatReceived()
            } else if (cmd == "MSG_REMOTE_0_RECEIVED") {
                // The status reply stops the timer and closes the progress bar; only a reply to
                // this fragment's own request rebuilds the view.
                mqttAckReceivedFailedTimer.cancelDelay()
                dismissProgressBar()
                if (isMyAction) {
                    onHeartBeatReceived()
                }
            } else if (cmd == "MINI_SPLIT_PREFERENCES_ACK") {
                // Acks not triggered by this fragment are ignored, so another client's change
                // shows no dialog here.
                if (isMyAction) {

                    // Combines sensor and button state to pick one of four success dialogs.
                    dialogTypeEnum = when (calibrationTypeEnum) {
                        SensorType.TEMPERATURE -> {
                            when (calibrationButtonStat) {
                                CalibrationButtonState.RESET -> DialogTypeEnum.CALIBRATION_TEMPERATURE_RESET

                                else -> DialogTypeEnum.CALIBRATION_TEMPERATURE_APPLIED
                            }
                        }
                        SensorType.HUMIDITY -> {
                            when (calibrationButtonStat) {
                                CalibrationButtonState.RESET -> DialogTypeEnum.CALIBRATION_HUMIDITY_RESET

                                else -> DialogTypeEnum.CALIBRATION_HUMIDITY_APPLIED
                            }
                        }
                    }

                    // Stops the timer before it can fire the error path. It then asks the
                    // activity, which must implement AppBaseProvider (a null activity skips the
                    // call), to refresh the view model and home list before the success dialog is
                    // shown.
                    mqttAckReceivedFailedTimer.cancelDelay()
                    dismissProgressBar()
                    (activity as AppBaseProvider?)?.onDevicesValuesChanged(DeviceChangeType.REFRESH_STAT_OF_VIEW_MODEL_AND_HOME_ADAPTER, entityDevice)
                    showDialog(dialogTypeEnum)
                }
            }
        }
    }

}
