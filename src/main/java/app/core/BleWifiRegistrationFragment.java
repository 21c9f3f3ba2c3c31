/*
 * Provisions a device's Wi-Fi over Bluetooth LE, either for a first registration or to change the
 * network of a device already stored, then records the result locally and with the cloud. onResume
 * makes the fragment the BleManager callback; a scan asks the connected device for its Wi-Fi list,
 * and the user picks or types a network. The SSID and then the password go out as text commands,
 * and every reply arrives in onBleProcessSuccessfullyDone. Scans and sendMsgToDevice arm an
 * 8-second timeout task, which any BLE reply disarms. Once the device reports its Wi-Fi and cloud
 * status, registration stores a new device record and sends it through NetworkClient, while a
 * Wi-Fi change sends a device-info update. The network and mapper callbacks then choose a success
 * or error view through onErrorSuccessDecision.
 */
package app.core;

import com.brinono.smart.app.core.mapper.AppDbMapper;
import com.brinono.smart.app.accontroller.mapper.MiniSplitRequestMapper;
import com.brinono.smart.app.core.dagger.db.entities.EntityDeviceBasicInfoCopy;
import com.brinono.smart.app.core.dagger.db.entities.EntityDeviceMiniSplitCopy;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brinono.app.AppController;
import com.brinono.app.cielohome.R;
import com.brinono.app.cielohome.activities.HomeActivity;
import com.brinono.smart.app.core.enums.EnumAddDeviceType;
import com.brinono.smart.app.core.enums.EnumAppAlertAction;
import com.brinono.smart.app.core.enums.EnumBleWifiImageError;
import com.brinono.smart.app.core.enums.EnumCieloProduct;
import com.brinono.smart.app.core.enums.EnumNetworkMapper;
import com.brinono.smart.app.core.enums.ble.EnumBleActionErrorStatus;
import com.brinono.smart.app.core.enums.ble.EnumFwSendingBle;
import com.brinono.smart.app.core.enums.ble.EnumMiniStateCommands;
import com.brinono.smart.app.core.enums.ble.EnumMyBluetoothConnectionErrors;
import com.brinono.smart.app.core.model.WifiModel;
import com.brinono.smart.app.core.network.request.ReqChangeDevInfo;
import com.brinono.smart.app.core.network.request.ReqLocalDevices;
import com.brinono.smart.app.core.network.request.ReqRegisterDev;
import com.brinono.smart.app.core.network.response.ResMultiRegDev;

import com.clj.fastble.data.BleDevice;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;
import java.util.Timer;
import java.util.TimerTask;
import com.google.gson.Gson;

/**
 * Acts as its own listener for list rows, alert buttons, BLE events, network replies and the
 * mapper, so every asynchronous result comes back into the methods below and shares the fields
 * declared here.
 */
public class BleWifiRegistrationFragment extends BaseFragment2 implements RowClickListener2, AppAlertDisplay, BleCallbacks, RecordUpdateListener, MapperCallback {


    /**
     * Inflated in onCreateView and used by every view method, so none of them may run before the
     * view exists.
     */
    private FragmentRegBleWifiStepFiveBinding binding;

    /**
     * Private copy of the chosen network. Its MAC address is where sendMsgToDevice sends commands,
     * and its SSID, BSSID and device type feed the registration request, so it must be set before
     * any SSID or password is sent.
     */
    private WifiModel prevWifiSelectedModel;

    /**
     * Stays empty for open networks, and is sent as the text after "PWD:".
     */
    private String passwordStrVal = "";


    private WifiListAdapter adapterDevWifiList;

    /**
     * Replaced as a whole by the parser result, then sorted in place; its size decides which row
     * counts as the last, special row.
     */
    private List<WifiModel> wifiModels = new ArrayList<>();

    /**
     * Captured in onCreate and cast to ToolbarActivity, HomeActivity and AppBaseProvider in
     * different places, so the host activity must be all three.
     */
    private Context _context;

    /**
     * Counts how many times the 60-second countdown has been restarted while waiting for the
     * device to join Wi-Fi; onErrorSuccessDecision and startBleWifiProcess reset it to zero.
     */
    private int retryCounter;
    /**
     * Length of one countdown run in milliseconds: 60000 ms is 60 s. It is read only once, when
     * countDownTimer is built, so changing it later has no effect.
     */
    private long seconds = 60000;
    /**
     * Created as a daemon Timer, so its thread does not keep the process alive. It also serves as
     * the lock object inside BleActionTimeoutTask.
     */
    private final Timer bleAppTimer = new Timer(true);
    /**
     * Time in milliseconds a BLE command may wait for a reply before the timeout task shows a
     * Bluetooth failure: 8000 ms is 8 s.
     */
    private long ACTION_TIME_DURATION = 8000;
    /**
     * Set to false by startBleActionTimer and back to true by a reply or by the timeout itself;
     * the timeout task reports an error only while it is false.
     */
    private boolean isActionReceivedFromBle = true;
    /**
     * Read from the arguments. When true, a known device is being moved to another network instead
     * of being registered.
     */
    private boolean isFromChangeWifiScreen;
    /**
     * Device chosen on the previous screen. Its BLE MAC is used to connect, its MAC for database
     * lookups and the parser, and its broadcast name for icons and appliance detection.
     */
    private DeviceInfo5 bleDevM;

    /**
     * Raised by pull-to-refresh so that a pending timeout task clears the flag instead of showing
     * an error; stopBleActionTimer also clears it.
     */
    private boolean isCancelledUsingPullToRefresh = false;

    /**
     * Set by makeApiRequest or changeDevWifi. The network and mapper callbacks read it without a
     * null check, so they rely on one of those two having run first.
     */
    private ApplianceRulesController localDeviceDTO;


    //SmartHVAC Network Mapping
    private MiniSplitRequestMapper networkRequestMapper;
    /**
     * Becomes true once the device has reported Wi-Fi or cloud success. From then on, back and
     * error actions remove three screens with removeFromTop(3) instead of returning to the scan.
     */
    private boolean isDoneOnBleSide = false;
    /**
     * Reference to the timeout task that was scheduled last; stopBleActionTimer cancels it through
     * this field.
     */
    private BleActionTimeoutTask timeDurationTask;
    /**
     * Wi-Fi name taken from the stored record before changeDevWifi overwrites it; it is shown
     * decoded on the change-success screen.
     */
    private String oldWifiName;
    /**
     * Stays at this default until onViewCreated picks the real type, which decides titles, icons
     * and error texts.
     */
    private EnumAddDeviceType enumAddDeviceType = EnumAddDeviceType.SMART_BREEZ_LITE;
    /**
     * True while the Wi-Fi change request is pending. BLE error callbacks return early while it is
     * set; network replies and both result buttons clear it.
     */
    private boolean sendingToCloudIsInProgress;

    public BleWifiRegistrationFragment() {
        // Required empty public constructor
    }

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     *
     * @return A new instance of fragment BleWifiRegistrationFragment.
     */
    public static BleWifiRegistrationFragment newInstance(boolean isFromChangeWifiScreen, DeviceInfo5 bleDevM) {
        // The two argument keys must match the ones onViewCreated reads back with
        // requireArguments.
        final BleWifiRegistrationFragment fragment = new BleWifiRegistrationFragment();
        final Bundle args = new Bundle();
        args.putParcelable("bleDevM",  bleDevM);
        args.putBoolean("isFromChangeWifiScreen", isFromChangeWifiScreen);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Later code uses _context without null checks, so it depends on this being set before the
        // view is created.
        _context = getContext();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Passes false for attachToRoot because the fragment manager attaches the returned root
        // itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_reg_ble_wifi_step_five, container,
                false);
        return binding.getRoot();
    }

    @Override
    public void openNextFragmentScreen() {

    }

    @Override
    public void initToolBar() {
        ((ToolbarActivity) _context).setSupportActionBar(binding.appBar.toolbar);
        // The title depends on enumAddDeviceType, which is why onViewCreated picks the device type
        // before calling initToolBar.
        binding.appBar.txtToolBarTitle.setText(_context.getResources().getString(enumAddDeviceType.getResTitle()));
        // Without an action bar the method returns here, so the navigation click handler below is
        // never set up.
        if (((ToolbarActivity) _context).getSupportActionBar() == null) {
            return;
        }
        ((ToolbarActivity) _context).getSupportActionBar().setDisplayShowTitleEnabled(false);
        ((ToolbarActivity) _context).getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        binding.appBar.toolbar.setNavigationOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                onBackPressed();
            }
        });
    }

    @Override
    public void initBaseSettings() {
        // The network client gets this fragment as its listener, so its replies come back to
        // onSuccessRetrofit, onRetry and onFailedRetrofit.
        appProgressDialogs = new ProgressDialogs(_context);
        networkRequestMapper = new MiniSplitRequestMapper();
        networkClient = new NetworkClient(_context, this);
        initRcv();
        binding.btnTitleSuccess.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View view) {
                // Clears the cloud flag before closing every fragment through HomeActivity.
                sendingToCloudIsInProgress = false;
                closeScreen();
            }
        });

        binding.btnError.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View view) {
                sendingToCloudIsInProgress=false;
                // The tag is written by onErrorSuccessDecision: "1" marks a Bluetooth error and
                // reconnects to the device. Any other tag either leaves the flow, once the device
                // has already connected, or goes back to the scan view.
                if (binding.btnError.getTag() != null && binding.btnError.getTag().equals("1")) {
                    startConnecting();
                } else {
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
            public void onSingleClick(View view) {
                // Scanning is offered only while the phone itself is on Wi-Fi; otherwise the base
                // network-error alert is shown.
                if (new NetworkStatusChecker.Builder().checkWifi(_context).build().isWifiConnected()) {
                    scanningWifiNetwork(false);
                } else {
                    showNetworkError(_context);
                }
            }
        });

        binding.rcvRefresh.setOnRefreshListener(() -> {
            // Set before the new scan so that a timeout task still pending from an earlier command
            // clears the flag instead of showing a Bluetooth error.
            isCancelledUsingPullToRefresh = true;
            // The refresh spinner is stopped at once; progress from then on comes from the BLE
            // callbacks and their dialogs.
            binding.rcvRefresh.setRefreshing(false);
            if (new NetworkStatusChecker.Builder().checkWifi(_context).build().isWifiConnected()) {
                scanningWifiNetwork(false);
            } else {
                showNetworkError(_context);
            }
        });
    }

    public void onBackPressed() {
        // After the device has reported success, back removes three screens at once; before that,
        // back does nothing while the connection animation runs.
        if (isDoneOnBleSide) {
            ((HomeActivity) _context).removeFromTop(3);
        } else {
            if (!binding.animationView.isStarted()) {
                requireActivity().getSupportFragmentManager().popBackStack();
            }
        }
    }

    //*************** Initialization Methods ** Starts **************************


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (getActivity() != null && getActivity().getWindow() != null) {
            // Keeps the display awake so the screen does not switch off during the long BLE and
            // Wi-Fi wait, and records the same choice on the AppController.
            getActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        }
        AppController.getInstance().setWillScreenKeepOn(true);
        // requireArguments throws if the fragment was created without newInstance, because the
        // arguments would then be missing.
        isFromChangeWifiScreen = requireArguments().getBoolean("isFromChangeWifiScreen", false);
        bleDevM = requireArguments().getParcelable("bleDevM");
        if (isFromChangeWifiScreen) {
            // In change mode the type comes from the stored version string of the device. In
            // registration it comes from the global add-device model.
            enumAddDeviceType = fetchDeviceTypeEnumFormat(bleDevM.getDeviceTypeVersion());
        } else {
            enumAddDeviceType = AppController.getInstance().getAddCieloDeviceM(EnumAddDeviceType.SMART_BREEZ_LITE).getEnumAddDeviceType();
        }
        // This order matters: initMsg and initToolBar read bleDevM and enumAddDeviceType, which
        // are set just above, and initBaseSettings wires the buttons once the list has a layout
        // manager.
        initMsg();
        initToolBar();
        initRcv();
        initBaseSettings();
        initHiddenNetworkResponse();
    }

    private EnumAddDeviceType fetchDeviceTypeEnumFormat(String deviceTypeName) {
        // A null name and any name that matches no constant both get the same fallback. Otherwise
        // the first constant whose getDeviceType() equals the name, ignoring letter case, is
        // returned.
        if (deviceTypeName == null) {
            return EnumAddDeviceType.CIELO;
        }
        if (deviceTypeName.equalsIgnoreCase(EnumAddDeviceType.SMART_BREEZ_MAX.getDeviceType())) {
            return EnumAddDeviceType.SMART_BREEZ_MAX;
        }
        if (deviceTypeName.equalsIgnoreCase(EnumAddDeviceType.THERMOSTAT.getDeviceType())) {
            return EnumAddDeviceType.THERMOSTAT;
        }
        if (deviceTypeName.equalsIgnoreCase(EnumAddDeviceType.THERMOSTAT_ECO.getDeviceType())) {
            return EnumAddDeviceType.THERMOSTAT_ECO;
        }
        if (deviceTypeName.equalsIgnoreCase(EnumAddDeviceType.SMART_BREEZ_LITE.getDeviceType())) {
            return EnumAddDeviceType.SMART_BREEZ_LITE;
        }
        if (deviceTypeName.equalsIgnoreCase(EnumAddDeviceType.SMART_REMOTE.getDeviceType())) {
            return EnumAddDeviceType.SMART_REMOTE;
        }
        if (deviceTypeName.equalsIgnoreCase(EnumAddDeviceType.PLUS.getDeviceType())) {
            return EnumAddDeviceType.PLUS;
        }
        if (deviceTypeName.equalsIgnoreCase(EnumAddDeviceType.ECO.getDeviceType())) {
            return EnumAddDeviceType.ECO;
        }
        return EnumAddDeviceType.CIELO;
    }

    private void initHiddenNetworkResponse() {
        // The listener is registered on the activity's fragment manager under "connect" and bound
        // to the view lifecycle, so the credentials screen's result reaches this fragment only
        // while its view exists.
        requireActivity().getSupportFragmentManager().setFragmentResultListener("connect", getViewLifecycleOwner(),
                (requestKey, bundle) -> {
                    String ssidName = bundle.getString("name", "");
                    // An empty name, or a result with no "name" key, is ignored completely.
                    if (!ssidName.isEmpty()) {
                        // Names that fail the BLE SSID check are rejected with an alert before
                        // anything is stored or sent.
                        if (!AppUtils.SSIDValidationBle(ssidName)) {
                            requireActivity().runOnUiThread(() -> showAlertWithMsgAndBtnTitle(_context.getString(R.string.error),
                                    _context.getString(R.string.dev_wifi_name_not_supported_ble),
                                    _context.getString(R.string.str_ok)));
                            return;
                        }
                        // The first scanned entry is copied as a template so that its MAC address
                        // and device type carry over, and only the SSID fields are replaced with
                        // the typed name.
                        if (wifiModels.size() > 0) {
                            setPrevWifiSelectedModel(wifiModels.get(0));
                            prevWifiSelectedModel.setRouterSSID(ssidName);
                            prevWifiSelectedModel.setSSID(ssidName);
                        }

                        // Reads the password with "" as the default, so a missing key becomes an
                        // open network.
                        passwordStrVal = bundle.getString("password", "");
                        // With no scanned list and no earlier selection the model is still null,
                        // and nothing is sent to the device.
                        if (prevWifiSelectedModel != null) {
                            prevWifiSelectedModel.setSSID(ssidName);
                            sendSSIDToDevice();
                        }
                    }
                });
    }

    /**
     * Closes every fragment through HomeActivity.
     */
    private void closeScreen() {
        ((HomeActivity) _context).closeAllFragment();
    }

    private void initMsg() {

        // Posted to the UI thread because it writes to views.
        requireActivity().runOnUiThread(() -> {
            // Picks the device image from the product type and the broadcast name.
            final int mappedDeviceIcon = getImageResourceId(enumAddDeviceType, bleDevM.getDeviceBroadcastName());
            binding.imgDev2.setImageResource(mappedDeviceIcon);
            // Change mode formats the device name into its message, registration uses a fixed scan
            // text, and both are parsed as HTML.
            binding.tvScanWifiDetail.setText(Html.fromHtml(isFromChangeWifiScreen ? String.format(_context.getString(R.string.lite_change_pwd_msg), bleDevM.getDeviceName()) : _context.getString(R.string.reg_scan_wifi_msg)));
        });
    }

    public int getImageResourceId(EnumAddDeviceType cieloProduct, String deviceName){
        // The name is lowercased with Locale.ROOT, so the substring checks do not depend on the
        // phone's locale. Example: ECO with the broadcast name "X_BB12" becomes "x_bb12", which
        // contains "bb12", so the white eco icon is chosen. deviceName must not be null.
        final String broadCastNameLowerCase = deviceName.toLowerCase(Locale.ROOT);
        if(cieloProduct == EnumAddDeviceType.ECO){
            return broadCastNameLowerCase.contains("bb12") ? R.drawable.ic_breez_eco_white : R.drawable.ic_breez_eco_black;
        }else if(cieloProduct == EnumAddDeviceType.SMART_BREEZ_MAX){
            // For this type "bm02" is checked first, then the product type string from
            // EnumCieloProduct, and anything else gets the black icon.
            if(broadCastNameLowerCase.contains("bm02")){
                return R.drawable.ic_breez_max_white;
            }else if(broadCastNameLowerCase.contains(EnumCieloProduct.MRCOOL_BREEZ_MAX.getCieloProductType())){
                return R.drawable.ic_mrcool_mini_split;
            }else{
                return R.drawable.ic_breez_max_black;
            }
        }else if(cieloProduct == EnumAddDeviceType.SMART_BREEZ_LITE){
            return broadCastNameLowerCase.contains("bl02") ? R.drawable.ic_breez_lite_white : R.drawable.ic_breez_lite_black;
        }else{
            // Every other device type shares this one icon.
            return R.drawable.ic_breez_lite_white;
        }
    }

    /**
     * init Wifi List
     */

    private void initRcv() {
        // Gives the Wi-Fi list a vertical linear layout; it needs the binding, so it runs after
        // onCreateView.
        final LinearLayoutManager layoutManager = new LinearLayoutManager(_context);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        binding.rcvWifiList.setLayoutManager(layoutManager);
    }

    /**
     * PopUP alert callbacks
     */

    @Override
    public <T> void dismissWithOkButton(T t, EnumAppAlertAction enumAppAlertAction, String... strArrValues) {
        // Routes the OK button of each dialog by its action. Only the three actions below do
        // anything; other actions are ignored.
        if (enumAppAlertAction == EnumAppAlertAction.CONNECT_WITH_WIFI) {
            // A blank or whitespace-only password is rejected, but an accepted one is sent
            // untrimmed: " pw" goes out as "PWD: pw".
            if (strArrValues[0].trim().isEmpty()) {
                showAlertWithMsgAndBtnTitle(_context.getString(R.string.error), getString(R.string.dev_reg_str_wrong_pwd), getString(R.string.str_ok));
                return;
            }
            passwordStrVal = strArrValues[0];
            sendSSIDToDevice();
        } else if (enumAppAlertAction == EnumAppAlertAction.BLUETOOTH_ENABLE_STATUS) {
            // The enable-Bluetooth prompt turns the adapter on, unless the device has already
            // connected, in which case the flow is left instead.
            if (isDoneOnBleSide) {
                ((HomeActivity) _context).removeFromTop(3);
            } else {
                openBlueToothConnection();
            }
        } else if (enumAppAlertAction == EnumAppAlertAction.BLUETOOTH_CONNECTION_FAILED_FROM_REGISTRATION) {
            if (isDoneOnBleSide) {
                ((HomeActivity) _context).removeFromTop(3);
            } else {
                // Reconnects with the fragment as callback, so a successful subscription later
                // shows the scan screen again.
                BleManager.getInstance().connectDevice(bleDevM.getBleMacAddress(), "", this);
            }
        }
    }

    @Override
    public <T> void dismissWithCancelButton(T t, EnumAppAlertAction enumAppAlertAction, String... strings) {
        if (enumAppAlertAction == EnumAppAlertAction.IGNORE) {
        }
    }

    @Override
    public <T> void dismissWithContinueButton(T t, EnumAppAlertAction enumAppAlertAction, String... strings) {
        // Both actions leave by popping the parent back stack.
        if (enumAppAlertAction == EnumAppAlertAction.RETURN_BACK_T0_PREVIOUS_SCREEN) {
            getParentFragmentManager().popBackStack();
        } else if (enumAppAlertAction == EnumAppAlertAction.BLUETOOTH_CONNECTION_FAILED_FROM_REGISTRATION) {
            getParentFragmentManager().popBackStack();
        }
    }

    private void openBlueToothConnection() {
        // Turns Bluetooth on only while the fragment is attached to an activity.
        if (getActivity() != null) {
            com.clj.fastble.BleManager.getInstance().enableBluetooth();
        }
    }

    private void setPrevWifiSelectedModel(WifiModel prevWifiSelectedModel) {
        // Builds a new WifiModel and copies each field into it, so later setSSID calls change this
        // copy and not the entry shown in the list.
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
        // This line overrides the router SSID copied above: it ends up equal to the copied SSID.
        this.prevWifiSelectedModel.setRouterSSID(this.prevWifiSelectedModel.getSSID());
    }

    @Override
    public <T> void onClickRcvRow(T t, int position) {
        // The last row opens the credentials screen for typing a network name, whose result comes
        // back through initHiddenNetworkResponse. Only the other rows select a scanned network.
        if (position == wifiModels.size() -1) {
            final CredentialsFragment credentialsFragment = new CredentialsFragment();
            new FragmentNavigator(requireActivity()).addFragment(credentialsFragment, R.id.fragContainer, CredentialsFragment.class.getName());
        } else {
            WifiModel wifiModel = (WifiModel) t;
            // Networks whose names fail the BLE SSID check show an alert instead of being
            // selected.
            if(AppUtils.SSIDValidationBle(wifiModel.getSSID())) {
                setPrevWifiSelectedModel(wifiModel);
                // A locked network asks for the password; the dialog's OK comes back to
                // dismissWithOkButton with CONNECT_WITH_WIFI.
                if (prevWifiSelectedModel.isLocked()) {
                    showAppDialogWithEdtPwdFieldWithHint(_context, prevWifiSelectedModel.getSSID(),
                            _context.getResources().getString(R.string.dev_reg_str_enter_pwd),
                            _context.getResources().getString(R.string.dev_reg_str_plz_enter_pwd),
                            true, EnumAppAlertAction.CONNECT_WITH_WIFI, this);
                } else {
                    // An open network sends an empty password, so the later password command is
                    // just "PWD:".
                    passwordStrVal = "";
                    sendSSIDToDevice();
                }
            }else{
                showAlertWithMsgAndBtnTitle(_context.getString(R.string.error), _context.getString(R.string.dev_wifi_name_not_supported_ble), _context.getString(R.string.str_ok));
            }
        }
    }

    /**
     * setUp Wifi List In Adapter, strongest signal first
     */
    private void setUpWifiListInAdapter() {
        // An empty list leaves the old adapter in place; parseWifiListMsg reports the empty case.
        if (wifiModels.size() > 0) {
            // Sorting happens before the adapter is built, so adapter positions and wifiModels
            // indexes match, which onClickRcvRow relies on.
            Collections.sort(this.wifiModels, new SignalLevelComparator());
            adapterDevWifiList = new WifiListAdapter(this.wifiModels, this);
            binding.rcvWifiList.setAdapter(adapterDevWifiList);
        }
    }

    private class SignalLevelComparator implements Comparator<WifiModel> {
        @Override
        public int compare(WifiModel first, WifiModel second) {
            // Sorts in descending order. Example: first with level 3 and second with level 1 gives
            // Integer.compare(1, 3) = -1, so the stronger network comes first.
            return Integer.compare(second.getSignalLevel(), first.getSignalLevel());
        }
    }

    /**
     * BLE CALL BACK METHODS
     */


    @Override
    public void onBleDisplayLoader(boolean isFwUpdate, boolean isSmartHvacMini) {

        // Shows a loader only for firmware updates and only while the connection animation is not
        // running. The dialog type becomes the smart-remote type when the mini-state add-device
        // model reports that device type.
        if (!binding.animationView.isStarted()) {
            if (appProgressDialogs != null && isFwUpdate) {
                EnumAddDeviceType deviceType = EnumAddDeviceType.CIELO;
                if (isSmartHvacMini) {
                    deviceType = EnumAddDeviceType.SMARTHVAC_MINI_STATE;
                    if (AppController.getInstance().getAddCieloDeviceM(deviceType).getDeviceType().equals(EnumAddDeviceType.SMART_REMOTE.getDeviceType())) {
                        deviceType = EnumAddDeviceType.SMART_REMOTE;
                    }
                }
                appProgressDialogs.showProgressDialog(null, isSmartHvacMini, deviceType);
            }
        }
    }

    @SuppressWarnings("SameParameterValue")
    @Override
    public void onBleDismissLoader(final boolean isFinishedMehActionWithSucess) {
        // Hides the loader only when the action finished successfully; otherwise it stays until an
        // error path dismisses it.
        if (isFinishedMehActionWithSucess) {
            dismissAppProgressBar();
        }
    }

    @SuppressWarnings({"MissingPermission", "SpellCheckingInspection"})
    @Override
    public void onBleProcessSuccessfullyDone(int mtuSize, String stringOfData, EnumMiniStateCommands enumMiniStateCommands, byte[] byteArr) {
        AppUtils.logMsg("TAG_BLE_FAILED", enumMiniStateCommands.getCommand());
        // Any reply counts as an answer, so the 8-second timeout is disarmed before the command is
        // dispatched.
        stopBleActionTimer();

        // A fresh subscription, after connecting or reconnecting, returns to the scan screen.
        if (enumMiniStateCommands == EnumMiniStateCommands.BLE_SUBSCRIBED_SUCCESSFULLY) {
            dismissAppProgressBar();
            initialStartUpScreen();
        } else if (enumMiniStateCommands == EnumMiniStateCommands.CMD_MTU_BEFORE_SCAN_WIFI_DONE) {
            // Second half of a user scan: scanningWifiNetwork(false) asked for an MTU exchange
            // first, and its completion lands here to send "SCAN".
            scanningWifiNetwork(true);
        } else if (enumMiniStateCommands == EnumMiniStateCommands.CMD_SENDING_SSID_TO_DEVICE) {
            // The password is sent only after the device acknowledges the SSID. Any other reply
            // just closes the loader.
            if (stringOfData.equals("(SSID_ACK)")) {
                sendMsgToDevice(EnumMiniStateCommands.CMD_SENDING_PASSWORD_TO_DEVICE, "PWD:" + passwordStrVal);
            }else{
                dismissAppProgressBar();
            }
        } else if (enumMiniStateCommands == EnumMiniStateCommands.CMD_SENDING_PASSWORD_TO_DEVICE) {
            // After "(PWD_ACK)" the 60-second countdown, not the 8-second task, bounds the wait.
            // Status strings that arrive later under this command are handled by
            // parseBluetoothResponseMsg.
            if (stringOfData.equals("(PWD_ACK)")) {
                dismissAppProgressBar();
                startBleWifiProcess();
            } else {
                //Error
                parseBluetoothResponseMsg(stringOfData);
            }
        } else if (enumMiniStateCommands == EnumMiniStateCommands.CMD_FETCH_WIFI_LIST) {
            // The reply to "SCAN" carries the Wi-Fi list as text.
            dismissAppProgressBar();
            parseWifiListMsg(stringOfData);
        } else if (enumMiniStateCommands == EnumMiniStateCommands.CMD_SENDING_CONFIRMATION_TO_DEVICE) {
            // "(REG_DONE_ACK)" shows the success view and starts the pulse, "(REG_FAILED_ACK)"
            // shows a retryable failure, and any other text changes nothing.
            if (stringOfData.equals("(REG_DONE_ACK)")) {
                onErrorSuccessDecision(_context.getString(R.string.dev_reg_successfull_title), String.format(_context.getString(R.string.br_ba_ap_connection_success), _context.getString(enumAddDeviceType.getResTitle())), _context.getString(R.string.str_done),true, EnumBleWifiImageError.DEFAULT, false);
                startSecondStepAnimation();
            } else if (stringOfData.equals("(REG_FAILED_ACK)")) {
                onErrorSuccessDecision(_context.getString(R.string.error), _context.getString(R.string.br_ba_str_reg_failed), _context.getString(R.string.str_retry),false, EnumBleWifiImageError.DEFAULT, false);
            }
        } else {
            // Commands not listed above only hide the loader.
            dismissAppProgressBar();
        }
    }

    @Override
    public void onBluetoothPinHasBeenReset() {
    }

    @Override
    public void onBleSystemErrors(EnumBleActionErrorStatus enumBleActionErrorStatus) {
        // BLE errors are ignored while the Wi-Fi change request is pending, and also when the
        // fragment is detached, because _context and the views would then not be usable.
        if(sendingToCloudIsInProgress){
            return;
        }
        if (getActivity()==null){
            return;
        }
        dismissAppProgressBar();
        stopBleActionTimer();

        // A failed connection gets the retryable Bluetooth view (button tag "1"); other statuses
        // go to the shared base helper, which uses the same smart-remote or mini-state choice as
        // onBleDisplayLoader.
        if (enumBleActionErrorStatus == EnumBleActionErrorStatus.ERROR_ERROR_BLE_CONNECTION_FAILED) {
            final String bleErrDecription = AddDeviceErrorMessages.getTxtErrAccordingDevice(_context, enumAddDeviceType);
            onErrorSuccessDecision(bleErrDecription, bleErrDecription, _context.getString(R.string.str_retry), false, EnumBleWifiImageError.BLUETOOTH_FAILED, true);
            return;
        }
        showBluetoothErrorAccordingToErrorStatus(enumBleActionErrorStatus, _context, AppController.getInstance().getAddCieloDeviceM(EnumAddDeviceType.SMARTHVAC_MINI_STATE).getDeviceType().equals(EnumAddDeviceType.SMART_REMOTE.getDeviceType()) ? EnumAddDeviceType.SMART_REMOTE : EnumAddDeviceType.SMARTHVAC_MINI_STATE, this);
    }

    @Override
    public void onBleFailed(BleDevice bleDevice, EnumMyBluetoothConnectionErrors enumMyBluetoothConnectionErrors, EnumMiniStateCommands cmdType) {
        // BLE failures are ignored while the cloud update is in progress
        if(sendingToCloudIsInProgress){
            return;
        }
        dismissAppProgressBar();
        if(getActivity()==null){
            return;
        }
        stopBleActionTimer();
        // The readiness check is run again on the failing device. When it reports SUCCESS, the
        // failure is not shown at all.
        final EnumBleActionErrorStatus enumBleActionErrorStatus = isEverythingReadyForAction(_context, bleDevice);
        if (enumBleActionErrorStatus != EnumBleActionErrorStatus.SUCCESS) {
            final String bleErrDecription = (AddDeviceErrorMessages.getTxtErrAccordingDevice(_context, enumAddDeviceType));
            // A connection failure shows the same retryable Bluetooth view whether or not the
            // error was a disconnect; other statuses go to the shared helper.
            if(enumMyBluetoothConnectionErrors==EnumMyBluetoothConnectionErrors.ON_DISCONNECT && enumBleActionErrorStatus==EnumBleActionErrorStatus.ERROR_ERROR_BLE_CONNECTION_FAILED){
                onErrorSuccessDecision(String.format(_context.getString(R.string.reg_ble_device_failed_title), _context.getString(enumAddDeviceType.getResTitle())), bleErrDecription, _context.getString(R.string.str_retry), false, EnumBleWifiImageError.BLUETOOTH_FAILED, true);
            }else{
                if (enumBleActionErrorStatus == EnumBleActionErrorStatus.ERROR_ERROR_BLE_CONNECTION_FAILED) {
                    onErrorSuccessDecision(String.format(_context.getString(R.string.reg_ble_device_failed_title), _context.getString(enumAddDeviceType.getResTitle())), bleErrDecription, _context.getString(R.string.str_retry), false, EnumBleWifiImageError.BLUETOOTH_FAILED, true);
                } else {
                    showBluetoothErrorAccordingToErrorStatus(enumBleActionErrorStatus, _context, AppController.getInstance().getAddCieloDeviceM(EnumAddDeviceType.SMARTHVAC_MINI_STATE).getDeviceType().equals(EnumAddDeviceType.SMART_REMOTE.getDeviceType()) ? EnumAddDeviceType.SMART_REMOTE : EnumAddDeviceType.SMARTHVAC_MINI_STATE, this);
                }
            }
        }
    }

    @Override
    public void onReconnectAgain() {

    }

    @Override
    public void onBackgroundFwProcess(final EnumFwSendingBle enumFwSendingBle, final int currentFwStatus) {

    }

    private void sendSSIDToDevice() {
        // Registration prefixes "SSID1:" and change mode prefixes "SSID2:", so the network "Home"
        // is sent as "SSID1:Home" or "SSID2:Home".
        final String msg = isFromChangeWifiScreen ? "SSID2:" + prevWifiSelectedModel.getSSID() : "SSID1:" + prevWifiSelectedModel.getSSID();
        sendMsgToDevice(EnumMiniStateCommands.CMD_SENDING_SSID_TO_DEVICE, msg);
    }

    private void startConnecting() {
        // Connects by BLE MAC without arming the 8-second timeout; the outcome arrives as a
        // subscription success or through onBleFailed.
        BleManager.getInstance().connectDevice(bleDevM.getBleMacAddress(), "", this);
    }

    private void scanningWifiNetwork(final boolean isFirstTimeForScanningWifi) {
        // The connection is checked on the MAC formatted by AppUtils.buildMacAddress. When it is
        // not connected, the device is connected first and the scan is not retried here.
        if (com.clj.fastble.BleManager.getInstance().isConnected(AppUtils.buildMacAddress(bleDevM.getBleMacAddress()))) {
            if (isFirstTimeForScanningWifi) {
                // With true, the device is asked for its list with "SCAN" at once. With false, an
                // MTU exchange runs first, and its completion calls back here with true.
                startBleActionTimer();
                BleManager.getInstance().sendMsgToBleDev(BleManager.getInstance().getActiveBleDevice(), "SCAN", EnumMiniStateCommands.CMD_FETCH_WIFI_LIST, this);
            } else {
                startBleActionTimer();
                BleManager.getInstance().scanWifiListWithMTU(BleManager.getInstance().getActiveBleDevice(), this);
            }
        } else {
            startConnecting();
        }
    }

    private void startBleWifiProcess() {
        // Shows the connection animation and starts the first 60-second countdown run with the
        // retry count at zero.
        startAnimation();
        retryCounter = 0;
        countDownTimer.start();
    }

    private void parseWifiListMsg(String stringOfData) {
        final WifiListParser wifiListParser = new WifiListParser();
        // The parser gets the device's broadcast name and MAC. The entries' MAC address is what
        // sendMsgToDevice later sends commands to.
        final WifiListResult wifiListResult = wifiListParser.parseWifiListMsg(stringOfData, bleDevM.getDeviceBroadcastName(), bleDevM.getMacAddress());
        // Only a result of type 1 replaces the list; any other type keeps the previous list.
        if (wifiListResult.getType() == 1) {
            wifiModels = wifiListResult.getKey();
            onInitWifiList();
            setUpWifiListInAdapter();
        }

        // An empty list shows the retryable fetch-failed error. A rejected result on top of a
        // non-empty earlier list shows nothing.
        if (wifiModels != null && wifiModels.size() == 0) {
            onErrorSuccessDecision(_context.getString(R.string.error), _context.getString(R.string.reg_ble_fetch_list_failed), _context.getString(R.string.str_retry),false, EnumBleWifiImageError.WIFI_FAILED, false);
        }
    }


    private void parseBluetoothResponseMsg(String stringOfData) {
        // Status strings the device sends after the password. Failure codes share one error view
        // per group, and any text not listed here counts as a failed registration.
        switch (stringOfData) {
            case "(WCP)": {
                //Wifi connected
                if (isFromChangeWifiScreen) {
                    // In change mode, joining Wi-Fi is enough to start the cloud update;
                    // registration only updates the status text and waits for "(CCP)".
                    isDoneOnBleSide = true;
                    changeDevWifi();
                } else {
                    setDisplayTvValue(_context.getString(R.string.br_ba_wifi_connecting_with_server));
                }
                break;
            }
            case "(CCP)": {
                //Cloud has been connected
                final boolean wasDoneOnBleSide = isDoneOnBleSide;
                isDoneOnBleSide = true;
                if (isFromChangeWifiScreen) {
                    if (!wasDoneOnBleSide) {
                        changeDevWifi();
                    }
                } else {
                    // In registration, cloud success is what creates the local record and the
                    // cloud request.
                    makeApiRequest();
                }
                break;
            }
            case "(WCF)":
            case "(WCF0)":
            case "(WCF2)":
                //Wifi Failed
                onErrorSuccessDecision(_context.getString(R.string.br_ba_wifi_connection_failed), _context.getString(R.string.br_ba_wifi_incorrect_pwd), _context.getString(R.string.str_retry), false, EnumBleWifiImageError.WIFI_FAILED, false);
                break;
            case "(CCF)":
            case "(CCF1)":
            case "(CCF2)":
                //Cloud Failed
                onErrorSuccessDecision(_context.getString(R.string.error), _context.getString(R.string.br_ba_wifi_connecting_with_server_fail), _context.getString(R.string.str_retry), false, EnumBleWifiImageError.CLOUD_FAILED, false);
                break;
            case "(T)":
                // Shows progress text naming the SSID, so prevWifiSelectedModel must be set.
                setDisplayTvValue(String.format(_context.getString(R.string.br_ba_connecting_with_wifi), prevWifiSelectedModel.getSSID()));
                break;
            case "(WCF3)":
                //Time out
                onErrorSuccessDecision(_context.getString(R.string.br_ba_wifi_connection_failed), _context.getString(R.string.br_ba_ap_connection_timeout), _context.getString(R.string.str_retry), false, EnumBleWifiImageError.WIFI_FAILED, false);
                break;
            case "(WCF1)":
                //AP not found
                onErrorSuccessDecision(_context.getString(R.string.br_ba_wifi_connection_failed), String.format(_context.getString(R.string.br_ba_ap_not_found), prevWifiSelectedModel.getSSID()), _context.getString(R.string.str_retry), false, EnumBleWifiImageError.WIFI_FAILED, false);
                break;
            default:
                onErrorSuccessDecision(_context.getString(R.string.error), _context.getString(R.string.br_ba_str_reg_failed), _context.getString(R.string.str_retry),false, EnumBleWifiImageError.WIFI_FAILED, false);
                break;
        }
    }

    private void changeDevWifi() {
        binding.txtDevTitle.setText(_context.getText(R.string.dev_wifi_update_msg));
        // Raised before the request so that BLE errors during the network call are ignored. Each
        // network callback lowers it again.
        sendingToCloudIsInProgress = true;
        // The SSID is stored URI-encoded: "My Wifi" becomes "My%20Wifi". The success screen
        // decodes it again with Uri.decode.
        String WifiSSIDAddedSpaces = Uri.encode(prevWifiSelectedModel.getSSID());
        // Loads the stored device by MAC and current user, keeping the old Wi-Fi name before the
        // encoded one replaces it.
        localDeviceDTO = deviceRepository.getDeviceDao().getCieloMiniSplitDevice(bleDevM.getMacAddress(), AppController.getInstance().mAppComponents.getAppPreferencesHelper().getUserId());
        oldWifiName = localDeviceDTO.deviceBasicInfo.getWifiName();
        localDeviceDTO.deviceBasicInfo.setWifiName(WifiSSIDAddedSpaces);
        ReqChangeDevInfo changeDevInfo = new ReqChangeDevInfo();
        changeDevInfo.setCreatedAt("" + localDeviceDTO.deviceBasicInfo.getCreatedAt());
        changeDevInfo.setDeviceTimeZone(AppUtils.displayTimeZoneId());
        changeDevInfo.setDeviceTimeZoneName(AppUtils.displayTimeZoneName());
        changeDevInfo.setDeviceId(localDeviceDTO.deviceBasicInfo.getDeviceId());
        changeDevInfo.setDeviceName(localDeviceDTO.deviceBasicInfo.getDeviceName());
        changeDevInfo.setMacAddress(localDeviceDTO.deviceBasicInfo.getMacAddress());
        changeDevInfo.setWifiName(localDeviceDTO.deviceBasicInfo.getWifiName());
        // The stored time zone name set here replaces the one from AppUtils set a few lines above,
        // because the later setter wins.
        changeDevInfo.setDeviceTimeZoneName(localDeviceDTO.deviceBasicInfo.getDeviceTimeZoneName());
        // A missing image URL is sent as "default_banner.jpg".
        if (localDeviceDTO.entityDeviceMiniSplit.getDeviceImageUrl() == null) {
            changeDevInfo.setDeviceImageUrl("default_banner.jpg");
        } else {
            changeDevInfo.setDeviceImageUrl(localDeviceDTO.entityDeviceMiniSplit.getDeviceImageUrl());
        }
        // Request number 2 marks this as the Wi-Fi change in onSuccessRetrofit, onRetry and
        // onFailedRetrofit.
        networkClient.changeDevInfo(changeDevInfo, 2);
    }


    private void initialStartUpScreen() {

        // Does nothing while the connection animation runs, so onResume or a new subscription
        // cannot interrupt a connection in progress.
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

        // Leaves only the scanning group shown and hides the second-step image by setting its
        // alpha to zero.
        setDisplayTvValue(_context.getString(R.string.reg_scan_wifi_title));
        binding.grpScanning.setVisibility(View.VISIBLE);
        binding.secondAnimateView.setAlpha(0f);
    }

    private void onInitWifiList() {
        // Switches to the list view after a scan, unless the connection animation is running.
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
        // The second-step image is hidden again until startSecondStepAnimation fades it in.
        binding.secondAnimateView.setAlpha(0f);
    }


    private void startSecondStepAnimation() {
        // Fades the second-step image in over one second, then pulses it between normal size and
        // 1.2 times that size, forever, one second each way.
        binding.secondAnimateView.animate().alpha(1.0f).setDuration(1000);
        ObjectAnimator scaleUpDownAnim = ObjectAnimator.ofPropertyValuesHolder(binding.secondAnimateView, PropertyValuesHolder.ofFloat("scaleX", 1.2f), PropertyValuesHolder.ofFloat("scaleY", 1.2f));
        scaleUpDownAnim.setDuration(1000);
        scaleUpDownAnim.setRepeatCount(ObjectAnimator.INFINITE);
        scaleUpDownAnim.setRepeatMode(ObjectAnimator.REVERSE);
        scaleUpDownAnim.start();
    }

    /**
     * Sends the stored record in localDeviceDTO to the host as a newly added device, even when it
     * still carries an error message.
     */
    private void onUpdateHomeScreen() {
        ((AppBaseProvider) _context).onDevicesValuesChanged(DeviceChangeType.NEW_DEVICE_ADDED, localDeviceDTO);
    }

    private void onErrorSuccessDecision(final String errorTitle, final String errorDesc, final String btnTitle, final boolean isSuccess, final EnumBleWifiImageError enumBleWifiImageError, final boolean isBluetoothError) {
        // Central switch for the result views: it stops the animation and the countdown and resets
        // retryCounter before showing either the success groups or the error groups.
        binding.txtDevTitle.setText(Html.fromHtml(errorTitle));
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

            // The success layout depends on the mode: change mode shows its own success group,
            // registration shows the animation group with the detail text.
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
                binding.tvSuccessDetail.setText(errorDesc);
            }
            if (binding.btnTitleSuccess.getVisibility() == View.GONE) {
                binding.btnTitleSuccess.setVisibility(View.VISIBLE);
            }

        } else {
            // Non-Bluetooth errors always say retry with tag "0". Bluetooth errors take the given
            // button title and tag "1", which makes the error button reconnect.
            if (!isBluetoothError) {
                binding.btnError.setTag("0");
                binding.btnError.setText(_context.getText(R.string.str_retry));
            } else {

                binding.btnError.setText(btnTitle);
                binding.btnError.setTag("1");
            }

            // Bluetooth failures on two device types get their own image; every other case uses
            // the image stored in the enum.
            if (enumBleWifiImageError == EnumBleWifiImageError.BLUETOOTH_FAILED) {
                if (enumAddDeviceType == EnumAddDeviceType.ECO) {
                    binding.imgError.setImageResource(R.drawable.svg_breez_eco);
                } else if (enumAddDeviceType == EnumAddDeviceType.SMART_BREEZ_MAX) {
                    binding.imgError.setImageResource(R.drawable.svg_max_broadcasting_msg);
                } else {
                    binding.imgError.setImageResource(enumBleWifiImageError.getImgErrorResId());
                }
            } else {
                binding.imgError.setImageResource(enumBleWifiImageError.getImgErrorResId());
            }

            binding.tvErrorDetail.setText(errorDesc);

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

    private void setDisplayTvValue(final String title) {
        binding.txtDevTitle.setText(title);
    }

    private void setCounter(long tickUpTo) {
        binding.tvCounterTime.setText(String.format(_context.getString(R.string.br_ba_ap_time_counter), (int) tickUpTo));
    }

    /**
     * Built once as a field, using the 60000 ms value of seconds and a one-second tick. onTick
     * shows whole seconds left: 59999 ms displays as 59.
     */
    CountDownTimer countDownTimer = new CountDownTimer(seconds, 1000) {
        public void onTick(long millisUntilFinished) {
            setCounter(millisUntilFinished / 1000);
        }

        public void onFinish() {
            // Restarts while the count is 0 to 4, which gives five restarts after the first run:
            // six runs of 60 s, or 360 s in all, before the failure view appears. Any device
            // status that reaches onErrorSuccessDecision cancels the timer first.
            if (retryCounter <= 4) {
                startTimeAgain();
            } else {
                onErrorSuccessDecision(_context.getString(R.string.error), _context.getString(R.string.br_ba_str_reg_failed), _context.getString(R.string.str_retry), false, EnumBleWifiImageError.WIFI_FAILED, false);
            }
        }
    };

    private void startAnimation() {
        // Hides the list and shows the animation group and the counter text before the connection
        // animation starts.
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

    private void startTimeAgain() {
        // The count is raised before the restart, so the value checked in onFinish is the number
        // of restarts already done.
        retryCounter++;
        countDownTimer.start();
    }

    /**
     * Send a message to the selected device over BLE
     *
     * @param msg
     */
    private void sendMsgToDevice(EnumMiniStateCommands enumMiniStateCommands, String msg) {
        // The timeout is armed before sending, so a reply must arrive within 8 s. The message goes
        // to the selected network entry's MAC address, which requires prevWifiSelectedModel to be
        // set.
        startBleActionTimer();
        BleManager.getInstance().sendMsgToBleDev(prevWifiSelectedModel.getMacAddress(), msg, enumMiniStateCommands, this, false,"");
    }

    @Override
    public void onFailedRetrofit(NetworkReqType networkReqType, final int revisedNetworkMappingReqNum, final String errMsg) {
        // Stores the error text on the record and in the database, and stops the countdown and the
        // loader. For request 1 the host also receives the device, which now carries this error.
        sendingToCloudIsInProgress = false;
        localDeviceDTO.deviceBasicInfo.setErrorMessage(errMsg);
        deviceRepository.getDeviceDao().updateDeviceErrorMsg(errMsg, localDeviceDTO.deviceBasicInfo.getMacAddress());
        countDownTimer.cancel();
        dismissAppProgressBar();


        if (revisedNetworkMappingReqNum == 1) {
            onUpdateHomeScreen();
        }
        onErrorSuccessDecision(_context.getString(R.string.error), errMsg,  _context.getString(R.string.str_retry), false, EnumBleWifiImageError.CLOUD_FAILED, false);


    }

    private void makeApiRequest() {

        // This local variable hides the field until it is assigned to it further down; until then,
        // the callbacks still see the previous value.
        final ApplianceRulesController localDeviceDTO = new ApplianceRulesController();
        final EntityDeviceBasicInfoCopy deviceInfoEntity = new EntityDeviceBasicInfoCopy();
        final EntityDeviceMiniSplitCopy entityDevice = new EntityDeviceMiniSplitCopy();
        localDeviceDTO.deviceBasicInfo = deviceInfoEntity;
        localDeviceDTO.entityDeviceMiniSplit = entityDevice;
        localDeviceDTO.deviceBasicInfo.setDeviceName(bleDevM.getDeviceName());
        //***Appliance Settings***
        localDeviceDTO.entityDeviceMiniSplit.setApplianceId(0);
        // The appliance id stays 0 unless the lowercased broadcast name contains "_msmt".
        if (bleDevM.getDeviceBroadcastName().toLowerCase().contains("_msmt")) {
            localDeviceDTO.entityDeviceMiniSplit.setApplianceId(2258);

        }
        // The record's broadcast name is taken from the selected network's BSSID, and its Wi-Fi
        // name and MAC from the same entry.
        localDeviceDTO.deviceBasicInfo.setBroadcastName(prevWifiSelectedModel.getBSSID());
        localDeviceDTO.deviceBasicInfo.setWifiName(prevWifiSelectedModel.getSSID());
        localDeviceDTO.deviceBasicInfo.setMacAddress(prevWifiSelectedModel.getMacAddress());
        String applianceType = "AC";
        localDeviceDTO.entityDeviceMiniSplit.setApplianceType(applianceType);

        //prepare Request
        final ReqRegisterDev regCloudDev = new ReqRegisterDev();
        final ReqRegisterDev.Appliance cloudAppliance = new ReqRegisterDev.Appliance();

        cloudAppliance.setApplianceId(localDeviceDTO.entityDeviceMiniSplit.getApplianceId());

        cloudAppliance.setApplianceType(localDeviceDTO.entityDeviceMiniSplit.getApplianceType());

        regCloudDev.setAppliance(cloudAppliance);
        regCloudDev.setApplicationType(AppUtils.APPLICATION_TYPE);
        regCloudDev.setApplicationVersion("6.7.2");
        regCloudDev.setBroadcastName(localDeviceDTO.deviceBasicInfo.getBroadcastName());


        // Code needs: id 0 asks for no codes. Codes already in the local database give "0" and
        // hasApplianceCodes 1. Otherwise "1" is sent with isReturnRequired 1 so that the server
        // returns them.
        if (localDeviceDTO.entityDeviceMiniSplit.getApplianceId() == 0) {
            regCloudDev.setCodesRequired("0");
            regCloudDev.setIsReturnRequired(0);
            localDeviceDTO.entityDeviceMiniSplit.setHasApplianceCodes(0);
        } else if (applianceRepository.getApplianceCodesDao().isCodeAlreadyExist(localDeviceDTO.entityDeviceMiniSplit.getApplianceId()) > 0) {
            regCloudDev.setCodesRequired("0");
            regCloudDev.setIsReturnRequired(0);
            localDeviceDTO.entityDeviceMiniSplit.setHasApplianceCodes(1);
        } else {
            regCloudDev.setCodesRequired("1");
            regCloudDev.setIsReturnRequired(1);
            localDeviceDTO.entityDeviceMiniSplit.setHasApplianceCodes(0);
        }
        localDeviceDTO.deviceBasicInfo.setIsDeviceSyncedWithCloud(0);

        localDeviceDTO.deviceBasicInfo.setBleMacAddress(bleDevM.getBleMacAddress());
        localDeviceDTO.deviceBasicInfo.setCreatedAt(AppUtils.getCurrentTimeStamp());
        localDeviceDTO.deviceBasicInfo.setGroupId("-1");


        //for Mini Status changing
        localDeviceDTO.entityDeviceMiniSplit.setDevMniStatTimeFormat(1);


        //***DEVICE INFO

        localDeviceDTO.deviceBasicInfo.setUserId(AppController.getInstance().mAppComponents.getAppPreferencesHelper().getUserId());

        // **** REGISTER DEV ****
        localDeviceDTO.deviceBasicInfo.setIsPullToRefreshRequired(1);

        localDeviceDTO.deviceBasicInfo.setDeviceStatus(0);
        localDeviceDTO.deviceBasicInfo.setErrorMessage("");
        localDeviceDTO.deviceBasicInfo.setDeviceTypeVersion(prevWifiSelectedModel.getDeviceType());
        localDeviceDTO.deviceBasicInfo.setDeviceType(AppController.getInstance().getAddCieloDeviceM(EnumAddDeviceType.CIELO).getDeviceType());

        regCloudDev.setDeviceCoordinates("0,0");
        regCloudDev.setBleMacAddress(bleDevM.getBleMacAddress());
        regCloudDev.setDeviceName(localDeviceDTO.deviceBasicInfo.getDeviceName());
        regCloudDev.setDeviceRegion("");
        regCloudDev.setDeviceTimeZone(AppUtils.displayTimeZoneId());
        regCloudDev.setDeviceTimeZoneName(AppUtils.displayTimeZoneName());
        regCloudDev.setMacAddress(localDeviceDTO.deviceBasicInfo.getMacAddress());
        regCloudDev.setLastDeviceSync(DateUtils.convertTimeStampToUtc(false, AppUtils.getCurrentTimeStampInMilliSeconds()));
        regCloudDev.setWifiName(localDeviceDTO.deviceBasicInfo.getWifiName());

        // Stores the serialized request on the record, so a copy of what was sent stays with the
        // device.
        final String unSyncDevReq = new Gson().toJson(regCloudDev);
        localDeviceDTO.deviceBasicInfo.setUnSyncDevReq(unSyncDevReq);
        final List<ReqRegisterDev> reqRegisterDevList = new ArrayList<>();
        reqRegisterDevList.add(regCloudDev);
        final ReqLocalDevices reqLocalDevices = new ReqLocalDevices();
        reqLocalDevices.setDevices(reqRegisterDevList);
        //for Mapping
        localDeviceDTO.entityDeviceMiniSplit.setMiniSplitMacAddress(localDeviceDTO.deviceBasicInfo.getMacAddress());
        // Published to the field before the database work and the request, so onUpdateHomeScreen
        // and the network callbacks see this record.
        this.localDeviceDTO = localDeviceDTO;
        localDeviceDTO.deviceBasicInfo.setDeviceStatus(1);

        // A device with the same MAC is deleted first, and the host is told to remove it, so the
        // insert below does not add a duplicate.
        final long existingDeviceId = deviceRepository.getDeviceDao().getDeviceIdViaMacAddress(localDeviceDTO.deviceBasicInfo.getMacAddress());
        if (existingDeviceId > 0) {
            //Delete Existing device
            deviceRepository.getDeviceDao().deleteViaMacAddress(regCloudDev.getMacAddress());
            ((AppBaseProvider) _context).onDevicesValuesChanged(DeviceChangeType.REMOVE_DEVICE, localDeviceDTO);
        }

        // The basic info is inserted first, then its generated id is read back by MAC and written
        // into both entities, linking the mini-split row to it.
        deviceRepository.getDeviceDao().insert(localDeviceDTO.deviceBasicInfo);
        long insertedDeviceID = deviceRepository.getDeviceDao().getDeviceIdViaMacAddress(localDeviceDTO.deviceBasicInfo.getMacAddress());
        localDeviceDTO.deviceBasicInfo.setId(insertedDeviceID);
        localDeviceDTO.entityDeviceMiniSplit.setDeviceLocalId(insertedDeviceID);
        localDeviceDTO.entityDeviceMiniSplit.setMiniSplitMacAddress(localDeviceDTO.deviceBasicInfo.getMacAddress());
        deviceRepository.getDeviceDao().insert(localDeviceDTO.entityDeviceMiniSplit);

        // When the network check reports true, the home screen is only updated and no request is
        // sent. Otherwise a loader is shown and request 1 goes to localDeviceCall.
        if (new NetworkStatusChecker.Builder().checkWifi(_context).build().isConnectedWithCielo()) {
            onUpdateHomeScreen();
        } else {
            appProgressDialogs.showProgressDialog(null, false, EnumAddDeviceType.CIELO);
            networkClient.localDeviceCall(reqLocalDevices, 1);
        }
    }

    @Override
    public <T> void onSuccessRetrofit(Object requestReferenceTag, final NetworkReqType networkReqType, final int revisedNetworkMappingReqNum, final T dataModel) {
       // Clears the cloud flag and stops the countdown for every reply before the request number
       // chooses the path.
       sendingToCloudIsInProgress = false;
        countDownTimer.cancel();
        if (revisedNetworkMappingReqNum == 1) {
            List<ResMultiRegDev.Data> deviceData = ((ResMultiRegDev) dataModel).getData();

            // Reads the first data entry, so the reply must hold at least one. An empty device
            // list there counts as a failure and shows the server's message.
            if (deviceData.get(0).getData().getListDevices().isEmpty()) {
                localDeviceDTO.deviceBasicInfo.setErrorMessage(deviceData.get(0).getMessage());
                onUpdateHomeScreen();
                onErrorSuccessDecision(_context.getString(R.string.error), deviceData.get(0).getMessage(), _context.getString(R.string.str_retry), false, EnumBleWifiImageError.CLOUD_FAILED, false);
            } else {
                // The mapper saves the returned device and reports back through onMapperSuccess or
                // onMapperFailure.
                networkRequestMapper.saveMiniSplitInfo(_context, this, EnumNetworkMapper.ADD_DEVICE, deviceData, deviceRepository.getDeviceDao(), applianceRepository, AppController.getInstance().mAppComponents.getAppPreferencesHelper().getUserId(), true, new AppDbMapper());
            }
        } else if (revisedNetworkMappingReqNum == 2) {
            // For a Wi-Fi change, the old and new names are shown decoded, the record is saved,
            // and the host is told the device was reconfigured.
            localDeviceDTO.deviceBasicInfo.setDeviceStatus(1);

            binding.changeWifiSuccessScreen.tvOldWifiName.setText(Uri.decode(oldWifiName));
            binding.changeWifiSuccessScreen.tvNewWifiName.setText(Uri.decode(localDeviceDTO.deviceBasicInfo.getWifiName()));
            deviceRepository.getDeviceDao().update(localDeviceDTO.deviceBasicInfo);
            ((AppBaseProvider) _context).onDevicesValuesChanged(DeviceChangeType.WIFI_CONFIGURED, localDeviceDTO);

            onErrorSuccessDecision(isFromChangeWifiScreen ? String.format(_context.getString(R.string.reg_change_wifi_success_msg), localDeviceDTO.deviceBasicInfo.getDeviceName()) : _context.getString(R.string.dev_reg_successfull_title), String.format(_context.getString(R.string.br_ba_ap_connection_success), _context.getString(enumAddDeviceType.getResTitle())), _context.getString(R.string.str_done),true, EnumBleWifiImageError.DEFAULT, false);
            startSecondStepAnimation();
        }
    }

    @Override
    public void onRetry(NetworkReqType networkReqType, final int revisedNetworkMappingReqNum, final String errMsg) {
       // Same handling as onFailedRetrofit, except that the loader is left open.
       sendingToCloudIsInProgress = false;
        localDeviceDTO.deviceBasicInfo.setErrorMessage(errMsg);
        deviceRepository.getDeviceDao().updateDeviceErrorMsg(errMsg, localDeviceDTO.deviceBasicInfo.getMacAddress());
        countDownTimer.cancel();

        if (revisedNetworkMappingReqNum == 1) {
            onUpdateHomeScreen();
        }
        onErrorSuccessDecision(_context.getString(R.string.error), errMsg,  _context.getString(R.string.str_retry), false,EnumBleWifiImageError.CLOUD_FAILED, false);
    }

    @Override
    public void onRedirect() {
        // Closes the loader before the host sends the user to the login screen.
        appProgressDialogs.dismissProgressDialog();
        ((AppBaseProvider) _context).redirectToLogin();
    }

    @Override
    public void onMapperSuccess(EnumNetworkMapper enumNetworkMapper) {

    }

    @Override
    public void onMapperFailure(EnumNetworkMapper enumNetworkMapper) {
        // When mapping fails, the record is marked to need a pull-to-refresh, saved, the host list
        // is forced to refresh, and the whole flow is closed.
        localDeviceDTO.deviceBasicInfo.setIsPullToRefreshRequired(1);
        appProgressDialogs.dismissProgressDialog();
        deviceRepository.getDeviceDao().update(localDeviceDTO.deviceBasicInfo);
        ((AppBaseProvider) _context).onDevicesValuesChanged(DeviceChangeType.REFRESH_ADAPTER_FORCEFULLY, null);
        closeScreen();
    }

    @Override
    public <T> void onMapperSuccess(EnumNetworkMapper enumNetworkMapper, T t) {

        // Uses the device object returned by the mapper, not localDeviceDTO, for both the host
        // update and the success title.
        appProgressDialogs.dismissProgressDialog();
        final ApplianceRulesController deviceDTO = (ApplianceRulesController) t;
        ((AppBaseProvider) _context).onDevicesValuesChanged(DeviceChangeType.NEW_DEVICE_ADDED, deviceDTO);
        onErrorSuccessDecision(isFromChangeWifiScreen ? String.format(_context.getString(R.string.reg_change_wifi_success_msg), deviceDTO.deviceBasicInfo.getDeviceName()) : _context.getString(R.string.dev_reg_successfull_title), String.format(_context.getString(R.string.br_ba_ap_connection_success), _context.getString(enumAddDeviceType.getResTitle())), _context.getString(R.string.str_done), true, EnumBleWifiImageError.DEFAULT, false);

        startSecondStepAnimation();
    }

    @Override
    public void willUserUpdatedRecord(NetworkReqType networkReqType, int i, boolean isUpdated, String errMsg, int retryCounter) {
        // Only clears the cloud flag.
        sendingToCloudIsInProgress=false;
    }

    private void startBleActionTimer() {
        if (timeDurationTask != null) {
            timeDurationTask = null;
        }
        // A new task is scheduled for each command and kept in timeDurationTask.
        timeDurationTask = new BleActionTimeoutTask();
        bleAppTimer.schedule(timeDurationTask, ACTION_TIME_DURATION);
        // Lowered after scheduling; the task checks it when it fires 8 s later.
        isActionReceivedFromBle = false;
    }

    /**
     * Cancels the scheduled TimerTask, drops the reference and raises isActionReceivedFromBle.
     */
    private void stopBleActionTimer() {
        if (timeDurationTask != null) {
            timeDurationTask.cancel();
            timeDurationTask = null;
        }
        isActionReceivedFromBle = true;
        // Also clears the pull-to-refresh marker, so the marker only lasts until the next reply or
        // timeout.
        isCancelledUsingPullToRefresh = false;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Makes this fragment the BleManager callback again each time it resumes, then shows the
        // scan screen unless the animation is running.
        BleManager.getInstance().updateCallback(this);
        initialStartUpScreen();
    }

    private void dismissAppProgressBar() {
        // Safe to call before initBaseSettings has created the dialogs.
        if (appProgressDialogs != null) {
            appProgressDialogs.dismissProgressDialog();
        }
    }

    // Shows a BLE failure when no answer arrived from the device within ACTION_TIME_DURATION
    private class BleActionTimeoutTask extends TimerTask {
        @Override
        public void run() {
            // Runs on the Timer's background thread and locks on bleAppTimer. The error view is
            // therefore posted to the UI thread.
            synchronized (bleAppTimer) {
                if (!isCancelledUsingPullToRefresh) {
                    final android.app.Activity activity = getActivity();
                    // Shows the retryable Bluetooth failure (button tag "1") only when no reply
                    // has arrived and the fragment is still attached, then marks the action as
                    // answered.
                    if (!isActionReceivedFromBle && activity != null) {
                        activity.runOnUiThread(() -> {
                            onErrorSuccessDecision(_context.getString(R.string.reg_ble_device_breez_lite_failed_title), AddDeviceErrorMessages.getTxtErrAccordingDevice(_context, enumAddDeviceType), _context.getString(R.string.dev_reg_str_connect), false, EnumBleWifiImageError.BLUETOOTH_FAILED, true);
                            appProgressDialogs.dismissProgressDialog();
                            isActionReceivedFromBle = true;
                        });
                    }
                    cancel();
                } else {
                    // A pull-to-refresh in between makes this run silent and only clears the flag.
                    isCancelledUsingPullToRefresh = false;
                }
            }
        }
    }
}
