package app.core;

import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import com.brinono.app.cielohome.R;
import com.brinono.app.cielohome.model.ActionController;
import com.brinono.app.cielohome.uiviews.SeekArc;
import com.brinono.app.cielohome.utils.CircleSeekBarTimerUtils;
import com.brinono.smart.app.core.enums.EnumAddDeviceType;
import com.brinono.smart.app.core.enums.EnumComfyType;
import com.brinono.smart.app.core.enums.ble.EnumMiniStateActionType;
import com.sothree.slidinguppanel.SlidingUpPanelLayout;
import java.util.Objects;

/**
 * Control screen for a mini split. It sets up the bottom-sheet feature cards, the mode, fan, swing
 * and temperature controls, and the on/off timer screen.
 */
public class MiniSplitControlFragment3 extends AcControlBase2 implements SeekArc.OnSeekArcChangeListener, ActionWaitTimerListener, ActionStringListener, ActionStateObserver, RecordUpdateListener, CountDownListener, TempAdjustListener, ControlSheetListener, CircleSeekBarTimerUtils.OnTimerChangeListener,RowClickListener3, AppAlertDisplay, BleCallbacks, BleCallbacks.BleLoadingListener, DialogInterface.OnDismissListener, AlertDismissListener, BlePermissionChecker.BlePermissionCallback, SelectionListener {

    private FragmentAcControlMiniStateBinding binding;
    private ApplianceRulesController entityDevice;
    private ApplianceRemoteConfig entityAppliance;
    private SetTempDialogFragment dialogScreenLessSetTemp;
    private Context _context;
    private ActionController actionController;
    private EnumAddDeviceType enumAddDeviceType;

    private CountDownTimerCustom countDownTimerCustom;
    private ComfyModal comfyModal;
    /**
     * Both flags default to false, so the Comfy and Comfy Max cards stay hidden until they are
     * set.
     */
    private boolean isComfyImgWillDisplay = false;
    private boolean isComfyMaxWillDisplay = false;

    private boolean isDevMiniState = false;

    /**
     * Fills entityAppliance and the device type, which initBottomSheetMenu and the click handlers
     * read. initBottomSheetMenu returns early while entityAppliance is null, so it has no effect
     * before this runs.
     */
    private void initNextStepAfterDeviceReady() {
        entityAppliance = entityDevice.getEntityAppliance();
        enumAddDeviceType = entityDevice.deviceBasicInfo.getIsCurDeviceType();
        isDevMiniState = true;
        setUpDeviceRules();
        maxPresetInit();
    }

    private void initBottomSheetMenu() {
        // Returns before touching any view, so card and tray visibility keep whatever state they
        // had.
        if(entityAppliance == null) return;

        int visibleCount = 0;
        boolean willTrayHidden = true;

        if (entityAppliance.getIsDisplayLight() == 1) {
            // Any power value other than "off" shows this card. Follow Me, Sleep, Silence and Self
            // Clean below need exactly "on", so a value that is neither shows this group and hides
            // that one. getPower() must not be null here.
            int newVisibility = entityDevice.entityDeviceMiniSplit.getPower().equals("off") ? View.GONE : View.VISIBLE;
            binding.ctrlBottomSheet.cardLed.setVisibility(newVisibility);
            if (newVisibility == View.VISIBLE) {
                visibleCount++;
                willTrayHidden = false;
            }
            // setUpLight runs whenever the display flag is 1, even when the card is hidden because
            // power is off.
            setUpLight();
        } else {
            binding.ctrlBottomSheet.cardLed.setVisibility(View.GONE);
        }

        // Hidden when the flag is 0 or power is off. Shown only when the flag is 1 and the support
        // check passes, so any other flag value also hides it. Turbo below follows the same rule
        // with the same support check.
        if (entityAppliance.getIsFreezePointDisplay() == 0 || entityDevice.entityDeviceMiniSplit.getPower().equals("off")) {
            binding.ctrlBottomSheet.cardFp.setVisibility(View.GONE);
        } else if (entityAppliance.getIsFreezePointDisplay() == 1 && DeviceFeatureSupport.INSTANCE.isFpAndTurboFeatureSupported(entityDevice, entityDevice.entityDeviceMiniSplit.getTurboTryCounter())) {
            visibleCount++;
            binding.ctrlBottomSheet.cardFp.setVisibility(View.VISIBLE);
            setUpFp();
            willTrayHidden = false;
        } else {
            binding.ctrlBottomSheet.cardFp.setVisibility(View.GONE);
        }

        if (entityAppliance.getIsTurboDisplay() == 0 || entityDevice.entityDeviceMiniSplit.getPower().equals("off")) {
            binding.ctrlBottomSheet.cardTurbo.setVisibility(View.GONE);
        } else if (entityAppliance.getIsTurboDisplay() == 1 && DeviceFeatureSupport.INSTANCE.isFpAndTurboFeatureSupported(entityDevice, entityDevice.entityDeviceMiniSplit.getTurboTryCounter())) {
            binding.ctrlBottomSheet.cardTurbo.setVisibility(View.VISIBLE);
            visibleCount++;
            setUpTurbo();
            willTrayHidden = false;
        } else {
            binding.ctrlBottomSheet.cardTurbo.setVisibility(View.GONE);
        }

        if (isComfyImgWillDisplay) {
            binding.ctrlBottomSheet.cardComfy.setVisibility(View.VISIBLE);
            // In saving mode the card stays visible, counted and clickable, but dimmed. Its click
            // handler then shows a restriction alert instead of running the comfy action.
            if(DeviceFeatureSupport.INSTANCE.isLatestMiniStatOnSavingMode(entityDevice)) {
                binding.ctrlBottomSheet.cardComfy.setAlpha(0.5f);
            }
            visibleCount++;
            setUpComfyColors();
            willTrayHidden = false;
        } else {
            binding.ctrlBottomSheet.cardComfy.setVisibility(View.GONE);
        }

        if (isComfyMaxWillDisplay) {
            binding.ctrlBottomSheet.cardComfyMax.setVisibility(View.VISIBLE);
            visibleCount++;
            willTrayHidden = false;
        } else {
            binding.ctrlBottomSheet.cardComfyMax.setVisibility(View.GONE);
        }

        DeviceInfo6 deviceInfo6 = new DeviceInfo6.Builder().withDevice(entityDevice).build();
        if (deviceInfo6.isTimerFeatureWillDisplay(entityDevice)) {
            binding.ctrlBottomSheet.cardTimer.setVisibility(View.VISIBLE);
            // Smart remotes get a dedicated label; other device types keep the label from the
            // layout.
            if (enumAddDeviceType == EnumAddDeviceType.SMART_REMOTE) {
                binding.ctrlBottomSheet.txtTimer.setText(_context.getString(R.string.str_timer_on));
            }
            visibleCount++;
            setUpTimer();
            willTrayHidden = false;
        } else {
            binding.ctrlBottomSheet.cardTimer.setVisibility(View.GONE);
        }

        if (DeviceFeatureSupport.INSTANCE.isTimerOffFeatureWillDisplay(entityDevice)) {
            binding.ctrlBottomSheet.cardTimerOff.setVisibility(View.VISIBLE);
            if (enumAddDeviceType == EnumAddDeviceType.SMART_REMOTE) {
                binding.ctrlBottomSheet.txtTimerOff.setText(_context.getString(R.string.str_timer_off));
            }
            visibleCount++;
            setUpTimerOff();
            willTrayHidden = false;
        } else {
            binding.ctrlBottomSheet.cardTimerOff.setVisibility(View.GONE);
        }

        if (DeviceFeatureSupport.INSTANCE.isFollowMeVisibleOnThisVersion(entityDevice) && entityDevice.entityDeviceMiniSplit.getPower().equals("on")) {
            binding.ctrlBottomSheet.cardFollowMe.setVisibility(View.VISIBLE);
            if(DeviceFeatureSupport.INSTANCE.isLatestMiniStatOnSavingMode(entityDevice)) {
                binding.ctrlBottomSheet.cardFollowMe.setAlpha(0.5f);
            }
            visibleCount++;

            willTrayHidden = false;
            setupFollowMe();
        } else {
            binding.ctrlBottomSheet.cardFollowMe.setVisibility(View.GONE);
        }

        // The Fresh card is always hidden here and never counted, even though it has a click
        // handler.
        binding.ctrlBottomSheet.cardFresh.setVisibility(View.GONE);

        if (DeviceFeatureSupport.INSTANCE.isSleepMeVisibleOnThisVersion(entityDevice.deviceBasicInfo) && entityDevice.entityDeviceMiniSplit.getPower().equals("on")) {
            binding.ctrlBottomSheet.cardSleep.setVisibility(View.VISIBLE);
            visibleCount++;

            willTrayHidden = false;
            setupSleep();
        } else {
            binding.ctrlBottomSheet.cardSleep.setVisibility(View.GONE);
        }

        if (DeviceFeatureSupport.INSTANCE.willDisplaySilenceFeature(entityDevice) && entityDevice.entityDeviceMiniSplit.getPower().equals("on")) {
            binding.ctrlBottomSheet.cardSilence.setVisibility(View.VISIBLE);
            visibleCount++;

            willTrayHidden = false;
            setupSilence();
        } else {
            binding.ctrlBottomSheet.cardSilence.setVisibility(View.GONE);
        }

        if (DeviceFeatureSupport.INSTANCE.willDisplaySelfCleanFeature(entityDevice) && entityDevice.entityDeviceMiniSplit.getPower().equals("on")) {
            binding.ctrlBottomSheet.cardSelfClean.setVisibility(View.VISIBLE);
            visibleCount++;

            willTrayHidden = false;
            setupSelfClean();
        } else {
            binding.ctrlBottomSheet.cardSelfClean.setVisibility(View.GONE);
        }

        // Lay out the tray rows according to how many cards are shown.
        if (visibleCount >= 10) {
            binding.ctrlBottomSheet.flowBottomPanel.setWrapMode(1);
            binding.ctrlBottomSheet.flowBottomPanel.setMaxElementsWrap(5);
        } else if (visibleCount >= 9) {
            binding.ctrlBottomSheet.flowBottomPanel.setWrapMode(2);
            binding.ctrlBottomSheet.flowBottomPanel.setMaxElementsWrap(5);
        } else if (visibleCount > 6) {
            binding.ctrlBottomSheet.flowBottomPanel.setWrapMode(1);
            binding.ctrlBottomSheet.flowBottomPanel.setMaxElementsWrap(4);
        } else if (visibleCount > 5) {
            binding.ctrlBottomSheet.flowBottomPanel.setWrapMode(2);
            binding.ctrlBottomSheet.flowBottomPanel.setMaxElementsWrap(3);
        } else {
            // Reached with 5 or fewer cards, including 0, in which case the tray itself is hidden
            // below.
            binding.ctrlBottomSheet.flowBottomPanel.setMaxElementsWrap(5);
            binding.ctrlBottomSheet.flowBottomPanel.setWrapMode(1);
        }

        // Every branch that shows a card also clears willTrayHidden, so the tray is hidden exactly
        // when visibleCount is 0.
        binding.ctrlBottomSheet.bottomTray.setVisibility(willTrayHidden ? View.GONE : View.VISIBLE);
    }

    /**
     * Needs binding to be set, since every listener is attached through it. Every tap goes through
     * SingleClickListener except the background overlay.
     */
    private void initVal() {
        dialogScreenLessSetTemp = new SetTempDialogFragment();
        actionController = new ActionController();
        binding.timerView.circularTimerBar.setSeekBarChangeListener(this);
        countDownTimerCustom = new CountDownTimerCustom(this);

        binding.cardMode.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                // Ignored while isVocationModeAvailable is true or willDisableBehindActions is
                // set.
                if (!isVocationModeAvailable && !willDisableBehindActions) {
                    setAcBottomSheetSetting(MiniSplitControlFragment3.this, AcBottomSheetSetting.MODE);
                    callShowModeList(MiniSplitControlFragment3.this, getContext2(MiniSplitControlFragment3.this),
                            getEntityAppliance(MiniSplitControlFragment3.this).getApplianceMode(),
                            getEntityDevice(MiniSplitControlFragment3.this).entityDeviceMiniSplit.getMode(), EnumComfyType.NONE);
                }
            }
        });

        binding.cardPreset.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                setAcBottomSheetSetting(MiniSplitControlFragment3.this, AcBottomSheetSetting.PRESETS);
                showMaxPresetList(getEntityDevice(MiniSplitControlFragment3.this).entityDeviceMiniSplit.getResBreezMaxList(), getEntityDevice(MiniSplitControlFragment3.this).entityDeviceMiniSplit.getActivePresetId(), EnumComfyType.NONE);
            }
        });

        binding.ctrlBottomSheet.cardComfy.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                if(DeviceFeatureSupport.INSTANCE.isLatestMiniStatOnSavingMode(getEntityDevice(MiniSplitControlFragment3.this))) {
                    showAlertWithMsgAndBtnTitle(getContext2(MiniSplitControlFragment3.this).getString(R.string.str_important), getContext2(MiniSplitControlFragment3.this).getString(R.string.str_restricted_comfy), getContext2(MiniSplitControlFragment3.this).getString(R.string.str_ok));
                } else {
                    setAcBottomSheetSetting(MiniSplitControlFragment3.this, AcBottomSheetSetting.COMFY);
                    doComfyAction(true);
                }
            }
        });

        binding.ctrlBottomSheet.cardComfyMax.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                // Saving mode blocks Comfy Max as well, even though initBottomSheetMenu does not
                // dim this card.
                if(DeviceFeatureSupport.INSTANCE.isLatestMiniStatOnSavingMode(getEntityDevice(MiniSplitControlFragment3.this))) {
                    showAlertWithMsgAndBtnTitle(getContext2(MiniSplitControlFragment3.this).getString(R.string.str_important), getContext2(MiniSplitControlFragment3.this).getString(R.string.str_restricted_comfy), getContext2(MiniSplitControlFragment3.this).getString(R.string.str_ok));
                } else {
                    setAcBottomSheetSetting(MiniSplitControlFragment3.this, AcBottomSheetSetting.COMFY_MAX);
                    doComfyMaxAction(true);
                }
            }
        });

        binding.ctrlBottomSheet.cardFp.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                doFpAction();
            }
        });

        binding.ctrlBottomSheet.cardSelfClean.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                proceedSelfCleanAction();
            }
        });

        binding.ctrlBottomSheet.cardSilence.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                proceedSilenceAction();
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
                    setTimerType(MiniSplitControlFragment3.this, 1);
                    // Set before opening the timer screen so that mode, fan, timer, Follow Me,
                    // Fresh and Sleep taps are ignored until the close button clears it. Timer
                    // type 1 means turn on and 0 means turn off, as used when the schedule is
                    // built.
                    willDisableBehindActions = true;
                    showTimerScreen(true);
                }
            }
        });

        binding.ctrlBottomSheet.cardTimerOff.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                if (!isVocationModeAvailable && !willDisableBehindActions) {
                    setTimerType(MiniSplitControlFragment3.this, 0);
                    willDisableBehindActions = true;
                    showTimerScreen(true);
                }
            }
        });

        binding.ctrlBottomSheet.cardFollowMe.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                if (!isVocationModeAvailable && !willDisableBehindActions) {
                    if(DeviceFeatureSupport.INSTANCE.isLatestMiniStatOnSavingMode(getEntityDevice(MiniSplitControlFragment3.this))) {
                        showAlertWithMsgAndBtnTitle(getContext2(MiniSplitControlFragment3.this).getString(R.string.str_important), getContext2(MiniSplitControlFragment3.this).getString(R.string.str_restricted_follow_me), getContext2(MiniSplitControlFragment3.this).getString(R.string.str_ok));
                    } else {
                        proceedFollowMeAction();
                    }
                }
            }
        });

        binding.ctrlBottomSheet.cardFresh.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                if (!isVocationModeAvailable && !willDisableBehindActions) {
                    proceedFreshAction();
                }
            }
        });

        binding.ctrlBottomSheet.cardSleep.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                if (!isVocationModeAvailable && !willDisableBehindActions) {
                    proceedSleepAction();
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
                    setAcBottomSheetSetting(MiniSplitControlFragment3.this, AcBottomSheetSetting.FAN);
                    callShowFanSpeedList(MiniSplitControlFragment3.this, getContext2(MiniSplitControlFragment3.this), getEntityAppliance(MiniSplitControlFragment3.this).getFan(), getEntityDevice(MiniSplitControlFragment3.this), EnumComfyType.NONE);
                }

            }
        });

        binding.cardSwing.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                setAcBottomSheetSetting(MiniSplitControlFragment3.this, AcBottomSheetSetting.SWING);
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
                // The order of checks matters. A timer already applied on the device turns this
                // button into a delete prompt. Then Wi-Fi is checked, and then smart remotes build
                // their schedule locally.
                if (isVocationModeAvailable) return;

                if (getEntityDevice(MiniSplitControlFragment3.this).deviceBasicInfo.isTimerAppliedOnDev()) {
                    showDeleteTimerConfirmationDialog();
                    return;
                }

                if (!new NetworkChecker.Builder().checkWifi(getContext2(MiniSplitControlFragment3.this)).build().isNetworkAvailable()) {
                    showNetworkError(getContext2(MiniSplitControlFragment3.this));
                    return;
                }

                if (getEnumAddDeviceType(MiniSplitControlFragment3.this) == EnumAddDeviceType.SMART_REMOTE) {
                    // Power comes from the timer type: 1 gives "on" and anything else gives "off".
                    // Fan, temperature and mode are taken from the current mini split state.
                    String finalScheule = new ActionScheduleBuilder.BleScheduleMessageBuilder()
                            .withActionType(EnumMiniStateActionType.ACTION_NORMAL)
                            .power(getTimerType(MiniSplitControlFragment3.this) == 1 ? "on" : "off")
                            .fan(getEntityDevice(MiniSplitControlFragment3.this).entityDeviceMiniSplit.getFanSpeed())
                            .temp(AppUtils3.convertIntToString(getEntityDevice(MiniSplitControlFragment3.this).entityDeviceMiniSplit.getTemp()))
                            .mode(getEntityDevice(MiniSplitControlFragment3.this).entityDeviceMiniSplit.getMode(), getEnumAddDeviceType(MiniSplitControlFragment3.this)).build().fetchScheduleStr();
                    callSendTimerRequest(MiniSplitControlFragment3.this, "0", "0", 0, finalScheule, getEntityAppliance(MiniSplitControlFragment3.this).getMultiBaseString().getWorkingBaseString(), getEntityDevice(MiniSplitControlFragment3.this).entityDeviceMiniSplit);
                    return;
                }

                // The offline check comes after the smart remote branch, so a smart remote
                // schedule is sent even when device status is 0.
                if (getEntityDevice(MiniSplitControlFragment3.this).deviceBasicInfo.getDeviceStatus() == 0) {
                    showOfflineMsg(getContext2(MiniSplitControlFragment3.this));
                    return;
                }

                callGenerateActionStringForTimer(MiniSplitControlFragment3.this);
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
                willDisableBehindActions = false;
                closeTimerScreen();
            }
        });

        binding.cardPowerOff.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                // The active preset is cleared before either power action, so any tap on this
                // button drops the preset.
                getEntityDevice(MiniSplitControlFragment3.this).entityDeviceMiniSplit.setActivePresetId(0);
                callSetMaxPresetAssets(MiniSplitControlFragment3.this);
                // Power on or off is chosen by comparing the trimmed button label with the
                // power_on_ac string. Changing that label text changes which action runs.
                if (getBinding(MiniSplitControlFragment3.this).cardPowerOff.getText().toString().trim().equals(getContext2(MiniSplitControlFragment3.this).getResources().getString(R.string.power_on_ac))) {
                    doPowerOnAction();
                } else {
                    doPowerOffAction(false, "off");
                }
            }
        });

        binding.slidingPanel.addPanelSlideListener(new SlidingUpPanelLayout.PanelSlideListener() {
            @Override
            public void onPanelSlide(View panel, float slideOffset) {
                // Past halfway open the arrow is rotated to 90 degrees, otherwise to 270; the
                // drawable is the same either way.
                if (slideOffset > 0.5) {
                    getBinding(MiniSplitControlFragment3.this).ctrlBottomSheet.imgExpArrow.setImageDrawable(ColorUtils.getDrawable(getContext2(MiniSplitControlFragment3.this), R.drawable.ic_forward_arrow_bold));
                    getBinding(MiniSplitControlFragment3.this).ctrlBottomSheet.imgExpArrow.setRotation(90);
                } else {
                    getBinding(MiniSplitControlFragment3.this).ctrlBottomSheet.imgExpArrow.setImageDrawable(ColorUtils.getDrawable(getContext2(MiniSplitControlFragment3.this), R.drawable.ic_forward_arrow_bold));
                    getBinding(MiniSplitControlFragment3.this).ctrlBottomSheet.imgExpArrow.setRotation(270);
                }
            }

            @Override
            public void onPanelStateChanged(View panel, SlidingUpPanelLayout.PanelState previousState, SlidingUpPanelLayout.PanelState newState) {
                // Only EXPANDED gives 90 degrees. Every other state, including dragging and
                // collapsed, gives 270.
                if (newState == SlidingUpPanelLayout.PanelState.EXPANDED) {
                    getBinding(MiniSplitControlFragment3.this).ctrlBottomSheet.imgExpArrow.setImageDrawable(ColorUtils.getDrawable(getContext2(MiniSplitControlFragment3.this), R.drawable.ic_forward_arrow_bold));
                    getBinding(MiniSplitControlFragment3.this).ctrlBottomSheet.imgExpArrow.setRotation(90);
                } else {
                    getBinding(MiniSplitControlFragment3.this).ctrlBottomSheet.imgExpArrow.setImageDrawable(ColorUtils.getDrawable(getContext2(MiniSplitControlFragment3.this), R.drawable.ic_forward_arrow_bold));
                    getBinding(MiniSplitControlFragment3.this).ctrlBottomSheet.imgExpArrow.setRotation(270);
                }
            }
        });

        binding.vocationDisableScreen.txtVacationFooter.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View view) {
                callOpenVacation(MiniSplitControlFragment3.this);
            }
        });
    }

    /**
     * Checks the comfy range against rules, where rules[0] is the lowest allowed temperature and
     * rules[1] the highest, so rules needs at least two entries. A bound is checked only when its
     * side has power "on", compared case-insensitively. With rules {"18","30"}: lower 17 with
     * power on fails, lower 17 with power off passes, upper 31 with power on fails, and upper 30
     * with power on passes.
     */
    private boolean isComfyRangeInRule(String[] rules) {
        // requireNonNull throws NullPointerException when the map has no "power" entry, so both
        // power maps must carry it before this is called.
        String lowerPower = Objects.requireNonNull(comfyModal.lowerPowerValue.get("power"));
        boolean mResult = !lowerPower.equalsIgnoreCase("on")
                || AppUtils3.convertStringToInt(comfyModal.lowerTempValue.get()) >=
                AppUtils3.convertStringToInt(rules[0]);
        String upperPower = Objects.requireNonNull(comfyModal.upperPowerValue.get("power"));
        // Returning early here gives the same result as combining both checks, since either
        // failing gives false.
        if (upperPower.equalsIgnoreCase("on")
                && AppUtils3.convertStringToInt(comfyModal.upperTempValue.get()) >
                AppUtils3.convertStringToInt(rules[1])) {
            return false;
        }
        return mResult;
    }

}
