package app.core;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;

import com.brinono.app.AppController;
import com.brinono.app.cielohome.R;
import com.brinono.app.cielohome.uiviews.SeekArc;
import com.brinono.app.cielohome.utils.CircleSeekBarTimerUtils;
import com.brinono.smart.app.core.enums.EnumAddDeviceType;
import com.brinono.smart.app.core.enums.EnumAppAlertAction;
import com.brinono.smart.app.core.enums.EnumComfyType;
import com.brinono.smart.app.core.enums.EnumDefaultSettingValue;
import com.brinono.smart.app.core.network.response.ResMyRules;
import com.sothree.slidinguppanel.SlidingUpPanelLayout;

import java.util.ArrayList;
import java.util.List;

public class MiniSplitControlFragment extends AcControlBase implements SeekArc.OnSeekArcListener, RecordUpdateListener, MqttResponseListener, CountDownListener, TempAdjustListener, CircleSeekBarTimerUtils.OnTimerChangeListener
        , RowClickListener3, AppAlertDisplay
        , DialogInterface.OnDismissListener
        , SelectionListener, AlertActionListener, ThermostatControlView, DeviceUpdateListener {


    private ResMyRules.MyRules comfyModal;

    private TempRangeChecker edgeRangeCheckerHelper;
    private EnumAddDeviceType enumAddDeviceType = EnumAddDeviceType.CIELO;
    private CountDownTimer countDownTimer;
    private Handler handler = new Handler();

    private ApplianceRemoteConfig entityAppliance;
    protected MiniSplitDeviceRulesHelper miniSplitDeviceRulesHelper;
    private DeviceEntity entityDevice;
    private Context _context;
    protected ScheduleManager scheduleRepository;
    private CountDownTimerCustom countDownTimerCustom;
    private int timerType;
    private LoadingDialogHelper appProgressDialogs;

    private EdgeScheduleManager edgeScheduleMessageGenerator;
    private final FeatureRenderer miniSplitResolver = new FeatureRenderer();

    private RuleItem selectedMTFSModel;

    private SetTempDialogFragment dialogScreenLessSetTemp;
    protected CodesRulesRepository codesRulesRepository;
    private boolean isScreenlessDialogVisibleToUser;


    DeviceViewModel.Factory factory;
    private DeviceViewModel ctrlDeviceViewModel;
    private ApiRequestHandler networkClient;

    private boolean isBI11OnNewVersion = false;
    private FragmentEdgeControllerBinding binding;

    ApplianceRepository applianceRepository;
    DeviceRepository deviceRepository;
    private MiniSplitControlPresenter miniSplitPresenter;
    private String[] tempParts = new String[2];
    private boolean internalSwingSupported = false;
    private AcBottomSheetSetting acBottomSheetEnumSetting = AcBottomSheetSetting.NONE;
    private int curSpIndex = 0;
    private int oldSpIndex = 0;
    private List<Integer> listOfTempRanges = new ArrayList<>();
    private boolean isWakePresetSupportedDevice = false;

    // Steps the set point through the mode's temperature list, respecting an applied temperature range.
    private void incDecBtn(boolean increment) {


        if (increment) {
            // The last valid index is size() - 1, so incrementing past it would overrun the list.
            if (curSpIndex == miniSplitPresenter.activeTempRangeViaMode().size() - 1) {
                return;
            }
            // Range indexes are positions in the same list, not degrees. getSecond() is the
            // highest position allowed.
            if (miniSplitPresenter.isTempRangeApplied()) {
                int indexMax = miniSplitPresenter.getTempRangeIndexes().getSecond();
                if (curSpIndex >= indexMax) {
                    return;
                }
            }
            // The index changes before setTemp, so the stored temperature always matches the list
            // entry at curSpIndex.
            curSpIndex++;
            entityDevice.entityDeviceMiniSplit.setTemp(
                    miniSplitPresenter.activeTempRangeViaMode().get(curSpIndex)
            );

        } else {
            // Index 0 is the lowest entry, so there is nothing below it to step to.
            if (curSpIndex == 0) {
                return;
            }
            if (miniSplitPresenter.isTempRangeApplied()) {
                // getFirst() is the lowest position allowed while a range is applied.
                int indexMin = miniSplitPresenter.getTempRangeIndexes().getFirst();
                if (curSpIndex <= indexMin) {
                    return;
                }
            }
            curSpIndex--;
            entityDevice.entityDeviceMiniSplit.setTemp(
                    miniSplitPresenter.activeTempRangeViaMode().get(curSpIndex)
            );
        }
        // While the window is open, this view shows the set point. endTvAnimation puts the room
        // temperature back when the window closes.
        binding.tvRoomTemp.setText(String.valueOf(entityDevice.entityDeviceMiniSplit.getTemp()));
        miniSplitPresenter.prepareActionForDevice(ActionSource.DYNAMIC, MinisplitAction.ACTION_TEMP, false);
        // Each press restarts the 10 second window, so rapid presses keep it open until the user
        // stops adjusting.
        reset10SecondOpenWindowTimer();
    }

    private void getComfyValues() {
        ComfyRequest comfyRequest = new ComfyRequest();
        comfyRequest.setMacAddress(entityDevice.deviceBasicInfo.getMacAddress());
        comfyRequest.setOwnerID(entityDevice.deviceBasicInfo.getOwnerId());
        // The current device's MAC and owner id are sent, so entityDevice must already be set.
        networkClient.getComfyReq(comfyRequest, 2);


    }

    private void actionWithComfyFp() {

        // comfyModal holds the same freeze point rule that is passed on for the outgoing message.
        comfyModal = miniSplitPresenter.getFpTemplateRule();
        miniSplitDeviceRulesHelper.generateMqttMsgFromAppToDevice(
                miniSplitPresenter.getFpTemplateRule(),
                entityDevice,
                enumAddDeviceType,
                AppController.getInstance().getMobileDevId(), this
        );

    }

    private void cancelCountDownTimer() {
        // The timer may never have been created, so cancel only when it exists.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }


    /**
     * Pass true to also cancel second10Timer. The timer's own onFinish passes false because it has
     * already run out.
     */
    private void closeOpenedWindow(boolean shouldOnlyCancelTimer) {
        binding.seekArc.setPopViewEnabled(false);
        // The temperature text shrinks from _27sdp back to _16sdp while the room temperature text
        // is restored.
        endTvAnimation(getResources().getDimension(R.dimen._27sdp), getResources().getDimension(R.dimen._16sdp));
        // Posted to the UI thread because the main screen rebuild touches views.
        requireActivity().runOnUiThread(this::setUpGuiMainScreen);
        if (shouldOnlyCancelTimer) {
            second10Timer.cancel();
        }
    }


    private void displayComfyAlertMsg(String comfyReq, EnumAppAlertAction enumAppAlertAction) {
        showConfirmationDialogWithTwoButton(_context, _context.getString(R.string.str_important), comfyReq,
                getString(R.string.yes), getString(R.string.no), enumAppAlertAction, this);

    }

    // Toggles the freeze point (type 6), comfy max or comfy temperature/humidity rule after a schedule range check.
    private void doProceedComfyAction(int comfyType) {
        // Type 6 handling flips the freeze point rule's enabled flag between 0 and 1. It then
        // sends it as action (1, 6) with no schedule range check.
        if (comfyType == 6) {
            setUpFp();
            comfyModal = miniSplitPresenter.getFpTemplateRule();
            if (comfyModal.getIsEnabled() == 1) {
                comfyModal.setIsEnabled(0);
            } else {
                comfyModal.setIsEnabled(1);
            }
            actionWithComfy(1, 6);
            return;
        }
        String rangeError = null;
        // Comfy max and comfy temperature/humidity are exclusive. Toggling one disables the other,
        // in both branches below.
        if (comfyType == AppUtils3.TYPE_COMFY_MAX) {
            ResMyRules.MyRules comfyMaxRule = miniSplitPresenter.activeComfyMax();
            // When no comfy max rule is active, nothing is sent and no alert is shown.
            if (comfyMaxRule != null) {
                ResMyRules.MyRules comfyRule = miniSplitPresenter.activeComfyTempOrHumidity();
                ResMyRules.MyRules activeComfyMaxRule = miniSplitPresenter.activeComfyMax();
                if (activeComfyMaxRule != null) {
                    rangeError = RangeCheckHelper.INSTANCE.checkIfIsInRange(_context,
                            ComfyScheduleType.MAX_COMFY.getScheduleType(), activeComfyMaxRule.getTemplateId(),
                            miniSplitPresenter.deviceRuleListingModel(), 0, false, "cool",
                            entityDevice.entityDeviceMiniSplit.getApplianceId(),
                            applianceRepository.getApplianceRulesDao(), entityDevice.deviceBasicInfo.getIsFahrenheit());
                }
                // rangeError stays null when no active rule was checked, so the toggle goes ahead.
                if (rangeError == null) {
                    // The status update gets the enabled flag as it was before the flip on the
                    // next line.
                    updateDevComfyMaxStatus(entityDevice.entityDeviceMiniSplit, comfyMaxRule.getIsEnabled() == 1,
                            comfyMaxRule.getTemplateId());
                    comfyMaxRule.setIsEnabled(comfyMaxRule.getIsEnabled() == 1 ? 0 : 1);
                    if (comfyRule != null) {
                        comfyRule.setIsEnabled(0);
                        miniSplitPresenter.setComfyTempOrComfyHumidityRule(comfyRule);
                    }
                    comfyModal = comfyMaxRule;
                    // Leaving freeze point mode restores the mode the device had before freeze
                    // point was entered.
                    if (entityAppliance.getIsFreezePointDisplay() == 1 && entityDevice.entityDeviceMiniSplit.getMode()
                            .equals(EnumDefaultSettingValue.Freeze_Point.getDefaultValue())) {
                        EntityDeviceMiniSplit entityDeviceMiniSplit = entityDevice.entityDeviceMiniSplit;
                        entityDeviceMiniSplit.setMode(entityDeviceMiniSplit.getDevLastModeBeforeFp());
                        setUpFp();
                    }
                    miniSplitPresenter.setComfyMaxRule(comfyMaxRule);
                    actionWithComfy(comfyModal.getRuleType(), comfyModal.getTemplateId());
                    return;
                }
                // Reached only on a range error. The rule is left unchanged and nothing is sent.
                showAlertWithMsgAndBtnTitle(_context.getString(R.string.error), rangeError, _context.getString(R.string.str_ok));
                return;
            }
        } else {
            ResMyRules.MyRules comfyRule = miniSplitPresenter.activeComfyTempOrHumidity();
            if (comfyRule != null) {
                ResMyRules.MyRules activeComfyRule = miniSplitPresenter.activeComfyTempOrHumidity();
                if (activeComfyRule != null) {
                    rangeError = RangeCheckHelper.INSTANCE.checkIfIsInRange(_context,
                            (comfyRule.getRuleType() == AppUtils3.TYPE_COMFY ? ComfyScheduleType.COMFY_TEMPERATURE : ComfyScheduleType.COMFY_HUMIDITY)
                            .getScheduleType(), activeComfyRule.getTemplateId(), miniSplitPresenter.deviceRuleListingModel(), 0,
                            false, "cool", entityDevice.entityDeviceMiniSplit.getApplianceId(),
                            applianceRepository.getApplianceRulesDao(), entityDevice.deviceBasicInfo.getIsFahrenheit());
                }
                // On a range error, the rule flags stay as they were.
                if (rangeError != null) {
                    showAlertWithMsgAndBtnTitle(_context.getString(R.string.error), rangeError,
                            _context.getString(R.string.str_ok));
                    return;
                }
                ResMyRules.MyRules comfyMaxRule = miniSplitPresenter.activeComfyMax();
                if (comfyMaxRule != null) {
                    comfyMaxRule.setIsEnabled(0);
                    miniSplitPresenter.setComfyMaxRule(comfyMaxRule);
                }
                // Here the flag is flipped before updateComfyStatus, so that call sees the new
                // state.
                comfyRule.setIsEnabled(comfyRule.getIsEnabled() == 1 ? 0 : 1);
                updateComfyStatus(entityDevice.entityDeviceMiniSplit, comfyRule.getRuleType(),
                        comfyRule.getIsEnabled() == 1, comfyRule.getTemplateId());
                comfyModal = comfyRule;
                miniSplitPresenter.setComfyTempOrComfyHumidityRule(comfyRule);
                if (comfyModal != null) {
                    actionWithComfy(comfyModal.getRuleType(), comfyModal.getTemplateId());
                }
            }
        }
    }

    private void endAnimateView(View view) {
        // alpha(1f) sets the end value, so the view always ends fully opaque after 1 second.
        view.animate().alphaBy(0f).alpha(1f).setDuration(1000);
        hideSettingImgBtn(false);
    }

    /**
     * Animates the text size from startValue to endValue over 1 second, through
     * onRoomTempAnimationUpdate.
     */
    private void endTvAnimation(float startValue, float endValue) {
        binding.tvRoomTemp.setText(AppUtils3.mergeTwoStringsWithEmpty(AppUtils3.convertIntToString(entityDevice.deviceBasicInfo.getRoomTemp()),
                _context.getString(R.string.temp_sign_degree)));
        endAnimateView(binding.tvIndoor);
        endAnimateView(binding.tvHumidity);
        ValueAnimator animator = ValueAnimator.ofFloat(startValue, endValue);
        animator.setDuration(1000);
        animator.addUpdateListener(animation -> onRoomTempAnimationUpdate(animation));
        animator.start();
    }

    private String generateFirstCharacterCapital(String value) {
        // Splits a comma-separated key list. Each part is looked up as a resource, and the results
        // are joined with "/". Two parts give "first/second".
        String[] parts = value.split(",");
        // split on an empty string yields one empty part, so the empty value is returned before
        // any lookup.
        if (value.length() == 0) {
            return value;
        }
        if (parts.length == 1) {
            return AppUtils3.getResourceIdentifierValue(_context, parts[0]);
        }
        List list = new ArrayList<>();
        for (String part : parts) {
            list.add(AppUtils3.getResourceIdentifierValue(_context, part));
        }
        return TextUtils.join("/", list);
    }

    private void hideSettingImgBtn(boolean state) {

        Bundle bundle = new Bundle();
        // The activity reads this result under "control_screen_action_callback". true hides the
        // settings button and false shows it.
        bundle.putBoolean("willHideSettingImg", state);
        requireActivity().getSupportFragmentManager().setFragmentResult("control_screen_action_callback", bundle);
    }

    private void dismissLoadingProgressBar() {
        // The dialog helper may not exist yet, so dismiss only when it does.
        if (appProgressDialogs != null) {
            appProgressDialogs.dismissProgressDialog();
        }
    }

    private void createComfyNetworkRequest(int type, boolean isEnable) {

    }


    // Methods
    private void initNextStepAfterDeviceReady() {

        // Needs entityDevice to be loaded before it runs.
        entityAppliance = entityDevice.getEntityAppliance();
        enumAddDeviceType = entityDevice.deviceBasicInfo.getIsCurDeviceType();
    }

    private void initVal() {
        dialogScreenLessSetTemp = new SetTempDialogFragment();
        binding.timerView.circularTimerBar.setSeekBarChangeListener(this);
        countDownTimerCustom = new CountDownTimerCustom(this);

        binding.scrollView.setOnTouchListener((view, event) -> onScrollViewTouch(view, event));

        binding.cardMode.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                // Nothing opens while vacation mode is on or while another screen, such as the
                // timer screen, is blocking the actions behind it.
                if (!isVocationModeAvailable && !willDisableBehindActions) {

                    setAcBottomSheetEnumSetting(MiniSplitControlFragment.this, AcBottomSheetSetting.MODE);
                    // When power is not "on", the mode list is built for "off" instead of the
                    // current mode.
                    showRcvItemsList(getMiniSplitPresenter(MiniSplitControlFragment.this).activeModeList(getEntityDevice(MiniSplitControlFragment.this).entityDeviceMiniSplit.getPower().equals("on") ?
                                    getEntityDevice(MiniSplitControlFragment.this).entityDeviceMiniSplit.getMode() : "off", true),
                            getEntityDevice(MiniSplitControlFragment.this).entityDeviceMiniSplit.getMode(), EnumComfyType.NONE);
                }
            }
        });

        binding.btnTempDown.setOnClickListener(view -> onTempDownClick(view));

        binding.btnTempUp.setOnClickListener(view -> onTempUpClick(view));


        binding.cardPreset.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {

                setAcBottomSheetEnumSetting(MiniSplitControlFragment.this, AcBottomSheetSetting.PRESETS);
                showMaxPresetList(getEntityDevice(MiniSplitControlFragment.this).entityDeviceMiniSplit.getResBreezMaxList(), getEntityDevice(MiniSplitControlFragment.this).entityDeviceMiniSplit.getActivePresetId(), EnumComfyType.NONE, isWakePresetSupported(MiniSplitControlFragment.this));
            }
        });


        binding.ctrlBottomSheet.cardComfy.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                setAcBottomSheetEnumSetting(MiniSplitControlFragment.this, AcBottomSheetSetting.COMFY);
                doComfyAction(true);
            }
        });

        binding.ctrlBottomSheet.cardComfyMax.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                setAcBottomSheetEnumSetting(MiniSplitControlFragment.this, AcBottomSheetSetting.COMFY_MAX);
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
                    // Timer type 1 is used by this card and type 0 by the timer-off card.
                    // showTimerScreen reads it.
                    setTimerType(MiniSplitControlFragment.this, 1);
                    // Blocks the other cards until the timer screen is closed, which clears the
                    // flag again.
                    willDisableBehindActions = true;
                    showTimerScreen(true);
                }
            }
        });

        binding.ctrlBottomSheet.cardTimerOff.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                if (!isVocationModeAvailable && !willDisableBehindActions) {
                    setTimerType(MiniSplitControlFragment.this, 0);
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

        binding.cardFanSpeed.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                if (!isVocationModeAvailable && !willDisableBehindActions) {
                    setAcBottomSheetEnumSetting(MiniSplitControlFragment.this, AcBottomSheetSetting.FAN);
                    showRcvItemsList(getMiniSplitPresenter(MiniSplitControlFragment.this).activeFanList(getEntityDevice(MiniSplitControlFragment.this).entityDeviceMiniSplit.getFanSpeed(), true),
                            getEntityDevice(MiniSplitControlFragment.this).entityDeviceMiniSplit.getFanSpeed(), EnumComfyType.NONE);
                }
            }
        });

        binding.cardSwing.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                if (isDualSwingSupported(MiniSplitControlFragment.this)) {
                    setAcBottomSheetEnumSetting(MiniSplitControlFragment.this, AcBottomSheetSetting.DUAL_SWING);
                } else {
                    setAcBottomSheetEnumSetting(MiniSplitControlFragment.this, AcBottomSheetSetting.SWING);
                }
                doActionWithSwingPosition(false);
            }
        });


        binding.timerView.btnSendTimerRequest.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                if (isVocationModeAvailable) {
                    return;
                }
                // With a timer already applied, the button deletes it after confirmation instead
                // of sending a new one.
                if (getEntityDevice(MiniSplitControlFragment.this).deviceBasicInfo.isTimerAppliedOnDev()) {
                    showDeleteTimerConfirmationDialog();
                } else {
                    // Wi-Fi is checked first, then device status. A status of 0 gets the offline
                    // message and no request.
                    boolean isNetConnected = new NetworkChecker.Builder().checkWifi(getAppContext(MiniSplitControlFragment.this)).build().isNetworkAvailable();
                    if (isNetConnected) {
                        if (getEntityDevice(MiniSplitControlFragment.this).deviceBasicInfo.getDeviceStatus() == 0) {
                            showOfflineMsg(getAppContext(MiniSplitControlFragment.this));
                        } else {

                            getMiniSplitPresenter(MiniSplitControlFragment.this).generateActionStringForTimer();
                        }
                    } else {
                        showNetworkError(getAppContext(MiniSplitControlFragment.this));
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
                willDisableBehindActions = false;
                closeTimerScreen();
            }
        });


        binding.cardPowerOff.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                // The button's own label decides the action. If it reads power_on_ac, the press
                // powers on; any other label powers off.
                if (getBinding(MiniSplitControlFragment.this).cardPowerOff.getText().toString().trim().equals(getAppContext(MiniSplitControlFragment.this).getResources().getString(R.string.power_on_ac))) {
                    doPowerOnAction();
                } else {
                    doPowerOffAction(false, getEntityDevice(MiniSplitControlFragment.this).entityDeviceMiniSplit.getPower());
                }
            }
        });


        binding.tvHeatingVal.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                callUpdateHeatingSelection(MiniSplitControlFragment.this);
            }
        });

        binding.slidingPanel.addPanelSlideListener(new SlidingUpPanelLayout.PanelSlideListener() {
            @Override
            public void onPanelSlide(View panel, float slideOffset) {
                // Past halfway, the arrow points as if expanded (90). Below that, it points as if
                // collapsed (270).
                if (slideOffset > 0.5) {
                    getBinding(MiniSplitControlFragment.this).ctrlBottomSheet.imgExpArrow.setImageDrawable(getAppContext(MiniSplitControlFragment.this).getResources().getDrawable(R.drawable.ic_forward_arrow_bold));
                    getBinding(MiniSplitControlFragment.this).ctrlBottomSheet.imgExpArrow.setRotation(90);
                } else {
                    getBinding(MiniSplitControlFragment.this).ctrlBottomSheet.imgExpArrow.setImageDrawable(getAppContext(MiniSplitControlFragment.this).getResources().getDrawable(R.drawable.ic_forward_arrow_bold));
                    getBinding(MiniSplitControlFragment.this).ctrlBottomSheet.imgExpArrow.setRotation(270);
                }
            }

            @Override
            public void onPanelStateChanged(View panel, SlidingUpPanelLayout.PanelState previousState, SlidingUpPanelLayout.PanelState newState) {
                // Only the settled EXPANDED state gets the 90 degree arrow. Every other state gets
                // 270.
                if (newState == SlidingUpPanelLayout.PanelState.EXPANDED) {
                    getBinding(MiniSplitControlFragment.this).ctrlBottomSheet.imgExpArrow.setImageDrawable(getAppContext(MiniSplitControlFragment.this).getResources().getDrawable(R.drawable.ic_forward_arrow_bold));
                    getBinding(MiniSplitControlFragment.this).ctrlBottomSheet.imgExpArrow.setRotation(90);
                } else {
                    getBinding(MiniSplitControlFragment.this).ctrlBottomSheet.imgExpArrow.setImageDrawable(getAppContext(MiniSplitControlFragment.this).getResources().getDrawable(R.drawable.ic_forward_arrow_bold));
                    getBinding(MiniSplitControlFragment.this).ctrlBottomSheet.imgExpArrow.setRotation(270);
                }
            }
        });
        binding.vocationDisableScreen.txtVacationFooter.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                callOpenVacation(MiniSplitControlFragment.this);
            }
        });
    }

    private boolean isWifiConnected() {
        return new NetworkChecker.Builder().checkWifi(_context).build().isWifiConnected();
    }

    /**
     * The interval equals the total, so only onFinish matters. It closes the open window 10
     * seconds after the last restart.
     */
    CountDownTimer second10Timer = new CountDownTimer(10000, 10000) {

        @Override
        public void onTick(long millisUntilFinished) {

        }

        @Override
        public void onFinish() {
            // false because the timer has already finished and needs no cancel.
            callCloseOpenedWindow(MiniSplitControlFragment.this, false);
        }
    };

}
