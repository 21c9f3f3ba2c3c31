package app.core;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Handler;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.fragment.app.Fragment;
import com.brinono.app.cielohome.R;
import com.brinono.app.cielohome.uiviews.SeekArc;
import com.brinono.app.cielohome.utils.CircleSeekBarTimerUtils;
import com.brinono.smart.app.core.enums.EnumAddDeviceType;
import com.brinono.smart.app.core.enums.EnumAppAlertAction;
import com.brinono.smart.app.core.enums.EnumComfyType;
import com.brinono.smart.app.core.enums.EnumRulesUtils;
import com.brinono.smart.app.core.enums.EnumTimer;
import com.brinono.smart.app.core.enums.EnumUiRuleValues;

import java.util.ArrayList;
import java.util.List;

// Fragment that controls a mini-split unit: the screenless temperature dialog, the timer screen,
// the UI colour refresh and the swing and fan list handling.
public class MiniSplitControlFragment2 extends BaseControlPresenter implements SeekArc.OnSeekArcChangeListener,
        ActionWaitTimerListener, ActionStringListener, MqttStateListener, ActionStateObserver, RecordUpdateListener,
        CountDownListener, TempAdjustListener, CircleSeekBarTimerUtils.OnTimerChangeListener,
        RowClickListener3, AppAlertDisplay, DialogInterface.OnDismissListener, BlePermissionChecker.BlePermissionCallback,
        SelectionListener, AlertActionListener, FanSpeedSelectionListener, DeviceUpdateListener,
        OptionListBuilder.TempListListener {

    private DeviceEntity entityDevice;
    private ApplianceRemoteConfig entityAppliance;
    private ClimateControlBinding binding;
    private Context _context;
    private CountDownTimerCustom countDownTimerCustom;
    private int timerType;
    private SetTempDialogFragment dialogScreenLessSetTemp;
    private boolean isScreenlessDialogVisibleToUser;
    private Handler handler = new Handler();
    private EnumAddDeviceType enumAddDeviceType = EnumAddDeviceType.CIELO;
    private boolean internalSwingSupported = false;
    private AcBottomSheetSetting acBottomSheetEnumSetting = AcBottomSheetSetting.NONE;
    private List<Integer> listOfTemp = new ArrayList<>();

    @Override
    public void showDialogForSyncState(boolean isPostDelay) {
        if (isSyncDialogWillShow()) {
            if (isPostDelay) {
                // The delayed call goes through showDialogForScreenLessTempValue, which checks its
                // own conditions again when it runs.
                handler.postDelayed(this::showDialogForScreenLessTempValue, 300);
            } else {
                showDialogForScreenLessTempValue();
            }
        }
    }

    @Override
    public void showDialogForScreenLessTempValue() {
        // The dialog is offered only while the screenless unit is unsynced, the fragment is
        // attached and this fragment has not already shown it.
        if (entityDevice.entityDeviceMiniSplit.getIsAcScreenLessSynced() == 0 && entityAppliance.getIsScreenLess() == 1 && getActivity() != null && !isScreenlessDialogVisibleToUser) {
            // A dialog that is already showing is refreshed in place rather than stacked with a
            // second one.
            if (dialogScreenLessSetTemp != null && dialogScreenLessSetTemp.isVisible()) {
                dialogScreenLessSetTemp.setCancelable(false);
                if (dialogScreenLessSetTemp != null) {
                    dialogScreenLessSetTemp.setScreenLessRange(entityAppliance.getApplianceTemp());
                    dialogScreenLessSetTemp.setUpValues(entityDevice.deviceBasicInfo.getIsFahrenheit(), AppUtils3.convertIntToString(entityDevice.entityDeviceMiniSplit.getTemp()), this);
                }
            } else {
                androidx.fragment.app.FragmentTransaction ft = getChildFragmentManager().beginTransaction();
                // Any earlier instance under the same tag is removed before the new one is shown.
                Fragment prev = getChildFragmentManager().findFragmentByTag("screen_less_dialog");
                if (prev != null) {
                    getChildFragmentManager().beginTransaction().remove(prev).commit();
                }
                dialogScreenLessSetTemp = new SetTempDialogFragment();
                ft.addToBackStack(null);
                dialogScreenLessSetTemp.setCancelable(false);
                if (dialogScreenLessSetTemp != null) {
                    dialogScreenLessSetTemp.setScreenLessRange(entityAppliance.getApplianceTemp());
                    dialogScreenLessSetTemp.setUpValues(entityDevice.deviceBasicInfo.getIsFahrenheit(), AppUtils3.convertIntToString(entityDevice.entityDeviceMiniSplit.getTemp()), this);
                    dialogScreenLessSetTemp.show(ft, "screen_less_dialog");
                }
                isScreenlessDialogVisibleToUser = true;
            }
        }
    }

    @Override
    public void startDevTimerWithSettings() {
        // Cleared on every call, so only an expired timer found in this pass sets it.
        willDeleteOldTimerData = false;
        String timeStampSaved = entityDevice.deviceBasicInfo.getTimerValViaIndex(TimerDataIndex.TIMER_CREATED_AT.getDevTimerIndex(), AppUtils3.EMPTY_VALUES);

        // EMPTY_VALUES is the marker for "no timer stored", so there is nothing to resume.
        if (timeStampSaved.equals(AppUtils3.EMPTY_VALUES)) {
            initTimerValues(true);
        } else {
            long currentTimeStamp = AppUtils3.getCurrentTimeStamp();
            long savedTimeStamp = AppUtils3.getCurTimeStampIfValueIncorrect(timeStampSaved);
            // Elapsed time since the timer was saved. It is compared with a duration in seconds,
            // so both stamps must be in seconds too.
            long savedTimerSeconds = currentTimeStamp - savedTimeStamp;
            // A saved stamp later than now would make the elapsed time negative and the remaining
            // time longer than the full duration, so it is clamped to zero.
            if (savedTimerSeconds < 0) {
                savedTimerSeconds = 0;
            }
            String timerHrs = entityDevice.deviceBasicInfo.getTimerValViaIndex(TimerDataIndex.TIMER_DURATION.getDevTimerIndex(), AppUtils3.EMPTY_VALUES);
            if (timerHrs.equals(AppUtils3.EMPTY_VALUES)) {
                initTimerValues(true);
            } else {
                String[] timerArr = AppUtils3.splitConversion(timerHrs, ":");
                // The stored duration must be exactly two fields split by ":". Any other shape
                // resets the timer values.
                if (timerArr.length == 2) {
                    String hr = timerArr[0].trim();
                    String mm = timerArr[1].trim();
                    int hours = AppUtils3.convertStringToInt(hr);
                    int minutes = AppUtils3.convertStringToInt(mm);
                    long totalSeconds = 0;
                    // Hours and minutes become seconds, so "2:30" gives 7200 + 1800 = 9000; a zero
                    // or negative part is added unchanged instead of being multiplied.
                    totalSeconds += hours > 0 ? (hours * 60) * 60 : hours;
                    totalSeconds += minutes > 0 ? minutes * 60 : minutes;
                    if (totalSeconds > savedTimerSeconds) {
                        if (countDownTimerCustom == null) {
                            countDownTimerCustom = new CountDownTimerCustom(this);
                        }
                        // Runs only for what is left of the duration. For example, with 9000
                        // seconds set and 1200 elapsed, the countdown starts at 7800.
                        countDownTimerCustom.startMinuteTimer(EnumTimer.DEV_SCHEDULE_TIMER, totalSeconds - savedTimerSeconds);
                        binding.timerView.btnSendTimerRequest.setText(_context.getResources().getString(R.string.str_btn_timer_stop));
                        setTimerSavedSettingIfIsInProgress();
                        binding.timerView.circularTimerBar.setEnabled(false);
                    } else {
                        willDeleteOldTimerData = true;
                        initTimerValues(true);
                    }
                } else {
                    initTimerValues(true);
                }
            }
        }
        // Runs on every path, whether the timer was resumed or reset.
        setUpTimer();
    }

    @Override
    public void showTimerScreen(boolean isVisible) {
        binding.timerView.txtHrs.setTextColor(AppUtils3.getBgColorCodeViaMode(_context, entityDevice.entityDeviceMiniSplit.getMode()));
        binding.timerView.txtHrsUnit.setTextColor(AppUtils3.getBgColorCodeViaMode(_context, entityDevice.entityDeviceMiniSplit.getMode()));
        binding.timerView.txtMinute.setTextColor(AppUtils3.getBgColorCodeViaMode(_context, entityDevice.entityDeviceMiniSplit.getMode()));
        binding.timerView.txtMinuteUnit.setTextColor(AppUtils3.getBgColorCodeViaMode(_context, entityDevice.entityDeviceMiniSplit.getMode()));
        binding.timerView.btnSendTimerRequest.setBackgroundResource(AppUtils3.getBgBtnColorCodeViaMode(_context, entityDevice.entityDeviceMiniSplit.getMode()));
        binding.timerView.circularTimerBar.setEnumAddDeviceType(enumAddDeviceType);

        if (isVisible) {
            if (enumAddDeviceType == EnumAddDeviceType.SMART_REMOTE) {
                // For the smart remote, a timerType of 1 means the timer turns the unit on. Other
                // devices pick the title from the current power state.
                binding.timerView.txtTitle.setText(timerType == 1 ? getResources().getString(R.string.str_timer_turning_on) : getResources().getString(R.string.str_timer_turning_off));
            } else {
                // A unit that is on gets a "turning off" timer, and a unit that is off gets a
                // "turning on" one.
                if (entityDevice.entityDeviceMiniSplit.getPower().equalsIgnoreCase("on")) {
                    binding.timerView.txtTitle.setText(getResources().getString(R.string.str_timer_turning_off));
                } else {
                    binding.timerView.txtTitle.setText(getResources().getString(R.string.str_timer_turning_on));
                }
            }
            binding.timerView.rltTimerScreen.setVisibility(View.VISIBLE);
            if (entityDevice.deviceBasicInfo.isTimerAppliedOnDev()) {
                startDevTimerWithSettings();
            } else {
                binding.timerView.btnSendTimerRequest.setText(getResources().getString(R.string.str_btn_timer_start));
                // With no timer on the device, the start button is disabled and dimmed to half
                // opacity until a duration is picked.
                binding.timerView.btnSendTimerRequest.setEnabled(false);
                binding.timerView.btnSendTimerRequest.animate().alpha(0.5F);
                binding.timerView.circularTimerBar.resetValues();
            }
            Animation bottomUp = AnimationUtils.loadAnimation(getActivity(), R.anim.slide_in_up);
            Animation.AnimationListener animationListener = new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {

                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    // The timer delete request is sent only after the slide-in animation ends.
                    deleteTimerRequest(false);
                }

                @Override
                public void onAnimationRepeat(Animation animation) {
                }
            };

            bottomUp.setAnimationListener(animationListener);
            binding.timerView.rltTimerScreen.startAnimation(bottomUp);
            binding.timerView.circularTimerBar.setProgressColor(_context, AppUtils3.getBgColorCodeViaMode(_context, entityDevice.entityDeviceMiniSplit.getMode()), entityDevice.entityDeviceMiniSplit.getMode());
            binding.cardPowerOff.setVisibility(View.GONE);
        } else if (binding.timerView.rltTimerScreen.getVisibility() == View.VISIBLE) {
            willDisableBehindActions = true;
            if (enumAddDeviceType == EnumAddDeviceType.SMART_REMOTE) {
                binding.timerView.txtTitle.setText(timerType == 1 ? getResources().getString(R.string.str_timer_turning_on) : getResources().getString(R.string.str_timer_turning_off));
            } else {
                if (entityDevice.entityDeviceMiniSplit.getPower().equalsIgnoreCase("on")) {
                    binding.timerView.txtTitle.setText(getResources().getString(R.string.str_timer_turning_off));
                } else {
                    binding.timerView.txtTitle.setText(getResources().getString(R.string.str_timer_turning_on));
                }
            }
            if (entityDevice.deviceBasicInfo.isTimerAppliedOnDev()) {
                startDevTimerWithSettings();
            } else {
                binding.timerView.btnSendTimerRequest.setText(getResources().getString(R.string.str_btn_timer_start));
                binding.timerView.btnSendTimerRequest.setEnabled(false);
                binding.timerView.btnSendTimerRequest.animate().alpha(0.5F);
                binding.timerView.circularTimerBar.resetValues();
            }
            binding.cardPowerOff.setVisibility(View.GONE);
        }
    }

    @Override
    public void updateSliderTemp() {
        // Maps the temperature to a slider position with integer division. For example, temp 72,
        // lowest 60 and increment 2 give (12 / 2) * 10 = 60. An empty listOfTemp throws
        // IndexOutOfBoundsException, and a zero increment throws ArithmeticException.
        sliderCurrentPosition = ((entityDevice.entityDeviceMiniSplit.getTemp() - listOfTemp.get(0)) / (entityAppliance.getTempIncrement())) * 10;
        int start = binding.seekArc.getProgress();
        int end = sliderCurrentPosition;
        Animation a = new SeekArcAnimation(binding.seekArc, start, end);
        a.setDuration(1000L);
        binding.seekArc.startAnimation(a);
        String combine = "" + entityDevice.entityDeviceMiniSplit.getTemp();
        updateCenterPowerText(AppUtils3.mergeTwoStringsWithEmpty(combine, _context.getResources().getString(R.string.temp_sign_degree)));
    }

    @Override
    public void updateUIColors() {
        // Any exception is logged to Crashlytics and swallowed, so views recoloured before the
        // failure keep their new colour.
        try {
            // The colour key comes from the current mode and also takes the appliance's
            // freeze-point settings into account.
            String bg_color = entityDevice.entityDeviceMiniSplit.getDisplayModeValue(entityAppliance.getFreezePointConfig(), entityAppliance.getIsFreezePointDisplay());
            fetchCurModeType(bg_color);
            binding.seekArc.setProgressColor(AppUtils3.getDialogColorCodeViaMode(_context, bg_color));
            binding.bgView.setBackgroundColor(AppUtils3.getBgColorCodeViaMode(_context, bg_color));
            binding.slidingPanel.setBackgroundColor(AppUtils3.getBgColorCodeViaMode(_context, bg_color));
            binding.ctrlBottomSheet.rltBottomExpendedView.setBackgroundResource(getBgSeparatorColorViaMode(bg_color));
            binding.ctrlBottomSheet.viewSlidingBg.setBackgroundColor((AppUtils3.getBgColorCodeViaMode(_context, bg_color)));
            binding.ctrlBottomSheet.viewBottomLine.setBackgroundColor((AppUtils3.getDialogColorCodeViaMode(_context, bg_color)));
            binding.cardPowerOff.setBackgroundDrawable(DrawableHelper.getDrawable(_context, getPowerBgViaMode(bg_color)));

            updateFanUI();
            updateSwingUI();
            // Horizontal swing views are refreshed only when the unit supports internal swing.
            if (internalSwingSupported) {
                updateHorizontalSwingUI();
            }
            // The up and down temperature buttons are recoloured only on screenless appliances.
            if (entityAppliance.getIsScreenLess() == 1) {
                binding.upTempText.setBackgroundResource(getBgIncDecMode(bg_color));
                binding.downTempTxt.setBackgroundResource(getBgIncDecMode(bg_color));
            }
            ChildViewUiUpdater.INSTANCE.updateUiFromChildView(bg_color);
        } catch (Exception e) {
            e.printStackTrace();
            com.google.firebase.crashlytics.FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    @Override
    public void updateHorizontalSwingUI() {
    }

    @Override
    public void willUserUpdatedRecord(NetworkReqType networkReqType, int responseCode, boolean isUpdated, String serverMessage, int statusCode) {
        // A responseCode of 1 reloads the comfy values. Any other code stops the progress bar and
        // shows the server's message.
        if (responseCode == 1) {
            getComfyValues();
        } else {
            dismissLoadingProgressBar();
            showAlertWithMsgAndBtnTitle(serverMessage, _context.getString(R.string.str_ok));
        }
    }

    private void showDialog(int connectionStatus) {
        // Status 1 is no internet, 2 is an action that could not be performed and 3 is a device
        // connection failure. Any other value shows nothing.
        if (connectionStatus == 1) {
            showAlertWithMsgUsingContinueBtn(getString(R.string.error_internet), getString(R.string.str_ok), EnumAppAlertAction.CONFIRM_MSG,
                    new AppAlertDisplay() {
                        @Override
                        public <T> void dismissWithContinueButton(T data, EnumAppAlertAction enumAppAlertAction, String... params) {
                            if (enumAppAlertAction == EnumAppAlertAction.CONFIRM_MSG) {
                                // Pressing continue on this alert asks MQTT to reconnect.
                                MqttConnectionManager.getInstance().reconnectMqtt();
                            }
                        }

                        @Override
                        public <T> void dismissWithOkButton(T data, EnumAppAlertAction enumAppAlertAction, String... params) {

                        }

                        @Override
                        public <T> void dismissWithCancelButton(T data, EnumAppAlertAction enumAppAlertAction, String... params) {

                        }
                    });
        } else if (connectionStatus == 2) {
            showAlertWithMsgUsingContinueBtn(getString(R.string.control_str_unable_to_perform), getString(R.string.str_ok), EnumAppAlertAction.CONFIRM_MSG,
                    new AppAlertDisplay() {
                        @Override
                        public <T> void dismissWithContinueButton(T data, EnumAppAlertAction enumAppAlertAction, String... params) {
                            if (enumAppAlertAction == EnumAppAlertAction.CONFIRM_MSG) {
                                MqttConnectionManager.getInstance().reconnectMqtt();
                            }
                        }

                        @Override
                        public <T> void dismissWithOkButton(T data, EnumAppAlertAction enumAppAlertAction, String... params) {

                        }

                        @Override
                        public <T> void dismissWithCancelButton(T data, EnumAppAlertAction enumAppAlertAction, String... params) {

                        }
                    });
        } else if (connectionStatus == 3) {
            NetworkChecker.Builder b = new NetworkChecker.Builder();
            NetworkChecker c = b.checkWifi(_context).build();
            // If Wi-Fi is down, the no-internet alert is shown instead of the device message.
            if (c.isWifiConnected()) {
                showAlertWithMsgUsingContinueBtn(AppUtils3.getMsgAccordingToDev(entityDevice.deviceBasicInfo.getBroadcastName(), getString(R.string.dev_reg_str_unable_to_connect)), getString(R.string.str_ok), EnumAppAlertAction.CONFIRM_MSG,
                        new AppAlertDisplay() {
                            @Override
                            public <T> void dismissWithContinueButton(T data, EnumAppAlertAction enumAppAlertAction, String... params) {
                                if (enumAppAlertAction == EnumAppAlertAction.CONFIRM_MSG) {
                                    MqttConnectionManager.getInstance().reconnectMqtt();
                                }
                            }

                            @Override
                            public <T> void dismissWithOkButton(T data, EnumAppAlertAction enumAppAlertAction, String... params) {

                            }

                            @Override
                            public <T> void dismissWithCancelButton(T data, EnumAppAlertAction enumAppAlertAction, String... params) {

                            }
                        });
            } else {
                showDialog(1);
            }
        }
    }

    @Override
    public void rulesVisibility(String[] rulesVisibility, EnumRulesUtils enumRulesUtils, String commandComfy) {
        int count = 0;
        for (String rule : rulesVisibility) {
            // index 2 carries the fan speed, index 1 the swing position
            if (count == 2 && !rule.equals(EnumUiRuleValues.DEFAULT.getRuleVal()) && !rule.equals(EnumUiRuleValues.VANISH.getRuleVal())) {
                entityDevice.entityDeviceMiniSplit.setFanSpeed(rule);
            }
            if (count == 1 && !rule.equals(EnumUiRuleValues.DEFAULT.getRuleVal()) && !rule.equals(EnumUiRuleValues.VANISH.getRuleVal())) {
                entityDevice.entityDeviceMiniSplit.setSwing(rule);
            }
            count++;
        }
    }

    @Override
    public void doActionWithSwingPosition(RuleItem value, boolean isVerticalSwing) {
        if (isWifiConnected()) {
            // A device status of 0 is treated as offline, and no swing command is sent.
            if (entityDevice.deviceBasicInfo.getDeviceStatus() == 0) {
                showOfflineMsg(_context);
            } else {
                processToSwingAction(value, false, isVerticalSwing);
            }
        } else {
            showNetworkError(_context);
        }
    }

    public void openRcvWithOverlay(List<RuleItem> itemsList) {
        openBottomSheet(itemsList, "", acBottomSheetEnumSetting);
    }

    @Override
    public void showRcvItemsList(List<RuleItem> itemsList, String currentItemPos, EnumComfyType enumComfyType) {
        // Nothing is shown once the fragment is detached from its activity.
        if (getActivity() == null)
            return;
        // The swing setting opens the swing sheet with an empty horizontal list. Every other
        // setting opens the generic sheet at the current position.
        if (acBottomSheetEnumSetting == AcBottomSheetSetting.SWING) {
            showSwingBottomSheet(itemsList, new ArrayList<>());
        } else {
            openBottomSheet(itemsList, currentItemPos, acBottomSheetEnumSetting);
        }
    }

    @Override
    public void showRcvDualSwingItemsList(List<RuleItem> verticalSwingList, List<RuleItem> horizontalSwingList, EnumComfyType enumComfyType) {
        showSwingBottomSheet(verticalSwingList, horizontalSwingList);
    }
}
