package com.brinono.app.cielohome.fragments;
import android.content.Context;
import android.content.DialogInterface;

import com.brinono.app.AppController;
import com.brinono.app.cielohome.R;
import com.brinono.app.cielohome.abstracts.AbsAcController;
import com.brinono.app.cielohome.databinding.FragmentAcControlMiniStateBinding;
import com.brinono.app.cielohome.interfaces.CallbackBleBaseOperation;
import com.brinono.app.cielohome.interfaces.CallbackRcvSchedule;
import com.brinono.app.cielohome.interfaces.CallbackSetTemp;
import com.brinono.app.cielohome.model.BleSyncM;
import com.brinono.app.cielohome.uiviews.SeekArc;
import com.brinono.app.cielohome.utils.CircleSeekBarTimerUtils;
import com.brinono.smart.app.accontroller.bottomsheet.controller.AcBottomSheetInterface;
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
import com.brinono.smart.app.core.dagger.db.entities.EntitySchedule;
import com.brinono.smart.app.core.enums.EnumAddDeviceType;
import com.brinono.smart.app.core.enums.EnumDefaultActionNames;
import com.brinono.smart.app.core.enums.EnumDefaultSettingValue;
import com.brinono.smart.app.core.enums.EnumMrCoolBreeZiVType;
import com.brinono.smart.app.core.enums.EnumRulesUtils;
import com.brinono.smart.app.core.enums.RemoteConfig;
import com.brinono.smart.app.core.enums.RemoteConfigActionType;
import com.brinono.smart.app.core.enums.ble.EnumCurFwProcessStatus;
import com.brinono.smart.app.core.enums.ble.EnumMiniStateActionType;
import com.brinono.smart.app.core.enums.ble.EnumMiniStateCommands;
import com.brinono.smart.app.core.helpers.AppPermissionHelper;
import com.brinono.smart.app.core.model.MTFSModel;
import com.brinono.smart.app.core.model.MyBluetoothSendingMsgManager;
import com.brinono.smart.app.core.model.MyBluetoothSendingMsgModal;
import com.brinono.smart.app.core.model.ac.DeviceRulesListingModel;
import com.brinono.smart.app.core.network.NetworkResponse;
import com.brinono.smart.app.core.network.response.ResMyRules;
import com.brinono.smart.app.core.repository.CodesRulesRepository;
import com.brinono.smart.app.core.timers.IOnCountDownFinished;
import com.brinono.smart.app.core.uiviews.AppProgressDialogs;
import com.brinono.smart.app.core.utils.UIRulesUtils;
import com.brinono.smart.app.core.utils.ac.CieloMiniSplitProductsUtils;
import com.brinono.smart.app.core.utils.ac.FpAndTurboUtils;
import com.brinono.smart.app.core.utils.ac.action_helper.MiniStateActionHelper;
import com.brinono.smart.app.core.utils.ac.action_helper.builder.MyDevRule;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

/**
 * Control screen for a mini-split device. It applies mode, fan, swing, turbo and freeze point
 * changes, applies UI rules, and syncs comfy rules and schedules over BLE.
 */
public class FragmentMiniSplitController extends AbsAcController
        implements SeekArc.OnSeekArcChangeListener, IOnCountDownFinished, IOnBaseStringListener2,
        UiRulesCallBack, NetworkResponse, CountDownTimerCallBack,
        CallbackSetTemp, CallbackRevertActions<CieloMiniSplitDeviceModel>,
        CircleSeekBarTimerUtils.CallbackCircularSeekArc, CallbackRcvSchedule,
        CallbackAppAlertBuilder, CallbackMyBlueToothCommunication,
        CallbackMyBlueToothCommunication.CallbackView<CieloMiniSplitDeviceModel>,
        DialogInterface.OnDismissListener, CallbackBleBaseOperation,
        AppPermissionHelper.CallbackAppPermissionHelper, AcBottomSheetInterface {
    private FragmentAcControlMiniStateBinding binding;
    private EntityAppliance entityAppliance;
    private CieloMiniSplitDeviceModel entityDevice;
    private Context _context;
    private MyBluetoothSendingMsgManager myBluetoothSendingMsgManager;
    private boolean internalSwingSupported;
    private UIRulesUtils uiRulesUtils;
    private ResMyRules.MyRules latestActivatedComfyMax;
    @Inject
    protected CodesRulesRepository codesRulesRepository;
    private DeviceRulesListingModel deviceRulesListingModel;
    private ComfyModal comfyModal;
    private String finalComfyStr;
    private EnumAddDeviceType enumAddDeviceType;

    /**
     * Action codes passed to actionWithDynamic to say which setting changed.
     */
    public static int ACTION_FAN_SPEED = 2;
    public static int ACTION_SWING = 3;
    public static int ACTION_MODE = 4;
    public static int ACTION_MODE_FP = 5;

    public static int ACTION_HORIZONTAL_SWING = 7;
    private AppProgressDialogs appProgressDialogs;
    private BleSyncM bleSyncM;

    /**
     * Builds the comfy sync string from the latest active comfy rule and sends it over BLE. With
     * no comfy temperature or humidity rules, or no active rule, it clears the three resend flags
     * and goes straight to the full BLE/cloud sync. Both rule lists must be empty to skip; one
     * non-empty list is enough to continue.
     */
    private void prepareActionString(boolean fromWidget, boolean isHorizontalBtn) {
        if (deviceRulesListingModel.getComfyHumidity().size() == 0 && deviceRulesListingModel.getComfyTemp().size() == 0) {
            if (bleSyncM != null) {
                bleSyncM.setWillComfySendAgain(false);
                bleSyncM.setWillScheduleSendAgain(false);
                bleSyncM.setWillNotifyToCloudAboutComfyStat(false);
            }
            syncingAllProcessOfBleWithCloudAndDev();
            return;
        }
        // A null result means no comfy rule is currently active.
        this.comfyModal = new MyDevRule.MyDevRuleBuilder().withRuleList(deviceRulesListingModel.getComfyAndHumidity()).build().
                getLatestComfyActiveModel(internalSwingSupported);

        if (comfyModal == null) {
            if (bleSyncM != null) {
                bleSyncM.setWillComfySendAgain(false);
                bleSyncM.setWillScheduleSendAgain(false);
                bleSyncM.setWillNotifyToCloudAboutComfyStat(false);
            }
            syncingAllProcessOfBleWithCloudAndDev();
            return;
        }
        comfyModal.lowerActionString = new MiniStateActionHelper.MiniStateActionHelperBuilder()
                .fan(comfyModal.lowerFanValue.get("fan")).mode(comfyModal.lowerModeValue.get("mode"), enumAddDeviceType)
                .power(comfyModal.lowerPowerValue.get("power"))
                .temp(comfyModal.lowerTempValue.get())
                .withActionType(EnumMiniStateActionType.ACTION_NORMAL).build().fetchScheduleStr();
        comfyModal.upperActionString = new MiniStateActionHelper.MiniStateActionHelperBuilder()
                .fan(comfyModal.upperFanValue.get("fan")).mode(comfyModal.upperModeValue.get("mode"), enumAddDeviceType)
                .power(comfyModal.upperPowerValue.get("power"))
                .temp(comfyModal.upperTempValue.get())
                .withActionType(EnumMiniStateActionType.ACTION_NORMAL).build().fetchScheduleStr();

        // This reads the lower and upper action strings set just above, so both must be built
        // first.
        finalComfyStr = new MiniStateActionHelper.MiniStateActionHelperBuilder().build().fetchComfySyncStr(comfyModal.ruleType, comfyModal.enabled, comfyModal.lowerLimit.get(),
                comfyModal.upperLimit.get(), comfyModal.lowerActionString, comfyModal.upperActionString);

        sendComfyMsgToBleDevice(true, fromWidget, isHorizontalBtn);
    }

    /**
     * The firmware process status is reset to NONE before the follow-up send. The message manager
     * is created on first use.
     */
    private void proceedAfterFwModuleProcess() {
        MyBlueToothCommunication.getInstance().setCurModuleFwDevProcess(EnumCurFwProcessStatus.NONE);
        if (myBluetoothSendingMsgManager == null)
            myBluetoothSendingMsgManager = new MyBluetoothSendingMsgManager(_context, new MyBluetoothSendingMsgModal());
        myBluetoothSendingMsgManager.afterFwModuleSuccess(entityDevice, this);
    }

    private void proceedAfterFwStProcess() {
        MyBlueToothCommunication.getInstance().setCurModuleFwDevProcess(EnumCurFwProcessStatus.NONE);
        if (myBluetoothSendingMsgManager == null)
            myBluetoothSendingMsgManager = new MyBluetoothSendingMsgManager(_context, new MyBluetoothSendingMsgModal());
        // Schedule records for the current user and device are read so they can be passed on after
        // the firmware step.
        List<EntitySchedule> listSchedule = AppController.getInstance().mAppComponents.getScheduleRepository()
                .fetchScheduleRecord(_context, AppController.getInstance().mAppComponents.getAppPreferencesHelper().getUserId(), entityDevice, true);
        myBluetoothSendingMsgManager.afterFwStSuccess(entityDevice, listSchedule, this);
    }

    /**
     * Turbo is allowed if the remote config shows it for the current mode, or if the request comes
     * from the widget while in freeze point. Otherwise a dialog lists the modes where it is
     * available.
     */
    private void proceedToTurboAction(boolean fromWidget) {
        // On the default BreeZi variant, three or more turbo tries block the action and show a
        // dialog.
        if (CieloMiniSplitProductsUtils.INSTANCE.isMrCoolBreeZi(entityDevice.deviceBasicInfo, EnumMrCoolBreeZiVType.V_DEFAULT)
                && entityDevice.entityDeviceMiniSplit.getTurboTryCounter() >= 3) {
            showFpAndTurboDialog(String.format(getResources().getString(R.string.control_str_fp_turbo_supported_msg), "Turbo"));
            return;
        }
        if (CieloMiniSplitProductsUtils.INSTANCE.isMrCoolBreeZi(entityDevice.deviceBasicInfo, EnumMrCoolBreeZiVType.V_DEFAULT))
            entityDevice.entityDeviceMiniSplit.setLastActionType(2);

        if (entityAppliance.checkRemoteConfig(entityDevice.entityDeviceMiniSplit.getMode(), RemoteConfig.APPLIANCE_CONFIG_TURBO, RemoteConfigActionType.WILL_TURBO_VISIBLE_ON_THIS_MODE)
                || (fromWidget && entityDevice.entityDeviceMiniSplit.getMode().equals(EnumDefaultSettingValue.Freeze_Point.getDefaultValue()))) {
            // Turning on turbo from freeze point first restores the mode that was active before
            // FP.
            if (entityAppliance.getIsFreezePointDisplay() == 1) {
                if (entityDevice.entityDeviceMiniSplit.getMode().equals(EnumDefaultSettingValue.Freeze_Point.getDefaultValue()))
                    entityDevice.entityDeviceMiniSplit.setMode(entityDevice.entityDeviceMiniSplit.getDevLastModeBeforeFp());
            }
            // A toggle config flips turbo either way. Without it, only off to on is sent, and
            // pressing while already on sends nothing.
            if (entityAppliance.checkRemoteConfig("", RemoteConfig.APPLIANCE_CONFIG_TURBO, RemoteConfigActionType.IS_TURBO_TOGGLE)) {
                if (entityDevice.entityDeviceMiniSplit.getTurbo().equals("on"))
                    entityDevice.entityDeviceMiniSplit.setTurbo("off");
                else entityDevice.entityDeviceMiniSplit.setTurbo("on");
                actionWithTurbo(fromWidget);
            } else if (entityDevice.entityDeviceMiniSplit.getTurbo().equals("off")) {
                entityDevice.entityDeviceMiniSplit.setTurbo("on");
                actionWithTurbo(fromWidget);
            }

            if (CieloMiniSplitProductsUtils.INSTANCE.isSleepMeVisibleOnThisVersion(entityDevice.deviceBasicInfo)) {
                if (entityDevice.entityDeviceMiniSplit.getDevSleep() == 1)
                    disableSleepIfAllow(EnumDefaultActionNames.TURBO.getActionName());
            }

            // UI rules follow the turbo state as it stands after the changes above.
            if (entityDevice.entityDeviceMiniSplit.getTurbo().equals("on"))
                uiRulesUtils.applyUiRulesWithTurbo(entityAppliance, entityDevice.entityDeviceMiniSplit.getMode(),
                        EnumRulesUtils.UPPER, entityDevice, codesRulesRepository);
            else
                uiRulesUtils.applyUiRules(entityAppliance, entityDevice.entityDeviceMiniSplit.getMode(),
                        EnumRulesUtils.UPPER, entityDevice, codesRulesRepository);

            setUpGuiMainScreen();
        } else {
            FpAndTurboUtils fpAnd = new FpAndTurboUtils.Builder()
                    .withConfigVal(entityAppliance.getTurboConfig()).build();
            showFpAndTurboDialog(fpAnd.getTurboName() + " " + _context.getResources().getString(R.string.control_str_turbo_msg) + " " +
                    generateFirstCharacterCapital(entityAppliance
                            .checkConfigForVisibilityModeOptions(RemoteConfig.APPLIANCE_CONFIG_TURBO)) + " Mode");
        }
    }

    private void processModeAction(MTFSModel mtfsModel, boolean fromWidget) {
        // This must be computed before setMode below overwrites the mode. Otherwise it would
        // always be true, and turbo and sleep would never be cleared on a real mode change.
        boolean tempIsAlreadyExist = entityDevice.entityDeviceMiniSplit.getMode().equals(mtfsModel.getOriginalValue());
        entityDevice.entityDeviceMiniSplit.setMode(mtfsModel.getOriginalValue());
        // With per-mode temperature ranges, the current temperature is fitted into the range for
        // the new mode. When FP display is on, the mode before FP is passed as the mode to use
        // instead.
        if (entityAppliance.getIsMultiModeTempRange() == 1) {
            String currentModeTemNew = entityDevice.entityDeviceMiniSplit.getMode();
            if (entityAppliance.getIsFreezePointDisplay() == 1) // current mode is replaced with the last mode before freeze point
                currentModeTemNew = entityDevice.entityDeviceMiniSplit.getDevLastModeBeforeFp();
            String[] arr = getTempRangeWithMode(entityAppliance.getMultiModeTempRangeList(),
                    entityDevice.entityDeviceMiniSplit.getMode(), entityAppliance.getApplianceTemp(), currentModeTemNew);
            entityDevice.entityDeviceMiniSplit.setTemp(getTempRangeWithMode(arr, entityDevice.entityDeviceMiniSplit.getTemp()));
        }
        // Turbo and sleep are cleared only when the mode really changed, not when the same mode is
        // picked again.
        if (entityAppliance.getIsTurboDisplay() == 1 && !tempIsAlreadyExist) {
            if (entityDevice.entityDeviceMiniSplit.getTurbo().equals("on"))
                disableTurboIfAllow(entityDevice.entityDeviceMiniSplit.getMode());
            if (CieloMiniSplitProductsUtils.INSTANCE.isSleepMeVisibleOnThisVersion(entityDevice.deviceBasicInfo)) {
                if (entityDevice.entityDeviceMiniSplit.getDevSleep() == 1)
                    disableSleepIfAllow(EnumDefaultActionNames.MODE.getActionName());
            }
        }
        if (entityAppliance.getIsTurboDisplay() == 1 && entityDevice.entityDeviceMiniSplit.getTurbo().equals("on"))
            uiRulesUtils.applyUiRulesWithTurbo(entityAppliance, entityDevice.entityDeviceMiniSplit.getMode(),
                    EnumRulesUtils.UPPER, entityDevice, codesRulesRepository);
        else uiRulesUtils.applyUiRules(entityAppliance, entityDevice.entityDeviceMiniSplit.getMode(),
                EnumRulesUtils.UPPER, entityDevice, codesRulesRepository);
        setUpGuiMainScreen();
        actionWithDynamic(ACTION_MODE, tempIsAlreadyExist, fromWidget);
    }

    private void processToFanSpeedAction(MTFSModel mtfsModel, boolean fromWidget) {
        // Compare before set so actionWithDynamic can tell a repeat selection from a change.
        boolean isFanSpeedAlreadyExist = entityDevice.entityDeviceMiniSplit.getFanSpeed().equals(mtfsModel.getOriginalValue());
        entityDevice.entityDeviceMiniSplit.setFanSpeed(mtfsModel.getOriginalValue());
        entityDevice.entityDeviceMiniSplit.setLastActionType(0);
        updateFanUI();
        actionWithDynamic(ACTION_FAN_SPEED, isFanSpeedAlreadyExist, fromWidget);
    }

    /**
     * Freeze point enters or leaves FP mode. It is blocked by an enabled comfy max on
     * SMART_BREEZ_MAX, and by the try counter on the default BreeZi. It also clears the active
     * preset.
     */
    private void processToFpAction(boolean fromWidget) {
        if (enumAddDeviceType == EnumAddDeviceType.SMART_BREEZ_MAX) {
            if (latestActivatedComfyMax != null && latestActivatedComfyMax.getIsEnabled() == 1) {
                showAlertWithMsgAndBtnTitle(_context.getString(R.string.str_important), String.format(_context.getString(R.string.comfy_max_msg_if_range_enable), _context.getString(R.string.fp).toUpperCase(Locale.ROOT)),
                        _context.getString(R.string.str_ok));
                return;
            }
        }
        if (CieloMiniSplitProductsUtils.INSTANCE.isMrCoolBreeZi(entityDevice.deviceBasicInfo, EnumMrCoolBreeZiVType.V_DEFAULT)
                && entityDevice.entityDeviceMiniSplit.getTurboTryCounter() >= 3) {
            showFpAndTurboDialog(String.format(getResources().getString(R.string.control_str_fp_turbo_supported_msg), "FP"));
            return;
        }
        if (CieloMiniSplitProductsUtils.INSTANCE.isMrCoolBreeZi(entityDevice.deviceBasicInfo, EnumMrCoolBreeZiVType.V_DEFAULT))
            entityDevice.entityDeviceMiniSplit.setLastActionType(1);

        // Any FP press that passes the checks above clears the active preset, even if nothing is
        // sent afterwards.
        entityDevice.entityDeviceMiniSplit.setActivePresetId(0);

        // If the device is already in FP, a second press leaves FP only when the FP config is a
        // toggle. Otherwise nothing is changed or sent.
        if (entityDevice.entityDeviceMiniSplit.getMode().equals(EnumDefaultSettingValue.Freeze_Point.getDefaultValue())) {
            FpAndTurboUtils fpAnd = new FpAndTurboUtils.Builder().withConfigVal(entityAppliance.getFreezePointConfig()).build();
            if (fpAnd.isThisFpToggle()) {
                entityDevice.entityDeviceMiniSplit.setMode(entityDevice.entityDeviceMiniSplit.getDevLastModeBeforeFp());
                // Turbo is switched off when FP is entered or left, but only if the appliance
                // shows turbo.
                if (entityDevice.entityDeviceMiniSplit.getTurbo().equals("on") && entityAppliance.getIsTurboDisplay() == 1)
                    entityDevice.entityDeviceMiniSplit.setTurbo("off");
                setUpGuiMainScreen();
                actionWithDynamic(ACTION_MODE_FP, false, fromWidget);
            }
        } else if (entityAppliance.checkRemoteConfig(entityDevice.entityDeviceMiniSplit.getMode(), RemoteConfig.APPLIANCE_CONFIG_FP, RemoteConfigActionType.WILL_FP_VISIBLE_ON_THIS_MODE)) {
            // Save the current mode before replacing it with freeze point. Leaving FP later
            // restores this value, so swapping these two lines would lose the mode to return to.
            entityDevice.entityDeviceMiniSplit.setDevLastModeBeforeFp(entityDevice.entityDeviceMiniSplit.getMode());
            entityDevice.entityDeviceMiniSplit.setMode(EnumDefaultSettingValue.Freeze_Point.getDefaultValue());
            if (entityDevice.entityDeviceMiniSplit.getTurbo().equals("on") && entityAppliance.getIsTurboDisplay() == 1)
                entityDevice.entityDeviceMiniSplit.setTurbo("off");
            setUpGuiMainScreen();
            actionWithDynamic(ACTION_MODE_FP, false, fromWidget);
        } else {
            FpAndTurboUtils fpAnd = new FpAndTurboUtils.Builder().withConfigVal(entityAppliance.getFreezePointConfig()).build();
            showFpAndTurboDialog(fpAnd.getFpModeName()
                    + " " + _context.getResources().getString(R.string.control_str_fp_msg) + " " + generateFirstCharacterCapital(entityAppliance
                    .checkConfigForVisibilityModeOptions(RemoteConfig.APPLIANCE_CONFIG_FP)) + " Mode");
        }
    }

    /**
     * Sets horizontal or vertical swing from the picked value. The previous value is compared
     * before it is overwritten, to flag a repeat.
     */
    private void processToSwingAction(MTFSModel mtfsModel, boolean fromWidget, boolean isForHorizontal) {
        new StringBuilder().append("processToSwingAction:").append(mtfsModel);
        if (isForHorizontal) {
            boolean isSwingAlreadyExist = entityDevice.entityDeviceMiniSplit.getSwingHorizontal().equals(mtfsModel.getOriginalValue());
            entityDevice.entityDeviceMiniSplit.setSwingHorizontal(mtfsModel.getOriginalValue());
            updateHorizontalSwingUI();
            entityDevice.entityDeviceMiniSplit.setLastActionType(0);
            actionWithDynamic(ACTION_HORIZONTAL_SWING, isSwingAlreadyExist, fromWidget);
        } else {
            boolean isSwingAlreadyExist = entityDevice.entityDeviceMiniSplit.getSwing().equals(mtfsModel.getOriginalValue());
            entityDevice.entityDeviceMiniSplit.setSwing(mtfsModel.getOriginalValue());
            updateSwingUI();
            entityDevice.entityDeviceMiniSplit.setLastActionType(0);
            actionWithDynamic(ACTION_SWING, isSwingAlreadyExist, fromWidget);
        }
    }

    /**
     * Each call advances to the next swing position and wraps with modulo. With 5 positions, index
     * 4 moves to 0 and index 1 moves to 2. An index of -1 would also land on 0. An empty position
     * list makes the modulo throw ArithmeticException. The action is always sent as a change,
     * never as a duplicate.
     */
    private void processToSwingPositionViaIndex(boolean fromWidget, boolean isForHorizontal) {

        if (isForHorizontal) {
            int index = getSwingSelectedIndex(entityDevice.entityDeviceMiniSplit.getSwingHorizontal(), true);
            int swingNextIndex = (index + 1) % swingHorizontalPosition.size();
            entityDevice.entityDeviceMiniSplit.setSwingHorizontal(swingHorizontalPosition.get(swingNextIndex));
            entityDevice.entityDeviceMiniSplit.setLastActionType(0);
            updateHorizontalSwingUI();
            actionWithDynamic(ACTION_HORIZONTAL_SWING, false, fromWidget);
        } else {
            int index = getSwingSelectedIndex(entityDevice.entityDeviceMiniSplit.getSwing(), false);
            int swingNextIndex = (index + 1) % swingPosition.size();
            entityDevice.entityDeviceMiniSplit.setSwing(swingPosition.get(swingNextIndex));
            entityDevice.entityDeviceMiniSplit.setLastActionType(0);
            updateSwingUI();
            actionWithDynamic(ACTION_SWING, false, fromWidget);
        }
    }

    /**
     * The reply to the connection interval read is delivered to this fragment's BLE callback.
     */
    private void readConnectionIntervalTime() {
        MyBlueToothCommunication.getInstance().readConnectionIntervalTime(EnumMiniStateCommands.READ_CONNECTION_INTERVAL_AFTER_CONNECTION, this);
    }
}
