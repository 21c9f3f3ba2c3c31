/*
 * First screen of adding a mini-state device. onViewCreated cancels any running BLE scan and
 * disconnects all devices so the flow starts idle. Tapping the add button runs a chain of checks:
 * BLE support, location services, BLE permissions through BlePermissionChecker, then the Bluetooth
 * adapter being on. Only when all pass is StepTwoFragment pushed. The context captured in onCreate
 * and the helpers created in initBaseSettings are shared by every later step, so onCreate and
 * onCreateView must run before the button can be used.
 */
package app.core;

import android.bluetooth.BluetoothAdapter;
import android.content.BroadcastReceiver;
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
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;

import com.brinono.app.AppController;
import com.brinono.app.cielohome.R;
import com.brinono.smart.app.core.enums.EnumAddDeviceType;
import com.brinono.smart.app.core.enums.EnumAppAlertAction;
import com.brinono.smart.app.core.enums.EnumFragmentTags;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.karumi.dexter.listener.PermissionDeniedResponse;

import java.util.List;

public class RegMiniStepOneFragment extends BaseFragment2 implements AppAlertDisplay,
        BlePermissionChecker.BlePermissionCallback {

    /**
     * Set in onCreate and used for every dialog and string lookup. initToolBar casts it to
     * ToolbarActivity, so the host activity must be one.
     */
    private Context _context;
    /**
     * Inflated in onCreateView; initToolBar and initGui depend on it being set first.
     */
    private FragmentRegMiniStateStepOneBinding binding;
    /**
     * Request code passed with the fine-location permission request.
     */
    private final int MY_PERMISSIONS_REQUEST_LOCATION = 99;
    /**
     * Created in initBaseSettings, so it stays null if onCreateView popped the fragment for
     * missing arguments.
     */
    private BlePermissionChecker appPermissionHelper;


    /**
     * Always attaches an empty bundle so the argument check in onCreateView passes. An instance
     * built any other way has null arguments and removes itself from the back stack.
     */
    public static RegMiniStepOneFragment newInstance() {
        Bundle bundle = new Bundle();
        RegMiniStepOneFragment fragment = new RegMiniStepOneFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void openNextFragmentScreen() {

    }


    @Override
    public void initToolBar() {
        ((ToolbarActivity) _context).setSupportActionBar(binding.appBar.toolbar);
        // The title comes from the app's add-device configuration for the mini-state type, with
        // one fixed word swapped for another before display.
        String tl = AppUtils.replace(AppController.getInstance().getAddCieloDeviceM(EnumAddDeviceType.SMARTHVAC_MINI_STATE).getTitle(), "PartnerCo", "HomeCo");
        binding.appBar.txtToolBarTitle.setText(tl);
        // Without a support action bar the title text is still set, but the default title and the
        // back arrow are not configured.
        if (((ToolbarActivity) _context).getSupportActionBar() == null) {
            return;
        }
        ((ToolbarActivity) _context).getSupportActionBar().setDisplayShowTitleEnabled(false);
        //Setting the actionbar to back
        ((ToolbarActivity) _context).getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        _context = getContext();

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_reg_mini_state_step_one, container, false);

        // With no arguments the fragment pops itself. The inflated root is still returned, but no
        // toolbar, helpers or click listener are set up.
        if (getArguments() == null) {
            getFragmentManager().popBackStack();
        } else {
            // Order matters: initBaseSettings creates the permission helper that the button
            // listener from initGui uses on tap.
            initToolBar();
            initBaseSettings();
            initGui();
        }
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Any scan in progress is cancelled before all devices are disconnected, leaving no BLE
        // activity when this step shows.
        if (BleScanManager.getInstance().getScanSate() == ScanState.STATE_SCANNING) {
            BleScanManager.getInstance().cancelScan();
        }
        BleManager.getInstance().setDeviceCommunicationType(false);
        BleScanManager.getInstance().disconnectAllDevice();
    }

    private void initGui() {
        binding.btnAddDev.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                checkOSVersion();
            }
        });
    }

    private void checkLocationPermission() {
        // A result of 0 means permission granted, so the flow continues straight to the Bluetooth
        // check.
        if (ContextPermissionHelper.checkSelfPermission(_context, "android.permission.ACCESS_FINE_LOCATION") == 0) {
            continueProcess();
            return;
        }
        // After a stored never-ask-again answer, a system request would not show a prompt. Instead
        // a Yes/No dialog is shown with ASK_PHONE_PERMISSION, whose Yes is routed to
        // dismissWithOkButton and opens app settings.
        if (AppController.getInstance().mAppComponents.getAppPreferencesHelper().getNeverAskAgainLocPermission()) {
            showConfirmationDialogWithTwoButton(_context, getString(R.string.dev_wifi_per_msg),
                    _context.getString(R.string.yes), _context.getString(R.string.no),
                    EnumAppAlertAction.ASK_PHONE_PERMISSION, this);
            return;
        }
        // Both the rationale case and the fallback below issue the same request; only the early
        // return differs.
        if (ActivityPermissionHelper.shouldShowRequestPermissionRationale(getActivity(), "android.permission.ACCESS_FINE_LOCATION")) {
            requestPermissions(new String[]{"android.permission.ACCESS_FINE_LOCATION"}, MY_PERMISSIONS_REQUEST_LOCATION);
            return;
        }
        requestPermissions(new String[]{"android.permission.ACCESS_FINE_LOCATION"}, MY_PERMISSIONS_REQUEST_LOCATION);
    }

    /**
     * Checks the GPS and network providers separately. An exception from either is recorded and
     * that provider counts as off. Returns true when at least one is on. When both are off, a
     * dialog is posted to the main thread: Yes opens the system location settings, and Cancel pops
     * this fragment.
     */
    private boolean showLocServicesDialog() {
        LocationManager service = (LocationManager) getContext().getSystemService(Context.LOCATION_SERVICE);
        boolean enabled = false, enabled1 = false;

        try {
            enabled = service.isProviderEnabled(LocationManager.GPS_PROVIDER);
        } catch (Exception ex) {
            FirebaseCrashlytics.getInstance().recordException(ex);
        }

        try {
            enabled1 = service.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
        } catch (Exception ex) {
            FirebaseCrashlytics.getInstance().recordException(ex);
        }

        boolean isLocServicesOn= enabled || enabled1;


        if (!enabled && !enabled1) {

            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {

                    showConfirmationDialogWithTwoButton(_context, getString(R.string.enablegps_locationsensing),
                            getContext().getString(R.string.yes), getContext().getString(R.string.str_cancel), EnumAppAlertAction.TRY_AGAIN, new AppAlertDisplay() {
                        @Override
                        public <T> void dismissWithOkButton(T data, EnumAppAlertAction action, String... args) {
                            if(action==EnumAppAlertAction.TRY_AGAIN) {
                                Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                                getContext().startActivity(intent);
                            }
                        }

                        @Override
                        public <T> void dismissWithContinueButton(T data, EnumAppAlertAction action, String... args) {

                        }

                        @Override
                        public <T> void dismissWithCancelButton(T data, EnumAppAlertAction action, String... args) {
                            if(action==EnumAppAlertAction.TRY_AGAIN) {
                                getFragmentManager().popBackStack();
                            }
                        }
                    });
                }
            });


        }

        return isLocServicesOn;
    }


    /**
     * Entry point for the add button. If BLE is unsupported, an error alert ends the flow. If
     * location is off, the location dialog is shown and the user must tap again after enabling it.
     * Otherwise BLE permissions are checked, and the result arrives in
     * continueProcessPermissionGranted or continueNextPermissionDenied.
     */
    private void checkOSVersion() {
        boolean isSupportBle = BleScanManager.getInstance().isSupportBle();
        if (isSupportBle) {
            if(isGpsConnected(_context)) {
                appPermissionHelper.checkPermissionForBleOperation(requireContext(), this);
            }else{
                showLocServicesDialog();
            }
        } else {
            showAlertWithMsgAndBtnTitle(_context.getString(R.string.error), _context.getString(R.string.reg_bluetooth_not_supported), _context.getString(R.string.str_ok));
        }
    }

    /**
     * Despite its name, this only reports whether a default Bluetooth adapter exists and is
     * enabled. A device with no adapter gives false.
     */
    private boolean isBluetoothHeadsetConnected() {
        BluetoothAdapter bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
        return bluetoothAdapter != null && bluetoothAdapter.isEnabled();

    }

    /**
     * Does nothing once the fragment is detached. Step two is added into fragContainer under its
     * fragment tag, so it can be found by that tag later.
     */
    private void openSecondStepScreen() {
        if (getActivity() == null) {
            return;
        }
        new FragmentNavigator(getActivity()).addFragment(StepTwoFragment.newInstance(), R.id.fragContainer, EnumFragmentTags.FRAGMENT_REG_MINI_STATE_STEP_TWO.getTag());
    }

    private void startScanningProcess() {
        openSecondStepScreen();
    }

    /**
     * When Bluetooth is off, a dialog offers to enable it. OK requests enabling through
     * BleScanManager, and Cancel leaves the user on this screen to tap again.
     */
    private void continueProcess() {
        if(isBluetoothHeadsetConnected())
            startScanningProcess();
        else
            showConfirmationDialogWithTwoButton(_context, _context.getString(R.string.reg_disabled_bluetooth), _context.getString(R.string.reg_mini_connectivity_failure),
                    _context.getString(R.string.str_enabled),_context.getString(R.string.str_cancel), EnumAppAlertAction.CONTINUE_PROCESS, new AppAlertDisplay() {
                        @Override
                        public <T> void dismissWithOkButton(T data, EnumAppAlertAction action, String... args) {
                            if(action ==EnumAppAlertAction.CONTINUE_PROCESS) {
                                openBlueToothConnection();
                            }
                        }

                        @Override
                        public <T> void dismissWithContinueButton(T data, EnumAppAlertAction action, String... args) {

                        }

                        @Override
                        public <T> void dismissWithCancelButton(T data, EnumAppAlertAction action, String... args) {

                        }
                    });
    }

    /**
     * Skips the enable request when no activity is attached.
     */
    private void openBlueToothConnection() {
        if (getActivity() == null) {
            return;
        }
        BleScanManager.getInstance().enableBluetooth();

    }

    /**
     * Called by BlePermissionChecker once all BLE permissions are granted; it then applies the
     * same Bluetooth-on check as continueProcess.
     */
    @Override
    public void continueProcessPermissionGranted() {
        if(isBluetoothHeadsetConnected())
            openSecondStepScreen();
        else
            showConfirmationDialogWithTwoButton(_context, _context.getString(R.string.reg_disabled_bluetooth), _context.getString(R.string.reg_mini_connectivity_failure),
                    _context.getString(R.string.str_enabled),_context.getString(R.string.str_cancel), EnumAppAlertAction.CONTINUE_PROCESS, new AppAlertDisplay() {
                        @Override
                        public <T> void dismissWithOkButton(T data, EnumAppAlertAction action, String... args) {
                            if(action ==EnumAppAlertAction.CONTINUE_PROCESS) {
                                openBlueToothConnection();
                            }
                        }

                        @Override
                        public <T> void dismissWithContinueButton(T data, EnumAppAlertAction action, String... args) {

                        }

                        @Override
                        public <T> void dismissWithCancelButton(T data, EnumAppAlertAction action, String... args) {

                        }
                    });
    }

    @Override
    public void continueNextPermissionDenied(List<PermissionDeniedResponse> permissionDeniedResponses) {
        // Passing this as the alert handler routes any settings dialog shown for permanently
        // denied permissions back to dismissWithOkButton.
        checkIfPermissionPermanentlyDenied(requireContext(), permissionDeniedResponses, this);
    }

    @Override
    public <T> void dismissWithOkButton(T data, EnumAppAlertAction action, String... args) {
        // The settings-screen action and the permission prompt's Yes open app settings; every
        // other action is ignored here.
        if (action == EnumAppAlertAction.OPEN_PHONE_SETTING_SCREEN || action == EnumAppAlertAction.ASK_PHONE_PERMISSION) {
            openAppSettingScreen();
        }
    }

    @Override
    public <T> void dismissWithContinueButton(T data, EnumAppAlertAction action, String... args) {

    }

    @Override
    public <T> void dismissWithCancelButton(T data, EnumAppAlertAction action, String... args) {

    }

    /**
     * Must run before the add button is tapped, because checkOSVersion calls into
     * appPermissionHelper. appProgressDialogs is a field inherited from the base class.
     */
    @Override
    public void initBaseSettings() {
        appProgressDialogs = new ProgressDialogs(_context);
        appPermissionHelper=new BlePermissionChecker();
    }

    /**
     * Unregisters itself on the first broadcast it receives, if an activity is attached, so it
     * reacts to at most one connect or disconnect event per registration.
     */
    private final BroadcastReceiver BTReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (getActivity() != null) {
                getActivity().unregisterReceiver(BTReceiver);
            }
            String action = intent.getAction();
            if ("android.bluetooth.device.action.ACL_CONNECTED".equals(action)) {
                Toast.makeText(_context, "BT Connected", Toast.LENGTH_SHORT).show();

            } else if ("android.bluetooth.device.action.ACL_DISCONNECTED".equals(action)) {
                Toast.makeText(_context, "BT Disconnected", Toast.LENGTH_SHORT).show();

            }
        }
    };

    private void dismissAppProgressDialog() {
        // Null guard, because appProgressDialogs is only assigned in initBaseSettings.
        if (appProgressDialogs != null) {
            appProgressDialogs.dismissProgressDialog();
        }
    }
}
