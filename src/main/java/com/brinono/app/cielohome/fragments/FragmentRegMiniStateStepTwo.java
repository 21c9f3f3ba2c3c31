/*
 * Runs one step of adding a Bluetooth device: it finds nearby devices of the chosen type, lets the
 * user pick one, and reads its first replies before passing them to the next screen. On resume it
 * checks location services, then fine-location permission, then that Bluetooth is on, and only
 * then starts a scan with a five-second timer. Scan results pass a name check, skip any MAC
 * already listed, and go into a list shown in the RecyclerView. Tapping a row connects to that
 * device. After subscription, the device type stored in AppController picks the command sent next,
 * and the replies lead to the next fragment. Connection failures and system errors become dialogs
 * whose buttons rescan, retry, enable Bluetooth or leave the screen, and a local broadcast resets
 * everything and starts the checks again.
 */
package com.brinono.app.cielohome.fragments;

import android.Manifest;
import android.bluetooth.BluetoothAdapter;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import android.text.Html;
import android.text.format.DateFormat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brinono.app.AppController;
import com.brinono.app.cielohome.R;
import com.brinono.app.cielohome.activities.HomeActivity;
import app.core.BaseFragment2;
import app.core.DeviceListAdapter;
import app.core.RegMiniStateStepTwoBinding;
import app.core.BleScanManager2;
import app.core.DeviceInfo5;
import app.core.DeviceNameFragment3;
import app.core.AppAlertDisplay;
import app.core.RowClickListener2;
import app.core.BleCallbacks;
import app.core.ScanListener;
import com.brinono.smart.app.core.enums.EnumAddDeviceType;
import com.brinono.smart.app.core.enums.EnumAppAlertAction;
import com.brinono.smart.app.core.enums.EnumFragmentTags;
import com.brinono.smart.app.core.enums.ble.EnumBleActionErrorStatus;
import com.brinono.smart.app.core.enums.ble.EnumFwSendingBle;
import com.brinono.smart.app.core.enums.ble.EnumMiniStateCommands;
import com.brinono.smart.app.core.enums.ble.EnumMyBluetoothConnectionErrors;
import com.brinono.smart.app.core.model.WifiModel;
import app.core.ProgressDialogs;
import app.core.FragmentNavigator;
import com.brinono.smart.app.core.utils.AppUtils;
import app.core.DateTimeUtils2;
import app.core.DeviceMessageParser;
import app.core.DeviceStatus;
import app.core.WireMessageHelper;
import com.clj.fastble.BleManager;
import com.clj.fastble.data.BleDevice;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import java.util.ArrayList;
import java.util.List;

/**
 * Acts as its own row-click, alert, BLE-callback and scan listener, so the adapter, dialogs, BLE
 * manager and scan manager all call back into this one instance and share its fields.
 */
public class FragmentRegMiniStateStepTwo extends BaseFragment2 implements RowClickListener2, AppAlertDisplay, BleCallbacks, ScanListener {

    /**
     * Set in onCreate and later cast to AppCompatActivity and HomeActivity, so the fragment must
     * be hosted by HomeActivity.
     */
    private Context _context;
    private RegMiniStateStepTwoBinding binding;
    private DeviceListAdapter adapterBlueToothDevices;
    /**
     * The same list instance is handed to the adapter, so clearing or adding here followed by
     * notifyDataSetChanged updates the rows directly.
     */
    private List<BleDevice> bleDeviceList;
    /**
     * Set true when the scanning progress dialog appears; the first listed device sets it back to
     * false, cancels the timer and closes the dialog, so that happens once per scan.
     */
    private boolean ifProgressBarAlreadyDismissed = false;

    // bluetooth vars
    private BleDevice bleDevice;
    /**
     * Stays null until a full DEVICE_STATE reply has been parsed; openNextFragmentScreen does
     * nothing while it is null, and a row tap or cancelAllProcess resets it.
     */
    private DeviceStatus bleValueParser;
    private WifiModel wifiModel;
    /**
     * Collects DEVICE_STATE reply chunks across callbacks until at least 78 characters have
     * arrived; it is set back to null after a successful parse.
     */
    private String statMsg;
    /**
     * Set by the "event_start_ble_scanning" broadcast so the next onBleFailed or onBleSystemErrors
     * call closes the dialog and shows no error, then clears itself; onResume and a row tap also
     * clear it.
     */
    private boolean isDisconnectedFromStepFour;
    /**
     * Filled from the MAC reply and then carried into the naming screen or the wire-status step.
     */
    private DeviceInfo5 devBleM;
    private Handler handler = new Handler(Looper.getMainLooper());

    public FragmentRegMiniStateStepTwo() {
    }

    /**
     * Arguments are an empty Bundle; all state is gathered after the view exists.
     */
    public static FragmentRegMiniStateStepTwo newInstance() {
        Bundle args = new Bundle();
        FragmentRegMiniStateStepTwo fragment = new FragmentRegMiniStateStepTwo();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        _context = getContext();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_reg_mini_state_step_two, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Created before initGui so the adapter receives this list rather than its own.
        bleDeviceList = new ArrayList<>();
        initToolBar();
        initBaseSettings();
        initGui();

    }

    @Override
    public void initToolBar() {
        ((AppCompatActivity) _context).setSupportActionBar(binding.appBar.toolbar);
        // The title comes from the AppController entry keyed SMARTHVAC_MINI_STATE, the same entry
        // most type checks below read.
        binding.appBar.txtToolBarTitle.setText(AppController.getInstance().getAddCieloDeviceM(EnumAddDeviceType.SMARTHVAC_MINI_STATE).getTitle());
        // get a reference to the actionBar
        if (((AppCompatActivity) _context).getSupportActionBar() == null) return;

        // display custom action bar
        ((AppCompatActivity) _context).getSupportActionBar().setDisplayShowTitleEnabled(false);

    }

    @Override
    public void initBaseSettings() {
        appProgressDialogs = new ProgressDialogs(_context);
    }

    private void initGui() {
        final LinearLayoutManager manager = new LinearLayoutManager(_context);
        manager.setOrientation(RecyclerView.VERTICAL);
        binding.rcvBlueToothDevices.setLayoutManager(manager);
        // bleDeviceList is already set in onViewCreated, so the fallback list is used only if
        // initGui runs some other way.
        adapterBlueToothDevices = new DeviceListAdapter(bleDeviceList == null ? new ArrayList<>() : bleDeviceList, this);
        binding.rcvBlueToothDevices.setAdapter(adapterBlueToothDevices);
    }

    @Override
    public void onBleProcessSuccessfullyDone(int code, String msg, EnumMiniStateCommands cmdType, byte[] bytes) {
        AppUtils.logMsg("INVALID_CALLBACK_ACTION", cmdType.getCommand());

        if (cmdType == EnumMiniStateCommands.BLE_SUBSCRIBED_SUCCESSFULLY) {
            // The type from the CIELO entry picks the first command: any type other than
            // SMART_BREEZ_LITE, THERMOSTAT_ECO, SMART_BREEZ_MAX and ECO gets a DEVICE_STATE
            // request; SMART_BREEZ_MAX and THERMOSTAT_ECO get an RTC time message;
            // SMART_BREEZ_LITE and ECO get "MAC:?".
            if (!(AppController.getInstance().getAddCieloDeviceM(EnumAddDeviceType.CIELO).getDeviceType().equals(EnumAddDeviceType.SMART_BREEZ_LITE.getDeviceType())
                    || AppController.getInstance().getAddCieloDeviceM(EnumAddDeviceType.CIELO).getDeviceType().equals(EnumAddDeviceType.THERMOSTAT_ECO.getDeviceType())
                    || AppController.getInstance().getAddCieloDeviceM(EnumAddDeviceType.CIELO).getDeviceType().equals(EnumAddDeviceType.SMART_BREEZ_MAX.getDeviceType())
                    || AppController.getInstance().getAddCieloDeviceM(EnumAddDeviceType.CIELO).getDeviceType().equals(EnumAddDeviceType.ECO.getDeviceType())
            )) {
                // now request the device state
                app.core.BleManager.getInstance().sendMsgToBleDev(bleDevice, EnumMiniStateCommands.DEVICE_STATE.getCommand(), EnumMiniStateCommands.DEVICE_STATE, this);
            } else {
                if (AppController.getInstance().getAddCieloDeviceM(EnumAddDeviceType.CIELO).getDeviceType().equals(EnumAddDeviceType.SMART_BREEZ_MAX.getDeviceType())
                        || AppController.getInstance().getAddCieloDeviceM(EnumAddDeviceType.CIELO).getDeviceType().equals(EnumAddDeviceType.THERMOSTAT_ECO.getDeviceType())) {
                    sendActionWithDelay();
                } else {
                    // The reply is tagged CMD_FETCH_MAC_ADDRESS, so it comes back to the MAC
                    // branch below.
                    app.core.BleManager.getInstance().sendMsgToBleDev(bleDevice, "MAC:?", EnumMiniStateCommands.CMD_FETCH_MAC_ADDRESS, this);
                }
            }
        } else if (cmdType == EnumMiniStateCommands.DEVICE_STATE) {
            // cancelAllProcess clears bleDevice, so a late reply after a reset only closes the
            // dialog.
            if (bleDevice == null) {
                dismissAppProgressBar();
                return;
            }
            // Chunks are joined in arrival order; for example, a 40-character chunk followed by a
            // 38-character chunk gives 78 characters and triggers the parse on the second call.
            if (msg != null) {
                StringBuilder builder = new StringBuilder();
                if (statMsg != null)
                    builder.append(statMsg);
                statMsg = builder.append(msg).toString();
            }

            // With fewer than 78 characters nothing is parsed and the progress dialog stays up
            // until the next chunk.
            if (statMsg != null && statMsg.length() >= 78) {
                bleValueParser = new DeviceMessageParser
                        .ParserBuilder()
                        .withMsg(statMsg)
                        .build()
                        .parse();

                // A parse that yields null closes the dialog and stays on this screen.
                if (bleValueParser == null) {
                    dismissAppProgressBar();
                    return;
                }

                // set device mac address
                bleValueParser.setMacAddress(AppUtils.replace(bleDevice.getMac(), ":", ""));

                // Build wifi information
                wifiModel = new WifiModel();
                // The device's broadcast name is stored as the BSSID together with the parsed MAC
                // for the next step.
                wifiModel.setBSSID(bleDevice.getName());
                wifiModel.setMacAddress(bleValueParser.getMacAddress());

                // Cleared so a later state request starts from an empty buffer.
                statMsg = null;
                dismissAppProgressBar();
                openNextFragmentScreen();
            }
        } else if (cmdType == EnumMiniStateCommands.CMD_FETCH_MAC_ADDRESS) {

            devBleM = new DeviceInfo5();
            // The trimmed reply is split at commas: with "111,222" the first field "111" becomes
            // the MAC address and "222" the BLE MAC address.
            String[] arr = msg.trim().split(",");
            devBleM.setDeviceBroadcastName(bleDevice.getName());
            devBleM.setMacAddress(arr[0]);
            devBleM.setBleMacAddress(arr[1]);
            // Thermostat ECO asks for its wire status next; every other type in this branch goes
            // straight to the naming screen.
            if (AppController.getInstance().getAddCieloDeviceM(EnumAddDeviceType.CIELO).getDeviceType().equals(EnumAddDeviceType.THERMOSTAT_ECO.getDeviceType())) {
                sendWireStatusCommandToTheDevice();
            } else {
                dismissAppProgressBar();
                openDeviceNameList(devBleM);
            }
        } else if (cmdType == EnumMiniStateCommands.CMD_GET_WIRE_STATUS) {
            dismissAppProgressBar();
            // The wire reply is parsed into devBleM, which must already exist from the MAC branch.
            devBleM.setDetectedWire(WireMessageHelper.INSTANCE.parseBleDevMsg(msg, cmdType));
            openThermostatWireDetectionScreen();
        } else {
            dismissAppProgressBar();
        }
    }

    /**
     * Completes devBleM with the broadcast name, the THERMOSTAT_ECO type, a type version derived
     * from the broadcast name and the fixed firmware pair "1.0.0,1.0.0".
     */
    private void openThermostatWireDetectionScreen() {
        devBleM.setDeviceBroadcastName(bleDevice.getName());
        devBleM.setDeviceType(EnumAddDeviceType.THERMOSTAT_ECO.getDeviceType());
        devBleM.setDeviceTypeVersion(WireMessageHelper.INSTANCE.getDeviceTypeVersionViaBa(bleDevice.getName()));
        devBleM.setDevFwVersion("1.0.0" + "," + "1.0.0");
    }

    private void sendWireStatusCommandToTheDevice() {
        app.core.BleManager.getInstance()
                .sendMsgToBleDev(bleDevice, EnumMiniStateCommands.CMD_GET_WIRE_STATUS.getCommand(), EnumMiniStateCommands.CMD_GET_WIRE_STATUS, this);

    }

    @Override
    public void onBleDisplayLoader(boolean loadingBar, boolean isSubscription) {
        if (loadingBar && appProgressDialogs != null) {
            EnumAddDeviceType enumAddDeviceType = EnumAddDeviceType.CIELO;
            if (isSubscription) {
                enumAddDeviceType = EnumAddDeviceType.SMARTHVAC_MINI_STATE;
                if (AppController.getInstance().getAddCieloDeviceM(enumAddDeviceType).getDeviceType().equals(EnumAddDeviceType.SMART_REMOTE.getDeviceType()))
                    enumAddDeviceType = EnumAddDeviceType.SMART_REMOTE;
            }
            appProgressDialogs.showProgressDialog(null, isSubscription, enumAddDeviceType);
        }
    }

    @Override
    public void onBleFailed(BleDevice bleDevice, EnumMyBluetoothConnectionErrors enumMyBluetoothConnectionErrors, EnumMiniStateCommands enumMiniStateCommands) {
        if (((HomeActivity) _context).isCurrentScreenActive(EnumFragmentTags.FRAGMENT_REG_MINI_STATE_STEP_TWO)) {
            dismissAppProgressBar();
            if (getActivity() == null)
                return;
            // Swallows the one failure caused by the broadcast-driven disconnect in
            // cancelAllProcess.
            if (isDisconnectedFromStepFour) {
                isDisconnectedFromStepFour = false;
                return;
            }
            // check whether everything is ready for the bluetooth action
            EnumBleActionErrorStatus _enumBleActionErrorStatus = isEverythingReadyForAction(_context, bleDevice);
            if (_enumBleActionErrorStatus == EnumBleActionErrorStatus.SUCCESS) {
                return;
            }
            // This branch and the next choose the same dialog by registered type: Smart Remote
            // text, mini-state text, or a generic message formatted with the title of the CIELO
            // entry's type.
            if (enumMyBluetoothConnectionErrors == EnumMyBluetoothConnectionErrors.ON_DISCONNECT && _enumBleActionErrorStatus == EnumBleActionErrorStatus.ERROR_ERROR_BLE_CONNECTION_FAILED) {
                if (AppController.getInstance().getAddCieloDeviceM(EnumAddDeviceType.SMARTHVAC_MINI_STATE).getDeviceType().equals(EnumAddDeviceType.SMART_REMOTE.getDeviceType())) {
                    showBleConnectionError(_context, getString(R.string.bluetooth_sr_error_title), getString(R.string.bluetooth_sr_error_detail), this);
                } else if (AppController.getInstance().getAddCieloDeviceM(EnumAddDeviceType.SMARTHVAC_MINI_STATE).getDeviceType().equals(EnumAddDeviceType.SMARTHVAC_MINI_STATE.getDeviceType())) {
                    showBleConnectionError(_context, getString(R.string.reg_bluetooth_error_title), getString(R.string.reg_bluetooth_error_msg), this);
                } else {
                    showBleConnectionError(_context, _context.getString(R.string.reg_ble_device_breez_lite_failed_title), String.format(getString(R.string.reg_ble_device_failed_msg), _context.getString(AppController.getInstance().getAddCieloDeviceM(EnumAddDeviceType.CIELO).getEnumAddDeviceType().getResTitle())), this);
                }
            } else if (_enumBleActionErrorStatus == EnumBleActionErrorStatus.ERROR_ERROR_BLE_CONNECTION_FAILED) {
                if (AppController.getInstance().getAddCieloDeviceM(EnumAddDeviceType.SMARTHVAC_MINI_STATE).getDeviceType().equals(EnumAddDeviceType.SMART_REMOTE.getDeviceType())) {
                    showBleConnectionError(_context, getString(R.string.bluetooth_sr_error_title), getString(R.string.bluetooth_sr_error_detail), this);
                } else if (AppController.getInstance().getAddCieloDeviceM(EnumAddDeviceType.SMARTHVAC_MINI_STATE).getDeviceType().equals(EnumAddDeviceType.SMARTHVAC_MINI_STATE.getDeviceType())) {
                    showBleConnectionError(_context, getString(R.string.reg_bluetooth_error_title), getString(R.string.reg_bluetooth_error_msg), this);
                } else {
                    showBleConnectionError(_context, _context.getString(R.string.reg_ble_device_breez_lite_failed_title), String.format(getString(R.string.reg_ble_device_failed_msg), _context.getString(AppController.getInstance().getAddCieloDeviceM(EnumAddDeviceType.CIELO).getEnumAddDeviceType().getResTitle())), this);
                }
            } else {
                // Other statuses are passed on with SMART_REMOTE when that is the registered type,
                // else SMARTHVAC_MINI_STATE.
                showBluetoothErrorAccordingToErrorStatus(_enumBleActionErrorStatus, _context, AppController.getInstance().getAddCieloDeviceM(EnumAddDeviceType.SMARTHVAC_MINI_STATE).getDeviceType().equals(EnumAddDeviceType.SMART_REMOTE.getDeviceType()) ? EnumAddDeviceType.SMART_REMOTE : EnumAddDeviceType.SMARTHVAC_MINI_STATE, this);
            }
        }
    }

    @Override
    public void onReconnectAgain() {

    }

    @Override
    public void onBleDismissLoader(boolean loadingBar) {
        if (loadingBar) {
            dismissAppProgressBar();
        }
    }

    @Override
    public void onBleSystemErrors(EnumBleActionErrorStatus enumBleActionErrorStatus) {

        if (((HomeActivity) _context).isCurrentScreenActive(EnumFragmentTags.FRAGMENT_REG_MINI_STATE_STEP_TWO)) {
            dismissAppProgressBar();

            if (getActivity() == null) return;
            if (isDisconnectedFromStepFour) {
                isDisconnectedFromStepFour = false;
                return;
            }
            if (enumBleActionErrorStatus == EnumBleActionErrorStatus.ERROR_ERROR_BLE_CONNECTION_FAILED) {
                if (AppController.getInstance().getAddCieloDeviceM(EnumAddDeviceType.SMARTHVAC_MINI_STATE).getDeviceType().equals(EnumAddDeviceType.SMART_REMOTE.getDeviceType())) {
                    showBleConnectionError(_context, getString(R.string.bluetooth_sr_error_title), getString(R.string.bluetooth_sr_error_detail), this);
                } else {
                    showBleConnectionError(_context, getString(R.string.reg_bluetooth_error_title), getString(R.string.reg_bluetooth_error_msg), this);
                }

            } else {
                showBluetoothErrorAccordingToErrorStatus(enumBleActionErrorStatus, _context, AppController.getInstance().getAddCieloDeviceM(EnumAddDeviceType.SMARTHVAC_MINI_STATE).getDeviceType().equals(EnumAddDeviceType.SMART_REMOTE.getDeviceType()) ? EnumAddDeviceType.SMART_REMOTE : EnumAddDeviceType.SMARTHVAC_MINI_STATE, this);

            }
        }
    }

    /**
     * Sends "RTC:" plus the current date-time in the display time zone, with format flag 0 for
     * 24-hour and 1 for 12-hour; the reply is tagged CMD_FETCH_MAC_ADDRESS, so it is handled by
     * the MAC branch.
     */
    private void sendActionWithDelay() {
        // now start bluetooth call
        String dateTime = DateTimeUtils2.getDateFormatForMax(AppUtils.displayTimeZoneId(), DateFormat.is24HourFormat(_context) ? 0 : 1);
        app.core.BleManager.getInstance().sendMsgToBleDev(bleDevice, "RTC:" + dateTime, EnumMiniStateCommands.CMD_FETCH_MAC_ADDRESS, this);
    }

    @Override
    public <T> void dismissWithCancelButton(T data, EnumAppAlertAction action, String... args) {
        if (action == EnumAppAlertAction.BLUETOOTH_ENABLE_STATUS) {
            if (getActivity() != null)
                getParentFragmentManager().popBackStack();
        } else if (action == EnumAppAlertAction.BLUETOOTH_CONNECTION_FAILED_FROM_REGISTRATION) {
            getParentFragmentManager().popBackStack();
        }
    }

    @Override
    public <T> void dismissWithContinueButton(T data, EnumAppAlertAction action, String... args) {
        if (action == EnumAppAlertAction.BLUETOOTH_CONNECTION_FAILED_FROM_REGISTRATION) {
            getAllConnectedDevice();
        }
    }

    @Override
    public <T> void dismissWithOkButton(T data, EnumAppAlertAction action, String... args) {
        if (action == EnumAppAlertAction.BLUETOOTH_ENABLE_STATUS) {
            BleManager.getInstance().enableBluetooth();
        } else if (action == EnumAppAlertAction.BLUETOOTH_CONNECTION_FAILED) {
            // try again
            if (bleDevice != null)
                app.core.BleManager.getInstance().connectDeviceFromRegistration(bleDevice, this);
        } else if (action == EnumAppAlertAction.BLUETOOTH_CONNECTION_FAILED_FROM_REGISTRATION) {
            getAllConnectedDevice();
        } else if (action == EnumAppAlertAction.ASK_PHONE_PERMISSION) {
            // Opens this app's details page so the user can grant location permission by hand.
            if (getActivity() != null)
                startActivity(new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", _context.getPackageName(), null)));
        }
    }

    @Override
    public <T> void onClickRcvRow(T data, int position) {
        bleDevice = (BleDevice) data;
        bleValueParser = null;
        isDisconnectedFromStepFour = false;
        if (bleDevice != null) {
            app.core.BleManager.getInstance().connectDeviceFromRegistration(bleDevice, this);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        isDisconnectedFromStepFour = false;
        LocalBroadcastManager.getInstance(_context).registerReceiver(mMessageReceiver, new IntentFilter("event_start_ble_scanning"));
        // Empties old results so each return to the screen scans from a blank list.
        if (bleDeviceList != null && bleDeviceList.size() > 0) {
            bleDeviceList.clear();
            if (adapterBlueToothDevices != null) {
                adapterBlueToothDevices.notifyDataSetChanged();
            }
        }
        // Each resume runs the location, permission, Bluetooth and scan checks in that order.
        checkOSVersion();
    }

    private void checkOSVersion() {
        // check if location is enabled before asking for the permission
        if (showLocServicesDialog()) {
            checkLocationPermission();
        }
    }

    /**
     * Scans when Bluetooth is on; otherwise asks the user to enable it or leave the screen.
     */
    private void continueProcess() {
        boolean isBleConasle = isBluetoothHeadsetConnected();
        if (isBleConasle) {
            startScanningProcess();
        } else {
            showConfirmationDialogWithTwoButton(_context, _context.getString(R.string.reg_disabled_bluetooth), _context.getString(R.string.reg_mini_connectivity_failure), _context.getString(R.string.str_enabled), _context.getString(R.string.str_cancel), EnumAppAlertAction.CONTINUE_PROCESS, new AppAlertDisplay() {
                /**
                 * Implement method to handle conformation button click event
                 */
                @Override
                public <T> void dismissWithOkButton(T data, EnumAppAlertAction action, String... args) {
                    // Enabling Bluetooth here does not start a scan.
                    if (action == EnumAppAlertAction.CONTINUE_PROCESS) {
                        BleManager.getInstance().enableBluetooth();
                    }
                }

                /**
                 * Implement method to handle cancel button click event
                 */
                @Override
                public <T> void dismissWithCancelButton(T data, EnumAppAlertAction action, String... args) {
                    // Cancel goes back to the previous screen if the fragment is still attached.
                    if (action == EnumAppAlertAction.CONTINUE_PROCESS && getActivity() != null && getFragmentManager() != null) {
                        getFragmentManager().popBackStack();
                    }
                }

                /**
                 * Implement method to handle continue button click event
                 */
                @Override
                public <T> void dismissWithContinueButton(T data, EnumAppAlertAction action, String... args) {

                }
            });
        }
    }

    /**
     * Cancels any running scan first, so two scans never overlap, then clears the list and the
     * rows before scanning again.
     */
    private void getAllConnectedDevice() {
        // first cancel all scanning process.
        BleScanManager2.getInstance().cancelScanning();
        if (bleDeviceList != null && bleDeviceList.size() > 0) {
            bleDeviceList.clear();
        }
        if (adapterBlueToothDevices != null) {
            adapterBlueToothDevices.notifyDataSetChanged();
        }
        startScanningProcess();
    }

    private void checkLocationPermission() {
        // With permission granted the flow moves on to the Bluetooth check.
        if (ContextCompat.checkSelfPermission(_context, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            continueProcess();
        } else if (AppController.getInstance().mAppComponents.getAppPreferencesHelper().getNeverAskAgainLocPermission()) {
            showConfirmationDialogWithTwoButton(_context, getString(R.string.dev_wifi_per_msg), _context.getString(R.string.yes), _context.getString(R.string.no), EnumAppAlertAction.ASK_PHONE_PERMISSION, this);
        } else {
            // Both branches request the permission with request code 99.
            if (ActivityCompat.shouldShowRequestPermissionRationale(getActivity(), Manifest.permission.ACCESS_FINE_LOCATION)) {
                requestPermissions(new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, 99);
            } else {
                requestPermissions(new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, 99);
            }
        }
    }


    /**
     * Returns true if either the GPS or the network provider is on; a provider that throws is
     * recorded to Crashlytics and counted as off.
     */
    private boolean showLocServicesDialog() {
        LocationManager lm = (LocationManager) getContext().getSystemService(Context.LOCATION_SERVICE);
        boolean gps_enabled = false;
        boolean network_enabled = false;
        try {
            gps_enabled = lm.isProviderEnabled(LocationManager.GPS_PROVIDER);
        } catch (Exception ex) {
            FirebaseCrashlytics.getInstance().recordException(ex);
        }
        try {
            network_enabled = lm.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
        } catch (Exception ex) {
            FirebaseCrashlytics.getInstance().recordException(ex);
        }

        // With both providers off, a dialog is posted to the main looper and false is returned, so
        // checkOSVersion stops there.
        if (!gps_enabled && !network_enabled) {
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    showConfirmationDialogWithTwoButton(_context,
                            getString(R.string.enablegps_locationsensing),
                            getContext().getString(R.string.yes),
                            getContext().getString(R.string.str_cancel),
                            EnumAppAlertAction.TRY_AGAIN, new AppAlertDisplay() {
                                @Override
                                public <T> void dismissWithOkButton(T data, EnumAppAlertAction action, String... args) {
                                    if (action == EnumAppAlertAction.TRY_AGAIN) {
                                        // Opens the system location settings; the checks run again
                                        // on the next onResume.
                                        Intent myIntent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                                        getContext().startActivity(myIntent);
                                    }
                                }

                                @Override
                                public <T> void dismissWithCancelButton(T data, EnumAppAlertAction action, String... args) {
                                    if (action == EnumAppAlertAction.TRY_AGAIN) {
                                        // Cancel leaves this screen.
                                        getFragmentManager().popBackStack();
                                    }
                                }

                                @Override
                                public <T> void dismissWithContinueButton(T data, EnumAppAlertAction action, String... args) {

                                }
                            });
                }
            });
        }

        return gps_enabled || network_enabled;
    }

    /**
     * The five-second timer starts along with the scan; if no device is listed before it ends, the
     * failure screen is shown.
     */
    private void startScanningProcess() {
        scanningTimer.start();
        BleScanManager2.getInstance().startScanning(true, this);
    }

    @Override
    public void onScanningStarted() {
        if (appProgressDialogs != null)
            appProgressDialogs.showProgressDialog(null, false, EnumAddDeviceType.SMART_REMOTE);
        ifProgressBarAlreadyDismissed = true;
    }

    @Override
    public void onScanning(BleDevice bleDevice) {
        // Each scan hit goes through the same filter and dedupe.
        addScanningBleDevice(bleDevice);
    }

    @Override
    public void onScanningFinished(List<BleDevice> configDeviceList) {
    }

    @Override
    public void onBackgroundFwProcess(EnumFwSendingBle enumFwSendingBle, int i) {

    }

    @Override
    public void onBluetoothPinHasBeenReset() {
        // do nothing.
    }

    /**
     * Ignores null results and devices without a name, and keeps only names that pass
     * checkIdentifier for the registered device type.
     */
    public void addScanningBleDevice(BleDevice scaningBleDevice) {
        if (scaningBleDevice == null)
            return;
        if (bleDeviceList == null) {
            bleDeviceList = new ArrayList<>();
        }
        // only add if data not exist already.
        AppController.getInstance().getAddCieloDeviceM(EnumAddDeviceType.SMARTHVAC_MINI_STATE).getIdentifier();
        // The first device needs no duplicate check.
        if (bleDeviceList.size() == 0) {

            if (scaningBleDevice.getName() != null && checkIdentifier(scaningBleDevice.getName(), AppController.getInstance().getAddCieloDeviceM(EnumAddDeviceType.SMARTHVAC_MINI_STATE).getEnumAddDeviceType())) {

                bleDeviceList.add(scaningBleDevice);
                if (adapterBlueToothDevices != null) {
                    adapterBlueToothDevices.notifyDataSetChanged();
                }
            }

        } else {
            // Later devices are skipped when their MAC matches one already listed, so a device
            // seen three times appears once.
            boolean alreadyAdded = false;
            for (BleDevice bleDevice : bleDeviceList) {
                if (bleDevice.getMac().equals(scaningBleDevice.getMac())) {
                    alreadyAdded = true;
                    break;
                }
            }
            if (!alreadyAdded && scaningBleDevice.getName() != null && checkIdentifier(scaningBleDevice.getName(), AppController.getInstance().getAddCieloDeviceM(EnumAddDeviceType.SMARTHVAC_MINI_STATE).getEnumAddDeviceType())) {

                bleDeviceList.add(scaningBleDevice);
                if (adapterBlueToothDevices != null) {
                    adapterBlueToothDevices.notifyDataSetChanged();
                }
            }

        }

        // Once anything is listed, the list is shown, both failure groups are hidden, and on the
        // first hit after a scan start the timer is cancelled and the dialog closed.
        if (bleDeviceList.size() > 0) {
            binding.grpListing.setVisibility(View.VISIBLE);
            binding.grpDevMiniStatScanningFailed.setVisibility(View.GONE);
            binding.grpSmartRemoteScanningFailed.setVisibility(View.GONE);
            if (ifProgressBarAlreadyDismissed) {
                ifProgressBarAlreadyDismissed = false;
                // Dismiss Progress Bar after the first detection of ble device.
                if (scanningTimer != null)
                    scanningTimer.cancel();
                dismissAppProgressBar();
            }
        }
    }

    /**
     * Runs 5000 ms with ticks every 1000 ms that do nothing; only onFinish acts.
     */
    CountDownTimer scanningTimer = new CountDownTimer(5 * 1000, 1 * 1000) {
        @Override
        public void onTick(long millisUntilFinished) {
        }

        @Override
        public void onFinish() {
            timerFinished();
        }
    };

    /**
     * Shows the failure screen and closes the dialog only when no device was listed; a non-empty
     * list leaves the screen alone.
     */
    private void timerFinished() {
        if (bleDeviceList == null) {
            onUiScanningFailedErrorScreen();
            dismissAppProgressBar();
        } else {
            if (bleDeviceList.size() == 0) {
                onUiScanningFailedErrorScreen();
                dismissAppProgressBar();
            }
        }
    }

    /**
     * The registered type picks the failure layout: Smart Remote, Breez Lite, ECO and Breez Max
     * use the Smart Remote group with their own title, message and image, and any other type uses
     * the mini-state group with its title.
     */
    private void onUiScanningFailedErrorScreen() {
        // check if it is a smart remote or not.
        if (AppController.getInstance().getAddCieloDeviceM(EnumAddDeviceType.SMARTHVAC_MINI_STATE).getDeviceType().equals(EnumAddDeviceType.SMART_REMOTE.getDeviceType())) {
            binding.grpSmartRemoteScanningFailed.setVisibility(View.VISIBLE);
            binding.txtDevFindSmartRemoteTitle.setText(String.format(getString(R.string.reg_unable_to_find_dev), getString(EnumAddDeviceType.SMART_REMOTE.getResTitle())));
            binding.grpDevMiniStatScanningFailed.setVisibility(View.GONE);
        } else if (AppController.getInstance().getAddCieloDeviceM(EnumAddDeviceType.SMARTHVAC_MINI_STATE).getDeviceType().equals(EnumAddDeviceType.SMART_BREEZ_LITE.getDeviceType())) {
            binding.grpSmartRemoteScanningFailed.setVisibility(View.VISIBLE);
            binding.txtDevFindSmartRemoteTitle.setText(String.format(getString(R.string.reg_unable_to_find_dev), getString(EnumAddDeviceType.SMART_BREEZ_LITE.getResTitle())));
            binding.grpDevMiniStatScanningFailed.setVisibility(View.GONE);
            binding.txtDevSmartRemoteFindMsg.setText(_context.getText(R.string.dev_res_step_3_first_msg));
            binding.imgDevSmartRemote.setImageResource(R.drawable.svg_breez_lite_discover);
        } else if (AppController.getInstance().getAddCieloDeviceM(EnumAddDeviceType.SMARTHVAC_MINI_STATE).getDeviceType().equals(EnumAddDeviceType.ECO.getDeviceType())) {
            binding.txtDevFindSmartRemoteTitle.setText(String.format(getString(R.string.reg_unable_to_find_dev), getString(EnumAddDeviceType.ECO.getResTitle())));
            binding.grpSmartRemoteScanningFailed.setVisibility(View.VISIBLE);
            binding.grpDevMiniStatScanningFailed.setVisibility(View.GONE);
            binding.txtDevSmartRemoteFindMsg.setText(_context.getText(R.string.dev_eco_ble_power_off_msg));
            binding.imgDevSmartRemote.setImageResource(R.drawable.svg_breez_eco);
        } else {
            if (AppController.getInstance().getAddCieloDeviceM(EnumAddDeviceType.SMARTHVAC_MINI_STATE).getDeviceType().equals(EnumAddDeviceType.SMART_BREEZ_MAX.getDeviceType())) {
                binding.grpSmartRemoteScanningFailed.setVisibility(View.VISIBLE);
                binding.txtDevFindSmartRemoteTitle.setText(String.format(getString(R.string.reg_unable_to_find_dev), getString(EnumAddDeviceType.SMART_BREEZ_MAX.getResTitle())));
                binding.grpDevMiniStatScanningFailed.setVisibility(View.GONE);
                binding.txtDevSmartRemoteFindMsg.setText(Html.fromHtml(String.format(_context.getString(R.string.breez_max_ble_not_found_err), _context.getString(R.string.str_breez_max))));
                binding.imgDevSmartRemote.setImageResource(R.drawable.svg_max_broadcasting_msg);
            } else {
                binding.txtDevFindTitle.setText(String.format(getString(R.string.reg_unable_to_find_dev), AppController.getInstance().getAddCieloDeviceM(EnumAddDeviceType.SMARTHVAC_MINI_STATE).getTitle()));
                binding.grpDevMiniStatScanningFailed.setVisibility(View.VISIBLE);
                binding.grpSmartRemoteScanningFailed.setVisibility(View.GONE);
            }
        }
        // The device list is hidden for every failure layout.
        binding.grpListing.setVisibility(View.GONE);
    }

    /**
     * Stops the library scan, disconnects every device and clears the target and parser, so later
     * replies hit the bleDevice null guard.
     */
    private void cancelAllProcess() {
        BleManager.getInstance().cancelScan();
        BleManager.getInstance().disconnectAllDevice();
        bleDevice = null;
        bleValueParser = null;
    }

    /**
     * Safe to call when no dialog was created; initBaseSettings creates it.
     */
    private void dismissAppProgressBar() {
        if (appProgressDialogs != null)
            appProgressDialogs.dismissProgressDialog();
    }

    /**
     * Returns true only when a default Bluetooth adapter exists and is enabled.
     */
    private boolean isBluetoothHeadsetConnected() {
        BluetoothAdapter mBluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
        return mBluetoothAdapter != null && mBluetoothAdapter.isEnabled();
    }

    @Override
    public void openNextFragmentScreen() {
        if (bleValueParser == null || bleDevice == null) return;
        BleManager.getInstance().cancelScan();
        new Handler().post(() -> {
            // add fragment
            if (getActivity() != null)
                new FragmentNavigator(getActivity()).addFragment(FragmentDevRegStartProcessFour.newInstance(wifiModel, bleValueParser, true),
                        R.id.fragContainer, EnumFragmentTags.FRAGMENT_MANUAL_REGISTRATION_STEP_FOUR_FROM_MINI_STAT.getTag());

        });

    }

    /**
     * Opens the system Bluetooth settings when the fragment is attached.
     */
    private void openBlueToothConnection() {
        if (getActivity() == null)
            return;
        startActivity(new Intent(Settings.ACTION_BLUETOOTH_SETTINGS));
    }

    /**
     * The naming screen receives devBleM and is added under the
     * FRAGMENT_MANUAL_REGISTRATION_STEP_FOUR tag.
     */
    private void openDeviceNameList(DeviceInfo5 devBleM) {
        new FragmentNavigator(getActivity()).addFragment(DeviceNameFragment3.newInstance(devBleM), R.id.fragContainer, EnumFragmentTags.FRAGMENT_MANUAL_REGISTRATION_STEP_FOUR.getTag());
    }
    @Override
    public void onPause() {
        super.onPause();
        if (mMessageReceiver != null) {
            LocalBroadcastManager.getInstance(_context).unregisterReceiver(mMessageReceiver);
        }
        BleScanManager2.getInstance().cancelScanning();
        if (scanningTimer != null) {
            scanningTimer.cancel();
        }

    }

    /**
     * For "event_start_ble_scanning", sets the flag so the error from the coming disconnect is
     * ignored, cancels scan and connection, and runs the location, permission and Bluetooth checks
     * again.
     */
    private BroadcastReceiver mMessageReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent == null)
                return;
            if (intent.getAction() == null)
                return;

            if (intent.getAction().equals("event_start_ble_scanning")) {
                isDisconnectedFromStepFour = true;
                cancelAllProcess();
                checkOSVersion();
            }
        }
    };


}
