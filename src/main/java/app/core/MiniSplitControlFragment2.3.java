package app.core;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import com.brinono.app.cielohome.R;
import com.brinono.app.cielohome.model.ActionControllerV2;
import com.brinono.app.cielohome.uiviews.SeekArc;
import com.brinono.app.cielohome.utils.CircleSeekBarTimerUtils;
import com.brinono.smart.app.core.enums.EnumAcActionPerformed;
import com.brinono.smart.app.core.enums.EnumAppAlertAction;
import com.brinono.smart.app.core.enums.EnumFragmentTags;
import com.brinono.smart.app.core.enums.EnumVMState;
import com.brinono.smart.app.core.enums.FanSpeedSettings;

/**
 * Control screen for a mini-split unit. It reacts to device state and ack events and enables or
 * dims the mode, fan, swing and temperature controls according to power state and
 * uIRulesVisibility.
 */
public class MiniSplitControlFragment2 extends BaseControlPresenter implements SeekArc.OnSeekChangeListener, ActionWaitListener,
        DeviceMessageListener, DeviceStateListener, ActionCallback, CountDownListener, ControlActionListener,
        BottomSheetCallback, CircleSeekBarTimerUtils.OnTimerChangeListener,
        AlertDialogListener, AlertActionListener, DialogInterface.OnDismissListener, PermissionHelper.BlePermissionCallback,
        ScheduleUiListener, FanSpeedSelectionListener, DeviceUpdateListener, CustomDrySelectionListener,
        ApplianceSettingManager.PresetSelectionCallback {

    private ClimateControlBinding binding;
    private ApplianceEntity entityAppliance;
    private DeviceEntity entityDevice;
    private ApplianceSettingManager applianceSettings;
    private Context _context;
    private ActionControllerV2 actionController;
    private EnumAcActionPerformed enumActionType = EnumAcActionPerformed.NONE;
    /**
     * Delay in milliseconds, which stays 0 until the first onDeviceReady.
     */
    private long actionTimerDelay = 0L;
    private boolean isBI11OnNewVersion = false;

    private void needToDisableControlWithPowerStatus(boolean needToDisable) {

        // A null entityAppliance is handled as a unit with a screen.
        if (entityAppliance != null && entityAppliance.getIsScreenLess() == 1) {

            // Only the first visible fan layout is updated, checked in the order single, inc/dec,
            // full. If none of the three is visible, the fan controls are left as they are.
            if (binding.grpFanSpeedSingle.getVisibility() == View.VISIBLE) {
                if (needToDisable) {
                    binding.cardFanSpeedSingle.setEnabled(false);
                    binding.rltFanSpeedContainer.animate().alpha(0.3f).setDuration(300);
                } else {
                    // Rule index 2 gates fan speed, 1 gates swing and 0 gates temperature. A value
                    // of 1 enables the control, and anything else dims it to 0.3.
                    if (actionController != null && actionController.uIRulesVisibility != null) {
                        binding.cardFanSpeedSingle.setEnabled(actionController.uIRulesVisibility[2] == 1);
                        binding.rltFanSpeedContainer.animate().alpha(actionController.uIRulesVisibility[2] == 1 ? 1.0f : 0.3f).setDuration(300);
                    } else {
                        binding.cardFanSpeedSingle.setEnabled(true);
                        binding.rltFanSpeedContainer.animate().alpha(1.0f).setDuration(300);
                    }
                }
            } else if (binding.grpFanSpeedIncDec.getVisibility() == View.VISIBLE) {
                if (needToDisable) {
                    binding.cardFanSpeedInc.setEnabled(false);
                    binding.cardFanSpeedDec.setEnabled(false);
                    binding.rltFanSpeedContainer.animate().alpha(0.3f).setDuration(300);
                } else {
                    if (actionController != null && actionController.uIRulesVisibility != null) {
                        binding.cardFanSpeedInc.setEnabled(actionController.uIRulesVisibility[2] == 1);
                        binding.cardFanSpeedDec.setEnabled(actionController.uIRulesVisibility[2] == 1);
                        binding.rltFanSpeedContainer.animate().alpha(actionController.uIRulesVisibility[2] == 1 ? 1.0f : 0.3f).setDuration(300);
                    } else {
                        binding.cardFanSpeedInc.setEnabled(true);
                        binding.cardFanSpeedDec.setEnabled(true);
                        binding.rltFanSpeedContainer.animate().alpha(1.0f).setDuration(300);
                    }
                }
            } else if (binding.grpFanSpeed.getVisibility() == View.VISIBLE) {
                if (needToDisable) {
                    binding.cardFanSpeed.setEnabled(false);
                    binding.rltFanSpeedContainer.animate().alpha(0.3f).setDuration(300);
                } else {
                    if (actionController != null && actionController.uIRulesVisibility != null) {
                        binding.cardFanSpeed.setEnabled(actionController.uIRulesVisibility[2] == 1);
                        binding.rltFanSpeedContainer.animate().alpha(actionController.uIRulesVisibility[2] == 1 ? 1.0f : 0.3f).setDuration(300);
                    } else {
                        binding.cardFanSpeed.setEnabled(true);
                        binding.rltFanSpeedContainer.animate().alpha(1.0f).setDuration(300);
                    }
                }
            }
            // On screenless units, Mode follows the power state alone and ignores rule index 3.
            // When neither grpMode nor grpModeSingle is visible, the inc/dec buttons are assumed.
            if (binding.grpMode.getVisibility() == View.VISIBLE) {
                binding.cardMode.setEnabled(!needToDisable);
                binding.rltModeContainer.animate().alpha(needToDisable ? 0.3f : 1.0f).setDuration(300);
            } else if (binding.grpModeSingle.getVisibility() == View.VISIBLE) {
                binding.cardModeSingle.setEnabled(!needToDisable);
                binding.rltModeContainer.animate().alpha(needToDisable ? 0.3f : 1.0f).setDuration(300);
            } else {
                binding.cardModeDec.setEnabled(!needToDisable);
                binding.cardModeInc.setEnabled(!needToDisable);
                binding.rltModeContainer.animate().alpha(needToDisable ? 0.3f : 1.0f).setDuration(300);
            }

            if (needToDisable) {
                binding.cardSwingSingle.setEnabled(false);
                binding.cardSwing.setEnabled(false);
                binding.rltSwingContainer.animate().alpha(0.3f).setDuration(300);
            } else {
                if (actionController != null && actionController.uIRulesVisibility != null) {
                    binding.cardSwingSingle.setEnabled(actionController.uIRulesVisibility[1] == 1);
                    binding.cardSwing.setEnabled(actionController.uIRulesVisibility[1] == 1);
                    binding.rltSwingContainer.animate().alpha(actionController.uIRulesVisibility[1] == 1 ? 1.0f : 0.3f).setDuration(300);
                } else {
                    binding.cardSwingSingle.setEnabled(true);
                    binding.cardSwing.setEnabled(true);
                    binding.rltSwingContainer.animate().alpha(1.0f).setDuration(300);
                }
            }

            // The temperature buttons dim to 0.6 rather than 0.3, and the room temperature text
            // stays fully opaque when disabled. The screenless path only fades seekArc and never
            // calls setEnabledUpdated on it.
            if (needToDisable) {
                binding.cardTempDec.setEnabled(false);
                binding.cardTempInc.setEnabled(false);
                binding.cardTempDec.animate().alpha(0.6f).setDuration(300);
                binding.cardTempInc.animate().alpha(0.6f).setDuration(300);
                binding.seekArc.animate().alpha(0.3f).setDuration(300);
                binding.tvRoomTempLayout.tvTemp.animate().alpha(1f).setDuration(300);
            } else {
                if (actionController != null && actionController.uIRulesVisibility != null) {
                    binding.cardTempDec.setEnabled(actionController.uIRulesVisibility[0] == 1);
                    binding.cardTempInc.setEnabled(actionController.uIRulesVisibility[0] == 1);
                    binding.cardTempDec.animate().alpha(actionController.uIRulesVisibility[0] == 1 ? 1.0f : 0.6f).setDuration(300);
                    binding.cardTempInc.animate().alpha(actionController.uIRulesVisibility[0] == 1 ? 1.0f : 0.6f).setDuration(300);
                    binding.seekArc.animate().alpha(actionController.uIRulesVisibility[0] == 1 ? 1.0f : 0.3f).setDuration(300);
                    binding.tvRoomTempLayout.tvTemp.animate().alpha(actionController.uIRulesVisibility[0] == 1 ? 1.0f : 0.3f).setDuration(300);
                } else {
                    binding.cardTempDec.setEnabled(true);
                    binding.cardTempInc.setEnabled(true);
                    binding.cardTempDec.animate().alpha(1.0f).setDuration(300);
                    binding.cardTempInc.animate().alpha(1.0f).setDuration(300);
                    binding.seekArc.animate().alpha(1.0f).setDuration(300);
                    binding.tvRoomTempLayout.tvTemp.animate().alpha(1.0f).setDuration(300);
                }
            }

        } else {
            if (needToDisable) {
                binding.cardMode.setEnabled(false);
                binding.rltModeContainer.animate().alpha(0.3f).setDuration(300);
                binding.cardFanSpeed.setEnabled(false);
                binding.rltFanSpeedContainer.animate().alpha(0.3f).setDuration(300);
                binding.cardSwing.setEnabled(false);
                binding.rltSwingContainer.animate().alpha(0.3f).setDuration(300);
                binding.seekArc.setEnabledUpdated(false);
                binding.seekArc.animate().alpha(0.3f).setDuration(300);
                binding.tvRoomTempLayout.tvTemp.animate().alpha(1f).setDuration(300);
            } else {

                // Only here does the code require exactly four rules, and [3] is read only in this
                // branch. The next branch runs for any other non-null length and keeps Mode
                // enabled, but it still reads [0] to [2], so the array needs at least three
                // entries.
                if (actionController != null && actionController.uIRulesVisibility != null && actionController.uIRulesVisibility.length == 4) {

                    binding.cardMode.setEnabled(actionController.uIRulesVisibility[3] == 1);
                    binding.rltModeContainer.animate().alpha(actionController.uIRulesVisibility[3] == 1 ? 1.0f : 0.3f).setDuration(300);
                    binding.cardFanSpeed.setEnabled(actionController.uIRulesVisibility[2] == 1);
                    binding.rltFanSpeedContainer.animate().alpha(actionController.uIRulesVisibility[2] == 1 ? 1.0f : 0.3f).setDuration(300);
                    binding.cardSwing.setEnabled(actionController.uIRulesVisibility[1] == 1);
                    binding.rltSwingContainer.animate().alpha(actionController.uIRulesVisibility[1] == 1 ? 1.0f : 0.3f).setDuration(300);
                    binding.seekArc.setEnabledUpdated(actionController.uIRulesVisibility[0] == 1);
                    binding.seekArc.animate().alpha(actionController.uIRulesVisibility[0] == 1 ? 1.0f : 0.3f).setDuration(300);
                    binding.tvRoomTempLayout.tvTemp.animate().alpha(actionController.uIRulesVisibility[0] == 1 ? 1.0f : 0.3f).setDuration(300);

                } else if (actionController != null && actionController.uIRulesVisibility != null) {

                    binding.cardMode.setEnabled(true);
                    binding.rltModeContainer.animate().alpha(1.0f).setDuration(300);
                    binding.cardFanSpeed.setEnabled(actionController.uIRulesVisibility[2] == 1);
                    binding.rltFanSpeedContainer.animate().alpha(actionController.uIRulesVisibility[2] == 1 ? 1.0f : 0.3f).setDuration(300);
                    binding.cardSwing.setEnabled(actionController.uIRulesVisibility[1] == 1);
                    binding.rltSwingContainer.animate().alpha(actionController.uIRulesVisibility[1] == 1 ? 1.0f : 0.3f).setDuration(300);
                    binding.seekArc.setEnabledUpdated(actionController.uIRulesVisibility[0] == 1);
                    binding.seekArc.animate().alpha(actionController.uIRulesVisibility[0] == 1 ? 1.0f : 0.3f).setDuration(300);
                    binding.tvRoomTempLayout.tvTemp.animate().alpha(actionController.uIRulesVisibility[0] == 1 ? 1.0f : 0.3f).setDuration(300);
                } else if (actionController == null) {

                    binding.cardMode.setEnabled(true);
                    binding.rltModeContainer.animate().alpha(1.0f).setDuration(300);
                    binding.cardFanSpeed.setEnabled(true);
                    binding.rltFanSpeedContainer.animate().alpha(1.0f).setDuration(300);
                    binding.cardSwing.setEnabled(true);
                    binding.rltSwingContainer.animate().alpha(1.0f).setDuration(300);
                    binding.seekArc.setEnabledUpdated(true);
                    binding.seekArc.animate().alpha(1.0f).setDuration(300);
                    binding.tvRoomTempLayout.tvTemp.animate().alpha(1.0f).setDuration(300);
                }
            }
        }

        // This runs on every path, so entityDevice must already be set before the method is
        // called.
        updateCenterPowerText(AppUtils.mergeTwoStringsWithEmpty("" + entityDevice.entityDeviceMiniSplit.getTemp(), _context.getResources().getString(R.string.temp_sign_degree)));
    }

    /**
     * This is a package-level entry point so other classes in app.core can trigger the private
     * timer action string.
     */
    static void runGenerateActionStringForTimer(MiniSplitControlFragment2 fragment) {
        fragment.generateActionStringForTimer();
    }

    private void onActionAckReceived(DeviceEntity entityDevice) {

        // The ack is handled only for BI11 devices on the new version that report equipment
        // protocol 2.
        if (this.isBI11OnNewVersion && entityDevice.entityDeviceMiniSplit.getDevEquipmentProtocol() == 2) {

            // When active clean is not 1, the overlay is hidden. When it is 1, the alert is shown
            // only if the overlay is not already visible, which avoids showing it twice.
            if (entityDevice.entityDeviceMiniSplit.getDevActiveClean() != 1) {
                onActiveCleanStatusChange(false);
            } else if (!isActiveScreenVisible) {
                showAlertWithMsgUsingContinueBtn(getResources().getString(R.string.str_important)
                        , getResources().getString(R.string.active_clean_in_progress),
                        getResources().getString(R.string.str_ok),
                        EnumAppAlertAction.ACTIVE_CLEAN_IMPORTANT, this);
            }
            setUpClean();
        }
    }

    private void onActiveCleanStatusChange(Boolean isScreenVisible) {
        // The flag is recorded before the broadcast, so later acks see the new overlay state.
        isActiveScreenVisible = isScreenVisible;
        Intent intent = new Intent(
                new Intent("EVENT_ACTIVE_CLEAN")
        );
        intent.putExtra("WILL_SHOW_LAYOUT", isScreenVisible);
        LocalBroadcastHelper.getInstance(requireActivity()).sendBroadcast(intent);
    }

    private boolean isActiveScreenVisible = false;
    /**
     * This is true until the second ready event arrives.
     */
    private boolean doesSendActiveCleaningBroadcost = true;

    private void onDeviceReady(EnumVMState type, DeviceEntity eDevice) {
        // The settings manager is built lazily on first use and rebuilt whenever the device's
        // appliance id differs from the one it was built for.
        if (this.applianceSettings == null) {
            applianceSettings = new ApplianceSettingManager(eDevice.getEntityAppliance(), _context);
            applianceSettings.generateTempList(true, eDevice.entityDeviceMiniSplit.getMyRulesConfiguration(), this);
        }

        if (applianceSettings.getEntityAppliance().getApplianceId() != eDevice.getEntityAppliance().getApplianceId()) {
            applianceSettings = new ApplianceSettingManager(eDevice.getEntityAppliance(), _context);
            applianceSettings.generateTempList(true, eDevice.entityDeviceMiniSplit.getMyRulesConfiguration(), this);
        }

        // On the first ready event the device is stored, and the first init always uses
        // STAT_MY_ACTION with false regardless of the incoming type. A status fetch follows.
        if (entityDevice == null) {
            entityDevice = eDevice;

            isBI11OnNewVersion = entityDevice.deviceBasicInfo.isDevMrCoolBreeziBleVersion();

            // BreezEdge is checked before Breezi, so a device that reports both gets 500 ms.
            // Breezi alone gets 3000 ms, and every other device gets 500 ms.
            if (entityDevice.deviceBasicInfo.isDeviceBreezEdge())
                actionTimerDelay = 500;
            else if (entityDevice.deviceBasicInfo.isDeviceBreezi())
                actionTimerDelay = 3000;
            else
                actionTimerDelay = 500;

            initNextStepAfterDeviceReady(EnumVMState.STAT_MY_ACTION, false);
            fetchCurStatOfDevice();
        } else {
            // Later ready events stop the active-clean broadcast and replace entityDevice before
            // init runs, so init sees the new state.
            doesSendActiveCleaningBroadcost = false;
            entityDevice = eDevice;
            initNextStepAfterDeviceReady(type, true);

            // States other than these three get only the init call.
            switch (type) {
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
     * The sheet is shown on the child fragment manager and tagged with its class name, so it is
     * tied to this fragment.
     */
    private void openCustomDryBottomSheet() {
        CustomDryBottomSheet customDryBottomSheet = new CustomDryBottomSheet();
        customDryBottomSheet.setEntityDevice(entityDevice);
        customDryBottomSheet.setCallback(this);
        customDryBottomSheet.show(getChildFragmentManager(), CustomDryBottomSheet.class.getName());
    }

    private void openFanSpeedBottomSheet() {
        FanSpeedBottomSheet fanSpeedBottomSheet = new FanSpeedBottomSheet();
        fanSpeedBottomSheet.setEntityDevice(entityDevice);
        fanSpeedBottomSheet.setCallback(this);
        fanSpeedBottomSheet.show(getChildFragmentManager(), FanSpeedBottomSheet.class.getName());
    }

    private void openVacation() {
        VacationScheduleFragment2 vacationScheduleFragment = VacationScheduleFragment2.newInstance(entityDevice.deviceBasicInfo.getDeviceId());
        FragmentNavigator fragmentNavigator = new FragmentNavigator(getActivity());
        // The vacation screen is added into fragContainer under the vacation tag for the current
        // device id.
        fragmentNavigator.addFragment(vacationScheduleFragment, R.id.fragContainer, EnumFragmentTags.FRAGMENT_VACATION.getTag());
    }

    /**
     * This is a package-level entry point to the private custom-dry sheet.
     */
    static void runOpenCustomDryBottomSheet(MiniSplitControlFragment2 fragment) {
        fragment.openCustomDryBottomSheet();
    }

    private void proceedBreezeAway() {
        // Every proceed method follows the same pattern: with no Wi-Fi, or a device status other
        // than 1, it only shows a message and changes nothing.
        if (isWifiConnected()) {
            if (entityDevice.deviceBasicInfo.getDeviceStatus() == 1) {

                // Conflict checks run only when Breeze Away is currently off. Turning it off skips
                // them. Turbo is checked before custom dry, so at most one confirmation is shown.
                if (entityDevice.entityDeviceMiniSplit.getDevBreezAway() == 0) {
                    if (entityAppliance.getIsTurboDisplay() == 1 && (entityDevice.entityDeviceMiniSplit.getTurbo().equals("on"))) {
                        displayComfyAlertMsg(String.format(getString(R.string.comfy_max_disable_other_action_1), getString(R.string.breeze_away), getString(R.string.control_str_turbo)), EnumAppAlertAction.CONFIRMATION_FOR_DISABLE_TURBO_BEFORE_BREEZE_AWAY);
                        return;
                    } else if (entityDevice.entityDeviceMiniSplit.getDevCustomDry() > 0) {
                        displayComfyAlertMsg(String.format(getString(R.string.comfy_max_disable_other_action_1), getString(R.string.breeze_away), getString(R.string.custom_dry)), EnumAppAlertAction.CONFIRMATION_FOR_DISABLE_CUSTOM_DRY_BEFORE_BREEZE_AWAY);
                        return;
                    }
                }
                goToBreezeAway();
            } else {
                showOfflineMsg(_context);
            }
        } else {
            showNetworkError(_context);
        }
    }

    private void proceedCustomDryAction(int percentage, int drivePercentage) {
        if (isWifiConnected()) {
            if (entityDevice.deviceBasicInfo.getDeviceStatus() == 1) {
                // The drive value is stored as the custom-dry level, and the percentage is stored
                // separately for display.
                entityDevice.entityDeviceMiniSplit.setDevCustomDry(drivePercentage);
                entityDevice.entityDeviceMiniSplit.setDevCustomDryPercentage(percentage);
                enumActionType = EnumAcActionPerformed.CUSTOM_DRY_MODE;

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

    private void proceedEcoModeAction() {
        if (isWifiConnected()) {
            if (entityDevice.deviceBasicInfo.getDeviceStatus() == 1) {
                // Unlike Breeze Away, this check does not look at the current eco state, so active
                // turbo prompts even when eco mode is being turned off.
                if (entityAppliance.getIsTurboDisplay() == 1 && (entityDevice.entityDeviceMiniSplit.getTurbo().equals("on"))) {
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

    private void proceedFanPercentageAction(int percentage) {
        if (isWifiConnected()) {
            if (entityDevice.deviceBasicInfo.getDeviceStatus() == 1) {
                entityDevice.entityDeviceMiniSplit.setDevFanPercentage(percentage);
                enumActionType = EnumAcActionPerformed.FAN_SPEED;
                // The percentage is mapped to a named fan speed, and choosing a speed this way
                // always switches turbo off.
                FanSpeedSettings fanSpeedSettings = FanSpeedSettings.Companion.getFanSpeedFromPercentage(entityDevice.entityDeviceMiniSplit.getDevFanPercentage());
                entityDevice.entityDeviceMiniSplit.setFanSpeed(fanSpeedSettings.getTitle());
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

    private void proceedSelfCleanAction(int selfClean) {
        if (isWifiConnected()) {
            if (entityDevice.deviceBasicInfo.getDeviceStatus() == 1) {
                entityDevice.entityDeviceMiniSplit.setDevActiveClean(selfClean);
                // Only a value of 1 powers the unit off. Eco, Breeze Away, turbo and fp are
                // disabled for any value, including when cleaning is switched off.
                if (entityDevice.entityDeviceMiniSplit.getDevActiveClean() == 1) {
                    entityDevice.entityDeviceMiniSplit.setPower("off");
                }
                disableEcoMode();
                disableBreezeAway();
                disableTurbo();
                disableFp();
                setUpClean();
                enumActionType = EnumAcActionPerformed.SELF_CLEAN;
                generateAcString();
            } else {
                showOfflineMsg(_context);
            }
        } else {
            showNetworkError(_context);
        }
    }

}
