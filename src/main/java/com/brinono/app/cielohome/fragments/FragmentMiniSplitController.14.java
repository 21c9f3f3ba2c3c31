package com.brinono.app.cielohome.fragments;

import android.content.Context;
import android.content.DialogInterface;
import com.brinono.app.cielohome.abstracts.AbsAcController;
import com.brinono.app.cielohome.interfaces.CallbackBleBaseOperation;
import com.brinono.app.cielohome.interfaces.CallbackRcvSchedule;
import com.brinono.app.cielohome.interfaces.CallbackSetTemp;
import com.brinono.app.cielohome.uiviews.SeekArc;
import com.brinono.app.cielohome.utils.AcDeviceMsgUtils;
import com.brinono.app.cielohome.utils.CircleSeekBarTimerUtils;
import com.brinono.smart.app.accontroller.bottomsheet.controller.ACBottomSheetEnumSetting;
import com.brinono.smart.app.accontroller.bottomsheet.controller.AcBottomSheetInterface;
import com.brinono.smart.app.accontroller.stgenerator.IOnBaseStringListener2;
import com.brinono.smart.app.core.ble.MyBlueToothCommunication;
import com.brinono.smart.app.core.callbacks.CallbackAppAlertBuilder;
import com.brinono.smart.app.core.callbacks.CallbackRevertActions;
import com.brinono.smart.app.core.callbacks.CountDownTimerCallBack;
import com.brinono.smart.app.core.callbacks.UiRulesCallBack;
import com.brinono.smart.app.core.callbacks.ble.CallbackMyBlueToothCommunication;
import com.brinono.smart.app.core.dagger.db.dbModel.CieloMiniSplitDeviceModel;
import com.brinono.smart.app.core.dagger.db.entities.EntityAppliance;
import com.brinono.smart.app.core.enums.EnumAcActionPerformed;
import com.brinono.smart.app.core.enums.EnumAppAlertAction;
import com.brinono.smart.app.core.enums.EnumComfyType;
import com.brinono.smart.app.core.enums.EnumDefaultActionNames;
import com.brinono.smart.app.core.enums.EnumDefaultSettingValue;
import com.brinono.smart.app.core.enums.RemoteConfig;
import com.brinono.smart.app.core.enums.RemoteConfigActionType;
import com.brinono.smart.app.core.enums.ble.EnumBleActionErrorStatus;
import com.brinono.smart.app.core.enums.ble.EnumMiniStateActionType;
import com.brinono.smart.app.core.helpers.AppPermissionHelper;
import com.brinono.smart.app.core.model.ac.DeviceRulesListingModel;
import com.brinono.smart.app.core.network.NetworkResponse;
import com.brinono.smart.app.core.network.response.ResMyRules;
import com.brinono.smart.app.core.timers.IOnCountDownFinished;
import com.brinono.smart.app.core.utils.AppUtils;
import com.brinono.smart.app.core.utils.ac.CieloMiniSplitProductsUtils;
import com.brinono.smart.app.core.utils.ac.action_helper.builder.MyDevRule;

/**
 * Controller for a mini split unit. Every user action first checks the vacation-mode and
 * willDisableBehindActions guards. It is then sent either over Bluetooth, when isDevMiniState is
 * set, or over Wi-Fi, which requires a connection and a device status other than 0.
 */
public class FragmentMiniSplitController extends AbsAcController implements SeekArc.OnSeekArcChangeListener, IOnCountDownFinished, IOnBaseStringListener2,
        UiRulesCallBack, NetworkResponse, CountDownTimerCallBack, CallbackSetTemp,
        CallbackRevertActions<CieloMiniSplitDeviceModel>, CircleSeekBarTimerUtils.CallbackCircularSeekArc, CallbackRcvSchedule, CallbackAppAlertBuilder,
        CallbackMyBlueToothCommunication, CallbackMyBlueToothCommunication.CallbackView<CieloMiniSplitDeviceModel>,
        DialogInterface.OnDismissListener, CallbackBleBaseOperation, AppPermissionHelper.CallbackAppPermissionHelper, AcBottomSheetInterface {
    /**
     * Action codes passed to actionWithStatic and actionWithIncDec: 4 for mode, 3 for vertical
     * swing and 7 for horizontal swing.
     */
    public static int ACTION_MODE = 4,  ACTION_SWING = 3, ACTION_HORIZONTAL_SWING = 7;

    private EnumAcActionPerformed enumActionType = EnumAcActionPerformed.NONE;
    /**
     * isDevMiniState picks the Bluetooth path instead of the Wi-Fi path in the action handlers.
     */
    private boolean isDevMiniState = false, internalSwingSupported;
    private EnumMiniStateActionType enumMiniStateActionType;

    /**
     * myDevRanges feeds the temperature clamp on power on. While a comfy field is null, its comfy
     * action does nothing at all.
     */
    private ResMyRules.MyRules myDevRanges, latestActivatedComfyRules, latestActivatedComfyMax;
    private Context _context;
    private EntityAppliance entityAppliance;

    private DeviceRulesListingModel deviceRulesListingModel;

    private CieloMiniSplitDeviceModel entityDevice;
    private ACBottomSheetEnumSetting acBottomSheetEnumSetting;

    @Override
    public void doActionWithModeSingle() {
        // Either flag blocks the action silently, with no message to the user.
        if (isVocationModeAvailable || willDisableBehindActions) return;
        if (isWifiConnected()) {
            // A device status of 0 counts as offline. The check runs before the model is changed,
            // so an offline device keeps its local state.
            if (entityDevice.deviceBasicInfo.getDeviceStatus() == 0) {
                showOfflineMsg(_context);
                return;
            }
            entityDevice.entityDeviceMiniSplit.setMode("mode");
            actionWithStatic(ACTION_MODE);
        } else {
            showNetworkError(_context);
        }
    }

    @Override
    public void doActionWithSwingPosition(boolean isDual) {
        if (isVocationModeAvailable || willDisableBehindActions) return;

        // The dual swing setting shows one combined list and returns, so the tray and index logic
        // below never runs for it.
        if (acBottomSheetEnumSetting == ACBottomSheetEnumSetting.DUAL_SWING) {
            if (isWifiConnected()) {
                if (entityDevice.deviceBasicInfo.getDeviceStatus() == 0) {
                    showOfflineMsg(_context);
                    return;
                }

                showDualSwingList(_context, internalSwingSupported, entityAppliance.getApplianceSwing(), entityAppliance.getApplianceHorizontalSwing(),
                        entityDevice.entityDeviceMiniSplit.getSwing(), entityDevice.entityDeviceMiniSplit.getSwingHorizontal(), EnumComfyType.NONE);
            } else {
                showNetworkError(_context);
            }
            return;
        }
        boolean isTray = entityAppliance.doesShowSwingTray();
        String appSwing = entityAppliance.getApplianceSwing();
        String devSwing = entityDevice.entityDeviceMiniSplit.getSwing();


        // A tray, or a swing list with more than one colon-separated entry (for example "a:b"
        // splits into 2), opens a picker. In the Bluetooth state a multi-entry list still steps by
        // index unless a tray is shown.
        if (isTray) {
            showSwingList(_context, appSwing, devSwing, EnumComfyType.NONE, isDual);
        } else if (appSwing.split(":").length > 1 && !isDevMiniState) {
            showSwingList(_context, appSwing, devSwing, EnumComfyType.NONE, isDual);
        } else {
            // The Bluetooth path skips the Wi-Fi and offline checks.
            if (isDevMiniState) {
                EnumBleActionErrorStatus bleErrorStatus = MyBlueToothCommunication.getInstance().isEverythingReadyForAction(_context,
                        AppUtils.buildMacAddress(entityDevice.deviceBasicInfo.getMacAddress()));
                // A failed Bluetooth connection is let through and the action still goes ahead.
                // Any other non-success status shows its error and stops.
                if (bleErrorStatus != EnumBleActionErrorStatus.SUCCESS && bleErrorStatus != EnumBleActionErrorStatus.ERROR_ERROR_BLE_CONNECTION_FAILED) {
                    showBluetoothErrorAccordingToErrorStatus(bleErrorStatus, false);
                    return;
                }
                // The Bluetooth path always passes false for isDual.
                processToSwingPositionViaIndex(true, false);
            } else if (isWifiConnected()) {
                if (entityDevice.deviceBasicInfo.getDeviceStatus() == 0) {
                    showOfflineMsg(_context);
                    return;
                }
                processToSwingPositionViaIndex(false, isDual);
            } else {
                showNetworkError(_context);
            }
        }

    }


    @Override
    public void doActionWithSwingPositionSingle(boolean isForHorizontal) {
        if (isVocationModeAvailable || willDisableBehindActions) return;

        if (isWifiConnected()) {
            if (entityDevice.deviceBasicInfo.getDeviceStatus() == 0) {
                showOfflineMsg(_context);
                return;
            }
            if (isForHorizontal) {
                // The horizontal swing returns here so the vertical swing field is left unchanged.
                entityDevice.entityDeviceMiniSplit.setSwingHorizontal("swinginternal");
                actionWithIncDec(ACTION_HORIZONTAL_SWING);
                return;
            }
            entityDevice.entityDeviceMiniSplit.setSwing("swing");
            actionWithIncDec(ACTION_SWING);
        } else {
            showNetworkError(_context);
        }

    }

    @Override
    public void doActionWithTempDec() {
        if (isVocationModeAvailable || willDisableBehindActions) return;
        // When the sync dialog applies, it is shown instead of sending anything, with no
        // connectivity check.
        if (isSyncDialogWillShow()) {
            showDialogForScreenLessTempValue();
        } else {
            if (isWifiConnected()) {
                if (entityDevice.deviceBasicInfo.getDeviceStatus() == 0) {
                    showOfflineMsg(_context);
                    return;
                }
                performScreenLessAction(false);
            } else {
                showNetworkError(_context);
            }
        }
    }

    @Override
    public void doActionWithTempInc() {
        if (isVocationModeAvailable || willDisableBehindActions) return;
        if (isSyncDialogWillShow()) {
            showDialogForScreenLessTempValue();
        } else {
            if (isWifiConnected()) {
                if (entityDevice.deviceBasicInfo.getDeviceStatus() == 0) {
                    showOfflineMsg(_context);
                    return;
                }
                performScreenLessAction(true);
            } else {
                showNetworkError(_context);
            }
        }
    }

    @Override
    public void doComfyAction(boolean isRequiredAppAlertOpenFirst) {
        if (isVocationModeAvailable || willDisableBehindActions) return;
        // Without an active comfy rule the action is dropped and no alert is shown.
        if (latestActivatedComfyRules == null) {
            return;
        }
        if (isRequiredAppAlertOpenFirst) {
            // The rule chooser opens only for a comfy rule with more than one comfy temperature.
            // An enabled rule skips the chooser and recurses with false, which never recurses
            // again.
            if (latestActivatedComfyRules.getRuleType() == AppUtils.TYPE_COMFY && deviceRulesListingModel.getComfyTemp().size() > 1) {

                if (latestActivatedComfyRules.getIsEnabled() == 1) {
                    doComfyAction(false);
                } else {
                    MyDevRule.MyDevRuleBuilder builder = new MyDevRule.MyDevRuleBuilder();
                    openRcvWithOverlay(builder.build().getDevDisplayList(true, 7, deviceRulesListingModel.getComfyTemp(), _context, true));
                }
            } else {
                // The last argument is 1 when the unit is in freeze point mode and 0 otherwise. A
                // null message means nothing blocks comfy, so it proceeds at once.
                String msg = AcDeviceMsgUtils.INSTANCE.decideOtherComfyDisableMsg(_context, latestActivatedComfyRules.getRuleType(), entityDevice.entityDeviceMiniSplit,
                        entityDevice.entityDeviceMiniSplit.getMode().equals(EnumDefaultSettingValue.Freeze_Point.getDefaultValue()) ? 1 : 0);
                if (msg == null) {
                    doComfyAction(false);
                } else {
                    displayComfyAlertMsg(msg, EnumAppAlertAction.COMFY_HUMIDITY_ALLOWED);
                }

            }
        } else {
            // Unlike the other Bluetooth paths, this one also requires Wi-Fi and skips the offline
            // check.
            if (isDevMiniState) {
                if (isWifiConnected()) {
                    EnumBleActionErrorStatus bleErrorStatus = MyBlueToothCommunication.getInstance().isEverythingReadyForAction(_context,
                            AppUtils.buildMacAddress(entityDevice.deviceBasicInfo.getMacAddress()));
                    if (bleErrorStatus != EnumBleActionErrorStatus.SUCCESS && bleErrorStatus != EnumBleActionErrorStatus.ERROR_ERROR_BLE_CONNECTION_FAILED) {
                        showBluetoothErrorAccordingToErrorStatus(bleErrorStatus, false);
                        return;
                    }
                    doProceedComfyAction(AppUtils.TYPE_COMFY);
                } else {
                    showNetworkError(_context);
                }
            } else {
                if (isWifiConnected()) {
                    if (entityDevice.deviceBasicInfo.getDeviceStatus() == 0) {
                        showOfflineMsg(_context);
                        return;
                    }
                    doProceedComfyAction(AppUtils.TYPE_COMFY);
                } else {
                    showNetworkError(_context);
                }
            }
        }
    }

    @Override
    public void doComfyMaxAction(boolean isRequiredAppAlertOpenFirst) {
        if (isVocationModeAvailable || willDisableBehindActions) return;

        if (latestActivatedComfyMax == null) {
            return;
        }
        if (isRequiredAppAlertOpenFirst) {
            // The chooser is used only when there is more than one comfy max rule. Otherwise any
            // conflict message is shown before proceeding.
            if (deviceRulesListingModel.getComfyMax().size() > 1) {
                if (latestActivatedComfyMax.getIsEnabled() == 1) {
                    doComfyMaxAction(false);
                } else {
                    MyDevRule.MyDevRuleBuilder builder = new MyDevRule.MyDevRuleBuilder();
                    openRcvWithOverlay(builder.build().getDevRuleMaxDisplayList(true, 9, deviceRulesListingModel.getComfyMax(), _context));
                }
            } else {
                String msg = AcDeviceMsgUtils.INSTANCE.decideOtherComfyDisableMsg(_context, AppUtils.TYPE_COMFY_MAX, entityDevice.entityDeviceMiniSplit,
                        entityDevice.entityDeviceMiniSplit.getMode().equals(EnumDefaultSettingValue.Freeze_Point.getDefaultValue()) ? 1 : 0);
                if (msg == null) {
                    doComfyMaxAction(false);
                } else {
                    displayComfyAlertMsg(msg, EnumAppAlertAction.COMFY_MAX_ALLOWED);
                }
            }
        } else {

            // Comfy max has no Bluetooth branch and always goes over Wi-Fi.
            if (isWifiConnected()) {
                if (entityDevice.deviceBasicInfo.getDeviceStatus() == 0) {
                    showOfflineMsg(_context);
                    return;
                }

                // Follow-me is cleared and applied before the comfy max request is sent.
                entityDevice.entityDeviceMiniSplit.setDevFollowMe(0);
                setupFollowMe();

                doProceedComfyAction(AppUtils.TYPE_COMFY_MAX);
            } else {
                showNetworkError(_context);
            }
        }
    }

    @Override
    public void doFpAction() {
        if (isVocationModeAvailable || willDisableBehindActions) return;
        if (isDevMiniState) {
            EnumBleActionErrorStatus bleErrorStatus = MyBlueToothCommunication.getInstance().isEverythingReadyForAction(_context,
                    AppUtils.buildMacAddress(entityDevice.deviceBasicInfo.getMacAddress()));
            if (bleErrorStatus != EnumBleActionErrorStatus.SUCCESS && bleErrorStatus != EnumBleActionErrorStatus.ERROR_ERROR_BLE_CONNECTION_FAILED) {
                showBluetoothErrorAccordingToErrorStatus(bleErrorStatus, false);
                return;
            }
            processToFpAction(true);
        } else {
            if (isWifiConnected()) {
                if (entityDevice.deviceBasicInfo.getDeviceStatus() == 0) {
                    showOfflineMsg(_context);
                    return;
                }
                processToFpAction(false);
            } else {
                showNetworkError(_context);
            }
        }
    }

    @Override
    public void doPowerOffAction(boolean isRequiredAppAlertDisplayFirst, String message) {
        if (isVocationModeAvailable || willDisableBehindActions) return;

        // Powering off over Bluetooth skips the readiness check that power on performs. The action
        // types are set before sleep or follow-me is disabled.
        if (isDevMiniState) {
            enumMiniStateActionType = EnumMiniStateActionType.ACTION_NORMAL;
            enumActionType = EnumAcActionPerformed.POWER;

            // Sleep is disabled only when this version shows it and it is currently on. The same
            // rule applies to follow-me below.
            if (CieloMiniSplitProductsUtils.INSTANCE.isSleepMeVisibleOnThisVersion(entityDevice.deviceBasicInfo) && entityDevice.entityDeviceMiniSplit.getDevSleep() == 1) {
                disableSleepIfAllow(EnumDefaultActionNames.POWER.getActionName());
            }

            if (CieloMiniSplitProductsUtils.INSTANCE.isFollowMeVisibleOnThisVersion(entityDevice) &&
                    entityDevice.entityDeviceMiniSplit.getDevFollowMe() == 1) {
                disableFollowMeIfAllow(EnumDefaultActionNames.POWER.getActionName());
            }

            entityDevice.entityDeviceMiniSplit.setPower("off");
            actionPower();
        } else {
            if (isWifiConnected()) {
                if (entityDevice.deviceBasicInfo.getDeviceStatus() == 0) {
                    showOfflineMsg(_context);
                    return;
                }

                entityDevice.entityDeviceMiniSplit.setPower("off");
                actionPower();
            } else {
                showNetworkError(_context);
            }
        }
    }

    @Override
    public void doPowerOnAction() {
        if (isVocationModeAvailable || willDisableBehindActions) return;


        if (isDevMiniState) {
            EnumBleActionErrorStatus bleErrorStatus = MyBlueToothCommunication.getInstance().isEverythingReadyForAction(_context,
                    AppUtils.buildMacAddress(entityDevice.deviceBasicInfo.getMacAddress()));
            if (bleErrorStatus != EnumBleActionErrorStatus.SUCCESS && bleErrorStatus != EnumBleActionErrorStatus.ERROR_ERROR_BLE_CONNECTION_FAILED) {
                showBluetoothErrorAccordingToErrorStatus(bleErrorStatus, false);
                return;
            }

            // Power is set before the clamp. Because of that, the power check below always holds
            // on this path.
            entityDevice.entityDeviceMiniSplit.setPower("on");

            if (isRulesModelAvailable()) {
                // Index 0 is the minimum and index 1 the maximum. For example, with a range of 16
                // to 30, a temperature of 12 becomes 16 and 32 becomes 30.
                String[] doubles = fetchRulesLimit(myDevRanges);

                int tempMin = AppUtils.convertStringToInt(doubles[0]);
                int tempMax = AppUtils.convertStringToInt(doubles[1]);

                if (entityDevice.entityDeviceMiniSplit.getPower().equalsIgnoreCase("on")) {
                    if (entityDevice.entityDeviceMiniSplit.getTemp() < tempMin) {
                        entityDevice.entityDeviceMiniSplit.setTemp(AppUtils.convertStringToInt(doubles[0]));
                        updateSliderCurPos();
                    } else if (entityDevice.entityDeviceMiniSplit.getTemp() > tempMax) {
                        entityDevice.entityDeviceMiniSplit.setTemp(AppUtils.convertStringToInt(doubles[1]));
                        updateSliderCurPos();
                    }
                }
            }

            // Turbo is switched off on power on only when it is displayed, currently on, and
            // remote config says power disables it.
            if (entityAppliance.getIsTurboDisplay() == 1 &&
                    entityDevice.entityDeviceMiniSplit.getTurbo().equals("on") &&
                    entityAppliance.checkRemoteConfig(EnumDefaultActionNames.POWER.getActionName(), RemoteConfig.APPLIANCE_CONFIG_TURBO, RemoteConfigActionType.WILL_TURBO_DISABLE_ON_THIS_ACTION)) {
                entityDevice.entityDeviceMiniSplit.setTurbo("off");
                setUpTurbo();
            }

            // In freeze point mode, the previous mode is restored only if remote config allows it.
            // In both cases the command goes through generateAcString with the POWER action
            // instead of actionPower.
            if (entityAppliance.getIsFreezePointDisplay() == 1 && entityDevice.entityDeviceMiniSplit.getMode().equals(EnumDefaultSettingValue.Freeze_Point.getDefaultValue())) {
                if (entityAppliance.checkRemoteConfig(EnumDefaultActionNames.POWER.getActionName(), RemoteConfig.APPLIANCE_CONFIG_FP, RemoteConfigActionType.WILL_FP_DISABLE_ON_THIS_ACTION)) {
                    entityDevice.entityDeviceMiniSplit.setMode(entityDevice.entityDeviceMiniSplit.getDevLastModeBeforeFp());
                    setUpGuiMainScreen();
                }
                // Both action types must be set before generateAcString, which sends the power
                // change as part of the full state.
                enumActionType = EnumAcActionPerformed.POWER;
                enumMiniStateActionType = EnumMiniStateActionType.ACTION_NORMAL;
                generateAcString();
            } else {
                actionPower();
            }

        } else {
            if (isWifiConnected()) {
                if (entityDevice.deviceBasicInfo.getDeviceStatus() == 0) {
                    showOfflineMsg(_context);
                    return;
                }


                entityDevice.entityDeviceMiniSplit.setPower("on");


                // Same clamp as the Bluetooth path: the temperature is pulled into the rule range
                // before the command is built.
                if (isRulesModelAvailable()) {
                    String[] doubles = fetchRulesLimit(myDevRanges);

                    int tempMin = AppUtils.convertStringToInt(doubles[0]);
                    int tempMax = AppUtils.convertStringToInt(doubles[1]);

                    if (entityDevice.entityDeviceMiniSplit.getPower().equalsIgnoreCase("on")) {
                        if (entityDevice.entityDeviceMiniSplit.getTemp() < tempMin) {
                            entityDevice.entityDeviceMiniSplit.setTemp(AppUtils.convertStringToInt(doubles[0]));
                            updateSliderCurPos();
                        } else if (entityDevice.entityDeviceMiniSplit.getTemp() > tempMax) {
                            entityDevice.entityDeviceMiniSplit.setTemp(AppUtils.convertStringToInt(doubles[1]));
                            updateSliderCurPos();
                        }
                    }
                }


                if (entityAppliance.getIsTurboDisplay() == 1 &&
                        entityDevice.entityDeviceMiniSplit.getTurbo().equals("on") &&
                        entityAppliance.checkRemoteConfig(EnumDefaultActionNames.POWER.getActionName(), RemoteConfig.APPLIANCE_CONFIG_TURBO, RemoteConfigActionType.WILL_TURBO_DISABLE_ON_THIS_ACTION)) {
                    entityDevice.entityDeviceMiniSplit.setTurbo("off");
                    setUpTurbo();
                }


                if (entityAppliance.getIsFreezePointDisplay() == 1 && entityDevice.entityDeviceMiniSplit.getMode().equals(EnumDefaultSettingValue.Freeze_Point.getDefaultValue())) {
                    if (entityAppliance.checkRemoteConfig(EnumDefaultActionNames.POWER.getActionName(), RemoteConfig.APPLIANCE_CONFIG_FP, RemoteConfigActionType.WILL_FP_DISABLE_ON_THIS_ACTION)) {
                        entityDevice.entityDeviceMiniSplit.setMode(entityDevice.entityDeviceMiniSplit.getDevLastModeBeforeFp());
                        setUpGuiMainScreen();
                    }


                    // The Wi-Fi path sets only enumActionType. enumMiniStateActionType is left as
                    // it was.
                    enumActionType = EnumAcActionPerformed.POWER;
                    generateAcString();


                } else {
                    actionPower();
                }
            } else {
                showNetworkError(_context);
            }
        }
    }

    @Override
    public void doTurboAction() {
        if (isVocationModeAvailable || willDisableBehindActions) return;

        // A failed Bluetooth connection is tolerated here too. Any other error stops the turbo
        // action.
        if (isDevMiniState) {
            EnumBleActionErrorStatus bleErrorStatus = MyBlueToothCommunication.getInstance().isEverythingReadyForAction(_context,
                    AppUtils.buildMacAddress(entityDevice.deviceBasicInfo.getMacAddress()));
            if (bleErrorStatus != EnumBleActionErrorStatus.SUCCESS && bleErrorStatus != EnumBleActionErrorStatus.ERROR_ERROR_BLE_CONNECTION_FAILED) {
                showBluetoothErrorAccordingToErrorStatus(bleErrorStatus, false);
                return;
            }
            proceedToTurboAction(true);
        } else {
            if (isWifiConnected()) {
                if (entityDevice.deviceBasicInfo.getDeviceStatus() == 0) {
                    showOfflineMsg(_context);
                    return;
                }
                proceedToTurboAction(false);
            } else {
                showNetworkError(_context);
            }
        }
    }
}
