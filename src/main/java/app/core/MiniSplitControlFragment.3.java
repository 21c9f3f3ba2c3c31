package app.core;


import android.animation.Animator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.PorterDuff;
import android.os.Handler;
import android.text.Html;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.brinono.app.AppController;
import com.brinono.app.cielohome.R;
import com.brinono.app.cielohome.uiviews.SeekArc;
import com.brinono.app.cielohome.utils.CircleSeekBarTimerUtils;
import com.brinono.smart.app.core.enums.EnumAddDeviceType;
import com.brinono.smart.app.core.enums.EnumAppAlertAction;
import com.brinono.smart.app.core.enums.EnumDefaultSettingValue;
import com.brinono.smart.app.core.enums.ble.EnumLastBleAction;
import com.brinono.smart.app.core.enums.edge.EdgeCmdEnum;
import com.brinono.smart.app.core.network.request.ReqDevTimer;
import com.brinono.smart.app.core.network.response.ResMyRules;
import com.brinono.smart.app.core.network.response.ResSyncComfy;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import java.util.List;
import java.util.function.Consumer;

public class MiniSplitControlFragment extends AcControlBase implements SeekArc.OnSeekArcChangeListener, MqttCallback, RecordUpdateListener, CountDownListener, TempAdjustListener, CircleSeekBarTimerUtils.OnTimerChangeListener, RowClickListener3, AppAlertDisplay, DialogInterface.OnDismissListener, SelectionListener, AlertActionListener, ThermostatControlView, DeviceUpdateListener {

    private Context _context;
    private ApplianceRulesController entityDevice;
    private ApplianceRemoteConfig entityAppliance;
    private FragmentEdgeControllerBinding binding;
    private int timerType;

    protected MiniSplitDeviceRulesHelper miniSplitDeviceRulesHelper;
    private MiniSplitControlPresenter miniSplitPresenter;
    private TempRangeChecker edgeRangeCheckerHelper;

    private EnumAddDeviceType enumAddDeviceType = EnumAddDeviceType.CIELO;
    private AcBottomSheetSetting acBottomSheetEnumSetting = AcBottomSheetSetting.NONE;

    private CountDownTimerCustom countDownTimerCustom;
    private ApiRequestHandler networkClient;
    private ResMyRules.MyRules comfyModal;

    private LoadingDialogHelper appProgressDialogs;

    DeviceRepository deviceRepository;
    private int curSpIndex = 0;
    private int oldSpIndex = 0;




    /**
     * For ON_DEV_TIMER_OFF_SCHEDULE, SchCount is 1 and Params carries timerParam. For
     * ON_DEV_TIMER_ON_SCHEDULE, Params is emptied and SchDel carries the stored schedule id. Any
     * other action sends SchCount 0 with an empty SchDel. Any exception is recorded and swallowed,
     * so the caller gets no failure signal.
     */
    private void sendMqttMessage(EnumLastBleAction lastBleAction, String timerParam) {
        try {

            // This fragment is registered as the callback before sending, so the reply is
            // delivered to this instance.
            MqttCallbackHolder.INSTANCE.initCallback(this);
            // The RTC value is formatted in the device's own time zone name and offset, not the
            // phone's.
            String currentDateAndTime = DateTimeUtils2.getDateFormatForThermostat(entityDevice.deviceBasicInfo.getDeviceTimeZoneName(), entityDevice.deviceBasicInfo.getDeviceTimeZone());
            String _TMRParam = "";
            int SchCount = 0;
            if (lastBleAction == EnumLastBleAction.ON_DEV_TIMER_OFF_SCHEDULE) {
                SchCount = 1;
            } else if (lastBleAction == EnumLastBleAction.ON_DEV_TIMER_ON_SCHEDULE) {
                timerParam = "";
                _TMRParam = entityDevice.deviceBasicInfo.getTimerValViaIndex(TimerDataIndex.TIMER_SCHEDULE_ID.getDevTimerIndex(), AppUtils3.EMPTY_VALUES);
            }

            String mobDeviceId = AppController.getInstance().getMobileDevId();
            String jSonValue = new MqttMessageHelper.MqttMessageBuilder().withMsgId(entityDevice.deviceBasicInfo.getMacAddress(), Boolean.TRUE).
                    withCommand(EdgeCmdEnum.SCHEDULE.getValue()).
                    withActionSource("Android", false).withMobileDeviceId(mobDeviceId, entityDevice.deviceBasicInfo.isActionFromParentSide()).
                    withCustomVal("SchCount", String.valueOf(SchCount)).
                    withCustomVal("Type", String.valueOf(3)).
                    withCustomVal("Params", timerParam).
                    withCustomVal("SchDel", _TMRParam).
                    withCustomVal("RTC", currentDateAndTime).Build().getJSonValue();

            // The counter is restarted before the send so it is already running when a reply
            // arrives.
            resetCounter(10L);
            MqttSender.getInstance().sendMqttMsg(getActivity(), true, entityDevice.deviceBasicInfo.getConnectionType(), entityDevice.deviceBasicInfo.getMacAddress(), jSonValue, this);
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
        }

    }

    private void sendTimerRequest(String _TMRParam, String _TMPParam, String _SCDParam, String ScheduleAction, String Commands, EntityDeviceMiniSplit edm) {
        ReqDevTimer logInModel = new ReqDevTimer();
        logInModel.setApplicationType(AppUtils3.APPLICATION_TYPE);
        logInModel.setMacAddress(entityDevice.deviceBasicInfo.getMacAddress());
        logInModel.setDeviceId(entityDevice.deviceBasicInfo.getDeviceId());
        logInModel.setDeviceCreatedAt(entityDevice.deviceBasicInfo.getCreatedAt());
        logInModel.setApplicationVersion("6.7.2");
        logInModel.setMobileDeviceId(AppController.getInstance().getMobileDevId());
        logInModel.setDeviceTimeZoneName(entityDevice.deviceBasicInfo.getDeviceTimeZoneName());
        logInModel.setDeviceTimeZoneOffset(entityDevice.deviceBasicInfo.getDeviceTimeZone());

        ReqDevTimer.ApplianceObject applianceObject = new ReqDevTimer.ApplianceObject();
        applianceObject.setApplianceId(entityAppliance.getApplianceId() + "");
        applianceObject.setApplianceType(entityAppliance.getApplianceType());
        logInModel.setApplianceObject(applianceObject);

        logInModel.setActionString(ScheduleAction);

        ReqDevTimer.Actions actions = new ReqDevTimer.Actions();
        actions.setFanSpeed(edm.getFanSpeed());
        actions.setMode(edm.getMode());
        actions.setPower(edm.getPower());
        actions.setTemp(edm.getTemp() + "");

        // Null timer and temperature params are sent as EMPTY_VALUES rather than null.
        logInModel.setCs0(_TMRParam == null ? AppUtils3.EMPTY_VALUES : _TMRParam);
        logInModel.setCs1(_TMPParam == null ? AppUtils3.EMPTY_VALUES : _TMPParam);
        logInModel.setDps(_SCDParam + "");
        // The hour and minute texts are joined with a colon; for example "2" and "30" give "2:30".
        logInModel.setScheduleDateTime((binding.timerView.txtHrs.getText().toString() + ":" + binding.timerView.txtMinute.getText().toString()));

        logInModel.setActions(actions);

        // Light flag: 0 when the working base string contains "L", otherwise 1. Swing flag: 0 when
        // it contains "S" or "J", otherwise 1.
        if (entityAppliance.getMultiBaseString().getWorkingBaseString().contains("L")) {
            logInModel.setIsLightBaseString(0);
        } else {
            logInModel.setIsLightBaseString(1);
        }

        if (entityAppliance.getMultiBaseString().getWorkingBaseString().contains("S") || entityAppliance.getMultiBaseString().getWorkingBaseString().contains("J")) {
            logInModel.setIsSwingBaseString(0);
        } else {
            logInModel.setIsSwingBaseString(1);
        }

        logInModel.setFollowMe((entityDevice.entityDeviceMiniSplit.getDevFollowMe() == 1) ? "on" : "off");
        // The progress dialog is shown before the post, and the request is sent with code 4.
        appProgressDialogs.showProgressDialog(null, false, EnumAddDeviceType.CIELO);
        networkClient.postTimerCall(logInModel, 4);
    }


    /**
     * The stored timer power setting is read, falling back to the current power when none is
     * stored. Only an exact "on" shows the turning-on title; anything else shows turning off.
     */
    private void setTimerSavedSettingIfIsInProgress() {
        if (entityDevice.deviceBasicInfo.getTimerValViaIndex(TimerDataIndex.POWER_SETTING.getDevTimerIndex(), entityDevice.entityDeviceMiniSplit.getPower()).equals("on")) {
            binding.timerView.txtTitle.setText(getResources().getString(R.string.str_timer_turning_on));
        } else {
            binding.timerView.txtTitle.setText(getResources().getString(R.string.str_timer_turning_off));
        }

    }

    /**
     * On pro devices with freeze-point display 0, the highlight follows whether the FP template
     * rule is enabled. Otherwise the label comes from the freeze-point config, and the highlight
     * follows whether the current mode is the Freeze_Point default. White marks active and
     * ctrl_selected_white marks inactive.
     */
    private void setUpFp() {
        if (entityAppliance.getIsFreezePointDisplay() == 0 && entityDevice.deviceBasicInfo.isMiniSplitProVersion()) {
            if (miniSplitPresenter.getFpTemplateRule().getIsEnabled() == 1) {
                binding.ctrlBottomSheet.imgFp.setColorFilter(ColorUtils.getColor(_context, R.color.white), PorterDuff.Mode.SRC_IN);
                binding.ctrlBottomSheet.txtFp.setTextColor(ColorUtils.getColor(_context, R.color.white));
            } else {
                binding.ctrlBottomSheet.imgFp.setColorFilter(ColorUtils.getColor(_context, R.color.ctrl_selected_white), PorterDuff.Mode.SRC_IN);
                binding.ctrlBottomSheet.txtFp.setTextColor(ColorUtils.getColor(_context, R.color.ctrl_selected_white));
            }
        } else {
            binding.ctrlBottomSheet.txtFp.setText(new ThermostatConfigParser.ThermostatConfigBuilder().withConfigVal(entityAppliance.getFreezePointConfig()).build().getFpModeName());
            if (entityDevice.entityDeviceMiniSplit.getMode().equals(EnumDefaultSettingValue.Freeze_Point.getDefaultValue())) {
                binding.ctrlBottomSheet.imgFp.setColorFilter(ColorUtils.getColor(_context, R.color.white), PorterDuff.Mode.SRC_IN);
                binding.ctrlBottomSheet.txtFp.setTextColor(ColorUtils.getColor(_context, R.color.white));
            } else {
                binding.ctrlBottomSheet.imgFp.setColorFilter(ColorUtils.getColor(_context, R.color.ctrl_selected_white), PorterDuff.Mode.SRC_IN);
                binding.ctrlBottomSheet.txtFp.setTextColor(ColorUtils.getColor(_context, R.color.ctrl_selected_white));
            }
        }

    }

    private void setupBlurView() {
        if (getActivity() == null) {
            return;
        }
        // The work is deferred to a later message on this thread. Activity and device are checked
        // again inside because the fragment can detach before it runs.
        final Handler handler = new Handler();
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (getActivity() == null) {
                    return;
                }
                if (entityDevice.entityDeviceMiniSplit == null) {
                    return;
                }
                // Blurring only while the overlay is hidden keeps repeated calls from applying the
                // blur twice.
                if (binding.vocationDisableScreen.rltVocationSchedule.getVisibility() == View.GONE) {
                    //blur only visible when necessary
                    BlurImageLoader.with(getActivity()).
                            radius(8)
                            .sampling(2)
                            .async()
                            .onto(binding.acConstraintLayout);
                    binding.vocationDisableScreen.rltVocationSchedule.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    private void showFpAndTurboDialog(String modeValOfFpAndTurbo) {
        this.showAlertWithMsgAndBtnTitle(_context.getString(R.string.str_important), modeValOfFpAndTurbo, _context.getString(R.string.str_ok));
    }

    private void showSwingBottomSheet(List<RuleItem> swingRulesList, List<RuleItem> tiltRulesList) {
        if (entityAppliance == null) {
            return;
        }
        // Does nothing when no appliance config is loaded. The sheet reports back through this
        // fragment.
        SwingBottomSheet swingBottomSheet = new SwingBottomSheet(swingRulesList, tiltRulesList, entityAppliance, acBottomSheetEnumSetting, this);
        swingBottomSheet.show(getChildFragmentManager(), "swingBottomSheet");
    }

    private void startAnimateView(View animateFadeOut) {
        animateFadeOut.animate().alphaBy(1.0f).alpha(0.0f).setDuration(1000);
        hideSettingImgBtn(true);
    }

    private void startTvAnimation(float start, float end) {

        startAnimateView(binding.tvIndoor);
        startAnimateView(binding.tvHumidity);


        ValueAnimator animator = ValueAnimator.ofFloat(start, end);
        animator.setDuration(1000);
        animator.addUpdateListener((animation) -> onTvAnimationUpdate(animation));
        animator.start();

    }

    /**
     * Replaces the current action detail with the last stored action for this MAC, then asks the
     * host to refresh. _context must be an AppBaseProvider or the cast throws.
     */
    private void syncOldState() {
        EntityDeviceMiniSplit fetchOlDsate = deviceRepository.getDeviceDao().fetchOldActionDetail(entityDevice.deviceBasicInfo.getMacAddress());
        entityDevice.entityDeviceMiniSplit.setMiniSplitActionDetail(fetchOlDsate);
        ((AppBaseProvider) _context).onDevicesValuesChanged(DeviceChangeType.REFRESH_STAT_OF_VIEW_MODEL_AND_HOME_ADAPTER, entityDevice);
    }




    private void udpateDeviceUiWithThread() {
        if(getActivity() != null){
            // Rebuilds the main screen on the UI thread, and is skipped when the fragment has no
            // activity.
            getActivity().runOnUiThread(this::setUpGuiMainScreen);
        }
    }

    private void updateCenterPowerText(String power) {
        if (getActivity() == null) {
            return;
        }
        binding.tvHeatingVal.setText(power);
    }

    private void updateComfyRules(int ruleType) {
        miniSplitPresenter.setUpDeviceESaverRules(true);
        miniSplitPresenter.refreshComfyAndComfyMaxView();
    }


    @Override
    public void actionWithComfy(int operationType, int modeId) {
        // Nothing is sent until a comfy rule has been loaded.
        if (comfyModal != null) {
            miniSplitDeviceRulesHelper.generateMqttMsgFromAppToDevice(comfyModal, entityDevice, enumAddDeviceType, AppController.getInstance().getMobileDevId(), this);
        }
    }

    /**
     * Returns early while the pop view is enabled. Otherwise it locks the arc and records the
     * current slider index as both cur and old, so the two stay equal until the slider moves.
     */
    private void updateHeatingSelection() {
        if (binding.seekArc.isPopViewEnabled()) {
            //while arc slider is being adjusted.
            return;
        }

        reset10SecondOpenWindowTimer();

        binding.seekArc.setEnabled(false);

        // The text grows from _14sdp to _30sdp in Fahrenheit or to _20sdp in Celsius, over 1000
        // ms.
        startTvAnimation(_context.getResources().getDimension(R.dimen._14sdp), (entityDevice.deviceBasicInfo.getIsFahrenheit() == 1 ? _context.getResources().getDimension(R.dimen._30sdp) : _context.getResources().getDimension(R.dimen._20sdp)));

        binding.seekArc.setPopViewEnabled(true);

        curSpIndex = miniSplitPresenter.fetchSliderCurPosition(entityDevice.entityDeviceMiniSplit.getTemp());
        oldSpIndex = curSpIndex;
        binding.tvRoomTemp.setText(String.valueOf(entityDevice.entityDeviceMiniSplit.getTemp()));


    }

    /**
     * Maps a light status to "on" or "off"; "on/off" counts as on, null as off.
     */
    private String updateLight(String lightStatus) {
        if (lightStatus == null) {
            return "off";
        } else if (lightStatus.equalsIgnoreCase("on/off")) {
            return "on";
        } else {
            return lightStatus;
        }
    }

    /**
     * Copies the sync status and update time of the first entry with the rule's type onto the rule.
     * An empty list marks the rule as synced.
     */
    private ResMyRules.MyRules updateSyncRule(List<ResSyncComfy.ChildData> comfyListFromServer, ResMyRules.MyRules rule) {
        // A null list leaves the rule untouched. Only the first entry with a matching rule type is
        // copied.
        if (comfyListFromServer != null) {
            if (comfyListFromServer.isEmpty()) {
                rule.setIsSyncedWithDevice(1);
            } else {

                for (ResSyncComfy.ChildData cData : comfyListFromServer) {

                    if (rule.getRuleType() == cData.getRuleType()) {

                        rule.setIsSyncedWithDevice(cData.getIsSyncedWithDevice());

                        rule.setUpdatedAt(cData.getUpdatedAt());

                        break;
                    }
                }
            }

        }


        return rule;
    }

    private void validateComfyMax(ResMyRules.MyRules rule, Consumer<String> onFailed, Runnable onSuccess) {
        // onFailed runs only with a non-null message. An invalid result with a null message calls
        // neither callback. The checker's callback needs a return value, so null is returned.
        edgeRangeCheckerHelper.checkComfyMaxIsInRange(rule, (isValid, message) -> {

            if (isValid) {
                onSuccess.run();
            } else {
                if (message != null) {
                    onFailed.accept(message);
                }
            }

            return null;
        });
    }

    private void visibleOverlayLayout() {

        // The list starts fully transparent. When its 500 ms animation starts, the background
        // container is shown and faded in over 300 ms.
        binding.rcvListing.setAlpha(0);
        binding.rcvListing.animate()
                .alpha(1f)
                .rotationXBy(0.5f)
                .setDuration(500).setListener(new Animator.AnimatorListener() {
                    @Override
                    public void onAnimationStart(Animator animator) {

                        binding.bgContainer.setAlpha(0);
                        binding.rcvListing.setVisibility(View.VISIBLE);
                        binding.bgContainer.setVisibility(View.VISIBLE);
                        binding.bgContainer.animate().alpha(1f).setDuration(300);

                    }

                    @Override
                    public void onAnimationEnd(Animator animator) {

                    }

                    @Override
                    public void onAnimationCancel(Animator animator) {

                    }

                    @Override
                    public void onAnimationRepeat(Animator animator) {

                    }
                });
    }


    /**
     * True while the slider index still equals the one recorded when the adjustment began.
     */
    private boolean willNeedToSendSpAction() {
        return (curSpIndex == oldSpIndex);
    }

    @Override
    public void checkIsVocationScheduleIsWorking() {
        // Three outcomes. If the vacation schedule is displayable and applied, blur and show the
        // overlay. If it is displayable but not applied, remove the blur if the overlay is
        // showing. If it is not displayable, only hide the overlay.
        if (VacationScheduleHelper.INSTANCE.isVacationScheduleWillDisplay(entityDevice)) {
            if (entityDevice.deviceBasicInfo.isVacationApplied()) {
                binding.vocationDisableScreen.rltVocationSchedule.invalidate();
                setupBlurView();
                binding.vocationDisableScreen.viewLocationBg.setBackgroundResource(getBgVocation(entityDevice.entityDeviceMiniSplit.getMode()));
                binding.vocationDisableScreen.txtVacationFooter.setText(Html.fromHtml(getResources().getString(R.string.dev_schedule_start_end_diff_dt_msg_footer)));
                return;
            }
            // vacation is over: remove the blur and hide the overlay
            if (binding.vocationDisableScreen.rltVocationSchedule.getVisibility() == View.VISIBLE) {
                BlurImageLoader.delete(binding.acConstraintLayout);
                binding.vocationDisableScreen.rltVocationSchedule.setVisibility(View.GONE);
            }
            return;
        }
        binding.vocationDisableScreen.rltVocationSchedule.setVisibility(View.GONE);
    }

    @Override
    public void closeBgOverlay() {
        binding.cardPowerOff.setEnabled(true);
        // dismissAllowingStateLoss avoids an exception when the sheet is dismissed after state has
        // been saved.
        ModeAcBottomSheet modeBottomSheet = (ModeAcBottomSheet) getChildFragmentManager().findFragmentByTag("modeAcBottomSheet");
        if (modeBottomSheet != null && modeBottomSheet.isAdded()) {
            modeBottomSheet.dismissAllowingStateLoss();
        }
    }

    @Override
    public void closeTimerScreen() {
        // The countdown is cancelled before sliding out. The view is hidden only at animation end
        // so that the slide stays visible.
        if (countDownTimerCustom != null) {
            countDownTimerCustom.cancelTimer();
        }
        Animation slideDown = AnimationUtils.loadAnimation(getActivity(), R.anim.slide_in_down);
        binding.timerView.rltTimerScreen.startAnimation(slideDown);
        slideDown.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                binding.timerView.rltTimerScreen.setVisibility(View.GONE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
    }

    @Override
    public void deleteTimerRequest(boolean forceDelete) {
        // When willDeleteOldTimerData is set, nothing is sent unless the device has both a
        // timer-enabled value and a schedule id stored. With the flag clear, forceDelete alone
        // decides, and the stored-value checks are skipped.
        if (willDeleteOldTimerData) {
            // nothing to delete when no timer is stored on the device
            if (entityDevice.deviceBasicInfo.getTimerValViaIndex(TimerDataIndex.IS_TIMER_ENABLED.getDevTimerIndex(), AppUtils3.EMPTY_VALUES).equals(AppUtils3.EMPTY_VALUES)) {
                return;
            }
            DeviceBasicInfo deviceBasicInfo = entityDevice.deviceBasicInfo;
            TimerDataIndex scheduleIndex = TimerDataIndex.TIMER_SCHEDULE_ID;
            if (deviceBasicInfo.getTimerValViaIndex(scheduleIndex.getDevTimerIndex(), AppUtils3.EMPTY_VALUES).equals(AppUtils3.EMPTY_VALUES)
                    || entityDevice.deviceBasicInfo.getTimerValViaIndex(scheduleIndex.getDevTimerIndex(), AppUtils3.EMPTY_VALUES).equals(AppUtils3.EMPTY_VALUES)) {
                return;
            }
        }
        if (willDeleteOldTimerData || forceDelete) {
            appProgressDialogs.showProgressDialog(null, false, EnumAddDeviceType.CIELO);
            // The local power value is flipped before the delete message goes out, so the power
            // stored on the entity is the opposite of what it was when this ran.
            if (entityDevice.entityDeviceMiniSplit.getPower().equalsIgnoreCase("off")) {
                entityDevice.entityDeviceMiniSplit.setPower("on");
            } else {
                entityDevice.entityDeviceMiniSplit.setPower("off");
            }
            sendMqttMessage(EnumLastBleAction.ON_DEV_TIMER_ON_SCHEDULE, "");
        }
    }

    @Override
    public <T> void dismissWithCancelButton(T data, EnumAppAlertAction action, String... args) {
    }

    @Override
    public <T> void dismissWithContinueButton(T data, EnumAppAlertAction action, String... args) {
    }

    @Override
    public <T> void dismissWithOkButton(T data, EnumAppAlertAction action, String... args) {
        // A timer confirmation needs Wi-Fi. Without it, dialog 1 is shown and nothing is deleted.
        if (action == EnumAppAlertAction.TIMER_CONFIRMATION_MSG) {
            if (isWifiConnected()) {
                // The flag is cleared first so that deleteTimerRequest(true) skips the
                // stored-timer checks and sends straight away.
                willDeleteOldTimerData = false;
                deleteTimerRequest(true);
                return;
            }
            onShowDialog(1);
            return;
        }
        if (action == EnumAppAlertAction.OPEN_PHONE_SETTING_SCREEN) {
            openAppSettingScreen();
            return;
        }
        if (action == EnumAppAlertAction.COMFY_MAX_ALLOWED_FROM_POPUP) {
            doComfyMaxAction(false);
            return;
        }
        if (action == EnumAppAlertAction.COMFY_MAX_ALLOWED) {
            doComfyMaxAction(false);
            return;
        }
        if (action == EnumAppAlertAction.COMFY_HUMIDITY_ALLOWED) {
            doComfyAction(false);
            return;
        }
        if (action == EnumAppAlertAction.COMFY_ALLOWED_FROM_POPUP) {
            doComfyAction(false);
            return;
        }
        if (action == EnumAppAlertAction.COMFY_FP_ALLOWED) {
            doProceedComfyAction(6);
        }
    }

    @Override
    public void doActionLight() {
        // Light acts only when vacation mode is off, behind actions are enabled and power is not
        // exactly "off". A device status of 0 shows the offline message; no Wi-Fi shows the
        // network error.
        if (!isVocationModeAvailable && !willDisableBehindActions && !entityDevice.entityDeviceMiniSplit.getPower().equals("off")) {
            if (isWifiConnected()) {
                if (entityDevice.deviceBasicInfo.getDeviceStatus() == 0) {
                    showOfflineMsg(_context);
                    return;
                }
                miniSplitPresenter.prepareActionForDevice(ActionSource.DYNAMIC, MiniSplitAction.ACTION_LIGHT, false);
                return;
            }
            showNetworkError(_context);
        }
    }

}
