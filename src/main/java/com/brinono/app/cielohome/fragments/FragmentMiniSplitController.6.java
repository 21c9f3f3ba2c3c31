package com.brinono.app.cielohome.fragments;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import com.brinono.app.cielohome.R;
import com.brinono.app.cielohome.abstracts.AbsAcController;
import com.brinono.app.cielohome.activities.HomeActivity;
import com.brinono.app.cielohome.databinding.FragmentAcControlMiniStateBinding;
import com.brinono.app.cielohome.interfaces.CallbackBleBaseOperation;
import com.brinono.app.cielohome.interfaces.CallbackRcvSchedule;
import com.brinono.app.cielohome.interfaces.CallbackSetTemp;
import com.brinono.app.cielohome.model.ActionController;
import com.brinono.app.cielohome.uiviews.SeekArc;
import com.brinono.app.cielohome.utils.CircleSeekBarTimerUtils;
import com.brinono.smart.app.accontroller.bottomsheet.controller.AcBottomSheetInterface;
import com.brinono.smart.app.accontroller.stgenerator.IOnBaseStringListener2;
import com.brinono.smart.app.core.callbacks.CallbackAppAlertBuilder;
import com.brinono.smart.app.core.callbacks.CallbackRevertActions;
import com.brinono.smart.app.core.callbacks.CountDownTimerCallBack;
import com.brinono.smart.app.core.callbacks.UiRulesCallBack;
import com.brinono.smart.app.core.callbacks.ble.CallbackMyBlueToothCommunication;
import com.brinono.smart.app.core.dagger.db.dbModel.CieloMiniSplitDeviceModel;
import com.brinono.smart.app.core.dagger.db.entities.CieloDevice;
import com.brinono.smart.app.core.dagger.db.entities.EntityAppliance;
import com.brinono.smart.app.core.dagger.db.entities.EntityApplianceMin;
import com.brinono.smart.app.core.enums.EnumAddDeviceType;
import com.brinono.smart.app.core.enums.EnumAppAlertAction;
import com.brinono.smart.app.core.enums.EnumFragmentTags;
import com.brinono.smart.app.core.enums.EnumVMState;
import com.brinono.smart.app.core.enums.ble.EnumFwSendingBle;
import com.brinono.smart.app.core.enums.ble.EnumMiniStateCommands;
import com.brinono.smart.app.core.helpers.AppPermissionHelper;
import com.brinono.smart.app.core.network.NetworkResponse;
import com.brinono.smart.app.core.timers.IOnCountDownFinished;
import com.brinono.smart.app.core.uiviews.AppProgressDialogs;
import com.brinono.smart.app.core.utils.AndroidFragmentUtils;
import com.brinono.smart.app.core.utils.AppUtils;
import com.brinono.smart.app.core.utils.FragmentUtil;
import com.brinono.smart.app.core.utils.InternetConnectionUtils;
import com.brinono.smart.app.core.utils.ac.ble.parser.BleValueParser;

public class FragmentMiniSplitController extends AbsAcController
        implements SeekArc.OnSeekArcChangeListener, IOnCountDownFinished, IOnBaseStringListener2,
        UiRulesCallBack, NetworkResponse,
        CountDownTimerCallBack, CallbackSetTemp, CallbackRevertActions<CieloMiniSplitDeviceModel>,
        CircleSeekBarTimerUtils.CallbackCircularSeekArc, CallbackRcvSchedule, CallbackAppAlertBuilder,
        CallbackMyBlueToothCommunication,
        CallbackMyBlueToothCommunication.CallbackView<CieloMiniSplitDeviceModel>, DialogInterface.OnDismissListener,
        CallbackBleBaseOperation, AppPermissionHelper.CallbackAppPermissionHelper, AcBottomSheetInterface {

    private EntityAppliance entityAppliance;
    private CieloMiniSplitDeviceModel entityDevice;
    private ActionController actionController;
    private FragmentAcControlMiniStateBinding binding;
    private AppProgressDialogs appProgressDialogs;
    private Context _context;
    Runnable progressRunnableWithBleAnimation;
    Runnable progressRunnableWithOutBleAnimation;

    /**
     * Does nothing until appProgressDialogs is set. The current enumAddDeviceType selects the
     * dialog style.
     */
    private void showProgressDialogForAddDevice() {
        if (appProgressDialogs != null)
            appProgressDialogs.showProgressDialog(null, true, enumAddDeviceType);
    }

    /**
     * Hiding passes CIELO as the type; the type argument accompanies a show flag of false here.
     */
    private void hideProgressDialog() {
        if (appProgressDialogs != null)
            appProgressDialogs.showProgressDialog(null, false, EnumAddDeviceType.CIELO);
    }

    /**
     * _context must be a HomeActivity, otherwise the cast throws.
     */
    private void displayFwError(EnumFwSendingBle int_fw) {
        ((HomeActivity) _context).displayFwErrorMsg(int_fw.getType(), false);
    }

    // Posts to the main thread when called from a thread without a looper.
    private void runDisplayLoader(boolean isBleAnimation) {
        if(Looper.myLooper()==null){
            Handler handler=new Handler(Looper.getMainLooper());
            handler.post(isBleAnimation ? progressRunnableWithBleAnimation : progressRunnableWithOutBleAnimation);
        }else {
            // A thread that has a looper runs the runnable inline, before this method returns,
            // rather than queueing it.
            if (isBleAnimation)
                progressRunnableWithBleAnimation.run();
            else
                progressRunnableWithOutBleAnimation.run();
        }
    }

    private EnumAddDeviceType enumAddDeviceType;


    private void showFwUpgradeSuccess(){
        showAlertWithMsgUsingContinueBtn(getString(R.string.str_congratulation),
                getString(R.string.fw_success_msg), getString(R.string.str_ok),
        EnumAppAlertAction.FW_UPGRADED_SUCCESSFULLY,this);
        // The main screen is rebuilt immediately, without waiting for the alert to be dismissed.
        setUpGuiMainScreen();
    }
    /**
     * Rebuilds the main screen and then forces the timer view closed.
     */
    private void refreshScreenOnResume() {
        setUpGuiMainScreen();
        showTimerScreen(false);
    }

    /**
     * Thermostat devices are ignored. The cast assumes every other CieloDevice reaching here is a
     * CieloMiniSplitDeviceModel, otherwise it throws ClassCastException.
     */
    private void onDeviceUpdated(CieloDevice cieloDevice, EnumVMState state) {
        if(!cieloDevice.isDeviceThermostat()){
            onDeviceReady(state, (CieloMiniSplitDeviceModel) cieloDevice);
        }
    }

    /**
     * Cancel pops the top fragment through requireActivity, which throws if the fragment is
     * detached. OK opens the system location settings only while attached, and Continue does
     * nothing.
     */
    private void showEnableLocationDialog() {
        showConfirmationDialogWithTwoButton(_context, getString(R.string.enablegps_locationsensing),
                _context.getString(R.string.yes), _context.getString(R.string.str_cancel),
                EnumAppAlertAction.TRY_AGAIN, new CallbackAppAlertBuilder() {
                    @Override
                    public <T> void dismissWithCancelButton(T data, EnumAppAlertAction action,
                            String... strings) {
                        if (action == EnumAppAlertAction.TRY_AGAIN) {
                            FragmentUtil.INSTANCE
                                    .removeFromTop(requireActivity(), 1);
                        }
                    }

                    @Override
                    public <T> void dismissWithOkButton(T data, EnumAppAlertAction action,
                            String... strings) {
                        if (action == EnumAppAlertAction.TRY_AGAIN) {
                            if (getActivity() != null) {
                                Intent intent_enable = new Intent(
                                        Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                                getActivity().startActivity(intent_enable);
                            }
                        }
                    }

                    @Override
                    public <T> void dismissWithContinueButton(T data, EnumAppAlertAction action,
                            String... strings) {

                    }
                });
    }

    private BleValueParser _bleValueParser;
    private boolean _isFwUnSyncWithCloud;

    /**
     * The preset container is shown only for SMART_BREEZ_MAX. Any other type, including null,
     * hides it.
     */
    private void maxPresetInit() {
        if (enumAddDeviceType == EnumAddDeviceType.SMART_BREEZ_MAX) {
            binding.rltPresetContainer.setVisibility(View.VISIBLE);
        } else {
            binding.rltPresetContainer.setVisibility(View.GONE);
        }
    }

    private EnumMiniStateCommands _lastEnumMiniStatCommands;

    /**
     * Enables or dims the mode, fan speed, swing and temperature controls. A true isMixedPower
     * always disables them, whatever uIRulesVisibility says. With no actionController or no rules
     * array, every control is enabled. Otherwise index 0 gates temperature, 1 swing, 2 fan speed
     * and 3 mode.
     */
    private void needToDisableControlWithPowerStatus(boolean isMixedPower) {
        EntityApplianceMin entityAppliance = this.entityAppliance;
        // Screenless units have several alternative control layouts. Only the first visible fan
        // speed group (single, inc/dec, then full) is updated, and the rules array must hold at
        // least three entries here.
        if (entityAppliance != null && entityAppliance.getIsScreenLess() == 1) {
            if (binding.grpFanSpeedSingle.getVisibility() == View.VISIBLE) {
                if (isMixedPower) {
                    binding.cardFanSpeedSingle.setEnabled(false);
                    binding.rltFanSpeedContainer.animate().alpha(0.3f).setDuration(300);
                } else {
                    if (actionController != null) {
                        if (actionController.uIRulesVisibility != null) {
                            if (actionController.uIRulesVisibility[2] == 1) {
                                binding.cardFanSpeedSingle.setEnabled(true);
                                binding.rltFanSpeedContainer.animate().alpha(1.0f)
                                        .setDuration(300);
                            } else {
                                binding.cardFanSpeedSingle.setEnabled(false);
                                binding.rltFanSpeedContainer.animate().alpha(0.3f)
                                        .setDuration(300);
                            }
                        } else {
                            binding.cardFanSpeedSingle.setEnabled(true);
                            binding.rltFanSpeedContainer.animate().alpha(1.0f).setDuration(300);
                        }
                    } else {
                        binding.cardFanSpeedSingle.setEnabled(true);
                        binding.rltFanSpeedContainer.animate().alpha(1.0f).setDuration(300);
                    }
                }
            } else if (binding.grpFanSpeedIncDec.getVisibility() == View.VISIBLE) {
                if (isMixedPower) {
                    binding.cardFanSpeedInc.setEnabled(false);
                    binding.cardFanSpeedDec.setEnabled(false);
                    binding.rltFanSpeedContainer.animate().alpha(0.3f).setDuration(300);
                } else {
                    if (actionController != null) {
                        if (actionController.uIRulesVisibility != null) {
                            if (actionController.uIRulesVisibility[2] == 1) {
                                binding.cardFanSpeedInc.setEnabled(true);
                                binding.cardFanSpeedDec.setEnabled(true);

                                binding.rltFanSpeedContainer.animate().alpha(1.0f)
                                        .setDuration(300);
                            } else {
                                binding.cardFanSpeedInc.setEnabled(false);
                                binding.cardFanSpeedDec.setEnabled(false);
                                binding.rltFanSpeedContainer.animate().alpha(0.3f)
                                        .setDuration(300);
                            }
                        } else {
                            binding.cardFanSpeedInc.setEnabled(true);
                            binding.cardFanSpeedDec.setEnabled(true);
                            binding.rltFanSpeedContainer.animate().alpha(1.0f).setDuration(300);
                        }
                    } else {
                        binding.cardFanSpeedInc.setEnabled(true);
                        binding.cardFanSpeedDec.setEnabled(true);
                        binding.rltFanSpeedContainer.animate().alpha(1.0f).setDuration(300);
                    }
                }
            } else if (binding.grpFanSpeed.getVisibility() == View.VISIBLE) {
                if (isMixedPower) {
                    binding.cardFanSpeed.setEnabled(false);
                    binding.rltFanSpeedContainer.animate().alpha(0.3f).setDuration(300);
                } else {
                    if (actionController != null) {
                        if (actionController.uIRulesVisibility != null) {
                            if (actionController.uIRulesVisibility[2] == 1) {
                                binding.cardFanSpeed.setEnabled(true);
                                binding.rltFanSpeedContainer.animate().alpha(1.0f)
                                        .setDuration(300);
                            } else {
                                binding.cardFanSpeed.setEnabled(false);
                                binding.rltFanSpeedContainer.animate().alpha(0.3f)
                                        .setDuration(300);
                            }
                        } else {
                            binding.cardFanSpeed.setEnabled(true);
                            binding.rltFanSpeedContainer.animate().alpha(1.0f).setDuration(300);
                        }
                    } else {
                        binding.cardFanSpeed.setEnabled(true);
                        binding.rltFanSpeedContainer.animate().alpha(1.0f).setDuration(300);
                    }
                }
            }
            // In the screenless layout, mode follows only isMixedPower and ignores
            // uIRulesVisibility. When neither mode group is visible, the inc/dec cards are assumed
            // to be the active layout.
            if (binding.grpMode.getVisibility() == View.VISIBLE) {
                binding.cardMode.setEnabled(!isMixedPower);
                binding.rltModeContainer.animate().alpha(isMixedPower ? 0.3f : 1.0f)
                        .setDuration(300);
            } else if (binding.grpModeSingle.getVisibility() == View.VISIBLE) {
                binding.cardModeSingle.setEnabled(!isMixedPower);
                binding.rltModeContainer.animate().alpha(isMixedPower ? 0.3f : 1.0f)
                        .setDuration(300);
            } else {
                binding.cardModeDec.setEnabled(!isMixedPower);
                binding.cardModeInc.setEnabled(!isMixedPower);
                binding.rltModeContainer.animate().alpha(isMixedPower ? 0.3f : 1.0f)
                        .setDuration(300);
            }

            if (isMixedPower) {
                binding.cardSwingSingle.setEnabled(false);
                binding.cardSwing.setEnabled(false);
                binding.rltSwingContainer.animate().alpha(0.3f).setDuration(300);
            } else {
                if (actionController != null) {
                    if (actionController.uIRulesVisibility != null) {
                        if (actionController.uIRulesVisibility[1] == 1) {
                            binding.cardSwingSingle.setEnabled(true);
                            binding.cardSwing.setEnabled(true);

                            binding.rltSwingContainer.animate().alpha(1.0f).setDuration(300);
                        } else {
                            binding.cardSwingSingle.setEnabled(false);
                            binding.cardSwing.setEnabled(false);

                            binding.rltSwingContainer.animate().alpha(0.3f).setDuration(300);
                        }

                    } else {
                        binding.cardSwingSingle.setEnabled(true);
                        binding.cardSwing.setEnabled(true);

                        binding.rltSwingContainer.animate().alpha(1.0f).setDuration(300);
                    }

                } else {
                    binding.cardSwingSingle.setEnabled(true);
                    binding.cardSwing.setEnabled(true);

                    binding.rltSwingContainer.animate().alpha(1.0f).setDuration(300);
                }
            }

            // Under mixed power the temperature buttons dim only to 0.6 while the arc drops to
            // 0.3. tvTemp stays fully opaque so the reading remains legible; it dims only when
            // rule 0 is off.
            if (isMixedPower) {
                binding.cardTempDec.setEnabled(false);
                binding.cardTempInc.setEnabled(false);

                binding.cardTempDec.animate().alpha(0.6f).setDuration(300);
                binding.cardTempInc.animate().alpha(0.6f).setDuration(300);

                binding.seekArc.animate().alpha(0.3f).setDuration(300);
                binding.tvTemp.animate().alpha(1.0f).setDuration(300);
            } else {
                if (actionController != null) {
                    if (actionController.uIRulesVisibility != null) {
                        if (actionController.uIRulesVisibility[0] == 1) {
                            binding.cardTempDec.setEnabled(true);
                            binding.cardTempInc.setEnabled(true);

                            binding.cardTempDec.animate().alpha(1.0f).setDuration(300);
                            binding.cardTempInc.animate().alpha(1.0f).setDuration(300);

                            binding.seekArc.animate().alpha(1.0f).setDuration(300);
                            binding.tvTemp.animate().alpha(1.0f).setDuration(300);
                        } else {
                            binding.cardTempDec.setEnabled(false);
                            binding.cardTempInc.setEnabled(false);

                            binding.cardTempDec.animate().alpha(0.6f).setDuration(300);
                            binding.cardTempInc.animate().alpha(0.6f).setDuration(300);

                            binding.seekArc.animate().alpha(0.3f).setDuration(300);
                            binding.tvTemp.animate().alpha(0.3f).setDuration(300);
                        }
                    } else {
                        binding.cardTempDec.setEnabled(true);
                        binding.cardTempInc.setEnabled(true);

                        binding.cardTempDec.animate().alpha(1.0f).setDuration(300);
                        binding.cardTempInc.animate().alpha(1.0f).setDuration(300);

                        binding.seekArc.animate().alpha(1.0f).setDuration(300);
                        binding.tvTemp.animate().alpha(1.0f).setDuration(300);
                    }
                } else {
                    binding.cardTempDec.setEnabled(true);
                    binding.cardTempInc.setEnabled(true);

                    binding.cardTempDec.animate().alpha(1.0f).setDuration(300);
                    binding.cardTempInc.animate().alpha(1.0f).setDuration(300);

                    binding.seekArc.animate().alpha(1.0f).setDuration(300);
                    binding.tvTemp.animate().alpha(1.0f).setDuration(300);
                }
            }

        } else {
            if (isMixedPower) {
                binding.cardMode.setEnabled(false);
                binding.rltModeContainer.animate().alpha(0.3f).setDuration(300);

                binding.cardFanSpeed.setEnabled(false);
                binding.rltFanSpeedContainer.animate().alpha(0.3f).setDuration(300);

                binding.cardSwing.setEnabled(false);
                binding.rltSwingContainer.animate().alpha(0.3f).setDuration(300);

                binding.seekArc.setEnabledUpdated(false);
                binding.seekArc.animate().alpha(0.3f).setDuration(300);
                binding.tvTemp.animate().alpha(1.0f).setDuration(300);
            } else {
                if (actionController != null) {
                    // Only a four-entry array carries a mode rule at index 3. Any other non-null
                    // array keeps mode enabled and still reads indices 0 to 2, so it must have at
                    // least three entries.
                    if (actionController.uIRulesVisibility != null
                            && actionController.uIRulesVisibility.length == 4) {

                        binding.cardMode.setEnabled(actionController.uIRulesVisibility[3] == 1);
                        binding.rltModeContainer.animate()
                                .alpha(actionController.uIRulesVisibility[3] == 1 ? 1.0f : 0.3f)
                                .setDuration(300);

                        binding.cardFanSpeed
                                .setEnabled(actionController.uIRulesVisibility[2] == 1);
                        binding.rltFanSpeedContainer.animate()
                                .alpha(actionController.uIRulesVisibility[2] == 1 ? 1.0f : 0.3f)
                                .setDuration(300);

                        binding.cardSwing
                                .setEnabled(actionController.uIRulesVisibility[1] == 1);
                        binding.rltSwingContainer.animate()
                                .alpha(actionController.uIRulesVisibility[1] == 1 ? 1.0f : 0.3f)
                                .setDuration(300);


                        binding.seekArc.setEnabledUpdated(
                                actionController.uIRulesVisibility[0] == 1);
                        binding.seekArc.animate()
                                .alpha(actionController.uIRulesVisibility[0] == 1 ? 1.0f : 0.3f)
                                .setDuration(300);
                        binding.tvTemp.animate()
                                .alpha(actionController.uIRulesVisibility[0] == 1 ? 1.0f : 0.3f)
                                .setDuration(300);
                    } else if (actionController.uIRulesVisibility != null) {
                        binding.cardMode.setEnabled(true);
                        binding.rltModeContainer.animate().alpha(1.0f).setDuration(300);

                        binding.cardFanSpeed
                                .setEnabled(actionController.uIRulesVisibility[2] == 1);
                        binding.rltFanSpeedContainer.animate()
                                .alpha(actionController.uIRulesVisibility[2] == 1 ? 1.0f : 0.3f)
                                .setDuration(300);

                        binding.cardSwing
                                .setEnabled(actionController.uIRulesVisibility[1] == 1);
                        binding.rltSwingContainer.animate()
                                .alpha(actionController.uIRulesVisibility[1] == 1 ? 1.0f : 0.3f)
                                .setDuration(300);


                        binding.seekArc.setEnabledUpdated(
                                actionController.uIRulesVisibility[0] == 1);
                        binding.seekArc.animate()
                                .alpha(actionController.uIRulesVisibility[0] == 1 ? 1.0f : 0.3f)
                                .setDuration(300);
                        binding.tvTemp.animate()
                                .alpha(actionController.uIRulesVisibility[0] == 1 ? 1.0f : 0.3f)
                                .setDuration(300);
                    }
                } else {
                    binding.cardMode.setEnabled(true);
                    binding.rltModeContainer.animate().alpha(1.0f).setDuration(300);

                    binding.cardFanSpeed.setEnabled(true);
                    binding.rltFanSpeedContainer.animate().alpha(1.0f).setDuration(300);

                    binding.cardSwing.setEnabled(true);
                    binding.rltSwingContainer.animate().alpha(1.0f).setDuration(300);

                    binding.seekArc.setEnabledUpdated(true);
                    binding.seekArc.animate().alpha(1.0f).setDuration(300);
                    binding.tvTemp.animate().alpha(1.0f).setDuration(300);
                }
            }
        }

        // Runs after every branch and needs entityDevice to be non-null. The temperature is turned
        // into text before merging, so a temp of 24 becomes "24" joined with the degree-sign
        // string.
        updateCenterPowerText(AppUtils.mergeTwoStringsWithEmpty("" +
                entityDevice.entityDeviceMiniSplit.getTemp(),
                _context.getResources().getString(R.string.temp_sign_degree)));
    }

    /**
     * The first call stores the model and initialises. Later calls keep the model already held and
     * ignore the passed-in one. They rerun initNextStepAfterDeviceReady, and refresh the UI only
     * for heartbeat or reset-UI states.
     */
    private void onDeviceReady(EnumVMState state, CieloMiniSplitDeviceModel entityDevice) {
        if (this.entityDevice == null) {
            this.entityDevice = entityDevice;
            initNextStepAfterDeviceReady();
        } else {
            initNextStepAfterDeviceReady();
            switch (state) {
                case STAT_HEART_BEAT:
                case STAT_RESET_UI:
                    udpateDeviceUiWithThread();
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Needs entityDevice to be set. The schedule fragment is added on top of fragContainer under
     * the vacation tag rather than replacing the current one.
     */
    private void openVacation() {
        FragmentCreateVocationSchedule schedule =
                FragmentCreateVocationSchedule.newInstance(entityDevice.deviceBasicInfo.getDeviceId());
        new AndroidFragmentUtils(getActivity())
                .addFragment(schedule, R.id.fragContainer, EnumFragmentTags.FRAGMENT_VACATION.getTag());
    }

    /**
     * Tags are matched exactly and case-sensitively against this fixed set. A null tag throws
     * NullPointerException.
     */
    private boolean isSleepWillDisableOnThisAction(String tag) {
        return (tag.equals("fanspeed")
                || tag.equals("turbo")
                || tag.equals("sleep")
                || tag.equals("power")
                || tag.equals("mode")
                || tag.equals("fp"));
    }

    /**
     * Reports Wi-Fi only. Any other active connection type counts as not connected.
     */
    private boolean isWifiConnected() {
        InternetConnectionUtils utils =
                new InternetConnectionUtils.InternetConnectionUtilsBuilder().checkWifi(_context)
                        .build();
        return utils.isWifiConnected();
    }

}
