/*
 * First screen of a device-adding flow. It shows the device image and tagline and waits for the
 * add button. A tap runs a chain of checks: BLE support, location services, BLE permissions, then
 * whether Bluetooth is on. Only when every check passes does it move on to StepTwoFragment. The
 * permission result comes back through the BlePermissionCallback methods, and the Bluetooth-enable
 * result comes back through resultLauncher. The lifecycle methods fill the shared fields in order:
 * _context in onCreate, binding in onCreateView, appPermissionHelper in onViewCreated.
 */
package app.core;

import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothManager;
import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.brinono.app.AppController;
import com.brinono.app.cielohome.R;
import com.brinono.smart.app.core.enums.EnumAddDeviceType;
import com.brinono.smart.app.core.enums.EnumAppAlertAction;
import com.brinono.smart.app.core.enums.EnumFragmentTags;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.karumi.dexter.listener.PermissionDeniedResponse;

import java.util.List;

public class SrStepOneFragment extends BaseFragment2 implements AppAlertDisplay, BlePermissionChecker.BlePermissionCallback {

    /**
     * Null until onCreateView inflates it; initToolBar, initGui and onViewCreated all read it
     * after that.
     */
    private BindingBase6 binding;

    /**
     * Created in onViewCreated; checkOSVersion uses it when the add button is tapped.
     */
    private BlePermissionChecker appPermissionHelper;

    /**
     * Captured once in onCreate and reused for strings and dialogs; initToolBar also casts it to
     * ToolbarActivity.
     */
    private Context _context;

    /**
     * Registered as a field initializer so that registration happens before the fragment starts,
     * as AndroidX requires. Only RESULT_OK advances to step two; any other result code leaves this
     * screen as it is.
     */
    ActivityLauncher resultLauncher = registerForActivityResult(new ResultContract(), result -> {

        int resultCode = result.getResultCode();
        if (resultCode == Activity.RESULT_OK) {

            openSecondStepScreen();

        }
    });

    /**
     * First link of the check chain: BLE support, then isGpsConnected, then the permission check,
     * whose outcome arrives asynchronously in continueProcessPermissionGranted or
     * continueNextPermissionDenied.
     */
    private void checkOSVersion() {
        if (BleScanManager.getInstance().isSupportBle()) {
            if (isGpsConnected(_context)) {
                appPermissionHelper.checkPermissionForBleOperation(requireContext(), this);
            } else {
                // Check gps is turned off
                showLocServicesDialog();
            }

        } else {
            // Without BLE support the flow ends with a plain error alert.
            showAlertWithMsgAndBtnTitle(_context.getString(R.string.error), _context.getString(R.string.reg_bluetooth_not_supported), _context.getString(R.string.str_ok));
        }
    }

    private void initGui() {
        binding.btnAddDev.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View view) {
                checkOSVersion();
            }
        });
    }

    /**
     * True only when a default Bluetooth adapter exists and is switched on; no headset or
     * connection state is examined.
     */
    private boolean isBluetoothHeadsetConnected() {
        BluetoothAdapter mBluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
        return mBluetoothAdapter != null && mBluetoothAdapter.isEnabled();
    }


    /**
     * Arguments bundle is empty; the fragment reads no arguments.
     */
    public static SrStepOneFragment newInstance() {

        Bundle args = new Bundle();
        SrStepOneFragment fragment = new SrStepOneFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Three outcomes: a null adapter and an enabled adapter both go straight to step two, while a
     * disabled adapter triggers the system enable request and waits for its result.
     */
    private void openBlueToothConnection() {
        // Stops when detached, because requireContext would throw.
        if (getActivity() == null) return;
        BluetoothManager bluetoothManager = (BluetoothManager) requireContext().getSystemService(Context.BLUETOOTH_SERVICE);
        BluetoothAdapter mBluetoothAdapter = bluetoothManager.getAdapter();
        if (mBluetoothAdapter == null) {
            // Device doesn't support Bluetooth
            openSecondStepScreen();
        } else if (!mBluetoothAdapter.isEnabled()) {
            // Bluetooth is not enabled:
            // ask the user to turn it on.
            Intent enableBtIntent = new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE);
            resultLauncher.launch(enableBtIntent);
        } else {
            openSecondStepScreen();
        }
    }

    /**
     * Calls setDeviceCommunicationType(false) and destroyBle on the BleManager singleton before
     * adding StepTwoFragment to fragContainer under its tag.
     */
    private void openSecondStepScreen() {

        // Navigation needs a host activity, so a detached fragment does nothing.
        if (getActivity() == null) return;
        BleManager.getInstance().setDeviceCommunicationType(false);
        BleManager.getInstance().destroyBle();
        new FragmentNavigator(getActivity())
                .addFragment(StepTwoFragment.newInstance(),
                        R.id.fragContainer,EnumFragmentTags.FRAGMENT_REG_MINI_STATE_STEP_TWO.getTag());
    }

    /**
     * Returns true when at least one of the GPS and network providers is enabled. When both are
     * off, it also posts a dialog that offers the location settings.
     */
    private boolean showLocServicesDialog() {

        LocationManager locationManager = (LocationManager)
                requireContext().getSystemService(Context.LOCATION_SERVICE);
        boolean gps_enabled = false;
        boolean network_enabled = false;

        // Each provider is queried in its own try, so a failure on one does not hide the other; an
        // exception is recorded to Crashlytics and that provider counts as disabled.
        try {
            gps_enabled = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
        } catch (Exception ex) {
            FirebaseCrashlytics.getInstance().recordException(ex);
        }

        try {
            network_enabled = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
        } catch (Exception ex) {
            FirebaseCrashlytics.getInstance().recordException(ex);
        }


        // Example: GPS off and network on gives no dialog and a return value of true; both off
        // shows the dialog and returns false.
        if (!gps_enabled && !network_enabled) {

            // Posting to the main looper puts the dialog on the UI thread whatever thread called
            // this method.
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    showConfirmationDialogWithTwoButton(_context, AppUtils.getMsgAccordingToDev(getString(R.string.enablegps_locationsensing_new)),
                            getContext().getString(R.string.yes),
                            getContext().getString(R.string.str_cancel), EnumAppAlertAction.TRY_AGAIN, new AppAlertDisplay() {
                                @Override
                                public <T> void dismissWithOkButton(T dataObject, EnumAppAlertAction action, String... button) {
                                    // "Yes" opens the system location settings screen.
                                    if (action == EnumAppAlertAction.TRY_AGAIN) {
                                        Intent intent = new Intent(android.provider.Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                                        getContext().startActivity(intent);
                                    }
                                }

                                @Override
                                public <T> void dismissWithCancelButton(T dataObject, EnumAppAlertAction action, String... button) {
                                    if (action == EnumAppAlertAction.TRY_AGAIN) {
                                        // Cancel pops the parent back stack and leaves this step.
                                        getParentFragmentManager().popBackStack();
                                    }
                                }

                                @Override
                                public <T> void dismissWithContinueButton(T dataObject, EnumAppAlertAction action, String... button) {

                                }
                            });
                }
            });

        }
        return (gps_enabled || network_enabled);
    }

    /**
     * _context must be a ToolbarActivity, or these casts throw ClassCastException.
     */
    @Override
    public void initToolBar() {

        ((ToolbarActivity) _context).setSupportActionBar(binding.appBar.toolbar);
        // The title comes from the SMART_REMOTE item and passes through AppUtils.replace before it
        // is shown.
        String mTitle = AppController.getInstance().getAddCieloDeviceM(EnumAddDeviceType.SMART_REMOTE)
                .getTitle();

        binding.appBar.txtToolBarTitle.setText(AppUtils.replace(mTitle, "NORTHAIR", "Skyhome"));

        // Guard against a null action bar before setting the title and up-button flags.
        if (((ToolbarActivity) _context).getSupportActionBar() == null) {
            return;
        }
        ((ToolbarActivity) _context).getSupportActionBar().setDisplayShowTitleEnabled(false);
        ((ToolbarActivity) _context).getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }

    /**
     * Runs before onCreateView, so _context is set before initToolBar and initBaseSettings use it.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        _context = getContext();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Inflate the layout for this fragment
        binding = (BindingBase6) DataBindingUtil.inflate(inflater, R.layout.fragment_reg_sr_state_step_one, container, false);
        initToolBar();
        initBaseSettings();
        initGui();

        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Cancels any BLE scan still running when this step appears.
        if (BleScanManager.getInstance().getScanSate() == ScanState.STATE_SCANNING) {
            BleScanManager.getInstance().cancelScan();
        }

        // Tagline and image come from the CIELO item; if its device type matches none of the three
        // branches, imgDevice keeps its layout default.
        AddDeviceItem addDeviceItemM = AppController.getInstance()
                .getAddCieloDeviceM(EnumAddDeviceType.CIELO);

        appPermissionHelper = new BlePermissionChecker();

        String tagLine = getString(addDeviceItemM.getTagLine());
        binding.txtDevTitleDetail.setText(tagLine);

        if (addDeviceItemM.getDeviceType().equals(EnumAddDeviceType.SMART_BREEZ_LITE.getDeviceType())) {
            // onViewCreated already runs on the main thread, so runOnUiThread runs this right
            // away.
            requireActivity().runOnUiThread(() -> binding.imgDevice.setImageResource(R.drawable.svg_breez_basic_step_one));
        } else if (addDeviceItemM.getDeviceType().equals(EnumAddDeviceType.ECO.getDeviceType())) {
            requireActivity().runOnUiThread(() -> binding.imgDevice.setImageResource(R.drawable.ic_breez_eco_with_wire));
        } else if (addDeviceItemM.getDeviceType().equals(EnumAddDeviceType.SMART_BREEZ_MAX.getDeviceType())) {
            requireActivity().runOnUiThread(() -> binding.imgDevice.setImageResource(R.drawable.svg_breez_max_powered));
        }

        BleScanManager.getInstance().disconnectAllDevice();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    /**
     * Alerts that use this fragment as their listener land here, such as the one started by
     * checkIfPermissionPermanentlyDenied; only OPEN_PHONE_SETTING_SCREEN acts.
     */
    @Override
    public <T> void dismissWithOkButton(T dataObject, EnumAppAlertAction action, String... button) {

        if (action == EnumAppAlertAction.OPEN_PHONE_SETTING_SCREEN) {
            openAppSettingScreen();
        }
    }

    @Override
    public <T> void dismissWithCancelButton(T dataObject, EnumAppAlertAction action, String... button) {

    }

    @Override
    public <T> void dismissWithContinueButton(T dataObject, EnumAppAlertAction action, String... button) {

    }


    @Override
    public void initBaseSettings() {
        // Fills the inherited appProgressDialogs field; it depends on _context from onCreate.
        appProgressDialogs = new ProgressDialogs(_context);
    }

    @Override
    public void openNextFragmentScreen() {
    }

    @Override
    public void continueNextPermissionDenied(List<PermissionDeniedResponse> deniedPermissions) {
        // Passes this fragment as the alert listener, so the user's choice returns to
        // dismissWithOkButton.
        checkIfPermissionPermanentlyDenied(requireContext(), deniedPermissions, this);
    }

    // Called when all the permission were allowed by user
    @Override
    public void continueProcessPermissionGranted() {

        // Permissions are granted; if the adapter is enabled, go on, otherwise ask the user to
        // turn Bluetooth on.
        if (isBluetoothHeadsetConnected()) {
            openSecondStepScreen();
        } else {
            showConfirmationDialogWithTwoButton(_context, _context.getString(R.string.reg_disabled_bluetooth),
                    _context.getString(R.string.reg_mini_connectivity_failure),
                    _context.getString(R.string.str_enabled),
                    _context.getString(R.string.str_cancel), EnumAppAlertAction.CONTINUE_PROCESS, new AppAlertDisplay() {
                        @Override
                        public <T> void dismissWithOkButton(T dataObject, EnumAppAlertAction action, String... button) {
                            if (action == EnumAppAlertAction.CONTINUE_PROCESS) {
                                // Confirming goes to openBlueToothConnection, which may launch the
                                // system enable request.
                                openBlueToothConnection();
                            }
                        }

                        @Override
                        public <T> void dismissWithCancelButton(T dataObject, EnumAppAlertAction action, String... button) {

                        }

                        @Override
                        public <T> void dismissWithContinueButton(T dataObject, EnumAppAlertAction action, String... button) {

                        }
                    });
        }
    }
}
