package com.brinono.app.cielohome.fragments;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import com.brinono.app.cielohome.R;
import com.brinono.app.cielohome.abstracts.AbsAcController;
import com.brinono.app.cielohome.databinding.FragmentAcControlBinding;
import com.brinono.app.cielohome.dialog.DialogScreenLessSetTemp;
import com.brinono.app.cielohome.enumeration.EnumCrudType;
import com.brinono.app.cielohome.interfaces.CallbackRcvSchedule;
import com.brinono.app.cielohome.interfaces.CallbackSetTemp;
import com.brinono.app.cielohome.uiviews.SeekArc;
import com.brinono.app.cielohome.utils.CircleSeekBarTimerUtils;
import com.brinono.app.cielohome.utils.TimerSingleton;
import com.brinono.smart.app.accontroller.bottomsheet.controller.ACBottomSheet;
import com.brinono.smart.app.accontroller.bottomsheet.controller.ACBottomSheetEnumSetting;
import com.brinono.smart.app.accontroller.bottomsheet.controller.AcBottomSheetInterface;
import com.brinono.smart.app.accontroller.bottomsheet.controller.BreeziActionSelectionInterface;
import com.brinono.smart.app.accontroller.enums.MiniSplitMqttMsgTypes;
import com.brinono.smart.app.accontroller.registration.ui.MiniSplitRegistrationControlFragment;
import com.brinono.smart.app.accontroller.repositories.ApplianceRepository;
import com.brinono.smart.app.accontroller.stgenerator.GenerateAcString2;
import com.brinono.smart.app.accontroller.stgenerator.IGenerateActionString2;
import com.brinono.smart.app.accontroller.stgenerator.IOnBaseStringListener2;
import com.brinono.smart.app.core.base.AppBaseProvider;
import com.brinono.smart.app.core.bluetooth.BleDevM;
import com.brinono.smart.app.core.callbacks.CallbackAppAlertBuilder;
import com.brinono.smart.app.core.callbacks.CountDownTimerCallBack;
import com.brinono.smart.app.core.callbacks.IMqttMessagingProtocolReceiver;
import com.brinono.smart.app.core.callbacks.MqttCommunicationCallBack;
import com.brinono.smart.app.core.callbacks.UiRulesCallBack;
import com.brinono.smart.app.core.callbacks.home.EnumHomeAdapterState;
import com.brinono.smart.app.core.comfy.ComfyModal;
import com.brinono.smart.app.core.dagger.db.dbModel.CieloMiniSplitDeviceModel;
import com.brinono.smart.app.core.dagger.db.entities.EntityAppliance;
import com.brinono.smart.app.core.dagger.db.entities.MiniSplitActionDetail;
import com.brinono.smart.app.core.dagger.db.repository.DeviceRepository;
import com.brinono.smart.app.core.enums.EnumAcActionPerformed;
import com.brinono.smart.app.core.enums.EnumAddDeviceType;
import com.brinono.smart.app.core.enums.EnumAppAlertAction;
import com.brinono.smart.app.core.enums.EnumDefaultActionNames;
import com.brinono.smart.app.core.enums.EnumDefaultSettingValue;
import com.brinono.smart.app.core.enums.EnumFragmentTags;
import com.brinono.smart.app.core.enums.EnumMessagingProtocol;
import com.brinono.smart.app.core.enums.EnumRulesTypes;
import com.brinono.smart.app.core.enums.EnumRulesUtils;
import com.brinono.smart.app.core.enums.EnumTimer;
import com.brinono.smart.app.core.enums.FanSpeedSettings;
import com.brinono.smart.app.core.enums.ble.EnumLastBleAction;
import com.brinono.smart.app.core.helpers.AppPermissionHelper;
import com.brinono.smart.app.core.model.MTFSModel;
import com.brinono.smart.app.core.mqttcommunication.MqttSendingMsgToDevice;
import com.brinono.smart.app.core.network.EnumNetworkReqType;
import com.brinono.smart.app.core.network.NetworkClient;
import com.brinono.smart.app.core.network.NetworkResponse;
import com.brinono.smart.app.core.network.response.ComfyMyRules;
import com.brinono.smart.app.core.network.response.ResBase;
import com.brinono.smart.app.core.network.response.ResMyRules;
import com.brinono.smart.app.core.network.response.ResSyncComfy;
import com.brinono.smart.app.core.timers.IOnCountDownFinished;
import com.brinono.smart.app.core.uiviews.AppProgressDialogs;
import com.brinono.smart.app.core.utils.AndroidFragmentUtils;
import com.brinono.smart.app.core.utils.AppUtils;
import com.brinono.smart.app.core.utils.CountDownTimerCustom;
import com.brinono.smart.app.core.utils.UIRulesUtils;
import com.brinono.smart.app.core.utils.ac.action_helper.builder.MyDevRule;
import com.brinono.smart.app.core.viewmodel.CtrlDeviceViewModel;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class FragmentAc extends AbsAcController implements
        SeekArc.OnSeekArcChangeListener, IOnCountDownFinished, IOnBaseStringListener2,
        MqttCommunicationCallBack, UiRulesCallBack,
        NetworkResponse, CountDownTimerCallBack, CallbackSetTemp,
        CircleSeekBarTimerUtils.CallbackCircularSeekArc, CallbackRcvSchedule, CallbackAppAlertBuilder,
        DialogInterface.OnDismissListener, AppPermissionHelper.CallbackAppPermissionHelper, AcBottomSheetInterface, IMqttMessagingProtocolReceiver, BreeziActionSelectionInterface {

    private Context _context;
    private FragmentAcControlBinding binding;
    private CtrlDeviceViewModel ctrlDeviceViewModel;

    private EntityAppliance entityAppliance;

    @Inject
    CtrlDeviceViewModel.Factory factory;

    @Inject
    DeviceRepository deviceRepository;

    @Inject
    ApplianceRepository applianceRepository;

    private CieloMiniSplitDeviceModel entityDevice;

    private IGenerateActionString2 iStringGenerator;

    private CountDownTimerCustom countDownTimerCustom;

    private NetworkClient networkClient;
    private ComfyModal comfyModal;

    private MTFSModel selectedMTFSModel;

    private EnumAddDeviceType enumAddDeviceType = EnumAddDeviceType.CIELO;

    // Action id used when the temperature is changed from the seek arc
    public static int ACTION_TEMP = 1;
    private DialogScreenLessSetTemp dialogScreenLessSetTemp;
    private boolean isScreenlessDialogVisibleToUser;
    private AppPermissionHelper appPermissionHelper;

    private boolean isBI11OnNewVersion = false;

    private AppProgressDialogs appProgressDialogs;
    private UIRulesUtils uiRulesUtils;

    @Override
    public void onRulesAppliedSuccess(String value, EnumRulesTypes type, EnumRulesUtils utils, boolean isForced, String userActId) {
        // Only the local model is updated here; types other than TEMP, FAN, MODE and SWING are
        // ignored.
        switch (type){
            case TEMP:
                // set temp locally
                entityDevice.entityDeviceMiniSplit.setTemp(AppUtils.convertStringToInt(value));
                break;
            case FAN:
                // set fan speed locally
                entityDevice.entityDeviceMiniSplit.setFanSpeed(value);

                // Only on new-version BI11 with equipment protocol 2 is a fan percentage derived
                // from the speed name; other devices keep only the speed string.
                if (isBI11OnNewVersion && entityDevice.entityDeviceMiniSplit.getDevEquipmentProtocol() == 2) {
                    int percentageFromFanSpeed = FanSpeedSettings.Companion.getPercentageFromFanSpeed(value);
                    entityDevice.entityDeviceMiniSplit.setDevFanPercentage(percentageFromFanSpeed);
                }
                break;
            case MODE:
                // set mode locally
                entityDevice.entityDeviceMiniSplit.setMode(value);
                break;
            case SWING:
                // set swing locally
                entityDevice.entityDeviceMiniSplit.setSwing(value);
                break;
            default:
                break;
        }
    }

    @Override
    public void onSetTempAdjusted(String temp) {
        if(!isWifiConnected()){
            showNetworkError(_context);
            return;
        }

        // A device status of 0 is treated as offline, and no action is generated.
        if(entityDevice.deviceBasicInfo.getDeviceStatus()==0){
            showOfflineMsg(_context);
            return;
        }

        // The action is built on a deep copy, so changing its temperature below leaves
        // entityDevice's state unchanged.
        MiniSplitActionDetail latestDeviceStateForApplyAction = entityDevice.entityDeviceMiniSplit.getDeepCopy();

        // The dialog is dismissed only after the Wi-Fi and online checks pass, so a failed check
        // leaves it open with the user's value.
        dialogScreenLessSetTemp.dismissAllowingStateLoss();
        isScreenlessDialogVisibleToUser = false;

        // update only temp in this screen less sync pro
        latestDeviceStateForApplyAction.setTemp(AppUtils.convertStringToInt(temp));
        iStringGenerator.generateActionString(EnumRulesUtils.SYNC_AC_SCREEN_LESS,
                EnumAcActionPerformed.TEMP, entityDevice, latestDeviceStateForApplyAction);

    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onStopTrackingTouch(SeekArc seekArc) {

        // don't send temperature if the temperature is already set
        if(entityDevice.entityDeviceMiniSplit.getTemp() == seekArcTemp){
            return;
        }

        if(isBI11OnNewVersion && entityDevice.entityDeviceMiniSplit.getDevEquipmentProtocol() == 2) {
            if(entityDevice.entityDeviceMiniSplit.getDevEcoMode() > 0) {

                // The eco threshold depends on the appliance unit: 75 for Fahrenheit, otherwise
                // 24. It is compared directly with seekArcTemp, so seekArcTemp must be in the
                // appliance's unit.
                int disableDegree = entityDevice.getEntityAppliance().isApplianceFahrenheit() ? 75 : 24;

                // At or below the threshold the temperature is neither stored nor sent. The user
                // is asked to confirm through the DISABLE_ECO_MODE_ON_TEMP_CHANGE alert, and the
                // method returns before setTemp. For example, in Celsius with eco on, 24 prompts
                // and 25 goes straight through.
                if(seekArcTemp <= disableDegree) {
                    showConfirmationDialogWithTwoButton(_context,
                            getString(R.string.eco_disable_pop_up),
                            getString(R.string.continu),
                            getString(R.string.str_cancel),
                            EnumAppAlertAction.DISABLE_ECO_MODE_ON_TEMP_CHANGE,this);
                    return;
                }
            }
        }

        // The local model takes the new temperature before the freeze point and turbo checks and
        // before actionWithDynamic, so the action built afterwards carries seekArcTemp.
        entityDevice.entityDeviceMiniSplit.setTemp(seekArcTemp);

        // reset the mode if fp is on by adjusting the temp
        if(entityAppliance.getIsFreezePointDisplay() == 1){
            // After disabling freeze point, and likewise turbo below, setUpSliderTemp is called
            // with seekArcTemp so the slider shows the value the user picked.
            if(entityDevice.entityDeviceMiniSplit.getMode().equals(EnumDefaultSettingValue.Freeze_Point.getDefaultValue())){
                disableFpIfAllow(EnumDefaultActionNames.TEMP.getActionName());
                setUpSliderTemp(false,seekArcTemp);
            }
        }

        // in case of turbo is on
        if(entityAppliance.getIsTurboDisplay() == 1){
            if(entityDevice.entityDeviceMiniSplit.getTurbo().equals("on")){
                disableTurboIfAllow(EnumDefaultActionNames.TEMP.getActionName());
                setUpSliderTemp(false,seekArcTemp);
            }
        }

        // apply set temp its common for off and on schedule
        actionWithDynamic(FragmentAc.ACTION_TEMP,false,false);
    }

    @Override
    public <T> void onSuccessRetrofit(@org.jetbrains.annotations.Nullable Object identifier, EnumNetworkReqType requestType,
                                      int reqCode, T tResponse) {
        // The cast of tResponse depends on reqCode. Codes 1, 9 and 2 expect ComfyMyRules.Data, 5
        // expects ResBase and 8 expects ResSyncComfy.Data. A response of another type under one of
        // these codes throws ClassCastException.
        switch (reqCode){
            case 1:
            case 9:
                dismissLoadingProgressBar();
                // on rule add success
                ComfyMyRules.Data myRuleUpdatedAtObject = (ComfyMyRules.Data) tResponse;

                MyDevRule myDevRule = new MyDevRule.MyDevRuleBuilder().build();
                // update data into database entity
                myDevRule.syncDeviceWithMyRulesWithOldRules(entityDevice,
                        new Gson().toJson(myRuleUpdatedAtObject.getMyRules()),
                        entityDevice.entityDeviceMiniSplit.getMyRules(),
                        comfyModal.ruleType,
                        comfyModal.templateId,true);

                deviceRepository.getDeviceDao().updateDevMyRulesAndRulesConfiguration(
                        entityDevice.entityDeviceMiniSplit.getMyRules(),
                        entityDevice.entityDeviceMiniSplit.getComfyTempEnabled(),
                        entityDevice.entityDeviceMiniSplit.getComfyHumidityEnabled(),
                        entityDevice.entityDeviceMiniSplit.getComfyMaxEnabled(),
                        entityDevice.deviceBasicInfo.getMacAddress());

                updateComfyRules(reqCode);
                break;

            case 2:
                dismissLoadingProgressBar();

                // on rule add success
                ComfyMyRules.Data myRuleUpdatedAtObject1 = (ComfyMyRules.Data) tResponse;

                MyDevRule myDevRuleBuilder = new MyDevRule.MyDevRuleBuilder().build();
                // update data into database entity

                comfyModal.updatedAt = myDevRuleBuilder.getUpdatedAtFromMyRulesListing(comfyModal.updatedAt,
                        myRuleUpdatedAtObject1.getMyRules(),comfyModal.ruleType,comfyModal.templateId);

                sendAgainCall();
                break;

            case 3:
                dismissLoadingProgressBar();
                break;

            case 4:
                // update power and other values
                entityDevice.entityDeviceMiniSplit.setPower(deviceRepository.getDeviceDao().getLatestPowerStatOfMiniSplit(entityDevice.deviceBasicInfo.getMacAddress()));
                saveTimerReqResponse(EnumLastBleAction.ON_DEV_TIMER_OFF_SCHEDULE,
                        EnumCrudType.ADD, false, true, tResponse,reqCode);
                break;
            case 5:
                ResBase resBase = (ResBase)tResponse;
                // update power and other values
                entityDevice.entityDeviceMiniSplit.setPower(deviceRepository.getDeviceDao().getLatestPowerStatOfMiniSplit(entityDevice.deviceBasicInfo.getMacAddress()));
                saveTimerReqResponse(EnumLastBleAction.ON_DEV_TIMER_ON_SCHEDULE,
                        EnumCrudType.DELETE, false, true, resBase,0);
                break;

            case 8:
                // sync with cloud
                ResSyncComfy.Data syncComfyData = (ResSyncComfy.Data) tResponse;
                // The sync stops early on null data, a non-200 status, a null or blank stored
                // rule, or rules that don't parse. In every one of those cases setUpDeviceRules,
                // setUpComfyColors and the progress dismissal below still run.
                if(null != syncComfyData) {
                    if(syncComfyData.getStatus().intValue() == 200) {
                        List<ResSyncComfy.ChildData> listChildData = syncComfyData.getDataList();

                        String localRule = deviceRepository.getDeviceDao().getDeviceRule(entityDevice.deviceBasicInfo.getMacAddress());

                        if(null != localRule) {
                            if(!localRule.trim().isEmpty()) {
                                ResMyRules.MyRules[] localListRule = AppUtils.convertStringToObjects(localRule);

                                List<ResMyRules.MyRules> listMyRules = new ArrayList<>();

                                if(null != localListRule) {
                                    for (ResMyRules.MyRules myRule : localListRule) {
                                        // Null entries are dropped, so the rewritten list can be
                                        // shorter than the stored one.
                                        if (null == myRule) continue;
                                        // sync the rule
                                        ResMyRules.MyRules syncedRule = updateSyncRule(listChildData, myRule);
                                        listMyRules.add(syncedRule);
                                    }

                                    // An empty result leaves the stored rules as they are instead
                                    // of writing an empty list.
                                    if(!listMyRules.isEmpty()) {
                                        // update the updated rule on device and refresh the device
                                        entityDevice.entityDeviceMiniSplit.setMyRules(
                                                AppUtils.convertObjectJSONToString(listMyRules));

                                        deviceRepository.getDeviceDao().update(entityDevice.entityDeviceMiniSplit);

                                        ((AppBaseProvider)_context).onDevicesValuesChanged(
                                                EnumHomeAdapterState.REFRESH_STAT_OF_VIEW_MODEL_AND_HOME_ADAPTER,
                                                entityDevice
                                        );
                                    }
                                }
                            }
                        }
                    }
                }

                // set comfy rules
                setUpDeviceRules();

                // set comfy colors
                setUpComfyColors();

                dismissLoadingProgressBar();

                break;

            default:
                dismissLoadingProgressBar();
                break;
        }
    }

    @Override
    public void onSwingSelectionListener(@NonNull MTFSModel mtfsModel, boolean canProceed) {
        // The chosen swing option is stored in selectedMTFSModel before the swing action runs.
        this.selectedMTFSModel = mtfsModel;
        doActionWithSwingPosition(mtfsModel,canProceed);
    }

    @Override
    public void onTimerFinished(EnumTimer timer) {
        switch (timer){
            case SYNC_SCREEN_LESS_AC:
                // If power is on then set feature locked controller else set device power off controller
                appProgressDialogs.dismissProgressDialog();
                // When the screen-less sync wait runs out, progress is closed and the controller
                // is set up as if no on state was reported.
                isDeviceReceivedOnStateViaReported(false,entityDevice);
                break;
            case DEV_SCHEDULE_TIMER:
                // The schedule countdown finishing re-initialises the timer values.
                initTimerValues(true);
                break;
            default:
                break;
        }
    }

    @Override
    public void onTimerMinute(EnumTimer timer, int totMinutes) {

        switch (timer) {
            case DEV_SCHEDULE_TIMER:
                // Ticks update the bar only while it is visible; once it is hidden, the next tick
                // cancels the countdown. For example, 135 minutes shows as 2 hours and 15 minutes.
                if(binding.timerView.circularTimerBar.getVisibility() == View.VISIBLE) {
                    int hours = totMinutes / 60;
                    int min = totMinutes % 60;
                    // Smart remotes also receive the raw minute total alongside the split hours
                    // and minutes.
                    if (enumAddDeviceType == EnumAddDeviceType.SMART_REMOTE) {
                        binding.timerView.circularTimerBar.updateTimeAndMinutesForSmartRemote(hours, min, totMinutes);
                    } else {
                        binding.timerView.circularTimerBar.updateTimeAndMinutes(hours, min);
                    }
                } else {
                    // timer bar is not shown, so stop the countdown
                    if(countDownTimerCustom != null){
                        countDownTimerCustom.cancelTimer();
                    }
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onUpdateViewAfterReceivedMsgFromDev(@NonNull String message, @NonNull String msgType,
                                                    @NonNull String macAddress, boolean isSuccess) {
        // only handle messages for the device shown on this screen
        if (!macAddress.equals(entityDevice.deviceBasicInfo.getMacAddress())) {
            return;
        }

        // Turbo and freeze point failures are matched ignoring case, while the comfy and
        // screen-less types below must match exactly.
        if (msgType.equalsIgnoreCase(MiniSplitMqttMsgTypes.MINI_SPLIT_TURBO_ACK_TRIED_FAILED.name())) {
            showFpAndTurboDialog(String.format(getResources().getString(R.string.control_str_fp_turbo_supported_msg),
                    "Turbo"));
        } else if (msgType.equalsIgnoreCase(MiniSplitMqttMsgTypes.MINI_SPLIT_FP_ACK_TRIED_FAILED.name())) {
            showFpAndTurboDialog(String.format(getResources().getString(R.string.control_str_fp_turbo_supported_msg),
                    "FP"));
        } else if (msgType.equals(MiniSplitMqttMsgTypes.MSG_DEVICE_COMFY_ADDED.name())) {
            if (isSuccess) {
                cancelCountDownTimer();
                // Once the comfy add is acknowledged, the countdown is cancelled and rules are
                // requested with reqCode 1, whose response goes through the rule merge in
                // onSuccessRetrofit.
                createComfyNetworkRequest(1, false);
            }
        } else if (msgType.equals(MiniSplitMqttMsgTypes.MSG_DEVICE_COMFY_MAX_ENABLED_STATUS.name())) {
            if (isSuccess) {
                cancelCountDownTimer();
                dismissLoadingProgressBar();
            }
            // updateComfyRules runs even when isSuccess is false; only the timer cancel and
            // progress dismissal depend on it.
            updateComfyRules(1);
        } else if (msgType.equals(MiniSplitMqttMsgTypes.MSG_SCREEN_LESS_INITIALLY_SYNCED_STATUS.name())) {
            if (isSuccess) {
                countDownTimerCustom.cancelTimer();
                dismissLoadingProgressBar();
                if (dialogScreenLessSetTemp != null && dialogScreenLessSetTemp.isVisible()) {
                    dialogScreenLessSetTemp.dismissAllowingStateLoss();
                    isScreenlessDialogVisibleToUser = false;
                }
            }
        } else if (msgType.equalsIgnoreCase(MiniSplitMqttMsgTypes.MINI_SPLIT_WI_FI_RESET_ACK.name())) {
            // The shared eight-second timer is cancelled and the progress bar closed before
            // registration opens, so neither fires over the new screen.
            TimerSingleton.INSTANCE.getEightSecondTimer().cancel();
            MqttSendingMsgToDevice.INSTANCE.onDismissProgressBar(EnumMessagingProtocol.ON_PROCESS_CLOSED_BY_TIMER);

            // open the registration flow again for this device
            BleDevM bleDevM = new BleDevM();
            bleDevM.setDeviceBroadcastName(entityDevice.deviceBasicInfo.getBroadcastName());
            bleDevM.setDeviceName(entityDevice.deviceBasicInfo.getDeviceName());
            bleDevM.setMacAddress(entityDevice.deviceBasicInfo.getMacAddress());
            bleDevM.setBleMacAddress(entityDevice.deviceBasicInfo.getBleMacAddress());
            bleDevM.setDeviceType(entityDevice.deviceBasicInfo.getDeviceType());
            String bleDevJson = new Gson().toJson(bleDevM);

            // The registration screen receives the device identity as BleDevM JSON. It is added on
            // top of fragContainer with the step-three tag rather than replacing this fragment.
            MiniSplitRegistrationControlFragment fragment = MiniSplitRegistrationControlFragment.Companion.newInstance(
                    entityDevice.deviceBasicInfo.getDeviceType(),
                    true, bleDevJson, entityDevice.entityDeviceMiniSplit.getMiniSplitType(),
                    entityDevice.entityDeviceMiniSplit.getAirHandlerType());
            new AndroidFragmentUtils(getActivity())
                    .addFragment(fragment, R.id.fragContainer,
                            EnumFragmentTags.FRAG_REG_BLE_WIFI_STEP_THREE.getTag());
        } else if (msgType.equalsIgnoreCase(MiniSplitMqttMsgTypes.MSG_ACTION_ACK.name())) {
            onActionAckReceived(entityDevice);
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The helpers and string generator are created before the observer is attached, so they
        // already exist if LiveData delivers a value as soon as observe is called.
        appProgressDialogs = new AppProgressDialogs(_context);

        // get network client
        networkClient = new NetworkClient(_context,this);

        // init appPermissionHelper
        appPermissionHelper = new AppPermissionHelper();

        // Init values
        initVal();

        // string generator
        iStringGenerator = new GenerateAcString2(_context,this,applianceRepository);
        uiRulesUtils = new UIRulesUtils(_context, this);

        // Set up view model
        ctrlDeviceViewModel =  new ViewModelProvider(requireActivity(), factory).get(CtrlDeviceViewModel.class);

        ctrlDeviceViewModel.onDeviceReady2()
                .observe(getViewLifecycleOwner(),(cieloDevice, vmState) -> handleDeviceReady(cieloDevice, vmState));
    }

    @Override
    public void openBottomSheet(List<MTFSModel> list, String title, ACBottomSheetEnumSetting type) {
        // The sheet acts as a toggle: if one tagged "acBottomSheet" is already present, this call
        // only dismisses it and the arguments are not used.
        Fragment fragment = getChildFragmentManager().findFragmentByTag("acBottomSheet");
        if (fragment == null){
            ACBottomSheet acBottomSheet = new ACBottomSheet(list,entityAppliance,enumAddDeviceType,type,FragmentAc.this);
            acBottomSheet.show(getChildFragmentManager(),"acBottomSheet");
        }else {
            ACBottomSheet bottomSheet = (ACBottomSheet) fragment;
            bottomSheet.dismiss();
        }
    }
}
