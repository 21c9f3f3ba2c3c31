package app.core;
import android.content.Context;
import android.content.DialogInterface;
import android.os.CountDownTimer;

import com.brinono.app.AppController;
import com.brinono.app.cielohome.R;
import com.brinono.app.cielohome.uiviews.SeekArc;
import com.brinono.app.cielohome.utils.CircleSeekBarTimerUtils;
import com.brinono.smart.app.core.enums.EnumAddDeviceType;
import com.brinono.smart.app.core.enums.EnumAppAlertAction;
import com.brinono.smart.app.core.enums.EnumDefaultSettingValue;
import com.brinono.smart.app.core.enums.EnumMrCoolBreeZiVType;
import com.brinono.smart.app.core.enums.EnumRulesUtils;
import com.brinono.smart.app.core.enums.RemoteConfig;
import com.brinono.smart.app.core.enums.RemoteConfigActionType;
import com.brinono.smart.app.core.enums.ble.EnumLastBleAction;
import com.brinono.smart.app.core.enums.thermostat.ThermostatBaseSettings;
import com.brinono.smart.app.core.network.request.ReqDevTimer;
import com.brinono.smart.app.core.network.response.ResBase;
import com.brinono.smart.app.core.network.response.ResDevTimer;
import com.brinono.smart.app.core.network.response.ResMyRules;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class MiniSplitControlFragment2 extends BaseControlPresenter implements SeekArc.OnChangeListener, SelectionListener, ActionStateObserver, RecordUpdateListener, FanSpeedSelectionListener, DeviceUpdateListener, CountDownListener, AlertActionListener, CircleSeekBarTimerUtils.OnTimerChangeListener, ActionWaitTimerListener,
        ActionStringListener, DialogInterface.OnDismissListener, BlePermissionChecker.BlePermissionCallback, TempAdjustListener, RowClickListener3, AppAlertDisplay, ConnectionStateListener, OptionListBuilder.TempListListener {

    private Context _context;
    private LoadingDialogHelper appProgressDialogs;
    private FragmentAcControlBinding binding;
    protected CodesRulesRepository codesRulesRepository;
    DeviceRepository deviceRepository;
    private OptionListBuilder.TempRangeModel miniSplitTempRangeDataModel;
    private UiRulesApplier uiRulesUtils;
    private ApplianceRulesController entityDevice;
    private ApplianceRemoteConfig entityAppliance;
    private DeviceRulesListingModel deviceRulesListingModel;
    private ApiRequestHandler networkClient;
    private EnumAddDeviceType enumAddDeviceType = EnumAddDeviceType.CIELO;
    private ResMyRules.MyRules latestActivatedComfyMax = null;

    private List<Integer> listOfTemp = new ArrayList<>();

    private ResMyRules.MyRules fpRules = null;

    private void processFpToDeviceWithComfyTemp() {
        fpRules = MyRulesManager.INSTANCE.generateMyFpComfyTemplate
                (deviceRulesListingModel.getFpComfyTemplate(), entityDevice.deviceBasicInfo.getMacAddress(),
                        entityAppliance.isApplianceFahrenheit());

        fpRules.setTemplateId(6);

        // Toggles the template: an enabled rule is sent disabled with no further checks, while
        // enabling it must first pass the range and conflict checks below.
        if (fpRules.getIsEnabled() == 1) {
            fpRules.setIsEnabled(0);
            doProceedComfyAction(6);
        } else {

            // With a range applied, listOfTemp must hold at least one entry; enabling is refused
            // when its first value is above the lower range setpoint.
            if (miniSplitTempRangeDataModel.getRangeApplied())
                if (listOfTemp.get(0) > miniSplitTempRangeDataModel.getLowerRangeSp()) {
                    showAlertWithMsgAndBtnTitle(_context.getString(R.string.range_out_str_title), _context.getString(R.string.str_fp_out_of_range));
                    return;
                }

            String msg = ComfyRuleChecker.INSTANCE.decideOtherComfyDisableMsg(_context, 6, entityDevice.entityDeviceMiniSplit, 0);

            // A null message means no other comfy rule blocks this one; otherwise the user
            // confirms through COMFY_FP_ALLOWED before anything is sent.
            if (msg == null) {
                fpRules.setIsEnabled(1);
                doProceedComfyAction(6);
            } else {
                displayComfyAlertMsg(msg, EnumAppAlertAction.COMFY_FP_ALLOWED);
            }
        }

    }

    private void proceedToTurboAction() {

        // After three or more turbo tries on a device that passes the V_DEFAULT check, the
        // unsupported dialog is shown and no command is sent.
        if ((DeviceFeatureSupport.INSTANCE.isMrCoolBreeZi(entityDevice.deviceBasicInfo, EnumMrCoolBreeZiVType.V_DEFAULT) && entityDevice.entityDeviceMiniSplit.getTurboTryCounter() >= 3)) {
            showFpAndTurboDialog(String.format(getResources().getString(R.string.control_str_fp_turbo_supported_msg), "Turbo"));
            return;
        }

        if ((DeviceFeatureSupport.INSTANCE.isMrCoolBreeZi(entityDevice.deviceBasicInfo, EnumMrCoolBreeZiVType.V_DEFAULT)))
            entityDevice.entityDeviceMiniSplit.setLastActionType(2);

        // Turbo can also be switched when it is already "on" in a mode that does not list it, so
        // the user can still turn it off.
        if (this.entityAppliance.checkRemoteConfig(entityDevice.entityDeviceMiniSplit.getMode(),
                RemoteConfig.APPLIANCE_CONFIG_TURBO, RemoteConfigActionType.WILL_TURBO_VISIBLE_ON_THIS_MODE) || entityDevice.entityDeviceMiniSplit.getTurbo().equals("on")) {
            // The warning is shown only when turning turbo on; turning it off goes straight
            // through.
            if ((entityDevice.entityDeviceMiniSplit.getDevEcoMode() == 1 || entityDevice.entityDeviceMiniSplit.getDevBreezAway() == 1)
                    && entityDevice.entityDeviceMiniSplit.getTurbo().equals("off")) {

                StringBuilder warningMsg = new StringBuilder();

                if (entityDevice.entityDeviceMiniSplit.getDevEcoMode() == 1) {
                    warningMsg.append("<b>").append(getString(R.string.eco_mode)).append("</b>");
                }
                if (entityDevice.entityDeviceMiniSplit.getDevBreezAway() == 1) {
                    // With both flags set the text becomes "<b>eco</b> and <b>breeze away</b>",
                    // using the localized strings.
                    if (warningMsg.toString().trim().isEmpty()) {
                        warningMsg.append("<b>").append(getString(R.string.breeze_away)).append("</b>");
                    } else {
                        warningMsg.append(" ").append(getString(R.string.str_and)).append(" ").append("<b>").append(getString(R.string.breeze_away)).append("</b>");
                    }
                }

                displayComfyAlertMsg(String.format(getString(R.string.turbo_warning_breezi), getString(R.string.control_str_turbo), warningMsg),
                        EnumAppAlertAction.CONFIRMATION_OF_TURBO);

            } else {
                goToTurbo();
            }
        } else {
            showFpAndTurboDialog(new ThermostatConfigParser.ThermostatConfigBuilder()
                    .withConfigVal(this.entityAppliance.getTurboConfig()).build().getTurboName()
                    + " " + _context.getResources().getString(R.string.control_str_turbo_msg) + " " +
                    generateFirstCharacterCapital(
                            this.entityAppliance.checkConfigForVisibilityModeOptions(RemoteConfig.APPLIANCE_CONFIG_TURBO))
                    + " Mode");
        }
    }

    private void processModeAction(RuleItem model, boolean onScrollModeListing) {
        // Compared before setMode, because afterwards the two values would always match.
        boolean isSameMode = entityDevice.entityDeviceMiniSplit.getMode().equals(model.getOriginalValue());
        entityDevice.entityDeviceMiniSplit.setMode(model.getOriginalValue());

        // setting default temp on mode based on rules defined on appliance rules config.
        if (entityAppliance.getIsMultiModeTempRange() == 1) {

            String tempModeRangeWise = entityDevice.entityDeviceMiniSplit.getMode();

            // with freeze point shown, the mode used before fp decides the temperature range
            if (entityAppliance.getIsFreezePointDisplay() == 1)
                tempModeRangeWise = entityDevice.entityDeviceMiniSplit.getDevLastModeBeforeFp();

            // The range picked by the inner call is passed to the outer call with the current
            // temperature, and the result becomes the new setpoint.
            entityDevice.entityDeviceMiniSplit.setTemp(getTempRangeWithMode(getTempRangeWithMode(entityAppliance.getMultiModeTempRangeList(),
                    entityDevice.entityDeviceMiniSplit.getMode(), entityAppliance.getApplianceTemp(), tempModeRangeWise), entityDevice.entityDeviceMiniSplit.getTemp()));
        }

        if (entityAppliance.getIsTurboDisplay() == 1) {
            // Turbo is dropped only on a real mode change, and before the UI rules run, so the
            // rules see the final turbo state.
            if (!isSameMode && entityDevice.entityDeviceMiniSplit.getTurbo().equals("on")) {
                disableTurboIfAllow(entityDevice.entityDeviceMiniSplit.getMode());
            }
        }

        // Turbo is read again because disableTurboIfAllow may have just switched it off.
        if (entityAppliance.getIsTurboDisplay() == 1 && entityDevice.entityDeviceMiniSplit.getTurbo().equals("on")) {
            uiRulesUtils.applyUiRulesWithTurbo(entityAppliance, entityDevice.entityDeviceMiniSplit.getMode(), EnumRulesUtils.UPPER, entityDevice, codesRulesRepository);
        } else {
            uiRulesUtils.applyUiRules(entityAppliance, entityDevice.entityDeviceMiniSplit.getMode(), EnumRulesUtils.UPPER, entityDevice, codesRulesRepository);
        }

        actionWithDynamic(ACTION_MODE, isSameMode, onScrollModeListing);

        setUpGuiMainScreen();
    }

    private void processToFanSpeedAction(RuleItem model, boolean onScrollModeListing) {
        boolean isSameFanSpeed = entityDevice.entityDeviceMiniSplit.getFanSpeed().equals(model.getOriginalValue());
        entityDevice.entityDeviceMiniSplit.setFanSpeed(model.getOriginalValue());

        // Fan and swing changes reset the last action type to 0; FP and turbo set their own values
        // only on the V_DEFAULT check.
        entityDevice.entityDeviceMiniSplit.setLastActionType(0);

        updateFanUI();

        actionWithDynamic(ACTION_FAN_SPEED, isSameFanSpeed, onScrollModeListing);
    }

    private void processToFpAction() {

        // Devices that pass breezeMaxProVersion but do not display freeze point use the comfy
        // template instead of an FP mode change.
        if ((entityDevice.deviceBasicInfo.breezeMaxProVersion() && this.entityAppliance.getIsFreezePointDisplay() == 0)) {
            processFpToDeviceWithComfyTemp();
            return;
        }
        if (enumAddDeviceType == EnumAddDeviceType.SMART_BREEZ_MAX) {
            if (latestActivatedComfyMax != null && latestActivatedComfyMax.getIsEnabled() == 1) {
                showAlertWithMsgAndBtnTitle(_context.getString(R.string.str_important),
                        String.format(
                                _context.getString(R.string.comfy_max_msg_if_range_enable),
                                _context.getString(R.string.fp).toUpperCase(Locale.ROOT)), _context.getString(R.string.str_ok));
                return;
            }
        }
        // Follow-me blocks entering FP but not leaving it, since the check is skipped when the
        // mode is already FP.
        if (entityDevice.entityDeviceMiniSplit.getDevFollowMe() == 1
                && !entityDevice.entityDeviceMiniSplit.getMode().equals(EnumDefaultSettingValue.Freeze_Point.getDefaultValue())) {
            showAlertWithMsgAndBtnTitle(_context.getString(R.string.str_important),
                    String.format(_context.getString(R.string.fp_if_follow_me_disable),
                            getString(R.string.control_str_follow_me), _context.getString(R.string.fp).toUpperCase(Locale.ROOT)),
                    _context.getString(R.string.str_ok));
            return;
        }

        if ((DeviceFeatureSupport.INSTANCE.isMrCoolBreeZi(entityDevice.deviceBasicInfo, EnumMrCoolBreeZiVType.V_DEFAULT) && entityDevice.entityDeviceMiniSplit.getFpTryCounter() >= 3)) {
            showFpAndTurboDialog(String.format(getResources().getString(R.string.control_str_fp_turbo_supported_msg), "FP"));
            return;
        }

        if ((DeviceFeatureSupport.INSTANCE.isMrCoolBreeZi(entityDevice.deviceBasicInfo, EnumMrCoolBreeZiVType.V_DEFAULT)))
            entityDevice.entityDeviceMiniSplit.setLastActionType(1);

        // Any FP change clears the active preset.
        entityDevice.entityDeviceMiniSplit.setActivePresetId(0);

        // Leaving FP restores the mode saved when FP was entered, and only when the config marks
        // FP as a toggle; otherwise nothing is sent.
        if (entityDevice.entityDeviceMiniSplit.getMode().equals(EnumDefaultSettingValue.Freeze_Point.getDefaultValue())) {

            boolean isThisFpToggle = new ThermostatConfigParser.ThermostatConfigBuilder()
                    .withConfigVal(this.entityAppliance.getFreezePointConfig())
                    .build()
                    .isThisFpToggle();

            if (isThisFpToggle) {
                entityDevice.entityDeviceMiniSplit.setMode(entityDevice.entityDeviceMiniSplit.getDevLastModeBeforeFp());

                if (entityDevice.entityDeviceMiniSplit.getTurbo().equals("on") && this.entityAppliance.getIsTurboDisplay() == 1)
                    entityDevice.entityDeviceMiniSplit.setTurbo("off");

                setUpGuiMainScreen();

                actionWithDynamic(ACTION_MODE_FP, false, false);
            }
        } else {
            if (this.entityAppliance.checkRemoteConfig(entityDevice.entityDeviceMiniSplit.getMode(),
                    RemoteConfig.APPLIANCE_CONFIG_FP, RemoteConfigActionType.WILL_FP_VISIBLE_ON_THIS_MODE)) {

                // Saved before the mode is overwritten so a later FP toggle can restore it.
                entityDevice.entityDeviceMiniSplit.setDevLastModeBeforeFp(entityDevice.entityDeviceMiniSplit.getMode());

                entityDevice.entityDeviceMiniSplit.setMode(EnumDefaultSettingValue.Freeze_Point.getDefaultValue());

                // Turbo is switched off when FP is entered, the same as when FP is left.
                if (entityDevice.entityDeviceMiniSplit.getTurbo().equals("on") && this.entityAppliance.getIsTurboDisplay() == 1)
                    entityDevice.entityDeviceMiniSplit.setTurbo("off");

                setUpGuiMainScreen();

                actionWithDynamic(ACTION_MODE_FP, false, false);
            } else {
                showFpAndTurboDialog(new ThermostatConfigParser.ThermostatConfigBuilder()
                        .withConfigVal(this.entityAppliance.getFreezePointConfig())
                        .build().getFpModeName()
                        + " " + _context.getResources().getString(R.string.control_str_fp_msg) + " " +
                        generateFirstCharacterCapital(
                                this.entityAppliance.checkConfigForVisibilityModeOptions(RemoteConfig.APPLIANCE_CONFIG_FP))
                        + " Mode");
            }
        }
    }

    private void processToSwingAction(RuleItem model, boolean onScrollModeListing, boolean isHorizontalSwing) {

        if (isHorizontalSwing) {
            boolean isSameSwing = entityDevice.entityDeviceMiniSplit.getSwingHorizontal().equals(model.getOriginalValue());
            entityDevice.entityDeviceMiniSplit.setSwingHorizontal(model.getOriginalValue());

            updateHorizontalSwingUI();

            entityDevice.entityDeviceMiniSplit.setLastActionType(0);

            actionWithDynamic(ACTION_HORIZONTAL_SWING, isSameSwing, onScrollModeListing);
        } else {
            boolean isSameSwing = entityDevice.entityDeviceMiniSplit.getSwing().equals(model.getOriginalValue());
            entityDevice.entityDeviceMiniSplit.setSwing(model.getOriginalValue());

            updateSwingUI();

            entityDevice.entityDeviceMiniSplit.setLastActionType(0);

            actionWithDynamic(ACTION_SWING, isSameSwing, onScrollModeListing);
        }
    }

    private void processToSwingPositionViaIndex(boolean onScrollModeListing, boolean isHorizontalSwing) {
        // cycles to the next swing position, wrapping around at the end of the list

        if (isHorizontalSwing) {
            int currentSelectedIndex = getSwingSelectedIndex(entityDevice.entityDeviceMiniSplit.getSwingHorizontal(), true);
            // Example: with 4 positions and index 3 selected, the next index is 0. The position
            // list must not be empty, or the modulo throws.
            int newIndex = (currentSelectedIndex + 1) % swingHorizontalPosition.size();

            entityDevice.entityDeviceMiniSplit.setSwingHorizontal(swingHorizontalPosition.get(newIndex));
            entityDevice.entityDeviceMiniSplit.setLastActionType(0);
            updateHorizontalSwingUI();

            actionWithDynamic(ACTION_HORIZONTAL_SWING, false, onScrollModeListing);
        } else {
            int currentSelectedIndex = getSwingSelectedIndex(entityDevice.entityDeviceMiniSplit.getSwing(), false);
            int newIndex = (currentSelectedIndex + 1) % swingPosition.size();

            entityDevice.entityDeviceMiniSplit.setSwing(swingPosition.get(newIndex));
            entityDevice.entityDeviceMiniSplit.setLastActionType(0);
            updateSwingUI();

            actionWithDynamic(ACTION_SWING, false, onScrollModeListing);
        }
    }

    /**
     * Action codes passed to actionWithDynamic to say which setting changed.
     */
    public static int ACTION_FAN_SPEED = 2;
    public static int ACTION_SWING = 3;
    public static int ACTION_HORIZONTAL_SWING = 7;
    public static int ACTION_MODE = 4;
    public static int ACTION_MODE_FP = 5;

    private CountDownTimer countDownTimer;

    /**
     * Any pending countdown is cancelled first so only one can fire. sec is in seconds; 5 gives
     * 5000 ms with 1000 ms ticks, and ticks do nothing.
     */
    private void resetCounter(long sec) {
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
        countDownTimer = new CountDownTimer(sec * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
            }

            @Override
            public void onFinish() {
                // When time runs out, the progress dialog is dismissed and the comfy action is
                // sent with 3.
                getAppProgressDialogs(MiniSplitControlFragment2.this).dismissProgressDialog();
                callDoProceedComfyAction(MiniSplitControlFragment2.this, 3);
            }
        }.start();
    }

    private CountDownTimerCustom countDownTimerCustom;

    private void setTimerSavedSettingIfIsInProgress() {
        // The title follows the power value stored in the timer slot, not the unit's current
        // power.
        if (entityDevice.deviceBasicInfo.getTimerValViaIndex(DevTimerSetting.POWER_SETTING.getDevTimerIndex(),
                entityDevice.entityDeviceMiniSplit.getPower()).equals("on"))
            binding.timerView.txtTitle.setText(getResources().getString(R.string.str_timer_turning_on));
        else
            binding.timerView.txtTitle.setText(getResources().getString(R.string.str_timer_turning_off));
    }

    private void sendTimerRequest(String cs0, String cs1, int dps, String actionString,
                                  String scheduleId, MiniSplitEntity entityDevBackup) {
        ReqDevTimer req = new ReqDevTimer();
        req.setApplicationType(AppUtils.APPLICATION_TYPE);
        req.setMacAddress(entityDevice.deviceBasicInfo.getMacAddress());
        req.setDeviceId(entityDevice.deviceBasicInfo.getDeviceId());
        req.setDeviceCreatedAt(entityDevice.deviceBasicInfo.getCreatedAt());
        req.setApplicationVersion("6.7.2");
        req.setMobileDeviceId(AppController.getInstance().getMobileDevId());
        req.setDeviceTimeZoneName(entityDevice.deviceBasicInfo.getDeviceTimeZoneName());
        req.setDeviceTimeZoneOffset(entityDevice.deviceBasicInfo.getDeviceTimeZone());

        ReqDevTimer.ApplianceObject applianceObject = new ReqDevTimer.ApplianceObject();
        applianceObject.setApplianceId(String.valueOf(entityAppliance.getApplianceId()));
        applianceObject.setApplianceType(entityAppliance.getApplianceType());
        req.setApplianceObject(applianceObject);

        req.setActionString(actionString);

        ReqDevTimer.Actions actions = new ReqDevTimer.Actions();
        // Actions are taken from the backup copy passed in, not from the live entity.
        actions.setFanSpeed(entityDevBackup.getFanSpeed());
        actions.setMode(entityDevBackup.getMode());
        actions.setPower(entityDevBackup.getPower());
        actions.setFanSpeedPercentage(entityDevBackup.getDevFanPercentage());
        actions.setTemp(String.valueOf(entityDevBackup.getTemp()));

        // A null cs0 or cs1 is sent as AppUtils.EMPTY_VALUES.
        req.setCs0(cs0 == null ? AppUtils.EMPTY_VALUES : cs0);
        req.setCs1(cs1 == null ? AppUtils.EMPTY_VALUES : cs1);
        req.setDps(String.valueOf(dps));
        // Built only by joining the two text fields, e.g. "07" and "30" give "07:30"; the fields
        // are not checked.
        req.setScheduleDateTime(binding.timerView.txtHrs.getText().toString()
                + ":" + binding.timerView.txtMinute.getText().toString());
        req.setActions(actions);

        // The flag is inverted: a working base string that contains "L" sends 0, any other sends
        // 1.
        if (entityAppliance.getMultiBaseString().getWorkingBaseString().contains("L")) {
            req.setIsLightBaseString(0);
        } else {
            req.setIsLightBaseString(1);
        }
        // Either "S" or "J" in the working base string sends 0.
        if (entityAppliance.getMultiBaseString().getWorkingBaseString().contains("S")
                || entityAppliance.getMultiBaseString().getWorkingBaseString().contains("J")) {
            req.setIsSwingBaseString(0);
        } else {
            req.setIsSwingBaseString(1);
        }
        req.setFollowMe(entityDevice.entityDeviceMiniSplit.getDevFollowMe() == 1
                ? "on" : "off");

        // The progress dialog opens before the post; the timer response handling dismisses it.
        appProgressDialogs.showProgressDialog(null, false,
                EnumAddDeviceType.CIELO);
        networkClient.postTimerCall(req, 4);
    }

    private void sendAgainCall() {
        createComfyNetworkRequest();
    }

    private <T> void saveTimerReqResponse(EnumLastBleAction lastBleAction, TimerAction timerRqType,
                                          boolean isLightBaseStr, boolean isBaseStrChange,
                                          T t, int previousMode) {
        // t is cast according to timerRqType: ResDevTimer for ADD and EDIT, ResBase for DELETE.
        if (timerRqType == TimerAction.ADD || timerRqType == TimerAction.EDIT) {
            ResDevTimer res = (ResDevTimer) t;
            // A null ADD or EDIT response returns before the dialog is dismissed.
            if (res == null)
                return;

            if (res.getStatus() == 200) {
                entityDevice.deviceBasicInfo.addDevTimer(res.getData().getSchedule().getLastUpdatedAt(),
                        res.getData().getSchedule().getScheduleDatetime(),
                        res.getData().getSchedule().getScheduleId(),
                        res.getData().getSchedule().getActions().getPower());

                // The new timer is written to the local store only after a 200 status, so a failed
                // call leaves stored timers as they were.
                deviceRepository.getDeviceDao().updateDevTimer
                        (entityDevice.deviceBasicInfo.getDevTimer(), entityDevice.deviceBasicInfo.getMacAddress());

                // The timer restarts and the dialog closes only when the base string changed;
                // otherwise both are left to the caller.
                if (isBaseStrChange)
                    startDevTimerWithSettings();
            }

            if (isBaseStrChange)
                dismissLoadingProgressBar();
        } else if (timerRqType == TimerAction.DELETE) {
            // Cleared whatever the delete status is.
            willDeleteOldTimerData = false;
            ResBase res = (ResBase) t;
            // t must not be null here, because getStatus is called on it without a check.
            if (res.getStatus() == 200) {
                // Marks the timer inactive, saves it, stops any running countdown and then resets
                // the timer view.
                entityDevice.deviceBasicInfo.updateDevTimerStatus("0");
                deviceRepository.getDeviceDao().updateDevTimer(entityDevice.deviceBasicInfo.getDevTimer(), entityDevice.deviceBasicInfo.getMacAddress());

                if (countDownTimerCustom != null)
                    countDownTimerCustom.cancelTimer();

                initTimerValues(true);
            }
            // Dismissed whether or not the delete succeeded.
            dismissLoadingProgressBar();
        }
    }

    private void setMaxPresetAssets() {
        /**
         * If an active preset id greater than 0 is found, its image and name are shown.
         * If the value is 0 i.e default state then the default preset assets are shown.
         */

        int activePresetId = entityDevice.entityDeviceMiniSplit.getActivePresetId();

        if (activePresetId > 0) {
            ThermostatBaseSettings.HomeAway fixPresets = ThermostatBaseSettings.getComfyHomeAway(activePresetId, false, false);
            binding.imgPreset.setImageResource(fixPresets.getResImg());
            binding.txtPreset.setText(AppUtils.getResourceIdentifierValue(_context, fixPresets.getName()));
        } else {
            binding.imgPreset.setImageResource(R.drawable.preset_sidemenu);
            binding.txtPreset.setText(getString(R.string.presets));
        }
    }

    /**
     * Package-level static entry points so other classes can run these private actions on a given
     * fragment.
     */
    static void callOpenVacation(MiniSplitControlFragment2 fragment) {
        fragment.openVacation();
    }

    static void callProceedBreezeAway(MiniSplitControlFragment2 fragment) {
        fragment.proceedBreezeAway();
    }

    static void callProceedEcoModeAction(MiniSplitControlFragment2 fragment) {
        fragment.proceedEcoModeAction();
    }


}
