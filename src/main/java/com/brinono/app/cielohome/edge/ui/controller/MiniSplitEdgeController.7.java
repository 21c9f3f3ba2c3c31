package com.brinono.app.cielohome.edge.ui.controller;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.brinono.app.AppController;
import com.brinono.app.cielohome.R;
import com.brinono.app.cielohome.abstracts.MiniSplitBaseController;
import com.brinono.app.cielohome.databinding.FragmentEdgeControllerBinding;
import com.brinono.app.cielohome.edge.ui.helper.generator.EdgeScheduleMessageGenerator;
import com.brinono.app.cielohome.enumeration.EnumRatingAlgoActionType;
import com.brinono.app.cielohome.interfaces.CallbackRcvSchedule;
import com.brinono.app.cielohome.interfaces.CallbackSetTemp;
import com.brinono.app.cielohome.uiviews.SeekArc;
import com.brinono.app.cielohome.utils.AcDeviceMsgUtils;
import com.brinono.app.cielohome.utils.CircleSeekBarTimerUtils;
import com.brinono.app.cielohome.utils.MultiZoneAutoModeRestriction;
import com.brinono.smart.app.accontroller.bottomsheet.controller.AcBottomSheetInterface;
import com.brinono.smart.app.accontroller.control.ActionGenerationType;
import com.brinono.smart.app.accontroller.control.IMiniSplitControllerView;
import com.brinono.smart.app.accontroller.control.MiniSplitActionType;
import com.brinono.smart.app.accontroller.control.presenter.MiniSplitControllerPresenter;
import com.brinono.smart.app.core.callbacks.CallbackAppAlertBuilder;
import com.brinono.smart.app.core.callbacks.CountDownTimerCallBack;
import com.brinono.smart.app.core.callbacks.IMqttMessagingProtocolReceiver;
import com.brinono.smart.app.core.callbacks.MqttCommunicationCallBack;
import com.brinono.smart.app.core.dagger.db.dbModel.CieloMiniSplitDeviceModel;
import com.brinono.smart.app.core.dagger.db.entities.EntityAppliance;
import com.brinono.smart.app.core.dagger.db.entities.MiniSplitActionDetail;
import com.brinono.smart.app.core.dagger.db.repository.DeviceRepository;
import com.brinono.smart.app.core.enums.EnumAddDeviceType;
import com.brinono.smart.app.core.enums.EnumAppAlertAction;
import com.brinono.smart.app.core.enums.EnumComfyType;
import com.brinono.smart.app.core.enums.EnumDefaultSettingValue;
import com.brinono.smart.app.core.enums.EnumMyRulesCommands;
import com.brinono.smart.app.core.enums.EnumRevertActionType;
import com.brinono.smart.app.core.enums.EnumRulesUtils;
import com.brinono.smart.app.core.enums.ble.EnumLastBleAction;
import com.brinono.smart.app.core.enums.edge.EdgeModesEnum;
import com.brinono.smart.app.core.model.MTFSModel;
import com.brinono.smart.app.core.mqttcommunication.MqttMsgHelper;
import com.brinono.smart.app.core.network.NetworkResponse;
import com.brinono.smart.app.core.network.response.ResMyRules;
import com.brinono.smart.app.core.revertaction.GlobalActionHelpersUtils;
import com.brinono.smart.app.core.uiviews.AppProgressDialogs;
import com.brinono.smart.app.core.utils.AppUtils;
import com.brinono.smart.app.core.utils.ac.CieloMiniSplitProductsUtils;
import java.util.Objects;

import javax.inject.Inject;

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
        AcBottomSheetInterface, IMqttMessagingProtocolReceiver,
        IMiniSplitControllerView {

    @Inject
    DeviceRepository deviceRepository;

    private EdgeScheduleMessageGenerator edgeScheduleMessageGenerator;

    private Context _context;

    private int timerType;

    private CieloMiniSplitDeviceModel entityDevice;
    private EntityAppliance entityAppliance;

    private AppProgressDialogs appProgressDialogs;

    private FragmentEdgeControllerBinding binding;

    private MiniSplitControllerPresenter miniSplitPresenter;

    private EnumAddDeviceType enumAddDeviceType;
    private MTFSModel selectedMTFSModel;

    {
        // Instances start as CIELO devices.
        enumAddDeviceType = EnumAddDeviceType.CIELO;
    }

    @Override
    public void initTimerValues(boolean isDeactiveToFromOtherActivity) {
        // The deactivated timer status is reset to "0" in memory and written to the database,
        // keyed by the device MAC.
        if (isDeactiveToFromOtherActivity) {
            entityDevice.deviceBasicInfo.updateDevTimerStatus("0");
            deviceRepository.getDeviceDao().updateDevTimer(entityDevice.deviceBasicInfo.getDevTimer(), entityDevice.deviceBasicInfo.getMacAddress());
        }

        // The timer screen is reset only while it is visible. onTimerValue below runs either way.
        if (binding.timerView.rltTimerScreen.getVisibility() == View.VISIBLE) {
            binding.timerView.btnSendTimerRequest.setEnabled(false);
            binding.timerView.btnSendTimerRequest.setText(_context.getResources().getString(R.string.str_btn_timer_start));
            binding.timerView.btnSendTimerRequest.animate().alpha(0.5f);
            binding.timerView.circularTimerBar.resetValues();
            // Smart remotes take the title from timerType, where 1 means turning on. Other devices
            // take it from the current power, so "on" shows turning off.
            if (enumAddDeviceType == EnumAddDeviceType.SMART_REMOTE) {
                binding.timerView.txtTitle.setText(timerType == 1 ? (getResources().getString(R.string.str_timer_turning_on)) : (getResources().getString(R.string.str_timer_turning_off)));
            } else {
                if (entityDevice.entityDeviceMiniSplit.getPower().equalsIgnoreCase("on")) {
                    binding.timerView.txtTitle.setText(getResources().getString(R.string.str_timer_turning_off));
                } else binding.timerView.txtTitle.setText(getResources().getString(R.string.str_timer_turning_on));
            }
        }
        onTimerValue();
    }

    @Override
    public void isDeviceReceivedOnStateViaReported(boolean isSuccessOn, CieloMiniSplitDeviceModel entityDevice) {
        // The sync dialog is shown only for a non-null screen-less appliance (flag 1) whose
        // reported device state is non-null and powered "on". The parameter shadows the field.
        if (!(entityAppliance == null || entityAppliance.getIsScreenLess() != 1 || entityDevice == null) && entityDevice.entityDeviceMiniSplit.getPower().equalsIgnoreCase("on")) {
            showDialogForSyncState(isSuccessOn);
        }
    }

    @Override
    public boolean isSyncDialogWillShow() {
        // This is true only for a screen-less appliance whose screen-less sync flag is still 0.
        // Both entityDevice and entityAppliance must be set before this is called.
        return (entityDevice.entityDeviceMiniSplit.getIsAcScreenLessSynced() == 0 && entityAppliance.getIsScreenLess() == 1);
    }

    /**
     * The selection is routed by MTFS type: 3 fan speed, 0 mode, 2 swing, 10 swing with the flag
     * true, 7 comfy, 9 comfy max, 8 preset. Any other type only closes the overlay.
     */
    @Override
    public void onActionSelectionListener(@NonNull MTFSModel mtfsModel) {
        selectedMTFSModel = mtfsModel;
        if (selectedMTFSModel.getType() == 3) {
            doActionWithFanSpeed(selectedMTFSModel);
        } else if (selectedMTFSModel.getType() == 0) {
            // Auto mode is refused for a multi-zone member. It returns after the alert without
            // sending the mode or closing the overlay.
            if (MultiZoneAutoModeRestriction.INSTANCE.isDeviceMultiZonePartAndIsModeAuto(entityDevice.entityDeviceMiniSplit.getMultiZoneSplitId(), selectedMTFSModel.getOriginalValue())) {
                showAlertWithMsgAndBtnTitle(getString(R.string.auto_mode_for_multi_zone_fail), getString(R.string.str_ok));
                return;
            }
            doActionWithMode(selectedMTFSModel);
        } else if (selectedMTFSModel.getType() == 2) {
            doActionWithSwingPosition(selectedMTFSModel, false);
        } else if (selectedMTFSModel.getType() == 10) {
            doActionWithSwingPosition(selectedMTFSModel, true);
        } else if (selectedMTFSModel.getType() == 7) {
            //set comfy
            miniSplitPresenter.setComfyTempOrComfyHumidityRule(selectedMTFSModel.getComfyRules());
            // requireNonNull throws if no active comfy rule exists after the rule is set.
            if (Objects.requireNonNull(miniSplitPresenter.activeComfyTempOrHumidity()).getIsEnabled() == 1) {
                // turn off comfy
                doComfyAction(false);
            } else {
                // turn on comfy
                String msg = AcDeviceMsgUtils.INSTANCE.decideOtherComfyDisableMsg(_context, AppUtils.TYPE_COMFY, entityDevice.entityDeviceMiniSplit, entityDevice.entityDeviceMiniSplit.getMode().equals(EnumDefaultSettingValue.Freeze_Point.getDefaultValue()) ? 1 : 0);
                if (msg == null) {// when comfyMax already disable
                    doComfyAction(false);
                } else {
                    // turnOn comfy, so disable comfyMax first
                    displayComfyAlertMsg(msg, EnumAppAlertAction.COMFY_ALLOWED_FROM_POPUP);
                }
                // In this handler the overlay is closed only on the turn-on path.
                closeBgOverlay();
            }
        } else if (selectedMTFSModel.getType() == 9) {
            //set comfy max
            miniSplitPresenter.setComfyMaxRule(selectedMTFSModel.getComfyRules());
            // If a message comes back, it is shown as an alert. Otherwise the comfy max action
            // runs directly.
            validateComfyMax(miniSplitPresenter.activeComfyMax(), msg -> displayComfyAlertMsg(msg, EnumAppAlertAction.COMFY_MAX_ALLOWED_FROM_POPUP), () -> doComfyMaxAction(false));
        } else if (selectedMTFSModel.getType() == 8) {
            //for presets
            ResMyRules.MyRules comfyMax = miniSplitPresenter.activeComfyMax();
            // Comfy max is disabled and persisted before the preset is applied, so a preset and
            // comfy max are not left enabled together.
            if (comfyMax != null) {
                comfyMax.setIsEnabled(0);
                miniSplitPresenter.setComfyMaxRule(comfyMax);
                entityDevice.entityDeviceMiniSplit.setComfyMaxEnabled(0);
                miniSplitPresenter.enableDisableComfyMyRules(comfyMax, 0);
                onComfyMaxValue();
            }

            // A selected preset is being turned off. The active preset id is cleared, and
            // temperature, mode and fan are restored from the preference settings.
            if (selectedMTFSModel.isSelected()) {
                //restore temp, mode and fan from the preference settings
                entityDevice.entityDeviceMiniSplit.setActivePresetId(0);
                String tempSp = entityDevice.entityDeviceMiniSplit.getResMiniSplitPreferenceSettings().getTempSp();
                // A blank or null temperature setpoint leaves the current temperature unchanged.
                if (tempSp != null && !tempSp.trim().isEmpty()) {
                    entityDevice.entityDeviceMiniSplit.setTemp(AppUtils.convertStringToInt(tempSp));
                }
                // Preference mode 7 is mapped to powering the unit off instead of setting a mode
                // or fan speed.
                if (entityDevice.entityDeviceMiniSplit.getResMiniSplitPreferenceSettings().getMode() == 7) {
                    entityDevice.entityDeviceMiniSplit.setPower("off");
                } else {
                    entityDevice.entityDeviceMiniSplit.setMode(AcDeviceMsgUtils.INSTANCE.getModeHashViaNormalDevices(entityDevice.entityDeviceMiniSplit.getResMiniSplitPreferenceSettings().getMode()));
                    entityDevice.entityDeviceMiniSplit.setFanSpeed(AppUtils.getFanHashViaIndex(entityDevice.entityDeviceMiniSplit.getResMiniSplitPreferenceSettings().getFan()));

                    // Returning here means the power-on path replaces the refresh and the
                    // ACTION_TEMP preparation below.
                    if (entityDevice.entityDeviceMiniSplit.getPower().equals("off")) {
                        doPowerOnAction();
                        return;
                    }
                }
                // Power can only be "off" here through the preference mode 7 branch, because the
                // other branch returns earlier when power is off.
                if (entityDevice.entityDeviceMiniSplit.getPower().equals("off")) {
                    doPowerOffAction(false, entityDevice.entityDeviceMiniSplit.getPower());
                } else {
                    miniSplitPresenter.refreshGui(false);
                    miniSplitPresenter.prepareActionForDevice(ActionGenerationType.DYNAMIC, MiniSplitActionType.ACTION_TEMP, false);
                }
            } else {
                //when preset turn on
                miniSplitPresenter.doActionWithMaxPreset(selectedMTFSModel.getId());
            }
        } else {
            closeBgOverlay();
        }
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // The attached context is kept for the string and colour lookups in this class.
        _context = context;
    }

    @Override
    public void onBaseStringReady(@NonNull MiniSplitActionDetail miniSplitActionDetail, @NonNull EnumRulesUtils etsl, @NonNull String actionString, @NonNull String extraString, @NonNull String cs0, @NonNull String cs1, @NonNull String cs2) {
        // Any exception from the branches is printed and not rethrown, so a failure in one case
        // only stops that case.
        try {
            switch (etsl) {
                case TIMER:
                    appProgressDialogs.showProgressDialog(null, false, EnumAddDeviceType.CIELO);
                    // The time is the two text views joined by a colon, e.g. "2" and "30" give
                    // "2:30", with no padding added here.
                    String time = binding.timerView.txtHrs.getText() + ":" + binding.timerView.txtMinute.getText();

                    // When the unit is on, power is switched to "off" and that power string, not
                    // the mode, becomes the title looked up in EdgeModesEnum. When it is off, the
                    // current mode title is used.
                    String prevMode = entityDevice.entityDeviceMiniSplit.getMode();
                    if (Objects.equals(entityDevice.entityDeviceMiniSplit.getPower(), "on")) {
                        entityDevice.entityDeviceMiniSplit.setPower("off");
                        prevMode = entityDevice.entityDeviceMiniSplit.getPower();
                    }

                    EdgeModesEnum edgeModesEnum = EdgeModesEnum.Companion.getModeByTitle(prevMode);
                    String sendingActionMsg = edgeScheduleMessageGenerator.generateActionStringForTimerSchedule(time, edgeModesEnum.getId());

                    // Power is overwritten from the action detail here, so the temporary "off" set
                    // above only feeds the schedule message and is not what the model keeps.
                    entityDevice.entityDeviceMiniSplit.setPower(miniSplitActionDetail.getPower());
                    sendMqttMessage(EnumLastBleAction.ON_DEV_TIMER_OFF_SCHEDULE, sendingActionMsg);
                    break;
                case SYNC_AC_SCREEN_LESS:
                    sendSyncScreenLessTempMsg(actionString, cs0, cs1, extraString);
                    break;
                case ALL:
                    MqttMsgHelper helper;
                    // Two message layouts are used. Matching units get a message id and the action
                    // string flagged true. All others get the MAC, the action string and the cs0
                    // and cs1 strings, each with an optional trailing comma.
                    if (CieloMiniSplitProductsUtils.INSTANCE.isBI03IsOn250(entityDevice.deviceBasicInfo.getDeviceTypeVersion(), entityDevice.deviceBasicInfo.getFwVersion())) {
                        helper = new MqttMsgHelper.Builder()
                                .withMsgId(entityDevice.deviceBasicInfo.getMacAddress())
                                .withActionString(actionString, true)
                                .withCommand(EnumMyRulesCommands.ACTION.getCommand())
                                .withMobileDeviceId(AppController.getInstance().getMobileDevId(), entityDevice.deviceBasicInfo.isActionFromParentSide())
                                .Build();
                    } else {
                        helper = new MqttMsgHelper.Builder()
                                .withMac(entityDevice.deviceBasicInfo.getMacAddress())
                                .withActionString(actionString, false)
                                .withCS0(cs0, CieloMiniSplitProductsUtils.INSTANCE.willAddCommaAtEndOfString(entityDevice))
                                .withCommand(EnumMyRulesCommands.ACTION.getCommand())
                                .withMobileDeviceId(AppController.getInstance().getMobileDevId(), entityDevice.deviceBasicInfo.isActionFromParentSide())
                                .withCS1(cs1, CieloMiniSplitProductsUtils.INSTANCE.willAddCommaAtEndOfString(entityDevice))
                                .Build();
                    }
                    // The base action string is stored on the model before the action is queued.
                    entityDevice.entityDeviceMiniSplit.setActionBaseString(actionString);

                    GlobalActionHelpersUtils.Companion.getInstance().addActionInQueueTest(miniSplitActionDetail.getTemp(),
                            entityDevice.deviceBasicInfo, helper.getJSonValue(), helper.getTimeStamp(),
                            EnumRevertActionType.ACTION_NORMAL,
                            enumAddDeviceType);

                    // Each ALL action adds one to the user's TOTAL_ACTIONS count.
                    AppController.getInstance().mAppComponents.getRatingAlgoRepository().insertRatingAlgoAction(entityDevice.deviceBasicInfo.getUserId(), EnumRatingAlgoActionType.TOTAL_ACTIONS, 1); //rating algo
                    break;

            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public <T> void onClickRcvRow(T t, int position, EnumComfyType enumComfyType) {
        // The row must be an MTFSModel or the cast throws. Rows marked old are ignored.
        selectedMTFSModel = (MTFSModel) t;
        if (selectedMTFSModel.isOld()) return;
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
            //set comfy
            miniSplitPresenter.setComfyTempOrComfyHumidityRule(selectedMTFSModel.getComfyRules());
            if (Objects.requireNonNull(miniSplitPresenter.activeComfyTempOrHumidity()).getIsEnabled() == 1) {
                // turn off comfy
                doComfyAction(false);
            } else {
                // turn on comfy
                String msg = AcDeviceMsgUtils.INSTANCE.decideOtherComfyDisableMsg(_context, AppUtils.TYPE_COMFY, entityDevice.entityDeviceMiniSplit, entityDevice.entityDeviceMiniSplit.getMode().equals(EnumDefaultSettingValue.Freeze_Point.getDefaultValue()) ? 1 : 0);
                if (msg == null) {// when comfyMax already disable
                    doComfyAction(false);
                } else {
                    // turnOn comfy, so disable comfyMax first
                    displayComfyAlertMsg(msg, EnumAppAlertAction.COMFY_ALLOWED_FROM_POPUP);
                }
            }
        } else if (selectedMTFSModel.getType() == 9) {
            //set comfy max
            miniSplitPresenter.setComfyMaxRule(selectedMTFSModel.getComfyRules());
            // An enabled comfy max is turned off directly. Enabling it may first need the user to
            // confirm disabling comfy.
            if (Objects.requireNonNull(miniSplitPresenter.activeComfyMax()).getIsEnabled() == 1) {
                doComfyMaxAction(false);
            } else {
                String msg = AcDeviceMsgUtils.INSTANCE.decideOtherComfyDisableMsg(_context, AppUtils.TYPE_COMFY_MAX, entityDevice.entityDeviceMiniSplit, entityDevice.entityDeviceMiniSplit.getMode().equals(EnumDefaultSettingValue.Freeze_Point.getDefaultValue()) ? 1 : 0);
                // A null message means no other comfy rule has to be disabled first.
                if (msg == null) {// when comfy type is disabled
                    doComfyMaxAction(false);
                } else {
                    // turnOn comfyMax, so disable comfy first
                    displayComfyAlertMsg(msg, EnumAppAlertAction.COMFY_MAX_ALLOWED_FROM_POPUP);
                }
            }
        } else if (selectedMTFSModel.getType() == 8) {
            //for presets
            miniSplitPresenter.doActionWithMaxPreset(selectedMTFSModel.getId());
            closeBgOverlay();
        } else {
            closeBgOverlay();
        }
    }

    @Override
    public void onComfyMaxValue() {
        // Nothing is recoloured when there is no active comfy max. The requireNonNull below relies
        // on the presenter returning the same rule again.
        if (miniSplitPresenter.activeComfyMax() == null) return;
        if (Objects.requireNonNull(miniSplitPresenter.activeComfyMax()).getIsEnabled() == 1) {
            // Enabled rules are tinted white and disabled ones ctrl_selected_white. The same
            // scheme is used for comfy below.
            binding.ctrlBottomSheet.imgComfyMax.setColorFilter(ContextCompat.getColor(_context, R.color.white), android.graphics.PorterDuff.Mode.SRC_IN);
            binding.ctrlBottomSheet.txtComfyMax.setTextColor(ContextCompat.getColor(_context, R.color.white));
        } else {
            binding.ctrlBottomSheet.imgComfyMax.setColorFilter(ContextCompat.getColor(_context, R.color.ctrl_selected_white), android.graphics.PorterDuff.Mode.SRC_IN);
            binding.ctrlBottomSheet.txtComfyMax.setTextColor(ContextCompat.getColor(_context, R.color.ctrl_selected_white));
        }
    }

    @Override
    public void onComfyTempOrHumidityValue() {
        if (miniSplitPresenter.activeComfyTempOrHumidity() == null) return;
        // The icon is chosen from the rule type before the enabled or disabled tint is applied.
        binding.ctrlBottomSheet.imgComfy.setImageResource(AppUtils.getComfyImageResource(Objects.requireNonNull(miniSplitPresenter.activeComfyTempOrHumidity()).getRuleType()));

        if (Objects.requireNonNull(miniSplitPresenter.activeComfyTempOrHumidity()).getIsEnabled() == 1) {
            binding.ctrlBottomSheet.imgComfy.setColorFilter(ContextCompat.getColor(_context, R.color.white), android.graphics.PorterDuff.Mode.SRC_IN);
            binding.ctrlBottomSheet.txtComfy.setTextColor(ContextCompat.getColor(_context, R.color.white));
        } else {
            binding.ctrlBottomSheet.imgComfy.setColorFilter(ContextCompat.getColor(_context, R.color.ctrl_selected_white), android.graphics.PorterDuff.Mode.SRC_IN);
            binding.ctrlBottomSheet.txtComfy.setTextColor(ContextCompat.getColor(_context, R.color.ctrl_selected_white));
        }
    }
}
