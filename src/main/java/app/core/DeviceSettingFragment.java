/*
 * Presents the settings menu for one paired device as a RecyclerView of rows and carries out each
 * row's action. The activity-scoped DeviceViewModel delivers the device once, onResume rebuilds
 * the rows from it, and later broadcasts, reverts and acknowledgements replace the held device and
 * rebuild again. Row clicks and switches lead to one of four things: navigation to other
 * fragments, MQTT messages, REST calls told apart by the response IDs 1, 2, 98 and 99, or
 * Bluetooth LE commands. Bluetooth LE acknowledgements all arrive in onBleProcessSuccessfullyDone,
 * which saves the new state and, while a delete is running, sends the next command of the delete
 * sequence. The fields entityDevice, curEnabledStatus, isDevDeleting, isEcoModeEnabled, the pin
 * strings and applianceArr carry state between a request and its callback.
 */
package app.core;

import a.ChangeWifiFragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import com.brinono.smart.app.core.dagger.db.entities.EntityAppliance;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brinono.app.AppController;
import com.brinono.app.cielohome.R;
import com.brinono.app.cielohome.activities.HomeActivity;
import com.brinono.smart.app.core.enums.EnumAddDeviceType;
import com.brinono.smart.app.core.enums.EnumAppAlertAction;
import com.brinono.smart.app.core.enums.EnumDefaultSettingValue;
import com.brinono.smart.app.core.enums.EnumDevSettingCallback;
import com.brinono.smart.app.core.enums.EnumFragmentTags;
import com.brinono.smart.app.core.enums.EnumNetworkMapper;
import com.brinono.smart.app.core.enums.EnumVMState;
import com.brinono.smart.app.core.enums.ble.EnumBleActionErrorStatus;
import com.brinono.smart.app.core.enums.ble.EnumCurFwProcessStatus;
import com.brinono.smart.app.core.enums.ble.EnumFwSendingBle;
import com.brinono.smart.app.core.enums.ble.EnumLastBleAction;
import com.brinono.smart.app.core.enums.ble.EnumMiniStateCommands;
import com.brinono.smart.app.core.enums.ble.EnumMyBluetoothConnectionErrors;
import com.brinono.smart.app.core.network.request.ReqChangeAppliance;
import com.brinono.smart.app.core.network.request.ReqChangeDevInfo;
import com.brinono.smart.app.core.network.request.ReqDevice;
import com.brinono.smart.app.core.network.request.ReqRemoveDevFrmGrp;
import com.brinono.smart.app.core.network.response.ResApplianceConfig;
import com.brinono.smart.app.core.network.response.ResChangeAppliance;
import com.brinono.smart.app.core.network.response.ResGetDeviceByMac;
import com.brinono.smart.app.core.network.response.ResMyRules;

import com.clj.fastble.data.BleDevice;
import java.util.ArrayList;
import java.util.List;
import com.google.gson.Gson;
import com.brinono.smart.app.core.dagger.db.dao.ApplianceRulesDao;

/**
 * Frag Min Stat Setting
 */

public class DeviceSettingFragment extends BaseFragment2 implements RecordUpdateListener, GroupMembershipListener, MqttCallback, ComfyDevSettingCallback, AppAlertDisplay, DevStatListener,
        MapperCallback, ControlSheetListener, MenuClickListener, BleCallbacks, BleCallbacks.BleLoadingListener {


    /**
     * Rows shown in the main menu, in display order, for any device type other than SMART_REMOTE.
     * setUpMiniStatValues may still skip an entry, depending on the device type, firmware gate or
     * stored flags.
     */
    private final EnumDevSettingCallback[] mini_stat_array = {
            EnumDevSettingCallback.DEVICE_NAME,
            EnumDevSettingCallback.MINI_STAT_TEMP,
            EnumDevSettingCallback.MINI_STAT_TOUCH,
            EnumDevSettingCallback.DISPLAY,
            EnumDevSettingCallback.MINI_STAT_BATTERY_STATUS,
            EnumDevSettingCallback.MINI_STAT_24_HRS_TIME,
            EnumDevSettingCallback.MINI_STAT_BLE_SETTING_OPTION,
            EnumDevSettingCallback.MINI_STAT_ABOUT_US,
            EnumDevSettingCallback.DELETE_DEV_FROM_GROUP_TO_CLOUD
    };

    /**
     * Main menu rows used when enumAddDeviceType is SMART_REMOTE. It is the full list without
     * DISPLAY, and the loop drops the touch, 24-hour and Bluetooth-options rows for this type as
     * well.
     */
    private final EnumDevSettingCallback[] mini_stat_array_smart_remote = {
            EnumDevSettingCallback.DEVICE_NAME,
            EnumDevSettingCallback.MINI_STAT_TEMP,
            EnumDevSettingCallback.MINI_STAT_TOUCH,
            EnumDevSettingCallback.MINI_STAT_BATTERY_STATUS,
            EnumDevSettingCallback.MINI_STAT_24_HRS_TIME,
            EnumDevSettingCallback.MINI_STAT_BLE_SETTING_OPTION,
            EnumDevSettingCallback.MINI_STAT_ABOUT_US,
            EnumDevSettingCallback.DELETE_DEV_FROM_GROUP_TO_CLOUD
    };
    /**
     * Rows of the Bluetooth sub-screen, used when the fragment was created with
     * DevMenuType.BLE_BLUETOOTH_SETTINGS. The open-module row is added only behind the same
     * firmware and key gate that the main list uses.
     */
    private final EnumDevSettingCallback[] ble_bluetooth_settings_arr = {
            EnumDevSettingCallback.MINI_STAT_BLUETOOTH,
            EnumDevSettingCallback.MINI_STAT_BLE_OPEN_MODULE
    };
    /**
     * Holds whichever main-menu array the latest rebuild chose, so it follows enumAddDeviceType at
     * the moment of the rebuild.
     */
    EnumDevSettingCallback[] final_mini_stat_array;
    DeviceViewModel ctrlDeviceViewModel;
    /**
     * Used on responses 98 and 99 to write server data into the local device and appliance
     * repositories; its results come back through onMapperSuccess and onMapperFailure.
     */
    NetworkRequestMapper networkRequestMapper;
    /**
     * Shows the progress dialog with the Bluetooth animation for the current device type. The null
     * check covers calls made before onViewCreated has created appProgressDialogs.
     */
    Runnable progressRunnableWithBleAnimation = () -> {
        if (appProgressDialogs != null)
            appProgressDialogs.showProgressDialog(null, true, this.enumAddDeviceType);
    };
    /**
     * Same as the runnable above, but without the animation and with a fixed device type, which
     * matches the plain loader used for most actions here.
     */
    Runnable progressRunnableWithOutBleAnimation = () -> {
        if (appProgressDialogs != null)
            appProgressDialogs.showProgressDialog(null, false, EnumAddDeviceType.CIELO);
    };
    /**
     * Local tables cleared by deleteOldValueAfterChangeAppliance once the server confirms an
     * appliance change. applianceCodesDao decides whether codes must be requested, and groupDao
     * supplies a group's temperature unit.
     */
    HistoryDao historyDao;
    TimelineDao timelineDao;
    ScheduleDao scheduleDao;
    protected ApplianceRulesDao applianceRulesDao;
    protected ApplianceCodesDao applianceCodesDao;
    protected ManufacturerDao manufacturerDao;
    protected GroupDao groupDao;
    private DevSettingBinding binding;
    private Context _context;
    /**
     * Backing list of the adapter. Every callback position indexes into it, so it must be rebuilt
     * together with the adapter, as setUpListInAdapter does.
     */
    private List<DevSettingMenuItem> devSettingMList = new ArrayList<>();
    private DevSettingAdapter adapterDevSetting;
    /**
     * Menu kind taken from the "devType" argument. Any value other than BLE_BLUETOOTH_SETTINGS
     * builds the main menu.
     */
    private DevMenuType enumDevMenu = DevMenuType.DEVICE_MINI_STAT;
    /**
     * The device this screen works on. It is set from the first view-model delivery and later
     * replaced by broadcasts, reverts, parsed acknowledgements and the mapper result. Almost every
     * method reads it without a null check.
     */
    private ApplianceRulesController entityDevice;
    private EntityAppliance entityAppliance;
    /**
     * The device captured when a name change or a zone removal is sent, so that the success
     * handler for response 1 or 2 knows which device the request was for.
     */
    private ApplianceRulesController curDeviceDto;
    private boolean isFromGroup = false;
    private Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Appliance lookup results filled by setOppositeId: [0] opposite unit ID, [1] manufacturer ID,
     * [2] Fahrenheit flag. A 0 in [0] means there is no opposite unit, and updateTemperatureUnit
     * then refuses the change.
     */
    private int[] applianceArr = new int[3];
    /**
     * Reloads the device from the database after a firmware update or a Bluetooth state change
     * reported by another part of the app, then rebuilds the rows so the switches show the stored
     * values.
     */
    private BroadcastReceiver mMessageReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent != null) {
                // Both actions lead to the same reload. onResume registers this receiver once for
                // each action.
                if (intent.getAction() != null && (intent.getAction().equals("event_device_firmware_updated") || intent.getAction().equals("event_ble_stat_change_after_background"))) {
                    if (deviceRepository != null) {
                        if (deviceRepository.getDeviceDao() != null) {
                            if (entityDevice != null) {
                                MiniSplitDeviceLoader deviceLoader = new MiniSplitDeviceLoader();
                                // Reads the full device by MAC address and user ID; the result
                                // replaces entityDevice only when the loader returns a device.
                                ApplianceRulesController miniSplitDevice = deviceLoader.getMiniSplitDevice(deviceRepository.getDeviceDao(), applianceRepository, entityDevice.deviceBasicInfo.getMacAddress(), entityDevice.deviceBasicInfo.getUserId());

                                if (miniSplitDevice != null) {
                                    entityDevice = miniSplitDevice;
                                    setUpMiniStatValues();
                                }
                            }
                        }
                    }
                }
            }
        }
    };
    /**
     * Counts resends after the device answers a pin write with "1". The code allows two resends
     * before it gives up, and it resets the count when a new pin is entered or a pin is accepted.
     */
    private int bluetoothRetry = 0;
    /**
     * True while the Bluetooth delete sequence is running. It keeps the progress dialog up between
     * steps and sends the DEV_BLUETOOTH_PIN and DEV_BLE_BUTTON_STATUS acknowledgements into the
     * delete branch.
     */
    private boolean isDevDeleting = false;
    /**
     * Decides what a DEV_POWER_SAVING acknowledgement means. True after an eco-mode toggle, which
     * is saved; false during the delete sequence, which then goes on to the screen-preference
     * step.
     */
    private boolean isEcoModeEnabled;
    /**
     * Full pin payload: the stored pin (or six zeros) followed by the newly entered pin. It is
     * reused for the subscribe step and for each resend.
     */
    private String finalSelectedPinVal;
    /**
     * The new pin alone. It is saved as the device's Bluetooth pin once the device accepts the
     * write.
     */
    private String selectedPinVal;
    /**
     * Switch state sent with the latest Bluetooth toggle. The acknowledgement handler reads it
     * back to decide what to store.
     */
    private boolean curEnabledStatus;
    private CountDownTimer countDownTimer, displayDownTimer;
    private EnumAddDeviceType enumAddDeviceType;
    /**
     * Created lazily in the older-firmware delete path.
     */
    private BleDeviceSyncHandler myBluetoothSendingMsgManager;

    /**
     * Arguments read in onViewCreated: MAC address, menu kind and whether the screen was opened
     * from a group. The group flag decides how far closeScreenDueToState pops the back stack.
     */
    public static DeviceSettingFragment newInstance(String macAddress, DevMenuType devMenuType, boolean isFromGroup) {
        Bundle bundle = new Bundle();
        bundle.putString(AppUtils.DEVICE_MAC_ADDRESS, macAddress);
        bundle.putSerializable("devType", devMenuType);
        bundle.putBoolean("isFromGrp", isFromGroup);
        DeviceSettingFragment fragment = new DeviceSettingFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection runs before any view exists, so injected members are ready by onViewCreated.
        AppController.getInstance().mAppComponents.inject(this);
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The binding is kept because initToolBar, setUpRecyclerView and setUpListInAdapter all
        // reach views through it.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_device_setting, container, false);
        return binding.getRoot();

    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        this._context = getContext();

        // When there are no arguments, the defaults remain: not from a group, main menu.
        if (getArguments() != null) {
            isFromGroup = getArguments().getBoolean("isFromGrp", false);
            enumDevMenu = (DevMenuType) getArguments().getSerializable("devType");
        }

        // Scoped to the activity, so this is the same DeviceViewModel instance other fragments
        // of that activity get.
        ctrlDeviceViewModel = (new ViewModelProvider(requireActivity(), getDefaultViewModelProviderFactory())).get(DeviceViewModel.class);

        // The view model also emits thermostat devices. Those are ignored here and only
        // non-thermostat devices are cast to ApplianceRulesController.
        ctrlDeviceViewModel.onDeviceReady2().observe(getViewLifecycleOwner(), (deviceBase, enumVMState) -> {
            if (!((DeviceModel) deviceBase).isDeviceThermostat()) {
                onDeviceReady((ApplianceRulesController) deviceBase, enumVMState);
            }
        });

        // The progress dialog and network client are created here instead of in onCreate because
        // both need the Context. They must exist before onResume calls dismissProgressDialog or
        // any action starts.
        initToolBar();
        appProgressDialogs = new ProgressDialogs(_context);
        // This fragment is passed as the callback target, so every request made through
        // networkClient ends in onSuccessRetrofit, onFailedRetrofit or onRetry with its request
        // ID.
        networkClient = new NetworkClient(_context, this);
        setUpRecyclerView();
    }

    /**
     * Only the first delivery is taken. Later emissions are ignored because broadcasts, reverts
     * and acknowledgements keep entityDevice current from then on.
     */
    private void onDeviceReady(ApplianceRulesController entityDevice, EnumVMState vmState) {
        if (this.entityDevice == null) {
            this.entityDevice = entityDevice;
            enumAddDeviceType = entityDevice.deviceBasicInfo.getIsCurDeviceType();
            entityAppliance = entityDevice.getEntityAppliance();
            setUpApplianceDto();
        }
    }

    /**
     * An appliance ID above 0 means an appliance is linked, so the full entity is read from the
     * repository. With ID 0 the entity that came with the device is kept.
     */
    private void setUpApplianceDto() {
        if (entityAppliance.getApplianceId() > 0) {
            entityAppliance = applianceRepository.getApplianceEntity(entityDevice, 0);
        }
    }

    @Override
    public void initToolBar() {
        // The settings list is shown inside a host screen, so the embedded app bar is hidden.
        binding.appBar.appBarLayout.setVisibility(View.GONE);
    }

    @Override
    public void initBaseSettings() {

    }

    /**
     * Only the layout manager is set here; a fresh adapter is attached on each list rebuild.
     */
    private void setUpRecyclerView() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(_context);
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        binding.devSettingRecView.setLayoutManager(linearLayoutManager);
    }

    @Override
    public void openNextFragmentScreen() {

    }

    @Override
    public void refreshDevStat() {
        // Reloads the held device from the DAO without rebuilding the rows. The new values appear
        // at the next rebuild.
        if (entityDevice != null)
            entityDevice = deviceRepository.getDeviceDao().getCieloMiniSplitDevice(entityDevice.deviceBasicInfo.getMacAddress(), entityDevice.deviceBasicInfo.getUserId());
    }

    @Override
    public void willUserUpdatedRecord(NetworkReqType apiErrorInfo, int i, boolean b, String str, int i1) {

    }

    @Override
    public void onResume() {
        super.onResume();
        if (appProgressDialogs != null) {
            appProgressDialogs.dismissProgressDialog();
        }
        // The same receiver is registered under two filters.
        // LocalBroadcastManager.unregisterReceiver in onPause removes every registration of the
        // receiver in one call.
        LocalBroadcastManager.getInstance(_context).registerReceiver(mMessageReceiver, new IntentFilter("event_device_firmware_updated"));
        LocalBroadcastManager.getInstance(_context).registerReceiver(mMessageReceiver, new IntentFilter("event_ble_stat_change_after_background"));
        devSettingMList.clear();
        // Any delete sequence that was running is treated as finished once the screen comes back.
        isDevDeleting = false;
        // Revert callbacks are wanted only while the screen is visible; onPause removes the
        // callback again.
        DeviceActionManager.getInstance().addRevertActionCallback(this);
        setUpList();
    }

    @Override
    public void onPause() {
        // Mirrors onResume: stops broadcasts, closes dialogs and loaders, stops both timers, and
        // leaves the revert list, so no callback touches a paused view.
        super.onPause();

        if (mMessageReceiver != null) {
            LocalBroadcastManager.getInstance(_context).unregisterReceiver(mMessageReceiver);
        }
        dismissAlertDialog();
        cancelResetCounter();
        cancelCountDownTimer();
        dismissLoadingBar();
        DeviceActionManager.getInstance().removeRevertActionCallback(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The flag is set to true when the view goes away, which matches what onSuccessRetrofit
        // sets once the appliance-change responses are handled.
        AppController.getInstance().IS_CODE_AND_RULES_CALL_ALREADY_SEND = true;
    }

    private void cancelCountDownTimer() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }

    private void cancelResetCounter() {
        if (displayDownTimer != null) {
            displayDownTimer.cancel();
        }
    }

    /**
     * Starts a timeout. For example, resetCounter(30) counts 30000 ms in 1000 ms ticks; the ticks
     * do nothing, and at the end the loader closes and the "unable to connect" dialog (caller 8)
     * appears. A running timer is cancelled first, so only one is active.
     */
    private void resetCounter(long seconds) {
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
        countDownTimer = new CountDownTimer(seconds * 1000L, 1000L) {
            @Override
            public void onFinish() {
                appProgressDialogs.dismissProgressDialog();
                showDialog(8, 0);
            }

            @Override
            public void onTick(long millisUntilFinished) {

            }
        };
        countDownTimer.start();
    }

    /**
     * Rebuilds the rows once the given number of seconds has passed, replacing any pending display
     * timer.
     */
    private void resetDisplayCounter(long seconds) {
        if (displayDownTimer != null) {
            displayDownTimer.cancel();
            displayDownTimer = null;
        }
        displayDownTimer = new CountDownTimer(seconds * 1000L, 1000L) {
            @Override
            public void onFinish() {
                setUpList();
            }

            @Override
            public void onTick(long millisUntilFinished) {

            }
        };
        displayDownTimer.start();
    }

    private void setUpList() {
        setUpMiniStatValues();
    }


    // set values for mini stat devices
    private void setUpMiniStatValues() {
        // Every rebuild clears isDevDeleting. A rebuild in the middle of a delete therefore sends
        // later pin and button-status acknowledgements down their non-delete branches.
        isDevDeleting = false;
        if (devSettingMList.size() > 0)
            devSettingMList.clear();

        // Bluetooth sub-screen: the Bluetooth pin row is always added, and the open-module row
        // only behind its gate.
        if (enumDevMenu == DevMenuType.BLE_BLUETOOTH_SETTINGS) {
            for (EnumDevSettingCallback payType : ble_bluetooth_settings_arr) {
                DevSettingMenuItem item = new DevSettingMenuItem();
                item.setMenuType(payType);
                item.setTitle(_context.getResources().getString(payType.getResTitle()));
                // Every row starts with the hidden flag set; only the device name and battery
                // rows, which carry a subtitle, clear it.
                item.setHidden(true);

                if (payType == EnumDevSettingCallback.MINI_STAT_BLE_OPEN_MODULE) {
                    // The open-module row needs both the firmware gate and a stored Bluetooth key
                    // flag of 1. Its switch shows the stored Bluetooth status.
                    if (DeviceFeatureSupport.INSTANCE.isMiniStatOn1020rGreater(entityDevice) && AppController.getInstance().mAppComponents.getAppPreferencesHelper().getIsBleKeyAvailable() == 1) {
                        item.setEnabled(entityDevice.entityDeviceMiniSplit.getDevBluetoothStatus());
                        devSettingMList.add(item);
                    }
                } else {
                    devSettingMList.add(item);
                }
            }
        } else {

            // The main array is chosen again on every rebuild because enumAddDeviceType is only
            // known after the device has arrived.
            if (enumAddDeviceType == EnumAddDeviceType.SMART_REMOTE)
                final_mini_stat_array = mini_stat_array_smart_remote;
            else
                final_mini_stat_array = mini_stat_array;

            for (EnumDevSettingCallback payType : final_mini_stat_array) {
                DevSettingMenuItem item = new DevSettingMenuItem();
                item.setMenuType(payType);
                item.setTitle(_context.getResources().getString(payType.getResTitle()));
                item.setHidden(true);


                // The eco row appears only behind the firmware gate, with its switch set from the
                // stored power-saving value.
                if (payType == EnumDevSettingCallback.MINI_STAT_ECO_MODE) {
                    if (DeviceFeatureSupport.INSTANCE.isMiniStatOn1020rGreater(entityDevice)) {
                        item.setEnabled(entityDevice.entityDeviceMiniSplit.getDevPowerSaving());
                        devSettingMList.add(item);
                    }
                } else if (payType == EnumDevSettingCallback.MINI_STAT_BLE_OPEN_MODULE) {
                    if (DeviceFeatureSupport.INSTANCE.isMiniStatOn1020rGreater(entityDevice) && AppController.getInstance().mAppComponents.getAppPreferencesHelper().getIsBleKeyAvailable() == 1) {
                        item.setEnabled(entityDevice.entityDeviceMiniSplit.getDevBluetoothStatus());
                        devSettingMList.add(item);
                    }
                } else if (payType == EnumDevSettingCallback.DISPLAY) {
                    // DISPLAY is added only for a SMART_REMOTE that does not pass the firmware
                    // gate.
                    if (enumAddDeviceType == EnumAddDeviceType.SMART_REMOTE && !DeviceFeatureSupport.INSTANCE.isMiniStatOn1020rGreater(entityDevice))
                        devSettingMList.add(item);
                } else if (payType == EnumDevSettingCallback.MINI_STAT_ABOUT_US) {
                    // The firmware badge on the About row is set only when the stored version is
                    // not the latest and the device's FOTA flag is 1. The row itself is always
                    // added.
                    boolean isLatestVersion = AppController.getInstance().mAppComponents.getAppPreferencesHelper().isLatestDeviceVersionAvailable(entityDevice.deviceBasicInfo.getDeviceTypeVersion(), entityDevice.deviceBasicInfo.getFwVersion(), false, true);

                    if (!isLatestVersion)
                        item.setWillFwIconWillDisplay(entityDevice.deviceBasicInfo.getIsFotaRequired() == 1);
                    devSettingMList.add(item);
                } else if (payType == EnumDevSettingCallback.MINI_STAT_24_HRS_TIME) {
                    // The 24-hour and touch-lock rows are left out for SMART_REMOTE devices; for
                    // other types their switches come from the stored time format and button-lock
                    // values.
                    if (enumAddDeviceType != EnumAddDeviceType.SMART_REMOTE) {
                        item.setEnabled(entityDevice.entityDeviceMiniSplit.getDevMniStatTimeFormat());
                        devSettingMList.add(item);
                    }
                } else if (payType == EnumDevSettingCallback.MINI_STAT_TOUCH) {
                    if (enumAddDeviceType != EnumAddDeviceType.SMART_REMOTE) {
                        item.setEnabled(entityDevice.entityDeviceMiniSplit.getDevButtonLockStatus());
                        devSettingMList.add(item);
                    }
                } else if (payType == EnumDevSettingCallback.MINI_STAT_BLE_SETTING_OPTION) {
                    // The Bluetooth-options row opens the sub-screen and is not shown for
                    // SMART_REMOTE.
                    if (enumAddDeviceType != EnumAddDeviceType.SMART_REMOTE)
                        devSettingMList.add(item);
                } else {
                    // Any other row is added without a condition. Only the device name and battery
                    // rows get a visible subtitle taken from the device.
                    if (payType == EnumDevSettingCallback.DEVICE_NAME) {
                        item.setSubTitle(entityDevice.deviceBasicInfo.getDeviceName());
                        item.setHidden(false);
                    }
                    //if show or display battery status
                    else if (payType == EnumDevSettingCallback.MINI_STAT_BATTERY_STATUS) {
                        item.setSubTitle(entityDevice.entityDeviceMiniSplit.getDevBatteryVoltage());
                        item.setHidden(false);
                    }
                    devSettingMList.add(item);

                }
            }
        }

        // A new adapter is attached instead of notifying the old one, so positions always match
        // the list that was just built.
        setUpListInAdapter();
    }

    private void setUpListInAdapter() {
        // The fragment is the adapter's listener, so taps come back through onClickDevMenu and
        // switch changes through onCheckedChangeListener or onCheckedByMenuType.
        adapterDevSetting = new DevSettingAdapter(devSettingMList, this);
        binding.devSettingRecView.setAdapter(adapterDevSetting);
    }

    @Override
    public void onCheckedChangeListener(boolean b, int position) {

        switch (devSettingMList.get(position).getMenuType()) {
            case TEMPERATURE_UNIT:
                if (!(new NetworkStatusChecker(_context).isConnectingToInternet()))
                    showDialog(6, 1);
                else {
                    // Confirmation is asked only when an appliance is linked and an opposite unit
                    // is known. Otherwise updateTemperatureUnit runs directly and handles the
                    // missing opposite unit itself.
                    if (entityAppliance.getApplianceId() != 0 && applianceArr[0] != 0)
                        showConfirmationDialogWithTwoButton(_context, _context.getString(R.string.change_temp_unit_app_alert_msg), _context.getString(R.string.yes), _context.getString(R.string.no), EnumAppAlertAction.CONFIRMATION_FOR_TEMP_UNIT, this);
                    else
                        updateTemperatureUnit();
                }
                break;

            case DISPLAY:
                if (!(new NetworkStatusChecker(_context).isConnectingToInternet()))
                    showDialog(6, 1);
                else {
                    // A switch that was enabled sends "H0"; otherwise "H2" is followed by the
                    // stored brightness, so a brightness of 7 gives "H27". When the device is
                    // offline, the caller-5 dialog rebuilds the rows on Continue, which resets the
                    // switch.
                    if (entityDevice.deviceBasicInfo.getDeviceStatus() == 1) {
                        if (devSettingMList.get(position).getEnabled() == 1)
                            turnDisplay("H0");
                        else {
                            turnDisplay("H2" + entityDevice.entityDeviceMiniSplit.getBrightnessValue());
                        }
                    } else
                        showDialog(5, 1);
                }
                break;

            case DISABLE_WIFI:
                if (!(new NetworkStatusChecker(_context).isConnectingToInternet()))
                    showDialog(6, 1);
                else
                    showMsgDialog(1);
                break;
        }
    }

    /**
     * Repeats the network and online checks just before sending. Each failure path rebuilds the
     * rows so the switch goes back to the stored value.
     */
    private void turnDisplay(String action) {
        if (AppUtils.isNetworkConnected(_context)) {
            if (entityDevice.deviceBasicInfo.getDeviceStatus() == 1) {
                try {
                    // Builds the MQTT JSON from the MAC address, the action text, a flag derived
                    // from the device type version and firmware version, and this phone's mobile
                    // device ID.
                    String msg = new ActionMessage.MqttMessageBuilder()
                            .withMac(entityDevice.deviceBasicInfo.getMacAddress())
                            .withActionString(action, new DeviceInfo6.Builder()
                                    .withDeviceTypeVersion(entityDevice.deviceBasicInfo.getDeviceTypeVersion())
                                    .withFwVersion(entityDevice.deviceBasicInfo.getFwVersion())
                                    .build()
                                    .isBI03IsOn250(), entityDevice.deviceBasicInfo.getMacAddress())
                            .withMobileDeviceId(AppController.getInstance().getMobileDevId(), entityDevice.deviceBasicInfo.isActionFromParentSide())
                            .Build()
                            .getJSonValue();
                    // Registered with DeviceActionManager before sending. This fragment takes
                    // revert callbacks only while it is resumed.
                    DeviceActionManager.getInstance().addControlAction(entityDevice);
                    // A send failure comes back through onMqttMsgFailed, which rebuilds the rows.
                    MqttSender.getInstance().sendMqttMsg(getActivity(), entityDevice.deviceBasicInfo.getMacAddress(), msg, this);


                } catch (Exception e) {
                    // An exception while building or sending is only printed; the switch keeps the
                    // state the user set.
                    e.printStackTrace();
                }
            } else {
                setUpList();
                ((AppBaseProvider) _context).showErrorMsg(0, _context.getString(R.string.control_str_unable_to_perform), isFromGroup);
            }
        } else {
            setUpList();
            ((AppBaseProvider) _context).showErrorMsg(0, _context.getString(R.string.error_internet), isFromGroup);
        }
    }

    @Override
    public void onClickDevMenu(int position) {

        switch (devSettingMList.get(position).getMenuType()) {
            case DEVICE_NAME:
                new FragmentNavigator(getActivity()).addFragment(DeviceNameFragment4.newInstance(entityDevice.deviceBasicInfo.getMacAddress(), this),
                        R.id.fragContainer, EnumFragmentTags.FRAGMENT_CHANGE_DEV_NAME_WITH_LIST.getTag());
                break;
            case MINI_STAT_TEMP:
                new FragmentNavigator(getActivity()).addFragment(DeviceSettingFragment2.newInstance(entityDevice.deviceBasicInfo.getMacAddress(), isFromGroup, this),
                        R.id.fragContainer, EnumFragmentTags.FRAGMENT_CHANGE_DEV_NAME_WITH_LIST.getTag());
                break;
            case CHANGE_WIFI:
                ChangeWifiFragment changeWifiFragment = ChangeWifiFragment.newInstance(entityDevice.deviceBasicInfo.getMacAddress());
                new PresetEditorLauncher(getActivity(), changeWifiFragment, R.id.fragContainer);
                break;
            case DEV_CALIBRATION:
                // Calibration needs the device online; a status of 0 shows the "unable to perform"
                // error instead.
                if (entityDevice.deviceBasicInfo.getDeviceStatus() == 0)
                    ((AppBaseProvider) _context).showErrorMsg(0, _context.getString(R.string.control_str_unable_to_perform), isFromGroup);
                else {
                    CalibrationFragment calibrationFragment = new CalibrationFragment();
                    new PresetEditorLauncher(getActivity(), calibrationFragment, R.id.fragContainer);
                }
                break;


            case DELETE_DEV_FROM_GROUP_TO_CLOUD:
                askConfirmationMsgForDelDev();
                break;

            case TEMPERATURE_UNIT:

                // This path requires Wi-Fi specifically, while the switch path for the same row
                // only checks for any internet connection.
                if (!(new NetworkStatusChecker.Builder().checkWifi(_context).build().isWifiConnected()))
                    showNetworkError(_context);
                else if (entityDevice.deviceBasicInfo.getDeviceStatus() == 0)
                    showOfflineMsg(_context);
                else {
                    if (entityAppliance.getApplianceId() != 0 && applianceArr[0] != 0)
                        showConfirmationDialogWithTwoButton(_context, _context.getString(R.string.change_temp_unit_app_alert_msg), _context.getString(R.string.yes), _context.getString(R.string.no), EnumAppAlertAction.CONFIRMATION_FOR_TEMP_UNIT, this);
                    else
                        updateTemperatureUnit();
                }
                break;
            case DISPLAY:
                if (getActivity() != null) {
                    new FragmentNavigator(getActivity()).addFragment(new DevDisplayFragment(),
                            R.id.fragContainer, EnumFragmentTags.FRAGMENT_DEV_DISPLAY.getTag());
                }
                break;
            case CHANGE_PICTURE:
                ChangeImageFragment target = ChangeImageFragment.newInstance(entityDevice.deviceBasicInfo.getDeviceId());
                new PresetEditorLauncher(getActivity(), target, R.id.fragContainer);
                break;

            case MOVE_TO_ZONE:
                // The checks run in order: a linked appliance, then cloud sync, then internet.
                // Only the first failing check shows its message.
                if (entityAppliance.getApplianceId() == 0) {
                    ((AppBaseProvider) _context).showErrorMsg(0, _context.getResources().getString(R.string.st_str_grp_appliance_msg), isFromGroup);
                } else if (entityDevice.deviceBasicInfo.getIsDeviceSyncedWithCloud() == 0) {
                    ((AppBaseProvider) _context).showErrorMsg(0, _context.getResources().getString(R.string.home_str_sync_msg), isFromGroup); // if device is not synced with cloud
                } else if (!(new NetworkStatusChecker(_context).isConnectingToInternet())) {
                    showDialog(6, 1);
                } else {
                    ZoneSelectFragment selectFragment = ZoneSelectFragment.Companion.newInstance(this);
                    new FragmentNavigator(getActivity()).addFragment(selectFragment,
                            R.id.fragContainer, EnumFragmentTags.FRAGMENT_MOVE_TO_GRP.getTag());
                }
                break;
            case REMOVE_FROM_ZONE:
                if (!(new NetworkStatusChecker(_context).isConnectingToInternet()))
                    showDialog(6, 1);
                else {
                    // The loader stays up until response 2 arrives; onSuccessRetrofit then
                    // notifies the host and closes the screen.
                    appProgressDialogs.showProgressDialog(null, false, EnumAddDeviceType.CIELO);
                    ReqRemoveDevFrmGrp removeFromGrp = removeDeviceFromGroup(curDeviceDto = entityDevice);
                    networkClient.removeDeviceFromGrp(removeFromGrp, 2);
                }
                break;

            case COMFY:
                // Comfy, rules and humidity settings are blocked while a vacation schedule is
                // active on the device.
                if (entityDevice.deviceBasicInfo.isVacationApplied()) {
                    AddDeviceUtils.showPrettyDialogMsg(_context, _context.getResources().getString(R.string.enable_vocation_schedule_alert_msg));
                } else {
                    ComfyFragment comfyTemplateFragment = ComfyFragment.newInstance(entityDevice.deviceBasicInfo.getMacAddress(), true, 1, false, true);
                    comfyTemplateFragment.setUpComfySettingCallback(this);
                    new PresetEditorLauncher(getActivity(), comfyTemplateFragment, R.id.fragContainer);
                }
                break;

            case MY_RULES:
                if (entityDevice.deviceBasicInfo.isVacationApplied()) {
                    AddDeviceUtils.showPrettyDialogMsg(_context, _context.getResources().getString(R.string.enable_vocation_schedule_alert_msg));
                } else {
                    RangeControlFragment rangeControlFragment = new RangeControlFragment();
                    rangeControlFragment.setDevSettingCallback(this);
                    new PresetEditorLauncher(getActivity(), rangeControlFragment, R.id.fragContainer);
                }
                break;

            case COMFY_HUMIDITY:
                if (entityDevice.deviceBasicInfo.isVacationApplied()) {
                    AddDeviceUtils.showPrettyDialogMsg(_context, _context.getResources().getString(R.string.enable_vocation_schedule_alert_msg));

                } else {
                    ComfyHumidityFragment comfyHumidityFragment = ComfyHumidityFragment.newInstance(entityDevice.deviceBasicInfo.getDeviceId());
                    comfyHumidityFragment.setUpComfySettingCallback(this);
                    new PresetEditorLauncher(getActivity(), comfyHumidityFragment, R.id.fragContainer);
                }
                break;
            case BRIGHTNESS:
                BrightnessDialogFragment.newInstance(this.entityDevice.deviceBasicInfo.getDeviceId()).show(getChildFragmentManager(), "dialog");
                break;

            case MINI_STAT_ABOUT_US:
                new FragmentNavigator(getActivity()).addFragment(DevAboutSettingsFragment2.newInstance(entityDevice.deviceBasicInfo.getMacAddress(), true), R.id.fragContainer, EnumFragmentTags.FRAGMENT_DEVICE_ABOUT_US.getTag());
                break;

            case MINI_STAT_BLE_SETTING_OPTION:
                // Opens the Bluetooth sub-menu with BLE_BLUETOOTH_SETTINGS, not from a group, so
                // that screen builds its rows from ble_bluetooth_settings_arr.
                new FragmentNavigator(getActivity()).addFragment(DeviceSettingFragment4.newInstance(entityDevice.deviceBasicInfo.getMacAddress(), DevMenuType.BLE_BLUETOOTH_SETTINGS, false), R.id.fragContainer, EnumFragmentTags.FRAG_MINI_STAT_SETTING_BLUETOOTH.getTag());
                break;

            case MINI_STAT_BLUETOOTH:
                // The entered pin comes back through dismissWithOkButton with BLUETOOTH_PIN.
                openDialogForBluetoothPin();
                break;
        }
    }

    private void openDialogForBluetoothPin() {
        showBluetoothPinDialog(_context, EnumAppAlertAction.BLUETOOTH_PIN, this);
    }

    /**
     * Wraps one device in the removal request, with its creation time, priority, ID and MAC
     * address; the group ID is taken from that same device.
     */
    private ReqRemoveDevFrmGrp removeDeviceFromGroup(ApplianceRulesController dto) {
        ReqRemoveDevFrmGrp.DeviceList device = new ReqRemoveDevFrmGrp.DeviceList();
        device.setCreatedAt(dto.deviceBasicInfo.getCreatedAt());
        device.setPriority(dto.deviceBasicInfo.getPriorityNumber());
        device.setDeviceId(dto.deviceBasicInfo.getDeviceId());
        device.setMacAddress(dto.deviceBasicInfo.getMacAddress());
        ReqRemoveDevFrmGrp removeFromGrp = new ReqRemoveDevFrmGrp();
        List<ReqRemoveDevFrmGrp.DeviceList> deviceList = new ArrayList<>();
        deviceList.add(device);
        removeFromGrp.setDevicesList(deviceList);
        removeFromGrp.setGroupId(dto.deviceBasicInfo.getGroupId());
        return removeFromGrp;
    }

    /**
     * Choosing Remove returns DELETE_DEVICE to dismissWithOkButton, which starts the Bluetooth
     * delete.
     */
    private void askConfirmationMsgForDelDev() {
        showConfirmationDialogWithTwoButton(_context, _context.getString(R.string.dev_st_str_confirm_delete), _context.getString(R.string.dev_st_str_del_msg_updated), _context.getString(R.string.str_remove), _context.getString(R.string.str_cancel), EnumAppAlertAction.DELETE_DEVICE, this);
    }

    @Override
    public void onRedirect() {
        // The loader is closed before the host is asked to go to the login screen.
        appProgressDialogs.dismissProgressDialog();
        ((AppBaseProvider) _context).redirectToLogin();
    }

    @Override
    public void onReconnectAgain() {

    }

    @Override
    public void showMsg(int status, String message) {

    }

    @Override
    public void onGroupCreated(GroupInfo entityGroup) {
        ((AppBaseProvider) _context).onGroupValuesChanged(DeviceChangeType.GROUP_CRATED, entityGroup);
    }

    /**
     * Stores the new group on the held device, tells the host the device moved, then closes the
     * screen.
     */
    @Override
    public void addedIntoGroup(String groupId) {
        entityDevice.deviceBasicInfo.setGroupId(groupId);
        ((AppBaseProvider) _context).onDevicesValuesChanged(DeviceChangeType.DEVICE_MOVED_TO_ZONE, entityDevice);
        closeScreenDueToState();
    }

    @Override
    public void removedFromGroup() {

    }

    @Override
    public void onClickWarningIcon(EnumDevSettingCallback payType) {

    }

    /**
     * The action timestamp is stored before sending, even when the device turns out to be offline.
     * In the offline case the adapter is refreshed and an error is shown instead.
     */
    private void sendMqttMsg(ActionMessage actionMessage) {
        try {

            entityDevice.deviceBasicInfo.setActionTimeStamp(actionMessage.getTimeStamp());
            if (entityDevice.deviceBasicInfo.getDeviceStatus() == 1)
                MqttSender.getInstance().sendMqttMsg(getActivity(), entityDevice.deviceBasicInfo.getMacAddress(), actionMessage.getJSonValue(), this);
            else {
                updateAdapter();
                ((AppBaseProvider) _context).showErrorMsg(0, _context.getString(R.string.control_str_unable_to_perform), isFromGroup);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Sends the given type as the "type" extra of a local "custom-event-name" broadcast.
     */
    private void sendMessage(int type) {
        Intent intent = new Intent("custom-event-name");
        intent.putExtra("type", type);
        LocalBroadcastManager.getInstance(_context).sendBroadcast(intent);
    }

    @Override
    public void onMqttMsgSuccess() {

    }

    @Override
    public void onMqttMsgFailed(int errorStatus) {
        setUpList();
    }

    @Override
    public void onActionFired(Object o) {
        // The untyped callback is cast and passed to the typed overload.
        onActionFired((ApplianceRulesController) o);
    }

    public void onActionFired(ApplianceRulesController dto) {

    }

    @Override
    public void onActionRevert(List revertedDevices) {
        List<ApplianceRulesController> devices = revertedDevices;
        if (devices != null) {
            if (devices.size() > 0) {
                for (ApplianceRulesController dto : devices) {
                    if (dto.deviceBasicInfo.getDeviceId().equals(entityDevice.deviceBasicInfo.getDeviceId())) {
                        entityDevice = dto;
                        if (adapterDevSetting != null) {
                            adapterDevSetting.notifyDataSetChanged();
                        }
                    }
                }
            }
        }
    }


    /**
     * Changes the linked appliance to its opposite unit. It refuses when the device is offline or
     * no opposite unit is known. From a group, the opposite appliance must use the same unit as
     * the group, otherwise a message naming the allowed unit is shown and the rows are rebuilt.
     */
    private void updateTemperatureUnit() {
        if (entityDevice.deviceBasicInfo.getDeviceStatus() == 1) {
            int oppositeUnitId = applianceArr[0];
            if (oppositeUnitId == 0) {
                setUpList();
                showDialog(AppUtils.getMsgAccordingToDev(null, getString(R.string.dev_st_str_no_opposite_id)));
                return;
            }

            if (isFromGroup) {
                int[] applianceValues = getApplianceId(oppositeUnitId);
                // Example: the group stores 1 and the opposite appliance stores 0, so the values
                // differ and the "only Fahrenheit" message is shown. A group value outside 0 to 2
                // gives an empty message.
                int isFahrenheit = groupDao.getGroupEntity(entityDevice.deviceBasicInfo.getGroupId()).getIsFahrenheit();
                if (isFahrenheit != applianceValues[2]) {
                    String msg = isFahrenheit == 0
                            ? getString(R.string.change_app_can_only_select_celsius_dev)
                            : isFahrenheit == 1
                            ? getString(R.string.change_app_can_select_only_farenheit_dev)
                            : isFahrenheit == 2
                            ? getString(R.string.change_app_can_only_select_dehumidifier)
                            : "";
                    setUpList();
                    showDialog(msg);
                    return;
                }
                // applianceArr[0] is the same value as oppositeUnitId, so the group path and the
                // direct path send the same appliance ID.
                callChangeAppliance(applianceArr[0]);
                return;
            }
            callChangeAppliance(oppositeUnitId);
        } else {
            setUpList();
            showErrorMsg(getString(R.string.control_str_unable_to_perform));
        }
    }

    /**
     * Local location, schedule, timeline and history data is tied to the old appliance. Three
     * tables are cleared by device ID, the schedule table by MAC address.
     */
    private void deleteOldValueAfterChangeAppliance() {
        locationDao.deleteAll(entityDevice.deviceBasicInfo.getDeviceId());
        scheduleDao.deleteAll(entityDevice.deviceBasicInfo.getMacAddress());
        timelineDao.deleteAll(entityDevice.deviceBasicInfo.getDeviceId());
        historyDao.deleteAll(entityDevice.deviceBasicInfo.getDeviceId());
    }

    /**
     * A null or blank file name is skipped, so no delete call is made for it.
     */
    private void deleteOldValFromFile(String fileName) {
        if (fileName != null && !fileName.trim().isEmpty()) {
            FileStorage.getInstance(_context).deleteFile(fileName);
        }
    }

    @Override
    public void comfyValuesUpdated(boolean isUpdated) {


    }

    private void showDialog(String msg) {
        showAlertWithMsgAndBtnTitle(msg, _context.getString(R.string.str_ok));
    }

    /**
     * Handles the positive button of every dialog that names this fragment as its listener, told
     * apart by resId.
     */
    @Override
    public <T> void dismissWithOkButton(T model, EnumAppAlertAction resId, String... strings) {
        if (resId == EnumAppAlertAction.DEV_DEVICE_NAME)
            changeNameAPIsCall(strings[0]);
        else if (resId == EnumAppAlertAction.CONFIRMATION_FOR_TEMP_UNIT)
            updateTemperatureUnit();
        else if (resId == EnumAppAlertAction.DELETE_DEVICE) {
            // Deleting needs Wi-Fi. Devices past the firmware gate, and smart remotes, get a
            // single DEV_BLE_DEL command. Older devices go through a chain that starts with
            // DEV_POWER_SAVING, then screen preference, button status, unit conversion and the pin
            // step, each step started by the acknowledgement of the one before.
            if (!(new NetworkStatusChecker.Builder().checkWifi(_context).build().isWifiConnected())) {
                showNetworkError(_context);
            } else if (DeviceFeatureSupport.INSTANCE.isMiniStatOn1020rGreater(entityDevice) || enumAddDeviceType == EnumAddDeviceType.SMART_REMOTE) {
                delBleDevice(EnumMiniStateCommands.DEV_BLE_DEL, true);
            } else {
                if (myBluetoothSendingMsgManager == null) {
                    myBluetoothSendingMsgManager = new BleDeviceSyncHandler(_context, new BleActionModal());

                }
                delBleDevice(EnumMiniStateCommands.DEV_POWER_SAVING, true);
            }
        } else if (resId == EnumAppAlertAction.BLUETOOTH_PIN) {
            // Example: a stored pin of 123456 that passes willCheckBluetoothPin and an entry of
            // 654321 give "123456654321". When the stored pin fails that check, six zeros take its
            // place. The first call subscribes; the pin write follows the subscription
            // acknowledgement.
            if (strings.length > 0) {
                selectedPinVal = strings[0];
                bluetoothRetry = 0;
                if (AppUtils.willCheckBluetoothPin(entityDevice.entityDeviceMiniSplit.getBluetoothPin()))
                    finalSelectedPinVal = String.format("%s%s", entityDevice.entityDeviceMiniSplit.getBluetoothPin(), strings[0]);
                else
                    finalSelectedPinVal = String.format("%s%s", "000000", strings[0]);
                proceedBluetoothPin(finalSelectedPinVal, true, false);
            }
        } else if (resId == EnumAppAlertAction.BLUETOOTH_ENABLE_STATUS) {
            openBlueToothConnection(getActivity());
        } else if (resId == EnumAppAlertAction.BLUETOOTH_CONNECTION_FAILED) {
            // Retries the Bluetooth connection to the same MAC address after a connection failure.
            BleManager.getInstance().connectDevice(entityDevice.deviceBasicInfo.getMacAddress(), this);
        } else if (resId == EnumAppAlertAction.CONFIRMATION_SAVING_MODE_MSG) {
            proceedPowerSavingAction(true);
        } else if (resId == EnumAppAlertAction.CONFIRMATION_POSITIVE_YES) {
            sendDevBleOpenMsg(false);
        }
    }

    @Override
    public <T> void dismissWithCancelButton(T model, EnumAppAlertAction resId, String... strings) {
        if (resId == EnumAppAlertAction.CONFIRMATION_SAVING_MODE_MSG || resId == EnumAppAlertAction.CONFIRMATION_POSITIVE_YES) {
            setUpMiniStatValues();
        }
    }

    @Override
    public <T> void dismissWithContinueButton(T model, EnumAppAlertAction resId, String... strings) {
        if (resId == EnumAppAlertAction.CONFIRM_MSG) {
            closeScreenDueToState();
        }
    }

    /**
     * The user's existing device names are passed to the edit dialog for a duplicate check; Update
     * comes back through DEV_DEVICE_NAME.
     */
    private void changeDeviceName() {
        List<String> nameList = deviceRepository.getDeviceDao().getAllDeviceName(AppController.getInstance().mAppComponents.getAppPreferencesHelper().getUserId());

        showAppDialogWithEdtField(_context, _context.getResources().getString(R.string.device_name), _context.getResources().getString(R.string.dev_str_change_name), entityDevice.deviceBasicInfo.getDeviceName(), _context.getString(R.string.name), _context.getString(R.string.str_update), _context.getString(R.string.str_cancel), nameList, EnumAppAlertAction.DEV_DEVICE_NAME, this);
    }

    /**
     * An empty list returns false even when the name is unchanged; otherwise the current name
     * counts as taken. Example: with the list ["Bedroom"] and current "Office", the entry "bedroom
     * " is trimmed for the list check, matches "Bedroom" ignoring case, and returns true.
     */
    private boolean checkDeviceNameExist(String deviceName, List<String> nameList, String currentName) {
        if (nameList.size() == 0)
            return false;
        if (deviceName.equalsIgnoreCase(currentName))
            return true;
        for (String name : nameList) {
            if (name.equalsIgnoreCase(deviceName.trim()))
                return true;
        }
        return false;
    }

    public void changeNameAPIsCall(String deviceName) {

        // curDeviceDto and entityDevice are the same object here, so the new name is already in
        // memory before the server confirms it.
        curDeviceDto = entityDevice;
        entityDevice.deviceBasicInfo.setDeviceName(deviceName);
        appProgressDialogs.showProgressDialog(_context.getString(R.string.str_updating_wait), false, EnumAddDeviceType.CIELO);
        ReqChangeDevInfo changeDevInfo = new ReqChangeDevInfo();
        changeDevInfo.setCreatedAt("" + curDeviceDto.deviceBasicInfo.getCreatedAt());
        changeDevInfo.setDeviceId(curDeviceDto.deviceBasicInfo.getDeviceId());
        changeDevInfo.setMacAddress(curDeviceDto.deviceBasicInfo.getMacAddress());
        changeDevInfo.setWifiName(curDeviceDto.deviceBasicInfo.getWifiName());
        changeDevInfo.setDeviceName(curDeviceDto.deviceBasicInfo.getDeviceName());
        changeDevInfo.setDeviceTimeZoneName(curDeviceDto.deviceBasicInfo.getDeviceTimeZoneName());

        // Without a stored image URL a default banner name is sent; otherwise only the file name
        // part of the URL is sent.
        if (curDeviceDto.entityDeviceMiniSplit.getDeviceImageUrl() == null)
            changeDevInfo.setDeviceImageUrl("default_banner.jpg");
        else
            changeDevInfo.setDeviceImageUrl(AddDeviceUtils.fetchNameFromUrl(curDeviceDto.entityDeviceMiniSplit.getDeviceImageUrl()));

        // Request ID 1 is handled in onSuccessRetrofit, which rebuilds the rows and tells the host
        // to refresh.
        networkClient.changeDevInfo(changeDevInfo, 1);

    }

    @Override
    public <T> void onSuccessRetrofit(Object caller, NetworkReqType errorInfo, int responseId, T resObject) {
        if (responseId == 1) {
            appProgressDialogs.dismissProgressDialog();

            if (curDeviceDto != null) {
                entityDevice = curDeviceDto;
                setUpList();

                ((AppBaseProvider) _context).onDevicesValuesChanged(DeviceChangeType.REFRESH_STAT_OF_VIEW_MODEL_AND_HOME_ADAPTER, entityDevice);
                showAlertWithMsgAndBtnTitle(_context.getString(R.string.st_str_dev_update_msg), _context.getString(R.string.str_ok));

            }
        } else if (responseId == 2) {
            appProgressDialogs.dismissProgressDialog();
            ((AppBaseProvider) _context).onDevicesValuesChanged(DeviceChangeType.REMOVE_DEVICE_FROM_ZONE, entityDevice);
            closeScreenDueToState();

        } else if (responseId == 98) {
            AppController.getInstance().IS_CODE_AND_RULES_CALL_ALREADY_SEND = true;
            ResGetDeviceByMac data = (ResGetDeviceByMac) resObject;

            if (data.getStatus() == 200)
                networkRequestMapper.syncDeviceByMacWithCloud(this, EnumNetworkMapper.ADD_DEVICE, data.getData(), deviceRepository, applianceRepository, true);
            else {
                appProgressDialogs.dismissProgressDialog();
                showAlertWithMsgAndBtnTitle(_context.getString(R.string.error), _context.getString(R.string.error_went_wrong), _context.getString(R.string.str_retry));
            }
        } else if (responseId == 99) {
            // The server may give the device a new ID and creation time. The creation time is
            // parsed with Long.parseLong, so it has to be a decimal string.
            ResChangeAppliance.Data data = (ResChangeAppliance.Data) resObject;

            if (data != null && data.getDeviceId() != null) {
                entityDevice.deviceBasicInfo.setDeviceId(data.getDeviceId());
                entityDevice.deviceBasicInfo.setCreatedAt(Long.parseLong(data.getCreatedAt()));
            }

            // Old local data is cleared first. When codes were already cached, default values for
            // the new appliance are written at once; when codes were requested, the first returned
            // appliance config is synced before the device is fetched again.
            deleteOldValueAfterChangeAppliance();

            if (applianceArr[0] != 0 && entityDevice.entityDeviceMiniSplit.getHasApplianceCodes() == 1)
                updateLocalDeviceValue(applianceArr[0]);

            if (data != null && entityDevice.entityDeviceMiniSplit.getHasApplianceCodes() == 0) {
                if (data.getListAppliances() != null && !data.getListAppliances().isEmpty()) {
                    boolean isAppSync = networkRequestMapper.syncSingleItemOfAppliance((ResApplianceConfig) data.getListAppliances().get(0), applianceRepository);

                    // A failed sync, or a response without appliances, marks the device for
                    // pull-to-refresh and shows the "not synced" message instead of fetching.
                    if (isAppSync)
                        getDeviceCall();
                    else {
                        appProgressDialogs.dismissProgressDialog();
                        entityDevice.deviceBasicInfo.setIsPullToRefreshRequired(1);
                        applianceChangedSuccessfully(false, _context.getResources().getString(R.string.dev_reg_app_not_sync));
                    }
                } else {
                    appProgressDialogs.dismissProgressDialog();
                    entityDevice.deviceBasicInfo.setIsPullToRefreshRequired(1);
                    applianceChangedSuccessfully(false, _context.getResources().getString(R.string.dev_reg_app_not_sync));
                }
            } else
                getDeviceCall();

            AppController.getInstance().IS_CODE_AND_RULES_CALL_ALREADY_SEND = true;
        }
    }

    /**
     * Fills applianceArr from the appliance currently linked to the held device, in the same
     * layout that getApplianceId returns.
     */
    private void setOppositeId() {
        EntityAppliance mEntityAppliance = applianceRepository.getApplianceEntity(entityDevice.getEntityAppliance().getApplianceId());

        applianceArr[0] = mEntityAppliance.getOppositeUnitId();
        applianceArr[1] = mEntityAppliance.getManufacturerId();
        applianceArr[2] = mEntityAppliance.getIsFahrenheit();
    }

    /**
     * Forces the home list to refresh, then shows a dialog whose Continue button closes this
     * screen through dismissWithContinueButton.
     */
    private void applianceChangedSuccessfully(boolean isCodesDeleted, String msg) {
        ((AppBaseProvider) _context).onDevicesValuesChanged(DeviceChangeType.REFRESH_ADAPTER_FORCEFULLY, null);
        showAlertWithMsgUsingContinueBtn(msg, getResources().getString(R.string.str_ok), EnumAppAlertAction.CONFIRM_MSG, this);
    }

    /**
     * Posted to the main-thread handler so it can be called from callbacks on other threads. It is
     * skipped when there is no adapter or the fragment is detached.
     */
    private void updateAdapter() {
        if (adapterDevSetting != null) {
            if (getActivity() != null) {
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        adapterDevSetting.notifyDataSetChanged();
                    }
                });
            }
        }
    }

    /**
     * Asks for comfy values with request ID 101. A failure with ID 100 in onFailedRetrofit calls
     * this method.
     */
    private void getComfyValues() {
        ComfyRequest comfyReq = new ComfyRequest();
        comfyReq.setMacAddress(entityDevice.deviceBasicInfo.getMacAddress());
        comfyReq.setOwnerID(entityDevice.deviceBasicInfo.getOwnerId());
        networkClient.getComfyReq(comfyReq, 101);
    }

    /**
     * Shows a dialog picked by caller: 1 no internet; 2 to 4 comfy, humidity and range
     * confirmations whose No refreshes the adapter; 5 unable to perform; 6 no internet with a list
     * rebuild; 7 appliance changed elsewhere, which closes the screen; 8 unable to connect.
     */
    private void showDialog(int caller, int btnType) {
        if (caller == 1) {
            showAlertWithMsgAndBtnTitle(getString(R.string.error_internet), getString(R.string.str_ok));
        } else if (caller == 2) {
            // Only the No button does anything here, refreshing the adapter so the switch that
            // opened the dialog shows its stored value again.
            showConfirmationDialogWithTwoButton(_context, getString(R.string.comfy_str_msg_alert), getString(R.string.yes), getString(R.string.no), EnumAppAlertAction.CONTINUE_PROCESS, new AppAlertDisplay() {
                @Override
                public <T> void dismissWithOkButton(T model, EnumAppAlertAction resId, String... strings) {

                }

                @Override
                public <T> void dismissWithCancelButton(T model, EnumAppAlertAction resId, String... strings) {

                    if (resId == EnumAppAlertAction.CONTINUE_PROCESS) {
                        updateAdapter();
                    }
                }

                @Override
                public <T> void dismissWithContinueButton(T model, EnumAppAlertAction resId, String... strings) {

                }
            });
        } else if (caller == 3) {
            showConfirmationDialogWithTwoButton(_context, getString(R.string.comfy_hum_msg_alert), getString(R.string.yes), getString(R.string.no), EnumAppAlertAction.CONTINUE_PROCESS, new AppAlertDisplay() {
                @Override
                public <T> void dismissWithOkButton(T model, EnumAppAlertAction resId, String... strings) {

                }

                @Override
                public <T> void dismissWithCancelButton(T model, EnumAppAlertAction resId, String... strings) {

                    if (resId == EnumAppAlertAction.CONTINUE_PROCESS) {
                        updateAdapter();
                    }
                }

                @Override
                public <T> void dismissWithContinueButton(T model, EnumAppAlertAction resId, String... strings) {

                }
            });
        } else if (caller == 4) {
            showConfirmationDialogWithTwoButton(_context, getString(R.string.range_out_str_alert), getString(R.string.yes), getString(R.string.no), EnumAppAlertAction.CONTINUE_PROCESS, new AppAlertDisplay() {
                @Override
                public <T> void dismissWithOkButton(T model, EnumAppAlertAction resId, String... strings) {

                }

                @Override
                public <T> void dismissWithCancelButton(T model, EnumAppAlertAction resId, String... strings) {

                    if (resId == EnumAppAlertAction.CONTINUE_PROCESS) {
                        updateAdapter();
                    }
                }

                @Override
                public <T> void dismissWithContinueButton(T model, EnumAppAlertAction resId, String... strings) {

                }
            });
        } else if (caller == 5) {
            // Continue rebuilds the rows, which undoes a switch flipped while the device was
            // offline.
            showAlertWithMsgUsingContinueBtn(getString(R.string.control_str_unable_to_perform), getString(R.string.str_ok), EnumAppAlertAction.CONTINUE_PROCESS, new AppAlertDisplay() {
                @Override
                public <T> void dismissWithOkButton(T model, EnumAppAlertAction resId, String... strings) {

                }

                @Override
                public <T> void dismissWithCancelButton(T model, EnumAppAlertAction resId, String... strings) {

                }

                @Override
                public <T> void dismissWithContinueButton(T model, EnumAppAlertAction resId, String... strings) {

                    if (resId == EnumAppAlertAction.CONTINUE_PROCESS) {
                        setUpList();
                    }
                }
            });
        } else if (caller == 6) {
            // Used by every "no internet" path of the switches; Continue rebuilds the rows for the
            // same reason as caller 5.
            showAlertWithMsgUsingContinueBtn(_context.getString(R.string.error_internet), getString(R.string.str_ok), EnumAppAlertAction.CONTINUE_PROCESS, new AppAlertDisplay() {
                @Override
                public <T> void dismissWithOkButton(T model, EnumAppAlertAction resId, String... strings) {

                }

                @Override
                public <T> void dismissWithCancelButton(T model, EnumAppAlertAction resId, String... strings) {

                }

                @Override
                public <T> void dismissWithContinueButton(T model, EnumAppAlertAction resId, String... strings) {

                    if (resId == EnumAppAlertAction.CONTINUE_PROCESS) {
                        setUpList();
                    }
                }
            });
        } else if (caller == 7) {
            // Continue closes the screen, because the appliance shown here is no longer current.
            showAlertWithMsgUsingContinueBtn(_context.getString(R.string.change_app_str_mqtt_changed_appliance), getString(R.string.str_ok), EnumAppAlertAction.CONTINUE_PROCESS, new AppAlertDisplay() {
                @Override
                public <T> void dismissWithOkButton(T model, EnumAppAlertAction resId, String... strings) {

                }

                @Override
                public <T> void dismissWithCancelButton(T model, EnumAppAlertAction resId, String... strings) {

                }

                @Override
                public <T> void dismissWithContinueButton(T model, EnumAppAlertAction resId, String... strings) {

                    if (resId == EnumAppAlertAction.CONTINUE_PROCESS) {
                        closeScreenDueToState();
                    }
                }
            });

        } else if (caller == 8) {
            // The message includes the device's broadcast name; all three buttons are no-ops.
            showAlertWithMsgUsingContinueBtn(AppUtils.getMsgAccordingToDev(entityDevice.deviceBasicInfo.getBroadcastName(), getString(R.string.dev_reg_str_unable_to_connect)), getString(R.string.str_ok), EnumAppAlertAction.CONTINUE_PROCESS, new AppAlertDisplay() {
                @Override
                public <T> void dismissWithOkButton(T model, EnumAppAlertAction resId, String... strings) {

                }

                @Override
                public <T> void dismissWithCancelButton(T model, EnumAppAlertAction resId, String... strings) {

                }

                @Override
                public <T> void dismissWithContinueButton(T model, EnumAppAlertAction resId, String... strings) {

                }
            });

        }
    }

    /**
     * popBackStack only queues the pop, so the entry count stays the same while the loop runs.
     * Example from a group with 3 entries: i runs 1 and 2, giving two pops and leaving the first
     * entry. Otherwise every entry is popped; from a group with an empty stack, one pop is
     * requested anyway.
     */
    private void closeScreenDueToState() {
        if (getFragmentManager() != null) {
            if (isFromGroup) {
                if (getFragmentManager().getBackStackEntryCount() > 0) {
                    for (int i = 1; i < getFragmentManager().getBackStackEntryCount(); i++) {
                        // Pop the back stack until the desired fragment
                        getFragmentManager().popBackStack();
                    }
                } else {
                    getFragmentManager().popBackStack();
                }
            } else {
                for (int i = 0; i < getFragmentManager().getBackStackEntryCount(); i++) {
                    // Pop the back stack until the desired fragment
                    getFragmentManager().popBackStack();
                }
            }
        }
    }

    /**
     * Resets the stored state of the device to defaults for the newly linked appliance, then saves
     * both device tables. When the appliance is not in the local DAO, nothing is changed.
     */
    private void updateLocalDeviceValue(int applianceId) {
        EntityAppliance entityAppliance = applianceRepository.getApplianceDao().getApplianceDetail(applianceId);

        if (entityAppliance == null)
            return;

        // The default temperature depends on the new appliance's unit: a flag of 0 uses the
        // Celsius default, anything else the Fahrenheit default.
        if (entityAppliance.getIsFahrenheit() == 0)
            entityDevice.entityDeviceMiniSplit.setTemp(AppUtils.convertStringToInt(EnumDefaultSettingValue.TEMP.getDefaultValue()));
        else
            entityDevice.entityDeviceMiniSplit.setTemp(AppUtils.convertStringToInt(EnumDefaultSettingValue.TEMP_WITH_FAHRENHEIT.getDefaultValue()));

        // For screenless appliances the sync flag is cleared, and mode and fan take the capability
        // text: "mode" or "fanspeed" is kept, "inc:dec" becomes "inc", and anything else falls
        // back to the default.
        if (entityAppliance.getIsScreenLess() == 1) {
            entityDevice.entityDeviceMiniSplit.setIsAcScreenLessSynced(0);
            if (entityAppliance.getApplianceMode().trim().isEmpty())
                entityDevice.entityDeviceMiniSplit.setMode(EnumDefaultSettingValue.MODE.getDefaultValue());
            else {
                if (entityAppliance.getApplianceMode().trim().equals("mode"))
                    entityDevice.entityDeviceMiniSplit.setMode("mode");
                else if (entityAppliance.getApplianceMode().trim().equals("inc:dec"))
                    entityDevice.entityDeviceMiniSplit.setMode("inc");
                else
                    entityDevice.entityDeviceMiniSplit.setMode(EnumDefaultSettingValue.MODE.getDefaultValue());
            }

            if (entityAppliance.getFan().trim().isEmpty())
                entityDevice.entityDeviceMiniSplit.setFanSpeed(EnumDefaultSettingValue.FAN.getDefaultValue());

            else {
                if (entityAppliance.getFan().trim().equals("fanspeed"))
                    entityDevice.entityDeviceMiniSplit.setFanSpeed("fanspeed");
                else if (entityAppliance.getFan().trim().equals("inc:dec"))
                    entityDevice.entityDeviceMiniSplit.setFanSpeed("inc");
                else
                    entityDevice.entityDeviceMiniSplit.setFanSpeed(EnumDefaultSettingValue.FAN.getDefaultValue());
            }


            // Swing: "swing" is kept, "inc:dec" becomes "inc", and any other text keeps its first
            // colon-separated part, so "auto:fixed" gives "auto". A value made only of colons
            // splits to an empty array and uses the default.
            if (entityAppliance.getApplianceSwing().trim().isEmpty())
                entityDevice.entityDeviceMiniSplit.setSwing(EnumDefaultSettingValue.SWING.getDefaultValue());
            else {
                if (entityAppliance.getApplianceSwing().trim().equals("swing"))
                    entityDevice.entityDeviceMiniSplit.setSwing("swing");
                else if (entityAppliance.getApplianceSwing().equals("inc:dec"))
                    entityDevice.entityDeviceMiniSplit.setSwing("inc");
                else {
                    String[] values = entityAppliance.getApplianceSwing().split(":");

                    if (values.length > 0)
                        entityDevice.entityDeviceMiniSplit.setSwing(values[0]);
                    else
                        entityDevice.entityDeviceMiniSplit.setSwing(EnumDefaultSettingValue.SWING.getDefaultValue());
                }
            }
        } else {
            // Appliances with a screen always get default mode and fan; swing is still taken from
            // the first colon-separated part.
            entityDevice.entityDeviceMiniSplit.setMode(EnumDefaultSettingValue.MODE.getDefaultValue());
            entityDevice.entityDeviceMiniSplit.setFanSpeed(EnumDefaultSettingValue.FAN.getDefaultValue());


            if (entityAppliance.getApplianceSwing().trim().isEmpty())
                entityDevice.entityDeviceMiniSplit.setSwing(EnumDefaultSettingValue.SWING.getDefaultValue());
            else {
                String[] values = entityAppliance.getApplianceSwing().split(":");

                if (values.length > 0)
                    entityDevice.entityDeviceMiniSplit.setSwing(values[0]);
                else
                    entityDevice.entityDeviceMiniSplit.setSwing(EnumDefaultSettingValue.SWING.getDefaultValue());
            }
        }

        // calibration related clear data


        entityDevice.entityDeviceMiniSplit.setTempCalibrationOffset("0");
        // Calibration offsets, room readings, power and rules are reset because they belonged to
        // the previous appliance.
        entityDevice.entityDeviceMiniSplit.setHumidityCalibrationOffset("0");

        entityDevice.deviceBasicInfo.setRoomHumidity(0);
        entityDevice.deviceBasicInfo.setRoomTemp(0);

        entityDevice.entityDeviceMiniSplit.setPower(EnumDefaultSettingValue.POWER.getDefaultValue());

        entityDevice.entityDeviceMiniSplit.setMyRules("");
        // Both the basic info table and the mini-split table are written, since values were
        // changed in each.
        deviceRepository.getDeviceDao().update(entityDevice.deviceBasicInfo);
        deviceRepository.getDeviceDao().update(entityDevice.entityDeviceMiniSplit);


    }

    /**
     * Reads the given appliance and returns its opposite unit ID, manufacturer ID and Fahrenheit
     * flag in positions 0, 1 and 2.
     */
    private int[] getApplianceId(int applianceId) {
        int[] values = new int[3];


        EntityAppliance mApplianceEntity = applianceRepository.getApplianceEntity(applianceId);

        values[0] = mApplianceEntity.getOppositeUnitId();
        values[1] = mApplianceEntity.getManufacturerId();
        values[2] = mApplianceEntity.getIsFahrenheit();


        return values;
    }

    /**
     * An entry with subtype "lower" fills [0] and any other subtype fills [1]; later entries
     * overwrite earlier ones. Example: lower "16" and upper "30" give [16, 30].
     */
    private int[] fetchRulesLimit(ResMyRules.MyRules status) {
        int[] limits = new int[2];

        for (ResMyRules.ActionList actionList : status.getStatus()) {
            if (actionList.getSubType().equalsIgnoreCase("lower"))
                limits[0] = AppUtils.convertStringToInt(actionList.getLimit());
            else
                limits[1] = AppUtils.convertStringToInt(actionList.getLimit());
        }
        return limits;
    }

    /**
     * Returns the temperature of the first entry whose subtype matches the comfy type, ignoring
     * case, or 0 when none matches.
     */
    private int fetchTempLimits(ResMyRules.MyRules status, ComfyCase comfyTypeHolder) {

        for (ResMyRules.ActionList mRange : status.getStatus()) {
            if (mRange.getSubType().equalsIgnoreCase(comfyTypeHolder.getComfyType()))
                return AppUtils.convertStringToInt(mRange.getActions().getTemp());
        }
        return 0;
    }

    /**
     * Only the first entry with a matching subtype counts; the result is true when its power is
     * exactly "on".
     */
    private boolean whichComfySettingPoweredOn(ResMyRules.MyRules status, ComfyCase type) {

        for (ResMyRules.ActionList actionList : status.getStatus()) {
            if (actionList.getSubType().equalsIgnoreCase(type.getComfyType()))
                return actionList.getActions().getPower().equals("on");
        }

        return false;
    }

    /**
     * The count only reaches true at exactly two "off" entries. Example: three entries all "off"
     * count to 3 and return false.
     */
    private boolean isComfySettingPoweredOff(ResMyRules.MyRules status) {

        int isOn = 0;

        // both sub types count when their power is off
        for (ResMyRules.ActionList actionList : status.getStatus()) {
            isOn += actionList.getSubType().equalsIgnoreCase("lower")
                    ? (actionList.getActions().getPower().equals("off") ? 1 : 0)
                    : (actionList.getActions().getPower().equals("off") ? 1 : 0);
        }

        return isOn == 2;
    }

    /**
     * Disables a location trigger whose leaving or entering temperature falls outside min to max
     * while its power value is below 2, saves the change, and returns true. Example: with a range
     * of 16 to 30, leaving at 32 with power 1 disables it. An exception during the checks returns
     * the leaving result alone and disables nothing.
     */
    private boolean locationForRange(com.brinono.smart.app.core.dagger.db.entities.EntityLocation location, int minTemp, int maxTemp) {
        boolean isLeavingOutOfRange = false;
        boolean isOutOfRange;
        try {
            if (location.isLocEnabledForThisDevice()) {
                isLeavingOutOfRange = location.getLeavingPower() < 2 && (location.getLeavingTemp() < minTemp || location.getLeavingTemp() > maxTemp);
                boolean isEnteringOutOfRange = location.getEnteringPower() < 2 && (location.getEnteringTemp() < minTemp || location.getEnteringTemp() > maxTemp);
                isOutOfRange = isLeavingOutOfRange || isEnteringOutOfRange;
            } else {
                isOutOfRange = false;
            }
        } catch (Exception e) {
            e.printStackTrace();
            return isLeavingOutOfRange;
        }

        if (!isOutOfRange)
            return false;

        try {
            location.setLocEnabledForThisDevice(false);
            locationDao.updateLocation(location);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return true;
    }

    @Override
    public void onMapperSuccess(EnumNetworkMapper mapper) {
        switch (mapper) {
            case ADD_DEVICE:
                appProgressDialogs.dismissProgressDialog();
                applianceChangedSuccessfully(true,_context.getResources().getString(R.string.change_app_str_temp_unit_changed));
                break;

            case ADD_CODES_WITH_RULES:
                getDeviceCall();
                break;
        }
    }

    /**
     * Fetches the device by MAC address and creation time with request ID 98, whose success goes
     * to the mapper.
     */
    private void getDeviceCall() {
        ReqDevice reqDevice = new ReqDevice();
        reqDevice.setMacAddress(entityDevice.deviceBasicInfo.getMacAddress());
        reqDevice.setCreatedAt(entityDevice.deviceBasicInfo.getCreatedAt());
        networkClient.getDeviceInfoByMacAddress(reqDevice, 98);
    }

    @Override
    public void onMapperFailure(EnumNetworkMapper mapper) {
        appProgressDialogs.dismissProgressDialog();
        applianceChangedSuccessfully(false, _context.getResources().getString(R.string.dev_reg_app_not_sync));
    }

    /**
     * Runs one step of the Bluetooth delete after a readiness check. Each command sent here
     * returns its acknowledgement to onBleProcessSuccessfullyDone with the same command, which
     * picks the next step. Only the first step passes true and opens the loader.
     */
    private void delBleDevice(EnumMiniStateCommands command, boolean willShowLoaderLongerTime) {
        EnumBleActionErrorStatus willProceed = BleManager.getInstance().isEverythingReadyForAction(_context, AppUtils.buildMacAddress(entityDevice.deviceBasicInfo.getMacAddress()));

        if (willProceed == EnumBleActionErrorStatus.SUCCESS) {
            if (willShowLoaderLongerTime) {
                if (appProgressDialogs != null) {
                    appProgressDialogs.showProgressDialog(null, false, EnumAddDeviceType.CIELO);
                }
            }

            isDevDeleting = true;

            // During a delete the button state is sent as 1.
            if (command == EnumMiniStateCommands.DEV_BLE_BUTTON_STATUS) {
                String msg = new CommandStringFactory.BleCommandBuilder().build().fetchBleButtonStr(1);
                BleManager.getInstance().sendMsgToBleDev(_context, entityDevice.deviceBasicInfo.getMacAddress(), msg, command, this, false, entityDevice.entityDeviceMiniSplit.getBluetoothPin());
            } else if (command == EnumMiniStateCommands.DEV_BLE_DEL) {
                String msg = new CommandStringFactory.BleCommandBuilder().build().fetchBleDelStr();
                BleManager.getInstance().sendMsgToBleDev(_context, entityDevice.deviceBasicInfo.getMacAddress(), msg, command, this, false, entityDevice.entityDeviceMiniSplit.getBluetoothPin());
            } else if (command == EnumMiniStateCommands.DEV_POWER_SAVING) {
                // isEcoModeEnabled is cleared so the DEV_POWER_SAVING acknowledgement continues
                // the delete instead of being saved as an eco-mode change.
                isEcoModeEnabled = false;
                String msg = new CommandStringFactory.BleCommandBuilder().build().fetchPowerSavingStr(0, "40");
                BleManager.getInstance().sendMsgToBleDev(_context, entityDevice.deviceBasicInfo.getMacAddress(), msg, command, this, false, entityDevice.entityDeviceMiniSplit.getBluetoothPin());
            } else if (command == EnumMiniStateCommands.DEV_BLUETOOTH_PIN) {
                // With a valid stored pin, the stored pin followed by six zeros goes through the
                // subscribe-then-write pin flow. Without one, the device is marked deleted and
                // removed from the control screen right away.
                if (AppUtils.willCheckBluetoothPin(entityDevice.entityDeviceMiniSplit.getBluetoothPin())) {
                    selectedPinVal = entityDevice.entityDeviceMiniSplit.getBluetoothPin();
                    proceedBluetoothPin(finalSelectedPinVal = String.format("%s%s", selectedPinVal, "000000"), true, true);
                } else {
                    if (entityDevice != null)
                        entityDevice.entityDeviceMiniSplit.setDevBleDeleted(1);
                    if (deviceRepository != null && deviceRepository.getDeviceDao() != null)
                        deviceRepository.getDeviceDao().update(entityDevice.entityDeviceMiniSplit);
                    ((HomeActivity) _context).deleteDeviceFromControlScreen(entityDevice.deviceBasicInfo, true,true);
                }

            } else if (command == EnumMiniStateCommands.UNIT_CONVERSION) {
                String msg = new CommandStringFactory.BleCommandBuilder().build().fetchTempConversionStr(1);
                BleManager.getInstance().sendMsgToBleDev(_context, entityDevice.deviceBasicInfo.getMacAddress(), msg, command, this, false, entityDevice.entityDeviceMiniSplit.getBluetoothPin());


            } else if (command == EnumMiniStateCommands.DEV_SCREEN_PREFERENCE) {
                String msg = new CommandStringFactory.BleCommandBuilder().build().fetchDisplayPreference(1);
                BleManager.getInstance().sendMsgToBleDev(_context, entityDevice.deviceBasicInfo.getMacAddress(), msg, command, this, false, entityDevice.entityDeviceMiniSplit.getBluetoothPin());
            } else {
                if (entityDevice != null)
                    entityDevice.entityDeviceMiniSplit.setDevBleDeleted(1);
                if (deviceRepository != null && deviceRepository.getDeviceDao() != null) {
                    deviceRepository.getDeviceDao().update(entityDevice.deviceBasicInfo);
                    deviceRepository.getDeviceDao().update(entityDevice.entityDeviceMiniSplit);
                }

                dismissLoadingBar();
                ((HomeActivity) _context).deleteDeviceFromControlScreen(entityDevice.deviceBasicInfo, true,true);
            }


        } else {
            if (appProgressDialogs != null) {
                appProgressDialogs.dismissProgressDialog();
            }
            isDevDeleting = false;
            showBluetoothErrorAccordingToErrorStatus(willProceed, _context, enumAddDeviceType, this);
        }
    }

    /**
     * Needs Wi-Fi and a ready Bluetooth link. With willSubscribe the pin characteristic is
     * subscribed first; its acknowledgement calls this again without subscribing, which writes the
     * pin as DEV_BLUETOOTH_PIN.
     */
    private void proceedBluetoothPin(String pin, boolean willSubscribe, boolean isFromDelete) {
        if (new NetworkStatusChecker.Builder().checkWifi(_context).build().isWifiConnected()) {
            EnumBleActionErrorStatus willProceed = BleManager.getInstance().isEverythingReadyForAction(_context, AppUtils.buildMacAddress(entityDevice.deviceBasicInfo.getMacAddress()));

            if (willProceed == EnumBleActionErrorStatus.SUCCESS) {
                // Clears the delete flag, so the coming pin acknowledgement is handled as a normal
                // pin change.
                isDevDeleting = false;
                if (willSubscribe) {
                    if (appProgressDialogs != null) {
                        appProgressDialogs.showProgressDialog(null, false, EnumAddDeviceType.CIELO);
                    }
                    BleManager.getInstance().subscribePwdPin(_context, entityDevice.deviceBasicInfo.getMacAddress(), EnumMiniStateCommands.BLE_PIN_SUBSCRIBE_BEFORE_DELETE, this, pin);
                } else {
                    String msg = new CommandStringFactory.BleCommandBuilder().build().fetchBluetoothPin(pin);
                    BleManager.getInstance().sendMsgForBluetoothPIN(_context, entityDevice.deviceBasicInfo.getMacAddress(), msg, EnumMiniStateCommands.DEV_BLUETOOTH_PIN, this, false, pin);
                }
            } else {
                showBluetoothErrorAccordingToErrorStatus(willProceed, _context, enumAddDeviceType, this);
            }
        } else {
            showNetworkError(_context);
        }
    }

    /**
     * Builds the MQTT action the same way turnDisplay does, but sends it through sendMqttMsg so
     * the action timestamp is stored and the offline case is handled.
     */
    private void disableWifi(String disableMsg) {
        if (AppUtils.isNetworkConnected(_context)) {
            curDeviceDto = entityDevice;

            try {

                ActionMessage model = new ActionMessage.MqttMessageBuilder()
                        .withMac(entityDevice.deviceBasicInfo.getMacAddress())
                        .withActionString(disableMsg, new DeviceInfo6.Builder()
                                .withDeviceTypeVersion(entityDevice.deviceBasicInfo.getDeviceTypeVersion())
                                .withFwVersion(entityDevice.deviceBasicInfo.getFwVersion())
                                .build()
                                .isBI03IsOn250(), entityDevice.deviceBasicInfo.getMacAddress())
                        .withMobileDeviceId(AppController.getInstance().getMobileDevId(), entityDevice.deviceBasicInfo.isActionFromParentSide()).Build();


                sendMqttMsg(model);


            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            updateAdapter();
            ((AppBaseProvider) _context).showErrorMsg(0, _context.getString(R.string.error_internet), isFromGroup);
        }
    }

    @Override
    public void onBleFailed(BleDevice bleDevice, EnumMyBluetoothConnectionErrors bluetoothConnectionError, EnumMiniStateCommands mCallback) {
      if (BleManager.getInstance().getCurModuleFwDevProcess() == EnumCurFwProcessStatus.FW_MODULE_IS_IN_PROGRESS || BleManager.getInstance().getCurModuleFwDevProcess() == EnumCurFwProcessStatus.FW_ST_IS_IN_PROGRESS) {
            ((HomeActivity) _context).dismissLoadingBar(BleManager.getInstance().getCurModuleFwDevProcess() == EnumCurFwProcessStatus.FW_ST_IS_IN_PROGRESS);
        }

        dismissLoadingBar();
        setUpMiniStatValues();
        EnumBleActionErrorStatus enumBleErrorStatus = BleManager.getInstance().isEverythingReadyForAction(_context, AppUtils.buildMacAddress(entityDevice.deviceBasicInfo.getMacAddress()));
        showBluetoothErrorAccordingToErrorStatus(enumBleErrorStatus, _context, enumAddDeviceType, this);
    }

    @Override
    public void onBleDeviceFailed(EnumLastBleAction lastBleAction, EnumBleActionErrorStatus errorStatus) {
        showBluetoothErrorAccordingToErrorStatus(errorStatus, _context, enumAddDeviceType, this);
    }

    @Override
    public void onBleProcessSuccess(EnumLastBleAction lastBleAction, Object o) {
        onBleProcessSuccess(lastBleAction, (ApplianceRulesController) o);
    }

    /**
     * Only a completed delete is acted on; the device passed in is removed from the host's control
     * screen.
     */
    public void onBleProcessSuccess(EnumLastBleAction lastBleAction, ApplianceRulesController entityDevice) {
        if (lastBleAction == EnumLastBleAction.ON_DEL_DEVICE) {
            ((HomeActivity) _context).deleteDeviceFromControlScreen(entityDevice.deviceBasicInfo, true,true);

        }

    }

    @Override
    public void onBleLoadingBarStatus(EnumLastBleAction lastBleAction, boolean willShow, boolean isDeleting) {
        if (willShow) {
            if (appProgressDialogs != null) {
                appProgressDialogs.showProgressDialog(null, isDeleting, isDeleting ? enumAddDeviceType : EnumAddDeviceType.CIELO);
            }
        } else
            dismissLoadingBar();
    }

    @Override
    public void onBleProcessFailed(BleDevice bleDevice, EnumLastBleAction lastBleAction, EnumMyBluetoothConnectionErrors reason, EnumMiniStateCommands mCallback) {
        EnumBleActionErrorStatus enumBleErrorStatus = BleManager.getInstance().isEverythingReadyForAction(_context, AppUtils.buildMacAddress(entityDevice.deviceBasicInfo.getMacAddress()));
        showBluetoothErrorAccordingToErrorStatus(enumBleErrorStatus, _context, enumAddDeviceType, this);
    }

    @Override
    public void onBleSystemErrors(EnumBleActionErrorStatus errorStatus) {
        if (BleManager.getInstance().getCurModuleFwDevProcess() == EnumCurFwProcessStatus.FW_MODULE_IS_IN_PROGRESS || BleManager.getInstance().getCurModuleFwDevProcess() == EnumCurFwProcessStatus.FW_ST_IS_IN_PROGRESS) {
            ((HomeActivity) _context).dismissLoadingBar(BleManager.getInstance().getCurModuleFwDevProcess() == EnumCurFwProcessStatus.FW_ST_IS_IN_PROGRESS);
        }

        dismissLoadingBar();
        showBluetoothErrorAccordingToErrorStatus(errorStatus, _context, enumAddDeviceType, this);
    }

    @Override
    public void onDeviceNameChanged(String oldDeviceName, String newDeviceName) {
        if (entityDevice != null) {
            entityDevice.deviceBasicInfo.setDeviceName(newDeviceName);
        }
        setUpList();
    }

    @Override
    public void onBluetoothPinHasBeenReset() {
        if (entityDevice != null)
            if (deviceRepository != null)
                if (deviceRepository.getDeviceDao() != null) {
                    entityDevice.entityDeviceMiniSplit.setBluetoothPin("");
                    deviceRepository.getDeviceDao().updateBluetoothPin(entityDevice.deviceBasicInfo.getMacAddress(), "");
                }
    }

    @Override
    public void onBackgroundFwProcess(EnumFwSendingBle fwSendingBle, int progressVal) {

    }

    @Override
    public void onCheckedByMenuType(EnumDevSettingCallback menuType, boolean isChecked) {
        if (menuType == EnumDevSettingCallback.DISABLE_WIFI) {
            if (new NetworkStatusChecker.Builder().checkWifi(_context).build().isWifiConnected()) {
                showMsgDialog(1);
            } else {
                showDialog(6, 1);
            }
        } else if (menuType == EnumDevSettingCallback.MINI_STAT_TOUCH) {
            proceedTouchButtonAction(isChecked);
        } else if (menuType == EnumDevSettingCallback.MINI_STAT_24_HRS_TIME) {
            proceedToDevBle24HrsTimeSettings(isChecked);
        } else if (menuType == EnumDevSettingCallback.MINI_STAT_ECO_MODE) {
            if (isChecked) {
                // A return of 404 turns eco mode on without asking; any other value is used as the
                // string resource of the warning.
                int msg = DeviceFeatureSupport.INSTANCE.isEcoModeMsgWillDisplay(entityDevice.entityDeviceMiniSplit);

                if (msg == 404)
                    proceedPowerSavingAction(true);
                else
                    showConfirmationDialogWithTwoButton(_context, _context.getString(R.string.str_important), _context.getString(msg), _context.getString(R.string.yes), _context.getString(R.string.no), EnumAppAlertAction.CONFIRMATION_SAVING_MODE_MSG, this);
            } else
                proceedPowerSavingAction(false);
        } else if (menuType == EnumDevSettingCallback.MINI_STAT_BLE_OPEN_MODULE) {
            // The switch state is kept for the acknowledgement. The confirmation's Yes sends the
            // command, and No rebuilds the rows.
            curEnabledStatus = isChecked;
            sendDevBleOpenMsg(true);
        }
    }

    /**
     * Needs Wi-Fi. With true it only asks for confirmation; with false it sends the always-open
     * command with 1 or 0 from curEnabledStatus.
     */
    private void sendDevBleOpenMsg(boolean willConfimationBoxDisplay) {
        if (new NetworkStatusChecker.Builder().checkWifi(_context).build().isWifiConnected()) {
            if (willConfimationBoxDisplay)
                showConfirmationDialogWithTwoButton(_context, getString(R.string.str_important), getString(R.string.str_mini_ble_enable_confirmation_msg), getString(R.string.yes), getString(R.string.no), EnumAppAlertAction.CONFIRMATION_POSITIVE_YES, this);
            else {
                isDevDeleting = false;
                BleManager.getInstance().sendMsgToBleDev(_context, entityDevice.deviceBasicInfo.getMacAddress(), new CommandStringFactory.BleCommandBuilder().build().fetchBleAlwaysOpen(curEnabledStatus ? 1 : 0), EnumMiniStateCommands.DEV_BLE_ALWAYS_OPEN, this, true, entityDevice.entityDeviceMiniSplit.getBluetoothPin());
            }
        } else {
            showNetworkError(_context);
        }
    }

    @Override
    public void onBleDisplayLoader(boolean willDisplay, boolean disableOnActionButton) {
        if (willDisplay && getActivity() != null) {
            getActivity().runOnUiThread(() -> {
                if (Looper.myLooper() == null) {
                    Handler handler = new Handler(Looper.getMainLooper());
                    handler.post(disableOnActionButton ? progressRunnableWithBleAnimation : progressRunnableWithOutBleAnimation);
                } else {
                    if (disableOnActionButton) {
                        progressRunnableWithBleAnimation.run();
                    } else {
                        progressRunnableWithOutBleAnimation.run();
                    }
                }
            });
        }
    }

    /**
     * Only caller 1 exists: Yes sends "4DISABLE" through disableWifi.
     */
    private void showMsgDialog(int caller) {
        if (caller == 1) {
            showConfirmationDialogWithTwoButton(_context, _context.getString(R.string.dev_st_str_wifi_msg), _context.getString(R.string.yes), _context.getString(R.string.no), EnumAppAlertAction.CONFIRM_MSG, new AppAlertDisplay() {
                @Override
                public <T> void dismissWithOkButton(T model, EnumAppAlertAction resId, String... strings) {
                    if (resId == EnumAppAlertAction.CONFIRM_MSG)
                        disableWifi("4DISABLE");
                }

                @Override
                public <T> void dismissWithCancelButton(T model, EnumAppAlertAction resId, String... strings) {
                    resId = EnumAppAlertAction.IGNORE;
                }

                @Override
                public <T> void dismissWithContinueButton(T model, EnumAppAlertAction resId, String... strings) {

                }
            });
        }
    }

    @Override
    public void onBleDismissLoader(boolean willDismiss) {
        if (willDismiss)
            dismissLoadingBar();
    }

    /**
     * Shows the host's Bluetooth loader, then reads the connection interval; its acknowledgement
     * uses READ_CONNECTION_INTERVAL_FOR_FW.
     */
    private void startFwProcess() {

        EnumBleActionErrorStatus willProceed = BleManager.getInstance().isEverythingReadyForAction(_context, AppUtils.buildMacAddress(entityDevice.deviceBasicInfo.getMacAddress()));

        if (willProceed == EnumBleActionErrorStatus.SUCCESS) {
            ((HomeActivity) _context).displayBleLoaderWithBle(false, 0);
            BleManager.getInstance().readConnectionIntervalTime(EnumMiniStateCommands.READ_CONNECTION_INTERVAL_FOR_FW, this);
        } else {
            showBluetoothErrorAccordingToErrorStatus(willProceed, _context, enumAddDeviceType, this);
        }

    }

    /**
     * When Bluetooth is ready, the host starts the firmware request for this device; otherwise the
     * readiness error is shown.
     */
    private void startDevFota() {
        EnumBleActionErrorStatus willProceed = BleManager.getInstance().isEverythingReadyForAction(_context, AppUtils.buildMacAddress(entityDevice.deviceBasicInfo.getMacAddress()));

        if (willProceed == EnumBleActionErrorStatus.SUCCESS)
            ((HomeActivity) _context).reqForMiniStatFw(entityDevice);
        else {
            showBluetoothErrorAccordingToErrorStatus(willProceed, _context, enumAddDeviceType, this);
        }
    }

    private void dismissLoadingBar() {
        if (appProgressDialogs != null) {
            appProgressDialogs.dismissProgressDialog();
        }
    }

    /**
     * Checked sends format argument 0 and unchecked sends 1; the SYNC_TIME_WITH_MINI_STATE
     * acknowledgement stores the same 0 or 1 as the time format. When Bluetooth is not ready, the
     * rows are rebuilt to undo the switch.
     */
    private void proceedToDevBle24HrsTimeSettings(boolean isChecked) {

        EnumBleActionErrorStatus willProceed = BleManager.getInstance().isEverythingReadyForAction(_context, AppUtils.buildMacAddress(entityDevice.deviceBasicInfo.getMacAddress()));

        if (willProceed == EnumBleActionErrorStatus.SUCCESS) {

            curEnabledStatus = isChecked;

            if (appProgressDialogs != null) {
                appProgressDialogs.showProgressDialog(null, false, EnumAddDeviceType.CIELO);
            }
            BleManager.getInstance().sendMsgToBleDev(_context, entityDevice.deviceBasicInfo.getMacAddress(), new CommandStringFactory.BleCommandBuilder().build().timeSycStr(DateTimeUtils2.getDateFormatForMiniStat(isChecked ? 0 : 1)), EnumMiniStateCommands.SYNC_TIME_WITH_MINI_STATE, this, true, entityDevice.entityDeviceMiniSplit.getBluetoothPin());
        } else {
            setUpMiniStatValues();
            showBluetoothErrorAccordingToErrorStatus(willProceed, _context, enumAddDeviceType, this);
        }
    }


    /**
     * True only for a non-null pin whose trimmed length is exactly 6. Example: "12345 " trims to 5
     * characters and returns false.
     */
    private boolean isBlueToothPinAlreadyAdded() {
        if (entityDevice == null)
            return false;
        return entityDevice.entityDeviceMiniSplit.getBluetoothPin() != null && !entityDevice.entityDeviceMiniSplit.getBluetoothPin().trim().isEmpty() && entityDevice.entityDeviceMiniSplit.getBluetoothPin().trim().length() == 6;
    }

    /**
     * Brightness is sent as two characters, capped at 40: 7 gives "07", 25 gives "25", 55 gives
     * "40". Turning eco mode on replaces that with a fixed "05". isEcoModeEnabled is set so the
     * acknowledgement is saved as an eco-mode change.
     */
    private void proceedPowerSavingAction(boolean isChecked) {
        EnumBleActionErrorStatus willProceed = BleManager.getInstance().isEverythingReadyForAction(_context, AppUtils.buildMacAddress(entityDevice.deviceBasicInfo.getMacAddress()));

        if (willProceed == EnumBleActionErrorStatus.SUCCESS) {
            curEnabledStatus = isChecked;
            String msg = new CommandStringFactory.BleCommandBuilder().build().fetchPowerSavingStr(isChecked ? 1 : 0, String.format("%s", (entityDevice.entityDeviceMiniSplit.getBrightnessValue() <= 9 ? ("0" + Math.min(entityDevice.entityDeviceMiniSplit.getBrightnessValue(), 40)) : Math.min(entityDevice.entityDeviceMiniSplit.getBrightnessValue(), 40) + "")));
            if (isChecked) {
                msg = new CommandStringFactory.BleCommandBuilder().build().fetchPowerSavingStr(1, "05");
            }
            if (appProgressDialogs != null) {
                appProgressDialogs.showProgressDialog(null, false, EnumAddDeviceType.CIELO);
            }
            isEcoModeEnabled = true;
            BleManager.getInstance().sendMsgToBleDev(_context, entityDevice.deviceBasicInfo.getMacAddress(), msg, EnumMiniStateCommands.DEV_POWER_SAVING, this, true, entityDevice.entityDeviceMiniSplit.getBluetoothPin());
        } else {
            setUpMiniStatValues();
            showBluetoothErrorAccordingToErrorStatus(willProceed, _context, enumAddDeviceType, this);
        }
    }

    /**
     * Sends the touch-lock state as 1 or 0 and keeps it for the acknowledgement, which stores it
     * as the button lock status.
     */
    private void proceedTouchButtonAction(boolean isChecked) {
        EnumBleActionErrorStatus willProceed = BleManager.getInstance().isEverythingReadyForAction(_context, AppUtils.buildMacAddress(entityDevice.deviceBasicInfo.getMacAddress()));

        if (willProceed == EnumBleActionErrorStatus.SUCCESS) {
            curEnabledStatus = isChecked;
            String msg = new CommandStringFactory.BleCommandBuilder().build().fetchBleButtonStr(isChecked ? 1 : 0);
            if (appProgressDialogs != null) {
                appProgressDialogs.showProgressDialog(null, false, EnumAddDeviceType.CIELO);
            }
            BleManager.getInstance().sendMsgToBleDev(_context, entityDevice.deviceBasicInfo.getMacAddress(), msg, EnumMiniStateCommands.DEV_BLE_BUTTON_STATUS, this, true, entityDevice.entityDeviceMiniSplit.getBluetoothPin());
        } else {
            setUpMiniStatValues();
            showBluetoothErrorAccordingToErrorStatus(willProceed, _context, enumAddDeviceType, this);
        }
    }

    @Override
    public void onFailedRetrofit(NetworkReqType errorInfo, int responseId, String errorMsg) {

        if (responseId == 100) {
            getComfyValues();
        } else if (responseId == 98) {
            appProgressDialogs.dismissProgressDialog();
            applianceChangedSuccessfully(false, errorMsg);
        } else {
            appProgressDialogs.dismissProgressDialog();
            ToastUtils.showToast(_context, errorMsg);
        }

    }

    @Override
    public void onRetry(NetworkReqType errorInfo, int responseId, String errorMsg) {
        appProgressDialogs.dismissProgressDialog();
        if (responseId == 98) {
            applianceChangedSuccessfully(false, errorMsg);
        }
    }

    @Override
    public void onRedirectFromGroupToLogin() {
        appProgressDialogs.dismissProgressDialog();
        ((AppBaseProvider) _context).redirectToLogin();
    }


    @Override
    public void showErrorMsg(String msg) {
        ((AppBaseProvider) _context).showErrorMsg(0, msg, isFromGroup);
    }

    /**
     * Null or blank input returns AppUtils.EMPTY_SPACE; any other input is returned unchanged, not
     * trimmed, so "  a " stays "  a ".
     */
    public String trimStrValue(String input) {

        if (input == null)
            return AppUtils.EMPTY_SPACE;
        else {
            if (input.trim().isEmpty())
                return AppUtils.EMPTY_SPACE;
            else {
                return input;
            }
        }
    }

    /**
     * Asks the server to link the given appliance. Codes are requested only when none are cached
     * locally, and hasApplianceCodes records that choice for the response 99 handler. The
     * code-and-rules flag stays false until that response is handled.
     */
    private void callChangeAppliance(int changedAppliance) {
        appProgressDialogs.showProgressDialog(null, false, EnumAddDeviceType.CIELO);
        ReqChangeAppliance reqChangeAppliance = new ReqChangeAppliance();
        ReqChangeAppliance.ApplianceObject applianceObject = new ReqChangeAppliance.ApplianceObject();
        applianceObject.setApplianceId("" + changedAppliance);
        applianceObject.setApplianceType(entityAppliance.getApplianceType());
        reqChangeAppliance.setApplianceObject(applianceObject);
        reqChangeAppliance.setCreatedAt("" + entityDevice.deviceBasicInfo.getCreatedAt());
        reqChangeAppliance.setMobileDeviceId(AppController.getInstance().getMobileDevId());
        reqChangeAppliance.setDeviceTokenId(AppController.getInstance().mAppComponents.getAppPreferencesHelper().getPushToken());

        int codeExist = applianceCodesDao.isCodeAlreadyExist(changedAppliance);

        if (codeExist == 0) {
            reqChangeAppliance.setCodesRequired("1");
            entityDevice.entityDeviceMiniSplit.setHasApplianceCodes(0);
        } else {
            entityDevice.entityDeviceMiniSplit.setHasApplianceCodes(1);
            reqChangeAppliance.setCodesRequired("0");
        }

        reqChangeAppliance.setDeviceId(entityDevice.deviceBasicInfo.getDeviceId());
        reqChangeAppliance.setMacAddress(entityDevice.deviceBasicInfo.getMacAddress());


        new Gson().toJson(reqChangeAppliance);

        AppController.getInstance().IS_CODE_AND_RULES_CALL_ALREADY_SEND = false;
        networkClient.changeApplianceCall(reqChangeAppliance, 99);
    }


    /**
     * Resends the time using the stored time format after the device reset; its acknowledgement,
     * SYNC_TIME_WITH_MINI_STATE_AFTER_RESET, removes the device from the host.
     */
    private void syncTimeAfterResetBleDev() {
        BleManager.getInstance().sendMsgToBleDev(_context, entityDevice.deviceBasicInfo.getMacAddress(), new CommandStringFactory.BleCommandBuilder().build().timeSycStr(DateTimeUtils2.getDateFormatForMiniStat(entityDevice.entityDeviceMiniSplit.getDevMniStatTimeFormat())), EnumMiniStateCommands.SYNC_TIME_WITH_MINI_STATE_AFTER_RESET, this, true, entityDevice.entityDeviceMiniSplit.getBluetoothPin());
    }

    @Override
    public <T> void onMapperSuccess(EnumNetworkMapper mapper, T object) {
        switch (mapper) {
            case ADD_DEVICE:
                entityDevice = (ApplianceRulesController) object;
                appProgressDialogs.dismissProgressDialog();
                applianceChangedSuccessfully(true,_context.getResources().getString(R.string.change_app_str_temp_unit_changed));
                break;
        }
    }

    @Override
    public void onBleProcessSuccessfullyDone(int devBleSpeakerStatus, String ack, EnumMiniStateCommands command, byte[] data) {

        AppUtils.logMsg("TAG_BLE_FAILED", command.getCommand());
        if (!isDevDeleting)
            if (appProgressDialogs != null) {
                appProgressDialogs.dismissProgressDialog();
            }
        // The pin characteristic is subscribed; now the pin itself is written, without subscribing
        // again.
        if (command == EnumMiniStateCommands.BLE_PIN_SUBSCRIBED_SUCCESSFULLY) {
            proceedBluetoothPin(finalSelectedPinVal, false, false);
        } else if (command == EnumMiniStateCommands.DEV_BLE_DEL) {
            // A smart remote is removed at once. Other devices wait 3000 ms and then resend the
            // time, and the device is removed when that acknowledgement arrives.
            if (enumAddDeviceType == EnumAddDeviceType.SMART_REMOTE) {
                dismissLoadingBar();
                ((HomeActivity) _context).deleteDeviceFromControlScreen(entityDevice.deviceBasicInfo, true,true);
            } else
                new Handler(Looper.getMainLooper()).postDelayed(() -> syncTimeAfterResetBleDev(), 3000);
        } else if (command == EnumMiniStateCommands.SYNC_TIME_WITH_MINI_STATE_AFTER_RESET) {
            dismissLoadingBar();
            ((HomeActivity) _context).deleteDeviceFromControlScreen(entityDevice.deviceBasicInfo, true,true);
        } else if (command == EnumMiniStateCommands.DEV_BLE_ALWAYS_OPEN) {
            dismissLoadingBar();
            if (entityDevice != null) {
                // The stored Bluetooth status follows the switch and the value sent: checked stores
                // 1 and unchecked stores 0. The list rebuilt just below reads this value back into
                // the switch.
                entityDevice.entityDeviceMiniSplit.setDevBluetoothStatus(curEnabledStatus ? 1 : 0);
                if (deviceRepository != null)
                    deviceRepository.getDeviceDao().update(entityDevice.entityDeviceMiniSplit);

                triggerMiniStatEvent(entityDevice.deviceBasicInfo.getMacAddress());
                setUpMiniStatValues();
            }
        } else if (command == EnumMiniStateCommands.DEV_BLUETOOTH_PIN) {
            // During a delete this moves to the final step. Otherwise an acknowledgement of "1" is
            // resent while bluetoothRetry is 0 or 1, so the pin is written three times in total
            // before the invalid-pin path clears the stored pin.
            if (isDevDeleting)
                delBleDevice(EnumMiniStateCommands.DELETED_SUCCESSFULLY, false);
            else {

                if (ack.equals("1")) {
                    if (bluetoothRetry <= 1) {
                        bluetoothRetry = bluetoothRetry + 1;
                        proceedBluetoothPin(finalSelectedPinVal, false, false);
                    } else {
                        if (entityDevice != null) {
                            entityDevice.entityDeviceMiniSplit.setBluetoothPin("");
                            entityDevice.entityDeviceMiniSplit.setDevBleSettings(1);
                            if (deviceRepository != null)
                                deviceRepository.getDeviceDao().update(entityDevice.entityDeviceMiniSplit);

                            triggerMiniStatEvent(entityDevice.deviceBasicInfo.getMacAddress());
                        }
                        bluetoothRetry = 0;

                        ((HomeActivity) _context).sendDevBleSettingToCloud(entityDevice);
                        showAlertWithMsgAndBtnTitle(_context.getString(R.string.ble_invalid_pin_msg), _context.getString(R.string.str_ok));
                    }
                } else {
                    // Read before the new pin is stored, so the message says "updated" when a
                    // six-character pin existed and "set" when none did.
                    boolean previousState = isBlueToothPinAlreadyAdded();
                    bluetoothRetry = 0;
                    if (entityDevice != null) {
                        entityDevice.entityDeviceMiniSplit.setBluetoothPin(selectedPinVal);
                        entityDevice.entityDeviceMiniSplit.setDevBleSettings(1);
                        if (deviceRepository != null)
                            deviceRepository.getDeviceDao().update(entityDevice.entityDeviceMiniSplit);

                        triggerMiniStatEvent(entityDevice.deviceBasicInfo.getMacAddress());
                    }
                    ((HomeActivity) _context).sendDevBleSettingToCloud(entityDevice);
                    showAlertWithMsgAndBtnTitle(previousState ? _context.getString(R.string.ble_update_pin_msg) : _context.getString(R.string.ble_success_pin_msg), _context.getString(R.string.str_ok));
                }
            }
        } else if (command == EnumMiniStateCommands.DEV_POWER_SAVING) {
            // An eco toggle parses the acknowledgement, caps brightness at 40, stores the
            // power-saving state and notifies the cloud. A null parse result leaves everything
            // unchanged. Without the eco flag the delete moves to screen preference.
            if (isEcoModeEnabled) {
                isEcoModeEnabled = false;
                ApplianceRulesController entityDevice = new DeviceMessageParser.ParserBuilder().withMsg(ack).andDevice(this.entityDevice).build().parseAckMiniSplitDeviceModel();
                if (entityDevice != null) {
                    this.entityDevice = entityDevice;
                    this.entityDevice.entityDeviceMiniSplit.setBrightnessValue(Math.min(this.entityDevice.entityDeviceMiniSplit.getBrightnessValue(), 40));
                    this.entityDevice.entityDeviceMiniSplit.setDevBleSettings(1);
                    this.entityDevice.entityDeviceMiniSplit.setDevPowerSaving(curEnabledStatus ? 1 : 0);
                    if (deviceRepository != null)
                        deviceRepository.getDeviceDao().update(this.entityDevice.entityDeviceMiniSplit);

                    triggerMiniStatEvent(this.entityDevice.deviceBasicInfo.getMacAddress());
                    ((HomeActivity) _context).sendDevBleSettingToCloud(this.entityDevice);
                }

            } else
                delBleDevice(EnumMiniStateCommands.DEV_SCREEN_PREFERENCE, false);
        } else if (command == EnumMiniStateCommands.DEV_SCREEN_PREFERENCE) {

            // The screen-preference acknowledgement moves the delete to the button-status step.
            delBleDevice(EnumMiniStateCommands.DEV_BLE_BUTTON_STATUS, false);
        } else if (command == EnumMiniStateCommands.DEV_BLE_BUTTON_STATUS) {
            // During a delete this moves to unit conversion; otherwise the parsed device is saved
            // with the lock state from curEnabledStatus.
            if (isDevDeleting)
                delBleDevice(EnumMiniStateCommands.UNIT_CONVERSION, false);
            else {
                ApplianceRulesController entityDevice = new DeviceMessageParser.ParserBuilder().withMsg(ack).andDevice(this.entityDevice).build().parseAckMiniSplitDeviceModel();
                if (entityDevice != null) {
                    this.entityDevice = entityDevice;
                    this.entityDevice.entityDeviceMiniSplit.setDevButtonLockStatus(curEnabledStatus ? 1 : 0);
                    this.entityDevice.entityDeviceMiniSplit.setDevBleSettings(1);
                    if (deviceRepository != null)
                        deviceRepository.getDeviceDao().update(this.entityDevice.entityDeviceMiniSplit);
                    triggerMiniStatEvent(this.entityDevice.deviceBasicInfo.getMacAddress());
                    ((HomeActivity) _context).sendDevBleSettingToCloud(this.entityDevice);
                }
            }
        } else if (command == EnumMiniStateCommands.SYNC_TIME_WITH_MINI_STATE) {
            // The format is written to the device held before parsing. If the parser returns null,
            // that change stays in memory only and nothing is saved.
            ApplianceRulesController entityDevice = new DeviceMessageParser.ParserBuilder().withMsg(ack).andDevice(this.entityDevice).build().parseAckMiniSplitDeviceModel();
            this.entityDevice.entityDeviceMiniSplit.setDevMniStatTimeFormat(curEnabledStatus ? 0 : 1);
            if (entityDevice != null) {
                this.entityDevice = entityDevice;
                if (deviceRepository != null)
                    deviceRepository.getDeviceDao().update(this.entityDevice.entityDeviceMiniSplit);
                deviceRepository.getDeviceDao().update(this.entityDevice.deviceBasicInfo);
                triggerMiniStatEvent(this.entityDevice.deviceBasicInfo.getMacAddress());
                ((HomeActivity) _context).sendDevBleSettingToCloud(this.entityDevice);
            }

        } else if (command == EnumMiniStateCommands.UNIT_CONVERSION) {
            // Unit conversion done; the pin step comes next and either resets the pin or finishes
            // the delete.
            delBleDevice(EnumMiniStateCommands.DEV_BLUETOOTH_PIN, false);
        } else {
            // Any other acknowledgement only closes the loader.
            if (appProgressDialogs != null) {
                appProgressDialogs.dismissProgressDialog();
            }
        }
    }

}
