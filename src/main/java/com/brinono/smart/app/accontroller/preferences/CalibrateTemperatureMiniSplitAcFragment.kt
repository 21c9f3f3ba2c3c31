/*
 * Shows a screen where the user adjusts a temperature or humidity calibration offset for one
 * device and sends the result to it as a command. The device model comes from an activity-scoped
 * DeviceViewModel. Its stored offsets become the landing baseline, and they also seed the working
 * offsets that the plus and minus controls change. Each step is clamped to an absolute range and
 * rejected with a warning if it moves too far from the baseline. Save and reset build a short
 * action string and wrap it in one of three MQTT message formats. They start an 8-second timer
 * that either a matching device reply or a timeout dialog ends. A success or timeout dialog then
 * pops the screen off the back stack.
 */
package com.brinono.smart.app.accontroller.preferences

import android.content.Context
import android.os.Bundle
import android.os.CountDownTimer
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.brinono.smart.app.core.callbacks.IMqttMessagingProtocolReceiver
import app.core.AlertDialogHelper2
import app.core.AppAlertDisplay
import app.core.AppUtils2
import app.core.AppUtils
import app.core.ApplianceRulesController
import app.core.BaseFragment
import app.core.TemperatureCalibrationBinding
import app.core.CalibrationDelta
import app.core.CalibrationEvent
import app.core.SensorType
import app.core.NetworkStatusChecker
import app.core.DeviceFeatureSupport
import app.core.DeviceMessageSender
import app.core.DeviceModel
import app.core.DeviceScreenView
import app.core.DeviceViewModel
import app.core.ProgressDialogs
import com.brinono.smart.app.core.mqttcommunication.MqttReceivingMsgToDevice
import app.core.ActionMessage
import app.core.RangeLimits
import app.core.SingleClickListener
import app.core.StringIds
import app.core.ActionType
import app.core.VmStateListener
import app.core.ViewIds3
import app.core.disableView
import app.core.enableView
import app.core.getValueInHumidity
import app.core.getValueInTemp
import app.core.makeInVisible
import app.core.makeVisible
import app.core.makeVisibilityGone
import com.brinono.smart.app.core.enums.EnumAddDeviceType
import com.brinono.smart.app.core.enums.EnumAppAlertAction
import com.brinono.smart.app.core.enums.EnumCieloProduct
import com.brinono.smart.app.core.enums.EnumMessagingProtocol
import com.brinono.smart.app.core.enums.EnumMyRulesCommands
import com.brinono.smart.app.core.enums.EnumVMState
import com.google.android.material.button.MaterialButtonToggleGroup
import kotlin.math.abs
import kotlin.time.DurationUnit
import kotlin.time.toDuration

/**
 * Implements AppAlertDisplay so that dialogs opened here with `this` as listener report their
 * buttons back. Implements IMqttMessagingProtocolReceiver so that device replies arrive in
 * onUpdateViewAfterReceivedMsgFromDev once the fragment is registered with
 * MqttReceivingMsgToDevice.
 */
class CalibrateTemperatureMiniSplitAcFragment : BaseFragment() , AppAlertDisplay, IMqttMessagingProtocolReceiver {

    /**
     * Inflated once per fragment instance rather than per view, so every onCreateView call returns
     * this same root.
     */
    private val binding by lazy { TemperatureCalibrationBinding.inflate(layoutInflater) }
    private val appProgressDialogs by lazy { ProgressDialogs(requireActivity()) }
    /**
     * Assigned only on the first device emission, in onDeviceReady. Methods that may run earlier
     * guard with isInitialized; the others assume it is set.
     */
    lateinit var entityDevice: ApplianceRulesController
    private var isFromGrp: Boolean = false
    /**
     * 1 selects the Fahrenheit ranges and warning text, and any other value selects Celsius. It is
     * copied from entityAppliance.isFahrenheit.
     */
    private var isFaren: Int = 0
    /**
     * Offset read from the device in setupData. It is the baseline for the jump check, for
     * enabling Next, for the reading shown after calibration and for the sent difference.
     */
    private var tempOffsetWhenUserLanding = 0
    private var humidityOffsetWhenUserLanding = 0
    /**
     * Chooses which working offset, ranges and strings the plus and minus events and the Next and
     * Reset buttons act on.
     */
    private var enumCalibrationType: SensorType = SensorType.TEMPERATURE
    private var enumAddDeviceType = EnumAddDeviceType.SMART_BREEZ_MAX
    private var homeScreenCallBack: DeviceScreenView? = null
    private var _context: Context? = null
    private val calibrationDelta: CalibrationDelta by lazy { CalibrationDelta() }
    /**
     * Working offsets edited on screen. They reach the device only as a difference from the
     * landing offsets when Next is pressed.
     */
    private var calculatedOffset: Int = 0
    private var humidityCalculatedOffset: Int = 0

    private var ctrlDeviceViewModel: DeviceViewModel? = null
    /**
     * Must be assigned by the caller before onViewCreated runs, because observer() passes it to
     * ViewModelProvider.
     */
    lateinit var factory: DeviceViewModel.DeviceViewModelFactory

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The host activity has to implement DeviceScreenView, or this cast throws
        // ClassCastException.
        homeScreenCallBack = context as DeviceScreenView
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        _context = activity
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return binding.root
    }

    /*Destroy Mqtt Call back on Destroy fragment*/
    override fun onDestroy() {
        super.onDestroy()
        // Stops a pending timeout, so no timeout dialog is shown for a destroyed fragment.
        countDownTimer.cancel()
        // Unregisters the receiver set in onResume or sendMsg, so later device messages no longer
        // reach this fragment.
        MqttReceivingMsgToDevice.initCallback(null)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        AlertDialogHelper2.appAlertBuilderInstance.dismissAlertBuilderDialog()
    }

    override fun onPause() {
        super.onPause()
        AlertDialogHelper2.appAlertBuilderInstance.dismissAlertBuilderDialog()
    }

    override fun onResume() {
        super.onResume()
        // Re-registers on every resume. On the first resume entityDevice is not set yet, so no
        // state request is sent until a later resume.
        MqttReceivingMsgToDevice.initCallback(this)
        if (::entityDevice.isInitialized && entityDevice.entityAppliance != null)
            // Requests fresh state from the device. The reply MSG_REMOTE_0_RECEIVED triggers
            // refreshStat.
            sendMqttMsgRemote()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initBaseSettings()
        // Click handlers are wired before device data arrives. Until then, Next, Reset and a
        // humidity toggle would reach code that reads entityDevice.
        observer()
    }

    /**
     * Handles all click listener, userAction and bind with views
     * **/
    fun initBaseSettings() {
        binding.topAppBar.setNavigationOnClickListener {
            findNavController().popBackStack()
        }

        binding.btnNext.setOnClickListener(object : SingleClickListener() {
            override fun onSingleClick(v: View) {
                // Next saves whichever sensor is currently selected.
                if(enumCalibrationType == SensorType.HUMIDITY) {
                    saveCalibrationHumidity(true)
                }else{
                    saveCalibrationTemp()
                }
            }
        })


        // The listener fires for both checking and unchecking. onToggleActionPerform acts only on
        // the check.
        binding.toggleGrpAction.addOnButtonCheckedListener(MaterialButtonToggleGroup.OnButtonCheckedListener { _, checkedId, isChecked ->
            onToggleActionPerform(checkedId, isChecked)
        })

        binding.btnReset.setOnClickListener(object : SingleClickListener() {
            override fun onSingleClick(v: View) {
                if (enumCalibrationType == SensorType.HUMIDITY) {
                    resetHumidityCalibrationStepOne(true)
                } else
                    resetTempCalibrationStepOne(true)
            }
        })

        binding.layoutIncDec.ivAdd.setOnClickListener(View.OnClickListener {
            // Each tap asks calibrationDelta for a step of 1. The resulting events from its
            // currentTemp are applied in iniCalibrateObserver.
            calibrationDelta.increment(1, true)
        })


        binding.layoutIncDec.ivSubtract.setOnClickListener(View.OnClickListener {
            calibrationDelta.decrement(1, true)
        })

    }

    private fun onToggleActionPerform(
        checkedId: Int,
        isChecked: Boolean
    ) {
        binding.apply {
            if(isChecked) {
                if (checkedId == ViewIds3.btnTemperature) {
                    // Switching tabs drops any unsaved edit: the working offset goes back to the
                    // landing offset before the tab is redrawn.
                    calculatedOffset = tempOffsetWhenUserLanding
                    onTempSelection()
                } else if (checkedId == ViewIds3.btnHumidity) {
                    humidityCalculatedOffset = humidityOffsetWhenUserLanding
                    onHumiditySelection()

                }
            }
        }

    }


    override fun <T> dismissWithCancelButton(
        `object`: T,
        appAlertAction: EnumAppAlertAction,
        vararg arg: String
    ) {

    }

    override fun <T> dismissWithContinueButton(
        `object`: T,
        appAlertAction: EnumAppAlertAction,
        vararg arg: String
    ) {
        // Only dialogs shown with CONFIRM_MSG (types 2, 3 and 5 in showDialog) close the screen.
        // The isAdded check avoids navigating from a detached fragment.
        if (appAlertAction == EnumAppAlertAction.CONFIRM_MSG) {
            if(isAdded) {
                findNavController().popBackStack()
            }
        }
    }

    override fun <T> dismissWithOkButton(
        `object`: T,
        appAlertAction: EnumAppAlertAction?,
        vararg arg: String
    ) {
    }

    private fun onHumiditySelection(){
        binding.tvValueCalibration.text = ""
        // The unit text is cleared here because setTextualData sets a unit only for temperature.
        binding.tvUnitCalibration.text = ""
        enumCalibrationType = SensorType.HUMIDITY
        binding.apply {
            binding.tvValueCalibration.text = humidityCalculatedOffset.toString().getValueInHumidity()
        }
        setTextualData(binding)
        toggleGrpAction(binding)
        initHumidityCalibration()
        // Both tabs call setTempData after redrawing, whichever sensor is selected.
        calibrationDelta.setTempData()
    }
    private fun onTempSelection() {
        enumCalibrationType = SensorType.TEMPERATURE
        binding.tvValueCalibration.text = ""
        // Shows the working offset. The current and after-calibration readings are filled in by
        // initTempCalibration.
        binding.tvValueCalibration.text = calculatedOffset.toString().getValueInTemp()
        setTextualData(binding)
        toggleGrpAction(binding)
        initTempCalibration(calculatedOffset)
        calibrationDelta.setTempData()
    }
    private fun checkButtonState() {

        when (enumCalibrationType) {
            SensorType.TEMPERATURE -> {
                // Next is enabled only when the working offset differs from the device's. For
                // example, landing 2 and working 2 disables it, and working 3 enables it.
                binding.btnNext.isEnabled = (tempOffsetWhenUserLanding != calculatedOffset)
            }
            SensorType.HUMIDITY -> {
                binding.btnNext.isEnabled = (humidityOffsetWhenUserLanding != humidityCalculatedOffset)
            }
        }
    }

    private fun updateCalibrationTextViews(
        binding: TemperatureCalibrationBinding,
        newOffset: Int,
        userAction: Boolean,
        calibrationType: SensorType
    ) {
        when (calibrationType) {
            SensorType.HUMIDITY -> {
                binding.tvValueCalibration.text = newOffset.toString().getValueInHumidity()
                // Old offset is the humidity landing value, and the incremented flag is true. For
                // a user action the text becomes roomHumidity minus landing plus new offset.
                binding.tvAfterAppliedCaliValue.text =
                    humidityReadingAfterCalibrated(getTheOldOffSetValueForHumidity(), newOffset, userAction, true)
            }
            else -> {
                binding.tvValueCalibration.text = newOffset.toString().getValueInTemp()
                // Temperature gets a degree sign appended to the number. The humidity branch shows
                // the raw string.
                binding.tvAfterAppliedCaliValue.text = "${
                    tempReadingAfterCalibrated(
                        getTheOldOffSetValue(),
                        newOffset,
                        userAction,
                        true
                    )
                }°"
            }
        }

        // Runs after the text update, so the card and the plus and minus buttons reflect the
        // offset just shown.
        setVisibilityGoneCardValuesAfter(newOffset)
        setDisableOfCardLayoutPlusMinus(newOffset)
    }
    // Dialog type for a too large jump: 4 in Fahrenheit, 6 otherwise
    private fun getActionErrorValue(): Int {
        var returnValue = 4
        if (isFaren == 0) {
            returnValue = 6
        }
        return returnValue
    }
    /**
     * true gives the temperature jump limits for the current unit. false gives the humidity jump
     * limits.
     */
    private fun getRangeValueStepForJump(isSelectedRange: Boolean = true): IntRange {
        if(isSelectedRange) {
           return if (isFaren == 1) {
                IntRange(
                    RangeLimits.RANGE_JUMP_TEMP_F_IN_MINUS.value,
                    RangeLimits.RANGE_JUMP_TEMP_F_IN_PLUS.value
                )
            } else {
                IntRange(
                    RangeLimits.RANGE_JUMP_TEMP_C_IN_MINUS.value,
                    RangeLimits.RANGE_JUMP_TEMP_C_IN_PLUS.value
                )
            }
        }else
            return IntRange(
                RangeLimits.RANGE_JUMP_TEMP_HUMIDITY_IN_MINUS.value,
                RangeLimits.RANGE_JUMP_TEMP_HUMIDITY_IN_PLUS.value
            )
    }

    private fun getTheOldOffSetValue(): Int {
        return tempOffsetWhenUserLanding
    }
    private fun getTheOldOffSetValueForHumidity(): Int {
        return humidityOffsetWhenUserLanding
    }
    /**
     * Returns the working offset minus a landing offset. The default true subtracts the
     * temperature baseline and false the humidity baseline: working 5, temperature landing 2 gives
     * 3.
     */
    private fun getTempDifferenceValue(calculatedOffSet: Int, fromhumidity: Boolean = true): Int {
        return calculatedOffSet - if (fromhumidity) {
            getTheOldOffSetValue()
        } else {
            getTheOldOffSetValueForHumidity()
        }
    }
    private fun iniCalibrateObserver() {
        // Each event carries a step size (temp), an action type and a userAction flag. The event
        // is routed to the selected sensor's handler.
        calibrationDelta.currentTemp.observe(viewLifecycleOwner) { calibrationReading ->
            val offsetTemp = calibrationReading.temp
            when (enumCalibrationType) {
                SensorType.TEMPERATURE -> {
                    temCalibration(binding, calibrationReading,offsetTemp)
                }
                SensorType.HUMIDITY -> {
                    humidityTemp(binding, calibrationReading,offsetTemp)
                }
            }
            // Next is re-evaluated after every event, including rejected ones.
            checkButtonState()
        }

    }
   private fun humidityTemp(binding: TemperatureCalibrationBinding, calibrationReading: CalibrationEvent, offsetTemp: Int) {

        // Absolute bounds for the humidity offset. The jump limits from
        // getRangeValueStepForJump(false) are checked separately.
        val rangeHumidityMinus = RangeLimits.RANGE_TEMP_HUMIDITY_IN_MINUS.value
        val rangeHumidityPlus = RangeLimits.RANGE_TEMP_HUMIDITY_IN_PLUS.value

        when (calibrationReading.actionType) {
            ActionType.INCREASE -> {
                var value: Int
                // The step is added and only the upper bound is applied on increase. For example,
                // working 4 plus step 1 gives 5, unless 5 exceeds the plus bound, in which case
                // the bound is used.
                value = humidityCalculatedOffset + offsetTemp
                value = value.coerceAtMost(rangeHumidityPlus)
                // The distance from the humidity landing offset decides whether the new value is
                // accepted.
                val getTempDif = getTempDifferenceValue(value,false)

                val range = getRangeValueStepForJump(false)
               when (getTempDif) {
                    in range.first..range.last -> {

                    }

                    else -> {
                        // Out-of-range jump: the warning is shown and the previous working offset
                        // is kept, so the value does not change.
                        showDialog(getActionErrorValue())
                        value = humidityCalculatedOffset
                    }
                }
                humidityCalculatedOffset = value

            }
            ActionType.DECREASE -> {
                var value = humidityCalculatedOffset - offsetTemp
                // On decrease, only the lower bound is applied.
                value = value.coerceAtLeast(rangeHumidityMinus)
                val getTempDif = getTempDifferenceValue(value,false)

                val range = getRangeValueStepForJump(false)
               when (getTempDif) {
                    in range.first..range.last -> {

                    }

                    else -> {
                        showDialog(getActionErrorValue())
                        value = humidityCalculatedOffset
                    }
                }
                humidityCalculatedOffset = value

            }
            else -> {
            }
        }

        // The text is redrawn even when the event was rejected or had another action type.
        updateCalibrationTextViews(
            binding,
            humidityCalculatedOffset,
            calibrationReading.userAction,
            enumCalibrationType
        )
    }


/**
  * Applies the step to the temperature offset, keeping it within the allowed range and max jump,
  * and updates the UI
  * **/
    private fun temCalibration(binding: TemperatureCalibrationBinding, calibrationReading: CalibrationEvent, offsetTemp: Int){

        // Absolute bounds chosen by unit. isFaren == 1 uses the Fahrenheit limits.
        val rangePlus = if (isFaren == 1) RangeLimits.RANGE_TEMP_F_IN_PLUS.value else RangeLimits.RANGE_TEMP_C_IN_PLUS.value
        val rangeMinus = if (isFaren == 1) RangeLimits.RANGE_TEMP_F_IN_MINUS.value else RangeLimits.RANGE_TEMP_C_IN_MINUS.value

        when (calibrationReading.actionType) {
            ActionType.INCREASE -> {
                var value: Int
                    // Example with landing 2, working 3 and step 1: value 4, capped at rangePlus,
                    // then difference 2 from the landing offset. It is accepted only if 2 lies in
                    // the jump range.
                    value = calculatedOffset + offsetTemp
                    value = value.coerceAtMost(rangePlus)
                    val getTempDif = getTempDifferenceValue(value)
                    val range = getRangeValueStepForJump()
                    when (getTempDif) {
                        in range.first..range.last -> {

                        }

                        else -> {
                            // The warning dialog type depends only on the unit. Both types show
                            // the same text.
                            showDialog(getActionErrorValue())
                            value = calculatedOffset
                        }
                    }
                calculatedOffset = value
            }

            ActionType.DECREASE -> {
                var value: Int
                 value = calculatedOffset - offsetTemp
                    // On decrease, only the lower bound is applied.
                    value = value.coerceAtLeast(rangeMinus)
                    val getTempDif = getTempDifferenceValue(value)
                    val range = getRangeValueStepForJump()
                    when (getTempDif) {
                        in range.first..range.last -> {

                        }

                        else -> {
                            showDialog(getActionErrorValue())
                            value = calculatedOffset
                        }
                    }
                calculatedOffset = value
            }
            else -> {
            }
        }
        updateCalibrationTextViews(
            binding,
            calculatedOffset,
            calibrationReading.userAction,
            enumCalibrationType
        )

    }
    /**
     *
     * Receive the updated deviceModel via ViewModel and calculate tempOffsetWhenUserLanding and humidityOffsetWhenUserLanding
     * **/
    private fun observer() {
        // Scoped to the activity, so this fragment shares the ViewModel instance with anything
        // else that uses the same activity and factory.
        ctrlDeviceViewModel = ViewModelProvider(requireActivity(), factory)[DeviceViewModel::class.java]
        ctrlDeviceViewModel?.onDeviceReady2()?.observe(viewLifecycleOwner, object :
            VmStateListener<DeviceModel> {
            override fun onChanged(value: DeviceModel, vmState: EnumVMState) {
                // Emissions that are not ApplianceRulesController are ignored.
                if (value is ApplianceRulesController) {
                    onDeviceReady(value,vmState)
                }
            }
        })
    }

    private fun onDeviceReady(cieloMiniSplitDeviceModel: ApplianceRulesController,vmState: EnumVMState) {
        // Only the first emission sets up the screen. Later models are not stored, and refreshStat
        // reads the entityDevice held from the first one.
        if (!::entityDevice.isInitialized) {
            entityDevice = cieloMiniSplitDeviceModel


            enumAddDeviceType = entityDevice.deviceBasicInfo.isCurDeviceType
            isFromGrp = entityDevice.deviceBasicInfo.groupId != "-1"
            isFaren = entityDevice.entityAppliance.isFahrenheit

            // The device type is compared without case. BREEZI devices and smart remotes get
            // temperature only, the tab toggle hidden and a different explanatory text.
            if (entityDevice.deviceBasicInfo.deviceType.equals(EnumCieloProduct.BREEZI.cieloProductType,true) ||
                enumAddDeviceType == EnumAddDeviceType.SMART_REMOTE) {
                    enumCalibrationType = SensorType.TEMPERATURE
                binding.toggleGrpAction.makeVisibilityGone()
                binding.tvContent.text = resources.getString(StringIds.str_mini_split_calibration_msg)
            }
            // Working offsets are zeroed before setupData. tempCalculatedOffSetRange replaces them
            // only when the landing offsets are inside their bounds.
            calculatedOffset = 0
            humidityCalculatedOffset = 0
            setupData(entityDevice)
            // The calibrate observer is attached only after the baseline is loaded, so step events
            // are always measured against real landing offsets.
            iniCalibrateObserver()
        } else if (vmState == EnumVMState.STAT_HEART_BEAT) {
            // After the first emission, only heartbeat states refresh the screen. Other states are
            // ignored.
            refreshStat()
        }

    }
    /**
     *
     * Takes the landing offsets as the calculated offsets when they lie within the allowed ranges
     * **/
    private fun tempCalculatedOffSetRange() {
        // Absolute temperature bounds for the current unit, the same bounds that temCalibration
        // clamps to.
        var range = if (isFaren == 1) {
            IntRange(RangeLimits.RANGE_TEMP_F_IN_MINUS.value,
                RangeLimits.RANGE_TEMP_F_IN_PLUS.value)
        }else{
            IntRange(RangeLimits.RANGE_TEMP_C_IN_MINUS.value,
                RangeLimits.RANGE_TEMP_C_IN_PLUS.value)
        }
        // An out-of-range landing offset leaves the working offset as it was, which is 0 on first
        // load. The two then differ and Next is enabled, so saving sends the difference from 0.
        if(tempOffsetWhenUserLanding in range){
            calculatedOffset = tempOffsetWhenUserLanding
        }

        range = IntRange(RangeLimits.RANGE_TEMP_HUMIDITY_IN_MINUS.value,
            RangeLimits.RANGE_TEMP_HUMIDITY_IN_PLUS.value)

        if(humidityOffsetWhenUserLanding in range){
            humidityCalculatedOffset = humidityOffsetWhenUserLanding
        }
    }
    /**
     * With userChangeAction and offsetIncrementedValue both true, the result is room minus old
     * plus new: room 24, old 2, new 3 gives "25". With userChangeAction false it is the room
     * value, and with true and false it is empty.
     */
    private fun tempReadingAfterCalibrated(oldOffsetVal: Int, offsetVal: Int,
                                           userChangeAction: Boolean,offsetIncrementedValue: Boolean): String {
        return if (::entityDevice.isInitialized) {
            if(userChangeAction){
                if(offsetIncrementedValue)
                    (entityDevice.deviceBasicInfo.roomTemp - oldOffsetVal + (offsetVal)).toString()
                else
                    ""
            }else{
                (entityDevice.deviceBasicInfo.roomTemp - (offsetVal) + (offsetVal)).toString()
            }
        } else ""
    }
    /**
     * The reported room temperature is treated as already offset. Room 24 with offset 2 shows 22
     * as the reading without calibration.
     */
    private fun tempReadingBeforeCalibrated(offsetVal: Int): Int {
        return if (::entityDevice.isInitialized) {
            (entityDevice.deviceBasicInfo.roomTemp - offsetVal)
        } else 0
    }
    /**
     * Same rules as tempReadingAfterCalibrated, using roomHumidity.
     */
    private fun humidityReadingAfterCalibrated(oldOffsetVal: Int, offsetVal: Int,
                                               userChangeAction: Boolean,offsetIncrementedValue: Boolean): String {
        return if (::entityDevice.isInitialized) {
            if(userChangeAction){
                if(offsetIncrementedValue)
                (entityDevice.deviceBasicInfo.roomHumidity - oldOffsetVal + (offsetVal)).toString()
                else
                    ""
            }else{
                (entityDevice.deviceBasicInfo.roomHumidity - (offsetVal) + (offsetVal)).toString()
            }
        } else ""
    }
    private fun humidityReadingBeforeCalibrated(offsetVal: Int): Int {
        // There is no isInitialized guard here, so callers must run only after entityDevice is
        // set.
        return entityDevice.deviceBasicInfo.roomHumidity - offsetVal

    }

    private fun initHumidityCalibration(userChangeAction: Boolean = false){

        // Reading without calibration is room humidity minus the working offset. Room 50 and
        // offset 4 shows 46.
        binding.tvCurrentReadingValue.text =
            humidityReadingBeforeCalibrated(humidityCalculatedOffset).toString().getValueInHumidity()

        binding.tvAfterAppliedCaliValue.text =
            humidityReadingAfterCalibrated(0,humidityCalculatedOffset,userChangeAction,false).getValueInHumidity()
    }
    private fun initTempCalibration(offsetVal: Int, userChangeAction: Boolean = false){
        binding.tvCurrentReadingValue.text =
            tempReadingBeforeCalibrated(offsetVal).toString().getValueInTemp()

        binding.tvAfterAppliedCaliValue.text =
           tempReadingAfterCalibrated(0,offsetVal,userChangeAction,false).getValueInTemp().toString()
    }
    /**
     * Shows an alert dialog for the given type:
     *  1 - no internet connection
     *  2 - calibration reset successfully
     *  3 - device could not be reached
     *  4, 6 - calibration max jump warning
     *  5 - calibration applied successfully
     * */
    private fun showDialog(type: Int) {
        // Any open dialog is dismissed first, so only one alert shows at a time.
        AlertDialogHelper2.appAlertBuilderInstance.dismissAlertBuilderDialog()
        val unit_f_max_jump = "5\u00B0"

        when (type) {
            // Types 1, 4 and 6 pass no listener, so their button leaves the screen open. Types 2,
            // 3 and 5 use CONFIRM_MSG and close it.
            1 -> AlertDialogHelper2.showDialogTitleWithMsgAndBtnTitle(_context,"",getString(StringIds.error_internet),getString(
                StringIds.str_ok))
            2 -> if (enumCalibrationType == SensorType.TEMPERATURE) {
                AlertDialogHelper2.showDialogWithTitleAndMsgUsingContinueBtn(
                    _context,
                    resources.getString(StringIds.str_success),
                    resources.getString(StringIds.temp_str_reset_msg),
                    resources.getString(StringIds.str_ok),EnumAppAlertAction.CONFIRM_MSG,this
                )
            } else {
                AlertDialogHelper2.showDialogWithTitleAndMsgUsingContinueBtn(
                    _context,
                    resources.getString(StringIds.str_success),
                    resources.getString(StringIds.hum_str_reset_msg),
                    resources.getString(StringIds.str_ok),EnumAppAlertAction.CONFIRM_MSG,this
                )
            }
            // Shown by the countdown timer's onFinish. It reads entityDevice for the device name,
            // so it needs the device set.
            3 -> AlertDialogHelper2.showDialogWithTitleAndMsgUsingContinueBtn(
                _context,
                getString(StringIds.error),
                AppUtils.getMsgAccordingToDev(entityDevice.deviceBasicInfo.broadcastName,
                    resources.getString(StringIds.dev_reg_str_unable_to_connect)),
                getString(
                    StringIds.str_ok),EnumAppAlertAction.CONFIRM_MSG,this
            )
            // Types 4 and 6 produce identical text. The limit shown is "8°" when isFaren is 1,
            // "5°" otherwise, and "10%" for humidity.
            4 -> if(enumCalibrationType == SensorType.TEMPERATURE) {
                AlertDialogHelper2.showDialogTitleWithMsgAndBtnTitle(
                    _context,
                    resources.getString(StringIds.str_warning),
                    String.format(
                        resources.getString(StringIds.calibrate_max_jump_warning),
                        resources.getString(StringIds.temp).lowercase(),
                        if (isFaren == 1) "8\u00B0" else unit_f_max_jump
                    ),
                    resources.getString(StringIds.str_ok)
                )
            }else{
                AlertDialogHelper2.showDialogTitleWithMsgAndBtnTitle(
                    _context,
                    resources.getString(StringIds.str_warning),
                    String.format(
                        resources.getString(StringIds.calibrate_max_jump_warning),
                        resources.getString(StringIds.control_str_unit_humidity).lowercase(),
                        "10%"
                    ),
                    resources.getString(StringIds.str_ok)
                )
            }
            5 -> AlertDialogHelper2.showDialogWithTitleAndMsgUsingContinueBtn(
                _context,
                resources.getString(StringIds.str_success),
                if(enumCalibrationType == SensorType.TEMPERATURE)resources.getString(StringIds.temp_str_success_msg) else resources.getString(StringIds.hum_str_success_msg),
                resources.getString(StringIds.str_ok),EnumAppAlertAction.CONFIRM_MSG,this
            )

            6 -> if(enumCalibrationType == SensorType.TEMPERATURE) {
                AlertDialogHelper2.showDialogTitleWithMsgAndBtnTitle(
                    _context,
                    resources.getString(StringIds.str_warning),
                    String.format(
                        resources.getString(StringIds.calibrate_max_jump_warning),
                        resources.getString(StringIds.temp).lowercase(),
                        if (isFaren == 1) "8\u00B0" else unit_f_max_jump
                    ),
                    resources.getString(StringIds.str_ok)
                )
        }else{
                AlertDialogHelper2.showDialogTitleWithMsgAndBtnTitle(
                    _context,
                    resources.getString(StringIds.str_warning),
                    String.format(
                        resources.getString(StringIds.calibrate_max_jump_warning),
                        resources.getString(StringIds.control_str_unit_humidity).lowercase(),
                        "10%"
                    ),
                    resources.getString(StringIds.str_ok)
                )
            }
        }
    }

    private fun setDisableOfCardLayoutPlusMinus(newUpdatedValue: Int) {

         // Bounds for the selected sensor, the same ones the handlers clamp to.
         var range =when (enumCalibrationType) {
            SensorType.TEMPERATURE -> {
                if (isFaren == 1) {
                    IntRange(RangeLimits.RANGE_TEMP_F_IN_MINUS.value, RangeLimits.RANGE_TEMP_F_IN_PLUS.value)
                } else {
                    IntRange(RangeLimits.RANGE_TEMP_C_IN_MINUS.value, RangeLimits.RANGE_TEMP_C_IN_PLUS.value)
                }
            }
            SensorType.HUMIDITY -> {
                IntRange(RangeLimits.RANGE_TEMP_HUMIDITY_IN_MINUS.value,
                    RangeLimits.RANGE_TEMP_HUMIDITY_IN_PLUS.value)
            }
        }


        // At the lower bound only subtract is disabled, at the upper bound only add. Any other
        // value, including one outside the bounds, enables both. If the bounds were equal, the
        // first branch would win.
        when (newUpdatedValue) {
            range.first -> {
                binding.layoutIncDec.ivAdd.enableView()
                binding.layoutIncDec.ivSubtract.disableView()
            }
            range.last -> {
                binding.layoutIncDec.ivAdd.disableView()
                binding.layoutIncDec.ivSubtract.enableView()
            }
            else -> {
                binding.layoutIncDec.ivAdd.enableView()
                binding.layoutIncDec.ivSubtract.enableView()
            }
        }
    }
    private fun setVisibilityGoneCardValuesAfter(newUpdatedValue: Int) {
        when (newUpdatedValue) {
            // An offset of zero hides the after-calibration card. Any other value shows it.
            0 -> binding.cardValuesAfterCali.makeInVisible()
            else -> binding.cardValuesAfterCali.makeVisible()
        }
    }
    private fun setTextualData(binding: TemperatureCalibrationBinding) {
        if (enumCalibrationType == SensorType.TEMPERATURE) {
            // The unit text uses deviceBasicInfo.isFahrenheit, while ranges and warnings use
            // isFaren from entityAppliance.
            binding.tvUnitCalibration.text =
                if (entityDevice.deviceBasicInfo.isFahrenheit == 1) getString(StringIds.fahrenheit_unit) else getString(
                    StringIds.celsius_unit
                )
            binding.tvCurrentReading.text =
                getString(StringIds.thermostat_indoor_temp_without_calibration)
            binding.tvCalibrateYourIndoor.text =
                getString(StringIds.thermostat_calibrate_your_indoor_temperature_by)
            binding.tvAfterAppliedCali.text =
                getString(StringIds.thermostat_indoor_temperature_after_calibration_is_applied)

        } else if (enumCalibrationType == SensorType.HUMIDITY) {
            binding.tvCurrentReading.text =
                getString(StringIds.thermostat_indoor_humidity_without_calibration)
            binding.tvCalibrateYourIndoor.text =
                getString(StringIds.thermostat_calibrate_your_indoor_humidity_by)
            binding.tvAfterAppliedCali.text =
                getString(StringIds.thermostat_indoor_humidity_after_calibration_is_applied)
        }

    }
    private fun setupData(entityDevice: ApplianceRulesController?) {
        binding.let {
            // A missing mini-split entity or offset falls back to 0.
            tempOffsetWhenUserLanding = entityDevice?.entityDeviceMiniSplit?.tempCalibrationOffset?.toInt() ?: 0
            humidityOffsetWhenUserLanding = entityDevice?.entityDeviceMiniSplit?.humidityCalibrationOffset?.toInt() ?: 0
            // The bounds check runs before redrawing, so the selected tab shows the working offset
            // it settles on.
            tempCalculatedOffSetRange()
            when (enumCalibrationType) {
                SensorType.TEMPERATURE -> onTempSelection()
                SensorType.HUMIDITY -> onHumiditySelection()
            }
        }
        // Next is set from the freshly loaded baselines, for example disabled right after a
        // refresh when the offsets match.
        checkButtonState()
    }

    private fun saveCalibrationTemp() {
        // Temperature save checks connectivity through AppUtils2.checkInternet, while humidity
        // save checks Wi-Fi.
        if (AppUtils2.checkInternet(_context)) {
            // deviceStatus 0 shows a generic error and sends nothing.
            if(entityDevice.deviceBasicInfo.deviceStatus == 0)
            {
                AlertDialogHelper2.showErrorMsg(_context)
                return
            }
            proceedTempCalibrationAction(false)
        } else
            AlertDialogHelper2.showErrorMsg(_context,"",resources.getString(StringIds.error_internet))
    }

    private fun proceedTempCalibrationAction(willSyncFirstToCloud: Boolean) {
        // The sign becomes the digit after the colon, then the magnitude. Landing 2 and working -1
        // gives -3 and "JTSC:23". Landing 0 and working 4 gives "JTSC:14".
        var getTempDif = getTempDifferenceValue(calculatedOffset)
        if (getTempDif < 0) {
            val value = "JTSC:2" + abs(getTempDif)
            sendMsg(value)

        } else {
           val value = "JTSC:1" + getTempDif
            sendMsg(value)
        }
    }

    private fun saveCalibrationHumidity(willSendFirstToCloud: Boolean) {
        if (NetworkStatusChecker.Builder().checkWifi(_context).build().isWifiConnected) {
            if(entityDevice.deviceBasicInfo.deviceStatus == 0)
            {
                AlertDialogHelper2.showErrorMsg(_context)
                return
            }
            proceedToHumidityCalibration(false)
        } else {
            AlertDialogHelper2.showErrorMsg(_context,"",resources.getString(
                StringIds.error_internet))
        }
    }

    private fun proceedToHumidityCalibration(willSyncFirstToCloud: Boolean) {
        // Same encoding against the humidity baseline. Landing 5 and working 2 sends "JHSC:23".
        val getTempDif = getTempDifferenceValue(humidityCalculatedOffset,false)
        if (getTempDif < 0)
        {
           val value = "JHSC:2" + abs(getTempDif)
           sendMsg(value)
        } else {
           val value = "JHSC:1" + getTempDif
            sendMsg(value)
        }
    }

    private fun resetTempCalibrationStepOne(willSendToCloudFirst: Boolean) {
        if (::entityDevice.isInitialized) {
            if (NetworkStatusChecker.Builder().checkWifi(_context).build().isWifiConnected) {
                if (entityDevice.deviceBasicInfo.deviceStatus == 0)
                {
                    AlertDialogHelper2.showErrorMsg(_context)
                    return
                }
                // Reset sends the fixed "JTSC:00" whatever the working offset is. The reply with
                // msg "0" shows the reset-success dialog.
                sendMsg("JTSC:00")
            } else {
                AlertDialogHelper2.showErrorMsg(_context, "", resources.getString(StringIds.error_internet))
            }
        }
    }
    private fun resetHumidityCalibrationStepOne(willSendToCloudFirst: Boolean) {
        if (::entityDevice.isInitialized) {
            // Humidity reset checks connectivity through AppUtils2.checkInternet, while
            // temperature reset checks Wi-Fi.
            if (AppUtils2.checkInternet(requireActivity())) {

                if(entityDevice.deviceBasicInfo.deviceStatus == 0)
                {
                    AlertDialogHelper2.showErrorMsg(_context)
                    return
                }
                sendMsg("JHSC:00")
            } else {
                AlertDialogHelper2.showErrorMsg(
                    _context,
                    "",
                    resources.getString(StringIds.error_internet)
                )
            }
        }
    }
    /**
     * An 8-second timeout started by each send. A matching MSG_REMOTE_0_RECEIVED or
     * MSG_CALIBRATION_ACK, or onDestroy, cancels it.
     */
    var countDownTimer: CountDownTimer = object : CountDownTimer(8000, 1000) {
        override fun onTick(millisUntilFinished: Long) {
            val seconds = millisUntilFinished.toDuration(DurationUnit.SECONDS).toString()
        }

        // No reply arrived in time. The progress UI is closed and the error dialog is shown, and
        // pressing its button closes the screen.
        override fun onFinish() {
            appProgressDialogs.dismissProgressDialog()
            DeviceMessageSender.onDismissProgressBar(EnumMessagingProtocol.ON_PROCESS_CLOSED_BY_TIMER)
            showDialog(3)
        }
    }
    override fun onUpdateViewAfterReceivedMsgFromDev(msg: String, cmd: String, macAddress: String, isMyAction: Boolean) {
        // Messages for other devices, or any message before entityDevice is set, are ignored.
        if (::entityDevice.isInitialized && entityDevice.deviceBasicInfo.macAddress == macAddress) {
            // Any message from this device closes the sender's progress bar, even an unrecognized
            // command.
            DeviceMessageSender.onDismissProgressBar(EnumMessagingProtocol.ON_PROCESS_CLOSED_BY_TIMER)

            if (cmd == "MSG_REMOTE_0_RECEIVED") {
                countDownTimer.cancel()
                appProgressDialogs.dismissProgressDialog()

                // Only replies to this phone's own request redraw the screen.
                if(isMyAction) {
                    refreshStat()
                }
            }else if (cmd == "MSG_CALIBRATION_ACK") {
                countDownTimer.cancel()
                appProgressDialogs.dismissProgressDialog()
                if(isMyAction) {
                    // "0" answers a reset and "1" answers an applied calibration. Other values get
                    // no dialog.
                    when (msg) {
                        "0" -> {
                            showDialog(2)
                        }
                        "1" -> {
                            showDialog(5)
                        }
                    }
                }
            }
        }
    }

    private fun refreshStat() {
        // Baselines are zeroed and then re-read. If the mini-split offsets are missing they stay
        // 0.
        tempOffsetWhenUserLanding = 0
        humidityOffsetWhenUserLanding = 0
        setupData(entityDevice)
    }

    private fun sendMqttMsgRemote() {
        // The receiver is registered and the timer started before the guard below. A failed build
        // leaves the timer to show the timeout dialog.
        MqttReceivingMsgToDevice.initCallback(this)
        countDownTimer.start()

        if (::entityDevice.isInitialized) {

            try {

                // One of three request formats is chosen from the device's type version and
                // firmware: a SETTING command with "REMOTE:0", a "Remote" command with "0", or a
                // bare "REMOTE:0" action.
                val jSonValue: String = if(DeviceFeatureSupport.isBI03IsOn250(entityDevice.deviceBasicInfo.deviceTypeVersion,entityDevice.deviceBasicInfo.fwVersion)) {
                    ActionMessage.MqttMessageBuilder().
                    withCommand(EnumMyRulesCommands.SETTING.command).
                    withActionString("REMOTE:0",true, entityDevice.deviceBasicInfo.macAddress).
                    withMobileDeviceId(AppUtils2.getMobileID(requireActivity()),
                        entityDevice.deviceBasicInfo.isActionFromParentSide
                    ).Build().jSonValue
                }else {

                    if (DeviceFeatureSupport.isRemote0And1MsgMsgInLiteDevFormat(entityDevice)) {
                        ActionMessage.MqttMessageBuilder()
                            .withCommand("Remote")
                            .withMac(entityDevice.deviceBasicInfo.macAddress)
                            .withActionString("0", entityDevice.deviceBasicInfo.isDeviceBreezEdge,
                                entityDevice.deviceBasicInfo.macAddress)
                            .withMobileDeviceId(AppUtils2.getMobileID(requireActivity()),
                                entityDevice.deviceBasicInfo.isActionFromParentSide
                            )
                            .Build().jSonValue
                    } else {
                        ActionMessage.MqttMessageBuilder()
                            .withMac(entityDevice.deviceBasicInfo.macAddress)
                            .withActionString("REMOTE:0",false, entityDevice.deviceBasicInfo.macAddress)
                            .withMobileDeviceId(AppUtils2.getMobileID(requireActivity()),
                                entityDevice.deviceBasicInfo.isActionFromParentSide
                            )
                            .Build().jSonValue
                    }
                }
                // The sent value depends on whether the device type counts as CVM for its type
                // version.
                DeviceMessageSender.sendMsgToDevice(
                    entityDevice.deviceBasicInfo,
                    jSonValue,
                    enumAddDeviceType.isCvm(entityDevice.deviceBasicInfo.deviceTypeVersion),
                    true
                )

            }catch (ex:Exception){
                // Build or send errors are only logged. The running timer still ends in the
                // timeout dialog.
                ex.printStackTrace()
            }
        }
    }
   /**
    * Sends one calibration action string, for example "JTSC:14", in the device's format and waits
    * for MSG_CALIBRATION_ACK.
    */
   private fun sendMsg(channel: String) {

        MqttReceivingMsgToDevice.initCallback(this)
        countDownTimer.start()

        try {
            // The format choice mirrors sendMqttMsgRemote: a SETTING command, a "Calibration"
            // command with the MAC, or a bare action string with the MAC.
            val jSonValue: String = if(DeviceFeatureSupport.isBI03IsOn250(entityDevice.deviceBasicInfo.deviceTypeVersion,entityDevice.deviceBasicInfo.fwVersion)) {
                ActionMessage.MqttMessageBuilder().withActionString(channel,
                    true,
                    entityDevice.deviceBasicInfo.macAddress).withCommand(EnumMyRulesCommands.SETTING.command).withMobileDeviceId(AppUtils2.getMobileID(requireActivity()),
                    entityDevice.deviceBasicInfo.isActionFromParentSide).Build().jSonValue

            }else {
                if (DeviceFeatureSupport.isCalibrationWillSendWithBreezLiteFormat(entityDevice)) {
                    ActionMessage.MqttMessageBuilder()
                        .withMac(entityDevice.deviceBasicInfo.macAddress)
                        .withCommand("Calibration")
                        .withActionString(channel,false, entityDevice.deviceBasicInfo.macAddress)
                        .withMobileDeviceId(AppUtils2.getMobileID(requireActivity()),entityDevice.deviceBasicInfo.isActionFromParentSide)
                        .Build().jSonValue
                } else {
                    ActionMessage.MqttMessageBuilder().withMac(entityDevice.deviceBasicInfo.macAddress)
                        .withActionString(channel,false, entityDevice.deviceBasicInfo.macAddress)
                        .withMobileDeviceId(
                            AppUtils2.getMobileID(requireActivity()),
                            entityDevice.deviceBasicInfo.isActionFromParentSide
                        ).Build().jSonValue
                }
            }
            DeviceMessageSender.sendMsgToDevice(
                entityDevice.deviceBasicInfo,
                jSonValue,
                enumAddDeviceType.isCvm(entityDevice.deviceBasicInfo.deviceTypeVersion),
                true
            )

        }catch (ex:Exception){
            ex.printStackTrace()
            // The progress dialog is closed on failure. The timer is not cancelled here.
            appProgressDialogs.dismissProgressDialog()
        }
    }


    /**
     * Sets only the selected state used for display. The toggle group's checked state is left as
     * it is.
     */
    private fun toggleGrpAction(binding: TemperatureCalibrationBinding) {
        if(enumCalibrationType == SensorType.TEMPERATURE) {
            binding.btnTemperature.isSelected = true
            binding.btnHumidity.isSelected = false
        }else{
            binding.btnTemperature.isSelected = false
            binding.btnHumidity.isSelected = true
        }
    }
}
