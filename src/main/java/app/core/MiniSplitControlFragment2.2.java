package app.core;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import com.brinono.app.cielohome.R;
import com.brinono.app.cielohome.model.ActionControllerV2;
import com.brinono.app.cielohome.uiviews.SeekArc;
import com.brinono.app.cielohome.utils.CircleSeekBarTimerUtils;
import com.brinono.smart.app.core.enums.EnumAddDeviceType;
import com.brinono.smart.app.core.enums.EnumComfyType;
import com.brinono.smart.app.core.enums.EnumVMState;
import com.sothree.slidinguppanel.SlidingUpPanelLayout;
import java.util.Set;

/**
 * Control screen for a mini-split unit. It picks temperature, mode, fan and swing layouts, builds
 * the bottom-sheet features and wires the card actions.
 */
public class MiniSplitControlFragment2

        extends BaseControlPresenter

        implements

        SeekArc.OnSeekArcChangeListener,

        ActionWaitTimerListener,

        ActionStringListener,

        MqttCallback,

        ActionStateObserver,

        RecordUpdateListener,

        CountDownListener,

        TempAdjustListener,

        CircleSeekBarTimerUtils.OnTimerChangeListener,

        RowClickListener3,

        AppAlertDisplay,

        DialogInterface.OnDismissListener,

        BlePermissionChecker.BlePermissionCallback,

        SelectionListener,

        AlertActionListener,

        FanSpeedSelectionListener,

        DeviceUpdateListener,

        ApplianceSettings.TempListListener {

    private CountDownTimerCustom countDownTimerCustom;

    private SetTempDialogFragment dialogScreenLessSetTemp;

    /**
     * Passed to the feature resolver in initBottomSheetMenu.
     */
    private boolean isComfyImgWillDisplay = false;

    private boolean isComfyMaxWillDisplay = false;

    private LoadingDialogHelper appProgressDialogs;

    /** Default device type */

    private EnumAddDeviceType enumAddDeviceType = EnumAddDeviceType.CIELO;

    private Context _context;

    /**
     * 1 when cardTimer opened the timer screen, 0 when cardTimerOff did.
     */
    private int timerType;

    private ApplianceRemoteConfig entityAppliance;

    private DeviceEntity entityDevice;

    private ClimateControlBinding binding;

    private ActionControllerV2 actionController;

    /**
     * Chooses the dual-swing sheet over the single swing sheet when the swing card is tapped.
     */
    private boolean internalSwingSupported = false;

    private AcBottomSheetSetting acBottomSheetEnumSetting = AcBottomSheetSetting.NONE;

    /**
     * Passed to the feature resolver in initBottomSheetMenu.
     */
    private boolean isBI11OnNewVersion = false;

    /**

     * When true, initBottomSheetMenu reports the device's current active-clean state.

     */

    private boolean doesSendActiveCleaningBroadcost = true;

    private final FeatureRenderer miniSplitResolver = new FeatureRenderer();



    /**
     * Applies the rule-driven layout for one control. uIRulesVisibility is read by index: 0
     * temperature, 1 swing, 2 fan, 3 mode. A value of 1 means full opacity and enabled. Anything
     * else dims the control and, for temperature, fan and swing, disables it.
     */
    private void guiWithDynamic(ControlAction state) {

        if (state == ControlAction.TEMP) {

            // In vacation mode, or while an overlay blocks the screen, the arc is switched to its
            // vacation state and no change listener is attached here.
            if (isVocationModeAvailable || willDisableBehindActions) {

                binding.seekArc.setVacationEnabled(true);

            } else {

                binding.seekArc.setVacationEnabled(false);

                binding.seekArc.setOnSeekArcChangeListener(this);

            }

            binding.seekArc.setVisibility(View.VISIBLE);

            binding.grpTempIncDec.setVisibility(View.GONE);

            updateSliderCurPos();

            // With no rules, or fewer than two entries, the arc keeps its current alpha and
            // enabled state. Otherwise index 0 gives alpha 1.0 or 0.4 over 400 ms.
            if (actionController.uIRulesVisibility != null && actionController.uIRulesVisibility.length >= 2) {

                binding.seekArc.animate()

                        .alpha(actionController.uIRulesVisibility[0] == 1 ? 1.0f : 0.4f)

                        .setDuration(400)

                        .start();

                binding.seekArc.setEnabled(actionController.uIRulesVisibility[0] == 1 ? true : false);

            }

        } else if (state == ControlAction.MODE) {

            // Index 3 only exists when the array has more than three entries. A shorter array
            // leaves mode fully opaque.
            if (actionController.uIRulesVisibility.length > 3) {

                if (actionController.uIRulesVisibility[3] == 1) {

                    binding.grpMode.setAlpha(1.0f);

                } else {

                    binding.grpMode.setAlpha(0.5f);

                }

            } else {

                binding.grpMode.setAlpha(1.0f);

            }



            binding.grpMode.setVisibility(View.VISIBLE);

            binding.rltModeContainer.setVisibility(View.VISIBLE);

            binding.grpModeIncDec.setVisibility(View.GONE);

            binding.grpModeSingle.setVisibility(View.GONE);

            updateModeValues();

        } else if (state == ControlAction.FAN) {

            binding.grpFanSpeed.setVisibility(View.VISIBLE);

            binding.rltFanSpeedContainer.setVisibility(View.VISIBLE);

            binding.grpFanSpeedIncDec.setVisibility(View.GONE);

            binding.grpFanSpeedSingle.setVisibility(View.GONE);

            // it is not supported now.

            if (entityAppliance.getFan().trim().isEmpty()) {

                // A blank fan list hides the whole fan row. The return skips the rule-based
                // dimming below.
                binding.rltFanSpeedContainer.setVisibility(View.GONE);

                return;

            }

            if (actionController.uIRulesVisibility != null && actionController.uIRulesVisibility.length >= 2) {

                // Index 2 gives fan alpha 1.0, or 0.3 when dimmed.
                binding.rltFanSpeedContainer.animate()

                        .alpha(actionController.uIRulesVisibility[2] == 1 ? 1.0f : 0.3f);

                binding.cardFanSpeed.setEnabled(actionController.uIRulesVisibility[2] == 1 ? true : false);

            } else {

                // With no usable rules the fan row is forced visible, opaque and enabled.
                binding.rltFanSpeedContainer.setVisibility(View.VISIBLE);

                binding.rltFanSpeedContainer.animate().alpha(1.0f);

                binding.cardFanSpeed.setEnabled(true);

            }

        } else if (state == ControlAction.SWING) {

            binding.grpSwing.setVisibility(View.VISIBLE);

            binding.rltSwingContainer.setVisibility(View.VISIBLE);

            binding.grpSwingSingle.setVisibility(View.GONE);

            // A blank swing list hides the whole swing row. Rules are then not applied.
            if (entityAppliance.getApplianceSwing().trim().isEmpty()) {

                binding.rltSwingContainer.setVisibility(View.GONE);

                return;

            }

            if (actionController.uIRulesVisibility != null && actionController.uIRulesVisibility.length >= 2) {

                // Index 1 gives swing alpha 1.0, or 0.5 when dimmed.
                binding.rltSwingContainer.animate()

                        .alpha(actionController.uIRulesVisibility[1] == 1 ? 1.0f : 0.5f);

                binding.cardSwing.setEnabled(actionController.uIRulesVisibility[1] == 1 ? true : false);

            } else {

                binding.rltSwingContainer.setVisibility(View.VISIBLE);

                binding.rltSwingContainer.animate().alpha(1.0f);

                binding.cardSwing.setEnabled(true);

            }

        }

    }

    /**
     * Step-button layout. Temperature shows the arc together with its +/- group. Mode and fan hide
     * their list and single-button groups.
     */
    private void guiWithIncDec(ControlAction state) {

        if (state == ControlAction.TEMP) {

            binding.seekArc.setVisibility(View.VISIBLE);

            binding.grpTempIncDec.setVisibility(View.VISIBLE);

            updateSliderCurPos();

        } else if (state == ControlAction.MODE) {

            binding.grpMode.setVisibility(View.GONE);

            binding.rltModeContainer.setVisibility(View.VISIBLE);

            binding.grpModeIncDec.setVisibility(View.VISIBLE);

            binding.grpModeSingle.setVisibility(View.GONE);

        } else if (state == ControlAction.FAN) {

            binding.rltFanSpeedContainer.setVisibility(View.VISIBLE);

            binding.grpFanSpeedIncDec.setVisibility(View.VISIBLE);

            binding.grpFanSpeed.setVisibility(View.GONE);

            binding.grpFanSpeedSingle.setVisibility(View.GONE);

        } else if (state == ControlAction.SWING) {

            // it is not supported now.

            if (entityAppliance.getApplianceSwing().trim().isEmpty()) {

                binding.rltSwingContainer.setVisibility(View.GONE);

                return;

            }

            binding.rltSwingContainer.setVisibility(View.VISIBLE);

            binding.grpSwingSingle.setVisibility(View.VISIBLE);

            binding.grpSwing.setVisibility(View.GONE);

        }

    }

    /**
     * Single-button layout. Only MODE and FAN are handled; any other state leaves the views
     * unchanged.
     */
    private void guiWithStatic(ControlAction state) {

        if (state == ControlAction.MODE) {

            binding.grpMode.setVisibility(View.GONE);

            binding.grpModeIncDec.setVisibility(View.GONE);

            binding.grpModeSingle.setVisibility(View.VISIBLE);

            binding.rltModeContainer.setVisibility(View.VISIBLE);

        } else if (state == ControlAction.FAN) {

            binding.rltFanSpeedContainer.setVisibility(View.VISIBLE);

            binding.grpFanSpeedSingle.setVisibility(View.VISIBLE);

            binding.grpFanSpeed.setVisibility(View.GONE);

            binding.grpFanSpeedIncDec.setVisibility(View.GONE);

        }

    }

    /**
     * Features are resolved once from the appliance, the device and the display flags. The cards
     * are rendered before any per-feature setup runs, so each setup works on cards already placed
     * in the sheet.
     */
    private void initBottomSheetMenu() {

        Set<FeatureType> features = miniSplitResolver.resolve(

                entityAppliance,

                entityDevice,

                isComfyImgWillDisplay,

                isComfyMaxWillDisplay,

                isBI11OnNewVersion,

                enumAddDeviceType

        );



        miniSplitResolver.renderFeatures(

                features,

                binding.ctrlBottomSheet

        );



        if (features.contains(FeatureType.LED)) {

            setUpLight();

        }



        if (features.contains(FeatureType.FREEZE_POINT)) {

            setUpFp();

        }



        if (features.contains(FeatureType.TURBO)) {

            setUpTurbo();

        }



        if (features.contains(FeatureType.COMFY)) {

            setUpComfyColors();

        }



        if (features.contains(FeatureType.TIMER)) {

            setUpTimer();

        }



        if (features.contains(FeatureType.FOLLOW_ME)) {

            setupFollowMe();

        }



        if (features.contains(FeatureType.BREEZ_AWAY)) {

            setupCardBreezeAway();

        }



        if (features.contains(FeatureType.ECO_MODE)) {

            setUpEcoMode();

        }



        if (features.contains(FeatureType.CUSTOM_DRY)) {

            setUpCustomDry();

        }



        if (features.contains(FeatureType.SELF_CLEAN)) {

            setUpClean();

            // A devActiveClean of 1 is reported as active. Any other value is reported as
            // inactive.
            if (doesSendActiveCleaningBroadcost) {

                onActiveCleanStatusChange(entityDevice.entityDeviceMiniSplit.getDevActiveClean() == 1);

            }

        }

    }

    /**
     * The appliance and device type are refreshed first, because maxPresetInit reads
     * enumAddDeviceType.
     */
    private void initNextStepAfterDeviceReady(EnumVMState state, boolean isDeviceReady) {

        // Backup Appliance

        entityAppliance = entityDevice.getEntityAppliance();

        // Save Cur Device Type

        enumAddDeviceType = entityDevice.deviceBasicInfo.getIsCurDeviceType();

        setUpDeviceRules();

        maxPresetInit();



        // The sync dialog appears only when the device is ready, the state is STAT_MY_ACTION, the
        // appliance is screen-less (1), not yet synced (0), and power is exactly "on".
        if (isDeviceReady && state == EnumVMState.STAT_MY_ACTION) {

            if (entityAppliance != null && entityDevice.entityDeviceMiniSplit.getIsAcScreenLessSynced() == 0

                    && (entityAppliance.getIsScreenLess() == 1)

                    && entityDevice.entityDeviceMiniSplit.getPower().equals("on")) {

                showDialogForSyncState(true);

            }

        }

    }

    /**
     * Builds the controllers and wires every click listener. binding must already be set. Most
     * action cards return early in vacation mode or while willDisableBehindActions is true.
     */
    private void initVal() {

        dialogScreenLessSetTemp = new SetTempDialogFragment();

        actionController = new ActionControllerV2();

        binding.timerView.circularTimerBar.setSeekBarChangeListener(this);

        countDownTimerCustom = new CountDownTimerCustom(this);

        binding.cardMode.setOnClickListener(new SingleClickListener() {

            @Override

            public void onSingleClick(View v) {

                if (isVocationModeAvailable || willDisableBehindActions) {

                    return;

                }

                // Each list or sheet opener first records in acBottomSheetEnumSetting which sheet
                // it opens.
                acBottomSheetEnumSetting = AcBottomSheetSetting.MODE;

                invokeShowModeList(MiniSplitControlFragment2.this, contextOf(MiniSplitControlFragment2.this), entityAppliance.getApplianceMode(), entityDevice.entityDeviceMiniSplit.getMode(), EnumComfyType.NONE);

            }

        });

        binding.cardPreset.setOnClickListener(new SingleClickListener() {

            @Override

            public void onSingleClick(View v) {

                acBottomSheetEnumSetting = AcBottomSheetSetting.PRESETS;

                showMaxPresetList(entityDevice.entityDeviceMiniSplit.getResBreezMaxList(), entityDevice.entityDeviceMiniSplit.getActivePresetId(),

                        EnumComfyType.NONE, false);

            }

        });

        binding.ctrlBottomSheet.cardComfy.setOnClickListener(new SingleClickListener() {

            @Override

            public void onSingleClick(View v) {

                acBottomSheetEnumSetting = AcBottomSheetSetting.COMFY;

                doComfyAction(true);

            }

        });

        binding.ctrlBottomSheet.cardComfyMax.setOnClickListener(new SingleClickListener() {

            @Override

            public void onSingleClick(View v) {

                acBottomSheetEnumSetting = AcBottomSheetSetting.COMFY_MAX;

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

                if (isVocationModeAvailable || willDisableBehindActions) {

                    return;

                }

                // cardTimer uses 1 and cardTimerOff uses 0; timerType keeps whichever card opened
                // the timer screen.
                timerType = 1;

                // Set before the timer screen opens, so the guarded cards ignore taps while it is
                // shown. Only the close button below clears it again.
                willDisableBehindActions = true;

                showTimerScreen(true);

            }

        });

        binding.ctrlBottomSheet.cardTimerOff.setOnClickListener(new SingleClickListener() {

            @Override

            public void onSingleClick(View v) {

                if (isVocationModeAvailable || willDisableBehindActions) {

                    return;

                }

                timerType = 0;

                willDisableBehindActions = true;

                showTimerScreen(true);

            }

        });

        binding.ctrlBottomSheet.cardFollowMe.setOnClickListener(new SingleClickListener() {

            @Override

            public void onSingleClick(View v) {

                if (isVocationModeAvailable || willDisableBehindActions) {

                    return;

                }

                proceedFollowMeAction();

            }

        });

        binding.ctrlBottomSheet.cardSelfClean.setOnClickListener(new SingleClickListener() {

            @Override

            public void onSingleClick(View v) {

                if (isVocationModeAvailable || willDisableBehindActions) {

                    return;

                }

                invokeShowSelfCleanWarning(MiniSplitControlFragment2.this);

            }

        });

        binding.ctrlBottomSheet.cardBreezAway.setOnClickListener(new SingleClickListener() {

            @Override

            public void onSingleClick(View v) {

                if (isVocationModeAvailable || willDisableBehindActions) {

                    return;

                }

                callProceedBreezeAway(MiniSplitControlFragment2.this);

            }

        });

        binding.ctrlBottomSheet.cardEcoMode.setOnClickListener(new SingleClickListener() {

            @Override

            public void onSingleClick(View v) {

                if (isVocationModeAvailable || willDisableBehindActions) {

                    return;

                }

                callProceedEcoModeAction(MiniSplitControlFragment2.this);

            }

        });

        binding.cardModeInc.setOnClickListener(

                new SingleClickListener() {

                    @Override

                    public void onSingleClick(View v) {

                        doActionWithModeInc();

                    }

                });

        binding.cardModeDec.setOnClickListener(

                new SingleClickListener() {

                    @Override

                    public void onSingleClick(View v) {

                        doActionWithModeDec();

                    }

                });

        binding.cardFanSpeedDec.setOnClickListener(

                new SingleClickListener() {

                    @Override

                    public void onSingleClick(View v) {

                        doActionWithFanSpeedDec();

                    }

                });

        binding.cardFanSpeedInc.setOnClickListener(

                new SingleClickListener() {

                    @Override

                    public void onSingleClick(View v) {

                        doActionWithFanSpeedInc();

                    }

                });



        binding.cardFanSpeed.setOnClickListener(new SingleClickListener() {

            @Override

            public void onSingleClick(View v) {

                if (isVocationModeAvailable || willDisableBehindActions) {

                    return;

                }

                acBottomSheetEnumSetting = AcBottomSheetSetting.FAN;

                invokeShowFanSpeedList(MiniSplitControlFragment2.this, contextOf(MiniSplitControlFragment2.this), entityAppliance.getFan(), entityDevice, EnumComfyType.NONE);

            }

        });

        binding.ctrlBottomSheet.cardCustomDry.setOnClickListener(new SingleClickListener() {

            @Override

            public void onSingleClick(View v) {

                runOpenCustomDryBottomSheet(MiniSplitControlFragment2.this);

            }

        });

        binding.cardSwing.setOnClickListener(

                new SingleClickListener() {

                    @Override

                    public void onSingleClick(View v) {

                        // Units with internal swing open the dual-swing sheet. Others open the
                        // single swing sheet.
                        if (internalSwingSupported) {

                            acBottomSheetEnumSetting = AcBottomSheetSetting.DUAL_SWING;

                        } else {

                            acBottomSheetEnumSetting = AcBottomSheetSetting.SWING;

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

        binding.cardFanSpeedSingle.setOnClickListener(

                new SingleClickListener() {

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

        binding.cardModeSingle.setOnClickListener(

                new SingleClickListener() {

                    @Override

                    public void onSingleClick(View v) {

                        doActionWithModeSingle();

                    }

                });

        // Only vacation mode blocks this button. Opening the timer screen sets
        // willDisableBehindActions, so checking that flag here would block the screen's own send
        // button.
        binding.timerView.btnSendTimerRequest.setOnClickListener(new SingleClickListener() {

            @Override

            public void onSingleClick(View v) {

                if (isVocationModeAvailable) {

                    return;

                }



                // A timer already on the device turns this button into a delete. A new timer needs
                // a network first, then a device whose status is not 0; each failure shows its own
                // message.
                if (entityDevice.deviceBasicInfo.isTimerAppliedOnDev()) {

                    showDeleteTimerConfirmationDialog();

                } else {

                    if (new NetworkStatusChecker.Builder().checkWifi(contextOf(MiniSplitControlFragment2.this)).build().isNetworkAvailable()) {

                        if (entityDevice.deviceBasicInfo.getDeviceStatus() == 0) {

                            showOfflineMsg(contextOf(MiniSplitControlFragment2.this));

                        } else {

                            runGenerateActionStringForTimer(MiniSplitControlFragment2.this);

                        }

                    } else {

                        showNetworkError(contextOf(MiniSplitControlFragment2.this));

                    }

                }

            }

        });

        binding.bgContainer.setOnClickListener(new View.OnClickListener() {

            @Override

            public void onClick(View v) {

                closeBgOverlay();

            }

        });

        binding.timerView.imgTimerScreenClose.setOnClickListener(new SingleClickListener() {

            @Override

            public void onSingleClick(View v) {

                // Cleared before closing, so the cards behind the timer screen respond again.
                willDisableBehindActions = false;

                closeTimerScreen();

            }

        });

        binding.cardPowerOff.setOnClickListener(

                new SingleClickListener() {

                    @Override

                    public void onSingleClick(View v) {

                        // The active preset is reset to 0 and its assets refreshed before any
                        // power change, whichever way the power goes.
                        entityDevice.entityDeviceMiniSplit.setActivePresetId(0);

                        invokeSetMaxPresetAssets(MiniSplitControlFragment2.this);



                        // The power direction comes from the button's current label. Only an exact
                        // match with the power_on_ac string, after trimming, powers on. Any other
                        // text powers off.
                        if (binding.cardPowerOff.getText().toString().trim().equals(contextOf(MiniSplitControlFragment2.this).getResources().getString(R.string.power_on_ac))) {

                            doPowerOnAction();

                        } else {

                            doPowerOffAction(false, entityDevice.entityDeviceMiniSplit.getPower());

                        }

                    }

                });



        binding.slidingPanel.addPanelSlideListener(new SlidingUpPanelLayout.e() {

            @Override

            public void onPanelSlide(View panel, float slideOffset) {

                // Past halfway the arrow points at 90 degrees, otherwise at 270. The state
                // callback below applies the same rule using EXPANDED.
                if (slideOffset > 0.5) {

                    binding.ctrlBottomSheet.imgExpArrow.setImageDrawable(contextOf(MiniSplitControlFragment2.this).getResources().getDrawable(R.drawable.ic_forward_arrow_bold));

                    binding.ctrlBottomSheet.imgExpArrow.setRotation(90f);

                } else {

                    binding.ctrlBottomSheet.imgExpArrow.setImageDrawable(contextOf(MiniSplitControlFragment2.this).getResources().getDrawable(R.drawable.ic_forward_arrow_bold));

                    binding.ctrlBottomSheet.imgExpArrow.setRotation(270f);

                }

            }



            @Override

            public void onPanelStateChanged(View panel, SlidingUpPanelLayout.f previousState, SlidingUpPanelLayout.f newState) {

                if (newState == SlidingUpPanelLayout.f.EXPANDED) {

                    binding.ctrlBottomSheet.imgExpArrow.setImageDrawable(contextOf(MiniSplitControlFragment2.this).getResources().getDrawable(R.drawable.ic_forward_arrow_bold));

                    binding.ctrlBottomSheet.imgExpArrow.setRotation(90f);

                } else {

                    binding.ctrlBottomSheet.imgExpArrow.setImageDrawable(contextOf(MiniSplitControlFragment2.this).getResources().getDrawable(R.drawable.ic_forward_arrow_bold));

                    binding.ctrlBottomSheet.imgExpArrow.setRotation(270f);

                }

            }

        });

        binding.vocationDisableScreen.txtVacationFooter.setOnClickListener(new SingleClickListener() {

            @Override

            public void onSingleClick(View v) {

                callOpenVacation(MiniSplitControlFragment2.this);

            }

        });

    }

    /**
     * Uses _context rather than contextOf(this).
     */
    private boolean isWifiConnected() {

        return new NetworkStatusChecker.Builder().checkWifi(_context).build().isWifiConnected();

    }

    /**
     * Thermostat models are ignored. Only other models are passed on as DeviceEntity.
     */
    private void onObservedDeviceState(final DeviceModel deviceModel, final EnumVMState enumState) {

                if (!deviceModel.isDeviceThermostat()) {

                    onDeviceReady(enumState, (DeviceEntity) deviceModel);

                }

    }



    /**
     * The main screen is rebuilt and the timer screen is shown with false.
     */
    private void refreshGuiOnResume() {

        setUpGuiMainScreen();

        showTimerScreen(false);

    }

    /**
     * The preset row is shown only for SMART_BREEZ_MAX devices and hidden for every other type.
     */
    private void maxPresetInit() {

        if (enumAddDeviceType == EnumAddDeviceType.SMART_BREEZ_MAX) {

            binding.rltPresetContainer.setVisibility(View.VISIBLE);

            return;

        }

        binding.rltPresetContainer.setVisibility(View.GONE);

    }

}
