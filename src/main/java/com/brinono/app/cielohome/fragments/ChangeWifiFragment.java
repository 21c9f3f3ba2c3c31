/*
 * Changes the Wi‑Fi network a device joins. The fragment gets the list of networks the device can
 * see, lets the user pick one and enter a password, sends the credentials to the device, and then
 * saves the new network name on the server or in a pending local request. onResume starts the flow
 * through checkOSVersion and startChangeWifiProcess, which either asks the device over MQTT to
 * open for the change or goes straight to a phone network-state broadcast that runs
 * checkWifiNetwork. checkWifiNetwork then opens a TCP link directly when the phone is on the
 * device's broadcast network, or uses UDP discovery to find the device first. Three
 * CountDownTimers limit each wait and drive retries through the shared tcpWithRetry counter, and
 * mIsActive, set in onResume and cleared in onPause, stops late callbacks from moving the flow on.
 */
package com.brinono.app.cielohome.fragments;

import app.core.ApplianceRulesController;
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.brinono.app.AppController;
import com.brinono.app.cielohome.R;
import app.core.FragChangeWifiBinding;
import app.core.DeviceMessageType;
import com.brinono.smart.app.core.adapters.wifi.AdapterDevWifiList;
import app.core.AppBaseProvider;
import com.brinono.smart.app.core.callbacks.CallbackAppAlertBuilder;
import com.brinono.smart.app.core.callbacks.CallbackRcv;
import com.brinono.smart.app.core.callbacks.IMqttMessagingProtocolReceiver;
import com.brinono.smart.app.core.callbacks.IWifiListCallBack;
import com.brinono.smart.app.core.callbacks.TcpCallBackAction;
import com.brinono.smart.app.core.callbacks.UdpCallback;
import com.brinono.smart.app.core.enums.EnumAddDeviceType;
import com.brinono.smart.app.core.enums.EnumAppAlertAction;
import com.brinono.smart.app.core.enums.EnumCieloBrands;
import com.brinono.smart.app.core.enums.EnumDeviceFirmwareTypes;
import com.brinono.smart.app.core.enums.EnumDeviceProductName;
import com.brinono.smart.app.core.enums.EnumProductTypeVersion;
import com.brinono.smart.app.core.model.WifiModel;
import com.brinono.smart.app.core.model.WifiPGValues;
import com.brinono.smart.app.core.mqttcommunication.MqttMsgHelper;
import com.brinono.smart.app.core.mqttcommunication.MqttReceivingMsgToDevice;
import com.brinono.smart.app.core.mqttcommunication.MqttSendingMsgToDevice;
import app.core.NetworkReqType;
import app.core.NetworkClient;
import app.core.RecordUpdateListener;
import com.brinono.smart.app.core.network.request.ReqChangeDevInfo;
import com.brinono.smart.app.core.network.request.ReqRegisterDev;
import com.brinono.smart.app.core.network.response.ResBase;
import com.brinono.smart.app.core.services.FetchCurDevInfo;
import com.brinono.smart.app.core.services.MqttUtils;
import com.brinono.smart.app.core.services.TcpCommunicationUtils;
import app.core.ProgressDialogs;
import com.brinono.smart.app.core.utils.AppUtils;
import com.brinono.smart.app.core.utils.CieloProductUtils;
import com.brinono.smart.app.core.utils.FragmentUtil;
import app.core.NetworkStatusChecker;
import app.core.SingleClickListener;
import com.brinono.smart.app.core.utils.StringUtil;
import com.brinono.smart.app.core.utils.ac.CieloMiniSplitProductsUtils;
import app.core.DeviceViewModel;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.gson.Gson;
import com.hivemq.client.mqtt.MqttClientState;

import org.jetbrains.annotations.NotNull;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

import javax.inject.Inject;

/**
 * Receives every asynchronous result of the flow: TCP results through actionDone and actionFailed,
 * UDP discovery through onUdpSuccess and onUdpFailed, list row clicks, alert-dialog buttons,
 * network request results and MQTT device messages.
 */
public final class ChangeWifiFragment extends NewAcBaseFragment implements
        RecordUpdateListener, TcpCallBackAction, UdpCallback, IWifiListCallBack,
        CallbackAppAlertBuilder, CallbackRcv, IMqttMessagingProtocolReceiver {
    private FragChangeWifiBinding layoutBinding;
    private Context _context;
    /**
     * Device being changed. It is set once by onDeviceReady, and most steps dereference it without
     * a null check.
     */
    private ApplianceRulesController entityDevice;
    /**
     * Replaced on each route to the device: checkWifiNetwork builds it with 1 when the phone is on
     * the device's access point, and onUdpSuccess builds it with the discovered IP and port.
     */
    private TcpCommunicationUtils communicationUtils;
    /**
     * Networks last shown to the user. continueNextStep shows this list again instead of a retry
     * dialog when it is not empty.
     */
    private ArrayList<WifiModel> otherWifiList;
    /**
     * Sent with the selected SSID. It is only assigned from the password dialog in
     * dismissWithOkButton and is never reset, so an open network reuses whatever was typed earlier
     * in this fragment's life.
     */
    private String wifiPassword = "";
    /**
     * Attempt counter shared by both 8-second timers and actionFailed. It starts at 1 and is reset
     * to 1 at each new phase. Trace: the first send runs at 1, and each timer finish moves it to
     * 2, 3 and 4 with a resend. The finish at 4 gives up, so there are four sends in about 32
     * seconds.
     */
    private int tcpWithRetry = 1;
    private boolean isSendingWifiToDevice = false;
    private boolean isAckWithOpenExecuted = false;
    /**
     * UDP discovery attempt counter used by onUdpFailed. Failures at 1 and 2 retry, and a failure
     * at 3 shows the error, so discovery is tried three times.
     */
    private int udpWithRetry = 1;
    /**
     * Same value as the literal 99 passed to requestPermissions and checked in
     * onRequestPermissionsResult.
     */
    private final int MY_PERMISSIONS_REQUEST_LOCATION = 99;
    /**
     * Chooses between the two list formats. It is set to true only by setUpWifiModelWithNewMethod
     * and never set back to false. It also changes lock parsing, SSID validation, the password
     * dialog and the credential send.
     */
    private boolean isNewMethod = false;
    private WifiModel selectedNetwork;
    /**
     * Built by changeDevWifi. onSuccessRetrofit stores it as JSON when the server answers with a
     * status other than 200.
     */
    private ReqChangeDevInfo devInfo;
    private AdapterDevWifiList adapterDevWifiList;
    private EnumAddDeviceType enumAddDeviceType;
    private DeviceViewModel ctrlDeviceViewModel;

    /**
     * Filled by the inject(this) call in onCreate, which must run before onViewCreated uses it to
     * obtain the activity-scoped DeviceViewModel.
     */
    @Inject
    DeviceViewModel.DeviceViewModelFactory factory;

    /**
     * Registered by scanWifiNetworks for NETWORK_STATE_CHANGED_ACTION, not for scan results. The
     * first broadcast after registration triggers checkWifiNetwork.
     */
    private final BroadcastReceiver mWifiScanReceiver = new BroadcastReceiver() {
        public void onReceive(Context context, Intent intent) {
            // Unregisters before running the check so later state broadcasts do not start another
            // check. This is skipped when the fragment has no activity, but the check below still
            // runs.
            if (!(getWifiScanReceiver(ChangeWifiFragment.this) == null || getActivity() == null)) {
                getActivity().unregisterReceiver(getWifiScanReceiver(ChangeWifiFragment.this));
            }
            runWifiNetworkCheck(ChangeWifiFragment.this);
        }
    };

    /**
     * Each timer is created once in the constructor and started only by startWifiProcess,
     * startSendingWifi or sendMQttMsg. start() on a running timer restarts its full period.
     */
    CountDownTimer wifiListCountDownTimer;
    CountDownTimer retrySendingCredentialTimer;
    private CountDownTimer mqtt_timer;

    public ChangeWifiFragment() {
        // Gives the device 8 seconds to return its network list. actionDone type 3, listAvailable,
        // listIsEmpty, actionFailed and onPause cancel it, so onFinish runs only when no answer or
        // failure arrived in time.
        wifiListCountDownTimer = new CountDownTimer(8000, 1000) {
            @Override
            public void onTick(long l) {

            }

            @Override
            public void onFinish() {
                // After onPause, mIsActive is false and a late finish only closes the progress
                // dialog. No further attempt is made.
                if (mIsActive) {
                    if (tcpWithRetry < 4) {
                        setTcpWithRetry(ChangeWifiFragment.this, tcpWithRetry + 1);
                        // Restarts the 8-second window before the next request so the new attempt
                        // is timed too.
                        start();
                        communicationUtils.fetchWifiList(false);
                    } else {
                        setTcpWithRetry(ChangeWifiFragment.this, 1);
                        // After the fourth attempt, continueNextStep(true) chooses a message from
                        // the phone's current SSID and any list already held in otherWifiList.
                        proceedToNextStep(ChangeWifiFragment.this, true);
                    }
                } else {
                    closeProgressDialog(ChangeWifiFragment.this);
                }
            }
        };
        // Resends the credentials every 8 seconds until actionDone type 2 or 3, actionFailed or
        // onPause cancels it.
        retrySendingCredentialTimer = new CountDownTimer(8000, 1000) {
            @Override
            public void onTick(long l) {

            }

            @Override
            public void onFinish() {
                // This timer has no inactive branch, so a finish after onPause does nothing.
                if (mIsActive) {
                    if (tcpWithRetry < 4) {
                        setTcpWithRetry(ChangeWifiFragment.this, tcpWithRetry + 1);
                        start();
                        dispatchCredentialToDevice(ChangeWifiFragment.this);
                    } else {
                        setTcpWithRetry(ChangeWifiFragment.this, 1);
                        // After four sends, the screen goes back to the instructions before
                        // continueNextStep(true) shows the outcome.
                        restoreOldValues(ChangeWifiFragment.this);
                        proceedToNextStep(ChangeWifiFragment.this, true);
                    }
                }
            }
        };
        // Waits 5 seconds for the device's ChangeWifi acknowledgement.
        // onUpdateViewAfterReceivedMsgFromDev cancels it when the acknowledgement arrives;
        // otherwise the retry dialog appears. Its Try again button runs reContinueProcess again.
        mqtt_timer = new CountDownTimer(5000, 1000) {
            @Override
            public void onTick(long l) {

            }

            @Override
            public void onFinish() {
                closeProgressDialog(ChangeWifiFragment.this);
                displayRetryDialog(ChangeWifiFragment.this, getString(R.string.change_wifi_str_mqtt_error), false);
            }
        };
    }

    /**
     * Turns one parsed entry into a list row: index 0 is the SSID, index 1 an RSSI integer, and
     * index 2 the security field. calculateSignalLevel maps the RSSI to one of five levels, 0 to
     * 4. If the entry is short or index 1 is not a number, the catch keeps the SSID already set
     * and fills a locked, default row instead.
     */
    private WifiModel WifiModel(String[] wifiNetwork, final WifiPGValues wifi) {
        WifiModel model = new WifiModel();
        try {
            model.setSSID(wifiNetwork[0]);
            model.setSignalLevel(WifiManager.calculateSignalLevel(Integer.parseInt(wifiNetwork[1]), 5));
            // Uses the icon of the first product name found in the SSID, checked in this order. An
            // SSID with no match keeps no icon.
            if (model.getSSID().contains(EnumDeviceProductName.SMARTHVAC.getProductName())) {
                model.setDeviceIcon(EnumDeviceProductName.SMARTHVAC.getProductImg());
            } else if (model.getSSID().contains(EnumDeviceProductName.CIELO_BE.getProductName())) {
                model.setDeviceIcon(EnumDeviceProductName.CIELO_BE.getProductImg());
            } else if (model.getSSID().contains(EnumDeviceProductName.CIELO_BI.getProductName())) {
                model.setDeviceIcon(EnumDeviceProductName.CIELO_BI.getProductImg());
            } else if (model.getSSID().contains(EnumDeviceProductName.CIELO_ECONI.getProductName())) {
                model.setDeviceIcon(EnumDeviceProductName.CIELO_ECONI.getProductImg());
            }
            // The two formats mark security differently. In the new format only "0" means open; in
            // the old format only "open" means open. For example, the old entry "Cafe:-70:open"
            // gives an unlocked row, and any other text gives a locked one.
            if (isNewMethod) {
                if (wifiNetwork[2].equalsIgnoreCase("0")) {
                    model.setLocked(false);
                } else {
                    model.setLocked(true);
                }
            } else if (wifiNetwork[2].equalsIgnoreCase("open")) {
                model.setLocked(false);
            } else {
                model.setLocked(true);
            }
            model.setDeviceType(wifi.getDeviceType());
            model.setMacAddress(wifi.getMacAddress());
        } catch (Exception e) {
            model.setLocked(true);
            model.setDeviceIcon(EnumDeviceProductName.CIELO_BI.getProductImg());
            model.setSignalLevel(WifiManager.calculateSignalLevel(-40, 5));
            model.setDeviceType(wifi.getDeviceType());
            model.setMacAddress(wifi.getMacAddress());
            e.printStackTrace();
        }
        return model;
    }

    /**
     * Checks that the phone's Wi‑Fi is on before asking for credentials. Otherwise only an alert
     * is shown and the selection is kept.
     */
    private void beginProcess() {
        if (((WifiManager) getContext().getApplicationContext().getSystemService(Context.WIFI_SERVICE)).isWifiEnabled()) {
            validateWifiDetails();
        } else {
            showAlertWithMsgAndBtnTitle(getString(R.string.wifi_disabled), getString(R.string.str_ok));
        }
    }

    /**
     * Runs after the device accepts the credentials (actionDone type 2 through showMainScreen). It
     * records the new SSID on the device entity and builds the server request. A device never
     * synced with the cloud, or a phone not on Wi‑Fi, skips the server: the name is written into
     * the pending local request and the screen is popped.
     */
    private void changeDevWifi() {
        WifiModel wifiModel = this.selectedNetwork;
        // With no selected network nothing happens and the screen stays open.
        if (wifiModel != null) {
            // Stored URI-encoded, so "My Home" becomes "My%20Home". The request below copies this
            // encoded value.
            entityDevice.deviceBasicInfo.setWifiName(Uri.encode(wifiModel.getSSID()));
            devInfo = new ReqChangeDevInfo();
            devInfo.setCreatedAt("" + entityDevice.deviceBasicInfo.getCreatedAt());
            devInfo.setDeviceId(entityDevice.deviceBasicInfo.getDeviceId());
            devInfo.setDeviceName(entityDevice.deviceBasicInfo.getDeviceName());
            devInfo.setMacAddress(entityDevice.deviceBasicInfo.getMacAddress());
            devInfo.setWifiName(entityDevice.deviceBasicInfo.getWifiName());
            devInfo.setDeviceTimeZoneName(entityDevice.deviceBasicInfo.getDeviceTimeZoneName());
            // Uses "default_banner.jpg" when the device has no image URL.
            if (entityDevice.entityDeviceMiniSplit.getDeviceImageUrl() == null) {
                devInfo.setDeviceImageUrl("default_banner.jpg");
            } else {
                devInfo.setDeviceImageUrl(entityDevice.entityDeviceMiniSplit.getDeviceImageUrl());
            }
            if (entityDevice.deviceBasicInfo.getIsDeviceSyncedWithCloud() == 0) {
                appProgressDialogs.dismissProgressDialog();
                updateWifiNameInCurJsonReq();
                FragmentUtil.INSTANCE.removeFromTop(requireActivity(), 1);
                return;
            }
            if (new NetworkStatusChecker.Builder().checkWifi(_context).build().isWifiConnected()) {
                // networkClient was built in initBaseSettings with this fragment as its listener.
                // Each of onSuccessRetrofit, onFailedRetrofit and onRetry pops the screen.
                networkClient.changeDevInfo(devInfo, 1);
            } else {
                appProgressDialogs.dismissProgressDialog();
                updateWifiNameInCurJsonReq();
                FragmentUtil.INSTANCE.removeFromTop(requireActivity(), 1);
            }
        }
    }

    /**
     * Decides whether startChangeWifiProcess can use the MQTT route. A null or blank type or
     * firmware version returns false. BI03 and BI04 types pass on type alone. BI01 passes only
     * when the part after the comma, without its dots, is at least 240. For example, "x,2.4.0"
     * gives 240 and passes, while "x,2.3.9" gives 239 and fails.
     */
    private boolean checkBI01AndBI03(String deviceTypeVerison, String fwVersion) {
        if (deviceTypeVerison == null) {
            return false;
        }
        if (fwVersion == null) {
            return false;
        }
        if (deviceTypeVerison.trim().isEmpty()) {
            return false;
        }
        if (fwVersion.trim().isEmpty()) {
            return false;
        }
        if (deviceTypeVerison.toLowerCase().equalsIgnoreCase(EnumDeviceFirmwareTypes.BREEZI_BI03.getDeviceType())) {
            return true;
        }
        if (deviceTypeVerison.toLowerCase().equalsIgnoreCase(EnumProductTypeVersion.BI04.getType())) {
            return true;
        }
        if (!deviceTypeVerison.toLowerCase().equalsIgnoreCase(EnumDeviceFirmwareTypes.BREEZI_BI01.getDeviceType())) {
            return false;
        }
        // A firmware string without a comma gives one part and returns false before parsing.
        String[] deviceFwVersion = AppUtils.splitConversion(fwVersion, ",");
        if (deviceFwVersion.length <= 1 || Integer.parseInt(deviceFwVersion[1].replace(".", "")) < 240) {
            return false;
        }
        return true;
    }

    /**
     * Reads the phone's current SSID only while the connection state is CONNECTED or
     * OBTAINING_IPADDR. Otherwise it keeps "No Name". It returns true when that SSID contains
     * either brand's SSID marker, meaning the phone is already on a device access point.
     */
    private boolean checkDeviceConnectedWithCielo() {
        String connectedSSID = "No Name";
        if (getActivity() != null) {
            WifiManager wifiManager = (WifiManager) getActivity().getApplicationContext().getSystemService(Context.WIFI_SERVICE);
            if (wifiManager.isWifiEnabled()) {
                WifiInfo wifiInfo = wifiManager.getConnectionInfo();
                if (wifiInfo != null) {
                    NetworkInfo.DetailedState state = WifiInfo.getDetailedStateOf(wifiInfo.getSupplicantState());
                    if (state == NetworkInfo.DetailedState.CONNECTED || state == NetworkInfo.DetailedState.OBTAINING_IPADDR) {
                        connectedSSID = StringUtil.trimQuotes(wifiInfo.getSSID());
                    }
                }
            }
        }
        return connectedSSID.contains(EnumCieloBrands.CIELO.getBrandSSID()) || connectedSSID.contains(EnumCieloBrands.MRCOOL_SMARTHVAC.getBrandSSID());
    }

    /**
     * Runs from actionFailed after the fourth TCP attempt. The screen goes back to the
     * instructions. With no SSID, the user is told they are not connected. If the phone is still
     * on the device's broadcast network or its recorded Wi‑Fi name, a retry dialog is offered. Any
     * other network gets a message to join the device's network.
     */
    private void checkDeviceConnectivity() {
        revertOldValues();
        String SSID = getWifiName(getActivity());
        if (SSID == null || SSID.isEmpty()) {
            unableToConnectedWithCielo();
        } else if (SSID.toLowerCase().equalsIgnoreCase(entityDevice.deviceBasicInfo.getBroadcastName()) || SSID.toLowerCase().equalsIgnoreCase(entityDevice.deviceBasicInfo.getWifiName())) {
            showRetryDialog(AppUtils.getMsgAccordingToDev(entityDevice.deviceBasicInfo.getBroadcastName(), _context.getString(R.string.dev_reg_str_unable_to_connect)), true);
        } else {
            showErrorDialog(AppUtils.getMsgAccordingToDev(entityDevice.deviceBasicInfo.getBroadcastName(), getString(R.string.dev_reg_wifi_msg)), true);
        }
    }

    /**
     * @param deviceFwVersion comma separated version string
     * @return true when the part after the comma, with its dots removed, is at least 232
     */
    private boolean checkDeviceVersion(String deviceFwVersion) {
        // Any failure is caught and treated as the older firmware. This covers null input, no
        // comma, or characters other than digits left after the dots are removed.
        try {
            if (Integer.parseInt(deviceFwVersion.split(",")[1].replace(".", "")) >= 232) {
                return true;
            }
            return false;

        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * From API 27 (O_MR1) on, the flow first requires location services to be on and location
     * permission to be granted. Older versions go straight to startChangeWifiProcess.
     */
    private void checkOSVersion() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1) {
            // When location services are off, showLocServicesDialog posts a dialog and returns
            // false. The flow continues only when onResume calls checkOSVersion again.
            if (showLocServicesDialog()) {
                checkLocationPermission();
            }
        } else {
            startChangeWifiProcess();
        }
    }

    /**
     * Used while credentials are being sent, to check whether a list the device returns still
     * contains the selected SSID. It parses the old comma-and-colon format. It returns false when
     * msg is null or no network is selected.
     */
    private boolean checkWifiExistOrNot(String msg, WifiPGValues wifi) {
        if (msg == null) {
            return false;
        }
        String[] wifiList = msg.split(",");
        // String.split drops trailing empty parts. The length is therefore 0 only when msg is made
        // only of commas; an empty msg gives one empty entry.
        if (wifiList.length != 0) {
            ArrayList<WifiModel> setUpWifiModels = new ArrayList<>();
            for (String wifiName : wifiList) {
                String[] wifiDetails = wifiName.split(":");
                // Skips entries whose lowercased SSID contains the CIELO or SMARTHVAC product
                // name, so the device's own access points are never matched or offered.
                if (!wifiDetails[0].toLowerCase().contains(EnumDeviceProductName.CIELO.getProductName()) && !wifiDetails[0].toLowerCase().contains(EnumDeviceProductName.SMARTHVAC.getProductName())) {
                    setUpWifiModels.add(WifiModel(wifiDetails, wifi));
                }
            }
            for (int i = 0; i < setUpWifiModels.size(); i++) {
                WifiModel modelObj = setUpWifiModels.get(i);
                // With no selected network, the first entry returns false.
                if (selectedNetwork == null) {
                    return false;
                } else if (modelObj.getSSID().equals(selectedNetwork.getSSID())) {
                    return true;
                }
            }
        } else {
            listIsEmpty();
        }
        return false;
    }

    /**
     * Chooses how to reach the device from the SSID the phone is on now. On the device's broadcast
     * network, the list is requested directly over TCP. On another device's access point ("cielo_"
     * or SMARTHVAC), an error is shown. Any other network starts UDP discovery of this device by
     * MAC.
     */
    private void checkWifiNetwork() {
        appProgressDialogs.showProgressDialog(null, false, EnumAddDeviceType.CIELO);
        String ssid = fetchLatestSSID();
        if (ssid.equalsIgnoreCase(entityDevice.deviceBasicInfo.getBroadcastName())) {
            // Resets the UDP counter because this branch does not use UDP, so a later onUdpFailed
            // starts counting again from 1.
            udpWithRetry = 1;
            communicationUtils = new TcpCommunicationUtils(1, this);
            startWifiProcess();
        } else if (ssid.toLowerCase().contains("cielo_") || ssid.toLowerCase().contains(EnumDeviceProductName.SMARTHVAC.getProductName())) {
            udpWithRetry = 1;
            dismissProgressDialog();
            showErrorDialog(AppUtils.getMsgAccordingToDev(entityDevice.deviceBasicInfo.getBroadcastName(), getString(R.string.dev_reg_wifi_msg)), true);
        } else {
            createUdpProcess(ssid);
        }
    }

    /**
     * Decides what follows a list arrival (false, from listAvailable) or exhausted retries (true).
     * With no SSID, or on a home network, an error is shown, and the text depends on isReConnect.
     * On a device access point, the held list is shown if there is one; otherwise a retry dialog
     * appears.
     */
    private void continueNextStep(boolean isReConnect) {
        dismissProgressDialog();
        String ssid = getWifiName(getContext());
        if (ssid == null || ssid.isEmpty()) {
            showErrorDialog(AppUtils.getMsgAccordingToDev(entityDevice.deviceBasicInfo.getBroadcastName(), getString(R.string.notconnectedtocieloap)), true);
        } else if (ssid.toLowerCase().contains("cielo_") || ssid.toLowerCase().contains(EnumDeviceProductName.SMARTHVAC.getProductName())) {
            if (otherWifiList.size() > 0) {
                showWifiList(otherWifiList);
            } else {
                showRetryDialog(AppUtils.getMsgAccordingToDev(entityDevice.deviceBasicInfo.getBroadcastName(), getContext().getString(R.string.dev_reg_str_unable_to_connect)), true);
            }
        } else if (isReConnect) {
            showErrorDialog(AppUtils.getMsgAccordingToDev(entityDevice.deviceBasicInfo.getBroadcastName(), getString(R.string.change_wifi_str_retry_error)), true);
        } else {
            showErrorDialog(AppUtils.getMsgAccordingToDev(entityDevice.deviceBasicInfo.getBroadcastName(), getString(R.string.notconnectedtocieloap)), true);
        }
    }

    /**
     * The object is not kept. The fragment is passed as its callback, and onUdpSuccess and
     * onUdpFailed are this fragment's UDP callback methods.
     */
    private void createUdpProcess(String SSID) {
        new FetchCurDevInfo(getActivity(), SSID, entityDevice.deviceBasicInfo.getMacAddress(), this);
    }

    private void dismissProgressDialog() {
        appProgressDialogs.dismissProgressDialog();
    }

    /**
     * Unlike getWifiName, this has no enabled or connection-state check. It only strips the quotes
     * from whatever SSID the connection info reports.
     */
    private String fetchLatestSSID() {
        return StringUtil.trimQuotes(((WifiManager) _context.getApplicationContext().getSystemService(Context.WIFI_SERVICE)).getConnectionInfo().getSSID());
    }

    /**
     * Returns null when there is no context, Wi‑Fi is off, there is no connection info, or the
     * state is not CONNECTED or OBTAINING_IPADDR. Otherwise it returns the SSID without quotes.
     */
    private String getWifiName(Context context) {
        String wifiName = null;
        if (context != null) {
            WifiManager manager = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
            if (manager.isWifiEnabled()) {
                WifiInfo wifiInfo = manager.getConnectionInfo();
                if (wifiInfo != null) {
                    NetworkInfo.DetailedState state = WifiInfo.getDetailedStateOf(wifiInfo.getSupplicantState());
                    if (state == NetworkInfo.DetailedState.CONNECTED || state == NetworkInfo.DetailedState.OBTAINING_IPADDR) {
                        return StringUtil.trimQuotes(wifiInfo.getSSID());
                    }
                }
            }
        }
        return wifiName;
    }

    /**
     * Fills the toolbar title, the two instruction texts and two images on the UI thread. Texts
     * are adapted to the device by its broadcast name. A broadcast name containing "cielo" in any
     * case selects the first image pair; every other name selects the SmartHVAC pair.
     */
    private void initDevicePreview() {
        if (getActivity() != null) {
            getActivity().runOnUiThread(() -> {
                layoutBinding.appBar.txtToolBarTitle.setText(entityDevice == null ? _context.getResources().getString(R.string.dev_st_str_change_wifi) : entityDevice.deviceBasicInfo.getDeviceName());
                layoutBinding.txtCaseFirstMsg.setText(AppUtils.getMsgAccordingToDev(entityDevice.deviceBasicInfo.getBroadcastName(), _context.getString(R.string.case_str_first_msg)));
                layoutBinding.txtCaseSecondMsg.setText(AppUtils.getMsgAccordingToDev(entityDevice.deviceBasicInfo.getBroadcastName(), _context.getString(R.string.case_str_second_msg)));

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
     * The package-level static helpers from here on let the anonymous timers, receiver and dialog
     * callbacks reach fragment state and private steps. Each one only reads, writes or forwards.
     */
    static Context getHostContext(ChangeWifiFragment fragment) { return fragment._context; }

    static TcpCommunicationUtils getCommunicationUtils(ChangeWifiFragment fragment) {
        return fragment.communicationUtils;
    }

    static BroadcastReceiver getWifiScanReceiver(ChangeWifiFragment fragment) {
        return fragment.mWifiScanReceiver;
    }

    static ApplianceRulesController getEntityDevice(ChangeWifiFragment fragment) {
        return fragment.entityDevice;
    }

    static int getTcpWithRetry(ChangeWifiFragment fragment) {
        return fragment.tcpWithRetry;
    }

    static void setTcpWithRetry(ChangeWifiFragment fragment, int count) {
        fragment.tcpWithRetry = count;
    }

    static void setUdpWithRetry(ChangeWifiFragment fragment, int count) {
        fragment.udpWithRetry = count;
    }

    static boolean hasMatchingWifi(ChangeWifiFragment fragment, String msg, WifiPGValues wifi) {
        return fragment.checkWifiExistOrNot(msg, wifi);
    }

    public static ChangeWifiFragment newInstance(String dev_mac_address) {
        Bundle args = new Bundle();
        ChangeWifiFragment fragment = new ChangeWifiFragment();
        args.putString(AppUtils.DEVICE_MAC_ADDRESS, dev_mac_address);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Accepts only the first device delivered. Later emissions are ignored, so the device cannot
     * change during a running flow. It prepares the preview but does not start the flow.
     */
    private void onDeviceReady(ApplianceRulesController device) {
        if (entityDevice == null) {
            entityDevice = device;
            enumAddDeviceType = entityDevice.deviceBasicInfo.getIsCurDeviceType();
            initDevicePreview();
        }
    }

    static void resumeWifiProcess(ChangeWifiFragment fragment) {
        fragment.reContinueProcess();
    }

    static void runWifiNetworkCheck(ChangeWifiFragment fragment) {
        fragment.checkWifiNetwork();
    }

    static void proceedToNextStep(ChangeWifiFragment fragment, boolean isRetry) {
        fragment.continueNextStep(isRetry);
    }

    static void closeProgressDialog(ChangeWifiFragment fragment) {
        fragment.dismissProgressDialog();
    }

    /**
     * Runs when the user taps Try again. The phone must be on the device's broadcast network or
     * its recorded Wi‑Fi name. A breez-i device with status 1 uses MQTT unless its firmware is
     * below 232 (checkDeviceVersion) and its type version is not BI04; in that case, and for every
     * other device, the local scan is used. Any other network shows an error.
     */
    private void reContinueProcess() {
        String SSID = getWifiName(getContext());
        if (SSID == null || SSID.isEmpty()) {
            showErrorDialog(AppUtils.getMsgAccordingToDev(entityDevice.deviceBasicInfo.getBroadcastName(), getString(R.string.notconnectedtocieloap)), true);
        } else if (SSID.toLowerCase().equalsIgnoreCase(entityDevice.deviceBasicInfo.getBroadcastName()) || SSID.toLowerCase().equalsIgnoreCase(entityDevice.deviceBasicInfo.getWifiName())) {
            if (entityDevice.deviceBasicInfo.getDeviceStatus() == 1 && entityDevice.deviceBasicInfo.getDeviceType().equalsIgnoreCase("breez-i")) {
                if (!checkDeviceVersion(entityDevice.deviceBasicInfo.getFwVersion())) {
                    if (!entityDevice.deviceBasicInfo.getDeviceTypeVersion().equals("BI04")) {
                        scanWifiNetworks();
                    } else if (MqttUtils.getInstance().isMqttConnected() == MqttClientState.CONNECTED) {
                        sendMQttMsg();
                    } else {
                        // This only reconnects MQTT. The ChangeWifi message is not sent in this
                        // branch.
                        MqttUtils.getInstance().reconnectMqtt();
                    }
                } else if (MqttUtils.getInstance().isMqttConnected() == MqttClientState.CONNECTED) {
                    sendMQttMsg();
                } else {
                    MqttUtils.getInstance().reconnectMqtt();
                }
            } else {
                scanWifiNetworks();
            }
        } else {
            showErrorDialog(AppUtils.getMsgAccordingToDev(entityDevice.deviceBasicInfo.getBroadcastName(), getString(R.string.dev_reg_wifi_msg)), true);
        }
    }

    /**
     * Hides the network list and shows the instruction screen. This happens only while the
     * fragment is active, on the UI thread.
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
     * Registers the receiver before starting the scan so the next network-state broadcast is not
     * missed. That broadcast, not the scan result, triggers checkWifiNetwork.
     */
    private void scanWifiNetworks() {
        WifiManager mainWifi = (WifiManager) getContext().getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        getActivity().registerReceiver(mWifiScanReceiver, new IntentFilter(WifiManager.NETWORK_STATE_CHANGED_ACTION));
        mainWifi.startScan();
    }

    /**
     * Sends the selected SSID and password to the device. The flag marks that a send is in
     * progress. The isNewMethod flag and the literal 1 are passed through unchanged.
     */
    private void sendCredentialToDevice() {
        if (this.selectedNetwork == null) {
            this.isSendingWifiToDevice = false;
            return;
        }
        this.isSendingWifiToDevice = true;
        this.communicationUtils.sendWifiPwdToCieloDevice(this.isNewMethod, 1, this.selectedNetwork.getSSID(), this.wifiPassword);
    }

    /**
     * Asks the device over MQTT to get ready for a network change. The timer restarts first, so
     * the 5-second wait covers this attempt, and the callback is registered before sending so the
     * acknowledgement can reach this fragment. If building or sending throws, only the progress
     * dialog closes; the timer still finishes and shows the retry dialog.
     */
    private void sendMQttMsg() {
        mqtt_timer.cancel();
        mqtt_timer.start();
        MqttReceivingMsgToDevice.INSTANCE.initCallback(this);
        appProgressDialogs.showProgressDialog((String) null, false, EnumAddDeviceType.CIELO);
        try {
            String msg;
            // BI03 devices that isBI03IsOn250 accepts get the short ChangeWifi message with extra
            // params. All others get the form that names the MAC, ports "9998,9999" and the
            // "/OpenPorts" action.
            if (CieloMiniSplitProductsUtils.INSTANCE.isBI03IsOn250(entityDevice.deviceBasicInfo.getDeviceTypeVersion(), entityDevice.deviceBasicInfo.getFwVersion())) {
                msg = new MqttMsgHelper.Builder()
                        .withCommand("ChangeWifi")
                        .withExtraParams(true)
                        .withMsgId(entityDevice.deviceBasicInfo.getMacAddress())
                        .withMobileDeviceId(AppController.getInstance().getMobileDevId(), entityDevice.deviceBasicInfo.isActionFromParentSide())
                        .Build().getJSonValue();
            } else {
                msg = new MqttMsgHelper.Builder()
                        .withMac(entityDevice.deviceBasicInfo.getMacAddress())
                        .withCommand("ChangeWifi")
                        .withActionString("0", false)
                        .withPort("9998,9999")
                        .withActionSource("/OpenPorts", true)
                        .withMobileDeviceId(AppController.getInstance().getMobileDevId(), entityDevice.deviceBasicInfo.isActionFromParentSide())
                        .Build().getJSonValue();
            }
            MqttSendingMsgToDevice.INSTANCE.sendMsgToDevice(false, entityDevice.deviceBasicInfo, msg, enumAddDeviceType.isCvm(entityDevice.deviceBasicInfo.getDeviceTypeVersion()), false);

        } catch (Exception e) {
            dismissProgressDialog();
            e.printStackTrace();
        }

    }

    private void setUpMainScreen() {
        changeDevWifi();
    }

    /**
     * Sorts strongest first and installs a new adapter. An empty list leaves any earlier adapter
     * in place.
     */
    private void setUpWifiListInAdapter() {
        if (otherWifiList.size() > 0) {
            Collections.sort(otherWifiList, new WifiSignalComparator());
            adapterDevWifiList = new AdapterDevWifiList(otherWifiList, this);
            layoutBinding.rcvWifiList.setAdapter(adapterDevWifiList);
        }
    }

    /**
     * Parses the old format: comma-separated entries, each "SSID:rssi:security". For example,
     * "Home:-50:wpa,Cafe:-70:open" gives two rows. Cafe is open, and Home sorts first because its
     * higher RSSI gives an equal or higher level. A null msg reports an empty list.
     */
    private void setUpWifiModel(String msg, WifiPGValues wifi) {
        if (msg == null) {
            listIsEmpty();
            return;
        }
        String[] wifiList = msg.split(",");
        if (wifiList.length != 0) {
            ArrayList<WifiModel> setUpWifiModels = new ArrayList<>();
            for (String wifiName : wifiList) {
                String[] wifiDetails = wifiName.split(":");
                if (!wifiDetails[0].toLowerCase().contains(EnumDeviceProductName.CIELO.getProductName()) && !wifiDetails[0].toLowerCase().contains(EnumDeviceProductName.SMARTHVAC.getProductName())) {
                    setUpWifiModels.add(WifiModel(wifiDetails, wifi));
                }
            }
            showWifiList(setUpWifiModels);
            return;
        }
        listIsEmpty();
    }

    /**
     * Parses the newer format by splitting on the regex ".?']". The flag is set before the null
     * check, so even a null reply switches later parsing and validation to this format.
     */
    private void setUpWifiModelWithNewMethod(String msg, WifiPGValues wifi) {
        this.isNewMethod = true;
        if (msg == null) {
            listIsEmpty();
            return;
        }
        String[] wifiArray = msg.split(".?']");
        if (wifiArray.length != 0) {
            ArrayList<WifiModel> setUpWifiModelsList = new ArrayList<>();
            // entries come in groups of three: SSID, signal level, security flag
            int wifiNetworkSize = wifiArray.length / 3;
            // Entry i takes indices 3i-3 to 3i-1, so i=1 reads 0 to 2 and i=2 reads 3 to 5.
            // Leftover pieces are dropped: seven pieces give two networks.
            for (int i = 1; i <= wifiNetworkSize; i++) {
                int to = i * 3;
                int from = to - 3;
                // This format filters on "cielo_" instead of the CIELO product name used by the
                // old format.
                if (!wifiArray[from].toLowerCase().contains("cielo_") && !wifiArray[from].toLowerCase().contains(EnumDeviceProductName.SMARTHVAC.getProductName())) {
                    setUpWifiModelsList.add(WifiModel(new String[]{wifiArray[from], wifiArray[to - 2], wifiArray[to - 1]}, wifi));
                }
            }
            showWifiList(setUpWifiModelsList);
            new StringBuilder().append(setUpWifiModelsList.size()).append("");
            return;

        }
        listIsEmpty();
    }

    /**
     * Shown when permission was earlier denied with "never ask". Continue opens the app's settings
     * screen; Cancel pops this screen.
     */
    private void showAlertForNeverAsk() {
        showConfirmationDialogWithTwoButton(_context,
                getString(R.string.dev_wifi_name_not_supported_title),
                getString(R.string.dev_wifi_per_msg),
                getContext().getString(R.string.dev_wifi_app_setting_msg),
                getContext().getString(R.string.str_cancel),
                EnumAppAlertAction.CONTINUE_PROCESS, new CallbackAppAlertBuilder() {
                    @Override
                    public <T> void dismissWithOkButton(T item, EnumAppAlertAction identifier, String... actionString) {
                        if (identifier == EnumAppAlertAction.CONTINUE_PROCESS) {
                            openAppSettingScreen();
                        }
                    }

                    @Override
                    public <T> void dismissWithContinueButton(T item, EnumAppAlertAction identifier, String... actionString) {

                    }

                    @Override
                    public <T> void dismissWithCancelButton(T item, EnumAppAlertAction identifier, String... actionString) {
                        if (identifier == EnumAppAlertAction.CONTINUE_PROCESS) {
                            FragmentUtil.INSTANCE.removeFromTop(requireActivity(), 1);
                        }
                    }
                });
    }

    /**
     * Posted to the main looper so any thread can call it. The Continue button clears the sending
     * flag and, when isRevert is true, returns the screen to the instructions. The flow moves on
     * only when onResume runs again.
     */
    private void showErrorDialog(String msg, boolean isRevert) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            public void run() {
                showAlertWithMsgUsingContinueBtn(msg, getActivity().getString(R.string.str_ok), EnumAppAlertAction.CONTINUE_PROCESS, new CallbackAppAlertBuilder() {
                    @Override
                    public <T> void dismissWithOkButton(T item, EnumAppAlertAction identifier, String... actionString) {

                    }

                    public <T> void dismissWithContinueButton(T item, EnumAppAlertAction identifier, String... actionString) {
                        if (identifier == EnumAppAlertAction.CONTINUE_PROCESS) {
                            isSendingWifiToDevice = false;
                            if (isRevert) {
                                restoreOldValues(ChangeWifiFragment.this);
                            }
                        }
                    }

                    @Override
                    public <T> void dismissWithCancelButton(T item, EnumAppAlertAction identifier, String... actionString) {

                    }
                });
            }
        });
    }

    /**
     * Returns true when the GPS or network location provider is on. A provider whose check throws
     * is reported to Crashlytics and counted as off. When both are off, a dialog is posted: Yes
     * opens location settings, and Cancel pops this screen.
     */
    private boolean showLocServicesDialog() {
        boolean gps_enabled = false;
        boolean network_enabled = false;
        LocationManager lm = (LocationManager) getContext().getSystemService(Context.LOCATION_SERVICE);
        try {
            gps_enabled = lm.isProviderEnabled(LocationManager.GPS_PROVIDER);
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
        }
        try {
            network_enabled = lm.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
        } catch (Exception e2) {
            FirebaseCrashlytics.getInstance().recordException(e2);
        }
        if (!gps_enabled && !network_enabled) {
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                public void run() {
                    showConfirmationDialogWithTwoButton(getHostContext(ChangeWifiFragment.this),
                            getString(R.string.enablegps_locationsensing),
                            getContext().getString(R.string.yes),
                            getContext().getString(R.string.str_cancel),
                            EnumAppAlertAction.CONTINUE_PROCESS, new CallbackAppAlertBuilder() {
                                @Override
                                public <T> void dismissWithOkButton(T item, EnumAppAlertAction identifier, String... actionString) {
                                    if (identifier == EnumAppAlertAction.CONTINUE_PROCESS) {
                                        Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                                        getContext().startActivity(intent);
                                    }
                                }

                                @Override
                                public <T> void dismissWithContinueButton(T item, EnumAppAlertAction identifier, String... actionString) {

                                }

                                @Override
                                public <T> void dismissWithCancelButton(T item, EnumAppAlertAction identifier, String... actionString) {
                                    if (identifier == EnumAppAlertAction.CONTINUE_PROCESS) {
                                        FragmentUtil.INSTANCE.removeFromTop(requireActivity(), 1);
                                    }
                                }
                            });
                }
            });
        }
        return gps_enabled || network_enabled;
    }

    /**
     * Try again resets both retry counters and runs reContinueProcess. Cancel resets them and
     * returns to the instructions. The isRevert argument is not read here.
     */
    private void showRetryDialog(String msg, boolean isRevert) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            public void run() {
                showConfirmationDialogWithTwoButton(getHostContext(ChangeWifiFragment.this),
                        msg,
                        getContext().getString(R.string.try_again),
                        getContext().getString(R.string.str_cancel),
                        EnumAppAlertAction.CONTINUE_PROCESS, new CallbackAppAlertBuilder() {
                            public <T> void dismissWithContinueButton(T item, EnumAppAlertAction identifier, String... actionString) {

                            }

                            @Override
                            public <T> void dismissWithCancelButton(T item, EnumAppAlertAction identifier, String... actionString) {
                                if (identifier == EnumAppAlertAction.CONTINUE_PROCESS) {
                                    setTcpWithRetry(ChangeWifiFragment.this, 1);
                                    setUdpWithRetry(ChangeWifiFragment.this, 1);
                                    restoreOldValues(ChangeWifiFragment.this);
                                }
                            }

                            @Override
                            public <T> void dismissWithOkButton(T item, EnumAppAlertAction identifier, String... actionString) {
                                if (identifier == EnumAppAlertAction.CONTINUE_PROCESS) {
                                    setTcpWithRetry(ChangeWifiFragment.this, 1);
                                    setUdpWithRetry(ChangeWifiFragment.this, 1);
                                    resumeWifiProcess(ChangeWifiFragment.this);
                                }
                            }
                        });
            }
        });
    }

    /**
     * Stores the list so continueNextStep can show it again, then swaps the visible group and
     * fills the adapter.
     */
    private void showWifiList(ArrayList<WifiModel> list) {
        this.otherWifiList = list;
        layoutBinding.grpWifiScreen.setVisibility(View.VISIBLE);
        layoutBinding.grpEmptyScreen.setVisibility(View.GONE);
        setUpWifiListInAdapter();
    }

    /**
     * Three routes. If the phone is already on a device access point, the local scan starts. An
     * online device (status 1) that passes checkBI01AndBI03 goes through MQTT, or reconnects when
     * MQTT is down. Everything else falls back to the scan.
     */
    private void startChangeWifiProcess() {
        if (checkDeviceConnectedWithCielo()) {
            scanWifiNetworks();
        } else if (entityDevice.deviceBasicInfo.getDeviceStatus() == 1 && checkBI01AndBI03(entityDevice.deviceBasicInfo.getDeviceTypeVersion(), entityDevice.deviceBasicInfo.getFwVersion())) {
            if (MqttUtils.getInstance().isMqttConnected() == MqttClientState.CONNECTED) {
                sendMQttMsg();
            } else {
                MqttUtils.getInstance().reconnectMqtt();
            }
        } else {
            scanWifiNetworks();
        }
    }

    /**
     * Resets the counter and starts the timer before the first send, so the 8-second window covers
     * it. Resends then come from the timer.
     */
    private void startSendingWifi() {
        this.tcpWithRetry = 1;
        this.retrySendingCredentialTimer.start();
        sendCredentialToDevice();
        appProgressDialogs.showProgressDialog((String) null, false, EnumAddDeviceType.CIELO);
    }

    /**
     * Resets the counter and starts the timer before the first list request. Further requests come
     * from the timer's onFinish.
     */
    private void startWifiProcess() {
        this.tcpWithRetry = 1;
        wifiListCountDownTimer.start();
        communicationUtils.fetchWifiList(false);
    }

    static void restoreOldValues(ChangeWifiFragment fragment) { fragment.revertOldValues(); }

    static void dispatchCredentialToDevice(ChangeWifiFragment fragment) {
        fragment.sendCredentialToDevice();
    }

    /**
     * Keeps the new network name for a later sync. It loads the stored unsynced register request,
     * replaces its Wi‑Fi name, and writes it back with the Wi‑Fi sync flag set to 1. When nothing
     * can be parsed, obj is null and no name is applied.
     */
    private void updateWifiNameInCurJsonReq() {
        String json = deviceRepository.getDeviceDao().getUnSyncReq(entityDevice.deviceBasicInfo.getId());
        Gson gson = new Gson();
        ReqRegisterDev obj = gson.fromJson(json, ReqRegisterDev.class);
        if (obj != null) {
            obj.setWifiName(entityDevice.deviceBasicInfo.getWifiName());
        }
        String str = gson.toJson(obj);
        entityDevice.deviceBasicInfo.setUnSyncDevReq(str);
        entityDevice.deviceBasicInfo.setIsWifiSync(1);
        deviceRepository.getDeviceDao().updateDeviceUnSyncStatus(entityDevice.deviceBasicInfo.getUnSyncDevReq(), entityDevice.deviceBasicInfo.getIsWifiSync(), entityDevice.deviceBasicInfo.getMacAddress());
    }

    static void showMainScreen(ChangeWifiFragment fragment) {
        fragment.setUpMainScreen();
    }

    /**
     * Locked networks open the password dialog with this fragment as callback, and its OK button
     * continues in dismissWithOkButton. Open networks send at once with the current wifiPassword.
     */
    private void validateWifiDetails() {
        if (selectedNetwork.isLocked()) {
            showAppDialogWithEdtPwdField( _context,
                    selectedNetwork.getSSID(),
                    _context.getResources().getString(R.string.dev_reg_str_enter_pwd),
                    isNewMethod,
                    EnumAppAlertAction.CHANGE_WI_FI_SCREEN,
                    this);
        } else {
            startSendingWifi();
        }
    }

    static void loadWifiModels(ChangeWifiFragment fragment, String msg, WifiPGValues wifi) {
        fragment.setUpWifiModel(msg, wifi);
    }

    static void loadWifiModelsNewMethod(ChangeWifiFragment fragment, String msg, WifiPGValues wifi) {
        fragment.setUpWifiModelWithNewMethod(msg, wifi);
    }

    static void displayErrorDialog(ChangeWifiFragment fragment, String msg, boolean isRevert) {
        fragment.showErrorDialog(msg, isRevert);
    }

    static void displayRetryDialog(ChangeWifiFragment fragment, String msg, boolean isRevert) {
        fragment.showRetryDialog(msg, isRevert);
    }

    /**
     * Handles device replies on the UI thread; while inactive, it only closes the progress dialog.
     * Type 2 means the credentials were accepted, so it stops resending and saves the name through
     * changeDevWifi. Type 3 carries a network list. Any other type only resets the counter.
     */
    public void actionDone(final int type, final String msg, final WifiPGValues wifi, final boolean isSendingWifi) {
        if (mIsActive) {
            getActivity().runOnUiThread(new Runnable() {
                public void run() {
                    switch (type) {
                        case 2:
                            retrySendingCredentialTimer.cancel();
                            setTcpWithRetry(ChangeWifiFragment.this, 1);
                            showMainScreen(ChangeWifiFragment.this);
                            return;
                        case 3:
                            // During a send, a list that still contains the selected SSID triggers
                            // another credential send. Otherwise resending stops, the returned
                            // list is shown and an error dialog appears.
                            if (isSendingWifi) {
                                if (hasMatchingWifi(ChangeWifiFragment.this, msg, wifi)) {
                                    dispatchCredentialToDevice(ChangeWifiFragment.this);
                                    return;
                                }
                                retrySendingCredentialTimer.cancel();
                                setTcpWithRetry(ChangeWifiFragment.this, 1);
                                // The product builder's answer, from device type and ESP version,
                                // chooses the parser: the newer three-piece format when true, the
                                // old colon format otherwise.
                                if (new CieloProductUtils.CieloProductBuilder().withDeviceType(wifi.getDeviceType()).withDevEspVersion(wifi.getDeviceEstVersion()).build().characterSupportWithDevVersionAndEsp()) {
                                    loadWifiModelsNewMethod(ChangeWifiFragment.this, msg, wifi);
                                } else {
                                    loadWifiModels(ChangeWifiFragment.this, msg, wifi);
                                }
                                displayErrorDialog(ChangeWifiFragment.this, getString(R.string.dev_reg_no_wifi_list), false);
                                return;
                            }
                            // Without a send in progress, this is the answer to fetchWifiList, so
                            // the list timer stops before the list is shown.
                            wifiListCountDownTimer.cancel();
                            setTcpWithRetry(ChangeWifiFragment.this, 1);
                            closeProgressDialog(ChangeWifiFragment.this);
                            if (new CieloProductUtils.CieloProductBuilder().withDeviceType(wifi.getDeviceType()).withDevEspVersion(wifi.getDeviceEstVersion()).build().characterSupportWithDevVersionAndEsp()) {
                                loadWifiModelsNewMethod(ChangeWifiFragment.this, msg, wifi);
                                return;
                            } else {
                                loadWifiModels(ChangeWifiFragment.this, msg, wifi);
                                return;
                            }
                        default:
                            setTcpWithRetry(ChangeWifiFragment.this, 1);
                            return;
                    }
                }
            });
        } else {
            dismissProgressDialog();
        }
    }

    /**
     * Type 8 only shows a toast. Other failures act only once tcpWithRetry has reached 4; earlier
     * failures are left to the timers. While inactive, both timers stop and the counter resets
     * whatever the type.
     */
    public void actionFailed(final int type) {
        if (mIsActive) {
            if (type != 8) {
                if (this.tcpWithRetry >= 4) {
                    this.wifiListCountDownTimer.cancel();
                    this.retrySendingCredentialTimer.cancel();
                    this.tcpWithRetry = 1;
                    dismissProgressDialog();
                    checkDeviceConnectivity();
                }
            } else {
                getActivity().runOnUiThread(new Runnable() {
                    public void run() {
                        Toast.makeText(getContext(), "action failed with and retry " + type, Toast.LENGTH_SHORT).show();
                    }
                });
            }
        } else {
            this.wifiListCountDownTimer.cancel();
            this.retrySendingCredentialTimer.cancel();
            this.tcpWithRetry = 1;
            dismissProgressDialog();
        }
    }

    /**
     * Permission granted continues the flow. A stored never-ask flag leads to the settings dialog.
     * Both remaining branches request the permission with code 99, and the answer arrives in
     * onRequestPermissionsResult.
     */
    public void checkLocationPermission() {
        if (ContextCompat.checkSelfPermission(_context, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            startChangeWifiProcess();
        } else if (AppController.getInstance().mAppComponents.getAppPreferencesHelper().getNeverAskAgainLocPermission()) {
            showAlertForNeverAsk();
        } else if (ActivityCompat.shouldShowRequestPermissionRationale(getActivity(), Manifest.permission.ACCESS_FINE_LOCATION)) {
            requestPermissions(new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, 99);
        } else {
            requestPermissions(new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, 99);
        }
    }

    public void dismissWithCancelButton(Object item, EnumAppAlertAction identifier, String... actionString) {

    }

    /**
     * Only the password dialog uses CHANGE_WI_FI_SCREEN, and its first action string is the
     * entered password.
     */
    public <T> void dismissWithOkButton(T item, EnumAppAlertAction identifier, String... actionString) {
        if (identifier == EnumAppAlertAction.CHANGE_WI_FI_SCREEN) {
            wifiPassword = actionString[0];
            startSendingWifi();
        }
    }

    @Override
    public void dismissWithContinueButton(Object item, EnumAppAlertAction identifier, String... actionString) {
        // do nothing
    }

    /**
     * Creates the progress dialogs and the network client, with this fragment as listener. The
     * Next button opens the system Wi‑Fi settings so the user can join the device's network.
     * Coming back runs onResume, which starts the checks again.
     */
    @Override
    public void initBaseSettings() {
        appProgressDialogs = new ProgressDialogs(_context);
        networkClient = new NetworkClient(_context, this);
        LinearLayoutManager manager = new LinearLayoutManager(_context);
        manager.setOrientation(RecyclerView.VERTICAL);
        layoutBinding.rcvWifiList.setLayoutManager(manager);
        layoutBinding.btnNext.setOnClickListener(new SingleClickListener() {
            public void onSingleClick(View v) {
                startActivity(new Intent(Settings.ACTION_WIFI_SETTINGS));
            }
        });
    }

    /**
     * Casts the context to AppCompatActivity, so the host activity must be one.
     */
    public void initToolBar() {
        ((AppCompatActivity) _context).setSupportActionBar(layoutBinding.appBar.toolbar);
        if (((AppCompatActivity) _context).getSupportActionBar() != null) {
            ((AppCompatActivity) _context).getSupportActionBar().setDisplayShowTitleEnabled(false);
            ((AppCompatActivity) _context).getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
    }

    /**
     * Replaces the held list and lets continueNextStep decide whether to show it. The list timer
     * stops because an answer arrived.
     */
    public void listAvailable(ArrayList<WifiModel> list) {
        dismissProgressDialog();
        this.wifiListCountDownTimer.cancel();
        this.otherWifiList = list;
        continueNextStep(false);
    }

    /**
     * Stops the list timer and shows the "no network" error, which returns the screen to the
     * instructions.
     */
    public void listIsEmpty() {
        dismissProgressDialog();
        this.wifiListCountDownTimer.cancel();
        showErrorDialog(getContext().getString(R.string.nowifiavailable), true);
    }

    /**
     * The SSID is validated for the current format before anything is sent. Unsupported names only
     * show an alert, and the row stays selected.
     */
    public <T> void onClickRcvRow(T item, int position) {
        this.selectedNetwork = (WifiModel) item;
        if (AppUtils.SSIDValidation(this.selectedNetwork.getSSID(), this.isNewMethod)) {
            beginProcess();
        } else {
            showAlertWithMsgAndBtnTitle(_context.getString(R.string.dev_wifi_name_not_supported), _context.getString(R.string.str_ok));
        }
    }

    /**
     * The context is captured once here and used by most later steps.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppController.getInstance().mAppComponents.inject(this);
        _context = getContext();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        layoutBinding = DataBindingUtil.inflate(inflater, R.layout.frag_change_wifi, container, false);
        return layoutBinding.getRoot();
    }

    /**
     * Unregisters the MQTT callback so device messages no longer reach this fragment, and stops
     * the acknowledgement timer.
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
     * On a failed request, the new name is kept in the pending local request and the screen
     * closes.
     */
    @Override
    public void onFailedRetrofit(@NotNull NetworkReqType requestType, int result, @Nullable String response) {
        appProgressDialogs.dismissProgressDialog();
        updateWifiNameInCurJsonReq();
        FragmentUtil.INSTANCE.removeFromTop(requireActivity(), 1);
    }

    /**
     * Clearing mIsActive makes late timer finishes and device callbacks stop the flow. The TCP
     * link is closed and both 8-second timers stop. The MQTT timer keeps running.
     */
    public void onPause() {
        super.onPause();
        dismissProgressDialog();
        this.mIsActive = false;
        dismissAlertDialog();
        if (this.communicationUtils != null) {
            this.communicationUtils.disconnectTcp();
        }
        this.wifiListCountDownTimer.cancel();
        this.retrySendingCredentialTimer.cancel();
    }

    @Override
    public void onRedirect() {
        appProgressDialogs.dismissProgressDialog();
        ((AppBaseProvider) _context).redirectToLogin();
    }

    /**
     * A grant (0 is PERMISSION_GRANTED) continues the flow. A denial where the rationale can still
     * be shown clears the never-ask flag. A denial without rationale sets it, so the next visit
     * opens the settings dialog. Both denials pop the screen.
     */
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        if (requestCode != 99) {
            return;
        }
        if (grantResults.length > 0 && grantResults[0] == 0) {
            if (ContextCompat.checkSelfPermission(_context, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
                startChangeWifiProcess();
            }
        } else if (shouldShowRequestPermissionRationale(Manifest.permission.ACCESS_FINE_LOCATION)) {
            AppController.getInstance().mAppComponents.getAppPreferencesHelper().setNeverAskAgainLocPermission(false);
            FragmentUtil.INSTANCE.removeFromTop(requireActivity(), 1);
        } else {
            AppController.getInstance().mAppComponents.getAppPreferencesHelper().setNeverAskAgainLocPermission(true);
            FragmentUtil.INSTANCE.removeFromTop(requireActivity(), 1);
        }
    }

    /**
     * Each resume restarts from the location checks, with the instructions shown and the UDP
     * counter reset. It only does so once onDeviceReady has set entityDevice.
     */
    public void onResume() {
        super.onResume();
        this.mIsActive = true;
        this.isSendingWifiToDevice = false;
        this.udpWithRetry = 1;
        MqttReceivingMsgToDevice.INSTANCE.initCallback(this);
        if (entityDevice != null) {
            revertOldValues();
            checkOSVersion();
        }
    }

    /**
     * Handled like a failure: the name is queued locally and the screen closes.
     */
    @Override
    public void onRetry(@NotNull NetworkReqType requestType, int result, @Nullable String failedMessage) {
        appProgressDialogs.dismissProgressDialog();
        updateWifiNameInCurJsonReq();
        FragmentUtil.INSTANCE.removeFromTop(requireActivity(), 1);
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // entityDevice must already be set here, because it is dereferenced without a check.
        outState.putString(AppUtils.USER_DEVICE_ID, entityDevice.deviceBasicInfo.getDeviceId());
    }

    /**
     * Status 200 clears the pending request (an empty string with flag 0). Any other status stores
     * devInfo as JSON with the Wi‑Fi sync flag set to 1. A null response stores nothing. The
     * screen closes in every case.
     */
    @Override
    public <T> void onSuccessRetrofit(@Nullable Object requestType, @NotNull NetworkReqType requestType1, int result, T response) {
        appProgressDialogs.dismissProgressDialog();
        if (response != null) {
            if (((ResBase) response).getStatus() == 200) {
                deviceRepository.getDeviceDao().updateDeviceUnSyncStatus("", 0, entityDevice.deviceBasicInfo.getMacAddress());
            } else {
                String json = new Gson().toJson((Object) devInfo);
                entityDevice.deviceBasicInfo.setIsWifiSync(1);
                entityDevice.deviceBasicInfo.setUnSyncDevReq(json);
                deviceRepository.getDeviceDao().updateDeviceUnSyncStatus(entityDevice.deviceBasicInfo.getUnSyncDevReq(), entityDevice.deviceBasicInfo.getIsWifiSync(), entityDevice.deviceBasicInfo.getMacAddress());
            }
        }
        FragmentUtil.INSTANCE.removeFromTop(requireActivity(), 1);
    }

    /**
     * Retries discovery while the counter is at most 2 and moves it up by one. This gives three
     * attempts before the device-network error, which also returns the screen to the instructions.
     * A retry is skipped when the fragment is inactive or detached.
     */
    public void onUdpFailed() {
        int i = this.udpWithRetry;
        if (i <= 2) {
            this.udpWithRetry = i + 1;
            if (this.mIsActive && getActivity() != null) {
                getActivity().runOnUiThread(new Runnable() {
                    public void run() {
                        runWifiNetworkCheck(ChangeWifiFragment.this);
                    }
                });
                return;
            }
            return;
        }
        dismissProgressDialog();
        if (getActivity() != null) {
            getActivity().runOnUiThread(new Runnable() {
                public void run() {
                    displayErrorDialog(ChangeWifiFragment.this,
                            AppUtils.getMsgAccordingToDev(getEntityDevice(ChangeWifiFragment.this).deviceBasicInfo.getBroadcastName(),
                                    getString(R.string.dev_reg_wifi_msg)),
                            true);
                }
            });
        }
    }

    /**
     * The reply is comma-separated. Field 1 is the device's IP address and field 2 its port; field
     * 0 is not read. A reply with fewer than three fields, or a port that is not a number, throws
     * before the TCP link is built.
     */
    public void onUdpSuccess(String udpResponse) {
        String[] responseArray = udpResponse.split(",");
        String deviceIpAddress = responseArray[1];
        int devicePort = Integer.parseInt(responseArray[2]);
        this.udpWithRetry = 1;
        this.communicationUtils = new TcpCommunicationUtils(deviceIpAddress, devicePort, this);
        startWifiProcess();
    }

    /**
     * Only a MSG_CHANGE_WIFI_ACK from this device's MAC is used. It stops the 5-second timer and
     * starts the local scan; every other message is ignored.
     */
    @Override
    public void onUpdateViewAfterReceivedMsgFromDev(@NonNull String msgFrom, @NonNull String msgType, @NonNull String macAddress, boolean isLocalResponse) {
        if (entityDevice == null) {
            return;
        }
        if (msgType.equalsIgnoreCase(DeviceMessageType.MSG_CHANGE_WIFI_ACK.name()) && entityDevice.deviceBasicInfo.getMacAddress().equals(macAddress)) {
            mqtt_timer.cancel();
            scanWifiNetworks();
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The list must exist before any callback reads its size or onDestroy clears it.
        otherWifiList = new ArrayList<>();
        initBaseSettings();
        initToolBar();

        DeviceViewModel ctrlDeviceViewModel = new ViewModelProvider(requireActivity(), factory).get(DeviceViewModel.class);
        this.ctrlDeviceViewModel = ctrlDeviceViewModel;
        // The view model is scoped to the activity, so the device is shared with other screens.
        // Thermostat devices are ignored.
        ctrlDeviceViewModel.onDeviceReady2().observe(getViewLifecycleOwner(), (device, state) -> {
            if (!device.isDeviceThermostat())
                onDeviceReady((ApplianceRulesController) device);
        });

    }

    public boolean ssid_Validation(String ssid) {
        // In the old format, an SSID containing a backslash, single quote, comma, colon, semicolon
        // or double quote is rejected; this includes the comma and colon that setUpWifiModel
        // splits on. With the newer format every SSID passes. For example, "Cafe:2" fails only in
        // the old format.
        if (((ssid.contains("\\") || ssid.contains("'") || ssid.contains(",") || ssid.contains(":") || ssid.contains(";")) || ssid.contains("\"")) && !isNewMethod) {
            return false;
        }
        return true;
    }

    /**
     * Stops both timers before showing the retry dialog, so no resend runs while it is open.
     */
    public void unableToConnectWithDevice() {
        dismissProgressDialog();
        this.wifiListCountDownTimer.cancel();
        this.retrySendingCredentialTimer.cancel();
        showRetryDialog(AppUtils.getMsgAccordingToDev(entityDevice.deviceBasicInfo.getBroadcastName(), _context.getString(R.string.dev_reg_str_unable_to_connect)), true);
    }

    /**
     * Stops both timers and shows the not-connected error, which returns the screen to the
     * instructions when dismissed.
     */
    public void unableToConnectedWithCielo() {
        dismissProgressDialog();
        this.wifiListCountDownTimer.cancel();
        this.retrySendingCredentialTimer.cancel();
        showErrorDialog(AppUtils.getMsgAccordingToDev(entityDevice.deviceBasicInfo.getBroadcastName(), getString(R.string.notconnectedtocieloap)), true);
    }

    @Override
    public void openNextFragmentScreen() {

    }

    @Override
    public void willUserUpdatedRecord(@NotNull NetworkReqType requestType, int result, boolean hasUpdated, @Nullable String json, int convertedInCaseNoUserId) {

    }

    /**
     * Sorts by signal level, highest first, because obj2 is compared with obj1. Levels 4 and 2 put
     * the 4 first. Collections.sort is stable, so equal levels keep their received order.
     */
    private class WifiSignalComparator implements Comparator<Object> {
        private WifiSignalComparator() {
        }

        public int compare(Object obj1, Object obj2) {
            return Integer.compare(((WifiModel) obj2).getSignalLevel(), ((WifiModel) obj1).getSignalLevel());
        }
    }
}
