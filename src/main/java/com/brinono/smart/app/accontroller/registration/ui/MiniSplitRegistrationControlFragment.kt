/*
 * Runs the Bluetooth LE onboarding flow for an air-conditioner controller. It hosts a nested
 * navigation graph of setup steps and is the one callback target for scanning, connection,
 * messaging, navigation and alert events. Steps request work through NavigationHelper2
 * (moveToNextFragment) and BleActionSender (onActionProceed); onResume registers this fragment
 * with both. After a scan and a connection, it trades command strings with the device, and each
 * reply reaches onBleProcessSuccessfullyDone, where the command enum picks the next message or
 * screen. Progress is published to the shared DeviceState object for the steps to read. Failures
 * end in a system alert or in a DeviceRegErrorBottomSheet whose retry or cancel comes back through
 * onBleProcessRetry.
 */
package com.brinono.smart.app.accontroller.registration.ui

import android.app.Activity
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothManager
import android.content.Context
import android.content.Intent
import android.location.LocationManager
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import android.text.format.DateFormat
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.findNavController
import com.brinono.smart.app.accontroller.R
import app.core.FragmentRegBinding
import app.core.ScreenNavigator
import com.brinono.smart.app.accontroller.registration.dialog.DeviceRegErrorBottomSheet
import app.core.WifiSetupStep
import app.core.NavigationHelper2
import app.core.AlertDialogHelper3
import app.core.AppBaseProvider
import app.core.BleManager as MyBlueToothCommunication
import app.core.BleScanManager2
import app.core.BleActionSender
import app.core.DeviceInfo5
import app.core.DeviceState
import app.core.BluetoothMessagingModel
import app.core.WifiListParser
import app.core.BleResultCode
import app.core.NetworkResultListener
import app.core.AppAlertDisplay
import app.core.BleCallbacks
import app.core.ScanListener
import app.core.BleProcessRetryListener
import com.brinono.smart.app.core.enums.EnumAddDeviceType
import com.brinono.smart.app.core.enums.EnumAppAlertAction
import com.brinono.smart.app.core.enums.EnumCieloProduct
import com.brinono.smart.app.core.enums.ble.EnumBleActionErrorStatus
import com.brinono.smart.app.core.enums.ble.EnumFwSendingBle
import com.brinono.smart.app.core.enums.ble.EnumMiniStateCommands
import com.brinono.smart.app.core.enums.ble.EnumMyBluetoothConnectionErrors
import com.brinono.smart.app.core.model.WifiModel
import app.core.ProgressDialogs
import com.brinono.smart.app.core.utils.AppUtils
import app.core.DateTimeUtils2
import com.brinono.smart.app.core.utils.updateStatusBar
import app.core.BleActionChecker
import com.clj.fastble.BleManager
import com.clj.fastble.data.BleDevice
import com.clj.fastble.data.BleScanState
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.gson.Gson
import java.util.Locale

class MiniSplitRegistrationControlFragment :
    Fragment(),
    ScanListener,
    BleCallbacks,
    ScreenNavigator,
    AppAlertDisplay, NetworkResultListener, BleProcessRetryListener {

    companion object {
        /**
         * These values are also kept in the arguments, which onViewCreated reads first, so they
         * survive the fragment being recreated. onViewCreated copies them into DeviceState only when isFromWifi is
         * set.
         */
        private var miniSplitTypeValue: Int = 0
        private var airHandlerTypeValue: Int = 0
        /**
         * Packs every parameter into the arguments bundle under the keys that getDeviceType and
         * onViewCreated read back. A null bleDevGson is stored as null, so onViewCreated skips the
         * device-model parse. The companion fields are written on every call, so the most recent
         * call's values are the fallback for all instances in the process.
         */
        fun newInstance(
            deviceType: String, isFromWifi: Boolean, bleDevGson: String?,
            miniSplitType: Int = 0, airHandlerType: Int = 0
        ): MiniSplitRegistrationControlFragment {
            val args = bundleOf(
                "device_type" to deviceType,
                "isFromWifi" to isFromWifi,
                "bleDevGson" to bleDevGson,
                "miniSplitType" to miniSplitType,
                "airHandlerType" to airHandlerType
            )
            airHandlerTypeValue = airHandlerType
            miniSplitTypeValue = miniSplitType
            return MiniSplitRegistrationControlFragment().apply {
                arguments = args
            }
        }
    }

    /**
     * Inflated on first access with the fragment's own layoutInflater; onCreateView returns its
     * root, and later accesses get the same binding object.
     */
    private val binding by lazy {
        FragmentRegBinding.inflate(layoutInflater)
    }
    /**
     * Set in onViewCreated from the child container. Every navigation helper reaches the nested
     * graph through it and silently does nothing while it is null.
     */
    private var navHostFragment: NavHostFragment? = null
    /**
     * Set only by initScanningProcessList. While true, addDeviceToList republishes the whole list
     * to DeviceState on each sighting. onActionProceed clears it before handling any non-DEFAULT
     * command.
     */
    private var scanningStartedFromList: Boolean = false
    /**
     * The device being connected or talked to. It is taken from the first list entry, from a MAC
     * chosen by a step, or, once subscription succeeds, from the manager's activeBleDevice.
     */
    private var bleDevice: BleDevice? = null
    /**
     * Tells the BLE_SUBSCRIBED_SUCCESSFULLY branch which kind of connect just finished. True means
     * a reconnect that should replay lastBluetoothMsgModel (or restart the RTC exchange for
     * SMART_BREEZ_EDGE). False means a fresh connect that must start the MAC-address exchange.
     */
    private var isConnectingBleDeviceOnly: Boolean = false
    /**
     * When true, onLoadingState returns at once, so busy-state changes raise no progress dialog.
     * It is set before an MTU request or SSID send on an already connected device. Each
     * onActionProceed and each connection retry resets it.
     */
    private var willIgnoreLoadingView: Boolean = false
    /**
     * A message parked while connectBleDeviceOnly reconnects. After subscription it is replayed
     * through onActionProceed with isFromRetry = true, so the replay does not clear it before use.
     */
    private var lastBluetoothMsgModel: BluetoothMessagingModel? = null
    /**
     * The device description that later messages target. Its macAddress receives the SSID,
     * password and name messages. It comes from the bleDevGson argument in the Wi-Fi flow, or from
     * the fields of the MAC reply.
     */
    private var devBleM: DeviceInfo5 = DeviceInfo5()
    private var wifiModel: WifiModel? = null
    private var sheet: DeviceRegErrorBottomSheet? = null
    /**
     * Connection failures seen on the final register screen. displayErrorBm passes
     * lastScreenRetries < 1 to the sheet. onBleSystemErrors increments before showing, so even the
     * first failure there gives 1 < 1, which is false.
     */
    private var lastScreenRetries = 0
    /**
     * Set by the WCF-prefixed replies. While it is set, a connection retry on the last screen
     * first pops back to the Wi-Fi list step. That retry clears it, and so does a WCP reply.
     */
    private var isWifiConnectionGetsFailed = false
    /**
     * Scan results, unique by MAC. onResume and each plain scan start empty it; the list-scan path
     * keeps what is already there.
     */
    private var bleDeviceList: MutableList<BleDevice> = mutableListOf()
    /**
     * Once true, onBleFailed and onBleSystemErrors ignore everything, so a disconnect after
     * success raises no error. A CCP reply sets it, and so does a WCP reply in the Wi-Fi flow.
     * Nothing here sets it back to false.
     */
    private var bleProcessCompleted = false
    private var factoryResetRequired = false
    /**
     * Holds the Wi-Fi password between the SSID message and the later "PWD:" message. Both
     * sendSSIDToDevice overloads overwrite it.
     */
    private var passwordStrVal: String = ""
    private var ssIdStrVal: String = ""
    /**
     * Created on first use; requireActivity throws if the fragment is detached at that moment.
     */
    private val appProgressDialogs by lazy {
        ProgressDialogs(requireActivity())
    }
    /**
     * The last step type reported through moveToNextFragment. It decides which navigation action
     * openDeviceNameList and openRegisterDeviceScreen use. It also decides whether a
     * SMART_BREEZ_EDGE MAC reply counts as coming from a scanning step.
     */
    private var currentScreen = WifiSetupStep.INTRO


    /**
     * Every error sheet passes through this gate. It does nothing while detached. With
     * factoryResetRequired set, it reconnects to the first scanned device and force-closes any
     * open sheet instead of reporting the error.
     */
    private fun checkBmDevErrorBeforeDisplay(
        enumBleErrors: BleResultCode,
        errorList: MutableList<String>
    ) {
        if (activity == null) {
            return
        }
        if (factoryResetRequired) {
            connectBleDevice()
            if (sheet?.alreadyOpened == true) {
                sheet?.dismissForcefully()
            }
            return
        }
        displayErrorBm(enumBleErrors, errorList)
    }

    /**
     * Linear duplicate check by MAC. The very first device is added without republishing. Later
     * sightings republish the full list when scanningStartedFromList is set, even if the device
     * was a duplicate. Example: A arrives on an empty list, giving [A] with no publish; A arrives
     * again, nothing is added, and [A] is published.
     */
    private fun addDeviceToList(bleDevice: BleDevice) {
        if (bleDeviceList.size != 0) {
            var containsDevice = false
            for (bleDev in bleDeviceList) {
                if (bleDev.mac == bleDevice.mac) {
                    containsDevice = true
                    break
                }
            }

            if (!containsDevice) {
                bleDeviceList.add(bleDevice)
            }
            if (scanningStartedFromList) {
                DeviceState.setBleScanList(bleDeviceList)
            }
        } else {
            bleDeviceList.add(bleDevice)
        }
    }

    private fun isBluetoothHeadsetConnected(): Boolean {
        val mBluetoothAdapter =
            (requireActivity().getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager).adapter
        return (mBluetoothAdapter != null && mBluetoothAdapter.isEnabled)
    }

    /**
     * Goes by the recorded step enum rather than the nav destination, unlike onScanningScreen and
     * onScanningListScreen. It is true for SCANNING and SCANNING_LIST only.
     */
    private fun isOnScanningOrWifiListScreen(): Boolean {
        if (currentScreen == WifiSetupStep.SCANNING) {
            return true
        }
        if (currentScreen == WifiSetupStep.SCANNING_LIST) {
            return true
        }
        return false
    }

    /**
     * True only when the nested graph is on the register-device destination. It is false when the
     * nav host or its current destination is missing.
     */
    private fun onLastScreen(): Boolean {
        val navController = navHostFragment?.findNavController()
        val destinationId = navController?.currentDestination?.id
        if (destinationId != null) {
            return destinationId == R.id.miniSplitRegisterDeviceFragment
        }
        return false
    }

    /**
     * Converts a busy flag into the progress dialog, shown without the Bluetooth animation, unless
     * willIgnoreLoadingView suppresses it.
     */
    private fun onLoadingState(loadingStatus: Boolean) {
        "onLoadingState: ${willIgnoreLoadingView}".apply {

        }
        if (willIgnoreLoadingView) {
            return
        }
        if (loadingStatus) {
            showLoadingBar(willDisplayBlueToothAnimation = false)
        } else {
            dismissLoadingBar()
        }
    }

    /**
     * Same destination test as onLastScreen, for the password step.
     */
    private fun onPasswordScreen(): Boolean {
        val navController = navHostFragment?.findNavController()
        val destinationId = navController?.currentDestination?.id
        if (destinationId != null) {
            return destinationId == R.id.reqWifiPassword
        }
        return false
    }

    /**
     * Same destination test, for the Wi-Fi list step (regStepFive).
     */
    private fun onWifiListScreen(): Boolean {
        val navController = navHostFragment?.findNavController()
        val destinationId = navController?.currentDestination?.id
        if (destinationId != null) {
            return destinationId == R.id.regStepFive
        }
        return false
    }

    /**
     * A five-second countdown that ticks every second. Its finish runs the same end-of-scan path
     * as the scanner's own finish callback. onPause and onScanningProcessFinished cancel it.
     */
    private val scanningTimer = object : CountDownTimer(5_000, 1000) {
        override fun onTick(millisUntilFinished: Long) {
        }

        override fun onFinish() {
            onScanningProcessFinished()
        }

    }

    /**
     * Marks scanning as stopped, publishes the filtered list, cancels the timer and stops any
     * radio scan. An empty list for ECO, SMART_USB_AC_CONTROLLER or CIELO outside the Wi-Fi flow
     * moves to the manual Wi-Fi step, but only if the scanning step is still shown. Every other
     * empty result shows BLE_SCANNING_FAILED. A non-empty list stops here; a step later asks for a
     * connection.
     */
    private fun onScanningProcessFinished() {
        DeviceState.setBleScanningStatus(false)
        DeviceState.setBleScanList(bleDeviceList)
        scanningTimer.cancel()
        updateScanningStatus(false)

        if (bleDeviceList.size == 0) {
            if (DeviceState.addEnumDeviceType == EnumAddDeviceType.ECO ||
                DeviceState.addEnumDeviceType == EnumAddDeviceType.SMART_USB_AC_CONTROLLER ||
                DeviceState.addEnumDeviceType == EnumAddDeviceType.CIELO
            ) {
                if (!DeviceState.isFromWifi) {
                    if (navHostFragment?.navController?.currentDestination?.id == R.id.FragmentRegBleWifiStepFourV2) {
                        navHostFragment?.navController?.navigate(R.id.action_FragmentRegBleWifiStepFourV2_to_miniSplitManualWifiFragment)
                    }
                } else {
                    checkBmDevErrorBeforeDisplay(
                        BleResultCode.BLE_SCANNING_FAILED,
                        mutableListOf()
                    )
                }
            } else {
                checkBmDevErrorBeforeDisplay(
                    BleResultCode.BLE_SCANNING_FAILED,
                    mutableListOf()
                )
            }
        }
    }

    /**
     * Compares the live nav destination, so callers can skip a navigate action that the current
     * destination does not define.
     */
    private fun onScanningScreen(): Boolean {
        val currentScreen =
            navHostFragment?.findNavController()?.currentDestination?.id
        return currentScreen == R.id.FragmentRegBleWifiStepFourV2
    }

    private fun onScanningListScreen(): Boolean {
        val currentScreen =
            navHostFragment?.findNavController()?.currentDestination?.id
        return currentScreen == R.id.miniSplitScannedListFragment
    }

    /**
     * Registered as a property initializer, so registration happens while the fragment is
     * constructed, before CREATED, which the Activity Result API requires.
     */
    private val resultLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
            }
        }

    /**
     * Launches the system enable-Bluetooth request only when an adapter exists and is off. A
     * missing adapter yields null rather than false, so no request is made.
     */
    private fun openBlueToothConnection() {
        if (activity == null) {
            return
        }
        val bluetoothManager =
            requireContext().getSystemService(BluetoothManager::class.java)
        val bluetoothAdapter: BluetoothAdapter? = bluetoothManager?.adapter
        val mBluetoothEnabled = bluetoothAdapter?.isEnabled
        if (mBluetoothEnabled == false) {
            val enableBtIntent = Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE)
            resultLauncher.launch(enableBtIntent)
        }
    }

    /**
     * Called after a usable MAC reply. From the scanned-list step it opens the name step.
     * Otherwise, only while the scanning step is still shown, the Wi-Fi flow goes to the Wi-Fi
     * list and the first-time flow goes to naming. The destination checks keep navigate from
     * throwing when the user has already moved on.
     */
    private fun openDeviceNameList() {
        when (currentScreen) {
            WifiSetupStep.SCANNING_LIST -> {
                if (onScanningListScreen()) {
                    navHostFragment?.navController?.navigate(R.id.action_miniSplitScannedListFragment_to_regChooseNameV2)
                }
            }
            else -> {
                if (onScanningScreen()) {
                    if (DeviceState.isFromWifi) {
                        navHostFragment?.navController?.navigate(R.id.action_FragmentRegBleWifiStepFourV2_to_regStepFive)
                    } else {
                        navHostFragment?.navController?.navigate(R.id.action_FragmentRegBleWifiStepFourV2_to_regChooseNameV2)
                    }
                }
            }
        }
    }

    /**
     * Serializes wifiModel with Gson under "wifi_model" for the register step. The hidden-network
     * step has its own action. Otherwise the Wi-Fi list action is tried first, then the password
     * action. From any other destination nothing happens.
     */
    private fun openRegisterDeviceScreen() {
        val bundle = bundleOf("wifi_model" to Gson().toJson(wifiModel))
        when (currentScreen) {
            WifiSetupStep.HIDDEN_NETWORK -> {
                navHostFragment?.navController?.navigate(
                    R.id.action_miniSplitHiddenNetworkFragment_to_miniSplitRegisterDeviceFragment, bundle
                )
            }
            else -> {
                if (onWifiListScreen()) {
                    navHostFragment?.navController?.navigate(
                        R.id.action_regStepFive_to_miniSplitRegisterDeviceFragment, bundle
                    )
                    return
                }
                if (onPasswordScreen()) {
                    navHostFragment?.navController?.navigate(
                        R.id.action_reqWifiPassword_to_miniSplitRegisterDeviceFragment, bundle
                    )
                }
            }
        }
    }

    /**
     * Cancel on the enable-Bluetooth prompt or on the registration connection-failure alert pops
     * the parent back stack, which leaves this whole flow.
     */
    override fun <T> dismissWithCancelButton(
        obj: T,
        appAlertAction: EnumAppAlertAction?,
        vararg arg: String?
    ) {
        if (appAlertAction == EnumAppAlertAction.BLUETOOTH_ENABLE_STATUS) {
            if (activity != null) {
                parentFragmentManager.popBackStack()
            }
        } else if (appAlertAction == EnumAppAlertAction.BLUETOOTH_CONNECTION_FAILED_FROM_REGISTRATION) {
            parentFragmentManager.popBackStack()
        }
    }

    /**
     * OK on the enable-Bluetooth prompt asks the system to turn Bluetooth on. OK on the TRY_AGAIN
     * dialog from showLocServicesDialog opens the location settings screen.
     */
    override fun <T> dismissWithOkButton(
        obj: T, appAlertAction: EnumAppAlertAction?, vararg arg: String?
    ) {
        if (appAlertAction == EnumAppAlertAction.BLUETOOTH_ENABLE_STATUS) {
            openBlueToothConnection()
        } else if (appAlertAction == EnumAppAlertAction.TRY_AGAIN) {
            val intent = Intent(
                Settings.ACTION_LOCATION_SOURCE_SETTINGS
            )
            activity?.startActivity(intent)
        }
    }

    override fun <T> dismissWithContinueButton(
        obj: T, appAlertAction: EnumAppAlertAction?, vararg arg: String?
    ) {
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        return binding.root
    }

    /**
     * Undoes the onResume and onViewCreated setup: it ends the BLE session, clears the system UI
     * flags, unregisters the navigation callback and resets the communication type. The host
     * activity must implement AppBaseProvider, because the cast throws otherwise.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        MyBlueToothCommunication.getInstance().destroyBle()
        activity?.window?.decorView?.systemUiVisibility = 0
        NavigationHelper2.registerCallback = null
        MyBlueToothCommunication.getInstance().setDeviceCommunicationType(false)
        (activity as AppBaseProvider).updateStatusBarColor(false, R.color.colorPrimary)
    }

    /**
     * Stops any radio scan and the timer while the fragment is not visible. onResume does not
     * restart them; a new scan starts only when a step asks for one.
     */
    override fun onPause() {
        super.onPause()
        updateScanningStatus(false)
        scanningTimer.cancel()
    }

    /**
     * The status-bar color depends on the flow: colorBgView1 for Wi-Fi, black otherwise. Clearing
     * the list means each return starts with no stale sightings. The three registrations route the
     * manager's, the action sender's and the steps' callbacks to this instance.
     */
    override fun onResume() {
        super.onResume()
        this.activity?.let {
            updateStatusBar(
                it,
                DeviceState.isFromWifi,
                if (DeviceState.isFromWifi) {
                    R.color.colorBgView1
                } else {
                    R.color.black
                },
            )
        }
        if (bleDeviceList.size > 0) {
            bleDeviceList.clear()
        }
        MyBlueToothCommunication.getInstance().updateCallback(this)
        MyBlueToothCommunication.getInstance().setDeviceCommunicationType(true)
        BleActionSender.setParentCallback(this)
        NavigationHelper2.registerCallback = this
    }

    /**
     * Drops unnamed devices and tests the English-lowercased name with checkForIdentifier. In the
     * Wi-Fi flow only the device whose name equals devBleM.deviceBroadcastName, ignoring case, is
     * kept; otherwise every matching device is.
     */
    private fun addScanningBleDevice(_bleDevice: BleDevice) {
        if (_bleDevice.name != null) {
            if (checkForIdentifier(_bleDevice.name.lowercase(Locale.ENGLISH))) {
                if (DeviceState.isFromWifi) {
                    if (_bleDevice.name.equals(devBleM.deviceBroadcastName, ignoreCase = true)) {
                        addDeviceToList(_bleDevice)
                    }
                } else {
                    addDeviceToList(_bleDevice)
                }
            }
        }
    }

    /**
     * Substring tests on the already lowercased name, so the identifiers must be lowercase to
     * match. SMART_BREEZ_MAX accepts its own identifier or the MRCOOL_BREEZ_MAX product type.
     * CIELO and SMART_USB_AC_CONTROLLER accept either BREEZ_BI11 or BREEZ_BI12. Every other type
     * uses its own identifier.
     */
    private fun checkForIdentifier(s: String): Boolean {
        if (DeviceState.enumAddDeviceType == EnumAddDeviceType.SMART_BREEZ_MAX) {
            return (s.contains(DeviceState.enumAddDeviceType.identifier)
                    || s.contains(EnumCieloProduct.MRCOOL_BREEZ_MAX.cieloProductType))
        } else if (DeviceState.enumAddDeviceType == EnumAddDeviceType.CIELO || DeviceState.enumAddDeviceType == EnumAddDeviceType.SMART_USB_AC_CONTROLLER) {
            return (s.contains(EnumCieloProduct.BREEZ_BI11.cieloProductType) || s.contains(
                EnumCieloProduct.BREEZ_BI12.cieloProductType
            ))
        }

        return s.contains(DeviceState.enumAddDeviceType.identifier)
    }

    override fun onScanning(bleDevice: BleDevice) {
        addScanningBleDevice(bleDevice)
    }

    override fun onScanningStarted() {

    }

    /**
     * The scanner's list argument is not used; onScanningProcessFinished publishes this fragment's
     * own filtered list.
     */
    override fun onScanningFinished(bleDeviceList: MutableList<BleDevice>) {
        onScanningProcessFinished()
    }

    /**
     * Keeps the existing list and enables republishing on each sighting. An ongoing scan is
     * cancelled and restarted so the new listener takes over.
     */
    private fun initScanningProcessList() {
        scanningStartedFromList = true
        DeviceState.setBleScanningStatus(true)
        if (BleManager.getInstance().scanSate == BleScanState.STATE_IDLE) {
            BleScanManager2.getInstance().startScanning(true, this)
        } else if (BleManager.getInstance().scanSate == BleScanState.STATE_SCANNING) {
            BleManager.getInstance().cancelScan()
            BleScanManager2.getInstance().startScanning(true, this)
        }
    }

    /**
     * Starts from an empty list, then starts or restarts the scan the same way as the list
     * variant, through startScanning2.
     */
    private fun initScanningProcess() {
        bleDeviceList.clear()
        DeviceState.setBleScanningStatus(true)
        if (BleManager.getInstance().scanSate == BleScanState.STATE_IDLE) {
            BleScanManager2.getInstance().startScanning2(this)
        } else if (BleManager.getInstance().scanSate == BleScanState.STATE_SCANNING) {
            BleManager.getInstance().cancelScan()
            BleScanManager2.getInstance().startScanning2(this)
        }
    }

    /**
     * This code use to display the ble errors
     * */

    private fun displayErrorBm(
        enumBleErrors: BleResultCode,
        errorList: MutableList<String>
    ) {
        // Shown only while DeviceState.bleDisplayErrorStatus allows it. An open sheet is replaced,
        // and dismissAllowingStateLoss avoids a crash if state was already saved.
        if (DeviceState.bleDisplayErrorStatus) {
            if (sheet != null && sheet?.alreadyOpened == true) {
                sheet?.dismissAllowingStateLoss()
                sheet = null
            }
            // The sheet gets the error, its message lines, the device type, whether the register
            // step is shown, whether retries remain, and this fragment as retry listener. The
            // lambda, when invoked, returns to the Wi-Fi list step only if the register step is
            // still current.
            sheet = DeviceRegErrorBottomSheet(
                enumBleErrors,
                errorList,
                DeviceState.enumAddDeviceType, onLastScreen(),
                lastScreenRetries < 1,
                this
            ) {
                if (onLastScreen()) {
                    navHostFragment?.let { navFrg ->
                        navFrg.navController.let { navCon ->
                            navCon.popBackStack(
                                R.id.regStepFive, false
                            )
                        }
                    }
                }
            }
            sheet?.show(childFragmentManager, "deviceRegErrorBottomSheet")
        }
    }

    private fun dismissErrorBmMsg() {
        sheet?.dismissAllowingStateLoss()
        dismissLoadingBar()
    }

    /**
     * Acts only on a change of DeviceState.bleCommunicationStatus. Example: with status true, a
     * request for true returns at once; a request for false stores false and hides the dialog.
     * Repeated loader callbacks therefore open one dialog.
     */
    private fun setBleProcessCommunication(processStatus: Boolean) {
        "setBleProcessCommunication: $processStatus ${DeviceState.bleCommunicationStatus}".apply {

        }
        if (DeviceState.bleCommunicationStatus && processStatus) {
            return
        }
        if (!DeviceState.bleCommunicationStatus && !processStatus) {
            return
        }
        DeviceState.setBleProcessCommunication(processStatus)
        onLoadingState(processStatus)

    }

    /**
     * The device type is resolved before the graph, because the start destination depends on it.
     * The graph is inflated by hand so the start can be chosen before it is assigned. Wi-Fi flow:
     * SMART_BREEZ_EDGE starts at the change-Wi-Fi step and other types at the permission step.
     * First-time flow starts at the intro. With null arguments the graph keeps its own start.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        getDeviceType()
        navHostFragment =
            childFragmentManager.findFragmentById(R.id.register_mini_split_container) as NavHostFragment
        val navController = navHostFragment?.navController
        val navGraph =
            navController?.navInflater?.inflate(R.navigation.registration_mini_split_nav)
        if (navGraph != null) {
            arguments?.let {
                DeviceState.isFromWifi = it.getBoolean("isFromWifi", false)
                if (DeviceState.isFromWifi) {
                    when {
                        DeviceState.isFromWifi && DeviceState.enumAddDeviceType == EnumAddDeviceType.SMART_BREEZ_EDGE -> {
                            navGraph.setStartDestination(R.id.changeWifiInfoScreenFragment)
                        }
                        else -> {
                            navGraph.setStartDestination(R.id.miniSplitPremissionScreenFragment)
                        }
                    }
                    it.getString("bleDevGson", null)?.let { bleDevGson ->
                        devBleM = Gson().fromJson(bleDevGson, DeviceInfo5::class.java)
                        DeviceState.bleDevModel = devBleM
                    }
                    // The companion values are used only when the bundle lacks these keys.
                    DeviceState.miniSplitType = it.getInt("miniSplitType", miniSplitTypeValue)
                    DeviceState.airHandlerType = it.getInt("airHandlerType", airHandlerTypeValue)
                } else {
                    navGraph.setStartDestination(R.id.fragmentMiniSplitIntro)
                }
            }
            navHostFragment?.navController?.graph = navGraph
        }
        // Back steps through the hosted steps while this screen is the activity's primary one. Its
        // nav host is not primary, so the activity's own pops (closeAllFragment) close the whole flow.
        navController?.setOnBackPressedDispatcher(requireActivity().onBackPressedDispatcher)
        navController?.enableOnBackPressed(parentFragmentManager.primaryNavigationFragment == this)
        initBaseSettings()
    }

    /**
     * Keeps the nested graph's back handling tied to whether this fragment is the parent's primary
     * navigation fragment.
     */
    override fun onPrimaryNavigationFragmentChanged(isPrimaryNavigationFragment: Boolean) {
        navHostFragment?.navController?.enableOnBackPressed(isPrimaryNavigationFragment)
    }

    /**
     * Keeps the display awake while the flow is shown, so long BLE exchanges are not cut off by
     * screen timeout.
     */
    private fun initBaseSettings() {
        if (activity != null) {
            if (requireActivity().window != null) {
                requireActivity().window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
            }
        }
    }

    /**
     * An unknown device_type falls back to SMART_USB_AC_CONTROLLER. A missing one leaves
     * DeviceState unchanged.
     */
    private fun getDeviceType() {
        arguments?.let {
            val deviceType = it.getString("device_type", null)
            deviceType?.let { dType ->
                var enumAddDeviceType: EnumAddDeviceType? = null
                for (value in EnumAddDeviceType.values()) {
                    if (value.deviceType!!.contentEquals(dType)) {
                        enumAddDeviceType = value
                        break
                    }
                }

                if (enumAddDeviceType != null) {
                    DeviceState.addEnumDeviceType = enumAddDeviceType
                } else {
                    DeviceState.addEnumDeviceType = EnumAddDeviceType.SMART_USB_AC_CONTROLLER
                }
            }
        }
    }

    /**
     * Fills the command's format template with devBleM.deviceName and passes it to
     * BleActionSender, whose parent callback onResume set to this fragment. The device's reply
     * arrives in the ACTION_SEND_DEVICE_NAME_TO_BREEZ_EDGE branch.
     */
    private fun sendDeviceNameMsgToDevice() {
        val model =
            BluetoothMessagingModel(
                EnumMiniStateCommands.ACTION_SEND_DEVICE_NAME_TO_BREEZ_EDGE,
                String.format(
                    EnumMiniStateCommands.ACTION_SEND_DEVICE_NAME_TO_BREEZ_EDGE.command,
                    devBleM.deviceName
                )
            )
        BleActionSender.sendActionToBle(model)
    }

    /**
     * Reconnects to the already chosen device. The flag tells the subscription handler to replay
     * the parked message. With no device chosen it does nothing, and any parked message stays
     * parked.
     */
    private fun connectBleDeviceOnly() {
        if (bleDevice != null) {
            isConnectingBleDeviceOnly = true
            MyBlueToothCommunication.getInstance()
                .scanAndConnectDevice2(context, bleDevice?.mac, this)
        }
    }

    /**
     * Posted to the UI thread, so callers on any thread can raise the dialog.
     */
    private fun showLoadingBar(willDisplayBlueToothAnimation: Boolean) {
        requireActivity().runOnUiThread {
            appProgressDialogs.showProgressDialog(
                "",
                willDisplayBlueToothAnimation,
                EnumAddDeviceType.CIELO
            )
        }
    }

    private fun dismissLoadingBar() {
        requireActivity().runOnUiThread {
            appProgressDialogs.dismissProgressDialog()
        }
    }

    /**
     * The entry point for commands from the steps. A fresh request drops any parked message, and
     * only retries keep it. For MTU, a connected device gets the request at once with the dialog
     * suppressed. Otherwise the command is parked, the busy flag is set in DeviceState without the
     * dialog, and a reconnect runs; after subscription the command comes back here as a retry.
     */
    override fun onActionProceed(
        bluetoothMessagingModel: BluetoothMessagingModel,
        isFromRetry: Boolean
    ) {
        if (!isFromRetry) {
            lastBluetoothMsgModel = null
        }
        if (bluetoothMessagingModel.enumMiniStateCommands == EnumMiniStateCommands.DEFAULT) {
            return
        }
        willIgnoreLoadingView = false
        scanningStartedFromList = false
        "onActionProceed: ${bluetoothMessagingModel.enumMiniStateCommands}".apply {

        }

        when (bluetoothMessagingModel.enumMiniStateCommands) {
            EnumMiniStateCommands.ACTION_CONNECT_BLE_FROM_LIST -> connectBleDeviceFromList(
                bluetoothMessagingModel.bleMsg
            )
            EnumMiniStateCommands.ACTION_BLE_SCANNING -> {
                initScanningProcess()
            }
            EnumMiniStateCommands.ACTION_BLE_STOP_SCANNING -> {
                updateScanningStatus(false)
            }
            EnumMiniStateCommands.ACTION_BLE_SCANNING_LIST -> {
                initScanningProcessList()
            }
            EnumMiniStateCommands.ACTION_BLE_CONNECT_AFTER_SCAN -> {
                connectBleDevice()
            }
            EnumMiniStateCommands.ACTION_BLE_CONNECT_ONLY -> {
                connectBleDeviceOnly()
            }

            EnumMiniStateCommands.ACTION_MTU_REQUEST -> {
                if (MyBlueToothCommunication.getInstance()
                        .isBleConnected(bleDevice)
                ) {
                    lastBluetoothMsgModel = null
                    willIgnoreLoadingView = true
                    requestToMtu()
                } else {
                    lastBluetoothMsgModel = bluetoothMessagingModel
                    DeviceState.setBleProcessCommunication(true)
                    connectBleDeviceOnly()
                }
            }
            EnumMiniStateCommands.ACTION_SEND_DEVICE_NAME_TO_BREEZ_EDGE -> {
                sendDeviceNameToBreezEdgeDevice(bluetoothMessagingModel)
            }

            else -> {}
        }
    }

    /**
     * Addressed by devBleM.macAddress, not by bleDevice, so it needs the MAC from the arguments or
     * from an earlier MAC reply.
     */
    private fun sendDeviceNameToBreezEdgeDevice(bluetoothMessagingModel: BluetoothMessagingModel) {
        MyBlueToothCommunication.getInstance()
            .sendMsgToBleDev(
                devBleM.macAddress,
                bluetoothMessagingModel.bleMsg,
                bluetoothMessagingModel.enumMiniStateCommands,
                this,
                false,
                ""
            )
    }

    /**
     * The prefix is SSID2 in the Wi-Fi flow and SSID1 otherwise, and the SSID and password are
     * joined with a fixed separator token. Example: ssid "Home" and password "pw1" in the
     * first-time flow give "SSID1:Home", the separator, then "pw1". A connected device is sent the
     * message at once; otherwise it is parked while reconnecting.
     */
    private fun sendSSIDToDevice(bundle: Bundle) {
        wifiModel = Gson().fromJson(
            bundle.getString("wifi_model"),
            WifiModel::class.java
        )
        passwordStrVal = bundle.getString("ssidPassword", "")
        val model = BluetoothMessagingModel(
            EnumMiniStateCommands.CMD_SENDING_SSID_TO_DEVICE,
            "${if (DeviceState.isFromWifi) "SSID2" else "SSID1"}:${wifiModel?.ssid}-cielo-cielo--cielo${passwordStrVal}"
        )
        if (MyBlueToothCommunication.getInstance().isBleConnected(bleDevice)) {
            lastBluetoothMsgModel = null
            willIgnoreLoadingView = true
            sendSSIDToDevice(model)
        } else {
            lastBluetoothMsgModel = model
            connectBleDeviceOnly()
        }
    }

    /**
     * Splits the combined message back apart. Only the SSID part goes out now. The password part
     * is kept in passwordStrVal until the device answers "(SSID_ACK)".
     */
    private fun sendSSIDToDevice(bluetoothMessagingModel: BluetoothMessagingModel) {
        val values = bluetoothMessagingModel.bleMsg.split("-cielo-cielo--cielo")
        ssIdStrVal = values[0]
        passwordStrVal = values[1]
        MyBlueToothCommunication.getInstance()
            .sendMsgToBleDev(
                devBleM.macAddress,
                values[0],
                bluetoothMessagingModel.enumMiniStateCommands,
                this,
                false,
                ""
            )
    }

    private fun sendPasswordToDevice(msg: String) {
        MyBlueToothCommunication.getInstance()
            .sendMsgToBleDev(
                devBleM.macAddress, msg,
                EnumMiniStateCommands.CMD_SENDING_PASSWORD_TO_DEVICE, this,
                false, ""
            )

    }

    /**
     * The manager's completion comes back as CMD_MTU_BEFORE_SCAN_WIFI_DONE, which triggers the
     * "SCAN" request for the Wi-Fi list.
     */
    private fun requestToMtu() {
        MyBlueToothCommunication.getInstance()
            .scanWifiListWithMTU(bleDevice, this)
    }

    /**
     * Called from the error sheet; it first closes the sheet and the dialog. Cancel on any of the
     * four failures returns to the permission step, which is kept. Retry: a scan failure rescans,
     * and Wi-Fi or cloud failures return to the Wi-Fi list. A connection failure reconnects with
     * the dialog visible, after first leaving the register step if Wi-Fi had failed.
     */
    override fun onBleProcessRetry(
        enumBleErrors: BleResultCode,
        cancelButtonPressed: Boolean,
        willRetry: Boolean
    ) {
        dismissErrorBmMsg()
        "onBleProcessRetry: ${enumBleErrors} ${isWifiConnectionGetsFailed}".apply {

        }
        if (cancelButtonPressed) {
            when (enumBleErrors) {
                BleResultCode.BLE_SCANNING_FAILED,
                BleResultCode.BLE_CONNECTION_FAILED,
                BleResultCode.BLE_WIFI_FAILED,
                BleResultCode.BLE_CLOUD_FAILED -> {
                    navHostFragment?.findNavController()
                        ?.popBackStack(R.id.miniSplitPremissionScreenFragment, false)
                }
                else -> {}
            }
        } else {
            when (enumBleErrors) {
                BleResultCode.BLE_SCANNING_FAILED -> {
                    initScanningProcess()
                }
                BleResultCode.BLE_CONNECTION_FAILED -> {
                    if (onLastScreen() && isWifiConnectionGetsFailed) {
                        navHostFragment?.findNavController()
                            ?.popBackStack(R.id.regStepFive, false)
                        isWifiConnectionGetsFailed = false
                    }
                    willIgnoreLoadingView = false
                    connectBleDeviceOnly()
                }
                BleResultCode.BLE_WIFI_FAILED,
                BleResultCode.BLE_CLOUD_FAILED -> {
                    navHostFragment?.navController?.popBackStack(R.id.regStepFive, false)
                }
                else -> {}
            }
        }
    }

    /**
     * Always takes the first scanned device and marks the connect as fresh, so subscription starts
     * the MAC exchange. With an empty list or no activity it does nothing.
     */
    private fun connectBleDevice() {
        isConnectingBleDeviceOnly = false
        if (bleDeviceList.size > 0) {
            bleDevice = bleDeviceList[0]
            activity?.let {
                MyBlueToothCommunication.getInstance().scanAndConnectDevice2(
                    it,
                    bleDevice!!.mac, this
                )
            }
        }
    }

    /**
     * Connects to the listed device whose MAC the step sent. With no match nothing connects and
     * bleDevice keeps its old value.
     */
    private fun connectBleDeviceFromList(macAddress: String) {
        for (bleDev in bleDeviceList) {
            if (bleDev.mac == macAddress) {
                bleDevice = bleDev
                MyBlueToothCommunication.getInstance().scanAndConnectDevice2(
                    context,
                    bleDevice!!.mac, this
                )
                break
            }
        }
        isConnectingBleDeviceOnly = false
    }

    /**
     * The two flags are not used; both loader callbacks go through the deduplicating
     * setBleProcessCommunication.
     */
    override fun onBleDisplayLoader(
        willDisplayLoader: Boolean,
        willDisplayBlueToothAnimation: Boolean
    ) {
        setBleProcessCommunication(true)
    }

    override fun onBleDismissLoader(willDismissLoader: Boolean) {
        setBleProcessCommunication(false)
    }

    /**
     * Ignored after completion, and acted on only while the fragment is at least STARTED.
     * BleActionChecker decides the message. SUCCESS shows nothing.
     * ERROR_ERROR_BLE_CONNECTION_FAILED shows the connection sheet, with or without ON_DISCONNECT.
     * Any other non-null status shows the matching system alert.
     */
    override fun onBleFailed(
        bleDevice: BleDevice?,
        enumMyBluetoothConnectionErrors: EnumMyBluetoothConnectionErrors,
        enumMiniStateCommands: EnumMiniStateCommands?
    ) {
        if (bleProcessCompleted) {
            return
        }
        DeviceState.bleConnectionStatus = false
        activity?.let {
            if (lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) {
                setBleProcessCommunication(false)
                if (DeviceState.bleDisplayErrorStatus) {
                    val systemErrorsStatus = BleActionChecker.INSTANCE.isEverythingReadyForAction(
                        context,
                        bleDevice
                    )
                    if (systemErrorsStatus == EnumBleActionErrorStatus.SUCCESS) {
                        return
                    }
                    if (enumMyBluetoothConnectionErrors == EnumMyBluetoothConnectionErrors.ON_DISCONNECT &&
                        systemErrorsStatus == EnumBleActionErrorStatus.ERROR_ERROR_BLE_CONNECTION_FAILED
                    ) {
                        checkBmDevErrorBeforeDisplay(
                            BleResultCode.BLE_CONNECTION_FAILED,
                            mutableListOf()
                        )

                    } else if (systemErrorsStatus == EnumBleActionErrorStatus.ERROR_ERROR_BLE_CONNECTION_FAILED) {
                        checkBmDevErrorBeforeDisplay(
                            BleResultCode.BLE_CONNECTION_FAILED,
                            mutableListOf()
                        )
                    } else if (systemErrorsStatus != null) {
                        showBluetoothErrorAccordingToErrorStatus(systemErrorsStatus, requireContext())
                    }
                }
            }
        }
    }

    override fun onBackgroundFwProcess(enumFwSendingBle: EnumFwSendingBle?, progress: Int) {
    }

    override fun onReconnectAgain() {
    }

    override fun onBluetoothPinHasBeenReset() {
    }

    /**
     * The reply comes back tagged CMD_FETCH_WIFI_LIST and is parsed by parseWifiListMsg.
     */
    private fun sendWifiScanMsgToDevice() {
        MyBlueToothCommunication.getInstance()
            .sendMsgToBleDev(
                bleDevice,
                "SCAN", EnumMiniStateCommands.CMD_FETCH_WIFI_LIST, this
            )
    }

    /**
     * twelveHrsFormat is 1 when the phone uses a 12-hour clock and 0 otherwise; for example, a
     * 24-hour phone stores 0. The formatted time is sent with the "RTC:" prefix but tagged
     * CMD_FETCH_MAC_ADDRESS, so the MAC branch parses the reply.
     */
    private fun sendActionWithDelay() {
        val isNotUs = !DateFormat.is24HourFormat(context)
        devBleM.twelveHrsFormat = if (isNotUs) 1 else 0
        val dateFormatForMax = DateTimeUtils2.getDateFormatForMax(
            AppUtils.displayTimeZoneId(),
            devBleM.twelveHrsFormat
        )

        MyBlueToothCommunication.getInstance()
            .sendMsgToBleDev(
                bleDevice,
                "RTC:$dateFormatForMax",
                EnumMiniStateCommands.CMD_FETCH_MAC_ADDRESS,
                this
            )
    }

    /**
     * Each reply marks the link as up, and the command enum then selects the next step of the
     * exchange.
     */
    override fun onBleProcessSuccessfullyDone(
        mtuSize: Int,
        msg: String,
        enumMiniStateCommands: EnumMiniStateCommands,
        msgBytes: ByteArray?
    ) {
        "$msg - ${enumMiniStateCommands.command}".apply {

        }
        DeviceState.bleConnectionStatus = true
        when (enumMiniStateCommands) {
            // Adopts the manager's active device and closes any sheet. On a reconnect,
            // SMART_BREEZ_EDGE restarts the RTC exchange, while other types clear the busy flag
            // and replay the parked message. On a fresh connect, four types send RTC and the rest
            // send "MAC:?". Both replies return as CMD_FETCH_MAC_ADDRESS.
            EnumMiniStateCommands.BLE_SUBSCRIBED_SUCCESSFULLY -> {
                bleDevice = MyBlueToothCommunication.getInstance().activeBleDevice
                dismissErrorBmMsg()
                if (isConnectingBleDeviceOnly) {
                    isConnectingBleDeviceOnly = false
                    if (DeviceState.enumAddDeviceType == EnumAddDeviceType.SMART_BREEZ_EDGE) {
                        sendActionWithDelay()
                    } else {
                        setBleProcessCommunication(false)
                        lastBluetoothMsgModel?.let {
                            onActionProceed(lastBluetoothMsgModel!!, true)
                        }
                    }
                } else {
                    if (DeviceState.enumAddDeviceType == EnumAddDeviceType.SMART_BREEZ_MAX || DeviceState.enumAddDeviceType == EnumAddDeviceType.SMART_BREEZ_EDGE || DeviceState.enumAddDeviceType == EnumAddDeviceType.CIELO || DeviceState.enumAddDeviceType == EnumAddDeviceType.SMART_USB_AC_CONTROLLER) {
                        sendActionWithDelay()

                    } else {
                        MyBlueToothCommunication.getInstance()
                            .sendMsgToBleDev(
                                bleDevice,
                                "MAC:?",
                                EnumMiniStateCommands.CMD_FETCH_MAC_ADDRESS,
                                this
                            )
                    }
                }
            }

            EnumMiniStateCommands.CMD_FETCH_MAC_ADDRESS -> {
                val data = msg.trim()
                // The reply is trimmed and split on commas, with trailing empty fields dropped.
                // Example: "AA,BB," gives ["AA","BB"], so macAddress is AA and bleMacAddress is
                // BB. A reply with one field only closes the sheet and the dialog.
                val splitData = data.split(",".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
                devBleM.deviceBroadcastName = bleDevice?.name
                if (splitData.size > 1) {
                    devBleM.deviceBroadcastName = bleDevice?.name
                    devBleM.macAddress = splitData[0]
                    devBleM.bleMacAddress = splitData[1]
                    DeviceState.bleDevModel = devBleM
                    // Outside the scanning steps, a SMART_BREEZ_EDGE with a stored name gets the
                    // name sent instead of opening the naming step.
                    if (DeviceState.enumAddDeviceType == EnumAddDeviceType.SMART_BREEZ_EDGE && !isOnScanningOrWifiListScreen()) {
                        if (devBleM.deviceName.isNullOrEmpty()) {
                            setBleProcessCommunication(false)
                            openDeviceNameList()
                        } else {
                            sendDeviceNameMsgToDevice()
                        }
                    } else {
                        setBleProcessCommunication(false)
                        openDeviceNameList()
                    }
                } else {
                    dismissErrorBmMsg()
                }
            }
            // After the MTU exchange the device is asked to scan for Wi-Fi networks.
            EnumMiniStateCommands.CMD_MTU_BEFORE_SCAN_WIFI_DONE -> {
                sendWifiScanMsgToDevice()
            }
            EnumMiniStateCommands.CMD_FETCH_WIFI_LIST -> {
                setBleProcessCommunication(false)
                parseWifiListMsg(msg)
            }
            // Only the exact "(SSID_ACK)" reply sends the password. Any other reply ends the busy
            // state and sends nothing more.
            EnumMiniStateCommands.CMD_SENDING_SSID_TO_DEVICE -> {
                if (msg == "(SSID_ACK)") {
                    sendPasswordToDevice("PWD:${passwordStrVal}")
                } else {
                    setBleProcessCommunication(false)
                }
            }
            // "(PWD_ACK)" moves to the register step. Every other reply is a status code handled
            // by parseBluetoothResponseMsg.
            EnumMiniStateCommands.CMD_SENDING_PASSWORD_TO_DEVICE -> {
                if (msg == "(PWD_ACK)") {
                    dismissLoadingBar()
                    openRegisterDeviceScreen()
                } else {
                    parseBluetoothResponseMsg(msg)
                }
            }
            EnumMiniStateCommands.ACTION_SEND_DEVICE_NAME_TO_BREEZ_EDGE -> {
                setBleProcessCommunication(false)
                // Only the exact "DEVNAME_ACK" reply is passed to the steps through DeviceState.
                if (msg == "DEVNAME_ACK") {
                    DeviceState.setBleDevMessage("DEVNAME_ACK")
                    dismissLoadingBar()
                }
            }
            else -> {
                setBleProcessCommunication(false)
            }
        }
    }

    /**
     * Maps status replies to busy-state changes and error sheets. The WCF-prefixed and
     * CCF-prefixed codes raise Wi-Fi or cloud failures with their message lines. "(T)" changes
     * nothing here. At the end, every code, known or not, is published to DeviceState for the
     * steps.
     */
    private fun parseBluetoothResponseMsg(msg: String) {
        when (msg) {
            "(T)" -> {
            }
            "(WCF)",
            "(WCF0)",
            "(WCF2)" -> {
                setBleProcessCommunication(false)
                val errorMessages = mutableListOf<String>()
                errorMessages.add(getString(R.string.br_ba_wifi_connection_failed))
                errorMessages.add(getString(R.string.br_ba_wifi_incorrect_pwd))
                checkBmDevErrorBeforeDisplay(
                    BleResultCode.BLE_WIFI_FAILED,
                    errorMessages
                )
                // Marks the Wi-Fi failure so that a later connection retry on the register step
                // first returns to the Wi-Fi list.
                isWifiConnectionGetsFailed = true
            }
            "(WCF1)" -> {
                setBleProcessCommunication(false)
                val errorMessages = mutableListOf<String>()
                errorMessages.add(getString(R.string.br_ba_wifi_connection_failed))
                errorMessages.add(getString(R.string.str_not_found))
                checkBmDevErrorBeforeDisplay(
                    BleResultCode.BLE_WIFI_FAILED,
                    errorMessages
                )
                isWifiConnectionGetsFailed = true
            }

            "(WCF3)" -> {
                setBleProcessCommunication(false)
                val errorMessages = mutableListOf<String>()
                errorMessages.add(getString(R.string.br_ba_wifi_connection_failed))
                errorMessages.add(getString(R.string.br_ba_ap_connection_timeout))
                checkBmDevErrorBeforeDisplay(
                    BleResultCode.BLE_WIFI_FAILED,
                    errorMessages
                )
                isWifiConnectionGetsFailed = true
            }

            "(CCF)",
            "(CCF1)",
            "(CCF2)" -> {
                setBleProcessCommunication(false)
                val errorMessages = mutableListOf<String>()
                errorMessages.add(getString(R.string.br_ba_wifi_connecting_with_server_fail))
                checkBmDevErrorBeforeDisplay(
                    BleResultCode.BLE_CLOUD_FAILED,
                    errorMessages
                )
            }

            "(WCP)" -> {
                // In the Wi-Fi flow this reply already ends the process and silences later
                // disconnect errors. The first-time flow waits for "(CCP)" instead.
                if (DeviceState.isFromWifi) {
                    bleProcessCompleted = true
                }
                isWifiConnectionGetsFailed = false
            }

            "(CCP)" -> {
                bleProcessCompleted = true
                setBleProcessCommunication(false)
            }

            else -> {
                setBleProcessCommunication(false)
            }
        }
        DeviceState.setBleDevMessage(msg)
    }

    /**
     * The parser returns a status and a list. Only status 1 publishes the list; any other status
     * leaves the previously published list in place.
     */
    private fun parseWifiListMsg(msg: String) {
        val bluetoothMsgSettingUtils = WifiListParser()
        val (status, wifiModelList) = bluetoothMsgSettingUtils.parseWifiListMsg(
            msg,
            devBleM.deviceBroadcastName,
            devBleM.macAddress
        )
        if (status == 1) {
            DeviceState.setBleScanWifiList(wifiModelList.toMutableList())
        }
    }

    override fun moveToNextFragment(
        destination: Int,
        bundle: Bundle?,
        type: WifiSetupStep
    ) {
        // The step type is recorded before anything else, even when no navigation follows.
        currentScreen = type
        when (type) {
            WifiSetupStep.INTRO,
            WifiSetupStep.DEVICE_NAME,
            WifiSetupStep.SCANNING,
            WifiSetupStep.MANUAL_WIFI -> {
                // A destination of 0 means the step only reports where it is, without moving.
                if (destination != 0) {
                    navHostFragment?.navController?.navigate(
                        destination,
                        bundle
                    )
                }
            }
            WifiSetupStep.PERMISSION -> {
                if (destination != 0) {
                    navHostFragment?.navController?.navigate(
                        destination,
                        bundle
                    )
                }
            }

            WifiSetupStep.CONNECT_WIFI,
            WifiSetupStep.HIDDEN_NETWORK
            -> {
                if (destination != 0) {
                    navHostFragment?.navController?.navigate(
                        destination,
                        bundle
                    )
                } else {
                    // For CONNECT_WIFI or HIDDEN_NETWORK, destination 0 with a bundle means the
                    // credentials are ready to send to the device.
                    bundle?.let {
                        sendSSIDToDevice(bundle)
                    }

                }
            }
            else -> {
            }
        }
    }

    /**
     * Treats a provider check that throws as disabled, after recording the exception to
     * Crashlytics. With both GPS and network location off, it posts a TRY_AGAIN dialog whose OK
     * opens location settings. It returns whether either provider is on.
     */
    private fun showLocServicesDialog(): Boolean {

        lateinit var lm: LocationManager
        lm = requireContext().getSystemService(Context.LOCATION_SERVICE) as LocationManager
        var gpsEnabled = false
        var networkEnabled = false

        try {
            gpsEnabled = lm.isProviderEnabled(LocationManager.GPS_PROVIDER)
        } catch (ex: Exception){
            FirebaseCrashlytics.getInstance().recordException(ex)
        }

        try {
            networkEnabled = lm.isProviderEnabled(LocationManager.NETWORK_PROVIDER)
        } catch (ex: Exception){
            FirebaseCrashlytics.getInstance().recordException(ex)
        }


        if (!gpsEnabled && !networkEnabled) {
            Handler(Looper.getMainLooper()).post {
                AlertDialogHelper3().showConfirmationDialogWithTwoButton(
                    requireContext(),
                    AppUtils.getMsgAccordingToDev(getString(R.string.enablegps_locationsensing_new)),
                    requireContext().getString(R.string.yes),
                    requireContext().getString(R.string.str_cancel),
                    EnumAppAlertAction.TRY_AGAIN, this
                )
            }
        }
        return gpsEnabled || networkEnabled

    }

    /**
     * Shows the alert for each phone-side problem: no Bluetooth support, location off, or
     * Bluetooth off (whose OK leads to openBlueToothConnection). Other statuses show nothing.
     */
    private fun showBluetoothErrorAccordingToErrorStatus(
        enumBleActionErrorStatus: EnumBleActionErrorStatus,
        _context: Context
    ) {
        if (enumBleActionErrorStatus == EnumBleActionErrorStatus.SUCCESS) {
            return
        }
        when (enumBleActionErrorStatus) {
            EnumBleActionErrorStatus.ERROR_MOBILE_BLUETOOTH_NOT_SUPPORTED -> {
                AlertDialogHelper3().showAlertWithMsgAndBtnTitle(
                    _context,
                    _context.getString(R.string.str_important),
                    _context.getString(R.string.phone_not_support_bluetooth_msg),
                    _context.getString(R.string.str_ok)
                )
            }
            EnumBleActionErrorStatus.ERROR_GPS -> {
                showLocServicesDialog()
            }
            EnumBleActionErrorStatus.ERROR_BLUETOOTH_DISABLED -> {
                AlertDialogHelper3().showConfirmationDialogWithTwoButton(
                    _context,
                    _context.getString(R.string.reg_disabled_bluetooth),
                    _context.getString(R.string.reg_mini_connectivity_failure),
                    _context.getString(R.string.str_enabled),
                    _context.getString(R.string.str_cancel),
                    EnumAppAlertAction.BLUETOOTH_ENABLE_STATUS, this
                )
            }
            else -> {

            }
        }
    }

    /**
     * Starts a scan only from idle and stops one only while scanning, so a repeated call does not
     * start a second scan or cancel one that is not running.
     */
    private fun updateScanningStatus(willStart: Boolean) {
        if (willStart) {
            if (BleManager.getInstance().scanSate == BleScanState.STATE_IDLE) {
                MyBlueToothCommunication.getInstance().startScanning(this)
            }
        } else {
            if (BleManager.getInstance().scanSate == BleScanState.STATE_SCANNING) {
                BleManager.getInstance().cancelScan()
            } else {
                "not scanning but"+BleManager.getInstance().scanSate

            }
        }
    }

    /**
     * Ignored after completion, while detached, or before STARTED. A connection failure on the
     * register step increments lastScreenRetries before the sheet is built, so the sheet's
     * retries-remaining flag is already false. Other statuses go to the system alerts.
     */
    override fun onBleSystemErrors(enumBleActionErrorStatus: EnumBleActionErrorStatus) {
        if (bleProcessCompleted) {
            return
        }
        if (activity == null) {
            return
        }
        if (lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) {
            setBleProcessCommunication(false)
            DeviceState.bleConnectionStatus = false
            if (DeviceState.bleDisplayErrorStatus) {
                if (enumBleActionErrorStatus == EnumBleActionErrorStatus.ERROR_ERROR_BLE_CONNECTION_FAILED) {
                    if (onLastScreen()) {
                        lastScreenRetries++
                    }
                    checkBmDevErrorBeforeDisplay(
                        BleResultCode.BLE_CONNECTION_FAILED,
                        mutableListOf()
                    )
                } else {
                    showBluetoothErrorAccordingToErrorStatus(
                        enumBleActionErrorStatus,
                        requireContext()
                    )
                }
            }
        }
    }
}
