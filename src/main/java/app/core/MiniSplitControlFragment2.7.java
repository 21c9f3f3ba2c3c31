package app.core;
import android.content.Context;
import android.content.DialogInterface;
import com.brinono.app.cielohome.activities.HomeActivity;
import com.brinono.app.cielohome.model.ActionControllerV2;
import com.brinono.app.cielohome.uiviews.SeekArc;
import com.brinono.app.cielohome.utils.CircleSeekBarTimerUtils;
import com.brinono.smart.app.core.enums.EnumAcActionPerformed;
import com.brinono.smart.app.core.enums.EnumAppAlertAction;
import com.brinono.smart.app.core.enums.EnumComfyType;
import com.brinono.smart.app.core.enums.EnumDefaultActionNames;
import com.brinono.smart.app.core.enums.EnumDefaultSettingValue;
import com.brinono.smart.app.core.network.response.ResBreezMaxPreset;
import com.brinono.smart.app.core.network.response.ResMyRules;
import java.util.Arrays;

/**
 * Presenter for the mini-split control screen. It receives user actions from the listeners it
 * implements, checks vacation mode, the action lock, connectivity and device status, then updates
 * the device model and sends the command.
 */
public class MiniSplitControlFragment2 extends BaseControlPresenter implements SeekArc.SeekChangeListener, ActionWaitListener, ActionResultListener, DeviceMqttListener, DeviceStateListener, ActionCallback, CountDownListener,
        TempAdjustListener, CircleSeekBarTimerUtils.OnTimerChangeListener, BleLoaderListener, AlertDialogListener, DialogInterface.OnDismissListener, PermissionHelper.BlePermissionCallback, SelectionListener,
        ScheduleUiListener, FanSpeedSelectionListener, DeviceUpdateListener, ApplianceSettingManager.PresetSelectionCallback

{
    /**
     * Action codes passed to actionWithDynamic, actionWithIncDec and actionWithStatic to pick the
     * command being sent.
     */
    public static int ACTION_TEMP = 1;
    public static int ACTION_FAN_SPEED = 2;
    public static int ACTION_SWING = 3;
    public static int ACTION_MODE = 4;
    public static int ACTION_MAX_PRESET = 6;
    public static int ACTION_HORIZONTAL_SWING = 7;
    /**
     * Records which action is in flight. It is set before each command is built and starts as
     * NONE.
     */
    private EnumAcActionPerformed enumActionType = EnumAcActionPerformed.NONE;
    private ActionControllerV2 actionController;
    private ApplianceRemoteConfig entityAppliance;
    private DeviceEntity entityDevice;
    private Context _context;
    private boolean internalSwingSupported = false;

    private AC_BOTTOM_SHEET_ENUM_SETTING acBottomSheetEnumSetting = AC_BOTTOM_SHEET_ENUM_SETTING.NONE;

    private ResMyRules.MyRules fpRules = null;

    @Override
    public <T> void dismissWithCancelButton(T objCancel, EnumAppAlertAction alertBoxType, String... extraData) {


        // Cancelling the eco prompt redraws the main screen so the arc shows the device state
        // again instead of the rejected temperature.
        if (alertBoxType == EnumAppAlertAction.DISABLE_ECO_MODE_ON_TEMP_CHANGE) {
            setUpGuiMainScreen();
        }
    }

    @Override
    public <T> void dismissWithContinueButton(T type, EnumAppAlertAction objAppAlertType, String... extraData) {
        // The null check keeps requireActivity from throwing when the fragment is no longer
        // attached.
        if (objAppAlertType == EnumAppAlertAction.ACTIVE_CLEAN_IMPORTANT) {
            if (getActivity() != null)
                requireActivity().onBackPressed();
        }
    }

    @Override
    public <T> void dismissWithOkButton(T objModel, EnumAppAlertAction alertBoxType, String... extraData) {

        // When online, the old timer is deleted. When offline, dialog 1 is shown instead.
        if (alertBoxType == EnumAppAlertAction.TIMER_CONFIRMATION_MSG) {
            if (isWifiConnected()) {
                willDeleteOldTimerData = false;
                deleteTimerRequest(true);
            } else {
                showDialog(1);
            }
        } else if (alertBoxType == EnumAppAlertAction.OPEN_PHONE_SETTING_SCREEN) {
            openAppSettingScreen();
        } else if (alertBoxType == EnumAppAlertAction.COMFY_MAX_ALLOWED_FROM_POPUP) {
            doComfyMaxAction(false);
        } else if (alertBoxType == EnumAppAlertAction.COMFY_MAX_ALLOWED) {
            doComfyMaxAction(false);
        } else if (alertBoxType == EnumAppAlertAction.COMFY_HUMIDITY_ALLOWED) {
            doComfyAction(false);
        } else if (alertBoxType == EnumAppAlertAction.COMFY_FP_ALLOWED) {
            // The freeze-point rule is marked enabled before the comfy action goes ahead.
            fpRules.setIsEnabled(1);
            doProceedComfyAction(6);
        } else if (alertBoxType == EnumAppAlertAction.COMFY_ALLOWED_FROM_POPUP) {
            doComfyAction(false);
        } else if (alertBoxType == EnumAppAlertAction.DISABLE_ECO_MODE_ON_TEMP_CHANGE) {
            disableEcoMode();
            // Eco mode is disabled before the pending arc temperature is written and sent, so the
            // temp command is not made while eco is still set.
            entityDevice.entityDeviceMiniSplit.setTemp(seekArcTemp);
            actionWithDynamic(ACTION_TEMP, false, false);
        } else if (alertBoxType == EnumAppAlertAction.ACTIVE_CLEAN_WARNING) {
            proceedSelfCleanAction(1);
        } else if (alertBoxType == EnumAppAlertAction.ACTION_FAILED) {
            ((HomeActivity) _context).getSupportFragmentManager().popBackStack();
        }

        else if (alertBoxType == EnumAppAlertAction.CONFIRMATION_OF_TURBO) {
            // Eco and breeze-away are cleared locally before turbo is started.
            entityDevice.entityDeviceMiniSplit.setDevEcoMode(0);
            entityDevice.entityDeviceMiniSplit.setDevBreezAway(0);
            goToTurbo();

        } else if (alertBoxType == EnumAppAlertAction.CONFIRMATION_FOR_DISABLE_TURBO_BEFORE_BREEZE_AWAY || alertBoxType == EnumAppAlertAction.CONFIRMATION_FOR_DISABLE_TURBO_BEFORE_ECO_MODE) {
            // Turbo is turned off and its card refreshed before the feature the user chose, eco or
            // breeze-away, is started.
            entityDevice.entityDeviceMiniSplit.setTurbo("off");
            setUpTurbo();
            if (alertBoxType == EnumAppAlertAction.CONFIRMATION_FOR_DISABLE_TURBO_BEFORE_ECO_MODE) {
                goToEcoMode();
            } else {
                goToBreezeAway();
            }
        } else if (alertBoxType == EnumAppAlertAction.CONFIRMATION_FOR_DISABLE_CUSTOM_DRY_BEFORE_BREEZE_AWAY) {
            entityDevice.entityDeviceMiniSplit.setDevCustomDry(0);
            setUpCustomDry();
            goToBreezeAway();
        } else if (alertBoxType == EnumAppAlertAction.CONFIRMATION_FOR_DISABLE_BREEZE_AWAY_BEFORE_CUSTOM_DRY) {
            // objModel carries "temp:fanSpeed"; for example "24:2" gives temp 24 and fan 2. Input
            // without a colon or with non-integer parts throws. Note the argument order below is
            // fan speed first.
            String splitTemp[] = ((String) objModel).split(":");
            int tempValue = Integer.parseInt(splitTemp[0]);
            int fanSpeed = Integer.parseInt(splitTemp[1]);
            entityDevice.entityDeviceMiniSplit.setDevBreezAway(0);
            setupCardBreezeAway();
            proceedCustomDryAction(fanSpeed, tempValue);
        }

    }

    @Override
    public void doActionLight() {
        // Light is toggled only when vacation mode and the action lock are off and the unit is not
        // powered off.
        if (!isVocationModeAvailable && !willDisableBehindActions && !entityDevice.entityDeviceMiniSplit.getPower().equals("off")) {
            if (isWifiConnected()) {

                // A device status of 0 is treated as offline, and nothing is changed or sent.
                if (entityDevice.deviceBasicInfo.getDeviceStatus() == 0) {
                    showOfflineMsg(_context);
                    return;
                }

                enumActionType = EnumAcActionPerformed.LIGHT;

                // With two or more light values, "off" switches to the first value and any other
                // current value switches to the second. A single value sends the display-light
                // setting unchanged.
                String splitedText[] = getLightFeature(entityAppliance.getDisplayLight());
                if (splitedText.length > 1) {
                    actionController.ligtMode = Arrays.asList(splitedText);
                    if (entityDevice.entityDeviceMiniSplit.getLight().equalsIgnoreCase("off"))
                        entityDevice.entityDeviceMiniSplit.setLight(actionController.ligtMode.get(0));
                    else
                        entityDevice.entityDeviceMiniSplit.setLight(actionController.ligtMode.get(1));

                } else {
                    entityDevice.entityDeviceMiniSplit.setLight(entityAppliance.getDisplayLight());
                }

                // In freeze-point mode or with turbo on, those features are switched off, if
                // allowed, before the light command is built.
                if (entityDevice.entityDeviceMiniSplit.getMode().equals(EnumDefaultSettingValue.Freeze_Point.getDefaultValue())) {
                    disableFpIfAllow(EnumDefaultActionNames.LIGHT.getActionName());
                }

                if (entityDevice.entityDeviceMiniSplit.getTurbo().equals("on")) {
                    disableTurboIfAllow(EnumDefaultActionNames.LIGHT.getActionName());
                }

                setUpLight();
                generateAcString();
            } else {
                showNetworkError(_context);
            }
        }
    }

    /**
     * 1. Check if user's phone is connected to Network Or not.
     * 2. Check if the device is online.
     */
    @Override
    public void doActionWithFanSpeed(DeviceAction actions) {
        // Unlike the inc and dec variants, this path does not check vacation mode or
        // willDisableBehindActions.
        if (isWifiConnected()) {
            if (entityDevice.deviceBasicInfo.getDeviceStatus() == 0) {
                showOfflineMsg(_context);
                return;
            }

            processToFanSpeedAction(actions, false);
        } else
            showNetworkError(_context);
    }

    /**
     * 1. Check if user's phone is connected to Network Or not.
     * 2. check if user has allowed Action or not.
     */
    @Override
    public void doActionWithFanSpeedDec() {
        if (!isVocationModeAvailable && !willDisableBehindActions) {
            if (isWifiConnected()) {
                if (entityDevice.deviceBasicInfo.getDeviceStatus() == 0) {
                    showOfflineMsg(_context);
                    return;
                }
                // "dec" is a command placed in the fan speed field, not a real speed. The same
                // holds for "inc", "fanspeed", and the mode and swing commands below.
                entityDevice.entityDeviceMiniSplit.setFanSpeed("dec");
                actionWithIncDec(ACTION_FAN_SPEED);
            } else
                showNetworkError(_context);
        }
    }

    /**
     * 1. Check if user's phone is connected to Network Or not.
     * 2. check if user has allowed Action or not.
     */
    @Override
    public void doActionWithFanSpeedInc() {
        if (!isVocationModeAvailable && !willDisableBehindActions) {
            if (isWifiConnected()) {
                if (entityDevice.deviceBasicInfo.getDeviceStatus() == 0) {
                    showOfflineMsg(_context);
                    return;
                }

                entityDevice.entityDeviceMiniSplit.setFanSpeed("inc");
                actionWithIncDec(ACTION_FAN_SPEED);
            } else
                showNetworkError(_context);
        }
    }

    @Override
    public void doActionWithFanSpeedSingle() {
        if (!isVocationModeAvailable && !willDisableBehindActions) {
            if (isWifiConnected()) {
                if (entityDevice.deviceBasicInfo.getDeviceStatus() == 0) {
                    showOfflineMsg(_context);
                    return;
                }
                entityDevice.entityDeviceMiniSplit.setFanSpeed("fanspeed");
                actionWithIncDec(ACTION_FAN_SPEED);
            } else
                showNetworkError(_context);
        }
    }

    /**
     * Applies the saved preset whose id is value. An id not found in the preset list returns
     * before any state changes. Power and mode are captured first so a change made by the preset
     * can be detected further down.
     */
    public void doActionWithMaxPreset(int action, int value, ActionControllerV2 actionController) {

        ResBreezMaxPreset breezMaxPresetDetail = ThermostatMessageParser.INSTANCE.getSelectedPresetFromList(entityDevice.entityDeviceMiniSplit.getResBreezMaxList(), value);

        if (breezMaxPresetDetail == null) {
            return;
        }

        String beforePower = entityDevice.entityDeviceMiniSplit.getPower();
        String beforeMode = entityDevice.entityDeviceMiniSplit.getMode();

        // Turbo is forced off and the preset id stored before any branch, so both are part of
        // every command this method sends.
        entityDevice.entityDeviceMiniSplit.setTurbo("off");
        String mode = breezMaxPresetDetail.getMode();
        entityDevice.entityDeviceMiniSplit.setActivePresetId(value);

        // With action 1 only the power state follows the preset: a preset mode of "off" powers
        // off, and any other mode powers on.
        if (action == 1) {
            enumActionType = EnumAcActionPerformed.POWER;

            if (mode.equals("off")) {
                doPowerOffAction(true, entityDevice.entityDeviceMiniSplit.getPower());
            } else {
                doPowerOnAction();
            }

        } else {


            if (mode.equals("smart mode")) {

                if (entityDevice.entityDeviceMiniSplit.getPower().equals("off")) {
                    enumActionType = EnumAcActionPerformed.POWER;
                    entityDevice.entityDeviceMiniSplit.setPower("on");
                } else {
                    enumActionType = EnumAcActionPerformed.MODE;
                }

                // find appropriate mode based on the current ac mode
                if (entityDevice.entityDeviceMiniSplit.getMode().equals("fan")) {

                    // If either flag at index 0 or 2 is 0, fan mode becomes cool. Otherwise fan
                    // mode stays and only the cool temp and fan speed are applied.
                    if (actionController.uIRulesVisibility[0] == 0 || actionController.uIRulesVisibility[2] == 0) {
                        entityDevice.entityDeviceMiniSplit.setMode("cool");
                    }

                    entityDevice.entityDeviceMiniSplit.setTemp(breezMaxPresetDetail.getCoolTemp());
                    entityDevice.entityDeviceMiniSplit.setFanSpeed(breezMaxPresetDetail.getCoolFanSpeed());

                } else if (entityDevice.entityDeviceMiniSplit.getMode().equals("dry")) {

                    if (actionController.uIRulesVisibility[0] == 0 || actionController.uIRulesVisibility[2] == 0) {
                        entityDevice.entityDeviceMiniSplit.setMode("cool");
                    }

                    entityDevice.entityDeviceMiniSplit.setTemp(breezMaxPresetDetail.getCoolTemp());
                    entityDevice.entityDeviceMiniSplit.setFanSpeed(breezMaxPresetDetail.getCoolFanSpeed());

                } else if (entityDevice.entityDeviceMiniSplit.getMode().equals("auto")) {
                    //find diff from room temp and select the nearest preset
                    int coolTempDiffPositive = breezMaxPresetDetail.getCoolTemp() - entityDevice.deviceBasicInfo.getRoomTemp();
                    int heatTempDiffPositive = breezMaxPresetDetail.getHeatTemp() - entityDevice.deviceBasicInfo.getRoomTemp();

                    // Both differences are made non-negative so the nearer setpoint wins. Example:
                    // room 26, cool 24, heat 20 gives 2 against 6, so the cool values apply. A tie
                    // also goes to cool.
                    if (entityDevice.deviceBasicInfo.getRoomTemp() >= breezMaxPresetDetail.getCoolTemp()) {
                        coolTempDiffPositive = entityDevice.deviceBasicInfo.getRoomTemp() - breezMaxPresetDetail.getCoolTemp();
                    }

                    if (entityDevice.deviceBasicInfo.getRoomTemp() >= breezMaxPresetDetail.getHeatTemp()) {
                        heatTempDiffPositive = entityDevice.deviceBasicInfo.getRoomTemp() - breezMaxPresetDetail.getHeatTemp();
                    }

                    // When the flags at index 0 and 2 are both non-zero, auto mode is kept and
                    // only temp and fan speed change. Otherwise the mode is set explicitly to
                    // whichever side was nearer.
                    if (actionController.uIRulesVisibility[0] != 0 && actionController.uIRulesVisibility[2] != 0) {
                        if (coolTempDiffPositive <= heatTempDiffPositive) {
                            entityDevice.entityDeviceMiniSplit.setTemp(breezMaxPresetDetail.getCoolTemp());
                            entityDevice.entityDeviceMiniSplit.setFanSpeed(breezMaxPresetDetail.getCoolFanSpeed());
                        } else {
                            entityDevice.entityDeviceMiniSplit.setTemp(breezMaxPresetDetail.getHeatTemp());
                            entityDevice.entityDeviceMiniSplit.setFanSpeed(breezMaxPresetDetail.getHeatFanSpeed());
                        }
                    } else {
                        if (coolTempDiffPositive <= heatTempDiffPositive) {
                            entityDevice.entityDeviceMiniSplit.setMode("cool");
                            entityDevice.entityDeviceMiniSplit.setTemp(breezMaxPresetDetail.getCoolTemp());
                            entityDevice.entityDeviceMiniSplit.setFanSpeed(breezMaxPresetDetail.getCoolFanSpeed());
                        } else {
                            entityDevice.entityDeviceMiniSplit.setMode("heat");
                            entityDevice.entityDeviceMiniSplit.setTemp(breezMaxPresetDetail.getHeatTemp());
                            entityDevice.entityDeviceMiniSplit.setFanSpeed(breezMaxPresetDetail.getHeatFanSpeed());
                        }
                    }

                } else if (entityDevice.entityDeviceMiniSplit.getMode().equals("cool")) {
                    entityDevice.entityDeviceMiniSplit.setMode("cool");
                    entityDevice.entityDeviceMiniSplit.setTemp(breezMaxPresetDetail.getCoolTemp());
                    entityDevice.entityDeviceMiniSplit.setFanSpeed(breezMaxPresetDetail.getCoolFanSpeed());
                } else if (entityDevice.entityDeviceMiniSplit.getMode().equals("heat")) {
                    entityDevice.entityDeviceMiniSplit.setMode("heat");
                    entityDevice.entityDeviceMiniSplit.setTemp(breezMaxPresetDetail.getHeatTemp());
                    entityDevice.entityDeviceMiniSplit.setFanSpeed(breezMaxPresetDetail.getHeatFanSpeed());
                } else if (entityDevice.entityDeviceMiniSplit.getMode().equals("freezepoint")) {
                    entityDevice.entityDeviceMiniSplit.setMode("heat");
                    entityDevice.entityDeviceMiniSplit.setTemp(breezMaxPresetDetail.getHeatTemp());
                    entityDevice.entityDeviceMiniSplit.setFanSpeed(breezMaxPresetDetail.getHeatFanSpeed());
                }


                // Follow-me is cleared only when the preset changed the mode or the power state.
                if (!beforeMode.equals(entityDevice.entityDeviceMiniSplit.getMode()) || !beforePower.equals(entityDevice.entityDeviceMiniSplit.getPower())) {
                    entityDevice.entityDeviceMiniSplit.setDevFollowMe(0);
                }

                actionWithDynamic(ACTION_MAX_PRESET, false, false);

            } else if (breezMaxPresetDetail.getMode().equals("on") || breezMaxPresetDetail.getMode().equals("off")) {
                enumActionType = EnumAcActionPerformed.POWER;

                if (breezMaxPresetDetail.getMode().equals("on")) {
                    doPowerOnAction();
                } else {
                    doPowerOffAction(true, entityDevice.entityDeviceMiniSplit.getPower());
                }
            } else {
                // Any other preset mode is applied as-is using the cool temp and fan speed. If the
                // unit was off, it is also powered on and the action type becomes POWER.
                enumActionType = EnumAcActionPerformed.TEMP;

                if (entityDevice.entityDeviceMiniSplit.getPower().equals("off")) {
                    enumActionType = EnumAcActionPerformed.POWER;
                    entityDevice.entityDeviceMiniSplit.setPower("on");
                }
                entityDevice.entityDeviceMiniSplit.setMode(breezMaxPresetDetail.getMode());
                entityDevice.entityDeviceMiniSplit.setTemp(breezMaxPresetDetail.getCoolTemp());
                entityDevice.entityDeviceMiniSplit.setFanSpeed(breezMaxPresetDetail.getCoolFanSpeed());


                if (!beforeMode.equals(entityDevice.entityDeviceMiniSplit.getMode()) || !beforePower.equals(entityDevice.entityDeviceMiniSplit.getPower())) {
                    entityDevice.entityDeviceMiniSplit.setDevFollowMe(0);
                }
                actionWithDynamic(ACTION_MAX_PRESET, false, false);
            }
        }
    }

    @Override
    public void doActionWithMode(DeviceAction actions) {
        // Mode changes are allowed when the visibility array has at most three entries, or when
        // its flag at index 3 is non-zero.
        if (!willDisableBehindActions && !isVocationModeAvailable && (actionController.uIRulesVisibility.length <= 3 || actionController.uIRulesVisibility[3] != 0)) {
            if (actions == null) {
                return;
            }

            // The active preset is cleared before the connectivity checks, so it is reset even
            // when no command is sent.
            entityDevice.entityDeviceMiniSplit.setActivePresetId(0);

            if (isWifiConnected()) {
                if (entityDevice.deviceBasicInfo.getDeviceStatus() == 0) {
                    showOfflineMsg(_context);
                    return;
                }

                processModeAction(actions, false);
            } else
                showNetworkError(_context);
        }
    }

    /**
     * 1. Check if user's phone is connected to Network Or not.
     * 2. check if user has allowed Action or not.
     */
    @Override
    public void doActionWithModeDec() {
        if (!isVocationModeAvailable && !willDisableBehindActions) {
            if (isWifiConnected()) {
                if (entityDevice.deviceBasicInfo.getDeviceStatus() == 0) {
                    showOfflineMsg(_context);
                    return;
                }
                entityDevice.entityDeviceMiniSplit.setMode("dec");
                actionWithDynamic(ACTION_MODE, false, false);
            } else
                showNetworkError(_context);
        }
    }

    @Override
    public void doActionWithModeInc() {
        if (!isVocationModeAvailable && !willDisableBehindActions) {
            if (isWifiConnected()) {
                if (entityDevice.deviceBasicInfo.getDeviceStatus() == 0) {
                    showOfflineMsg(_context);
                    return;
                }
                entityDevice.entityDeviceMiniSplit.setMode("inc");
                actionWithDynamic(ACTION_MODE, false, false);
            } else
                showNetworkError(_context);
        }
    }

    @Override
    public void doActionWithModeSingle() {
        if (!isVocationModeAvailable && !willDisableBehindActions) {
            if (isWifiConnected()) {
                if (entityDevice.deviceBasicInfo.getDeviceStatus() == 0) {
                    showOfflineMsg(_context);
                    return;
                }
                entityDevice.entityDeviceMiniSplit.setMode("mode");
                // The single mode button goes through actionWithStatic, while inc and dec use
                // actionWithDynamic.
                actionWithStatic(ACTION_MODE);
            } else
                showNetworkError(_context);
        }
    }

    @Override
    public void doActionWithSwingPosition(boolean showProgress) {
        if (isVocationModeAvailable || willDisableBehindActions) {
            return;
        }

        // Only the dual-swing list checks connectivity before it opens. The single-swing list
        // opens without these checks.
        if (acBottomSheetEnumSetting == AC_BOTTOM_SHEET_ENUM_SETTING.DUAL_SWING) {
            if (isWifiConnected()) {
                if (entityDevice.deviceBasicInfo.getDeviceStatus() == 0) {
                    showOfflineMsg(_context);
                    return;
                }
                showDualSwingList(_context, internalSwingSupported, entityAppliance.getApplianceSwing(), entityAppliance.getApplianceHorizontalSwing(), entityDevice.entityDeviceMiniSplit.getSwing(), entityDevice.entityDeviceMiniSplit.getSwingHorizontal(), EnumComfyType.NONE);
            } else
                showNetworkError(_context);
        } else {
            boolean isRemoteBtnPresent = entityAppliance.doesShowSwingTray();

            String swingLists = entityAppliance.getApplianceSwing();
            String currentValue = entityDevice.entityDeviceMiniSplit.getSwing();

            if (isRemoteBtnPresent) {
                showSwingList(_context, swingLists, currentValue, EnumComfyType.NONE, showProgress);
            } else {
                // A swing list with one entry has no list to choose from, so the position is
                // cycled directly after the connectivity checks.
                String[] buildPopUpValue = swingLists.split(":");

                // checking if greater than 1, it means at least one standard swing command is included
                if (buildPopUpValue.length > 1) {
                    showSwingList(_context, swingLists, currentValue, EnumComfyType.NONE, showProgress);
                } else {
                    if (!isWifiConnected()) {
                        showNetworkError(_context);
                        return;
                    }

                    if (entityDevice.deviceBasicInfo.getDeviceStatus() == 0) {
                        showOfflineMsg(_context);
                        return;
                    }

                    processToSwingPositionViaIndex(false, showProgress);
                }
            }
        }
    }

    /**
     * 1. Check if user's phone is connected to Network Or not.
     * 2. check if user has allowed Action or not.
     */
    @Override
    public void doActionWithSwingPositionSingle(boolean isHorizontalSwing) {
        if (!isVocationModeAvailable && !willDisableBehindActions) {
            if (isWifiConnected()) {

                if (entityDevice.deviceBasicInfo.getDeviceStatus() == 0) {
                    showOfflineMsg(_context);
                    return;
                }
                if (isHorizontalSwing) {
                    // Horizontal swing uses the "swinginternal" command with its own action code.
                    entityDevice.entityDeviceMiniSplit.setSwingHorizontal("swinginternal");
                    actionWithIncDec(ACTION_HORIZONTAL_SWING);
                } else {
                    entityDevice.entityDeviceMiniSplit.setSwing("swing");
                    actionWithIncDec(ACTION_SWING);
                }
            } else
                showNetworkError(_context);
        }
    }

    /**
     * 1. Check if user's phone is connected to Network Or not.
     * 2. check if user has allowed Action or not.
     */
    @Override
    public void doActionWithTempDec() {
        if (!isVocationModeAvailable && !willDisableBehindActions) {

            // The sync dialog check comes before connectivity, so that dialog can show even when
            // offline.
            if (isSyncDialogWillShow()) {
                showDialogForScreenLessTempValue();
                return;
            }
            if (isWifiConnected()) {

                if (entityDevice.deviceBasicInfo.getDeviceStatus() == 0) {
                    showOfflineMsg(_context);
                    return;
                }
                // false steps the temperature down; the increase path passes true.
                performScreenLessAction(false);
            } else
                showNetworkError(_context);
        }
    }

    /**
     * 1. Check if user's phone is connected to Network Or not.
     * 2. check if user has allowed Action or not.
     **/
    @Override
    public void doActionWithTempInc() {
        if (!isVocationModeAvailable && !willDisableBehindActions) {


            if (isSyncDialogWillShow()) {
                showDialogForScreenLessTempValue();
                return;
            }
            if (isWifiConnected()) {

                if (entityDevice.deviceBasicInfo.getDeviceStatus() == 0) {
                    showOfflineMsg(_context);
                    return;
                }
                performScreenLessAction(true);
            } else
                showNetworkError(_context);
        }
    }

}
