package com.brinono.app.cielohome.fragments;
import android.content.Context;
import android.content.DialogInterface;
import android.os.CountDownTimer;
import com.brinono.app.cielohome.R;
import com.brinono.app.cielohome.abstracts.AbsAcController;
import com.brinono.app.cielohome.enumeration.EnumCrudType;
import com.brinono.app.cielohome.interfaces.CallbackRcvSchedule;
import com.brinono.app.cielohome.interfaces.CallbackSetTemp;
import com.brinono.app.cielohome.uiviews.SeekArc;
import com.brinono.app.cielohome.utils.CircleSeekBarTimerUtils;
import com.brinono.smart.app.accontroller.bottomsheet.controller.AcBottomSheetInterface;
import com.brinono.smart.app.accontroller.bottomsheet.controller.BreeziActionSelectionInterface;
import com.brinono.smart.app.accontroller.stgenerator.IOnBaseStringListener2;
import com.brinono.smart.app.core.callbacks.CallbackAppAlertBuilder;
import com.brinono.smart.app.core.callbacks.CountDownTimerCallBack;
import com.brinono.smart.app.core.callbacks.IMqttMessagingProtocolReceiver;
import com.brinono.smart.app.core.callbacks.MqttCommunicationCallBack;
import com.brinono.smart.app.core.callbacks.UiRulesCallBack;
import com.brinono.smart.app.core.dagger.db.dbModel.CieloMiniSplitDeviceModel;
import com.brinono.smart.app.core.dagger.db.entities.EntityAppliance;
import com.brinono.smart.app.core.dagger.db.repository.DeviceRepository;
import com.brinono.smart.app.core.enums.EnumAcActionPerformed;
import com.brinono.smart.app.core.enums.EnumAddDeviceType;
import com.brinono.smart.app.core.enums.EnumAppAlertAction;
import com.brinono.smart.app.core.enums.EnumDefaultSettingValue;
import com.brinono.smart.app.core.enums.EnumMrCoolBreeZiVType;
import com.brinono.smart.app.core.enums.EnumRulesUtils;
import com.brinono.smart.app.core.enums.RemoteConfig;
import com.brinono.smart.app.core.enums.RemoteConfigActionType;
import com.brinono.smart.app.core.enums.ble.EnumLastBleAction;
import com.brinono.smart.app.core.helpers.AppPermissionHelper;
import com.brinono.smart.app.core.model.MTFSModel;
import com.brinono.smart.app.core.network.NetworkResponse;
import com.brinono.smart.app.core.network.response.ResBase;
import com.brinono.smart.app.core.network.response.ResDevTimer;
import com.brinono.smart.app.core.network.response.ResMyRules;
import com.brinono.smart.app.core.repository.CodesRulesRepository;
import com.brinono.smart.app.core.timers.IOnCountDownFinished;
import com.brinono.smart.app.core.utils.CountDownTimerCustom;
import com.brinono.smart.app.core.utils.UIRulesUtils;
import com.brinono.smart.app.core.utils.ac.CieloMiniSplitProductsUtils;
import com.brinono.smart.app.core.utils.ac.FpAndTurboUtils;
import java.util.Locale;

import javax.inject.Inject;

public class FragmentAc extends AbsAcController implements
    SeekArc.OnSeekArcChangeListener, IOnCountDownFinished,
    IOnBaseStringListener2,MqttCommunicationCallBack, UiRulesCallBack,
    NetworkResponse, CountDownTimerCallBack,
    CallbackSetTemp, CircleSeekBarTimerUtils.CallbackCircularSeekArc, CallbackRcvSchedule,
    CallbackAppAlertBuilder, DialogInterface.OnDismissListener, AppPermissionHelper.CallbackAppPermissionHelper,
    AcBottomSheetInterface, IMqttMessagingProtocolReceiver, BreeziActionSelectionInterface {

    public static int ACTION_MODE
        = 4;


    public static int ACTION_FAN_SPEED
        = 2;


    public  static  int ACTION_SWING
        = 3;


    public  static  int ACTION_MODE_FP
        = 5;


    public  static  int ACTION_HORIZONTAL_SWING
        = 7;

    private Context _context;
    private CountDownTimer countDownTimer;
    private CountDownTimerCustom countDownTimerCustom;

    private CieloMiniSplitDeviceModel entityDevice;
    private EntityAppliance entityAppliance;

    @Inject
    DeviceRepository deviceRepository;
    @Inject
    protected CodesRulesRepository codesRulesRepository;

    private EnumAcActionPerformed enumActionType = EnumAcActionPerformed.NONE;
    private EnumAddDeviceType enumAddDeviceType = EnumAddDeviceType.CIELO;
    private ResMyRules.MyRules latestActivatedComfyMax = null;
    private UIRulesUtils uiRulesUtils;



    /**
     * This static entry point forwards to the private eco-mode action.
     */
    static void runProceedEcoModeAction(FragmentAc ac) {
        ac.proceedEcoModeAction();
    }

    private void resetCounter(final long seconds) {
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }

        // The cancel above keeps only one pending timer. The seconds are multiplied as a long, so
        // large values do not overflow int. Only onFinish has an effect: it dismisses the progress
        // dialog and shows dialog 3.
        countDownTimer = new CountDownTimer((seconds * 1000), 1000) {

            public void onTick(long millisUntilFinished) {
            }

            public void onFinish() {
                peekProgressDialogs(FragmentAc.this).dismissProgressDialog();
                invokeShowDialog(FragmentAc.this, 3);
            }
        };
        countDownTimer.start();
    }

    /**
     * This static entry point forwards to the private breeze-away action.
     */
    static void runProceedBreezeAway(FragmentAc ac) {
        ac.proceedBreezeAway();
    }

    /**
     * This static entry point forwards the clean action type to the private self-clean action.
     */
    static void runProceedSelfCleanAction(FragmentAc ac, int cleanActionType) {
        ac.proceedSelfCleanAction(cleanActionType);
    }

    private void proceedSelfCleanAction(int activeClean) {
        if (isWifiConnected()) {
            // Wifi is checked first, then the device must report status 1. Any other status only
            // shows the offline message.
            if (entityDevice.deviceBasicInfo.getDeviceStatus() == 1) {
                // The value is stored before it is read back, so power is switched off only when
                // activeClean is 1.
                entityDevice.entityDeviceMiniSplit.setDevActiveClean(activeClean);
                // Starting a clean cycle switches the unit off
                if (entityDevice.entityDeviceMiniSplit.getDevActiveClean() == 1) {
                    entityDevice.entityDeviceMiniSplit.setPower("off");
                }
                // Eco, breeze away, turbo and FP are all cleared before the clean setup and before
                // the command string is generated.
                disableEcoMode();
                disableBreezeAway();
                disableTurbo();
                disableFp();
                setUpClean();
                // The action type is recorded before generateAcString runs.
                enumActionType = EnumAcActionPerformed.SELF_CLEAN;
                generateAcString();
            } else {
                showOfflineMsg(_context);
            }
        } else {
            showNetworkError(_context);
        }
    }

    private void proceedToTurboAction() {
        if(CieloMiniSplitProductsUtils.INSTANCE.isMrCoolBreeZi(entityDevice.deviceBasicInfo, EnumMrCoolBreeZiVType.V_DEFAULT)){
            // After 3 or more turbo tries on this model, only the dialog is shown and no command
            // is sent.
            if(entityDevice.entityDeviceMiniSplit.getTurboTryCounter()>=3){
                String message =  String.format(getResources().getString(R.string.control_str_fp_turbo_supported_msg),"Turbo");
                showFpAndTurboDialog(message);
                return;
            }
        }

        if(CieloMiniSplitProductsUtils.INSTANCE.isMrCoolBreeZi(entityDevice.deviceBasicInfo,EnumMrCoolBreeZiVType.V_DEFAULT))
        {
            entityDevice.entityDeviceMiniSplit.setLastActionType(2);
        }

        // The turbo-on clause lets a unit with turbo already on reach the toggle path even in a
        // mode where turbo is not offered.
        if(entityAppliance.checkRemoteConfig(entityDevice.entityDeviceMiniSplit.getMode(), RemoteConfig.APPLIANCE_CONFIG_TURBO, RemoteConfigActionType.WILL_TURBO_VISIBLE_ON_THIS_MODE)
        || entityDevice.entityDeviceMiniSplit.getTurbo().equals("on")){

            // The warning appears only when turning turbo on (currently off) while eco mode or
            // breeze away is active. Otherwise goToTurbo runs directly.
            if((entityDevice.entityDeviceMiniSplit.getDevEcoMode() == 1 || entityDevice.entityDeviceMiniSplit.getDevBreezAway()==1) && entityDevice.entityDeviceMiniSplit.getTurbo().equals("off")){
                StringBuilder s = new StringBuilder();
                if (entityDevice.entityDeviceMiniSplit.getDevEcoMode() == 1) {
                    s.append("<b>").append(getString(R.string.eco_mode)).append("</b>");
                }

                if (entityDevice.entityDeviceMiniSplit.getDevBreezAway() == 1) {
                    // An empty builder means eco mode was not added, so breeze away goes in
                    // without the joining word. If both are active, the text reads as the eco
                    // name, the "and" string, then the breeze away name, each in bold.
                    if (s.toString().trim().isEmpty()) {
                        s.append("<b>").append(getString(R.string.breeze_away)).append("</b>");
                    } else {
                        s.append(" ").append(getString(R.string.str_and)).append(" ").append("<b>").append(getString(R.string.breeze_away)).append("</b>");
                    }
                }

                String msg = String.format(getString(R.string.turbo_warning_breezi), getString(R.string.control_str_turbo), s);
                displayComfyAlertMsg(msg, EnumAppAlertAction.CONFIRMATION_OF_TURBO);
            } else {
                goToTurbo();
            }
        }else {
            // The message is the turbo name, the fixed text, then the allowed mode list with its
            // first letter capitalised, followed by " Mode".
            String message = new FpAndTurboUtils.Builder()
                .withConfigVal(entityAppliance.getTurboConfig())
                .build().getTurboName()
                + " " + _context.getResources().getString(R.string.control_str_turbo_msg)
                + " " + generateFirstCharacterCapital(entityAppliance.checkConfigForVisibilityModeOptions(RemoteConfig.APPLIANCE_CONFIG_TURBO))+" Mode";
            showFpAndTurboDialog(message);
        }
    }

    private void processModeAction(MTFSModel modes, boolean isClicked) {
        // Computed before setMode so it compares against the previous mode. Moved after the set,
        // it would always be true and the turbo check below would never run.
        boolean sameAction = entityDevice.entityDeviceMiniSplit.getMode().equals(modes.getOriginalValue());
        entityDevice.entityDeviceMiniSplit.setMode(modes.getOriginalValue());
        // The stored temperature is re-fitted into the range for the new mode, so a value valid in
        // the old mode is not sent unchanged.
        if (entityAppliance.getIsMultiModeTempRange() == 1) {
            String[] arrRange = null;
            // With freeze point display on, the range is looked up by the mode saved before FP
            // instead of the current mode.
            if (entityAppliance.getIsFreezePointDisplay() == 1) {
                arrRange = getTempRangeWithMode(entityAppliance.getMultiModeTempRangeList(), entityDevice.entityDeviceMiniSplit.getMode(), entityAppliance.getApplianceTemp(), entityDevice.entityDeviceMiniSplit.getDevLastModeBeforeFp());
            } else {
                arrRange = getTempRangeWithMode(entityAppliance.getMultiModeTempRangeList(), entityDevice.entityDeviceMiniSplit.getMode(), entityAppliance.getApplianceTemp(), entityDevice.entityDeviceMiniSplit.getMode());
            }
            entityDevice.entityDeviceMiniSplit.setTemp(getTempRangeWithMode(arrRange, entityDevice.entityDeviceMiniSplit.getTemp()));
        }

        // Turbo is only re-checked when the mode actually changed. Re-selecting the same mode
        // leaves turbo as it is.
        if (entityAppliance.getIsTurboDisplay() == 1 && !sameAction) {
            if (entityDevice.entityDeviceMiniSplit.getTurbo().equals("on")) {
                disableTurboIfAllow(entityDevice.entityDeviceMiniSplit.getMode());
            }
        }

        //Set Ui Rules
        if (entityAppliance.getIsTurboDisplay() == 1 && entityDevice.entityDeviceMiniSplit.getTurbo().equals("on")) {
            uiRulesUtils.applyUiRulesWithTurbo(entityAppliance, entityDevice.entityDeviceMiniSplit.getMode(), EnumRulesUtils.UPPER, entityDevice, codesRulesRepository);
        } else {
            uiRulesUtils.applyUiRules(entityAppliance, entityDevice.entityDeviceMiniSplit.getMode(), EnumRulesUtils.UPPER, entityDevice, codesRulesRepository);
        }

        actionWithDynamic(ACTION_MODE, sameAction, isClicked);
        setUpGuiMainScreen();
    }

    private void processToFanSpeedAction(MTFSModel fanSpeed, boolean isManual) {
        // This is true when the user re-selects the fan speed already in effect.
        final boolean isDefault = entityDevice.entityDeviceMiniSplit.getFanSpeed().equals(fanSpeed.getOriginalValue());
        entityDevice.entityDeviceMiniSplit.setFanSpeed(fanSpeed.getOriginalValue());
        // Fan and swing changes set last action type 0. Turbo sets 2 and FP sets 1, and only on
        // the model checked with isMrCoolBreeZi.
        entityDevice.entityDeviceMiniSplit.setLastActionType(0);
        updateFanUI();
        actionWithDynamic(ACTION_FAN_SPEED, isDefault, isManual);
    }


    private void processToSwingAction(MTFSModel swing, boolean update, boolean isHorizontal) {
        if(isHorizontal) {
            final boolean isDefault = entityDevice.entityDeviceMiniSplit.getSwingHorizontal().equals(swing.getOriginalValue());
            entityDevice.entityDeviceMiniSplit.setSwingHorizontal(swing.getOriginalValue());
            updateHorizontalSwingUI();
            entityDevice.entityDeviceMiniSplit.setLastActionType(0);
            actionWithDynamic(ACTION_HORIZONTAL_SWING, isDefault, update);
        } else {
            final boolean isDefault = entityDevice.entityDeviceMiniSplit.getSwing().equals(swing.getOriginalValue());
            entityDevice.entityDeviceMiniSplit.setSwing(swing.getOriginalValue());
            updateSwingUI();
            entityDevice.entityDeviceMiniSplit.setLastActionType(0);
            actionWithDynamic(ACTION_SWING, isDefault, update);
        }
    }

    private void processToSwingPositionViaIndex(boolean isManual, boolean isHorizontal) {
        if(isHorizontal) {
            int currentSwingPosition = getSwingSelectedIndex(entityDevice.entityDeviceMiniSplit.getSwingHorizontal(), true);
            final int swingPos = currentSwingPosition + 1;
            // The modulo wraps from the last horizontal position back to index 0. With 4 positions
            // and current index 3, 4 % 4 = 0. An empty list throws ArithmeticException here.
            entityDevice.entityDeviceMiniSplit.setSwingHorizontal(swingHorizontalPosition.get(swingPos % swingHorizontalPosition.size()));
            entityDevice.entityDeviceMiniSplit.setLastActionType(0);
            updateHorizontalSwingUI();
            // Stepping to the next position is never treated as a repeat, so false is passed.
            actionWithDynamic(ACTION_HORIZONTAL_SWING, false, isManual);
        } else {
            int currentSwingPosition = getSwingSelectedIndex(entityDevice.entityDeviceMiniSplit.getSwing(), false);
            final int swingPos = currentSwingPosition + 1;
            // Same wrap-around as the horizontal branch, using the vertical swing list. The list
            // must not be empty.
            entityDevice.entityDeviceMiniSplit.setSwing(swingPosition.get(swingPos % swingPosition.size()));
            entityDevice.entityDeviceMiniSplit.setLastActionType(0);
            updateSwingUI();
            actionWithDynamic(ACTION_SWING, false, isManual);
        }

    }

    private void processToFpAction() {

        // FP is refused while the latest comfy max rule is enabled on this device type.
        if (enumAddDeviceType == EnumAddDeviceType.SMART_BREEZ_MAX
            && latestActivatedComfyMax != null
            && latestActivatedComfyMax.getIsEnabled() == 1) {
            showAlertWithMsgAndBtnTitle(
                _context.getString(R.string.str_important),
                String.format(_context.getString(R.string.comfy_max_msg_if_range_enable), _context.getString(R.string.fp).toUpperCase(Locale.ROOT))
                , _context.getString(R.string.str_ok));
            return;
        }

        // Follow me blocks only entering FP. The mode check still lets a unit already in FP leave
        // it.
        if (entityDevice.entityDeviceMiniSplit.getDevFollowMe() == 1
            && !entityDevice.entityDeviceMiniSplit.getMode().equals(EnumDefaultSettingValue.Freeze_Point.getDefaultValue())) {

            showAlertWithMsgAndBtnTitle(
                _context.getString(R.string.str_important),
                String.format(_context.getString(R.string.fp_if_follow_me_disable)
                    , getString(R.string.control_str_follow_me)
                    , _context.getString(R.string.fp).toUpperCase(Locale.ROOT))
                , _context.getString(R.string.str_ok));
            return;
        }

        if(CieloMiniSplitProductsUtils.INSTANCE.isMrCoolBreeZi(entityDevice.deviceBasicInfo, EnumMrCoolBreeZiVType.V_DEFAULT)){
            // Same 3-try limit as turbo, counted separately for FP.
            if(entityDevice.entityDeviceMiniSplit.getFpTryCounter()>=3){
                String message =  String.format(getResources().getString(R.string.control_str_fp_turbo_supported_msg),"FP");
                showFpAndTurboDialog(message);
                return;
            }
        }

        if(CieloMiniSplitProductsUtils.INSTANCE.isMrCoolBreeZi(entityDevice.deviceBasicInfo, EnumMrCoolBreeZiVType.V_DEFAULT))
        {
            entityDevice.entityDeviceMiniSplit.setLastActionType(1);
        }

        // The preset is cleared for every path past the guards, including the branch that only
        // shows the unsupported dialog.
        entityDevice.entityDeviceMiniSplit.setActivePresetId(0);

        // When already in FP, a toggle-type FP config restores the pre-FP mode. A non-toggle
        // config does nothing on a second press.
        if (entityDevice.entityDeviceMiniSplit.getMode().equals(EnumDefaultSettingValue.Freeze_Point.getDefaultValue())) {
            FpAndTurboUtils fpUtils = new FpAndTurboUtils.Builder()
                .withConfigVal(entityAppliance.getFreezePointConfig())
                .build();
            if (fpUtils.isThisFpToggle()) {
                entityDevice.entityDeviceMiniSplit.setMode(entityDevice.entityDeviceMiniSplit.getDevLastModeBeforeFp());

                // Turbo is forced off both when leaving and when entering FP, but only on
                // appliances that display turbo.
                if (entityDevice.entityDeviceMiniSplit.getTurbo().equals("on")
                    && entityAppliance.getIsTurboDisplay() == 1) {
                    entityDevice.entityDeviceMiniSplit.setTurbo("off");
                }
                setUpGuiMainScreen();
                actionWithDynamic(ACTION_MODE_FP, false, false);
            }

        } else if (entityAppliance.checkRemoteConfig(entityDevice.entityDeviceMiniSplit.getMode(), RemoteConfig.APPLIANCE_CONFIG_FP, RemoteConfigActionType.WILL_FP_VISIBLE_ON_THIS_MODE)) {

            // The current mode must be saved before it is overwritten with freeze point. Leaving
            // FP later restores this value.
            entityDevice.entityDeviceMiniSplit.setDevLastModeBeforeFp(entityDevice.entityDeviceMiniSplit.getMode());
            entityDevice.entityDeviceMiniSplit.setMode(EnumDefaultSettingValue.Freeze_Point.getDefaultValue());

            if (entityDevice.entityDeviceMiniSplit.getTurbo().equals("on")
                && entityAppliance.getIsTurboDisplay() == 1) {
                entityDevice.entityDeviceMiniSplit.setTurbo("off");
            }
            setUpGuiMainScreen();
            actionWithDynamic(ACTION_MODE_FP, false, false);

        } else {
            FpAndTurboUtils fpUtils = new FpAndTurboUtils.Builder()
                .withConfigVal(entityAppliance.getFreezePointConfig())
                .build();
            String message = fpUtils.getFpModeName()
                + " " + _context.getResources().getString(R.string.control_str_fp_msg)
                + " " + generateFirstCharacterCapital(entityAppliance.checkConfigForVisibilityModeOptions(RemoteConfig.APPLIANCE_CONFIG_FP))+" Mode";
            showFpAndTurboDialog(message);
        }
    }

    private <T> void saveTimerReqResponse(EnumLastBleAction enumBleAction, EnumCrudType enumCrudType,
                                          boolean isNeedToShowLoader, boolean isNightModeToTurnedOff,
                                          T responseObj, int posResponse) {

        // ADD and EDIT responses are cast to ResDevTimer and DELETE responses to ResBase. A
        // mismatched object throws ClassCastException.
        if (enumCrudType == EnumCrudType.ADD
            || enumCrudType == EnumCrudType.EDIT) {
            ResDevTimer resDevTimer = (ResDevTimer) responseObj;

            // A null timer response returns with no state change and no loader dismissal.
            if (resDevTimer == null)
                return;

            if (resDevTimer.getStatus() == 200) {
                // The schedule is stored locally and persisted by MAC address only on status 200.
                entityDevice.deviceBasicInfo.addDevTimer(
                    resDevTimer.getData().getSchedule().getLastUpdatedAt(),
                    resDevTimer.data.getSchedule().getScheduleDatetime(),
                    resDevTimer.data.getSchedule().getScheduleId(),
                    resDevTimer.data.getSchedule().getActions().getPower()
                );

                deviceRepository.getDeviceDao().updateDevTimer(
                    entityDevice.deviceBasicInfo.getDevTimer(),
                    entityDevice.deviceBasicInfo.getMacAddress());

                // The timer restarts only when the save succeeded and the night-mode flag is set.
                // The loader below is dismissed under the same flag whatever the status.
                if (isNightModeToTurnedOff)
                    startDevTimerWithSettings();
            }

            if (isNightModeToTurnedOff)
                dismissLoadingProgressBar();

        } else if (enumCrudType == EnumCrudType.DELETE) {
            // The flag is cleared whatever the delete status is.
            willDeleteOldTimerData = false;
            ResBase resBase = (ResBase) responseObj;

            if (resBase.getStatus() == 200) {
                entityDevice.deviceBasicInfo.updateDevTimerStatus("0");

                deviceRepository.getDeviceDao().updateDevTimer(
                    entityDevice.deviceBasicInfo.getDevTimer(),
                    entityDevice.deviceBasicInfo.getMacAddress());

                // The running countdown is cancelled before the timer values are re-initialised,
                // so it cannot fire against reset values.
                if (countDownTimerCustom != null) {
                    countDownTimerCustom.cancelTimer();
                }

                initTimerValues(true);
            }

            // The loader is dismissed for every delete response, successful or not.
            dismissLoadingProgressBar();
        }
    }

    private void sendAgainCall() {
        createComfyNetworkRequest(1, true);
    }
}
