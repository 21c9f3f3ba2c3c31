/*
 * Runs a device settings screen: it builds rows for the Bluetooth PIN and for the always-open
 * Bluetooth option, sends setting changes over Bluetooth or MQTT, and routes row clicks to other
 * screens. The device comes from an activity-scoped view model. Its local copy (entityDevice) is
 * then replaced or edited by cloud responses, Bluetooth acknowledgements, database reloads and
 * broadcasts, and many of these paths end by rebuilding the row list. Bluetooth actions check
 * readiness, show a loader, send one command and continue in onBleProcessSuccessfullyDone, so
 * device deletion runs as a chain in which each acknowledgement starts the next command. An
 * appliance change runs request 99, then device fetch 98, then a cloud sync that ends in an alert
 * which closes the screen.
 */
package app.core;

import com.brinono.smart.app.core.dagger.db.entities.MiniSplitActionDetail;

import com.brinono.smart.app.core.dagger.db.entities.EntityApplianceMin;
import com.brinono.smart.app.core.dagger.db.entities.EntityAppliance;
import com.brinono.smart.app.core.dagger.db.entities.EntityDeviceBasicInfoCopy;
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
import androidx.fragment.app.FragmentManager;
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
import com.brinono.smart.app.core.enums.EnumMyRulesCommands;
import com.brinono.smart.app.core.enums.EnumNetworkMapper;
import com.brinono.smart.app.core.enums.EnumRulesUtils;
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
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import com.brinono.smart.app.core.dagger.db.dao.ApplianceRulesDao;
import com.brinono.smart.app.core.dagger.db.entities.EntityLocation;

public class DeviceSettingFragment4 extends BaseFragment2
        implements RecordUpdateListener, DeviceSettingListener, GroupMembershipListener, MqttCallback,
        ComfyDevSettingCallback, ActionStringListener, AppAlertDisplay, DevStatListener, MapperCallback, ControlSheetListener,
        BleCallbacks, BleCallbacks.BleLoadingListener, MenuClickListener {

    /**
     * Stores cloud device data locally. syncDeviceByMacWithCloud is given this fragment as
     * callback and answers through onMapperSuccess or onMapperFailure. syncSingleItemOfAppliance
     * instead returns a boolean that case 99 of onSuccessRetrofit branches on.
     */
    NetworkRequestMapper networkRequestMapper;

    /**
     * Read only by updateTemperatureUnit, which needs the group's unit flag when the screen was
     * opened from a group.
     */
    protected GroupDao groupDao;

    /**
     * Asked by callChangeAppliance whether codes for the target appliance already exist locally.
     * The answer decides whether the change request asks the cloud to send codes.
     */
    protected ApplianceCodesDao applianceCodesDao;

    protected ApplianceRulesDao applianceRulesDao;

    protected ManufacturerDao manufacturerDao;

    /**
     * The timeline, schedule and history DAOs, together with locationDao, are cleared for this
     * device by deleteOldValueAfterChangeAppliance after the appliance is switched.
     */
    TimelineDao timelineDao;

    ScheduleDao scheduleDao;

    HistoryDao historyDao;


    /**
     * Obtained with requireActivity, so the same instance is shared by fragments of the host
     * activity. Its ready stream is the only source of the initial device.
     */
    DeviceViewModel ctrlDeviceViewModel;
    private DataBindingBase5 binding;
    private Context _context;

    private CountDownTimer countDownTimer;
    /**
     * Working copy of the device this screen edits. onDeviceReady sets it once. The database
     * reload, revert callbacks, parsed Bluetooth acknowledgements and cloud sync results later
     * replace it. Most methods dereference it without a null check, so they expect onDeviceReady
     * to have run first.
     */
    private ApplianceRulesController entityDevice;
    /**
     * Holds the device for the request in flight: rename, remove from zone or Wi-Fi disable. It
     * gets the same reference as entityDevice, so an edit made through it, such as the new name,
     * already shows in entityDevice before the server answers.
     */
    private ApplianceRulesController curDeviceDto;
    /**
     * Used by updateAdapter to post notifyDataSetChanged as its own message rather than running it
     * inside the caller.
     */
    private Handler handler = new Handler();
    /**
     * Device type read in onDeviceReady. It is passed to the animated loader and to every
     * Bluetooth error display in this class.
     */
    private EnumAddDeviceType enumAddDeviceType;


    /**
     * Appliance linked to the device. Its id, type, unit flag and mode, fan and swing strings
     * drive callChangeAppliance, the zone checks and the reset in updateLocalDeviceValue.
     */
    private EntityAppliance entityAppliance;

    /**
     * Full PIN value sent to the device: the stored PIN followed by the new one, or six zeros
     * followed by the new one. It is kept here so the subscription acknowledgement and each retry
     * resend the same value.
     */
    private String finalSelectedPinVal;
    /**
     * The PIN part the user typed. It becomes the stored device PIN once the device accepts it.
     */
    private String selectedPinVal;


    private boolean isFromGroup = false;
    /**
     * Index 0 holds the opposite unit id, index 1 the manufacturer id and index 2 the Fahrenheit
     * flag, as setOppositeId fills them. Index 0 equal to zero means no opposite unit is known. In
     * that case the temperature-unit rows skip the confirmation, and updateTemperatureUnit shows
     * the no-opposite-id message.
     */
    private int[] applianceArr = new int[3];

    /**
     * Shows the loader with the Bluetooth animation for the current device type.
     * onBleDisplayLoader either runs it directly or posts it. The null check covers calls that
     * arrive before onViewCreated has created the dialogs helper.
     */
    Runnable progressRunnableWithBleAnimation = () -> {
        if (appProgressDialogs != null) {
            appProgressDialogs.showProgressDialog(null, true, enumAddDeviceType);
        }
    };


    /**
     * Same loader without the animation, using the default add-device type.
     */
    Runnable progressRunnableWithOutBleAnimation = () -> {
        if (appProgressDialogs != null) {
            appProgressDialogs.showProgressDialog(null, false, EnumAddDeviceType.CIELO);
        }
    };


    private DevSettingAdapter adapterDevSetting;

    /**
     * Rows the adapter displays. setUpMiniStatValues clears and refills this same list object.
     * Click and toggle callbacks look rows up here by position.
     */
    private List<DevSettingMenuItem> devSettingMList = new ArrayList<>();
    private CountDownTimer displayDownTimer;


    /**
     * True while the delete chain runs. It keeps the loader visible between chained
     * acknowledgements. It also makes the DEV_BLE_BUTTON_STATUS and DEV_BLUETOOTH_PIN
     * acknowledgements move to the next step instead of saving a setting. It is reset by
     * setUpMiniStatValues, onResume, proceedBluetoothPin and sendDevBleOpenMsg.
     */
    private boolean isDevDeleting = false;
    /**
     * Switch value of the last Bluetooth setting request. The acknowledgement handlers read it to
     * store the new state, so it has to be set before the command is sent.
     */
    private boolean curEnabledStatus;
    /**
     * Counts PIN resends after the device replies 1. Because of the check bluetoothRetry <= 1, the
     * PIN is resent at most twice. The next rejection clears the stored PIN and shows the
     * invalid-PIN alert.
     */
    private int bluetoothRetry = 0;

    /**
     * Set true by proceedPowerSavingAction and false by the delete chain. This lets the
     * DEV_POWER_SAVING acknowledgement tell a user toggle, which stores the parsed state, from a
     * delete step, which moves on to DEV_SCREEN_PREFERENCE. The handler clears it when it reads
     * true.
     */
    private boolean isEcoModeEnabled;

    /**
     * Rows setUpMiniStatValues may build, in display order. The second row is added only when its
     * feature and preference checks pass.
     */
    private final EnumDevSettingCallback[] ble_bluetooth_settings_arr = {EnumDevSettingCallback.MINI_STAT_BLUETOOTH,
            EnumDevSettingCallback.MINI_STAT_BLE_OPEN_MODULE
    };

    private ActionStringGenerator iStringGenerator;

    /**
     * Created in dismissWithOkButton on the delete path where isMiniStatOn1020rGreater is false,
     * and only if it is still null.
     */
    private BleDeviceSyncHandler myBluetoothSendingMsgManager;


    /**
     * Only devType and isFromGrp are written into the arguments bundle. onViewCreated reads
     * isFromGrp back, with false as the default.
     */
    public static DeviceSettingFragment4 newInstance(String deviceId, DevMenuType devType, boolean isFromGrp) {
        Bundle args = new Bundle();
        args.putSerializable("devType", devType);
        args.putBoolean("isFromGrp", isFromGrp);
        DeviceSettingFragment4 fragment = new DeviceSettingFragment4();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Public no-argument constructor, which the framework uses when it recreates the fragment.
     */
    public DeviceSettingFragment4() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injects this fragment through the application component before any view work begins.
        AppController.getInstance().mAppComponents.inject(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflates the layout through data binding. The recycler view and app bar used later are
        // reached through this binding.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_device_setting, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Kept for dialogs, string lookups and activity casts. Callbacks cast it to HomeActivity,
        // AppBaseProvider and ToolbarActivity, so the host activity has to be all of these or the
        // casts throw.
        _context = getContext();
        if (getArguments() != null) {
            isFromGroup = getArguments().getBoolean("isFromGrp", false);
        }

        // The progress dialogs and the network client are created here. Paths that call them
        // without a null check therefore expect onViewCreated to have run.
        appProgressDialogs = new ProgressDialogs(_context);
        networkClient = new NetworkClient(_context, this);

        iStringGenerator = new DefaultStringGenerator(_context, this);
        // The observer is tied to the view lifecycle, so it stops delivering when the view is
        // destroyed.
        ctrlDeviceViewModel = new ViewModelProvider(requireActivity(), getDefaultViewModelProviderFactory()).get(DeviceViewModel.class);
        ctrlDeviceViewModel.onDeviceReady2().observe(getViewLifecycleOwner(), (deviceModel, state) -> {
            // Thermostat devices are ignored. Any other device is cast to ApplianceRulesController
            // and passed to onDeviceReady.
            if (!deviceModel.isDeviceThermostat()) {
                onDeviceReady((ApplianceRulesController) deviceModel);
            }
        });
    }

    private void onDeviceReady(ApplianceRulesController device) {
        // Only the first delivered device is taken and later emissions are dropped. After that,
        // the refresh paths update the copy: broadcasts, refreshDevStat, revert callbacks and
        // acknowledgements.
        if (entityDevice == null) {
            entityDevice = device;
            entityAppliance = entityDevice.getEntityAppliance();
            initToolBar();
            enumAddDeviceType = entityDevice.deviceBasicInfo.getIsCurDeviceType();
            // Sets only the layout manager. The adapter is attached by setUpListInAdapter each
            // time the list is built, starting with setUpList in onResume.
            setUpRecyclerView();
        }
    }


    /**
     * Copies the appliance's opposite unit id, manufacturer id and Fahrenheit flag into
     * applianceArr, in that order.
     */
    private void setOppositeId() {
        applianceArr[0] = entityAppliance.getOppositeUnitId();
        applianceArr[1] = entityAppliance.getManufacturerId();
        applianceArr[2] = entityAppliance.getIsFahrenheit();
    }


    /**
     * Locks or unlocks the device's touch buttons over Bluetooth. fetchBleButtonStr gets 1 for
     * enabled and 0 otherwise, and the DEV_BLE_BUTTON_STATUS acknowledgement stores
     * curEnabledStatus as the lock status. When Bluetooth is not ready, the rows are rebuilt from
     * stored values, which turns the flipped switch back, and the matching error is shown.
     */
    private void proceedTouchButtonAction(boolean enabled) {
        EnumBleActionErrorStatus bleActionErrorStatus = BleManager.getInstance().isEverythingReadyForAction(_context, AppUtils.buildMacAddress(entityDevice.deviceBasicInfo.getMacAddress()));
        if (bleActionErrorStatus == EnumBleActionErrorStatus.SUCCESS) {
            curEnabledStatus = enabled;
            String command = new CommandStringFactory.BleCommandBuilder().build().fetchBleButtonStr(enabled ? 1 : 0);
            if (appProgressDialogs != null) {
                appProgressDialogs.showProgressDialog(null, false, EnumAddDeviceType.CIELO);
            }
            BleManager.getInstance().sendMsgToBleDev(_context, entityDevice.deviceBasicInfo.getMacAddress(), command, EnumMiniStateCommands.DEV_BLE_BUTTON_STATUS, this, true, entityDevice.entityDeviceMiniSplit.getBluetoothPin());
        } else {
            setUpMiniStatValues();
            showBluetoothErrorAccordingToErrorStatus(bleActionErrorStatus, _context, enumAddDeviceType, this);
        }
    }


    /**
     * The format flag is the inverse of the switch: enabled passes 0 to getDateFormatForMiniStat
     * and disabled passes 1. The SYNC_TIME_WITH_MINI_STATE acknowledgement stores the same
     * inverse, and syncTimeAfterResetBleDev passes that stored flag back in after a reset.
     */
    private void proceedToDevBle24HrsTimeSettings(boolean enabled) {
        EnumBleActionErrorStatus bleActionErrorStatus = BleManager.getInstance().isEverythingReadyForAction(_context, AppUtils.buildMacAddress(entityDevice.deviceBasicInfo.getMacAddress()));
        if (bleActionErrorStatus == EnumBleActionErrorStatus.SUCCESS) {
            curEnabledStatus = enabled;
            if (appProgressDialogs != null) {
                appProgressDialogs.showProgressDialog(null, false, EnumAddDeviceType.CIELO);
            }
            BleManager.getInstance().sendMsgToBleDev(_context, entityDevice.deviceBasicInfo.getMacAddress(), new CommandStringFactory.BleCommandBuilder().build().timeSycStr(DateTimeUtils2.getDateFormatForMiniStat(!enabled ? 1 : 0)), EnumMiniStateCommands.SYNC_TIME_WITH_MINI_STATE, this, true, entityDevice.entityDeviceMiniSplit.getBluetoothPin());
        } else {
            setUpMiniStatValues();
            showBluetoothErrorAccordingToErrorStatus(bleActionErrorStatus, _context, enumAddDeviceType, this);
        }
    }


    /**
     * Turns power saving on or off over Bluetooth. onCheckedByMenuType calls it directly, or after
     * the power-saving warning dialog confirms. The acknowledgement stores curEnabledStatus as the
     * power-saving flag.
     */
    private void proceedPowerSavingAction(boolean enabled) {
        EnumBleActionErrorStatus bleActionErrorStatus = BleManager.getInstance().isEverythingReadyForAction(_context, AppUtils.buildMacAddress(entityDevice.deviceBasicInfo.getMacAddress()));
        if (bleActionErrorStatus == EnumBleActionErrorStatus.SUCCESS) {
            curEnabledStatus = enabled;
            CommandStringFactory actionScheduleBuilder = new CommandStringFactory.BleCommandBuilder().build();
            // Two-digit brightness capped at 40. For example, a stored 5 gives "05", 25 gives "25"
            // and 55 gives "40".
            String brightnessValue = entityDevice.entityDeviceMiniSplit.getBrightnessValue() <= 9 ? ("0" + Math.min(entityDevice.entityDeviceMiniSplit.getBrightnessValue(), 40)) : Math.min(entityDevice.entityDeviceMiniSplit.getBrightnessValue(), 40) + "";
            String powerSavingStr = actionScheduleBuilder.fetchPowerSavingStr(enabled ? 1 : 0, brightnessValue);
            // Enabling sends power saving with a fixed "05" brightness. Only disabling sends the
            // stored brightness prepared above.
            String command = enabled ? new CommandStringFactory.BleCommandBuilder().build().fetchPowerSavingStr(1, "05") : powerSavingStr;
            if (appProgressDialogs != null) {
                appProgressDialogs.showProgressDialog(null, false, EnumAddDeviceType.CIELO);
            }
            // Marks the next DEV_POWER_SAVING acknowledgement as a user toggle rather than a
            // delete step.
            isEcoModeEnabled = true;
            BleManager.getInstance().sendMsgToBleDev(_context, entityDevice.deviceBasicInfo.getMacAddress(), command, EnumMiniStateCommands.DEV_POWER_SAVING, this, true, entityDevice.entityDeviceMiniSplit.getBluetoothPin());

        } else {
            setUpMiniStatValues();
            showBluetoothErrorAccordingToErrorStatus(bleActionErrorStatus, _context, enumAddDeviceType, this);
        }
    }


    /**
     * Called from onPause. The null check covers a timer that was never created.
     */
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
     * Asks the host activity to start the firmware request for this device, but only when
     * Bluetooth is ready. Otherwise the readiness error is shown.
     */
    private void startDevFota() {
        EnumBleActionErrorStatus bleActionErrorStatus = BleManager.getInstance().isEverythingReadyForAction(_context, AppUtils.buildMacAddress(entityDevice.deviceBasicInfo.getMacAddress()));
        if (bleActionErrorStatus == EnumBleActionErrorStatus.SUCCESS) {
            ((HomeActivity) _context).reqForMiniStatFw(entityDevice);
        } else {
            showBluetoothErrorAccordingToErrorStatus(bleActionErrorStatus, _context, enumAddDeviceType, this);
        }
    }


    /**
     * Shows the host's Bluetooth loader and starts a connection-interval read tagged
     * READ_CONNECTION_INTERVAL_FOR_FW. The reply comes back through this fragment's Bluetooth
     * callbacks.
     */
    private void startFwProcess() {
        EnumBleActionErrorStatus bleActionErrorStatus = BleManager.getInstance().isEverythingReadyForAction(_context, AppUtils.buildMacAddress(entityDevice.deviceBasicInfo.getMacAddress()));
        if (bleActionErrorStatus == EnumBleActionErrorStatus.SUCCESS) {
            ((HomeActivity) _context).displayBleLoaderWithBle(false, 0);
            BleManager.getInstance().readConnectionIntervalTime(EnumMiniStateCommands.READ_CONNECTION_INTERVAL_FOR_FW, this);
        } else {
            showBluetoothErrorAccordingToErrorStatus(bleActionErrorStatus, _context, enumAddDeviceType, this);
        }
    }


    /**
     * Sends a display action string over MQTT. It needs a network connection and an online device
     * (status 1). Otherwise the rows are rebuilt, which restores the switch, and an error is
     * shown. The action is also registered with DeviceActionManager, whose revert callback ends in
     * onActionRevert.
     */
    private void turnDisplay(String actionString) {
        if (AppUtils.isNetworkConnected(_context)) {
            if (entityDevice.deviceBasicInfo.getDeviceStatus() == 1) {
                try {
                    // The BI03 check, built from the device type version and firmware version,
                    // changes how withActionString builds the message.
                    String msg = new ActionMessage.MqttMessageBuilder().withMac(entityDevice.deviceBasicInfo.getMacAddress()).withActionString(actionString, new DeviceInfo6.Builder().withDeviceTypeVersion(entityDevice.deviceBasicInfo.getDeviceTypeVersion()).withFwVersion(entityDevice.deviceBasicInfo.getFwVersion()).build().isBI03IsOn250(), entityDevice.deviceBasicInfo.getMacAddress()).withMobileDeviceId(AppController.getInstance().getMobileDevId(), entityDevice.deviceBasicInfo.isActionFromParentSide()).Build().getJSonValue();
                    DeviceActionManager.getInstance().addControlAction(entityDevice);
                    MqttSender.getInstance().sendMqttMsg(getActivity(), entityDevice.deviceBasicInfo.getMacAddress(), msg, this);

                } catch (Exception ex) {
                    ex.printStackTrace();
                }

            } else {
                setUpList();
                showErrorMsg(_context.getString(R.string.control_str_unable_to_perform));
            }
        } else {
            setUpList();
            showErrorMsg(_context.getString(R.string.error_internet));
        }
    }


    private void setUpRecyclerView() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(_context);
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        binding.devSettingRecView.setLayoutManager(linearLayoutManager);
    }

    /**
     * Each rebuild sets a new adapter over the same list object, so the recycler view redraws
     * every row.
     */
    private void setUpListInAdapter() {
        adapterDevSetting = new DevSettingAdapter(devSettingMList, this);
        binding.devSettingRecView.setAdapter(adapterDevSetting);
    }

    private void setUpList() {
        setUpMiniStatValues();
    }


    /**
     * Rebuilds the rows from ble_bluetooth_settings_arr, taking each title from the type's string
     * resource. Every row built here is marked hidden. Because isDevDeleting is reset here, any
     * path that rebuilds the list, including Bluetooth failures, also ends the delete state. The
     * open-module check reads entityDevice, so a device must be set.
     */
    private void setUpMiniStatValues() {

        isDevDeleting = false;
        if (devSettingMList.size() > 0) {
            devSettingMList.clear();
        }
        for (EnumDevSettingCallback menuType : ble_bluetooth_settings_arr) {
            DevSettingMenuItem devSettingMenuItem = new DevSettingMenuItem();
            devSettingMenuItem.setMenuType(menuType);
            devSettingMenuItem.setTitle(_context.getResources().getString(menuType.getResTitle()));
            devSettingMenuItem.setHidden(true);
            if (menuType == EnumDevSettingCallback.MINI_STAT_BLE_OPEN_MODULE) {
                // The always-open row appears only when the device supports the option and the
                // stored Bluetooth key flag is 1. Its switch shows on (1) when the stored
                // Bluetooth status is 0; the worked toggle in onCheckedByMenuType traces this.
                if (DeviceFeatureSupport.INSTANCE.willDisplayBluetoothAlwaysEnableOption(entityDevice.deviceBasicInfo)
                        && AppController.getInstance().mAppComponents.getAppPreferencesHelper().getIsBleKeyAvailable() == 1) {
                    devSettingMenuItem.setEnabled(entityDevice.entityDeviceMiniSplit.getDevBluetoothStatus() == 0 ? 1 : 0);
                    devSettingMList.add(devSettingMenuItem);
                }
            } else {
                devSettingMList.add(devSettingMenuItem);
            }
        }
        setUpListInAdapter();
    }


    /**
     * Posts a refresh of the existing adapter. It does nothing before an adapter exists or when
     * the fragment has no activity.
     */
    private void updateAdapter() {
        if (adapterDevSetting != null) {
            if (getActivity() == null) {
                return;
            }
            handler.post(new Runnable() {
                @Override
                public void run() {
                    adapterDevSetting.notifyDataSetChanged();
                }
            });
        }
    }


    @Override
    public void onPause() {
        super.onPause();

        // Undoes what onResume set up: it unregisters the broadcast receiver and removes the
        // revert callback, so neither fires while the screen is paused. Open dialogs, timers and
        // the loader are also closed.
        if (mMessageReceiver != null) {
            LocalBroadcastManager.getInstance(_context).unregisterReceiver(mMessageReceiver);
        }
        dismissAlertDialog();
        cancelResetCounter();
        cancelCountDownTimer();
        dismissLoadingBar();
        DeviceActionManager.getInstance().removeRevertActionCallback(this);
    }


    /**
     * Reports whether the new name clashes. An empty list gives false. A name equal to the
     * original, ignoring case but not trimmed, gives true. Otherwise the result is true if any
     * list entry equals the trimmed new name, ignoring case. For example, a list holding Bedroom
     * and a new name of " bedroom " gives true.
     */
    private boolean checkDeviceNameExist(String updatedName, List<String> devNameList, String originalName) {

        if (devNameList.size() == 0) {
            return false;
        }
        if (updatedName.equalsIgnoreCase(originalName)) {
            return true;
        }

        for (String item : devNameList) {
            if (item.equalsIgnoreCase(updatedName.trim())) {
                return true;
            }
        }
        return false;
    }


    /**
     * Loads every device name of the current user and opens a name dialog with them. The OK result
     * comes back tagged DEV_DEVICE_NAME in dismissWithOkButton, which calls changeNameAPIsCall.
     */
    private void changeDeviceName() {
        List<String> deviceNameList = deviceRepository.getDeviceDao().getAllDeviceName(AppController.getInstance().mAppComponents.getAppPreferencesHelper().getUserId());

        showAppDialogWithEdtField(_context, _context.getResources().getString(R.string.device_name), _context.getResources().getString(R.string.dev_str_change_name), entityDevice.deviceBasicInfo.getDeviceName(), _context.getString(R.string.name), _context.getString(R.string.str_update), _context.getString(R.string.str_cancel), deviceNameList, EnumAppAlertAction.DEV_DEVICE_NAME, this);
    }

    /**
     * Sends the rename as request code 1. The new name is written into the shared device object
     * first, and case 1 of onSuccessRetrofit then publishes it to the host. Without an image URL
     * the default banner file name is sent; otherwise only the file name taken from the URL is
     * sent.
     */
    public void changeNameAPIsCall(String deviceName) {
        curDeviceDto = entityDevice;
        curDeviceDto.deviceBasicInfo.setDeviceName(deviceName);
        appProgressDialogs.showProgressDialog(_context.getString(R.string.str_updating_wait), false, EnumAddDeviceType.CIELO);
        ReqChangeDevInfo reqChangeDevInfo = new ReqChangeDevInfo();
        reqChangeDevInfo.setCreatedAt("" + curDeviceDto.deviceBasicInfo.getCreatedAt());
        reqChangeDevInfo.setDeviceId(curDeviceDto.deviceBasicInfo.getDeviceId());
        reqChangeDevInfo.setMacAddress(curDeviceDto.deviceBasicInfo.getMacAddress());
        reqChangeDevInfo.setWifiName(curDeviceDto.deviceBasicInfo.getWifiName());
        reqChangeDevInfo.setDeviceName(curDeviceDto.deviceBasicInfo.getDeviceName());
        reqChangeDevInfo.setDeviceTimeZoneName(curDeviceDto.deviceBasicInfo.getDeviceTimeZoneName());
        if (curDeviceDto.entityDeviceMiniSplit.getDeviceImageUrl() == null) {
            reqChangeDevInfo.setDeviceImageUrl("default_banner.jpg");
        } else {
            reqChangeDevInfo.setDeviceImageUrl(AddDeviceUtils.fetchNameFromUrl(curDeviceDto.entityDeviceMiniSplit.getDeviceImageUrl()));
        }
        networkClient.changeDevInfo(reqChangeDevInfo, 1);
    }


    private void dismissLoadingBar() {
        if (appProgressDialogs != null) {
            appProgressDialogs.dismissProgressDialog();
        }
    }

    /**
     * Deletes the named file from app storage. Null or blank names are ignored.
     */
    private void deleteOldValFromFile(String fileName) {
        if (fileName != null && !fileName.trim().isEmpty()) {
            FileStorage.getInstance(_context).deleteFile(fileName);
        }
    }

    @Override
    public void willUserUpdatedRecord(NetworkReqType requestType,
                                      int requestCode, boolean
                                              updationDone, String
                                              alertMsg, int
                                              whichDbUpdated) {
    }


    @Override
    public void onReconnectAgain() {

    }

    /**
     * Dispatches by request code: 1 is the rename, 2 is remove-from-zone, 98 is the device fetch
     * after an appliance change and 99 is the appliance change. Other codes, including 101 from
     * getComfyValues, fall through without action.
     */
    @Override
    public <T> void onSuccessRetrofit(Object requestType, NetworkReqType
            networkRequestType, int requestCode, T
                                          updatedRecord) {
        switch (requestCode) {
            case 1:
                appProgressDialogs.dismissProgressDialog();
                if (curDeviceDto != null) {
                    // Takes the object sent with the request as the current device. It then asks
                    // the host to refresh its view model and home list, rebuilds the rows and
                    // confirms the update.
                    entityDevice = curDeviceDto;
                    ((AppBaseProvider) _context).onDevicesValuesChanged(DeviceChangeType.REFRESH_STAT_OF_VIEW_MODEL_AND_HOME_ADAPTER, curDeviceDto);
                    setUpList();
                    showAlertWithMsgAndBtnTitle(_context.getString(R.string.st_str_dev_update_msg), _context.getString(R.string.str_ok));
                }
                break;
            case 2:
                appProgressDialogs.dismissProgressDialog();
                ((AppBaseProvider) _context).onDevicesValuesChanged(DeviceChangeType.REMOVE_DEVICE_FROM_ZONE, curDeviceDto);
                closeScreenDueToState();
                break;
            case 98:
                // Marks the code-and-rules call as no longer pending once the device fetch
                // answers, whatever the status.
                AppController.getInstance().IS_CODE_AND_RULES_CALL_ALREADY_SEND = true;
                ResGetDeviceByMac resGetDeviceByMac = (ResGetDeviceByMac) updatedRecord;
                // Only status 200 goes on to store the fetched device. That sync ends in
                // onMapperSuccess or onMapperFailure with ADD_DEVICE. Any other status shows an
                // error alert with a retry label.
                if (resGetDeviceByMac.getStatus() == 200) {
                    networkRequestMapper.syncDeviceByMacWithCloud(this, EnumNetworkMapper.ADD_DEVICE, resGetDeviceByMac.getData(), deviceRepository, applianceRepository, false);
                } else {
                    appProgressDialogs.dismissProgressDialog();
                    showAlertWithMsgAndBtnTitle(_context.getString(R.string.error), _context.getString(R.string.error_went_wrong), _context.getString(R.string.str_retry));
                }
                break;
            case 99:
                // The response may be null. Only a non-null device id updates the id and the
                // creation time; the time is parsed from a string with Long.parseLong.
                ResChangeAppliance.Data resChangeAppliance = (ResChangeAppliance.Data) updatedRecord;
                if (resChangeAppliance != null) {
                    if (resChangeAppliance.getDeviceId() != null) {
                        entityDevice.deviceBasicInfo.setDeviceId(resChangeAppliance.getDeviceId());
                        entityDevice.deviceBasicInfo.setCreatedAt(Long.parseLong(resChangeAppliance.getCreatedAt()));
                    }
                }
                // Drops the old location, schedule, timeline and history rows once the appliance
                // has changed.
                deleteOldValueAfterChangeAppliance();
                // Local control values are reset only when an opposite unit is known and the
                // device already had codes, that is, when callChangeAppliance did not request
                // them.
                if (applianceArr[0] != 0) {
                    if (entityDevice.entityDeviceMiniSplit.getHasApplianceCodes() == 1) {
                        updateLocalDeviceValue(applianceArr[0]);
                    }
                }
                if (resChangeAppliance != null) {
                    // When codes were requested, the first returned appliance config must sync
                    // locally before the device fetch runs. With no configs, or a failed sync, the
                    // device is marked for pull-to-refresh and the not-synced message is shown.
                    // That message still leads to the screen closing.
                    if (entityDevice.entityDeviceMiniSplit.getHasApplianceCodes() == 0) {
                        if (resChangeAppliance.getListAppliances() != null && resChangeAppliance.getListAppliances().size() > 0) {
                            if (networkRequestMapper.syncSingleItemOfAppliance((ResApplianceConfig) resChangeAppliance.getListAppliances().get(0), applianceRepository)) {
                                getDeviceCall();
                            } else {
                                appProgressDialogs.dismissProgressDialog();
                                entityDevice.deviceBasicInfo.setIsPullToRefreshRequired(1);
                                applianceChangedSuccessfully(false, getResources().getString(R.string.dev_reg_app_not_sync));
                            }
                        } else {
                            appProgressDialogs.dismissProgressDialog();
                            entityDevice.deviceBasicInfo.setIsPullToRefreshRequired(1);
                            applianceChangedSuccessfully(false, getResources().getString(R.string.dev_reg_app_not_sync));
                        }
                    } else {
                        getDeviceCall();
                    }
                } else {
                    getDeviceCall();
                }
                AppController.getInstance().IS_CODE_AND_RULES_CALL_ALREADY_SEND = true;
                break;
        }
    }

    /**
     * Builds the change-appliance request, code 99, for the opposite unit id while keeping the
     * current appliance type. Codes are requested ("1") only when none exist locally for that id,
     * and hasApplianceCodes is set to match; case 99 reads that value back. The pending flag is
     * cleared just before sending. The 98 and 99 responses and onDestroyView set it again.
     */
    private void callChangeAppliance(int oppositeUnitId) {
        appProgressDialogs.showProgressDialog(null, false, EnumAddDeviceType.CIELO);
        ReqChangeAppliance reqChangeAppliance = new ReqChangeAppliance();
        ReqChangeAppliance.ApplianceObject applianceObject = new ReqChangeAppliance.ApplianceObject();
        applianceObject.setApplianceId(oppositeUnitId + "");
        applianceObject.setApplianceType(entityAppliance.getApplianceType());
        reqChangeAppliance.setApplianceObject(applianceObject);
        reqChangeAppliance.setCreatedAt(entityDevice.deviceBasicInfo.getCreatedAt() + "");
        reqChangeAppliance.setMobileDeviceId(AppController.getInstance().getMobileDevId());
        reqChangeAppliance.setDeviceTokenId(AppController.getInstance().mAppComponents.getAppPreferencesHelper().getPushToken());
        if (applianceCodesDao.isCodeAlreadyExist(oppositeUnitId) == 0) {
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
     * ADD_CODES_WITH_RULES continues to the device fetch. ADD_DEVICE ends the appliance-change
     * flow with the success alert.
     */
    @Override
    public void onMapperSuccess(EnumNetworkMapper networkMapperType) {
        switch (networkMapperType) {
            case ADD_CODES_WITH_RULES:
                getDeviceCall();
                break;
            case ADD_DEVICE:
                appProgressDialogs.dismissProgressDialog();
                applianceChangedSuccessfully(true, _context.getResources().getString(R.string.change_app_str_temp_unit_changed));
                break;
        }
    }

    /**
     * With data, ADD_DEVICE first replaces the current device with the synced object, then
     * dismisses the loader and shows the success alert.
     */
    @Override
    public <T> void onMapperSuccess(EnumNetworkMapper enumNetworkRequestType, T appData) {
        if (enumNetworkRequestType == EnumNetworkMapper.ADD_DEVICE) {
            entityDevice = (ApplianceRulesController) appData;
            appProgressDialogs.dismissProgressDialog();
            applianceChangedSuccessfully(true, _context.getResources().getString(R.string.change_app_str_temp_unit_changed));
        }
    }

    /**
     * Any mapper failure dismisses the loader and shows the not-synced message through the same
     * closing alert.
     */
    @Override
    public void onMapperFailure(EnumNetworkMapper networkMapperType) {
        appProgressDialogs.dismissProgressDialog();
        applianceChangedSuccessfully(false, _context.getResources().getString(R.string.dev_reg_app_not_sync));
    }

    /**
     * Forces the host's adapter refresh, then shows a continue-only alert tagged CONFIRM_MSG. Its
     * continue button reaches dismissWithContinueButton, which closes the screen.
     */
    private void applianceChangedSuccessfully(boolean isSuccess, String msg) {
        ((AppBaseProvider) _context).onDevicesValuesChanged(DeviceChangeType.REFRESH_ADAPTER_FORCEFULLY, null);
        showAlertWithMsgUsingContinueBtn(msg, getResources().getString(R.string.str_ok), EnumAppAlertAction.CONFIRM_MSG, this);
    }


    /**
     * Resets the device's local control state after switching to a unit whose codes already exist.
     * Temperature takes the Celsius default when the appliance's flag is 0, and the Fahrenheit
     * default otherwise. For screenless appliances, mode, fan and swing follow the appliance's
     * strings. For other appliances, mode and fan take defaults and only swing follows. Offsets,
     * room readings, power and rules are reset at the end. It returns early without an appliance.
     */
    private void updateLocalDeviceValue(int oppositeId) {
        if (entityAppliance == null) {
            return;
        }
        if (entityAppliance.getIsFahrenheit() == 0) {
            entityDevice.entityDeviceMiniSplit.setTemp(AppUtils.convertStringToInt(EnumDefaultSettingValue.TEMP.getDefaultValue()));
        } else {
            entityDevice.entityDeviceMiniSplit.setTemp(AppUtils.convertStringToInt(EnumDefaultSettingValue.TEMP_WITH_FAHRENHEIT.getDefaultValue()));
        }
        if (entityAppliance.getIsScreenLess() == 1) {
            // Screenless appliances are marked as not yet synced.
            entityDevice.entityDeviceMiniSplit.setIsAcScreenLessSynced(0);
            {
                // An empty mode gives the default, the literal "mode" is kept, "inc:dec" becomes
                // "inc", and anything else gives the default.
                if (entityAppliance.getApplianceMode().trim().isEmpty()) {
                    entityDevice.entityDeviceMiniSplit.setMode(EnumDefaultSettingValue.MODE.getDefaultValue());
                } else {
                    if (entityAppliance.getApplianceMode().trim().equals("mode")) {
                        entityDevice.entityDeviceMiniSplit.setMode("mode");
                    } else {
                        if (entityAppliance.getApplianceMode().trim().equals("inc:dec")) {
                            entityDevice.entityDeviceMiniSplit.setMode("inc");
                        } else {
                            entityDevice.entityDeviceMiniSplit.setMode(EnumDefaultSettingValue.MODE.getDefaultValue());
                        }
                    }
                }
            }
            {
                // Fan uses the same mapping, with the literal "fanspeed" kept.
                if (entityAppliance.getFan().trim().isEmpty()) {
                    entityDevice.entityDeviceMiniSplit.setFanSpeed(EnumDefaultSettingValue.FAN.getDefaultValue());
                } else {
                    if (entityAppliance.getFan().trim().equals("fanspeed")) {
                        entityDevice.entityDeviceMiniSplit.setFanSpeed("fanspeed");
                    } else {
                        if (entityAppliance.getFan().trim().equals("inc:dec")) {
                            entityDevice.entityDeviceMiniSplit.setFanSpeed("inc");
                        } else {
                            entityDevice.entityDeviceMiniSplit.setFanSpeed(EnumDefaultSettingValue.FAN.getDefaultValue());
                        }
                    }
                }
            }
            {
                // Swing keeps the literal "swing" and maps "inc:dec" (compared untrimmed) to
                // "inc". Anything else takes the part before the first colon, so "up:down" gives
                // "up".
                if (entityAppliance.getApplianceSwing().trim().isEmpty()) {
                    entityDevice.entityDeviceMiniSplit.setSwing(EnumDefaultSettingValue.SWING.getDefaultValue());
                } else {
                    if (entityAppliance.getApplianceSwing().trim().equals("swing")) {
                        entityDevice.entityDeviceMiniSplit.setSwing("swing");
                    } else {
                        if (entityAppliance.getApplianceSwing().equals("inc:dec")) {
                            entityDevice.entityDeviceMiniSplit.setSwing("inc");
                        } else {
                            String swingArr[] = entityAppliance.getApplianceSwing().split(":");
                            if (swingArr.length > 0) {
                                entityDevice.entityDeviceMiniSplit.setSwing(swingArr[0]);
                            } else {
                                entityDevice.entityDeviceMiniSplit.setSwing(EnumDefaultSettingValue.SWING.getDefaultValue());
                            }
                        }
                    }
                }
            }
        } else {
            entityDevice.entityDeviceMiniSplit.setMode(EnumDefaultSettingValue.MODE.getDefaultValue());
            entityDevice.entityDeviceMiniSplit.setFanSpeed(EnumDefaultSettingValue.FAN.getDefaultValue());
            // For appliances that are not screenless, the same first-token rule applies to the
            // untrimmed swing string.
            if (entityAppliance.getApplianceSwing().trim().isEmpty()) {
                entityDevice.entityDeviceMiniSplit.setSwing(EnumDefaultSettingValue.SWING.getDefaultValue());
            } else {
                String swingArr[] = entityAppliance.getApplianceSwing().split(":");
                if (swingArr.length > 0) {
                    entityDevice.entityDeviceMiniSplit.setSwing(swingArr[0]);
                } else {
                    entityDevice.entityDeviceMiniSplit.setSwing(EnumDefaultSettingValue.SWING.getDefaultValue());
                }
            }
        }
        entityDevice.entityDeviceMiniSplit.setTempCalibrationOffset("0");
        entityDevice.entityDeviceMiniSplit.setHumidityCalibrationOffset("0");
        entityDevice.deviceBasicInfo.setRoomHumidity(0);
        entityDevice.deviceBasicInfo.setRoomTemp(0);
        entityDevice.entityDeviceMiniSplit.setPower(EnumDefaultSettingValue.POWER.getDefaultValue());
        entityDevice.entityDeviceMiniSplit.setMyRules("");
    }


    /**
     * This method is used to delete all locations, schedules, timelines and history related to the device when
     * we change appliance id
     */
    private void deleteOldValueAfterChangeAppliance() {
        locationDao.deleteAll(entityDevice.deviceBasicInfo.getDeviceId());
        scheduleDao.deleteAll(entityDevice.deviceBasicInfo.getMacAddress());
        timelineDao.deleteAll(entityDevice.deviceBasicInfo.getDeviceId());
        historyDao.deleteAll(entityDevice.deviceBasicInfo.getDeviceId());
    }

    /**
     * Fetches the device by MAC address and creation time as request code 98. Success goes to case
     * 98; failure goes to onFailedRetrofit or onRetry.
     */
    private void getDeviceCall() {
        ReqDevice reqDevice = new ReqDevice();
        reqDevice.setMacAddress(entityDevice.deviceBasicInfo.getMacAddress());
        reqDevice.setCreatedAt(entityDevice.deviceBasicInfo.getCreatedAt());
        networkClient.getDeviceInfoByMacAddress(reqDevice, 98);
    }

    @Override
    public void onFailedRetrofit(NetworkReqType requestType, int
            requestCode, String errorMsg) {
        // A failure tagged 100 starts a comfy fetch (101) instead of showing an error. A failed
        // device fetch (98) uses the appliance-change alert, so the screen still closes after it.
        // Other failures only toast the message.
        if (requestCode == 100) {
            getComfyValues();
        } else if (requestCode == 98) {
            appProgressDialogs.dismissProgressDialog();
            applianceChangedSuccessfully(false, errorMsg);
        } else {
            appProgressDialogs.dismissProgressDialog();
            ToastUtils.showToast(_context, errorMsg);
        }
    }

    /**
     * On a retry notice the loader is dismissed. Only code 98 also gets the appliance-change
     * alert.
     */
    @Override
    public void onRetry(NetworkReqType requestType, int requestCode,
                        String errorMsg) {
        appProgressDialogs.dismissProgressDialog();
        if (requestCode == 98) {
            applianceChangedSuccessfully(false, errorMsg);
        }
    }

    /**
     * Both redirect callbacks dismiss the loader and let the host activity go to the login screen.
     */
    @Override
    public void onRedirect() {
        appProgressDialogs.dismissProgressDialog();
        ((AppBaseProvider) _context).redirectToLogin();
    }

    @Override
    public void onRedirectFromGroupToLogin() {
        appProgressDialogs.dismissProgressDialog();
        ((AppBaseProvider) _context).redirectToLogin();
    }

    @Override
    public void removedFromGroup() {
    }

    /**
     * Called back by the name screen. It updates the local name and rebuilds the rows.
     */
    @Override
    public void onDeviceNameChanged(String deviceId, String devName) {
        if (entityDevice != null) {
            entityDevice.deviceBasicInfo.setDeviceName(devName);
        }
        setUpList();
    }

    /**
     * Reloads the device from the database by MAC address and user id, replacing the local copy.
     */
    @Override
    public void refreshDevStat() {
        if (entityDevice != null) {
            entityDevice = deviceRepository.getDeviceDao().getCieloMiniSplitDevice(entityDevice.deviceBasicInfo.getMacAddress(), entityDevice.deviceBasicInfo.getUserId());
        }
    }

    /**
     * Callback from the zone picker opened in onClickDevMenu. It stores the new group id, reports
     * the move to the host and closes the screen.
     */
    @Override
    public void addedIntoGroup(String newId) {

        entityDevice.deviceBasicInfo.setGroupId(newId);
        ((AppBaseProvider) _context).onDevicesValuesChanged(DeviceChangeType.DEVICE_MOVED_TO_ZONE, entityDevice);
        closeScreenDueToState();
    }

    @Override
    public void showMsg(int status, String
            message) {

    }

    /**
     * Errors go through the host, together with whether the screen was opened from a group.
     */
    @Override
    public void showErrorMsg(String message) {
        ((AppBaseProvider) _context).showErrorMsg(0, message, isFromGroup);
    }

    @Override
    public void onGroupCreated(GroupInfo groupInfo) {
        ((AppBaseProvider) _context).onGroupValuesChanged(DeviceChangeType.GROUP_CRATED, groupInfo);
    }

    @Override
    public void onMqttMsgSuccess() {
    }

    /**
     * A failed MQTT send rebuilds the rows from stored values, turning changed switches back.
     */
    @Override
    public void onMqttMsgFailed(int ackNumber) {
        setUpList();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Sets the code-and-rules flag back when the view is destroyed, so leaving in the middle
        // of an appliance change leaves the flag as a finished call would.
        AppController.getInstance().IS_CODE_AND_RULES_CALL_ALREADY_SEND = true;
    }




    @Override
    public void initBaseSettings() {

    }

    @Override
    public void onErrorGeneratingString(ApplianceRulesController entityDevice, EnumRulesUtils enumStringCreate) {

    }

    /**
     * Sends a rules action built from the generated strings over MQTT. BI03 devices get a message
     * keyed by message id, without cs0 and cs1. Other devices get one keyed by MAC address, with
     * cs0 and cs1, each ending in a comma when the feature check asks for one. Both append a fixed
     * suffix to the mobile device id.
     */
    @Override
    public void onBaseStringReady(ApplianceRulesController device, MiniSplitActionDetail deviceMiniSplit, EnumRulesUtils enumStringCreate, String baseString, int whichApplianceFeatureUpdated, String cs0, String cs1, String rules) {
        try {
            boolean isBi03 = new DeviceInfo6.Builder().withDeviceTypeVersion(entityDevice.deviceBasicInfo.getDeviceTypeVersion()).withFwVersion(entityDevice.deviceBasicInfo.getFwVersion()).build().isBI03IsOn250();
            String msg = isBi03 ? new ActionMessage.MqttMessageBuilder().withMsgId(entityDevice.deviceBasicInfo.getMacAddress(),
                    false).withActionString(baseString, true, entityDevice.deviceBasicInfo.getMacAddress()).withCommand(EnumMyRulesCommands.ACTION.getCommand()).withMobileDeviceId(AppController.getInstance().getMobileDevId() + "#12345", entityDevice.deviceBasicInfo.isActionFromParentSide()).Build().getJSonValue() : new ActionMessage.MqttMessageBuilder().withMac(entityDevice.deviceBasicInfo.getMacAddress()).withActionString(baseString, false, entityDevice.deviceBasicInfo.getMacAddress()).withCommand(EnumMyRulesCommands.ACTION.getCommand()).withCS0(cs0, DeviceFeatureSupport.INSTANCE.willAddCommaAtEndOfString(entityDevice)).withCS1(cs1,DeviceFeatureSupport.INSTANCE.willAddCommaAtEndOfString(entityDevice)).withMobileDeviceId(AppController.getInstance().getMobileDevId() + "#12345", entityDevice.deviceBasicInfo.isActionFromParentSide()).Build().getJSonValue();
            MqttSender.getInstance().sendMqttMsg(getActivity(), entityDevice.deviceBasicInfo.getMacAddress(), msg, this);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Handles OK from this fragment's dialogs by action tag: rename, temperature-unit
     * confirmation, delete, PIN entry, Bluetooth enable, connection retry, power-saving
     * confirmation and always-open confirmation.
     */
    @Override
    public <T> void dismissWithOkButton(T object, EnumAppAlertAction alertAction, String... values) {
        if (alertAction == EnumAppAlertAction.DEV_DEVICE_NAME) {
            changeNameAPIsCall(values[0]);
        } else if (alertAction == EnumAppAlertAction.CONFIRMATION_FOR_TEMP_UNIT) {
            updateTemperatureUnit();
        } else if (alertAction == EnumAppAlertAction.DELETE_DEVICE) {
            if (!new NetworkStatusChecker.Builder().checkWifi(_context).build().isWifiConnected()) {
                showNetworkError(_context);
            } else {
                // Deleting requires Wi-Fi. When isMiniStatOn1020rGreater holds, the chain starts
                // with DEV_BLE_DEL; otherwise it starts with DEV_POWER_SAVING.
                if (DeviceFeatureSupport.INSTANCE.isMiniStatOn1020rGreater(entityDevice)) {
                    delBleDevice(EnumMiniStateCommands.DEV_BLE_DEL, true);
                } else {
                    if (myBluetoothSendingMsgManager == null) {
                        myBluetoothSendingMsgManager = new BleDeviceSyncHandler(_context, new BleActionModal());
                    }
                    delBleDevice(EnumMiniStateCommands.DEV_POWER_SAVING, true);
                }
            }

        } else if (alertAction == EnumAppAlertAction.BLUETOOTH_PIN) {
            // values[0] is the PIN the user typed. The retry count restarts for each new PIN.
            if (values.length > 0) {
                selectedPinVal = values[0];
                bluetoothRetry = 0;
                if (AppUtils.willCheckBluetoothPin(entityDevice.entityDeviceMiniSplit.getBluetoothPin())) {
                    // With a checkable stored PIN, the value sent is the stored PIN followed by
                    // the new one; for example, stored 123456 and new 654321 give 123456654321.
                    // Otherwise six zeros lead.
                    finalSelectedPinVal = String.format("%s%s", entityDevice.entityDeviceMiniSplit.getBluetoothPin(), values[0]);
                } else {
                    finalSelectedPinVal = String.format("%s%s", "000000", values[0]);
                }
                // Starts with the subscription. Its acknowledgement,
                // BLE_PIN_SUBSCRIBED_SUCCESSFULLY, then sends the PIN command itself.
                proceedBluetoothPin(finalSelectedPinVal, true, false);
            }
        } else if (alertAction == EnumAppAlertAction.BLUETOOTH_ENABLE_STATUS) {
            openBlueToothConnection(getActivity());
        } else if (alertAction == EnumAppAlertAction.BLUETOOTH_CONNECTION_FAILED) {
            // Retries the Bluetooth connection, with this fragment receiving the result.
            BleManager.getInstance().connectDevice(entityDevice.deviceBasicInfo.getMacAddress(), this);
        } else if (alertAction == EnumAppAlertAction.CONFIRMATION_SAVING_MODE_MSG) {
            proceedPowerSavingAction(true);
        } else if (alertAction == EnumAppAlertAction.CONFIRMATION_POSITIVE_YES) {
            sendDevBleOpenMsg(false);
        }
    }

    /**
     * Sends a PIN in two steps. With willBleConnectionSubscribeAgain true, it subscribes with the
     * PIN while the loader shows. The subscription acknowledgement then calls again with false,
     * which builds and sends the PIN command. Wi-Fi and Bluetooth readiness are required, and each
     * failure shows its own error.
     */
    private void proceedBluetoothPin(String pinVal, boolean willBleConnectionSubscribeAgain, boolean willCheckBluetoothStatus) {
        if (new NetworkStatusChecker.Builder().checkWifi(_context).build().isWifiConnected()) {
            EnumBleActionErrorStatus errorStatus = BleManager.getInstance().isEverythingReadyForAction(_context, AppUtils.buildMacAddress(entityDevice.deviceBasicInfo.getMacAddress()));

            if (errorStatus == EnumBleActionErrorStatus.SUCCESS) {
                isDevDeleting = false;
                if (willBleConnectionSubscribeAgain) {
                    if (appProgressDialogs != null) {
                        appProgressDialogs.showProgressDialog(null, false, EnumAddDeviceType.CIELO);
                    }
                    BleManager.getInstance().subscribePwdPin(_context, entityDevice.deviceBasicInfo.getMacAddress(), EnumMiniStateCommands.BLE_PIN_SUBSCRIBE_BEFORE_DELETE, this, pinVal);
                } else {
                    String command = new CommandStringFactory.BleCommandBuilder().build().fetchBluetoothPin(pinVal);
                    BleManager.getInstance().sendMsgForBluetoothPIN(_context, entityDevice.deviceBasicInfo.getMacAddress(), command, EnumMiniStateCommands.DEV_BLUETOOTH_PIN, this, false, pinVal);
                }

            } else {
                showBluetoothErrorAccordingToErrorStatus(errorStatus, _context, enumAddDeviceType, this);
            }
        } else {
            showNetworkError(_context);
        }
    }

    /**
     * Runs one step of the delete chain, chosen by devActionCommand. Each command's
     * acknowledgement in onBleProcessSuccessfullyDone chooses the next step. One path runs
     * DEV_POWER_SAVING, DEV_SCREEN_PREFERENCE, DEV_BLE_BUTTON_STATUS, UNIT_CONVERSION, then
     * DEV_BLUETOOTH_PIN. The other runs DEV_BLE_DEL, then a time sync after the reset. Any other
     * value, such as DELETED_SUCCESSFULLY, marks the device as Bluetooth-deleted and removes it.
     */
    private void delBleDevice(EnumMiniStateCommands devActionCommand, boolean willShowLoadingBar) {
        EnumBleActionErrorStatus errorStatus = BleManager.getInstance().isEverythingReadyForAction(_context, AppUtils.buildMacAddress(entityDevice.deviceBasicInfo.getMacAddress()));
        if (errorStatus == EnumBleActionErrorStatus.SUCCESS) {
            if (willShowLoadingBar && appProgressDialogs != null) {
                appProgressDialogs.showProgressDialog(null, false, EnumAddDeviceType.CIELO);
            }
            // Set before sending, so the acknowledgement keeps the loader up and continues the
            // chain.
            isDevDeleting = true;
            if (devActionCommand == EnumMiniStateCommands.DEV_BLE_BUTTON_STATUS) {
                String buttonLockStr = new CommandStringFactory.BleCommandBuilder().build().fetchBleButtonStr(1);
                BleManager.getInstance().sendMsgToBleDev(_context, entityDevice.deviceBasicInfo.getMacAddress(), buttonLockStr, devActionCommand, this, false, entityDevice.entityDeviceMiniSplit.getBluetoothPin());
            } else if (devActionCommand == EnumMiniStateCommands.DEV_BLE_DEL) {
                String delDeviceString = new CommandStringFactory.BleCommandBuilder().build().fetchBleDelStr();
                BleManager.getInstance().sendMsgToBleDev(_context, entityDevice.deviceBasicInfo.getMacAddress(), delDeviceString, devActionCommand, this, false, entityDevice.entityDeviceMiniSplit.getBluetoothPin());
            } else if (devActionCommand == EnumMiniStateCommands.DEV_POWER_SAVING) {
                // Cleared so the DEV_POWER_SAVING acknowledgement takes the delete branch.
                isEcoModeEnabled = false;
                String disableValue = new CommandStringFactory.BleCommandBuilder().build().fetchPowerSavingStr(0, "40");
                BleManager.getInstance().sendMsgToBleDev(_context, entityDevice.deviceBasicInfo.getMacAddress(), disableValue, devActionCommand, this, false, entityDevice.entityDeviceMiniSplit.getBluetoothPin());
            } else if (devActionCommand == EnumMiniStateCommands.DEV_BLUETOOTH_PIN) {
                // With a checkable stored PIN, the stored PIN followed by six zeros goes through
                // the subscribe-then-send path. Otherwise the device is marked and removed
                // immediately.
                if (AppUtils.willCheckBluetoothPin(entityDevice.entityDeviceMiniSplit.getBluetoothPin())) {
                    selectedPinVal = entityDevice.entityDeviceMiniSplit.getBluetoothPin();
                    finalSelectedPinVal = String.format("%s%s", selectedPinVal, "000000");
                    proceedBluetoothPin(finalSelectedPinVal, true, true);
                } else {
                    if (entityDevice != null) {
                        entityDevice.entityDeviceMiniSplit.setDevBleDeleted(1);
                    }
                    if (deviceRepository != null) {
                        deviceRepository.getDeviceDao();
                    }
                    ((HomeActivity) _context).deleteDeviceFromControlScreen(entityDevice.deviceBasicInfo, true, true);
                }
            } else if (devActionCommand == EnumMiniStateCommands.UNIT_CONVERSION) {
                String disableValue = new CommandStringFactory.BleCommandBuilder().build().fetchTempConversionStr(1);
                BleManager.getInstance().sendMsgToBleDev(_context, entityDevice.deviceBasicInfo.getMacAddress(), disableValue, devActionCommand, this, false, entityDevice.entityDeviceMiniSplit.getBluetoothPin());
            } else if (devActionCommand == EnumMiniStateCommands.DEV_SCREEN_PREFERENCE) {
                String screenPref = new CommandStringFactory.BleCommandBuilder().build().fetchDisplayPreference(1);
                BleManager.getInstance().sendMsgToBleDev(_context, entityDevice.deviceBasicInfo.getMacAddress(), screenPref, devActionCommand, this, false, entityDevice.entityDeviceMiniSplit.getBluetoothPin());
            } else {
                if (entityDevice != null) {
                    entityDevice.entityDeviceMiniSplit.setDevBleDeleted(1);
                }
                if (deviceRepository != null) {
                    deviceRepository.getDeviceDao();
                }
                dismissLoadingBar();
                ((HomeActivity) _context).deleteDeviceFromControlScreen(entityDevice.deviceBasicInfo, true, true);
            }
        } else {
            // When Bluetooth is not ready, the loader is dismissed and the delete flag cleared, so
            // the chain stops at this step with an error.
            if (appProgressDialogs != null) {
                appProgressDialogs.dismissProgressDialog();
            }
            isDevDeleting = false;
            showBluetoothErrorAccordingToErrorStatus(errorStatus, _context, enumAddDeviceType, this);
        }
    }


    /**
     * This method is used to send msg for always enable BLE
     */
    private void sendDevBleOpenMsg(boolean willShowWarningMsg) {
        // Needs Wi-Fi. With willShowWarningMsg set, a confirmation opens first, and its OK
        // (CONFIRMATION_POSITIVE_YES) calls back with false. The command argument is the inverse
        // of curEnabledStatus, so switching on sends 0. The DEV_BLE_ALWAYS_OPEN acknowledgement
        // stores the same inverse as the Bluetooth status.
        if (new NetworkStatusChecker.Builder().checkWifi(_context).build().isWifiConnected()) {
            if (willShowWarningMsg) {
                showConfirmationDialogWithTwoButton(_context, getString(R.string.str_important), getMsgViaMiniStatType(), getString(R.string.str_ok), getString(R.string.str_cancel), EnumAppAlertAction.CONFIRMATION_POSITIVE_YES, this);
            } else {
                isDevDeleting = false;
                String disableValue = new CommandStringFactory.BleCommandBuilder().build().fetchBleAlwaysOpen(!curEnabledStatus ? 1 : 0);
                BleManager.getInstance().sendMsgToBleDev(_context, entityDevice.deviceBasicInfo.getMacAddress(), disableValue, EnumMiniStateCommands.DEV_BLE_ALWAYS_OPEN, this, true, entityDevice.entityDeviceMiniSplit.getBluetoothPin());
            }
        } else {
            showNetworkError(_context);
        }
    }


    /**
     * this method is used to show proper msg according to device type
     */
    private String getMsgViaMiniStatType() {
        // Returns the first enable message by default, including when the type version is null or
        // contains the marker checked below. Any other type version gets the second message.
        String msg = _context.getString(R.string.str_mini_ble_enable_ms01);
        if (entityDevice.deviceBasicInfo.getDeviceTypeVersion() == null) {
            return msg;
        }
        if (entityDevice.deviceBasicInfo.getDeviceTypeVersion().contains("MS01")) {
            msg = _context.getString(R.string.str_mini_ble_enable_ms01);
        } else {
            msg = _context.getString(R.string.str_mini_ble_enable_ms02);
        }
        return msg;
    }

    /**
     * True only for a stored PIN that is non-null and exactly six characters after trimming. A
     * null, blank or other-length PIN gives false.
     */
    private boolean isBlueToothPinAlreadyAdded() {
        if (entityDevice == null) {
            return false;
        }
        if (entityDevice.entityDeviceMiniSplit.getBluetoothPin() == null) {
            return false;
        }
        if (entityDevice.entityDeviceMiniSplit.getBluetoothPin().trim().isEmpty()) {
            return false;
        }
        return entityDevice.entityDeviceMiniSplit.getBluetoothPin().trim().length() == 6;
    }

    /**
     * Cancelling the power-saving or always-open confirmation rebuilds the rows, which turns the
     * switch back to its stored state.
     */
    @Override
    public <T> void dismissWithCancelButton(T object, EnumAppAlertAction alertAction, String... values) {
        if (alertAction == EnumAppAlertAction.CONFIRMATION_SAVING_MODE_MSG) {
            setUpMiniStatValues();
        } else if (alertAction == EnumAppAlertAction.CONFIRMATION_POSITIVE_YES) {
            setUpMiniStatValues();
        }
    }

    /**
     * Continue on CONFIRM_MSG, shown at the end of an appliance change, closes the screen.
     */
    @Override
    public <T> void dismissWithContinueButton(T object, EnumAppAlertAction alertAction, String... values) {
        if (alertAction == EnumAppAlertAction.CONFIRM_MSG) {
            closeScreenDueToState();
        }
    }

    /**
     * Casts and forwards to the typed overload below, which has an empty body.
     */
    @Override
    public void onActionFired(Object deviceInfo) {
        onActionFired((ApplianceRulesController) deviceInfo);
    }

    public void onActionFired(ApplianceRulesController device) {
    }

    /**
     * On a revert, the entry with the same device id replaces the local copy and the current
     * adapter is notified. Entries with other ids are ignored.
     */
    @Override
    public void onActionRevert(List selectedDevices) {
        if (selectedDevices != null && selectedDevices.size() > 0) {
            for (ApplianceRulesController entityDevice : (List<ApplianceRulesController>) selectedDevices) {
                if (entityDevice.deviceBasicInfo.getDeviceId().equals(this.entityDevice.deviceBasicInfo.getDeviceId())) {
                    this.entityDevice = entityDevice;
                    if (adapterDevSetting != null) {
                        adapterDevSetting.notifyDataSetChanged();
                    }
                }
            }
        }
    }

    @Override
    public void onBackgroundFwProcess(EnumFwSendingBle fwSendingBle, int progress) {
    }

    /**
     * Shows the error for the status that the Bluetooth layer reported.
     */
    @Override
    public void onBleDeviceFailed(EnumLastBleAction enumLastBleAction, EnumBleActionErrorStatus errorStatus) {
        showBluetoothErrorAccordingToErrorStatus(errorStatus, _context, enumAddDeviceType, this);
    }

    /**
     * Dismisses the loader only when asked to.
     */
    @Override
    public void onBleDismissLoader(boolean willDismiss) {
        if (willDismiss) {
            dismissLoadingBar();
        }
    }

    /**
     * Shows a loader on the UI thread. When the current thread has no looper, the chosen runnable
     * is posted to the main looper; otherwise it runs directly.
     */
    @Override
    public void onBleDisplayLoader(boolean willDisplay, boolean withBleAnimation) {
        if (willDisplay && getActivity() != null) {
            getActivity().runOnUiThread(() -> {
                if (Looper.myLooper() == null) {
                    new Handler(Looper.getMainLooper()).post(withBleAnimation ? progressRunnableWithBleAnimation : progressRunnableWithOutBleAnimation);
                } else if (withBleAnimation) {
                    progressRunnableWithBleAnimation.run();
                } else {
                    progressRunnableWithOutBleAnimation.run();
                }
            });
        }
    }

    /**
     * Shows the animated loader with the device type, or the plain loader with the default type.
     * False dismisses it instead.
     */
    @Override
    public void onBleLoadingBarStatus(EnumLastBleAction enumLastBleAction, boolean willShowLoader, boolean withBleAnimation) {
        if (willShowLoader) {
            if (appProgressDialogs != null) {
                appProgressDialogs.showProgressDialog(null, withBleAnimation, withBleAnimation ? enumAddDeviceType : EnumAddDeviceType.CIELO);
            }
        } else {
            dismissLoadingBar();
        }
    }

    /**
     * Casts and forwards to the typed overload.
     */
    @Override
    public void onBleProcessSuccess(EnumLastBleAction enumLastBleAction, Object device) {
        onBleProcessSuccess(enumLastBleAction, (ApplianceRulesController) device);
    }

    /**
     * Only ON_DEL_DEVICE is handled: the device is removed from the control screen through the
     * host activity.
     */
    public void onBleProcessSuccess(EnumLastBleAction enumLastBleAction, ApplianceRulesController device) {
        if (enumLastBleAction == EnumLastBleAction.ON_DEL_DEVICE) {
            ((HomeActivity) _context).deleteDeviceFromControlScreen(device.deviceBasicInfo, true, true);
        }
    }


    /**
     * Handles each Bluetooth acknowledgement by command. msg is the device's reply; setting
     * acknowledgements parse it into a new device object built from the current one.
     */
    @Override
    public void onBleProcessSuccessfullyDone(int whichActionCompleted, String msg, EnumMiniStateCommands commands, byte[] fullMessageInByteArray) {

        AppUtils.logMsg("TAG_BLE_FAILED", commands.getCommand());
        // During the delete chain the loader stays visible between steps.
        if (!isDevDeleting && appProgressDialogs != null) {
            appProgressDialogs.dismissProgressDialog();
        }
        // After the PIN subscription, sends the PIN command with the stored full value.
        if (commands == EnumMiniStateCommands.BLE_PIN_SUBSCRIBED_SUCCESSFULLY) {
            proceedBluetoothPin(finalSelectedPinVal, false, false);
        } else if (commands == EnumMiniStateCommands.DEV_BLE_DEL) {
            // Waits 3000 ms after the delete command, then syncs time on the main thread.
            new Handler(Looper.getMainLooper()).postDelayed(() -> syncTimeAfterResetBleDev(), 3000);
        } else if (commands == EnumMiniStateCommands.SYNC_TIME_WITH_MINI_STATE_AFTER_RESET) {
            // Final step of the DEV_BLE_DEL delete path: the loader goes and the device is
            // removed.
            dismissLoadingBar();
            ((HomeActivity) _context).deleteDeviceFromControlScreen(entityDevice.deviceBasicInfo, true, true);
        } else if (commands == EnumMiniStateCommands.DEV_BLE_ALWAYS_OPEN) {
            dismissLoadingBar();
            if (entityDevice != null) {
                // Stores the inverse of the switch as the Bluetooth status, raises the device
                // event, rebuilds the rows and sends the settings to the cloud.
                entityDevice.entityDeviceMiniSplit.setDevBluetoothStatus(!curEnabledStatus ? 1 : 0);
                if (deviceRepository != null) {
                    triggerMiniStatEvent(entityDevice.deviceBasicInfo.getMacAddress());
                }
                setUpMiniStatValues();
                ((HomeActivity) _context).sendDevBleSettingToCloud(entityDevice);
            }
        } else if (commands == EnumMiniStateCommands.DEV_BLUETOOTH_PIN) {
            // During deletion the PIN step finishes the chain. DELETED_SUCCESSFULLY falls into the
            // final branch of delBleDevice.
            if (isDevDeleting) {
                delBleDevice(EnumMiniStateCommands.DELETED_SUCCESSFULLY, false);
            } else {
                // A reply of "1" counts as a rejection. The PIN is resent while bluetoothRetry is
                // 0 or 1. The third rejection clears the stored PIN, syncs the settings and shows
                // the invalid-PIN alert.
                if (msg.equals("1")) {
                    if (bluetoothRetry <= 1) {
                        bluetoothRetry += 1;
                        proceedBluetoothPin(finalSelectedPinVal, false, false);
                    } else {
                        if (entityDevice != null) {
                            entityDevice.entityDeviceMiniSplit.setBluetoothPin("");
                            entityDevice.entityDeviceMiniSplit.setDevBleSettings(1);
                            if (deviceRepository != null) {
                                triggerMiniStatEvent(entityDevice.deviceBasicInfo.getMacAddress());
                            }
                        }
                        bluetoothRetry = 0;
                        ((HomeActivity) _context).sendDevBleSettingToCloud(entityDevice);
                        showAlertWithMsgAndBtnTitle(_context.getString(R.string.ble_invalid_pin_msg), _context.getString(R.string.str_ok));
                    }
                } else {
                    // Must be read before the new PIN is stored below, because it chooses between
                    // the updated-PIN and the first-PIN success messages.
                    boolean willUserUpdatingPin = isBlueToothPinAlreadyAdded();
                    bluetoothRetry = 0;
                    if (entityDevice != null) {
                        entityDevice.entityDeviceMiniSplit.setBluetoothPin(selectedPinVal);
                        entityDevice.entityDeviceMiniSplit.setDevBleSettings(1);
                        if (deviceRepository != null) {
                            triggerMiniStatEvent(entityDevice.deviceBasicInfo.getMacAddress());
                        }
                    }
                    ((HomeActivity) _context).sendDevBleSettingToCloud(entityDevice);
                    showAlertWithMsgAndBtnTitle(willUserUpdatingPin ? _context.getString(R.string.ble_update_pin_msg) : _context.getString(R.string.ble_success_pin_msg), _context.getString(R.string.str_ok));
                }
            }
        } else if (commands == EnumMiniStateCommands.DEV_POWER_SAVING) {
            // For a user toggle, the parsed state is taken, brightness is capped at 40, the
            // settings are marked changed and the power-saving flag is stored from
            // curEnabledStatus. Inside the delete chain, it moves on to the screen preference
            // step.
            if (isEcoModeEnabled) {
                isEcoModeEnabled = false;
                ApplianceRulesController deviceEntity = new DeviceMessageParser.ParserBuilder().withMsg(msg).andDevice(entityDevice).build().parseAckMiniSplitDeviceModel();
                if (deviceEntity != null) {
                    entityDevice = deviceEntity;
                    entityDevice.entityDeviceMiniSplit.setBrightnessValue(Math.min(entityDevice.entityDeviceMiniSplit.getBrightnessValue(), 40));
                    entityDevice.entityDeviceMiniSplit.setDevBleSettings(1);
                    entityDevice.entityDeviceMiniSplit.setDevPowerSaving(curEnabledStatus ? 1 : 0);
                    if (deviceRepository != null) {
                        triggerMiniStatEvent(entityDevice.deviceBasicInfo.getMacAddress());
                    }
                    ((HomeActivity) _context).sendDevBleSettingToCloud(entityDevice);
                }
            } else {
                delBleDevice(EnumMiniStateCommands.DEV_SCREEN_PREFERENCE, false);
            }
        } else if (commands == EnumMiniStateCommands.DEV_SCREEN_PREFERENCE) {
            // Screen preference done; the delete chain sends the button command next.
            delBleDevice(EnumMiniStateCommands.DEV_BLE_BUTTON_STATUS, false);
        } else if (commands == EnumMiniStateCommands.DEV_BLE_BUTTON_STATUS) {
            // Inside the delete chain, the button acknowledgement moves on to unit conversion.
            // Otherwise it stores curEnabledStatus as the lock status on the parsed device.
            if (isDevDeleting) {
                delBleDevice(EnumMiniStateCommands.UNIT_CONVERSION, false);
            } else {
                ApplianceRulesController deviceEntity = new DeviceMessageParser.ParserBuilder().withMsg(msg).andDevice(entityDevice).build().parseAckMiniSplitDeviceModel();
                if (deviceEntity != null) {
                    entityDevice = deviceEntity;
                    entityDevice.deviceBasicInfo.setDevButtonLockStatus(curEnabledStatus ? 1 : 0);
                    entityDevice.entityDeviceMiniSplit.setDevBleSettings(1);
                    if (deviceRepository != null) {
                        triggerMiniStatEvent(entityDevice.deviceBasicInfo.getMacAddress());
                    }
                    ((HomeActivity) _context).sendDevBleSettingToCloud(entityDevice);
                }
            }
        } else if (commands == EnumMiniStateCommands.SYNC_TIME_WITH_MINI_STATE) {
            // The parsed device replaces the local copy only when parsing returned non-null.
            ApplianceRulesController deviceEntity = new DeviceMessageParser.ParserBuilder().withMsg(msg).andDevice(entityDevice).build().parseAckMiniSplitDeviceModel();
            entityDevice.entityDeviceMiniSplit.setDevMniStatTimeFormat(!curEnabledStatus ? 1 : 0);
            if (deviceEntity != null) {
                entityDevice = deviceEntity;
                if (deviceRepository != null) {
                    triggerMiniStatEvent(entityDevice.deviceBasicInfo.getMacAddress());
                }
                ((HomeActivity) _context).sendDevBleSettingToCloud(entityDevice);
            }
        } else if (commands == EnumMiniStateCommands.UNIT_CONVERSION) {
            // Unit conversion done; the PIN step comes next.
            delBleDevice(EnumMiniStateCommands.DEV_BLUETOOTH_PIN, false);
        } else {
            // Acknowledgements not listed above only dismiss the loader.
            if (appProgressDialogs != null) {
                appProgressDialogs.dismissProgressDialog();
            }
        }
    }

    /**
     * On a connection failure, the host's firmware loader is dismissed first if a firmware process
     * is running; the flag says whether FW_ST is the running one. Then this screen's loader goes,
     * the rows are rebuilt and the error is chosen by checking readiness again.
     */
    @Override
    public void onBleFailed(BleDevice bleDevice, EnumMyBluetoothConnectionErrors bleConnectionErrors, EnumMiniStateCommands commands) {
        if (BleManager.getInstance().getCurModuleFwDevProcess() == EnumCurFwProcessStatus.FW_MODULE_IS_IN_PROGRESS || BleManager.getInstance().getCurModuleFwDevProcess() == EnumCurFwProcessStatus.FW_ST_IS_IN_PROGRESS) {
            ((HomeActivity) _context).dismissLoadingBar(BleManager.getInstance().getCurModuleFwDevProcess() == EnumCurFwProcessStatus.FW_ST_IS_IN_PROGRESS);
        }
        dismissLoadingBar();
        setUpMiniStatValues();
        showBluetoothErrorAccordingToErrorStatus(BleManager.getInstance().isEverythingReadyForAction(_context, AppUtils.buildMacAddress(entityDevice.deviceBasicInfo.getMacAddress())), _context, enumAddDeviceType, this);
    }

    /**
     * The error is chosen from a fresh readiness check, not from the failure arguments.
     */
    @Override
    public void onBleProcessFailed(BleDevice bleDevice, EnumLastBleAction enumLastBleAction, EnumMyBluetoothConnectionErrors bleConnectionErrors, EnumMiniStateCommands miniStateCommands) {
        showBluetoothErrorAccordingToErrorStatus(BleManager.getInstance().isEverythingReadyForAction(_context, AppUtils.buildMacAddress(entityDevice.deviceBasicInfo.getMacAddress())), _context, enumAddDeviceType, this);
    }

    /**
     * Same firmware-loader handling as onBleFailed, but the error shown is the status that was
     * passed in, and the rows are not rebuilt.
     */
    @Override
    public void onBleSystemErrors(EnumBleActionErrorStatus errorStatus) {
        if (BleManager.getInstance().getCurModuleFwDevProcess() == EnumCurFwProcessStatus.FW_MODULE_IS_IN_PROGRESS || BleManager.getInstance().getCurModuleFwDevProcess() == EnumCurFwProcessStatus.FW_ST_IS_IN_PROGRESS) {
            ((HomeActivity) _context).dismissLoadingBar(BleManager.getInstance().getCurModuleFwDevProcess() == EnumCurFwProcessStatus.FW_ST_IS_IN_PROGRESS);
        }
        dismissLoadingBar();
        showBluetoothErrorAccordingToErrorStatus(errorStatus, _context, enumAddDeviceType, this);
    }

    /**
     * Clears the PIN in memory and in the database, but only when the repository and its DAO are
     * available.
     */
    @Override
    public void onBluetoothPinHasBeenReset() {
        if (entityDevice != null) {
            if (deviceRepository != null && deviceRepository.getDeviceDao() != null) {
                entityDevice.entityDeviceMiniSplit.setBluetoothPin("");
                deviceRepository.getDeviceDao().updateBluetoothPin(entityDevice.deviceBasicInfo.getMacAddress(), "");
            }
        }
    }

    /**
     * This method is used to sync time with mini state when we reset BLE device
     */
    private void syncTimeAfterResetBleDev() {
        // Passes the stored time-format flag so the reset device keeps the same format. The
        // acknowledgement, SYNC_TIME_WITH_MINI_STATE_AFTER_RESET, removes the device.
        BleManager.getInstance().sendMsgToBleDev(_context, entityDevice.deviceBasicInfo.getMacAddress(), new CommandStringFactory.BleCommandBuilder().build().timeSycStr(DateTimeUtils2.getDateFormatForMiniStat(entityDevice.entityDeviceMiniSplit.getDevMniStatTimeFormat())), EnumMiniStateCommands.SYNC_TIME_WITH_MINI_STATE_AFTER_RESET, this, true, entityDevice.entityDeviceMiniSplit.getBluetoothPin());
    }


    /**
     * Routes a row click by the row's menu type to a sub-screen, a dialog or an action.
     */
    @Override
    public void onClickDevMenu(int position) {
        switch (devSettingMList.get(position).getMenuType()) {
            case DEVICE_NAME: {
                DeviceNameFragment4 deviceNameFragment = DeviceNameFragment4.newInstance(entityDevice.deviceBasicInfo.getMacAddress(), this);
                FragmentNavigator navigator = new FragmentNavigator(getActivity());
                navigator.addFragment(deviceNameFragment, R.id.fragContainer, EnumFragmentTags.FRAGMENT_CHANGE_DEV_NAME_WITH_LIST.getTag());
                break;
            }
            case CHANGE_WIFI: {
                a.ChangeWifiFragment changeWifiFragment = a.ChangeWifiFragment.newInstance(entityDevice.deviceBasicInfo.getMacAddress());
                PresetEditorLauncher transactionPresetEditor = new PresetEditorLauncher(getActivity(), changeWifiFragment, R.id.fragContainer, true);
                break;
            }
            case MY_RULES: {
                // The rules and comfy screens are blocked while a vacation schedule is applied; a
                // dialog explains why.
                if (entityDevice.deviceBasicInfo.isVacationApplied()) {
                    AddDeviceUtils.showPrettyDialogMsg(_context, _context.getResources().getString(R.string.enable_vocation_schedule_alert_msg));
                } else {
                    RangeControlFragment rangeControlFragment = new RangeControlFragment();
                    rangeControlFragment.setDevSettingCallback(this);
                    PresetEditorLauncher transactionPresetEditor = new PresetEditorLauncher(getActivity(), rangeControlFragment, R.id.fragContainer, true);
                }
                break;
            }
            case COMFY: {
                if (entityDevice.deviceBasicInfo.isVacationApplied()) {
                    AddDeviceUtils.showPrettyDialogMsg(_context, _context.getResources().getString(R.string.enable_vocation_schedule_alert_msg));
                } else {
                    ComfyFragment comfyFragment = ComfyFragment.newInstance(entityDevice.deviceBasicInfo.getMacAddress(), true, 1, false, true);
                    comfyFragment.setUpComfySettingCallback(this);
                    PresetEditorLauncher transactionPresetEditor = new PresetEditorLauncher(getActivity(), comfyFragment, R.id.fragContainer, true);
                }
                break;
            }
            case COMFY_HUMIDITY: {
                if (entityDevice.deviceBasicInfo.isVacationApplied()) {
                    AddDeviceUtils.showPrettyDialogMsg(_context, _context.getResources().getString(R.string.enable_vocation_schedule_alert_msg));
                } else {
                    ComfyHumidityFragment comfyFragment = ComfyHumidityFragment.newInstance(entityDevice.deviceBasicInfo.getDeviceId());
                    comfyFragment.setUpComfySettingCallback(this);
                    PresetEditorLauncher transactionPresetEditor = new PresetEditorLauncher(getActivity(), comfyFragment, R.id.fragContainer, true);
                }
                break;
            }
            case DEV_CALIBRATION: {
                // Calibration needs the device online, meaning a status other than 0.
                if (entityDevice.deviceBasicInfo.getDeviceStatus() == 0) {
                    showErrorMsg(_context.getString(R.string.control_str_unable_to_perform));
                } else {
                    CalibrationFragment calibrationFragment = new CalibrationFragment();
                    PresetEditorLauncher transactionPresetEditor = new PresetEditorLauncher(getActivity(), calibrationFragment, R.id.fragContainer, true);
                }
                break;
            }
            case MOVE_TO_ZONE: {
                // Moving to a zone needs a linked appliance (id not 0), a device synced with the
                // cloud and internet access. The picker reports back through addedIntoGroup.
                if (entityAppliance.getApplianceId() == 0) {
                    showErrorMsg(_context.getResources().getString(R.string.st_str_grp_appliance_msg));
                } else if (entityDevice.deviceBasicInfo.getIsDeviceSyncedWithCloud() == 0) {
                    showErrorMsg(_context.getResources().getString(R.string.home_str_sync_msg));
                } else {
                    NetworkStatusChecker connectionDetector = new NetworkStatusChecker(_context);
                    if (connectionDetector.isConnectingToInternet()) {
                        ZoneSelectFragment zoneSelectFragment = ZoneSelectFragment.Companion.newInstance(this);
                        FragmentNavigator navigator = new FragmentNavigator(getActivity());
                        navigator.addFragment(zoneSelectFragment, R.id.fragContainer, EnumFragmentTags.FRAGMENT_MOVE_TO_GRP.getTag());

                    } else {
                        showDialog(6, 1);
                    }
                }
                break;
            }
            case DELETE_DEV_FROM_GROUP_TO_CLOUD: {
                askConfirmationMsgForDelDev();
                break;
            }
            case REMOVE_FROM_ZONE: {
                NetworkStatusChecker connectionDetector = new NetworkStatusChecker(_context);
                if (connectionDetector.isConnectingToInternet()) {
                    // Sent as request code 2. On success, the removal is reported and the screen
                    // closes.
                    appProgressDialogs.showProgressDialog(null, false, EnumAddDeviceType.CIELO);
                    curDeviceDto = entityDevice;
                    networkClient.removeDeviceFromGrp(removeDeviceFromGroup(entityDevice.deviceBasicInfo), 2);
                } else {
                    showDialog(6, 1);
                }

                break;
            }

            case TEMPERATURE_UNIT: {
                // Needs Wi-Fi and an online device. Without a linked appliance or an opposite unit
                // it changes straight away; otherwise it asks first with
                // CONFIRMATION_FOR_TEMP_UNIT.
                if (new NetworkStatusChecker.Builder().checkWifi(_context).build().isWifiConnected()) {
                    if (entityDevice.deviceBasicInfo.getDeviceStatus() == 0) {
                        showOfflineMsg(_context);
                    } else {
                        if ((entityAppliance.getApplianceId() == 0) || (applianceArr[0] == 0)) {
                            updateTemperatureUnit();
                        } else {
                            showConfirmationDialogWithTwoButton(_context, _context.getString(R.string.change_temp_unit_app_alert_msg), _context.getString(R.string.yes), _context.getString(R.string.no), EnumAppAlertAction.CONFIRMATION_FOR_TEMP_UNIT, this);
                        }
                    }
                } else {
                    showNetworkError(_context);
                }
                break;
            }
            case BRIGHTNESS:
                BrightnessDialogFragment bottomSheet = BrightnessDialogFragment.newInstance(entityDevice.deviceBasicInfo.getDeviceId());
                bottomSheet.show(getChildFragmentManager(), "dialog");
                break;
            case DISPLAY: {
                if (getActivity() != null) {
                    FragmentNavigator fragmentNavigator = new FragmentNavigator(getActivity());
                    fragmentNavigator.addFragment(new DisplaySettingsFragment(), R.id.fragContainer, EnumFragmentTags.FRAGMENT_DEV_DISPLAY.getTag());
                }
                break;
            }
            case MINI_STAT_ABOUT_US: {
                DevAboutSettingsFragment2 devAbout = DevAboutSettingsFragment2.newInstance(entityDevice.deviceBasicInfo.getMacAddress(), true);
                FragmentNavigator navigator = new FragmentNavigator(getActivity());
                navigator.addFragment(devAbout, R.id.fragContainer, EnumFragmentTags.FRAGMENT_DEVICE_ABOUT_US.getTag());
                break;
            }
            case MINI_STAT_BLE_SETTING_OPTION: {
                // Opens another instance of this screen with the Bluetooth settings menu type.
                DeviceSettingFragment4 devAbout = newInstance(entityDevice.deviceBasicInfo.getMacAddress(), DevMenuType.BLE_BLUETOOTH_SETTINGS, false);
                FragmentNavigator navigator = new FragmentNavigator(getActivity());
                navigator.addFragment(devAbout, R.id.fragContainer, EnumFragmentTags.FRAG_MINI_STAT_SETTING_BLUETOOTH.getTag());
                break;
            }
            case MINI_STAT_TEMP: {
                DeviceSettingFragment2 devAbout = DeviceSettingFragment2.newInstance(entityDevice.deviceBasicInfo.getMacAddress(), isFromGroup, this);
                FragmentNavigator navigator = new FragmentNavigator(getActivity());
                navigator.addFragment(devAbout, R.id.fragContainer, EnumFragmentTags.FRAGMENT_CHANGE_DEV_NAME_WITH_LIST.getTag());
                break;
            }
            case MINI_STAT_BLUETOOTH: {
                // Opens the PIN dialog; its OK returns as BLUETOOTH_PIN in dismissWithOkButton.
                openDialogForBluetoothPin();
                break;
            }
        }
    }

    private void askConfirmationMsgForDelDev() {
        showConfirmationDialogWithTwoButton(_context, _context.getString(R.string.dev_st_str_confirm_delete), _context.getString(R.string.dev_st_str_del_msg_updated), _context.getString(R.string.str_remove), _context.getString(R.string.str_cancel), EnumAppAlertAction.DELETE_DEVICE, this);
    }

    private void openDialogForBluetoothPin() {
        showBluetoothPinDialog(_context, EnumAppAlertAction.BLUETOOTH_PIN, this);
    }

    /**
     * Builds a remove request for a single device, with its creation time, priority, id and MAC
     * address, under the device's group id.
     */
    private ReqRemoveDevFrmGrp removeDeviceFromGroup(EntityDeviceBasicInfoCopy device) {
        ReqRemoveDevFrmGrp.DeviceList deviceList = new ReqRemoveDevFrmGrp.DeviceList();
        deviceList.setCreatedAt(device.getCreatedAt());
        deviceList.setPriority(device.getPriorityNumber());
        deviceList.setDeviceId(device.getDeviceId());
        deviceList.setMacAddress(device.getMacAddress());
        ReqRemoveDevFrmGrp request = new ReqRemoveDevFrmGrp();
        List<ReqRemoveDevFrmGrp.DeviceList> devices = new ArrayList<>();
        devices.add(deviceList);
        request.setDevicesList(devices);
        request.setGroupId(device.getGroupId());
        return request;
    }

    /**
     * Sends a local broadcast with the fixed action and the status in the "type" extra.
     */
    private void sendMessage(int deviceStatus) {
        Intent intent = new Intent("custom-event-name");
        intent.putExtra("type", deviceStatus);
        LocalBroadcastManager.getInstance(_context).sendBroadcast(intent);
    }

    @Override
    public void onClickWarningIcon(EnumDevSettingCallback menuType) {

    }

    /**
     * Handles switch changes by menu type. Each Bluetooth branch records the switch value before
     * sending, so the acknowledgement can store it.
     */
    @Override
    public void onCheckedByMenuType(EnumDevSettingCallback menuType, boolean payload) {
        if (menuType == EnumDevSettingCallback.DISABLE_WIFI) {
            if (new NetworkStatusChecker.Builder().checkWifi(_context).build().isWifiConnected()) {
                showMsgDialog(1);
            } else {
                showDialog(6, 1);
            }

        } else if (menuType == EnumDevSettingCallback.MINI_STAT_TOUCH) {
            proceedTouchButtonAction(payload);
        } else if (menuType == EnumDevSettingCallback.MINI_STAT_24_HRS_TIME) {
            proceedToDevBle24HrsTimeSettings(payload);
        } else if (menuType == EnumDevSettingCallback.MINI_STAT_ECO_MODE) {
            if (payload) {
                int strRes = DeviceFeatureSupport.INSTANCE.isEcoModeMsgWillDisplay(entityDevice.entityDeviceMiniSplit);
                // 404 means no warning message has to be shown
                if (strRes == 404) {
                    proceedPowerSavingAction(true);
                } else {
                    showConfirmationDialogWithTwoButton(_context, _context.getString(R.string.str_important), _context.getString(strRes), _context.getString(R.string.yes), _context.getString(R.string.no), EnumAppAlertAction.CONFIRMATION_SAVING_MODE_MSG, this);
                }
            } else {
                proceedPowerSavingAction(false);
            }
        } else if (menuType == EnumDevSettingCallback.MINI_STAT_BLE_OPEN_MODULE) {
            // Worked toggle: switching on sets curEnabledStatus to true and skips the warning. The
            // command then sends 0, the acknowledgement stores Bluetooth status 0, and the rebuilt
            // row shows enabled 1. Switching off opens the warning first.
            curEnabledStatus = payload;
            sendDevBleOpenMsg(!payload);

        }
    }


    /**
     * Handles switch changes looked up by row position.
     */
    @Override
    public void onCheckedChangeListener(boolean payload, int position) {
        switch (devSettingMList.get(position).getMenuType()) {
            case DISPLAY: {
                NetworkStatusChecker checker = new NetworkStatusChecker(_context);
                if (checker.isConnectingToInternet()) {
                    if (entityDevice.deviceBasicInfo.getDeviceStatus() == 1) {
                        // Reads the row's current enabled flag: 1 sends H0, and anything else
                        // sends H2 followed by the brightness, so brightness 25 gives H225. It
                        // needs internet and an online device; otherwise dialog 5 or 6 rebuilds
                        // the rows on continue.
                        if (devSettingMList.get(position).getEnabled() == 1) {
                            turnDisplay("H0");
                        } else {
                            String stat = "H2" + entityDevice.entityDeviceMiniSplit.getBrightnessValue();
                            turnDisplay(stat);
                        }
                    } else {
                        showDialog(5, 1);
                    }
                } else {
                    showDialog(6, 1);
                }
                break;
            }

            case TEMPERATURE_UNIT: {
                NetworkStatusChecker connectionDetector = new NetworkStatusChecker(_context);
                if (connectionDetector.isConnectingToInternet()) {
                    if ((entityAppliance.getApplianceId() == 0) || (applianceArr[0] == 0)) {
                        updateTemperatureUnit();
                    } else {
                        showConfirmationDialogWithTwoButton(_context, _context.getString(R.string.change_temp_unit_app_alert_msg), _context.getString(R.string.yes), _context.getString(R.string.no), EnumAppAlertAction.CONFIRMATION_FOR_TEMP_UNIT, this);
                    }
                } else {
                    showDialog(6, 1);
                }
                break;
            }

            case DISABLE_WIFI: {
                NetworkStatusChecker checker = new NetworkStatusChecker(_context);
                if (checker.isConnectingToInternet()) {
                    showMsgDialog(1);
                } else {
                    showDialog(6, 1);
                }
                break;
            }
        }
    }

    /**
     * Returns AppUtils.EMPTY_SPACE for null or blank input, and otherwise returns the value
     * unchanged, without trimming.
     */
    public String trimStrValue(String value) {
        if (value == null) {
            return AppUtils.EMPTY_SPACE;
        } else if (value.trim().isEmpty()) {
            return AppUtils.EMPTY_SPACE;
        }
        return value;
    }

    /**
     * Switches the appliance to its opposite unit through callChangeAppliance. It needs an online
     * device and a known opposite id. From a group, the candidate appliance's unit flag must equal
     * the group's flag, where 0, 1 and 2 select the Celsius, Fahrenheit and dehumidifier messages.
     * For example, group flag 1 and candidate flag 0 show the Fahrenheit-only message and send
     * nothing.
     */
    private void updateTemperatureUnit() {
        if (entityDevice.deviceBasicInfo.getDeviceStatus() == 1) {
            int oppositeId = applianceArr[0];
            if (oppositeId == 0) {
                setUpList();
                showDialog(AppUtils.getMsgAccordingToDev(null, getString(R.string.dev_st_str_no_opposite_id)));
            } else {
                if (isFromGroup) {
                    int[] applianceId = getApplianceId(oppositeId);
                    int groupUnit = groupDao.getGroupEntity(entityDevice.deviceBasicInfo.getGroupId()).getIsFahrenheit();
                    if (groupUnit != applianceId[2]) {
                        String msg = "";
                        if (groupUnit == 0) {
                            msg = getString(R.string.change_app_can_only_select_celsius_dev);
                        } else if (groupUnit == 1) {
                            msg = getString(R.string.change_app_can_select_only_farenheit_dev);
                        } else if (groupUnit == 2) {
                            msg = getString(R.string.change_app_can_only_select_dehumidifier);
                        }
                        setUpList();
                        showDialog(msg);
                    } else {
                        callChangeAppliance(applianceArr[0]);
                    }
                } else {
                    callChangeAppliance(oppositeId);
                }
            }
        } else {
            setUpList();
            showErrorMsg(getString(R.string.control_str_unable_to_perform));
        }
    }


    private void showDialog(String msg) {
        showAlertWithMsgAndBtnTitle(msg, _context.getString(R.string.str_ok));
    }

    /**
     * Message codes: 1 is the internet alert. 2, 3 and 4 are yes/no prompts whose No refreshes the
     * adapter. 5 and 6 are continue alerts that rebuild the rows. 7 closes the screen on continue.
     * 8 is a connection alert with no follow-up.
     */
    private void showDialog(int whichMsg, int isFromDisplay) {
        if (whichMsg == 1) {
            showAlertWithMsgAndBtnTitle(getString(R.string.error_internet), getString(R.string.str_ok));

        } else if (whichMsg == 2) {
            showConfirmationDialogWithTwoButton(_context, getString(R.string.comfy_str_msg_alert), getString(R.string.yes), getString(R.string.no), EnumAppAlertAction.CONTINUE_PROCESS, new AppAlertDisplay() {

                @Override
                public <T> void dismissWithOkButton(T object, EnumAppAlertAction alertAction, String... values) {

                }

                @Override
                public <T> void dismissWithCancelButton(T object, EnumAppAlertAction alertAction, String... values) {
                    if (alertAction == EnumAppAlertAction.CONTINUE_PROCESS) {
                        updateAdapter();
                    }
                }

                @Override
                public <T> void dismissWithContinueButton(T object, EnumAppAlertAction alertAction, String... values) {

                }
            });

        } else if (whichMsg == 3) {
            showConfirmationDialogWithTwoButton(_context, getString(R.string.comfy_hum_msg_alert), getString(R.string.yes), getString(R.string.no), EnumAppAlertAction.CONTINUE_PROCESS, new AppAlertDisplay() {

                @Override
                public <T> void dismissWithOkButton(T object, EnumAppAlertAction alertAction, String... values) {

                }

                @Override
                public <T> void dismissWithCancelButton(T object, EnumAppAlertAction alertAction, String... values) {
                    if (alertAction == EnumAppAlertAction.CONTINUE_PROCESS) {
                        updateAdapter();
                    }
                }

                @Override
                public <T> void dismissWithContinueButton(T object, EnumAppAlertAction alertAction, String... values) {

                }
            });
        } else if (whichMsg == 4) {
            showConfirmationDialogWithTwoButton(_context, getString(R.string.range_out_str_alert), getString(R.string.yes), getString(R.string.no), EnumAppAlertAction.CONTINUE_PROCESS, new AppAlertDisplay() {

                @Override
                public <T> void dismissWithOkButton(T object, EnumAppAlertAction alertAction, String... values) {

                }

                @Override
                public <T> void dismissWithCancelButton(T object, EnumAppAlertAction alertAction, String... values) {
                    if (alertAction == EnumAppAlertAction.CONTINUE_PROCESS) {
                        updateAdapter();
                    }
                }

                @Override
                public <T> void dismissWithContinueButton(T object, EnumAppAlertAction alertAction, String... values) {

                }
            });
        } else if (whichMsg == 5) {
            showAlertWithMsgUsingContinueBtn(getString(R.string.control_str_unable_to_perform), getString(R.string.str_ok), EnumAppAlertAction.CONTINUE_PROCESS, new AppAlertDisplay() {
                @Override
                public <T> void dismissWithOkButton(T object, EnumAppAlertAction alertAction, String... values) {

                }

                @Override
                public <T> void dismissWithCancelButton(T object, EnumAppAlertAction alertAction, String... values) {

                }

                @Override
                public <T> void dismissWithContinueButton(T object, EnumAppAlertAction alertAction, String... values) {
                    if (alertAction == EnumAppAlertAction.CONTINUE_PROCESS) {
                        setUpList();
                    }
                }

            });
        } else if (whichMsg == 6) {
            showAlertWithMsgUsingContinueBtn(getString(R.string.error_internet), getString(R.string.str_ok), EnumAppAlertAction.CONTINUE_PROCESS, new AppAlertDisplay() {
                @Override
                public <T> void dismissWithOkButton(T object, EnumAppAlertAction alertAction, String... values) {

                }

                @Override
                public <T> void dismissWithCancelButton(T object, EnumAppAlertAction alertAction, String... values) {

                }

                @Override
                public <T> void dismissWithContinueButton(T object, EnumAppAlertAction alertAction, String... values) {
                    if (alertAction == EnumAppAlertAction.CONTINUE_PROCESS) {
                        setUpList();
                    }
                }

            });
        } else if (whichMsg == 7) {
            showAlertWithMsgUsingContinueBtn(getString(R.string.change_app_str_mqtt_changed_appliance), getString(R.string.str_ok), EnumAppAlertAction.CONTINUE_PROCESS, new AppAlertDisplay() {
                @Override
                public <T> void dismissWithOkButton(T object, EnumAppAlertAction alertAction, String... values) {

                }

                @Override
                public <T> void dismissWithCancelButton(T object, EnumAppAlertAction alertAction, String... values) {

                }

                @Override
                public <T> void dismissWithContinueButton(T object, EnumAppAlertAction alertAction, String... values) {
                    if (alertAction == EnumAppAlertAction.CONTINUE_PROCESS) {
                        closeScreenDueToState();
                    }
                }

            });
        } else if (whichMsg == 8) {
            showAlertWithMsgUsingContinueBtn(AppUtils.getMsgAccordingToDev(entityDevice.deviceBasicInfo.getBroadcastName(), getString(R.string.dev_reg_str_unable_to_connect)), getString(R.string.str_ok), EnumAppAlertAction.CONTINUE_PROCESS, new AppAlertDisplay() {
                @Override
                public <T> void dismissWithOkButton(T object, EnumAppAlertAction alertAction, String... values) {

                }

                @Override
                public <T> void dismissWithCancelButton(T object, EnumAppAlertAction alertAction, String... values) {

                }

                @Override
                public <T> void dismissWithContinueButton(T object, EnumAppAlertAction alertAction, String... values) {

                }

            });
        }

    }

    /**
     * Sends a Wi-Fi disable action over MQTT when a network connection exists. curDeviceDto
     * records the device for the request.
     */
    private void disableWifi(String msg1) {

        if (AppUtils.isNetworkConnected(_context)) {
            curDeviceDto = entityDevice;
            try {

                sendMqttMsg(new ActionMessage.MqttMessageBuilder().withMac(entityDevice.deviceBasicInfo.getMacAddress()).withActionString(msg1, new DeviceInfo6.Builder().withDeviceTypeVersion(entityDevice.deviceBasicInfo.getDeviceTypeVersion()).withFwVersion(entityDevice.deviceBasicInfo.getFwVersion()).build().isBI03IsOn250(), entityDevice.deviceBasicInfo.getMacAddress()).withMobileDeviceId(AppController.getInstance().getMobileDevId(), entityDevice.deviceBasicInfo.isActionFromParentSide()).Build());
            } catch (Exception ex) {
                ex.printStackTrace();
            }

        } else {
            updateAdapter();
            showErrorMsg(_context.getString(R.string.error_internet));
        }

    }

    /**
     * Stamps the action time on the device before the status check. It then sends only when the
     * device is online (status 1); otherwise it refreshes the adapter and shows an error.
     */
    private void sendMqttMsg(ActionMessage mqttMessage) {
        try {
            entityDevice.deviceBasicInfo.setActionTimeStamp(mqttMessage.getTimeStamp());

            if (entityDevice.deviceBasicInfo.getDeviceStatus() == 1) {
                MqttSender.getInstance().sendMqttMsg(getActivity(), entityDevice.deviceBasicInfo.getMacAddress(), mqttMessage.getJSonValue(), this);
            } else {
                updateAdapter();
                showErrorMsg(_context.getString(R.string.control_str_unable_to_perform));
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }


    }

    /**
     * Returns the same three-slot layout as applianceArr, read from the stored appliance with the
     * given id.
     */
    private int[] getApplianceId(int oppositeId) {
        int applianceId[] = new int[3];
        EntityApplianceMin appliance = applianceRepository.getApplianceEntity(oppositeId);
        applianceId[0] = appliance.getOppositeUnitId();
        applianceId[1] = appliance.getManufacturerId();
        applianceId[2] = appliance.getIsFahrenheit();
        return applianceId;
    }


    /**
     * Returns [lower, other]. The lower subtype's limit goes in index 0, and any other subtype
     * overwrites index 1, so the last such entry wins. Missing entries stay 0; for example, lower
     * 18 and upper 26 give [18, 26].
     */
    private int[] fetchRulesLimit(ResMyRules.MyRules mMyRules) {
        int temp[] = new int[2];

        for (ResMyRules.ActionList actionList : mMyRules.getStatus()) {
            if (actionList.getSubType().equalsIgnoreCase("lower")) {
                temp[0] = AppUtils.convertStringToInt(actionList.getLimit());
            } else {
                temp[1] = AppUtils.convertStringToInt(actionList.getLimit());
            }
        }
        return temp;
    }

    /**
     * Disables and saves an enabled location whose leaving or entering power value is below 2 and
     * whose temperature is outside min..max. For example, min 18, max 26, leaving power 1 and
     * temperature 30 give true. An exception during the check returns false and changes nothing.
     */
    private boolean locationForRange(EntityLocation entityLocation, int min, int max) {
        boolean isLocationUpdated = false;
        try {
            if (entityLocation.isLocEnabledForThisDevice()) {
                isLocationUpdated = ((entityLocation.getLeavingPower() < 2) && (entityLocation.getLeavingTemp() < min || entityLocation.getLeavingTemp() > max)) || ((entityLocation.getEnteringPower() < 2) && (entityLocation.getEnteringTemp() < min || entityLocation.getEnteringTemp() > max));
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        if (isLocationUpdated) {
            try {
                entityLocation.setLocEnabledForThisDevice(false);
                locationDao.updateLocation(entityLocation);
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
        return isLocationUpdated;
    }


    /**
     * Finds the first status entry whose subtype matches the comfy type, ignoring case, and
     * reports whether its power is "on". No match gives false.
     */
    private boolean whichComfySettingPoweredOn(ResMyRules.MyRules mMyRules, ComfyCase comfyCase) {
        for (ResMyRules.ActionList actionList : mMyRules.getStatus()) {
            if (actionList.getSubType().equalsIgnoreCase(comfyCase.getComfyType())) {
                return actionList.getActions().getPower().equals("on");
            }
        }
        return false;
    }

    /**
     * Counts status entries whose power is "off", whatever their subtype. The result is true only
     * for exactly two, so one or three give false.
     */
    private boolean isComfySettingPoweredOff(ResMyRules.MyRules mMyRules) {
        int powerOff = 0;
        for (ResMyRules.ActionList actionList : mMyRules.getStatus()) {
            if (actionList.getSubType().equalsIgnoreCase("lower")) {
                powerOff += actionList.getActions().getPower().equals("off") ? 1 : 0;
            } else {
                powerOff += actionList.getActions().getPower().equals("off") ? 1 : 0;
            }
        }
        return powerOff == 2;
    }


    /**
     * Returns the temperature of the first entry matching the comfy type, as an int, or 0 when
     * none match.
     */
    private int fetchTempLimits(ResMyRules.MyRules mMyRules, ComfyCase comfyCase) {
        for (ResMyRules.ActionList actionList : mMyRules.getStatus()) {
            if (actionList.getSubType().equalsIgnoreCase(comfyCase.getComfyType())) {
                return AppUtils.convertStringToInt(actionList.getActions().getTemp());
            }
        }
        return 0;
    }

    /**
     * Requests comfy values for the device's MAC address and owner as request code 101.
     */
    private void getComfyValues() {
        ComfyRequest comfyRequest = new ComfyRequest();
        comfyRequest.setMacAddress(entityDevice.deviceBasicInfo.getMacAddress());
        comfyRequest.setOwnerID(entityDevice.deviceBasicInfo.getOwnerId());
        networkClient.getComfyReq(comfyRequest, 101);
    }


    /**
     * Sets the binding's toolbar as the action bar and the title text to the device name. When no
     * action bar results, the display options are skipped.
     */
    @Override
    public void initToolBar() {
            ((ToolbarActivity) _context).setSupportActionBar(binding.appBar.toolbar);
            binding.appBar.txtToolBarTitle.setText(entityDevice.deviceBasicInfo.getDeviceName());
            if (((ToolbarActivity) _context).getSupportActionBar() == null) {
                return;
            }
            ((ToolbarActivity) _context).getSupportActionBar().setDisplayShowTitleEnabled(false);
            ((ToolbarActivity) _context).getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }

    @Override
    public void openNextFragmentScreen() {
    }


    /**
     * Dismisses any leftover loader and registers one receiver for two actions. It then clears the
     * list and the delete flag, adds the revert callback and rebuilds the rows. onPause undoes the
     * registrations.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (appProgressDialogs != null) {
            appProgressDialogs.dismissProgressDialog();
        }
        LocalBroadcastManager.getInstance(_context).registerReceiver(mMessageReceiver,
                new IntentFilter("event_device_firmware_updated"));
        LocalBroadcastManager.getInstance(_context).registerReceiver(mMessageReceiver,
                new IntentFilter("event_ble_stat_change_after_background"));
        devSettingMList.clear();
        isDevDeleting = false;
        DeviceActionManager.getInstance().addRevertActionCallback(this);
        setUpList();
    }

    @Override
    public void comfyValuesUpdated(boolean success) {

    }

    /**
     * Only type 1 is handled: a Wi-Fi disable confirmation whose Yes sends the fixed disable
     * action through disableWifi.
     */
    private void showMsgDialog(int msgType) {
        if (msgType == 1) {
            showConfirmationDialogWithTwoButton(_context, _context.getString(R.string.dev_st_str_wifi_msg), _context.getString(R.string.yes), _context.getString(R.string.no), EnumAppAlertAction.CONFIRM_MSG, new AppAlertDisplay() {
                @Override
                public <T> void dismissWithOkButton(T object, EnumAppAlertAction alertAction, String... values) {
                    if (alertAction == EnumAppAlertAction.CONFIRM_MSG) {
                        disableWifi("4DISABLE");
                    }
                }

                @Override
                public <T> void dismissWithCancelButton(T object, EnumAppAlertAction alertAction, String... values) {

                }

                @Override
                public <T> void dismissWithContinueButton(T object, EnumAppAlertAction alertAction, String... values) {

                }

            });
        }
    }

    /**
     * Pops the back stack. popBackStack only enqueues, so the count in the loop test does not drop
     * during the loop. From a group it pops one fewer than the count (3 entries give 2 pops), or
     * once when the stack is empty. Otherwise it pops once per entry.
     */
    private void closeScreenDueToState() {
        FragmentManager manager = getFragmentManager();
        if (manager != null) {
            if (isFromGroup) {
                if (manager.getBackStackEntryCount() > 0) {
                    for (int i = 1; i < manager.getBackStackEntryCount(); i++) {
                        manager.popBackStack();
                    }
                } else {
                    manager.popBackStack();
                }
            } else {
                for (int i = 0; i < manager.getBackStackEntryCount(); i++) {
                    manager.popBackStack();
                }
            }
        }
    }

    /**
     * Reloads the device from the database after firmware-update or Bluetooth-state broadcasts and
     * rebuilds the rows. Nothing happens when the repository, DAO or device is missing, or when
     * the lookup finds nothing.
     */
    private BroadcastReceiver mMessageReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent != null) {
                if (intent.getAction() != null) {
                    if (intent.getAction().equals("event_device_firmware_updated") || intent.getAction().equals("event_ble_stat_change_after_background")) {

                        if (deviceRepository != null && deviceRepository.getDeviceDao() != null && entityDevice != null) {
                            ApplianceRulesController deviceEntity = deviceRepository.getDeviceDao().getCieloMiniSplitDevice(entityDevice.deviceBasicInfo.getMacAddress(), entityDevice.deviceBasicInfo.getUserId());
                            if (deviceEntity != null) {
                                entityDevice = deviceEntity;
                                setUpMiniStatValues();
                            }
                        }
                    }
                }
            }
        }
    };
}
