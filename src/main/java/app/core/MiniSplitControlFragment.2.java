package app.core;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.DialogInterface;
import android.os.CountDownTimer;
import android.view.MotionEvent;
import android.view.View;
import com.brinono.app.cielohome.R;
import com.brinono.app.cielohome.uiviews.SeekArc;
import com.brinono.app.cielohome.utils.CircleSeekBarTimerUtils;
import com.brinono.smart.app.core.enums.EnumAddDeviceType;
import com.brinono.smart.app.core.enums.EnumAppAlertAction;
import com.brinono.smart.app.core.enums.EnumDefaultSettingValue;
import com.brinono.smart.app.core.enums.EnumFragmentTags;
import com.brinono.smart.app.core.enums.EnumMrCoolBreeZiVType;
import com.brinono.smart.app.core.enums.EnumVMState;
import com.brinono.smart.app.core.enums.RemoteConfig;
import com.brinono.smart.app.core.enums.RemoteConfigActionType;
import com.brinono.smart.app.core.enums.ble.EnumLastBleAction;
import com.brinono.smart.app.core.network.response.ResBase;
import com.brinono.smart.app.core.network.response.ResDevTimer;
import com.brinono.smart.app.core.network.response.ResMyRules;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

import kotlin.Pair;

public class MiniSplitControlFragment extends AcControlBase implements
        SeekArc.OnSeekArcChangeListener, RecordUpdateListener, ControlActionListener,
        CountDownListener, TempAdjustListener, CircleSeekBarTimerUtils.OnTimerChangeListener,
        RowClickListener3, AppAlertDisplay, DialogInterface.OnDismissListener, SelectionListener, AlertActionListener, ThermostatControlView, DeviceUpdateListener
{

    DeviceRepository deviceRepository;


    private Context _context;
    private FragmentEdgeControllerBinding binding;
    private EnumAddDeviceType enumAddDeviceType = EnumAddDeviceType.CIELO;

    private LoadingDialogHelper appProgressDialogs;

    private ApplianceRemoteConfig entityAppliance;
    private ApplianceRulesController entityDevice;
    private MiniSplitControlPresenter miniSplitPresenter;
    private EdgeRangeCheckerHelper edgeRangeCheckerHelper;

    private CountDownTimer countDownTimer;
    private CustomCountDownTimer countDownTimerCustom;

    private boolean internalSwingSupported = false;
    private List<Integer> listOfTempRanges = new ArrayList<>();

    private boolean isWakePresetSupportedDevice = false;

    // Fires once, 10 seconds after being (re)started.
    CountDownTimer second10Timer = new CountDownTimer(10000L, 10000L) {
        @Override
        public void onFinish() {
            MiniSplitControlFragment.onOpenWindowTimeout(MiniSplitControlFragment.this, false);
        }

        @Override
        public void onTick(long millisUntilFinished) {}
    };


    private void onEndAnimationUpdate(ValueAnimator animation) {
        // The animator must produce Float values or this cast throws. TextView.setTextSize(float)
        // interprets the value in sp.
        float animatedValue = (float) animation.getAnimatedValue();
        this.binding.tvRoomTemp.setTextSize(animatedValue);
    }

    private boolean onInitValTouch(View v, MotionEvent m) {
        // Consumes only ACTION_UP while the pop view is open. Every other event returns false so
        // the seek arc still handles it.
        if (!this.binding.seekArc.isPopViewEnabled() || m.getAction() != MotionEvent.ACTION_UP) return false;
        closeOpenedWindow(true);
        return true;
    }

    private void onDecrementClick(View v) {
        incDecBtn(false);
    }

    private void onIncrementClick(View v) {
        incDecBtn(true);
    }

    private void onActionFailedMessage(String msg) {
        showAlertWithMsgAndBtnTitle(getString(R.string.error), msg, getString(R.string.str_ok), EnumAppAlertAction.ACTION_FAILED, this);
    }

    /**
     * Handles Comfy Max action.
     */
    private void onComfyMaxActionSelected() {
        ResMyRules.MyRules myRules = miniSplitPresenter.activeComfyMax();
        // Throws NullPointerException when no Comfy Max rule is active, so callers must only offer
        // this action when one exists.
        Objects.requireNonNull(myRules);
        if (myRules.getIsEnabled() == 1) {
            doComfyMaxAction(false);
            // The enabled path returns before closeBgOverlay, so the overlay is left as is there.
            return;
        } else {
            // The last argument is 1 when the unit is currently in freeze point mode, otherwise 0.
            String errMsg = ComfyRuleChecker.INSTANCE.decideOtherComfyDisableMsg(_context, AppUtils3.TYPE_COMFY_MAX, entityDevice.entityDeviceMiniSplit, entityDevice.entityDeviceMiniSplit.getMode().equals(EnumDefaultSettingValue.Freeze_Point.getDefaultValue()) ? 1 : 0);
            if (errMsg != null) {
                displayComfyAlertMsg(errMsg, EnumAppAlertAction.COMFY_MAX_ALLOWED_FROM_POPUP);
            } else doComfyMaxAction(false);
        }

        closeBgOverlay();
    }

    private void onResumeScreenSetup() {
        setUpGuiMainScreen();
        showTimerScreen(false);
    }

    private void onDeviceViewCreated(DeviceModel device, EnumVMState heartBeat) {
        // Thermostat devices are ignored by this mini-split screen.
        if (!device.isDeviceThermostat()) {
            onDeviceReady(heartBeat, (ApplianceRulesController) device);
        }
    }

    private void onStartAnimationUpdate(ValueAnimator animation) {
        float animatedValue = (float) animation.getAnimatedValue();
        binding.tvRoomTemp.setTextSize(animatedValue);
    }

    private void onDeviceReady(EnumVMState heartBeat, ApplianceRulesController device) {
        // The first delivery (no device yet) sets up the wake-preset flag and the initial screen.
        // Later deliveries only refresh. Heartbeat values not listed in the switch update the
        // presenter but not the UI.
        if (entityDevice == null) {
            this.entityDevice = device;
            isWakePresetSupportedDevice = entityDevice.deviceBasicInfo.isMiniSplitProVersion();
            miniSplitPresenter.setCieloMiniSplitModelInPresenter(entityDevice, true);
            this.edgeRangeCheckerHelper.setEntityDevice(entityDevice);
            initNextStepAfterDeviceReady();
        } else {
            this.entityDevice = device;
            miniSplitPresenter.setCieloMiniSplitModelInPresenter(entityDevice, false);
            miniSplitPresenter.setUpDeviceESaverRules(true);
            this.edgeRangeCheckerHelper.setEntityDevice(entityDevice);
            switch (heartBeat) {
                case STAT_RESET_UI:
                case SETTING_UI_UPDATE:
                case STAT_HEART_BEAT:
                    udpateDeviceUiWithThread();
                    break;
                case STAT_MY_ACTION:
                    onHumidityAndTemperatureView();
                    break;
            }
        }
    }

    private void openVacation() {
        VacationScheduleFragment2 vacationScheduleFragment2 = VacationScheduleFragment2.newInstance(entityDevice.deviceBasicInfo.getDeviceId());
        FragmentNavigator f = new FragmentNavigator(getActivity());
        f.addFragment(vacationScheduleFragment2, R.id.fragContainer, EnumFragmentTags.FRAGMENT_VACATION.getTag());
    }

    private void proceedToTurboAction() {
        if (DeviceTypeChecker.INSTANCE.isMrCoolBreeZi(entityDevice.deviceBasicInfo, EnumMrCoolBreeZiVType.V_DEFAULT)) {
            // Counts prior attempts. With the counter at 3 the fourth try is refused, and no
            // lastActionType is set.
            if (entityDevice.entityDeviceMiniSplit.getTurboTryCounter() >= 3) { // 3 TurboTry On is allowed
                showFpAndTurboDialog(String.format(getResources().getString(R.string.control_str_fp_turbo_supported_msg), "Turbo"));
                return;
            }
        }

        // Turbo marks lastActionType 2, FP marks 1 and swing or fan changes mark 0.
        if (DeviceTypeChecker.INSTANCE.isMrCoolBreeZi(entityDevice.deviceBasicInfo, EnumMrCoolBreeZiVType.V_DEFAULT)) {
            entityDevice.entityDeviceMiniSplit.setLastActionType(2);
        }

        // Turbo is blocked only when it is hidden for this mode and currently off. Switching an
        // active turbo off is always let through.
        if (!entityAppliance.checkRemoteConfig(entityDevice.entityDeviceMiniSplit.getMode(), RemoteConfig.APPLIANCE_CONFIG_TURBO, RemoteConfigActionType.WILL_TURBO_VISIBLE_ON_THIS_MODE) && !entityDevice.entityDeviceMiniSplit.getTurbo().equals("on")) {
            ThermostatConfigParser thermostatConfigParser = new ThermostatConfigParser.ThermostatConfigBuilder().withConfigVal(entityAppliance.getTurboConfig()).build();

            showFpAndTurboDialog(thermostatConfigParser.getTurboName() + " "
                    + _context.getResources().getString(R.string.control_str_turbo_msg) + " "
                    + generateFirstCharacterCapital(entityAppliance.checkConfigForVisibilityModeOptions(RemoteConfig.APPLIANCE_CONFIG_TURBO)) + " Mode");
            return;
        }
        miniSplitPresenter.prepareActionForDevice(ActionSource.DYNAMIC, MinisplitAction.ACTION_TURBO, false);
    }

    private void processFpToDeviceWithComfyTemp() {
        if (miniSplitPresenter.getFpTemplateRule().getIsEnabled() == 1) {
            // The same code 6 is used here and in the checker call below, so both paths act on one
            // comfy type.
            doProceedComfyAction(6);
        } else {
            Pair<Integer, Integer> comfyMinMaxValueForComfyMax = miniSplitPresenter.getTempRangeIndexes();
            boolean isComfyMaxEnable = miniSplitPresenter.isTempRangeApplied();
            // Both list accesses assume listOfTempRanges is non-empty and that the range's first
            // index lies inside it. The range is rejected when its lower bound sits below the
            // list's first entry.
            if (isComfyMaxEnable && (listOfTempRanges.get(0) > listOfTempRanges.get(comfyMinMaxValueForComfyMax.getFirst()))) {
                showAlertWithMsgAndBtnTitle(_context.getString(R.string.range_out_str_title),
                        _context.getString(R.string.str_fp_out_of_range));
            } else {
                String errMsg = ComfyRuleChecker.INSTANCE.decideOtherComfyDisableMsg(_context, 6, entityDevice.entityDeviceMiniSplit, 0);
                if (errMsg != null) {
                    displayComfyAlertMsg(errMsg, EnumAppAlertAction.COMFY_FP_ALLOWED);
                } else doProceedComfyAction(6);
            }
        }
    }

    private void processModeAction(RuleItem ruleItem) {
        // This must be computed before setMode below. Afterwards the comparison would always be
        // true, and the presenter would treat every mode tap as a repeat of the current mode.
        boolean is_this_mode_current_mode = entityDevice.entityDeviceMiniSplit.getMode().equals(ruleItem.getOriginalValue());
        entityDevice.entityDeviceMiniSplit.setMode(ruleItem.getOriginalValue());

        if (entityAppliance.getIsMultiModeTempRange() == 1) {
            String mode = entityDevice.entityDeviceMiniSplit.getMode();
            if (entityAppliance.getIsFreezePointDisplay() == 1) {
                // With freeze point displayed, the range lookup uses the mode saved before FP
                // rather than the current one.
                mode = entityDevice.entityDeviceMiniSplit.getDevLastModeBeforeFp();
            }
            String[] temperatureRanges = getTempRangeWithMode(entityAppliance.getMultiModeTempRangeList(), entityDevice.entityDeviceMiniSplit.getMode(), entityAppliance.getApplianceTemp(), mode);
            String baseTemperature = entityDevice.entityDeviceMiniSplit.getTemp();
            String adjustedTemperature = getTempRangeWithMode(temperatureRanges, baseTemperature);
            entityDevice.entityDeviceMiniSplit.setTemp(adjustedTemperature);
        }

        // Turbo is only turned off on a real mode change while it is on. Re-selecting the same
        // mode keeps it.
        if (entityAppliance.getIsTurboDisplay() == 1 && !is_this_mode_current_mode && entityDevice.entityDeviceMiniSplit.getTurbo().equals("on")) {
            miniSplitPresenter.disableTurboIfAllow(entityDevice.entityDeviceMiniSplit.getMode());
        }
        miniSplitPresenter.prepareActionForDevice(ActionSource.DYNAMIC, MinisplitAction.ACTION_MODE, is_this_mode_current_mode);
    }

    private void processToFanSpeedAction(RuleItem ruleItem) {
        // Captured before setFanSpeed for the same reason as the mode check: the flag tells the
        // presenter whether the value actually changed.
        boolean isThisFanSpeed = entityDevice.entityDeviceMiniSplit.getFanSpeed().equals(ruleItem.getOriginalValue());
        entityDevice.entityDeviceMiniSplit.setFanSpeed(ruleItem.getOriginalValue());
        entityDevice.entityDeviceMiniSplit.setLastActionType(0);
        miniSplitPresenter.prepareActionForDevice(ActionSource.DYNAMIC, MinisplitAction.ACTION_FAN_SPEED, isThisFanSpeed);
    }

    private void processToFpAction() {
        ThermostatConfigParser thermostatConfigParser;
        // Pro units without FP display skip every check below and go through the comfy-temperature
        // path instead.
        if (entityAppliance.getIsFreezePointDisplay() == 0 && entityDevice.deviceBasicInfo.isMiniSplitProVersion()) {
            processFpToDeviceWithComfyTemp();
            return;
        }

        if (enumAddDeviceType == EnumAddDeviceType.SMART_BREEZ_MAX) {
            ResMyRules.MyRules myRules = miniSplitPresenter.activeComfyMax();
            if (myRules != null && myRules.getIsEnabled() == 1) {
                showAlertWithMsgAndBtnTitle(_context.getString(R.string.str_important), String.format(_context.getString(R.string.comfy_max_msg_if_range_enable),
                        _context.getString(R.string.fp).toUpperCase(Locale.ROOT)), _context.getString(R.string.str_ok));
                return;
            }
        }

        if (entityDevice.entityDeviceMiniSplit.getDevFollowMe() == 1 && (!entityDevice.entityDeviceMiniSplit.getMode()
                .equals(EnumDefaultSettingValue.Freeze_Point.getDefaultValue()))) {
            showAlertWithMsgAndBtnTitle(_context.getString(R.string.str_important),
                    String.format(_context.getString(R.string.fp_if_follow_me_disable), getString(R.string.control_str_follow_me),
                            _context.getString(R.string.fp).toUpperCase(Locale.ROOT)), _context.getString(R.string.str_ok));
            return;
        }

        if (DeviceTypeChecker.INSTANCE.isMrCoolBreeZi(entityDevice.deviceBasicInfo, EnumMrCoolBreeZiVType.V_DEFAULT)) {
            if (entityDevice.entityDeviceMiniSplit.getFpTryCounter() >= 3) { // 3 fpTry is allowed
                showFpAndTurboDialog(String.format(getResources().getString(R.string.control_str_fp_turbo_supported_msg), "FP"));
                return;
            }
        }

        if (DeviceTypeChecker.INSTANCE.isMrCoolBreeZi(entityDevice.deviceBasicInfo, EnumMrCoolBreeZiVType.V_DEFAULT)) {
            entityDevice.entityDeviceMiniSplit.setLastActionType(1);
        }
        // Any active preset is cleared before FP is entered or left, so the preset does not stay
        // marked after the mode change.
        entityDevice.entityDeviceMiniSplit.setActivePresetId(0);
        // Already in freeze point: a tap only leaves it when the config marks FP as a toggle.
        // Otherwise nothing is sent.
        if (entityDevice.entityDeviceMiniSplit.getMode().equals(EnumDefaultSettingValue.Freeze_Point.getDefaultValue())) {
            thermostatConfigParser = new ThermostatConfigParser.ThermostatConfigBuilder().withConfigVal(entityAppliance.getFreezePointConfig()).build();
            if (!thermostatConfigParser.isThisFpToggle()) return;
            entityDevice.entityDeviceMiniSplit.setMode(entityDevice.entityDeviceMiniSplit.getDevLastModeBeforeFp());
            if (entityDevice.entityDeviceMiniSplit.getTurbo().equals("on") && entityAppliance.getIsTurboDisplay() == 1) {
                entityDevice.entityDeviceMiniSplit.setTurbo("off");
            }
            miniSplitPresenter.prepareActionForDevice(ActionSource.DYNAMIC, MinisplitAction.ACTION_MODE_FP, false);
        } else if (entityAppliance.checkRemoteConfig(entityDevice.entityDeviceMiniSplit.getMode(), RemoteConfig.APPLIANCE_CONFIG_FP, RemoteConfigActionType.WILL_FP_VISIBLE_ON_THIS_MODE)) {
            // The current mode is saved before switching to freeze point. The toggle-off branch
            // above restores exactly this value with getDevLastModeBeforeFp, so reordering these
            // two lines would lose the mode to return to.
            entityDevice.entityDeviceMiniSplit.setDevLastModeBeforeFp(entityDevice.entityDeviceMiniSplit.getMode());
            entityDevice.entityDeviceMiniSplit.setMode(EnumDefaultSettingValue.Freeze_Point.getDefaultValue());
            if (entityDevice.entityDeviceMiniSplit.getTurbo().equals("on") && entityAppliance.getIsTurboDisplay() == 1) {
                entityDevice.entityDeviceMiniSplit.setTurbo("off");
            }
            miniSplitPresenter.prepareActionForDevice(ActionSource.DYNAMIC, MinisplitAction.ACTION_MODE_FP, false);
        } else {
            thermostatConfigParser = new ThermostatConfigParser.ThermostatConfigBuilder().withConfigVal(entityAppliance.getFreezePointConfig()).build();
            showFpAndTurboDialog(thermostatConfigParser.getFpModeName() + " "
                    + _context.getResources().getString(R.string.control_str_fp_msg) + " "
                    + generateFirstCharacterCapital(entityAppliance.checkConfigForVisibilityModeOptions(RemoteConfig.APPLIANCE_CONFIG_FP)) + " Mode");
        }
    }


    private void processToSwingAction(RuleItem ruleItem, boolean isHorizontalSwing) {
        if (isHorizontalSwing) {
            // Compared before the setter so the flag reflects the old swing value.
            boolean is_this_hs_current_hs = entityDevice.entityDeviceMiniSplit.getSwingHorizontal().equals(ruleItem.getOriginalValue());
            entityDevice.entityDeviceMiniSplit.setSwingHorizontal(ruleItem.getOriginalValue());
            entityDevice.entityDeviceMiniSplit.setLastActionType(0);
            miniSplitPresenter.prepareActionForDevice(ActionSource.DYNAMIC, MinisplitAction.ACTION_HORIZONTAL_SWING, is_this_hs_current_hs);
        } else {
            boolean is_this_vs_current_vs = entityDevice.entityDeviceMiniSplit.getSwing().equals(ruleItem.getOriginalValue());
            entityDevice.entityDeviceMiniSplit.setSwing(ruleItem.getOriginalValue());
            entityDevice.entityDeviceMiniSplit.setLastActionType(0);
            miniSplitPresenter.prepareActionForDevice(ActionSource.DYNAMIC, MinisplitAction.ACTION_SWING, is_this_vs_current_vs);
        }
    }

    private void processToSwingPositionViaIndex(boolean isHorizontal) {
        if (isHorizontal) {
            int currentIndex = miniSplitPresenter.getHorizontalSelectedIndex(entityDevice.entityDeviceMiniSplit.getSwingHorizontal());
            // Cycles to the next swing option and wraps around. With 3 options and current index
            // 2, (2 + 1) % 3 gives 0, the first option. The option list must not be empty, because
            // an int modulo by zero throws ArithmeticException.
            int nextIndex = (currentIndex + 1) % miniSplitPresenter.activeSwingHorizontal(null, false).size();

            entityDevice.entityDeviceMiniSplit.setSwingHorizontal(miniSplitPresenter.activeSwingHorizontal(null, false).get(nextIndex).getOriginalValue());
            entityDevice.entityDeviceMiniSplit.setLastActionType(0);

            miniSplitPresenter.prepareActionForDevice(ActionSource.DYNAMIC, MinisplitAction.ACTION_HORIZONTAL_SWING, false);
        } else {
            int currentIndex = miniSplitPresenter.getSwingSelectedIndex(entityDevice.entityDeviceMiniSplit.getSwing());
            // Same wrap-around rule as the horizontal branch, over the vertical swing options.
            int nextIndex = (currentIndex + 1) % miniSplitPresenter.activeSwing(null, false).size();

            entityDevice.entityDeviceMiniSplit.setSwing(miniSplitPresenter.activeSwing(null, false).get(nextIndex).getOriginalValue());
            entityDevice.entityDeviceMiniSplit.setLastActionType(0);
            miniSplitPresenter.prepareActionForDevice(ActionSource.DYNAMIC, MinisplitAction.ACTION_SWING, false);
        }

    }

    private void reset10SecondOpenWindowTimer() {
        // Cancelling before start restarts the full 10 s, so each call pushes the open-window
        // timeout back.
        second10Timer.cancel();
        second10Timer.start();
    }

    private void resetCounter(final long millisInFuture) {
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
        // The argument is in seconds despite its name and is scaled to milliseconds here, so
        // resetCounter(30) runs for 30,000 ms with a tick every 1,000 ms. Any earlier counter is
        // cancelled first, so only one deadline is ever pending. When it expires, the progress
        // dialog is dismissed and dialog 3 is shown.
        countDownTimer = new CountDownTimer(millisInFuture * 1000, 1000) {
            public void onTick(long mSecondsLeft) {
            }

            @Override
            public void onFinish() {
                appProgressDialogs.dismissProgressDialog();
                onShowDialog(3);
            }
        }.start();
    }

    private <T> void saveTimerReqResponse(EnumLastBleAction calledLastActionId, TimerAction timerAction, boolean isActionDoneByBle, boolean storeTimerInfoAsEdge, T object, int genRequestId) {
        if (timerAction == TimerAction.ADD || timerAction == TimerAction.EDIT) {
            ResDevTimer res = (ResDevTimer) object;
            if (res != null) {
                // The timer is stored locally only on status 200. The loading bar is dismissed for
                // any non-null response when the timer is handled as edge.
                if (res.getStatus() == 200) {
                    entityDevice.deviceBasicInfo.addDevTimer(res.getData().getSchedule().getLastUpdatedAt(), res.getData().getSchedule().getScheduleDatetime(), res.getData().getSchedule().getScheduleId(), res.getData().getSchedule().getActions().getPower());
                    deviceRepository.getDeviceDao().updateDevTimer(entityDevice.deviceBasicInfo.getDevTimer(), entityDevice.deviceBasicInfo.getMacAddress());
                    if (storeTimerInfoAsEdge) {
                        startDevTimerWithSettings();
                    }
                }
                if (storeTimerInfoAsEdge) dismissLoadingProgressBar();
            }
        } else if (timerAction == TimerAction.DELETE) {
            // This flag is cleared before the status check, so a failed delete also clears it.
            willDeleteOldTimerData = false;
            // For DELETE the response object must be a ResBase, or this cast throws
            // ClassCastException.
            if (((ResBase) object).getStatus() == 200) {
                // Status "0" marks the stored timer as off before it is persisted by MAC address.
                entityDevice.deviceBasicInfo.updateDevTimerStatus("0");
                deviceRepository.getDeviceDao().updateDevTimer(entityDevice.deviceBasicInfo.getDevTimer(), entityDevice.deviceBasicInfo.getMacAddress());
                if (this.countDownTimerCustom != null) {
                    countDownTimerCustom.cancelTimer();
                }
                initTimerValues(true);
            }
            dismissLoadingProgressBar();
        }
    }


    private void sendAgainCall() {
        createComfyNetworkRequest(1, true);
    }

}
