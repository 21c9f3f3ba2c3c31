package com.brinono.app.cielohome.edge.ui.controller;
import android.content.Context;
import android.content.DialogInterface;
import android.os.CountDownTimer;

import com.brinono.app.AppController;
import com.brinono.app.cielohome.R;
import com.brinono.app.cielohome.abstracts.MiniSplitBaseController;
import com.brinono.app.cielohome.enumeration.EnumCrudType;
import com.brinono.app.cielohome.enumeration.EnumDevTimerIndex;
import com.brinono.app.cielohome.interfaces.CallbackRcvSchedule;
import com.brinono.app.cielohome.interfaces.CallbackSetTemp;
import com.brinono.app.cielohome.uiviews.SeekArc;
import com.brinono.app.cielohome.utils.CircleSeekBarTimerUtils;
import com.brinono.smart.app.accontroller.bottomsheet.controller.AcBottomSheetInterface;
import com.brinono.smart.app.accontroller.control.ActionGenerationType;
import com.brinono.smart.app.accontroller.control.IMiniSplitControllerView;
import com.brinono.smart.app.accontroller.control.MiniSplitActionType;
import com.brinono.smart.app.accontroller.control.presenter.MiniSplitControllerPresenter;
import com.brinono.smart.app.core.callbacks.CallbackAppAlertBuilder;
import com.brinono.smart.app.core.callbacks.CountDownTimerCallBack;
import com.brinono.smart.app.core.callbacks.IMqttMessagingProtocolReceiver;
import com.brinono.smart.app.core.callbacks.MqttCommunicationCallBack;
import com.brinono.smart.app.core.dagger.db.dbModel.CieloMiniSplitDeviceModel;
import com.brinono.smart.app.core.dagger.db.entities.EntityAppliance;
import com.brinono.smart.app.core.dagger.db.repository.DeviceRepository;
import com.brinono.smart.app.core.enums.EnumAddDeviceType;
import com.brinono.smart.app.core.enums.EnumDefaultSettingValue;
import com.brinono.smart.app.core.enums.EnumMrCoolBreeZiVType;
import com.brinono.smart.app.core.enums.RemoteConfig;
import com.brinono.smart.app.core.enums.RemoteConfigActionType;
import com.brinono.smart.app.core.enums.ble.EnumLastBleAction;
import com.brinono.smart.app.core.enums.edge.EdgeCmdEnum;
import com.brinono.smart.app.core.model.MTFSModel;
import com.brinono.smart.app.core.mqttcommunication.MqttMsgHelper;
import com.brinono.smart.app.core.mqttcommunication.MqttReceivingMsgToDevice;
import com.brinono.smart.app.core.network.NetworkResponse;
import com.brinono.smart.app.core.network.response.ResBase;
import com.brinono.smart.app.core.network.response.ResDevTimer;
import com.brinono.smart.app.core.network.response.ResMyRules;
import com.brinono.smart.app.core.services.MQTTCommunicationUtils;
import com.brinono.smart.app.core.utils.AppUtils;
import com.brinono.smart.app.core.utils.CieloDateTimeUtils;
import com.brinono.smart.app.core.utils.CountDownTimerCustom;
import com.brinono.smart.app.core.utils.ac.CieloMiniSplitProductsUtils;
import com.brinono.smart.app.core.utils.ac.FpAndTurboUtils;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import java.util.Locale;

import javax.inject.Inject;

public class MiniSplitEdgeController extends MiniSplitBaseController implements
        SeekArc.OnSeekArcChangeListener, MqttCommunicationCallBack,
        NetworkResponse, CountDownTimerCallBack, CallbackSetTemp, CircleSeekBarTimerUtils.CallbackCircularSeekArc,
        CallbackRcvSchedule, CallbackAppAlertBuilder, DialogInterface.OnDismissListener,
        AcBottomSheetInterface, IMqttMessagingProtocolReceiver, IMiniSplitControllerView {
    private MiniSplitControllerPresenter miniSplitPresenter;

    private EnumAddDeviceType enumAddDeviceType = EnumAddDeviceType.CIELO;
    private CountDownTimer countDownTimer;

    private EntityAppliance entityAppliance;
    private CieloMiniSplitDeviceModel entityDevice;

    @Inject
    DeviceRepository deviceRepository;

    private CountDownTimerCustom countDownTimerCustom;
    private Context _context;

    private boolean internalSwingSupported = false;


    /**
     * A single 10 s countdown. onTick is empty, so only onFinish matters: it closes the opened
     * window with false.
     */
    CountDownTimer second10Timer = new CountDownTimer(10000, 10000) {
        @Override
        public void onTick(long l) {

        }

        @Override
        public void onFinish() {
            requestCloseOpenedWindow(false);
        }
    };

    private void proceedToTurboAction() {
        // turbo 3 try block
        if (CieloMiniSplitProductsUtils.INSTANCE.isMrCoolBreeZi(entityDevice.deviceBasicInfo, EnumMrCoolBreeZiVType.V_DEFAULT) &&
                entityDevice.entityDeviceMiniSplit.getTurboTryCounter() >= 3) {
            showFpAndTurboDialog(String.format(getResources().getString(R.string.control_str_fp_turbo_supported_msg),
                    "Turbo"));
        } else {
            if (CieloMiniSplitProductsUtils.INSTANCE.isMrCoolBreeZi(entityDevice.deviceBasicInfo, EnumMrCoolBreeZiVType.V_DEFAULT)) {
                // BreeZi models mark the last action as 2 for turbo. FP uses 1, and fan speed and
                // swing use 0.
                entityDevice.entityDeviceMiniSplit.setLastActionType(2);
            }
            // Turbo is sent when the current mode allows it, or when turbo is already on, so it
            // can always be turned off. Otherwise a dialog lists the modes that allow it.
            if (entityAppliance.checkRemoteConfig(entityDevice.entityDeviceMiniSplit.getMode(), RemoteConfig.APPLIANCE_CONFIG_TURBO,
                    RemoteConfigActionType.WILL_TURBO_VISIBLE_ON_THIS_MODE) || entityDevice.entityDeviceMiniSplit.
                    getTurbo().equals("on")) {
                miniSplitPresenter.prepareActionForDevice(ActionGenerationType.DYNAMIC, MiniSplitActionType.ACTION_TURBO,
                        false);
            } else {
                showFpAndTurboDialog(new FpAndTurboUtils.Builder().withConfigVal(entityAppliance.getTurboConfig()).build().getTurboName() + " " +
                        _context.getResources().getString(R.string.control_str_turbo_msg) + " " +
                        generateFirstCharacterCapital(entityAppliance.checkConfigForVisibilityModeOptions(RemoteConfig.APPLIANCE_CONFIG_TURBO)) + " Mode");

            }
        }
    }

    /*****
     * SEND MODE ACTIONS WITH MRCOOL MULTI-TEMP RANGE
     */
    private void processModeAction(MTFSModel currentModeModel) {
        // The comparison must run before setMode overwrites the stored mode. The presenter gets
        // isSameMode so it can tell a repeated pick from a real mode change.
        boolean isSameMode = entityDevice.entityDeviceMiniSplit.getMode().equals(currentModeModel.getOriginalValue());

        entityDevice.entityDeviceMiniSplit.setMode(currentModeModel.getOriginalValue());

        // For multi-mode ranges, the stored temperature is recomputed against the min/max range of
        // the newly set mode.
        if (entityAppliance.getIsMultiModeTempRange() == 1) {
            //Get Multi Temps for Each Mode
            String currentMode = entityDevice.entityDeviceMiniSplit.getMode();

            // With a freeze point display, the range lookup uses the mode saved before FP rather
            // than the stored mode.
            if (entityAppliance.getIsFreezePointDisplay() == 1) {
                currentMode = entityDevice.entityDeviceMiniSplit.getDevLastModeBeforeFp();
            }

            String[] minTemps_MaxTemps = getTempRangeWithMode(entityAppliance.getMultiModeTempRangeList(),
                    entityDevice.entityDeviceMiniSplit.getMode(), entityAppliance.getApplianceTemp(), currentMode);

            entityDevice.entityDeviceMiniSplit.setTemp(getTempRangeWithMode(minTemps_MaxTemps,
                    entityDevice.entityDeviceMiniSplit.getTemp()));
        }


        // Turbo is reconsidered only on a real mode change. This runs after setMode because the
        // presenter checks turbo against the new mode.
        if (entityAppliance.getIsTurboDisplay() == 1 && !isSameMode) {
            if (entityDevice.entityDeviceMiniSplit.getTurbo().equals("on")) {
                miniSplitPresenter.disableTurboIfAllow(entityDevice.entityDeviceMiniSplit.getMode());
            }
        }
        miniSplitPresenter.prepareActionForDevice(ActionGenerationType.DYNAMIC, MiniSplitActionType.ACTION_MODE,
                isSameMode);
    }

    /*****
     * SEND FAN SPEED ACTION
     */
    private void processToFanSpeedAction(MTFSModel currentFanSpeedModel) {


        // Despite the name, this compares fan speed values, not modes.
        boolean isSameMode = entityDevice.entityDeviceMiniSplit.getFanSpeed().equals(currentFanSpeedModel.getOriginalValue());
        entityDevice.entityDeviceMiniSplit.setFanSpeed(currentFanSpeedModel.getOriginalValue());
        entityDevice.entityDeviceMiniSplit.setLastActionType(0);

        miniSplitPresenter.prepareActionForDevice(ActionGenerationType.DYNAMIC, MiniSplitActionType.ACTION_FAN_SPEED,
                isSameMode);
    }

    /*****
     * SEND FP ACTION
     */

    private void processToFpAction() {

// check whether comfyMax is enabled
        if(enumAddDeviceType == EnumAddDeviceType.SMART_BREEZ_MAX){
            // When an enabled comfy max rule exists on SMART_BREEZ_MAX, FP is refused with an
            // alert and nothing is sent.
            ResMyRules.MyRules myRule = miniSplitPresenter.activeComfyMax();
            if(myRule!=null&&myRule.getIsEnabled()==1){
                showAlertWithMsgAndBtnTitle(_context.getString(R.string.str_important),
                        String.format(_context.getString(R.string.comfy_max_msg_if_range_enable), _context.getString(R.string.fp).toUpperCase(Locale.ROOT)), _context.getString(R.string.str_ok));
                return;
            }
        }



        // Follow Me blocks only entering FP. When the mode is already Freeze_Point, this check
        // passes so FP can still be switched off.
        if (entityDevice.entityDeviceMiniSplit.getDevFollowMe() == 1 && !entityDevice.entityDeviceMiniSplit.getMode().equals(EnumDefaultSettingValue.Freeze_Point.getDefaultValue())) {
            showAlertWithMsgAndBtnTitle(_context.getString(R.string.str_important),
                    String.format(_context.getString(R.string.fp_if_follow_me_disable), getString(R.string.control_str_follow_me), _context.getString(R.string.fp).toUpperCase(Locale.ROOT)), _context.getString(R.string.str_ok));
            return;
        }

        // FP 3 try block
        if (CieloMiniSplitProductsUtils.INSTANCE.isMrCoolBreeZi(entityDevice.deviceBasicInfo, EnumMrCoolBreeZiVType.V_DEFAULT) && entityDevice.entityDeviceMiniSplit.getFpTryCounter() >= 3) {
            // A MrCool BreeZi with three or more FP tries gets a not-supported dialog instead of
            // an FP action.
            showFpAndTurboDialog(String.format(getResources().getString(R.string.control_str_fp_turbo_supported_msg), "FP"));
        } else {
            if (CieloMiniSplitProductsUtils.INSTANCE.isMrCoolBreeZi(entityDevice.deviceBasicInfo, EnumMrCoolBreeZiVType.V_DEFAULT)) {
                entityDevice.entityDeviceMiniSplit.setLastActionType(1);
            }
            // The active preset is cleared on every FP attempt that gets past the earlier checks.
            entityDevice.entityDeviceMiniSplit.setActivePresetId(0);
            // When already in FP, only a toggle-style FP config switches back to the saved mode.
            // With any other config nothing is sent, but the active preset has already been
            // cleared.
            if (entityDevice.entityDeviceMiniSplit.getMode().equals(EnumDefaultSettingValue.Freeze_Point.getDefaultValue())) {
                FpAndTurboUtils fpAndTurboUtilsForToggle = new FpAndTurboUtils.Builder().withConfigVal(entityAppliance.getFreezePointConfig()).build();
                if (fpAndTurboUtilsForToggle.isThisFpToggle()) {
                    entityDevice.entityDeviceMiniSplit.setMode(entityDevice.entityDeviceMiniSplit.getDevLastModeBeforeFp());
                    // if turbo is on then turbo off
                    if (entityDevice.entityDeviceMiniSplit.getTurbo().equals("on") && entityAppliance.getIsTurboDisplay() == 1) {
                        // Turbo is turned off locally in the same step, so the FP action carries
                        // turbo off.
                        entityDevice.entityDeviceMiniSplit.setTurbo("off");
                    }
                    miniSplitPresenter.prepareActionForDevice(ActionGenerationType.DYNAMIC, MiniSplitActionType.ACTION_MODE_FP,
                            false);
                }
            } else {
                if (entityAppliance.checkRemoteConfig(entityDevice.entityDeviceMiniSplit.getMode(),
                        RemoteConfig.APPLIANCE_CONFIG_FP, RemoteConfigActionType.WILL_FP_VISIBLE_ON_THIS_MODE)) {
                    // The current mode is saved before switching so a later toggle can restore it
                    // from getDevLastModeBeforeFp.
                    entityDevice.entityDeviceMiniSplit.setDevLastModeBeforeFp(entityDevice.entityDeviceMiniSplit.getMode());
                    entityDevice.entityDeviceMiniSplit.setMode(EnumDefaultSettingValue.Freeze_Point.getDefaultValue());
                    // if turbo is on then turbo off
                    if (entityDevice.entityDeviceMiniSplit.getTurbo().equals("on") && entityAppliance.getIsTurboDisplay() == 1) {
                        entityDevice.entityDeviceMiniSplit.setTurbo("off");
                    }
                    miniSplitPresenter.prepareActionForDevice(ActionGenerationType.DYNAMIC, MiniSplitActionType.ACTION_MODE_FP,
                            false);
                } else {
                    // Builds the message from the FP mode name, the FP text and the modes where FP
                    // is visible, followed by " Mode".
                    showFpAndTurboDialog(new FpAndTurboUtils.Builder().withConfigVal(entityAppliance.getFreezePointConfig()).build().getFpModeName() + " " +
                            _context.getResources().getString(R.string.control_str_fp_msg) + " " +
                            generateFirstCharacterCapital(entityAppliance.checkConfigForVisibilityModeOptions(RemoteConfig.APPLIANCE_CONFIG_FP)) + " Mode");
                }
            }
        }
    }


    /** ***
     * SWING/HORIZONTAL SWING action
     */

    private void processToSwingAction(MTFSModel currentSwingModel, boolean isHorizontalSwing) {
        if (isHorizontalSwing) {
            // Reads the old horizontal value before it is overwritten, so the presenter can tell
            // whether the choice changed.
            boolean isSameMode = entityDevice.entityDeviceMiniSplit.getSwingHorizontal().equals(currentSwingModel.getOriginalValue());
            entityDevice.entityDeviceMiniSplit.setSwingHorizontal(currentSwingModel.getOriginalValue());
            entityDevice.entityDeviceMiniSplit.setLastActionType(0);
            miniSplitPresenter.prepareActionForDevice(ActionGenerationType.DYNAMIC, MiniSplitActionType.ACTION_HORIZONTAL_SWING,
                    isSameMode);
        } else {
            boolean isSameMode = entityDevice.entityDeviceMiniSplit.getSwing().equals(currentSwingModel.getOriginalValue());
            entityDevice.entityDeviceMiniSplit.setSwing(currentSwingModel.getOriginalValue());
            entityDevice.entityDeviceMiniSplit.setLastActionType(0);

            miniSplitPresenter.prepareActionForDevice(ActionGenerationType.DYNAMIC, MiniSplitActionType.ACTION_SWING,
                    isSameMode);
        }
    }

    private void processToSwingPositionViaIndex(boolean isHorizontal) {
        if (isHorizontal) {
            int selectedIndex = miniSplitPresenter.getHorizontalSelectedIndex(entityDevice.entityDeviceMiniSplit.getSwingHorizontal());
            // Steps to the next position and wraps to the start. For example, with 4 positions,
            // index 3 goes to 0. The active list must not be empty, or the modulo throws
            // ArithmeticException.
            int nextIndex = (selectedIndex + 1) % miniSplitPresenter.activeSwingHorizontal(null, false).size();

            entityDevice.entityDeviceMiniSplit.setSwingHorizontal(miniSplitPresenter.activeSwingHorizontal(null,
                    false).get(nextIndex).getOriginalValue());
            // Stepping by index always sends false for isSameMode, because the value always moves
            // to the next entry.
            entityDevice.entityDeviceMiniSplit.setLastActionType(0);
            miniSplitPresenter.prepareActionForDevice(ActionGenerationType.DYNAMIC, MiniSplitActionType.ACTION_HORIZONTAL_SWING,
                    false);
        } else {
            int selectedIndex = miniSplitPresenter.getSwingSelectedIndex(entityDevice.entityDeviceMiniSplit.getSwing());
            int nextIndex = (selectedIndex + 1) % miniSplitPresenter.activeSwing(null, false).size();

            entityDevice.entityDeviceMiniSplit.setSwing(miniSplitPresenter.activeSwing(null,
                    false).get(nextIndex).getOriginalValue());
            entityDevice.entityDeviceMiniSplit.setLastActionType(0);
            miniSplitPresenter.prepareActionForDevice(ActionGenerationType.DYNAMIC, MiniSplitActionType.ACTION_SWING,
                    false);
        }
    }

    private void reset10SecondOpenWindowTimer() {
        // Cancelling before start makes every call restart the full 10 s.
        second10Timer.cancel();
        second10Timer.start();
    }

    private void resetCounter(long resetTime) {
        // Any pending timeout is cancelled first, so only one countdown can fire onFinish.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
        // resetTime is in seconds and is multiplied by 1000L as a long. For example,
        // resetCounter(10L) gives 10 000 ms with 1 s ticks.
        countDownTimer = new CountDownTimer(resetTime * 1000L, 1000) {
            @Override
            public void onTick(long l) {
            }

            @Override
            public void onFinish() {
                appProgressDialogs.dismissProgressDialog();
                // Runs after the whole timeout passes, closing the progress dialog and showing
                // dialog 3.
                onShowDialog(3);
            }
        }.start();
    }

    private <T> void saveTimerReqResponse(EnumLastBleAction action, EnumCrudType crudType, boolean fromUser,
            boolean updateUi, T response, int requestCode) {
        // ADD and EDIT responses are cast to ResDevTimer. A null response returns before the
        // progress bar is dismissed, even when updateUi is set.
        if (crudType == EnumCrudType.ADD || crudType == EnumCrudType.EDIT) {
            ResDevTimer resDevTimer = (ResDevTimer) response;
            if (resDevTimer == null) {
                return;
            }
            // Only status 200 stores the timer. Any other non-null status still dismisses the
            // progress bar when updateUi is set.
            if (resDevTimer.getStatus() == 200) {
                entityDevice.deviceBasicInfo.addDevTimer(resDevTimer.getData().getSchedule().getLastUpdatedAt(),
                        resDevTimer.data.getSchedule().getScheduleDatetime(), resDevTimer.data.getSchedule().getScheduleId(),
                        resDevTimer.data.getSchedule().getActions().getPower());
                // The updated timer is written to the device table keyed by MAC, so the stored
                // copy matches the in-memory model.
                deviceRepository.getDeviceDao().updateDevTimer(entityDevice.deviceBasicInfo.getDevTimer(),
                        entityDevice.deviceBasicInfo.getMacAddress());
                if (updateUi) {
                    startDevTimerWithSettings();
                }
            }
            if (updateUi) {
                dismissLoadingProgressBar();
            }
        } else if (crudType == EnumCrudType.DELETE) {
            // This flag is cleared on every delete response, whatever its status.
            willDeleteOldTimerData = false;
            if (((ResBase) response).getStatus() == 200) {
                // On a successful delete the timer status becomes "0", the running countdown is
                // cancelled, and the timer values are re-initialised.
                entityDevice.deviceBasicInfo.updateDevTimerStatus("0");
                deviceRepository.getDeviceDao().updateDevTimer(entityDevice.deviceBasicInfo.getDevTimer(),
                        entityDevice.deviceBasicInfo.getMacAddress());
                if (countDownTimerCustom != null) {
                    countDownTimerCustom.cancelTimer();
                }
                initTimerValues(true);
            }
            // Delete always dismisses the progress bar. Crud types other than ADD, EDIT and DELETE
            // do nothing.
            dismissLoadingProgressBar();
        }
    }

    private void sendAgainCall() {
        createComfyNetworkRequest(1, true);
    }

    private void sendMqttMessage(EnumLastBleAction action, String params) {
        try {
            // This instance is registered as the MQTT receiver before the message goes out.
            MqttReceivingMsgToDevice.INSTANCE.initCallback(this);
            String rtcDateTime = CieloDateTimeUtils.getDateFormatForThermostat(entityDevice.deviceBasicInfo.getDeviceTimeZoneName(),
                    entityDevice.deviceBasicInfo.getDeviceTimeZone());
            String scheduleToDelete = "";
            int schCount;
            // An OFF schedule is sent with SchCount 1. Every other action uses 0.
            if (action == EnumLastBleAction.ON_DEV_TIMER_OFF_SCHEDULE) {
                schCount = 1;
            } else {
                // removing the current schedule sends its id and no params
                if (action == EnumLastBleAction.ON_DEV_TIMER_ON_SCHEDULE) {
                    scheduleToDelete = entityDevice.deviceBasicInfo.getTimerValViaIndex(
                            EnumDevTimerIndex.TIMER_SCHEDULE_ID.getDevTimerIndex(), AppUtils.EMPTY_VALUES);
                    params = "";
                }
                schCount = 0;
            }
            String mobileDevId = AppController.getInstance().getMobileDevId();
            // The message id is the device MAC, the command is SCHEDULE, and Type is always 3.
            String jsonValue = new MqttMsgHelper.Builder().withMsgId(entityDevice.deviceBasicInfo.getMacAddress())
                    .withCommand(EdgeCmdEnum.SCHEDULE.getValue()).withActionSource("Android", false)
                    .withMobileDeviceId(mobileDevId, entityDevice.deviceBasicInfo.isActionFromParentSide())
                    .withCustomVal("SchCount", String.valueOf(schCount)).withCustomVal("Type", String.valueOf(3))
                    .withCustomVal("Params", params).withCustomVal("SchDel", scheduleToDelete)
                    .withCustomVal("RTC", rtcDateTime).Build().getJSonValue();
            // The timeout is armed before sending, so it also runs if sendMqttMsg throws. Unless
            // something stops it, the progress dialog is dismissed after 10 s and dialog 3 is
            // shown.
            resetCounter(10L);
            MQTTCommunicationUtils.getInstance().sendMqttMsg(getActivity(), true,
                    entityDevice.deviceBasicInfo.getConnectionType(), entityDevice.deviceBasicInfo.getMacAddress(),
                    jsonValue, this);
        } catch (Exception e) {
            // Any exception during building or sending is only recorded. The timeout armed above
            // still closes the progress dialog.
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

}
