/*
 * Base class for the app's fragments. It injects shared repositories in onCreate and tracks
 * whether the fragment is active between onResume and onPause. It routes every dialog through one
 * lazily created AlertDialogHelper3, and most show methods close the current dialog before opening
 * a new one. For Bluetooth work, a caller first asks isEverythingReadyForAction for a status, then
 * passes that status to showBluetoothErrorAccordingToErrorStatus, which picks a dialog, a settings
 * screen or a permission request. Subclasses supply the toolbar, base settings and navigation
 * hooks.
 */
package app.core;

import com.brinono.smart.app.core.repository.CodesRulesRepository;
import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;

import androidx.core.app.ActivityCompat;
import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.brinono.app.AppController;
import com.brinono.app.cielohome.R;
import com.brinono.smart.app.core.enums.EnumAddDeviceType;
import com.brinono.smart.app.core.enums.EnumAppAlertAction;
import com.brinono.smart.app.core.enums.EnumCieloProduct;
import com.brinono.smart.app.core.enums.ble.EnumBleActionErrorStatus;
import com.clj.fastble.BleManager;
import com.clj.fastble.data.BleDevice;
import com.karumi.dexter.listener.PermissionDeniedResponse;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;
import androidx.core.content.ContextCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

/**
 * Injected fields are filled only inside onCreate, so a subclass that reads them must do so after
 * calling super.onCreate.
 */
public abstract class BaseFragment2 extends Fragment {
    /**
     * Stays null until setUpAppProgressDialog is called, so subclasses must call that before using
     * it.
     */
    public ProgressDialogs appProgressDialogs;
    @Inject
    public NetworkClient networkClient;
    public int PositionTAG = -1;
    /**
     * True only from onResume to onPause, so subclasses can check it before touching the UI from
     * late callbacks.
     */
    protected boolean mIsActive = false;
    /**
     * Created on first use by the show methods and reused afterwards; dismissAlertDialog closes
     * dialogs through this same instance, which lets a new dialog replace an old one.
     */
    private AlertDialogHelper3 appAlertBuilders;
    /**
     * Request code sent with the fine-location request in showPermissionDialog, so its result can
     * be told apart from the Bluetooth request, which uses the other code.
     */
    public final int MY_PERMISSIONS_REQUEST_LOCATION = 99;
    public final int My_BLUETOOTH_PERMISSION_CONNECT = 999;

    /**
     * This and the other injected repositories are set by the app component in onCreate and are
     * null before then.
     */
    @Inject
    protected DeviceRepository deviceRepository;

    @Inject
    protected RatingManager ratingAlgoRepository;
    @Inject
    protected ManufacturerDao manufacturerDao;

    @Inject
    protected LocationDao locationDao;

    @Inject
    protected ScheduleRepository scheduleRepository;

    @Inject
    protected CodesRulesRepository codesRulesRepository;

    @Inject
    protected ApplianceManager applianceRepository;

    /**
     * isParent picks the manager that holds this fragment; otherwise the manager of its nested
     * fragments is used, and one entry is popped from the chosen stack.
     */
    private void closeFragment(boolean isParent) {
        if (isParent) {
            getParentFragmentManager().popBackStack();
        } else {
            getChildFragmentManager().popBackStack();
        }
    }

    //checkIfDeviceIdentifierConstantAvailableOrNot
    private static boolean containsAnyIdentifier(String input, String... identifierPart) {
        // Returns on the first match. Only the input is lowercased, so identifiers must already be
        // lower case to match, and a null input throws. For example "Unit_BM01" becomes
        // "unit_bm01", which contains "_bm01", so the result is true.
        for (String identifier : identifierPart) {
            if (input.toLowerCase().contains(identifier)) {
                return true;
            }
        }
        return false;
    }

    //showLocationServicesSettingDialogToUser
    private void showLocServicesDialog(Context context) {
        // Without a LocationManager there is nothing to check, so no dialog is shown.
        LocationManager locationManager = (LocationManager) context
                .getSystemService(Context.LOCATION_SERVICE);
        if (locationManager == null) {
            return;
        }

        // Exceptions will be thrown if provider is not permitted.
        boolean gps_enabled = false;
        boolean network_enabled = false;

        // A provider that throws is recorded in Crashlytics and counted as disabled, so a failed
        // check can still lead to the dialog.
        try {
            gps_enabled = locationManager
                    .isProviderEnabled(LocationManager.GPS_PROVIDER);
        } catch (Exception ex) {
            com.google.firebase.crashlytics.FirebaseCrashlytics.getInstance().recordException(ex);
        }

        try {
            network_enabled = locationManager
                    .isProviderEnabled(LocationManager.NETWORK_PROVIDER);
        } catch (Exception ex) {
            com.google.firebase.crashlytics.FirebaseCrashlytics.getInstance().recordException(ex);
        }
        // The prompt is shown only when both GPS and network location are off; either one alone is
        // enough to skip it.
        if (!gps_enabled && !network_enabled) {
            // notify user
            new Handler(Looper.getMainLooper()).post(() ->
            {
                // Posted to the main looper, so the dialog is built on the UI thread even when the
                // check ran on another thread.
                String message = getString(R.string.enablegps_locationsensing);
                showConfirmationDialogWithTwoButton(context, message, context.getString(R.string.yes), context.getString(R.string.str_cancel)
                        , EnumAppAlertAction.TRY_AGAIN, new AppAlertDisplay() {
                            @Override
                            public <T> void dismissWithOkButton(T anyObject, EnumAppAlertAction actionWhenDismissWithOKButton, String... additionalDataRequired) {
                                // Only the TRY_AGAIN tag set above leads to the system
                                // location-source settings screen. The activity check covers a
                                // fragment that detached before the user tapped.
                                if (actionWhenDismissWithOKButton == EnumAppAlertAction.TRY_AGAIN) {
                                    if (getActivity() != null) {
                                        final Intent myIntent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                                        getActivity().startActivity(myIntent);
                                    }
                                }
                            }

                            @Override
                            public <T> void dismissWithContinueButton(T anyObject, EnumAppAlertAction actionWhenDismissWithContinueButton, String... additionalDataRequired) {
                            }

                            @Override
                            public <T> void dismissWithCancelButton(T anyObject, EnumAppAlertAction actionWhenDismissWithCancelButton, String... additionalDataRequired) {
                                if (actionWhenDismissWithCancelButton == EnumAppAlertAction.TRY_AGAIN) {
                                    // Cancelling the prompt pops this fragment's stack, taking the
                                    // user back from the screen that needed location.
                                    getFragmentManager().popBackStack();
                                }
                            }
                        });
            });
        }
    }

    //requestBluetoothPermission
    @RequiresApi(api = Build.VERSION_CODES.S)
    private void showBluetoothPermission() {
        // BLUETOOTH_SCAN and BLUETOOTH_CONNECT are runtime permissions only from API 31, hence the
        // annotation. The result comes back under the Bluetooth request code.
        if (getActivity() == null) return;
        requestPermissions(new String[]{Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT}, My_BLUETOOTH_PERMISSION_CONNECT);
    }

    //showPermissionLocationPermissionSetting
    private void showPermissionDialog(Context context, AppAlertDisplay commonAlertDisplay) {
        // If the user chose never to ask again, the system would not show its prompt. An
        // explanation dialog tagged ASK_PHONE_PERMISSION is shown instead, and the caller's
        // listener decides the next step.
        boolean isPermissionNeverAskAgain = AppController.getInstance().mAppComponents.getAppPreferencesHelper().getNeverAskAgainLocPermission();

        if (isPermissionNeverAskAgain) {
            String message = getString(R.string.dev_wifi_per_msg);
            showConfirmationDialogWithTwoButton(context, message, context.getString(R.string.yes), context.getString(R.string.no)
                    , EnumAppAlertAction.ASK_PHONE_PERMISSION, commonAlertDisplay);
        } else {
            if (getActivity() == null) return;
            // Whether or not a rationale is due, the same fine-location request is sent with the
            // location request code.
            if (ActivityCompat.shouldShowRequestPermissionRationale(getActivity(), Manifest.permission.ACCESS_FINE_LOCATION)) {
                String[] permissions = new String[]{Manifest.permission.ACCESS_FINE_LOCATION};
                //Asking request Permissions
                requestPermissions(permissions, MY_PERMISSIONS_REQUEST_LOCATION);
            } else {
                String[] permissions = new String[]{Manifest.permission.ACCESS_FINE_LOCATION};
                //Asking request Permissions
                requestPermissions(permissions, MY_PERMISSIONS_REQUEST_LOCATION);
            }
        }
    }

    //askAgainPermission
    private void showPermissionSettingDialog(Context context, String message, AppAlertDisplay onClickListener) {
        // Uses the title-and-message overload, with a warning title and Settings/OK buttons.
        // OPEN_PHONE_SETTING_SCREEN is returned to the listener so it knows which dialog was
        // closed.
        showConfirmationDialogWithTwoButton(context, context.getString(R.string.str_warning), message, context.getString(R.string.str_setting), context.getString(R.string.str_ok)
                , EnumAppAlertAction.OPEN_PHONE_SETTING_SCREEN, onClickListener);
    }

    /**
     * Adds each permission whose check result is not PERMISSION_GRANTED. Scan and connect are
     * checked only on API 31+. A null context gives an empty list.
     */
    public List<String> checkAllPermissionDeniedForBle(Context context) {
        List<String> deniedPermission = new ArrayList<>();
        if (null == context) {
            return deniedPermission;
        }
        int apiVersion = Build.VERSION.SDK_INT;
        // Example: on API 30 with location denied the list is [ACCESS_FINE_LOCATION]. On API 33
        // with everything denied it is location, scan, connect, in that order.
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            deniedPermission.add(Manifest.permission.ACCESS_FINE_LOCATION);
        }
        if (apiVersion >= Build.VERSION_CODES.S) {
            if (ContextCompat.checkSelfPermission(context, Manifest.permission.BLUETOOTH_SCAN) != PackageManager.PERMISSION_GRANTED) {
                deniedPermission.add(Manifest.permission.BLUETOOTH_SCAN);
            }
            if (ContextCompat.checkSelfPermission(context, Manifest.permission.BLUETOOTH_CONNECT) != PackageManager.PERMISSION_GRANTED) {
                deniedPermission.add(Manifest.permission.BLUETOOTH_CONNECT);
            }
        }
        return deniedPermission;
    }

    /**
     * Despite its name, it returns permissions still missing and checks only fine location on
     * every API level. An empty list means location is granted, or that the context was null.
     */
    public List<String> checkAllPermissionGrantedForBle(Context context) {
        List<String> deniedPermission = new ArrayList<>();
        if (null == context) {
            return deniedPermission;
        }
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            deniedPermission.add(Manifest.permission.ACCESS_FINE_LOCATION);
        }
        return deniedPermission;
    }


    // Check whether the SSID contains the identifier of the given device type.
    public boolean checkIdentifier(String SSID, EnumAddDeviceType deviceType) {
        // SMART_BREEZ_MAX matches any of three identifiers, and other types match their single
        // enum identifier. Only the SSID is lowercased, and a null SSID throws. Example:
        // "Breez_BM02_x" becomes "breez_bm02_x", which contains "_bm02", so the result is true.
        if (deviceType == EnumAddDeviceType.SMART_BREEZ_MAX) {
            return containsAnyIdentifier(SSID, "_bm01", "_bm02", EnumCieloProduct.MRCOOL_BREEZ_MAX.getCieloProductType());
        } else {
            return SSID.toLowerCase().contains(deviceType.getIdentifier());
        }
    }

    /**
     * Only responses marked permanently denied count, and names are compared without regard to
     * case. At most one settings dialog is shown: the combined message when all three are denied,
     * otherwise location takes priority over Bluetooth. Example: location and scan denied but
     * connect not gives the location message. Nothing permanently denied shows no dialog.
     */
    public void checkIfPermissionPermanentlyDenied(Context context, List<PermissionDeniedResponse> listPermissionDeniedResponse, AppAlertDisplay commonAlertDisplay) {
        boolean locationPerDenied = false;
        boolean bleScanDenied = false;
        boolean bleConnectDenied = false;

        for (PermissionDeniedResponse permissionDeniedResponse : listPermissionDeniedResponse) {
            if (permissionDeniedResponse.isPermanentlyDenied()) {
                if (Manifest.permission.BLUETOOTH_SCAN.equalsIgnoreCase(permissionDeniedResponse.getPermissionName())) {
                    //ble scan permisison denied
                    bleScanDenied = true;
                } else if (Manifest.permission.BLUETOOTH_CONNECT.equalsIgnoreCase(permissionDeniedResponse.getPermissionName())) {
                    //ble connect denied
                    bleConnectDenied = true;
                } else if (Manifest.permission.ACCESS_FINE_LOCATION.equalsIgnoreCase(permissionDeniedResponse.getPermissionName())) {
                    //location denied
                    locationPerDenied = true;
                }
            }
        }
        // if all permission denied
        if (locationPerDenied && bleScanDenied && bleConnectDenied) {
            showPermissionSettingDialog(context, context.getString(R.string.reg_both_permission_denied), commonAlertDisplay);
        } else if (locationPerDenied) {
            //location permission denied
            showPermissionSettingDialog(context, context.getString(R.string.reg_location_permission_denied), commonAlertDisplay);
        } else if (bleScanDenied || bleConnectDenied) {
            //bluetooth connect or scan permission denied
            showPermissionSettingDialog(context, context.getString(R.string.reg_bluetooth_permission_denied), commonAlertDisplay);
        }
    }

    /**
     * Checks whether Wi-Fi is connected.
     */
    protected boolean checkInternet(Context mActivity) {
        NetworkStatusChecker cloudProviderState = new NetworkStatusChecker.Builder().checkWifi(mActivity).build();
        return cloudProviderState.isWifiConnected();
    }

    /**
     * Pops all fragments from the back stack.
     */
    public void closeAllFragmentsWithNewMethod() {
        // Returns at once when detached. The pop is posted to the UI thread, and the manager is
        // checked again there because the fragment may detach before the runnable runs.
        if (getActivity() == null) return;
        getActivity().runOnUiThread(() ->
        {
            if (getFragmentManager() == null) return;
            // A null name with POP_BACK_STACK_INCLUSIVE removes every entry on this manager's
            // stack, not just the top one.
            getFragmentManager().popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
        });
    }

    public void dismissAlertDialog() {
        // Nothing has been shown yet if the helper was never created, so there is nothing to
        // close.
        if (appAlertBuilders == null) {
            return;
        }
        appAlertBuilders.dismissAlertBuilderDialog();
    }

    /**
     * Checks run in a fixed order and the first failure is returned: a null context gives
     * ERROR_DEFAULT, then location services, fine location on 8.1+, scan and connect on 12+,
     * adapter enabled, then device present and connected. Example: on API 33 with location on and
     * granted but scan denied, it returns BLUETOOTH_CONNECT_SCAN_PERMISSION_FAILED without looking
     * at the adapter.
     */
    public EnumBleActionErrorStatus isEverythingReadyForAction(Context context, BleDevice bleDevice) {
        if (context == null) {
            return EnumBleActionErrorStatus.ERROR_DEFAULT;
        }
        //Default is Success if all checks pass
        EnumBleActionErrorStatus status = EnumBleActionErrorStatus.SUCCESS;
        int deviceOS = Build.VERSION.SDK_INT;
        //Android 8.1 and above also require the location permission
        if (deviceOS >= Build.VERSION_CODES.O_MR1) {
            if (!isGpsConnected(context)) {
                status = EnumBleActionErrorStatus.ERROR_GPS;
                return status;
            }
            int locPermission = ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION);
            if (locPermission != PackageManager.PERMISSION_GRANTED) {
                status = EnumBleActionErrorStatus.ERROR_LOCATION;
                return status;
            }
            // Scan and connect share one status, so the caller cannot tell which of the two was
            // refused.
            if (deviceOS >= Build.VERSION_CODES.S) {
                int isBleScanGranted = ContextCompat.checkSelfPermission(context, Manifest.permission.BLUETOOTH_SCAN);
                int isBleConnectGranted = ContextCompat.checkSelfPermission(context, Manifest.permission.BLUETOOTH_CONNECT);
                if ((isBleScanGranted != PackageManager.PERMISSION_GRANTED) || (isBleConnectGranted != PackageManager.PERMISSION_GRANTED)) {
                    status = EnumBleActionErrorStatus.BLUETOOTH_CONNECT_SCAN_PERMISSION_FAILED;
                    return status;
                }
            }
            // A null device and a known but disconnected device both give the same
            // connection-failed status. The null check comes first so isConnected never receives
            // null.
            if (!BleManager.getInstance().isBlueEnable()) {
                status = EnumBleActionErrorStatus.ERROR_BLUETOOTH_DISABLED;
                return status;
            } else if (bleDevice == null) {
                status = EnumBleActionErrorStatus.ERROR_ERROR_BLE_CONNECTION_FAILED;
                return status;
            } else if (!BleManager.getInstance().isConnected(bleDevice)) {
                status = EnumBleActionErrorStatus.ERROR_ERROR_BLE_CONNECTION_FAILED;
                return status;
            }
        } else {
            // Below 8.1 no location permission is checked, but location services must still be on.
            if (!isGpsConnected(context)) {
                status = EnumBleActionErrorStatus.ERROR_GPS;
                return status;
            }
            if (!BleManager.getInstance().isBlueEnable()) {
                status = EnumBleActionErrorStatus.ERROR_BLUETOOTH_DISABLED;
                return status;
            } else if (bleDevice == null) {
                status = EnumBleActionErrorStatus.ERROR_ERROR_BLE_CONNECTION_FAILED;
                return status;
            } else if (!BleManager.getInstance().isConnected(bleDevice)) {
                status = EnumBleActionErrorStatus.ERROR_ERROR_BLE_CONNECTION_FAILED;
                return status;
            }
        }
        // Reached only when every check for this API level passed, so the status is still SUCCESS.
        return status;
    }

    /**
     * Returns true if either the GPS or the network provider is on. A phone with only network
     * location enabled therefore passes, and a null context or a missing LocationManager gives
     * false.
     */
    public boolean isGpsConnected(Context context) {
        if (context == null) {
            return false;
        }
        LocationManager lm = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        if (lm == null) {
            return false;
        }
        // Exceptions will be thrown if provider is not permitted.
        boolean gps_enabled = false;
        boolean network_enabled = false;

        try {
            // A provider that throws is recorded and treated as off, so the result leans toward
            // false rather than failing.
            gps_enabled = lm.isProviderEnabled(LocationManager.GPS_PROVIDER);
        } catch (Exception ex) {
            com.google.firebase.crashlytics.FirebaseCrashlytics.getInstance().recordException(ex);
        }

        try {
            network_enabled = lm.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
        } catch (Exception ex) {
            com.google.firebase.crashlytics.FirebaseCrashlytics.getInstance().recordException(ex);
        }
        return gps_enabled || network_enabled;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without this, the framework would not call onCreateOptionsMenu for this fragment, and
        // the all-on/all-off items would stay visible.
        setHasOptionsMenu(true);
        // Injection runs after super.onCreate. Fields marked @Inject are null in any code that
        // runs before this line.
        AppController.getInstance().mAppComponents.inject(this);
    }

    @Override
    public void onCreateOptionsMenu(@NonNull Menu menu, @NonNull MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        // Each item is hidden only if the menu contains it, so menus without these ids are left
        // alone.
        MenuItem item = menu.findItem(R.id.action_all_on);
        if (item != null)
            item.setVisible(false);
        MenuItem item1 = menu.findItem(R.id.action_all_off);
        if (item1 != null)
            item1.setVisible(false);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Makes the root view non-clickable while paused so taps are ignored. Open dialogs are
        // closed so none outlives the pause.
        if (getView() != null)
            getView().setClickable(false);
        mIsActive = false;
        dismissAlertDialog();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Restores clicks and the active flag that onPause cleared.
        if (getView() != null)
            getView().setClickable(true);
        mIsActive = true;
    }

    //OpenAppSettingDialogToAskPermission
    public void openAppSettingScreen() {
        // Must be called while attached, because getActivity is dereferenced without a check. The
        // package Uri opens this app's own details page in system settings.
        Intent intent = new Intent();
        intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        Uri uri = Uri.fromParts("package", getActivity().getPackageName(), null);
        intent.setData(uri);
        getActivity().startActivity(intent);
    }

    //openBluetoothSetting
    public void openBlueToothConnection(Activity activity) {
        // The activity argument serves only as an attached check; the settings intent is started
        // through the fragment itself.
        if (activity == null) {
            return;
        }
        startActivity(new Intent(Settings.ACTION_BLUETOOTH_SETTINGS));
    }

    public void setUpAppProgressDialog(Context context) {
        // Each call replaces the previous instance with a new one tied to the given context.
        appProgressDialogs = new ProgressDialogs(context);
    }

    public abstract void initToolBar();

    public abstract void initBaseSettings();

    public abstract void openNextFragmentScreen();

    public void showAlertWithMsgAndBtnTitle(String title, String message) {
        // The pattern used by most show methods: return if detached, close the current dialog,
        // create the helper if needed, then show on the fragment's context.
        if (getContext() == null) {
            return;
        }
        dismissAlertDialog();
        if (appAlertBuilders == null) {
            appAlertBuilders = new AlertDialogHelper3();
        }
        appAlertBuilders.showAlertWithMsgAndBtnTitle(getContext(), title, message);
    }

    public void showAlertWithMsgUsingContinueBtn(String title, String message, EnumAppAlertAction action, AppAlertDisplay appAlertDisplay) {
        if (getContext() == null) {
            return;
        }
        dismissAlertDialog();
        if (appAlertBuilders == null) {
            appAlertBuilders = new AlertDialogHelper3();
        }
        appAlertBuilders.showAlertWithMsgUsingContinueBtn(getContext(), title, message, action, appAlertDisplay);
    }

    /**
     * Unlike the message dialogs, this keeps any open dialog and builds on the passed context;
     * getContext serves only as the attached check.
     */
    public void showAppDialogWithEdtField(Context context, String title, String msg, String hint, String cancelBtn, String okBtn, EnumAppAlertAction action, AppAlertDisplay appAlertDisplay) {
        if (getContext() == null) {
            return;
        }
        if (appAlertBuilders == null) {
            appAlertBuilders = new AlertDialogHelper3();
        }
        appAlertBuilders.showAlertDialogWithAskNameField(context, title, msg, hint, cancelBtn, okBtn, action, appAlertDisplay);
    }

    public void showAppDialogWithEdtFieldUsingTitle(Context context, String title, String msg, String hint, String cancelBtn, String okBtn, String existingSsidName, EnumAppAlertAction action, AppAlertDisplay appAlertDisplay) {
        if (getContext() == null) {
            return;
        }
        if (appAlertBuilders == null) {
            appAlertBuilders = new AlertDialogHelper3();
        }
        appAlertBuilders.showAppDialogWithEdtFieldUsingTitle(context, title, msg, hint, cancelBtn, okBtn, existingSsidName, action, appAlertDisplay);
    }

    public void showAppDialogWithEdtPwdField(Context context, String title, String okBtn, boolean setPasswordAsVisible, EnumAppAlertAction action, AppAlertDisplay appAlertDisplay) {
        if (getContext() == null) {
            return;
        }
        if (appAlertBuilders == null) {
            appAlertBuilders = new AlertDialogHelper3();
        }
        appAlertBuilders.showAlertDialogWithPwdEditTextField(context, title, okBtn, setPasswordAsVisible, action, appAlertDisplay);
    }

    public void showAppDialogWithEdtPwdFieldWithHint(Context context, String title, String hintMsg, String okBtn, boolean isCancelBtnVisible, EnumAppAlertAction action, AppAlertDisplay appAlertDisplay) {
        if (getContext() == null) {
            return;
        }
        if (appAlertBuilders == null) {
            appAlertBuilders = new AlertDialogHelper3();
        }
        appAlertBuilders.showAlertDialogWithPwdEditTextFieldWithHint(context, title, hintMsg, okBtn, isCancelBtnVisible, action, appAlertDisplay);
    }

    /**
     * Offers Retry/Cancel tagged BLUETOOTH_CONNECTION_FAILED_FROM_REGISTRATION, so the listener
     * can tell this failure from the one in showBluetoothConnectionFailed.
     */
    public void showBleConnectionError(Context context, String title, String msg, AppAlertDisplay appAlertDisplay) {
        if (getContext() == null) {
            return;
        }
        dismissAlertDialog();
        if (appAlertBuilders == null) {
            appAlertBuilders = new AlertDialogHelper3();
        }
        appAlertBuilders.showConfirmationDialogWithTwoButton(context, title, msg, context.getString(R.string.str_retry), context.getString(R.string.str_cancel),
                EnumAppAlertAction.BLUETOOTH_CONNECTION_FAILED_FROM_REGISTRATION, appAlertDisplay);
    }

    /**
     * deviceType must be non-null, because its device type is read before any dialog is chosen.
     */
    public void showBluetoothConnectionFailed(Context context, EnumAddDeviceType deviceType, AppAlertDisplay appAlertDisplay) {
        if (getContext() == null) {
            return;
        }
        dismissAlertDialog();
        if (appAlertBuilders == null) {
            appAlertBuilders = new AlertDialogHelper3();
        }
        //check performed here to open settings screen
        if (deviceType.getDeviceType().equals(EnumAddDeviceType.SMART_REMOTE.getDeviceType())) {
            //used this code for Smart Remote only.
            appAlertBuilders.showConfirmationDialogWithTwoButton(context, deviceType == EnumAddDeviceType.SMART_REMOTE ? context.getString(R.string.bluetooth_sr_error_title)
                            : context.getString(R.string.bluetooth_error_title),
                    deviceType.getDeviceType().equals(EnumAddDeviceType.SMART_REMOTE.getDeviceType()) ?
                            context.getString(R.string.bluetooth_sr_error_detail) : context.getString(R.string.bluetooth_error_msg_one),
                    context.getString(R.string.str_retry), context.getString(R.string.str_cancel),
                    deviceType, EnumAppAlertAction.BLUETOOTH_CONNECTION_FAILED, appAlertDisplay);
        } else {
            //this for other devices registration.
            appAlertBuilders.showConfirmationDialogWithTwoButton(context, context.getString(R.string.bluetooth_error_title),
                    deviceType.getDeviceType().equals(EnumAddDeviceType.SMART_REMOTE.getDeviceType()) ?
                            context.getString(R.string.bluetooth_sr_error_detail) : context.getString(R.string.bluetooth_error_msg_one),
                    context.getString(R.string.str_retry), context.getString(R.string.str_cancel),
                    deviceType, EnumAppAlertAction.BLUETOOTH_CONNECTION_FAILED, appAlertDisplay);
        }
    }

    /**
     * Maps each status from isEverythingReadyForAction to a response. SUCCESS, and any status not
     * listed here such as ERROR_DEFAULT, shows nothing.
     */
    public void showBluetoothErrorAccordingToErrorStatus(EnumBleActionErrorStatus statusCode, Context context, EnumAddDeviceType deviceType, AppAlertDisplay appAlertDisplay) {
        //If Status is Success then Show Nothing Else Show According to Status Code.
        if (statusCode == EnumBleActionErrorStatus.SUCCESS) {
            //Do Nothing
        } else if (statusCode == EnumBleActionErrorStatus.ERROR_MOBILE_BLUETOOTH_NOT_SUPPORTED) {
            showAlertWithMsgAndBtnTitle(context.getString(R.string.str_important),
                    context.getString(R.string.phone_not_support_bluetooth_msg), context.getString(R.string.str_ok));
        } else if (statusCode == EnumBleActionErrorStatus.ERROR_ERROR_BLE_CONNECTION_FAILED) {
            showBluetoothConnectionFailed(context, deviceType, appAlertDisplay);
        } else if (statusCode == EnumBleActionErrorStatus.ERROR_BLUETOOTH_DISABLED) {
            showBluetoothErrorMsg(context, appAlertDisplay);
        } else if (statusCode == EnumBleActionErrorStatus.ERROR_GPS) {
            // ERROR_GPS means location services are off, so the user is sent toward the location
            // settings. ERROR_LOCATION means the permission is missing and starts the permission
            // flow instead.
            showLocServicesDialog(context);
        } else if (statusCode == EnumBleActionErrorStatus.ERROR_LOCATION) {
            showPermissionDialog(context, appAlertDisplay);
        } else if (statusCode == EnumBleActionErrorStatus.BLUETOOTH_CONNECT_SCAN_PERMISSION_FAILED) {
            // The scan/connect request needs API 31, which matches the only level where
            // isEverythingReadyForAction returns this status.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                showBluetoothPermission();
            }
        }
    }

    public void showBluetoothErrorMsg(Context context, AppAlertDisplay appAlertDisplay) {
        if (getContext() == null) {
            return;
        }
        dismissAlertDialog();
        if (appAlertBuilders == null) {
            appAlertBuilders = new AlertDialogHelper3();
        }
        // Enable/Cancel buttons tagged BLUETOOTH_ENABLE_STATUS. Actually enabling the adapter is
        // left to the listener.
        appAlertBuilders.showConfirmationDialogWithTwoButton(context, context.getString(R.string.reg_disabled_bluetooth),
                context.getString(R.string.reg_mini_connectivity_failure), context.getString(R.string.str_enabled), context.getString(R.string.str_cancel), EnumAppAlertAction.BLUETOOTH_ENABLE_STATUS, appAlertDisplay);
    }

    /**
     * Keeps any dialog already open, unlike most show methods here.
     */
    public void showBluetoothPinDialog(Context context, EnumAppAlertAction action, AppAlertDisplay appAlertDisplay) {
        if (getContext() == null) {
            return;
        }
        if (appAlertBuilders == null) {
            appAlertBuilders = new AlertDialogHelper3();
        }
        appAlertBuilders.showBluetoothPinAlert(context, action, appAlertDisplay);
    }

    /**
     * Overload with a title. The one without a title at 670 is what the location and permission
     * prompts use.
     */
    public void showConfirmationDialogWithTwoButton(Context context, String title, String msg, String okBtn, String cancelBtn, EnumAppAlertAction action, AppAlertDisplay appAlertDisplay) {
        if (getContext() == null) {
            return;
        }
        dismissAlertDialog();
        if (appAlertBuilders == null) {
            appAlertBuilders = new AlertDialogHelper3();
        }
        appAlertBuilders.showConfirmationDialogWithTwoButton(context, title, msg, okBtn, cancelBtn, action, appAlertDisplay);
    }

    /**
     * Forwards title and okBtn as the two strings of the single-button message.
     */
    public void showErrorAppDialogWithSingleBtn(String title, String okBtn) {
        if (getContext() == null) {
            return;
        }
        dismissAlertDialog();
        if (appAlertBuilders == null) {
            appAlertBuilders = new AlertDialogHelper3();
        }
        appAlertBuilders.showMsgWithOkButtonMessage(getContext(), title, okBtn);
    }

    /**
     * Shows the same error and no-internet text as showNetworkError.
     */
    public void showMqttConnectionError(Context context) {
        if (getContext() == null) {
            return;
        }
        dismissAlertDialog();
        if (appAlertBuilders == null) {
            appAlertBuilders = new AlertDialogHelper3();
        }
        appAlertBuilders.showMsgWithOkButtonMessage(getContext(), context.getString(R.string.error), context.getString(R.string.error_internet));
    }

    public void showNetworkError(Context context) {
        if (getContext() == null) {
            return;
        }
        dismissAlertDialog();
        if (appAlertBuilders == null) {
            appAlertBuilders = new AlertDialogHelper3();
        }
        appAlertBuilders.showMsgWithOkButtonMessage(getContext(), context.getString(R.string.error), context.getString(R.string.error_internet));
    }

    /**
     * A plain OK message; the overload at 704 adds a listener and the WILL_BACK_TO_SCREEN tag.
     */
    public void showOfflineMsg(Context context) {
        if (getContext() == null) {
            return;
        }
        dismissAlertDialog();
        if (appAlertBuilders == null) {
            appAlertBuilders = new AlertDialogHelper3();
        }
        appAlertBuilders.showMsgWithOkButtonMessage(getContext(), context.getString(R.string.device_offline), context.getString(R.string.control_str_unable_to_perform));
    }

    /**
     * Sends a local broadcast with the device MAC as an extra. Only receivers registered with
     * LocalBroadcastManager in this process get it, and nothing is sent while detached.
     */
    public void triggerMiniStatEvent(String deviceMacAddr) {
        Intent intent = new Intent("event_mini_state_updated");
        intent.putExtra("value_dev_mac_address", deviceMacAddr);
        if (getActivity() != null) {
            LocalBroadcastManager.getInstance(getContext()).sendBroadcast(intent);
        }
    }

    /**
     * Overload that also forwards a list of strings to the name-entry dialog. It neither closes an
     * open dialog nor checks the list.
     */
    public void showAppDialogWithEdtField(Context context, String title, String msg, String hint, String cancelBtn, String okBtn, List<String> list, EnumAppAlertAction action, AppAlertDisplay appAlertDisplay) {
        if (getContext() == null) {
            return;
        }
        if (appAlertBuilders == null) {
            appAlertBuilders = new AlertDialogHelper3();
        }
        appAlertBuilders.showAlertDialogWithAskNameField(context, title, msg, hint, cancelBtn, okBtn, list, action, appAlertDisplay);
    }

    /**
     * okBtnEnable and the action tag are forwarded as given; no listener is attached in this
     * overload.
     */
    public void showAlertWithMsgAndBtnTitle(String title, String okBtn, boolean okBtnEnable, EnumAppAlertAction action) {
        if (getContext() == null) {
            return;
        }
        dismissAlertDialog();
        if (appAlertBuilders == null) {
            appAlertBuilders = new AlertDialogHelper3();
        }
        appAlertBuilders.showAlertWithMsgAndBtnTitle(getContext(), title, okBtn, okBtnEnable, action);
    }

    /**
     * Argument order is title, okBtn, msg, which differs from the overload at 441 (title,
     * message); callers must match the order.
     */
    public void showAlertWithMsgUsingContinueBtn(String title, String okBtn, String msg, EnumAppAlertAction action, AppAlertDisplay appAlertDisplay) {
        if (getContext() == null) {
            return;
        }
        dismissAlertDialog();
        if (appAlertBuilders == null) {
            appAlertBuilders = new AlertDialogHelper3();
        }
        appAlertBuilders.showAlertWithMsgUsingContinueBtn(getContext(), title, okBtn, msg, action, appAlertDisplay);
    }

    /**
     * Overload without a title, used by the location-services and permission prompts in this
     * class.
     */
    public void showConfirmationDialogWithTwoButton(Context context, String msg, String okBtn, String cancelBtn, EnumAppAlertAction action, AppAlertDisplay appAlertDisplay) {
        if (getContext() == null) {
            return;
        }
        dismissAlertDialog();
        if (appAlertBuilders == null) {
            appAlertBuilders = new AlertDialogHelper3();
        }
        appAlertBuilders.showConfirmationDialogWithTwoButton(context, msg, okBtn, cancelBtn, action, appAlertDisplay);
    }

    /**
     * Forwards title, errorMsg and okBtn to the helper in that order.
     */
    public void showErrorAppDialogWithSingleBtn(String title, String okBtn, String errorMsg, EnumAppAlertAction action) {
        if (getContext() == null) {
            return;
        }
        dismissAlertDialog();
        if (appAlertBuilders == null) {
            appAlertBuilders = new AlertDialogHelper3();
        }
        appAlertBuilders.showAlertWithMsgAndBtnTitle(getContext(), title, errorMsg, okBtn);
    }

    /**
     * Same text as the plain network error, but with an OK button tagged WILL_BACK_TO_SCREEN and a
     * listener, so the caller can react when it is closed.
     */
    public void showNetworkError(Context context, AppAlertDisplay appAlertDisplay) {
        if (getContext() == null) {
            return;
        }
        dismissAlertDialog();
        if (appAlertBuilders == null) {
            appAlertBuilders = new AlertDialogHelper3();
        }
        appAlertBuilders.showAlertWithMsgUsingContinueBtn(getContext(), context.getString(R.string.error),
                context.getString(R.string.error_internet), getString(R.string.str_ok), EnumAppAlertAction.WILL_BACK_TO_SCREEN, appAlertDisplay);
    }

    /**
     * Offline message with an OK button tagged WILL_BACK_TO_SCREEN, so the listener can leave the
     * screen.
     */
    public void showOfflineMsg(Context context, AppAlertDisplay appAlertDisplay) {
        if (getContext() == null) {
            return;
        }
        dismissAlertDialog();
        if (appAlertBuilders == null) {
            appAlertBuilders = new AlertDialogHelper3();
        }
        appAlertBuilders.showAlertWithMsgUsingContinueBtn(getContext(),
                context.getString(R.string.device_offline), context.getString(R.string.control_str_unable_to_perform),
                context.getString(R.string.str_ok), EnumAppAlertAction.WILL_BACK_TO_SCREEN, appAlertDisplay);
    }

    /**
     * Overload that passes a primary name to the name-entry dialog. Like the other edit-field
     * variants, it keeps any open dialog.
     */
    public void showAppDialogWithEdtField(Context context, String title, String msg, String hint, String cancelBtn, String okBtn, String primaryName, EnumAppAlertAction action, AppAlertDisplay appAlertDisplay) {
        if (getContext() == null) {
            return;
        }
        if (appAlertBuilders == null) {
            appAlertBuilders = new AlertDialogHelper3();
        }
        appAlertBuilders.showAlertDialogWithAskNameField(context, title, msg, hint, cancelBtn, okBtn, primaryName, action, appAlertDisplay);
    }

    /**
     * Variant with a listener; the argument order is title, okBtn, msg, the same as the overload
     * at 759.
     */
    public void showAlertWithMsgAndBtnTitle(String title, String okBtn, String msg, EnumAppAlertAction action, AppAlertDisplay appAlertDisplay) {
        if (getContext() == null) {
            return;
        }
        dismissAlertDialog();
        if (appAlertBuilders == null) {
            appAlertBuilders = new AlertDialogHelper3();
        }
        appAlertBuilders.showAlertWithMsgAndBtnTitle(getContext(), title, okBtn, msg, action, appAlertDisplay);
    }

    /**
     * anyObject and tags are handed to the helper together with the listener. The listener
     * callbacks are generic in T, so they can receive such an object.
     */
    public <T> void showConfirmationDialogWithTwoButton(Context context, T anyObject, String[] tags, String title, String okBtn, String msg, String cancelBtn, EnumAppAlertAction action, AppAlertDisplay appAlertDisplay) {
        if (getContext() == null) {
            return;
        }
        dismissAlertDialog();
        if (appAlertBuilders == null) {
            appAlertBuilders = new AlertDialogHelper3();
        }
        appAlertBuilders.showConfirmationDialogWithTwoButton(context, anyObject, tags, title, okBtn, msg, cancelBtn, action, appAlertDisplay);
    }

    /**
     * Combines the primary name and list overloads; any open dialog is kept.
     */
    public void showAppDialogWithEdtField(Context context, String title, String msg, String hint, String cancelBtn, String okBtn, String primaryName, List<String> list, EnumAppAlertAction action, AppAlertDisplay appAlertDisplay) {
        if (getContext() == null) {
            return;
        }
        if (appAlertBuilders == null) {
            appAlertBuilders = new AlertDialogHelper3();
        }
        appAlertBuilders.showAlertDialogWithAskNameField(context, title, msg, hint, cancelBtn, okBtn, primaryName, list, action, appAlertDisplay);
    }

    /**
     * Called from showBluetoothErrorAccordingToErrorStatus for the unsupported-Bluetooth case. The
     * strings passed there go to the helper unchanged, in this order.
     */
    public void showAlertWithMsgAndBtnTitle(String title, String okBtn, String msg) {
        if (getContext() == null) {
            return;
        }
        dismissAlertDialog();
        if (appAlertBuilders == null) {
            appAlertBuilders = new AlertDialogHelper3();
        }
        appAlertBuilders.showAlertWithMsgAndBtnTitle(getContext(), title, okBtn, msg);
    }
}
