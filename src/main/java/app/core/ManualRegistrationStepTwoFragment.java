/*
 * Runs the second manual registration step. Once the phone is on a Wi-Fi network whose name
 * contains the CIELO or SMARTHVAC product name, it scans, asks WifiConfigCommunicator for the
 * Wi-Fi list and hands that list to a WifiListFragment. On each onResume, if this fragment's tag
 * is on top of the back stack, checkOSVersion runs; on Android O and later it first needs a
 * location provider and fine location permission before startScanningProcess. startScanningProcess
 * registers mWifiScanReceiver and starts a scan, and the receiver's broadcast triggers
 * fetchWifiList with this fragment as the WifiSetupCallback. The callbacks then show the list,
 * reuse otherWifiList, or show error and retry dialogs posted to the main thread, while onPause
 * and onDestroyView close the communicator's TCP process.
 */
package app.core;

import android.Manifest;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.location.LocationManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentManager;

import com.brinono.app.AppController;
import com.brinono.app.cielohome.R;
import com.brinono.app.cielohome.activities.HomeActivity;
import com.brinono.smart.app.core.enums.EnumAddDeviceType;
import com.brinono.smart.app.core.enums.EnumAppAlertAction;
import com.brinono.smart.app.core.enums.EnumDeviceProductName;
import com.brinono.smart.app.core.enums.EnumDevices;
import com.brinono.smart.app.core.enums.EnumFragmentTags;
import com.brinono.smart.app.core.model.WifiModel;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import java.util.ArrayList;
import java.util.Objects;

/**
 * Acts as its own click listener for the settings button, as the WifiSetupCallback passed to
 * WifiConfigCommunicator, and as the alert listener for the permission dialog, so those results
 * come back into the methods below.
 */
public class ManualRegistrationStepTwoFragment extends BaseFragment2 implements View.OnClickListener, WifiSetupCallback, AppAlertDisplay {

    /**
     * Holds the last non-empty list reported by onListWifiListReady, which continueNextStep shows
     * again when a later delivery fails. startScanningProcess, onDestroyView and onDestroy empty
     * it, and an empty list leads to the retry dialog instead.
     */
    private ArrayList<WifiModel> otherWifiList = new ArrayList<>();
    /**
     * Holds the host activity, set in onCreateView before initToolBar and initGui run, because
     * both use it. initToolBar casts it to ToolbarActivity and onResume casts it to HomeActivity.
     */
    private Context _context;
    private String TAG = "ManualRegistrationFragment";
    private DevRegStartProcessStepTwoBinding mLayoutBinding;
    /**
     * Trimmed SSID captured by startScanningProcess. showWifiList lowercases it to pick the device
     * type, so it must be set by a scan started from there before the list arrives.
     */
    private String ssid;
    /**
     * Request code passed to requestPermissions; onRequestPermissionsResult ignores results
     * carrying any other code.
     */
    private final int MY_PERMISSIONS_REQUEST_LOCATION = 99;
    /**
     * Holds the SSID to show as the title when it contains a product name, and is empty otherwise.
     * updateInitToolBar writes it and updateHeaderTitle reads it.
     */
    private String toolBarTitle = "";
    /**
     * Listens for NETWORK_STATE_CHANGED_ACTION and is registered by scanWifiNetworks.
     */
    private final BroadcastReceiver mWifiScanReceiver = new BroadcastReceiver() {

        public void onReceive(Context c, Intent intent) {
            // Unregistering first means one registration handles one broadcast; another scan must
            // register it again through scanWifiNetworks.
            if (mWifiScanReceiver != null) {
                if (getActivity() != null) {
                    getActivity().unregisterReceiver(mWifiScanReceiver);
                }
            }

            // The progress dialog stays up until onListWifiListReady, onMsgDeliveryFailed or
            // onCredentialSent dismisses it.
            appProgressDialogs.showProgressDialog(null, false, EnumAddDeviceType.CIELO);
            // The toolbar title is refreshed from the current SSID before the list request goes
            // out.
            updateInitToolBar();
            fetchWifiList();

        }
    };

    /**
     * Reports whether the connected SSID contains either product name. The SSID falls back to "No
     * Name" when the activity is gone, Wi-Fi is off, or the state is neither CONNECTED nor
     * OBTAINING_IPADDR.
     */
    private boolean checkDeviceConnectedWithCielo() {
        String ssid = "No Name";

        if (getActivity() != null) {
            WifiManager mWifiManager = (WifiManager) getActivity().getApplicationContext().getSystemService(Context.WIFI_SERVICE);
            if (mWifiManager.isWifiEnabled()) { // Wi-Fi adapter is ON
                WifiInfo wifiInfo = mWifiManager.getConnectionInfo();

                if (wifiInfo != null) {

                    NetworkInfo.DetailedState detailedState = WifiInfo.getDetailedStateOf(wifiInfo.getSupplicantState());

                    // OBTAINING_IPADDR counts as connected here, as in the getWifiName methods, so
                    // the check already passes while the address is still being assigned.
                    if (detailedState == NetworkInfo.DetailedState.CONNECTED || detailedState == NetworkInfo.DetailedState.OBTAINING_IPADDR) {
                        ssid = wifiInfo.getSSID();
                        // Android reports UTF-8 SSIDs wrapped in double quotes; trimming them
                        // leaves the bare name for comparison and display.
                        ssid = StringUtils.trimQuotes(ssid);
                    } else {
                        ssid = "No Name";
                    }
                }
            } else {
                ssid = "No Name";
            }
        }

        // The SSID side is lowercased, while the product names are compared exactly as
        // getProductName returns them.
        return ssid.toLowerCase().contains(EnumDeviceProductName.CIELO.getProductName()) || ssid.toLowerCase().contains(EnumDeviceProductName.SMARTHVAC.getProductName());

    }

    /**
     * Picks the dialog after a failed delivery when isChecked is false. No connection or a
     * non-product network gives the not-connected error; a product network gives the retry dialog,
     * whose Try again runs reContinueProcess.
     */
    private void checkDeviceConnectivity() {
        final String wifiName = getWifiName();

        if (wifiName == null || wifiName.isEmpty()) {
            unableToConnectedWithCielo();

        } else {

            if (wifiName.toLowerCase().contains(EnumDeviceProductName.CIELO.getProductName()) || wifiName.toLowerCase().contains(EnumDeviceProductName.SMARTHVAC.getProductName())) {
                unableToConnectWithDevice();
                return;
            }

            unableToConnectedWithCielo();

        }
    }

    /**
     * Starts scanning at once when fine location is granted. If an earlier denial was stored as
     * never-ask-again, only an explanation dialog is shown; its Yes comes back through
     * dismissWithOkButton with ASK_PHONE_PERMISSION. Otherwise the system prompt appears and its
     * answer arrives in onRequestPermissionsResult.
     */
    private void checkLocationPermission() {

        if (ContextCompat.checkSelfPermission(_context, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            startScanningProcess();
        } else {

            if (AppController.getInstance().mAppComponents.getAppPreferencesHelper().getNeverAskAgainLocPermission()) {
                showConfirmationDialogWithTwoButton(_context, getString(R.string.dev_wifi_per_msg), _context.getString(R.string.yes), _context.getString(R.string.no), EnumAppAlertAction.ASK_PHONE_PERMISSION, this);

            } else if (ActivityCompat.shouldShowRequestPermissionRationale(getActivity(), Manifest.permission.ACCESS_FINE_LOCATION)) {
                requestPermissions(new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, MY_PERMISSIONS_REQUEST_LOCATION);

            } else {
                requestPermissions(new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, MY_PERMISSIONS_REQUEST_LOCATION);
            }
        }
    }

    /**
     * From Android O on, the scan path needs an enabled location provider and the permission;
     * older versions go straight to startScanningProcess. When showLocServicesDialog returns
     * false, nothing more happens until a later onResume.
     */
    private void checkOSVersion() {
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            if (showLocServicesDialog()) {
                checkLocationPermission();
            }
        } else {
            startScanningProcess();
        }
    }

    /**
     * Handles a failed delivery when isChecked is true. The SSID test here uses the literal
     * "cielo_" instead of the CIELO product name. On a matching network the stored list is shown
     * again if it has entries, and an empty list gives the retry dialog; no connection or another
     * network gives the not-connected error.
     */
    private void continueNextStep() {
        appProgressDialogs.dismissProgressDialog();
        String wifiName = getWifiName(_context);

        if (wifiName == null || wifiName.isEmpty()) {
            showErrorDialog(AppUtils.getMsgAccordingToDev(null, _context.getString(R.string.notconnectedtocieloap)));

        } else {
            if (wifiName.toLowerCase().contains("cielo_")
                    || wifiName.toLowerCase().contains(EnumDeviceProductName.SMARTHVAC.getProductName())) {

                if (!otherWifiList.isEmpty()) {
                    showWifiList(otherWifiList);
                } else {
                    showRetryDialog(AppUtils.getMsgAccordingToDev(null, _context.getString(R.string.dev_reg_str_unable_to_connect)));
                }

            } else {
                showErrorDialog(AppUtils.getMsgAccordingToDev(null, _context.getString(R.string.notconnectedtocieloap)));
            }
        }
    }

    /**
     * Reads the current SSID with its quotes trimmed, skipping the enabled and connected checks
     * that getWifiName makes. startScanningProcess stores the result in ssid, and showWifiList
     * uses it as the previously selected network.
     */
    private String fetchLatestSSID() {
        WifiManager mWifiManager = (WifiManager) getContext().getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        return StringUtils.trimQuotes(mWifiManager.getConnectionInfo().getSSID());
    }

    /**
     * Results come back through this fragment's WifiSetupCallback methods: onListWifiListReady,
     * onMsgDeliveryFailed or onCredentialSent.
     */
    private void fetchWifiList() {
        WifiConfigCommunicator.getInstance().fetchWifiList(this);
    }

    private void getAllScanResult() {

    }

    /**
     * Returns the raw SSID, quotes included, only when Wi-Fi is on and the supplicant state maps
     * to CONNECTED or OBTAINING_IPADDR. In every other case it returns null, which callers treat
     * like an empty name.
     */
    private String getWifiName(Context context) {
        WifiManager mWifiManager = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
        if (mWifiManager.isWifiEnabled()) {
            WifiInfo wifiInfo = mWifiManager.getConnectionInfo();
            if (wifiInfo != null) {
                NetworkInfo.DetailedState state = WifiInfo.getDetailedStateOf(wifiInfo.getSupplicantState());
                if (state == NetworkInfo.DetailedState.CONNECTED || state == NetworkInfo.DetailedState.OBTAINING_IPADDR) {
                    return wifiInfo.getSSID();
                }
            }
        }
        return null;
    }

    /**
     * appProgressDialogs is created here, so the receiver and the callbacks that show or dismiss
     * dialogs rely on onCreateView having run first.
     */
    private void initGui() {
        mLayoutBinding.btnAddDev.setOnClickListener(this);
        appProgressDialogs = new ProgressDialogs(getActivity());

        requireActivity().runOnUiThread(() -> {
            String str = "drawable://" + AppController.getInstance().getAddCieloDeviceM(EnumAddDeviceType.CIELO).getThirdImg();
            AppController.getInstance().getUniversalImageLoaderInstance().displayImage(str, mLayoutBinding.imgThird);
        });

        mLayoutBinding.txtStepThreeDetail.setText(_context.getString(R.string.step_3_detail));
        mLayoutBinding.txtStepFourDetail.setText(AppUtils.getMsgAccordingToDev(null, _context.getString(R.string.step_4_detail)));
    }

    /**
     * Creates the fragment with an empty argument bundle; nothing in the fragment reads arguments.
     */
    public static ManualRegistrationStepTwoFragment newInstance() {
        Bundle args = new Bundle();
        ManualRegistrationStepTwoFragment fragment = new ManualRegistrationStepTwoFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Handles Try again from the retry dialog. If the phone is still on a network whose name
     * contains "cielo_" or the SMARTHVAC name, a fresh scan starts and leads back to fetchWifiList
     * through the receiver; otherwise the not-connected error is shown.
     */
    private void reContinueProcess() {
        String wifiName = getWifiName(getContext());

        if (wifiName == null || wifiName.isEmpty()) {
            showErrorDialog(AppUtils.getMsgAccordingToDev(null, getString(R.string.notconnectedtocieloap)));
        } else {
            if (wifiName.toLowerCase().contains("cielo_") || wifiName.toLowerCase().contains(EnumDeviceProductName.SMARTHVAC.getProductName())) {
                scanWifiNetworks();

            } else {
                showErrorDialog(AppUtils.getMsgAccordingToDev(null, getString(R.string.notconnectedtocieloap)));
            }
        }
    }

    /**
     * Registers the receiver before startScan so the network state broadcast that follows is
     * caught; the receiver's onReceive unregisters it.
     */
    private void scanWifiNetworks() {

        WifiManager mWifiManager = (WifiManager) getContext().getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        getActivity().registerReceiver(mWifiScanReceiver, new IntentFilter(WifiManager.NETWORK_STATE_CHANGED_ACTION));
        mWifiManager.startScan();
    }

    /**
     * Posting to the main looper lets network callbacks show the alert whatever thread they run
     * on.
     */
    private void showErrorDialog(final String msg) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                showAlertWithMsgAndBtnTitle(msg, getActivity().getString(R.string.str_ok));
            }
        });

    }

    /**
     * Returns true if either the GPS or the network provider is enabled. A provider query that
     * throws is recorded with Crashlytics and counted as disabled. When both are off, the method
     * returns false at once and posts a dialog: Yes opens the system location settings, and Cancel
     * removes one screen from the top through NavigationHelper.
     */
    private boolean showLocServicesDialog() {
        LocationManager locationManager = (LocationManager) getContext().getSystemService(Context.LOCATION_SERVICE);

        boolean gps_enabled = false;
        boolean network_enabled = false;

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

        // Example: with GPS and network location both off, the result is false, so checkOSVersion
        // skips the permission check. After the user enables a provider and returns, onResume runs
        // the check again if this fragment's tag is still on top.
        if (!gps_enabled && !network_enabled) {
            // notify user

            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    showConfirmationDialogWithTwoButton(_context, getString(R.string.enablegps_locationsensing), getContext().getString(R.string.yes), getContext().getString(R.string.str_cancel),
                            EnumAppAlertAction.TRY_AGAIN, new AppAlertDisplay() {
                                @Override
                                public <T> void dismissWithOkButton(T entity, EnumAppAlertAction onDismissAction, String... strings) {

                                    if (onDismissAction == EnumAppAlertAction.TRY_AGAIN) {
                                        Intent myIntent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                                        getContext().startActivity(myIntent);
                                    }

                                }

                                @Override
                                public <T> void dismissWithCancelButton(T entity, EnumAppAlertAction onDismissAction, String... strings) {
                                    if (onDismissAction == EnumAppAlertAction.TRY_AGAIN) {
                                        NavigationHelper.INSTANCE.removeFromTop(requireActivity(), 1);
                                    }
                                }

                                @Override
                                public <T> void dismissWithContinueButton(T entity, EnumAppAlertAction onDismissAction, String... strings) {

                                }
                            });
                }
            });
        }

        return gps_enabled || network_enabled;
    }

    /**
     * Shows a two-button dialog on the main thread. Only Try again does any work, calling
     * reContinueProcess; Cancel just closes the dialog.
     */
    private void showRetryDialog(final String msg) {

        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                showConfirmationDialogWithTwoButton(_context, msg,
                        getContext().getString(R.string.try_again),
                        getContext().getString(R.string.str_cancel),
                        EnumAppAlertAction.TRY_AGAIN,
                        new AppAlertDisplay() {
                            @Override
                            public <T> void dismissWithOkButton(T entity, EnumAppAlertAction onDismissAction, String... strings) {

                                if (onDismissAction == EnumAppAlertAction.TRY_AGAIN) {
                                    // Wifi Scan
                                    reContinueProcess();
                                }

                            }

                            @Override
                            public <T> void dismissWithCancelButton(T entity, EnumAppAlertAction onDismissAction, String... strings) {

                            }

                            @Override
                            public <T> void dismissWithContinueButton(T entity, EnumAppAlertAction onDismissAction, String... strings) {

                            }
                        });
            }
        });
    }

    /**
     * Picks the device type from substrings of the stored ssid, tested in order with BREEZ as the
     * default, so the first match wins. Example: "cielo_ec_bb" becomes ECONI because "_ec" is
     * tested before "bb", while "cielo_x1" matches nothing and stays BREEZ.
     */
    private void showWifiList(ArrayList<WifiModel> wifilist) {
        EnumDevices enumDevices = EnumDevices.BREEZ;

        if (ssid.toLowerCase().contains("_ec"))
            enumDevices = EnumDevices.ECONI;

        else if (ssid.toLowerCase().contains("_lu"))
            enumDevices = EnumDevices.LUMI;

        else if (ssid.toLowerCase().contains("bp"))
            enumDevices = EnumDevices.BREEZ_PRO;
        else if (ssid.toLowerCase().contains("bb"))
            enumDevices = EnumDevices.BREEZ_BB;

        // The list fragment gets the current SSID as prevWifiSelectedModel and is added into
        // fragContainer under the step-three tag.
        WifiListFragment fragment = WifiListFragment.newInstance(wifilist, enumDevices);
        WifiModel oldWifiModel = new WifiModel();
        oldWifiModel.setSSID(fetchLatestSSID());
        fragment.prevWifiSelectedModel = oldWifiModel;
        new FragmentNavigator(getActivity()).addFragment(fragment, R.id.fragContainer, EnumFragmentTags.FRAGMENT_MANUAL_REGISTRATION_STEP_THREE.getTag());
    }

    /**
     * Continues only when the current SSID contains a product name; otherwise it returns quietly
     * and waits for the next onResume, such as after the user joins another network from the
     * settings opened by btnAddDev. The old list is cleared before the new scan starts.
     */
    private void startScanningProcess() {

        ssid = fetchLatestSSID();

        if (!ssid.toLowerCase().contains(EnumDeviceProductName.CIELO.getProductName()) && !ssid.toLowerCase().contains(EnumDeviceProductName.SMARTHVAC.getProductName())) {
            return;
        }
        otherWifiList.clear();
        scanWifiNetworks();
    }

    private void unableToConnectWithDevice() {
        showRetryDialog(AppUtils.getMsgAccordingToDev(null, _context.getString(R.string.dev_reg_str_unable_to_connect)));
    }

    private void unableToConnectedWithCielo() {
        showErrorDialog(AppUtils.getMsgAccordingToDev(null, _context.getString(R.string.notconnectedtocieloap)));
    }

    /**
     * Called from updateInitToolBar once the receiver fires; a blank toolBarTitle falls back to
     * the shared item's default title.
     */
    private void updateHeaderTitle() {

        // A non-blank title is turned into resTitle, stored on the shared CIELO AddDeviceItem and
        // shown. Later screens read that item.
        if (toolBarTitle != null && !toolBarTitle.trim().isEmpty()) {
            String resTitle = AppUtils.decideName(toolBarTitle, AppController.getInstance().getAddCieloDeviceM(EnumAddDeviceType.CIELO).getTitle(), _context);

            AddDeviceItem deviceModel = AppController.getInstance().getAddCieloDeviceM(EnumAddDeviceType.CIELO);
            deviceModel.setResTitle(resTitle);
            AppController.getInstance().setAddCieloDeviceM(deviceModel);

            mLayoutBinding.appBar.txtToolBarTitle.setText(resTitle);

        } else {
            mLayoutBinding.appBar.txtToolBarTitle.setText(AppController.getInstance().getAddCieloDeviceM(EnumAddDeviceType.CIELO).getTitle());
        }
    }

    /**
     * Takes the SSID only when Wi-Fi is on and connected, and uses an empty string otherwise. It
     * becomes toolBarTitle only if it contains a product name; otherwise toolBarTitle is cleared
     * so that updateHeaderTitle shows the default title.
     */
    private void updateInitToolBar() {

        String ssid = "";

        if (getActivity() != null) {

            WifiManager mWifiManager = (WifiManager) getActivity().getApplicationContext().getSystemService(Context.WIFI_SERVICE);
            if (mWifiManager.isWifiEnabled()) { // Wi-Fi adapter is ON
                WifiInfo wifiInfo = mWifiManager.getConnectionInfo();

                if (wifiInfo != null) {

                    NetworkInfo.DetailedState detailedState = WifiInfo.getDetailedStateOf(wifiInfo.getSupplicantState());

                    if (detailedState == NetworkInfo.DetailedState.CONNECTED || detailedState == NetworkInfo.DetailedState.OBTAINING_IPADDR) {
                        ssid = wifiInfo.getSSID();
                        ssid = StringUtils.trimQuotes(ssid);
                    }

                }
            }

        }

        if (!ssid.toLowerCase().contains(EnumDeviceProductName.CIELO.getProductName()) && !ssid.toLowerCase().contains(EnumDeviceProductName.SMARTHVAC.getProductName())) {
            toolBarTitle = "";

        } else {
            toolBarTitle = ssid;
        }

        updateHeaderTitle();
    }

    @Override
    public <T> void dismissWithCancelButton(T entity, EnumAppAlertAction onDismissAction, String... strings) {

    }

    @Override
    public <T> void dismissWithContinueButton(T entity, EnumAppAlertAction onDismissAction, String... strings) {

    }

    /**
     * Handles only the ASK_PHONE_PERMISSION dialog from checkLocationPermission, where OK calls
     * openAppSettingScreen; the other alert actions reaching this listener do nothing.
     */
    @Override
    public <T> void dismissWithOkButton(T entity, EnumAppAlertAction onDismissAction, String... strings) {
        if (onDismissAction == EnumAppAlertAction.ASK_PHONE_PERMISSION) {
            openAppSettingScreen();
        }
    }

    @Override
    public void initBaseSettings() {

    }

    /**
     * Requires the host to be a ToolbarActivity. The default title is set before the action bar
     * check, so it shows even when getSupportActionBar returns null.
     */
    @Override
    public void initToolBar() {
        ((ToolbarActivity) _context).setSupportActionBar(mLayoutBinding.appBar.toolbar);
        mLayoutBinding.appBar.txtToolBarTitle.setText(AppController.getInstance().getAddCieloDeviceM(EnumAddDeviceType.CIELO).getTitle());

        if (((ToolbarActivity) _context).getSupportActionBar() == null) {
            return;
        }

        ((ToolbarActivity) _context).getSupportActionBar().setDisplayShowTitleEnabled(false);
        ((ToolbarActivity) _context).getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

    }

    /**
     * btnAddDev opens the system Wi-Fi settings. Coming back triggers onResume, which runs the
     * connection and scan checks again.
     */
    @Override
    public void onClick(View view) {

        switch (view.getId()) {
            case R.id.btnAddDev:
                startActivity(new Intent(Settings.ACTION_WIFI_SETTINGS));
                break;

            default:
                break;
        }
    }

    /**
     * _context is set before initToolBar and initGui because both read it.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mLayoutBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_dev_reg_start_process_step_two, container, false);
        _context = getActivity();
        initToolBar();
        initGui();
        return mLayoutBinding.getRoot();
    }

    /**
     * Only dismisses the progress dialog that the receiver showed.
     */
    @Override
    public void onCredentialSent() {
        appProgressDialogs.dismissProgressDialog();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        otherWifiList.clear();
    }

    /**
     * Clearing the list and closing the TCP process here means a recreated view starts without the
     * old list or connection.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        otherWifiList.clear();
        WifiConfigCommunicator.getInstance().closeTcpProcess();
    }

    /**
     * An empty list shows the no-Wi-Fi error. Otherwise a copy is kept in otherWifiList for
     * continueNextStep, and the list is shown.
     */
    @Override
    public void onListWifiListReady(ArrayList<WifiModel> discoveryList) {
        appProgressDialogs.dismissProgressDialog();
        if (discoveryList.isEmpty()) {
            showErrorDialog(getString(R.string.nowifiavailable));

        } else {
            otherWifiList = new ArrayList<>(discoveryList);
            showWifiList(discoveryList);
        }
    }

    /**
     * isChecked chooses between continueNextStep, which can reuse the stored list, and
     * checkDeviceConnectivity, which only reports the connection state.
     */
    @Override
    public void onMsgDeliveryFailed(boolean isChecked) {
        appProgressDialogs.dismissProgressDialog();
        if (isChecked) {
            continueNextStep();

        } else {
            checkDeviceConnectivity();
        }
    }

    /**
     * Clears mIsActive and closes the TCP process whenever the fragment leaves the foreground;
     * onResume sets mIsActive again only when this fragment is on top.
     */
    @Override
    public void onPause() {
        super.onPause();
        mIsActive = false;
        WifiConfigCommunicator.getInstance().closeTcpProcess();

    }

    /**
     * On a grant, the permission is checked again before scanning. On a denial, the rationale flag
     * decides the stored never-ask-again preference: Android reports false after a denial with
     * don't ask again, so true is stored and checkLocationPermission shows the settings dialog
     * next time. Either way, one screen is removed from the top.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        if (requestCode == MY_PERMISSIONS_REQUEST_LOCATION) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {

                if (ContextCompat.checkSelfPermission(_context, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
                    startScanningProcess();
                }

            } else {

                if (shouldShowRequestPermissionRationale(Manifest.permission.ACCESS_FINE_LOCATION)) {
                    AppController.getInstance().mAppComponents.getAppPreferencesHelper().setNeverAskAgainLocPermission(false);
                } else {
                    AppController.getInstance().mAppComponents.getAppPreferencesHelper().setNeverAskAgainLocPermission(true);
                }
                NavigationHelper.INSTANCE.removeFromTop(requireActivity(), 1);
            }
        }
    }

    /**
     * Requires the host to be a HomeActivity. The checks run only when the top back stack entry's
     * name equals the step-two tag, so this fragment stays idle while another screen, such as the
     * Wi-Fi list, sits above it. A null entry name throws from requireNonNull.
     */
    @Override
    public void onResume() {
        super.onResume();

        FragmentManager fg = ((HomeActivity) _context).getSupportFragmentManager();

        if (fg.getBackStackEntryCount() > 0) {
            String currentScreenTitle = fg.getBackStackEntryAt(fg.getBackStackEntryCount() - 1).getName();
            Objects.requireNonNull(currentScreenTitle);

            if (currentScreenTitle.equals(EnumFragmentTags.FRAGMENT_MANUAL_REGISTRATION_STEP_TWO.getTag())) {
                mIsActive = true;
                checkOSVersion();
            }

        }

    }

    @Override
    public void openNextFragmentScreen() {

    }

    /**
     * Works like getWifiName(Context) but reads through the application context and returns null
     * when detached from an activity; the SSID keeps its quotes.
     */
    private String getWifiName() {
        if (getActivity() != null) {
            WifiManager mWifiManager = (WifiManager) getContext().getApplicationContext().getSystemService(Context.WIFI_SERVICE);
            if (mWifiManager.isWifiEnabled()) { // Wi-Fi adapter is ON
                WifiInfo wifiInfo = mWifiManager.getConnectionInfo();
                if (wifiInfo != null) {
                    NetworkInfo.DetailedState state = WifiInfo.getDetailedStateOf(wifiInfo.getSupplicantState());
                    if (state == NetworkInfo.DetailedState.CONNECTED || state == NetworkInfo.DetailedState.OBTAINING_IPADDR) {
                        return wifiInfo.getSSID();
                    }
                }
            }
        }
        return null;
    }

}
