package com.brinono.app.cielohome.fragments;

import android.content.DialogInterface;
import android.view.View;
import androidx.core.content.ContextCompat;
import com.brinono.app.cielohome.R;
import com.brinono.app.cielohome.abstracts.AbsAcController;
import com.brinono.app.cielohome.databinding.FragmentAcControlMiniStateBinding;
import com.brinono.app.cielohome.dialog.DialogScreenLessSetTemp;
import com.brinono.app.cielohome.interfaces.CallbackBleBaseOperation;
import com.brinono.app.cielohome.interfaces.CallbackRcvSchedule;
import com.brinono.app.cielohome.interfaces.CallbackSetTemp;
import com.brinono.app.cielohome.model.ActionController;
import com.brinono.app.cielohome.uiviews.SeekArc;
import com.brinono.app.cielohome.utils.CircleSeekBarTimerUtils;
import com.brinono.smart.app.accontroller.bottomsheet.controller.ACBottomSheetEnumSetting;
import com.brinono.smart.app.accontroller.bottomsheet.controller.AcBottomSheetInterface;
import com.brinono.smart.app.accontroller.stgenerator.IOnBaseStringListener2;
import com.brinono.smart.app.core.callbacks.CallbackAppAlertBuilder;
import com.brinono.smart.app.core.callbacks.CallbackRevertActions;
import com.brinono.smart.app.core.callbacks.CountDownTimerCallBack;
import com.brinono.smart.app.core.callbacks.UiRulesCallBack;
import com.brinono.smart.app.core.callbacks.ble.CallbackMyBlueToothCommunication;
import com.brinono.smart.app.core.comfy.ComfyModal;
import com.brinono.smart.app.core.dagger.db.dbModel.CieloMiniSplitDeviceModel;
import com.brinono.smart.app.core.enums.EnumAddDeviceType;
import com.brinono.smart.app.core.enums.EnumComfyType;
import com.brinono.smart.app.core.enums.ble.EnumMiniStateActionType;
import com.brinono.smart.app.core.helpers.AppPermissionHelper;
import com.brinono.smart.app.core.network.NetworkResponse;
import com.brinono.smart.app.core.network.response.ResMyRules;
import com.brinono.smart.app.core.timers.IOnCountDownFinished;
import com.brinono.smart.app.core.utils.AppUtils;
import com.brinono.smart.app.core.utils.CountDownTimerCustom;
import com.brinono.smart.app.core.utils.InternetConnectionUtils;
import com.brinono.smart.app.core.utils.SingleClickListener;
import com.brinono.smart.app.core.utils.ac.CieloMiniSplitProductsUtils;
import com.brinono.smart.app.core.utils.ac.action_helper.MiniStateActionHelper;
import com.sothree.slidinguppanel.SlidingUpPanelLayout;
import java.util.Objects;

/**
 * Controller screen for a mini-split device. It acts as the listener and callback for its own seek
 * arcs, timers, dialogs, Bluetooth and network responses, and bottom sheet.
 */
public class FragmentMiniSplitController extends AbsAcController
        implements SeekArc.OnSeekArcChangeListener, IOnCountDownFinished,
        IOnBaseStringListener2, UiRulesCallBack, NetworkResponse,
        CountDownTimerCallBack, CallbackSetTemp, CallbackRevertActions<CieloMiniSplitDeviceModel>,
        CircleSeekBarTimerUtils.CallbackCircularSeekArc, CallbackRcvSchedule,
        CallbackAppAlertBuilder, CallbackMyBlueToothCommunication,
        CallbackMyBlueToothCommunication.CallbackView<CieloMiniSplitDeviceModel>, DialogInterface.OnDismissListener,
        CallbackBleBaseOperation, AppPermissionHelper.CallbackAppPermissionHelper, AcBottomSheetInterface {

    private FragmentAcControlMiniStateBinding binding;
    private ComfyModal comfyModal;
    private ResMyRules.MyRules myDevRanges;
    private DialogScreenLessSetTemp dialogScreenLessSetTemp;
    private CountDownTimerCustom countDownTimerCustom;
    private ActionController actionController;

    /**
     * Needs binding already set, since every listener here is attached through it. The timer bar
     * listener and the countdown both call back into this fragment.
     */
    private void initVal() {
        dialogScreenLessSetTemp = new DialogScreenLessSetTemp();
        actionController = new ActionController();

        binding.timerView.circularTimerBar.setSeekBarChangeListener(this);
        countDownTimerCustom = new CountDownTimerCustom(this);

        //set on click listeners
        binding.cardMode.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View view) {
                // Every action guarded by these two flags is ignored while vacation mode is shown
                // or while an overlay such as the timer screen has set willDisableBehindActions.
                if (!isVocationModeAvailable) {
                    if (!willDisableBehindActions) {
                        setAcBottomSheetEnumSetting(ACBottomSheetEnumSetting.MODE);
                        dispatchShowModeList(getContext(),
                                getEntityAppliance().getApplianceMode(),
                                getEntityDevice().entityDeviceMiniSplit.getMode(),
                                EnumComfyType.NONE);
                    }
                }
            }
        });

        binding.cardPreset.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View view) {
                setAcBottomSheetEnumSetting(ACBottomSheetEnumSetting.PRESETS);
                showMaxPresetList(getEntityDevice().entityDeviceMiniSplit.getResBreezMaxList(),
                        getEntityDevice().entityDeviceMiniSplit.getActivePresetId(), EnumComfyType.NONE);
            }
        });

        binding.ctrlBottomSheet.cardComfy.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View view) {
                // A mini stat on saving mode gets the restriction alert and returns before the
                // bottom-sheet setting changes.
                if (CieloMiniSplitProductsUtils.INSTANCE.isLatestMiniStatOnSavingMode(getEntityDevice())) {
                    showAlertWithMsgAndBtnTitle(getContext().getString(R.string.str_important),
                            getContext().getString(R.string.str_restricted_comfy),
                            getContext().getString(R.string.str_ok));
                    return;
                }
                setAcBottomSheetEnumSetting(ACBottomSheetEnumSetting.COMFY);
                doComfyAction(true);
            }
        });

        binding.ctrlBottomSheet.cardComfyMax.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View view) {
                if (CieloMiniSplitProductsUtils.INSTANCE.isLatestMiniStatOnSavingMode(getEntityDevice())) {
                    showAlertWithMsgAndBtnTitle(getContext().getString(R.string.str_important),
                            getContext().getString(R.string.str_restricted_comfy),
                            getContext().getString(R.string.str_ok));
                    return;
                }
                setAcBottomSheetEnumSetting(ACBottomSheetEnumSetting.COMFY_MAX);
                doComfyMaxAction(true);
            }
        });

        binding.ctrlBottomSheet.cardFp.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View view) {
                doFpAction();
            }
        });

        binding.ctrlBottomSheet.cardSelfClean.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View view) {
                proceedSelfCleanAction();
            }
        });

        binding.ctrlBottomSheet.cardSilence.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View view) {
                proceedSilenceAction();
            }
        });

        binding.ctrlBottomSheet.cardTurbo.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View view) {
                doTurboAction();
            }
        });

        binding.ctrlBottomSheet.cardLed.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View view) {
                doActionLight();
            }
        });

        binding.ctrlBottomSheet.cardTimer.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View view) {
                if (!isVocationModeAvailable) {
                    if (!willDisableBehindActions) {
                        // Type 1 marks a power-on timer and type 0 a power-off timer, as read back
                        // when the request is sent. The flag is set before the screen opens, so
                        // the cards behind it stop acting.
                        setTimerType(1);
                        willDisableBehindActions = true;
                        showTimerScreen(true);
                    }
                }
            }
        });
        binding.ctrlBottomSheet.cardTimerOff.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View view) {
                if (!isVocationModeAvailable) {
                    if (!willDisableBehindActions) {
                        setTimerType(0);
                        willDisableBehindActions = true;
                        showTimerScreen(true);
                    }
                }
            }
        });
        binding.ctrlBottomSheet.cardFollowMe.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View view) {
                if (!isVocationModeAvailable) {
                    if (!willDisableBehindActions) {
                        // The saving-mode check comes after the vacation and overlay guards, so
                        // its alert only shows when the card would otherwise act.
                        if (CieloMiniSplitProductsUtils.INSTANCE.isLatestMiniStatOnSavingMode(getEntityDevice())) {
                            showAlertWithMsgAndBtnTitle(getContext().getString(R.string.str_important),
                                    getContext().getString(R.string.str_restricted_follow_me),
                                    getContext().getString(R.string.str_ok));
                            return;
                        }
                        proceedFollowMeAction();
                    }
                }
            }
        });
        binding.ctrlBottomSheet.cardFresh.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View view) {
                if (!isVocationModeAvailable) {
                    if (!willDisableBehindActions) {
                        proceedFreshAction();
                    }
                }
            }
        });
        binding.ctrlBottomSheet.cardSleep.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View view) {
                if (!isVocationModeAvailable) {
                    if (!willDisableBehindActions) {
                        proceedSleepAction();
                    }
                }
            }
        });
        binding.cardModeInc.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View view) {
                doActionWithModeInc();
            }
        });
        binding.cardModeDec.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View view) {
                doActionWithModeDec();
            }
        });
        binding.cardFanSpeedDec.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View view) {
                doActionWithFanSpeedDec();
            }
        });
        binding.cardFanSpeedInc.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View view) {
                doActionWithFanSpeedInc();
            }
        });
        binding.cardFanSpeed.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View view) {
                if (!isVocationModeAvailable) {
                    if (!willDisableBehindActions) {
                        setAcBottomSheetEnumSetting(ACBottomSheetEnumSetting.FAN);
                        dispatchShowFanSpeedList(getContext(),
                                getEntityAppliance().getFan(),
                                getEntityDevice(),
                                EnumComfyType.NONE);
                    }
                }
            }
        });
        binding.cardSwing.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View view) {
                setAcBottomSheetEnumSetting(ACBottomSheetEnumSetting.SWING);
                doActionWithSwingPosition(false);
            }
        });
        binding.cardTempInc.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View view) {
                doActionWithTempInc();
            }
        });
        binding.cardTempDec.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View view) {
                doActionWithTempDec();
            }
        });
        binding.cardFanSpeedSingle.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View view) {
                doActionWithFanSpeedSingle();
            }
        });
        binding.cardSwingSingle.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View view) {
                doActionWithSwingPositionSingle(false);
            }
        });
        binding.cardModeSingle.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View view) {
                doActionWithModeSingle();
            }
        });

        binding.timerView.btnSendTimerRequest.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View view) {
                if (!isVocationModeAvailable) {
                    // When a timer is already on the device this button deletes it after a
                    // confirmation, instead of sending a new one.
                    if (getEntityDevice().deviceBasicInfo.isTimerAppliedOnDev()) {
                        showDeleteTimerConfirmationDialog();
                    } else {
                        // A new timer needs Wi-Fi first; without it only the network error is
                        // shown.
                        if (new InternetConnectionUtils.InternetConnectionUtilsBuilder().checkWifi(getContext()).build().isNetworkAvailable()) {
                            if (getEnumAddDeviceType() == EnumAddDeviceType.SMART_REMOTE) {
                                // Smart remotes get their schedule string built here from the
                                // current fan, temperature and mode. Timer type 1 maps to power
                                // "on" and any other type to "off".
                                String actionStr = new MiniStateActionHelper.
                                        MiniStateActionHelperBuilder().
                                        withActionType(EnumMiniStateActionType.ACTION_NORMAL).
                                        power(getTimerType() == 1 ? "on" : "off").
                                        fan(getEntityDevice().entityDeviceMiniSplit.getFanSpeed()).
                                        temp(AppUtils.convertIntToString(getEntityDevice().entityDeviceMiniSplit.getTemp())).
                                        mode(getEntityDevice().entityDeviceMiniSplit.getMode(), getEnumAddDeviceType()).
                                        build().
                                        fetchScheduleStr();

                                dispatchSendTimerRequest("0",
                                        "0",
                                        0,
                                        actionStr,
                                        getEntityAppliance().getMultiBaseString().getWorkingBaseString(),
                                        getEntityDevice().entityDeviceMiniSplit);
                            } else {
                                // Other device types need a nonzero device status; status 0 shows
                                // the offline message and sends nothing.
                                if (getEntityDevice().deviceBasicInfo.getDeviceStatus() == 0) {
                                    showOfflineMsg(getContext());
                                    return;
                                }
                                callGenerateActionStringForTimer();
                            }
                        } else {
                            showNetworkError(getContext());
                        }
                    }
                }
            }
        });

        // A plain listener rather than SingleClickListener, so repeated taps each reach
        // closeBgOverlay.
        binding.bgContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                closeBgOverlay();
            }
        });

        binding.timerView.imgTimerScreenClose.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View view) {
                // Cleared before closing, so the cards behind the timer screen work again.
                willDisableBehindActions = false;
                closeTimerScreen();
            }
        });

        binding.cardPowerOff.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View view) {
                // The active preset is cleared and the preset assets refreshed before both power
                // on and power off.
                getEntityDevice().entityDeviceMiniSplit.setActivePresetId(0);
                dispatchSetMaxPresetAssets();
                // On or off is picked by comparing the button label with power_on_ac, so the label
                // text decides the action. Any change to that string or to how the label is set
                // must keep the two in step.
                if (binding.cardPowerOff.getText().toString().trim().equals(getContext().getResources().getString(R.string.power_on_ac))){
                    doPowerOnAction();
                }else {
                    doPowerOffAction(false, "off");
                }
            }
        });

        binding.slidingPanel.addPanelSlideListener(new SlidingUpPanelLayout.PanelSlideListener() {
            @Override
            public void onPanelSlide(View panel, float slideOffset) {
                // The arrow points at 90 degrees once the panel is more than half open and at 270
                // otherwise. Both branches reload the same drawable and change only the rotation.
                if (slideOffset > 0.5) {
                    binding.ctrlBottomSheet.imgExpArrow.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.ic_forward_arrow_bold));
                    binding.ctrlBottomSheet.imgExpArrow.setRotation(90);
                } else {
                    binding.ctrlBottomSheet.imgExpArrow.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.ic_forward_arrow_bold));
                    binding.ctrlBottomSheet.imgExpArrow.setRotation(270);
                }
            }

            @Override
            public void onPanelStateChanged(View panel, SlidingUpPanelLayout.PanelState previousState, SlidingUpPanelLayout.PanelState newState) {
                // Only EXPANDED gets the 90-degree arrow; every other state, including half-way
                // ones, gets 270.
                if (newState == SlidingUpPanelLayout.PanelState.EXPANDED) {
                    binding.ctrlBottomSheet.imgExpArrow.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.ic_forward_arrow_bold));
                    binding.ctrlBottomSheet.imgExpArrow.setRotation(90);
                } else {
                    binding.ctrlBottomSheet.imgExpArrow.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.ic_forward_arrow_bold));
                    binding.ctrlBottomSheet.imgExpArrow.setRotation(270);
                }
            }
        });

        binding.vocationDisableScreen.txtVacationFooter.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View view) {
                callOpenVacation();
            }
        });
    }

    /**
     * ruleValue[0] is the rule minimum and ruleValue[1] the maximum. Each comfy bound is checked
     * only when its power is "on", and a bound that is off always passes. With rule {"16","30"},
     * lower 18 and upper 28 give true, while lower 15 gives false.
     */
    private boolean isComfyRangeInRule(String[] ruleValue) {
        boolean isInRange = true;
        String power = comfyModal.lowerPowerValue.get("power");
        // A missing "power" entry throws here instead of being treated as off.
        Objects.requireNonNull(power);
        if (power.equalsIgnoreCase("on")) {
            int lowerTemp = AppUtils.convertStringToInt(comfyModal.lowerTempValue.get());
            int minRuleValue = AppUtils.convertStringToInt(ruleValue[0]);
            isInRange = lowerTemp >= minRuleValue;
        }

        power = comfyModal.upperPowerValue.get("power");
        Objects.requireNonNull(power);
        if (power.equalsIgnoreCase("on")) {
            int upperTemp = AppUtils.convertStringToInt(comfyModal.upperTempValue.get());
            int maxRuleValue = AppUtils.convertStringToInt(ruleValue[1]);
            // Combined with the lower-bound result, so one failing side makes the whole check
            // fail.
            isInRange = isInRange && upperTemp <= maxRuleValue;
        }

        return isInRange;
    }

    private boolean isRulesModelAvailable() {
        // False when no rules are loaded; enabled means exactly 1, so any other value counts as
        // off.
        return myDevRanges != null && myDevRanges.getIsEnabled() == 1;
    }

    private boolean isSilenceWillDisableOnThisAction(String actionPrefix) {
        // The literal is split on ":" first and only the fourth part is scanned, as a comma list
        // of action prefixes; matching with equals is exact and case-sensitive, so "Silence" and
        // "Mode" match only with those capitals.
        String[] modeSplit = "auto,cool,heat:fanspeed,turbo,fresh,Silence,Mode,off,sleep".split(":");
        if (modeSplit.length > 3) {
            modeSplit = modeSplit[3].split(",");
            if (modeSplit.length == 1 && modeSplit[0].equals(actionPrefix)) {
                return false;
            }
            for (String mode : modeSplit) {
                if (mode.equals(actionPrefix)) {
                    return false;
                }
            }
        }

        return true;
    }

    /**
     * Exact, case-sensitive match on the mode name; a null mode throws.
     */
    private boolean isSleepVisibleOnThisMode(String mode) {
        return mode.equals("auto") ||
                mode.equals("cool") ||
                mode.equals("heat") ||
                mode.equals("freezepoint");
    }




}
