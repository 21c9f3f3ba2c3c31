/*
 * Drives the step where a device already reached over Bluetooth is given a Wi-Fi network. The
 * device is asked for the networks it can see, these are listed strongest first, and the chosen
 * SSID and then the password are sent; the fragment then follows the device's status replies until
 * it reports success or failure. Each scan or message sent to the device arms an eight-second
 * timeout task that the BLE result callbacks disarm, and once the password is acknowledged a
 * one-minute countdown runs up to six times before it gives up. When the device reports cloud
 * success, a new registration is written to the local database and, unless the phone's connection
 * check says otherwise, posted to the server; in the change-Wi-Fi flow the stored record's network
 * name is updated on the server instead. BLE, network and mapper results all end in
 * onErrorSuccessDecision, which switches the layout between its scanning, listing, progress, error
 * and success groups.
 */
package com.brinono.app.cielohome.fragments;

import app.core.ApplianceRulesController;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.animation.ValueAnimator;
import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.brinono.app.AppController;
import com.brinono.app.cielohome.R;
import com.brinono.app.cielohome.activities.HomeActivity;
import app.core.FragmentRegBleWifiStepFiveBinding;
import com.brinono.app.cielohome.utils.DevMsgUtils;
import com.brinono.smart.app.accontroller.mapper.MiniSplitRequestMapper;
import com.brinono.smart.app.core.adapters.wifi.AdapterDevWifiList;
import app.core.AppBaseProvider;
import com.brinono.smart.app.core.bluetooth.BleDevM;
import com.brinono.smart.app.core.bluetooth.BluetoothMsgSettingUtils;
import com.brinono.smart.app.core.callbacks.CallbackAppAlertBuilder;
import com.brinono.smart.app.core.callbacks.CallbackNetworkMapper;
import com.brinono.smart.app.core.callbacks.CallbackRcv;
import com.brinono.smart.app.core.callbacks.ble.CallbackMyBlueToothCommunication;
import com.brinono.smart.app.core.callbacks.home.EnumHomeAdapterState;
import com.brinono.smart.app.core.dagger.db.entities.EntityDeviceBasicInfoCopy;
import com.brinono.smart.app.core.dagger.db.entities.EntityDeviceMiniSplitCopy;
import com.brinono.smart.app.core.enums.EnumAddDeviceType;
import com.brinono.smart.app.core.enums.EnumAppAlertAction;
import com.brinono.smart.app.core.enums.EnumBleWifiImageError;
import com.brinono.smart.app.core.enums.EnumCieloProduct;
import com.brinono.smart.app.core.enums.EnumNetworkMapper;
import com.brinono.smart.app.core.enums.ble.EnumBleActionErrorStatus;
import com.brinono.smart.app.core.enums.ble.EnumFwSendingBle;
import com.brinono.smart.app.core.enums.ble.EnumMiniStateCommands;
import com.brinono.smart.app.core.enums.ble.EnumMyBluetoothConnectionErrors;
import com.brinono.smart.app.core.fragments.common.HiddenNetworkFragment;
import com.brinono.smart.app.core.mapper.AppDbMapper;
import com.brinono.smart.app.core.model.DevTuple;
import com.brinono.smart.app.core.model.WifiModel;
import app.core.NetworkReqType;
import app.core.NetworkClient;
import app.core.RecordUpdateListener;
import com.brinono.smart.app.core.network.request.ReqChangeDevInfo;
import com.brinono.smart.app.core.network.request.ReqLocalDevices;
import com.brinono.smart.app.core.network.request.ReqRegisterDev;
import com.brinono.smart.app.core.network.response.ResMultiRegDev;
import app.core.ProgressDialogs;
import com.brinono.smart.app.core.utils.AndroidFragmentUtils;
import com.brinono.smart.app.core.utils.AppUtils;
import app.core.DateUtils;
import app.core.NetworkStatusChecker;
import app.core.SingleClickListener;
import com.clj.fastble.BleManager;
import com.clj.fastble.data.BleDevice;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;
import java.util.Timer;
import java.util.TimerTask;

/**
 * Acts as the listener for several sources at once: list row clicks, alert dialog buttons, BLE
 * communication results, network request results and the database mapper result, so most flow
 * control happens in these callbacks.
 */
public class FragmentRegBleWifiStepFive extends NewAcBaseFragment implements CallbackRcv, CallbackAppAlertBuilder, CallbackMyBlueToothCommunication, RecordUpdateListener, CallbackNetworkMapper {
    /**
     * Replaced as a whole by parseWifiListMsg and then sorted in place. The adapter is built on
     * this same list object, so row positions in onClickRcvRow line up with indexes here.
     */
    private List<WifiModel> wifiModels = new ArrayList<>();
    private AdapterDevWifiList adapterDevWifiList;
    /**
     * A detached copy of the picked network, null until a row is chosen or a hidden network is
     * entered while a list exists. Its SSID goes into the SSID message, its MAC address is the
     * send target, and its BSSID, SSID and MAC fill the registration.
     */
    private WifiModel prevWifiSelectedModel;
    /**
     * Empty for open networks, so "PWD:" is then sent with nothing after it. oldWifiName holds the
     * stored record's network name from before changeDevWifi overwrites it, for the change-Wi-Fi
     * success screen.
     */
    private String passwordStrVal = "", oldWifiName;
    /**
     * Length in milliseconds of one countdown run. It is read only when countDownTimer is
     * constructed, because that field is declared later and initialized after this one; assigning
     * it afterwards does not change the timer.
     */
    private long seconds = 60000;

    private MiniSplitRequestMapper networkRequestMapper;
    private ApplianceRulesController localDeviceDTO;
    private FragmentRegBleWifiStepFiveBinding binding;
    /**
     * Daemon timer thread for the BLE timeout tasks, also used as their lock. onDestroy cancels
     * it, and a cancelled java.util.Timer throws IllegalStateException on any later schedule call.
     */
    private final Timer bleAppTimer = new Timer(true);
    /**
     * Delay in milliseconds before a BLE request with no answer counts as failed: 8000 ms, so
     * eight seconds.
     */
    private long ACTION_TIME_DURATION = 8000;
    /**
     * isActionReceivedFromBle is false from the moment a timeout task is scheduled until a BLE
     * callback or the task itself sets it back; isCancelledUsingPullToRefresh makes the next task
     * to run skip its error once; isDoneOnBleSide becomes true once the device has reported a
     * completed network connection, after which back and error buttons leave the flow instead of
     * rescanning.
     */
    private boolean isActionReceivedFromBle = true, isCancelledUsingPullToRefresh = false, isDoneOnBleSide = false;
    private BleActionTimeoutTask timeDurationTask;
    private Context _context;
    /**
     * sendingToCloudIsInProgress is set only in changeDevWifi and cleared by every network
     * callback and by both result buttons; while it is true, the BLE failure callbacks return
     * early and show nothing.
     */
    private boolean isFromChangeWifiScreen, sendingToCloudIsInProgress;
    private BleDevM bleDevM;
    private EnumAddDeviceType enumAddDeviceType = EnumAddDeviceType.SMART_BREEZ_LITE;
    /**
     * Counts countdown restarts after the first run; reset to zero when the process starts and
     * whenever a result screen is shown.
     */
    private int retryCounter;

    /**
     * The bundle keys written here must match the ones read back in onViewCreated.
     */
    public static FragmentRegBleWifiStepFive newInstance(boolean isFromChangeWifiScreen, BleDevM bleDevM) {
        FragmentRegBleWifiStepFive fragment = new FragmentRegBleWifiStepFive();
        Bundle bundle = new Bundle();
        bundle.putParcelable("bleDevM", bleDevM);
        bundle.putBoolean("isFromChangeWifiScreen", isFromChangeWifiScreen);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Each run lasts seconds (60000 ms) with a tick every second, and a finished run either
     * restarts or ends the process with a registration error.
     */
    CountDownTimer countDownTimer = new CountDownTimer(seconds, 1000) {
        public void onTick(long millisUntilFinished) {
            // Integer division truncates, so a tick at 59999 ms remaining shows 59.
            updateCounter(FragmentRegBleWifiStepFive.this, millisUntilFinished / 1000);

        }

        public void onFinish() {
            // startTimeAgain raises retryCounter before each restart, so runs finish with counter
            // values 0, 1, 2, 3, 4 and restart, and the run that finishes at 5 shows the error:
            // six minutes in total.
            if (retryCounter > 4) {
                showErrorDecision(FragmentRegBleWifiStepFive.this, _context.getString(R.string.error), _context.getString(R.string.br_ba_str_reg_failed), _context.getString(R.string.str_retry), false, EnumBleWifiImageError.WIFI_FAILED, false);
            } else {
                restartCountdown(FragmentRegBleWifiStepFive.this);
            }

        }
    };


    @Override
    public void initBaseSettings() {
        // The progress dialog, request mapper and network client must exist before any BLE result
        // or request arrives, since the callbacks use them without further setup.
        appProgressDialogs = new ProgressDialogs(_context);
        networkRequestMapper = new MiniSplitRequestMapper();
        networkClient = new NetworkClient(_context, this);
        initRcv();


        binding.btnTitleSuccess.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                // Clearing the flag lets BLE failure callbacks show errors again if the screen
                // stays alive.
                sendingToCloudIsInProgress = false;

                closeScreen();
            }
        });

        binding.btnError.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {

                sendingToCloudIsInProgress = false;

                // The tag is "1" only when onErrorSuccessDecision was called with isDeviceFlow
                // true, meaning a Bluetooth problem; the button then reconnects to the device
                // instead of going back to the scan screen.
                Object value = binding.btnError.getTag();

                if (value != null && value.equals("1")) {

                    startConnecting();

                } else {
                    // When the device has already joined a network, retrying here makes no sense,
                    // so three entries are removed from the top of the activity's stack instead.
                    if (isDoneOnBleSide) {
                        ((HomeActivity) _context).removeFromTop(3);

                    } else {
                        initialStartUpScreen();
                    }
                }

            }
        });

        binding.btnScanWifiNetwork.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {

                // Scanning is offered only while the phone itself is on Wi-Fi; otherwise a network
                // error is shown and nothing is sent to the device.
                if (new NetworkStatusChecker.Builder().checkWifi(_context).build().isWifiConnected()) {
                    scanningWifiNetwork(false);
                } else {
                    showNetworkError(_context);
                }

            }
        });

        binding.rcvRefresh.setOnRefreshListener(() -> {
            // The flag makes the timeout task scheduled by this scan skip its error once; the
            // refresh spinner is hidden at once because the list is filled later by the BLE
            // callback, not by the refresh layout.
            isCancelledUsingPullToRefresh = true;
            binding.rcvRefresh.setRefreshing(false);

            if (new NetworkStatusChecker.Builder().checkWifi(_context).build().isWifiConnected()) {
                scanningWifiNetwork(false);
            } else {
                showNetworkError(_context);
            }

        });

    }

    @Override
    public void initToolBar() {
        ((AppCompatActivity) _context).setSupportActionBar(binding.appBar.toolbar);
        // Needs enumAddDeviceType already resolved, which onViewCreated does before calling this.
        binding.appBar.txtToolBarTitle.setText(_context.getResources().getString(enumAddDeviceType.getResTitle()));
        // Without an action bar the title and up-button settings are skipped, but the text title
        // above is still set.
        if (((AppCompatActivity) _context).getSupportActionBar() == null) return;
        ((AppCompatActivity) _context).getSupportActionBar().setDisplayShowTitleEnabled(false);
        ((AppCompatActivity) _context).getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        binding.appBar.toolbar.setNavigationOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                onBackPressed();
            }
        });
    }

    /**
     * Closes the whole flow through HomeActivity; used after success and when saving the
     * registration fails.
     */
    private void closeScreen() {

        ((HomeActivity) _context).closeAllFragment();
    }


    /**
     * Back from the toolbar: after the device has joined a network it leaves three screens at
     * once; before that it pops only this screen, and is ignored while the progress animation runs
     * so the process cannot be abandoned midway.
     */
    public void onBackPressed() {

        if (isDoneOnBleSide) {
            ((HomeActivity) _context).removeFromTop(3);

        } else {
            if (!binding.animationView.isStarted()) {

                requireActivity().getSupportFragmentManager().popBackStack();
            }
        }
    }


    /**
     * Copies the row's model field by field so that later edits, such as the hidden-network dialog
     * replacing the SSID, never change the item shown in the list.
     */
    private void setPrevWifiSelectedModel(WifiModel prevWifiSelectedModel) {
        this.prevWifiSelectedModel = new WifiModel();

        this.prevWifiSelectedModel.setRouterSSID(prevWifiSelectedModel.getRouterSSID());
        this.prevWifiSelectedModel.setSSID(prevWifiSelectedModel.getSSID());
        this.prevWifiSelectedModel.setBSSID(prevWifiSelectedModel.getBSSID());
        this.prevWifiSelectedModel.setCapabilities(prevWifiSelectedModel.getCapabilities());
        this.prevWifiSelectedModel.setLevel(prevWifiSelectedModel.getLevel());
        this.prevWifiSelectedModel.setTimestamp(prevWifiSelectedModel.getTimestamp());
        this.prevWifiSelectedModel.setDeviceIcon(prevWifiSelectedModel.getDeviceIcon());
        this.prevWifiSelectedModel.setLocked(prevWifiSelectedModel.isLocked());
        this.prevWifiSelectedModel.setSignalLevel(prevWifiSelectedModel.getSignalLevel());
        this.prevWifiSelectedModel.setMacAddress(prevWifiSelectedModel.getMacAddress());
        this.prevWifiSelectedModel.setDeviceType(prevWifiSelectedModel.getDeviceType());

        // Overrides the copied router SSID with the SSID, so both hold the same name from here on.
        this.prevWifiSelectedModel.setRouterSSID(this.prevWifiSelectedModel.getSSID());
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The context captured here is the one used by every later step, including the BLE and
        // timer callbacks.
        _context = getContext();

    }

    @Override
    public void onDestroy() {
        // Stops any pending timeout task before the fragment goes away.
        bleAppTimer.cancel();
        super.onDestroy();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_reg_ble_wifi_step_five, container, false);
        return binding.getRoot();
    }

    /**
     * Vertical list for the scanned networks; the adapter is attached later in
     * setUpWifiListInAdapter.
     */
    private void initRcv() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(_context);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);

        binding.rcvWifiList.setLayoutManager(linearLayoutManager);

    }

    private void initMsg() {

        // Posted to the UI thread because it changes views.
        requireActivity().runOnUiThread(() -> {
            // Chooses the device picture from the resolved type and the device's broadcast name.
            int resId = getImageResourceId(enumAddDeviceType, bleDevM.getDeviceBroadcastName());
            binding.imgDev2.setImageResource(resId);
            // The change-Wi-Fi flow shows a message formatted with the device's name; a new
            // registration shows the generic scan message.
            binding.tvScanWifiDetail.setText(Html.fromHtml(isFromChangeWifiScreen ? String.format(_context.getString(R.string.lite_change_pwd_msg), bleDevM.getDeviceName()) : _context.getString(R.string.reg_scan_wifi_msg)));
        });
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Keeps the display on during the long BLE and countdown phases, both on the window and
        // through the app-wide flag.
        if (getActivity() != null && getActivity().getWindow() != null) {
            getActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        }
        AppController.getInstance().setWillScreenKeepOn(true);
        isFromChangeWifiScreen = requireArguments().getBoolean("isFromChangeWifiScreen", false);
        bleDevM = requireArguments().getParcelable("bleDevM");
        // In the change-Wi-Fi flow the device type comes from the device's stored type version;
        // for a new registration it comes from the add-device entry kept by AppController.
        if (isFromChangeWifiScreen) {

            enumAddDeviceType = fetchDeviceTypeEnumFormat(bleDevM.getDeviceTypeVersion());

        } else {
            enumAddDeviceType = AppController.getInstance().getAddCieloDeviceM(EnumAddDeviceType.SMART_BREEZ_LITE).getEnumAddDeviceType();
        }
        // Order matters: initMsg and initToolBar read bleDevM and enumAddDeviceType, and
        // initHiddenNetworkResponse needs the view lifecycle owner, which exists only from this
        // point.
        initMsg();
        initToolBar();
        initRcv();
        initBaseSettings();
        initHiddenNetworkResponse();
    }

    /**
     * Matches the stored type version against each type's device type string, ignoring case; a
     * null or unmatched value falls through to the constant returned at the end.
     */
    private EnumAddDeviceType fetchDeviceTypeEnumFormat(String deviceTypeVersion) {
        if (deviceTypeVersion == null) {
            return EnumAddDeviceType.CIELO;
        }

        if (deviceTypeVersion.equalsIgnoreCase(EnumAddDeviceType.SMART_BREEZ_MAX.getDeviceType())) {
            return EnumAddDeviceType.SMART_BREEZ_MAX;
        }

        if (deviceTypeVersion.equalsIgnoreCase(EnumAddDeviceType.THERMOSTAT.getDeviceType())) {

            return EnumAddDeviceType.THERMOSTAT;
        }

        if (deviceTypeVersion.equalsIgnoreCase(EnumAddDeviceType.THERMOSTAT_ECO.getDeviceType())) {

            return EnumAddDeviceType.THERMOSTAT_ECO;
        }

        if (deviceTypeVersion.equalsIgnoreCase(EnumAddDeviceType.SMART_BREEZ_LITE.getDeviceType())) {
            return EnumAddDeviceType.SMART_BREEZ_LITE;
        }

        if (deviceTypeVersion.equalsIgnoreCase(EnumAddDeviceType.SMART_REMOTE.getDeviceType())) {
            return EnumAddDeviceType.SMART_REMOTE;
        }

        if (deviceTypeVersion.equalsIgnoreCase(EnumAddDeviceType.PLUS.getDeviceType())) {
            return EnumAddDeviceType.PLUS;
        }

        if (deviceTypeVersion.equalsIgnoreCase(EnumAddDeviceType.ECO.getDeviceType())) {
            return EnumAddDeviceType.ECO;
        }

        return EnumAddDeviceType.CIELO;
    }


    @Override
    public <T> void onClickRcvRow(T data, int position) {
        // The last row position opens the hidden-network screen, whose answer is handled in
        // initHiddenNetworkResponse.
        if (position == wifiModels.size() - 1) {

            HiddenNetworkFragment hiddenNetworkFragment = new HiddenNetworkFragment();
            new AndroidFragmentUtils(requireActivity()).addFragment(hiddenNetworkFragment, R.id.fragContainer, HiddenNetworkFragment.class.getName());

        } else {
            WifiModel wifiModel = (WifiModel) data;
            // Names rejected by the BLE SSID check get an error dialog and nothing is sent.
            if (AppUtils.SSIDValidationBle(wifiModel.getSSID())) {
                setPrevWifiSelectedModel(wifiModel);

                // Secured networks ask for a password first and continue in dismissWithOkButton;
                // open ones send the SSID straight away with an empty password.
                if (prevWifiSelectedModel.isLocked()) {
                    showAppDialogWithEdtPwdFieldWithHint(_context, prevWifiSelectedModel.getSSID(), _context.getResources().getString(R.string.dev_reg_str_enter_pwd), _context.getResources().getString(R.string.dev_reg_str_plz_enter_pwd), true, EnumAppAlertAction.CONNECT_WITH_WIFI, this);

                } else {
                    passwordStrVal = "";

                    sendSSIDToDevice();
                }

            } else {
                showAlertWithMsgAndBtnTitle(_context.getString(R.string.error), _context.getString(R.string.dev_wifi_name_not_supported_ble), _context.getString(R.string.str_ok));

            }

        }
    }


    @Override
    public <T> void dismissWithContinueButton(T data, EnumAppAlertAction action, String... views) {

        // Both actions just pop this fragment from the parent manager.
        if (action == EnumAppAlertAction.RETURN_BACK_T0_PREVIOUS_SCREEN) {
            getParentFragmentManager().popBackStack();
        } else if (action == EnumAppAlertAction.BLUETOOTH_CONNECTION_FAILED_FROM_REGISTRATION) {

            getParentFragmentManager().popBackStack();
        }


    }


    /**
     * Runs once the device has acknowledged the password: shows the progress animation and starts
     * the first one-minute countdown with the retry count at zero.
     */
    private void startBleWifiProcess() {

        startAnimation();
        retryCounter = 0;
        countDownTimer.start();


    }


    @Override
    public <T> void dismissWithCancelButton(T data, EnumAppAlertAction action, String... views) {

        if (action == EnumAppAlertAction.IGNORE) {

        }
    }


    @Override
    public <T> void dismissWithOkButton(T data, EnumAppAlertAction action, String... views) {

        if (action == EnumAppAlertAction.CONNECT_WITH_WIFI) {

            // A password that is blank after trimming is refused, but a non-blank one is stored
            // untrimmed, spaces included.
            if (views[0].trim().isEmpty()) {
                showAlertWithMsgAndBtnTitle(_context.getString(R.string.error), getString(R.string.dev_reg_str_wrong_pwd), getString(R.string.str_ok));

            } else {
                passwordStrVal = views[0];

                sendSSIDToDevice();

            }
        } else if (action == EnumAppAlertAction.BLUETOOTH_ENABLE_STATUS) {

            // After the device has joined a network, confirming the Bluetooth dialog leaves the
            // flow; otherwise it turns Bluetooth on.
            if (isDoneOnBleSide) {
                ((HomeActivity) _context).removeFromTop(3);

            } else {
                openBlueToothConnection();
            }

        } else if (action == EnumAppAlertAction.BLUETOOTH_CONNECTION_FAILED_FROM_REGISTRATION) {
            // After the device has joined a network the flow is left; otherwise the Bluetooth
            // connection to the device is attempted again.
            if (isDoneOnBleSide) {
                ((HomeActivity) _context).removeFromTop(3);

            } else {
                app.core.BleManager.getInstance().connectDevice(bleDevM.getBleMacAddress(), "", this);
            }
        }

    }

    /**
     * Change-Wi-Fi path: updates the stored device with the new network name and sends the change
     * to the server with request code 2, handled in onSuccessRetrofit.
     */
    private void changeDevWifi() {
        binding.txtDevTitle.setText(_context.getText(R.string.dev_wifi_update_msg));

        // Set before the request so Bluetooth failures reported while the server call is pending
        // show no error.
        sendingToCloudIsInProgress = true;

        // The SSID is URI-encoded before storing and sending, so "My Net" becomes "My%20Net"; the
        // success screen decodes it back.
        String ssid = Uri.encode(prevWifiSelectedModel.getSSID());

        // Loads the stored record for this device's MAC address and the signed-in user; the old
        // network name is kept before being overwritten.
        localDeviceDTO = deviceRepository.getDeviceDao().getCieloMiniSplitDevice(bleDevM.getMacAddress(), AppController.getInstance().mAppComponents.getAppPreferencesHelper().getUserId());

        oldWifiName = localDeviceDTO.deviceBasicInfo.getWifiName();

        localDeviceDTO.deviceBasicInfo.setWifiName(ssid);

        ReqChangeDevInfo reqChangeDevInfo = new ReqChangeDevInfo();

        // The creation time is sent as the stored value turned into a string.
        reqChangeDevInfo.setCreatedAt(localDeviceDTO.deviceBasicInfo.getCreatedAt() + "");
        reqChangeDevInfo.setDeviceTimeZone(AppUtils.displayTimeZoneId());

        // This zone name is overwritten a few lines below by the one from the stored record, which
        // is the value sent.
        reqChangeDevInfo.setDeviceTimeZoneName(AppUtils.displayTimeZoneName());

        reqChangeDevInfo.setDeviceId(localDeviceDTO.deviceBasicInfo.getDeviceId());
        reqChangeDevInfo.setDeviceName(localDeviceDTO.deviceBasicInfo.getDeviceName());
        reqChangeDevInfo.setMacAddress(localDeviceDTO.deviceBasicInfo.getMacAddress());
        reqChangeDevInfo.setWifiName(localDeviceDTO.deviceBasicInfo.getWifiName());
        reqChangeDevInfo.setDeviceTimeZoneName(localDeviceDTO.deviceBasicInfo.getDeviceTimeZoneName());

        // A stored record with no image URL is sent with a fixed default image name.
        if (localDeviceDTO.entityDeviceMiniSplit.getDeviceImageUrl() == null) {
            reqChangeDevInfo.setDeviceImageUrl("default_banner.jpg");
        } else {
            reqChangeDevInfo.setDeviceImageUrl(localDeviceDTO.entityDeviceMiniSplit.getDeviceImageUrl());
        }

        networkClient.changeDevInfo(reqChangeDevInfo, 2);


    }

    @Override
    public void onBleSystemErrors(EnumBleActionErrorStatus status) {

        if (sendingToCloudIsInProgress) {
            return;
        }

        if (getActivity() == null) {
            return;
        }

        dismissAppProgressBar();

        stopBleActionTimer();

        // A failed connection gets a device-specific message with the reconnect button; every
        // other status goes to the shared handler, whose device type depends on whether the
        // mini-state entry's type equals the smart remote type.
        if (status == EnumBleActionErrorStatus.ERROR_ERROR_BLE_CONNECTION_FAILED) {
            String alertMsg = DevMsgUtils.getTxtErrAccordingDevice(_context, enumAddDeviceType);

            onErrorSuccessDecision(alertMsg, alertMsg, _context.getString(R.string.str_retry), false, EnumBleWifiImageError.BLUETOOTH_FAILED, true);

        } else {
            showBluetoothErrorAccordingToErrorStatus(status, _context, AppController.getInstance().getAddCieloDeviceM(EnumAddDeviceType.SMARTHVAC_MINI_STATE).getDeviceType().equals(EnumAddDeviceType.SMART_REMOTE.getDeviceType()) ? EnumAddDeviceType.SMART_REMOTE : EnumAddDeviceType.SMARTHVAC_MINI_STATE, this);

        }
    }

    @Override
    public void onBleFailed(BleDevice bleDevice, EnumMyBluetoothConnectionErrors errorProcess,
                            EnumMiniStateCommands enumMiniStateCommands) {
        // Same early returns as onBleSystemErrors, then the phone's Bluetooth state and the device
        // are checked again.
        if (sendingToCloudIsInProgress) {
            return;
        }

        dismissAppProgressBar();

        if (getActivity() == null) {
            return;
        }

        stopBleActionTimer();

        EnumBleActionErrorStatus status = isEverythingReadyForAction(_context, bleDevice);

        // If the readiness check finds nothing wrong, the failure is ignored and no error is
        // shown.
        if (status == EnumBleActionErrorStatus.SUCCESS) {
            return;
        }

        String alertMsg = DevMsgUtils.getTxtErrAccordingDevice(_context, enumAddDeviceType);

        // A disconnect and any other error with a failed connection status lead to the same
        // device-specific error screen with the reconnect button; other statuses go to the shared
        // handler.
        if (errorProcess == EnumMyBluetoothConnectionErrors.ON_DISCONNECT && status == EnumBleActionErrorStatus.ERROR_ERROR_BLE_CONNECTION_FAILED) {

            onErrorSuccessDecision(String.format(_context.getString(R.string.reg_ble_device_failed_title), _context.getString(enumAddDeviceType.getResTitle())), alertMsg, _context.getString(R.string.str_retry), false, EnumBleWifiImageError.BLUETOOTH_FAILED, true);
        } else {
            if (status == EnumBleActionErrorStatus.ERROR_ERROR_BLE_CONNECTION_FAILED) {
                onErrorSuccessDecision(String.format(_context.getString(R.string.reg_ble_device_failed_title), _context.getString(enumAddDeviceType.getResTitle())), alertMsg, _context.getString(R.string.str_retry), false, EnumBleWifiImageError.BLUETOOTH_FAILED, true);

            } else {
                showBluetoothErrorAccordingToErrorStatus(status, _context, AppController.getInstance().getAddCieloDeviceM(EnumAddDeviceType.SMARTHVAC_MINI_STATE).getDeviceType().equals(EnumAddDeviceType.SMART_REMOTE.getDeviceType()) ? EnumAddDeviceType.SMART_REMOTE : EnumAddDeviceType.SMARTHVAC_MINI_STATE, this);
            }
        }
    }

    @Override
    public void onBleDisplayLoader(boolean shouldShow, boolean isHvacDevice) {
        // While the progress animation runs, BLE loader requests are ignored so no dialog covers
        // it.
        if (binding.animationView.isStarted()) {
            return;
        }

        if (shouldShow) {
            if (appProgressDialogs != null) {
                // HVAC requests pick the smart remote or mini-state type as in the error handlers;
                // others use the default type.
                appProgressDialogs.showProgressDialog(null, isHvacDevice, isHvacDevice ? AppController.getInstance().getAddCieloDeviceM(EnumAddDeviceType.SMARTHVAC_MINI_STATE).getDeviceType().equals(EnumAddDeviceType.SMART_REMOTE.getDeviceType()) ? EnumAddDeviceType.SMART_REMOTE : EnumAddDeviceType.SMARTHVAC_MINI_STATE : EnumAddDeviceType.CIELO);
            }
        }

    }

    @Override
    public void onBleDismissLoader(boolean shouldDismiss) {
        if (shouldDismiss) {
            dismissAppProgressBar();
        }
    }

    /**
     * Guards against callbacks that arrive before initBaseSettings has created the dialog.
     */
    private void dismissAppProgressBar() {
        if (appProgressDialogs != null) {
            appProgressDialogs.dismissProgressDialog();
        }
    }

    @Override
    public void onBackgroundFwProcess(EnumFwSendingBle processKey, int progressVal) {

    }

    @Override
    public void onReconnectAgain() {

    }

    @Override
    public void onBluetoothPinHasBeenReset() {

    }

    @Override
    public void openNextFragmentScreen() {

    }

    @Override
    public void onBleProcessSuccessfullyDone(String output, EnumMiniStateCommands enumMiniStateCommands, byte[] writeValue) {
        // Any result from the device counts as an answer, so the pending timeout is disarmed
        // before the command is inspected.
        AppUtils.logMsg("INVALID_CALLBACK_ACTION", enumMiniStateCommands.getCommand());
        stopBleActionTimer();
        // Once the device has subscribed after a reconnect, the scan screen is shown again.
        if (enumMiniStateCommands == EnumMiniStateCommands.BLE_SUBSCRIBED_SUCCESSFULLY) {
            dismissAppProgressBar();
            initialStartUpScreen();

        } else if (enumMiniStateCommands == EnumMiniStateCommands.CMD_MTU_BEFORE_SCAN_WIFI_DONE) {

            // The MTU step done before scanning leads to the actual "SCAN" request.
            scanningWifiNetwork(true);

        } else if (enumMiniStateCommands == EnumMiniStateCommands.CMD_SENDING_SSID_TO_DEVICE) {
            // Only the exact acknowledgement string moves on to sending the password; any other
            // reply just hides the loader.
            if (output.equals("(SSID_ACK)")) {
                String message = "PWD:" + passwordStrVal;
                sendMsgToDevice(EnumMiniStateCommands.CMD_SENDING_PASSWORD_TO_DEVICE, message);

            } else {
                dismissAppProgressBar();
            }
        } else if (enumMiniStateCommands == EnumMiniStateCommands.CMD_SENDING_PASSWORD_TO_DEVICE) {

            // Password acknowledged starts the wait for the device; every other reply under this
            // command is a status report read by parseBluetoothResponseMsg.
            if (output.equals("(PWD_ACK)")) {
                dismissAppProgressBar();
                startBleWifiProcess();
            } else {
                parseBluetoothResponseMsg(output);


            }

        } else if (enumMiniStateCommands == EnumMiniStateCommands.CMD_FETCH_WIFI_LIST) {

            dismissAppProgressBar();

            // The reply text carries the network list, which parseWifiListMsg turns into models.
            parseWifiListMsg(output);
        } else if (enumMiniStateCommands == EnumMiniStateCommands.CMD_SENDING_CONFIRMATION_TO_DEVICE) {
            // A done acknowledgement shows the success screen; a failed one shows the retry error;
            // any other reply is left without action.
            if (output.equals("(REG_DONE_ACK)")) {

                onErrorSuccessDecision(_context.getString(R.string.dev_reg_successfull_title), String.format(_context.getString(R.string.br_ba_ap_connection_success), _context.getString(enumAddDeviceType.getResTitle())), _context.getString(R.string.str_done), true, EnumBleWifiImageError.DEFAULT, false);
                startSecondStepAnimation();

            } else if (output.equals("(REG_FAILED_ACK)")) {
                onErrorSuccessDecision(_context.getString(R.string.error), _context.getString(R.string.br_ba_str_reg_failed), _context.getString(R.string.str_retry), false, EnumBleWifiImageError.DEFAULT, false);
            }
        } else {
            dismissAppProgressBar();
        }

    }


    /**
     * Parses the device's list reply with the device's broadcast name and MAC address.
     */
    private void parseWifiListMsg(String msg) {
        DevTuple data = new BluetoothMsgSettingUtils().parseWifiListMsg(msg, bleDevM.getDeviceBroadcastName(), bleDevM.getMacAddress());
        // Only a result of type 1 replaces the list and shows it; any other type keeps the
        // previous list.
        if (data.getType() == 1) {
            wifiModels = (List<WifiModel>) data.getKey();

            onInitWifiList();


            setUpWifiListInAdapter();

        }

        // An empty list, whether just parsed or kept from before, shows the list-fetch error.
        if (wifiModels != null && wifiModels.size() == 0) {
            String msgErr = _context.getString(R.string.reg_ble_fetch_list_failed);
            onErrorSuccessDecision(_context.getString(R.string.error), msgErr, _context.getString(R.string.str_retry), false, EnumBleWifiImageError.WIFI_FAILED, false);

        }
    }

    /**
     * Nothing is attached for an empty list, which keeps the previous adapter on screen.
     */
    private void setUpWifiListInAdapter() {
        if (wifiModels.size() > 0) {
            // Sorted in place, so wifiModels and the adapter share the same order.
            Collections.sort(wifiModels, new SignalLevelComparator());
            adapterDevWifiList = new AdapterDevWifiList(wifiModels, this);
            binding.rcvWifiList.setAdapter(adapterDevWifiList);
        }
    }

    private void onInitWifiList() {

        // A late list reply must not replace the progress screen once the password has been
        // accepted.
        if (binding.animationView.isStarted()) {
            return;
        }
        if (binding.grpAnimation.getVisibility() == View.VISIBLE) {
            binding.grpAnimation.setVisibility(View.GONE);
        }

        if (binding.btnTitleSuccess.getVisibility() == View.VISIBLE) {
            binding.btnTitleSuccess.setVisibility(View.GONE);
        }
        if (binding.grpError.getVisibility() == View.VISIBLE) {
            binding.grpError.setVisibility(View.GONE);
        }
        if (binding.grpListing.getVisibility() == View.GONE) {
            binding.grpListing.setVisibility(View.VISIBLE);
        }
        if (binding.grpScanning.getVisibility() == View.VISIBLE) {
            binding.grpScanning.setVisibility(View.GONE);
        }

        if (binding.tvCounterTime.getVisibility() == View.VISIBLE) {
            binding.tvCounterTime.setVisibility(View.GONE);
        }

        setDisplayTvValue(_context.getString(R.string.add_dev_process_title));

        // Hides the success ring so startSecondStepAnimation can fade it in later.
        binding.secondAnimateView.setAlpha(0f);
    }

    private void parseBluetoothResponseMsg(String outPut) {
        // Status reported by the device while it joins the Wi-Fi network and the cloud
        switch (outPut) {
            // These three replies share the wrong-password message.
            case "(WCF)":
            case "(WCF0)":
            case "(WCF2)":
                onErrorSuccessDecision(_context.getString(R.string.br_ba_wifi_connection_failed), _context.getString(R.string.br_ba_wifi_incorrect_pwd), _context.getString(R.string.str_retry), false, EnumBleWifiImageError.WIFI_FAILED, false);

                break;
            // Shows the connection timeout message.
            case "(WCF3)":
                onErrorSuccessDecision(_context.getString(R.string.br_ba_wifi_connection_failed), _context.getString(R.string.br_ba_ap_connection_timeout), _context.getString(R.string.str_retry), false, EnumBleWifiImageError.WIFI_FAILED, false);

                break;
            // Shows the network-not-found message formatted with the chosen SSID.
            case "(WCF1)":
                onErrorSuccessDecision(_context.getString(R.string.br_ba_wifi_connection_failed), String.format(_context.getString(R.string.br_ba_ap_not_found), prevWifiSelectedModel.getSSID()), _context.getString(R.string.str_retry), false, EnumBleWifiImageError.WIFI_FAILED, false);

                break;

            // An interim status: only the title changes, to the connecting message with the SSID,
            // and the countdown keeps running.
            case "(T)":
                setDisplayTvValue(String.format(_context.getString(R.string.br_ba_connecting_with_wifi), prevWifiSelectedModel.getSSID()));

                break;

            case "(CCF)":
            case "(CCF1)":
            case "(CCF2)":
                onErrorSuccessDecision(_context.getString(R.string.error), _context.getString(R.string.br_ba_wifi_connecting_with_server_fail), _context.getString(R.string.str_retry), false, EnumBleWifiImageError.CLOUD_FAILED, false);
                break;
            // The device's final success report: for a new registration the record is saved and
            // sent to the server, in the change flow the stored record is updated.
            case "(CCP)":
                isDoneOnBleSide = true;
                if (isFromChangeWifiScreen) {

                    changeDevWifi();

                } else {

                    makeApiRequest();
                }

                break;
            // In the change flow this report already finishes the process; for a new registration
            // it only updates the title and the flow waits for the later success report.
            case "(WCP)":

                if (isFromChangeWifiScreen) {
                    isDoneOnBleSide = true;
                    changeDevWifi();

                } else {
                    setDisplayTvValue(_context.getString(R.string.br_ba_wifi_connecting_with_server));
                }
                break;
            // Any unrecognised reply is treated as a registration failure.
            default:
                onErrorSuccessDecision(_context.getString(R.string.error), _context.getString(R.string.br_ba_str_reg_failed), _context.getString(R.string.str_retry), false, EnumBleWifiImageError.WIFI_FAILED, false);
                break;
        }
    }


    @Override
    public <T> void onMapperSuccess(EnumNetworkMapper deviceListMapper, T mapperData) {

        appProgressDialogs.dismissProgressDialog();
        ApplianceRulesController localDeviceDTO = (ApplianceRulesController) mapperData;
        ((AppBaseProvider) _context).onDevicesValuesChanged(EnumHomeAdapterState.NEW_DEVICE_ADDED, localDeviceDTO);

        onErrorSuccessDecision(isFromChangeWifiScreen ? String.format(_context.getString(R.string.reg_change_wifi_success_msg), localDeviceDTO.deviceBasicInfo.getDeviceName()) : _context.getString(R.string.dev_reg_successfull_title), String.format(_context.getString(R.string.br_ba_ap_connection_success), _context.getString(enumAddDeviceType.getResTitle())), _context.getString(R.string.str_done), true, EnumBleWifiImageError.DEFAULT, false);
        startSecondStepAnimation();

    }

    @Override
    public void onMapperSuccess(EnumNetworkMapper deviceListMapper) {

    }

    @Override
    public void onMapperFailure(EnumNetworkMapper deviceListMapper) {
        // Saving the server answer failed: the stored record is marked for a pull-to-refresh, the
        // home list is forced to reload and the flow closes.
        localDeviceDTO.deviceBasicInfo.setIsPullToRefreshRequired(1);
        appProgressDialogs.dismissProgressDialog();
        deviceRepository.getDeviceDao().update(localDeviceDTO.deviceBasicInfo);
        ((AppBaseProvider) _context).onDevicesValuesChanged(EnumHomeAdapterState.REFRESH_ADAPTER_FORCEFULLY, null);
        closeScreen();
    }

    /**
     * Tells the home screen about the device held in the field, as set by makeApiRequest or
     * changeDevWifi.
     */
    private void onUpdateHomeScreen() {


        ((AppBaseProvider) _context).onDevicesValuesChanged(EnumHomeAdapterState.NEW_DEVICE_ADDED, localDeviceDTO);


    }

    @Override
    public <T> void onSuccessRetrofit(@Nullable Object statusCode, NetworkReqType reqType, int reqCode, T response) {

        sendingToCloudIsInProgress = false;
        countDownTimer.cancel();

        // Request code 1 is the registration sent from makeApiRequest; an empty device list in the
        // first result entry means the server refused it, and its message is shown and stored on
        // the device.
        if (reqCode == 1) {

            // Assumes the response has at least one entry; get(0) is read with no size check.
            List<ResMultiRegDev.Data> resMiniSplitList = ((ResMultiRegDev) response).getData();

            //failure
            if (resMiniSplitList.get(0).getData().getListDevices().isEmpty()) {
                localDeviceDTO.deviceBasicInfo.setErrorMessage(resMiniSplitList.get(0).getMessage());
                onUpdateHomeScreen();
                onErrorSuccessDecision(_context.getString(R.string.error), resMiniSplitList.get(0).getMessage(), _context.getString(R.string.str_retry), false, EnumBleWifiImageError.CLOUD_FAILED, false);
            } else {
                //success
                networkRequestMapper.saveMiniSplitInfo(_context, this, EnumNetworkMapper.ADD_DEVICE, resMiniSplitList, deviceRepository.getDeviceDao(), applianceRepository, AppController.getInstance().mAppComponents.getAppPreferencesHelper().getUserId(), true, new AppDbMapper());
            }


        } else if (reqCode == 2) {

            // Request code 2 is the change from changeDevWifi; the stored record is marked with
            // status 1 and saved, and the success screen lists the old and new names decoded from
            // their URI form.
            localDeviceDTO.deviceBasicInfo.setDeviceStatus(1);

            binding.changeWifiSuccessScreen.tvOldWifiName.setText(Uri.decode(oldWifiName));
            binding.changeWifiSuccessScreen.tvNewWifiName.setText(Uri.decode(localDeviceDTO.deviceBasicInfo.getWifiName()));

            deviceRepository.getDeviceDao().update(localDeviceDTO.deviceBasicInfo);
            ((AppBaseProvider) _context).onDevicesValuesChanged(EnumHomeAdapterState.WIFI_CONFIGURED, localDeviceDTO);

            onErrorSuccessDecision(isFromChangeWifiScreen ? String.format(_context.getString(R.string.reg_change_wifi_success_msg), localDeviceDTO.deviceBasicInfo.getDeviceName()) : _context.getString(R.string.dev_reg_successfull_title), String.format(_context.getString(R.string.br_ba_ap_connection_success), _context.getString(enumAddDeviceType.getResTitle())), _context.getString(R.string.str_done), true, EnumBleWifiImageError.DEFAULT, false);

            startSecondStepAnimation();

        }
    }

    /**
     * Server failure: the message is stored on the device record both in memory and in the
     * database, and for a registration the home screen is told about it before the retry error is
     * shown.
     */
    @Override
    public void onFailedRetrofit(NetworkReqType reqType, int reqCode, String response) {
        sendingToCloudIsInProgress = false;

        localDeviceDTO.deviceBasicInfo.setErrorMessage(response);
        deviceRepository.getDeviceDao().updateDeviceErrorMsg(response, localDeviceDTO.deviceBasicInfo.getMacAddress());
        countDownTimer.cancel();

        if (reqCode == 1) {

            onUpdateHomeScreen();

        }

        onErrorSuccessDecision(_context.getString(R.string.error), response, _context.getString(R.string.str_retry), false, EnumBleWifiImageError.CLOUD_FAILED, false);


    }

    /**
     * Handled the same way as a failure: the message is stored, the countdown stops and the retry
     * error is shown.
     */
    @Override
    public void onRetry(NetworkReqType reqType, int reqCode, String errorMessage) {
        sendingToCloudIsInProgress = false;

        localDeviceDTO.deviceBasicInfo.setErrorMessage(errorMessage);
        deviceRepository.getDeviceDao().updateDeviceErrorMsg(errorMessage, localDeviceDTO.deviceBasicInfo.getMacAddress());

        countDownTimer.cancel();
        if (reqCode == 1) {

            onUpdateHomeScreen();

        }

        onErrorSuccessDecision(_context.getString(R.string.error), errorMessage, _context.getString(R.string.str_retry), false, EnumBleWifiImageError.CLOUD_FAILED, false);

    }

    /**
     * The server asked for a new login, so the dialog is closed and the activity redirects.
     */
    @Override
    public void onRedirect() {
        appProgressDialogs.dismissProgressDialog();
        ((AppBaseProvider) _context).redirectToLogin();
    }

    @Override
    public void willUserUpdatedRecord(NetworkReqType reqType, int reqCode, boolean isUpdated, String updatedMessage, int componentRecordId) {
        sendingToCloudIsInProgress = false;
    }

    /**
     * Registers this fragment as the BLE callback each time it comes back, then shows the scan
     * screen; initialStartUpScreen itself does nothing while the progress animation runs.
     */
    @Override
    public void onResume() {
        super.onResume();
        app.core.BleManager.getInstance().updateCallback(this);

        initialStartUpScreen();
    }

    private void sendSSIDToDevice() {

        // The prefix tells the device which flow it is in: "SSID2:" when changing the network of a
        // known device, "SSID1:" for a new registration.
        String msg = "";
        if (isFromChangeWifiScreen) {
            msg = "SSID2:" + prevWifiSelectedModel.getSSID();
        } else {
            msg = "SSID1:" + prevWifiSelectedModel.getSSID();
        }

        sendMsgToDevice(EnumMiniStateCommands.CMD_SENDING_SSID_TO_DEVICE, msg);
    }

    /**
     * The scheduled task is cancelled here, and setting isActionReceivedFromBle to true turns a
     * run already under way into a no-op. This also clears any pending pull-to-refresh suppression.
     */
    private void stopBleActionTimer() {
        if (timeDurationTask != null) {
            timeDurationTask.cancel();
            timeDurationTask = null;
        }
        isActionReceivedFromBle = true;

        isCancelledUsingPullToRefresh = false;

    }

    /**
     * Receives the hidden-network screen's answer under the "connect" key, tied to the view
     * lifecycle so it stops with the view.
     */
    private void initHiddenNetworkResponse() {

        requireActivity().getSupportFragmentManager().setFragmentResultListener("connect", getViewLifecycleOwner(), (requestKey, result) -> {
            String name = result.getString("name", "");
            // An empty name means nothing was entered, so the answer is dropped.
            if (name.isEmpty()) {
                return;
            }

            if (AppUtils.SSIDValidationBle(name)) {


                // The hidden network is based on a copy of the first, strongest, list entry with
                // the typed name as both SSID and router SSID, which also supplies the MAC address
                // the message is sent to.
                if (wifiModels.size() > 0) {
                    setPrevWifiSelectedModel(wifiModels.get(0));
                    prevWifiSelectedModel.setRouterSSID(name);
                    prevWifiSelectedModel.setSSID(name);
                }
                passwordStrVal = result.getString("password", "");

                // With an empty list and no earlier pick there is no model to send with, so the
                // answer is dropped; with an earlier pick, that copy is reused under the new name.
                if (prevWifiSelectedModel == null) {
                    return;
                }
                prevWifiSelectedModel.setSSID(name);

                sendSSIDToDevice();
            } else {
                requireActivity().runOnUiThread(() -> showAlertWithMsgAndBtnTitle(_context.getString(R.string.error), _context.getString(R.string.dev_wifi_name_not_supported_ble), _context.getString(R.string.str_ok)));

            }

        });


    }


    /**
     * New-registration path: builds the local device record and the registration request, replaces
     * any stored device with the same MAC address, saves the new one and sends the request with
     * code 1.
     */
    private void makeApiRequest() {

        // This local variable hides the field until it is assigned to this.localDeviceDTO further
        // down.
        ApplianceRulesController localDeviceDTO = new ApplianceRulesController();

        EntityDeviceBasicInfoCopy deviceBasicInfo = new EntityDeviceBasicInfoCopy();
        EntityDeviceMiniSplitCopy entityDevice = new EntityDeviceMiniSplitCopy();

        localDeviceDTO.deviceBasicInfo = deviceBasicInfo;
        localDeviceDTO.entityDeviceMiniSplit = entityDevice;


        localDeviceDTO.deviceBasicInfo.setDeviceName(bleDevM.getDeviceName());

        localDeviceDTO.entityDeviceMiniSplit.setApplianceId(0);


        // The appliance id stays 0 unless the broadcast name contains "_msmt" in lower case, in
        // which case the fixed id is used.
        if (bleDevM.getDeviceBroadcastName().toLowerCase().contains("_msmt")) {
            localDeviceDTO.entityDeviceMiniSplit.setApplianceId(2258);
        }

        localDeviceDTO.deviceBasicInfo.setBroadcastName(prevWifiSelectedModel.getBSSID());
        localDeviceDTO.deviceBasicInfo.setWifiName(prevWifiSelectedModel.getSSID());
        localDeviceDTO.deviceBasicInfo.setMacAddress(prevWifiSelectedModel.getMacAddress());
        localDeviceDTO.entityDeviceMiniSplit.setApplianceType("AC");
        ReqRegisterDev requestModel = new ReqRegisterDev();


        ReqRegisterDev.Appliance appliance = new ReqRegisterDev.Appliance();

        appliance.setApplianceId(localDeviceDTO.entityDeviceMiniSplit.getApplianceId());
        appliance.setApplianceType(localDeviceDTO.entityDeviceMiniSplit.getApplianceType());

        requestModel.setAppliance(appliance);

        requestModel.setApplicationType(AppUtils.APPLICATION_TYPE);
        requestModel.setApplicationVersion("6.2.4");
        requestModel.setBroadcastName(localDeviceDTO.deviceBasicInfo.getBroadcastName());

        // Appliance codes: id 0 asks for none; a known id with codes already stored locally asks
        // for none and marks the record as having them; a known id without them asks the server to
        // return them.
        if (localDeviceDTO.entityDeviceMiniSplit.getApplianceId() == 0) {
            requestModel.setCodesRequired("0");
            requestModel.setIsReturnRequired(0);

            localDeviceDTO.entityDeviceMiniSplit.setHasApplianceCodes(0);
        } else {

            int codeCheck = applianceRepository.getApplianceCodesDao().isCodeAlreadyExist(localDeviceDTO.entityDeviceMiniSplit.getApplianceId());

            if (codeCheck > 0) {
                requestModel.setCodesRequired("0");
                requestModel.setIsReturnRequired(0);

                localDeviceDTO.entityDeviceMiniSplit.setHasApplianceCodes(1);

            } else {
                requestModel.setCodesRequired("1");
                requestModel.setIsReturnRequired(1);

                localDeviceDTO.entityDeviceMiniSplit.setHasApplianceCodes(0);


            }
        }


        // Stored as not yet synced with a pull-to-refresh needed; these flags are what the home
        // screen and later refreshes read.
        localDeviceDTO.deviceBasicInfo.setIsDeviceSyncedWithCloud(0);
        localDeviceDTO.deviceBasicInfo.setBleMacAddress(bleDevM.getBleMacAddress());

        localDeviceDTO.deviceBasicInfo.setCreatedAt(AppUtils.getCurrentTimeStamp());
        localDeviceDTO.deviceBasicInfo.setGroupId("-1");
        localDeviceDTO.entityDeviceMiniSplit.setDevMniStatTimeFormat(1);
        localDeviceDTO.deviceBasicInfo.setUserId(AppController.getInstance().mAppComponents.getAppPreferencesHelper().getUserId());
        localDeviceDTO.deviceBasicInfo.setIsPullToRefreshRequired(1);
        localDeviceDTO.deviceBasicInfo.setDeviceStatus(0);
        localDeviceDTO.deviceBasicInfo.setErrorMessage("");
        localDeviceDTO.deviceBasicInfo.setDeviceTypeVersion(prevWifiSelectedModel.getDeviceType());
        localDeviceDTO.deviceBasicInfo.setDeviceType(AppController.getInstance().getAddCieloDeviceM(EnumAddDeviceType.CIELO).getDeviceType());


        requestModel.setDeviceCoordinates("0,0");
        requestModel.setBleMacAddress(bleDevM.getBleMacAddress());
        requestModel.setDeviceName(localDeviceDTO.deviceBasicInfo.getDeviceName());
        requestModel.setDeviceRegion("");
        requestModel.setDeviceTimeZone(AppUtils.displayTimeZoneId());
        requestModel.setDeviceTimeZoneName(AppUtils.displayTimeZoneName());
        requestModel.setMacAddress(localDeviceDTO.deviceBasicInfo.getMacAddress());
        requestModel.setLastDeviceSync(DateUtils.convertTimeStampToUtc(false, AppUtils.getCurrentTimeStampInMilliSeconds()));
        requestModel.setWifiName(localDeviceDTO.deviceBasicInfo.getWifiName());

        // The request is also kept as JSON on the record, so it can be sent again later if this
        // call does not reach the server.
        String jsonReq = new Gson().toJson(requestModel);
        localDeviceDTO.deviceBasicInfo.setUnSyncDevReq(jsonReq);

        List<ReqRegisterDev> arrayList = new ArrayList<>();
        arrayList.add(requestModel);

        ReqLocalDevices reqLocalDevices = new ReqLocalDevices();
        reqLocalDevices.setDevices(arrayList);


        // From here the field and the local variable are the same object, so the status set to 1
        // below is what gets inserted.
        this.localDeviceDTO = localDeviceDTO;
        this.localDeviceDTO.entityDeviceMiniSplit.setMiniSplitMacAddress(this.localDeviceDTO.deviceBasicInfo.getMacAddress());

        localDeviceDTO.deviceBasicInfo.setDeviceStatus(1);

        // A stored device with the same MAC address is deleted and removed from the home list
        // before the new one is inserted, so at most one record per MAC address remains.
        long id = deviceRepository.getDeviceDao().getDeviceIdViaMacAddress(this.localDeviceDTO.deviceBasicInfo.getMacAddress());

        if (id > 0) {
            deviceRepository.getDeviceDao().deleteViaMacAddress(requestModel.getMacAddress());
            ((AppBaseProvider) _context).onDevicesValuesChanged(EnumHomeAdapterState.REMOVE_DEVICE, this.localDeviceDTO);
        }

        deviceRepository.getDeviceDao().insert(this.localDeviceDTO.deviceBasicInfo);


        // The database id is read back by MAC address after insert and linked to the mini-split
        // row before that row is inserted.
        long deviceLocalId = deviceRepository.getDeviceDao().getDeviceIdViaMacAddress(this.localDeviceDTO.deviceBasicInfo.getMacAddress());
        this.localDeviceDTO.deviceBasicInfo.setId(deviceLocalId);

        this.localDeviceDTO.entityDeviceMiniSplit.setDeviceLocalId(deviceLocalId);
        this.localDeviceDTO.entityDeviceMiniSplit.setMiniSplitMacAddress(this.localDeviceDTO.deviceBasicInfo.getMacAddress());


        deviceRepository.getDeviceDao().insert(this.localDeviceDTO.entityDeviceMiniSplit);


        // When the checker's connection test returns true, only the home screen is updated and no
        // request is sent; otherwise a progress dialog is shown and the request goes out.
        boolean isCieloWifi = new NetworkStatusChecker.Builder().checkWifi(_context).build().isConnectedWithCielo();

        if (isCieloWifi) {

            onUpdateHomeScreen();

        } else {

            appProgressDialogs.showProgressDialog(null, false, EnumAddDeviceType.CIELO);
            networkClient.localDeviceCall(reqLocalDevices, 1);

        }


    }

    /**
     * Picks the device picture from the type and the broadcast name, matched in lower case with
     * Locale.ROOT so device language does not affect the match.
     */
    public int getImageResourceId(EnumAddDeviceType enumAddDeviceType, String bleName) {

        int imgRes = R.drawable.ic_breez_lite_white;

        String fetchBleName = bleName.toLowerCase(Locale.ROOT);

        // For the eco and max types a name containing the listed substring picks the white picture
        // and any other name the black one; for example an eco device named "X_BB12" matches
        // "bb12" and gets the white picture.
        if (enumAddDeviceType == EnumAddDeviceType.ECO) {

            if (fetchBleName.contains("bb12")) {

                imgRes = R.drawable.ic_breez_eco_white;
            } else {

                imgRes = R.drawable.ic_breez_eco_black;
            }

        } else if (enumAddDeviceType == EnumAddDeviceType.SMART_BREEZ_MAX) {
            if (fetchBleName.contains("bm02")) {
                imgRes = R.drawable.ic_breez_max_white;
            } else if (fetchBleName.contains(EnumCieloProduct.MRCOOL_BREEZ_MAX.getCieloProductType())) {

                imgRes = R.drawable.ic_mrcool_mini_split;
            } else {

                imgRes = R.drawable.ic_breez_max_black;
            }
        } else {
            // The lite type is matched the same way; any other type keeps the lite white picture
            // set at the start.
            if (enumAddDeviceType == EnumAddDeviceType.SMART_BREEZ_LITE) {
                if (fetchBleName.contains("bl02")) {

                    imgRes = R.drawable.ic_breez_lite_white;
                } else {

                    imgRes = R.drawable.ic_breez_lite_black;
                }

            }
        }

        return imgRes;
    }


    /**
     * Runs once on the timer thread after the timeout delay; it shows the Bluetooth error only if
     * no BLE answer arrived in between.
     */
    private class BleActionTimeoutTask extends TimerTask {
        @Override
        public void run() {


            // Locked on the timer so two tasks that fire close together do not both act on the
            // flags.
            synchronized (bleAppTimer) {

                // A pull-to-refresh beforehand makes this run only clear the flag, without an
                // error.
                if (isCancelledUsingPullToRefresh) {
                    isCancelledUsingPullToRefresh = false;
                } else {

                    if (!isActionReceivedFromBle) {

                        // The error screen and dialog change views, so they are posted to the UI
                        // thread; marking the action as received stops a repeat of the error.
                        requireActivity().runOnUiThread(() -> {

                            String msg = DevMsgUtils.getTxtErrAccordingDevice(_context, enumAddDeviceType);
                            showErrorDecision(FragmentRegBleWifiStepFive.this, _context.getString(R.string.reg_ble_device_breez_lite_failed_title), msg, _context.getString(R.string.dev_reg_str_connect), false, EnumBleWifiImageError.BLUETOOTH_FAILED, true);
                            appProgressDialogs.dismissProgressDialog();
                            setActionReceivedFromBle(FragmentRegBleWifiStepFive.this, true);

                        });

                    }

                    // The task ends itself after checking; it was scheduled once, so it would not
                    // run again anyway.
                    cancel();
                }
            }

        }
    }

    /**
     * Only the newest task is kept in timeDurationTask, and that is the one stopBleActionTimer
     * cancels.
     */
    private void startBleActionTimer() {
        if (timeDurationTask != null) {
            timeDurationTask = null;
        }
        timeDurationTask = new BleActionTimeoutTask();
        bleAppTimer.schedule(timeDurationTask, ACTION_TIME_DURATION);
        // Marks the request as unanswered until a BLE callback calls stopBleActionTimer or the
        // task fires.
        isActionReceivedFromBle = false;
    }

    /**
     * Connects to the device by its Bluetooth MAC address; a successful subscription comes back as
     * BLE_SUBSCRIBED_SUCCESSFULLY and shows the scan screen.
     */
    private void startConnecting() {
        app.core.BleManager.getInstance().connectDevice(bleDevM.getBleMacAddress(), "", this);
    }

    /**
     * Two-stage scan: with false the MTU is set first, and its completion calls back here with
     * true to send "SCAN"; without a connection it reconnects instead, and the user scans again
     * afterwards.
     */
    private void scanningWifiNetwork(boolean needToSendMtu) {

        // The connection check uses the device's Bluetooth MAC address in the form built by
        // AppUtils.buildMacAddress.
        if (BleManager.getInstance().isConnected(AppUtils.buildMacAddress(bleDevM.getBleMacAddress()))) {

            if (needToSendMtu) {

                startBleActionTimer();
                app.core.BleManager.getInstance().sendMsgToBleDev(app.core.BleManager.getInstance().getActiveBleDevice(), "SCAN", EnumMiniStateCommands.CMD_FETCH_WIFI_LIST, FragmentRegBleWifiStepFive.this);

            } else {
                startBleActionTimer();
                app.core.BleManager.getInstance().scanWifiListWithMTU(app.core.BleManager.getInstance().getActiveBleDevice(), this);

            }
        } else {

            startConnecting();

        }
    }

    /**
     * Every message sent through here arms the timeout first, so a device that never answers ends
     * in the Bluetooth error after eight seconds.
     */
    private void sendMsgToDevice(EnumMiniStateCommands customStep, String message) {

        startBleActionTimer();
        // The target is the MAC address of the chosen network's model, not bleDevM, so
        // prevWifiSelectedModel must be set before any call.
        app.core.BleManager.getInstance().sendMsgToBleDev(prevWifiSelectedModel.getMacAddress(), message, customStep, FragmentRegBleWifiStepFive.this, false, "");
    }

    /**
     * Only asks BleManager to turn Bluetooth on; nothing else is retried here.
     */
    private void openBlueToothConnection() {
        if (getActivity() == null) {
            return;
        }

        BleManager.getInstance().enableBluetooth();

    }

    /**
     * Central result screen: any call, success or error, stops the progress animation and the
     * countdown and resets the retry count, so the countdown cannot fire after a result is shown.
     */
    private void onErrorSuccessDecision(String title, String msg, String btnTitle, boolean isSuccess, EnumBleWifiImageError enumFileEnum, boolean isDeviceFlow) {
        binding.txtDevTitle.setText(Html.fromHtml(title));
        retryCounter = 0;
        binding.animationView.stop();
        countDownTimer.cancel();
        if (binding.tvCounterTime.getVisibility() == View.VISIBLE) {
            binding.tvCounterTime.setVisibility(View.GONE);
        }

        if (isSuccess) {

            if (binding.grpError.getVisibility() == View.VISIBLE) {
                binding.grpError.setVisibility(View.GONE);
            }
            if (binding.grpListing.getVisibility() == View.VISIBLE) {
                binding.grpListing.setVisibility(View.GONE);
            }
            if (binding.grpScanning.getVisibility() == View.VISIBLE) {
                binding.grpScanning.setVisibility(View.GONE);
            }

            // The change-Wi-Fi flow shows its own old-name and new-name group instead of the
            // animation group with the message.
            if (isFromChangeWifiScreen) {

                if (binding.grpChangeWifiSuccessScreen.getVisibility() == View.GONE) {
                    binding.grpChangeWifiSuccessScreen.setVisibility(View.VISIBLE);
                }


                if (binding.grpAnimation.getVisibility() == View.VISIBLE) {
                    binding.grpAnimation.setVisibility(View.GONE);
                }

            } else {

                if (binding.grpChangeWifiSuccessScreen.getVisibility() == View.VISIBLE) {
                    binding.grpChangeWifiSuccessScreen.setVisibility(View.GONE);
                }

                if (binding.grpAnimation.getVisibility() == View.GONE) {
                    binding.grpAnimation.setVisibility(View.VISIBLE);

                }

                if (binding.tvSuccessDetail.getVisibility() == View.GONE) {
                    binding.tvSuccessDetail.setVisibility(View.VISIBLE);
                }

                binding.tvSuccessDetail.setText(msg);

            }

            if (binding.btnTitleSuccess.getVisibility() == View.GONE) {
                binding.btnTitleSuccess.setVisibility(View.VISIBLE);
            }

        } else {

            // Bluetooth errors show the given button title and tag "1", so the button reconnects;
            // other errors always read "retry" and tag "0", so it goes back or rescans.
            if (isDeviceFlow) {
                binding.btnError.setText(btnTitle);
                binding.btnError.setTag("1");

            } else {
                binding.btnError.setTag("0");
                binding.btnError.setText(_context.getText(R.string.str_retry));
            }


            // Bluetooth failures on eco and max devices show a device-specific picture; all other
            // cases use the picture tied to the error kind.
            if (enumFileEnum == EnumBleWifiImageError.BLUETOOTH_FAILED) {
                if (enumAddDeviceType == EnumAddDeviceType.ECO) {
                    binding.imgError.setImageResource(R.drawable.svg_breez_eco);

                } else if (enumAddDeviceType == EnumAddDeviceType.SMART_BREEZ_MAX) {
                    binding.imgError.setImageResource(R.drawable.svg_max_broadcasting_msg);

                } else {
                    binding.imgError.setImageResource(enumFileEnum.getImgErrorResId());

                }
            } else {

                binding.imgError.setImageResource(enumFileEnum.getImgErrorResId());

            }

            binding.tvErrorDetail.setText(msg);

            if (binding.grpError.getVisibility() == View.GONE) {
                binding.grpError.setVisibility(View.VISIBLE);
            }

            if (binding.grpAnimation.getVisibility() == View.VISIBLE) {
                binding.grpAnimation.setVisibility(View.GONE);

            }


            if (binding.grpListing.getVisibility() == View.VISIBLE) {
                binding.grpListing.setVisibility(View.GONE);
            }
            if (binding.grpScanning.getVisibility() == View.VISIBLE) {
                binding.grpScanning.setVisibility(View.GONE);
            }

            if (binding.grpChangeWifiSuccessScreen.getVisibility() == View.VISIBLE) {
                binding.grpChangeWifiSuccessScreen.setVisibility(View.GONE);
            }


            if (binding.btnTitleSuccess.getVisibility() == View.VISIBLE) {
                binding.btnTitleSuccess.setVisibility(View.GONE);
            }
        }


    }

    private void setDisplayTvValue(String text) {
        binding.txtDevTitle.setText(text);

    }

    /**
     * Scan screen shown on resume and after a reconnect or retry; it does nothing while the
     * progress animation runs, so coming back to the app does not hide the process.
     */
    private void initialStartUpScreen() {

        if (binding.animationView.isStarted()) {
            return;
        }
        if (binding.grpAnimation.getVisibility() == View.VISIBLE) {
            binding.grpAnimation.setVisibility(View.GONE);
        }

        if (binding.btnTitleSuccess.getVisibility() == View.VISIBLE) {
            binding.btnTitleSuccess.setVisibility(View.GONE);
        }
        if (binding.grpError.getVisibility() == View.VISIBLE) {
            binding.grpError.setVisibility(View.GONE);
        }
        if (binding.grpListing.getVisibility() == View.VISIBLE) {
            binding.grpListing.setVisibility(View.GONE);
        }

        if (binding.tvCounterTime.getVisibility() == View.VISIBLE) {
            binding.tvCounterTime.setVisibility(View.GONE);
        }

        setDisplayTvValue(_context.getString(R.string.reg_scan_wifi_title));

        binding.secondAnimateView.setAlpha(0f);

        binding.grpScanning.setVisibility(View.VISIBLE);
    }

    /**
     * Shows the progress group with the countdown text in place of the list.
     */
    private void startAnimation() {

        if (binding.grpListing.getVisibility() == View.VISIBLE) {
            binding.grpListing.setVisibility(View.GONE);
        }

        if (binding.grpAnimation.getVisibility() == View.GONE) {
            binding.grpAnimation.setVisibility(View.VISIBLE);
        }

        if (binding.tvCounterTime.getVisibility() == View.GONE) {
            binding.tvCounterTime.setVisibility(View.VISIBLE);
        }

        binding.animationView.start();
    }

    /**
     * Fades the ring in over one second, then pulses its scale between its current value and 1.2,
     * reversing each second without end.
     */
    private void startSecondStepAnimation() {

        binding.secondAnimateView.animate().alpha(1.0f).setDuration(1000);
        PropertyValuesHolder pvhX = PropertyValuesHolder.ofFloat("scaleX", (float) 1.2);
        PropertyValuesHolder pvhY = PropertyValuesHolder.ofFloat("scaleY", (float) 1.2);
        ObjectAnimator circleAnimation = ObjectAnimator.ofPropertyValuesHolder(binding.secondAnimateView, pvhX, pvhY);
        circleAnimation.setDuration(1000);
        circleAnimation.setRepeatCount(ValueAnimator.INFINITE);
        circleAnimation.setRepeatMode(ValueAnimator.REVERSE);
        circleAnimation.start();
    }

    private void setCounter(long valueStr) {
        // The remaining seconds are cast to int before being formatted into the counter text.
        binding.tvCounterTime.setText(String.format(_context.getString(R.string.br_ba_ap_time_counter), (int) valueStr));
    }

    private void startTimeAgain() {
        // Raised before restarting so the finish handler sees how many restarts have happened.
        retryCounter++;
        countDownTimer.start();
    }

    /**
     * Small static helpers through which the timer and task callbacks reach the fragment's private
     * members.
     */
    private static void setActionReceivedFromBle(FragmentRegBleWifiStepFive fragment, boolean value) {
        fragment.isActionReceivedFromBle = value;
    }

    private static void updateCounter(FragmentRegBleWifiStepFive fragment, long v) {
        fragment.setCounter(v);

    }

    private static void restartCountdown(FragmentRegBleWifiStepFive fragment) {
        fragment.startTimeAgain();
    }


    /**
     * Used only by setUpWifiListInAdapter to order the list before it is shown.
     */
    private static class SignalLevelComparator implements Comparator<WifiModel> {
        @SuppressWarnings("NullableProblems")
        @Override
        public int compare(WifiModel o1, WifiModel o2) {

            // Strongest signal first
            return Integer.compare(o2.getSignalLevel(), o1.getSignalLevel());

        }
    }


    /**
     * Passes its arguments on unchanged to onErrorSuccessDecision.
     */
    private static void showErrorDecision(FragmentRegBleWifiStepFive fragment, String val1, String val2, String val3, boolean val4, EnumBleWifiImageError imageError, boolean isDeviceFlow) {
        fragment.onErrorSuccessDecision(val1, val2, val3, val4, imageError, isDeviceFlow);
    }
}
