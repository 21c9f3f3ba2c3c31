package app.core;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;

import com.brinono.app.AppController;
import com.brinono.app.cielohome.R;
import com.brinono.app.cielohome.activities.HomeActivity;
import com.brinono.app.cielohome.uiviews.SeekArc;
import com.brinono.app.cielohome.utils.CircleSeekBarTimerUtils;
import com.brinono.smart.app.core.enums.EnumAcActionPerformed;
import com.brinono.smart.app.core.enums.EnumAddDeviceType;
import com.brinono.smart.app.core.enums.EnumAppAlertAction;
import com.brinono.smart.app.core.enums.EnumDefaultActionNames;
import com.brinono.smart.app.core.enums.EnumDefaultSettingValue;
import com.brinono.smart.app.core.enums.EnumRulesUtils;
import com.brinono.smart.app.core.enums.RemoteConfig;
import com.brinono.smart.app.core.enums.RemoteConfigActionType;
import com.brinono.smart.app.core.enums.ble.EnumBleActionErrorStatus;
import com.brinono.smart.app.core.enums.ble.EnumBleModuleAndFwDevProcess;
import com.brinono.smart.app.core.enums.ble.EnumCurFwProcessStatus;
import com.brinono.smart.app.core.enums.ble.EnumFwSendingBle;
import com.brinono.smart.app.core.enums.ble.EnumLastBleAction;
import com.brinono.smart.app.core.enums.ble.EnumMiniStateActionType;
import com.brinono.smart.app.core.enums.ble.EnumMyBluetoothConnectionErrors;
import com.brinono.smart.app.core.network.response.ResMyRules;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import java.util.List;

public class MiniSplitControlFragment3 extends AcControlBase2 implements SeekArc.OnSeekChangeListener,
        ActionWaitListener, ActionResultListener, DeviceStateListener,
        ActionCallback, CountDownListener,
        TempAdjustListener, MapperListener, CircleSeekBarTimerUtils.OnTimerChangeListener, BleLoaderListener, AlertDialogListener, BleCallbackView,
        BleCallbackView.BleLoadingListener, DialogInterface.OnDismissListener,
        BleOperationCallback, PermissionHelper.BlePermissionCallback, SelectionListener {

    private Context _context;

    private ControlBinding binding;
    DeviceRepository deviceRepository;
    /*Flags*/
    private EnumAcActionPerformed enumActionType = EnumAcActionPerformed.NONE;
    private boolean isDevMiniState = false;
    /*Entities*/
    private ApplianceEntity entityAppliance;
    private DeviceEntity entityDevice;
    private ActionStringGenerator iStringGenerator;

    private ResMyRules.MyRules myDevRanges;
    /*Others*/
    private DeviceAction selectedMTFSModel;
    private int timerType;

    private EnumMiniStateActionType enumMiniStateActionType;
    private EnumAddDeviceType enumAddDeviceType;

    private ResMyRules.MyRules latestActivatedComfyRules, latestActivatedComfyMax;

    @Override
    public void doPowerOnAction() {
        // In vacation mode, or while actions behind the overlay are disabled, the tap is ignored
        // without any message.
        if (isVocationModeAvailable || willDisableBehindActions) return;
        if (isDevMiniState) {
            //CODE FOR BLE MODE
            /*Check bluetooth if it is on*/
            EnumBleActionErrorStatus bleActionErrorStatus = BleManager.getInstance().isEverythingReadyForAction(_context, AppUtils.buildMacAddress(entityDevice.deviceBasicInfo.getMacAddress()));
            // Only SUCCESS and ERROR_ERROR_BLE_CONNECTION_FAILED let the action go ahead. Any
            // other status shows its error and returns before the device state is touched.
            if (bleActionErrorStatus != EnumBleActionErrorStatus.SUCCESS && bleActionErrorStatus != EnumBleActionErrorStatus.ERROR_ERROR_BLE_CONNECTION_FAILED) {
                showBluetoothErrorAccordingToErrorStatus(bleActionErrorStatus, false);
                return;
            }
            // Power is set to "on" in the model before the temperature clamp and the turbo and
            // freeze point checks, so those checks see the device as on.
            entityDevice.entityDeviceMiniSplit.setPower("on");
            if (isRulesModelAvailable()) {
                // tempRanges[0] is the minimum and tempRanges[1] the maximum. If the range is "16"
                // to "30", a stored 14 becomes 16 and a stored 32 becomes 30. The slider is moved
                // only when the value changed.
                String[] tempRanges = fetchRulesLimit(myDevRanges);
                int minTemp = AppUtils.convertStringToInt(tempRanges[0]);
                int maxTemp = AppUtils.convertStringToInt(tempRanges[1]);
                if (entityDevice.entityDeviceMiniSplit.getPower().equalsIgnoreCase("on")) {
                    if (entityDevice.entityDeviceMiniSplit.getTemp() < minTemp) {
                        entityDevice.entityDeviceMiniSplit.setTemp(AppUtils.convertStringToInt(tempRanges[0]));
                        updateSliderCurPos();
                    } else if (entityDevice.entityDeviceMiniSplit.getTemp() > maxTemp) {
                        entityDevice.entityDeviceMiniSplit.setTemp(AppUtils.convertStringToInt(tempRanges[1]));
                        updateSliderCurPos();
                    }
                }
            }
            // Turbo is switched off only when it is shown for this appliance, is currently "on",
            // and the remote config says power disables turbo.
            if (entityAppliance.getIsTurboDisplay() == 1 && entityDevice.entityDeviceMiniSplit.getTurbo().equals("on") && entityAppliance.checkRemoteConfig(EnumDefaultActionNames.POWER.getActionName(), RemoteConfig.APPLIANCE_CONFIG_TURBO, RemoteConfigActionType.WILL_TURBO_DISABLE_ON_THIS_ACTION)) {
                entityDevice.entityDeviceMiniSplit.setTurbo("off");
                setUpTurbo();
            }
            // In freeze point mode the power command goes through generateAcString instead of
            // actionPower. The mode goes back to the one saved before freeze point only if the
            // remote config allows it.
            if (entityAppliance.getIsFreezePointDisplay() == 1 && entityDevice.entityDeviceMiniSplit.getMode().equals(EnumDefaultSettingValue.Freeze_Point.getDefaultValue())) {
                if (entityAppliance.checkRemoteConfig(EnumDefaultActionNames.POWER.getActionName(), RemoteConfig.APPLIANCE_CONFIG_FP, RemoteConfigActionType.WILL_FP_DISABLE_ON_THIS_ACTION)) {
                    entityDevice.entityDeviceMiniSplit.setMode(entityDevice.entityDeviceMiniSplit.getDevLastModeBeforeFp());
                    setUpGuiMainScreen();
                }
                // enumActionType is read later by onActionWaitTimerFinished to build the delayed
                // action string.
                enumActionType = EnumAcActionPerformed.POWER;
                // Only the BLE branch marks the mini state action as normal. The Wi-Fi branch
                // below leaves enumMiniStateActionType unchanged.
                enumMiniStateActionType = EnumMiniStateActionType.ACTION_NORMAL;
                generateAcString();
            } else {
                actionPower();
            }
        } else {
            //CODE FOR WIFI MODE
            if (isWifiConnected()) {
                // A device status of 0 shows the offline message and returns before any state
                // changes.
                if (entityDevice.deviceBasicInfo.getDeviceStatus() == 0) {
                    showOfflineMsg(_context);
                    return;
                }
                entityDevice.entityDeviceMiniSplit.setPower("on");
                if (isRulesModelAvailable()) {
                    String[] tempRanges = fetchRulesLimit(myDevRanges);
                    int minTemp = AppUtils.convertStringToInt(tempRanges[0]);
                    int maxTemp = AppUtils.convertStringToInt(tempRanges[1]);
                    if (entityDevice.entityDeviceMiniSplit.getPower().equalsIgnoreCase("on")) {
                        if (entityDevice.entityDeviceMiniSplit.getTemp() < minTemp) {
                            entityDevice.entityDeviceMiniSplit.setTemp(AppUtils.convertStringToInt(tempRanges[0]));
                            updateSliderCurPos();
                        } else if (entityDevice.entityDeviceMiniSplit.getTemp() > maxTemp) {
                            entityDevice.entityDeviceMiniSplit.setTemp(AppUtils.convertStringToInt(tempRanges[1]));
                            updateSliderCurPos();
                        }
                    }
                }
                if (entityAppliance.getIsTurboDisplay() == 1 && entityDevice.entityDeviceMiniSplit.getTurbo().equals("on") && entityAppliance.checkRemoteConfig(EnumDefaultActionNames.POWER.getActionName(), RemoteConfig.APPLIANCE_CONFIG_TURBO, RemoteConfigActionType.WILL_TURBO_DISABLE_ON_THIS_ACTION)) {
                    entityDevice.entityDeviceMiniSplit.setTurbo("off");
                    setUpTurbo();
                }

                if (entityAppliance.getIsFreezePointDisplay() == 1 && entityDevice.entityDeviceMiniSplit.getMode().equals(EnumDefaultSettingValue.Freeze_Point.getDefaultValue())) {
                    if (entityAppliance.checkRemoteConfig(EnumDefaultActionNames.POWER.getActionName(), RemoteConfig.APPLIANCE_CONFIG_FP, RemoteConfigActionType.WILL_FP_DISABLE_ON_THIS_ACTION)) {
                        entityDevice.entityDeviceMiniSplit.setMode(entityDevice.entityDeviceMiniSplit.getDevLastModeBeforeFp());
                        setUpGuiMainScreen();
                    }
                    enumActionType = EnumAcActionPerformed.POWER;
                    generateAcString();
                } else {
                    actionPower();
                }
            } else {
                showNetworkError(_context);
            }
        }
    }

    @Override
    public void doTurboAction() {
        if (isVocationModeAvailable || willDisableBehindActions) return;
        if (isDevMiniState) {
            //CODE FOR BLE MODE
            /*Check bluetooth if it is on*/
            EnumBleActionErrorStatus bleActionErrorStatus = BleManager.getInstance().isEverythingReadyForAction(_context, AppUtils.buildMacAddress(entityDevice.deviceBasicInfo.getMacAddress()));
            // Same BLE readiness rule as in doPowerOnAction: a connection failure still lets the
            // turbo action proceed.
            if (bleActionErrorStatus != EnumBleActionErrorStatus.SUCCESS && bleActionErrorStatus != EnumBleActionErrorStatus.ERROR_ERROR_BLE_CONNECTION_FAILED) {
                showBluetoothErrorAccordingToErrorStatus(bleActionErrorStatus, false);
            } else {
                proceedToTurboAction(true);
            }
        } else {
            //CODE FOR WIFI MODE
            if (isWifiConnected()) {
                if (entityDevice.deviceBasicInfo.getDeviceStatus() == 0) {
                    showOfflineMsg(_context);
                    return;
                } else {
                    proceedToTurboAction(false);
                }
            } else {
                showNetworkError(_context);
            }
        }
    }

    @Override
    public void initBaseSettings() {

    }

    @Override
    public void initTimerValues(boolean isToDispatchTimerFinished) {
        // When the timer has finished, the status "0" is saved to the device table before the
        // timer screen is reset.
        if (isToDispatchTimerFinished) {
            entityDevice.deviceBasicInfo.updateDevTimerStatus("0");
            deviceRepository.getDeviceDao().updateDevTimer(entityDevice.deviceBasicInfo.getDevTimer(), entityDevice.deviceBasicInfo.getMacAddress());
        }
        // The timer controls are reset only while the timer screen is visible. The start button
        // stays disabled and half transparent until a new value is picked.
        if (binding.timerView.rltTimerScreen.getVisibility() == View.VISIBLE) {
            binding.timerView.btnSendTimerRequest.setEnabled(false);
            binding.timerView.btnSendTimerRequest.setText(_context.getResources().getString(R.string.str_btn_timer_start));
            binding.timerView.btnSendTimerRequest.animate().alpha(0.5f);
            binding.timerView.circularTimerBar.resetValues();
            // For smart remotes the title follows timerType, where 1 means turning on. For other
            // devices it follows the current power: a device that is on gets an off timer.
            if (enumAddDeviceType == EnumAddDeviceType.SMART_REMOTE) {
                binding.timerView.txtTitle.setText(timerType == 1 ? getResources().getString(R.string.str_timer_turning_on) : getResources().getString(R.string.str_timer_turning_off));
            } else {
                if (entityDevice.entityDeviceMiniSplit.getPower().equalsIgnoreCase("on")) {
                    binding.timerView.txtTitle.setText(getResources().getString(R.string.str_timer_turning_off));
                } else {
                    binding.timerView.txtTitle.setText(getResources().getString(R.string.str_timer_turning_on));
                }
            }
        }
        // Only a smart remote with timerType 0 uses the off timer setup. Every other case uses
        // setUpTimer.
        if (enumAddDeviceType == EnumAddDeviceType.SMART_REMOTE) {
            if (timerType == 0) setUpTimerOff();
            else setUpTimer();
        } else setUpTimer();
    }

    @Override
    public void initToolBar() {

    }

    @Override
    public void isDeviceReceivedOnStateViaReported(boolean isOn, DeviceEntity device) {
        // The sync dialog is offered only for screenless appliances whose reported power is "on".
        if (entityAppliance != null && entityAppliance.getIsScreenLess() == 1 && device != null && device.entityDeviceMiniSplit.getPower().equalsIgnoreCase("on")) {
            showDialogForSyncState(isOn);
        }
    }

    @Override
    public boolean isSyncDialogWillShow() {
        // The dialog is needed while the screenless AC is still unsynced (0).
        return (entityDevice.entityDeviceMiniSplit.getIsAcScreenLessSynced() == 0 && entityAppliance.getIsScreenLess() == 1);
    }

    @Override
    public void onActionFired(Object object) {
        // The cast throws if the object is not a DeviceEntity.
        DeviceEntity deviceEntity = (DeviceEntity) object;
        onActionFired(deviceEntity);
    }

    @Override
    public void onActionRevert(List list) {
        // A revert only needs to clear the loader in BLE mode.
        if (isDevMiniState) {
            dismissLoadingProgressBar();
        }
    }

    @Override
    public void onActionSelectionListener(DeviceAction deviceAction) {
        selectedMTFSModel = deviceAction;
        // Type codes: 3 is fan speed, 0 is mode, 2 and 10 are swing position (10 passes true), 7
        // is comfy, 9 is comfy max. 8 leaves the overlay open, and all other types close it.
        if (selectedMTFSModel.getType() == 3) {
            doActionWithFanSpeed(selectedMTFSModel);
        } else if (selectedMTFSModel.getType() == 0) {
            // Auto mode is refused with an alert when the device is part of a multi-zone split.
            if (MultiZoneModeHelper.INSTANCE.isDeviceMultiZonePartAndIsModeAuto(entityDevice.entityDeviceMiniSplit.getMultiZoneSplitId(), selectedMTFSModel.getOriginalValue())) {
                showAlertWithMsgAndBtnTitle(getString(R.string.auto_mode_for_multi_zone_fail), getString(R.string.str_ok));
            } else {
                doActionWithMode(selectedMTFSModel);
            }
        } else if (selectedMTFSModel.getType() == 2) {
            doActionWithSwingPosition(selectedMTFSModel, false);
        } else if (selectedMTFSModel.getType() == 10) {
            doActionWithSwingPosition(selectedMTFSModel, true);
        } else if (selectedMTFSModel.getType() == 7) {
            latestActivatedComfyRules = selectedMTFSModel.getComfyRules();
            // Rules that are already enabled run at once. The return skips closeBgOverlay.
            if (latestActivatedComfyRules.getIsEnabled() == 1) {
                doComfyAction(false);
                return;
            }
            // The last argument is 1 in freeze point mode and 0 otherwise. A null result means
            // nothing conflicts, so comfy runs directly. Otherwise the popup asks first and
            // continues through COMFY_ALLOWED_FROM_POPUP.
            String resultString = ComfyMessageHelper.INSTANCE.decideOtherComfyDisableMsg(_context, AppUtils.TYPE_COMFY, entityDevice.entityDeviceMiniSplit, ((entityDevice.entityDeviceMiniSplit.getMode().equals(EnumDefaultSettingValue.Freeze_Point.getDefaultValue()))) ? 1 : 0);
            if (resultString == null) doComfyAction(false);
            else
                displayComfyAlertMsg(resultString, EnumAppAlertAction.COMFY_ALLOWED_FROM_POPUP);
            closeBgOverlay();
        } else if (selectedMTFSModel.getType() == 9) {
            latestActivatedComfyMax = selectedMTFSModel.getComfyRules();
            if (latestActivatedComfyMax.getIsEnabled() == 1) {
                doComfyMaxAction(false);
                return;
            }
            // Same flow as comfy, for comfy max and its own popup action.
            String resultString = ComfyMessageHelper.INSTANCE.decideOtherComfyDisableMsg(_context, AppUtils.TYPE_COMFY_MAX, entityDevice.entityDeviceMiniSplit, ((entityDevice.entityDeviceMiniSplit.getMode().equals(EnumDefaultSettingValue.Freeze_Point.getDefaultValue()))) ? 1 : 0);
            if (resultString == null) doComfyMaxAction(false);
            else
                displayComfyAlertMsg(resultString, EnumAppAlertAction.COMFY_MAX_ALLOWED_FROM_POPUP);
            closeBgOverlay();
        } else if (selectedMTFSModel.getType() == 8) {
            // type 8 keeps the overlay open
        } else {
            closeBgOverlay();
        }
    }

    @Override
    public void onActionWaitTimerFinished() {
        try {
            // The timestamp is refreshed even when no action is pending.
            lastActionTimeStamp = AppUtils.getCurrentTimeStampInMilliSeconds();
            if (enumActionType != EnumAcActionPerformed.NONE)
                iStringGenerator.generateActionString(EnumRulesUtils.ALL, enumActionType, entityDevice, entityDevice.entityDeviceMiniSplit);
        } catch (Exception e) {
            // Failures are logged and reported to Crashlytics and never rethrown, so the wait
            // timer callback cannot crash the screen.
            e.printStackTrace();
            e.getLocalizedMessage();
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // This context is cast to HomeActivity by the BLE and firmware callbacks, so the fragment
        // must be hosted by HomeActivity.
        _context = context;
    }

    @Override
    public void onBackgroundFwProcess(EnumFwSendingBle fwSendingBle, int percentage) {
        // Background firmware progress is handled here only while the app activity is not running
        // and the fragment is still attached.
        if (AppController.getInstance().isActivityRunning) {
            return;
        }
        if (_context == null) {
            return;
        }
        AppUtils.logMsg("TAG_BLE_FAILED", "On Backgroud process is calling from control screen");
        if (fwSendingBle == EnumFwSendingBle.FW_BLE_MODULE_PROGRESS) {
            ((HomeActivity) _context).displayBleLoaderWithBle(true, percentage);
        } else if (fwSendingBle == EnumFwSendingBle.FW_ST_PROGRESS) {
            ((HomeActivity) _context).updateFwStProgress(percentage);
        } else if (fwSendingBle == EnumFwSendingBle.FW_BLE_MODULE_CRC_FAILED) {
            // The CRC failure dismiss runs on the UI thread and is skipped once the fragment is
            // detached.
            if (getActivity() != null) getActivity().runOnUiThread(() -> {
                dismissLoadingProgressBar();
            });
        } else if (fwSendingBle == EnumFwSendingBle.FW_ST_FAILED || fwSendingBle == EnumFwSendingBle.FW_BLE_MODULE_FAILED || fwSendingBle == EnumFwSendingBle.NACK_BATTERY_RECEIVED) {
            // After a battery NACK, going back depends on the AppController flag. Other firmware
            // failures never go back.
            if (fwSendingBle == EnumFwSendingBle.NACK_BATTERY_RECEIVED)
                ((HomeActivity) _context).displayFwErrorMsg(fwSendingBle.getType(), AppController.getInstance().willGoBackIfBatteryIssueFromBleDev);
            else
                ((HomeActivity) _context).displayFwErrorMsg(fwSendingBle.getType(), false);
        } else if (fwSendingBle == EnumFwSendingBle.FW_ST_DONE) {
            // The process status is cleared before proceedAfterFwStProcess so the next step does
            // not see the ST update as still running.
            BleManager.getInstance().setCurModuleFwDevProcess(EnumCurFwProcessStatus.NONE);
            ((HomeActivity) _context).dismissFwProgressDialog();
            proceedAfterFwStProcess();
        } else if (fwSendingBle == EnumFwSendingBle.FW_BLE_MODULE_DONE) {
            ((HomeActivity) _context).dismissLoadingBars();
            // When the ST update is still pending after the BLE module, the process is marked
            // resumed, not successful.
            if (BleManager.getInstance().getBleModuleFwDevProcess() == EnumBleModuleAndFwDevProcess.IS_BOTH_WILL_START || BleManager.getInstance().getBleModuleFwDevProcess() == EnumBleModuleAndFwDevProcess.IS_ST_WILL_START) {
                BleManager.getInstance().setCurModuleFwDevProcess(EnumCurFwProcessStatus.FW_WAS_RESUMED);
            } else {
                String fwVersion = BleManager.getInstance().getFileVersion(entityDevice.deviceBasicInfo.getFwVersion());
                // A file version of "-1" leaves the stored version unchanged and marks the process
                // resumed.
                if (fwVersion.equals("-1")) {
                    BleManager.getInstance().setCurModuleFwDevProcess(EnumCurFwProcessStatus.FW_WAS_RESUMED);
                    return;
                }
                // The new version is stored before onBleProcessSuccess so that the success
                // handling sees it.
                entityDevice.deviceBasicInfo.setFwVersion(fwVersion);
                onBleProcessSuccess(EnumLastBleAction.FW_BLE_MODULE_FROM_RESUMED, entityDevice);
                BleManager.getInstance().setCurModuleFwDevProcess(EnumCurFwProcessStatus.FW_SUCCESS_IN_BACKGROUND);
            }
        }
    }

    @Override
    public void onBaseStringReady(DeviceEntity deviceEntity, MiniSplitEntity specificPayLoad, EnumRulesUtils enumRulesUtils, String actionString, int remainingSeconds, String perceivedActionValue, String trueActionValue, String actionType) {
        // The custom schedule flag is cleared for every generated string, whatever its type.
        entityDevice.entityDeviceMiniSplit.setCustomScheduleWithNoLocalDb(false);
        try {
            switch (enumRulesUtils) {
                // ALL and SYNC_AC_SCREEN_LESS share the same send path. TIMER goes to
                // sendTimerRequest, and other values send nothing.
                case SYNC_AC_SCREEN_LESS:
                case ALL:
                    sendSyncScreenLessTempMsg(actionString, perceivedActionValue, trueActionValue, AppUtils.convertIntToString(remainingSeconds));
                    break;
                case TIMER:
                    sendTimerRequest(perceivedActionValue, trueActionValue, remainingSeconds, actionString, actionType, deviceEntity.entityDeviceMiniSplit);
                    break;

            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onBleActionError(BleDevice bleDevice, EnumBleActionErrorStatus enumBleActionErrorStatus) {
        // This always reports as a smart remote, unlike onBleDeviceFailed, which uses
        // enumAddDeviceType.
        showBluetoothErrorAccordingToErrorStatus(enumBleActionErrorStatus, _context, EnumAddDeviceType.SMART_REMOTE, this);
    }

    @Override
    public void onBleConnectionError(BleDevice bleDevice, EnumMyBluetoothConnectionErrors enumMyBluetoothConnectionErrors) {
        showBluetoothConnectionFailed(_context, EnumAddDeviceType.SMART_REMOTE, this);
    }

    @Override
    public void onBleDeviceFailed(EnumLastBleAction enumLastBleAction, EnumBleActionErrorStatus enumBleActionErrorStatus) {
        // During a module or ST firmware update the activity loader is dismissed too. The argument
        // is true only for ST.
        if (BleManager.getInstance().getCurModuleFwDevProcess() == EnumCurFwProcessStatus.FW_MODULE_IS_IN_PROGRESS || BleManager.getInstance().getCurModuleFwDevProcess() == EnumCurFwProcessStatus.FW_ST_IS_IN_PROGRESS) {
            ((HomeActivity) _context).dismissLoadingBar(BleManager.getInstance().getCurModuleFwDevProcess() == EnumCurFwProcessStatus.FW_ST_IS_IN_PROGRESS);
        }
        showBluetoothErrorAccordingToErrorStatus(enumBleActionErrorStatus, _context, enumAddDeviceType, this);
    }

    @Override
    public void onBleDismissLoader(boolean status) {
        dismissLoadingProgressBar();
        // The loader is removed first, then the previous device state is restored.
        syncOldState(entityDevice, true);
    }

    @Override
    public void onBleDisplayLoader(boolean isLoaderDisplayd, boolean isActionDisplayd) {
        // During an ST update the BLE loader is shown at 100. Otherwise a displayed loader is
        // dismissed on the UI thread.
        if (BleManager.getInstance().getCurModuleFwDevProcess() == EnumCurFwProcessStatus.FW_ST_IS_IN_PROGRESS) {
            ((HomeActivity) _context).displayBleLoaderWithBle(true, 100);
        } else {
            if (isLoaderDisplayd && getActivity() != null) {
                getActivity().runOnUiThread(() -> dismissLoadingProgressBar());
            }
        }
    }

}
