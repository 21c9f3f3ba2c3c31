/*
 * A registration step screen. When Next is pressed, it checks in order that the phone supports
 * BLE, that location services are on and that BLE permissions are granted. It then makes sure
 * Bluetooth is switched on before navigating to the next step. Each time its view is created, it
 * calls the device state and BLE managers to clear parameters and destroy BLE. Permission results
 * arrive through the BlePermissionChecker callbacks, and a disabled adapter is handled by the
 * system enable-Bluetooth request, whose result comes back through resultLauncher. The fragment is
 * also its own alert listener, while a nested listener handles the location-services dialog.
 */
package com.brinono.smart.app.thermostat.eco.registration

import app.core.DeviceState
import app.core.AppAlertDisplay
import app.core.AppUtils
import app.core.BaseAlertFragment
import app.core.BleManager as BleDeviceManager
import app.core.BlePermissionChecker
import com.clj.fastble.BleManager as BleScanManager
import app.core.CommonHelper
import app.core.RegThermostatEcoTakePictureBinding
import app.core.ResourceIds3
import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult
import app.core.StringIds2
import com.brinono.smart.app.core.utils.setSafeOnClickListener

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

import androidx.navigation.fragment.findNavController

import com.brinono.smart.app.core.enums.EnumAppAlertAction
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.karumi.dexter.listener.PermissionDeniedResponse

class FragmentRegThermostatEcoTakePicture : BaseAlertFragment(), AppAlertDisplay, BlePermissionChecker.BlePermissionCallback {

    private lateinit var binding: RegThermostatEcoTakePictureBinding
    /**
     * Created in initBaseSettings; because it is nullable and called with a safe call, a Next
     * press before creation does nothing.
     */
    private var appPermissionHelper: BlePermissionChecker? = null


    override fun initBaseSettings() {
        appPermissionHelper = BlePermissionChecker()
    }

    override fun initToolBar() {}
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The binding outlives view recreation, for example when the user returns from the back
        // stack, so inflation and listener wiring happen only once per fragment instance and the
        // same root is returned again.
        if (!::binding.isInitialized){
            binding = RegThermostatEcoTakePictureBinding.inflate(inflater)
            initBaseSettings()
            listeners()
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs on every view creation, including when the user comes back to this step, so it
        // always runs before any Next press on the new view.
        DeviceState.clearAllParams(false)
        BleDeviceManager.getInstance().destroyBle()
    }

    private fun listeners() = with(binding){
        imgBack.setSafeOnClickListener {
            findNavController().popBackStack()
        }
        btnNext.setSafeOnClickListener {
            checkPermissionBeforeProceed()
        }
    }

    /**
     * Only the third check can reach the permission callbacks below; a missing BLE feature ends at
     * an error alert, and location services being off ends at showLocServicesDialog.
     */
    private fun checkPermissionBeforeProceed(){
        // check phone has bluetooth hardware
        if (BleScanManager.getInstance().isSupportBle()) {
            // check location services enabled
            if (CommonHelper.isGpsConnected(requireContext())) {
                // check permission has been granted
                appPermissionHelper?.checkPermissionForBleOperation(requireContext(), this)
            } else {
                // The Boolean result is ignored, and the dialog is posted only when both the GPS
                // and network providers report disabled.
                showLocServicesDialog()
            }
        } else {
            // SHOW HAS NO BLE DIALOG
            showAlertWithMsgAndBtnTitle(requireContext().getString(StringIds2.error),
                requireContext().getString(StringIds2.reg_bluetooth_not_supported), requireContext().getString(
                    StringIds2.str_ok))
        }

    }

    /**
     * Called by the checker once permissions are granted; it goes straight on when an adapter
     * exists and is enabled, otherwise openBlueToothConnection decides between asking to enable
     * and proceeding.
     */
    override fun continueProcessPermissionGranted() { // check bluetooth is enable or not
        if (isBluetoothHeadsetConnected()) {
            openRegistrationFragment()
        } else {
            openBlueToothConnection()
        }
    }

    /**
     * Passes this fragment as the alert listener, so an OK press on a resulting dialog is handled
     * by dismissWithOkButton below.
     */
    override fun continueNextPermissionDenied(list: MutableList<PermissionDeniedResponse>) {
        // CHECK SHOW CONFIRMATION DIALOG OR NAVIGATE TO REFIGRATION FRAGMENT
        checkIfPermissionPermanentlyDenied(requireContext(), list, this)
    }
    /**
     * Returns early when detached, because requireContext below would throw.
     */
    private fun openBlueToothConnection() {
        if (activity == null) {
            return
        }

        val bluetoothManager = requireContext().getSystemService(BluetoothManager::class.java)
        // The !! throws if the system returns no BluetoothManager.
        val bluetoothAdapter = bluetoothManager!!.adapter
        if (bluetoothAdapter != null) {
            if (!bluetoothAdapter.isEnabled) {

                val enableBtIntent = Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE)
                // The system dialog's result is handled by resultLauncher; if the user declines,
                // the screen stays on this step with no message.
                resultLauncher.launch(enableBtIntent)
            } else {
                openRegistrationFragment()
            }
        } else {
            // device has no bluetooth adapter
            openRegistrationFragment()
        }
    }

    /**
     * Navigates by action id, so the current navigation destination must define
     * action_step_to_four or navigate throws.
     */
    private fun openRegistrationFragment() {
        // the host this step is shown in: the registration's, or change Wi-Fi's
        findNavController().navigate(ResourceIds3.action_step_to_four)
    }

    /**
     * Registered as a property initializer, which satisfies the rule that
     * registerForActivityResult is called before the fragment reaches STARTED.
     */
    private val resultLauncher =
        registerForActivityResult(StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                openRegistrationFragment()
            }
        }

    /**
     * Returns true only when an adapter exists and is enabled; headset connections are not
     * examined.
     */
    private fun isBluetoothHeadsetConnected(): Boolean {
        val mBluetoothManager =
            requireActivity().getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager
        val mBluetoothAdapter = mBluetoothManager.adapter
        return mBluetoothAdapter != null && mBluetoothAdapter.isEnabled
    }

    /**
     * Each provider is queried separately, so an exception from one is recorded to Crashlytics and
     * that provider counts as disabled, without affecting the other.
     */
    private fun showLocServicesDialog(): Boolean {
        var gpsEnabled = false
        var networkEnabled = false
        val locManager =
            requireContext().getSystemService(Context.LOCATION_SERVICE) as LocationManager
        try {
            gpsEnabled = locManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
        } catch (ex: Exception) {
            FirebaseCrashlytics.getInstance().recordException(ex)
        }

        try {
            networkEnabled = locManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)
        } catch (ex: Exception) {
            FirebaseCrashlytics.getInstance().recordException(ex)
        }

        if (!gpsEnabled && !networkEnabled) { // notify user
            // Posted to the main looper, so the dialog appears after the current call returns;
            // requireContext inside the post throws if the fragment has detached by then.
            Handler(Looper.getMainLooper()).post {
                showConfirmationDialogWithTwoButton(
                    requireContext(), AppUtils.getMsgAccordingToDev(getString(StringIds2.enablegps_locationsensing_new)),
                    requireContext().getString(StringIds2.yes), requireContext().getString(StringIds2.str_cancel),
                    EnumAppAlertAction.TRY_AGAIN,
                    LocationServiceDialogListener(this)
                )
            }
        }
        // True if either provider is on; for example, GPS off with network on returns true and
        // shows no dialog.
        return gpsEnabled || networkEnabled
    }

    /**
     * Handles only the TRY_AGAIN action: Cancel leaves the step through the parent fragment
     * manager, and OK opens the system location settings.
     */
    internal class LocationServiceDialogListener(private val picture: FragmentRegThermostatEcoTakePicture) : AppAlertDisplay {
        override fun <T> dismissWithContinueButton(
            obj: T,
            appAlertAction: EnumAppAlertAction,
            vararg arg: String
        ) {
        }
        override fun <T> dismissWithCancelButton(
            obj: T,
            appAlertAction: EnumAppAlertAction,
            vararg arg: String
        ) {
            if (appAlertAction == EnumAppAlertAction.TRY_AGAIN) {
                // Pops the parent fragment manager's back stack rather than using the navigation
                // controller used elsewhere in this class.
                picture.parentFragmentManager.popBackStack()
            }
        }
        override fun <T> dismissWithOkButton(
            obj: T,
            appAlertAction: EnumAppAlertAction,
            vararg arg: String
        ) {
            if (appAlertAction == EnumAppAlertAction.TRY_AGAIN) {
                val viewIntent =
                    Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)
                // The !! throws if the fragment has detached before the button is pressed.
                picture.context!!.startActivity(viewIntent)
            }
        }
    }

    override fun <T> dismissWithContinueButton(obj: T, appAlertAction: EnumAppAlertAction, vararg arg: String) {
    }

    override fun <T> dismissWithCancelButton(obj: T, appAlertAction: EnumAppAlertAction, vararg arg: String) {
    }

    /**
     * Both branches open the app details settings page; any other action is ignored.
     */
    override fun <T> dismissWithOkButton(obj: T, appAlertAction: EnumAppAlertAction, vararg arg: String) {
        if (appAlertAction == EnumAppAlertAction.OPEN_PHONE_SETTING_SCREEN) {
            openAppSettingScreen()
        } else if (appAlertAction == EnumAppAlertAction.CONFIRMATION_CAMERA || appAlertAction == EnumAppAlertAction.CONFIRMATION_GALLERY) {
            openAppSettingScreen()
        }
    }

    private fun openAppSettingScreen() {
        val intent = Intent()
        intent.setAction(
            Settings.ACTION_APPLICATION_DETAILS_SETTINGS
        )
        // The package-scheme URI carrying this app's package name selects which app's details page
        // the settings action opens.
        val uri = Uri.fromParts("package", requireActivity().packageName, null)
        intent.setData(uri)
        requireActivity().startActivity(intent)
    }

}
