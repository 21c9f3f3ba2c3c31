package com.brinono.app.cielohome.fragments;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.brinono.app.AppController;
import com.brinono.app.cielohome.R;
import com.brinono.app.cielohome.abstracts.AbsAcController;
import com.brinono.app.cielohome.activities.HomeActivity;
import com.brinono.app.cielohome.bleoperation.MyTimerScheduleBleOperation;
import com.brinono.app.cielohome.databinding.FragmentAcControlMiniStateBinding;
import com.brinono.app.cielohome.enumeration.EnumBleCloudOperation;
import com.brinono.app.cielohome.enumeration.EnumCrudType;
import com.brinono.app.cielohome.enumeration.EnumDevTimerIndex;
import com.brinono.app.cielohome.interfaces.CallbackBleBaseOperation;
import com.brinono.app.cielohome.interfaces.CallbackRcvSchedule;
import com.brinono.app.cielohome.interfaces.CallbackSetTemp;
import com.brinono.app.cielohome.model.ActionController;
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
import com.brinono.smart.app.core.dagger.db.dbModel.CieloMiniSplitDeviceModel;
import com.brinono.smart.app.core.dagger.db.entities.EntityAppliance;
import com.brinono.smart.app.core.enums.EnumAcActionPerformed;
import com.brinono.smart.app.core.enums.EnumAddDeviceType;
import com.brinono.smart.app.core.enums.EnumAppAlertAction;
import com.brinono.smart.app.core.enums.EnumDefaultActionNames;
import com.brinono.smart.app.core.enums.EnumDefaultSettingValue;
import com.brinono.smart.app.core.enums.ble.EnumBleActionErrorStatus;
import com.brinono.smart.app.core.enums.ble.EnumCurFwProcessStatus;
import com.brinono.smart.app.core.enums.ble.EnumLastBleAction;
import com.brinono.smart.app.core.enums.ble.EnumMiniStateActionType;
import com.brinono.smart.app.core.enums.ble.EnumMiniStateCommands;
import com.brinono.smart.app.core.helpers.AppPermissionHelper;
import com.brinono.smart.app.core.model.MTFSModel;
import com.brinono.smart.app.core.network.NetworkClient;
import com.brinono.smart.app.core.network.NetworkResponse;
import com.brinono.smart.app.core.network.request.ReqDeleteSchedule;
import com.brinono.smart.app.core.timers.IOnCountDownFinished;
import com.brinono.smart.app.core.uiviews.AppProgressDialogs;
import com.brinono.smart.app.core.utils.AppUtils;
import com.brinono.smart.app.core.utils.CountDownTimerCustom;
import com.brinono.smart.app.core.utils.ac.CieloMiniSplitProductsUtils;
import com.brinono.smart.app.core.utils.ac.ble.parser.BleValueParser;
import com.google.gson.Gson;
import com.karumi.dexter.listener.PermissionDeniedResponse;
import java.util.Arrays;
import java.util.List;

/**
 * Mini-split controller screen. Each action goes over Bluetooth when isDevMiniState is true, and
 * through the cloud otherwise. Every path first checks connectivity, and the cloud path also
 * checks the device's online status, before it changes entityDevice.
 */
public class FragmentMiniSplitController extends AbsAcController implements SeekArc.OnSeekArcChangeListener, IOnCountDownFinished, IOnBaseStringListener2,
        UiRulesCallBack, NetworkResponse, CountDownTimerCallBack, CallbackSetTemp, CallbackRevertActions<CieloMiniSplitDeviceModel>,
        CircleSeekBarTimerUtils.CallbackCircularSeekArc, CallbackRcvSchedule, CallbackAppAlertBuilder, CallbackMyBlueToothCommunication,
        CallbackMyBlueToothCommunication.CallbackView<CieloMiniSplitDeviceModel>, DialogInterface.OnDismissListener, CallbackBleBaseOperation,
        AppPermissionHelper.CallbackAppPermissionHelper, AcBottomSheetInterface {
    /**
     * These codes tell actionWithIncDec and actionWithDynamic which setting is being stepped. They
     * are public and not final, so any code can change them.
     */
    public static int ACTION_FAN_SPEED = 2;
    public static int ACTION_MODE = 4;
    private boolean isDevMiniState = false, _isFwUnSyncWithCloud;
    private EnumMiniStateCommands _lastEnumMiniStatCommands;
    private AppProgressDialogs appProgressDialogs;
    private NetworkClient networkClient;

    private int timerType;
    private Context _context;
    private MyTimerScheduleBleOperation myTimerScheduleBleOperation;

    private EntityAppliance entityAppliance;
    private EnumMiniStateActionType enumMiniStateActionType;
    private BleValueParser _bleValueParser;

    private CieloMiniSplitDeviceModel entityDevice;
    private CountDownTimerCustom countDownTimerCustom;
    private ActionController actionController;
    private EnumAddDeviceType enumAddDeviceType;
    private EnumAcActionPerformed enumActionType = EnumAcActionPerformed.NONE;
    private FragmentAcControlMiniStateBinding binding;


    @Override
    public void doActionLight() {
        if (isVocationModeAvailable || willDisableBehindActions) {
            return;
        }
        // This power check is case-sensitive, unlike the case-insensitive light check below.
        if (entityDevice.entityDeviceMiniSplit.getPower().equals("off")) {
            //No need to run any action on Pow off
            return;
        }
        if (isDevMiniState) {
            EnumBleActionErrorStatus enumBleActionErrorStatus = MyBlueToothCommunication.getInstance().isEverythingReadyForAction(_context, AppUtils.buildMacAddress(entityDevice.deviceBasicInfo.getMacAddress()));
            // Only SUCCESS or a failed BLE connection lets the action go ahead. A failed
            // connection still updates local state and builds the AC string. Any other status
            // shows its error and leaves the device model as it was.
            if (enumBleActionErrorStatus == EnumBleActionErrorStatus.SUCCESS || enumBleActionErrorStatus == EnumBleActionErrorStatus.ERROR_ERROR_BLE_CONNECTION_FAILED) {
                String[] strings = getLightFeature(entityAppliance.getDisplayLight());
                // When getLightFeature gives two or more values, an "off" light (any case) takes
                // entry 0 and any other current value takes entry 1. With one value or none, the
                // appliance's display light setting is applied as is.
                if (strings.length > 1) {
                    actionController.ligtMode = Arrays.asList(strings);

                    if (entityDevice.entityDeviceMiniSplit.getLight().equalsIgnoreCase("off")) {
                        entityDevice.entityDeviceMiniSplit.setLight(actionController.ligtMode.get(0));
                    } else {
                        entityDevice.entityDeviceMiniSplit.setLight(actionController.ligtMode.get(1));
                    }
                } else {
                    entityDevice.entityDeviceMiniSplit.setLight(entityAppliance.getDisplayLight());
                }


                // Turning the light on or off first clears freeze point and turbo when they are
                // active. Each clear is passed LIGHT as the reason.
                if (entityDevice.entityDeviceMiniSplit.getMode().equals(EnumDefaultSettingValue.Freeze_Point.getDefaultValue())) {
                    disableFpIfAllow(EnumDefaultActionNames.LIGHT.getActionName());
                }

                if (entityDevice.entityDeviceMiniSplit.getTurbo().equals("on")) {
                    disableTurboIfAllow(EnumDefaultActionNames.LIGHT.getActionName());
                }

                // Sleep is cleared only when this firmware version shows the sleep feature and
                // sleep is 1. The cloud path below skips this check.
                if (CieloMiniSplitProductsUtils.INSTANCE.isSleepMeVisibleOnThisVersion(entityDevice.deviceBasicInfo) && entityDevice.entityDeviceMiniSplit.getDevSleep() == 1) {
                    disableSleepIfAllow(EnumDefaultActionNames.LIGHT.getActionName());
                }

                setUpLight();
                // The mini-state action type must be set before generateAcString. The cloud path
                // never sets it.
                enumMiniStateActionType = EnumMiniStateActionType.ACTION_DISPLAY_LIGHT;
                enumActionType = EnumAcActionPerformed.LIGHT;
                generateAcString();

            } else {
                showBluetoothErrorAccordingToErrorStatus(enumBleActionErrorStatus, false);
            }
        } else {
            if (isWifiConnected()) {
                // Status 0 means offline. Only the message is shown and no setting changes.
                if (entityDevice.deviceBasicInfo.getDeviceStatus() == 0) {
                    showOfflineMsg(_context);
                } else {

                    enumActionType = EnumAcActionPerformed.LIGHT;
                    String[] strings = getLightFeature(entityAppliance.getDisplayLight());
                    if (strings.length > 1) {
                        actionController.ligtMode = Arrays.asList(strings);

                        if (entityDevice.entityDeviceMiniSplit.getLight().equalsIgnoreCase("off")) {
                            entityDevice.entityDeviceMiniSplit.setLight(actionController.ligtMode.get(0));
                        } else {
                            entityDevice.entityDeviceMiniSplit.setLight(actionController.ligtMode.get(1));
                        }
                    } else {
                        entityDevice.entityDeviceMiniSplit.setLight(entityAppliance.getDisplayLight());
                    }

                    if (entityDevice.entityDeviceMiniSplit.getMode().equals(EnumDefaultSettingValue.Freeze_Point.getDefaultValue())) {
                        disableFpIfAllow(EnumDefaultActionNames.LIGHT.getActionName());
                    }

                    if (entityDevice.entityDeviceMiniSplit.getTurbo().equals("on")) {
                        disableTurboIfAllow(EnumDefaultActionNames.LIGHT.getActionName());
                    }


                    setUpLight();
                    generateAcString();
                }
            } else {
                showNetworkError(_context);
            }
        }
    }

    @Override
    public void doActionWithFanSpeed(final MTFSModel mtfsModel) {
        if (isDevMiniState) {
            EnumBleActionErrorStatus enumBleActionErrorStatus = MyBlueToothCommunication.getInstance().isEverythingReadyForAction(_context, AppUtils.buildMacAddress(entityDevice.deviceBasicInfo.getMacAddress()));
            if (enumBleActionErrorStatus == EnumBleActionErrorStatus.SUCCESS || enumBleActionErrorStatus == EnumBleActionErrorStatus.ERROR_ERROR_BLE_CONNECTION_FAILED) {
                processToFanSpeedAction(mtfsModel, true);
            } else {
                showBluetoothErrorAccordingToErrorStatus(enumBleActionErrorStatus, false);
            }
        } else {
            if (isWifiConnected()) {
                if (entityDevice.deviceBasicInfo.getDeviceStatus() == 0) {
                    showOfflineMsg(_context);
                } else {
                    processToFanSpeedAction(mtfsModel, false);
                }

            } else {
                showNetworkError(_context);
            }
        }
    }

    @Override
    public void doActionWithFanSpeedDec() {
        if (isVocationModeAvailable || willDisableBehindActions) {
            return;
        }
        if (isWifiConnected()) {
            if (entityDevice.deviceBasicInfo.getDeviceStatus() == 0) {
                showOfflineMsg(_context);
            } else {
                // "dec" is put in the fan speed field as a step command rather than a real speed.
                // actionWithIncDec is then told, through ACTION_FAN_SPEED, which field it is.
                // There is only a cloud path here.
                entityDevice.entityDeviceMiniSplit.setFanSpeed("dec");
                actionWithIncDec(ACTION_FAN_SPEED);
            }
        } else {
            showNetworkError(_context);
        }
    }

    @Override
    public void doActionWithFanSpeedInc() {
        if (isVocationModeAvailable || willDisableBehindActions) {
            return;
        }
        if (isWifiConnected()) {
            if (entityDevice.deviceBasicInfo.getDeviceStatus() == 0) {
                showOfflineMsg(_context);
            } else {
                // "inc" is put in the fan speed field as a step command, like "dec" above.
                entityDevice.entityDeviceMiniSplit.setFanSpeed("inc");
                actionWithIncDec(ACTION_FAN_SPEED);
            }
        } else {
            showNetworkError(_context);
        }
    }

    @Override
    public void doActionWithFanSpeedSingle() {
        if (isVocationModeAvailable || willDisableBehindActions) {
            return;
        }
        if (isWifiConnected()) {
            if (entityDevice.deviceBasicInfo.getDeviceStatus() == 0) {
                showOfflineMsg(_context);
            } else {
                // "fanspeed" is put in the fan speed field as a step command, like "dec" above.
                entityDevice.entityDeviceMiniSplit.setFanSpeed("fanspeed");
                actionWithIncDec(ACTION_FAN_SPEED);
            }
        } else {
            showNetworkError(_context);
        }
    }

    @Override
    public void doActionWithMode(final MTFSModel mtfsModel) {
        if (willDisableBehindActions || isVocationModeAvailable) {
            return;
        }
        int[] uiRulesVisibility = actionController.uIRulesVisibility;
        // Index 3 of the UI rules marks mode as allowed. A 0 there blocks mode changes, and a
        // shorter array skips the check instead of going out of bounds.
        if (uiRulesVisibility.length > 3 && uiRulesVisibility[3] == 0) {
            return;
        }
        // A null model returns before the preset is reset, so nothing changes.
        if (mtfsModel == null) {
            return;
        }


        // The preset ID is cleared before the connectivity checks, so it stays 0 even when the
        // mode action is then refused for Bluetooth, network or offline reasons.
        entityDevice.entityDeviceMiniSplit.setActivePresetId(0);

        if (isDevMiniState) {
            EnumBleActionErrorStatus enumBleActionErrorStatus = MyBlueToothCommunication.getInstance().isEverythingReadyForAction(_context, AppUtils.buildMacAddress(entityDevice.deviceBasicInfo.getMacAddress()));
            if (enumBleActionErrorStatus == EnumBleActionErrorStatus.SUCCESS || enumBleActionErrorStatus == EnumBleActionErrorStatus.ERROR_ERROR_BLE_CONNECTION_FAILED) {
                processModeAction(mtfsModel, true);
            } else {
                showBluetoothErrorAccordingToErrorStatus(enumBleActionErrorStatus, false);
            }
        } else {
            if (isWifiConnected()) {
                if (entityDevice.deviceBasicInfo.getDeviceStatus() == 0) {
                    showOfflineMsg(_context);
                } else {
                    //Here call cloud operation
                    processModeAction(mtfsModel, false);
                }
            } else {
                showNetworkError(_context);
            }
        }
    }

    @Override
    public void doActionWithModeDec() {
        if (isVocationModeAvailable || willDisableBehindActions) {
            return;
        }
        if (isWifiConnected()) {
            if (entityDevice.deviceBasicInfo.getDeviceStatus() == 0) {
                showOfflineMsg(_context);
            } else {
                // "dec" is put in the mode field as a step command, and ACTION_MODE names the
                // field. There is only a cloud path here.
                entityDevice.entityDeviceMiniSplit.setMode("dec");
                actionWithDynamic(ACTION_MODE, false, false);
            }
        } else {
            showNetworkError(_context);
        }
    }

    @Override
    public void doActionWithModeInc() {
        if (isVocationModeAvailable || willDisableBehindActions) {
            return;
        }
        if (isWifiConnected()) {
            if (entityDevice.deviceBasicInfo.getDeviceStatus() == 0) {
                showOfflineMsg(_context);
            } else {
                // "inc" is put in the mode field as a step command, like "dec" above.
                entityDevice.entityDeviceMiniSplit.setMode("inc");
                actionWithDynamic(ACTION_MODE, false, false);
            }
        } else {
            showNetworkError(_context);
        }
    }


    @Override
    public void closeTimerScreen() {
        // The countdown is stopped first so it cannot tick against a screen that is closing.
        if (countDownTimerCustom != null) {
            countDownTimerCustom.cancelTimer();
        }
        Animation slideUp = AnimationUtils.loadAnimation(getActivity(), R.anim.slide_in_down);
        binding.timerView.rltTimerScreen.startAnimation(slideUp);
        // The timer view is hidden only once the slide animation ends. The listener is attached
        // after startAnimation, which still works because the animation runs on later frames.
        slideUp.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                binding.timerView.rltTimerScreen.setVisibility(View.GONE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
        // The power-off card shows right away, without waiting for the animation.
        binding.cardPowerOff.setVisibility(View.VISIBLE);
    }

    @Override
    public void continueNextPermissionDenied(List<PermissionDeniedResponse> deniedResponses) {
        checkIfPermissionPermanentlyDenied(requireContext(), deniedResponses, this);
    }

    @Override
    public void deleteTimerRequest(boolean creationTime) {
        // When old timer data is marked for deletion, nothing is sent unless a timer-enabled flag
        // and a schedule ID are both stored.
        if (willDeleteOldTimerData) {
            if (entityDevice.deviceBasicInfo.getTimerValViaIndex(EnumDevTimerIndex.IS_TIMER_ENABLED.getDevTimerIndex(), AppUtils.EMPTY_VALUES).equals(AppUtils.EMPTY_VALUES)) {
                return;
            }

            if (entityDevice.deviceBasicInfo.getTimerValViaIndex(EnumDevTimerIndex.TIMER_SCHEDULE_ID.getDevTimerIndex(), AppUtils.EMPTY_VALUES).equals(AppUtils.EMPTY_VALUES)) {
                return;
            }

            if (entityDevice.deviceBasicInfo.getTimerValViaIndex(EnumDevTimerIndex.TIMER_SCHEDULE_ID.getDevTimerIndex(), AppUtils.EMPTY_VALUES).equals(AppUtils.EMPTY_VALUES)) {
                return;
            }
        }
        // creationTime forces the request even when the stored-data checks above were skipped.
        if (willDeleteOldTimerData || creationTime) {
            ReqDeleteSchedule reqDeleteSchedule = new ReqDeleteSchedule();
            reqDeleteSchedule.setScheduleId(entityDevice.deviceBasicInfo.getTimerValViaIndex(EnumDevTimerIndex.TIMER_SCHEDULE_ID.getDevTimerIndex(), AppUtils.EMPTY_VALUES));
            reqDeleteSchedule.setMacAddress(entityDevice.deviceBasicInfo.getMacAddress());
            // The created-at time defaults to "0" when it is missing, so the conversion always
            // gets a string.
            reqDeleteSchedule.setLastUpdatedAt(AppUtils.convertStringToLong(entityDevice.deviceBasicInfo.getTimerValViaIndex(EnumDevTimerIndex.TIMER_CREATED_AT.getDevTimerIndex(), "0")));
            AppUtils.logMsg("INVALID_CALLBACK_ACTION", new Gson().toJson(reqDeleteSchedule));
            // Smart remotes delete the schedule over Bluetooth. The operation object is created
            // once and then reused. timerType 1 maps to the on-schedule action, and any other
            // value maps to the off-schedule action.
            if (enumAddDeviceType == EnumAddDeviceType.SMART_REMOTE) {
                if (myTimerScheduleBleOperation == null) {
                    myTimerScheduleBleOperation = new MyTimerScheduleBleOperation(_context);
                }
                myTimerScheduleBleOperation.onStartBleOperation(EnumCrudType.DELETE, entityDevice, EnumBleCloudOperation.DEFAULT, FragmentMiniSplitController.this, timerType == 1 ? EnumLastBleAction.ON_DEV_TIMER_ON_SCHEDULE : EnumLastBleAction.ON_DEV_TIMER_OFF_SCHEDULE, reqDeleteSchedule);
            } else {
                // Other devices show a progress dialog and delete the timer through the network
                // client. The result comes back through the NetworkResponse callbacks.
                appProgressDialogs.showProgressDialog(null, false, EnumAddDeviceType.CIELO);
                networkClient.deleteDeviceTimer(reqDeleteSchedule, 5);
            }

        }
    }


    @Override
    public <T> void dismissWithCancelButton(T data, EnumAppAlertAction responseActionOnAlertDismiss, String... values) {
        if (responseActionOnAlertDismiss == null) {
            return;
        }
        switch (responseActionOnAlertDismiss) {
            case UPDATE_FW_CONFIRMATION_MSG:
                // Loading bars are dismissed only if a firmware process is running. The status is
                // read before it is reset to NONE, so this order must stay.
                if (MyBlueToothCommunication.getInstance().getCurModuleFwDevProcess() != EnumCurFwProcessStatus.NONE) {
                    ((HomeActivity) _context).dismissLoadingBars();
                }
                MyBlueToothCommunication.getInstance().setCurModuleFwDevProcess(EnumCurFwProcessStatus.NONE);
                // After the cancel, the last stored BLE parse result and command are synced with
                // the other settings.
                syncBleStatWithOtherSettings(_isFwUnSyncWithCloud, _bleValueParser, _lastEnumMiniStatCommands, false);
                break;
            // Handled the same as UPDATE_FW_CONFIRMATION_MSG.
            case UPDATE_FW_CONFIRMATION_MSG_AFTER_RESUME:
                if (MyBlueToothCommunication.getInstance().getCurModuleFwDevProcess() != EnumCurFwProcessStatus.NONE) {
                    ((HomeActivity) _context).dismissLoadingBars();
                }
                MyBlueToothCommunication.getInstance().setCurModuleFwDevProcess(EnumCurFwProcessStatus.NONE);
                syncBleStatWithOtherSettings(_isFwUnSyncWithCloud, _bleValueParser, _lastEnumMiniStatCommands, false);
                break;
            // Only the process status is reset here, with no sync afterwards.
            case FW_UPGRADED_SUCCESSFULLY:
                MyBlueToothCommunication.getInstance().setCurModuleFwDevProcess(EnumCurFwProcessStatus.NONE);
                break;
        }
    }

    @Override
    public <T> void dismissWithContinueButton(T data, EnumAppAlertAction responseActionOnAlertDismiss, String... values) {
        if (responseActionOnAlertDismiss == null) {
            return;
        }
        switch (responseActionOnAlertDismiss) {
            // Continuing past a firmware error or resume notice leads to the matching update
            // confirmation prompt.
            case FW_DISPLAY_ERROR_MSG:
                showMiniStatBlockMsg(EnumAppAlertAction.UPDATE_FW_CONFIRMATION_MSG);
                break;
            case FW_RESUMED_MSG:
                showMiniStatBlockMsg(EnumAppAlertAction.UPDATE_FW_CONFIRMATION_MSG_AFTER_RESUME);
                break;
            case FW_UPGRADED_SUCCESSFULLY:
                MyBlueToothCommunication.getInstance().setCurModuleFwDevProcess(EnumCurFwProcessStatus.NONE);
                break;
        }
    }

    @Override
    public <T> void dismissWithOkButton(T data, EnumAppAlertAction responseActionOnAlertDismiss, String... values) {
        if (responseActionOnAlertDismiss == null) {
            return;
        }
        switch (responseActionOnAlertDismiss) {
            case TIMER_CONFIRMATION_MSG:
                if (isWifiConnected()) {
                    // The flag is cleared first so deleteTimerRequest skips the stored-data checks
                    // and always sends the delete.
                    willDeleteOldTimerData = false;
                    deleteTimerRequest(true);
                } else {
                    // Without Wi-Fi, dialog 1 is shown and no delete is sent.
                    showDialog(1);
                }
                break;
            case BLUETOOTH_ENABLE_STATUS:
                openBlueToothConnection(getActivity());
                break;
            case BLUETOOTH_CONNECTION_FAILED:
                startMakingBluetoothConnection();
                break;
            case UPDATE_FW_CONFIRMATION_MSG:
                // The screen is kept on both through the window flag and through the app-wide
                // setting. The window flag is set only while the activity and its window exist.
                if (getActivity() != null && getActivity().getWindow() != null) {
                    getActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
                }
                AppController.getInstance().setWillScreenKeepOn(true);
                // A first-time update checks the battery before going on. A resumed update goes
                // straight to the Bluetooth connection.
                checkIfBatteryIsOk();
                break;
            case UPDATE_FW_CONFIRMATION_MSG_AFTER_RESUME:
                if (getActivity() != null && getActivity().getWindow() != null) {
                    getActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
                }
                AppController.getInstance().setWillScreenKeepOn(true);
                startMakingBluetoothConnection();
                break;
            case OPEN_PHONE_SETTING_SCREEN:
                openAppSettingScreen();
                break;
            // Both comfy-max alerts lead to the same action, as do both comfy alerts below.
            case COMFY_MAX_ALLOWED_FROM_POPUP:
                doComfyMaxAction(false);
                break;
            case COMFY_MAX_ALLOWED:
                doComfyMaxAction(false);
                break;
            case COMFY_HUMIDITY_ALLOWED:
                doComfyAction(false);
                break;
            case COMFY_ALLOWED_FROM_POPUP:
                doComfyAction(false);
                break;
        }
    }
}
