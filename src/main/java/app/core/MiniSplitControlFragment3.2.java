package app.core;

import android.content.Context;
import android.content.DialogInterface;
import android.os.CountDownTimer;
import com.brinono.app.cielohome.activities.HomeActivity;
import com.brinono.app.cielohome.uiviews.SeekArc;
import com.brinono.app.cielohome.utils.CircleSeekBarTimerUtils;
import com.brinono.smart.app.core.enums.EnumAcActionPerformed;
import com.brinono.smart.app.core.enums.EnumAddDeviceType;
import com.brinono.smart.app.core.enums.ble.EnumBleActionErrorStatus;
import com.brinono.smart.app.core.enums.ble.EnumFwSendingBle;
import com.brinono.smart.app.core.enums.ble.EnumMiniStateActionType;
import com.brinono.smart.app.core.network.request.ReqComfy;
import com.brinono.smart.app.core.network.response.ResMyRules;

import java.util.ArrayList;
import java.util.List;

import static com.brinono.smart.app.core.enums.EnumDefaultActionNames.FAN_SPEED;
import static com.brinono.smart.app.core.enums.EnumDefaultActionNames.FP;
import static com.brinono.smart.app.core.enums.EnumDefaultActionNames.MODE;
import static com.brinono.smart.app.core.enums.EnumDefaultActionNames.SWING;
import static com.brinono.smart.app.core.enums.EnumDefaultActionNames.SWING_HORIZONTAL;
import static com.brinono.smart.app.core.enums.EnumDefaultActionNames.TEMP;
import static com.brinono.smart.app.core.enums.EnumDefaultActionNames.TURBO;
import static com.brinono.smart.app.core.enums.EnumDefaultSettingValue.Freeze_Point;

/**
 * Control screen for a mini split AC. It turns key taps into an action type, clears conflicting
 * turbo, freeze point, sleep and follow-me states, then builds the action string. It also sends
 * comfy rules, handles BLE reconnects and clears local data when the appliance changes.
 */
public class MiniSplitControlFragment3 extends AcControlBase2 implements SeekArc.OnSeekArcListener,
        ActionWaitTimerListener, ActionStringListener, ActionStateObserver, RecordUpdateListener, CountDownListener, TempAdjustListener, ControlSheetListener, CircleSeekBarTimerUtils.OnTimerChangeListener, RowClickListener3,
        AppAlertDisplay, BleCallbacks, BleCallbacks.BleLoadingListener, DialogInterface.OnDismissListener, AlertDismissListener, BlePermissionChecker.BlePermissionCallback, SelectionListener {


    private ComfyModal comfyModal;
    private boolean internalSwingSupported;


    private Context _context;

    protected ScheduleManager scheduleRepository;
    /**
     * Starts as NONE. Each handled action overwrites it before generateAcString is called.
     */
    private EnumAcActionPerformed enumActionType = EnumAcActionPerformed.NONE;
    /**
     * Stays null until an action from the mini state or turbo-on sets it.
     */
    private EnumMiniStateActionType enumMiniStateActionType;

    public static int ACTION_SWING = 3;
    public static int ACTION_HORIZONTAL_SWING = 7;
    public static int ACTION_MAX_PRESET = 6;
    private ApplianceRemoteConfig entityAppliance;
    private DeviceRulesListingModel deviceRulesListingModel;
    private ApplianceRulesController entityDevice;


    private ResMyRules.MyRules myDevRanges;

    private CountDownTimer countDownTimer;


    private ApiRequestHandler networkClient;
    private LoadingDialogHelper appProgressDialogs;


    private void actionWithIncDec(int controlInOneClick) {
        // Only swing, horizontal swing and the max preset key (3, 7 and 6) keep the active preset.
        // Every other action clears it to 0 and refreshes the preset assets before the switch
        // runs. The case labels below are literals, so they must stay in step with ACTION_SWING,
        // ACTION_HORIZONTAL_SWING and ACTION_MAX_PRESET.
        if (!(controlInOneClick == ACTION_SWING || controlInOneClick == ACTION_HORIZONTAL_SWING || controlInOneClick == ACTION_MAX_PRESET)) {
            entityDevice.entityDeviceMiniSplit.setActivePresetId(0);
            setMaxPresetAssets();
        }
        switch (controlInOneClick) {
            case 1:
                entityDevice.entityDeviceMiniSplit.setLastActionType(0);
                if (entityDevice.entityDeviceMiniSplit.getMode().equals(Freeze_Point.getDefaultValue())) {
                    disableFpIfAllow(TEMP.getActionName());
                }
                if (entityDevice.entityDeviceMiniSplit.getTurbo().equals("on")) {
                    disableTurboIfAllow(TEMP.getActionName());
                }
                if (FeatureVisibilityUtils.INSTANCE.isSleepMeVisibleOnThisVersion(entityDevice.deviceBasicInfo) && entityDevice.entityDeviceMiniSplit.getDevSleep() == 1) {
                    disableSleepIfAllow(TEMP.getActionName());
                }

                enumActionType = EnumAcActionPerformed.TEMP;

                generateAcString();
                break;

            case 2:
                entityDevice.entityDeviceMiniSplit.setLastActionType(0);
                if (entityDevice.entityDeviceMiniSplit.getMode().equals(Freeze_Point.getDefaultValue())) {
                    disableFpIfAllow(FAN_SPEED.getActionName());
                }
                if (entityDevice.entityDeviceMiniSplit.getTurbo().equals("on")) {
                    disableTurboIfAllow(FAN_SPEED.getActionName());
                }
                if (FeatureVisibilityUtils.INSTANCE.isSleepMeVisibleOnThisVersion(entityDevice.deviceBasicInfo) && entityDevice.entityDeviceMiniSplit.getDevSleep() == 1) {
                    disableSleepIfAllow(FAN_SPEED.getActionName());
                }

                enumActionType = EnumAcActionPerformed.FAN_SPEED;

                generateAcString();
                break;
            case 3:
                entityDevice.entityDeviceMiniSplit.setLastActionType(0);
                if (entityDevice.entityDeviceMiniSplit.getMode().equals(Freeze_Point.getDefaultValue())) {
                    disableFpIfAllow(SWING.getActionName());
                }
                if (entityDevice.entityDeviceMiniSplit.getTurbo().equals("on")) {
                    disableTurboIfAllow(SWING.getActionName());
                }
                if (FeatureVisibilityUtils.INSTANCE.isSleepMeVisibleOnThisVersion(entityDevice.deviceBasicInfo) && entityDevice.entityDeviceMiniSplit.getDevSleep() == 1) {
                    disableSleepIfAllow(SWING.getActionName());
                }

                enumActionType = EnumAcActionPerformed.SWING;

                generateAcString();
                break;

            case 4:
                entityDevice.entityDeviceMiniSplit.setLastActionType(0);
                // A mode change clears turbo only when the appliance shows the turbo control (flag
                // 1). The freeze point is not checked for mode.
                if (entityAppliance.getIsTurboDisplay() == 1 && entityDevice.entityDeviceMiniSplit.getTurbo().equals("on")) {
                    disableTurboIfAllow(MODE.getActionName());
                }
                if (FeatureVisibilityUtils.INSTANCE.isSleepMeVisibleOnThisVersion(entityDevice.deviceBasicInfo) && entityDevice.entityDeviceMiniSplit.getDevSleep() == 1) {
                    disableSleepIfAllow(MODE.getActionName());
                }
                if (FeatureVisibilityUtils.INSTANCE.isFollowMeVisibleOnThisVersion(entityDevice) && entityDevice.entityDeviceMiniSplit.getDevFollowMe() == 1) {
                    disableFollowMeIfAllow(MODE.getActionName());
                }


                enumActionType = EnumAcActionPerformed.MODE;

                generateAcString();

                break;

            // Case 6 only rebuilds the string. It clears no turbo, freeze point or sleep, and
            // leaves enumActionType and lastActionType as the previous action set them.
            case 6:
                generateAcString();
                break;


            case 7:
                entityDevice.entityDeviceMiniSplit.setLastActionType(0);
                if (entityDevice.entityDeviceMiniSplit.getMode().equals(Freeze_Point.getDefaultValue())) {
                    disableFpIfAllow(SWING_HORIZONTAL.getActionName());
                }
                if (entityDevice.entityDeviceMiniSplit.getTurbo().equals("on")) {
                    disableTurboIfAllow(SWING_HORIZONTAL.getActionName());
                }
                if (FeatureVisibilityUtils.INSTANCE.isSleepMeVisibleOnThisVersion(entityDevice.deviceBasicInfo) && entityDevice.entityDeviceMiniSplit.getDevSleep() == 1) {
                    disableSleepIfAllow(SWING_HORIZONTAL.getActionName());
                }

                enumActionType = EnumAcActionPerformed.SWING_HORIZONTAL;

                generateAcString();

                break;

            default:
                break;
        }
    }

    /**
     * Both directions tag the action as TURBO. Only switching on sets the mini state type to
     * ACTION_TURBO, and only switching off clears the active preset to 0.
     */
    private void actionWithTurbo(boolean isTurboOn) {
        if (isTurboOn) {

            enumMiniStateActionType = EnumMiniStateActionType.ACTION_TURBO;

            enumActionType = EnumAcActionPerformed.TURBO;

            generateAcString();

        } else {
            entityDevice.entityDeviceMiniSplit.setActivePresetId(0);

            enumActionType = EnumAcActionPerformed.TURBO;

            generateAcString();
        }
    }

    /**
     * {#actionWithDynamic} handles a tap on one of the dynamic keys in the AC panel.
     *
     * @param whichAction    : which setting was tapped, e.g. temp, fan, swing, mode.
     * @param isTurboOn      : true to leave turbo and sleep as they are.
     * @param isFromMiniMode : true if the action comes from the mini state.
     */
    private void actionWithDynamic(int whichAction, boolean isTurboOn, boolean isFromMiniMode) {
        // Same preset rule as actionWithIncDec: any key other than 3, 6 or 7 drops the active
        // preset to 0 first.
        if (!(whichAction == ACTION_SWING || whichAction == ACTION_HORIZONTAL_SWING || whichAction == ACTION_MAX_PRESET)) {
            entityDevice.entityDeviceMiniSplit.setActivePresetId(0);
            setMaxPresetAssets();
        }
        switch (whichAction) {
            case 1:
                if (isFromMiniMode) {


                    enumMiniStateActionType = EnumMiniStateActionType.ACTION_NORMAL;

                    enumActionType = EnumAcActionPerformed.TEMP;

                    generateAcString();
                } else {

                    enumActionType = EnumAcActionPerformed.TEMP;

                    entityDevice.entityDeviceMiniSplit.setLastActionType(0);
                    generateAcString();

                }
                break;
            case 2:
                if (entityAppliance.getIsFreezePointDisplay() == 1 && entityDevice.entityDeviceMiniSplit.getMode().equals(Freeze_Point.getDefaultValue())) {
                    disableFpIfAllow(FAN_SPEED.getActionName());
                }
                // With isTurboOn true, turbo and sleep stay on for this key. The freeze point
                // check above still runs either way.
                if (!isTurboOn) {
                    if (entityAppliance.getIsTurboDisplay() == 1 && entityDevice.entityDeviceMiniSplit.getTurbo().equals("on")) {
                        disableTurboIfAllow(FAN_SPEED.getActionName());
                    }
                    if (FeatureVisibilityUtils.INSTANCE.isSleepMeVisibleOnThisVersion(entityDevice.deviceBasicInfo) && entityDevice.entityDeviceMiniSplit.getDevSleep() == 1) {
                        disableSleepIfAllow(FAN_SPEED.getActionName());
                    }
                }

                if (isFromMiniMode) {


                    enumMiniStateActionType = EnumMiniStateActionType.ACTION_NORMAL;

                    enumActionType = EnumAcActionPerformed.FAN_SPEED;

                    generateAcString();
                } else {

                    enumActionType = EnumAcActionPerformed.FAN_SPEED;

                    // In this branch lastActionType is reset after the string is built, while the
                    // temp branch resets it before. Anything generateAcString reads from
                    // lastActionType here still holds the earlier value.
                    generateAcString();

                    entityDevice.entityDeviceMiniSplit.setLastActionType(0);
                }
                break;
            case 3:
                if (entityAppliance.getIsFreezePointDisplay() == 1 && entityDevice.entityDeviceMiniSplit.getMode().equals(Freeze_Point.getDefaultValue())) {
                    disableFpIfAllow(SWING.getActionName());
                }
                if (!isTurboOn) {
                    if (entityAppliance.getIsTurboDisplay() == 1 && entityDevice.entityDeviceMiniSplit.getTurbo().equals("on")) {
                        disableTurboIfAllow(SWING.getActionName());
                    }
                    if (FeatureVisibilityUtils.INSTANCE.isSleepMeVisibleOnThisVersion(entityDevice.deviceBasicInfo) && entityDevice.entityDeviceMiniSplit.getDevSleep() == 1) {
                        disableSleepIfAllow(SWING.getActionName());
                    }

                }

                if (isFromMiniMode) {

                    enumMiniStateActionType = EnumMiniStateActionType.ACTION_SWING;
                } else {
                    entityDevice.entityDeviceMiniSplit.setLastActionType(0);
                }

                enumActionType = EnumAcActionPerformed.SWING;

                generateAcString();
                break;

            // From the mini state, a mode change clears sleep and follow-me but leaves turbo. The
            // full panel branch clears turbo and follow-me but leaves sleep.
            case 4:
                if (isFromMiniMode) {


                    enumMiniStateActionType = EnumMiniStateActionType.ACTION_NORMAL;

                    enumActionType = EnumAcActionPerformed.MODE;
                    if (FeatureVisibilityUtils.INSTANCE.isSleepMeVisibleOnThisVersion(entityDevice.deviceBasicInfo) && entityDevice.entityDeviceMiniSplit.getDevSleep() == 1) {
                        disableSleepIfAllow(MODE.getActionName());
                    }
                    if (FeatureVisibilityUtils.INSTANCE.isFollowMeVisibleOnThisVersion(entityDevice) && entityDevice.entityDeviceMiniSplit.getDevFollowMe() == 1) {
                        disableFollowMeIfAllow(MODE.getActionName());
                    }
                    generateAcString();
                } else {
                    if (entityAppliance.getIsTurboDisplay() == 1 && entityDevice.entityDeviceMiniSplit.getTurbo().equals("on")) {
                        disableTurboIfAllow(MODE.getActionName());
                    }

                    if (FeatureVisibilityUtils.INSTANCE.isFollowMeVisibleOnThisVersion(entityDevice) && entityDevice.entityDeviceMiniSplit.getDevFollowMe() == 1) {
                        disableFollowMeIfAllow(MODE.getActionName());
                    }

                    entityDevice.entityDeviceMiniSplit.setLastActionType(0);

                    enumActionType = EnumAcActionPerformed.MODE;

                    generateAcString();
                }
                break;

            // Case 5 clears turbo whenever it reads "on", whatever isTurboOn is and without
            // checking the turbo display flag. From the mini state it also skips the follow-me
            // check made in the full panel branch.
            case 5:
                if (entityDevice.entityDeviceMiniSplit.getTurbo().equals("on")) {
                    disableTurboIfAllow(TURBO.getActionName());
                }

                if (FeatureVisibilityUtils.INSTANCE.isSleepMeVisibleOnThisVersion(entityDevice.deviceBasicInfo) && entityDevice.entityDeviceMiniSplit.getDevSleep() == 1) {
                    disableSleepIfAllow(FP.getActionName());
                }

                if (isFromMiniMode) {

                    enumMiniStateActionType = EnumMiniStateActionType.ACTION_FP;
                } else {
                    if (entityAppliance.getIsTurboDisplay() == 1 && entityDevice.entityDeviceMiniSplit.getTurbo().equals("on")) {
                        disableTurboIfAllow(MODE.getActionName());
                    }

                    if (FeatureVisibilityUtils.INSTANCE.isFollowMeVisibleOnThisVersion(entityDevice) && entityDevice.entityDeviceMiniSplit.getDevFollowMe() == 1) {
                        disableFollowMeIfAllow(MODE.getActionName());
                    }


                }

                // Both the mini state and the full panel branch tag this as a MODE action.
                enumActionType = EnumAcActionPerformed.MODE;

                generateAcString();
                break;

            // Key 6 does nothing here, though it still counts as a preset-keeping key above.
            case 6:
                break;

            case 7:
                if (entityAppliance.getIsFreezePointDisplay() == 1 && entityDevice.entityDeviceMiniSplit.getMode().equals(Freeze_Point.getDefaultValue())) {
                    disableFpIfAllow(SWING_HORIZONTAL.getActionName());
                }
                if (!isTurboOn) {
                    if (entityAppliance.getIsTurboDisplay() == 1 && entityDevice.entityDeviceMiniSplit.getTurbo().equals("on")) {
                        disableTurboIfAllow(SWING_HORIZONTAL.getActionName());
                    }
                    if (FeatureVisibilityUtils.INSTANCE.isSleepMeVisibleOnThisVersion(entityDevice.deviceBasicInfo) && entityDevice.entityDeviceMiniSplit.getDevSleep() == 1) {
                        disableSleepIfAllow(SWING_HORIZONTAL.getActionName());
                    }
                }

                entityDevice.entityDeviceMiniSplit.setLastActionType(0);

                enumActionType = EnumAcActionPerformed.SWING_HORIZONTAL;

                generateAcString();
                break;

        }
    }


    /**
     * Only the mode key (4) is handled. Any other value can still clear the preset above but then
     * sends nothing.
     */
    private void actionWithStatic(int whichAction) {
        if (!(whichAction == ACTION_SWING || whichAction == ACTION_HORIZONTAL_SWING || whichAction == ACTION_MAX_PRESET)) {
            entityDevice.entityDeviceMiniSplit.setActivePresetId(0);
            setMaxPresetAssets();
        }
        switch (whichAction) {
            case 4:
                entityDevice.entityDeviceMiniSplit.setLastActionType(0);
                if (entityAppliance.getIsTurboDisplay() == 1 && entityDevice.entityDeviceMiniSplit.getTurbo().equals("on")) {
                    disableTurboIfAllow(MODE.getActionName());
                }
                if (FeatureVisibilityUtils.INSTANCE.isSleepMeVisibleOnThisVersion(entityDevice.deviceBasicInfo) && entityDevice.entityDeviceMiniSplit.getDevSleep() == 1) {
                    disableSleepIfAllow(MODE.getActionName());
                }
                if (FeatureVisibilityUtils.INSTANCE.isFollowMeVisibleOnThisVersion(entityDevice) && entityDevice.entityDeviceMiniSplit.getDevFollowMe() == 1) {
                    disableFollowMeIfAllow(MODE.getActionName());
                }
                enumActionType = EnumAcActionPerformed.MODE;

                generateAcString();

                break;
        }
    }


    /**
     * Sends the comfy rule as two action lists, "lower" first and then "upper". Both share the
     * same pix value. responseCode is passed through unchanged to updateComfyReq. With no
     * comfyModal no request is made and only the loading bar is dismissed.
     */
    private void createComfyNetworkRequest(int responseCode, boolean shouldEdit) {
        if (comfyModal != null) {
            // The progress dialog is optional; when there is no helper the request still goes out.
            if (appProgressDialogs != null) {
                appProgressDialogs.showProgressDialog(null, false, EnumAddDeviceType.CIELO);
            }
            ReqComfy rqm = new ReqComfy();

            // create action list
            ReqComfy.ActionsList lowerActionsList = new ReqComfy.ActionsList();
            ReqComfy.Actions lowerActions = new ReqComfy.Actions();
            // Each value is cast to String, so a non-String entry in these maps throws
            // ClassCastException before the request is sent.
            lowerActions.setFanSpeed((String) comfyModal.lowerFanValue.get("fan"));
            lowerActions.setMode((String) comfyModal.lowerModeValue.get("mode"));
            lowerActions.setSwing(AppUtils3.trimStrValue((String) comfyModal.lowerSwingValue.get("swing")));
            // The internal swing value is set only when internal swing is supported. Otherwise the
            // request keeps whatever ReqComfy.Actions holds by default.
            if (internalSwingSupported) {
                lowerActions.setSwingInternal(AppUtils3.trimStrValue((String) comfyModal.lowerSwingInternalValue.get("swingInternal")));
            }
            lowerActions.setLight(AppUtils3.trimStrValue((String) comfyModal.lowerLightValue.get("light")));
            lowerActions.setPower((String) comfyModal.lowerPowerValue.get("power"));
            lowerActions.setTemp((String) comfyModal.lowerTempValue.get());
            lowerActions.setModeRules(comfyModal.lowerModeRule);
            lowerActions.setUiRules(comfyModal.lowerModeUiRule);

            lowerActionsList.setActions(lowerActions);
            lowerActionsList.setActionString(comfyModal.lowerActionString);
            lowerActionsList.setCs0(comfyModal.lowerCZ0);
            lowerActionsList.setCs1(comfyModal.lowerCZ1);
            lowerActionsList.setSubType("lower");
            lowerActionsList.setPix(comfyModal.pix);
            lowerActionsList.setLimit((String) comfyModal.lowerLimit.get());
            lowerActionsList.setRuleId(comfyModal.lowerRulesId);

            // create action list
            ReqComfy.ActionsList upperActionsList = new ReqComfy.ActionsList();
            ReqComfy.Actions upperActions = new ReqComfy.Actions();
            upperActions.setFanSpeed((String) comfyModal.upperFanValue.get("fan"));
            upperActions.setMode((String) comfyModal.upperModeValue.get("mode"));
            upperActions.setSwing(AppUtils3.trimStrValue((String) comfyModal.upperSwingValue.get("swing")));
            if (internalSwingSupported) {
                upperActions.setSwingInternal(AppUtils3.trimStrValue((String) comfyModal.upperSwingInternalValue.get("swingInternal")));
            }
            upperActions.setLight(AppUtils3.trimStrValue((String) comfyModal.upperLightValue.get("light")));
            upperActions.setPower((String) comfyModal.upperPowerValue.get("power"));
            upperActions.setTemp((String) comfyModal.upperTempValue.get());
            upperActions.setModeRules(comfyModal.upperModeRule);
            upperActions.setUiRules(comfyModal.upperModeUiRule);
            upperActionsList.setActions(upperActions);
            upperActionsList.setActionString(comfyModal.upperActionString);
            upperActionsList.setCs0(comfyModal.upperCZ0);
            upperActionsList.setCs1(comfyModal.upperCZ1);
            upperActionsList.setSubType("upper");
            upperActionsList.setPix(comfyModal.pix);
            upperActionsList.setLimit((String) comfyModal.upperLimit.get());
            upperActionsList.setRuleId(comfyModal.upperRulesId);

            List<ReqComfy.ActionsList> actionsList = new ArrayList<>();
            actionsList.add(lowerActionsList);
            actionsList.add(upperActionsList);

            rqm.setActionsList(actionsList);
            rqm.setIsSwingBasestring(comfyModal.isSwingBaseString);
            rqm.setIsLightBasestring(comfyModal.isLightBaseString);
            rqm.setTemplateId(comfyModal.templateId);
            // The MAC address and owner id come from the device, not from comfyModal, so
            // entityDevice must be set before this runs.
            rqm.setMacAddress(entityDevice.deviceBasicInfo.getMacAddress());
            rqm.setUpdatedAt(comfyModal.updatedAt);
            rqm.setRuleType(comfyModal.ruleType);
            rqm.setIsEnabled(comfyModal.enabled);
            rqm.setTemplateName(comfyModal.templateName);
            rqm.setOwner_id(entityDevice.deviceBasicInfo.getOwnerId());

            new JsonConverter().toJson(rqm);

            networkClient.updateComfyReq(rqm, responseCode);
        } else {
            dismissLoadingProgressBar();
        }
    }

    private void connectWithBleDevice() {
        // Registers this fragment as the BLE callback for the scan and connect.
        BleDeviceManager.getInstance().scanAndConnectDevice(_context, entityDevice.deviceBasicInfo.getMacAddress(), this);

    }


    /**
     * If the device is ready for a BLE action, the reconnect event is broadcast with 0. Otherwise
     * a fresh scan and connect starts. The readiness check takes the address through
     * buildMacAddress, while the scan gets the stored address as is.
     */
    private void connectWithBle() {
        if (BleDeviceManager.getInstance().isEverythingReadyForAction(_context,
                AppUtils3.buildMacAddress(entityDevice.deviceBasicInfo.getMacAddress())) == EnumBleActionErrorStatus.SUCCESS) {

            FwBroadcastSender.INSTANCE.sendFwBroadCast(EnumFwSendingBle.RE_CONNECTED_AGAIN.getType(), 0);
        } else {
            AppUtils3.logMsg("TAG_BLE_FAILED", "Reconnecting after module fw...");
            connectWithBleDevice();
        }
    }

    /**
     * The field is not cleared after cancel, so a later call cancels the same timer again.
     */
    private void cancelCountDownTimer() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }

    /**
     * A battery reading of 25 or below shows the battery error instead of starting the firmware
     * process. For example, 25 blocks it and 26 starts it. _context must be a HomeActivity, or the
     * cast throws ClassCastException.
     */
    private void checkIfBatteryIsOk() {

        if (AppUtils3.convertStringToInt(entityDevice.entityDeviceMiniSplit.getDevBatteryVoltage()) <= 25) {
            ((HomeActivity) _context).displayFwErrorMsg(EnumFwSendingBle.NACK_BATTERY_RECEIVED.getType(), true);
        } else {
            startFwProcess();
        }
    }


    /**
     * Does nothing, not even clearing in-memory rules, when the repository, its DAO or
     * entityDevice is missing.
     */
    private void deleteDataLocallyDueToApplianceChanged() {

        if (scheduleRepository == null || scheduleRepository.getScheduleDao() == null || entityDevice == null) {
            return;
        }

        // The in-memory rules, ranges and comfy model are cleared before setUpComfy and
        // setUpComfyMax run, so both set-ups see no rules. Stored schedules for this MAC address
        // are deleted last.
        entityDevice.entityDeviceMiniSplit.setMyRules("");
        myDevRanges = null;
        deviceRulesListingModel = null;
        if (comfyModal != null) {
            comfyModal = null;
        }
        setUpComfy((false));
        setUpComfyMax((false));

        scheduleRepository.getScheduleDao().deleteAll(entityDevice.deviceBasicInfo.getMacAddress());
    }


}
