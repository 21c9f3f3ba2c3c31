package com.brinono.app.cielohome.fragments;
import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;

import com.brinono.app.AppController;
import com.brinono.app.cielohome.R;
import com.brinono.app.cielohome.abstracts.AbsAcController;
import com.brinono.app.cielohome.enumeration.AcControllerScheduleTypes;
import com.brinono.app.cielohome.interfaces.CallbackRcvSchedule;
import com.brinono.app.cielohome.interfaces.CallbackSetTemp;
import com.brinono.app.cielohome.uiviews.SeekArc;
import com.brinono.app.cielohome.utils.AcDeviceMsgUtils;
import com.brinono.app.cielohome.utils.CircleSeekBarTimerUtils;
import com.brinono.smart.app.accontroller.bottomsheet.controller.AcBottomSheetInterface;
import com.brinono.smart.app.accontroller.bottomsheet.controller.BreeziActionSelectionInterface;
import com.brinono.smart.app.accontroller.repositories.ApplianceRepository;
import com.brinono.smart.app.accontroller.stgenerator.IGenerateActionString2;
import com.brinono.smart.app.accontroller.stgenerator.IOnBaseStringListener2;
import com.brinono.smart.app.core.callbacks.CallbackAppAlertBuilder;
import com.brinono.smart.app.core.callbacks.CountDownTimerCallBack;
import com.brinono.smart.app.core.callbacks.IMqttMessagingProtocolReceiver;
import com.brinono.smart.app.core.callbacks.MqttCommunicationCallBack;
import com.brinono.smart.app.core.callbacks.UiRulesCallBack;
import com.brinono.smart.app.core.comfy.ComfyModal;
import com.brinono.smart.app.core.dagger.db.dbModel.CieloMiniSplitDeviceModel;
import com.brinono.smart.app.core.dagger.db.entities.EntityAppliance;
import com.brinono.smart.app.core.dagger.db.entities.MiniSplitActionDetail;
import com.brinono.smart.app.core.dagger.db.repository.ScheduleRepository;
import com.brinono.smart.app.core.enums.EnumAcActionPerformed;
import com.brinono.smart.app.core.enums.EnumAddDeviceType;
import com.brinono.smart.app.core.enums.EnumAppAlertAction;
import com.brinono.smart.app.core.enums.EnumDebugTags;
import com.brinono.smart.app.core.enums.EnumDefaultSettingValue;
import com.brinono.smart.app.core.enums.EnumRulesUtils;
import com.brinono.smart.app.core.enums.RemoteConfig;
import com.brinono.smart.app.core.enums.RemoteConfigActionType;
import com.brinono.smart.app.core.helpers.AppPermissionHelper;
import com.brinono.smart.app.core.model.ac.DeviceRulesListingModel;
import com.brinono.smart.app.core.mqttcommunication.MqttMsgHelper;
import com.brinono.smart.app.core.network.NetworkClient;
import com.brinono.smart.app.core.network.NetworkResponse;
import com.brinono.smart.app.core.network.request.ReqComfy;
import com.brinono.smart.app.core.network.response.ResMyRules;
import com.brinono.smart.app.core.services.MQTTCommunicationUtils;
import com.brinono.smart.app.core.timers.CountDownTimerDelayAction;
import com.brinono.smart.app.core.timers.IOnCountDownFinished;
import com.brinono.smart.app.core.uiviews.AppProgressDialogs;
import com.brinono.smart.app.core.utils.AppToDeviceSettings;
import com.brinono.smart.app.core.utils.AppUtils;
import com.brinono.smart.app.core.utils.ConnectionDetector;
import com.brinono.smart.app.core.utils.ac.action_helper.builder.MyDevRule;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;
import org.json.JSONException;

/**
 * Fragment that controls one mini-split unit. It takes seek-arc, timer, MQTT, network, alert and
 * bottom-sheet callbacks itself, so each of those listeners is passed as this.
 */
public class FragmentAc extends AbsAcController implements SeekArc.OnSeekArcChangeListener, IOnCountDownFinished, IOnBaseStringListener2, MqttCommunicationCallBack, UiRulesCallBack, NetworkResponse, CountDownTimerCallBack, CallbackSetTemp, CircleSeekBarTimerUtils.CallbackCircularSeekArc, CallbackRcvSchedule, CallbackAppAlertBuilder, DialogInterface.OnDismissListener, AppPermissionHelper.CallbackAppPermissionHelper, AcBottomSheetInterface, IMqttMessagingProtocolReceiver, BreeziActionSelectionInterface {

    @Inject
    ApplianceRepository applianceRepository;
    @Inject
    protected ScheduleRepository scheduleRepository;
    private Context _context;

    private EnumAcActionPerformed enumActionType = EnumAcActionPerformed.NONE;
    private EnumAddDeviceType enumAddDeviceType = EnumAddDeviceType.CIELO;
    private DeviceRulesListingModel deviceRulesListingModel;
    private AppProgressDialogs appProgressDialogs;
    private ComfyModal comfyModal;
    private ResMyRules.MyRules myDevRanges;
    private IGenerateActionString2 iStringGenerator;
    private CieloMiniSplitDeviceModel entityDevice;
    private MiniSplitActionDetail actionDetail;
    private EntityAppliance entityAppliance;
    private NetworkClient networkClient;
    private ResMyRules.MyRules latestActivatedComfyRules = null;
    private ResMyRules.MyRules latestActivatedComfyMax = null;
    private boolean internalSwingSupported = false;
    private long actionTimerDelay = 0;
    private boolean isBI11OnNewVersion = false;


    /**
     * Leaving freeze point always lands in heat here, not in the mode saved before freeze point.
     * It does nothing when the unit is in any other mode.
     */
    private void disableFp() {
        if (entityDevice.entityDeviceMiniSplit.getMode().equals(EnumDefaultSettingValue.Freeze_Point.getDefaultValue())) {
            entityDevice.entityDeviceMiniSplit.setMode("heat");
            setUpFp();
        }
    }

    private void disableTurbo() {
        entityDevice.entityDeviceMiniSplit.setTurbo("off");
        setUpTurbo();
    }

    /**
     * Turbo is switched off only when the appliance's remote config says this action disables it.
     */
    private void disableTurboIfAllow(String macAddress) {
        if (entityAppliance.checkRemoteConfig(macAddress, RemoteConfig.APPLIANCE_CONFIG_TURBO, RemoteConfigActionType.WILL_TURBO_DISABLE_ON_THIS_ACTION)) {
            entityDevice.entityDeviceMiniSplit.setTurbo("off");
            setUpTurbo();
        }
    }

    /**
     * Follow-me is cleared only when the appliance's remote config says this action disables it.
     */
    private void disableFollowMeIfAllow(String macAddress) {
        if (entityAppliance.checkRemoteConfig(macAddress, RemoteConfig.APPLIANCE_CONFIG_FOLLOW_ME, RemoteConfigActionType.WILL_FOLLOW_ME_DISABLE_ON_THIS_ACTION)) {
            entityDevice.entityDeviceMiniSplit.setDevFollowMe(0);
            setupFollowMe();
        }
    }

    private void disableBreezeAway() {
        entityDevice.entityDeviceMiniSplit.setDevBreezAway(0);
        setupCardBreezeAway();
    }

    private void disableEcoMode() {
        entityDevice.entityDeviceMiniSplit.setDevEcoMode(0);
        setUpEcoMode();
    }

    private void disableCustomDry() {
        entityDevice.entityDeviceMiniSplit.setDevCustomDry(0);
        setUpCustomDry();
    }

    /**
     * Restores the mode saved before freeze point and redraws the whole main screen, not only the
     * freeze point card.
     */
    private void disableFpIfAllow(String macAddress) {
        if (entityAppliance.checkRemoteConfig(macAddress, RemoteConfig.APPLIANCE_CONFIG_FP, RemoteConfigActionType.WILL_FP_DISABLE_ON_THIS_ACTION)) {
            entityDevice.entityDeviceMiniSplit.setMode(entityDevice.entityDeviceMiniSplit.getDevLastModeBeforeFp());
            setUpGuiMainScreen();
        }
    }

    /**
     * The device flag is always cleared. The rule object is changed only when one is given.
     */
    private void disableComfyMaxIfHave(ResMyRules.MyRules rules) {
        entityDevice.entityDeviceMiniSplit.setComfyMaxEnabled(0);
        if (rules != null) {
            rules.setIsEnabled(0);
        }
    }

    /**
     * Comfy max and comfy or humidity rules exclude each other. Turning one on clears the enabled
     * flag of the other before the request is built.
     */
    private void doProceedComfyAction(int pos) {

        if (pos == AppUtils.TYPE_COMFY_MAX) {
            if (latestActivatedComfyMax == null) return;
            // The range check always runs against cool mode with zero and false, whatever mode the
            // unit is in now.
            String error = AcDeviceMsgUtils.INSTANCE.checkIfIsInRange(_context, AcControllerScheduleTypes.MAX_COMFY.getScheduleType(), latestActivatedComfyMax.getTemplateId(), deviceRulesListingModel, 0, false, "cool", entityDevice.entityDeviceMiniSplit.getApplianceId(), applianceRepository.getApplianceRulesDao(), entityDevice.deviceBasicInfo.getIsFahrenheit());
            if (error == null) {

                // Receives the enabled state before the toggle below. The other branch passes the
                // state after its toggle, so keep this order if either changes.
                updateDevComfyMaxStatus(entityDevice.entityDeviceMiniSplit, latestActivatedComfyMax.getIsEnabled() == 1, latestActivatedComfyMax.getTemplateId());
                latestActivatedComfyMax.setIsEnabled(latestActivatedComfyMax.getIsEnabled() == 1 ? 0 : 1);
                if (latestActivatedComfyRules != null) {
                    latestActivatedComfyRules.setIsEnabled(0);
                }
                MyDevRule myDevRule = new MyDevRule.MyDevRuleBuilder().build();
                comfyModal = myDevRule.getDeviceComfyMax(entityDevice, entityAppliance, latestActivatedComfyMax);
            } else {
                showAlertWithMsgAndBtnTitle(_context.getString(R.string.error), error, _context.getString(R.string.str_ok));
                return;
            }

            // A null modal means the rule could not be turned into actions, so nothing is sent.
            if (comfyModal == null) return;

            // Comfy max cannot run in freeze point mode. When freeze point is displayed and
            // active, the last mode before it is restored first.
            if (entityAppliance.getIsFreezePointDisplay() == 1) {
                if (entityDevice.entityDeviceMiniSplit.getMode().equals(EnumDefaultSettingValue.Freeze_Point.getDefaultValue())) {
                    entityDevice.entityDeviceMiniSplit.setMode(entityDevice.entityDeviceMiniSplit.getDevLastModeBeforeFp());
                    setUpFp();
                }
            }

            actionWithComfy(comfyModal.ruleType, comfyModal.templateId);
        } else {
            if (latestActivatedComfyRules == null) return;
            // The rule type picks the schedule type for the range check: comfy gives temperature,
            // anything else gives humidity.
            String error = AcDeviceMsgUtils.INSTANCE.checkIfIsInRange(_context, (latestActivatedComfyRules.getRuleType() == AppUtils.TYPE_COMFY ? AcControllerScheduleTypes.COMFY_TEMPERATURE : AcControllerScheduleTypes.COMFY_HUMIDITY).getScheduleType(), latestActivatedComfyRules.getTemplateId(), deviceRulesListingModel, 0, false, "cool", entityDevice.entityDeviceMiniSplit.getApplianceId(), applianceRepository.getApplianceRulesDao(), entityDevice.deviceBasicInfo.getIsFahrenheit());
            if (error == null) {

                if (latestActivatedComfyMax != null) {
                    latestActivatedComfyMax.setIsEnabled(0);
                }
                latestActivatedComfyRules.setIsEnabled(latestActivatedComfyRules.getIsEnabled() == 1 ? 0 : 1);

                // Receives the state after the toggle above.
                updateDevComfyHumidityStatus(entityDevice.entityDeviceMiniSplit, latestActivatedComfyRules.getRuleType(), latestActivatedComfyRules.getIsEnabled() == 1, latestActivatedComfyRules.getTemplateId());

                MyDevRule myDevRule = new MyDevRule.MyDevRuleBuilder().build();
                comfyModal = myDevRule.getDeviceComfyOrHumidityViaType(latestActivatedComfyRules, enumAddDeviceType, entityDevice, internalSwingSupported);

            } else {
                showAlertWithMsgAndBtnTitle(_context.getString(R.string.error), error, _context.getString(R.string.str_ok));
                return;
            }
            if (comfyModal == null) return;
            actionWithComfy(comfyModal.ruleType, comfyModal.templateId);
        }
    }

    /**
     * The yes/no choice comes back through this fragment as the alert callback, tagged with the
     * given action.
     */
    private void displayComfyAlertMsg(String msg, EnumAppAlertAction enumAppAlertAction) {

        showConfirmationDialogWithTwoButton(_context, _context.getString(R.string.str_important), msg, getString(R.string.yes), getString(R.string.no), enumAppAlertAction, this);
    }

    private void generateActionStringForTimer() {
        // The timer path checks Wi-Fi, while the normal action path checks internet reachability.
        if (!isWifiConnected()) {
            showDialog(1);
            return;
        }
        if (entityDevice.deviceBasicInfo.getDeviceStatus() != 1) {
            showDialog(2);
            return;
        }

        // Works on a deep copy, so the stored state and the UI keep the current power. The timer
        // action is always the opposite power, for example on gives off.
        MiniSplitActionDetail actionDetailNew = entityDevice.entityDeviceMiniSplit.getDeepCopy();
        actionDetailNew.setCustomScheduleWithNoLocalDb(true);
        actionDetailNew.setPower(entityDevice.entityDeviceMiniSplit.getPower().equals("on") ? "off" : "on");

        enumActionType = EnumAcActionPerformed.POWER;
        iStringGenerator.generateActionString(EnumRulesUtils.TIMER, enumActionType, entityDevice, actionDetailNew);
    }

    private void generateAcString() {

        // The copy is taken before the connectivity checks, so actionDetail is replaced even when
        // the method returns early.
        actionDetail = entityDevice.entityDeviceMiniSplit.getDeepCopy();
        actionDetail.setWithScheduleAndComfy(false);
        if (!new ConnectionDetector(_context).isConnectingToInternet()) {
            showDialog(1);
            return;
        }

        if (entityDevice.deviceBasicInfo.getDeviceStatus() != 1) {
            showDialog(1, _context.getString(R.string.device_offline), _context.getString(R.string.control_str_unable_to_perform), false);
            return;
        }

        // No earlier action is recorded, so any pending delay is cancelled and the action is sent
        // at once.
        if (lastActionTimeStamp == 0) {
            CountDownTimerDelayAction.getInstance().cancelTimer();
            onActionWaitTimerFinished();
            return;
        }
        // Units that are not Breezi always use the fixed delay, whatever time has passed.
        if (!entityDevice.deviceBasicInfo.isDeviceBreezi()) {

            CountDownTimerDelayAction.getInstance().performAction5(this);
            return;
        }

        // For Breezi units a running timer is left alone. actionDetail has already been replaced
        // above, so this call only refreshes that copy.
        if (CountDownTimerDelayAction.getInstance().isTimerAlreadyInProgress()) {
            return;
        }
        // time passed since the last action decides whether to send now or wait for the rest of the delay
        long tempTimer = AppUtils.getCurrentTimeStampInMilliSeconds() - lastActionTimeStamp;
        // Example: with a 3000 ms delay and the last action 1200 ms ago, the timer waits the
        // remaining 1800 ms. At 3500 ms ago the action is sent now.
        if (tempTimer >= actionTimerDelay) {
            EnumDebugTags.TAG_ACTION_TIMER.getTag();
            CountDownTimerDelayAction.getInstance().cancelTimer();
            onActionWaitTimerFinished();
        } else {
            tempTimer = actionTimerDelay - tempTimer;
            if (tempTimer <= 0) {
                EnumDebugTags.TAG_ACTION_TIMER.getTag();
                CountDownTimerDelayAction.getInstance().cancelTimer();
                onActionWaitTimerFinished();
            } else {
                EnumDebugTags.TAG_ACTION_TIMER.getTag();
                CountDownTimerDelayAction.getInstance().performAction(this, tempTimer);
            }
        }

    }

    private void dismissLoadingProgressBar() {
        if (appProgressDialogs != null) {
            appProgressDialogs.dismissProgressDialog();
        }
    }


    /**
     * Builds one request holding the lower action list first and then the upper one. If there is
     * no modal, any progress dialog is dismissed, since nothing will be sent.
     */
    private void createComfyNetworkRequest(int requestFrom, boolean isComfyLower) {

        if (comfyModal == null) {
            dismissLoadingProgressBar();
            return;
        }
        if (appProgressDialogs != null) {
            appProgressDialogs.showProgressDialog(null, false, EnumAddDeviceType.CIELO);
        }
        ReqComfy reqComfy = new ReqComfy();
        List<ReqComfy.ActionsList> list = new ArrayList<>();
        // lower
        ReqComfy.ActionsList actionsList = new ReqComfy.ActionsList();
        ReqComfy.Actions actions = new ReqComfy.Actions();
        actions.setFanSpeed(comfyModal.lowerFanValue.get("fan"));
        actions.setMode(comfyModal.lowerModeValue.get("mode"));
        actions.setSwing(AppUtils.trimStrValue(comfyModal.lowerSwingValue.get("swing")));
        // Internal swing goes into the request only when the unit supports it. Otherwise that
        // field is left unset.
        if (internalSwingSupported) {
            actions.setSwingInternal(AppUtils.trimStrValue(comfyModal.lowerSwingInternalValue.get("swingInternal")));
        }
        actions.setLight(AppUtils.trimStrValue(comfyModal.lowerLightValue.get("light")));
        actions.setPower(comfyModal.lowerPowerValue.get("power"));
        actions.setTemp(comfyModal.lowerTempValue.get());
        actions.setModeRules(comfyModal.lowerModeRule);
        actions.setUiRules(comfyModal.lowerModeUiRule);
        actionsList.setActions(actions);
        actionsList.setActionString(comfyModal.lowerActionString);
        actionsList.setCs0(comfyModal.lowerCZ0);
        actionsList.setCs1(comfyModal.lowerCZ1);
        actionsList.setSubType("lower");
        // Both halves carry the same pix value from the modal.
        actionsList.setPix(comfyModal.pix);
        actionsList.setLimit(comfyModal.lowerLimit.get());
        actionsList.setRuleId(comfyModal.lowerRulesId);

        // upper
        ReqComfy.ActionsList actionsListUpper = new ReqComfy.ActionsList();
        ReqComfy.Actions actions2 = new ReqComfy.Actions();
        actions2.setFanSpeed(comfyModal.upperFanValue.get("fan"));
        actions2.setMode(comfyModal.upperModeValue.get("mode"));
        actions2.setSwing(AppUtils.trimStrValue(comfyModal.upperSwingValue.get("swing")));
        if (internalSwingSupported) {
            actions2.setSwingInternal(AppUtils.trimStrValue(comfyModal.upperSwingInternalValue.get("swingInternal")));
        }
        actions2.setLight(AppUtils.trimStrValue(comfyModal.upperLightValue.get("light")));
        actions2.setPower(comfyModal.upperPowerValue.get("power"));
        actions2.setTemp(comfyModal.upperTempValue.get());
        actions2.setModeRules(comfyModal.upperModeRule);
        actions2.setUiRules(comfyModal.upperModeUiRule);
        actionsListUpper.setActions(actions2);
        actionsListUpper.setActionString(comfyModal.upperActionString);
        actionsListUpper.setCs0(comfyModal.upperCZ0);
        actionsListUpper.setCs1(comfyModal.upperCZ1);
        actionsListUpper.setSubType("upper");
        actionsListUpper.setPix(comfyModal.pix);
        actionsListUpper.setLimit(comfyModal.upperLimit.get());
        actionsListUpper.setRuleId(comfyModal.upperRulesId);

        list.add(actionsList);
        list.add(actionsListUpper);
        reqComfy.setActionsList(list);
        reqComfy.setIsSwingBasestring(comfyModal.isSwingBaseString);
        reqComfy.setIsLightBasestring(comfyModal.isLightBaseString);
        reqComfy.setTemplateId(comfyModal.templateId);
        reqComfy.setMacAddress(entityDevice.deviceBasicInfo.getMacAddress());
        reqComfy.setUpdatedAt(comfyModal.updatedAt);
        reqComfy.setRuleType(comfyModal.ruleType);
        reqComfy.setIsEnabled(comfyModal.enabled);
        reqComfy.setTemplateName(comfyModal.templateName);
        reqComfy.setOwner_id(entityDevice.deviceBasicInfo.getOwnerId());

        Gson gson = new Gson();
        networkClient.updateComfyReq(reqComfy, requestFrom);

    }

    /**
     * Only on the newer BI11 path. A status request is sent only when the unit is online and
     * isDeviceAvailable reports false for its MAC.
     */
    private void fetchCurStatOfDevice() {
        if (isBI11OnNewVersion) {
            try {
                // ask the device for its current status over MQTT
                if (entityDevice.deviceBasicInfo.getDeviceStatus() == 1 && !AppToDeviceSettings.INSTANCE.isDeviceAvailable(entityDevice.deviceBasicInfo.getMacAddress())) {
                    // The MAC address doubles as the message id.
                    String jsonValue = new MqttMsgHelper.Builder()
                            .withMsgId(entityDevice.deviceBasicInfo.getMacAddress())
                            .withCommand("GetStatus")
                            .withActionSource("Cloud", false)
                            .withMobileDeviceId(AppController.getInstance().getMobileDevId(), entityDevice.deviceBasicInfo.isActionFromParentSide())
                            .Build()
                            .getJSonValue();
                    MQTTCommunicationUtils.getInstance().sendMqttMsg(getActivity(), true, entityDevice.deviceBasicInfo.getConnectionType(), entityDevice.deviceBasicInfo.getMacAddress(), jsonValue, this);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Each comma-separated key becomes its resource string, and the results are joined with "/".
     * For example "cool,heat" gives the two resource values joined as "x/y". Empty input gives "".
     * A single key gives its value without a separator.
     */
    private String generateFirstCharacterCapital(String inputStr) {


        String output = "";
        String[] array = inputStr.split(",");

        if (inputStr.length() == 0) {
            return output;
        } else if (array.length == 1) {
            return AppUtils.getResourceIdentifierValue(_context, array[0]);
        } else {

            List<String> listString = new ArrayList<String>();
            for (String s : array) {
                listString.add(AppUtils.getResourceIdentifierValue(_context, s));
            }
            return (TextUtils.join("/", listString));
        }

    }

    /**
     * Returns silently when the repository, its DAO or the mini-split entity is missing. Otherwise
     * it clears the rules, the ranges and the comfy state, refreshes both comfy cards as off, and
     * then deletes every stored schedule for this MAC.
     */
    private void deleteDataLocallyDueToApplianceChanged() {
        if (scheduleRepository == null || scheduleRepository.getScheduleDao() == null || entityDevice.entityDeviceMiniSplit == null)
            return;

        entityDevice.entityDeviceMiniSplit.setMyRules("");
        deviceRulesListingModel = null;
        myDevRanges = null;
        if (comfyModal != null) {
            comfyModal = null;
        }

        setUpComfy(false);
        setUpComfyMax(false);

        scheduleRepository.getScheduleDao().deleteAll(entityDevice.deviceBasicInfo.getMacAddress());


    }

    // static accessors to private fields
    static Context peekContext(com.brinono.app.cielohome.fragments.FragmentAc instance) {
        return instance._context;
    }

    static AppProgressDialogs peekProgressDialogs(com.brinono.app.cielohome.fragments.FragmentAc instance) {
        return instance.appProgressDialogs;
    }

    /**
     * Slot 0 holds the lower limit and slot 1 the upper. Any sub-type other than "lower", in any
     * case, counts as upper. A later entry overwrites an earlier one, and a half with no entry
     * stays null.
     */
    private String[] fetchRulesLimit(ResMyRules.MyRules actionRules) {
        String[] limit = new String[2];
        for (ResMyRules.ActionList actionList : actionRules.getStatus()) {
            if (actionList.getSubType().equalsIgnoreCase("lower")) {
                limit[0] = actionList.getLimit();
            } else {
                limit[1] = actionList.getLimit();
            }
        }
        return limit;
    }


}
