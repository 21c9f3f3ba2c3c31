package com.brinono.app.cielohome.fragments;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.PorterDuff;
import android.os.Handler;
import android.view.View;
import androidx.core.content.ContextCompat;

import com.brinono.app.AppController;
import com.brinono.app.cielohome.R;
import com.brinono.app.cielohome.abstracts.AbsAcController;
import com.brinono.app.cielohome.databinding.FragmentAcControlMiniStateBinding;
import com.brinono.app.cielohome.enumeration.EnumActionController;
import com.brinono.app.cielohome.interfaces.CallbackBleBaseOperation;
import com.brinono.app.cielohome.interfaces.CallbackRcvSchedule;
import com.brinono.app.cielohome.interfaces.CallbackSetTemp;
import com.brinono.app.cielohome.model.ActionController;
import com.brinono.app.cielohome.uiviews.SeekArc;
import com.brinono.app.cielohome.utils.CircleSeekBarTimerUtils;
import com.brinono.smart.app.accontroller.bottomsheet.controller.ACBottomSheetEnumSetting;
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
import com.brinono.smart.app.core.enums.EnumComfyType;
import com.brinono.smart.app.core.enums.EnumDefaultActionNames;
import com.brinono.smart.app.core.enums.EnumRulesUtils;
import com.brinono.smart.app.core.enums.EnumTimer;
import com.brinono.smart.app.core.enums.ble.EnumBleActionErrorStatus;
import com.brinono.smart.app.core.enums.ble.EnumMiniStateActionType;
import com.brinono.smart.app.core.helpers.AppPermissionHelper;
import com.brinono.smart.app.core.model.MTFSModel;
import com.brinono.smart.app.core.network.NetworkClient;
import com.brinono.smart.app.core.network.NetworkResponse;
import com.brinono.smart.app.core.network.request.ReqChangeAppliance;
import com.brinono.smart.app.core.repository.CodesRulesRepository;
import com.brinono.smart.app.core.timers.IOnCountDownFinished;
import com.brinono.smart.app.core.uiviews.AppProgressDialogs;
import com.brinono.smart.app.core.utils.AppUtils;
import com.brinono.smart.app.core.utils.CountDownTimerCustom;
import com.brinono.smart.app.core.utils.UIRulesUtils;
import com.brinono.smart.app.core.utils.ac.CieloMiniSplitProductsUtils;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class FragmentMiniSplitController extends AbsAcController implements
        SeekArc.OnSeekArcChangeListener,
        IOnCountDownFinished,
        IOnBaseStringListener2,
        UiRulesCallBack,
        NetworkResponse,
        CountDownTimerCallBack,
        CallbackSetTemp,
        CallbackRevertActions<CieloMiniSplitDeviceModel>,
        CircleSeekBarTimerUtils.CallbackCircularSeekArc,
        CallbackRcvSchedule,
        CallbackAppAlertBuilder,
        CallbackMyBlueToothCommunication,
        CallbackMyBlueToothCommunication.CallbackView<CieloMiniSplitDeviceModel>,
        DialogInterface.OnDismissListener,
        CallbackBleBaseOperation, AppPermissionHelper.CallbackAppPermissionHelper, AcBottomSheetInterface {
    private Context _context;
    private NetworkClient networkClient;
    private CieloMiniSplitDeviceModel entityDevice;
    private UIRulesUtils uiRulesUtils;
    private EntityAppliance entityAppliance;
    private FragmentAcControlMiniStateBinding binding;
    private EnumAcActionPerformed enumActionType = EnumAcActionPerformed.NONE;


    private Handler handler = new Handler();

    private EnumMiniStateActionType enumMiniStateActionType;

    private CountDownTimerCustom countDownTimerCustom;
    private AppProgressDialogs appProgressDialogs;
    @Inject
    protected CodesRulesRepository codesRulesRepository;
    private EnumAddDeviceType enumAddDeviceType;

    private ActionController actionController;
    private ACBottomSheetEnumSetting acBottomSheetEnumSetting;

    /**
     * Runs the fresh action. A failed BLE connection does not stop the action, because only other
     * non-success statuses show an error. While sleep is on (exactly 1) on firmware that shows
     * sleep, sleep is switched off first.
     */
    public void proceedFreshAction() {
        EnumBleActionErrorStatus error = MyBlueToothCommunication.getInstance().isEverythingReadyForAction(_context, AppUtils.buildMacAddress(entityDevice.deviceBasicInfo.getMacAddress()));
        // ERROR_ERROR_BLE_CONNECTION_FAILED falls through to the action path like SUCCESS, so an
        // unconnected device still gets the command string built.
        if (error != EnumBleActionErrorStatus.SUCCESS && error != EnumBleActionErrorStatus.ERROR_ERROR_BLE_CONNECTION_FAILED) {
            showBluetoothErrorAccordingToErrorStatus(error,_context, enumAddDeviceType,this);
        } else {
            enumMiniStateActionType = EnumMiniStateActionType.ACTION_FRESH;
            enumActionType = EnumAcActionPerformed.FRESH;
            if (CieloMiniSplitProductsUtils.INSTANCE.isSleepMeVisibleOnThisVersion(entityDevice.deviceBasicInfo)) {
                if (entityDevice.entityDeviceMiniSplit.getDevSleep() == 1) {
                    disableSleepIfAllow(EnumDefaultActionNames.FRESH.getActionName());
                }
            }
            generateAcString();
        }
    }

    /**
     * The self-clean flag is set to 1 before the readiness check, so the model keeps it even when
     * a BLE error dialog is shown instead.
     */
    public void proceedSelfCleanAction() {
        entityDevice.entityDeviceMiniSplit.setDevActiveClean(1);
        EnumBleActionErrorStatus error = MyBlueToothCommunication.getInstance().isEverythingReadyForAction(_context, AppUtils.buildMacAddress(entityDevice.deviceBasicInfo.getMacAddress()));
        if (error != EnumBleActionErrorStatus.SUCCESS && error != EnumBleActionErrorStatus.ERROR_ERROR_BLE_CONNECTION_FAILED) {
            showBluetoothErrorAccordingToErrorStatus(error,_context,enumAddDeviceType,this);
        } else {
            enumActionType = EnumAcActionPerformed.SELF_CLEAN;
            enumMiniStateActionType = EnumMiniStateActionType.ACTION_SELF_CLEAN;
            setupSelfClean();
            generateAcString();
        }
    }

    /**
     * Silence is toggled before the readiness check: 0 becomes 1 and any non-zero value becomes 0.
     * The new value stays in the model even if the BLE error path is taken.
     */
    public void proceedSilenceAction() {
        entityDevice.entityDeviceMiniSplit.setDevSilence(entityDevice.entityDeviceMiniSplit.getDevSilence() == 0 ? 1 : 0);
        EnumBleActionErrorStatus error = MyBlueToothCommunication.getInstance()
                .isEverythingReadyForAction(_context, AppUtils.buildMacAddress(entityDevice.deviceBasicInfo.getMacAddress()));
        if (error != EnumBleActionErrorStatus.SUCCESS && error != EnumBleActionErrorStatus.ERROR_ERROR_BLE_CONNECTION_FAILED) {
            showBluetoothErrorAccordingToErrorStatus(error,_context,enumAddDeviceType,this);
        } else {
            enumActionType = EnumAcActionPerformed.SILENCE;
            enumMiniStateActionType = EnumMiniStateActionType.ACTION_SILENCE;
            // Silence and sleep are exclusive here. Any sleep value above 0 is cleared before the
            // command is built.
            if (CieloMiniSplitProductsUtils.INSTANCE.isSleepMeVisibleOnThisVersion(entityDevice.deviceBasicInfo)) {
                if (entityDevice.entityDeviceMiniSplit.getDevSleep() > 0) {
                    disableSleepIfAllow(EnumDefaultActionNames.SLEEP.getActionName());
                }
            }
            // Icon state must be refreshed after the toggle so it reflects the new silence value.
            setupSilence();
            generateAcString();
        }
    }


    /**
     * Sleep is only allowed in modes where it is visible. In other modes an alert is shown and no
     * state changes.
     */
    public void proceedSleepAction() {
        if (isSleepVisibleOnThisMode(entityDevice.entityDeviceMiniSplit.getMode())) {
            EnumBleActionErrorStatus error = MyBlueToothCommunication.getInstance().isEverythingReadyForAction(_context, AppUtils.buildMacAddress(entityDevice.deviceBasicInfo.getMacAddress()));
            if (error != EnumBleActionErrorStatus.SUCCESS && error != EnumBleActionErrorStatus.ERROR_ERROR_BLE_CONNECTION_FAILED) {
                showBluetoothErrorAccordingToErrorStatus(error,_context,enumAddDeviceType,this);
            } else {
                enumMiniStateActionType = EnumMiniStateActionType.ACTION_NORMAL;
                enumActionType = EnumAcActionPerformed.SLEEP;
                // Only a value of exactly 1 turns sleep off. Any other value, including 0 or 2,
                // turns it on.
                entityDevice.entityDeviceMiniSplit.setDevSleep(entityDevice.entityDeviceMiniSplit.getDevSleep() == 1 ? 0 : 1);
                // Turning sleep on or off also clears active silence when the silence feature is
                // shown, the reverse of the rule in proceedSilenceAction.
                if (CieloMiniSplitProductsUtils.INSTANCE.willDisplaySilenceFeature(entityDevice)) {
                    if (entityDevice.entityDeviceMiniSplit.getDevSilence() > 0) {
                        disableSilenceIfAllow(EnumDefaultActionNames.SILENCE.getActionName());
                    }
                }
                setupSleep();
                generateAcString();
            }
        } else {
            showAlertWithMsgAndBtnTitle(_context.getString(R.string.str_important), _context.getString(R.string.control_str_sleep_warning_msg), _context.getString(R.string.str_ok));
        }
    }

    @Override
    public void resetCountDownTimerWithType(EnumTimer enumTimer) {
        // Every call restarts the timer for the given type at 5, replacing any run in progress.
        countDownTimerCustom.startTimerWithTime(enumTimer, 5L);
    }

    @Override
    public void rulesVisibility(int[] visibility, EnumRulesUtils type, String msg) {
        // Index 3 of the visibility array drives the mode group's opacity: 1 means full, anything
        // else 0.3. Arrays of length 3 or less leave the mode group fully opaque.
        actionController.uIRulesVisibility = visibility;
        if (visibility.length > 3) {
            if (visibility[3] == 1) {
                binding.grpMode.setAlpha(1.0f);
            } else {
                binding.grpMode.setAlpha(0.3f);
            }
        }else{
            binding.grpMode.setAlpha(1.0f);
        }
    }

    @Override
    public void sendApplianceChangedCallToCloud(int callId) {
        // The callId is passed to the network call unchanged so the response can be matched to
        // this request.
        appProgressDialogs.showProgressDialog(null, false, EnumAddDeviceType.CIELO);
        ReqChangeAppliance reqChangeAppliance = new ReqChangeAppliance();
        ReqChangeAppliance.ApplianceObject applianceObject = new ReqChangeAppliance.ApplianceObject();
        // The appliance id is sent as a string, and createdAt below is sent as its decimal text,
        // e.g. 1700000000 becomes "1700000000".
        applianceObject.setApplianceId(entityAppliance.getApplianceId() + "");
        applianceObject.setApplianceType(entityAppliance.getApplianceType());
        reqChangeAppliance.setApplianceObject(applianceObject);
        reqChangeAppliance.setDeviceId(entityDevice.deviceBasicInfo.getDeviceId());
        reqChangeAppliance.setCreatedAt(Long.toString(entityDevice.deviceBasicInfo.getCreatedAt()));
        reqChangeAppliance.setMobileDeviceId(AppController.getInstance().getMobileDevId());
        reqChangeAppliance.setDeviceTokenId(AppController.getInstance().mAppComponents.getAppPreferencesHelper().getPushToken());
        reqChangeAppliance.setDeviceId(entityDevice.deviceBasicInfo.getDeviceId());
        reqChangeAppliance.setMacAddress(entityDevice.deviceBasicInfo.getMacAddress());
        String json = new Gson().toJson(reqChangeAppliance);
        String temp = json + "";
        networkClient.changeApplianceCall(reqChangeAppliance, callId);

    }

    @Override
    public void setScreenLessSetTemp() {
        // Only unsynced screenless appliances get a default. A temperature of 0 or below becomes
        // 78 in Fahrenheit or 26 in Celsius; any positive value is kept.
        if (entityAppliance != null && entityAppliance.getIsScreenLess() == 1 && entityDevice != null) {
            if (entityDevice.entityDeviceMiniSplit.getIsAcScreenLessSynced() == 0) {
                if (entityAppliance.getIsFahrenheit() == 1) {
                    entityDevice.entityDeviceMiniSplit.setTemp(entityDevice.entityDeviceMiniSplit.getTemp() <= 0 ? 78 : entityDevice.entityDeviceMiniSplit.getTemp());
                } else {
                    entityDevice.entityDeviceMiniSplit.setTemp(entityDevice.entityDeviceMiniSplit.getTemp() <= 0 ? 26 : entityDevice.entityDeviceMiniSplit.getTemp());
                }
            }
        }
    }


    @Override
    public void setUpGuiMainScreen() {
        // The control types are chosen first and the switches below read them, so this block must
        // run before any gui* call.
        syncVocationModeWithFlag(entityDevice);
        // Screenless appliances always use inc/dec temperature and swing (type 2). Fan and mode
        // types come from the appliance's text fields. uIRulesVisibility must have at least three
        // entries for the writes to indices 0 to 2.
        if (entityAppliance.getIsScreenLess() == 1) {
            setScreenLessSetTemp();
            // Fan type by text, case-insensitive: "inc:dec" gives 2, "fanspeed" gives 3, anything
            // else gives 1. The fan slot is made visible in every case.
            if (entityAppliance.getFan().equalsIgnoreCase("inc:dec")) {
                actionController.uIRulesVisibility[2] = 1;
                actionController.fanType = 2;
            } else if (entityAppliance.getFan().equalsIgnoreCase("fanspeed")) {
                actionController.uIRulesVisibility[2] = 1;
                actionController.fanType = 3;
            } else {
                actionController.uIRulesVisibility[2] = 1;
                actionController.fanType = 1;
            }
            actionController.tempType = 2;
            // Mode type by text: "inc:dec" gives 2 and "mode" gives 3. Only the fallback (type 1)
            // runs the UI rules, because only the dynamic layout depends on them.
            if (entityAppliance.getApplianceMode().equalsIgnoreCase("inc:dec")) {
                actionController.modeType = 2;
                actionController.uIRulesVisibility[0] = 1;
            } else if (entityAppliance.getApplianceMode().equalsIgnoreCase("mode")) {
                actionController.uIRulesVisibility[0] = 1;
                actionController.modeType = 3;
            } else {
                // Turbo rules apply only when the appliance displays turbo and the device reports
                // turbo as exactly "on".
                if (entityAppliance.getIsTurboDisplay() == 1 && entityDevice.entityDeviceMiniSplit.getTurbo().equals("on")) {
                    uiRulesUtils.applyUiRulesWithTurbo(entityAppliance, entityDevice.entityDeviceMiniSplit.getMode(), EnumRulesUtils.ALL, entityDevice, codesRulesRepository);
                } else {
                    uiRulesUtils.applyUiRules(entityAppliance, entityDevice.entityDeviceMiniSplit.getMode(), EnumRulesUtils.ALL, entityDevice, codesRulesRepository);
                }
                actionController.modeType = 1;
            }
            actionController.swingType = 2;
            actionController.swingHorizontalType = 2;
            actionController.uIRulesVisibility[1] = 1;
        } else {
            // Appliances with a screen always use the dynamic layout for every control, after the
            // mode rules have been applied.
            if (entityAppliance.getIsTurboDisplay() == 1 && entityDevice.entityDeviceMiniSplit.getTurbo().equals("on")) {
                uiRulesUtils.applyUiRulesWithTurbo(entityAppliance, entityDevice.entityDeviceMiniSplit.getMode(), EnumRulesUtils.ALL, entityDevice, codesRulesRepository);
            } else {
                uiRulesUtils.applyUiRules(entityAppliance, entityDevice.entityDeviceMiniSplit.getMode(), EnumRulesUtils.ALL, entityDevice, codesRulesRepository);
            }
            actionController.tempType = 1;
            actionController.fanType = 1;
            actionController.modeType = 1;
            actionController.swingType = 1;
            actionController.swingHorizontalType = 1;
        }

        // Only temp types 1 and 2 exist. Any other value builds no temperature control.
        switch (actionController.tempType) {
            case 1:
                guiWithDynamic(EnumActionController.TEMP);
                break;
            case 2:
                guiWithIncDec(EnumActionController.TEMP);
                break;
            default:
                break;
        }

        // A blank or whitespace-only swing setting hides the whole swing container instead of
        // building a control.
        if (!entityAppliance.getApplianceSwing().trim().isEmpty()) {
            switch (actionController.swingType) {
                case 1:
                    guiWithDynamic(EnumActionController.SWING);
                    break;
                case 2:
                    guiWithIncDec(EnumActionController.SWING);
                    break;
                case 3:
                    guiWithStatic(EnumActionController.SWING);
                    break;

            }
        } else {
            binding.rltSwingContainer.setVisibility(View.GONE);
        }


        switch (actionController.fanType) {
            case 1:
                guiWithDynamic(EnumActionController.FAN);
                break;
            case 2:
                guiWithIncDec(EnumActionController.FAN);
                break;

            case 3:
                guiWithStatic(EnumActionController.FAN);
                break;
        }
        switch (actionController.modeType) {
            case 1:
                guiWithDynamic(EnumActionController.MODE);
                break;
            case 2:
                guiWithIncDec(EnumActionController.MODE);
                break;
            case 3:
                guiWithStatic(EnumActionController.MODE);
                break;
        }

        // Colours, values and schedule state are applied only after all controls exist, so they
        // style the final views.
        updateUIColors();
        setUpComfyColors();
        setUpHumidityTemperature();
        setUpPowerValues();
        checkIsVocationScheduleIsWorking();
        setMaxPresetAssets();
    }

    public void setUpTimerOff() {
        if (CieloMiniSplitProductsUtils.INSTANCE.isTimerOffFeatureWillDisplay(entityDevice)) {
            // White marks an applied timer and ctrl_selected_white an unapplied one. Nothing
            // changes when the feature is not displayed.
            if (entityDevice.deviceBasicInfo.isTimerAppliedOnDev() == true) {
                binding.ctrlBottomSheet.imgTimerOff.setColorFilter(ContextCompat.getColor(_context, R.color.white),
                        android.graphics.PorterDuff.Mode.SRC_IN);
                binding.ctrlBottomSheet.txtTimerOff.setTextColor(ContextCompat.getColor(_context, R.color.white));
            } else {
                binding.ctrlBottomSheet.imgTimerOff.setColorFilter(ContextCompat.getColor(_context, R.color.ctrl_selected_white),
                        android.graphics.PorterDuff.Mode.SRC_IN);
                binding.ctrlBottomSheet.txtTimerOff.setTextColor(ContextCompat.getColor(_context, R.color.ctrl_selected_white));
            }
        }
    }

    @Override
    public void setupFresh() {
        // Only the active (white) look is applied. This method never dims the fresh icon.
        if (CieloMiniSplitProductsUtils.INSTANCE.isFreshVisibleOnThisVersion(entityDevice)) {
            binding.ctrlBottomSheet.imgFresh.setColorFilter(ContextCompat.getColor(_context, R.color.white),
                    android.graphics.PorterDuff.Mode.SRC_IN);
            binding.ctrlBottomSheet.txtFresh.setTextColor(ContextCompat.getColor(_context, R.color.white));
        }
    }

    public void setupSelfClean() {
        if (CieloMiniSplitProductsUtils.INSTANCE.willDisplaySelfCleanFeature(entityDevice)) {
            binding.ctrlBottomSheet.imgSelfClean.setColorFilter(ContextCompat.getColor(_context, R.color.white),
                    android.graphics.PorterDuff.Mode.SRC_IN);
            binding.ctrlBottomSheet.txtSelfClean.setTextColor(ContextCompat.getColor(_context, R.color.white));
        }
    }

    public void setupSilence() {
        if (CieloMiniSplitProductsUtils.INSTANCE.willDisplaySilenceFeature(entityDevice)) {
            if (entityDevice.entityDeviceMiniSplit.getDevSilence() > 0) {
                binding.ctrlBottomSheet.imgSilence.setColorFilter(ContextCompat.getColor(_context, R.color.white),
                        android.graphics.PorterDuff.Mode.SRC_IN);
                binding.ctrlBottomSheet.txtSilence.setTextColor(ContextCompat.getColor(_context, R.color.white));
            } else {
                binding.ctrlBottomSheet.imgSilence.setColorFilter(ContextCompat.getColor(_context, R.color.ctrl_selected_white),
                        android.graphics.PorterDuff.Mode.SRC_IN);
                binding.ctrlBottomSheet.txtSilence.setTextColor(ContextCompat.getColor(_context, R.color.ctrl_selected_white));
            }
        }
    }

    @Override
    public void showDeleteTimerConfirmationDialog() {
        showConfirmationDialogWithTwoButton(this._context, _context.getString(R.string.str_dev_timer_alert_msg), _context.getString(R.string.yes), _context.getString(R.string.no), EnumAppAlertAction.TIMER_CONFIRMATION_MSG, this);
    }

    @Override
    public void showDialogForScreenLessTempValue() {
        if (entityDevice.entityDeviceMiniSplit.getIsAcScreenLessSynced() == 0 && entityAppliance.getIsScreenLess() == 1) {
            getActivity();
        }
    }

    @Override
    public void showDialogForSyncState(boolean fromBleResponse) {
        // A 300 ms delay is used only when the trigger is a BLE response. It posts to the handler
        // created with this fragment, on the thread that built it.
        if (isSyncDialogWillShow()) {
            if (fromBleResponse) {
                handler.postDelayed(this::showDialogForScreenLessTempValue, 300L);
            } else {
                showDialogForScreenLessTempValue();
            }
        }
    }

    @Override
    public void showRcvDualSwingItemsList(List<MTFSModel> listVSwing, List<MTFSModel> listHSwing, EnumComfyType roomType) {
        showSwingBottomSheet(listVSwing, listHSwing);
    }

    @Override
    public void showRcvItemsList(List<MTFSModel> modelList, String tittle, EnumComfyType comfyType) {
        // Nothing is shown once the fragment has no activity, since a bottom sheet needs one.
        if (getActivity() == null) {
            return;
        }

        // When the pending setting is SWING, the single list is treated as vertical swing and
        // horizontal swing gets an empty list.
        if (acBottomSheetEnumSetting == ACBottomSheetEnumSetting.SWING) {
            showSwingBottomSheet(modelList, new ArrayList<>());
        }else {
            openBottomSheet(modelList, tittle, acBottomSheetEnumSetting);
        }
    }
}
