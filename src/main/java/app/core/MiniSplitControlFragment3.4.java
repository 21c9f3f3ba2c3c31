package app.core;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;

import com.brinono.app.AppController;
import com.brinono.app.cielohome.R;
import com.brinono.app.cielohome.activities.HomeActivity;
import com.brinono.app.cielohome.model.ActionController;
import com.brinono.app.cielohome.model.BleSyncM;
import com.brinono.app.cielohome.uiviews.SeekArc;
import com.brinono.app.cielohome.utils.CircleSeekBarTimerUtils;
import com.brinono.smart.app.core.enums.EnumAddDeviceType;
import com.brinono.smart.app.core.enums.EnumAppAlertAction;
import com.brinono.smart.app.core.enums.EnumFragmentTags;
import com.brinono.smart.app.core.enums.EnumVMState;
import com.brinono.smart.app.core.enums.ble.EnumCurFwProcessStatus;
import com.brinono.smart.app.core.enums.ble.EnumFwSendingBle;
import com.brinono.smart.app.core.enums.ble.EnumMiniStateActionType;
import com.brinono.smart.app.core.enums.ble.EnumMiniStateCommands;
import com.brinono.smart.app.core.network.response.ResMyRules;
import java.util.List;

// This file is one section of a larger class, split across several files. The other sections hold
// the remaining members.
// Members used here that are declared in other sections:
//   private void initNextStepAfterDeviceReady()
//   private void sendComfyMsgToBleDevice(boolean, boolean, boolean)
//   private void udpateDeviceUiWithThread()
//   private void updateCenterPowerText(String)
//   public void setUpGuiMainScreen()
//   public void showTimerScreen(boolean)
//   public void syncingAllProcessOfBleWithCloudAndDev()
public class MiniSplitControlFragment3 extends AcControlBase2 implements SeekArc.ChangeListener, ActionWaitListener, ActionResultListener, DeviceStateListener, ActionCallback,
        CountDownListener, TempAdjustListener, MapperListener, CircleSeekBarTimerUtils.OnTimerChangeListener, RowClickListener3,
        AppAlertDisplay, BleCallbacks, BleCallbacks.BleLoadingListener, DialogInterface.OnDismissListener, AlertDismissListener,
        BlePermissionChecker.BlePermissionCallback, SelectionListener {

    /**
     * The match is case-sensitive, and a null clickedValue throws.
     */
    private boolean isSleepVisibleOnThisMode(String clickedValue) {
        return clickedValue.equals("auto") || clickedValue.equals("cool") || clickedValue.equals("heat") || clickedValue.equals("freezepoint");
    }

    /**
     * Returns false only when clickedValue exactly matches an entry in the fourth ':'-separated
     * segment of the literal; otherwise it returns true. The match is case-sensitive.
     */
    private boolean isSilenceWillDisableOnThisAction(String clickedValue) {

        String str = "auto,cool,heat:fanspeed,turbo,fresh,Silence,Mode,off,sleep";
        String[] values = str.split(":");
        if (values.length > 3) {

            String[] actionArr = values[3].split(",");
            if (actionArr.length == 1 && actionArr[0].equals(clickedValue))
                return false;

            for (String action : actionArr) {
                if (action.equals(clickedValue))
                    return false;
            }
        }

        return true;
    }

    private boolean isSleepWillDisableOnThisAction(String clickedValue) {
        // The match is case-sensitive, so "Mode" or "Sleep" return false. A null clickedValue
        // throws.
        return (clickedValue.equals("fanspeed") ||
                clickedValue.equals("turbo") ||
                clickedValue.equals("sleep") ||
                clickedValue.equals("power") ||
                clickedValue.equals("mode") ||
                clickedValue.equals("fp"));
    }


    private boolean isWifiConnected() {
        // A new checker is built on every call, so the result reflects Wi-Fi state at call time.
        CieloNetworkChecker cieloNetworkChecker = new CieloNetworkChecker.Builder()
                .checkWifi(_context).build();

        return cieloNetworkChecker.isWifiConnected();
    }

    private void showAddDeviceProgress() {
        // Does nothing when no dialog helper is set. The second argument is true here and false
        // for the Cielo variant below.
        if (appProgressDialogs != null) {
            appProgressDialogs.showProgressDialog(null, true, enumAddDeviceType);
        }
    }

    private void showCieloProgress() {
        if (appProgressDialogs != null) {
            appProgressDialogs.showProgressDialog(null, false, EnumAddDeviceType.CIELO);
        }
    }


    /**
     * _context must be a HomeActivity; the cast throws otherwise.
     */
    private void showFwErrorFromBackground(EnumFwSendingBle enumFwSendingBle) {
        HomeActivity homeActivity = ((HomeActivity) _context);
        homeActivity.displayFwErrorMsg(enumFwSendingBle.getType(), false);
    }

    /**
     * Both runnables are fields that must be assigned before this runs. On a thread with a looper,
     * the runnable runs inline on that thread.
     */
    private void runBleDisplayLoader(boolean showLoadingDialogWithBleAnim) {
        // No looper on this thread, so hand the loader over to the main thread.
        if (Looper.myLooper() == null) {
            Handler handler = new Handler(Looper.getMainLooper());
            handler.post(showLoadingDialogWithBleAnim ? progressRunnableWithBleAnimation :
                    progressRunnableWithOutBleAnimation);
        } else {
            if (showLoadingDialogWithBleAnim) {
                progressRunnableWithBleAnimation.run();
            } else {
                progressRunnableWithOutBleAnimation.run();
            }
        }
    }

    private void showFwSuccessAlert() {
        // The main screen is redrawn right after the alert is shown, not after it is dismissed.
        showAlertWithMsgUsingContinueBtn(getString(R.string.str_congratulation), getString(R.string.fw_success_msg),
                getString(R.string.str_ok), EnumAppAlertAction.FW_UPGRADED_SUCCESSFULLY, this);
        setUpGuiMainScreen();
    }

    private void refreshOnResume() {
        // The main screen is set up before the timer screen is hidden.
        setUpGuiMainScreen();
        showTimerScreen(false);
    }

    /**
     * Thermostats are ignored. Every other model is cast to ApplianceRulesController, which throws
     * if it is not one.
     */
    private void onDeviceStateChanged(DeviceModel m, EnumVMState enumVMState) {
        if (!m.isDeviceThermostat())
            onDeviceReady(enumVMState, (ApplianceRulesController) m);
    }

    private void promptLocationSettings() {
        showConfirmationDialogWithTwoButton(_context, getString(R.string.enablegps_locationsensing),
                _context.getString(R.string.yes), _context.getString(R.string.str_cancel),
                EnumAppAlertAction.TRY_AGAIN, new AppAlertDisplay() {
                    @Override
                    public <T> void dismissWithCancelButton(T objectInstanceReceived, EnumAppAlertAction enumAppAlertAction, String... s) {
                        if (enumAppAlertAction == EnumAppAlertAction.TRY_AGAIN) {
                            // requireActivity throws if the fragment is already detached when
                            // Cancel is pressed. Otherwise one entry is popped from the back
                            // stack.
                            ActivityBackStack.INSTANCE.removeFromTop(requireActivity(), 1);
                        }
                    }

                    @Override
                    public <T> void dismissWithOkButton(T objectInstanceReceived, EnumAppAlertAction enumAppAlertAction, String... s) {
                        // System location settings open only while the fragment is still attached.
                        if (enumAppAlertAction == EnumAppAlertAction.TRY_AGAIN && getActivity() != null) {
                            Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                            getActivity().startActivity(intent);
                        }
                    }

                    @Override
                    public <T> void dismissWithContinueButton(T objectInstanceReceived, EnumAppAlertAction enumAppAlertAction, String... s) {

                    }
                });
    }

    private FragmentAcControlMiniStateBinding binding;
    private DeviceStatus _bleValueParser;
    private ActionController actionController;
    private Context _context;
    private ApplianceRemoteConfig entityAppliance;
    private ApplianceRulesController entityDevice;
    private DeviceRulesListingModel deviceRulesListingModel;
    private BleSyncM bleSyncM;
    private BleDeviceSyncHandler myBluetoothSendingMsgManager;
    private EnumMiniStateCommands _lastEnumMiniStatCommands;
    private ComfyModal comfyModal;
    private String finalComfyStr;
    private LoadingDialogHelper appProgressDialogs;
    private ResMyRules.MyRules myDevRanges;
    private EnumAddDeviceType enumAddDeviceType;
    private boolean _isFwUnSyncWithCloud;


    /**
     * A missing rules model counts as unavailable; only getIsEnabled() == 1 counts as enabled.
     */
    private boolean isRulesModelAvailable() {
        if (myDevRanges == null)
            return false;

        return myDevRanges.getIsEnabled() == 1;
    }

    /**
     * The parameter shadows the field. The first call stores the device and returns without a UI
     * refresh, even for a heartbeat. Later calls keep the first stored device and ignore the
     * argument.
     */
    private void onDeviceReady(EnumVMState enumVMState, ApplianceRulesController entityDevice) {

        if (this.entityDevice == null) {
            this.entityDevice = entityDevice;
            initNextStepAfterDeviceReady();

            return;
        }


        initNextStepAfterDeviceReady();


        // Only heartbeat and reset-UI states redraw the device UI; every other state only runs
        // initNextStepAfterDeviceReady.
        switch (enumVMState) {

            case STAT_HEART_BEAT:
            case STAT_RESET_UI:
                udpateDeviceUiWithThread();
                break;
        }
    }

    private void openVacation() {
        // entityDevice must be set before the vacation screen can open.
        VacationScheduleFragment2 fragment = VacationScheduleFragment2.newInstance(entityDevice.deviceBasicInfo.getDeviceId());
        FragmentNavigator navigator = new FragmentNavigator(getActivity());
        navigator.addFragment(fragment
                , R.id.fragContainer, EnumFragmentTags.FRAGMENT_VACATION.getTag());
    }

    private void maxPresetInit() {

        // The preset container is shown only for SMART_BREEZ_MAX and hidden for every other type,
        // including null.
        if (enumAddDeviceType == EnumAddDeviceType.SMART_BREEZ_MAX) {
            binding.rltPresetContainer.setVisibility(View.VISIBLE);
        } else {
            binding.rltPresetContainer.setVisibility(View.GONE);
        }
    }

    /**
     * deviceRulesListingModel and both of its comfy lists must be non-null. With no comfy humidity
     * or temperature rules, the resend and cloud-notify flags are cleared and the full sync runs
     * instead of a comfy send.
     */
    private void prepareActionString(boolean showInstruction, boolean showInstructionForSchedule) {

        if (deviceRulesListingModel.getComfyHumidity().size() == 0 && deviceRulesListingModel.getComfyTemp().size() == 0) {
            if (bleSyncM != null) {
                bleSyncM.setWillComfySendAgain(false);
                bleSyncM.setWillScheduleSendAgain(false);
                bleSyncM.setWillNotifyToCloudAboutComfyStat(false);
            }
            syncingAllProcessOfBleWithCloudAndDev();
            return;
        }

        if (comfyModal != null) {
            ActionScheduleBuilder.BleScheduleMessageBuilder scheduleBuilder = null;
            ActionScheduleBuilder.BleScheduleMessageBuilder actionScheduleBuilder = null;
            ActionScheduleBuilder finalScheduleBuilder = null;

            //Action Scripts
            scheduleBuilder = new ActionScheduleBuilder.BleScheduleMessageBuilder()
                    .fan((String) comfyModal.lowerFanValue.get("fan"))
                    .mode((String) comfyModal.lowerModeValue.get("mode"), enumAddDeviceType)
                    .power((String) comfyModal.lowerPowerValue.get("power"))
                    .temp((String) comfyModal.lowerTempValue.get()).withActionType(EnumMiniStateActionType.ACTION_NORMAL);


            // The lower and upper action strings must be stored on comfyModal before
            // fetchComfySyncStr reads them.
            comfyModal.lowerActionString = scheduleBuilder.build().fetchScheduleStr();

            actionScheduleBuilder = new ActionScheduleBuilder.BleScheduleMessageBuilder()
                    .fan((String) comfyModal.upperFanValue.get("fan"))
                    .mode((String) comfyModal.upperModeValue.get("mode"), enumAddDeviceType)
                    .power((String) comfyModal.upperPowerValue.get("power"))
                    .temp((String) comfyModal.upperTempValue.get()).withActionType(EnumMiniStateActionType.ACTION_NORMAL);


            comfyModal.upperActionString = actionScheduleBuilder.build().fetchScheduleStr();

            //Final Comfy String
            finalScheduleBuilder = new ActionScheduleBuilder.BleScheduleMessageBuilder().build();
            // finalComfyStr is assigned before sendComfyMsgToBleDevice runs below.
            finalComfyStr = finalScheduleBuilder.fetchComfySyncStr(comfyModal.ruleType, comfyModal.enabled,
                    (String) comfyModal.lowerLimit.get(), (String) comfyModal.upperLimit.get(), comfyModal.lowerActionString,
                    comfyModal.upperActionString);

            //----------- Send comfy schedule -----------//
            sendComfyMsgToBleDevice(true, showInstruction, showInstructionForSchedule);

            return;
        }


        // When rules exist but there is no comfyModal, the flags are cleared the same way as the
        // empty case and the full sync runs.
        if (bleSyncM != null) {
            bleSyncM.setWillComfySendAgain(false);
            bleSyncM.setWillScheduleSendAgain(false);
            bleSyncM.setWillNotifyToCloudAboutComfyStat(false);
        }

        syncingAllProcessOfBleWithCloudAndDev();

    }

    private void proceedAfterFwModuleProcess() {
        // The firmware status is reset to NONE before the follow-up work, so later checks no
        // longer see an update in progress.
        BleDeviceManager.getInstance().setCurModuleFwDevProcess(EnumCurFwProcessStatus.NONE);

        // The sync handler is created lazily and reused after that. entityDevice is passed through
        // as is and may still be null if the device never became ready.
        if (myBluetoothSendingMsgManager == null)
            myBluetoothSendingMsgManager = new BleDeviceSyncHandler(_context, new BleActionPreparer());

        myBluetoothSendingMsgManager.afterFwModuleSuccess(entityDevice, this);
    }


    private void proceedAfterFwStProcess() {
        BleDeviceManager.getInstance().setCurModuleFwDevProcess(EnumCurFwProcessStatus.NONE);

        if (myBluetoothSendingMsgManager == null)
            myBluetoothSendingMsgManager = new BleDeviceSyncHandler(_context, new BleActionPreparer());

        // Schedules are loaded for the current user and device and handed to the sync handler
        // along with this fragment as callback.
        List<ApplianceSchedule> listOfSchedule = AppController.getInstance().mAppComponents.getScheduleRepository()
                .fetchScheduleRecord(_context, AppController.getInstance().mAppComponents.
                        getAppPreferencesHelper().getUserId(), entityDevice, true);

        myBluetoothSendingMsgManager.afterFwStSuccess(entityDevice, listOfSchedule, this);
    }


    /**
     * Index rules used below: uIRulesVisibility[0] is temperature, [1] swing, [2] fan speed and
     * [3] mode; 1 means enabled. Disabled containers fade to 0.3 alpha. When disabling, tvTemp
     * stays at 1 so the set point stays readable.
     */
    private void needToDisableControlWithPowerStatus(boolean needToDisable) {

        // The screenless path checks fan groups in order (single, inc/dec, full) and updates only
        // the first visible one. It indexes [2], [1] and [0] without a length check, so
        // uIRulesVisibility must have at least three entries when it is not null.
        if (entityAppliance != null && entityAppliance.getIsScreenLess() == 1) {
            //ENABLE DISABLE FAN CONTROL
            if (binding.grpFanSpeedSingle.getVisibility() == View.VISIBLE) {
                if (needToDisable) {
                    binding.cardFanSpeedSingle.setEnabled(false);
                    binding.rltFanSpeedContainer.animate().alpha(0.3f)
                            .setDuration(300L);
                } else {
                    if (actionController != null && actionController.uIRulesVisibility != null) {
                        binding.cardFanSpeedSingle.setEnabled(actionController.uIRulesVisibility[2] == 1);
                        binding.rltFanSpeedContainer.animate().alpha(actionController.uIRulesVisibility[2] == 1 ? 1f : 0.3f)
                                .setDuration(300L);
                    } else {
                        binding.cardFanSpeedSingle.setEnabled(true);
                        binding.rltFanSpeedContainer.animate().alpha(1f)
                                .setDuration(300L);
                    }
                }
            } else if (binding.grpFanSpeedIncDec.getVisibility() == View.VISIBLE) {
                if (needToDisable) {
                    binding.cardFanSpeedInc.setEnabled(false);
                    binding.cardFanSpeedDec.setEnabled(false);
                    binding.rltFanSpeedContainer.animate().alpha(0.3f)
                            .setDuration(300L);
                } else {
                    if (actionController != null && actionController.uIRulesVisibility != null) {
                        binding.cardFanSpeedInc.setEnabled(actionController.uIRulesVisibility[2] == 1);
                        binding.cardFanSpeedDec.setEnabled(actionController.uIRulesVisibility[2] == 1);
                        binding.rltFanSpeedContainer.animate().alpha(actionController.uIRulesVisibility[2] == 1 ? 1f : 0.3f)
                                .setDuration(300L);
                    } else {
                        binding.cardFanSpeedInc.setEnabled(true);
                        binding.cardFanSpeedDec.setEnabled(true);
                        binding.rltFanSpeedContainer.animate().alpha(1f)
                                .setDuration(300L);
                    }
                }
            } else if (binding.grpFanSpeed.getVisibility() == View.VISIBLE) {
                if (needToDisable) {
                    binding.cardFanSpeed.setEnabled(false);
                    binding.rltFanSpeedContainer.animate().alpha(0.3f)
                            .setDuration(300L);
                } else {
                    if (actionController != null && actionController.uIRulesVisibility != null) {
                        binding.cardFanSpeed.setEnabled(actionController.uIRulesVisibility[2] == 1);
                        binding.rltFanSpeedContainer.animate().alpha(actionController.uIRulesVisibility[2] == 1 ? 1f : 0.3f)
                                .setDuration(300L);
                    } else {
                        binding.cardFanSpeed.setEnabled(true);
                        binding.rltFanSpeedContainer.animate().alpha(1f)
                                .setDuration(300L);
                    }
                }
            }
            //ENABLE DISABLE FAN CONTROL

            //ENABLE DISABLE MODE CONTROL
            if (binding.grpMode.getVisibility() == View.VISIBLE) {
                // Mode here follows only needToDisable and ignores uIRulesVisibility[3], unlike
                // the non-screenless path.
                binding.cardMode.setEnabled(!needToDisable);
                binding.rltModeContainer.animate().alpha(needToDisable ? 0.3f : 1f)
                        .setDuration(300L);
            } else if (binding.grpModeSingle.getVisibility() == View.VISIBLE) {
                binding.cardModeSingle.setEnabled(!needToDisable);
                binding.rltModeContainer.animate().alpha(needToDisable ? 0.3f : 1f)
                        .setDuration(300L);
            } else {
                binding.cardModeDec.setEnabled(!needToDisable);
                binding.cardModeInc.setEnabled(!needToDisable);
                binding.rltModeContainer.animate().alpha(needToDisable ? 0.3f : 1f)
                        .setDuration(300L);
            }
            //ENABLE DISABLE MODE CONTROL

            //ENABLE DISABLE SWING CONTROL
            if (needToDisable) {
                binding.cardSwingSingle.setEnabled(false);
                binding.cardSwing.setEnabled(false);
                binding.rltSwingContainer.animate().alpha(0.3f)
                        .setDuration(300L);
            } else {
                if (actionController != null && actionController.uIRulesVisibility != null) {
                    binding.cardSwingSingle.setEnabled(actionController.uIRulesVisibility[1] == 1);
                    binding.cardSwing.setEnabled(actionController.uIRulesVisibility[1] == 1);
                    binding.rltSwingContainer.animate().alpha(actionController.uIRulesVisibility[1] == 1 ? 1f : 0.3f)
                            .setDuration(300L);
                } else {
                    binding.cardSwingSingle.setEnabled(true);
                    binding.cardSwing.setEnabled(true);
                    binding.rltSwingContainer.animate().alpha(1f)
                            .setDuration(300L);
                }
            }
            //ENABLE DISABLE SWING CONTROL

            if (needToDisable) {
                // The temperature buttons fade only to 0.6, and the arc fades to 0.3. The
                // screenless path never calls setEnabledUpdated on the arc; only its alpha
                // changes.
                binding.cardTempDec.setEnabled(false);
                binding.cardTempInc.setEnabled(false);
                binding.cardTempDec.animate().alpha(0.6f)
                        .setDuration(300L);
                binding.cardTempInc.animate().alpha(0.6f)
                        .setDuration(300L);
                binding.seekArc.animate().alpha(0.3f)
                        .setDuration(300L);
                binding.tvTemp.animate().alpha(1f)
                        .setDuration(300L);
            } else {
                if (actionController != null && actionController.uIRulesVisibility != null) {

                    binding.cardTempDec.setEnabled(actionController.uIRulesVisibility[0] == 1);
                    binding.cardTempInc.setEnabled(actionController.uIRulesVisibility[0] == 1);
                    binding.cardTempDec.animate().alpha(actionController.uIRulesVisibility[0] == 1 ? 1f : 0.6f)
                            .setDuration(300L);
                    binding.cardTempInc.animate().alpha(actionController.uIRulesVisibility[0] == 1 ? 1f : 0.6f)
                            .setDuration(300L);
                    binding.seekArc.animate().alpha(actionController.uIRulesVisibility[0] == 1 ? 1f : 0.3f)
                            .setDuration(300L);
                    binding.tvTemp.animate().alpha(actionController.uIRulesVisibility[0] == 1 ? 1f : 0.3f)
                            .setDuration(300L);
                } else {
                    binding.cardTempDec.setEnabled(true);
                    binding.cardTempInc.setEnabled(true);
                    binding.cardTempDec.animate().alpha(1f)
                            .setDuration(300L);
                    binding.cardTempInc.animate().alpha(1f)
                            .setDuration(300L);
                    binding.seekArc.animate().alpha(1f)
                            .setDuration(300L);
                    binding.tvTemp.animate().alpha(1f)
                            .setDuration(300L);
                }
            }
        } else {
            if (needToDisable) {
                binding.cardMode.setEnabled(false);
                binding.rltModeContainer.animate().alpha(0.3f)
                        .setDuration(300L);
                binding.cardFanSpeed.setEnabled(false);
                binding.rltFanSpeedContainer.animate().alpha(0.3f)
                        .setDuration(300L);
                binding.cardSwing.setEnabled(false);
                binding.rltSwingContainer.animate().alpha(0.3f)
                        .setDuration(300L);
                binding.seekArc.setEnabledUpdated(false);
                binding.seekArc.animate().alpha(0.3f)
                        .setDuration(300L);
                binding.tvTemp.animate().alpha(1f)
                        .setDuration(300L);
            } else if (actionController != null) {
                // Only a four-entry array controls mode. Any other non-null length leaves mode
                // enabled but still reads [2], [1] and [0], so it needs at least three entries.
                if (actionController.uIRulesVisibility != null &&
                        actionController.uIRulesVisibility.length == 4) {

                    binding.cardMode.setEnabled(actionController.uIRulesVisibility[3] == 1);
                    binding.rltModeContainer.animate().alpha(actionController.uIRulesVisibility[3] == 1 ? 1f : 0.3f)
                            .setDuration(300L);

                    binding.cardFanSpeed.setEnabled(actionController.uIRulesVisibility[2] == 1);
                    binding.rltFanSpeedContainer.animate().alpha(actionController.uIRulesVisibility[2] == 1 ? 1f : 0.3f)
                            .setDuration(300L);

                    binding.cardSwing.setEnabled(actionController.uIRulesVisibility[1] == 1);
                    binding.rltSwingContainer.animate().alpha(actionController.uIRulesVisibility[1] == 1 ? 1f : 0.3f)
                            .setDuration(300L);

                    binding.seekArc.setEnabledUpdated(actionController.uIRulesVisibility[0] == 1);
                    binding.seekArc.animate().alpha(actionController.uIRulesVisibility[0] == 1 ? 1f : 0.3f)
                            .setDuration(300L);
                    binding.tvTemp.animate().alpha(actionController.uIRulesVisibility[0] == 1 ? 1f : 0.3f)
                            .setDuration(300L);
                } else if (actionController.uIRulesVisibility != null) {
                    binding.cardMode.setEnabled(true);
                    binding.rltModeContainer.animate().alpha(1f)
                            .setDuration(300L);

                    binding.cardFanSpeed.setEnabled(actionController.uIRulesVisibility[2] == 1);
                    binding.rltFanSpeedContainer.animate().alpha(actionController.uIRulesVisibility[2] == 1 ? 1f : 0.3f)
                            .setDuration(300L);

                    binding.cardSwing.setEnabled(actionController.uIRulesVisibility[1] == 1);
                    binding.rltSwingContainer.animate().alpha(actionController.uIRulesVisibility[1] == 1 ? 1f : 0.3f)
                            .setDuration(300L);

                    binding.seekArc.setEnabledUpdated(actionController.uIRulesVisibility[0] == 1);
                    binding.seekArc.animate().alpha(actionController.uIRulesVisibility[0] == 1 ? 1f : 0.3f)
                            .setDuration(300L);
                    binding.tvTemp.animate().alpha(actionController.uIRulesVisibility[0] == 1 ? 1f : 0.3f)
                            .setDuration(300L);
                }
            } else {
                binding.cardMode.setEnabled(true);
                binding.rltModeContainer.animate().alpha(1f)
                        .setDuration(300L);
                binding.cardFanSpeed.setEnabled(true);
                binding.rltFanSpeedContainer.animate().alpha(1f)
                        .setDuration(300L);
                binding.cardSwing.setEnabled(true);
                binding.rltSwingContainer.animate().alpha(1f)
                        .setDuration(300L);
                binding.seekArc.setEnabledUpdated(true);
                binding.seekArc.animate().alpha(1f)
                        .setDuration(300L);
                binding.tvTemp.animate().alpha(1f)
                        .setDuration(300L);
            }
        }

        // entityDevice must already be set; the center text is rebuilt from the mini-split
        // temperature on every call, whatever the power state.
        final String str = AppUtils3.mergeTwoStringsWithEmpty("" + entityDevice.entityDeviceMiniSplit.getTemp(), _context.getResources().getString(R.string.temp_sign_degree));
        updateCenterPowerText(str);
    }


    /**
     * Both runnables are assigned outside this section; runBleDisplayLoader uses them without a
     * null check.
     */
    Runnable progressRunnableWithBleAnimation;
    Runnable progressRunnableWithOutBleAnimation;

}
