package com.brinono.app.cielohome.edge.ui.controller;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.DialogInterface;
import android.view.MotionEvent;
import android.view.View;
import com.brinono.app.cielohome.R;
import com.brinono.app.cielohome.abstracts.MiniSplitBaseController;
import com.brinono.app.cielohome.databinding.FragmentEdgeControllerBinding;
import com.brinono.app.cielohome.dialog.DialogScreenLessSetTemp;
import com.brinono.app.cielohome.edge.ui.helper.EdgeRangeCheckerHelper;
import com.brinono.app.cielohome.fragments.FragmentCreateVocationSchedule;
import com.brinono.app.cielohome.interfaces.CallbackRcvSchedule;
import com.brinono.app.cielohome.interfaces.CallbackSetTemp;
import com.brinono.app.cielohome.uiviews.SeekArc;
import com.brinono.app.cielohome.utils.AcDeviceMsgUtils;
import com.brinono.app.cielohome.utils.CircleSeekBarTimerUtils;
import com.brinono.smart.app.accontroller.bottomsheet.controller.ACBottomSheetEnumSetting;
import com.brinono.smart.app.accontroller.bottomsheet.controller.AcBottomSheetInterface;
import com.brinono.smart.app.accontroller.control.IMiniSplitControllerView;
import com.brinono.smart.app.accontroller.control.presenter.MiniSplitControllerPresenter;
import com.brinono.smart.app.core.callbacks.CallbackAppAlertBuilder;
import com.brinono.smart.app.core.callbacks.CountDownTimerCallBack;
import com.brinono.smart.app.core.callbacks.IMqttMessagingProtocolReceiver;
import com.brinono.smart.app.core.callbacks.MqttCommunicationCallBack;
import com.brinono.smart.app.core.comfy.ComfyModal;
import com.brinono.smart.app.core.dagger.db.dbModel.CieloMiniSplitDeviceModel;
import com.brinono.smart.app.core.dagger.db.entities.CieloDevice;
import com.brinono.smart.app.core.enums.EnumAppAlertAction;
import com.brinono.smart.app.core.enums.EnumComfyType;
import com.brinono.smart.app.core.enums.EnumDefaultSettingValue;
import com.brinono.smart.app.core.enums.EnumFragmentTags;
import com.brinono.smart.app.core.enums.EnumVMState;
import com.brinono.smart.app.core.network.NetworkResponse;
import com.brinono.smart.app.core.uiviews.AppProgressDialogs;
import com.brinono.smart.app.core.utils.AndroidFragmentUtils;
import com.brinono.smart.app.core.utils.AppUtils;
import com.brinono.smart.app.core.utils.CountDownTimerCustom;
import com.brinono.smart.app.core.utils.InternetConnectionUtils;
import com.brinono.smart.app.core.utils.SingleClickListener;
import com.sothree.slidinguppanel.SlidingUpPanelLayout;
import java.util.Objects;
import java.util.function.Consumer;
import kotlin.Unit;

public class MiniSplitEdgeController extends MiniSplitBaseController implements SeekArc.OnSeekArcChangeListener, MqttCommunicationCallBack, NetworkResponse,
        CountDownTimerCallBack, CallbackSetTemp, CircleSeekBarTimerUtils.CallbackCircularSeekArc, CallbackRcvSchedule, CallbackAppAlertBuilder,
        DialogInterface.OnDismissListener, AcBottomSheetInterface, IMqttMessagingProtocolReceiver, IMiniSplitControllerView {
    private MiniSplitControllerPresenter miniSplitPresenter;
    private FragmentEdgeControllerBinding binding;

    private Context _context;

    private CieloMiniSplitDeviceModel entityDevice;
    private ComfyModal comfyModal;

    private CountDownTimerCustom countDownTimerCustom;
    private AppProgressDialogs appProgressDialogs;

    private DialogScreenLessSetTemp dialogScreenLessSetTemp;


    EdgeRangeCheckerHelper edgeRangeCheckerHelper;


    private void initVal() {
        // This must run after binding is assigned, because every listener below reads binding.
        dialogScreenLessSetTemp = new DialogScreenLessSetTemp();

        // The circular timer listener and the countdown timer are created before any click handler
        // can open the timer screen.
        binding.timerView.circularTimerBar.setSeekBarChangeListener(MiniSplitEdgeController.this);
        countDownTimerCustom = new CountDownTimerCustom(this);

        // While the seek arc popup is open, lifting the finger on the scroll view closes it and
        // consumes the event. All other touches fall through to normal scrolling.
        binding.scrollView.setOnTouchListener((v, event) -> {
            if (binding.seekArc.isPopViewEnabled()) {
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    closeOpenedWindow(true);
                    return true;
                }
            }
            return false;
        });

        //when user click on mode then set the mode list to user & user can select any mode
        binding.cardMode.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View view) {
                // Blocked in vacation mode and while the timer screen is open, which sets
                // willDisableBehindActions.
                if (!isVocationModeAvailable && !willDisableBehindActions) {
                    selectBottomSheetSetting(MiniSplitEdgeController.this, ACBottomSheetEnumSetting.MODE);
                    // When the power is not "on", the presenter gets "off" as the current mode to
                    // build the list, but the stored mode is still passed as the selected item.
                    showRcvItemsList(miniSplitPresenter.activeModeList(entityDevice.entityDeviceMiniSplit.getPower().equals("on") ? entityDevice.entityDeviceMiniSplit.getMode() : "off", true), entityDevice.entityDeviceMiniSplit.getMode(), EnumComfyType.NONE);
                }
            }
        });
        //when user click on temp down then set the temp down
        binding.btnTempDown.setOnClickListener(view -> incDecBtn(false));
        //when user click on temp up then set the temp up
        binding.btnTempUp.setOnClickListener(view -> incDecBtn(true));
        //when user click on preset then show the preset list
        binding.cardPreset.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View view) {
                selectBottomSheetSetting(MiniSplitEdgeController.this, ACBottomSheetEnumSetting.PRESETS);
                showMaxPresetList(entityDevice.entityDeviceMiniSplit.getResBreezMaxList(), entityDevice.entityDeviceMiniSplit.getActivePresetId(), EnumComfyType.NONE);
            }
        });
        //when user click on comfy action then set the comfy action
        binding.ctrlBottomSheet.cardComfy.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View view) {
                selectBottomSheetSetting(MiniSplitEdgeController.this, ACBottomSheetEnumSetting.COMFY);
                doComfyAction(true);
            }
        });
        //when user click on comfy max action then set the comfy max action
        binding.ctrlBottomSheet.cardComfyMax.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View view) {
                selectBottomSheetSetting(MiniSplitEdgeController.this, ACBottomSheetEnumSetting.COMFY_MAX);
                doComfyMaxAction(true);
            }
        });
        //when user click on fp then set the fp set the action
        binding.ctrlBottomSheet.cardFp.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View view) {
                doFpAction();
            }
        });
        //when user select the turbo then set the turbo action
        binding.ctrlBottomSheet.cardTurbo.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View view) {
                doTurboAction();
            }
        });
        //when user select the led then set the led action
        binding.ctrlBottomSheet.cardLed.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View view) {
                doActionLight();
            }
        });
        binding.ctrlBottomSheet.cardTimer.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View view) {
                if (!isVocationModeAvailable && !willDisableBehindActions) {
                    // The timer card passes 1 and the timer-off card passes 0.
                    selectTimerType(MiniSplitEdgeController.this, 1);
                    // Set before the timer screen opens so the other guarded actions stay
                    // disabled. Only the close button below clears it.
                    willDisableBehindActions = true;
                    showTimerScreen(true);
                }

            }
        });
        //when user select the timer off then open the timer screen
        binding.ctrlBottomSheet.cardTimerOff.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View view) {
                if (!isVocationModeAvailable && !willDisableBehindActions) {
                    selectTimerType(MiniSplitEdgeController.this, 0);
                    willDisableBehindActions = true;
                    showTimerScreen(true);
                }
            }
        });
        //when click on the follow me then set the follow me action
        binding.ctrlBottomSheet.cardFollowMe.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View view) {
                if (!isVocationModeAvailable && !willDisableBehindActions) {
                    proceedFollowMeAction();
                }
            }
        });
        //when user click on the fan speed then let them set the fan speed
        binding.cardFanSpeed.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View view) {
                if (!isVocationModeAvailable && !willDisableBehindActions) {
                    selectBottomSheetSetting(MiniSplitEdgeController.this, ACBottomSheetEnumSetting.FAN);
                    showRcvItemsList(miniSplitPresenter.activeFanList(entityDevice.entityDeviceMiniSplit.getFanSpeed(), true), entityDevice.entityDeviceMiniSplit.getFanSpeed(), EnumComfyType.NONE);
                }
            }
        });
        binding.cardSwing.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View view) {
                // The dual swing sheet is chosen when available; either way the same swing action
                // follows.
                if (isDualSwingAvailable(MiniSplitEdgeController.this)) {
                    selectBottomSheetSetting(MiniSplitEdgeController.this, ACBottomSheetEnumSetting.DUAL_SWING);
                } else {
                    selectBottomSheetSetting(MiniSplitEdgeController.this, ACBottomSheetEnumSetting.SWING);
                }
                doActionWithSwingPosition(false);
            }
        });
        //when clicked then generate the timer action
        binding.timerView.btnSendTimerRequest.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View view) {
                // In vacation mode the timer button does nothing at all.
                if (isVocationModeAvailable) {
                    return;
                }
                //if the timmer is set or not
                if (entityDevice.deviceBasicInfo.isTimerAppliedOnDev()) {
                    //if it is then delete it
                    showDeleteTimerConfirmationDialog();
                } else {
                    if (new InternetConnectionUtils.InternetConnectionUtilsBuilder().checkWifi(_context).build().isNetworkAvailable()) {
                        // A device status of 0 shows the offline message and sends nothing.
                        if (entityDevice.deviceBasicInfo.getDeviceStatus() == 0) {
                            showOfflineMsg(_context);
                        } else {
                            getMiniSplitPresenter(MiniSplitEdgeController.this).generateActionStringForTimer();
                        }
                    } else {
                        showNetworkError(_context);
                    }
                }
            }
        });
        //when user dismiss the custom dialog for action fragment
        binding.bgContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                closeBgOverlay();
            }
        });
        //implement to close the timer screen
        binding.timerView.imgTimerScreenClose.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View view) {
                willDisableBehindActions = false;
                closeTimerScreen();
            }
        });
        //action to power the AC on or off
        binding.cardPowerOff.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View view) {
                // On or off is chosen by comparing the button's trimmed label with the power_on_ac
                // string. Any label that differs from that string, even slightly, is treated as
                // power off.
                if (binding.cardPowerOff.getText().toString().trim().equals(getContext2(MiniSplitEdgeController.this).getResources().getString(R.string.power_on_ac))) {
                    doPowerOnAction();
                } else {
                    doPowerOffAction(false, entityDevice.entityDeviceMiniSplit.getPower());
                }
            }
        });
        //when user click on the heating value
        binding.tvHeatingVal.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View view) {
                requestUpdateHeatingSelection(MiniSplitEdgeController.this);
            }
        });
        //Bottom sheet
        binding.slidingPanel.addPanelSlideListener(new SlidingUpPanelLayout.PanelSlideListener() {
            @Override
            public void onPanelSlide(View panel, float slideOffset) {


                // The arrow flips once the panel is more than half open. onPanelStateChanged then
                // sets the final direction when the panel settles.
                if (slideOffset > 0.5) {
                    binding.ctrlBottomSheet.imgExpArrow.setImageDrawable(getContext2(MiniSplitEdgeController.this).getResources().getDrawable(R.drawable.ic_forward_arrow_bold));
                    binding.ctrlBottomSheet.imgExpArrow.setRotation(90);
                } else {
                    binding.ctrlBottomSheet.imgExpArrow.setImageDrawable(getContext2(MiniSplitEdgeController.this).getResources().getDrawable(R.drawable.ic_forward_arrow_bold));
                    binding.ctrlBottomSheet.imgExpArrow.setRotation(270);
                }
            }

            @Override
            public void onPanelStateChanged(View panel, SlidingUpPanelLayout.PanelState previousState, SlidingUpPanelLayout.PanelState newState) {
                // Every state other than EXPANDED, including collapsed and dragging, shows the
                // arrow at 270 degrees.
                if (newState == SlidingUpPanelLayout.PanelState.EXPANDED) {
                    binding.ctrlBottomSheet.imgExpArrow.setImageDrawable(getContext2(MiniSplitEdgeController.this).getResources().getDrawable(R.drawable.ic_forward_arrow_bold));
                    binding.ctrlBottomSheet.imgExpArrow.setRotation(90);
                } else {
                    binding.ctrlBottomSheet.imgExpArrow.setImageDrawable(getContext2(MiniSplitEdgeController.this).getResources().getDrawable(R.drawable.ic_forward_arrow_bold));
                    binding.ctrlBottomSheet.imgExpArrow.setRotation(270);
                }
            }
        });
        binding.vocationDisableScreen.txtVacationFooter.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                launchVacation(MiniSplitEdgeController.this);
            }
        });
    }

    /**
     * The lower bound is checked only while the lower setpoint's power is "on", and the upper
     * bound only while the upper's is "on"; a side that is off always passes. For example, with
     * comfyRange {"18","30"}, a lower temp of 17 fails when on, but is ignored when off.
     */
    private boolean isComfyRangeInRule(String[] comfyRange) {
        String lowerPower = comfyModal.lowerPowerValue.get("power");
        // Throws a NullPointerException if the lower setpoint has no "power" entry, rather than
        // treating it as off.
        Objects.requireNonNull(lowerPower);
        boolean lowerInRange = !lowerPower.equalsIgnoreCase("on")
                || AppUtils.convertStringToInt(comfyModal.lowerTempValue.get()) >= AppUtils.convertStringToInt(comfyRange[0]);
        String upperPower = comfyModal.upperPowerValue.get("power");
        Objects.requireNonNull(upperPower);
        if (upperPower.equalsIgnoreCase("on")) {
            // comfyRange[1] is the inclusive upper limit, so an upper temp equal to it still
            // passes.
            if (AppUtils.convertStringToInt(comfyModal.upperTempValue.get()) > AppUtils.convertStringToInt(comfyRange[1])) {
                return false;
            }
        }
        return lowerInRange;
    }

    private boolean isWifiConnected() {
        return new InternetConnectionUtils.InternetConnectionUtilsBuilder().checkWifi(_context).build().isWifiConnected();
    }

    /**
     * The animator must produce Float values or the cast throws. TextView.setTextSize(float) reads
     * the value in sp.
     */
    private void endTvAnimationUpdate(ValueAnimator animation) {
        float animatedValue = (float) animation.getAnimatedValue();
        binding.tvRoomTemp.setTextSize(animatedValue);
    }

    private void showComfyMaxError(String msg) {
        showAlertWithMsgAndBtnTitle(getString(R.string.error), msg, getString(R.string.str_ok), EnumAppAlertAction.ACTION_FAILED, MiniSplitEdgeController.this);
        new StringBuilder().append("doComfyMaxAction: ").append(msg);
    }

    private void applyComfyMaxChoice() {
        // Throws if the presenter has no active comfy max. An isEnabled of 1 applies it at once;
        // any other value first asks for a disable message.
        switch (Objects.requireNonNull(miniSplitPresenter.activeComfyMax()).getIsEnabled()) {
            case 1: {
                doComfyMaxAction(false);
            }
            break;
            default: {

                // The last argument is 1 only when the current mode equals the Freeze_Point
                // default value, otherwise 0.
                String disableMsg = AcDeviceMsgUtils.INSTANCE.decideOtherComfyDisableMsg(_context, AppUtils.TYPE_COMFY_MAX, entityDevice.entityDeviceMiniSplit, entityDevice.entityDeviceMiniSplit.getMode().equals(EnumDefaultSettingValue.Freeze_Point.getDefaultValue()) ? 1 : 0);
                // A null message means nothing blocks comfy max, so it is applied without a
                // prompt.
                if (disableMsg == null) {
                    doComfyMaxAction(false);
                } else {
                    displayComfyAlertMsg(disableMsg, EnumAppAlertAction.COMFY_MAX_ALLOWED_FROM_POPUP);
                }
                // The overlay is closed only on this path; the enabled path leaves it as it is.
                closeBgOverlay();
            }
            break;

        }
    }

    private void resumeMainScreen() {
        // The main screen is rebuilt first, then the timer screen is hidden.
        setUpGuiMainScreen();
        showTimerScreen(false);
    }

    /**
     * Thermostat devices are ignored here. Any other device must be a CieloMiniSplitDeviceModel,
     * or the cast throws a ClassCastException.
     */
    private void onViewCreatedDevice(CieloDevice cieloDevice, EnumVMState enumVMState) {
        if (!cieloDevice.isDeviceThermostat()) {
            onDeviceReady(enumVMState, (CieloMiniSplitDeviceModel) cieloDevice);
        }
    }

    /**
     * Same rule as the end animation: the animator must produce Floats, and they are used as sp
     * text sizes.
     */
    private void startTvAnimationUpdate(ValueAnimator animation) {
        float animatedValue = (float) animation.getAnimatedValue();
        binding.tvRoomTemp.setTextSize(animatedValue);
    }

    /**
     * Returns null where a Kotlin Unit is expected. Enabled takes priority over any error; if it
     * is not enabled and the error is null, nothing happens. A null isEnabled throws a
     * NullPointerException on unboxing.
     */
    private static Unit validateComfyMaxResult(Runnable doComfyMaxAction, Consumer<String> showComfyMaxError, Boolean isEnabled, String error) {
        if (isEnabled) doComfyMaxAction.run();
        else if (error != null) showComfyMaxError.accept(error);
        return null;
    }

    /**
     * This static accessor returns the given controller's context so the anonymous listeners can
     * reach it.
     */
    static Context getContext2(MiniSplitEdgeController controller) {
        return controller._context;
    }

    static AppProgressDialogs getAppProgressDialogs(MiniSplitEdgeController controller) {
        return controller.appProgressDialogs;
    }

    /**
     * The first delivery, while entityDevice is still null, sets up the presenter with true and
     * runs initNextStepAfterDeviceReady once. Later deliveries replace the model, reapply the
     * eSaver rules and refresh the UI only for the listed states; other states just update the
     * model.
     */
    private void onDeviceReady(EnumVMState enumVMState, CieloMiniSplitDeviceModel cieloMiniSplitDeviceModel) {
        if (entityDevice == null) {
            entityDevice = cieloMiniSplitDeviceModel;
            miniSplitPresenter.setCieloMiniSplitModelInPresenter(entityDevice, true);
            edgeRangeCheckerHelper.setEntityDevice(entityDevice);
            initNextStepAfterDeviceReady();

        } else {
            entityDevice = cieloMiniSplitDeviceModel;
            miniSplitPresenter.setCieloMiniSplitModelInPresenter(entityDevice, false);
            miniSplitPresenter.setUpDeviceESaverRules(true);
            edgeRangeCheckerHelper.setEntityDevice(entityDevice);
            // States not listed here leave the UI unchanged until a later update arrives.
            switch (enumVMState) {

                case STAT_HEART_BEAT:
                case STAT_RESET_UI:
                case SETTING_UI_UPDATE:
                    udpateDeviceUiWithThread();
                    break;
                case STAT_MY_ACTION:
                    onHumidityAndTemperatureView();
                    break;
            }
        }
    }

    private void openVacation() {
        // The vacation screen is opened for this device's id and added to fragContainer under the
        // vacation tag.
        FragmentCreateVocationSchedule fragmentCreateVocationSchedule = FragmentCreateVocationSchedule.newInstance(entityDevice.deviceBasicInfo.getDeviceId());
        new AndroidFragmentUtils(getActivity()).addFragment(fragmentCreateVocationSchedule, R.id.fragContainer, EnumFragmentTags.FRAGMENT_VACATION.getTag());

    }

    static FragmentEdgeControllerBinding getBinding(MiniSplitEdgeController controller) {
        return controller.binding;
    }
}
