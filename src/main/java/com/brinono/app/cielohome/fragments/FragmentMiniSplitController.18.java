package com.brinono.app.cielohome.fragments;
import android.content.Context;
import android.content.DialogInterface;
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
import com.brinono.app.cielohome.abstracts.AbsAcController;
import com.brinono.app.cielohome.adapter.AdapterModeTemp;
import com.brinono.app.cielohome.consts.AppBaseColors;
import com.brinono.app.cielohome.databinding.FragmentAcControlMiniStateBinding;
import com.brinono.app.cielohome.enumeration.EnumCrudType;
import com.brinono.app.cielohome.interfaces.CallbackBleBaseOperation;
import com.brinono.app.cielohome.interfaces.CallbackRcvSchedule;
import com.brinono.app.cielohome.interfaces.CallbackSetTemp;
import com.brinono.app.cielohome.model.BleSyncM;
import com.brinono.app.cielohome.uiviews.SeekArc;
import com.brinono.app.cielohome.utils.CircleSeekBarTimerUtils;
import com.brinono.smart.app.accontroller.bottomsheet.controller.ACBottomSheet;
import com.brinono.smart.app.accontroller.bottomsheet.controller.ACBottomSheetEnumSetting;
import com.brinono.smart.app.accontroller.bottomsheet.controller.AcBottomSheetInterface;
import com.brinono.smart.app.accontroller.mapper.MiniSplitRequestMapper;
import com.brinono.smart.app.accontroller.stgenerator.GenerateAcString2;
import com.brinono.smart.app.accontroller.stgenerator.IGenerateActionString2;
import com.brinono.smart.app.accontroller.stgenerator.IOnBaseStringListener2;
import com.brinono.smart.app.core.ble.MyBlueToothCommunication;
import com.brinono.smart.app.core.callbacks.CallbackAppAlertBuilder;
import com.brinono.smart.app.core.callbacks.CallbackRevertActions;
import com.brinono.smart.app.core.callbacks.CountDownTimerCallBack;
import com.brinono.smart.app.core.callbacks.UiRulesCallBack;
import com.brinono.smart.app.core.callbacks.ble.CallbackMyBlueToothCommunication;
import com.brinono.smart.app.core.comfy.ComfyModal;
import com.brinono.smart.app.core.dagger.db.dbModel.CieloMiniSplitDeviceModel;
import com.brinono.smart.app.core.dagger.db.entities.EntityAppliance;
import com.brinono.smart.app.core.dagger.db.repository.DeviceRepository;
import com.brinono.smart.app.core.enums.EnumAcActionPerformed;
import com.brinono.smart.app.core.enums.EnumAddDeviceType;
import com.brinono.smart.app.core.enums.EnumComfyType;
import com.brinono.smart.app.core.enums.EnumTimer;
import com.brinono.smart.app.core.enums.RemoteConfig;
import com.brinono.smart.app.core.enums.RemoteConfigActionType;
import com.brinono.smart.app.core.enums.ble.EnumBleActionErrorStatus;
import com.brinono.smart.app.core.enums.ble.EnumLastBleAction;
import com.brinono.smart.app.core.enums.ble.EnumMiniStateActionType;
import com.brinono.smart.app.core.enums.ble.EnumMiniStateCommands;
import com.brinono.smart.app.core.helpers.AppPermissionHelper;
import com.brinono.smart.app.core.model.MTFSModel;
import com.brinono.smart.app.core.network.EnumNetworkReqType;
import com.brinono.smart.app.core.network.NetworkClient;
import com.brinono.smart.app.core.network.NetworkResponse;
import com.brinono.smart.app.core.network.response.ComfyMyRules;
import com.brinono.smart.app.core.network.response.ResBase;
import com.brinono.smart.app.core.network.response.ResChangeAppliance;
import com.brinono.smart.app.core.network.response.ResMyRules;
import com.brinono.smart.app.core.network.response.ResSyncComfy;
import com.brinono.smart.app.core.timers.IOnCountDownFinished;
import com.brinono.smart.app.core.uiviews.AppProgressDialogs;
import com.brinono.smart.app.core.utils.AppUtils;
import com.brinono.smart.app.core.utils.CieloDateTimeUtils;
import com.brinono.smart.app.core.utils.CountDownTimerCustom;
import com.brinono.smart.app.core.utils.UIRulesUtils;
import com.brinono.smart.app.core.utils.ac.action_helper.MiniStateActionHelper;
import com.brinono.smart.app.core.utils.ac.action_helper.builder.MyDevRule;
import com.brinono.smart.app.core.viewmodel.CtrlDeviceViewModel;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class FragmentMiniSplitController extends AbsAcController implements SeekArc.OnSeekArcChangeListener, IOnCountDownFinished, IOnBaseStringListener2, UiRulesCallBack, NetworkResponse, CountDownTimerCallBack, CallbackSetTemp, CallbackRevertActions<CieloMiniSplitDeviceModel>, CircleSeekBarTimerUtils.CallbackCircularSeekArc, CallbackRcvSchedule, CallbackAppAlertBuilder, CallbackMyBlueToothCommunication, CallbackMyBlueToothCommunication.CallbackView<CieloMiniSplitDeviceModel>, DialogInterface.OnDismissListener, CallbackBleBaseOperation, AppPermissionHelper.CallbackAppPermissionHelper, AcBottomSheetInterface {

    private Context _context;
    /**
     * Action code passed to actionWithIncDec for temperature steps.
     */
    public static int ACTION_TEMP = 1;
    private EnumAcActionPerformed enumActionType = EnumAcActionPerformed.NONE;
    /**
     * Temperature range as strings, with the minimum at index 0 and the maximum at index 1.
     */
    private String[] tempParts = new String[2];
    private Handler handler = new Handler();
    private CieloMiniSplitDeviceModel entityDevice;
    private AppProgressDialogs appProgressDialogs;
    private boolean isDevMiniState = false;
    private EnumMiniStateActionType enumMiniStateActionType;
    private UIRulesUtils uiRulesUtils;
    private ComfyModal comfyModal;
    private IGenerateActionString2 iStringGenerator;
    private CountDownTimerCustom countDownTimerCustom;
    private MTFSModel selectedMTFSModel;
    private EnumAddDeviceType enumAddDeviceType;
    private FragmentAcControlMiniStateBinding binding;
    private EntityAppliance entityAppliance;
    private ResMyRules.MyRules latestActivatedComfyMax;
    /**
     * Cleared when the comfy sync response (code 8) arrives.
     */
    private boolean willSendComfySyncCallAgain;

    MiniSplitRequestMapper miniSplitRequestMapper;
    private AppPermissionHelper appPermissionHelper;
    private NetworkClient networkClient;
    private CtrlDeviceViewModel ctrlDeviceViewModel;
    private BleSyncM bleSyncM;


    @Inject
    CtrlDeviceViewModel.Factory factory;

    @Inject
    DeviceRepository deviceRepository;



    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        appProgressDialogs = new AppProgressDialogs(_context);
        networkClient = new NetworkClient(_context, this);
        appPermissionHelper = new AppPermissionHelper();
        miniSplitRequestMapper = new MiniSplitRequestMapper();
        uiRulesUtils = new UIRulesUtils(_context, this);
        iStringGenerator = new GenerateAcString2(_context, this);
        initVal();
        // Scoped to the activity, so the same ViewModel instance is shared with other fragments of
        // that activity.
        ctrlDeviceViewModel = new ViewModelProvider(requireActivity(), factory).get(CtrlDeviceViewModel.class);


        // Bound to the view lifecycle, so updates stop once this fragment's view is destroyed.
        ctrlDeviceViewModel.onDeviceReady2().observe(getViewLifecycleOwner(), (device, deviceLoadState) -> onDeviceReadyObserved(device, deviceLoadState));

    }


    @Override
    public void openBottomSheet(List<MTFSModel> listToDisplayInBottomSheet, String tag, ACBottomSheetEnumSetting acBottomSheetEnumSetting) {
        // The tag marks the single sheet instance. Calling this while the sheet is showing closes
        // it instead of opening a second one.
        Fragment prev = getChildFragmentManager().findFragmentByTag("acBottomSheet");
        if (prev == null) {
            ACBottomSheet newDialogFragment = new ACBottomSheet(listToDisplayInBottomSheet, entityAppliance, enumAddDeviceType, acBottomSheetEnumSetting, this);
            newDialogFragment.show(getChildFragmentManager(), "acBottomSheet");
        } else {
            ((ACBottomSheet) prev).dismiss();

        }
    }



    @Override
    public void openRcvWithOverlay(List<MTFSModel> listToDisplayInRcv, String rcvSelectedMode, EnumComfyType enumComfyType) {
        // Five or fewer options are stretched to fill the row with no scrolling. Longer lists keep
        // their natural widths and scroll horizontally.
        if (listToDisplayInRcv.size() <= 5) {
            binding.rcvListing.setLayoutManager(new LinearLayoutManager(_context) {
                @Override
                public boolean checkLayoutParams(RecyclerView.LayoutParams lp) {
                    // Each item gets an equal share of the row. For example, a 1000 px wide list
                    // with 4 items gives each item 250 px. Returning true accepts the changed
                    // params as they are.
                    lp.width = getWidth() / listToDisplayInRcv.size();
                    return true;
                }

                @Override
                public void setOrientation(int orientation) {
                    // LinearLayoutManager(Context) sets the orientation to vertical in its
                    // constructor through this method, so the override ignores the argument and
                    // keeps the list horizontal.
                    super.setOrientation(HORIZONTAL);
                }
            });
        } else {
            LinearLayoutManager layoutManager = new LinearLayoutManager(_context);
            layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
            binding.rcvListing.setLayoutManager(layoutManager);
        }
        binding.rcvListing.setBackgroundResource(AppBaseColors.getBgSeparatorRcvColorViaMode(entityDevice.entityDeviceMiniSplit.getMode()));
        // Fahrenheit is chosen only when the appliance flag equals 1.
        AdapterModeTemp adapterModeTemp = new AdapterModeTemp(listToDisplayInRcv, entityAppliance.getIsFahrenheit() == 1, this, enumComfyType, rcvSelectedMode);
        binding.rcvListing.setAdapter(adapterModeTemp);
        binding.rcvListing.setVisibility(View.VISIBLE);
        binding.bgContainer.setVisibility(View.VISIBLE);
        // The power card stays disabled while the overlay list is showing.
        binding.cardPowerOff.setEnabled(false);
    }

    @Override
    public void performScreenLessAction(boolean isIncrease) {
        if (handler == null) handler = new Handler();
        // Both buttons stay disabled until the delayed runnable below runs. This keeps rapid taps
        // from queueing several commands.
        binding.cardTempDec.setEnabled(false);
        binding.cardTempInc.setEnabled(false);
        if (isIncrease) {
            int currentTemp = entityDevice.entityDeviceMiniSplit.getTemp();
            // tempParts holds the range as strings: index 0 is the minimum and index 1 the
            // maximum. With {"16","30"} and a current temp of 30, an increase is ignored.
            int maxTemp = AppUtils.convertStringToInt(tempParts[1]);
            // At a limit, the buttons are re-enabled at once and no command is sent.
            if (currentTemp >= maxTemp) {
                binding.cardTempInc.setEnabled(true);
                binding.cardTempDec.setEnabled(true);
                return;
            }
            // Records the direction of the step along with the new temperature.
            entityDevice.entityDeviceMiniSplit.setIncremented(true);
            entityDevice.entityDeviceMiniSplit.setTemp(currentTemp + 1);
            updateSliderTemp();
            actionWithIncDec(ACTION_TEMP);
        } else {
            int currentTemp = entityDevice.entityDeviceMiniSplit.getTemp();
            int minTemp = AppUtils.convertStringToInt(tempParts[0]);
            if (currentTemp <= minTemp) {
                binding.cardTempInc.setEnabled(true);
                binding.cardTempDec.setEnabled(true);
                return;
            }
            int decTemp = currentTemp - 1;
            entityDevice.entityDeviceMiniSplit.setIncremented(false);
            entityDevice.entityDeviceMiniSplit.setTemp(decTemp);
            updateSliderTemp();
            actionWithIncDec(ACTION_TEMP);
        }
        // Re-enables the buttons 600 ms after a step was actually sent.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                binding.cardTempInc.setEnabled(true);
                binding.cardTempDec.setEnabled(true);
            }
        }, 600);
    }


    @Override
    public void proceedFollowMeAction() {
        // Vacation mode or disabled actions ignore the tap with no message.
        if (isVocationModeAvailable || willDisableBehindActions)
            return;
        // Follow-me is rejected when the current mode does not allow it. The alert names the modes
        // where it is available.
        if (!entityAppliance.checkRemoteConfig(entityDevice.entityDeviceMiniSplit.getMode(), RemoteConfig.APPLIANCE_CONFIG_FOLLOW_ME, RemoteConfigActionType.WILL_FOLLOW_ME_VISIBLE_ON_THIS_MODE)) {
            showAlertWithMsgAndBtnTitle(_context.getString(R.string.str_important), String.format(_context.getString(R.string.control_str_follow_me_warning_msg), generateFirstCharacterCapital(entityAppliance.checkConfigForVisibilityModeOptions(RemoteConfig.APPLIANCE_CONFIG_FOLLOW_ME))), _context.getString(R.string.str_ok));
            return;
        }
        // Mini-state devices are driven over Bluetooth. The follow-me flag is flipped first, so
        // setupFollowMe and generateAcString read the new value.
        if (isDevMiniState) {
            // Toggles between 1 and 0. Any value other than 1 becomes 1.
            entityDevice.entityDeviceMiniSplit.setDevFollowMe(entityDevice.entityDeviceMiniSplit.getDevFollowMe() == 1 ? 0 : 1);
            EnumBleActionErrorStatus enumBleActionErrorStatus = MyBlueToothCommunication.getInstance().isEverythingReadyForAction(_context, AppUtils.buildMacAddress(entityDevice.deviceBasicInfo.getMacAddress()));
            // Only SUCCESS and a failed BLE connection go on to send the command. Every other
            // status shows its matching Bluetooth error instead.
            if (enumBleActionErrorStatus == EnumBleActionErrorStatus.SUCCESS || enumBleActionErrorStatus == EnumBleActionErrorStatus.ERROR_ERROR_BLE_CONNECTION_FAILED) {
                enumActionType = EnumAcActionPerformed.FOLLOWME;
                enumMiniStateActionType = EnumMiniStateActionType.ACTION_FOLLOW_ME;
                setupFollowMe();
                generateAcString();
            } else {
                showBluetoothErrorAccordingToErrorStatus(enumBleActionErrorStatus, _context, enumAddDeviceType, this);
            }
        } else {
            if (isWifiConnected()) {
                // A device status of 0 means offline. Nothing is toggled or sent.
                if (entityDevice.deviceBasicInfo.getDeviceStatus() == 0) {
                    showOfflineMsg(_context);
                    return;
                }

                // An enabled comfy max rule blocks follow-me on the Wi-Fi path, and the flag is
                // left unchanged.
                if (latestActivatedComfyMax != null && latestActivatedComfyMax.getIsEnabled() == 1) {
                    showAlertWithMsgAndBtnTitle(_context.getString(R.string.str_important), String.format(_context.getString(R.string.comfy_max_msg_if_range_enable), AppUtils.capFirstCharacter(_context.getString(R.string.control_str_follow_me))), _context.getString(R.string.str_ok));
                    return;
                }

                enumActionType = EnumAcActionPerformed.FOLLOWME;
                entityDevice.entityDeviceMiniSplit.setDevFollowMe(entityDevice.entityDeviceMiniSplit.getDevFollowMe() == 1 ? 0 : 1);
                setupFollowMe();
                generateAcString();
            } else {
                showNetworkError(_context);
            }

        }
    }


    @Override
    public void onTimerFinished(EnumTimer enumTimer) {
        switch (enumTimer) {
            // When the screen-less sync wait runs out, the progress dialog is closed and the state
            // is treated as not received.
            case SYNC_SCREEN_LESS_AC:
                appProgressDialogs.dismissProgressDialog();
                isDeviceReceivedOnStateViaReported(false, entityDevice);
                break;
            case DEV_SCHEDULE_TIMER:
                initTimerValues(true);
                break;
            default:
                break;
        }

    }

    @Override
    public void onTimerMinute(EnumTimer enumTimer, int minutes) {
        if (enumTimer == EnumTimer.DEV_SCHEDULE_TIMER) {
            // Updates are pushed only while the circular timer is showing. Otherwise the countdown
            // is cancelled so it stops ticking with nothing to show.
            if (binding.timerView.circularTimerBar.getVisibility() == View.VISIBLE) {
                // For example, 135 minutes becomes 2 hours and 15 minutes.
                int hours = minutes / 60;
                int remainingMinutes = minutes % 60;
                // Smart remotes also receive the total minute count.
                if (enumAddDeviceType == EnumAddDeviceType.SMART_REMOTE) {
                    binding.timerView.circularTimerBar.updateTimeAndMinutesForSmartRemote(hours, remainingMinutes, minutes);
                } else {
                    binding.timerView.circularTimerBar.updateTimeAndMinutes(hours, remainingMinutes);
                }
            } else {
                if (countDownTimerCustom != null)
                    countDownTimerCustom.cancelTimer();
            }
        }
    }

    @Override
    public void onSwingSelectionListener(@NonNull MTFSModel selectedMTFSModel, boolean isPositionSelectedFromRemote) {
        this.selectedMTFSModel = selectedMTFSModel;
        doActionWithSwingPosition(selectedMTFSModel, isPositionSelectedFromRemote);
    }

    @Override
    public <T> void onSuccessRetrofit(@org.jetbrains.annotations.Nullable Object rawResponse, EnumNetworkReqType enumNetworkReqType, int reqType, T t) {
        // reqType is the request code the call was made with
        switch (reqType) {
            // Codes 1 and 9 share handling: the fetched rules are merged into the device, stored,
            // and then updateComfyRules gets the original code.
            case 1:
            case 9: {
                dismissLoadingProgressBar();
                ComfyMyRules.Data myRules = (ComfyMyRules.Data) t;
                MyDevRule myDevRule = new MyDevRule.MyDevRuleBuilder().build();
                myDevRule.syncDeviceWithMyRulesWithOldRules(entityDevice, new Gson().toJson(myRules.getMyRules()), entityDevice.entityDeviceMiniSplit.getMyRules(), comfyModal.ruleType, comfyModal.templateId, true);
                // Persists the merged rules together with the three comfy enable flags for this
                // MAC address.
                deviceRepository.getDeviceDao().updateDevMyRulesAndRulesConfiguration(entityDevice.entityDeviceMiniSplit.getMyRules(), entityDevice.entityDeviceMiniSplit.getComfyTempEnabled(), entityDevice.entityDeviceMiniSplit.getComfyHumidityEnabled(), entityDevice.entityDeviceMiniSplit.getComfyMaxEnabled(), entityDevice.deviceBasicInfo.getMacAddress());
                updateComfyRules(reqType);
                break;
            }
            case 2: {
                new StringBuilder().append("before receiving up").append(comfyModal.updatedAt);
                dismissLoadingProgressBar();
                ComfyMyRules.Data data = (ComfyMyRules.Data) t;
                // comfyModal.updatedAt is refreshed from the returned listing before sendAgainCall
                // runs.
                this.comfyModal.updatedAt = new MyDevRule.MyDevRuleBuilder().build().getUpdatedAtFromMyRulesListing(comfyModal.updatedAt, data.getMyRules(), comfyModal.ruleType, comfyModal.templateId);
                new StringBuilder().append("after receiving up").append(comfyModal.updatedAt);
                sendAgainCall();
                break;
            }
            case 3:
                dismissLoadingProgressBar();
                break;
            case 4:
                // Codes 4 and 5 reload the power state from the database before the timer response
                // is saved.
                entityDevice.entityDeviceMiniSplit.setPower(deviceRepository.getDeviceDao().getLatestPowerStatOfMiniSplit(entityDevice.deviceBasicInfo.getMacAddress()));
                saveTimerReqResponse(EnumLastBleAction.ON_DEV_TIMER_OFF_SCHEDULE, EnumCrudType.ADD, false, true, t, reqType);
                break;
            case 5: {
                ResBase resChangeDevSchedule = (ResBase) t;
                entityDevice.entityDeviceMiniSplit.setPower(deviceRepository.getDeviceDao().getLatestPowerStatOfMiniSplit(entityDevice.deviceBasicInfo.getMacAddress()));
                saveTimerReqResponse(EnumLastBleAction.ON_DEV_TIMER_ON_SCHEDULE, EnumCrudType.DELETE, false, true, resChangeDevSchedule, 0);
                break;
            }
            case 6:
            case 7: {
                // Codes 6 and 7 clear the appliance resend flag before the payload is checked, so
                // a null payload still clears it.
                if (bleSyncM != null) {
                    bleSyncM.setWillApplianceSendAgain(false);
                }

                ResChangeAppliance.Data data = (ResChangeAppliance.Data) t;
                if (data != null) {
                    // The id and creation time are copied only when the response carries a device
                    // id. Long.parseLong throws NumberFormatException if createdAt is missing or
                    // not numeric.
                    if (data.getDeviceId() != null) {
                        entityDevice.deviceBasicInfo.setDeviceId(data.getDeviceId());
                        entityDevice.deviceBasicInfo.setCreatedAt(Long.parseLong(data.getCreatedAt()));
                        entityDevice.deviceBasicInfo.setIsPullToRefreshRequired(0);
                    }
                    if (deviceRepository != null && deviceRepository.getDeviceDao() != null)
                        deviceRepository.getDeviceDao().update(entityDevice.deviceBasicInfo);
                    triggerMiniStatEvent(entityDevice.deviceBasicInfo.getMacAddress());
                    // Only code 6 goes on to sync the time with the mini-state over Bluetooth, and
                    // it leaves the progress indicator open here. Code 7 closes it.
                    if (reqType == 6) {
                        MiniStateActionHelper helper = new MiniStateActionHelper.MiniStateActionHelperBuilder().build();
                        MyBlueToothCommunication.getInstance().sendMsgToBleDev(_context, entityDevice.deviceBasicInfo.getMacAddress(), helper.timeSycStr(CieloDateTimeUtils.getDateFormatForMiniStat(entityDevice.entityDeviceMiniSplit.getDevMniStatTimeFormat())), EnumMiniStateCommands.SYNC_TIME_WITH_MINI_STATE, this, false, entityDevice.entityDeviceMiniSplit.getBluetoothPin());
                    } else dismissLoadingProgressBar();

                }
                break;
            }
            case 8: {
                // Both comfy sync flags are cleared first, so they are cleared even when the
                // payload is null or its status is not 200.
                willSendComfySyncCallAgain = false;
                if (bleSyncM != null) {
                    bleSyncM.setWillNotifyToCloudAboutComfyStat(false);
                }
                ResSyncComfy.Data data = (ResSyncComfy.Data) t;
                if (data != null) {
                    // Stored rules are merged with the returned entries only on status 200 and
                    // when stored rules exist.
                    if (data.getStatus() == 200) {
                        List<ResSyncComfy.ChildData> list = data.getDataList();
                        String rules = deviceRepository.getDeviceDao().getDeviceRule(entityDevice.deviceBasicInfo.getDeviceId());
                        if (rules != null && !rules.trim().isEmpty()) {
                            ResMyRules.MyRules[] allMyRules = AppUtils.convertStringToObjects(rules);
                            List<ResMyRules.MyRules> alReUpToBeSave = new ArrayList<>();
                            if (allMyRules != null && allMyRules.length > 0) {
                                for (ResMyRules.MyRules myRule : allMyRules) {
                                    // Null entries are dropped, so the saved list can be shorter
                                    // than the stored one.
                                    if (myRule != null) {
                                        ResMyRules.MyRules updatedRule = updateSyncRule(list, myRule);
                                        alReUpToBeSave.add(updatedRule);
                                    }
                                }
                            }
                            // An empty result leaves the device rules unchanged.
                            if (alReUpToBeSave.size() > 0) {
                                entityDevice.entityDeviceMiniSplit.setMyRules(AppUtils.convertObjectJSONToString(alReUpToBeSave));
                            }
                        }
                    }
                }
                // Rules and colours are redrawn and the progress indicator closed whatever the
                // sync outcome.
                setUpDeviceRules();
                setUpComfyColors();
                dismissLoadingProgressBar();
                break;
            }
            // Any other code only closes the loading indicator.
            default:
                dismissLoadingProgressBar();
                break;
        }
    }

}
