/*
 * Runs the first screen of changing a thermostat's Wi-Fi. Next checks BLE support, then location
 * services, then BLE permissions, and makes sure Bluetooth is on before navigating to the next
 * step. The permission checker calls back into continueProcessPermissionGranted. That either
 * navigates straight on or asks the system to enable Bluetooth through resultLauncher. When the
 * view is created, old device state, the old BLE configuration and a stored photo are cleared.
 * initBaseSettings also creates the permission helper that Next relies on.
 */
package com.brinono.smart.app.thermostat.changewifi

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
import app.core.DeviceState
import app.core.AppAlertDisplay
import app.core.AppBaseProvider
import app.core.AppUtils
import app.core.BaseAlertFragment
import app.core.BleManager as BleDeviceManager
import app.core.BlePermissionChecker
import com.clj.fastble.BleManager as BleScanManager
import app.core.ColorResources
import androidx.core.content.ContextCompat
import app.core.CommonHelper
import app.core.FragmentThermostatConfigWifiBinding
import app.core.NavigationIds
import app.core.NavigationHelper
import app.core.PhotoStorage
import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult
import app.core.StringIds
import com.brinono.smart.app.core.utils.setSafeOnClickListener
import com.brinono.smart.app.core.enums.EnumAppAlertAction
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.karumi.dexter.listener.PermissionDeniedResponse

class ThermostatConfigWifiFragment : BaseAlertFragment(), AppAlertDisplay, BlePermissionChecker.BlePermissionCallback {

    /**
     * Null until initBaseSettings runs; while it is null, the safe call in
     * checkPermissionBeforeProceed skips the permission check.
     */
    private var appPermissionHelper: BlePermissionChecker? = null
    private lateinit var binding: FragmentThermostatConfigWifiBinding


    /**
     * Registered when the fragment is constructed, as the Activity Result API requires. Only
     * RESULT_OK from the enable-Bluetooth prompt moves on, so declining leaves the user on this
     * screen.
     */
    private val resultLauncher =
        registerForActivityResult(StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                openRegistrationFragment()
            }
        }

    /**
     * An unsupported device gets an error alert and stops. Location services must be on before
     * permissions are requested.
     */
    private fun checkPermissionBeforeProceed() {
        if (BleScanManager.getInstance().isSupportBle) {
            if(CommonHelper.isGpsConnected(requireContext())){
                appPermissionHelper?.checkPermissionForBleOperation(requireContext(), this)
            }else{
                showLocServicesDialog()
            }
        } else {
            showAlertWithMsgAndBtnTitle(requireContext().getString(StringIds.error), requireContext().getString(StringIds.reg_bluetooth_not_supported),requireContext().getString(StringIds.str_ok))
        }
    }

    /**
     * True only when a Bluetooth adapter exists and is enabled; false when there is no adapter or
     * it is off.
     */
    private fun isBluetoothHeadsetConnected():Boolean {
        val bluetoothAdapter = (requireActivity().getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager).adapter
        return bluetoothAdapter != null && bluetoothAdapter.isEnabled
    }

    private fun listeners() {
        binding.imgBack.setSafeOnClickListener {
            (requireActivity() as AppBaseProvider).provideFragmentManager().popBackStack()
        }
        binding.btnNext.setSafeOnClickListener {
            checkPermissionBeforeProceed()
        }
    }

    private fun openAppSettingScreen() {
        Intent().apply {
            action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
            data = Uri.fromParts("package", requireActivity().packageName, null)
        }.also {
            requireActivity().startActivity(it)
        }
    }

    override fun initToolBar() {
        // NOP
    }

   private fun openBlueToothConnection() {
        // Returns early when detached, because requireContext below would throw.
        if (activity == null) {
            // NOT ATTACHED TO CONTEXT
            return
        }
        // A null adapter means no Bluetooth hardware. That case and an enabled adapter both
        // navigate straight on, while a disabled adapter launches the system enable prompt.
        val bluetoothAdapter = requireContext().getSystemService(BluetoothManager::class.java)!!.adapter // Check if support bluetooth
        if(bluetoothAdapter != null){
            if(!bluetoothAdapter.isEnabled){
                // BLUETOOTH ADAPTER OFF
                Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE).also {
                    resultLauncher.launch(it)
                }
            }else{
                openRegistrationFragment()
            }
        }else{
            // NO BLUETOOTH ADAPTER
            openRegistrationFragment()
        }
    }


    /**
     * Looks up the nav controller of the change-Wi-Fi container from the activity, then moves to
     * the next setup step.
     */
    private fun openRegistrationFragment() {
        val navHostController =
            NavigationHelper.findNavController(
                requireActivity(),
                NavigationIds.navThermostatChangeWifiContainer
            )
        navHostController.navigate(NavigationIds.actionChangeWifiStepFour)
    }


    /**
     * Each provider is queried in its own try, so a failing lookup, reported to Crashlytics, does
     * not hide the other. The dialog appears only when both are off. For example, GPS off and
     * network on returns true and shows nothing.
     */
    private fun showLocServicesDialog(): Boolean {
        val locationManager = requireContext().getSystemService(Context.LOCATION_SERVICE) as LocationManager
        var gpsEnabled = false
        var networkEnabled = false
        try {
            gpsEnabled = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
        } catch (ex: Exception) {
            FirebaseCrashlytics.getInstance().recordException(ex)
        }
        try {
            networkEnabled = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)
        }catch (ex: Exception) {
            FirebaseCrashlytics.getInstance().recordException(ex)
        }
        if (!gpsEnabled && !networkEnabled) {
            // Posting to the main looper shows the dialog on the UI thread once the current
            // message finishes.
            Handler(Looper.getMainLooper()).post {
                showConfirmationDialogWithTwoButton(
                    requireContext(),
                    AppUtils.getMsgAccordingToDev(getString(StringIds.enablegps_locationsensing_new)),
                    requireContext().getString(StringIds.yes),
                    requireContext().getString(StringIds.str_cancel),
                    EnumAppAlertAction.TRY_AGAIN,
                    LocationSettingsAlertCallback(this)
                )
            }
        }
        return gpsEnabled || networkEnabled
    }


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentThermostatConfigWifiBinding.inflate(inflater)
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        activity?.let {
            (it as AppBaseProvider).updateStatusBarColor(false, ContextCompat.getColor(it, ColorResources.colorBgView1))
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Resets stored device params and tears down the previous BLE setup so this flow starts
        // fresh.
        DeviceState.clearAllParams(false)
        BleDeviceManager.getInstance().destroyBle() // destroy old ble configuration
        initBaseSettings()
        listeners()
    }

    override fun initBaseSettings() {
        appPermissionHelper = BlePermissionChecker()
        PhotoStorage.deletePhotoFromInternalStorage(requireActivity())
    }



    override fun <T> dismissWithContinueButton(`object`: T, appAlertAction: EnumAppAlertAction, vararg arg: String) {
        // NO IMPL
    }

    override fun <T> dismissWithCancelButton(`object`: T, appAlertAction: EnumAppAlertAction, vararg arg: String) {
        // NO IMPl
    }

    /**
     * The app-settings action and the camera or gallery confirmations all open this app's details
     * page, where denied permissions can be granted.
     */
    override fun <T> dismissWithOkButton(`object`: T, appAlertAction: EnumAppAlertAction, vararg arg: String) {
        if (appAlertAction == EnumAppAlertAction.OPEN_PHONE_SETTING_SCREEN) {
            openAppSettingScreen()
        } else if (appAlertAction == EnumAppAlertAction.CONFIRMATION_CAMERA ||
            appAlertAction == EnumAppAlertAction.CONFIRMATION_GALLERY
        ) {
            openAppSettingScreen()
        }
    }

    /**
     * Called when permissions are granted. An enabled adapter goes straight on; otherwise
     * openBlueToothConnection handles the missing or disabled adapter.
     */
    override fun continueProcessPermissionGranted() {
        if (isBluetoothHeadsetConnected()) {
            openRegistrationFragment()
        } else {
            openBlueToothConnection()
        }
    }

    /**
     * Hands the denied permissions to the base-class check, with this fragment as listener for any
     * alert it shows.
     */
    override fun continueNextPermissionDenied(permissionDeniedResponse: MutableList<PermissionDeniedResponse>) {
        checkIfPermissionPermanentlyDenied(requireContext(), permissionDeniedResponse, this)
    }
}
