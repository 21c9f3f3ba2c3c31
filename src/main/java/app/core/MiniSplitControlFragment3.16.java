package app.core;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Handler;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.brinono.app.AppController;
import com.brinono.app.cielohome.R;
import com.brinono.app.cielohome.activities.HomeActivity;
import com.brinono.app.cielohome.model.BleSyncM;
import com.brinono.app.cielohome.uiviews.SeekArc;
import com.brinono.app.cielohome.utils.CircleSeekBarTimerUtils;
import com.brinono.smart.app.core.enums.EnumAddDeviceType;
import com.brinono.smart.app.core.enums.EnumAppAlertAction;
import com.brinono.smart.app.core.enums.EnumComfyType;
import com.brinono.smart.app.core.enums.EnumRulesUtils;
import com.brinono.smart.app.core.enums.EnumTimer;
import com.brinono.smart.app.core.enums.EnumUiRuleValues;
import com.brinono.smart.app.core.enums.ble.EnumBleActionErrorStatus;
import com.brinono.smart.app.core.enums.ble.EnumCurFwProcessStatus;
import com.brinono.smart.app.core.enums.ble.EnumLastBleAction;

import java.util.ArrayList;
import java.util.List;
import java.util.TimerTask;

public class MiniSplitControlFragment3 extends AcControlBase2 implements
        SeekArc.SeekArcChangeListener, ActionWaitTimerListener, ActionStringListener, ActionStateObserver,
        RecordUpdateListener, CountDownListener, TempAdjustListener, ControlSheetListener,
        CircleSeekBarTimerUtils.OnTimerChangeListener, RowClickListener3,
        AppAlertDisplay, BleCallbacks, BleCallbacks.BleLoadingListener, DialogInterface.OnDismissListener, AlertDismissListener, BlePermissionChecker.BlePermissionCallback, SelectionListener {
    private Context _context;
    private FragmentAcControlMiniStateBinding binding;

    private ApplianceRemoteConfig entityAppliance;
    private ApplianceRulesController entityDevice;
    private String[] tempParts = new String[2];
    private BleSyncM bleSyncM;
    private boolean isDevMiniState = false;

    private EnumAddDeviceType enumAddDeviceType;

    private CountDownTimerCustom countDownTimerCustom;
    private int timerType;
    private BleDeviceSyncHandler myBluetoothSendingMsgManager;

    private AcBottomSheetSetting acBottomSheetEnumSetting;

    DeviceRepository deviceRepository;
    private Handler handler = new Handler();
    private boolean internalSwingSupported;


    public void setupSilence() {
        if (DeviceFeatureSupport.INSTANCE.willDisplaySilenceFeature(entityDevice)) {
            // A silence value above 0 draws the icon and label white. Otherwise they use the
            // dimmer selected color.
            if (entityDevice.entityDeviceMiniSplit.getDevSilence() > 0) {
                binding.ctrlBottomSheet.imgSilence.setColorFilter(ColorUtils.getColor(_context, R.color.white), android.graphics.PorterDuff.Mode.SRC_IN);
                binding.ctrlBottomSheet.txtSilence.setTextColor(ColorUtils.getColor(_context, R.color.white));
            } else {
                binding.ctrlBottomSheet.imgSilence.setColorFilter(ColorUtils.getColor(_context, R.color.ctrl_selected_white), android.graphics.PorterDuff.Mode.SRC_IN);
                binding.ctrlBottomSheet.txtSilence.setTextColor(ColorUtils.getColor(_context, R.color.ctrl_selected_white));
            }
        }
    }

    @Override
    public void showDeleteTimerConfirmationDialog() {
        showConfirmationDialogWithTwoButton(_context,
                _context.getString(R.string.str_dev_timer_alert_msg),
                _context.getString(R.string.yes),
                _context.getString(R.string.no),
                EnumAppAlertAction.TIMER_CONFIRMATION_MSG, this);
    }

    @Override
    public void showDialogForScreenLessTempValue() {
        // The check applies only to a screen-less appliance that has not yet synced its
        // screen-less state.
        if (entityDevice.entityDeviceMiniSplit.getIsAcScreenLessSynced() == 0 && entityAppliance.getIsScreenLess() == 1) {
            if (getActivity() == null) return;
        }
    }

    @Override
    public void showDialogForSyncState(boolean isBackTap) {
        if (isSyncDialogWillShow()) {
            if (isBackTap) {
                // A back tap delays the check by 300 ms instead of running it at once.
                handler.postDelayed(this::showDialogForScreenLessTempValue, 300);
            } else
                showDialogForScreenLessTempValue();
        }
    }

    @Override
    public void showRcvDualSwingItemsList(List<RuleItem> vUpDown, List<RuleItem> vLeftRight, EnumComfyType swingType) {
        showSwingBottomSheet(vUpDown, vLeftRight);
    }

    @Override
    public void showRcvItemsList(List<RuleItem> rules, String ruleType, EnumComfyType enumComfyType) {
        if (getActivity() == null) return;
        if (acBottomSheetEnumSetting == AcBottomSheetSetting.SWING) {
            // Swing uses the dual-list sheet with an empty left-right list.
            showSwingBottomSheet(rules, new ArrayList<>());
        } else
            openBottomSheet(rules, ruleType, acBottomSheetEnumSetting);
    }


    @Override
    public void showTimerScreen(boolean canBeShown) {
        binding.timerView.txtHrs.setTextColor(AppUtils3.getBgColorCodeViaMode(_context, entityDevice.entityDeviceMiniSplit.getMode()));
        binding.timerView.txtHrsUnit.setTextColor(AppUtils3.getBgColorCodeViaMode(_context, entityDevice.entityDeviceMiniSplit.getMode()));
        binding.timerView.txtMinute.setTextColor(AppUtils3.getBgColorCodeViaMode(_context, entityDevice.entityDeviceMiniSplit.getMode()));
        binding.timerView.txtMinuteUnit.setTextColor(AppUtils3.getBgColorCodeViaMode(_context, entityDevice.entityDeviceMiniSplit.getMode()));
        binding.timerView.btnSendTimerRequest.setBackgroundResource(AppUtils3.getBgBtnColorCodeViaMode(_context, entityDevice.entityDeviceMiniSplit.getMode()));

        binding.timerView.circularTimerBar.setEnumAddDeviceType(enumAddDeviceType);

        if (canBeShown) {
            // A smart remote's title follows timerType. For other devices it follows current
            // power: when on, the timer turns it off.
            if (enumAddDeviceType == EnumAddDeviceType.SMART_REMOTE)
                binding.timerView.txtTitle.setText(timerType == 1 ? getResources().getString(R.string.str_timer_turning_on) : getResources().getString(R.string.str_timer_turning_off));
            else if (entityDevice.entityDeviceMiniSplit.getPower().equalsIgnoreCase("on"))
                binding.timerView.txtTitle.setText(getResources().getString(R.string.str_timer_turning_off));
            else binding.timerView.txtTitle.setText(getResources().getString(R.string.str_timer_turning_on));

            binding.timerView.rltTimerScreen.setVisibility(View.VISIBLE);

            if (entityDevice.deviceBasicInfo.isTimerAppliedOnDev()) startDevTimerWithSettings();
            else {
                binding.timerView.btnSendTimerRequest.setText(getResources().getString(R.string.str_btn_timer_start));
                binding.timerView.btnSendTimerRequest.setEnabled(false);
                // A new timer starts with the button disabled, at half opacity, and with the dial
                // reset.
                binding.timerView.btnSendTimerRequest.animate().alpha(0.5f);
                binding.timerView.circularTimerBar.resetValues();
            }
            Animation animSlideUp = AnimationUtils.loadAnimation(getActivity(),
                    R.anim.slide_in_up);
            animSlideUp.setAnimationListener(new Animation.AnimationListener() {
                public void onAnimationStart(Animation arg0) {
                }

                public void onAnimationRepeat(Animation arg0) {
                }

                @Override
                public void onAnimationEnd(Animation arg0) {
                    // Old timer data is deleted only after the slide-in finishes, once the screen
                    // is in place.
                    deleteTimerRequest(false);
                }
            });
            binding.timerView.rltTimerScreen.startAnimation(animSlideUp);
            binding.timerView.circularTimerBar.setProgressColor(_context, AppUtils3.getBgColorCodeViaMode(_context, entityDevice.entityDeviceMiniSplit.getMode()), entityDevice.entityDeviceMiniSplit.getMode());
            binding.cardPowerOff.setVisibility(View.GONE);
        } else {
            // When showing is not requested, the timer screen is refreshed only if it is already
            // visible. It also blocks actions behind it.
            if (binding.timerView.rltTimerScreen.getVisibility() == View.VISIBLE) {
                willDisableBehindActions = true;
                if (enumAddDeviceType == EnumAddDeviceType.SMART_REMOTE)
                    binding.timerView.txtTitle.setText(timerType == 1 ? getResources().getString(R.string.str_timer_turning_on) : getResources().getString(R.string.str_timer_turning_off));
                else if (entityDevice.entityDeviceMiniSplit.getPower().equalsIgnoreCase("on"))
                    binding.timerView.txtTitle.setText(getResources().getString(R.string.str_timer_turning_off));
                else binding.timerView.txtTitle.setText(getResources().getString(R.string.str_timer_turning_on));

                if (entityDevice.deviceBasicInfo.isTimerAppliedOnDev()) startDevTimerWithSettings();
                else {
                    binding.timerView.btnSendTimerRequest.setText(getResources().getString(R.string.str_btn_timer_start));
                    binding.timerView.btnSendTimerRequest.setEnabled(false);
                    binding.timerView.btnSendTimerRequest.animate().alpha(0.5f);
                    binding.timerView.circularTimerBar.resetValues();
                }
                binding.cardPowerOff.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void startDevTimerWithSettings() {
        // Cleared on every call, so a flag left over from an earlier expired timer cannot carry
        // into this evaluation.
        willDeleteOldTimerData = false;
        String timerCreateAt = entityDevice.deviceBasicInfo.getTimerValViaIndex(TimerDataIndex.TIMER_CREATED_AT.getDevTimerIndex(), AppUtils3.EMPTY_VALUES);
        if (timerCreateAt.equals(AppUtils3.EMPTY_VALUES)) {
            initTimerValues(true);
        } else {
            // seconds elapsed since the timer was created
            long timerElapsed = AppUtils3.getCurrentTimeStamp() - AppUtils3.getCurTimeStampIfValueIncorrect(timerCreateAt);
            // A creation stamp later than the current time would make elapsed time negative.
            // Clamping to 0 keeps the remaining time from going over the full duration.
            if (timerElapsed < 0) timerElapsed = 0;
            String timerValue = entityDevice.deviceBasicInfo.getTimerValViaIndex(TimerDataIndex.TIMER_DURATION.getDevTimerIndex(), AppUtils3.EMPTY_VALUES);
            if (timerValue.equals(AppUtils3.EMPTY_VALUES)) initTimerValues(true);
            else {
                String[] timerParts = AppUtils3.splitConversion(timerValue, ":");
                if (timerParts.length == 2) {
                    String timerHr = timerParts[0].trim();
                    String timerMin = timerParts[1].trim();
                    int hrVal = AppUtils3.convertStringToInt(timerHr); //getting hour
                    int minVal = AppUtils3.convertStringToInt(timerMin);  //getting min
                    // Converts "h:m" into seconds, e.g. "1:30" gives 3600 + 1800 = 5400. A part
                    // that is zero or below is added as it is, without scaling.
                    long devTimerTime = (long) (hrVal > 0 ? (hrVal * 60 * 60) : hrVal) + (minVal > 0 ? (minVal * 60) : minVal);//getting sec
                    // Only a timer with time left restarts the countdown. An expired one sets
                    // willDeleteOldTimerData and resets the dial, so the stale entry can be
                    // removed later.
                    if (devTimerTime > timerElapsed) {
                        // Reuses one countdown instance, so restarting does not create a second
                        // timer.
                        if (countDownTimerCustom == null) countDownTimerCustom = new CountDownTimerCustom(this);
                        // Counts down only what is left, e.g. 5400 s duration with 600 s elapsed
                        // starts at 4800 s.
                        countDownTimerCustom.startMinuteTimer(EnumTimer.DEV_SCHEDULE_TIMER, (devTimerTime - timerElapsed));

                        binding.timerView.btnSendTimerRequest.setText(_context.getResources().getString(R.string.str_btn_timer_stop));
                        setTimerSavedSettingIfIsInProgress();
                        binding.timerView.circularTimerBar.setEnabled(false);
                    } else {
                        willDeleteOldTimerData = true;
                        initTimerValues(true);
                    }
                } else initTimerValues(true);
            }
        }
        // Runs after every branch above. A smart remote chooses the on or off setup from timerType
        // (1 = on); every other device type always uses setUpTimer.
        if (enumAddDeviceType == EnumAddDeviceType.SMART_REMOTE) {
            if (timerType == 1) setUpTimer();
            else setUpTimerOff();
        } else setUpTimer();
    }

    public void syncingAllProcessOfBleWithCloudAndDev() {
        if (bleSyncM == null) dismissLoadingProgressBar();
        else {
            // Only the first pending action in this order is handled per call. Completion
            // callbacks call back in here to move to the next one. A pending range resend does
            // nothing and leaves the loading bar showing.
            if (bleSyncM.isWillScheduleSendAgain()) sendScheduleToDevice();
            else if (bleSyncM.isWillComfySendAgain()) prepareActionString(true, false);
            else if (bleSyncM.isWillRangeSendAgain()) {
                // range resend: nothing to do here
            } else if (bleSyncM.isWillNotifyToCloudAboutComfyStat()) {
                createComfyNetworkRequest(9, true);
            } else if (bleSyncM.isWillSendVacationToBle()) {
                // Created on first use and reused for later vacation syncs.
                if (myBluetoothSendingMsgManager == null)
                    myBluetoothSendingMsgManager =
                            new BleDeviceSyncHandler(_context, new BleActionPreparer());
                myBluetoothSendingMsgManager.onVacationSyncWithBle(entityDevice, this);
            } else {
                dismissLoadingProgressBar();
            }
        }
    }

    @Override
    public void updateHorizontalSwingUI() {
    }

    public void updateSliderDueToMiniStatTempAction() {
        // Maps the temperature to a dial position as steps above the value in tempParts[0], times
        // 10. E.g. base 16, temp 24, increment 1 gives 80. tempParts[0] must hold the base before
        // this runs.
        sliderCurrentPosition = ((entityDevice.entityDeviceMiniSplit.getTemp() - AppUtils3.convertStringToInt(tempParts[0])) / entityAppliance.getTempIncrement()) * 10;
        Animation animation = new SeekArcAnimation(binding.seekArc, binding.seekArc.getProgress(), sliderCurrentPosition);
        // A short 50 ms animation, unlike the 1000 ms one in updateSliderTemp.
        animation.setDuration(50);
        binding.seekArc.startAnimation(animation);

        updateCenterPowerText(AppUtils3.mergeTwoStringsWithEmpty(entityDevice.entityDeviceMiniSplit.getTemp() + "", _context.getResources().getString(R.string.temp_sign_degree)));
    }

    @Override
    public void updateSliderTemp() {
        sliderCurrentPosition = ((entityDevice.entityDeviceMiniSplit.getTemp() - AppUtils3.convertStringToInt(tempParts[0])) / entityAppliance.getTempIncrement()) * 10;
        Animation animation = new SeekArcAnimation(binding.seekArc, binding.seekArc.getProgress(), sliderCurrentPosition);
        animation.setDuration(1000);
        binding.seekArc.startAnimation(animation);

        updateCenterPowerText(AppUtils3.mergeTwoStringsWithEmpty(entityDevice.entityDeviceMiniSplit.getTemp() + "", _context.getResources().getString(R.string.temp_sign_degree)));
    }

    @Override
    public void updateUIColors() {
        // Any failure while recoloring is logged and reported to Crashlytics. Views already
        // recolored keep their new colors.
        try {
            String mMode = entityDevice.entityDeviceMiniSplit.getDisplayModeValue(entityAppliance.getFreezePointConfig(), entityAppliance.getIsFreezePointDisplay());
            fetchCurModeType(mMode);
            binding.seekArc.setProgressColor(AppUtils3.getDialogColorCodeViaMode(_context, mMode));
            binding.bgView.setBackgroundColor(AppUtils3.getBgColorCodeViaMode(_context, mMode));
            binding.slidingPanel.setBackgroundColor(AppUtils3.getBgColorCodeViaMode(_context, mMode));
            binding.ctrlBottomSheet.rltBottomExpendedView.setBackgroundResource(getBgSeparatorColorViaMode(mMode));
            binding.ctrlBottomSheet.viewSlidingBg.setBackgroundColor(AppUtils3.getBgColorCodeViaMode(_context, mMode));
            binding.ctrlBottomSheet.viewBottomLine.setBackgroundColor(AppUtils3.getDialogColorCodeViaMode(_context, mMode));
            binding.cardPowerOff.setBackgroundDrawable(ColorUtils.getDrawable(_context, getPowerBgViaMode(mMode)));

            updateFanUI();

            updateSwingUI();

            // Horizontal swing UI is refreshed only when internal swing is supported.
            if (internalSwingSupported)
                updateHorizontalSwingUI();


            // The increment and decrement buttons are recolored only on screen-less appliances.
            if (entityAppliance.getIsScreenLess() == 1) {
                binding.upTempText.setBackgroundResource(getBgIncDecMode(mMode));
                binding.downTempTxt.setBackgroundResource(getBgIncDecMode(mMode));
            }

            ParentControllerSync.syncColorOfParentController(entityDevice.deviceBasicInfo.getMacAddress(), mMode, _context);
        } catch (Exception e) {
            e.printStackTrace();
            com.google.firebase.crashlytics.FirebaseCrashlytics.getInstance().recordException(e);
        }
    }


    @Override
    public void willUserUpdatedRecord(NetworkReqType networkReqType, int oppositeDeviceIntId, boolean isResultSuccess, String msg, int msgType) {
    }

    private void showDialog(int msgType) {
        // msgType 1 shows the internet error and 2 shows the unable-to-perform message. Any other
        // value shows nothing. Continue on either one reconnects MQTT.
        if (msgType == 1)
            showAlertWithMsgUsingContinueBtn(getString(R.string.error_internet), getString(R.string.str_ok), EnumAppAlertAction.CONFIRM_MSG, new AppAlertDisplay() {
                @Override
                public <T> void dismissWithOkButton(T dialogFullScreen, EnumAppAlertAction dialogType, String... arguments) {

                }

                @Override
                public <T> void dismissWithCancelButton(T dialogFullScreen, EnumAppAlertAction dialogType, String... arguments) {
                }

                @Override
                public <T> void dismissWithContinueButton(T dialogFullScreen, EnumAppAlertAction dialogType, String... arguments) {
                    if (dialogType == EnumAppAlertAction.CONFIRM_MSG)
                        MqttConnectionManager.getInstance().reconnectMqtt();
                }
            });
        else if (msgType == 2)
            showAlertWithMsgUsingContinueBtn(getString(R.string.control_str_unable_to_perform), getString(R.string.str_ok), EnumAppAlertAction.CONFIRM_MSG, new AppAlertDisplay() {
                @Override
                public <T> void dismissWithOkButton(T dialogFullScreen, EnumAppAlertAction dialogType, String... arguments) {

                }

                @Override
                public <T> void dismissWithCancelButton(T dialogFullScreen, EnumAppAlertAction dialogType, String... arguments) {

                }

                @Override
                public <T> void dismissWithContinueButton(T dialogFullScreen, EnumAppAlertAction dialogType, String... arguments) {
                    if (dialogType == EnumAppAlertAction.CONFIRM_MSG)
                        MqttConnectionManager.getInstance().reconnectMqtt();
                }
            });
    }

    public void onActionFired(ApplianceRulesController entityDevice) {

    }

    public void onBleProcessSuccess(EnumLastBleAction lastMiniStatCommand, ApplianceRulesController entDevice) {
        // Copies the fields into the existing entityDevice instead of swapping the reference, so
        // code holding this object sees the new state.
        this.entityDevice.deviceBasicInfo = entDevice.deviceBasicInfo;
        this.entityDevice.entityDeviceMiniSplit = entDevice.entityDeviceMiniSplit;
        if (lastMiniStatCommand == EnumLastBleAction.ON_DEV_VOCATION_SCHEDULE) {
            // The vacation flag must be cleared before resyncing. Otherwise
            // syncingAllProcessOfBleWithCloudAndDev would pick vacation again and resend it.
            if (bleSyncM != null) bleSyncM.setWillSendVacationToBle(false);
            syncingAllProcessOfBleWithCloudAndDev();
            // Returns early, so a vacation result skips the firmware decision and the UI refresh
            // below.
            return;
        } else if (lastMiniStatCommand == EnumLastBleAction.FW_ST) {
            if (deviceRepository != null) {
                deviceRepository.getDeviceDao().update(entityDevice.entityDeviceMiniSplit);
                deviceRepository.getDeviceDao().update(entityDevice.deviceBasicInfo);
            }
            ((HomeActivity) _context).sendDevBleSettingToCloud(this.entityDevice);
            ((HomeActivity) _context).sendFwSuccessCall(this.entityDevice);
        } else if (lastMiniStatCommand == EnumLastBleAction.FW_BLE_MODULE) {
            // The firmware string is read as "main,ble". Only the second part is replaced with the
            // module version, and any parts after it are dropped. A string without a comma is left
            // unchanged.
            String[] fwversionParts = AppUtils3.splitConversion(entDevice.deviceBasicInfo.getFwVersion(), ",");
            if (fwversionParts.length > 1) {
                fwversionParts[1] = BleDeviceManager.getInstance().getBleModuleVersion();
                this.entityDevice.deviceBasicInfo.setFwVersion(fwversionParts[0] + "," + fwversionParts[1]);
            }
            if (deviceRepository != null) {
                deviceRepository.getDeviceDao().update(this.entityDevice.deviceBasicInfo);
            }
            ((HomeActivity) _context).sendFwSuccessCall(this.entityDevice);

        } else if (lastMiniStatCommand == EnumLastBleAction.FW_BLE_MODULE_FROM_RESUMED) {
            if (deviceRepository != null) {
                deviceRepository.getDeviceDao().update(this.entityDevice.deviceBasicInfo);
                deviceRepository.getDeviceDao().update(this.entityDevice.entityDeviceMiniSplit);
            }
            ((HomeActivity) _context).sendFwSuccessCall(this.entityDevice);
        }

        // Reached by every command except the vacation one.
        AppController.getInstance().mAppComponents.getAppPreferencesHelper().decideWhichFwWillHaveOnMiniStat(this.entityDevice.deviceBasicInfo.getDeviceTypeVersion(), this.entityDevice.deviceBasicInfo.getFwVersion());
        // The fragment may be detached by the time the BLE result arrives.
        if (getActivity() == null) return;
        // BLE results may arrive off the main thread, so the view update is posted to the UI
        // thread.
        getActivity().runOnUiThread(this::runBleProcessSuccessOnUi);
    }


    @Override
    public void rulesVisibility(String[] arrVisibleValues, EnumRulesUtils ruleName, String stateValue) {
        // The index gives each value's meaning: position 1 is swing and position 2 is fan speed.
        // Position 0 and anything after 2 are ignored. DEFAULT and VANISH values never overwrite
        // the stored setting.
        int ruleType = 0;
        for (String rule : arrVisibleValues) {
            if (ruleType == 2) {
                if (!rule.equals(EnumUiRuleValues.DEFAULT.getRuleVal()) && !rule.equals(EnumUiRuleValues.VANISH.getRuleVal())) {
                    entityDevice.entityDeviceMiniSplit.setFanSpeed(rule);
                }
            }
            if (ruleType == 1) {
                if (!rule.equals(EnumUiRuleValues.DEFAULT.getRuleVal()) && !rule.equals(EnumUiRuleValues.VANISH.getRuleVal())) {
                    entityDevice.entityDeviceMiniSplit.setSwing(rule);
                }
            }
            ruleType++;
        }
    }

    public void openRcvWithOverlay(List<RuleItem> listRuleItem) {
        openBottomSheet(listRuleItem, "", acBottomSheetEnumSetting);
    }

    @Override
    public void doActionWithSwingPosition(RuleItem ruleItem, boolean fromUser) {
        if (isDevMiniState) {
            EnumBleActionErrorStatus errorBleStatus = BleDeviceManager.getInstance().isEverythingReadyForAction(_context, AppUtils3.buildMacAddress(entityDevice.deviceBasicInfo.getMacAddress()));
            // A failed BLE connection still goes ahead with the swing action. Only other error
            // statuses show a Bluetooth error.
            if (errorBleStatus != EnumBleActionErrorStatus.SUCCESS && errorBleStatus != EnumBleActionErrorStatus.ERROR_ERROR_BLE_CONNECTION_FAILED)
                showBluetoothErrorAccordingToErrorStatus(errorBleStatus, false);
            else processToSwingAction(ruleItem, true, false);
        } else {
            if (isWifiConnected()) {
                // A device status of 0 is shown as offline, and no action is sent.
                if (entityDevice.deviceBasicInfo.getDeviceStatus() == 0) showOfflineMsg(_context);
                else processToSwingAction(ruleItem, false, fromUser);
            } else
                showNetworkError(_context);
        }

    }


    /**
     * Polls for the latest state while a stat message is queued. It cancels itself once the queue
     * is empty. All three tasks lock on the same timer object, so their checks do not interleave.
     */
    private class MiniStatPollTask extends TimerTask {
        @Override
        public void run() {
            synchronized (getCrcTimer(MiniSplitControlFragment3.this)) {
                if (isStatMsgInQueue(MiniSplitControlFragment3.this))
                    callGetMiniStatLatestStat(MiniSplitControlFragment3.this);
                else cancel();
            }
        }
    }

    /**
     * One-shot task: if BLE is still connecting when it fires, it clears the flag, marks the
     * firmware step as in progress and reconnects. It cancels itself either way.
     */
    private class BleFwTimeoutTask extends TimerTask {
        @Override
        public void run() {
            synchronized (getCrcTimer(MiniSplitControlFragment3.this)) {
                if (isBleConnectingTimerInProgress(MiniSplitControlFragment3.this)) {
                    AppUtils3.logMsg("TAG_BLE_FAILED", "timer executed after 5 second");
                    setBleConnectingTimerInProgress(MiniSplitControlFragment3.this, false);
                    BleDeviceManager.getInstance().setCurModuleFwDevProcess(EnumCurFwProcessStatus.FW_ST_IS_IN_PROGRESS);
                    callConnectWithBle(MiniSplitControlFragment3.this);
                }
                cancel();
            }
        }
    }

    /**
     * One-shot task: if history is still pending, it clears the flag and resyncs the BLE state on
     * the UI thread. requireActivity throws if the fragment is detached.
     */
    private class HistoryLoadTimeoutTask extends TimerTask {
        @Override
        public void run() {
            synchronized (getCrcTimer(MiniSplitControlFragment3.this)) {
                if (isHistoryReceivingInQueue(MiniSplitControlFragment3.this)) {
                    setHistoryReceivingInQueue(MiniSplitControlFragment3.this, false);
                    requireActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            callSyncBleStatWithOtherSettings(MiniSplitControlFragment3.this, isFwUnSyncWithCloud2(MiniSplitControlFragment3.this),
                                    getBleValueParser(MiniSplitControlFragment3.this), getLastEnumMiniStatCommands(MiniSplitControlFragment3.this), false);
                        }
                    });

                }
                cancel();
            }
        }
    }
}
