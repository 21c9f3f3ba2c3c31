/*
 * Lists a device's temperature and humidity comfort templates and lets the user switch one on or
 * off, pushing the change to the device and to the server. A toggle passes network, range and
 * conflict checks, then splits by transport. A Bluetooth device gets a locally built command that
 * is saved on the server first (request code 1), then written over Bluetooth, then confirmed with
 * a sync call (code 3). A Wi-Fi device gets lower and upper action strings generated
 * asynchronously and published over MQTT, and the server save runs only after the device
 * acknowledges. Shared fields carry state between these callback steps.
 */
package com.brinono.app.cielohome.fragments;

import app.core.ApplianceRulesController;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brinono.app.AppController;
import com.brinono.app.cielohome.R;
import com.brinono.app.cielohome.activities.HomeActivity;
import com.brinono.app.cielohome.adapter.AdapterComfyTemplate;
import app.core.FragmentComfyTemplateBinding;
import com.brinono.app.cielohome.enumeration.AcControllerScheduleTypes;
import com.brinono.app.cielohome.interfaces.CallbackRcvWithPosition;
import com.brinono.app.cielohome.interfaces.ComfyDevSettingCallback;
import com.brinono.app.cielohome.utils.AcDeviceMsgUtils;
import com.brinono.app.cielohome.utils.MultiZoneAutoModeRestriction;
import app.core.DeviceMessageType;
import com.brinono.smart.app.accontroller.mapper.MiniSplitRequestMapper;
import com.brinono.smart.app.accontroller.stgenerator.GenerateAcString2;
import com.brinono.smart.app.accontroller.stgenerator.IGenerateActionString2;
import com.brinono.smart.app.accontroller.stgenerator.IOnBaseStringListener2;
import app.core.AppBaseProvider;
import app.core.BleManager;
import com.brinono.smart.app.core.callbacks.CallbackAppAlertBuilder;
import com.brinono.smart.app.core.callbacks.IMqttMessagingProtocolReceiver;
import com.brinono.smart.app.core.callbacks.ble.CallbackMyBlueToothCommunication;
import com.brinono.smart.app.core.comfy.ComfyAppUtils;
import com.brinono.smart.app.core.comfy.ComfyModal;
import com.brinono.smart.app.core.comfy.ComfyTemplateM;
import com.brinono.smart.app.core.dagger.db.entities.EntityAppliance;
import com.brinono.smart.app.core.dagger.db.entities.MiniSplitActionDetail;
import com.brinono.smart.app.core.enums.EnumAcActionPerformed;
import com.brinono.smart.app.core.enums.EnumAddDeviceType;
import com.brinono.smart.app.core.enums.EnumAppAlertAction;
import com.brinono.smart.app.core.enums.EnumDefaultSettingValue;
import com.brinono.smart.app.core.enums.EnumFragmentTags;
import com.brinono.smart.app.core.enums.EnumMrCoolBreeZiVType;
import com.brinono.smart.app.core.enums.EnumMyRulesCommands;
import com.brinono.smart.app.core.enums.EnumRulesUtils;
import com.brinono.smart.app.core.enums.EnumVMState;
import com.brinono.smart.app.core.enums.ble.EnumBleActionErrorStatus;
import com.brinono.smart.app.core.enums.ble.EnumFwSendingBle;
import com.brinono.smart.app.core.enums.ble.EnumMiniStateActionType;
import com.brinono.smart.app.core.enums.ble.EnumMiniStateCommands;
import com.brinono.smart.app.core.enums.ble.EnumMyBluetoothConnectionErrors;
import com.brinono.smart.app.core.model.ComfyModel;
import app.core.DeviceRulesListingModel;
import com.brinono.smart.app.core.model.comfy.DataComfyAndHumidityModel;
import com.brinono.smart.app.core.mqttcommunication.MqttMsgHelper;
import com.brinono.smart.app.core.mqttcommunication.MqttReceivingMsgToDevice;
import com.brinono.smart.app.core.mqttcommunication.MqttSendingMsgToDevice;
import app.core.NetworkReqType;
import app.core.NetworkClient;
import app.core.RecordUpdateListener;
import com.brinono.smart.app.core.network.request.ReqComfy;
import com.brinono.smart.app.core.network.request.ReqComfySync;
import com.brinono.smart.app.core.network.response.ComfyMyRules;
import com.brinono.smart.app.core.network.response.ResMyRules;
import com.brinono.smart.app.core.network.response.ResSyncComfy;
import com.brinono.smart.app.core.rcvutils.CommonItemSpaceDecoration;
import com.brinono.smart.app.core.services.MqttUtils;
import com.brinono.smart.app.core.timers.IOnCountDownFinished;
import app.core.ProgressDialogs;
import com.brinono.smart.app.core.utils.AndroidFragmentUtils;
import com.brinono.smart.app.core.utils.AppUtils;
import com.brinono.smart.app.core.utils.FragmentUtil;
import app.core.NetworkStatusChecker;
import com.brinono.smart.app.core.utils.ac.CieloMiniSplitProductsUtils;
import app.core.CommandStringFactory;
import com.brinono.smart.app.core.utils.ac.action_helper.builder.MyDevRule;
import app.core.DeviceViewModel;
import com.clj.fastble.data.BleDevice;
import com.google.gson.Gson;
import com.hivemq.client.mqtt.MqttClientState;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;

/**
 * Implements the network, adapter-row, alert, string-generator, Bluetooth and MQTT callbacks
 * itself, so the asynchronous steps of a toggle return into this object and continue from the
 * shared fields.
 */
public class FragmentMyComfyTemplates extends NewAcBaseFragment implements
        RecordUpdateListener, CallbackRcvWithPosition, IOnCountDownFinished, CallbackAppAlertBuilder,
        IOnBaseStringListener2, ComfyDevSettingCallback, CallbackMyBlueToothCommunication, IMqttMessagingProtocolReceiver {
    /**
     * Template whose switch was last toggled. The send, request and response handlers read its
     * modal, so it must be set before checkRangeIfAlreadyApplied runs. It is cleared when a row is
     * opened for editing.
     */
    private ComfyTemplateM activeComfyTemplate;
    private CountDownTimer countDownTimer;
    /**
     * Passed to the string generator for both the lower and the upper string; nothing in this
     * class changes it from POWER.
     */
    private EnumAcActionPerformed enumActionType = EnumAcActionPerformed.POWER;
    /**
     * Copy of the device's mini-split state that generateLowerActionString creates and
     * generateUpperActionString then overwrites, so the upper call depends on the lower one having
     * run first.
     */
    private MiniSplitActionDetail miniSplitActionDetail;
    /**
     * True while an MQTT publish is waiting for the device's comfy-added reply. The reply handler
     * acts only while it is set. The publish exception path and save failures clear it.
     */
    private boolean isMqttMsgReceived = false;
    /**
     * Allows one automatic retry of the save request. The first code-1 failure sets it to false
     * and refetches rules; a second failure shows the error. It is set back to true on resume,
     * before a save triggered by the MQTT reply, and after the code-3 sync response.
     */
    private boolean isRequestSent = true;
    /**
     * Adapter position of the toggled row, used to redraw just that row when an action is refused
     * or cancelled.
     */
    private int selectedCurPositionOfTemplate = 0;
    /**
     * Switch state the user asked for. It becomes the enabled flag, as 1 or 0, in the server, MQTT
     * and Bluetooth payloads.
     */
    private boolean currentSwitchToggleState;
    /**
     * Complete Bluetooth comfy command built by prepareActionString; its length is sent to the
     * device first, then the string itself.
     */
    private String finalComfyStr = "";
    /**
     * Mode written into a side whose power is off. onDeviceReady sets it from the device, falling
     * back to cool, or to the last mode before freeze point.
     */
    private String mode = "cool";
    /**
     * Set from the appliance in setupAppliance. When true, internal swing values are added to both
     * request actions and to the action-detail copy.
     */
    private boolean internalSwingSupported = false;
    private FragmentComfyTemplateBinding binding;
    private List<ComfyTemplateM> comfyTemplateMList;
    private AdapterComfyTemplate adapterComfyTemplate;
    private Context _context;
    private EntityAppliance entityAppliance;
    private ApplianceRulesController entityDevice;
    private IGenerateActionString2 iStringGenerator;
    private EnumAddDeviceType enumAddDeviceType;
    /**
     * Optional listener notified after a successful save so another screen can refresh its comfy
     * values.
     */
    private ComfyDevSettingCallback devSettingCallback;
    /**
     * Parsed rule listing that the range check uses; rebuilt after every rules fetch and in
     * comfyValuesUpdated.
     */
    private DeviceRulesListingModel rulesListingModel;
    private ResMyRules.MyRules[] rulesArr;
    /**
     * Set on the first device delivery so that a Bluetooth device fetches rules on resume; cleared
     * when a code-2 or code-4 fetch succeeds.
     */
    private boolean willGoGetRulesCallIfDeviceMiniStat;
    /**
     * Chooses between the Bluetooth and the Wi-Fi path; onDeviceReady overwrites it from the
     * device.
     */
    private boolean isDevMiniStat = false;
    private DeviceViewModel ctrlDeviceViewModel;

    /**
     * Stores the device MAC under USER_DEVICE_ID and the Bluetooth flag under isDevMiniStat in the
     * arguments bundle.
     */
    public static FragmentMyComfyTemplates newInstance(String macAddress, boolean isDevMiniStat) {
        Bundle arguments = new Bundle();
        arguments.putString(AppUtils.USER_DEVICE_ID, macAddress);
        FragmentMyComfyTemplates fragment = new FragmentMyComfyTemplates();
        arguments.putBoolean("isDevMiniStat", isDevMiniStat);
        fragment.setArguments(arguments);
        return fragment;
    }

    /**
     * Handles the Bluetooth state event that arrives after the app returns from background, and
     * rebuilds the device entity from the database so the list reflects the stored rules.
     */
    private BroadcastReceiver mMessageReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent == null) {
                return;
            }
            if (intent.getAction() == null) {
                return;
            }
            if (intent.getAction().equals("event_ble_stat_change_after_background")) {
                // Reload the device from the database and refresh the list
                if (deviceRepository == null) {
                    return;
                }
                if (deviceRepository.getDeviceDao() == null) {
                    return;
                }
                if (entityDevice == null) {
                    return;
                }
                // The mapper reloads the device by MAC and user id. A null result keeps the
                // current entity, but the list is redrawn in either case.
                MiniSplitRequestMapper miniSplitRequestMapper = new MiniSplitRequestMapper();
                ApplianceRulesController newEntity =
                        miniSplitRequestMapper.getMiniSplitDevice(deviceRepository.getDeviceDao(),
                                applianceRepository,
                                entityDevice.deviceBasicInfo.getMacAddress(),
                                entityDevice.deviceBasicInfo.getUserId());
                if (newEntity != null) {
                    entityDevice = newEntity;
                }
                setDataToAdapter();
            }
        }
    };

    @Override
    public void willUserUpdatedRecord(NetworkReqType callType, int requestCode, boolean response, String errorMsg, int statusCode) {

    }

    /**
     * Null-safe, so it can run before any publish has started a timer.
     */
    private void cancelCountDownTimer() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }

    /**
     * Asks the message helper whether enabling this rule type conflicts with another comfy
     * setting. It passes 1 when the device mode equals the freeze point default and 0 otherwise. A
     * null message means no conflict, and the send proceeds at once. Otherwise a yes/no dialog
     * tagged COMFY_HUMIDITY_ALLOWED defers the send to dismissWithOkButton, and the cancel path
     * redraws the row.
     */
    private void checkIfHumidityAlreadyApplied() {
        AcDeviceMsgUtils msgUtils = AcDeviceMsgUtils.INSTANCE;
        String message = msgUtils.decideOtherComfyDisableMsg(_context, activeComfyTemplate.getComfyModal().ruleType, entityDevice.entityDeviceMiniSplit, EnumDefaultSettingValue.Freeze_Point.getDefaultValue().equals(entityDevice.entityDeviceMiniSplit.getMode()) ? 1 : 0);
        if (message == null) {
            sendComfyToDevice();
        } else {
            showConfirmationDialogWithTwoButton(_context,
                    _context.getString(R.string.str_important),
                    message,
                    getString(R.string.yes),
                    getString(R.string.no),
                    EnumAppAlertAction.COMFY_HUMIDITY_ALLOWED,
                    this);
        }
    }

    /**
     * When the stored template already has enabled equal to 1, the range check is skipped and only
     * the conflict check runs.
     */
    private void checkRangeIfAlreadyApplied() {
        if (activeComfyTemplate.getComfyModal().enabled == 1) {
            checkIfHumidityAlreadyApplied();
        } else {

            // Checks the template against the other rules in rulesListingModel. TYPE_COMFY maps to
            // the temperature schedule type and any other rule type maps to humidity. The 0, false
            // and cool arguments are the same for every template.
            String errorMsg = AcDeviceMsgUtils.INSTANCE.checkIfIsInRange(_context,
                    activeComfyTemplate.getComfyModal().ruleType == AppUtils.TYPE_COMFY ?
                            AcControllerScheduleTypes.COMFY_TEMPERATURE.getScheduleType() :
                            AcControllerScheduleTypes.COMFY_HUMIDITY.getScheduleType(),
                    activeComfyTemplate.getComfyModal().templateId,
                    rulesListingModel,
                    0,
                    false,
                    "cool",
                    entityDevice.getEntityAppliance().getApplianceId(),
                    applianceRepository.getApplianceRulesDao(),
                    entityDevice.deviceBasicInfo.getIsFahrenheit());
            if (errorMsg == null) {
                checkIfHumidityAlreadyApplied();
            } else {
                // The row is redrawn before the alert so the switch does not stay in the rejected
                // position.
                adapterComfyTemplate.notifyItemChanged(selectedCurPositionOfTemplate);
                showAlertWithMsgAndBtnTitle(_context.getString(R.string.error),
                        errorMsg,
                        _context.getResources().getString(R.string.str_ok),
                        EnumAppAlertAction.CONFIRM_MSG,
                        this);
            }
        }
    }

    /**
     * Runs once the device has acknowledged the MQTT message. It stops the timeout so no false
     * failure appears, re-arms the single retry, and saves to the server.
     */
    private void continueNextProcess() {
        cancelCountDownTimer();
        isRequestSent = true;
        createRequest();
    }

    /**
     * Builds the server save body as two action lists, lower then upper, from the active modal. A
     * missing fan or mode becomes EMPTY_VALUES, a blank light or swing becomes EMPTY_SPACE through
     * trimStrValue, and a null fan percentage becomes 0. Both lists share the same pix. The body
     * is sent with request code 1, so the result lands in onSuccessRetrofit case 1 or in the retry
     * branch of onFailedRetrofit.
     */
    private void createRequest() {
        ReqComfy body = new ReqComfy();
        ReqComfy.ActionsList actionsList1 = new ReqComfy.ActionsList();
        ReqComfy.Actions actions1 = new ReqComfy.Actions();
        actions1.setFanSpeed(activeComfyTemplate.getComfyModal().lowerFanValue.get("fan") == null ? AppUtils.EMPTY_VALUES :
                activeComfyTemplate.getComfyModal().lowerFanValue.get("fan"));
        actions1.setMode(activeComfyTemplate.getComfyModal().lowerModeValue.get("mode") == null ? AppUtils.EMPTY_VALUES :
                activeComfyTemplate.getComfyModal().lowerModeValue.get("mode"));
        actions1.setLight(trimStrValue(activeComfyTemplate.getComfyModal().lowerLightValue.get("light")));
        actions1.setSwing(trimStrValue(activeComfyTemplate.getComfyModal().lowerSwingValue.get("swing")));
        // Internal swing is sent only for appliances that support it; otherwise the field is left
        // unset.
        if (internalSwingSupported) {
            actions1.setSwingInternal(trimStrValue(activeComfyTemplate.getComfyModal().lowerSwingInternalValue.get("swingInternal")));
        }
        actions1.setPower(activeComfyTemplate.getComfyModal().lowerPowerValue.get("power"));
        actions1.setTemp(activeComfyTemplate.getComfyModal().lowerTempValue.get());
        actions1.setModeRules(activeComfyTemplate.getComfyModal().lowerModeRule);
        actions1.setUiRules(activeComfyTemplate.getComfyModal().lowerModeUiRule);
        actions1.setFanSpeedPercentage(activeComfyTemplate.getComfyModal().lowerFanSpeedPercentageValue.get() != null ?
                activeComfyTemplate.getComfyModal().lowerFanSpeedPercentageValue.get() : 0);
        actionsList1.setActions(actions1);
        actionsList1.setActionString(activeComfyTemplate.getComfyModal().lowerActionString);
        actionsList1.setCs0(activeComfyTemplate.getComfyModal().lowerCZ0);
        actionsList1.setCs1(activeComfyTemplate.getComfyModal().lowerCZ1);
        actionsList1.setSubType("lower");
        actionsList1.setPix(activeComfyTemplate.getComfyModal().pix);
        actionsList1.setLimit(activeComfyTemplate.getComfyModal().lowerLimit.get());

        ReqComfy.ActionsList actionsList2 = new ReqComfy.ActionsList();
        ReqComfy.Actions actions2 = new ReqComfy.Actions();
        actions2.setFanSpeed(activeComfyTemplate.getComfyModal().upperFanValue.get("fan") == null ? AppUtils.EMPTY_VALUES :
                activeComfyTemplate.getComfyModal().upperFanValue.get("fan"));
        actions2.setMode(activeComfyTemplate.getComfyModal().upperModeValue.get("mode") == null ? AppUtils.EMPTY_VALUES :
                activeComfyTemplate.getComfyModal().upperModeValue.get("mode"));
        actions2.setLight(trimStrValue(activeComfyTemplate.getComfyModal().upperLightValue.get("light")));
        actions2.setSwing(trimStrValue(activeComfyTemplate.getComfyModal().upperSwingValue.get("swing")));
        if (internalSwingSupported) {
            actions2.setSwingInternal(trimStrValue(activeComfyTemplate.getComfyModal().upperSwingInternalValue.get("swingInternal")));
        }
        actions2.setPower(activeComfyTemplate.getComfyModal().upperPowerValue.get("power"));
        actions2.setTemp(activeComfyTemplate.getComfyModal().upperTempValue.get());
        actions2.setModeRules(activeComfyTemplate.getComfyModal().upperModeRule);
        actions2.setUiRules(activeComfyTemplate.getComfyModal().upperModeUiRule);
        actions2.setFanSpeedPercentage(activeComfyTemplate.getComfyModal().upperFanSpeedPercentageValue.get() != null ?
                activeComfyTemplate.getComfyModal().upperFanSpeedPercentageValue.get() : 0);
        actionsList2.setActions(actions2);
        actionsList2.setActionString(activeComfyTemplate.getComfyModal().upperActionString);
        actionsList2.setCs0(activeComfyTemplate.getComfyModal().upperCZ0);
        actionsList2.setCs1(activeComfyTemplate.getComfyModal().upperCZ1);
        actionsList2.setSubType("upper");
        actionsList2.setPix(activeComfyTemplate.getComfyModal().pix);
        actionsList2.setLimit(activeComfyTemplate.getComfyModal().upperLimit.get());


        // Each side carries its own rule id from the modal.
        actionsList1.setRuleId(activeComfyTemplate.getComfyModal().lowerRulesId);
        actionsList2.setRuleId(activeComfyTemplate.getComfyModal().upperRulesId);
        body.setIsLightBasestring(activeComfyTemplate.getComfyModal().isLightBaseString);
        body.setIsSwingBasestring(activeComfyTemplate.getComfyModal().isSwingBaseString);
        List<ReqComfy.ActionsList> actionsLists = new ArrayList<>();
        actionsLists.add(actionsList1);
        actionsLists.add(actionsList2);
        body.setActionsList(actionsLists);
        body.setTemplateId(activeComfyTemplate.getComfyModal().templateId);
        body.setTemplateName(activeComfyTemplate.getComfyModal().templateName);
        body.setMacAddress(entityDevice.deviceBasicInfo.getMacAddress());
        body.setRuleType(activeComfyTemplate.getComfyModal().ruleType);
        // The enabled flag comes from the requested switch state, not the stored one, so the body
        // describes the change being made.
        body.setIsEnabled(currentSwitchToggleState ? 1 : 0);
        body.setOwner_id(entityDevice.deviceBasicInfo.getOwnerId());
        Gson gson = new Gson();
        gson.toJson(body);
        // updatedAt comes from the modal; sendAgainCall refreshes it from the latest server rules
        // before a retry.
        body.setUpdatedAt(activeComfyTemplate.getComfyModal().updatedAt);
        networkClient.updateComfyReq(body, 1);
    }

    private void dismissLoadingProgressBar() {
        if (appProgressDialogs != null) {
            appProgressDialogs.dismissProgressDialog();
        }
    }

    /**
     * Used when Bluetooth work cannot continue: closes the loader and removes the top fragment
     * from the activity.
     */
    private void finishBleProcess() {
        if (appProgressDialogs != null) {
            appProgressDialogs.dismissProgressDialog();
        }
        FragmentUtil.INSTANCE.removeFromTop(requireActivity(),1);
    }

    /**
     * Starts Wi-Fi string generation on the copy returned by getDeepCopy. Only the flag for the
     * active rule type is set, and the other comfy flags are zeroed. For example, switching on
     * temperature template 2 gives comfyTemp 2, comfyHumidity 0 and comfyMax 0; switching it off
     * gives 0 for all three. The generator answers asynchronously in onBaseStringReady with LOWER.
     */
    private void generateLowerActionString() {
        miniSplitActionDetail = entityDevice.entityDeviceMiniSplit.getDeepCopy();
        miniSplitActionDetail.setComfyWithoutLocalDb(true);
        miniSplitActionDetail.setComfyMaxEnabled(0);
        if (activeComfyTemplate.getComfyModal().ruleType == AppUtils.TYPE_COMFY) {
            miniSplitActionDetail.setComfyHumidityEnabled(0);
            miniSplitActionDetail.setComfyTempEnabled(currentSwitchToggleState ? activeComfyTemplate.getComfyModal().templateId : 0);
        } else if (activeComfyTemplate.getComfyModal().ruleType == AppUtils.TYPE_COMFY_HUMIDITY) {
            miniSplitActionDetail.setComfyHumidityEnabled(currentSwitchToggleState ? activeComfyTemplate.getComfyModal().templateId : 0);
            miniSplitActionDetail.setComfyTempEnabled(0);
        }
        // Power is lowercased before the generator sees it, and temp is parsed from its string
        // form with convertStringToInt.
        miniSplitActionDetail.setPower(activeComfyTemplate.getComfyModal().lowerPowerValue.get("power").toLowerCase());
        miniSplitActionDetail.setTemp(AppUtils.convertStringToInt(activeComfyTemplate.getComfyModal().lowerTempValue.get()));
        miniSplitActionDetail.setMode(activeComfyTemplate.getComfyModal().lowerModeValue.get("mode"));
        miniSplitActionDetail.setFanSpeed(activeComfyTemplate.getComfyModal().lowerFanValue.get("fan"));
        miniSplitActionDetail.setDevFanPercentage(activeComfyTemplate.getComfyModal().lowerFanSpeedPercentageValue.get() != null ?
                activeComfyTemplate.getComfyModal().lowerFanSpeedPercentageValue.get() : 0);
        miniSplitActionDetail.setLight(activeComfyTemplate.getComfyModal().lowerLightValue.get("light"));
        miniSplitActionDetail.setSwing(activeComfyTemplate.getComfyModal().lowerSwingValue.get("swing"));
        if (internalSwingSupported) {
            miniSplitActionDetail.setSwingHorizontal(activeComfyTemplate.getComfyModal().lowerSwingInternalValue.get("swingInternal"));
        }
        iStringGenerator.generateActionString(EnumRulesUtils.LOWER, enumActionType, entityDevice, miniSplitActionDetail);

    }

    /**
     * Second half of the chain, called from onBaseStringReady once the lower string arrives. It
     * reuses the same action detail, so the comfy flags set for the lower side carry over and only
     * the upper values are replaced.
     */
    private void generateUpperActionString() {
        miniSplitActionDetail.setPower(activeComfyTemplate.getComfyModal().upperPowerValue.get("power").toLowerCase());
        miniSplitActionDetail.setTemp(AppUtils.convertStringToInt(activeComfyTemplate.getComfyModal().upperTempValue.get()));
        miniSplitActionDetail.setMode(activeComfyTemplate.getComfyModal().upperModeValue.get("mode"));
        miniSplitActionDetail.setFanSpeed(activeComfyTemplate.getComfyModal().upperFanValue.get("fan"));
        miniSplitActionDetail.setDevFanPercentage(activeComfyTemplate.getComfyModal().upperFanSpeedPercentageValue.get() != null ?
                activeComfyTemplate.getComfyModal().upperFanSpeedPercentageValue.get() : 0);
        miniSplitActionDetail.setLight(activeComfyTemplate.getComfyModal().upperLightValue.get("light"));
        miniSplitActionDetail.setSwing(activeComfyTemplate.getComfyModal().upperSwingValue.get("swing"));
        if (internalSwingSupported) {
            miniSplitActionDetail.setSwingHorizontal(activeComfyTemplate.getComfyModal().upperSwingInternalValue.get("swingInternal"));
        }
        iStringGenerator.generateActionString(EnumRulesUtils.UPPER, enumActionType, entityDevice, miniSplitActionDetail);
    }


    /**
     * Fetches the device's current rules from the server. The request code picks the follow-up: 2
     * resends a failed save through sendAgainCall, and 4 only refreshes the list.
     */
    private void getLatestStateOfMyRules(int requestCode, boolean willShowLoader) {
        if (willShowLoader) {
            if (appProgressDialogs != null) {
                appProgressDialogs.showProgressDialog(null, false, EnumAddDeviceType.CIELO);
            }
        }
        ComfyModel body = new ComfyModel();
        body.setMacAddress(entityDevice.deviceBasicInfo.getMacAddress());
        body.setOwnerID(entityDevice.deviceBasicInfo.getOwnerId());
        networkClient.getComfyReq(body, requestCode);

    }

    /**
     * Reloads the rules stored in the database for this MAC, rebuilds the listing used by range
     * checks, and redraws; the revert flag is not used here.
     */
    @Override
    public void comfyValuesUpdated(boolean isRuleRevertActionsRequired) {
        this.entityDevice.entityDeviceMiniSplit.setMyRules(deviceRepository.getDeviceDao().getDeviceRule(entityDevice.deviceBasicInfo.getMacAddress()));
        rulesListingModel = new MyDevRule.MyDevRuleBuilder().build().getDevRulesListing(this.entityDevice.entityDeviceMiniSplit.getMyRules());
        setDataToAdapter();
    }

    /**
     * Creates the backing list once and gives it to the adapter; later updates clear and refill
     * this same list instead of replacing it.
     */
    private void initRcv() {
        comfyTemplateMList = new ArrayList<>();
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(_context);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.rcvListing.setLayoutManager(linearLayoutManager);
        adapterComfyTemplate = new AdapterComfyTemplate(comfyTemplateMList, this);
        CommonItemSpaceDecoration commonItemSpaceDecoration = new CommonItemSpaceDecoration(10);
        binding.rcvListing.addItemDecoration(commonItemSpaceDecoration);
        binding.rcvListing.setAdapter(adapterComfyTemplate);
        binding.rcvListing.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // canScrollVertically(-1) is false at the top of the list, so the app bar border
                // fades out there and returns to full opacity once content scrolls under it.
                if (!recyclerView.canScrollVertically(-1)) {
                    binding.appBarBorder.animate().alpha(0);
                } else {
                    binding.appBarBorder.setAlpha(1);
                }
            }
        });
    }

    /**
     * Both clients report back to this fragment: the network client to the Retrofit callbacks, and
     * the string generator to onBaseStringReady.
     */
    @Override
    public void initBaseSettings() {
        appProgressDialogs = new ProgressDialogs(_context);
        networkClient = new NetworkClient(_context, this);
        iStringGenerator = new GenerateAcString2(_context,this,applianceRepository);
    }

    @Override
    public void initToolBar() {
        binding.topAppBar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((HomeActivity) _context).getSupportFragmentManager().popBackStack();
            }
        });
    }

    /**
     * Entry point of the Wi-Fi path; sendComfyToDevice calls it directly.
     */
    @Override
    public void onActionWaitTimerFinished() {
        generateLowerActionString();
    }

    /**
     * Receives each generated string. For LOWER it stores the lower string and CZ values, then
     * requests the upper string. For UPPER it stores the upper values and publishes over MQTT.
     * Null CZ values become "0". pix is a single shared field, so the UPPER value replaces the
     * LOWER one. Without willAddPowerIndexVal, pix is rewritten by getPWRRequest.
     */
    @Override
    public void onBaseStringReady(ApplianceRulesController entityDeviceNew, MiniSplitActionDetail miniSplitActionDetailNew, EnumRulesUtils rulesType, String schStr, int rulesId, String CZ0, String CZ1, String pix) {
        // setupAppliance can leave the appliance null; the chain then stops here and nothing is
        // published.
        if (entityAppliance == null) {
            return;
        }
        switch (rulesType) {
            case LOWER:

                activeComfyTemplate.getComfyModal().lowerCZ0 = CZ0 == null ? "0" : CZ0;
                activeComfyTemplate.getComfyModal().lowerCZ1 = CZ1 == null ? "0" : CZ1;
                activeComfyTemplate.getComfyModal().lowerActionString = schStr;
                if (CieloMiniSplitProductsUtils.INSTANCE.willAddPowerIndexVal(entityDevice)) {
                    activeComfyTemplate.getComfyModal().pix = pix;
                } else {
                    activeComfyTemplate.getComfyModal().pix = getPWRRequest(pix, entityAppliance.getIsPowerIgnore());
                }
                generateUpperActionString();
                break;
            case UPPER:

                activeComfyTemplate.getComfyModal().upperCZ0 = CZ0 == null ? "0" : CZ0;
                activeComfyTemplate.getComfyModal().upperCZ1 = CZ1 == null ? "0" : CZ1;
                activeComfyTemplate.getComfyModal().upperActionString = schStr;
                if (CieloMiniSplitProductsUtils.INSTANCE.willAddPowerIndexVal(entityDevice)) {
                    activeComfyTemplate.getComfyModal().pix = pix;
                } else {
                    activeComfyTemplate.getComfyModal().pix = getPWRRequest(pix, entityAppliance.getIsPowerIgnore());
                }
                sendMqttMsgToDevice();
                break;
            default:

                break;
        }
    }

    @Override
    public void onBleDismissLoader(boolean isOnBlePro) {
        if (isOnBlePro) {
            dismissLoadingProgressBar();
        }
    }

    /**
     * The loader is shown only for Bluetooth work. Firmware operations pass the device's own type
     * to the loader; other operations pass the default type.
     */
    @Override
    public void onBleDisplayLoader(boolean isOnBleProcess, boolean isThisForFirmwareOperation) {
        if (isOnBleProcess) {
            if (appProgressDialogs != null) {
                appProgressDialogs.showProgressDialog(null, isThisForFirmwareOperation, isThisForFirmwareOperation ? entityDevice.deviceBasicInfo.getIsCurDeviceType() : EnumAddDeviceType.CIELO);
            }

        }
    }

    /**
     * A failed connect shows the connection message and redraws the list. Any other error closes
     * the loader and removes the top fragment.
     */
    @Override
    public void onBleFailed(
            BleDevice bleDevice
            , EnumMyBluetoothConnectionErrors errorType,
            EnumMiniStateCommands command) {
        dismissLoadingProgressBar();
        if (errorType == EnumMyBluetoothConnectionErrors.ON_CONNECT_FAILED) {
            //connection failed msg issue
            showBluetoothConnectionFailed(_context, entityDevice.deviceBasicInfo.getIsCurDeviceType(), this);
            setDataToAdapter();
        } else {
            finishBleProcess();
        }
    }

    /**
     * Drives the Bluetooth send sequence. After connectDevice subscribes, the toggle resumes at
     * the range check. A DEV_COMFY_SYC reply triggers sending the length of finalComfyStr as
     * DEV_COMFY_BYTES_LENGTH. That reply triggers sending finalComfyStr itself as DEV_COMFY. A
     * DEV_COMFY reply containing FinalACK triggers the server sync call. Readiness is checked
     * again before each send.
     */
    @Override
    public void onBleProcessSuccessfullyDone(String macAddress, EnumMiniStateCommands commands, byte[] bytes) {
        if (commands == EnumMiniStateCommands.BLE_SUBSCRIBED_SUCCESSFULLY) {
            checkRangeIfAlreadyApplied();
        } else if (commands == EnumMiniStateCommands.DEV_COMFY_BYTES_LENGTH) {
            EnumBleActionErrorStatus errorStatus = BleManager.getInstance().isEverythingReadyForAction(_context, AppUtils.buildMacAddress(entityDevice.deviceBasicInfo.getMacAddress()));
            if (errorStatus == EnumBleActionErrorStatus.SUCCESS) {
                BleManager.getInstance().sendMsgToBleDev(_context, entityDevice.deviceBasicInfo.getMacAddress(),
                        finalComfyStr,
                        EnumMiniStateCommands.DEV_COMFY, this,
                        true,
                        entityDevice.entityDeviceMiniSplit.getBluetoothPin());
            } else {
                dismissLoadingProgressBar();
                showBluetoothErrorAccordingToErrorStatus(errorStatus, _context, entityDevice.deviceBasicInfo.getIsCurDeviceType(), this);
            }

        } else if (commands == EnumMiniStateCommands.DEV_COMFY_SYC) {
            EnumBleActionErrorStatus errorStatus = BleManager.getInstance().isEverythingReadyForAction(_context, AppUtils.buildMacAddress(entityDevice.deviceBasicInfo.getMacAddress()));
            if (errorStatus == EnumBleActionErrorStatus.SUCCESS) {
                byte[] bytess = AppUtils.getBytesFromLength(finalComfyStr);
                BleManager.getInstance().sendSchMsgToBleDev(_context, entityDevice.deviceBasicInfo.getMacAddress(),
                        bytess,
                        EnumMiniStateCommands.DEV_COMFY_BYTES_LENGTH, this,
                        entityDevice.entityDeviceMiniSplit.getBluetoothPin());
            } else {
                dismissLoadingProgressBar();
                showBluetoothErrorAccordingToErrorStatus(errorStatus, _context, entityDevice.deviceBasicInfo.getIsCurDeviceType(), this);
            }
        } else if (commands == EnumMiniStateCommands.DEV_COMFY) {
            // Here the first argument carries the reply text rather than a MAC. Without FinalACK
            // the loader closes and no sync call is made.
            if (macAddress.contains("FinalACK")) {
                sendSyncRequestAgainToServer();
            } else {
                dismissLoadingProgressBar();
            }
        } else {
            dismissLoadingProgressBar();
        }
    }

    /**
     * Readiness is recomputed instead of using the passed status, so the message reflects the
     * current adapter and connection state.
     */
    @Override
    public void onBleSystemErrors(EnumBleActionErrorStatus errorStatus) {
        dismissLoadingProgressBar();
        showBluetoothErrorAccordingToErrorStatus(BleManager.getInstance().isEverythingReadyForAction(_context, AppUtils.buildMacAddress(entityDevice.deviceBasicInfo.getMacAddress())), _context, entityDevice.deviceBasicInfo.getIsCurDeviceType(), this);
    }

    /**
     * Clears the Bluetooth pin on the in-memory device and in the database row for this MAC.
     */
    @Override
    public void onBluetoothPinHasBeenReset() {
        if (entityDevice == null || deviceRepository == null || deviceRepository.getDeviceDao() == null) {
            return;
        }
        entityDevice.entityDeviceMiniSplit.setBluetoothPin("");
        deviceRepository.getDeviceDao().updateBluetoothPin(entityDevice.deviceBasicInfo.getMacAddress(), "");

    }

    /**
     * Opens the editor for a new humidity or temperature template.
     */
    @Override
    public void onClickComfyView(int comfyType) {
        if (comfyType == AppUtils.TYPE_COMFY_HUMIDITY) {
            openHumidityView();
        } else {
            openComfyView();
        }
    }

    /**
     * Row callback. Type 0 opens the editor for that template; any other type is a switch toggle
     * carrying the requested state. Switching on is refused when the device belongs to a
     * multi-zone group and the template's mode is auto, and the row is then redrawn to undo the
     * switch.
     */
    @Override
    public <T> void onClickRcvRow(T baseModel, int posistion, int type, boolean currentSwitchToggleState) {
        selectedCurPositionOfTemplate = posistion;
        ComfyTemplateM model = (ComfyTemplateM) baseModel;
        if (type == 0) {
            FragmentComfy fragment;
            // Cleared because opening the editor is not a toggle; the editor gets the template id
            // instead.
            activeComfyTemplate = null;
            if (model.getComfyModal().ruleType == AppUtils.TYPE_COMFY_HUMIDITY) {
                // The last flag is false for humidity and true for temperature, matching
                // openHumidityView and openComfyView.
                fragment = FragmentComfy.newInstance(entityDevice.deviceBasicInfo.getMacAddress(), isDevMiniStat, model.getComfyModal().templateId, true, false);
            } else {
                fragment = FragmentComfy.newInstance(entityDevice.deviceBasicInfo.getMacAddress(), isDevMiniStat, model.getComfyModal().templateId, true, true);
            }
            new AndroidFragmentUtils(getActivity()).addFragment(fragment,
                    R.id.fragContainer,
                    EnumFragmentTags.FRAGMENT_MY_COMFY_TEMP_HUMIDITY.getTag());
        } else {
            if (currentSwitchToggleState) {
                List<ResMyRules.MyRules> sameModeRules = new MyDevRule.MyDevRuleBuilder().build().getRuleTypesForSchedule
                        (entityDevice.entityDeviceMiniSplit.getMyRules(), model.getComfyModal().ruleType);
                String mode = MultiZoneAutoModeRestriction.INSTANCE.getModesFromMyRules(sameModeRules, model.getComfyModal().templateId);
                if (MultiZoneAutoModeRestriction.INSTANCE.isDeviceMultiZonePartAndIsModeAuto(entityDevice.entityDeviceMiniSplit.getMultiZoneSplitId(), mode)) {
                    showAlertWithMsgAndBtnTitle(getString(R.string.auto_mode_for_multi_zone_fail), getString(R.string.str_ok));
                    adapterComfyTemplate.notifyItemChanged(posistion);
                    return;
                }
            }
            // The requested state is stored in the field before proceedToNextStep, because the
            // later steps read the field rather than this argument.
            if (model.getComfyModal() == null) {
                return;
            } else {
                this.currentSwitchToggleState = currentSwitchToggleState;
                proceedToNextStep(model, posistion);
            }
        }
    }

    @Override
    public void openNextFragmentScreen() {

    }

    /**
     * The context is captured once here and used throughout, including the casts to HomeActivity
     * and AppBaseProvider.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        _context = getContext();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_comfy_template, container, false);
        ((HomeActivity) _context).updateStatusBarTheme(true, ContextCompat.getColor(requireContext(), R.color.colorBgView1));
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // BleManager's view work is ended only for Bluetooth devices; the status bar goes back to
        // the primary colour in both cases.
        if (isDevMiniStat) {
            BleManager.getInstance().destroyView();
        }
        ((HomeActivity) _context).updateStatusBarTheme(false, ContextCompat.getColor(requireContext(), R.color.colorPrimary));
    }

    /**
     * The humidity editor always opens with template id 1.
     */
    private void openHumidityView() {
        FragmentComfy fragment = FragmentComfy.newInstance(entityDevice.deviceBasicInfo.getMacAddress(), isDevMiniStat, 1, true, false);
        new AndroidFragmentUtils(getActivity()).addFragment(fragment,
                R.id.fragContainer,
                EnumFragmentTags.FRAGMENT_MY_COMFY_TEMP_HUMIDITY.getTag());
    }

    private void openComfyView() {
        // With rows present, the template id comes from findComfyTemplateId; with a null or empty
        // list it defaults to 1.
        int comfyTemplateId = comfyTemplateMList != null && comfyTemplateMList.size() > 0 ? ComfyAppUtils.INSTANCE.findComfyTemplateId(comfyTemplateMList) : 1;
        FragmentComfy fragment = FragmentComfy.newInstance(entityDevice.deviceBasicInfo.getMacAddress(), isDevMiniStat, comfyTemplateId, true, true);
        new AndroidFragmentUtils(getActivity()).addFragment(fragment,
                R.id.fragContainer,
                EnumFragmentTags.FRAGMENT_MY_COMFY_TEMP_HUMIDITY.getTag());
    }


    /**
     * Request code 1 is the save. On the first failure, isRequestSent becomes false and rules are
     * refetched with code 2, and that fetch's success resends the save with a fresh updatedAt. On
     * a second failure the error is shown and the list redrawn. The Wi-Fi branch also clears the
     * MQTT wait flag. Example: a save fails, code 2 succeeds, the resend fails too, and the
     * message appears once.
     */
    @Override
    public void onFailedRetrofit(NetworkReqType callType, int requestCode, String msg) {
        if (requestCode == 1) {
            if (isDevMiniStat) {
                if (isRequestSent) {
                    isRequestSent = false;
                    getLatestStateOfMyRules(2, false);
                } else {
                    dismissLoadingProgressBar();
                    showAlertWithMsgAndBtnTitle(msg, _context.getResources().getString(R.string.str_ok));
                    setDataToAdapter();
                }

            } else {
                if (isRequestSent) {
                    isRequestSent = false;
                    getLatestStateOfMyRules(2, false);
                } else {
                    isMqttMsgReceived = false;
                    dismissLoadingProgressBar();
                    setDataToAdapter();
                    showAlertWithMsgAndBtnTitle(msg, _context.getResources().getString(R.string.str_ok));
                }

            }
        } else {
            isMqttMsgReceived = false;
            dismissLoadingProgressBar();
            setDataToAdapter();
            showAlertWithMsgAndBtnTitle(msg, _context.getResources().getString(R.string.str_ok));
        }

    }

    /**
     * Timer, broadcast receiver and MQTT callback are released together so a hidden fragment
     * reacts to no replies; onResume registers them again.
     */
    @Override
    public void onPause() {
        super.onPause();
        cancelCountDownTimer();
        if (mMessageReceiver != null) {
            LocalBroadcastManager.getInstance(_context).unregisterReceiver(mMessageReceiver);
        }
        MqttReceivingMsgToDevice.INSTANCE.initCallback(null);
    }

    /**
     * The hosting context must implement AppBaseProvider for the login redirect.
     */
    @Override
    public void onRedirect() {
        dismissLoadingProgressBar();
        ((AppBaseProvider) _context).redirectToLogin();
    }

    /**
     * isRequestSent is re-armed so the next save again gets one retry. A Bluetooth device fetches
     * rules on resume only while the first-load flag is set; a Wi-Fi device refetches on every
     * resume once the device is known.
     */
    @Override
    public void onResume() {
        super.onResume();
        isRequestSent = true;
        MqttReceivingMsgToDevice.INSTANCE.initCallback(this);
        if (entityDevice != null && entityAppliance != null) {
            setDataToAdapter();
        }
        LocalBroadcastManager.getInstance(_context).registerReceiver(mMessageReceiver,
                new IntentFilter("event_ble_stat_change_after_background"));
        if (isDevMiniStat) {
            if (willGoGetRulesCallIfDeviceMiniStat) {
                getLatestStateOfMyRules(4, true);
            }
        } else if (entityDevice != null) {
            getLatestStateOfMyRules(4, true);
        }

    }

    /**
     * Closes the loader, shows the message and redraws the list.
     */
    @Override
    public void onRetry(NetworkReqType callType, int requestCode, String msg) {
        dismissLoadingProgressBar();
        showAlertWithMsgAndBtnTitle(msg, _context.getResources().getString(R.string.str_ok));
        setDataToAdapter();
    }

    /**
     * Ignores results once the fragment has no activity. Code 1 merges the saved rule into the
     * device and stores it, codes 2 and 4 replace the rules with the server copy, and code 3
     * records sync state after a Bluetooth write.
     */
    @Override
    public <T> void onSuccessRetrofit(@Nullable @org.jetbrains.annotations.Nullable Object cookies, NetworkReqType callType, int requestCode, T responseBody) {
        if (getActivity() == null) {
            return;
        }
        switch (requestCode) {
            case 1: {
                ComfyMyRules.Data body = (ComfyMyRules.Data) responseBody;
                if (body != null) {
                    List<ResMyRules.MyRules> rules = body.getMyRules();
                    Gson gson = new Gson();
                    // Merges the server rules with those already on the device for the active rule
                    // type and template, then stores the rules and the three comfy flags for this
                    // MAC.
                    new MyDevRule.MyDevRuleBuilder().build()
                            .syncDeviceWithMyRulesWithOldRules(
                                    entityDevice,
                                    gson.toJson(rules),
                                    entityDevice.entityDeviceMiniSplit.getMyRules(),
                                    activeComfyTemplate.getComfyModal().ruleType,
                                    activeComfyTemplate.getComfyModal().templateId,
                                    true);
                    deviceRepository.getDeviceDao().updateDevMyRulesAndRulesConfiguration(entityDevice.entityDeviceMiniSplit.getMyRules(),
                            entityDevice.entityDeviceMiniSplit.getComfyTempEnabled(),
                            entityDevice.entityDeviceMiniSplit.getComfyHumidityEnabled(),
                            entityDevice.entityDeviceMiniSplit.getComfyMaxEnabled(),
                            entityDevice.deviceBasicInfo.getMacAddress());
                    // Sends a local broadcast for other receivers and notifies any registered
                    // setting callback.
                    sendMessage();
                    if (devSettingCallback != null) {
                        devSettingCallback.comfyValuesUpdated(false);
                    }
                }
                // A Bluetooth device still needs the rule written over Bluetooth, with the loader
                // already showing. The Wi-Fi path published by MQTT before saving, so it ends
                // here.
                if (isDevMiniStat) {
                    sendComfyMsgToBleDevice(false);
                } else {
                    appProgressDialogs.dismissProgressDialog();
                    setDataToAdapter();

                }
                break;
            }
            case 4:
            case 2: {
                // Both fetches clear the first-load flag. The rules are written into the device as
                // JSON, the listing is rebuilt, and the same JSON is stored with the comfy flags.
                willGoGetRulesCallIfDeviceMiniStat = false;
                ComfyMyRules.Data body = (ComfyMyRules.Data) responseBody;
                Gson gson = new Gson();
                String json = gson.toJson(body.getMyRules());
                new MyDevRule.MyDevRuleBuilder().build().syncDeviceWithMyRules(entityDevice.entityDeviceMiniSplit, json);
                rulesListingModel = new MyDevRule.MyDevRuleBuilder().build().getDevRulesListing(this.entityDevice.entityDeviceMiniSplit.getMyRules());
                deviceRepository.getDeviceDao().updateDevMyRulesAndRulesConfiguration(json, entityDevice.entityDeviceMiniSplit.getComfyTempEnabled(),
                        entityDevice.entityDeviceMiniSplit.getComfyHumidityEnabled(),
                        entityDevice.entityDeviceMiniSplit.getComfyMaxEnabled(),
                        entityDevice.deviceBasicInfo.getMacAddress());
                // Code 4 was a refresh and ends with a redraw; code 2 was the retry fetch and
                // resends the save.
                if (requestCode == 4) {
                    dismissLoadingProgressBar();
                    setDataToAdapter();
                } else {
                    sendAgainCall(body);
                }
                break;
            }
            // Sync flags are updated only on status 200. Stored rules are parsed, each non-null
            // rule gets its sync state from updateSyncRule, and the result is written into the
            // device entity. Whatever the status, the retry flag is re-armed, the loader closes
            // and the list is redrawn.
            case 3: {
                ResSyncComfy.Data body = (ResSyncComfy.Data) responseBody;
                if (body != null) {
                    if (body.getStatus() == 200) {
                        List<ResSyncComfy.ChildData> modelList = body.getDataList();
                        String deviceRule = deviceRepository.getDeviceDao().getDeviceRule(entityDevice.deviceBasicInfo.getMacAddress());
                        if (!deviceRule.trim().isEmpty()) {
                            ResMyRules.MyRules[] rulesArr = AppUtils.convertStringToObjects(deviceRule);
                            List<ResMyRules.MyRules> filteredRulesArr = new ArrayList<>();
                            if (rulesArr != null) {
                                if (rulesArr.length > 0) {
                                    for (ResMyRules.MyRules myRules : rulesArr) {
                                        if (myRules != null) {
                                            filteredRulesArr.add(updateSyncRule(modelList, myRules));
                                        }
                                    }
                                }
                                if (filteredRulesArr.size() > 0) {
                                    Gson gson = new Gson();
                                    String rulesString = gson.toJson(filteredRulesArr);
                                    MyDevRule.MyDevRuleBuilder builder = new MyDevRule.MyDevRuleBuilder();
                                    builder.build().syncDeviceWithMyRules(entityDevice.entityDeviceMiniSplit, rulesString);

                                }
                            }
                        }
                        sendMessage();
                    }
                }
                isRequestSent = true;
                dismissLoadingProgressBar();
                setDataToAdapter();
            }
            break;
        }
    }

    /**
     * Copies sync state from the server answer onto one stored rule. A null list leaves the rule
     * unchanged, and an empty list marks it synced with 1. Otherwise the first entry with the same
     * rule type supplies isSyncedWithDevice and updatedAt. Example: with entries of types A and B,
     * a rule of type B takes B's values, and a rule of type C is returned unchanged.
     */
    private ResMyRules.MyRules updateSyncRule(List<ResSyncComfy.ChildData> modelList, ResMyRules.MyRules rules) {
        if (modelList == null) {
            return rules;
        }
        if (modelList.size() == 0) {
            rules.setIsSyncedWithDevice(1);
            return rules;
        }
        for (ResSyncComfy.ChildData data : modelList) {
            if (rules.getRuleType() == data.getRuleType()) {
                rules.setIsSyncedWithDevice(data.getIsSyncedWithDevice());
                rules.setUpdatedAt(data.getUpdatedAt());
                break;
            }
        }
        return rules;
    }

    /**
     * MQTT reply handler. Only the comfy-added message for this device counts, with isOtaProcess
     * true, and only while a publish is waiting. Clearing the flag before continuing keeps a
     * duplicate reply from triggering a second save.
     */
    @Override
    public void onUpdateViewAfterReceivedMsgFromDev(@NonNull String message, @NonNull String msgType, @NonNull String macAddress, boolean isOtaProcess) {
        if (entityDevice == null) {
            return;
        }
        if (!entityDevice.deviceBasicInfo.getMacAddress().equals(macAddress)) {
            return;
        }
        if (msgType.equals(DeviceMessageType.MSG_DEVICE_COMFY_ADDED.name())) {
            if (isOtaProcess) {
                if (isMqttMsgReceived) {
                    isMqttMsgReceived = false;
                    continueNextProcess();
                }
            }
        }

    }

    /**
     * Retry after a failed save: finds the fresh rule that matches the active one, copies its
     * updatedAt into the modal and resends. Humidity matches on rule type alone; temperature also
     * needs the same template id. With no match the loader closes and nothing is resent.
     */
    private void sendAgainCall(ComfyMyRules.Data responseBody) {
        if (activeComfyTemplate == null) {
            dismissLoadingProgressBar();
            return;
        }
        ComfyModal comfyModal = activeComfyTemplate.getComfyModal();
        if (comfyModal != null) {
            List<ResMyRules.MyRules> rules = responseBody.getMyRules();
            for (ResMyRules.MyRules myRules : rules) {
                if (myRules.getRuleType() == comfyModal.ruleType) {
                    if (comfyModal.ruleType == AppUtils.TYPE_COMFY_HUMIDITY) {
                        comfyModal.updatedAt = myRules.getUpdatedAt();
                        activeComfyTemplate.setComfyModal(comfyModal);
                        createRequest();
                        return;
                    } else if (comfyModal.ruleType == AppUtils.TYPE_COMFY) {
                        if (comfyModal.templateId == myRules.getTemplateId()) {
                            comfyModal.updatedAt = myRules.getUpdatedAt();
                            activeComfyTemplate.setComfyModal(comfyModal);
                            createRequest();
                            return;
                        }
                    }
                }
            }
            appProgressDialogs.dismissProgressDialog();
        } else {
            appProgressDialogs.dismissProgressDialog();
        }
    }

    /**
     * Starts the Bluetooth write by sending the sync command as DEV_COMFY_SYC; the rest continues
     * in onBleProcessSuccessfullyDone. If the link is not ready, the loader closes and the top
     * fragment is removed.
     */
    private void sendComfyMsgToBleDevice(boolean willShowLoader) {
        EnumBleActionErrorStatus errorStatus = BleManager.getInstance().isEverythingReadyForAction(_context, AppUtils.buildMacAddress(entityDevice.deviceBasicInfo.getMacAddress()));
        if (errorStatus == EnumBleActionErrorStatus.SUCCESS) {
            if (willShowLoader) {
                if (appProgressDialogs != null) {
                    appProgressDialogs.showProgressDialog(null, false, EnumAddDeviceType.CIELO);
                }
            }
            if (activeComfyTemplate.getComfyModal() != null) {
                String syncData = new CommandStringFactory.BleCommandBuilder().build().fetchComfySyncStr();
                BleManager.getInstance().sendMsgToBleDev(_context, entityDevice.deviceBasicInfo.getMacAddress(), syncData,
                        EnumMiniStateCommands.DEV_COMFY_SYC, this,
                        false,
                        entityDevice.entityDeviceMiniSplit.getBluetoothPin());
            } else {
                adapterComfyTemplate.notifyItemChanged(selectedCurPositionOfTemplate);
                dismissLoadingProgressBar();
            }

        } else {
            finishBleProcess();
        }
    }

    /**
     * Splits by transport once every check has passed. The Wi-Fi path requires the MQTT client to
     * be CONNECTED; otherwise the row is redrawn, a connection error is shown and nothing is sent.
     */
    private void sendComfyToDevice() {

        if (isDevMiniStat) {
            prepareActionString();
        } else {
            if (MqttUtils.getInstance().isMqttConnected() == MqttClientState.CONNECTED) {
                onActionWaitTimerFinished();
            } else {
                adapterComfyTemplate.notifyItemChanged(selectedCurPositionOfTemplate);
                showMqttConnectionError(_context);
            }

        }

    }

    /**
     * Local broadcast with action custom-event-name and type 1, for other receivers in the app.
     */
    private void sendMessage() {
        Intent intent = new Intent("custom-event-name");
        intent.putExtra("message", "This is my message!");
        intent.putExtra("type", 1);
        LocalBroadcastManager.getInstance(_context).sendBroadcast(intent);
    }

    /**
     * Publishes both action strings, the limits, the enabled flag and the power index in one of
     * three formats. An array-based message is used when isBI03IsOn250 matches the type and
     * firmware versions. A keyed message with Android as source is used when
     * isComfyAccordingToBreezLite matches. Otherwise the old command keys are used with Cloud as
     * source. Limits, CS0 and CS1 are joined as lower,upper; for example, limits 20 and 24 give
     * 20,24.
     */
    private void sendMqttMsgToDevice() {
        try {
            MqttMsgHelper msgHelper;
            CieloMiniSplitProductsUtils utils = CieloMiniSplitProductsUtils.INSTANCE;
            if (utils.isBI03IsOn250(entityDevice.deviceBasicInfo.getDeviceTypeVersion(), entityDevice.deviceBasicInfo.getFwVersion())) {
                JSONArray jSonArrColor = new JSONArray();
                jSonArrColor.put(activeComfyTemplate.getComfyModal().lowerActionString);
                jSonArrColor.put(activeComfyTemplate.getComfyModal().upperActionString);

                JSONArray limitArray = new JSONArray();
                limitArray.put(activeComfyTemplate.getComfyModal().lowerLimit.get());
                limitArray.put(activeComfyTemplate.getComfyModal().upperLimit.get());
                msgHelper = new MqttMsgHelper.Builder().
                        withMsgId(entityDevice.deviceBasicInfo.getMacAddress()).
                        withActionString(jSonArrColor, true).
                        withRuleType(activeComfyTemplate.getComfyModal().ruleType).
                        withRuleLimit(limitArray).
                        withRuleStatus(currentSwitchToggleState ? 1 : 0).
                        withActionSource(AppUtils.APPLICATION_TYPE, false).
                        withCommand(EnumMyRulesCommands.MY_RULES_UPDATED.getCommand()).
                        withMobileDeviceId(AppController.getInstance().getMobileDevId(), entityDevice.deviceBasicInfo.isActionFromParentSide()).Build();

            } else if (utils.isComfyAccordingToBreezLite(entityDevice)) {
                JSONArray comfySlider = new JSONArray();
                comfySlider.put(activeComfyTemplate.getComfyModal().lowerLimit.get());
                comfySlider.put(activeComfyTemplate.getComfyModal().upperLimit.get());
                msgHelper = new MqttMsgHelper.Builder().withMac(entityDevice.deviceBasicInfo.getMacAddress()).
                        withS1(activeComfyTemplate.getComfyModal().lowerActionString).
                        withS2(activeComfyTemplate.getComfyModal().upperActionString).
                        withType(EnumMyRulesCommands.CMD_RULE_TYPE.getCommand(), activeComfyTemplate.getComfyModal().ruleType).
                        withLimit(EnumMyRulesCommands.CMD_RULE_LIMIT.getCommand(), activeComfyTemplate.getComfyModal().lowerLimit.get() + "," + activeComfyTemplate.getComfyModal().upperLimit.get(), true).
                        withPwr(activeComfyTemplate.getComfyModal().pix, true).
                        withEnable(EnumMyRulesCommands.CMD_ENABLE.getCommand(), currentSwitchToggleState ? 1 : 0).
                        withActionSource("Android", false).
                        withCS0(activeComfyTemplate.getComfyModal().lowerCZ0 + "," + activeComfyTemplate.getComfyModal().upperCZ0, true).
                        withCS1(activeComfyTemplate.getComfyModal().lowerCZ1 + "," + activeComfyTemplate.getComfyModal().upperCZ1, true).
                        withCommand(EnumMyRulesCommands.MY_RULES_UPDATED.getCommand()).
                        withMobileDeviceId(AppController.getInstance().getMobileDevId(), entityDevice.deviceBasicInfo.isActionFromParentSide()).
                        Build();
            } else {
                msgHelper = new MqttMsgHelper.Builder().withMac(entityDevice.deviceBasicInfo.getMacAddress()).
                        withS1(activeComfyTemplate.getComfyModal().lowerActionString).
                        withS2(activeComfyTemplate.getComfyModal().upperActionString).
                        withSubType("lower/upper").
                        withType(EnumMyRulesCommands.CMD_OLD_RULE_TYPE.getCommand(), activeComfyTemplate.getComfyModal().ruleType).
                        withLimit(EnumMyRulesCommands.CMD_OLD_RULE_LIMIT.getCommand(), activeComfyTemplate.getComfyModal().lowerLimit.get() + "," + activeComfyTemplate.getComfyModal().upperLimit.get(), false).
                        withPwr(activeComfyTemplate.getComfyModal().pix, false).

                        withEnable(EnumMyRulesCommands.CMD_OLD_ENABLE.getCommand(), currentSwitchToggleState ? 1 : 0).
                        withActionSource("Cloud", false).
                        withCS0(activeComfyTemplate.getComfyModal().lowerCZ0 + "," + activeComfyTemplate.getComfyModal().upperCZ0, false).
                        withCS1(activeComfyTemplate.getComfyModal().lowerCZ1 + "," + activeComfyTemplate.getComfyModal().upperCZ1, false).
                        withCommand(EnumMyRulesCommands.MY_RULES.getCommand()).
                        withMobileDeviceId(AppController.getInstance().getMobileDevId(), entityDevice.deviceBasicInfo.isActionFromParentSide())
                        .Build();
            }
            String jSonValue = msgHelper.getJSonValue();

            /*
             * Send mqtt msg using mqtt helper
             */
            MqttReceivingMsgToDevice.INSTANCE.initCallback(this);
            // The loader, the wait flag and the eight-second timer are all set before publishing.
            // The reply is matched in onUpdateViewAfterReceivedMsgFromDev, and a missing reply
            // ends in the timeout of resetCounter.
            appProgressDialogs.showProgressDialog(null, false, EnumAddDeviceType.CIELO);
            isMqttMsgReceived = true;
            resetCounter(8L);
            MqttSendingMsgToDevice.INSTANCE.sendMsgToDevice(false, entityDevice.deviceBasicInfo, jSonValue, enumAddDeviceType.isCvm(entityDevice.deviceBasicInfo.getDeviceTypeVersion()), false);

        } catch (Exception e) {
            // Any failure while building or publishing undoes the wait: the timer stops, the flag
            // clears, the loader closes, the row is redrawn and a connection message is shown.
            e.printStackTrace();
            cancelCountDownTimer();
            isMqttMsgReceived = false;
            dismissLoadingProgressBar();
            adapterComfyTemplate.notifyItemChanged(selectedCurPositionOfTemplate);
            showAlertWithMsgAndBtnTitle(AppUtils.getMsgAccordingToDev(entityDevice.deviceBasicInfo.getBroadcastName(), _context.getString(R.string.dev_reg_str_unable_to_connect)), _context.getResources().getString(R.string.str_ok));
        }

    }

    /**
     * Tells the server that the Bluetooth write finished for this device and rule type; the answer
     * arrives as request code 3.
     */
    private void sendSyncRequestAgainToServer() {
        ReqComfySync body = new ReqComfySync();
        body.setDeviceId(entityDevice.deviceBasicInfo.getDeviceId());
        body.setMacAddress(entityDevice.deviceBasicInfo.getMacAddress());
        body.setRuleType(activeComfyTemplate.getComfyModal().ruleType);
        networkClient.sendComfySyncCall(body, 3);
    }

    /**
     * Rebuilds the rows from the device's stored rules into the list the adapter already holds.
     * With no rules or an empty array, it adds the two fixed temperature rows and, when the device
     * allows humidity, the two fixed humidity rows. With rules, saved templates follow the first
     * row of their section, and a section without templates gets its second fixed row instead.
     */
    private void setDataToAdapter() {
        if (comfyTemplateMList.size() > 0) {
            comfyTemplateMList.clear();
        }
        rulesArr = new MyDevRule.MyDevRuleBuilder().build().getDevRulesIfHave(entityDevice.entityDeviceMiniSplit.getMyRules());
        if (rulesArr == null) {
            comfyTemplateMList.add(new ComfyTemplateM(null, 1, _context.getString(R.string.temp), AppUtils.TYPE_COMFY, false));
            comfyTemplateMList.add(new ComfyTemplateM(null, 2, _context.getString(R.string.temp), AppUtils.TYPE_COMFY, false));
            // Humidity rows are added when the first device check passes with equipment protocol
            // 2, or when the second device check in the else-if returns false.
            if (entityDevice.deviceBasicInfo.isDevMrCoolBreeziBleVersion() && entityDevice.entityDeviceMiniSplit.getDevEquipmentProtocol() == 2) {
                comfyTemplateMList.add(new ComfyTemplateM(null, 1,
                        _context.getString(R.string.control_str_unit_humidity), AppUtils.TYPE_COMFY_HUMIDITY, false));
                comfyTemplateMList.add(new ComfyTemplateM(null, 2, _context.getString(R.string.temp), AppUtils.TYPE_COMFY_HUMIDITY, false));
            } else if (!CieloMiniSplitProductsUtils.INSTANCE.isMrCoolBreeZi(entityDevice.deviceBasicInfo, EnumMrCoolBreeZiVType.V_DEFAULT)) {
                comfyTemplateMList.add(new ComfyTemplateM(null, 1,
                        _context.getString(R.string.control_str_unit_humidity), AppUtils.TYPE_COMFY_HUMIDITY, false));
                comfyTemplateMList.add(new ComfyTemplateM(null, 2, _context.getString(R.string.temp), AppUtils.TYPE_COMFY_HUMIDITY, false));
            }
            adapterComfyTemplate.notifyDataSetChanged();
        } else {
            if (rulesArr.length == 0) {
                comfyTemplateMList.add(new ComfyTemplateM(null, 1, _context.getString(R.string.temp), AppUtils.TYPE_COMFY, false));
                comfyTemplateMList.add(new ComfyTemplateM(null, 2, _context.getString(R.string.temp), AppUtils.TYPE_COMFY, false));
                if (entityDevice.deviceBasicInfo.isDevMrCoolBreeziBleVersion() && entityDevice.entityDeviceMiniSplit.getDevEquipmentProtocol() == 2) {
                    comfyTemplateMList.add(new ComfyTemplateM(null, 1,
                            _context.getString(R.string.control_str_unit_humidity), AppUtils.TYPE_COMFY_HUMIDITY, false));
                    comfyTemplateMList.add(new ComfyTemplateM(null, 2, _context.getString(R.string.temp), AppUtils.TYPE_COMFY_HUMIDITY, false));
                } else if (!CieloMiniSplitProductsUtils.INSTANCE.isMrCoolBreeZi(entityDevice.deviceBasicInfo, EnumMrCoolBreeZiVType.V_DEFAULT)) {
                    comfyTemplateMList.add(new ComfyTemplateM(null, 1,
                            _context.getString(R.string.control_str_unit_humidity), AppUtils.TYPE_COMFY_HUMIDITY, false));
                    comfyTemplateMList.add(new ComfyTemplateM(null, 2, _context.getString(R.string.temp), AppUtils.TYPE_COMFY_HUMIDITY, false));
                }
                adapterComfyTemplate.notifyDataSetChanged();
            } else {
                // Splits the parsed rules into temperature and humidity templates, including
                // internal swing values when supported.
                DataComfyAndHumidityModel dataModel = new MyDevRule.MyDevRuleBuilder().withRuleArr(rulesArr).build().getBothComfyHumidityAndTemp(internalSwingSupported);
                if (dataModel.getComfy().size() > 0) {
                    // The last flag on the temperature header row is false for Bluetooth devices.
                    // For Wi-Fi it is true while there are at most four saved templates: true for
                    // 4, false for 5.
                    if (isDevMiniStat) {
                        comfyTemplateMList.add(new ComfyTemplateM(null, 1, _context.getString(R.string.temp), AppUtils.TYPE_COMFY, false));
                    } else {
                        comfyTemplateMList.add(new ComfyTemplateM(null, 1, _context.getString(R.string.temp), AppUtils.TYPE_COMFY,
                                dataModel.getComfy().size() <= 4 ? true : false));
                    }
                    for (ComfyModal model : dataModel.getComfy()) {
                        comfyTemplateMList.add(new ComfyTemplateM(model, 0, model.templateName, AppUtils.TYPE_COMFY, false));
                    }
                } else {
                    comfyTemplateMList.add(new ComfyTemplateM(null, 1, _context.getString(R.string.temp), AppUtils.TYPE_COMFY, false));
                    comfyTemplateMList.add(new ComfyTemplateM(null, 2, _context.getString(R.string.temp), AppUtils.TYPE_COMFY, false));
                }
                if (entityDevice.deviceBasicInfo.isDevMrCoolBreeziBleVersion() && entityDevice.entityDeviceMiniSplit.getDevEquipmentProtocol() == 2) {
                    comfyTemplateMList.add(new ComfyTemplateM(null, 1,
                            _context.getString(R.string.control_str_unit_humidity), AppUtils.TYPE_COMFY_HUMIDITY, false));
                    if (dataModel.getHumidity().size() > 0) {
                        for (ComfyModal model : dataModel.getHumidity()) {
                            comfyTemplateMList.add(new ComfyTemplateM(model, 0, model.templateName, AppUtils.TYPE_COMFY_HUMIDITY, false));
                        }
                    } else {
                        comfyTemplateMList.add(new ComfyTemplateM(null, 2, _context.getString(R.string.temp), AppUtils.TYPE_COMFY_HUMIDITY, false));
                    }
                } else if (!CieloMiniSplitProductsUtils.INSTANCE.isMrCoolBreeZi(entityDevice.deviceBasicInfo, EnumMrCoolBreeZiVType.V_DEFAULT)) {
                    comfyTemplateMList.add(new ComfyTemplateM(null, 1,
                            _context.getString(R.string.control_str_unit_humidity), AppUtils.TYPE_COMFY_HUMIDITY, false));
                    if (dataModel.getHumidity().size() > 0) {
                        for (ComfyModal model : dataModel.getHumidity()) {
                            comfyTemplateMList.add(new ComfyTemplateM(model, 0, model.templateName, AppUtils.TYPE_COMFY_HUMIDITY, false));
                        }
                    } else {
                        comfyTemplateMList.add(new ComfyTemplateM(null, 2, _context.getString(R.string.temp), AppUtils.TYPE_COMFY_HUMIDITY, false));
                    }
                }
                adapterComfyTemplate.notifyDataSetChanged();
            }
        }
    }

    /**
     * Builds the power index string. When isPowerIgnore is 0 the result is 0,0. Otherwise each P
     * in pix adds a 1, and the same number of 0s is appended. Example: pix with two P characters
     * gives 1,1 and then 0,0, so 1,1,0,0; pix with no P gives 0,0.
     */
    private String getPWRRequest(String pix, int isPowerIgnore) {
        String finalStr = "0,0";
        if (isPowerIgnore == 0) {
            return finalStr;
        } else {
            List<String> liprecord = new ArrayList<>();
            for (int i = 0; i < pix.length(); i++) {
                char singleCharPWRValue = pix.charAt(i);
                if (singleCharPWRValue == 'P') {
                    liprecord.add("1");
                }
            }
            if (liprecord.size() > 0) {
                finalStr = TextUtils.join(",", liprecord);
                String pwrStar = finalStr.replaceAll("1", "0");
                finalStr += "," + pwrStar;
                return finalStr;
            } else {
                return finalStr;
            }
        }

    }

    /**
     * Bluetooth path: builds both schedule strings locally, then the full comfy command kept in
     * finalComfyStr, and saves to the server first. The Bluetooth transfer starts only after that
     * save succeeds.
     */
    private void prepareActionString() {
        if (appProgressDialogs != null) {
            appProgressDialogs.showProgressDialog(null, false, EnumAddDeviceType.CIELO);
        }

        ComfyModal modal = activeComfyTemplate.getComfyModal();
        if (modal != null) {

            // A side whose power is off gets the fragment's mode and its display resource written
            // into the modal before the command is built.
            if (modal.lowerPowerValue.get("power").equals("off")) {
                modal.lowerModeValue.put("mode", mode);
                modal.lowerModeValue.put("modeDisplay", AppUtils.getResourceIdentifierValue(_context, mode));
            }
            if (modal.upperPowerValue.get("power").equals("off")) {
                modal.upperModeValue.put("mode", mode);
                modal.upperModeValue.put("modeDisplay", AppUtils.getResourceIdentifierValue(_context, mode));
            }
            CommandStringFactory actionHelper = new CommandStringFactory.BleCommandBuilder().
                    fan(modal.lowerFanValue.get("fan")).
                    mode(modal.lowerModeValue.get("mode"), enumAddDeviceType).
                    power(modal.lowerPowerValue.get("power")).
                    temp(modal.lowerTempValue.get()).
                    withActionType(EnumMiniStateActionType.ACTION_NORMAL).
                    build();
            modal.lowerActionString = actionHelper.fetchScheduleStr();
            CommandStringFactory actionHelperUpper = new CommandStringFactory.BleCommandBuilder().
                    fan(modal.upperFanValue.get("fan")).
                    mode(modal.upperModeValue.get("mode"), enumAddDeviceType).
                    power(modal.upperPowerValue.get("power")).
                    temp(modal.upperTempValue.get()).
                    withActionType(EnumMiniStateActionType.ACTION_NORMAL).
                    build();
            modal.upperActionString = actionHelperUpper.fetchScheduleStr();

            CommandStringFactory bleSchStringHelper = new CommandStringFactory.BleCommandBuilder().
                    build();
            // The command combines the rule type, the enabled flag as 1 or 0, both limits and both
            // strings, in that argument order.
            finalComfyStr = bleSchStringHelper.fetchComfySyncStr(modal.ruleType, currentSwitchToggleState ? 1 : 0, modal.lowerLimit.get(), modal.upperLimit.get(), modal.lowerActionString, modal.upperActionString);
            activeComfyTemplate.setComfyModal(modal);
            createRequest();
        } else {
            dismissLoadingProgressBar();
        }
    }

    /**
     * Checks before a toggle proceeds. The network check applies to both device kinds, because
     * both paths save to the server.
     */
    private void proceedToNextStep(ComfyTemplateM model, int posistion) {
        if (new NetworkStatusChecker.Builder().checkWifi(_context).build().isWifiConnected()) {
            if (isDevMiniStat) {// bluetooth device
                activeComfyTemplate = model;
                EnumBleActionErrorStatus errorStatus = BleManager.getInstance().isEverythingReadyForAction(_context, AppUtils.buildMacAddress(entityDevice.deviceBasicInfo.getMacAddress()));
                if (errorStatus == EnumBleActionErrorStatus.SUCCESS) {
                    checkRangeIfAlreadyApplied();
                } else {
                    // A dropped link starts a reconnect, and the toggle continues from
                    // BLE_SUBSCRIBED_SUCCESSFULLY in onBleProcessSuccessfullyDone. This is why
                    // activeComfyTemplate is set before the readiness check.
                    if (errorStatus == EnumBleActionErrorStatus.ERROR_ERROR_BLE_CONNECTION_FAILED) {
                        BleManager.getInstance().connectDevice(entityDevice.deviceBasicInfo.getMacAddress(), this);
                    } else {
                        adapterComfyTemplate.notifyItemChanged(posistion);
                        showBluetoothErrorAccordingToErrorStatus(errorStatus, _context, entityDevice.deviceBasicInfo.getIsCurDeviceType(), this);
                    }


                }
            } else {// wifi device
                // Device status 0 shows the offline message; the active template is replaced only
                // when the device can take the change.
                if (entityDevice.deviceBasicInfo.getDeviceStatus() == 0) {
                    showOfflineMsg(_context);
                    adapterComfyTemplate.notifyItemChanged(posistion);
                } else {
                    activeComfyTemplate = model;
                    checkRangeIfAlreadyApplied();
                }
            }

        } else {
            showNetworkError(_context);
            adapterComfyTemplate.notifyItemChanged(posistion);
        }

    }


    /**
     * Replaces any running timer with one lasting the given seconds; for example, 8 gives 8000 ms
     * with empty one-second ticks. Finishing counts as a timeout: the loader closes, all rows are
     * redrawn and a connection message is shown. continueNextProcess cancels the timer when the
     * reply arrives in time.
     */
    private void resetCounter(long totalTimeInSec) {
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
        countDownTimer = new CountDownTimer(totalTimeInSec * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
            }

            @Override
            public void onFinish() {
                appProgressDialogs.dismissProgressDialog();
                if (adapterComfyTemplate != null) {
                    adapterComfyTemplate.notifyDataSetChanged();
                }
                showAlertWithMsgAndBtnTitle(AppUtils.getMsgAccordingToDev(entityDevice.deviceBasicInfo.getBroadcastName(), getContext().getString(R.string.dev_reg_str_unable_to_connect)), _context.getResources().getString(R.string.str_ok));
            }
        }.start();
    }

    /**
     * Null or whitespace-only values become EMPTY_SPACE; for example, "  " gives EMPTY_SPACE and
     * "on" stays "on".
     */
    private String trimStrValue(String data) {
        if (data == null) {
            return AppUtils.EMPTY_SPACE;
        }
        if (data.trim().isEmpty()) {
            return AppUtils.EMPTY_SPACE;
        } else {
            return data;
        }

    }

    /**
     * Loads the appliance record for the device. The internal swing flag and the early return in
     * onBaseStringReady both depend on it.
     */
    private void setupAppliance() {
        entityAppliance = applianceRepository.getApplianceEntity(entityDevice.getEntityAppliance().getApplianceId());
        if (entityAppliance != null) {
            internalSwingSupported = entityAppliance.isInternalSwingSupportedInAppliance(entityDevice.deviceBasicInfo.isDeviceBreezMaxWithVersion110());
        }
    }

    /**
     * Cancelling the conflict dialog redraws the row so the switch is not left toggled.
     */
    @Override
    public <T> void dismissWithCancelButton(T data, EnumAppAlertAction appAlertAction, String... values) {
        if (appAlertAction == EnumAppAlertAction.COMFY_HUMIDITY_ALLOWED) {
            adapterComfyTemplate.notifyItemChanged(selectedCurPositionOfTemplate);
        }
    }

    @Override
    public <T> void dismissWithContinueButton(T data, EnumAppAlertAction appAlertAction, String... values) {

    }

    /**
     * Confirming the conflict dialog continues the same send that checkIfHumidityAlreadyApplied
     * makes when no conflict exists.
     */
    @Override
    public <T> void dismissWithOkButton(T data, EnumAppAlertAction appAlertAction, String... values) {
        if (appAlertAction == EnumAppAlertAction.COMFY_HUMIDITY_ALLOWED) {
            sendComfyToDevice();
        }

    }

    @Override
    public void onBackgroundFwProcess(EnumFwSendingBle fwSendingBle, int progress) {

    }


    @Override
    public void onErrorGeneratingString(ApplianceRulesController oldDevEntity, EnumRulesUtils type) {

    }

    @Override
    public void onReconnectAgain() {

    }

    /**
     * Device data arrives through the activity-scoped view model and is observed for the lifetime
     * of this fragment's view.
     */
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initToolBar();
        initBaseSettings();
        ctrlDeviceViewModel = new ViewModelProvider(requireActivity()).get(DeviceViewModel.class);
        ctrlDeviceViewModel.onDeviceReady2().observe(getViewLifecycleOwner(), (deviceModel, state) -> onDeviceReady((ApplianceRulesController) deviceModel, state));
    }

    /**
     * Only the first delivery sets up the fragment. It takes the device, the Bluetooth flag, the
     * mode and the device type, loads the appliance and builds the list view. Later deliveries
     * only redraw, and only for STAT_RESET_UI.
     */
    private void onDeviceReady(ApplianceRulesController deviceModel, EnumVMState state) {
        if (entityDevice == null) {
            entityDevice = deviceModel;
            isDevMiniStat = entityDevice.deviceBasicInfo.isMrCoolMiniStatDevBle();
            mode = entityDevice.entityDeviceMiniSplit.getMode() == null ? "cool" : entityDevice.entityDeviceMiniSplit.getMode();
            enumAddDeviceType = entityDevice.deviceBasicInfo.getIsCurDeviceType();
            entityDevice.entityDeviceMiniSplit.setWithScheduleAndComfy(true);
            // In freeze point mode, the last mode before freeze point is used as the mode.
            if (mode.equals(EnumDefaultSettingValue.Freeze_Point.getDefaultValue())) {
                mode = entityDevice.entityDeviceMiniSplit.getDevLastModeBeforeFp();
            }
            setupAppliance();
            initRcv();
            // Lets onResume fetch rules for a Bluetooth device.
            willGoGetRulesCallIfDeviceMiniStat = true;
        } else {
            if (state == EnumVMState.STAT_RESET_UI) {
                setDataToAdapter();
            }
        }
    }

    /**
     * Registers the listener that is notified after a successful save; passing null clears it.
     */
    public void setUpComfySettingCallback(ComfyDevSettingCallback callback) {
        this.devSettingCallback = callback;
    }

}
