package com.brinono.app.cielohome.edge.ui.controller;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import com.brinono.app.cielohome.R;
import com.brinono.app.cielohome.abstracts.MiniSplitBaseController;
import com.brinono.app.cielohome.databinding.FragmentEdgeControllerBinding;
import com.brinono.app.cielohome.dialog.DialogScreenLessSetTemp;
import com.brinono.app.cielohome.edge.ui.helper.EdgeRangeCheckerHelper;
import com.brinono.app.cielohome.edge.ui.helper.generator.EdgeScheduleMessageGenerator;
import com.brinono.app.cielohome.enumeration.AcControllerScheduleTypes;
import com.brinono.app.cielohome.interfaces.CallbackRcvSchedule;
import com.brinono.app.cielohome.interfaces.CallbackSetTemp;
import com.brinono.app.cielohome.uiviews.SeekArc;
import com.brinono.app.cielohome.utils.AcDeviceMsgUtils;
import com.brinono.app.cielohome.utils.CircleSeekBarTimerUtils;
import com.brinono.smart.app.accontroller.bottomsheet.controller.ACBottomSheetEnumSetting;
import com.brinono.smart.app.accontroller.bottomsheet.controller.AcBottomSheetInterface;
import com.brinono.smart.app.accontroller.control.ActionGenerationType;
import com.brinono.smart.app.accontroller.control.IMiniSplitControllerView;
import com.brinono.smart.app.accontroller.control.MiniSplitActionType;
import com.brinono.smart.app.accontroller.control.presenter.MiniSplitControllerPresenter;
import com.brinono.smart.app.accontroller.repositories.ApplianceRepository;
import com.brinono.smart.app.core.callbacks.CallbackAppAlertBuilder;
import com.brinono.smart.app.core.callbacks.CountDownTimerCallBack;
import com.brinono.smart.app.core.callbacks.IMqttMessagingProtocolReceiver;
import com.brinono.smart.app.core.callbacks.MqttCommunicationCallBack;
import com.brinono.smart.app.core.comfy.ComfyModal;
import com.brinono.smart.app.core.dagger.db.dbModel.CieloMiniSplitDeviceModel;
import com.brinono.smart.app.core.dagger.db.entities.EntityAppliance;
import com.brinono.smart.app.core.dagger.db.repository.DeviceRepository;
import com.brinono.smart.app.core.dagger.db.repository.ScheduleRepository;
import com.brinono.smart.app.core.enums.EnumAddDeviceType;
import com.brinono.smart.app.core.enums.EnumAppAlertAction;
import com.brinono.smart.app.core.enums.EnumDefaultSettingValue;
import com.brinono.smart.app.core.model.ComfyModel;
import com.brinono.smart.app.core.model.MTFSModel;
import com.brinono.smart.app.core.network.NetworkClient;
import com.brinono.smart.app.core.network.NetworkResponse;
import com.brinono.smart.app.core.network.request.ReqComfy;
import com.brinono.smart.app.core.network.response.ResMyRules;
import com.brinono.smart.app.core.repository.CodesRulesRepository;
import com.brinono.smart.app.core.uiviews.AppProgressDialogs;
import com.brinono.smart.app.core.utils.AppUtils;
import com.brinono.smart.app.core.utils.CountDownTimerCustom;
import com.brinono.smart.app.core.utils.ac.action_helper.builder.MyDevRule;
import com.brinono.smart.app.core.viewmodel.CtrlDeviceViewModel;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * Controller screen for an edge mini-split. It handles set-point changes, comfy and comfy max
 * rules, and the ten-second enlarged set-point view.
 */
public class MiniSplitEdgeController extends MiniSplitBaseController implements
        SeekArc.OnSeekArcChangeListener,
        MqttCommunicationCallBack,
        NetworkResponse,
        CountDownTimerCallBack,
        CallbackSetTemp,
        CircleSeekBarTimerUtils.CallbackCircularSeekArc,
        CallbackRcvSchedule,
        CallbackAppAlertBuilder,
        DialogInterface.OnDismissListener,
        AcBottomSheetInterface,
        IMqttMessagingProtocolReceiver,
        IMiniSplitControllerView {

    private Context _context;
    private FragmentEdgeControllerBinding binding;
    private MiniSplitControllerPresenter miniSplitPresenter;
    private String[] tempParts = new String[2];
    private Handler handler = new Handler();
    private CountDownTimer countDownTimer;
    private EnumAddDeviceType enumAddDeviceType = EnumAddDeviceType.CIELO;
    private boolean internalSwingSupported = false;

    private int timerType;
    private MTFSModel selectedMTFSModel;
    private boolean isScreenlessDialogVisibleToUser;
    private DialogScreenLessSetTemp dialogScreenLessSetTemp;
    private ACBottomSheetEnumSetting acBottomSheetEnumSetting = ACBottomSheetEnumSetting.NONE;
    private EdgeScheduleMessageGenerator edgeScheduleMessageGenerator;
    EdgeRangeCheckerHelper edgeRangeCheckerHelper;
    private NetworkClient networkClient;
    private AppProgressDialogs appProgressDialogs;
    private ComfyModal comfyModal;
    /**
     * Index into activeTempRangeViaMode() for the current set point. oldSpIndex is kept alongside
     * it.
     */
    private int curSpIndex = 0;
    private int oldSpIndex = 0;

    private CountDownTimerCustom countDownTimerCustom;

    //core data
    private EntityAppliance entityAppliance;
    private CieloMiniSplitDeviceModel entityDevice;

    //DB
    @Inject
    ApplianceRepository applianceRepository;
    @Inject
    protected CodesRulesRepository codesRulesRepository;
    @Inject
    DeviceRepository deviceRepository;
    @Inject
    protected ScheduleRepository scheduleRepository;

    //view model
    @Inject
    CtrlDeviceViewModel.Factory factory;
    private CtrlDeviceViewModel ctrlDeviceViewModel;


    /**
     * Call only once entityDevice is loaded, since both fields are read from it.
     */
    private void initNextStepAfterDeviceReady() {
        entityAppliance = entityDevice.getEntityAppliance();
        enumAddDeviceType = entityDevice.deviceBasicInfo.getIsCurDeviceType();

    }


    /**
     * Sends the lower and upper comfy actions as one request, with the lower one first. If
     * comfyModal is null, it only dismisses the progress dialog. If only the progress dialog is
     * null, the request still goes out without a spinner.
     */
    private void createComfyNetworkRequest(int type, boolean isCommChange) {
        if (comfyModal != null && appProgressDialogs != null) {
            appProgressDialogs.showProgressDialog(null, false, EnumAddDeviceType.CIELO);
        } else if (comfyModal == null) {
            dismissLoadingProgressBar();
            return;
        }
        ReqComfy reqComfy = new ReqComfy();
        ReqComfy.ActionsList lowerAction = new ReqComfy.ActionsList();

        ReqComfy.Actions action1 = new ReqComfy.Actions();
        action1.setFanSpeed(comfyModal.lowerFanValue.get("fan"));
        action1.setMode(comfyModal.lowerModeValue.get("mode"));
        action1.setSwing(AppUtils.trimStrValue(comfyModal.lowerSwingValue.get("swing")));
        // swingInternal is set only when the device supports internal swing, and is left unset
        // otherwise.
        if (internalSwingSupported) {
            action1.setSwingInternal(AppUtils.trimStrValue(comfyModal.lowerSwingInternalValue.get("swingInternal")));
        }
        action1.setLight(AppUtils.trimStrValue(comfyModal.lowerLightValue.get("light")));
        action1.setPower(comfyModal.lowerPowerValue.get("power"));
        action1.setTemp(comfyModal.lowerTempValue.get());
        action1.setModeRules(comfyModal.lowerModeRule);
        action1.setUiRules(comfyModal.lowerModeUiRule);

        lowerAction.setActions(action1);
        lowerAction.setActionString(comfyModal.lowerActionString);
        lowerAction.setCs0(comfyModal.lowerCZ0);
        lowerAction.setCs1(comfyModal.lowerCZ1);
        lowerAction.setSubType("lower");
        lowerAction.setPix(comfyModal.pix);
        lowerAction.setLimit(comfyModal.lowerLimit.get());
        lowerAction.setRuleId(comfyModal.lowerRulesId);


        ReqComfy.ActionsList upperAction = new ReqComfy.ActionsList();

        ReqComfy.Actions action2 = new ReqComfy.Actions();
        action2.setFanSpeed(comfyModal.upperFanValue.get("fan"));
        action2.setMode(comfyModal.upperModeValue.get("mode"));
        action2.setSwing(AppUtils.trimStrValue(comfyModal.upperSwingValue.get("swing")));
        if (internalSwingSupported) {
            action2.setSwingInternal(AppUtils.trimStrValue(comfyModal.upperSwingInternalValue.get("swingInternal")));
        }
        action2.setLight(AppUtils.trimStrValue(comfyModal.upperLightValue.get("light")));
        action2.setPower(comfyModal.upperPowerValue.get("power"));
        action2.setTemp(comfyModal.upperTempValue.get());
        action2.setModeRules(comfyModal.upperModeRule);
        action2.setUiRules(comfyModal.upperModeUiRule);

        upperAction.setActions(action2);
        upperAction.setActionString(comfyModal.upperActionString);
        upperAction.setCs0(comfyModal.upperCZ0);
        upperAction.setCs1(comfyModal.upperCZ1);
        upperAction.setSubType("upper");
        upperAction.setPix(comfyModal.pix);
        upperAction.setLimit(comfyModal.upperLimit.get());
        upperAction.setRuleId(comfyModal.upperRulesId);

        List<ReqComfy.ActionsList> actionsList = new ArrayList<>();
        actionsList.add(lowerAction);
        actionsList.add(upperAction);
        reqComfy.setActionsList(actionsList);

        // The request-level fields come from the same comfyModal as both actions, and the MAC
        // address comes from the current device.
        reqComfy.setIsSwingBasestring(comfyModal.isSwingBaseString);
        reqComfy.setIsLightBasestring(comfyModal.isLightBaseString);
        reqComfy.setTemplateId(comfyModal.templateId);
        reqComfy.setMacAddress(entityDevice.deviceBasicInfo.getMacAddress());
        reqComfy.setUpdatedAt(comfyModal.updatedAt);
        reqComfy.setRuleType(comfyModal.ruleType);
        reqComfy.setIsEnabled(comfyModal.enabled);
        reqComfy.setTemplateName(comfyModal.templateName);
        new Gson();
        networkClient.updateComfyReq(reqComfy, type);
    }

    /**
     * Asks the server for this device's comfy values with request type 2, keyed by MAC address and
     * owner ID.
     */
    private void getComfyValues() {
        ComfyModel comfyModel = new ComfyModel();
        comfyModel.setMacAddress(entityDevice.deviceBasicInfo.getMacAddress());
        comfyModel.setOwnerID(entityDevice.deviceBasicInfo.getOwnerId());
        networkClient.getComfyReq(comfyModel, 2);
    }

    /**
     * Tells the hosting screen, through the "control_screen_action_callback" fragment result,
     * whether to hide the settings button.
     */
    private void hideSettingImgBtn(boolean willHide) {
        Bundle bundle = new Bundle();
        bundle.putBoolean("willHideSettingImg", willHide);
        requireActivity().getSupportFragmentManager().setFragmentResult("control_screen_action_callback", bundle);
    }


    /**
     * Steps the set point one slot through the mode's temperature list and treats curSpIndex as an
     * index into activeTempRangeViaMode(). It never leaves 0..size-1. When a temperature range is
     * applied, it also stays inside the range's first and second indexes. For example, with 15
     * entries and range indexes (3, 10), an increase at index 10 or a decrease at index 3 does
     * nothing, and no action is sent.
     */
    private void incDecBtn(boolean isInc) {
        if (isInc) {
            if (curSpIndex == miniSplitPresenter.activeTempRangeViaMode().size() - 1) {
                return;
            } else {
                if (miniSplitPresenter.isTempRangeApplied() && curSpIndex < (miniSplitPresenter.getTempRangeIndexes().getSecond())) {
                    curSpIndex = curSpIndex + 1;
                    entityDevice.entityDeviceMiniSplit.setTemp(miniSplitPresenter.activeTempRangeViaMode().get(curSpIndex));
                } else if (!miniSplitPresenter.isTempRangeApplied()) {
                    curSpIndex = curSpIndex + 1;
                    entityDevice.entityDeviceMiniSplit.setTemp(miniSplitPresenter.activeTempRangeViaMode().get(curSpIndex));
                } else {
                    return;
                }
            }
        } else {
            if (curSpIndex == 0) {
                return;
            } else {
                if (miniSplitPresenter.isTempRangeApplied() && curSpIndex > (miniSplitPresenter.getTempRangeIndexes().getFirst())) {
                    curSpIndex = curSpIndex - 1;
                    entityDevice.entityDeviceMiniSplit.setTemp(miniSplitPresenter.activeTempRangeViaMode().get(curSpIndex));
                } else if (!miniSplitPresenter.isTempRangeApplied()) {
                    curSpIndex = curSpIndex - 1;
                    entityDevice.entityDeviceMiniSplit.setTemp(miniSplitPresenter.activeTempRangeViaMode().get(curSpIndex));
                } else {
                    return;
                }
            }
        }
        binding.tvRoomTemp.setText(String.valueOf(entityDevice.entityDeviceMiniSplit.getTemp()));
        // The new temperature goes to the device only after the model and the label are updated,
        // because the action is built from entityDevice.
        miniSplitPresenter.prepareActionForDevice(ActionGenerationType.DYNAMIC, MiniSplitActionType.ACTION_TEMP, false);
        // Each press restarts the ten-second countdown, so the opened window stays up while the
        // user keeps adjusting.
        reset10SecondOpenWindowTimer();
    }

    private void displayComfyAlertMsg(String msg, EnumAppAlertAction enumAppAlertAction) {
        showConfirmationDialogWithTwoButton(_context, _context.getString(R.string.str_important), msg, getString(R.string.yes), getString(R.string.no), enumAppAlertAction, this);
    }


    /**
     * Toggles either comfy max (AppUtils.TYPE_COMFY_MAX) or the active comfy temperature or
     * humidity rule. Turning one kind on or off always disables the other kind first, so the two
     * are never enabled together.
     */
    private void doProceedComfyAction(int val) {
        String msg = null;
        if (val == AppUtils.TYPE_COMFY_MAX) {
            ResMyRules.MyRules comfyMaxDeactivation = miniSplitPresenter.activeComfyMax();
            if (comfyMaxDeactivation == null) return;
            ResMyRules.MyRules duplicateComfy = miniSplitPresenter.activeComfyTempOrHumidity();
            ResMyRules.MyRules comfy = miniSplitPresenter.activeComfyMax();
            if (comfy != null) {
                AcDeviceMsgUtils acDeviceMsgUtils = AcDeviceMsgUtils.INSTANCE;
                int scheduleType = AcControllerScheduleTypes.MAX_COMFY.getScheduleType();
                int templateId = comfy.getTemplateId();
                String curModeVal = "cool";
                // The range check always uses "cool" as the mode. A null result means the rule can
                // be applied, and any other result is shown as an error with nothing changed.
                msg = acDeviceMsgUtils.checkIfIsInRange(_context, scheduleType, templateId, miniSplitPresenter.deviceRuleListingModel(), 0, false, curModeVal, entityDevice.entityDeviceMiniSplit.getApplianceId(), applianceRepository.getApplianceRulesDao(), entityDevice.deviceBasicInfo.getIsFahrenheit());
            }
            if (msg == null) {
                // This receives the enabled state from before the flip on the next line. The
                // humidity branch below reports the state after its flip.
                updateDevComfyMaxStatus(entityDevice.entityDeviceMiniSplit, comfyMaxDeactivation.getIsEnabled() == 1, comfyMaxDeactivation.getTemplateId());
                comfyMaxDeactivation.setIsEnabled(comfyMaxDeactivation.getIsEnabled() == 1 ? 0 : 1);
                if (duplicateComfy != null) {
                    duplicateComfy.setIsEnabled(0);
                    miniSplitPresenter.setComfyTempOrComfyHumidityRule(duplicateComfy);
                }
                comfyModal = new MyDevRule.MyDevRuleBuilder().build().getDeviceComfyMax(entityDevice, entityAppliance, comfyMaxDeactivation);
                if (comfyModal == null) return;
                // While the device shows freeze point, the mode is restored to the one used before
                // freeze point before the comfy max rule is applied.
                if (entityAppliance.getIsFreezePointDisplay() == 1 && entityDevice.entityDeviceMiniSplit.getMode().equals(EnumDefaultSettingValue.Freeze_Point.getDefaultValue())) {
                    entityDevice.entityDeviceMiniSplit.setMode(entityDevice.entityDeviceMiniSplit.getDevLastModeBeforeFp());
                    setUpFp();
                }
                miniSplitPresenter.setComfyMaxRule(comfyMaxDeactivation);
                actionWithComfy(comfyModal.ruleType, comfyModal.templateId);
            } else {
                showAlertWithMsgAndBtnTitle(_context.getString(R.string.error), msg, _context.getString(R.string.str_ok));
            }
        } else {
            ResMyRules.MyRules myRules = miniSplitPresenter.activeComfyTempOrHumidity();
            if (myRules == null) return;
            ResMyRules.MyRules remainingRules = miniSplitPresenter.activeComfyTempOrHumidity();
            if (remainingRules != null) {
                AcDeviceMsgUtils acDeviceMsgUtils = AcDeviceMsgUtils.INSTANCE;
                int scheduleType = myRules.getRuleType() == AppUtils.TYPE_COMFY ? AcControllerScheduleTypes.COMFY_TEMPERATURE.getScheduleType() : AcControllerScheduleTypes.COMFY_HUMIDITY.getScheduleType();
                int templateId = remainingRules.getTemplateId();
                String curModeVal = "cool";
                msg = acDeviceMsgUtils.checkIfIsInRange(_context, scheduleType, templateId, miniSplitPresenter.deviceRuleListingModel(), 0, false, curModeVal, entityDevice.entityDeviceMiniSplit.getApplianceId(), applianceRepository.getApplianceRulesDao(), entityDevice.deviceBasicInfo.getIsFahrenheit());
            }
            if (msg == null) {
                final ResMyRules.MyRules comfyMax = miniSplitPresenter.activeComfyMax();
                if (comfyMax != null) {
                    comfyMax.setIsEnabled(0);
                    miniSplitPresenter.setComfyMaxRule(comfyMax);
                }
                myRules.setIsEnabled(myRules.getIsEnabled() == 1 ? 0 : 1);
                updateDevComfyHumidityStatus(entityDevice.entityDeviceMiniSplit, myRules.getRuleType(), myRules.getIsEnabled() == 1, myRules.getTemplateId());
                // The presenter already holds the toggled rule when comfyModal comes back null, so
                // the early return skips only the network request.
                comfyModal = new MyDevRule.MyDevRuleBuilder().build().getDeviceComfyOrHumidityViaType(myRules, enumAddDeviceType, entityDevice, internalSwingSupported);
                miniSplitPresenter.setComfyTempOrComfyHumidityRule(myRules);
                if (comfyModal == null) return;
                actionWithComfy(comfyModal.ruleType, comfyModal.templateId);
            } else {
                showAlertWithMsgAndBtnTitle(_context.getString(R.string.error), msg, _context.getString(R.string.str_ok));
            }
        }
    }

    /**
     * Turns a comma-separated list of keys into resource labels joined with "/". For example,
     * "cool,heat" becomes the two looked-up labels with a slash between them. An empty string is
     * returned unchanged, and a single key is looked up directly.
     */
    private String generateFirstCharacterCapital(String convertString) {
        String[] elements = convertString.split(",");
        if (convertString.length() == 0) {
            return convertString;
        } else if (elements.length == 1) {
            return AppUtils.getResourceIdentifierValue(_context, elements[0]);
        } else {
            List<String> listData = new ArrayList<>();
            for (String active : elements) {
                listData.add(AppUtils.getResourceIdentifierValue(_context, active));
            }
            return TextUtils.join("/", listData);
        }
    }

    /**
     * Puts the room temperature with its degree sign back in place of the set point, fades the
     * side labels in, and runs a one-second float animation from startVal to endVal.
     */
    private void endTvAnimation(float startVal, float endVal) {
        binding.tvRoomTemp.setText(AppUtils.mergeTwoStringsWithEmpty(AppUtils.convertIntToString(entityDevice.deviceBasicInfo.getRoomTemp()), _context.getString(R.string.temp_sign_degree)));
        endAnimateView(binding.tvIndoor);
        endAnimateView(binding.tvHumidity);
        ValueAnimator valueAnimator = ValueAnimator.ofFloat(startVal, endVal);
        valueAnimator.setDuration(1000L);
        valueAnimator.addUpdateListener(animation -> lambdaEndTvAnimation(animation));
        valueAnimator.start();
    }

    /**
     * Besides fading the view in, each call also shows the settings button again. Calling this
     * twice in a row has no further effect.
     */
    private void endAnimateView(View view) {
        view.animate().alphaBy(0f).alpha(1.0f).setDuration(1000L);
        hideSettingImgBtn(false);
    }

    /**
     * Closes the enlarged set-point view and redraws the main screen on the UI thread. Pass true
     * to also stop the ten-second timer. The timer's own onFinish passes false because the timer
     * has already run out.
     */
    private void closeOpenedWindow(boolean isTimerStop) {
        binding.seekArc.setPopViewEnabled(false);
        // The text animates from the enlarged size (_27sdp) back down to the normal size (_16sdp).
        endTvAnimation(getResources().getDimension(R.dimen._27sdp), getResources().getDimension(R.dimen._16sdp));
        requireActivity().runOnUiThread(() -> {
            setUpGuiMainScreen();
        });
        if (isTimerStop) {
            second10Timer.cancel();
        }
    }

    // Closes the opened window once ten seconds pass.
    CountDownTimer second10Timer = new CountDownTimer(10000L, 10000L) {
        @Override
        public void onTick(long millisUntilFinished) {
        }

        @Override
        public void onFinish() {
            requestCloseOpenedWindow(MiniSplitEdgeController.this, false);
        }
    };

    /**
     * Does nothing if no timer was ever started.
     */
    private void cancelCountDownTimer() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }

    /**
     * Does nothing if the progress dialog was never created.
     */
    private void dismissLoadingProgressBar() {
        if (appProgressDialogs != null) {
            appProgressDialogs.dismissProgressDialog();
        }
    }

}
