/*
 * Shows the Wi-Fi networks reported by the device's access point, lets the user pick a router
 * network, and sends its SSID and password to the device through WifiConfigCommunicator. A list
 * passed in the arguments as JSON is shown first; on later resumes, if the phone is still on an AP
 * whose name contains a product name, a Wi-Fi scan starts and its completion broadcast triggers
 * fetchWifiList, whose callback refills the list. A row click copies the model into
 * prevWifiSelectedModel, the shared state every later step reads. Locked networks go to a password
 * screen whose result comes back through the "pass_key" listener, while open ones send an empty
 * password. Success forwards the credentials to the host and navigates on; failures open an error
 * bottom sheet whose buttons retry, pop back or close.
 */
package com.brinono.smart.app.accontroller.registration.ui

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.NetworkInfo
import android.net.wifi.WifiInfo
import android.net.wifi.WifiManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResultListener
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import app.core.ActivityBackStack
import app.core.AppUtils
import app.core.DeviceScreenView
import app.core.DeviceTcpRegErrorBottomSheet
import app.core.FragmentLayoutBinding
import com.google.gson.Gson
import app.core.ProgressDialogs
import app.core.NavigationHelper2
import app.core.RowClickListener2
import app.core.StringIds
import app.core.StringUtils
import app.core.ViewIds3
import app.core.WifiConfigCommunicator
import app.core.WifiListAdapter
import app.core.WifiSetupCallback
import app.core.WifiSetupError
import app.core.WifiSetupStep
import com.brinono.smart.app.core.utils.setSafeOnClickListener
import com.brinono.smart.app.core.enums.EnumAddDeviceType
import com.brinono.smart.app.core.enums.EnumCieloBrands
import com.brinono.smart.app.core.enums.EnumDebugTags
import com.brinono.smart.app.core.enums.EnumDevSettingCallback
import com.brinono.smart.app.core.enums.EnumDeviceProductName
import com.brinono.smart.app.core.enums.EnumDevices
import com.brinono.smart.app.core.model.WifiModel
import java.util.Collections
import java.util.Comparator
import java.util.Locale
import kotlinx.coroutines.launch

/**
 * Implements RowClickListener2 to receive row taps from WifiListAdapter, and WifiSetupCallback to
 * receive list, send and failure results from WifiConfigCommunicator.
 */
class MiniSplitTcpWifiListFragment : Fragment(), RowClickListener2,
    WifiSetupCallback {
    /**
     * Set when the password screen returns a password; nothing in this class clears it, so every
     * later onResume skips list setup and rescanning.
     */
    private var isPassReceived: Boolean = false
    /**
     * Tracks whether mWifiScanReceiver is registered, so the receiver itself, onPause and
     * onDestroyView each unregister it only when needed.
     */
    private var isScanReceiverRegistered = false
    /**
     * The chosen network, created on row click or restored from the password result, and reset to
     * an empty WifiModel whenever a new list is shown; the send steps read it with !!, so they run
     * only after one of these assignments.
     */
    private var prevWifiSelectedModel: WifiModel? = null

    private var _context: Context? = null
    /**
     * Inflated on first access and then reused, so each onCreateView call on this instance returns
     * the same root view.
     */
    private val layoutBinding: FragmentLayoutBinding by lazy {
        FragmentLayoutBinding.inflate(layoutInflater)
    }

    /**
     * Networks shown in the list. It is filled from the arguments or from communicator results,
     * sorted in place by signal, and cleared on pause and on retry.
     */
    private var otherWifiList = ArrayList<WifiModel>()
    private var adapterDevWifiList: WifiListAdapter? = null

    /**
     * Password of the last send attempt, kept so setUpNextScreen can pass it to the host; cleared
     * when the view is destroyed.
     */
    private var wifiPassword: String? = null

    private var toolBarTitle = ""
    /**
     * Host activity cast in onAttach; after a successful send it receives the router SSID and
     * password.
     */
    private var homeScreenCallBack: DeviceScreenView? = null

    private var appProgressDialogs: ProgressDialogs? = null
    private var mIsActive = false
    private var isResumeStateCalled = false
    private var wifiListSuccess = false
    /**
     * Most recent error sheet, kept so onPause can dismiss it while it is visible.
     */
    private var deviceTcpRegErrorBottomSheet: DeviceTcpRegErrorBottomSheet? = null
    private var enumDeviceType: EnumDevices? = null

    /**
     * Check device connected with cielo AP.
     *
     * @return boolean
     */
    private fun checkDeviceConnectedWithCielo(): Boolean {
        // The placeholder stays unless Wi-Fi is on and the supplicant is connected or obtaining an
        // IP address, so a phone that is off Wi-Fi yields false.
        var wifiName = "No Name"
        if (activity != null) {
            val wifiManager = requireActivity().applicationContext
                .getSystemService(Context.WIFI_SERVICE) as WifiManager
            if (wifiManager.isWifiEnabled) {
                val wifiInfo = wifiManager.connectionInfo
                if (wifiInfo != null) {
                    val state = WifiInfo.getDetailedStateOf(wifiInfo.supplicantState)
                    if (state == NetworkInfo.DetailedState.CONNECTED ||
                        state == NetworkInfo.DetailedState.OBTAINING_IPADDR
                    ) {
                        wifiName = StringUtils.trimQuotes(wifiInfo.ssid)
                    }
                }
            }
        }

        // Lowercases the SSID and tests it for either brand string as a substring; the brand
        // strings themselves are not lowercased here.
        return (wifiName.lowercase(Locale.getDefault()).contains(
            EnumCieloBrands.CIELO.brand
        )
                || wifiName.lowercase(Locale.getDefault()).contains(EnumCieloBrands.MRCOOL_SMARTHVAC.brand))
    }

    /**
     * One-shot receiver for scan completion: it unregisters itself on the first broadcast, so each
     * registration leads to a single list fetch.
     */
    private val mWifiScanReceiver =
        object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                if (activity != null) {
                    activity?.unregisterReceiver(this)
                    isScanReceiverRegistered = false
                }

                // Refreshes the toolbar title from the current AP before asking the device for its
                // list; the list arrives later through onListWifiListReady.
                updateInitToolBar()
                fetchWifiList()
            }
        }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The cast throws ClassCastException if the host activity does not implement
        // DeviceScreenView.
        homeScreenCallBack =
            context as DeviceScreenView
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Kept as the context handed to ProgressDialogs and LinearLayoutManager.
        _context = context
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = layoutBinding.root

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(
            view,
            savedInstanceState,
        )

        // The arguments supply the initial list as JSON under "wifi_list" and a device name under
        // "enum_device"; either one may be absent.
        arguments?.let {
            val wifiList = it.getString("wifi_list", null)
            val enumDevice = it.getString("enum_device", null)
            if (wifiList != null) {
                val gson = Gson()
                // A TypeToken subclass keeps the List<WifiModel> element type that erasure would
                // drop, so Gson builds WifiModel objects rather than maps.
                val type = WifiListTypeToken().type
                val myModels = gson.fromJson<List<WifiModel>>(wifiList, type)
                otherWifiList.clear()
                otherWifiList.addAll(myModels)
            }

            if (enumDevice != null) {
                val dev = enumDevice.lowercase(Locale.getDefault())
                // The checks run in order and the first substring match wins, e.g. "x_ec_bp" maps
                // to ECONI; a name that matches none leaves enumDeviceType null.
                if (dev.contains("_ec")) {
                    enumDeviceType = EnumDevices.ECONI
                } else if (dev.contains("_lu")) {
                    enumDeviceType = EnumDevices.LUMI
                } else if (dev.contains("bp")) {
                    enumDeviceType = EnumDevices.BREEZ_PRO
                } else if (dev.contains("bb")) {
                    enumDeviceType = EnumDevices.BREEZ_BB
                }
            }
        }
        // Creates appProgressDialogs; later progress calls use ?. and do nothing if it was never
        // created.
        initBaseSettings()
        initGui()

        // For Password entered
        onPassKeyReceived()
    }

    private fun onPassKeyReceived() {
        // Handles the password screen's result. The selected model comes back as JSON, and its
        // ssid is copied into routerSSID, which the send path reads; if no model is returned, the
        // one from the earlier row click is used.
        setFragmentResultListener("pass_key") { _, bundle ->
            val modelStr = bundle.getString("wifi_model", null)
            val password = bundle.getString("ssidPassword")
            if (modelStr != null) {
                prevWifiSelectedModel = Gson().fromJson(
                    modelStr,
                    WifiModel::class.java,
                )
                prevWifiSelectedModel!!.routerSSID = prevWifiSelectedModel!!.ssid
            }

            // Only a non-null password triggers a send, and the flag set first makes later
            // onResume calls skip list rebuilding and rescanning.
            if (password != null) {
                lifecycleScope.launch {
                    isPassReceived = true
                    sendCredentialToDev(password)
                }
            }
        }
    }

    fun initBaseSettings() {
        appProgressDialogs = ProgressDialogs(_context)

        layoutBinding.imgBack.setSafeOnClickListener {
            findNavController().popBackStack()
        }
    }

    /**
     * Asks the device, through the communicator, for the networks it sees; the answer comes back
     * to onListWifiListReady.
     */
    private fun fetchWifiList() {
        WifiConfigCommunicator.getInstance().fetchWifiList(this)
    }

    private fun initGui() {
        val linearLayoutManager =
            LinearLayoutManager(_context)
        linearLayoutManager.orientation =
            LinearLayoutManager.VERTICAL

        layoutBinding.rcvWifiList.layoutManager =
            linearLayoutManager
    }

    /**
     * Registers the one-shot receiver before startScan so the completion broadcast is caught, and
     * shows a progress dialog that the list callback or an error path dismisses.
     */
    private fun scanWifiNetworks() {
        val wifiManager = requireActivity().applicationContext
            .getSystemService(Context.WIFI_SERVICE) as WifiManager
        requireActivity().registerReceiver(
            mWifiScanReceiver,
            IntentFilter(WifiManager.SCAN_RESULTS_AVAILABLE_ACTION),
        )
        isScanReceiverRegistered = true
        appProgressDialogs?.showProgressDialog(
            null,
            false,
            EnumAddDeviceType.CIELO,
        )
        wifiManager.startScan()
    }

    /**
     * Sets the toolbar title to the connected device AP name, or empty when not connected to one.
     */
    private fun updateInitToolBar() {
        // Uses the same connection check as checkDeviceConnectedWithCielo, but matches product
        // names instead of brand strings; a home router SSID, for example, leaves the title empty.
        var ssidName = ""
        if (activity != null) {
            val wifiManager = requireActivity().applicationContext
                .getSystemService(Context.WIFI_SERVICE) as WifiManager
            if (wifiManager.isWifiEnabled) {
                val wifiInfo = wifiManager.connectionInfo
                if (wifiInfo != null) {
                    val state = WifiInfo.getDetailedStateOf(wifiInfo.supplicantState)
                    if (state == NetworkInfo.DetailedState.CONNECTED ||
                        state == NetworkInfo.DetailedState.OBTAINING_IPADDR
                    ) {
                        ssidName = StringUtils.trimQuotes(wifiInfo.ssid)
                    }
                }
            }
        }

        toolBarTitle = if (
            ssidName
                .lowercase(Locale.getDefault())
                .contains(EnumDeviceProductName.CIELO.productName) ||
            ssidName
                .lowercase(Locale.getDefault())
                .contains(EnumDeviceProductName.SMARTHVAC.productName)
        ) {
            ssidName
        } else {
            ""
        }
    }

    /**
     * Returns the raw SSID, with any quotes the platform adds, only while connected or obtaining
     * an IP address; callers lowercase it and match substrings, so quotes do not change their
     * checks.
     */
    private fun getWifiName(): String? {
        if (activity != null) {
            val wifiManager = requireActivity().applicationContext
                .getSystemService(Context.WIFI_SERVICE) as WifiManager
            if (wifiManager.isWifiEnabled) {
                val wifiInfo = wifiManager.connectionInfo
                if (wifiInfo != null) {
                    val state = WifiInfo.getDetailedStateOf(wifiInfo.supplicantState)
                    if (state == NetworkInfo.DetailedState.CONNECTED ||
                        state == NetworkInfo.DetailedState.OBTAINING_IPADDR
                    ) {
                        return wifiInfo.ssid
                    }
                }
            }
        }

        return null
    }

    /**
     * sendCredentialToDev password.
     *
     * @param pwd String
     */
    internal fun sendCredentialToDev(pwd: String) {
        // Validates the router name the user picked, then checks the phone is still on the device
        // AP; any failure shows an error sheet and stops the send.
        if (ssid_Validation(prevWifiSelectedModel!!.routerSSID)) {
            wifiListSuccess = false
            val wifiManager = requireActivity().applicationContext
                .getSystemService(Context.WIFI_SERVICE) as WifiManager
            if (wifiManager.isWifiEnabled) {
                val wifiInfo = wifiManager.connectionInfo
                // Quotes are trimmed from the current SSID, which must contain a product name,
                // otherwise the phone has left the device AP.
                val ssidName: String = StringUtils.trimQuotes(wifiInfo.ssid)
                if (!ssidName.lowercase(Locale.getDefault())
                        .contains(EnumDeviceProductName.CIELO.productName) &&
                    !ssidName.lowercase(Locale.getDefault())
                        .contains(EnumDeviceProductName.SMARTHVAC.productName)
                ) {
                    showErrorBottomSheet(
                        title = getString(StringIds.error),
                        description = AppUtils.getMsgAccordingToDev(
                            null,
                            getString(StringIds.notconnectedtocieloap),
                        ),
                        tcpRegErrorEnum = WifiSetupError.NOT_CONNECTED_TO_DEVICE,
                    )
                    return
                }
            } else {
                showErrorBottomSheet(
                    title = getString(StringIds.error),
                    description = AppUtils.getMsgAccordingToDev(
                        null,
                        getString(StringIds.notconnectedtocieloap),
                    ),
                    tcpRegErrorEnum = WifiSetupError.NOT_CONNECTED_TO_DEVICE,
                )
                return
            }
            // The password rules are checked only after both network checks pass.
            validateWifiDetails(pwd)
        } else {
            showErrorBottomSheet(
                title = getString(StringIds.error),
                description = getString(StringIds.dev_wifi_name_not_supported),
                tcpRegErrorEnum = WifiSetupError.WIFI_NAME_NOT_SUPPORTED,
            )
        }
    }

    /**
     * Error for a phone that is not on the device AP; its NOT_CONNECTED_TO_DEVICE code makes both
     * Continue and Cancel return to the permission screen.
     */
    private fun unableToConnectedWithCielo() {
        appProgressDialogs?.dismissProgressDialog()
        showErrorBottomSheet(
            title = getString(StringIds.error),
            description =
                AppUtils.getMsgAccordingToDev(
                    null,
                    getString(StringIds.notconnectedtocieloap),
                ),
            tcpRegErrorEnum = WifiSetupError.NOT_CONNECTED_TO_DEVICE,
        )
    }

    /**
     * Error for a phone on a "cielo_" network whose device did not respond; the RETRY code enables
     * the retry button, which clears the list and rescans.
     */
    private fun unableToConnectWithDevice() {
        appProgressDialogs?.dismissProgressDialog()
        showErrorBottomSheet(
            title = getString(StringIds.error),
            description = getString(StringIds.dev_reg_str_unable_to_connect),
            tcpRegErrorEnum = WifiSetupError.RETRY,
            willShowRetry = true,
        )
    }

    /**
     * Runs on every resume after the first: a phone still on a product-name AP rescans, and
     * otherwise checkDeviceConnectivity chooses which error to show.
     */
    private fun cieloDeviceState() {
        val wifiName = getWifiName(context)
        if (wifiName != null && (
                wifiName
                    .lowercase(Locale.getDefault())
                    .contains(EnumDeviceProductName.CIELO.productName) ||
                    wifiName
                        .lowercase(Locale.getDefault())
                        .contains(EnumDeviceProductName.SMARTHVAC.productName)
            )
        ) {
            scanWifiNetworks()
        } else {
            checkDeviceConnectivity()
        }
    }

    /**
     * Tells two failures apart by the current SSID. One containing "cielo_" means the AP is joined
     * but the device failed, so a retry is offered; any other SSID, or none, means the phone is
     * off the AP.
     */
    private fun checkDeviceConnectivity() {
        val wifiName = getWifiName()
        if (wifiName != null && wifiName.isNotEmpty()) {
            if (wifiName
                    .lowercase(Locale.getDefault())
                    .contains("cielo_")
            ) {
                unableToConnectWithDevice()
            } else {
                unableToConnectedWithCielo()
            }
        } else {
            unableToConnectedWithCielo()
        }
    }

    /**
     * Same check as getWifiName() but uses the given context and returns null when that context is
     * null, so it does not go through the activity.
     */
    private fun getWifiName(context: Context?): String? {
        if (context != null) {
            val wifiManager = context
                .getSystemService(Context.WIFI_SERVICE) as WifiManager
            if (wifiManager.isWifiEnabled) {
                val wifiInfo = wifiManager.connectionInfo
                if (wifiInfo != null) {
                    val state = WifiInfo.getDetailedStateOf(wifiInfo.supplicantState)
                    if (state == NetworkInfo.DetailedState.CONNECTED ||
                        state == NetworkInfo.DetailedState.OBTAINING_IPADDR
                    ) {
                        return wifiInfo.ssid
                    }
                }
            }
        }

        return null
    }

    override fun onResume() {
        super.onResume()
        // Skipped entirely once a password has arrived, so returning from the password screen
        // neither rebuilds the list nor rescans.
        if (!isPassReceived) {
            mIsActive = true

            // Adapter initialized
            setUpWifiListInAdapter()

            // The first resume only shows the list from the arguments; from the second resume on,
            // onPause has cleared the list, so the state check rescans or reports an error.
            if (isResumeStateCalled) {
                cieloDeviceState()
            }

            isResumeStateCalled = true
        }
    }

    private fun setUpWifiListInAdapter() {
        // An empty list leaves the previous adapter in place.
        if (otherWifiList.isNotEmpty()) {
            // Sorts in place with the strongest signal first, and the adapter then holds this same
            // list instance.
            Collections.sort<WifiModel>(
                otherWifiList,
                WifiSignalComparator(),
            )// Sorting for signal wise
            adapterDevWifiList = WifiListAdapter(otherWifiList, this)
            adapterDevWifiList?.setBlackTheme(true)
            layoutBinding.rcvWifiList.adapter = adapterDevWifiList
        }
    }

    /**
     * Navigates to the naming screen with the selected model as JSON; at this point
     * sendCredentialToDevice has set its ssid to the device AP name, and routerSSID holds the
     * chosen network.
     */
    fun openNextFragmentScreen() {
        if (activity != null) {
            appProgressDialogs?.dismissProgressDialog()
            val gson = Gson()
            val bundle = Bundle()
            bundle.putString("wifi_model", gson.toJson(prevWifiSelectedModel))
            if (activity != null) {
                NavigationHelper2.setNavDirection(
                    ViewIds3.action_miniSplitTcpWifiListFragment_to_miniSplitTcpDeviceNameFragment,
                    bundle,
                    WifiSetupStep.CONNECT_WIFI,
                )
            }
        }
    }

    /**
     * Orders by descending signal level: for levels 3 and 1, compare returns 1.compareTo(3) = -1,
     * so the level-3 network sorts first.
     */
    private class WifiSignalComparator : Comparator<WifiModel> {
        override fun compare(
            obj1: WifiModel,
            obj2: WifiModel,
        ): Int {
            return obj2.getSignalLevel().compareTo(obj1.getSignalLevel())
        }
    }

    /**
     * Retry acts only on RETRY errors: it clears the stale list, and reContinueProcess then
     * rescans or reports an error.
     */
    private val onBottomSheetRetryClick: (WifiSetupError) -> Unit = { tcpRegErrorEnum: WifiSetupError ->
        when (tcpRegErrorEnum) {
            WifiSetupError.RETRY -> {
                otherWifiList.clear()
                reContinueProcess()
            }

            else -> {}
        }
    }

    /**
     * popBackStack with inclusive false returns to the permission screen and keeps that screen on
     * the stack.
     */
    private val onBottomSheetContinueClick: (WifiSetupError) -> Unit = { tcpRegErrorEnum: WifiSetupError ->
        when (tcpRegErrorEnum) {
            WifiSetupError.NOT_CONNECTED_TO_DEVICE -> {
                findNavController().popBackStack(
                    ViewIds3.miniSplitPremissionScreenFragment,
                    false,
                )
            }

            else -> {}
        }
    }

    /**
     * Cancel on a not-connected error returns to the permission screen; for any other error, the
     * activity is passed to ActivityBackStack.removeFromTop with a count of 1.
     */
    private val onBottomSheetCancelClick: (WifiSetupError) -> Unit = { tcpRegErrorEnum: WifiSetupError ->
        when (tcpRegErrorEnum) {
            WifiSetupError.NOT_CONNECTED_TO_DEVICE -> {
                findNavController().popBackStack(
                    ViewIds3.miniSplitPremissionScreenFragment,
                    false,
                )
            }

            else -> {
                ActivityBackStack.removeFromTop(requireActivity(), 1)
            }
        }
    }

    /**
     * Retry path: unlike cieloDeviceState, it rescans only when the SSID contains "cielo_";
     * otherwise it dismisses any progress dialog and shows the not-connected error.
     */
    private fun reContinueProcess() {
        val wifiName = getWifiName(context)
        if (wifiName != null && wifiName.isNotEmpty()) {
            if (wifiName
                    .lowercase(Locale.getDefault())
                    .contains("cielo_")
            ) {
                scanWifiNetworks()
            } else {
                appProgressDialogs?.dismissProgressDialog()
                showErrorBottomSheet(
                    title = getString(StringIds.error),
                    description =
                        AppUtils.getMsgAccordingToDev(
                            null,
                            getString(StringIds.notconnectedtocieloap),
                        ),
                    tcpRegErrorEnum = WifiSetupError.NOT_CONNECTED_TO_DEVICE,
                )
            }
        } else {
            appProgressDialogs?.dismissProgressDialog()
            showErrorBottomSheet(
                title = getString(StringIds.error),
                description = AppUtils.getMsgAccordingToDev(null, getString(StringIds.notconnectedtocieloap)),
                tcpRegErrorEnum = WifiSetupError.NOT_CONNECTED_TO_DEVICE,
            )
        }
    }

    /**
     * Each call builds a new sheet and overwrites the field, so onPause can dismiss only the most
     * recent one.
     */
    private fun showErrorBottomSheet(
        title: String,
        description: String,
        tcpRegErrorEnum: WifiSetupError,
        willShowRetry: Boolean = false,
    ) {
        deviceTcpRegErrorBottomSheet =
            DeviceTcpRegErrorBottomSheet(
                title,
                description,
                willShowRetry,
                tcpRegErrorEnum,
                onBottomSheetCancelClick,
                onBottomSheetRetryClick,
                onBottomSheetContinueClick,
            )

        // Shown on the child fragment manager, so the sheet is tied to this fragment.
        deviceTcpRegErrorBottomSheet?.show(childFragmentManager, "deviceTcpRegErrorBottomSheet")
    }

    /**
     * On row click.
     *
     * @param model Object to pass along
     * @param type On click type
     */
    override fun <T> onClickRcvRow(
        model: T,
        type: Int,
    ) {
        // The listener is generic, so the row model is cast here and must be a non-null WifiModel.
        val wifiModel = (model as WifiModel?)!!
        // Copies the fields into a fresh model, so the later ssid change in sendCredentialToDevice
        // does not alter the list entry.
        prevWifiSelectedModel = WifiModel()
        prevWifiSelectedModel!!.routerSSID = wifiModel.routerSSID
        prevWifiSelectedModel!!.ssid = wifiModel.ssid
        prevWifiSelectedModel!!.bssid = wifiModel.bssid
        prevWifiSelectedModel!!.capabilities = wifiModel.capabilities
        prevWifiSelectedModel!!.level = wifiModel.level
        prevWifiSelectedModel!!.timestamp = wifiModel.timestamp
        prevWifiSelectedModel!!.deviceIcon = wifiModel.deviceIcon
        prevWifiSelectedModel!!.isLocked = wifiModel.isLocked

        prevWifiSelectedModel!!.signalLevel = wifiModel.signalLevel
        prevWifiSelectedModel!!.macAddress = wifiModel.macAddress
        prevWifiSelectedModel!!.deviceType = wifiModel.deviceType

        // routerSSID is overwritten with ssid, so the routerSSID copied above does not reach the
        // send.
        prevWifiSelectedModel!!.routerSSID = prevWifiSelectedModel!!.ssid

        // AppUtils.SSIDValidation gates the selection here, and the send path checks the name
        // again with ssid_Validation.
        if (AppUtils.SSIDValidation(
                prevWifiSelectedModel!!.routerSSID,
                WifiConfigCommunicator.getInstance().isDeviceOnNewMethod,
            )
        ) {
            // Locked networks need a password first. The original row model, not the copy, goes to
            // the password screen and comes back through the "pass_key" listener.
            if (prevWifiSelectedModel!!.isLocked) {
                val gson = Gson()
                val bundle =
                    Bundle()
                bundle.putString(
                    "wifi_model",
                    gson.toJson(wifiModel),
                )
                bundle.putBoolean("isFromBle", false)

                NavigationHelper2.setNavDirection(
                    ViewIds3.action_miniSplitTcpWifiListFragment_to_reqWifiPassword,
                    bundle,
                    WifiSetupStep.SCANNING,
                )
            } else {
                // Open networks send at once with an empty password, which validateWifiDetails
                // accepts because isLocked is false.
                sendCredentialToDev("")
            }
        } else {
            showErrorBottomSheet(
                title = getString(StringIds.error),
                description = getString(StringIds.dev_wifi_name_not_supported),
                tcpRegErrorEnum = WifiSetupError.WIFI_NAME_NOT_SUPPORTED,
            )
        }
    }

    /**
     * Returns false for a null or whitespace-only name. Otherwise the name must contain no
     * backslash, single quote, comma, colon, semicolon or double quote, unless the device uses the
     * new method.
     */
    fun ssid_Validation(ssid: String?): Boolean {
        if (ssid != null) {
            // Two-pointer trim that skips characters with code 32 or below at each end. For "  ab
            // ", startIndex stops at 2 and endIndex at 3, giving "ab"; an all-blank name ends with
            // startIndex past endIndex and an empty result.
            var startIndex = 0
            var endIndex = ssid.length - 1
            var isMatch = false
            while (startIndex <= endIndex) {
                val startChar = ssid[if (!isMatch) startIndex else endIndex]
                val isStartCharAscii: Boolean = startChar.code <= 32
                if (!isMatch) {
                    if (!isStartCharAscii) isMatch = true else startIndex++
                } else {
                    if (!isStartCharAscii) break else endIndex--
                }
            }
            val SSID = ssid.subSequence(startIndex, endIndex + 1).toString()
            if (SSID.isEmpty()) return false
            // The forbidden-character test runs on the untrimmed name, so a comma anywhere, even
            // in padding, fails it.
            return ((
                !ssid.contains("\\") && !ssid.contains("\'") && !ssid.contains(",") &&
                    !ssid.contains(":") && !ssid.contains(";") && !ssid.contains("\"")
            ) ||
                WifiConfigCommunicator.getInstance().isDeviceOnNewMethod)
        } else return false
    }

    private fun validateWifiDetails(pwd: String?) {
        wifiPassword = pwd

        // Rejects only a locked network with an empty password; callers pass a non-null password,
        // so the !! holds.
        if (prevWifiSelectedModel!!.isLocked && wifiPassword!!.isEmpty()) {
            showErrorBottomSheet(
                title = getString(StringIds.error),
                description = getString(StringIds.dev_reg_str_wrong_pwd),
                tcpRegErrorEnum = WifiSetupError.INVALID_PASSWORD,
            )
        } else {
            sendCredentialToDevice()
        }
    }

    /**
     * Send credential to device.
     */
    private fun sendCredentialToDevice() {
        // The progress dialog stays up until onCredentialSent or onMsgDeliveryFailed dismisses it.
        appProgressDialogs?.showProgressDialog(
            null,
            false,
            EnumAddDeviceType.CIELO,
        )

        // Hides any soft keyboard attached to this view's window.
        val imm = requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(
            layoutBinding.root.windowToken,
            0,
        )

        val wifiName = getWifiName()
        if (wifiName != null &&
            (
                wifiName
                    .lowercase(Locale.getDefault())
                    .contains(EnumDeviceProductName.CIELO.productName) ||
                    wifiName
                        .lowercase(Locale.getDefault())
                        .contains(EnumDeviceProductName.SMARTHVAC.productName)
            )
        ) {
            // Replaces ssid with the device AP name, quotes stripped and trimmed; routerSSID keeps
            // the chosen network and is the value sent.
            prevWifiSelectedModel!!.ssid = wifiName.replace("\"", "").trim { it <= ' ' }
        }

        WifiConfigCommunicator.getInstance().sendWifiPwdToCieloDevice(
            prevWifiSelectedModel!!.routerSSID,
            wifiPassword,
            this,
        )
    }

    /**
     * The host first receives WIFI_RECONNECT with the router SSID and password. Navigation happens
     * only while the fragment is at least STARTED, so a result that arrives in the background
     * stores the values without moving on.
     */
    private fun setUpNextScreen() {
        if (homeScreenCallBack != null) {
            homeScreenCallBack!!.onExtraValues(
                EnumDevSettingCallback.WIFI_RECONNECT,
                prevWifiSelectedModel!!.routerSSID,
                wifiPassword,
            )
        }

        if (lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) {
            openNextFragmentScreen()
        }
    }

    /**
     * Called by the communicator after fetchWifiList; the list must be non-null for the !! to
     * pass.
     */
    override fun onListWifiListReady(scanningWifiList: ArrayList<WifiModel>?) {
        appProgressDialogs?.dismissProgressDialog()
        showMainScreen(scanningWifiList!!)
    }

    override fun onCredentialSent() {
        EnumDebugTags.TAG_TCP.tag
        appProgressDialogs?.dismissProgressDialog()
        setUpNextScreen()
    }

    /**
     * Send failure: while the fragment is visible, checkDeviceConnectivity uses the current SSID
     * to choose between the not-connected sheet and the retry sheet.
     */
    override fun onMsgDeliveryFailed(isSockedWasConnected: Boolean) {
        appProgressDialogs?.dismissProgressDialog()
        if (lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) {
            checkDeviceConnectivity()
        }
    }

    /**
     * An empty device list is treated as a connection failure and offers a retry.
     */
    private fun showMainScreen(wifiModelList: ArrayList<WifiModel>) {
        appProgressDialogs?.dismissProgressDialog()
        otherWifiList = wifiModelList
        if ((otherWifiList.size) > 0) {
            showWifiList(otherWifiList)
        } else {
            showErrorBottomSheet(
                title = getString(StringIds.error),
                description = getString(StringIds.dev_reg_str_unable_to_connect),
                tcpRegErrorEnum = WifiSetupError.RETRY,
                willShowRetry = true,
            )
        }
    }

    private fun showWifiList(wifiModels: ArrayList<WifiModel>) {
        // Resets the selection to an empty model, so a row click or password result must set it
        // again before a send.
        prevWifiSelectedModel = WifiModel()
        otherWifiList = wifiModels
        setUpWifiListInAdapter()
    }

    /**
     * Pausing ends the session: it closes the TCP process, clears the list, and drops any scan
     * receiver and visible sheet, which is why the next onResume rescans.
     */
    override fun onPause() {
        super.onPause()
        mIsActive = false
        WifiConfigCommunicator.getInstance().closeTcpProcess()
        appProgressDialogs?.dismissProgressDialog()
        otherWifiList.clear()
        if (isScanReceiverRegistered) {
            activity?.unregisterReceiver(mWifiScanReceiver)
            isScanReceiverRegistered = false
        }

        if (deviceTcpRegErrorBottomSheet != null &&
            deviceTcpRegErrorBottomSheet!!.isVisible
        ) {
            // Dismissed while allowing state loss, so the call does not throw if the state has
            // already been saved.
            deviceTcpRegErrorBottomSheet?.dismissAllowingStateLoss()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        wifiPassword = null
        // A scan whose results have not arrived no longer reaches this view.
        if (isScanReceiverRegistered) {
            activity?.unregisterReceiver(mWifiScanReceiver)
            isScanReceiverRegistered = false
        }
    }
}
