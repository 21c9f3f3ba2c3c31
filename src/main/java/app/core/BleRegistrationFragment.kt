/*
 * Runs a BLE-based device registration flow. It hosts a nested navigation graph of setup steps and
 * serves as the single callback target for those steps, the BLE connection manager, the network
 * client and the alert dialogs. Child steps report through moveToNextFragment, onActionProceed and
 * deviceNextStep, and each report becomes a scan, a connect, a BLE message or a navigation action.
 * BLE results come back through onScanning, deviceIsReadyForCommunication, onBleFailed and
 * wifiListStatus, which either move the graph forward or open an error bottom sheet. Flow state is
 * shared through DeviceState: the device type, isFromWifi, bleDevModel, the scan list and the
 * error-display flag. The lifecycle order matters: onCreate creates the connection manager,
 * onViewCreated reads the arguments and picks the start step, onResume hands this object to
 * BleActionSender and NavigationHelper2, onPause stops scanning and disconnects, and onDestroyView
 * tears BLE down and clears DeviceState.
 */
package app.core

import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothManager
import android.content.Context
import android.content.Intent
import android.location.LocationManager
import android.os.Bundle
import androidx.core.os.bundleOf
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import android.text.format.DateFormat
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.findNavController
import com.brinono.smart.app.core.enums.EnumAddDeviceType
import com.brinono.smart.app.core.enums.EnumAppAlertAction
import com.brinono.smart.app.core.enums.EnumCieloProduct
import com.brinono.smart.app.core.enums.ble.EnumBleActionErrorStatus
import com.brinono.smart.app.core.enums.ble.EnumMiniStateCommands
import com.brinono.smart.app.core.enums.ble.EnumMyBluetoothConnectionErrors
import com.brinono.smart.app.core.model.WifiModel
import com.brinono.smart.app.core.network.request.ReqCommon
import com.brinono.smart.app.core.network.response.ResProStatus
import com.clj.fastble.data.BleDevice
import com.google.firebase.crashlytics.FirebaseCrashlytics
import java.util.Locale
import app.core.AppUtils
import com.google.gson.Gson
import app.core.BleManager as BleDeviceManager
import androidx.core.content.ContextCompat
import app.core.ProgressDialogs
import com.clj.fastble.data.BleScanState
import com.clj.fastble.BleManager

/**
 * Implements the step-navigation, alert, network, retry and record callbacks on one object, so
 * every helper it creates or registers is simply handed this.
 */
class BleRegistrationFragment : Fragment(), DeviceSetupView, ScreenNavigator, AppAlertDisplay,
    NetworkResultListener, BleProcessRetryListener, RecordUpdateListener {

    /**
     * Created in onCreate. Every scan, connect and send goes through it with safe calls, so a call
     * made before onCreate does nothing.
     */
    private var myBlueToothCommunicationV2: BleConnectionManager? = null
    /**
     * Set by wifiListStatus when the device reports no errors. Once it is true, onBleFailed and
     * onBleSystemErrors ignore every later failure callback.
     */
    private var bleProcessCompleted = false
    /**
     * Read only by the BLE_CONNECTION_FAILED retry. When it is true on the register-device step,
     * the graph pops back to the Wi-Fi list before reconnecting, and the flag is then cleared.
     */
    private var isWifiConnectionGetsFailed = false
    /**
     * The error sheet currently shown. displayErrorBm replaces an open one, and dismissErrorBmMsg
     * closes it.
     */
    private var sheet: BleErrorBottomSheet? = null
    /**
     * While true, onLoadingState does nothing, so the progress dialog is not toggled during Wi-Fi
     * scan or credential sends. Any non-default action and every connection retry clear it.
     */
    private var willIgnoreLoadingView = false
    /**
     * Created in initBaseSettings with this fragment as its listener; proceedToProInfo issues the
     * pro-status request through it.
     */
    private var networkClient: NetworkClient? = null
    private var defaultMsgLength = 0
    /**
     * True only while a connect was started by connectBleDeviceOnly; the list-connect path sets it
     * back to false.
     */
    private var isConnectingBleDeviceOnly = false
    /**
     * Looked up in onViewCreated. Until then every onXScreen check compares null with an id and
     * returns false.
     */
    private var navHostFragment: NavHostFragment? = null
    /**
     * Copied from arguments. In onDestroyView it forces the status-bar reset even when isFromWifi
     * is true.
     */
    private var isFromHomeDefaultSetting: Boolean = false
    /**
     * Parsed from "wifi_model" in sendSSIDToDevice(Bundle) and serialized again into the bundle
     * passed to the register-device step.
     */
    private var wifiModel: WifiModel? = null


    companion object {

        private var miniSplitTypeValue = 0
        private var airHandlerTypeValue = 0
        /**
         * device_type is later matched against EnumAddDeviceType.deviceType in getDeviceType.
         * bleDevGson is parsed only when isFromWifi is true, and isProSetup chooses the intro step
         * as the start destination.
         */
        fun newInstance(
            deviceType: String,
            isFromWifi: Boolean,
            bleDevGson: String?,
            miniSplitType: Int = 0,
            airHandlerType: Int = 0,
            isFromHomeDefaultSetting: Boolean = false,
            isProSetup: Boolean = false
        ): BleRegistrationFragment {
            val bundle = bundleOf(
                "device_type" to deviceType,
                "isFromWifi" to isFromWifi,
                "bleDevGson" to bleDevGson,
                "isFromHomeDefaultSetting" to isFromHomeDefaultSetting,
                "isProSetup" to isProSetup
            )
            // These two values live on the companion, not in the bundle. The latest newInstance
            // call decides what onViewCreated copies into DeviceState, and nothing restores
            // them from saved arguments.
            miniSplitTypeValue = miniSplitType
            airHandlerTypeValue = airHandlerType
            return BleRegistrationFragment().apply {
                arguments = bundle
            }
        }
    }

    /**
     * Counts connection failures raised on the register-device step. Once it reaches 1,
     * displayErrorBm passes false as the sheet's fifth argument.
     */
    private var lastScreenRetries = 0
    private var bleDevice: BleDevice? = null
    /**
     * Set back to null by each non-retry action and before Wi-Fi scan or credential sends.
     */
    private var lastBluetoothMsgModel: BluetoothMessagingModel? = null
    /**
     * Lazy, so one binding is inflated per fragment instance and onCreateView returns that same
     * root each time it runs.
     */
    private val binding by lazy { FragmentRegBinding.inflate(layoutInflater) }
    /**
     * Devices found by the current scan, with no repeated MACs. It is cleared on each onResume,
     * and the connect helpers look MACs up here.
     */
    private var bleDeviceList: MutableList<BleDevice> = ArrayList()
    /**
     * Filled by sendSSIDToDevice(Bundle) from "ssidPassword", defaulting to an empty string, and
     * reused by both credential senders.
     */
    private var passwordStrVal: String = ""
    /**
     * The SSID from the parsed WifiModel. It is used in the credential message and substituted
     * into the access-point-not-found error text.
     */
    private var ssIdStrVal: String = ""
    /**
     * When true, each accepted device is published to DeviceState.bleScanList at once instead of
     * only when the scan ends. Any non-default action clears it, and a list scan sets it again.
     */
    private var scanningStartedFromList = false
    /**
     * Lazy because requireActivity throws before the fragment is attached.
     */
    private val appProgressDialogs by lazy { ProgressDialogs(requireActivity()) }

    /**
     * The last WifiSetupStep passed to moveToNextFragment. openDeviceNameList and
     * openRegisterDeviceScreen branch on it to choose a navigation action that exists from that
     * step.
     */
    private var currentScreen: WifiSetupStep = WifiSetupStep.INTRO
    private var wifiListMsg: StringBuilder = StringBuilder()

    /**
     * One shared helper for the continue/reset and network-error alerts; onPause dismisses its
     * open dialog.
     */
    private val appAlertBuilder = AlertDialogHelper3()

    /**
     * Registered as a field initializer because activity-result launchers must be registered
     * before the fragment is created. openBlueToothConnection launches the system enable-Bluetooth
     * request with it.
     */
    private val resultLauncher =
        registerForActivityResult(ResultContract()) { result ->
            result.resultCode
        }

    /**
     * Repeats of a MAC are ignored. For example, two advertisements from one MAC leave a single
     * entry, so the list holds one row per physical device.
     */
    private fun addDeviceToList(bleDev: BleDevice) {
        if (bleDeviceList.none { deviceModel -> deviceModel.mac == bleDev.mac }) {
            this.bleDeviceList.add(bleDev)
        }
        if (scanningStartedFromList) {
            DeviceState.bleScanList = bleDeviceList
        }
    }

    /**
     * A null device or null name is dropped. The name is lowercased with Locale.ENGLISH before
     * checkForIdentifier sees it. In the isFromWifi flow, only a device whose name equals
     * bleDevModel's broadcast name, ignoring case, is listed.
     */
    private fun addScanningBleDevice(bleDev: BleDevice?) {

        if (bleDev?.name?.lowercase(Locale.ENGLISH)?.let { checkForIdentifier(it) } == true) {
            if (DeviceState.isFromWifi && !bleDev.name.equals(
                    DeviceState.bleDevModel.deviceBroadcastName,
                    true
                )
            ) {
                return
            }
            addDeviceToList(bleDev)
        }

    }

    /**
     * The dialog gets its own listener, so its buttons never reach this fragment's dismissWith
     * methods. Both outcomes clear lookForConsentScreen; they differ in deviceLinkingApi and in
     * where they navigate.
     */
    private fun askForContinueCurrentConfig() {
        appAlertBuilder.showConfirmationDialogWithTwoButton(context,
            context?.getString(StringIds.dev_already_configured),
            context?.getString(StringIds.str_continue),
            context?.getString(StringIds.reset_device),
            EnumAppAlertAction.ACTION_CONTINUE_DEVICE_REGISTRATION,
            object : AppAlertDisplay {
                override fun <T> dismissWithCancelButton(
                    target: T, action: EnumAppAlertAction?, vararg arg: String
                ) {
                    DeviceState.lookForConsentScreen = false
                    DeviceState.deviceLinkingApi = false
                    openDeviceNameList()
                }

                override fun <T> dismissWithOkButton(
                    target: T, action: EnumAppAlertAction?, vararg arg: String
                ) {
                    DeviceState.lookForConsentScreen = false
                    // Setting deviceLinkingApi to true makes sendSSIDToDevice send
                    // MSG_UPDATE_WIFI_CRED instead of MSG_WIFI_CRED.
                    DeviceState.deviceLinkingApi = true
                    navigateToWifiScreen()
                }

                override fun <T> dismissWithContinueButton(
                    target: T, action: EnumAppAlertAction?, vararg arg: String
                ) {
                    //Unused
                }
            })
    }

    /**
     * BLE and network callbacks can arrive after the fragment is detached, and the sheet needs
     * this fragment's activity and child manager.
     */
    private fun checkBmDevErrorBeforeDisplay(
        enumBleErrors: BleResultCode, s: List<String?>
    ) {
        if (activity == null) return
        displayErrorBm( enumBleErrors, s)
    }

    /**
     * Checks whether a scanned broadcast name belongs to the device type being added
     */
    private fun checkForIdentifier(broadcast: String): Boolean {


        // SMART_USB_AC_CONTROLLER and CIELO both accept either of the BI11 and BI12 product types.
        // SMART_BREEZ_MAX accepts its own identifier or one more product type. These three
        // branches return directly; every other type falls through to a substring test against its
        // own identifier.
        val identifier = when (DeviceState.enumAddDeviceType) {
            EnumAddDeviceType.SMART_USB_AC_CONTROLLER -> {
                if (broadcast.contains(EnumCieloProduct.BREEZ_BI11.cieloProductType) || broadcast.contains(
                        EnumCieloProduct.BREEZ_BI12.cieloProductType
                    )
                ) {
                    return true
                } else {
                    return false
                }

            }

            EnumAddDeviceType.CIELO -> {
                if (broadcast.contains(EnumCieloProduct.BREEZ_BI11.cieloProductType) || broadcast.contains(
                        EnumCieloProduct.BREEZ_BI12.cieloProductType
                    )
                ) {
                    return true
                } else {
                    return false
                }

            }

            EnumAddDeviceType.SMART_BREEZ_MAX -> {
                if (broadcast.contains(DeviceState.enumAddDeviceType.identifier)) {
                    return true
                } else if (broadcast.contains(EnumCieloProduct.MRCOOL_BREEZ_MAX.cieloProductType)) {
                    return true
                }
                return false
            }

            else -> {
                DeviceState.enumAddDeviceType.identifier
            }
        }
        return broadcast.contains(identifier)
    }

    /**
     * If the requested MAC is already connected, the connect is skipped and
     * deviceIsReadyForCommunication runs with mtu 0, which sends the clock message. A different
     * connected device is disconnected first. A MAC missing from bleDeviceList starts no connect
     * at all.
     */
    private fun connectBleDeviceFromList(deviceMac: String) {
        isConnectingBleDeviceOnly = false
        if (myBlueToothCommunicationV2?.isBleConnected() == true) {
            val connectedDevice = myBlueToothCommunicationV2?.getConnectedDevice()
            if (connectedDevice != null && connectedDevice.mac == deviceMac) {
                deviceIsReadyForCommunication(0, connectedDevice)
                return
            } else {
                connectedDevice?.let {
                    BleManager.getInstance().disconnect(it)
                }
            }
        }

        for (device in bleDeviceList) {
            if (device.mac == deviceMac) {
                // In the new-device flow the model is reset so that fields from an earlier device
                // don't carry over. The isFromWifi flow keeps the model loaded from arguments.
                if (!DeviceState.isFromWifi) {
                    //reset the ble model
                    DeviceState.bleDevModel = DeviceInfo5()
                }

                myBlueToothCommunicationV2?.scanAndConnectDevice(
                    currentDestinationId, false, context, device.mac, false, this@BleRegistrationFragment
                )
                break
            }
        }
    }

    /**
     * Uses the MAC that is already connected when there is one. Otherwise it takes the first
     * scanned device, so when several were found the earliest result wins. With nothing connected
     * and an empty list it returns without connecting.
     */
    private fun connectBleDeviceFromSearching() {

        var deviceMac = myBlueToothCommunicationV2?.isBleConnectedMacAddress()
        if (deviceMac.isNullOrEmpty()) {

            if (bleDeviceList.isEmpty()) return
            if (!DeviceState.isFromWifi) {
                DeviceState.bleDevModel = DeviceInfo5()
            }

            deviceMac = bleDeviceList.first().mac
        }

        myBlueToothCommunicationV2?.scanAndConnectDevice(
            currentDestinationId, false, context, deviceMac, false, this@BleRegistrationFragment
        )

    }

    /**
     * Reconnects to the MAC stored in bleDevModel. It is used by the connect-only action and by
     * every connection retry, and it passes true for the two flags that the list and search paths
     * pass as false.
     */
    private fun connectBleDeviceOnly() {

        isConnectingBleDeviceOnly = true

        myBlueToothCommunicationV2?.scanAndConnectDevice( currentDestinationId, true, context,  DeviceState.bleDevModel.bleMacAddress, true, this@BleRegistrationFragment)
    }

    /**
     * Dismiss Error Msg
     */
    private fun dismissErrorBmMsg() {
        // Dismissal allows state loss because retry callbacks can arrive after the state is saved.
        sheet?.dismissAllowingStateLoss()
        dismissLoadingBar()

    }

    /**
     * runOnUiThread runs at once on the main thread and posts otherwise, so any thread may call
     * this; requireActivity throws when detached.
     */
    private fun dismissLoadingBar() {
        // Refresh the UI
        requireActivity().runOnUiThread {
            appProgressDialogs.dismissProgressDialog()
        }
    }


    /**
     * Does nothing when DeviceState.bleDisplayErrorStatus is off, or after state is saved, because
     * showing a dialog fragment then throws IllegalStateException. An open sheet is replaced, so
     * at most one is tracked. The trailing lambda pops back to regStepFive and keeps it when it
     * runs on the register-device step.
     */
    private fun displayErrorBm(  enumBleErrors: BleResultCode, s: List<String?>) {
        if (!DeviceState.bleDisplayErrorStatus) return
        if (childFragmentManager.isStateSaved) return

        if (sheet != null && sheet!!.alreadyOpened) {
            sheet?.dismissAllowingStateLoss()
            sheet = null
        }
        sheet = BleErrorBottomSheet(
            enumBleErrors,
            s,
            DeviceState.enumAddDeviceType,
            onLastScreen(),
            !(lastScreenRetries >= 1),
            this
        ) {
            if (onLastScreen()) {
                navHostFragment?.navController?.popBackStack(ViewIds3.regStepFive, false)
            }
        }
        sheet?.show(childFragmentManager, "deviceRegErrorBottomSheet")


    }

    /**
     * The id of the current nested step, or 0 when there is none; it is passed with every connect
     * and send call.
     */
    private val currentDestinationId: Int
        get() {
            return NavigationHelper.findNavController(binding.registerMiniSplitContainer).currentDestination?.id
                ?: 0
        }

    /**
     * With no device_type argument, addEnumDeviceType stays unchanged. An unmatched value falls
     * back to SMART_USB_AC_CONTROLLER, and contentEquals compares case-sensitively.
     */
    private fun getDeviceType() {
        arguments?.let { bundle ->
            val deviceModel = bundle.getString("device_type", null)
            if (deviceModel != null) {
                DeviceState.addEnumDeviceType = (EnumAddDeviceType.entries.firstOrNull { m ->
                    m.deviceType!!.contentEquals(
                        deviceModel
                    )
                } ?: EnumAddDeviceType.SMART_USB_AC_CONTROLLER)
            }
        }
    }

    /**
     * Navigates only from the scanning step, where the action to the manual Wi-Fi step is defined;
     * from any other step it does nothing.
     */
    private fun goToMiniSplitFragment() {

        navHostFragment?.navController?.currentDestination?.id?.let {
            if (it == ViewIds3.FragmentRegBleWifiStepFourV2) {
                navHostFragment?.navController?.navigate(
                    ViewIds3.action_FragmentRegBleWifiStepFourV2_to_miniSplitManualWifiFragment)
            }
        }

    }

    /**
     * The keep-screen-on flag goes on the activity window, so it covers the whole activity and not
     * just this view.
     */
    private fun initBaseSettings() {

        networkClient = NetworkClient(context, this)

        if (activity != null && requireActivity().window != null) {
            requireActivity().window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        }
    }

    /**
     * From idle it starts a scan. While scanning it cancels first and restarts, so the new list
     * flag and filter take effect. In isFromWifi the saved MAC is passed as the filter, otherwise
     * an empty string.
     */
    private fun initScanningProcess(isItFromList: Boolean) {
        scanningStartedFromList = isItFromList
        DeviceState.bleScanningStatus = true
        if (BleManager.getInstance().scanSate == BleScanState.STATE_IDLE) {
            myBlueToothCommunicationV2?.startScanning(isItFromList, if (DeviceState.isFromWifi) DeviceState.bleDevModel.bleMacAddress else "", this)
        } else if (BleManager.getInstance().scanSate == BleScanState.STATE_SCANNING) {
            BleManager.getInstance().cancelScan()
            myBlueToothCommunicationV2?.startScanning(isItFromList, if (DeviceState.isFromWifi) DeviceState.bleDevModel.bleMacAddress else "", this)
        }
    }

    private fun isOnScanningAndListingScreen(): Boolean {
        return navHostFragment?.let { it.findNavController().currentDestination?.id } == ViewIds3.FragmentRegBleWifiStepFourV2 &&
                navHostFragment?.let { it.findNavController().currentDestination?.id } == ViewIds3.miniSplitScannedListFragment
    }

    private fun navigateToWifiScreen() {
        // Chooses the Wi-Fi-list action by the current step: the scanning step's action, otherwise
        // the scanned-list step's action.
        if (!isOnScanningAndListingScreen()) {
            navHostFragment?.navController?.navigate(
                if (onScanningScreen()) ViewIds3.action_FragmentRegBleWifiStepFourV2_to_regStepFive else ViewIds3.action_miniSplitScannedListFragment_to_regStepFive
            )
        }
    }

    /**
     * The register-device step is the last one; error handling uses this check for retry counting
     * and pop-back.
     */
    private fun onLastScreen(): Boolean {
        return navHostFragment?.let { it.findNavController().currentDestination?.id } == ViewIds3.miniSplitRegisterDeviceFragment
    }

    /**
     * Honors willIgnoreLoadingView, unlike appProgressDialogStatus, which always toggles the
     * dialog.
     */
    private fun onLoadingState(willLoading: Boolean) {
        if (willIgnoreLoadingView) return
        if (willLoading) {
            showLoadingBar(false)
        } else {
            dismissLoadingBar()
        }
    }

    /**
     * Like the other step checks, it returns false while navHostFragment is null.
     */
    private fun onPasswordScreen(): Boolean {
        return navHostFragment?.let {
            it.findNavController().currentDestination?.id
        } == ViewIds3.reqWifiPassword
    }

    private fun onScanningListScreen(): Boolean {
        return navHostFragment?.let {
            it.findNavController().currentDestination?.id
        } == ViewIds3.miniSplitScannedListFragment
    }

    /**
     * Publishes the final list. With no results, ECO, SMART_USB_AC_CONTROLLER and CIELO go to
     * manual Wi-Fi in the new-device flow and show a scan failure in the isFromWifi flow; every
     * other type shows a scan failure. A non-empty list triggers nothing here.
     */
    private fun onScanningProcessFinished() {
        DeviceState.bleScanningStatus = false
        DeviceState.bleScanList = bleDeviceList
        if (bleDeviceList.isEmpty()) {
            if (DeviceState.addEnumDeviceType == EnumAddDeviceType.ECO || DeviceState.addEnumDeviceType == EnumAddDeviceType.SMART_USB_AC_CONTROLLER || DeviceState.addEnumDeviceType == EnumAddDeviceType.CIELO){
                if (!DeviceState.isFromWifi) {
                    goToMiniSplitFragment()
                } else {
                    checkBmDevErrorBeforeDisplay(
                        BleResultCode.BLE_SCANNING_FAILED, ArrayList()
                    )
                }
            } else if (DeviceState.addEnumDeviceType != EnumAddDeviceType.ECO && DeviceState.addEnumDeviceType != EnumAddDeviceType.SMART_USB_AC_CONTROLLER) {
                checkBmDevErrorBeforeDisplay(
                    BleResultCode.BLE_SCANNING_FAILED, ArrayList()
                )
            }

        }
    }

    private fun onScanningScreen(): Boolean {
        return navHostFragment?.let { it.findNavController().currentDestination?.id } == ViewIds3.FragmentRegBleWifiStepFourV2
    }

    private fun onWifiListScreen(): Boolean {
        return navHostFragment?.let { it.findNavController().currentDestination?.id } == ViewIds3.regStepFive
    }

    /**
     * Launches the enable request only when an adapter exists and is off. With no adapter, the
     * null-safe comparison is false and nothing happens.
     */
    private fun openBlueToothConnection() {
        if (activity == null) return
        val bluetoothAdapter: BluetoothAdapter? = (requireContext().getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager).adapter
        if (bluetoothAdapter?.isEnabled == false) {
            resultLauncher.launch(Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE))
        }
    }

    /**
     * From the list step it uses the list-to-name action. Otherwise it acts only on the scanning
     * step, choosing the weather intro for pro setup, the Wi-Fi list for isFromWifi, or naming. On
     * any other destination a call returns without navigating.
     */
    private fun openDeviceNameList() {
        when (currentScreen) {
            WifiSetupStep.SCANNING_LIST -> {
                if (!onScanningListScreen()) return
                navHostFragment?.navController?.navigate(
                    ViewIds3.action_miniSplitScannedListFragment_to_regChooseNameV2
                )
            }
            else -> {
                if (!onScanningScreen()) return

                val destination = if (DeviceState.isProSetup) {
                    //Intent to intro screen
                    ViewIds3.action_scanning_to_weather_intro
                } else if (DeviceState.isFromWifi) {
                    ViewIds3.action_FragmentRegBleWifiStepFourV2_to_regStepFive
                } else ViewIds3.action_FragmentRegBleWifiStepFourV2_to_regChooseNameV2

                navHostFragment?.navController?.navigate(destination)
            }
        }

    }

    /**
     * Gson writes a null wifiModel as the JSON text null. The hidden-network step has its own
     * action; otherwise only the Wi-Fi list and password steps navigate.
     */
    private fun openRegisterDeviceScreen() {
        val gson = Gson()
        val b = bundleOf(
            "wifi_model" to gson.toJson(wifiModel))
        when (currentScreen) {
            WifiSetupStep.HIDDEN_NETWORK -> {
                navHostFragment?.navController?.navigate(
                    ViewIds3.action_miniSplitHiddenNetworkFragment_to_miniSplitRegisterDeviceFragment,
                    b
                )
            }
            else -> {

                //Move to password on home Wi-Fi network
                if (onWifiListScreen()) {
                    navHostFragment?.navController?.navigate(
                        ViewIds3.action_regStepFive_to_miniSplitRegisterDeviceFragment, b
                    )
                } else if (onPasswordScreen()) {
                    navHostFragment?.navController?.navigate(
                        ViewIds3.action_reqWifiPassword_to_miniSplitRegisterDeviceFragment,b
                    )
                }
            }
        }

    }

    /**
     * The name comes from bleDevModel.deviceName. When not connected, the connection-failure sheet
     * opens instead of the message being held back.
     */
    private fun sendDeviceNameMsgToDevice() {
        if (myBlueToothCommunicationV2?.isBleConnected() == true) {
            val msg =
                myBlueToothCommunicationV2?.prepareMsgForDevice(StringBuilder().append(DeviceState.bleDevModel.deviceName), AppToDeviceMsgCommand.MSG_DEVICE_NAME)
            myBlueToothCommunicationV2?.sendMsgToBleDev(currentDestinationId, true, msg, AppToDeviceMsgCommand.MSG_DEVICE_NAME, this@BleRegistrationFragment)
        } else {
            checkBmDevErrorBeforeDisplay(BleResultCode.BLE_CONNECTION_FAILED, ArrayList())
        }
    }

    /**
     * Passes true as the second flag, as the name and clock sends do; the scan, credential and
     * password senders pass false.
     */
    private fun sendMsgToBleDevice(msg: String, commandType: AppToDeviceMsgCommand) {
        myBlueToothCommunicationV2?.sendMsgToBleDev(currentDestinationId, true, msg, commandType, this@BleRegistrationFragment)
    }

    private fun sendPasswordToDevice(mPasswordStr: String) {}

    /**
     * Sent first after every successful connect. Four types, MAX, EDGE, CIELO and USB, get a clock
     * string built from the display time zone and the phone's 12/24-hour setting. Every other type
     * gets the fixed "MAC:?" text under CMD_RTC.
     */
    private fun sendRtcMsgToDevice() {
        if (DeviceState.enumAddDeviceType != EnumAddDeviceType.SMART_BREEZ_MAX && DeviceState.enumAddDeviceType != EnumAddDeviceType.SMART_BREEZ_EDGE && DeviceState.enumAddDeviceType != EnumAddDeviceType.CIELO && DeviceState.enumAddDeviceType != EnumAddDeviceType.SMART_USB_AC_CONTROLLER) {
            sendMsgToBleDevice("MAC:?", AppToDeviceMsgCommand.CMD_RTC)
            return
        }

        val modelDevice = DeviceState.bleDevModel
        // A 24-hour phone stores 0 and a 12-hour phone stores 1; the value is saved on the model
        // and also picks the date format.
        modelDevice.twelveHrsFormat = if (DateFormat.is24HourFormat(context)) 0 else 1
        val dateFormat = DateTimeUtils2.getDateFormatForMax(AppUtils.displayTimeZoneId(), modelDevice.twelveHrsFormat)
        DeviceState.bleDevModel = modelDevice
        val msg = myBlueToothCommunicationV2?.prepareMsgForDevice(
            StringBuilder().append(dateFormat), AppToDeviceMsgCommand.CMD_RTC
        )
        sendMsgToBleDevice(msg!!, AppToDeviceMsgCommand.CMD_RTC)
    }

    /**
     * Stores the SSID and password in fields so that passwordToOldDevice and later sends can reuse
     * them. A missing ssid gives an empty string.
     */
    private fun sendSSIDToDevice(b: Bundle) {

        wifiModel = GsonProvider.getGson().fromJson(b.getString("wifi_model"), WifiModel::class.java)
        this.passwordStrVal = b.getString("ssidPassword", "")
        ssIdStrVal = wifiModel?.ssid ?: ""

        if (myBlueToothCommunicationV2?.isBleConnected() == true) {
            lastBluetoothMsgModel = null
            willIgnoreLoadingView = true
            sendSSIDToDevice()
        } else {
            checkBmDevErrorBeforeDisplay(BleResultCode.BLE_CONNECTION_FAILED, ArrayList())
        }

    }

    /**
     * Calling once mtu is modified
     */
    private fun sendWifiScanMsgToDevice() {
        // Sends MSG_WIFI_SCAN with an empty payload through prepareMsgForDevice.
        if (myBlueToothCommunicationV2 == null) return
        myBlueToothCommunicationV2?.sendMsgToBleDev(currentDestinationId, false, myBlueToothCommunicationV2?.prepareMsgForDevice(StringBuilder(), AppToDeviceMsgCommand.MSG_WIFI_SCAN), AppToDeviceMsgCommand.MSG_WIFI_SCAN, this@BleRegistrationFragment
        )
    }

    /**
     * Returns early when DeviceState.bleCommunicationStatus already equals BleStatus. Otherwise it
     * stores BleStatus in bleProcessCommunication and toggles loading through onLoadingState.
     */
    private fun setBleProcessCommunication(BleStatus: Boolean) {
        DeviceState.bleCommunicationStatus
        if (DeviceState.bleCommunicationStatus && BleStatus || !DeviceState.bleCommunicationStatus && !BleStatus) return
        DeviceState.bleProcessCommunication = BleStatus
        onLoadingState(BleStatus)
    }



    /**
     * Bluetooth turned off opens a two-button dialog that reports back as BLUETOOTH_ENABLE_STATUS:
     * OK launches the enable request and cancel pops this fragment. Location off goes to
     * showLocServicesDialog, and unsupported hardware gets a plain alert.
     */
    private fun showBluetoothErrorAccordingToErrorStatus(
        enumBleActionErrorStatus: EnumBleActionErrorStatus?, context: Context
    ) {

        if (enumBleActionErrorStatus == EnumBleActionErrorStatus.SUCCESS) return

        when (enumBleActionErrorStatus) {
            EnumBleActionErrorStatus.ERROR_MOBILE_BLUETOOTH_NOT_SUPPORTED -> {
                AlertDialogHelper3().showAlertWithMsgAndBtnTitle(
                    context,
                    context.getString(StringIds.str_important),
                    context.getString(StringIds.phone_not_support_bluetooth_msg),
                    context.getString(StringIds.str_ok)
                )
            }

            EnumBleActionErrorStatus.ERROR_BLUETOOTH_DISABLED -> {
                AlertDialogHelper3().showConfirmationDialogWithTwoButton(context,
                    context.getString(StringIds.reg_disabled_bluetooth),
                    context.getString(StringIds.reg_mini_connectivity_failure),
                    context.getString(StringIds.str_enabled),
                    context.getString(StringIds.str_cancel),
                    EnumAppAlertAction.BLUETOOTH_ENABLE_STATUS,
                    this)
            }

            EnumBleActionErrorStatus.ERROR_GPS -> {
                showLocServicesDialog()
            }

            else -> {
                //do nothing
            }
        }
    }

    /**
     * The bluetoothBar argument is forwarded as the dialog's second parameter; onLoadingState
     * always passes false.
     */
    private fun showLoadingBar(bluetoothBar: Boolean) {
        // Refresh the UI
        requireActivity().runOnUiThread {
            appProgressDialogs.showProgressDialog("",bluetoothBar, EnumAddDeviceType.CIELO)
        }

    }

    /**
     * Each provider check has its own try, so a failure, which is logged to Crashlytics, counts as
     * disabled while the other provider is still checked. The dialog opens only when both are off,
     * and its OK opens location settings through TRY_AGAIN. It returns true if either provider is
     * on.
     */
    private fun showLocServicesDialog(): Boolean {
        val manager = requireContext().getSystemService(Context.LOCATION_SERVICE) as LocationManager
        var gps_enabled = false
        var network_enabled = false
        try {
            gps_enabled = manager.isProviderEnabled(LocationManager.GPS_PROVIDER)
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
        }
        try {
            network_enabled = manager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
        }
        if (!gps_enabled && !network_enabled) {
            Handler(Looper.getMainLooper()).post {
                AlertDialogHelper3().showConfirmationDialogWithTwoButton(
                    requireContext(), AppUtils.getMsgAccordingToDev(getString(StringIds.enablegps_locationsensing_new)),
                    requireContext().getString(StringIds.yes),
                    requireContext().getString(StringIds.str_cancel),
                    EnumAppAlertAction.TRY_AGAIN,
                    this
                )
            }
        }
        return gps_enabled || network_enabled
    }

    /**
     * The host activity must implement AppBaseProvider, or the cast throws. Theme mode picks
     * colorBgView1 for isFromWifi and black otherwise; the other mode passes true and 0.
     */
    private fun updateStatusBar(isAppliedThemeColor:Boolean = false) {
        val activity = activity
        if (activity != null) {
            if(isAppliedThemeColor){
                if(DeviceState.isFromWifi){
                    (activity as AppBaseProvider).updateStatusBarColor(false, ContextCompat.getColor(activity, ColorRes.colorBgView1))
                }else {
                    (activity as AppBaseProvider).updateStatusBarColor(false, ContextCompat.getColor(activity, ColorRes.black))
                }
            }else{
                (activity as AppBaseProvider).updateStatusBarColor(true, 0)
            }

        }
    }

    /**
     * Toggle app progress dialog on intro fragment
     */
    override fun appProgressDialogStatus(willShow: Boolean) {
        // Always toggles the dialog and mirrors the state into
        // DeviceState.bleProcessCommunication, regardless of willIgnoreLoadingView.
        DeviceState.bleProcessCommunication = willShow
        if (willShow) {
            appProgressDialogs.showProgressDialog(null,false, EnumAddDeviceType.CIELO)
        } else {
            appProgressDialogs.dismissProgressDialog()
        }
    }

    override fun deviceConnecting() {
        appProgressDialogs.showProgressDialog(null, false, EnumAddDeviceType.CIELO)
    }

    /**
     * Ble connection established
     */
    override fun deviceIsReadyForCommunication(mtu: Int, bleDevice: BleDevice?) {

        // A null device is handled as ON_CONNECT_FAILED through onBleFailed. Otherwise the
        // advertised name is saved for later isFromWifi scan filtering, then the clock message is
        // sent.
        if (bleDevice == null) {
            appProgressDialogStatus(false)
            onBleFailed(null, EnumMyBluetoothConnectionErrors.ON_CONNECT_FAILED)
            return
        }

        var modelDevice = DeviceState.bleDevModel
        modelDevice.deviceBroadcastName = bleDevice.name
        DeviceState.bleDevModel = modelDevice
        sendRtcMsgToDevice()

    }
    /**
     * Only the two events shown act; every other DeviceEvent is ignored.
     */
    override fun deviceNextStep(nextStep: DeviceEvent) {
        if (nextStep is DeviceEvent.OpenDeviceNameScreen) {
            openDeviceNameList()
            return
        }

        if (nextStep is DeviceEvent.OpenDeviceFinalizedScreen) {
            openRegisterDeviceScreen()
        }
    }

    /**
     * Cancelling the enable-Bluetooth or registration connection-failure dialog leaves the flow by
     * popping this fragment from the parent back stack.
     */
    override fun <T> dismissWithCancelButton(
        target: T, appAlertAction: EnumAppAlertAction?, vararg arg: String
    ) {
        if (appAlertAction == EnumAppAlertAction.BLUETOOTH_ENABLE_STATUS) {
            if (activity != null) parentFragmentManager.popBackStack()
        } else if (appAlertAction == EnumAppAlertAction.BLUETOOTH_CONNECTION_FAILED_FROM_REGISTRATION) {
            parentFragmentManager.popBackStack()
        }
    }

    override fun <T> dismissWithOkButton(
        target: T, appAlertAction: EnumAppAlertAction?, vararg arg: String
    ) {
        if (appAlertAction == EnumAppAlertAction.BLUETOOTH_ENABLE_STATUS) {
            openBlueToothConnection()
        } else if (appAlertAction == EnumAppAlertAction.TRY_AGAIN) {
            activity?.startActivity(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS))
        }
    }

    override fun <T> dismissWithContinueButton(
        target: T, appAlertAction: EnumAppAlertAction?, vararg arg: String) { }

    /**
     * The central dispatcher for step commands. DEFAULT is ignored entirely and resets no flags.
     * For list connects, bleMsg carries the chosen MAC. A non-retry call first clears
     * lastBluetoothMsgModel.
     */
    override fun onActionProceed(bluetoothMessagingModel: BluetoothMessagingModel, isFromRetry: Boolean) {
        if (!isFromRetry) lastBluetoothMsgModel = null
        if (bluetoothMessagingModel.enumMiniStateCommands != EnumMiniStateCommands.DEFAULT) {
            willIgnoreLoadingView = false
            scanningStartedFromList = false
            bluetoothMessagingModel.enumMiniStateCommands.toString()
            when (bluetoothMessagingModel.enumMiniStateCommands) {
                EnumMiniStateCommands.ACTION_CONNECT_BLE_FROM_LIST -> {
                    connectBleDeviceFromList(bluetoothMessagingModel.bleMsg)
                }
                EnumMiniStateCommands.ACTION_BLE_STOP_SCANNING -> {
                    myBlueToothCommunicationV2?.stopScanning()
                }
                EnumMiniStateCommands.ACTION_BLE_SCANNING -> {
                    //starts ble scanning
                    initScanningProcess(false)
                }
                EnumMiniStateCommands.ACTION_BLE_SCANNING_LIST -> {
                    //starts ble scanning from list
                    initScanningProcess(true)
                }
                EnumMiniStateCommands.ACTION_BLE_CONNECT_AFTER_SCAN -> {
                    connectBleDeviceFromSearching()
                }
                EnumMiniStateCommands.ACTION_BLE_CONNECT_ONLY -> {
                    connectBleDeviceOnly()
                }
                EnumMiniStateCommands.ACTION_MTU_REQUEST -> {
                    if (myBlueToothCommunicationV2?.isBleConnected() == true) {
                        lastBluetoothMsgModel = null
                        willIgnoreLoadingView = true
                        sendWifiScanMsgToDevice()
                    } else {
                        checkBmDevErrorBeforeDisplay(BleResultCode.BLE_CONNECTION_FAILED, ArrayList())
                    }
                }
                EnumMiniStateCommands.ACTION_SEND_DEVICE_NAME_TO_BREEZ_EDGE -> {
                    sendDeviceNameMsgToDevice()
                }
                else -> {
                    //do nothing
                }
            }
        }
    }

    /**
     * Ignored after completion, when detached, or below STARTED, where no dialog can be shown.
     * BleActionChecker then rechecks the environment: a connection failure opens the sheet in both
     * branches, any other non-success opens a system dialog, and SUCCESS shows nothing.
     */
    override fun onBleFailed(bleDevice: BleDevice?, enumMyBluetoothConnectionErrors: EnumMyBluetoothConnectionErrors) {
        if (bleProcessCompleted || activity == null || !lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED) ) {
            return
        }
        setBleProcessCommunication(false)
        if (DeviceState.bleDisplayErrorStatus) {
            val enumBleActionErrorStatus: EnumBleActionErrorStatus =
                BleActionChecker.INSTANCE.isEverythingReadyForAction(context, bleDevice)
            enumBleActionErrorStatus.toString()

            if (enumBleActionErrorStatus != EnumBleActionErrorStatus.SUCCESS) {
                if (enumMyBluetoothConnectionErrors == EnumMyBluetoothConnectionErrors.ON_DISCONNECT && enumBleActionErrorStatus == EnumBleActionErrorStatus.ERROR_ERROR_BLE_CONNECTION_FAILED) {
                    checkBmDevErrorBeforeDisplay(
                        BleResultCode.BLE_CONNECTION_FAILED, ArrayList()
                    )
                    return
                } else if (enumBleActionErrorStatus == EnumBleActionErrorStatus.ERROR_ERROR_BLE_CONNECTION_FAILED) {
                    checkBmDevErrorBeforeDisplay(
                        BleResultCode.BLE_CONNECTION_FAILED, ArrayList()
                    )
                    return
                }

                showBluetoothErrorAccordingToErrorStatus(
                    enumBleActionErrorStatus, requireContext()
                )

            }
        }
    }

    /**
     * The sheet is closed first. Cancel on the four codes pops back to the permission step and
     * keeps it. Retrying a scan failure rescans in isFromWifi or pops one step otherwise; a
     * connection failure reconnects to the stored MAC; Wi-Fi and cloud failures return to the
     * Wi-Fi list.
     */
    override fun onBleProcessRetry(enumBleErrors: BleResultCode, cancelButtonPressed: Boolean, willRetry: Boolean) {

        dismissErrorBmMsg()
        enumBleErrors.toString()

        if (cancelButtonPressed) {
            when (enumBleErrors) {
                BleResultCode.BLE_SCANNING_FAILED, BleResultCode.BLE_CONNECTION_FAILED, BleResultCode.BLE_WIFI_FAILED, BleResultCode.BLE_CLOUD_FAILED -> {
                    navHostFragment?.let { it.findNavController() }?.popBackStack(ViewIds3.miniSplitPremissionScreenFragment, false)


                }
                else -> {
                    //Unused
                }
            }
            return
        }
        when (enumBleErrors) {
            BleResultCode.BLE_SCANNING_FAILED -> {
                if (onScanningScreen()) {
                    if (DeviceState.isFromWifi) {
                        onActionProceed(BluetoothMessagingModel(EnumMiniStateCommands.ACTION_BLE_SCANNING, ""), false)
                    } else NavigationHelper.findNavController(binding.registerMiniSplitContainer).popBackStack()
                }
            }

            BleResultCode.BLE_CONNECTION_FAILED -> {
                if (onLastScreen() && isWifiConnectionGetsFailed) {
                    navHostFragment?.let { it.findNavController() }
                        ?.popBackStack(ViewIds3.regStepFive, false)
                    isWifiConnectionGetsFailed = false
                }
                willIgnoreLoadingView = false
                connectBleDeviceOnly()
            }
            BleResultCode.BLE_WIFI_FAILED, BleResultCode.BLE_CLOUD_FAILED -> {
                navHostFragment?.navController?.popBackStack(ViewIds3.regStepFive, false)

            }
            else -> {
                // Unused
            }
        }
    }

    /**
     * Error msgs displayable or not
     */
    override fun onBleSystemErrors(enumBleActionErrorStatus: EnumBleActionErrorStatus) {
        // Connection failures on the last step increment the counter before the sheet is built. So
        // even the first one there goes 0 to 1, and displayErrorBm computes !(1 >= 1), which is
        // false.
        if (bleProcessCompleted || activity == null || !lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED) ) {
            return
        }
        setBleProcessCommunication(false)
        if (DeviceState.bleDisplayErrorStatus) {
            if (enumBleActionErrorStatus == EnumBleActionErrorStatus.ERROR_ERROR_BLE_CONNECTION_FAILED) {

                if (onLastScreen()) {
                    lastScreenRetries++
                }
                //Open ble connection failed msg view
                checkBmDevErrorBeforeDisplay(
                    BleResultCode.BLE_CONNECTION_FAILED, ArrayList()
                )
            } else {
                showBluetoothErrorAccordingToErrorStatus(
                    enumBleActionErrorStatus, requireContext()
                )
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Created here rather than in onViewCreated, so the manager survives view recreation
        // within one fragment instance.
        myBlueToothCommunicationV2 = BleConnectionManager()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // Returns the lazily inflated binding root; the nested NavHostFragment inside it is looked
        // up later in onViewCreated.
        return binding.root
    }

    /**
     * Destroys the BLE state held by app.core.BleManager and drops the NavigationHelper2 callback,
     * so no step reaches this fragment after its view is gone.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        BleDeviceManager.getInstance().destroyBle()
        NavigationHelper2.registerCallback = null
        BleDeviceManager.getInstance().setDeviceCommunicationType(false)
        if (isFromHomeDefaultSetting) {
            activity?.let {
                (it as AppBaseProvider).updateStatusBarColor(
                    true, 0
                )
            }
        } else if (!DeviceState.isFromWifi) {
            activity?.let {
                (it as AppBaseProvider).updateStatusBarColor(
                    true, 0
                )
            }
        }
        // Runs after the status-bar branch above, which reads DeviceState.isFromWifi.
        DeviceState.clearAllParams(true)
    }

    /**
     * Clearing deviceLinkingApi means the next credential send uses MSG_WIFI_CRED unless
     * isFromWifi is set.
     */
    override fun onFailedRetrofit(enumNetworkReqType: NetworkReqType?, type: Int, msg: String?) {
        DeviceState.lookForConsentScreen = false
        DeviceState.deviceLinkingApi = false
        appProgressDialogStatus(false)
        appAlertBuilder.showAlertWithMsgAndBtnTitle(context,
            context?.getString(StringIds.error), msg, context?.getString(StringIds.str_ok))
    }

    /**
     * Runs on every pause, including the jump to location settings or the enable-Bluetooth
     * request, so after returning a new connect is needed.
     */
    override fun onPause() {
        super.onPause()
        appProgressDialogStatus(false)
        appAlertBuilder.dismissAlertBuilderDialog()
        myBlueToothCommunicationV2?.stopScanningAndDisconnect()
    }

    override fun onRedirect() {
        appProgressDialogStatus(false)
    }

    /**
     * Clearing the list means results from before the pause aren't offered again. The callbacks
     * are re-registered on each resume.
     */
    override fun onResume() {
        super.onResume()
        updateStatusBar(true)
        if (bleDeviceList.isNotEmpty()) bleDeviceList.clear()
        BleActionSender.setParentCallback(this)
        NavigationHelper2.registerCallback = this
    }

    /**
     * Treated exactly like a failed request: the linking flags are cleared and an error alert is
     * shown.
     */
    override fun onRetry(enumNetworkReqType: NetworkReqType?, type: Int, msg: String?) {
        DeviceState.lookForConsentScreen = false
        DeviceState.deviceLinkingApi = false
        appProgressDialogStatus(false)
        appAlertBuilder.showAlertWithMsgAndBtnTitle(context,
            context?.getString(StringIds.error), msg, context?.getString(StringIds.str_ok))
    }

    /**
     * Each result is filtered by addScanningBleDevice before it is listed.
     */
    override fun onScanning(device: BleDevice?) {
        addScanningBleDevice(device)
    }

    /**
     * Delegates to onScanningProcessFinished, which publishes the list or reports an empty scan.
     */
    override fun onScanningFinished() {
        onScanningProcessFinished()
    }

    override fun onScanningStarted() {
        //Do nothing
    }

    /**
     * Type 1 is the pro-status request from proceedToProInfo. Consent is needed when the user id
     * differs from the device's customerUserId. A proStatus of 1 goes straight to the Wi-Fi list;
     * any other value, including missing data, asks whether to continue or reset. The context must
     * be an AppBaseProvider.
     */
    override fun <T> onSuccessRetrofit(
        anyObject: Any?, enumNetworkReqType: NetworkReqType?, type: Int, response: T
    ) {
        appProgressDialogStatus(false)
        if (type == 1) {
            val resProStatus = response as ResProStatus
            DeviceState.deviceLinkingApi = true
            DeviceState.lookForConsentScreen =
                (context as AppBaseProvider).provideAppPreferenceHelper().getUserId() != resProStatus.data?.customerUserId

            if (resProStatus.data?.proStatus == 1) {
                navigateToWifiScreen()
            } else {
                askForContinueCurrentConfig()
            }
        }
    }

    /**
     * getDeviceType runs first. A graph is set only if inflation succeeded. For example,
     * isFromWifi with SMART_BREEZ_EDGE and no pro setup starts at changeWifiInfoScreenFragment;
     * other isFromWifi types start at permission; pro setup or a new device starts at the intro.
     * The companion type values are copied only on the isFromWifi non-pro path.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        getDeviceType()
        navHostFragment = childFragmentManager.findFragmentById(ViewIds3.register_mini_split_container) as NavHostFragment
        val inflater = navHostFragment?.navController?.navInflater
        val graph = inflater?.inflate(ResNavigation.registration_mini_split_nav)
        if (graph != null) {
            arguments?.let {
                DeviceState.isFromWifi = it.getBoolean("isFromWifi", false)
                isFromHomeDefaultSetting = it.getBoolean("isFromHomeDefaultSetting", false)
                DeviceState.isProSetup = it.getBoolean("isProSetup", false)
                if (DeviceState.isFromWifi) {
                    val gson = it.getString("bleDevGson", null)
                    if (gson != null) {
                        val json = Gson()
                        DeviceState.bleDevModel = json.fromJson(gson, DeviceInfo5::class.java)!!
                    }

                    if (DeviceState.isProSetup) {
                        graph.setStartDestination(ViewIds3.fragmentMiniSplitIntro)
                    } else {
                        if (DeviceState.enumAddDeviceType == EnumAddDeviceType.SMART_BREEZ_EDGE) {
                            graph.setStartDestination(ViewIds3.changeWifiInfoScreenFragment)
                        } else {
                            graph.setStartDestination(ViewIds3.miniSplitPremissionScreenFragment)
                        }
                        DeviceState.miniSplitType = miniSplitTypeValue
                        DeviceState.airHandlerType = airHandlerTypeValue
                    }

                } else {
                    graph.setStartDestination(ViewIds3.fragmentMiniSplitIntro)
                }
            }
            navHostFragment?.navController?.graph = graph
        }
        // Back steps through the hosted steps while this screen is the activity's primary one. Its
        // nav host is not primary, so the activity's own pops (closeAllFragment) close the whole flow.
        navHostFragment?.navController?.setOnBackPressedDispatcher(requireActivity().onBackPressedDispatcher)
        navHostFragment?.navController?.enableOnBackPressed(parentFragmentManager.primaryNavigationFragment == this)

        // Runs after the graph is set, creating the network client and keeping the screen on.
        initBaseSettings()

    }

    /**
     * Keeps nested back handling in step whenever this fragment gains or loses primary status.
     */
    override fun onPrimaryNavigationFragmentChanged(isPrimaryNavigationFragment: Boolean) {
        navHostFragment?.navController?.enableOnBackPressed(isPrimaryNavigationFragment)
    }

    override fun openDeviceScanningScreen() {
        TODO("Not yet implemented")
    }

    override fun openEquipmentConfigScreen() {
        TODO("Not yet implemented")
    }

    /**
     * Drops the progress dialog and then moves on to naming from the current step.
     */
    override fun openFactoryResetView() {
        appProgressDialogStatus(false)
        openDeviceNameList()
    }

    override fun openHumidityScreen() {
        TODO("Not yet implemented")
    }

    override fun openPresetPersonalizeScreen() {
        TODO("Not yet implemented")
    }

    override fun openPresetScreen(currentPresetId: Int) {
        TODO("Not yet implemented")
    }

    override fun openWifiScreen(isFromConfigScreen: Boolean) {}

    override fun openWireDetectionScreen() {
        TODO("Not yet implemented")
    }

    /**
     * Sends "PWD:" plus the stored password as raw text, without prepareMsgForDevice. Before any
     * credentials are read, the password part is empty.
     */
    override fun passwordToOldDevice() {
        val newMessage = "PWD:$passwordStrVal"
        BleDeviceManager.getInstance()
        myBlueToothCommunicationV2?.sendMsgToBleDev(currentDestinationId, false, newMessage, AppToDeviceMsgCommand.MSG_PASSWORD_TO_OLD_DEVICE, this@BleRegistrationFragment)
    }

    /**
     * Request id 1 is matched in onSuccessRetrofit and willUserUpdatedRecord.
     */
    override fun proceedToProInfo() {
        val macAddress = DeviceState.bleDevModel.macAddress
        val data = ReqCommon()
        data.macAddress = macAddress
        networkClient?.checkProStatus(data, 1)
    }


    /**
     * A resourceId of 0 shows the generic something-went-wrong text.
     */
    override fun showMsgToUser(resourceId: Int) {
        appProgressDialogStatus(false)
        if (resourceId == 0) {
            appAlertBuilder.showAlertWithMsgAndBtnTitle(context,
                getString(StringIds.thermostat_something_went_wrong), getString(StringIds.str_ok)
            )
        } else {
            appAlertBuilder.showAlertWithMsgAndBtnTitle(context, getString(resourceId), getString(StringIds.str_ok))
        }

    }

    /**
     * An empty list means success and marks the process completed, which silences later failures.
     * Otherwise each string id becomes a message, and br_ba_ap_not_found is formatted with the
     * SSID; for example [br_ba_ap_not_found, X] yields two messages, the first naming the network.
     */
    override fun wifiListStatus(list: List<Int>) {

        bleProcessCompleted = list.isEmpty()

        if (list.isNotEmpty()) {
            val messages = ArrayList<String>()
            for (i in list) {
                if (i == StringIds.br_ba_ap_not_found) {
                    messages.add(String.format(getString(i), ssIdStrVal))
                } else {
                    messages.add(getString(i))
                }
            }
            checkBmDevErrorBeforeDisplay(BleResultCode.BLE_WIFI_FAILED, messages)
        }
    }

    override fun wifiSkipped() {
        TODO("Not yet implemented")
    }

    /**
     * For the type 1 pro-status lookup, a 404 goes straight to naming; other codes only clear
     * flags and the dialog.
     */
    override fun willUserUpdatedRecord(
        enumNetworkReqType: NetworkReqType?,
        type: Int,
        willUpdate: Boolean,
        msg: String?,
        httpCode: Int
    ) {
        DeviceState.lookForConsentScreen = false
        DeviceState.deviceLinkingApi = false
        appProgressDialogStatus(false)
        if (type == 1) {
            if (httpCode == 404) {
                openDeviceNameList()
            }
        }
    }

    override fun wizardOnDeviceOpened() {
        TODO("Not yet implemented")
    }

    /**
     * The step is recorded before navigating, even if navigation then throws. A destination of 0
     * means stay put, but CONNECT_WIFI and HIDDEN_NETWORK with a bundle then send credentials.
     * Exceptions are printed and swallowed, leaving the user on the current step.
     */
    override fun moveToNextFragment(destination: Int, bundle: Bundle?, type: WifiSetupStep) {
        try {
            currentScreen = type
            when(type) {
                WifiSetupStep.INTRO -> {
                    if (destination != 0) navHostFragment?.navController?.navigate(destination, bundle)
                }
                WifiSetupStep.DEVICE_NAME -> {
                    if (destination != 0) navHostFragment?.navController?.navigate(destination, bundle)
                }
                WifiSetupStep.SCANNING -> {
                    if (destination != 0) navHostFragment?.navController?.navigate(destination, bundle)
                }
                WifiSetupStep.PERMISSION -> {
                    if (destination != 0) navHostFragment?.navController?.navigate(destination, bundle)
                }
                WifiSetupStep.CONNECT_WIFI -> {
                    if (destination != 0) navHostFragment?.navController?.navigate(destination, bundle) else if(bundle != null) {
                        sendSSIDToDevice(bundle)
                    }
                }

                WifiSetupStep.HIDDEN_NETWORK -> {
                    if (destination != 0) navHostFragment?.navController?.navigate(destination, bundle) else if(bundle != null) {
                        sendSSIDToDevice(bundle)
                    }
                }

                WifiSetupStep.MANUAL_WIFI -> {
                    if (destination != 0) navHostFragment?.navController?.navigate(destination, bundle)
                }

                else -> {}
            }
        } catch (e: Exception) { e.printStackTrace() }
    }

    /**
     * MSG_UPDATE_WIFI_CRED is used when isFromWifi or deviceLinkingApi is set. Pro devices get the
     * SSID and password as a list through prepareMsgForDevice. Others get "SSID1:" or, for
     * isFromWifi, "SSID2:" followed by the SSID; the password is not part of this message, and
     * passwordToOldDevice sends it as a PWD message.
     */
    private fun sendSSIDToDevice() {
        var typeStr = AppToDeviceMsgCommand.MSG_WIFI_CRED
        if (DeviceState.isFromWifi || DeviceState.deviceLinkingApi) {
            typeStr = AppToDeviceMsgCommand.MSG_UPDATE_WIFI_CRED
        }

        val newMessage = if (DeviceState.proDevice) {
            val list = mutableListOf(this.ssIdStrVal, this.passwordStrVal)
            myBlueToothCommunicationV2?.prepareMsgForDevice(list, typeStr)
        } else {
            val baseValue = if (DeviceState.isFromWifi) "SSID2" else "SSID1"
            "$baseValue:${this.ssIdStrVal}"
        }

        myBlueToothCommunicationV2?.sendMsgToBleDev(currentDestinationId, false, newMessage, typeStr, this@BleRegistrationFragment)
    }
}
