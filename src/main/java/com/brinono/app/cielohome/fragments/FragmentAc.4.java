package com.brinono.app.cielohome.fragments;

import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import com.brinono.app.cielohome.R;
import com.brinono.app.cielohome.abstracts.AbsAcController;
import com.brinono.app.cielohome.databinding.FragmentAcControlBinding;
import com.brinono.app.cielohome.dialog.DialogScreenLessSetTemp;
import com.brinono.app.cielohome.interfaces.CallbackRcvSchedule;
import com.brinono.app.cielohome.interfaces.CallbackSetTemp;
import com.brinono.app.cielohome.model.ActionController;
import com.brinono.app.cielohome.uiviews.SeekArc;
import com.brinono.app.cielohome.utils.CircleSeekBarTimerUtils;
import com.brinono.smart.app.accontroller.bottomsheet.controller.ACBottomSheetEnumSetting;
import com.brinono.smart.app.accontroller.bottomsheet.controller.AcBottomSheetInterface;
import com.brinono.smart.app.accontroller.bottomsheet.controller.BreeziActionSelectionInterface;
import com.brinono.smart.app.accontroller.stgenerator.IOnBaseStringListener2;
import com.brinono.smart.app.core.callbacks.CallbackAppAlertBuilder;
import com.brinono.smart.app.core.callbacks.CountDownTimerCallBack;
import com.brinono.smart.app.core.callbacks.IMqttMessagingProtocolReceiver;
import com.brinono.smart.app.core.callbacks.MqttCommunicationCallBack;
import com.brinono.smart.app.core.callbacks.UiRulesCallBack;
import com.brinono.smart.app.core.comfy.ComfyModal;
import com.brinono.smart.app.core.dagger.db.dbModel.CieloMiniSplitDeviceModel;
import com.brinono.smart.app.core.dagger.db.entities.CieloDevice;
import com.brinono.smart.app.core.dagger.db.entities.EntityAppliance;
import com.brinono.smart.app.core.enums.EnumAddDeviceType;
import com.brinono.smart.app.core.enums.EnumComfyType;
import com.brinono.smart.app.core.enums.EnumVMState;
import com.brinono.smart.app.core.helpers.AppPermissionHelper;
import com.brinono.smart.app.core.network.NetworkResponse;
import com.brinono.smart.app.core.network.response.ResMyRules;
import com.brinono.smart.app.core.timers.IOnCountDownFinished;
import com.brinono.smart.app.core.utils.AppUtils;
import com.brinono.smart.app.core.utils.CountDownTimerCustom;
import com.brinono.smart.app.core.utils.InternetConnectionUtils;
import com.brinono.smart.app.core.utils.SingleClickListener;
import com.sothree.slidinguppanel.SlidingUpPanelLayout;

public class FragmentAc extends AbsAcController implements
        SeekArc.OnSeekArcChangeListener,
        IOnCountDownFinished, IOnBaseStringListener2, MqttCommunicationCallBack,
        UiRulesCallBack,
        NetworkResponse,
        CountDownTimerCallBack,
        CallbackSetTemp,
        CircleSeekBarTimerUtils.CallbackCircularSeekArc,
        CallbackRcvSchedule,
        CallbackAppAlertBuilder, DialogInterface.OnDismissListener, AppPermissionHelper.CallbackAppPermissionHelper, AcBottomSheetInterface, IMqttMessagingProtocolReceiver, BreeziActionSelectionInterface {
    private Context _context;
    private ActionController actionController;
    private FragmentAcControlBinding binding;
    private EntityAppliance entityAppliance;
    private CieloMiniSplitDeviceModel entityDevice;
    private ResMyRules.MyRules myDevRanges;
    /**
     * Stays CIELO until the device is ready and its real type is read.
     */
    private EnumAddDeviceType enumAddDeviceType = EnumAddDeviceType.CIELO;
    private DialogScreenLessSetTemp dialogScreenLessSetTemp;

    private CountDownTimerCustom countDownTimerCustom;
    /**
     * 1 for the timer card and 0 for the timer-off card, set just before the timer screen opens.
     */
    private int timerType;
    private boolean internalSwingSupported = false;
    /**
     * Stays NONE until a card that opens a bottom sheet is tapped.
     */
    private ACBottomSheetEnumSetting acBottomSheetEnumSetting = ACBottomSheetEnumSetting.NONE;
    private ComfyModal comfyModal;

    /**
     * Runs once device data is ready. The appliance and device type are read first because
     * setUpDeviceRules and maxPresetInit depend on them. entityDevice must already be set when
     * this is called.
     */
    private void initNextStepAfterDeviceReady(EnumVMState enumVMState, boolean isFromMQTT) {
        entityAppliance = entityDevice.getEntityAppliance();
        enumAddDeviceType = entityDevice.deviceBasicInfo.getIsCurDeviceType();
        setUpDeviceRules();
        maxPresetInit();

        // An update from MQTT shows the screenless sync dialog only for STAT_MY_ACTION. Any other
        // source always runs the check.
        if (isFromMQTT) {
            if (enumVMState == EnumVMState.STAT_MY_ACTION) {
                // The dialog needs all of these: an appliance exists, it is screenless (1), it has
                // not been synced yet (0), and power is exactly "on". The null check comes first
                // so the later calls never touch a missing appliance.
                if (entityAppliance != null && entityDevice.entityDeviceMiniSplit.getIsAcScreenLessSynced() == 0 && entityAppliance.getIsScreenLess() == 1 && entityDevice.entityDeviceMiniSplit.getPower().equals("on")) {
                    showDialogForSyncState(true);
                }
            }

        } else {
            if (entityAppliance != null && entityDevice.entityDeviceMiniSplit.getIsAcScreenLessSynced() == 0 && entityAppliance.getIsScreenLess() == 1 && entityDevice.entityDeviceMiniSplit.getPower().equals("on")) {
                showDialogForSyncState(true);
            }
        }
    }

    /**
     * binding must be inflated before this runs, because every listener below is attached through
     * it.
     */
    private void initVal() {

        dialogScreenLessSetTemp = new DialogScreenLessSetTemp();
        actionController = new ActionController();

        //in put adjuster callback
        binding.timerView.circularTimerBar.setSeekBarChangeListener(this);
        //initializing timer callback
        countDownTimerCustom = new CountDownTimerCustom(FragmentAc.this);


        /// click listeners
        binding.cardMode.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                // Menu actions are blocked while vacation mode is on or while an overlay, such as
                // the timer screen, has willDisableBehindActions set.
                if (!isVocationModeAvailable && !willDisableBehindActions) {
                    setAcBottomSheetEnumSetting(FragmentAc.this, ACBottomSheetEnumSetting.MODE);
                    // Records which bottom sheet setting is active before the list opens.
                    delegateShowModeList(FragmentAc.this, peekContext(FragmentAc.this), getEntityAppliance(FragmentAc.this).getApplianceMode(), getEntityDevice(FragmentAc.this).entityDeviceMiniSplit.getMode(), EnumComfyType.NONE);
                }
            }
        });
        binding.cardPreset.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                setAcBottomSheetEnumSetting(FragmentAc.this, ACBottomSheetEnumSetting.PRESETS);
                showMaxPresetList(getEntityDevice(FragmentAc.this).entityDeviceMiniSplit.getResBreezMaxList(), getEntityDevice(FragmentAc.this).entityDeviceMiniSplit.getActivePresetId(), EnumComfyType.NONE);
            }
        });

        // The comfy cards record their sheet setting before acting, the same way as mode, fan and
        // presets.
        binding.ctrlBottomSheet.cardComfy.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                setAcBottomSheetEnumSetting(FragmentAc.this, ACBottomSheetEnumSetting.COMFY);
                doComfyAction(true);
            }
        });

        binding.ctrlBottomSheet.cardComfyMax.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                setAcBottomSheetEnumSetting(FragmentAc.this, ACBottomSheetEnumSetting.COMFY_MAX);
                doComfyMaxAction(true);
            }
        });

        binding.ctrlBottomSheet.cardFp.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                doFpAction();
            }
        });

        binding.ctrlBottomSheet.cardTurbo.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                doTurboAction();
            }
        });

        binding.ctrlBottomSheet.cardLed.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                doActionLight();
            }
        });
        binding.ctrlBottomSheet.cardTimer.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                if (!isVocationModeAvailable && !willDisableBehindActions) {
                    // Timer type 1 is used for the timer card and 0 for the timer-off card. The
                    // flag set next blocks the other menu actions until the timer screen is
                    // closed.
                    setTimerType(FragmentAc.this, 1);
                    willDisableBehindActions = true;
                    showTimerScreen(true);
                }
            }
        });
        binding.ctrlBottomSheet.cardTimerOff.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                if (!isVocationModeAvailable && !willDisableBehindActions) {
                    setTimerType(FragmentAc.this, 0);
                    willDisableBehindActions = true;
                    showTimerScreen(true);
                }
            }
        });
        binding.ctrlBottomSheet.cardFollowMe.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                if (!isVocationModeAvailable && !willDisableBehindActions) {
                    proceedFollowMeAction();
                }
            }
        });

        binding.ctrlBottomSheet.cardSelfClean.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                if (!isVocationModeAvailable && !willDisableBehindActions) {
                    delegateShowSelfCleanWarning(FragmentAc.this);
                }
            }
        });

        binding.ctrlBottomSheet.cardBreezAway.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                if (!isVocationModeAvailable && !willDisableBehindActions) {
                    runProceedBreezeAway(FragmentAc.this);
                }
            }
        });
        binding.ctrlBottomSheet.cardEcoMode.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                if (!isVocationModeAvailable && !willDisableBehindActions) {
                    runProceedEcoModeAction(FragmentAc.this);
                }
            }
        });


        binding.cardModeInc.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                doActionWithModeInc();
            }
        });
        binding.cardModeDec.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                doActionWithModeDec();
            }
        });
        binding.cardFanSpeedDec.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                doActionWithFanSpeedDec();
            }
        });
        binding.cardFanSpeedInc.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                doActionWithFanSpeedInc();
            }
        });
        binding.cardFanSpeed.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                if (!isVocationModeAvailable && !willDisableBehindActions) {
                    setAcBottomSheetEnumSetting(FragmentAc.this, ACBottomSheetEnumSetting.FAN);
                    delegateShowFanSpeedList(FragmentAc.this, peekContext(FragmentAc.this), getEntityAppliance(FragmentAc.this).getFan(), getEntityDevice(FragmentAc.this), EnumComfyType.NONE);
                }
            }
        });
        binding.ctrlBottomSheet.cardCustomDry.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                openCustomDryBottomSheetOf(FragmentAc.this);
            }
        });


        binding.cardSwing.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {

                // Devices with internal swing use the dual swing sheet setting, and all others use
                // the single one.
                if (isInternalSwingSupported(FragmentAc.this)) {
                    setAcBottomSheetEnumSetting(FragmentAc.this, ACBottomSheetEnumSetting.DUAL_SWING);
                } else {
                    setAcBottomSheetEnumSetting(FragmentAc.this, ACBottomSheetEnumSetting.SWING);
                }
                doActionWithSwingPosition(false);
            }
        });
        binding.cardTempInc.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                doActionWithTempInc();
            }
        });
        binding.cardTempDec.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                doActionWithTempDec();
            }
        });
        binding.cardFanSpeedSingle.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                doActionWithFanSpeedSingle();
            }
        });
        binding.cardSwingSingle.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                doActionWithSwingPositionSingle(false);
            }
        });
        binding.cardModeSingle.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                doActionWithModeSingle();
            }
        });

        binding.timerView.btnSendTimerRequest.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                // Unlike the menu cards, this only checks vacation mode. The button sits on the
                // timer screen itself, which is what set willDisableBehindActions.
                if (!isVocationModeAvailable) {
                    // a timer already running on the device is offered for deletion instead
                    if (!getEntityDevice(FragmentAc.this).deviceBasicInfo.isTimerAppliedOnDev()) {
                        // Network availability is checked before device status. A device status of
                        // 0 shows the offline message instead of sending the timer.
                        if (new InternetConnectionUtils.InternetConnectionUtilsBuilder().checkWifi(peekContext(FragmentAc.this)).build().isNetworkAvailable()) {
                            if (getEntityDevice(FragmentAc.this).deviceBasicInfo.getDeviceStatus() == 0) {
                                showOfflineMsg(peekContext(FragmentAc.this));
                            } else {
                                generateTimerActionString(FragmentAc.this);
                            }
                        } else {
                            showNetworkError(peekContext(FragmentAc.this));
                        }
                    } else {
                        showDeleteTimerConfirmationDialog();
                    }
                }
            }
        });

        // Tapping the background closes the overlay
        binding.bgContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                closeBgOverlay();
            }
        });
        // Clearing the flag before closing unblocks the menu actions that opening the timer screen
        // disabled.
        binding.timerView.imgTimerScreenClose.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {

                willDisableBehindActions = false;

                closeTimerScreen();

            }
        });

        binding.cardPowerOff.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                // Any active preset is cleared and its display refreshed before power is toggled
                // in either direction.
                getEntityDevice(FragmentAc.this).entityDeviceMiniSplit.setActivePresetId(0);
                invokeSetMaxPresetAssets(FragmentAc.this);
                // The direction comes from the button label. Power on is chosen only when the
                // trimmed text equals the power_on_ac string, so the label and that resource must
                // stay in step.
                if (getBinding(FragmentAc.this).cardPowerOff.getText().toString().trim().equals(peekContext(FragmentAc.this).getResources().getString(R.string.power_on_ac))) {
                    doPowerOnAction();
                } else {
                    doPowerOffAction(false, getEntityDevice(FragmentAc.this).entityDeviceMiniSplit.getPower());
                }
            }
        });
        // The arrow points one way (90°) once the panel is more than half open and the other way
        // (270°) below that. onPanelStateChanged sets it again from the final state, so it always
        // matches whether the panel is expanded.
        binding.slidingPanel.addPanelSlideListener(new SlidingUpPanelLayout.PanelSlideListener() {
            @Override
            public void onPanelSlide(View panel, float slideOffset) {
                if (slideOffset > .5d) {
                    getBinding(FragmentAc.this).ctrlBottomSheet.imgExpArrow.setImageDrawable(peekContext(FragmentAc.this).getResources().getDrawable(R.drawable.ic_forward_arrow_bold));
                    getBinding(FragmentAc.this).ctrlBottomSheet.imgExpArrow.setRotation(90f);
                } else {

                    getBinding(FragmentAc.this).ctrlBottomSheet.imgExpArrow.setImageDrawable(peekContext(FragmentAc.this).getResources().getDrawable(R.drawable.ic_forward_arrow_bold));
                    getBinding(FragmentAc.this).ctrlBottomSheet.imgExpArrow.setRotation(270f);
                }
            }

            @Override
            public void onPanelStateChanged(View panel, SlidingUpPanelLayout.PanelState previousState, SlidingUpPanelLayout.PanelState newState) {

                if (newState == SlidingUpPanelLayout.PanelState.EXPANDED) {
                    getBinding(FragmentAc.this).ctrlBottomSheet.imgExpArrow.setImageDrawable(peekContext(FragmentAc.this).getResources().getDrawable(R.drawable.ic_forward_arrow_bold));
                    getBinding(FragmentAc.this).ctrlBottomSheet.imgExpArrow.setRotation(90f);
                } else {

                    getBinding(FragmentAc.this).ctrlBottomSheet.imgExpArrow.setImageDrawable(peekContext(FragmentAc.this).getResources().getDrawable(R.drawable.ic_forward_arrow_bold));
                    getBinding(FragmentAc.this).ctrlBottomSheet.imgExpArrow.setRotation(270f);
                }
            }
        });

        binding.vocationDisableScreen.txtVacationFooter.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                openVacationOf(FragmentAc.this);
            }
        });
    }


    /**
     * ranges[0] is the lower bound and ranges[1] the upper bound, so the array needs at least two
     * entries. A side whose power is not "on" (case ignored) always counts as in range. With
     * ranges {"18","30"}, a lower temp of 16 or an upper temp of 32 gives false, and lower 20 with
     * upper 28 gives true.
     */
    private boolean isComfyRangeInRule(String[] ranges) {

        boolean lowerInRange = true;
        if (comfyModal.lowerPowerValue.get("power").equalsIgnoreCase("on")) {

            if (AppUtils.convertStringToInt(comfyModal.lowerTempValue.get()) < AppUtils.convertStringToInt(ranges[0])) {
                lowerInRange = false;
            }
        }

        // If the upper side is out of range this returns false at once. A lower failure is held
        // and returned at the end, so the result is the same either way.
        if (comfyModal.upperPowerValue.get("power").equalsIgnoreCase("on")) {
            if (AppUtils.convertStringToInt(comfyModal.upperTempValue.get()) > AppUtils.convertStringToInt(ranges[1])) {
                return false;
            }
        }

        return lowerInRange;
    }

    /**
     * False when no rules were loaded. Otherwise true only when the enabled flag is exactly 1.
     */
    private boolean isRulesModelAvailable() {

        if (myDevRanges == null) {
            return false;
        }
        return myDevRanges.getIsEnabled() == 1;
    }

    private boolean isWifiConnected() {
        return new InternetConnectionUtils.InternetConnectionUtilsBuilder().checkWifi(_context).build().isWifiConnected();
    }

    /**
     * These static helpers give the anonymous listeners below access to private fields through
     * FragmentAc.this.
     */
    static CieloMiniSplitDeviceModel getEntityDevice(FragmentAc ac) {
        return ac.entityDevice;
    }

    static boolean isInternalSwingSupported(FragmentAc ac) {
        return ac.internalSwingSupported;
    }

    static void setAcBottomSheetEnumSetting(FragmentAc ac, ACBottomSheetEnumSetting acBottomSheetEnumSetting) {
        ac.acBottomSheetEnumSetting = acBottomSheetEnumSetting;
    }

    /**
     * Redraws the main screen before hiding the timer, so the timer screen closes onto current
     * values.
     */
    private void refreshMainScreenAndHideTimer() {
        setUpGuiMainScreen();
        showTimerScreen(false);
    }

    private void handleDeviceStateChange(CieloDevice device, EnumVMState enumVMState) {
        // Thermostat devices are ignored here. The cast assumes every other device is a
        // CieloMiniSplitDeviceModel.
        if (!device.isDeviceThermostat()) {
            onDeviceReady(enumVMState, (CieloMiniSplitDeviceModel) device);
        }

    }

    static void setTimerType(FragmentAc ac, int timerType) {
        ac.timerType = timerType;
    }

    // Shows the preset row only for Breez Max devices
    private void maxPresetInit() {

        if (enumAddDeviceType == EnumAddDeviceType.SMART_BREEZ_MAX) {
            binding.rltPresetContainer.setVisibility(View.VISIBLE);
        } else {
            binding.rltPresetContainer.setVisibility(View.GONE);
        }

    }

    static void generateTimerActionString(FragmentAc ac) {
        ac.generateActionStringForTimer();
    }
}
