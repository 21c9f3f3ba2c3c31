package com.brinono.app.cielohome.fragments;
import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;
import com.brinono.app.cielohome.R;
import com.brinono.app.cielohome.abstracts.AbsAcController;
import com.brinono.app.cielohome.enumeration.AcControllerScheduleTypes;
import com.brinono.app.cielohome.interfaces.CallbackBleBaseOperation;
import com.brinono.app.cielohome.interfaces.CallbackRcvSchedule;
import com.brinono.app.cielohome.interfaces.CallbackSetTemp;
import com.brinono.app.cielohome.uiviews.SeekArc;
import com.brinono.app.cielohome.utils.AcDeviceMsgUtils;
import com.brinono.app.cielohome.utils.CircleSeekBarTimerUtils;
import com.brinono.smart.app.accontroller.bottomsheet.controller.AcBottomSheetInterface;
import com.brinono.smart.app.accontroller.repositories.ApplianceRepository;
import com.brinono.smart.app.accontroller.stgenerator.IGenerateActionString2;
import com.brinono.smart.app.accontroller.stgenerator.IOnBaseStringListener2;
import com.brinono.smart.app.core.ble.MyBlueToothCommunication;
import com.brinono.smart.app.core.callbacks.CallbackAppAlertBuilder;
import com.brinono.smart.app.core.callbacks.CallbackRevertActions;
import com.brinono.smart.app.core.callbacks.CountDownTimerCallBack;
import com.brinono.smart.app.core.callbacks.UiRulesCallBack;
import com.brinono.smart.app.core.callbacks.ble.CallbackMyBlueToothCommunication;
import com.brinono.smart.app.core.comfy.ComfyModal;
import com.brinono.smart.app.core.dagger.db.dbModel.CieloMiniSplitDeviceModel;
import com.brinono.smart.app.core.dagger.db.entities.EntityAppliance;
import com.brinono.smart.app.core.dagger.db.repository.ScheduleRepository;
import com.brinono.smart.app.core.enums.EnumAcActionPerformed;
import com.brinono.smart.app.core.enums.EnumAddDeviceType;
import com.brinono.smart.app.core.enums.EnumAppAlertAction;
import com.brinono.smart.app.core.enums.EnumDefaultSettingValue;
import com.brinono.smart.app.core.enums.EnumRulesUtils;
import com.brinono.smart.app.core.enums.RemoteConfig;
import com.brinono.smart.app.core.enums.RemoteConfigActionType;
import com.brinono.smart.app.core.enums.ble.EnumBleActionErrorStatus;
import com.brinono.smart.app.core.enums.ble.EnumMiniStateActionType;
import com.brinono.smart.app.core.helpers.AppPermissionHelper;
import com.brinono.smart.app.core.model.ac.DeviceRulesListingModel;
import com.brinono.smart.app.core.network.NetworkClient;
import com.brinono.smart.app.core.network.NetworkResponse;
import com.brinono.smart.app.core.network.request.ReqComfy;
import com.brinono.smart.app.core.network.response.ResMyRules;
import com.brinono.smart.app.core.timers.IOnCountDownFinished;
import com.brinono.smart.app.core.uiviews.AppProgressDialogs;
import com.brinono.smart.app.core.utils.AppUtils;
import com.brinono.smart.app.core.utils.ConnectionDetector;
import com.brinono.smart.app.core.utils.ac.action_helper.builder.MyDevRule;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class FragmentMiniSplitController extends AbsAcController implements SeekArc.OnSeekArcChangeListener, IOnCountDownFinished, IOnBaseStringListener2, UiRulesCallBack, NetworkResponse, CountDownTimerCallBack, CallbackSetTemp, CallbackRevertActions<CieloMiniSplitDeviceModel>, CircleSeekBarTimerUtils.CallbackCircularSeekArc, CallbackRcvSchedule, CallbackAppAlertBuilder, CallbackMyBlueToothCommunication, CallbackMyBlueToothCommunication.CallbackView<CieloMiniSplitDeviceModel>, DialogInterface.OnDismissListener, CallbackBleBaseOperation, AppPermissionHelper.CallbackAppPermissionHelper, AcBottomSheetInterface {

    private Context _context;
    private AppProgressDialogs appProgressDialogs;
    private EntityAppliance entityAppliance;
    private NetworkClient networkClient;
    private IGenerateActionString2 iStringGenerator;
    private EnumAcActionPerformed enumActionType = EnumAcActionPerformed.NONE;
    private DeviceRulesListingModel deviceRulesListingModel;
    private CieloMiniSplitDeviceModel entityDevice;
    private EnumMiniStateActionType enumMiniStateActionType;
    private boolean isDevMiniState = false, internalSwingSupported;
    private EnumAddDeviceType enumAddDeviceType;
    @Inject
    protected ScheduleRepository scheduleRepository;
    @Inject
    ApplianceRepository applianceRepository;
    private ComfyModal comfyModal;
    private ResMyRules.MyRules myDevRanges, latestActivatedComfyRules, latestActivatedComfyMax;

    /**
     * Toggles the latest activated comfy max rule, or the comfy temperature/humidity rule, and
     * sends it. It returns quietly when that rule is null, and again when the builder gives no
     * modal.
     */
    private void doProceedComfyAction(int comfyType) {

        if (comfyType == AppUtils.TYPE_COMFY_MAX) {
            if (latestActivatedComfyMax == null) {
                return;
            }

            // The range check always runs with offset 0, with the flag false and with "cool" as
            // the mode. A non-null result is an error text: it is shown and nothing is changed.
            final String msg = AcDeviceMsgUtils.INSTANCE.checkIfIsInRange(_context, AcControllerScheduleTypes.MAX_COMFY.getScheduleType(), latestActivatedComfyMax.getTemplateId(), deviceRulesListingModel, 0, false, "cool", entityDevice.entityDeviceMiniSplit.getApplianceId(), applianceRepository.getApplianceRulesDao(), entityDevice.deviceBasicInfo.getIsFahrenheit());

            if (msg == null) {

                // The status update here gets the enabled flag as it was before the toggle on the
                // next line. The comfy branch below toggles first and then reports the new flag,
                // so keep each order as it is.
                updateDevComfyMaxStatus(entityDevice.entityDeviceMiniSplit, latestActivatedComfyMax.getIsEnabled() == 1, latestActivatedComfyMax.getTemplateId());
                // Comfy max and comfy temperature/humidity are mutually exclusive. Turning one on
                // or off here always clears the enabled flag of the other.
                latestActivatedComfyMax.setIsEnabled(latestActivatedComfyMax.getIsEnabled() == 1 ? 0 : 1);

                if (latestActivatedComfyRules != null) {
                    latestActivatedComfyRules.setIsEnabled(0);
                }

                comfyModal = new MyDevRule.MyDevRuleBuilder().build().getDeviceComfyMax(entityDevice, entityAppliance, latestActivatedComfyMax);

                if (comfyModal == null) {
                    return;
                }

                // Freeze point is left before the command goes out: the mode goes back to the one
                // saved before freeze point, and setUpFp redraws it. This only applies when the
                // appliance shows freeze point and the current mode equals the Freeze_Point
                // default value.
                if (entityAppliance.getIsFreezePointDisplay() == 1 && entityDevice.entityDeviceMiniSplit.getMode().equals(EnumDefaultSettingValue.Freeze_Point.getDefaultValue())) {
                    entityDevice.entityDeviceMiniSplit.setMode(entityDevice.entityDeviceMiniSplit.getDevLastModeBeforeFp());
                    setUpFp();
                }

                actionWithComfy(comfyModal.ruleType, comfyModal.templateId);


            } else {
                showAlertWithMsgAndBtnTitle(_context.getString(R.string.error), msg, _context.getString(R.string.str_ok));
            }

        } else {


            if (latestActivatedComfyRules == null) {
                return;
            }

            // The rule type picks which schedule type is validated. TYPE_COMFY checks temperature,
            // and any other type checks humidity.
            final String msg = AcDeviceMsgUtils.INSTANCE.checkIfIsInRange(_context, latestActivatedComfyRules.getRuleType() == AppUtils.TYPE_COMFY ? AcControllerScheduleTypes.COMFY_TEMPERATURE.getScheduleType() : AcControllerScheduleTypes.COMFY_HUMIDITY.getScheduleType(), latestActivatedComfyRules.getTemplateId(), deviceRulesListingModel, 0, false, "cool", entityAppliance.getApplianceId(), applianceRepository.getApplianceRulesDao(), entityDevice.deviceBasicInfo.getIsFahrenheit());

            if (msg == null) {

                if (latestActivatedComfyMax != null) {
                    latestActivatedComfyMax.setIsEnabled(0);
                }
                latestActivatedComfyRules.setIsEnabled(latestActivatedComfyRules.getIsEnabled() == 1 ? 0 : 1);

                updateDevComfyHumidityStatus(entityDevice.entityDeviceMiniSplit, latestActivatedComfyRules.getRuleType(), latestActivatedComfyRules.getIsEnabled() == 1, latestActivatedComfyRules.getTemplateId());

                comfyModal = new MyDevRule.MyDevRuleBuilder().build().getDeviceComfyOrHumidityViaType(latestActivatedComfyRules, enumAddDeviceType, entityDevice, internalSwingSupported);

                if (comfyModal == null) {
                    return;
                }

                actionWithComfy(comfyModal.ruleType, comfyModal.templateId);

            } else {
                showAlertWithMsgAndBtnTitle(_context.getString(R.string.error), msg, _context.getString(R.string.str_ok));
            }

        }
    }

    /**
     * The dialog reports its answer back to this fragment, along with the given alert action, so
     * the caller can tell which prompt was confirmed.
     */
    private void displayComfyAlertMsg(final String msg, final EnumAppAlertAction _rulesMsgAction) {
        showConfirmationDialogWithTwoButton(_context, _context.getString(R.string.str_important), msg, getString(R.string.yes), getString(R.string.no), _rulesMsgAction, this);
    }

    private void disableTurboIfAllow(String action) {

        // Remote config decides whether this action turns turbo off. When it does, the model is
        // changed first and the turbo control is redrawn after.
        if (entityAppliance.checkRemoteConfig(action, RemoteConfig.APPLIANCE_CONFIG_TURBO, RemoteConfigActionType.WILL_TURBO_DISABLE_ON_THIS_ACTION)) {
            entityDevice.entityDeviceMiniSplit.setTurbo("off");
            setUpTurbo();
        }
    }


    private void disableFpIfAllow(String action) {

        // When remote config allows it, freeze point is left by restoring the mode saved before
        // it, and then the whole main screen is redrawn.
        if (entityAppliance.checkRemoteConfig(action, RemoteConfig.APPLIANCE_CONFIG_FP, RemoteConfigActionType.WILL_FP_DISABLE_ON_THIS_ACTION)) {
            entityDevice.entityDeviceMiniSplit.setMode(entityDevice.entityDeviceMiniSplit.getDevLastModeBeforeFp());
            setUpGuiMainScreen();
        }
    }

    private void disableSilenceIfAllow(String action) {
        if (isSilenceWillDisableOnThisAction(action)) {
            entityDevice.entityDeviceMiniSplit.setDevSilence(0);
            setupSilence();
        }
    }

    private void disableSleepIfAllow(String action) {
        if (isSleepWillDisableOnThisAction(action)) {
            entityDevice.entityDeviceMiniSplit.setDevSleep(0);
            setupSleep();
        }
    }

    private void disableFollowMeIfAllow(String action) {

        if (entityAppliance.checkRemoteConfig(action, RemoteConfig.APPLIANCE_CONFIG_FOLLOW_ME, RemoteConfigActionType.WILL_FOLLOW_ME_DISABLE_ON_THIS_ACTION)) {
            entityDevice.entityDeviceMiniSplit.setDevFollowMe(0);
            setupFollowMe();
        }
    }

    private String generateFirstCharacterCapital(String str) {

        String[] arrString = str.split(",");

        // An empty string is returned unchanged. A single item is looked up directly. Several
        // comma-separated items are each resolved and joined with "/", so "a,b" becomes "<a>/<b>".
        if (str.length() == 0) {
            return str;
        }

        if (arrString.length == 1) {
            return AppUtils.getResourceIdentifierValue(_context, arrString[0]);
        }

        List<String> list = new ArrayList<>();
        for (String value : arrString) {
            list.add(AppUtils.getResourceIdentifierValue(_context, value));
        }


        return TextUtils.join("/", list);
    }


    private void deleteDataLocallyDueToApplianceChanged() {

        // Nothing is cleared unless the schedule repository, its DAO and the device are all
        // present, so the in-memory rules are never dropped while the stored schedules stay.
        if (scheduleRepository == null) {
            return;
        }

        if (scheduleRepository.getScheduleDao() == null) {
            return;
        }

        if (entityDevice == null) {
            return;
        }

        // The rules string, the listing model, the ranges and the comfy modal are all reset, and
        // both comfy controls are hidden before the schedules for this MAC address are deleted.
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

    // index 0 holds the lower limit, index 1 the upper one
    private String[] fetchRulesLimit(ResMyRules.MyRules rule) {

        String[] arr = new String[2];

        for (ResMyRules.ActionList action : rule.getStatus()) {

            if (action.getSubType().equalsIgnoreCase("lower")) {

                arr[0] = action.getLimit();

            } else {
                arr[1] = action.getLimit();
            }


        }

        return arr;
    }


    private void createComfyNetworkRequest(int reqCode, boolean showStatusMsg) {

        // Without a modal no request is built. The spinner is still dismissed, so a caller that
        // already showed it is not left blocking the screen.
        if (comfyModal == null) {
            dismissLoadingProgressBar();
            return;
        }

        if (appProgressDialogs != null) {
            appProgressDialogs.showProgressDialog(null, false, EnumAddDeviceType.CIELO);
        }

        ReqComfy request = new ReqComfy();

        List<ReqComfy.ActionsList> actionsList = new ArrayList<>();

        ReqComfy.ActionsList lowerActionsList = new ReqComfy.ActionsList();
        ReqComfy.Actions lowerAction = new ReqComfy.Actions();
        lowerAction.setFanSpeed(comfyModal.lowerFanValue.get("fan"));
        lowerAction.setMode(comfyModal.lowerModeValue.get("mode"));
        lowerAction.setSwing(AppUtils.trimStrValue(comfyModal.lowerSwingValue.get("swing")));

        // swingInternal is only filled when internal swing is supported. Otherwise that field
        // stays unset in both the lower and the upper action.
        if (internalSwingSupported) {
            lowerAction.setSwingInternal(AppUtils.trimStrValue(comfyModal.lowerSwingInternalValue.get("swingInternal")));
        }

        lowerAction.setLight(AppUtils.trimStrValue(comfyModal.lowerLightValue.get("light")));
        lowerAction.setPower(comfyModal.lowerPowerValue.get("power"));
        lowerAction.setTemp(comfyModal.lowerTempValue.get());

        lowerAction.setModeRules(comfyModal.lowerModeRule);
        lowerAction.setUiRules(comfyModal.lowerModeUiRule);

        lowerActionsList.setActions(lowerAction);
        lowerActionsList.setActionString(comfyModal.lowerActionString);
        lowerActionsList.setCs0(comfyModal.lowerCZ0);
        lowerActionsList.setCs1(comfyModal.lowerCZ1);
        // The lower and upper entries share the same pix value and differ only by subType. The
        // list order, lower first and then upper, matches fetchRulesLimit's index 0/1 layout.
        lowerActionsList.setSubType("lower");
        lowerActionsList.setPix(comfyModal.pix);
        lowerActionsList.setLimit(comfyModal.lowerLimit.get());
        lowerActionsList.setRuleId(comfyModal.lowerRulesId);

        ReqComfy.ActionsList highActionsList = new ReqComfy.ActionsList();
        ReqComfy.Actions highAction = new ReqComfy.Actions();
        highAction.setFanSpeed(comfyModal.upperFanValue.get("fan"));
        highAction.setMode(comfyModal.upperModeValue.get("mode"));
        highAction.setSwing(AppUtils.trimStrValue(comfyModal.upperSwingValue.get("swing")));

        if (internalSwingSupported) {
            highAction.setSwingInternal(AppUtils.trimStrValue(comfyModal.upperSwingInternalValue.get("swingInternal")));
        }

        highAction.setLight(AppUtils.trimStrValue(comfyModal.upperLightValue.get("light")));
        highAction.setPower(comfyModal.upperPowerValue.get("power"));
        highAction.setTemp(comfyModal.upperTempValue.get());

        highAction.setModeRules(comfyModal.upperModeRule);
        highAction.setUiRules(comfyModal.upperModeUiRule);

        highActionsList.setActions(highAction);
        highActionsList.setActionString(comfyModal.upperActionString);
        highActionsList.setCs0(comfyModal.upperCZ0);
        highActionsList.setCs1(comfyModal.upperCZ1);
        highActionsList.setSubType("upper");
        highActionsList.setPix(comfyModal.pix);
        highActionsList.setLimit(comfyModal.upperLimit.get());
        highActionsList.setRuleId(comfyModal.upperRulesId);


        actionsList.add(lowerActionsList);
        actionsList.add(highActionsList);

        request.setActionsList(actionsList);
        request.setIsSwingBasestring(comfyModal.isSwingBaseString);
        request.setIsLightBasestring(comfyModal.isLightBaseString);
        request.setTemplateId(comfyModal.templateId);
        request.setMacAddress(entityDevice.deviceBasicInfo.getMacAddress());
        request.setUpdatedAt(comfyModal.updatedAt);
        request.setRuleType(comfyModal.ruleType);
        request.setIsEnabled(comfyModal.enabled);
        request.setTemplateName(comfyModal.templateName);
        request.setOwner_id(entityDevice.deviceBasicInfo.getOwnerId());


        new Gson().toJson(request);

        networkClient.updateComfyReq(request, reqCode);
    }

    private void dismissLoadingProgressBar() {
        if (appProgressDialogs != null) {
            appProgressDialogs.dismissProgressDialog();
        }
    }

    private void generateActionStringForTimer() {

        if (isWifiConnected()) {

            if (entityDevice.deviceBasicInfo.getDeviceStatus() == 1) {

                // The schedule is marked as custom, with no local database entry, before the timer
                // string is generated.
                entityDevice.entityDeviceMiniSplit.setCustomScheduleWithNoLocalDb(true);

                enumActionType = EnumAcActionPerformed.POWER;
                // Power is flipped before the string is built, so the timer action carries the
                // opposite of the current power state. Any value other than "on" becomes "on".
                entityDevice.entityDeviceMiniSplit.setPower(entityDevice.entityDeviceMiniSplit.getPower().equals("on") ? "off" : "on");

                iStringGenerator.generateActionString(EnumRulesUtils.TIMER, enumActionType, entityDevice, entityDevice.entityDeviceMiniSplit);

            } else {
                showDialog(2);
            }
        } else {
            showDialog(1);
        }

    }

    private void generateAcString() {

        if (isDevMiniState) {

            final EnumBleActionErrorStatus errorStatus = MyBlueToothCommunication.getInstance().isEverythingReadyForAction(_context, AppUtils.buildMacAddress(entityDevice.deviceBasicInfo.getMacAddress()));

            // A failed BLE connection still goes on to build the string, just like SUCCESS. Every
            // other status reverts the UI to the old state and shows a matching error.
            if (errorStatus == EnumBleActionErrorStatus.SUCCESS || errorStatus == EnumBleActionErrorStatus.ERROR_ERROR_BLE_CONNECTION_FAILED) {
                generateStrForBluetoothDev(enumMiniStateActionType);
            } else {
                syncOldState(null, true);
                showBluetoothErrorAccordingToErrorStatus(errorStatus, _context, enumAddDeviceType, this);
            }

        } else {

            // Only the failure paths are handled here. Without internet, or with the device not
            // online (status other than 1), the UI reverts to the old state before the dialog
            // shows.
            boolean isWifiConnected = new ConnectionDetector(_context).isConnectingToInternet();

            if (isWifiConnected) {
                if (entityDevice.deviceBasicInfo.getDeviceStatus() != 1) {
                    syncOldState(null, true);
                    showDialog(1, _context.getString(R.string.device_offline), _context.getString(R.string.control_str_unable_to_perform), false);
                }
            } else {
                syncOldState(null, true);
                showDialog(1);
            }

        }
    }
}
