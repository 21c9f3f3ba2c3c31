package com.brinono.app.cielohome.fragments;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import com.brinono.app.cielohome.R;
import com.brinono.app.cielohome.abstracts.AbsAcController;
import com.brinono.app.cielohome.databinding.FragmentAcControlBinding;
import com.brinono.app.cielohome.interfaces.CallbackRcvSchedule;
import com.brinono.app.cielohome.interfaces.CallbackSetTemp;
import com.brinono.app.cielohome.model.ActionController;
import com.brinono.app.cielohome.uiviews.SeekArc;
import com.brinono.app.cielohome.utils.CircleSeekBarTimerUtils;
import com.brinono.smart.app.accontroller.bottomsheet.controller.AcBottomSheetInterface;
import com.brinono.smart.app.accontroller.bottomsheet.controller.BreeziActionSelectionInterface;
import com.brinono.smart.app.accontroller.bottomsheet.controller.BreeziCustomDryBottomSheet;
import com.brinono.smart.app.accontroller.bottomsheet.controller.BreeziFanSpeedBottomSheet;
import com.brinono.smart.app.accontroller.stgenerator.IOnBaseStringListener2;
import com.brinono.smart.app.core.callbacks.CallbackAppAlertBuilder;
import com.brinono.smart.app.core.callbacks.CountDownTimerCallBack;
import com.brinono.smart.app.core.callbacks.IMqttMessagingProtocolReceiver;
import com.brinono.smart.app.core.callbacks.MqttCommunicationCallBack;
import com.brinono.smart.app.core.callbacks.UiRulesCallBack;
import com.brinono.smart.app.core.dagger.db.dbModel.CieloMiniSplitDeviceModel;
import com.brinono.smart.app.core.dagger.db.entities.EntityAppliance;
import com.brinono.smart.app.core.enums.EnumAcActionPerformed;
import com.brinono.smart.app.core.enums.EnumAppAlertAction;
import com.brinono.smart.app.core.enums.EnumFragmentTags;
import com.brinono.smart.app.core.enums.EnumVMState;
import com.brinono.smart.app.core.enums.FanSpeedSettings;
import com.brinono.smart.app.core.helpers.AppPermissionHelper;
import com.brinono.smart.app.core.network.NetworkResponse;
import com.brinono.smart.app.core.timers.IOnCountDownFinished;
import com.brinono.smart.app.core.utils.AndroidFragmentUtils;
import com.brinono.smart.app.core.utils.AppUtils;

/**
 * Fragment that drives an AC unit's control screen and receives the callbacks of its dialogs,
 * bottom sheets and device messages.
 */
public class FragmentAc extends AbsAcController implements SeekArc.OnSeekArcChangeListener,
        IOnCountDownFinished, IOnBaseStringListener2, MqttCommunicationCallBack, UiRulesCallBack,
        NetworkResponse, CountDownTimerCallBack, CallbackSetTemp, CircleSeekBarTimerUtils.CallbackCircularSeekArc,
        CallbackRcvSchedule, CallbackAppAlertBuilder, DialogInterface.OnDismissListener,
        AppPermissionHelper.CallbackAppPermissionHelper, AcBottomSheetInterface,
        IMqttMessagingProtocolReceiver, BreeziActionSelectionInterface {

    private ActionController actionController;

    private FragmentAcControlBinding binding;
    private CieloMiniSplitDeviceModel entityDevice;
    private EntityAppliance entityAppliance;

    private EnumAcActionPerformed enumActionType = EnumAcActionPerformed.NONE;

    private Context _context;

    /**
     * Stays 0 until the first device load sets 500 or 3000.
     */
    private long actionTimerDelay = 0;
    /**
     * Set once from the first device load and never updated afterwards.
     */
    private boolean isBI11OnNewVersion = false;

    private boolean doesSendActiveCleaningBroadcost = true;

    /**
     * Mirrors the last WILL_SHOW_LAYOUT value broadcast.
     */
    private boolean isActiveScreenVisible = false;

    /**
     * Despite its name, true disables the controls (dimmed, not clickable) and false re-enables
     * them from uIRulesVisibility, where index 0 is temperature, 1 swing, 2 fan speed and 3 mode.
     */
    private void needToDisableControlWithPowerStatus(boolean needToEnable) {

        // Screen-less units show fan speed in one of three layouts; only the first visible group,
        // checked in this order, is updated.
        if (entityAppliance != null && entityAppliance.getIsScreenLess() == 1) {
            if (binding.grpFanSpeedSingle.getVisibility() == View.VISIBLE) {
                if (needToEnable) {
                    binding.cardFanSpeedSingle.setEnabled(false);
                    binding.rltFanSpeedContainer.animate().alpha(0.3f).setDuration(300);
                } else if (actionController != null && actionController.uIRulesVisibility != null) {
                    binding.cardFanSpeedSingle.setEnabled(actionController.uIRulesVisibility[2] == 1);
                    binding.rltFanSpeedContainer.animate().alpha(actionController.uIRulesVisibility[2] == 1 ? 1f : 0.3f).setDuration(300);
                } else {
                    binding.cardFanSpeedSingle.setEnabled(true);
                    binding.rltFanSpeedContainer.animate().alpha(1f).setDuration(300);
                }
            } else if (binding.grpFanSpeedIncDec.getVisibility() == View.VISIBLE) {
                if (needToEnable) {
                    binding.cardFanSpeedInc.setEnabled(false);
                    binding.cardFanSpeedDec.setEnabled(false);
                    binding.rltFanSpeedContainer.animate().alpha(0.3f).setDuration(300);
                } else if (actionController != null && actionController.uIRulesVisibility != null) {
                    binding.cardFanSpeedInc.setEnabled(actionController.uIRulesVisibility[2] == 1);
                    binding.cardFanSpeedDec.setEnabled(actionController.uIRulesVisibility[2] == 1);
                    binding.rltFanSpeedContainer.animate().alpha(actionController.uIRulesVisibility[2] == 1 ? 1f : 0.3f).setDuration(300);
                } else {
                    binding.cardFanSpeedInc.setEnabled(true);
                    binding.cardFanSpeedDec.setEnabled(true);
                    binding.rltFanSpeedContainer.animate().alpha(1f).setDuration(300);
                }
            } else if (binding.grpFanSpeed.getVisibility() == View.VISIBLE) {
                if (needToEnable) {
                    binding.cardFanSpeed.setEnabled(false);
                    binding.rltFanSpeedContainer.animate().alpha(0.3f).setDuration(300);
                } else if (actionController != null && actionController.uIRulesVisibility != null) {
                    binding.cardFanSpeed.setEnabled(actionController.uIRulesVisibility[2] == 1);
                    binding.rltFanSpeedContainer.animate().alpha(actionController.uIRulesVisibility[2] == 1 ? 1f : 0.3f).setDuration(300);
                } else {
                    binding.cardFanSpeed.setEnabled(true);
                    binding.rltFanSpeedContainer.animate().alpha(1f).setDuration(300);
                }
            }

            //Handle Mode for Screen less
            if (binding.grpMode.getVisibility() == View.VISIBLE) {
                binding.cardMode.setEnabled(!needToEnable);
                binding.rltModeContainer.animate().alpha(needToEnable ? 0.3f : 1f).setDuration(300);
            } else if (binding.grpModeSingle.getVisibility() == View.VISIBLE) {
                binding.cardModeSingle.setEnabled(!needToEnable);
                binding.rltModeContainer.animate().alpha(needToEnable ? 0.3f : 1f).setDuration(300);
            } else {
                binding.cardModeDec.setEnabled(!needToEnable);
                binding.cardModeInc.setEnabled(!needToEnable);
                binding.rltModeContainer.animate().alpha(needToEnable ? 0.3f : 1f).setDuration(300);
            }

            //Handle Swing for Screen less
            if (needToEnable) {
                binding.cardSwingSingle.setEnabled(false);
                binding.cardSwing.setEnabled(false);
                binding.rltSwingContainer.animate().alpha(0.3f).setDuration(300);
            } else if (actionController != null && actionController.uIRulesVisibility != null) {
                binding.cardSwingSingle.setEnabled(actionController.uIRulesVisibility[1] == 1);
                binding.cardSwing.setEnabled(actionController.uIRulesVisibility[1] == 1);
                binding.rltSwingContainer.animate().alpha(actionController.uIRulesVisibility[1] == 1 ? 1f : 0.3f).setDuration(300);
            } else {
                binding.cardSwingSingle.setEnabled(true);
                binding.cardSwing.setEnabled(true);
                binding.rltSwingContainer.animate().alpha(1f).setDuration(300);
            }

            //Handle Seek Arc for Screen less
            if (needToEnable) {
                binding.cardTempDec.setEnabled(false);
                binding.cardTempInc.setEnabled(false);
                // Temperature step buttons dim to 0.6 rather than the 0.3 used for the other
                // controls.
                binding.cardTempDec.animate().alpha(0.6f).setDuration(300);
                binding.cardTempInc.animate().alpha(0.6f).setDuration(300);
                binding.seekArc.animate().alpha(0.3f).setDuration(300);
                // The room temperature text stays fully opaque while the controls are disabled, so
                // the reading remains visible.
                binding.tvRoomTempLayout.tvTemp.animate().alpha(1f).setDuration(300);
            } else if (actionController != null && actionController.uIRulesVisibility != null) {
                binding.cardTempDec.setEnabled(actionController.uIRulesVisibility[0] == 1);
                binding.cardTempInc.setEnabled(actionController.uIRulesVisibility[0] == 1);
                binding.cardTempDec.animate().alpha(actionController.uIRulesVisibility[0] == 1 ? 1f : 0.6f).setDuration(300);
                binding.cardTempInc.animate().alpha(actionController.uIRulesVisibility[0] == 1 ? 1f : 0.6f).setDuration(300);
                binding.seekArc.animate().alpha(actionController.uIRulesVisibility[0] == 1 ? 1f : 0.3f).setDuration(300);
                binding.tvRoomTempLayout.tvTemp.animate().alpha(actionController.uIRulesVisibility[0] == 1 ? 1f : 0.3f).setDuration(300);

            } else {
                binding.cardTempDec.setEnabled(true);
                binding.cardTempInc.setEnabled(true);
                binding.cardTempDec.animate().alpha(1f).setDuration(300);
                binding.cardTempInc.animate().alpha(1f).setDuration(300);
                binding.seekArc.animate().alpha(1f).setDuration(300);
                binding.tvRoomTempLayout.tvTemp.animate().alpha(1f).setDuration(300);
            }

        } else {
            if (needToEnable) {
                binding.cardMode.setEnabled(false);
                binding.rltModeContainer.animate().alpha(0.3f).setDuration(300);
                binding.cardFanSpeed.setEnabled(false);
                binding.rltFanSpeedContainer.animate().alpha(0.3f).setDuration(300);
                binding.cardSwing.setEnabled(false);
                binding.rltSwingContainer.animate().alpha(0.3f).setDuration(300);
                binding.seekArc.setEnabledUpdated(false);
                binding.seekArc.animate().alpha(0.3f).setDuration(300);
                binding.tvRoomTempLayout.tvTemp.animate().alpha(1f).setDuration(300);
            } else if (actionController != null && actionController.uIRulesVisibility != null && actionController.uIRulesVisibility.length == 4) {
                binding.cardMode.setEnabled(actionController.uIRulesVisibility[3] == 1);
                binding.rltModeContainer.animate().alpha(actionController.uIRulesVisibility[3] == 1 ? 1f : 0.3f).setDuration(300);
                binding.cardFanSpeed.setEnabled(actionController.uIRulesVisibility[2] == 1);
                binding.rltFanSpeedContainer.animate().alpha(actionController.uIRulesVisibility[2] == 1 ? 1f : 0.3f).setDuration(300);
                binding.cardSwing.setEnabled(actionController.uIRulesVisibility[1] == 1);
                binding.rltSwingContainer.animate().alpha(actionController.uIRulesVisibility[1] == 1 ? 1f : 0.3f).setDuration(300);
                binding.seekArc.setEnabledUpdated(actionController.uIRulesVisibility[0] == 1);
                binding.seekArc.animate().alpha(actionController.uIRulesVisibility[0] == 1 ? 1f : 0.3f).setDuration(300);
                binding.tvRoomTempLayout.tvTemp.animate().alpha(actionController.uIRulesVisibility[0] == 1 ? 1f : 0.3f).setDuration(300);
            } else if (actionController != null && actionController.uIRulesVisibility != null) {
                binding.cardMode.setEnabled(true);
                binding.rltModeContainer.animate().alpha(1f).setDuration(300);
                binding.cardFanSpeed.setEnabled(actionController.uIRulesVisibility[2] == 1);
                binding.rltFanSpeedContainer.animate().alpha(actionController.uIRulesVisibility[2] == 1 ? 1f : 0.3f).setDuration(300);
                binding.cardSwing.setEnabled(actionController.uIRulesVisibility[1] == 1);
                binding.rltSwingContainer.animate().alpha(actionController.uIRulesVisibility[1] == 1 ? 1f : 0.3f).setDuration(300);
                binding.seekArc.setEnabledUpdated(actionController.uIRulesVisibility[0] == 1);
                binding.seekArc.animate().alpha(actionController.uIRulesVisibility[0] == 1 ? 1f : 0.3f).setDuration(300);
                binding.tvRoomTempLayout.tvTemp.animate().alpha(actionController.uIRulesVisibility[0] == 1 ? 1f : 0.3f).setDuration(300);
            } else if (actionController == null) {
                binding.cardMode.setEnabled(true);
                binding.rltModeContainer.animate().alpha(1f).setDuration(300);
                binding.cardFanSpeed.setEnabled(true);
                binding.rltFanSpeedContainer.animate().alpha(1f).setDuration(300);
                binding.cardSwing.setEnabled(true);
                binding.rltSwingContainer.animate().alpha(1f).setDuration(300);
                binding.seekArc.setEnabledUpdated(true);
                binding.seekArc.animate().alpha(1f).setDuration(300);
                binding.tvRoomTempLayout.tvTemp.animate().alpha(1f).setDuration(300);
            }
        }
        // Needs entityDevice and _context set; e.g. a temp of 24 is merged with the degree-sign
        // string for the center text.
        updateCenterPowerText(AppUtils.mergeTwoStringsWithEmpty(entityDevice.entityDeviceMiniSplit.getTemp() + "", _context.getResources().getString(R.string.temp_sign_degree)));
    }

    /**
     * Acts only on the newer BLE variant with equipment protocol 2; setUpClean runs whether or not
     * active clean is on.
     */
    private void onActionAckReceived(CieloMiniSplitDeviceModel device) {
        if (isBI11OnNewVersion) {
            if (device.entityDeviceMiniSplit.getDevEquipmentProtocol() == 2) {
                if (device.entityDeviceMiniSplit.getDevActiveClean() != 1) {
                    onActiveCleanStatusChange(false);
                } else {
                    // Avoids stacking the alert when the active-clean layout is already reported
                    // as shown.
                    if (!isActiveScreenVisible) {
                        showAlertWithMsgUsingContinueBtn(getResources().getString(R.string.str_important), getResources().getString(R.string.active_clean_in_progress), getResources().getString(R.string.str_ok), EnumAppAlertAction.ACTIVE_CLEAN_IMPORTANT, this);
                    }
                }
                setUpClean();
            }
        }
    }

    /**
     * The flag is stored before broadcasting so the ack handler sees the new state;
     * requireActivity throws if the fragment is detached.
     */
    private void onActiveCleanStatusChange(Boolean aBoolean) {
        isActiveScreenVisible = aBoolean;
        Intent intent = new Intent(new Intent("EVENT_ACTIVE_CLEAN"));
        // Receivers of "EVENT_ACTIVE_CLEAN" read this boolean to show or hide their layout.
        intent.putExtra("WILL_SHOW_LAYOUT", aBoolean);
        LocalBroadcastManager.getInstance(requireActivity()).sendBroadcast(intent);
    }

    /**
     * The first call (entityDevice still null) sets up the device once; every later call only
     * refreshes the model and the UI.
     */
    private void onDeviceReady(EnumVMState methodsState, CieloMiniSplitDeviceModel cieloMiniSplitDeviceModel) {
        if (entityDevice == null) {
            this.entityDevice = cieloMiniSplitDeviceModel;
            isBI11OnNewVersion = entityDevice.deviceBasicInfo.isDevMrCoolBreeziBleVersion();
            // BreezEdge is tested before Breezi, so a device reporting both gets 500, not 3000.
            if (entityDevice.deviceBasicInfo.isDeviceBreezEdge()) {
                actionTimerDelay = 500;
            } else if (entityDevice.deviceBasicInfo.isDeviceBreezi()) {
                actionTimerDelay = 3000;
            } else {
                actionTimerDelay = 500;
            }
            // The first load always uses STAT_MY_ACTION with false, whatever state was passed in.
            initNextStepAfterDeviceReady(EnumVMState.STAT_MY_ACTION, false);
            fetchCurStatOfDevice();

        } else {
            // Stays false after the first refresh, so it is true only until the second device
            // update.
            doesSendActiveCleaningBroadcost = false;
            entityDevice = cieloMiniSplitDeviceModel;
            initNextStepAfterDeviceReady(methodsState, true);
            // States other than these three refresh nothing beyond initNextStepAfterDeviceReady.
            switch (methodsState) {
                case STAT_MY_ACTION:
                    setUpHumidityTemperature();
                    break;
                case STAT_HEART_BEAT:
                case STAT_RESET_UI:
                    udpateDeviceUiWithThread();
                    break;
            }
        }
    }

    /**
     * The sheet gets the same device model reference and reports its choice back through this
     * fragment.
     */
    private void openCustomDryBottomSheet() {
        BreeziCustomDryBottomSheet breeziCustomDryBottomSheet = new BreeziCustomDryBottomSheet();
        breeziCustomDryBottomSheet.setEntityDevice(entityDevice);
        breeziCustomDryBottomSheet.setCallback(this);
        breeziCustomDryBottomSheet.show(getChildFragmentManager(), BreeziCustomDryBottomSheet.class.getName());
    }

    /**
     * The sheet gets the same device model reference and reports its choice back through this
     * fragment.
     */
    private void openFanSpeedBottomSheet() {
        BreeziFanSpeedBottomSheet breeziFanSpeedBottomSheet = new BreeziFanSpeedBottomSheet();
        breeziFanSpeedBottomSheet.setEntityDevice(entityDevice);
        breeziFanSpeedBottomSheet.setCallback(this);
        breeziFanSpeedBottomSheet.show(getChildFragmentManager(), BreeziFanSpeedBottomSheet.class.getName());
    }

    private void openVacation() {
        // Opens the vacation schedule for this device in fragContainer under the FRAGMENT_VACATION
        // tag.
        FragmentCreateVocationSchedule fragmentAddNewVacationSchedule = FragmentCreateVocationSchedule.newInstance(entityDevice.deviceBasicInfo.getDeviceId());
        new AndroidFragmentUtils(getActivity()).addFragment(fragmentAddNewVacationSchedule, R.id.fragContainer, EnumFragmentTags.FRAGMENT_VACATION.getTag());
    }

    /**
     * Wi-Fi is checked before device status, so with no network the offline message is never
     * shown.
     */
    private void proceedBreezeAway() {
        if (isWifiConnected()) {
            if (entityDevice.deviceBasicInfo.getDeviceStatus() == 1) {
                // Only when turning breeze away on (value 0): turbo is checked before custom dry,
                // so at most one confirmation alert appears.
                if (entityDevice.entityDeviceMiniSplit.getDevBreezAway() == 0 && (entityAppliance.getIsTurboDisplay() == 1 && entityDevice.entityDeviceMiniSplit.getTurbo().equals("on"))) {
                    displayComfyAlertMsg(String.format(getString(R.string.comfy_max_disable_other_action_1), getString(R.string.breeze_away), getString(R.string.control_str_turbo)), EnumAppAlertAction.CONFIRMATION_FOR_DISABLE_TURBO_BEFORE_BREEZE_AWAY);
                    return;
                } else if (entityDevice.entityDeviceMiniSplit.getDevBreezAway() == 0 && entityDevice.entityDeviceMiniSplit.getDevCustomDry() > 0) {
                    displayComfyAlertMsg(String.format(getString(R.string.comfy_max_disable_other_action_1), getString(R.string.breeze_away), getString(R.string.custom_dry)), EnumAppAlertAction.CONFIRMATION_FOR_DISABLE_CUSTOM_DRY_BEFORE_BREEZE_AWAY);
                    return;
                } else {
                    // Reached directly when breeze away is already on, or when neither turbo nor
                    // custom dry blocks it.
                    goToBreezeAway();
                }
            } else {
                showOfflineMsg(_context);
            }
        } else {
            showNetworkError(_context);
        }
    }

    /**
     * Stores temp as the custom dry value and progress as its percentage.
     */
    private void proceedCustomDryAction(int progress, int temp) {
        if (isWifiConnected()) {
            if (entityDevice.deviceBasicInfo.getDeviceStatus() == 1) {
                entityDevice.entityDeviceMiniSplit.setDevCustomDry(temp);
                entityDevice.entityDeviceMiniSplit.setDevCustomDryPercentage(progress);
                enumActionType = EnumAcActionPerformed.CUSTOM_DRY_MODE;
                // The model is updated before generateAcString so the generated command carries
                // the new custom dry values.
                uiApplyOnSwing();
                generateAcString();
                setUpCustomDry();
            } else {
                showOfflineMsg(_context);
            }
        } else {
            showNetworkError(_context);
        }
    }

    /**
     * Eco mode needs confirmation first only when the appliance displays turbo and turbo is "on".
     */
    private void proceedEcoModeAction() {
        if (isWifiConnected()) {
            if (entityDevice.deviceBasicInfo.getDeviceStatus() == 1) {
                if (entityAppliance.getIsTurboDisplay() == 1 && entityDevice.entityDeviceMiniSplit.getTurbo().equals("on")) {
                    displayComfyAlertMsg(String.format(getString(R.string.comfy_max_disable_other_action_1), getString(R.string.eco_mode), getString(R.string.control_str_turbo)), EnumAppAlertAction.CONFIRMATION_FOR_DISABLE_TURBO_BEFORE_ECO_MODE);
                    return;
                }
                goToEcoMode();
            } else {
                showOfflineMsg(_context);
            }
        } else {
            showNetworkError(_context);
        }
    }

    /**
     * Converts the fan percentage into a FanSpeedSettings title; e.g. the percentage stored here
     * is the one mapped.
     */
    private void proceedFanPercentageAction(int progress) {
        if (isWifiConnected()) {
            if (entityDevice.deviceBasicInfo.getDeviceStatus() == 1) {
                entityDevice.entityDeviceMiniSplit.setDevFanPercentage(progress);
                enumActionType = EnumAcActionPerformed.FAN_SPEED;
                FanSpeedSettings fanSpeedSettings = FanSpeedSettings.Companion.getFanSpeedFromPercentage(entityDevice.entityDeviceMiniSplit.getDevFanPercentage());
                entityDevice.entityDeviceMiniSplit.setFanSpeed(fanSpeedSettings.getTitle());
                // Turbo is forced "off" before the command string is generated, so a manual fan
                // speed change always cancels turbo.
                entityDevice.entityDeviceMiniSplit.setTurbo("off");
                setUpTurbo();
                generateAcString();
                updateFanUI();
            } else {
                showOfflineMsg(_context);
            }
        } else {
            showNetworkError(_context);
        }
    }
}
