package com.brinono.app.cielohome.edge.ui.controller;
import android.content.Context;
import android.content.DialogInterface;
import android.text.Html;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.fragment.app.Fragment;

import com.brinono.app.AppController;
import com.brinono.app.cielohome.R;
import com.brinono.app.cielohome.abstracts.MiniSplitBaseController;
import com.brinono.app.cielohome.databinding.FragmentEdgeControllerBinding;
import com.brinono.app.cielohome.edge.ui.helper.generator.EdgeComfyMessageGenerator;
import com.brinono.app.cielohome.enumeration.EnumDevTimerIndex;
import com.brinono.app.cielohome.interfaces.CallbackRcvSchedule;
import com.brinono.app.cielohome.interfaces.CallbackSetTemp;
import com.brinono.app.cielohome.uiviews.SeekArc;
import com.brinono.app.cielohome.utils.CircleSeekBarTimerUtils;
import com.brinono.smart.app.accontroller.bottomsheet.controller.ACBottomSheet;
import com.brinono.smart.app.accontroller.bottomsheet.controller.AcBottomSheetInterface;
import com.brinono.smart.app.accontroller.control.ActionGenerationType;
import com.brinono.smart.app.accontroller.control.IMiniSplitControllerView;
import com.brinono.smart.app.accontroller.control.MiniSplitActionType;
import com.brinono.smart.app.accontroller.control.presenter.MiniSplitControllerPresenter;
import com.brinono.smart.app.core.callbacks.CallbackAppAlertBuilder;
import com.brinono.smart.app.core.callbacks.CountDownTimerCallBack;
import com.brinono.smart.app.core.callbacks.IMqttMessagingProtocolReceiver;
import com.brinono.smart.app.core.callbacks.MqttCommunicationCallBack;
import com.brinono.smart.app.core.comfy.ComfyModal;
import com.brinono.smart.app.core.dagger.db.dbModel.CieloMiniSplitDeviceModel;
import com.brinono.smart.app.core.enums.EnumAddDeviceType;
import com.brinono.smart.app.core.enums.EnumAppAlertAction;
import com.brinono.smart.app.core.enums.EnumMyRulesCommands;
import com.brinono.smart.app.core.enums.ble.EnumLastBleAction;
import com.brinono.smart.app.core.model.MTFSModel;
import com.brinono.smart.app.core.mqttcommunication.MqttMsgHelper;
import com.brinono.smart.app.core.network.NetworkResponse;
import com.brinono.smart.app.core.network.response.ResMyRules;
import com.brinono.smart.app.core.services.MQTTCommunicationUtils;
import com.brinono.smart.app.core.uiviews.AppProgressDialogs;
import com.brinono.smart.app.core.utils.AppUtils;
import com.brinono.smart.app.core.utils.CountDownTimerCustom;
import com.brinono.smart.app.core.utils.ac.CieloMiniSplitProductsUtils;

import jp.wasabeef.blurry.Blurry;

import org.json.JSONArray;

/**
 * Mini-split controller screen that sends mode, fan, light, timer and comfy commands over MQTT and
 * reacts to dialogs, bottom sheets and timers.
 */
public class MiniSplitEdgeController extends MiniSplitBaseController implements SeekArc.OnSeekArcChangeListener,
        MqttCommunicationCallBack, NetworkResponse, CountDownTimerCallBack, CallbackSetTemp,
        CircleSeekBarTimerUtils.CallbackCircularSeekArc, CallbackRcvSchedule, CallbackAppAlertBuilder,
        DialogInterface.OnDismissListener, AcBottomSheetInterface, IMqttMessagingProtocolReceiver,
        IMiniSplitControllerView {

    /**
     * Defaults to CIELO; actionWithComfy picks its message format from this value.
     */
    private EnumAddDeviceType enumAddDeviceType = EnumAddDeviceType.CIELO;
    private AppProgressDialogs appProgressDialogs;
    private CieloMiniSplitDeviceModel entityDevice;
    private MiniSplitControllerPresenter miniSplitPresenter;
    private Context _context;
    private FragmentEdgeControllerBinding binding;
    private CountDownTimerCustom countDownTimerCustom;

    private ComfyModal comfyModal;
    /**
     * Does nothing when no comfy settings are loaded. The device type and firmware pick one of
     * four message shapes for the same comfy change.
     */
    @Override
    public void actionWithComfy(int typeComfy, int who) {
        if (comfyModal != null) {
            try {
                if (enumAddDeviceType == EnumAddDeviceType.SMART_BREEZ_EDGE) {
                    EdgeComfyMessageGenerator edgeComfyMessageGenerator = new EdgeComfyMessageGenerator(this._context);
                    // The temperature/humidity rule is the default; TYPE_COMFY_MAX swaps in the
                    // comfy max rule instead.
                    ResMyRules.MyRules myRules = miniSplitPresenter.activeComfyTempOrHumidity();
                    if (typeComfy == AppUtils.TYPE_COMFY_MAX) {
                        myRules = miniSplitPresenter.activeComfyMax();
                    }
                    // With no active rule of the chosen kind nothing is sent and no progress
                    // dialog is shown.
                    if (myRules == null) {
                        return;
                    }
                    onComfyMaxValue();
                    onComfyTempOrHumidityValue();
                    // A disabled rule is sent with template id 0; only an enabled rule
                    // (getIsEnabled() == 1) carries its template id.
                    String generateComfyEnableDisableActionString = edgeComfyMessageGenerator.generateComfyEnableDisableActionString(myRules.getRuleType(), myRules.getIsEnabled() == 1 ? myRules.getTemplateId() : 0);
                    String jSonValue = new MqttMsgHelper.Builder()
                            .withMac(entityDevice.deviceBasicInfo.getMacAddress())
                            .withActionSource("Android", false)
                            .withActionString(generateComfyEnableDisableActionString, true)
                            .withMobileDeviceId(AppController.getInstance().getMobileDevId(), entityDevice.deviceBasicInfo.isActionFromParentSide())
                            .withCommand((EnumMyRulesCommands.ACTION).getCommand())
                            .Build().getJSonValue();
                    // This branch resets the counter and returns on its own, so the Edge path
                    // never reaches the shared counter reset and progress dialog at the end of the
                    // try block.
                    resetCounter(10L);
                    MQTTCommunicationUtils.getInstance().sendMqttMsg(getActivity(), true, entityDevice.deviceBasicInfo.getConnectionType(), entityDevice.deviceBasicInfo.getMacAddress(), jSonValue, this);
                    return;

                } else if (enumAddDeviceType == EnumAddDeviceType.SMART_BREEZ_MAX && comfyModal.lowerActionString.contains("S5")) {
                    String jSonValue = new MqttMsgHelper.Builder()
                            .withMac(entityDevice.deviceBasicInfo.getMacAddress())
                            .withActionSource("Android", false)
                            .withActionString(comfyModal.lowerActionString, true)
                            .withMobileDeviceId(AppController.getInstance().getMobileDevId(), entityDevice.deviceBasicInfo.isActionFromParentSide())
                            .withCommand((EnumMyRulesCommands.ACTION).getCommand())
                            .Build().getJSonValue();
                    MQTTCommunicationUtils.getInstance().sendMqttMsg(getActivity(), true, entityDevice.deviceBasicInfo.getConnectionType(), entityDevice.deviceBasicInfo.getMacAddress(), jSonValue, this);

                } else if (CieloMiniSplitProductsUtils.INSTANCE.isBI03IsOn250(entityDevice.deviceBasicInfo.getDeviceTypeVersion(), entityDevice.deviceBasicInfo.getFwVersion())) {
                    // Both arrays are ordered lower then upper, so index 0 and index 1 pair an
                    // action string with its limit.
                    JSONArray actionString = new JSONArray();
                    actionString.put(comfyModal.lowerActionString);
                    actionString.put(comfyModal.upperActionString);

                    JSONArray limit = new JSONArray();
                    limit.put(comfyModal.lowerLimit.get());
                    limit.put(comfyModal.upperLimit.get());

                    String jSonValue = new MqttMsgHelper.Builder()
                            .withMsgId(entityDevice.deviceBasicInfo.getMacAddress())
                            .withActionString(actionString, true)
                            .withRuleType(comfyModal.ruleType)
                            .withRuleLimit(limit)
                            .withRuleStatus(comfyModal.enabled)
                            .withActionSource(AppUtils.APPLICATION_TYPE, false)
                            .withCommand(EnumMyRulesCommands.MY_RULES_UPDATED.getCommand())
                            .withMobileDeviceId(AppController.getInstance().getMobileDevId(), entityDevice.deviceBasicInfo
                                    .isActionFromParentSide()).Build()
                            .getJSonValue();

                    MQTTCommunicationUtils.getInstance().sendMqttMsg(getActivity(),
                            enumAddDeviceType.isCvm(entityDevice.deviceBasicInfo.getDeviceTypeVersion()), entityDevice.deviceBasicInfo.getConnectionType(),
                            entityDevice.deviceBasicInfo.getMacAddress(),
                            jSonValue, this);

                } else {
                    // Both builders send the same comfyModal fields. The Breez Lite style uses the
                    // new rule keys, "Android" as source, MY_RULES_UPDATED and true flags. The
                    // other uses the old keys, "Cloud" as source, a "lower/upper" subtype,
                    // MY_RULES and false flags.
                    if (CieloMiniSplitProductsUtils.INSTANCE.isComfyAccordingToBreezLite(entityDevice)) {
                        String jSonValue = new MqttMsgHelper.Builder()
                                .withMac(entityDevice.deviceBasicInfo.getMacAddress())
                                .withS1(comfyModal.lowerActionString)
                                .withS2(comfyModal.upperActionString)
                                .withType(EnumMyRulesCommands.CMD_RULE_TYPE.getCommand(), comfyModal.ruleType)
                                .withLimit(EnumMyRulesCommands.CMD_RULE_LIMIT.getCommand(), comfyModal.lowerLimit.get() + "," + comfyModal.upperLimit.get(), true)
                                .withEnable(EnumMyRulesCommands.CMD_ENABLE.getCommand(), comfyModal.enabled)
                                .withActionSource("Android", false)
                                .withCS0(comfyModal.lowerCZ0 + "," + comfyModal.upperCZ0, true)
                                .withCS1(comfyModal.lowerCZ1 + "," + comfyModal.upperCZ1, true)
                                .withPwr(comfyModal.pix, true)
                                .withMobileDeviceId(AppController.getInstance().getMobileDevId(), entityDevice.deviceBasicInfo.isActionFromParentSide())
                                .withCommand(EnumMyRulesCommands.MY_RULES_UPDATED.getCommand())
                                .Build().getJSonValue();
                        MQTTCommunicationUtils.getInstance().sendMqttMsg(getActivity(), enumAddDeviceType.isCvm(entityDevice.deviceBasicInfo.getDeviceTypeVersion()), entityDevice.deviceBasicInfo.getConnectionType(), entityDevice.deviceBasicInfo.getMacAddress(), jSonValue, this);
                    } else {
                        String jSonValue = new MqttMsgHelper.Builder()
                                .withMac(entityDevice.deviceBasicInfo.getMacAddress())
                                .withS1(comfyModal.lowerActionString)
                                .withS2(comfyModal.upperActionString)
                                .withSubType("lower/upper")
                                .withType(EnumMyRulesCommands.CMD_OLD_RULE_TYPE.getCommand(), comfyModal.ruleType)
                                .withLimit(EnumMyRulesCommands.CMD_OLD_RULE_LIMIT.getCommand(), comfyModal.lowerLimit.get() + "," + comfyModal.upperLimit.get(), false)
                                .withEnable(EnumMyRulesCommands.CMD_OLD_ENABLE.getCommand(), comfyModal.enabled)
                                .withActionSource("Cloud", false)
                                .withCS0(comfyModal.lowerCZ0 + "," + comfyModal.upperCZ0, false)
                                .withCS1(comfyModal.lowerCZ1 + "," + comfyModal.upperCZ1, false)
                                .withPwr(comfyModal.pix, false)
                                .withMobileDeviceId(AppController.getInstance().getMobileDevId(), entityDevice.deviceBasicInfo.isActionFromParentSide())
                                .withCommand(EnumMyRulesCommands.MY_RULES.getCommand())
                                .Build().getJSonValue();

                        MQTTCommunicationUtils.getInstance().sendMqttMsg(getActivity(), enumAddDeviceType.isCvm
                                        (entityDevice.deviceBasicInfo.getDeviceTypeVersion()),
                                entityDevice.deviceBasicInfo.getConnectionType(),
                                entityDevice.deviceBasicInfo.getMacAddress(), jSonValue, this);
                    }
                }

                // Shared by every non-Edge branch: start the counter at 10 and block the screen
                // until a reply arrives.
                resetCounter(10L);
                appProgressDialogs.showProgressDialog(null, false, EnumAddDeviceType.CIELO);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void checkIsVocationScheduleIsWorking() {
        // When the device shows no vacation schedule, the overlay is hidden outright.
        if (CieloMiniSplitProductsUtils.INSTANCE.isVacationScheduleWillDisplay(entityDevice)) {
            if (entityDevice.deviceBasicInfo.isVacationApplied()) {
                binding.vocationDisableScreen.rltVocationSchedule.invalidate();
                setupBlurView();
                // The overlay background follows the current operating mode.
                binding.vocationDisableScreen.viewLocationBg.setBackgroundResource(getBgVocation(
                        entityDevice.entityDeviceMiniSplit.getMode()));
                binding.vocationDisableScreen.txtVacationFooter.setText(Html.fromHtml(getResources().getString(R.string.dev_schedule_start_end_diff_dt_msg_footer)));
            } else {
                // Blur is removed only if the overlay is visible, so Blurry.delete runs once per
                // hide.
                if (binding.vocationDisableScreen.rltVocationSchedule.getVisibility() == View.VISIBLE) {
                    Blurry.delete(binding.acConstraintLayout);
                    binding.vocationDisableScreen.rltVocationSchedule.setVisibility(View.GONE);
                }
            }
        } else {
            binding.vocationDisableScreen.rltVocationSchedule.setVisibility(View.GONE);
        }
    }

    @Override
    public void closeBgOverlay() {
        // The power card is re-enabled even when no mode sheet is open.
        binding.cardPowerOff.setEnabled(true);
        // Missing or detached mode sheets are skipped. dismissAllowingStateLoss lets the dismissal
        // run even after the fragment state is saved.
        Fragment fragmentDialogSheetMode = getChildFragmentManager().findFragmentByTag("modeAcBottomSheet");
        if (fragmentDialogSheetMode == null) return;
        if (fragmentDialogSheetMode.isAdded()) {
            ((ACBottomSheet) fragmentDialogSheetMode).dismissAllowingStateLoss();
        }
    }

    @Override
    public void closeTimerScreen() {
        // The countdown is stopped before the timer screen slides away, so it no longer ticks
        // while hidden.
        if (countDownTimerCustom != null) countDownTimerCustom.cancelTimer();
        final Animation slideUpAnimation = AnimationUtils.loadAnimation(getActivity(), R.anim.slide_in_down);
        binding.timerView.rltTimerScreen.startAnimation(slideUpAnimation);

        slideUpAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationEnd(Animation arg0) {
                // The view is set to GONE only when the slide ends, so the animation stays
                // visible.
                MiniSplitEdgeController.getBinding(MiniSplitEdgeController.this).timerView.rltTimerScreen.setVisibility(View.GONE);
            }

            @Override
            public void onAnimationRepeat(Animation arg0) {
            }

            @Override
            public void onAnimationStart(Animation arg0) {
            }
        });
    }

    @Override
    public void deleteTimerRequest(boolean isForceSendMsg) {
        // While old timer data is to be deleted, nothing is sent if the timer-enabled or
        // schedule-id slot still reads as EMPTY_VALUES.
        if (willDeleteOldTimerData) {
            EnumDevTimerIndex enumDevTimerIndexS5_SM = EnumDevTimerIndex.IS_TIMER_ENABLED;
            if (entityDevice.deviceBasicInfo.getTimerValViaIndex(enumDevTimerIndexS5_SM.getDevTimerIndex(), AppUtils.EMPTY_VALUES).equals(AppUtils.EMPTY_VALUES)) {
                return;
            }
            enumDevTimerIndexS5_SM = EnumDevTimerIndex.TIMER_SCHEDULE_ID;
            if (entityDevice.deviceBasicInfo.getTimerValViaIndex(enumDevTimerIndexS5_SM.getDevTimerIndex(), AppUtils.EMPTY_VALUES).equals(AppUtils.EMPTY_VALUES)) {
                return;
            }
            if (entityDevice.deviceBasicInfo.getTimerValViaIndex(enumDevTimerIndexS5_SM.getDevTimerIndex(), AppUtils.EMPTY_VALUES).equals(AppUtils.EMPTY_VALUES)) {
                return;
            }
        }
        // Runs when old data is to be deleted or the caller forces it. Power is flipped in the
        // model (off becomes on, anything else becomes off) before the message is built.
        if (willDeleteOldTimerData || isForceSendMsg) {
            appProgressDialogs.showProgressDialog(null, false, EnumAddDeviceType.CIELO);
            if (entityDevice.entityDeviceMiniSplit.getPower().equalsIgnoreCase("off")) {
                entityDevice.entityDeviceMiniSplit.setPower("on");
            } else {
                entityDevice.entityDeviceMiniSplit.setPower("off");
            }
            sendMqttMessage(EnumLastBleAction.ON_DEV_TIMER_ON_SCHEDULE, "");
        }
    }

    @Override
    public <T> void dismissWithOkButton(T mActionCallBack, EnumAppAlertAction actionType, String... args) {
        if (actionType == EnumAppAlertAction.TIMER_CONFIRMATION_MSG) {
            if (isWifiConnected()) {
                // Clearing the flag first skips the empty-slot checks, and the forced call still
                // sends.
                willDeleteOldTimerData = false;
                deleteTimerRequest(true);
            } else {
                // With no Wi-Fi the timer request is not sent and dialog 1 is shown instead.
                onShowDialog(1);
            }
        } else if (actionType == EnumAppAlertAction.OPEN_PHONE_SETTING_SCREEN) {
            openAppSettingScreen();
        } else if (actionType == EnumAppAlertAction.COMFY_MAX_ALLOWED_FROM_POPUP) {
            // Both comfy max confirmations lead to the same action; both comfy confirmations below
            // call doComfyAction(false).
            doComfyMaxAction(false);
        } else if (actionType == EnumAppAlertAction.COMFY_MAX_ALLOWED) {
            doComfyMaxAction(false);
        } else if (actionType == EnumAppAlertAction.COMFY_HUMIDITY_ALLOWED) {
            doComfyAction(false);
        } else if (actionType == EnumAppAlertAction.COMFY_ALLOWED_FROM_POPUP) {
            doComfyAction(false);
        }

    }

    @Override
    public void doActionLight() {
        // Ignored while a vacation schedule is active or background actions are disabled.
        if (isVocationModeAvailable || willDisableBehindActions) return;
        // Compared case-sensitively to "off", while deleteTimerRequest uses equalsIgnoreCase.
        if (entityDevice.entityDeviceMiniSplit.getPower().equals("off"))
            return;
        if (isWifiConnected()) {
            // Device status 0 is treated as offline, so the user sees a message and no action is
            // prepared.
            if (entityDevice.deviceBasicInfo.getDeviceStatus() == 0) {
                showOfflineMsg(_context);
            } else {
                miniSplitPresenter.prepareActionForDevice(ActionGenerationType.DYNAMIC,
                        MiniSplitActionType.ACTION_LIGHT, false);
            }
        } else {
            showNetworkError(_context);
        }
    }

    @Override
    public void doActionWithFanSpeed(MTFSModel mtfsModel) {
        // Unlike the inc, dec and single variants, this path has no vacation or disabled-actions
        // check.
        if (isWifiConnected()) {
            if (entityDevice.deviceBasicInfo.getDeviceStatus() == 0) {
                showOfflineMsg(_context);
            } else {
                processToFanSpeedAction(mtfsModel);
            }
        } else {
            showNetworkError(_context);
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
                // The literal "dec" is stored in the fan speed field just before the INC_DEC
                // action is prepared.
                entityDevice.entityDeviceMiniSplit.setFanSpeed("dec");
                miniSplitPresenter.prepareActionForDevice(ActionGenerationType.INC_DEC,
                        MiniSplitActionType.ACTION_FAN_SPEED, false);
            }
        } else {
            showNetworkError(_context);
        }
    }

    @Override
    public void doActionWithFanSpeedInc() {
        if (isVocationModeAvailable || willDisableBehindActions) return;
        if (isWifiConnected()) {
            if (entityDevice.deviceBasicInfo.getDeviceStatus() == 0) {
                showOfflineMsg(_context);
            } else {
                entityDevice.entityDeviceMiniSplit.setFanSpeed("inc");
                miniSplitPresenter.prepareActionForDevice(ActionGenerationType.INC_DEC,
                        MiniSplitActionType.ACTION_FAN_SPEED, false);
            }
        } else {
            showNetworkError(_context);
        }
    }

    @Override
    public void doActionWithFanSpeedSingle() {
        if (isVocationModeAvailable || willDisableBehindActions) return;
        if (isWifiConnected()) {
            if (entityDevice.deviceBasicInfo.getDeviceStatus() == 0) {
                showOfflineMsg(_context);
            } else {
                // "fanspeed" marks a single-step change for the same INC_DEC action.
                entityDevice.entityDeviceMiniSplit.setFanSpeed("fanspeed");
                miniSplitPresenter.prepareActionForDevice(ActionGenerationType.INC_DEC,
                        MiniSplitActionType.ACTION_FAN_SPEED, false);
            }
        } else {
            showNetworkError(_context);
        }
    }

    @Override
    public void doActionWithMode(MTFSModel mtfsModel) {
        if (willDisableBehindActions || isVocationModeAvailable) return;
        if (mtfsModel == null) return;
        // For Breez Edge, picking "off" as the mode powers the unit off rather than sending a mode
        // change.
        if (mtfsModel.getOriginalValue().equals("off") && entityDevice.deviceBasicInfo.isDeviceBreezEdge()) {
            doPowerOffAction(false, entityDevice.entityDeviceMiniSplit.getPower());
        } else if (entityDevice.entityDeviceMiniSplit.getPower().equals("off") && entityDevice.deviceBasicInfo.isDeviceBreezEdge()) {
            // The mode is stored before doPowerOnAction, so the model already holds the chosen
            // mode when power-on runs.
            entityDevice.entityDeviceMiniSplit.setMode(mtfsModel.getOriginalValue());
            doPowerOnAction();
        } else {
            // When the presenter reports the mode as vanished, the change is dropped before any
            // network or offline check.
            if (miniSplitPresenter.isModeVanish())
                return;
            if (isWifiConnected()) {
                if (entityDevice.deviceBasicInfo.getDeviceStatus() == 0) {
                    showOfflineMsg(_context);
                } else {
                    processModeAction(mtfsModel);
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
                // The literal "dec" is stored in the mode field just before the INC_DEC mode
                // action is prepared.
                entityDevice.entityDeviceMiniSplit.setMode("dec");
                miniSplitPresenter.prepareActionForDevice(ActionGenerationType.INC_DEC,
                        MiniSplitActionType.ACTION_MODE, false);
            }
        } else {
            showNetworkError(_context);
        }
    }
}
