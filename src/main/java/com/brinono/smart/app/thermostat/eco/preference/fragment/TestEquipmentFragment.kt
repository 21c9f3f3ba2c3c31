/*
 * Runs one equipment test on a thermostat. The user picks off or an on stage in a three-button
 * toggle group, which builds a TestEquipment payload; after a Wi-Fi and device-online check, the
 * payload goes to the device over MQTT while a schedule-task watchdog waits for the reply. A
 * matching acknowledgement in onUpdateViewAfterReceivedMsgFromDev cancels the watchdog. It then
 * starts a countdown overlay for timed tests, or opens a result bottom sheet whose pass or fail
 * answer is posted to the cloud. Progress is shared through the EquipTestHelper singleton: started
 * and cancelled flags, timer-sheet visibility, the selected button, the last message sent and the
 * minimum on/off times. Setup waits until the activity-scoped DeviceViewModel delivers a device
 * model.
 */
package com.brinono.smart.app.thermostat.eco.preference.fragment

import com.brinono.smart.app.core.dagger.db.dbModel.CieloThermostatDeviceModel
import app.core.AppBaseProvider
import app.core.AppAlertDisplay
import app.core.AlertDialogHelper3
import app.core.NetworkClient
import app.core.BaseFragment
import app.core.ColorResources3
import androidx.core.content.ContextCompat
import app.core.CountdownTimer
import app.core.NetworkStatusChecker
import kotlinx.coroutines.Dispatchers
import app.core.DeviceInfoProvider
import app.core.DeviceMessageSender
import app.core.DeviceViewModel
import app.core.DigitFormatter
import app.core.EquipTestHelper
import app.core.EquipmentTestBottomSheet
import app.core.FragmentTestEquipmentBinding
import app.core.ProgressDialogs
import com.brinono.smart.app.core.mqttcommunication.MqttReceivingMsgToDevice
import app.core.ActionMessage
import app.core.NetworkReqType
import app.core.RecordUpdateListener
import app.core.ResourceIds3
import app.core.ScheduleTaskListener
import com.brinono.smart.app.core.callbacks.IMqttMessagingProtocolReceiver
import app.core.StringIds2
import app.core.ThresholdSettingSyncHandler
import kotlinx.coroutines.launch
import androidx.lifecycle.lifecycleScope
import app.core.makeVisibilityGone
import app.core.makeVisible
import com.brinono.smart.app.core.utils.setSafeOnClickListener

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController

import com.brinono.smart.app.core.enums.EnumAddDeviceType
import com.brinono.smart.app.core.enums.EnumAppAlertAction
import com.brinono.smart.app.core.enums.EnumMessagingProtocol
import com.brinono.smart.app.core.enums.EquipmentTestsEnum
import com.brinono.smart.app.core.enums.accessory.AccessoryFanControlEnum
import com.brinono.smart.app.core.enums.accessory.AccessoryPreferenceEnum
import com.brinono.smart.app.core.network.request.ReqTestEquipment
import com.brinono.smart.app.core.network.request.TestEquipment
import com.brinono.smart.app.core.network.response.ResThermostatEquipmentSettings
import com.brinono.smart.app.thermostat.enums.EnumThermostatCmd
import com.brinono.smart.app.thermostat.enums.ThermostatAckCmd

/**
 * Implements the callbacks used here. These are device messages from MQTT, watchdog expiry,
 * results of NetworkClient requests made with this fragment as receiver, and alert dismissals.
 */
class TestEquipmentFragment :
    BaseFragment(),
    IMqttMessagingProtocolReceiver,
    ScheduleTaskListener,
    RecordUpdateListener,
    AppAlertDisplay {

    /**
     * Inflated once per fragment instance; onCreateView returns this binding's root.
     */
    private val binding by lazy { FragmentTestEquipmentBinding.inflate(layoutInflater) }

    /**
     * Holds a placeholder until onViewCreated replaces it with the navigation argument. Every
     * branch that builds a payload or chooses timing reads it.
     */
    private var equipmentTestsEnum: EquipmentTestsEnum = EquipmentTestsEnum.FAN_RUNNING
    /**
     * Rebuilt on every toggle and by the sheet's continue button. sendDataToCloud reports from
     * whichever payload was built last.
     */
    private var testEquipment: TestEquipment = TestEquipment()
    /**
     * Passes this fragment as the receiver, so results arrive in onSuccessRetrofit,
     * onFailedRetrofit, onRetry or onRedirect.
     */
    private val networkClient by lazy { NetworkClient(requireActivity(), this) }
    private val appProgressDialogs by lazy {
        ProgressDialogs(requireContext())
    }

    /**
     * Acts as the reply watchdog. sendMsgToDevice starts it before each send, an acknowledgement
     * or onDestroy cancels it, and its expiry arrives in onScheduleTaskTimerFinished.
     */
    private lateinit var thresholdPresenter: ThresholdSettingSyncHandler
    /**
     * Assigned only in the DeviceViewModel observer. Every method that reads deviceBasicInfo needs
     * that observer to have run first, or the lateinit access throws.
     */
    private lateinit var entityDevice: CieloThermostatDeviceModel
    /**
     * At most one timer is kept; countDownTimer() cancels the old one before replacing it.
     */
    private var countDownTimer: CountdownTimer? = null
    /**
     * Null both before data arrives and when the device has no settings. The observer uses null as
     * its "not set up yet" test, and every read here goes through ?. so null falls to the false or
     * default branches.
     */
    private var resThermostatEquipmentSettings: ResThermostatEquipmentSettings? = null
    private lateinit var ctrlDeviceViewModel: DeviceViewModel
    /**
     * A public lateinit that outside code must assign before onViewCreated builds the view model
     * with it.
     */
    lateinit var factory: DeviceViewModel.DeviceViewModelFactory

    /**
     * Ends a test on the app side only, with no end message to the device. It stops the timer,
     * resets the helper and pops back to hvacSettingsFragment, keeping that destination on the
     * stack.
     */
    private fun abortTest() {
        countDownTimer?.cancel()
        EquipTestHelper.setValuesToDefault()
        findNavController().popBackStack(ResourceIds3.hvacSettingsFragment, false)
    }

    /**
     * Asks for confirmation before aborting. Yes sends the end command, resets the helper, returns
     * to HVAC settings and restores the status bar. No is handled in dismissWithCancelButton.
     */
    private fun abortTestEquipment(isFromBottomSheet:Boolean) {
        requireActivity().let { itAct ->
            AlertDialogHelper3().showConfirmationDialogWithTwoButton(itAct,
                getString(StringIds2.str_warning),
                getString(StringIds2.thermostat_are_you_sure_you_want_to_abort_this_test),
                getString(StringIds2.yes), getString(StringIds2.no),
                EnumAppAlertAction.CONTINUE_PROCESS,
                object : AppAlertDisplay {
                    override fun <T : Any?> dismissWithOkButton(
                        obj: T,
                        appAlertAction: EnumAppAlertAction,
                        vararg arg: String
                    ) {
                        countDownTimer?.cancel()
                        // The end message goes out before the helper reset, and sendMsgToDevice
                        // stores it as the helper's actionString.
                        sendMsgToDevice(TestEquipment().endTestEquipment())
                        EquipTestHelper.setValuesToDefault()
                        findNavController().popBackStack(ResourceIds3.hvacSettingsFragment, false)
                        // Undoes the black status bar that onTestStart sets for the timer overlay.
                        activity?.let {
                            (it as AppBaseProvider).updateStatusBarColor(
                                false,
                                ContextCompat.getColor(it, ColorResources3.colorBgView1)
                            )
                        }
                    }

                    override fun <T : Any?> dismissWithContinueButton(
                        obj: T,
                        appAlertAction: EnumAppAlertAction,
                        vararg arg: String
                    ) {
                    }

                    override fun <T : Any?> dismissWithCancelButton(
                        obj: T,
                        appAlertAction: EnumAppAlertAction,
                        vararg arg: String
                    ) {
                        // When the dialog came from the timer overlay, the countdown is rebuilt.
                        // Because isTimerSheetVisible is still true, countDownTimer() skips
                        // recording a new start time and only asks calculateTime for the duration
                        // again.
                        if (!isFromBottomSheet){
                            countDownTimer()
                        }
                    }
                })
        }
    }

    /**
     * Runs onConnected only when Wi-Fi is connected and the device reports online. Otherwise it
     * shows one alert and returns, so nothing is sent and no flags change.
     */
    private fun checkConnectivity(onConnected:()->Unit){
        val isNetworkAvailable: Boolean = NetworkStatusChecker.Builder().checkWifi(requireContext()).build().isWifiConnected
        if (!isNetworkAvailable) {
            AlertDialogHelper3().showAlertWithMsgAndBtnTitle(
                requireContext(),
                getString(StringIds2.error_internet),
                resources.getString(StringIds2.str_ok)
            )
            return
        }
        // The offline alert passes this fragment as its listener, so its reply reaches the dismiss
        // callbacks at the end of the class.
        if (!entityDevice.deviceBasicInfo.isDeviceOnline()) {
            AlertDialogHelper3().showAlertWithMsgUsingContinueBtn(
                requireContext(),
                getString(StringIds2.device_offline),
                getString(StringIds2.control_str_unable_to_perform),
                getString(StringIds2.str_ok), EnumAppAlertAction.CONTINUE_PROCESS,
                this@TestEquipmentFragment
            )
            return
        }
        onConnected()
    }

    /**
     * Builds and starts the 1-second countdown for a timed test. The duration comes from
     * EquipTestHelper using the current test and equipmentType, which is 0 when settings are
     * missing. The start callback shows the overlay through onTestStart, each tick writes minutes
     * and seconds joined by " : ", and the finish callback runs onTestEnd.
     */
    private fun countDownTimer() {
        val eth = EquipTestHelper
        // The start time is recorded only when the overlay is not already showing. Restarts from
        // onResume or the abort dialog therefore keep the original start instead of beginning a
        // fresh run.
        if (!eth.isTimerSheetVisible) {
            eth.calculateTotalTimeAtTestStart(
                equipmentTestsEnum,
                resThermostatEquipmentSettings?.equipmentType ?: 0
            )
        }
        val timerTotalTime = eth.calculateTime(
            equipmentTestsEnum,
            resThermostatEquipmentSettings?.equipmentType ?: 0
        )
        // Without this cancel, two timers could tick at once and each would call onTestEnd.
        countDownTimer?.cancel()
        countDownTimer =
            CountdownTimer(timerTotalTime, 1000, onTimerTick = { minTime, sec ->
                val time = DigitFormatter.convertDigitLength(
                    minTime.toString(),
                    true
                ) + " : " + DigitFormatter.convertDigitLength(
                    sec.toString(),
                    true
                )
                binding.layoutTimer.tvTime.text = time

            }, onStart = {
                onTestStart()
            }, onEnd = {
                onTestEnd()
            })
        countDownTimer?.start()
    }

    /**
     * Decides whether a test uses the countdown. Heat pump heat and cool always do. The humidifier
     * does only when accessoryPreference equals ACCESSORY_PREF_HUM_HEAT's typeCode, and the
     * dehumidifier only when it equals ACCESSORY_PREF_DEHUM_COOL's. Every other test, and either
     * humidity test with null settings, returns false.
     */
    private fun isTimerRequiredForCurrentTest(): Boolean {
        when {
            equipmentTestsEnum == EquipmentTestsEnum.HEAT_PUMP_HEAT || equipmentTestsEnum == EquipmentTestsEnum.HEAT_PUMP_COOL -> {
                return true
            }

            equipmentTestsEnum == EquipmentTestsEnum.HUMIDIFIER -> {
                if (resThermostatEquipmentSettings?.accessoryPreference == AccessoryPreferenceEnum.ACCESSORY_PREF_HUM_HEAT.typeCode) {
                    return true
                }
            }

            equipmentTestsEnum == EquipmentTestsEnum.DE_HUMIDIFIER -> {
                if (resThermostatEquipmentSettings?.accessoryPreference == AccessoryPreferenceEnum.ACCESSORY_PREF_DEHUM_COOL.typeCode) {
                    return true
                }
            }
        }
        return false
    }

    /**
     * Called once from the observer after device data arrives. User toggles pass willPerformTest =
     * true, which is the only path here that starts a test.
     */
    private fun listeners() {
        binding.topAppBar.setNavigationOnClickListener {
            findNavController().popBackStack()
        }
        binding.toggleGrpAction.addOnButtonCheckedListener { _, checkedId, isChecked ->
            onToggleActionPerform(checkedId, isChecked, true)
        }
        binding.layoutTimer.btnAbort.setSafeOnClickListener {
            abortTestEquipment(false)
        }
        // Cancel stops the timer and runs onTestEnd at once, just as if the countdown had run out.
        binding.layoutTimer.btnCancel.setSafeOnClickListener {
            countDownTimer?.cancel()
            onTestEnd()
        }
        binding.layoutTimer.btnBack.setSafeOnClickListener {
            findNavController().popBackStack()
        }
    }

    /**
     * Branches on helper flags. With isTestCancelled set, it only resets the helper. With no test
     * marked started, it goes back through performBackPress, clears the sheet flag and, for timed
     * tests, empties lastTest. Otherwise it records a timed test, clears isTestStarted and opens
     * the result sheet.
     */
    private fun onTestEnd() {
        (binding.layoutTimer.root).makeVisibilityGone()
        activity?.let {
            (it as AppBaseProvider).updateStatusBarColor(
                false,
                ContextCompat.getColor(it, ColorResources3.colorBgView1)
            )
        }
        if (EquipTestHelper.isTestCancelled) {
            EquipTestHelper.setValuesToDefault()
        } else {
            if (!EquipTestHelper.isTestStarted) {
                performBackPress()
                EquipTestHelper.isTimerSheetVisible = false
                if (isTimerRequiredForCurrentTest()) {
                    EquipTestHelper.lastTest.clear()
                }
            } else {
                if (isTimerRequiredForCurrentTest()) {
                    resThermostatEquipmentSettings?.let {
                        EquipTestHelper.addTestInList(equipmentTestsEnum, it)
                    }
                }
                // Cleared before the sheet opens, so the sheet's cancel button re-enters onTestEnd
                // through the not-started branch.
                EquipTestHelper.isTestStarted = false
                openRespondBottomSheet()
            }
        }
    }

    /**
     * The sheet flag is set before anything else so later countDownTimer() calls know a run is in
     * progress. In the cancelled state the overlay shows the minimum off-time text with only the
     * back button; otherwise it shows the on-time text with abort and cancel.
     */
    private fun onTestStart() {
        EquipTestHelper.isTimerSheetVisible = true
        binding.layoutTimer.root.makeVisible()
        activity?.let {
            (it as AppBaseProvider).updateStatusBarColor(
                false,
                ContextCompat.getColor(it, ColorResources3.black)
            )
        }
        if (EquipTestHelper.isTestCancelled) {
            binding.layoutTimer.tvContent.text =
                getString(StringIds2.thermostat_test_delay_min_off_time)
            binding.layoutTimer.btnAbort.makeVisibilityGone()
            binding.layoutTimer.btnCancel.makeVisibilityGone()
            binding.layoutTimer.btnBack.makeVisible()
        } else {
            binding.layoutTimer.tvContent.text =
                getString(StringIds2.thermostat_test_delay_min_on_time)
            binding.layoutTimer.btnAbort.makeVisible()
            binding.layoutTimer.btnCancel.makeVisible()
            binding.layoutTimer.btnBack.makeVisibilityGone()
        }
    }

    // The left button switches the tested equipment off (0); center and right switch it on (1).
    private fun onToggleActionPerform(
        checkedId: Int,
        isChecked: Boolean,
        willPerformTest: Boolean
    ) {
        // Uncheck events from the group are ignored; only the newly checked button acts.
        // isSelected is updated on all three buttons, and isChecked keeps the group in step when
        // this is called from code.
        if (isChecked) {
            when (checkedId) {
                ResourceIds3.btnLeft -> {
                    binding.btnRight.isSelected = false
                    binding.btnLeft.isSelected = true
                    binding.btnLeft.isChecked = true
                    binding.btnCenter.isSelected = false
                    setTestEquipmentValuesForMqtt(0, checkedId, willPerformTest)
                }

                ResourceIds3.btnCenter -> {
                    binding.btnRight.isSelected = false
                    binding.btnLeft.isSelected = false
                    binding.btnCenter.isSelected = true
                    binding.btnCenter.isChecked = true
                    setTestEquipmentValuesForMqtt(1, checkedId, willPerformTest)
                }

                ResourceIds3.btnRight -> {
                    binding.btnRight.isSelected = true
                    binding.btnRight.isChecked = true
                    binding.btnLeft.isSelected = false
                    binding.btnCenter.isSelected = false
                    setTestEquipmentValuesForMqtt(1, checkedId, willPerformTest)
                }

                else -> {
                    // Any other id sends the off value 0 and leaves the button states unchanged.
                    setTestEquipmentValuesForMqtt(0, checkedId, willPerformTest)
                }
            }
        }
    }

    private fun openRespondBottomSheet() {
        resThermostatEquipmentSettings?.fanControl
        // Non-cancelable, so the user must choose. Pass or fail posts the result. Continue sends a
        // fresh TestEquipment() with isTestStarted cleared, so its acknowledgement takes the
        // not-started path. Abort confirms with isFromBottomSheet = true, and cancel re-runs
        // onTestEnd. The second argument is true when fanControl is 1.
        EquipmentTestBottomSheet(
            equipmentTestsEnum,
            resThermostatEquipmentSettings?.fanControl == 1
        ).apply {
            isCancelable = false
            onPositiveButtonClickListener {
                sendDataToCloud(true)
            }
            onNegativeButtonClickListener {
                sendDataToCloud(false)
            }
            onContinueButtonClickListener {
                testEquipment = TestEquipment()
                EquipTestHelper.isTestStarted = false
                sendMsgToDevice(testEquipment.getTestEquipMsg(entityDevice.deviceBasicInfo.isDeviceThermostatFwVersion130()))
            }

            onAbortButtonClickListener {
                abortTestEquipment(true)
            }
            onCancelButtonClickListener {
                onTestEnd()
            }
        }.show(childFragmentManager, "testEquipmentResultResponseBottomSheet")
    }

    /**
     * For timed tests when heatPumpStages equals "2", it stays on screen and moves the toggle back
     * to the left button without sending anything. In every other case it pops one destination.
     */
    private fun performBackPress() {
        if (isTimerRequiredForCurrentTest()) {
            if (resThermostatEquipmentSettings?.heatPumpStages == "2") {
                onToggleActionPerform(ResourceIds3.btnLeft, true, false)
            } else {
                findNavController().popBackStack()
            }
        } else {
            findNavController().popBackStack()
        }
    }

    /**
     * Shows a progress dialog that each network callback dismisses. The request combines the
     * device ids, equipmentType (which must be non-null here), the last payload's report for this
     * test with the pass flag, and the last sent message, or "" when none is stored.
     */
    private fun sendDataToCloud(isPass: Boolean) {
        appProgressDialogs.showProgressDialog(null, false, EnumAddDeviceType.CIELO)
        networkClient.testEquipmentResult(
            ReqTestEquipment(
                actionSource = "Android",
                deviceId = entityDevice.deviceBasicInfo.deviceId,
                equipmentType = resThermostatEquipmentSettings?.equipmentType!!,
                macAddress = entityDevice.deviceBasicInfo.macAddress,
                test = testEquipment.getDataForApi(equipmentTestsEnum, isPass),
                actionString = EquipTestHelper.actionString ?: ""
            ),
            0
        )
    }

    /**
     * The message is stored as actionString first so a later cloud report can include it. It is
     * then wrapped as a THERMOSTAT_TEST_EQUIPMENT_CMD action with the source, MAC address and
     * mobile device id, and the builder's JSON must be non-null.
     */
    private fun sendMsgToDevice(msg: String) {
        EquipTestHelper.actionString = msg
        val app = (requireActivity().application as DeviceInfoProvider)
        val mobileDeviceID =  app.provideMobileDeviceId()
        val msgThermostat = ActionMessage.MqttMessageBuilder()
            .withActionSource("Android",false)
            .withActionString(msg,false,entityDevice.deviceBasicInfo.macAddress)
            .withMobileDeviceId(mobileDeviceID,entityDevice.deviceBasicInfo.isActionFromParentSide())
            .withCommand(EnumThermostatCmd.THERMOSTAT_TEST_EQUIPMENT_CMD.cmd)
            .Build().jSonValue



        // The watchdog starts before the send, so a missing reply ends in
        // onScheduleTaskTimerFinished.
        thresholdPresenter.startScheduleTask(entityDevice.deviceBasicInfo.isDeviceOnline())


        DeviceMessageSender.sendMsgToDevice(entityDevice.deviceBasicInfo, msgThermostat!!, true, true)
    }

    /**
     * Builds a new payload from scratch so fields from an earlier choice never carry over; value 0
     * means off and 1 means on. For cooling and heat-pump tests the fan follows heatPumpFanControl
     * == 1, and for heating and auxiliary stages it follows fanControl == 1.
     */
    private fun setTestEquipmentValuesForMqtt(value: Int, btnId: Int, willPerformTest: Boolean) {
        testEquipment = TestEquipment()
        when (equipmentTestsEnum) {
            EquipmentTestsEnum.FAN_RUNNING -> {
                testEquipment.fanRunning = value
            }

            EquipmentTestsEnum.COOLING_STAGE_1 -> {
                testEquipment.coolingStage1 = value
                if (resThermostatEquipmentSettings?.heatPumpFanControl == 1) {
                    testEquipment.fanRunning = value
                }
            }

            EquipmentTestsEnum.COOLING_STAGE_2 -> {
                testEquipment.coolingStage2 = value
                if (resThermostatEquipmentSettings?.heatPumpFanControl == 1) {
                    testEquipment.fanRunning = value
                }
            }

            EquipmentTestsEnum.HEATING_STAGE_1 -> {
                if (resThermostatEquipmentSettings?.fanControl == 1) {
                    testEquipment.fanRunning = value
                }
                testEquipment.heatingStage1 = value
            }

            EquipmentTestsEnum.HEATING_STAGE_2 -> {
                if (resThermostatEquipmentSettings?.fanControl == 1) {
                    testEquipment.fanRunning = value
                }
                testEquipment.heatingStage2 = value
            }

            EquipmentTestsEnum.AUX_STAGE_1 -> {
                if (resThermostatEquipmentSettings?.fanControl == 1) {
                    testEquipment.fanRunning = value
                }
                testEquipment.auxStage1 = value
            }

            EquipmentTestsEnum.AUX_STAGE_2 -> {
                if (resThermostatEquipmentSettings?.fanControl == 1) {
                    testEquipment.fanRunning = value
                }
                testEquipment.auxStage2 = value
            }

            // The center button drives stage 1 only; right and other ids drive both stages. For
            // example, right with value 1 sets heatingStage1 and heatingStage2 to 1, and the left
            // button's 0 sets both to 0.
            EquipmentTestsEnum.HEAT_PUMP_HEAT -> {
                when (btnId) {
                    ResourceIds3.btnCenter -> {
                        testEquipment.heatingStage1 = value
                    }

                    ResourceIds3.btnRight -> {
                        testEquipment.heatingStage1 = value
                        testEquipment.heatingStage2 = value
                    }

                    else -> {
                        testEquipment.heatingStage1 = value
                        testEquipment.heatingStage2 = value
                    }
                }
                if (resThermostatEquipmentSettings?.heatPumpFanControl == 1) {
                    testEquipment.fanRunning = value
                }
            }

            EquipmentTestsEnum.HEAT_PUMP_COOL -> {
                when (btnId) {
                    ResourceIds3.btnCenter -> {
                        testEquipment.coolingStage1 = value
                    }

                    ResourceIds3.btnRight -> {
                        testEquipment.coolingStage1 = value
                        testEquipment.coolingStage2 = value
                    }

                    else -> {
                        testEquipment.coolingStage1 = value
                        testEquipment.coolingStage2 = value
                    }
                }
                if (resThermostatEquipmentSettings?.heatPumpFanControl == 1) {
                    testEquipment.fanRunning = value
                }
            }

            // humidity always takes the value, but extra outputs change only when switching on.
            // With the heat preference, heating stage 1 also runs and the fan turns on when
            // fanControl is 1. If the fan is still 0, it turns on when accessoryFanControl is the
            // thermostat code.
            EquipmentTestsEnum.HUMIDIFIER -> {
                testEquipment.humidity = value
                if (value == 1) {
                    if (resThermostatEquipmentSettings?.accessoryPreference == AccessoryPreferenceEnum.ACCESSORY_PREF_HUM_HEAT.typeCode) {
                        testEquipment.heatingStage1 = value
                        if (resThermostatEquipmentSettings?.fanControl == 1) {
                            testEquipment.fanRunning = value
                        }
                        if (testEquipment.fanRunning == 0){
                            if (resThermostatEquipmentSettings?.accessoryFanControl == AccessoryFanControlEnum.FANCONTROL_THERMOSTAT.typeCode) {
                                testEquipment.fanRunning = value
                            }
                        }
                    } else {
                        if (resThermostatEquipmentSettings?.accessoryFanControl == AccessoryFanControlEnum.FANCONTROL_THERMOSTAT.typeCode) {
                            testEquipment.fanRunning = value
                        }
                    }
                }
            }

            // Mirrors the humidifier branch but with cooling stage 1 and heatPumpFanControl.
            EquipmentTestsEnum.DE_HUMIDIFIER -> {
                testEquipment.humidity = value
                if (value == 1) {
                    if (resThermostatEquipmentSettings?.accessoryPreference == AccessoryPreferenceEnum.ACCESSORY_PREF_DEHUM_COOL.typeCode) {
                        testEquipment.coolingStage1 = value
                        if (resThermostatEquipmentSettings?.heatPumpFanControl == 1) {
                            testEquipment.fanRunning = value
                        }
                        if (testEquipment.fanRunning == 0){
                            if (resThermostatEquipmentSettings?.accessoryFanControl == AccessoryFanControlEnum.FANCONTROL_THERMOSTAT.typeCode) {
                                testEquipment.fanRunning = value
                            }
                        }
                    } else {
                        if (resThermostatEquipmentSettings?.accessoryFanControl == AccessoryFanControlEnum.FANCONTROL_THERMOSTAT.typeCode) {
                            testEquipment.fanRunning = value
                        }
                    }
                }
            }
        }
        // The choice is stored before the connectivity check, so it is kept even when sending is
        // blocked, and setupData restores it later.
        EquipTestHelper.selectedButtonID = btnId
        if (willPerformTest) {
            checkConnectivity {
                // The left (off) button never sends from this method. Off commands go out from the
                // abort dialog and the sheet's continue button instead.
                if (btnId != ResourceIds3.btnLeft) {
                    if (isTimerRequiredForCurrentTest()) {
                        // Timed tests reset the helper before starting so an earlier run's timing
                        // and flags don't carry over. isTestStarted is set before sending so the
                        // acknowledgement is read as a start.
                        EquipTestHelper.setValuesToDefault()
                    }
                    EquipTestHelper.isTestStarted = true
                    sendMsgToDevice(testEquipment.getTestEquipMsg(entityDevice.deviceBasicInfo.isDeviceThermostatFwVersion130()))
                }
            }
        }

    }

    /**
     * Fills the texts from the test's options list: options[0] is always left. Two-stage heat pump
     * tests use options[1] for center and options[2] for right. One-stage heat pump tests use
     * options[1] for center and hide right. Other tests put options[1] on right and hide center.
     */
    private fun setupData() {
        val options = equipmentTestsEnum.options
        binding.tvTitle.text = getString(equipmentTestsEnum.title)
        binding.tvContent.text = String.format(
            getString(StringIds2.thermostat_test_equip_desc),
            getString(equipmentTestsEnum.title).lowercase()
        )
        binding.btnLeft.text = getString(options[0])
        if (equipmentTestsEnum == EquipmentTestsEnum.HEAT_PUMP_COOL || equipmentTestsEnum == EquipmentTestsEnum.HEAT_PUMP_HEAT) {
            if (resThermostatEquipmentSettings?.heatPumpStages == "2") {
                binding.btnCenter.text = getString(options[1])
                binding.btnRight.text = getString(options[2])
                binding.btnCenter.makeVisible()
            } else {
                binding.btnCenter.text = getString(options[1])
                binding.btnRight.makeVisibilityGone()
            }
        } else {
            binding.btnRight.text = getString(options[1])
            binding.btnCenter.makeVisibilityGone()
        }

        // The caution card appears only for the two cooling stages and heat pump cool.
        if (equipmentTestsEnum == EquipmentTestsEnum.COOLING_STAGE_1 || equipmentTestsEnum == EquipmentTestsEnum.COOLING_STAGE_2 || equipmentTestsEnum == EquipmentTestsEnum.HEAT_PUMP_COOL) {
            binding.cardCaution.makeVisible()
        } else {
            binding.cardCaution.makeVisibilityGone()
        }
        // Restores the stored toggle choice without starting a test.
        onToggleActionPerform(EquipTestHelper.selectedButtonID, true, false)
    }

    // The stored timer value holds "on,off" minute pairs for air condition, furnace and heat pump, separated by ':'.
    private fun setupTimersValues() {
        val helper = ((requireContext() as AppBaseProvider).provideAppPreferenceHelper())

        // The stored timer string must be non-null. Any group that isn't a number makes toFloat
        // throw.
        val timerValues = helper.geThermostatEquipmentTimer()!!
        val timerValuesSplit = timerValues.split(":")

        // Unless there are exactly three groups, every helper timer stays as it was. Within the
        // three groups, any group without exactly two values is skipped on its own.
        if (timerValuesSplit.size == 3){
            val timerValueAirCondition = timerValuesSplit[0].split(",")

            if (timerValueAirCondition.size == 2){
                EquipTestHelper.apply {
                    // Minutes may be fractional and the fraction is kept: "2.5" becomes
                    // 150000 ms; "5,3" gives 300000 ms on and 180000 ms off.
                    minimumOnTimerAirCondition = (timerValueAirCondition[0].toFloat() * 1000 * 60).toLong()
                    minimumOffTimerAirCondition = (timerValueAirCondition[1].toFloat() * 1000 * 60).toLong()
                }
            }

            val timerValueFurnace = timerValuesSplit[1].split(",")
            if (timerValueFurnace.size == 2){
                EquipTestHelper.apply {
                    minimumOnTimerFurnace = (timerValueFurnace[0].toFloat() * 1000 * 60).toLong()
                    minimumOffTimerFurnace = (timerValueFurnace[1].toFloat() * 1000 * 60).toLong()
                }
            }

            val timerValueHeatPump = timerValuesSplit[2].split(",")
            if (timerValueHeatPump.size == 2){
                EquipTestHelper.apply {
                    minimumOnTimerHeatPump = (timerValueHeatPump[0].toFloat() * 1000 * 60).toLong()
                    minimumOffTimerHeatPump = (timerValueHeatPump[1].toFloat() * 1000 * 60).toLong()
                }
            }

        }
    }

    /**
     * Runs when no acknowledgement arrived in time. It closes the progress bar, then on the main
     * thread resets the toggle to off without sending and shows the not-responding alert with this
     * fragment as listener.
     */
    override fun onScheduleTaskTimerFinished() {
        DeviceMessageSender.onDismissProgressBar(EnumMessagingProtocol.ON_PROCESS_CLOSED_BY_TIMER)
        lifecycleScope.launch(Dispatchers.Main) {
            onToggleActionPerform(ResourceIds3.btnLeft, true, false)
            AlertDialogHelper3().showAlertWithMsgUsingContinueBtn(requireContext(),
            getString(StringIds2.error),
            getString(StringIds2.device_not_responding_msg),
            getString(StringIds2.str_ok), EnumAppAlertAction.DEVICE_NOT_RESPONDING,
            this@TestEquipmentFragment)
        }
    }

    /**
     * Handled the same way as watchdog expiry: the toggle goes back to off and the not-responding
     * alert appears.
     */
    override fun onCloudResponseReceived(
        willShowErrorMsg: Boolean,
        cieloThermostatDeviceModel: CieloThermostatDeviceModel
    ) {
        DeviceMessageSender.onDismissProgressBar(EnumMessagingProtocol.ON_PROCESS_CLOSED_BY_TIMER)
        lifecycleScope.launch(Dispatchers.Main) {
            onToggleActionPerform(ResourceIds3.btnLeft, true, false)
            AlertDialogHelper3().showAlertWithMsgUsingContinueBtn(requireContext(),
                getString(StringIds2.error),
                getString(StringIds2.device_not_responding_msg),
                getString(StringIds2.str_ok), EnumAppAlertAction.DEVICE_NOT_RESPONDING,
                this@TestEquipmentFragment)
        }
    }

    override fun <T : Any?> onSuccessRetrofit(
        anyObject: Any?,
        enumNetworkReqType: NetworkReqType?,
        type: Int,
        response: T
    ) {
        // A successful result upload only closes the dialog and does not navigate.
        appProgressDialogs.dismissProgressDialog()
    }

    override fun onFailedRetrofit(
        enumNetworkReqType: NetworkReqType?,
        type: Int,
        msg: String?
    ) {
        // A failed upload also ends the test locally through abortTest.
        appProgressDialogs.dismissProgressDialog()
        abortTest()
    }

    override fun onRetry(enumNetworkReqType: NetworkReqType?, type: Int, msg: String?) {
        appProgressDialogs.dismissProgressDialog()
    }

    override fun onRedirect() {
        // The context must implement AppBaseProvider for the login redirect.
        appProgressDialogs.dismissProgressDialog()
        (context as AppBaseProvider).redirectToLogin()
    }

    override fun <T : Any?> dismissWithOkButton(
        obj: T, appAlertAction: EnumAppAlertAction?, vararg arg: String?
    ) {
    }

    /**
     * A continue reply from any alert that lists this fragment as its listener ends the test
     * locally.
     */
    override fun <T : Any?> dismissWithContinueButton(
        obj: T, appAlertAction: EnumAppAlertAction?, vararg arg: String?
    ) {
        abortTest()
    }

    override fun <T : Any?> dismissWithCancelButton(obj: T, appAlertAction: EnumAppAlertAction?, vararg arg: String?) {
    }

    override fun onUpdateViewAfterReceivedMsgFromDev(
        msg: String,
        cmd: String,
        macAddress: String,
        isMyAction: Boolean
    ) {
        // Messages for other devices are ignored by comparing MAC addresses.
        if (macAddress == entityDevice.deviceBasicInfo.macAddress) {
            if (cmd == ThermostatAckCmd.CMD_TEST_EQUIPMENT_TIMEOUT_ACK.ackName) {
                val currentDest = findNavController().currentDestination
                // The timeout alert is shown only while this fragment is the current destination.
                if (currentDest != null && currentDest.id == ResourceIds3.testEquipmentFragment) {
                    AlertDialogHelper3().showAlertWithMsgUsingContinueBtn(requireActivity(),
                        getString(StringIds2.test_timeout),
                        getString(StringIds2.str_ok), EnumAppAlertAction.IGNORE,
                        this@TestEquipmentFragment)
                }
            } else if (isMyAction) {
                thresholdPresenter.cancelScheduleTask()
                if (EquipTestHelper.isTestStarted) {
                    if (isTimerRequiredForCurrentTest()) {
                        countDownTimer()
                    } else {
                        openRespondBottomSheet()
                    }
                } else {
                    if (isTimerRequiredForCurrentTest()) {
                        EquipTestHelper.setTestCancelled()
                    }
                    EquipTestHelper.selectedButtonID = ResourceIds3.btnLeft
                    performBackPress()
                }
            }
        }
    }

    override fun willUserUpdatedRecord(
        enumNetworkReqType: NetworkReqType?, type: Int, willUpdate: Boolean,
        msg: String?, httpCode: Int
    ) {
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The test type must be read before setupTimersValues and the observer use it.
        equipmentTestsEnum = TestEquipmentFragmentArgs.fromBundle(requireArguments()).testEquipment
        setupTimersValues()
        // Created before any send, since sendMsgToDevice starts this watchdog.
        thresholdPresenter = ThresholdSettingSyncHandler(this@TestEquipmentFragment)
        ctrlDeviceViewModel =
            ViewModelProvider(requireActivity(), factory)[DeviceViewModel::class.java]
        ctrlDeviceViewModel.onDeviceReady2().observe(viewLifecycleOwner) { rl, vmState ->
            val result = (rl)
            // The null check stops later emissions from setting up again, which would register the
            // listeners twice.
            if (result is CieloThermostatDeviceModel && resThermostatEquipmentSettings == null) {
                entityDevice = result
                resThermostatEquipmentSettings = result.deviceThermostat.resThermostatEquipmentSettings
                setupData()
                listeners()
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops the watchdog so it cannot fire its alert after the fragment is gone.
        thresholdPresenter.cancelScheduleTask()
        activity?.let {
            (it as AppBaseProvider).updateStatusBarColor(
                false,
                ContextCompat.getColor(it, ColorResources3.colorBgView1)
            )
        }
    }

    override fun onPause() {
        super.onPause()
        // While paused, device messages are not delivered here, and the countdown is stopped.
        // onResume restores both.
        MqttReceivingMsgToDevice.initCallback(null)
        countDownTimer?.cancel()
    }

    override fun onResume() {
        super.onResume()
        // The countdown restarts only for a timed test whose overlay was showing and which
        // lastTest does not already contain. The start time is kept because the sheet flag is
        // still set.
        MqttReceivingMsgToDevice.initCallback(this)
        if (isTimerRequiredForCurrentTest()) {
            if (!with(EquipTestHelper) { lastTest.containValue(equipmentTestsEnum) } && EquipTestHelper.isTimerSheetVisible) {
                countDownTimer()
            }
        }
    }
}
