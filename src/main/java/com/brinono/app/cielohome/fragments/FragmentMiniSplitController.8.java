package com.brinono.app.cielohome.fragments;
import android.content.Context;
import android.content.DialogInterface;
import android.os.CountDownTimer;

import com.brinono.app.AppController;
import com.brinono.app.cielohome.R;
import com.brinono.app.cielohome.abstracts.AbsAcController;
import com.brinono.app.cielohome.databinding.FragmentAcControlMiniStateBinding;
import com.brinono.app.cielohome.enumeration.EnumCrudType;
import com.brinono.app.cielohome.enumeration.EnumDevTimerIndex;
import com.brinono.app.cielohome.interfaces.CallbackBleBaseOperation;
import com.brinono.app.cielohome.interfaces.CallbackRcvSchedule;
import com.brinono.app.cielohome.interfaces.CallbackSetTemp;
import com.brinono.app.cielohome.model.BleSyncM;
import com.brinono.app.cielohome.uiviews.SeekArc;
import com.brinono.app.cielohome.utils.CircleSeekBarTimerUtils;
import com.brinono.smart.app.accontroller.bottomsheet.controller.AcBottomSheetInterface;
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
import com.brinono.smart.app.core.dagger.db.entities.EntityDeviceMiniSplitCopy;
import com.brinono.smart.app.core.dagger.db.entities.EntitySchedule;
import com.brinono.smart.app.core.dagger.db.entities.MiniSplitActionDetail;
import com.brinono.smart.app.core.dagger.db.repository.DeviceRepository;
import com.brinono.smart.app.core.dagger.db.repository.ScheduleRepository;
import com.brinono.smart.app.core.enums.EnumAddDeviceType;
import com.brinono.smart.app.core.enums.ble.EnumBleActionErrorStatus;
import com.brinono.smart.app.core.enums.ble.EnumLastBleAction;
import com.brinono.smart.app.core.enums.ble.EnumMiniStateCommands;
import com.brinono.smart.app.core.enums.thermostat.ThermostatBaseSettings;
import com.brinono.smart.app.core.helpers.AppPermissionHelper;
import com.brinono.smart.app.core.model.ac.DeviceRulesListingModel;
import com.brinono.smart.app.core.network.NetworkClient;
import com.brinono.smart.app.core.network.NetworkResponse;
import com.brinono.smart.app.core.network.request.ReqComfySync;
import com.brinono.smart.app.core.network.request.ReqDevTimer;
import com.brinono.smart.app.core.network.response.ResBase;
import com.brinono.smart.app.core.network.response.ResDevTimer;
import com.brinono.smart.app.core.network.response.ResMyRules;
import com.brinono.smart.app.core.timers.IOnCountDownFinished;
import com.brinono.smart.app.core.uiviews.AppProgressDialogs;
import com.brinono.smart.app.core.utils.AppUtils;
import com.brinono.smart.app.core.utils.CieloDateTimeUtils;
import com.brinono.smart.app.core.utils.CountDownTimerCustom;
import com.brinono.smart.app.core.utils.ac.action_helper.MiniStateActionHelper;
import com.brinono.smart.app.core.utils.ac.action_helper.builder.MyDevRule;
import com.google.gson.Gson;
import java.util.List;
import java.util.Timer;

import javax.inject.Inject;

/**
 * Controller screen for a mini-split device. It implements the BLE, network, timer, dialog and
 * permission callbacks so that it can pass itself as the listener to each of them.
 */
public class FragmentMiniSplitController extends AbsAcController implements SeekArc.OnSeekArcChangeListener,
        IOnCountDownFinished, IOnBaseStringListener2, UiRulesCallBack, NetworkResponse, CountDownTimerCallBack,
        CallbackSetTemp, CallbackRevertActions<CieloMiniSplitDeviceModel>, CircleSeekBarTimerUtils.CallbackCircularSeekArc,
        CallbackRcvSchedule, CallbackAppAlertBuilder, CallbackMyBlueToothCommunication,
        CallbackMyBlueToothCommunication.CallbackView<CieloMiniSplitDeviceModel>, DialogInterface.OnDismissListener,
        CallbackBleBaseOperation, AppPermissionHelper.CallbackAppPermissionHelper, AcBottomSheetInterface {
    private FragmentAcControlMiniStateBinding binding;
    private CieloMiniSplitDeviceModel entityDevice;
    private AppProgressDialogs appProgressDialogs;
    private CountDownTimer countDownTimer;
    private NetworkClient networkClient;
    private ComfyModal comfyModal;
    private EntityAppliance entityAppliance;
    private ResMyRules.MyRules myDevRanges;
    private DeviceRulesListingModel deviceRulesListingModel;
    private boolean isComfyImgWillDisplay = false;
    private boolean isComfyMaxWillDisplay = false;
    private int timerType;
    private EnumAddDeviceType enumAddDeviceType;
    private CountDownTimerCustom countDownTimerCustom;
    private Context _context;
    private String scheduleStr;
    private BleSyncM bleSyncM;
    @Inject
    protected ScheduleRepository scheduleRepository;
    @Inject
    DeviceRepository deviceRepository;
    private boolean isDevMiniState = false;

    private final Timer crcTimer;
    private ResMyRules.MyRules latestActivatedComfyRules, latestActivatedComfyMax;

    /*Comfy Methods*/
    private void resetCounter(long delayTime) {
        // Cancels any running countdown before starting a new one, so only one timer can reach
        // onFinish and the progress dialog is not dismissed or dialog 1 shown twice.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
        // delayTime is in seconds. For example, 30 gives a 30000 ms countdown that ticks every
        // 1000 ms.
        countDownTimer = new CountDownTimer(delayTime * 1000L, 1000L) {
            @Override
            public void onTick(long millisUntilFinished) {

            }

            @Override
            public void onFinish() {
                // Runs only if the countdown is not cancelled or replaced first. It closes the
                // progress dialog and shows dialog 1.
                getAppProgressDialogs(FragmentMiniSplitController.this).dismissProgressDialog();
                dispatchShowDialog(FragmentMiniSplitController.this, 1);
            }
        }.start();
    }

    /* Static accessor for the CRC timer */
    static Timer getCrcTimer(FragmentMiniSplitController controller) {
        // Static accessor, so callers pass the controller whose crcTimer they want.
        return controller.crcTimer;
    }

    /**
     * The type of response depends on the flags. ADD or EDIT with isChild expects a String, ADD or
     * EDIT without it expects a ResDevTimer, and DELETE expects a ResBase. Any other type throws
     * ClassCastException on the cast. Other crud types do nothing.
     */
    private <T> void saveTimerReqResponse(EnumLastBleAction enumLastBleAction, EnumCrudType enumCrudType, boolean
            isChild, boolean isShowLoading, T response, int userTimerID) {
        if (enumCrudType == EnumCrudType.ADD || enumCrudType == EnumCrudType.EDIT) {
            if (isChild) {
                String devTimerStr = (String) response;
                entityDevice.deviceBasicInfo.setDevTimer(devTimerStr);
                // This path saves the timer keyed by device id, while the ResDevTimer and DELETE
                // paths key it by MAC address.
                deviceRepository.getDeviceDao().updateDevTimer(entityDevice.deviceBasicInfo.getDevTimer(), entityDevice
                        .deviceBasicInfo.getDeviceId());
                if (isShowLoading) {
                    startDevTimerWithSettings();
                }

            } else {
                ResDevTimer resDevTimer = (ResDevTimer) response;
                // A null server response returns before the loading bar is dismissed below.
                if (resDevTimer == null)
                    return;
                // A non-200 status leaves the stored timer unchanged and only dismisses the
                // loading bar.
                if (resDevTimer.getStatus() == 200) {
                    entityDevice.deviceBasicInfo.addDevTimer(resDevTimer.getData().getSchedule().getLastUpdatedAt(),
                            resDevTimer.data.getSchedule().getScheduleDatetime(), resDevTimer.data.getSchedule()
                                    .getScheduleId(), resDevTimer.data.getSchedule().getActions().getPower());
                    deviceRepository.getDeviceDao().updateDevTimer(entityDevice.deviceBasicInfo.getDevTimer(),
                            entityDevice.deviceBasicInfo.getMacAddress());
                    if (isShowLoading) {
                        startDevTimerWithSettings();
                    }
                }
            }

            if (isShowLoading) {
                dismissLoadingProgressBar();
            }
        } else if (enumCrudType == EnumCrudType.DELETE) {
            // Cleared before the status check, so it resets even when the delete fails.
            willDeleteOldTimerData = false;
            if (((ResBase) response).getStatus() == 200) {
                // Status "0" is saved first. Then any running countdown is cancelled and the timer
                // values are reset.
                entityDevice.deviceBasicInfo.updateDevTimerStatus("0");
                deviceRepository.getDeviceDao().updateDevTimer(entityDevice.deviceBasicInfo.getDevTimer(), entityDevice
                        .deviceBasicInfo.getMacAddress());
                if (countDownTimerCustom != null)
                    countDownTimerCustom.cancelTimer();
                initTimerValues(true);
            }

            // Always dismissed on DELETE, whatever the status.
            dismissLoadingProgressBar();
        }
    }

    /**
     * Request code 9 is used only for a mini-state device whose bleSyncM asks to notify the cloud
     * about comfy state. Every other case uses code 1.
     */
    private void sendAgainCall() {
        if (isDevMiniState) {
            if (bleSyncM == null) {
                createComfyNetworkRequest(1, true);
            } else if (bleSyncM.isWillNotifyToCloudAboutComfyStat())
                createComfyNetworkRequest(9, true);
            else
                createComfyNetworkRequest(1, true);
        } else {
            createComfyNetworkRequest(1, true);
        }
    }

    /**
     * With willConnectionCheckBlocking set, the comfy sync is sent with no readiness check.
     * Otherwise a send needs a non-null bleSyncM with its comfy-again flag set and a ready BLE
     * link. Every branch that does not send dismisses the loading bar, so it is never left
     * showing.
     */
    private void sendComfyMsgToBleDevice(boolean isCheckForConnection, boolean isShowProgress, boolean
            willConnectionCheckBlocking) {
        if (willConnectionCheckBlocking) {
            if (comfyModal != null) {
                String str = new MiniStateActionHelper.MiniStateActionHelperBuilder().build().fetchComfySyncStr();
                MyBlueToothCommunication.getInstance().sendMsgToBleDev(_context, entityDevice.deviceBasicInfo
                        .getMacAddress(), str, EnumMiniStateCommands.DEV_COMFY_SYC, this, isShowProgress,
                        entityDevice.entityDeviceMiniSplit.getBluetoothPin());
            } else
                dismissLoadingProgressBar();
        } else if (bleSyncM == null)
            dismissLoadingProgressBar();
        else if (bleSyncM.isWillComfySendAgain()) {
            EnumBleActionErrorStatus enumBleActionRetVal = MyBlueToothCommunication.getInstance().isEverythingReadyForAction
                    (_context, AppUtils.buildMacAddress(entityDevice.deviceBasicInfo.getMacAddress()));
            // ERROR_ERROR_BLE_CONNECTION_FAILED is treated like SUCCESS here, so the send is still
            // attempted.
            if (enumBleActionRetVal == EnumBleActionErrorStatus.SUCCESS || enumBleActionRetVal == EnumBleActionErrorStatus
                    .ERROR_ERROR_BLE_CONNECTION_FAILED) {
                if (comfyModal != null) {
                    String str = new MiniStateActionHelper.MiniStateActionHelperBuilder().build().fetchComfySyncStr();
                    MyBlueToothCommunication.getInstance().sendMsgToBleDev(_context, entityDevice.deviceBasicInfo
                            .getMacAddress(), str, EnumMiniStateCommands.DEV_COMFY_SYC, this, isShowProgress,
                            entityDevice.entityDeviceMiniSplit.getBluetoothPin());
                } else
                    dismissLoadingProgressBar();
            } else {
                dismissLoadingProgressBar();
                // Any other readiness status ends the action and shows the matching Bluetooth
                // error.
                showBluetoothErrorAccordingToErrorStatus(enumBleActionRetVal, _context, enumAddDeviceType, this);
            }
        } else {
            dismissLoadingProgressBar();
        }
    }

    private void sendReqStatMsgBeforeFw() {
        MyBlueToothCommunication.getInstance().sendMsgToBleDev(_context, entityDevice.deviceBasicInfo.getMacAddress(),
                EnumMiniStateCommands.REQ_STATE_BEFORE_FW.getCommand(), EnumMiniStateCommands.REQ_STATE_BEFORE_FW, this,
                true, entityDevice.entityDeviceMiniSplit.getBluetoothPin());
    }

    /**
     * Sending needs BLE readiness to be exactly SUCCESS. Any other status dismisses loading and
     * shows the Bluetooth error.
     */
    private void sendScheduleToDevice() {
        EnumBleActionErrorStatus enumBleActionRetVal = MyBlueToothCommunication.getInstance()
                .isEverythingReadyForAction(_context, AppUtils.buildMacAddress(entityDevice.deviceBasicInfo.getMacAddress()));
        if (enumBleActionRetVal == EnumBleActionErrorStatus.SUCCESS) {
            List<EntitySchedule> listEntitySchedule =
                    scheduleRepository.fetchScheduleRecord(_context, AppController.getInstance().mAppComponents
                            .getAppPreferencesHelper().getUserId(), entityDevice, true);
            // With no schedules stored, the schedule is marked as not needing another send and the
            // overall sync continues.
            if (listEntitySchedule == null) {
                if (bleSyncM != null) {
                    bleSyncM.setWillScheduleSendAgain(false);
                }
                syncingAllProcessOfBleWithCloudAndDev();
            } else {
                // The built schedule string is kept in scheduleStr. This call sends
                // scheduleSycStr() instead.
                scheduleStr = new MiniStateActionHelper.MiniStateActionHelperBuilder().build().buildStrForSchedule(entityDevice, listEntitySchedule,
                        entityDevice.entityDeviceMiniSplit.getDevMniStatTimeFormat(), enumAddDeviceType);
                MyBlueToothCommunication.getInstance().sendMsgToBleDev(_context, entityDevice.deviceBasicInfo.getMacAddress(),
                        new MiniStateActionHelper.MiniStateActionHelperBuilder().build().scheduleSycStr(), EnumMiniStateCommands
                                .DEV_SCHEDULE_SYC, this, false, entityDevice.entityDeviceMiniSplit.getBluetoothPin());
            }
        } else {
            dismissLoadingProgressBar();
            showBluetoothErrorAccordingToErrorStatus(enumBleActionRetVal, _context, enumAddDeviceType, this);
        }
    }

    /**
     * Without a comfy rule there is nothing to sync, so only the loading bar is closed. Otherwise
     * Wi-Fi is required, and the request goes out with code 8.
     */
    private void sendSyncRequestAgainToServer() {
        if (comfyModal == null)
            dismissLoadingProgressBar();
        else {
            if (isWifiConnected()) {
                if (appProgressDialogs != null)
                    appProgressDialogs.showProgressDialog(null, false, EnumAddDeviceType.CIELO);
                ReqComfySync reqComfySync = new ReqComfySync();
                reqComfySync.setDeviceId(entityDevice.deviceBasicInfo.getDeviceId());
                reqComfySync.setMacAddress(entityDevice.deviceBasicInfo.getMacAddress());
                reqComfySync.setRuleType(comfyModal.ruleType);
                networkClient.sendComfySyncCall(reqComfySync, 8);
            } else {
                dismissLoadingProgressBar();
                showNetworkError(_context);
            }
        }
    }

    private void sendTimeToBelDeviceAgainAfterFw() {
        MyBlueToothCommunication.getInstance().sendMsgToBleDev(_context, entityDevice.deviceBasicInfo.getMacAddress(),
                new MiniStateActionHelper.MiniStateActionHelperBuilder().build().timeSycStr(CieloDateTimeUtils.getDateFormatForMiniStat(entityDevice
                        .entityDeviceMiniSplit.getDevMniStatTimeFormat())), EnumMiniStateCommands.SYNC_TIME_WITH_MINI_STATE, this,
                false, entityDevice.entityDeviceMiniSplit.getBluetoothPin());
    }

    /**
     * Builds the timer request. SMART_REMOTE devices run it over BLE, and every other type posts
     * it to the server with request code 4 behind a progress dialog.
     */
    private void sendTimerRequest(String cs0Str, String cs1Str, int timerApply, String actionStringTimerReq, String
            key, MiniSplitActionDetail miniSplitActionDetail) {
        ReqDevTimer reqDevTimer = new ReqDevTimer();
        reqDevTimer.setApplicationType(AppUtils.APPLICATION_TYPE);
        reqDevTimer.setMacAddress(entityDevice.deviceBasicInfo.getMacAddress());
        reqDevTimer.setDeviceId(entityDevice.deviceBasicInfo.getDeviceId());
        reqDevTimer.setDeviceCreatedAt(entityDevice.deviceBasicInfo.getCreatedAt());
        reqDevTimer.setApplicationVersion("6.2.4");
        reqDevTimer.setMobileDeviceId(AppController.getInstance().getMobileDevId());
        reqDevTimer.setDeviceTimeZoneName(entityDevice.deviceBasicInfo.getDeviceTimeZoneName());
        reqDevTimer.setDeviceTimeZoneOffset(entityDevice.deviceBasicInfo.getDeviceTimeZone());
        ReqDevTimer.ApplianceObject applianceObject = new ReqDevTimer.ApplianceObject();
        applianceObject.setApplianceId("" + entityAppliance.getApplianceId());
        applianceObject.setApplianceType(entityAppliance.getApplianceType());
        reqDevTimer.setApplianceObject(applianceObject);
        reqDevTimer.setActionString(actionStringTimerReq);
        ReqDevTimer.Actions actions = new ReqDevTimer.Actions();
        actions.setFanSpeed(miniSplitActionDetail.getFanSpeed());
        actions.setMode(miniSplitActionDetail.getMode());
        if (enumAddDeviceType == EnumAddDeviceType.SMART_REMOTE) {
            // For SMART_REMOTE, power comes from timerType: 1 means "on" and any other value means
            // "off". Other devices take power from the action detail.
            actions.setPower(timerType == 1 ? "on" : "off");
        } else {
            actions.setPower(miniSplitActionDetail.getPower());
        }

        actions.setTemp("" + miniSplitActionDetail.getTemp());
        // A null cs0 or cs1 is sent as AppUtils.EMPTY_VALUES rather than null.
        reqDevTimer.setCs0(cs0Str == null ? AppUtils.EMPTY_VALUES : cs0Str);
        reqDevTimer.setCs1(cs1Str == null ? AppUtils.EMPTY_VALUES : cs1Str);
        reqDevTimer.setDps("" + timerApply);
        // Joined from the timer text views. For example, "02" and "30" give "02:30".
        reqDevTimer.setScheduleDateTime(binding.timerView.txtHrs.getText().toString() + ":" + binding.timerView.txtMinute
                .getText().toString());
        reqDevTimer.setActions(actions);

        // The flag is 0 when the working base string contains "L" and 1 otherwise.
        if (entityAppliance.getMultiBaseString().getWorkingBaseString().contains("L"))
            reqDevTimer.setIsLightBaseString(0);
        else
            reqDevTimer.setIsLightBaseString(1);

        // The flag is 0 when the working base string contains "S" or "J" and 1 otherwise.
        if (entityAppliance.getMultiBaseString().getWorkingBaseString().contains("S")
                || entityAppliance.getMultiBaseString().getWorkingBaseString().contains("J"))
            reqDevTimer.setIsSwingBaseString(0);
        else
            reqDevTimer.setIsSwingBaseString(1);
        // Only devFollowMe == 1 maps to "on". Every other value maps to "off".
        reqDevTimer.setFollowMe(entityDevice.entityDeviceMiniSplit.getDevFollowMe() == 1 ? "on" : "off");

        new Gson().toJson(reqDevTimer);
        if (enumAddDeviceType == EnumAddDeviceType.SMART_REMOTE) {
            startBleTimerProcess(reqDevTimer);
        } else {
            appProgressDialogs.showProgressDialog(null, false, EnumAddDeviceType.CIELO);
            networkClient.postTimerCall(reqDevTimer, 4);
        }
    }

    private void setMaxPresetAssets() {
        int activeId = entityDevice.entityDeviceMiniSplit.getActivePresetId();
        // An id of zero or less means no active preset, so the generic preset icon and label are
        // shown.
        if (activeId <= 0) {
            binding.imgPreset.setImageResource(R.drawable.preset_sidemenu);
            binding.txtPreset.setText(getString(R.string.preset));
        } else {
            ThermostatBaseSettings.HomeAway preset = ThermostatBaseSettings.getComfyHomeAway(activeId);
            binding.imgPreset.setImageResource(preset.getResImg());
            binding.txtPreset.setText(preset.getName());
        }
    }

    /**
     * SMART_REMOTE titles follow timerType. Other devices use the power value stored at the
     * POWER_SETTING timer index, and only an exact "on" gives the turning-on title.
     */
    private void setTimerSavedSettingIfIsInProgress() {
        if (enumAddDeviceType == EnumAddDeviceType.SMART_REMOTE) {
            binding.timerView.txtTitle.setText(timerType == 1 ? getResources().getString(R.string.str_timer_turning_on) :
                    getResources().getString(R.string.str_timer_turning_off));
        } else {
            if (entityDevice.deviceBasicInfo.getTimerValViaIndex(EnumDevTimerIndex.POWER_SETTING.getDevTimerIndex(),
                    entityDevice.entityDeviceMiniSplit.getPower()).equals("on"))
                binding.timerView.txtTitle.setText(getResources().getString(R.string.str_timer_turning_on));
            else
                binding.timerView.txtTitle.setText(getResources().getString(R.string.str_timer_turning_off));
        }
    }

    /**
     * Only records the flag. No view is touched here.
     */
    private void setUpComfy(boolean isComfyImgWillDisplay) {
        this.isComfyImgWillDisplay = isComfyImgWillDisplay;

    }

    /**
     * Each comfy kind is drawn only when a latest rule was chosen in setUpDeviceRules. Otherwise
     * its display flag is cleared.
     */
    private void setUpComfyColors() {
        if (latestActivatedComfyRules != null) {
            updateRuleImageWithColor();
        } else {
            setUpComfy(false);
        }

        if (latestActivatedComfyMax != null) {
            updateComfyUiState();
        } else {
            setUpComfyMax(false);
        }
    }

    private void setUpComfyMax(boolean isComfyMaxWillDisplay) {
        this.isComfyMaxWillDisplay = isComfyMaxWillDisplay;
    }

    /**
     * Any exception is caught and printed. Fields assigned before the failure keep their new
     * values, and the rest keep their old ones.
     */
    private void setUpDeviceRules() {
        try {
            if (entityDevice == null)
                return;
            deviceRulesListingModel = new MyDevRule.MyDevRuleBuilder().build().getDevRulesListing(entityDevice.entityDeviceMiniSplit
                    .getMyRules());
            myDevRanges = deviceRulesListingModel.getDevRange();
            EntityDeviceMiniSplitCopy entityDeviceMiniSplit = entityDevice.entityDeviceMiniSplit;
            new MyDevRule.MyDevRuleBuilder().build().syncDeviceWithMyRules(entityDeviceMiniSplit, entityDeviceMiniSplit
                    .getMyRules());

            // The comfy flag is set first and is cleared below only when neither temp nor humidity
            // rules exist. latestActivatedComfyRules is not reset in that case.
            setUpComfy(true);
            // When both temp and humidity rules exist, the most recent rule across both lists is
            // chosen. When only one list exists, its enabled rule wins, and otherwise its first
            // entry is used.
            if (deviceRulesListingModel.getComfyTemp().size() > 0 && deviceRulesListingModel.getComfyHumidity().size() > 0) {
                /*Now show latest updated rule on both comfy and comfy humidity*/
                latestActivatedComfyRules = AppUtils.getLatestRuleModel(deviceRulesListingModel.getComfyAndHumidity());
            } else if (deviceRulesListingModel.getComfyTemp().size() > 0) {
                if (deviceRulesListingModel.getComfyTempEnabledRule() == null)
                    latestActivatedComfyRules = (ResMyRules.MyRules) deviceRulesListingModel.getComfyTemp().get(0);
                else
                    latestActivatedComfyRules = deviceRulesListingModel.getComfyTempEnabledRule();
            } else if (deviceRulesListingModel.getComfyHumidity().size() > 0) {
                if (deviceRulesListingModel.getComfyHumidityEnabledRule() != null)
                    latestActivatedComfyRules = deviceRulesListingModel.getComfyHumidityEnabledRule();
                else
                    latestActivatedComfyRules = (ResMyRules.MyRules) deviceRulesListingModel.getComfyHumidity().get(0);
            } else {
                setUpComfy(false);
            }


            // Comfy max follows the same order: the enabled rule if there is one, otherwise the
            // first entry. An empty list clears only the flag, not latestActivatedComfyMax.
            if (deviceRulesListingModel.getComfyMax().size() > 0) {
                if (deviceRulesListingModel.getComfyMaxEnabledRule() != null)
                    latestActivatedComfyMax = deviceRulesListingModel.getComfyMaxEnabledRule();
                else
                    latestActivatedComfyMax = (ResMyRules.MyRules) deviceRulesListingModel.getComfyMax().get(0);
                setUpComfyMax(true);
            } else {
                setUpComfyMax(false);
            }


        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
