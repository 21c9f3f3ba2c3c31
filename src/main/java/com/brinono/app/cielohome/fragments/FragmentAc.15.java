package com.brinono.app.cielohome.fragments;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import androidx.core.content.ContextCompat;
import com.brinono.app.cielohome.R;
import com.brinono.app.cielohome.abstracts.AbsAcController;
import com.brinono.app.cielohome.anim.SeekArcAnimation;
import com.brinono.app.cielohome.databinding.FragmentAcControlBinding;
import com.brinono.app.cielohome.enumeration.EnumDevTimerIndex;
import com.brinono.app.cielohome.interfaces.CallbackRcvSchedule;
import com.brinono.app.cielohome.interfaces.CallbackSetTemp;
import com.brinono.app.cielohome.uiviews.SeekArc;
import com.brinono.app.cielohome.utils.CircleSeekBarTimerUtils;
import com.brinono.smart.app.accontroller.bottomsheet.controller.ACBottomSheetEnumSetting;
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
import com.brinono.smart.app.core.enums.EnumAddDeviceType;
import com.brinono.smart.app.core.enums.EnumAppAlertAction;
import com.brinono.smart.app.core.enums.EnumComfyType;
import com.brinono.smart.app.core.enums.EnumRulesTypes;
import com.brinono.smart.app.core.enums.EnumRulesUtils;
import com.brinono.smart.app.core.enums.EnumTimer;
import com.brinono.smart.app.core.enums.EnumUiRuleValues;
import com.brinono.smart.app.core.helpers.AppPermissionHelper;
import com.brinono.smart.app.core.model.MTFSModel;
import com.brinono.smart.app.core.network.EnumNetworkReqType;
import com.brinono.smart.app.core.network.NetworkResponse;
import com.brinono.smart.app.core.services.MqttUtils;
import com.brinono.smart.app.core.singletons.maincontroller.UIControllerOfChildToParent;
import com.brinono.smart.app.core.timers.IOnCountDownFinished;
import com.brinono.smart.app.core.utils.AppUtils;
import com.brinono.smart.app.core.utils.CountDownTimerCustom;
import com.brinono.smart.app.core.utils.InternetConnectionUtils;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import java.util.ArrayList;
import java.util.List;

/*
* TODO -- this fragment is controlling multiple functionalities, so that is why file contains lots of code files.
*
* TODO - API call, MQTT communication, dev timer, ui rules, ui update , toolbar updates.
*/
public class FragmentAc extends AbsAcController implements SeekArc.OnSeekArcChangeListener, IOnCountDownFinished, IOnBaseStringListener2, MqttCommunicationCallBack, UiRulesCallBack, NetworkResponse, CountDownTimerCallBack, CallbackSetTemp, CircleSeekBarTimerUtils.CallbackCircularSeekArc, CallbackRcvSchedule, CallbackAppAlertBuilder, DialogInterface.OnDismissListener, AppPermissionHelper.CallbackAppPermissionHelper, AcBottomSheetInterface, IMqttMessagingProtocolReceiver, BreeziActionSelectionInterface {
    private String[] tempParts = new String[2];

    private Context _context;
    /*DEV RELATED META DATA*/
    private FragmentAcControlBinding binding;

    private CieloMiniSplitDeviceModel entityDevice;
    private EntityAppliance entityAppliance;
    private EnumAddDeviceType enumAddDeviceType = EnumAddDeviceType.CIELO;

    /*checking internal capability of swing*/
    private boolean internalSwingSupported = false;

    /*timer related*/

    private CountDownTimerCustom countDownTimerCustom;
    private int timerType;

    /*temp method*/
    @Override
    public void updateSliderTemp() {

        // Slider position is the temperature's offset from tempParts[0], counted in increments and
        // scaled by 10. For example, temp 24, tempParts[0] "16" and increment 1 give (8 / 1) * 10
        // = 80. tempParts starts as two nulls, so index 0 must be filled before this runs.
        sliderCurrentPosition = ((entityDevice.entityDeviceMiniSplit.getTemp() - AppUtils.convertStringToInt(tempParts[0])) / entityAppliance.getTempIncrement()) * 10;

        Animation a = new SeekArcAnimation(binding.seekArc, binding.seekArc.getProgress(), sliderCurrentPosition);
        a.setDuration(1000); // 1s
        binding.seekArc.startAnimation(a);

        updateCenterPowerText(AppUtils.mergeTwoStringsWithEmpty(entityDevice.entityDeviceMiniSplit.getTemp()+"", _context.getResources().getString(R.string.temp_sign_degree)));

    }

    /**
     * Opens the sheet for the current setting with an empty position.
     */
    public void openRcvWithOverlay(List<MTFSModel> options) {
        openBottomSheet(options, "", acBottomSheetEnumSetting);
    }

    @Override
    public void onPopViewEnabled(boolean isEnabled) {
    }

    @Override
    public void updateUIColors() {
        try{
            // One display-mode value, derived from the freeze-point settings, drives every colour
            // below and the parent view.
            String value = entityDevice.entityDeviceMiniSplit.getDisplayModeValue(entityAppliance.getFreezePointConfig(),entityAppliance.getIsFreezePointDisplay());

            fetchCurModeType(value);
            binding.seekArc.setProgressColor(AppUtils.getDialogColorCodeViaMode(_context, value));

            //Bg colors
            binding.bgView.setBackgroundColor(AppUtils.getBgColorCodeViaMode(_context, value));
            binding.slidingPanel.setBackgroundColor(AppUtils.getBgColorCodeViaMode(_context, value));

            binding.ctrlBottomSheet.rltBottomExpendedView.setBackgroundResource(getBgSeparatorColorViaMode(value));
            binding.ctrlBottomSheet.viewSlidingBg.setBackgroundColor(AppUtils.getBgColorCodeViaMode(_context,value));

            binding.ctrlBottomSheet.viewBottomLine.setBackgroundColor(AppUtils.getDialogColorCodeViaMode(_context, value));
            binding.cardPowerOff.setBackgroundDrawable(ContextCompat.getDrawable(_context, getPowerBgViaMode(value)));

            updateFanUI();
            updateSwingUI();
            // Horizontal swing is refreshed only when internal swing support is flagged.
            if(internalSwingSupported)
                updateHorizontalSwingUI();

            // Only screenless appliances get mode-coloured backgrounds on the up and down
            // temperature buttons.
            if (entityAppliance.getIsScreenLess() == 1){
                binding.upTempText.setBackgroundResource(getBgIncDecMode(value));
                binding.downTempTxt.setBackgroundResource(getBgIncDecMode(value));
            }

            // The parent is notified last, after this fragment's own views are recoloured.
            UIControllerOfChildToParent.INSTANCE.updateUiFromChildView(value);
        }catch (Exception ex){
            ex.printStackTrace();
            FirebaseCrashlytics.getInstance().recordException(ex);
        }

    }
    @Override
    public void showRcvItemsList(List<MTFSModel> snapshotItems, String position, EnumComfyType typeSetting) {
        // Does nothing once the fragment is detached from its activity.
        if (getActivity() == null) {
            return;
        }
        // The swing setting gets the swing sheet with an empty second list. typeSetting is not
        // used here.
        if (acBottomSheetEnumSetting == ACBottomSheetEnumSetting.SWING) {
            showSwingBottomSheet(snapshotItems, new ArrayList<>());
        } else {
            openBottomSheet(snapshotItems, position, acBottomSheetEnumSetting);
        }
    }

    @Override
    public void showRcvDualSwingItemsList(List<MTFSModel> snapshotItems, List<MTFSModel> dualSnapshotItems, EnumComfyType typeSetting) {
        // Both lists go to the swing sheet, one for each swing axis.
        showSwingBottomSheet(snapshotItems, dualSnapshotItems);
    }

    @Override
    public void showTimerScreen(boolean isEnabled) {



        binding.timerView.txtHrs.setTextColor(AppUtils.getBgColorCodeViaMode(_context, entityDevice.entityDeviceMiniSplit.getMode()));
        binding.timerView.txtHrsUnit.setTextColor(AppUtils.getBgColorCodeViaMode(_context, entityDevice.entityDeviceMiniSplit.getMode()));
        binding.timerView.txtMinute.setTextColor(AppUtils.getBgColorCodeViaMode(_context, entityDevice.entityDeviceMiniSplit.getMode()));
        binding.timerView.txtMinuteUnit.setTextColor(AppUtils.getBgColorCodeViaMode(_context, entityDevice.entityDeviceMiniSplit.getMode()));

        binding.timerView.btnSendTimerRequest.setBackgroundResource(AppUtils.getBgBtnColorCodeViaMode(_context, entityDevice.entityDeviceMiniSplit.getMode()));
        binding.timerView.circularTimerBar.setEnumAddDeviceType(enumAddDeviceType);
        // true opens the timer screen with a slide-in. false only refreshes the values when the
        // screen is already visible and does nothing otherwise.
        if (isEnabled) {

            if(enumAddDeviceType == EnumAddDeviceType.SMART_REMOTE){
                // For SMART_REMOTE the title comes from timerType, where 1 means turning on. Other
                // devices derive it from the current power, so "on" shows turning off.
                binding.timerView.txtTitle.setText(timerType == 1 ? getResources().getString(R.string.str_timer_turning_on) : getResources().getString(R.string.str_timer_turning_off));
            }else{
                if (entityDevice.entityDeviceMiniSplit.getPower().equalsIgnoreCase("on")) {

                    binding.timerView.txtTitle.setText(getResources().getString(R.string.str_timer_turning_off));
                } else {

                    binding.timerView.txtTitle.setText(getResources().getString(R.string.str_timer_turning_on));
                }

            }
            binding.timerView.rltTimerScreen.setVisibility(View.VISIBLE);

            // A timer already applied on the device is resumed. Otherwise the start button begins
            // disabled at half opacity and the circular bar is reset.
            if (entityDevice.deviceBasicInfo.isTimerAppliedOnDev()) {

                startDevTimerWithSettings();
            } else {

                binding.timerView.btnSendTimerRequest.setText(getResources().getString(R.string.str_btn_timer_start));
                binding.timerView.btnSendTimerRequest.setEnabled(false);
                binding.timerView.btnSendTimerRequest.animate().alpha(0.5f);
                binding.timerView.circularTimerBar.resetValues();
            }

            Animation anim = AnimationUtils.loadAnimation(getActivity(), R.anim.slide_in_up);
            anim.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {

                }

                @Override
                public void onAnimationEnd(Animation animation) {

                    // The delete request runs only once the slide-in animation has finished, with
                    // false as its argument.
                    deleteTimerRequest(false);
                }

                @Override
                public void onAnimationRepeat(Animation animation) {

                }
            });
            binding.timerView.rltTimerScreen.startAnimation(anim);
            binding.timerView.circularTimerBar.setProgressColor(_context, AppUtils.getBgColorCodeViaMode(_context, entityDevice.entityDeviceMiniSplit.getMode()), entityDevice.entityDeviceMiniSplit.getMode());

            // The power-off card is hidden while the timer screen covers the control.
            binding.cardPowerOff.setVisibility(View.GONE);
        }else{

            //in case there is already a timer screen, just update its values and it will start working.
            if (binding.timerView.rltTimerScreen.getVisibility() == View.VISIBLE) {
                // Set only in the refresh path, not when the screen is first opened.
                willDisableBehindActions = true;

                if(enumAddDeviceType == EnumAddDeviceType.SMART_REMOTE){
                    binding.timerView.txtTitle.setText(timerType == 1 ? getResources().getString(R.string.str_timer_turning_on) : getResources().getString(R.string.str_timer_turning_off));
                }else{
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
            }//end of main condition upper

        }
    }

    @Override
    public void rulesVisibility(String[] arrayForValues, EnumRulesUtils utils, String curValue) {
        // Index 1 carries swing and index 2 carries fan speed. Other indices are ignored, and a
        // shorter array simply skips them.
        for (int i = 0; i < arrayForValues.length; i++) {
            String value = arrayForValues[i];
            if (i == 2) {

                /*fan speed*/
                if (!value.equals(EnumUiRuleValues.DEFAULT.getRuleVal()) && !value.equals(EnumUiRuleValues.VANISH.getRuleVal())) {
                    entityDevice.entityDeviceMiniSplit.setFanSpeed(value);
                }
            }

            if (i == 1) {
                /*swing*/
                if (!value.equals(EnumUiRuleValues.DEFAULT.getRuleVal()) && !value.equals(EnumUiRuleValues.VANISH.getRuleVal())) {
                    entityDevice.entityDeviceMiniSplit.setSwing(value);
                }
            }

        }
    }

    @Override
    public void doActionWithSwingPosition(MTFSModel mtfsModel, boolean isForSwingPosition) {

        // Wi-Fi is checked first. A device status of 0 is then treated as offline, and only a
        // reachable device gets the swing action.
        if (isWifiConnected()) {
            if (entityDevice.deviceBasicInfo.getDeviceStatus() == 0) {
                showOfflineMsg(_context);
            } else {
                processToSwingAction(mtfsModel, false, isForSwingPosition);
            }
        } else {
            showNetworkError(_context);
        }

    }

    /*bottom sheet controller work*/
    private ACBottomSheetEnumSetting acBottomSheetEnumSetting = ACBottomSheetEnumSetting.NONE;

    @Override
    public void initBaseSettings() {

    }

    @Override
    public void sendApplianceChangedCallToCloud(int position) {

    }

    @Override
    public void setupFresh() {

    }

    @Override
    public void updateHorizontalSwingUI() {

    }

    @Override
    public void willUserUpdatedRecord(EnumNetworkReqType enumNetworkReqType, int requestCode, boolean is_success, String resultMsg, int pos) {

    }

    @Override
    public void onRulesAppliedError(String errorStr, EnumRulesTypes enumRulesTypes, EnumRulesUtils enumRulesUtils) {

    }

    @Override
    public void startDevTimerWithSettings() {
        // Cleared on every run and set true only when the stored timer turns out to have expired.
        willDeleteOldTimerData = false;
        String devOnTimerCreationTime = entityDevice.deviceBasicInfo.getTimerValViaIndex(EnumDevTimerIndex.TIMER_CREATED_AT.getDevTimerIndex(), AppUtils.EMPTY_VALUES);
        // With no creation time stored, there is nothing to resume, so fresh timer values are
        // used.
        if (devOnTimerCreationTime.equals(AppUtils.EMPTY_VALUES)) {
            initTimerValues(true);

        } else {

            // Elapsed time since the device timer was created. It is compared directly against
            // totalTime, which is built in seconds below, so both must be in the same unit. For
            // example, "2:30" gives 9000; if 1000 has elapsed, the countdown resumes with 8000
            // left.
            long devLastUsageTimeInMinutes = AppUtils.getCurrentTimeStamp() - AppUtils.getCurTimeStampIfValueIncorrect(devOnTimerCreationTime);

            // A creation time later than now is clamped to zero elapsed, so the remaining time can
            // never exceed the full stored duration.
            if (devLastUsageTimeInMinutes < 0) {
                devLastUsageTimeInMinutes = 0l;
            }

            /*in device we already have the device timer value, so in this case we have to apply it to resume on next open*/
            String timerDurationFromDev = entityDevice.deviceBasicInfo.getTimerValViaIndex(EnumDevTimerIndex.TIMER_DURATION.getDevTimerIndex(), AppUtils.EMPTY_VALUES);
            if (timerDurationFromDev.equals(AppUtils.EMPTY_VALUES)) {
                initTimerValues(true);
            } else {
                String[] timeValues = AppUtils.splitConversion(timerDurationFromDev, ":");
                // The stored duration must be exactly "hours:minutes". Any other shape falls back
                // to fresh values.
                if (timeValues.length == 2) {

                    String devOnTimerHrs = timeValues[0].trim();
                    String devOnTimerMin = timeValues[1].trim();


                    int devOnHoursTimer = AppUtils.convertStringToInt(devOnTimerHrs);
                    int devOnMinuteTimer = AppUtils.convertStringToInt(devOnTimerMin);

                    if (devOnHoursTimer > 0) {
                        devOnHoursTimer = devOnHoursTimer * 60 * 60;
                    }

                    if (devOnMinuteTimer > 0) {
                        devOnMinuteTimer = devOnMinuteTimer * 60;
                    }

                    // Hours and minutes are now both in seconds, and the cast to long happens
                    // before the sum. Zero parts stay zero because of the > 0 guards above.
                    long totalTime = (long) devOnHoursTimer + devOnMinuteTimer;

                    // Only a timer with time still left is resumed. One that has already run out
                    // is flagged for deletion and the timer UI is reset instead.
                    if (totalTime > devLastUsageTimeInMinutes) {

                        // Created lazily once and reused on later resumes.
                        if (countDownTimerCustom == null) {
                            countDownTimerCustom = new CountDownTimerCustom(this);
                        }

                        countDownTimerCustom.startMinuteTimer(EnumTimer.DEV_SCHEDULE_TIMER, (totalTime - devLastUsageTimeInMinutes));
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

        // Runs on every path, including after a reset, so the timer view always reflects the
        // outcome above.
        setUpTimer();
        //update view of timer.
    }

    @Override
    public void onMqttMsgSuccess() {

    }

    @Override
    public void initToolBar() {
    }

    @Override
    public void continueProcessPermissionGranted() {

    }

    @Override
    public void openNextFragmentScreen() {

    }

    @Override
    public void onStartTrackingTouch(SeekArc seekArc) {

    }

    @Override
    public void onTimerTrackStarted(CircleSeekBarTimerUtils circleSeekBarTimerUtils) {

    }

    @Override
    public void onTimerTrackEnded(CircleSeekBarTimerUtils circleSeekBarTimerUtils, int timeInHour, int timeInMinute) {

    }

    @Override
    public void onTimerProgress(EnumTimer enumTimer, long count) {

    }

    /**
     * 1 is no internet, 2 is unable to perform and 3 is unable to connect. Continue on any of them
     * triggers an MQTT reconnect.
     */
    private void showDialog(int uniqueNumber) {

        if (uniqueNumber == 1) {

            showAlertWithMsgUsingContinueBtn(getString(R.string.error_internet), getString(R.string.str_ok), EnumAppAlertAction.CONFIRM_MSG, new CallbackAppAlertBuilder() {
                @Override
                public <T> void dismissWithContinueButton(T t, EnumAppAlertAction alertInstance, String... extra) {

                    if (alertInstance == EnumAppAlertAction.CONFIRM_MSG) {

                        MqttUtils.getInstance().reconnectMqtt();
                    }
                }

                @Override
                public <T> void dismissWithCancelButton(T t, EnumAppAlertAction alertInstance, String... extra) {

                }

                @Override
                public <T> void dismissWithOkButton(T t, EnumAppAlertAction alertInstance, String... extra) {

                }
            });
        } else if (uniqueNumber == 2) {

            showAlertWithMsgUsingContinueBtn(getString(R.string.control_str_unable_to_perform), getString(R.string.str_ok), EnumAppAlertAction.CONFIRM_MSG, new CallbackAppAlertBuilder() {
                @Override
                public <T> void dismissWithContinueButton(T t, EnumAppAlertAction alertInstance, String... extra) {
                    if (alertInstance == EnumAppAlertAction.CONFIRM_MSG) {

                        MqttUtils.getInstance().reconnectMqtt();
                    }

                }

                @Override
                public <T> void dismissWithCancelButton(T t, EnumAppAlertAction alertInstance, String... extra) {

                }

                @Override
                public <T> void dismissWithOkButton(T t, EnumAppAlertAction alertInstance, String... extra) {

                }
            });
        } else if (uniqueNumber == 3) {

            boolean networkAvailable = new InternetConnectionUtils.InternetConnectionUtilsBuilder()
                    .checkWifi(_context)
                    .build().isWifiConnected();

            // Without Wi-Fi the connection message is replaced by the no-internet dialog. Dialog 1
            // does not recurse, so this ends there.
            if (networkAvailable) {

                showAlertWithMsgUsingContinueBtn(AppUtils.getMsgAccordingToDev(entityDevice.deviceBasicInfo.getBroadcastName(), getString(R.string.dev_reg_str_unable_to_connect)), getString(R.string.str_ok), EnumAppAlertAction.CONFIRM_MSG, new CallbackAppAlertBuilder() {
                    @Override
                    public <T> void dismissWithContinueButton(T t, EnumAppAlertAction alertInstance, String... extra) {

                        if (alertInstance == EnumAppAlertAction.CONFIRM_MSG) {

                            MqttUtils.getInstance().reconnectMqtt();
                        }
                    }

                    @Override
                    public <T> void dismissWithCancelButton(T t, EnumAppAlertAction alertInstance, String... extra) {

                    }

                    @Override
                    public <T> void dismissWithOkButton(T t, EnumAppAlertAction alertInstance, String... extra) {
                    }
                });
            } else {

                showDialog(1);

            }
        }
    }
}
