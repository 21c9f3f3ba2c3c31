/*
 * Runs the first screen of adding a mini-state device, where a button tap starts a chain of checks
 * that ends by adding the step-two fragment. The chain tests BLE support, then location services,
 * then hands off to BlePermissionChecker, which calls back into this fragment with either a grant
 * or a list of denials. A grant opens step two when the Bluetooth adapter is on, or else offers to
 * switch it on. Denials go through the base class's permanent-denial handling, and that dialog's
 * answers come back here through AppAlertDisplay. Each time the view is created, any running BLE
 * scan is cancelled and all devices are disconnected.
 */
package com.brinono.app.cielohome.fragments;

import android.Manifest;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.brinono.app.AppController;
import com.brinono.app.cielohome.R;
import app.core.BaseFragment2;
import app.core.FragmentRegMiniStateStepOneBinding;
import app.core.AppAlertDisplay;
import com.brinono.smart.app.core.enums.EnumAddDeviceType;
import com.brinono.smart.app.core.enums.EnumAppAlertAction;
import com.brinono.smart.app.core.enums.EnumFragmentTags;
import app.core.BlePermissionChecker;
import app.core.ProgressDialogs;
import app.core.FragmentNavigator;
import com.brinono.smart.app.core.utils.AppUtils;
import app.core.SingleClickListener;
import com.clj.fastble.BleManager;
import com.clj.fastble.data.BleScanState;
import com.facebook.FacebookSdk;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.karumi.dexter.listener.PermissionDeniedResponse;

import java.util.List;

/**
 * The fragment is its own alert handler and permission callback, so the results of this screen's
 * dialogs and permission checks both arrive in the override methods at the bottom.
 */
public class FragmentRegMiniStateStepOne extends BaseFragment2 implements AppAlertDisplay, BlePermissionChecker.BlePermissionCallback {
    private final int MY_PERMISSIONS_REQUEST_LOCATION = 99;
    /**
     * Taken from getContext() in onCreate and cast to AppCompatActivity in initToolBar, so the
     * host must be an AppCompatActivity or the toolbar setup throws ClassCastException.
     */
    private Context _context;
    /**
     * Created only in initBaseSettings. That runs only when arguments are present, and the click
     * listener that uses this checker is attached in the same path, so it is never read while
     * null.
     */
    private BlePermissionChecker appPermissionHelper;
    private FragmentRegMiniStateStepOneBinding binding;

    public FragmentRegMiniStateStepOne() {
        // Required empty public constructor
    }


    /**
     * Creates a new instance of this fragment with an empty arguments bundle.
     *
     * @return A new instance of fragment FragmentRegMiniStateStepOne.
     */
    public static FragmentRegMiniStateStepOne newInstance() {
        // An empty Bundle is still set because onCreateView treats null arguments as invalid and
        // pops the back stack without building the screen.
        FragmentRegMiniStateStepOne fragment = new FragmentRegMiniStateStepOne();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Cached here because initToolBar, initBaseSettings and the dialogs all run later from
        // onCreateView and read this field rather than calling getContext() again.
        _context = getContext();
    }

    @Override
    public void initBaseSettings() {
        // appProgressDialogs is a field inherited from BaseFragment2, so this assignment replaces
        // whatever the base class holds.
        appProgressDialogs = new ProgressDialogs(_context);
        appPermissionHelper = new BlePermissionChecker();
    }

    @Override
    public void initToolBar() {
        //set toolbar and screen title
        ((AppCompatActivity) _context).setSupportActionBar(binding.appBar.toolbar);
        // The title comes from the app-wide device catalogue entry for SMARTHVAC_MINI_STATE, with
        // one brand word in it replaced by another before it is shown.
        binding.appBar.txtToolBarTitle.setText(AppUtils.replace(AppController.getInstance().getAddCieloDeviceM(EnumAddDeviceType.SMARTHVAC_MINI_STATE).getTitle(), "BrandCo", "HomeApp"));
        // setSupportActionBar has just run, but the guard still stops the two calls below from
        // throwing if no action bar was produced.
        if (((AppCompatActivity) _context).getSupportActionBar() == null) return;
        ((AppCompatActivity) _context).getSupportActionBar().setDisplayShowTitleEnabled(false);
        ((AppCompatActivity) _context).getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }

    private void initGui() {
        // The add-device button is the only way into the check chain, and onSingleClick starts it
        // at checkOSVersion.
        binding.btnAddDev.setOnClickListener(new SingleClickListener()
        {
            @Override
            public void onSingleClick(View v)
            {
                checkOSVersion();
            }
        });
    }

    /**
     * Each check that fails shows its own dialog and returns, so the permission check at the end
     * runs only once BLE is supported and isGpsConnected reports true.
     */
    private void checkOSVersion() {
        if (!BleManager.getInstance().isSupportBle()) {
            showAlertWithMsgAndBtnTitle(
                    _context.getString(R.string.error),
                    _context.getString(R.string.reg_bluetooth_not_supported),
                    _context.getString(R.string.str_ok)
            );
            return;
        }
        // isGpsConnected comes from the base class. When it is false, showLocServicesDialog
        // decides on its own whether a dialog is shown, and the chain stops here either way.
        if (!isGpsConnected(_context)) {
            showLocServicesDialog();
            return;
        }
        // The outcome arrives asynchronously through continueProcessPermissionGranted or
        // continueNextPermissionDenied, because this fragment is passed in as the callback.
        appPermissionHelper.checkPermissionForBleOperation(requireContext(), this);
    }

    private boolean showLocServicesDialog() {
        LocationManager manager = (LocationManager) getContext().getSystemService(Context.LOCATION_SERVICE);
        boolean gps_enabled = false;
        boolean network_enabled = false;

        // Each provider is queried in its own try block so that a failure on one does not skip the
        // other. A provider that throws is logged to Crashlytics and counted as disabled.
        try {
            gps_enabled = manager.isProviderEnabled(LocationManager.GPS_PROVIDER);
        } catch (Exception ex) {
            FirebaseCrashlytics.getInstance().recordException(ex);
        }

        try {
            network_enabled = manager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
        } catch (Exception ex) {
            FirebaseCrashlytics.getInstance().recordException(ex);
        }

        // The dialog appears only when both the GPS and network providers are off. If either one
        // is on, nothing is shown and only the boolean is returned.
        if (!(gps_enabled || network_enabled)) {
            // Posting to the main looper makes sure the dialog is shown on the UI thread, one
            // message-loop pass after this method has returned.
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    showConfirmationDialogWithTwoButton(_context,
                            getString(R.string.enablegps_locationsensing),
                            getContext().getString(R.string.yes),
                            getContext().getString(R.string.str_cancel),
                            EnumAppAlertAction.TRY_AGAIN, new AppAlertDisplay() {
                                @Override
                                public <T> void dismissWithOkButton(T o, EnumAppAlertAction action, String... params) {
                                    // TRY_AGAIN matches the action passed to this dialog, so the
                                    // Yes button sends the user to the system location settings
                                    // screen.
                                    if (action == EnumAppAlertAction.TRY_AGAIN) {
                                        Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                                        getContext().startActivity(intent);
                                    }
                                }

                                @Override
                                public <T> void dismissWithCancelButton(T o, EnumAppAlertAction action, String... params) {
                                    if (action == EnumAppAlertAction.TRY_AGAIN) {
                                        // Cancelling the location prompt leaves this screen by
                                        // popping the fragment back stack.
                                        getFragmentManager().popBackStack();
                                    }
                                }

                                @Override
                                public <T> void dismissWithContinueButton(T o, EnumAppAlertAction action, String... params) {

                                }
                            });
                }
            });
        }
        return (gps_enabled || network_enabled);
    }

    private void checkLocationPermission() {
        if (ContextCompat.checkSelfPermission(_context, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            continueProcess();
        } else if (AppController.getInstance().mAppComponents.getAppPreferencesHelper().getNeverAskAgainLocPermission()) {
            showConfirmationDialogWithTwoButton(_context,
                    getString(R.string.dev_wifi_per_msg),
                    _context.getString(R.string.yes),
                    _context.getString(R.string.no),
                    EnumAppAlertAction.ASK_PHONE_PERMISSION, this);
        } else {
            if (ActivityCompat.shouldShowRequestPermissionRationale(getActivity(),
                    Manifest.permission.ACCESS_FINE_LOCATION)) {
                requestPermissions(
                        new String[]{Manifest.permission.ACCESS_FINE_LOCATION},
                        MY_PERMISSIONS_REQUEST_LOCATION);

            } else {
                // No explanation needed, we can request the permission.
                requestPermissions(
                        new String[]{Manifest.permission.ACCESS_FINE_LOCATION},
                        MY_PERMISSIONS_REQUEST_LOCATION);
            }
        }
    }

    private void continueProcess() {
        boolean bluetoothHeadsetConnected = isBluetoothHeadsetConnected();
        if (bluetoothHeadsetConnected) {
            startScanningProcess();
        } else {
            showConfirmationDialogWithTwoButton(
                    _context,
                    _context.getString(R.string.reg_disabled_bluetooth),
                    _context.getString(R.string.reg_mini_connectivity_failure),
                    _context.getString(R.string.str_enabled),
                    _context.getString(R.string.str_cancel),
                    EnumAppAlertAction.CONTINUE_PROCESS,
                    new AppAlertDisplay() {
                        @Override
                        public <T> void dismissWithOkButton(T data, EnumAppAlertAction action, String... params) {
                            if (action == EnumAppAlertAction.CONTINUE_PROCESS) {
                                openBlueToothConnection();
                            }
                        }

                        @Override
                        public <T> void dismissWithCancelButton(T data, EnumAppAlertAction action, String... params) {
                        }

                        @Override
                        public <T> void dismissWithContinueButton(T data, EnumAppAlertAction action, String... params) {

                        }
                    });
        }
    }

    private void dismissAppProgressDialog() {
        if (appProgressDialogs != null) {
            appProgressDialogs.dismissProgressDialog();
        }
    }

    private void openBlueToothConnection() {
        // This returns silently when the fragment is detached from its activity.
        if (getActivity() == null) return;
        BleManager.getInstance().enableBluetooth();
    }

    private void startScanningProcess() {
        openSecondStepScreen();
    }

    private void openSecondStepScreen() {
        // Without an activity there is no FragmentNavigator host, so step two is simply not
        // opened.
        if (getActivity() == null) return;
        FragmentNavigator androidFragmentUtils = new FragmentNavigator(getActivity());
        // Step two is placed into R.id.fragContainer under its enum tag, so it can be looked up by
        // that tag later.
        androidFragmentUtils.addFragment(FragmentRegMiniStateStepTwo.newInstance(), R.id.fragContainer, EnumFragmentTags.FRAGMENT_REG_MINI_STATE_STEP_TWO.getTag());
    }

    /**
     * Despite the name, this returns true only when a default Bluetooth adapter exists and is
     * enabled. It returns false on devices with no adapter, and no headset or connection is
     * checked.
     */
    private boolean isBluetoothHeadsetConnected() {
        boolean ret = false;
        BluetoothAdapter bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
        if (bluetoothAdapter != null) {
            ret = bluetoothAdapter.isEnabled();
        }
        return ret;
    }

    @Override
    @Nullable
    public View onCreateView(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState
    ) {
        // Inflate the layout for this fragment
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_reg_mini_state_step_one, container, false);
        // Without arguments the fragment pops itself off the back stack. It still returns the
        // inflated root because onCreateView must return a view, but the toolbar, settings and
        // click listener are never set up.
        if (getArguments() == null) {
            getFragmentManager().popBackStack();
            return binding.getRoot();
        }
        // This order matters: binding must already be inflated for initToolBar, and
        // initBaseSettings must create the permission checker before initGui wires up the button
        // that uses it.
        initToolBar();
        initBaseSettings();
        initGui();
        return binding.getRoot();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Cancelling a scan still running from an earlier attempt lets step one start with the BLE
        // scanner idle.
        if (BleManager.getInstance().getScanSate() == BleScanState.STATE_SCANNING) {
            BleManager.getInstance().cancelScan();
        }
        // This is the app's own app.core.BleManager, a separate class from the fastble BleManager
        // used on the lines around it. Its communication-type flag is reset to false before every
        // device is disconnected.
        app.core.BleManager.getInstance().setDeviceCommunicationType(false);
        BleManager.getInstance().disconnectAllDevice();
    }

    private final BroadcastReceiver BTReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (getActivity() != null) {
                getActivity().unregisterReceiver(BTReceiver);
            }
            String action = intent.getAction();
            if (BluetoothDevice.ACTION_ACL_CONNECTED.equals(action)) {
                Toast.makeText(FacebookSdk.getApplicationContext(), "BT Connected", Toast.LENGTH_SHORT).show();
            } else if (BluetoothDevice.ACTION_ACL_DISCONNECTED.equals(action)) {
                Toast.makeText(FacebookSdk.getApplicationContext(), "BT Disconnected", Toast.LENGTH_SHORT).show();
            }
        }
    };

    @Override
    public void openNextFragmentScreen() {

    }

    @Override
    public <T> void dismissWithOkButton(T data, EnumAppAlertAction action, String... params)
    {
        // The open-settings action arrives from the permanently-denied path started in
        // continueNextPermissionDenied; the permission prompt's Yes also opens app settings.
        if (action == EnumAppAlertAction.OPEN_PHONE_SETTING_SCREEN || action == EnumAppAlertAction.ASK_PHONE_PERMISSION) {
            // openAppSettingScreen is inherited. Both actions lead to the same app settings page,
            // where the user can grant the permissions by hand.
            openAppSettingScreen();
        }
    }

    @Override
    public <T> void dismissWithCancelButton(T data, EnumAppAlertAction action, String... params) {

    }

    @Override
    public <T> void dismissWithContinueButton(T data, EnumAppAlertAction action, String... params) {

    }

    @Override
    public void continueProcessPermissionGranted()
    {
        // Called by BlePermissionChecker once the BLE permissions are granted. With Bluetooth
        // already on, it goes straight to step two.
        boolean bluetoothHeadsetConnected = isBluetoothHeadsetConnected();
        if (bluetoothHeadsetConnected) {
            openSecondStepScreen();
        } else {
            // When the adapter is off, this offers to enable it instead of opening step two.
            // Choosing Enable only asks BleManager to turn Bluetooth on and does not open step
            // two.
            showConfirmationDialogWithTwoButton(
                    _context,
                    _context.getString(R.string.reg_disabled_bluetooth),
                    _context.getString(R.string.reg_mini_connectivity_failure),
                    _context.getString(R.string.str_enabled),
                    _context.getString(R.string.str_cancel),
                    EnumAppAlertAction.CONTINUE_PROCESS,
                    new AppAlertDisplay() {
                        @Override
                        public <T> void dismissWithOkButton(T data, EnumAppAlertAction action, String... params) {
                            // The action check matches the CONTINUE_PROCESS value given to this
                            // dialog, so other actions routed to this listener are ignored.
                            if (action == EnumAppAlertAction.CONTINUE_PROCESS) {
                                openBlueToothConnection();
                            }
                        }

                        @Override
                        public <T> void dismissWithCancelButton(T data, EnumAppAlertAction action, String... params) {
                        }

                        @Override
                        public <T> void dismissWithContinueButton(T data, EnumAppAlertAction action, String... params) {

                        }
                    });
        }

    }

    @Override
    public void continueNextPermissionDenied(List<PermissionDeniedResponse> permissionDeniedResponses)
    {
        // requireContext() throws if the fragment is already detached when the denial arrives.
        // Passing this as the alert handler makes the base method's dialog report back to
        // dismissWithOkButton above.
        checkIfPermissionPermanentlyDenied(requireContext(),permissionDeniedResponses,this);
    }
}
