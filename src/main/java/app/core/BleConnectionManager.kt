/*
 * Manages one BLE link to a device under setup. It checks location and Bluetooth, scans by MAC,
 * connects, and negotiates the MTU by stepping down on failure. It then sends commands and routes
 * each parsed reply. Control goes from scanAndConnectDevice or startScanning into
 * BleDeviceManager3, whose callbacks land on the BleDeviceListener overrides here and are passed
 * on to the DeviceSetupView in callbackMyBlueToothCommunication. Every send stores its command in
 * appToDeviceMsgCommands and restarts an eight-second timer; onMsgReceiveFromDevice cancels that
 * timer, parses the reply against the stored command, and either sends the next message or opens a
 * screen. The view, screen id, MTU and connect-only flag must be set by the public entry points
 * before replies arrive, since the reply handler reads them.
 */
package app.core

import android.bluetooth.BluetoothGatt
import android.content.Context
import android.location.LocationManager
import com.brinono.smart.app.core.enums.EnumAddDeviceType
import com.brinono.smart.app.core.enums.ble.EnumBleActionErrorStatus
import com.brinono.smart.app.core.enums.ble.EnumBleActionErrorStatus.ERROR_BLUETOOTH_DISABLED
import com.brinono.smart.app.core.enums.ble.EnumBleActionErrorStatus.ERROR_DEFAULT
import com.brinono.smart.app.core.enums.ble.EnumBleActionErrorStatus.ERROR_ERROR_BLE_CONNECTION_FAILED
import com.brinono.smart.app.core.enums.ble.EnumBleActionErrorStatus.ERROR_GPS
import com.brinono.smart.app.core.enums.ble.EnumBleActionErrorStatus.SUCCESS
import com.brinono.smart.app.core.enums.ble.EnumMyBluetoothConnectionErrors
import com.clj.fastble.data.BleDevice
import com.google.firebase.crashlytics.FirebaseCrashlytics
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import com.clj.fastble.scan.BleScanRuleConfig
import com.clj.fastble.exception.BleException
import com.clj.fastble.data.BleScanState
import com.clj.fastble.BleManager

/**
 * Bridges BLE scan, connect and message callbacks to the current DeviceSetupView and drives the
 * request/reply exchange with the device. Each send records its command so the reply can be parsed
 * against it, and each parsed reply decides the next message or screen. Shared flags live in
 * DeviceState.
 */
class BleConnectionManager : BleDeviceListener {
    /**
     * Pending reply timeout; at most one is held at a time because startResponseTimer cancels the
     * previous one first.
     */
    private var responseJob: Job? = null


    /**
     * Stops the pending timeout so it cannot hide the progress dialog after a reply has arrived;
     * does nothing when no timer is pending.
     */
    private fun cancelResponseTimer() {
        responseJob?.cancel()
        responseJob = null
    }

    /**
     * Arms an 8000 ms timeout on an IO coroutine. If no reply cancels it first, it switches to the
     * main thread, clears DeviceState.bleProcessCommunication and hides the progress dialog; it
     * neither resends nor reports an error to the view.
     */
    private fun startResponseTimer() {

        cancelResponseTimer()

        // A new CoroutineScope is created for each timer, so the stored Job is the only handle
        // that can stop it.
        responseJob = CoroutineScope(Dispatchers.IO)
            .launch {
                delay(8000L)
                // The delay ran on IO, so the flag change and dialog call are moved to Main before
                // touching the view.
                withContext(Dispatchers.Main) {
                    DeviceState.bleProcessCommunication = false
                    callbackMyBlueToothCommunication?.appProgressDialogStatus(false)
                }
            }
    }

    /**
     * Set when the device reports its own wizard is open; while true, onMsgReceiveFromDevice drops
     * replies unparsed. Each send and each connection result clears it.
     */
    private var wizardOpenedOnScreen: Boolean = false

    /**
     * Command of the most recent send. The parser needs it to interpret the next reply, so it is
     * written before the message goes out.
     */
    private var appToDeviceMsgCommands: AppToDeviceMsgCommand = AppToDeviceMsgCommand.NOTHING
    /**
     * Negotiated MTU, starting at 511. onMtuFailed lowers it and onMtuSuccessful stores the
     * granted value; it is passed to every prepare and parse call that takes a size.
     */
    private var mtuSize = 511
    /**
     * The same instance builds every outgoing message and parses every reply in this class.
     */
    private var thermostatAppToDeviceCommunication = AcBottomSheetMode()

    /**
     * For device connectivity
     * And For communication, use this one
     */
    private var bleDevice: BleDevice? = null

    /**
     * When true, the request only needs a connection: the first reply flagged
     * willCheckReconnection hides the dialog, resets this flag and stops, instead of sending the
     * next message.
     */
    private var isConnectOnly: Boolean = false


    /**
     * Receives every UI callback. Each public entry point that takes a view replaces it, so
     * callbacks go to whichever view called last. Several paths dereference it with !!, so it has
     * to be set before scanning or connecting.
     */
    var callbackMyBlueToothCommunication: DeviceSetupView? = null

    /**
     * Navigation id of the calling screen; reply handling compares it with ViewIds values to
     * choose which screen to open.
     */
    private var currentDestinationId = 0

    fun clearList() {

    }

    /**
     * Disconnects all connected BLE devices
     */
    @Synchronized
    fun destroyBle() {
        // Snapshot of every device BleManager reports as connected; each one is disconnected, not
        // only bleDevice.
        val list: List<BleDevice> = BleManager.getInstance().allConnectedDevice

        if (list.isNotEmpty()) {
            for (item in list) {
                BleManager.getInstance().disconnect(item)
            }
        }

        this.clearList()
    }

    /**
     * Marks the link as down while a connection attempt is under way, then tells the view.
     */
    override fun deviceConnecting() {
        DeviceState.bleConnectionStatus = false
        callbackMyBlueToothCommunication?.deviceConnecting()
    }

    /**
     * Scan result: a found device is connected at once with this object as listener. A null result
     * means no match, which reaches the view as not ready, with MTU 0 and no device.
     */
    override fun deviceFoundFromScanResult(bleDevice: BleDevice?) {
        if (bleDevice != null) {
            BleDeviceManager3.getInstance().connectDevice(bleDevice, this)
        } else {
            callbackMyBlueToothCommunication!!.deviceIsReadyForCommunication(0, null)
        }
    }

    /**
     * Connection result. On success it stores the device and starts MTU negotiation, so the view
     * learns of readiness only from onMtuSuccessful or the last onMtuFailed. On failure the view
     * gets MTU 0 and no device.
     */
    override fun deviceIsReadyForCommunication(bleDevice: BleDevice?, isReady: Boolean) {
        DeviceState.bleConnectionStatus = isReady
        wizardOpenedOnScreen = false
        if (isReady) {
            this.bleDevice = bleDevice
            // Negotiation restarts at the top step even if an earlier link ended at a smaller MTU.
            mtuSize = 511

            BleDeviceManager3.getInstance().setMtu(bleDevice, this, mtuSize)
        } else {
            callbackMyBlueToothCommunication?.deviceIsReadyForCommunication(0, null)
        }
    }

    /**
     * Destroys the whole BleManager, not just one device, and only when the stored device is still
     * connected.
     */
    fun disconnect() {
        if (isBleConnected()) {
            BleManager.getInstance().destroy()
        }
    }

    fun getConnectedDevice(): BleDevice? {
        return bleDevice
    }

    /**
     * Builds the Wi-Fi scan request at the current MTU; a null from the builder becomes an empty
     * string.
     */
    fun getWifiScanMsgForThermostatEco(): String {

        val msg = thermostatAppToDeviceCommunication.prepareMsgForDevice(
            mtuSize,
            AppToDeviceMsgCommand.MSG_WIFI_SCAN,
            StringBuilder()
        )
        return msg ?: ""
    }

    /**
     * Asks BleManager about the given MAC directly; the context argument is not used.
     */
    fun isBleConnected(context: Context?, macAddress: String?): Boolean {
        return BleManager.getInstance().isConnected(macAddress)
    }

    /**
     * MAC of the last device that became ready, or null before any connection. Nothing in this
     * class clears bleDevice, so it stays set after a disconnect.
     */
    fun isBleConnectedMacAddress(): String? {
        if (bleDevice != null) {
            return bleDevice!!.mac
        }
        return null
    }

    /**
     * All the validation should be handle from this method
     * @return is success only if
     *         Gps enabled
     *         Bluetooth enabled
     *         BLE device with the given mac is connected
     */
    fun isEverythingReadyForAction(
        context: Context?,
        macAddress: String?,
    ): EnumBleActionErrorStatus {
        // Without a context the location check cannot run, so the result is ERROR_DEFAULT.
        if (context == null) {
            return ERROR_DEFAULT
        }
        var status = SUCCESS
        // Checks run in order: location, then Bluetooth, then the connected list. A phone with
        // both location and Bluetooth off reports ERROR_GPS.
        if (!isGpsConnected(context)) {
            status = ERROR_GPS
        } else if (BleManager.getInstance().isBlueEnable) {
            if (BleManager.getInstance().allConnectedDevice == null) {
                status = ERROR_ERROR_BLE_CONNECTION_FAILED
            } else if (BleManager.getInstance().allConnectedDevice.isEmpty()) {
                status = ERROR_ERROR_BLE_CONNECTION_FAILED
            } else {

                // Searches the connected list for the MAC and stops at the first match. For
                // example, with devices A and B connected and macAddress equal to B's, status
                // becomes the failure value at A, then SUCCESS at B.
                for (item: BleDevice in BleManager.getInstance().allConnectedDevice) {
                    if (item.mac == macAddress) {
                        status = SUCCESS
                        break
                    } else {
                        status = ERROR_ERROR_BLE_CONNECTION_FAILED
                    }
                }

            }
        } else {
            status = ERROR_BLUETOOTH_DISABLED
        }
        return status
    }

    /**
     * To check Gps connection
     */
    fun isGpsConnected(context: Context?): Boolean {
        if (context == null) {
            return false
        }

        // Location counts as on when either the GPS or the network provider is enabled; a missing
        // LocationManager counts as off.
        val locationManager =
            context.getSystemService(Context.LOCATION_SERVICE) as LocationManager?
                ?: return false
        var gpsEnabled = false
        var networkEnabled = false

        // Each provider query has its own try block. An exception from one is recorded in
        // Crashlytics and leaves that provider as disabled, while the other is still checked.
        try {
            gpsEnabled = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
        } catch (ex: Exception) {
            FirebaseCrashlytics.getInstance().recordException(ex)
        }

        try {
            networkEnabled = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)
        } catch (ex: Exception) {
            FirebaseCrashlytics.getInstance().recordException(ex)
        }

        return gpsEnabled || networkEnabled

    }

    /**
     * A connection failure marks the link down and tears down BleManager as a whole before
     * reporting ON_CONNECT_FAILED to the view.
     */
    override fun onConnectFail(bleDevice: BleDevice?, error: BleException?) {
        DeviceState.bleConnectionStatus = false
        BleManager.getInstance().destroy()
        callbackMyBlueToothCommunication?.onBleFailed(
            bleDevice,
            EnumMyBluetoothConnectionErrors.ON_CONNECT_FAILED
        )
    }

    /**
     * Every disconnect, requested or not, tears down BleManager and reports ON_DISCONNECT;
     * isRequested, gatt and status are not consulted.
     */
    override fun onDisConnected(
        isRequested: Boolean,
        bleDevice: BleDevice?,
        gatt: BluetoothGatt?,
        status: Int,
    ) {
        BleManager.getInstance().destroy()
        DeviceState.bleConnectionStatus = false
        callbackMyBlueToothCommunication?.onBleFailed(
            bleDevice,
            EnumMyBluetoothConnectionErrors.ON_DISCONNECT
        )
    }

    /**
     * A failed write marks the link down and reports ON_MSG_FAILED_FROM_DEVICE. The reply timer is
     * left running, so it still clears bleProcessCommunication and the dialog when it fires.
     */
    override fun onMsgDeliveryFailed(
        bleDevice: BleDevice?,
        error: BleException?,
        msgCmd: AppToDeviceMsgCommand?,
    ) {
        DeviceState.bleConnectionStatus = false
        callbackMyBlueToothCommunication?.onBleFailed(
            bleDevice,
            EnumMyBluetoothConnectionErrors.ON_MSG_FAILED_FROM_DEVICE
        )
    }

    /**
     * Central reply handler. It cancels the timeout and then, unless the device wizard is open,
     * parses msg against the last sent command and switches on the resulting DeviceEvent. Most
     * branches either send the next message, which records a new command and rearms the timer, or
     * hide the dialog and open a screen. Returns inside branches skip the checks that follow them.
     */
    override fun onMsgReceiveFromDevice(bleDevice: BleDevice?, msg: String?) {

        // Cancelled first so the timeout cannot hide the dialog after a reply, even when that
        // reply is then ignored.
        cancelResponseTimer()


        // With no device, the view is told it is ready with the current MTU and no device, and the
        // reply is not parsed.
        if (bleDevice == null) {

            callbackMyBlueToothCommunication?.let {
                it.deviceIsReadyForCommunication(mtuSize, null)
                return
            }
        } else {

            AppUtils.logMsg("TAG_BLE_FAILED", "ACK Type: $msg")

            // While the device's own wizard is open, replies are dropped until the next send or
            // connection result clears wizardOpenedOnScreen.
            if (!wizardOpenedOnScreen) {
                val deviceEvent = thermostatAppToDeviceCommunication.parseMsgReceivedFromDevice(
                    mtuSize,
                    msg,
                    appToDeviceMsgCommands
                )
                // Each DeviceEvent subtype decides the next step. Events that carry msgAppToDevice
                // and msgEnum continue the exchange by sending that message under that command.
                when (deviceEvent) {
                    is DeviceEvent.RtcEvent -> {
                        when (deviceEvent.enum) {
                            // After a normal clock read, the exchange continues by asking for the
                            // device status with CMD_DEVICE_STATUS.
                            FlowState.NORMAL_FLOW -> {
                                sendMsgToBleDev(
                                    false,
                                    deviceEvent.msgAppToDevice,
                                    AppToDeviceMsgCommand.CMD_DEVICE_STATUS
                                )
                            }

                            // Pro access ends the session: BleManager is torn down if the device
                            // is connected, and a message is shown. SMART_BREEZ_MAX and
                            // THERMOSTAT_ECO get a separate text.
                            FlowState.PRO_ACCESS_ENABLED -> {
                                disconnect()
                                if (DeviceState.enumAddDeviceType == EnumAddDeviceType.SMART_BREEZ_MAX || DeviceState.enumAddDeviceType == EnumAddDeviceType.THERMOSTAT_ECO) {
                                    callbackMyBlueToothCommunication?.showMsgToUser(StringResources.msg_pro_access_mode_enabled_for_segmenet_screen)
                                } else {
                                    callbackMyBlueToothCommunication?.showMsgToUser(StringResources.msg_pro_access_mode_enabled)
                                }
                            }
                            // The device wizard is open, so the dialog is hidden and later replies
                            // are ignored until the next send.
                            FlowState.WIZARD_FLOW -> {
                                callbackMyBlueToothCommunication?.appProgressDialogStatus(false)
                                wizardOpenedOnScreen = true
                                callbackMyBlueToothCommunication?.wizardOnDeviceOpened()
                            }
                            // A failed clock read needs no step here.
                            FlowState.FAILED -> {}
                        }
                    }

                    is DeviceEvent.StatusEvent -> {
                        when (deviceEvent.enum) {
                            ResetFlowResult.NORMAL_FLOW -> {
                                // A non-pro device reporting status 2 opens the scanning screen
                                // and stops, unless the view is already on one of the two
                                // thermostat searching or scanning screens. In that case handling
                                // continues below.
                                if (!DeviceState.proDevice && deviceEvent.statusThatReceivedFromDevice == 2) {
                                    if (currentDestinationId == ViewIds.req_thermostat_searching_device || currentDestinationId == ViewIds.req_thermostat_scanning_devices) {
                                        //Do nothing
                                    } else {
                                        callbackMyBlueToothCommunication?.appProgressDialogStatus(
                                            false
                                        )
                                        callbackMyBlueToothCommunication?.openDeviceScanningScreen()
                                        return
                                    }
                                }

                                // A connect-only request stops here once the event says the
                                // connection is checked. Clearing isConnectOnly lets the next run
                                // continue normally.
                                if (deviceEvent.willCheckReconnection && isConnectOnly) {
                                    callbackMyBlueToothCommunication?.appProgressDialogStatus(false)
                                    isConnectOnly = false
                                    return
                                }

                                sendMsgToBleDev(
                                    false,
                                    deviceEvent.msgAppToDevice,
                                    deviceEvent.msgEnum
                                )

                            }

                            // Factory-reset check. Status 2 opens scanning unless a search screen
                            // is already shown; status 1 on a search screen goes to pro info.
                            // Otherwise, status 0 on step five opens scanning, status 1 on any
                            // other screen opens the factory-reset view, and every remaining case
                            // only hides the dialog. Nothing is sent to the device in this branch.
                            ResetFlowResult.FACTORY_RESET -> {
                                // Cleared first, so a connect-only request ends in this branch
                                // whatever the status.
                                isConnectOnly = false
                                if (deviceEvent.statusThatReceivedFromDevice == 2) {
                                    if (currentDestinationId == ViewIds.req_thermostat_searching_device || currentDestinationId == ViewIds.req_thermostat_scanning_devices) {
                                        //Do nothing
                                    } else {
                                        callbackMyBlueToothCommunication?.appProgressDialogStatus(
                                            false
                                        )
                                        callbackMyBlueToothCommunication?.openDeviceScanningScreen()
                                        return
                                    }
                                }
                                if (deviceEvent.statusThatReceivedFromDevice == 1) {
                                    if (currentDestinationId == ViewIds.req_thermostat_searching_device || currentDestinationId == ViewIds.req_thermostat_scanning_devices) {
                                        callbackMyBlueToothCommunication?.proceedToProInfo()
                                        return
                                    }
                                }

                                if (deviceEvent.statusThatReceivedFromDevice == 0 && currentDestinationId == ViewIds.req_thermostat_step_five_v2) {
                                    callbackMyBlueToothCommunication?.appProgressDialogStatus(false)
                                    callbackMyBlueToothCommunication?.openDeviceScanningScreen()
                                } else if (deviceEvent.statusThatReceivedFromDevice == 1 && currentDestinationId != ViewIds.req_thermostat_step_five_v2) {
                                    callbackMyBlueToothCommunication?.appProgressDialogStatus(false)
                                    callbackMyBlueToothCommunication?.openFactoryResetView()

                                } else {
                                    callbackMyBlueToothCommunication?.appProgressDialogStatus(false)
                                }
                            }
                            // A failed reset check needs no step here.
                            ResetFlowResult.FAILED -> {}
                        }
                    }
                    is DeviceEvent.AppTypeAck -> {
                        // The app-type, hello and MTU acknowledgements all just forward the next
                        // message the parser prepared.
                        sendMsgToBleDev(
                            false, deviceEvent.msgAppToDevice, deviceEvent.msgEnum
                        )
                    }
                    is DeviceEvent.DataStream -> {
                        // While more data is queued, the next part is requested under the event's
                        // command. Otherwise the event's message goes back through this method.
                        if (deviceEvent.messageInQueue) {
                            sendMsgToBleDev(
                                false, deviceEvent.message, deviceEvent.msgEnum
                            )
                        } else {
                            // Re-entry uses the same device and the unchanged stored command, so
                            // the message is parsed as a reply to the command that was last sent.
                            onMsgReceiveFromDevice(bleDevice, deviceEvent.message)
                        }
                    }
                    is DeviceEvent.DeviceHello -> {
                        sendMsgToBleDev(
                            false, deviceEvent.msgAppToDevice, deviceEvent.msgEnum
                        )
                    }

                    is DeviceEvent.ErrorEvent -> {
                        // A generic failure shows an error text; this branch leaves the progress
                        // dialog as it is.
                        callbackMyBlueToothCommunication?.showMsgToUser(StringResources.thermostat_something_went_wrong)
                    }
                    is DeviceEvent.MessageInvalidate -> {
                        // The parser supplies the string resource id, which is shown as is.
                        callbackMyBlueToothCommunication?.showMsgToUser(deviceEvent.resourceId)
                    }
                    is DeviceEvent.MtuAck -> {
                        sendMsgToBleDev(
                            false, deviceEvent.msgAppToDevice, deviceEvent.msgEnum
                        )
                    }
                    is DeviceEvent.StartNewRegistration -> {

                        // Thermostats use the same status 2, 1 and 0 routing as the factory-reset
                        // branch, but every routed case returns. Other devices branch only on
                        // status 1 on the step-four or mini-split list screens, opening factory
                        // reset when DeviceState.isFromWifi is set and pro info otherwise. For
                        // example, a thermostat reporting status 0 on another screen falls
                        // through, passes the connect-only check and sends MSG_APP_REG.
                        if (DeviceState.isThermostat) {
                            if (deviceEvent.statusThatReceivedFromDevice == 2) {
                                if (currentDestinationId == ViewIds.req_thermostat_searching_device || currentDestinationId == ViewIds.req_thermostat_scanning_devices) {
                                    //Do nothing
                                } else {
                                    callbackMyBlueToothCommunication?.appProgressDialogStatus(false)
                                    callbackMyBlueToothCommunication?.openDeviceScanningScreen()
                                    return
                                }
                            }

                            if (deviceEvent.statusThatReceivedFromDevice == 1) {
                                if (currentDestinationId == ViewIds.req_thermostat_searching_device || currentDestinationId == ViewIds.req_thermostat_scanning_devices) {
                                    callbackMyBlueToothCommunication?.proceedToProInfo()
                                    return
                                }
                            }

                            if (deviceEvent.statusThatReceivedFromDevice == 0 && currentDestinationId == ViewIds.req_thermostat_step_five_v2) {
                                callbackMyBlueToothCommunication?.appProgressDialogStatus(false)
                                callbackMyBlueToothCommunication?.openDeviceScanningScreen()
                                return
                            } else if (deviceEvent.statusThatReceivedFromDevice == 1 && currentDestinationId != ViewIds.req_thermostat_step_five_v2) {
                                callbackMyBlueToothCommunication?.appProgressDialogStatus(false)
                                callbackMyBlueToothCommunication?.openFactoryResetView()
                                return
                            }
                        } else {

                            if (deviceEvent.statusThatReceivedFromDevice == 1 && (currentDestinationId == ViewIds.FragmentRegBleWifiStepFourV2 || currentDestinationId == ViewIds.miniSplitScannedListFragment)) {


                                if (DeviceState.isFromWifi) {
                                    callbackMyBlueToothCommunication?.openFactoryResetView()

                                } else {
                                    callbackMyBlueToothCommunication?.proceedToProInfo()

                                }
                                return
                            }

                        }

                        // Same connect-only stop as in the status branch; a full setup continues
                        // with registration.
                        if (deviceEvent.willCheckReconnection && isConnectOnly) {
                            callbackMyBlueToothCommunication?.appProgressDialogStatus(false)
                            isConnectOnly = false
                            return
                        }

                        // The command recorded is fixed to MSG_APP_REG, so the next reply is
                        // parsed as a registration reply.
                        sendMsgToBleDev(
                            false, deviceEvent.msgAppToDevice, AppToDeviceMsgCommand.MSG_APP_REG
                        )
                    }
                    is DeviceEvent.OpenWireDetectionScreen -> {
                        callbackMyBlueToothCommunication?.appProgressDialogStatus(false)
                        callbackMyBlueToothCommunication?.openWireDetectionScreen()
                    }
                    is DeviceEvent.GetWireStatus -> {

                        // The wire-status reply uses the same connect-only stop and also records
                        // MSG_APP_REG for the next reply.
                        if (deviceEvent.willCheckReconnection && isConnectOnly) {
                            callbackMyBlueToothCommunication?.appProgressDialogStatus(false)
                            isConnectOnly = false
                            return
                        }

                        sendMsgToBleDev(
                            false, deviceEvent.msgAppToDevice, AppToDeviceMsgCommand.MSG_APP_REG
                        )
                    }
                    is DeviceEvent.OpenConfigInfoScreen -> {
                        // Screen-opening events hide the dialog, then navigate. None of them sends
                        // anything, so the exchange pauses until the view calls sendMsgToBleDev
                        // again.
                        callbackMyBlueToothCommunication?.appProgressDialogStatus(false)
                        callbackMyBlueToothCommunication?.openEquipmentConfigScreen()
                    }
                    is DeviceEvent.OpenHumidityScreen -> {
                        callbackMyBlueToothCommunication?.appProgressDialogStatus(false)
                        callbackMyBlueToothCommunication?.openHumidityScreen()
                    }
                    is DeviceEvent.OpenPresetPersonalizeScreen -> {
                        callbackMyBlueToothCommunication?.appProgressDialogStatus(false)
                        callbackMyBlueToothCommunication?.openPresetPersonalizeScreen()
                    }
                    is DeviceEvent.OpenPresetScreen -> {
                        callbackMyBlueToothCommunication?.appProgressDialogStatus(false)
                        callbackMyBlueToothCommunication?.openPresetScreen(deviceEvent.presetId)
                    }
                    is DeviceEvent.OpenWifiScreen -> {
                        callbackMyBlueToothCommunication?.appProgressDialogStatus(false)
                        callbackMyBlueToothCommunication?.openWifiScreen(true)
                    }
                    is DeviceEvent.SendMsgToDevice -> {
                        sendMsgToBleDev(
                            false,
                            deviceEvent.msgAppToDevice,
                            deviceEvent.msgEnum
                        )
                    }
                    is DeviceEvent.OnWifiListReceived -> {
                        // A null or empty list is ignored. Otherwise the parser gets the broadcast
                        // name and MAC from DeviceState. Only result code 1 replaces
                        // DeviceState.bleScanWifiList, so a failed parse keeps the previous list;
                        // the view is not called here.
                        if (!deviceEvent.list.isNullOrEmpty()) {
                            val wifiListParser = WifiListParser()
                            val (code, wifiList) = wifiListParser.parseWifiListMsg(
                                deviceEvent.list,
                                DeviceState.bleDevModel.deviceBroadcastName,
                                DeviceState.bleDevModel.macAddress
                            )
                            if (code == 1) {
                                DeviceState.bleScanWifiList = wifiList.toMutableList()
                            }
                        }

                    }
                    is DeviceEvent.WifiCredentialStatus -> {
                        // Only the reply with inQueue false ends the busy state and passes
                        // listOfMsg to the view; earlier parts change nothing here.
                        if (!deviceEvent.inQueue) {
                            DeviceState.bleProcessCommunication = false
                            callbackMyBlueToothCommunication?.wifiListStatus(deviceEvent.listOfMsg)
                        }
                    }

                    is DeviceEvent.BleNothing -> {

                        // The Wi-Fi-skipped and password-to-old-device actions reach the view
                        // without hiding the dialog. The mini-split name action hides it and
                        // stores DEVNAME_ACK in DeviceState.bleDevMessage. Any other action only
                        // hides it.
                        if (deviceEvent.enum == LoaderAction.WIFI_SKIPPED) {
                            callbackMyBlueToothCommunication?.wifiSkipped()
                        } else if (deviceEvent.enum == LoaderAction.SEND_PWD_TO_OLD_DEVICE) {
                            callbackMyBlueToothCommunication?.passwordToOldDevice()
                        } else if (deviceEvent.enum == LoaderAction.OPEN_MINI_SPLIT_DEVICE_NAME_SCREEN) {
                            callbackMyBlueToothCommunication?.appProgressDialogStatus(false)
                            DeviceState.bleDevMessage = "DEVNAME_ACK"
                        } else {
                            callbackMyBlueToothCommunication?.appProgressDialogStatus(false)
                        }
                    }


                    is DeviceEvent.OpenDeviceNameScreen -> {
                        // Both the name and finalize events pass the whole event to the view
                        // through deviceNextStep.
                        callbackMyBlueToothCommunication?.appProgressDialogStatus(false)
                        callbackMyBlueToothCommunication?.deviceNextStep(deviceEvent)
                    }
                    is DeviceEvent.OpenDeviceFinalizedScreen -> {
                        callbackMyBlueToothCommunication?.appProgressDialogStatus(false)
                        callbackMyBlueToothCommunication?.deviceNextStep(deviceEvent)
                    }
                    else -> {
                        // Event types not listed above still hide the dialog, so the screen is not
                        // left waiting.
                        callbackMyBlueToothCommunication?.appProgressDialogStatus(false)
                    }
                }
            }
        }

    }


    /**
     * Delivery alone changes nothing; progress comes only from the reply in
     * onMsgReceiveFromDevice.
     */
    override fun onMsgSuccessfullyDelivered(msg: String?, msgCmd: AppToDeviceMsgCommand?) {
    }


    /**
     * Each failed MTU request retries one step lower, for example 511 to 256 to 64 to 23. A
     * failure above 23 and at 64 or below requests 23; a failure at 23 reports the device as not
     * ready.
     */
    override fun onMtuFailed(bleDevice: BleDevice?, mtu: Int) {
        // A null device is reported as not ready, and the stored MTU is left unchanged.
        if (bleDevice == null) {
            callbackMyBlueToothCommunication!!.deviceIsReadyForCommunication(0, null)
            return
        }
        var mtuSize = mtu
        AppUtils.logMsg("TAG_BLE_FAILED", "Mtu failed")

        if (mtuSize <= 23) {
            callbackMyBlueToothCommunication?.deviceIsReadyForCommunication(0, null)
            return
        }

        // Step down to the next smaller MTU that was not tried yet
        val updatedMtu = if (mtuSize > 256) {
            256
        } else if (mtuSize > 64) {
            64
        } else {
            23
        }

        mtuSize = updatedMtu
        // Stored before the retry, so later prepare and parse calls use the lowered size even if
        // the retry is still pending.
        this.mtuSize = mtuSize
        BleDeviceManager3.getInstance().setMtu(bleDevice, this, mtuSize)
    }

    override fun onMtuSuccessful(bleDevice: BleDevice?, mtu: Int) {
        // Takes the value from the callback, then tells the view the device is ready with that
        // MTU; this is the normal end of connecting.
        mtuSize = mtu
        AppUtils.logMsg("TAG_BLE_FAILED", "Mtu successful $mtu")
        callbackMyBlueToothCommunication!!.deviceIsReadyForCommunication(
            mtu, bleDevice
        )

    }

    /**
     * Scan progress callbacks are passed unchanged to the current view.
     */
    override fun onScanning(result: BleDevice?) {
        callbackMyBlueToothCommunication?.onScanning(result)
    }

    override fun onScanningFinished() {
        callbackMyBlueToothCommunication?.onScanningFinished()
    }

    override fun onScanningStarted() {
        callbackMyBlueToothCommunication?.onScanningStarted()
    }

    /**
     * Builds a message into the caller's builder at the current MTU; a null from the builder
     * becomes an empty string.
     */
    fun prepareMsgForDevice(strBuilder: StringBuilder, msgCmd: AppToDeviceMsgCommand): String {

        var msg = thermostatAppToDeviceCommunication.prepareMsgForDevice(mtuSize, msgCmd, strBuilder)
        return msg ?: ""
    }

    fun scanAndConnectDevice(
        currentDestinationId: Int,
        isConnectOnly: Boolean = false,
        context: Context?,
        macAddress: String?,
        buildMac: Boolean,
        callbackMyBlueToothCommunication: DeviceSetupView
    ) {

        // Stored before any scan or connect starts, because the callbacks and reply handler read
        // these fields.
        this.currentDestinationId = currentDestinationId
        this.isConnectOnly = isConnectOnly
        this.callbackMyBlueToothCommunication = callbackMyBlueToothCommunication

        var macAddressNew = macAddress
        if (buildMac)
            // With buildMac set, the raw value is turned into a MAC first, and the readiness check
            // and scan filter both use the result.
            macAddressNew = AppUtils.buildMacAddress(macAddress)

        val status = isEverythingReadyForAction(context, macAddressNew)

        // Already linked to this MAC: the view is told it is ready at once with the stored MTU and
        // device, which skips scanning and MTU negotiation.
        if (status == SUCCESS) {

            //Already connected device
            callbackMyBlueToothCommunication.deviceIsReadyForCommunication(mtuSize, this.bleDevice)
            return
        } else if (status == ERROR_ERROR_BLE_CONNECTION_FAILED) {
            // Not connected: a scan limited to that MAC runs for 10 seconds, and its result
            // arrives in deviceFoundFromScanResult, which connects.
            val scanRequest = BleScanRuleConfig.Builder()
                .setDeviceMac(macAddressNew)
                .setScanTimeOut(10000L)
                .build()

            BleDeviceManager3.getInstance().scanDeviceBeforeConnect(
                scanRequest, macAddressNew, this@BleConnectionManager
            )
        } else {
            // No context, location off or Bluetooth off: the link is marked down and the status
            // goes to the view so it can prompt the user.
            DeviceState.bleConnectionStatus = false
            callbackMyBlueToothCommunication.onBleSystemErrors(status)
        }

    }

    /**
     * Public send used by screens. It sets the view, screen id and command, marks communication as
     * busy, shows the dialog if asked and starts the timeout before writing to the stored device.
     */
    fun sendMsgToBleDev(
        currentDestinationId: Int,
        showProgress: Boolean,
        message: String?,
        appToDeviceMsgCommands: AppToDeviceMsgCommand,
        callbackMyBlueToothCommunication: DeviceSetupView?,
    ) {
        // A new send means the device wizard no longer blocks replies.
        this.wizardOpenedOnScreen = false
        this.currentDestinationId = currentDestinationId

        if (showProgress) {
            if (callbackMyBlueToothCommunication != null) {
                callbackMyBlueToothCommunication.appProgressDialogStatus(true)
            }
        }
        DeviceState.bleProcessCommunication = true
        this.callbackMyBlueToothCommunication = callbackMyBlueToothCommunication
        // Recorded before the write so that even a fast reply is parsed against this command.
        this.appToDeviceMsgCommands = appToDeviceMsgCommands
        startResponseTimer()
        BleDeviceManager3.getInstance()
            .sendMsgToDevice(bleDevice, message, appToDeviceMsgCommands, this)
    }

    fun startScanning(
        buildMac: Boolean,
        macAddress: String?,
        callbackMyBlueToothCommunication: DeviceSetupView?,
    ) {
        // Scan results go to this view, replacing any earlier one.
        this.callbackMyBlueToothCommunication = callbackMyBlueToothCommunication

        val scanRequestBuilder = BleScanRuleConfig.Builder()

        if(!macAddress.isNullOrEmpty()){
            // A MAC without colons goes through buildMacAddress; one that contains a colon is used
            // as given.
            scanRequestBuilder.setDeviceMac( if(!macAddress.contains(":") )AppUtils.buildMacAddress(macAddress ) else macAddress)
        }

        // The timeout is 20 minutes (1,200,000 ms) when buildMac is true and 5 seconds otherwise;
        // here buildMac only chooses the timeout.
        scanRequestBuilder.setScanTimeOut( if(buildMac)20 * 60 * 1000 else 5000)


        // An idle scanner starts at once; a running scan is cancelled and restarted with the new
        // rule. In any other scan state nothing starts.
        if (BleManager.getInstance().scanSate == BleScanState.STATE_IDLE) {

            BleDeviceManager3.getInstance()
                .startScanning(scanRequestBuilder.build(), this@BleConnectionManager)

        } else if (BleManager.getInstance().scanSate == BleScanState.STATE_SCANNING) {
            BleManager.getInstance().cancelScan()
            BleDeviceManager3.getInstance()
                .startScanning(scanRequestBuilder.build(), this@BleConnectionManager)
        }

    }

    /**
     * Cancels only a scan in progress; connections stay up.
     */
    fun stopScanning() {

        if (BleManager.getInstance().scanSate == BleScanState.STATE_SCANNING) {
            BleManager.getInstance().cancelScan()
        }

    }

    fun stopScanningAndDisconnect() {
        // Cancelled first so the timeout cannot fire after the session ends.
        cancelResponseTimer()

        if (BleManager.getInstance().scanSate == BleScanState.STATE_SCANNING) {
            BleManager.getInstance().cancelScan()
        }

        if (isBleConnected()) {
            // Disconnects only the stored device and leaves BleManager in place, unlike
            // disconnect().
            BleManager.getInstance().disconnect(bleDevice)
        }

    }

    fun isBleConnected(): Boolean {
        // False before any device became ready; otherwise BleManager is asked about the stored
        // device.
        return if (bleDevice == null) {
            false
        } else {
            BleManager.getInstance().isConnected(bleDevice)
        }
    }

    /**
     * Builds a message from a list of actions. This builder overload takes no MTU, and a null
     * result becomes an empty string.
     */
    fun prepareMsgForDevice(actionList: List<String>, msgCmd: AppToDeviceMsgCommand): String {

        val msg = thermostatAppToDeviceCommunication.prepareMsgForDevice(msgCmd, actionList)
        return msg ?: ""
    }


    /**
     * Continuation send used by reply handling. It keeps the current view and screen id and does
     * not set bleProcessCommunication, so that flag stays as the public send or the timer left it.
     */
    private fun sendMsgToBleDev(
        showProgress: Boolean = false,
        message: String?,
        appToDeviceMsgCommands: AppToDeviceMsgCommand,
    ) {
        this.wizardOpenedOnScreen = false

        if (showProgress) {
            callbackMyBlueToothCommunication?.appProgressDialogStatus(true)
        }

        // Same order as the public send: the command is stored and the timer rearmed before the
        // write.
        this.appToDeviceMsgCommands = appToDeviceMsgCommands
        startResponseTimer()
        BleDeviceManager3.getInstance()
            .sendMsgToDevice(bleDevice, message, appToDeviceMsgCommands, this)
    }
}
