package app.core;
import android.Manifest.permission;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.brinono.app.AppController;
import com.brinono.app.cielohome.R;
import com.brinono.app.cielohome.activities.HomeActivity;
import com.brinono.app.cielohome.model.ActionController;
import com.brinono.app.cielohome.model.BleSyncM;
import com.brinono.app.cielohome.uiviews.SeekArc;
import com.brinono.app.cielohome.utils.CircleSeekBarTimerUtils;
import com.brinono.smart.app.core.enums.EnumAcActionPerformed;
import com.brinono.smart.app.core.enums.EnumAddDeviceType;
import com.brinono.smart.app.core.enums.EnumDefaultActionNames;
import com.brinono.smart.app.core.enums.EnumDefaultSettingValue;
import com.brinono.smart.app.core.enums.EnumRulesTypes;
import com.brinono.smart.app.core.enums.EnumTimer;
import com.brinono.smart.app.core.enums.ble.EnumBleActionErrorStatus;
import com.brinono.smart.app.core.enums.ble.EnumLastBleAction;
import com.brinono.smart.app.core.enums.ble.EnumMiniStateCommands;
import com.brinono.smart.app.core.network.response.ComfyMyRules;
import com.brinono.smart.app.core.network.response.ResBase;
import com.brinono.smart.app.core.network.response.ResChangeAppliance;
import com.brinono.smart.app.core.network.response.ResMyRules;
import com.brinono.smart.app.core.network.response.ResSyncComfy;

import org.jetbrains.annotations.NotNull;

import java.util.ArrayList;
import java.util.List;

/**
 * MiniSplit control UI.
 */
public class MiniSplitControlFragment3 extends AcControlBase2 implements
        SeekArc.OnProgressChangeListener,
        ActionWaitTimerListener, ActionStringListener, ActionStateObserver,
        RecordUpdateListener, CountDownListener, TempAdjustListener, ControlSheetListener,
        CircleSeekBarTimerUtils.OnTimerChangeListener, RowClickListener3, AppAlertDisplay,
        BleCallbacks, BleCallbacks.BleLoadingListener, DialogInterface.OnDismissListener,
        AlertDismissListener, BlePermissionChecker.BlePermissionCallback,
        SelectionListener {


    private BleSyncM bleSyncM;
    DeviceRepository deviceRepository;
    private EnumAddDeviceType enumAddDeviceType;


    /**
     * Action code that selects a temperature change in actionWithDynamic.
     */
    public static int ACTION_TEMP = 1;
    DeviceViewModel.Factory factory;
    private DeviceViewModel ctrlDeviceViewModel;
    private FragmentAcControlMiniStateBinding binding;

    private LoadingDialogHelper appProgressDialogs;
    private ApiRequestHandler networkClient;
    /**
     * willSendComfySyncCallAgain is cleared on every failure, retry and comfy sync success.
     */
    private boolean isScreenlessDialogVisibleToUser, willSendComfySyncCallAgain;
    private CountDownTimerCustom countDownTimerCustom;
    private StringGenerator iStringGenerator;
    private UiRulesApplier uiRulesUtils;
    private BlePermissionChecker appPermissionHelper;
    private SetTempDialogFragment dialogScreenLessSetTemp;
    private RuleItem selectedMTFSModel;
    MiniSplitSyncHelper miniSplitRequestMapper;

    private Context _context;

    private ApplianceEntity entityAppliance;
    private ApplianceRulesController entityDevice;

    private ComfyModal comfyModal;
    private ActionController actionController;
    private Handler handler = new Handler();
    /**
     * When true, temperature actions go through the BLE readiness check, and resume starts a
     * Bluetooth connection.
     */
    private boolean isDevMiniState = false;
    private boolean internalSwingSupported;
    private BroadcastReceiver mMessageReceiver;
    /**
     * Posted with a 200 ms delay by onReconnectAgain.
     */
    private final Runnable mStartGattRunnable;




    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_ac_control_mini_state, container, false);
        // Injection runs here, before onViewCreated builds the view model from factory.
        AppController.getInstance().mAppComponents.inject(this);
        return binding.getRoot();

    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // Dismissing the dialog in any way marks the screenless set-temperature dialog as hidden.
        isScreenlessDialogVisibleToUser = false;
    }



    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removes the revert callback that onResume registers.
        DeviceActionManager.getInstance().removeRevertActionCallback(this);
        dismissAlertDialog();
    }

    @Override
    public void onErrorGeneratingString(ApplianceRulesController device, com.brinono.smart.app.core.enums.EnumRulesUtils enumRulesUtils) {

        // A failed string generation clears the custom-schedule flag on the mini split.
        entityDevice.entityDeviceMiniSplit.setCustomScheduleWithNoLocalDb(false);
    }

    @Override
    public void onFailedRetrofit(NetworkReqType enumNetworkCall, int requestCode, String errorMsg) {
        // Any failure ends the pending comfy resend. Codes 6 and 7 leave the whole fragment stack,
        // code 1 refetches comfy values, and the rest show the server message.
        willSendComfySyncCallAgain = false;
        switch (requestCode) {
            case 6:
            case 7:
                dismissLoadingProgressBar();
                ((HomeActivity) _context).closeAllFragment();
                break;
            case 1:
                getComfyValues();
                break;
            default:
                dismissLoadingProgressBar();
                showAlertWithMsgAndBtnTitle(errorMsg, _context.getString(R.string.str_ok));
                break;
        }
    }

    @Override
    public void onHrsAndMinuteChanged(CircleSeekBarTimerUtils CircleTimer, int hours, int minutes, boolean isUserTapToMinus) {

        // Only while the button reads as the start label must a non-zero duration be picked. Any
        // other label keeps the button enabled whatever the dial shows.
        if (binding.timerView.btnSendTimerRequest.getText().toString().trim().equals(_context.getResources().getString(R.string.str_btn_timer_start))) {
            if (minutes > 0) {
                binding.timerView.btnSendTimerRequest.setEnabled(true);
                binding.timerView.btnSendTimerRequest.animate().alpha(1F);

            } else {

                if (hours > 0) {
                    binding.timerView.btnSendTimerRequest.setEnabled(true);
                    binding.timerView.btnSendTimerRequest.animate().alpha(1F);

                } else {
                    binding.timerView.btnSendTimerRequest.setEnabled(false);
                    binding.timerView.btnSendTimerRequest.animate().alpha(0.5f);

                }
            }
        } else {
            binding.timerView.btnSendTimerRequest.setEnabled(true);
            binding.timerView.btnSendTimerRequest.animate().alpha(1F);

        }
        // Values are padded to two digits: 5 becomes "05" and 12 stays "12".
        binding.timerView.txtHrs.setText(hours > 9 ? hours + "" : "0" + hours);
        binding.timerView.txtMinute.setText(minutes > 9 ? minutes + "" : "0" + minutes);

    }

    @Override
    public void onLoadingBarEnd() {
        appProgressDialogs.dismissProgressDialog();
    }

    @Override
    public void onLoadingBarStart(boolean showProgress) {
        // The device type is passed only for a visible progress dialog; otherwise CIELO is used.
        appProgressDialogs.showProgressDialog(null, showProgress, showProgress ? enumAddDeviceType : EnumAddDeviceType.CIELO);
    }

    @Override
    public void onNetworkError(TimerAction timerAction, EnumLastBleAction enumLastBleAction, int requestCode, String errMsg) {
        showAlertWithMsgAndBtnTitle(errMsg, _context.getString(R.string.str_ok));
    }

    @Override
    public void onPause() {
        super.onPause();
        dismissAlertDialog();
        // Both the countdown timer and the custom timer are stopped so neither fires while the
        // fragment is paused.
        cancelCountDownTimer();
        if (countDownTimerCustom != null) {
            countDownTimerCustom.cancelTimer();
        }
        // Behind actions are re-enabled on pause so the flag is not carried into the next resume.
        willDisableBehindActions = false;
        dismissLoadingProgressBar();
    }

    @Override
    public void onPopViewEnabled(boolean enablePopView) {

    }

    @Override
    public void onProgressChanged(SeekArc seekArc, int i, boolean fromUser) {
        // SeekArc progress is in tenths of a step, so it is rounded to whole steps and then scaled
        // by the appliance increment. For example, progress 47 rounds to 5 steps, and with minTemp
        // 16 and increment 1 that gives 21.
        int temp = Math.round(i / 10.0f);
        seekArcTemp = actionController.minTemp + (temp * entityAppliance.getTempIncrement());
        setUpSliderTemp(true, seekArcTemp);
    }

    @Override
    public void onReconnectAgain() {
        // The GATT start is delayed 200 ms instead of running from inside the callback.
        handler.postDelayed(mStartGattRunnable, 200);
    }

    @Override
    public void onRedirect() {
        appProgressDialogs.dismissProgressDialog();
        ((AppBaseProvider) _context).redirectToLogin();
    }

    @Override
    public void onRedirectToHome() {

    }





    @Override
    public void onRequestPermissionsResult(int requestCode, @NotNull String[] permissions, @NotNull int[] grantResults) {
        switch (requestCode) {
            case 99:
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    PermissionCompatUtils.checkSelfPermission(_context, permission.ACCESS_FINE_LOCATION);
                } else if (permissions.length > 0) {
                    // Check if we should show request explanation
                    boolean showRationale2 = shouldShowRequestPermissionRationale(permissions[0]);
                    // When permission is denied and no rationale should be shown, the denial is
                    // stored as never-ask-again.
                    AppController.getInstance().mAppComponents.getAppPreferencesHelper().setNeverAskAgainLocPermission(!showRationale2);
                }
                return;
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        if (entityAppliance != null) {
            setUpSwingPosition(entityAppliance.getApplianceSwing(), false);
            internalSwingSupported = entityAppliance.isInternalSwingSupportedInAppliance(entityDevice.deviceBasicInfo.isDeviceBreezMaxWithVersion110());
            // Horizontal swing is set up only when the appliance supports internal swing for this
            // device version.
            if (internalSwingSupported) {
                setUpSwingPosition(entityAppliance.getApplianceHorizontalSwing(), true);
            }
            if (getActivity() != null) {
                getActivity().runOnUiThread(this::refreshSwingUi);
            }
        }
        // The same receiver is registered for each event. onStop removes it for all of them in one
        // call.
        LocalBroadcaster.getInstance(_context).registerReceiver(mMessageReceiver, new IntentFilter("custom-event-name"));
        LocalBroadcaster.getInstance(_context).registerReceiver(mMessageReceiver, new IntentFilter("EVENT_VACATION_DELETE_SCHEDULE"));
        LocalBroadcaster.getInstance(_context).registerReceiver(mMessageReceiver, new IntentFilter("event_update_home_device_call_response"));
        LocalBroadcaster.getInstance(_context).registerReceiver(mMessageReceiver, new IntentFilter("EVENT_DEVICE_APPLIANCE_CHANGED"));
        LocalBroadcaster.getInstance(_context).registerReceiver(mMessageReceiver, new IntentFilter("event_plus_db_done_received"));
        LocalBroadcaster.getInstance(_context).registerReceiver(mMessageReceiver, new IntentFilter("event_fw_send_to_ble"));

        DeviceActionManager.getInstance().addRevertActionCallback(this);

        // A pending willMakeBleConnection flag is consumed once: this resume skips connecting and
        // clears it, so the next resume connects.
        if (isDevMiniState) {
            /**
             * Are You Making BleConnection
             */
            if (AppController.getInstance().willMakeBleConnection) {
                AppController.getInstance().willMakeBleConnection = false;
                return;
            }
            startMakingBluetoothConnection();
        }
    }

    @Override
    public void onRetry(NetworkReqType enumNetworkCall, int requestCode, String errorMsg) {
        // As on failure, codes 6 and 7 close all fragments. Every other code just ends the loading
        // state.
        willSendComfySyncCallAgain = false;
        switch (requestCode) {
            case 6:
            case 7:
                dismissLoadingProgressBar();
                ((HomeActivity) _context).closeAllFragment();
                break;
            default:
                dismissLoadingProgressBar();
                break;
        }
    }

    @Override
    public void onRulesAppliedError(String stringName, EnumRulesTypes enumRulesTypes, com.brinono.smart.app.core.enums.EnumRulesUtils from) {

    }

    @Override
    public void onRulesAppliedSuccess(String value, EnumRulesTypes enumRulesTypes, com.brinono.smart.app.core.enums.EnumRulesUtils from, boolean isPro_Hyb_Sprint, String dateTime) {
        switch (enumRulesTypes) {
            case MODE -> entityDevice.entityDeviceMiniSplit.setMode(value);
            case FAN -> entityDevice.entityDeviceMiniSplit.setFanSpeed(value);
            // Temperature arrives as text and is stored as an int; rule types not listed here are
            // ignored.
            case TEMP -> entityDevice.entityDeviceMiniSplit.setTemp(AppUtils3.convertStringToInt(value));
            case SWING -> entityDevice.entityDeviceMiniSplit.setSwing(value);
        }
    }

    @Override
    public void onSetTempAdjusted(String status) {
        if (isWifiConnected()) {
            // A device status of 0 counts as offline, and the dialog stays open so the user can
            // retry.
            if ((entityDevice.deviceBasicInfo.getDeviceStatus() == 0)) {
                showOfflineMsg(_context);
            } else {
                // State loss is allowed so the dialog can close even after the fragment state has
                // been saved.
                dialogScreenLessSetTemp.dismissAllowingStateLoss();
                isScreenlessDialogVisibleToUser = false;
                entityDevice.entityDeviceMiniSplit.setTemp(AppUtils3.convertStringToInt(status));
                iStringGenerator.generateActionString(com.brinono.smart.app.core.enums.EnumRulesUtils.SYNC_AC_SCREEN_LESS, EnumAcActionPerformed.TEMP, entityDevice, entityDevice.entityDeviceMiniSplit);
            }
        } else {
            showNetworkError(_context);
        }
    }

    @Override
    public void onStartTrackingTouch(SeekArc seekArc) {
        //not used so far
    }

    @Override
    public void onStop() {
        super.onStop();
        if (mMessageReceiver != null) {
            LocalBroadcaster.getInstance(_context).unregisterReceiver(mMessageReceiver);
        }
    }

    @Override
    public void onStopTrackingTouch(SeekArc seekArc) {
        // Releasing the arc at the temperature already stored sends nothing, so a tap without a
        // change costs no command.
        if (entityDevice.entityDeviceMiniSplit.getTemp() == seekArcTemp) {
            return;
        }
        entityDevice.entityDeviceMiniSplit.setTemp(seekArcTemp);
        // A manual temperature change turns off freeze point, turbo and sleep where the appliance
        // shows them. The slider is then redrawn non-interactively at the chosen value.
        if (entityAppliance.getIsFreezePointDisplay() == 1) {
            if (entityDevice.entityDeviceMiniSplit.getMode().equals(EnumDefaultSettingValue.Freeze_Point.getDefaultValue())) {
                disableFpIfAllow(EnumDefaultActionNames.TEMP.getActionName());
                setUpSliderTemp(false, seekArcTemp);
            }
        }

        if (entityAppliance.getIsTurboDisplay() == 1) {
            if (entityDevice.entityDeviceMiniSplit.getTurbo().equals("on")) {
                disableTurboIfAllow(EnumDefaultActionNames.TEMP.getActionName());
                setUpSliderTemp(false, seekArcTemp);
            }
        }
        if (DeviceFeatureSupport.INSTANCE.isSleepMeVisibleOnThisVersion(entityDevice.deviceBasicInfo)) {
            if (entityDevice.entityDeviceMiniSplit.getDevSleep() == 1) {
                disableSleepIfAllow(EnumDefaultActionNames.TEMP.getActionName());
            }
        }

        if (isDevMiniState) {
            EnumBleActionErrorStatus enumBleActionErrorStatus = BleDeviceManager.getInstance().isEverythingReadyForAction(_context, AppUtils3.buildMacAddress(entityDevice.deviceBasicInfo.getMacAddress()));
            // A connection-failed status still lets the temperature action go through on the BLE
            // path. Every other non-success status only shows the matching Bluetooth error.
            if ((enumBleActionErrorStatus == EnumBleActionErrorStatus.SUCCESS || enumBleActionErrorStatus == EnumBleActionErrorStatus.ERROR_ERROR_BLE_CONNECTION_FAILED)) {
                actionWithDynamic(ACTION_TEMP, false, true);
            } else {
                showBluetoothErrorAccordingToErrorStatus(enumBleActionErrorStatus, true);
            }
        } else {
            actionWithDynamic(ACTION_TEMP, false, false);
        }

    }

    @Override
    public <T> void onSuccessRetrofit(Object networkCall, NetworkReqType enumNetworkCall, int r, T result) {
        switch (r) {
            case 5:
                ResBase response = (ResBase) result;
                // Power is reread from the local database before the timer response is saved, so
                // the saved state matches the latest stored power value.
                entityDevice.entityDeviceMiniSplit.setPower(deviceRepository.getDeviceDao()
                        .getLatestPowerStatOfMiniSplit(entityDevice.deviceBasicInfo.getMacAddress()));
                saveTimerReqResponse(EnumLastBleAction.ON_DEV_TIMER_ON_SCHEDULE, TimerAction.DELETE, false, true, response, 0);
                break;
            case 4:
                entityDevice.entityDeviceMiniSplit.setPower(deviceRepository.getDeviceDao()
                        .getLatestPowerStatOfMiniSplit(entityDevice.deviceBasicInfo.getMacAddress()));
                saveTimerReqResponse(EnumLastBleAction.ON_DEV_TIMER_OFF_SCHEDULE, TimerAction.ADD, false, true, result, r);
                break;

            case 7:
            case 6:
                if (bleSyncM!=null){
                    bleSyncM.setWillApplianceSendAgain(false);
                }
                ResChangeAppliance.Data data = (ResChangeAppliance.Data) result;
                if (data != null) {
                    if (data.getDeviceId() != null) {
                        entityDevice.deviceBasicInfo.setDeviceId(data.getDeviceId());
                        // createdAt must be a numeric string; Long.parseLong throws on anything
                        // else.
                        entityDevice.deviceBasicInfo.setCreatedAt(Long.parseLong(data.getCreatedAt()));
                        entityDevice.deviceBasicInfo.setIsPullToRefreshRequired(0);
                    }
                    if (deviceRepository != null) {
                        if (deviceRepository.getDeviceDao() != null) {
                            deviceRepository.getDeviceDao().update(entityDevice.deviceBasicInfo);
                        }
                    }

                    triggerMiniStatEvent(entityDevice.deviceBasicInfo.getMacAddress());
                    // Only request code 6 goes on to push the current time to the device over BLE,
                    // formatted in the device's own time format. Code 7 ends the loading state
                    // here instead.
                    if (r == 6) {
                        BleDeviceManager.getInstance().sendMsgToBleDev(_context, entityDevice.deviceBasicInfo.getMacAddress(), new ActionScheduleBuilder.BleScheduleMessageBuilder().build().timeSycStr(DateTimeUtils2.getDateFormatForMiniStat(entityDevice.entityDeviceMiniSplit.getDevMniStatTimeFormat())), EnumMiniStateCommands.SYNC_TIME_WITH_MINI_STATE, this, false, entityDevice.entityDeviceMiniSplit.getBluetoothPin());
                    } else {
                        dismissLoadingProgressBar();
                    }
                }
                break;
            case 8:
                willSendComfySyncCallAgain = false;
                if (bleSyncM != null) {
                    bleSyncM.setWillNotifyToCloudAboutComfyStat(false);
                }
                ResSyncComfy.Data dataReportNow = (ResSyncComfy.Data) result;
                // Stored rules are rebuilt only for a 200 status. Each non-null stored rule is
                // merged with the synced list, and the result is written back only if at least one
                // rule survives.
                if (dataReportNow != null && dataReportNow.getStatus() == 200) {
                    List<ResSyncComfy.ChildData> list = dataReportNow.getDataList();
                    String rulesStr = deviceRepository.getDeviceDao().getDeviceRule(entityDevice.deviceBasicInfo.getDeviceId());
                    if (rulesStr != null && !rulesStr.trim().isEmpty()) {
                        ResMyRules.MyRules[] mArray = AppUtils3.convertStringToObjects(rulesStr);
                        List<ResMyRules.MyRules> list2 = new ArrayList<>();
                        if (mArray != null) {
                            if (mArray.length > 0) {
                                for (ResMyRules.MyRules myRulesList : mArray) {
                                    if (myRulesList != null) {
                                        ResMyRules.MyRules myRules = updateSyncRule(list, myRulesList);
                                        list2.add(myRules);
                                    }
                                }
                            }
                            if (list2.size() > 0) {
                                entityDevice.entityDeviceMiniSplit.setMyRules(AppUtils3.convertObjectJSONToString(list2));
                            }
                        }
                    }
                }
                // Rules and colours are redrawn and loading ends even when the sync returned no
                // usable data.
                setUpDeviceRules();
                setUpComfyColors();
                dismissLoadingProgressBar();
                break;
            case 3:
                dismissLoadingProgressBar();
                break;

            case 1:
            case 9:
                dismissLoadingProgressBar();
                ComfyMyRules.Data comfyMyRulesData = (ComfyMyRules.Data) result;
                // The server rules are merged with the rules already held by the device, and the
                // result is saved before the UI is updated for request code r.
                MyRulesManager.INSTANCE.syncDeviceWithMyRulesWithOldRules(entityDevice, new JsonConverter().toJson(comfyMyRulesData.getMyRules()),
                        entityDevice.entityDeviceMiniSplit.getMyRules(), comfyModal.ruleType, comfyModal.templateId);
                deviceRepository.getDeviceDao().update(entityDevice.entityDeviceMiniSplit);
                updateComfyRules(r);
                break;
            case 2:
                dismissLoadingProgressBar();
                ComfyMyRules.Data sycncComfyRulesValues = (ComfyMyRules.Data) result;
                // updatedAt is refreshed from the listing before the call is sent again, so the
                // repeated request carries the newest value.
                comfyModal.updatedAt = MyRulesManager.INSTANCE.getUpdatedAtFromMyRulesListing(comfyModal.updatedAt, sycncComfyRulesValues.getMyRules(), comfyModal.ruleType, comfyModal.templateId);

                sendAgainCall();
                break;
            default:
                dismissLoadingProgressBar();
                break;


        }
    }

    @Override
    public void onSwingSelectionListener(RuleItem miniSplitRulesEntity, boolean isInternalSwing) {
        // The selection is kept before the swing action runs so later callbacks can read it.
        selectedMTFSModel = miniSplitRulesEntity;
        ///call on swing
        doActionWithSwingPosition(miniSplitRulesEntity, isInternalSwing);
    }

    @Override
    public void onTimerFinished(@NonNull EnumTimer enumTimer) {
        switch (enumTimer) {
            case DEV_SCHEDULE_TIMER:
                // When the device schedule countdown runs out, the timer values are reset.
                initTimerValues(  true);
                break;
            case SYNC_SCREEN_LESS_AC:
                appProgressDialogs.dismissProgressDialog();
                // When the screenless sync wait ends, the dialog closes and the device is checked
                // for an on state with false passed.
                isDeviceReceivedOnStateViaReported(false, entityDevice);
                break;
        }
    }

    @Override
    public void onTimerMinute(@NonNull EnumTimer enumTimer, int min) {

        if (enumTimer == EnumTimer.DEV_SCHEDULE_TIMER) {
            if (binding.timerView.circularTimerBar.getVisibility() == View.VISIBLE) {
                // Whole minutes left are split for the dial. For example, 135 gives 2 hours and 15
                // minutes.
                int diffHrs = min / 60;
                int diffMins  = min % 60;
                if (enumAddDeviceType == EnumAddDeviceType.SMART_REMOTE) {
                    binding.timerView.circularTimerBar.updateTimeAndMinutesForSmartRemote(diffHrs, diffMins, min);
                } else {
                    binding.timerView.circularTimerBar.updateTimeAndMinutes(diffHrs, diffMins);
                }
            } else {
                // Once the timer bar is hidden there is nothing to update, so the countdown is
                // stopped rather than left ticking.
                if (countDownTimerCustom != null) {
                    countDownTimerCustom.cancelTimer();
                }
            }
        }
    }

    @Override
    public void onTimerProgress(@NonNull EnumTimer enumTimer, long l) {

    }

    @Override
    public void onTimerTrackEnded(CircleSeekBarTimerUtils circleTimerView, int hours, int minutes) {

    }

    @Override
    public void onTimerTrackStarted(CircleSeekBarTimerUtils circleTimerView) {

    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // These helpers are all built from _context and are created before initVal and before the
        // device observer is attached.
        appProgressDialogs = new LoadingDialogHelper(_context);
        networkClient = new ApiRequestHandler(_context, this);
        appPermissionHelper = new BlePermissionChecker();
        miniSplitRequestMapper = new MiniSplitSyncHelper();
        uiRulesUtils = new UiRulesApplier(_context, this);
        iStringGenerator = new AcStringGenerator(_context, this);
        initVal();
        // The view model is scoped to the activity, so it outlives this fragment and is shared
        // with others in the same activity.
        ctrlDeviceViewModel = new ViewModelProvider(requireActivity(), factory).get(DeviceViewModel.class);
        ctrlDeviceViewModel.onDeviceReady2().observe(getViewLifecycleOwner(), (device, state) -> onDeviceStateChanged(this, device, state));

    }












}
