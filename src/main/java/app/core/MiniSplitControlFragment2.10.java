package app.core;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brinono.app.AppController;
import com.brinono.app.cielohome.R;
import com.brinono.app.cielohome.model.ActionControllerV2;
import com.brinono.app.cielohome.uiviews.SeekArc;
import com.brinono.app.cielohome.utils.CircleSeekBarTimerUtils;
import com.brinono.smart.app.core.enums.EnumAcActionPerformed;
import com.brinono.smart.app.core.enums.EnumAddDeviceType;
import com.brinono.smart.app.core.enums.EnumAppAlertAction;
import com.brinono.smart.app.core.enums.EnumComfyType;
import com.brinono.smart.app.core.enums.EnumDefaultSettingValue;
import com.brinono.smart.app.core.enums.EnumFragmentTags;
import com.brinono.smart.app.core.enums.EnumMessagingProtocol;
import com.brinono.smart.app.core.enums.EnumMyRulesCommands;
import com.brinono.smart.app.core.enums.EnumRulesUtils;
import com.brinono.smart.app.core.enums.EnumTimer;
import com.brinono.smart.app.core.enums.RemoteConfig;
import com.brinono.smart.app.core.enums.RemoteConfigActionType;
import com.brinono.smart.app.core.network.response.ResMyRules;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Control screen for a mini-split unit. It turns device messages, button taps and remote config
 * into UI state and outgoing action strings for the single device held in entityDevice.
 */
public class MiniSplitControlFragment2 extends AcControlBase
        implements SeekArc.OnSeekArcChangeListener, ActionWaitTimerListener, ActionStringListener, MqttMsgListener, ActionStateObserver, ActionCallback, CountDownListener, TempAdjustListener, CircleSeekBarTimerUtils.OnTimerChangeListener, RowClickListener3,
        AppAlertDisplay, DialogInterface.OnDismissListener, BlePermissionChecker.BlePermissionCallback, SelectionListener, ScheduleUiListener, FanSpeedSelectionListener, DeviceUpdateListener, OptionListBuilder.TempListListener {
    // Action id for temperature changes
    public static int ACTION_TEMP = 1;
    protected CodesRulesRepository codesRulesRepository;
    DeviceViewModel.DeviceViewModelFactory factory;
    private LoadingDialogHelper appProgressDialogs;
    private ApiRequestHandler networkClient;
    ApplianceManager applianceRepository;


    private ClimateControlBinding binding;
    private ActionControllerV2 actionController;
    private CountDownTimerCustom countDownTimerCustom;
    private EnumAcActionPerformed enumActionType = EnumAcActionPerformed.NONE;
    private Handler handler = new Handler();
    private DeviceEntity entityDevice;

    private EnumAddDeviceType enumAddDeviceType = EnumAddDeviceType.CIELO;


    private ApplianceRemoteConfig entityAppliance;
    private Context _context;
    private StringGenerator iStringGenerator;


    private UiRulesApplier uiRulesUtils;

    private DeviceViewModel ctrlDeviceViewModel;


    /**
     * Null means no comfy-max rule is known. While it is enabled (getIsEnabled() == 1), follow-me
     * toggling is refused.
     */
    private ResMyRules.MyRules latestActivatedComfyMax = null;

    /**
     * Holds the swing visibility value from before breeze-away forced it to 0. It starts at 1,
     * meaning visible.
     */
    private int lastRuleStateOfSwing = 1;
    private List<Integer> listOfTemp = new ArrayList<>();
    private SetTempDialogFragment dialogScreenLessSetTemp;
    private boolean isScreenlessDialogVisibleToUser = false;

    @Override
    public void onUpdateViewAfterReceivedMsgFromDev(String composedMsgId, String action, String macAddress, boolean success) {

        // Messages for any other device are ignored. macAddress must be non-null, because equals
        // is called on it.
        if (macAddress.equals(entityDevice.deviceBasicInfo.getMacAddress())) {

            // Turbo and FP failures are matched case-insensitively and return at once, so none of
            // the branches below run for them.
            if (action.equalsIgnoreCase(DeviceMessageType.MINI_SPLIT_TURBO_ACK_TRIED_FAILED.name())) {

                showFpAndTurboDialog(String.format(getResources().getString(R.string.control_str_fp_turbo_supported_msg), "Turbo"));
                return;
            }
            if (action.equalsIgnoreCase(DeviceMessageType.MINI_SPLIT_FP_ACK_TRIED_FAILED.name())) {

                showFpAndTurboDialog(String.format(getResources().getString(R.string.control_str_fp_turbo_supported_msg), "FP"));
                return;
            }

            if (action.equals(DeviceMessageType.MSG_DEVICE_COMFY_ADDED.name())) {

                if (success) {
                    cancelCountDownTimer();
                    createComfyNetworkRequest();
                }
            } else if (action.equals(DeviceMessageType.MSG_DEVICE_COMFY_MAX_ENABLED_STATUS.name())) {

                // The comfy rules are refreshed either way. Only a success stops the countdown and
                // the loading bar.
                if (success) {
                    cancelCountDownTimer();
                    dismissLoadingProgressBar();
                    updateComfyRules(1);
                } else {
                    updateComfyRules(1);
                }

            } else if (action.equals(DeviceMessageType.MSG_SCREEN_LESS_INITIALLY_SYNCED_STATUS.name())) {

                if (success) {
                    // On a successful sync, both the timer and the progress dialog started by
                    // sendSyncScreenLessTempMsg are cleared.
                    countDownTimerCustom.cancelTimer();
                    dismissLoadingProgressBar();

                    if (dialogScreenLessSetTemp != null && dialogScreenLessSetTemp.isVisible()) {
                        // The state-loss variant lets the dialog close even if the message arrives
                        // after the fragment's state was saved.
                        dialogScreenLessSetTemp.dismissAllowingStateLoss();
                        isScreenlessDialogVisibleToUser = false;
                    }

                }


            } else if (action.equalsIgnoreCase(DeviceMessageType.MINI_SPLIT_WI_FI_RESET_ACK.name())) {
                // The eight-second timer is cancelled first so it cannot fire its own dismissal
                // after the one below.
                TimerHolder.INSTANCE.getEightSecondTimer().cancel();
                //  dismiss progress bar here
                ProgressBarNotifier.INSTANCE.onDismissProgressBar(EnumMessagingProtocol.ON_PROCESS_CLOSED_BY_TIMER);
                DeviceInfo5 deviceInfo = new DeviceInfo5();
                deviceInfo.setDeviceBroadcastName(entityDevice.deviceBasicInfo.getBroadcastName());
                deviceInfo.setDeviceName(entityDevice.deviceBasicInfo.getDeviceName());
                deviceInfo.setMacAddress(entityDevice.deviceBasicInfo.getMacAddress());
                deviceInfo.setBleMacAddress(entityDevice.deviceBasicInfo.getBleMacAddress());
                deviceInfo.setDeviceType(entityDevice.deviceBasicInfo.getDeviceType());
                // The registration screen receives the device as a JSON string built from the
                // basic-info fields above.
                String strDeviceObj = new JsonConverter().toJson(deviceInfo);
                BleRegistrationFragment bleRegistrationFragment =
                        BleRegistrationFragment.Companion.newInstance(entityDevice.deviceBasicInfo.getDeviceType(), true, strDeviceObj, entityDevice.entityDeviceMiniSplit.getMiniSplitType(),
                                entityDevice.entityDeviceMiniSplit.getAirHandlerType(), false, false);

                new FragmentNavigator(getActivity()).addFragment(bleRegistrationFragment, R.id.fragContainer,
                        EnumFragmentTags.FRAG_REG_BLE_WIFI_STEP_THREE.getTag());

            } else if (action.equalsIgnoreCase(DeviceMessageType.MSG_ACTION_ACK.name())) {

                onActionAckReceived(entityDevice);
            }
        }

    }


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // _context must already be set here, because the dialog helper, the network client and the
        // helpers below all take it.
        appProgressDialogs = new LoadingDialogHelper(_context);
        networkClient = new ApiRequestHandler(_context, this);

        initVal();

        // Initialize the string generator
        iStringGenerator = new AcStringGenerator(_context, this, applianceRepository);

        // Initialize the UI rules applier
        uiRulesUtils = new UiRulesApplier(_context, this);

        ctrlDeviceViewModel =
                new ViewModelProvider(requireActivity(), factory).get(DeviceViewModel.class);

        // Observing with the view lifecycle owner stops device updates once the view is destroyed.
        ctrlDeviceViewModel.onDeviceReady2().observe(getViewLifecycleOwner(), (deviceModel, enumVMState) -> onDeviceReady(this, deviceModel, enumVMState));
    }


    @Override
    public void openBottomSheet(List<RuleItem> modelList, String title, AcBottomSheetSetting sendSettingTo) {
        // This works as a toggle. If a sheet with this tag is already showing it is dismissed, so
        // a second sheet is never stacked.
        Fragment prev = getChildFragmentManager().findFragmentByTag("acBottomSheet");
        if (prev == null) {
            AcBottomSheet acBottomSheet = new AcBottomSheet(modelList, entityAppliance, enumAddDeviceType, sendSettingTo, this);
            acBottomSheet.show(getChildFragmentManager(), "acBottomSheet");
        } else {

            ((AcBottomSheet) prev).dismiss();
        }
    }


    @Override
    public void openNextFragmentScreen() {

    }

    @Override
    public void openRcvWithOverlay(List<RuleItem> tempList, String title, EnumComfyType enumComfyType) {
        // If there are at most 5 items, distribute them evenly across the available width
        if (tempList.size() <= 5) {
            // With five items or fewer, each item gets an equal share of the width. For example,
            // 1000 px wide with 4 items gives 250 px each.
            binding.rcvListing.setLayoutManager(new LinearLayoutManager(_context) {
                @Override
                public boolean checkLayoutParams(RecyclerView.LayoutParams lp) {
                    // Calculate the width for each item (evenly distribute)
                    lp.width = getWidth() / tempList.size();
                    return true;
                }

                @Override
                public void setOrientation(int orientation) {
                    // Always horizontal for this use case
                    super.setOrientation(HORIZONTAL);
                }
            });
        } else {
            // Use default horizontal RecyclerView behavior if there are more than 5 items
            LinearLayoutManager layoutManager = new LinearLayoutManager(_context);
            layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
            binding.rcvListing.setLayoutManager(layoutManager);
        }

        binding.rcvListing.setBackgroundResource(ColorHelper.getBgSeparatorRcvColorViaMode(entityDevice.entityDeviceMiniSplit.getMode()));
        TemperatureListAdapter temperatureListAdapter = new TemperatureListAdapter(tempList, entityAppliance.getIsFahrenheit() == 1, this, enumComfyType, title);
        binding.rcvListing.setAdapter(temperatureListAdapter);
        binding.rcvListing.setVisibility(View.VISIBLE);
        binding.bgContainer.setVisibility(View.VISIBLE);
        // The power card stays disabled while the overlay list is open.
        binding.cardPowerOff.setEnabled(false);
    }

    @Override
    public void performScreenLessAction(boolean isForInc) {
        if (handler == null) handler = new Handler();

        // Both buttons are disabled to absorb rapid taps. At a limit they are re-enabled at once;
        // otherwise they come back after the delay below.
        binding.cardTempDec.setEnabled(false);
        binding.cardTempInc.setEnabled(false);

        if (isForInc) {
            int tempInScIncAndDec = entityDevice.entityDeviceMiniSplit.getTemp();

            // listOfTemp must be non-empty and ascending. The last element is the upper limit, so
            // with 16..30 and a current 30, nothing is sent.
            if (tempInScIncAndDec >= listOfTemp.get(listOfTemp.size() - 1)) {

                binding.cardTempInc.setEnabled(true);
                binding.cardTempDec.setEnabled(true);
                return;
            }
            entityDevice.entityDeviceMiniSplit.setIncremented(true);
            ++tempInScIncAndDec;
            // The local temperature is updated before the action is sent, so the slider shows the
            // new value right away.
            entityDevice.entityDeviceMiniSplit.setTemp(tempInScIncAndDec);
            updateSliderTemp();
            actionWithIncDec(ACTION_TEMP);

        } else {
            int tempInScIncAndDec = entityDevice.entityDeviceMiniSplit.getTemp();
            // The first element is the lower limit for decrements.
            if (tempInScIncAndDec <= listOfTemp.get(0)) {

                binding.cardTempInc.setEnabled(true);
                binding.cardTempDec.setEnabled(true);
                return;
            }
            --tempInScIncAndDec;
            entityDevice.entityDeviceMiniSplit.setIncremented(false);
            entityDevice.entityDeviceMiniSplit.setTemp(tempInScIncAndDec);
            updateSliderTemp();
            actionWithIncDec(ACTION_TEMP);
        }


        // Define the delayed execution
        handler.postDelayed(new Runnable() {

            @Override
            public void run() {
                // Re-enable buttons after the delay
                getBinding(MiniSplitControlFragment2.this).cardTempInc.setEnabled(true);
                getBinding(MiniSplitControlFragment2.this).cardTempDec.setEnabled(true);
            }
        }, 600);

    }


    @Override
    public void proceedFollowMeAction() {

        // Checks run in this order: vacation/disable flags, freeze point, remote config, Wi-Fi,
        // device online, comfy max. Only then is follow-me toggled.
        if (!isVocationModeAvailable && !willDisableBehindActions) {
            // Follow-me cannot be turned on while the mode is freeze point. Turning it off is
            // still allowed.
            if (entityDevice.entityDeviceMiniSplit.getDevFollowMe() == 0 && entityDevice.entityDeviceMiniSplit.getMode().equals(EnumDefaultSettingValue.Freeze_Point.getDefaultValue())) {

                showAlertWithMsgAndBtnTitle(_context.getString(R.string.str_important), String.format(_context.getString(R.string.fp_if_follow_me_disable), getString(R.string.fp).toUpperCase(Locale.ROOT), _context.getString(R.string.control_str_follow_me)), _context.getString(R.string.str_ok));

                return;
            }

            if (entityAppliance.checkRemoteConfig(entityDevice.entityDeviceMiniSplit.getMode(), RemoteConfig.APPLIANCE_CONFIG_FOLLOW_ME, RemoteConfigActionType.WILL_FOLLOW_ME_VISIBLE_ON_THIS_MODE)) {

                // check the network connectivity
                if (isWifiConnected()) {
                    // show device offline msg
                    if (entityDevice.deviceBasicInfo.getDeviceStatus() == 0) {
                        showOfflineMsg(_context);
                        return;
                    }

                    // if comfy range is activated then show alert to deactivate
                    if (latestActivatedComfyMax != null && latestActivatedComfyMax.getIsEnabled() == 1) {

                        showAlertWithMsgAndBtnTitle(_context.getString(R.string.str_important), String.format(_context.getString(R.string.comfy_max_msg_if_range_enable), TextFormatHelper.capFirstCharacter(_context.getString(R.string.control_str_follow_me))), _context.getString(R.string.str_ok));
                        return;
                    }

                    // set action performed for follow me action
                    enumActionType = EnumAcActionPerformed.FOLLOWME;

                    // toggle follow me
                    entityDevice.entityDeviceMiniSplit.setDevFollowMe(entityDevice.entityDeviceMiniSplit.getDevFollowMe() == 1 ? 0 : 1);

                    // update follow me gui
                    setupFollowMe();

                    // generate action string
                    generateAcString();


                } else {
                    // show error msg if not connect with the internet.
                    showNetworkError(_context);

                }
            } else {
                showAlertWithMsgAndBtnTitle(_context.getString(R.string.str_important), String.format(_context.getString(R.string.control_str_follow_me_warning_msg), generateFirstCharacterCapital(entityAppliance.checkConfigForVisibilityModeOptions(RemoteConfig.APPLIANCE_CONFIG_FOLLOW_ME))), _context.getString(R.string.str_ok));


            }


        }


    }

    @Override
    public void resetCountDownTimerWithType(EnumTimer enumTimer) {
        countDownTimerCustom.startTimerWithTime(enumTimer, 5);
    }


    @Override
    public void rulesVisibility(int[] uiRulesVisibility, EnumRulesUtils enumRulesUtils, String actionPerformed) {
        actionController.uIRulesVisibility = uiRulesVisibility;
        // While breeze-away is on, swing (slot 1) is hidden and its previous value is saved. The
        // array is the caller's own, so the caller sees this change too.
        if (entityDevice.entityDeviceMiniSplit.getDevBreezAway() == 1) {
            lastRuleStateOfSwing = actionController.uIRulesVisibility[1];
            actionController.uIRulesVisibility[1] = 0;
        }


        // Slot 3 controls the mode group. Arrays without it leave the mode fully opaque, and a 0
        // in that slot dims it to 0.3.
        if (uiRulesVisibility.length > 3) {

            if (uiRulesVisibility[3] == 1) {
                binding.grpMode.setAlpha(1.0f);
            } else {
                binding.grpMode.setAlpha(0.3f);

            }
        } else {
            binding.grpMode.setAlpha(1.0f);
        }
    }


    @Override
    public void sendApplianceChangedCallToCloud(int applianceChanged) {

    }

    @Override
    public void sendSyncScreenLessTempMsg(String temp, String macAddDevice, String macAddMaster, String deviceCode) {

        try {
            // The temperature is appended to "S3". For example, "24" gives "S324".
            String actionString = "S3" + temp;
            String jSonValue;

            // Devices that pass this firmware check get a message-id based payload. Others get a
            // MAC-addressed payload with the device and master MACs in CS0 and CS1.
            if (DeviceTypeChecker.INSTANCE.isBI03IsOn250(entityDevice.deviceBasicInfo.getDeviceTypeVersion(), entityDevice.deviceBasicInfo.getFwVersion())) {
                jSonValue = new MqttMessageHelper.MqttMessageBuilder().withMsgId(entityDevice.deviceBasicInfo.getMacAddress(), Boolean.FALSE)
                        .withActionString(actionString, true, entityDevice.deviceBasicInfo.getMacAddress())

                        .withCommand(EnumMyRulesCommands.ACTION.getCommand())
                        .withActionSource("/StateSync", true).withMobileDeviceId(AppController.getInstance().getMobileDevId(), entityDevice.deviceBasicInfo.isActionFromParentSide()).Build().getJSonValue();


            } else {
                jSonValue = new MqttMessageHelper.MqttMessageBuilder().withMac(entityDevice.deviceBasicInfo.getMacAddress()).
                        withActionString(actionString, false, entityDevice.deviceBasicInfo.getMacAddress())
                        .withCommand(EnumMyRulesCommands.ACTION.getCommand())
                        .withActionSource("/StateSync", true)
                        .withCS0(macAddDevice, DeviceTypeChecker.INSTANCE.willAddCommaAtEndOfString(entityDevice))
                        .withCS1(macAddMaster, DeviceTypeChecker.INSTANCE.willAddCommaAtEndOfString(entityDevice))
                        .withMobileDeviceId(AppController.getInstance().getMobileDevId(), entityDevice.deviceBasicInfo.isActionFromParentSide())
                        .Build().getJSonValue();
            }


            MqttSender.getInstance().sendMqttMsg(getActivity(), enumAddDeviceType.isCvm(entityDevice.deviceBasicInfo.getDeviceTypeVersion()), entityDevice.deviceBasicInfo.getConnectionType(), entityDevice.deviceBasicInfo.getMacAddress(), jSonValue, this);

            // The progress dialog and sync timer are started only after sending. The
            // initially-synced acknowledgement clears both. An exception before this line leaves
            // neither started.
            appProgressDialogs.showProgressDialog(null, false, EnumAddDeviceType.CIELO);
            // start the sync count down timer
            countDownTimerCustom.startTimerWithTime(EnumTimer.SYNC_SCREEN_LESS_AC, 5);

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public void setScreenLessSetTemp() {
        // This only applies to a screen-less unit not yet synced. A temperature of 0 or below
        // falls back to 78 in Fahrenheit or 26 in Celsius.
        if (entityAppliance != null && entityAppliance.getIsScreenLess() == 1) {
            if (entityDevice.entityDeviceMiniSplit != null) {
                if (entityDevice.entityDeviceMiniSplit.getIsAcScreenLessSynced() == 0) {

                    if (entityAppliance.getIsFahrenheit() == 1) { // 0 = celcius, 1 = fahrenheit
                        entityDevice.entityDeviceMiniSplit.setTemp(entityDevice.entityDeviceMiniSplit.getTemp() <= 0 ? 78 : entityDevice.entityDeviceMiniSplit.getTemp());
                    } else {
                        entityDevice.entityDeviceMiniSplit.setTemp(entityDevice.entityDeviceMiniSplit.getTemp() <= 0 ? 26 : entityDevice.entityDeviceMiniSplit.getTemp());
                    }
                }
            }
        }

    }


    @Override
    public void setUpGuiMainScreen() {
        // Without appliance config the screen is left unchanged.
        if (entityAppliance == null) return;

        syncVocationModeWithFlag(entityDevice);

        // For screen-less units, the fan and mode strings are compared case-insensitively.
        // "inc:dec" selects type 2, "fanspeed"/"mode" selects type 3, and anything else selects
        // type 1. Fan and swing slots are always made visible, and temperature is always inc/dec.
        if (entityAppliance.getIsScreenLess() == 1) {
            setScreenLessSetTemp();
            if (entityAppliance.getFan().equalsIgnoreCase("inc:dec")) {
                actionController.uIRulesVisibility[2] = 1;
                actionController.fanType = 2;
            } else if (entityAppliance.getFan().equalsIgnoreCase("fanspeed")) {
                actionController.uIRulesVisibility[2] = 1;
                actionController.fanType = 3;

            } else {
                actionController.uIRulesVisibility[2] = 1;
                actionController.fanType = 1;
            }

            // Set Temp Gui Type

            actionController.tempType = 2;
            // Set Mode Gui Type
            if (entityAppliance.getApplianceMode().equalsIgnoreCase("inc:dec")) {
                actionController.modeType = 2;
                actionController.uIRulesVisibility[0] = 1;
            } else if (entityAppliance.getApplianceMode().equalsIgnoreCase("mode")) {
                actionController.uIRulesVisibility[0] = 1;
                actionController.modeType = 3;
            } else {
                // The turbo rule set applies only when turbo display is enabled and turbo is
                // exactly "on".
                if (entityAppliance.getIsTurboDisplay() == 1 && entityDevice.entityDeviceMiniSplit.getTurbo().equals("on")) {
                    uiRulesUtils.applyUiRulesWithTurbo(entityAppliance, entityDevice.entityDeviceMiniSplit.getMode(), EnumRulesUtils.ALL, entityDevice, codesRulesRepository);
                } else {
                    uiRulesUtils.applyUiRules(entityAppliance, entityDevice.entityDeviceMiniSplit.getMode(), EnumRulesUtils.ALL, entityDevice, codesRulesRepository);
                }
                actionController.modeType = 1;
            }


            // Set Swing Gui Type

            actionController.swingType = 2;
            actionController.swingHorizontalType = 2;
            actionController.uIRulesVisibility[1] = 1;

        } else {

            // Units with a screen use the dynamic type (1) for every control, after the UI rules
            // have been applied.
            if (entityAppliance.getIsTurboDisplay() == 1 && entityDevice.entityDeviceMiniSplit.getTurbo().equals("on")) {
                uiRulesUtils.applyUiRulesWithTurbo(entityAppliance, entityDevice.entityDeviceMiniSplit.getMode(), EnumRulesUtils.ALL, entityDevice, codesRulesRepository);
            } else {
                uiRulesUtils.applyUiRules(entityAppliance, entityDevice.entityDeviceMiniSplit.getMode(), EnumRulesUtils.ALL, entityDevice, codesRulesRepository);
            }
            // Set Temp Gui Type
            actionController.tempType = 1;
            // Set Fan Gui Type
            actionController.fanType = 1;
            // Set Mode Gui Type
            actionController.modeType = 1;
            // Set Swing Gui Type
            actionController.swingType = 1;
            actionController.swingHorizontalType = 1;


        }

        // tempType is only ever 1 or 2 here, because the static layout is not offered for
        // temperature.
        switch (actionController.tempType) {
            case 1:
                guiWithDynamic(ControlAction.TEMP);
                break;
            case 2:
                guiWithIncDec(ControlAction.TEMP);
                break;
            default:
                break;
        }

        // When both swing directions are supported, the container is shown without per-type setup.
        // A blank swing config hides it.
        if (entityAppliance.isBothSwingSupported(entityDevice.deviceBasicInfo.isDeviceBreezMaxWithVersion110())) {
            binding.rltSwingContainer.setVisibility(View.VISIBLE);
        } else {
            if (!entityAppliance.getApplianceSwing().trim().isEmpty()) {

                switch (actionController.swingType) {
                    case 1:
                        guiWithDynamic(ControlAction.SWING);
                        break;
                    case 2:
                        guiWithIncDec(ControlAction.SWING);
                        break;
                    case 3:
                        guiWithStatic(ControlAction.SWING);
                        break;
                    default:
                        break;
                }
            } else {
                binding.rltSwingContainer.setVisibility(View.GONE);
            }


        }


        switch (actionController.fanType) {
            case 1:
                guiWithDynamic(ControlAction.FAN);
                break;
            case 2:
                guiWithIncDec(ControlAction.FAN);
                break;
            case 3:
                guiWithStatic(ControlAction.FAN);
                break;
            default:
                break;
        }

        switch (actionController.modeType) {
            case 1:
                guiWithDynamic(ControlAction.MODE);

                break;
            case 2:
                guiWithIncDec(ControlAction.MODE);

                break;
            case 3:
                guiWithStatic(ControlAction.MODE);
                break;
            default:
                break;
        }
        // Colors and the remaining sections are set up last, because they depend on the GUI types
        // chosen above.
        updateUIColors();

        setUpComfyColors();
        setUpHumidityTemperature();
        setUpPowerValues();
        checkIsVocationScheduleIsWorking();
        setMaxPresetAssets();


    }

    @Override
    public void setupFresh() {

    }

    @Override
    public void showDeleteTimerConfirmationDialog() {
        // The answer comes back through this fragment as the listener, tagged
        // TIMER_CONFIRMATION_MSG.
        showConfirmationDialogWithTwoButton(_context, _context.getString(R.string.str_dev_timer_alert_msg), _context.getString(R.string.yes), _context.getString(R.string.no), EnumAppAlertAction.TIMER_CONFIRMATION_MSG, this);
    }

}
