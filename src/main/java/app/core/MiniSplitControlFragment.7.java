package app.core;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import com.brinono.app.cielohome.R;
import com.brinono.app.cielohome.uiviews.SeekArc;
import com.brinono.app.cielohome.utils.CircleSeekBarTimerUtils;
import com.brinono.smart.app.core.enums.EnumAddDeviceType;
import com.brinono.smart.app.core.enums.EnumComfyType;
import com.brinono.smart.app.core.enums.EnumDefaultSettingValue;
import com.brinono.smart.app.core.enums.EnumTimer;
import com.brinono.smart.app.core.enums.RemoteConfig;
import com.brinono.smart.app.core.enums.RemoteConfigActionType;
import com.brinono.smart.app.core.enums.ble.EnumLastBleAction;
import com.brinono.smart.app.core.network.response.ComfyMyRules;
import com.brinono.smart.app.core.network.response.ResBase;
import com.brinono.smart.app.core.network.response.ResMyRules;
import com.brinono.smart.app.core.network.response.ResSyncComfy;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Control screen for a mini-split appliance. It builds the views, forwards user actions to
 * MiniSplitControlPresenter, and redraws itself through the ThermostatControlView callbacks.
 */
public class MiniSplitControlFragment extends AcControlBase implements SeekArc.OnSeekArcChangeListener,
        MqttCallback, RecordUpdateListener, CountDownListener, TempAdjustListener, CircleSeekBarTimerUtils.OnTimerChangeListener,
        RowClickListener3, AppAlertDisplay, DialogInterface.OnDismissListener, SelectionListener, AlertActionListener,
        ThermostatControlView, DeviceUpdateListener {

    ApplianceManager applianceRepository;
    private DeviceViewModel ctrlDeviceViewModel;
    DeviceViewModel.Factory factory;
    DeviceRepository deviceRepository;


    private ResMyRules.MyRules comfyModal;
    private Context _context;
    private FragmentEdgeControllerBinding binding;

    private ApplianceRemoteConfig entityAppliance;
    private ApplianceRulesController entityDevice;

    private TempRangeChecker edgeRangeCheckerHelper;
    private String[] tempParts = new String[2];
    private boolean isScreenlessDialogVisibleToUser;
    private Handler handler = new Handler();
    private ApiRequestHandler networkClient;
    private LoadingDialogHelper appProgressDialogs;
    private CountDownTimerCustom countDownTimerCustom;
    private RuleItem selectedMTFSModel;
    private MiniSplitControlPresenter miniSplitPresenter;
    protected CodesRulesRepository codesRulesRepository;
    private SetTempDialogFragment dialogScreenLessSetTemp;

    private EnumAddDeviceType enumAddDeviceType = EnumAddDeviceType.CIELO;

    private EdgeScheduleManager edgeScheduleMessageGenerator;


    @Override
    public void onViewCreated(@NonNull View source, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(source, savedInstanceState);

        appProgressDialogs = new LoadingDialogHelper(_context);

        networkClient = new ApiRequestHandler(_context, this);
        edgeRangeCheckerHelper = new TempRangeChecker(requireContext());

        initVal();
        edgeScheduleMessageGenerator = new EdgeScheduleManager(_context);
        miniSplitPresenter = new MiniSplitControlPresenter(_context, applianceRepository, codesRulesRepository, this);
        // The view model is scoped to the activity, so every fragment of that activity shares one
        // instance. Observing with the view lifecycle owner drops the observer when this view is
        // destroyed.
        ctrlDeviceViewModel = new ViewModelProvider(requireActivity(), factory).get(DeviceViewModel.class);
        // The observer is registered last so that onDeviceReady runs only after the presenter and
        // helpers above exist.
        ctrlDeviceViewModel.onDeviceReady2().observe(getViewLifecycleOwner(), (deviceInfo, enumVMState) -> onDeviceReady(MiniSplitControlFragment.this, deviceInfo, enumVMState));
    }

    /**
     * Routes each response by apiType: 1 and 9 merge rules, 2 refreshes updatedAt and resends, 3
     * only dismisses the loader, 4 and 5 save a timer add or delete, and 8 merges synced comfy
     * data. Any other type just dismisses the loader.
     */
    @Override
    public <T> void onSuccessRetrofit(Object reqObj, @Nullable NetworkReqType networkReqType, int apiType, T toClass) {
        if (apiType == 1 || apiType == 9) {
            dismissLoadingProgressBar();
            // For types 1 and 9, toClass must be a ComfyMyRules.Data, or the cast throws.
            ComfyMyRules.Data data = (ComfyMyRules.Data) toClass;

            // The server rules are merged into the in-memory entity first, so the DAO update below
            // stores the merged list.
            MyRulesManager.INSTANCE.syncDeviceWithMyRulesWithOldRules(entityDevice, GsonProvider.getGson().toJson(data.getMyRules()), entityDevice.entityDeviceMiniSplit.getMyRules(), comfyModal.getRuleType(), comfyModal.getTemplateId());
            deviceRepository.getDeviceDao().update(entityDevice.entityDeviceMiniSplit);

            updateComfyRules(apiType);
        } else if (apiType == 2) {
            dismissLoadingProgressBar();
            ComfyMyRules.Data data = (ComfyMyRules.Data) toClass;
            // Only updatedAt is taken from the listing; the rest of comfyModal is kept for the
            // resend.
            comfyModal.setUpdatedAt(MyRulesManager.INSTANCE.getUpdatedAtFromMyRulesListing(comfyModal.getUpdatedAt(), data.getMyRules(), comfyModal.getRuleType(), comfyModal.getTemplateId()));
            sendAgainCall();
        } else if (apiType == 3) {
            dismissLoadingProgressBar();
        } else if (apiType == 4) {
            // Power is re-read from the database by MAC, so the saved timer state carries the
            // stored power, not the in-memory value.
            entityDevice.entityDeviceMiniSplit.setPower(deviceRepository.getDeviceDao().getLatestPowerStatOfMiniSplit(entityDevice.deviceBasicInfo.getMacAddress()));
            saveTimerReqResponse(EnumLastBleAction.ON_DEV_TIMER_OFF_SCHEDULE, TimerAction.ADD, false, true, toClass, apiType);
        } else if (apiType == 5) {
            ResBase base = (ResBase) toClass;
            entityDevice.entityDeviceMiniSplit.setPower(deviceRepository.getDeviceDao().getLatestPowerStatOfMiniSplit(entityDevice.deviceBasicInfo.getMacAddress()));
            // Unlike type 4, the delete path passes the ResBase body and 0 instead of apiType.
            saveTimerReqResponse(EnumLastBleAction.ON_DEV_TIMER_ON_SCHEDULE, TimerAction.DELETE, false, true, base, 0);
        } else if (apiType == 8) {
            ResSyncComfy.Data tempData = (ResSyncComfy.Data) toClass;
            // The merge needs a non-null body with status 200. The presenter refresh and dismiss
            // further down still run when it fails.
            if (tempData != null && tempData.getStatus() == 200) {
                List<ResSyncComfy.ChildData> childDataArrayList = tempData.getDataList();
                String rulesStr = deviceRepository.getDeviceDao().getDeviceRule(entityDevice.deviceBasicInfo.getMacAddress());
                // A missing or blank stored rule string skips the merge entirely.
                if (rulesStr != null && !rulesStr.trim().isEmpty()) {
                    ResMyRules.MyRules[] arrayList = AppUtils3.convertStringToObjects(rulesStr);

                    List<ResMyRules.MyRules> arrayLists = new ArrayList<>();
                    if (arrayList != null) {
                        for (ResMyRules.MyRules child : arrayList) {
                            // Null entries are dropped, and each remaining rule is replaced by its
                            // synced version.
                            if (child != null) {
                                ResMyRules.MyRules myRules = updateSyncRule(childDataArrayList, child);
                                arrayLists.add(myRules);
                            }
                        }
                        // If every stored entry was null, the stored rules are left untouched.
                        if (!arrayLists.isEmpty()) {
                            entityDevice.entityDeviceMiniSplit.setMyRules(AppUtils3.convertObjectJSONToString(arrayLists));
                            // The host context must implement AppBaseProvider, or the cast on the
                            // next line throws.
                            deviceRepository.getDeviceDao().update(entityDevice.entityDeviceMiniSplit);
                            ((AppBaseProvider) _context).onDevicesValuesChanged(DeviceChangeType.REFRESH_STAT_OF_VIEW_MODEL_AND_HOME_ADAPTER, entityDevice);
                        }
                    }
                }
            }
            // This runs for every type 8 response, so the e-saver and comfy views refresh even
            // when nothing was merged.
            miniSplitPresenter.setUpDeviceESaverRules(true);
            miniSplitPresenter.refreshComfyAndComfyMaxView();
            dismissLoadingProgressBar();
        }//end of if
        else {
            dismissLoadingProgressBar();
        }

    }

    @Override
    public void onSwingSelectionListener(RuleItem selectedModal, boolean isRightSwipe) {
        this.selectedMTFSModel = selectedModal;

        doActionWithSwingPosition(selectedMTFSModel, isRightSwipe);
    }


    //region update views
    @Override
    public void onSwingUi() {
        // A vanished swing stays visible at half opacity. The card is disabled only while its
        // group is shown.
        if (binding.rltSwingContainer.getVisibility() == View.VISIBLE) {
            binding.rltSwingContainer.animate().alpha(miniSplitPresenter.isSwingVanish() ? 0.5f : 1.0f);
            if (binding.grpSwing.getVisibility() == View.VISIBLE) {
                binding.cardSwing.setEnabled(!miniSplitPresenter.isSwingVanish());
            }
        }
    }

    @Override
    public void onSwingValue() {
        if (binding.grpSwing.getVisibility() == View.VISIBLE) {
            // Devices with both swing axes show the horizontal icon and a generic label instead of
            // the current swing value.
            if (entityAppliance.isBothSwingSupported(entityDevice.deviceBasicInfo.isDeviceBreezMaxWithVersion110())) {
                binding.imgSwing.setVisibility(View.GONE);

                binding.imgHorizontalSwing.setVisibility(View.VISIBLE);
                binding.txtSwing.setText(getString(R.string.control_str_swing));

            } else {
                binding.imgSwing.setVisibility(View.VISIBLE);
                binding.imgHorizontalSwing.setVisibility(View.GONE);
                List<RuleItem> list;
                // A null or blank swing falls back to the first active option. With no options,
                // the swing group is hidden.
                if (entityDevice.entityDeviceMiniSplit.getSwing() == null) {
                    list = miniSplitPresenter.activeSwing(null, false);
                    if (!list.isEmpty()) {
                        entityDevice.entityDeviceMiniSplit.setSwing(list.get(0).getOriginalValue());
                    } else {
                        binding.grpSwing.setVisibility(View.GONE);
                    }
                } else if (entityDevice.entityDeviceMiniSplit.getSwing().trim().isEmpty()) {
                    list = miniSplitPresenter.activeSwing(null, false);
                    if (!list.isEmpty()) {
                        entityDevice.entityDeviceMiniSplit.setSwing(list.get(0).getOriginalValue());
                    } else {
                        binding.grpSwing.setVisibility(View.GONE);
                    }
                }
                binding.txtSwing.setText(AppUtils3.getResourceIdentifierValue(_context, entityDevice.entityDeviceMiniSplit.getSwing()));
                binding.imgSwing.setImageResource(AppUtils3.getSwingScheduleResourceViaValue(_context, entityDevice.entityDeviceMiniSplit.getSwing()));
            }
        }
    }

    @Override
    public void onSwingView(ScopeKind visibilityStatus) {
        // Any state other than HIDDEN shows the group again, even if onSwingValue hid it earlier.
        if (visibilityStatus == ScopeKind.HIDDEN) {
            binding.rltSwingContainer.setVisibility(View.GONE);
        } else {
            binding.rltSwingContainer.setVisibility(View.VISIBLE);
            binding.grpSwing.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onTempSliderView(ScopeKind visibilityStatus) {

        // The change listener is attached only when neither vacation mode nor disabled actions
        // apply.
        if (isVocationModeAvailable || willDisableBehindActions) {
            binding.seekArc.setVacationEnabled(true);
        } else {
            binding.seekArc.setVacationEnabled(false);
            binding.seekArc.setOnSeekArcChangeListener(this);
        }
        if (visibilityStatus == ScopeKind.HIDDEN) {
            // INVISIBLE rather than GONE keeps the arc's layout space.
            binding.seekArc.setVisibility(View.INVISIBLE);
        } else {
            binding.seekArc.setVisibility(View.VISIBLE);
            setUpTempSliderValue();
        }
    }


    @Override
    public void onTempUi() {

        // While the temperature is vanished, the arc dims to 0.4 and the heating label to 0.3, and
        // both stop taking input.
        binding.seekArc.animate().alpha(miniSplitPresenter.isTempVanish() ? 0.4f : 1f).setDuration(400L).start();
        binding.seekArc.setEnabled(!miniSplitPresenter.isTempVanish());
        binding.tvHeatingVal.setEnabled(!miniSplitPresenter.isTempVanish());

        binding.tvHeatingVal.animate().alpha(miniSplitPresenter.isTempVanish() ? 0.3f : 1f).setDuration(300L);
        binding.viewHeating.animate().alpha(miniSplitPresenter.isTempVanish() ? 0.3f : 1f).setDuration(300L);
    }


    //endregion

    @Override
    public void onTimerFinished(EnumTimer timerType) {
        // Only these two timer types react; others are ignored.
        switch (timerType) {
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
    public void onTimerProgress(EnumTimer timerType, long millis) {

    }

    @Override
    public void openNextFragmentScreen() {

    }

    @Override
    public void resetCountDownTimerWithType(EnumTimer timerType) {
        countDownTimerCustom.startTimerWithTime(timerType, 5);
    }

    @Override
    public void onTimerMinute(EnumTimer timerType, int time) {
        //this method call on every minute
        if (timerType == EnumTimer.DEV_SCHEDULE_TIMER) {

            if (binding.timerView.circularTimerBar.getVisibility() == View.VISIBLE) {
                // time is in minutes. For example, 125 gives 2 h 5 min.
                int hr = time / 60;
                int min = time % 60;
                binding.timerView.circularTimerBar.updateTimeAndMinutes(hr, min);
            } else {
                // If the timer bar is no longer shown, the countdown is stopped so the ticks end.
                if (countDownTimerCustom != null) {
                    countDownTimerCustom.cancelTimer();
                }
            }

        }
    }

    @Override
    public void onTimerTrackStarted(CircleSeekBarTimerUtils circleSeekBarTimerUtils) {

    }

    @Override
    public void onTimerTrackEnded(CircleSeekBarTimerUtils circularTimeBar, int totalMinute, int currentMinute) {

    }

    //region update common views


    @Override
    public void onTimerValue() {
        if (DeviceFeatureSupport.INSTANCE.isTimerFeatureWillDisplay(entityDevice)) {
            if (entityDevice.deviceBasicInfo.isTimerAppliedOnDev()) {
                binding.ctrlBottomSheet.imgTimer.setColorFilter(ColorUtils.getColor(_context, R.color.white), PorterDuff.Mode.SRC_IN);
                binding.ctrlBottomSheet.txtTimer.setTextColor(ColorUtils.getColor(_context, R.color.white));
            } else {
                binding.ctrlBottomSheet.imgTimer.setColorFilter(ColorUtils.getColor(_context, R.color.ctrl_selected_white), PorterDuff.Mode.SRC_IN);
                binding.ctrlBottomSheet.txtTimer.setTextColor(ColorUtils.getColor(_context, R.color.ctrl_selected_white));
            }
        }
    }

    @Override
    public void onTurboValue() {
        if (entityAppliance.getIsTurboDisplay() == 1) {
            ThermostatConfig thermostatConfig = new ThermostatConfig.Builder().withConfigVal(entityAppliance.getTurboConfig()).build();
            binding.ctrlBottomSheet.txtTurbo.setText(thermostatConfig.getTurboName());

            // getTurbo() must be non-null here. Only the exact lowercase "on" counts as on.
            if (entityDevice.entityDeviceMiniSplit.getTurbo().equals("on")) {
                binding.ctrlBottomSheet.imgTurbo.setColorFilter(ColorUtils.getColor(_context, R.color.white), PorterDuff.Mode.SRC_IN);
                binding.ctrlBottomSheet.txtTurbo.setTextColor(ColorUtils.getColor(_context, R.color.white));
            } else {
                binding.ctrlBottomSheet.imgTurbo.setColorFilter(ColorUtils.getColor(_context, R.color.ctrl_selected_white), PorterDuff.Mode.SRC_IN);
                binding.ctrlBottomSheet.txtTurbo.setTextColor(ColorUtils.getColor(_context, R.color.ctrl_selected_white));
            }
        }
    }

    //endregion


    @Override
    public void onUpdateViewAfterReceivedMsgFromDev(String action, String msgType, String deviceMac, boolean isMessageVerified) {
        // Messages for any other MAC are ignored. deviceMac must be non-null.
        if (deviceMac.equals(entityDevice.deviceBasicInfo.getMacAddress())) {
            // Turbo and FP failures match the type ignoring case; the other types must match
            // exactly.
            if (msgType.equalsIgnoreCase(DeviceMessageType.MINI_SPLIT_TURBO_ACK_TRIED_FAILED.name())) {
                showFpAndTurboDialog(String.format(getResources().getString(R.string.control_str_fp_turbo_supported_msg), "Turbo"));
            } else if (msgType.equalsIgnoreCase(DeviceMessageType.MINI_SPLIT_FP_ACK_TRIED_FAILED.name())) {
                showFpAndTurboDialog(String.format(getResources().getString(R.string.control_str_fp_turbo_supported_msg), "FP"));
            } else if (msgType.equals(DeviceMessageType.MSG_DEVICE_COMFY_ADDED.name())) {
                // An unverified comfy-added message does nothing.
                if (isMessageVerified) {
                    cancelCountDownTimer();
                    createComfyNetworkRequest(1, false);
                }
            } else if (msgType.equals(DeviceMessageType.MSG_DEVICE_COMFY_MAX_ENABLED_STATUS.name())) {
                if (isMessageVerified) {
                    cancelCountDownTimer();
                    dismissLoadingProgressBar();
                }
                // The comfy rules refresh even when the message is not verified.
                updateComfyRules(1);

            } else if (msgType.equals(DeviceMessageType.MSG_SCREEN_LESS_INITIALLY_SYNCED_STATUS.name())) {
                if (isMessageVerified) {
                    countDownTimerCustom.cancelTimer();
                    dismissLoadingProgressBar();
                    if (dialogScreenLessSetTemp != null && dialogScreenLessSetTemp.isVisible()) {
                        dialogScreenLessSetTemp.dismissAllowingStateLoss();
                        isScreenlessDialogVisibleToUser = false;
                    }
                }
            } else if (msgType.equals(DeviceMessageType.MINI_SPLIT_SCHACK1.name())) {
                if (isMessageVerified) {
                    cancelCountDownTimer();
                    dismissLoadingProgressBar();
                    // "1" starts the device timer and "0" resets the timer values. Any other
                    // action only cancels and dismisses.
                    if (action.equalsIgnoreCase("1")) {
                        if (countDownTimerCustom != null) {
                            countDownTimerCustom.cancelTimer();
                        }
                        startDevTimerWithSettings();
                    } else if (action.equalsIgnoreCase("0")) {
                        if (countDownTimerCustom != null) {
                            countDownTimerCustom.cancelTimer();
                        }
                        initTimerValues(false);
                    }
                }
            }


        }
    }


    @Override
    public void openBottomSheet(List<RuleItem> listing, String selectedValue, AcBottomSheetSetting requestType) {
        // Acts as a toggle: while a sheet with this tag is shown, a second call dismisses it
        // instead of opening another.
        Fragment fragment = getChildFragmentManager().findFragmentByTag("acBottomSheet");
        if (fragment == null) {
            new AcBottomSheet(listing, entityAppliance, enumAddDeviceType, requestType, this).show(getChildFragmentManager(), "acBottomSheet");
        } else {
            ((AcBottomSheet) fragment).dismiss();
        }
    }

    @Override
    public void openRcvWithOverlay(List<RuleItem> temperatureList, String selectedTemperature, EnumComfyType comfyType) {

        // With up to five items, each child takes an equal share of the list width. For example, a
        // width of 1000 with 4 items gives 250 each. Longer lists scroll at natural width.
        if (temperatureList.size() <= 5) {
            binding.rcvListing.setLayoutManager(new LinearLayoutManager(_context) {
                @Override
                public boolean checkLayoutParams(RecyclerView.LayoutParams lp) {
                    // force child width
                    lp.width = getWidth() / temperatureList.size();
                    return true;
                }

                @Override
                public void setOrientation(int orientation) {
                    // Orientation is forced horizontal whatever value is requested.
                    super.setOrientation(HORIZONTAL);
                }
            });
        } else {
            LinearLayoutManager layoutManager = new LinearLayoutManager(_context);
            layoutManager.setOrientation(HORIZONTAL);
            binding.rcvListing.setLayoutManager(layoutManager);
        }
        binding.rcvListing.setBackgroundResource(ColorHelper.getBgSeparatorRcvColorViaMode(entityDevice.entityDeviceMiniSplit.getMode()));

        //region ---------------setup recyclerview ----------------
        TemperatureListAdapter temperatureListAdapter = new TemperatureListAdapter(temperatureList, entityAppliance.getIsFahrenheit() == 1, this, comfyType, selectedTemperature);
        binding.rcvListing.setAdapter(temperatureListAdapter);
        //endregion

        binding.rcvListing.setVisibility(View.VISIBLE);
        binding.bgContainer.setVisibility(View.VISIBLE);
        // The power-off card stays disabled while the overlay list is shown.
        binding.cardPowerOff.setEnabled(false);

    }


    @Override
    public void proceedFollowMeAction() {
        // In vacation mode or with disabled actions, the request is ignored without feedback.
        if (!isVocationModeAvailable && !willDisableBehindActions) {

            // In freeze point mode, follow me has to be turned on first
            if (entityDevice.entityDeviceMiniSplit.getDevFollowMe() == 0 && entityDevice.entityDeviceMiniSplit.getMode().equals(EnumDefaultSettingValue.Freeze_Point.getDefaultValue())) {
                showAlertWithMsgAndBtnTitle(_context.getString(R.string.str_important), String.format(_context.getString(R.string.fp_if_follow_me_disable), getString(R.string.fp).toUpperCase(Locale.ROOT), _context.getString(R.string.control_str_follow_me)), _context.getString(R.string.str_ok));
                return;
            }

            // Remote config must allow follow me for the current mode. Otherwise the warning lists
            // the modes that do.
            if (entityAppliance.checkRemoteConfig(entityDevice.entityDeviceMiniSplit.getMode(), RemoteConfig.APPLIANCE_CONFIG_FOLLOW_ME, RemoteConfigActionType.WILL_FOLLOW_ME_VISIBLE_ON_THIS_MODE)) {

                // Checks run in order: Wi-Fi, then the device being online (status 0 means
                // offline), then comfy max.
                if (isWifiConnected()) {
                    if (entityDevice.deviceBasicInfo.getDeviceStatus() == 0) {
                        showOfflineMsg(_context);
                    } else {

                        ResMyRules.MyRules comfyMaxItem = miniSplitPresenter.activeComfyMax();
                        // Follow me is sent only when there is no active comfy max rule or it is
                        // not enabled (isEnabled other than 1).
                        if (comfyMaxItem == null || comfyMaxItem != null && comfyMaxItem.getIsEnabled() != 1) {
                            miniSplitPresenter.prepareActionForDevice(ActionSource.DYNAMIC, MinisplitAction.ACTION_FOLLOW_ME, false);
                        } else {
                            showAlertWithMsgAndBtnTitle(_context.getString(R.string.str_important), String.format(_context.getString(R.string.comfy_max_msg_if_range_enable), AppUtils3.capFirstCharacter(_context.getString(R.string.control_str_follow_me))), _context.getString(R.string.str_ok));

                        }
                    }
                } else {
                    showNetworkError(_context);
                }
            } else {
                showAlertWithMsgAndBtnTitle(_context.getString(R.string.str_important), String.format(_context.getString(R.string.control_str_follow_me_warning_msg), generateFirstCharacterCapital(entityAppliance.checkConfigForVisibilityModeOptions(RemoteConfig.APPLIANCE_CONFIG_FOLLOW_ME))), _context.getString(R.string.str_ok));
            }
        }
    }

    @Override
    public void performScreenLessAction(boolean isIncrease) {
        if (handler == null) {
            handler = new Handler();
        }

        // tempParts holds the lower bound at index 0 and the upper at index 1. Each press moves
        // one degree, and nothing is sent at a bound. For example, with a range of 16 to 30, an
        // increase at 30 does nothing.
        int temp;
        if (isIncrease) {
            temp = entityDevice.entityDeviceMiniSplit.getTemp();
            if (temp < AppUtils3.convertStringToInt(tempParts[1])) {
                // The direction flag is set before the action is prepared for the device.
                entityDevice.entityDeviceMiniSplit.setIncremented(true);
                temp++;
                entityDevice.entityDeviceMiniSplit.setTemp(temp);
                miniSplitPresenter.prepareActionForDevice(ActionSource.INC_DEC, MinisplitAction.ACTION_TEMP, false);

            }
        }//end of if
        else {
            temp = entityDevice.entityDeviceMiniSplit.getTemp();
            if (temp > AppUtils3.convertStringToInt(tempParts[0])) {
                entityDevice.entityDeviceMiniSplit.setIncremented(false);
                temp--;
                entityDevice.entityDeviceMiniSplit.setTemp(temp);
                miniSplitPresenter.prepareActionForDevice(ActionSource.INC_DEC, MinisplitAction.ACTION_TEMP, false);

            }
        }//end of else
    }

    @Override
    public void sendApplianceChangedCallToCloud(int apiCallTime) {

    }
}
