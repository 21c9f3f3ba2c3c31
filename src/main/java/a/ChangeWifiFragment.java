/*
 * Moves a paired device onto a different Wi-Fi network from the phone. It gets the phone onto the
 * device's own access point, asks the device which networks it can see, lets the user pick one and
 * enter a password, sends the credentials, then records the new network name locally and on the
 * server. onResume starts the chain through the location checks and startChangeWifiProcess; an
 * online device may first get a ChangeWifi command over MQTT, and its acknowledgement starts a
 * Wi-Fi scan whose broadcast leads to checkWifiNetwork. That method connects over TCP, directly or
 * after UDP discovery, and results return through actionDone, actionFailed and the UDP callbacks.
 * Three CountDownTimers drive retries and timeouts; two of them share the tcpWithRetry counter,
 * and all of them check mIsActive, which onResume and onPause toggle.
 */
package a;

import com.brinono.smart.app.core.callbacks.IMqttMessagingProtocolReceiver;

import android.Manifest;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.location.LocationManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.brinono.app.AppController;
import com.brinono.app.cielohome.R;
import com.brinono.smart.app.core.enums.EnumAddDeviceType;
import com.brinono.smart.app.core.enums.EnumAppAlertAction;
import com.brinono.smart.app.core.enums.EnumCieloBrands;
import com.brinono.smart.app.core.enums.EnumDeviceFirmwareTypes;
import com.brinono.smart.app.core.enums.EnumDeviceProductName;
import com.brinono.smart.app.core.enums.EnumProductTypeVersion;
import com.brinono.smart.app.core.model.WifiModel;
import com.brinono.smart.app.core.network.request.ReqChangeDevInfo;
import com.brinono.smart.app.core.network.request.ReqRegisterDev;
import com.brinono.smart.app.core.network.response.ResBase;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import app.core.AppUtils;
import com.google.gson.Gson;
import app.core.ProgressDialogs;
import app.core.SingleClickListener;
import app.core.ActionCallback;
import app.core.AppAlertDisplay;
import app.core.ApplianceRulesController;
import app.core.DeviceViewModel;
import app.core.BaseFragment2;
import app.core.ConnectionState2;
import app.core.DeviceInfo6;
import app.core.DeviceMessageSender;
import app.core.FragChangeWifiBinding;
import app.core.MqttConnectionManager;
import app.core.StringUtils;
import app.core.UdpDeviceScanner;
import app.core.WifiListAdapter;
import app.core.WifiScanListener;
import app.core.WifiTcpConnection;
import com.brinono.smart.app.core.mqttcommunication.MqttReceivingMsgToDevice;
import com.brinono.smart.app.core.utils.ac.CieloMiniSplitProductsUtils;
import app.core.ActionInfo;
import app.core.NetworkReqType;
import app.core.WifiActionListener;
import app.core.RowClickListener2;
import app.core.RecordUpdateListener;
import app.core.ActivityBackStack;
import app.core.AppBaseProvider;
import app.core.NetworkClient;
import app.core.ToolbarActivity;
import app.core.ActionMessage;
import app.core.DeviceModel;
import app.core.DeviceMessageType;
import app.core.NetworkStatusChecker;
import androidx.core.content.ContextCompat;
import androidx.core.app.ActivityCompat;

/**
 * Implements the callback interfaces of the TCP connection, UDP scanner, network client, alert
 * dialogs, list rows and MQTT receiver, so each asynchronous step reports back into this object
 * and its shared fields.
 */
public final class ChangeWifiFragment extends BaseFragment2 implements ActionCallback, WifiActionListener, WifiScanListener, RecordUpdateListener, AppAlertDisplay, RowClickListener2, IMqttMessagingProtocolReceiver {

    /**
     * Password from the dialog handled by dismissWithOkButton; it is sent with the selected SSID
     * on every credential attempt, including the resends from retrySendingCredentialTimer.
     */
    private String wifiPassword = "";
    /**
     * Attempt counter shared by wifiListCountDownTimer and retrySendingCredentialTimer, reset to 1
     * at the start of each phase; actionFailed treats a value of 4 or more as retries exhausted.
     */
    private int tcpWithRetry = 1;
    /**
     * Set while credentials are being sent; the continue button of showErrorDialog and each
     * onResume clear it.
     */
    private boolean isSendingWifiToDevice = false;
    private boolean isAckWithOpenExecuted = false;

    /**
     * Counts UDP discovery attempts on the phone's current network; onUdpFailed retries only while
     * it is at most 2, which allows three attempts before the error dialog.
     */
    private int udpWithRetry = 1;
    /**
     * Request code passed to requestPermissions and matched again in onRequestPermissionsResult.
     */
    private final int MY_PERMISSIONS_REQUEST_LOCATION=99;
    /**
     * Becomes true once a list arrives in the newer grouped format, and then switches lock parsing
     * in WifiModel, SSID validation and the password dialog mode; nothing in this class sets it
     * back to false.
     */
    private boolean isNewMethod = false;

    /**
     * Context captured in onCreate; it is cast to ToolbarActivity and AppBaseProvider, so the host
     * activity must implement both.
     */
    private Context _context;
     private FragChangeWifiBinding layoutBinding;
    private DeviceViewModel ctrlDeviceViewModel;
    /**
     * Device being edited; set once by onDeviceReady and read by almost every step that builds a
     * message or compares the current SSID with the device's access-point name.
     */
    private ApplianceRulesController entityDevice;
    /**
     * Network tapped in the list; later device lists are searched for its SSID, and it is sent
     * together with the password.
     */
    private WifiModel selectedNetwork;
    private WifiListAdapter adapterDevWifiList;
    /**
     * Networks currently offered, sorted in place by signal before display; continueNextStep uses
     * its size to choose between showing the list and a retry prompt.
     */
    private ArrayList<WifiModel> otherWifiList;
    /**
     * Link to the device, replaced in checkWifiNetwork or onUdpSuccess depending on how the device
     * was reached; onPause disconnects it.
     */
    private WifiTcpConnection communicationUtils;
    // change wifi
    private EnumAddDeviceType enumAddDeviceType;
    /**
     * Change request built in changeDevWifi and reused by onSuccessRetrofit and
     * updateWifiNameInCurJsonReq when the change has to be stored for a later sync.
     */
    private ReqChangeDevInfo devInfo;

     /**
      * Passed to ViewModelProvider in onViewCreated to obtain the activity-scoped DeviceViewModel.
      */
     DeviceViewModel.DeviceViewModelFactory factory;
     CountDownTimer wifiListCountDownTimer;
     CountDownTimer retrySendingCredentialTimer;
    /**
     * Five-second wait for the device's MQTT acknowledgement; onUpdateViewAfterReceivedMsgFromDev
     * cancels it when the acknowledgement arrives.
     */
    private CountDownTimer mqtt_timer;


    /**
     * The timers are built once per instance and reused through start and cancel, so restarting a
     * phase reuses the same countdown instead of adding a second one.
     */
    public ChangeWifiFragment() {
        // Eight-second window per wifi-list request. startWifiProcess makes attempt 1, and each
        // expiry with the counter below 4 increments it and requests again, so attempts 1 to 4
        // span about 32 seconds before continueNextStep(true) takes over.
        wifiListCountDownTimer = new CountDownTimer(8000L, 1000L) {

            public void onTick(long millisUntilFinished) {
            }

            public void onFinish() {
                // Timer expiries can arrive after onPause; mIsActive keeps them from driving the
                // flow then, and only the progress dialog is closed.
                if(mIsActive) {
                    if(tcpWithRetry < 4) {
                        tcpWithRetry++;
                        // The timeout is re-armed before the request goes out, so a reply to this
                        // attempt can still cancel it in listAvailable or actionDone.
                        this.start();
                        communicationUtils.fetchWifiList(false);
                    } else {
                        tcpWithRetry = 1;
                        continueNextStep(true);
                    }
                } else {
                    dismissProgressDialog();
                }
            }
        };
         // Same four-attempt scheme for credentials: startSendingWifi makes the first send, and
         // each expiry resends until the counter reaches 4; then the list is hidden and
         // continueNextStep decides what to show. actionDone cancels this timer on action type 2.
         retrySendingCredentialTimer = new CountDownTimer(8000L, 1000L) {

            public void onTick(long millisUntilFinished) {
            }

            public void onFinish() {
                if(mIsActive) {
                    if(tcpWithRetry < 4) {
                        tcpWithRetry++;
                        this.start();
                        sendCredentialToDevice();
                    } else {
                        tcpWithRetry = 1;
                        revertOldValues();
                        continueNextStep(true);
                    }
                }
            }
        };

         // If no acknowledgement arrives within five seconds, a retry dialog appears; it passes
         // false, so the current screen is not switched back to the instructions.
         mqtt_timer = new CountDownTimer(5000L, 1000L) {
            @Override
            public void onTick(long millisUntilFinished) {

            }

            @Override
            public void onFinish() {
                dismissProgressDialog();
                showRetryDialog(getString(R.string.change_wifi_str_mqtt_error),false);
            }
        };


    }

    /**
     * Builds the fragment with the device MAC stored in its arguments under
     * AppUtils.DEVICE_MAC_ADDRESS.
     */
    public static ChangeWifiFragment newInstance(String devMacAddr) {
        Bundle arguments = new Bundle();
        ChangeWifiFragment mFragment = new ChangeWifiFragment();
        arguments.putString(AppUtils.DEVICE_MAC_ADDRESS, devMacAddr);
        mFragment.setArguments(arguments);
        return mFragment;
    }

    /**
     * On O_MR1 and later the process starts only after location services and fine-location
     * permission are confirmed; older versions start directly.
     */
    private void checkOSVersion() {
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1) {
            // A false result means no provider is on and the settings prompt has already been
            // queued, so the permission step waits for the next onResume.
            if(showLocServicesDialog()){
                checkLocationPermission();
            }
        } else {
            startChangeWifiProcess();
        }
    }

    /**
     * Checks the GPS and network providers separately; a provider whose query throws is logged to
     * Crashlytics and counted as off. If both are off it posts a two-button prompt to the main
     * thread, where Yes opens location settings and Cancel pops this screen. Returns true when at
     * least one provider is on.
     */
    private boolean showLocServicesDialog() {
        LocationManager locationManager = (LocationManager) getContext().getSystemService(Context.LOCATION_SERVICE);

        boolean isGPSEnabled=false;
        boolean isNetworkEnabled=false;

        try{
            isGPSEnabled = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);

        }catch(Exception e){
            FirebaseCrashlytics.getInstance().recordException(e);
        }

        try{
            isNetworkEnabled = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);

        }catch(Exception e){
            FirebaseCrashlytics.getInstance().recordException(e);
        }


        if(!isGPSEnabled && ! isNetworkEnabled){
            // notify user
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    showConfirmationDialogWithTwoButton(_context,getString(R.string.enablegps_locationsensing),getContext().getString(R.string.yes) , getContext().getString(R.string.str_cancel), EnumAppAlertAction.CONTINUE_PROCESS, new AppAlertDisplay() {
                        @Override
                        public <T> void dismissWithOkButton(T mainObj, EnumAppAlertAction appAlertAction, String... mObjects) {
                            if(appAlertAction==EnumAppAlertAction.CONTINUE_PROCESS){
                                Intent viewIntent =
                                        new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                                getContext().startActivity(viewIntent);
                            }



                        }

                        @Override
                        public <T> void dismissWithContinueButton(T mainObj, EnumAppAlertAction appAlertAction, String... mObjects) {

                        }

                        @Override
                        public <T> void dismissWithCancelButton(T mainObj, EnumAppAlertAction appAlertAction, String... mObjects) {
                            if(appAlertAction==EnumAppAlertAction.CONTINUE_PROCESS){
                                ActivityBackStack.INSTANCE.removeFromTop(requireActivity(),1);
                            }


                        }
                    });
                }
            });
        }
        return  isGPSEnabled || isNetworkEnabled;
    }

    /**
     * Shown when the user earlier chose never to be asked again for location. The first button
     * opens the app settings screen and Cancel pops this screen, since the process does not start
     * here without the permission.
     */
    private void showAlertForNeverAsk() {
        showConfirmationDialogWithTwoButton(_context, getString(R.string.dev_wifi_name_not_supported_title),getString(R.string.dev_wifi_per_msg), getContext().getString(R.string.dev_wifi_app_setting_msg),getContext(). getString(R.string.str_cancel), EnumAppAlertAction.CONTINUE_PROCESS, new AppAlertDisplay() {
            @Override
            public <T> void dismissWithOkButton(T mainObj, EnumAppAlertAction appAlertAction, String... mObjects) {
                if(appAlertAction == EnumAppAlertAction.CONTINUE_PROCESS) {
                    openAppSettingScreen();
                }

            }

            @Override
            public <T> void dismissWithContinueButton(T mainObj, EnumAppAlertAction appAlertAction, String... mObjects) {

            }

            @Override
            public <T> void dismissWithCancelButton(T mainObj, EnumAppAlertAction appAlertAction, String... mObjects) {
                if (appAlertAction == EnumAppAlertAction.CONTINUE_PROCESS) {
                    ActivityBackStack.INSTANCE.removeFromTop(requireActivity(),1);
                }
            }
        });
    }

    /**
     * Fills the toolbar title, the two instruction texts (adapted to the device's broadcast name
     * by AppUtils.getMsgAccordingToDev) and two illustrations, all on the UI thread. The image
     * pair is chosen by whether the lowercased broadcast name contains the brand word tested
     * below.
     */
    private void initDevicePreview() {
        if (getActivity() != null) {
            getActivity().runOnUiThread(() -> {
                layoutBinding.appBar.txtToolBarTitle.setText(entityDevice == null?_context.getResources().getString(R.string.dev_st_str_change_wifi):entityDevice.deviceBasicInfo.getDeviceName());
                layoutBinding.txtCaseFirstMsg.setText(AppUtils.getMsgAccordingToDev(entityDevice.deviceBasicInfo.getBroadcastName(),_context.getString(R.string.case_str_first_msg)));
                layoutBinding.txtCaseSecondMsg.setText(AppUtils.getMsgAccordingToDev(entityDevice.deviceBasicInfo.getBroadcastName(),_context.getString(R.string.case_str_second_msg)));

                if (entityDevice.deviceBasicInfo.getBroadcastName().toLowerCase().contains("cielo")) {
                    Glide.with(requireActivity()).load(R.drawable.dev_demo_step_two).into(layoutBinding.imgCaseFirst);
                    Glide.with(requireActivity()).load(R.drawable.dev_demo_step_one).into(layoutBinding.imgCaseSecond);

                } else {
                    Glide.with(requireActivity()).load(R.drawable.change_wifi_smarthvac_case_first).into(layoutBinding.imgCaseFirst);
                    Glide.with(requireActivity()).load(R.drawable.change_wifi_smarthvac_case_second).into(layoutBinding.imgCaseSecond);
                }
            });

        }
    }

    /**
     * Asks the host, which must implement AppBaseProvider, to recolour the status bar.
     */
    void updateStatusBar() {
        ((AppBaseProvider) _context).updateStatusBarColor(true, 0);
    }

    /**
     * Runs after each Wi-Fi state broadcast. If the phone is on this device's access point (SSID
     * equal to its broadcast name, ignoring case), it connects over TCP with WifiTcpConnection(1,
     * this) and fetches the list. If it is on some other device-style access point, it shows the
     * wrong-network error. On any other network it searches for the device by UDP.
     */
    private void checkWifiNetwork() {
        appProgressDialogs.showProgressDialog(null, false, EnumAddDeviceType.CIELO);
        String wifiSSID = fetchLatestSSID();

        if(wifiSSID.equalsIgnoreCase(entityDevice.deviceBasicInfo.getBroadcastName())) {
            udpWithRetry = 1;
            communicationUtils = new WifiTcpConnection(1, this);
            startWifiProcess();
        } else {
            if(wifiSSID.toLowerCase().contains("cielo_") || wifiSSID.toLowerCase().contains(EnumDeviceProductName.SMARTHVAC.getProductName())) {
                udpWithRetry = 1;
                dismissProgressDialog();
                showErrorDialog(AppUtils.getMsgAccordingToDev(entityDevice.deviceBasicInfo.getBroadcastName(),getString(R.string.dev_reg_wifi_msg)), true);
            } else {
                createUdpProcess(wifiSSID);
            }
        }
    }

    /**
     * The scanner reports back through onUdpSuccess or onUdpFailed; the instance itself is not
     * kept.
     */
    private void createUdpProcess(String ssid) {
        new UdpDeviceScanner(getActivity(), ssid, entityDevice.deviceBasicInfo.getMacAddress(), this);
    }

    /**
     * The shared counter is reset before the timer is armed, so the list phase always gets its
     * full four attempts.
     */
    private void startWifiProcess() {
        tcpWithRetry = 1;
        wifiListCountDownTimer.start();
        communicationUtils.fetchWifiList(false);
    }

    /**
     * Reads the SSID only when Wi-Fi is on and the supplicant is connected or obtaining an
     * address; in every other case it uses the placeholder "No Name", which contains neither brand
     * SSID, so the method returns false.
     */
    private boolean checkDeviceConnectedWithCielo() {
        String wifiSSID;
        if(getActivity() != null) {
            WifiManager wifiManager = (WifiManager) getActivity().getApplicationContext().getSystemService(Context.WIFI_SERVICE);
            if(wifiManager.isWifiEnabled()) {
                WifiInfo wifiInfo = wifiManager.getConnectionInfo();
                if(wifiInfo != null) {
                    NetworkInfo.DetailedState state = WifiInfo.getDetailedStateOf(wifiInfo.getSupplicantState());
                    if(state == NetworkInfo.DetailedState.CONNECTED || state == NetworkInfo.DetailedState.OBTAINING_IPADDR) {
                        wifiSSID = StringUtils.trimQuotes(wifiInfo.getSSID());
                    } else {
                        wifiSSID = "No Name";
                    }
                } else {
                    wifiSSID = "No Name";
                }
            } else {
                wifiSSID = "No Name";
            }
        } else {
            wifiSSID = "No Name";
        }

        return  wifiSSID.contains(EnumCieloBrands.CIELO.getBrandSSID()) || wifiSSID.contains(EnumCieloBrands.MRCOOL_SMARTHVAC.getBrandSSID());
    }

    /**
     * Requires the phone's Wi-Fi radio to be on before the password step; otherwise it shows an
     * alert and stops.
     */
    private void beginProcess() {
        WifiManager wifiManager = (WifiManager) getContext().getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        if(wifiManager.isWifiEnabled()) {
            validateWifiDetails();
        } else {
            showAlertWithMsgAndBtnTitle(getString(R.string.wifi_disabled),getString(R.string.str_ok));
        }
    }

    /**
     * A locked network opens the password dialog, whose OK result returns through
     * dismissWithOkButton with CHANGE_WI_FI_SCREEN. An open network is sent at once with the
     * current wifiPassword value.
     */
    private void validateWifiDetails() {
        if(selectedNetwork.isLocked()) {
            showAppDialogWithEdtPwdField(_context, selectedNetwork.getSSID(),_context.getResources().getString(R.string.dev_reg_str_enter_pwd), isNewMethod,EnumAppAlertAction.CHANGE_WI_FI_SCREEN,this);

        } else {
            startSendingWifi();
        }
    }

    /**
     * The counter is reset and the timer armed before the first send, so a failure reported during
     * that send already sees the retry state.
     */
    private void startSendingWifi() {
        tcpWithRetry = 1;
        retrySendingCredentialTimer.start();
        sendCredentialToDevice();
        appProgressDialogs.showProgressDialog(null, false, EnumAddDeviceType.CIELO);
    }

    /**
     * With no selected network nothing is sent, but the retry timer keeps running and ends in
     * continueNextStep after four expiries.
     */
    private void sendCredentialToDevice() {
        if(selectedNetwork != null) {
            isSendingWifiToDevice = true;
            communicationUtils.sendWifiPwdToCieloDevice(this.isNewMethod,1, selectedNetwork.getSSID(), this.wifiPassword);
        } else {
            isSendingWifiToDevice = false;
        }
    }

    /**
     * Parses the device's list in the legacy comma/colon format and reports whether the selected
     * SSID is still among the non-device networks, compared case-sensitively. Example:
     * "Home:-55:open,Office:-70:wpa2" with Office selected gives true. A null list or no selection
     * gives false.
     */
    private boolean checkWifiExistOrNot(String wifiDetails, ActionInfo actionInfo) {

        if(wifiDetails == null)
            return false;
        boolean isExist = false;
        String wifiArray[] = wifiDetails.split(",");
        if(wifiArray.length == 0) {
            listIsEmpty();
        } else {
            ArrayList<WifiModel> availWifiList = new ArrayList<>();
            for(String wifi : wifiArray) {
                String wifiDesc[] = wifi.split(":");

                // Entries whose lowercased name contains a device product name are skipped, so the
                // device's own access point and similar ones are not offered as targets.
                if(!wifiDesc[0].toLowerCase().contains(EnumDeviceProductName.CIELO.getProductName()) &&
                        !wifiDesc[0].toLowerCase().contains(EnumDeviceProductName.SMARTHVAC.getProductName()))
                    availWifiList.add(WifiModel(wifiDesc, actionInfo));

            }
            for (int i = 0;i < availWifiList.size();i++) {
                WifiModel mWifiModel = availWifiList.get(i);
                if(selectedNetwork == null){
                    isExist = false;
                }
                else if(mWifiModel.getSSID().equals(selectedNetwork.getSSID())){
                    isExist = true;
                    break;
                }
            }
        }
        return isExist;
    }

    /**
     * Builds the visible list from the legacy format: entries are split by commas and fields by
     * colons into name, signal and security. For example, "Home:-55:open" becomes an unlocked
     * network called Home. Device access points are filtered out as in checkWifiExistOrNot.
     */
    private void setUpWifiModel(String wifiDetails, ActionInfo actionInfo) {
        if(wifiDetails == null) {
            listIsEmpty();
            return;
        }
        String wifiArray[] = wifiDetails.split(",");
        if(wifiArray.length == 0) {
            listIsEmpty();
        } else {
            ArrayList<WifiModel> availWifiList = new ArrayList<>();
            for(String wifi : wifiArray) {
                String wifiDesc[] = wifi.split(":");

                if(!wifiDesc[0].toLowerCase().contains(EnumDeviceProductName.CIELO.getProductName()) &&
                !wifiDesc[0].toLowerCase().contains(EnumDeviceProductName.SMARTHVAC.getProductName()))
                    availWifiList.add(WifiModel(wifiDesc, actionInfo));

            }

            showWifiList(availWifiList);
        }
    }

    /**
     * Parses the newer format, where the reply is split with the pattern below into a flat run of
     * name, signal and security values. isNewMethod is set first so that WifiModel reads security
     * as a "0" or non-"0" flag.
     */
    private void setUpWifiModelWithNewMethod(String wifiDetails, ActionInfo actionInfo) {
        isNewMethod = true;
        if(wifiDetails == null) {
            listIsEmpty();
            return;
        }
        String wifiArray[] = wifiDetails.split(".?']");
        if(wifiArray.length == 0) {
            listIsEmpty();
        } else {
            ArrayList<WifiModel> availWifiList = new ArrayList<>();

            // Only whole triples are read. With 7 parts, count is 2: i=1 reads parts 0 to 2, i=2
            // reads parts 3 to 5, and part 6 is ignored.
            int count = wifiArray.length /3;
            for(int i = 1; i <= count; i++){


                // This filter tests the literal access-point prefix rather than the CIELO product
                // name used by the legacy parser.
                if(!wifiArray[(i*3) - 3].toLowerCase().contains("cielo_") &&
                        !wifiArray[(i*3) - 3].toLowerCase().contains(EnumDeviceProductName.SMARTHVAC.getProductName())) {
                    String[] mWifiArray = new String[3];
                    //name
                    mWifiArray[0] = wifiArray[(i*3)-3];
                    //signal
                    mWifiArray[1] = wifiArray[(i*3)-2];
                    //security level
                    mWifiArray[2] = wifiArray[(i*3)-1];

                    WifiModel wifiModel = WifiModel(mWifiArray, actionInfo);
                    availWifiList.add(wifiModel);
                }
            }

            showWifiList(availWifiList);

            int numOfValidList = availWifiList.size();
        }
    }

    /**
     * Turns a name, signal and security triple into a WifiModel. The signal is an RSSI that
     * calculateSignalLevel maps to 0..4, so -55 gives 4 and -100 gives 0. A parse failure, such as
     * a missing field or a non-numeric signal, lands in the catch block, which marks the network
     * locked with a default icon and the level for -40, which is 4. A name read before the failure
     * is kept.
     */
    private WifiModel WifiModel(String[] wifiData, ActionInfo actionInfo) {
        WifiModel wifi = new WifiModel();
        try {
            wifi.setSSID(wifiData[0]);
            wifi.setSignalLevel(WifiManager.calculateSignalLevel(Integer.parseInt(wifiData[1]), 5));

            // The icon comes from the first product name found in the SSID, checked in this order;
            // if none matches, the icon is left unchanged.
            if (wifi.getSSID().contains(EnumDeviceProductName.SMARTHVAC.getProductName())) {
                wifi.setDeviceIcon(EnumDeviceProductName.SMARTHVAC.getProductImg());
            } else if (wifi.getSSID().contains(EnumDeviceProductName.CIELO_BE.getProductName())) {
                wifi.setDeviceIcon(EnumDeviceProductName.CIELO_BE.getProductImg());
            } else if (wifi.getSSID().contains(EnumDeviceProductName.CIELO_BI.getProductName())) {
                wifi.setDeviceIcon(EnumDeviceProductName.CIELO_BI.getProductImg());
            } else if (wifi.getSSID().contains(EnumDeviceProductName.CIELO_ECONI.getProductName())) {
                wifi.setDeviceIcon(EnumDeviceProductName.CIELO_ECONI.getProductImg());
            }

            // Legacy lists mark open networks with the word open, and the newer format uses "0";
            // any other value means locked.
            if(isNewMethod) {
                if(wifiData[2].equalsIgnoreCase("0")) {
                    wifi.setLocked(false);   // true = network is locked
                } else {
                    wifi.setLocked(true);   // true = network is locked
                }
            } else {
                if(wifiData[2].equalsIgnoreCase("open")) {
                    wifi.setLocked(false);   // true = network is locked
                } else {
                    wifi.setLocked(true);   // true = network is locked
                }
            }

            // Device type and MAC are copied from the reply that carried the list.
            wifi.setDeviceType(actionInfo.getDeviceType());
            wifi.setMacAddress(actionInfo.getMacAddress());
        } catch(Exception e) {
            wifi.setLocked(true);   // true = network is locked
            wifi.setDeviceIcon(EnumDeviceProductName.CIELO_BI.getProductImg());
            wifi.setSignalLevel(WifiManager.calculateSignalLevel(-40, 5));
            wifi.setDeviceType(actionInfo.getDeviceType());
            wifi.setMacAddress(actionInfo.getMacAddress());
            e.printStackTrace();
        }
        return wifi;
    }

    /**
     * Sorts strongest first and attaches a new adapter on each call; an empty list keeps whatever
     * adapter was attached before.
     */
    private void setUpWifiListInAdapter() {
        if(otherWifiList.size() > 0) {
            Collections.sort(otherWifiList, new WifiSignalComparator());
            adapterDevWifiList = new WifiListAdapter(otherWifiList, this);
            layoutBinding.rcvWifiList.setAdapter(adapterDevWifiList);
        }
    }

    /**
     * Switches from the instruction group to the list group before filling the adapter.
     */
    private void showWifiList(ArrayList<WifiModel> availWifiList) {
        otherWifiList = availWifiList;
        layoutBinding.grpWifiScreen.setVisibility(View.VISIBLE);
        layoutBinding.grpEmptyScreen.setVisibility(View.GONE);
        setUpWifiListInAdapter();
    }

    /**
     * Only the first delivered device is taken; later emissions from the view model are ignored,
     * so the device cannot change while a process is running.
     */
    private void onDeviceReady(ApplianceRulesController entityDevice) {
        if(this.entityDevice == null) {
            this.entityDevice = entityDevice;
            enumAddDeviceType = this.entityDevice.deviceBasicInfo.getIsCurDeviceType();
            initDevicePreview();
        }
    }

    /**
     * Creates the progress dialog helper and the network client used by later steps. The Next
     * button on the instruction screen opens the system Wi-Fi settings so the user can change
     * networks.
     */
    @Override
    public void initBaseSettings() {
        appProgressDialogs = new ProgressDialogs(_context);
        networkClient = new NetworkClient(_context, this);

        // wifi list recycler view
        LinearLayoutManager wifiLayoutManager = new LinearLayoutManager(_context);
        wifiLayoutManager.setOrientation(RecyclerView.VERTICAL);
        layoutBinding.rcvWifiList.setLayoutManager(wifiLayoutManager);

        // button
        layoutBinding.btnNext.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                startActivity(new Intent(Settings.ACTION_WIFI_SETTINGS));
            }
        });// end of button
    }

    /**
     * Installs the binding's toolbar as the action bar, with the title hidden and up navigation
     * shown; returns early if the host provides no action bar.
     */
    @Override
    public void initToolBar() {
        ((ToolbarActivity) _context).setSupportActionBar(layoutBinding.appBar.toolbar);
        if (((ToolbarActivity) _context).getSupportActionBar() == null) return;
        ((ToolbarActivity) _context).getSupportActionBar().setDisplayShowTitleEnabled(false);
        ((ToolbarActivity) _context).getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }

    @Override
    public void openNextFragmentScreen() {

    }

    /**
     * Stops both timers so no more retries run, then offers a retry prompt that hides the list if
     * the user cancels.
     */
    @Override
    public void unableToConnectWithDevice() {
        dismissProgressDialog();
        wifiListCountDownTimer.cancel();
        retrySendingCredentialTimer.cancel();
        showRetryDialog(AppUtils.getMsgAccordingToDev(entityDevice.deviceBasicInfo.getBroadcastName(),_context.getString(R.string.dev_reg_str_unable_to_connect)), true);
    }

    /**
     * Same cleanup as above, but it shows only the not-connected message with an OK button, which
     * hides the list.
     */
    @Override
    public void unableToConnectedWithCielo() {
        dismissProgressDialog();
        wifiListCountDownTimer.cancel();
        retrySendingCredentialTimer.cancel();
        showErrorDialog(AppUtils.getMsgAccordingToDev(entityDevice.deviceBasicInfo.getBroadcastName(),getString(R.string.notconnectedtocieloap)), true);
    }

    /**
     * Remembers the tapped network, then checks its SSID with AppUtils.SSIDValidation for the
     * current list format before moving on to the Wi-Fi and password steps.
     */
    @Override
    public <T> void onClickRcvRow(T mainObj, int postion) {
        selectedNetwork = (WifiModel) mainObj;
        if(AppUtils.SSIDValidation(selectedNetwork.getSSID(), isNewMethod)) {
            beginProcess();
        } else {
            showAlertWithMsgAndBtnTitle(_context.getString(R.string.dev_wifi_name_not_supported),_context.getString(R.string.str_ok));
        }

    }

    /**
     * Rejects backslash, single quote, comma, colon, semicolon and double quote, but only in
     * legacy mode, where commas and colons also separate list entries and fields. Example:
     * "Cafe:5G" gives false in legacy mode and true once isNewMethod is set.
     */
    public boolean ssid_Validation(String ssid) {

        if((ssid.contains("\\") || (ssid.contains("'")) || (ssid.contains(",")) ||
                (ssid.contains(":")) || (ssid.contains(";")) ||(ssid.contains("\""))) &&  !isNewMethod){
            return false;
        } else {
            return true;
        }
    }

    /**
     * The delivered list is stored but shown only if continueNextStep finds the phone still on a
     * device-style access point.
     */
    @Override
    public void listAvailable(ArrayList<WifiModel> availWifiList) {
        dismissProgressDialog();
        wifiListCountDownTimer.cancel();
        otherWifiList = availWifiList;
        continueNextStep(false);
    }

    /**
     * Stops the list timer so it cannot later run continueNextStep on top of this error.
     */
    @Override
    public void listIsEmpty() {
        dismissProgressDialog();
        wifiListCountDownTimer.cancel();
        showErrorDialog(getContext().getString(R.string.nowifiavailable), true);
    }

    /**
     * Returns to the instruction view with the list hidden. It runs on the UI thread because timer
     * and connection callbacks call it, and it does nothing after onPause.
     */
    private void revertOldValues() {
        if (mIsActive) {
            getActivity().runOnUiThread(() -> {
                layoutBinding.grpWifiScreen.setVisibility(View.GONE);
                layoutBinding.grpEmptyScreen.setVisibility(View.VISIBLE);
            });
        }
    }

    /**
     * Single-button alert posted to the main looper. Its continue callback clears
     * isSendingWifiToDevice and hides the list when removePreviousAP is true; false keeps a
     * freshly rebuilt list on screen, as after a missing-network reply in actionDone.
     */
    private void showErrorDialog(String msg, boolean removePreviousAP) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                showAlertWithMsgUsingContinueBtn(msg, getActivity().getString(R.string.str_ok), EnumAppAlertAction.CONTINUE_PROCESS, new AppAlertDisplay() {
                    @Override
                    public <T> void dismissWithOkButton(T mainObj, EnumAppAlertAction appAlertAction, String... mObjects) {

                    }

                    @Override
                    public <T> void dismissWithContinueButton(T mainObj, EnumAppAlertAction appAlertAction, String... mObjects) {
                        if(appAlertAction == EnumAppAlertAction.CONTINUE_PROCESS) {
                            isSendingWifiToDevice = false;
                            if(removePreviousAP)
                                revertOldValues();
                        }
                    }

                    @Override
                    public <T> void dismissWithCancelButton(T mainObj, EnumAppAlertAction appAlertAction, String... mObjects) {

                    }
                });
            }
        });
    }

    /**
     * Try again resets both counters and starts over through reContinueProcess; Cancel resets them
     * and returns to the instruction view.
     */
    private void showRetryDialog(String msg, boolean removePreviousAP) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                showConfirmationDialogWithTwoButton(_context, msg, getContext().getString(R.string.try_again) , getContext().getString(R.string.str_cancel), EnumAppAlertAction.CONTINUE_PROCESS, new AppAlertDisplay() {
                    @Override
                    public <T> void dismissWithOkButton(T mainObj, EnumAppAlertAction appAlertAction, String... mObjects) {
                        if(appAlertAction == EnumAppAlertAction.CONTINUE_PROCESS) {
                            tcpWithRetry = 1;
                            udpWithRetry = 1;
                            reContinueProcess();

                        }
                    }

                    @Override
                    public <T> void dismissWithContinueButton(T mainObj, EnumAppAlertAction appAlertAction, String... mObjects) {

                    }

                    @Override
                    public <T> void dismissWithCancelButton(T mainObj, EnumAppAlertAction appAlertAction, String... mObjects) {
                        if(appAlertAction == EnumAppAlertAction.CONTINUE_PROCESS) {
                            tcpWithRetry = 1;
                            udpWithRetry = 1;
                            revertOldValues();
                        }
                    }
                });
            }
        });
    }

    /**
     * Arms the five-second timeout (cancelling first restarts a countdown that is already
     * running), registers this fragment for MQTT replies and sends ChangeWifi. Devices for which
     * isBI03IsOn250 holds get the short message with a message id; others get the message with
     * ports and the /OpenPorts source. An exception closes the progress dialog, but the timeout
     * keeps running and later shows the retry dialog.
     */
    private void sendMQttMsg() {
        mqtt_timer.cancel();
        mqtt_timer.start();
        MqttReceivingMsgToDevice.INSTANCE.initCallback(this);
        appProgressDialogs.showProgressDialog(null,false,EnumAddDeviceType.CIELO);
        try {
                String jsonMessage = "";
                boolean isNewBI03 = CieloMiniSplitProductsUtils.INSTANCE.isBI03IsOn250(entityDevice.deviceBasicInfo.getDeviceTypeVersion(), entityDevice.deviceBasicInfo.getFwVersion());

                if(isNewBI03) {
                    jsonMessage = new ActionMessage.MqttMessageBuilder()
                            .withCommand("ChangeWifi")
                            .withExtraParams(true)
                            .withMsgId(entityDevice.deviceBasicInfo.getMacAddress(), Boolean.FALSE)
                            .withMobileDeviceId(AppController.getInstance().getMobileDevId(), entityDevice.deviceBasicInfo.isActionFromParentSide())
                            .Build().getJSonValue();
                }
                else {
                    jsonMessage = new ActionMessage.MqttMessageBuilder()
                            .withMac(entityDevice.deviceBasicInfo.getMacAddress())
                            .withCommand("ChangeWifi")
                            .withActionString("0", false, entityDevice.deviceBasicInfo.getMacAddress())
                            .withPort("9998,9999")
                            .withActionSource("/OpenPorts", true)
                            .withMobileDeviceId(AppController.getInstance().getMobileDevId(), entityDevice.deviceBasicInfo.isActionFromParentSide())
                            .Build().getJSonValue();
                }

                // The acknowledgement comes back through onUpdateViewAfterReceivedMsgFromDev,
                // which then starts the scan.
                DeviceMessageSender.INSTANCE.sendMsgToDevice(false,entityDevice.deviceBasicInfo,jsonMessage,enumAddDeviceType.isCvm(entityDevice.deviceBasicInfo.getDeviceTypeVersion()),false);

        } catch (Exception e) {
            dismissProgressDialog();
            e.printStackTrace();
        }

    }

    /**
     * Retry path. The phone must be on the device's broadcast name or stored Wi-Fi name. An online
     * device (status 1) whose type is the string tested below, with firmware passing
     * checkDeviceVersion or type version BI04, goes through MQTT; if MQTT is down, only a
     * reconnect is requested and this method sends nothing. Every other case rescans.
     */
    private void reContinueProcess() {
        String connectedWifi = getWifiName(getContext());
        if(connectedWifi != null && !connectedWifi.isEmpty()) {
            boolean isCieloAP = connectedWifi.toLowerCase().equalsIgnoreCase(entityDevice.deviceBasicInfo.getBroadcastName()) || connectedWifi.toLowerCase().equalsIgnoreCase(entityDevice.deviceBasicInfo.getWifiName());
            if(isCieloAP){
                if(entityDevice.deviceBasicInfo.getDeviceStatus() == 1 && entityDevice.deviceBasicInfo.getDeviceType().equalsIgnoreCase("breez-i")) {
                    if(checkDeviceVersion(entityDevice.deviceBasicInfo.getFwVersion())|| entityDevice.deviceBasicInfo.getDeviceTypeVersion().equals("BI04")) {
                        if (MqttConnectionManager.getInstance().isMqttConnected() == ConnectionState2.CONNECTED) {
                            sendMQttMsg();
                        } else {
                            MqttConnectionManager.getInstance().reconnectMqtt();
                        }

                    } else {
                        scanWifiNetworks();
                    }
                }
                else{
                    scanWifiNetworks();
                }

            } else {
                showErrorDialog(AppUtils.getMsgAccordingToDev(entityDevice.deviceBasicInfo.getBroadcastName(),getString(R.string.dev_reg_wifi_msg)), true);
            }

        } else {
            showErrorDialog(AppUtils.getMsgAccordingToDev(entityDevice.deviceBasicInfo.getBroadcastName(),getString(R.string.notconnectedtocieloap)), true);
        }

    }

    /**
     * canRetry is true when a retry timer gives up and false when a list arrives through
     * listAvailable. If the phone is still on a device-style access point, a non-empty list is
     * shown, otherwise a retry prompt. On another network, canRetry selects the retry-error text
     * over the not-connected text.
     */
    private void continueNextStep(boolean canRetry) {
        dismissProgressDialog();
        String connectedWifi = getWifiName(getContext());
        if(connectedWifi != null && !connectedWifi.isEmpty()) {
            boolean isCieloAP = connectedWifi.toLowerCase().contains("cielo_") || connectedWifi.toLowerCase().contains(EnumDeviceProductName.SMARTHVAC.getProductName());
            if(isCieloAP) {
                if(otherWifiList.size() > 0) {
                    showWifiList(otherWifiList);
                } else {
                    showRetryDialog(AppUtils.getMsgAccordingToDev(entityDevice.deviceBasicInfo.getBroadcastName(),getContext().getString(R.string.dev_reg_str_unable_to_connect)), true);
                }

            } else {
                if(canRetry)
                    showErrorDialog(AppUtils.getMsgAccordingToDev(entityDevice.deviceBasicInfo.getBroadcastName(),getString(R.string.change_wifi_str_retry_error)), true);
                else
                    showErrorDialog(AppUtils.getMsgAccordingToDev(entityDevice.deviceBasicInfo.getBroadcastName(),getString(R.string.notconnectedtocieloap)), true);

            }

        } else {
            showErrorDialog(AppUtils.getMsgAccordingToDev(entityDevice.deviceBasicInfo.getBroadcastName(),getString(R.string.notconnectedtocieloap)), true);
        }
    }
    /**
     * Removes the quotes the platform places around SSIDs, and expects a connection info object to
     * be present.
     */
    private String fetchLatestSSID() {
        WifiManager wifiManager = (WifiManager) _context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        return StringUtils.trimQuotes(wifiManager.getConnectionInfo().getSSID());
    }

    /**
     * Connection results, moved onto the UI thread. Type 2 ends the credential phase and saves the
     * new network name. Type 3 carries a network list. During a credential send, a still-visible
     * chosen SSID is sent again at once; if it is gone, retries stop and the fresh list is shown
     * under an error that leaves it visible. Outside a send, type 3 ends the list phase and shows
     * the list. After onPause, only the progress dialog is closed.
     */
    @Override
    public void actionDone(int actionType, String wifi, ActionInfo wifiPGValues, boolean isSendingWifi) {
        if(mIsActive) {
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    switch(actionType) {
                        case 2:
                            retrySendingCredentialTimer.cancel();
                            tcpWithRetry = 1;
                            setUpMainScreen();
                            break;
                        case 3:
                            if(isSendingWifi) {
                                if(checkWifiExistOrNot(wifi, wifiPGValues)) {
                                    sendCredentialToDevice();
                                } else {
                                    retrySendingCredentialTimer.cancel();
                                    tcpWithRetry = 1;
                                    // The reported device type and ESP version decide which list
                                    // format is parsed.
                                    DeviceInfo6 deviceInfo = new DeviceInfo6.Builder().withDeviceType(wifiPGValues.getDeviceType()).withDevEspVersion(wifiPGValues.getDeviceEstVersion()).build();
                                    if(deviceInfo.characterSupportWithDevVersionAndEsp()) {
                                        setUpWifiModelWithNewMethod(wifi, wifiPGValues);
                                    } else {
                                        setUpWifiModel(wifi, wifiPGValues);
                                    }
                                    showErrorDialog(getString(R.string.dev_reg_no_wifi_list), false);
                                }
                            } else {
                                wifiListCountDownTimer.cancel();
                                tcpWithRetry = 1;
                                dismissProgressDialog();
                                DeviceInfo6 deviceInfo = new DeviceInfo6.Builder().withDeviceType(wifiPGValues.getDeviceType()).withDevEspVersion(wifiPGValues.getDeviceEstVersion()).build();
                                if(deviceInfo.characterSupportWithDevVersionAndEsp()) {
                                    setUpWifiModelWithNewMethod(wifi, wifiPGValues);
                                } else {
                                    setUpWifiModel(wifi, wifiPGValues);
                                }
                            }
                            break;
                        default:
                            tcpWithRetry = 1;
                    }
                }
            });
        } else {
            dismissProgressDialog();
        }
    }

    /**
     * Failures before the fourth attempt are left to the running timer, which retries. From the
     * fourth attempt on, both timers stop and checkDeviceConnectivity picks the message from the
     * current SSID. Type 8 only shows a toast. After onPause everything is stopped and reset.
     */
    @Override
    public void actionFailed(int actionType) {
        if(mIsActive) {
            if(actionType == 8) {
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Toast.makeText(getContext(),"action failed with and retry "+actionType,Toast.LENGTH_SHORT).show();
                    }
                });

            } else {
                if(tcpWithRetry >= 4) {
                    wifiListCountDownTimer.cancel();
                    retrySendingCredentialTimer.cancel();
                    tcpWithRetry = 1;
                    dismissProgressDialog();
                    checkDeviceConnectivity();
                }
            }
        } else {
            wifiListCountDownTimer.cancel();
            retrySendingCredentialTimer.cancel();
            tcpWithRetry = 1;
            dismissProgressDialog();
        }
    }

    /**
     * With the counter at 1 or 2 it increments it and calls checkWifiNetwork again, so the device
     * is looked for three times before the wrong-network error appears.
     */
    @Override
    public void onUdpFailed() {
        if(udpWithRetry <= 2){
            udpWithRetry ++;
            if(mIsActive && getActivity() != null) {
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        checkWifiNetwork();
                    }
                });
            }
        } else {
            dismissProgressDialog();
            if(getActivity() != null) {
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        showErrorDialog(AppUtils.getMsgAccordingToDev(entityDevice.deviceBasicInfo.getBroadcastName(),getString(R.string.dev_reg_wifi_msg)), true);
                    }
                });
            }
        }
    }

    /**
     * The second and third comma-separated fields are used as the device's host and port; the TCP
     * link is then built for that address and the list phase starts.
     */
    @Override
    public void onUdpSuccess(String udpMsg) {
        String udpValues[] = udpMsg.split(",");
        String ip = udpValues[1];
        int port = Integer.parseInt(udpValues[2]);
        udpWithRetry = 1;
        communicationUtils = new WifiTcpConnection(ip, port, this);
        startWifiProcess();
    }

    /* Important step to display device information. Ctrl view Model is used to deliver
     * current selected device */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The list starts empty so that continueNextStep and onDestroy can use it before any reply
        // arrives.
        otherWifiList = new ArrayList<>();
        initBaseSettings();
        initToolBar();

        ctrlDeviceViewModel = new ViewModelProvider(requireActivity(), factory).get(DeviceViewModel.class);
        // Thermostat models are ignored; any other model is cast to ApplianceRulesController, and
        // onDeviceReady keeps only the first one.
        ctrlDeviceViewModel.onDeviceReady2().observe(getViewLifecycleOwner(), (mainObj, state) -> {
            DeviceModel model = (DeviceModel) mainObj;
            if (!model.isDeviceThermostat()) {
                onDeviceReady((ApplianceRulesController) model);
            }
        });
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // The ID is only saved once the device has been delivered.
        if (entityDevice != null)
            outState.putString(AppUtils.USER_DEVICE_ID, entityDevice.deviceBasicInfo.getDeviceId());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        layoutBinding = (FragChangeWifiBinding) DataBindingUtil.inflate(inflater, R.layout.frag_change_wifi, container, false);
        return layoutBinding.getRoot();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Dependencies are injected here, before any view is created or any flow step runs.
        AppController.getInstance().mAppComponents.inject(this);
        _context = getContext();
    }

    /**
     * Each resume restarts the flow once the device is known: flags are reset, MQTT replies are
     * registered again, the instructions are shown and the location checks run. This is also how
     * the flow continues after the user returns from Wi-Fi, location or app settings.
     */
    @Override
    public void onResume() {
        super.onResume();
        updateStatusBar();
        mIsActive = true;
        isSendingWifiToDevice = false;
        udpWithRetry = 1;
        MqttReceivingMsgToDevice.INSTANCE.initCallback(this);
        if(entityDevice!=null) {
            revertOldValues();
            checkOSVersion();
        }
    }

    /**
     * If the phone is already on a brand access point, scanning starts at once. Otherwise an
     * online device (status 1) whose type and firmware pass checkBI01AndBI03 is told first over
     * MQTT, and if MQTT is not connected only a reconnect is requested. All other devices go
     * straight to scanning.
     */
    private void startChangeWifiProcess() {
        if(checkDeviceConnectedWithCielo()) {
            scanWifiNetworks();
        } else {
                if(entityDevice.deviceBasicInfo.getDeviceStatus() == 1 && checkBI01AndBI03(entityDevice.deviceBasicInfo.getDeviceTypeVersion(),entityDevice.deviceBasicInfo.getFwVersion())){
                    if (MqttConnectionManager.getInstance().isMqttConnected() == ConnectionState2.CONNECTED) {
                        sendMQttMsg();
                    } else {
                        MqttConnectionManager.getInstance().reconnectMqtt();
                    }
                }
                else{
                    scanWifiNetworks();
                }
            }
        }

    /**
     * True for the BI03 and BI04 type versions whatever the firmware. For BI01 it is true when the
     * second part of the firmware string, with dots removed, is at least 240: "2.4.0" gives 240
     * and passes, "2.3.9" gives 239 and fails. Null or blank inputs give false.
     */
    private boolean checkBI01AndBI03(String mDevTypeVersion, String deviceVersion) {
        if(mDevTypeVersion == null)
            return false;
        if(deviceVersion == null)
            return false;

        if (mDevTypeVersion.trim().isEmpty())
            return false;
        if (deviceVersion.trim().isEmpty())
            return false;

        if (mDevTypeVersion.toLowerCase().equalsIgnoreCase(EnumDeviceFirmwareTypes.BREEZI_BI03.getDeviceType()))
            return true;
        else if (mDevTypeVersion.toLowerCase().equalsIgnoreCase(EnumProductTypeVersion.BI04.getType()))
            return true;
        else if (mDevTypeVersion.toLowerCase().equalsIgnoreCase(EnumDeviceFirmwareTypes.BREEZI_BI01.getDeviceType())) {

            String[] rawdevVersion = AppUtils.splitConversion(deviceVersion, ",");
            if (rawdevVersion.length > 1) {
                int finalVersion = Integer.parseInt(rawdevVersion[1].replace(".", ""));
                if (finalVersion >= 240) {
                    return true;
                } else {
                    return false;
                }
            }

        }

        return false;

    }

    /**
     * Same idea with a threshold of 232, using String.split: "x,2.3.2" becomes 232 and passes,
     * "x,2.3.1" becomes 231 and fails. A null string, a missing second part or non-numeric text is
     * caught and gives false.
     */
    private boolean checkDeviceVersion(String devFwVersion){
        try {
            String stringArr[] = devFwVersion.split(",");
            if(Integer.parseInt(stringArr[1].replace(".","")) >= 232){
                return true;
            }

        }catch (Exception e){
            e.printStackTrace();
        }

        return false;
    }

    /**
     * Acts only on the change-Wi-Fi acknowledgement for this device's MAC: it stops the MQTT
     * timeout and begins the scan that leads to checkWifiNetwork.
     */
    @Override
    public void onUpdateViewAfterReceivedMsgFromDev(String deviceResponse,
                                                    String messageType, String macId, boolean timerRunning) {

        if ((entityDevice != null )&& messageType.equalsIgnoreCase(DeviceMessageType.MSG_CHANGE_WIFI_ACK.name()) && entityDevice.deviceBasicInfo.getMacAddress().equals(macId)) {
            mqtt_timer.cancel();
            scanWifiNetworks();
        }
    }

    /**
     * The receiver is registered before the scan starts so the state broadcast is not missed; it
     * unregisters itself on its first broadcast.
     */
    private void scanWifiNetworks() {
        WifiManager wifiManager = (WifiManager) getContext().getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        getActivity().registerReceiver(mWifiScanReceiver, new IntentFilter(WifiManager.NETWORK_STATE_CHANGED_ACTION));
        wifiManager.startScan();
    }

    /**
     * Clearing mIsActive makes timer and connection callbacks that arrive while paused stop
     * instead of driving the flow; the TCP link is closed, and the next onResume starts over.
     */
    @Override
    public void onPause() {
        super.onPause();
        dismissProgressDialog();
        mIsActive = false;
        dismissAlertDialog();
        if(communicationUtils != null)
            communicationUtils.disconnectTcp();
        wifiListCountDownTimer.cancel();
        retrySendingCredentialTimer.cancel();

    }

    /**
     * Stops the acknowledgement timer and clears the list; the MQTT callback is detached both here
     * and in onDestroyView.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        mqtt_timer.cancel();
        udpWithRetry = 1;
        otherWifiList.clear();
        MqttReceivingMsgToDevice.INSTANCE.initCallback(null);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        MqttReceivingMsgToDevice.INSTANCE.initCallback(null);
    }

    /**
     * Returns the unquoted SSID only when the context is present, Wi-Fi is on and the supplicant
     * is connected or obtaining an address; otherwise it returns null, which callers treat the
     * same as an empty name.
     */
    private String getWifiName(Context context) {
        if (context != null) {
            WifiManager wifiManager = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
            if (wifiManager.isWifiEnabled()) {
                WifiInfo wifiInfo = wifiManager.getConnectionInfo();
                if (wifiInfo != null) {
                    NetworkInfo.DetailedState state = WifiInfo.getDetailedStateOf(wifiInfo.getSupplicantState());
                    if (state == NetworkInfo.DetailedState.CONNECTED || state == NetworkInfo.DetailedState.OBTAINING_IPADDR) {
                        return StringUtils.trimQuotes(wifiInfo.getSSID());
                    }
                }
            }
        }
        return null;
    }

    private void dismissProgressDialog() {
        appProgressDialogs.dismissProgressDialog();
    }

    /**
     * Orders by signal level, highest first: levels 1, 4, 2 sort to 4, 2, 1. The raw compare casts
     * its arguments and forwards to the typed overload.
     */
    private class WifiSignalComparator implements Comparator {
        @Override
        public int compare(Object o, Object o2) {
            return compare((WifiModel) o, (WifiModel) o2);
        }

        public int compare(WifiModel d1, WifiModel d2) {
            return Integer.compare(d2.getSignalLevel(), d1.getSignalLevel());
        }
    }

    /**
     * Picks the message after retries run out, hiding the list first. With no SSID it shows the
     * not-connected error; with an SSID equal to the device's broadcast or stored Wi-Fi name it
     * shows a retry prompt; on any other network it shows the wrong-network error.
     */
    private void checkDeviceConnectivity() {
        revertOldValues();
        String ssid = getWifiName(getActivity());
        if (ssid == null || ssid.isEmpty()) {
            unableToConnectedWithCielo();
        } else if (ssid.toLowerCase().equalsIgnoreCase(entityDevice.deviceBasicInfo.getBroadcastName()) || ssid.toLowerCase().equalsIgnoreCase(entityDevice.deviceBasicInfo.getWifiName())) {
            showRetryDialog(AppUtils.getMsgAccordingToDev(entityDevice.deviceBasicInfo.getBroadcastName(),_context.getString(R.string.dev_reg_str_unable_to_connect)), true);
        } else {
            showErrorDialog(AppUtils.getMsgAccordingToDev(entityDevice.deviceBasicInfo.getBroadcastName(),getString(R.string.dev_reg_wifi_msg)), true);
        }
    }

    /**
     * A granted result is checked again before the process starts. A denial records whether the
     * system would still show a rationale: if so, or if the result is empty, the never-ask flag is
     * cleared; otherwise it is set, so checkLocationPermission later shows the settings prompt. In
     * both cases the screen closes.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           String permissions[], int[] grantResults) {
        switch (requestCode) {
            case MY_PERMISSIONS_REQUEST_LOCATION: {
                // If request is cancelled, the result arrays are empty.
                if (grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED) {

                    if(ContextCompat.checkSelfPermission(_context, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED){
                        startChangeWifiProcess();
                    }
                } else {
                    // never show again check box not selected
                    if (permissions.length == 0 || shouldShowRequestPermissionRationale(permissions[0])) {
                        AppController.getInstance().mAppComponents.getAppPreferencesHelper().setNeverAskAgainLocPermission(false);
                    }
                    // never show again check box selected
                    else {
                        AppController.getInstance().mAppComponents.getAppPreferencesHelper().setNeverAskAgainLocPermission(true);

                    }
                    ActivityBackStack.INSTANCE.removeFromTop(requireActivity(),1);

                }
                return;
            }
        }
    }

    /**
     * Three outcomes: if the permission is held, the process starts; if the never-ask flag is
     * stored, the user is pointed to app settings; otherwise the system request is made with
     * MY_PERMISSIONS_REQUEST_LOCATION and answered in onRequestPermissionsResult.
     */
    public void checkLocationPermission(){

        if(ContextCompat.checkSelfPermission(_context, Manifest.permission.ACCESS_FINE_LOCATION)
                == PackageManager.PERMISSION_GRANTED){
            // All ready have permission
            startChangeWifiProcess();


        } else if(AppController.getInstance().mAppComponents.getAppPreferencesHelper().getNeverAskAgainLocPermission()){
            /*
             * Force user to go settings and enable app permission
             *  to execute permission dependent code
             */
            showAlertForNeverAsk();
        }

        else {
            // Does not have permission
            if(ActivityCompat.shouldShowRequestPermissionRationale(getActivity(),Manifest.permission.ACCESS_FINE_LOCATION)){
                requestPermissions(new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, MY_PERMISSIONS_REQUEST_LOCATION);

            } else {
                requestPermissions(new String[]{Manifest.permission.ACCESS_FINE_LOCATION},MY_PERMISSIONS_REQUEST_LOCATION);
            }
        }
    }

    /*
     * Triggered on Wi-Fi network state changes after a scan has been started
     */
    private final BroadcastReceiver mWifiScanReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Unregistering first limits the receiver to one broadcast per scanWifiNetworks call.
            if (mWifiScanReceiver != null && getActivity() != null) {
                getActivity().unregisterReceiver(mWifiScanReceiver);
            }
            checkWifiNetwork();
        }
    };

    @Override
    public void willUserUpdatedRecord(NetworkReqType requestType, int responseCode, boolean canContinue, String msg, int waitTime) {

    }

    /**
     * Status 200 clears the pending-sync data for this MAC; any other status stores devInfo as
     * JSON with sync flag 1. The screen closes in every case, including a null response.
     */
    @Override
    public <T> void onSuccessRetrofit(Object resObj, NetworkReqType requestType, int responseCode, T retrofitResponse) {
        appProgressDialogs.dismissProgressDialog();
        if (retrofitResponse != null) {
            if (((ResBase) retrofitResponse).getStatus().intValue() == 200) {
                deviceRepository.getDeviceDao().updateDeviceUnSyncStatus("",0,entityDevice.deviceBasicInfo.getMacAddress());
            } else {
                String changeDevJsonReq = new Gson().toJson(devInfo);
                entityDevice.deviceBasicInfo.setIsWifiSync(1);
                entityDevice.deviceBasicInfo.setUnSyncDevReq(changeDevJsonReq);

                deviceRepository.getDeviceDao().updateDeviceUnSyncStatus(entityDevice.deviceBasicInfo.getUnSyncDevReq(),entityDevice.deviceBasicInfo.getIsWifiSync(),entityDevice.deviceBasicInfo.getMacAddress());

            }
        }

        ActivityBackStack.INSTANCE.removeFromTop(requireActivity(),1);

    }

    /**
     * A failed request keeps the change locally for a later sync and then closes the screen.
     */
    @Override
    public void onFailedRetrofit(NetworkReqType requestType, int responseCode, String messageBody) {
        appProgressDialogs.dismissProgressDialog();
        updateWifiNameInCurJsonReq();
        ActivityBackStack.INSTANCE.removeFromTop(requireActivity(),1);
    }

    /**
     * Handled the same way as a failure.
     */
    @Override
    public void onRetry(NetworkReqType requestType, int responseCode, String messageBody) {
        appProgressDialogs.dismissProgressDialog();
        updateWifiNameInCurJsonReq();
        ActivityBackStack.INSTANCE.removeFromTop(requireActivity(),1);
    }

    /**
     * Requires the host to implement AppBaseProvider.
     */
    @Override
    public void onRedirect() {
        appProgressDialogs.dismissProgressDialog();
        ((AppBaseProvider) _context).redirectToLogin();
    }

    private void setUpMainScreen() {
        changeDevWifi();
    }

    /*
     * Updates the device's Wi-Fi name locally and, when synced and online, in the backend
     */
    private void changeDevWifi() {
        // Without a selected network nothing is saved and the screen stays open.
        if (selectedNetwork == null)
            return;
        // Uri.encode percent-encodes the SSID, so "My Net" becomes "My%20Net", and this encoded
        // form is what goes into devInfo.
        String encodedNetworkName = Uri.encode(selectedNetwork.getSSID());

        entityDevice.deviceBasicInfo.setWifiName(encodedNetworkName);

        devInfo = new ReqChangeDevInfo();
        devInfo.setCreatedAt(entityDevice.deviceBasicInfo.getCreatedAt() + "");
        devInfo.setDeviceId(entityDevice.deviceBasicInfo.getDeviceId());
        devInfo.setDeviceName(entityDevice.deviceBasicInfo.getDeviceName());
        devInfo.setMacAddress(entityDevice.deviceBasicInfo.getMacAddress());

        devInfo.setWifiName(entityDevice.deviceBasicInfo.getWifiName());
        devInfo.setDeviceTimeZoneName(entityDevice.deviceBasicInfo.getDeviceTimeZoneName());
        // A device without an image URL is sent with the default banner file name.
        if(entityDevice.entityDeviceMiniSplit.getDeviceImageUrl() == null) {
            devInfo.setDeviceImageUrl("default_banner.jpg");
        } else {
            devInfo.setDeviceImageUrl(entityDevice.entityDeviceMiniSplit.getDeviceImageUrl());
        }

        // If the device was never synced with the cloud (flag 0), or the phone has no Wi-Fi
        // connection, only the locally pending request is updated and the screen closes. Otherwise
        // the server call's result arrives in onSuccessRetrofit or in the failure callbacks.
        if(entityDevice.deviceBasicInfo.getIsDeviceSyncedWithCloud() == 0){
            appProgressDialogs.dismissProgressDialog();
            updateWifiNameInCurJsonReq();
            ActivityBackStack.INSTANCE.removeFromTop(requireActivity(),1);

        } else {
            if(new NetworkStatusChecker.Builder().checkWifi(_context).build().isWifiConnected()){
                networkClient.changeDevInfo(devInfo, 1);
            } else {
                appProgressDialogs.dismissProgressDialog();
                updateWifiNameInCurJsonReq();
                ActivityBackStack.INSTANCE.removeFromTop(requireActivity(),1);
            }

        }

    }

    /**
     * Writes the new Wi-Fi name into the pending register request, or stores the change request
     * when none is pending, and marks it with sync flag 1.
     */
    private void updateWifiNameInCurJsonReq() {
        // The pending request is looked up by the local id, while the update below is written by
        // MAC.
        String curReq = deviceRepository.getDeviceDao().getUnSyncReq(entityDevice.deviceBasicInfo.getId());
        Gson parser = new Gson();
        ReqRegisterDev regDevReq = parser.fromJson(curReq,ReqRegisterDev.class);
        if(regDevReq != null){
            regDevReq.setWifiName(entityDevice.deviceBasicInfo.getWifiName());
        }
        // Gson returns null for a null stored request, so a device with no pending registration
        // stores the change request instead.
        String finalReq = regDevReq != null ? parser.toJson(regDevReq) : parser.toJson(devInfo);
        entityDevice.deviceBasicInfo.setUnSyncDevReq(finalReq);
        entityDevice.deviceBasicInfo.setIsWifiSync(1);
        deviceRepository.getDeviceDao().updateDeviceUnSyncStatus(entityDevice.deviceBasicInfo.getUnSyncDevReq(),entityDevice.deviceBasicInfo.getIsWifiSync(),entityDevice.deviceBasicInfo.getMacAddress());
    }

    /**
     * Result of the password dialog opened in validateWifiDetails; the first extra string is the
     * password, and sending then starts with the full retry cycle.
     */
    @Override
    public <T> void dismissWithOkButton(T mainObj, EnumAppAlertAction appAlertAction, String... mObjects) {
        if(appAlertAction == EnumAppAlertAction.CHANGE_WI_FI_SCREEN) {
            wifiPassword = mObjects[0];
            startSendingWifi();
        }
    }

    @Override
    public <T> void dismissWithContinueButton(T mainObj, EnumAppAlertAction appAlertAction, String... mObjects) {

    }

    @Override
    public <T> void dismissWithCancelButton(T mainObj, EnumAppAlertAction appAlertAction, String... mObjects) {

    }
}
