package app.core;

import android.animation.Animator;
import android.content.Context;
import android.content.DialogInterface;
import android.text.Html;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.brinono.app.AppController;
import com.brinono.app.cielohome.R;
import com.brinono.app.cielohome.activities.HomeActivity;
import com.brinono.app.cielohome.model.ActionController;
import com.brinono.app.cielohome.uiviews.SeekArc;
import com.brinono.app.cielohome.utils.CircleSeekBarTimerUtils;
import com.brinono.smart.app.core.enums.EnumAddDeviceType;
import com.brinono.smart.app.core.enums.EnumAppAlertAction;
import com.brinono.smart.app.core.enums.EnumDateFormat;
import com.brinono.smart.app.core.enums.ble.EnumCurFwProcessStatus;
import com.brinono.smart.app.core.enums.ble.EnumLastBleAction;
import com.brinono.smart.app.core.enums.ble.EnumMiniStateCommands;
import com.brinono.smart.app.core.enums.vacation.EnumVocationScheduleIndex;
import com.brinono.smart.app.core.network.request.ReqDeleteSchedule;
import com.brinono.smart.app.core.network.response.ResMyRules;
import com.brinono.smart.app.core.network.response.ResSyncComfy;
import com.karumi.dexter.listener.PermissionDeniedResponse;
import java.util.List;

public class MiniSplitControlFragment3
        extends AcControlBase2
        implements
        SeekArc.OnSeekArcChangeListener,
        ActionWaitTimerListener,
        ActionStringListener,
        ActionStateObserver,
        RecordUpdateListener,
        CountDownListener,
        TempAdjustListener,
        ControlSheetListener,
        CircleSeekBarTimerUtils.OnTimerChangeListener,
        RowClickListener3,
        AppAlertDisplay,
        BleCallbackView,
        BleCallbackView.BleLoadingListener,
        DialogInterface.OnDismissListener,
        AlertDismissListener,
        BlePermissionChecker.BlePermissionCallback,
        SelectionListener {
    private boolean isDevMiniState = false;
    private String[] tempParts = new String[2];



    private void updateSliderCurPos() {

        if (this.entityAppliance.getIsScreenLess() == 0) {
            // The range is read as "min:max". Index 0 is the minimum and index 1 is the maximum
            // everywhere below.
            this.tempParts = AppUtils3.splitConversion(this.entityAppliance.getApplianceTemp().trim(), ":");

            if (this.entityAppliance.getIsMultiModeTempRange() == 1) {
                String supportModelTemp = entityDevice.entityDeviceMiniSplit.getMode();
                if (this.entityAppliance.getIsFreezePointDisplay() == 1) {
                    supportModelTemp = entityDevice.entityDeviceMiniSplit.getDevLastModeBeforeFp();
                }
                // The current mode is passed as the mode. When freeze-point display is on, the
                // fourth argument is the last mode before freeze point instead of the current
                // mode.
                this.tempParts = getTempRangeWithMode(this.entityAppliance.getMultiModeTempRangeList(), entityDevice.entityDeviceMiniSplit.getMode(), this.entityAppliance.getApplianceTemp(), supportModelTemp);
            }

            this.actionController.maxTemp = AppUtils3.convertStringToInt(this.tempParts[1]);
            this.actionController.minTemp = AppUtils3.convertStringToInt(this.tempParts[0]);
            ActionController actionController = this.actionController;
            int maxTemp = (actionController.maxTemp - actionController.minTemp) / this.entityAppliance.getTempIncrement();
            // From here on, actionController.maxTemp holds the number of increments in the range,
            // not a temperature. For a range of "16:30" with increment 1 it becomes 14.
            this.actionController.maxTemp = maxTemp;
            // This block always leaves minTempSliderAdditionFactorThreshHold equal to
            // actionController.minTemp. For example, 10 with minTemp 16 gives i = -6, so 10 + 6 =
            // 16, and 20 gives i = 4, so 20 - 4 = 16.
            int i = this.minTempSliderAdditionFactorThreshHold;
            i -= this.actionController.minTemp;
            if (i >= 0) {
                this.minTempSliderAdditionFactorThreshHold = this.minTempSliderAdditionFactorThreshHold - i;
            } else {
                this.minTempSliderAdditionFactorThreshHold = (this.minTempSliderAdditionFactorThreshHold + Math.abs(i));
            }
            maxTempSliderThreshHold = (maxTemp * 10);
            // The slider works in tenths of a step. With a minimum of 16 and increment 1, a set
            // temperature of 22 gives (22 - 16) / 1 * 10 = 60 out of a maximum of 140. Integer
            // division moves an off-step value down, so 21 with increment 2 gives 20.
            sliderCurrentPosition = (((entityDevice.entityDeviceMiniSplit.getTemp() - AppUtils3.convertStringToInt(this.tempParts[0])) / this.entityAppliance.getTempIncrement()) * 10);
            binding.seekArc.setMax(maxTempSliderThreshHold);

            if (isRulesModelAvailable()) {
                String[] displayLimit = fetchRulesLimit(this.myDevRanges);
                // Rule limits use the same slider units as the position. Limits 18..26 on a 16..30
                // range with increment 1 give 20..100.
                int minLimit = (((AppUtils3.convertStringToInt(displayLimit[0]) - AppUtils3.convertStringToInt(this.tempParts[0])) / this.entityAppliance.getTempIncrement()) * 10);
                int maxLimit = (((AppUtils3.convertStringToInt(displayLimit[1]) - AppUtils3.convertStringToInt(this.tempParts[0])) / this.entityAppliance.getTempIncrement()) * 10);
                binding.seekArc.setRangeLimit(true
                        , minLimit
                        , maxLimit
                        , AppUtils3.convertStringToInt(displayLimit[0])
                        , AppUtils3.convertStringToInt(displayLimit[1])
                        , this.entityAppliance.getTempIncrement()
                        , AppUtils3.convertStringToInt(this.tempParts[0])
                        , (this.entityAppliance.getIsScreenLess() == 1));
            } else {
                binding.seekArc.setRangeLimit(false, 0
                        , 0, 0, 0, 0, 0, (this.entityAppliance.getIsScreenLess() == 1));
            }

            // The animation runs from the current progress to the new position over one second, so
            // each refresh slides instead of jumping.
            final SeekArcAnimation sa =
                    new SeekArcAnimation(binding.seekArc, binding.seekArc.getProgress(), sliderCurrentPosition);
            sa.setDuration(1000);
            binding.seekArc.startAnimation(sa);

        } else if (this.entityAppliance.getIsScreenLess() == 1) {
            this.tempParts = AppUtils3.splitConversion(this.entityAppliance.getApplianceTemp().trim(), ":");

            if (this.entityAppliance.getIsMultiModeTempRange() == 1) {
                String supportModelTemp = entityDevice.entityDeviceMiniSplit.getMode();
                if (this.entityAppliance.getIsFreezePointDisplay() == 1) {
                    supportModelTemp = entityDevice.entityDeviceMiniSplit.getDevLastModeBeforeFp();
                }
                tempParts = getTempRangeWithMode(this.entityAppliance.getMultiModeTempRangeList(), entityDevice.entityDeviceMiniSplit.getMode(), this.entityAppliance.getApplianceTemp(), supportModelTemp);
            }
            this.actionController.maxTemp = AppUtils3.convertStringToInt(this.tempParts[1]);
            this.actionController.minTemp = AppUtils3.convertStringToInt(this.tempParts[0]);
            ActionController actionController = this.actionController;
            int maxTemp = (actionController.maxTemp - actionController.minTemp) / this.entityAppliance.getTempIncrement();
            this.actionController.maxTemp = maxTemp;
            int i = this.minTempSliderAdditionFactorThreshHold;
            i -= this.actionController.minTemp;
            if (i >= 0) {
                this.minTempSliderAdditionFactorThreshHold = this.minTempSliderAdditionFactorThreshHold - i;
            } else {
                this.minTempSliderAdditionFactorThreshHold = (this.minTempSliderAdditionFactorThreshHold + Math.abs(i));
            }
            maxTempSliderThreshHold = (maxTemp * 10);
            int setTemp = entityDevice.entityDeviceMiniSplit.getTemp();
            // A reported temperature of -1 is treated as unset and falls back to the range
            // minimum, so the slider starts at 0.
            if (entityDevice.entityDeviceMiniSplit.getTemp() == -1) {
                setTemp = AppUtils3.convertStringToInt(this.tempParts[0]);
            }
            sliderCurrentPosition = (((setTemp - AppUtils3.convertStringToInt(this.tempParts[0])) / this.entityAppliance.getTempIncrement()) * 10);
            binding.seekArc.setMax(maxTempSliderThreshHold);

            if (isRulesModelAvailable()) {
                String[] displayLimit = fetchRulesLimit(this.myDevRanges);
                int minLimit = (((AppUtils3.convertStringToInt(displayLimit[0]) - AppUtils3.convertStringToInt(this.tempParts[0])) / this.entityAppliance.getTempIncrement()) * 10);
                int maxLimit = (((AppUtils3.convertStringToInt(displayLimit[1]) - AppUtils3.convertStringToInt(this.tempParts[0])) / this.entityAppliance.getTempIncrement()) * 10);
                binding.seekArc.setRangeLimit(true
                        , minLimit
                        , maxLimit
                        , AppUtils3.convertStringToInt(displayLimit[0])
                        , AppUtils3.convertStringToInt(displayLimit[1])
                        , this.entityAppliance.getTempIncrement()
                        , AppUtils3.convertStringToInt(this.tempParts[0])
                        , (this.entityAppliance.getIsScreenLess() == 1));
            } else {
                binding.seekArc.setRangeLimit(false, 0
                        , 0, 0, 0, 0, 0, (this.entityAppliance.getIsScreenLess() == 1));
            }
            // Screenless appliances get a read-only slider, and it is disabled before the
            // animation starts.
            binding.seekArc.setEnabled(false);
            final SeekArcAnimation sa =
                    new SeekArcAnimation(binding.seekArc, binding.seekArc.getProgress(), sliderCurrentPosition);
            sa.setDuration(1000);
            binding.seekArc.startAnimation(sa);

            isDeviceReceivedOnStateViaReported(true, entityDevice);
        }
        // This runs for every value of getIsScreenLess. A value other than 0 or 1 skips both
        // branches and only sets the label.
        setUpSliderTemp(false, entityDevice.entityDeviceMiniSplit.getTemp());
    }

    private void updateSwingUI() {
        if (this.entityAppliance == null) {
            return;
        }
        if (this.entityAppliance.getIsScreenLess() == 0) {
            // A null or blank swing value hides the swing row. Otherwise the text and icon are
            // looked up from that value.
            if (entityDevice.entityDeviceMiniSplit.getSwing() == null) {
                binding.rltSwingContainer.setVisibility(View.GONE);
            } else if (entityDevice.entityDeviceMiniSplit.getSwing().trim().isEmpty()) {
                binding.rltSwingContainer.setVisibility(View.GONE);
            } else {
                binding.txtSwing.setText(AppUtils3.getResourceIdentifierValue(
                        this._context, entityDevice.entityDeviceMiniSplit.getSwing()));
                binding.imgSwing.setImageResource(AppUtils3.getSwingScheduleResourceViaValue(
                        this._context, entityDevice.entityDeviceMiniSplit.getSwing()));
            }
        } else {
            // For screenless appliances, the swing types "swing" and "inc:dec" leave the swing row
            // as it is.
            if (this.entityAppliance.getApplianceSwing().equals("swing")) {
            } else if (this.entityAppliance.getApplianceSwing().equals("inc:dec")) {
            } else {
                if (entityDevice.entityDeviceMiniSplit.getSwing() == null) {
                    binding.rltSwingContainer.setVisibility(View.GONE);
                } else if (entityDevice.entityDeviceMiniSplit.getSwing().trim().isEmpty()) {
                    binding.rltSwingContainer.setVisibility(View.GONE);
                } else {
                    binding.txtSwing.setText(AppUtils3.getResourceIdentifierValue(
                            this._context, entityDevice.entityDeviceMiniSplit.getSwing()));
                    binding.imgSwing.setImageResource(AppUtils3.getSwingScheduleResourceViaValue(
                            this._context, entityDevice.entityDeviceMiniSplit.getSwing()));
                }
            }
        }
    }

    // Copies the sync flag and update time of the matching rule type from the synced list
    private ResMyRules.MyRules updateSyncRule(List<ResSyncComfy.ChildData> childDataList, ResMyRules.MyRules myRules) {

        // A null list leaves the rule unchanged. An empty list marks it as synced. Otherwise only
        // the first entry with the same rule type is copied, and if no entry matches the rule is
        // left as it was. The same object is changed and returned.
        if (childDataList != null) {
            if (childDataList.size() == 0) {
                myRules.setIsSyncedWithDevice(1);
                return myRules;
            }

            for (ResSyncComfy.ChildData childData : childDataList) {
                if (myRules.getRuleType() == childData.getRuleType()) {
                    myRules.setIsSyncedWithDevice(childData.getIsSyncedWithDevice());
                    myRules.setUpdatedAt(childData.getUpdatedAt());
                    break;
                }
            }
        }
        return myRules;
    }

    private EnumAddDeviceType enumAddDeviceType;

    private void visibleOverlayLayout() {
        // The list starts fully transparent so the fade to 1.0 is visible.
        binding.rcvListing.setAlpha(0f);
        binding.rcvListing.animate().alpha(1.0f)
                .rotationXBy(0.5f)
                .setDuration(500)
                .setListener(new Animator.AnimatorListener() {
                    @Override
                    public void onAnimationStart(Animator animation) {
                        // The background view also starts transparent and fades in over 300 ms,
                        // while the list fades over 500 ms.
                        binding.bgContainer.setAlpha(0f);
                        binding.rcvListing.setVisibility(View.VISIBLE);
                        binding.bgContainer.setVisibility(View.VISIBLE);
                        binding.bgContainer.animate().alpha(1f).setDuration(300);

                    }

                    @Override
                    public void onAnimationEnd(Animator animation) {
                    }

                    @Override
                    public void onAnimationCancel(Animator animation) {

                    }

                    @Override
                    public void onAnimationRepeat(Animator animation) {

                    }
                });
    }

    //////Models
    private ApplianceRemoteConfig entityAppliance;
    private ApplianceRulesController entityDevice;

    private ActionController actionController;
    private CountDownTimerCustom countDownTimerCustom;

    //////Utils
    private LoadingDialogHelper appProgressDialogs;


    private DeviceStatus _bleValueParser;

    private boolean _isFwUnSyncWithCloud;
    private EnumMiniStateCommands _lastEnumMiniStatCommands;
    private Context _context;
    private ApiRequestHandler networkClient;
    private int timerType;
    private boolean isStatMsgIsInQueue;
    private boolean isHistoryReceivingInQueue;
    private boolean isBleConnectingTimerIsInProgress;
    private BleTimerScheduleOperation myTimerScheduleBleOperation;
    private FragmentAcControlMiniStateBinding binding;

    ////variables
    private ResMyRules.MyRules myDevRanges;


    /**
     * These static accessors give other classes in the package read access to the fragment's
     * private state.
     */
    static EnumAddDeviceType getEnumAddDeviceType(MiniSplitControlFragment3 fragment) {
        return fragment.enumAddDeviceType;
    }

    static boolean isBleConnectingTimerInProgress(MiniSplitControlFragment3 fragment) {
        return fragment.isBleConnectingTimerIsInProgress;
    }

    static boolean isDevMiniState(MiniSplitControlFragment3 fragment) {
        return fragment.isDevMiniState;
    }

    static boolean isHistoryReceivingInQueue(MiniSplitControlFragment3 fragment) {
        return fragment.isHistoryReceivingInQueue;
    }

    static boolean isStatMsgInQueue(MiniSplitControlFragment3 fragment) {
        return fragment.isStatMsgIsInQueue;
    }

    @Override
    public void actionWithComfy(int comfySettings, int idealComfySettings) {
        // Only mini-state devices act on this call. For other device types it does nothing.
        if (this.isDevMiniState) {

            if (this.appProgressDialogs != null) {
                this.appProgressDialogs.showProgressDialog(null, false, EnumAddDeviceType.CIELO);
            }
            createComfyNetworkRequest(1, false);
        }
    }


    @Override
    public void checkIsVocationScheduleIsWorking() {
        if (DeviceFeatureSupport.INSTANCE.isVacationScheduleWillDisplay(entityDevice)) {
            if (entityDevice.deviceBasicInfo.isVacationApplied()) {
                // Once the vacation end date has passed in the device's time zone, the blur and
                // overlay are removed, but only if the overlay is currently showing. Until then
                // the blur is rebuilt.
                if (VacationUtils.isVocationPassed(VacationUtils.getVacationValViaIndex(entityDevice.deviceBasicInfo.getDevTimer(), EnumVocationScheduleIndex.END_DATE.getIndex()), EnumDateFormat.DATE_TIME_SELECTOR_FORMAT_VACATION.getFormat(), entityDevice.deviceBasicInfo.getDeviceTimeZone())) {
                    if (binding.vocationDisableScreen.rltVocationSchedule.getVisibility() == View.VISIBLE) {
                        BlurImageLoader.delete(binding.acConstraintLayout);
                        binding.vocationDisableScreen.rltVocationSchedule.setVisibility(View.GONE);
                    }
                } else {
                    binding.vocationDisableScreen.rltVocationSchedule.invalidate();
                    setupBlurView();
                }
                // The background and footer are refreshed whenever a vacation is applied, whether
                // or not it has ended.
                binding.vocationDisableScreen.viewLocationBg.setBackgroundResource(getBgVocation(entityDevice.entityDeviceMiniSplit.getMode()));
                binding.vocationDisableScreen.txtVacationFooter.setText(Html.fromHtml(getResources().getString(R.string.dev_schedule_start_end_diff_dt_msg_footer)));
            } else {
                if (binding.vocationDisableScreen.rltVocationSchedule.getVisibility() == View.VISIBLE) {
                    BlurImageLoader.delete(binding.acConstraintLayout);
                    binding.vocationDisableScreen.rltVocationSchedule.setVisibility(View.GONE);
                }
            }
        } else {
            // Devices that do not show vacation schedules never show the overlay.
            binding.vocationDisableScreen.rltVocationSchedule.setVisibility(View.GONE);
        }
    }

    @Override
    public void closeBgOverlay() {
        this.binding.cardPowerOff.setEnabled(true);
        // The mode sheet is looked up by tag and dismissed only while it is attached. Dismissing
        // with state loss allowed avoids an exception after the fragment's state has been saved.
        AcBottomSheet ms = AcBottomSheet.class.cast(getChildFragmentManager().findFragmentByTag("modeAcBottomSheet"));
        if (ms != null && ms.isAdded()) {
            ms.dismissAllowingStateLoss();
        }
    }

    @Override
    public void closeTimerScreen() {
        // Any running countdown is stopped before the screen closes.
        if (countDownTimerCustom != null) {
            countDownTimerCustom.cancelTimer();
        }
        // The timer screen stays visible until the slide animation ends and is hidden in
        // onAnimationEnd, while the power card is shown at once.
        Animation anim = AnimationUtils.loadAnimation(getActivity(), R.anim.slide_in_down);
        binding.timerView.rltTimerScreen.startAnimation(anim);
        anim.setAnimationListener(new Animation.AnimationListener() {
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
        binding.cardPowerOff.setVisibility(View.VISIBLE);

    }

    @Override
    public void continueNextPermissionDenied(List<PermissionDeniedResponse> list) {
        // Denied permissions are checked for permanent denial, and this fragment handles the
        // follow-up.
        checkIfPermissionPermanentlyDenied(requireContext(), list, this);
    }

    @Override
    public void continueProcessPermissionGranted() {
    }


    // Deletes the timer schedule, over BLE for smart remotes and on the cloud otherwise
    @Override
    public void deleteTimerRequest(boolean isUserDeletedSchedule) {
        // For an automatic delete of old timer data, nothing is sent unless the timer data has
        // both an enabled value and a schedule id. Missing values come back as
        // AppUtils3.EMPTY_VALUES.
        if (willDeleteOldTimerData) {
            if (entityDevice.deviceBasicInfo.getTimerValViaIndex(TimerDataIndex.IS_TIMER_ENABLED.getDevTimerIndex(), AppUtils3.EMPTY_VALUES).equals(AppUtils3.EMPTY_VALUES)) {
                return;
            }
            if (entityDevice.deviceBasicInfo.getTimerValViaIndex(TimerDataIndex.TIMER_SCHEDULE_ID.getDevTimerIndex(), AppUtils3.EMPTY_VALUES).equals(AppUtils3.EMPTY_VALUES)) {
                return;
            }
            if (entityDevice.deviceBasicInfo.getTimerValViaIndex(TimerDataIndex.TIMER_SCHEDULE_ID.getDevTimerIndex(), AppUtils3.EMPTY_VALUES).equals(AppUtils3.EMPTY_VALUES)) {
                return;
            }
        }
        // When neither flag is set, this method does nothing.
        if (willDeleteOldTimerData || isUserDeletedSchedule) {
            ReqDeleteSchedule reqDeleteSchedule = new ReqDeleteSchedule();
            reqDeleteSchedule.setScheduleId(entityDevice.deviceBasicInfo.getTimerValViaIndex(TimerDataIndex.TIMER_SCHEDULE_ID.getDevTimerIndex(), AppUtils3.EMPTY_VALUES));
            reqDeleteSchedule.setMacAddress(entityDevice.deviceBasicInfo.getMacAddress());
            // A missing creation time is sent as lastUpdatedAt 0.
            reqDeleteSchedule.setLastUpdatedAt(AppUtils3.convertStringToLong(entityDevice.deviceBasicInfo.getTimerValViaIndex(TimerDataIndex.TIMER_CREATED_AT.getDevTimerIndex(), "0")));
            AppUtils3.logMsg("TAG_BLE_FAILED", new JsonConverter().toJson(reqDeleteSchedule));
            if (enumAddDeviceType == EnumAddDeviceType.SMART_REMOTE) {
                // The BLE timer operation is created on first use and reused by later deletes.
                if (myTimerScheduleBleOperation == null) {
                    myTimerScheduleBleOperation = new BleTimerScheduleOperation(this._context);
                }
                myTimerScheduleBleOperation.onStartBleOperation(
                        TimerAction.DELETE,
                        entityDevice,
                        SyncMode.DEFAULT,
                        this,
                        timerType == 1 ? EnumLastBleAction.ON_DEV_TIMER_ON_SCHEDULE : EnumLastBleAction.ON_DEV_TIMER_OFF_SCHEDULE,
                        new ReqDeleteSchedule[]{reqDeleteSchedule}
                );
                // Smart remotes delete over BLE only, so neither the cloud request nor the
                // progress dialog is used for them.
                return;
            }
            this.appProgressDialogs.showProgressDialog(null, false, EnumAddDeviceType.CIELO);
            this.networkClient.deleteDeviceTimer(reqDeleteSchedule, 5);
        }
    }




    @Override
    public <T> void dismissWithCancelButton(T type, EnumAppAlertAction alertAction, String... args) {
        if (alertAction == EnumAppAlertAction.UPDATE_FW_CONFIRMATION_MSG) {
            // Cancelling either firmware prompt dismisses the loading bars only if a firmware
            // process is underway. This cast requires _context to be a HomeActivity.
            if (BleDeviceManager.getInstance().getCurModuleFwDevProcess() != EnumCurFwProcessStatus.NONE) {
                ((HomeActivity) this._context).dismissLoadingBars();
            }
            BleDeviceManager.getInstance().setCurModuleFwDevProcess(EnumCurFwProcessStatus.NONE);
            // After the firmware status is reset to NONE, stat syncing resumes with the values
            // saved when the prompt was raised.
            syncBleStatWithOtherSettings(this._isFwUnSyncWithCloud, this._bleValueParser, this._lastEnumMiniStatCommands, false);
        } else if (alertAction == EnumAppAlertAction.UPDATE_FW_CONFIRMATION_MSG_AFTER_RESUME) {
            if (BleDeviceManager.getInstance().getCurModuleFwDevProcess() != EnumCurFwProcessStatus.NONE) {
                ((HomeActivity) this._context).dismissLoadingBars();
            }
            BleDeviceManager.getInstance().setCurModuleFwDevProcess(EnumCurFwProcessStatus.NONE);
            syncBleStatWithOtherSettings(this._isFwUnSyncWithCloud, this._bleValueParser, this._lastEnumMiniStatCommands, false);
        } else if (alertAction == EnumAppAlertAction.FW_UPGRADED_SUCCESSFULLY) {
            BleDeviceManager.getInstance().setCurModuleFwDevProcess(EnumCurFwProcessStatus.NONE);
        }
    }


    @Override
    public <T> void dismissWithContinueButton(T type, EnumAppAlertAction alertAction, String... args) {
        if (alertAction == EnumAppAlertAction.FW_DISPLAY_ERROR_MSG) {
            // Continuing from a firmware error or resume message leads to the matching update
            // confirmation prompt rather than starting the update directly.
            showMiniStatBlockMsg(EnumAppAlertAction.UPDATE_FW_CONFIRMATION_MSG);
        } else if (alertAction == EnumAppAlertAction.FW_RESUMED_MSG) {
            showMiniStatBlockMsg(EnumAppAlertAction.UPDATE_FW_CONFIRMATION_MSG_AFTER_RESUME);
        } else if (alertAction == EnumAppAlertAction.FW_UPGRADED_SUCCESSFULLY) {
            BleDeviceManager.getInstance().setCurModuleFwDevProcess(EnumCurFwProcessStatus.NONE);
        }
    }

    @Override
    public <T> void dismissWithOkButton(T type, EnumAppAlertAction alertAction, String... args) {
        if (alertAction == EnumAppAlertAction.TIMER_CONFIRMATION_MSG) {
            if (isWifiConnected()) {
                // Clearing this flag skips the enabled and schedule-id checks in
                // deleteTimerRequest, so the delete the user confirmed is always sent.
                this.willDeleteOldTimerData = false;
                deleteTimerRequest(true);
            } else {
                // Without Wi-Fi, no delete request is sent and dialog 1 is shown instead.
                showDialog(1);
            }
        } else if (alertAction == EnumAppAlertAction.BLUETOOTH_ENABLE_STATUS) {
            openBlueToothConnection(getActivity());
        } else if (alertAction == EnumAppAlertAction.BLUETOOTH_CONNECTION_FAILED) {
            startMakingBluetoothConnection();
        } else if (alertAction == EnumAppAlertAction.UPDATE_FW_CONFIRMATION_MSG) {
            if (getActivity() != null && getActivity().getWindow() != null) {
                // 128 is WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON. It keeps the screen on
                // once the user accepts the firmware update, and the app-wide keep-on flag is set
                // next to it.
                getActivity().getWindow().addFlags(128);
            }
            AppController.getInstance().setWillScreenKeepOn(true);
            // A fresh update first checks the battery, while a resumed update goes straight to the
            // Bluetooth connection.
            checkIfBatteryIsOk();
        } else if (alertAction == EnumAppAlertAction.UPDATE_FW_CONFIRMATION_MSG_AFTER_RESUME) {
            if (getActivity() != null && getActivity().getWindow() != null) {
                getActivity().getWindow().addFlags(128);
            }
            AppController.getInstance().setWillScreenKeepOn(true);
            startMakingBluetoothConnection();
        } else if (alertAction == EnumAppAlertAction.OPEN_PHONE_SETTING_SCREEN) {
            openAppSettingScreen();
        } else if (alertAction == EnumAppAlertAction.COMFY_MAX_ALLOWED_FROM_POPUP) {
            doComfyMaxAction(false);
        } else if (alertAction == EnumAppAlertAction.COMFY_MAX_ALLOWED) {
            doComfyMaxAction(false);
        } else if (alertAction == EnumAppAlertAction.COMFY_HUMIDITY_ALLOWED) {
            doComfyAction(false);
        } else if (alertAction == EnumAppAlertAction.COMFY_ALLOWED_FROM_POPUP) {
            doComfyAction(false);
        }
    }


}
