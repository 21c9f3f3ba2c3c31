package app.core;

import android.content.Context;
import android.content.DialogInterface;
import com.brinono.app.cielohome.model.ActionController;
import com.brinono.app.cielohome.uiviews.SeekArc;
import com.brinono.app.cielohome.utils.CircleSeekBarTimerUtils;
import com.brinono.smart.app.core.enums.EnumAcActionPerformed;
import com.brinono.smart.app.core.enums.EnumAppAlertAction;
import com.brinono.smart.app.core.enums.EnumComfyType;
import com.brinono.smart.app.core.enums.EnumDefaultActionNames;
import com.brinono.smart.app.core.enums.EnumDefaultSettingValue;
import com.brinono.smart.app.core.enums.ble.EnumBleActionErrorStatus;
import com.brinono.smart.app.core.enums.ble.EnumMiniStateActionType;
import com.brinono.smart.app.core.network.response.ResMyRules;
import java.util.Arrays;

/**
 * Control screen for a mini-split unit. Most actions are gated by isVocationModeAvailable and
 * willDisableBehindActions, then sent either over Bluetooth when isDevMiniState is set, or over
 * the network only when Wi-Fi is up and the device status is not 0.
 */
public class MiniSplitControlFragment3 extends AcControlBase2 implements SeekArc.OnArcChangeListener, ActionWaitListener, ActionResultListener, DeviceStateListener, ActionCallback, CountDownListener, TempAdjustListener, MapperListener, CircleSeekBarTimerUtils.OnTimerChangeListener, BleLoaderListener, AlertDialogListener, BleCallbackView, BleCallbackView.BleLoadingListener, DialogInterface.OnDismissListener, BleOperationCallback, PermissionHelper.BlePermissionCallback, SelectionListener {
    /**
     * Action codes handed to actionWithIncDec, actionWithDynamic and actionWithStatic to say which
     * setting changed: mode 4, swing 3, horizontal swing 7, fan speed 2.
     */
    public static int ACTION_MODE = 4,
            ACTION_SWING = 3,
            ACTION_HORIZONTAL_SWING = 7,
            ACTION_FAN_SPEED = 2;
    private Context _context;
    private EnumAcActionPerformed enumActionType = EnumAcActionPerformed.NONE;
    private DeviceEntity entityDevice;
    private ActionController actionController;
    private ApplianceEntity entityAppliance;
    private DeviceRulesListingModel deviceRulesListingModel;
    /**
     * Latest comfy rule and comfy-max rule. While either is null, its comfy action does nothing.
     */
    private ResMyRules.MyRules latestActivatedComfyRules, latestActivatedComfyMax;
    /**
     * isDevMiniState picks the Bluetooth route over the network route in every action below.
     */
    private boolean internalSwingSupported, isDevMiniState = false;
    private EnumMiniStateActionType enumMiniStateActionType;
    private AcBottomSheetMode acBottomSheetEnumSetting;

    @Override
    public void doActionLight() {
        // Either flag being set blocks the light action entirely.
        if (!(isVocationModeAvailable || willDisableBehindActions)) {
            // The light only toggles while power is on. The comparison is case-sensitive, so only
            // the exact value "off" blocks it.
            if (!entityDevice.entityDeviceMiniSplit.getPower().equals("off")) {
                if (isDevMiniState) {
                    String[] featureArray;
                    EnumBleActionErrorStatus errorStatus = BleManager.getInstance().isEverythingReadyForAction(_context, AppUtils.buildMacAddress(entityDevice.deviceBasicInfo.getMacAddress()));
                    // Proceeds when the status is SUCCESS or ERROR_ERROR_BLE_CONNECTION_FAILED. A
                    // failed connection is still treated as ready here, while every other status
                    // shows a Bluetooth error instead.
                    if (!(errorStatus != EnumBleActionErrorStatus.SUCCESS && errorStatus != EnumBleActionErrorStatus.ERROR_ERROR_BLE_CONNECTION_FAILED)) {
                        featureArray = getLightFeature(entityAppliance.getDisplayLight());
                        // With two or more light values, the light toggles: when it is currently
                        // "off" the first entry is used, otherwise the second. With a single
                        // value, the appliance's display light is written as is.
                        if (featureArray.length > 1) {
                            actionController.ligtMode = Arrays.asList(featureArray);
                            if (entityDevice.entityDeviceMiniSplit.getLight().equalsIgnoreCase("off"))
                                entityDevice.entityDeviceMiniSplit.setLight(actionController.ligtMode.get(0));
                            else entityDevice.entityDeviceMiniSplit.setLight(actionController.ligtMode.get(1));
                        } else entityDevice.entityDeviceMiniSplit.setLight(entityAppliance.getDisplayLight());

                        // Freeze point and turbo are switched off as part of the light action
                        // before it is sent.
                        if (entityDevice.entityDeviceMiniSplit.getMode().equals(EnumDefaultSettingValue.Freeze_Point.getDefaultValue()))

                            disableFpIfAllow(EnumDefaultActionNames.LIGHT.getActionName());
                        if (entityDevice.entityDeviceMiniSplit.getTurbo().equals("on"))
                            disableTurboIfAllow(EnumDefaultActionNames.LIGHT.getActionName());

                        // Sleep is cleared only on the Bluetooth route, and only when this device
                        // version shows it.
                        if ((DeviceTypeChecker.INSTANCE.isSleepMeVisibleOnThisVersion(entityDevice.deviceBasicInfo)) && entityDevice.entityDeviceMiniSplit.getDevSleep() == 1)
                            disableSleepIfAllow(EnumDefaultActionNames.LIGHT.getActionName());
                        setUpLight();

                        // Both action types must be set before generateAcString, which builds the
                        // command from the current state.
                        enumMiniStateActionType = EnumMiniStateActionType.ACTION_DISPLAY_LIGHT;
                        enumActionType = EnumAcActionPerformed.LIGHT;
                        generateAcString();
                    } else
                        showBluetoothErrorAccordingToErrorStatus(errorStatus, false);
                } else {
                    // The network route sets only enumActionType. It does not clear sleep.
                    if (isWifiConnected()) {
                        // A device status of 0 means the device is offline, so nothing is sent.
                        if (entityDevice.deviceBasicInfo.getDeviceStatus() == 0)
                            showOfflineMsg(_context);
                        else {
                            enumActionType = EnumAcActionPerformed.LIGHT;
                            String[] featureArray = getLightFeature(entityAppliance.getDisplayLight());
                            if (featureArray.length > 1) {
                                actionController.ligtMode = Arrays.asList(featureArray);
                                if (entityDevice.entityDeviceMiniSplit.getLight().equalsIgnoreCase("off"))
                                    entityDevice.entityDeviceMiniSplit.setLight(actionController.ligtMode.get(0));
                                else
                                    entityDevice.entityDeviceMiniSplit.setLight(actionController.ligtMode.get(1));
                            } else
                                entityDevice.entityDeviceMiniSplit.setLight(entityAppliance.getDisplayLight());

                            if (entityDevice.entityDeviceMiniSplit.getMode().equals(EnumDefaultSettingValue.Freeze_Point.getDefaultValue()))
                                disableFpIfAllow(EnumDefaultActionNames.LIGHT.getActionName());
                            if (entityDevice.entityDeviceMiniSplit.getTurbo().equals("on"))
                                disableTurboIfAllow(EnumDefaultActionNames.LIGHT.getActionName());

                            setUpLight();
                            generateAcString();
                        }
                    } else showNetworkError(_context);
                }
            }
        }
    }

    @Override
    public void doActionWithFanSpeed(DeviceAction deviceStateAction) {
        // true marks the Bluetooth route to processToFanSpeedAction.
        if (isDevMiniState) {
            EnumBleActionErrorStatus errorStatus = BleManager.getInstance().isEverythingReadyForAction(_context, AppUtils.buildMacAddress(entityDevice.deviceBasicInfo.getMacAddress()));
            if (!(errorStatus != EnumBleActionErrorStatus.SUCCESS && errorStatus != EnumBleActionErrorStatus.ERROR_ERROR_BLE_CONNECTION_FAILED))
                processToFanSpeedAction(deviceStateAction, true);
            else
                showBluetoothErrorAccordingToErrorStatus(errorStatus, false);
        } else {
            if (isWifiConnected()) {
                if (entityDevice.deviceBasicInfo.getDeviceStatus() == 0)
                    showOfflineMsg(_context);
                else
                    processToFanSpeedAction(deviceStateAction, false);
            } else
                showNetworkError(_context);
        }
    }

    @Override
    public void doActionWithFanSpeedDec() {
        if (!(isVocationModeAvailable || willDisableBehindActions)) {
            if (isWifiConnected()) {
                if (entityDevice.deviceBasicInfo.getDeviceStatus() == 0)
                    showOfflineMsg(_context);
                else {
                    // The fan speed field carries the command word "dec" rather than a speed
                    // value. actionWithIncDec then applies the step.
                    entityDevice.entityDeviceMiniSplit.setFanSpeed("dec");
                    actionWithIncDec(ACTION_FAN_SPEED);
                }
            } else showNetworkError(_context);
        }
    }

    @Override
    public void doActionWithFanSpeedInc() {
        if (!(isVocationModeAvailable || willDisableBehindActions)) {
            if (isWifiConnected()) {
                if (entityDevice.deviceBasicInfo.getDeviceStatus() == 0)
                    showOfflineMsg(_context);
                else {
                    // "inc" is a command word for actionWithIncDec, not a real speed.
                    entityDevice.entityDeviceMiniSplit.setFanSpeed("inc");
                    actionWithIncDec(ACTION_FAN_SPEED);
                }
            } else showNetworkError(_context);
        }
    }

    @Override
    public void doActionWithFanSpeedSingle() {
        if (!(isVocationModeAvailable || willDisableBehindActions)) {
            if (isWifiConnected()) {
                if (entityDevice.deviceBasicInfo.getDeviceStatus() == 0)
                    showOfflineMsg(_context);
                else {
                    // "fanspeed" is a command word for the single-button fan speed action.
                    entityDevice.entityDeviceMiniSplit.setFanSpeed("fanspeed");
                    actionWithIncDec(ACTION_FAN_SPEED);
                }
            } else showNetworkError(_context);
        }
    }


    @Override
    public void doActionWithMode(DeviceAction deviceStateAction) {
        if (!willDisableBehindActions) {
            // Mode is also blocked when the rule visibility at index 3 is 0. The length check
            // keeps a short array from throwing.
            if (!(isVocationModeAvailable || actionController.uIRulesVisibility.length > 3 && actionController.uIRulesVisibility[3] == 0)) {
                // A null action is ignored.
                if (deviceStateAction != null) {
                    // Any active preset is cleared before routing, even if the connectivity check
                    // that follows fails.
                    entityDevice.entityDeviceMiniSplit.setActivePresetId(0);
                    if (isDevMiniState) {
                        EnumBleActionErrorStatus errorStatus = BleManager.getInstance().isEverythingReadyForAction(_context, AppUtils.buildMacAddress(entityDevice.deviceBasicInfo.getMacAddress()));
                        if (!(errorStatus != EnumBleActionErrorStatus.SUCCESS && errorStatus != EnumBleActionErrorStatus.ERROR_ERROR_BLE_CONNECTION_FAILED))
                            processModeAction(deviceStateAction, true);
                        else
                            showBluetoothErrorAccordingToErrorStatus(errorStatus, false);
                    } else {
                        if (isWifiConnected()) {
                            if (entityDevice.deviceBasicInfo.getDeviceStatus() == 0)
                                showOfflineMsg(_context);
                            else
                                processModeAction(deviceStateAction, false);
                        } else showNetworkError(_context);
                    }
                }
            }
        }
    }

    @Override
    public void doActionWithModeDec() {
        if (!(isVocationModeAvailable || willDisableBehindActions)) {
            if (isWifiConnected()) {
                if (entityDevice.deviceBasicInfo.getDeviceStatus() == 0)
                    showOfflineMsg(_context);
                else {
                    // "dec" and "inc" are command words that actionWithDynamic resolves into the
                    // next mode.
                    entityDevice.entityDeviceMiniSplit.setMode("dec");
                    actionWithDynamic(ACTION_MODE, false, false);
                }
            } else showNetworkError(_context);
        }
    }

    @Override
    public void doActionWithModeInc() {
        if (!(isVocationModeAvailable || willDisableBehindActions)) {
            if (isWifiConnected()) {
                if (entityDevice.deviceBasicInfo.getDeviceStatus() == 0)
                    showOfflineMsg(_context);
                else {
                    entityDevice.entityDeviceMiniSplit.setMode("inc");
                    actionWithDynamic(ACTION_MODE, false, false);
                }
            } else showNetworkError(_context);
        }
    }

    @Override
    public void doActionWithModeSingle() {
        if (!(isVocationModeAvailable || willDisableBehindActions)) {
            if (isWifiConnected()) {
                if (entityDevice.deviceBasicInfo.getDeviceStatus() == 0)
                    showOfflineMsg(_context);
                else {
                    // "mode" is the single-button command word, sent through actionWithStatic.
                    entityDevice.entityDeviceMiniSplit.setMode("mode");
                    actionWithStatic(ACTION_MODE);
                }
            } else showNetworkError(_context);
        }
    }


    @Override
    public void doActionWithSwingPosition(boolean isHorizontalSwing) {
        if (!(isVocationModeAvailable || willDisableBehindActions)) {
            // Dual swing shows one list with both vertical and horizontal options, and it is only
            // reachable over the network.
            if (acBottomSheetEnumSetting == AcBottomSheetMode.DUAL_SWING) {
                if (isWifiConnected()) {
                    if (entityDevice.deviceBasicInfo.getDeviceStatus() == 0)
                        showOfflineMsg(_context);
                    else {
                        showDualSwingList(_context, internalSwingSupported, entityAppliance.getApplianceSwing(), entityAppliance.getApplianceHorizontalSwing(), entityDevice.entityDeviceMiniSplit.getSwing(), entityDevice.entityDeviceMiniSplit.getSwingHorizontal(), EnumComfyType.NONE);
                    }
                } else showNetworkError(_context);
            } else {
                boolean doesShowSwingTray = entityAppliance.doesShowSwingTray();
                String AllSwingList = entityAppliance.getApplianceSwing();
                String currentSwing = entityDevice.entityDeviceMiniSplit.getSwing();

                // When the swing tray is shown, the list opens without any connectivity check.
                if (doesShowSwingTray)
                    showSwingList(_context, AllSwingList, currentSwing, EnumComfyType.NONE, isHorizontalSwing);
                else {
                    // More than one colon-separated entry means there are several positions. Only
                    // the network route shows a list for them; Bluetooth steps by index.
                    if (AllSwingList.split(":").length > 1) {
                        if (!isDevMiniState)
                            showSwingList(_context, AllSwingList, currentSwing, EnumComfyType.NONE, isHorizontalSwing);
                        else {
                            EnumBleActionErrorStatus errorStatus = BleManager.getInstance().isEverythingReadyForAction(_context, AppUtils.buildMacAddress(entityDevice.deviceBasicInfo.getMacAddress()));
                            if (!(errorStatus != EnumBleActionErrorStatus.SUCCESS && errorStatus != EnumBleActionErrorStatus.ERROR_ERROR_BLE_CONNECTION_FAILED))
                                processToSwingPositionViaIndex(true, false);
                            else
                                showBluetoothErrorAccordingToErrorStatus(errorStatus, false);
                        }
                    } else {
                        if (isDevMiniState) {
                            //do on ble
                            EnumBleActionErrorStatus errorStatus = BleManager.getInstance().isEverythingReadyForAction(_context, AppUtils.buildMacAddress(entityDevice.deviceBasicInfo.getMacAddress()));
                            if (!(errorStatus != EnumBleActionErrorStatus.SUCCESS && errorStatus != EnumBleActionErrorStatus.ERROR_ERROR_BLE_CONNECTION_FAILED))
                                processToSwingPositionViaIndex(true, false);
                            else
                                showBluetoothErrorAccordingToErrorStatus(errorStatus, false);
                        } else {
                            if (isWifiConnected()) {
                                if (entityDevice.deviceBasicInfo.getDeviceStatus() == 0)
                                    showOfflineMsg(_context);
                                else
                                    processToSwingPositionViaIndex(false, isHorizontalSwing);
                            } else showNetworkError(_context);
                        }
                    }
                }
            }
        }
    }

    @Override
    public void doActionWithSwingPositionSingle(boolean isHorizontalSwing) {
        if (!(isVocationModeAvailable || willDisableBehindActions)) {
            if (isWifiConnected()) {
                if (entityDevice.deviceBasicInfo.getDeviceStatus() == 0)
                    showOfflineMsg(_context);
                else {
                    if (isHorizontalSwing) {
                        // "swinginternal" and "swing" are command words for the horizontal (7) and
                        // vertical (3) step actions.
                        entityDevice.entityDeviceMiniSplit.setSwingHorizontal("swinginternal");
                        actionWithIncDec(ACTION_HORIZONTAL_SWING);
                    } else {
                        entityDevice.entityDeviceMiniSplit.setSwing("swing");
                        actionWithIncDec(ACTION_SWING);
                    }

                }
            } else showNetworkError(_context);
        }
    }

    @Override
    public void doActionWithTempDec() {
        if (!(isVocationModeAvailable || willDisableBehindActions)) {
            // A pending sync dialog takes priority over the connectivity checks, so nothing is
            // sent while it shows.
            if (isSyncDialogWillShow())
                showDialogForScreenLessTempValue();
            else {
                if (isWifiConnected()) {
                    if (entityDevice.deviceBasicInfo.getDeviceStatus() == 0)
                        showOfflineMsg(_context);
                    else
                        performScreenLessAction(false);
                } else showNetworkError(_context);
            }
        }
    }

    @Override
    public void doActionWithTempInc() {
        if (!(isVocationModeAvailable || willDisableBehindActions)) {
            if (isSyncDialogWillShow())
                showDialogForScreenLessTempValue();
            else {
                if (isWifiConnected()) {
                    if (entityDevice.deviceBasicInfo.getDeviceStatus() == 0)
                        showOfflineMsg(_context);
                    else performScreenLessAction(true);
                } else showNetworkError(_context);
            }
        }
    }

    @Override
    public void doComfyAction(boolean isActive) {
        // Requires a latest comfy rule. Without one, both enabling and disabling are ignored.
        if (!(isVocationModeAvailable || willDisableBehindActions) && latestActivatedComfyRules != null) {
            if (isActive) {
                // Several comfy temperatures on an active comfy rule mean the user must pick one.
                // If the rule is already enabled, the call falls through to the send branch
                // instead.
                if (latestActivatedComfyRules.getRuleType() == AppUtils.TYPE_COMFY && deviceRulesListingModel.getComfyTemp().size() > 1) {
                    if (latestActivatedComfyRules.getIsEnabled() == 1)
                        doComfyAction(false);
                    else
                        openRcvWithOverlay(DeviceRulesHelper.INSTANCE.getDevDisplayList(true, 7, deviceRulesListingModel.getComfyTemp(), _context, true));
                } else {

                    // The last argument is 1 when the mode is freeze point, else 0. The helper
                    // returns a conflict message for the current state, or null when there is
                    // none.
                    String message = ComfyMessageHelper.INSTANCE.decideOtherComfyDisableMsg(_context, latestActivatedComfyRules.getRuleType(), entityDevice.entityDeviceMiniSplit, entityDevice.entityDeviceMiniSplit.getMode().equals(EnumDefaultSettingValue.Freeze_Point.getDefaultValue()) ? 1 : 0);

                    if (message == null) {
                        // With no conflict, the false branch sends the comfy action directly.
                        doComfyAction(false);
                    } else {
                        displayComfyAlertMsg(message, EnumAppAlertAction.COMFY_HUMIDITY_ALLOWED);
                    }
                }
            } else {
                if (isDevMiniState) {
                    // The Bluetooth route here still needs Wi-Fi before it checks Bluetooth
                    // readiness.
                    if (isWifiConnected()) {
                        EnumBleActionErrorStatus errorStatus = BleManager.getInstance().isEverythingReadyForAction(_context, AppUtils.buildMacAddress(entityDevice.deviceBasicInfo.getMacAddress()));
                        if (!(errorStatus != EnumBleActionErrorStatus.SUCCESS && errorStatus != EnumBleActionErrorStatus.ERROR_ERROR_BLE_CONNECTION_FAILED))
                            doProceedComfyAction(AppUtils.TYPE_COMFY);
                        else
                            showBluetoothErrorAccordingToErrorStatus(errorStatus, false);
                    } else showNetworkError(_context);
                } else {
                    if (isWifiConnected()) {
                        if (entityDevice.deviceBasicInfo.getDeviceStatus() == 0)
                            showOfflineMsg(_context);
                        else
                            doProceedComfyAction(AppUtils.TYPE_COMFY);
                    } else showNetworkError(_context);
                }
            }
        }
    }

    @Override
    public void doComfyMaxAction(boolean isActive) {
        if (!(isVocationModeAvailable || willDisableBehindActions || latestActivatedComfyMax == null)) {
            if (isActive) {
                // More than one comfy-max option opens a picker, unless comfy max is already
                // enabled.
                if (deviceRulesListingModel.getComfyMax().size() > 1) {
                    if (latestActivatedComfyMax.getIsEnabled() == 1)
                        doComfyMaxAction(false);
                    else
                        openRcvWithOverlay(DeviceRulesHelper.INSTANCE.getDevRuleMaxDisplayList(true, 9, deviceRulesListingModel.getComfyMax(), _context));
                } else {

                    String message = ComfyMessageHelper.INSTANCE.decideOtherComfyDisableMsg(_context, AppUtils.TYPE_COMFY_MAX, entityDevice.entityDeviceMiniSplit, entityDevice.entityDeviceMiniSplit.getMode().equals(EnumDefaultSettingValue.Freeze_Point.getDefaultValue()) ? 1 : 0);

                    if (message == null) {
                        doComfyMaxAction(false);
                    } else {
                        displayComfyAlertMsg(message, EnumAppAlertAction.COMFY_MAX_ALLOWED);
                    }

                }

            } else {
                if (isWifiConnected()) {
                    if (entityDevice.deviceBasicInfo.getDeviceStatus() == 0)
                        showOfflineMsg(_context);
                    else {
                        // Follow-me is cleared and its view refreshed before comfy max is sent.
                        // This route is network only.
                        entityDevice.entityDeviceMiniSplit.setDevFollowMe(0);
                        setupFollowMe();

                        doProceedComfyAction(AppUtils.TYPE_COMFY_MAX);
                    }
                } else showNetworkError(_context);
            }
        }
    }

    @Override
    public void doFpAction() {
        if (!(isVocationModeAvailable || willDisableBehindActions)) {
            if (isDevMiniState) {
                EnumBleActionErrorStatus errorStatus = BleManager.getInstance().isEverythingReadyForAction(_context, AppUtils.buildMacAddress(entityDevice.deviceBasicInfo.getMacAddress()));
                // Same readiness rule as above: SUCCESS or ERROR_ERROR_BLE_CONNECTION_FAILED
                // proceeds.
                if (!(errorStatus != EnumBleActionErrorStatus.SUCCESS && errorStatus != EnumBleActionErrorStatus.ERROR_ERROR_BLE_CONNECTION_FAILED))
                    processToFpAction(true);
                else
                    showBluetoothErrorAccordingToErrorStatus(errorStatus, false);
            } else {
                if (isWifiConnected()) {
                    if (entityDevice.deviceBasicInfo.getDeviceStatus() == 0)
                        showOfflineMsg(_context);
                    else {
                        processToFpAction(false);
                    }
                } else showNetworkError(_context);
            }
        }
    }

    @Override
    public void doPowerOffAction(boolean isDialogOpen, String mode) {
        if (!(isVocationModeAvailable || willDisableBehindActions)) {
            if (isDevMiniState) {

                // Both action types are set before actionPower so the Bluetooth command is built
                // as a normal power action.
                enumMiniStateActionType = EnumMiniStateActionType.ACTION_NORMAL;
                enumActionType = EnumAcActionPerformed.POWER;

                DeviceTypeChecker deviceTypeChecker = DeviceTypeChecker.INSTANCE;
                // Active sleep and follow-me are cleared before power is set to off, and only when
                // this device version shows them. The network route clears neither.
                if (deviceTypeChecker.isSleepMeVisibleOnThisVersion(entityDevice.deviceBasicInfo) && entityDevice.entityDeviceMiniSplit.getDevSleep() == 1)
                    disableSleepIfAllow(EnumDefaultActionNames.POWER.getActionName());
                if (deviceTypeChecker.isFollowMeVisibleOnThisVersion(entityDevice) && entityDevice.entityDeviceMiniSplit.getDevFollowMe() == 1)
                    disableFollowMeIfAllow(EnumDefaultActionNames.POWER.getActionName());

                entityDevice.entityDeviceMiniSplit.setPower("off");
                actionPower();
            } else {
                if (isWifiConnected()) {
                    if (entityDevice.deviceBasicInfo.getDeviceStatus() == 0)
                        showOfflineMsg(_context);
                    else {
                        // Power-off over the network needs Wi-Fi and an online device.
                        entityDevice.entityDeviceMiniSplit.setPower("off");
                        actionPower();
                    }
                } else showNetworkError(_context);
            }
        }
    }

}
