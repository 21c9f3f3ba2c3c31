/*
 * Lets the user turn a temperature range limit on or off for one appliance, set its bounds, and
 * push the result to the device and the cloud. The fragment waits for DeviceViewModel to deliver
 * the device. It then reads the stored rules JSON to learn whether a range rule already exists
 * (edit mode) and which comfy rules exist, and sets up the range seek bar. BLE device types save
 * to the cloud first, then send the range over Bluetooth, followed by any schedules and comfy
 * rules that no longer fit. Other types send an MQTT message, wait up to eight seconds for the
 * device's status reply, then save to the cloud. Fields such as lowerLimit, upperLimit, isForEdt
 * and the pending-revert flag carry state between these callback-driven steps.
 */
package com.brinono.app.cielohome.fragments;

import app.core.ApplianceRulesController;
import android.content.Context;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.brinono.app.AppController;
import com.brinono.app.cielohome.R;
import com.brinono.app.cielohome.activities.HomeActivity;
import com.brinono.app.cielohome.builders.DevPresetBuilders;
import com.brinono.app.cielohome.databinding.FragmentRangeBinding;
import com.brinono.app.cielohome.interfaces.ComfyDevSettingCallback;
import com.brinono.app.cielohome.interfaces.MyBaseRange;
import com.brinono.app.cielohome.model.RangeM;
import app.core.DeviceMessageType;
import com.brinono.smart.app.accontroller.stgenerator.GenerateAcString2;
import com.brinono.smart.app.accontroller.stgenerator.IGenerateActionString2;
import com.brinono.smart.app.accontroller.stgenerator.IOnBaseStringListener2;
import app.core.AppBaseProvider;
import app.core.BleManager;
import com.brinono.smart.app.core.callbacks.CallbackAppAlertBuilder;
import com.brinono.smart.app.core.callbacks.IMqttMessagingProtocolReceiver;
import com.brinono.smart.app.core.callbacks.OnComfyRangeSeekbarChangeListener;
import com.brinono.smart.app.core.callbacks.ble.CallbackMyBlueToothCommunication;
import com.brinono.smart.app.core.callbacks.home.EnumHomeAdapterState;
import com.brinono.smart.app.core.comfy.ComfyModal;
import com.brinono.smart.app.core.dagger.db.entities.EntityAppliance;
import com.brinono.smart.app.core.dagger.db.entities.EntityLocation;
import com.brinono.smart.app.core.dagger.db.entities.EntitySchedule;
import com.brinono.smart.app.core.dagger.db.entities.MiniSplitActionDetail;
import app.core.ScheduleRepository;
import com.brinono.smart.app.core.enums.EnumAcActionPerformed;
import com.brinono.smart.app.core.enums.EnumAddDeviceType;
import com.brinono.smart.app.core.enums.EnumAppAlertAction;
import com.brinono.smart.app.core.enums.EnumMyRulesCommands;
import com.brinono.smart.app.core.enums.EnumRulesUtils;
import com.brinono.smart.app.core.enums.ble.EnumBleActionErrorStatus;
import com.brinono.smart.app.core.enums.ble.EnumFwSendingBle;
import com.brinono.smart.app.core.enums.ble.EnumMiniStateActionType;
import com.brinono.smart.app.core.enums.ble.EnumMiniStateCommands;
import com.brinono.smart.app.core.enums.ble.EnumMyBluetoothConnectionErrors;
import com.brinono.smart.app.core.model.ComfyModel;
import com.brinono.smart.app.core.mqttcommunication.MqttMsgHelper;
import com.brinono.smart.app.core.mqttcommunication.MqttReceivingMsgToDevice;
import com.brinono.smart.app.core.mqttcommunication.MqttSendingMsgToDevice;
import app.core.NetworkReqType;
import app.core.NetworkClient;
import app.core.RecordUpdateListener;
import com.brinono.smart.app.core.network.request.ReqBleActions;
import com.brinono.smart.app.core.network.request.ReqComfy;
import com.brinono.smart.app.core.network.request.ReqComfySync;
import com.brinono.smart.app.core.network.request.ReqCommon;
import com.brinono.smart.app.core.network.response.ComfyMyRules;
import com.brinono.smart.app.core.network.response.ResMyRules;
import com.brinono.smart.app.core.network.response.ResMyRulesList;
import com.brinono.smart.app.core.network.response.ResSyncComfy;
import com.brinono.smart.app.core.services.MqttUtils;
import app.core.ProgressDialogs;
import com.brinono.smart.app.core.utils.AndroidFragmentUtils;
import com.brinono.smart.app.core.utils.AppUtils;
import com.brinono.smart.app.core.utils.CustomToast;
import app.core.DateUtils;
import com.brinono.smart.app.core.utils.FragmentUtil;
import app.core.NetworkStatusChecker;
import app.core.SingleClickListener;
import com.brinono.smart.app.core.utils.ac.CieloMiniSplitProductsUtils;
import com.brinono.smart.app.core.utils.ac.MyBleToothParser;
import app.core.CommandStringFactory;
import com.brinono.smart.app.core.utils.ac.action_helper.builder.MyDevRule;
import app.core.DeviceViewModel;
import com.clj.fastble.data.BleDevice;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.gson.Gson;
import com.hivemq.client.mqtt.MqttClientState;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.json.JSONArray;

/**
 * Implements the network, BLE, MQTT, alert, switch and seek-bar callbacks itself, so every
 * asynchronous reply lands in one of its own methods. The next step is chosen from the request
 * code, BLE command enum or alert action type passed back with the reply.
 */
public class FragmentRange extends NewAcBaseFragment implements RecordUpdateListener, OnComfyRangeSeekbarChangeListener,
        IOnBaseStringListener2, CallbackAppAlertBuilder, CompoundButton.OnCheckedChangeListener, CallbackMyBlueToothCommunication, MyBaseRange, IMqttMessagingProtocolReceiver {

    private FragmentRangeBinding binding;
    /**
     * Chosen lower bound in degrees. In edit mode it is loaded from the stored range rule;
     * otherwise it changes only when the seek bar reports a move. Every send path and every
     * schedule or comfy range check reads it.
     */
    private int lowerLimit = 0;
    /**
     * Chosen upper bound, filled the same way as lowerLimit and read by the same send and check
     * paths.
     */
    private int upperLimit = 0;
    /**
     * Appliance minimum (index 0) and maximum (index 1), parsed from the appliance temp string
     * "min:max". Both stay 0 when that string splits into fewer than two parts.
     */
    private int[] temLength = new int[2];
    /**
     * Non-null while an MQTT range status reply is awaited. The reply handler acts only while this
     * is set. cancelCountDownTimer stops the timer but leaves the reference in place; onFinish
     * clears it.
     */
    private CountDownTimer countDownTimer;
    /**
     * True once the stored rules contain a range rule. It switches the cloud call from save to
     * update and adds rule ids and updatedAt to the request.
     */
    private boolean isForEdt = false;
    /**
     * Whether the range rule is treated as enabled. It starts from the stored rule, then follows
     * the switch, except while a disable is waiting for confirmation.
     */
    private boolean isRuleEnabled = false;
    /**
     * Snapshot of the stored range rule (both limits and whether it was enabled), compared with
     * the current choice to decide whether anything changed.
     */
    private RangeM rangeM;
    /**
     * Server ids of the lower and upper sub-rules of the stored range rule, sent back only in edit
     * mode.
     */
    private String lowerRuleId, upperRuleId;
    /**
     * updatedAt of the stored range rule, sent with update requests. sendAgainCall replaces it
     * with the value from a fresh fetch before retrying.
     */
    private long lastUpdated = 0;
    /**
     * Stored comfy and comfy-humidity rules. Only the first entry is checked against the new range
     * and resent over BLE.
     */
    private List<ResMyRules.MyRules> comfyTempAndHumidityList;
    /**
     * Payloads built before a multi-step BLE handshake. They are read again in later
     * onBleProcessSuccessfullyDone steps, so they must be set before the handshake starts.
     */
    private String finalComfyStr, scheduleStr;
    /**
     * isValueSent allows one automatic retry after a failed save (request code 1).
     * isMqttMsgReceived lets the first matching MQTT status reply continue the flow, while a
     * further one closes the screen.
     */
    private boolean isValueSent = true, isMqttMsgReceived = true;
    private ComfyModal comfyModal;
    private IGenerateActionString2 iStringGenerator;
    private Context _context;
    /**
     * Set when the user confirms disabling an enabled rule. revertBackToOldSettings checks it to
     * switch the toggle back on if the disable fails, and clears it.
     */
    private boolean willNeedToRevertOnEnableCase = false;
    private DeviceViewModel ctrlDeviceViewModel;
    /**
     * Action type reported to the cloud after a smart-remote temperature change over BLE.
     */
    private EnumAcActionPerformed enumActionType = EnumAcActionPerformed.NONE;
    String  macAddress = "0";
    /**
     * Device and rule state shared with the rest of the app. It is set once in onDeviceReady and
     * may be replaced by parsed BLE acknowledgements.
     */
    private ApplianceRulesController entityDevice;

    /**
     * Device type from the device info. SMARTHVAC_MINI_STATE and SMART_REMOTE take the BLE path;
     * every other type takes the MQTT path.
     */
    private EnumAddDeviceType enumAddDeviceType;
    private EntityAppliance entityAppliance;
    private ComfyDevSettingCallback comfyDevSettingCallback;
    /**
     * Enabled comfy-max rules from the stored rules. If any exist, enabling the range is blocked
     * with a message in the MQTT path.
     */
    private List<ResMyRules.MyRules> maxRules;

    /**
     * Sets the toolbar as the action bar. The title is the device name, or a generic range-control
     * string when no device is set.
     */
    @Override
    public void initToolBar() {

        ((AppCompatActivity) _context).setSupportActionBar(binding.appBar.toolbar);
        binding.appBar.txtToolBarTitle.setText(entityDevice == null ? _context.getResources().getString(R.string.e_saver_str_range_control) : entityDevice.deviceBasicInfo.getDeviceName());

        // Without an action bar the method returns early, so the navigation click listener below
        // is not attached either.
        if (((AppCompatActivity) _context).getSupportActionBar() == null) {
            return;
        }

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
     * Handles toolbar back. When checkNeedToAskConfirmation finds unsaved enabled changes, a
     * yes/no dialog is shown under ENABLE_VOCATION; "yes" pops the back stack in
     * dismissWithOkButton, and "no" has no branch, so the screen stays. With nothing to confirm,
     * the top fragment is removed right away.
     */
    public void onBackPressed() {
        if (checkNeedToAskConfirmation()) {
            showConfirmationDialogWithTwoButton(_context, _context.getResources().getString(R.string.str_confirm), _context.getResources().getString(R.string.str_confirm_setting), _context.getResources().getString(R.string.yes), _context.getResources().getString(R.string.no), EnumAppAlertAction.ENABLE_VOCATION, this);
        } else {
            FragmentUtil.INSTANCE.removeFromTop(requireActivity(), 1);
        }

    }

    /**
     * Injected in onCreate by the app component and used to load this device's schedules for the
     * range check.
     */
    @Inject
    protected ScheduleRepository scheduleRepository;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        _context = getContext();
        // Injection has to happen in onCreate so that the repositories exist before onViewCreated
        // triggers onDeviceReady.
        AppController.getInstance().mAppComponents.inject(this);

    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {


        // Only the layout is inflated here. Views are configured later in initComponents, once the
        // device has arrived from the view model.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_range, container, false);

        return binding.getRoot();

    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Clears the single shared MQTT receiver callback so device replies stop reaching this
        // fragment; onResume registers it again.
        MqttReceivingMsgToDevice.INSTANCE.initCallback(null);

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Stops a pending reply timer so its onFinish cannot show a dialog or dismiss progress
        // after the view is gone.
        cancelCountDownTimer();

    }

    @Override
    public void onResume() {
        super.onResume();
        // Each resume restores the one retry allowed for a failed save.
        isValueSent = true;
        MqttReceivingMsgToDevice.INSTANCE.initCallback(this);
    }

    /**
     * Returns AppUtils.EMPTY_SPACE for null or whitespace-only input; any other string is returned
     * unchanged, not trimmed. For example, "  " gives EMPTY_SPACE, while " 21 " stays " 21 ".
     */
    public String trimStrValue(String strValue) {

        if (strValue == null) {
            return AppUtils.EMPTY_SPACE;
        }

        return strValue.trim().isEmpty() ? AppUtils.EMPTY_SPACE : strValue;
    }

    /**
     * Handles successful network replies by request code: 1 is a range save or update, 2 is a full
     * rule refetch after a failed save, 3 is the sync status of the range rule, and 4 is the
     * latest rule state after a comfy BLE send.
     */
    @Override
    public <T> void onSuccessRetrofit(@org.jetbrains.annotations.Nullable Object WeakRef, NetworkReqType eNetwork, int networkReqType, T obj) {


        switch (networkReqType) {

            case 1:

                try {

                    // A wrong response type throws ClassCastException, which the catch below
                    // handles by logging and dismissing progress; the fragment stays open.
                    ComfyMyRules.Data data = (ComfyMyRules.Data) obj;

                    if (data != null) {
                        List<ResMyRules.MyRules> myRulesList = data.getMyRules();

                        // The server's rule list is merged into the stored rules JSON only when it
                        // is non-empty; an empty list leaves the stored JSON untouched.
                        if (myRulesList != null && myRulesList.size() > 0) {
                            // When nothing is stored yet, the returned rules become the stored
                            // JSON and are written to the device table by MAC address.
                            if (entityDevice.entityDeviceMiniSplit.getMyRules() == null) {
                                entityDevice.entityDeviceMiniSplit.setMyRules(AppUtils.convertObjectJSONToString(myRulesList));
                                deviceRepository.getDeviceDao().updateDevMyRules(entityDevice.entityDeviceMiniSplit.getMyRules(), entityDevice.deviceBasicInfo.getMacAddress());
                            } else {

                                // A blank stored string is handled like a missing one: it is
                                // replaced wholesale.
                                if (entityDevice.entityDeviceMiniSplit.getMyRules().trim().isEmpty()) {
                                    entityDevice.entityDeviceMiniSplit.setMyRules(AppUtils.convertObjectJSONToString(myRulesList));
                                    deviceRepository.getDeviceDao().updateDevMyRules(entityDevice.entityDeviceMiniSplit.getMyRules(), entityDevice.deviceBasicInfo.getMacAddress());
                                } else {

                                    // When stored JSON exists, it is parsed. A null parse result,
                                    // from JSON that cannot be read, falls back to replacing it
                                    // with the returned list.
                                    ResMyRules.MyRules[] rulesObj = AppUtils.convertStringToObjects(entityDevice.entityDeviceMiniSplit.getMyRules());
                                    List<ResMyRules.MyRules> objectsList = new ArrayList<>();

                                    if (rulesObj == null) {
                                        entityDevice.entityDeviceMiniSplit.setMyRules(AppUtils.convertObjectJSONToString(myRulesList));
                                        deviceRepository.getDeviceDao().updateDevMyRules(entityDevice.entityDeviceMiniSplit.getMyRules(), entityDevice.deviceBasicInfo.getMacAddress());
                                    } else {

                                        if (rulesObj.length > 0) {

                                            // Only comfy, comfy-humidity and comfy-max rules are
                                            // carried over; the old range rule and any other
                                            // stored rule types are dropped. For example, stored
                                            // [comfy, range] plus returned [newRange] gives
                                            // [comfy, newRange].
                                            for (ResMyRules.MyRules obj1 : rulesObj) {
                                                if (obj1 != null) {


                                                    if (obj1.getRuleType() == AppUtils.TYPE_COMFY || obj1.getRuleType() == AppUtils.TYPE_COMFY_HUMIDITY || obj1.getRuleType() == AppUtils.TYPE_COMFY_MAX) {
                                                        objectsList.add(obj1);
                                                    }

                                                }
                                            }


                                            // When there are comfy rules to keep, only the first
                                            // returned rule is appended to them; any further
                                            // returned rules are not stored.
                                            if (!objectsList.isEmpty()) {

                                                // For BLE device types the appended rule is stored
                                                // with isSyncedWithDevice 0, since it has not yet
                                                // been sent over Bluetooth; later sync replies set
                                                // that flag again.
                                                if (enumAddDeviceType == EnumAddDeviceType.SMARTHVAC_MINI_STATE || enumAddDeviceType == EnumAddDeviceType.SMART_REMOTE) {
                                                    ResMyRules.MyRules myRules = myRulesList.get(0);
                                                    myRules.setIsSyncedWithDevice(0);
                                                    objectsList.add(myRules);
                                                    entityDevice.entityDeviceMiniSplit.setMyRules(AppUtils.convertObjectJSONToString(objectsList));
                                                    deviceRepository.getDeviceDao().updateDevMyRules(entityDevice.entityDeviceMiniSplit.getMyRules(), entityDevice.deviceBasicInfo.getMacAddress());

                                                } else {
                                                    objectsList.add(myRulesList.get(0));
                                                    entityDevice.entityDeviceMiniSplit.setMyRules(AppUtils.convertObjectJSONToString(objectsList));
                                                    deviceRepository.getDeviceDao().updateDevMyRules(entityDevice.entityDeviceMiniSplit.getMyRules(), entityDevice.deviceBasicInfo.getMacAddress());
                                                }
                                            } else {
                                                // No comfy-type rules to keep, so the returned list
                                                // replaces the stored JSON as a whole.
                                                entityDevice.entityDeviceMiniSplit.setMyRules(AppUtils.convertObjectJSONToString(myRulesList));
                                                deviceRepository.getDeviceDao().updateDevMyRules(entityDevice.entityDeviceMiniSplit.getMyRules(), entityDevice.deviceBasicInfo.getMacAddress());
                                            }
                                        } else {
                                            // A parsed but empty stored array is replaced the same
                                            // way.
                                            entityDevice.entityDeviceMiniSplit.setMyRules(AppUtils.convertObjectJSONToString(myRulesList));
                                            deviceRepository.getDeviceDao().updateDevMyRules(entityDevice.entityDeviceMiniSplit.getMyRules(), entityDevice.deviceBasicInfo.getMacAddress());

                                        }

                                    }

                                }
                            }

                            // Records the rule in the mini-split model. When the switch is off,
                            // the appliance's full minimum and maximum are passed instead of the
                            // chosen limits.
                            entityDevice.entityDeviceMiniSplit.updateMyRulesConfiguration(binding.switchEnable.isChecked(),
                                    binding.switchEnable.isChecked() ? lowerLimit : temLength[0],
                                    binding.switchEnable.isChecked() ? upperLimit : temLength[1]);

                            // Asks the host to refresh the shared view model and home list, so
                            // other screens see the new rule.
                            sendMessage();

                            // For non-BLE types, the location settings for this device and the
                            // signed-in user are checked against the new range. The result is
                            // passed to comfyDevSettingCallback when one was set.
                            if (enumAddDeviceType != EnumAddDeviceType.SMARTHVAC_MINI_STATE && enumAddDeviceType != EnumAddDeviceType.SMART_REMOTE) {
                                EntityLocation entityLocation = locationDao.getLocationDetail(entityDevice.deviceBasicInfo.getDeviceId(), AppController.getInstance().mAppComponents.getAppPreferencesHelper().getUserId());

                                if (entityLocation != null) {
                                    boolean result = locationForRange(entityLocation, lowerLimit, upperLimit);
                                    if (comfyDevSettingCallback != null) {

                                        comfyDevSettingCallback.comfyValuesUpdated(result);
                                    }

                                }

                            }


                        }
                    }

                    // This runs even when the response data was null. BLE types go on to send the
                    // range over Bluetooth, keeping the progress dialog open; other types are done
                    // and the fragment closes itself.
                    if (enumAddDeviceType == EnumAddDeviceType.SMARTHVAC_MINI_STATE || enumAddDeviceType == EnumAddDeviceType.SMART_REMOTE) {
                        sendRangeToBle();
                    } else {
                        dismissLoadingProgressBar();
                        FragmentUtil.INSTANCE.removeFromTop(requireActivity(), 1);
                    }

                } catch (Exception ex) {
                    // Any failure while merging or persisting is logged to Crashlytics, and the
                    // timer and progress dialog are stopped. No navigation happens, so the user
                    // stays on this screen.
                    FirebaseCrashlytics.getInstance().log("Exception on Fragment Range");
                    cancelCountDownTimer();
                    appProgressDialogs.dismissProgressDialog();
                    ex.printStackTrace();
                }

                break;

            case 2:

                try {

                    // Response to getComfyValues after the first save failed. The stored rules are
                    // replaced wholesale with the server's copy before retrying.
                    ComfyMyRules.Data data1 = (ComfyMyRules.Data) obj;

                    entityDevice.entityDeviceMiniSplit.setMyRules(AppUtils.convertObjectJSONToString(data1.getMyRules()));
                    deviceRepository.getDeviceDao().updateDevMyRules(entityDevice.entityDeviceMiniSplit.getMyRules(), entityDevice.deviceBasicInfo.getMacAddress());
                    // Retries the save using the refetched updatedAt. isValueSent is already
                    // false, so a second failure reverts instead of retrying again.
                    sendAgainCall(data1);

                } catch (Exception ex) {
                    FirebaseCrashlytics.getInstance().log("Exception on Fragment Range");
                    cancelCountDownTimer();
                    appProgressDialogs.dismissProgressDialog();
                    ex.printStackTrace();
                }

                break;

            case 3:

                try {

                    ResSyncComfy.Data resSyncData = (ResSyncComfy.Data) obj;

                    if (resSyncData != null) {
                        // The sync flags are applied only on status 200. In every case progress is
                        // dismissed and the schedule check below still runs.
                        if (resSyncData.getStatus() == 200) {

                            List<ResSyncComfy.ChildData> childDataList = resSyncData.getDataList();
                            String rules = deviceRepository.getDeviceDao().getDeviceRule(entityDevice.deviceBasicInfo.getMacAddress());

                            // Each stored rule gets its sync flag and updatedAt from the server
                            // entry with the same rule type; rules with no matching entry are kept
                            // unchanged.
                            if (!rules.trim().isEmpty()) {

                                ResMyRules.MyRules[] objects = AppUtils.convertStringToObjects(rules);
                                List<ResMyRules.MyRules> objectsList = new ArrayList<>();
                                if (objects != null) {

                                    for (ResMyRules.MyRules object : objects) {
                                        if (object != null) {
                                            ResMyRules.MyRules obj1 = updateSyncRule(childDataList, object);
                                            objectsList.add(obj1);
                                        }
                                    }


                                    if (!objectsList.isEmpty()) {
                                        entityDevice.entityDeviceMiniSplit.setMyRules(AppUtils.convertObjectJSONToString(objectsList));
                                        deviceRepository.getDeviceDao().updateDevMyRules(entityDevice.entityDeviceMiniSplit.getMyRules(), entityDevice.deviceBasicInfo.getMacAddress());

                                    }
                                }
                            }

                            sendMessage();
                        }
                    }

                    // Starts the BLE follow-up chain: out-of-range schedules first, then comfy
                    // rules. The chain ends either in finishMyRangeBleProcess or in another BLE
                    // send.
                    dismissLoadingProgressBar();
                    checkScheduleIfOutOfRange();



                } catch (Exception ex) {
                    FirebaseCrashlytics.getInstance().log("Exception on Fragment Range");
                    cancelCountDownTimer();
                    appProgressDialogs.dismissProgressDialog();
                    ex.printStackTrace();
                }

                break;


            case 4:

                try {

                    // Response to fetchLatestMyRuleState after the device acknowledged a comfy
                    // payload. A non-200 status, missing data or an empty rule list closes the
                    // screen without changing the stored rules.
                    ResMyRulesList resMyRulesList = (ResMyRulesList) obj;

                    if (resMyRulesList.getStatus() == 200) {

                        if (resMyRulesList.getData() == null) {
                            finishMyRangeBleProcess();
                            return;
                        }

                        if (resMyRulesList.getData().getMyRules() == null) {
                            finishMyRangeBleProcess();
                            return;
                        }

                        if (resMyRulesList.getData().getMyRules().isEmpty()) {
                            finishMyRangeBleProcess();
                            return;
                        }

                        // The latest rules replace the stored JSON. A mini-stat event is triggered
                        // for the device before the fragment closes.
                        entityDevice.entityDeviceMiniSplit.setMyRules(AppUtils.convertObjectJSONToString(resMyRulesList.getData().getMyRules()));
                        deviceRepository.getDeviceDao().updateDevMyRules(entityDevice.entityDeviceMiniSplit.getMyRules(), entityDevice.deviceBasicInfo.getMacAddress());
                        triggerMiniStatEvent(entityDevice.deviceBasicInfo.getMacAddress());

                        finishMyRangeBleProcess();

                    } else {
                        finishMyRangeBleProcess();
                    }

                } catch (Exception ex) {
                    FirebaseCrashlytics.getInstance().log("Exception on Fragment Range");
                    cancelCountDownTimer();
                    appProgressDialogs.dismissProgressDialog();
                    ex.printStackTrace();
                }
                break;
        }
    }

    /**
     * Returns the same rule object, possibly changed in place. A null list leaves it as is, while
     * an empty list marks it synced (1). Otherwise, the first entry with the same rule type
     * supplies isSyncedWithDevice and updatedAt. Example: rule type range, list [comfy(0),
     * range(1, t)] gives synced 1 and updatedAt t.
     */
    private ResMyRules.MyRules updateSyncRule(List<ResSyncComfy.ChildData> childData, ResMyRules.MyRules obj) {
        if (childData == null) {
            return obj;
        }

        if (childData.size() == 0) {
            obj.setIsSyncedWithDevice(1);
            return obj;
        }

        for (ResSyncComfy.ChildData object : childData) {
            if (obj.getRuleType() == object.getRuleType()) {
                obj.setIsSyncedWithDevice(object.getIsSyncedWithDevice());
                obj.setUpdatedAt(object.getUpdatedAt());

                break;
            }
        }

        return obj;
    }

    /**
     * Looks for the first range rule in the refetched data, adopts its updatedAt as lastUpdated
     * and resends. If there is no range rule, only the progress dialog is dismissed, with no
     * message to the user.
     */
    private void sendAgainCall(ComfyMyRules.Data data1) {

        for (ResMyRules.MyRules myRules : data1.getMyRules()) {
            if (myRules.getRuleType() == AppUtils.TYPE_RANGE) {
                lastUpdated = myRules.getUpdatedAt();
                sendRangeToCloud();
                return;
            }
        }

        appProgressDialogs.dismissProgressDialog();
    }

    /**
     * Returns true when location control for this device was switched off because a stored
     * location temperature no longer fits the range. Failures while reading or writing are printed
     * and leave the result as computed so far.
     */
    private boolean locationForRange(EntityLocation result, int _minRange, int _maxRange) {

        boolean isReset = false;
        try {

            if (result.isLocEnabledForThisDevice()) {


                // Reset when the leaving temperature, with leaving power below 2, lies outside
                // [min, max], or when the entering temperature, with entering power below 2, does.
                // Example: range 18 to 26, leaving power 1 and leaving temp 30 gives a reset.
                if ((result.getLeavingPower() < 2 && (result.getLeavingTemp() < _minRange || result.getLeavingTemp() > _maxRange)) ||
                        (result.getEnteringPower() < 2) && (result.getEnteringTemp() < _minRange || result.getEnteringTemp() > _maxRange)) {
                    isReset = true;
                }

            }
            // location temperatures fall outside the range, so disable location control for this device
            if (isReset) {
                // The disabled flag is written back to the location table; a failure here only
                // prints the exception, and true is still returned.
                try {
                    result.setLocEnabledForThisDevice(false);
                    locationDao.updateLocation(result);
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }

        } catch (Exception ex) {
            ex.printStackTrace();
        }

        return isReset;
    }

    private void setUpApplianceDto() {
        // Reloads the appliance entity for the current device from the appliance repository,
        // replacing the one taken from the device in onDeviceReady.
        entityAppliance = applianceRepository.getApplianceEntity(entityDevice, 0);
    }

    /**
     * Null-safe because BLE and network callbacks can arrive before initBaseSettings has created
     * the progress dialog.
     */
    private void dismissLoadingProgressBar() {
        if (appProgressDialogs != null) {
            appProgressDialogs.dismissProgressDialog();
        }
    }

    /**
     * With true, checks only the first stored comfy or humidity rule. It counts as out of range
     * when its status holds exactly two action lists and any action whose power is exactly "on"
     * has a temperature outside the limits; in that case it is resent over BLE, otherwise the
     * screen closes. Example: limits 20 to 26 with actions on/18 and off gives a resend. With
     * false, the rule is resent without checking.
     */
    @Override
    public void checkComfyIfOutOfRange(boolean isEverythingIsProper) {

        if (isEverythingIsProper) {

            if (comfyTempAndHumidityList.size() > 0) {
                ResMyRules.MyRules objects = comfyTempAndHumidityList.get(0);

                if (objects.getStatus() == null) {
                    finishMyRangeBleProcess();
                } else {
                    // Any status size other than two is not checked and simply finishes the
                    // process.
                    if (objects.getStatus().size() == 2) {

                        boolean isOut = false;
                        for (ResMyRules.ActionList a : objects.getStatus()) {
                            if (a.getActions().getPower().equals("on")) {
                                if ((AppUtils.convertStringToInt(a.getActions().getTemp()) < lowerLimit || AppUtils.convertStringToInt(a.getActions().getTemp()) > upperLimit)) {
                                    isOut = true;
                                }
                            }
                        }

                        if (isOut) {
                            //if comfy rule is out of range
                            sendComfyToBle(true);
                        } else {
                            finishMyRangeBleProcess();
                        }

                    } else {
                        finishMyRangeBleProcess();
                    }

                }

            } else {
                finishMyRangeBleProcess();
            }
        } else {
            sendComfyToBle(true);
        }
    }

    /**
     * Second step of the BLE chain, reached from the sync reply. Without a repository, DAO or any
     * schedules it goes straight to the comfy check.
     */
    @Override
    public void checkScheduleIfOutOfRange() {

        if (scheduleRepository == null) {

            checkComfyIfOutOfRange(true);
            return;
        }

        if (scheduleRepository.getScheduleDao() == null) {

            checkComfyIfOutOfRange(true);
            return;
        }

        // Fetches this user's schedules for the device; the final true argument is passed through
        // to the repository unchanged.
        List<EntitySchedule> scheduleList = scheduleRepository.fetchScheduleRecord(_context, AppController.getInstance().mAppComponents.getAppPreferencesHelper().getUserId(), entityDevice, true);

        if (scheduleList == null) {
            checkComfyIfOutOfRange(true);
            return;
        }

        if (scheduleList.size() == 0) {
            checkComfyIfOutOfRange(true);
            return;
        }

        boolean isOutOfRange = false;
        List<EntitySchedule> temScheduleList = new ArrayList<>();
        //a schedule out of range or linked to comfy needs a resync; keep only the schedules that fit
        for (EntitySchedule entitySchedule : scheduleList) {

            // Any comfy-linked schedule forces a resend. So does any "on" schedule whose
            // temperature lies outside the limits.
            if ((entitySchedule.getPower().equals("on") && (entitySchedule.getTemp() < lowerLimit || entitySchedule.getTemp() > upperLimit)) || entitySchedule.getIsComfyLinked() == 1) {
                isOutOfRange = true;
            }

            // Builds the list actually sent. Comfy-linked and "off" schedules are kept, "on"
            // schedules are kept only inside [lower, upper], and any other power value is dropped.
            // Example with limits 20 to 26: on/18 is dropped, on/22 is kept, off is kept.
            if (entitySchedule.getIsComfyLinked() == 1) {
                temScheduleList.add(entitySchedule);
            } else {

                if (entitySchedule.getPower().equals("on")) {
                    if (entitySchedule.getTemp() >= lowerLimit && entitySchedule.getTemp() <= upperLimit) {
                        temScheduleList.add(entitySchedule);
                    }

                } else if (entitySchedule.getPower().equals("off")) {
                    temScheduleList.add(entitySchedule);
                }
            }

        }

        // When a resend is needed, the filtered list replaces the device's schedules. The comfy
        // check then runs after the schedule's FinalACK acknowledgement; otherwise it runs
        // immediately.
        if (isOutOfRange) {
            //if schedule is out of range
            sendScheduleToBle(temScheduleList);
        } else {
            checkComfyIfOutOfRange(true);
        }

    }

    /**
     * A first failure of the range save (code 1) triggers a full rule refetch (code 2) so the save
     * can be retried with a fresh updatedAt. A second failure, or a failure of any other request,
     * reverts a pending disable, dismisses progress, resets the MQTT reply flag and shows the
     * server message.
     */
    @Override
    public void onFailedRetrofit(NetworkReqType eNetwork, int networkReqType, String msg) {

        switch (networkReqType) {

            case 1:

                if (isValueSent) {
                    isValueSent = false;
                    getComfyValues();
                } else {

                    revertBackToOldSettings();
                    appProgressDialogs.dismissProgressDialog();
                    isMqttMsgReceived = true;
                    CustomToast.showToast(_context, msg);
                }


                break;

            default:

                revertBackToOldSettings();
                appProgressDialogs.dismissProgressDialog();
                isMqttMsgReceived = true;
                CustomToast.showToast(_context, msg);
                break;
        }

    }

    /**
     * Re-runs initComponents, which re-reads stored rules, rebuilds the seek bar and resets the
     * switch, after resetting the MQTT reply flag.
     */
    @Override
    public void onRetry(NetworkReqType eNetwork, int networkReqType, String msg) {
        isMqttMsgReceived = true;
        initComponents();
        appProgressDialogs.dismissProgressDialog();

    }

    /**
     * Session rejected by the server; the host activity handles the redirect to login.
     */
    @Override
    public void onRedirect() {
        appProgressDialogs.dismissProgressDialog();
        ((AppBaseProvider) _context).redirectToLogin();
    }

    @Override
    public void willUserUpdatedRecord(NetworkReqType eNetwork, int code, boolean isSuccess, String msg, int networkReqType) {

    }

    /**
     * Called on every seek-bar move. It stores the new bounds, updates the label and re-evaluates
     * whether Next is enabled.
     */
    @Override
    public void valueChanged(Number minValue, Number maxValue, boolean isFromUser) {
        lowerLimit = minValue.intValue();
        upperLimit = maxValue.intValue();

        updateSeekBar(lowerLimit, upperLimit);

        updateAskConfirmationStatus();
    }

    @Override
    public void finalValue(Number minValue, Number maxValue, boolean isFromUser) {

    }

    /**
     * Label reads lower, temp sign, " - ", upper, temp sign, built from the two values passed in,
     * not from the fields.
     */
    private void updateSeekBar(int _lowerLimit, int _upperLimit) {
        binding.txtRange.setText(_lowerLimit + getString(R.string.temp_sign_degree) + " - " + _upperLimit + getString(R.string.temp_sign_degree));
    }

    /**
     * Reacts only to a range status reply for this device's MAC that is flagged as received, and
     * only while a reply timer exists. The first such reply continues the flow. A further reply
     * reaches the else branch and closes the screen, since cancelling does not clear
     * countDownTimer.
     */
    @Override
    public void onUpdateViewAfterReceivedMsgFromDev(@NonNull String msg, @NonNull String msgTag, @NonNull String macAddress, boolean isReceived) {

        if (entityDevice == null) {
            return;
        }

        if (entityDevice.deviceBasicInfo.getMacAddress().equals(macAddress)) {

            if (msgTag.equals(DeviceMessageType.MSG_RANGE_ADDED_OR_CHANGED_STATUS.name())) {

                if (isReceived && countDownTimer != null) {


                    if (isMqttMsgReceived) {
                        isMqttMsgReceived = false;
                        continueNextProcess();
                    } else {
                        appProgressDialogs.dismissProgressDialog();
                        cancelCountDownTimer();
                        ((HomeActivity) _context).getSupportFragmentManager().popBackStack();
                    }

                }
            }
        }
    }

    /**
     * Stops the timer but keeps the reference, so the reply check above still passes for later
     * replies.
     */
    private void cancelCountDownTimer() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }

    /**
     * Runs after the device confirmed the MQTT range message. Appliances with a screen first get
     * their set temperature clamped into the range. Then the one retry is re-armed and the rule is
     * saved to the cloud under request code 1.
     */
    private void continueNextProcess() {

        cancelCountDownTimer();

        if (entityAppliance.getIsScreenLess() == 0) {
            generateAction();
        }


        isValueSent = true;
        sendRangeToCloud();


    }

    /**
     * The host activity refreshes its view-model state and home adapter for this device.
     */
    private void sendMessage() {
        ((AppBaseProvider) _context).onDevicesValuesChanged(EnumHomeAdapterState.REFRESH_STAT_OF_VIEW_MODEL_AND_HOME_ADAPTER, entityDevice);
    }

    /**
     * Acts only when the appliance is on and the range is enabled. The set temperature is moved to
     * the nearest bound and a temperature action string is generated; the generator replies in
     * onBaseStringReady. Example: limits 20 to 26 and set temp 28 gives 26.
     */
    private void generateAction() {

        if (entityDevice.entityDeviceMiniSplit.getPower().equalsIgnoreCase("on")) {

            if (binding.switchEnable.isChecked()) {

                if (entityDevice.entityDeviceMiniSplit.getTemp() < lowerLimit) {

                    entityDevice.entityDeviceMiniSplit.setTemp(lowerLimit);
                    iStringGenerator.generateActionString(EnumRulesUtils.ALL, EnumAcActionPerformed.TEMP, entityDevice, entityDevice.entityDeviceMiniSplit);

                } else if (entityDevice.entityDeviceMiniSplit.getTemp() > upperLimit) {
                    entityDevice.entityDeviceMiniSplit.setTemp(upperLimit);
                    iStringGenerator.generateActionString(EnumRulesUtils.ALL, EnumAcActionPerformed.TEMP, entityDevice, entityDevice.entityDeviceMiniSplit);
                }
            }
        }
    }

    /**
     * Clears the stored Bluetooth pin in memory and in the device table. It returns quietly if the
     * device or repository is not ready.
     */
    @Override
    public void onBluetoothPinHasBeenReset() {

        if (entityDevice == null) {
            return;
        }

        if (deviceRepository == null) {
            return;
        }

        if (deviceRepository.getDeviceDao() == null) {
            return;
        }

        entityDevice.entityDeviceMiniSplit.setBluetoothPin("");
        deviceRepository.getDeviceDao().updateBluetoothPin(entityDevice.deviceBasicInfo.getMacAddress(), "");
    }

    /**
     * In edit mode, turning the switch off for a stored enabled rule only asks for confirmation.
     * isRuleEnabled keeps its value until the dialog is answered, and "no" turns the switch back
     * on. Every other change is applied at once to isRuleEnabled and the visible group.
     */
    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean b) {

        if (isForEdt && isRuleEnabled && rangeM != null) {
            if (!b && rangeM.wasLastEnabled) {
                askForConfirmation();
            } else {
                isRuleEnabled = b;
                decideScreenAfterSwitchChange(b);
            }
        } else {
            isRuleEnabled = b;
            decideScreenAfterSwitchChange(b);
        }

        updateAskConfirmationStatus();
    }

    /**
     * Next is always enabled when creating a rule. In edit mode it is enabled only when a stored
     * disabled rule is being enabled or a limit differs from the stored one. Example: stored 20 to
     * 26, moved to 21 to 26 enables it; moving back to 20 to 26 disables it again.
     */
    private void updateAskConfirmationStatus() {
        if (isForEdt) {
            if (rangeM == null) {
                enableNxtBtn(true);
            } else {


                if (!rangeM.wasLastEnabled && binding.switchEnable.isChecked()) {
                    enableNxtBtn(true);
                } else if (rangeM.lowerLimit != lowerLimit) {
                    enableNxtBtn(true);
                } else if (rangeM.upperLimit != upperLimit) {
                    enableNxtBtn(true);
                } else {
                    enableNxtBtn(false);
                }
            }
        } else {
            enableNxtBtn(true);
        }
    }

    /**
     * Returns true only while the switch is on and there is something to save: always in create
     * mode, and in edit mode when the stored rule was disabled or either limit changed.
     */
    private boolean checkNeedToAskConfirmation() {

        if (binding.switchEnable.isChecked()) {

            if (isForEdt) {
                if (rangeM == null) {
                    return false;
                }

                if (!rangeM.wasLastEnabled) {
                    return true;
                } else {
                    if (rangeM.lowerLimit != lowerLimit) {
                        return true;
                    } else return rangeM.upperLimit != upperLimit;
                }
            } else {
                return true;
            }
        } else {
            return false;
        }
    }

    private void decideScreenAfterSwitchChange(boolean b) {

        // In edit mode with the rule enabled, the settings group stays visible whatever b is;
        // otherwise b alone picks the settings group or the empty screen.
        if (isForEdt && isRuleEnabled) {
            binding.grpActiveSetting.setVisibility(View.VISIBLE);
            binding.grpEmptyScreen.setVisibility(View.GONE);
        } else {
            binding.grpActiveSetting.setVisibility(b ? View.VISIBLE : View.GONE);
            binding.grpEmptyScreen.setVisibility(!b ? View.VISIBLE : View.GONE);
        }
    }

    private void enableNxtBtn(boolean enable) {

        binding.btnNext.setEnabled(enable);

        // Fades to full opacity when enabled and to half when disabled, over 300 ms.
        binding.btnNext.animate()
                .alpha(enable ? 1.0f : 0.5f)
                .setDuration(300);

    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The view model is scoped to the activity, so the device it delivers is the one the
        // calling screen placed there.
        ctrlDeviceViewModel = new ViewModelProvider(requireActivity(), getDefaultViewModelProviderFactory()).get(DeviceViewModel.class);
        ctrlDeviceViewModel.onDeviceReady2().observe(getViewLifecycleOwner(), (entityDevice1, state) -> onDeviceReady((ApplianceRulesController) entityDevice1));
    }

    /**
     * Only the first delivery sets up the screen. Later emissions are ignored, so values the user
     * is editing are not reset. The order matters: the toolbar needs the device, initBaseSettings
     * creates the network client and dialogs, and initComponents needs both.
     */
    private void onDeviceReady(ApplianceRulesController entityDevice) {
        if (this.entityDevice == null) {
            this.entityDevice = entityDevice;
            this.entityAppliance = entityDevice.getEntityAppliance();
            enumAddDeviceType = entityDevice.deviceBasicInfo.getIsCurDeviceType();
            initToolBar();
            initBaseSettings();
            initComponents();
        }
    }

    @Override
    public void initBaseSettings() {
        // Both the network client and the action-string generator report back to this fragment as
        // their listener.
        networkClient = new NetworkClient(_context, this);
        appProgressDialogs = new ProgressDialogs(_context);
        iStringGenerator = new GenerateAcString2(_context, this);
        // Clears the mini-split's with-schedule-and-comfy flag on the shared device object.
        entityDevice.entityDeviceMiniSplit.setWithScheduleAndComfy(false);
    }

    private void initComponents() {

        // For appliances flagged screenless, the temperature range string is taken from the
        // appliance type field.
        if (entityAppliance.getIsScreenLess() == 1) {
            entityAppliance.setApplianceTemp(entityAppliance.getApplianceType());
        }

        String tempLimit = entityAppliance.getApplianceTemp();

        // Example: "16:30" gives temLength 16 and 30. A string without ":" leaves both at their
        // previous values.
        String[] tempArray = AppUtils.splitConversion(tempLimit, ":");

        if (tempArray.length > 1) {
            temLength[0] = AppUtils.convertStringToInt(tempArray[0]);
            temLength[1] = AppUtils.convertStringToInt(tempArray[1]);
        }

        // Value passed to the seek bar as its gap: 6 when the appliance steps by 2, 5 for any
        // other increment.
        int gap = entityAppliance.getTempIncrement() == 2 ? 6 : 5;

        // Must run before the branch below, because it sets isForEdt and the stored limits the
        // seek bar starts from.
        fetchDbRules();
        if (isForEdt) {

            // Edit mode: thumbs start at the stored limits within the appliance range, and the
            // listener is attached after apply.
            binding.rangeSeekbar4.setGap(gap, false)
                    .setMinValue(temLength[0])
                    .setMinStartValue(lowerLimit)
                    .setSteps(entityAppliance.getTempIncrement())
                    .setMaxValue(temLength[1])
                    .setMaxStartValue(upperLimit)
                    .apply();

            updateSeekBar(lowerLimit, upperLimit);
            binding.rangeSeekbar4.setOnRangeSeekbarChangeListener(this);
        } else {

            // Create mode: thumbs sit at the appliance extremes and the label shows the full
            // range. lowerLimit and upperLimit keep their field values until the seek bar reports
            // a change.
            binding.rangeSeekbar4.setOnRangeSeekbarChangeListener(this);
            binding.rangeSeekbar4.setGap(gap, false)
                    .setMinValue(temLength[0])
                    .setSteps(entityAppliance.getTempIncrement())
                    .setMaxValue(temLength[1])
                    .apply();

            updateSeekBar(temLength[0], temLength[1]);

        }

        binding.btnNext.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                decideWhichActionWillActive();
            }
        });

        // The listener is attached before initToggleBtnStatus, so setting the switch there runs
        // onCheckedChanged and refreshes the Next button.
        binding.switchEnable.setOnCheckedChangeListener(this);

        initToggleBtnStatus();
    }

    private void decideWhichActionWillActive() {


        // Every path needs Wi-Fi. Without it the switch is reset to its stored state and a network
        // error is shown.
        if (new NetworkStatusChecker.Builder().checkWifi(_context).build().isWifiConnected()) {

            if (enumAddDeviceType == EnumAddDeviceType.SMARTHVAC_MINI_STATE || enumAddDeviceType == EnumAddDeviceType.SMART_REMOTE) {

                // BLE types also need Bluetooth ready for this MAC. After a failed connection, a
                // connect attempt is made; its BLE_SUBSCRIBED_SUCCESSFULLY callback calls this
                // method again.
                EnumBleActionErrorStatus isEverythingIsReady = BleManager.getInstance().isEverythingReadyForAction(_context, AppUtils.buildMacAddress(entityDevice.deviceBasicInfo.getMacAddress()));

                if (isEverythingIsReady == EnumBleActionErrorStatus.SUCCESS) {

                    // Enabling shows the out-of-range warning, whose "yes" saves to the cloud
                    // first. Disabling saves directly.
                    if (binding.switchEnable.isChecked()) {

                        showConfirmationDialogWithTwoButton(_context, getString(R.string.str_warning), _context.getString(R.string.range_out_str_alert), _context.getString(R.string.yes), _context.getString(R.string.no), EnumAppAlertAction.RANGE_MINI_STAT_TEMP_ALLOWED, this);
                    } else {
                        sendRangeToCloud();
                    }
                } else {
                    if (isEverythingIsReady == EnumBleActionErrorStatus.ERROR_ERROR_BLE_CONNECTION_FAILED) {
                        BleManager.getInstance().connectDevice(entityDevice.deviceBasicInfo.getMacAddress(), this);
                    } else {
                        initToggleBtnStatus();
                        showBluetoothErrorAccordingToErrorStatus(isEverythingIsReady, _context, enumAddDeviceType, this);
                    }

                }
            } else {

                continueProcessWithCieloDevices();
            }
        } else {
            initToggleBtnStatus();
            showNetworkError(_context);
        }
    }

    private void continueProcessWithCieloDevices() {
        if (new NetworkStatusChecker.Builder().checkWifi(_context).build().isWifiConnected()) {

            // A device whose status is 0 gets the offline message and the switch is reset.
            if (entityDevice.deviceBasicInfo.getDeviceStatus() == 0) {
                initToggleBtnStatus();
                showOfflineMsg(_context);
                return;
            }

            // Enabling is blocked while any enabled comfy-max rule exists. Otherwise the preset
            // check runs, which ends in a confirmation dialog. Disabling sends the MQTT message
            // directly.
            if (binding.switchEnable.isChecked()) {
                int size = maxRules.size();

                if(size > 0){
                    displayComfyMaxMsg();
                }else {
                    checkPresetBeforeProceedToNextAction();
                }

            } else {
                sendMyRangeRequest();
            }
        } else {
            initToggleBtnStatus();
            showNetworkError(_context);
        }
    }

    private void displayComfyMaxMsg(){
        // Shown with a single continue button; COMFY_MAX_ALLOWED makes that button leave the
        // screen without saving.
        showAlertWithMsgUsingContinueBtn(_context.getString(R.string.str_important),
                String.format(_context.getString(R.string.comfy_max_msg_if_range_enable),getString(R.string.temp_range_control)),
                _context.getString(R.string.str_ok),EnumAppAlertAction.COMFY_MAX_ALLOWED,this);
    }

    /**
     * Resets the switch to the stored rule state and discards an attempted change. Called after
     * connectivity or device errors.
     */
    private void initToggleBtnStatus() {
        if (isForEdt && isRuleEnabled) {
            binding.switchEnable.setChecked(true);
            decideScreenAfterSwitchChange(true);
        } else {
            binding.switchEnable.setChecked(false);
            decideScreenAfterSwitchChange(false);
        }
    }

    /**
     * Rebuilds the rule lists from the stored JSON. Clearing them first keeps repeated calls, such
     * as from onRetry, from duplicating entries.
     */
    private void fetchDbRules() {

        String myRules = entityDevice.entityDeviceMiniSplit.getMyRules();

        if (comfyTempAndHumidityList == null) {
            comfyTempAndHumidityList = new ArrayList<>();
        }

        if (comfyTempAndHumidityList.size() > 0) {
            comfyTempAndHumidityList.clear();
        }

        if(maxRules == null){
            maxRules = new ArrayList<>();
        }

        if(maxRules.size() > 0){
            maxRules.clear();
        }

        // Stored JSON that is empty, cannot be parsed or holds an empty array leaves create mode
        // in place.
        if (!myRules.isEmpty()) {

            ResMyRules.MyRules[] myRulesArray = AppUtils.convertStringToObjects(myRules);

            if (myRulesArray != null) {
                if (myRulesArray.length > 0) {

                    for (ResMyRules.MyRules obj : myRulesArray) {
                        if (obj != null) {

                            if (obj.getRuleType() == AppUtils.TYPE_RANGE) {

                                if (rangeM == null) {
                                    rangeM = new RangeM();
                                }

                                // Finding a range rule switches to edit mode and snapshots its
                                // enabled flag and updatedAt.
                                isForEdt = true;
                                isRuleEnabled = obj.getIsEnabled() == 1;

                                rangeM.wasLastEnabled = obj.getIsEnabled() == 1;
                                lastUpdated = obj.getUpdatedAt();

                                // Each action list holds one bound. The sub type "lower", in any
                                // case, sets the lower limit and rule id; any other sub type is
                                // taken as the upper one.
                                for (ResMyRules.ActionList list : obj.getStatus()) {

                                    if (list.getSubType().equalsIgnoreCase("lower")) {

                                        lowerLimit = AppUtils.convertStringToInt(list.getLimit());
                                        lowerRuleId = list.getRuleId();
                                        rangeM.lowerLimit = lowerLimit;
                                    } else {

                                        upperLimit = AppUtils.convertStringToInt(list.getLimit());
                                        upperRuleId = list.getRuleId();
                                        rangeM.upperLimit = upperLimit;
                                    }

                                }
                            } else if (obj.getRuleType() == AppUtils.TYPE_COMFY || obj.getRuleType() == AppUtils.TYPE_COMFY_HUMIDITY) {
                                // Comfy and humidity rules are kept regardless of their enabled
                                // flag; comfy-max rules only when enabled.
                                comfyTempAndHumidityList.add(obj);
                            }else if(obj.getRuleType() == AppUtils.TYPE_COMFY_MAX){
                                if(obj.getIsEnabled() == 1){
                                    maxRules.add(obj);
                                }
                            }

                        }
                    }

                }
            }
        }

    }

    /**
     * Asks the server for the range rule's sync state; the reply arrives as request code 3 and
     * drives the schedule and comfy checks.
     */
    @Override
    public void syncRangeWithCloud() {

        if (appProgressDialogs != null) {
            appProgressDialogs.showProgressDialog(null, false, EnumAddDeviceType.CIELO);
        }

        ReqComfySync reqComfySync = new ReqComfySync();
        reqComfySync.setDeviceId(entityDevice.deviceBasicInfo.getDeviceId());
        reqComfySync.setMacAddress(entityDevice.deviceBasicInfo.getMacAddress());
        reqComfySync.setRuleType(AppUtils.TYPE_RANGE);
        networkClient.sendComfySyncCall(reqComfySync, 3);
    }

    /**
     * Shows the BLE loader only when asked to. A cancelable loader uses the current device type; a
     * non-cancelable one uses a fixed default type.
     */
    @Override
    public void onBleDisplayLoader(boolean willShow, boolean isCancelable) {
        if (willShow) {
            if (appProgressDialogs != null) {
                appProgressDialogs.showProgressDialog(null, isCancelable, isCancelable ? enumAddDeviceType : EnumAddDeviceType.CIELO);
            }
        }
    }

    /**
     * Progress is dismissed only when the device is synced with the cloud, while a pending disable
     * is always reverted.
     */
    @Override
    public void onBleDismissLoader(boolean isDeviceSyncedWithCloud) {
        if (isDeviceSyncedWithCloud) {
            dismissLoadingProgressBar();
        }
        revertBackToOldSettings();
    }

    /**
     * Acts only after a confirmed disable. Setting the switch on runs onCheckedChanged;
     * isRuleEnabled is false at that point, so it is set back to true there.
     */
    private void revertBackToOldSettings() {

        if (willNeedToRevertOnEnableCase) {
            willNeedToRevertOnEnableCase = false;
            binding.switchEnable.setChecked(true);
        }

    }

    @Override
    public void openNextFragmentScreen() {

    }

    /**
     * A failed connect shows the specific readiness error and reverts a pending disable. Any other
     * BLE failure just ends the process and closes the screen.
     */
    @Override
    public void onBleFailed(BleDevice bleDevice, EnumMyBluetoothConnectionErrors connectionErrors, EnumMiniStateCommands eCommands) {
        if (connectionErrors == EnumMyBluetoothConnectionErrors.ON_CONNECT_FAILED) {
            dismissLoadingProgressBar();
            revertBackToOldSettings();
            showBluetoothErrorAccordingToErrorStatus(BleManager.getInstance().isEverythingReadyForAction(_context, AppUtils.buildMacAddress(entityDevice.deviceBasicInfo.getMacAddress())), _context, enumAddDeviceType, this);
        } else {
            finishMyRangeBleProcess();
        }
    }

    @Override
    public void onBleSystemErrors(EnumBleActionErrorStatus errorStatus) {
        dismissLoadingProgressBar();
        revertBackToOldSettings();
        showBluetoothErrorAccordingToErrorStatus(errorStatus, _context, enumAddDeviceType, this);
    }

    /**
     * BLE state machine keyed by the command that was acknowledged. Range, normal action, schedule
     * and comfy steps each trigger the next send, and the last one leads to a cloud call.
     */
    @Override
    public void onBleProcessSuccessfullyDone(String msg, EnumMiniStateCommands eCommands, byte[] data) {

        if (eCommands == EnumMiniStateCommands.BLE_SUBSCRIBED_SUCCESSFULLY) {
            decideWhichActionWillActive();
        } else {

            if (eCommands == EnumMiniStateCommands.DEV_COMFY_RANGE) {

                // The device's acknowledgement is parsed into an updated device model. When
                // parsing yields nothing, the current model is kept, and the basic info is
                // persisted either way.
                ApplianceRulesController entityDevice1 = new MyBleToothParser.MyBleToothParserBuilder().andDevice(entityDevice).withMsg(msg).build().parseAckMiniSplitDeviceModel();
                if (entityDevice1 != null) {
                    entityDevice = entityDevice1;
                }

                if (deviceRepository != null) {
                    deviceRepository.getDeviceDao().update(entityDevice.deviceBasicInfo);
                }

                triggerMiniStatEvent(entityDevice.deviceBasicInfo.getMacAddress());

                boolean isUpdated = false;
                int temp = entityDevice.entityDeviceMiniSplit.getTemp();
                // With the range enabled, the current set temperature is clamped to the nearest
                // bound. Example: limits 20 to 26 and temp 18 gives 20 and a correction.
                if (binding.switchEnable.isChecked()) {

                    if (entityDevice.entityDeviceMiniSplit.getTemp() < lowerLimit) {
                        temp = lowerLimit;
                        isUpdated = true;
                    } else if (entityDevice.entityDeviceMiniSplit.getTemp() > upperLimit) {
                        temp = upperLimit;
                        isUpdated = true;
                    }


                }

                if (isUpdated) {

                    // The correction is sent only when power is exactly "on". Otherwise, or with
                    // nothing to correct, the flow continues with the cloud sync.
                    if (entityDevice.entityDeviceMiniSplit.getPower().equals("on")) {
                        entityDevice.entityDeviceMiniSplit.setTemp(temp);
                        // Builds a normal action with the current fan, mode and power and the
                        // clamped temperature. Its acknowledgement returns as NORMAL_ACTION.
                        String actionStr = new CommandStringFactory.BleCommandBuilder()
                                .fan(entityDevice.entityDeviceMiniSplit.getFanSpeed())
                                .mode(entityDevice.entityDeviceMiniSplit.getMode(), enumAddDeviceType)
                                .power(entityDevice.entityDeviceMiniSplit.getPower())
                                .temp(AppUtils.convertIntToString(temp))
                                .withActionType(EnumMiniStateActionType.ACTION_NORMAL).build().fetch();

                        BleManager.getInstance().sendMsgToBleDev(_context, entityDevice.deviceBasicInfo.getMacAddress(), actionStr, EnumMiniStateCommands.NORMAL_ACTION, this, true, entityDevice.entityDeviceMiniSplit.getBluetoothPin());

                    } else {
                        dismissLoadingProgressBar();
                        syncRangeWithCloud();
                    }

                } else {
                    dismissLoadingProgressBar();
                    syncRangeWithCloud();
                }

            } else if (eCommands == EnumMiniStateCommands.NORMAL_ACTION) {

                if (appProgressDialogs != null) {
                    appProgressDialogs.dismissProgressDialog();
                }

                ApplianceRulesController entityDevice = new MyBleToothParser.MyBleToothParserBuilder().withMsg(msg).andDevice(this.entityDevice).build().parseAckMiniSplitDeviceModel();

                if (entityDevice != null) {

                    this.entityDevice = entityDevice;
                }

                // Smart remotes also report the corrected temperature to the cloud through
                // HomeActivity. No report is made when the device is not yet synced with the
                // cloud.
                if (enumAddDeviceType == EnumAddDeviceType.SMART_REMOTE) {

                    enumActionType = EnumAcActionPerformed.TEMP;

                    ReqBleActions.Actions action = getLatestActionSmartRemote(this.entityDevice, enumActionType);

                    if (action != null) {
                        ((HomeActivity) _context).sendDevActionCall(action, this.entityDevice);
                    }
                }

                if (deviceRepository != null) {
                    deviceRepository.getDeviceDao().update(this.entityDevice.deviceBasicInfo);
                }

                // Both branches of the range step end here, and the sync reply (code 3) starts the
                // schedule check.
                syncRangeWithCloud();

            } else if (eCommands == EnumMiniStateCommands.DEV_SENDING_BYTES_LENGTH) {
                // Schedule handshake, in order: sync header, then the payload length, then the
                // schedule string. scheduleStr must already hold the payload from
                // sendScheduleToBle.
                BleManager.getInstance().sendSchMsgToBleDev(_context, entityDevice.deviceBasicInfo.getMacAddress(), scheduleStr, EnumMiniStateCommands.DEV_SCHEDULE, this, entityDevice.entityDeviceMiniSplit.getBluetoothPin());
            } else if (eCommands == EnumMiniStateCommands.DEV_SCHEDULE_SYC) {
                byte[] stringBytes = AppUtils.getBytesFromLength(scheduleStr);
                BleManager.getInstance().sendSchMsgToBleDev(_context, entityDevice.deviceBasicInfo.getMacAddress(), stringBytes, EnumMiniStateCommands.DEV_SENDING_BYTES_LENGTH, this, entityDevice.entityDeviceMiniSplit.getBluetoothPin());
            } else if (eCommands == EnumMiniStateCommands.DEV_SCHEDULE) {
                // Other schedule messages are ignored. Only the final acknowledgement moves on to
                // the comfy check.
                if (msg.contains("FinalACK")) {
                    checkComfyIfOutOfRange(true);
                }
            } else if (eCommands == EnumMiniStateCommands.DEV_COMFY_BYTES_LENGTH) {

                // Comfy handshake, third step: after the length is acknowledged, Bluetooth
                // readiness is checked again before the stored comfy payload is sent.
                EnumBleActionErrorStatus isEverythingIsReady = BleManager.getInstance().isEverythingReadyForAction(_context, AppUtils.buildMacAddress(entityDevice.deviceBasicInfo.getMacAddress()));

                if (isEverythingIsReady == EnumBleActionErrorStatus.SUCCESS) {
                    //Step 3: Now Sending Actual Message of Comfy
                    BleManager.getInstance().sendMsgToBleDev(_context, entityDevice.deviceBasicInfo.getMacAddress(), finalComfyStr, EnumMiniStateCommands.DEV_COMFY, this, true, entityDevice.entityDeviceMiniSplit.getBluetoothPin());

                } else {
                    dismissLoadingProgressBar();
                    showBluetoothErrorAccordingToErrorStatus(isEverythingIsReady, _context, enumAddDeviceType, this);
                }
            } else if (eCommands == EnumMiniStateCommands.DEV_COMFY_SYC) {

                EnumBleActionErrorStatus isEverythingIsReady = BleManager.getInstance().isEverythingReadyForAction(_context, AppUtils.buildMacAddress(entityDevice.deviceBasicInfo.getMacAddress()));

                // Comfy handshake, second step: the sync header was acknowledged, so the byte
                // length of finalComfyStr is sent next.
                if (isEverythingIsReady == EnumBleActionErrorStatus.SUCCESS) {
                    byte[] payLoadBytes = AppUtils.getBytesFromLength(finalComfyStr);
                    BleManager.getInstance().sendSchMsgToBleDev(_context, entityDevice.deviceBasicInfo.getMacAddress(), payLoadBytes, EnumMiniStateCommands.DEV_COMFY_BYTES_LENGTH, this, entityDevice.entityDeviceMiniSplit.getBluetoothPin());
                } else {
                    dismissLoadingProgressBar();
                    showBluetoothErrorAccordingToErrorStatus(isEverythingIsReady, _context, enumAddDeviceType, this);
                }
            } else if (eCommands == EnumMiniStateCommands.DEV_COMFY) {
                // Without FinalACK the progress is dismissed but the screen stays open.
                if (msg.contains("FinalACK")) {

                    //Once the device acknowledged the comfy message, fetch the latest rule state from the cloud
                    fetchLatestMyRuleState();

                } else {
                    dismissLoadingProgressBar();
                }
            } else {
                // Any other acknowledged command only dismisses progress.
                dismissLoadingProgressBar();
            }
        }
    }


    /**
     * Returns null when there is no device or it is not synced with the cloud. Otherwise it builds
     * an action report from the device's current state, with defaults for missing values: fan
     * "high", light "on/off", swing "auto/stop".
     */
    public ReqBleActions.Actions getLatestActionSmartRemote(ApplianceRulesController entitySmartAcDevice, EnumAcActionPerformed actionPerformed) {

        if (entitySmartAcDevice == null) {
            return null;
        }

        if (entitySmartAcDevice.deviceBasicInfo.getIsDeviceSyncedWithCloud() == 0) {
            return null;
        }

        ReqBleActions.Actions actions = new ReqBleActions.Actions();
        ReqBleActions.EnvVar envVar = new ReqBleActions.EnvVar();
        envVar.setHumidity(entitySmartAcDevice.deviceBasicInfo.getRoomHumidity());
        envVar.setTemperature(entitySmartAcDevice.deviceBasicInfo.getRoomTemp());


        actions.setEnvVar(envVar);

        ReqBleActions.ActionDetails actionDetails = new ReqBleActions.ActionDetails();

        actionDetails.setDeviceStatus(1);
        actionDetails.setFanspeed(entitySmartAcDevice.entityDeviceMiniSplit.getFanSpeed() == null ? "high" : entitySmartAcDevice.entityDeviceMiniSplit.getFanSpeed());
        actionDetails.setLight(entitySmartAcDevice.entityDeviceMiniSplit.getLight() == null ? "on/off" : entitySmartAcDevice.entityDeviceMiniSplit.getLight());
        actionDetails.setSwing(entitySmartAcDevice.entityDeviceMiniSplit.getSwing() == null ? "auto/stop" : entitySmartAcDevice.entityDeviceMiniSplit.getSwing());
        actionDetails.setMode(entitySmartAcDevice.entityDeviceMiniSplit.getMode());
        actionDetails.setPower(entitySmartAcDevice.entityDeviceMiniSplit.getPower());
        actionDetails.setTemp(entitySmartAcDevice.entityDeviceMiniSplit.getTemp() + "");

        actions.setActionDetails(actionDetails);

        actions.setActionSource("Android");
        // The timestamp is the current time converted to UTC.
        actions.setActionTimestamp(DateUtils.convertTimeStampToUtc(false, AppUtils.getCurrentTimeStampInMilliSeconds()));
        actions.setApplianceId(entitySmartAcDevice.getEntityAppliance().getApplianceId());
        actions.setFwVersion(entitySmartAcDevice.deviceBasicInfo.getFwVersion());
        actions.setDeviceCreatedAt(entitySmartAcDevice.deviceBasicInfo.getCreatedAt());
        actions.setDeviceId(entitySmartAcDevice.deviceBasicInfo.getDeviceId());
        actions.setMacAddress(entitySmartAcDevice.deviceBasicInfo.getMacAddress());
        actions.setApplicationVersion("6.2.4");
        actions.setUserId((entitySmartAcDevice.deviceBasicInfo.getUserId()));

        actions.setActionType(actionPerformed.getActionType());

        actions.setMobileDeviceId(AppController.getInstance().getMobileDevId());
        actions.setDeviceTypeVersion(entitySmartAcDevice.deviceBasicInfo.getDeviceTypeVersion());
        actions.setActionValue(entitySmartAcDevice.entityDeviceMiniSplit.getTemp() + "");
        new Gson().toJson(actions);
        return actions;

    }

    @Override
    public void finishMyRangeBleProcess() {
        dismissLoadingProgressBar();
        // requireActivity throws when the fragment is detached, so the removal is skipped then;
        // progress is still dismissed first.
        if (getActivity() == null) {
            return;
        }

        FragmentUtil.INSTANCE.removeFromTop(requireActivity(), 1);
    }

    @Override
    public void sendScheduleToBle(List<EntitySchedule> scheduleList) {

        // The schedule payload is built and kept in scheduleStr before anything is sent, because
        // later handshake callbacks send it.
        scheduleStr = new CommandStringFactory.BleCommandBuilder().build().buildStrForSchedule(entityDevice, scheduleList, entityDevice.entityDeviceMiniSplit.getDevMniStatTimeFormat(), enumAddDeviceType);
        EnumBleActionErrorStatus isEverythingIsReady = BleManager.getInstance().isEverythingReadyForAction(_context, AppUtils.buildMacAddress(entityDevice.deviceBasicInfo.getMacAddress()));

        if (isEverythingIsReady == EnumBleActionErrorStatus.SUCCESS) {

            if (appProgressDialogs != null) {
                appProgressDialogs.showProgressDialog(null, false, EnumAddDeviceType.CIELO);
            }

            // First schedule handshake step; its acknowledgement returns as DEV_SCHEDULE_SYC.
            String msg = new CommandStringFactory.BleCommandBuilder().build().scheduleSycStr();

            BleManager.getInstance().sendMsgToBleDev(_context, entityDevice.deviceBasicInfo.getMacAddress(), msg, EnumMiniStateCommands.DEV_SCHEDULE_SYC, this, true, entityDevice.entityDeviceMiniSplit.getBluetoothPin());
        } else {
            dismissLoadingProgressBar();
            showBluetoothErrorAccordingToErrorStatus(isEverythingIsReady, _context, enumAddDeviceType, this);
        }
    }

    @Override
    public void sendComfyToBle(boolean isSchedule) {

        // Builds the comfy model from the first stored comfy rule; the boolean parameter is not
        // read. A null model ends the process.
        comfyModal = new MyDevRule.MyDevRuleBuilder()
                .withSingleRule(comfyTempAndHumidityList.get(0)).build().getComfyModelUsingSingleRule(false);

        if (comfyModal == null) {
            finishMyRangeBleProcess();
            return;
        }

        // Lower and upper action strings come from the model's fan, mode, power and temperature
        // values, formatted as schedule strings.
        comfyModal.lowerActionString = new CommandStringFactory.BleCommandBuilder()
                .fan(comfyModal.lowerFanValue.get("fan"))
                .mode(comfyModal.lowerModeValue.get("mode"), enumAddDeviceType)
                .power(comfyModal.lowerPowerValue.get("power"))
                .temp(comfyModal.lowerTempValue.get()).withActionType(EnumMiniStateActionType.ACTION_NORMAL).build().fetchScheduleStr();

        comfyModal.upperActionString = new CommandStringFactory.BleCommandBuilder()
                .fan(comfyModal.upperFanValue.get("fan"))
                .mode(comfyModal.upperModeValue.get("mode"), enumAddDeviceType)
                .power(comfyModal.upperPowerValue.get("power"))
                .temp(comfyModal.upperTempValue.get())
                .withActionType(EnumMiniStateActionType.ACTION_NORMAL)
                .build().fetchScheduleStr();

        // The full payload is kept in finalComfyStr for the length and payload steps that follow
        // its acknowledgements.
        finalComfyStr = new CommandStringFactory.BleCommandBuilder().build().fetchComfySyncStr(comfyModal.ruleType, 0, comfyModal.lowerLimit.get(), comfyModal.upperLimit.get(), comfyModal.lowerActionString, comfyModal.upperActionString);

        // When Bluetooth is not ready, the screen closes without showing an error.
        if (BleManager.getInstance().isEverythingReadyForAction(_context, AppUtils.buildMacAddress(entityDevice.deviceBasicInfo.getMacAddress())) == EnumBleActionErrorStatus.SUCCESS) {

            //Step 2: Now Sending Count of Comfy Bytes
            String comfySyc = new CommandStringFactory.BleCommandBuilder().build().fetchComfySyncStr();
            BleManager.getInstance().sendMsgToBleDev(_context, entityDevice.deviceBasicInfo.getMacAddress(), comfySyc, EnumMiniStateCommands.DEV_COMFY_SYC, this, false, entityDevice.entityDeviceMiniSplit.getBluetoothPin());
        } else {
            finishMyRangeBleProcess();
        }

    }

    @Override
    public void onErrorGeneratingString(ApplianceRulesController obj, EnumRulesUtils eUtils) {

    }

    /**
     * Receives the clamped-temperature action string from generateAction and sends it over MQTT. A
     * device type and firmware check picks the format: one carries only the rule string with a
     * message id, the other adds left and right strings with an optional trailing comma.
     */
    @Override
    public void onBaseStringReady(ApplianceRulesController obj, MiniSplitActionDetail baseObject, EnumRulesUtils eUtils, String ruleString, int rulesSize, String leftString, String rightString, String comfyString) {

        try {

            String finalString;
            if (CieloMiniSplitProductsUtils.INSTANCE.isBI03IsOn250(entityDevice.deviceBasicInfo.getDeviceTypeVersion(), entityDevice.deviceBasicInfo.getFwVersion())) {
                finalString = new MqttMsgHelper.Builder().withMsgId(entityDevice.deviceBasicInfo.getMacAddress())
                        .withActionString(ruleString, true)
                        .withCommand(EnumMyRulesCommands.ACTION.getCommand())
                        .withMobileDeviceId(AppController.getInstance().getMobileDevId() + "#12345", entityDevice.deviceBasicInfo.isActionFromParentSide())
                        .Build().getJSonValue();
            } else {


                boolean needToAddCommaAtEndOfString = CieloMiniSplitProductsUtils.INSTANCE.willAddCommaAtEndOfString(entityDevice);

                finalString = new MqttMsgHelper.Builder().withMac(entityDevice.deviceBasicInfo.getMacAddress())
                        .withActionString(ruleString, false)
                        .withCommand(EnumMyRulesCommands.ACTION.getCommand())

                        .withCS0(leftString, needToAddCommaAtEndOfString)
                        .withCS1(rightString, needToAddCommaAtEndOfString)
                        .withMobileDeviceId(AppController.getInstance().getMobileDevId() + "#12345", entityDevice.deviceBasicInfo.isActionFromParentSide())
                        .Build().getJSonValue();

            }

            // Registers for replies again before sending, since the shared receiver holds only one
            // callback.
            MqttReceivingMsgToDevice.INSTANCE.initCallback(this);
            MqttSendingMsgToDevice.INSTANCE.sendMsgToDevice(true, entityDevice.deviceBasicInfo, finalString, enumAddDeviceType.isCvm(entityDevice.deviceBasicInfo.getDeviceTypeVersion()), false);


        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Sends the range to the device over Bluetooth, or closes the screen when Bluetooth is not
     * ready. The acknowledgement returns as DEV_COMFY_RANGE.
     */
    @Override
    public void sendRangeToBle() {

        EnumBleActionErrorStatus isEverythingIsReady = BleManager.getInstance().isEverythingReadyForAction(_context, AppUtils.buildMacAddress(entityDevice.deviceBasicInfo.getMacAddress()));

        if (isEverythingIsReady == EnumBleActionErrorStatus.SUCCESS) {

            String tempRangeStr = new CommandStringFactory.BleCommandBuilder().build().fetchTempRange(lowerLimit, upperLimit);

            // When disabling, the appliance's full range is sent instead, provided its "min:max"
            // string has exactly two parts. Example: "16:30" sends 16 to 30; otherwise the chosen
            // limits are sent.
            if (!binding.switchEnable.isChecked()) {

                String[] strings = AppUtils.splitConversion(entityAppliance.getApplianceTemp(), ":");

                if (strings.length == 2) {
                    tempRangeStr = new CommandStringFactory.BleCommandBuilder().build().fetchTempRange(AppUtils.convertStringToInt(strings[0]), AppUtils.convertStringToInt(strings[1]));
                }
            }

            BleManager.getInstance().sendMsgToBleDev(_context, entityDevice.deviceBasicInfo.getMacAddress(), tempRangeStr, EnumMiniStateCommands.DEV_COMFY_RANGE, this, true, entityDevice.entityDeviceMiniSplit.getBluetoothPin());
        } else {
            finishMyRangeBleProcess();
        }
    }

    private void checkPresetBeforeProceedToNextAction(){

        // Only SMART_BREEZ_MAX checks stored presets against the new range. A non-empty message
        // offers CONFIRM_MSG, whose "yes" opens the preset screen. Every other case shows the
        // standard out-of-range warning, whose "yes" sends the MQTT request.
        if(enumAddDeviceType == EnumAddDeviceType.SMART_BREEZ_MAX){
            String presetNotOutOfMsg = new DevPresetBuilders.Builder()
                    .withPreset(deviceRepository.getDeviceDao().getBreezPreset(entityDevice.deviceBasicInfo.getId()))
                    .build()
                    .checkIfPresetOutOfRange(_context,lowerLimit,upperLimit,entityAppliance.getApplianceMode());

            EnumAppAlertAction alertAction = EnumAppAlertAction.COMFY_TEMP_ALLOWED;

            if(binding.switchEnable.isChecked()){
                if(presetNotOutOfMsg != null){
                    if(!presetNotOutOfMsg.trim().isEmpty()){
                        alertAction = EnumAppAlertAction.CONFIRM_MSG;
                        showConfirmationDialogWithTwoButton(_context, getString(R.string.str_important), presetNotOutOfMsg,
                                _context.getString(R.string.yes), _context.getString(R.string.no), alertAction, this);

                    }else {
                        showConfirmationDialogWithTwoButton(_context, _context.getString(R.string.str_warning), _context.getString(R.string.range_out_str_alert), _context.getString(R.string.yes), _context.getString(R.string.no), EnumAppAlertAction.COMFY_TEMP_ALLOWED, this);

                    }
                }else {
                    showConfirmationDialogWithTwoButton(_context, _context.getString(R.string.str_warning), _context.getString(R.string.range_out_str_alert), _context.getString(R.string.yes), _context.getString(R.string.no), EnumAppAlertAction.COMFY_TEMP_ALLOWED, this);

                }
            }else {
                showConfirmationDialogWithTwoButton(_context, _context.getString(R.string.str_warning), _context.getString(R.string.range_out_str_alert), _context.getString(R.string.yes), _context.getString(R.string.no), EnumAppAlertAction.COMFY_TEMP_ALLOWED, this);
            }

        }else {
            showConfirmationDialogWithTwoButton(_context, _context.getString(R.string.str_warning), _context.getString(R.string.range_out_str_alert), _context.getString(R.string.yes), _context.getString(R.string.no), EnumAppAlertAction.COMFY_TEMP_ALLOWED, this);

        }
    }

    @Override
    public void sendRangeToCloud() {

        if (appProgressDialogs != null) {
            appProgressDialogs.showProgressDialog(null, false, EnumAddDeviceType.CIELO);
        }

        ReqComfy reqComfy = new ReqComfy();

        ReqComfy.ActionsList actionsList = new ReqComfy.ActionsList();
        ReqComfy.Actions action = new ReqComfy.Actions();

        // Both sub-rules carry placeholder action values. Only the sub type and limit hold real
        // data, for example "lower" with "20" and "upper" with "26".
        action.setFanSpeed(AppUtils.EMPTY_VALUES);
        action.setMode(AppUtils.EMPTY_VALUES);
        action.setPower(AppUtils.EMPTY_VALUES);
        action.setTemp(AppUtils.EMPTY_VALUES);
        action.setSwing(AppUtils.EMPTY_SPACE);
        action.setLight(AppUtils.EMPTY_SPACE);

        actionsList.setActions(action);

        actionsList.setActionString(AppUtils.EMPTY_VALUES);
        actionsList.setCs0(AppUtils.EMPTY_VALUES);
        actionsList.setCs1(AppUtils.EMPTY_VALUES);
        actionsList.setSubType("lower");
        actionsList.setPix(AppUtils.EMPTY_VALUES);
        actionsList.setLimit("" + lowerLimit);

        ReqComfy.ActionsList actionsList1 = new ReqComfy.ActionsList();
        ReqComfy.Actions action1 = new ReqComfy.Actions();

        action1.setFanSpeed(AppUtils.EMPTY_VALUES);
        action1.setMode(AppUtils.EMPTY_VALUES);
        action1.setPower(AppUtils.EMPTY_VALUES);
        action1.setTemp(AppUtils.EMPTY_VALUES);
        action1.setLight(AppUtils.EMPTY_SPACE);
        action1.setSwing(AppUtils.EMPTY_SPACE);

        actionsList1.setActions(action1);

        actionsList1.setActionString(AppUtils.EMPTY_VALUES);
        actionsList1.setCs0(AppUtils.EMPTY_VALUES);
        actionsList1.setCs1(AppUtils.EMPTY_VALUES);
        actionsList1.setSubType("upper");
        actionsList1.setPix(AppUtils.EMPTY_VALUES);
        actionsList1.setLimit("" + upperLimit);

        // Edit mode ties the request to the existing sub-rules and to the updatedAt the server
        // last returned.
        if(isForEdt){
            actionsList.setRuleId(lowerRuleId);
            actionsList1.setRuleId(upperRuleId);
        }

        reqComfy.setIsLightBasestring(1);
        reqComfy.setIsSwingBasestring(1);
        List<ReqComfy.ActionsList> actionsObjectList = new ArrayList<>();
        actionsObjectList.add(actionsList);
        actionsObjectList.add(actionsList1);

        reqComfy.setActionsList(actionsObjectList);
        // The enabled flag comes from the switch, so disabling sends the same limits with 0.
        reqComfy.setIsEnabled(binding.switchEnable.isChecked() ? 1 : 0);
        reqComfy.setRuleType(AppUtils.TYPE_RANGE);
        reqComfy.setOwner_id(entityDevice.deviceBasicInfo.getOwnerId());
        reqComfy.setMacAddress(entityDevice.deviceBasicInfo.getMacAddress());
        if (isForEdt) {
            reqComfy.setUpdatedAt(lastUpdated);
        }

        new Gson().toJson(reqComfy);

        // Update for an existing rule, save for a new one. Both reply under request code 1, so
        // onSuccessRetrofit and onFailedRetrofit handle them the same way.
        if (isForEdt) {
            networkClient.updateComfyReq(reqComfy, 1);
        } else {
            networkClient.saveComfyReq(reqComfy, 1);
        }
    }

    /**
     * Fetches all of the device's rules; the reply, code 2, feeds sendAgainCall.
     */
    public void getComfyValues() {
        ComfyModel model = new ComfyModel();
        model.setMacAddress(entityDevice.deviceBasicInfo.getMacAddress());
        model.setOwnerID(entityDevice.deviceBasicInfo.getOwnerId());
        networkClient.getComfyReq(model, 2);
    }


    /**
     * Fetches the latest rule state after the comfy payload was acknowledged; the reply, code 4,
     * stores it and closes the screen.
     */
    @Override
    public void fetchLatestMyRuleState() {

        if (appProgressDialogs != null) {
            appProgressDialogs.showProgressDialog(null, false, EnumAddDeviceType.CIELO);
        }

        ReqCommon reqCommon = new ReqCommon();
        reqCommon.setMacAddress(entityDevice.deviceBasicInfo.getMacAddress());
        reqCommon.setOwner_id(entityDevice.deviceBasicInfo.getOwnerId());
        networkClient.fetchMyRuleLatestState(reqCommon, 4);
    }

    /**
     * Handles "yes" and "ok" by alert type: the BLE warning saves to the cloud first, the standard
     * warning sends over MQTT, and a disable confirmation sends the disabled rule. The
     * back-confirmation pops the stack, the Bluetooth alerts open settings or reconnect, and
     * CONFIRM_MSG opens the preset screen.
     */
    @Override
    public <T> void dismissWithOkButton(T dialogClass, EnumAppAlertAction eType, String... msg) {

        if (eType == EnumAppAlertAction.RANGE_MINI_STAT_TEMP_ALLOWED) {
            sendRangeToCloud();
        } else if (eType == EnumAppAlertAction.COMFY_TEMP_ALLOWED) {
            sendMyRangeRequest();
        } else if (eType == EnumAppAlertAction.RANGE_DISABLE_MSG) {
            // Arms the revert flag before any send, so each failure path below turns the switch
            // back on.
            isRuleEnabled = false;
            willNeedToRevertOnEnableCase = true;
            if (enumAddDeviceType == EnumAddDeviceType.SMARTHVAC_MINI_STATE || enumAddDeviceType == EnumAddDeviceType.SMART_REMOTE) {

                // BLE types need Wi-Fi and Bluetooth ready, and a failed connection triggers a
                // reconnect attempt. MQTT types go straight to sendMyRangeRequest.
                if (new NetworkStatusChecker.Builder().checkWifi(_context).build().isWifiConnected()) {

                    EnumBleActionErrorStatus isEverythingIsReady = BleManager.getInstance().isEverythingReadyForAction(_context, AppUtils.buildMacAddress(entityDevice.deviceBasicInfo.getMacAddress()));

                    if (isEverythingIsReady == EnumBleActionErrorStatus.SUCCESS) {
                        sendRangeToCloud();
                    } else {
                        if (isEverythingIsReady == EnumBleActionErrorStatus.ERROR_ERROR_BLE_CONNECTION_FAILED) {
                            BleManager.getInstance().connectDevice(entityDevice.deviceBasicInfo.getMacAddress(), this);
                        } else {
                            revertBackToOldSettings();
                            showBluetoothErrorAccordingToErrorStatus(isEverythingIsReady, _context, enumAddDeviceType, this);
                        }

                    }
                } else {
                    revertBackToOldSettings();
                    showNetworkError(_context);
                }
            } else {
                sendMyRangeRequest();
            }

        } else if (eType == EnumAppAlertAction.ENABLE_VOCATION) {
            ((HomeActivity) _context).getSupportFragmentManager().popBackStack();
        } else if (eType == EnumAppAlertAction.BLUETOOTH_ENABLE_STATUS) {
            openBlueToothConnection(getActivity());
        } else if (eType == EnumAppAlertAction.BLUETOOTH_CONNECTION_FAILED) {
            BleManager.getInstance().connectDevice(entityDevice.deviceBasicInfo.getMacAddress(), this);
        } else if(eType == EnumAppAlertAction.CONFIRM_MSG){
            // The preset fragment is added on top of the container, leaving this fragment in place
            // underneath.
            MaxPresetFragment maxPresetFragment = new MaxPresetFragment();
            new AndroidFragmentUtils(getActivity())
                    .addFragment(maxPresetFragment, R.id.fragContainer, MaxPresetFragment.class.getName());
        }
    }

    /**
     * Needs Wi-Fi, an online device (status not 0) and a connected MQTT client. Each failing check
     * reverts a pending disable and shows its own error.
     */
    private void sendMyRangeRequest() {

        if (new NetworkStatusChecker.Builder().checkWifi(_context).build().isWifiConnected()) {

            if (entityDevice.deviceBasicInfo.getDeviceStatus() == 0) {
                revertBackToOldSettings();
                showOfflineMsg(_context);
                return;
            }

            if (MqttUtils.getInstance().isMqttConnected() == MqttClientState.CONNECTED) {
                sendMqttMsgToDevice();
            } else {
                revertBackToOldSettings();
                showMqttConnectionError(_context);
            }

        } else {
            revertBackToOldSettings();
            showNetworkError(_context);
        }
    }

    private void sendMqttMsgToDevice() {

        // The reply callback is registered before building the message and again just before
        // sending.
        MqttReceivingMsgToDevice.INSTANCE.initCallback(this);

        try {

            String sendingMsg;


            // Three message formats, chosen by device type and firmware. Limits go either as a
            // JSON array [lower, upper] or as the string "lower,upper"; for example, 20 and 26
            // give [20,26] or "20,26". The enabled flag always comes from the switch.
            if (CieloMiniSplitProductsUtils.INSTANCE.isBI03IsOn250(entityDevice.deviceBasicInfo.getDeviceTypeVersion(), entityDevice.deviceBasicInfo.getFwVersion())) {

                JSONArray limitArray = new JSONArray();
                limitArray.put(lowerLimit);
                limitArray.put(upperLimit);

                sendingMsg = new MqttMsgHelper.Builder().withMsgId(entityDevice.deviceBasicInfo.getMacAddress())
                        .withRuleType(AppUtils.TYPE_RANGE)
                        .withRuleLimit(limitArray)
                        .withRuleStatus(binding.switchEnable.isChecked() ? 1 : 0)
                        .withActionSource(AppUtils.APPLICATION_TYPE,false)
                        .withCommand(EnumMyRulesCommands.MY_RULES_UPDATED.getCommand())
                        .withMobileDeviceId(AppController.getInstance().getMobileDevId(),entityDevice.deviceBasicInfo.isActionFromParentSide())
                        .Build().getJSonValue();


            } else {

                // The newer keyed format. SMART_BREEZ_MAX reports "Android" as its action source;
                // other types report the cloud action source.
                if (CieloMiniSplitProductsUtils.INSTANCE.isComfyAccordingToBreezLite(entityDevice)) {

                    sendingMsg = new MqttMsgHelper.Builder().withMac(entityDevice.deviceBasicInfo.getMacAddress())
                            .withType(EnumMyRulesCommands.CMD_RULE_TYPE.getCommand(), AppUtils.TYPE_RANGE)
                            .withLimit(EnumMyRulesCommands.CMD_RULE_LIMIT.getCommand(), lowerLimit + "," + upperLimit, true)
                            .withEnable(EnumMyRulesCommands.CMD_ENABLE.getCommand(), binding.switchEnable.isChecked() ? 1 : 0)
                            .withActionSource(enumAddDeviceType == EnumAddDeviceType.SMART_BREEZ_MAX ? "Android" : AppUtils.CLOUD_ACTION_SOURCE,false)
                            .withCommand(EnumMyRulesCommands.MY_RULES_UPDATED.getCommand())
                            .withMobileDeviceId(AppController.getInstance().getMobileDevId(), entityDevice.deviceBasicInfo.isActionFromParentSide())
                            .Build().getJSonValue();
                } else {
                    // The older format uses the old command keys and the combined "lower/upper"
                    // sub type.
                    sendingMsg = new MqttMsgHelper.Builder().withMac(entityDevice.deviceBasicInfo.getMacAddress())
                            .withSubType("lower/upper")
                            .withType(EnumMyRulesCommands.CMD_OLD_RULE_TYPE.getCommand(), AppUtils.TYPE_RANGE)
                            .withLimit(EnumMyRulesCommands.CMD_OLD_RULE_LIMIT.getCommand(), lowerLimit + "," + upperLimit, false)
                            .withEnable(EnumMyRulesCommands.CMD_OLD_ENABLE.getCommand(), binding.switchEnable.isChecked() ? 1 : 0)
                            .withActionSource(AppUtils.CLOUD_ACTION_SOURCE,false)
                            .withCommand(EnumMyRulesCommands.MY_RULES.getCommand())
                            .withMobileDeviceId(AppController.getInstance().getMobileDevId(), entityDevice.deviceBasicInfo.isActionFromParentSide())
                            .Build().getJSonValue();
                }
            }

            appProgressDialogs.showProgressDialog(null, false, EnumAddDeviceType.CIELO);

            // The eight-second timer starts before the send, so a fast reply already finds
            // countDownTimer set and is accepted.
            resetCounter(8);
            MqttReceivingMsgToDevice.INSTANCE.initCallback(this);
            MqttSendingMsgToDevice.INSTANCE.sendMsgToDevice(false, entityDevice.deviceBasicInfo, sendingMsg, enumAddDeviceType.isCvm(entityDevice.deviceBasicInfo.getDeviceTypeVersion()), false);

        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Replaces any running timer with a new one of counter seconds that ticks every second.
     * Example: 8 gives 8000 ms; nothing is done on each tick.
     */
    private void resetCounter(long counter) {
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }

        countDownTimer = new CountDownTimer(counter * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {

            }

            @Override
            public void onFinish() {
                // If no status reply arrives within the timeout, the unable-to-connect alert is
                // shown and a pending disable is reverted. Replies arriving after this are ignored.
                countDownTimer = null;
                appProgressDialogs.dismissProgressDialog();
                showDialog(2);
            }
        };

        countDownTimer.start();
    }

    /**
     * Each known type shows a one-button alert and reverts a pending disable; other types do
     * nothing. The timer's onFinish is the only caller in this class, and it uses type 2.
     */
    private void showDialog(int type) {

        switch (type) {

            case 1:

                showAlertWithMsgAndBtnTitle(getString(R.string.error_internet), getString(R.string.str_ok));

                revertBackToOldSettings();

                break;
            case 2:

                // The unable-to-connect text is adapted to the device's broadcast name.
                showAlertWithMsgAndBtnTitle(AppUtils.getMsgAccordingToDev(entityDevice.deviceBasicInfo.getBroadcastName(), getString(R.string.dev_reg_str_unable_to_connect)), getString(R.string.str_ok));

                revertBackToOldSettings();

                break;
            case 5:

                showAlertWithMsgAndBtnTitle(getString(R.string.control_str_unable_to_perform), getString(R.string.str_ok));
                revertBackToOldSettings();
                break;
        }
    }

    /**
     * Asks before disabling a stored enabled rule. "yes" sends the disable and "no" turns the
     * switch back on.
     */
    private void askForConfirmation() {

        showConfirmationDialogWithTwoButton(_context, getString(R.string.range_str_disable_temp_range),
                _context.getString(R.string.disable_range_msg),
                _context.getString(R.string.yes), _context.getString(R.string.no), EnumAppAlertAction.RANGE_DISABLE_MSG, this);
    }

    @Override
    public <T> void dismissWithCancelButton(@NonNull T object, @NonNull EnumAppAlertAction eType, @Nullable String... msg) {
        // Declining the disable clears the revert flag and turns the switch back on. isRuleEnabled
        // is still true, so onCheckedChanged keeps it true.
        if (eType == EnumAppAlertAction.RANGE_DISABLE_MSG) {
            willNeedToRevertOnEnableCase = false;
            binding.switchEnable.setChecked(true);
        } else if (eType == EnumAppAlertAction.RANGE_MINI_STAT_TEMP_ALLOWED) {
            // Declining the BLE warning dismisses progress and reverts a pending disable; nothing
            // is sent.
            dismissLoadingProgressBar();
            revertBackToOldSettings();
        }
    }

    @Override
    public <T> void dismissWithContinueButton(@NonNull T object, @NonNull EnumAppAlertAction eType, @Nullable String... msg) {
        // The comfy-max message's continue button leaves the screen without saving.
        if(eType == EnumAppAlertAction.COMFY_MAX_ALLOWED){
            ((HomeActivity) _context).getSupportFragmentManager().popBackStack();
        }
    }

    /**
     * The callback is told after a non-BLE save whether location control was switched off because
     * of the new range.
     */
    public void setDevSettingCallback(ComfyDevSettingCallback callback) {
        comfyDevSettingCallback = callback;
    }

    @Override
    public void onBackgroundFwProcess(EnumFwSendingBle fwSendingBle, int progress) {

    }

    @Override
    public void onReconnectAgain() {

    }
}
