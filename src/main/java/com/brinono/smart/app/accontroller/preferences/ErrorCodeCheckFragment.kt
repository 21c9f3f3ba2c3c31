/*
 * Runs an error scan on one appliance and shows which checks failed. A button press sends the
 * first ErrorCodeEnum command over MQTT, and each matching acknowledgement sends the next one. An
 * "ErrorScanComplete" message then carries a report string that marks ErrorCheckEnum entries as
 * faulty in a list. The appliance comes once from the activity-scoped DeviceViewModel, and until
 * it arrives, sends and cloud lookups do nothing. If the timer started with each send runs out,
 * the fragment asks the cloud for the last scan report under the same scan id.
 */
package com.brinono.smart.app.accontroller.preferences

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import app.core.RecordUpdateListener
import com.brinono.smart.app.core.callbacks.IMqttMessagingProtocolReceiver
import app.core.NetworkClient
import app.core.ApplianceRulesController
import app.core.BaseFragment
import app.core.DeviceMessageSender
import app.core.DeviceViewModel
import app.core.ErrorCheckBinding
import com.brinono.smart.app.accontroller.preferences.enums.ErrorCodeEnum
import com.brinono.smart.app.core.mqttcommunication.MqttReceivingMsgToDevice
import app.core.ActionMessage
import app.core.MqttAckReceivedFailedTimer
import app.core.NetworkReqType
import com.brinono.smart.app.accontroller.preferences.enums.ErrorCheckEnum
import app.core.SensorListAdapter
import app.core.makeVisible
import app.core.makeVisibilityGone
import com.brinono.smart.app.core.utils.setSafeOnClickListener
import app.core.AppBaseProvider
import com.brinono.smart.app.core.enums.EnumMessagingProtocol
import com.brinono.smart.app.core.model.ResErrorCheck

class ErrorCodeCheckFragment : BaseFragment(), IMqttMessagingProtocolReceiver, RecordUpdateListener {


    private val binding: ErrorCheckBinding by lazy { ErrorCheckBinding.inflate(layoutInflater) }


    /**
     * Scan id sent as the ESID value. It is created on the first send and then reused for every
     * later command and the cloud lookup, because nothing clears it.
     */
    private var eSID: String? = null

    lateinit var ctrlDeviceViewModel: DeviceViewModel

    /**
     * Must be assigned before onViewCreated reads it, or the lateinit access throws.
     */
    lateinit var  factory:DeviceViewModel.DeviceViewModelFactory

    /**
     * Holds the first controller the view model emits, and later emissions are ignored.
     */
    private var entityDevice: ApplianceRulesController? = null


    private val apiClient: NetworkClient by lazy {
        NetworkClient(requireActivity(), this)
    }

    private val mqttAckReceivedFailedTimer: MqttAckReceivedFailedTimer by lazy {
        MqttAckReceivedFailedTimer(requireContext())
    }

    private val errors by lazy { ErrorCodeEnum.values().toList() }

    /**
     * One entry per ErrorCheckEnum in declaration order. isFaulty is written on the enum constants
     * themselves, so the marks are shared by every user of ErrorCheckEnum.
     */
    private val scanResultData: MutableList<ErrorCheckEnum> = ErrorCheckEnum.values().toMutableList()

    private val errorCheckAdapter: SensorListAdapter by lazy {
        SensorListAdapter()
    }


    /**
     * Close progressbar
     */
    private fun dismissProgressBar() {
        DeviceMessageSender.onDismissProgressBar(EnumMessagingProtocol.ON_PROCESS_CLOSED_BY_TIMER)

    }


    /**
     * Generate esid for error check commands
     */

    private fun generateESID(): String {
        // Picks a ten-digit number from the inclusive range and stores it, so later sends reuse it
        // instead of making a new one.
        eSID = (1111111111L..9999999999L).random().toString()
        return eSID!!
    }

    /**
     * Get error result from cloud
     */
    private fun getErrorResultFromCloud() {
        entityDevice?.let {
            val map = hashMapOf<String, String?>(
                "mac_address" to it.deviceBasicInfo.macAddress,
                "device_id" to it.deviceBasicInfo.deviceId,
                "error_scan_id" to eSID
            )
            // Request type 1 tells onSuccessRetrofit to read the response as a ResErrorCheck.
            apiClient.getErrorCode(map, 1)
        }
    }


    /**
     * Init listener
     */

    private fun listener() {
        mqttAckReceivedFailedTimer.setOnTimerCompleteCallback {
            getErrorResultFromCloud()
        }
        binding.btnNext.setSafeOnClickListener {
            onButtonClick()
        }
    }

    /**
     * Handle button click event
     */
    private fun onButtonClick() {
        // Starts the chain at the first code, and onMqttAckReceived moves it forward one code per
        // acknowledgement.
        sendMqttMessage(errors[0])

    }

    /**
     * On receive mqtt message
     */
    private fun onMqttAckReceived(command: String, message: String?) {
        // The completion message stops the timer, so no cloud fallback follows a report that
        // arrived by MQTT.
        if (command.equals("ErrorScanComplete", true)) {
            dismissProgressBar()
            mqttAckReceivedFailedTimer.cancelDelay()
            message?.let { updateErrorScanResult(it) }

        } else {
            // With four codes, an acknowledgement matching the third (index 2) cancels the timer
            // and sends the fourth. An acknowledgement for the last code sends nothing and leaves
            // its timer running until completion or timeout.
            errors.firstOrNull { it.commandAck.equals(command, true) }?.let {
                val pos = errors.indexOf(it)
                if (pos < errors.lastIndex) {
                    mqttAckReceivedFailedTimer.cancelDelay()
                    sendMqttMessage(errors[pos + 1])
                }
            }
        }
    }



    /**
     * Send mqtt msg to device
     */
    private fun sendMqttMessage(errorCodeEnum: ErrorCodeEnum) {
        entityDevice?.let { applianceRulesController ->
            val mobileDeviceID = (context as AppBaseProvider).provideMobileDeviceId()
            // The message is built and sent inside the callback handed to the timer, together with
            // the device's online flag.
            mqttAckReceivedFailedTimer.startTimerOnMessageSent(
                isOnline = applianceRulesController.deviceBasicInfo.isDeviceOnline
            ) {
                val msg = ActionMessage.MqttMessageBuilder()
                    .withMac(applianceRulesController.deviceBasicInfo.macAddress)
                    .withActionSource("Android", false)
                    .withMobileDeviceId(
                        mobileDeviceID,
                        entityDevice?.deviceBasicInfo?.isActionFromParentSide ?: 0
                    )
                    .withActionString(
                        errorCodeEnum.message,
                        true,
                        entityDevice?.deviceBasicInfo?.macAddress
                    )
                    .withCustomVal("ESID", eSID ?: generateESID())
                    .withCommand(errorCodeEnum.command)
                    .Build().jSonValue
                // Registers this fragment so incoming device messages reach
                // onUpdateViewAfterReceivedMsgFromDev, and onDestroy clears it again.
                MqttReceivingMsgToDevice.initCallback(this)
                DeviceMessageSender.sendMsgToDevice(
                    false,
                    applianceRulesController.deviceBasicInfo,
                    msg,
                    true,
                    true
                )
            }
        }
    }


    /**
     * Update result data
     */
    private fun updateErrorScanResult(message: String) {

        // Each character of the report sets one ErrorCheckEnum, in order, and "1" marks it faulty. For
        // example, "010" with three items marks only the second one faulty.
        val errorResult = message.map { it.toString() }
        // A report whose length differs from the list, including the empty string, leaves the
        // earlier flags as they were, but the list is still shown.
        if (errorResult.size == scanResultData.size) {
            errorResult.forEachIndexed { index, s ->
                scanResultData[index].isFaulty = s == "1"
            }
        }
        errorCheckAdapter.setData(scanResultData)

        binding.rvErrorCheck.adapter = errorCheckAdapter

        makeVisible(binding.rvErrorCheck)
        // Hiding the button keeps a second scan from being started on this screen.
        makeVisibilityGone(binding.btnNext)

    }


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return binding.root
    }


    override fun onDestroy() {
        super.onDestroy()
        mqttAckReceivedFailedTimer.cancelDelay()
        // Cancelling the timer and unregistering stops callbacks from reaching a destroyed
        // fragment.
        MqttReceivingMsgToDevice.initCallback(null)
    }

    override fun onFailedRetrofit(
        enumNetworkReqType: NetworkReqType?,
        type: Int,
        msg: String?
    ) {
        dismissProgressBar()
        // The empty report shows the list with its flags unchanged.
        updateErrorScanResult("")
    }


    override fun onRedirect() {

    }

    override fun onRetry(
        enumNetworkReqType: NetworkReqType?,
        type: Int,
        msg: String?
    ) {
        dismissProgressBar()
        updateErrorScanResult("")
    }

    override fun <T> onSuccessRetrofit(
        anyObject: Any?,
        enumNetworkReqType: NetworkReqType?,
        type: Int,
        response: T
    ) {
        dismissProgressBar()
        // Only the type-1 error report request is handled here, and other types just close the
        // progress bar.
        if (type == 1) {
            val result = (response as ResErrorCheck).data.lastErrorScanReport
            updateErrorScanResult(result)
        }
    }

    override fun onUpdateViewAfterReceivedMsgFromDev(
        msg: String,
        cmd: String,
        macAddress: String,
        isMyAction: Boolean
    ) {
        // Drops messages from other devices. While no device is set, the null-safe comparison is
        // false, so every message is dropped.
        if (entityDevice?.deviceBasicInfo?.macAddress.equals(macAddress, true))
            onMqttAckReceived(cmd, msg)
    }

    override fun willUserUpdatedRecord(
        enumNetworkReqType: NetworkReqType?,
        type: Int,
        willUpdate: Boolean,
        msg: String?,
        httpCode: Int
    ) {

    }



    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        listener()

        ctrlDeviceViewModel = ViewModelProvider(requireActivity(), factory)
            .get(DeviceViewModel::class.java)
        ctrlDeviceViewModel.onDeviceReady2()
            .observe(viewLifecycleOwner) { rl, _ ->
                when(rl){
                    is ApplianceRulesController -> {
                        // Keeps the first controller only, so a later re-emission cannot switch
                        // devices in the middle of a scan.
                        if (entityDevice == null){
                            entityDevice = rl
                        }
                    }
                }
            }
    }

}
