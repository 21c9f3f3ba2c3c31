/*
 * Shows a settings list for one mini-split style device and carries out the changes chosen there:
 * device name, temperature unit, display preference and calibration sync. The device comes from an
 * activity-scoped DeviceViewModel into entityDevice, and every later step reads and replaces that
 * shared record. Row taps and switch flips open confirmation dialogs, and the dialog answers
 * arrive in the dismissWith* callbacks. Those callbacks start cloud requests, whose replies come
 * back to onSuccessRetrofit by request code, or Bluetooth commands, whose acknowledgements come
 * back to onBleProcessSuccessfullyDone by command type. A unit change runs as one chain: confirm,
 * change appliance (code 99), fetch device (code 98), mapper sync, Bluetooth unit conversion, then
 * a result alert.
 */
package app.core;

import a.ChangeWifiFragment;
import com.brinono.smart.app.core.dagger.db.entities.EntityApplianceMin;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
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
import com.brinono.smart.app.core.enums.EnumComfyType;
import com.brinono.smart.app.core.enums.EnumDevSettingCallback;
import com.brinono.smart.app.core.enums.EnumFragmentTags;
import com.brinono.smart.app.core.enums.EnumNetworkMapper;
import com.brinono.smart.app.core.enums.ble.EnumBleActionErrorStatus;
import com.brinono.smart.app.core.enums.ble.EnumFwSendingBle;
import com.brinono.smart.app.core.enums.ble.EnumMiniStateCommands;
import com.brinono.smart.app.core.enums.ble.EnumMiniStateDefaultAppliances;
import com.brinono.smart.app.core.enums.ble.EnumMyBluetoothConnectionErrors;
import com.brinono.smart.app.core.network.request.ReqChangeAppliance;
import com.brinono.smart.app.core.network.request.ReqChangeDevInfo;
import com.brinono.smart.app.core.network.request.ReqDevice;
import com.brinono.smart.app.core.network.request.ReqTempCalibration;
import com.brinono.smart.app.core.network.response.ComfyMyRules;
import com.brinono.smart.app.core.network.response.ResApplianceConfig;
import com.brinono.smart.app.core.network.response.ResChangeAppliance;
import com.brinono.smart.app.core.network.response.ResGetDeviceByMac;
import com.brinono.smart.app.core.network.response.ResMyRules;

import com.clj.fastble.data.BleDevice;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;
import com.google.gson.Gson;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import com.brinono.smart.app.core.dagger.db.dao.ApplianceRulesDao;
import com.brinono.smart.app.core.dagger.db.entities.EntityLocation;

/**
 * Implements every listener itself, so the adapter, alert dialogs, network client, mapper,
 * Bluetooth manager and revert manager all call back into this one object. Their callbacks share
 * entityDevice, and most of them dereference it without a null check, so they assume onDeviceReady
 * has already run.
 */
public class DeviceSettingFragment2 extends BaseFragment2 implements RecordUpdateListener, DeviceSettingListener, GroupMembershipListener,
        AppAlertDisplay, MapperCallback, ControlSheetListener, MenuClickListener, BleCallbacks, RecyclerRowClickListener, DevStatListener {

    /**
     * Bundle key that newInstance writes; onViewCreated reads it back into isFromGroup, defaulting
     * to false when there are no arguments.
     */
    private static final String ARG_FROM_GRP = "isFromGrp";

    private DataBindingBase5 binding;

    /**
     * Device currently shown. onDeviceReady sets it once, and later it is replaced by DAO reloads,
     * parsed Bluetooth acknowledgements, mapper results and reverted actions.
     */
    private ApplianceRulesController entityDevice;

    private Context _context;

    /**
     * Rows backing the adapter. Positions passed to onClickDevMenu and onCheckedChangeListener
     * index into this same list, so it must stay in step with what the adapter was given.
     */
    private List<DevSettingMenuItem> devSettingMList = new ArrayList<>();
    private DevSettingAdapter adapterDevSetting;

    private boolean isFromGroup = false;
    /**
     * Set to true only when calibration sync has to open a Bluetooth connection first. When
     * BLE_SUBSCRIBED_SUCCESSFULLY arrives with the flag set, syncCalibrationWithCloudAndBle
     * restarts. It covers both the temperature and the humidity sync.
     */
    private boolean isLastActionWasHumidityCalibration;
    /**
     * Device whose rename is waiting on request code 1. changeNameAPIsCall points it at the same
     * object as entityDevice, so the new name is already on entityDevice before the server
     * answers.
     */
    private ApplianceRulesController curDeviceDto;
    /**
     * Assigned directly by newInstance rather than stored in the arguments bundle. refreshDevStat
     * is called on it after Bluetooth acknowledgements.
     */
    private DevStatListener callbackStatUpdated;
    /**
     * Copied from the device in onDeviceReady. A value of SMART_REMOTE drops the display
     * preference row, and the value is passed to the progress and Bluetooth error dialogs.
     */
    private EnumAddDeviceType enumAddDeviceType;
    @Inject protected ApplianceCodesDao applianceCodesDao;
    @Inject protected ApplianceRulesDao applianceRulesDao;
    @Inject ScheduleDao scheduleDao;
    @Inject protected GroupDao groupDao;
    @Inject TimelineDao timelineDao;
    @Inject HistoryDao historyDao;
    @Inject NetworkRequestMapper networkRequestMapper;
    @Inject protected ManufacturerDao manufacturerDao;

    /**
     * Obtained from the activity's ViewModelStore, so it is the same instance that other fragments
     * in this activity use to publish the device.
     */
    DeviceViewModel ctrlDeviceViewModel;

    /**
     * The no-argument Handler binds to the looper of the thread that constructs the fragment;
     * updateAdapter posts adapter refreshes through it.
     */
    private Handler handler = new Handler();
    /**
     * Option picked in the display preference dialog (0 room temperature, 1 set temperature). It
     * is held until the DEV_SCREEN_PREFERENCE acknowledgement, which writes it into the device.
     */
    private int displayValue = 0;

    /**
     * Armed by resetCounter and cancelled in onPause; when it runs out, it shows dialog 8.
     */
    private CountDownTimer countDownTimer;
    /**
     * Armed by resetDisplayCounter and cancelled in onPause; when it runs out, it rebuilds the
     * list.
     */
    private CountDownTimer displayDownTimer;

    /**
     * Fixes the order of the rows. setUpMiniStatValues makes one row per entry, except that it
     * skips the display preference row for SMART_REMOTE devices.
     */
    private EnumDevSettingCallback[] mini_stat_array = new EnumDevSettingCallback[]{EnumDevSettingCallback.TEMPERATURE_UNIT, EnumDevSettingCallback.DEV_CALIBRATION,
            EnumDevSettingCallback.MINI_STAT_DISPLAY_PREFERENCE};

    /**
     * Registered in onResume and unregistered in onPause, so it reacts only while the screen is in
     * front. On the calibration-changed event it reloads the device by MAC address and user id,
     * then rebuilds the rows so the warning icon reflects the stored sync flags.
     */
    private final BroadcastReceiver mMessageReceiver = new BroadcastReceiver() {
        /** Callback which is called whenever custom receiver get custom event*/
        @Override
        public void onReceive(Context context, Intent intent) {

            // The entityDevice check is needed because the MAC address and user id used for the
            // reload are read from it.
            if ((intent!= null) && (intent.getAction() != null) && intent.getAction().equals("event_mini_stat_calibration_changed") && (entityDevice!=null)) {
                if (deviceRepository!=null && deviceRepository.getDeviceDao()!=null) {
                    entityDevice = deviceRepository.getDeviceDao().getCieloMiniSplitDevice(entityDevice.deviceBasicInfo.getMacAddress(), entityDevice.deviceBasicInfo.getUserId());
                    setUpList();
                }
            }
        }
    };

    /**
     * Only isFromGrp goes into the arguments bundle; the listener is set on the new instance
     * directly.
     */
    public static DeviceSettingFragment2 newInstance(String type, boolean isFromGrp, DevStatListener callbackStatUpdated) {
        DeviceSettingFragment2 fragment = new DeviceSettingFragment2();
        Bundle args = new Bundle();
        args.putBoolean(ARG_FROM_GRP, isFromGrp);
        fragment.callbackStatUpdated = callbackStatUpdated;
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection runs in onCreate so the DAO fields are filled before onViewCreated and
        // onResume use them.
        AppController.getInstance().mAppComponents.inject(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // DataBindingUtil.inflate returns a general binding, which is cast to the generated type
        // for this layout.
        binding = (DataBindingBase5) DataBindingUtil.inflate(inflater, R.layout.fragment_device_setting, container, false);
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // callChangeAppliance sets this flag to false before request 99, and a 99 reply sets it
        // back to true. Leaving the view also sets it to true, whether or not that request has
        // finished.
        AppController.getInstance().IS_CODE_AND_RULES_CALL_ALREADY_SEND = true;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        _context = getContext();
        if (getArguments() != null) {
            isFromGroup = getArguments().getBoolean(ARG_FROM_GRP, false);
        }
        // Scoped to requireActivity(), so a device already published by another screen is
        // delivered here as well.
        ctrlDeviceViewModel = new ViewModelProvider(requireActivity(), getDefaultViewModelProviderFactory()).get(DeviceViewModel.class);
        // Thermostat models are ignored. For any other model, only the first delivery is taken,
        // because onDeviceReady acts only while entityDevice is null.
        ctrlDeviceViewModel.onDeviceReady2().observe(getViewLifecycleOwner(), (pDeviceDto, ignored) -> {
            DeviceModel deviceModel = (DeviceModel)pDeviceDto;
            if(!deviceModel.isDeviceThermostat()) onDeviceReady((ApplianceRulesController)deviceModel);
        });

        // The progress dialogs and network client are built here because both need the context;
        // the network client reports to this fragment's Retrofit callbacks.
        this.appProgressDialogs = new ProgressDialogs(_context);
        networkClient = new NetworkClient(_context, this);
        // The layout manager is attached once here; setUpListInAdapter later swaps in adapters
        // without touching it.
        setUpRecyclerView();
    }

    private void onDeviceReady(ApplianceRulesController deviceModel) {
        // Later emissions from the ViewModel do not overwrite a device this screen has already
        // loaded and may have edited.
        if (entityDevice == null) {
            entityDevice = deviceModel;
            enumAddDeviceType = entityDevice.deviceBasicInfo.getIsCurDeviceType();
            initToolBar();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Closes any progress dialog left open from before the pause, because replies that would
        // have closed it may have been missed.
        if (appProgressDialogs != null) {
            appProgressDialogs.dismissProgressDialog();
        }
        devSettingMList.clear();
        // Registers for reverted actions, which reach onActionRevert; onPause removes this
        // registration.
        DeviceActionManager.getInstance().addRevertActionCallback(this);
        // setUpList reads entityDevice, so it expects the device to have been delivered by this
        // point.
        setUpList();
        LocalBroadcastManager.getInstance(_context).registerReceiver(mMessageReceiver, new IntentFilter("event_mini_stat_calibration_changed"));
    }

    /**
     * Casts the context to HomeActivity, so the fragment must be hosted in that activity.
     */
    private void closeScreenDueToState() {
        ((HomeActivity) _context).closeAllFragment();
    }

    private void dismissAppProgressDialog() {
        if (appProgressDialogs != null) {
            appProgressDialogs.dismissProgressDialog();
        }
    }


    /**
     * Reloads the device from the DAO by MAC address and user id, but does not rebuild the rows.
     */
    @Override
    public void refreshDevStat() {
        if (entityDevice != null) {
            entityDevice = deviceRepository.getDeviceDao().getCieloMiniSplitDevice(entityDevice.deviceBasicInfo.getMacAddress(),  entityDevice.deviceBasicInfo.getUserId());
        }
    }

    private void setUpList() {
        setUpMiniStatValues();
    }


    /**
     * A new adapter is built over the same list object and attached each time, so every rebuild
     * redraws all rows instead of notifying changes.
     */
    private void setUpListInAdapter() {
        adapterDevSetting = new DevSettingAdapter(devSettingMList, this);
        binding.devSettingRecView.setAdapter(adapterDevSetting);
    }

    /**
     * Rebuilds the rows from entityDevice. A CIELO-type device gets three rows (unit, calibration,
     * display preference); a SMART_REMOTE device gets two, because the display row is skipped with
     * continue before it is added.
     */
    private void setUpMiniStatValues() {
        if (devSettingMList.size() > 0) devSettingMList.clear();

        for (EnumDevSettingCallback type : mini_stat_array) {
            DevSettingMenuItem devSettingMenuItem = new DevSettingMenuItem();
            devSettingMenuItem.setMenuType(type);
            devSettingMenuItem.setTitle(_context.getResources().getString(type.getResTitle()));
            if (type == EnumDevSettingCallback.TEMPERATURE_UNIT) {
                // The unit switch is on (1) only when the appliance id equals the Fahrenheit
                // default appliance; any other id shows it off, which reads as Celsius.
                if (entityDevice.getEntityAppliance().getApplianceId() == EnumMiniStateDefaultAppliances.FAHRENHEIT.getApplianceId()) {
                    devSettingMenuItem.setEnabled(1);
                } else {
                    devSettingMenuItem.setEnabled(0);
                }
            }

            if (type == EnumDevSettingCallback.DEV_CALIBRATION) {
                // The warning icon shows when either calibration flag is 0. It clears only after
                // both the temperature sync (request 3) and the humidity sync (request 4) have set
                // their flags to 1.
                if (entityDevice.entityDeviceMiniSplit.getIsHumCalibrationSync() == 0 || entityDevice.entityDeviceMiniSplit.getIsTempCalibrationSync() == 0) {
                    devSettingMenuItem.setWillWarningIconWillDisplay(true);
                } else {
                    devSettingMenuItem.setWillWarningIconWillDisplay(false);
                }
            }
            if (type == EnumDevSettingCallback.MINI_STAT_DISPLAY_PREFERENCE) {
                if (enumAddDeviceType == EnumAddDeviceType.SMART_REMOTE) {
                    continue;
                }
                // Preference 0 shows the room temperature subtitle; any other value shows the set
                // temperature subtitle.
                if (entityDevice.entityDeviceMiniSplit.getDevDisplayPreference() == 0) {
                    devSettingMenuItem.setSubTitle(_context.getString(R.string.str_room_temp));
                } else {
                    devSettingMenuItem.setSubTitle(_context.getString(R.string.str_set_temp));
                }
                // Only the display preference row is marked not hidden; every other row is marked
                // hidden.
                devSettingMenuItem.setHidden(false);
            } else {
                devSettingMenuItem.setHidden(true);
            }
            devSettingMList.add(devSettingMenuItem);
        }

        setUpListInAdapter();
    }

    @Override
    public void initToolBar() {
        ((ToolbarActivity) _context).setSupportActionBar(binding.appBar.toolbar);
        // Uses the device name once a device is known and a generic title before that;
        // onDeviceReady calls this again after setting entityDevice.
        binding.appBar.txtToolBarTitle.setText(entityDevice == null ? _context.getResources().getString(R.string.dev_st_str_dev_preference) : entityDevice.deviceBasicInfo.getDeviceName());
        // Without a support action bar, only the title text is set and the title and up-button
        // flags are left alone.
        if (((ToolbarActivity) _context).getSupportActionBar() == null) return;
        ((ToolbarActivity) _context).getSupportActionBar().setDisplayShowTitleEnabled(false);
        ((ToolbarActivity) _context).getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }

    private void setUpRecyclerView() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(_context);
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        binding.devSettingRecView.setLayoutManager(linearLayoutManager);
    }

    @Override
    public void willUserUpdatedRecord(NetworkReqType requestType, int requestCode, boolean is200, String errorMsg, int updateCount) {

    }

    /**
     * Handles replies by request code. This class sends 1 from changeDevInfo, 99 from
     * changeApplianceCall, 98 from getDeviceInfoByMacAddress, 101 from getComfyReq, and 3 or 4
     * from sendTempCalibration for temperature or humidity.
     */
    @Override
    public <T> void onSuccessRetrofit(Object request, NetworkReqType requestType, int requestCode, T response) {

        if (requestCode == 1) {
            appProgressDialogs.dismissProgressDialog();
            // Rename reply. The renamed record becomes entityDevice, the rows are rebuilt, and the
            // home adapter and view model are told to refresh.
            if (curDeviceDto != null) {
                entityDevice = curDeviceDto;
                setUpList();
                ((AppBaseProvider) _context).onDevicesValuesChanged(DeviceChangeType.REFRESH_STAT_OF_VIEW_MODEL_AND_HOME_ADAPTER, entityDevice);
                showAlertWithMsgAndBtnTitle(_context.getString(R.string.st_str_dev_update_msg), _context.getString(R.string.str_ok));
            }
        } else if (requestCode == 99) {
            // Appliance change reply. The server's device id and creation time replace the local
            // ones; createdAt arrives as a string and is parsed with Long.parseLong, which throws
            // on text that is not a number.
            ResChangeAppliance.Data resChangeADto = (ResChangeAppliance.Data) response;
            if (resChangeADto != null && resChangeADto.getDeviceId() != null) {
                entityDevice.deviceBasicInfo.setDeviceId(resChangeADto.getDeviceId());
                entityDevice.deviceBasicInfo.setCreatedAt(Long.parseLong(resChangeADto.getCreatedAt()));
            }

            // Saved schedules for this MAC address are deleted before the new appliance config is
            // synced.
            deleteOldValueAfterChangeAppliance();
            // hasApplianceCodes is 0 only when callChangeAppliance found no local codes for the
            // target appliance. In that case the first returned config is synced before fetching
            // the device; an empty list or a failed sync flags the device for pull-to-refresh and
            // shows the not-synced error. A null reply falls through to getDeviceCall.
            if (resChangeADto != null && entityDevice.entityDeviceMiniSplit.getHasApplianceCodes() == 0) {
                if (resChangeADto.getListAppliances() != null && resChangeADto.getListAppliances().size() > 0) {
                    boolean isSuccessfullySync = networkRequestMapper.syncSingleItemOfAppliance((ResApplianceConfig) resChangeADto.getListAppliances().get(0), applianceRepository);
                    if (isSuccessfullySync) {
                        getDeviceCall();
                    } else {
                        appProgressDialogs.dismissProgressDialog();
                        entityDevice.deviceBasicInfo.setIsPullToRefreshRequired(1);
                        applianceChangedSuccessfully(false, _context.getResources().getString(R.string.dev_reg_app_not_sync), false);
                    }
                } else {
                    appProgressDialogs.dismissProgressDialog();
                    entityDevice.deviceBasicInfo.setIsPullToRefreshRequired(1);
                    applianceChangedSuccessfully(false, _context.getResources().getString(R.string.dev_reg_app_not_sync), false);
                }
            } else {
                // Need to call get device API
                getDeviceCall();
            }
            // Marks the code-and-rules call as done once the 99 reply has been handled, whichever
            // branch ran.
            AppController.getInstance().IS_CODE_AND_RULES_CALL_ALREADY_SEND = true;

        } else if (requestCode == 98) {
            ResGetDeviceByMac resGetDeviceByMac = (ResGetDeviceByMac) response;
            // On status 200 the mapper stores the device and answers through onMapperSuccess or
            // onMapperFailure; the progress dialog stays open across 99, 98 and the mapper until
            // one of those closes it. Any other status closes it and offers a retry alert.
            if (resGetDeviceByMac.getStatus().intValue() == 200) {
                networkRequestMapper.syncDeviceByMacWithCloud(this, EnumNetworkMapper.ADD_DEVICE, resGetDeviceByMac.getData(), deviceRepository, applianceRepository, true);
            } else {
                appProgressDialogs.dismissProgressDialog();
                this.showAlertWithMsgAndBtnTitle(_context.getString(R.string.error), _context.getString(R.string.error_went_wrong), _context.getString(R.string.str_retry));
            }
        } else if (requestCode == 101) {
            // Stores the returned rules on the device as a JSON string; nothing else changes on
            // screen.
            ComfyMyRules.Data data = (ComfyMyRules.Data) response;
            entityDevice.entityDeviceMiniSplit.setMyRules(AppUtils.convertObjectJSONToString(data.getMyRules()));
        } else if (requestCode == 2) {
            // Notify that the device left the zone and close this screen.
            appProgressDialogs.dismissProgressDialog();
            ((AppBaseProvider) _context).onDevicesValuesChanged(DeviceChangeType.REMOVE_DEVICE_FROM_ZONE, entityDevice);
            closeScreenDueToState();
        } else if (requestCode == 3 || requestCode == 4) {
            // Request 3 marks the temperature calibration as synced and request 4 the humidity
            // calibration; the rows are then rebuilt so the warning icon follows the flags.
            appProgressDialogs.dismissProgressDialog();
            if (requestCode == 3) {
                entityDevice.entityDeviceMiniSplit.setIsTempCalibrationSync(1);
            } else {
                entityDevice.entityDeviceMiniSplit.setIsHumCalibrationSync(1);
            }
            if (deviceRepository != null) {
                setUpList();
            }
        }
    }


    /**
     * Fetches the device by MAC address and createdAt; after a 99 reply, createdAt is the value
     * the server just returned. The reply arrives as code 98.
     */
    private void getDeviceCall() {
        ReqDevice reqDevice = new ReqDevice();
        reqDevice.setMacAddress(entityDevice.deviceBasicInfo.getMacAddress());
        reqDevice.setCreatedAt(entityDevice.deviceBasicInfo.getCreatedAt());
        networkClient.getDeviceInfoByMacAddress(reqDevice, 98);
    }

    /**
     * Requests the rules for this MAC address and owner; the reply arrives as code 101.
     */
    private void getComfyValues() {

        ComfyRequest reqDto = new ComfyRequest();
        reqDto.setMacAddress(entityDevice.deviceBasicInfo.getMacAddress());
        reqDto.setOwnerID(entityDevice.deviceBasicInfo.getOwnerId());
        networkClient.getComfyReq(reqDto, 101);
    }

    @Override
    public void onFailedRetrofit(NetworkReqType requestType, int requestCode, String failureMsg) {
        // A failure on code 100 falls back to the rules request without closing the progress
        // dialog.
        if (requestCode == 100) {
            getComfyValues();
        } else if (requestCode == 98) {
            // A failed device fetch ends the appliance change with an error alert whose OK closes
            // the screen through CONFIRM_MSG; any other failure only shows a toast.
            appProgressDialogs.dismissProgressDialog();
            applianceChangedSuccessfully(false, failureMsg, false);
        } else {
            appProgressDialogs.dismissProgressDialog();
            ToastUtils.showToast(_context, failureMsg);
        }
    }

    @Override
    public void onRetry(NetworkReqType requestType, int requestCode, String failureMsg) {
        // The progress dialog is always closed here, but only code 98 shows an alert.
        appProgressDialogs.dismissProgressDialog();
        if (requestCode == 98) {
            applianceChangedSuccessfully(false, failureMsg, false);
        }
    }


    @Override
    public void onRedirect() {
        appProgressDialogs.dismissProgressDialog();
        ((AppBaseProvider) _context).redirectToLogin();
    }

    @Override
    public void addedIntoGroup(String grpID) {
        // Stores the new group id on the device, tells the activity, and closes every fragment.
        entityDevice.deviceBasicInfo.setGroupId(grpID);
        ((AppBaseProvider) _context).onDevicesValuesChanged(DeviceChangeType.DEVICE_MOVED_TO_ZONE, entityDevice);
        closeScreenDueToState();
    }

    @Override
    public void removedFromGroup() {

    }

    @Override
    public void onRedirectFromGroupToLogin() {
        appProgressDialogs.dismissProgressDialog();
        ((AppBaseProvider) _context).redirectToLogin();
    }

    @Override
    public void onGroupCreated(GroupInfo groupInfo) {
        ((AppBaseProvider) _context).onGroupValuesChanged(DeviceChangeType.GROUP_CRATED, groupInfo);
    }

    @Override
    public void onDeviceNameChanged(String oldName, String newName) {
        // Only the in-memory name changes here. The rows are rebuilt, but the toolbar title set in
        // initToolBar is not refreshed.
        if (entityDevice != null) {
            entityDevice.deviceBasicInfo.setDeviceName(newName);
        }

        setUpList();
    }


    @Override
    public <T> void dismissWithContinueButton(T requestCode, EnumAppAlertAction action, String... messageToDisplay) {
        // Alerts from applianceChangedSuccessfully use CONFIRM_MSG, so pressing continue on them
        // closes every fragment.
        if (action == EnumAppAlertAction.CONFIRM_MSG) {
            // Close this screen.
            closeScreenDueToState();
        }
    }

    @Override
    public void initBaseSettings() {
    }

    @Override
    public <T> void dismissWithOkButton(T requestCode, EnumAppAlertAction action, String... messageToDisplay) {
        // Dispatches by the alert action. For DEV_DEVICE_NAME the first message is the name typed
        // in the dialog; BLUETOOTH_CONNECTION_FAILED retries the connection with this fragment as
        // the callback.
        if (action == EnumAppAlertAction.DEV_DEVICE_NAME) {
            changeNameAPIsCall(messageToDisplay[0]);
        } else if (action == EnumAppAlertAction.CONFIRMATION_FOR_TEMP_UNIT) {
            updateTemperatureUnit();
        } else if (action == EnumAppAlertAction.BLUETOOTH_ENABLE_STATUS) {
            openBlueToothConnection(getActivity());
        } else if (action == EnumAppAlertAction.BLUETOOTH_CONNECTION_FAILED) {
            BleManager.getInstance().connectDevice(entityDevice.deviceBasicInfo.getMacAddress(), this);
        } else if (action == EnumAppAlertAction.BLUETOOTH_SYNC_CALIBRATION_WITH_BLE) {
            syncCalibrationWithCloudAndBle();
        }

    }

    /**
     * The target unit is always the opposite of the current appliance. Inside a group the change
     * is allowed only when the group's isFahrenheit value equals the target, so all devices in a
     * group keep one unit.
     */
    private void updateTemperatureUnit() {
        if (isFromGroup) {
            // Need to check all devices of this group have a same unit as this device.
            int deviceTemperatureUnit = entityDevice.getEntityAppliance().getApplianceId() == EnumMiniStateDefaultAppliances.CELSIUS.getApplianceId() ?
                    EnumMiniStateDefaultAppliances.FAHRENHEIT.getFahrenheit() : EnumMiniStateDefaultAppliances.CELSIUS.getFahrenheit();
            // In a group, the group's isFahrenheit value is compared with the unit this switch
            // would select. Any difference shows the matching explanation and redraws the switch without
            // sending a request.
            int groupTemperatureUnit = groupDao.getGroupEntity(entityDevice.deviceBasicInfo.getGroupId()).getIsFahrenheit();

            if (groupTemperatureUnit != deviceTemperatureUnit) {
                // Need to show a msg why you are unable to change the unit.
                String message = "";
                if (groupTemperatureUnit == 0) {
                    // Only Celsius
                    message = getString(R.string.change_app_can_only_select_celsius_dev);
                } else if (groupTemperatureUnit == 1) {
                    // Only Fahrenheit
                    message = getString(R.string.change_app_can_select_only_farenheit_dev);
                } else if (groupTemperatureUnit == 2) {
                    // Dehumidifier
                    message = getString(R.string.change_app_can_only_select_dehumidifier);
                }
                // Rebuilding the rows puts the switch back to the stored unit, because no request
                // is sent.
                setUpList();
                showDialog(message);
            } else {
                // Example: the Celsius appliance id maps to the Fahrenheit id; any other id,
                // including the Fahrenheit one, maps to the Celsius id.
                int applianceId = entityDevice.getEntityAppliance().getApplianceId() == EnumMiniStateDefaultAppliances.CELSIUS.getApplianceId() ?
                        EnumMiniStateDefaultAppliances.FAHRENHEIT.getApplianceId() : EnumMiniStateDefaultAppliances.CELSIUS.getApplianceId();
                callChangeAppliance(applianceId);
            }
        } else {
            int applianceId = entityDevice.getEntityAppliance().getApplianceId() == EnumMiniStateDefaultAppliances.CELSIUS.getApplianceId() ?
                    EnumMiniStateDefaultAppliances.FAHRENHEIT.getApplianceId() : EnumMiniStateDefaultAppliances.CELSIUS.getApplianceId();
            callChangeAppliance(applianceId);
        }

    }

    /**
     * Builds the appliance change request; the reply arrives as code 99. The progress dialog shown
     * here stays open through the rest of the chain.
     */
    private void callChangeAppliance(int applianceId) {
        appProgressDialogs.showProgressDialog(null, false, EnumAddDeviceType.CIELO);
        ReqChangeAppliance reqChangeAppliance = new ReqChangeAppliance();
        ReqChangeAppliance.ApplianceObject applianceObject = new ReqChangeAppliance.ApplianceObject();
        applianceObject.setApplianceId("" + applianceId);
        applianceObject.setApplianceType(entityDevice.getEntityAppliance().getApplianceType());
        reqChangeAppliance.setApplianceObject(applianceObject);
        reqChangeAppliance.setCreatedAt("" + entityDevice.deviceBasicInfo.getCreatedAt());
        reqChangeAppliance.setMobileDeviceId(AppController.getInstance().getMobileDevId());
        reqChangeAppliance.setDeviceTokenId(AppController.getInstance().mAppComponents.getAppPreferencesHelper().getPushToken());
        // Counts locally stored codes for the target appliance. With none, the server is asked for
        // codes ("1") and hasApplianceCodes is set to 0, which makes onSuccessRetrofit sync the
        // returned config before fetching the device.
        final int codeCount = applianceCodesDao.isCodeAlreadyExist(applianceId);
        if (codeCount == 0) {
            reqChangeAppliance.setCodesRequired("1");
            entityDevice.entityDeviceMiniSplit.setHasApplianceCodes(0);
        } else {
            entityDevice.entityDeviceMiniSplit.setHasApplianceCodes(1);
            reqChangeAppliance.setCodesRequired("0");
        }
        reqChangeAppliance.setDeviceId(entityDevice.deviceBasicInfo.getDeviceId());
        reqChangeAppliance.setMacAddress(entityDevice.deviceBasicInfo.getMacAddress());

        new Gson().toJson(reqChangeAppliance);
        // Cleared before sending; the 99 reply or onDestroyView sets it back to true.
        AppController.getInstance().IS_CODE_AND_RULES_CALL_ALREADY_SEND = false;
        networkClient.changeApplianceCall(reqChangeAppliance, 99);
    }

    /**
     * Removes every schedule saved under this device's MAC address from the local schedule table.
     */
    private void deleteOldValueAfterChangeAppliance() {
        scheduleDao.deleteAll(entityDevice.deviceBasicInfo.getMacAddress());
    }


    /**
     * Shows a single-button alert with the given message and an OK button.
     */
    private void showDialog(String message) {
        showAlertWithMsgAndBtnTitle(message, _context.getString(R.string.str_ok));
    }

    @Override
    public <T> void dismissWithCancelButton(T requestCode, EnumAppAlertAction action, String... messageToDisplay) {
        // Declining the unit change rebuilds the rows, which resets the switch from the stored
        // appliance id.
        if (action == EnumAppAlertAction.CONFIRMATION_FOR_TEMP_UNIT) {
            setUpList();
        }

    }

    /**
     * The position indexes devSettingMList, so the list must not have been rebuilt with a
     * different order between the tap and this call.
     */
    @Override
    public void onCheckedChangeListener(boolean isChecked, int position) {
        switch (devSettingMList.get(position).getMenuType()) {

            case TEMPERATURE_UNIT: {
                // A unit change needs Wi-Fi and a ready Bluetooth link. On either failure the rows
                // are rebuilt first, so the flipped switch shows the stored unit again behind the
                // error.
                if (new NetworkStatusChecker.Builder().checkWifi(_context).build().isWifiConnected()) {
                    EnumBleActionErrorStatus enumBleActionErrorStatus = BleManager.getInstance().isEverythingReadyForAction(_context, AppUtils.buildMacAddress(entityDevice.deviceBasicInfo.getMacAddress()));
                    if (enumBleActionErrorStatus == EnumBleActionErrorStatus.SUCCESS) {
                        showConfirmationDialogWithTwoButton(_context, _context.getString(R.string.str_important), _context.getString(R.string.change_temp_unit_app_alert_msg),
                                _context.getString(R.string.yes), _context.getString(R.string.no), EnumAppAlertAction.CONFIRMATION_FOR_TEMP_UNIT, this);
                    } else {
                        setUpList();
                        showBluetoothErrorAccordingToErrorStatus(enumBleActionErrorStatus, _context, enumAddDeviceType, this);
                    }
                } else {
                    setUpList();
                    showNetworkError(_context);
                }
            }
            break;

            case MY_RULES: {
                if (new NetworkStatusChecker(_context).isConnectingToInternet()) {
                    // When device status is not 1, dialog 5 (unable to perform) is shown; with no
                    // internet, dialog 6 is shown.
                    if (entityDevice.deviceBasicInfo.getDeviceStatus() != 1) {
                        showDialog(5, 1);
                    }
                } else {
                    showDialog(6, 1);
                }
            }
            break;
            case DISPLAY: {
                // Checks for internet first, then requires device status 1; otherwise it shows
                // dialog 5, or dialog 6 when offline.
                if (new NetworkStatusChecker(_context).isConnectingToInternet()) {
                    if (entityDevice.deviceBasicInfo.getDeviceStatus() == 1) {
                        if (devSettingMList.get(position).getEnabled() != 1) {
                            entityDevice.entityDeviceMiniSplit.getBrightnessValue();
                        }
                    } else {
                        showDialog(5, 1);
                    }
                } else {
                    showDialog(6, 1);
                }
            }

            break;
            case DISABLE_WIFI: {
                // With internet, asks for confirmation through showMsgDialog(1); without it, shows
                // dialog 6, and the inner break leaves the switch early.
                if (new NetworkStatusChecker(_context).isConnectingToInternet()) {
                    showMsgDialog(1);
                } else {
                    // Display msg no internet.
                    showDialog(6, 1);
                    break;
                }
            }
            break;
        }
    }

    @Override
    public void onClickWarningIcon(EnumDevSettingCallback enumDevSettingCallback) {
        // Only the calibration warning is handled; choosing Sync comes back as
        // BLUETOOTH_SYNC_CALIBRATION_WITH_BLE, which calls syncCalibrationWithCloudAndBle.
        if (enumDevSettingCallback == EnumDevSettingCallback.DEV_CALIBRATION) {
            showConfirmationDialogWithTwoButton(_context, _context.getString(R.string.bluetooth_error_title), _context.getString(R.string.bluetooth_error_msg_one),
                    _context.getString(R.string.str_sync), _context.getString(R.string.str_cancel), EnumAppAlertAction.BLUETOOTH_SYNC_CALIBRATION_WITH_BLE, this);
        }
    }

    @Override
    public void onCheckedByMenuType(EnumDevSettingCallback enumDevSettingCallback, boolean isChecked) {
        // Uses the Wi-Fi check rather than the general internet check used in
        // onCheckedChangeListener.
        if (enumDevSettingCallback == EnumDevSettingCallback.DISABLE_WIFI) {
            if (new NetworkStatusChecker.Builder().checkWifi(_context).build().isWifiConnected()) {
                showMsgDialog(1);
            } else {
                showDialog(6, 1);
            }
        }
    }


    @Override
    public void onClickDevMenu(int position) {
        // Handles row taps, while onCheckedChangeListener handles switch flips; both read the menu
        // type at the same position.
        switch (devSettingMList.get(position).getMenuType()) {
            case DEVICE_NAME: {
                // The name screen receives this fragment as its listener, so a successful rename
                // comes back through onDeviceNameChanged.
                DeviceNameFragment4 changeDevNameFragment = DeviceNameFragment4.newInstance(entityDevice.deviceBasicInfo.getMacAddress(), this);
                new FragmentNavigator(getActivity()).addFragment(changeDevNameFragment, R.id.fragContainer, EnumFragmentTags.FRAGMENT_CHANGE_DEV_NAME_WITH_LIST.getTag());
            }
            break;
            case MINI_STAT_DISPLAY_PREFERENCE: {
                showDialogForAskingDevDisplayPreference();
            }
            break;

            case CHANGE_WIFI: {
                ChangeWifiFragment changeWifiFragment = ChangeWifiFragment.newInstance(entityDevice.deviceBasicInfo.getMacAddress());
                new PresetEditorLauncher(getActivity(), changeWifiFragment, R.id.fragContainer);
            }
            break;

            case TEMPERATURE_UNIT: {
                // Same checks as the switch path, but on failure the rows are not rebuilt before
                // the error is shown.
                if (new NetworkStatusChecker.Builder().checkWifi(_context).build().isWifiConnected()) {
                    EnumBleActionErrorStatus enumBleActionErrorStatus = BleManager.getInstance().isEverythingReadyForAction(_context, AppUtils.buildMacAddress(entityDevice.deviceBasicInfo.getMacAddress()));
                    if (enumBleActionErrorStatus == EnumBleActionErrorStatus.SUCCESS) {
                        showConfirmationDialogWithTwoButton(_context, _context.getString(R.string.str_important), _context.getString(R.string.change_temp_unit_app_alert_msg),
                                _context.getString(R.string.yes), _context.getString(R.string.no), EnumAppAlertAction.CONFIRMATION_FOR_TEMP_UNIT, this);
                    } else {
                        showBluetoothErrorAccordingToErrorStatus(enumBleActionErrorStatus, _context, enumAddDeviceType, this);
                    }
                } else {
                    showNetworkError(_context);
                }
            }
            break;

            case DISPLAY: {
                // The display screen opens only while the fragment is attached to an activity.
                if (getActivity() != null) {
                    new FragmentNavigator(getActivity()).addFragment(new DevDisplayFragment(), R.id.fragContainer, EnumFragmentTags.FRAGMENT_DEV_DISPLAY.getTag());
                }
            }
            break;

            case DEV_CALIBRATION: {
                CalibrationFragment calibrationFragment = new CalibrationFragment();
                new PresetEditorLauncher(getActivity(), calibrationFragment, R.id.fragContainer);
            }
            break;

        }
    }

    /**
     * Loads every device name of the logged-in user so the edit dialog can check for duplicates.
     * Pressing OK comes back as DEV_DEVICE_NAME, which calls changeNameAPIsCall with the typed
     * text.
     */
    private void changeDeviceName() {
        List<String> deviceNamesList = deviceRepository.getDeviceDao().getAllDeviceName(AppController.getInstance().mAppComponents.getAppPreferencesHelper().getUserId());
        showAppDialogWithEdtField(_context, _context.getResources().getString(R.string.device_name), _context.getResources().getString(R.string.dev_str_change_name),
                entityDevice.deviceBasicInfo.getDeviceName(), _context.getString(R.string.name), _context.getString(R.string.str_update), _context.getString(R.string.str_cancel), deviceNamesList, EnumAppAlertAction.DEV_DEVICE_NAME, this);
    }

    /**
     * An empty list returns false even for the current name. A name equal to the current one,
     * ignoring case, counts as existing, and otherwise the trimmed name is compared, ignoring
     * case. Example: list ["Bedroom"], current "Office", input " bedroom " gives true.
     */
    private boolean checkDeviceNameExist(String name, List<String> deviceNamesList, String currentName) {
        if (deviceNamesList.size() == 0) {
            return false;
        }
        if (name.equalsIgnoreCase(currentName)) {
            return true;
        }
        for (String deviceName : deviceNamesList) {
            if (deviceName.equalsIgnoreCase(name.trim())) {
                return true;
            }
        }
        return false;
    }


    /**
     * Sends the rename request with the device's other details unchanged; the reply arrives as
     * code 1.
     */
    public void changeNameAPIsCall(String nameOfDevice) {

        // curDeviceDto and entityDevice are the same object, so the new name is already visible in
        // memory before the reply.
        curDeviceDto = entityDevice;
        curDeviceDto.deviceBasicInfo.setDeviceName(nameOfDevice);
        appProgressDialogs.showProgressDialog(_context.getString(R.string.str_updating_wait), false, EnumAddDeviceType.CIELO);
        ReqChangeDevInfo reqChangeDevInfo = new ReqChangeDevInfo();
        reqChangeDevInfo.setCreatedAt("" + curDeviceDto.deviceBasicInfo.getCreatedAt());
        reqChangeDevInfo.setDeviceId(curDeviceDto.deviceBasicInfo.getDeviceId());
        reqChangeDevInfo.setMacAddress(curDeviceDto.deviceBasicInfo.getMacAddress());
        reqChangeDevInfo.setWifiName(curDeviceDto.deviceBasicInfo.getWifiName());

        reqChangeDevInfo.setDeviceName(curDeviceDto.deviceBasicInfo.getDeviceName());

        reqChangeDevInfo.setDeviceTimeZoneName(curDeviceDto.deviceBasicInfo.getDeviceTimeZoneName());

        // Without an image URL the default banner name is sent; otherwise only the file name
        // extracted from the URL is sent.
        if (curDeviceDto.entityDeviceMiniSplit.getDeviceImageUrl() == null) {
            reqChangeDevInfo.setDeviceImageUrl("default_banner.jpg");
        } else {
            String imageURLName = AddDeviceUtils.fetchNameFromUrl(curDeviceDto.entityDeviceMiniSplit.getDeviceImageUrl());
            reqChangeDevInfo.setDeviceImageUrl(imageURLName);
        }
        networkClient.changeDevInfo(reqChangeDevInfo, 1);
    }

    public void onActionFired(ApplianceRulesController deviceToRemove) {


    }

    /**
     * Receives devices whose actions were reverted. The raw list is treated as
     * ApplianceRulesController items and matched to this device by device id with equals.
     */
    @Override
    public void onActionRevert(List revertedDevices) {
        List<ApplianceRulesController> deviceList = revertedDevices;
        if (deviceList != null && deviceList.size() > 0) {
            // The loop variable has the same name as the field, so this.entityDevice is needed to
            // refer to the field.
            for (ApplianceRulesController entityDevice : deviceList) {
                if (entityDevice.deviceBasicInfo.getDeviceId().equals(this.entityDevice.deviceBasicInfo.getDeviceId())) {
                    this.entityDevice = entityDevice;
                    // Rows are rebuilt only after an adapter exists, that is, after
                    // setUpListInAdapter has run at least once.
                    if (adapterDevSetting != null) {
                        setUpList();
                    }
                }
            }
        }
    }

    @Override
    public void onPause() {
        // Undoes onResume: closes alerts, stops both timers, and removes the revert callback and
        // the broadcast receiver.
        super.onPause();
        dismissAlertDialog();
        cancelResetCounter();
        cancelCountDownTimer();
        DeviceActionManager.getInstance().removeRevertActionCallback(this);
        LocalBroadcastManager.getInstance(_context).unregisterReceiver(mMessageReceiver);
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
     * Replaces any running timer. The 1000L factor keeps the multiplication in long; for example,
     * 30 seconds becomes 30000 ms, ticking each second with no work. When it finishes, it closes
     * the progress dialog and shows dialog 8.
     */
    private void resetCounter(long seconds) {
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
        countDownTimer = new CountDownTimer(seconds * 1000L, 1000L) {
            @Override
            public void onTick(long millisUntilFinished) {

            }

            @Override
            public void onFinish() {
                appProgressDialogs.dismissProgressDialog();
                showDialog(8, 0);
            }
        };
        countDownTimer.start();
    }

    /**
     * Same replacement pattern as resetCounter, but when it finishes it only rebuilds the rows.
     */
    private void resetDisplayCounter(long seconds) {
        if (displayDownTimer != null) {
            displayDownTimer.cancel();
            displayDownTimer = null;
        }
        displayDownTimer = new CountDownTimer(seconds * 1000L, 1000L) {
            @Override
            public void onTick(long millisUntilFinished) {

            }

            @Override
            public void onFinish() {
                setUpList();
            }
        };
        displayDownTimer.start();
    }

    /**
     * Sends a local in-process broadcast named custom-event-name, carrying the given type as the
     * extra "type".
     */
    private void sendMessage(int type) {
        Intent intent = new Intent("custom-event-name");
        intent.putExtra("type", type);
        LocalBroadcastManager.getInstance(_context).sendBroadcast(intent);
    }

    /**
     * Passes the message to HomeActivity along with isFromGroup, so the fragment must be hosted
     * there.
     */
    @Override
    public void showErrorMsg(String errorMessage) {
        ((HomeActivity) _context).showErrorMsg(0, errorMessage, isFromGroup);
    }

    @Override
    public void showMsg(int requestCode, String message) {

    }

    /**
     * Offers two choices with type 0, room temperature ("0") listed before set temperature ("1").
     * The chosen item comes back through onClickRcvRow because this fragment is passed as the
     * listener.
     */
    private void showDialogForAskingDevDisplayPreference() {
        List<RuleItem> ruleItemList = new ArrayList<>();
        RuleItem ruleItem = new RuleItem();
        ruleItem.setOriginalValue("1");
        ruleItem.setType(0);
        ruleItem.setDisplayValue(_context.getString(R.string.str_set_temp));
        ruleItem.setOld(true);

        RuleItem ruleItem1 = new RuleItem();
        ruleItem1.setOriginalValue("0");
        ruleItem1.setType(0);
        ruleItem1.setDisplayValue(_context.getString(R.string.str_room_temp));
        ruleItem1.setOld(true);

        ruleItemList.add(ruleItem1);
        ruleItemList.add(ruleItem);
        ActionSelectionDialog actionSelectionDialog = new ActionSelectionDialog(_context);
        actionSelectionDialog.initListItems(ruleItemList, true, R.drawable.ic_ble_display_preferrence, EnumComfyType.TYPE_LOWER_LIMIT, this).show();

    }

    /**
     * requestCode carries the chosen RuleItem. Only type 0 items are handled: the original value
     * parses to 0 or 1 and becomes the preference to send.
     */
    @Override
    public <T> void onClickRcvRow(T requestCode, int position, EnumComfyType value) {
        RuleItem bleScheduleList = (RuleItem) requestCode;
        if (bleScheduleList.getType() == 0) {
            int curSelectedPos = AppUtils.convertStringToInt(bleScheduleList.getOriginalValue());
            proceedToDisplayPreference(curSelectedPos);

        }
    }

    /**
     * displayValue is stored before sending because the DEV_SCREEN_PREFERENCE acknowledgement
     * writes it into the device; if Bluetooth is not ready, only the error is shown.
     */
    private void proceedToDisplayPreference(int curSelectedPos) {

        EnumBleActionErrorStatus enumBleActionErrorStatus = BleManager.getInstance().isEverythingReadyForAction(_context, AppUtils.buildMacAddress(entityDevice.deviceBasicInfo.getMacAddress()));
        if (enumBleActionErrorStatus == EnumBleActionErrorStatus.SUCCESS) {
            displayValue = curSelectedPos;
            appProgressDialogs.showProgressDialog(null, false, EnumAddDeviceType.CIELO);
            CommandStringFactory.BleCommandBuilder factory = new CommandStringFactory.BleCommandBuilder();
            String msnToBeSend = factory.build().fetchDisplayPreference(curSelectedPos);
            BleManager.getInstance().sendMsgToBleDev(_context, entityDevice.deviceBasicInfo.getMacAddress(), msnToBeSend, EnumMiniStateCommands.DEV_SCREEN_PREFERENCE, this, true, entityDevice.entityDeviceMiniSplit.getBluetoothPin());
        } else {
            showBluetoothErrorAccordingToErrorStatus(enumBleActionErrorStatus, _context, enumAddDeviceType, this);
        }
    }

    @Override
    public void onBleProcessSuccessfullyDone(int requestCode, String success, EnumMiniStateCommands bleState, byte[] receivedMsg) {
        // The progress dialog is closed first; branches that send a follow-up request open a new
        // one through sendReqOfCalibrationSync or syncTempAndHumidityWithDevice.
        appProgressDialogs.dismissProgressDialog();
        // Arrives after connectDevice finishes. Calibration sync resumes only if
        // syncCalibrationWithCloudAndBle asked for the connection.
        if (bleState == EnumMiniStateCommands.BLE_SUBSCRIBED_SUCCESSFULLY) {
            if (isLastActionWasHumidityCalibration) {
                syncCalibrationWithCloudAndBle();
            }
        } else if (bleState == EnumMiniStateCommands.DEVICE_STATE) {

            // Parse the device state message and apply it to the device.
            DeviceStatus deviceStatus = new DeviceMessageParser.ParserBuilder().withMsg(success).build().parse();
            // Merges the parsed status into the device; the result can be null, so it is checked
            // before the event is sent.
            entityDevice = DeviceStateUtils.updateEntityDeviceValue(entityDevice, deviceStatus);
            if (entityDevice != null && deviceRepository != null) {
                triggerMiniStatEvent(entityDevice.deviceBasicInfo.getMacAddress());
            }
        } else if (bleState == EnumMiniStateCommands.UNIT_CONVERSION) {

            // Parses the unit conversion acknowledgement against the current device and saves both
            // the basic info and the mini-split record. The success alert is shown even when
            // parsing returns null, and its continue button closes the screen.
            ApplianceRulesController applianceRulesController = new DeviceMessageParser.ParserBuilder().withMsg(success).andDevice(entityDevice).build().parseAckMiniSplitDeviceModel();
            if (applianceRulesController != null) {
                entityDevice = applianceRulesController;
                if (deviceRepository != null) {
                    deviceRepository.getDeviceDao().update(entityDevice.deviceBasicInfo);
                }
                deviceRepository.getDeviceDao().update(entityDevice.entityDeviceMiniSplit);
                if (callbackStatUpdated != null) {
                    callbackStatUpdated.refreshDevStat();
                }
                triggerMiniStatEvent(entityDevice.deviceBasicInfo.getMacAddress());
            }
            applianceChangedSuccessfully(true, _context.getResources().getString(R.string.change_app_str_temp_unit_changed), false);
        } else if (bleState == EnumMiniStateCommands.DEV_SCREEN_PREFERENCE) {
            ApplianceRulesController applianceRulesController = new DeviceMessageParser.ParserBuilder().withMsg(success).andDevice(entityDevice).build().parseAckMiniSplitDeviceModel();
            if (applianceRulesController != null) {
                entityDevice = applianceRulesController;
                // The acknowledgement replaces the device, then the chosen preference and the
                // Bluetooth-settings flag 1 are written on top. The rows are rebuilt, and the
                // change is sent to the cloud through HomeActivity.
                entityDevice.entityDeviceMiniSplit.setDevDisplayPreference(displayValue);
                entityDevice.entityDeviceMiniSplit.setDevBleSettings(1);
                if (deviceRepository != null) {
                    if (callbackStatUpdated != null) {
                        callbackStatUpdated.refreshDevStat();
                    }
                }
                triggerMiniStatEvent(entityDevice.deviceBasicInfo.getMacAddress());
                setUpList();
                // Now also need to notify the server.
                ((HomeActivity) _context).sendDevBleSettingToCloud(entityDevice);
            }
        }else if (bleState == EnumMiniStateCommands.DEV_HUMIDITY_CALIBRATION_RESET) {

            // After a humidity reset, a stored offset of 0 only needs reporting (type 2, request
            // 4). Otherwise the offset is sent again with type 1 for positive or 2 for negative.
            // Example: "-3" gives syncTempAndHumidityWithDevice(-3, 2, false, false), which sends
            // "03".
            ApplianceRulesController applianceRulesController = new DeviceMessageParser.ParserBuilder().withMsg(success).andDevice(entityDevice).build().parseAckMiniSplitDeviceModel();
            if (applianceRulesController != null) {
                entityDevice = applianceRulesController;
                if (deviceRepository != null) {
                    if (callbackStatUpdated != null) {
                        callbackStatUpdated.refreshDevStat();
                    }
                }
                triggerMiniStatEvent(entityDevice.deviceBasicInfo.getMacAddress());
                // Now also need to notify the server.
                if (AppUtils.convertStringToIntWithPlusMinus(entityDevice.entityDeviceMiniSplit.getHumidityCalibrationOffset()) == 0) {
                   sendReqOfCalibrationSync(true, 2);
                } else {
                    int calibrationType = 1;
                    // This branch never sees 0, so <= 0 here means negative.
                    if (AppUtils.convertStringToIntWithPlusMinus(entityDevice.entityDeviceMiniSplit.getHumidityCalibrationOffset()) <=0 ) {
                        calibrationType = 2;
                    }
                    syncTempAndHumidityWithDevice(AppUtils.convertStringToIntWithPlusMinus(entityDevice.entityDeviceMiniSplit.getHumidityCalibrationOffset()), calibrationType, false, false);
                }
            }
        }else if (bleState == EnumMiniStateCommands.DEV_TEMP_CALIBRATION_RESET) {
            // Same as the humidity reset, but for the temperature offset: a stored 0 is reported
            // as type 1 (request 3); otherwise the offset is re-sent as a temperature calibration.
            ApplianceRulesController applianceRulesController = new DeviceMessageParser.ParserBuilder().withMsg(success).andDevice(entityDevice).build().parseAckMiniSplitDeviceModel();
            if (applianceRulesController != null) {
                entityDevice = applianceRulesController;
                if (deviceRepository != null) {
                    triggerMiniStatEvent(entityDevice.deviceBasicInfo.getMacAddress());
                }
                if (callbackStatUpdated != null) {
                    callbackStatUpdated.refreshDevStat();
                }
                // Now also need to notify the server.
                if (AppUtils.convertStringToIntWithPlusMinus(entityDevice.entityDeviceMiniSplit.getTempCalibrationOffset()) == 0) {
                    // No need to call calibration.
                    sendReqOfCalibrationSync(true, 1);
                } else {
                    int calibrationType = 1;
                    if (AppUtils.convertStringToIntWithPlusMinus(entityDevice.entityDeviceMiniSplit.getTempCalibrationOffset()) <=0 ) {
                        calibrationType = 2;
                    }
                    syncTempAndHumidityWithDevice(AppUtils.convertStringToIntWithPlusMinus(entityDevice.entityDeviceMiniSplit.getTempCalibrationOffset()), calibrationType, true, false);
                }

            }
        }else if (bleState == EnumMiniStateCommands.DEV_TEMP_CALIBRATION) {

            // Only the room humidity and room temperature are copied from the acknowledgement; the
            // rest of entityDevice stays. The temperature sync is then reported as type 1, whose
            // reply (code 3) sets the temperature sync flag.
            isLastActionWasHumidityCalibration = false;
            ApplianceRulesController applianceRulesController = new DeviceMessageParser.ParserBuilder().withMsg(success).andDevice(entityDevice).build().parseAckMiniSplitDeviceModel();
            if (applianceRulesController != null) {
                entityDevice.deviceBasicInfo.setRoomHumidity(applianceRulesController.deviceBasicInfo.getRoomHumidity());
                entityDevice.deviceBasicInfo.setRoomTemp(applianceRulesController.entityDeviceMiniSplit.getTemp());
            }
            if (deviceRepository != null) {
                if (callbackStatUpdated != null) {
                    callbackStatUpdated.refreshDevStat();
                }
            }
            sendReqOfCalibrationSync(true, 1);


        } else if (bleState == EnumMiniStateCommands.DEV_HUMIDITY_CALIBRATION) {
            // Same as the temperature calibration, but the humidity sync is reported as type 2,
            // whose reply (code 4) sets the humidity sync flag.
            isLastActionWasHumidityCalibration = false;
            ApplianceRulesController applianceRulesController = new DeviceMessageParser.ParserBuilder().withMsg(success).andDevice(entityDevice).build().parseAckMiniSplitDeviceModel();
            if (applianceRulesController != null) {
                entityDevice.deviceBasicInfo.setRoomHumidity(applianceRulesController.deviceBasicInfo.getRoomHumidity());
                entityDevice.deviceBasicInfo.setRoomTemp(applianceRulesController.entityDeviceMiniSplit.getTemp());
            }
            if (deviceRepository != null) {
                if (callbackStatUpdated != null) {
                    callbackStatUpdated.refreshDevStat();
                }
            }
            triggerMiniStatEvent(entityDevice.deviceBasicInfo.getMacAddress());

            sendReqOfCalibrationSync(true, 2);

        }
    }

    @Override
    public void onBackgroundFwProcess(EnumFwSendingBle action, int progress) {

    }

    @Override
    public void onBleDisplayLoader(boolean needDisplay, boolean isCancelable) {
        // Only shows the loader; hiding it is handled by onBleDismissLoader.
        if (needDisplay) {
            if (appProgressDialogs != null) {
                appProgressDialogs.showProgressDialog(null, isCancelable, enumAddDeviceType);
            }
        }
    }

    @Override
    public void onBleFailed(BleDevice bleDev, EnumMyBluetoothConnectionErrors errors, EnumMiniStateCommands requestType) {
        // After a failure the rows are rebuilt so any flipped switch shows the stored state again;
        // only a connect failure also gets a connection-failed alert.
        dismissAppProgressDialog();
        if (errors == EnumMyBluetoothConnectionErrors.ON_CONNECT_FAILED) {
            showBluetoothConnectionFailed(_context, enumAddDeviceType, this);
        }
        setUpMiniStatValues();
    }

    @Override
    public void onBluetoothPinHasBeenReset() {
        // Clears the stored Bluetooth PIN both on the device in memory and in the database for
        // this MAC address.
        if (entityDevice != null && deviceRepository != null && deviceRepository.getDeviceDao() != null) {
            entityDevice.entityDeviceMiniSplit.setBluetoothPin("");
            deviceRepository.getDeviceDao().updateBluetoothPin(entityDevice.deviceBasicInfo.getMacAddress(), "");
        }

    }

    @Override
    public void onReconnectAgain() {

    }

    @Override
    public void onBleDismissLoader(boolean needDismiss) {
        if (needDismiss) {
            dismissAppProgressDialog();
        }
    }

    @Override
    public void onBleSystemErrors(EnumBleActionErrorStatus errorStatus) {
        // Closes the loader and resets the rows before showing the Bluetooth error for the given
        // status.
        dismissAppProgressDialog();
        setUpMiniStatValues();
        showBluetoothErrorAccordingToErrorStatus(errorStatus, _context, enumAddDeviceType, this);
    }




    /**
     * Needs Wi-Fi. When Bluetooth is ready it resets one calibration per call, temperature first;
     * humidity is handled only once temperature is already synced, and if both are synced nothing
     * is sent. If only the connection is missing, it sets the flag and connects, and
     * BLE_SUBSCRIBED_SUCCESSFULLY calls this method again.
     */
    private void syncCalibrationWithCloudAndBle() {
        if (new NetworkStatusChecker.Builder().checkWifi(_context).build().isWifiConnected()) {
            EnumBleActionErrorStatus enumBleActionErrorStatus = BleManager.getInstance().isEverythingReadyForAction(_context, AppUtils.buildMacAddress(entityDevice.deviceBasicInfo.getMacAddress()));
            if (enumBleActionErrorStatus == EnumBleActionErrorStatus.SUCCESS) {
                isLastActionWasHumidityCalibration = false;
                if (entityDevice.entityDeviceMiniSplit.getIsTempCalibrationSync() == 0) {
                    syncTempAndHumidityWithDevice(0, 0, true, true);
                } else if (entityDevice.entityDeviceMiniSplit.getIsHumCalibrationSync() == 0) {
                    syncTempAndHumidityWithDevice(0, 0, false, true);
                }
            } else if (enumBleActionErrorStatus == EnumBleActionErrorStatus.ERROR_ERROR_BLE_CONNECTION_FAILED) {
                isLastActionWasHumidityCalibration = true;
                BleManager.getInstance().connectDevice(entityDevice.deviceBasicInfo.getMacAddress(), this);
            } else {
                showBluetoothErrorAccordingToErrorStatus(enumBleActionErrorStatus, _context, enumAddDeviceType, this);
            }

        } else {
            showOfflineMsg(_context);
        }
    }

    /**
     * isWifiConnected only decides whether the progress dialog is shown. Type 1 reports the
     * temperature offset and gets reply code 3; any other type reports the humidity offset and
     * gets reply code 4.
     */
    private void sendReqOfCalibrationSync(boolean isWifiConnected, int calibrationTypeTemp) {
        if (isWifiConnected) {
            if (appProgressDialogs != null) {
                appProgressDialogs.showProgressDialog(null, false, EnumAddDeviceType.CIELO);
            }
        }
        ReqTempCalibration reqTempCalibration = new ReqTempCalibration();
        reqTempCalibration.setMacAddress(entityDevice.deviceBasicInfo.getMacAddress());
        reqTempCalibration.setSyncStatus(1);
        reqTempCalibration.setCalibrationType(calibrationTypeTemp);
        reqTempCalibration.setOffsetValue((calibrationTypeTemp == 1 ? entityDevice.entityDeviceMiniSplit.getTempCalibrationOffset() : entityDevice.entityDeviceMiniSplit.getHumidityCalibrationOffset()) + "");
        networkClient.sendTempCalibration(reqTempCalibration, calibrationTypeTemp == 1 ? 3 : 4);
    }


    /**
     * Reset mode sends only the reset command and ignores the offset and type. Otherwise the sign
     * goes in typeOfCalibration and the text holds the magnitude, zero-padded for -9 to 9: 5 gives
     * "05", -12 gives "12", 0 gives "00".
     */
    private void syncTempAndHumidityWithDevice(int offsetCount, int typeOfCalibration /*1 -> Plus , 2 -> Negative*/, boolean isTemp, boolean isReset) {
        if (appProgressDialogs != null) {
            appProgressDialogs.showProgressDialog(null, false, EnumAddDeviceType.CIELO);
        }
        if (isReset) {

            if (isTemp) {
                CommandStringFactory.BleCommandBuilder factory = new CommandStringFactory.BleCommandBuilder();
                String msnToBeSend = factory.build().fetchTempCalibrationReset();
                BleManager.getInstance().sendMsgToBleDev(_context, entityDevice.deviceBasicInfo.getMacAddress(), msnToBeSend,
                        EnumMiniStateCommands.DEV_TEMP_CALIBRATION_RESET, this, true, entityDevice.entityDeviceMiniSplit.getBluetoothPin());
            } else {
                CommandStringFactory.BleCommandBuilder factory = new CommandStringFactory.BleCommandBuilder();
                String msnToBeSend = factory.build().fetchHumidityCalibrationReset();
                BleManager.getInstance().sendMsgToBleDev(_context, entityDevice.deviceBasicInfo.getMacAddress(), msnToBeSend,
                        EnumMiniStateCommands.DEV_HUMIDITY_CALIBRATION_RESET, this, true, entityDevice.entityDeviceMiniSplit.getBluetoothPin());
            }

        }else {
            String calibrationCount = "" + Math.abs(offsetCount);
            if (offsetCount <= 9 && offsetCount >= -9) {
                calibrationCount = "0" + calibrationCount;
            }

            if (isTemp) {
                CommandStringFactory.BleCommandBuilder factory = new CommandStringFactory.BleCommandBuilder();
                String msnToBeSend = factory.build().fetchTempCalibration(typeOfCalibration, calibrationCount);
                BleManager.getInstance().sendMsgToBleDev(_context, entityDevice.deviceBasicInfo.getMacAddress(), msnToBeSend,
                        EnumMiniStateCommands.DEV_TEMP_CALIBRATION, this, true, entityDevice.entityDeviceMiniSplit.getBluetoothPin());
            } else {
                CommandStringFactory.BleCommandBuilder factory = new CommandStringFactory.BleCommandBuilder();
                String msnToBeSend = factory.build().fetchHumidityCalibration(typeOfCalibration, calibrationCount);
                BleManager.getInstance().sendMsgToBleDev(_context, entityDevice.deviceBasicInfo.getMacAddress(), msnToBeSend,
                        EnumMiniStateCommands.DEV_HUMIDITY_CALIBRATION, this, true, entityDevice.entityDeviceMiniSplit.getBluetoothPin());
            }
        }
    }

    /**
     * The progress dialog is shown before the readiness check, and this one can be cancelled. The
     * acknowledgement arrives as UNIT_CONVERSION.
     */
    private void sendUnitConversionMsg(int convertTypeCount) {
        // 1 -> Fahrenheit , 0 -> Celsius.
        if (appProgressDialogs != null) {
            appProgressDialogs.showProgressDialog(null, true, enumAddDeviceType);
        }
        EnumBleActionErrorStatus enumBleActionErrorStatus = BleManager.getInstance().isEverythingReadyForAction(_context, AppUtils.buildMacAddress(entityDevice.deviceBasicInfo.getMacAddress()));
        if (enumBleActionErrorStatus == EnumBleActionErrorStatus.SUCCESS) {
            CommandStringFactory.BleCommandBuilder factory = new CommandStringFactory.BleCommandBuilder();
            String msnToBeSend = factory.build().fetchTempConversionStr(convertTypeCount);
            BleManager.getInstance().sendMsgToBleDev(_context, entityDevice.deviceBasicInfo.getMacAddress(), msnToBeSend, EnumMiniStateCommands.UNIT_CONVERSION, this, true, entityDevice.entityDeviceMiniSplit.getBluetoothPin());
        } else {
            showBluetoothErrorAccordingToErrorStatus(enumBleActionErrorStatus, _context, enumAddDeviceType, this);
        }
    }

    @Override
    public void onMapperSuccess(EnumNetworkMapper enumNetworkMapper) {
        // ADD_DEVICE reloads the device saved by the mapper, then applianceChangedSuccessfully
        // sends the unit conversion over Bluetooth; ADD_CODES_WITH_RULES fetches the device again
        // under code 98.
        switch (enumNetworkMapper) {
            case ADD_DEVICE:
                appProgressDialogs.dismissProgressDialog();
                entityDevice = deviceRepository.getDeviceDao().getCieloMiniSplitDevice(entityDevice.deviceBasicInfo.getMacAddress(), entityDevice.deviceBasicInfo.getUserId());
                applianceChangedSuccessfully(true, _context.getResources().getString(R.string.change_app_str_temp_unit_changed), true);
                break;
            case ADD_CODES_WITH_RULES:
                getDeviceCall();
                break;
            default:
                break;
        }
    }

    @Override
    public <T> void onMapperSuccess(EnumNetworkMapper requestType, T data) {
        // Same result as the ADD_DEVICE case above, but uses the device the mapper passed back
        // instead of reloading it from the DAO.
        if (requestType == EnumNetworkMapper.ADD_DEVICE) {
            appProgressDialogs.dismissProgressDialog();
            entityDevice = (ApplianceRulesController) data;
            applianceChangedSuccessfully(true, _context.getResources().getString(R.string.change_app_str_temp_unit_changed), true);
        }
    }

    @Override
    public void openNextFragmentScreen() {

    }

    @Override
    public void onMapperFailure(EnumNetworkMapper enumNetworkMapper) {
        // Any mapper failure closes the progress dialog and shows the not-synced error alert.
        appProgressDialogs.dismissProgressDialog();
        applianceChangedSuccessfully(false, _context.getResources().getString(R.string.dev_reg_app_not_sync), false);
    }

    /**
     * Always asks the activity to refresh its adapter. When the mapper chain succeeded, it sends
     * the unit to the device instead of alerting: 0 when the appliance id is the Celsius one, 1
     * otherwise, matching the convention in sendUnitConversionMsg. In all other cases it shows a
     * CONFIRM_MSG alert, whose continue button closes the screen.
     */
    private void applianceChangedSuccessfully(boolean isSuccess, String message, boolean isApplianceChangedViaGattServer) {
        ((AppBaseProvider) _context).onDevicesValuesChanged(DeviceChangeType.REFRESH_ADAPTER_FORCEFULLY, null);
        if (isApplianceChangedViaGattServer) {
            if (isSuccess) {
                int curUnit = entityDevice.getEntityAppliance().getApplianceId() == EnumMiniStateDefaultAppliances.CELSIUS.getApplianceId() ? 0 : 1;
                sendUnitConversionMsg(curUnit);
            } else {
                showAlertWithMsgUsingContinueBtn(getString(R.string.error), message, getResources().getString(R.string.str_ok), EnumAppAlertAction.CONFIRM_MSG, this);
            }
        } else {
            showAlertWithMsgUsingContinueBtn(isSuccess ? getString(R.string.str_success) : getString(R.string.error), message, getResources().getString(R.string.str_ok), EnumAppAlertAction.CONFIRM_MSG, this);
        }
    }

    private void showMsgDialog(int requestCode) {
        // Only request code 1, the Wi-Fi confirmation, is handled.
        if (requestCode == 1) {
            // Disable Wifi.
            showConfirmationDialogWithTwoButton(_context, _context.getString(R.string.dev_st_str_wifi_msg), _context.getString(R.string.yes), _context.getString(R.string.no), EnumAppAlertAction.CONFIRM_MSG, new AppAlertDisplay() {
                @Override
                public <T> void dismissWithCancelButton(T requestCode, EnumAppAlertAction action, String... messageToDisplay) {
                    // Cancel button clicked.
                }

                @Override
                public <T> void dismissWithContinueButton(T requestCode, EnumAppAlertAction action, String... messageToDisplay) {
                }

                @Override
                public <T> void dismissWithOkButton(T requestCode, EnumAppAlertAction action, String... messageToDisplay) {
                }
            });

        }
    }

    // The second argument is not used.
    private void showDialog(int requestCode, int option) {
        // Dialogs 2 to 4 refresh the adapter when the user picks No. Dialogs 5 and 6 rebuild the
        // rows on continue, and dialog 7 closes the screen on continue. Dialog 8 builds its text
        // from the device's broadcast name.
        if (requestCode == 1) {
            showAlertWithMsgAndBtnTitle(getString(R.string.error_internet), getString(R.string.str_ok));
        } else if (requestCode == 2) {
            showConfirmationDialogWithTwoButton(_context, getString(R.string.comfy_str_msg_alert), getString(R.string.yes), getString(R.string.no), EnumAppAlertAction.CONTINUE_PROCESS, new AppAlertDisplay() {
                @Override
                public <T> void dismissWithCancelButton(T requestCode, EnumAppAlertAction action, String... messageToDisplay) {
                    if (action == EnumAppAlertAction.CONTINUE_PROCESS) {
                        updateAdapter();
                    }
                }

                @Override
                public <T> void dismissWithContinueButton(T requestCode, EnumAppAlertAction action, String... messageToDisplay) {

                }

                @Override
                public <T> void dismissWithOkButton(T requestCode, EnumAppAlertAction action, String... messageToDisplay) {
                    EnumAppAlertAction enumAppAlertAction = EnumAppAlertAction.IGNORE;
                }
            });

        } else if (requestCode == 3) {
            showConfirmationDialogWithTwoButton(_context, getString(R.string.comfy_hum_msg_alert), getString(R.string.yes), getString(R.string.no), EnumAppAlertAction.CONTINUE_PROCESS, new AppAlertDisplay() {
                @Override
                public <T> void dismissWithCancelButton(T requestCode, EnumAppAlertAction action, String... messageToDisplay) {
                    if (action == EnumAppAlertAction.CONTINUE_PROCESS) {
                        updateAdapter();
                    }
                }

                @Override
                public <T> void dismissWithContinueButton(T requestCode, EnumAppAlertAction action, String... messageToDisplay) {

                }

                @Override
                public <T> void dismissWithOkButton(T requestCode, EnumAppAlertAction action, String... messageToDisplay) {
                    EnumAppAlertAction enumAppAlertAction = EnumAppAlertAction.IGNORE;
                }
            });


        } else if (requestCode == 4) {
            showConfirmationDialogWithTwoButton(_context, getString(R.string.range_out_str_alert), getString(R.string.yes), getString(R.string.no), EnumAppAlertAction.CONTINUE_PROCESS, new AppAlertDisplay() {
                @Override
                public <T> void dismissWithCancelButton(T requestCode, EnumAppAlertAction action, String... messageToDisplay) {
                    if (action == EnumAppAlertAction.CONTINUE_PROCESS) {
                        updateAdapter();
                    }
                }

                @Override
                public <T> void dismissWithContinueButton(T requestCode, EnumAppAlertAction action, String... messageToDisplay) {

                }

                @Override
                public <T> void dismissWithOkButton(T requestCode, EnumAppAlertAction action, String... messageToDisplay) {
                    EnumAppAlertAction enumAppAlertAction = EnumAppAlertAction.IGNORE;
                }
            });
        } else if (requestCode == 5) {
            showAlertWithMsgUsingContinueBtn(getString(R.string.control_str_unable_to_perform), getString(R.string.str_ok), EnumAppAlertAction.CONTINUE_PROCESS, new AppAlertDisplay() {
                @Override
                public <T> void dismissWithCancelButton(T requestCode, EnumAppAlertAction action, String... messageToDisplay) {

                }

                @Override
                public <T> void dismissWithContinueButton(T requestCode, EnumAppAlertAction action, String... messageToDisplay) {
                    if (action == EnumAppAlertAction.CONTINUE_PROCESS) {
                        setUpList();
                    }
                }

                @Override
                public <T> void dismissWithOkButton(T requestCode, EnumAppAlertAction action, String... messageToDisplay) {

                }
            });
        } else if (requestCode == 6) {
            showAlertWithMsgUsingContinueBtn(_context.getString(R.string.error_internet), getString(R.string.str_ok), EnumAppAlertAction.CONTINUE_PROCESS, new AppAlertDisplay() {
                @Override
                public <T> void dismissWithCancelButton(T requestCode, EnumAppAlertAction action, String... messageToDisplay) {

                }

                @Override
                public <T> void dismissWithContinueButton(T requestCode, EnumAppAlertAction action, String... messageToDisplay) {
                    if (action == EnumAppAlertAction.CONTINUE_PROCESS) {
                        setUpList();
                    }
                }

                @Override
                public <T> void dismissWithOkButton(T requestCode, EnumAppAlertAction action, String... messageToDisplay) {

                }
            });
        }else if (requestCode == 7) {
            showAlertWithMsgUsingContinueBtn(_context.getString(R.string.change_app_str_mqtt_changed_appliance), getString(R.string.str_ok), EnumAppAlertAction.CONTINUE_PROCESS, new AppAlertDisplay() {
                @Override
                public <T> void dismissWithCancelButton(T requestCode, EnumAppAlertAction action, String... messageToDisplay) {

                }

                @Override
                public <T> void dismissWithContinueButton(T requestCode, EnumAppAlertAction action, String... messageToDisplay) {
                    if (action == EnumAppAlertAction.CONTINUE_PROCESS) {
                        closeScreenDueToState();
                    }
                }

                @Override
                public <T> void dismissWithOkButton(T requestCode, EnumAppAlertAction action, String... messageToDisplay) {

                }
            });
        } else if (requestCode == 8) {
            showAlertWithMsgUsingContinueBtn(AppUtils.getMsgAccordingToDev(entityDevice.deviceBasicInfo.getBroadcastName(), getString(R.string.dev_reg_str_unable_to_connect)),
                    getString(R.string.str_ok), EnumAppAlertAction.CONTINUE_PROCESS, new AppAlertDisplay() {
                        @Override
                        public <T> void dismissWithCancelButton(T requestCode, EnumAppAlertAction action, String... messageToDisplay) {

                        }

                        @Override
                        public <T> void dismissWithContinueButton(T requestCode, EnumAppAlertAction action, String... messageToDisplay) {

                        }

                        @Override
                        public <T> void dismissWithOkButton(T requestCode, EnumAppAlertAction action, String... messageToDisplay) {

                        }
                    });
        }
    }

    /**
     * Uses the first entry whose subtype matches the case type, ignoring case. It is true only
     * when the power is exactly "on", with case mattering; no match gives false.
     */
    private boolean whichComfySettingPoweredOn(ResMyRules.MyRules comfyRules, ComfyCase comfyCase) {
        // True means on and false means off.
        boolean status = false;
        for (ResMyRules.ActionList actionList : comfyRules.getStatus()) {
            if (actionList.getSubType().equalsIgnoreCase(comfyCase.getComfyType())) {
                status = actionList.getActions().getPower().equals("on") ? true : false;
                break;
            }
        }
        return status;
    }

    /**
     * Index 0 takes the limit of the "lower" entry and index 1 the limit of any other subtype. A
     * later entry overwrites an earlier one, and a missing entry leaves 0.
     */
    private int[] fetchRulesLimit(ResMyRules.MyRules comfyRules) {
        int limitCount[] = new int[2];
        for (ResMyRules.ActionList actionList : comfyRules.getStatus()) {
            if (actionList.getSubType().equalsIgnoreCase("lower")) {
                limitCount[0] = AppUtils.convertStringToInt(actionList.getLimit());
            } else {
                limitCount[1] = AppUtils.convertStringToInt(actionList.getLimit());
            }
        }
        return limitCount;
    }

    /**
     * Parses the temperature of the first entry whose subtype matches the case type; no match
     * gives 0.
     */
    private int fetchTempLimits(ResMyRules.MyRules comfyRules, ComfyCase comfyCase) {
        int temp = 0;
        for (ResMyRules.ActionList actionList : comfyRules.getStatus()) {
            if (actionList.getSubType().equalsIgnoreCase(comfyCase.getComfyType())) {
                temp = AppUtils.convertStringToInt(actionList.getActions().getTemp());
                break;
            }
        }
        return temp;
    }

    /**
     * Counts the entries whose power is "off" and is true only when exactly two are off. Example:
     * lower off and upper off gives true; three entries all off gives false.
     */
    private boolean isComfySettingPoweredOff(ResMyRules.MyRules comfyRules) {
        // Just need to iterate all rule cases and find that how many rules are states are off.
        int off = 0;
        boolean status = false;
        for (ResMyRules.ActionList actionList : comfyRules.getStatus()) {
            if (actionList.getSubType().equalsIgnoreCase("lower")) {
                off = actionList.getActions().getPower().equals("off") ? ++off : off;
            } else {
                off = actionList.getActions().getPower().equals("off") ? ++off : off;
            }
        }
        if (off == 2) {
            status = true;
        }
        return status;
    }

    /**
     * Posting through the handler runs notifyDataSetChanged after the current message finishes.
     * The adapter and activity checks apply only when posting, not when the runnable runs.
     */
    private void updateAdapter() {
        if (adapterDevSetting != null && getActivity() != null) {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    adapterDevSetting.notifyDataSetChanged();
                }
            });

        }
    }


    /**
     * Returns, in order, the opposite-unit appliance id, the manufacturer id and the isFahrenheit
     * value of the stored appliance.
     */
    private int[] getApplianceId(int applianceId) {
        int applianceIdCount[] = new int[3];
        EntityApplianceMin appliance = applianceRepository.getApplianceEntity(applianceId);
        applianceIdCount[0] = appliance.getOppositeUnitId();
        applianceIdCount[1] = appliance.getManufacturerId();
        applianceIdCount[2] = appliance.getIsFahrenheit();
        return applianceIdCount;
    }


    /**
     * Null or whitespace-only input returns AppUtils.EMPTY_SPACE; any other string is returned
     * untrimmed, so "  a " comes back as is.
     */
    public String trimStrValue(String strValue) {
        if (strValue == null) {
            return AppUtils.EMPTY_SPACE;
        }
        return strValue.trim().isEmpty() ? AppUtils.EMPTY_SPACE : strValue;
    }



    /**
     * A temperature is checked only when its power value is below 2, against the inclusive range.
     * Example: range 16 to 30 with leaving temperature 32 and power 1 is out of range, so location
     * is turned off for the device, saved, and true is returned. An exception is printed and the
     * flag reached so far is returned.
     */
    private boolean locationForRange(EntityLocation entity, final int minVal, final int maxVal) {
        boolean isChanged = false;
        try {
            if (entity.isLocEnabledForThisDevice()) {
                boolean isLeavingHomeTempOutOfRange = false;
                boolean isEnteringHomeOutOfRange = false;
                if (entity.getLeavingPower() < 2) {
                    int temp = entity.getLeavingTemp();
                    isLeavingHomeTempOutOfRange = !(temp >= minVal && temp <= maxVal);
                }
                if (entity.getEnteringPower() < 2) {
                    int temp = entity.getEnteringTemp();
                    isEnteringHomeOutOfRange = !(temp >= minVal && temp <= maxVal);
                }
                isChanged = (isLeavingHomeTempOutOfRange || isEnteringHomeOutOfRange);
            }
            if (isChanged) {
                entity.setLocEnabledForThisDevice(false);
                locationDao.updateLocation(entity);
            }
        }catch (Exception ex){
            ex.printStackTrace();
        }
        return isChanged;
    }

    /**
     * Casts the argument to ApplianceRulesController and forwards it to the typed overload; any
     * other type throws ClassCastException.
     */
    @Override
    public void onActionFired(Object o) {
        onActionFired((ApplianceRulesController) o);
    }

}
