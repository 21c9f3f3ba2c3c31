/*
 * Lets the user adjust a thermostat's temperature and humidity calibration offsets and sends them
 * to the device as a preference command over MQTT. Each offset is kept as an index into a list of
 * offset strings from CalibrationValues. The first device emission from the activity-scoped
 * DeviceViewModel does three things: it seeds a working copy of the preference settings, records
 * the landing offsets and requests the device status. A TemperatureController steps through list
 * indices, and its observer writes each index into the working copy and previews the calibrated
 * reading. Reset and Next send the working offsets through sendMsgToDevice, which also starts a
 * timeout task. Device replies arrive through the MQTT receiver callbacks: heartbeats refresh the
 * screen, while other acks and cloud responses cancel the timeout and leave the screen.
 */
package com.brinono.smart.app.thermostat.eco.preference.fragment

import com.brinono.smart.app.core.dagger.db.dbModel.CieloThermostatDeviceModel
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.IdRes
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.brinono.smart.app.core.callbacks.IMqttMessagingProtocolReceiver
import app.core.AlertDialogHelper3
import app.core.AppAlertDisplay
import app.core.AppBaseProvider
import app.core.BaseFragment
import app.core.CalibrationValues
import app.core.DeviceChangeType
import app.core.DeviceInfoProvider
import app.core.DeviceMessageSender
import app.core.DeviceModel
import app.core.DeviceViewModel
import app.core.DeviceViewModel.DeviceViewModelFactory
import app.core.ActionType
import com.brinono.smart.app.core.mqttcommunication.MqttReceivingMsgToDevice
import app.core.ActionMessage.MqttMessageBuilder
import app.core.PreferenceMessageBuilder
import app.core.ScheduleTaskListener
import app.core.SensorType
import app.core.StringIds2
import app.core.ResourceIds3
import app.core.ThresholdSettingSyncHandler
import app.core.TemperatureController
import app.core.ThermostatMode
import app.core.VmStateListener
import app.core.disableView
import app.core.enableView
import app.core.getValueInHumidity
import app.core.getValueInTemp
import app.core.makeInVisible
import app.core.makeVisible
import com.brinono.smart.app.core.utils.setSafeOnClickListener
import app.core.TemperatureCalibrationBinding
import com.brinono.smart.app.core.enums.EnumAppAlertAction
import com.brinono.smart.app.core.enums.EnumMessagingProtocol
import com.brinono.smart.app.core.enums.EnumVMState
import com.brinono.smart.app.core.network.response.ResThermostatPreferenceSettings
import com.brinono.smart.app.thermostat.enums.EnumThermostatCmd
import com.brinono.smart.app.thermostat.enums.ThermostatAckCmd
import kotlin.math.abs
import kotlin.math.roundToInt

/**
 * Registers itself as the MQTT message receiver while resumed, and as the listener for the timeout
 * task and for its alert dialogs.
 */
class TemperatureCalibrationFragment : BaseFragment(), ScheduleTaskListener, AppAlertDisplay,
    IMqttMessagingProtocolReceiver {

    /**
     * Inflated lazily on first access, so onCreateView and listeners() share one binding instance.
     */
    private val binding: TemperatureCalibrationBinding by lazy {
        TemperatureCalibrationBinding.inflate(layoutInflater)
    }
    /**
     * Set on every emission from onDeviceReady2, so readouts always use the latest room
     * temperature and humidity. It must be set before any method here that reads it runs.
     */
    private lateinit var entityDevice: CieloThermostatDeviceModel
    private lateinit var ctrlDeviceViewModel: DeviceViewModel
    /**
     * Working copy edited by the stepper and by Reset. It stays null until the first device
     * emission, and that null check is what keeps later emissions from overwriting unsent edits.
     */
    private var resThermostatPreferenceSettings: ResThermostatPreferenceSettings? = null
    private var calibrationTypeEnum = SensorType.TEMPERATURE
    /**
     * Offset indices read from the device when the screen opened. checkButtonState compares
     * against them to tell whether anything changed, and they serve as start indices for the
     * stepper.
     */
    private var tempOffsetWhenUserLanding = 0
    private var humidityOffsetWhenUserLanding = 0

    private val thresholdPresenter: ThresholdSettingSyncHandler by lazy {
        ThresholdSettingSyncHandler(this)
    }

    private val calibrationDelta: TemperatureController by lazy {
        TemperatureController(ThermostatMode.DEFAULT)
    }

    /**
     * Must be assigned before onViewCreated, because it is used there to obtain the shared view
     * model.
     */
    lateinit var factory: DeviceViewModelFactory

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Scoped to the activity, so this fragment shares the same DeviceViewModel instance as
        // other screens of that activity.
        ctrlDeviceViewModel =
            ViewModelProvider(requireActivity(), factory)[DeviceViewModel::class.java]
        ctrlDeviceViewModel.onDeviceReady2().observe(viewLifecycleOwner, object :
            VmStateListener<DeviceModel> {
            override fun onChanged(value: DeviceModel, vmState: EnumVMState) {
                (value as? CieloThermostatDeviceModel)?.let { device ->
                    entityDevice = device
                    // Runs setup only once. Later emissions update entityDevice but leave the
                    // working copy and the landing offsets alone.
                    if (resThermostatPreferenceSettings == null) {
                        // Copied so that edits on this screen do not change the device model's own
                        // settings object until a send succeeds.
                        resThermostatPreferenceSettings =
                            device.deviceThermostat.resThermostatPreferenceSettings.copy()
                        setupData()
                        getStatusFromDevice()
                    }
                }
            }
        })
        // Wires up the click handlers and the stepper observer once per view creation.
        listeners()
    }

    private fun listeners() {
        binding.run {
            topAppBar.setNavigationOnClickListener {
                findNavController().popBackStack()
            }
            toggleGrpAction.addOnButtonCheckedListener { _, checkedId, isChecked ->
                onToggleActionPerform(checkedId, isChecked)
            }
            // Reset moves the active sensor's offset to the index of the "0" entry and then always
            // sends. If the list has no "0" entry, nothing changes, but the current offsets are
            // sent anyway.
            btnReset.setOnClickListener {
                when (calibrationTypeEnum) {
                    SensorType.TEMPERATURE -> {
                        val tempList =
                            CalibrationValues.getTempList(entityDevice.deviceBasicInfo.isDeviceFahrenheit)
                        tempList.firstOrNull {
                            it == "0"
                        }?.let {
                            val index = tempList.indexOf(it)
                            val oldValue = getTempValueViaOffset()
                            resThermostatPreferenceSettings?.tempCalibrationOffset = index
                            // The returned preview string is not used here; the readouts refresh
                            // when the stepper emits or a heartbeat arrives.
                            tempReadingAfterCalibrated(
                                oldOffsetVal = oldValue.toFloat(),
                                offsetVal = index.toFloat(),
                                userChangeAction = true,
                                offsetIncrementedValue = true,
                                isValueIncrementing = true
                            )
                        }
                    }

                    SensorType.HUMIDITY -> {
                        val humidityList = CalibrationValues.humidityCalibrationArray
                        humidityList.firstOrNull {
                            it == "0"
                        }?.let {
                            val index = humidityList.indexOf(it)
                            resThermostatPreferenceSettings?.humidityCalibrationOffset = index
                            // On the humidity tab, Reset also restores the temperature offset to
                            // its landing value, so only the humidity offset goes out as reset.
                            resThermostatPreferenceSettings?.tempCalibrationOffset =
                                tempOffsetWhenUserLanding
                        }
                    }
                }
                sendMsgToDevice()
            }
            // Each emission carries a list index in value.temp, because setRequiredData was given
            // the range 0 to lastIndex. Indices outside the list are ignored.
            calibrationDelta.currentTemp.observe(viewLifecycleOwner) { value ->
                when (calibrationTypeEnum) {
                    SensorType.TEMPERATURE -> {
                        val list =
                            CalibrationValues.getTempList(entityDevice.deviceBasicInfo.isDeviceFahrenheit)

                        value.temp.toInt().let { absValue ->
                            val updateValue = absValue
                            if (updateValue in list.indices) {
                                resThermostatPreferenceSettings?.tempCalibrationOffset =
                                    updateValue
                                val calibrationOffsetValue = list[updateValue]
                                val oldOffsetValue = getTempValueViaOffset()
                                tvValueCalibration.text = getValueInTemp(calibrationOffsetValue)

                                // The "after calibration" card is hidden when the selected offset
                                // is zero.
                                if (list[updateValue].toFloat() == 0f) {
                                    makeInVisible(cardValuesAfterCali)
                                } else {
                                    makeVisible(cardValuesAfterCali)
                                }
                                tvAfterAppliedCaliValue.text =
                                    tempReadingAfterCalibrated(
                                        oldOffsetVal = oldOffsetValue.toFloat(),
                                        offsetVal = calibrationOffsetValue.toFloat(),
                                        userChangeAction = value.userAction,
                                        offsetIncrementedValue = absValue > 9,
                                        isValueIncrementing = value.incrementedVal
                                    )
                            }
                        }
                    }

                    SensorType.HUMIDITY -> {
                        val list = CalibrationValues.humidityCalibrationArray
                        value.temp.toInt().let { absValue ->
                            val updateValue = absValue
                            if (updateValue in list.indices) {
                                resThermostatPreferenceSettings?.humidityCalibrationOffset =
                                    updateValue
                                val calibrationOffsetValue = list[updateValue]
                                // The humidity preview always starts from the landing offset
                                // value, not from the previously stepped value.
                                val oldOffsetValue = list[humidityOffsetWhenUserLanding]
                                tvValueCalibration.text =
                                    getValueInHumidity(calibrationOffsetValue)
                                if (list[updateValue].toInt() == 0) {
                                    makeInVisible(cardValuesAfterCali)
                                } else {
                                    makeVisible(cardValuesAfterCali)
                                }
                                tvAfterAppliedCaliValue.text =
                                    humidityReadingAfterCalibrated(
                                        oldOffsetVal = oldOffsetValue.toFloat(),
                                        offsetVal = calibrationOffsetValue.toFloat(),
                                        userChangeAction = value.userAction,
                                        offsetIncrementedValue = updateValue > 14,
                                        isValueIncrementing = value.incrementedVal
                                    )
                            }
                        }
                    }
                }

                // At a range end, the button for the direction that is exhausted is disabled. BOTH
                // disables both buttons. Away from the ends, both buttons are re-enabled.
                if (value.isReachedAtEnd) {
                    when (value.actionType) {
                        ActionType.INCREASE -> {
                            layoutIncDec.ivAdd.disableView()
                            layoutIncDec.ivSubtract.enableView()
                        }

                        ActionType.DECREASE -> {
                            layoutIncDec.ivAdd.enableView()
                            layoutIncDec.ivSubtract.disableView()
                        }

                        ActionType.BOTH -> {
                            layoutIncDec.ivAdd.disableView()
                            layoutIncDec.ivSubtract.disableView()
                        }

                        else -> {}
                    }
                } else {
                    layoutIncDec.ivAdd.enableView()
                    layoutIncDec.ivSubtract.enableView()
                }
                // Re-evaluated after every step, so Next follows whether the offsets now differ
                // from their landing values.
                checkButtonState()
            }
            layoutIncDec.ivAdd.setOnClickListener {
                // Each tap moves one index step. The observer above handles the resulting
                // emission.
                calibrationDelta.increaseTemperature(1f, true)
            }
            layoutIncDec.ivSubtract.setOnClickListener {
                calibrationDelta.decreaseTemperature(1f, true)
            }
            val bindingOfButton = btnNext
            // Next sends the current working offsets through the same path as Reset.
            bindingOfButton.setSafeOnClickListener {
                sendMsgToDevice()
            }
        }
    }

    /**
     * Next is disabled only when settings are loaded and both offsets equal their landing values.
     * For example, landing temperature index 10 and current index 12 enables it. A null working
     * copy also leaves it enabled.
     */
    private fun checkButtonState() {
        binding.run {
            btnNext.isEnabled = !(resThermostatPreferenceSettings != null &&
                    tempOffsetWhenUserLanding == resThermostatPreferenceSettings?.tempCalibrationOffset &&
                    humidityOffsetWhenUserLanding == resThermostatPreferenceSettings?.humidityCalibrationOffset)
        }
    }

    /**
     * Sets the heartbeat-sent flag and then asks the device for its status. The heartbeat reply is
     * handled in onUpdateViewAfterReceivedMsgFromDev.
     */
    private fun getStatusFromDevice() {
        MqttReceivingMsgToDevice.setHeartBeatMsgSentToDevice(true)
        val application = requireActivity().application as DeviceInfoProvider
        val deviceId = application.provideMobileDeviceId()
        val payLoad = MqttMessageBuilder()
            .withMsgId(entityDevice.deviceBasicInfo.macAddress, false)
            .withCommand("GetStatus")
            .withActionSource("Android", false)
            .withMobileDeviceId(
                deviceId,
                entityDevice.deviceBasicInfo.isActionFromParentSide
            )
            .Build()
            .jSonValue
        // The timeout task is started before the message goes out. If it expires,
        // onScheduleTaskTimerFinished dismisses the progress bar.
        thresholdPresenter.startScheduleTask(
            entityDevice.deviceBasicInfo.isDeviceOnline
        )
        DeviceMessageSender.sendMsgToDevice(
            entityDevice.deviceBasicInfo,
            payLoad,
            true,
            true
        )
    }

    /**
     * Only the button that became checked triggers a tab switch; uncheck events are ignored.
     */
    private fun onToggleActionPerform(@IdRes checkedId: Int, isChecked: Boolean) {
        binding.run {
            if (isChecked) {
                when (checkedId) {
                    ResourceIds3.btnTemperature -> {
                        onTempSelection()
                    }

                    ResourceIds3.btnHumidity -> {
                        onHumiditySelection()
                    }
                }
            }

        }
    }


    /**
     * Switches the screen to humidity: it sets the labels, marks the tab selected and restarts the
     * stepper at the landing humidity index. An index outside the array falls back to 15.
     */
    private fun onHumiditySelection() {
        binding.run {
            val list = CalibrationValues.humidityCalibrationArray


            tvUnitCalibration.text = ""
            // Humidity shows its unit through getValueInHumidity, so the separate unit label is
            // cleared.
            tvCurrentReading.text = getString(StringIds2.thermostat_indoor_humidity_without_calibration)
            calibrationTypeEnum = SensorType.HUMIDITY
            tvCalibrateYourIndoor.text = getString(StringIds2.thermostat_calibrate_your_indoor_humidity_by)
            tvAfterAppliedCali.text =
                getString(StringIds2.thermostat_indoor_humidity_after_calibration_is_applied)
            btnTemperature.isSelected = false
            btnHumidity.isSelected = true
            val indexOfArray = list.size - 1
            val indexOfValueSelected =
                if (humidityOffsetWhenUserLanding >= 0 && humidityOffsetWhenUserLanding <= indexOfArray) {
                    humidityOffsetWhenUserLanding
                } else {
                    15
                }

            // The readouts are drawn before the stepper is reconfigured. Any emission from
            // setRequiredData then overwrites them with stepper-driven values.
            initHumidityCalibration()
            calibrationDelta.setRequiredData(
                0f,
                list.lastIndex,
                indexOfValueSelected,
                false
            )

        }
    }

    /**
     * Temperature counterpart of onHumiditySelection. An out-of-range landing index falls back to
     * 10.
     */
    private fun onTempSelection() {
        binding.run {
            val list =
                CalibrationValues.getTempList(entityDevice.deviceBasicInfo.isDeviceFahrenheit)
            // The unit label checks isFahrenheit == 1, while the offset list is chosen by
            // isDeviceFahrenheit.
            tvUnitCalibration.text = if (entityDevice.deviceBasicInfo.isFahrenheit == 1) {
                getString(StringIds2.fahrenheit_unit)
            } else {
                getString(StringIds2.celsius_unit)
            }
            tvCurrentReading.text = getString(StringIds2.thermostat_indoor_temp_without_calibration)
            tvCalibrateYourIndoor.text = getString(StringIds2.thermostat_calibrate_your_indoor_temperature_by)
            tvAfterAppliedCali.text =
                getString(StringIds2.thermostat_indoor_temperature_after_calibration_is_applied)
            calibrationTypeEnum = SensorType.TEMPERATURE
            btnTemperature.isSelected = true
            btnHumidity.isSelected = false
            val indexOfArray = list.size - 1
            val indexOfValueSelected =
                if (tempOffsetWhenUserLanding >= 0 && tempOffsetWhenUserLanding <= indexOfArray) {
                    tempOffsetWhenUserLanding
                } else {
                    10
                }

            initTempCalibration()
            calibrationDelta.setRequiredData(
                0f,
                list.lastIndex,
                indexOfValueSelected,
                false
            )
        }
    }

    /**
     * Both readouts are based on the landing offset. The "after" value uses the non-user branch,
     * so it equals the rounded room temperature. Example: room 72.4 and offset 2 give a current
     * reading of 70 and an after value of 72.
     */
    private fun initTempCalibration(userChangeAction: Boolean = false) {
        val offset = getTempValueViaOffset()
        binding.tvCurrentReadingValue.text =
            getValueInTemp(tempReadingBeforeCalibrated(offsetVal = offset).toString())
        binding.tvAfterAppliedCaliValue.text =
            getValueInTemp(
                tempReadingAfterCalibrated(
                    oldOffsetVal = 0f,
                    offsetVal = offset,
                    userChangeAction = userChangeAction,
                    offsetIncrementedValue = false,
                    isValueIncrementing = false
                )
                    .toString()
            )
    }


    /**
     * Humidity counterpart of initTempCalibration. It reads the array directly at the landing
     * index.
     */
    private fun initHumidityCalibration(userChangeAction: Boolean = false) {
        val offset = getHumidityValueViaOffset()
        binding.tvCurrentReadingValue.text =
            getValueInHumidity(humidityReadingBeforeCalibrated(offsetVal = offset).toString())
        binding.tvAfterAppliedCaliValue.text =
            getValueInHumidity(
                humidityReadingAfterCalibrated(
                    oldOffsetVal = 0f,
                    offsetVal = offset,
                    userChangeAction = userChangeAction,
                    offsetIncrementedValue = false,
                    isValueIncrementing = false
                )
                    .toString()
            )
    }

    /**
     * Runs right after the working copy is assigned in onViewCreated, which is why the non-null
     * assertions hold here. It captures the landing offsets before the tab setup that reads them.
     */
    private fun setupData() {
        binding.run {
            tempOffsetWhenUserLanding = resThermostatPreferenceSettings?.tempCalibrationOffset!!
            humidityOffsetWhenUserLanding =
                resThermostatPreferenceSettings?.humidityCalibrationOffset!!
            // calibrationTypeEnum starts as TEMPERATURE, so the first setup shows the temperature
            // tab.
            when (calibrationTypeEnum) {
                SensorType.TEMPERATURE -> {
                    onTempSelection()
                }

                SensorType.HUMIDITY -> {
                    onHumiditySelection()
                }
            }
            // The offsets equal their landing values at this point, so Next starts disabled.
            checkButtonState()
        }
    }

    /**
     * Returns the offset value stored at the landing index, not at the index currently selected on
     * the stepper.
     */
    private fun getTempValueViaOffset(): Float {
        // A landing index outside the list falls back to index 10, as in onTempSelection.
        val list = CalibrationValues.getTempList(entityDevice.deviceBasicInfo.isDeviceFahrenheit)
        return list[if (tempOffsetWhenUserLanding in list.indices) tempOffsetWhenUserLanding else 10]
            .toFloat()
    }

    private fun getHumidityValueViaOffset(): Float {
        return CalibrationValues.humidityCalibrationArray[humidityOffsetWhenUserLanding].toFloat()
    }

    /**
     * Removes the applied offset from the reported room temperature, then rounds. Example: room
     * 71.6 with offset 1.5 gives 70.
     */
    private fun tempReadingBeforeCalibrated(offsetVal: Float): Int {
        return (entityDevice.deviceBasicInfo.roomTemp - (offsetVal)).roundToInt()
    }


    private fun humidityReadingBeforeCalibrated(offsetVal: Float): Int {
        return (entityDevice.deviceBasicInfo.roomHumidity - (offsetVal)).roundToInt()
    }

    /**
     * For user steps, the preview is room − old offset + new offset when the index is above the
     * threshold or the step increased; otherwise it subtracts |new offset|. Example: room 70, old
     * 0, new −2 while decrementing gives 68. Without a user action, the offset cancels out and the
     * result is the rounded room value.
     */
    private fun tempReadingAfterCalibrated(
        oldOffsetVal: Float, offsetVal: Float, userChangeAction: Boolean,
        offsetIncrementedValue: Boolean, isValueIncrementing: Boolean
    ): String {
        return when {
            userChangeAction -> {
                if (offsetIncrementedValue) {
                    ((entityDevice.deviceBasicInfo.roomTemp - oldOffsetVal) + offsetVal).roundToInt()
                        .toString()
                } else {
                    if (isValueIncrementing) {
                        ((entityDevice.deviceBasicInfo.roomTemp - (oldOffsetVal)) + offsetVal).roundToInt()
                            .toString()
                    } else {
                        ((entityDevice.deviceBasicInfo.roomTemp - (oldOffsetVal)) - abs(offsetVal)).roundToInt()
                            .toString()
                    }
                }
            }

            else -> {
                (((entityDevice.deviceBasicInfo.roomTemp - offsetVal) + offsetVal).roundToInt()).toString()
            }
        }
    }

    /**
     * Humidity counterpart of tempReadingAfterCalibrated, with the same branches applied to
     * roomHumidity. Example: humidity 45, old 0, new 5 while incrementing gives 50.
     */
    private fun humidityReadingAfterCalibrated(
        oldOffsetVal: Float, offsetVal: Float, userChangeAction: Boolean
        , offsetIncrementedValue: Boolean, isValueIncrementing: Boolean
    ): String {
        return when {
            userChangeAction -> {
                if (offsetIncrementedValue) {
                    ((entityDevice.deviceBasicInfo.roomHumidity - oldOffsetVal) + offsetVal).roundToInt()
                        .toString()
                } else {
                    if (isValueIncrementing) {
                        ((entityDevice.deviceBasicInfo.roomHumidity - oldOffsetVal) + offsetVal).roundToInt()
                            .toString()
                    } else {
                        ((entityDevice.deviceBasicInfo.roomHumidity - oldOffsetVal) - abs(offsetVal)).roundToInt()
                            .toString()
                    }

                }
            }

            else -> {
                ((entityDevice.deviceBasicInfo.roomHumidity - offsetVal) + offsetVal).roundToInt()
                    .toString()
            }
        }
    }


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Returns the lazily inflated binding root, so no container or inflater argument is used.
        return binding.root
    }

    /**
     * The MQTT callback is cleared only on destroy, while it is registered on every resume. It
     * therefore stays registered while the fragment is paused.
     */
    override fun onDestroy() {
        super.onDestroy()
        thresholdPresenter.cancelScheduleTask()
        MqttReceivingMsgToDevice.initCallback(null)
    }

    override fun onResume() {
        super.onResume()
        // Re-registers on each resume so that device replies reach this fragment when it is shown
        // again.
        MqttReceivingMsgToDevice.initCallback(this)
    }

    /**
     * Re-runs the active tab's setup. This redraws the readouts from the freshly updated
     * entityDevice and restarts the stepper at the landing index.
     */
    private fun onHeartBeatReceived() {
        binding.run {
            when (calibrationTypeEnum) {
                SensorType.TEMPERATURE -> {
                    onTempSelection()
                }

                SensorType.HUMIDITY -> {
                    onHumiditySelection()
                }
            }
        }
    }

    /**
     * Called when the timeout task expires before any device ack or cloud response arrives.
     */
    override fun onScheduleTaskTimerFinished() {
        DeviceMessageSender.onDismissProgressBar(EnumMessagingProtocol.ON_PROCESS_CLOSED_BY_TIMER)
    }

    /**
     * Sends a preference command whose base is a fresh copy of the device's current settings. Only
     * the two calibration offsets are taken from the working copy; all other preference fields go
     * out as the device model holds them.
     */
    private fun sendMsgToDevice() {
        val object3 =
            entityDevice.deviceThermostat.resThermostatPreferenceSettings.copy().apply {
                // The working copy is non-null here: both sending paths (Reset and Next) are wired
                // in listeners(), and that code relies on the device data loaded in onViewCreated.
                tempCalibrationOffset = resThermostatPreferenceSettings!!.tempCalibrationOffset
                humidityCalibrationOffset =
                    resThermostatPreferenceSettings!!.humidityCalibrationOffset
            }
        val preferenceMsg = PreferenceMessageBuilder.preparePreferenceMsg(
            entityDevice,
            object3,
            null
        )
        val deviceId = (requireActivity().application as DeviceInfoProvider).provideMobileDeviceId()
        val payLoad = MqttMessageBuilder()
            .withCommand(EnumThermostatCmd.THERMOSTAT_PREFERENCE_CMD.cmd)
            .withActionSource("Android", false)
            .withActionString(
                preferenceMsg,
                false,
                entityDevice.deviceBasicInfo.macAddress
            )
            .withMobileDeviceId(
                deviceId,
                entityDevice.deviceBasicInfo.isActionFromParentSide
            )
            .Build()
            .jSonValue
        // The timeout task receives the current preferences timestamp and the MAC address along
        // with the online flag.
        thresholdPresenter.startScheduleTask(
            entityDevice.deviceBasicInfo.isDeviceOnline,
            true,
            context,
            entityDevice.deviceThermostat.resThermostatPreferenceSettings.preferencesTimestamp.toLong(),
            entityDevice.deviceBasicInfo.macAddress
        )
        DeviceMessageSender.sendMsgToDevice(
            entityDevice.deviceBasicInfo,
            payLoad,
            true,
            true
        )
    }

    /**
     * Ignores messages for other devices. For this device, a heartbeat refreshes the screen, and
     * any other command cancels the timeout. The screen closes only when the ack is for this
     * user's own action.
     */
    override fun onUpdateViewAfterReceivedMsgFromDev(
        msg: String,
        cmd: String,
        macAddress: String,
        isMyAction: Boolean,
    ) {
        if (macAddress == entityDevice.deviceBasicInfo.macAddress) {
            if (cmd == ThermostatAckCmd.CMD_HEARTBEAT.ackName) {
                onHeartBeatReceived()
            } else {
                thresholdPresenter.cancelScheduleTask()
                if (isMyAction) {
                    findNavController().popBackStack()
                }
            }
        }
    }

    /**
     * Dismisses the progress bar and pushes the returned device model into app-wide state in both
     * branches. On error, an alert tagged CONFIRM_MSG is shown and the screen waits for its
     * continue button; otherwise the screen closes at once.
     */
    override fun onCloudResponseReceived(
        willShowErrorMsg: Boolean,
        cieloThermostatDeviceModel: CieloThermostatDeviceModel,
    ) {
        DeviceMessageSender.onDismissProgressBar(EnumMessagingProtocol.ON_PROCESS_CLOSED_BY_TIMER)
        if (willShowErrorMsg) {
            context?.let { activity ->
                (activity as AppBaseProvider).onDevicesValuesChanged(
                    DeviceChangeType.REFRESH_STAT_OF_VIEW_MODEL_AND_HOME_ADAPTER,
                    cieloThermostatDeviceModel,
                    false
                )
                // The fragment is the alert listener, so the continue button is routed to
                // dismissWithContinueButton below.
                AlertDialogHelper3()
                    .showAlertWithMsgUsingContinueBtn(
                        context,
                        getString(StringIds2.error),
                        String.format(
                            activity.getString(StringIds2.thermo_common_setting_error_update_msg),
                            activity.getString(StringIds2.dev_st_str_dev_preference)
                        ),
                        context?.getString(StringIds2.str_ok),
                        EnumAppAlertAction.CONFIRM_MSG,
                        this
                    )
            }
        } else {
            context?.let { activity ->
                (activity as AppBaseProvider).onDevicesValuesChanged(
                    DeviceChangeType.REFRESH_STAT_OF_VIEW_MODEL_AND_HOME_ADAPTER,
                    cieloThermostatDeviceModel,
                    false
                )
            }
            findNavController().popBackStack()

        }
    }

    /**
     * The cancel button closes the alert without any further action on this screen.
     */
    override fun <T> dismissWithCancelButton(
        dialogInstance: T,
        appAlertAction: EnumAppAlertAction?,
        vararg arg: String,
    ) {


    }

    /**
     * Leaves the screen only for the CONFIRM_MSG alert raised in onCloudResponseReceived.
     */
    override fun <T> dismissWithContinueButton(
        dialogInstance: T,
        appAlertAction: EnumAppAlertAction?,
        vararg arg: String,
    ) {
        if (appAlertAction == EnumAppAlertAction.CONFIRM_MSG) {
            findNavController().popBackStack()
        }
    }

    /**
     * The OK button likewise triggers no action here.
     */
    override fun <T> dismissWithOkButton(
        dialogInstance: T,
        appAlertAction: EnumAppAlertAction?,
        vararg arg: String,
    ) {
    }
}
