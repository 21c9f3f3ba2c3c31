package app.core;
import android.content.Context;
import android.content.DialogInterface;
import android.os.CountDownTimer;

import com.brinono.app.AppController;
import com.brinono.app.cielohome.R;
import com.brinono.app.cielohome.model.BleSyncM;
import com.brinono.app.cielohome.uiviews.SeekArc;
import com.brinono.app.cielohome.utils.CircleSeekBarTimerUtils;
import com.brinono.smart.app.core.enums.EnumAddDeviceType;
import com.brinono.smart.app.core.enums.EnumDefaultActionNames;
import com.brinono.smart.app.core.enums.EnumDefaultSettingValue;
import com.brinono.smart.app.core.enums.EnumMrCoolBreeZiVType;
import com.brinono.smart.app.core.enums.EnumRulesUtils;
import com.brinono.smart.app.core.enums.RemoteConfig;
import com.brinono.smart.app.core.enums.RemoteConfigActionType;
import com.brinono.smart.app.core.enums.ble.EnumBleActionErrorStatus;
import com.brinono.smart.app.core.enums.ble.EnumLastBleAction;
import com.brinono.smart.app.core.enums.ble.EnumMiniStateCommands;
import com.brinono.smart.app.core.network.response.ResBase;
import com.brinono.smart.app.core.network.response.ResDevTimer;
import com.brinono.smart.app.core.network.response.ResMyRules;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.Timer;

public class MiniSplitControlFragment3 extends AcControlBase2 implements SeekArc.SeekArcListener, ActionWaitTimerListener, ActionStringListener, ActionStateObserver,
        RecordUpdateListener, CountDownListener, TempAdjustListener, ControlSheetListener, CircleSeekBarTimerUtils.OnTimerChangeListener, RowClickListener3, AlertDialogListener, BleCallbacks, BleCallbacks.BleLoadingListener, DialogInterface.OnDismissListener, AlertDismissListener, BlePermissionHelper.BlePermissionCallback, SelectionListener {

    /**
     * Action codes passed to actionWithDynamic to say which setting changed.
     */
    public static int ACTION_FAN_SPEED = 2;
    public static int ACTION_SWING = 3;
    public static int ACTION_HORIZONTAL_SWING = 7;
    public static int ACTION_MODE = 4;
    public static int ACTION_MODE_FP = 5;

    private ComfyModal comfyModal;
    private boolean isDevMiniState = false;
    private BleSyncM bleSyncM;
    private ApplianceRulesController entityDevice;

    private EnumAddDeviceType enumAddDeviceType;
    private ApplianceRemoteConfig entityAppliance;
    private Context _context;

    private CountDownTimerCustom countDownTimerCustom;

    private FragmentAcControlMiniStateBinding binding;
    private CountDownTimer countDownTimer;

    private UiRulesApplier uiRulesUtils;
    private LoadingDialogHelper appProgressDialogs;
    protected CodesRulesRepository codesRulesRepository;

    protected ScheduleManager scheduleRepository;
    DeviceRepository deviceRepository;

    private String scheduleStr;
    private final Timer crcTimer;

    private ResMyRules.MyRules latestActivatedComfyMax;

    private void proceedToTurboAction(boolean fromUserInteraction) {
        // MrCool BreeZi V_DEFAULT units stop turbo once the try counter reaches 3. This check runs
        // before the last action type is recorded, so a refused attempt leaves that type
        // unchanged.
        if (DeviceFeatureSupport.INSTANCE.isMrCoolBreeZi(entityDevice.deviceBasicInfo, EnumMrCoolBreeZiVType.V_DEFAULT) && entityDevice.entityDeviceMiniSplit.getTurboTryCounter() >= 3) {
            String msg = String.format(getResources().getString(R.string.control_str_fp_turbo_supported_msg), "Turbo");
            showFpAndTurboDialog(msg);
            return;
        }
        if (DeviceFeatureSupport.INSTANCE.isMrCoolBreeZi(entityDevice.deviceBasicInfo, EnumMrCoolBreeZiVType.V_DEFAULT)) {
            // Last action type is 2 for turbo, 1 for FP and 0 for fan and swing.
            entityDevice.entityDeviceMiniSplit.setLastActionType(2);
        }
        // Turbo is allowed when the remote config shows it for the current mode. It is also
        // allowed when the user presses it while in Freeze Point, even if the config hides turbo
        // there.
        if ((entityAppliance.checkRemoteConfig(entityDevice.entityDeviceMiniSplit.getMode(), RemoteConfig.APPLIANCE_CONFIG_TURBO, RemoteConfigActionType.WILL_TURBO_VISIBLE_ON_THIS_MODE))
                || ((fromUserInteraction == true) && entityDevice.entityDeviceMiniSplit.getMode().equals(EnumDefaultSettingValue.Freeze_Point.getDefaultValue()))) {
            // Leaving FP for turbo restores the mode saved before FP, so turbo applies to a real
            // mode.
            if (entityAppliance.getIsFreezePointDisplay() == 1 && entityDevice.entityDeviceMiniSplit.getMode().equals(EnumDefaultSettingValue.Freeze_Point.getDefaultValue())) {
                entityDevice.entityDeviceMiniSplit.setMode(entityDevice.entityDeviceMiniSplit.getDevLastModeBeforeFp());
            }
            // A toggle config flips turbo either way. Otherwise turbo can only be switched on, and
            // pressing it while on sends nothing but still reapplies the UI rules below.
            if (entityAppliance.checkRemoteConfig("", RemoteConfig.APPLIANCE_CONFIG_TURBO, RemoteConfigActionType.IS_TURBO_TOGGLE)) {
                if (entityDevice.entityDeviceMiniSplit.getTurbo().equals("on")) {
                    entityDevice.entityDeviceMiniSplit.setTurbo("off");
                } else {
                    entityDevice.entityDeviceMiniSplit.setTurbo("on");
                }
                actionWithTurbo(fromUserInteraction);
            } else if (entityDevice.entityDeviceMiniSplit.getTurbo().equals("off")) {
                entityDevice.entityDeviceMiniSplit.setTurbo("on");
                actionWithTurbo(fromUserInteraction);
            }
            // Turbo and sleep are exclusive: an active sleep is turned off when turbo is pressed.
            if (DeviceFeatureSupport.INSTANCE.isSleepMeVisibleOnThisVersion(entityDevice.deviceBasicInfo)) {
                if (entityDevice.entityDeviceMiniSplit.getDevSleep() == 1) {
                    disableSleepIfAllow(EnumDefaultActionNames.TURBO.getActionName());
                }
            }
            // The rule set is chosen from the turbo state after the change above.
            if (entityDevice.entityDeviceMiniSplit.getTurbo().equals("on")) {
                uiRulesUtils.applyUiRulesWithTurbo(entityAppliance, entityDevice.entityDeviceMiniSplit.getMode(), EnumRulesUtils.UPPER, entityDevice, codesRulesRepository);
            } else {
                uiRulesUtils.applyUiRules(entityAppliance, entityDevice.entityDeviceMiniSplit.getMode(), EnumRulesUtils.UPPER, entityDevice, codesRulesRepository);
            }
            setUpGuiMainScreen();
        } else {
            // Turbo is not offered in this mode. The message reads "<turbo name> <text> <Allowed
            // modes> Mode".
            String config = new ThermostatConfigParser.ThermostatConfigBuilder().withConfigVal(entityAppliance.getTurboConfig()).build().getTurboName();
            String msg = config
                    + " " +
                    _context.getResources().getString(R.string.control_str_turbo_msg)
                    + " "
                    + generateFirstCharacterCapital(entityAppliance.checkConfigForVisibilityModeOptions(RemoteConfig.APPLIANCE_CONFIG_TURBO)) +
                    " Mode";

            showFpAndTurboDialog(msg);
        }

    }

    private void processModeAction(RuleItem ruleItem, boolean isMicAction) {

        boolean isValueSame = false;
        // Compared before the new mode is written, so the flag tells whether the mode really
        // changed.
        if (entityDevice.entityDeviceMiniSplit.getMode().equals(ruleItem.getOriginalValue())) {
            isValueSame = true;
        }

        entityDevice.entityDeviceMiniSplit.setMode(ruleItem.getOriginalValue());
        // With per-mode temperature ranges, the current temperature is fitted into the new mode's
        // range. When FP is displayed, the range lookup also gets the mode saved before FP.
        if (entityAppliance.getIsMultiModeTempRange() == 1) {

            String actualMode = entityDevice.entityDeviceMiniSplit.getMode();
            if (entityAppliance.getIsFreezePointDisplay() == 1) {
                actualMode = entityDevice.entityDeviceMiniSplit.getDevLastModeBeforeFp();
            }
            String[] tempRange = getTempRangeWithMode(entityAppliance.getMultiModeTempRangeList(), entityDevice.entityDeviceMiniSplit.getMode(), entityAppliance.getApplianceTemp(), actualMode);
            entityDevice.entityDeviceMiniSplit.setTemp(getTempRangeWithMode(tempRange, entityDevice.entityDeviceMiniSplit.getTemp()));

        }

        // Turbo and sleep are only switched off on a real mode change. Reselecting the same mode
        // keeps them.
        if (entityAppliance.getIsTurboDisplay() == 1 && !isValueSame) {
            if (entityDevice.entityDeviceMiniSplit.getTurbo().equals("on")) {
                disableTurboIfAllow(entityDevice.entityDeviceMiniSplit.getMode());
            }
            if (DeviceFeatureSupport.INSTANCE.isSleepMeVisibleOnThisVersion(entityDevice.deviceBasicInfo)) {
                if (entityDevice.entityDeviceMiniSplit.getDevSleep() == 1) {
                    disableSleepIfAllow(EnumDefaultActionNames.MODE.getActionName());
                }
            }
        }
        if (entityAppliance.getIsTurboDisplay() == 1 && entityDevice.entityDeviceMiniSplit.getTurbo().equals("on")) {
            uiRulesUtils.applyUiRulesWithTurbo(entityAppliance, entityDevice.entityDeviceMiniSplit.getMode(), EnumRulesUtils.UPPER, entityDevice, codesRulesRepository);
        } else {
            uiRulesUtils.applyUiRules(entityAppliance, entityDevice.entityDeviceMiniSplit.getMode(), EnumRulesUtils.UPPER, entityDevice, codesRulesRepository);
        }
        setUpGuiMainScreen();
        actionWithDynamic(ACTION_MODE, isValueSame, isMicAction);
    }

    private void processToFanSpeedAction(RuleItem mRuleItem, boolean isMicAction) {
        boolean isValueSame = false;
        if (entityDevice.entityDeviceMiniSplit.getFanSpeed().equals(mRuleItem.getOriginalValue())) {
            isValueSame = true;
        }
        entityDevice.entityDeviceMiniSplit.setFanSpeed(mRuleItem.getOriginalValue());
        // A fan change resets the last action type to 0, clearing any turbo or FP marker.
        entityDevice.entityDeviceMiniSplit.setLastActionType(0);
        updateFanUI();
        actionWithDynamic(ACTION_FAN_SPEED, isValueSame, isMicAction);
    }

    private void processToFpAction(boolean isMicAction) {

        // On SMART_BREEZ_MAX, an enabled ComfyMax rule blocks FP entirely, and only a warning is
        // shown.
        if (enumAddDeviceType == EnumAddDeviceType.SMART_BREEZ_MAX) {
            if (latestActivatedComfyMax != null && latestActivatedComfyMax.getIsEnabled() == 1) {
                String fp = _context.getString(R.string.fp);
                String msg = String.format(_context.getString(R.string.comfy_max_msg_if_range_enable), fp.toUpperCase(Locale.ROOT));
                showAlertWithMsgAndBtnTitle(_context.getString(R.string.str_important), msg, _context.getString(R.string.str_ok));
                return;
            }
        }

        // Same counter limit as turbo: at 3 or more tries, FP is refused with the shared message.
        if (DeviceFeatureSupport.INSTANCE.isMrCoolBreeZi(entityDevice.deviceBasicInfo, EnumMrCoolBreeZiVType.V_DEFAULT) && entityDevice.entityDeviceMiniSplit.getTurboTryCounter() >= 3) {
            String msg = String.format(getResources().getString(R.string.control_str_fp_turbo_supported_msg), "FP");
            showFpAndTurboDialog(msg);
            return;
        }
        if (DeviceFeatureSupport.INSTANCE.isMrCoolBreeZi(entityDevice.deviceBasicInfo, EnumMrCoolBreeZiVType.V_DEFAULT)) {
            entityDevice.entityDeviceMiniSplit.setLastActionType(1);
        }
        // The active preset is cleared before any FP branch. It stays cleared even when FP is
        // already active and the config is not a toggle, in which case nothing else happens.
        entityDevice.entityDeviceMiniSplit.setActivePresetId(0);
        // Already in Freeze Point. A toggle config returns to the saved mode, and turbo is dropped
        // if shown. Otherwise a second FP press is a no-op.
        if (entityDevice.entityDeviceMiniSplit.getMode().equals(EnumDefaultSettingValue.Freeze_Point.getDefaultValue())) {
            boolean isSetFpToggle = new ThermostatConfigParser.ThermostatConfigBuilder().withConfigVal(entityAppliance.getFreezePointConfig()).build().isThisFpToggle();
            if (isSetFpToggle) {
                entityDevice.entityDeviceMiniSplit.setMode(entityDevice.entityDeviceMiniSplit.getDevLastModeBeforeFp());
                if (entityDevice.entityDeviceMiniSplit.getTurbo().equals("on") && entityAppliance.getIsTurboDisplay() == 1) {
                    entityDevice.entityDeviceMiniSplit.setTurbo("off");
                }
                setUpGuiMainScreen();
                actionWithDynamic(ACTION_MODE_FP, false, isMicAction);
            }
            return;
        }

        if (entityAppliance.checkRemoteConfig(entityDevice.entityDeviceMiniSplit.getMode(), RemoteConfig.APPLIANCE_CONFIG_FP, RemoteConfigActionType.WILL_FP_VISIBLE_ON_THIS_MODE)) {

            // The current mode must be saved before it is overwritten with Freeze Point. Leaving
            // FP, and turbo while in FP, both restore this saved mode.
            entityDevice.entityDeviceMiniSplit.setDevLastModeBeforeFp(entityDevice.entityDeviceMiniSplit.getMode());
            entityDevice.entityDeviceMiniSplit.setMode(EnumDefaultSettingValue.Freeze_Point.getDefaultValue());
            // Entering FP switches turbo off when turbo is shown for this appliance.
            if (entityDevice.entityDeviceMiniSplit.getTurbo().equals("on") && entityAppliance.getIsTurboDisplay() == 1) {
                entityDevice.entityDeviceMiniSplit.setTurbo("off");
            }
            setUpGuiMainScreen();
            actionWithDynamic(ACTION_MODE_FP, false, isMicAction);
        } else {
            String config = new ThermostatConfigParser.ThermostatConfigBuilder().withConfigVal(entityAppliance.getFreezePointConfig()).build().getFpModeName();
            String msg = config
                    + " " +
                    _context.getResources().getString(R.string.control_str_fp_msg)
                    + " "
                    + generateFirstCharacterCapital(entityAppliance.checkConfigForVisibilityModeOptions(RemoteConfig.APPLIANCE_CONFIG_FP)) +
                    " Mode";
            showFpAndTurboDialog(msg);
        }

    }

    private void processToSwingAction(RuleItem swingRuleItem, boolean isMicAction, boolean isHorizontalSwingBool) {
        boolean isValueSame = false;

        Objects.toString(swingRuleItem);
        if (isHorizontalSwingBool) {
            if (entityDevice.entityDeviceMiniSplit.getSwingHorizontal().equals(swingRuleItem.getOriginalValue())) {
                isValueSame = true;
            }

            entityDevice.entityDeviceMiniSplit.setSwingHorizontal(swingRuleItem.getOriginalValue());
            updateHorizontalSwingUI();

            // Swing changes also reset the last action type to 0.
            entityDevice.entityDeviceMiniSplit.setLastActionType(0);
            actionWithDynamic(ACTION_HORIZONTAL_SWING, isValueSame, isMicAction);
        } else {
            if (entityDevice.entityDeviceMiniSplit.getSwing().equals(swingRuleItem.getOriginalValue())) {
                isValueSame = true;
            }

            entityDevice.entityDeviceMiniSplit.setSwing(swingRuleItem.getOriginalValue());
            updateSwingUI();

            entityDevice.entityDeviceMiniSplit.setLastActionType(0);
            actionWithDynamic(ACTION_SWING, isValueSame, isMicAction);
        }

    }

    private void processToSwingPositionViaIndex(boolean isMicAction, boolean isHorizontalSwingBool) {

        if (isHorizontalSwingBool) {
            int swingPosition = getSwingSelectedIndex(entityDevice.entityDeviceMiniSplit.getSwingHorizontal(), true);
            int pos = swingPosition + 1;
            // Steps to the next horizontal position and wraps around. With 4 entries, index 3
            // becomes 4 % 4 = 0. An index of -1 becomes 0, which selects the first entry. The list
            // must not be empty, or the modulo throws ArithmeticException.
            swingPosition = pos % swingHorizontalPosition.size();
            boolean isValueSame = false;

            entityDevice.entityDeviceMiniSplit.setSwingHorizontal(swingHorizontalPosition.get(swingPosition));
            entityDevice.entityDeviceMiniSplit.setLastActionType(0);
            updateHorizontalSwingUI();
            actionWithDynamic(ACTION_HORIZONTAL_SWING, isValueSame, isMicAction);

        } else {
            int selectedIndex = getSwingSelectedIndex(entityDevice.entityDeviceMiniSplit.getSwing(), false);
            int pos = selectedIndex + 1;
            // Same wrap-around for vertical swing. isValueSame stays false, so stepping by index
            // is always sent as a change.
            selectedIndex = pos % swingPosition.size();
            boolean isValueSame = false;
            entityDevice.entityDeviceMiniSplit.setSwing(swingPosition.get(selectedIndex));
            entityDevice.entityDeviceMiniSplit.setLastActionType(0);
            updateSwingUI();
            actionWithDynamic(ACTION_SWING, isValueSame, isMicAction);

        }

    }


    /**
     * Static accessor used from the anonymous timer callback below.
     */
    static LoadingDialogHelper getAppProgressDialogs(MiniSplitControlFragment3 fragment) {
        return fragment.appProgressDialogs;
    }

    static FragmentAcControlMiniStateBinding getBinding(MiniSplitControlFragment3 fragment) {
        return fragment.binding;
    }

    private void readConnectionIntervalTime() {
        BleDeviceManager.getInstance().readConnectionIntervalTime(EnumMiniStateCommands.READ_CONNECTION_INTERVAL_AFTER_CONNECTION, this);
    }

    private void resetCounter(long valueToCountDownIn) {
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
        // Takes seconds and converts them to milliseconds, so 10 gives a 10000 ms timer. The tick
        // callback does nothing; only the finish step matters, where it dismisses the progress
        // dialog and shows dialog 1. Any running timer is cancelled first, so only one timeout is
        // ever pending.
        countDownTimer = new CountDownTimer(valueToCountDownIn * 1000, 1000) {

            public void onTick(long millisUntilFinished) {
            }

            public void onFinish() {

                getAppProgressDialogs(MiniSplitControlFragment3.this).dismissProgressDialog();
                callShowDialog(MiniSplitControlFragment3.this, 1);

            }

        }.start();
    }

    static Timer getCrcTimer(MiniSplitControlFragment3 fragment) {
        return fragment.crcTimer;
    }

    /**
     * For ADD and EDIT, the result is a ResDevTimer when isResultString is false, and a String
     * otherwise. For DELETE it is a ResBase.
     */
    private <T> void saveTimerReqResponse(EnumLastBleAction enumLastBleAction, TimerAction mTimerAction, boolean isResultString, boolean comesFromBle, T result, int position) {

        if (mTimerAction == TimerAction.ADD || mTimerAction == TimerAction.EDIT) {

            if (isResultString == false) {

                ResDevTimer resDevTimer = (ResDevTimer) result;

                // A null response returns without dismissing the loading bar.
                if (resDevTimer == null) {
                    return;
                }

                // The timer is only stored on status 200. Any other status leaves the saved timer
                // unchanged.
                if (resDevTimer.getStatus() == 200) {

                    entityDevice.deviceBasicInfo.addDevTimer(resDevTimer.getData().getSchedule().getLastUpdatedAt(), resDevTimer.getData().getSchedule().getScheduleDatetime(), resDevTimer.getData().getSchedule().getScheduleId(), resDevTimer.getData().getSchedule().getActions().getPower());

                    deviceRepository.getDeviceDao().updateDevTimer(entityDevice.deviceBasicInfo.getDevTimer(), entityDevice.deviceBasicInfo.getMacAddress());

                    if (comesFromBle) {
                        startDevTimerWithSettings();
                    }

                }

            } else {

                String res = (String) result;
                entityDevice.deviceBasicInfo.setDevTimer(res);

                deviceRepository.getDeviceDao().updateDevTimer(entityDevice.deviceBasicInfo.getDevTimer(), entityDevice.deviceBasicInfo.getDeviceId());

                if (comesFromBle) {
                    startDevTimerWithSettings();
                }

            }

            // For ADD and EDIT, the loading bar is only dismissed here for BLE-originated calls.
            if (comesFromBle) {
                dismissLoadingProgressBar();
            }

        } else if (mTimerAction == TimerAction.DELETE) {

            // The pending-delete flag is cleared whatever the response status.
            willDeleteOldTimerData = false;

            ResBase resBase = (ResBase) result;
            if (resBase.getStatus() == 200) {

                // Status "0" marks the stored timer inactive. The local countdown is cancelled so
                // the screen stops showing it.
                entityDevice.deviceBasicInfo.updateDevTimerStatus("0");
                deviceRepository.getDeviceDao().updateDevTimer(entityDevice.deviceBasicInfo.getDevTimer(), entityDevice.deviceBasicInfo.getMacAddress());
                if (countDownTimerCustom != null) {
                    countDownTimerCustom.cancelTimer();
                }
                initTimerValues(true);
            }

            // After DELETE the loading bar is always dismissed, whether or not it succeeded.
            dismissLoadingProgressBar();
        }
    }


    /**
     * Request type 9 is used only for a mini-state device whose sync state asks to notify the
     * cloud about comfy. Every other case uses type 1.
     */
    private void sendAgainCall() {

        if (isDevMiniState) {
            if (bleSyncM == null) {
                createComfyNetworkRequest(1, true);
            } else {
                if (bleSyncM.isWillNotifyToCloudAboutComfyStat()) {
                    createComfyNetworkRequest(9, true);
                } else {
                    createComfyNetworkRequest(1, true);
                }
            }
        } else {
            createComfyNetworkRequest(1, true);
        }

    }

    /**
     * Every path that does not send a message dismisses the loading bar itself. After a send, the
     * BLE callbacks on this fragment receive the result.
     */
    private void sendComfyMsgToBleDevice(boolean isPostAlso, boolean isCalledFromNetwork, boolean willGenerateFromScratch) {
        // Building from scratch skips the readiness check and the resend flag. It needs only a
        // comfy model.
        if (willGenerateFromScratch) {
            if (comfyModal != null) {
                String comfyStr = new ActionScheduleBuilder.BleScheduleMessageBuilder().build().fetchComfySyncStr();
                BleDeviceManager.getInstance().sendMsgToBleDev(_context, entityDevice.deviceBasicInfo.getMacAddress(), comfyStr, EnumMiniStateCommands.DEV_COMFY_SYC, this, isCalledFromNetwork, entityDevice.entityDeviceMiniSplit.getBluetoothPin());
            } else {
                dismissLoadingProgressBar();
            }
        } else {
            if (bleSyncM == null) {
                dismissLoadingProgressBar();
                return;
            }

            if (bleSyncM.isWillComfySendAgain()) {
                EnumBleActionErrorStatus enumBleActionErrorStatus = BleDeviceManager.getInstance().isEverythingReadyForAction(_context, MacAddressUtils.buildMacAddress(entityDevice.deviceBasicInfo.getMacAddress()));
                // A failed connection still proceeds to send, along with SUCCESS. Any other status
                // shows the matching Bluetooth error.
                if (enumBleActionErrorStatus == EnumBleActionErrorStatus.SUCCESS || enumBleActionErrorStatus == EnumBleActionErrorStatus.ERROR_ERROR_BLE_CONNECTION_FAILED) {
                    if (comfyModal != null) {
                        String comfyStr = new ActionScheduleBuilder.BleScheduleMessageBuilder().build().fetchComfySyncStr();
                        BleDeviceManager.getInstance().sendMsgToBleDev(_context, entityDevice.deviceBasicInfo.getMacAddress(), comfyStr, EnumMiniStateCommands.DEV_COMFY_SYC, this, isCalledFromNetwork, entityDevice.entityDeviceMiniSplit.getBluetoothPin());
                    } else {
                        dismissLoadingProgressBar();
                    }
                } else {
                    dismissLoadingProgressBar();
                    showBluetoothErrorAccordingToErrorStatus(enumBleActionErrorStatus, _context, enumAddDeviceType, this);
                }
            } else {
                dismissLoadingProgressBar();
            }
        }
    }

    /**
     * Asks for the device state ahead of a firmware step, with the network-called flag set to
     * true.
     */
    private void sendReqStatMsgBeforeFw() {

        BleDeviceManager.getInstance().sendMsgToBleDev(_context, entityDevice.deviceBasicInfo.getMacAddress(), EnumMiniStateCommands.REQ_STATE_BEFORE_FW.getCommand(), EnumMiniStateCommands.REQ_STATE_BEFORE_FW, this, true, entityDevice.entityDeviceMiniSplit.getBluetoothPin());
    }

    /**
     * Schedule sync needs a fully ready BLE link. Unlike the comfy resend, a failed connection is
     * not accepted here.
     */
    private void sendScheduleToDevice() {
        EnumBleActionErrorStatus enumBleActionErrorStatus = BleDeviceManager.getInstance().isEverythingReadyForAction(_context, MacAddressUtils.buildMacAddress(entityDevice.deviceBasicInfo.getMacAddress()));
        if (enumBleActionErrorStatus == EnumBleActionErrorStatus.SUCCESS) {

            List<ApplianceSchedule> scheduleList = scheduleRepository
                    .fetchScheduleRecord(_context, AppController.getInstance().mAppComponents.getAppPreferencesHelper().getUserId(), entityDevice, true);
            // With no schedules, the resend flag is cleared and the sync chain moves to its next
            // step, so the sync does not stop here.
            if (scheduleList == null) {
                if (bleSyncM != null) {
                    bleSyncM.setWillScheduleSendAgain(false);
                }
                syncingAllProcessOfBleWithCloudAndDev();
                return;
            }

            // The full schedule string is kept in the field for later steps. The message sent now
            // is the sync string from a new builder.
            scheduleStr = new ActionScheduleBuilder.BleScheduleMessageBuilder().build().buildStrForSchedule(entityDevice, scheduleList, entityDevice.entityDeviceMiniSplit.getDevMniStatTimeFormat(), enumAddDeviceType);

            BleDeviceManager.getInstance().sendMsgToBleDev(_context, entityDevice.deviceBasicInfo.getMacAddress(), new ActionScheduleBuilder.BleScheduleMessageBuilder().build().scheduleSycStr(), EnumMiniStateCommands.DEV_SCHEDULE_SYC, this, false, entityDevice.entityDeviceMiniSplit.getBluetoothPin());


        } else {
            dismissLoadingProgressBar();
            showBluetoothErrorAccordingToErrorStatus(enumBleActionErrorStatus, _context, enumAddDeviceType, this);
        }
    }
}
