package app.core;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.brinono.app.AppController;
import com.brinono.app.cielohome.R;
import com.brinono.app.cielohome.activities.HomeActivity;
import com.brinono.app.cielohome.model.ActionControllerV2;
import com.brinono.app.cielohome.uiviews.SeekArc;
import com.brinono.app.cielohome.utils.CircleSeekBarTimerUtils;
import com.brinono.smart.app.core.enums.EnumAcActionPerformed;
import com.brinono.smart.app.core.enums.EnumAddDeviceType;
import com.brinono.smart.app.core.enums.EnumAppAlertAction;
import com.brinono.smart.app.core.enums.EnumComfyType;
import com.brinono.smart.app.core.enums.EnumDefaultActionNames;
import com.brinono.smart.app.core.enums.EnumDefaultSettingValue;
import com.brinono.smart.app.core.enums.EnumRulesTypes;
import com.brinono.smart.app.core.enums.EnumRulesUtils;
import com.brinono.smart.app.core.enums.EnumTimer;
import com.brinono.smart.app.core.enums.FanSpeedSettings;
import com.brinono.smart.app.core.enums.ble.EnumLastBleAction;
import com.brinono.smart.app.core.network.request.ReqComfyV2;
import com.brinono.smart.app.core.network.response.ComfyMyRules;
import com.brinono.smart.app.core.network.response.ResBase;
import com.brinono.smart.app.core.network.response.ResMyRules;

import java.util.ArrayList;
import java.util.List;

public class MiniSplitControlFragment2 extends BaseControlPresenter implements SeekArc.OnSeekArcChangeListener,
        ActionWaitListener, ActionResultListener,
        MqttCallback, DeviceStateListener, ActionCallback, CountDownListener,
        TempAdjustListener, CircleSeekBarTimerUtils.OnTimerChangeListener ,
        BleLoaderListener, AlertDialogListener,
        DialogInterface.OnDismissListener, PermissionHelper.BlePermissionCallback, SelectionListener, ScheduleUiListener, FanSpeedSelectionListener, DeviceUpdateListener, ApplianceSettingManager.PresetSelectionCallback {

    private ResMyRules.MyRules comfyModal;
    private ActionControllerV2 actionController;
    private EnumAddDeviceType enumAddDeviceType = EnumAddDeviceType.CIELO;

    private ProgressDialogs appProgressDialogs;
    private ApplianceEntity entityAppliance;

    private DeviceEntity entityDevice;

    private DeviceAction selectedMTFSModel;
    private ResMyRules.MyRules latestActivatedComfyRules = null;
    private ResMyRules.MyRules latestActivatedComfyMax = null;
    private boolean internalSwingSupported = false;
    private boolean isBI11OnNewVersion = false;
    public static int ACTION_TEMP = 1;
    private boolean isScreenlessDialogVisibleToUser;
    private ScreenLessTempDialog dialogScreenLessSetTemp;
    private CountDownTimer2 countDownTimerCustom;

    private final BroadcastReceiver mMessageReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Intents without an action are ignored.
            if (intent == null || intent.getAction() == null)
                return;

            if (intent.getAction().equals("EVENT_ABORT_SELF_CLEAN")) {
                // An abort self clean broadcast is passed on with 0 as the second argument.
                MiniSplitControlFragment2.abortSelfClean(MiniSplitControlFragment2.this, 0);
            }
        }
    };
    private ControlScreenBinding binding;
    private Context _context;
    DeviceRepository deviceRepository;
    private NetworkClient networkClient;
    private ApplianceSettingManager.MiniSplitTempRangeDataModel miniSplitTempRangeDataModel;
    private ActionStringGenerator iStringGenerator;
    private List<Integer> listOfTemp = new ArrayList<>();
    @Override
    public <T> void onClickRcvRow(T mode, int position, EnumComfyType comfyType) {
        // The row model is cast without a check, so any row type other than DeviceAction throws
        // ClassCastException.
        selectedMTFSModel = (DeviceAction) mode;

        // An old entry is ignored and the overlay stays open.
        if (selectedMTFSModel.isOld()) return;

        // Type codes map to actions: 3 is fan speed, 0 is mode, 2 is vertical swing, 10 is
        // horizontal swing, 7 is comfy, 9 is comfy max and 8 is max preset. Any other code only
        // closes the overlay.
        if (selectedMTFSModel.getType() == 3) {
            doActionWithFanSpeed(selectedMTFSModel);
            closeBgOverlay();
        } else if (selectedMTFSModel.getType() == 0) {
            doActionWithMode(selectedMTFSModel);
            closeBgOverlay();
        } else if (selectedMTFSModel.getType() == 2) {
            doActionWithSwingPosition(selectedMTFSModel, false);
            closeBgOverlay();
        } else if (selectedMTFSModel.getType() == 10) {
            doActionWithSwingPosition(selectedMTFSModel, true);
            closeBgOverlay();
        } else if (selectedMTFSModel.getType() == 7) {
            // The comfy and comfy max branches leave the overlay open, unlike the other row types.
            latestActivatedComfyRules = selectedMTFSModel.getComfyRules();

            if (latestActivatedComfyRules.getIsEnabled() == 1) {
                doComfyAction(false);
            } else {

                // The last argument is 1 only while the unit is in freeze point mode. A null
                // message means nothing conflicts, so the action runs without a popup.
                String str = ComfyMessageHelper.INSTANCE.decideOtherComfyDisableMsg(_context, AppUtils.TYPE_COMFY, entityDevice.entityDeviceMiniSplit, entityDevice.entityDeviceMiniSplit.getMode().equals(EnumDefaultSettingValue.Freeze_Point.getDefaultValue()) ? 1 : 0);
                if (str == null) {
                    doComfyAction(false);
                } else {
                    displayComfyAlertMsg(str, EnumAppAlertAction.COMFY_ALLOWED_FROM_POPUP);
                }
            }

        } else if (selectedMTFSModel.getType() == 9) {
            latestActivatedComfyMax = selectedMTFSModel.getComfyRules();

            if (latestActivatedComfyMax.getIsEnabled() == 1) {
                doComfyMaxAction(false);
            } else {

                String str = ComfyMessageHelper.INSTANCE.decideOtherComfyDisableMsg(_context, AppUtils.TYPE_COMFY_MAX, entityDevice.entityDeviceMiniSplit, entityDevice.entityDeviceMiniSplit.getMode().equals(EnumDefaultSettingValue.Freeze_Point.getDefaultValue()) ? 1 : 0);
                if (str == null) {
                    doComfyMaxAction(false);
                } else {
                    displayComfyAlertMsg(str, EnumAppAlertAction.COMFY_MAX_ALLOWED_FROM_POPUP);
                }
            }

        } else if (selectedMTFSModel.getType() == 8) {
            doActionWithMaxPreset(entityAppliance.getIsScreenLess(),selectedMTFSModel.getId(), actionController);
            closeBgOverlay();
        } else {
            closeBgOverlay();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        _context = getContext();


    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_ac_control, container, false);

        // Injection runs in onCreateView, so deviceRepository is only usable once the view exists.
        AppController.getInstance().mAppComponents.inject(this);

        return binding.getRoot();
    }

    @Override
    public void onCustomDrySelectionListener(int customDryHr, boolean isShow)  {
        if (isShow && entityDevice.entityDeviceMiniSplit.getDevBreezAway()>0) {
            // The alert tag is "isShow:hours". In this branch isShow is always true, so 4 hours
            // gives "1:4". The dialog only appears while breeze away is active.
            showConfirmationDialogWithTwoButton(_context, (isShow ? 1 : 0) + ":" + customDryHr, null, getString(R.string.str_important), String.format(getString(R.string.comfy_max_disable_other_action_1), getString(R.string.custom_dry), getString(R.string.breeze_away)), getString(R.string.yes), getString(R.string.no), EnumAppAlertAction.CONFIRMATION_FOR_DISABLE_BREEZE_AWAY_BEFORE_CUSTOM_DRY, this);
        } else {
            proceedCustomDryAction(customDryHr, isShow ? 1 : 0);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        dismissAlertDialog();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        DeviceMessageCallbacks.INSTANCE.initCallback(null);
        ActionTimerManager.getInstance().setTimerInProgressToOldStat();
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialogInterface) {
        // Any dismissal of a dialog clears the screenless flag.
        isScreenlessDialogVisibleToUser = false;
    }

    @Override
    public void onErrorGeneratingString(DeviceEntity entity, EnumRulesUtils utils) {
        // A failed string build leaves the custom schedule flag false.
        entityDevice.entityDeviceMiniSplit.setCustomScheduleWithNoLocalDb(false);
    }

    @Override
    public void onFailedRetrofit(ApiErrorInfo error, int callingMethodName, String message) {
        // Codes 6 and 7 close every fragment on failure, and code 1 refetches comfy values without
        // dismissing the loading bar.
        switch (callingMethodName) {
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
                showAlertWithMsgAndBtnTitle(message, _context.getString(R.string.str_ok));
                break;
        }
    }

    @Override
    public void onFanSpeedSelectionListener(int fanSpeedPercentage, boolean isSeekBarInteraction) {
        proceedFanPercentageAction(fanSpeedPercentage);
    }

    @Override
    public void onHrsAndMinuteChanged(CircleSeekBarTimerUtils circleSeekBarTimerUtils, int hours, int minutes, boolean isFromTouch) {
        // While the button reads start, it is enabled only if hours or minutes is above zero. With
        // any other label it is always enabled.
        if (binding.timerView.btnSendTimerRequest.getText().toString().trim().equals(_context.getResources().getString(R.string.str_btn_timer_start))) {
            if (minutes > 0) {
                binding.timerView.btnSendTimerRequest.setEnabled(true);
                binding.timerView.btnSendTimerRequest.animate().alpha(1.0f);
            } else {
                if (hours > 0) {
                    binding.timerView.btnSendTimerRequest.setEnabled(true);
                    binding.timerView.btnSendTimerRequest.animate().alpha(1.0f);
                } else {
                    binding.timerView.btnSendTimerRequest.setEnabled(false);
                    binding.timerView.btnSendTimerRequest.animate().alpha(0.5f);
                }
            }
        } else {
            binding.timerView.btnSendTimerRequest.setEnabled(true);
            binding.timerView.btnSendTimerRequest.animate().alpha(1.0f);
        }

        // Values up to 9 get a leading zero, so 5 shows as "05" and 12 as "12".
        binding.timerView.txtHrs.setText((hours <= 9 ? ("0" + hours) : (hours + "")));
        binding.timerView.txtMinute.setText((minutes <= 9 ? ("0" + minutes) : (minutes + "")));

    }

    @Override
    public void onMqttMsgFailed(int errorCode) {
        if (appProgressDialogs != null) appProgressDialogs.dismissProgressDialog();
        cancelCountDownTimer();

        showDialog(1);
    }

    @Override
    public void onMqttMsgSuccess() {

    }

    @Override
    public void onMyRuleCloudRequestFailed() {

    }

    @Override
    public void onMyRuleCloudRequestReady(ReqComfyV2 req, boolean isPost) {
        // Request code 1 is why a failed comfy post or put refetches the comfy values in
        // onFailedRetrofit and syncs the rules in onSuccessRetrofit.
        if (isPost)
            networkClient.postComfyToCloud(req, 1);
        else
            networkClient.putComfyToCloud(req, 1);

    }

    @Override
    public void onMyRuleMqttStringFailed() {

    }

    @Override
    public void onMyRuleMqttStringReady(String mqttMsg) {
        MqttSender.getInstance().sendMqttMsg(
                getActivity(),
                enumAddDeviceType.isCvm(entityDevice.deviceBasicInfo.getDeviceTypeVersion()),
                entityDevice.deviceBasicInfo.getConnectionType(),
                entityDevice.deviceBasicInfo.getMacAddress(), mqttMsg, this);

        // The 10 count starts only after the MQTT message is handed off. onMqttMsgFailed cancels
        // it and dismisses the progress dialog.
        resetCounter(10);
        appProgressDialogs.showProgressDialog(null, false, EnumAddDeviceType.CIELO);
    }

    @Override
    public void onPause() {
        super.onPause();
        LocalBroadcastHelper.getInstance(_context).unregisterReceiver(mMessageReceiver);
        dismissAlertDialog();
        cancelCountDownTimer();

        if (countDownTimerCustom != null)
            countDownTimerCustom.cancelTimer();

        // The flag is cleared on pause so it does not carry over into the next resume.
        willDisableBehindActions = false;

        dismissLoadingProgressBar();
    }

    @Override
    public void onPopViewEnabled(boolean popViewEnabled) {

    }

    @Override
    public void onProgressChanged(SeekArc seekArc, int progress, boolean fromUser) {
        // The arc moves in steps of 10, so progress is divided by 10 and rounded to pick a
        // position in listOfTemp; for example, progress 37 becomes 3.7, rounds to 4, and reads
        // listOfTemp.get(4). The arc's maximum must therefore stay at or below ten times the last
        // index of listOfTemp, or get() throws.
        int index = seekArcTemp = Math.round((float) progress/10);
        seekArcTemp = listOfTemp.get(index);

        setUpSliderTemp(true, seekArcTemp);
    }

    @Override
    public void onRedirect() {
        appProgressDialogs.dismissProgressDialog();

        ((AppContextProvider) _context).redirectToLogin();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The abort broadcast is registered here and unregistered in onPause, so the receiver only
        // runs while the screen is resumed.
        LocalBroadcastHelper.getInstance(_context).registerReceiver(mMessageReceiver, new IntentFilter("EVENT_ABORT_SELF_CLEAN"));
        // The callback registered here is cleared again in onDestroyView.
        DeviceMessageCallbacks.INSTANCE.initCallback(this);

        // Swing and UI setup are skipped until both the device and the appliance entities are set.
        if (entityDevice != null && entityAppliance != null) {
            setUpSwingPosition(entityAppliance.getApplianceSwing(), false);

            // Horizontal swing is only set up when the appliance reports internal swing support.
            internalSwingSupported = entityAppliance.isInternalSwingSupportedInAppliance(entityDevice.deviceBasicInfo.isDeviceBreezMaxWithVersion110());

            if (internalSwingSupported) {
                setUpSwingPosition(entityAppliance.getApplianceHorizontalSwing(), true);
            }

            // UI refresh is posted to the main thread, and only while the fragment is attached to
            // an activity.
            if (getActivity() != null) getActivity().runOnUiThread(this::updateUiOnResume);
        }
    }

    @Override
    public void onRetry(ApiErrorInfo error, int callingMethodName, String message) {

        switch (callingMethodName) {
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
    public void onRulesAppliedError(String action, EnumRulesTypes rulesTypes, EnumRulesUtils enumRulesUtils) {

    }

    @Override
    public void onRulesAppliedSuccess(String action, EnumRulesTypes rulesTypes, EnumRulesUtils enumRulesUtils, boolean isBackgroundApi, String temp) {
        switch (rulesTypes) {

            case FAN:
                entityDevice.entityDeviceMiniSplit.setFanSpeed(action);
                // For protocol 2 the stored fan percentage follows the named fan speed, so the two
                // values stay consistent.
                if (isBI11OnNewVersion && entityDevice.entityDeviceMiniSplit.getDevEquipmentProtocol() == 2){
                    int fanSpeedPercentage = FanSpeedSettings.Companion.getPercentageFromFanSpeed(action);
                    entityDevice.entityDeviceMiniSplit.setDevFanPercentage(fanSpeedPercentage);
                }
                break;
            case MODE:
                entityDevice.entityDeviceMiniSplit.setMode(action);
                break;
            case SWING:
                entityDevice.entityDeviceMiniSplit.setSwing(action);
                break;
            case TEMP:
                entityDevice.entityDeviceMiniSplit.setTemp(AppUtils.convertStringToInt(action));
                break;
        }
    }

    @Override
    public void onSetTempAdjusted(String temperature) {
        // Wi-Fi with the device status at 0 shows the offline message, and no Wi-Fi shows the
        // network error. In both cases the screenless dialog stays open and nothing is sent.
        if (isWifiConnected()){
            if(entityDevice.deviceBasicInfo.getDeviceStatus()==0){
                showOfflineMsg(_context);
                return;
            }
        }else {
            showNetworkError(_context);
            return;
        }
        // The temperature goes into a deep copy so entityDevice keeps the current state, and the
        // string generator receives both the old and the new state.
        MiniSplitEntity entityDup = entityDevice.entityDeviceMiniSplit.getDeepCopy();
        dialogScreenLessSetTemp.dismissAllowingStateLoss();
        isScreenlessDialogVisibleToUser=false;
        // The entered string is converted to an int before it is stored on the copy.
        entityDup.setTemp(AppUtils.convertStringToInt(temperature));
        iStringGenerator.generateActionString(EnumRulesUtils.SYNC_AC_SCREEN_LESS, EnumAcActionPerformed.TEMP,entityDevice,entityDup);
    }

    @Override
    public void onStartTrackingTouch(SeekArc seekArc) {

    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onStopTrackingTouch(SeekArc seekArc) {
        // Releasing the arc on the temperature already stored sends nothing.
        if (entityDevice.entityDeviceMiniSplit.getTemp() == seekArcTemp)
            return;

        // Going below the eco mode limit asks to disable eco mode first
        if (isBI11OnNewVersion && entityDevice.entityDeviceMiniSplit.getDevEquipmentProtocol() == 2 && entityDevice.entityDeviceMiniSplit.getDevEcoMode() > 0){
            // With eco mode on, a BI11 unit on equipment protocol 2 cannot go below 75 in
            // Fahrenheit or 24 in Celsius. A lower target returns before the temperature is stored
            // and leaves the choice to the confirmation dialog.
            int lowestTemp;
            if (entityDevice.getEntityAppliance().isApplianceFahrenheit()){
                lowestTemp = 75;
            } else {
                lowestTemp = 24;
            }
            if (seekArcTemp < lowestTemp) {
                showConfirmationDialogWithTwoButton(_context, getString(R.string.eco_disable_pop_up), getString(R.string.continu), getString(R.string.str_cancel), EnumAppAlertAction.DISABLE_ECO_MODE_ON_TEMP_CHANGE, this);
                return;
            }

        }
        // The new temperature is stored before the freeze point and turbo checks, and both checks
        // redraw the slider with it after disabling their feature.
        entityDevice.entityDeviceMiniSplit.setTemp(seekArcTemp);
        if (entityAppliance.getIsFreezePointDisplay() == 1 && entityDevice.entityDeviceMiniSplit.getMode().equals(EnumDefaultSettingValue.Freeze_Point.getDefaultValue())) {
            disableFpIfAllow(EnumDefaultActionNames.TEMP.getActionName());
            setUpSliderTemp(false, seekArcTemp);
        }

        if (entityAppliance.getIsTurboDisplay() == 1 && entityDevice.entityDeviceMiniSplit.getTurbo().equals("on")) {
            disableTurboIfAllow(EnumDefaultActionNames.TEMP.getActionName());
            setUpSliderTemp(false, seekArcTemp);
        }

        actionWithDynamic(ACTION_TEMP, false, false);
    }

    @Override
    public <T> void onSuccessRetrofit(Object successData, ApiErrorInfo error, int callingMethodName, T response) {
        switch (callingMethodName) {
            case 3: {
                dismissLoadingProgressBar();
                break;
            }
            case 1:
            case 9:
                dismissLoadingProgressBar();

                ComfyMyRules.Data res = (ComfyMyRules.Data) response;

                DeviceRulesHelper.INSTANCE.syncDeviceWithMyRulesWithOldRules(entityDevice, GsonProvider.getGson().toJson(res.getMyRules()), entityDevice.entityDeviceMiniSplit.getMyRules(), comfyModal.getRuleType(), comfyModal.getTemplateId());

                // The rules merged on the line above are written to the database here.
                deviceRepository.getDeviceDao().update(entityDevice.entityDeviceMiniSplit);

                updateComfyRules(callingMethodName);
                break;
            case 2:
                // Only the stored update time of comfyModal changes before the request is sent
                // again.
                ComfyMyRules.Data res2 = (ComfyMyRules.Data) response;

                ResMyRules.MyRules rules = comfyModal;

                rules.setUpdatedAt(DeviceRulesHelper.INSTANCE.getUpdatedAtFromMyRulesListing(rules.getUpdatedAt(), res2.getMyRules(), comfyModal.getRuleType(), comfyModal.getTemplateId()));

                sendAgainCall();

                break;

            case 4:
                // Power is read again from the database before the timer response is saved, so the
                // entity matches the stored state.
                entityDevice.entityDeviceMiniSplit.setPower(deviceRepository.getDeviceDao().getLatestPowerStatOfMiniSplit(entityDevice.deviceBasicInfo.getMacAddress()));

                saveTimerReqResponse(EnumLastBleAction.ON_DEV_TIMER_OFF_SCHEDULE, CrudOperation.ADD, false, true, response, callingMethodName);

                break;

            case 5:

                ResBase basr = (ResBase) response;

                entityDevice.entityDeviceMiniSplit.setPower(deviceRepository.getDeviceDao().getLatestPowerStatOfMiniSplit(entityDevice.deviceBasicInfo.getMacAddress()));

                saveTimerReqResponse(EnumLastBleAction.ON_DEV_TIMER_ON_SCHEDULE, CrudOperation.DELETE, false, true, basr, 0);
                break;

            default:
                dismissLoadingProgressBar();
                break;
        }
    }

    @Override
    public void onSwingSelectionListener(DeviceAction selectionModal, boolean isHorizontalSwing) {
        selectedMTFSModel = selectionModal;
        doActionWithSwingPosition(selectionModal, isHorizontalSwing);
    }

    @Override
    public void onTempListReady(ApplianceSettingManager.MiniSplitTempRangeDataModel tempRangeDataModel) {
        miniSplitTempRangeDataModel = tempRangeDataModel;
    }

    @Override
    public void onTimerFinished(EnumTimer enumTimer) {
        switch (enumTimer) {

            case SYNC_SCREEN_LESS_AC:
                appProgressDialogs.dismissProgressDialog();
                isDeviceReceivedOnStateViaReported(false, entityDevice);
                break;
            case DEV_SCHEDULE_TIMER:
                initTimerValues(true);
                break;
        }
    }

    @Override
    public void onTimerMinute(EnumTimer enumTimer, int value) {

        if (enumTimer == EnumTimer.DEV_SCHEDULE_TIMER) {
            if (binding.timerView.circularTimerBar.getVisibility() == View.VISIBLE) {
                // The timer value is in minutes; for example, 135 shows as 2 hours and 15 minutes.
                int hours = value / 60;
                int minutes = value % 60;
                if (enumAddDeviceType == EnumAddDeviceType.SMART_REMOTE) {
                    binding.timerView.circularTimerBar.updateTimeAndMinutesForSmartRemote(hours, minutes, value);
                } else {
                    binding.timerView.circularTimerBar.updateTimeAndMinutes(hours, minutes);
                }
            } else {
                // Once the circular timer bar is hidden, further ticks stop the custom countdown.
                if (countDownTimerCustom != null)
                    countDownTimerCustom.cancelTimer();
            }
        }
    }

    @Override
    public void onTimerProgress(EnumTimer enumTimer, long value) {

    }

    @Override
    public void onTimerTrackEnded(CircleSeekBarTimerUtils circleSeekBarTimerUtils, int hours, int minutes) {

    }

    @Override
    public void onTimerTrackStarted(CircleSeekBarTimerUtils circleSeekBarTimerUtils) {

    }


}
