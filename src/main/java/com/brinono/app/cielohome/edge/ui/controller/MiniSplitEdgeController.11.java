package com.brinono.app.cielohome.edge.ui.controller;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Handler;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import com.brinono.app.cielohome.R;
import com.brinono.app.cielohome.abstracts.MiniSplitBaseController;
import com.brinono.app.cielohome.anim.SeekArcAnimation;
import com.brinono.app.cielohome.databinding.FragmentEdgeControllerBinding;
import com.brinono.app.cielohome.dialog.DialogScreenLessSetTemp;
import com.brinono.app.cielohome.enumeration.EnumDevTimerIndex;
import com.brinono.app.cielohome.interfaces.CallbackRcvSchedule;
import com.brinono.app.cielohome.interfaces.CallbackSetTemp;
import com.brinono.app.cielohome.uiviews.SeekArc;
import com.brinono.app.cielohome.utils.CircleSeekBarTimerUtils;
import com.brinono.smart.app.accontroller.bottomsheet.controller.ACBottomSheetEnumSetting;
import com.brinono.smart.app.accontroller.bottomsheet.controller.AcBottomSheetInterface;
import com.brinono.smart.app.accontroller.control.IMiniSplitControllerView;
import com.brinono.smart.app.accontroller.enums.EnumMiniSplitControllerUiType;
import com.brinono.smart.app.core.callbacks.CallbackAppAlertBuilder;
import com.brinono.smart.app.core.callbacks.CountDownTimerCallBack;
import com.brinono.smart.app.core.callbacks.IMqttMessagingProtocolReceiver;
import com.brinono.smart.app.core.callbacks.MqttCommunicationCallBack;
import com.brinono.smart.app.core.dagger.db.dbModel.CieloMiniSplitDeviceModel;
import com.brinono.smart.app.core.dagger.db.entities.EntityAppliance;
import com.brinono.smart.app.core.enums.EnumAddDeviceType;
import com.brinono.smart.app.core.enums.EnumAppAlertAction;
import com.brinono.smart.app.core.enums.EnumComfyType;
import com.brinono.smart.app.core.enums.EnumTimer;
import com.brinono.smart.app.core.model.MTFSModel;
import com.brinono.smart.app.core.network.EnumNetworkReqType;
import com.brinono.smart.app.core.network.NetworkResponse;
import com.brinono.smart.app.core.services.MqttUtils;
import com.brinono.smart.app.core.utils.AppUtils;
import com.brinono.smart.app.core.utils.CountDownTimerCustom;
import com.brinono.smart.app.core.utils.InternetConnectionUtils;

import java.util.ArrayList;
import java.util.List;

public class MiniSplitEdgeController extends MiniSplitBaseController implements SeekArc.OnSeekArcChangeListener, MqttCommunicationCallBack,
        NetworkResponse, CountDownTimerCallBack, CallbackSetTemp, CircleSeekBarTimerUtils.CallbackCircularSeekArc,
        CallbackRcvSchedule, CallbackAppAlertBuilder, DialogInterface.OnDismissListener, AcBottomSheetInterface,
        IMqttMessagingProtocolReceiver, IMiniSplitControllerView {

    private Context _context;
    private CountDownTimerCustom countDownTimerCustom;
    private DialogScreenLessSetTemp dialogScreenLessSetTemp;
    private String[] tempParts = new String[2];
    private EntityAppliance entityAppliance;
    private Handler handler = new Handler();
    private int timerType;
    private EnumAddDeviceType enumAddDeviceType = EnumAddDeviceType.CIELO;
    private FragmentEdgeControllerBinding binding;
    private CieloMiniSplitDeviceModel entityDevice;
    private boolean isScreenlessDialogVisibleToUser;
    private ACBottomSheetEnumSetting acBottomSheetEnumSetting = ACBottomSheetEnumSetting.NONE;

    //region Update UI

    /*
        This method is called to show delete timer confirmation dialog
     */
    @Override
    public void showDeleteTimerConfirmationDialog() {
        showConfirmationDialogWithTwoButton(_context, _context.getString(R.string.str_dev_timer_alert_msg), _context.getString(R.string.yes),
                _context.getString(R.string.no), EnumAppAlertAction.TIMER_CONFIRMATION_MSG, this);
    }

    //This method is called when user don't aware about the screen limit temperature.
//Following is the logic, this dialog is to show only
//If the back screen sync is zero
//If appliance is a screen less
    @Override
    public void showDialogForScreenLessTempValue() {
        // This dialog appears only for a screenless appliance whose screen range has not been
        // synced yet.
        if (entityDevice.entityDeviceMiniSplit.getIsAcScreenLessSynced() == 0
                && entityAppliance.getIsScreenLess() == 1) {

            if (getActivity() != null) {
                // The flag is set once the dialog is shown, so repeated sync updates cannot stack
                // a second copy.
                if(isScreenlessDialogVisibleToUser){
                    return;
                }

                // If the dialog is already on screen, it is refreshed with the current range and
                // temperature instead of being recreated.
                if (dialogScreenLessSetTemp != null
                        && dialogScreenLessSetTemp.isVisible()) {
                    dialogScreenLessSetTemp.setCancelable(false);
                    if (dialogScreenLessSetTemp != null) {
                        dialogScreenLessSetTemp.setScreenLessRange(entityAppliance.getApplianceTemp());
                        dialogScreenLessSetTemp.setUpValues(entityDevice.deviceBasicInfo.getIsFahrenheit(),
                                AppUtils.convertIntToString(entityDevice.entityDeviceMiniSplit.getTemp()), this);
                    }
                } else {
                    // A stale dialog under the same tag is removed in its own committed
                    // transaction. The new one is then shown through ft, so only one tagged dialog
                    // exists.
                    FragmentTransaction ft = getChildFragmentManager().beginTransaction();
                    Fragment prev = getChildFragmentManager().findFragmentByTag("screen_less_dialog");

                    //check existing fragment
                    if (prev != null) {
                        getChildFragmentManager().beginTransaction().remove(prev).commit();
                    }

                    dialogScreenLessSetTemp = new DialogScreenLessSetTemp();
                    ft.addToBackStack(null);
                    // The dialog cannot be dismissed by back press or an outside tap; the user has
                    // to answer it.
                    dialogScreenLessSetTemp.setCancelable(false);

                    if (dialogScreenLessSetTemp != null) {
                        dialogScreenLessSetTemp.setScreenLessRange(entityAppliance.getApplianceTemp());
                        dialogScreenLessSetTemp.setUpValues(entityDevice.deviceBasicInfo.getIsFahrenheit(),
                                AppUtils.convertIntToString(entityDevice.entityDeviceMiniSplit.getTemp()), this);
                        dialogScreenLessSetTemp.show(ft, "screen_less_dialog");
                    }

                    isScreenlessDialogVisibleToUser = true;
                }
            }
        }
    }

    //This method is called to show alert itm setting if device is not sync
    @Override
    public void showDialogForSyncState(boolean forceShowAlert) {
        if (isSyncDialogWillShow()) {
            if (forceShowAlert) {
                // The forced path posts the call 300 ms later on the handler, so it runs on a
                // later message-loop pass instead of inside the caller.
                handler.postDelayed(this::showDialogForScreenLessTempValue, 300);
            } else {
                showDialogForScreenLessTempValue();
            }
        }
    }

    /**
     * Both swing lists go to one sheet; the comfy type is not used here.
     */
    @Override
    public void showRcvDualSwingItemsList(List<MTFSModel> listMtfsModelsHorizontal, List<MTFSModel> listMtfsModelsVertical,
                                          EnumComfyType enumComfyType) {
        showSwingBottomSheet(listMtfsModelsHorizontal, listMtfsModelsVertical);
    }

    /*
        This method is called to show multiple Bottom sheets based on {@acBottomSheetEnumSetting}
     */
    @Override
    public void showRcvItemsList(List<MTFSModel> listMtfsModels, String actionDisplayText,
                                 EnumComfyType enumComfyType) {

        // Nothing is shown once the fragment is detached from its activity.
        if (getActivity() == null) return;
        // The swing setting reuses the dual swing sheet with an empty vertical list. Every other
        // setting opens the generic sheet.
        if (acBottomSheetEnumSetting == ACBottomSheetEnumSetting.SWING) {
            showSwingBottomSheet(listMtfsModels, new ArrayList<>());
        } else {
            openBottomSheet(listMtfsModels, actionDisplayText,
                    acBottomSheetEnumSetting);
        }
    }

    //endregion

    //region Update view

    @Override
    public void onPowerOrHoldBtnView(@NonNull EnumMiniSplitControllerUiType enumMobileUiType) {
    }

    @Override
    public void updateUIColors() {

    }

    @Override
    public void setupFresh() {

    }

    @Override
    public void updateHorizontalSwingUI() {

    }

    @Override
    public void initBaseSettings() {

    }

    @Override
    public void initToolBar() {

    }

    /*
        This method is called to start timer on UI layer.
     */
    @Override
    public void showTimerScreen(boolean show) {
        // Timer text, button and dial colours all follow the current mode, so they are reapplied
        // on every call.
        binding.timerView.txtHrs.setTextColor(AppUtils.getBgColorCodeViaMode(_context, entityDevice.entityDeviceMiniSplit.getMode()));
        binding.timerView.txtHrsUnit.setTextColor(AppUtils.getBgColorCodeViaMode(_context, entityDevice.entityDeviceMiniSplit.getMode()));
        binding.timerView.txtMinute.setTextColor(AppUtils.getBgColorCodeViaMode(_context, entityDevice.entityDeviceMiniSplit.getMode()));
        binding.timerView.txtMinuteUnit.setTextColor(AppUtils.getBgColorCodeViaMode(_context, entityDevice.entityDeviceMiniSplit.getMode()));

        binding.timerView.btnSendTimerRequest.setBackgroundResource(AppUtils.getBgBtnColorCodeViaMode(_context,
                entityDevice.entityDeviceMiniSplit.getMode()));
        binding.timerView.circularTimerBar.setEnumAddDeviceType(enumAddDeviceType);

        if (show) {
            // For a smart remote, timerType 1 means the timer turns the unit on and any other
            // value means off. Other devices get the opposite of their current power state,
            // compared case-insensitively with "on".
            if (enumAddDeviceType == EnumAddDeviceType.SMART_REMOTE) {
                binding.timerView.txtTitle.setText(timerType == 1 ? getResources().getString(R.string.str_timer_turning_on) :
                        getResources().getString(R.string.str_timer_turning_off));
            } else {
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
                // opacity, and the dial is cleared.
                binding.timerView.btnSendTimerRequest.setEnabled(false);
                binding.timerView.btnSendTimerRequest.animate().alpha(0.5F);
                binding.timerView.circularTimerBar.resetValues();
            }


            Animation slideUp = AnimationUtils.loadAnimation(getActivity(), R.anim.slide_in_up);
            slideUp.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {

                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    // The pending timer delete request is sent only after the slide-in finishes,
                    // with false passed through.
                    deleteTimerRequest(false);
                }

                @Override
                public void onAnimationRepeat(Animation animation) {

                }
            });
            binding.timerView.rltTimerScreen.startAnimation(slideUp);
            binding.timerView.circularTimerBar.setProgressColor(_context, AppUtils.getBgColorCodeViaMode(_context,
                    entityDevice.entityDeviceMiniSplit.getMode()), entityDevice.entityDeviceMiniSplit.getMode());
        } else {
            // With show false the screen is not hidden here. If it is already visible, its title
            // and button are refreshed and willDisableBehindActions is set.
            if (binding.timerView.rltTimerScreen.getVisibility() == View.VISIBLE) {

                willDisableBehindActions = true;
                if (enumAddDeviceType == EnumAddDeviceType.SMART_REMOTE) {
                    binding.timerView.txtTitle.setText(timerType == 1 ? getResources().getString(R.string.str_timer_turning_on) :
                            getResources().getString(R.string.str_timer_turning_off));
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
            }
        }
    }

    /*
        This method is called to manage device timer settings
     */
    @Override
    public void startDevTimerWithSettings() {

        //If it clear already running timer request, so in this case we don't delete our previous timer values
        willDeleteOldTimerData = false;

        String strTimeStampCreated = entityDevice.deviceBasicInfo.getTimerValViaIndex(EnumDevTimerIndex.TIMER_CREATED_AT.getDevTimerIndex(),
                AppUtils.EMPTY_VALUES);
        // An empty creation stamp means no timer is recorded on the device.
        if (strTimeStampCreated.equals(AppUtils.EMPTY_VALUES)) {
            initTimerValues(true);
        } else {
            // Time elapsed since the device recorded the timer. It is compared with totalTimer, so
            // both must be in the same unit.
            long timerCratedAt = AppUtils.getCurrentTimeStamp() - AppUtils.getCurTimeStampIfValueIncorrect(strTimeStampCreated);
            // A creation stamp later than now would give a negative elapsed time. Clamping it to 0
            // keeps the full duration as the remaining time.
            if (!(timerCratedAt >= 0)) {
                timerCratedAt = 0;
            }

            String devTimerDuration = entityDevice.deviceBasicInfo.getTimerValViaIndex(EnumDevTimerIndex.TIMER_DURATION.getDevTimerIndex(),
                    AppUtils.EMPTY_VALUES);
            if (devTimerDuration.equals(AppUtils.EMPTY_VALUES)) {
                initTimerValues(true);
            } else {
                String[] arrVal = AppUtils.splitConversion(devTimerDuration, ":");
                // Anything other than exactly two parts is treated as no timer and resets the
                // dial.
                if (arrVal.length == 2) {
                    String minutes = arrVal[0].trim();
                    String seconds = arrVal[1].trim();
                    int hrs = AppUtils.convertStringToInt(minutes);
                    int min = AppUtils.convertStringToInt(seconds);
                    // The duration is read as "hours:minutes" whatever the local names say. For
                    // "2:30" the total is 2*3600 + 30*60 = 9000 seconds. A part of zero adds
                    // nothing; a negative part is added unscaled.
                    long totalTimer = (hrs > 0 ? hrs * 60 * 60 : hrs) + (min > 0 ? min * 60 : min);

                    // The countdown runs only for what is left. With 9000 total and 600 elapsed it
                    // starts at 8400. Otherwise the timer has already expired, so its stored data
                    // is marked for deletion and the dial is reset.
                    if (totalTimer > timerCratedAt) {
                        // One countdown instance is created lazily and reused on later calls.
                        if (countDownTimerCustom == null)
                            countDownTimerCustom = new CountDownTimerCustom(this);

                        countDownTimerCustom.startMinuteTimer(EnumTimer.DEV_SCHEDULE_TIMER,
                                totalTimer - timerCratedAt);
                        binding.timerView.btnSendTimerRequest.setText(_context
                                .getResources().getString(R.string.str_btn_timer_stop));
                        setTimerSavedSettingIfIsInProgress();
                        // The dial is locked while a device timer is counting down; only the stop
                        // button applies.
                        binding.timerView.circularTimerBar.setEnabled(false);
                    } else {
                        willDeleteOldTimerData = true;
                        initTimerValues(true);
                    }

                } else initTimerValues(true);
            }
        }

        // This runs on every path, whether a countdown was started or the values were reset.
        onTimerValue();
    }

    /*
        This method is called to set current snc temp on a circular seek arc
     */
    @Override
    public void updateSliderTemp() {
        // Arc position is ten steps per temperature increment above the value held in
        // tempParts[0]. For temp 24, tempParts[0] "16" and increment 1 this gives (24 - 16) / 1 *
        // 10 = 80.
        sliderCurrentPosition = ((entityDevice.entityDeviceMiniSplit.getTemp()
                - AppUtils.convertStringToInt(tempParts[0]))
                / entityAppliance.getTempIncrement()
                * 10);

        // The arc animates from its current progress to the new position, not from zero.
        Animation animation = new SeekArcAnimation(binding.seekArc,
                binding.seekArc.getProgress(), sliderCurrentPosition);
        animation.setDuration(1000L);
        binding.seekArc.startAnimation(animation);

        updateCenterPowerText(AppUtils.mergeTwoStringsWithEmpty(entityDevice.entityDeviceMiniSplit.getTemp() + "",
                _context.getResources().getString(R.string.temp_sign_degree)));
    }

    /*
        This method called to show dialogs
     */
    @Override
    public void onShowDialog(int dialogType) {
        // Type 1 reports no internet and type 2 reports an action that could not be performed.
        // Type 3 reports a connection failure when Wi-Fi is up and falls back to type 1 otherwise.
        // Other values show nothing. In each case the continue button asks MQTT to reconnect.
        if (dialogType == 1) {
            showAlertWithMsgUsingContinueBtn(getString(R.string.error_internet), getString(R.string.str_ok),
                    EnumAppAlertAction.CONFIRM_MSG, new CallbackAppAlertBuilder() {
                        @Override
                        public <T> void dismissWithContinueButton(T callback, EnumAppAlertAction buttonAction, String... inputs) {
                            if (buttonAction == EnumAppAlertAction.CONFIRM_MSG) {
                                MqttUtils.getInstance().reconnectMqtt();
                            }
                        }

                        @Override
                        public <T> void dismissWithCancelButton(T callback, EnumAppAlertAction buttonAction, String... inputs) {
                        }

                        @Override
                        public <T> void dismissWithOkButton(T callback, EnumAppAlertAction buttonAction, String... inputs) {
                        }
                    });
        } else if (dialogType == 2) {
            showAlertWithMsgUsingContinueBtn(getString(R.string.control_str_unable_to_perform), getString(R.string.str_ok),
                    EnumAppAlertAction.CONFIRM_MSG, new CallbackAppAlertBuilder() {
                        @Override
                        public <T> void dismissWithContinueButton(T callback, EnumAppAlertAction buttonAction, String... inputs) {
                            if (buttonAction == EnumAppAlertAction.CONFIRM_MSG) {
                                MqttUtils.getInstance().reconnectMqtt();
                            }
                        }

                        @Override
                        public <T> void dismissWithCancelButton(T callback, EnumAppAlertAction buttonAction, String... inputs) {
                        }

                        @Override
                        public <T> void dismissWithOkButton(T callback, EnumAppAlertAction buttonAction, String... inputs) {
                        }
                    });
        } else if (dialogType == 3) {
            if (new InternetConnectionUtils
                    .InternetConnectionUtilsBuilder()
                    .checkWifi(_context)
                    .build()
                    .isWifiConnected()) {
                showAlertWithMsgUsingContinueBtn(AppUtils.getMsgAccordingToDev(entityDevice.deviceBasicInfo.getBroadcastName()
                        , getString(R.string.dev_reg_str_unable_to_connect)), getString(R.string.str_ok), EnumAppAlertAction.CONFIRM_MSG,
                        new CallbackAppAlertBuilder() {
                            @Override
                            public <T> void dismissWithContinueButton(T callback, EnumAppAlertAction buttonAction, String... inputs) {
                                if (buttonAction == EnumAppAlertAction.CONFIRM_MSG) {
                                    MqttUtils.getInstance().reconnectMqtt();
                                }
                            }

                            @Override
                            public <T> void dismissWithCancelButton(T callback, EnumAppAlertAction buttonAction, String... inputs) {
                            }

                            @Override
                            public <T> void dismissWithOkButton(T callback, EnumAppAlertAction buttonAction, String... inputs) {
                            }
                        });
            } else {
                onShowDialog(1);
            }
        }
    }

    //endregion

    //region Dialog Adapter Selected Item Method

    /*
        This method is called for horizontal & Vertical swing position
     */
    public void openRcvWithOverlay(List<MTFSModel> listMtfsModels) {
        // The sheet opens with an empty action title and uses whichever setting is currently
        // selected.
        openBottomSheet(listMtfsModels, "",
                acBottomSheetEnumSetting);
    }

    @Override
    public void openNextFragmentScreen() {

    }

    @Override
    public void sendApplianceChangedCallToCloud(int callStatus) {

    }

    @Override
    public <T> void dismissWithContinueButton(T callback, EnumAppAlertAction appAlertAction, String... params) {

    }

    @Override
    public <T> void dismissWithCancelButton(T callback, EnumAppAlertAction appAlertAction, String... params) {

    }

    /*
        This method is called to perform action on swing position value
     */
    @Override
    public void doActionWithSwingPosition(MTFSModel mtfsModel, boolean isRightAction) {
        // Wi-Fi is checked before device status, so a phone without Wi-Fi gets the network error
        // even for an offline device.
        if (isWifiConnected()) {
            // A device status of 0 shows the offline message and sends no swing action.
            if (entityDevice.deviceBasicInfo.getDeviceStatus() == 0) {
                showOfflineMsg(_context);
            } else {
                processToSwingAction(mtfsModel, isRightAction);
            }
        } else {
            showNetworkError(_context);
        }
    }

    @Override
    public void onMqttMsgSuccess() {

    }

    @Override
    public void onStartTrackingTouch(SeekArc seekArc) {

    }

    @Override
    public void onTimerProgress(EnumTimer enumTimer, long l) {

    }

    @Override
    public void onTimerTrackEnded(CircleSeekBarTimerUtils circleSeekBarTimerUtils, int i, int i1) {

    }

    @Override
    public void onTimerTrackStarted(CircleSeekBarTimerUtils circleSeekBarTimerUtils) {

    }

    @Override
    public void willUserUpdatedRecord(EnumNetworkReqType enumNetworkReqType, int i, boolean b, String s, int i1) {

    }

    //endregion
}
