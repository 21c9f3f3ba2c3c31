package com.brinono.app.cielohome.fragments;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;

import androidx.annotation.NonNull;

import com.brinono.app.AppController;
import com.brinono.app.cielohome.R;
import com.brinono.app.cielohome.abstracts.AbsAcController;
import com.brinono.app.cielohome.activities.HomeActivity;
import com.brinono.app.cielohome.databinding.FragmentAcControlMiniStateBinding;
import com.brinono.app.cielohome.enumeration.EnumCrudType;
import com.brinono.app.cielohome.interfaces.CallbackBleBaseOperation;
import com.brinono.app.cielohome.interfaces.CallbackRcvSchedule;
import com.brinono.app.cielohome.interfaces.CallbackSetTemp;
import com.brinono.app.cielohome.uiviews.SeekArc;
import com.brinono.app.cielohome.utils.AcDeviceMsgUtils;
import com.brinono.app.cielohome.utils.CircleSeekBarTimerUtils;
import com.brinono.app.cielohome.utils.MultiZoneAutoModeRestriction;
import com.brinono.smart.app.accontroller.bottomsheet.controller.AcBottomSheetInterface;
import com.brinono.smart.app.accontroller.stgenerator.IGenerateActionString2;
import com.brinono.smart.app.accontroller.stgenerator.IOnBaseStringListener2;
import com.brinono.smart.app.core.ble.MyBlueToothCommunication;
import com.brinono.smart.app.core.callbacks.CallbackAppAlertBuilder;
import com.brinono.smart.app.core.callbacks.CallbackRevertActions;
import com.brinono.smart.app.core.callbacks.CountDownTimerCallBack;
import com.brinono.smart.app.core.callbacks.UiRulesCallBack;
import com.brinono.smart.app.core.callbacks.ble.CallbackMyBlueToothCommunication;
import com.brinono.smart.app.core.dagger.db.dbModel.CieloMiniSplitDeviceModel;
import com.brinono.smart.app.core.dagger.db.entities.EntityAppliance;
import com.brinono.smart.app.core.dagger.db.entities.MiniSplitActionDetail;
import com.brinono.smart.app.core.dagger.db.repository.DeviceRepository;
import com.brinono.smart.app.core.enums.EnumAcActionPerformed;
import com.brinono.smart.app.core.enums.EnumAddDeviceType;
import com.brinono.smart.app.core.enums.EnumAppAlertAction;
import com.brinono.smart.app.core.enums.EnumDefaultSettingValue;
import com.brinono.smart.app.core.enums.EnumRulesUtils;
import com.brinono.smart.app.core.enums.ble.EnumBleActionErrorStatus;
import com.brinono.smart.app.core.enums.ble.EnumBleModuleAndFwDevProcess;
import com.brinono.smart.app.core.enums.ble.EnumCurFwProcessStatus;
import com.brinono.smart.app.core.enums.ble.EnumFwSendingBle;
import com.brinono.smart.app.core.enums.ble.EnumLastBleAction;
import com.brinono.smart.app.core.enums.ble.EnumMiniStateCommands;
import com.brinono.smart.app.core.enums.ble.EnumMyBluetoothConnectionErrors;
import com.brinono.smart.app.core.events.AppEventsManager;
import com.brinono.smart.app.core.helpers.AppPermissionHelper;
import com.brinono.smart.app.core.model.MTFSModel;
import com.brinono.smart.app.core.network.NetworkResponse;
import com.brinono.smart.app.core.network.response.ResMyRules;
import com.brinono.smart.app.core.timers.IOnCountDownFinished;
import com.brinono.smart.app.core.uiviews.AppProgressDialogs;
import com.brinono.smart.app.core.utils.AppUtils;
import com.clj.fastble.data.BleDevice;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import java.util.List;

import javax.inject.Inject;

/**
 * Control screen for one mini-split device. It gets UI, timer, rule, network and BLE callbacks,
 * including firmware progress, and routes them to the shared controller helpers in
 * AbsAcController.
 */
public class FragmentMiniSplitController extends AbsAcController implements SeekArc.OnSeekArcChangeListener, IOnCountDownFinished, IOnBaseStringListener2, UiRulesCallBack, NetworkResponse, CountDownTimerCallBack, CallbackSetTemp, CallbackRevertActions<CieloMiniSplitDeviceModel>, CircleSeekBarTimerUtils.CallbackCircularSeekArc, CallbackRcvSchedule, CallbackAppAlertBuilder, CallbackMyBlueToothCommunication, CallbackMyBlueToothCommunication.CallbackView<CieloMiniSplitDeviceModel>, DialogInterface.OnDismissListener, CallbackBleBaseOperation, AppPermissionHelper.CallbackAppPermissionHelper, AcBottomSheetInterface {


    /**
     * Set in onAttach. The firmware and BLE handlers cast it to HomeActivity, so this fragment
     * must be attached to that activity.
     */
    private Context _context;


    private IGenerateActionString2 iStringGenerator;
    private EnumAddDeviceType enumAddDeviceType;

    private AppProgressDialogs appProgressDialogs;

    /**
     * NONE means no action is pending, so onActionWaitTimerFinished generates nothing.
     */
    private EnumAcActionPerformed enumActionType = EnumAcActionPerformed.NONE;

    private FragmentAcControlMiniStateBinding binding;

    @Inject
    DeviceRepository deviceRepository;

    private CieloMiniSplitDeviceModel entityDevice;
    private EntityAppliance entityAppliance;


    /**
     * While true, a BLE failure for this device starts a reconnect in onBleFailed instead of
     * rolling back.
     */
    private boolean isBleConnectingTimerIsInProgress;

    /**
     * Only used for SMART_REMOTE: 1 sets up a turn-on timer, 0 goes to setUpTimerOff.
     */
    private int timerType;

    /**
     * Gates dismissing the progress bar when an action is reverted.
     */
    private boolean isDevMiniState = false;


    private MTFSModel selectedMTFSModel;

    /**
     * Kept from the latest comfy or comfy-max selection so they are still available after the
     * confirmation popup.
     */
    private ResMyRules.MyRules latestActivatedComfyRules;
    private ResMyRules.MyRules latestActivatedComfyMax;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        _context = context;
    }


    /**
     * Resets the timer UI and picks the timer flow. With shouldResetValue, the stored timer is
     * also cleared first.
     */
    @Override
    public void initTimerValues(boolean shouldResetValue) {
        if (shouldResetValue) {
            // The in-memory value is updated first because the DAO call reads it back through
            // getDevTimer, keyed by MAC address.
            entityDevice.deviceBasicInfo.updateDevTimerStatus("0");
            deviceRepository.getDeviceDao().updateDevTimer(entityDevice.deviceBasicInfo.getDevTimer(), entityDevice.deviceBasicInfo.getMacAddress());
        }
        // The button and title are only reset while the timer screen is visible. The setup calls
        // below always run.
        if (binding.timerView.rltTimerScreen.getVisibility() == View.VISIBLE) {
            binding.timerView.btnSendTimerRequest.setEnabled(false);
            binding.timerView.btnSendTimerRequest.setText(_context.getResources().getString(R.string.str_btn_timer_start));
            binding.timerView.btnSendTimerRequest.animate().alpha(0.5f);
            binding.timerView.circularTimerBar.resetValues();
            // A smart remote follows timerType. Other devices toggle, so a unit that is on gets a
            // turn-off timer and any other power state gets a turn-on timer.
            if (enumAddDeviceType == EnumAddDeviceType.SMART_REMOTE)
                binding.timerView.txtTitle.setText(timerType == 1 ? getResources().getString(R.string.str_timer_turning_on) : getResources().getString(R.string.str_timer_turning_off));
            else if (entityDevice.entityDeviceMiniSplit.getPower().equalsIgnoreCase("on")) {
                binding.timerView.txtTitle.setText(getResources().getString(R.string.str_timer_turning_off));
            } else {
                binding.timerView.txtTitle.setText(getResources().getString(R.string.str_timer_turning_on));
            }
        }
        if (enumAddDeviceType == EnumAddDeviceType.SMART_REMOTE) {
            if (timerType == 0) {
                setUpTimerOff();
            } else {
                setUpTimer();
            }
        } else {
            setUpTimer();
        }
    }

    @Override
    public void isDeviceReceivedOnStateViaReported(boolean isReportedOn, CieloMiniSplitDeviceModel deviceModel) {
        // Only screenless appliances ask to sync, and only when the received model reports power
        // on.
        if (entityAppliance != null && entityAppliance.getIsScreenLess() == 1 && deviceModel != null) {
            if (deviceModel.entityDeviceMiniSplit.getPower().equalsIgnoreCase("on")) {
                showDialogForSyncState(isReportedOn);
            }
        }
    }

    @Override
    public boolean isSyncDialogWillShow() {
        // True only for a screenless appliance whose screenless state has not been synced yet
        // (flag 0).
        if (entityDevice.entityDeviceMiniSplit.getIsAcScreenLessSynced() == 0) {
            if (entityAppliance.getIsScreenLess() == 1) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void onActionFired(CieloMiniSplitDeviceModel entityRevertDevice) {
    }

    @Override
    public void onActionRevert(List responseValues) {
        if (isDevMiniState)
            dismissLoadingProgressBar();
    }


    @Override
    public void onActionSelectionListener(@NonNull MTFSModel anyModel) {
        this.selectedMTFSModel = anyModel;
        // Type codes: 3 fan speed, 0 mode, 2 swing, 10 swing with the flag set, 7 comfy, 9 comfy
        // max. Type 8 does nothing here and leaves the overlay open.
        if (selectedMTFSModel.getType() == 3) {
            doActionWithFanSpeed(selectedMTFSModel);
        } else if (this.selectedMTFSModel.getType() == 0) {
            // Auto mode is refused with an alert when the device's multi-zone split restricts it.
            // No mode action is sent.
            if (MultiZoneAutoModeRestriction.INSTANCE.isDeviceMultiZonePartAndIsModeAuto(entityDevice.entityDeviceMiniSplit.getMultiZoneSplitId(),
                    selectedMTFSModel.getOriginalValue())) {
                showAlertWithMsgAndBtnTitle(getString(R.string.auto_mode_for_multi_zone_fail), getString(R.string.str_ok));
            } else {
                doActionWithMode(selectedMTFSModel);
            }

        } else if (this.selectedMTFSModel.getType() == 2) {
            doActionWithSwingPosition(selectedMTFSModel, false);
        } else if (this.selectedMTFSModel.getType() == 10) {
            doActionWithSwingPosition(selectedMTFSModel, true);
        } else if (this.selectedMTFSModel.getType() == 7) {

            latestActivatedComfyRules = selectedMTFSModel.getComfyRules();
            // An enabled rule is applied at once. Otherwise a conflict message is checked first. A
            // null message means apply now, and a non-null one defers the action to the popup
            // answer.
            if (latestActivatedComfyRules.getIsEnabled() == 1) {

                doComfyAction(false);
            } else {
                String msg = AcDeviceMsgUtils.INSTANCE.decideOtherComfyDisableMsg(_context, AppUtils.TYPE_COMFY, entityDevice.entityDeviceMiniSplit,
                        entityDevice.entityDeviceMiniSplit.getMode().equals(EnumDefaultSettingValue.Freeze_Point.getDefaultValue()) ? 1 : 0);
                if (msg == null) {
                    doComfyAction(false);
                } else {
                    displayComfyAlertMsg(msg, EnumAppAlertAction.COMFY_ALLOWED_FROM_POPUP);
                }
                // Only the path that checks the disable message closes the overlay here. The
                // directly applied path leaves it open.
                closeBgOverlay();

            }
        } else if (this.selectedMTFSModel.getType() == 9) {

            latestActivatedComfyMax = selectedMTFSModel.getComfyRules();
            if (latestActivatedComfyMax.getIsEnabled() == 1) {
                doComfyMaxAction(false);
            } else {

                String msg = AcDeviceMsgUtils.INSTANCE.decideOtherComfyDisableMsg(_context, AppUtils.TYPE_COMFY_MAX, entityDevice.entityDeviceMiniSplit,
                        entityDevice.entityDeviceMiniSplit.getMode().equals(EnumDefaultSettingValue.Freeze_Point.getDefaultValue()) ? 1 : 0);
                if (msg == null) {
                    doComfyMaxAction(false);
                } else {
                    displayComfyAlertMsg(msg, EnumAppAlertAction.COMFY_MAX_ALLOWED_FROM_POPUP);
                }
                closeBgOverlay();


            }
        } else if (this.selectedMTFSModel.getType() != 8) {
            // type 8 keeps the overlay open
            closeBgOverlay();

        }
    }

    /*send messages after some interval time*/
    @Override
    public void onActionWaitTimerFinished() {
        // Runs when the action wait interval ends, so the batched action string is built once.
        // Exceptions are reported to Crashlytics instead of leaving the timer callback.
        try {
            // The timestamp is refreshed even when no action is pending.
            lastActionTimeStamp = AppUtils.getCurrentTimeStampInMilliSeconds();
            new StringBuilder().append("timerFinised: ").append(lastActionTimeStamp);


            if (enumActionType != EnumAcActionPerformed.NONE)
                iStringGenerator.generateActionString(EnumRulesUtils.ALL, enumActionType, entityDevice, entityDevice.entityDeviceMiniSplit);
        } catch (Exception e) {
            e.printStackTrace();
            new StringBuilder().append("timerFinised: ").append(e.getLocalizedMessage());
            FirebaseCrashlytics.getInstance().recordException(e);
        }

    }

    @Override
    public void onBackgroundFwProcess(EnumFwSendingBle fwCurrentProcess, int progressPercentage) {

        // Acts only when isActivityRunning is false. A missing context also stops it, before any
        // HomeActivity cast.
        if (AppController.getInstance().isActivityRunning) {
            return;
        }
        if (_context == null) return;
        AppUtils.logMsg("INVALID_CALLBACK_ACTION", "On Backgroud process is calling from control screen");

        if (fwCurrentProcess == EnumFwSendingBle.FW_BLE_MODULE_PROGRESS) {
            ((HomeActivity) _context).displayBleLoaderWithBle(true, progressPercentage);
        } else if (fwCurrentProcess == EnumFwSendingBle.FW_ST_PROGRESS) {
            ((HomeActivity) _context).updateFwStProgress(progressPercentage);
        } else if (fwCurrentProcess == EnumFwSendingBle.FW_BLE_MODULE_CRC_FAILED) {
            // CRC failure handling is posted to the UI thread and is skipped if the fragment is
            // detached.
            if (getActivity() != null) {
                getActivity().runOnUiThread(() -> handleFwBleModuleCrcFailed(fwCurrentProcess));
            }
        } else if (fwCurrentProcess == EnumFwSendingBle.FW_ST_FAILED || fwCurrentProcess == EnumFwSendingBle.FW_BLE_MODULE_FAILED || fwCurrentProcess == EnumFwSendingBle.NACK_BATTERY_RECEIVED) {

            // Only the battery NACK passes the willGoBackIfBatteryIssueFromBleDev setting. ST and
            // module failures always pass false.
            if (fwCurrentProcess == EnumFwSendingBle.NACK_BATTERY_RECEIVED) {
                ((HomeActivity) _context).displayFwErrorMsg(fwCurrentProcess.getType(), AppController.getInstance().willGoBackIfBatteryIssueFromBleDev);
            } else
                ((HomeActivity) _context).displayFwErrorMsg(fwCurrentProcess.getType(), false);

        } else if (fwCurrentProcess == EnumFwSendingBle.FW_ST_DONE) {
            // The status is cleared before the dialog is dismissed and the post-ST flow continues.
            MyBlueToothCommunication.getInstance().setCurModuleFwDevProcess(EnumCurFwProcessStatus.NONE);

            ((HomeActivity) _context).dismissFwProgressDialog();
            proceedAfterFwStProcess();

        } else if (fwCurrentProcess == EnumFwSendingBle.FW_BLE_MODULE_DONE) {
            ((HomeActivity) _context).dismissLoadingBars();
            // When an ST update is still to follow the module update, the status becomes
            // FW_WAS_RESUMED and no success is reported yet.
            if (MyBlueToothCommunication.getInstance().getBleModuleFwDevProcess() == EnumBleModuleAndFwDevProcess.IS_BOTH_WILL_START || MyBlueToothCommunication.getInstance().getBleModuleFwDevProcess() == EnumBleModuleAndFwDevProcess.IS_ST_WILL_START) {
                MyBlueToothCommunication.getInstance().setCurModuleFwDevProcess(EnumCurFwProcessStatus.FW_WAS_RESUMED);
            } else {

                String version = MyBlueToothCommunication.getInstance().getFileVersion(entityDevice.deviceBasicInfo.getFwVersion());
                // A "-1" file version is treated like the pending case. Only a real version is
                // stored and reported as a background success.
                if (version.equals("-1")) {
                    MyBlueToothCommunication.getInstance().setCurModuleFwDevProcess(EnumCurFwProcessStatus.FW_WAS_RESUMED);
                } else {
                    entityDevice.deviceBasicInfo.setFwVersion(version);
                    onBleProcessSuccess(EnumLastBleAction.FW_BLE_MODULE_FROM_RESUMED, entityDevice);
                    MyBlueToothCommunication.getInstance().setCurModuleFwDevProcess(EnumCurFwProcessStatus.FW_SUCCESS_IN_BACKGROUND);
                }
            }

        }

    }

    /*Get the desired string which user wants to perform*/
    @Override
    public void onBaseStringReady(CieloMiniSplitDeviceModel mainEntityDevice, MiniSplitActionDetail minisplitActionDetail, EnumRulesUtils enumRulesUtils, String hashMapActionKey, int tempValue, String firstKey, String secondKey, String thirdKey) {

        // Cleared before the switch, so it is reset for every rule type, including ones the switch
        // ignores.
        entityDevice.entityDeviceMiniSplit.setCustomScheduleWithNoLocalDb(false);

        try {
            switch (enumRulesUtils) {


                // ALL shares the screenless-sync send path. Rule types not listed are ignored.
                case ALL:
                case SYNC_AC_SCREEN_LESS:
                    sendSyncScreenLessTempMsg(hashMapActionKey, firstKey, secondKey, AppUtils.convertIntToString(tempValue));
                    break;
                case TIMER:
                    sendTimerRequest(firstKey, secondKey, tempValue, hashMapActionKey, thirdKey, mainEntityDevice.entityDeviceMiniSplit);
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onBleActionError(BleDevice bleDevice, EnumBleActionErrorStatus errorString) {

        showBluetoothErrorAccordingToErrorStatus(errorString, _context, EnumAddDeviceType.SMART_REMOTE, this);
    }

    @Override
    public void onBleConnectionError(BleDevice bleDevice, EnumMyBluetoothConnectionErrors errorCode) {

        showBluetoothConnectionFailed(_context, EnumAddDeviceType.SMART_REMOTE, this);

    }

    @Override
    public void onBleDeviceFailed(EnumLastBleAction lastBleAction, EnumBleActionErrorStatus MyBluetoothErrorCodes) {

        // A firmware update in progress has its own loading bar. The flag tells HomeActivity
        // whether the ST stage is the one to dismiss.
        if (MyBlueToothCommunication.getInstance().getCurModuleFwDevProcess() == EnumCurFwProcessStatus.FW_MODULE_IS_IN_PROGRESS || MyBlueToothCommunication.getInstance().getCurModuleFwDevProcess() == EnumCurFwProcessStatus.FW_ST_IS_IN_PROGRESS) {
            ((HomeActivity) _context).dismissLoadingBar(MyBlueToothCommunication.getInstance().getCurModuleFwDevProcess() == EnumCurFwProcessStatus.FW_ST_IS_IN_PROGRESS);
        }


        showBluetoothErrorAccordingToErrorStatus(MyBluetoothErrorCodes, _context, enumAddDeviceType, this);

    }

    @Override
    public void onBleDismissLoader(boolean showSuccessMsg) {
        dismissLoadingProgressBar();
        // The BLE action ended, so the device model is rolled back to its previous state.
        syncOldState(entityDevice, true);
    }

    @Override
    public void onBleDisplayLoader(boolean showLoader, boolean waitForDisconnection) {
        // During an ST firmware update the BLE loader is pinned at 100 instead of the normal
        // loader.
        if (MyBlueToothCommunication.getInstance().getCurModuleFwDevProcess() == EnumCurFwProcessStatus.FW_ST_IS_IN_PROGRESS) {
            ((HomeActivity) _context).displayBleLoaderWithBle(true, 100);
        } else if (showLoader && getActivity() != null) {
            getActivity().runOnUiThread(() -> showBleLoaderOnUi(waitForDisconnection));
        }
    }

    @Override
    public void onBleFailed(BleDevice bleDevice, EnumMyBluetoothConnectionErrors errorCode, EnumMiniStateCommands failedActionType) {


        // Failures for any other device are ignored. The stored MAC is formatted with
        // buildMacAddress before comparing.
        if (bleDevice == null || !bleDevice.getMac().equals(AppUtils.buildMacAddress(entityDevice.deviceBasicInfo.getMacAddress()))) {
            return;
        }
        if (!AppController.getInstance().isActivityRunning) {
            return;
        }

        // A failure during the connecting window is treated as a drop mid ST update. The status is
        // set back to ST in progress and the connection is retried.
        if (isBleConnectingTimerIsInProgress) {

            AppUtils.logMsg("INVALID_CALLBACK_ACTION", "Reconnected and time canceld");
            isBleConnectingTimerIsInProgress = false;
            MyBlueToothCommunication.getInstance().setCurModuleFwDevProcess(EnumCurFwProcessStatus.FW_ST_IS_IN_PROGRESS);
            connectWithBle();

        } else {
            // An ST failure is broadcast with progress 0. A module failure dismisses the loaders
            // and shows an alert only while attached.
            if (MyBlueToothCommunication.getInstance().getCurModuleFwDevProcess() == EnumCurFwProcessStatus.FW_ST_IS_IN_PROGRESS) {
                AppEventsManager.INSTANCE.sendFwBroadCast(EnumFwSendingBle.FW_ST_FAILED.getType(), 0);
            } else if (MyBlueToothCommunication.getInstance().getCurModuleFwDevProcess() == EnumCurFwProcessStatus.FW_MODULE_IS_IN_PROGRESS) {
                ((HomeActivity) _context).dismissLoadingBars();
                if (getActivity() != null)
                    showAlertWithMsgUsingContinueBtn(getString(R.string.error), getString(R.string.fw_ble_module_failure_msg), getString(R.string.str_ok), EnumAppAlertAction.FW_DISPLAY_ERROR_MSG, this);
            } else {
                if (MyBlueToothCommunication.getInstance().getCurModuleFwDevProcess() == EnumCurFwProcessStatus.FW_MODULE_IS_IN_PROGRESS || MyBlueToothCommunication.getInstance().getCurModuleFwDevProcess() == EnumCurFwProcessStatus.FW_ST_IS_IN_PROGRESS) {
                    ((HomeActivity) _context).dismissLoadingBar(MyBlueToothCommunication.getInstance().getCurModuleFwDevProcess() == EnumCurFwProcessStatus.FW_ST_IS_IN_PROGRESS);
                }
                // Connect failure and disconnect both roll back the state, but only a connect
                // failure shows the readiness error. Other errors roll back silently.
                if (errorCode == EnumMyBluetoothConnectionErrors.ON_CONNECT_FAILED || errorCode == EnumMyBluetoothConnectionErrors.ON_DISCONNECT) {
                    if (AppUtils.buildMacAddress(entityDevice.deviceBasicInfo.getMacAddress()).equals(bleDevice.getMac())) {
                        dismissLoadingProgressBar();
                        syncOldState(entityDevice, true);
                        if (errorCode == EnumMyBluetoothConnectionErrors.ON_CONNECT_FAILED) {
                            showBluetoothErrorAccordingToErrorStatus(MyBlueToothCommunication.getInstance().isEverythingReadyForAction(_context, AppUtils.buildMacAddress(entityDevice.deviceBasicInfo.getMacAddress())), _context, enumAddDeviceType, this);
                        }

                    } else {
                        dismissLoadingProgressBar();
                    }
                } else {
                    dismissLoadingProgressBar();
                    syncOldState(entityDevice, true);
                }
            }
        }


    }


    @Override
    public void onBleLoadingBarStatus(EnumLastBleAction enumLastBleAction, boolean isBleConnectionSuccess, boolean dismissAllLoadingDialogs) {
        // The progress dialog is shown only when it has been created. A failed connection always
        // dismisses it.
        if (isBleConnectionSuccess) {
            if (appProgressDialogs != null)
                appProgressDialogs.showProgressDialog(null, dismissAllLoadingDialogs, enumAddDeviceType);
        } else {
            dismissLoadingProgressBar();
        }
    }

    @Override
    public <T> void onBleOperationSuccess(EnumCrudType enumCrudType, EnumLastBleAction enumLastBleAction, CieloMiniSplitDeviceModel entityRevertDevice, boolean isZigMeshDevice, T... value) {
        // Only timer schedule results are saved. These actions must pass at least one value,
        // because value[0] is read.
        if (enumLastBleAction == EnumLastBleAction.ON_DEV_TIMER_ON_SCHEDULE || enumLastBleAction == EnumLastBleAction.ON_DEV_TIMER_OFF_SCHEDULE) {
            saveTimerReqResponse(enumLastBleAction, enumCrudType, true, isZigMeshDevice, value[0], 0);
        }
    }



}
