/*
 * Runs a nested navigation flow that moves a thermostat onto a new Wi-Fi network over BLE. The
 * first CieloThermostatDeviceModel from the activity-scoped DeviceViewModel fills devBleM,
 * publishes it as DeviceState.bleDevModel and picks the graph's start destination. Actions
 * arriving in onActionProceed start a scan, a connect, a Wi-Fi scan request or the credential send
 * through BleConnectionManager. The manager reports back through the listener methods: a ready
 * connection triggers the RTC message, and wifiListStatus ends the process. Failures open a
 * BleErrorDialog, and onDismissBm turns its dismissal into a retry, a back step or a new
 * registration. State is shared through the DeviceState object, which onDestroyView clears.
 */
package app.core

import com.clj.fastble.data.BleScanState

import com.clj.fastble.BleManager

import com.brinono.smart.app.core.dagger.db.dbModel.CieloThermostatDeviceModel
import com.brinono.smart.app.core.dagger.db.entities.EntityDeviceBasicInfoCopy
import android.content.Context
import android.os.Bundle
import android.text.format.DateFormat
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavGraph
import androidx.navigation.Navigation
import androidx.navigation.fragment.NavHostFragment
import com.brinono.smart.app.core.enums.EnumAddDeviceType
import com.brinono.smart.app.core.enums.EnumVMState
import com.brinono.smart.app.core.enums.ble.EnumBleActionErrorStatus
import com.brinono.smart.app.core.enums.ble.EnumMiniStateCommands
import com.brinono.smart.app.core.enums.ble.EnumMyBluetoothConnectionErrors
import com.clj.fastble.data.BleDevice
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import app.core.AppUtils
import app.core.ProgressDialogs

/**
 * Implements the listener interfaces itself, and every outgoing BLE call passes this fragment as
 * the callback target, so results from BleConnectionManager and the error dialog all come back to
 * the methods below.
 */
class ChangeWifiFragment : BaseAlertFragment(), DeviceSetupView, NetworkResultListener,
    DismissCallback, TroubleShootListener {

    /**
     * Assigned in onViewCreated; until then onGraphConfiguration and
     * onPrimaryNavigationFragmentChanged do nothing because of the safe calls.
     */
    private var navHostFragment: NavHostFragment? = null
    /**
     * Must be assigned before onViewCreated reads it to build the view model; reading it earlier
     * throws UninitializedPropertyAccessException.
     */
    lateinit var factory: DeviceViewModel.DeviceViewModelFactory
    lateinit var ctrlDeviceViewModel: DeviceViewModel
    var color: Int? = null
    /**
     * Created in initBaseSettings and again right after it in onViewCreated; any callback that
     * shows or hides the dialog before that throws UninitializedPropertyAccessException.
     */
    private lateinit var appProgressDialogs: ProgressDialogs
    private var bleConnectionManager: BleConnectionManager? = null
    /**
     * Inflated once on first access and then kept, so every onCreateView call returns this same
     * root view.
     */
    private val binding: FragmentThermostatChangeWifiDevControlBinding by lazy {
        FragmentThermostatChangeWifiDevControlBinding.inflate(
            layoutInflater
        )
    }
    private var fragmentContext: Context? = null
    private var bleDevice: BleDevice? = null
    /**
     * Filled from the first device model and then stored as DeviceState.bleDevModel, which the
     * scan and connect calls read the BLE MAC from.
     */
    private var devBleM: DeviceInfo5 = DeviceInfo5()
    /**
     * Cleared when a scan starts and given at most one device by addScanningBleDevice; an empty
     * list when the scan finishes counts as a scan failure.
     */
    private var bleDeviceList = mutableListOf<BleDevice>()
    /**
     * Set by sendSSIDToDevice; passwordToOldDevice sends it later, prefixed with "PWD:".
     */
    private var passwordStrVal: String = ""
    /**
     * Also set by sendSSIDToDevice; wifiListStatus puts it into the access-point-not-found
     * message.
     */
    private var ssIdStrVal: String = ""
    /**
     * Stays null until the first matching device model arrives; after that the null check makes
     * later emissions change nothing.
     */
    private var entityDevice: EntityDeviceBasicInfoCopy? = null
    private var isConnectingBleDeviceOnly = false
    /**
     * Set true by a successful Wi-Fi result or a skip; after that onBleFailed and
     * onBleSystemErrors show no error, so a disconnect at the end raises no dialog.
     */
    private var bleProcessCompleted = false
    private var sheet: BleErrorDialog? = null
    private var lastBluetoothMsgModel: BluetoothMessagingModel? = null
    /**
     * Reset to false on each onActionProceed and set true before the SSID and Wi-Fi scan sends, so
     * onLoadingState neither shows nor hides the bar during those exchanges.
     */
    private var willIgnoreLoadingView = false
    /**
     * Chooses how onDestroyView restores the status bar; defaults to true.
     */
    private var fromHomeScreen = true
    private val bluetoothMessageGenerator = BluetoothMessageBuilder()

    companion object {
        // Stores isProSetup in the arguments; onViewCreated copies it into DeviceState.isProSetup,
        // which decides the graph's start and where the scanning step navigates next.
        fun newInstance(isProSetup: Boolean): ChangeWifiFragment {
            val bundle = bundleOf("isProSetup" to isProSetup)
            val fragment = ChangeWifiFragment()
            fragment.arguments = bundle
            return fragment
        }
    }
    override fun initToolBar() {

    }


    /**
     * With fastble idle a scan starts at once; while a scan is running it is cancelled first so
     * the new scan runs with this fragment as its listener; any other state does nothing. The
     * target is the BLE MAC in DeviceState.bleDevModel.
     */
    private fun initScanningProcess() {
        when (BleManager.getInstance().scanSate) {
            BleScanState.STATE_IDLE -> {
                bleConnectionManager?.startScanning(
                    false,
                    DeviceState.bleDevModel.bleMacAddress,
                    this
                )
            }
            BleScanState.STATE_SCANNING -> {
                BleManager.getInstance().cancelScan()
                bleConnectionManager?.startScanning(
                    false,
                    DeviceState.bleDevModel.bleMacAddress,
                    this
                )
            }
            else -> {
            }
        }
    }

    /**
     * True only while the nested controller shows the step-four-v2 destination; factory-reset
     * handling, dialog dismissal and step-five navigation act only on that step.
     */
    private fun onScanningScreen(): Boolean {
        val navHostFragment =
            binding.navThermostatChangeWifiContainer
        val currentDestination =
        Navigation.findNavController(navHostFragment).currentDestination
        if (currentDestination!= null && currentDestination.id == ResourceIds3.FragmentRegBleWifiStepFourV2) {
            return true
        }
        return false
    }

    /**
     * Returns 0 when the nested controller has no destination yet; every BLE call is tagged with
     * this id of the step shown at that moment.
     */
    private fun getCurrentDestinationId(): Int {
        val navHostFragment =
            binding.navThermostatChangeWifiContainer
        val currentDestination =
        Navigation.findNavController(navHostFragment).currentDestination
        if (currentDestination!= null) {
            return currentDestination.id
        }
        return 0
    }

    /**
     * Pro setup wins over device type. A THERMOSTAT device type starts at the change-Wi-Fi info
     * step, and every other type starts at the take-picture step. The graph goes to the controller
     * only after its start is set, since setting a graph navigates to its start destination.
     */
    private fun onGraphConfiguration(navGraph: NavGraph?, deviceBasicInfo: EntityDeviceBasicInfoCopy) {
        if (navGraph == null) return
        if (DeviceState.isProSetup) {
            navGraph.setStartDestination(ResourceIds3.fragmentThermostatEcoIntro)
        } else if (deviceBasicInfo.deviceType == EnumAddDeviceType.THERMOSTAT.deviceType) {
            navGraph.setStartDestination(ResourceIds3.changeWifiInfoThermostatFragment)
        } else {
            navGraph.setStartDestination(ResourceIds3.fragmentRegThermostatEcoTakePicture)
        }
        navHostFragment?.navController?.let { navController ->
            navController.graph = navGraph
        }
    }

    /**
     * Posted to the UI thread so BLE callbacks on other threads can call it; requireActivity
     * throws if the fragment is already detached.
     */
    private fun showLoadingBar(bluetoothBar: Boolean) {
        requireActivity().runOnUiThread(Runnable {
            appProgressDialogs.showProgressDialog(
                "",
                bluetoothBar,
                EnumAddDeviceType.CIELO
            )
        })
    }

    private fun dismissLoadingBar() {
        requireActivity().runOnUiThread(Runnable { appProgressDialogs.dismissProgressDialog() })
    }

    /**
     * Does nothing while willIgnoreLoadingView is set; otherwise true shows the non-Bluetooth bar
     * and false dismisses it.
     */
    private fun onLoadingState(loadingStatus: Boolean) {
        if (willIgnoreLoadingView) return
        if (loadingStatus)
            showLoadingBar(false)
        else
            dismissLoadingBar()
    }

    private fun setBleProcessCommunication(processStatus: Boolean) {
        // Nothing changes when DeviceState.bleCommunicationStatus already matches the requested
        // status; otherwise the flag is stored and the progress dialog is shown or hidden to
        // match.
        if ((DeviceState.bleCommunicationStatus && processStatus) || (!DeviceState.bleCommunicationStatus && !processStatus)) return
        DeviceState.bleProcessCommunication = processStatus
        onLoadingState(processStatus)
    }

    /**
     * The first message after a connection is ready. A 24-hour system clock gives format 0 and a
     * 12-hour clock gives 1. That value is stored on the model and selects the date format in the
     * display time zone, which is sent as CMD_RTC.
     */
    private fun sendRtcMsgToDevice() {
        val gu = DeviceState
        val bleDevModel = gu.bleDevModel
        val twelveHrsFormat = if (DateFormat.is24HourFormat(context)) 0 else 1
        bleDevModel.twelveHrsFormat = twelveHrsFormat
        val dateFormat = DateTimeUtils2.getDateFormatForMax(
            AppUtils.displayTimeZoneId(),
            bleDevModel.twelveHrsFormat
        )
        // Writes the updated model back so later steps see the chosen hour format.
        gu.bleDevModel = bleDevModel
        val rTCCommandString = StringBuilder()
        rTCCommandString.append(dateFormat)
        val rtcPrepareBTMsg = bleConnectionManager?.prepareMsgForDevice(
            rTCCommandString,
            AppToDeviceMsgCommand.CMD_RTC
        )
        // The only send here that passes true as the second argument; the other sends pass false.
        sendMsgToBleDevice(rtcPrepareBTMsg!!, AppToDeviceMsgCommand.CMD_RTC)
    }

    private fun sendSSIDToDevice(bluetoothMessagingModel: BluetoothMessagingModel) {
        // The first part is the SSID and the second the password; a message without the separator
        // splits into one element, and reading index 1 throws IndexOutOfBoundsException.
        val centralS =
            bluetoothMessagingModel.bleMsg.split("-acme-acme--acme")
        ssIdStrVal = centralS[0]
        passwordStrVal = centralS[1]
        // For pro devices the "SSID2:" prefix is removed, e.g. "SSID2:Home" becomes "Home", and
        // SSID and password go out together in a JSON WiFiCred message.
        if (DeviceState.isProDevice) {
            ssIdStrVal = ssIdStrVal.replace("SSID2:","")
            val mageStr = bluetoothMessageGenerator
                .builder()
                .setCommand("WiFiCred")
                .setActionSource()
                .setActionString("")
                .setSSID(ssIdStrVal)
                .setPassword(passwordStrVal)
                .buildJson()
            bleConnectionManager?.sendMsgToBleDev(
                getCurrentDestinationId(),
                false,
                mageStr,
                AppToDeviceMsgCommand.MSG_WIFI_CRED,
                this
            )
        } else {
            // Other devices get only the unmodified first part here; the password goes separately
            // through passwordToOldDevice.
            val ssid = centralS[0]
            bleConnectionManager?.sendMsgToBleDev(
                getCurrentDestinationId(),
                false,
                ssid,
                AppToDeviceMsgCommand.MSG_WIFI_CRED,
                this
            )
        }
    }

    private fun sendMsgToBleDevice(msg: String, cmd: AppToDeviceMsgCommand) {
        bleConnectionManager?.sendMsgToBleDev(getCurrentDestinationId(), true, msg, cmd, this)
    }

    /**
     * Pro THERMOSTAT devices get a JSON scan command, other pro devices get the message
     * BleConnectionManager builds, and non-pro devices get the plain text "SCAN".
     */
    private fun sendWifiScanMsgToDevice() {
        if (DeviceState.isProDevice) {
            if (DeviceState.enumAddDeviceType != EnumAddDeviceType.THERMOSTAT) {
                wifiScanForThermostatEco()
                return
            }
            val msg = bluetoothMessageGenerator
                .builder()
                .setCommand(AppToDeviceMsgCommand.MSG_WIFI_SCAN.cmd)
                .setActionString("")
                .setActionSource()
                .buildJson()

            bleConnectionManager?.sendMsgToBleDev(
                getCurrentDestinationId(),
                false,
                msg,
                AppToDeviceMsgCommand.MSG_WIFI_SCAN,
                this
            )
        } else {
            bleConnectionManager?.sendMsgToBleDev(
                getCurrentDestinationId(),
                false,
                "SCAN",
                AppToDeviceMsgCommand.MSG_WIFI_SCAN,
                this
            )
        }
    }

    /**
     * An already opened sheet is dismissed first, so at most one error dialog is held. A new one
     * is shown only while the child fragment manager has not saved state, because showing after
     * that throws. Otherwise the error is dropped and sheet stays null.
     */
    private fun displayErrorBm(enumBleErrors: BleResultCode, errorList: List<String>) {
        if (activity == null) return
        if (sheet != null && sheet!!.alreadyOpened) {
            if (sheet != null) {
                sheet!!.dismissAllowingStateLoss()
            }
            sheet = null
        }
        if (!childFragmentManager.isStateSaved) {
            sheet = BleErrorDialog(enumBleErrors, errorList, this)
            sheet?.setTroubleShootListener(this)
            sheet?.show(childFragmentManager, "DeviceBleError")
        }
    }

    /**
     * Dismisses only a visible sheet and keeps the reference, so displayErrorBm still sees it
     * later.
     */
    private fun dismissErrorBmMsg() {
        if (sheet == null) return
        val bottomSheetFragment = if (sheet!!.isVisible) sheet else null
        bottomSheetFragment?.dismissAllowingStateLoss()
    }

    /**
     * Stops any scan, disconnects and clears DeviceState so the next flow starts from empty state.
     * The status bar gets the background colour when opened from home, otherwise
     * updateStatusBarColor(true, 0).
     */
    override fun onDestroyView() {
        super.onDestroyView()
        bleConnectionManager?.stopScanningAndDisconnect()
        DeviceState.clearAllParams(true)
        if (fromHomeScreen)
            updateStatusBar()
        else (activity as AppBaseProvider?)?.updateStatusBarColor(true, 0)
    }

    fun isFromHomeScreen(): Boolean {
        return fromHomeScreen
    }

    fun setFromHomeScreen(isFromHomeScreen: Boolean) {
        this.fromHomeScreen = isFromHomeScreen
    }

    /**
     * Writes the same field as setFromHomeScreen.
     */
    fun setFromHomeScreenFlag(isFromHomeScreen: Boolean) {
        this.fromHomeScreen = isFromHomeScreen
    }

    fun changeStatusBarColor(color: Int) {
        this.color = color
    }

    /**
     * Keeps the screen on for the whole flow while the activity has a window.
     */
    override fun initBaseSettings() {
        if (activity != null && requireActivity().window != null) {
            requireActivity().window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        }
        appProgressDialogs = ProgressDialogs(context)
    }


    override fun openDeviceScanningScreen() {
        appProgressDialogStatus(false)
    }

    override fun openHumidityScreen() {
        TODO("Not yet implemented")
    }

    override fun openPresetPersonalizeScreen() {
        TODO("Not yet implemented")
    }

    override fun openWifiScreen(isFromConfigScreen: Boolean) {
        TODO("Not yet implemented")
    }

    override fun openPresetScreen(currentPresetId: Int) {
        TODO("Not yet implemented")
    }

    override fun openEquipmentConfigScreen() {
        TODO("Not yet implemented")
    }

    /**
     * Leaves the scanning step for the next screen; on any other step the call does nothing.
     */
    override fun openFactoryResetView() {
        if (onScanningScreen())
            openStepFiveScreen()
    }

    /**
     * Shows the FACTORY_RESET error, whose dismissal onDismissBm handles.
     */
    override fun openWireDetectionScreen() {
        displayErrorBm(BleResultCode.FACTORY_RESET, ArrayList())
    }

    override fun wizardOnDeviceOpened() {
    }

    /**
     * The message comes from BleConnectionManager and is sent as MSG_WIFI_SCAN.
     */
    private fun wifiScanForThermostatEco() {
        val wifiScanMsg = bleConnectionManager?.getWifiScanMsgForThermostatEco()
        bleConnectionManager?.sendMsgToBleDev(
            getCurrentDestinationId(),
            false,
            wifiScanMsg,
            AppToDeviceMsgCommand.MSG_WIFI_SCAN,
            this
        )
    }

    /**
     * A resource id of 0 shows the generic something-went-wrong text instead of looking up a
     * string.
     */
    override fun showMsgToUser(resourceId: Int) {
        appProgressDialogStatus(false)
        if (resourceId == 0) {
            showAlertWithMsgAndBtnTitle(
                getString(StringIds2.thermostat_something_went_wrong),
                getString(StringIds2.str_ok)
            )
            return
        }
        showAlertWithMsgAndBtnTitle(getString(resourceId), getString(StringIds2.str_ok))
    }

    override fun proceedToProInfo() {
        appProgressDialogStatus(false)
    }

    /**
     * Casts the context to AppBaseProvider, so a host of any other type throws ClassCastException.
     */
    override fun onTroubleShootClicked() {
        (context as AppBaseProvider).closeAllFragment()
    }

    /**
     * A call that is not a retry clears lastBluetoothMsgModel, and DEFAULT commands are ignored.
     * The SSID and MTU cases check the link first and show BLE_CONNECTION_FAILED instead of
     * sending when it is down. Unlisted commands do nothing.
     */
    override fun onActionProceed(
        bluetoothMessagingModel: BluetoothMessagingModel,
        isFromRetry: Boolean
    ) {
        if (!isFromRetry) lastBluetoothMsgModel = null
        if (bluetoothMessagingModel.enumMiniStateCommands == EnumMiniStateCommands.DEFAULT) {
            return
        }
        bluetoothMessagingModel.enumMiniStateCommands.command
        willIgnoreLoadingView = false
        when (bluetoothMessagingModel.enumMiniStateCommands) {
            EnumMiniStateCommands.CMD_SENDING_SSID_TO_DEVICE -> {
                if (bleConnectionManager?.isBleConnected() != true) {
                    displayErrorBm(BleResultCode.BLE_CONNECTION_FAILED, ArrayList())
                return
                }
                lastBluetoothMsgModel = null
                willIgnoreLoadingView = true // Dont use loading view more
                sendSSIDToDevice(bluetoothMessagingModel)
            }
            EnumMiniStateCommands.ACTION_BLE_SCANNING -> {
                initScanningProcess()
            }
            EnumMiniStateCommands.ACTION_BLE_CONNECT_AFTER_SCAN -> {
                connectBleDeviceFromSearching()
            }
            EnumMiniStateCommands.ACTION_BLE_CONNECT_ONLY -> {
                connectBleDeviceOnly()
            }
            // In this class the MTU-request action leads to the Wi-Fi scan message.
            EnumMiniStateCommands.ACTION_MTU_REQUEST -> {
                if (bleConnectionManager?.isBleConnected() != true) {
                    displayErrorBm(BleResultCode.BLE_CONNECTION_FAILED, ArrayList())
                    return
                }
                lastBluetoothMsgModel = null
                willIgnoreLoadingView = true // Dont use loading view more
                sendWifiScanMsgToDevice()
            }
            else -> {
            }
        }
    }

    /**
     * Differs from connectBleDeviceFromSearching only by passing true rather than false as the
     * second argument; both target the stored BLE MAC.
     */
    private fun connectBleDeviceOnly() {
        isConnectingBleDeviceOnly = true
        bleConnectionManager?.scanAndConnectDevice(
            getCurrentDestinationId(),
            true, context,
            DeviceState.bleDevModel.bleMacAddress,
            true, this
        )
    }

    private fun connectBleDeviceFromSearching() {
        bleConnectionManager?.scanAndConnectDevice(
            getCurrentDestinationId(), false, context,
            DeviceState.bleDevModel.bleMacAddress,
            true, this
        )
    }

    /**
     * An empty list means the device joined the network: the process is marked complete and
     * nothing is shown. Each entry is a string resource id, and only the not-found text gets the
     * SSID, e.g. ssIdStrVal "Home" fills its placeholder. All messages go into one BLE_WIFI_FAILED
     * dialog.
     */
    override fun wifiListStatus(list: List<Int>) {
        bleProcessCompleted = list.isEmpty()
        if (list.isEmpty()) return
        val items = arrayListOf<String>()
        for (strError in list) {
            if (strError == StringIds2.br_ba_ap_not_found) {
                items.add(String.format(getString(strError), ssIdStrVal))
            } else {
                items.add(getString(strError))
            }
        }
        displayErrorBm(BleResultCode.BLE_WIFI_FAILED, items)
    }


    /**
     * Marks the process complete so later BLE errors stay silent, records "SkipWifi" in
     * DeviceState and, for pro devices, disconnects after 200 ms on the main dispatcher.
     */
    override fun wifiSkipped() { // skip wifi
        bleProcessCompleted = true
        appProgressDialogStatus(false)
        DeviceState.bleProcessCommunication = false
        DeviceState.bleDevMessage = "SkipWifi"
        if (DeviceState.isProDevice) {
            CoroutineScope(Dispatchers.Main).launch {
                delay(200L)
                bleConnectionManager?.disconnect()
            }
        }
    }

    /**
     * Acts only on the scanning step: pro setup goes to the address view, otherwise to the
     * change-Wi-Fi step, via the controller found by the container id in the activity.
     */
    private fun openStepFiveScreen() {
        if (onScanningScreen()) {
            if (DeviceState.isProSetup) {
                Navigation.findNavController(requireActivity(), ResourceIds3.navThermostatChangeWifiContainer).navigate(
                    ResourceIds3.action_from_scanning_to_address_view
                )
            } else {
                Navigation.findNavController(requireActivity(), ResourceIds3.navThermostatChangeWifiContainer).navigate(
                    ResourceIds3.actionStepToChangeWifi
                )
            }
        }
    }

    /**
     * Writes DeviceState.bleProcessCommunication directly and, unlike onLoadingState, ignores
     * willIgnoreLoadingView.
     */
    override fun appProgressDialogStatus(willShow: Boolean) {
        DeviceState.bleProcessCommunication = willShow
        if (willShow) appProgressDialogs.showProgressDialog(
            null,
            false,
            EnumAddDeviceType.CIELO
        ) else appProgressDialogs.dismissProgressDialog()
    }

    override fun passwordToOldDevice() {
        val waystringStr =
            "PWD:$passwordStrVal"
        bleConnectionManager?.sendMsgToBleDev(
            getCurrentDestinationId(),
            false,
            waystringStr,
            AppToDeviceMsgCommand.MSG_PASSWORD_TO_OLD_DEVICE,
            this
        )
    }

    override fun deviceNextStep(nextStep: DeviceEvent) {
    }

    /**
     * Does nothing when detached; otherwise the host must be an AppBaseProvider or the cast
     * throws.
     */
    private fun updateStatusBar() {
        val activity = activity
        if (activity != null) {
            (activity as AppBaseProvider).updateStatusBarColor(
                false,
                ContextCompat.getColor(activity, ColorResources3.colorBgView1)
            )
        }
    }

    override fun deviceConnecting() {
         appProgressDialogs.showProgressDialog(null, false, EnumAddDeviceType.CIELO)
    }

    /**
     * With a device, its advertised name goes into the shared model and the RTC message is sent. A
     * null device hides the dialog and is treated as ON_CONNECT_FAILED through onBleFailed.
     */
    override fun deviceIsReadyForCommunication(mtu: Int, bleDevice: BleDevice?) {
        if (bleDevice != null) {
            val g = DeviceState
            val deviceModel = g.bleDevModel
            deviceModel.deviceBroadcastName = bleDevice.name
            g.bleDevModel = deviceModel
            sendRtcMsgToDevice()
        } else {
            appProgressDialogStatus(false)
            onBleFailed(null, EnumMyBluetoothConnectionErrors.ON_CONNECT_FAILED)
        }
    }

    /**
     * Keeps only the first device reported: A then B leaves the list as [A].
     */
    private fun addScanningBleDevice(device: BleDevice?) {
        if (bleDeviceList.isEmpty() && device != null) bleDeviceList.add(device)
    }

    /**
     * Nothing is shown once the process is complete or while the lifecycle is below STARTED. Scan
     * failures are shown directly. For other errors an open factory-reset dialog is closed first,
     * and then only a connection failure can appear.
     */
    override fun onBleSystemErrors(enumBleActionErrorStatus: EnumBleActionErrorStatus) {
        setBleProcessCommunication(false)
        if (bleProcessCompleted || !lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) return
        if (enumBleActionErrorStatus === EnumBleActionErrorStatus.BLUETOOTH_SCANNING_FAILED)
            displayErrorBm(BleResultCode.BLE_SCANNING_FAILED, ArrayList())
        else {
            if (sheet != null && sheet?.getLatestError() == BleResultCode.FACTORY_RESET)
                dismissErrorBmMsg()
            setBleProcessCommunication(false)
            if (DeviceState.bleDisplayErrorStatus) {
                // Connection errors appear only when DeviceState.bleDisplayErrorStatus is set;
                // other error kinds show nothing here.
                if (enumBleActionErrorStatus === EnumBleActionErrorStatus.ERROR_ERROR_BLE_CONNECTION_FAILED)
                    displayErrorBm(BleResultCode.BLE_CONNECTION_FAILED, ArrayList())
            }
        }
    }

    /**
     * Errors after completion are ignored, and handling also needs an attached activity in at
     * least the STARTED state.
     */
    override fun onBleFailed(
        bleDevice: BleDevice?,
        enumMyBluetoothConnectionErrors: EnumMyBluetoothConnectionErrors
    ) {
        setBleProcessCommunication(false)
        if (bleProcessCompleted) return
        bleDevice?.mac
        if (activity != null && lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) handleBleConnectionErrors(
            bleDevice,
            enumMyBluetoothConnectionErrors
        )
    }

    /**
     * Rechecks readiness with the device: SUCCESS shows nothing, and only a connection-failed
     * status opens the BLE_CONNECTION_FAILED dialog, whatever the reported error was.
     */
    private fun handleBleConnectionErrors(
        device: BleDevice?,
        bluetoothConnectionErrors: EnumMyBluetoothConnectionErrors
    ) {
        setBleProcessCommunication(false)
        if (DeviceState.bleDisplayErrorStatus) {
            val status = BleActionChecker.INSTANCE.isEverythingReadyForAction(context, device)
            if (status == EnumBleActionErrorStatus.SUCCESS) return
            if (bluetoothConnectionErrors === EnumMyBluetoothConnectionErrors.ON_DISCONNECT && status === EnumBleActionErrorStatus.ERROR_ERROR_BLE_CONNECTION_FAILED) {
                displayErrorBm(BleResultCode.BLE_CONNECTION_FAILED, ArrayList())
                return
            }
            when (status) {
                EnumBleActionErrorStatus.ERROR_ERROR_BLE_CONNECTION_FAILED -> displayErrorBm(
                    BleResultCode.BLE_CONNECTION_FAILED,
                    ArrayList()
                )
                else -> {
                }
            }
        }
    }

    override fun onScanning(device: BleDevice?) {
        addScanningBleDevice(device)
    }

    /**
     * The list is checked before the scanning flag is cleared.
     */
    override fun onScanningFinished() {
        onScanningProcessFinished()
        DeviceState.bleScanningStatus = false
    }

    override fun onScanningStarted() {
        bleDeviceList.clear()
        DeviceState.bleScanningStatus = true
    }

    /**
     * Shares the same list instance with DeviceState rather than a copy, so a later
     * onScanningStarted empties DeviceState.bleScanList too.
     */
    private fun onScanningProcessFinished() {
        DeviceState.bleScanList = bleDeviceList
        bleConnectionManager?.stopScanning()
        if (bleDeviceList.isEmpty() == true) { // if there is no object that returned from bleScan
            displayErrorBm(BleResultCode.BLE_SCANNING_FAILED, ArrayList())
        }
    }

    /**
     * Registers this fragment with BleActionSender on every resume, after the status bar colour is
     * restored.
     */
    override fun onResume() {
        super.onResume()
        updateStatusBar()
        BleActionSender.setParentCallback(this)
    }

    /**
     * Any scan or connection ends when the fragment pauses, so after resuming the flow has to scan
     * or connect again.
     */
    override fun onPause() {
        super.onPause()
        bleConnectionManager?.stopScanningAndDisconnect()
    }

    /**
     * Auto-dismiss acts only on the scanning step: a scan failure goes back one step, anything
     * else rescans. Cancel goes back for the three listed errors when on the scanning step. Any
     * other dismissal is a retry: factory reset restarts registration, and scan or connection
     * failures rescan on the scanning step or otherwise connect directly.
     */
    override fun onDismissBm(
        errorType: BleResultCode,
        cancelBtnClicked: Boolean,
        autoDismiss: Boolean
    ) {
        if (autoDismiss) {
            if (onScanningScreen()) {
                if (errorType == BleResultCode.BLE_SCANNING_FAILED) {
                    Navigation.findNavController(binding.navThermostatChangeWifiContainer).popBackStack()
                } else {
                    initScanningProcess()
                }
            }
        } else if (cancelBtnClicked) {
            when (errorType) {
                BleResultCode.FACTORY_RESET -> if (onScanningScreen()) Navigation.findNavController(
                    binding.navThermostatChangeWifiContainer
                ).popBackStack()
                BleResultCode.BLE_SCANNING_FAILED -> if (onScanningScreen()) Navigation.findNavController(
                    binding.navThermostatChangeWifiContainer
                ).popBackStack()

                BleResultCode.BLE_CONNECTION_FAILED -> if (onScanningScreen()) Navigation.findNavController(
                    binding.navThermostatChangeWifiContainer
                ).popBackStack()

                else -> {
                }
            }
        } else {
            when (errorType) {
                BleResultCode.FACTORY_RESET -> (context as AppBaseProvider).beginRegistration(true)
                BleResultCode.BLE_SCANNING_FAILED -> {
                    if (onScanningScreen()) {
                        initScanningProcess()
                    } else connectBleDeviceOnly()
                }
                BleResultCode.BLE_CONNECTION_FAILED -> {
                    if (onScanningScreen()) {
                        initScanningProcess()
                    } else connectBleDeviceOnly()
                }
                else -> {
                }
            }
        }
    }

    /**
     * Keeps the context for later use and returns the lazily inflated binding root.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        fragmentContext = context
        return binding.root
    }

    /**
     * The manager exists before anything below can trigger a BLE call. The cast throws if the
     * container does not hold a NavHostFragment. The view model is scoped to the activity, so it
     * is shared with the activity's other fragments using the same factory.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bleConnectionManager = BleConnectionManager()
        val navHostFragment = childFragmentManager.findFragmentById(
            ResourceIds3.navThermostatChangeWifiContainer
        ) as NavHostFragment
        this.navHostFragment = navHostFragment
        // Back steps through the hosted steps while this screen is the activity's primary one. Its
        // nav host is not primary, so the activity's own pops (closeScreen) close the whole flow.
        navHostFragment.navController.setOnBackPressedDispatcher(requireActivity().onBackPressedDispatcher)
        navHostFragment.navController.enableOnBackPressed(parentFragmentManager.primaryNavigationFragment == this)
        // Inflated now but given to the controller only in onGraphConfiguration, once the first
        // device model arrives.
        val navGraph =
            navHostFragment?.navController?.navInflater?.inflate(NavIds2.thermostat_nav_change_wifi)
        val deviceState = DeviceState
        deviceState.isFromWifi = true
        val args = arguments
        // Without arguments DeviceState.isProSetup keeps whatever value it already had.
        if (args != null) deviceState.isProSetup = args.getBoolean("isProSetup", false)
        initBaseSettings()
        appProgressDialogs = ProgressDialogs(requireContext())
        ctrlDeviceViewModel =
            ViewModelProvider(requireActivity(), factory).get(
                DeviceViewModel::class.java
            )
        // Only CieloThermostatDeviceModel emissions are handled, and only the first one because of
        // the entityDevice check; vmState is not read.
        ctrlDeviceViewModel.onDeviceReady2().observe(viewLifecycleOwner, VmStateListener {
                rl: DeviceModel?, vmState: EnumVMState ->
                    when (rl) {
                        is CieloThermostatDeviceModel -> {
                            if (entityDevice == null) {
                                entityDevice = rl.deviceBasicInfo
                                devBleM.deviceName = entityDevice?.getDeviceName()
                                devBleM.deviceBroadcastName = entityDevice?.getBroadcastName()
                                devBleM.macAddress = entityDevice?.getMacAddress()
                                devBleM.bleMacAddress = entityDevice?.getBleMacAddress()
                                devBleM.deviceBroadcastName = entityDevice?.getBroadcastName()
                                // The Wi-Fi-configured flag is copied only when the model carries
                                // thermostat data.
                                if (rl.deviceThermostat != null){
                                    DeviceState.isWifiConfigured= rl.deviceBasicInfo.getIsWifiConfigured()
                                }
                                // Plus models get a recomputed broadcast name and the THERMOSTAT
                                // add type; every other model is THERMOSTAT_ECO.
                                if (entityDevice != null && entityDevice?.isDeviceThermostatPlus() == true) {
                                    entityDevice?.setBroadcastName(getBroadCastNameOfDevice())
                                    devBleM.deviceBroadcastName = entityDevice?.getBroadcastName()
                                    DeviceState.addEnumDeviceType =
                                        EnumAddDeviceType.THERMOSTAT
                                } else DeviceState.addEnumDeviceType =
                                    EnumAddDeviceType.THERMOSTAT_ECO
                                DeviceState.bleDevModel = devBleM
                                val deviceBasicInfo = rl.deviceBasicInfo
                                onGraphConfiguration(navGraph, (deviceBasicInfo))
                            }
                        }
                    }

        })
    }

    /**
     * Back handling follows whether this fragment is the primary navigation fragment, which keeps
     * the rule set in onViewCreated when that changes.
     */
    override fun onPrimaryNavigationFragmentChanged(isPrimaryNavigationFragment: Boolean) {
        navHostFragment?.navController?.enableOnBackPressed(isPrimaryNavigationFragment)
    }

    /**
     * A current name containing "MST06" is returned unchanged. Otherwise the fixed prefix is
     * joined with the Wi-Fi MAC from index 6, e.g. "AABBCCDDEEFF" gives the prefix followed by
     * "DDEEFF". A MAC shorter than 6 characters throws StringIndexOutOfBoundsException.
     */
    private fun getBroadCastNameOfDevice(): String {
        if (devBleM.deviceBroadcastName?.contains("MST06") == true) {
           return  devBleM.deviceBroadcastName
        }
        val bleMacId: String = devBleM.macAddress.substring(6)
        return "NIMBRA_CST01_${bleMacId}"
    }

}
