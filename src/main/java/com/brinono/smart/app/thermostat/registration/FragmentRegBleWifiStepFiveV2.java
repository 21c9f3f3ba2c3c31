package com.brinono.smart.app.thermostat.registration;

import com.brinono.smart.app.core.callbacks.IMqttMessagingProtocolReceiver;

import com.brinono.smart.app.core.dagger.db.dbModel.CieloThermostatDeviceModel;
import com.brinono.smart.app.core.dagger.db.entities.EntityDeviceBasicInfoCopy;
import app.core.DeviceState;
import app.core.NetworkClient;
import app.core.AppAlertDisplay;
import app.core.AppBaseProvider;
import app.core.AppConstants;
import app.core.AppUtils;
import app.core.BaseAlertFragment;
import app.core.BleActionSender;
import com.clj.fastble.data.BleDevice;
import app.core.BleErrorBottomSheet2;
import app.core.BleListener;
import app.core.BleResultCode;
import app.core.BluetoothMessagingModel;
import app.core.ColorResources3;
import androidx.core.content.ContextCompat;
import kotlinx.coroutines.Dispatchers;
import app.core.CredentialsFragment;
import app.core.DateUtils;
import app.core.DetailsCallback;
import app.core.DeviceChangeType;
import app.core.DeviceInfo5;
import app.core.DeviceRepository;
import app.core.DeviceViewModel;
import app.core.DrawableIds4;
import app.core.ErrorLogHelper;
import app.core.FragmentNavigator;
import app.core.HtmlUtils;
import app.core.ProgressDialogs;
import app.core.MapperCallback;
import com.brinono.smart.app.core.mqttcommunication.MqttReceivingMsgToDevice;
import app.core.NavigationHelper;
import app.core.NetworkStatusChecker;
import app.core.NetworkReqType;
import app.core.ProDetailsBottomSheet;
import app.core.RecordUpdateListener;
import app.core.RegBleWifiStepFiveBinding;
import app.RegistrationTimerInterface;
import app.RegistrationTimerUtils;
import app.core.ResourceIds3;
import app.core.RowClickListener2;
import app.core.SharedAppPreferences;
import app.core.SingleClickListener;
import app.core.StringIds2;
import com.brinono.smart.app.thermostat.mapper.ThermostatDbStorageMapper;
import app.core.ThermostatDao;
import app.core.WifiListAdapter;
import app.core.WifiSsidMonitor;
import app.core.WireMessageHelper;

import android.content.Context;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brinono.smart.app.core.enums.EnumAddDeviceType;
import com.brinono.smart.app.core.enums.EnumAppAlertAction;
import com.brinono.smart.app.core.enums.EnumDevUiState;
import com.brinono.smart.app.core.enums.EnumNetworkMapper;
import com.brinono.smart.app.core.enums.EnumProductTypeVersion;
import com.brinono.smart.app.core.enums.EnumVMState;
import com.brinono.smart.app.core.enums.ble.EnumMiniStateCommands;
import com.brinono.smart.app.core.enums.thermostat.ThermostatBaseSettings;
import com.brinono.smart.app.core.model.WifiModel;
import com.brinono.smart.app.core.network.request.ReqDeleteDev;
import com.brinono.smart.app.core.network.request.ReqDevice;
import com.brinono.smart.app.core.network.request.ReqLatEnv;
import com.brinono.smart.app.core.network.request.ReqLinkDevToCloud;
import com.brinono.smart.app.core.network.request.ReqLocalThermostatDevices;
import com.brinono.smart.app.core.network.request.ReqProInfo;
import com.brinono.smart.app.core.network.request.ReqThermostatComfortSettings;
import com.brinono.smart.app.core.network.request.ReqThermostatManualSettings;
import com.brinono.smart.app.core.network.request.ReqThermostatPreferenceSettings;
import com.brinono.smart.app.core.network.request.ReqThermostatRegDev;
import com.brinono.smart.app.core.network.response.ResDevice;
import com.brinono.smart.app.core.network.response.ResGetDeviceByMac;
import com.brinono.smart.app.core.network.response.ResGetDeviceByMacAddresses;
import com.brinono.smart.app.core.network.response.ResMultiRegDev;
import com.brinono.smart.app.core.network.response.ResProID;
import com.brinono.smart.app.core.network.response.ResThermostatEquipmentSettings;
import com.brinono.smart.app.thermostat.enums.ThermostatAckCmd;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

import kotlin.Unit;

/**
 * Implements the listener interfaces so one instance receives list row clicks, alert button
 * results, mapper results, Bluetooth events, MQTT acknowledgements and registration timer
 * callbacks. Each handler moves the same shared fields and view state forward.
 */
public class FragmentRegBleWifiStepFiveV2 extends BaseAlertFragment
        implements RowClickListener2, AppAlertDisplay, MapperCallback, RecordUpdateListener, BleListener,
        IMqttMessagingProtocolReceiver, RegistrationTimerInterface, DetailsCallback {
    /**
     * Last network list reported by the device. Each scan replaces it wholesale, and
     * setUpWifiListInAdapter reorders it in place before handing it to the adapter.
     */
    private List<WifiModel> wifiModels = new ArrayList<>();
    private Context _context;
    private RegBleWifiStepFiveBinding binding;
    /**
     * Counts how many times the 60-second countdown has restarted since the SSID was sent.
     * startBleWifiProcess resets it to 0, and onFinish gives up once it is above 4.
     */
    private int retryCounter;
    /**
     * Password sent with the SSID. It is empty for open networks and is otherwise set from the
     * password screen, the alert dialog or the hidden-network screen.
     */
    private String passwordStrVal = "";
    /**
     * Copy of the selected network. Its SSID, BSSID and MAC address feed the SSID message and both
     * server requests, so it must be set before sendSSIDToDevice, makeThermostatApiRequest or
     * linkDeviceToCloud run.
     */
    private WifiModel prevWifiSelectedModel;
    private DeviceRepository deviceRepository;
    private ThermostatDbStorageMapper networkRequestMapper;
    /**
     * Countdown length in milliseconds (60 seconds). It must stay declared above countDownTimer,
     * because field initializers run in order and the timer reads this value when it is
     * constructed.
     */
    private long seconds = 60_000;
    /**
     * Device record handed back by the mapper after registration or linking. deleteDevice,
     * fetchProInfo, the status update for request 3 and the continue button all read it, and it
     * stays null until onMapperSuccess has run.
     */
    private CieloThermostatDeviceModel updateEntityForThermoStatInViewModel;
    /**
     * Bluetooth-side device model holding the settings read during earlier steps. Most request
     * fields and every device-type check in this class come from it.
     */
    private DeviceInfo5 bleDevM;
    /**
     * Pro details from request 6. When they are present in consent mode, the continue button opens
     * the pro info sheet instead of leaving.
     */
    private ResProID resProId;

    /**
     * Reports the SSID the phone is currently on, which is used to put that network first. Its
     * local broadcast is registered in onResume and released in onPause, and its receiver is
     * unregistered in onDestroy.
     */
    WifiSsidMonitor wifiRegisterBroadcast;
    ThermostatDao thermostatDao;

    SharedAppPreferences appPreferencesHelper;
    ErrorLogHelper exceptionLoggerImp;
    DeviceViewModel.DeviceViewModelFactory factory;
    private NetworkClient networkClient;
    private ProgressDialogs appProgressDialogs;
    DeviceViewModel ctrlDeviceViewModel;
    /**
     * Fallback type whose title fills the success message whenever bleDevM is not the THERMOSTAT
     * type.
     */
    private EnumAddDeviceType enumAddDeviceType = EnumAddDeviceType.THERMOSTAT_ECO;
    /**
     * Tags stored on btnProcess, which btnProcessClick branches on: 1 scan, 2 register, 3 continue
     * after success, 4 reconnect Bluetooth, 5 retry after a network failure.
     */
    private final String TAG_BUTTON_SCANNING_1 = "1";
    private final String TAG_BUTTON_API_CALL_2 = "2";
    private final String TAG_BUTTON_CLOSE_SCREEN_3 = "3";
    private final String TAG_BUTTON_RECONNECT_4 = "4";
    private final String TAG_BUTTON_NO_MOBILE_INTERNET = "5";
    private RegistrationTimerUtils registrationTimerUtils;
    private WifiListAdapter adapterDevWifiList;
    /**
     * Sent to the server as the Wi-Fi flag: 1 after the device reports a Wi-Fi connection, 0 after
     * a skip. On continue, it also picks between the weather intro and closing the screen.
     */
    private int wifiConfigured = 1;
    /**
     * One more than the number of failed Wi-Fi attempts. The skip button in the scan view shows
     * only once this exceeds 1, and a successful connection resets it to 1.
     */
    private int retryWifiCount = 1;
    /**
     * Set once the device reports a finished Wi-Fi or skip step, so that later Bluetooth
     * disconnects no longer drop the screen back to scanning.
     */
    private boolean isBleProcessDone = false;
    /**
     * Guards startTimer so the device is deleted on the server at most once after the status
     * checks run out.
     */
    private boolean isDeleteCallPerformed = false;
    /**
     * Set when the link request succeeds. The fragment instance outlives its view, so
     * onViewCreated checks this flag to show the success layout again instead of the scan view.
     */
    private boolean isLinkProcessDone = false;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    /**
     * Handshake timeout that ticks each second with the remaining whole seconds; for example,
     * 59000 ms shows 59. Starting from retryCounter 0, onFinish restarts the timer five times
     * (counter 1 to 5) and returns to the scan view on the sixth finish, so the device gets six
     * minutes in all.
     */
    CountDownTimer countDownTimer = new CountDownTimer(seconds, 1000) {
        @Override
        public void onTick(long millisUntilFinished) {
            setCounter(millisUntilFinished / 1000);
        }

        @Override
        public void onFinish() {
            if (retryCounter <= 4) {
                startTimeAgain();
            } else {
                // Counts the timeout as a failed Wi-Fi attempt, which reveals the skip button in
                // the scan view.
                retryWifiCount++;
                initViewBeforeScanningWifi();
            }
        }
    };

    public FragmentRegBleWifiStepFiveV2() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Kept in a field because many callbacks use it outside the view methods. The casts to
        // AppBaseProvider below require the host context to implement that interface.
        _context = getContext();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = RegBleWifiStepFiveBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Built per view, so a recreated view gets a fresh monitor.
        wifiRegisterBroadcast = new WifiSsidMonitor(requireActivity());
        exceptionLoggerImp = new ErrorLogHelper();
        appProgressDialogs = new ProgressDialogs(_context);
        // Scoped to the activity rather than this fragment, so its state, including the Wi-Fi
        // failure flag observed in onResume, survives view recreation.
        ctrlDeviceViewModel = new ViewModelProvider(requireActivity(), factory).get(DeviceViewModel.class);
        // bleDevM comes from DeviceState here, before any method below reads it.
        onBleModelUpdated(DeviceState.INSTANCE.getBleDevModel());

        deviceRepository = ((AppBaseProvider) _context).provideDeviceRepository();

        networkClient = ((AppBaseProvider) _context).provideNetworkClient();
        // The timer reports back through onTimerTick, onTimerComplete and onTimerCancel on this
        // fragment.
        registrationTimerUtils = new RegistrationTimerUtils(_context);
        registrationTimerUtils.setRegistrationTimerInterface(this);


        initToolBar();
        initRcv();
        // Builds a new networkClient with this fragment as its callback target, replacing the one
        // set above, and wires the buttons, so it must run before any request or click.
        initBaseSettings();

        if (isLinkProcessDone) {
            setUpImageAccordingToDeviceType();
            // The success text names the THERMOSTAT title for that device type and otherwise the
            // title of enumAddDeviceType. The same choice recurs in every success path below.
            initViewAfterSuccessProcess(
                    _context.getString(StringIds2.dev_reg_complete_title),
                    String.format(_context.getString(StringIds2.br_ba_ap_connection_success), bleDevM.getDeviceType().equals(EnumAddDeviceType.THERMOSTAT.getDeviceType())
                            ? _context.getString(EnumAddDeviceType.THERMOSTAT.getResTitle())
                            : _context.getString(enumAddDeviceType.getResTitle())));
        } else {
            initViewBeforeScanningWifi();
        }

        initHiddenNetworkResponse();

        // Result from the password screen. Its ssidPassword value goes straight into the SSID
        // message for the network already held in prevWifiSelectedModel.
        getParentFragmentManager().setFragmentResultListener("ASK_SSID_PASSWORD", this, (requestKey, bundle) -> {
            passwordStrVal = bundle.getString("ssidPassword");
            onPasswordReceived(passwordStrVal);

        });
    }

    /**
     * Handles the result under key connect, ignoring an empty or missing name. The first scanned
     * entry is copied as a template and only its SSID is replaced, so its BSSID and MAC address
     * travel with the hidden network into later requests. With an empty scan list and no earlier
     * choice, prevWifiSelectedModel stays null and nothing is sent.
     */
    private void initHiddenNetworkResponse() {
        requireActivity().getSupportFragmentManager().setFragmentResultListener("connect", getViewLifecycleOwner(), (key, result) -> {
            String ssid = result.getString("name", "");
            if (!ssid.isEmpty()) {
                if (!(wifiModels.isEmpty())) {
                    setPrevWifiSelectedModel(wifiModels.get(0));
                    prevWifiSelectedModel.setRouterSSID(ssid);
                    prevWifiSelectedModel.setSSID(ssid);
                }
                // A missing password key means an open network, and an empty string is sent.
                passwordStrVal = result.getString("password", "");
                if (prevWifiSelectedModel != null) {
                    prevWifiSelectedModel.setSSID(ssid);
                    sendSSIDToDevice();
                }
            }
        });
    }

    private void initRcv() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(_context);
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        binding.rcvWifiList.setLayoutManager(linearLayoutManager);
    }

    /**
     * Routes a server success by request code, and every code except 5 stops the handshake
     * countdown first. Any exception while handling the reply, such as a failed cast or a missing
     * field, is logged together with the reply object, and the retry view is shown.
     */
    @Override
    public <T> void onSuccessRetrofit(Object reqParams, NetworkReqType requestType, int reqCallType, T successObject) {
        try {
            if (reqCallType != 5) {
                countDownTimer.cancel();
            }

            // Registration reply: the returned device is mapped into the local database, and the
            // flow continues in onMapperSuccess or onMapperFailure.
            if (reqCallType == 1) {
                ResMultiRegDev response = (ResMultiRegDev) successObject;
                // Takes the first device of the first entry. Empty lists throw here, and the catch
                // below logs and shows the retry view.
                networkRequestMapper.syncThermostatWithCloud(response.getData().get(0).getData().getListDevices().get(0), deviceRepository, thermostatDao, EnumNetworkMapper.ADD_DEVICE, this);
            } else if (reqCallType == 3) {
                // Status check: isSettingReceived 1 means the device has taken its settings. Any
                // other value schedules another timed attempt through startTimer.
                ResGetDeviceByMac response = (ResGetDeviceByMac) successObject;
                if (response.getData().getDeviceState().getIsSettingReceived() == 1) {
                    // In consent mode the local record is not refreshed, but success is still
                    // shown.
                    if (!DeviceState.INSTANCE.getLookForConsentScreen()) {
                        ResDevice deviceState = response.getData().getDeviceState();

                        if (deviceState.getLatEnv() != null) {
                            // The server sends readings as floats, and convertFloatToInt turns
                            // them into the ints the record stores. The same values go to the
                            // database and the in-memory record so that both match.
                            int humidity = AppUtils.convertFloatToInt(deviceState.getLatEnv().getHumidity());
                            int roomTemp = AppUtils.convertFloatToInt(deviceState.getLatEnv().getTemp());

                            updateEntityForThermoStatInViewModel.deviceBasicInfo.setRoomHumidity(humidity);
                            updateEntityForThermoStatInViewModel.deviceBasicInfo.setRoomTemp(roomTemp);
                            updateEntityForThermoStatInViewModel.deviceBasicInfo.setDeviceStatus(deviceState.getDeviceStatus());
                            updateEntityForThermoStatInViewModel.deviceBasicInfo.setConnectionType(deviceState.getConnectionSource());

                            deviceRepository.getDeviceDao().updateDeviceStatus(deviceState.getDeviceStatus(), roomTemp, humidity, deviceState.getMacAddress(), deviceState.getConnectionSource());
                            ((AppBaseProvider) _context).onUpdateDeviceBasicInfo(EnumVMState.SETTING_UI_UPDATE, updateEntityForThermoStatInViewModel.deviceBasicInfo, false, false);
                        }
                    }
                    onDeviceRegisterSuccess();
                } else {
                    startTimer();
                }
            } else if (reqCallType == 4) {
                // A delete only happens after the status checks run out, so even a successful
                // delete ends as a failed registration.
                onDeviceRegisterFailed();
            } else if (reqCallType == 5) {
                // Link reply: the device record is synced from the first entry, which continues in
                // onMapperSuccess. With no entries there is nothing to store, and success is shown
                // at once.
                isLinkProcessDone = true;
                ResGetDeviceByMacAddresses response = (ResGetDeviceByMacAddresses) successObject;
                if (response.getData().getDeviceStatList() != null && !response.getData().getDeviceStatList().isEmpty()) {
                    ResDevice data = response.getData().getDeviceStatList().get(0).getResDevice();
                    networkRequestMapper.syncThermostatWithCloud(data, deviceRepository, thermostatDao, EnumNetworkMapper.ADD_DEVICE, this);
                } else {
                    initViewAfterSuccessProcess(_context.getString(StringIds2.dev_reg_complete_title), String.format(_context.getString(StringIds2.br_ba_ap_connection_success), bleDevM.getDeviceType().equals(EnumAddDeviceType.THERMOSTAT.getDeviceType()) ? _context.getString(EnumAddDeviceType.THERMOSTAT.getResTitle()) : _context.getString(enumAddDeviceType.getResTitle())));
                }
            } else if (reqCallType == 6) {
                // Pro details are only requested in consent mode. Storing them lets the continue
                // button open the pro sheet.
                resProId = (ResProID) successObject;
                initViewAfterSuccessProcess(_context.getString(StringIds2.dev_reg_complete_title), String.format(_context.getString(StringIds2.br_ba_ap_connection_success), bleDevM.getDeviceType().equals(EnumAddDeviceType.THERMOSTAT.getDeviceType()) ? _context.getString(EnumAddDeviceType.THERMOSTAT.getResTitle()) : _context.getString(enumAddDeviceType.getResTitle())));
            }
        } catch (Exception e) {
            exceptionLoggerImp.logException(e, "", null, successObject);
            tellToMainControl(_context.getString(StringIds2.error), _context.getString(StringIds2.error_went_wrong));
        }
    }

    /**
     * The process button uses a plain listener, and the other buttons use SingleClickListener.
     * Rescan resets to the scan layout and then sends the scan request as if the scan button had
     * been pressed.
     */
    private void initViewListener() {
        binding.btnProcess.setOnClickListener(v -> btnProcessClick());
        binding.btnSkipWifi.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                onBtnSkipWifiClicked();
            }
        });
        binding.btnReScanWifi.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                initViewBeforeScanningWifi();
                btnProcessClick();
            }
        });
        binding.btnCloseRegistration.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                ((AppBaseProvider) _context).closeAllFragment();
            }
        });
    }

    /**
     * Marks Wi-Fi as skipped before asking the device to skip, so the registration that follows
     * the device's SkipWifi reply sends 0.
     */
    private void onBtnSkipWifiClicked() {
        wifiConfigured = 0;
        initViewAfterStartingBleProcess(getString(StringIds2.str_completing_registration), _context.getString(StringIds2.br_ba_wifi_connecting_with_server), false);
        sendSkipWifiBleDeviceMsg();
    }

    /**
     * Dispatches on the tag set by setButtonStatus or the initView methods. A missing tag is
     * treated as the scan state.
     */
    private void btnProcessClick() {
        Object tag = binding.btnProcess.getTag();
        Objects.toString(tag);


        if (tag == null) {
            startWifiScanningView();
            return;
        }

        if (tag.equals(TAG_BUTTON_SCANNING_1)) {
            startWifiScanningView();
        } else if (tag.equals(TAG_BUTTON_API_CALL_2)) {
            wifiConfigured = 1;
            makeThermostatApiRequest();
        } else if (tag.equals(TAG_BUTTON_CLOSE_SCREEN_3)) {

            // In consent mode with pro details loaded, continue opens the pro sheet and stops.
            // Otherwise it leaves only once a device record exists, going to the weather intro
            // when Wi-Fi was configured and closing registration when it was skipped.
            if (DeviceState.INSTANCE.getLookForConsentScreen()) {
                if (resProId != null) {
                    openBMProInfoScreen();
                    return;
                }
            }

            if (updateEntityForThermoStatInViewModel != null) {
                if (wifiConfigured == 1) {
                    navigationToWeatherIntro();
                } else {
                    closeScreen();
                }
            }
        } else if (tag.equals(TAG_BUTTON_RECONNECT_4)) {
            sendConnectingBleDeviceMsg();
        } else if (tag.equals(TAG_BUTTON_NO_MOBILE_INTERNET)) {
            // Retry after a failure: if registrationTimerUtils reports its job as initialized,
            // only the status check (request 3) is repeated. Otherwise the whole registration
            // request is rebuilt and resent.
            if (registrationTimerUtils.getDidJobInitialize()) {
                apiCallForRegistrationConfirmation();
            } else {
                resendAgainToCloud();
            }
        } else {
            closeScreen();
        }
    }

    /**
     * Skips the weather intro when the shared view model already reports a weather address for the
     * device.
     */
    void navigationToWeatherIntro() {
        if (ctrlDeviceViewModel.isDeviceHasWeatherAddress()) {
            closeScreen();
        } else {
            NavigationHelper.INSTANCE.findNavController(binding.getRoot()).navigate(ResourceIds3.thermostat_reg_action_weather_intro);
        }
    }

    private void closeScreen() {
        ((AppBaseProvider) _context).closeAllFragment();
    }

    /**
     * Sets the guard before sending, so a later startTimer call cannot send a second delete. It
     * needs the mapper's device record for the created time and MAC address, and the created time
     * is sent as text.
     */
    private void deleteDevice() {
        isDeleteCallPerformed = true;
        ReqDeleteDev reqDeleteDev = new ReqDeleteDev();
        reqDeleteDev.setCreatedAt("" + updateEntityForThermoStatInViewModel.deviceBasicInfo.getCreatedAt());
        reqDeleteDev.setMacAddress(updateEntityForThermoStatInViewModel.deviceBasicInfo.getMacAddress());
        networkClient.deleteDevice(reqDeleteDev, 4);
    }

    /**
     * Asks the server whether the device has applied its settings, keyed by the Bluetooth model's
     * MAC address, and the reply comes back as request 3. Only a Wi-Fi connection counts as
     * internet here; without one, the no-internet retry view is shown.
     */
    private void apiCallForRegistrationConfirmation() {
        boolean internetOn = new NetworkStatusChecker.Builder().checkWifi(_context).build().isWifiConnected();
        if (internetOn) {
            String title = getString(StringIds2.str_completing_registration);
            String subTitle = _context.getString(StringIds2.dev_server_config_msg);
            initViewAfterStartingBleProcess(title, subTitle, true);
            // The counter line shows a wait message instead of seconds, because no countdown is
            // started for this check.
            binding.tvCounterTimeView.setText(getString(StringIds2.str_please_wait));
            binding.tvSubHeading.setText(_context.getText(StringIds2.dev_server_config_msg));
            ReqDevice params = new ReqDevice();
            params.setMacAddress(bleDevM.getMacAddress());
            networkClient.checkDeviceRegistrationDeviceStatus(params, 3);
        } else {
            tellToMainControl(null, null);
        }
    }

    /**
     * The animation stays paused while the dialog is up, and whichever dismiss handler receives
     * the answer resumes it. That handler then calls linkDeviceToCloud with consent 1 for the ok
     * button or 0 for cancel.
     */
    private void askAboutRetainMsg() {
        binding.animatedProcessView.pauseAnimation();
        showConfirmationDialogWithTwoButton(_context,
                getString(StringIds2.msg_link_confirmation_retain_settings),
                getString(StringIds2.str_reset_keep_settings),
                getString(StringIds2.str_reset),
                EnumAppAlertAction.CONFIRMATION_POSITIVE_YES, this);
    }

    /**
     * Used by the retry button when no status-check job exists. It restarts the countdown without
     * resetting retryCounter and rebuilds the registration request.
     */
    private void resendAgainToCloud() {
        boolean internetOn = new NetworkStatusChecker.Builder().checkWifi(_context).build().isWifiConnected();
        if (internetOn) {
            String title = getString(StringIds2.str_completing_registration);
            String subTitle = _context.getString(StringIds2.dev_server_config_msg);
            initViewAfterStartingBleProcess(title, subTitle, true);
            countDownTimer.start();
            makeThermostatApiRequest();
        } else {
            tellToMainControl(null, null);
        }
    }

    /**
     * Puts the device on the server in one of two ways. With DeviceState's linking flag set, any
     * local row for this MAC address is removed and the user is asked about keeping settings,
     * which leads to the link request (5). Otherwise the full registration payload is built from
     * the Bluetooth model and the chosen network and sent as request 1.
     */
    private void makeThermostatApiRequest() {
        if (DeviceState.INSTANCE.getDeviceLinkingApi()) {
            // The local row is dropped, and the host is told through REMOVE_DEVICE, before any
            // connectivity check, so the row is gone even when no request is sent.
            boolean isDeviceExists = deviceRepository.getDeviceDao().getDeviceIdViaMacAddress(bleDevM.getMacAddress()) > 0;
            if (isDeviceExists) {
                deviceRepository.getDeviceDao().deleteViaMacAddress(bleDevM.getMacAddress());
                EntityDeviceBasicInfoCopy singleDevice = new EntityDeviceBasicInfoCopy();
                singleDevice.setMacAddress(bleDevM.getMacAddress());
                ((AppBaseProvider) _context).onBasicDevicesValuesChanged(DeviceChangeType.REMOVE_DEVICE, singleDevice, false);
            }

            boolean internetOn = new NetworkStatusChecker.Builder().checkWifi(_context).build().isWifiConnected();
            if (internetOn) {
                binding.tvSubHeading.setText(_context.getText(StringIds2.dev_server_config_msg));
                askAboutRetainMsg();
            } else {
                tellToMainControl(null, null);
            }
            return;
        }

        ReqThermostatRegDev reqThermostatRegDev = new ReqThermostatRegDev();
        reqThermostatRegDev.setApplicationType(AppUtils.APPLICATION_TYPE);
        reqThermostatRegDev.setApplicationVersion(AppConstants.APPLICATION_VERSION);
        // The broadcast name sent is the network model's BSSID field, and the MAC address below is
        // the network model's MAC, not the Bluetooth model's.
        reqThermostatRegDev.setBroadcastName(prevWifiSelectedModel.getBSSID());
        reqThermostatRegDev.setFahrenheit(bleDevM.getFahrenheit());
        reqThermostatRegDev.setDeviceCoordinates("0,0");
        reqThermostatRegDev.setBleMacAddress(bleDevM.getBleMacAddress());
        bleDevM.getBleMacAddress().toString();
        reqThermostatRegDev.setDeviceName(bleDevM.getDeviceName());
        reqThermostatRegDev.setDeviceRegion("");
        reqThermostatRegDev.setFwVersion(bleDevM.getDevFwVersion());
        reqThermostatRegDev.setDeviceTimeZone(AppUtils.displayTimeZoneId());
        reqThermostatRegDev.setDeviceTimeZoneName(AppUtils.displayTimeZoneName());
        reqThermostatRegDev.setMacAddress(prevWifiSelectedModel.getMacAddress());
        // Sync time is the current time in milliseconds, converted to a UTC string.
        reqThermostatRegDev.setLastDeviceSync(DateUtils.convertTimeStampToUtc(false, AppUtils.getCurrentTimeStampInMilliSeconds()));

        reqThermostatRegDev.setWifiName(prevWifiSelectedModel.getSSID());
        List<ReqThermostatRegDev> reqThermostatRegDevList = new ArrayList<>();
        reqThermostatRegDevList.add(reqThermostatRegDev);
        ReqLocalThermostatDevices reqLocalThermostatDevices = new ReqLocalThermostatDevices();
        reqLocalThermostatDevices.setDevices(reqThermostatRegDevList);

        WireMessageHelper wireMessageHelper = WireMessageHelper.INSTANCE;

        // Presets are parsed from the strings read over Bluetooth in this order: home, away,
        // sleep, then pet only for the THERMOSTAT type, so index 0 is always the home preset.
        List<ReqThermostatComfortSettings> presets = new ArrayList<>();
        presets.add(wireMessageHelper.getPresetMsgFromStr(bleDevM.getHomePresetSetting()));
        presets.add(wireMessageHelper.getPresetMsgFromStr(bleDevM.getAwayPresetSetting()));
        presets.add(wireMessageHelper.getPresetMsgFromStr(bleDevM.getSleepPresetSetting()));
        if (bleDevM.getDeviceType().equals(EnumAddDeviceType.THERMOSTAT.getDeviceType())) {
            presets.add(wireMessageHelper.getPresetMsgFromStr(bleDevM.getPetPresetSetting()));
        }

        reqThermostatRegDev.setPresets(presets);



        ResThermostatEquipmentSettings equipmentSettings = new ResThermostatEquipmentSettings();
        // The stage message is comma separated. Field 0 is not used, and fields 1 to 4 fill the
        // stages only when at least five fields exist. For example, a,1,2,0,1 gives heat 1, cool
        // 2, heat pump 0 and aux 1, while a shorter message leaves the stages unset.
        String[] stageMessages = bleDevM.getEquipmentStageBleMsg().split(",");
        if (stageMessages.length >= 5) {
            equipmentSettings.setConvHeatStages(stageMessages[1]);
            equipmentSettings.setConvCoolStages(stageMessages[2]);
            equipmentSettings.setHeatPumpStages(stageMessages[3]);
            equipmentSettings.setAuxHeatStages(stageMessages[4]);
        }
        // Wire lists are wrapped in brackets, so 1,3 is sent as [1,3].
        equipmentSettings.setSelectedWires("[" + bleDevM.getSelectedWire() + "]");
        equipmentSettings.setConvHeatType(bleDevM.getEquipmentHeatingType());
        equipmentSettings.setDetectedWires("[" + bleDevM.getDetectedWire() + "]");
        equipmentSettings.setObValve(bleDevM.getObValue());
        equipmentSettings.setObValveIdStat(0);
        equipmentSettings.setFanControl(bleDevM.getFanControl());
        equipmentSettings.setEquipmentType(bleDevM.getEquipmentType());
        equipmentSettings.setFurnaceType(bleDevM.getFurnaceType());
        // Delivery source 3 maps to 0 and 4 maps to 1. Any other value is sent unchanged, so 2
        // stays 2.
        int heatPumpFanControl = bleDevM.getHeatPumpDeliverySrc();
        if (heatPumpFanControl == 3) {
            heatPumpFanControl = 0;
        } else if (heatPumpFanControl == 4) {
            heatPumpFanControl = 1;
        }
        equipmentSettings.setHeatPumpFanControl(heatPumpFanControl);
        equipmentSettings.setHeatPumpType(bleDevM.getHeatingPumpType());
        equipmentSettings.setAuxHeatPumpSimultaneous(bleDevM.getAuxHeatPumpSimultaneousOp());

        // Accessory and dehumidifier fields, and later the accessory humidity, are sent only when
        // isDeviceThermostatStVersion130 is true.
        if (bleDevM.isDeviceThermostatStVersion130()) {
            equipmentSettings.setAccessoryType(bleDevM.getAccessoryTypeEnum().getTypeCode());
            equipmentSettings.setAccessoryPreference(bleDevM.getAccessoryPreferenceEnum().getTypeCode());
            equipmentSettings.setAccessoryFanControl(bleDevM.getAccessoryFanControlEnum().getTypeCode());
            equipmentSettings.setDehumRelayState(bleDevM.getDehumidifierRelayStateEnum().getTypeCode());
        }

        ReqLatEnv reqLatEnv = new ReqLatEnv();
        reqLatEnv.setHumidity(String.valueOf(bleDevM.getHumidity()));
        reqLatEnv.setTemp(String.valueOf(bleDevM.getRoomTemp()));
        reqThermostatRegDev.setLatEnv(reqLatEnv);

        reqThermostatRegDev.setEquipmentSettings(equipmentSettings);

        ReqThermostatPreferenceSettings preferenceSettings = new ReqThermostatPreferenceSettings();

        // The initial mode follows the equipment: conventional heat gives heat mode, conventional
        // cool gives cool mode, and anything else gives auto.
        if (equipmentSettings.getEquipmentType() == ThermostatBaseSettings.EquipmentTypes.EQUIPMENT_CONVENTIONAL_HEAT.getId()) {
            preferenceSettings.setMode(ThermostatBaseSettings.Modes.MODE_HEAT.getId());
        } else if (equipmentSettings.getEquipmentType() == ThermostatBaseSettings.EquipmentTypes.EQUIPMENT_CONVENTIONAL_COOL.getId()) {
            preferenceSettings.setMode(ThermostatBaseSettings.Modes.MODE_COOL.getId());
        } else {
            preferenceSettings.setMode(ThermostatBaseSettings.Modes.MODE_AUTO.getId());
        }

        // Manual settings copy the set points and fan values of the home preset.
        ReqThermostatComfortSettings manualSettings = presets.get(0);
        ReqThermostatManualSettings reqThermostatManualSettings = new ReqThermostatManualSettings();
        reqThermostatManualSettings.setFanHeat(manualSettings.getFanHeat());
        reqThermostatManualSettings.setCoolSetPoint(manualSettings.getCoolSetPoint());
        reqThermostatManualSettings.setHeatSetPoint(manualSettings.getHeatSetPoint());
        reqThermostatManualSettings.setAutoHeatSetPoint(manualSettings.getAutoHeatSetPoint());
        reqThermostatManualSettings.setAutoCoolSetPoint(manualSettings.getAutoCoolSetPoint());
        reqThermostatManualSettings.setFanCool(manualSettings.getFanCool());
        preferenceSettings.setManualSettings(reqThermostatManualSettings);

        preferenceSettings.setCurrentStage(0);
        preferenceSettings.setFanTimerDuration(15);
        preferenceSettings.setHoldTimeHours(2);
        preferenceSettings.setHeatingSREnabled(0);
        preferenceSettings.setCoolingSREnabled(0);
        preferenceSettings.setSmartRecoveryTime(0);
        preferenceSettings.setMotionDetection(0);
        preferenceSettings.setSmartHomeAway(0);
        preferenceSettings.setTempCalibrationOffset(10);
        preferenceSettings.setEquipmentStatus(0);
        preferenceSettings.setHumidityCalibrationOffset(15);
        preferenceSettings.setLastEquipmentStatus(0);
        preferenceSettings.setHoldTillTimestamp(0L);
        preferenceSettings.setIsTwelveHours(bleDevM.getTwelveHrsFormat());

        // Set point limits and the heat-cool gap depend on the unit. With Fahrenheit 1 the range
        // string is 45:90 and auto mode gets a gap of 2; otherwise it is 7:32 with a gap of 1.
        // Non-auto modes get 0 in both cases.
        if (reqThermostatRegDev.getFahrenheit() == 1) {
            preferenceSettings.setCoolLimit("45:90");
            preferenceSettings.setHeatLimit("45:90");

            if (preferenceSettings.getMode() == ThermostatBaseSettings.Modes.MODE_AUTO.getId()) {
                preferenceSettings.setHeatCoolDelta(2f);
            } else {
                preferenceSettings.setHeatCoolDelta(0.0f);
            }
        } else {
            preferenceSettings.setCoolLimit("7:32");
            preferenceSettings.setHeatLimit("7:32");

            if (preferenceSettings.getMode() == ThermostatBaseSettings.Modes.MODE_AUTO.getId()) {
                preferenceSettings.setHeatCoolDelta(1f);
            } else {
                preferenceSettings.setHeatCoolDelta(0.0f);
            }
        }

        // Brightness defaults to 9 active and 2 standby, and the THERMOSTAT type, matched ignoring
        // case here, gets 7 and 3.
        int activeScreenBrightness = 9;
        int standByBrightness = 2;
        if (bleDevM.getDeviceType().equalsIgnoreCase(EnumAddDeviceType.THERMOSTAT.getDeviceType())) {
            activeScreenBrightness = 7;
            standByBrightness = 3;
        }
        preferenceSettings.setActiveScreenBrightness(activeScreenBrightness);

        preferenceSettings.setActiveScreenTimer(20);
        preferenceSettings.setActivePresetId(0);
        preferenceSettings.setHoldSettingsActive(0);
        preferenceSettings.setPreferencesTimestamp(0);
        preferenceSettings.setStandbyScreenBrightness(standByBrightness);
        preferenceSettings.setCustomFanDuration(0);

        if (bleDevM.isDeviceThermostatStVersion130()) {
            preferenceSettings.setIsAccessoryEnabled(bleDevM.getIsHumidityEnable());
            preferenceSettings.setHumidity(String.valueOf(bleDevM.getAccessoryHumidity()));
        }

        reqThermostatRegDev.setPreferences(preferenceSettings);

        reqThermostatRegDev.setWifiConfigured(wifiConfigured);

        // The existing-row check here uses the network model's MAC address, which is the one the
        // registration request carries.
        boolean isDeviceExists = deviceRepository.getDeviceDao().getDeviceIdViaMacAddress(reqThermostatRegDev.getMacAddress()) > 0;
        if (isDeviceExists) {
            deviceRepository.getDeviceDao().deleteViaMacAddress(reqThermostatRegDev.getMacAddress());
            EntityDeviceBasicInfoCopy singleDevice = new EntityDeviceBasicInfoCopy();
            singleDevice.setMacAddress(reqThermostatRegDev.getMacAddress());
            ((AppBaseProvider) _context).onBasicDevicesValuesChanged(DeviceChangeType.REMOVE_DEVICE, singleDevice, false);
        }

        // The reply arrives in onSuccessRetrofit as request 1 and continues in the mapper.
        boolean internetOn = new NetworkStatusChecker.Builder().checkWifi(_context).build().isWifiConnected();
        if (internetOn) {
            binding.tvSubHeading.setText(_context.getText(StringIds2.dev_server_config_msg));
            networkClient.localThermostatDeviceCall(reqLocalThermostatDevices, 1);
        } else {
            tellToMainControl(null, null);
        }
    }

    /**
     * Switches to the network list. It hides the scanning, progress, counter, device image and
     * success views, shows the list and the rescan button, and picks the subheading text by the
     * device type stored in DeviceState.
     */
    private void initViewAfterScanWifiList() {
        binding.btnCloseRegistration.setVisibility(View.GONE);
        binding.imgError.setVisibility(View.GONE);
        binding.btnSkipWifi.setVisibility(View.GONE);
        binding.wifiScanningView.pauseAnimation();
        binding.wifiScanningView.setVisibility(View.GONE);
        binding.btnProcess.setVisibility(View.GONE);
        binding.rcvWifiListCardView.setVisibility(View.VISIBLE);
        binding.btnReScanWifi.setVisibility(View.VISIBLE);
        binding.tvHeading.setText(HtmlUtils.fromHtml(getString(StringIds2.str_choose_network), 63));

        EnumAddDeviceType deviceType = DeviceState.INSTANCE.getEnumAddDeviceType();
        if (deviceType.getDeviceType().equals(EnumAddDeviceType.THERMOSTAT.getDeviceType())) {
            binding.tvSubHeading.setText(HtmlUtils.fromHtml(getString(StringIds2.str_wifi_msg_detail_thermostat), 63));
        } else {
            binding.tvSubHeading.setText(HtmlUtils.fromHtml(getString(StringIds2.str_wifi_msg_detail), 63));
        }

        if (binding.animatedProcessView.getVisibility() == View.VISIBLE) {
            binding.animatedProcessView.setVisibility(View.GONE);
            binding.animatedProcessView.pauseAnimation();
        }

        if (binding.deviceImgResource.getVisibility() == View.VISIBLE) {
            binding.deviceImgResource.setVisibility(View.GONE);
        }

        if (binding.tvCounterTimeView.getVisibility() == View.VISIBLE) {
            binding.tvCounterTimeView.setVisibility(View.GONE);
        }

        if (binding.animatedSuccessView.getVisibility() == View.VISIBLE) {
            binding.animatedSuccessView.setVisibility(View.GONE);
        }
    }

    /**
     * Failure layout: stops the handshake countdown, turns the process button into retry (tag 5),
     * shows the error image and close button, and hides every progress and list view.
     */
    private void initViewForRetryCloud(String heading, String subHeading) {
        countDownTimer.cancel();
        binding.btnReScanWifi.setVisibility(View.GONE);
        binding.btnSkipWifi.setVisibility(View.GONE);
        binding.btnProcess.setTag(TAG_BUTTON_NO_MOBILE_INTERNET);
        binding.btnProcess.setVisibility(View.VISIBLE);

        binding.btnCloseRegistration.setVisibility(View.VISIBLE);
        binding.imgError.setVisibility(View.VISIBLE);
        binding.deviceImgResource.setVisibility(View.GONE);
        binding.tvHeading.setText(HtmlUtils.fromHtml(heading, 63));
        binding.tvSubHeading.setText(HtmlUtils.fromHtml(subHeading, 63));
        setButtonStatus(TAG_BUTTON_NO_MOBILE_INTERNET, getString(StringIds2.str_retry));


        binding.rcvWifiListCardView.setVisibility(View.GONE);
        binding.wifiScanningView.setVisibility(View.GONE);
        binding.wifiScanningView.pauseAnimation();
        binding.animatedProcessView.setVisibility(View.GONE);
        binding.animatedProcessView.pauseAnimation();
        binding.tvCounterTimeView.setVisibility(View.GONE);
        binding.animatedSuccessView.setVisibility(View.GONE);
        binding.animatedSuccessView.pauseAnimation();

    }

    /**
     * Success layout: the process button becomes continue (tag 3). The success animation starts
     * only if it was hidden, so repeated calls do not restart it.
     */
    private void initViewAfterSuccessProcess(String heading, String subHeading) {
        binding.btnCloseRegistration.setVisibility(View.GONE);
        binding.imgError.setVisibility(View.GONE);
        binding.btnSkipWifi.setVisibility(View.GONE);
        binding.tvHeading.setText(HtmlUtils.fromHtml(heading, 63));
        binding.tvSubHeading.setText(HtmlUtils.fromHtml(subHeading, 63));
        binding.btnReScanWifi.setVisibility(View.GONE);
        binding.wifiScanningView.setVisibility(View.GONE);
        binding.wifiScanningView.pauseAnimation();
        binding.rcvWifiListCardView.setVisibility(View.GONE);
        binding.btnProcess.setVisibility(View.VISIBLE);
        binding.btnProcess.setTag(TAG_BUTTON_CLOSE_SCREEN_3);
        setButtonStatus(TAG_BUTTON_CLOSE_SCREEN_3, getString(StringIds2.continue_));
        // INVISIBLE rather than GONE keeps their space in the layout, so the success view does not
        // shift.
        binding.animatedProcessView.setVisibility(View.INVISIBLE);
        binding.animatedProcessView.pauseAnimation();
        if (binding.deviceImgResource.getVisibility() == View.GONE) {
            setUpImageAccordingToDeviceType();
        }
        binding.tvCounterTimeView.setVisibility(View.INVISIBLE);
        if (binding.animatedSuccessView.getVisibility() == View.GONE) {
            binding.animatedSuccessView.setVisibility(View.VISIBLE);
            binding.animatedSuccessView.playAnimation();
        }
    }

    /**
     * The scan starts with an MTU request sent to the device, and the network list comes back
     * later through onScanningBleWifiList.
     */
    private void startWifiScanningView() {
        binding.wifiScanningView.playAnimation();
        sendScanMsgToBle();
    }

    /**
     * Chooses the device picture from substrings of the lowercased broadcast name, falling back on
     * the device type in DeviceState. Locale.ENGLISH keeps the lowercase match independent of the
     * phone's language.
     */
    private void setUpImageAccordingToDeviceType() {
        String name = bleDevM.getDeviceBroadcastName().toLowerCase(Locale.ENGLISH);

        int img;
        if (name.contains("te01")) {
            if (bleDevM.getDeviceType().equals(EnumAddDeviceType.THERMOSTAT.getDeviceType())) {
                img = DrawableIds4.thermostat_icon;
            } else {
                img = DrawableIds4.teo1_white;
            }

        } else if (name.contains("mst04") || name.contains("mst05")) {
            img = DrawableIds4.mrcool_mst_white;
        } else if (name.contains("mst06")) {
            img = DrawableIds4.thermostat_icon_mrcool;
        } else {
            if (DeviceState.INSTANCE.getEnumAddDeviceType() == EnumAddDeviceType.THERMOSTAT) {
                img = DrawableIds4.thermostat_icon;
            } else {
                img = DrawableIds4.teo2_black;
            }
        }

        // Posted to the UI thread, so callers on any thread can set the image.
        requireActivity().runOnUiThread(() -> {
            binding.deviceImgResource.setImageResource(img);
            binding.deviceImgResource.setVisibility(View.VISIBLE);
        });
    }

    /**
     * A null heading or subheading falls back to the no-internet texts. Callers with a server
     * message pass the error title and that message instead.
     */
    private void tellToMainControl(String heading, String subHeading) {
        if (heading == null) {
            heading = getString(StringIds2.str_no_internet);
        }
        if (subHeading == null) {
            subHeading = getString(StringIds2.reg_no_internet_connection_ble);
        }
        initViewForRetryCloud(heading, subHeading);
    }

    /**
     * The tag written here decides what the next process click does.
     */
    private void setButtonStatus(String type, String str) {
        binding.btnProcess.setTag(type);
        binding.btnProcess.setText(str);
    }

    /**
     * The time is in seconds. Both the handshake countdown and the registration timer write here,
     * and startTimer stops the countdown before the timer runs.
     */
    private void setCounter(long time) {
        binding.tvCounterTimeView.setText(String.format(_context.getString(StringIds2.br_ba_ap_time_counter), (int) time));
    }

    /**
     * Copies each field into a new model, so later changes such as the hidden-network SSID do not
     * alter the entry shown in the list. The router SSID ends up equal to the SSID.
     */
    private void setPrevWifiSelectedModel(WifiModel wifiModel) {
        prevWifiSelectedModel = new WifiModel();
        prevWifiSelectedModel.setRouterSSID(wifiModel.getRouterSSID());
        prevWifiSelectedModel.setSSID(wifiModel.getSSID());
        prevWifiSelectedModel.setBSSID(wifiModel.getBSSID());
        prevWifiSelectedModel.setCapabilities(wifiModel.getCapabilities());
        prevWifiSelectedModel.setLevel(wifiModel.getLevel());
        prevWifiSelectedModel.setTimestamp(wifiModel.getTimestamp());
        prevWifiSelectedModel.setDeviceIcon(wifiModel.getDeviceIcon());
        prevWifiSelectedModel.setLocked(wifiModel.isLocked());
        prevWifiSelectedModel.setSignalLevel(wifiModel.getSignalLevel());
        prevWifiSelectedModel.setMacAddress(wifiModel.getMacAddress());
        prevWifiSelectedModel.setDeviceType(wifiModel.getDeviceType());
        prevWifiSelectedModel.setRouterSSID(prevWifiSelectedModel.getSSID());
    }

    @Override
    public void initBaseSettings() {
        // This fragment is passed as the mapper's callback in later sync calls, so results return
        // through onMapperSuccess and onMapperFailure.
        networkRequestMapper = new ThermostatDbStorageMapper();
        networkClient = new NetworkClient(_context, this);
        initRcv();
        initViewListener();
    }

    @Override
    public void initToolBar() {
    }

    /**
     * Called when the SSID is sent, so the full retry budget starts again from 0.
     */
    private void startBleWifiProcess() {
        retryCounter = 0;
        countDownTimer.start();
    }

    /**
     * Called from onFinish, and each call uses up one of the five extra periods.
     */
    private void startTimeAgain() {
        retryCounter++;
        countDownTimer.start();
    }

    /**
     * Each call uses one attempt from registrationTimerUtils. While attempts remain, the handshake
     * countdown is stopped and the next timed status check is scheduled on the main dispatcher,
     * ending in onTimerComplete. Once they run out, the device is deleted on the server a single
     * time.
     */
    private void startTimer() {
        if (registrationTimerUtils.canTakeMoreAttempt()) {
            if (!(countDownTimer == null)) {
                countDownTimer.cancel();
            }
            registrationTimerUtils.startTimerOnMessageSent(Dispatchers.getMain());
        } else if (!isDeleteCallPerformed) {
            deleteDevice();
        }
    }

    /**
     * Locked networks go to the password screen with the SSID as an argument, and open ones are
     * sent right away with an empty password.
     */
    @Override
    public <T> void onClickRcvRow(T data, int position) {
        // The last row opens the screen for entering a hidden network
        if (position == wifiModels.size() - 1) {
            CredentialsFragment fragment = new CredentialsFragment();
            FragmentNavigator navigator = new FragmentNavigator(requireActivity());
            navigator.addFragment(fragment, ResourceIds3.fragContainer, CredentialsFragment.class.getName());
        } else {
            setPrevWifiSelectedModel((WifiModel) data);

            if (prevWifiSelectedModel.isLocked()) {
                Bundle bundle = new Bundle();
                bundle.putString("wifiSSID", prevWifiSelectedModel.getSSID());
                NavigationHelper.INSTANCE.findNavController(binding.getRoot()).navigate(ResourceIds3.action_step_to_ask_password, bundle);
            } else {
                passwordStrVal = "";
                sendSSIDToDevice();
            }
        }
    }

    /**
     * Tag 4 action: asks the Bluetooth layer to connect only, with an empty payload.
     */
    private void sendConnectingBleDeviceMsg() {
        BluetoothMessagingModel bluetoothMessagingModel = new BluetoothMessagingModel(EnumMiniStateCommands.ACTION_BLE_CONNECT_ONLY, "");
        BleActionSender.INSTANCE.sendActionToBle(bluetoothMessagingModel);
    }

    /**
     * The device answers with SkipWifi, which onBleMsgReceived handles.
     */
    private void sendSkipWifiBleDeviceMsg() {
        BluetoothMessagingModel bluetoothMessagingModel = new BluetoothMessagingModel(EnumMiniStateCommands.CMD_SKIP_WIFI, EnumMiniStateCommands.CMD_SKIP_WIFI.getCommand());
        BleActionSender.INSTANCE.sendActionToBle(bluetoothMessagingModel);
    }

    private void sendScanMsgToBle() {
        BluetoothMessagingModel bluetoothMessagingModel = new BluetoothMessagingModel(EnumMiniStateCommands.ACTION_MTU_REQUEST, "");
        BleActionSender.INSTANCE.sendActionToBle(bluetoothMessagingModel);
    }

    /**
     * Starts the handshake countdown before sending, so the wait is timed from the send. For
     * network home and password abc, the payload is SSID1:home, then the separator, then abc.
     */
    private void sendSSIDToDevice() {
        // SSID and password are sent to the device in a single message joined by a fixed separator
        String ssidMsg = "SSID1:" + prevWifiSelectedModel.getSSID();
        String password = ssidMsg + "-cielo-cielo--cielo" + passwordStrVal;
        startBleWifiProcess();

        String title = getString(StringIds2.str_completing_registration);
        String subTitle = String.format(_context.getString(StringIds2.br_ba_connecting_with_wifi), prevWifiSelectedModel.getSSID());

        initViewAfterStartingBleProcess(title, subTitle, true);
        sendSSIDMsgToBle(password);
    }

    /**
     * Progress layout shared by the SSID send, skip and server steps. Views are changed only when
     * their state differs, so an animation that is already playing is not restarted.
     */
    private void initViewAfterStartingBleProcess(String headingText, String subHeadingText, boolean isScanning) {
        binding.btnCloseRegistration.setVisibility(View.GONE);
        binding.imgError.setVisibility(View.GONE);
        binding.btnSkipWifi.setVisibility(View.GONE);
        binding.tvHeading.setText(HtmlUtils.fromHtml(headingText, 63));
        binding.tvSubHeading.setText(HtmlUtils.fromHtml(subHeadingText, 63));
        binding.btnReScanWifi.setVisibility(View.GONE);

        if (binding.wifiScanningView.getVisibility() == View.VISIBLE) {
            binding.wifiScanningView.setVisibility(View.GONE);
            binding.wifiScanningView.pauseAnimation();
        }


        if (binding.rcvWifiListCardView.getVisibility() == View.VISIBLE) {
            binding.rcvWifiListCardView.setVisibility(View.GONE);
        }

        if (binding.btnProcess.getVisibility() == View.VISIBLE) {
            binding.btnProcess.setVisibility(View.INVISIBLE);
        }

        if (binding.animatedProcessView.getVisibility() == View.GONE || binding.animatedProcessView.getVisibility() == View.INVISIBLE) {
            binding.animatedProcessView.setVisibility(View.VISIBLE);
            binding.animatedProcessView.playAnimation();
        }

        if (binding.deviceImgResource.getVisibility() == View.GONE) {
            setUpImageAccordingToDeviceType();
        }

        if (binding.tvCounterTimeView.getVisibility() == View.GONE) {
            binding.tvCounterTimeView.setVisibility(View.VISIBLE);
        }

        if (binding.animatedSuccessView.getVisibility() == View.VISIBLE) {
            binding.animatedSuccessView.setVisibility(View.GONE);
            binding.animatedSuccessView.pauseAnimation();
        }

    }

    private void sendSSIDMsgToBle(String clearServerKey) {
        BluetoothMessagingModel bluetoothMessagingModel = new BluetoothMessagingModel(EnumMiniStateCommands.CMD_SENDING_SSID_TO_DEVICE, clearServerKey);
        BleActionSender.INSTANCE.sendActionToBle(bluetoothMessagingModel);
    }

    /**
     * Scan layout, which is also the reset point after any failure. It puts the process button
     * back to scan (tag 1), shows the skip button only after a failed attempt, and hides every
     * progress and success view.
     */
    private void initViewBeforeScanningWifi() {
        binding.btnCloseRegistration.setVisibility(View.GONE);
        binding.imgError.setVisibility(View.GONE);
        binding.btnReScanWifi.setVisibility(View.GONE);
        binding.btnSkipWifi.setVisibility(retryWifiCount > 1 ? View.VISIBLE : View.GONE);

        int scanNetwork = StringIds2.br_ba_btn_scan_wifi;
        binding.tvHeading.setText(HtmlUtils.fromHtml(getString(scanNetwork), 63));
        binding.tvSubHeading.setText(HtmlUtils.fromHtml(getString(StringIds2.reg_scan_wifi_msg), 63));
        setButtonStatus(TAG_BUTTON_SCANNING_1, getString(scanNetwork));
        binding.rcvWifiListCardView.setVisibility(View.GONE);
        binding.wifiScanningView.setVisibility(View.VISIBLE);
        binding.wifiScanningView.pauseAnimation();

        if (binding.btnProcess.getVisibility() == View.GONE || binding.btnProcess.getVisibility() == View.INVISIBLE) {
            binding.btnProcess.setVisibility(View.VISIBLE);
        }

        if (binding.animatedProcessView.getVisibility() == View.VISIBLE) {
            binding.animatedProcessView.setVisibility(View.GONE);
            binding.animatedProcessView.pauseAnimation();
        }

        if (binding.deviceImgResource.getVisibility() == View.VISIBLE) {
            binding.deviceImgResource.setVisibility(View.GONE);
        }

        if (binding.tvCounterTimeView.getVisibility() == View.VISIBLE) {
            binding.tvCounterTimeView.setVisibility(View.GONE);
        }

        if (binding.animatedSuccessView.getVisibility() == View.VISIBLE) {
            binding.animatedSuccessView.setVisibility(View.GONE);
            binding.animatedSuccessView.pauseAnimation();
        }
    }

    /**
     * An empty list counts as a failed scan and shows the scan layout again. Otherwise the list is
     * shown, and in both cases it replaces wifiModels.
     */
    @Override
    public void onScanningBleWifiList(List<WifiModel> wifiList) {
        wifiModels = wifiList;
        if (wifiList.size() == 0) {
            initViewBeforeScanningWifi();
        } else {
            setUpWifiListInAdapter();
            initViewAfterScanWifiList();
        }
    }

    /**
     * Ordering: if the phone's current SSID is known and present in the list, that network is
     * moved to the top. If it is known but absent, the list keeps the device's order; if it is
     * unknown, the list is sorted strongest first. This fragment is passed to the adapter as its
     * row listener.
     */
    private void setUpWifiListInAdapter() {
        if (wifiModels.size() > 0) {
            if (!TextUtils.isEmpty(wifiRegisterBroadcast.getSSID())) {
                if (containsSSID(wifiModels, wifiRegisterBroadcast.getSSID())) {
                    modifyWifiList(wifiModels, wifiRegisterBroadcast.getSSID());
                }
            } else {
                Collections.sort(wifiModels, new WifiSignalComparator());
            }
            adapterDevWifiList = new WifiListAdapter(wifiModels, this);
            adapterDevWifiList.setBlackTheme(true);
            binding.rcvWifiList.setAdapter(adapterDevWifiList);
        }
    }

    /**
     * Exact, case-sensitive match on the SSID.
     */
    public boolean containsSSID(List<WifiModel> wifiModels, String targetSSID) {
        for (WifiModel wifiModel : wifiModels) {
            if (wifiModel.getSSID().equals(targetSSID)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Loops over a copy so the remove and insert on list don't break the iteration. A matching
     * entry not at index 0 is moved to the front: [A, B, C] with target C becomes [C, A, B]. If it
     * is already first, it stays there and the remaining entries are sorted by signal instead.
     * Every entry with that SSID is handled in turn.
     */
    public void modifyWifiList(List<WifiModel> list, String targetSSID) {
        List<WifiModel> copyList = new ArrayList<>(list);

        for (WifiModel wifiModel : copyList) {
            if (wifiModel.getSSID().equals(targetSSID)) {
                if (!list.isEmpty() && wifiModel.equals(list.get(0))) {
                    Collections.sort(list.subList(1, list.size()), new WifiSignalComparator());
                } else {
                    list.remove(wifiModel);
                    list.add(0, wifiModel);
                }
            }
        }
    }

    /**
     * Cancel on the keep-settings question still links the device, with consent 0.
     */
    @Override
    public <T> void dismissWithCancelButton(T data, EnumAppAlertAction enumDialogAction, String... value) {
        if (enumDialogAction == EnumAppAlertAction.CONFIRMATION_POSITIVE_YES) {
            // Resumes the animation that askAboutRetainMsg paused.
            binding.animatedProcessView.resumeAnimation();
            linkDeviceToCloud(0);
        }
    }

    /**
     * Both handled actions leave this step by popping the parent back stack.
     */
    @Override
    public <T> void dismissWithContinueButton(T data, EnumAppAlertAction enumDialogAction, String... value) {
        if (enumDialogAction == EnumAppAlertAction.RETURN_BACK_T0_PREVIOUS_SCREEN) {
            getParentFragmentManager().popBackStack();
        } else if (enumDialogAction == EnumAppAlertAction.BLUETOOTH_CONNECTION_FAILED_FROM_REGISTRATION) {
            getParentFragmentManager().popBackStack();
        }

    }

    /**
     * A blank or whitespace-only password is rejected with an error. A valid one is stored
     * untrimmed and sent.
     */
    @Override
    public <T> void dismissWithOkButton(T data, EnumAppAlertAction enumDialogAction, String... value) {
        if (enumDialogAction == EnumAppAlertAction.CONNECT_WITH_WIFI) {
            if (value[0].trim().isEmpty()) {
                showAlertWithMsgAndBtnTitle(_context.getString(StringIds2.error),
                        getString(StringIds2.dev_reg_str_wrong_pwd),
                        getString(StringIds2.str_ok));
            } else {
                passwordStrVal = value[0];
                sendSSIDToDevice();
            }
        } else if (enumDialogAction == EnumAppAlertAction.CONFIRMATION_POSITIVE_YES) {
            binding.animatedProcessView.resumeAnimation();
            linkDeviceToCloud(1);
        }
    }

    /**
     * Only a disconnect before the Wi-Fi or skip step has finished resets the screen to scanning.
     */
    @Override
    public void onBleConnectionStatus(boolean isConnect) {
        if (!isBleProcessDone && !isConnect) {
            initViewBeforeScanningWifi();
        }
    }

    /**
     * Device replies over Bluetooth: (T) and (WCP) only update the progress text. (CCP) means the
     * device joined Wi-Fi and SkipWifi confirms a skip, and both lead to the server step. n/a is
     * ignored, and any other reply counts as a failed attempt.
     */
    @Override
    public void onBleMsgReceived(String value) {
        switch (value) {
            case "SkipWifi":
                wifiConfigured = 0;
                isBleProcessDone = true;
                makeThermostatApiRequest();
                break;

            case "(WCP)":
                String title = getString(StringIds2.str_completing_registration);
                String subHeading = _context.getString(StringIds2.br_ba_wifi_connecting_with_server);
                initViewAfterStartingBleProcess(title, subHeading, false);
                break;
            case "(T)":
                title = getString(StringIds2.str_completing_registration);
                subHeading = String.format(_context.getString(StringIds2.br_ba_connecting_with_wifi), prevWifiSelectedModel.getSSID());
                initViewAfterStartingBleProcess(title, subHeading, false);
                break;

            // Success resets the attempt count, so the skip button is hidden again on a later
            // scan.
            case "(CCP)":
                isBleProcessDone = true;
                retryWifiCount = 1;
                wifiConfigured = 1;

                makeThermostatApiRequest();
                break;

            case "n/a":
                break;

            default:
                retryWifiCount++;
                initViewBeforeScanningWifi();
                break;

        }
    }

    /**
     * Stops the countdown so it does not keep calling setCounter and onFinish after destruction.
     */
    @Override
    public void onDestroy() {
        countDownTimer.cancel();
        // Unregisters the receiver set up by the monitor created in onViewCreated.
        wifiRegisterBroadcast.unregisterReceiver();
        super.onDestroy();
    }

    /**
     * MQTT acknowledgements count only when they carry this device's MAC address. The DST settings
     * acknowledgement ends the wait as a success and cancels the registration timer.
     */
    @Override
    public void onUpdateViewAfterReceivedMsgFromDev(String deviceTypeVersion, String ackType, String identifier, boolean isBleConnected) {
        if (Objects.equals(bleDevM.getMacAddress(), identifier)) {
            if (ackType.equals(ThermostatAckCmd.CMD_DST_SETTINGS_ACK.getAckName())) {
                onDeviceRegisterSuccess();
            }
        }
    }

    /**
     * Each finished timer period ends in a status check (request 3).
     */
    @Override
    public void onTimerComplete() {
        apiCallForRegistrationConfirmation();
    }

    @Override
    public void onTimerTick(int time) {
        setCounter(time);
    }

    @Override
    public void onTimerCancel() {

    }

    /**
     * Clears the DeviceState callback that onResume sets.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        DeviceState.INSTANCE.setCallback(null);
    }

    /**
     * Registration sync failures show a retry alert, and other mapper failures are ignored.
     */
    @Override
    public void onMapperFailure(EnumNetworkMapper enumNetworkMapper) {
        if (enumNetworkMapper == EnumNetworkMapper.ADD_DEVICE) {
            showAlertWithMsgAndBtnTitle(_context.getString(StringIds2.error), getString(StringIds2.error_went_wrong), _context.getString(StringIds2.str_retry), EnumAppAlertAction.FW_DISPLAY_ERROR_MSG, this);
        }
    }


    /**
     * Mapper success after registration or linking. Outside consent mode, the record gets readings
     * from the Bluetooth model, status 1 or 0 by wifiConfigured and connection type 1, while the
     * database row gets status 1 either way. The Wi-Fi flag is saved in both places, the host and
     * view model are updated, and the next step is chosen: a timed confirmation wait, pro details
     * in consent mode, or the success layout.
     */
    @Override
    public <T> void onMapperSuccess(EnumNetworkMapper enumNetworkMapper, T data) {

        updateEntityForThermoStatInViewModel = (CieloThermostatDeviceModel) data;


        if (enumNetworkMapper == EnumNetworkMapper.ADD_DEVICE) {
            // Consent mode skips this local refresh, but the Wi-Fi flag below is stored in both
            // modes.
            if (!DeviceState.INSTANCE.getLookForConsentScreen()) {
                updateEntityForThermoStatInViewModel.deviceBasicInfo.setRoomHumidity(bleDevM.getHumidity());
                updateEntityForThermoStatInViewModel.deviceBasicInfo.setRoomTemp(bleDevM.getRoomTemp());
                updateEntityForThermoStatInViewModel.deviceBasicInfo.setDeviceStatus(wifiConfigured == 1 ? 1 : 0);
                updateEntityForThermoStatInViewModel.deviceBasicInfo.setConnectionType(1);


                deviceRepository.getDeviceDao().updateDeviceStatus(1,
                        bleDevM.getRoomTemp(), bleDevM.getHumidity(),
                        bleDevM.getMacAddress(), 1);
            }

            updateEntityForThermoStatInViewModel.deviceBasicInfo.setIsWifiConfigured(wifiConfigured);
            deviceRepository.getDeviceDao().updateWifiConfiguredStatus(wifiConfigured, updateEntityForThermoStatInViewModel.deviceBasicInfo.getMacAddress());
        }

        ((AppBaseProvider) _context).onDevicesValuesChanged(
                DeviceChangeType.NEW_DEVICE_ADDED,
                updateEntityForThermoStatInViewModel,
                false);

        ctrlDeviceViewModel.updateDeviceCieloThermostat(updateEntityForThermoStatInViewModel, EnumDevUiState.STATE_UPDATED, false);

        ctrlDeviceViewModel.loadAllAddress(updateEntityForThermoStatInViewModel.deviceBasicInfo.getUserId());

        // The timed confirmation wait runs only when Wi-Fi was configured. A skipped Wi-Fi goes
        // straight to success, or to pro details in consent mode.
        if (isTimerRequiredForThisDevice() && wifiConfigured == 1) {
            if (DeviceState.INSTANCE.getLookForConsentScreen()) {
                fetchProInfo();
            } else {
                startTimer();
            }
        } else {

            if (DeviceState.INSTANCE.getLookForConsentScreen()) {
                fetchProInfo();
            } else {
                String title = _context.getString(StringIds2.dev_reg_complete_title);
                String subHeading = String.format(_context.getString(StringIds2.br_ba_ap_connection_success), bleDevM.getDeviceType().equals(EnumAddDeviceType.THERMOSTAT.getDeviceType()) ? _context.getString(EnumAddDeviceType.THERMOSTAT.getResTitle()) : _context.getString(enumAddDeviceType.getResTitle()));
                initViewAfterSuccessProcess(title, subHeading);
            }
        }
    }

    /**
     * The reply comes back as request 6, and a failure falls back to startTimer.
     */
    private void fetchProInfo() {
        ReqProInfo reqProInfo = new ReqProInfo(updateEntityForThermoStatInViewModel.deviceBasicInfo.getProId(), updateEntityForThermoStatInViewModel.deviceBasicInfo.getMacAddress());
        networkClient.getProIdDetails(reqProInfo, 6);
    }

    @Override
    public void onScanningBleList(List<BleDevice> bleList) {

    }

    /**
     * Replaces the model that every later request and type check reads.
     */
    @Override
    public void onBleModelUpdated(DeviceInfo5 bleDeviceModel) {
        bleDevM = bleDeviceModel;
    }

    /**
     * True when the model asks to wait for both cloud and device acknowledgements, or when its
     * lowercased type version contains one specific EnumProductTypeVersion type string.
     */
    private boolean isTimerRequiredForThisDevice() {

        return bleDevM.waitForAckFromCloudAndDevice()
                || bleDevM.getDeviceTypeVersion().toLowerCase().contains(EnumProductTypeVersion.THERMOSTAT_MR_COOL_MST_06.getType());
    }

    /**
     * Link request keyed by the selected network's MAC address and SSID, with the phone's time
     * zone. userConsentState 1 comes from the ok button and 0 from cancel, and the reply is
     * request 5.
     */
    private void linkDeviceToCloud(int userConsentState) {
        ReqLinkDevToCloud reqLinkDevToCloud = new ReqLinkDevToCloud(prevWifiSelectedModel.getMacAddress(),
                AppUtils.displayTimeZoneId(), AppUtils.displayTimeZoneName(), prevWifiSelectedModel.getSSID(), userConsentState);
        networkClient.linkDeviceWithCloud(reqLinkDevToCloud, 5);
    }

    /**
     * Request code 7 is the only one handled here: it dismisses the progress dialog and closes
     * registration.
     */
    @Override
    public void willUserUpdatedRecord(NetworkReqType reqType, int reqCode, boolean isRecordUpdated, String alertMsg, int alertID) {
        if (reqCode == 7) {
            appProgressDialogs.dismissProgressDialog();
            closeScreen();
        }
    }

    /**
     * If the timer job was initialized before a pause, which cancelled it, the timed status checks
     * restart. Otherwise the Wi-Fi failure flag is observed, with earlier observers removed first
     * so they do not stack on repeated resumes, and the phone's network broadcast is registered.
     */
    @Override
    public void onResume() {
        super.onResume();
        updateStatusBar();

        if (registrationTimerUtils.getDidJobInitialize()) {
            startTimer();
        } else {


            ctrlDeviceViewModel.getWifiConnectionFailed().removeObservers(getViewLifecycleOwner());
            // A failure report restarts scanning and clears the flag so it does not fire again.
            ctrlDeviceViewModel.getWifiConnectionFailed().observe(getViewLifecycleOwner(), connectionFailed -> {
                if (connectionFailed) {

                    initViewBeforeScanningWifi();
                    btnProcessClick();
                    ctrlDeviceViewModel.setOnRetryWifiFailed(false);
                }
            });

            wifiRegisterBroadcast.registerLocalBroadcast();
        }

        // DeviceState and MQTT callbacks reach this instance from here on. onPause clears the MQTT
        // one and onDestroyView clears the DeviceState one.
        DeviceState.INSTANCE.setCallback(this);
        MqttReceivingMsgToDevice.INSTANCE.initCallback(this);
    }

    @Override
    public void onRedirect() {
        ((AppBaseProvider) _context).redirectToLogin();
    }

    /**
     * Cancelling the timer here pairs with the restart in onResume.
     */
    @Override
    public void onPause() {
        wifiRegisterBroadcast.unRegisterLocalBroadcast();
        MqttReceivingMsgToDevice.INSTANCE.initCallback(null);
        registrationTimerUtils.cancelCurrentTimer();
        super.onPause();
    }

    private void updateStatusBar() {
        if (_context == null) {
            return;
        }
        // Paints the status bar black through the host.
        int blackTheme = ContextCompat.getColor(_context, ColorResources3.black);
        ((AppBaseProvider) _context).updateStatusBarColor(false, blackTheme);
    }

    /**
     * Clearing the job flag makes a later retry resend the registration rather than check status,
     * and stops onResume from restarting the timer.
     */
    private void onDeviceRegisterSuccess() {
        registrationTimerUtils.cancelCurrentTimer();
        registrationTimerUtils.setDidJobInitialize(false);

        String title = _context.getString(StringIds2.dev_reg_complete_title);
        String subHeading = String.format(_context.getString(StringIds2.br_ba_ap_connection_success), bleDevM.getDeviceType().equals(EnumAddDeviceType.THERMOSTAT.getDeviceType()) ? _context.getString(EnumAddDeviceType.THERMOSTAT.getResTitle()) : _context.getString(enumAddDeviceType.getResTitle()));
        initViewAfterSuccessProcess(title, subHeading);
    }

    private void openCustomerConsentScreen() {
        NavigationHelper.INSTANCE.findNavController(binding.getRoot()).navigate(ResourceIds3.thermostat_reg_action_customer_consent);
    }

    /**
     * Needs resProId, which request 6 sets.
     */
    private void openBMProInfoScreen() {
        new ProDetailsBottomSheet(this, resProId.getResProDetails())
                .show(getChildFragmentManager(), "Pro Info Screen View");
    }

    /**
     * Server failures by request code: registration and link show the error with the server
     * message, and a status check stops the timer and shows the no-internet view. A delete ends as
     * a failed registration, and a pro-details failure falls back to the timed status checks. The
     * countdown stops in every case.
     */
    @Override
    public void onFailedRetrofit(NetworkReqType reqType, int reqCode, String msg) {

        countDownTimer.cancel();

        if ((reqCode == 1) || (reqCode == 5)) {
            tellToMainControl(_context.getString(StringIds2.error), msg);
        } else if (reqCode == 3) {
            registrationTimerUtils.cancelCurrentTimer();
            tellToMainControl(null, null);
        } else if (reqCode == 4) {
            onDeviceRegisterFailed();
        } else if (reqCode == 6) {
            startTimer();
        }
    }

    /**
     * Handled exactly like onFailedRetrofit.
     */
    @Override
    public void onRetry(NetworkReqType reqType, int reqCode, String msg) {

        countDownTimer.cancel();

        if ((reqCode == 1) || (reqCode == 5)) {
            tellToMainControl(_context.getString(StringIds2.error), msg);
        } else if (reqCode == 3) {
            registrationTimerUtils.cancelCurrentTimer();
            tellToMainControl(null, null);
        } else if (reqCode == 4) {
            onDeviceRegisterFailed();
        } else if (reqCode == 6) {
            startTimer();
        }
    }

    @Override
    public void onScanningStatus(boolean isScanning) {

    }

    /**
     * A mapper result without data only forces the host's device list to refresh.
     */
    @Override
    public void onMapperSuccess(EnumNetworkMapper enumNetworkMapper) {
        ((AppBaseProvider) _context).onDevicesValuesChanged(
                DeviceChangeType.REFRESH_ADAPTER_FORCEFULLY,
                null,
                false);
    }

    /**
     * getActivity() is null once the fragment is detached, so the catch keeps a late failure from
     * crashing. Otherwise the host removes the device without navigating back, and the failure
     * sheet is shown.
     */
    private void onDeviceRegisterFailed() {
        try {
            ((AppBaseProvider) getActivity()).onDevicesValuesChanged(
                    DeviceChangeType.REMOVE_DEVICE_WITHOUT_BACK,
                    updateEntityForThermoStatInViewModel,
                    true);

            binding.animatedProcessView.setVisibility(View.INVISIBLE);
            binding.tvCounterTimeView.setVisibility(View.GONE);

            showRegisterFailureBottomSheet();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The sheet's callback returns Unit and does nothing else.
     */
    private void showRegisterFailureBottomSheet() {
        List<String> description = new ArrayList<>();
        description.add(getString(StringIds2.thermostat_something_went_wrong));
        description.add(getString(StringIds2.thermostat_registration_failed));

        new BleErrorBottomSheet2(BleResultCode.BLE_WIFI_FAILED, description, false, () -> Unit.INSTANCE)
                .show(getChildFragmentManager(), "deviceRegErrorBottomSheet");
    }

    /**
     * true opens the customer consent screen, and false goes through the weather intro check.
     */
    @Override
    public void onBtnClicked(boolean isProceed) {
        if (isProceed) {
            openCustomerConsentScreen();
        } else {
            navigationToWeatherIntro();
        }
    }

    /**
     * Keeps the process button disabled and dimmed to half opacity while the Bluetooth link is
     * busy.
     */
    @Override
    public void onBleCommunication(boolean isBleBusy) {
        binding.btnProcess.setEnabled(!isBleBusy);
        binding.btnProcess.setAlpha(isBleBusy ? 0.5f : 1.0f);
    }

    // Orders networks by signal level, strongest first
    private class WifiSignalComparator implements Comparator<WifiModel> {
        @Override
        public int compare(WifiModel wifiModel1, WifiModel wifiModel2) {
            // The arguments are swapped to sort in descending order: comparing level 2 with level
            // 4 returns a positive value, so level 4 sorts first.
            return Integer.compare(wifiModel2.getSignalLevel(), wifiModel1.getSignalLevel());
        }
    }

    /**
     * Stores the password from the ask-password result and sends it with the selected SSID.
     */
    private void onPasswordReceived(String passwordStrVal) {
        this.passwordStrVal = passwordStrVal;
        sendSSIDToDevice();
    }
}
