package com.brinono.app.cielohome.fragments;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import androidx.core.content.ContextCompat;

import com.brinono.app.AppController;
import com.brinono.app.cielohome.R;
import com.brinono.app.cielohome.abstracts.AbsAcController;
import com.brinono.app.cielohome.activities.HomeActivity;
import com.brinono.app.cielohome.anim.SeekArcAnimation;
import com.brinono.app.cielohome.consts.AppLocalBroadCastManager;
import com.brinono.app.cielohome.databinding.FragmentAcControlMiniStateBinding;
import com.brinono.app.cielohome.enumeration.EnumDevTimerIndex;
import com.brinono.app.cielohome.interfaces.CallbackBleBaseOperation;
import com.brinono.app.cielohome.interfaces.CallbackRcvSchedule;
import com.brinono.app.cielohome.interfaces.CallbackSetTemp;
import com.brinono.app.cielohome.model.BleSyncM;
import com.brinono.app.cielohome.uiviews.SeekArc;
import com.brinono.app.cielohome.utils.CircleSeekBarTimerUtils;
import com.brinono.smart.app.accontroller.bottomsheet.controller.ACBottomSheetEnumSetting;
import com.brinono.smart.app.accontroller.bottomsheet.controller.AcBottomSheetInterface;
import com.brinono.smart.app.accontroller.stgenerator.IOnBaseStringListener2;
import com.brinono.smart.app.core.ble.MyBlueToothCommunication;
import com.brinono.smart.app.core.callbacks.CallbackAppAlertBuilder;
import com.brinono.smart.app.core.callbacks.CallbackRevertActions;
import com.brinono.smart.app.core.callbacks.CountDownTimerCallBack;
import com.brinono.smart.app.core.callbacks.UiRulesCallBack;
import com.brinono.smart.app.core.callbacks.ble.CallbackMyBlueToothCommunication;
import com.brinono.smart.app.core.dagger.db.dbModel.CieloMiniSplitDeviceModel;
import com.brinono.smart.app.core.dagger.db.entities.EntityAppliance;
import com.brinono.smart.app.core.dagger.db.repository.DeviceRepository;
import com.brinono.smart.app.core.enums.EnumAddDeviceType;
import com.brinono.smart.app.core.enums.EnumAppAlertAction;
import com.brinono.smart.app.core.enums.EnumRulesUtils;
import com.brinono.smart.app.core.enums.EnumTimer;
import com.brinono.smart.app.core.enums.EnumUiRuleValues;
import com.brinono.smart.app.core.enums.ble.EnumBleActionErrorStatus;
import com.brinono.smart.app.core.enums.ble.EnumLastBleAction;
import com.brinono.smart.app.core.helpers.AppPermissionHelper;
import com.brinono.smart.app.core.model.MTFSModel;
import com.brinono.smart.app.core.model.MyBluetoothSendingMsgManager;
import com.brinono.smart.app.core.model.MyBluetoothSendingMsgModal;
import com.brinono.smart.app.core.network.NetworkResponse;
import com.brinono.smart.app.core.services.MqttUtils;
import com.brinono.smart.app.core.timers.IOnCountDownFinished;
import com.brinono.smart.app.core.utils.AppUtils;
import com.brinono.smart.app.core.utils.CountDownTimerCustom;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import java.util.List;

import javax.inject.Inject;

/**
 * Controller screen for a mini-split device. When isDevMiniState is true, actions go straight to
 * the device over Bluetooth; otherwise they need Wi-Fi and an online device.
 */
public class FragmentMiniSplitController extends AbsAcController implements SeekArc.OnSeekArcChangeListener, IOnCountDownFinished, IOnBaseStringListener2, UiRulesCallBack, NetworkResponse, CountDownTimerCallBack, CallbackSetTemp, CallbackRevertActions<CieloMiniSplitDeviceModel>, CircleSeekBarTimerUtils.CallbackCircularSeekArc, CallbackRcvSchedule, CallbackAppAlertBuilder, CallbackMyBlueToothCommunication, CallbackMyBlueToothCommunication.CallbackView<CieloMiniSplitDeviceModel>, DialogInterface.OnDismissListener, CallbackBleBaseOperation, AppPermissionHelper.CallbackAppPermissionHelper, AcBottomSheetInterface {

    private CountDownTimerCustom countDownTimerCustom;
    private ACBottomSheetEnumSetting acBottomSheetEnumSetting;

    
    private int timerType;

    /**
     * Index 0 holds the temperature that maps to slider position 0; the slider maths parses it as
     * an int.
     */
    private String[] tempParts = new String[2];

    private boolean isDevMiniState = false;
    private Context _context;


    private EnumAddDeviceType enumAddDeviceType;

    private FragmentAcControlMiniStateBinding binding;
    private MyBluetoothSendingMsgManager myBluetoothSendingMsgManager;
    private BleSyncM bleSyncM;

    private boolean internalSwingSupported;

    @Inject
    DeviceRepository deviceRepository;

    private EntityAppliance entityAppliance;
    private CieloMiniSplitDeviceModel entityDevice;

    @Override
    public void showTimerScreen(boolean decide) {
        binding.timerView.txtHrs.setTextColor(AppUtils.getBgColorCodeViaMode(_context, entityDevice.entityDeviceMiniSplit.getMode()));
        binding.timerView.txtHrsUnit.setTextColor(AppUtils.getBgColorCodeViaMode(_context, entityDevice.entityDeviceMiniSplit.getMode()));
        binding.timerView.txtMinute.setTextColor(AppUtils.getBgColorCodeViaMode(_context, entityDevice.entityDeviceMiniSplit.getMode()));
        binding.timerView.txtMinuteUnit.setTextColor(AppUtils.getBgColorCodeViaMode(_context, entityDevice.entityDeviceMiniSplit.getMode()));
        binding.timerView.btnSendTimerRequest.setBackgroundResource(AppUtils.getBgBtnColorCodeViaMode(_context, entityDevice.entityDeviceMiniSplit.getMode()));
        binding.timerView.circularTimerBar.setEnumAddDeviceType(enumAddDeviceType);
        if (decide) {
            // A smart remote titles the timer by timerType, where 1 means turning on. Other
            // devices title it as the opposite of the current power state.
            if (enumAddDeviceType == EnumAddDeviceType.SMART_REMOTE) {
                binding.timerView.txtTitle.setText(timerType == 1 ? getResources().getString(R.string.str_timer_turning_on) : getResources().getString(R.string.str_timer_turning_off));
            } else {
                if (entityDevice.entityDeviceMiniSplit.getPower().equalsIgnoreCase("on")) {
                    binding.timerView.txtTitle.setText(getResources().getString(R.string.str_timer_turning_off));
                } else {
                    binding.timerView.txtTitle.setText(getResources().getString(R.string.str_timer_turning_on));
                }
            }

            binding.timerView.rltTimerScreen.setVisibility(View.VISIBLE);
            // A running device timer resumes its countdown. Otherwise the start button stays
            // disabled and dimmed until a duration is picked.
            if (entityDevice.deviceBasicInfo.isTimerAppliedOnDev()) {
                startDevTimerWithSettings();
            } else {
                binding.timerView.btnSendTimerRequest.setText(getResources().getString(R.string.str_btn_timer_start));
                binding.timerView.btnSendTimerRequest.setEnabled(false);
                binding.timerView.btnSendTimerRequest.animate().alpha(0.5f);
                binding.timerView.circularTimerBar.resetValues();
            }

            Animation slide_up = AnimationUtils.loadAnimation(getActivity(), R.anim.slide_in_up);
            slide_up.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {
                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    // Runs only after the slide-in finishes, so it never overlaps the panel
                    // animation.
                    deleteTimerRequest(false);
                }

                @Override
                public void onAnimationRepeat(Animation animation) {

                }
            });
            binding.timerView.rltTimerScreen.startAnimation(slide_up);
            binding.timerView.circularTimerBar.setProgressColor(_context, AppUtils.getBgColorCodeViaMode(_context, entityDevice.entityDeviceMiniSplit.getMode()), entityDevice.entityDeviceMiniSplit.getMode());
            binding.cardPowerOff.setVisibility(View.GONE);
        } else {
            if (binding.timerView.rltTimerScreen.getVisibility() == View.VISIBLE) {
                // Set only on the refresh path, while the panel is already showing.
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
                    binding.timerView.btnSendTimerRequest.animate().alpha(0.5f);
                    binding.timerView.circularTimerBar.resetValues();
                }
                binding.cardPowerOff.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void startDevTimerWithSettings() {
        // Cleared on every call; only the expired-timer branch sets it back to true.
        willDeleteOldTimerData = false;
        String formattedTimerTimeStamp = entityDevice.deviceBasicInfo.getTimerValViaIndex(EnumDevTimerIndex.TIMER_CREATED_AT.getDevTimerIndex(), AppUtils.EMPTY_VALUES);
        long durationInSeconds = 0;
        // With no creation time, nothing can be resumed, so the timer UI starts fresh.
        if (formattedTimerTimeStamp.equals(AppUtils.EMPTY_VALUES)) {
            initTimerValues(true);
        } else {
            // Both stamps must be in seconds, because their difference is compared with a total in
            // seconds.
            long currentTimeStamp = AppUtils.getCurrentTimeStamp();
            long oldTimeStamp = AppUtils.getCurTimeStampIfValueIncorrect(formattedTimerTimeStamp);
            durationInSeconds = currentTimeStamp - oldTimeStamp;
            // A creation time in the future counts as zero elapsed, not a negative one.
            if (durationInSeconds < 0) durationInSeconds = 0;
            String formattedTimer = entityDevice.deviceBasicInfo.getTimerValViaIndex(EnumDevTimerIndex.TIMER_DURATION.getDevTimerIndex(), AppUtils.EMPTY_VALUES);
            if (formattedTimer.equals(AppUtils.EMPTY_VALUES)) {
                initTimerValues(true);
            } else {
                String[] pair = AppUtils.splitConversion(formattedTimer, ":");
                // A duration that does not split into exactly two parts is treated as no timer.
                if (pair.length == 2) {
                    String hr = pair[0].trim();
                    String mi = pair[1].trim();
                    int hri = AppUtils.convertStringToInt(hr);
                    int mii = AppUtils.convertStringToInt(mi);
                    long orbitalSeconds = 0;
                    if (hri > 0) {
                        hri *= 3600;
                    }

                    if (mii > 0) {
                        mii *= 60;
                    }

                    orbitalSeconds = hri + mii;

                    // Once the elapsed time reaches the duration, the timer has run out. Its
                    // stored data is flagged for deletion and the UI is reset.
                    if (orbitalSeconds > durationInSeconds) {
                        // Created lazily and reused, so repeat calls restart the same countdown
                        // instance.
                        if (countDownTimerCustom == null) {
                            countDownTimerCustom = new CountDownTimerCustom(FragmentMiniSplitController.this);
                        }
                        countDownTimerCustom.startMinuteTimer(EnumTimer.DEV_SCHEDULE_TIMER, orbitalSeconds - durationInSeconds);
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

        // Runs on every path, including reset ones. A smart remote picks the on or off layout from
        // timerType; all other devices use setUpTimer.
        if (enumAddDeviceType == EnumAddDeviceType.SMART_REMOTE) {
            if (timerType == 1) {
                setUpTimer();
            } else {
                setUpTimerOff();
            }
        } else {
            setUpTimer();
        }
    }

    /**
     * Performs at most one pending sync step per call, in a fixed priority: schedule, comfy,
     * range, cloud comfy notify, vacation. The step's completion clears its flag and calls this
     * again, as the vacation branch of onBleProcessSuccess does. With no sync state or nothing
     * pending, the progress bar is dismissed.
     */
    public void syncingAllProcessOfBleWithCloudAndDev() {

        if (bleSyncM == null) {
            dismissLoadingProgressBar();
            return;
        }
        if (bleSyncM.isWillScheduleSendAgain()) {
            sendScheduleToDevice();
        } else if (bleSyncM.isWillComfySendAgain()) {
            prepareActionString(true, false);
        } else if (bleSyncM.isWillRangeSendAgain()) {
            // a pending range resend leaves the progress bar showing
        } else if (bleSyncM.isWillNotifyToCloudAboutComfyStat()) {
            createComfyNetworkRequest(9, true);
        } else if (bleSyncM.isWillSendVacationToBle()) {
            // Created on first use and kept for later vacation syncs.
            if (myBluetoothSendingMsgManager == null) {
                myBluetoothSendingMsgManager = new MyBluetoothSendingMsgManager(_context, new MyBluetoothSendingMsgModal());
            }
            myBluetoothSendingMsgManager.onVacationSyncWithBle(entityDevice, FragmentMiniSplitController.this);
        } else {
            dismissLoadingProgressBar();
        }

    }

    /**
     * Slider UI should be updated when mini state action performed
     */
    public void updateSliderDueToMiniStatTempAction() {
        // Slider position is (temp − tempParts[0]) / increment × 10. Example: temp 24, base "16",
        // increment 2 gives 40. The division happens before the ×10.
        sliderCurrentPosition = (entityDevice.entityDeviceMiniSplit.getTemp() - AppUtils.convertStringToInt(tempParts[0])) / entityAppliance.getTempIncrement() * 10;
        Animation a = new SeekArcAnimation(binding.seekArc, binding.seekArc.getProgress(), sliderCurrentPosition);
        // A short 50 ms animation for mini-state actions; updateSliderTemp takes 1000 ms for the
        // same move.
        a.setDuration(50);
        binding.seekArc.startAnimation(a);
        updateCenterPowerText(AppUtils.mergeTwoStringsWithEmpty(String.valueOf(entityDevice.entityDeviceMiniSplit.getTemp()), _context.getResources().getString(R.string.temp_sign_degree)));
    }

    @Override
    public void updateSliderTemp() {
        sliderCurrentPosition = (entityDevice.entityDeviceMiniSplit.getTemp() - AppUtils.convertStringToInt(tempParts[0])) / entityAppliance.getTempIncrement() * 10;
        Animation a = new SeekArcAnimation(binding.seekArc, binding.seekArc.getProgress(), sliderCurrentPosition);
        a.setDuration(1000);
        binding.seekArc.startAnimation(a);
        updateCenterPowerText(AppUtils.mergeTwoStringsWithEmpty(String.valueOf(entityDevice.entityDeviceMiniSplit.getTemp()), _context.getResources().getString(R.string.temp_sign_degree)));
    }

    @Override
    public void updateUIColors() {
        try {
            String freezePoint = entityAppliance.getFreezePointConfig();
            boolean isFreezePointDisplayOff = entityAppliance.getIsFreezePointDisplay();
            String curMode = entityDevice.entityDeviceMiniSplit.getDisplayModeValue(freezePoint, isFreezePointDisplayOff);
            fetchCurModeType(curMode);
            binding.seekArc.setProgressColor(AppUtils.getDialogColorCodeViaMode(_context, curMode));
            binding.bgView.setBackgroundColor(AppUtils.getBgColorCodeViaMode(_context, curMode));
            binding.slidingPanel.setBackgroundColor(AppUtils.getBgColorCodeViaMode(_context, curMode));
            binding.ctrlBottomSheet.rltBottomExpendedView.setBackgroundResource(getBgSeparatorColorViaMode(curMode));
            binding.ctrlBottomSheet.viewSlidingBg.setBackgroundColor(AppUtils.getBgColorCodeViaMode(_context, curMode));
            binding.ctrlBottomSheet.viewBottomLine.setBackgroundColor(AppUtils.getDialogColorCodeViaMode(_context, curMode));
            binding.cardPowerOff.setBackgroundDrawable(ContextCompat.getDrawable(_context, getPowerBgViaMode(curMode)));
            updateFanUI();
            updateSwingUI();
            // The horizontal swing control is updated only on devices that support it.
            if (internalSwingSupported) {
                updateHorizontalSwingUI();
            }

            // Only screenless appliances have their increment and decrement buttons tinted.
            if (entityAppliance.getIsScreenLess() == 1) {
                binding.upTempText.setBackgroundResource(getBgIncDecMode(curMode));
                binding.downTempTxt.setBackgroundResource(getBgIncDecMode(curMode));
            }
            // Passes the new mode to the parent controller, keyed by the device MAC, so its
            // colours stay in step.
            AppLocalBroadCastManager.syncColorOfParentController(entityDevice.deviceBasicInfo.getMacAddress(), curMode, _context);

        } catch (Exception e) {
            e.printStackTrace();
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    /**
     * Mode 1 shows the internet error and mode 2 the unable-to-perform message. Both reconnect
     * MQTT on continue; any other mode shows nothing.
     */
    private void showDialog(int dialogMode) {
        if (dialogMode == 1) {
            showAlertWithMsgUsingContinueBtn(getString(R.string.error_internet), getString(R.string.str_ok), EnumAppAlertAction.CONFIRM_MSG, new CallbackAppAlertBuilder() {
                @Override
                public <T> void dismissWithContinueButton(T context, EnumAppAlertAction alertAction, String... data) {
                    if (alertAction == EnumAppAlertAction.CONFIRM_MSG) {
                        MqttUtils.getInstance().reconnectMqtt();
                    }
                }

                @Override
                public <T> void dismissWithCancelButton(T context, EnumAppAlertAction alertAction, String... data) {

                }

                @Override
                public <T> void dismissWithOkButton(T context, EnumAppAlertAction alertAction, String... data) {

                }
            });
        } else if (dialogMode == 2) {
            showAlertWithMsgUsingContinueBtn(getString(R.string.control_str_unable_to_perform), getString(R.string.str_ok), EnumAppAlertAction.CONFIRM_MSG, new CallbackAppAlertBuilder() {
                @Override
                public <T> void dismissWithContinueButton(T context, EnumAppAlertAction alertAction, String... data) {
                    if (alertAction == EnumAppAlertAction.CONFIRM_MSG) {
                        MqttUtils.getInstance().reconnectMqtt();
                    }
                }

                @Override
                public <T> void dismissWithCancelButton(T context, EnumAppAlertAction alertAction, String... data) {

                }

                @Override
                public <T> void dismissWithOkButton(T context, EnumAppAlertAction alertAction, String... data) {

                }
            });
        }

    }

    @Override
    public void onBleProcessSuccess(EnumLastBleAction lastBleAction, CieloMiniSplitDeviceModel cieloMiniSplitDeviceModel) {
        entityDevice.deviceBasicInfo = cieloMiniSplitDeviceModel.deviceBasicInfo;
        entityDevice.entityDeviceMiniSplit = cieloMiniSplitDeviceModel.entityDeviceMiniSplit;

        // A finished vacation sync clears its flag and moves the sync chain on, without refreshing
        // the screen.
        if (lastBleAction == EnumLastBleAction.ON_DEV_VOCATION_SCHEDULE) {
            if (bleSyncM != null) {
                bleSyncM.setWillSendVacationToBle(false);
            }
            syncingAllProcessOfBleWithCloudAndDev();
        } else {
            // Saving is skipped when no repository was injected, but the callbacks still run. They
            // require _context to be a HomeActivity.
            if (lastBleAction == EnumLastBleAction.FW_ST) {
                if (deviceRepository != null) {
                    deviceRepository.getDeviceDao().update(entityDevice.entityDeviceMiniSplit);
                    deviceRepository.getDeviceDao().update(entityDevice.deviceBasicInfo);
                }

                ((HomeActivity) _context).sendDevBleSettingToCloud(entityDevice);
                ((HomeActivity) _context).sendFwSuccessCall(entityDevice);
            } else if (lastBleAction == EnumLastBleAction.FW_BLE_MODULE) {
                String bleFwStr = entityDevice.deviceBasicInfo.getFwVersion();
                String[] fwSplit = AppUtils.splitConversion(bleFwStr, ",");
                // Only the second comma-separated part is replaced, with the Bluetooth module
                // version. Parts after the second are dropped, and a value with no comma is left
                // unchanged.
                if (fwSplit.length > 1) {
                    fwSplit[1] = MyBlueToothCommunication.getInstance().getBleModuleVersion();
                    entityDevice.deviceBasicInfo.setFwVersion(fwSplit[0] + "," + fwSplit[1]);
                }
                if (deviceRepository != null) deviceRepository.getDeviceDao().update(entityDevice.deviceBasicInfo);
                ((HomeActivity) _context).sendFwSuccessCall(entityDevice);
            } else if (lastBleAction == EnumLastBleAction.FW_BLE_MODULE_FROM_RESUMED) {
                if (deviceRepository != null) {
                    deviceRepository.getDeviceDao().update(entityDevice.deviceBasicInfo);
                    deviceRepository.getDeviceDao().update(entityDevice.entityDeviceMiniSplit);
                }
                ((HomeActivity) _context).sendFwSuccessCall(entityDevice);
            }
            AppController.getInstance().mAppComponents.getAppPreferencesHelper().decideWhichFwWillHaveOnMiniStat(entityDevice.deviceBasicInfo.getDeviceTypeVersion(), entityDevice.deviceBasicInfo.getFwVersion());
            // The refresh touches views, so it is posted to the UI thread, and it is skipped once
            // the fragment is detached.
            if (getActivity() == null) return;
            getActivity().runOnUiThread(FragmentMiniSplitController.this::refreshAfterBleSuccess);
        }
    }


    @Override
    public void rulesVisibility(String[] arr, EnumRulesUtils enumRulesUtils, String cannotAssigned) {
        int pos = 0;
        for (String kInfo : arr) {
            if (pos == 2 && (!kInfo.equals(EnumUiRuleValues.DEFAULT.getRuleVal())) && (!kInfo.equals(EnumUiRuleValues.VANISH.getRuleVal()))) {
                entityDevice.entityDeviceMiniSplit.setFanSpeed(kInfo);
            }
            if (pos == 1 && (!kInfo.equals(EnumUiRuleValues.DEFAULT.getRuleVal())) && (!kInfo.equals(EnumUiRuleValues.VANISH.getRuleVal()))) {
                entityDevice.entityDeviceMiniSplit.setSwing(kInfo);
            }
            pos++;
        }
    }

    private void actionMainController(int code) {

    }

    public void openRcvWithOverlay(List<MTFSModel> items) {
        openBottomSheet(items, "", acBottomSheetEnumSetting);
    }


    @Override
    public void onPopViewEnabled(boolean success) {

    }

    @Override
    public void onRedirectToHome() {

    }

    @Override
    public void initToolBar() {

    }

    @Override
    public void initBaseSettings() {

    }

    @Override
    public void doActionWithSwingPosition(MTFSModel mtfsModel, boolean isInitialLoad) {
        if (isDevMiniState) {
            EnumBleActionErrorStatus enumBleActionErrorStatus = MyBlueToothCommunication.getInstance().isEverythingReadyForAction(_context, AppUtils.buildMacAddress(entityDevice.deviceBasicInfo.getMacAddress()));
            if (enumBleActionErrorStatus != EnumBleActionErrorStatus.SUCCESS && enumBleActionErrorStatus != EnumBleActionErrorStatus.ERROR_ERROR_BLE_CONNECTION_FAILED) {
                showBluetoothErrorAccordingToErrorStatus(enumBleActionErrorStatus, false);
            } else {
                processToSwingAction(mtfsModel, true, false);
            }
        } else {
            if (isWifiConnected()) {
                // A device status of 0 is treated as offline, and no command is sent.
                if (entityDevice.deviceBasicInfo.getDeviceStatus() == 0) {
                    showOfflineMsg(_context);
                } else {
                    processToSwingAction(mtfsModel, false, isInitialLoad);
                }
            } else {
                showNetworkError(_context);
            }
        }
    }

    @Override
    public void continueProcessPermissionGranted() {

    }
}
