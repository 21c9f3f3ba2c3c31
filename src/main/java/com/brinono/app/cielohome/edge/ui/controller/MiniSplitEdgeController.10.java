package com.brinono.app.cielohome.edge.ui.controller;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.animation.Animation;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brinono.app.AppController;
import com.brinono.app.cielohome.R;
import com.brinono.app.cielohome.abstracts.MiniSplitBaseController;
import com.brinono.app.cielohome.adapter.AdapterModeTemp;
import com.brinono.app.cielohome.anim.SeekArcAnimation;
import com.brinono.app.cielohome.consts.AppBaseColors;
import com.brinono.app.cielohome.databinding.FragmentEdgeControllerBinding;
import com.brinono.app.cielohome.dialog.DialogScreenLessSetTemp;
import com.brinono.app.cielohome.edge.ui.helper.EdgeRangeCheckerHelper;
import com.brinono.app.cielohome.edge.ui.helper.generator.EdgeScheduleMessageGenerator;
import com.brinono.app.cielohome.interfaces.CallbackRcvSchedule;
import com.brinono.app.cielohome.interfaces.CallbackSetTemp;
import com.brinono.app.cielohome.uiviews.SeekArc;
import com.brinono.app.cielohome.utils.CircleSeekBarTimerUtils;
import com.brinono.smart.app.accontroller.bottomsheet.controller.ACBottomSheet;
import com.brinono.smart.app.accontroller.bottomsheet.controller.ACBottomSheetEnumSetting;
import com.brinono.smart.app.accontroller.bottomsheet.controller.AcBottomSheetInterface;
import com.brinono.smart.app.accontroller.control.ActionGenerationType;
import com.brinono.smart.app.accontroller.control.IMiniSplitControllerView;
import com.brinono.smart.app.accontroller.control.MiniSplitActionType;
import com.brinono.smart.app.accontroller.control.presenter.MiniSplitControllerPresenter;
import com.brinono.smart.app.accontroller.enums.MiniSplitMqttMsgTypes;
import com.brinono.smart.app.accontroller.repositories.ApplianceRepository;
import com.brinono.smart.app.core.callbacks.CallbackAppAlertBuilder;
import com.brinono.smart.app.core.callbacks.CountDownTimerCallBack;
import com.brinono.smart.app.core.callbacks.IMqttMessagingProtocolReceiver;
import com.brinono.smart.app.core.callbacks.MqttCommunicationCallBack;
import com.brinono.smart.app.core.dagger.db.dbModel.CieloMiniSplitDeviceModel;
import com.brinono.smart.app.core.dagger.db.entities.EntityAppliance;
import com.brinono.smart.app.core.enums.EnumAddDeviceType;
import com.brinono.smart.app.core.enums.EnumComfyType;
import com.brinono.smart.app.core.enums.EnumDefaultSettingValue;
import com.brinono.smart.app.core.enums.EnumMyRulesCommands;
import com.brinono.smart.app.core.enums.EnumTimer;
import com.brinono.smart.app.core.enums.RemoteConfig;
import com.brinono.smart.app.core.enums.RemoteConfigActionType;
import com.brinono.smart.app.core.model.MTFSModel;
import com.brinono.smart.app.core.mqttcommunication.MqttMsgHelper;
import com.brinono.smart.app.core.network.NetworkClient;
import com.brinono.smart.app.core.network.NetworkResponse;
import com.brinono.smart.app.core.network.response.ResMyRules;
import com.brinono.smart.app.core.repository.CodesRulesRepository;
import com.brinono.smart.app.core.services.MQTTCommunicationUtils;
import com.brinono.smart.app.core.uiviews.AppProgressDialogs;
import com.brinono.smart.app.core.utils.AppUtils;
import com.brinono.smart.app.core.utils.CountDownTimerCustom;
import com.brinono.smart.app.core.utils.ac.CieloMiniSplitProductsUtils;
import com.brinono.smart.app.core.viewmodel.CtrlDeviceViewModel;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

import kotlin.Pair;

/**
 * Mini split ui controller, inherits from [MiniSplitBaseController] class.
 * */
public class MiniSplitEdgeController extends MiniSplitBaseController implements SeekArc.OnSeekArcChangeListener,
        MqttCommunicationCallBack, NetworkResponse, CountDownTimerCallBack,
        CallbackSetTemp, CircleSeekBarTimerUtils.CallbackCircularSeekArc, CallbackRcvSchedule, CallbackAppAlertBuilder,
        DialogInterface.OnDismissListener, AcBottomSheetInterface, IMqttMessagingProtocolReceiver, IMiniSplitControllerView {
    @Inject
    CtrlDeviceViewModel.Factory factory;
    private Context _context;
    EdgeRangeCheckerHelper edgeRangeCheckerHelper;

    private CountDownTimerCustom countDownTimerCustom;
    private CieloMiniSplitDeviceModel entityDevice;
    private EntityAppliance entityAppliance;
    private NetworkClient networkClient;
    private FragmentEdgeControllerBinding binding;
    private DialogScreenLessSetTemp dialogScreenLessSetTemp;
    private boolean isScreenlessDialogVisibleToUser;
    private CtrlDeviceViewModel ctrlDeviceViewModel;
    private MiniSplitControllerPresenter miniSplitPresenter;
    private AppProgressDialogs appProgressDialogs;
    private EdgeScheduleMessageGenerator edgeScheduleMessageGenerator;
    @Inject
    protected CodesRulesRepository codesRulesRepository;
    @Inject
    ApplianceRepository applianceRepository;
    private String[] tempParts = new String[2];
    private Handler handler = new Handler();
    private EnumAddDeviceType enumAddDeviceType = EnumAddDeviceType.CIELO;

    @Override
    public void performScreenLessAction(boolean isIncrement) {
        // The handler is recreated if it has been cleared.
        if (handler == null) {
            handler = new Handler();
        }

        if (isIncrement) {
            // The temperature changes by one per press and stays within tempParts, where index 0
            // is the minimum and index 1 the maximum. At a bound, nothing is sent.
            int currentTemp = entityDevice.entityDeviceMiniSplit.getTemp();
            int maxTemp = AppUtils.convertStringToInt(tempParts[1]);
            if (currentTemp < maxTemp) {
                // The direction flag is set before the temperature so the INC_DEC action built
                // next reflects it.
                entityDevice.entityDeviceMiniSplit.setIncremented(true);
                entityDevice.entityDeviceMiniSplit.setTemp(currentTemp + 1);
                miniSplitPresenter.prepareActionForDevice(ActionGenerationType.INC_DEC, MiniSplitActionType.ACTION_TEMP, false);
            }
        } else {
            int currentTemp = entityDevice.entityDeviceMiniSplit.getTemp();
            int minTemp = AppUtils.convertStringToInt(tempParts[0]);
            if (currentTemp > minTemp) {
                entityDevice.entityDeviceMiniSplit.setIncremented(false);
                entityDevice.entityDeviceMiniSplit.setTemp(currentTemp - 1);
                miniSplitPresenter.prepareActionForDevice(ActionGenerationType.INC_DEC, MiniSplitActionType.ACTION_TEMP, false);
            }
        }
    }

    @Override
    public void setUpGuiMainScreen() {
        syncVocationModeWithFlag(entityDevice);
        // The GUI is refreshed only while the slider's pop view is not showing.
        if (!binding.seekArc.isPopViewEnabled()) {
            miniSplitPresenter.refreshGui(true);
        }
        checkIsVocationScheduleIsWorking();
    }

    /* binds the set point values of the active mode on the temperature slider */

    @Override
    public void setUpTempSliderValue() {
        final List<Integer> tempValues = miniSplitPresenter.activeTempRangeViaMode();
        // Either branch leaves the value at zero: a positive value is reset, and a negative one
        // gets its own magnitude added back, so -3 becomes 0.
        if (minTempSliderAdditionFactorThreshHold >= 0) {
            minTempSliderAdditionFactorThreshHold = 0;
        } else {
            minTempSliderAdditionFactorThreshHold += Math.abs(minTempSliderAdditionFactorThreshHold);
        }
        // With a step above one, the temperature is moved up to match the parity of the range's
        // first value. With a range starting at 16, a temp of 23 becomes 24; with a range starting
        // at 17, a temp of 22 becomes 23. The adjustment is always upward, never down.
        if ((tempValues.get(0) % 2) == 0 && entityAppliance.getTempIncrement() > 1) {
            if ((entityDevice.entityDeviceMiniSplit.getTemp() % 2) != 0) {
                int newTemp = entityDevice.entityDeviceMiniSplit.getTemp() + 1;
                entityDevice.entityDeviceMiniSplit.setTemp(newTemp);
            }
        } else if ((tempValues.get(0) % 2) != 0 && entityAppliance.getTempIncrement() > 1) {
            if ((entityDevice.entityDeviceMiniSplit.getTemp() % 2) == 0) {
                int newTemp = entityDevice.entityDeviceMiniSplit.getTemp() + 1;
                entityDevice.entityDeviceMiniSplit.setTemp(newTemp);
            }
        }
        // Each step of the mode's range takes 10 slider units. A 15-value range gives a max of
        // 140, and index 3 sits at 30. Range-limit indexes below are scaled the same way.
        maxTempSliderThreshHold = (tempValues.size() - 1) * 10;
        int pos = miniSplitPresenter.fetchSliderCurPosition(entityDevice.entityDeviceMiniSplit.getTemp());
        sliderCurrentPosition = pos * 10;
        binding.seekArc.setMax(maxTempSliderThreshHold);
        if (miniSplitPresenter.isTempRangeApplied()) {
            Pair<Integer, Integer> tempRangeIndexes = miniSplitPresenter.getTempRangeIndexes();
            binding.seekArc.setRangeLimit(true, tempRangeIndexes.getFirst() * 10, tempRangeIndexes.getSecond() * 10, tempRangeIndexes.getFirst(), tempRangeIndexes.getSecond(), 1, 0, entityAppliance.getIsScreenLess() == 1);
        } else {
            binding.seekArc.setRangeLimit(false, 0, 0, 0, 0, 0, 0, entityAppliance.getIsScreenLess() == 1);
        }
        // The slider animates over 1000 ms from its current progress to the new position, instead
        // of jumping.
        Animation anim = new SeekArcAnimation(binding.seekArc, binding.seekArc.getProgress(), sliderCurrentPosition);
        anim.setDuration(1000);
        binding.seekArc.startAnimation(anim);
        // The set point shown comes from the same list and index that placed the slider, so the
        // label matches the thumb position.
        onSpValue(miniSplitPresenter.activeTempRangeViaMode().get(pos));
    }

    /* sets a default temp for a screen less ac that is not synced yet and has no temp value */
    @Override
    public void setScreenLessSetTemp() {
        // This applies only to screen-less units that have not synced yet. A stored temperature
        // above zero is kept.
        if (entityAppliance != null && (entityAppliance.getIsScreenLess() == 1) && entityDevice.entityDeviceMiniSplit != null && (entityDevice.entityDeviceMiniSplit.getIsAcScreenLessSynced() == 0)) {
            if (entityAppliance.getIsFahrenheit() == 1) {
                // A missing or non-positive temperature defaults to 78 in Fahrenheit and 26 in
                // Celsius.
                entityDevice.entityDeviceMiniSplit.setTemp(entityDevice.entityDeviceMiniSplit.getTemp() <= 0 ? 78 : entityDevice.entityDeviceMiniSplit.getTemp());
            } else {
                entityDevice.entityDeviceMiniSplit.setTemp(entityDevice.entityDeviceMiniSplit.getTemp() <= 0 ? 26 : entityDevice.entityDeviceMiniSplit.getTemp());
            }
        }
    }

    /**
     * @param payload - received payload from device
     * @param title   - msg type name
     * @param macId   - received mac address from device side
     * @param status  - msg received from the device status
     **/
    @Override
    public void onUpdateViewAfterReceivedMsgFromDev(@NonNull String payload, @NonNull String title, @NonNull String macId, boolean status) {
        // Messages for any other device's MAC address are ignored.
        if (macId.equals(entityDevice.deviceBasicInfo.getMacAddress())) {
            // Turbo and FP failures match the title case-insensitively, while the other message
            // types need an exact match.
            if (title.equalsIgnoreCase(MiniSplitMqttMsgTypes.MINI_SPLIT_TURBO_ACK_TRIED_FAILED.name())) {
                showFpAndTurboDialog(String.format(getResources().getString(R.string.control_str_fp_turbo_supported_msg), "Turbo"));
            } else if (title.equalsIgnoreCase(MiniSplitMqttMsgTypes.MINI_SPLIT_FP_ACK_TRIED_FAILED.name())) {
                showFpAndTurboDialog(String.format(getResources().getString(R.string.control_str_fp_turbo_supported_msg), "FP"));
            } else if (title.equals(MiniSplitMqttMsgTypes.MSG_DEVICE_COMFY_ADDED.name())) {
                if (status) {
                    cancelCountDownTimer();
                    createComfyNetworkRequest(1, false);
                }
            } else if (title.equals(MiniSplitMqttMsgTypes.MSG_DEVICE_COMFY_MAX_ENABLED_STATUS.name())) {
                if (status) {
                    cancelCountDownTimer();
                    dismissLoadingProgressBar();
                }
                // Comfy rules are refreshed on this message even when status is false; only the
                // timer and progress handling depend on status.
                updateComfyRules(1);
            } else if (title.equals(MiniSplitMqttMsgTypes.MSG_SCREEN_LESS_INITIALLY_SYNCED_STATUS.name())) {
                // The countdown timer is cancelled here without the null check used in the
                // schedule branch below.
                if (status) {
                    countDownTimerCustom.cancelTimer();
                    dismissLoadingProgressBar();
                    if (dialogScreenLessSetTemp != null && dialogScreenLessSetTemp.isVisible()) {
                        dialogScreenLessSetTemp.dismissAllowingStateLoss();
                        isScreenlessDialogVisibleToUser = false;
                    }
                }
            } else if (title.equals(MiniSplitMqttMsgTypes.MINI_SPLIT_SCHACK1.name())) {
                if (status) {
                    cancelCountDownTimer();
                    dismissLoadingProgressBar();
                    // Only "1" and "0" change the timer. Any other payload just cancels the
                    // countdown and hides the progress.
                    if (payload.equalsIgnoreCase("1")) {
                        if (countDownTimerCustom != null) {
                            countDownTimerCustom.cancelTimer();
                        }
                        startDevTimerWithSettings();
                    } else if (payload.equalsIgnoreCase("0")) {
                        if (countDownTimerCustom != null) {
                            countDownTimerCustom.cancelTimer();
                        }
                        initTimerValues(false);
                    }
                }
            }
        }
    }


    /* view model callback for the device model */
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        this.appProgressDialogs = new AppProgressDialogs(_context);
        this.networkClient = new NetworkClient(_context, this);
        this.edgeRangeCheckerHelper = new EdgeRangeCheckerHelper(requireContext());
        initVal();
        edgeScheduleMessageGenerator = new EdgeScheduleMessageGenerator(_context);
        // The presenter must exist before the device observer is attached, since device callbacks
        // go through it.
        miniSplitPresenter = new MiniSplitControllerPresenter(_context, applianceRepository, codesRulesRepository, this);
        //CTRL device view model initialisation
        this.ctrlDeviceViewModel = new ViewModelProvider(requireActivity(), factory).get(CtrlDeviceViewModel.class);
        ctrlDeviceViewModel.onDeviceReady2().observe(getViewLifecycleOwner(), (device, state) -> onDeviceReadyChanged(device, state));
    }

    @Override
    public void openBottomSheet(List<MTFSModel> modelList, String type, ACBottomSheetEnumSetting setting) {
        // The fixed tag makes this a toggle: a second call finds the open sheet and dismisses it
        // instead of stacking another.
        ACBottomSheet acBottomSheet = (ACBottomSheet)getChildFragmentManager().findFragmentByTag("acBottomSheet");
        if (acBottomSheet == null) {
            acBottomSheet = new ACBottomSheet(modelList,entityAppliance, enumAddDeviceType,setting, this);
            acBottomSheet.show(getChildFragmentManager(), "acBottomSheet");
        } else {
            acBottomSheet.dismiss();
        }
    }

    /* opens the listing overlay with the given models */
    @Override
    public void openRcvWithOverlay(List<MTFSModel> bottomSheetModelList, String viaModeConstantData, EnumComfyType typeComfyZone) {

           if (bottomSheetModelList.size() <= 5) {
               binding.rcvListing.setLayoutManager(new LinearLayoutManager(_context) {
                   @Override
                   public boolean checkLayoutParams(RecyclerView.LayoutParams lp) {
                       // Up to five items share the list width equally, for example 1000 px across
                       // 4 items gives 250 px each.
                       lp.width = getWidth() / bottomSheetModelList.size();
                       return true;
                   }

                   @Override
                   public void setOrientation(int newOrientation) {
                       // The requested orientation is ignored, so this layout manager is always
                       // horizontal.
                       int orientation = HORIZONTAL;
                       super.setOrientation(orientation);
                   }
               });
          } else {
            LinearLayoutManager layoutManager = new LinearLayoutManager(_context);
            layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
            binding.rcvListing.setLayoutManager(layoutManager);
          }
        binding.rcvListing.setBackgroundResource(AppBaseColors.getBgSeparatorRcvColorViaMode(entityDevice.entityDeviceMiniSplit.getMode()));
        AdapterModeTemp newComfyAdapter;
        newComfyAdapter = new AdapterModeTemp(bottomSheetModelList, entityAppliance.getIsFahrenheit() == 1, this, typeComfyZone, viaModeConstantData);
        binding.rcvListing.setAdapter(newComfyAdapter);
        binding.rcvListing.setVisibility(View.VISIBLE);
        binding.bgContainer.setVisibility(View.VISIBLE);
        // The power-off card stays disabled while the overlay list is shown.
        binding.cardPowerOff.setEnabled(false);
    }

    /* toggles follow me after checking fp mode, remote config, network, device state and comfy max */
    @Override
    public void proceedFollowMeAction() {
        // Vacation mode and blocked background actions stop follow me silently. Every later check
        // shows a message before returning.
        if (isVocationModeAvailable || willDisableBehindActions) return;
        // In FP mode, follow me cannot be switched on, but an active follow me can still be turned
        // off.
        if (entityDevice.entityDeviceMiniSplit.getDevFollowMe() == 0
                && entityDevice.entityDeviceMiniSplit.getMode().equals(EnumDefaultSettingValue.Freeze_Point.getDefaultValue())) {
            showAlertWithMsgAndBtnTitle(_context.getString(R.string.str_important),
                    String.format(_context.getString(R.string.fp_if_follow_me_disable),
                            getString(R.string.fp).toUpperCase(Locale.ROOT),
                            _context.getString(R.string.control_str_follow_me)),
                    _context.getString(R.string.str_ok));
            return;
        }
        String mode = entityDevice.entityDeviceMiniSplit.getMode();
        RemoteConfig followMeConfig = RemoteConfig.APPLIANCE_CONFIG_FOLLOW_ME;
        if (!entityAppliance.checkRemoteConfig(mode, followMeConfig, RemoteConfigActionType.WILL_FOLLOW_ME_VISIBLE_ON_THIS_MODE)) {
            showAlertWithMsgAndBtnTitle(_context.getString(R.string.str_important),
                    String.format(_context.getString(R.string.control_str_follow_me_warning_msg),
                            generateFirstCharacterCapital(entityAppliance.checkConfigForVisibilityModeOptions(followMeConfig))),
                    _context.getString(R.string.str_ok));
            return;
        }
        // Connectivity and device status are checked only after the mode and remote-config checks
        // pass, so those alerts take priority.
        if (!isWifiConnected()) {
            showNetworkError(_context);
            return;
        }
        if (entityDevice.deviceBasicInfo.getDeviceStatus() == 0) {
            showOfflineMsg(_context);
            return;
        }
        ResMyRules.MyRules comfyMaxRule = miniSplitPresenter.activeComfyMax();
        // An enabled comfy max rule blocks follow me in either direction.
        if (comfyMaxRule != null && comfyMaxRule.getIsEnabled() == 1) {
            showAlertWithMsgAndBtnTitle(_context.getString(R.string.str_important),
                    String.format(_context.getString(R.string.comfy_max_msg_if_range_enable),
                            AppUtils.capFirstCharacter(_context.getString(R.string.control_str_follow_me))),
                    _context.getString(R.string.str_ok));
            return;
        }
        miniSplitPresenter.prepareActionForDevice(ActionGenerationType.DYNAMIC, MiniSplitActionType.ACTION_FOLLOW_ME, false);
    }

    @Override
    public void resetCountDownTimerWithType(EnumTimer timer) {
        // This uses the same 5 value as the screen-less sync wait.
        countDownTimerCustom.startTimerWithTime(timer, 5L);
    }

    /* sends the screen less state sync msg and waits for the device answer */
    @Override
    public void sendSyncScreenLessTempMsg(String temp, String cs0, String cs1, String extra) {
        try {
            // The action string is "S3" followed by the temperature text exactly as given.
            String actionString = "S3" + temp;
            CieloMiniSplitProductsUtils productsUtils = CieloMiniSplitProductsUtils.INSTANCE;
            String payload;
            // The two firmware paths build different payloads. One is keyed by message id without
            // CS0/CS1. The other is keyed by MAC address and carries the CS0/CS1 values, with a
            // trailing comma decided per device.
            if (productsUtils.isBI03IsOn250(entityDevice.deviceBasicInfo.getDeviceTypeVersion(), entityDevice.deviceBasicInfo.getFwVersion())) {
                payload = new MqttMsgHelper.Builder()
                        .withMsgId(entityDevice.deviceBasicInfo.getMacAddress())
                        .withActionString(actionString, true)
                        .withCommand(EnumMyRulesCommands.ACTION.getCommand())
                        .withActionSource("/StateSync", true)
                        .withMobileDeviceId(AppController.getInstance().getMobileDevId(), entityDevice.deviceBasicInfo.isActionFromParentSide())
                        .Build().getJSonValue();
            } else {
                payload = new MqttMsgHelper.Builder()
                        .withMac(entityDevice.deviceBasicInfo.getMacAddress())
                        .withActionString(actionString, false)
                        .withCommand(EnumMyRulesCommands.ACTION.getCommand())
                        .withActionSource("/StateSync", true)
                        .withCS0(cs0, productsUtils.willAddCommaAtEndOfString(entityDevice))
                        .withCS1(cs1, productsUtils.willAddCommaAtEndOfString(entityDevice))
                        .withMobileDeviceId(AppController.getInstance().getMobileDevId(), entityDevice.deviceBasicInfo.isActionFromParentSide())
                        .Build().getJSonValue();
            }
            // Progress and the sync timer start only after the send call returns. If building or
            // sending throws, neither is shown.
            MQTTCommunicationUtils.getInstance().sendMqttMsg(getActivity(), enumAddDeviceType.isCvm(entityDevice.deviceBasicInfo.getDeviceTypeVersion()), entityDevice.deviceBasicInfo.getConnectionType(), entityDevice.deviceBasicInfo.getMacAddress(), payload, this);
            appProgressDialogs.showProgressDialog(null, false, EnumAddDeviceType.CIELO);
            // The wait ends early when MSG_SCREEN_LESS_INITIALLY_SYNCED_STATUS arrives with a true
            // status and cancels this timer.
            countDownTimerCustom.startTimerWithTime(EnumTimer.SYNC_SCREEN_LESS_AC, 5L);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


}
