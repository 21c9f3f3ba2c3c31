/*
 * Gates the first step of adding a smart remote behind a chain of checks and then moves on to the
 * second registration step. A click on the add button runs checkOSVersion, which tests BLE
 * support, then location, and then asks BlePermissionChecker for runtime permissions. The checker
 * reports back through continueProcessPermissionGranted or continueNextPermissionDenied. On the
 * granted path the Bluetooth adapter must be on, either already or after the system enable request
 * sent through resultLauncher, before openSecondStepScreen adds the next fragment. onViewCreated
 * stops any running fastble scan, disconnects its devices, and fills the tagline and device image.
 */
package com.brinono.app.cielohome.fragments;

import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothManager;
import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.brinono.app.AppController;
import com.brinono.app.cielohome.R;
import app.core.BluetoothPairingBinding;
import app.core.AppAlertDisplay;
import com.brinono.smart.app.core.enums.EnumAddDeviceType;
import com.brinono.smart.app.core.enums.EnumAppAlertAction;
import com.brinono.smart.app.core.enums.EnumFragmentTags;
import app.core.BlePermissionChecker;
import app.core.AddDeviceItem;
import app.core.ProgressDialogs;
import app.core.FragmentNavigator;
import com.brinono.smart.app.core.utils.AppUtils;
import app.core.SingleClickListener;
import com.clj.fastble.BleManager;
import com.clj.fastble.data.BleScanState;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.karumi.dexter.listener.PermissionDeniedResponse;

import java.util.List;

/**
 * Implements AppAlertDisplay so that alerts given this fragment as their listener report to the
 * dismiss methods at the bottom, and implements BlePermissionCallback so the permission checker
 * reports its outcome here.
 */
public class FragmentSmartRemoteStepOne extends NewAcBaseFragment implements AppAlertDisplay, BlePermissionChecker.BlePermissionCallback {

    /**
     * Captured in onCreate and cast to AppCompatActivity in initToolBar, so the host activity must
     * be an AppCompatActivity.
     */
    private Context _context;
    private BluetoothPairingBinding binding;
    /**
     * Created in onViewCreated; checkOSVersion relies on it, and checkOSVersion only runs from a
     * click on the inflated view.
     */
    private BlePermissionChecker appPermissionHelper;
    /**
     * Registered while the fragment is constructed, which the Activity Result API requires to
     * happen before the fragment is started.
     */
    ActivityResultLauncher<Intent> resultLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            result -> {
                // Only RESULT_OK from the enable-Bluetooth request moves on; a refusal or cancel
                // leaves the user on this screen to tap again.
                if (result.getResultCode() == Activity.RESULT_OK) {
                    // There are no request codes
                    openSecondStepScreen();
                }
            });

    /**
     * Runs on each add-button click; only when BLE is supported and location is active does
     * control reach the permission callbacks below.
     */
    private void checkOSVersion() {
        if (BleManager.getInstance().isSupportBle()) {
            boolean gpsActive = isGpsConnected(_context);
            if (gpsActive) {
                appPermissionHelper.checkPermissionForBleOperation(requireContext(), this);
            } else {
                // showLocServicesDialog re-reads both the GPS and network providers itself and
                // shows its prompt only when both are off.
                showLocServicesDialog();
            }

        } else {
            showAlertWithMsgAndBtnTitle(_context.getString(R.string.error), _context.getString(R.string.reg_bluetooth_not_supported), _context.getString(R.string.str_ok));
        }
    }

    private void initGui() {

        binding.btnAddDev.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                checkOSVersion();
            }
        });
    }

    @Override
    public void openNextFragmentScreen() {
        //not using
    }

    /**
     * Returns true only when a default adapter exists and is enabled, so a phone without Bluetooth
     * yields false.
     */
    private boolean isBluetoothHeadsetConnected(){
        boolean isBluetoothConnected = false;
        BluetoothAdapter default_adapter = BluetoothAdapter.getDefaultAdapter();
        if(default_adapter==null){
            isBluetoothConnected = false;
        }else{
            isBluetoothConnected = default_adapter.isEnabled();
        }
        return isBluetoothConnected;
    }
    /**
     * The arguments bundle is empty; the device choice is read from AppController instead.
     */
    public static FragmentSmartRemoteStepOne newInstance() {
        Bundle args = new Bundle();
        FragmentSmartRemoteStepOne fragment = new FragmentSmartRemoteStepOne();
        fragment.setArguments(args);
        return fragment;
    }



    /**
     * With a disabled adapter, launches the system enable request, whose result comes back through
     * resultLauncher; a null or already enabled adapter goes straight to step two.
     */
    private void openBlueToothConnection() {
        // Skips the work when detached, since requireContext would throw.
        if (getActivity() == null) return;
        BluetoothManager mBluetoothManager = (BluetoothManager) requireContext().getSystemService(Context.BLUETOOTH_SERVICE);

        BluetoothAdapter mBluetoothAdapter = mBluetoothManager.getAdapter();
        if (mBluetoothAdapter != null && !mBluetoothAdapter.isEnabled()) {
            Intent enableIntent = new Intent(
                    BluetoothAdapter.ACTION_REQUEST_ENABLE);
            resultLauncher.launch(enableIntent);
        } else openSecondStepScreen();
    }

    private void openSecondStepScreen() {
        if (getActivity() == null) return;
        // Calls the app's own app.core BleManager singleton, a different class from the fastble
        // BleManager used elsewhere here, before step two is added to fragContainer.
        app.core.BleManager.getInstance().setDeviceCommunicationType(false);
        app.core.BleManager.getInstance().destroyBle();
        new FragmentNavigator(getActivity()).addFragment(FragmentRegMiniStateStepTwo.newInstance(), R.id.fragContainer, EnumFragmentTags.FRAGMENT_REG_MINI_STATE_STEP_TWO.getTag());
    }

    @Override
    public void initBaseSettings() {
        // Fills appProgressDialogs, a field this class uses without declaring it.
        appProgressDialogs = new ProgressDialogs(_context);
    }

    @Override
    public void initToolBar() {
        ((AppCompatActivity) _context).setSupportActionBar(binding.appBar.toolbar);
        // The title comes from the SMART_REMOTE entry, while onViewCreated reads its tagline and
        // image from the CIELO entry.
        binding.appBar.txtToolBarTitle.setText(AppUtils.replace(AppController.getInstance().getAddCieloDeviceM(EnumAddDeviceType.SMART_REMOTE).getTitle(),"MRCOOL","Cielo"));
        if (((AppCompatActivity) _context).getSupportActionBar() == null)
            return;
        ((AppCompatActivity) _context).getSupportActionBar().setDisplayShowTitleEnabled(false);
        ((AppCompatActivity) _context).getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        _context = getContext();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The binding must exist before the three init calls, because initToolBar and initGui both
        // read its views.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_reg_sr_state_step_one, container, false);
        initToolBar();
        initBaseSettings();
        initGui();
        return binding.getRoot();
    }

    /**
     * Returns true if either location provider is on; when both are off it posts a dialog on the
     * main looper whose Yes opens location settings and whose Cancel pops this fragment's back
     * stack.
     */
    private boolean showLocServicesDialog() {
        // Get Location Manager and check for GPS & Network location services

        LocationManager lm = (LocationManager) requireContext().getSystemService(Context.LOCATION_SERVICE);
        boolean gps_enabled = false;
        boolean network_enabled = false;
        // Exceptions will be thrown if provider is not permitted.
        try {
            // A provider that throws is recorded to Crashlytics and counted as off.
            gps_enabled = lm.isProviderEnabled(LocationManager.GPS_PROVIDER);
        } catch (Exception ex) {
            FirebaseCrashlytics.getInstance().recordException(ex);
        }
        try {
            network_enabled = lm.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
        } catch (Exception ex) {

            FirebaseCrashlytics.getInstance().recordException(ex);
        }

        // Example: GPS off and network on gives no dialog and a return of true.
        if (!gps_enabled && !network_enabled) {
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    showConfirmationDialogWithTwoButton(_context,
                            AppUtils.getMsgAccordingToDev(getString(R.string.enablegps_locationsensing_new)),
                            getContext().getString(R.string.yes),
                            getContext().getString(R.string.str_cancel),
                            EnumAppAlertAction.TRY_AGAIN,
                            new AppAlertDisplay() {
                                @Override
                                public <T> void dismissWithOkButton(T objCaller, EnumAppAlertAction notifyObject, String... msgText) {
                                    if (notifyObject == EnumAppAlertAction.TRY_AGAIN) {
                                        Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                                        // Only opens settings; the checks run again only when the
                                        // user taps the add button after returning.
                                        getContext().startActivity(intent);
                                    }
                                }

                                @Override
                                public <T> void dismissWithCancelButton(T objCaller, EnumAppAlertAction notifyObject, String... msgText) {
                                    if (notifyObject == EnumAppAlertAction.TRY_AGAIN) {
                                        getParentFragmentManager().popBackStack();
                                    }
                                }

                                @Override
                                public <T> void dismissWithContinueButton(T objCaller, EnumAppAlertAction notifyObject, String... msgText) {

                                }
                            });

                }
            });
        }
        return gps_enabled || network_enabled; //true if one of them is available
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Stops an in-progress fastble scan so it does not keep running while registration starts.
        if (BleManager.getInstance().getScanSate() == BleScanState.STATE_SCANNING) {
            BleManager.getInstance().cancelScan();
        }

        // The tagline and image come from the CIELO entry; types other than the three compared
        // below keep the layout's default image.
        AddDeviceItem addCieloDeviceM = AppController.getInstance().getAddCieloDeviceM(EnumAddDeviceType.CIELO);
        appPermissionHelper = new BlePermissionChecker();
        String txtTitleDetail = getString(addCieloDeviceM.getTagLine());
        binding.txtDevTitleDetail.setText(txtTitleDetail);

        if ((addCieloDeviceM.getDeviceType()).equals(EnumAddDeviceType.SMART_BREEZ_LITE.getDeviceType()))
            requireActivity().runOnUiThread(() -> binding.imgDevice.setImageResource(R.drawable.svg_breez_basic_step_one));
        else if ((addCieloDeviceM.getDeviceType()).equals(EnumAddDeviceType.ECO.getDeviceType()))
            requireActivity().runOnUiThread(() -> binding.imgDevice.setImageResource(R.drawable.ic_breez_eco_with_wire));
        else if ((addCieloDeviceM.getDeviceType()).equals(EnumAddDeviceType.SMART_BREEZ_MAX.getDeviceType()))
            requireActivity().runOnUiThread(() -> binding.imgDevice.setImageResource(R.drawable.svg_breez_max_powered));

        // Drops every fastble connection before the registration flow begins.
        BleManager.getInstance().disconnectAllDevice();
    }

    @Override
    public void onPause() {
        super.onPause();
    }


    @Override
    public void continueProcessPermissionGranted() {

        // Bluetooth on goes straight to step two; off shows a dialog whose Enabled button calls
        // openBlueToothConnection and whose Cancel does nothing, leaving the user here.
        if(isBluetoothHeadsetConnected()) {
            openSecondStepScreen();
        }
        else{
            showConfirmationDialogWithTwoButton(_context,_context.getString(R.string.reg_disabled_bluetooth), _context.getString(R.string.reg_mini_connectivity_failure), _context.getString(R.string.str_enabled),  _context.getString(R.string.str_cancel),
                    EnumAppAlertAction.CONTINUE_PROCESS,new AppAlertDisplay() {

                        @Override
                        public <T> void dismissWithOkButton(T objCaller, EnumAppAlertAction notifyObject, String... msgText) {
                            if(notifyObject == EnumAppAlertAction.CONTINUE_PROCESS)
                                openBlueToothConnection();
                        }
                        @Override
                        public <T> void dismissWithCancelButton(T objCaller, EnumAppAlertAction notifyObject, String... msgText) {
                            //NOT USING
                        }
                        @Override
                        public <T> void dismissWithContinueButton(T objCaller, EnumAppAlertAction notifyObject, String... msgText) {
                            //NOT USING
                        }
                    });
        }
    }

    @Override
    public void continueNextPermissionDenied(List<PermissionDeniedResponse> response) {
        // Passes this fragment as the alert listener, so an OPEN_PHONE_SETTING_SCREEN action
        // reaching dismissWithOkButton opens the app settings screen.
        checkIfPermissionPermanentlyDenied(requireContext(), response, this);
    }

    @Override
    public <T> void dismissWithOkButton(T objCaller, EnumAppAlertAction notifyObject, String... msgText) {
        // Every other action on this fragment's own alerts is ignored.
        if (notifyObject == EnumAppAlertAction.OPEN_PHONE_SETTING_SCREEN) {
            openAppSettingScreen();
        }
    }

    @Override
    public <T> void dismissWithCancelButton(T objCaller, EnumAppAlertAction notifyObject, String... msgText) {
        //NOT USING
    }

    @Override
    public <T> void dismissWithContinueButton(T objCaller, EnumAppAlertAction notifyObject, String... msgText) {
        //NOT USING
    }

}
