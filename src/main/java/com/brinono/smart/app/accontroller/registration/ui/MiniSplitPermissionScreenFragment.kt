/*
 * Gates the start of device registration. Next checks, in order, that BLE is supported, that
 * location services are on, that the runtime BLE and location permissions are granted and that the
 * Bluetooth adapter is on, then navigates to the next registration step. Permission outcomes
 * arrive through the BlePermissionChecker callbacks, and alert button presses come back through
 * the AppAlertDisplay callbacks, matched on EnumAppAlertAction. Both the theme and the status bar
 * colour read DeviceState.isFromWifi. onViewCreated clears DeviceState straight after theming, so
 * the status bar colour set in onResume reads the flag after clearAllParams(false) has run.
 */
package com.brinono.smart.app.accontroller.registration.ui

import android.Manifest
import android.app.Activity
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothManager
import android.content.Context
import android.content.Intent
import android.location.LocationManager
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.core.AppAlertDisplay
import app.core.AlertDialogHelper3
import app.core.DeviceState
import app.core.AppBaseProvider
import app.core.AppUtils
import app.core.BleManager as BleDeviceManager
import com.clj.fastble.BleManager as BleScanManager
import app.core.ColorRes
import androidx.core.content.ContextCompat
import app.core.CommonHelper
import app.core.DimensionIds
import app.core.FragmentMiniSplitPermissionBinding
import app.core.NavigationHelper2
import app.core.BlePermissionChecker
import app.core.ResultContract
import app.core.StringIds
import app.core.ViewIds3
import app.core.WifiSetupStep
import com.brinono.smart.app.core.utils.setSafeOnClickListener
import com.brinono.smart.app.core.enums.EnumAppAlertAction
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.karumi.dexter.listener.PermissionDeniedResponse

class MiniSplitPermissionScreenFragment : Fragment(), AppAlertDisplay,
    BlePermissionChecker.BlePermissionCallback {
    /**
     * Inflated from the fragment's own layoutInflater rather than the inflater handed to
     * onCreateView; the first access happens in onCreateView.
     */
    private val binding by lazy {
        FragmentMiniSplitPermissionBinding.inflate(layoutInflater)
    }
    /**
     * Created on first use; each check passes this fragment as the callback that receives the
     * granted or denied result.
     */
    private val appPermissionHelper by lazy { BlePermissionChecker() /*Initialized BlePermissionChecker class*/
    }
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        return binding.root
    }

    /**
     * Registered as a property initializer so registration happens before the fragment is created,
     * as registerForActivityResult requires. Only RESULT_OK moves on, so declining the Bluetooth
     * enable prompt leaves the user on this screen.
     */
    private val resultLauncher =
        registerForActivityResult(ResultContract()) { result ->
            when (result.resultCode) {
                Activity.RESULT_OK ->
                    openRegistrationFragment()
            }
        }


    override fun onResume() {
        super.onResume()
        // Runs on every return to this screen, for example back from the settings pages opened by
        // the alert callbacks, so the status bar colour is reapplied.
        updateStatusBar()

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The theme is read before DeviceState is cleared below, so it reflects the state this
        // screen was opened with.
        if (DeviceState.isFromWifi)  //wifi
            applyWhiteTheme()
        else
            applyBlackTheme()
        listeners()
        DeviceState.clearAllParams(false)
        // Runs each time the view is created, after the device parameters are cleared.
        BleDeviceManager.getInstance().destroyBle()
    }

    /**
     * The host activity must implement AppBaseProvider, or the cast throws ClassCastException.
     * Wi-Fi flow gives colorBgView1, otherwise black.
     */
    private fun updateStatusBar() {
        activity?.let {
            val color: Int = if (DeviceState.isFromWifi) {
                ColorRes.colorBgView1
            } else ColorRes.black
            (it as AppBaseProvider).updateStatusBarColor(
                false,
                ContextCompat.getColor(it, color)
            )
        }
    }

    /**
     * Dark variant used when not coming from Wi-Fi: white text on a black background, with the
     * card and button sharing colorScreenSubBg and a 10sdp button corner.
     */
    private fun applyBlackTheme() {
        binding.apply {
            activity?.let {
                imgBack.setColorFilter(ContextCompat.getColor(it, ColorRes.tvColorWhite))
                tvHeading.setTextColor(ContextCompat.getColor(it, ColorRes.tvColorWhite))
                tvTitle.setTextColor(ContextCompat.getColor(it, ColorRes.tvColorWhite))
                tvLocationTitle.setTextColor(ContextCompat.getColor(it, ColorRes.tvColorWhite))
                tvBluetoothTitle.setTextColor(ContextCompat.getColor(it, ColorRes.tvColorWhite))
                tvLocationDesc.setTextColor(ContextCompat.getColor(it, ColorRes.heading_sub_color))
                tvBluetoothDesc.setTextColor(ContextCompat.getColor(it, ColorRes.heading_sub_color))
                cardPermissions.setCardBackgroundColor(
                    ContextCompat.getColor(
                        it,
                        ColorRes.colorScreenSubBg
                    )
                )
                clParent.setBackgroundColor(
                    ContextCompat.getColor(
                        it,
                        ColorRes.black
                    )
                )
                btnNext.setBackgroundColor(
                    ContextCompat.getColor(
                        it,
                        ColorRes.colorScreenSubBg
                    )
                )
                btnNext.setTextColor(ContextCompat.getColor(it, ColorRes.tvColorWhite))
                btnNext.cornerRadius = resources.getDimension(DimensionIds._10sdp).toInt()

            }
        }
    }

    /**
     * Light variant used for the Wi-Fi flow; descriptions keep heading_sub_color as in the dark
     * theme, and the button corner grows to 50sdp.
     */
    private fun applyWhiteTheme() {
        binding.apply {
            activity?.let {
                imgBack.setColorFilter(
                    ContextCompat.getColor(
                        it,
                        ColorRes.black
                    )
                )
                tvHeading.setTextColor(ContextCompat.getColor(it, ColorRes.tvHeadingColor))
                tvTitle.setTextColor(ContextCompat.getColor(it, ColorRes.tvHeadingColor))
                tvLocationTitle.setTextColor(ContextCompat.getColor(it, ColorRes.tvHeadingColor))
                tvBluetoothTitle.setTextColor(ContextCompat.getColor(it, ColorRes.tvHeadingColor))
                tvLocationDesc.setTextColor(ContextCompat.getColor(it, ColorRes.heading_sub_color))
                tvBluetoothDesc.setTextColor(ContextCompat.getColor(it, ColorRes.heading_sub_color))
                cardPermissions.setCardBackgroundColor(
                    ContextCompat.getColor(
                        it,
                        ColorRes.tvColorWhite
                    )
                )
                clParent.setBackgroundColor(
                    ContextCompat.getColor(
                        it,
                        ColorRes.colorBgView1
                    )
                )
                btnNext.setBackgroundColor(ContextCompat.getColor(it, ColorRes.btn_theme_color))
                btnNext.setTextColor(ContextCompat.getColor(it, ColorRes.tvColorWhite))
                btnNext.cornerRadius = resources.getDimension(DimensionIds._50sdp).toInt()

            }
        }
    }

    /***
     * Blutooth Enabled Function
     */

    private fun isBluetoothHeadsetConnected(): Boolean {
        // Returns true only when the device has a Bluetooth adapter and it is switched on; no
        // headset or connection state is examined.
        val mBluetoothAdapter =
            (requireActivity().getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager).adapter
        return mBluetoothAdapter != null && mBluetoothAdapter.isEnabled
    }

    /********************************************************
     *
     *              App Permissions
     *
     ********************************************************/
    private fun checkPermissionBeforeProceed() {
        // Each failed stage shows a dialog and stops, so the user must tap Next again after fixing
        // it. A device without BLE gets an error alert and has no way forward from here.
        if (BleScanManager.getInstance().isSupportBle()) {
            if (CommonHelper.isGpsConnected(requireContext())) {
                appPermissionHelper.checkPermissionForBleOperation(requireContext(), this)
            } else {
                showLocServicesDialog()
            }
        } else {
            AlertDialogHelper3().showAlertWithMsgAndBtnTitle(
                requireActivity(),
                requireContext().getString(StringIds.error),
                requireContext().getString(StringIds.reg_bluetooth_not_supported),
                requireContext().getString(StringIds.str_ok)
            )
        }
    }

    /**
     * Called by BlePermissionChecker once every permission is granted; with the adapter already on
     * it navigates directly, otherwise it asks to enable Bluetooth first.
     */
    override fun continueProcessPermissionGranted() {
        if (isBluetoothHeadsetConnected()) {
            openRegistrationFragment()
        } else {
            openBlueToothConnection()
        }
    }

    /**
     * Opens the system app-details page for this package, where permanently denied permissions can
     * be granted by hand.
     */
    private fun openAppSettingScreen() {
        val intent = Intent()
        intent.apply {
            action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
            val uri = Uri.fromParts("package", requireActivity().packageName, null)
            data = uri
        }
        requireActivity().startActivity(intent)
    }

    override fun continueNextPermissionDenied(deniedPermissionList: List<PermissionDeniedResponse>?) {
        // Only permanently denied permissions produce a dialog; a plain denial shows nothing, so
        // tapping Next again re-prompts.
        requireContext().checkIfPermissionPermanentlyDenied(deniedPermissionList)
    }

    /**
     * Permission names are compared ignoring case, and a null list shows no dialog. Example:
     * location and BLUETOOTH_SCAN permanently denied but BLUETOOTH_CONNECT not gives the location
     * message, since the combined message needs all three; BLUETOOTH_CONNECT alone gives the
     * Bluetooth message.
     */
    private fun Context.checkIfPermissionPermanentlyDenied(deniedPermission: List<PermissionDeniedResponse>?) {
        var isLocationDenied = false
        var isBluetoothScanDenied = false
        var isBluetoothConnectDenied = false
        deniedPermission?.let {
            for (response in it) {
                if (response.isPermanentlyDenied) {
                    when {
                        Manifest.permission.BLUETOOTH_SCAN.equals(
                            response.permissionName,
                            true
                        ) -> {
                            isBluetoothScanDenied = true
                        }
                        Manifest.permission.BLUETOOTH_CONNECT.equals(
                            response.permissionName,
                            true
                        ) -> {
                            isBluetoothConnectDenied = true
                        }
                        Manifest.permission.ACCESS_FINE_LOCATION.equals(
                            response.permissionName,
                            true
                        ) -> {
                            isLocationDenied = true
                        }
                    }
                }
            }
        }

        if (isLocationDenied && isBluetoothScanDenied && isBluetoothConnectDenied) {
            showPermissionSettingDialog(this, getString(StringIds.reg_both_permission_denied))
        } else if (isLocationDenied) {
            showPermissionSettingDialog(this, getString(StringIds.reg_location_permission_denied))
        } else if (isBluetoothScanDenied || isBluetoothConnectDenied) {
            showPermissionSettingDialog(
                this,
                getString(StringIds.reg_bluetooth_permission_denied)
            )
        }
    }

    /**
     * Tags the dialog with OPEN_PHONE_SETTING_SCREEN, which dismissWithOkButton maps to
     * openAppSettingScreen.
     */
    private fun showPermissionSettingDialog(
        context: Context,
        msg: String
    ) {
        AlertDialogHelper3().showConfirmationDialogWithTwoButton(
            context,
            context.getString(StringIds.str_warning),
            msg,
            context.getString(StringIds.str_setting),
            context.getString(StringIds.str_ok),
            EnumAppAlertAction.OPEN_PHONE_SETTING_SCREEN,
            this
        )
    }

    /**
     * The dialog appears only when both the GPS and network providers are off. If either is on,
     * nothing is shown and the caller does nothing further.
     */
    private fun showLocServicesDialog(): Boolean {

        val locationManager =
            requireContext().getSystemService(Context.LOCATION_SERVICE) as LocationManager

        // getting GPS status
        val isGPSEnabled = try {
            locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
        } catch (e: Exception) {
            // A provider query that throws is logged to Crashlytics and treated as disabled.
            FirebaseCrashlytics.getInstance().recordException(e)
            false
        }

        // getting network status
        val isNetworkEnabled = try {
            locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)
        } catch (e: java.lang.Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
            false
        }

        if (!isGPSEnabled && !isNetworkEnabled) {
            // Posted to the main looper, so the dialog is created in a later main-thread message
            // rather than inside this call.
            Handler(Looper.getMainLooper()).post {
                AlertDialogHelper3().showConfirmationDialogWithTwoButton(
                    requireContext(),
                    AppUtils.getMsgAccordingToDev(getString(StringIds.enablegps_locationsensing_new)),
                    requireContext().getString(StringIds.yes),
                    requireContext().getString(StringIds.str_cancel),
                    EnumAppAlertAction.TRY_AGAIN,
                    this
                )
            }
        }
        // True when at least one of the two providers is enabled.
        return isGPSEnabled || isNetworkEnabled
    }


    //region App Alert Callback Functions
    override fun <T> dismissWithOkButton(
        data: T?,
        action: EnumAppAlertAction?,
        vararg arg: String
    ) {
        // Camera, gallery and settings confirmations all lead to the app details page; TRY_AGAIN,
        // from the location dialog, opens the system location settings instead. Any other action
        // is ignored.
        when (action) {
            EnumAppAlertAction.CONFIRMATION_CAMERA -> {
                openAppSettingScreen()
            }
            EnumAppAlertAction.CONFIRMATION_GALLERY -> {
                openAppSettingScreen()
            }
            EnumAppAlertAction.OPEN_PHONE_SETTING_SCREEN -> {
                openAppSettingScreen()
            }
            EnumAppAlertAction.TRY_AGAIN -> {
                val locationIntent = Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)
                activity?.startActivity(locationIntent)
            }
            else -> {}
        }
    }

    override fun <T> dismissWithCancelButton(
        data: T?,
        action: EnumAppAlertAction?,
        vararg arg: String
    ) {
        // Cancelling the location-services dialog pops this fragment off the back stack and leaves
        // the permission step.
        if (action == EnumAppAlertAction.TRY_AGAIN) {
            parentFragmentManager.popBackStack()
        }
    }

    override fun <T> dismissWithContinueButton(
        data: T?,
        action: EnumAppAlertAction?,
        vararg arg: String
    ) {

    }

    //endregion
    private fun openRegistrationFragment() {
        // Records WifiSetupStep.PERMISSION as the step being left along with the navigation action
        // to the next registration screen.
        NavigationHelper2.setNavDirection(
            ViewIds3.action_miniSplitPremissionScreenFragment_to_FragmentRegBleWifiStepFourV2,
            null,
            WifiSetupStep.PERMISSION
        )
    }

    /**
     * Does nothing while detached. Inside, `it` is the adapter: a missing adapter still navigates
     * on, and a disabled one triggers the system enable prompt, whose RESULT_OK also navigates
     * through resultLauncher.
     */
    private fun openBlueToothConnection() {
        activity?.let {
            val bluetoothManager = requireContext().getSystemService(BluetoothManager::class.java)
            val bluetoothAdapter: BluetoothAdapter? = bluetoothManager?.adapter
            bluetoothAdapter?.let {
                if (!it.isEnabled) {
                    val enableBtIntent = Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE)
                    resultLauncher.launch(enableBtIntent)
                } else {
                    openRegistrationFragment()
                }
            } ?: run {
                openRegistrationFragment()
            }
        }

    }

    private fun listeners() {
        binding.apply {
            imgBack.setSafeOnClickListener {
                // Back goes through the activity's back handling rather than popping this fragment
                // directly.
                requireActivity().onBackPressed()
            }
            btnNext.setSafeOnClickListener {
                // Next is the only entry into the permission chain.
                checkPermissionBeforeProceed()
            }
        }
    }
}
