package com.brinono.app.cielohome.edge.ui.controller;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.PorterDuff;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import com.brinono.app.cielohome.R;
import com.brinono.app.cielohome.abstracts.MiniSplitBaseController;
import com.brinono.app.cielohome.activities.HomeActivity;
import com.brinono.app.cielohome.databinding.FragmentEdgeControllerBinding;
import com.brinono.app.cielohome.dialog.DialogScreenLessSetTemp;
import com.brinono.app.cielohome.enumeration.EnumCrudType;
import com.brinono.app.cielohome.interfaces.CallbackRcvSchedule;
import com.brinono.app.cielohome.interfaces.CallbackSetTemp;
import com.brinono.app.cielohome.uiviews.SeekArc;
import com.brinono.app.cielohome.utils.CircleSeekBarTimerUtils;
import com.brinono.smart.app.accontroller.bottomsheet.controller.AcBottomSheetInterface;
import com.brinono.smart.app.accontroller.control.ActionGenerationType;
import com.brinono.smart.app.accontroller.control.IMiniSplitControllerView;
import com.brinono.smart.app.accontroller.control.MiniSplitActionType;
import com.brinono.smart.app.accontroller.control.presenter.MiniSplitControllerPresenter;
import com.brinono.smart.app.accontroller.enums.EnumMiniSplitControllerUiType;
import com.brinono.smart.app.core.base.AppBaseProvider;
import com.brinono.smart.app.core.callbacks.CallbackAppAlertBuilder;
import com.brinono.smart.app.core.callbacks.CountDownTimerCallBack;
import com.brinono.smart.app.core.callbacks.IMqttMessagingProtocolReceiver;
import com.brinono.smart.app.core.callbacks.MqttCommunicationCallBack;
import com.brinono.smart.app.core.callbacks.home.EnumHomeAdapterState;
import com.brinono.smart.app.core.comfy.ComfyModal;
import com.brinono.smart.app.core.dagger.db.dbModel.CieloMiniSplitDeviceModel;
import com.brinono.smart.app.core.dagger.db.entities.EntityAppliance;
import com.brinono.smart.app.core.dagger.db.repository.DeviceRepository;
import com.brinono.smart.app.core.enums.EnumAppAlertAction;
import com.brinono.smart.app.core.enums.EnumDefaultSettingValue;
import com.brinono.smart.app.core.enums.EnumTimer;
import com.brinono.smart.app.core.enums.ble.EnumLastBleAction;
import com.brinono.smart.app.core.model.MTFSModel;
import com.brinono.smart.app.core.network.EnumNetworkReqType;
import com.brinono.smart.app.core.network.NetworkResponse;
import com.brinono.smart.app.core.network.response.ComfyMyRules;
import com.brinono.smart.app.core.network.response.ResBase;
import com.brinono.smart.app.core.network.response.ResMyRules;
import com.brinono.smart.app.core.network.response.ResSyncComfy;
import com.brinono.smart.app.core.uiviews.AppProgressDialogs;
import com.brinono.smart.app.core.utils.AppUtils;
import com.brinono.smart.app.core.utils.CountDownTimerCustom;
import com.brinono.smart.app.core.utils.ac.CieloMiniSplitProductsUtils;
import com.brinono.smart.app.core.utils.ac.FpAndTurboUtils;
import com.brinono.smart.app.core.utils.ac.action_helper.builder.MyDevRule;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * Controller screen for a mini-split device. It receives view updates from
 * MiniSplitControllerPresenter through IMiniSplitControllerView and network results keyed by
 * integer request codes.
 */
public class MiniSplitEdgeController extends MiniSplitBaseController implements SeekArc.OnSeekArcChangeListener,
        MqttCommunicationCallBack,
        NetworkResponse,
        CountDownTimerCallBack, CallbackSetTemp, CircleSeekBarTimerUtils.CallbackCircularSeekArc,
        CallbackRcvSchedule,
        CallbackAppAlertBuilder, DialogInterface.OnDismissListener, AcBottomSheetInterface, IMqttMessagingProtocolReceiver,
        IMiniSplitControllerView {

    private FragmentEdgeControllerBinding binding;
    private Context _context;

    private CountDownTimerCustom countDownTimerCustom;

    private ComfyModal comfyModal;

    private AppProgressDialogs appProgressDialogs;
    private DialogScreenLessSetTemp dialogScreenLessSetTemp;
    /**
     * True only while the screenless set-temp dialog is showing. It is cleared when a set
     * temperature is accepted.
     */
    private boolean isScreenlessDialogVisibleToUser;

    private MiniSplitControllerPresenter miniSplitPresenter;

    private EntityAppliance entityAppliance;
    private CieloMiniSplitDeviceModel entityDevice;

    /**
     * Every request-code case that touches stored device data depends on this being injected
     * before responses arrive.
     */
    @Inject
    DeviceRepository deviceRepository;


    private MTFSModel selectedMTFSModel;


    @Override
    public void onRetry(EnumNetworkReqType enumReqType, int currentRequestCode, @Nullable String msg) {
        // For request codes 6 and 7 the screen is closed as well as the loader. This branch
        // requires _context to be a HomeActivity, or the cast throws.
        if (currentRequestCode == 6 || currentRequestCode == 7) {
            dismissLoadingProgressBar();
            ((HomeActivity) _context).closeAllFragment();
        } else
            dismissLoadingProgressBar();

    }

    @Override
    public void onSetTempAdjusted(String currentTemp) {
        if (isWifiConnected()) {
            // Device status 0 is treated as offline. In that case, and when there is no network,
            // the set-temp dialog stays open so the value can be retried.
            if (entityDevice.deviceBasicInfo.getDeviceStatus() == 0) {
                showOfflineMsg(_context);
            } else {
                // Dismiss and clear the visibility flag before syncing, so the flag is already
                // false if the sync reports back straight away.
                dialogScreenLessSetTemp.dismissAllowingStateLoss();
                isScreenlessDialogVisibleToUser = false;
                miniSplitPresenter.syncScreenLessApplianceTemp(AppUtils.convertStringToInt(currentTemp));

            }
        } else {
            showNetworkError(_context);
        }

    }

    @Override
    public void onShowDialog(int action, @Nullable String dialogTitle, @Nullable String msg, boolean removePreviousCallback) {

        showAlertWithMsgUsingContinueBtn(dialogTitle, msg, _context.getString(R.string.str_ok), EnumAppAlertAction.CONFIRM_MSG, new CallbackAppAlertBuilder() {
            @Override
            public <T> void dismissWithCancelButton(T object, EnumAppAlertAction action, String... additional) {

            }

            @Override
            public <T> void dismissWithOkButton(T object, EnumAppAlertAction action, String... additional) {

            }

            @Override
            public <T> void dismissWithContinueButton(T object, EnumAppAlertAction action, String... additional) {
                // Only the continue button acts, and only for CONFIRM_MSG, which is the action
                // this alert is built with. Cancel and OK are no-ops.
                if (action == EnumAppAlertAction.CONFIRM_MSG) {
                    MiniSplitEdgeController.requestSyncOldState(MiniSplitEdgeController.this);
                }

            }
        });
    }


    @Override
    public void onSleepValue() {
        if (CieloMiniSplitProductsUtils.INSTANCE.isSleepMeVisibleOnThisVersion(entityDevice.deviceBasicInfo)) {
            // A devSleep of 1 marks sleep as active and highlights it in white, and any other
            // value uses the unselected colour. Nothing changes when this device version does not
            // show sleep.
            if (entityDevice.entityDeviceMiniSplit.getDevSleep() == 1) {
                binding.ctrlBottomSheet.imgSleep.setColorFilter(ContextCompat.getColor(_context, R.color.white), PorterDuff.Mode.SRC_IN);
                binding.ctrlBottomSheet.txtSleep.setTextColor(ContextCompat.getColor(_context, R.color.white));
            } else {
                binding.ctrlBottomSheet.imgSleep.setColorFilter(ContextCompat.getColor(_context, R.color.ctrl_selected_white), PorterDuff.Mode.SRC_IN);
                binding.ctrlBottomSheet.txtSleep.setTextColor(ContextCompat.getColor(_context, R.color.ctrl_selected_white));
            }
        }
    }

    @Override
    public void onSpValue(int temp) {
        // Stop once detached, since getString() below needs an attached fragment.
        if (getActivity() == null) return;
        // Freeze point is checked before turbo, so when both apply the freeze-point display wins.
        // getMode() and getTurbo() must be non-null here.
        if (entityAppliance.getIsFreezePointDisplay() == 1
                && entityDevice.entityDeviceMiniSplit.getMode().equals(EnumDefaultSettingValue.Freeze_Point.getDefaultValue())) {
            // The converter receives the merged display string, not the raw int. For example, 24
            // is merged with the degree-sign resource before conversion.
            updateCenterPowerText(new FpAndTurboUtils.Builder()
                    .withConfigVal(entityAppliance.getFreezePointConfig())
                    .build().getFpDisplayTemp
                            (AppUtils.mergeTwoStringsWithEmpty
                                    (
                                            temp + "",
                                            _context.getResources().getString(R.string.temp_sign_degree))
                            ));
        } else if (entityAppliance.getIsTurboDisplay() == 1 && entityDevice.entityDeviceMiniSplit.getTurbo().equals("on")) {
            updateCenterPowerText(new
                    FpAndTurboUtils.Builder()
                    .withConfigVal(entityAppliance.getTurboConfig())
                    .build().getTurboDisplayTempVal
                            (AppUtils.mergeTwoStringsWithEmpty
                                    (
                                            temp + "",
                                            _context.getResources().getString(R.string.temp_sign_degree))
                            ));
        } else {
            updateCenterPowerText(AppUtils.mergeTwoStringsWithEmpty(temp + "", getString(R.string.temp_sign_degree)));
        }

    }

    @Override
    public void onSpView(@NonNull EnumMiniSplitControllerUiType uiType) {
        if (uiType == EnumMiniSplitControllerUiType.HIDDEN) {
            // INVISIBLE rather than GONE, so the surrounding layout does not shift when the set
            // point is hidden.
            binding.grpHeating.setVisibility(View.INVISIBLE);
        } else {
            binding.grpHeating.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onStopTrackingTouch(SeekArc seekArc) {
        // An unchanged temperature sends nothing. The model is updated first because
        // prepareActionForDevice takes no temperature argument.
        if (entityDevice.entityDeviceMiniSplit.getTemp() == seekArcTemp) return;
        entityDevice.entityDeviceMiniSplit.setTemp(seekArcTemp);
        miniSplitPresenter.prepareActionForDevice(ActionGenerationType.DYNAMIC, MiniSplitActionType.ACTION_TEMP, false);
    }


    @Override
    public <T> void onSuccessRetrofit(@org.jetbrains.annotations.Nullable Object reqBody, EnumNetworkReqType networkReqType, int currentRequestCode, T o) {
        // Request codes select the handler, and each case casts the payload to the type its
        // request returns. A mismatched code would throw ClassCastException here rather than be
        // ignored.
        switch (currentRequestCode) {
            case 2:
                dismissLoadingProgressBar();
                ComfyMyRules.Data data = (ComfyMyRules.Data) o;
                comfyModal.updatedAt = new MyDevRule.MyDevRuleBuilder().build().getUpdatedAtFromMyRulesListing(comfyModal.updatedAt, data.getMyRules(), comfyModal.ruleType, comfyModal.templateId);
                sendAgainCall();
                break;
            case 3:
                dismissLoadingProgressBar();
                break;
            case 4:
                // Power is re-read from the database for this device's MAC before the timer
                // response is saved, so the saved state carries the latest stored power value.
                entityDevice.entityDeviceMiniSplit.setPower(deviceRepository.getDeviceDao().getLatestPowerStatOfMiniSplit(entityDevice.deviceBasicInfo.getMacAddress()));
                saveTimerReqResponse(EnumLastBleAction.ON_DEV_TIMER_OFF_SCHEDULE, EnumCrudType.ADD, false, true, o, currentRequestCode);
                break;
            case 5:
                ResBase resBase = (ResBase) o;
                entityDevice.entityDeviceMiniSplit.setPower(deviceRepository.getDeviceDao().getLatestPowerStatOfMiniSplit(entityDevice.deviceBasicInfo.getMacAddress()));
                // Unlike case 4, this passes 0 as the request code and the cast ResBase as the
                // payload.
                saveTimerReqResponse(EnumLastBleAction.ON_DEV_TIMER_ON_SCHEDULE, EnumCrudType.DELETE, false, true, resBase, 0);
                break;
            case 8:
                // Stored rules are merged only on status 200 with a non-blank stored rule string.
                // The eSaver setup, view refresh and dismissal below still run on every response,
                // including a null one.
                ResSyncComfy.Data response = (ResSyncComfy.Data) o;
                if (response != null && response.getStatus() == 200) {
                    List<ResSyncComfy.ChildData> list = response.getDataList();
                    String existingrule = deviceRepository.getDeviceDao().getDeviceRule(entityDevice.deviceBasicInfo.getMacAddress());
                    if (existingrule != null && !existingrule.trim().isEmpty()) {
                        ResMyRules.MyRules[] rules = AppUtils.convertStringToObjects(existingrule);
                        List<ResMyRules.MyRules> rulesList = new ArrayList<>();
                        if (rules != null) {
                            for (ResMyRules.MyRules myRules : rules) {
                                // Null entries from the parsed array are dropped, so an array of
                                // only nulls writes nothing to the database.
                                if (myRules != null) {
                                   rulesList.add(updateSyncRule(list, myRules));
                                }
                            }
                            if (!rulesList.isEmpty()) {
                                entityDevice.entityDeviceMiniSplit.setMyRules(AppUtils.convertObjectJSONToString(rulesList));
                                // Persist before notifying the home adapter so a refresh triggered
                                // by the notification reads the merged rules.
                                deviceRepository.getDeviceDao().update(entityDevice.entityDeviceMiniSplit);
                                ((AppBaseProvider) _context).onDevicesValuesChanged(EnumHomeAdapterState.REFRESH_STAT_OF_VIEW_MODEL_AND_HOME_ADAPTER, entityDevice);
                            }
                        }
                    }


                }
                miniSplitPresenter.setUpDeviceESaverRules(true);
                miniSplitPresenter.refreshComfyAndComfyMaxView();
                dismissLoadingProgressBar();

                break;

            case 1:
            case 9:


                dismissLoadingProgressBar();
                ComfyMyRules.Data data1 = (ComfyMyRules.Data) o;
                // The database update below reads the rules and comfy flags back from entityDevice
                // rather than from the response, so this sync call must run first.
                new MyDevRule.MyDevRuleBuilder().build().
                        syncDeviceWithMyRulesWithOldRules
                                (entityDevice,
                                        new Gson().toJson(data1.getMyRules()),
                                        entityDevice.entityDeviceMiniSplit.getMyRules(),
                                        comfyModal.ruleType,
                                        comfyModal.templateId, true);

                deviceRepository.getDeviceDao().updateDevMyRulesAndRulesConfiguration
                        (
                                entityDevice.entityDeviceMiniSplit.getMyRules(),
                                entityDevice.entityDeviceMiniSplit.getComfyTempEnabled(),
                                entityDevice.entityDeviceMiniSplit.getComfyHumidityEnabled(),
                                entityDevice.entityDeviceMiniSplit.getComfyMaxEnabled(),
                                entityDevice.deviceBasicInfo.getMacAddress()
                        );

                updateComfyRules(currentRequestCode);
                break;

            default:
                dismissLoadingProgressBar();
                break;
        }
    }


    @Override
    public void onSwingSelectionListener(@NonNull MTFSModel item, boolean isResetSlider) {
        selectedMTFSModel = item;
        doActionWithSwingPosition(item, isResetSlider);

    }

    @Override
    public void onSwingUi() {
        if (binding.rltSwingContainer.getVisibility() == View.VISIBLE) {
            binding.rltSwingContainer.animate()
                    .alpha(miniSplitPresenter.isSwingVanish() ? 0.5f : 1.0f);
            // cardSwing's enabled state is only changed while the swing group is visible.
            if (binding.grpSwing.getVisibility() == View.VISIBLE) {
                binding.cardSwing.setEnabled(!miniSplitPresenter.isSwingVanish());
            }

        }
    }

    @Override
    public void onSwingValue() {
        if (binding.grpSwing.getVisibility() == View.VISIBLE) {
            // When both swing axes are supported, the horizontal icon and the generic swing label
            // replace the per-value text and icon.
            if (entityAppliance.isBothSwingSupported(entityDevice.deviceBasicInfo.isDeviceBreezMaxWithVersion110())) {
                binding.imgSwing.setVisibility(View.GONE);
                binding.imgHorizontalSwing.setVisibility(View.VISIBLE);
                binding.txtSwing.setText(getString(R.string.control_str_swing));
            } else {
                binding.imgSwing.setVisibility(View.VISIBLE);
                binding.imgHorizontalSwing.setVisibility(View.GONE);
                // A null or blank swing value falls back to the first active swing option. With no
                // options the swing group is hidden, but the text and icon below are still set
                // from the current value.
                if (entityDevice.entityDeviceMiniSplit.getSwing() == null) {
                    List<MTFSModel> mtfsModels = miniSplitPresenter.activeSwing(null, false);
                    if (!mtfsModels.isEmpty()) {
                        entityDevice.entityDeviceMiniSplit.setSwing(mtfsModels.get(0).getOriginalValue());
                    } else {
                        binding.grpSwing.setVisibility(View.GONE);
                    }
                } else if (entityDevice.entityDeviceMiniSplit.getSwing().trim().isEmpty()) {
                    List<MTFSModel> mtfsModels = miniSplitPresenter.activeSwing(null, false);
                    if (!mtfsModels.isEmpty()) {
                        entityDevice.entityDeviceMiniSplit.setSwing(mtfsModels.get(0).getOriginalValue());
                    } else {
                        binding.grpSwing.setVisibility(View.GONE);
                    }
                }
                binding.txtSwing.setText(AppUtils.getResourceIdentifierValue(_context, entityDevice.entityDeviceMiniSplit.getSwing()));
                binding.imgSwing.setImageResource(AppUtils.getSwingScheduleResourceViaValue(_context, entityDevice.entityDeviceMiniSplit.getSwing()));
            }
        }
    }

    @Override
    public void onSwingView(@NonNull EnumMiniSplitControllerUiType uiType) {
        if (uiType == EnumMiniSplitControllerUiType.HIDDEN) {
            binding.rltSwingContainer.setVisibility(View.GONE);
        } else {
            binding.rltSwingContainer.setVisibility(View.VISIBLE);
            // The group is shown with the container, but onSwingValue may hide it again when no
            // swing option is active.
            binding.grpSwing.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onTempSliderView(@NonNull EnumMiniSplitControllerUiType uiType) {
        // In vacation mode, or while behind actions are disabled, the arc is put in its vacation
        // state and this listener is not attached here.
        if (isVocationModeAvailable || willDisableBehindActions) {
            binding.seekArc.setVacationEnabled(true);
        } else {
            binding.seekArc.setVacationEnabled(false);
            binding.seekArc.setOnSeekArcChangeListener(this);
        }
        // INVISIBLE keeps the arc's layout space. The slider value is set up only when the arc is
        // shown.
        if (uiType == EnumMiniSplitControllerUiType.HIDDEN) {
            binding.seekArc.setVisibility(View.INVISIBLE);
        } else {
            binding.seekArc.setVisibility(View.VISIBLE);
            setUpTempSliderValue();
        }
    }

    @Override
    public void onTempUi() {
        // A vanished temperature dims the arc to 0.4 and the heating label and view to 0.3, and
        // disables touch on the arc and label.
        binding.seekArc.animate()
                .alpha(miniSplitPresenter.isTempVanish() ? 0.4f : 1.0f)
                .setDuration(400)
                .start();
        binding.seekArc.setEnabled(!miniSplitPresenter.isTempVanish());
        binding.tvHeatingVal.setEnabled(!miniSplitPresenter.isTempVanish());
        binding.tvHeatingVal.animate().alpha(miniSplitPresenter.isTempVanish() ? 0.3f : 1.0f).setDuration(300);
        binding.viewHeating.animate().alpha(miniSplitPresenter.isTempVanish() ? 0.3f : 1.0f).setDuration(300);
    }

    @Override
    public void onTimerFinished(EnumTimer enumTimer) {
        switch (enumTimer) {
            case SYNC_SCREEN_LESS_AC:
                // When the screenless sync timer runs out, the device is handled as not having
                // reported the on state.
                appProgressDialogs.dismissProgressDialog();
                isDeviceReceivedOnStateViaReported(false, entityDevice);
                break;
            case DEV_SCHEDULE_TIMER:
                // A finished schedule countdown re-initialises the timer values.
                initTimerValues(true);
                break;
        }

    }

    @Override
    public void onTimerMinute(EnumTimer enumTimer, int minute) {
        if (enumTimer == EnumTimer.DEV_SCHEDULE_TIMER) {
            if (binding.timerView.circularTimerBar.getVisibility() == View.VISIBLE) {
                // Splits the remaining minutes for the timer bar, for example 135 becomes 2 hours
                // 15 minutes.
                int hours = minute / 60;
                minute %= 60;
                binding.timerView.circularTimerBar.updateTimeAndMinutes(hours, minute);
            } else {
                if (countDownTimerCustom != null) {
                    countDownTimerCustom.cancelTimer();
                }
            }
        }
    }

    @Override
    public void onTimerValue() {
        if (CieloMiniSplitProductsUtils.INSTANCE.isTimerFeatureWillDisplay(entityDevice)) {
            // The timer entry is white while a timer is applied on the device, and otherwise uses
            // the unselected colour.
            if (entityDevice.deviceBasicInfo.isTimerAppliedOnDev()) {
                binding.ctrlBottomSheet.imgTimer.setColorFilter(ContextCompat.getColor(_context,
                        R.color.white), PorterDuff.Mode.SRC_IN);
                binding.ctrlBottomSheet.txtTimer.setTextColor(ContextCompat.getColor(_context, R.color.white));
            } else {

                binding.ctrlBottomSheet.imgTimer.setColorFilter(ContextCompat.getColor(_context, R.color.ctrl_selected_white), PorterDuff.Mode.SRC_IN);
                binding.ctrlBottomSheet.txtTimer.setTextColor(ContextCompat.getColor(_context, R.color.ctrl_selected_white));
            }
        }
    }

    @Override
    public void onTurboValue() {
        if (entityAppliance.getIsTurboDisplay() == 1) {
            // The turbo label comes from the appliance's turbo config. getTurbo() must be non-null
            // when turbo display is 1.
            binding.ctrlBottomSheet.txtTurbo.setText(new FpAndTurboUtils.Builder().withConfigVal
                    (entityAppliance.getTurboConfig()).build().getTurboName());
            if (entityDevice.entityDeviceMiniSplit.getTurbo().equals("on")) {
                binding.ctrlBottomSheet.imgTurbo.setColorFilter(ContextCompat.getColor(_context, R.color.white), PorterDuff.Mode.SRC_IN);
                binding.ctrlBottomSheet.txtTurbo.setTextColor(ContextCompat.getColor(_context, R.color.white));
            } else {
                binding.ctrlBottomSheet.imgTurbo.setColorFilter(ContextCompat.getColor(_context, R.color.ctrl_selected_white), PorterDuff.Mode.SRC_IN);
                binding.ctrlBottomSheet.txtTurbo.setTextColor(ContextCompat.getColor(_context, R.color.ctrl_selected_white));

            }
        }
    }


}
