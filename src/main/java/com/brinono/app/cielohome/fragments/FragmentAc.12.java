package com.brinono.app.cielohome.fragments;
import android.content.Context;
import android.content.DialogInterface;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.brinono.app.AppController;
import com.brinono.app.cielohome.R;
import com.brinono.app.cielohome.abstracts.AbsAcController;
import com.brinono.app.cielohome.activities.HomeActivity;
import com.brinono.app.cielohome.databinding.FragmentAcControlBinding;
import com.brinono.app.cielohome.enumeration.EnumRatingAlgoActionType;
import com.brinono.app.cielohome.interfaces.CallbackRcvSchedule;
import com.brinono.app.cielohome.interfaces.CallbackSetTemp;
import com.brinono.app.cielohome.model.ActionController;
import com.brinono.app.cielohome.uiviews.SeekArc;
import com.brinono.app.cielohome.utils.AcDeviceMsgUtils;
import com.brinono.app.cielohome.utils.CircleSeekBarTimerUtils;
import com.brinono.app.cielohome.utils.MultiZoneAutoModeRestriction;
import com.brinono.smart.app.accontroller.bottomsheet.controller.AcBottomSheetInterface;
import com.brinono.smart.app.accontroller.bottomsheet.controller.BreeziActionSelectionInterface;
import com.brinono.smart.app.accontroller.stgenerator.IGenerateActionString2;
import com.brinono.smart.app.accontroller.stgenerator.IOnBaseStringListener2;
import com.brinono.smart.app.core.base.AppBaseProvider;
import com.brinono.smart.app.core.callbacks.CallbackAppAlertBuilder;
import com.brinono.smart.app.core.callbacks.CountDownTimerCallBack;
import com.brinono.smart.app.core.callbacks.IMqttMessagingProtocolReceiver;
import com.brinono.smart.app.core.callbacks.MqttCommunicationCallBack;
import com.brinono.smart.app.core.callbacks.UiRulesCallBack;
import com.brinono.smart.app.core.dagger.db.dbModel.CieloMiniSplitDeviceModel;
import com.brinono.smart.app.core.dagger.db.entities.EntityAppliance;
import com.brinono.smart.app.core.dagger.db.entities.MiniSplitActionDetail;
import com.brinono.smart.app.core.enums.EnumAcActionPerformed;
import com.brinono.smart.app.core.enums.EnumAddDeviceType;
import com.brinono.smart.app.core.enums.EnumAppAlertAction;
import com.brinono.smart.app.core.enums.EnumComfyType;
import com.brinono.smart.app.core.enums.EnumDefaultSettingValue;
import com.brinono.smart.app.core.enums.EnumMyRulesCommands;
import com.brinono.smart.app.core.enums.EnumRevertActionType;
import com.brinono.smart.app.core.enums.EnumRulesUtils;
import com.brinono.smart.app.core.helpers.AppPermissionHelper;
import com.brinono.smart.app.core.model.MTFSModel;
import com.brinono.smart.app.core.mqttcommunication.MqttMsgHelper;
import com.brinono.smart.app.core.mqttcommunication.MqttReceivingMsgToDevice;
import com.brinono.smart.app.core.network.EnumNetworkReqType;
import com.brinono.smart.app.core.network.NetworkResponse;
import com.brinono.smart.app.core.network.response.ResMyRules;
import com.brinono.smart.app.core.revertaction.GlobalActionHelpersUtils;
import com.brinono.smart.app.core.timers.CountDownTimerDelayAction;
import com.brinono.smart.app.core.timers.IOnCountDownFinished;
import com.brinono.smart.app.core.uiviews.AppProgressDialogs;
import com.brinono.smart.app.core.utils.AppUtils;
import com.brinono.smart.app.core.utils.CountDownTimerCustom;
import com.brinono.smart.app.core.utils.ac.CieloMiniSplitProductsUtils;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

public class FragmentAc extends AbsAcController implements SeekArc.OnSeekArcChangeListener,
        IOnCountDownFinished, IOnBaseStringListener2, MqttCommunicationCallBack,
        UiRulesCallBack, NetworkResponse, CountDownTimerCallBack,
        CallbackSetTemp, CircleSeekBarTimerUtils.CallbackCircularSeekArc, CallbackRcvSchedule, CallbackAppAlertBuilder,
        DialogInterface.OnDismissListener, AppPermissionHelper.CallbackAppPermissionHelper, AcBottomSheetInterface, IMqttMessagingProtocolReceiver,
        BreeziActionSelectionInterface {
    private IGenerateActionString2 iStringGenerator;
    private Context _context;
    private CountDownTimerCustom countDownTimerCustom;
    private FragmentAcControlBinding binding;
    private boolean isScreenlessDialogVisibleToUser;
    private MTFSModel selectedMTFSModel;
    private EnumAcActionPerformed enumActionType = EnumAcActionPerformed.NONE;
    private MiniSplitActionDetail actionDetail;
    private AppProgressDialogs appProgressDialogs;
    private ActionController actionController;
    private EnumAddDeviceType enumAddDeviceType = EnumAddDeviceType.CIELO;
    private CieloMiniSplitDeviceModel entityDevice;
    private EntityAppliance entityAppliance;

    // region comfy action
    private ResMyRules.MyRules latestActivatedComfyRules = null;
    private ResMyRules.MyRules latestActivatedComfyMax = null;
    // endregion

    private boolean internalSwingSupported = false;


    @Override
    public void onActionSelectionListener(@NonNull MTFSModel mtfsModel) {
        selectedMTFSModel = mtfsModel;
        // Dispatches on the selected item's type: 3 fan speed, 0 mode, 2 vertical swing, 10
        // horizontal swing, 7 comfy, 9 comfy max, 8 max preset. Any other type only closes the
        // overlay.
        if (selectedMTFSModel.getType() == 3) {
            doActionWithFanSpeed(selectedMTFSModel);
        } else if (selectedMTFSModel.getType() == 0) {
            // Auto mode is refused for a unit that is part of a multi-zone split. The user gets an
            // alert and no mode action is sent.
            if (MultiZoneAutoModeRestriction.INSTANCE.isDeviceMultiZonePartAndIsModeAuto(
                entityDevice.entityDeviceMiniSplit.getMultiZoneSplitId(),
                selectedMTFSModel.getOriginalValue()
            )) {
                showAlertWithMsgAndBtnTitle(
                    getString(R.string.auto_mode_for_multi_zone_fail),
                    getString(R.string.str_ok)
                );
            } else {
                doActionWithMode(selectedMTFSModel);
            }
        } else if (selectedMTFSModel.getType()
            == 2) { // vertical swing.
            doActionWithSwingPosition(selectedMTFSModel, false);
        } else if (selectedMTFSModel.getType()
            == 10) {
            // horizontal swing.
            doActionWithSwingPosition(selectedMTFSModel, true);
        } else if (selectedMTFSModel.getType()
            == 7) { // means comfy rules
            latestActivatedComfyRules = selectedMTFSModel.getComfyRules();
            // An enabled rule is applied directly. Otherwise the helper is asked whether enabling
            // it conflicts with something already active.
            if (latestActivatedComfyRules.getIsEnabled() == 1) {
                doComfyAction(false);
            } else {
                String disableMsg = AcDeviceMsgUtils.INSTANCE.decideOtherComfyDisableMsg(
                    _context,
                    AppUtils.TYPE_COMFY,
                    entityDevice.entityDeviceMiniSplit,
                    entityDevice.entityDeviceMiniSplit.getMode().equals(EnumDefaultSettingValue.Freeze_Point.getDefaultValue()) ? 1 : 0
                );
                // A null message means no conflict, so the rule is applied at once. Otherwise the
                // user must confirm from the alert first.
                if (disableMsg == null) {
                    doComfyAction(false);
                } else {
                    displayComfyAlertMsg(disableMsg, EnumAppAlertAction.COMFY_ALLOWED_FROM_POPUP);
                }

                // In the comfy branches the overlay is closed only on this disabled path, whether
                // or not the alert was shown.
                closeBgOverlay();
            }
        } else if (selectedMTFSModel.getType()
            == 9) { // means comfy_max_rules
            latestActivatedComfyMax = selectedMTFSModel.getComfyRules();
            if (latestActivatedComfyMax.getIsEnabled()
                == 1) {
                doComfyMaxAction(false);
            } else {
                String disableMsg = AcDeviceMsgUtils.INSTANCE.decideOtherComfyDisableMsg(
                    _context,
                    AppUtils.TYPE_COMFY_MAX,
                    entityDevice.entityDeviceMiniSplit,
                    entityDevice.entityDeviceMiniSplit.getMode().equals(EnumDefaultSettingValue.Freeze_Point.getDefaultValue()) ? 1 : 0
                );
                if (disableMsg == null) {
                    doComfyMaxAction(false);
                } else {
                    displayComfyAlertMsg(disableMsg, EnumAppAlertAction.COMFY_MAX_ALLOWED_FROM_POPUP);
                }
                closeBgOverlay();
            }
        } else if (selectedMTFSModel.getType() == 8) {
            // means max preset.
            doActionWithMaxPreset(
                entityAppliance.getIsScreenLess(),
                selectedMTFSModel.getId(),
                actionController
            );
        } else {
            closeBgOverlay();
        }
    }

    @Override
    public void onActionWaitTimerFinished() {
        try {
            // NONE means no action is pending, so the timer finishing produces no string. Any
            // exception is logged and reported rather than thrown out of the timer callback.
            if (enumActionType != EnumAcActionPerformed.NONE) {
                new StringBuilder().append("action in after control ")
                    .append(actionDetail.getTemp());
                iStringGenerator.generateActionString(
                    EnumRulesUtils.ALL,
                    enumActionType,
                    entityDevice,
                    actionDetail
                );
            }
        } catch (Exception exception) {
            exception.printStackTrace();

            FirebaseCrashlytics.getInstance().recordException(exception);
        }
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);

        _context = context;
    }

    @Override
    public void onBaseStringReady(CieloMiniSplitDeviceModel deviceModel,
                                  MiniSplitActionDetail aDetail,
                                  EnumRulesUtils ruleType,
                                  String action,
                                  int control,
                                  String cs0,
                                  String cs1,
                                  String ts) {
        // A base string is acted on only when no delayed-action timer is running. While one is,
        // the generated string is dropped here and nothing is sent or queued.
        if (!CountDownTimerDelayAction.getInstance().isTimerAlreadyInProgress()) {
            lastActionTimeStamp = AppUtils.getCurrentTimeStampInMilliSeconds();

            // Cleared before sending. onErrorGeneratingString clears it too, so both outcomes
            // leave the flag false.
            entityDevice.entityDeviceMiniSplit.setCustomScheduleWithNoLocalDb(false);

            try {
                switch (ruleType) {
                    case ALL:
                        MqttMsgHelper mqttMsgHelper;
                        // The device type and firmware decide the message layout. This branch
                        // carries the MAC as the message id and no CS0/CS1. The other branch sends
                        // the MAC plus both CS fields, each with an optional trailing comma.
                        if (CieloMiniSplitProductsUtils.INSTANCE.isBI03IsOn250(
                            entityDevice.deviceBasicInfo.getDeviceTypeVersion(),
                            entityDevice.deviceBasicInfo.getFwVersion()
                        )) {
                            mqttMsgHelper = new MqttMsgHelper.Builder()
                                .withMsgId(entityDevice.deviceBasicInfo.getMacAddress())
                                .withActionString(action, true)
                                .withCommand(EnumMyRulesCommands.ACTION.getCommand())
                                .withMobileDeviceId(
                                    AppController.getInstance().getMobileDevId(),
                                    entityDevice.deviceBasicInfo.isActionFromParentSide()
                                )
                                .Build();
                        } else {
                            mqttMsgHelper = new MqttMsgHelper.Builder()
                                .withMac(entityDevice.deviceBasicInfo.getMacAddress())
                                .withActionString(action, false)
                                .withCS0(
                                    cs0,
                                    CieloMiniSplitProductsUtils.INSTANCE.willAddCommaAtEndOfString(
                                        entityDevice
                                    )
                                )
                                .withCommand(EnumMyRulesCommands.ACTION.getCommand())
                                .withMobileDeviceId(AppController.getInstance().
                                    getMobileDevId(),
                                    entityDevice.deviceBasicInfo.isActionFromParentSide())
                                .withCS1(
                                    cs1,
                                    CieloMiniSplitProductsUtils.INSTANCE.willAddCommaAtEndOfString(
                                        entityDevice
                                    )
                                )
                                .Build();
                        }

                        // The device keeps the last action string it was sent, and it is stored
                        // before the message is queued.
                        entityDevice.entityDeviceMiniSplit.setActionBaseString(action);

                        // The queued entry takes its temperature from the fragment's actionDetail
                        // field, not from the aDetail parameter. That field must therefore still
                        // hold the action the string was built for.
                        GlobalActionHelpersUtils.Companion.getInstance()
                            .addActionInQueueTest(
                                actionDetail.getTemp(),
                                entityDevice.deviceBasicInfo,
                                mqttMsgHelper.getJSonValue(),
                                mqttMsgHelper.getTimeStamp(),
                                EnumRevertActionType.ACTION_NORMAL,
                                enumAddDeviceType
                            );

                        // Every ALL action sent from here adds one to the user's total action
                        // count.
                        AppController.getInstance()
                            .mAppComponents
                            .getRatingAlgoRepository()
                            .insertRatingAlgoAction(
                                entityDevice.deviceBasicInfo.getUserId(),
                                EnumRatingAlgoActionType.TOTAL_ACTIONS,
                                1
                            );

                        break;
                    case SYNC_AC_SCREEN_LESS:
                        sendSyncScreenLessTempMsg(
                            action,
                            cs0,
                            cs1,
                            AppUtils.convertIntToString(control)
                        );
                        break;
                    case TIMER:
                        sendTimerRequest(cs0, cs1, control, action, ts, aDetail);
                        break;

                    // TIMER, ALL and SYNC_AC_SCREEN_LESS are the only rule types acted on here.
                    default:
                        break;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public <T> void onClickRcvRow(T obj, int position, EnumComfyType type) {
        // Rows marked old are ignored. Unlike onActionSelectionListener, this path does not check
        // multi-zone auto mode, and it never closes the overlay in the comfy branches.
        selectedMTFSModel = ((MTFSModel) obj);
        if (selectedMTFSModel.isOld()) {
            return;
        }

        if (selectedMTFSModel.getType() == 3) {
            doActionWithFanSpeed(selectedMTFSModel);
            closeBgOverlay();
        } else if (selectedMTFSModel.getType() == 0) {
            doActionWithMode(selectedMTFSModel);
            closeBgOverlay();
        } else if (selectedMTFSModel.getType()
            == 2) { // vertical swing.
            doActionWithSwingPosition(selectedMTFSModel, false);
            closeBgOverlay();
        } else if (selectedMTFSModel.getType()
            == 10) {
            // horizontal swing.
            doActionWithSwingPosition(selectedMTFSModel, true);
            closeBgOverlay();
        } else if (selectedMTFSModel.getType()
            == 7) { // means comfy rules
            latestActivatedComfyRules = selectedMTFSModel.getComfyRules();
            if (latestActivatedComfyRules.getIsEnabled()
                == 1) {
                doComfyAction(false);
            } else {

                String disableMsg = AcDeviceMsgUtils.INSTANCE.decideOtherComfyDisableMsg(
                    _context,
                    AppUtils.TYPE_COMFY,
                    entityDevice.entityDeviceMiniSplit,
                    entityDevice.entityDeviceMiniSplit.getMode().equals(EnumDefaultSettingValue.Freeze_Point.getDefaultValue()) ? 1 : 0
                );
                if (disableMsg == null) {
                    doComfyAction(false);
                } else {
                    displayComfyAlertMsg(disableMsg, EnumAppAlertAction.COMFY_ALLOWED_FROM_POPUP);
                }

            }
        } else if (selectedMTFSModel.getType()
            == 9) { // means comfy_max_rules
            latestActivatedComfyMax = selectedMTFSModel.getComfyRules();
            if (latestActivatedComfyMax.getIsEnabled()
                == 1) {
                doComfyMaxAction(false);
            } else {

                String disableMsg = AcDeviceMsgUtils.INSTANCE.decideOtherComfyDisableMsg(
                    _context,
                    AppUtils.TYPE_COMFY_MAX,
                    entityDevice.entityDeviceMiniSplit,
                    entityDevice.entityDeviceMiniSplit.getMode().equals(EnumDefaultSettingValue.Freeze_Point.getDefaultValue()) ? 1 : 0
                );
                if (disableMsg == null) {
                    doComfyMaxAction(false);
                } else {
                    displayComfyAlertMsg(disableMsg, EnumAppAlertAction.COMFY_MAX_ALLOWED_FROM_POPUP);
                }
            }
        } else if (selectedMTFSModel.getType() == 8) {
            // means max preset.
            doActionWithMaxPreset(
                entityAppliance.getIsScreenLess(),
                selectedMTFSModel.getId(),
                actionController
            );
            closeBgOverlay();
        } else {
            closeBgOverlay();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Also set in onAttach. This keeps _context available even if getContext() differed
        // between the two callbacks.
        _context = getContext();
    }

    @Override
    @Nullable
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // Not attached to the container here, because the fragment manager adds the returned view
        // itself.
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_ac_control,
            container,
            false
        );

        // Injection runs each time a view is created, after inflation and before the view is
        // handed back.
        AppController.getInstance().mAppComponents.inject(this);

        return binding.getRoot();
    }


    @Override
    public void onCustomDrySelectionListener(int degree, boolean isActivate) {
        // breeze away must be disabled before custom dry can be activated
        if (isActivate && entityDevice.entityDeviceMiniSplit.getDevBreezAway() > 0) {
            String msg = String.format(getString(R.string.comfy_max_disable_other_action_1), getString(R.string.custom_dry), getString(R.string.breeze_away));
            // The payload records the activate flag and degree as "flag:degree", for example
            // "1:22". The custom dry action can then be resumed after the user confirms disabling
            // breeze away.
            showConfirmationDialogWithTwoButton(
                    _context,
                    (isActivate ? 1 : 0) + ":" + degree,
                    null, // target
                    getString(R.string.str_important), // title
                    msg, // msg
                    getString(R.string.yes), // positive
                    getString(R.string.no), // negative
                    EnumAppAlertAction.CONFIRMATION_FOR_DISABLE_BREEZE_AWAY_BEFORE_CUSTOM_DRY, // tag
                    this
            );
            // Custom dry is not sent until breeze away has been dealt with through the dialog.
            return;
        }

        proceedCustomDryAction(degree, isActivate ? 1 : 0);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        dismissAlertDialog();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        MqttReceivingMsgToDevice.INSTANCE.initCallback(null);
        // Puts the delay timer back to its previous state, so a pending action is not treated as
        // still in progress after the view is gone.
        CountDownTimerDelayAction.getInstance().setTimerInProgressToOldStat();
    }

    @Override
    public void onDismiss(DialogInterface dialogInterface) {
        // Any dismissed dialog clears the screenless-dialog flag.
        isScreenlessDialogVisibleToUser = false;
    }

    @Override
    public void onErrorGeneratingString(CieloMiniSplitDeviceModel deviceModel,
                                        EnumRulesUtils ruleType) {
        // Same reset as on success, so a failed string does not leave the custom schedule flag
        // set.
        entityDevice.entityDeviceMiniSplit.setCustomScheduleWithNoLocalDb(false);
    }

    @Override
    public void onFailedRetrofit(EnumNetworkReqType type, int errorCode,
                                 String errorMessage) {
        // Error codes 6 and 7 close every fragment. This cast requires the hosting context to be a
        // HomeActivity.
        if (errorCode == 6
            || errorCode == 7) {
            dismissLoadingProgressBar();
            ((HomeActivity) _context).closeAllFragment();
            return;
        }

        // Error code 1 re-requests the comfy values instead of alerting. Every other code shows
        // its message.
        if (errorCode == 1) {
            getComfyValues();
        } else {
            dismissLoadingProgressBar();
            showAlertWithMsgAndBtnTitle(
                errorMessage,
                _context.getString(R.string.str_ok)
            );
        }
    }

    @Override
    public void onFanSpeedSelectionListener(int fanSpeed, boolean isAuto) {
        proceedFanPercentageAction(fanSpeed);
    }

    @Override
    public void onHrsAndMinuteChanged(CircleSeekBarTimerUtils circleSeekBarTimerUtils,
                                      int i,
                                      int m,
                                      boolean isMux) {
        // While the button shows the start label, it is enabled only for a non-zero duration. Any
        // other label keeps it enabled.
        if (binding.timerView.btnSendTimerRequest.getText()
            .toString()
            .trim()
            .equals(_context
                .getResources()
                .getString(R.string.str_btn_timer_start))) {
            if (m > 0) {
                binding.timerView.btnSendTimerRequest.setEnabled(true);
                binding.timerView.btnSendTimerRequest.animate().alpha(1f);
            } else if (i > 0) {
                binding.timerView.btnSendTimerRequest.setEnabled(true);
                binding.timerView.btnSendTimerRequest.animate().alpha(1f);
            } else {
                binding.timerView.btnSendTimerRequest.setEnabled(false);
                binding.timerView.btnSendTimerRequest.animate().alpha(0.5f);
            }
        } else {
            binding.timerView.btnSendTimerRequest.setEnabled(true);
            binding.timerView.btnSendTimerRequest.animate().alpha(1f);
        }
        // Values up to 9 get a leading zero, so 5 shows as "05" and 12 as "12".
        binding.timerView.txtHrs.setText(i <= 9 ? "0" + i : i + "");
        binding.timerView.txtMinute.setText(m <= 9 ? "0" + m : m + "");
    }

    @Override
    public void onMqttMsgFailed(int type) {
        // Null-checked, because a failure can arrive before any progress dialog exists.
        if (appProgressDialogs != null) {
            appProgressDialogs.dismissProgressDialog();
        }

        cancelCountDownTimer();

        showDialog(1);
    }

    @Override
    public void onPause() {
        super.onPause();

        // Pairs with the registration in onResume.
        LocalBroadcastManager.getInstance(_context).unregisterReceiver(mMessageReceiver);

        dismissAlertDialog();
        cancelCountDownTimer();

        if (countDownTimerCustom != null) {
            countDownTimerCustom.cancelTimer();
        }

        // Reset on every pause, so it never carries over into the next resume.
        willDisableBehindActions = false;

        dismissLoadingProgressBar();
    }

    @Override
    public void onProgressChanged(SeekArc seekArc,
                                  int progress,
                                  boolean fromUser) {
        // The arc reports progress in tenths of a step, so it is rounded to a whole step count and
        // then scaled. For example, progress 47 gives round(4.7) = 5 steps; with an increment of 1
        // and a minTemp of 16, that makes 5 * 1 + 16 = 21.
        seekArcTemp = Math.round(((float) progress) / 10);

        seekArcTemp =
            seekArcTemp * entityAppliance.getTempIncrement() + actionController.minTemp;

        setUpSliderTemp(true, seekArcTemp); // update value in ui.
    }

    @Override
    public void onRedirect() {
        appProgressDialogs.dismissProgressDialog();

        ((AppBaseProvider) _context).redirectToLogin();
    }

    @Override
    public void onResume() {
        super.onResume();

        // Registered before the early return below, so the unregister in onPause always has a
        // matching registration.
        LocalBroadcastManager.getInstance(_context).registerReceiver(
            mMessageReceiver,
            new IntentFilter("EVENT_ABORT_SELF_CLEAN")
        );

        // Cleared again in onDestroyView, so MQTT messages reach this fragment only while its view
        // exists.
        MqttReceivingMsgToDevice.INSTANCE.initCallback(this);


        // Without both entities, the swing set-up and the UI refresh are skipped, but the receiver
        // and callback stay registered.
        if (entityDevice == null || entityAppliance == null) {
            return;
        }

        setUpSwingPosition(entityAppliance.getApplianceSwing(), false);

        internalSwingSupported = entityAppliance.isInternalSwingSupportedInAppliance(entityDevice.deviceBasicInfo.isDeviceBreezMaxWithVersion110());

        // Horizontal swing is set up only when the appliance reports internal swing support for
        // this device version.
        if (internalSwingSupported) {
            setUpSwingPosition(entityAppliance.getApplianceHorizontalSwing(), true);
        }

        if (getActivity() != null) {
            // Called from the main thread, so the activity runs this immediately.
            getActivity().runOnUiThread(() -> updateUiOnResume());
        }
    }

    @Override
    public void onRetry(EnumNetworkReqType type, int errorCode,
                        String errorMessage) {
        // Codes 6 and 7 are handled the same way as in onFailedRetrofit. Any other retry only
        // hides the loader.
        if (errorCode == 6
            || errorCode == 7) {
            dismissLoadingProgressBar();
            ((HomeActivity) _context).closeAllFragment();
            return;
        }

        dismissLoadingProgressBar();
    }
}
