/*
 * Drives the manual step of device Wi-Fi setup. Each time the fragment resumes, it checks location
 * services and fine-location permission on API 26 and up. If the phone's current SSID contains a
 * device product name, it registers a receiver and starts a Wi-Fi scan; the next network-state
 * broadcast shows a progress dialog and asks WifiConfigCommunicator for a Wi-Fi list, whose
 * outcome returns through the WifiSetupCallback methods. A non-empty list is passed as JSON to the
 * TCP Wi-Fi list screen, and failures end in an error dialog or a retry dialog. Alert buttons come
 * back through AppAlertDisplay, either here (permission dialog) or in the two listener classes,
 * and onPause and onDestroyView close the communicator's TCP process.
 */
package com.brinono.smart.app.accontroller.registration.ui

import app.core.ActivityBackStack
import app.core.AppBaseProvider
import app.core.AppAlertDisplay
import app.core.AlertDialogHelper3
import app.core.ActivityPermissionHelper
import app.core.SharedAppPreferences
import app.core.ProgressDialogs
import app.core.StringIds
import app.core.WifiConfigCommunicator
import app.core.ViewIds3
import app.core.StringUtils
import app.core.NavigationHelper2
import app.core.WifiSetupCallback
import app.core.ViewClickUtils
import app.core.AppUtils
import com.google.gson.Gson
import app.core.BundleUtils
import app.core.DrawableIds
import app.core.WifiSetupStep
import androidx.core.content.ContextCompat
import app.core.MiniSplitManualWifiBinding

import android.Manifest
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.location.LocationManager
import android.net.NetworkInfo
import android.net.Uri
import android.net.wifi.WifiInfo
import android.net.wifi.WifiManager
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController

import com.bumptech.glide.Glide
import com.brinono.smart.app.core.enums.EnumAddDeviceType
import com.brinono.smart.app.core.enums.EnumAppAlertAction
import com.brinono.smart.app.core.enums.EnumDeviceProductName
import com.brinono.smart.app.core.model.WifiModel
import com.google.firebase.crashlytics.FirebaseCrashlytics

import java.util.Locale

class MiniSplitManualWifiFragment : Fragment(), View.OnClickListener, AppAlertDisplay, WifiSetupCallback {

    /**
     * Created in onViewCreated; every dialog call goes through ?. or a null check, so no dialog
     * appears while it is null.
     */
    private var appBuilder: AlertDialogHelper3? = null
    /**
     * Inflated on first access and kept for the fragment's whole life, so a second onCreateView
     * returns the same root view.
     */
    private val mLayoutBinding by lazy { MiniSplitManualWifiBinding.inflate(layoutInflater) }
    private lateinit var appPreferencesHelper: SharedAppPreferences
    private var mIsActive = false
    /**
     * Holds the last non-empty list from onListWifiListReady, so continueNextStep can navigate
     * again without a new fetch. It is cleared before each scan from startScanningProcess and when
     * the view or fragment is destroyed.
     */
    private val otherWifiList = ArrayList<WifiModel>()
    private var ssid: String? = null
    /**
     * Matched in onRequestPermissionsResult to pick out the location request.
     */
    private val MY_PERMISSIONS_REQUEST_LOCATION = 99
    private var isAppScreenInitiated = true
    /**
     * Set to the host activity in onCreateView; later code dereferences it with !!, so those calls
     * must come after onCreateView.
     */
    private var _context: Context? = null
    private val appProgressDialogs: ProgressDialogs by lazy {
        ProgressDialogs(activity)
    }
    private var tcpWithRetry = 1

    /*
    *
    * A private BroadcastReceiver that waits for the next Wi-Fi network state
    * change, unregisters itself and then requests the device's Wi-Fi list.
    *
    * */
    private val mWifiScanReceiver = object : BroadcastReceiver() {
        // Unregistering first means each registration in scanWifiNetworks gives at most one fetch.
        // The progress dialog shown here is dismissed by whichever callback the communicator
        // invokes: onListWifiListReady, onMsgDeliveryFailed or onCredentialSent.
        override fun onReceive(c: Context, intent: Intent) {
            activity?.unregisterReceiver(this)
            appProgressDialogs.showProgressDialog(null, false, EnumAddDeviceType.CIELO)
            tcpWithRetry = 1
            fetchWifiList()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _context = activity
        return mLayoutBinding.root
    }

    /**
     * appBuilder must exist before initGui and before onResume, which runs after this and may show
     * dialogs.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        appBuilder = AlertDialogHelper3()
        initGui()
    }

    private fun initGui() {
        mLayoutBinding.btnAddDev.setOnClickListener(this)
        // The cast throws unless the host activity implements AppBaseProvider;
        // checkLocationPermission reads this helper on each resume.
        appPreferencesHelper =
            (requireActivity() as AppBaseProvider).provideAppPreferenceHelper()
        mLayoutBinding.txtStepThreeDetail.text = _context!!.getString(StringIds.step_3_detail)
        mLayoutBinding.txtStepFourDetail.text = _context!!.getString(StringIds.step_4_detail)
        setImage()
        ViewClickUtils.setSafeOnClickListener(mLayoutBinding.imgBack) {
            // Passing false keeps the permission screen itself on top, popping only what lies
            // above it.
            findNavController()
                .popBackStack(ViewIds3.miniSplitPremissionScreenFragment, false)
        }
    }

    private fun setImage() {

        // Glide is skipped when the fragment is detached or onCreateView has not set _context.
        if (activity != null && _context != null) {

            Glide.with(_context!!)
                .load(DrawableIds.dev_demo_step_one)
                .into(mLayoutBinding.imgThird)
        }
    }

    override fun onClick(v: View) {
        if (v.id == ViewIds3.btnAddDev) {
            // When the user returns from Wi-Fi settings, onResume runs the whole check-and-scan
            // path again.
            startActivity(Intent(Settings.ACTION_WIFI_SETTINGS))
        }
    }

    override fun onResume() {
        super.onResume()
        mIsActive = true
        tcpWithRetry = 1
        // Runs every time the fragment becomes visible, including after the user returns from
        // Wi-Fi, location or app-details settings.
        checkOSVersion()
    }

    override fun onDestroy() {
        super.onDestroy()
        otherWifiList.clear()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        otherWifiList.clear()
        WifiConfigCommunicator.getInstance().closeTcpProcess()
    }

    override fun onPause() {
        super.onPause()
        mIsActive = false
        WifiConfigCommunicator.getInstance().closeTcpProcess()
    }

    /**
     * Returns the raw SSID, which Android may wrap in double quotes; the callers' contains checks
     * still match inside the quotes. It returns null if the fragment is detached, Wi-Fi is off,
     * there is no connection info, or the supplicant state is not CONNECTED or OBTAINING_IPADDR.
     */
    private fun getWifiName(): String? {
        if (activity != null) {
            val wifiMgr = requireActivity().applicationContext
                .getSystemService(Context.WIFI_SERVICE) as WifiManager
            if (wifiMgr.isWifiEnabled) { // Wi-Fi adapter is ON

                val wifiInfo = wifiMgr.connectionInfo
                if (wifiInfo != null) {
                    val state = WifiInfo.getDetailedStateOf(wifiInfo.supplicantState)
                    if (state == NetworkInfo.DetailedState.CONNECTED
                        || state == NetworkInfo.DetailedState.OBTAINING_IPADDR
                    ) {
                        return wifiInfo.ssid
                    }
                }
            }
        }
        return null
    }

    /**
     * Same checks as the overload above, but it uses the given context and skips the
     * attached-activity test.
     */
    private fun getWifiName(context: Context): String? {
        val manager = context.getSystemService(Context.WIFI_SERVICE) as WifiManager
        if (manager.isWifiEnabled) {
            val wifiInfo = manager.connectionInfo
            if (wifiInfo != null) {
                val state = WifiInfo.getDetailedStateOf(wifiInfo.supplicantState)
                if (state == NetworkInfo.DetailedState.CONNECTED
                    || state == NetworkInfo.DetailedState.OBTAINING_IPADDR
                ) {
                    return wifiInfo.ssid
                }
            }
        }
        return null
    }

    /**
     * Below API 26 scanning starts at once. From API 26 on, a false return from
     * showLocServicesDialog stops here, and the next resume tries again.
     */
    private fun checkOSVersion() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            if (showLocServicesDialog()) {
                checkLocationPermission()
            }
        } else {
            startScanningProcess()
        }
    }

    /**
     * There are three outcomes: permission already granted starts scanning; a stored "never ask
     * again" flag shows a dialog offering app settings; otherwise the system prompt is shown and
     * its result arrives in onRequestPermissionsResult.
     */
    private fun checkLocationPermission() {
        if (ContextCompat.checkSelfPermission(
                _context!!,
                Manifest.permission.ACCESS_FINE_LOCATION
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            startScanningProcess()
        } else { // Check for permission prompt if it is first time ask or not.
            if (appPreferencesHelper.getNeverAskAgainLocPermission()) { // Never ask again flag is set to `true`
                // So do not ask again. Means user need to go and manually set the
                // permission from Settings screen
                if (appBuilder != null) {
                    // Yes comes back to this fragment's dismissWithOkButton as
                    // ASK_PHONE_PERMISSION and opens app settings; No reaches
                    // dismissWithCancelButton, which does nothing.
                    appBuilder!!.showConfirmationDialogWithTwoButton(
                        _context,
                        getString(StringIds.dev_wifi_per_msg),
                        _context!!.getString(StringIds.yes),
                        _context!!.getString(StringIds.no),
                        EnumAppAlertAction.ASK_PHONE_PERMISSION,
                        this
                    )
                }
            } else { // Never ask again flag is set to `false`
                // So need to take check for the permission crossing the
                // prompt window.
                // First check if if there is a need to show any permission prompt
                // reasoning to user
                if (ActivityPermissionHelper.shouldShowRequestPermissionRationale(
                        requireActivity(),
                        Manifest.permission.ACCESS_FINE_LOCATION
                    )
                ) {
                    requestPermissions(
                        arrayOf(Manifest.permission.ACCESS_FINE_LOCATION),
                        MY_PERMISSIONS_REQUEST_LOCATION
                    )
                } else { // No need to ask any reasoning permission
                    requestPermissions(
                        arrayOf(Manifest.permission.ACCESS_FINE_LOCATION),
                        MY_PERMISSIONS_REQUEST_LOCATION
                    )
                }
            }
        }
    }

    /**
     * Each provider is queried in its own try block, so a failure on one is recorded to
     * Crashlytics and counted as disabled without skipping the other. For example, GPS off and
     * network on returns true and shows no dialog.
     */
    private fun showLocServicesDialog(): Boolean {
        val locationManager =
            requireActivity().getSystemService(Context.LOCATION_SERVICE) as LocationManager

        var gpsEnabled = false
        var networkEnabled = false

        try {
            gpsEnabled = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
        }

        try {
            networkEnabled = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
        }

        if (!gpsEnabled && !networkEnabled) {
            // Posted to the main looper, so the method returns false before the user answers;
            // LocationSettingsAlertListener handles the buttons.
            Handler(Looper.getMainLooper()).post {
                appBuilder?.showConfirmationDialogWithTwoButton(
                    _context,
                    getString(StringIds.enablegps_locationsensing),
                    getString(StringIds.yes),
                    getString(StringIds.str_cancel),
                    EnumAppAlertAction.TRY_AGAIN,
                    LocationSettingsAlertListener(this)
                )
            }
        }
        return gpsEnabled || networkEnabled
    }

    /**
     * Stores the trimmed SSID, which showWifiList later sends as "enum_device". On a network whose
     * name contains neither product name, it returns without scanning and without any message.
     */
    private fun startScanningProcess() {
        ssid = fetchLatestSSID()
        if (ssid!!.lowercase(Locale.getDefault()).contains(EnumDeviceProductName.CIELO.productName)
            || ssid!!.lowercase(Locale.getDefault())
                .contains(EnumDeviceProductName.SMARTHVAC.productName)
        ) {

        } else {
            // Not connected to the device's network
            return
        }
        otherWifiList.clear()
        scanWifiNetworks()
    }

    /**
     * The receiver is registered before startScan so that the next network-state broadcast
     * triggers the list fetch.
     */
    private fun scanWifiNetworks() {
        val wifiManager =
            requireActivity().applicationContext.getSystemService(Context.WIFI_SERVICE) as WifiManager
        requireActivity().registerReceiver(
            mWifiScanReceiver,
            IntentFilter(WifiManager.NETWORK_STATE_CHANGED_ACTION)
        )
        wifiManager.startScan()
    }

    /**
     * Unlike getWifiName, this reads connectionInfo without checking whether Wi-Fi is enabled or
     * connected.
     */
    private fun fetchLatestSSID(): String? {
        val wifiManager =
            requireActivity().applicationContext.getSystemService(Context.WIFI_SERVICE) as WifiManager
        val wifiInfo = wifiManager.connectionInfo
        return StringUtils.trimQuotes(wifiInfo.ssid)
    }

    // No-op; returns Unit.
    private fun getAllScanResult(): Unit? {
        return Unit
    }

    /**
     * A grant is checked again and then starts scanning. A denial stores whether the system would
     * still show the prompt; false after a denial is taken as "never ask again". The next resume
     * then shows the app-settings dialog instead of the prompt.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        if (requestCode == MY_PERMISSIONS_REQUEST_LOCATION) {
            // If request is cancelled, the result arrays are empty.
            if (grantResults.isNotEmpty()
                && grantResults[0] == PackageManager.PERMISSION_GRANTED
            ) {
                if (ContextCompat.checkSelfPermission(
                        _context!!,
                        Manifest.permission.ACCESS_FINE_LOCATION
                    ) == PackageManager.PERMISSION_GRANTED
                ) {
                    startScanningProcess()
                }
            } else {
                // Second check to set double check never again permission
                val showRationale = shouldShowRequestPermissionRationale(
                    Manifest.permission.ACCESS_FINE_LOCATION
                )
                if (!showRationale) { // User also CHECKED "Never ask again"
                    appPreferencesHelper.setNeverAskAgainLocPermission(true)
                } else {
                    appPreferencesHelper.setNeverAskAgainLocPermission(false)
                }
                // Any denial of this request closes the top activity.
                ActivityBackStack.removeFromTop(requireActivity(), 1)
            }
        }
    }

    /**
     * Only the permission dialog uses this fragment as listener; the location and retry dialogs
     * have their own listener classes.
     */
    override fun <T> dismissWithOkButton(
        `object`: T,
        appAlertAction: EnumAppAlertAction,
        vararg arg: String
    ) {

        /**
         * Moves the user directly to the app’s info page in Settings.
         * From there the user can manually grant permissions.
         */
        if (appAlertAction === EnumAppAlertAction.ASK_PHONE_PERMISSION) {
            isAppScreenInitiated = false
            openAppSettingScreen()
        }
    }

    override fun <T> dismissWithContinueButton(
        `object`: T,
        appAlertAction: EnumAppAlertAction,
        vararg arg: String
    ) {
    }

    override fun <T> dismissWithCancelButton(
        `object`: T,
        appAlertAction: EnumAppAlertAction,
        vararg arg: String
    ) {
    }

    /**
     * The "package" URI opens this app's details page in Settings; after the user returns,
     * onResume checks the permission again.
     */
    fun openAppSettingScreen() {
        val intent = Intent()
        intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
        val uri = Uri.fromParts("package", activity?.packageName, null)
        intent.data = uri
        activity?.startActivity(intent)
    }

    private fun showErrorDialog(msg: String) {
        // Posting to the main looper means callers off the main thread still show the dialog on
        // it; this uses getContext rather than _context.
        Handler(Looper.getMainLooper()).post {
            appBuilder?.showAlertWithMsgAndBtnTitle(
                context, msg, getString(StringIds.str_ok)
            )
        }
    }

    private fun showRetryDialog(msg: String) {
        Handler(Looper.getMainLooper()).post {
            // TRY_AGAIN with WifiRetryAlertListener makes its OK button call reContinueProcess.
            appBuilder?.showConfirmationDialogWithTwoButton(
                _context,
                msg,
                getString(StringIds.try_again),
                getString(StringIds.str_cancel),
                EnumAppAlertAction.TRY_AGAIN,
                WifiRetryAlertListener(this)
            )
        }
    }

    //----------------- Implementations of WifiSetup interface methods-------
    override fun onListWifiListReady(scanningWifiList: java.util.ArrayList<WifiModel>?) {
        appProgressDialogs.dismissProgressDialog()
        // An empty list only shows an error. A non-empty one replaces the cached list before
        // navigation, so continueNextStep can reuse it.
        if (scanningWifiList!!.isEmpty()) {
            showErrorDialog(getString(StringIds.nowifiavailable))
        } else {
            otherWifiList.clear()
            otherWifiList.addAll(scanningWifiList)
            showWifiList(scanningWifiList)
        }
    }

    /**
     * Closes any open dialog, then gives NavigationHelper2 the action id and a bundle with the
     * list as Gson JSON under "wifi_list" ("" + "wifi_list" is just that key) and ssid under
     * "enum_device", tagged WifiSetupStep.MANUAL_WIFI.
     */
    private fun showWifiList(wifiList: java.util.ArrayList<WifiModel>) {
        appBuilder?.dismissAlertBuilderDialog()
        NavigationHelper2.setNavDirection(
            ViewIds3.action_miniSplitManualWifiFragment_to_miniSplitTcpWifiListFragment,
            BundleUtils.bundleOf(
                "" +
                        "wifi_list" to Gson().toJson(wifiList), "enum_device" to ssid
            ),
            WifiSetupStep.MANUAL_WIFI
        )
    }

    override fun onMsgDeliveryFailed(isSockedWasConnected: Boolean) {
        appProgressDialogs.dismissProgressDialog()
        // A socket that had connected goes to continueNextStep, which can reuse the cached list;
        // otherwise the phone's current network decides between the two error messages.
        if (isSockedWasConnected) {
            continueNextStep()
        } else {
            checkDeviceConnectivity()
        }
    }

    override fun onCredentialSent() {
        appProgressDialogs.dismissProgressDialog()
    }

    private fun fetchWifiList() {
        WifiConfigCommunicator.getInstance().fetchWifiList(this)
    }

    /**
     * && binds tighter than ||, so the test is null, or empty, or containing neither product name.
     * For example, a phone on its home network gets the "not connected to AP" error, while a phone
     * on the device network gets the retry dialog.
     */
    private fun checkDeviceConnectivity() {
        val wifiName = getWifiName()
        if (wifiName == null || wifiName.isEmpty()
            || !wifiName.lowercase(Locale.getDefault())
                .contains(EnumDeviceProductName.CIELO.productName)
            && !wifiName.lowercase(Locale.getDefault())
                .contains(EnumDeviceProductName.SMARTHVAC.productName)
        ) {
            unableToConnectedWithCielo()
        } else {
            unableToConnectWithDevice()
        }
    }

    private fun continueNextStep() {
        appProgressDialogs.dismissProgressDialog()
        val wifiName = getWifiName(requireActivity())
        // Unlike checkDeviceConnectivity, this matches the literal "cielo_" rather than the CIELO
        // product name, along with the SMARTHVAC name.
        if (wifiName == null || wifiName.isEmpty()
            || !wifiName.lowercase(Locale.getDefault())
                .contains("cielo_")
            && !wifiName.lowercase(Locale.getDefault())
                .contains(EnumDeviceProductName.SMARTHVAC.productName)
        ) {
            val errorMsg = AppUtils.getMsgAccordingToDev(
                null,
                getString(StringIds.notconnectedtocieloap)
            )
            showErrorDialog(errorMsg)
        } else {
            //Connected with correct available networks.
            if (otherWifiList.size > 0) {
                showWifiList(otherWifiList)
            } else {
                val errorMsg = AppUtils.getMsgAccordingToDev(
                    null,
                    getString(StringIds.dev_reg_str_unable_to_connect)
                )
                showRetryDialog(errorMsg)
            }
        }
    }

    private fun unableToConnectWithDevice() {
        appProgressDialogs.dismissProgressDialog()
        val errorMsg = AppUtils.getMsgAccordingToDev(
            null,
            getString(StringIds.dev_reg_str_unable_to_connect)
        )
        showRetryDialog(errorMsg)
    }

    private fun unableToConnectedWithCielo() {
        appProgressDialogs.dismissProgressDialog()
        val errorMsg = AppUtils.getMsgAccordingToDev(
            null,
            getString(StringIds.notconnectedtocieloap)
        )
        showErrorDialog(errorMsg)
    }

    /**
     * Called from WifiRetryAlertListener and uses the same name test as continueNextStep. On a
     * match it calls scanWifiNetworks directly, so otherWifiList is not cleared and ssid keeps the
     * value from the last startScanningProcess.
     */
    fun reContinueProcess() {
        val wifiName = getWifiName(requireActivity())
        if (wifiName == null || wifiName.isEmpty()
            || !wifiName.lowercase(Locale.getDefault())
                .contains("cielo_")
            && !wifiName.lowercase(Locale.getDefault())
                .contains(EnumDeviceProductName.SMARTHVAC.productName)
        ) {
            val errorMsg = AppUtils.getMsgAccordingToDev(
                null,
                getString(StringIds.notconnectedtocieloap)
            )
            showErrorDialog(errorMsg)
        } else {
            scanWifiNetworks()
        }
    }

    private fun checkDeviceConnectedWithCielo(): Boolean {
        // Each failed step falls back to "No Name", so wifiName is never null and the checks below
        // never throw on it.
        val wifiName = if (activity != null) {
            val wifiMgr = requireActivity().applicationContext
                .getSystemService(Context.WIFI_SERVICE) as WifiManager
            if (wifiMgr.isWifiEnabled) { // Wi-Fi adapter is ON

                val wifiInfo = wifiMgr.connectionInfo
                if (wifiInfo != null) {
                    val state = WifiInfo.getDetailedStateOf(wifiInfo.supplicantState)
                    if (state == NetworkInfo.DetailedState.CONNECTED
                        || state == NetworkInfo.DetailedState.OBTAINING_IPADDR
                    ) {

                        // To Get WiFi network Name
                        StringUtils.trimQuotes(wifiInfo.ssid)
                    } else {
                        "No Name"
                    }
                } else {
                    "No Name"
                }
            } else {
                "No Name"
            }
        } else {
            "No Name"
        }
        if (wifiName.lowercase(Locale.getDefault())
                .contains(EnumDeviceProductName.CIELO.productName)
            || wifiName.lowercase(Locale.getDefault())
                .contains(EnumDeviceProductName.SMARTHVAC.productName)
        ) {
            return true
        } else {
            //Not connected with Cielo*
            return false
        }
    }
}
