package com.brinono.app.cielohome.fragments;
import android.Manifest;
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
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.brinono.app.AppController;
import com.brinono.app.cielohome.R;
import com.brinono.app.cielohome.abstracts.AbsAcController;
import com.brinono.app.cielohome.activities.HomeActivity;
import com.brinono.app.cielohome.databinding.FragmentAcControlMiniStateBinding;
import com.brinono.app.cielohome.dialog.DialogScreenLessSetTemp;
import com.brinono.app.cielohome.enumeration.EnumCrudType;
import com.brinono.app.cielohome.interfaces.CallbackBleBaseOperation;
import com.brinono.app.cielohome.interfaces.CallbackRcvSchedule;
import com.brinono.app.cielohome.interfaces.CallbackSetTemp;
import com.brinono.app.cielohome.model.ActionController;
import com.brinono.app.cielohome.uiviews.SeekArc;
import com.brinono.app.cielohome.utils.AcDeviceMsgUtils;
import com.brinono.app.cielohome.utils.CircleSeekBarTimerUtils;
import com.brinono.smart.app.accontroller.bottomsheet.controller.AcBottomSheetInterface;
import com.brinono.smart.app.accontroller.stgenerator.IGenerateActionString2;
import com.brinono.smart.app.accontroller.stgenerator.IOnBaseStringListener2;
import com.brinono.smart.app.core.base.AppBaseProvider;
import com.brinono.smart.app.core.ble.MyBlueToothCommunication;
import com.brinono.smart.app.core.callbacks.CallbackAppAlertBuilder;
import com.brinono.smart.app.core.callbacks.CallbackRevertActions;
import com.brinono.smart.app.core.callbacks.CountDownTimerCallBack;
import com.brinono.smart.app.core.callbacks.UiRulesCallBack;
import com.brinono.smart.app.core.callbacks.ble.CallbackMyBlueToothCommunication;
import com.brinono.smart.app.core.dagger.db.dbModel.CieloMiniSplitDeviceModel;
import com.brinono.smart.app.core.dagger.db.entities.EntityAppliance;
import com.brinono.smart.app.core.dagger.db.repository.DeviceRepository;
import com.brinono.smart.app.core.enums.EnumAcActionPerformed;
import com.brinono.smart.app.core.enums.EnumAddDeviceType;
import com.brinono.smart.app.core.enums.EnumAppAlertAction;
import com.brinono.smart.app.core.enums.EnumComfyType;
import com.brinono.smart.app.core.enums.EnumDefaultActionNames;
import com.brinono.smart.app.core.enums.EnumDefaultSettingValue;
import com.brinono.smart.app.core.enums.EnumRulesTypes;
import com.brinono.smart.app.core.enums.EnumRulesUtils;
import com.brinono.smart.app.core.enums.ble.EnumBleActionErrorStatus;
import com.brinono.smart.app.core.enums.ble.EnumCurFwProcessStatus;
import com.brinono.smart.app.core.enums.ble.EnumLastBleAction;
import com.brinono.smart.app.core.helpers.AppPermissionHelper;
import com.brinono.smart.app.core.model.MTFSModel;
import com.brinono.smart.app.core.network.EnumNetworkReqType;
import com.brinono.smart.app.core.network.NetworkResponse;
import com.brinono.smart.app.core.network.response.ResMyRules;
import com.brinono.smart.app.core.timers.IOnCountDownFinished;
import com.brinono.smart.app.core.uiviews.AppProgressDialogs;
import com.brinono.smart.app.core.utils.AppRevertUtils;
import com.brinono.smart.app.core.utils.AppUtils;
import com.brinono.smart.app.core.utils.CountDownTimerCustom;
import com.brinono.smart.app.core.utils.ac.CieloMiniSplitProductsUtils;

import javax.inject.Inject;

public class FragmentMiniSplitController extends AbsAcController implements
        SeekArc.OnSeekArcChangeListener, IOnCountDownFinished, IOnBaseStringListener2,
        UiRulesCallBack, NetworkResponse, CountDownTimerCallBack, CallbackSetTemp,
        CallbackRevertActions<CieloMiniSplitDeviceModel>, CircleSeekBarTimerUtils.CallbackCircularSeekArc,
        CallbackRcvSchedule, CallbackAppAlertBuilder, CallbackMyBlueToothCommunication,
        CallbackMyBlueToothCommunication.CallbackView<CieloMiniSplitDeviceModel>,
        DialogInterface.OnDismissListener, CallbackBleBaseOperation,
        AppPermissionHelper.CallbackAppPermissionHelper,
        AcBottomSheetInterface {

    /**
     * Action code passed to actionWithDynamic for temperature changes.
     */
    public static int ACTION_TEMP = 1;
    private Context _context;
    private ActionController actionController;
    private AppProgressDialogs appProgressDialogs;
    private FragmentAcControlMiniStateBinding binding;
    /**
     * Countdown timer, cancelled in onPause.
     */
    private CountDownTimerCustom countDownTimerCustom;
    private DialogScreenLessSetTemp dialogScreenLessSetTemp;
    private EntityAppliance entityAppliance;
    private CieloMiniSplitDeviceModel entityDevice;
    private IGenerateActionString2 iStringGenerator;
    private boolean isScreenlessDialogVisibleToUser;
    private MTFSModel selectedMTFSModel;
    private boolean willSendComfySyncCallAgain;
    /**
     * Handler used to post the Bluetooth GATT reconnection.
     */
    private Handler handler = new Handler();
    /**
     * Developer Mode. if device is in developer mode. then it will be true, by default it is false.
     */
    private boolean isDevMiniState = false;

    /**
     * Device connection type, used for progress dialogs and Bluetooth error messages.
     */
    private EnumAddDeviceType enumAddDeviceType;
    /**
     * Comfy rules of the last selected Comfy row.
     */
    private ResMyRules.MyRules latestActivatedComfyRules;
    /**
     * Comfy Max rules of the last selected Comfy Max row.
     */
    private ResMyRules.MyRules latestActivatedComfyMax;

    /**
     * Whether the appliance supports the horizontal (internal) swing.
     */
    private boolean internalSwingSupported;
    /**
     * Receiver for the local broadcast events registered in onResume.
     */
    private BroadcastReceiver mMessageReceiver;
    private final Runnable mStartGattRunnable;
    @Inject
    DeviceRepository deviceRepository;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The context is captured once here. Later casts to HomeActivity and AppBaseProvider
        // expect the host activity to be of those types.
        _context = getContext();
    }


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_ac_control_mini_state, container, false);
        // Injection runs before the view is returned, so deviceRepository is set from here on.
        AppController.getInstance().mAppComponents.inject(this);
        return binding.getRoot();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with addRevertActionCallback in onResume.
        AppRevertUtils.getInstance().removeRevertActionCallback(this);
        dismissAlertDialog();
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        isScreenlessDialogVisibleToUser = false;
    }

    @Override
    public void onErrorGeneratingString(CieloMiniSplitDeviceModel deviceModel, EnumRulesUtils enumRulesUtils) {
        // A failed string generation clears the custom-schedule flag on the device model.
        entityDevice.entityDeviceMiniSplit.setCustomScheduleWithNoLocalDb(false);
    }

    @Override
    public void onFailedRetrofit(EnumNetworkReqType enumNetworkReqType, int errorWhichApi, String message) {
        willSendComfySyncCallAgain = false;
        // The comfy resend flag is cleared first. Error codes 6 and 7 close every fragment on the
        // HomeActivity. Code 1 fetches the comfy values again and leaves the progress bar to that
        // call. Every other code shows the message.
        if (errorWhichApi == 6 || errorWhichApi == 7) {
            dismissLoadingProgressBar();
            ((HomeActivity) _context).closeAllFragment();
        } else {
            if (errorWhichApi == 1) {
                getComfyValues();
            } else {
                dismissLoadingProgressBar();
                showAlertWithMsgAndBtnTitle(message, _context.getString(R.string.str_ok));
            }
        }
    }

    @Override
    public void onHrsAndMinuteChanged(CircleSeekBarTimerUtils seekBar, int hrs, int minute, boolean fromser) {
        // While the caption is the start label, the button is enabled only when hours or minutes
        // are above zero. For example, 0 h 0 min disables it at half alpha. Under any other
        // caption it stays enabled.
        String caption = binding.timerView.btnSendTimerRequest.getText().toString().trim();
        if (caption.equals(_context.getResources().getString(R.string.str_btn_timer_start))) {
            if (minute > 0) {
                binding.timerView.btnSendTimerRequest.setEnabled(true);
                binding.timerView.btnSendTimerRequest.animate().alpha(1f);
            } else {
                if (hrs > 0) {
                    binding.timerView.btnSendTimerRequest.setEnabled(true);
                    binding.timerView.btnSendTimerRequest.animate().alpha(1f);
                } else {
                    binding.timerView.btnSendTimerRequest.setEnabled(false);
                    binding.timerView.btnSendTimerRequest.animate().alpha(0.5f);
                }
            }
        } else {
            binding.timerView.btnSendTimerRequest.setEnabled(true);
            binding.timerView.btnSendTimerRequest.animate().alpha(1f);
        }
        // Values up to 9 are padded to two digits, so 5 shows as "05" and 12 as "12".
        binding.timerView.txtHrs.setText(hrs <= 9 ? "0" + hrs : hrs + "");
        binding.timerView.txtMinute.setText(minute <= 9 ? "0" + minute : minute + "");
    }

    @Override
    public void onLoadingBarEnd() {
        appProgressDialogs.dismissProgressDialog();
    }

    @Override
    public void onLoadingBarStart(boolean flag) {
        // With flag false the dialog always uses the CIELO type, whatever enumAddDeviceType holds.
        appProgressDialogs.showProgressDialog(null, flag, flag ? enumAddDeviceType : EnumAddDeviceType.CIELO);
    }

    @Override
    public void onNetworkError(EnumCrudType enumCrudType, EnumLastBleAction enumLastBleAction, int errorApi, String message) {
        showAlertWithMsgAndBtnTitle(message, _context.getString(R.string.str_ok));
    }

    @Override
    public void onPause() {
        super.onPause();
        dismissAlertDialog();
        cancelCountDownTimer();
        // This is a second timer, separate from the one cancelCountDownTimer handles.
        if (countDownTimerCustom != null) {
            countDownTimerCustom.cancelTimer();
        }
        // Reset on every pause, together with dialogs and the progress bar.
        willDisableBehindActions = false;
        dismissLoadingProgressBar();
    }

    @Override
    public void onProgressChanged(SeekArc paramSeekArc, int paramInt, boolean paramBoolean) {
        // The arc reports progress in tenths of a step. It is rounded to whole steps, scaled by
        // the appliance increment and offset from the minimum. For example, progress 57 rounds to
        // 6; with increment 1 and minTemp 16 that gives 22, and with increment 2 it gives 28.
        seekArcTemp = Math.round(paramInt / 10f);
        seekArcTemp = seekArcTemp * entityAppliance.getTempIncrement();
        seekArcTemp += actionController.minTemp;
        setUpSliderTemp(true, seekArcTemp);
    }

    @Override
    public void onReconnectAgain() {
        // Reconnection is delayed by 200 ms on the handler. The handler was built with no looper
        // argument, so it uses the looper of the thread that created this fragment.
        handler.postDelayed(mStartGattRunnable, 200);
    }

    @Override
    public void onRedirect() {
        appProgressDialogs.dismissProgressDialog();
        ((AppBaseProvider) _context).redirectToLogin();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        switch (requestCode) {
            // Request code 99. On denial, never-ask-again is stored as the inverse of
            // shouldShowRequestPermissionRationale. When the system will no longer show a
            // rationale, the flag becomes true.
            case 99:
                // Permission granted
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    ContextCompat.checkSelfPermission(_context, Manifest.permission.ACCESS_FINE_LOCATION);
                } else {
                    // Permission denied: remember whether the system will ask again
                    boolean isShowNextTimeRational = shouldShowRequestPermissionRationale(permissions[0]);
                    AppController.getInstance().mAppComponents.getAppPreferencesHelper().setNeverAskAgainLocPermission(!isShowNextTimeRational);
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Swing is set up only once the appliance is loaded, and entityDevice is then expected to
        // be set too. The horizontal swing is set only when supported. The refresh is posted after
        // both.
        if (entityAppliance != null) {
            //Swing values in any case.
            setUpSwingPosition(entityAppliance.getApplianceSwing(), false);
            internalSwingSupported = entityAppliance.isInternalSwingSupportedInAppliance(entityDevice.deviceBasicInfo.isDeviceBreezMaxWithVersion110());
            if (internalSwingSupported) {
                setUpSwingPosition(entityAppliance.getApplianceHorizontalSwing(), true);
            }

            if (getActivity() != null) {
                getActivity().runOnUiThread(() -> refreshSwingAfterResume());
            }
        }

        // All six actions go to the same receiver, which is unregistered in onStop. Registration
        // runs on every resume, so each resume must be paired with a stop.
        LocalBroadcastManager.getInstance(_context).registerReceiver(mMessageReceiver,
                new IntentFilter("custom-event-name"));
        LocalBroadcastManager.getInstance(_context).registerReceiver(mMessageReceiver,
                new IntentFilter("EVENT_VACATION_DELETE_SCHEDULE"));
        LocalBroadcastManager.getInstance(_context).registerReceiver(mMessageReceiver,
                new IntentFilter("event_update_home_device_call_response"));
        LocalBroadcastManager.getInstance(_context).registerReceiver(mMessageReceiver,
                new IntentFilter("EVENT_DEVICE_APPLIANCE_CHANGED"));
        LocalBroadcastManager.getInstance(_context).registerReceiver(mMessageReceiver,
                new IntentFilter("event_plus_db_done_received"));
        LocalBroadcastManager.getInstance(_context).registerReceiver(mMessageReceiver,
                new IntentFilter("event_fw_send_to_ble"));


        // Added on every resume and removed only in onDestroy.
        AppRevertUtils.getInstance().addRevertActionCallback(this);

        // A pending willMakeBleConnection flag is consumed here: it is reset and this one resume
        // skips connecting. Otherwise every resume in developer mode starts a connection.
        if (isDevMiniState) {
            if (AppController.getInstance().willMakeBleConnection) {
                AppController.getInstance().willMakeBleConnection = false;
            } else {
                startMakingBluetoothConnection();
            }
        }
    }

    @Override
    public void onRetry(EnumNetworkReqType enumNetworkReqType, int errorWhichApi, String message) {
        willSendComfySyncCallAgain = false;
        if (errorWhichApi == 6 || errorWhichApi == 7) {
            dismissLoadingProgressBar();
            ((HomeActivity) _context).closeAllFragment();
        } else {
            dismissLoadingProgressBar();
        }
    }

    /**
     * Only TEMP is parsed to an int. MODE, FAN and SWING are stored as strings, and other rule
     * types are ignored.
     */
    @Override
    public void onRulesAppliedSuccess(String value, EnumRulesTypes rulesTypes, EnumRulesUtils rulesUtils, boolean isValueCorrect, String range) {
        switch (rulesTypes) {
            case TEMP:
                entityDevice.entityDeviceMiniSplit.setTemp(AppUtils.convertStringToInt(value));
                break;
            case MODE:
                entityDevice.entityDeviceMiniSplit.setMode(value);

                break;
            case FAN:
                entityDevice.entityDeviceMiniSplit.setFanSpeed(value);
                break;
            case SWING:
                entityDevice.entityDeviceMiniSplit.setSwing(value);
                break;
            default:
                break;
        }
    }

    @Override
    public void onSetTempAdjusted(String setTemp) {
        // Wi-Fi is checked before device status. With status 0 the offline message appears and the
        // dialog stays open. Otherwise the dialog closes, the temperature is stored, and the
        // screenless sync string is generated.
        if (isWifiConnected()) {
            if (entityDevice.deviceBasicInfo.getDeviceStatus() == 0) {
                showOfflineMsg(_context);
            } else {
                dialogScreenLessSetTemp.dismissAllowingStateLoss();
                isScreenlessDialogVisibleToUser = false;
                entityDevice.entityDeviceMiniSplit.setTemp(AppUtils.convertStringToInt(setTemp));
                iStringGenerator.generateActionString(EnumRulesUtils.SYNC_AC_SCREEN_LESS, EnumAcActionPerformed.TEMP, entityDevice, entityDevice.entityDeviceMiniSplit);
            }
        } else {
            showNetworkError(_context);
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        if (mMessageReceiver != null)
            LocalBroadcastManager.getInstance(_context).unregisterReceiver(mMessageReceiver);
    }

    @Override
    public void onStopTrackingTouch(SeekArc paramSeekArc) {
        // Releasing the arc without changing the temperature sends nothing. Everything below runs
        // only when the value really changed.
        if (entityDevice.entityDeviceMiniSplit.getTemp() == seekArcTemp) return;
        entityDevice.entityDeviceMiniSplit.setTemp(seekArcTemp);
        // A temperature change while in Freeze Point mode goes through disableFpIfAllow, and the
        // slider is redrawn with false instead of true.
        if (entityAppliance.getIsFreezePointDisplay() == 1
                && entityDevice.entityDeviceMiniSplit.getMode().equals(EnumDefaultSettingValue.Freeze_Point.getDefaultValue())) {
            disableFpIfAllow(EnumDefaultActionNames.TEMP.getActionName());
            setUpSliderTemp(false, seekArcTemp);
        }

        if (entityAppliance.getIsTurboDisplay() == 1
                && entityDevice.entityDeviceMiniSplit.getTurbo().equals("on")) {
            disableTurboIfAllow(EnumDefaultActionNames.TEMP.getActionName());
            setUpSliderTemp(false, seekArcTemp);
        }

        // Sleep is only checked when this device version shows it. Unlike the two cases above, the
        // slider is not redrawn here.
        if (CieloMiniSplitProductsUtils.INSTANCE.isSleepMeVisibleOnThisVersion(entityDevice.deviceBasicInfo)
                && entityDevice.entityDeviceMiniSplit.getDevSleep() == 1) {
            disableSleepIfAllow(EnumDefaultActionNames.TEMP.getActionName());
        }

        // On the Bluetooth path the action is still sent when the status is
        // ERROR_ERROR_BLE_CONNECTION_FAILED. Any other non-success status shows an error and sends
        // nothing. The last argument of actionWithDynamic follows isDevMiniState.
        if (isDevMiniState) {
            EnumBleActionErrorStatus status = MyBlueToothCommunication.getInstance()
                    .isEverythingReadyForAction(_context, AppUtils.buildMacAddress(entityDevice.deviceBasicInfo.getMacAddress()));
            if (status == EnumBleActionErrorStatus.SUCCESS
                    || status == EnumBleActionErrorStatus.ERROR_ERROR_BLE_CONNECTION_FAILED) {
                actionWithDynamic(ACTION_TEMP, false, true);
            } else {
                showBluetoothErrorAccordingToErrorStatus(status, true);
            }
        } else {
            actionWithDynamic(ACTION_TEMP, false, false);
        }
    }

    @Override
    public <T> void onClickRcvRow(T model, int positionClick, EnumComfyType enumSleepType) {
        selectedMTFSModel = (MTFSModel) model;
        if (selectedMTFSModel.isOld()) {
            return;
        }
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
            // The rules are kept in a field before the check, so they outlive this call whether or
            // not the alert is shown. An enabled rule, or a null message, runs the action without
            // a popup.
            latestActivatedComfyRules = selectedMTFSModel.getComfyRules();
            if (latestActivatedComfyRules.getIsEnabled() == 1) {
                doComfyAction(false);
            } else {
                boolean isFreezePointMode = entityDevice.entityDeviceMiniSplit.getMode()
                        .equals(EnumDefaultSettingValue.Freeze_Point.getDefaultValue());
                String msg = AcDeviceMsgUtils.INSTANCE.decideOtherComfyDisableMsg(_context,
                        AppUtils.TYPE_COMFY, entityDevice.entityDeviceMiniSplit, isFreezePointMode ? 1 : 0);
                if (msg == null) {
                    doComfyAction(false);
                } else {
                    displayComfyAlertMsg(msg, EnumAppAlertAction.COMFY_ALLOWED_FROM_POPUP);
                }
            }
        } else if (selectedMTFSModel.getType() == 9) {
            // Same flow as the comfy row, using the Comfy Max type and popup action.
            latestActivatedComfyMax = selectedMTFSModel.getComfyRules();
            if (latestActivatedComfyMax.getIsEnabled() == 1) {
                doComfyMaxAction(false);
            } else {
                boolean isFreezePointMode = entityDevice.entityDeviceMiniSplit.getMode()
                        .equals(EnumDefaultSettingValue.Freeze_Point.getDefaultValue());
                String msg = AcDeviceMsgUtils.INSTANCE.decideOtherComfyDisableMsg(_context,
                        AppUtils.TYPE_COMFY_MAX, entityDevice.entityDeviceMiniSplit, isFreezePointMode ? 1 : 0);
                if (msg == null) {
                    doComfyMaxAction(false);
                } else {
                    displayComfyAlertMsg(msg, EnumAppAlertAction.COMFY_MAX_ALLOWED_FROM_POPUP);
                }
            }
        } else if (selectedMTFSModel.getType() == 8) {
            closeBgOverlay();
        } else {
            closeBgOverlay();
        }
    }

    @Override
    public void onBluetoothPinHasBeenReset() {
        // The pin is cleared in memory and in the database by MAC address, or not at all if any
        // part is missing, so the two never disagree.
        if (entityDevice != null && deviceRepository != null && deviceRepository.getDeviceDao() != null) {
            entityDevice.entityDeviceMiniSplit.setBluetoothPin("");
            deviceRepository.getDeviceDao().updateBluetoothPin(entityDevice.deviceBasicInfo.getMacAddress(), "");
        }
    }

    @Override
    public void onBleSystemErrors(EnumBleActionErrorStatus status) {
        // Ignored while the activity is not running. The firmware loading bar is dismissed with
        // true only for the ST process. The old state is restored before the error is shown.
        if (!AppController.getInstance().isActivityRunning) return;
        if (MyBlueToothCommunication.getInstance().getCurModuleFwDevProcess() == EnumCurFwProcessStatus.FW_MODULE_IS_IN_PROGRESS
                || MyBlueToothCommunication.getInstance().getCurModuleFwDevProcess() == EnumCurFwProcessStatus.FW_ST_IS_IN_PROGRESS) {
            ((HomeActivity) _context).dismissLoadingBar(MyBlueToothCommunication.getInstance().getCurModuleFwDevProcess() == EnumCurFwProcessStatus.FW_ST_IS_IN_PROGRESS);
        }
        dismissLoadingProgressBar();
        syncOldState(entityDevice, true);
        showBluetoothErrorAccordingToErrorStatus(status, _context, enumAddDeviceType, this);
    }
}
